/*
 * Holds one answered field of a tag task form: its name, type, answer text and field id, all kept
 * as strings. Gson fills the fields from the JSON keys named in the annotations, and the setters
 * let code build or edit an answer by hand. As a Parcelable, an instance can pass through a
 * Parcel: writeToParcel writes the four strings, the Parcel constructor reads them back in the
 * same order, and CREATOR is what the platform calls to rebuild single objects and arrays.
 */
package com.raldemex.techfiles.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagTaskFormAnswerModel implements Parcelable {
    @SerializedName("task_field_name")
    @Expose
    private String task_field_name;
    @SerializedName("task_field_type")
    @Expose
    private String task_field_type;
    @SerializedName("task_field_answer")
    @Expose
    private String task_field_answer;
    @SerializedName("tag_task_form_field_id")
    @Expose
    private String tag_task_form_field_id;

    public String getTask_field_name() {
        return task_field_name;
    }

    public void setTask_field_name(String task_field_name) {
        this.task_field_name = task_field_name;
    }

    public String getTask_field_type() {
        return task_field_type;
    }

    public void setTask_field_type(String task_field_type) {
        this.task_field_type = task_field_type;
    }

    public String getTask_field_answer() {
        return task_field_answer;
    }

    public void setTask_field_answer(String task_field_answer) {
        this.task_field_answer = task_field_answer;
    }

    public String getTag_task_form_field_id() {
        return tag_task_form_field_id;
    }

    public void setTag_task_form_field_id(String tag_task_form_field_id) {
        this.tag_task_form_field_id = tag_task_form_field_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is a contract with the Parcel constructor below: adding, removing or
        // reordering a field in one place but not the other shifts every later string into the
        // wrong field.
        dest.writeString(this.task_field_name);
        dest.writeString(this.task_field_type);
        dest.writeString(this.task_field_answer);
        dest.writeString(this.tag_task_form_field_id);
    }

    public TagTaskFormAnswerModel() {
    }

    protected TagTaskFormAnswerModel(Parcel in) {
        this.task_field_name = in.readString();
        this.task_field_type = in.readString();
        this.task_field_answer = in.readString();
        this.tag_task_form_field_id = in.readString();
    }

    public static final Parcelable.Creator<TagTaskFormAnswerModel> CREATOR = new Parcelable.Creator<TagTaskFormAnswerModel>() {
        @Override
        public TagTaskFormAnswerModel createFromParcel(Parcel source) {
            return new TagTaskFormAnswerModel(source);
        }

        @Override
        public TagTaskFormAnswerModel[] newArray(int size) {
            return new TagTaskFormAnswerModel[size];
        }
    };
}
