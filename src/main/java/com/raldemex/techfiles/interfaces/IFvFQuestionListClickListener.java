/*
 * Declares the callback contract for a list of FVFModelQuestion items and their
 * OptionQuestionsModel options. It uses the same callback names as
 * IFvFQuestionDraftListClickListener, with the non-copy model types in place of the copy ones.
 * Beyond those, onViewDocumentClick adds an isOnline flag, and two more callbacks are keyed by
 * section id for syncing documents and images. Most callbacks pair the int position with the
 * model, some adding a string, boolean, int or float value. Every method is abstract, so each
 * implementer must provide them all.
 */
package com.raldemex.techfiles.interfaces;

import com.raldemex.techfiles.model.fvf.FVFModelQuestion;
import com.raldemex.techfiles.model.fvf.OptionQuestionsModel;

public interface IFvFQuestionListClickListener {

    void onRemoveImageClick(int position, FVFModelQuestion fvfModelQuestion);

    //Option Question click method
    void onRemoveOptionalImageClick(OptionQuestionsModel optionQuestionsModel, int position);
    /**
     * Receives only the option model and no position. By contrast, onRemoveOptionalImageClick
     * above takes the model before the position.
     */
    void onShowOptionalImageClick(OptionQuestionsModel optionQuestionsModel);

    void onSelectOptionalImageClick(int position, OptionQuestionsModel optionQuestion);

    void onImprovementClick(int position, FVFModelQuestion fvfModelQuestion);

    void onNCClick(int position, FVFModelQuestion fvfModelQuestion);

    void onRepeatedNCClick(int position, FVFModelQuestion fvfModelQuestion);

    void onResponsibilityClick(int position, FVFModelQuestion fvfModelQuestion);

    void onInformationClick(int position, FVFModelQuestion fvfModelQuestion);

    void onNCHoldClick(int position, FVFModelQuestion fvfModelQuestion);

    void onEditTextNCClick(int position, FVFModelQuestion fvfModelQuestion);

    void onNaClick(int position, FVFModelQuestion fvfModelQuestion);

    //---------------------------------Question Type Classes----------------------------------//

    void onDateClick(int position, FVFModelQuestion fvfModelQuestion, String value);

    void onTimeClick(int position, FVFModelQuestion fvfModelQuestion, String value);

    /**
     * The String named date leads and the position follows, the reverse of the surrounding
     * callbacks.
     */
    void onFetchQuantityClick(String date, int position, FVFModelQuestion fvfModelQuestion);

    void onRemarkNegativeClick(int position, FVFModelQuestion fvfModelQuestion, boolean isChecked);

    void onRemarkPositiveClick(int Position, FVFModelQuestion fvfModelQuestion, String value);

    void onRemarkVoiceRecognizeClick(int position, FVFModelQuestion fvfModelQuestion, String value);

    void onToggleRemarkViewClick(int position, FVFModelQuestion fvfModelQuestion, String remark);

    /**
     * radioButtonId is passed as a raw int, and mapping it to an answer is up to the implementer.
     */
    void onRadioButtonClick(int position, FVFModelQuestion fvfModelQuestion, int radioButtonId);

    void onFetchLocationClick(int position, FVFModelQuestion fvfModelQuestion);

    void onFetchCurrentLocation(int position, FVFModelQuestion fvfModelQuestion);

    void onScanBarCodeClick(int position, FVFModelQuestion fvfModelQuestion);

    void onRFIDScanClick(int position, FVFModelQuestion fvfModelQuestion);

    void onOcrScanClick(int position, FVFModelQuestion fvfModelQuestion);

    void onScanQRClick(int position, FVFModelQuestion fvfModelQuestion);

    void onScanApiBarCodeClick(int position, FVFModelQuestion fvfModelQuestion);

    void onScanApiQRClick(int position, FVFModelQuestion fvfModelQuestion);

    void onScanExternalQRClick(int position, FVFModelQuestion fvfModelQuestion);

    void onfetchExternalDataClick(int position, FVFModelQuestion fvfModelQuestion);

    void onSelectTargetDateClick(int position, FVFModelQuestion fvfModelQuestion);

    void onSelectImageClick(int position, FVFModelQuestion fvfModelQuestion);

    /**
     * These media callbacks carry only a URL string, with no position or model attached.
     */
    void onShowImageClick(String imageUrl);

    void onShowQuestionImage(String imageUrl);

    void onVideoPlayClick(String videoUrl);

    void onShowQuestionPdf(String pdfUrl);

    void onSelectSubImageClick(int position, FVFModelQuestion fvfModelQuestion);

    void onDocumentSelect(int position, FVFModelQuestion fvfModelQuestion, boolean isCheck);

    /**
     * Adds a boolean isOnline next to the path, which the draft listener's version lacks.
     */
    void onViewDocumentClick(String documentPath, boolean isOnline);

    /**
     * progress is a float, so fractional seek bar values are passed through unrounded.
     */
    void onSeekbarProgressChange(int position, FVFModelQuestion fvfModelQuestion, float progress);

    void onVoiceRecognizeClick(int position, FVFModelQuestion fvfModelQuestion);

    void onDropDownClick(int position, FVFModelQuestion fvfModelQuestion);

    /**
     * Keyed by position and FVFModelQuestion like the other question-level callbacks.
     */
    void onBluetoothReadingClick(int position, FVFModelQuestion fvfModelQuestion);

    /**
     * Identifies the target by documentName and sectionID instead of a list position. isReSync is
     * an extra boolean supplied by the caller.
     */
    void onSyncDocumentClick(String documentName, int sectionID, FVFModelQuestion fvfModelQuestion, boolean isReSync);


    //*********************************Selected image to sync*********************//
    void onSyncImageClick(String imagePath, FVFModelQuestion fvfModelQuestion, int sectionID, int imageCount);

    /**
     * Takes the position and the question model, like most question-level callbacks.
     */
    void onBtnView(int position, FVFModelQuestion fvfModelQuestion);

    //**********************************Answer Options Question type**********************************//
    void onAnswerOptionRadioButtonClick(int position, OptionQuestionsModel optionQuestion, int idPos);

    /**
     * The third int is named adapterPosition here, while the draft listener names the same slot
     * idPos. Both are plain ints beside position, so only their meaning tells them apart.
     */
    void onAnswerOptionCheckboxClick(int position, OptionQuestionsModel optionQuestionsModel, int adapterPosition);

    void onAnswerOptionTextAnswerChange(int position, OptionQuestionsModel optionQuestion, String text);

    void onAnswerOptionNumberTextAnswerChange(int position, OptionQuestionsModel optionQuestion, String text);

    /**
     * The date string leads and the position follows, the same order as onFetchQuantityClick.
     */
    void onOptionalFetchQuantityClick(String date, int position, OptionQuestionsModel optionQuestion);

    /**
     * Receives the position and the option model only, with no value.
     */
    void onAnswerVoiceRecognizeClick(int position, OptionQuestionsModel optionQuestion);

    void onAnswerOptionDateClick(int position, OptionQuestionsModel optionQuestion, String date);

    void onAnswerOptionSeekbarProgressChange(int position, OptionQuestionsModel optionQuestion, float progress);

}
