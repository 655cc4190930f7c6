/*
 * Gson result with a main audit id, an int final-audit flag read through getFinalAudited, and a
 * next section id. When their keys are absent, next_section_id keeps its non-null initial value
 * and the flag reads 0.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.SerializedName;

public class FvfAuditModel {

    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;

    @SerializedName("is_final_audited")
    private int isFinalAudited;

    @SerializedName("next_section_id")
    private String next_section_id="";

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public int getFinalAudited() {
        return isFinalAudited;
    }

    public String getNext_section_id() {
        return next_section_id;
    }
}
