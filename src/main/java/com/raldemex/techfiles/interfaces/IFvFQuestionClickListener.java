/*
 * Declares the callbacks that a question form sends to its host for user actions: taps, text
 * edits, scans, images, documents, remarks, dates and voice input. Most methods act on an
 * FVFModelQuestion. A second group near the end carries an OptionQuestionsModel instead. Position
 * arguments let the host find the affected row.
 */
package com.raldemex.techfiles.interfaces;

import com.raldemex.techfiles.model.fvf.FVFModelQuestion;
import com.raldemex.techfiles.model.fvf.OptionQuestionsModel;

public interface IFvFQuestionClickListener {

    void onItemClick(int pos);

    void onAddRepeatItemClick(int pos);

    /**
     * Unlike onItemClick, this takes a second number along with the position, so the host is told
     * how many entries to drop.
     */
    void onRemoveItemClick(int pos, int removeCount);

    void onInformationClick(int pos, FVFModelQuestion questions);

    void onFetchLocationClick(int pos, FVFModelQuestion question);

    void onSelectTargetDateClick(int targetPos, int repeatEntityCount, FVFModelQuestion question);

    void onDropDownClick(int pos, FVFModelQuestion questions);

    /**
     * Takes two row indexes, one for the repeated row and one for the scan row. This lets the
     * result be written back to the exact row. onScanBarCodeClick follows the same shape.
     */
    void onScanQRClick(FVFModelQuestion questions, int repeatRowIndex, int QRRowIndex);

    void onScanBarCodeClick(FVFModelQuestion questions, int repeatRowIndex, int barcodeRowIndex);

    void onSelectImageClick(FVFModelQuestion question);

    void onShowImageClick(FVFModelQuestion question);

    void onRemoveImageClick(FVFModelQuestion questions);

    void onDocumentSelect(FVFModelQuestion question);

    /**
     * Receives only a URL and no question, so this call cannot be tied back to a question.
     */
    void onViewDocumentClick(String documentUrl);

    /**
     * The material id travels apart from the question. onOptionalFetchQuantityClick is the same
     * call for option models.
     */
    void onFetchQuantityClick(String materialId, FVFModelQuestion question);

    void onSeekbarProgressChange(int pos, FVFModelQuestion question, int progress);

    void onRemarkPositiveClick(int itemPos, FVFModelQuestion question, String remark);

    /**
     * The negative remark gets a boolean checked state. onToggleRemarkViewClick gets the
     * remark text as a String, so callers must pass each in its own form.
     */
    void onRemarkNegativeClick(int itemPos, FVFModelQuestion question, boolean isChecked);

    void onToggleRemarkViewClick(int itemPos, FVFModelQuestion question, String remark);

    void onSelectOptionalImageClick(OptionQuestionsModel optionQuestionsModel);

    void onShowOptionalImageClick(OptionQuestionsModel optionQuestionsModel);

    void onRemoveOptionalImageClick(OptionQuestionsModel optionQuestionsModel);

    void onOptionalFetchQuantityClick(String materialId, OptionQuestionsModel optionQuestionsModel);

    void onOptionalFetchQuantityTextChange(int pos, OptionQuestionsModel optionQuestionsModel, String s);

    void onTextChange(FVFModelQuestion question, String s);

    void onFetchQuantityTextChange(FVFModelQuestion question, String s);

    /**
     * questionPos and optionPos are separate index spaces: one for the question, one for the
     * chosen option.
     */
    void onRadioButtonClick(int questionPos, FVFModelQuestion question, int optionPos);

    void onTimeClick(FVFModelQuestion question, String time);

    void onDateClick(FVFModelQuestion question, String date);

    void onImprovementClick(FVFModelQuestion question);

    void onNCClick(FVFModelQuestion question);

    void onRepeatedNCClick(FVFModelQuestion question);

    void onResponsibilityClick(int pos, FVFModelQuestion question);

    void onOcrScanClick(FVFModelQuestion question);

    void onRFIDScanClick(FVFModelQuestion question);

    void onVoiceRecognizeClick(FVFModelQuestion question);

    /**
     * Unlike the other two voice callbacks, this takes an option model, so its result applies to
     * an option answer.
     */
    void onAnswerVoiceRecognizeClick(OptionQuestionsModel optionQuestionModel);

    void onRemarkVoiceRecognizeClick(FVFModelQuestion question);

    // Option Question
    void onAnswerOptionSeekbarProgressChange(int pos, OptionQuestionsModel optionQuestionsModel, int progress);

    /**
     * pos and position are two distinct indexes, so implementations must not mix them up.
     */
    void onAnswerOptionCheckboxClick(int pos, OptionQuestionsModel optionQuestionsModel, int position);

    void onAnswerOptionRadioButtonClick(int pos, OptionQuestionsModel optionQuestionsModel, int optionPos);

    void onAnswerOptionTextAnswerChange(int pos, OptionQuestionsModel optionQuestionsModel, String s);

    void onAnswerOptionNumberTextAnswerChange(int pos, OptionQuestionsModel optionQuestionsModel, String s);

    /**
     * The date arrives already as a String. onDateClick follows the same form for top-level
     * questions.
     */
    void onAnswerOptionDateClick(int pos, OptionQuestionsModel optionQuestionsModel, String date);
}
