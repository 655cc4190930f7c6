/*
 * Holds the definition and the in-progress answer state of one question, filled from JSON through
 * Gson's @SerializedName keys. Nearly every setting arrives as a String. The boolean accessors
 * turn those strings into flags, in most cases true only for a non-empty value equal to "1".
 * Fields without a key, such as the selected position, view type, remark visibility, external API
 * results and bar codes, are state that callers set and read through the accessors while the
 * question is in use. Three copy constructors build a new question from an existing one field by
 * field, so lists and, in two of them, the answer data stay shared with the source.
 */
package com.raldemex.techfiles.model.fvf.question;

import android.text.TextUtils;

import com.raldemex.techfiles.model.ResponsibilityModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MainFVFModelQuestion {
    @SerializedName("field_options")
    private ArrayList<MainFieldOptionsItem> fieldOptions = new ArrayList<>();;
    @SerializedName("drilldown_relational_qn_id")
    private String drilldown_relational_qn_id;
    @SerializedName("is_autofill_answer")
    private String is_autofill_answer;
    @SerializedName("drilldown_api")
    private String drilldown_api;
    private boolean isProcessTerminate ;
    @SerializedName("enable_attachment")
    private String enable_attachment ;
    @SerializedName("number_value_label")
    private String number_value_label ;
    @SerializedName("multi_imageupload_limit")
    private String multi_imageupload_limit;

    @SerializedName("is_multiimage_mandatory_required")
    private String is_multiimage_mandatory_required;

    @SerializedName("attachment_upload_limit")
    private String attachment_upload_limit;

    @SerializedName("is_attachment_mandatory_required")
    private String is_attachment_mandatory_required;

    @SerializedName("is_sku")
    private String is_sku;

    @SerializedName("type_settings")
    private String type_settings;
    @SerializedName("past_days")
    private String past_days;
    @SerializedName("future_days")
    private String future_days;
    @SerializedName("radio_viewtype")
    private String radio_viewtype;
    @SerializedName("is_view_info_button")
    private String is_view_info_button;
    @SerializedName("external_api_view_type")
    private String external_api_view_type;
    @SerializedName("is_qrcode_answer")
    private String is_qrcode_answer;
    @SerializedName("is_qrcode_showalert")
    private String is_qrcode_showalert;
    @SerializedName("is_camera_only")
    private String is_camera_only;
    @SerializedName("qr_linked_question_id")
    private String linked_question_id;

    @SerializedName("validation_fields")
    private Object validation_fields;
    @SerializedName("is_validation")
    private String isValidation;
    @SerializedName("esg_answer_formula")
    private String esgAnswerFormula;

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
    @SerializedName("is_nc_hold")
    private String is_nc_hold;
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
    @SerializedName("is_remark_outrange")
    private String is_remark_outrange;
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
    @SerializedName("is_info_display_view")
    private String is_info_display_view;

    @SerializedName("is_question_json")
    private String is_info_json;
    @SerializedName("fvf_main_field_mask_name")
    private String fvf_main_field_mask_name;
    @SerializedName("fvf_main_field_nc_name")
    private String fvf_main_field_nc_name;
    @SerializedName("fvf_main_field_image")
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
    @SerializedName("fvf_main_field_video")
    private String fvf_main_field_video;

    @SerializedName("fvf_main_field_pdf")
    private String fvf_main_field_pdf ;
    /**
     * Has no JSON key. isFetchQuantity reports true whenever this is non-empty, so setting any
     * option id turns that check on. None of the copy constructors copy it, so a copy starts with
     * null.
     */
    private String optionId;




    @SerializedName("task_target_date_workflow")
    private String taskTargetDateWorkflow;

    @SerializedName("task_responsibility_name_workflow")
    private String taskResponsibilityNameWorkflow;

    /**
     * Index state with no JSON key. It defaults to 0, unlike selectAnswerPosition, which starts at
     * -1.
     */
    private int selectedTaskResponsibilityNameWorkflowPosition;
    @SerializedName("workflow_type")
    private String workflowType;
    @SerializedName("workflow_userids")
    private String workflow_userids;
    @SerializedName("workflow_users")
    private ArrayList<ResponsibilityModel.Root> workflow_users ;

    /**
     * The first and third constructors copy this. The constructor that builds a new AnswerData
     * does not, so there it starts false.
     */
    private boolean isShowRemarkView;

    /**
     * Written by setIsNotOkFlag and read by isAnswerOptionNotOKFlag, whose names differ from the
     * field's.
     */
    private boolean isNotOkFlag;
    @SerializedName("is_value")
    private String is_value;
    /**
     * No constructor copies this, so it starts as "" in every question, including copies, until
     * setMaterialQuantity is called.
     */
    private String materialQuantity = "";

    @SerializedName("number_max_range")
    private String number_max_range;

    @SerializedName("number_min_range")
    private String number_min_range;

    @SerializedName("is_number_range")
    private String is_number_range;

    @SerializedName("is_option_image")
    private int is_option_image;

    @SerializedName("api_view_type")
    private String api_view_type;
    @SerializedName("is_na")
    private String is_na;
    @SerializedName("displayInlesserEqual")
    private String displayInlesserEqual;
    @SerializedName("displayIngreaterEqual")
    private String displayIngreaterEqual;

    @SerializedName("is_outrange_nc_enabled")
    private String is_outrange_nc_enabled;
    /**
     * Starts at -1, below every valid list index, so it points at no entry until set. All three
     * copy constructors carry the source's position over.
     */
    private int selectAnswerPosition = -1;
    /**
     * Neither field has a JSON key; both are set through setters and copied by every constructor.
     */
    private String sectionID, sectionName;
    @SerializedName("is_rpn_question")
    private String is_rpn_question;
    @SerializedName("is_number_value")
    private String is_number_value;

    @SerializedName("answer_object")
    private AnswerData answerData = new AnswerData();
    /**
     * Every copy constructor sets this false instead of copying it, so a copy reports its
     * drill-down data as not loaded until setDrillDownDataLoaded(true) is called.
     */
    private boolean isDrillDownDataLoaded;

    @SerializedName("is_answer_remark_required")
    private String is_answer_remark_required;
    @SerializedName("planned_value")
    private String planned_value;
    @SerializedName("is_targetdate_required")
    private String is_targetdate_required;
    @SerializedName("is_countermeasure_required")
    private String is_countermeasure_required;

    /**
     * Has no initializer, so it is null until set. Only the second copy constructor copies it, and
     * it does so by reference.
     */
    private ArrayList<String> barCodeList;

    /**
     * The answer list starts empty and the error string starts as "". Every copy constructor
     * replaces both with the source's references, so the answer list is shared.
     */
    private ArrayList<String> externalApiAnswer = new ArrayList<>();
    private String externalApiError = "";

    // Copies the question, sharing its answer data, and uses view type 1
    public MainFVFModelQuestion(MainFVFModelQuestion builder) {
        // Fields are assigned one at a time. A field added to the class must also be added here
        // and in both other copy constructors, or the copy keeps that field's default.
        this.drilldown_relational_qn_id = builder.drilldown_relational_qn_id;
        this.is_autofill_answer = builder.is_autofill_answer;
        this.drilldown_api = builder.drilldown_api;
        this.isProcessTerminate = builder.isProcessTerminate;
        this.enable_attachment = builder.enable_attachment;
        this.number_value_label = builder.number_value_label;
        multi_imageupload_limit = builder.multi_imageupload_limit;
        is_multiimage_mandatory_required = builder.is_multiimage_mandatory_required;
        attachment_upload_limit = builder.attachment_upload_limit;
        is_attachment_mandatory_required = builder.is_attachment_mandatory_required;
        is_sku = builder.is_sku;
        this.type_settings = builder.type_settings;
        this.past_days = builder.past_days;
        this.future_days = builder.future_days;
        radio_viewtype = builder.radio_viewtype;
        is_view_info_button = builder.is_view_info_button;
        external_api_view_type = builder.external_api_view_type;
        // The list assigned here is the same object as the source's, not a copy.
        externalApiAnswer = builder.externalApiAnswer;
        externalApiError = builder.externalApiError;
        is_qrcode_answer = builder.is_qrcode_answer;
        is_qrcode_showalert = builder.is_qrcode_showalert;
        is_camera_only = builder.is_camera_only;
        linked_question_id = builder.linked_question_id;

        validation_fields = builder.validation_fields;
        isValidation = builder.isValidation;
        esgAnswerFormula = builder.esgAnswerFormula;
        // Overwrites the empty list from the field initializer with the source's list.
        this.fieldOptions = builder.fieldOptions;
        this.fvfMainFieldId = builder.fvfMainFieldId;
        this.fvfMainFieldType = builder.fvfMainFieldType;
        this.fvfMainFieldName = builder.fvfMainFieldName;
        this.fvfMaxQuestionNumber = builder.fvfMaxQuestionNumber;

        this.plan_minimim = builder.plan_minimim;
        this.plan_maximum = builder.plan_maximum;
        this.is_nc_flag = builder.is_nc_flag;
        this.is_nc_hold = builder.is_nc_hold;

        this.is_answer_image = builder.is_answer_image;
        this.task_responsibility_name = builder.task_responsibility_name;
        this.task_responsibility_id = builder.task_responsibility_id;
        this.taskTargetDate = builder.taskTargetDate;
        this.isAnswerRemark = builder.isAnswerRemark;
        this.is_remark_outrange = builder.is_remark_outrange;
        this.answerRemark = builder.answerRemark;
        this.scoring_min_range = builder.scoring_min_range;
        this.scoring_max_range = builder.scoring_max_range;
        this.scoring_step_range = builder.scoring_step_range;
        this.fvf_main_field_info = builder.fvf_main_field_info;
        this.fvf_main_field_info2 = builder.fvf_main_field_info2;
        this.fvf_main_field_info3 = builder.fvf_main_field_info3;
        this.fvf_main_field_info4 = builder.fvf_main_field_info4;
        this.fvf_main_field_info5 = builder.fvf_main_field_info5;

        this.is_info_icon = builder.is_info_icon;
        this.is_info_display_view = builder.is_info_display_view;
        this.is_info_json = builder.is_info_json;
        this.fvf_main_field_mask_name = builder.fvf_main_field_mask_name;
        this.fvf_main_field_nc_name = builder.fvf_main_field_nc_name;
        this.fvf_main_field_image = builder.fvf_main_field_image;

        this.is_critical_point_mapping = builder.is_critical_point_mapping;
        this.image_attachment = builder.image_attachment;
        this.image_attachment_mandatory = builder.image_attachment_mandatory;
        this.show_external_view_flag = builder.show_external_view_flag;
        this.is_improvement = builder.is_improvement;
        this.is_rnc = builder.is_rnc;
        this.fvf_main_field_video = builder.fvf_main_field_video;
        this.fvf_main_field_pdf = builder.fvf_main_field_pdf;

        this.taskTargetDateWorkflow=builder.taskTargetDateWorkflow;
        this.taskResponsibilityNameWorkflow=builder.taskResponsibilityNameWorkflow;
        this.selectedTaskResponsibilityNameWorkflowPosition=builder.selectedTaskResponsibilityNameWorkflowPosition;
        this.workflowType=builder.workflowType;
        this.workflow_userids=builder.workflow_userids;
        this.workflow_users=builder.workflow_users;
        this.isShowRemarkView=builder.isShowRemarkView;
        this.isNotOkFlag=builder.isNotOkFlag;
        this.is_value=builder.is_value;
        this.selectAnswerPosition=builder.selectAnswerPosition;
        this.number_max_range=builder.number_max_range;
        this.number_min_range=builder.number_min_range;
        this.is_number_range=builder.is_number_range;
        this.is_option_image = builder.is_option_image;
        this.api_view_type=builder.api_view_type;
        this.is_na=builder.is_na;
        this.displayInlesserEqual=builder.displayInlesserEqual;
        this.displayIngreaterEqual=builder.displayIngreaterEqual;
        this.is_outrange_nc_enabled=builder.is_outrange_nc_enabled;
        this.sectionID=builder.sectionID;
        this.sectionName=builder.sectionName;
        this.is_rpn_question=builder.is_rpn_question;
        this.is_number_value=builder.is_number_value;
        this.answerData=builder.answerData;
        // Drill-down state is reset rather than copied, so a copy made after the source loaded its
        // data still reports false.
        this.isDrillDownDataLoaded=false;
        this.is_answer_remark_required=builder.is_answer_remark_required;
        this.planned_value=builder.planned_value;
        this.is_targetdate_required=builder.is_targetdate_required;
        // barCodeList, optionId and materialQuantity are not assigned here, so the copy has a null
        // bar code list, a null option id and an empty material quantity.
        this.is_countermeasure_required=builder.is_countermeasure_required;
        this.viewType=1;
    }

    /**
     * Copies the same fields as the first constructor, with four differences: the answer data is a
     * new AnswerData built from the source's, barCodeList is carried over, isShowRemarkView is not
     * copied and stays false, and viewType is not set and stays 0.
     */
    public MainFVFModelQuestion(MainFVFModelQuestion builder, boolean isFromCopytoAll) {
        this.drilldown_relational_qn_id = builder.drilldown_relational_qn_id;
        this.is_autofill_answer = builder.is_autofill_answer;
        this.drilldown_api = builder.drilldown_api;
        // Shared list: options changed through either question are seen by both.
        this.fieldOptions = builder.fieldOptions;
        this.enable_attachment = builder.enable_attachment;
        this.number_value_label = builder.number_value_label;
        multi_imageupload_limit = builder.multi_imageupload_limit;
        is_multiimage_mandatory_required = builder.is_multiimage_mandatory_required;
        attachment_upload_limit = builder.attachment_upload_limit;
        is_attachment_mandatory_required = builder.is_attachment_mandatory_required;
        is_sku = builder.is_sku;
        this.type_settings = builder.type_settings;
        this.past_days = builder.past_days;
        this.future_days = builder.future_days;
        radio_viewtype = builder.radio_viewtype;
        is_view_info_button = builder.is_view_info_button;
        is_qrcode_answer = builder.is_qrcode_answer;
        external_api_view_type = builder.external_api_view_type;
        externalApiAnswer = builder.externalApiAnswer;
        externalApiError = builder.externalApiError;
        is_qrcode_showalert = builder.is_qrcode_showalert;
        is_camera_only = builder.is_camera_only;
        linked_question_id = builder.linked_question_id;

        validation_fields = builder.validation_fields;
        isValidation = builder.isValidation;
        esgAnswerFormula = builder.esgAnswerFormula;

        this.isProcessTerminate = builder.isProcessTerminate;
        this.fvfMainFieldId = builder.fvfMainFieldId;
        this.fvfMainFieldType = builder.fvfMainFieldType;
        this.fvfMainFieldName = builder.fvfMainFieldName;
        this.fvfMaxQuestionNumber = builder.fvfMaxQuestionNumber;

        this.plan_minimim = builder.plan_minimim;
        this.plan_maximum = builder.plan_maximum;
        this.is_nc_flag = builder.is_nc_flag;
        this.is_nc_hold = builder.is_nc_hold;

        this.is_answer_image = builder.is_answer_image;
        this.task_responsibility_name = builder.task_responsibility_name;
        this.task_responsibility_id = builder.task_responsibility_id;
        this.taskTargetDate = builder.taskTargetDate;
        this.isAnswerRemark = builder.isAnswerRemark;
        this.is_remark_outrange = builder.is_remark_outrange;
        this.answerRemark = builder.answerRemark;
        this.scoring_min_range = builder.scoring_min_range;
        this.scoring_max_range = builder.scoring_max_range;
        this.scoring_step_range = builder.scoring_step_range;
        this.fvf_main_field_info = builder.fvf_main_field_info;
        this.fvf_main_field_info2 = builder.fvf_main_field_info2;
        this.fvf_main_field_info3 = builder.fvf_main_field_info3;
        this.fvf_main_field_info4 = builder.fvf_main_field_info4;
        this.fvf_main_field_info5 = builder.fvf_main_field_info5;

        this.is_info_icon = builder.is_info_icon;
        this.is_info_display_view = builder.is_info_display_view;
        this.is_info_json = builder.is_info_json;
        this.fvf_main_field_mask_name = builder.fvf_main_field_mask_name;
        this.fvf_main_field_nc_name = builder.fvf_main_field_nc_name;
        this.fvf_main_field_image = builder.fvf_main_field_image;

        this.is_critical_point_mapping = builder.is_critical_point_mapping;
        this.image_attachment = builder.image_attachment;
        this.image_attachment_mandatory = builder.image_attachment_mandatory;
        this.show_external_view_flag = builder.show_external_view_flag;
        this.is_improvement = builder.is_improvement;
        this.is_rnc = builder.is_rnc;
        this.fvf_main_field_video = builder.fvf_main_field_video;
        this.fvf_main_field_pdf = builder.fvf_main_field_pdf;

        this.taskTargetDateWorkflow=builder.taskTargetDateWorkflow;
        this.taskResponsibilityNameWorkflow=builder.taskResponsibilityNameWorkflow;
        this.selectedTaskResponsibilityNameWorkflowPosition=builder.selectedTaskResponsibilityNameWorkflowPosition;
        this.workflowType=builder.workflowType;
        this.workflow_userids=builder.workflow_userids;
        this.workflow_users=builder.workflow_users;

        this.isNotOkFlag=builder.isNotOkFlag;
        this.is_value=builder.is_value;

        // Unlike the other two constructors, this one does not share the source's AnswerData
        // object; it builds a new one from it.
        this.answerData = new AnswerData(builder.answerData);
        this.isDrillDownDataLoaded=false;

        this.selectAnswerPosition=builder.selectAnswerPosition;
        this.is_answer_remark_required=builder.is_answer_remark_required;

        this.planned_value=builder.planned_value;
        this.is_option_image = builder.is_option_image;
        this.api_view_type=builder.api_view_type;
        this.is_targetdate_required=builder.is_targetdate_required;
        this.is_countermeasure_required=builder.is_countermeasure_required;
        this.displayInlesserEqual=builder.displayInlesserEqual;
        this.displayIngreaterEqual=builder.displayIngreaterEqual;
        this.is_na=builder.is_na;
        this.sectionID=builder.sectionID;
        this.is_rpn_question=builder.is_rpn_question;
        this.is_number_value=builder.is_number_value;
        this.sectionName=builder.sectionName;
        this.number_max_range=builder.number_max_range;
        this.number_min_range=builder.number_min_range;
        this.is_number_range=builder.is_number_range;
        this.is_outrange_nc_enabled=builder.is_outrange_nc_enabled;
        // Only this constructor copies barCodeList; the list object is shared, not duplicated.
        this.barCodeList=builder.barCodeList;
    }

    /**
     * Assigns the same fields as the first constructor. It shares the source's answer data, resets
     * the drill-down flag and sets viewType to 1, and it does not copy barCodeList, optionId or
     * materialQuantity.
     */
    public MainFVFModelQuestion(MainFVFModelQuestion builder, boolean isFromCloneToMultiSite, String temp) {
        this.drilldown_relational_qn_id = builder.drilldown_relational_qn_id;
        this.drilldown_api = builder.drilldown_api;
        this.is_autofill_answer = builder.is_autofill_answer;
        this.isProcessTerminate = builder.isProcessTerminate;
        this.enable_attachment = builder.enable_attachment;
        this.number_value_label = builder.number_value_label;
        multi_imageupload_limit = builder.multi_imageupload_limit;
        is_multiimage_mandatory_required = builder.is_multiimage_mandatory_required;
        attachment_upload_limit = builder.attachment_upload_limit;
        is_attachment_mandatory_required = builder.is_attachment_mandatory_required;
        is_sku = builder.is_sku;
        this.type_settings = builder.type_settings;
        this.past_days = builder.past_days;
        this.future_days = builder.future_days;
        radio_viewtype = builder.radio_viewtype;
        is_view_info_button = builder.is_view_info_button;
        external_api_view_type = builder.external_api_view_type;
        externalApiAnswer = builder.externalApiAnswer;
        externalApiError = builder.externalApiError;
        is_qrcode_answer = builder.is_qrcode_answer;
        is_qrcode_showalert = builder.is_qrcode_showalert;
        is_camera_only = builder.is_camera_only;
        linked_question_id = builder.linked_question_id;
        
        validation_fields = builder.validation_fields;
        isValidation = builder.isValidation;
        esgAnswerFormula = builder.esgAnswerFormula;
        this.fieldOptions = builder.fieldOptions;
        this.fvfMainFieldId = builder.fvfMainFieldId;
        this.fvfMainFieldType = builder.fvfMainFieldType;
        this.fvfMainFieldName = builder.fvfMainFieldName;
        this.fvfMaxQuestionNumber = builder.fvfMaxQuestionNumber;

        this.plan_minimim = builder.plan_minimim;
        this.plan_maximum = builder.plan_maximum;
        this.is_nc_flag = builder.is_nc_flag;
        this.is_nc_hold = builder.is_nc_hold;

        this.is_answer_image = builder.is_answer_image;
        this.task_responsibility_name = builder.task_responsibility_name;
        this.task_responsibility_id = builder.task_responsibility_id;
        this.taskTargetDate = builder.taskTargetDate;
        this.isAnswerRemark = builder.isAnswerRemark;
        this.is_remark_outrange = builder.is_remark_outrange;
        this.answerRemark = builder.answerRemark;
        this.scoring_min_range = builder.scoring_min_range;
        this.scoring_max_range = builder.scoring_max_range;
        this.scoring_step_range = builder.scoring_step_range;
        this.fvf_main_field_info = builder.fvf_main_field_info;
        this.fvf_main_field_info2 = builder.fvf_main_field_info2;
        this.fvf_main_field_info3 = builder.fvf_main_field_info3;
        this.fvf_main_field_info4 = builder.fvf_main_field_info4;
        this.fvf_main_field_info5 = builder.fvf_main_field_info5;

        this.is_info_icon = builder.is_info_icon;
        this.is_info_display_view = builder.is_info_display_view;
        this.is_info_json = builder.is_info_json;
        this.fvf_main_field_mask_name = builder.fvf_main_field_mask_name;
        this.fvf_main_field_nc_name = builder.fvf_main_field_nc_name;
        this.fvf_main_field_image = builder.fvf_main_field_image;

        this.is_critical_point_mapping = builder.is_critical_point_mapping;
        this.image_attachment = builder.image_attachment;
        this.image_attachment_mandatory = builder.image_attachment_mandatory;
        this.show_external_view_flag = builder.show_external_view_flag;
        this.is_improvement = builder.is_improvement;
        this.is_rnc = builder.is_rnc;
        this.fvf_main_field_video = builder.fvf_main_field_video;
        this.fvf_main_field_pdf = builder.fvf_main_field_pdf;

        this.taskTargetDateWorkflow=builder.taskTargetDateWorkflow;
        this.taskResponsibilityNameWorkflow=builder.taskResponsibilityNameWorkflow;
        this.selectedTaskResponsibilityNameWorkflowPosition=builder.selectedTaskResponsibilityNameWorkflowPosition;
        this.workflowType=builder.workflowType;
        this.workflow_userids=builder.workflow_userids;
        this.workflow_users=builder.workflow_users;
        this.isShowRemarkView=builder.isShowRemarkView;
        this.isNotOkFlag=builder.isNotOkFlag;
        this.is_value=builder.is_value;
        this.selectAnswerPosition=builder.selectAnswerPosition;
        this.number_max_range=builder.number_max_range;
        this.number_min_range=builder.number_min_range;
        this.is_number_range=builder.is_number_range;
        this.is_option_image = builder.is_option_image;
        this.api_view_type=builder.api_view_type;
        this.is_na=builder.is_na;
        this.displayInlesserEqual=builder.displayInlesserEqual;
        this.displayIngreaterEqual=builder.displayIngreaterEqual;
        this.sectionID=builder.sectionID;
        this.sectionName=builder.sectionName;
        this.is_rpn_question=builder.is_rpn_question;
        this.is_number_value=builder.is_number_value;
        // The AnswerData object is shared with the source, so changes made to that object through
        // either question are visible from both.
        this.answerData=builder.answerData;
        this.isDrillDownDataLoaded=false;
        this.is_answer_remark_required=builder.is_answer_remark_required;

        this.planned_value=builder.planned_value;
        this.is_targetdate_required=builder.is_targetdate_required;
        this.is_countermeasure_required=builder.is_countermeasure_required;
        this.is_outrange_nc_enabled=builder.is_outrange_nc_enabled;
        this.viewType=1;
    }

    public boolean isDrillDownDataLoaded() {
        return isDrillDownDataLoaded;
    }

    public void setDrillDownDataLoaded(boolean drillDownDataLoaded) {
        isDrillDownDataLoaded = drillDownDataLoaded;
    }

    public String getType_settings() {
        return type_settings;
    }

    public boolean isAutoFillAnswer() {
        // TextUtils.isEmpty is checked first, so a null field returns false instead of throwing.
        // The case-insensitive compare gives the same result as equals for "1".
        return !TextUtils.isEmpty(is_autofill_answer) && is_autofill_answer.equalsIgnoreCase("1");
    }

    public boolean isSku() {
        return !TextUtils.isEmpty(is_sku) && is_sku.equalsIgnoreCase("1");
    }

    public Object getValidation_fields() {
        return validation_fields;
    }

    public String getEsgAnswerFormula() {
        return esgAnswerFormula;
    }

    public boolean isValidation() {
        return !TextUtils.isEmpty(isValidation) && isValidation.equalsIgnoreCase("1");
    }

    public boolean isOutRangeEnabled() {
        // Reads is_outrange_nc_enabled; null, empty or anything other than "1" gives false.
        return !TextUtils.isEmpty(is_outrange_nc_enabled) && is_outrange_nc_enabled.equalsIgnoreCase("1");
    }
    public boolean isProcessTerminate() {
        return isProcessTerminate;
    }

    public void setProcessTerminate(boolean processTerminate) {
        isProcessTerminate = processTerminate;
    }


    public boolean isTargetDateRequired() {
        // An exact compare with "1", so values such as " 1" or "true" give false.
        return !TextUtils.isEmpty(is_targetdate_required) && is_targetdate_required.equals("1");
    }
    public boolean isCounterMeasureRequired() {
        return !TextUtils.isEmpty(is_countermeasure_required) && is_countermeasure_required.equals("1");
    }
    public boolean isButtonRadio() {
        return !TextUtils.isEmpty(radio_viewtype) && radio_viewtype.equals("1");
    }

    public boolean isImageRadio() {
        return is_option_image == 1;
    }
    public String getApi_view_type() {
        return api_view_type;
    }

    public void setApi_view_type(String apiViewType) {
        this.api_view_type = apiViewType;
    }

    /**
     * Named like a getter, but it returns a Boolean computed from the stored string, never null.
     * The setter takes the raw string, so setIs_number_range("1") makes this return true.
     */
    public Boolean getIs_number_range() {
        return !TextUtils.isEmpty(is_number_range) && is_number_range.equals("1");
    }

    public void setIs_number_range(String isNumberRange) {
        this.is_number_range = isNumberRange;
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

    public int getSelectAnswerPosition() {
        return selectAnswerPosition;
    }

    public void setSelectAnswerPosition(int selectAnswerPosition) {
        this.selectAnswerPosition = selectAnswerPosition;
    }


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
     * True whenever planned_value is non-empty, whatever its content. The boxed result is never
     * null, because it comes from a boolean expression.
     */
    public Boolean getIsPlannedValue() {
        return !TextUtils.isEmpty(planned_value);
    }

    /**
     * A case-insensitive compare of is_nc_hold with "1"; null or empty gives false.
     */
    public Boolean isNcHoldRequired() {
        return !TextUtils.isEmpty(is_nc_hold)&&is_nc_hold.equalsIgnoreCase("1");
    }

    public String getPlannedValue() {
        return planned_value;
    }

    public String getMaterialQuantity() {
        return materialQuantity;
    }

    public void setMaterialQuantity(String materialQuantity) {
        this.materialQuantity = materialQuantity;
    }

    /**
     * Declared among the methods but still an instance field, defaulting to 0. The first and third
     * copy constructors set it to 1 and the second leaves it at 0, so code that branches on the
     * view type sees different values depending on which constructor built the question.
     */
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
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
     * Returns the workflow_userids string as stored, while getWorkflowUsers returns the
     * deserialized user list. The two are held separately, so setWorkflowUserIds does not touch
     * the list.
     */
    public String getWorkflowUserIDs() {
        return workflow_userids;
    }

    public void setWorkflowUserIds(String workflow_userids) {
        this.workflow_userids = workflow_userids;
    }

    /**
     * Returns the live list, which is shared with any question copied from or into this one.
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

    /**
     * Stores the value that isAnswerOptionNotOKFlag returns; the two methods use different names
     * for the same field.
     */
    public void setIsNotOkFlag(boolean notOkFlag) {
        this.isNotOkFlag = notOkFlag;
    }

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

    /**
     * Starts at 0 unless set or copied from a source question.
     */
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
     * Returns the flag parsed from the isAnswerRemark string. getIsAnswerRemark returns that raw
     * string, and getAnswerRemark returns the remark text itself.
     */
    public boolean isAnswerRemark() {
        return !TextUtils.isEmpty(isAnswerRemark) && isAnswerRemark.equals("1");

    }

    /**
     * True only when is_remark_outrange is "1".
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

    public boolean isNumberValue() {
        return !TextUtils.isEmpty(is_number_value) && (is_number_value.equals("1")||is_number_value.equals("2"));
    }

    /**
     * Narrower than isNumberValue: "2" passes there but fails here.
     */
    public boolean isNumberValueAsNumber() {
        return !TextUtils.isEmpty(is_number_value) && (is_number_value.equals("1"));
    }

    public boolean isValue() {
        return !TextUtils.isEmpty(is_value) && is_value.equals("1");
    }

    /**
     * Depends only on optionId being non-empty, not on any JSON flag.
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
     * Has a side effect: a stored "0" is overwritten with "" before returning. For a stored "0",
     * getTask_responsibility_id returns "0" before the first call here and "" afterwards. Null
     * stays null, and any other value passes through unchanged.
     */
    public String getTaskResponsibilityID() {
        // "0" means no responsible user assigned
        if(!TextUtils.isEmpty(task_responsibility_id)&&task_responsibility_id.equalsIgnoreCase("0"))
            task_responsibility_id="";
        return task_responsibility_id;
    }

    /**
     * Storing "0" again is allowed; the next getTaskResponsibilityID call clears it once more.
     */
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
     * The greater and lesser display flags are independent, so both can be true at once.
     */
    public boolean isDisplayInGreater() {
        return !TextUtils.isEmpty(displayIngreaterEqual) && displayIngreaterEqual.equalsIgnoreCase("1");
    }

    public boolean isDisplayInLesser() {
        return !TextUtils.isEmpty(displayInlesserEqual) && displayInlesserEqual.equalsIgnoreCase("1");
    }

    public boolean isAnswerImage() {
        return !TextUtils.isEmpty(is_answer_image) && is_answer_image.equals("1");
    }

    /**
     * Returns the live list, shared with copies made through any constructor.
     */
    public ArrayList<MainFieldOptionsItem> getFieldOptions() {
        return fieldOptions;
    }

    /**
     * Replaces the reference on this question only; questions copied earlier keep the old list.
     */
    public void setFieldOptions(ArrayList<MainFieldOptionsItem> fieldOptions) {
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

    /**
     * Raw string behind isAnswerImage, which is true only for "1".
     */
    public String getIs_answer_image() {
        return is_answer_image;
    }

    public String getTask_responsibility_name() {
        return task_responsibility_name;
    }

    /**
     * Raw value, without the "0" rewrite that getTaskResponsibilityID applies.
     */
    public String getTask_responsibility_id() {
        return task_responsibility_id;
    }

    public String getIsAnswerRemark() {
        return isAnswerRemark;
    }

    public String getFvf_main_field_info() {
        return fvf_main_field_info;
    }

    /**
     * Raw is_info_icon string. isInfoView reads a different field, is_info_display_view.
     */
    public String getIs_info_icon() {
        return is_info_icon;
    }

    public boolean isInfoView() {
        return !TextUtils.isEmpty(is_info_display_view) && is_info_display_view.equals("1");
    }

    /**
     * Returns the field whose JSON key is is_question_json.
     */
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

    /**
     * True only when is_critical_point_mapping is "1".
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
     * isImageAttachment and isImageAttachmentMandatory read two separate fields, so the mandatory
     * flag can be "1" while the attachment flag is off.
     */
    public boolean isImageAttachment() {
        return !TextUtils.isEmpty(image_attachment) && image_attachment.equals("1");

    }

    /**
     * Decides from fvfMainFieldType rather than from a flag, ignoring case, so "Attachment" or
     * "ATTACHMENT" gives true. It calls equalsIgnoreCase on the field directly, so
     * fvfMainFieldType must be set before this is called.
     */
    public boolean isDocAttachment() {
        if(fvfMainFieldType.equalsIgnoreCase("Attachment"))
            return true;

        return false;

    }

    public boolean isImageAttachmentMandatory() {
        return !TextUtils.isEmpty(image_attachment_mandatory) && image_attachment_mandatory.equals("1");

    }

    /**
     * Returns a boxed Boolean that is never null; it is true only for "1".
     */
    public Boolean getIsNA() {
        return !TextUtils.isEmpty(is_na) && is_na.equals("1");
    }

    /**
     * getShow_external_view_flag returns the same field unparsed.
     */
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

    /**
     * Reads is_rnc with an exact compare to "1".
     */
    public boolean isQuestionRNC() {
        return !TextUtils.isEmpty(is_rnc) && is_rnc.equals("1");
    }


    /**
     * True for any non-empty workflow responsibility name, including one set through
     * setTaskResponsibilityNameWorkflow.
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
     * Returns the object itself, which the first and third constructors share with the source
     * question.
     */
    public AnswerData getAnswerData() {
        return answerData;
    }

    /**
     * Replaces the reference on this question only; a question copied earlier keeps pointing at
     * the previous object.
     */
    public void setAnswerData(AnswerData answerData) {
        this.answerData = answerData;
    }

    /**
     * True only when is_qrcode_answer is "1".
     */
    public boolean isQrCodeAnswer() {
        return !TextUtils.isEmpty(is_qrcode_answer) && is_qrcode_answer.equals("1");
    }

    /**
     * Raw string; no boolean helper interprets is_camera_only in this class.
     */
    public String getIs_camera_only() {
        return is_camera_only;
    }

    /**
     * Reads is_qrcode_showalert, true only for "1".
     */
    public boolean isShowQrDialogBox() {
        return !TextUtils.isEmpty(is_qrcode_showalert) && is_qrcode_showalert.equals("1");
    }

    public String getLinked_question_id() {
        return linked_question_id;
    }
    public String getExternalApiViewType() {
        return external_api_view_type;
    }

    /**
     * Returns the live list, shared with the source or copies made by the constructors.
     */
    public ArrayList<String> getExternalApiAnswer() {
        return externalApiAnswer;
    }

    /**
     * Replaces the list on this question only, which ends the sharing with questions it was copied
     * from or into.
     */
    public void setExternalApiAnswer(ArrayList<String> externalApiAnswer) {
        this.externalApiAnswer = externalApiAnswer;
    }

    public String getExternalApiError() {
        return externalApiError;
    }

    /**
     * The error string is held separately from the answer list, so setting one does not clear the
     * other.
     */
    public void setExternalApiError(String externalApiError) {
        this.externalApiError = externalApiError;
    }

    /**
     * True only when is_view_info_button is "1".
     */
    public boolean isViewInfoButton() {
        return !TextUtils.isEmpty(is_view_info_button) && is_view_info_button.equals("1");
    }

    public String getMulti_imageupload_limit() {
        return multi_imageupload_limit;
    }

    /**
     * Reads is_multiimage_mandatory_required. The paired limit from getMulti_imageupload_limit
     * stays an unparsed string.
     */
    public boolean isMultipleValidationRequired() {
        return !TextUtils.isEmpty(is_multiimage_mandatory_required) && is_multiimage_mandatory_required.equals("1");
    }

    public void setMulti_imageupload_limit(String multi_imageupload_limit) {
        this.multi_imageupload_limit = multi_imageupload_limit;
    }
    /**
     * Reads is_attachment_mandatory_required, true only for "1". The limit comes from
     * getAttachment_upload_limit as a raw string.
     */
    public boolean isMultipleAttachmentValidationRequired() {
        return !TextUtils.isEmpty(is_attachment_mandatory_required) && is_attachment_mandatory_required.equals("1");
    }
    public String getAttachment_upload_limit() {
        return attachment_upload_limit;
    }

    public void setAttachment_upload_limit(String attachment_upload_limit) {
        this.attachment_upload_limit = attachment_upload_limit;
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
     * Null, "" and "0" give false, while "1", "2" or any other non-empty text gives true, unlike
     * the "1"-only flags above.
     */
    public boolean isEnableAttachment() {
        return !TextUtils.isEmpty(enable_attachment) && !enable_attachment.equalsIgnoreCase("0");
    }

    /**
     * Raw string behind isEnableAttachment, returned without interpretation.
     */
    public String getEnable_attachment() {
        return enable_attachment;
    }
}
