/*
 * One corrective task raised from an audit answer, filled by Gson from JSON and moved between
 * screens as a Parcelable. Server values are read-only, while the selected fields and
 * rescheduleDate hold device-side edits made through setters and travel in the same Parcel.
 * writeToParcel and the Parcel constructor walk forty values in one fixed order, with nested
 * NcApproveData and NcformObj last through writeValue. Any added field must take the same slot in
 * both methods. Flags arrive as ints or as strings and are turned into booleans by the is methods.
 */
package com.raldemex.techfiles.model.audit_details;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class TaskDetailItem implements Parcelable {
    /**
     * Holds the raw JSON text; isRepeatedNc() interprets it.
     */
    @SerializedName("is_repeated_nc")
    private String isRepeatedNc;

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

    @SerializedName("question_name")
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
     * Int flags like this one stay 0 when the key is absent, and each is method then returns
     * false.
     */
    @SerializedName("is_task_submit")
    private int isTaskSubmit;

    @SerializedName("is_dynamic_completion_date")
    private String is_dynamic_completion_date;

    @SerializedName("is_task_completion_image_required")
    private String isTaskCompletionImageRequired;

    @SerializedName("answer_image")
    private String answer_image;

    @SerializedName("is_task_accept_btn")
    private int isTaskAcceptBtn;

    @SerializedName("is_task_release_btn")
    private int is_task_release_btn;

    /**
     * Nested form link, written last in the Parcel after nc_approve_data.
     */
    @SerializedName("ncform_obj")
    private NcformObj ncformObj;


    @SerializedName("answer_remark")
    private String answer_remark;

    @SerializedName("fvf_section_name")
    private String fvf_section_name;

    @SerializedName("mobile_number")
    private String mobile_number;

    /**
     * The Java name differs from the JSON key task_assigned_by; Gson follows the annotation, so
     * renaming this field does not change parsing.
     */
    @SerializedName("task_assigned_by")
    private String audited_by;

    @SerializedName("is_nc_apr_btn")
    private int is_nc_apr_btn;

    @SerializedName("nc_approve_data")
    private NcApproveData nc_approve_data;

    private boolean reschedule = false;
    private String rescheduleDate;
    private String selectedTaskCompletionDate;
    private String selectedTaskTargetDate;
    private String selectedRemark;
    private String selectedNcRemark;
    private String selectedTaskImage;

    public TaskDetailItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so a single mismatch shifts every later value, for example reading an int where a
     * string was written.
     */
    protected TaskDetailItem(Parcel in) {
        isRepeatedNc = in.readString();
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

        // The device-side edits come after the server fields, matching the second block in
        // writeToParcel.
        selectedTaskCompletionDate = in.readString();
        selectedTaskTargetDate = in.readString();
        selectedRemark = in.readString();
        selectedTaskImage = in.readString();
        rescheduleDate = in.readString();
        answer_remark = in.readString();
        fvf_section_name = in.readString();
        mobile_number = in.readString();
        audited_by = in.readString();
        answer_image = in.readString();
        selectedNcRemark = in.readString();
        is_nc_apr_btn = in.readInt();
        // readValue reads the type tag that writeValue wrote and uses this class loader to find
        // NcApproveData; a null written there comes back as null.
        nc_approve_data = (NcApproveData) in.readValue(NcApproveData.class.getClassLoader());
        // NcformObj was stored through Java serialization, so it comes back as a new instance
        // rather than the original object.
        ncformObj = (NcformObj) in.readValue(NcformObj.class.getClassLoader());
    }

    public String getAudited_by() {
        return audited_by;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getFvfMainAnswerID() {
        return fvf_main_ans_id;
    }

    public String getFvfSubAnswerID() {
        return fvf_sub_ans_id;
    }

    public String getRescheduleDate() {
        return rescheduleDate;
    }

    public void setRescheduleDate(String rescheduleDate) {
        this.rescheduleDate = rescheduleDate;
    }

    /**
     * String flag that is true only for exactly "1"; TextUtils.isEmpty catches null and "" before
     * equals runs, and "true" or " 1" give false.
     */
    public boolean isDynamicCompletionDate() {
        return !TextUtils.isEmpty(is_dynamic_completion_date) && is_dynamic_completion_date
                .equals("1");
    }

    /**
     * Int flags are compared to 1, so 1 gives true and 0, a missing key or any other number gives
     * false.
     */
    public boolean isTaskAcceptBtn() {
        return isTaskAcceptBtn == 1;
    }

    public boolean isTaskReleaseBtn() {
        return is_task_release_btn == 1;
    }

    /**
     * Reads the is_nc_apr_btn flag and is true only when it equals 1.
     */
    public boolean isNcRemark() {
        return is_nc_apr_btn == 1;
    }

    /**
     * Same "1"-only string check as isDynamicCompletionDate.
     */
    public boolean isTaskCompletionImageRequired() {
        return !TextUtils.isEmpty(isTaskCompletionImageRequired) && isTaskCompletionImageRequired
                .equals("1");
    }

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
     * Stores into selectedNcRemark, which is separate from selectedRemark, so the two remarks
     * never overwrite each other.
     */
    public void setSelectedNcApprovalRemark(String selectedRemark) {
        this.selectedNcRemark = selectedRemark;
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

    /**
     * Case-sensitive text check: "Yes" gives true, while "yes", "YES" or "1" give false;
     * getIsRepeatedNc returns the raw value.
     */
    public boolean isRepeatedNc() {
        return !TextUtils.isEmpty(isRepeatedNc) && isRepeatedNc.equals("Yes");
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

    /**
     * May be null when the JSON omits nc_approve_data; writeValue also carries that null through
     * parcelling.
     */
    public NcApproveData getNc_Approve_Data() {
        return nc_approve_data;
    }


    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(isRepeatedNc);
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
        dest.writeString(answer_image);
        dest.writeString(selectedNcRemark);
        dest.writeInt(is_nc_apr_btn);
        // writeValue tags each value with its kind, Parcelable for NcApproveData and Serializable
        // for NcformObj, so the reader can rebuild either one or a null.
        dest.writeValue(nc_approve_data);
        dest.writeValue(ncformObj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework calls this to rebuild tasks from a Parcel, for example when an Intent extra
     * holding a task or a typed list of tasks is unpacked.
     */
    public static final Creator<TaskDetailItem> CREATOR = new Creator<TaskDetailItem>() {
        @Override
        public TaskDetailItem createFromParcel(Parcel in) {
            return new TaskDetailItem(in);
        }

        @Override
        public TaskDetailItem[] newArray(int size) {
            return new TaskDetailItem[size];
        }
    };
}
