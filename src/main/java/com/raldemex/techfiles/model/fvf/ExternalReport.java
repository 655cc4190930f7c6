package com.raldemex.techfiles.model.fvf;

/**
 * One entry of the getExternalReport reply. No code reads its fields yet.
 */
public class ExternalReport {
}
