/*
 * Holds one task entry decoded by Gson from the annotated JSON keys: main audit id, form name,
 * auditor, form id, creation time, a nested list of sub-forms and a main question answer. Getters
 * expose the values read-only. It is Parcelable, but unlike SubmittedFVFListModel its sub-form
 * list goes through writeList and readArrayList rather than typed lists.
 */
package com.raldemex.techfiles.model.fvf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TaskByMeModel implements Parcelable {


    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;

    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;


    @SerializedName("audited_by")
    private String auditedBy;

    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;

    @SerializedName("created_at")
    private String createdAt;


    /**
     * Has no initializer, so getSubFormData returns null until Gson or a Parcel read sets it; the
     * getter hands back this same list object.
     */
    @SerializedName("subform_data")
    private ArrayList<SubmittedFvfSubForm> subFormData;

    @SerializedName("fvf_form_main_question_answer")
    private String fvfFormMainQuestionAnswer;


    public ArrayList<SubmittedFvfSubForm> getSubFormData() {
        return subFormData;
    }


    public String getFvfFormMainQuestionAnswer() {
        return fvfFormMainQuestionAnswer;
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




    /**
     * Leaves every field null.
     */
    public TaskByMeModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one. Any
     * field added here must also be read there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fvfMainAuditId);
        dest.writeString(this.fvfMainFormName);
        dest.writeString(this.auditedBy);
        dest.writeString(this.fvfMainFormId);
        dest.writeString(this.createdAt);
        // writeList writes each element as a generic value tagged with its type and class name,
        // and a null list as a null marker. readArrayList therefore needs a class loader that can
        // find SubmittedFvfSubForm.
        dest.writeList(this.subFormData);
        dest.writeString(this.fvfFormMainQuestionAnswer);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected TaskByMeModel(Parcel in) {
        this.fvfMainAuditId = in.readString();
        this.fvfMainFormName = in.readString();
        this.auditedBy = in.readString();
        this.fvfMainFormId = in.readString();
        this.createdAt = in.readString();
        // The class loader taken from SubmittedFvfSubForm lets the Parcel resolve the element
        // class names written by writeList; a list written as null reads back as null.
        this.subFormData = in.readArrayList(SubmittedFvfSubForm.class.getClassLoader());
        this.fvfFormMainQuestionAnswer = in.readString();
    }

    public static final Creator<TaskByMeModel> CREATOR = new Creator<TaskByMeModel>() {
        @Override
        public TaskByMeModel createFromParcel(Parcel source) {
            return new TaskByMeModel(source);
        }

        @Override
        public TaskByMeModel[] newArray(int size) {
            return new TaskByMeModel[size];
        }
    };
}
