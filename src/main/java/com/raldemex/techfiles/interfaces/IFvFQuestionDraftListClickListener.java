/*
 * Declares the callback contract for a list of FVFModelCopyQuestion items and their
 * CopyOptionQuestionsModel options. Most callbacks pass the int position plus the model object,
 * and some add a value such as a date or time string, a checked flag, a radio button id or a float
 * progress. The media callbacks pass only a URL or path string. No shared state or call order is
 * defined here, and every method is abstract, so each implementing class must supply all of them.
 */
package com.raldemex.techfiles.interfaces;

import com.raldemex.techfiles.model.fvf.copyFvfQuestion.CopyOptionQuestionsModel;
import com.raldemex.techfiles.model.fvf.copyFvfQuestion.FVFModelCopyQuestion;

public interface IFvFQuestionDraftListClickListener {

    void onRemoveImageClick(int position, FVFModelCopyQuestion fvfModelCopyQuestion);

    void onImprovementClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onNCClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onRepeatedNCClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onResponsibilityClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onInformationClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onNCHoldClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onEditTextNCClick(int position, FVFModelCopyQuestion fvfModelCopyQuestion);

    void onNaClick(int position, FVFModelCopyQuestion fvfModelCopyQuestion);

    //**********************************Question Type Classes**********************************//

    void onTimeClick(int position, FVFModelCopyQuestion fvfModelQuestion, String value);

    /**
     * Here the String named date comes first and the position second, the reverse of the other
     * question callbacks. A swapped call fails to compile because the types differ.
     */
    void onFetchQuantityClick(String date, int position, FVFModelCopyQuestion fvfModelQuestion);

    /**
     * The negative remark passes a boolean isChecked, while onRemarkPositiveClick passes a String
     * value, so the two remark callbacks carry different kinds of data.
     */
    void onRemarkNegativeClick(int position, FVFModelCopyQuestion fvfModelQuestion, boolean isChecked);

    void onRemarkPositiveClick(int Position, FVFModelCopyQuestion fvfModelQuestion, String value);

    void onRemarkVoiceRecognizeClick(int position, FVFModelCopyQuestion fvfModelQuestion, String value);

    void onToggleRemarkViewClick(int position, FVFModelCopyQuestion fvfModelQuestion, String remark);

    /**
     * radioButtonId arrives as a raw int. Turning it into an answer is left entirely to the
     * implementer.
     */
    void onRadioButtonClick(int position, FVFModelCopyQuestion fvfModelQuestion, int radioButtonId);

    void onFetchLocationClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onFetchCurrentLocation(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onScanBarCodeClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onRFIDScanClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onOcrScanClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onScanQRClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onScanApiBarCodeClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onScanApiQRClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onScanExternalQRClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onfetchExternalDataClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onSelectTargetDateClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onSelectImageClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    /**
     * These four media callbacks receive only a string, with no position or model. From the
     * arguments alone, an implementer cannot tell which question raised them.
     */
    void onShowImageClick(String imageUrl);

    void onShowQuestionImage(String imageUrl);

    void onVideoPlayClick(String videoUrl);

    void onShowQuestionPdf(String pdfUrl);

    void onSelectSubImageClick(int position, FVFModelCopyQuestion fvfModelQuestion);

    void onDocumentSelect(int position, FVFModelCopyQuestion fvfModelQuestion, boolean isCheck);

    /**
     * Takes only the path. The matching method in IFvFQuestionListClickListener also takes an
     * isOnline flag, so one implementation cannot satisfy both.
     */
    void onViewDocumentClick(String documentPath);

    void onDateClick(int position, FVFModelCopyQuestion fvfModelQuestion, String date);

    /**
     * progress is a float, so fractional values reach the implementer without rounding.
     */
    void onSeekbarProgressChange(int position, FVFModelCopyQuestion fvfModelQuestion, float progress);

    /**
     * The public modifier is implicit on interface methods, so this has the same visibility as its
     * neighbours.
     */
    public void onVoiceRecognizeClick(int position, FVFModelCopyQuestion fvfModelCopyQuestion);

    void onDropDownClick(int position, FVFModelCopyQuestion fvfModelCopyQuestion);


    void onBtnView(int position, FVFModelCopyQuestion fvfModelCopyQuestion);

    //**********************************Option Question Type Classes**********************************//



    void onSelectOptionalImageClick(int position, CopyOptionQuestionsModel fvfModelQuestion);

    /**
     * Receives only the option model and no position.
     */
    void onShowOptionalImageClick(CopyOptionQuestionsModel optionQuestion);

    /**
     * The model comes before the position here, the reverse of onSelectOptionalImageClick above.
     */
    void onRemoveOptionalImageClick(CopyOptionQuestionsModel fvfModelQuestion,int position);

    //**********************************Answer Options Question type**********************************//

    void onAnswerOptionRadioButtonClick(int position, CopyOptionQuestionsModel optionQuestion, int idPos);

    /**
     * idPos is a second int, separate from position, so the implementer receives two indices and
     * must not confuse them.
     */
    void onAnswerOptionCheckboxClick(int position, CopyOptionQuestionsModel optionQuestion, int idPos);

    void onOptionalFetchQuantityClick(String date, int position, CopyOptionQuestionsModel optionQuestion);

    void onAnswerOptionDateClick(int position, CopyOptionQuestionsModel optionQuestion, String date);

    void onAnswerOptionSeekbarProgressChange(int position, CopyOptionQuestionsModel optionQuestion, float progress);

    void onAnswerOptionTextAnswerChange(int position, CopyOptionQuestionsModel optionQuestion, String text);

    void onAnswerOptionNumberTextAnswerChange(int position, CopyOptionQuestionsModel optionQuestion, String text);

    void onAnswerVoiceRecognizeClick(int position, CopyOptionQuestionsModel optionQuestion);

    /**
     * Although it is declared after the option callbacks, it is typed on FVFModelCopyQuestion like
     * the question-level callbacks.
     */
    void onBluetoothReadingClick(int position, FVFModelCopyQuestion fvfModelCopyQuestion);
}
