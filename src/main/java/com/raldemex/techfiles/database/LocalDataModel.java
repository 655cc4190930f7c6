package com.raldemex.techfiles.database;

/**
 * One row of the MyActivity table (a form answered offline, waiting to be sent), as DatabaseHelper
 * reads it: the columns of the session row plus the clone columns.
 */
public class LocalDataModel extends SessionDataModel {

    String isCloneData = "";
    String cloneOfMainAuditId = "";

    /**
     * The clone column holds "1" for a row saved as a clone of another audit.
     */
    public boolean isCloneData() {
        return "1".equals(isCloneData);
    }

    public void setIsCloneData(String isCloneData) {
        this.isCloneData = isCloneData;
    }

    public String getCloneOfMainAuditId() {
        return cloneOfMainAuditId;
    }

    public void setCloneOfMainAuditId(String cloneOfMainAuditId) {
        this.cloneOfMainAuditId = cloneOfMainAuditId;
    }
}
