/*
 * Models a follow-up question attached to an answer option: its answer type, its scoring range
 * strings and its own list of answer choices. Flags and the answer type are read as strings and
 * turned into booleans by exact string comparison. The copy constructor builds a new question from
 * a template. It keeps the definition, makes a new MainOptionalAnswerData from the template's, and
 * clears the quantity and option-id fields. Callers then fill those fields through setters, and
 * isFetchQuantity() reports whether the option id was set.
 */
package com.raldemex.techfiles.model.fvf.question;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MainOptionQuestionsModel {

    @SerializedName("created_at")
    private String createdAt = "";

    @SerializedName("question_id")
    private String questionId = "";

    @SerializedName("deleted_at")
    private String deletedAt = "";

    @SerializedName("opt_question_status")
    private String optQuestionStatus = "";

    /**
     * The scoring step, minimum and maximum arrive as strings; no numeric conversion happens in
     * this class.
     */
    @SerializedName("scoring_step_range")
    private String scoringStepRange = "";

    @SerializedName("scoring_min_range")
    private String scoringMinRange = "";

    @SerializedName("answer_type")
    private String answerType = "";

    @SerializedName("updated_at")
    private String updatedAt = "";

    @SerializedName("scoring_max_range")
    private String scoringMaxRange = "";

    @SerializedName("opt_question_id")
    private String optQuestionId = "";

    @SerializedName("option_id")
    private String optionId = "";

    @SerializedName("option_question_options")
    private List<OptionQuestionOptionsItem> optionQuestionOptions = new ArrayList<>();

    @SerializedName("opt_question_name")
    private String optQuestionName = "";

    @SerializedName("is_value")
    private String is_value = "";

    @SerializedName("image_attachment_mandatory")
    private String image_attachment_mandatory = "";

    /**
     * Read from the answer_object_hide key even though the field is named optionalAnswerData.
     */
    @SerializedName("answer_object_hide")
    private MainOptionalAnswerData optionalAnswerData = new MainOptionalAnswerData();

    private String materialQuantity = "";
    private String optionField_optionId;


    public MainOptionQuestionsModel(MainOptionQuestionsModel model) {
        createdAt = model.createdAt;
        questionId = model.questionId;
        deletedAt = model.deletedAt;
        optQuestionStatus = model.optQuestionStatus;
        scoringStepRange = model.scoringStepRange;
        scoringMinRange = model.scoringMinRange;
        answerType = model.answerType;
        updatedAt = model.updatedAt;
        scoringMaxRange = model.scoringMaxRange;
        optQuestionId = model.optQuestionId;
        optionId = model.optionId;
        // The copy shares this list with model. The isSelected flag on each
        // OptionQuestionOptionsItem is therefore common to both questions.
        optionQuestionOptions = model.optionQuestionOptions;
        optQuestionName = model.optQuestionName;
        is_value = model.is_value;
        image_attachment_mandatory = model.image_attachment_mandatory;
        // Built through MainOptionalAnswerData's copy constructor rather than by sharing the
        // reference, so the copy holds its own answer-data object.
        optionalAnswerData = new MainOptionalAnswerData(model.optionalAnswerData);
        // Both fields are reset to "" whatever model held. isFetchQuantity() on a new copy is
        // false until setOptionField_optionId supplies a non-empty id.
        materialQuantity = "";
        optionField_optionId = "";
    }

    public String getMaterialQuantity() {
        return materialQuantity;
    }

    public void setMaterialQuantity(String materialQuantity) {
        this.materialQuantity = materialQuantity;
    }

    public String getOptionField_optionId() {
        return optionField_optionId;
    }

    public void setOptionField_optionId(String optionField_optionId) {
        this.optionField_optionId = optionField_optionId;
    }

    public MainOptionalAnswerData getOptionalAnswerData() {
        return optionalAnswerData;
    }

    public void setOptionalAnswerData(MainOptionalAnswerData optionalAnswerData) {
        this.optionalAnswerData = optionalAnswerData;
    }

    public boolean isValue() {
        return !TextUtils.isEmpty(is_value) && is_value.equals("1");
    }

    /**
     * True for any non-empty id, such as "12" or even "0"; only null and "" give false.
     */
    public boolean isFetchQuantity() {
        return !TextUtils.isEmpty(optionField_optionId);
    }

    public boolean isImageAttachmentMandatory() {
        return !TextUtils.isEmpty(image_attachment_mandatory) && image_attachment_mandatory.equals("1");
    }

    /**
     * An exact, case-sensitive match: "Image" gives true, while "image" or "IMAGE" give false.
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

    public List<OptionQuestionOptionsItem> getOptionQuestionOptions() {
        return optionQuestionOptions;
    }

    public void setOptionQuestionOptions(List<OptionQuestionOptionsItem> optionQuestionOptions) {
        this.optionQuestionOptions = optionQuestionOptions;
    }

    public String getOptQuestionName() {
        return optQuestionName;
    }

    /**
     * One selectable answer of a follow-up question. Every field comes from a JSON key except
     * isSelected, which starts false and is changed through setSelected.
     */
    public static class OptionQuestionOptionsItem {
        @SerializedName("ans_opt_question_id")
        private String ansOptQuestionId;
        @SerializedName("answer_type")
        private String answerType;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("opt_question_id")
        private String optQuestionId;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("ans_opt_question_value")
        private String ansOptQuestionValue;
        @SerializedName("deleted_at")
        private String deletedAt;
        @SerializedName("ans_opt_question_name")
        private String ansOptQuestionName;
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
