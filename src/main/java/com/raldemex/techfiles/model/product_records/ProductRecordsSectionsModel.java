/*
 * Groups one checklist section read by Gson: its id, name, repeat status and questions. It also
 * holds a locally kept list of question lists that has no JSON key.
 */
package com.raldemex.techfiles.model.product_records;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductRecordsSectionsModel{

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("question_list")
    private ArrayList<QuestionListItem> questionList;

    @SerializedName("section_name")
    private String sectionName;

    @SerializedName("repeat_status")
    private String repeatStatus;

    /**
     * Set only by the constructor and the setter. Gson would map it only under the key
     * listOfQuestionList.
     */
    private ArrayList<ArrayList<QuestionListItem>> listOfQuestionList;

    /**
     * Gson calls this constructor, so listOfQuestionList starts as an empty list rather than null
     * until the setter replaces it.
     */
    public ProductRecordsSectionsModel() {
        listOfQuestionList = new ArrayList<>();
    }

    public void setListOfQuestionList(ArrayList<ArrayList<QuestionListItem>> listOfQuestionList) {
        this.listOfQuestionList = listOfQuestionList;
    }

    public ArrayList<ArrayList<QuestionListItem>> getListOfQuestionList() {
        return listOfQuestionList;
    }

    public String getSectionId(){
        return sectionId;
    }

    public ArrayList<QuestionListItem> getQuestionList(){
        return questionList;
    }

    public String getSectionName(){
        return sectionName;
    }

    public String getRepeatStatus(){
        return repeatStatus;
    }

}
