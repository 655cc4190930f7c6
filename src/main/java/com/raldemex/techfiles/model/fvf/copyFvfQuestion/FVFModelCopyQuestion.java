/*
 * Holds one question of a form as Gson maps it from JSON through the @SerializedName keys,
 * together with answer and display state that only the client sets, such as selection positions,
 * view type, remark visibility and the not-OK flag. Most server values arrive as strings. The
 * boolean helper methods turn them into answers, usually by checking for non-empty text equal to
 * "1"; the exceptions are noted on those methods. Three copy constructors duplicate an existing
 * question. They differ in which fields they carry over, whether the answer object is shared or
 * rebuilt, and what view type and barcode list the copy starts with.
 */
package com.raldemex.techfiles.model.fvf.copyFvfQuestion;

import android.text.TextUtils;

import com.raldemex.techfiles.model.ResponsibilityModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * No constructor takes plain values, so every hand-built instance starts from an existing
 * question. List and object fields are copied by reference, so a copy and its source see the same
 * option list, workflow user list and external answer list.
 */
public class FVFModelCopyQuestion {
    /**
     * Drill-down settings are stored and copied unchanged and are read back only through their two
     * plain getters.
     */
    @SerializedName("drilldown_relational_qn_id")
    private String drilldown_relational_qn_id;

    @SerializedName("drilldown_api")
    private String drilldown_api;

    /**
     * Raw attachment switch. Unlike most flags in this class, isEnableAttachment treats any
     * non-empty value other than "0" as on.
     */
    @SerializedName("enable_attachment")
    private String enable_attachment;

    public String getType_settings() {
        return type_settings;
    }


    /**
     * True only when is_sku holds "1". TextUtils.isEmpty runs first, so null or empty text gives
     * false and equalsIgnoreCase is never called on null.
     */
    public boolean isSku(){
            return !TextUtils.isEmpty(is_sku) && is_sku.equalsIgnoreCase("1");

    }

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: maps, lists, strings,
     * doubles or booleans. Callers must check the runtime type before casting.
     */
    public Object getValidation_fields() {
        return validation_fields;
    }

    public String getEsgAnswerFormula() {
        return esgAnswerFormula;
    }

    /**
     * Reads the string mapped from is_validation, not a boolean field. "1" gives true; null, empty
     * or any other text gives false.
     */
    public boolean isValidation() {
        return !TextUtils.isEmpty(isValidation) && isValidation.equalsIgnoreCase("1");
    }

    public boolean isProcessTerminate() {
        return isProcessTerminate;
    }

    public void setProcessTerminate(boolean processTerminate) {
        isProcessTerminate = processTerminate;
    }



    private boolean isProcessTerminate;

    /**
     * Label text for number-value questions, stored and copied unchanged.
     */
    @SerializedName("number_value_label")
    private String number_value_label;

    /**
     * Image upload limit kept as text. Nothing here parses it or checks its range, so callers must
     * handle null or non-numeric values.
     */
    @SerializedName("multi_imageupload_limit")
    private String multi_imageupload_limit;

    public String getMulti_imageupload_limit() {
        return multi_imageupload_limit;
    }

    public void setMulti_imageupload_limit(String multi_imageupload_limit) {
        this.multi_imageupload_limit = multi_imageupload_limit;
    }

    @SerializedName("is_sku")
    private String is_sku;

    @SerializedName("type_settings")
    private String type_settings;

    /**
     * Day counts kept as strings and returned unparsed by getPast_days and getFuture_days; no
     * bounds are applied in this class.
     */
    @SerializedName("past_days")
    private String past_days;

    @SerializedName("future_days")
    private String future_days;

    /**
     * Raw radio layout code. isButtonRadio treats only "1" as the button style.
     */
    @SerializedName("radio_viewtype")
    private String radio_viewtype;

    /**
     * Raw flag for isViewInfoButton, which is on only for "1".
     */
    @SerializedName("is_view_info_button")
    private String is_view_info_button;


    /**
     * Returned unchanged by getExternalApiViewType. It is a separate value from api_view_type,
     * which has its own getter and setter.
     */
    @SerializedName("external_api_view_type")
    private String external_api_view_type;


    /**
     * QR settings: isQrCodeAnswer and isShowQrDialogBox each read one of these and are true only
     * for "1".
     */
    @SerializedName("is_qrcode_answer")
    private String is_qrcode_answer;



    @SerializedName("is_qrcode_showalert")
    private String is_qrcode_showalert;

    /**
     * The JSON key is qr_linked_question_id, while the field and its getter drop the qr prefix.
     * Search by the key when tracing the value from the payload.
     */
    @SerializedName("qr_linked_question_id")
    private String linked_question_id;
    @SerializedName("validation_fields")
    private Object validation_fields;
    @SerializedName("is_validation")
    private String isValidation;
    @SerializedName("esg_answer_formula")
    private String esgAnswerFormula;

    /**
     * Copies a question but gives the copy its own AnswerData built from the source's, instead of
     * sharing the reference. It carries over the barcode list. It does not carry over
     * isShowRemarkView, the number range fields, optionId or materialQuantity, so those start at
     * false, null, null and "". viewType is never set here and stays 0, while the other two
     * constructors set 1. selectionPosition is forced to -1.
     */
    public FVFModelCopyQuestion(FVFModelCopyQuestion mainFieldItem, boolean isCopy){

        drilldown_relational_qn_id=mainFieldItem.drilldown_relational_qn_id;
        drilldown_api=mainFieldItem.drilldown_api;
        isProcessTerminate=mainFieldItem.isProcessTerminate;
        enable_attachment=mainFieldItem.enable_attachment;
        number_value_label=mainFieldItem.number_value_label;
        multi_imageupload_limit=mainFieldItem.multi_imageupload_limit;
        is_sku=mainFieldItem.is_sku;
        type_settings=mainFieldItem.type_settings;
        past_days=mainFieldItem.past_days;
        future_days=mainFieldItem.future_days;
        radio_viewtype=mainFieldItem.radio_viewtype;
        is_view_info_button=mainFieldItem.is_view_info_button;
        external_api_view_type=mainFieldItem.external_api_view_type;
        // Assigned by reference. The new ArrayList from the field initializer is dropped and both
        // questions share the source's list, so an add on either shows in both.
        externalApiAnswer=mainFieldItem.externalApiAnswer;
        externalApiError=mainFieldItem.externalApiError;
        is_qrcode_answer=mainFieldItem.is_qrcode_answer;
        is_qrcode_showalert=mainFieldItem.is_qrcode_showalert;
        linked_question_id=mainFieldItem.linked_question_id;
        validation_fields=mainFieldItem.validation_fields;
        isValidation=mainFieldItem.isValidation;
        esgAnswerFormula=mainFieldItem.esgAnswerFormula;
        // Field options are shared the same way, so editing an option object through the copy
        // edits the source's option too.
        fieldOptions=mainFieldItem.fieldOptions;
        fvfMainFieldId=mainFieldItem.fvfMainFieldId;
        fvfMainFieldType=mainFieldItem.fvfMainFieldType;
        fvfMainFieldName=mainFieldItem.fvfMainFieldName;
        fvfMaxQuestionNumber=mainFieldItem.fvfMaxQuestionNumber;
        plan_minimim=mainFieldItem.plan_minimim;
        plan_maximum=mainFieldItem.plan_maximum;


        is_nc_flag=mainFieldItem.is_nc_flag;
        is_nc_hold=mainFieldItem.is_nc_hold;
        // Flag text is copied as-is; the boolean helpers decode it later on each call, so no
        // decoded state needs copying.
        is_answer_image=mainFieldItem.is_answer_image;
        task_responsibility_name=mainFieldItem.task_responsibility_name;
        task_responsibility_id=mainFieldItem.task_responsibility_id;
        // Task responsibility id is copied raw. If the source still holds "0" because
        // getTaskResponsibilityID was never called on it, the copy holds "0" too.
        taskTargetDate=mainFieldItem.taskTargetDate;
        isAnswerRemark=mainFieldItem.isAnswerRemark;
        is_remark_outrange=mainFieldItem.is_remark_outrange;

        answerRemark=mainFieldItem.answerRemark;
        scoring_min_range=mainFieldItem.scoring_min_range;
        scoring_max_range=mainFieldItem.scoring_max_range;
        scoring_step_range=mainFieldItem.scoring_step_range;
        fvf_main_field_info=mainFieldItem.fvf_main_field_info;
        fvf_main_field_info2=mainFieldItem.fvf_main_field_info2;
        fvf_main_field_info3=mainFieldItem.fvf_main_field_info3;
        fvf_main_field_info4=mainFieldItem.fvf_main_field_info4;
        fvf_main_field_info5=mainFieldItem.fvf_main_field_info5;
        is_info_icon=mainFieldItem.is_info_icon;
        is_info_display_view=mainFieldItem.is_info_display_view;
        is_info_json=mainFieldItem.is_info_json;
        fvf_main_field_mask_name=mainFieldItem.fvf_main_field_mask_name;
        fvf_main_field_nc_name=mainFieldItem.fvf_main_field_nc_name;
        fvf_main_field_image=mainFieldItem.fvf_main_field_image;
        is_critical_point_mapping=mainFieldItem.is_critical_point_mapping;
        image_attachment=mainFieldItem.image_attachment;
        image_attachment_mandatory=mainFieldItem.image_attachment_mandatory;
        show_external_view_flag=mainFieldItem.show_external_view_flag;
        is_improvement=mainFieldItem.is_improvement;
        is_rnc=mainFieldItem.is_rnc;
        fvf_main_field_video=mainFieldItem.fvf_main_field_video;
        fvf_main_field_pdf=mainFieldItem.fvf_main_field_pdf;
        taskTargetDateWorkflow=mainFieldItem.taskTargetDateWorkflow;
        taskResponsibilityNameWorkflow=mainFieldItem.taskResponsibilityNameWorkflow;
        selectedTaskResponsibilityNameWorkflowPosition=mainFieldItem.selectedTaskResponsibilityNameWorkflowPosition;
        workflowType=mainFieldItem.workflowType;
        workflow_userids=mainFieldItem.workflow_userids;
        // The workflow user list is shared by reference like the other lists.
        workflow_users=mainFieldItem.workflow_users;


        // Copies the client-side answer state, so the copy starts with the same not-OK flag and
        // chosen answer index as its source.
        this.isNotOkFlag = mainFieldItem.isNotOkFlag;
        this.is_value = mainFieldItem.is_value;
        // Builds a separate AnswerData from the source's, so the two questions hold different
        // AnswerData objects. Whether values nested inside are duplicated depends on the
        // AnswerData constructor.
        this.answerData = new AnswerData(mainFieldItem.answerData);
        this.selectAnswerPosition = mainFieldItem.selectAnswerPosition;
        this.is_answer_remark_required = mainFieldItem.is_answer_remark_required;
        this.planned_value =  mainFieldItem.planned_value;
        this.is_option_image = mainFieldItem.is_option_image;
        this.api_view_type = mainFieldItem.api_view_type;
        this.is_targetdate_required = mainFieldItem.is_targetdate_required;
        this.is_countermeasure_required = mainFieldItem.is_countermeasure_required;
        this.displayInlesserEqual = mainFieldItem.displayInlesserEqual;
        this.displayIngreaterEqual = mainFieldItem.displayIngreaterEqual;
        this.is_na = mainFieldItem.is_na;
        this.sectionID = mainFieldItem.sectionID;
        this.is_rpn_question = mainFieldItem.is_rpn_question;
        this.is_number_value = mainFieldItem.is_number_value;
        this.sectionName = mainFieldItem.sectionName;
        // Reset to -1 instead of copied, so the copy starts with no selection position. The
        // field's own initial value is 0, which would read as the first position.
        this.selectionPosition = -1;
        // Only this constructor carries the barcode list over, and it shares the same list object
        // with the source.
        this.barCodeList = mainFieldItem.barCodeList;

    }

    /**
     * Copies a question, sets viewType to 1 and shares the source's AnswerData object, so an
     * answer written through either question's getAnswerData is seen by both. Unlike the
     * two-argument constructor, it carries over isShowRemarkView and the number range fields. It
     * does not carry over the barcode list (which stays null), optionId or materialQuantity.
     */
    public FVFModelCopyQuestion(FVFModelCopyQuestion preCheckQuestionsItem, boolean isTopQestionAdded, String materialQtyFlag) {

        drilldown_relational_qn_id=preCheckQuestionsItem.drilldown_relational_qn_id;
        drilldown_api=preCheckQuestionsItem.drilldown_api;
        isProcessTerminate=preCheckQuestionsItem.isProcessTerminate;
        enable_attachment=preCheckQuestionsItem.enable_attachment;
        number_value_label=preCheckQuestionsItem.number_value_label;
        multi_imageupload_limit=preCheckQuestionsItem.multi_imageupload_limit;
        is_sku=preCheckQuestionsItem.is_sku;
        type_settings=preCheckQuestionsItem.type_settings;
        past_days=preCheckQuestionsItem.past_days;
        future_days=preCheckQuestionsItem.future_days;
        radio_viewtype=preCheckQuestionsItem.radio_viewtype;
        is_view_info_button=preCheckQuestionsItem.is_view_info_button;
        external_api_view_type=preCheckQuestionsItem.external_api_view_type;
        externalApiAnswer=preCheckQuestionsItem.externalApiAnswer;
        externalApiError=preCheckQuestionsItem.externalApiError;
        is_qrcode_answer=preCheckQuestionsItem.is_qrcode_answer;
        is_qrcode_showalert=preCheckQuestionsItem.is_qrcode_showalert;
        linked_question_id=preCheckQuestionsItem.linked_question_id;
        validation_fields=preCheckQuestionsItem.validation_fields;
        isValidation=preCheckQuestionsItem.isValidation;
        esgAnswerFormula=preCheckQuestionsItem.esgAnswerFormula;
        fieldOptions=preCheckQuestionsItem.fieldOptions;
        fvfMainFieldId=preCheckQuestionsItem.fvfMainFieldId;
        fvfMainFieldType=preCheckQuestionsItem.fvfMainFieldType;
        fvfMainFieldName=preCheckQuestionsItem.fvfMainFieldName;
        fvfMaxQuestionNumber=preCheckQuestionsItem.fvfMaxQuestionNumber;
        plan_minimim=preCheckQuestionsItem.plan_minimim;
        plan_maximum=preCheckQuestionsItem.plan_maximum;
        is_nc_flag=preCheckQuestionsItem.is_nc_flag;
        is_nc_hold=preCheckQuestionsItem.is_nc_hold;
        is_answer_image=preCheckQuestionsItem.is_answer_image;
        task_responsibility_name=preCheckQuestionsItem.task_responsibility_name;
        task_responsibility_id=preCheckQuestionsItem.task_responsibility_id;
        taskTargetDate=preCheckQuestionsItem.taskTargetDate;
        isAnswerRemark=preCheckQuestionsItem.isAnswerRemark;
        is_remark_outrange=preCheckQuestionsItem.is_remark_outrange;
        answerRemark=preCheckQuestionsItem.answerRemark;
        scoring_min_range=preCheckQuestionsItem.scoring_min_range;
        scoring_max_range=preCheckQuestionsItem.scoring_max_range;
        scoring_step_range=preCheckQuestionsItem.scoring_step_range;
        fvf_main_field_info=preCheckQuestionsItem.fvf_main_field_info;
        fvf_main_field_info2=preCheckQuestionsItem.fvf_main_field_info2;
        fvf_main_field_info3=preCheckQuestionsItem.fvf_main_field_info3;
        fvf_main_field_info4=preCheckQuestionsItem.fvf_main_field_info4;
        fvf_main_field_info5=preCheckQuestionsItem.fvf_main_field_info5;
        is_info_icon=preCheckQuestionsItem.is_info_icon;
        is_info_display_view=preCheckQuestionsItem.is_info_display_view;
        is_info_json=preCheckQuestionsItem.is_info_json;
        fvf_main_field_mask_name=preCheckQuestionsItem.fvf_main_field_mask_name;
        fvf_main_field_nc_name=preCheckQuestionsItem.fvf_main_field_nc_name;
        fvf_main_field_image=preCheckQuestionsItem.fvf_main_field_image;
        is_critical_point_mapping=preCheckQuestionsItem.is_critical_point_mapping;
        image_attachment=preCheckQuestionsItem.image_attachment;
        image_attachment_mandatory=preCheckQuestionsItem.image_attachment_mandatory;
        show_external_view_flag=preCheckQuestionsItem.show_external_view_flag;
        is_improvement=preCheckQuestionsItem.is_improvement;
        is_rnc=preCheckQuestionsItem.is_rnc;
        fvf_main_field_video=preCheckQuestionsItem.fvf_main_field_video;
        fvf_main_field_pdf=preCheckQuestionsItem.fvf_main_field_pdf;
        taskTargetDateWorkflow=preCheckQuestionsItem.taskTargetDateWorkflow;
        taskResponsibilityNameWorkflow=preCheckQuestionsItem.taskResponsibilityNameWorkflow;
        selectedTaskResponsibilityNameWorkflowPosition=preCheckQuestionsItem.selectedTaskResponsibilityNameWorkflowPosition;
        workflowType=preCheckQuestionsItem.workflowType;
        workflow_userids=preCheckQuestionsItem.workflow_userids;
        workflow_users=preCheckQuestionsItem.workflow_users;
        // Remark visibility and the three number range fields are copied here; the two-argument
        // constructor leaves them at their defaults.
        isShowRemarkView=preCheckQuestionsItem.isShowRemarkView;
        isNotOkFlag=preCheckQuestionsItem.isNotOkFlag;
        is_value=preCheckQuestionsItem.is_value;
        selectAnswerPosition=preCheckQuestionsItem.selectAnswerPosition;
        number_max_range=preCheckQuestionsItem.number_max_range;
        number_min_range=preCheckQuestionsItem.number_min_range;
        is_number_range=preCheckQuestionsItem.is_number_range;
        is_option_image=preCheckQuestionsItem.is_option_image;
        api_view_type=preCheckQuestionsItem.api_view_type;
        is_na=preCheckQuestionsItem.is_na;
        displayInlesserEqual=preCheckQuestionsItem.displayInlesserEqual;
        displayIngreaterEqual=preCheckQuestionsItem.displayIngreaterEqual;
        sectionID=preCheckQuestionsItem.sectionID;
        sectionName=preCheckQuestionsItem.sectionName;
        is_rpn_question=preCheckQuestionsItem.is_rpn_question;
        is_number_value=preCheckQuestionsItem.is_number_value;

        // The same AnswerData reference as the source, not a new object. The two-argument
        // constructor builds a new one instead.
        answerData = preCheckQuestionsItem.answerData;
        is_answer_remark_required=preCheckQuestionsItem.is_answer_remark_required;
        planned_value=preCheckQuestionsItem.planned_value;
        is_targetdate_required=preCheckQuestionsItem.is_targetdate_required;
        is_countermeasure_required=preCheckQuestionsItem.is_countermeasure_required;
        // Fixed view type for copies built here. getViewType tells the two kinds of copy apart: 1
        // from this constructor, 0 from the two-argument one.
        viewType = 1;
        selectionPosition = -1;
    }

        /**
         * Options parsed from field_options. The value is null when the key is absent from the
         * JSON, since no initializer gives a default, and copies share the same list.
         */
        @SerializedName("field_options")
        private ArrayList<CopyFieldOptionsItem> fieldOptions;

        /**
         * Returns the live list, not a copy; changes reach every question sharing it.
         */
        public ArrayList<CopyFieldOptionsItem> getFieldOptions() {
            return fieldOptions;
        }
        public void setFieldOptions(ArrayList<CopyFieldOptionsItem> fieldOptions) {
            this.fieldOptions = fieldOptions;
        }


    /**
     * Question type text. isDocAttachment compares it against "Attachment" and needs it to be
     * non-null.
     */
    @SerializedName("fvf_main_field_id")
    private String fvfMainFieldId;

    @SerializedName("fvf_main_field_type")
    private String fvfMainFieldType;

    @SerializedName("fvf_main_field_name")
    private String fvfMainFieldName;

    @SerializedName("fvf_max_question_number")
    private String fvfMaxQuestionNumber;

    /**
     * Plan bounds are kept as text and returned unparsed. The key spelling plan_minimim must match
     * the payload for Gson to fill the field.
     */
    @SerializedName("plan_minimim")
    private String plan_minimim;

    @SerializedName("plan_maximum")
    private String plan_maximum;

    /**
     * Raw NC flags: isQuestionNC reads is_nc_flag, and isNcHoldRequired reads is_nc_hold with a
     * case-insensitive "1" test.
     */
    @SerializedName("is_nc_flag")
    private String is_nc_flag;
    @SerializedName("is_nc_hold")
    private String is_nc_hold;

    @SerializedName("is_answer_image")
    private String is_answer_image;


    /**
     * Task responsibility name and id are read and written through two getter styles each. Only
     * getTaskResponsibilityID rewrites "0" to "".
     */
    @SerializedName("task_responsibility_name")
    private String task_responsibility_name;

    @SerializedName("task_responsibility_id")
    private String task_responsibility_id;


    @SerializedName("task_target_date")
    private String taskTargetDate;


    /**
     * Raw flag behind isAnswerRemark. getIsAnswerRemark returns this text unchanged, while
     * isAnswerRemark turns "1" into true.
     */
    @SerializedName("is_answer_remark")
    private String isAnswerRemark;



    @SerializedName("is_remark_outrange")
    private String is_remark_outrange;


    /**
     * Remark text, set by setAnswerRemark and copied by every constructor.
     */
    @SerializedName("answer_remark")
    private String answerRemark;


    /**
     * Scoring min, max and step are kept as text and returned as stored. Any parsing, ordering of
     * min and max, or step checks are up to the caller.
     */
    @SerializedName("scoring_min_range")
    private String scoring_min_range;


    @SerializedName("scoring_max_range")
    private String scoring_max_range;

    @SerializedName("scoring_step_range")
    private String scoring_step_range;

    /**
     * Up to five info texts, each with its own getter and no processing.
     */
    @SerializedName("fvf_main_field_info")
    private String fvf_main_field_info;

    @SerializedName("fvf_main_field_info2")
    private String fvf_main_field_info2;

    public String getFvf_main_field_info2() {
        return fvf_main_field_info2;
    }

    public String getFvf_main_field_info3() {
        return fvf_main_field_info3;
    }

    public String getFvf_main_field_info4() {
        return fvf_main_field_info4;
    }

    public String getFvf_main_field_info5() {
        return fvf_main_field_info5;
    }

    @SerializedName("fvf_main_field_info3")
    private String fvf_main_field_info3;

    @SerializedName("fvf_main_field_info4")
    private String fvf_main_field_info4;


    @SerializedName("fvf_main_field_info5")
    private String fvf_main_field_info5;


    /**
     * Returned raw by getIs_info_icon. The neighbouring is_info_display_view is read by isInfoView
     * as a "1" test.
     */
    @SerializedName("is_info_icon")
    private String is_info_icon;

    @SerializedName("is_info_display_view")
    private String is_info_display_view;

    /**
     * Mapped from the key is_question_json although the field is named is_info_json. getInfo_json
     * returns it.
     */
    @SerializedName("is_question_json")
    private String is_info_json ;

    @SerializedName("fvf_main_field_mask_name")
    private String fvf_main_field_mask_name;

    @SerializedName("fvf_main_field_nc_name")
    private String fvf_main_field_nc_name;

    @SerializedName("fvf_main_field_image")
    private String fvf_main_field_image;

    @SerializedName("is_critical_point_mapping")
    private String is_critical_point_mapping;

    /**
     * Raw image attachment flags: isImageAttachment and isImageAttachmentMandatory each test for
     * exactly "1".
     */
    @SerializedName("image_attachment")
    private String image_attachment;

    @SerializedName("image_attachment_mandatory")
    private String image_attachment_mandatory;

    @SerializedName("show_external_view_flag")
    private String show_external_view_flag;


    /**
     * Improvement and RNC flags, read by isQuestionImprovement and isQuestionRNC as exact "1"
     * tests.
     */
    @SerializedName("is_improvement")
    private String is_improvement;

    @SerializedName("is_rnc")
    private String is_rnc;

    @SerializedName("fvf_main_field_video")
    private String fvf_main_field_video;

    public String getSectionID() {
        return sectionID;
    }

    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    @SerializedName("fvf_main_field_pdf")
    private String fvf_main_field_pdf;

    /**
     * Workflow values from the payload. isNotEmptyTaskResponsibalityWorkFlowName checks only the
     * name.
     */
    @SerializedName("task_target_date_workflow")
    private String taskTargetDateWorkflow;
    @SerializedName("task_responsibility_name_workflow")
    private String taskResponsibilityNameWorkflow;
    /**
     * Index of the chosen workflow responsible entry, held on the client. Every copy constructor
     * carries it over, and it starts at 0 otherwise.
     */
    private int selectedTaskResponsibilityNameWorkflowPosition;
    @SerializedName("workflow_type")
    private String workflowType;
    @SerializedName("workflow_userids")
    private String workflow_userids;
    /**
     * Entries of ResponsibilityModel.Root from workflow_users, shared by reference with copies.
     */
    @SerializedName("workflow_users")
    private ArrayList<ResponsibilityModel.Root> workflow_users;

    private boolean isShowRemarkView;
    private boolean isNotOkFlag;

    @SerializedName("is_value")
    private String is_value;

    /**
     * Starts as an empty AnswerData on construction. Each copy constructor then replaces it,
     * either with the source's object or with a new one built from it.
     */
    @SerializedName("answer_object")
    private AnswerData answerData = new AnswerData();

    /**
     * Index of the chosen answer option. It starts at 0 and all three constructors copy it.
     */
    private int selectAnswerPosition = 0;

    /**
     * Set through setOptionId; a non-empty value makes isFetchQuantity return true. No constructor
     * copies it, so every copy starts with null and isFetchQuantity false.
     */
    private String optionId;


    /**
     * Declared as 0, but every constructor resets it to -1.
     */
    private int selectionPosition = 0;

    /**
     * Returns "" for a constructed question until setMaterialQuantity is called, because no
     * constructor copies it.
     */
    public String getMaterialQuantity() {
        return materialQuantity;
    }

    /**
     * Number range bounds as text, plus the is_number_range switch that getIs_number_range
     * decodes. Only the three-argument and single-argument constructors copy them.
     */
    @SerializedName("number_max_range")
    private String number_max_range;
    @SerializedName("number_min_range")
    private String number_min_range;
    @SerializedName("is_number_range")
    private String is_number_range;

    /**
     * Held as an int, unlike the string flags around it. isImageRadio tests it against 1, and a
     * missing value reads as 0.
     */
    @SerializedName("is_option_image")
    private int is_option_image;

    /**
     * View type text with its own setter. It is separate from external_api_view_type.
     */
    @SerializedName("api_view_type")
    private String api_view_type;

    @SerializedName("is_na")
    private String is_na;

    /**
     * Raw flags for isDisplayInLesser and isDisplayInGreater; the JSON keys match the field names
     * exactly.
     */
    @SerializedName("displayInlesserEqual")
    private String displayInlesserEqual;

    @SerializedName("displayIngreaterEqual")
    private String displayIngreaterEqual;

    private String sectionID;
    private String sectionName;


    @SerializedName("is_rpn_question")
    private String is_rpn_question;

    /**
     * Accepts two codes: isNumberValue is true for "1" or "2", and isNumberValueAsNumber only for
     * "1".
     */
    @SerializedName("is_number_value")
    private String is_number_value;






    /**
     * Starts empty instead of null, so a constructed question returns "" from getMaterialQuantity.
     */
    private String materialQuantity = "";

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Stays 0 after the two-argument constructor and is set to 1 by the other two.
     */
    private int viewType;

    /**
     * Both start non-null on construction, but the copy constructors overwrite them with the
     * source's values, so a copy's list is the source's list.
     */
    private ArrayList<String> externalApiAnswer = new ArrayList<>();

    private String externalApiError = "";

    /**
     * Returns the live list; changes made by the caller show in this question and in any copy
     * sharing it.
     */
    public ArrayList<String> getExternalApiAnswer() {
        return externalApiAnswer;
    }

    public void setExternalApiAnswer(ArrayList<String> externalApiAnswer) {
        this.externalApiAnswer = externalApiAnswer;
    }

    public String getExternalApiError() {
        return externalApiError;
    }

    public void setExternalApiError(String externalApiError) {
        this.externalApiError = externalApiError;
    }


    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getTaskTargetDateWorkflow() {
        return taskTargetDateWorkflow;
    }


    public String getTaskResponsibilityNameWorkflow() {
        return taskResponsibilityNameWorkflow;
    }

    public void setTaskResponsibilityNameWorkflow(String taskResponsibilityNameWorkflow) {
        this.taskResponsibilityNameWorkflow = taskResponsibilityNameWorkflow;
    }





    public String getWorkflowUserIDs() {
        return workflow_userids;
    }

    public void setWorkflowUserIds( String  workflow_userids) {
        this.workflow_userids = workflow_userids;
    }

    public ArrayList<ResponsibilityModel.Root> getWorkflowUsers() {
        return workflow_users;
    }




    public String getWorkflowType() {
        return workflowType;
    }

    /**
     * setIsNotOkFlag and isAnswerOptionNotOKFlag write and read the same isNotOkFlag field despite
     * their different names.
     */
    public void setIsNotOkFlag(boolean isNotOkFlag) {
        this.isNotOkFlag = isNotOkFlag;
    }

    public boolean isAnswerOptionNotOKFlag() {
        return isNotOkFlag;
    }

    public int getSelectedTaskResponsibilityNameWorkflowPosition() {
        return selectedTaskResponsibilityNameWorkflowPosition;
    }

    public void setSelectedTaskResponsibilityNameWorkflowPosition(int selectedTaskResponsibilityNameWorkflowPosition) {
        this.selectedTaskResponsibilityNameWorkflowPosition = selectedTaskResponsibilityNameWorkflowPosition;
    }

    public String getScoring_min_range() {
        return scoring_min_range;
    }

    public String getScoring_max_range() {
        return scoring_max_range;
    }

    public String getScoring_step_range() {
        return scoring_step_range;
    }

    /**
     * Requirement flags decoded by isAnswerRemarkRequired, isTargetDateRequired and
     * isCounterMeasureRequired. planned_value counts as set whenever it is non-empty.
     */
    @SerializedName("is_answer_remark_required")
    private String is_answer_remark_required;

    @SerializedName("planned_value")
    private String planned_value;

    @SerializedName("is_targetdate_required")
    private String is_targetdate_required;

    @SerializedName("is_countermeasure_required")
    private String is_countermeasure_required;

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
     * Uses equals, so only the exact text "1" counts. Null or empty is false without calling
     * equals.
     */
    public boolean isAnswerRemark() {
        return !TextUtils.isEmpty(isAnswerRemark) && isAnswerRemark.equals("1");
    }

    /**
     * Returns a boxed Boolean, but never null, because it is built from a primitive expression.
     * "1" gives true.
     */
    public Boolean getIsRemarkOutRange() {
        return !TextUtils.isEmpty(is_remark_outrange) && is_remark_outrange.equals("1");
    }

    public boolean isAnswerRemarkRequired() {
        return !TextUtils.isEmpty(is_answer_remark_required) && is_answer_remark_required.equals("1");
    }

    public boolean isRpnValue() {
        return !TextUtils.isEmpty(is_rpn_question) && is_rpn_question.equals("1");
    }

    /**
     * Example: "2" gives true here while isNumberValueAsNumber gives false; "0", null or "" give
     * false in both.
     */
    public boolean isNumberValue() {
        return !TextUtils.isEmpty(is_number_value) && (is_number_value.equals("1") || is_number_value.equals("2"));
    }

    public boolean isNumberValueAsNumber() {
        return !TextUtils.isEmpty(is_number_value) && is_number_value.equals("1");
    }

    /**
     * True only for is_value "1"; null or empty is false.
     */
    public boolean isValue() {
        return (!TextUtils.isEmpty(is_value)) && is_value.equals("1");
    }

    /**
     * Depends on optionId, not on any quantity field. After setOptionId("5") it returns true;
     * after setOptionId("") it returns false.
     */
    public boolean isFetchQuantity() {
        return !TextUtils.isEmpty(optionId);
    }


    public String getTaskTargetDate() {
        return taskTargetDate;
    }


    public String getTaskResponsibilityName() {
        return task_responsibility_name;
    }


    /**
     * Has a side effect: a stored "0" is replaced by "" before returning, and the field keeps ""
     * afterwards. So getTask_responsibility_id returns "0" before the first call here and "" after
     * it. Null and other ids pass through untouched.
     */
    public String getTaskResponsibilityID() {
        if (!TextUtils.isEmpty(task_responsibility_id) && task_responsibility_id.equalsIgnoreCase("0")) {
            task_responsibility_id = "";
        }
        return task_responsibility_id;
    }

    public void setTaskResponsibilityID(String task_responsibility_id) {
        this.task_responsibility_id = task_responsibility_id;
    }

    public void setTaskTargetDate(String taskTargetDate) {
        this.taskTargetDate = taskTargetDate;
    }

    public void setTaskResponsibilityName(String taskResponsibilityName) {
        this.task_responsibility_name = taskResponsibilityName;
    }


    /**
     * True for "1" only; equalsIgnoreCase behaves like equals for a digit.
     */
    public boolean isDisplayInGreater() {
        return !TextUtils.isEmpty(displayIngreaterEqual) && displayIngreaterEqual.equalsIgnoreCase("1");
    }

    public boolean isDisplayInLesser() {
        return !TextUtils.isEmpty(displayInlesserEqual) && displayInlesserEqual.equalsIgnoreCase("1");
    }

    /**
     * True only for is_answer_image "1". getIs_answer_image returns the raw text instead.
     */
    public boolean isAnswerImage() {
        return !TextUtils.isEmpty(is_answer_image) && is_answer_image.equals("1");
    }



    /**
     * Copies the same fields in the same way as the three-argument constructor: shared AnswerData,
     * viewType 1, selectionPosition -1, and no barcode list, optionId or materialQuantity carried
     * over.
     */
    public FVFModelCopyQuestion(FVFModelCopyQuestion formFillItem) {
        drilldown_relational_qn_id=formFillItem.drilldown_relational_qn_id;
        drilldown_api=formFillItem.drilldown_api;
        isProcessTerminate=formFillItem.isProcessTerminate;
        enable_attachment=formFillItem.enable_attachment;
        number_value_label=formFillItem.number_value_label;
        multi_imageupload_limit=formFillItem.multi_imageupload_limit;
        is_sku=formFillItem.is_sku;
        type_settings=formFillItem.type_settings;
        past_days=formFillItem.past_days;
        future_days=formFillItem.future_days;
        radio_viewtype=formFillItem.radio_viewtype;
        is_view_info_button=formFillItem.is_view_info_button;
        external_api_view_type=formFillItem.external_api_view_type;
        externalApiAnswer=formFillItem.externalApiAnswer;
        externalApiError=formFillItem.externalApiError;
        is_qrcode_answer=formFillItem.is_qrcode_answer;
        is_qrcode_showalert=formFillItem.is_qrcode_showalert;
        linked_question_id=formFillItem.linked_question_id;
        validation_fields=formFillItem.validation_fields;
        isValidation=formFillItem.isValidation;
        esgAnswerFormula=formFillItem.esgAnswerFormula;
        fieldOptions=formFillItem.fieldOptions;
        fvfMainFieldId=formFillItem.fvfMainFieldId;
        fvfMainFieldType=formFillItem.fvfMainFieldType;
        fvfMainFieldName=formFillItem.fvfMainFieldName;
        fvfMaxQuestionNumber=formFillItem.fvfMaxQuestionNumber;
        plan_minimim=formFillItem.plan_minimim;
        plan_maximum=formFillItem.plan_maximum;
        is_nc_flag=formFillItem.is_nc_flag;
        is_nc_hold=formFillItem.is_nc_hold;
        is_answer_image=formFillItem.is_answer_image;
        task_responsibility_name=formFillItem.task_responsibility_name;
        task_responsibility_id=formFillItem.task_responsibility_id;
        taskTargetDate=formFillItem.taskTargetDate;
        isAnswerRemark=formFillItem.isAnswerRemark;
        is_remark_outrange=formFillItem.is_remark_outrange;
        answerRemark=formFillItem.answerRemark;
        scoring_min_range=formFillItem.scoring_min_range;
        scoring_max_range=formFillItem.scoring_max_range;
        scoring_step_range=formFillItem.scoring_step_range;
        fvf_main_field_info=formFillItem.fvf_main_field_info;
        fvf_main_field_info2=formFillItem.fvf_main_field_info2;
        fvf_main_field_info3=formFillItem.fvf_main_field_info3;
        fvf_main_field_info4=formFillItem.fvf_main_field_info4;
        fvf_main_field_info5=formFillItem.fvf_main_field_info5;
        is_info_icon=formFillItem.is_info_icon;
        is_info_display_view=formFillItem.is_info_display_view;
        is_info_json=formFillItem.is_info_json;
        fvf_main_field_mask_name=formFillItem.fvf_main_field_mask_name;
        fvf_main_field_nc_name=formFillItem.fvf_main_field_nc_name;
        fvf_main_field_image=formFillItem.fvf_main_field_image;
        is_critical_point_mapping=formFillItem.is_critical_point_mapping;
        image_attachment=formFillItem.image_attachment;
        image_attachment_mandatory=formFillItem.image_attachment_mandatory;
        show_external_view_flag=formFillItem.show_external_view_flag;
        is_improvement=formFillItem.is_improvement;
        is_rnc=formFillItem.is_rnc;
        fvf_main_field_video=formFillItem.fvf_main_field_video;
        fvf_main_field_pdf=formFillItem.fvf_main_field_pdf;
        taskTargetDateWorkflow=formFillItem.taskTargetDateWorkflow;
        taskResponsibilityNameWorkflow=formFillItem.taskResponsibilityNameWorkflow;
        selectedTaskResponsibilityNameWorkflowPosition=formFillItem.selectedTaskResponsibilityNameWorkflowPosition;
        workflowType=formFillItem.workflowType;
        workflow_userids=formFillItem.workflow_userids;
        workflow_users=formFillItem.workflow_users;
        isShowRemarkView=formFillItem.isShowRemarkView;
        isNotOkFlag=formFillItem.isNotOkFlag;
        is_value=formFillItem.is_value;
        selectAnswerPosition=formFillItem.selectAnswerPosition;
        number_max_range=formFillItem.number_max_range;
        number_min_range=formFillItem.number_min_range;
        is_number_range=formFillItem.is_number_range;
        is_option_image=formFillItem.is_option_image;
        api_view_type=formFillItem.api_view_type;
        is_na=formFillItem.is_na;
        displayInlesserEqual=formFillItem.displayInlesserEqual;
        displayIngreaterEqual=formFillItem.displayIngreaterEqual;
        sectionID=formFillItem.sectionID;
        sectionName=formFillItem.sectionName;
        is_rpn_question=formFillItem.is_rpn_question;
        is_number_value=formFillItem.is_number_value;

        // Shares the source's AnswerData, so answers written on the copy also change the source.
        answerData = formFillItem.answerData;
        is_answer_remark_required=formFillItem.is_answer_remark_required;
        planned_value=formFillItem.planned_value;
        is_targetdate_required=formFillItem.is_targetdate_required;
        is_countermeasure_required=formFillItem.is_countermeasure_required;
        viewType = 1;
        selectionPosition = -1;
    }

    public boolean isTargetDateRequired() {
        return !TextUtils.isEmpty(is_targetdate_required) && is_targetdate_required.equals("1");
    }

    public boolean isCounterMeasureRequired() {
        return !TextUtils.isEmpty(is_countermeasure_required) && is_countermeasure_required.equals("1");
    }

    /**
     * Only "1" selects the button style; any other radio_viewtype value, including null, gives
     * false.
     */
    public boolean isButtonRadio() {
        return !TextUtils.isEmpty(radio_viewtype) && radio_viewtype.equals("1");
    }

    public boolean isImageRadio() {
        return is_option_image == 1;
    }


    public String getApi_view_type() {
        return api_view_type;
    }

    public void setApi_view_type(String api_view_type) {
        this.api_view_type = api_view_type;
    }

    /**
     * Named like a getter but returns a Boolean test: true only for "1".
     */
    public Boolean getIs_number_range() {
        return !TextUtils.isEmpty(is_number_range) && is_number_range.equals("1");

    }

    public void setIs_number_range(String is_number_range) {
        this.is_number_range = is_number_range;
    }

    public String getPlan_minimim() {
        return plan_minimim;
    }
    public String getPlan_maximum() {
        return plan_maximum;
    }
    public String getNumber_min_range() {
        return number_min_range;
    }

    public void setNumber_min_range(String number_min_range) {
        this.number_min_range = number_min_range;
    }

    public String getNumber_max_range() {
        return number_max_range;
    }

    public void setNumber_max_range(String number_max_range) {
        this.number_max_range = number_max_range;
    }

    /**
     * Plain access to the chosen answer index; nothing checks that it lies within the option list.
     */
    public int getSelectAnswerPosition() {
        return selectAnswerPosition;
    }

    public void setSelectAnswerPosition(int selectAnswerPosition) {
        this.selectAnswerPosition = selectAnswerPosition;
    }

    /**
     * Only the two-argument constructor copies this list; otherwise it stays null until
     * setBarCodeList is called.
     */
    private ArrayList<String> barCodeList;

    public ArrayList<String> getBarCodeList() {
        return barCodeList;
    }

    public void setBarCodeList(ArrayList<String> barCodeList) {
        this.barCodeList = barCodeList;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    /**
     * Holds -1 after any constructor until a caller sets a position.
     */
    public int getSelectionPosition() {
        return selectionPosition;
    }

    public void setSelectionPosition(int selectionPosition) {
        this.selectionPosition = selectionPosition;
    }

    /**
     * True for any non-empty planned value, including "0", because the text is never compared to
     * anything.
     */
    public Boolean getIsPlannedValue() {
        return !TextUtils.isEmpty(planned_value);

    }
    /**
     * Boxed like getIsNA and getIsRemarkOutRange, yet never null.
     */
    public Boolean isNcHoldRequired() {
        return !TextUtils.isEmpty(is_nc_hold) && is_nc_hold.equalsIgnoreCase("1");

    }

    public String getPlannedValue() {
        return planned_value;
    }

    public void setMaterialQuantity(String materialQuantity) {
        this.materialQuantity = materialQuantity;
    }




    public String getFvfMainFieldId() {
        return fvfMainFieldId;
    }

    public String getFvfMainFieldType() {
        return fvfMainFieldType;
    }

    public String getFvfMainFieldName() {
        return fvfMainFieldName;
    }

    public String getFvfMaxQuestionNumber() {
        return fvfMaxQuestionNumber;
    }

    public String getIs_answer_image() {
        return is_answer_image;
    }

    public String getTask_responsibility_name() {
        return task_responsibility_name;
    }

    public String getTask_responsibility_id() {
        return task_responsibility_id;
    }

    public String getIsAnswerRemark() {
        return isAnswerRemark;
    }

    public String getFvf_main_field_info() {
        return fvf_main_field_info;
    }

    public String getIs_info_icon() {
        return is_info_icon;
    }

    /**
     * True only for "1"; getIs_info_icon, by contrast, returns its flag raw.
     */
    public boolean isInfoView() {
        return !TextUtils.isEmpty(is_info_display_view) && is_info_display_view.equals("1");
    }

    public String getInfo_json() {
        return is_info_json;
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

    public boolean isCriticalPointMapping() {
        return !TextUtils.isEmpty(is_critical_point_mapping) && is_critical_point_mapping.equals("1");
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
     * Exact "1" test on image_attachment, separate from the mandatory check below.
     */
    public boolean isImageAttachment() {
        return !TextUtils.isEmpty(image_attachment) && image_attachment.equals("1");

    }
    /**
     * Compares the type text ignoring case, so "attachment" and "ATTACHMENT" both give true. There
     * is no empty check first, so fvfMainFieldType must be non-null or equalsIgnoreCase throws
     * NullPointerException.
     */
    public boolean isDocAttachment() {
        return fvfMainFieldType.equalsIgnoreCase("Attachment");

    }

    public boolean isImageAttachmentMandatory() {
        return !TextUtils.isEmpty(image_attachment_mandatory ) && image_attachment_mandatory.equals("1");

    }

    /**
     * True only for is_na "1"; never null despite the boxed type.
     */
    public Boolean getIsNA() {
        return !TextUtils.isEmpty(is_na) && is_na.equals("1");
    }

    public boolean isShowExternalViewFlag() {
        return !TextUtils.isEmpty(show_external_view_flag) && show_external_view_flag.equals("1");
    }

    public boolean isQuestionImprovement() {
        return !TextUtils.isEmpty(is_improvement) && is_improvement.equals("1");
    }

    public boolean isQuestionNC() {
        return !TextUtils.isEmpty(is_nc_flag) && is_nc_flag.equals("1");
    }

    public String getFvf_main_field_video() {
        return fvf_main_field_video;
    }

    public String getFvf_main_field_pdf() {
        return fvf_main_field_pdf;
    }

    public boolean isQuestionRNC() {
        return !TextUtils.isEmpty(is_rnc) && is_rnc.equals("1");
    }

    /**
     * True when the workflow responsible name is non-null and non-empty; a string of spaces counts
     * as present.
     */
    public boolean isNotEmptyTaskResponsibalityWorkFlowName() {
        return !TextUtils.isEmpty(taskResponsibilityNameWorkflow);
    }

    public String getPast_days() {
        return past_days;
    }

    public String getFuture_days() {
        return future_days;
    }

    /**
     * Returns the live AnswerData. Depending on which constructor built this question, it may be
     * the same object as another question's.
     */
    public AnswerData getAnswerData() {
        return answerData;
    }

    /**
     * Replaces only this question's reference; another question that shared the old AnswerData
     * keeps the old object.
     */
    public void setAnswerData(AnswerData answerData) {
        this.answerData = answerData;
    }

    public boolean isQrCodeAnswer() {
        return !TextUtils.isEmpty(is_qrcode_answer) && is_qrcode_answer.equals("1");
    }

    public boolean isShowQrDialogBox() {
        return !TextUtils.isEmpty(is_qrcode_showalert) && is_qrcode_showalert.equals("1");
    }

    public String getLinked_question_id() {
        return linked_question_id;
    }

    public String getExternalApiViewType() {
        return external_api_view_type;
    }

    public boolean isViewInfoButton() {
        return !TextUtils.isEmpty(is_view_info_button) && is_view_info_button.equals("1");
    }

    public String getNumber_value_label() {
        return number_value_label;
    }

    public String getDrilldown_relational_qn_id() {
        return drilldown_relational_qn_id;
    }
    public String getDrilldown_api() {
        return drilldown_api;
    }

    /**
     * Does not look for "1": any non-empty text other than "0", ignoring case, enables
     * attachments. Example: "1", "2" or "yes" give true; "0", null or "" give false.
     */
    public boolean isEnableAttachment() {
        return !TextUtils.isEmpty(enable_attachment)&&(!enable_attachment.equalsIgnoreCase("0"));
    }



    /**
     * Raw text behind isEnableAttachment, returned unchanged so callers can see values such as "2"
     * that the boolean folds into true.
     */
    public String getEnable_attachment() {
        return enable_attachment;
    }
}
