package com.raldemex.techfiles.model.mom;

/**
 * One meeting of the getMomMeetingList reply, listed by MOMAdapter. No code reads its fields yet.
 */
public class Mom_Meeting {
}
