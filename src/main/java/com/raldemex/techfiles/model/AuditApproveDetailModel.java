/*
 * Gson maps the audit view response onto this class: status and message strings, plus a list under
 * the key "Root" whose items each carry a question name, an answer, an answer remark and an option
 * note. Values are only read through getters; nothing here sets them.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answers of one check-sheet audit, as its approver sees them (api/v1/checksheet/audit/view).
 */
public class AuditApproveDetailModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key is capitalised "Root". When the key is absent, getRoot returns null, not an
     * empty list.
     */
    @SerializedName("Root")
    @Expose
    private List<Root> root;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Root> getRoot() {
        return root;
    }

    /**
     * One answered question.
     */
    public static class Root {

        @SerializedName("question_name")
        @Expose
        private String questionName;
        @SerializedName("answer")
        @Expose
        private String answer;
        @SerializedName("answer_remark")
        @Expose
        private String answerRemark;
        /**
         * Filled from the key ans_option_note; it is kept as sent and not checked here.
         */
        @SerializedName("ans_option_note")
        @Expose
        private String ansOptionNote;

        public String getQuestionName() {
            return questionName;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswerRemark() {
            return answerRemark;
        }

        public String getAnsOptionNote() {
            return ansOptionNote;
        }
    }
}
