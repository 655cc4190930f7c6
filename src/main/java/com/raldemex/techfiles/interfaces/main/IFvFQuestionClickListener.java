/*
 * Declares the callbacks through which a question view reports user actions to its host. Each
 * method carries the position of the affected row and either the question model
 * (MainFVFModelQuestion) or one of its answer options (MainOptionQuestionsModel). Many methods
 * also pass a value read from the widget, such as a time, date, remark, checked id, progress or
 * text. Because the model object itself is passed, the implementor can read and change the
 * question directly and use the position to refresh that row. The interface keeps no state and
 * fixes no order of calls.
 */
package com.raldemex.techfiles.interfaces.main;

import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.question.MainOptionQuestionsModel;

public interface IFvFQuestionClickListener {
    void onSelectImageClick( int position, MainFVFModelQuestion dataModel);
    /**
     * previewKey is passed here and also to onRemoveImageClick, so both calls can be matched on
     * the same key.
     */
    void onSyncImageClick( String url, MainFVFModelQuestion mainFVFModelQuestion,int previewKey, int position);
    void onRemoveImageClick(int previewKey, MainFVFModelQuestion data, boolean isNa, int position);
    void onShowImageClick(String data);
    void onSelectSubImageClick( int position, MainFVFModelQuestion dataModel);
    void onNCClick(int position, MainFVFModelQuestion data);
    void onNaClick(int position, MainFVFModelQuestion data);
    /**
     * checkedId is the id reported by the radio group, not an index; the section listener's
     * onRadioButtonClick takes an index instead.
     */
    void onRadioButtonClick ( int position, MainFVFModelQuestion data, int checkedId);
    void onDropDownClick ( int position, MainFVFModelQuestion data);
    /**
     * The time and date arrive as strings already formatted by the caller; no format is fixed by
     * this interface.
     */
    void onTimeClick ( int position, MainFVFModelQuestion data, String time);
    void onDateClick ( int position, MainFVFModelQuestion data, String date);
    void onFetchLocationClick ( int position, MainFVFModelQuestion data);
    void onRFIDScanClick ( int position, MainFVFModelQuestion data);
    void onOcrScanClick ( int position, MainFVFModelQuestion data);
    void onNCHoldClick ( int position, MainFVFModelQuestion data);
    void onVoiceRecognizeClick ( int position, MainFVFModelQuestion data);
    void onAnswerVoiceRecognizeClick ( int position, MainOptionQuestionsModel data);
    /**
     * Most remark callbacks pass the remark text; onRemarkNegativeClick passes a boolean instead.
     */
    void onToggleRemarkViewClick( int position, MainFVFModelQuestion questionModel, String remark);
    void onRemarkPositiveClick( int position, MainFVFModelQuestion questionModel, String remark);
    void onRemarkVoiceRecognizeClick( int position, MainFVFModelQuestion questionModel, String remark);
    void onRemarkNegativeClick( int position, MainFVFModelQuestion questionModel, boolean isCheck);
    void onSelectOptionalImageClick (int position, MainOptionQuestionsModel optionQuestionsModel);
    void onShowOptionalImageClick(MainOptionQuestionsModel optionQuestionsModel);
    void onRemoveOptionalImageClick(MainOptionQuestionsModel optionQuestionsModel, int position);
    void onBluetoothReadingClick(int position, MainFVFModelQuestion questionModel);
    void onEditTextNCClick(int position, MainFVFModelQuestion questionModel);
    /**
     * Radio options report a checked id while checkbox options report the option's position, so an
     * implementor needs a different lookup for each.
     */
    void onAnswerOptionRadioButtonClick(int groupPosition, MainOptionQuestionsModel optionQuestionsModel, int checkedId);
    void onAnswerOptionCheckboxClick(int groupPosition, MainOptionQuestionsModel optionQuestionsModel, int optionPosition);
    void onAnswerOptionDateClick( int position, MainOptionQuestionsModel optionQuestionsModel, String date);
    void onAnswerOptionTimeClick( int position, MainOptionQuestionsModel optionQuestionsModel, String time);
    void onResponsibilityClick(int groupPosition, MainFVFModelQuestion questionModel);
    void onImprovementClick(int position, MainFVFModelQuestion questionModel);
    void onRepeatedNCClick(int groupPosition, MainFVFModelQuestion data);
    void onFetchCurrentLocation(int groupPosition, MainFVFModelQuestion questionModel);
    void onSelectTargetDateClick(int groupPosition, MainFVFModelQuestion questionModel);
    /**
     * The isRemove flag is passed through all three document callbacks: select, sync and remove.
     */
    void onDocumentSelect(int position, MainFVFModelQuestion dataModel, boolean isRemove);
    /**
     * Unlike the other callbacks, this one carries both a group and a child position to locate the
     * document's row.
     */
    void onSyncDocumentClick(String data, MainFVFModelQuestion mainFVFModelQuestion, int groupPosition,int childPosition, boolean isRemove);
    void  onRemoveDocumentClick(int position, MainFVFModelQuestion mainFVFModelQuestion ,boolean isRemove);
    void onShowQuestionImage( String data);
    void onInformationClick(int position, MainFVFModelQuestion questionModel);
    void onVideoPlayClick( String data);
    void onBtnView( int position, MainFVFModelQuestion dataModel);
    void onViewDocumentClick( String data);
    void onFetchQuantityClick( String value,int position, MainFVFModelQuestion mainFVFModelQuestion);
    void onFetchExternalDataClick( int position, MainFVFModelQuestion dataModel);
    void onScanBarCodeClick( int position, MainFVFModelQuestion dataModel);
    void onScanQRClick( int position, MainFVFModelQuestion dataModel);
    void onShowQuestionPdf(String url);
    void onScanExternalQRClick(int subPostion, MainFVFModelQuestion subDataModel);
    void onOptionalFetchQuantityClick(String value, int position, MainOptionQuestionsModel optionQuestionsModel);
    void onScanApiQRClick(int groupPosition, MainFVFModelQuestion questionModel);
    void onScanApiBarCodeClick(int groupPosition, MainFVFModelQuestion questionModel);
    /**
     * Seekbar progress is passed as a float, for questions and answer options alike.
     */
    void onSeekbarProgressChange(int position, MainFVFModelQuestion questionModel, float progress);
    void onAnswerOptionSeekbarProgressChange(int position, MainOptionQuestionsModel optionQuestionsModel, float progress);
    void onAnswerOptionNumberTextAnswerChange(int position, MainOptionQuestionsModel optionQuestionsModel, String text);
    void onAnswerOptionTextAnswerChange(int position, MainOptionQuestionsModel optionQuestionsModel, String text);


}
