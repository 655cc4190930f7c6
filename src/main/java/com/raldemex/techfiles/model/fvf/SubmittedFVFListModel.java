/*
 * Carries one submitted main-form audit decoded by Gson from the annotated JSON keys, with nested
 * lists of answer entries and sub-forms. Most values stay as raw Strings. Several getters turn
 * flag fields into booleans, each by its own rule: an int equal to 1, a String equal to "1", or a
 * non-empty id other than "0". As a Parcelable, writeToParcel and the Parcel constructor handle
 * the parcelled fields in one shared order, ending with two typed lists whose element classes
 * supply their own CREATOR.
 */
package com.raldemex.techfiles.model.fvf;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubmittedFVFListModel implements Parcelable {


    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @SerializedName("proxyDate")
    private String proxyDate;
    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;

    @SerializedName("audited_by")
    private String auditedBy;

    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("answer")
    private String answer;
    /**
     * Kept as an int, so isApproveTab is true only for exactly 1; 0, 2, or the default 0 left when
     * the key is absent all read as false.
     */
    @SerializedName("is_approve_tab")
    private int isApproveTab;
    @SerializedName("is_action_tab")
    private int isActionTab;

    @SerializedName("approve_status_name")
    private String approveStatusName;

    @SerializedName("task_status_name")
    private String taskStatusName;

    @SerializedName("task_status")
    private String taskStatus;

    @SerializedName("audit_status_name")
    private String auditStatusName;


    /**
     * The JSON key differs from the field name; only this annotation ties process_cate_auditcolor
     * to this field and its getter and setter.
     */
    @SerializedName("process_cate_auditcolor")
    private String fvfMainFieldOptionColor;

    @SerializedName("fvf_form_main_image_question_image")
    private String fvf_form_main_image_question_image;

    /**
     * Interpreted only through isDraftSave, where exactly "1" means true.
     */
    @SerializedName("is_draft_save")
    private String is_draft_save;

    @SerializedName("auditQRcode")
    private String auditQRcode;

    @SerializedName("audit_duration")
    private String audit_duration;

    @SerializedName("form_unique_number")
    private String form_unique_number;

    @SerializedName("actual_max_score")
    private String actual_max_score;

    @SerializedName("sku_name")
    private String sku_name;

    @SerializedName("sku_label")
    private String sku_label;

    @SerializedName("resource_name")
    private String resource_name;


    @SerializedName("resource_label")
    private String resource_label;
    /**
     * Read by isExistSecondary, which is true only when the value equals 1; it is parcelled as an
     * int among the string fields.
     */
    private int is_pending_ext_form;

    public String getAudit_workflow_status() {
        return audit_workflow_status;
    }

    @SerializedName("audit_workflow_status")
    private String audit_workflow_status;

    @SerializedName("linked_mainaudit_id")
    private String linked_mainaudit_id;

    public String getLinked_mainaudit_id() {
        return linked_mainaudit_id;
    }

    @SerializedName("tag_serial_id_list") private String tag_serial_id_list;

    @SerializedName("tag_serial_id") private String tag_serial_id;

    @SerializedName("reference_answer_id") private String reference_answer_id;

    /**
     * Read through isEditAuditing, where "1" is true and null or "" is false.
     */
    @SerializedName("enable_edit_auditing") private String enable_edit_auditing;

    /**
     * Starts false. It is not written to the Parcel, so an instance rebuilt by CREATOR has it
     * false until setHaveLocalData is called.
     */
    private boolean haveLocalData=false;

    public boolean isHaveLocalData() {
        return haveLocalData;
    }

    public void setHaveLocalData(boolean haveLocalData) {
        this.haveLocalData = haveLocalData;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public boolean isDraftSave() {
        // isEmpty short-circuits before equals, so null and "" return false; "1" returns true,
        // while "0" or "2" return false.
        return !TextUtils.isEmpty(is_draft_save) && is_draft_save.equals("1");
    }

    public void setIs_pending_ext_form(int is_pending_ext_form) {
        this.is_pending_ext_form = is_pending_ext_form;
    }

    public boolean isExistSecondary()
    {
        // Example: 1 gives true, while 0 (the int default) or 2 give false.
        return is_pending_ext_form==1;
    }

    public String getForm_unique_number() {
        return form_unique_number;
    }

    @SerializedName("is_clone_icon") private String is_clone_icon;

    public String getIs_clone_icon() {
        return is_clone_icon;
    }

    /**
     * Starts as an empty list, so getAnswer_json returns an empty list rather than null until
     * something assigns the field; the Parcel constructor replaces it with the list read back.
     */
    @SerializedName("answer_json") private List<AnswerJsonList> answer_json = new ArrayList<>();

    public String getFvfFormMainImageQuestion() {
        return fvf_form_main_image_question_image;
    }


    public String getFvfMainFieldOptionColor() {
        return fvfMainFieldOptionColor;
    }

    public void setFvfMainFieldOptionColor(String fvfMainFieldOptionColor) {
        this.fvfMainFieldOptionColor = fvfMainFieldOptionColor;
    }


    /**
     * Has no initializer, so getSubFormData returns null until Gson or a Parcel read sets it.
     */
    @SerializedName("subform_data")
    private ArrayList<SubmittedFvfSubForm> subFormData;

    public ArrayList<SubmittedFvfSubForm> getSubFormData() {
        // Returns the stored list itself, so changes made by the caller change this object's list.
        return subFormData;
    }

    public boolean isActionTab() {
        return isActionTab == 1;
    }

    public boolean isApproveTab() {
        return isApproveTab == 1;
    }


    public String getApproveStatusName() {
        return approveStatusName;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }


    public String getAuditStatusName() {
        return auditStatusName;
    }

    public String getAnswer() {
        return answer;
    }

    public List<AnswerJsonList> getAnswer_json() {
        return answer_json;
    }

    public String getActual_max_score() {
        return actual_max_score;
    }


    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAuditQRcode() {
        return auditQRcode;
    }

    public String getAudit_duration() {
        return audit_duration;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getSku_label() {
        return sku_label;
    }

    public void setSku_label(String sku_label) {
        this.sku_label = sku_label;
    }

    public String getResource_label() {
        return resource_label;
    }

    public void setResource_label(String resource_label) {
        this.resource_label = resource_label;
    }

    public String getResource_name() {
        return resource_name;
    }

    public void setResource_name(String resource_name) {
        this.resource_name = resource_name;
    }

    public String getTag_serial_id_list() {
        return tag_serial_id_list;
    }

    public String getTag_serial_id() {
        return tag_serial_id;
    }

    public String getProxyDate() {
        return proxyDate;
    }
    public boolean isReferenceAudit() {
        // Compares against "0" ignoring case. null, "" and "0" give false, while an id such as
        // "17" gives true.
        return !TextUtils.isEmpty(reference_answer_id) && !reference_answer_id.equalsIgnoreCase("0");
    }

    public boolean isEditAuditing() {
        // Example: "1" gives true, while null, "", "0" or "yes" give false.
        return !TextUtils.isEmpty(enable_edit_auditing) && enable_edit_auditing.equalsIgnoreCase("1");
    }

    public String getReference_answer_id() {
        return reference_answer_id;
    }

    /**
     * Leaves every String null, the int flags 0, haveLocalData false and answer_json an empty
     * list.
     */
    public SubmittedFVFListModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format read back by the Parcel constructor. Each writeString or
        // writeInt here must sit at the same position as its readString or readInt there, or every
        // later field is read from the wrong slot.
        dest.writeString(this.fvfMainAuditId);
        dest.writeString(this.proxyDate);
        dest.writeString(this.fvfMainFormName);
        dest.writeString(this.auditedBy);
        dest.writeString(this.fvfMainFormId);
        dest.writeString(this.createdAt);
        dest.writeString(this.answer);
        dest.writeInt(this.isApproveTab);
        dest.writeInt(this.isActionTab);
        dest.writeString(this.approveStatusName);
        dest.writeString(this.taskStatusName);
        dest.writeString(this.taskStatus);
        dest.writeString(this.auditStatusName);
        dest.writeString(this.fvfMainFieldOptionColor);
        dest.writeString(this.fvf_form_main_image_question_image);
        dest.writeString(this.is_draft_save);
        dest.writeString(this.auditQRcode);
        dest.writeString(this.audit_duration);
        dest.writeString(this.form_unique_number);
        dest.writeString(this.actual_max_score);
        dest.writeString(this.sku_name);
        dest.writeString(this.sku_label);
        dest.writeString(this.resource_name);
        dest.writeString(this.resource_label);
        // This is the one int among the trailing string fields; reading it with readString or
        // moving it would misalign everything after it.
        dest.writeInt(this.is_pending_ext_form);
        dest.writeString(this.linked_mainaudit_id);
        dest.writeString(this.tag_serial_id_list);
        dest.writeString(this.tag_serial_id);
        dest.writeString(this.reference_answer_id);
        dest.writeString(this.enable_edit_auditing);
        // writeTypedList writes the list size, or a null marker, followed by each element through
        // its own writeToParcel. These two lines must keep the same order as the two
        // createTypedArrayList calls.
        dest.writeTypedList(this.answer_json);
        dest.writeTypedList(this.subFormData);
    }

    protected SubmittedFVFListModel(Parcel in) {
        this.fvfMainAuditId = in.readString();
        this.proxyDate = in.readString();
        this.fvfMainFormName = in.readString();
        this.auditedBy = in.readString();
        this.fvfMainFormId = in.readString();
        this.createdAt = in.readString();
        this.answer = in.readString();
        this.isApproveTab = in.readInt();
        this.isActionTab = in.readInt();
        this.approveStatusName = in.readString();
        this.taskStatusName = in.readString();
        this.taskStatus = in.readString();
        this.auditStatusName = in.readString();
        this.fvfMainFieldOptionColor = in.readString();
        this.fvf_form_main_image_question_image = in.readString();
        this.is_draft_save = in.readString();
        this.auditQRcode = in.readString();
        this.audit_duration = in.readString();
        this.form_unique_number = in.readString();
        this.actual_max_score = in.readString();
        this.sku_name = in.readString();
        this.sku_label = in.readString();
        this.resource_name = in.readString();
        // Two reads share this line, and the int read must stay between resource_label and
        // linked_mainaudit_id to match the write order.
        this.resource_label = in.readString(); this.is_pending_ext_form = in.readInt();
        this.linked_mainaudit_id = in.readString();
        this.tag_serial_id_list = in.readString();
        this.tag_serial_id = in.readString();
        this.reference_answer_id = in.readString();
        this.enable_edit_auditing = in.readString();
        // createTypedArrayList rebuilds each element with the given CREATOR and returns null when
        // null was written, replacing the empty list set by the field initializer.
        this.answer_json = in.createTypedArrayList(AnswerJsonList.CREATOR);
        this.subFormData = in.createTypedArrayList(SubmittedFvfSubForm.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray when it needs an array of
     * this type.
     */
    public static final Creator<SubmittedFVFListModel> CREATOR = new Creator<SubmittedFVFListModel>() {
        @Override
        public SubmittedFVFListModel createFromParcel(Parcel source) {
            return new SubmittedFVFListModel(source);
        }

        @Override
        public SubmittedFVFListModel[] newArray(int size) {
            return new SubmittedFVFListModel[size];
        }
    };
}
