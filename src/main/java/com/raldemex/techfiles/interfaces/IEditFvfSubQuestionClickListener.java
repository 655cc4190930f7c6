/*
 * Callbacks for answer options of a sub-question, each passing the FvfSubEditQuestionModel and
 * usually its position. The method names mirror the answer-option callbacks of
 * IEditFvfQuestionClickListener, but they take a different model type, so one class can implement
 * both without overload clashes.
 */
package com.raldemex.techfiles.interfaces;

import com.raldemex.techfiles.model.fvf_edit.FvfSubEditQuestionModel;

public interface IEditFvfSubQuestionClickListener {

    void onSelectOptionalImageClick(int position, FvfSubEditQuestionModel model);

    void onShowOptionalImageClick(FvfSubEditQuestionModel fvfSubEditQuestionModel);

    void onRemoveOptionalImageClick(int position, FvfSubEditQuestionModel fvfSubEditQuestionModel);


    void onAnswerOptionTextAnswerChange(int position,FvfSubEditQuestionModel model,String value);
    void onAnswerOptionNumberTextAnswerChange(int position,FvfSubEditQuestionModel model,String value);
    void onAnswerOptionDateClick(int position,FvfSubEditQuestionModel model,String value);
    void onAnswerOptionTimeClick(int position,FvfSubEditQuestionModel model,String value);

    void onAnswerVoiceRecognizeClick(FvfSubEditQuestionModel model);

    void onAnswerOptionCheckboxClick(int position,FvfSubEditQuestionModel model,int index);
    void onAnswerOptionRadioButtonClick(int position,FvfSubEditQuestionModel model,int index);

    /**
     * Progress arrives here as an int, unlike the float used by the seekbar callbacks in the other
     * question listeners.
     */
    void onAnswerOptionSeekbarProgressChange(int position,FvfSubEditQuestionModel model,int progress);

    void onAnswerOptionalDropDownClick(int position, FvfSubEditQuestionModel model);

    void onOptionalFetchQuantityClick(int position, String result, FvfSubEditQuestionModel fvfSubEditQuestionModel);


}
