/*
 * Wraps a JSON object whose "audit_list" array Gson turns into a list of Sub_For_Audit records,
 * reached through a plain getter and setter.
 */
package com.raldemex.techfiles.model.fvf.sub_form_audit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubForm_AuditList {

    @SerializedName("audit_list")
    private ArrayList<Sub_For_Audit> sub_for_auditList;

    /**
     * Returns the stored list itself, not a copy, and it is null when the key is absent.
     */
    public ArrayList<Sub_For_Audit> getSub_for_auditList() {
        return sub_for_auditList;
    }

    public void setSub_for_auditList(ArrayList<Sub_For_Audit> sub_for_auditList) {
        this.sub_for_auditList = sub_for_auditList;
    }

}
