/*
 * Describes one answer option of an optional question, combining Gson-mapped JSON fields with a
 * selection flag that code can toggle in memory.
 */
package com.raldemex.techfiles.model.answer_option_questions;

import com.google.gson.annotations.SerializedName;

public class OptionQuestionOptionsItem {
    private boolean isSelected;
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @SerializedName("ans_opt_question_id")
    private String ansOptQuestionId;

    @SerializedName("answer_type")
    private String answerType;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("opt_question_id")
    private String optQuestionId;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * The option's value is kept as the raw string from ans_opt_question_value; nothing here
     * converts it to a number.
     */
    @SerializedName("ans_opt_question_value")
    private String ansOptQuestionValue;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("ans_opt_question_name")
    private String ansOptQuestionName;

    public String getAnsOptQuestionId() {
        return ansOptQuestionId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getOptQuestionId() {
        return optQuestionId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAnsOptQuestionValue() {
        return ansOptQuestionValue;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getAnsOptQuestionName() {
        return ansOptQuestionName;
    }
}
