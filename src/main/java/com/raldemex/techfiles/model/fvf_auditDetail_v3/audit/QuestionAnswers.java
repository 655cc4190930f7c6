/*
 * Represents one answered question inside an AuditDetail section. It holds the field id, name and
 * type, the answer with its image, remark, number value and attachment url, range limits,
 * sub-answers to optional questions and a link to a reference audit. Gson fills every field from
 * JSON strings, and the boolean helpers turn the string flags into yes-or-no decisions. The
 * helpers do not share one rule: isEditable and isNcEnabled treat any non-empty value other than
 * "0" as on, getIsNcHold, getIsNcRelease and isReferenceAnswer need exactly "1", and
 * isTaskCompleted needs "2".
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionAnswers {


    /**
     * Gson uses this no-argument constructor, so field initializers such as the "0" default below
     * take effect.
     */
    public QuestionAnswers() {
    }

    @SerializedName("fvf_main_ans_id")
    String fvfMainAnsId;


    @SerializedName("fvf_main_field_id")
    String fvfMainFieldId;

    @SerializedName("fvf_main_field_name")
    String fvfMainFieldName;

    @SerializedName("fvf_main_field_type")
    String fvfMainFieldType;

    @SerializedName("answer")
    String answer;

    @SerializedName("answer_image")
    String answerImage;

    @SerializedName("answer_remark")
    String answerRemark;

    @SerializedName("answer_number_value")
    String answerNumberValue;

    @SerializedName("is_value")
    String isValue;

    @SerializedName("is_nc_marked")
    String isNcMarked;

    /**
     * Each entry is a SubmittedOptionAudit, and the list is null when the key is missing.
     */
    @SerializedName("option_audit")
    ArrayList<SubmittedOptionAudit> optionAudit;

    @SerializedName("is_na")
    String isNa;

    /**
     * The range bounds arrive as strings. Any numeric comparison must parse them in the caller,
     * which has to cope with null or non-numeric values.
     */
    @SerializedName("scoring_max_range")
    String scoringMaxRange;

    @SerializedName("number_min_range")
    String numberMinRange;

    @SerializedName("number_max_range")
    String numberMaxRange;


    @SerializedName("is_edit_icon")
    String isEditIcon;

    @SerializedName("is_answer_color")
    String isAnswerColor;

    @SerializedName("answer_attachment_fileurl")
    String answer_attachment_fileurl;


    @SerializedName("is_task_release_btn")
    String is_task_release_btn;


    @SerializedName("task_status")
    String task_status;

    /**
     * This field is private and has only a getter, so within this class only Gson sets it. It is
     * null when the JSON has no reference_auditdata object.
     */
    @SerializedName("reference_auditdata")
    private ReferenceAuditData referenceAuditdata;

    /**
     * Defaults to "0" so that isReferenceAnswer returns false when the key is absent.
     */
    @SerializedName("is_answer_reference_audit")
    String is_answer_reference_audit = "0";


    @SerializedName("is_nc_hold")
    String isNcHold;

    public void setFvfMainAnsId(String fvfMainAnsId) {
        this.fvfMainAnsId = fvfMainAnsId;
    }

    public String getFvfMainAnsId() {
        return fvfMainAnsId;
    }

    public void setFvfMainFieldId(String fvfMainFieldId) {
        this.fvfMainFieldId = fvfMainFieldId;
    }

    public String getFvfMainFieldId() {
        return fvfMainFieldId;
    }

    public void setFvfMainFieldName(String fvfMainFieldName) {
        this.fvfMainFieldName = fvfMainFieldName;
    }

    public String getFvfMainFieldName() {
        return fvfMainFieldName;
    }

    public void setFvfMainFieldType(String fvfMainFieldType) {
        this.fvfMainFieldType = fvfMainFieldType;
    }

    public String getFvfMainFieldType() {
        return fvfMainFieldType;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public void setAnswerRemark(String answerRemark) {
        this.answerRemark = answerRemark;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    public void setAnswerNumberValue(String answerNumberValue) {
        this.answerNumberValue = answerNumberValue;
    }

    public String getAnswerNumberValue() {
        return answerNumberValue;
    }

    public void setIsValue(String isValue) {
        this.isValue = isValue;
    }

    public String getIsValue() {
        return isValue;
    }

    public void setIsNcMarked(String isNcMarked) {
        this.isNcMarked = isNcMarked;
    }

    public String getIsNcMarked() {
        return isNcMarked;
    }


    /**
     * Reads is_nc_hold and returns true only for "1". Null or empty gives false.
     */
    public boolean getIsNcHold() {
        if (!TextUtils.isEmpty(isNcHold) && isNcHold.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    /**
     * Reads is_task_release_btn, and only "1" gives true.
     */
    public boolean getIsNcRelease() {
        if (!TextUtils.isEmpty(is_task_release_btn) && is_task_release_btn.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }


    public void setIsNa(String isNa) {
        this.isNa = isNa;
    }

    public String getIsNa() {
        return isNa;
    }

    public void setScoringMaxRange(String scoringMaxRange) {
        this.scoringMaxRange = scoringMaxRange;
    }

    public String getScoringMaxRange() {
        return scoringMaxRange;
    }


    public void setNumberMinRange(String numberMinRange) {
        this.numberMinRange = numberMinRange;
    }

    public String getNumberMinRange() {
        return numberMinRange;
    }

    public void setNumberMaxRange(String numberMaxRange) {
        this.numberMaxRange = numberMaxRange;
    }

    public String getNumberMaxRange() {
        return numberMaxRange;
    }

    public void setIsEditIcon(String isEditIcon) {
        this.isEditIcon = isEditIcon;
    }

    public String getIsEditIcon() {
        return isEditIcon;
    }

    public void setOptionAudit(ArrayList<SubmittedOptionAudit> optionAudit) {
        this.optionAudit = optionAudit;
    }

    public ArrayList<SubmittedOptionAudit> getOptionAudit() {
        return optionAudit;
    }

    public void setIsAnswerColor(String isAnswerColor) {
        this.isAnswerColor = isAnswerColor;
    }

    public String getIsAnswerColor() {
        return isAnswerColor;
    }

    /**
     * Any non-empty value other than "0" counts as editable, so "1" and "2" both give true. The
     * result is a boxed Boolean, and this method never returns null.
     */
    public Boolean isEditable(){
        if(!TextUtils.isEmpty(isEditIcon) && !isEditIcon.equalsIgnoreCase("0"))
            return true;
        else
            return false;
    }




    /**
     * Applies the same rule as isEditable to is_nc_marked: "0", null or empty mean no NC, and any
     * other value means NC.
     */
    public Boolean isNcEnabled(){

        if(!TextUtils.isEmpty(isNcMarked) && !isNcMarked.equalsIgnoreCase("0"))
            return true;
        else
            return false;
    }

    /**
     * Only a task_status of "2" counts as completed; "1" or any other value gives false.
     */
    public Boolean isTaskCompleted() {
        if (!TextUtils.isEmpty(task_status) && task_status.equalsIgnoreCase("2"))
            return true;
        else
            return false;
    }


    /**
     * The getter name differs from the JSON key, answer_attachment_fileurl, whose value it
     * returns.
     */
    public String getAnswer_attachment_url() {
        return answer_attachment_fileurl;
    }

    public ReferenceAuditData getReferenceAuditdata() {
        return referenceAuditdata;
    }
    /**
     * Returns true only for "1", and the "0" default covers a missing key.
     */
    public Boolean isReferenceAnswer(){
        if(!TextUtils.isEmpty(is_answer_reference_audit) && is_answer_reference_audit.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

}
