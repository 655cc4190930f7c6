/*
 * Models one checklist question read by Gson, with its ids, section, answer type, stored answer,
 * answer options and a child_relationship number. Two local fields, answer image and answer value,
 * have no JSON keys. The copy constructor builds a new question from an existing one with a
 * different answer value. Setters exist only for the image, the value and the option list, so
 * everything else is set by Gson and then only read.
 */
package com.raldemex.techfiles.model.product_records;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionListItem {

    @SerializedName("plant_id")
    private String plantId;

    @SerializedName("checksheet_id")
    private String checksheetId;

    @SerializedName("section_name")
    private String sectionName;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("answer_option")
    private ArrayList<AnswerOptionItem> answerOption;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("answer_type")
    private String answerType;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("answer")
    private String answer;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("question_name")
    private String questionName;

    /**
     * Declared as int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("child_relationship")
    private int childRelationship;

    /**
     * answerImage and answerValue have no SerializedName, so Gson maps them only under their Java
     * names. They otherwise start null and are set through the setters or the copy constructor.
     */
    private String answerImage;

    private String answerValue;

    /**
     * Copies every field from previous except answerValue, which takes the argument. answerOption
     * is the same list object, not a copy, so changes to the options or their selection flags made
     * through one question also show in the other. Passing null for previous throws
     * NullPointerException.
     */
    public QuestionListItem(QuestionListItem previous, String answerValue) {
        this.plantId = previous.plantId;
        this.checksheetId = previous.checksheetId;
        this.sectionName = previous.sectionName;
        this.createdAt = previous.createdAt;
        this.answerOption = previous.answerOption;
        this.questionId = previous.questionId;
        this.deletedAt = previous.deletedAt;
        this.moduleId = previous.moduleId;
        this.sectionId = previous.sectionId;
        this.answerType = previous.answerType;
        this.updatedAt = previous.updatedAt;
        this.answer = previous.answer;
        this.userId = previous.userId;
        this.questionName = previous.questionName;
        this.childRelationship = previous.childRelationship;
        this.answerImage = previous.answerImage;
        this.answerValue = answerValue;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getChecksheetId() {
        return checksheetId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public ArrayList<AnswerOptionItem> getAnswerOption() {
        return answerOption;
    }

    /**
     * Replacing the list here gives this question its own reference, ending any sharing with a
     * question it was copied from or to.
     */
    public void setAnswerOption(ArrayList<AnswerOptionItem> answerOption) {
        this.answerOption = answerOption;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getSectionId() {
        return sectionId;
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

    public String getUserId() {
        return userId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public int getChildRelationship(){
        return childRelationship;
    }
}
