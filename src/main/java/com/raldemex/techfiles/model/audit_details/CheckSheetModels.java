/*
 * Check-sheet module entry that Gson reads from JSON, with every server value kept as a string,
 * including height. It adds a local selection flag and a settable title so a list can mark and
 * rename entries. Unlike its neighbours it is not Parcelable.
 */
package com.raldemex.techfiles.model.audit_details;

import com.google.gson.annotations.SerializedName;

public class CheckSheetModels {
    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("height")
    private String height;

    @SerializedName("modules_url_id")
    private String modulesUrlId;

    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModulesUrlId() {
        return modulesUrlId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getHeight() {
        return height;
    }

}
