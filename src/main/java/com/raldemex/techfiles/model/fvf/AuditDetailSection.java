/*
 * Groups audit detail items under one section name.
 */
package com.raldemex.techfiles.model.fvf;

import java.util.ArrayList;

public class AuditDetailSection {

    String sectionName;

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show through
     * getItemArrayList.
     */
    public AuditDetailSection(String sectionName, ArrayList<AuditDetailItem> itemArrayList) {
        this.sectionName = sectionName;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionName() {
        return sectionName;
    }

    public ArrayList<AuditDetailItem> getItemArrayList() {
        return itemArrayList;
    }

    ArrayList<AuditDetailItem> itemArrayList;
}
