/*
 * Holds one audit question as Gson parses it: its answer, scoring and number ranges, task fields
 * and answer options, plus answer state that callers write onto the same object. All server values
 * except audited are strings under snake_case keys, so callers parse flags, ranges and dates
 * themselves. Compared with CheckpointLocationScheduleQuestionModel it adds image name, plant,
 * module, deviation, the *_comment flags, is_improvement_point and is_repeated_nc. It has no
 * setAudited and nests its own AnswerOptionItem.
 */
package com.raldemex.techfiles.model.question_wise_audit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionWiseAudit {

    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("schedule_id")
    private String scheduleId;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("question_name")
    private String questionName;

    @SerializedName("answer_type")
    private String answerType;

    /**
     * setAnswerImage changes only answerImage, so this name keeps its parsed value after a new
     * image is set.
     */
    @SerializedName("answer_image")
    private String answerImage;

    @SerializedName("answer_image_name")
    private String answerImageName;

    @SerializedName("plant_id")
    private String plantId;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("scoring_max_range")
    private String scoringMaxRange;

    /**
     * Flags such as this one stay raw strings, and no method here turns them into booleans, so
     * callers compare the text themselves.
     */
    @SerializedName("is_scoring_value")
    private String isScoringValue;

    @SerializedName("answer")
    private String answer;

    @SerializedName("scoring_min_range")
    private String scoringMinRange;

    @SerializedName("is_description")
    private String isDescription;

    @SerializedName("scoring_step_range")
    private String scoringStepRange;

    /**
     * Number range bounds, like the scoring ones, are strings: "10", "" or null all reach the
     * caller unparsed.
     */
    @SerializedName("number_max_range")
    private String numberMaxRange;

    @SerializedName("is_number_range")
    private String isNumberRange;

    @SerializedName("number_min_range")
    private String numberMinRange;

    @SerializedName("is_value")
    private String isValue;

    @SerializedName("task_target_date")
    private String taskTargetDate;

    @SerializedName("task_counter_measure")
    private String taskCounterMeasure;

    @SerializedName("answer_remark")
    private String answerRemark;

    /**
     * Primitive int with no setter in this class, so it keeps the parsed value, or 0 when the key
     * is absent.
     */
    @SerializedName("audited")
    private int audited;

    @SerializedName("task_responsibility_name")
    private String taskResponsibilityName;

    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("ans_deviation")
    private String ansDeviation;

    @SerializedName("answer_description")
    private String answerDescription;

    /**
     * Declared as List, so Gson fills it with its default ArrayList. It stays null when
     * answer_option is missing, and getAnswerOption returns this same list.
     */
    @SerializedName("answer_option")
    private List<AnswerOptionItem> answerOption;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("is_scoring_value_comment")
    private String isScoringValueComment;

    @SerializedName("is_value_comment")
    private String isValueComment;

    /**
     * is_improvement_point and is_repeated_nc are parsed flags. The local isImprovementSelected
     * and isRNCSelected fields below are separate and are not derived from them.
     */
    @SerializedName("is_improvement_point")
    private String isImprovementPoint;

    @SerializedName("is_repeated_nc")
    private String isRepeatedNc;

    private boolean isNCSelected;

    private boolean isRNCSelected;

    private boolean isImprovementSelected;

    /**
     * userRemark and answerValue are also unannotated, so they start null and hold only what
     * callers set. They are kept apart from answer_remark and answer.
     */
    private String userRemark;

    private String answerValue;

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
     * This setter and the other setters for task fields, answerImage and taskCounterMeasure
     * overwrite values Gson read. Afterwards the getter returns the local value and the parsed one
     * is lost.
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

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    public void setTaskCounterMeasure(String taskCounterMeasure) {
        this.taskCounterMeasure = taskCounterMeasure;
    }

    public String getIsRepeatedNc() {
        return isRepeatedNc;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getIsImprovementPoint() {
        return isImprovementPoint;
    }

    public String getTaskResponsibilityName() {
        return taskResponsibilityName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAnsDeviation() {
        return ansDeviation;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    /**
     * Returns the field itself, not a copy, so calling setSelected on an item changes this
     * question's own options.
     */
    public List<AnswerOptionItem> getAnswerOption() {
        return answerOption;
    }

    public String getAnswerImageName() {
        return answerImageName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * getIsValueComment and getIsScoringValueComment return the raw *_comment flags, and nothing
     * here links them to isValue or isScoringValue.
     */
    public String getIsValueComment() {
        return isValueComment;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getIsScoringValueComment() {
        return isScoringValueComment;
    }

    public String getTaskTargetDate() {
        return taskTargetDate;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getTaskResponsibilityId() {
        return taskResponsibilityId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getAnswer() {
        return answer;
    }

    public String getUserId() {
        return userId;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    public String getTaskCounterMeasure() {
        return taskCounterMeasure;
    }

    public String getScheduleId() {
        return scheduleId;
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

    public int getAudited() {
        return audited;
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

    public String getId() {
        return id;
    }

    /**
     * Separate from CheckpointLocationScheduleQuestionModel.AnswerOptionItem even though the
     * fields match, so options can't move between the two models without copying.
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
         * setSelected on one option leaves the rest unchanged.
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
