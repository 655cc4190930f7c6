package com.raldemex.techfiles.model;

/**
 * Answer of the MOM detail call.
 * No caller reads a member of it.
 */
public class MOMDetailModel {

}
