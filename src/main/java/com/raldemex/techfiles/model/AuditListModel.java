/*
 * Models an audit list response: a status, a message and a list of Root entries, one per audit.
 * Gson fills it from JSON, and it passes between Android components as a Parcelable. The outer
 * writeToParcel writes status, message and the list, and each Root writes its own fields through
 * its own writeToParcel. Each class's constructor must therefore read in the same order its writer
 * uses. Root stores yes/no values either as strings or as ints and exposes them as booleans that
 * are true only for "1" or 1.
 */
package com.raldemex.techfiles.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AuditListModel implements Parcelable {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("Root")
    private List<Root> root = null;

    public AuditListModel() {
    }

    protected AuditListModel(Parcel in) {
        status = in.readString();
        message = in.readString();
        // readList fills a fresh ArrayList, using Root's class loader so each element is rebuilt
        // through Root.CREATOR; a null list written by writeList comes back empty.
        in.readList(root = new ArrayList<>(), Root.class.getClassLoader());
    }

    /**
     * The outer CREATOR rebuilds the response from a Parcel through the protected constructor.
     */
    public static final Creator<AuditListModel> CREATOR = new Creator<AuditListModel>() {
        @Override
        public AuditListModel createFromParcel(Parcel in) {
            return new AuditListModel(in);
        }

        @Override
        public AuditListModel[] newArray(int size) {
            return new AuditListModel[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Root> getRoot() {
        return root;
    }

    public void setRoot(List<Root> root) {
        this.root = root;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        // writeList writes each Root as a Parcelable, which is why Root implements Parcelable too.
        dest.writeList(root);
    }

    public static class Root implements Parcelable {

        @Expose
        @SerializedName("checksheet_name")
        private String checksheetName;
        @Expose
        @SerializedName("audit_id")
        private String auditId;
        @Expose
        @SerializedName("audit_unique_id")
        private String auditUniqueId;
        @SerializedName("approve_status")
        private String approveStatus;

        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("firstname")
        private String firstname;
        @SerializedName("ans_option_color")
        private String ansOptionColor;
        @SerializedName("control_no")
        private String control_no;
        @Expose
        @SerializedName("lastname")
        private String lastname;
        @Expose
        @SerializedName("user_avatar")
        private String userAvatar;
        @Expose
        @SerializedName("checksheet_id")
        private String checksheetId;
        @Expose
        @SerializedName("approved_by")
        private String approvedBy;

        /**
         * Kept as a string; isAllowNewAudit compares it with "1", so null, "0" or "true" all read
         * as false.
         */
        @SerializedName("is_allow_new_audit")
        private String isAllowNewAudit;

        @SerializedName("audit_status_name")
        private String auditStatusName;

        @SerializedName("task_status_name")
        private String taskStatusName;

        @SerializedName("checksheet_main_question_answer")
        private String checksheet_main_question_answer;

        /**
         * Stored as an int; isActionTab and isApproveTab return true only for exactly 1, so 0 or 2
         * give false.
         */
        @SerializedName("is_action_tab")
        private int isActionTab;

        @SerializedName("is_approve_tab")
        private int isApproveTab;

        /**
         * Gson uses this no-argument constructor, which leaves unset int flags at 0 and strings at
         * null.
         */
        public Root() {
        }

        public String getAnsOptionColor() {
            return ansOptionColor;
        }

        /**
         * Returns the raw checksheet_main_question_answer string under a camel-case getter name.
         */
        public String getCheckSheetMainQuestionAnswer(){
            return checksheet_main_question_answer;
        }

        public boolean isActionTab() {
            return isActionTab == 1;
        }

        public boolean isApproveTab() {
            return isApproveTab == 1;
        }

        public String getControlNo() {
            return control_no;
        }

        public String getTaskStatusName() {
            return taskStatusName;
        }

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public boolean isAllowNewAudit() {
            // Calling equals on the literal keeps this null-safe when the key was absent.
            return "1".equals(isAllowNewAudit);
        }


        public String getChecksheetName() {
            return checksheetName;
        }

        public void setChecksheetName(String checksheetName) {
            this.checksheetName = checksheetName;
        }

        public String getAuditId() {
            return auditId;
        }

        public void setAuditId(String auditId) {
            this.auditId = auditId;
        }

        public String getAuditUniqueId() {
            return auditUniqueId;
        }

        public void setAuditUniqueId(String auditUniqueId) {
            this.auditUniqueId = auditUniqueId;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getFirstname() {
            return firstname;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getChecksheetId() {
            return checksheetId;
        }

        public void setChecksheetId(String checksheetId) {
            this.checksheetId = checksheetId;
        }

        public String getApprovedBy() {
            return approvedBy;
        }

        public void setApprovedBy(String approvedBy) {
            this.approvedBy = approvedBy;
        }

        /**
         * Root's write order differs from its field declaration order; for example, approveStatus
         * comes after isAllowNewAudit. The Parcel constructor below follows this write order, not
         * the declarations.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.checksheetName);
            dest.writeString(this.auditId);
            dest.writeString(this.auditUniqueId);
            dest.writeString(this.createdAt);
            dest.writeString(this.firstname);
            dest.writeString(this.lastname);
            dest.writeString(this.userAvatar);
            dest.writeString(this.checksheetId);
            dest.writeString(this.approvedBy);
            dest.writeString(this.isAllowNewAudit);
            dest.writeString(this.approveStatus);
            dest.writeString(this.taskStatusName);
            dest.writeString(this.auditStatusName);
            dest.writeString(this.control_no);
            dest.writeString(this.checksheet_main_question_answer);
            // The two int flags go last, approve before action, and are read back in that order.
            dest.writeInt(this.isApproveTab);
            dest.writeInt(this.isActionTab);
        }

        /**
         * Reads the values back in the sequence writeToParcel used; swapping two readString calls
         * would silently put values in the wrong fields.
         */
        protected Root(Parcel in) {
            this.checksheetName = in.readString();
            this.auditId = in.readString();
            this.auditUniqueId = in.readString();
            this.createdAt = in.readString();
            this.firstname = in.readString();
            this.lastname = in.readString();
            this.userAvatar = in.readString();
            this.checksheetId = in.readString();
            this.approvedBy = in.readString();
            this.isAllowNewAudit = in.readString();
            this.approveStatus = in.readString();
            this.taskStatusName = in.readString();
            this.auditStatusName = in.readString();
            this.control_no = in.readString();
            this.checksheet_main_question_answer = in.readString();
            this.isApproveTab = in.readInt();
            this.isActionTab = in.readInt();
        }

        /**
         * Root.CREATOR is what readList in AuditListModel reaches through Root's class loader to
         * rebuild each entry.
         */
        public static final Creator<Root> CREATOR = new Creator<Root>() {
            @Override
            public Root createFromParcel(Parcel source) {
                return new Root(source);
            }

            @Override
            public Root[] newArray(int size) {
                return new Root[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
