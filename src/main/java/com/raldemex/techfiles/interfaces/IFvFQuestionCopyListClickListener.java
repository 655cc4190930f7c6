/*
 * Callback contract for a list of copied questions, where most events pass the list position with
 * the FVFModelCopyQuestion they concern. Answer-option events use CopyOptionQuestionsModel
 * instead, and the viewer events for video, question PDF, question image, document and image URL
 * pass only a String. Value types match the edit listener: String for date, time and text, float
 * for seekbars, and an int index for radio and checkbox choices. Unlike
 * IEditFvfQuestionClickListener, position comes first in most methods here, so argument order
 * differs between the two contracts.
 */
package com.raldemex.techfiles.interfaces;

import com.raldemex.techfiles.model.fvf.copyFvfQuestion.CopyOptionQuestionsModel;
import com.raldemex.techfiles.model.fvf.copyFvfQuestion.FVFModelCopyQuestion;

public interface IFvFQuestionCopyListClickListener {

    void onDateClick(int position,FVFModelCopyQuestion model, String date);

    void onTimeClick(int position,FVFModelCopyQuestion model, String time);


    void onRadioButtonClick(int position,FVFModelCopyQuestion model,int index);

    void onSelectImageClick(int position,FVFModelCopyQuestion model);
    void onSelectSubImageClick(int position,FVFModelCopyQuestion model);
    void onViewDocumentClick(String images);

    /**
     * Removal here takes no isSubImage flag or image index, unlike the edit listener's
     * onRemoveImageClick.
     */
    void onRemoveImageClick(int position,FVFModelCopyQuestion model);

    void onDocumentSelect(int position,FVFModelCopyQuestion model, boolean isSubImage);

    void onRemarkPositiveClick(int position,FVFModelCopyQuestion model, String remark);
    void onBtnView(int position,FVFModelCopyQuestion model);

    void onRemarkNegativeClick(int position,FVFModelCopyQuestion model, boolean remark);


    /**
     * The result String precedes position and model, the same order used by
     * onOptionalFetchQuantityClick below.
     */
    void onFetchQuantityClick(String result, int position, FVFModelCopyQuestion model);
    void onScanBarCodeClick(int position, FVFModelCopyQuestion model);
    void onVoiceRecognizeClick(int position, FVFModelCopyQuestion model);
    void onRemarkVoiceRecognizeClick(int position, FVFModelCopyQuestion model, String value);

    void onSelectOptionalImageClick(int position,CopyOptionQuestionsModel model);

    void onShowImageClick(String imageUrl);
    void onEditTextNCClick(int position, FVFModelCopyQuestion model);
    void onDropDownClick(int position,FVFModelCopyQuestion model);

    void onAnswerOptionCheckboxClick(int position,CopyOptionQuestionsModel model,int index);
    void onAnswerOptionRadioButtonClick(int position,CopyOptionQuestionsModel model,int index);
    void onAnswerVoiceRecognizeClick(int position, CopyOptionQuestionsModel model);

    void onAnswerOptionTextAnswerChange(int position,CopyOptionQuestionsModel model,String value);
    void onAnswerOptionNumberTextAnswerChange(int position,CopyOptionQuestionsModel model,String value);
    void onAnswerOptionDateClick(int position,CopyOptionQuestionsModel model,String value);

    void onSeekbarProgressChange(int position,FVFModelCopyQuestion model,float value);

    void onAnswerOptionSeekbarProgressChange(int position,CopyOptionQuestionsModel model,float value);


    void onShowOptionalImageClick(CopyOptionQuestionsModel model);

    /**
     * Position follows the option model here, the reverse of most methods in this contract.
     */
    void onRemoveOptionalImageClick(CopyOptionQuestionsModel model, int position);
    void onFetchCurrentLocation(int position, FVFModelCopyQuestion model);
    void onNCHoldClick(int position, FVFModelCopyQuestion model);
    void onNCClick(int position, FVFModelCopyQuestion model);
    void onNaClick(int position, FVFModelCopyQuestion model);

    void onOptionalFetchQuantityClick(String result, int position, CopyOptionQuestionsModel fvfSubEditQuestionModel);

    void onBluetoothReadingClick(int position, FVFModelCopyQuestion fvfModelCopyQuestion);
    void onFetchLocationClick(int position,FVFModelCopyQuestion model);
    void onScanQRClick(int position, FVFModelCopyQuestion model);

    void onScanExternalQRClick(int position, FVFModelCopyQuestion model);

    void onOcrScanClick(int position, FVFModelCopyQuestion model);

    void onRFIDScanClick(int position, FVFModelCopyQuestion model);

    void onImprovementClick(int position, FVFModelCopyQuestion model);

    void onInformationClick(int position, FVFModelCopyQuestion model);

    void onRepeatedNCClick(int position, FVFModelCopyQuestion model);

    void onResponsibilityClick(int position, FVFModelCopyQuestion model);

    /**
     * Unlike the edit listener's version, this passes no date String.
     */
    void onSelectTargetDateClick(int position, FVFModelCopyQuestion model);

    void onToggleRemarkViewClick(int position, FVFModelCopyQuestion fvfModelCopyQuestion, String value);

    void onVideoPlayClick(String value);
    void onShowQuestionPdf(String value);
    void onShowQuestionImage(String value);
    
    void onScanApiQRClick(int position, FVFModelCopyQuestion model);
    void onScanApiBarCodeClick(int position, FVFModelCopyQuestion model);

    void onfetchExternalDataClick(int position, FVFModelCopyQuestion model);
}
