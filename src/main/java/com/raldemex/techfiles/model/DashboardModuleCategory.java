/*
 * Groups a list of Root entries under a category id and a section name. moduleList starts as an
 * empty ArrayList, so getModuleList is non-null until setModuleList is passed null. The list is
 * shared by reference both ways.
 */
package com.raldemex.techfiles.model;

import java.util.ArrayList;

public class DashboardModuleCategory {

    String moduleCategoryId;
    String moduleSectionName;

    public String getModuleSectionName() {
        return moduleSectionName;
    }

    public void setModuleSectionName(String moduleSectionName) {
        this.moduleSectionName = moduleSectionName;
    }

    public String getModuleCategoryId() {
        return moduleCategoryId;
    }

    public void setModuleCategoryId(String moduleCategoryId) {
        this.moduleCategoryId = moduleCategoryId;
    }

    public ArrayList<Root> getModuleList() {
        return moduleList;
    }

    public void setModuleList(ArrayList<Root> moduleList) {
        this.moduleList = moduleList;
    }

    ArrayList<Root> moduleList=new ArrayList<>();
}
