/*
 * Represents one form section decoded by Gson with its question list. It also holds two values
 * that only the app sets: a scroll position and a list of question lists. isRepeatSection turns
 * the raw is_repeat_section flag into a boolean.
 */
package com.raldemex.techfiles.model.fvf;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SectionData {
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;

    @SerializedName("fvf_section_id")
    private String fvfSectionId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("fvf_section_name")
    private String fvfSectionName;

    /**
     * Has no initializer, so it stays null when the JSON has no "question_data" key.
     */
    @SerializedName("question_data")
    private ArrayList<FVFModelQuestion> questionData;

    @SerializedName("is_repeat_label")
    private String is_repeat_label;

    @SerializedName("is_repeat_section")
    private String is_repeat_section;

    /**
     * Not read from JSON; it starts at 0 and changes only through setMoveToPosition.
     */
    private int moveToPosition = 0;

    /**
     * Starts as an empty outer list. The getter returns this live reference, and the setter
     * replaces it without copying and accepts null.
     */
    private ArrayList<ArrayList<FVFModelQuestion>> listOfListQuestion = new ArrayList<>();

    public String getIs_repeat_label() {
        return is_repeat_label;
    }

    public int getMoveToPosition() {
        return moveToPosition;
    }

    public void setMoveToPosition(int moveToPosition) {
        this.moveToPosition = moveToPosition;
    }

    /**
     * The getter name differs from the field and setter names. It returns the list itself, so
     * changes by callers change this section.
     */
    public ArrayList<ArrayList<FVFModelQuestion>> getListOfQuestionList() {
        return listOfListQuestion;
    }

    public void setListOfListQuestion(ArrayList<ArrayList<FVFModelQuestion>> listOfListQuestion) {
        this.listOfListQuestion = listOfListQuestion;
    }

    /**
     * True only for the exact string "1"; null or "" short-circuits to false.
     */
    public boolean isRepeatSection() {
        return !TextUtils.isEmpty(is_repeat_section) && is_repeat_section.equals("1");
    }

    public ArrayList<FVFModelQuestion> getQuestionData() {
        return questionData;
    }

    public String getSectionId() {
        return fvfSectionId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getSectionName() {
        return fvfSectionName;
    }

    public String getDeletedAt() {
        return deletedAt;
    }
}
