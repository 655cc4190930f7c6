package com.raldemex.techfiles.model.audit_check_sheet;

/**
 * One entry of the fetchLineList reply. No code reads its fields yet.
 */
public class LineModel {
}
