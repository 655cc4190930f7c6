/*
 * Holds one task row decoded by Gson from JSON, where @SerializedName ties each field to its
 * server key, plus client-side values that screens set later. The is... methods turn the server's
 * string and int flags into booleans, and most of them treat only "1" or 1 as true. The class
 * implements Parcelable so an instance can be handed between Android components. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, and CREATOR rebuilds
 * instances from that stream.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.ncClosureAuditV4.NcClosureAudit;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TaskDetailItem implements Parcelable
{
    @SerializedName("is_repeated_nc")
    private String isRepeatedNc;

    @SerializedName("fvf_main_form_name")
    private String fvf_main_form_name;

    @SerializedName("task_status")
    private String taskStatus;

    @SerializedName("is_improvement_point")
    private String isImprovementPoint;

    @SerializedName("task_responsibility_name")
    private String taskResponsibilityName;

    @SerializedName("task_target_date")
    private String taskTargetDate;

    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId;

    @SerializedName("task_completion_date")
    private String taskCompletionDate;

    @SerializedName("task_image")
    private String taskImage;

    @SerializedName("audit_id")
    private String auditId;

    @SerializedName("nc_approve_status_name")
    private String ncApproveStatusName;

    @SerializedName("cw_unique_id")
    private String cwUniqueId;

    @SerializedName("answer_type")
    private String answerType;

    @SerializedName("answer")
    private String answer;

    @SerializedName("task_completion_image")
    private String taskCompletionImage;

    @SerializedName("task_status_name")
    private String taskStatusName;

    /**
     * Filled from the fvf_main_field_name key, not a key named after the field; getQuestionName
     * returns it.
     */
    @SerializedName("fvf_main_field_name")
    private String questionName;

    @SerializedName("nc_approve_status")
    private String ncApproveStatus;

    @SerializedName("task_counter_measure")
    private String taskCounterMeasure;

    @SerializedName("task_remark")
    private String taskRemark;

    @SerializedName("fvf_main_ans_id")
    private String fvf_main_ans_id;

    @SerializedName("fvf_sub_ans_id")
    private String fvf_sub_ans_id;

    /**
     * Read as an int. Gson leaves it at 0 when the key is missing, so isTaskSubmit() is then
     * false.
     */
    @SerializedName("is_task_submit")
    private int isTaskSubmit;

    @SerializedName("is_dynamic_completion_date")
    private String is_dynamic_completion_date;

    @SerializedName("is_task_completion_image_required")
    private String isTaskCompletionImageRequired;

    @SerializedName("is_task_accept_btn")
    private int isTaskAcceptBtn;

    @SerializedName("is_task_release_btn")
    private int is_task_release_btn;

    private boolean reschedule = false;

    private String selectedTaskCompletionDate;
    private String selectedTaskTargetDate;
    private String selectedRemark;
    private String selectedTaskImage;
    private String selectedNcRemark;
    private String rescheduleDate;


    @SerializedName("answer_image")
    private String answer_image;

    @SerializedName("answer_image_url")
    private String answer_image_url;


    @SerializedName("answer_remark")
    private String answer_remark;

    @SerializedName("fvf_section_name")
    private String fvf_section_name;

    @SerializedName("mobile_number")
    private String mobile_number;

    /**
     * The JSON key is task_assigned_by, not audited_by; getAudited_by returns the task_assigned_by
     * value.
     */
    @SerializedName("task_assigned_by")
    private String audited_by;

    @SerializedName("is_nc_apr_btn")
    private int is_nc_apr_btn;

    /**
     * Starts as an empty list and is not tied to a server key. The getter hands out this same
     * list, so callers that add to it change this item. setClosureFormList swaps the reference and
     * accepts null.
     */
    ArrayList<NcClosureAudit> closureFormList = new ArrayList<>();

    public ArrayList<NcClosureAudit> getClosureFormList() {
        return closureFormList;
    }

    public void setClosureFormList(ArrayList<NcClosureAudit> closureFormList) {
        this.closureFormList = closureFormList;
    }

    public String getAnswer_image_url() {
        return answer_image_url;
    }

    public String getAudited_by() {
        return audited_by;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getFvfMainAnswerID(){ return fvf_main_ans_id; }

    public String getFvfSubAnswerID(){ return fvf_sub_ans_id; }

    public String getRescheduleDate() {
        return rescheduleDate;
    }

    public void setRescheduleDate(String rescheduleDate) {
        this.rescheduleDate = rescheduleDate;
    }

    public boolean isDynamicCompletionDate(){
        // TextUtils.isEmpty catches null before equals runs, so a missing key gives false instead
        // of throwing. Only the exact string "1" gives true; "0", "", " 1" and "true" all give
        // false.
        return (!TextUtils.isEmpty(is_dynamic_completion_date) && is_dynamic_completion_date.equals("1"));
    }

    public boolean isTaskAcceptBtn() {
        // An absent key leaves the int at 0, which reads as false. Any value other than 1, such as
        // 2, is also false.
        return isTaskAcceptBtn == 1;
    }

    public boolean isTaskReleaseBtn() {
        return is_task_release_btn == 1;
    }

    /**
     * Driven by the is_nc_apr_btn key, and true only when that value is exactly 1.
     */
    public boolean isNcRemark() {
        return is_nc_apr_btn == 1;
    }

    public boolean isTaskCompletionImageRequired(){
        // Same null-safe check as isDynamicCompletionDate: true only for the exact string "1".
        return !TextUtils.isEmpty(isTaskCompletionImageRequired) && isTaskCompletionImageRequired.equals("1");
    }

    @SerializedName("ncform_obj")
    private NcformObj ncformObj;

    @SerializedName("nc_approve_data")
    private NcApproveData nc_approve_data;



    public NcformObj getNcformObj() {
        return ncformObj;
    }

    public String getSelectedTaskCompletionDate() {
        return selectedTaskCompletionDate;
    }

    public void setSelectedTaskCompletionDate(String selectedTaskCompletionDate) {
        this.selectedTaskCompletionDate = selectedTaskCompletionDate;
    }

    public String getSelectedTaskTargetDate() {
        return selectedTaskTargetDate;
    }

    public void setSelectedTaskTargetDate(String selectedTaskTargetDate) {
        this.selectedTaskTargetDate = selectedTaskTargetDate;
    }

    public String getSelectedRemark() {
        return selectedRemark;
    }

    public void setSelectedRemark(String selectedRemark) {
        this.selectedRemark = selectedRemark;
    }

    /**
     * Stores into selectedNcRemark, which getSelectedNcRemark reads back.
     */
    public void setSelectedNcApprovalRemark(String selectedNcRemark) {
        this.selectedNcRemark = selectedNcRemark;
    }

    public String getSelectedNcRemark() {
        return selectedNcRemark;
    }

    public String getSelectedTaskImage() {
        return selectedTaskImage;
    }

    public void setSelectedTaskImage(String selectedTaskImage) {
        this.selectedTaskImage = selectedTaskImage;
    }

    public String getAnswer_image() {
        return answer_image;
    }

    public boolean isTaskSubmit() {
        return isTaskSubmit == 1;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public String getIsRepeatedNc() {
        return isRepeatedNc;
    }

    public boolean isRepeatedNc() {
        return !TextUtils.isEmpty(isRepeatedNc) && isRepeatedNc.equals("0");
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getIsImprovementPoint() {
        return isImprovementPoint;
    }

    public String getTaskResponsibilityName() {
        return taskResponsibilityName;
    }

    public String getTaskTargetDate() {
        return taskTargetDate;
    }

    public String getTaskResponsibilityId() {
        return taskResponsibilityId;
    }

    public String getTaskCompletionDate() {
        return taskCompletionDate;
    }

    public String getTaskImage() {
        return taskImage;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getNcApproveStatusName() {
        return ncApproveStatusName;
    }

    public String getCwUniqueId() {
        return cwUniqueId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getAnswer() {
        return answer;
    }

    public String getTaskCompletionImage() {
        return taskCompletionImage;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getNcApproveStatus() {
        return ncApproveStatus;
    }

    public String getTaskCounterMeasure() {
        return taskCounterMeasure;
    }

    public String getAnswer_remark() {
        return answer_remark;
    }

    public String getFvf_section_name() {
        return fvf_section_name;
    }

    public NcApproveData getNc_Approve_Data(){ return nc_approve_data;};

    public String getFvf_main_form_name() {
        return fvf_main_form_name;
    }

    /**
     * Gson builds items through this no-arg constructor, so the field initializers (an empty
     * closureFormList and reschedule = false) also apply to decoded items.
     */
    public TaskDetailItem() {

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel carries no field names,
     * so adding, removing or reordering one entry on only one side shifts every later value into
     * the wrong field. The four int flags use readInt to match the writeInt calls.
     */
    protected TaskDetailItem(Parcel in) {
        isRepeatedNc = in.readString();
        fvf_main_form_name = in.readString();
        taskStatus = in.readString();
        isImprovementPoint = in.readString();
        taskResponsibilityName = in.readString();
        taskTargetDate = in.readString();
        taskResponsibilityId = in.readString();
        taskCompletionDate = in.readString();
        taskImage = in.readString();
        auditId = in.readString();
        ncApproveStatusName = in.readString();
        cwUniqueId = in.readString();
        answerType = in.readString();
        answer = in.readString();
        taskCompletionImage = in.readString();
        taskStatusName = in.readString();
        questionName = in.readString();
        ncApproveStatus = in.readString();
        taskCounterMeasure = in.readString();
        taskRemark = in.readString();
        fvf_main_ans_id = in.readString();
        fvf_sub_ans_id = in.readString();
        isTaskSubmit = in.readInt();
        is_dynamic_completion_date = in.readString();
        isTaskCompletionImageRequired = in.readString();
        isTaskAcceptBtn = in.readInt();
        is_task_release_btn = in.readInt();
        selectedTaskCompletionDate = in.readString();
        selectedTaskTargetDate = in.readString();
        selectedRemark = in.readString();
        selectedTaskImage = in.readString();
        rescheduleDate = in.readString();
        answer_remark = in.readString();
        fvf_section_name = in.readString();
        mobile_number = in.readString();
        audited_by = in.readString();
        is_nc_apr_btn = in.readInt();
        // readValue needs a class loader that can find each nested type. The two nested objects
        // come last, nc_approve_data before ncformObj, matching the write order.
        nc_approve_data = (NcApproveData) in.readValue(NcApproveData.class.getClassLoader());
        ncformObj = (NcformObj) in.readValue(NcformObj.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isRepeatedNc);
        dest.writeString(fvf_main_form_name);
        dest.writeString(taskStatus);
        dest.writeString(isImprovementPoint);
        dest.writeString(taskResponsibilityName);
        dest.writeString(taskTargetDate);
        dest.writeString(taskResponsibilityId);
        dest.writeString(taskCompletionDate);
        dest.writeString(taskImage);
        dest.writeString(auditId);
        dest.writeString(ncApproveStatusName);
        dest.writeString(cwUniqueId);
        dest.writeString(answerType);
        dest.writeString(answer);
        dest.writeString(taskCompletionImage);
        dest.writeString(taskStatusName);
        dest.writeString(questionName);
        dest.writeString(ncApproveStatus);
        dest.writeString(taskCounterMeasure);
        dest.writeString(taskRemark);
        dest.writeString(fvf_main_ans_id);
        dest.writeString(fvf_sub_ans_id);
        dest.writeInt(isTaskSubmit);
        dest.writeString(is_dynamic_completion_date);
        dest.writeString(isTaskCompletionImageRequired);
        dest.writeInt(isTaskAcceptBtn);
        dest.writeInt(is_task_release_btn);
        dest.writeString(selectedTaskCompletionDate);
        dest.writeString(selectedTaskTargetDate);
        dest.writeString(selectedRemark);
        dest.writeString(selectedTaskImage);
        dest.writeString(rescheduleDate);
        dest.writeString(answer_remark);
        dest.writeString(fvf_section_name);
        dest.writeString(mobile_number);
        dest.writeString(audited_by);
        dest.writeInt(is_nc_apr_btn);
        // writeValue stores a type tag with each value, including null, so readValue on the other
        // side can restore either nested object or a null.
        dest.writeValue(nc_approve_data);
        dest.writeValue(ncformObj);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild TaskDetailItem
     * objects from a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<TaskDetailItem> CREATOR = new Parcelable.Creator<TaskDetailItem>() {
        @Override
        public TaskDetailItem createFromParcel(Parcel in) {
            return new TaskDetailItem(in);
        }

        @Override
        public TaskDetailItem[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new TaskDetailItem[size];
        }
    };
}
