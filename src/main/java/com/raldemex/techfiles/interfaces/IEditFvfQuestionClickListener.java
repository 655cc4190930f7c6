/*
 * Callback contract for an editable question list, where each question-level event passes the
 * FvfEditQuestionModel, often with its list position, so the implementer knows which model the
 * event concerns. Events on a question's answer options pass an EditOptionQuestionsModel instead,
 * and onSelectOptionalImageClick carries both models. Date, time and text events deliver the new
 * value as a String, seekbar events as a float, and radio and checkbox events as an int index.
 * Every implementer must supply each method, so adding one here requires a matching change in
 * every implementing class.
 */
package com.raldemex.techfiles.interfaces;

import com.raldemex.techfiles.model.fvf_edit.EditOptionQuestionsModel;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;

public interface IEditFvfQuestionClickListener {


    void onItemClick(int position);

    void onDateClick(FvfEditQuestionModel model, String date);

    void onTimeClick(FvfEditQuestionModel model, String time);


    void onTextChange(FvfEditQuestionModel model, String value);

    /**
     * The remove and repeat callbacks take only a position and no model, so the implementer must
     * resolve the question from its own list.
     */
    void removeQuestion(int position);

    void repeateQuestion(int position);

    void onRadioButtonClick(int position,FvfEditQuestionModel model,int index);

    void onSelectImageClick(FvfEditQuestionModel model);
    void onSelectSubImageClick(FvfEditQuestionModel model);

    void onViewDocumentClick(String images);

    /**
     * The isSubImage flag tells which of the two image selections, main or sub, this removal
     * applies to, matching the two select callbacks above.
     */
    void onRemoveImageClick(FvfEditQuestionModel model,int position,boolean isSubImage);

    void onDocumentRemove(FvfEditQuestionModel model, boolean isSubImage);

    void onRemarkPositiveClick(int position,FvfEditQuestionModel model, String remark);

    /**
     * The negative remark callback passes a boolean, while the positive one passes the remark
     * text.
     */
    void onRemarkNegativeClick(int position,FvfEditQuestionModel model, boolean remark);
    void onDocumentSelect(FvfEditQuestionModel model, boolean isSubImage);

    void onFetchQuantityClick(String result, FvfEditQuestionModel model);
    void onFetchQuantityTextChange(FvfEditQuestionModel model, String result);
    void onScanBarCodeClick(FvfEditQuestionModel model, int position);
    void onVoiceRecognizeClick(FvfEditQuestionModel model);

    void onSelectOptionalImageClick(int position, EditOptionQuestionsModel model, FvfEditQuestionModel fvfEditQuestionModel);
    void onEditClick(FvfEditQuestionModel question, String value);
    void onRemarkVoiceRecognizeClick(FvfEditQuestionModel question, String value);

    void onShowImageClick(FvfEditQuestionModel model);
    void onShowImage(String imageUrl);

    void onFetchLocationClick(int position, FvfEditQuestionModel model);

    void onShowOptionalImageClick(EditOptionQuestionsModel model);

    void onRemoveOptionalImageClick(EditOptionQuestionsModel model, int position);

    void onDropDownClick(int position,FvfEditQuestionModel model);

    void onAnswerOptionCheckboxClick(int position,EditOptionQuestionsModel model,int index);
    void onAnswerOptionRadioButtonClick(int position,EditOptionQuestionsModel model,int index);

    void onAnswerOptionTextAnswerChange(int position,EditOptionQuestionsModel model,String value);
    void onAnswerOptionNumberTextAnswerChange(int position,EditOptionQuestionsModel model,String value);
    void onAnswerOptionDateClick(int position,EditOptionQuestionsModel model,String value);
    void onAnswerOptionTimeClick(int position,EditOptionQuestionsModel model,String value);
    void onAnswerVoiceRecognizeClick(EditOptionQuestionsModel model);


    void onAnswerBarCodeDropDownClick(int position,FvfEditQuestionModel model);

    void onSeekbarProgressChange(int position,FvfEditQuestionModel model,float value);

    void onAnswerOptionSeekbarProgressChange(int position,EditOptionQuestionsModel model,float value);

    void onAnswerOptionalDropDownClick(int position, EditOptionQuestionsModel model);

    void onFetchCurrentLocation(int position, FvfEditQuestionModel model);

    void onEditNCClick(int position, FvfEditQuestionModel model);
    void onBluetoothReadingClick(int position, FvfEditQuestionModel model);

    void onScanQRClick(FvfEditQuestionModel model, int position);

    void onImprovementClick(FvfEditQuestionModel model);

    void onInformationClick(int position, FvfEditQuestionModel model);

    void onRepeatedNCClick(FvfEditQuestionModel model);

    void onResponsibilityClick(int position, FvfEditQuestionModel model);

    void onSelectTargetDateClick(int position, FvfEditQuestionModel model, String date);

    void onToggleRemarkViewClick(int position, FvfEditQuestionModel model, String text);

    void onNCClick(FvfEditQuestionModel model);

    void onNAClick(FvfEditQuestionModel model);

    /**
     * This carries two indices, subposition and position, alongside the model.
     */
    void onHiddenApiCall(FvfEditQuestionModel model, int subposition, int position);

    /**
     * Argument order differs between the quantity callbacks: the result String comes second here,
     * first in onFetchQuantityClick and last in onFetchOptionalQuantityTextChange.
     */
    void onOptionalFetchQuantityClick(int position, String result, EditOptionQuestionsModel fvfSubEditQuestionModel);

    void onFetchOptionalQuantityTextChange(int position, EditOptionQuestionsModel fvfSubEditQuestionModel, String result);

}
