/*
 * Holds the settings of one form and its module as read by Gson. The two string flags are turned
 * into booleans by isSectionWise and isSectionShow. Because it implements Serializable, a FormData
 * can also be passed through Java serialization, and the fixed serialVersionUID keeps it readable
 * after compatible changes.
 */
package com.raldemex.techfiles.model.assets_management;

import android.text.TextUtils;

import com.raldemex.techfiles.model.AppLabels;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormData implements Serializable {
    private static final long serialVersionUID = -8957412984130922586L;
    /**
     * Java serialization also writes this object when it is non-null, so AppLabels must be
     * serializable too, or writeObject throws NotSerializableException.
     */
    @SerializedName("app_labels")
    private AppLabels appLabels;

    @Expose
    @SerializedName("form_id")
    private String formId;

    @Expose
    @SerializedName("form_name")
    private String formName;

    @SerializedName("fvf_main_audit_id")
    private String fvf_main_audit_id;

    @Expose
    @SerializedName("module_id")
    private String moduleId;

    @Expose
    @SerializedName("module_name")
    private String moduleName;

    @Expose
    @SerializedName("module_type")
    private String moduleType;

    @Expose
    @SerializedName("is_section_wise_audit")
    private String is_section_wise_audit;

    @SerializedName("is_section_show")
    private String is_section_show;

    @SerializedName("area_id")
    private String area_id;

    public String getArea_id() {
        return area_id;
    }

    /**
     * The key is fvf_section_id but the field is section_id, so the JSON name and the Java name
     * differ.
     */
    @SerializedName("fvf_section_id")
    private String section_id;

    public String getSection_id() {
        return section_id;
    }

    public AppLabels getAppLabels() {
        return appLabels;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    /**
     * This is true only for the text "1". For example, null, "", "0" and "true" all give false.
     * The result is a boxed Boolean that is never null.
     */
    public Boolean isSectionWise() {
        return !TextUtils.isEmpty(is_section_wise_audit) && is_section_wise_audit.equalsIgnoreCase("1");
    }

    /**
     * This follows the same rule as isSectionWise but reads is_section_show, so a missing key
     * means the section is not shown.
     */
    public Boolean isSectionShow() {
        return !TextUtils.isEmpty(is_section_show) && is_section_show.equalsIgnoreCase("1");
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getMainAuditId() {
        return fvf_main_audit_id;
    }
}
