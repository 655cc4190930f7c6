package com.raldemex.techfiles.model;

/**
 * Answer of api/v1/mom list.
 * No caller reads a member of it.
 */
public class MOMModel {

}
