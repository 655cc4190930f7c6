/*
 * Holds one form section read by Gson: its ids, name, dates, repeat flags, image and question
 * list, all exposed through getters only. Alongside these it keeps values set by callers: a
 * position, a count and a list of question lists. These have no SerializedName, so Gson would
 * still map them under their field names if present.
 */
package com.raldemex.techfiles.model.fvf.question;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MainSectionData {

    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;


    @SerializedName("fvf_section_id")
    private String fvfSectionId;

    @SerializedName("fvf_section_name")
    private String fvfSectionName;

    /**
     * Kept as a raw string; isRepeatSection turns it into a boolean.
     */
    @SerializedName("is_repeat_section")
    private String is_repeat_section;

    @SerializedName("is_repeat_label")
    private String is_repeat_label;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("deleted_at")
    private String deletedAt;



    @SerializedName("section_image")
    private String section_image;

    /**
     * Has no initializer, so getQuestionData returns null when the key is absent from the JSON.
     */
    @SerializedName("question_data")
    private ArrayList<MainFVFModelQuestion> questionData;

    private int moveToPosition = 0;
    private int totalCount = 0;

    private ArrayList<ArrayList<MainFVFModelQuestion>> listOfListQuestion = new ArrayList<>();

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
     * Returns the stored list itself, so changes a caller makes to it show up in this section.
     */
    public ArrayList<ArrayList<MainFVFModelQuestion>> getListOfQuestionList() {
        return listOfListQuestion;
    }

    public void setListOfListQuestion(ArrayList<ArrayList<MainFVFModelQuestion>> listOfListQuestion) {
        this.listOfListQuestion = listOfListQuestion;
    }


    /**
     * True only for the exact string "1"; null, "", "0" or "1 " give false. The isEmpty check
     * comes first so a null value does not throw on equals.
     */
    public boolean isRepeatSection() {
        if (!TextUtils.isEmpty(is_repeat_section) && is_repeat_section.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    public ArrayList<MainFVFModelQuestion> getQuestionData() {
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getSection_image() {
        return section_image;
    }
}
