/*
 * Carries the same three answer fields as a Gson model that can also travel in an Android Parcel,
 * for example inside an Intent or Bundle. writeToParcel writes the values, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.raldemex.techfiles.model.fvf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerJsonList implements Parcelable {
    @Expose
    @SerializedName("question_prefix")
    private String questionPrefix;

    @Expose
    @SerializedName("answer")
    private String answer;

    /**
     * Defaults to "" when neither JSON nor the setter supplies a value, but a null that was
     * written to a parcel comes back as null.
     */
    @Expose
    @SerializedName("fvf_main_field_type")
    private String fvf_main_field_type="";

    public AnswerJsonList() {

    }

    /**
     * Reads the three values in exactly the order writeToParcel wrote them. Reordering either side
     * shifts every value into the wrong field.
     */
    protected AnswerJsonList(Parcel in) {
        questionPrefix = (String) in.readValue(String.class.getClassLoader());
        answer = (String) in.readValue(String.class.getClassLoader());
        fvf_main_field_type = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; the system uses it to rebuild single instances and
     * arrays.
     */
    public static final Creator<AnswerJsonList> CREATOR = new Creator<AnswerJsonList>() {
        @Override
        public AnswerJsonList createFromParcel(Parcel in) {
            return new AnswerJsonList(in);
        }

        @Override
        public AnswerJsonList[] newArray(int size) {
            return new AnswerJsonList[size];
        }
    };

    public String getQuestionPrefix() {
        return questionPrefix;
    }

    public void setQuestionPrefix(String questionPrefix) {
        this.questionPrefix = questionPrefix;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getFvf_main_field_type() {
        return fvf_main_field_type;
    }

    public void setFvf_main_field_type(String fvf_main_field_type) {
        this.fvf_main_field_type = fvf_main_field_type;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, so the constructor must read with readValue rather
     * than readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(questionPrefix);
        dest.writeValue(answer);
        dest.writeValue(fvf_main_field_type);
    }
}
