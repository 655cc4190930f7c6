/*
 * Holds one answer to an audit question, together with its schedule, section, remarks, images and
 * follow-up task details, and Gson both reads it from JSON and writes it to JSON. Every field
 * carries @Expose as well as @SerializedName, so each one is included even when Gson is set to
 * skip fields without @Expose; a new field needs both annotations to take part in that case. All
 * values are Strings with plain getters and setters. Several fields are declared after their
 * accessors, which does not change behavior.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionAnswerModel {

    @SerializedName("question_id")
    @Expose
    private String questionId;

    /**
     * Stored under audit_temp_image but read and written through getAnswerImageName and
     * setAnswerImageName. It is independent of answerImage, which maps to answer_image.
     */
    @Expose
    @SerializedName("audit_temp_image")
    private String audit_temp_image;

    /**
     * This field's name matches its JSON key exactly, but the annotation still controls the
     * mapping, so renaming the field alone is harmless.
     */
    @Expose
    @SerializedName("map_assets_id")
    private String map_assets_id;

    @SerializedName("schedule_id")
    @Expose
    private String scheduleId;

    @Expose
    @SerializedName("section_id")
    private String sectionId;

    @Expose
    @SerializedName("answer_type")
    private String answerType;

    @SerializedName("ans_option_note")
    @Expose
    private String ansOptionNote;

    @SerializedName("answer_description")
    @Expose
    private String answerDescription;

    @SerializedName("answer_image")
    @Expose
    private String answerImage;

    @SerializedName("answer_remark")
    @Expose
    private String answerRemark;

    @SerializedName("answer")
    @Expose
    private String answer;

    /**
     * Holds a name alongside task_responsibility_id. The class does not keep the two in sync, so
     * setting one leaves the other unchanged.
     */
    @SerializedName("task_responsibility_name")
    @Expose
    private String task_responsibility_name;

    /**
     * Like the other is_ fields, this is a flag stored as text. This class does not interpret it,
     * so callers decide which values count as true.
     */
    @SerializedName("is_improvement_point")
    @Expose
    private String is_improvement_point;

    /**
     * Returns the audit_temp_image value, not answer_image; getAnswerImage returns the latter.
     */
    public String getAnswerImageName() {
        return audit_temp_image;
    }

    public void setAnswerImageName(String tempImage) {
        this.audit_temp_image = tempImage;
    }

    public String getMap_assets_id() {
        return map_assets_id;
    }

    public void setMap_assets_id(String map_assets_id) {
        this.map_assets_id = map_assets_id;
    }

    /**
     * Returns null until the key appears in the JSON or the setter is called.
     */
    public String getTask_target_date() {
        return task_target_date;
    }

    public void setTask_target_date(String task_target_date) {
        this.task_target_date = task_target_date;
    }

    /**
     * Kept as a plain string; no date format is parsed or checked here.
     */
    @SerializedName("task_target_date")
    @Expose
    private String task_target_date;

    @SerializedName("task_responsibility_id")
    @Expose
    private String task_responsibility_id;

    public String getTask_responsibility_id() {
        return task_responsibility_id;
    }

    public void setTask_responsibility_id(String task_responsibility_id) {
        this.task_responsibility_id = task_responsibility_id;
    }

    public String getTask_counter_measure() {
        return task_counter_measure;
    }

    public void setTask_counter_measure(String task_counter_measure) {
        this.task_counter_measure = task_counter_measure;
    }

    @SerializedName("task_counter_measure")
    @Expose
    private String task_counter_measure;

    public String getTask_responsibility_name() {
        return task_responsibility_name;
    }

    public void setTask_responsibility_name(String task_responsibility_name) {
        this.task_responsibility_name = task_responsibility_name;
    }

    public String getIs_repeated_nc() {
        return is_repeated_nc;
    }

    public void setIs_repeated_nc(String is_repeated_nc) {
        this.is_repeated_nc = is_repeated_nc;
    }

    @SerializedName("is_repeated_nc")
    @Expose
    private String is_repeated_nc;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @SerializedName("section_name")
    @Expose
    private String sectionName;

    public String getAnswerImage() {
        return answerImage;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getAnsOptionNote() {
        return ansOptionNote;
    }

    public void setAnsOptionNote(String ansOptionNote) {
        this.ansOptionNote = ansOptionNote;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getIsValueComment() {
        return isValueComment;
    }

    public void setIsValueComment(String isValueComment) {
        this.isValueComment = isValueComment;
    }

    @SerializedName("is_value_comment")
    @Expose
    private String isValueComment;

    public String getAnswerRemark() {
        return answerRemark;
    }

    public void setAnswerRemark(String answerRemark) {
        this.answerRemark = answerRemark;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    @SerializedName("question_name")
    @Expose
    private String questionName;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswerDescription() {
        return answerDescription;
    }

    public void setAnswerDescription(String answerDescription) {
        this.answerDescription = answerDescription;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getAnsDeviation() {
        return ans_deviation;
    }

    public void setAnsDeviation(String ans_deviation) {
        this.ans_deviation = ans_deviation;
    }

    /**
     * Reached through getAnsDeviation and setAnsDeviation, whose names differ from the field name
     * and the key ans_deviation.
     */
    @SerializedName("ans_deviation")
    @Expose
    private String ans_deviation;


    public String getIs_scoring_value_comment() {
        return is_scoring_value_comment;
    }

    public void setIs_scoring_value_comment(String is_scoring_value_comment) {
        this.is_scoring_value_comment = is_scoring_value_comment;
    }

    /**
     * Mapped to is_scoring_value_comment, a separate key from is_value_comment above, so the two
     * flags are set independently.
     */
    @SerializedName("is_scoring_value_comment")
    @Expose
    private String is_scoring_value_comment;

    public String getIs_improvement_point() {
        return is_improvement_point;
    }

    /**
     * Like every setter here, this assigns without validation, so null or empty strings are stored
     * and later serialized as given, except that Gson drops null fields by default.
     */
    public void setIs_improvement_point(String is_improvement_point) {
        this.is_improvement_point = is_improvement_point;
    }
}
