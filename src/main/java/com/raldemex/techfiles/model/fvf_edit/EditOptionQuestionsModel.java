/*
 * Holds one editable option question decoded by Gson from keys such as opt_question_id, together
 * with its scoring range, its selectable answer options and an AnswerObjectHide that carries the
 * answer being entered. The string flags from the payload become booleans through isValue,
 * isImageAttachmentMandatory and isImageAttachment, and each needs an exact match. Fields with
 * initial values keep them when a key is absent, because the no-argument constructor runs first,
 * but a key sent as null overwrites them. The copy constructor builds a new question that shares
 * its option list and answer object with the source.
 */
package com.raldemex.techfiles.model.fvf_edit;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable only works if every object reachable from here is serializable, which is why both
 * nested types implement it; any new field type must do the same.
 */
public class EditOptionQuestionsModel implements Serializable {

    @SerializedName("opt_question_id")
    private String optQuestionId = "";

    @SerializedName("option_id")
    private String optionId = "";

    @SerializedName("question_id")
    private String questionId = "";

    @SerializedName("opt_question_name")
    private String optQuestionName = "";

    @SerializedName("opt_question_status")
    private String optQuestionStatus = "";

    @SerializedName("answer_type")
    private String answerType = "";

    /**
     * The three scoring bounds stay as the raw strings received, and an absent key leaves an empty
     * string, so code that parses them must handle that case first.
     */
    @SerializedName("scoring_min_range")
    private String scoringMinRange = "";

    @SerializedName("scoring_max_range")
    private String scoringMaxRange = "";

    @SerializedName("scoring_step_range")
    private String scoringStepRange = "";

    @SerializedName("question_material")
    private String questionMaterial = "";

    /**
     * Starts as a fresh object so a new instance never returns null here; a JSON null or a null
     * passed to the setter still replaces it.
     */
    @SerializedName("answer_object_hide")
    private AnswerObjectHide answerObjectHide = new AnswerObjectHide();

    /**
     * Starts empty for the same reason as answerObjectHide, so callers can iterate without a null
     * check unless null is decoded or set.
     */
    @SerializedName("option_question_options")
    private ArrayList<OptionQuestionOptionsItem> optionQuestionOptions = new ArrayList<>();

    /**
     * This field and the five below have no initial value and are null when their key is missing;
     * the boolean helpers below guard against that with TextUtils.isEmpty.
     */
    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("is_value_operation")
    private String isValueOperation;

    @SerializedName("is_value")
    private String is_value;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("image_attachment_mandatory")
    private String image_attachment_mandatory;

    /**
     * Not mapped to a JSON key; starts at -1 and changes only through setSelectedPosition, and the
     * copy constructor leaves a copy at -1.
     */
    private int selectedPosition = -1;

    public EditOptionQuestionsModel() {
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so this never throws; only the exact string "1"
     * gives true, while "true" or " 1" give false.
     */
    public boolean isValue() {
        return !TextUtils.isEmpty(is_value) && is_value.equals("1");
    }

    /**
     * Same rule as isValue: null or empty gives false, and only "1" gives true.
     */
    public boolean isImageAttachmentMandatory() {
        return !TextUtils.isEmpty(image_attachment_mandatory) && image_attachment_mandatory.equals("1");
    }

    /**
     * The comparison is case-sensitive, so an answerType of "image" or "IMAGE" gives false.
     */
    public boolean isImageAttachment() {
        return !TextUtils.isEmpty(answerType) && answerType.equals("Image");
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getOptQuestionStatus() {
        return optQuestionStatus;
    }

    public String getScoringStepRange() {
        return scoringStepRange;
    }

    public String getScoringMinRange() {
        return scoringMinRange;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getScoringMaxRange() {
        return scoringMaxRange;
    }

    public String getOptQuestionId() {
        return optQuestionId;
    }

    public String getOptionId() {
        return optionId;
    }

    public ArrayList<OptionQuestionOptionsItem> getOptionQuestionOptions() {
        return optionQuestionOptions;
    }

    public void setOptionQuestionOptions(ArrayList<OptionQuestionOptionsItem> optionQuestionOptions) {
        this.optionQuestionOptions = optionQuestionOptions;
    }

    public String getOptQuestionName() {
        return optQuestionName;
    }

    public AnswerObjectHide getAnswerObjectHide() {
        return answerObjectHide;
    }

    public void setAnswerObjectHide(AnswerObjectHide answerObjectHide) {
        this.answerObjectHide = answerObjectHide;
    }

    /**
     * Carries the answer state for one question: the answer text, an image URL and the chosen
     * option's id and value, plus three material fields that are filled only through setters.
     */
    public static class AnswerObjectHide implements Serializable {

        @SerializedName("answer")
        private String answer = "";

        @SerializedName("answer_type_image_url")
        private String answerTypeImageUrl = "";

        @SerializedName("created_at")
        private String createdAt = "";

        @SerializedName("is_value")
        private String isValue = "";

        @SerializedName("ans_opt_question_value")
        private String ans_opt_question_value = "";

        @SerializedName("ans_opt_question_id")
        private String ans_opt_question_id = "";

        private String material_value = "";

        private String materialQuantity = "";
        private String optionField_optionId = "";


        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        /**
         * Returns the same string held in isValue, but declared as Object, so callers receive it
         * without the String type.
         */
        public Object getIsValue() {
            return isValue;
        }

        public void setIsValue(String isValue) {
            this.isValue = isValue;
        }

        public String getAnswerTypeImageUrl() {
            return answerTypeImageUrl;
        }

        public void setAnswerTypeImageUrl(String answerTypeImageUrl) {
            this.answerTypeImageUrl = answerTypeImageUrl;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        /**
         * True once optionField_optionId holds a non-empty string; with its default "" it is false
         * until setOptionField_optionId stores a value.
         */
        public boolean isFetchQuantity() {
            return !TextUtils.isEmpty(optionField_optionId);
        }

        public String getMaterialQuantity() {
            return materialQuantity;
        }

        public void setMaterialQuantity(String materialQuantity) {
            this.materialQuantity = materialQuantity;
        }

        public String getMaterial_value() {
            return material_value;
        }

        public void setMaterial_value(String material_value) {
            this.material_value = material_value;
        }

        public String getOptionField_optionId() {
            return optionField_optionId;
        }

        public void setOptionField_optionId(String optionField_optionId) {
            this.optionField_optionId = optionField_optionId;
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
    }


    /**
     * One selectable answer for the question, read from option_question_options; besides the
     * mapped fields it holds a local selection flag.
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


    /**
     * Copies each field reference, so the option list and the AnswerObjectHide are the same
     * objects in both instances and a change to either is seen by both. questionMaterial,
     * isValueOperation and selectedPosition are not copied and keep their defaults ("", null and
     * -1).
     */
    public EditOptionQuestionsModel(EditOptionQuestionsModel model) {
        this.createdAt = model.createdAt;
        this.questionId = model.questionId;
        this.deletedAt = model.deletedAt;
        this.optQuestionStatus = model.optQuestionStatus;
        this.scoringStepRange = model.scoringStepRange;
        this.scoringMinRange = model.scoringMinRange;
        this.answerType = model.answerType;
        this.updatedAt = model.updatedAt;
        this.scoringMaxRange = model.scoringMaxRange;
        this.optQuestionId = model.optQuestionId;
        this.optionId = model.optionId;
        this.optionQuestionOptions = model.optionQuestionOptions;
        this.optQuestionName = model.optQuestionName;
        this.is_value = model.is_value;
        this.image_attachment_mandatory = model.image_attachment_mandatory;
        this.answerObjectHide = model.answerObjectHide;
    }
}
