/*
 * Holds one saved answer to an option question, decoded by Gson: the stored answer, remark, image
 * URL, scoring range and answer options, together with ids tying it to a user and a main audit
 * record. Beside these server fields it keeps newAnswer, newAnswerRemark, newAnswerImageUrl and
 * optionId, which start empty and are set only by calling code, so an edited answer is held apart
 * from the stored one. isImageAttachment and isWaterMark turn raw values into booleans by exact
 * comparison.
 */
package com.raldemex.techfiles.model.fvf_edit;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable reaches into optionQuestionOptions, which is why its element type implements
 * Serializable as well.
 */
public class FvfSubEditQuestionModel implements Serializable {

    @SerializedName("fvf_main_ans_id")
    @Expose
    private String fvfMainAnsId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("fvf_main_op_quest_audit_id")
    @Expose
    private String fvfMainOpQuestAuditId;

    @SerializedName("opt_question_id")
    @Expose
    private String optQuestionId;

    @SerializedName("opt_question_name")
    @Expose
    private String optQuestionName;

    @SerializedName("answer_type")
    @Expose
    private String answerType;

    @SerializedName("fvf_main_op_quest_answer")
    @Expose
    private String fvfMainOpQuestAnswer;

    @SerializedName("fvf_main_op_quest_answer_remark")
    @Expose
    private String fvfMainOpQuestAnswerRemark;

    @SerializedName("is_value")
    @Expose
    private String isValue;

    @SerializedName("imgup_flag")
    @Expose
    private String imgupFlag;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;

    @SerializedName("image_answer_url")
    @Expose
    private String image_answer_url;

    @SerializedName("scoring_step_range")
    private String scoringStepRange;

    @SerializedName("scoring_max_range")
    private String scoringMaxRange;

    @SerializedName("scoring_min_range")
    private String scoringMinRange;

    /**
     * Has no initial value, so it stays null when the key is absent or null until
     * setOptionQuestionOptions supplies a list.
     */
    @SerializedName("option_question_options")
    @Expose
    private ArrayList<OptionQuestionOptionsItem> optionQuestionOptions;

    /**
     * Sent as a number rather than a string; it defaults to 0 when the key is missing.
     */
    @SerializedName("is_watermark")
    @Expose
    private int is_watermark = 0;

    @SerializedName("form_unique_number")
    @Expose
    private String form_unique_number;

    @SerializedName("ans_opt_question_id")
    private String ans_opt_question_id = "";

    @SerializedName("ans_opt_question_value")
    private String ans_opt_question_value = "";

    /**
     * newAnswer, newAnswerRemark and newAnswerImageUrl are not mapped to JSON and start as "", so
     * they hold edited values without overwriting fvfMainOpQuestAnswer, fvfMainOpQuestAnswerRemark
     * or image_answer_url.
     */
    private String newAnswer = "";

    private String newAnswerRemark = "";

    private String newAnswerImageUrl = "";

    /**
     * Not mapped to JSON; it stays "" until setOptionId stores a value.
     */
    private String optionId = "";

    public String getOptionId() {
        return optionId;
    }

    public String getForm_unique_number() {
        return form_unique_number;
    }

    /**
     * Only the value 1 gives true: 0, the default, gives false, and so does 2.
     */
    public boolean isWaterMark() {
        return is_watermark == 1;
    }

    public String getImage_answer_url() {
        return image_answer_url;
    }

    public void setImage_answer_url(String image_answer_url) {
        this.image_answer_url = image_answer_url;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }


    public String getFvfMainOpQuestAuditId() {
        return fvfMainOpQuestAuditId;
    }

    public void setFvfMainOpQuestAuditId(String fvfMainOpQuestAuditId) {
        this.fvfMainOpQuestAuditId = fvfMainOpQuestAuditId;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFvfMainAnsId() {
        return fvfMainAnsId;
    }

    public void setFvfMainAnsId(String fvfMainAnsId) {
        this.fvfMainAnsId = fvfMainAnsId;
    }

    public String getOptQuestionId() {
        return optQuestionId;
    }

    public void setOptQuestionId(String optQuestionId) {
        this.optQuestionId = optQuestionId;
    }

    public String getOptQuestionName() {
        return optQuestionName;
    }

    public void setOptQuestionName(String optQuestionName) {
        this.optQuestionName = optQuestionName;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getFvfMainOpQuestAnswer() {
        return fvfMainOpQuestAnswer;
    }


    /**
     * TextUtils.isEmpty makes this safe when answerType is null, and the case-sensitive match
     * means only "Image" gives true.
     */
    public boolean isImageAttachment() {
        return !TextUtils.isEmpty(answerType) && answerType.equals("Image");
    }

    public void setFvfMainOpQuestAnswer(String fvfMainOpQuestAnswer) {
        this.fvfMainOpQuestAnswer = fvfMainOpQuestAnswer;
    }

    public String getFvfMainOpQuestAnswerRemark() {
        return fvfMainOpQuestAnswerRemark;
    }

    public void setFvfMainOpQuestAnswerRemark(String fvfMainOpQuestAnswerRemark) {
        this.fvfMainOpQuestAnswerRemark = fvfMainOpQuestAnswerRemark;
    }

    public String getIsValue() {
        return isValue;
    }

    public void setIsValue(String isValue) {
        this.isValue = isValue;
    }

    public String getImgupFlag() {
        return imgupFlag;
    }

    public void setImgupFlag(String imgupFlag) {
        this.imgupFlag = imgupFlag;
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

    public String getScoringStepRange() {
        return scoringStepRange;
    }

    public void setScoringStepRange(String scoringStepRange) {
        this.scoringStepRange = scoringStepRange;
    }

    public String getScoringMaxRange() {
        return scoringMaxRange;
    }

    public void setScoringMaxRange(String scoringMaxRange) {
        this.scoringMaxRange = scoringMaxRange;
    }

    public String getScoringMinRange() {
        return scoringMinRange;
    }

    public void setScoringMinRange(String scoringMinRange) {
        this.scoringMinRange = scoringMinRange;
    }

    /**
     * Can return null, since the field has no initial value; callers must check before iterating.
     */
    public ArrayList<OptionQuestionOptionsItem> getOptionQuestionOptions() {
        return optionQuestionOptions;
    }


    public String getNewAnswer() {
        return newAnswer;
    }

    public void setNewAnswer(String newAnswer) {
        this.newAnswer = newAnswer;
    }

    public String getNewAnswerRemark() {
        return newAnswerRemark;
    }

    public void setNewAnswerRemark(String newAnswerRemark) {
        this.newAnswerRemark = newAnswerRemark;
    }

    public String getNewAnswerImageUrl() {
        return newAnswerImageUrl;
    }

    public void setNewAnswerImageUrl(String newAnswerImageUrl) {
        this.newAnswerImageUrl = newAnswerImageUrl;
    }


    public void setOptionQuestionOptions(ArrayList<OptionQuestionOptionsItem> optionQuestionOptions) {
        this.optionQuestionOptions = optionQuestionOptions;
    }


    public String getAns_opt_question_value() {
        return ans_opt_question_value;
    }

    public void setAns_opt_question_value(String ans_opt_question_value) {
        this.ans_opt_question_value = ans_opt_question_value;
    }

    public String getAns_opt_question_id() {
        return ans_opt_question_id;
    }

    public void setAns_opt_question_id(String ans_opt_question_id) {
        this.ans_opt_question_id = ans_opt_question_id;
    }


    /**
     * One selectable answer for this question, read from option_question_options, with a local
     * selection flag besides the mapped fields.
     */
    public static class OptionQuestionOptionsItem implements Serializable {

        @SerializedName("answer_type")
        private String answerType;

        @SerializedName("opt_question_id")
        private String optQuestionId;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("deleted_at")
        private String deletedAt;

        @SerializedName("ans_opt_question_value")
        private String ansOptQuestionValue;

        @SerializedName("ans_opt_question_name")
        private String ansOptQuestionName;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("ans_opt_question_id")
        private String ansOptQuestionId;

        /**
         * Not mapped to JSON, so it is false after decoding and changes only through setSelected.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getAnsOptQuestionId() {
            return ansOptQuestionId;
        }

        public String getAnswerType() {
            return answerType;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getOptQuestionId() {
            return optQuestionId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getAnsOptQuestionValue() {
            return ansOptQuestionValue;
        }

        public String getDeletedAt() {
            return deletedAt;
        }

        public String getAnsOptQuestionName() {
            return ansOptQuestionName;
        }
    }

}
