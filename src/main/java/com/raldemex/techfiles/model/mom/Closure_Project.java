package com.raldemex.techfiles.model.mom;

/**
 * One project of a meeting closure (Mom_Closure.projects). No code reads its fields yet.
 */
public class Closure_Project {
}
