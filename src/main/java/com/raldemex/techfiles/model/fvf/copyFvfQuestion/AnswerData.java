/*
 * Holds one answer record as a Gson model, where each annotated field maps to the snake_case JSON
 * key named in its annotation. The "" and "0" defaults keep getters from returning null when the
 * no-arg constructor is used and a key is absent. Marker values are kept as "1"/"0" strings: the
 * boolean setters write those strings, and most getters hand them back unchanged, while isNA turns
 * is_na into a boolean. Numeric answers are held both as the comma-joined string
 * answer_number_value and as the number_value list, and getNumber_value and setNumber_value
 * convert between them. Some getters rewrite their own field when read.
 */
package com.raldemex.techfiles.model.fvf.copyFvfQuestion;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.workFlow.WorkFlowResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AnswerData {

    @SerializedName("answer")
    private String answer = "";
    @SerializedName("is_value")
    private String isValue = "";
    @SerializedName("answer_remark")
    private String answerRemark = "";
    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId = "";
    @SerializedName("nc_remark")
    private String ncRemark = "";
    @SerializedName("task_target_date")
    private String taskTargetDate = "";
    @SerializedName("answer_image")
    private String answerImage = "";
    @SerializedName("fvf_main_field_type")
    private String fvfMainFieldType = "";
    /**
     * The setters for isNcMarked, isImprovementMarked and isRepeatedNC take a boolean and store
     * "1" or "0", but the getters return the string, so a JSON value outside those two passes
     * through unchanged.
     */
    @SerializedName("is_nc_marked")
    private String isNcMarked = "0";
    @SerializedName("is_improvement")
    private String isImprovementMarked = "0";
    @SerializedName("is_rnc")
    private String isRepeatedNC = "0";
    @SerializedName("fvf_main_ans_id")
    private String fvfMainAnsId = "";
    @SerializedName("fvf_main_field_option_id")
    private String fvfMainFieldOptionId = "";
    @SerializedName("answer_image_url")
    private String answerImageUrl = "";
    @SerializedName("answer_multiple_image_url")
    private String answer_multiple_image_url = "";
    @SerializedName("answer_attachment_url")
    private String answer_attachment_url = "";
    @SerializedName("answer_number_value")
    private String answer_number_value = "";
    @SerializedName("is_nc_hold")
    private String is_nc_hold = "0";
    @SerializedName("is_na")
    private String is_na = "0";
    @SerializedName("workflow_userids")
    private String workflow_userids = "";
    @SerializedName("workflow_ncform_id")
    private String workflow_ncform_id = "";
    /**
     * This is the only reference-typed field besides number_value with no default, so it stays
     * null unless the JSON carries workflow_data or setWorkFlowResponse is called.
     */
    @SerializedName("workflow_data")
    private WorkFlowResponse workFlowResponse;
    @SerializedName("location_latlong")
    private String lat_long = "";
    @SerializedName("answer_attachment")
    private String answer_attachment = "";
    @SerializedName("answer_attachment_fileurl")
    private String answer_attachment_fileurl = "";
    private String time = "";
    private String taskResponsibilityName = "";
    private String fvf_qrscan_answer_id = "";
    private String qrScanView = "";
    private String workFlowName = "";
    private String answerImageLocalPath = "";
    private String answerImageMainLocalPath = "";
    private String answerDocumentLocalPath = "";
    private String answerEnableDocumentLocalPath = "";
    /**
     * Caches the list form of answer_number_value. getNumber_value fills it lazily and
     * setNumber_value replaces it. Because it is not transient, Gson also maps it under the key
     * number_value.
     */
    ArrayList<String> number_value = new ArrayList<>();

    /**
     * Assigns a blank value to each listed field instead of reading from answerData, so the new
     * object starts empty whatever is passed in.
     */
    public AnswerData(AnswerData answerData) {

        fvfMainFieldOptionId = "";
        fvfMainFieldType = "";
        answer = "";
        isValue = "";
        answerRemark = "";
        lat_long = "";
        taskResponsibilityId = "";
        answerImage = "";
        answerImageUrl = "";
        taskTargetDate = "";
        ncRemark = "";
        isNcMarked = "0";
        fvfMainAnsId = "";
        time = "";
        taskResponsibilityName = "";
        isImprovementMarked = "0";
        isRepeatedNC = "0";
        answer_number_value = "";
        is_nc_hold = "";
        answer_multiple_image_url = "";
        is_na = "0";
        workflow_ncform_id = "";
        workflow_userids = "";
        workFlowName = "";
        workFlowResponse = null;
        answerImageLocalPath = "";
        answerImageMainLocalPath = "";
        answerDocumentLocalPath = "";
        answerEnableDocumentLocalPath = "";

    }

    public AnswerData() {

    }

    /**
     * Builds the list from answer_number_value only while the cached list is empty, so "3,5"
     * becomes ["3","5"] and an empty or null string gives an empty list. String.split drops
     * trailing empties, so "3," gives ["3"]. Once the list holds items it is returned as is, and a
     * later setNumberValue(String) is not reflected here.
     */
    public ArrayList<String> getNumber_value() {
        if (number_value.isEmpty()) {
            if (!TextUtils.isEmpty(answer_number_value)) {
                String strArray[] = answer_number_value.split(",");
                number_value = new ArrayList<>();
                for (String str : strArray) {
                    number_value.add(str);
                }
            } else {
                number_value = new ArrayList<>();
            }
        }
        return number_value;
    }

    /**
     * Returns true only when is_na equals "1", ignoring case. A null, empty or "0" value gives
     * false.
     */
    public boolean isNA() {
        return !TextUtils.isEmpty(is_na) && is_na.equalsIgnoreCase("1");
    }

    public void setNA(boolean NA) {
        is_na = NA ? "1" : "0";
    }

    public String getIs_nc_hold() {
        return is_nc_hold;
    }

    public void setIs_nc_hold(String is_nc_hold) {
        this.is_nc_hold = is_nc_hold;
    }

    /**
     * Stores the given list itself, not a copy, and rewrites answer_number_value as its
     * comma-joined form. For ["3","5"] the loop builds ",3,5", and substring(1) drops the leading
     * comma to give "3,5". A null or empty list leaves an empty list and an empty string.
     */
    public void setNumber_value(ArrayList<String> number_value) {
        if (number_value == null) {
            number_value = new ArrayList<>();
        }
        String s = "";
        for (String str : number_value) {
            s = s + "," + str;
        }
        this.number_value = number_value;
        if (!TextUtils.isEmpty(s)) {
            this.answer_number_value = s.substring(1);
        } else {
            this.answer_number_value = s;
        }
    }

    public String getTaskResponsibilityName() {
        return taskResponsibilityName;
    }

    public void setTaskResponsibilityName(String taskResponsibilityName) {
        this.taskResponsibilityName = taskResponsibilityName;
    }

    public String getNumberValue() {
        return answer_number_value;
    }

    /**
     * Sets only the raw comma-joined string. The cached number_value list is left as it is.
     */
    public void setNumberValue(String number_value) {
        this.answer_number_value = number_value;
    }

    public String getAnswer_attachment_url() {
        return answer_attachment_url;
    }

    public void setAnswer_attachment_url(String answer_attachment_url) {
        this.answer_attachment_url = answer_attachment_url;
    }

    public String getAnswer_multiple_image_url() {
        return answer_multiple_image_url;
    }

    public void setAnswer_multiple_image_url(String answer_multiple_image_url) {
        this.answer_multiple_image_url = answer_multiple_image_url;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getLat_long() {
        return lat_long;
    }

    public void setLat_long(String lat_long) {
        this.lat_long = lat_long;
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

    /**
     * Replaces the value "0" with workflow_userids, or with "" when that is empty, and stores the
     * result back in the field, so the swap happens on the first read. For example, "0" with
     * workflow_userids "12,15" returns and keeps "12,15". Any other value is returned unchanged.
     */
    public String getTaskResponsibilityId() {
        if (taskResponsibilityId.equalsIgnoreCase("0")) {
            if (!TextUtils.isEmpty(workflow_userids)) {
                taskResponsibilityId = workflow_userids;
            } else {
                taskResponsibilityId = "";
            }
        }

        return taskResponsibilityId;
    }

    public void setTaskResponsibilityId(String taskResponsibilityId) {
        this.taskResponsibilityId = taskResponsibilityId;
    }

    public String getNcRemark() {
        return ncRemark;
    }

    public void setNcRemark(String ncRemark) {
        this.ncRemark = ncRemark;
    }

    /**
     * Treats exactly "0000:00:00" as no date: the field is cleared to "" on read and stays
     * cleared. Any other text, including other zero-date spellings, is returned unchanged.
     */
    public String getTaskTargetDate() {
        if (!TextUtils.isEmpty(taskTargetDate) && taskTargetDate.equalsIgnoreCase("0000:00:00")) {
            taskTargetDate = "";
        }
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

    /**
     * Returns "1" or "0" after a call to the setter; otherwise it returns whatever string the JSON
     * held.
     */
    public String getIsNcMarked() {
        return isNcMarked;
    }

    public void setIsNcMarked(boolean isNcMarked) {
        if (isNcMarked) {
            this.isNcMarked = "1";
        } else
            this.isNcMarked = "0";
    }

    public String getIsImprovementMarked() {
        return isImprovementMarked;
    }

    public void setIsImprovementMarked(boolean isImprovementMarked) {
        if (isImprovementMarked) {
            this.isImprovementMarked = "1";
        } else
            this.isImprovementMarked = "0";
    }

    public String getIsRepeatedNC() {
        return isRepeatedNC;
    }

    public void setIsRepeatedNC(boolean isRepeatedNC) {
        if (isRepeatedNC) {
            this.isRepeatedNC = "1";
        } else
            this.isRepeatedNC = "0";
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public WorkFlowResponse getWorkFlowResponse() {
        return workFlowResponse;
    }

    public void setWorkFlowResponse(WorkFlowResponse workFlowResponse) {
        this.workFlowResponse = workFlowResponse;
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

    public String getWorkFlowName() {
        return workFlowName;
    }

    public void setWorkFlowName(String workFlowName) {
        this.workFlowName = workFlowName;
    }

    public String getAnswer_attachment_fileurl() {
        return answer_attachment_fileurl;
    }

    public void setAnswer_attachment_fileurl(String answer_attachment_fileurl) {
        this.answer_attachment_fileurl = answer_attachment_fileurl;
    }

    public String getAnswer_attachment() {
        return answer_attachment;
    }

    public void setAnswer_attachment(String answer_attachment) {
        this.answer_attachment = answer_attachment;
    }

    public String getAnswerEnableDocumentLocalPath() {
        return answerEnableDocumentLocalPath;
    }

    public void setAnswerEnableDocumentLocalPath(String answerEnableDocumentLocalPath) {
        this.answerEnableDocumentLocalPath = answerEnableDocumentLocalPath;
    }

    public String getAnswerDocumentLocalPath() {
        return answerDocumentLocalPath;
    }

    public void setAnswerDocumentLocalPath(String answerDocumentLocalPath) {
        this.answerDocumentLocalPath = answerDocumentLocalPath;
    }

    public String getAnswerImageMainLocalPath() {
        return answerImageMainLocalPath;
    }

    public void setAnswerImageMainLocalPath(String answerImageMainLocalPath) {
        this.answerImageMainLocalPath = answerImageMainLocalPath;
    }

    /**
     * These local-path fields start as "" and change only through their setters, because they
     * carry no JSON annotation of their own.
     */
    public String getAnswerImageLocalPath() {
        return answerImageLocalPath;
    }

    public void setAnswerImageLocalPath(String answerImageLocalPath) {
        this.answerImageLocalPath = answerImageLocalPath;
    }
}
