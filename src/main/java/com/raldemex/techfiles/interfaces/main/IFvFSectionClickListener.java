/*
 * Declares the callbacks a section-level host receives from the question list inside each section.
 * Most methods pass the FormViaFormQuestionAdapter that raised the event together with the
 * question or option model and a position. This lets the implementor change that adapter's data
 * and refresh it without searching for it. Some calls add an activePosition, an index or a flag.
 * The display callbacks take only a string, and the repeat-item callbacks take an int id. No state
 * or call order is defined here.
 */
package com.raldemex.techfiles.interfaces.main;

import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.question.MainOptionQuestionsModel;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAdapter;

public interface IFvFSectionClickListener {
    void onSelectImageClick(FormViaFormQuestionAdapter adapter, int sectionPosition, MainFVFModelQuestion questionModel);
    /**
     * Besides previewKey, this call carries imageSize, which the question-level onSyncImageClick
     * does not.
     */
    void onSyncImageClick(String data, FormViaFormQuestionAdapter adapter, int imageSize ,int previewKey, MainFVFModelQuestion questionModel);
    /**
     * The boolean here is isSubImage, where the question-level onRemoveImageClick passes isNa.
     */
    void onRemoveImageClick(FormViaFormQuestionAdapter adapter, int activePosition, MainFVFModelQuestion data ,boolean isSubImage, int previewKey);
    void onSectionImageClick( String data);
    void onShowImageClick(String data);
    void onSelectSubImageClick(FormViaFormQuestionAdapter adapter, int position, MainFVFModelQuestion subDataModel);
    void onNCClick(FormViaFormQuestionAdapter adapter, int activePosition, MainFVFModelQuestion questionModel);
    void onNaClick(FormViaFormQuestionAdapter adapter, int activePosition, MainFVFModelQuestion questionModel);
    void onVoiceRecognizeClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion data, int position);
    void onRemarkVoiceRecognizeClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion data, int position, String remark);
    /**
     * Radio and drop-down selections both report an index together with activePosition and
     * position, rather than a checked id.
     */
    void onRadioButtonClick( int activePosition, int position, FormViaFormQuestionAdapter adapter, int index, MainFVFModelQuestion data);
    void onDropDownClick(int activePosition, int position, FormViaFormQuestionAdapter adapter, int index, MainFVFModelQuestion data);
    /**
     * Receives only activePosition, with no adapter or model.
     */
    void onItemClick(int activePosition);
    void onFetchLocationClick(FormViaFormQuestionAdapter adapter, int position, MainFVFModelQuestion questionModel);
    void onBtnView( FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position);
    void onDocumentSelect(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position, boolean isRemove);
    /**
     * Carries both activePosition and position, plus the isRemove flag shared with the other
     * document callbacks.
     */
    void onSyncDocumentClick(String data, FormViaFormQuestionAdapter adapter, int activePosition,int position, MainFVFModelQuestion dataModel,boolean isRemove);
    void  onRemoveDocumentClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion mainFVFModelQuestion, int position ,boolean isRemove);
    void onShowQuestionImage( String data);
    void onShowQuestionPdf(String url);
    void onAnswerVoiceRecognizeClick(FormViaFormQuestionAdapter adapter, MainOptionQuestionsModel data, int position);
    void onSelectOptionalImageClick(FormViaFormQuestionAdapter adapter, MainOptionQuestionsModel optionQuestionsModel, int position);
    void onShowOptionalImageClick(MainOptionQuestionsModel optionQuestionsModel);
    void onBluetoothReadingClick( FormViaFormQuestionAdapter adapter, MainFVFModelQuestion questionModel, int position);
    /**
     * Repeat items are addressed by an int id; removal also passes a position, while adding does
     * not.
     */
    void onRemoveItemClick( int id, int position);
    void onAddRepeatItemClick( int id);
    /**
     * Named onEditNCClick here, while the question-level interface uses onEditTextNCClick, so the
     * two must be linked by code rather than by name.
     */
    void onEditNCClick(FormViaFormQuestionAdapter adapter, int activePosition, MainFVFModelQuestion questionModel, int position);
    void onResponsibilityClick(FormViaFormQuestionAdapter adapter, int childPosition, MainFVFModelQuestion questionModel);
    void onFetchCurrentLocation(FormViaFormQuestionAdapter adapter, int position, MainFVFModelQuestion questionModel);
    void onSelectTargetDateClick(FormViaFormQuestionAdapter adapter, int childPosition, MainFVFModelQuestion questionModel);
    /**
     * These three callbacks take no adapter, only a position and model or a string.
     */
    void onInformationClick(int position, MainFVFModelQuestion questionModel);
    void onVideoPlayClick( String data);
    void onViewDocumentClick( String data);
    /**
     * The value string comes before the position here, matching the question-level
     * onFetchQuantityClick.
     */
    void onFetchQuantityClick(FormViaFormQuestionAdapter adapter, String value,int position, MainFVFModelQuestion mainFVFModelQuestion);
    void onFetchExternalDataClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position);
    void onScanBarCodeClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position);
    void onScanQRClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position);
    void onOptionalFetchQuantityClick(FormViaFormQuestionAdapter adapter, String value, int position, MainOptionQuestionsModel optionQuestionsModel);
    void onScanExternalQRClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position);
    void onScanApiQRClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion questionModel, int position);
    void onScanApiBarCodeClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion questionModel, int position);
    void onOcrScanClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position);
    void onRFIDScanClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position);
}
