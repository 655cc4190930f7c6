package com.raldemex.techfiles.model.mom;

/**
 * One project of the getMomProjectList reply. No code reads its fields yet.
 */
public class Mom_Project {
}
