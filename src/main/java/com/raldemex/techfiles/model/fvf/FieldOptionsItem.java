/*
 * Describes one answer option of a form field as parsed by Gson, together with client-side state a
 * screen sets on it. Server values such as flags, SKU ranges, workflow users, image and colour
 * code stay strings, and the boolean methods treat only "1" as true. Selection, data-loaded,
 * material value and API-parameter selection are client-side values with plain setters. The copy
 * constructor makes a second option with the same server data but its own selection state.
 */
package com.raldemex.techfiles.model.fvf;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FieldOptionsItem {

    @SerializedName("fvf_main_field_option_id")
    private String fvfMainFieldOptionId;

    @SerializedName("is_parent_question")
    private String is_parent_question;


    public String getIsOptionRemarkRequired() {
        return is_option_remark_required;
    }

    /**
     * getIsOptionRemarkRequired returns the raw string, not a boolean, so callers compare it
     * themselves; the "2" initializer is what an object built by the copy constructor holds, since
     * that constructor does not copy this field.
     */
    @SerializedName("is_option_remark_required")
    private String is_option_remark_required = "2";

    public String getFvf_main_field_option_value() {
        return fvf_main_field_option_value;
    }

    @SerializedName("fvf_main_field_option_value")
    private String fvf_main_field_option_value;

    @SerializedName("fvf_main_field_type")
    private String fvfMainFieldType;

    @SerializedName("fvf_main_field_option_name")
    private String fvfMainFieldOptionName;

    /**
     * Both SKU bounds stay strings; nothing here parses them or checks that min does not exceed
     * max, and the setters let callers overwrite them.
     */
    @SerializedName("sku_min_range")
    private String sku_min_range;

    @SerializedName("sku_max_range")
    private String sku_max_range;

    @SerializedName("fvf_main_field_option_image")
    private String fvf_main_field_option_image;

    public void setFvf_main_field_option_image(String fvf_main_field_option_image) {
        this.fvf_main_field_option_image = fvf_main_field_option_image;
    }

    public String getFvf_main_field_option_image() {
        return fvf_main_field_option_image;
    }

    @SerializedName("is_value")
    private String is_value;

    public boolean isValue() {
        return !TextUtils.isEmpty(is_value) && is_value.equals("1");
    }

    public void setMaterialValue(String material_value) {
        this.material_value = material_value;
    }

    public String getMaterialValue() {
        return material_value;
    }

    /**
     * material_value has no annotation, so Gson uses the field name as its key; setMaterialValue
     * lets the screen store its own value.
     */
    private String material_value;


    @SerializedName("task_responsibility_name_workflow")
    private String taskResponsibilityNameWorkflow;


    @SerializedName("workflow_userids")
    private String workflowUserids;

    @SerializedName("fvfmain_optionworkflow_users")
    private String fvfMainOptionWorkflowUsers;

    @SerializedName("is_already_selected")
    private String is_already_selected;

    @SerializedName("is_notok_flag")
    private String is_notok_flag;

    @SerializedName("is_process_termination")
    private String is_process_termination;

    /**
     * is_already_selected is a server flag, separate from the client-side isSelected set through
     * setSelected; the copy constructor copies the first and replaces the second.
     */
    public boolean isAlreadySelected() {
        return !TextUtils.isEmpty(is_already_selected) && is_already_selected.equals("1");
    }
    public boolean isAnswerOptionNotOKFlag() {
        return !TextUtils.isEmpty(is_notok_flag) && is_notok_flag.equals("1");
    }

    private boolean isDataLoaded =false;

    public boolean isDataLoaded() {
        return isDataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        isDataLoaded = dataLoaded;
    }

    /**
     * isColorCodeEnable reads enable_color_code_flag, while getColorCode returns is_color_flag
     * unchanged; nothing here ties the two together.
     */
    public boolean isColorCodeEnable() {
        return !TextUtils.isEmpty(enable_color_code_flag) && enable_color_code_flag.equals("1");
    }
    public boolean isProcessTerminate() {
        return !TextUtils.isEmpty(is_process_termination) && is_process_termination.equals("1");
    }

    public String getColorCode() {
        return is_color_flag;
    }

    @SerializedName("enable_color_code_flag")
    private String enable_color_code_flag;

    @SerializedName("is_color_flag")
    private String is_color_flag;

    private boolean isSelected;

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

    /**
     * Assigns the listed fields from item by reference and takes isSelected from the argument
     * rather than from item. Unassigned fields keep their declared defaults: optionQuestions is a
     * new empty list, is_option_remark_required is "2", isDataLoaded and isSelectApiParameters are
     * false, and is_value, material_value and apiParametersObject are null. A null item throws
     * NullPointerException on the first assignment.
     */
    public FieldOptionsItem(FieldOptionsItem item, boolean selected) {
        fvfMainFieldOptionId = item.fvfMainFieldOptionId;
        is_parent_question = item.is_parent_question;
        fvf_main_field_option_value = item.fvf_main_field_option_value;
        fvfMainFieldType = item.fvfMainFieldType;
        fvfMainFieldOptionName = item.fvfMainFieldOptionName;
        sku_min_range = item.sku_min_range;
        sku_max_range = item.sku_max_range;
        taskResponsibilityNameWorkflow = item.taskResponsibilityNameWorkflow;
        workflowUserids = item.workflowUserids;
        fvfMainOptionWorkflowUsers = item.fvfMainOptionWorkflowUsers;
        is_already_selected = item.is_already_selected;
        is_notok_flag = item.is_notok_flag;
        enable_color_code_flag = item.enable_color_code_flag;
        is_color_flag = item.is_color_flag;
        isSelected = selected;
        fvf_main_field_option_image = item.fvf_main_field_option_image;
        is_process_termination = item.is_process_termination;
    }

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

    public String getTaskResponsibilityNameWorkflow() {
        return taskResponsibilityNameWorkflow;
    }

    public String getWorkflowUserids() {
        return workflowUserids;
    }

    public String getFvfMainOptionWorkflowUsers() {
        return fvfMainOptionWorkflowUsers;
    }

    /**
     * Starts as an empty list; setOptionQuestions replaces the reference, so a caller still
     * holding the old list no longer sees this option's questions.
     */
    @SerializedName("option_questions")
    private ArrayList<OptionQuestionsModel> optionQuestions = new ArrayList<>();

    public ArrayList<OptionQuestionsModel> getOptionQuestions() {
        return optionQuestions;
    }

    public void setOptionQuestions(ArrayList<OptionQuestionsModel> optionQuestions) {
        this.optionQuestions = optionQuestions;
    }

    public ArrayList<ApiParametersObject> getApiParametersObject() {
        return apiParametersObject;
    }

    public void setApiParametersObject(ArrayList<ApiParametersObject> apiParametersObject) {
        this.apiParametersObject = apiParametersObject;
    }

    public boolean isSelectApiParameters() {
        return isSelectApiParameters;
    }

    public void setSelectApiParameters(boolean selectApiParameters) {
        isSelectApiParameters = selectApiParameters;
    }

    /**
     * No initializer, so it is null unless parsed or set; isSelectApiParameters below is
     * client-side state.
     */
    @SerializedName("api_parameters_object")
    private ArrayList<ApiParametersObject> apiParametersObject;
    private boolean isSelectApiParameters;

    public boolean isParentQuestionView() {
        return !TextUtils.isEmpty(is_parent_question) && is_parent_question.equals("1");
    }
}
