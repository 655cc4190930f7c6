/*
 * Holds one answer to an option of a main form field as Gson maps it from JSON, with each
 * annotated key landing in a String field. answerImageLocalPath and time carry no SerializedName,
 * so Gson reads and writes them under their Java field names. The no-arg constructor serves Gson
 * and plain creation. The copy constructor builds a blank answer for the same option and field
 * type from an existing one. Every other member is a plain getter or setter.
 */
package com.raldemex.techfiles.model.fvf.question;

import com.google.gson.annotations.SerializedName;

public class MainOptionalAnswerData {

    @SerializedName("answer")
    private String answer;

    @SerializedName("answer_type_image_url")
    private String answerImageUrl;


    @SerializedName("is_value")
    private String isValue;


    @SerializedName("answer_remark")
    private String answerRemark;


    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId;

    @SerializedName("answer_image")
    private String answerImage;


    @SerializedName("task_target_date")
    private String taskTargetDate;


    @SerializedName("fvf_main_ans_id")
    private String fvfMainAnsId;


    @SerializedName("fvf_main_field_type")
    private String fvfMainFieldType;


    @SerializedName("fvf_main_field_option_id")
    private String fvfMainFieldOptionId;


    /**
     * Keys absent from the JSON leave these two at "" because Gson runs the no-arg constructor,
     * which applies these initializers. An explicit JSON null still sets them to null.
     */
    @SerializedName("ans_opt_question_id")
    private String ans_opt_question_id = "";

    @SerializedName("ans_opt_question_value")
    private String ans_opt_question_value = "";

    /**
     * Package-private, so code in this package can set it directly as well as through the setter.
     */
    String answerImageLocalPath = "";


    /**
     * Starts null on the no-arg constructor, unlike answerImageLocalPath, which starts empty.
     */
    String time;

    /**
     * After this runs, every field is null except answerImageLocalPath, ans_opt_question_id and
     * ans_opt_question_value, which hold "" from their initializers.
     */
    public MainOptionalAnswerData() {

    }


    /**
     * The returned copy has no null answer fields. Only the values taken from source can be null,
     * and only if source held null. A null source throws NullPointerException.
     */
    public MainOptionalAnswerData(MainOptionalAnswerData source) {
        // keeps the option's identity and clears every answer field
        this.fvfMainFieldOptionId = source.fvfMainFieldOptionId;
        this.fvfMainFieldType = source.fvfMainFieldType;
        this.answer = "";
        // isValue is carried over from source and not cleared, unlike the other answer fields.
        this.isValue = source.isValue;
        this.answerRemark = "";
        this.taskResponsibilityId = "";
        this.answerImage = "";
        this.answerImageUrl = "";
        this.taskTargetDate = "";
        this.fvfMainAnsId = "";
        this.time = "";
        this.answerImageLocalPath = "";
        // Like isValue, the linked question id is taken from source. Its value on the next line is
        // reset, so the copy stays tied to the same linked question with no value entered.
        this.ans_opt_question_id = source.ans_opt_question_id;
        this.ans_opt_question_value = "";
    }


    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getIsValue() {
        return isValue;
    }

    public void setIsValue(String isValue) {
        this.isValue = isValue;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    public void setAnswerRemark(String answerRemark) {
        this.answerRemark = answerRemark;
    }

    public String getTaskResponsibilityId() {
        return taskResponsibilityId;
    }

    public void setTaskResponsibilityId(String taskResponsibilityId) {
        this.taskResponsibilityId = taskResponsibilityId;
    }

    public String getTaskTargetDate() {
        return taskTargetDate;
    }

    public void setTaskTargetDate(String taskTargetDate) {
        this.taskTargetDate = taskTargetDate;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getFvfMainFieldType() {
        return fvfMainFieldType;
    }

    public void setFvfMainFieldType(String fvfMainFieldType) {
        this.fvfMainFieldType = fvfMainFieldType;
    }

    public String getFvfMainAnsId() {
        return fvfMainAnsId;
    }

    public void setFvfMainAnsId(String fvfMainAnsId) {
        this.fvfMainAnsId = fvfMainAnsId;
    }

    public String getFvfMainFieldOptionId() {
        return fvfMainFieldOptionId;
    }

    public void setFvfMainFieldOptionId(String fvfMainFieldOptionId) {
        this.fvfMainFieldOptionId = fvfMainFieldOptionId;
    }

    public String getAnswerImageUrl() {
        return answerImageUrl;
    }

    public void setAnswerImageUrl(String answerImageUrl) {
        this.answerImageUrl = answerImageUrl;
    }

    /**
     * Returns null on an object from the no-arg constructor until something sets it, and "" on one
     * made by the copy constructor.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Starts as "" on both constructors, so it is non-null until a caller or the JSON sets null.
     */
    public String getAnswerImageLocalPath() {
        return answerImageLocalPath;
    }

    public void setAnswerImageLocalPath(String answerImageLocalPath) {
        this.answerImageLocalPath = answerImageLocalPath;
    }

    public String getAns_opt_question_id() {
        return ans_opt_question_id;
    }

    public void setAns_opt_question_id(String ans_opt_question_id) {
        this.ans_opt_question_id = ans_opt_question_id;
    }

    public String getAns_opt_question_value() {
        return ans_opt_question_value;
    }

    public void setAns_opt_question_value(String ans_opt_question_value) {
        this.ans_opt_question_value = ans_opt_question_value;
    }
}
