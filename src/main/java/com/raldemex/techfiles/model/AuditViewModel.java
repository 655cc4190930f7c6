/*
 * Maps a JSON reply with "status", "message" and a "Root" array onto Java objects through Gson,
 * and lets the parsed result travel between Android components as a Parcelable. Each Root entry
 * carries string fields keyed by audit, checksheet, section, question, answer, approval and task
 * names, plus a list of OptionAudit items. Parceling runs top-down: the outer object writes its
 * two strings and then the Root list, and each Root writes its strings and then its option list.
 * Reading mirrors that order, so the write and read sequences at both levels must change together.
 */
package com.raldemex.techfiles.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AuditViewModel implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null until Gson finds a "Root" key or setRoot is called, so a caller of getRoot on a new or
     * partly parsed object must check for null. After unparceling it is never null, because the
     * Parcel constructor assigns a new list before filling it.
     */
    @SerializedName("Root")
    @Expose
    private List<Root> root = null;

    /**
     * Written out because declaring the Parcel constructor removes Java's implicit no-arg one.
     * Gson uses a no-arg constructor when one exists, so the field initialisers run before it
     * fills the fields.
     */
    public AuditViewModel() {
    }

    /**
     * Reads status, message and then the list, in the same order writeToParcel writes them.
     */
    protected AuditViewModel(Parcel in) {
        status = in.readString();
        message = in.readString();
        // readList appends into the list it is handed, so the field is first pointed at a new
        // ArrayList. The Root class loader lets the class name that writeList stored for each
        // element be resolved to Root.CREATOR, which then runs the Root Parcel constructor.
        in.readList(root = new ArrayList<>(), Root.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when it rebuilds an AuditViewModel from a
     * Parcel, such as Intent extras or a Bundle, so it must keep the name CREATOR.
     */
    public static final Creator<AuditViewModel> CREATOR = new Creator<AuditViewModel>() {
        @Override
        public AuditViewModel createFromParcel(Parcel in) {
            return new AuditViewModel(in);
        }

        @Override
        public AuditViewModel[] newArray(int size) {
            // The array's slots start as null; only the length is set here.
            return new AuditViewModel[size];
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

    /**
     * Returns the stored list reference, not a copy, so adding or removing through it changes what
     * writeToParcel will later write.
     */
    public List<Root> getRoot() {
        return root;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setRoot(List<Root> root) {
        this.root = root;
    }

    @Override
    public int describeContents() {
        // 0 says none of the flattened contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout example: a status, a message and two Root entries become two strings and a list
        // length of 2. Then, for each Root, come its class name, its strings and its option list.
        dest.writeString(status);
        dest.writeString(message);
        // writeList stores each element through writeValue, which tags a Parcelable with its class
        // name before calling its writeToParcel. That tag is why the reading side needs a class
        // loader.
        dest.writeList(root);
    }

    /**
     * Static nested, so Gson and Root.CREATOR can create instances without an enclosing
     * AuditViewModel. One instance holds one element of the JSON "Root" array.
     */
    public static class Root implements Parcelable {
        /**
         * Gson fills this field. writeToParcel writes it after the strings, and the Parcel
         * constructor reads it back there.
         */
        @SerializedName("option_audit")
        @Expose
        private ArrayList<OptionAudit> optionAudit;

        /**
         * No setter exists: the list comes from Gson or from the Parcel constructor, and the
         * getter hands out the stored list itself.
         */
        public ArrayList<OptionAudit> getOptionAudit() {
            return optionAudit;
        }

        @SerializedName("audit_id")
        @Expose
        private String auditId;

        @SerializedName("user_id")
        @Expose
        private String userId;

        @SerializedName("audit_unique_id")
        @Expose
        private String auditUniqueId;

        @SerializedName("checksheet_id")
        @Expose
        private String checksheetId;

        @SerializedName("section_id")
        @Expose
        private String sectionId;

        @SerializedName("section_name")
        @Expose
        private String sectionName;

        @SerializedName("question_id")
        @Expose
        private String questionId;

        @SerializedName("question_name")
        @Expose
        private String questionName;

        @SerializedName("answer_type")
        @Expose
        private String answerType;

        @SerializedName("answer")
        @Expose
        private String answer;

        @SerializedName("schedule_id")
        @Expose
        private String scheduleId;

        @SerializedName("answer_remark")
        @Expose
        private String answerRemark;

        @SerializedName("is_value_comment")
        @Expose
        private String isValueComment;
        @SerializedName("is_scoring_value_comment")
        @Expose
        private String is_scoring_value_comment;
        @SerializedName("is_repeated_nc")
        private String is_repeated_nc;
        @SerializedName("is_improvement_point")
        private String is_improvement_point;
        @SerializedName("task_status")
        private String taskStatus;
        @SerializedName("nc_approve_status")
        private String ncApproveStatus;
        @SerializedName("nc_approve_status_name")
        private String ncApproveStatusName;
        @SerializedName("task_target_date")
        private String task_target_date;
        @SerializedName("task_responsibility_id")
        private String task_responsibility_id;
        @SerializedName("task_counter_measure")
        private String task_counter_measure;

        @SerializedName("answer_image")
        @Expose
        private String answerImage;

        @SerializedName("answer_description")
        @Expose
        private String answerDescription;

        @SerializedName("approve_status")
        @Expose
        private String approveStatus;

        @SerializedName("approver_id")
        @Expose
        private String approverId;

        @SerializedName("approve_date")
        @Expose
        private String approveDate;

        @SerializedName("ans_option_note")
        @Expose
        private String ansOptionNote;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        @SerializedName("deleted_at")
        @Expose
        private String deletedAt;

        @SerializedName("task_remark")
        @Expose
        private String taskRemark;

        @SerializedName("task_completion_date")
        @Expose
        private String taskCompletionDate;

        @SerializedName("task_completion_image")
        @Expose
        private String taskCompletionImage;

        /**
         * The getter and setter pairs from here on each read or replace one field. None parses,
         * trims or validates the string, and null is stored as given.
         */
        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAuditId() {
            return auditId;
        }

        public void setAuditId(String auditId) {
            this.auditId = auditId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAuditUniqueId() {
            return auditUniqueId;
        }

        public void setAuditUniqueId(String auditUniqueId) {
            this.auditUniqueId = auditUniqueId;
        }

        public String getChecksheetId() {
            return checksheetId;
        }

        public void setChecksheetId(String checksheetId) {
            this.checksheetId = checksheetId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public String getAnswerType() {
            return answerType;
        }

        public void setAnswerType(String answerType) {
            this.answerType = answerType;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public String getAnswerRemark() {
            return answerRemark;
        }

        public void setAnswerRemark(String answerRemark) {
            this.answerRemark = answerRemark;
        }

        public String getIsValueComment() {
            return isValueComment;
        }

        public void setIsValueComment(String isValueComment) {
            this.isValueComment = isValueComment;
        }

        public String getAnswerImage() {
            return answerImage;
        }

        public void setAnswerImage(String answerImage) {
            this.answerImage = answerImage;
        }

        public String getAnswerDescription() {
            return answerDescription;
        }

        public void setAnswerDescription(String answerDescription) {
            this.answerDescription = answerDescription;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        public String getApproverId() {
            return approverId;
        }

        public void setApproverId(String approverId) {
            this.approverId = approverId;
        }

        public String getApproveDate() {
            return approveDate;
        }

        public void setApproveDate(String approveDate) {
            this.approveDate = approveDate;
        }

        public String getAnsOptionNote() {
            return ansOptionNote;
        }

        public void setAnsOptionNote(String ansOptionNote) {
            this.ansOptionNote = ansOptionNote;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
        }

        public String getIs_scoring_value_comment() {
            return is_scoring_value_comment;
        }

        public void setIs_scoring_value_comment(String is_scoring_value_comment) {
            this.is_scoring_value_comment = is_scoring_value_comment;
        }

        /**
         * These getters have no matching setter, so their fields are filled only by Gson or by the
         * Parcel constructor.
         */
        public String getIs_repeated_nc() {
            return is_repeated_nc;
        }

        public String getIs_improvement_point() {
            return is_improvement_point;
        }

        public String getTask_target_date() {
            return task_target_date;
        }

        public String getTask_responsibility_id() {
            return task_responsibility_id;
        }

        public String getTask_counter_measure() {
            return task_counter_measure;
        }

        /**
         * Kept next to the Parcel constructor so Gson and other code can still create an empty
         * Root.
         */
        public Root() {
        }

        /**
         * Reads the 34 strings and then the option list in the order writeToParcel writes them. Any
         * field added, removed or moved must change both lists at the same index, or every later
         * field shifts by one.
         */
        protected Root(Parcel in) {
            auditId = in.readString();
            userId = in.readString();
            auditUniqueId = in.readString();
            checksheetId = in.readString();
            sectionId = in.readString();
            sectionName = in.readString();
            questionId = in.readString();
            questionName = in.readString();
            answerType = in.readString();
            answer = in.readString();
            scheduleId = in.readString();
            answerRemark = in.readString();
            isValueComment = in.readString();
            // Parcel order leaves declaration order here. answerImage through deletedAt come
            // straight after isValueComment, and is_scoring_value_comment and the task fields
            // follow only after deletedAt, so match writeToParcel, not the field list.
            answerImage = in.readString();
            answerDescription = in.readString();
            approveStatus = in.readString();
            approverId = in.readString();
            approveDate = in.readString();
            ansOptionNote = in.readString();
            createdAt = in.readString();
            updatedAt = in.readString();
            deletedAt = in.readString();
            is_scoring_value_comment = in.readString();
            is_repeated_nc = in.readString();
            is_improvement_point = in.readString();
            taskStatus = in.readString();
            ncApproveStatus = in.readString();
            ncApproveStatusName = in.readString();
            task_target_date = in.readString();
            task_responsibility_id = in.readString();
            task_counter_measure = in.readString();
            taskRemark = in.readString();
            taskCompletionDate = in.readString();
            taskCompletionImage = in.readString();
            // Last in the stream because writeTypedList runs last. createTypedArrayList calls
            // OptionAudit.CREATOR for each element without reading a class name, unlike the outer
            // readList.
            optionAudit = in.createTypedArrayList(OptionAudit.CREATOR);
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public String getNcApproveStatus() {
            return ncApproveStatus;
        }

        public String getTaskRemark() {
            return taskRemark;
        }

        public String getTaskCompletionDate() {
            return taskCompletionDate;
        }

        public String getTaskCompletionImage() {
            return taskCompletionImage;
        }

        public String getNcApproveStatusName() {
            return ncApproveStatusName;
        }

        /**
         * The outer Parcel constructor's readList reaches this field by reflection once it has
         * resolved the Root class name, so its name and its public static final modifiers must
         * stay.
         */
        public static final Creator<Root> CREATOR = new Creator<Root>() {
            @Override
            public Root createFromParcel(Parcel in) {
                return new Root(in);
            }

            @Override
            public Root[] newArray(int size) {
                return new Root[size];
            }
        };

        @Override
        public int describeContents() {
            // As in the outer class, 0 means no file descriptors are among the contents.
            return 0;
        }

        /**
         * Writes the same 34 strings and then the option list in the order the Parcel constructor
         * reads them. writeString and writeTypedList accept null, and it is read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(auditId);
            dest.writeString(userId);
            dest.writeString(auditUniqueId);
            dest.writeString(checksheetId);
            dest.writeString(sectionId);
            dest.writeString(sectionName);
            dest.writeString(questionId);
            dest.writeString(questionName);
            dest.writeString(answerType);
            dest.writeString(answer);
            dest.writeString(scheduleId);
            dest.writeString(answerRemark);
            dest.writeString(isValueComment);
            dest.writeString(answerImage);
            dest.writeString(answerDescription);
            dest.writeString(approveStatus);
            dest.writeString(approverId);
            dest.writeString(approveDate);
            dest.writeString(ansOptionNote);
            dest.writeString(createdAt);
            dest.writeString(updatedAt);
            dest.writeString(deletedAt);
            dest.writeString(is_scoring_value_comment);
            dest.writeString(is_repeated_nc);
            dest.writeString(is_improvement_point);
            dest.writeString(taskStatus);
            dest.writeString(ncApproveStatus);
            dest.writeString(ncApproveStatusName);
            dest.writeString(task_target_date);
            dest.writeString(task_responsibility_id);
            dest.writeString(task_counter_measure);
            dest.writeString(taskRemark);
            dest.writeString(taskCompletionDate);
            dest.writeString(taskCompletionImage);
            // writeTypedList writes the length and then each element's own fields with no class
            // name, which is the layout createTypedArrayList expects. Switching either side to
            // writeList or readList would break the pairing.
            dest.writeTypedList(optionAudit);
        }
    }
}
