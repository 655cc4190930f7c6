/*
 * Holds one form question as Gson fills it from the JSON keys named in its @SerializedName
 * annotations, plus the answer state the app records while the question is answered. Most string
 * flags are read through boolean getters that test for "1", so a null, empty or other value reads
 * as false. Three copy constructors build new instances from an existing question. Two of them
 * carry the answer over, and one keeps the question setup but clears most answer fields. All three
 * copies are shallow, so lists and nested objects stay shared with the source question.
 */
package com.raldemex.techfiles.model.fvf;

import android.text.TextUtils;

import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.fvf.workFlow.WorkFlowResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Mutable model with no checks in its setters. Every getter returns the stored reference, so a
 * caller that edits a returned list is editing this question's list.
 */
public class FVFModelQuestion {

    /**
     * Starts as the empty string, so isEnableAttachment reads false until Gson or a copy
     * constructor sets it. All three constructors copy the parent's value, so a null in the parent
     * becomes null here.
     */
    @SerializedName("enable_attachment")
    private String enable_attachment = "";
    @SerializedName("drilldown_relational_qn_id")
    private String drilldown_relational_qn_id;
    @SerializedName("drilldown_api")
    private String drilldown_api;
    /**
     * An empty list is the starting value when the JSON has no field_options key. Every copy
     * constructor reuses the parent's list instead of cloning it, so editing an option through one
     * copy changes it for all of them.
     */
    @SerializedName("field_options")
    private ArrayList<FieldOptionsItem> fieldOptions = new ArrayList<>();
    @SerializedName("number_value_label")
    private String number_value_label;
    @SerializedName("multi_imageupload_limit")
    private String multi_imageupload_limit;
    @SerializedName("type_settings")
    private String type_settings;
    @SerializedName("is_sku")
    private String is_sku;
    @SerializedName("past_days")
    private String past_days;
    @SerializedName("future_days")
    private String future_days;
    @SerializedName("is_view_info_button")
    private String is_view_info_button;
    @SerializedName("external_api_view_type")
    private String external_api_view_type;
    @SerializedName("is_qrcode_answer")
    private String is_qrcode_answer;
    /**
     * Declared as Object, so Gson's default handling stores whatever shape the JSON has: a map, a
     * list, a String, a Double or a Boolean. Callers of getValidation_fields must check the
     * runtime type before they use it.
     */
    @SerializedName("validation_fields")
    private Object validation_fields;
    @SerializedName("is_validation")
    private String isValidation;
    private ArrayList<FieldOptionsItem> fieldOptionsItemArrayList = new ArrayList<>();
    @SerializedName("esg_answer_formula")
    private String esgAnswerFormula;
    /**
     * All three constructors copy this field, the answer-clearing one included. A value stored
     * with setFvf_qrscan_answer_id on a source question therefore appears on every copy made from
     * it.
     */
    private String fvf_qrscan_answer_id = "";
    /**
     * No constructor assigns this field, so every copy starts with the empty string from this
     * initializer.
     */
    private String qrScanView = "";
    @SerializedName("qr_linked_question_id")
    private String linked_question_id;
    @SerializedName("is_qrcode_showalert")
    private String is_qrcode_showalert;
    @SerializedName("fvf_main_field_id")
    private String fvfMainFieldId;
    @SerializedName("fvf_main_field_type")
    private String fvfMainFieldType;

    @SerializedName("fvf_main_field_name")
    private String fvfMainFieldName;
    @SerializedName("fvf_max_question_number")
    private String fvfMaxQuestionNumber;
    @SerializedName("plan_minimim")
    private String plan_minimim;
    @SerializedName("plan_maximum")
    private String plan_maximum;
    @SerializedName("is_nc_flag")
    private String is_nc_flag;
    @SerializedName("is_na")
    private String is_na;
    /**
     * Starts as an empty list, so getNumber_value returns a list rather than null unless
     * setNumber_value or Gson stores null.
     */
    private ArrayList<String> number_value = new ArrayList<>();
    private String lat_long;
    @SerializedName("is_answer_image")
    private String is_answer_image;
    @SerializedName("task_responsibility_name")
    private String task_responsibility_name;
    @SerializedName("task_responsibility_id")
    private String task_responsibility_id;
    @SerializedName("task_target_date")
    private String taskTargetDate;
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

    @SerializedName("fvf_main_field_info")
    private String fvf_main_field_info;
    @SerializedName("fvf_main_field_info2")
    private String fvf_main_field_info2;
    @SerializedName("fvf_main_field_info3")
    private String fvf_main_field_info3;
    @SerializedName("fvf_main_field_info4")
    private String fvf_main_field_info4;
    @SerializedName("fvf_main_field_info5")
    private String fvf_main_field_info5;
    @SerializedName("is_info_icon")
    private String is_info_icon;
    @SerializedName("fvf_main_field_mask_name")
    private String fvf_main_field_mask_name;
    @SerializedName("fvf_main_field_nc_name")
    private String fvf_main_field_nc_name;
    @SerializedName("fvf_main_field_image")
    private String fvf_main_field_image;

    @SerializedName("fvf_main_field_video")
    private String fvf_main_field_video;
    @SerializedName("fvf_main_field_pdf")
    private String fvf_main_field_pdf;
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
    @SerializedName("task_target_date_workflow")
    private String taskTargetDateWorkflow;
    @SerializedName("task_responsibility_name_workflow")
    private String taskResponsibilityNameWorkflow;
    /**
     * A local selection index with no JSON annotation. Unlike most answer state, all three
     * constructors copy it, the answer-clearing one included.
     */
    private int selectedTaskResponsibilityNameWorkflowPosition;
    @SerializedName("workflow_type")
    private String workflowType;
    @SerializedName("workflow_userids")
    private String workflow_userids;
    /**
     * Has no setter, so it changes only through Gson or by editing the list that getWorkflowUsers
     * returns. Each copy shares this same list object.
     */
    @SerializedName("workflow_users")
    private ArrayList<ResponsibilityModel.Root> workflow_users;

    private String optionId;
    private boolean isShowRemarkView;
    private boolean isProcessTerminate;
    /**
     * Starts empty. The answer-clearing constructor replaces it with a new list, while the other
     * two constructors reuse the parent's list.
     */
    private ArrayList<String> externalApiAnswer = new ArrayList<>();
    /**
     * Starts as the empty string, but the answer-clearing constructor sets it to null. Readers
     * should therefore treat null and empty the same way.
     */
    private String externalApiError = "";
    private String answer;
    private String workFlowName;
    private String answerUrl;
    /**
     * An int, so it defaults to 0. The answer-clearing constructor also sets 0 explicitly, and the
     * other constructors copy the parent's index.
     */
    private int selectedAnswerPosition;
    private String selectedAnswerTime;
    private String answerDocument;
    private String answerImage;
    private String answerImageUrl;
    private boolean isNCSelected;
    private boolean isImprovement;
    private boolean isRepeatedNC;
    private String ncRemark;
    private boolean isNotOkFlag;
    private String counterMeasure;
    /**
     * -1 is the starting value. All three constructors set -1 again instead of copying it, so a
     * copy never inherits the parent's selection.
     */
    private int selectionPosition = -1;
    @SerializedName("is_value")
    private String is_value;
    private String material_value;
    /**
     * Stored as an int, so Gson needs a JSON number or a numeric string for this key. When the key
     * is missing the value stays 0, and isImageRadio compares it with 1.
     */
    @SerializedName("is_option_image")
    private int is_option_image;

    @SerializedName("radio_viewtype")
    private String radio_viewtype;

    @SerializedName("planned_value")
    private String planned_value;
    /**
     * An answer-time flag, separate from the is_na JSON string that getIsNA reads. setNA changes
     * only this boolean and leaves is_na as it is.
     */
    private boolean isNA = false;
    private String answerImageLocalPath;
    private String answerImageMainLocalPath;
    private String answerDocumentLocalPath;
    @SerializedName("is_targetdate_required")
    private String is_targetdate_required;
    @SerializedName("is_countermeasure_required")
    private String is_countermeasure_required;
    private String sectionID;
    private String sectionName;
    @SerializedName("is_rpn_question")
    private String is_rpn_question;
    @SerializedName("is_number_value")
    private String is_number_value;
    @SerializedName("is_info_display_view")
    private String is_info_display_view;
    /**
     * Filled from the JSON key is_question_json. getInfo_json returns the raw string without
     * parsing it.
     */
    @SerializedName("is_question_json")
    private String is_info_json;
    @SerializedName("is_number_range")
    private String is_number_range;
    @SerializedName("number_max_range")
    private String number_max_range;
    @SerializedName("number_min_range")
    private String number_min_range;
    @SerializedName("is_fetchqty_btn")
    private String is_fetchqty_btn;
    /**
     * A runtime flag, separate from the is_nc_hold JSON string. isNcHold returns this field, while
     * isNcHoldRequired parses is_nc_hold, and nothing in this class keeps the two in step.
     */
    private boolean ncHold = false;
    @SerializedName("is_nc_hold")
    private String is_nc_hold;
    @SerializedName("is_answer_remark_required")
    private String is_answer_remark_required;
    @SerializedName("is_remark_outrange")
    private String is_remark_outrange;
    @SerializedName("displayInlesserEqual")
    private String displayInlesserEqual;
    @SerializedName("displayIngreaterEqual")
    private String displayIngreaterEqual;
    @SerializedName("is_autofill_answer")
    private String is_autofill_answer;
    @SerializedName("is_camera_only")
    private String is_camera_only;
    @SerializedName("api_view_type")
    private String api_view_type;

    /**
     * Has no initializer, so it is null until set. Only the answer-clearing constructor copies it,
     * and that copy shares the parent's list.
     */
    private ArrayList<String> barCodeList;


    /**
     * Starts as the empty string, and no constructor copies it. Every copy therefore begins with
     * an empty quantity.
     */
    private String materialQuantity = "";


    /**
     * The list-view and plain copy constructors set this to 1. The answer-clearing constructor
     * does not assign it, so it stays at the int default 0 until setViewType is called.
     */
    private int viewType;
    /**
     * All three constructors set this back to null, so a workflow response never carries over to a
     * copy.
     */
    private WorkFlowResponse workFlowResponse = null;
    /**
     * The answer-clearing constructor resets this field and the two after it to null.
     */
    private String answerEnableDocument;
    private String answerEnableDocumentUrl;
    private String answerEnableDocumentLocalPath;

    /**
     * Shallow copy that keeps both the question setup and the recorded answer. Lists such as
     * fieldOptions, number_value, externalApiAnswer and workflow_users are the parent's own
     * objects. parent must be non-null, because every assignment reads from it. optionId,
     * barCodeList, qrScanView, materialQuantity and fieldOptionsItemArrayList are not assigned, so
     * they keep their starting values.
     */
    public FVFModelQuestion(boolean isListView, FVFModelQuestion parent) {
        this.drilldown_relational_qn_id = parent.drilldown_relational_qn_id;
        this.drilldown_api = parent.drilldown_api;
        // Shares the option list by reference, so a change to an option made through this copy is
        // visible through the parent too.
        this.fieldOptions = parent.fieldOptions;
        this.enable_attachment = parent.enable_attachment;
        this.number_value_label = parent.number_value_label;
        this.multi_imageupload_limit = parent.multi_imageupload_limit;
        this.type_settings = parent.type_settings;
        this.is_sku = parent.is_sku;
        this.past_days = parent.past_days;
        this.future_days = parent.future_days;
        this.is_view_info_button = parent.is_view_info_button;
        this.external_api_view_type = parent.external_api_view_type;
        this.is_qrcode_answer = parent.is_qrcode_answer;
        this.validation_fields = parent.validation_fields;
        this.isValidation = parent.isValidation;
        this.esgAnswerFormula = parent.esgAnswerFormula;
        this.fvf_qrscan_answer_id = parent.fvf_qrscan_answer_id;
        this.linked_question_id = parent.linked_question_id;
        this.is_qrcode_showalert = parent.is_qrcode_showalert;
        this.fvfMainFieldId = parent.fvfMainFieldId;
        this.fvfMainFieldType = parent.fvfMainFieldType;
        this.fvfMainFieldName = parent.fvfMainFieldName;
        this.fvfMaxQuestionNumber = parent.fvfMaxQuestionNumber;
        this.plan_minimim = parent.plan_minimim;
        this.plan_maximum = parent.plan_maximum;
        this.is_nc_flag = parent.is_nc_flag;
        this.is_na = parent.is_na;
        this.is_answer_image = parent.is_answer_image;
        this.task_responsibility_name = parent.task_responsibility_name;
        this.task_responsibility_id = parent.task_responsibility_id;
        this.taskTargetDate = parent.taskTargetDate;
        this.isAnswerRemark = parent.isAnswerRemark;
        this.answerRemark = parent.answerRemark;
        this.scoring_min_range = parent.scoring_min_range;
        this.scoring_max_range = parent.scoring_max_range;
        this.scoring_step_range = parent.scoring_step_range;
        this.fvf_main_field_info = parent.fvf_main_field_info;
        this.fvf_main_field_info2 = parent.fvf_main_field_info2;
        this.fvf_main_field_info3 = parent.fvf_main_field_info3;
        this.fvf_main_field_info4 = parent.fvf_main_field_info4;
        this.fvf_main_field_info5 = parent.fvf_main_field_info5;
        this.is_info_icon = parent.is_info_icon;
        this.fvf_main_field_mask_name = parent.fvf_main_field_mask_name;
        this.fvf_main_field_nc_name = parent.fvf_main_field_nc_name;
        this.fvf_main_field_image = parent.fvf_main_field_image;
        this.fvf_main_field_video = parent.fvf_main_field_video;
        this.fvf_main_field_pdf = parent.fvf_main_field_pdf;
        this.is_critical_point_mapping = parent.is_critical_point_mapping;
        this.image_attachment = parent.image_attachment;
        this.image_attachment_mandatory = parent.image_attachment_mandatory;
        this.show_external_view_flag = parent.show_external_view_flag;
        this.is_improvement = parent.is_improvement;
        this.is_rnc = parent.is_rnc;
        this.taskTargetDateWorkflow = parent.taskTargetDateWorkflow;
        this.taskResponsibilityNameWorkflow = parent.taskResponsibilityNameWorkflow;
        this.selectedTaskResponsibilityNameWorkflowPosition = parent.selectedTaskResponsibilityNameWorkflowPosition;
        this.workflowType = parent.workflowType;
        this.workflow_userids = parent.workflow_userids;
        this.workflow_users = parent.workflow_users;
        this.isShowRemarkView = parent.isShowRemarkView;
        this.isProcessTerminate = parent.isProcessTerminate;
        // Shares the parent's list object, so external answers added later through either question
        // appear on both.
        this.externalApiAnswer = parent.externalApiAnswer;
        this.externalApiError = parent.externalApiError;
        this.answer = parent.answer;
        this.lat_long = parent.lat_long;
        this.workFlowName = parent.workFlowName;
        this.answerUrl = parent.answerUrl;
        this.selectedAnswerPosition = parent.selectedAnswerPosition;
        this.selectedAnswerTime = parent.selectedAnswerTime;
        this.answerDocument = parent.answerDocument;
        this.answerImage = parent.answerImage;
        this.answerImageUrl = parent.answerImageUrl;
        this.isNCSelected = parent.isNCSelected;
        this.isImprovement = parent.isImprovement;
        this.isRepeatedNC = parent.isRepeatedNC;
        this.ncRemark = parent.ncRemark;
        this.isNotOkFlag = parent.isNotOkFlag;
        this.counterMeasure = parent.counterMeasure;
        this.is_value = parent.is_value;
        this.material_value = parent.material_value;
        // The same list object as the parent's, unlike the answer-clearing constructor, which
        // creates a new one.
        this.number_value = parent.number_value;
        this.is_option_image = parent.is_option_image;
        this.radio_viewtype = parent.radio_viewtype;
        this.planned_value = parent.planned_value;
        this.isNA = parent.isNA;
        this.answerImageLocalPath = parent.answerImageLocalPath;
        this.answerImageMainLocalPath = parent.answerImageMainLocalPath;
        this.answerDocumentLocalPath = parent.answerDocumentLocalPath;
        this.answerEnableDocumentUrl = parent.answerEnableDocumentUrl;
        this.answerEnableDocument = parent.answerEnableDocument;
        this.answerEnableDocumentLocalPath = parent.answerEnableDocumentLocalPath;
        this.is_targetdate_required = parent.is_targetdate_required;
        this.is_countermeasure_required = parent.is_countermeasure_required;
        this.sectionID = parent.sectionID;
        this.sectionName = parent.sectionName;
        this.is_rpn_question = parent.is_rpn_question;
        this.is_number_value = parent.is_number_value;
        this.is_info_display_view = parent.is_info_display_view;
        this.is_info_json = parent.is_info_json;
        this.is_number_range = parent.is_number_range;
        this.number_max_range = parent.number_max_range;
        this.number_min_range = parent.number_min_range;
        this.is_fetchqty_btn = parent.is_fetchqty_btn;
        this.ncHold = parent.ncHold;
        this.is_nc_hold = parent.is_nc_hold;
        this.is_answer_remark_required = parent.is_answer_remark_required;
        this.is_remark_outrange = parent.is_remark_outrange;
        this.displayInlesserEqual = parent.displayInlesserEqual;
        this.displayIngreaterEqual = parent.displayIngreaterEqual;
        this.is_autofill_answer = parent.is_autofill_answer;
        this.is_camera_only = parent.is_camera_only;
        this.api_view_type = parent.api_view_type;
        // These three are fixed values rather than copies of the parent's fields: view type 1, no
        // selection (-1) and no workflow response.
        this.viewType = 1;
        this.selectionPosition = -1;
        this.workFlowResponse = null;
    }

    /**
     * Builds a blank copy of the question. The setup flags and some entered values are copied,
     * while the answer, attachments, NC flags and external-API results are cleared. Entered values
     * that survive include answerRemark, taskTargetDate, task_responsibility_name,
     * task_responsibility_id, workflowType and the workflow selection position. viewType is never
     * assigned here, so the copy's viewType is 0. parent must be non-null.
     */
    public FVFModelQuestion(FVFModelQuestion parent, boolean isCopy) {
        this.drilldown_relational_qn_id = parent.drilldown_relational_qn_id;
        this.drilldown_api = parent.drilldown_api;
        // The option list is still shared with the parent, even though the answer is cleared.
        // Editing an option through the blank copy therefore also changes it for the parent.
        this.fieldOptions = parent.fieldOptions;
        this.enable_attachment = parent.enable_attachment;
        this.number_value_label = parent.number_value_label;
        this.multi_imageupload_limit = parent.multi_imageupload_limit;
        this.type_settings = parent.type_settings;
        this.is_sku = parent.is_sku;
        this.past_days = parent.past_days;
        this.future_days = parent.future_days;
        this.is_view_info_button = parent.is_view_info_button;
        this.external_api_view_type = parent.external_api_view_type;
        this.is_qrcode_answer = parent.is_qrcode_answer;
        this.validation_fields = parent.validation_fields;
        this.isValidation = parent.isValidation;
        this.esgAnswerFormula = parent.esgAnswerFormula;
        // The QR scan answer id is kept even though the other answer fields are cleared below.
        this.fvf_qrscan_answer_id = parent.fvf_qrscan_answer_id;
        this.linked_question_id = parent.linked_question_id;
        this.is_qrcode_showalert = parent.is_qrcode_showalert;
        this.fvfMainFieldId = parent.fvfMainFieldId;
        this.fvfMainFieldType = parent.fvfMainFieldType;
        this.fvfMainFieldName = parent.fvfMainFieldName;
        this.fvfMaxQuestionNumber = parent.fvfMaxQuestionNumber;
        this.plan_minimim = parent.plan_minimim;
        this.plan_maximum = parent.plan_maximum;
        this.is_nc_flag = parent.is_nc_flag;
        this.is_na = parent.is_na;
        // Only the JSON hold flag is copied here. The ncHold boolean is copied further down, after
        // the range fields.
        this.is_nc_hold = parent.is_nc_hold;
        this.is_answer_image = parent.is_answer_image;
        this.task_responsibility_name = parent.task_responsibility_name;
        this.task_responsibility_id = parent.task_responsibility_id;
        this.taskTargetDate = parent.taskTargetDate;
        this.isAnswerRemark = parent.isAnswerRemark;
        // The remark text carries over, although the question's answer does not.
        this.answerRemark = parent.answerRemark;
        this.scoring_min_range = parent.scoring_min_range;
        this.scoring_max_range = parent.scoring_max_range;
        this.scoring_step_range = parent.scoring_step_range;
        this.fvf_main_field_info = parent.fvf_main_field_info;
        this.fvf_main_field_info2 = parent.fvf_main_field_info2;
        this.fvf_main_field_info3 = parent.fvf_main_field_info3;
        this.fvf_main_field_info4 = parent.fvf_main_field_info4;
        this.fvf_main_field_info5 = parent.fvf_main_field_info5;
        this.is_info_icon = parent.is_info_icon;
        this.fvf_main_field_mask_name = parent.fvf_main_field_mask_name;
        this.fvf_main_field_nc_name = parent.fvf_main_field_nc_name;
        this.fvf_main_field_image = parent.fvf_main_field_image;
        this.fvf_main_field_video = parent.fvf_main_field_video;
        this.fvf_main_field_pdf = parent.fvf_main_field_pdf;
        this.is_critical_point_mapping = parent.is_critical_point_mapping;
        this.image_attachment = parent.image_attachment;
        this.image_attachment_mandatory = parent.image_attachment_mandatory;
        this.show_external_view_flag = parent.show_external_view_flag;
        this.is_improvement = parent.is_improvement;
        this.is_rnc = parent.is_rnc;
        this.taskTargetDateWorkflow = parent.taskTargetDateWorkflow;
        this.taskResponsibilityNameWorkflow = parent.taskResponsibilityNameWorkflow;
        // The workflow assignment, selected position and type are all kept, so the blank copy
        // still points at the parent's workflow choice.
        this.selectedTaskResponsibilityNameWorkflowPosition = parent.selectedTaskResponsibilityNameWorkflowPosition;
        this.workflowType = parent.workflowType;
        this.workflow_userids = parent.workflow_userids;
        this.workflow_users = parent.workflow_users;
        // material_value survives the reset. counterMeasure, isNotOkFlag, selectedAnswerPosition
        // and number_value start cleared, and number_value is a new list, not the parent's.
        this.counterMeasure = null;
        this.isNotOkFlag = false;
        this.is_value = parent.is_value;
        this.material_value = parent.material_value;
        this.number_value = new ArrayList<>();
        this.selectedAnswerPosition = 0;
        this.is_option_image = parent.is_option_image;
        this.radio_viewtype = parent.radio_viewtype;
        this.is_answer_remark_required = parent.is_answer_remark_required;
        this.is_remark_outrange = parent.is_remark_outrange;
        this.planned_value = parent.planned_value;
        this.is_targetdate_required = parent.is_targetdate_required;
        this.is_countermeasure_required = parent.is_countermeasure_required;
        this.displayInlesserEqual = parent.displayInlesserEqual;
        this.displayIngreaterEqual = parent.displayIngreaterEqual;
        this.is_number_range = parent.is_number_range;
        this.number_max_range = parent.number_max_range;
        this.number_min_range = parent.number_min_range;
        this.ncHold = parent.ncHold;
        /*answer state is reset for the copy*/
        this.answer = null;
        this.workFlowName = null;
        this.lat_long = null;
        // A new list, so answers added later to the copy stay out of the parent's
        // externalApiAnswer.
        this.externalApiAnswer = new ArrayList<>();
        // Set to null, not to the empty string the field starts with.
        this.externalApiError = null;
        this.answerUrl = null;
        this.selectedAnswerTime = null;
        this.answerDocument = null;
        this.answerImage = null;
        this.answerImageUrl = null;
        this.ncRemark = null;
        this.isShowRemarkView = false;
        this.isProcessTerminate = false;
        this.isNCSelected = false;
        this.isImprovement = false;
        this.isRepeatedNC = false;
        this.isNA = false;
        this.answerImageLocalPath = null;
        this.answerImageMainLocalPath = null;
        this.answerDocumentLocalPath = null;
        this.answerEnableDocument = null;
        this.answerEnableDocumentLocalPath = null;
        this.answerEnableDocumentUrl = null;
        // Section placement carries over, so the blank copy stays in the parent's section.
        this.sectionID = parent.sectionID;
        this.is_rpn_question = parent.is_rpn_question;
        this.is_number_value = parent.is_number_value;
        this.is_fetchqty_btn = parent.is_fetchqty_btn;
        this.sectionName = parent.sectionName;
        this.is_info_display_view = parent.is_info_display_view;
        this.is_info_json = parent.is_info_json;
        this.selectionPosition = -1;
        this.api_view_type = parent.api_view_type;
        this.is_autofill_answer = parent.is_autofill_answer;
        this.is_camera_only = parent.is_camera_only;
        // Shared by reference here. The other two constructors leave barCodeList null.
        this.barCodeList = parent.barCodeList;
        this.workFlowResponse = null;
    }

    /**
     * Shallow copy with the same effect as the list-view constructor for the question setup and
     * the answer. Every list and nested object is the parent's own reference, so changing a list
     * through either object changes it for both. optionId, barCodeList, qrScanView and
     * materialQuantity keep their starting values. parent must be non-null.
     */
    public FVFModelQuestion(FVFModelQuestion parent) {
        this.drilldown_relational_qn_id = parent.drilldown_relational_qn_id;
        this.drilldown_api = parent.drilldown_api;
        this.fieldOptions = parent.fieldOptions;
        this.enable_attachment = parent.enable_attachment;
        this.number_value_label = parent.number_value_label;
        this.multi_imageupload_limit = parent.multi_imageupload_limit;
        this.type_settings = parent.type_settings;
        this.is_sku = parent.is_sku;
        this.past_days = parent.past_days;
        this.future_days = parent.future_days;
        this.lat_long = parent.lat_long;
        this.is_view_info_button = parent.is_view_info_button;
        this.external_api_view_type = parent.external_api_view_type;
        this.is_qrcode_answer = parent.is_qrcode_answer;
        this.validation_fields = parent.validation_fields;
        this.isValidation = parent.isValidation;
        this.esgAnswerFormula = parent.esgAnswerFormula;
        this.fvf_qrscan_answer_id = parent.fvf_qrscan_answer_id;
        this.linked_question_id = parent.linked_question_id;
        this.is_qrcode_showalert = parent.is_qrcode_showalert;
        this.fvfMainFieldId = parent.fvfMainFieldId;
        this.fvfMainFieldType = parent.fvfMainFieldType;
        this.fvfMainFieldName = parent.fvfMainFieldName;
        this.fvfMaxQuestionNumber = parent.fvfMaxQuestionNumber;
        this.plan_minimim = parent.plan_minimim;
        this.plan_maximum = parent.plan_maximum;
        this.is_nc_flag = parent.is_nc_flag;
        this.is_na = parent.is_na;
        this.is_answer_image = parent.is_answer_image;
        this.task_responsibility_name = parent.task_responsibility_name;
        this.task_responsibility_id = parent.task_responsibility_id;
        this.taskTargetDate = parent.taskTargetDate;
        this.isAnswerRemark = parent.isAnswerRemark;
        this.answerRemark = parent.answerRemark;
        this.scoring_min_range = parent.scoring_min_range;
        this.scoring_max_range = parent.scoring_max_range;
        this.scoring_step_range = parent.scoring_step_range;
        this.fvf_main_field_info = parent.fvf_main_field_info;
        this.fvf_main_field_info2 = parent.fvf_main_field_info2;
        this.fvf_main_field_info3 = parent.fvf_main_field_info3;
        this.fvf_main_field_info4 = parent.fvf_main_field_info4;
        this.fvf_main_field_info5 = parent.fvf_main_field_info5;
        this.is_info_icon = parent.is_info_icon;
        this.fvf_main_field_mask_name = parent.fvf_main_field_mask_name;
        this.fvf_main_field_nc_name = parent.fvf_main_field_nc_name;
        this.fvf_main_field_image = parent.fvf_main_field_image;
        this.fvf_main_field_video = parent.fvf_main_field_video;
        this.fvf_main_field_pdf = parent.fvf_main_field_pdf;
        this.is_critical_point_mapping = parent.is_critical_point_mapping;
        this.image_attachment = parent.image_attachment;
        this.image_attachment_mandatory = parent.image_attachment_mandatory;
        this.show_external_view_flag = parent.show_external_view_flag;
        this.is_improvement = parent.is_improvement;
        this.is_rnc = parent.is_rnc;
        this.taskTargetDateWorkflow = parent.taskTargetDateWorkflow;
        this.taskResponsibilityNameWorkflow = parent.taskResponsibilityNameWorkflow;
        this.selectedTaskResponsibilityNameWorkflowPosition = parent.selectedTaskResponsibilityNameWorkflowPosition;
        this.workflowType = parent.workflowType;
        this.workflow_userids = parent.workflow_userids;
        this.workflow_users = parent.workflow_users;
        this.isShowRemarkView = parent.isShowRemarkView;
        this.isProcessTerminate = parent.isProcessTerminate;
        // The parent's list object is reused, not cloned.
        this.externalApiAnswer = parent.externalApiAnswer;
        this.externalApiError = parent.externalApiError;
        this.answer = parent.answer;
        this.workFlowName = parent.workFlowName;
        this.answerUrl = parent.answerUrl;
        this.selectedAnswerPosition = parent.selectedAnswerPosition;
        this.selectedAnswerTime = parent.selectedAnswerTime;
        this.answerDocument = parent.answerDocument;
        this.answerImage = parent.answerImage;
        this.answerImageUrl = parent.answerImageUrl;
        this.isNCSelected = parent.isNCSelected;
        this.isImprovement = parent.isImprovement;
        this.isRepeatedNC = parent.isRepeatedNC;
        this.ncRemark = parent.ncRemark;
        this.isNotOkFlag = parent.isNotOkFlag;
        this.counterMeasure = parent.counterMeasure;
        this.is_value = parent.is_value;
        this.material_value = parent.material_value;
        this.number_value = parent.number_value;
        this.is_option_image = parent.is_option_image;
        this.radio_viewtype = parent.radio_viewtype;
        this.planned_value = parent.planned_value;
        this.isNA = parent.isNA;
        this.answerImageLocalPath = parent.answerImageLocalPath;
        this.answerImageMainLocalPath = parent.answerImageMainLocalPath;
        this.answerDocumentLocalPath = parent.answerDocumentLocalPath;

        this.is_targetdate_required = parent.is_targetdate_required;
        this.is_countermeasure_required = parent.is_countermeasure_required;
        this.sectionID = parent.sectionID;
        this.sectionName = parent.sectionName;
        this.is_rpn_question = parent.is_rpn_question;
        this.is_number_value = parent.is_number_value;
        this.is_info_display_view = parent.is_info_display_view;
        this.is_info_json = parent.is_info_json;
        this.is_number_range = parent.is_number_range;
        this.number_max_range = parent.number_max_range;
        this.number_min_range = parent.number_min_range;
        this.is_fetchqty_btn = parent.is_fetchqty_btn;
        this.ncHold = parent.ncHold;
        this.is_nc_hold = parent.is_nc_hold;
        this.is_answer_remark_required = parent.is_answer_remark_required;
        this.is_remark_outrange = parent.is_remark_outrange;
        this.displayInlesserEqual = parent.displayInlesserEqual;
        this.displayIngreaterEqual = parent.displayIngreaterEqual;
        this.is_autofill_answer = parent.is_autofill_answer;
        this.is_camera_only = parent.is_camera_only;
        this.api_view_type = parent.api_view_type;

        // The view type, selection and workflow response are fixed values rather than copies of
        // the parent's.
        this.viewType = 1;
        this.selectionPosition = -1;
        this.workFlowResponse = null;
    }

    /**
     * Returns null on any freshly copied question, because every constructor clears this field.
     */
    public WorkFlowResponse getWorkFlowResponse() {
        return workFlowResponse;
    }

    public void setWorkFlowResponse(WorkFlowResponse workFlowResponse) {
        this.workFlowResponse = workFlowResponse;
    }

    public String getPast_days() {
        return past_days;
    }

    public String getFuture_days() {
        return future_days;
    }

    /**
     * Returns the live list. Adding to it changes this question and no other, since copies never
     * share this field.
     */
    public ArrayList<FieldOptionsItem> getFieldOptionsItemArrayList() {
        return fieldOptionsItemArrayList;
    }

    public String getType_settings() {
        return type_settings;
    }

    /**
     * Replaces this question's reference only. It has no effect on any copy.
     */
    public void setFieldOptionsItemArrayList(ArrayList<FieldOptionsItem> fieldOptionsItemArrayList) {
        this.fieldOptionsItemArrayList = fieldOptionsItemArrayList;
    }

    public String getEsgAnswerFormula() {
        return esgAnswerFormula;
    }

    /**
     * Returns whatever Gson built for validation_fields, or null when the key was absent. The
     * caller must check its type.
     */
    public Object getValidation_fields() {
        return validation_fields;
    }

    public String getAnswerImageLocalPath() {
        return answerImageLocalPath;
    }

    public void setAnswerImageLocalPath(String answerImageLocalPath) {
        this.answerImageLocalPath = answerImageLocalPath;
    }

    public String getFvf_qrscan_answer_id() {
        return fvf_qrscan_answer_id;
    }

    public void setFvf_qrscan_answer_id(String fvf_qrscan_answer_id) {
        this.fvf_qrscan_answer_id = fvf_qrscan_answer_id;
    }

    public String getQrScanView() {
        return qrScanView;
    }

    public void setQrScanView(String qrScanView) {
        this.qrScanView = qrScanView;
    }

    public String getLinked_question_id() {
        return linked_question_id;
    }

    public String getAnswerImageMainLocalPath() {
        return answerImageMainLocalPath;
    }

    public void setAnswerImageMainLocalPath(String answerImageMainLocalPath) {
        this.answerImageMainLocalPath = answerImageMainLocalPath;
    }

    public String getPlan_minimim() {
        return plan_minimim;
    }

    /**
     * True only for the exact text "1". equalsIgnoreCase gives the same result as equals for a
     * digit, so "01", " 1" and "true" all read as false.
     */
    public boolean isSku() {
        return !TextUtils.isEmpty(is_sku) && is_sku.equalsIgnoreCase("1");
    }

    public String getPlan_maximum() {
        return plan_maximum;
    }

    public String getApi_view_type() {
        return api_view_type;
    }

    public void setApi_view_type(String api_view_type) {
        this.api_view_type = api_view_type;
    }

    /**
     * Live list, shared with copies made by the list-view and plain copy constructors.
     */
    public ArrayList<String> getNumber_value() {
        return number_value;
    }

    /**
     * Parses the is_validation string. Null, empty or any text other than "1" returns false.
     */
    public boolean isValidation() {
        return !TextUtils.isEmpty(isValidation) && isValidation.equalsIgnoreCase("1");

    }

    /**
     * Parses the is_nc_hold JSON flag. For the runtime hold state set on this question, use
     * isNcHold.
     */
    public boolean isNcHoldRequired() {
        return !TextUtils.isEmpty(is_nc_hold) && is_nc_hold.equalsIgnoreCase("1");

    }

    /**
     * Returns true only when is_qrcode_showalert is "1". A null or missing key reads as false.
     */
    public boolean isShowQrDialogBox() {
        return !TextUtils.isEmpty(is_qrcode_showalert) && is_qrcode_showalert.equalsIgnoreCase("1");

    }

    /**
     * Returns true only when displayIngreaterEqual is "1". The lesser-or-equal flag is checked
     * separately by isDisplayInLesser, and both can be true at once.
     */
    public boolean isDisplayInGreater() {
        return !TextUtils.isEmpty(displayIngreaterEqual) && displayIngreaterEqual.equalsIgnoreCase("1");

    }

    public boolean isDisplayInLesser() {
        return !TextUtils.isEmpty(displayInlesserEqual) && displayInlesserEqual.equalsIgnoreCase("1");

    }

    /**
     * Returns true only when is_autofill_answer is "1". Any other value, including null, reads as
     * false.
     */
    public boolean isAutoFillAnswer() {
        return !TextUtils.isEmpty(is_autofill_answer) && is_autofill_answer.equalsIgnoreCase("1");

    }

    /**
     * Returns the raw string. isOnlyCamera gives the parsed boolean.
     */
    public String getIs_camera_only() {
        return is_camera_only;
    }

    public boolean isOnlyCamera() {
        return !TextUtils.isEmpty(is_camera_only) && is_camera_only.equalsIgnoreCase("1");

    }

    /**
     * Returns the runtime boolean, not the is_nc_hold JSON flag.
     */
    public boolean isNcHold() {
        return ncHold;
    }

    public void setNcHold(boolean ncHold) {
        this.ncHold = ncHold;
    }

    /**
     * Returns the answer-time boolean. getIsNA instead reads the is_na JSON flag, so the two can
     * disagree.
     */
    public boolean isNA() {
        return isNA;
    }

    public void setNA(boolean NA) {
        isNA = NA;
    }

    /**
     * Replaces this question's reference. Copies made earlier keep the old list object they were
     * given.
     */
    public void setNumber_value(ArrayList<String> number_value) {
        this.number_value = number_value;
    }

    /**
     * Returns a Boolean object, but it is never null, because the expression always yields true or
     * false before boxing.
     */
    public Boolean getIs_number_range() {
        return !TextUtils.isEmpty(is_number_range) && is_number_range.equals("1");
    }

    /**
     * Parses the is_na JSON string into a flag. For example, "1" gives true, and null or "0" gives
     * false.
     */
    public Boolean getIsNA() {
        return !TextUtils.isEmpty(is_na) && is_na.equals("1");
    }

    public Boolean getIsRemarkRequired() {
        return !TextUtils.isEmpty(is_answer_remark_required) && is_answer_remark_required.equals("1");
    }

    public Boolean getIsRemarkOutRange() {
        return !TextUtils.isEmpty(is_remark_outrange) && is_remark_outrange.equals("1");
    }

    /**
     * True for any non-empty planned_value, so "0" counts as a planned value. Only null or ""
     * returns false.
     */
    public Boolean getIsPlannedValue() {
        return !TextUtils.isEmpty(planned_value);
    }


    public String getPlannedValue() {
        return planned_value;
    }


    public String getNumber_min_range() {
        return number_min_range;
    }

    public String getNumber_max_range() {
        return number_max_range;
    }

    /**
     * May return null. Only setBarCodeList and the answer-clearing constructor assign this field.
     */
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
     * Returns -1 until setSelectionPosition stores an index.
     */
    public int getSelectionPosition() {
        return selectionPosition;
    }

    public void setSelectionPosition(int selectionPosition) {
        this.selectionPosition = selectionPosition;
    }

    public String getMaterialQuantity() {
        return materialQuantity;
    }

    public void setMaterialQuantity(String materialQuantity) {
        this.materialQuantity = materialQuantity;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getCounterMeasure() {
        return counterMeasure;
    }

    public void setCounterMeasure(String counterMeasure) {
        this.counterMeasure = counterMeasure;
    }

    public String getSectionID() {
        return sectionID;
    }

    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * Returns the raw workflow_userids string as received or as set. No parsing happens here.
     */
    public String getWorkflowUserIDs() {
        return workflow_userids;
    }

    public void setWorkflowUserIds(String workflow_userids) {
        this.workflow_userids = workflow_userids;
    }

    /**
     * May return null when the JSON had no workflow_users key. The returned list is the one every
     * copy shares.
     */
    public ArrayList<ResponsibilityModel.Root> getWorkflowUsers() {
        return workflow_users;
    }

    public String getWorkflowType() {
        return workflowType;
    }

    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType;
    }

    public void setIsNotOkFlag(boolean isNotOkFlag) {
        this.isNotOkFlag = isNotOkFlag;
    }

    /**
     * Returns the flag stored by setIsNotOkFlag. The answer-clearing constructor resets it to
     * false.
     */
    public boolean isAnswerOptionNotOKFlag() {
        return isNotOkFlag;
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

    public void setAnswerRemark(String answerRemark) {
        this.answerRemark = answerRemark;
    }

    public void setShowRemarkView(boolean isShowRemarkView) {
        this.isShowRemarkView = isShowRemarkView;
    }

    public boolean isShowRemarkView() {
        return isShowRemarkView;
    }

    public boolean isProcessTerminate() {
        return isProcessTerminate;
    }

    public void setProcessTerminate(boolean processTerminate) {
        isProcessTerminate = processTerminate;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    /**
     * Parses the is_answer_remark flag string. getAnswerRemark returns the remark text, and
     * setAnswerRemark changes only the text, never this flag.
     */
    public boolean isAnswerRemark() {
        return !TextUtils.isEmpty(isAnswerRemark)
                && isAnswerRemark.equals("1");
    }

    /**
     * True only when is_option_image is exactly 1. A missing key leaves the default 0, which gives
     * false.
     */
    public boolean isImageRadio() {
        return is_option_image == 1;
    }

    /**
     * Returns true only when radio_viewtype is "1". Any other text, including "0", reads as false.
     */
    public boolean isButtonRadio() {
        return !TextUtils.isEmpty(radio_viewtype) && radio_viewtype.equals("1");
    }

    public boolean isRpnValue() {
        return !TextUtils.isEmpty(is_rpn_question) && is_rpn_question.equals("1");
    }

    public boolean isTargetDateRequired() {
        return !TextUtils.isEmpty(is_targetdate_required) && is_targetdate_required.equals("1");
    }

    public boolean isCounterMeasureRequired() {
        return !TextUtils.isEmpty(is_countermeasure_required) && is_countermeasure_required.equals("1");
    }

    public boolean isInfoView() {
        return !TextUtils.isEmpty(is_info_display_view) && is_info_display_view.equals("1");
    }

    public String getInfo_json() {
        return is_info_json;
    }

    /**
     * Accepts either "1" or "2". For example, "2" gives true here but false from
     * isNumberValueAsNumber, which accepts only "1".
     */
    public boolean isNumberValue() {
        return !TextUtils.isEmpty(is_number_value) && (is_number_value.equals("1") || is_number_value.equals("2"));
    }

    public boolean isNumberValueAsNumber() {
        return !TextUtils.isEmpty(is_number_value) && is_number_value.equals("1");
    }

    public boolean isValue() {
        return !TextUtils.isEmpty(is_value) && is_value.equals("1");
    }

    /**
     * Needs two conditions: is_fetchqty_btn must be "1" and optionId must be non-empty. For
     * example, with the flag "1" but optionId still null, the result is false. optionId is set
     * through setOptionId, and no constructor copies it.
     */
    public boolean isFetchQuantity() {
        return !TextUtils.isEmpty(is_fetchqty_btn) && is_fetchqty_btn.equalsIgnoreCase("1") && !TextUtils.isEmpty(optionId);
    }

    public void setMaterialValue(String material_value) {
        this.material_value = material_value;
    }

    public String getMaterialValue() {
        return material_value;
    }

    public String getTaskTargetDate() {
        return taskTargetDate;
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
        this.taskTargetDate = taskTargetDate;
    }

    public void setTaskResponsibilityName(String task_responsibility_name) {
        this.task_responsibility_name = task_responsibility_name;
    }

    /**
     * Parses is_answer_image. getIs_answer_image returns the same flag as a raw string.
     */
    public boolean isAnswerImage() {
        return !TextUtils.isEmpty(is_answer_image) && is_answer_image.equals("1");
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    public String getLat_long() {
        return lat_long;
    }

    public void setLat_long(String lat_long) {
        this.lat_long = lat_long;
    }

    public void setAnswerImageUrl(String answerImageUrl) {
        this.answerImageUrl = answerImageUrl;
    }

    public String getAnswerImageUrl() {
        return answerImageUrl;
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

    public boolean isImprovement() {
        return isImprovement;
    }

    public void setImprovement(boolean improvement) {
        isImprovement = improvement;
    }

    public boolean isRepeatedNC() {
        return isRepeatedNC;
    }

    public void setRepeatedNC(boolean repeatedNC) {
        isRepeatedNC = repeatedNC;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public void setAnswerDocument(String answerDocument) {
        this.answerDocument = answerDocument;
    }

    public String getAnswerDocumentLocalPath() {
        return answerDocumentLocalPath;
    }

    public void setAnswerDocumentLocalPath(String answerDocumentLocalPath) {
        this.answerDocumentLocalPath = answerDocumentLocalPath;
    }

    public String getAnswerDocument() {
        return answerDocument;
    }

    public void setSelectedAnswerPosition(int selectedAnswerPosition) {
        this.selectedAnswerPosition = selectedAnswerPosition;
    }

    public int getSelectedAnswerPosition() {
        return selectedAnswerPosition;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Stores the value in selectedAnswerTime, which getSelectedAnswerTime reads back.
     */
    public void setAnswerTime(String answerTime) {
        this.selectedAnswerTime = answerTime;
    }

    public String getSelectedAnswerTime() {
        return selectedAnswerTime;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * Returns the option list shared with every copy made from this question or from its source.
     */
    public ArrayList<FieldOptionsItem> getFieldOptions() {
        return fieldOptions;
    }

    /**
     * Replaces the reference on this object only. Copies that shared the old list keep that old
     * list.
     */
    public void setFieldOptions(ArrayList<FieldOptionsItem> fieldOptions) {
        this.fieldOptions = fieldOptions;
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

    public String getIs_info_icon() {
        return is_info_icon;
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

    public String getFvf_main_field_video() {
        return fvf_main_field_video;
    }

    public String getFvf_main_field_pdf() {
        return fvf_main_field_pdf;
    }

    /**
     * Returns true only when is_critical_point_mapping is "1". Null or empty reads as false.
     */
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
     * Independent of isImageAttachmentMandatory. Each flag parses its own string, so "mandatory"
     * can read true while this one reads false.
     */
    public boolean isImageAttachment() {
        return !TextUtils.isEmpty(image_attachment) && image_attachment.equals("1");
    }

    /**
     * fvfMainFieldType must be non-null here. Unlike the flag getters, this method does not check
     * with TextUtils first. The match ignores case, so "attachment" and "ATTACHMENT" both return
     * true.
     */
    public boolean isDocAttachment() {
        if ( fvfMainFieldType.equalsIgnoreCase("Attachment"))
            return true;
        else return false;
    }

    public boolean isImageAttachmentMandatory() {
        return !TextUtils.isEmpty(image_attachment_mandatory) && image_attachment_mandatory.equals("1");
    }

    public boolean isShowExternalViewFlag() {
        return !TextUtils.isEmpty(show_external_view_flag) && show_external_view_flag.equals("1");
    }

    /**
     * Parses the is_improvement JSON flag. isImprovement instead returns the answer-time boolean
     * set through setImprovement.
     */
    public boolean isQuestionImprovement() {
        return !TextUtils.isEmpty(is_improvement) && is_improvement.equals("1");
    }

    /**
     * Parses is_nc_flag, which setIsQuestionNC can overwrite at runtime.
     */
    public boolean isQuestionNC() {
        return !TextUtils.isEmpty(is_nc_flag) && is_nc_flag.equals("1");
    }

    /**
     * Takes the flag as a string, so only "1" makes isQuestionNC return true. For example, "true"
     * reads as false.
     */
    public void setIsQuestionNC(String is_nc_flag) {
        this.is_nc_flag = is_nc_flag;
    }

    /**
     * Returns true only when is_rnc is "1". isRepeatedNC instead returns the separate answer-time
     * boolean.
     */
    public boolean isQuestionRNC() {
        return !TextUtils.isEmpty(is_rnc) && is_rnc.equals("1");
    }

    /**
     * True when taskResponsibilityNameWorkflow is neither null nor "".
     */
    public boolean isNotEmptyTaskResponsibalityWorkFlowName() {
        return !TextUtils.isEmpty(this.taskResponsibilityNameWorkflow);
    }

    public String getExternalApiViewType() {
        return external_api_view_type;
    }

    /**
     * May be the list shared with the parent, or a new list in a blank copy, depending on which
     * constructor made this object.
     */
    public ArrayList<String> getExternalApiAnswer() {
        return externalApiAnswer;
    }

    /**
     * Replaces the reference on this object only. Lists already shared with copies stay as they
     * were.
     */
    public void setExternalApiAnswer(ArrayList<String> externalApiAnswer) {
        this.externalApiAnswer = externalApiAnswer;
    }

    public String getExternalApiError() {
        return externalApiError;
    }

    public void setExternalApiError(String externalApiError) {
        this.externalApiError = externalApiError;
    }

    public boolean isQrCodeAnswer() {
        return !TextUtils.isEmpty(is_qrcode_answer) && is_qrcode_answer.equals("1");
    }

    public boolean isViewInfoButton() {
        return !TextUtils.isEmpty(is_view_info_button) && is_view_info_button.equals("1");
    }

    public String getWorkFlowName() {
        return workFlowName;
    }

    public void setWorkFlowName(String workFlowName) {
        this.workFlowName = workFlowName;
    }

    /**
     * Returns the raw limit string. Callers must parse it and handle null or non-numeric text.
     */
    public String getMulti_imageupload_limit() {
        return multi_imageupload_limit;
    }

    public void setMulti_imageupload_limit(String multi_imageupload_limit) {
        this.multi_imageupload_limit = multi_imageupload_limit;
    }

    public String getNumber_value_label() {
        return number_value_label;
    }

    public String getAnswerEnableDocument() {
        return answerEnableDocument;
    }

    public void setAnswerEnableDocument(String answerEnableDocument) {
        this.answerEnableDocument = answerEnableDocument;
    }

    public String getAnswerEnableDocumentUrl() {
        return answerEnableDocumentUrl;
    }

    public void setAnswerEnableDocumentUrl(String answerEnableDocumentUrl) {
        this.answerEnableDocumentUrl = answerEnableDocumentUrl;
    }

    public String getAnswerEnableDocumentLocalPath() {
        return answerEnableDocumentLocalPath;
    }

    public void setAnswerEnableDocumentLocalPath(String answerEnableDocumentLocalPath) {
        this.answerEnableDocumentLocalPath = answerEnableDocumentLocalPath;
    }

    /**
     * True for any non-empty value other than "0". For example, "1" or "2" gives true, while "0",
     * "" (the starting value) or null gives false.
     */
    public Boolean isEnableAttachment() {
        return !TextUtils.isEmpty(enable_attachment) && !enable_attachment.equalsIgnoreCase("0");

    }

    public String getEnable_attachment() {
        return enable_attachment;
    }

    /**
     * Returns the raw id string. It is copied unchanged into every copy.
     */
    public String getDrilldown_relational_qn_id() {
        return drilldown_relational_qn_id;
    }

    public String getDrilldown_api() {
        return drilldown_api;
    }
}
