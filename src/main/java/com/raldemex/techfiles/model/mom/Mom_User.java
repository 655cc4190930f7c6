package com.raldemex.techfiles.model.mom;

/**
 * One user of the getMomUserList reply. No code reads its fields yet.
 */
public class Mom_User {
}
