package com.raldemex.techfiles.database;

/**
 * One row of the MyDraftActivity table (a form saved as a draft), as DatabaseHelper reads it: the
 * columns of the session row plus the clone columns.
 */
public class DraftDataModel extends SessionDataModel {

    String isCloneData = "";
    String cloneOfMainAuditId = "";

    public void setIsCloneData(String isCloneData) {
        this.isCloneData = isCloneData;
    }

    public void setCloneOfMainAuditId(String cloneOfMainAuditId) {
        this.cloneOfMainAuditId = cloneOfMainAuditId;
    }
}
