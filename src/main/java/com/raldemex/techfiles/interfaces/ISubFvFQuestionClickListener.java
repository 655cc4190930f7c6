/*
 * Declares callbacks for sub-form questions modelled by SubFormViaFormQuestionListModel and for
 * their OptionQuestionsModel options. Unlike the other question listeners, many callbacks here
 * take only the model with no position, and a few take the model before the position. It also adds
 * text-change callbacks for free text and quantities, and ends with three callbacks that carry
 * only a position. Every method is abstract, so any implementer must supply all of them.
 */
package com.raldemex.techfiles.interfaces;

import com.raldemex.techfiles.model.fvf.OptionQuestionsModel;
import com.raldemex.techfiles.model.fvf.sub_form.SubFormViaFormQuestionListModel;

public interface ISubFvFQuestionClickListener {

    /**
     * This and the next three callbacks take only the model, with no position.
     */
    void onImprovementClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    void onNCClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    void onRepeatedNCClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    void onRemoveImageClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    void onResponsibilityClick(int position, SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    void onInformationClick(int position, SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    /**
     * Date and time arrive as the model followed by a String value, with no position.
     */
    void onDateClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, String value);

    void onSelectTargetDateClick(int position, SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, String value);

    void onTimeClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, String value);

    /**
     * materialId is a String placed before the model, and there is no position argument here,
     * unlike onOptionalFetchQuantityClick.
     */
    void onFetchQuantityClick(String materialId, SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    void onRemarkNegativeClick(int position, SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, boolean isChecked);

    void onRemarkPositiveClick(int position, SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, String value);

    void onRemarkVoiceRecognizeClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, String value);

    void onToggleRemarkViewClick(int position, SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, String remark);

    void onRadioButtonClick(int position, SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, int radioButtonId);

    /**
     * The model comes first and the position second, the reverse of onRadioButtonClick above. A
     * swapped call fails to compile because the types differ.
     */
    void onScanBarCodeClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, int position);

    void onScanQRClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, int position);

    void onSelectImageClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    void onDocumentSelect(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    /**
     * Takes only a file path string.
     */
    void onViewDocumentClick(String filePath);

    void onSeekbarProgressChange(int position, SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, float progressValue);

    void onShowImageClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    void onDropDownClick(int position, SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    /**
     * These six answer-option callbacks have the same signatures as the ones in
     * IFvFQuestionListClickListener. A class implementing both interfaces therefore satisfies each
     * pair with a single method.
     */
    public void onAnswerOptionDateClick(int position, OptionQuestionsModel optionQuestion, String date);

    public void onAnswerOptionSeekbarProgressChange(int position, OptionQuestionsModel optionQuestion, float progressValue);

    public void onAnswerOptionTextAnswerChange(int position, OptionQuestionsModel optionQuestion, String text);

    public void onAnswerOptionNumberTextAnswerChange(int position, OptionQuestionsModel optionQuestion, String text);

    public void onAnswerOptionRadioButtonClick(int position, OptionQuestionsModel optionQuestion, int radioButtonId);

    public void onAnswerOptionCheckboxClick(int position, OptionQuestionsModel optionQuestion, int optionPosition);

    /**
     * Among these listeners, only this one has a drop-down callback at the option level.
     */
    void onAnswerOptionalDropDownClick(int position, OptionQuestionsModel optionQuestion);

    /**
     * The value comes after the model, the same order as onFetchQuantityTextChange.
     */
    void onTextChange(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel,String value);

    void onAnswerBarCodeDropDownClick(int position, SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    void onVoiceRecognizeClick(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel);

    /**
     * Receives only the option model and no position, unlike onAnswerVoiceRecognizeClick in the
     * list listener.
     */
    void onAnswerVoiceRecognizeClick(OptionQuestionsModel optionQuestionsModel);

    /**
     * quantity is passed as a String, so empty or non-numeric input reaches the implementer
     * unparsed.
     */
    void onFetchQuantityTextChange(SubFormViaFormQuestionListModel subFormViaFormQuestionListModel, String quantity);

    /**
     * materialId sits between position and model here, while the quantity comes last in
     * onFetchOptionalQuantityTextChange; both orders must be kept as declared.
     */
    void onOptionalFetchQuantityClick(int position, String materialId, OptionQuestionsModel optionQuestionsModel);

    void onFetchOptionalQuantityTextChange(int position, OptionQuestionsModel optionQuestionsModel, String quantity);

    /**
     * This and the last two callbacks carry only an int position, with no model.
     */
    void onItemClick(int position);

    void repeateQuestion(int position);

    void removeQuestion(int position);
}
