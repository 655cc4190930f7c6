/*
 * Holds one sub-form question as Gson reads it from JSON, together with the answer state the
 * screen sets on it at runtime through setters. Server flags arrive as strings and are turned into
 * booleans by helper methods that treat only "1" as true. Some helpers check for null or empty
 * first; others call equals directly, so their field must be present. Two copy constructors build
 * new instances from an existing one: the first keeps the answer state and the second clears it.
 * The nested FieldOptionsItem holds each selectable option with its follow-up questions and a
 * selection flag.
 */
package com.raldemex.techfiles.model.fvf.sub_form;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.OptionQuestionsModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubFormViaFormQuestionListModel {

    /**
     * Options offered for this question, each with its own follow-up questions; both copy
     * constructors copy this reference, so a copy and its source share one list.
     */
    @SerializedName("field_options")
    private ArrayList<FieldOptionsItem> fieldOptions;

    @SerializedName("fvf_sub_field_name")
    private String fvfSubFieldName;

    @SerializedName("fvf_sub_field_type")
    private String fvfSubFieldType;

    @SerializedName("fvf_sub_field_id")
    private String fvfSubFieldId;

    /**
     * "1" turns the NC flag on; isNcFlag calls equals on this without a null check, so the JSON
     * must supply it before that method is called.
     */
    @SerializedName("is_nc_flag")
    private String is_nc_flag;

    /**
     * Read by isAnswerImage, which has no null check, so this must be non-null when that method
     * runs.
     */
    @SerializedName("is_answer_image")
    private String is_answer_image;

    @SerializedName("task_responsibility_name")
    private String task_responsibility_name;

    @SerializedName("task_responsibility_id")
    private String task_responsibility_id;

    @SerializedName("prefilled_answer")
    private String prefilledAnswer;

    @SerializedName("is_answer_remark")
    private String isAnswerRemark;

    @SerializedName("answer_remark")
    private String answerRemark;

    @SerializedName("scoring_min_range")
    private String scoring_min_range;

    @SerializedName("scoring_max_range")
    private String scoring_max_range;

    @SerializedName("scoring_step_range")
    private String scoring_step_range;

    /**
     * Filled from the fvf_sub_field_info key; this field and the three after it keep their "main"
     * names in the getters even though the JSON keys say "sub".
     */
    @SerializedName("fvf_sub_field_info")
    private String fvf_main_field_info;

    @SerializedName("fvf_sub_field_mask_name")
    private String fvf_main_field_mask_name;

    @SerializedName("fvf_sub_field_nc_name")
    private String fvf_main_field_nc_name;

    @SerializedName("fvf_sub_field_image")
    private String fvf_main_field_image;

    @SerializedName("is_critical_point_mapping")
    private String is_critical_point_mapping;

    @SerializedName("image_attachment")
    private String image_attachment;

    @SerializedName("image_attachment_mandatory")
    private String image_attachment_mandatory;

    @SerializedName("show_external_view_flag")
    private String show_external_view_flag;

    @SerializedName("is_improvement")
    private String is_improvement;

    @SerializedName("is_rnc")
    private String is_rnc;

    /**
     * Set from JSON or through setIs_repeat_question, and read by isRepeate, where only "1" counts
     * as true.
     */
    @SerializedName("is_repeat_question")
    private String is_repeat_question;
    /**
     * Read by isValue, and by isFetchQuantity together with optionId.
     */
    @SerializedName("is_value")
    private String is_value;

    /**
     * Not copied by either copy constructor, so a copy starts with null here.
     */
    @SerializedName("task_target_date")
    private String TaskTargetDate;

    private boolean isShowRemarkView;

    private String answer;

    private String answerImage;

    private String answerDocument;

    private String answerImageUrl;

    private boolean isNCSelected;

    private String ncRemark;
    private String selectedAnswerTime;
    private String material_value;
    private boolean isAnswerImprovement;
    private boolean isAnswerRepeatedNC;
    private String optionId;
    private String sectionName;
    private String sectionID;
    private ArrayList<String> barCodeList;
    /**
     * Starts as "" rather than null; neither copy constructor copies it, so every copy also starts
     * at "".
     */
    private String materialQuantity = "";
    /**
     * Only the two-argument copy constructor carries this over; a copy made with the one-argument
     * form has null here, so isRemoveHide returns false for it.
     */
    private String isRemove;
    /**
     * Defaults to 0, unlike selectionPosition, which starts at -1.
     */
    private int selectedAnswerPosition;

    /**
     * Compares the type with "Attachment" ignoring case, so "attachment" also matches;
     * fvfSubFieldType must be non-null here.
     */
    public boolean isDocAttachment() {
        if (fvfSubFieldType.equalsIgnoreCase("Attachment")) {
            return true;
        }
        return false;
    }

    public ArrayList<String> getBarCodeList() {
        return barCodeList;
    }

    public void setBarCodeList(ArrayList<String> barCodeList) {
        this.barCodeList = barCodeList;
    }

    public String getAnswerDocument() {
        return answerDocument;
    }

    public String getIsRemove() {
        return isRemove;
    }

    public void setIsRemove(String isRemove) {
        this.isRemove = isRemove;
    }

    /**
     * True only for exactly "1"; null, "" or "01" all give false.
     */
    public boolean isRemoveHide() {
        if (TextUtils.isEmpty(isRemove) || !isRemove.equals("1")) {
            return false;
        }
        return true;
    }

    public void setIs_repeat_question(String is_repeat_question) {
        this.is_repeat_question = is_repeat_question;
    }

    /**
     * -1 means no selection; both copy constructors reset it to -1 instead of copying the source's
     * value.
     */
    private int selectionPosition = -1;

    public int getSelectionPosition() {
        return selectionPosition;
    }

    public void setSelectionPosition(int selectionPosition) {
        this.selectionPosition = selectionPosition;
    }

    // Used by the JSON parser so that the field initializers run.
    private SubFormViaFormQuestionListModel() {
    }

    /**
     * Copies both the question fields and the current answer state; isRemove, materialQuantity and
     * TaskTargetDate are not copied and keep their defaults (null, "", null).
     */
    public SubFormViaFormQuestionListModel(SubFormViaFormQuestionListModel item) {

        fieldOptions = item.fieldOptions;
        fvfSubFieldName = item.fvfSubFieldName;
        fvfSubFieldType = item.fvfSubFieldType;
        fvfSubFieldId = item.fvfSubFieldId;
        is_nc_flag = item.is_nc_flag;
        is_answer_image = item.is_answer_image;
        task_responsibility_name = item.task_responsibility_name;
        task_responsibility_id = item.task_responsibility_id;
        prefilledAnswer = item.prefilledAnswer;
        isAnswerRemark = item.isAnswerRemark;
        answerRemark = item.answerRemark;
        scoring_min_range = item.scoring_min_range;
        scoring_max_range = item.scoring_max_range;
        scoring_step_range = item.scoring_step_range;
        fvf_main_field_info = item.fvf_main_field_info;
        fvf_main_field_mask_name = item.fvf_main_field_mask_name;
        fvf_main_field_nc_name = item.fvf_main_field_nc_name;
        fvf_main_field_image = item.fvf_main_field_image;
        is_critical_point_mapping = item.is_critical_point_mapping;
        image_attachment = item.image_attachment;
        image_attachment_mandatory = item.image_attachment_mandatory;
        show_external_view_flag = item.show_external_view_flag;
        is_improvement = item.is_improvement;
        is_rnc = item.is_rnc;
        isShowRemarkView = item.isShowRemarkView;
        answer = item.answer;
        selectedAnswerPosition = item.selectedAnswerPosition;
        selectedAnswerTime = item.selectedAnswerTime;
        answerImage = item.answerImage;
        answerImageUrl = item.answerImageUrl;
        isNCSelected = item.isNCSelected;
        ncRemark = item.ncRemark;
        is_value = item.is_value;
        material_value = item.material_value;
        sectionID = item.sectionID;
        sectionName = item.sectionName;
        is_repeat_question = item.is_repeat_question;
        isShowRemarkView = item.isShowRemarkView;
        answer = item.answer;
        answerImage = item.answerImage;
        answerDocument = item.answerDocument;
        answerImageUrl = item.answerImageUrl;
        isNCSelected = item.isNCSelected;
        ncRemark = item.ncRemark;
        selectedAnswerTime = item.selectedAnswerTime;
        material_value = item.material_value;
        isAnswerImprovement = item.isAnswerImprovement;
        isAnswerRepeatedNC = item.isAnswerRepeatedNC;
        optionId = item.optionId;
        sectionID = item.sectionID;
        sectionName = item.sectionName;
        barCodeList = item.barCodeList;

        // The copy starts with no selection even if the source had one; selectedAnswerPosition, by
        // contrast, is carried over.
        selectionPosition = -1;

    }


    /* copies the question with its answer state cleared */
    public SubFormViaFormQuestionListModel(SubFormViaFormQuestionListModel item, boolean isAmmend) {

        // Copies the same question fields as the one-argument form, and also isRemove;
        // selectedAnswerPosition, material_value, optionId, answerRemark and the
        // isAnswerImprovement and isAnswerRepeatedNC flags are kept from the source.
        fieldOptions = item.fieldOptions;
        fvfSubFieldName = item.fvfSubFieldName;
        fvfSubFieldType = item.fvfSubFieldType;
        fvfSubFieldId = item.fvfSubFieldId;
        is_nc_flag = item.is_nc_flag;
        is_answer_image = item.is_answer_image;
        task_responsibility_name = item.task_responsibility_name;
        task_responsibility_id = item.task_responsibility_id;
        prefilledAnswer = item.prefilledAnswer;
        isAnswerRemark = item.isAnswerRemark;
        answerRemark = item.answerRemark;
        scoring_min_range = item.scoring_min_range;
        scoring_max_range = item.scoring_max_range;
        scoring_step_range = item.scoring_step_range;
        fvf_main_field_info = item.fvf_main_field_info;
        fvf_main_field_mask_name = item.fvf_main_field_mask_name;
        fvf_main_field_nc_name = item.fvf_main_field_nc_name;
        fvf_main_field_image = item.fvf_main_field_image;
        is_critical_point_mapping = item.is_critical_point_mapping;
        image_attachment = item.image_attachment;
        image_attachment_mandatory = item.image_attachment_mandatory;
        show_external_view_flag = item.show_external_view_flag;
        is_improvement = item.is_improvement;
        is_rnc = item.is_rnc;
        isShowRemarkView = item.isShowRemarkView;
        answer = item.answer;
        selectedAnswerPosition = item.selectedAnswerPosition;
        selectedAnswerTime = item.selectedAnswerTime;
        answerImage = item.answerImage;
        answerImageUrl = item.answerImageUrl;
        isNCSelected = item.isNCSelected;
        ncRemark = item.ncRemark;
        is_value = item.is_value;
        sectionID = item.sectionID;
        sectionName = item.sectionName;
        is_repeat_question = item.is_repeat_question;
        isRemove = item.isRemove;
        material_value = item.material_value;
        isAnswerImprovement = item.isAnswerImprovement;
        isAnswerRepeatedNC = item.isAnswerRepeatedNC;
        optionId = item.optionId;

        // These run after the copies above and overwrite values just taken from the source; if
        // they were moved before the copies, the old answer would come back.
        answer = null;
        selectedAnswerTime = null;
        answerDocument = null;
        answerImage = null;
        answerImageUrl = null;
        ncRemark = null;
        isShowRemarkView = false;
        isNCSelected = false;
        // The barcode list is kept, not cleared, and is shared by reference with the source.
        barCodeList = item.barCodeList;


        selectionPosition = -1;

    }

    /**
     * Null, empty and any value other than "1" all give false.
     */
    public boolean isValue() {
        if (TextUtils.isEmpty(is_value) || !is_value.equals("1")) {
            return false;
        }
        return true;
    }

    /**
     * Same rule as isValue, applied to is_repeat_question.
     */
    public boolean isRepeate() {
        if (TextUtils.isEmpty(is_repeat_question) || !is_repeat_question.equals("1")) {
            return false;
        }
        return true;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getSectionID() {
        return sectionID;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * Needs both a value flag of "1" and a non-empty optionId; for example, is_value "1" with
     * optionId null gives false, and after setOptionId("7") it gives true.
     */
    public boolean isFetchQuantity() {
        if (!TextUtils.isEmpty(is_value) && is_value.equalsIgnoreCase("1") && !TextUtils.isEmpty(optionId)) {
            return true;
        }
        return false;
    }

    public String getMaterialQuantity() {
        return materialQuantity;
    }

    public void setMaterialQuantity(String materialQuantity) {
        this.materialQuantity = materialQuantity;
    }

    public void setMaterialValue(String material_value) {
        this.material_value = material_value;
    }

    public String getMaterialValue() {
        return material_value;
    }


    /**
     * The scoring bounds are returned as the raw strings from JSON; any conversion to numbers is
     * left to the caller.
     */
    public String getScoring_min_range() {
        return scoring_min_range;
    }

    public String getScoring_max_range() {
        return scoring_max_range;
    }

    public String getScoring_step_range() {
        return scoring_step_range;
    }

    public void setSelectedAnswerTime(String selectedAnswerTime) {
        this.selectedAnswerTime = selectedAnswerTime;
    }

    public String getSelectedAnswerTime() {
        return selectedAnswerTime;
    }

    public void setAnswerRemark(String answerRemark) {
        this.answerRemark = answerRemark;
    }

    public void setShowRemarkView(boolean showRemarkView) {
        isShowRemarkView = showRemarkView;
    }

    public boolean isShowRemarkView() {
        return isShowRemarkView;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    /**
     * Only "1" makes the remark apply; null or empty gives false.
     */
    public boolean isAnswerRemark() {
        if (TextUtils.isEmpty(isAnswerRemark) || !isAnswerRemark.equals("1")) {
            return false;
        }
        return true;
    }

    public String getTaskTargetDate() {
        return TaskTargetDate;
    }

    public String getTaskResponsibilityName() {
        return task_responsibility_name;
    }

    public String getTaskResponsibilityID() {
        return task_responsibility_id;
    }

    public void setTaskResponsibilityID(String task_responsibility_id) {
        this.task_responsibility_id = task_responsibility_id;
    }

    public void setTaskTargetDate(String taskTargetDate) {
        TaskTargetDate = taskTargetDate;
    }

    public void setTaskResponsibilityName(String task_responsibility_name) {
        this.task_responsibility_name = task_responsibility_name;
    }

    /**
     * Unlike the guarded helpers, this calls equals directly, so is_answer_image must be non-null.
     */
    public boolean isAnswerImage() {
        return is_answer_image.equals("1");
    }

    public void setNcRemark(String ncRemark) {
        this.ncRemark = ncRemark;
    }

    public String getNcRemark() {
        return ncRemark;
    }

    public void setNCSelected(boolean NCSelected) {
        isNCSelected = NCSelected;
    }

    public boolean isNCSelected() {
        return isNCSelected;
    }

    /**
     * Calls equals directly like isAnswerImage, so is_nc_flag must be non-null here.
     */
    public boolean isNcFlag() {
        return is_nc_flag.equals("1");
    }

    public String getPrefilledAnswer() {
        return prefilledAnswer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerDocument(String answerDocument) {
        this.answerDocument = answerDocument;
    }

    public String getAnswer() {
        return answer;
    }

    public ArrayList<FieldOptionsItem> getFieldOptions() {
        return fieldOptions;
    }

    public void setFieldOptions(ArrayList<FieldOptionsItem> fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    public String getFvfSubFieldName() {
        return fvfSubFieldName;
    }

    public String getFvfSubFieldType() {
        return fvfSubFieldType;
    }

    public String getFvfSubFieldId() {
        return fvfSubFieldId;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getAnswerImageUrl() {
        return answerImageUrl;
    }

    public void setAnswerImageUrl(String answerImageUrl) {
        this.answerImageUrl = answerImageUrl;
    }


    public String getFvf_main_field_info() {
        return fvf_main_field_info;
    }

    public String getFvf_main_field_mask_name() {
        return fvf_main_field_mask_name;
    }

    public String getFvf_main_field_nc_name() {
        return fvf_main_field_nc_name;
    }

    public String getFvf_main_field_image() {
        return fvf_main_field_image;
    }

    public String getIs_critical_point_mapping() {
        return is_critical_point_mapping;
    }

    public String getImage_attachment() {
        return image_attachment;
    }

    public String getImage_attachment_mandatory() {
        return image_attachment_mandatory;
    }

    public String getShow_external_view_flag() {
        return show_external_view_flag;
    }

    /**
     * Returns the same as isImprovement when is_improvement is non-null; isImprovement also
     * handles null or empty by returning false, and this method does not.
     */
    public boolean getIs_improvement() {
        return is_improvement.equals("1") ? true : false;
    }

    /**
     * Matches isRepeatedNC for non-null values, but, unlike it, needs is_rnc to be non-null.
     */
    public boolean getIs_rnc() {
        return is_rnc.equals("1") ? true : false;
    }

    /**
     * Guarded form: null or empty is_improvement gives false.
     */
    public boolean isImprovement() {
        if (TextUtils.isEmpty(is_improvement) || !is_improvement.equals("1")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isRepeatedNC() {
        if (TextUtils.isEmpty(is_rnc) || !is_rnc.equals("1")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same guarded "1" check, applied to image_attachment.
     */
    public boolean isImageAttachment() {
        if (TextUtils.isEmpty(image_attachment) || !image_attachment.equals("1")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same guarded "1" check, applied to the mandatory-attachment flag.
     */
    public boolean isImageAttachmentMandatory() {
        if (TextUtils.isEmpty(image_attachment_mandatory) || !image_attachment_mandatory.equals("1")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same guarded "1" check, applied to show_external_view_flag.
     */
    public boolean isShowExternalViewFlag() {
        if (TextUtils.isEmpty(show_external_view_flag) || !show_external_view_flag.equals("1")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The user's own answer flag, kept apart from the server's is_improvement setting; both copy
     * constructors carry it over.
     */
    public boolean isAnswerImprovement() {
        return isAnswerImprovement;
    }

    public boolean isAnswerRepeatedNC() {
        return isAnswerRepeatedNC;
    }

    public void setAnswerImprovement(boolean answerImprovement) {
        isAnswerImprovement = answerImprovement;
    }

    public void setAnswerRepeatedNC(boolean answerRepeatedNC) {
        isAnswerRepeatedNC = answerRepeatedNC;
    }

    /**
     * One option of a question; isSelected is not in the JSON and defaults to false until set.
     */
    public static class FieldOptionsItem {
        @SerializedName("fvf_sub_field_option_name")
        private String fvfSubFieldOptionName;

        @SerializedName("fvf_sub_field_option_id")
        private String fvfSubFieldOptionId;

        @SerializedName("fvf_sub_field_type")
        private String fvfSubFieldType;

        @SerializedName("option_questions")
        private ArrayList<OptionQuestionsModel> optionQuestions;

        private boolean isSelected;

        /**
         * Builds a copy with a new selection state while sharing the source's optionQuestions list
         * by reference.
         */
        public FieldOptionsItem(FieldOptionsItem item, boolean isSelected) {
            optionQuestions = item.optionQuestions;
            fvfSubFieldOptionId = item.fvfSubFieldOptionId;
            fvfSubFieldType = item.fvfSubFieldType;
            fvfSubFieldOptionName = item.fvfSubFieldOptionName;
            this.isSelected = isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public String getFvfSubFieldOptionName() {
            return fvfSubFieldOptionName;
        }

        public String getFvfSubFieldOptionId() {
            return fvfSubFieldOptionId;
        }

        public String getFvfSubFieldType() {
            return fvfSubFieldType;
        }

        public ArrayList<OptionQuestionsModel> getOptionQuestions() {
            return optionQuestions;
        }
    }

    /**
     * Both copy constructors copy this value, so a copy keeps the source's chosen position.
     */
    public void setSelectedAnswerPosition(int selectedAnswerPosition) {
        this.selectedAnswerPosition = selectedAnswerPosition;
    }

    public int getSelectedAnswerPosition() {
        return selectedAnswerPosition;
    }
}
