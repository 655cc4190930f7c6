/*
 * Describes one module as parsed from JSON: its id, name, type, image, a form id list and the tab
 * to select. The form id list is held as one string, not a list, and nothing here splits it. The
 * fields have @SerializedName but no @Expose.
 */
package com.raldemex.techfiles.model.assets_management;

import com.google.gson.annotations.SerializedName;

public class ResourceModule {

    @SerializedName("module_id")
    private String moduleId;
    @SerializedName("module_name")
    private String moduleName;
    @SerializedName("module_type")
    private String moduleType;
    @SerializedName("module_image")
    private String moduleImage;
    @SerializedName("form_id_list")
    private String formIdList;
    @SerializedName("selected_tab_id")
    private String selectedTabId;

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getModuleImage() {
        return moduleImage;
    }

    public String getFormIdList() {
        return formIdList;
    }

    public String getSelectedTabId() {
        return selectedTabId;
    }
}
