/*
 * Models one answer option of a form field as read from JSON, along with local state that callers
 * change during use. Server flags are strings, turned into booleans that are true only for "1".
 * Selection, data-loaded and API-parameter-selection flags, plus a material value, sit beside them
 * and are changed through setters. Each option can carry follow-up questions and API parameter
 * objects. The copy constructor makes a second option that shares those lists but has its own
 * selection flag.
 */
package com.raldemex.techfiles.model.fvf.question;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.ApiParametersObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MainFieldOptionsItem {

    @SerializedName("fvf_main_field_option_id")
    private String fvfMainFieldOptionId;

    @SerializedName("is_parent_question")
    private String is_parent_question;

    @SerializedName("fvf_main_field_option_value")
    private String fvf_main_field_option_value;

    @SerializedName("is_value")
    private String is_value;

    @SerializedName("sku_min_range")
    private String sku_min_range;

    @SerializedName("sku_max_range")
    private String sku_max_range;

    @SerializedName("enable_color_code_flag")
    private String enable_color_code_flag;

    @SerializedName("is_color_flag")
    private String is_color_flag;

    @SerializedName("fvf_main_field_type")
    private String fvfMainFieldType;

    @SerializedName("fvf_main_field_option_name")
    private String fvfMainFieldOptionName;

    @SerializedName("task_responsibility_name_workflow")
    private String taskResponsibilityNameWorkflow;

    @SerializedName("workflow_userids")
    private String workflowUserids;

    @SerializedName("fvfmain_optionworkflow_users")
    private String fvfMainOptionWorkflowUsers;

    @SerializedName("is_already_selected")
    private String is_already_selected;

    @SerializedName("option_questions")
    private ArrayList<MainOptionQuestionsModel> optionQuestions = new ArrayList<>();

    @SerializedName("api_parameters_object")
    private ArrayList<ApiParametersObject> apiParametersObject = new ArrayList<>();

    private String material_value;
    @SerializedName("is_notok_flag")
    private String is_notok_flag;

    /**
     * isSelected and isDataLoaded are local state changed through their setters. The copy
     * constructor takes isSelected from its argument, not from the source option.
     */
    private boolean isSelected = false;

    private boolean isDataLoaded = false;

    @SerializedName("fvf_main_field_option_image")
    private String fvf_main_field_option_image;

    /**
     * Exposed only as a raw string through getIs_option_remark_required(), so callers compare it
     * themselves; the declared value is "2".
     */
    @SerializedName("is_option_remark_required")
    private String is_option_remark_required = "2";

    @SerializedName("is_process_termination")
    private String is_process_termination;

    /**
     * Copies each annotated field of model except is_value, and takes isSelected from the
     * argument. is_value, material_value, isDataLoaded and isSelectApiParameters keep their
     * defaults. For example, the copy's isValue() is false even when model.isValue() is true.
     */
    public MainFieldOptionsItem(MainFieldOptionsItem model, boolean isSelected) {
        fvfMainFieldOptionId = model.fvfMainFieldOptionId;
        is_parent_question = model.is_parent_question;
        fvf_main_field_option_value = model.fvf_main_field_option_value;
        sku_min_range = model.sku_min_range;
        sku_max_range = model.sku_max_range;
        enable_color_code_flag = model.enable_color_code_flag;
        is_color_flag = model.is_color_flag;
        fvfMainFieldType = model.fvfMainFieldType;
        fvfMainFieldOptionName = model.fvfMainFieldOptionName;
        taskResponsibilityNameWorkflow = model.taskResponsibilityNameWorkflow;
        workflowUserids = model.workflowUserids;
        fvfMainOptionWorkflowUsers = model.fvfMainOptionWorkflowUsers;
        is_already_selected = model.is_already_selected;
        // optionQuestions and apiParametersObject are the same list objects as in model. Adding to
        // or clearing one option's list changes the other's as well.
        optionQuestions = model.optionQuestions;
        is_notok_flag = model.is_notok_flag;
        this.isSelected = isSelected;
        fvf_main_field_option_image = model.fvf_main_field_option_image;
        is_option_remark_required = model.is_option_remark_required;
        is_process_termination = model.is_process_termination;
        apiParametersObject = model.apiParametersObject;
    }

    public boolean isProcessTerminate() {
        return !TextUtils.isEmpty(is_process_termination) && is_process_termination.equals("1");
    }

    public boolean isParentQuestionView() {
        return !TextUtils.isEmpty(is_parent_question) && is_parent_question.equals("1");
    }

    public boolean isDataLoaded() {
        return isDataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        isDataLoaded = dataLoaded;
    }

    public String getFvf_main_field_option_image() {
        return fvf_main_field_option_image;
    }

    public void setFvf_main_field_option_image(String fvf_main_field_option_image) {
        this.fvf_main_field_option_image = fvf_main_field_option_image;
    }

    /**
     * Returns the is_color_flag string. isColorCodeEnable() reads the separate
     * enable_color_code_flag key.
     */
    public String getColorCode() {
        return is_color_flag;
    }

    /**
     * The SKU range bounds stay as strings; callers parse them, and the setters allow them to be
     * overridden after loading.
     */
    public String getSku_max_range() {
        return sku_max_range;
    }

    public void setSku_max_range(String sku_max_range) {
        this.sku_max_range = sku_max_range;
    }

    public String getSku_min_range() {
        return sku_min_range;
    }

    public void setSku_min_range(String sku_min_range) {
        this.sku_min_range = sku_min_range;
    }

    public boolean isColorCodeEnable() {
        return !TextUtils.isEmpty(enable_color_code_flag) && enable_color_code_flag.equals("1");
    }

    public String getIs_option_remark_required() {
        return is_option_remark_required;
    }

    public String getFvf_main_field_option_value() {
        return fvf_main_field_option_value;
    }

    public boolean isValue() {
        return !TextUtils.isEmpty(is_value) && is_value.equals("1");
    }

    public void setMaterialValue(String material) {
        this.material_value = material;
    }

    public String getMaterialValue() {
        return material_value;
    }

    /**
     * Reads the server's is_already_selected key. It is independent of the local isSelected flag
     * set through setSelected.
     */
    public boolean isAlreadySelected() {
        return !TextUtils.isEmpty(is_already_selected) && is_already_selected.equals("1");
    }

    public boolean isAnswerOptionNotOKFlag() {
        return !TextUtils.isEmpty(is_notok_flag) && is_notok_flag.equals("1");
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getFvfMainFieldOptionId() {
        return fvfMainFieldOptionId;
    }

    public String getFvfMainFieldType() {
        return fvfMainFieldType;
    }

    public String getFvfMainFieldOptionName() {
        return fvfMainFieldOptionName;
    }

    public String getTaskResponsibilityNameWorkflow() {
        return taskResponsibilityNameWorkflow;
    }

    public String getWorkflowUserids() {
        return workflowUserids;
    }

    public String getFvfMainOptionWorkflowUsers() {
        return fvfMainOptionWorkflowUsers;
    }

    public ArrayList<MainOptionQuestionsModel> getOptionQuestions() {
        return optionQuestions;
    }

    public void setOptionQuestions(ArrayList<MainOptionQuestionsModel> optionQuestions) {
        this.optionQuestions = optionQuestions;
    }

    public ArrayList<ApiParametersObject> getApiParametersObject() {
        return apiParametersObject;
    }

    public void setApiParametersObject(ArrayList<ApiParametersObject> apiParametersObject) {
        this.apiParametersObject = apiParametersObject;
    }

    private boolean isSelectApiParameters;

    public boolean isSelectApiParameters() {
        return isSelectApiParameters;
    }

    public void setSelectApiParameters(boolean selectApiParameters) {
        isSelectApiParameters = selectApiParameters;
    }


}
