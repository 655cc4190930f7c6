/*
 * Holds one answer to a form question as Gson-mapped strings, plus a few strings the app sets
 * itself for names and local file paths. Flags such as N/A, NC, improvement and repeated NC are
 * kept as "1"/"0" strings, and boolean setters and isNA convert to and from that form. A
 * multi-number answer exists in two forms: the comma-joined answer_number_value and the list
 * number_value. setNumber_value writes both, setNumberValue writes the string and clears the list,
 * and getNumber_value rebuilds the list from the string on demand. getTaskResponsibilityId and
 * getTaskTargetDate turn placeholder values into something else when read, and store the result.
 */
package com.raldemex.techfiles.model.fvf.question;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.workFlow.WorkFlowResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AnswerData {

    /**
     * Gson fills these fields from the JSON keys named in the annotations. Because the class has a
     * public no-arg constructor, keys missing from the JSON leave the initializer defaults ("" or
     * "0") in place.
     */
    @SerializedName("answer")
    private String answer = "";

    /**
     * Returns the comma-joined form; getNumber_value gives the same values split into a list.
     */
    public String getNumberValue() {
        return answer_number_value;
    }

    /**
     * Replacing the list with an empty one makes the next getNumber_value split the new string
     * again; without it the old cached list would still be returned.
     */
    public void setNumberValue(String answer_number_value) {
        this.answer_number_value = answer_number_value;
        this.number_value = new ArrayList<>();
    }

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
     * The three marker flags default to "0", and their boolean setters write only "1" or "0".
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

    public String getAnswer_multiple_image_url() {
        return answer_multiple_image_url;
    }

    public void setAnswer_multiple_image_url(String answer_multiple_image_url) {
        this.answer_multiple_image_url = answer_multiple_image_url;
    }

    @SerializedName("answer_multiple_image_url")
    private String answer_multiple_image_url = "";

    @SerializedName("answer_attachment_url")
    private String answer_attachment_url = "";

    public String getAnswer_attachment_url() {
        return answer_attachment_url;
    }

    public void setAnswer_attachment_url(String answer_attachment_url) {
        this.answer_attachment_url = answer_attachment_url;
    }

    /**
     * Comma-joined numeric answer, e.g. "3,5,7", kept in step with number_value by setNumberValue
     * and setNumber_value.
     */
    @SerializedName("answer_number_value")
    private String answer_number_value = "";

    @SerializedName("is_nc_hold")
    private String is_nc_hold = "0";

    /**
     * Read and written through isNA and setNA, which turn it into a boolean.
     */
    @SerializedName("is_na")
    private String is_na = "0";

    /**
     * Used by getTaskResponsibilityId as the replacement when taskResponsibilityId is "0".
     */
    @SerializedName("workflow_userids")
    private String workflow_userids = "";

    @SerializedName("workflow_ncform_id")
    private String workflow_ncform_id = "";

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

    /**
     * Local file paths kept beside the server-side image and attachment fields; all start empty.
     */
    private String answerImageLocalPath = "";
    private String answerImageMainLocalPath = "";
    private String answerDocumentLocalPath = "";
    private String answerEnableDocumentLocalPath = "";

    /**
     * Nested workflow object; it stays null unless the JSON has workflow_data or
     * setWorkFlowResponse is called.
     */
    @SerializedName("workflow_data")
    private WorkFlowResponse workFlowResponse;

    /**
     * List form of answer_number_value, built lazily. getNumber_value treats an empty list as not
     * yet parsed.
     */
    ArrayList<String> number_value = new ArrayList<>();

    /**
     * Splits answer_number_value on commas only when the cached list is empty, so a filled list is
     * reused as is. Example: "3,5,7" gives ["3","5","7"], and "3,,5," gives ["3","","5"] because
     * String.split drops trailing empty strings. An empty string gives a new empty list, and the
     * check runs again on every call.
     */
    public ArrayList<String> getNumber_value() {

        if(number_value.isEmpty()){

            if(!TextUtils.isEmpty(answer_number_value)){

                String[] parts = answer_number_value.split(",");

                number_value = new ArrayList<>();
                for(String value : parts){
                    number_value.add(value);
                }
            }else{
                number_value = new ArrayList<>();
            }


        }

        return number_value;
    }

    /**
     * True only when is_na is "1"; "0", "" or any other text reads as false.
     */
    public boolean isNA(){
        return !TextUtils.isEmpty(is_na) && is_na.equalsIgnoreCase("1") ;
    }

    public void setNA( boolean isNA){
        this.is_na = isNA ? "1" : "0";
    }

    public String getIs_nc_hold() {
        return is_nc_hold;
    }

    public void setIs_nc_hold(String is_nc_hold) {
        this.is_nc_hold = is_nc_hold;
    }

    /**
     * Joins the items by putting a comma before each one and then dropping the first character, so
     * ["3","5"] builds ",3,5" and stores "3,5". A null or empty list stores an empty list and "".
     * The given list reference is kept, so later changes to the caller's list show in
     * getNumber_value but not in answer_number_value.
     */
    public void setNumber_value(ArrayList<String> number_value) {
        String value = "";
        if(number_value != null)
        for(String item : number_value){
           value += ","+item;
        }

        this.number_value = number_value == null ? new ArrayList<String>() : number_value;

        if(!TextUtils.isEmpty(value))
        this.answer_number_value = value.substring(1);
        else
            this.answer_number_value = value;
    }

    public String getTaskResponsibilityName() {
        return taskResponsibilityName;
    }

    public void setTaskResponsibilityName(String taskResponsibilityName) {
        this.taskResponsibilityName = taskResponsibilityName;
    }

    public AnswerData() {
    }

    /**
     * Sets each listed field to "", "0" or null. Fields not listed keep their initializer
     * defaults, and number_value starts as an empty list.
     */
    public AnswerData(AnswerData data) {

        this.fvfMainFieldOptionId = "";
        this.fvfMainFieldType = "";
        this.answer = "";
        this.isValue = "";
        this.answerRemark = "";
        this.lat_long = "";
        this.taskResponsibilityId = "";
        this.answerImage = "";
        this.answerImageUrl = "";
        this.taskTargetDate = "";
        this.ncRemark = "";
        this.isNcMarked = "0";
        this.fvfMainAnsId = "";
        this.time = "";
        this.taskResponsibilityName = "";
        this.isImprovementMarked = "0";
        this.isRepeatedNC = "0";
        this.answer_number_value = "";
        this.is_nc_hold = "";
        this.answer_multiple_image_url = "";
        this.is_na = "0";
        this.workflow_ncform_id = "";
        this.workflow_userids = "";
        this.workFlowName = "";
        this.workFlowResponse = null;
        this.answerImageLocalPath = "";
        this.answerImageMainLocalPath = "";
        this.answerDocumentLocalPath = "";
        this.answerEnableDocumentLocalPath = "";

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
     * A value of "0" is replaced by workflow_userids when that is non-empty, or by "" otherwise.
     * The replacement is stored, so later calls skip this step. Example: "0" with workflow_userids
     * "12" returns "12". Any other value, including "", is returned unchanged.
     */
    public String getTaskResponsibilityId() {

        if(taskResponsibilityId.equalsIgnoreCase("0")){
            if(!TextUtils.isEmpty(workflow_userids)){
                taskResponsibilityId = workflow_userids;
            }else{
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
     * The all-zero date string is turned into "" and stored back, so callers only need to test for
     * an empty string.
     */
    public String getTaskTargetDate() {

        if(!TextUtils.isEmpty(taskTargetDate))
        if(taskTargetDate.equalsIgnoreCase("0000-00-00")){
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

    public String getIsNcMarked() {
        return isNcMarked;
    }

    /**
     * Stores the flag as "1" or "0", the same string form the getter returns.
     */
    public void setIsNcMarked(boolean ncMarked) {
        if(ncMarked){
            isNcMarked = "1";
        }else{
            isNcMarked = "0";
        }
    }

    public String getIsImprovementMarked() {
        return isImprovementMarked;
    }

    public void setIsImprovementMarked(boolean improvementMarked) {
        if(improvementMarked){
            isImprovementMarked = "1";
        }else{
            isImprovementMarked = "0";
        }
    }

    public String getIsRepeatedNC() {
        return isRepeatedNC;
    }

    public void setIsRepeatedNC(boolean repeatedNC) {
        if(repeatedNC){
            isRepeatedNC = "1";
        }else{
            isRepeatedNC = "0";
        }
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

    public String getAnswerImageLocalPath() {
        return answerImageLocalPath;
    }

    public void setAnswerImageLocalPath(String answerImageLocalPath) {
        this.answerImageLocalPath = answerImageLocalPath;
    }
}
