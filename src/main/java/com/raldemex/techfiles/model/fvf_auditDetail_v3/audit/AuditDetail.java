/*
 * Models one section of an audit detail: its id and name, the owning main audit id, the
 * QuestionAnswers listed under it, an NC status string, and settings for repeating the section.
 * Gson fills one of these from each entry of the "audit_detail" array in AuditDetailResponse.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuditDetail {

    @SerializedName("fvf_section_id")
    String fvfSectionId;

    @SerializedName("fvf_section_name")
    String fvfSectionName;

    @SerializedName("fvf_main_audit_id")
    String fvfMainAuditId;

    @SerializedName("question_answers")
    ArrayList<QuestionAnswers> questionAnswers;

    @SerializedName("section_nc_status")
    String section_nc_status;

    /**
     * The JSON key here is last_section_repeat_id. Gson builds the object through the implicit
     * no-argument constructor, so the initializers run and the empty default stays when the key is
     * absent.
     */
    @SerializedName("last_section_repeat_id")
    String section_repeat_id = "";

    @SerializedName("allow_add_repeat_section")
    String allow_add_repeat_section = "";

    @SerializedName("is_repeat_label")
    String is_repeat_label = "";


    /**
     * Returns the raw is_repeat_label string, which is empty by default, not a boolean.
     */
    public String getRepeatLabel() {
        return is_repeat_label;
    }


    public String getSectionRepeatId() {
        return section_repeat_id;
    }

    /**
     * Returns true only for "1". Because the default is empty, a missing key hides the repeat
     * button.
     */
    public boolean isAllowRepeatButton() {
        if (!TextUtils.isEmpty(allow_add_repeat_section) && allow_add_repeat_section.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    public void setFvfSectionId(String fvfSectionId) {
        this.fvfSectionId = fvfSectionId;
    }

    public String getFvfSectionId() {
        return fvfSectionId;
    }

    public void setFvfSectionName(String fvfSectionName) {
        this.fvfSectionName = fvfSectionName;
    }

    public String getFvfSectionName() {
        return fvfSectionName;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setQuestionAnswers(ArrayList<QuestionAnswers> questionAnswers) {
        this.questionAnswers = questionAnswers;
    }

    /**
     * Returns the live list, or null if the key was missing.
     */
    public ArrayList<QuestionAnswers> getQuestionAnswers() {
        return questionAnswers;
    }

    public String getSection_nc_status() {
        return section_nc_status;
    }
}
