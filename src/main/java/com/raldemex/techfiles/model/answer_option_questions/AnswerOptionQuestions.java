/*
 * Models one optional question as deserialized by Gson. It pairs the question's JSON-mapped
 * attributes with a locally writable answer and the list of option items the question offers. The
 * scoring range bounds and the step arrive as strings, so any numeric use needs parsing by the
 * caller.
 */
package com.raldemex.techfiles.model.answer_option_questions;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AnswerOptionQuestions {
    private String answer;

    
    @SerializedName("answer_type")
    private String answerType;

    
    @SerializedName("created_at")
    private String createdAt;

    
    @SerializedName("deleted_at")
    private String deletedAt;

    
    @SerializedName("opt_question_id")
    private String optQuestionId;

    
    @SerializedName("opt_question_name")
    private String optQuestionName;

    
    @SerializedName("opt_question_status")
    private String optQuestionStatus;

    
    @SerializedName("option_id")
    private String optionId;

   
    /**
     * Stays null, not empty, when option_question_options is missing. The getter returns this same
     * list, so changes made through it are seen by every holder of this object.
     */
    @SerializedName("option_question_options")
    private ArrayList<OptionQuestionOptionsItem> optionQuestionOptions;

    
    @SerializedName("question_id")
    private String questionId;

    
    @SerializedName("scoring_max_range")
    private String scoringMaxRange;

    
    @SerializedName("scoring_min_range")
    private String scoringMinRange;

    
    @SerializedName("scoring_step_range")
    private String scoringStepRange;

    
    @SerializedName("updated_at")
    private String updatedAt;

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getOptQuestionStatus() {
        return optQuestionStatus;
    }

    public String getScoringStepRange() {
        return scoringStepRange;
    }

    public String getScoringMinRange() {
        return scoringMinRange;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getScoringMaxRange() {
        return scoringMaxRange;
    }

    public String getOptQuestionId() {
        return optQuestionId;
    }

    public String getOptionId() {
        return optionId;
    }

    public ArrayList<OptionQuestionOptionsItem> getOptionQuestionOptions() {
        return optionQuestionOptions;
    }

    public String getOptQuestionName() {
        return optQuestionName;
    }
}
