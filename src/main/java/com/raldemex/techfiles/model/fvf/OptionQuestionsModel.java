/*
 * Models one option question: server fields read by Gson, plus answer state filled on the device
 * (answer, answer image fields, material value and quantity, optionField_optionId). The copy
 * constructor clones the server fields and resets every answer field to an empty string, giving a
 * fresh unanswered question. Its choice list is rebuilt by copyOptionsUnselected, so selections on
 * the copy and the source stay apart. Boolean helpers turn the "1" flags and the answer type into
 * true or false, and the nested OptionQuestionOptionsItem holds each choice with its selected
 * state.
 */
package com.raldemex.techfiles.model.fvf;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OptionQuestionsModel {
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("opt_question_status")
    private String optQuestionStatus;

    @SerializedName("scoring_step_range")
    private String scoringStepRange;

    @SerializedName("scoring_min_range")
    private String scoringMinRange;

    @SerializedName("answer_type")
    private String answerType;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("scoring_max_range")
    private String scoringMaxRange;

    @SerializedName("opt_question_id")
    private String optQuestionId;

    @SerializedName("option_id")
    private String optionId;

    @SerializedName("option_question_options")
    private List<OptionQuestionOptionsItem> optionQuestionOptions;

    @SerializedName("opt_question_name")
    private String optQuestionName;

    @SerializedName("is_value")
    private String is_value;

    @SerializedName("image_attachment_mandatory")
    private String image_attachment_mandatory;

    /**
     * Empty means no quantity is needed: isFetchQuantity is true only when this string is
     * non-empty.
     */
    private String optionField_optionId;

    //do not use serialize name
    private String answerImage;
    private String answer;
    private String material_value;
    /**
     * Defaults to an empty string rather than null. The copy constructor also sets it back to "".
     */
    private String materialQuantity = "";

    private String answerImageUrl;
    private String answerImageLocalPath;

    /**
     * Copies each server field by reference, which is harmless because Strings are immutable. The
     * seven device-side answer fields get "" rather than null, so their getters on a fresh copy
     * return empty strings, and isFetchQuantity returns false.
     */
    public OptionQuestionsModel(OptionQuestionsModel optionQuestionsModel) {
        this.createdAt = optionQuestionsModel.createdAt;
        this.questionId = optionQuestionsModel.questionId;
        this.deletedAt = optionQuestionsModel.deletedAt;
        this.optQuestionStatus = optionQuestionsModel.optQuestionStatus;
        this.scoringStepRange = optionQuestionsModel.scoringStepRange;
        this.scoringMinRange = optionQuestionsModel.scoringMinRange;
        this.answerType = optionQuestionsModel.answerType;
        this.updatedAt = optionQuestionsModel.updatedAt;
        this.scoringMaxRange = optionQuestionsModel.scoringMaxRange;
        this.optQuestionId = optionQuestionsModel.optQuestionId;
        this.optionId = optionQuestionsModel.optionId;
        // The option list and its items are copied, with every item unselected, so setSelected on
        // the copy is not seen by the source.
        this.optionQuestionOptions = copyOptionsUnselected(optionQuestionsModel.optionQuestionOptions);
        this.optQuestionName = optionQuestionsModel.optQuestionName;
        this.is_value = optionQuestionsModel.is_value;
        this.image_attachment_mandatory = optionQuestionsModel.image_attachment_mandatory;
        // Answer state is reset, not copied, so a copy starts unanswered even when the source
        // already has an answer.
        this.answer = "";
        this.material_value = "";
        this.materialQuantity = "";
        this.optionField_optionId = "";
        this.answerImage = "";
        this.answerImageUrl = "";
        this.answerImageLocalPath = "";
    }

    /**
     * Returns null for a null source. Null items are kept as null at the same index, so positions
     * match the source. Each non-null item becomes a new object with its eight string fields
     * copied and isSelected false. Example: [A selected, null, B] gives [A' unselected, null, B'
     * unselected], size 3.
     */
    private static List<OptionQuestionOptionsItem> copyOptionsUnselected(List<OptionQuestionOptionsItem> source) {
        if (source == null) {
            return null;
        }
        // Presized to the source size, since exactly one entry is added per source item.
        List<OptionQuestionOptionsItem> copy = new ArrayList<>(source.size());
        for (OptionQuestionOptionsItem item : source) {
            if (item == null) {
                copy.add(null);
                continue;
            }
            // The enclosing class can set the nested class's private fields directly, so the copy
            // needs no setters on the item.
            OptionQuestionOptionsItem itemCopy = new OptionQuestionOptionsItem();
            itemCopy.ansOptQuestionId = item.ansOptQuestionId;
            itemCopy.answerType = item.answerType;
            itemCopy.updatedAt = item.updatedAt;
            itemCopy.optQuestionId = item.optQuestionId;
            itemCopy.createdAt = item.createdAt;
            itemCopy.ansOptQuestionValue = item.ansOptQuestionValue;
            itemCopy.deletedAt = item.deletedAt;
            itemCopy.ansOptQuestionName = item.ansOptQuestionName;
            itemCopy.isSelected = false;
            copy.add(itemCopy);
        }
        return copy;
    }

    public String getAnswerImageLocalPath() {
        return answerImageLocalPath;
    }

    public void setAnswerImageLocalPath(String answerImageLocalPath) {
        this.answerImageLocalPath = answerImageLocalPath;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getAnswerImageUrl() {
        return answerImageUrl;
    }

    public void setAnswerImageUrl(String answerImageUrl) {
        this.answerImageUrl = answerImageUrl;
    }

    /**
     * True only when is_value is exactly "1"; the equals check is case-sensitive. Null, "", "0" or
     * "true" all give false, and TextUtils.isEmpty guards against null.
     */
    public boolean isValue() {
        return !TextUtils.isEmpty(is_value) && is_value.equals("1");
    }

    /**
     * Any non-empty value counts, even "0": only null or "" gives false.
     */
    public boolean isFetchQuantity() {
        return !TextUtils.isEmpty(optionField_optionId);
    }

    /**
     * Same rule as isValue: only the exact string "1" gives true.
     */
    public boolean isImageAttachmentMandatory() {
        return !TextUtils.isEmpty(image_attachment_mandatory) && image_attachment_mandatory.equals("1");
    }

    /**
     * The match is exact and case-sensitive, so "image" or "IMAGE" gives false.
     */
    public boolean isImageAttachment() {
        return !TextUtils.isEmpty(answerType) && answerType.equals("Image");
    }

    public String getOptionField_optionId() {
        return optionField_optionId;
    }

    public void setOptionField_optionId(String optionField_optionId) {
        this.optionField_optionId = optionField_optionId;
    }

    public String getMaterialQuantity() {
        return materialQuantity;
    }

    public void setMaterialQuantity(String materialQuantity) {
        this.materialQuantity = materialQuantity;
    }

    public void setMaterialValue(String material_value) {
        this.material_value = material_value;
    }

    public String getMaterialValue() {
        return material_value;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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

    /**
     * Returns the live list, so calling setSelected on its items changes this model's selection
     * state.
     */
    public List<OptionQuestionOptionsItem> getOptionQuestionOptions() {
        return optionQuestionOptions;
    }

    /**
     * Stores the given reference without copying it; later changes to that list show through this
     * model.
     */
    public void setOptionQuestionOptions(List<OptionQuestionOptionsItem> optionQuestionOptions) {
        this.optionQuestionOptions = optionQuestionOptions;
    }

    public String getOptQuestionName() {
        return optQuestionName;
    }

    /**
     * Static nested class, so items hold no reference to an outer question. isSelected has no JSON
     * key annotation and carries the on-device choice.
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
