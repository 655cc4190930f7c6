/*
 * Holds one question of an audit schedule as Gson parses it, plus answer state that callers write
 * onto the same object. Server values arrive as strings under snake_case keys, including the is_*
 * flags and the number and scoring range bounds, so every numeric or yes/no reading happens in
 * callers. Five unannotated fields and several setters carry local choices. The nested
 * AnswerOptionItem holds each option with its own selected flag.
 */
package com.raldemex.techfiles.model.question_wise_audit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CheckpointLocationScheduleQuestionModel {

    @SerializedName("id")
    private String id;

    @SerializedName("question_id")
    private String questionId;

    /**
     * audited_id is a string key separate from the int audited below, and this class does not tie
     * the two together.
     */
    @SerializedName("audited_id")
    private String auditedId;

    @SerializedName("schedule_id")
    private String scheduleId;

    @SerializedName("question_name")
    private String questionName;

    @SerializedName("answer_type")
    private String answerType;

    @SerializedName("deleted_at")
    private String deletedAt;

    /**
     * Like every is_* flag here it stays a raw string. No method turns it into a boolean, unlike
     * isSectionWiseAudit in QRDetailsModel.
     */
    @SerializedName("is_scoring_value")
    private String isScoringValue;

    /**
     * Range bounds and step are strings, so a value such as "0.5", a blank or null must be parsed
     * and checked by the caller before it can drive a scale. The number range fields below follow
     * the same rule.
     */
    @SerializedName("scoring_step_range")
    private String scoringStepRange;

    @SerializedName("scoring_min_range")
    private String scoringMinRange;

    @SerializedName("is_description")
    private String isDescription;

    @SerializedName("scoring_max_range")
    private String scoringMaxRange;

    @SerializedName("number_max_range")
    private String numberMaxRange;

    @SerializedName("is_number_range")
    private String isNumberRange;

    @SerializedName("is_value")
    private String isValue;

    @SerializedName("number_min_range")
    private String numberMinRange;

    /**
     * Primitive int, so it is 0 when the key is absent; setAudited overwrites it locally.
     */
    @SerializedName("audited")
    private int audited;

    @SerializedName("answer_remark")
    private String answerRemark;

    @SerializedName("task_counter_measure")
    private String taskCounterMeasure;

    @SerializedName("answer")
    private String answer;

    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("task_responsibility_name")
    private String taskResponsibilityName;

    @SerializedName("task_target_date")
    private String taskTargetDate;

    @SerializedName("answer_image")
    private String answerImage;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("answer_description")
    private String answerDescription;

    /**
     * Stays null, not empty, when the JSON lacks answer_option, so check for null before
     * iterating.
     */
    @SerializedName("answer_option")
    private ArrayList<AnswerOptionItem> answerOption;

    private boolean isNCSelected;

    private boolean isRNCSelected;

    private boolean isImprovementSelected;

    /**
     * Like answerValue, this field is unannotated, so it starts null and holds only what callers
     * set. It is separate from answer_remark and answer.
     */
    private String userRemark;

    private String answerValue;

    public void setAudited(int audited) {
        this.audited = audited;
    }

    public void setNCSelected(boolean NCSelected) {
        isNCSelected = NCSelected;
    }

    public boolean isNCSelected() {
        return isNCSelected;
    }

    public void setRNCSelected(boolean RNCSelected) {
        isRNCSelected = RNCSelected;
    }

    public boolean isRNCSelected() {
        return isRNCSelected;
    }

    public void setImprovementSelected(boolean improvementSelected) {
        isImprovementSelected = improvementSelected;
    }

    public boolean isImprovementSelected() {
        return isImprovementSelected;
    }

    /**
     * This setter and those after it overwrite values Gson read from the JSON. Afterwards the
     * getters return the local value and the parsed one is gone.
     */
    public void setTaskResponsibilityName(String taskResponsibilityName) {
        this.taskResponsibilityName = taskResponsibilityName;
    }

    public void setTaskResponsibilityId(String taskResponsibilityId) {
        this.taskResponsibilityId = taskResponsibilityId;
    }

    public void setTaskTargetDate(String taskTargetDate) {
        this.taskTargetDate = taskTargetDate;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public void setTaskCounterMeasure(String taskCounterMeasure) {
        this.taskCounterMeasure = taskCounterMeasure;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the list field itself, so calling setSelected on its items changes the options this
     * question holds.
     */
    public ArrayList<AnswerOptionItem> getAnswerOption() {
        return answerOption;
    }

    public int getAudited() {
        return audited;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getAuditedId() {
        return auditedId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getId() {
        return id;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getTaskResponsibilityName() {
        return taskResponsibilityName;
    }

    public String getTaskResponsibilityId() {
        return taskResponsibilityId;
    }

    public String getTaskTargetDate() {
        return taskTargetDate;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public String getTaskCounterMeasure() {
        return taskCounterMeasure;
    }

    public String getAnswerDescription() {
        return answerDescription;
    }

    public String getNumberMaxRange() {
        return numberMaxRange;
    }

    public String getIsNumberRange() {
        return isNumberRange;
    }

    public String getIsValue() {
        return isValue;
    }

    public String getNumberMinRange() {
        return numberMinRange;
    }

    public String getIsScoringValue() {
        return isScoringValue;
    }

    public String getScoringStepRange() {
        return scoringStepRange;
    }

    public String getScoringMinRange() {
        return scoringMinRange;
    }

    public String getIsDescription() {
        return isDescription;
    }

    public String getScoringMaxRange() {
        return scoringMaxRange;
    }

    /**
     * A separate type from QuestionWiseAudit.AnswerOptionItem even though the fields match, so
     * items can't move between the two lists without copying.
     */
    public static class AnswerOptionItem {

        @SerializedName("answer_type")
        private String answerType;

        @SerializedName("option_value")
        private String optionValue;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("option_id")
        private String optionId;

        @SerializedName("question_id")
        private String questionId;

        @SerializedName("deleted_at")
        private String deletedAt;

        /**
         * Unannotated, so it is false after parsing unless the JSON has an isSelected key. Calling
         * setSelected on one option leaves the others unchanged.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getOptionValue() {
            return optionValue;
        }

        public String getAnswerType() {
            return answerType;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getOptionId() {
            return optionId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getDeletedAt() {
            return deletedAt;
        }
    }
}
