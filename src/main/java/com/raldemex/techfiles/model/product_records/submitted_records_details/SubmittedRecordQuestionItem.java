/*
 * Holds one answered question of a submitted record, the element type of the inner lists in
 * SubmittedRecordDetails. Gson fills each field from the snake_case key in its @SerializedName,
 * and the class has getters only, so after parsing its values change only through Gson or
 * reflection. Every field is a string, including ids and the created, updated, deleted and audit
 * dates, so callers parse them themselves. A key missing from the JSON leaves its field null.
 */
package com.raldemex.techfiles.model.product_records.submitted_records_details;

import com.google.gson.annotations.SerializedName;

public class SubmittedRecordQuestionItem {

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("checksheet_id")
    private String checksheetId;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("question_name")
    private String questionName;

    @SerializedName("answer_type")
    private String answerType;

    @SerializedName("company_id")
    private String companyId;

    /**
     * Section id, name and repeat status repeat the keys of SubmittedRecordDetails at item level,
     * so an item can be read without its section object.
     */
    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("section_name")
    private String sectionName;

    /**
     * Kept as raw text whatever answer_type holds; nothing in this class checks one against the
     * other.
     */
    @SerializedName("answer")
    private String answer;

    @SerializedName("site_id")
    private String siteId;

    @SerializedName("plant_id")
    private String plantId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("section_repeat_status")
    private String sectionRepeatStatus;

    @SerializedName("audit_id")
    private String auditId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("audit_unique_id")
    private String auditUniqueId;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Null when the JSON omits the key or sends null, and the getter returns it without any check.
     */
    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("audit_date")
    private String auditDate;

    @SerializedName("checksheet_name")
    private String checksheetName;

    public String getQuestionId() {
        return questionId;
    }

    public String getChecksheetId() {
        return checksheetId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getUserId() {
        return userId;
    }

    public String getSectionRepeatStatus() {
        return sectionRepeatStatus;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getAuditUniqueId() {
        return auditUniqueId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public String getChecksheetName() {
        return checksheetName;
    }
}
