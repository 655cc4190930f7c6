/*
 * Holds one answer to a task form field, with its answer id, answer text and field name, filled by
 * Gson from the annotated keys. There are no setters, so values come only from parsing or from a
 * Parcel. As a Parcelable, an answer can be written to a Parcel and rebuilt through CREATOR.
 */
package com.raldemex.techfiles.model.additional_information_form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TaskformAnswer implements Parcelable {
    //    task_form_answer_id
//    task_field_answer
//    task_form_field_name
    @SerializedName("task_form_answer_id")
    private String taskFormAnswerId;

    @SerializedName("task_field_answer")
    private String taskFieldAnswer;

    @SerializedName("task_form_field_name")
    private String taskFormFieldName;

    public String getTaskFormAnswerId() {
        return taskFormAnswerId;
    }

    public String getTaskFieldAnswer() {
        return taskFieldAnswer;
    }

    public String getTaskFormFieldName() {
        return taskFormFieldName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these three strings back in exactly this order, so both
        // methods must change together; writeString accepts null, so missing fields survive as
        // null.
        dest.writeString(this.taskFormAnswerId);
        dest.writeString(this.taskFieldAnswer);
        dest.writeString(this.taskFormFieldName);
    }

    public TaskformAnswer() {
    }

    protected TaskformAnswer(Parcel in) {
        this.taskFormAnswerId = in.readString();
        this.taskFieldAnswer = in.readString();
        this.taskFormFieldName = in.readString();
    }

    public static final Parcelable.Creator<TaskformAnswer> CREATOR = new Parcelable.Creator<TaskformAnswer>() {
        @Override
        public TaskformAnswer createFromParcel(Parcel source) {
            return new TaskformAnswer(source);
        }

        @Override
        public TaskformAnswer[] newArray(int size) {
            return new TaskformAnswer[size];
        }
    };
}
