/*
 * Gson model of one booking question: its id, name, a question_type string, the options to pick
 * from, and a flag for room questions. answer is the only field with a setter, so setAnswer stores
 * the user's reply in place on the parsed object.
 */
package com.raldemex.techfiles.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Questions {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("question_type")
    @Expose
    private String questionType;
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("options")
    @Expose
    private List<Options> options;
    /**
     * A primitive, so a missing is_room_question key leaves it false.
     */
    @SerializedName("is_room_question")
    @Expose
    private boolean roomQuestion;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<Options> getOptions() {
        return options;
    }

    public boolean isRoomQuestion() {
        return roomQuestion;
    }
}
