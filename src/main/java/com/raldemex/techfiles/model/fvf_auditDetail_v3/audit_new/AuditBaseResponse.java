/*
 * Gson-mapped top level of an audit module response: a module id, one main form, and lists of
 * secondary forms and sub forms, each nested form carrying its own last-audit summary. Because the
 * class is Serializable, every object reachable from these fields must also be Serializable, or
 * Java serialization of the whole response fails.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AuditBaseResponse implements Serializable {
    @SerializedName("module_id")
    private String moduleID;
    @SerializedName("main_form")
    private MainForm mainForm;
    @SerializedName("secondary_forms")
    private ArrayList<SecondaryForm> secondaryForms;
    @SerializedName("sub_forms")
    private ArrayList<SubForm> subForms;

    public String getModuleID() {
        return moduleID;
    }

    public MainForm getMainForm() {
        return mainForm;
    }

    public void setMainForm(MainForm mainForm) {
        this.mainForm = mainForm;
    }

    public ArrayList<SecondaryForm> getSecondaryForms() {
        return secondaryForms;
    }

    public void setSecondaryForms(ArrayList<SecondaryForm> secondaryForms) {
        this.secondaryForms = secondaryForms;
    }

    public ArrayList<SubForm> getSubForms() {
        return subForms;
    }

    public void setSubForms(ArrayList<SubForm> subForms) {
        this.subForms = subForms;
    }
}
