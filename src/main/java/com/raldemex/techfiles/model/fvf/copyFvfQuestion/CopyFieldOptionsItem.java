/*
 * Describes one selectable option of a field, parsed by Gson. Alongside the JSON fields it keeps
 * isSelected, isSelectApiParameters, isDataLoaded and material_value, which have no
 * @SerializedName, so Gson maps them by their Java names. String flags are read through boolean
 * helpers that return true only for the exact text "1", so null, empty or any other value means
 * false. An option can carry nested option questions and API parameter objects, and the copy
 * constructor clones an option with a chosen selection state.
 */
package com.raldemex.techfiles.model.fvf.copyFvfQuestion;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.ApiParametersObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CopyFieldOptionsItem {

    @SerializedName("fvf_main_field_option_id")
    private String fvfMainFieldOptionId;
    @SerializedName("is_parent_question")
    private String is_parent_question;
    @SerializedName("fvf_main_field_option_value")
    private String fvf_main_field_option_value;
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
    @SerializedName("is_notok_flag")
    private String is_notok_flag;
    @SerializedName("fvf_main_field_option_image")
    private String fvf_main_field_option_image;
    @SerializedName("is_value")
    private String is_value;
    @SerializedName("is_process_termination")
    private String is_process_termination;
    /**
     * Defaults to an empty list, which stays in place when the JSON has no option_questions key,
     * since Gson builds the object through the no-arg constructor. Copies made by the copy
     * constructor share this same list object.
     */
    @SerializedName("option_questions")
    private ArrayList<CopyOptionQuestionsModel> optionQuestions = new ArrayList<>();

    /**
     * Has no default, so getApiParametersObject can return null, and the copy constructor does not
     * carry it over.
     */
    @SerializedName("api_parameters_object")
    private ArrayList<ApiParametersObject> apiParametersObject;
    /**
     * Defaults to "2" when the key is absent. The getter returns the raw string, and this class
     * assigns the value no meaning.
     */
    @SerializedName("is_option_remark_required")
    private String is_option_remark_required = "2";
    private String material_value;
    private boolean isSelected = false;
    private boolean isSelectApiParameters;
    private boolean isDataLoaded = false;

    /**
     * Because it is private, code outside the class can create instances only through the copy
     * constructor, while Gson can still call it reflectively when parsing.
     */
    private CopyFieldOptionsItem() {
    }

    /**
     * Copies the server fields one by one and sets isSelected from flag. is_value, material_value,
     * apiParametersObject, isSelectApiParameters and isDataLoaded are not copied, so the clone
     * reports isValue() false, null material value and API parameters, and false for the two state
     * flags. optionQuestions is shared rather than copied, so a change to the clone's list also
     * shows in the source's.
     */
    public CopyFieldOptionsItem(CopyFieldOptionsItem copyFieldOptionsItem, boolean flag) {
        this.fvfMainFieldOptionId = copyFieldOptionsItem.fvfMainFieldOptionId;
        this.is_parent_question = copyFieldOptionsItem.is_parent_question;
        this.fvf_main_field_option_value = copyFieldOptionsItem.fvf_main_field_option_value;
        this.sku_min_range = copyFieldOptionsItem.sku_min_range;
        this.sku_max_range = copyFieldOptionsItem.sku_max_range;
        this.enable_color_code_flag = copyFieldOptionsItem.enable_color_code_flag;
        this.is_color_flag = copyFieldOptionsItem.is_color_flag;
        this.fvfMainFieldType = copyFieldOptionsItem.fvfMainFieldType;
        this.fvfMainFieldOptionName = copyFieldOptionsItem.fvfMainFieldOptionName;
        this.taskResponsibilityNameWorkflow = copyFieldOptionsItem.taskResponsibilityNameWorkflow;
        this.workflowUserids = copyFieldOptionsItem.workflowUserids;
        this.fvfMainOptionWorkflowUsers = copyFieldOptionsItem.fvfMainOptionWorkflowUsers;
        this.is_already_selected = copyFieldOptionsItem.is_already_selected;
        this.optionQuestions = copyFieldOptionsItem.optionQuestions;
        this.is_notok_flag = copyFieldOptionsItem.is_notok_flag;
        this.isSelected = flag;
        this.fvf_main_field_option_image = copyFieldOptionsItem.fvf_main_field_option_image;
        this.is_option_remark_required = copyFieldOptionsItem.is_option_remark_required;
        this.is_process_termination = copyFieldOptionsItem.is_process_termination;

    }

    public boolean isProcessTerminate() {
        return !TextUtils.isEmpty(is_process_termination) && is_process_termination.equals("1");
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
     * Returns is_color_flag unchanged. isColorCodeEnable reads the separate
     * enable_color_code_flag.
     */
    public String getColorCode() {
        return is_color_flag;
    }

    /**
     * The SKU range bounds are returned as the raw strings received, and nothing here parses them
     * as numbers.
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

    /**
     * material_value has no JSON annotation and is filled only through this setter or by Gson
     * under its field name.
     */
    public void setMaterialValue(String value) {
        this.material_value = value;
    }

    public String getMaterialValue() {
        return material_value;
    }

    /**
     * Reflects the is_already_selected flag from the JSON. It is independent of isSelected, which
     * only setSelected and the copy constructor change.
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

    public ArrayList<CopyOptionQuestionsModel> getOptionQuestions() {
        return optionQuestions;
    }

    public void setOptionQuestions(ArrayList<CopyOptionQuestionsModel> optionQuestions) {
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
     * Returns true only when is_parent_question is exactly "1".
     */
    public boolean isParentQuestionView() {
        return !TextUtils.isEmpty(is_parent_question) && is_parent_question.equals("1");
    }
}
