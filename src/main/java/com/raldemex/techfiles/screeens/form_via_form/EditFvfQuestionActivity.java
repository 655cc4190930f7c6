/*
 * Lets the user change the answer to one question that was already submitted, then sends the
 * change and returns RESULT_OK to the caller. onCreate registers the result launchers for image
 * and document picking, speech, code scanning and device reading. It then starts two loads: the
 * responsibility list, and the single question for the answer id in the intent. Adapter callbacks
 * write straight into the question model or its option sub-models, and any change that alters what
 * is shown ends with refresh(). Results that arrive later go to the target kept in the pick,
 * speak, scan and bluetooth fields, so each launch must set its target first. Submit reads the
 * first item of the adapter list, gathers the selected options and their follow-up questions,
 * checks that there is an answer and posts everything in one call.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityEditSubFvfQuestionBinding;
import com.raldemex.techfiles.interfaces.IEditFvfQuestionClickListener;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.fvf.fetch_quantity.FetchQuantity;
import com.raldemex.techfiles.model.fvf_edit.EditOptionQuestionsModel;
import com.raldemex.techfiles.model.fvf_edit.EditRecord;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.screeens.qr_scanner.QRScannerActivity;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the answer of one submitted question (answer-data-view), then stores it
 * (answer-data-store) and returns RESULT_OK to the detail screen that opened it.
 */
public class EditFvfQuestionActivity extends BaseActivity {

    /** Read by EditQuestionAdapter for the responsibility name of a saved task. */
    public static List<ResponsibilityModel.Root> mResponsibilityList = new ArrayList<>();

    /**
     * Set once in onCreate. Every other method assumes it is non-null.
     */
    private ActivityEditSubFvfQuestionBinding binding;
    /**
     * Holds the one-item list that showQuestions fills. submitData reads item 0 of that list.
     */
    private EditQuestionAdapter adapter;
    /**
     * Target of the pending image or document pick. pickImage or onDocumentSelect sets it before
     * the launch, and upload reads it when the picker returns.
     */
    private FvfEditQuestionModel pickModel;
    /**
     * True when the picked file goes into the extra image or attachment lists rather than the main
     * answer.
     */
    private boolean pickSubImage;
    /**
     * When non-null, the upload result goes into this option question's hidden answer instead of
     * the main question.
     */
    private EditOptionQuestionsModel pickOption;
    /**
     * Target of the pending speech request. The result goes to speakOption if it is set, else to
     * the remark when speakRemark is true, else to the main answer.
     */
    private FvfEditQuestionModel speakModel;
    private EditOptionQuestionsModel speakOption;
    private boolean speakRemark;

    /**
     * All launchers are registered in onCreate, because the Activity Result API only accepts
     * registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> imageLauncher;
    private ActivityResultLauncher<Intent> documentLauncher;
    private ActivityResultLauncher<Intent> speakLauncher;
    private ActivityResultLauncher<Intent> scanLauncher;
    /**
     * Question that receives the scanned text. scan() sets it just before it launches the scanner.
     */
    private FvfEditQuestionModel scanModel;
    private ActivityResultLauncher<Intent> bluetoothLauncher;
    /**
     * Question whose device reading is retried when the device list returns RESULT_OK.
     */
    private FvfEditQuestionModel bluetoothModel;
    /**
     * Kept so onDestroy can dispose a running upload and dismiss its dialog.
     */
    private Disposable uploadDisposable;
    private Dialog uploadDialog;

    /**
     * Only the answer-id extra is read back here, by getFvfMainAnsId, and getQuestion sends it as
     * fvf_main_ans_id.
     */
    public static Intent getStartIntent(Context context, String moduleId, String fvfMainAnsId) {
        return new Intent(context, EditFvfQuestionActivity.class)
                .putExtra("EXTRA_MODULE_ID", moduleId)
                .putExtra("EXTRA_FVF_MAIN_ANS_ID", fvfMainAnsId);
    }

    private String getFvfMainAnsId() {
        // Returns null when the activity was started without this extra.
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_ANS_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_sub_fvf_question);
        imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The permission and picker screen returns the chosen file under "result_image_path",
            // and that file is uploaded as an image.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                upload(result.getData().getStringExtra("result_image_path"), false);
            }
        });
        documentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The same result key is used for documents. Passing true sends the file to the
            // document endpoint and files it as an attachment.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                upload(result.getData().getStringExtra("result_image_path"), true);
            }
        });
        speakLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled recognizer or one with no data leaves every answer as it was.
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
            }
            // Only the first and best candidate is used. It is added after the existing text with
            // a space, so "pump ok" plus the spoken "leak" gives "pump ok leak".
            ArrayList<String> voice = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (voice == null || voice.isEmpty()) {
                return;
            }
            // speakOption is checked first, because speak() clears it for the question and remark
            // buttons and sets it only for option answers.
            if (speakOption != null) {
                speakOption.getAnswerObjectHide().setAnswer(append(speakOption.getAnswerObjectHide().getAnswer(), voice.get(0)));
            } else if (speakRemark) {
                speakModel.setNew_answer_remark(append(speakModel.getNew_answer_remark(), voice.get(0)));
            } else {
                speakModel.setNew_answer(append(speakModel.getNew_answer(), voice.get(0)));
            }
            refresh();
        });
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The scanner reports its text under "keyName". A result without that key is ignored.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                    && result.getData().getStringExtra("keyName") != null) {
                // A scan replaces the answer instead of adding to it. The text is trimmed, so any
                // surrounding whitespace is dropped.
                scanModel.setNew_answer(result.getData().getStringExtra("keyName").trim());
                refresh();
            }
        });
        // A device chosen in the device list is read at once, as on the audit screen.
        bluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // bluetoothModel is checked because the launcher could return without readBluetooth
            // having set a target.
            if (result.getResultCode() == Activity.RESULT_OK && bluetoothModel != null) {
                readBluetooth(bluetoothModel);
            }
        });
        // Runs after every launcher is registered, so the adapter callbacks can launch them
        // straight away.
        init();
    }

    private void scan(FvfEditQuestionModel model) {
        // The target is stored before the launch because the result comes back asynchronously in
        // scanLauncher.
        scanModel = model;
        scanLauncher.launch(new Intent(this, QRScannerActivity.class).putExtra("isFromQuestionList", "true"));
    }

    /**
     * Joins with a space. When old is null or empty the new text alone is returned, so there is no
     * leading space: (null, "ok") gives "ok" and ("a", "b") gives "a b".
     */
    private static String append(String old, String text) {
        return TextUtils.isEmpty(old) ? text : old + " " + text;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refresh() {
        // Focus is cleared first so that no text field keeps focus while every row is bound again
        // from the model values.
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        // The whole list is rebound, because one change can affect how several rows of the same
        // question are shown.
        adapter.notifyDataSetChanged();
    }

    /**
     * Wires the toolbar and buttons, builds the adapter with its callback set, and then starts
     * both network loads. Either load can finish first, and both end in refresh().
     */
    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.audit_edit));
        binding.btnCancel.setOnClickListener(v -> onBackPressed());
        binding.btnSubmit.setOnClickListener(v -> submitData());

        adapter = new EditQuestionAdapter(this, new IEditFvfQuestionClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            // For a DateTime field, only the date half of the stored answer is replaced: with
            // answer "D1 T1", picking D2 gives "D2 T1". Other types store the picked value as it
            // is.
            @Override
            public void onDateClick(FvfEditQuestionModel model, String date) {
                model.setNew_answer(model.getFvfSubFieldType().equalsIgnoreCase("DateTime")
                        ? dateTime(model.getNew_answer(), date, "") : date);
                refresh();
            }

            @Override
            public void onTimeClick(FvfEditQuestionModel model, String time) {
                // The mirror of onDateClick. For DateTime, "D1 T1" with a new time T2 becomes "D1
                // T2".
                model.setNew_answer(model.getFvfSubFieldType().equalsIgnoreCase("DateTime")
                        ? dateTime(model.getNew_answer(), "", time) : time);
                refresh();
            }

            @Override
            public void onTextChange(FvfEditQuestionModel model, String value) {
                // No refresh here, because the text already shows in the field that raised the
                // change. Rebinding would reset the field while the user types.
                model.setNew_answer(value);
            }

            @Override
            public void removeQuestion(int position) {
            }

            @Override
            public void repeateQuestion(int position) {
            }

            @Override
            public void onRadioButtonClick(int position, FvfEditQuestionModel model, int index) {
                // Radio buttons and the dropdown share selectOption, so both keep exactly one
                // option selected.
                selectOption(model, index);
            }

            @Override
            public void onSelectImageClick(FvfEditQuestionModel model) {
                pickImage(model, false, null);
            }

            @Override
            public void onSelectSubImageClick(FvfEditQuestionModel model) {
                pickImage(model, true, null);
            }

            @Override
            public void onViewDocumentClick(String images) {
                AppUtils.showFullDocument(EditFvfQuestionActivity.this, images, false);
            }

            @Override
            public void onRemoveImageClick(FvfEditQuestionModel model, int position, boolean isSubImage) {
                // The name list and the URL list are trimmed at the same position so the two stay
                // aligned: "a.jpg,b.jpg" with position 0 leaves "b.jpg" in both.
                if (isSubImage) {
                    model.setNew_answer_Image(removeAt(model.getNew_answer_Image(), position));
                    model.setNew_answer_Image_Url(removeAt(model.getNew_answer_Image_Url(), position));
                } else {
                    model.setNew_answer(removeAt(model.getNew_answer(), position));
                    model.setNew_answer_Url(removeAt(model.getNew_answer_Url(), position));
                }
                refresh();
            }

            @Override
            public void onDocumentRemove(FvfEditQuestionModel model, boolean isSubImage) {
                // A document holds a single file, so the name and the URL are cleared together.
                // The sub flag chooses the attachment fields over the main answer.
                if (isSubImage) {
                    model.setNewAnswerAttachment("");
                    model.setNewAnswerAttachmentUrl("");
                } else {
                    model.setNew_answer("");
                    model.setNew_answer_Url("");
                }
                refresh();
            }

            @Override
            public void onRemarkPositiveClick(int position, FvfEditQuestionModel model, String remark) {
                // Only the model is updated. The remark text is already on screen, so nothing is
                // rebound.
                model.setNew_answer_remark(remark);
            }

            @Override
            public void onRemarkNegativeClick(int position, FvfEditQuestionModel model, boolean remark) {
                model.setShowRemarkView(remark);
                refresh();
            }

            @Override
            public void onDocumentSelect(FvfEditQuestionModel model, boolean isSubImage) {
                pickModel = model;
                pickSubImage = isSubImage;
                // pickOption is cleared so that an option target left over from an earlier image
                // pick does not capture this document.
                pickOption = null;
                // The last argument is the watermark text, which is always empty for documents.
                // Only pickImage passes a value there.
                documentLauncher.launch(PermissionsActivity.getStartIntent(EditFvfQuestionActivity.this, "Document", "0", ""));
            }

            @Override
            public void onFetchQuantityClick(String result, FvfEditQuestionModel model) {
                // result is the material id that is sent to the quantity lookup. The callback
                // stores the available quantity on this question.
                fetchQuantity(result, quantity -> model.setMaterialQuantity(quantity));
            }

            @Override
            public void onFetchQuantityTextChange(FvfEditQuestionModel model, String result) {
                // Stored only. submitData sends it as the material value.
                model.setMaterialValue(result);
            }

            @Override
            public void onScanBarCodeClick(FvfEditQuestionModel model, int position) {
                scan(model);
            }

            @Override
            public void onVoiceRecognizeClick(FvfEditQuestionModel model) {
                speak(model, null, false);
            }

            @Override
            public void onSelectOptionalImageClick(int position, EditOptionQuestionsModel model, FvfEditQuestionModel fvfEditQuestionModel) {
                // The option model is passed as the upload target, so the file name lands in that
                // option's hidden answer.
                pickImage(fvfEditQuestionModel, false, model);
            }

            @Override
            public void onEditClick(FvfEditQuestionModel question, String value) {
                question.setNew_answer(value);
            }

            @Override
            public void onRemarkVoiceRecognizeClick(FvfEditQuestionModel question, String value) {
                speak(question, null, true);
            }

            @Override
            public void onShowImageClick(FvfEditQuestionModel model) {
                // Opens the URL from the last upload or from the loaded data. The file name is
                // kept separately in the answer.
                AppUtils.showFullDocument(EditFvfQuestionActivity.this, model.getNew_answer_Url(), true);
            }

            @Override
            public void onShowImage(String imageUrl) {
                AppUtils.showFullDocument(EditFvfQuestionActivity.this, imageUrl, true);
            }

            @Override
            public void onFetchLocationClick(int position, FvfEditQuestionModel model) {
                onFetchCurrentLocation(position, model);
            }

            @Override
            public void onShowOptionalImageClick(EditOptionQuestionsModel model) {
                AppUtils.showFullDocument(EditFvfQuestionActivity.this, model.getAnswerObjectHide().getAnswerTypeImageUrl(), true);
            }

            @Override
            public void onRemoveOptionalImageClick(EditOptionQuestionsModel model, int position) {
                // Clears both the file name and the URL, so submit sends no file for this option.
                model.getAnswerObjectHide().setAnswer("");
                model.getAnswerObjectHide().setAnswerTypeImageUrl("");
                refresh();
            }

            @Override
            public void onDropDownClick(int position, FvfEditQuestionModel model) {
                // Names are collected in the same order as getFieldOptions, so the position chosen
                // in the dialog indexes the same option in selectOption.
                ArrayList<String> names = new ArrayList<>();
                for (FvfEditQuestionModel.FieldOptionsItem item : model.getFieldOptions()) {
                    names.add(item.getFvfSubFieldOptionName());
                }
                choose(names, model.getNew_answer(), index -> selectOption(model, index));
            }

            @Override
            public void onAnswerOptionCheckboxClick(int position, EditOptionQuestionsModel model, int index) {
                // Toggles one checkbox, then rebuilds the three joined strings from every selected
                // option in list order. With A (id 1), B (id 2) and C (id 3), and A and C
                // selected, the answer is "A, C" and the ids are "1, 3".
                EditOptionQuestionsModel.OptionQuestionOptionsItem item = model.getOptionQuestionOptions().get(index);
                item.setSelected(!item.isSelected());
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> ids = new ArrayList<>();
                ArrayList<String> values = new ArrayList<>();
                for (EditOptionQuestionsModel.OptionQuestionOptionsItem option : model.getOptionQuestionOptions()) {
                    if (option.isSelected()) {
                        names.add(option.getAnsOptQuestionName());
                        ids.add(option.getAnsOptQuestionId());
                        values.add(option.getAnsOptQuestionValue());
                    }
                }
                model.getAnswerObjectHide().setAnswer(TextUtils.join(", ", names));
                model.getAnswerObjectHide().setAns_opt_question_id(TextUtils.join(", ", ids));
                model.getAnswerObjectHide().setAns_opt_question_value(TextUtils.join(", ", values));
                refresh();
            }

            @Override
            public void onAnswerOptionRadioButtonClick(int position, EditOptionQuestionsModel model, int index) {
                selectSubOption(model, index);
            }

            @Override
            public void onAnswerOptionTextAnswerChange(int position, EditOptionQuestionsModel model, String value) {
                model.getAnswerObjectHide().setAnswer(value);
            }

            @Override
            public void onAnswerOptionNumberTextAnswerChange(int position, EditOptionQuestionsModel model, String value) {
                model.getAnswerObjectHide().setAnswer(value);
            }

            @Override
            public void onAnswerOptionDateClick(int position, EditOptionQuestionsModel model, String value) {
                // Same half-replacement rule as the main DateTime field, applied to the option's
                // hidden answer.
                model.getAnswerObjectHide().setAnswer(model.getAnswerType().equalsIgnoreCase("DateTime")
                        ? dateTime(model.getAnswerObjectHide().getAnswer(), value, "") : value);
                refresh();
            }

            @Override
            public void onAnswerOptionTimeClick(int position, EditOptionQuestionsModel model, String value) {
                model.getAnswerObjectHide().setAnswer(model.getAnswerType().equalsIgnoreCase("DateTime")
                        ? dateTime(model.getAnswerObjectHide().getAnswer(), "", value) : value);
                refresh();
            }

            @Override
            public void onAnswerVoiceRecognizeClick(EditOptionQuestionsModel model) {
                speak(null, model, false);
            }

            @Override
            public void onAnswerBarCodeDropDownClick(int position, FvfEditQuestionModel model) {
                // Without a list of scanned codes there is nothing to choose from, so no dialog
                // opens.
                if (model.getBarCodeList() == null || model.getBarCodeList().isEmpty()) {
                    return;
                }
                choose(model.getBarCodeList(), model.getNew_answer(), index -> {
                    // The chosen entry becomes the answer as it is. Its index comes from the same
                    // list that fed the dialog.
                    model.setNew_answer(model.getBarCodeList().get(index));
                    refresh();
                });
            }

            @Override
            public void onSeekbarProgressChange(int position, FvfEditQuestionModel model, float value) {
                // Stored as String.valueOf(float), so a value of 3 is sent as "3.0".
                model.setNew_answer(String.valueOf(value));
            }

            @Override
            public void onAnswerOptionSeekbarProgressChange(int position, EditOptionQuestionsModel model, float value) {
                model.getAnswerObjectHide().setAnswer(String.valueOf(value));
            }

            @Override
            public void onAnswerOptionalDropDownClick(int position, EditOptionQuestionsModel model) {
                ArrayList<String> names = new ArrayList<>();
                for (EditOptionQuestionsModel.OptionQuestionOptionsItem item : model.getOptionQuestionOptions()) {
                    names.add(item.getAnsOptQuestionName());
                }
                choose(names, model.getAnswerObjectHide().getAnswer(), index -> selectSubOption(model, index));
            }

            @Override
            public void onFetchCurrentLocation(int position, FvfEditQuestionModel model) {
                // The location text from the audit screen's helper replaces the answer, and the
                // rows are rebound once it arrives.
                FormViaFormQuestionAuditActivity.getLastLocation(EditFvfQuestionActivity.this, latLong -> {
                    model.setNew_answer(latLong);
                    refresh();
                });
            }

            @Override
            public void onEditNCClick(int position, FvfEditQuestionModel model) {
                refresh();
            }

            @Override
            public void onBluetoothReadingClick(int position, FvfEditQuestionModel model) {
                readBluetooth(model);
            }

            @Override
            public void onScanQRClick(FvfEditQuestionModel model, int position) {
                scan(model);
            }

            @Override
            public void onImprovementClick(FvfEditQuestionModel model) {
                // Toggles the improvement flag. refresh shows the new state of the flag.
                model.setAnswerImprovement(!model.isAnswerImprovement());
                refresh();
            }

            @Override
            public void onInformationClick(int position, FvfEditQuestionModel model) {
                showDialog(EditFvfQuestionActivity.this, model.getFvf_main_field_info());
            }

            @Override
            public void onRepeatedNCClick(FvfEditQuestionModel model) {
                model.setAnswerRepeatedNC(!model.isAnswerRepeatedNC());
                refresh();
            }

            @Override
            public void onResponsibilityClick(int position, FvfEditQuestionModel model) {
                ArrayList<String> names = new ArrayList<>();
                // Names are built in list order, so the dialog position indexes the same entry of
                // mResponsibilityList, whose user id and name are both copied.
                for (ResponsibilityModel.Root root : mResponsibilityList) {
                    names.add(root.getName());
                }
                choose(names, model.getNewResponsibilityName(), index -> {
                    model.setNewResponsibilityId(mResponsibilityList.get(index).getUserId());
                    model.setNewResponsibilityName(mResponsibilityList.get(index).getName());
                    // Marks the question as changed by the user, as selectOption does.
                    model.setClick(true);
                    refresh();
                });
            }

            @Override
            public void onSelectTargetDateClick(int position, FvfEditQuestionModel model, String date) {
                // No refresh: the date is shown by the control that raised the event.
                model.setNewTaskTargetDate(date);
                model.setClick(true);
            }

            @Override
            public void onToggleRemarkViewClick(int position, FvfEditQuestionModel model, String text) {
                model.setShowRemarkView(!model.isShowRemarkView());
                refresh();
            }

            @Override
            public void onNCClick(FvfEditQuestionModel model) {
                // The boolean and the "1"/"0" string are kept in step. submitData sends "1"
                // whenever the boolean is set.
                model.setNCSelected(!model.isNCSelected());
                model.setIsNcMarked(model.isNCSelected() ? "1" : "0");
                refresh();
            }

            @Override
            public void onNAClick(FvfEditQuestionModel model) {
                // Sets naAnswer to the opposite of the current state: "1" when NA was not
                // selected, "0" when it was.
                model.setNaAnswer(model.isNaSelected() ? "0" : "1");
                refresh();
            }

            @Override
            public void onHiddenApiCall(FvfEditQuestionModel model, int subposition, int position) {
                // The outer position, not subposition, is used as the index of the field option
                // whose follow-up questions are fetched.
                getHiddenQuestion(model, position);
            }

            @Override
            public void onOptionalFetchQuantityClick(int position, String result, EditOptionQuestionsModel fvfSubEditQuestionModel) {
                // Same lookup as onFetchQuantityClick, but the quantity is stored on the option
                // question's hidden answer.
                fetchQuantity(result, quantity -> fvfSubEditQuestionModel.getAnswerObjectHide().setMaterialQuantity(quantity));
            }

            @Override
            public void onFetchOptionalQuantityTextChange(int position, EditOptionQuestionsModel fvfSubEditQuestionModel, String result) {
                fvfSubEditQuestionModel.getAnswerObjectHide().setMaterial_value(result);
            }
        });
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQuestions.setAdapter(adapter);

        // The two loads run in parallel. Responsibility names appear once both have returned,
        // because each ends in refresh().
        getResponsibilityList();
        getQuestion();
    }

    /**
     * Passes back only the position picked in the selection dialog. Each caller maps that position
     * to its own list.
     */
    private interface IndexListener {
        void onIndex(int index);
    }

    private void choose(List<String> names, String selected, IndexListener listener) {
        // The names are copied into a new list for the dialog. The current answer text preselects
        // the matching entry, and search is turned on.
        new SingleSelectionDialog.Builder(this, "EditFvfQuestionActivity")
                .setTitle("")
                .setContent(new ArrayList<>(names))
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(selected)
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedContent, int selectedPosition, String tag) {
                        listener.onIndex(selectedPosition);
                    }

                    // Dialog errors are ignored, so the answer stays as it was.
                    @Override
                    public void onDialogError(String error, String tag) {
                    }
                }).build().show();
    }

    /** Selects one field option: its name becomes the answer, and its follow-up questions load again. */
    private void selectOption(FvfEditQuestionModel model, int index) {
        // Every option is deselected first so that exactly one stays selected. submitData relies
        // on this when it gathers the selected option ids.
        for (FvfEditQuestionModel.FieldOptionsItem item : model.getFieldOptions()) {
            item.setSelected(false);
        }
        // index must lie within getFieldOptions, or get throws IndexOutOfBoundsException.
        FvfEditQuestionModel.FieldOptionsItem option = model.getFieldOptions().get(index);
        option.setSelected(true);
        // Both position fields and both option-id fields get the same value, so whichever one the
        // adapter reads agrees with the others.
        model.setSelectionPosition(index);
        model.setSelectedAnswerPosition(index);
        model.setNew_answer(option.getFvfSubFieldOptionName());
        model.setOptionId(option.getFvfSubFieldOptionId());
        model.setFvf_main_field_option_id(option.getFvfSubFieldOptionId());
        // The follow-up flag is reset, so the adapter sees no fetch as already done for the new
        // option.
        model.setHiddeApiCall(false);
        model.setClick(true);
        refresh();
    }

    private void selectSubOption(EditOptionQuestionsModel model, int index) {
        // Single choice within an option question. The hidden answer holds the name, id and value
        // of only the chosen entry, with no joining.
        for (EditOptionQuestionsModel.OptionQuestionOptionsItem item : model.getOptionQuestionOptions()) {
            item.setSelected(false);
        }
        EditOptionQuestionsModel.OptionQuestionOptionsItem option = model.getOptionQuestionOptions().get(index);
        option.setSelected(true);
        model.getAnswerObjectHide().setAnswer(option.getAnsOptQuestionName());
        model.getAnswerObjectHide().setAns_opt_question_id(option.getAnsOptQuestionId());
        model.getAnswerObjectHide().setAns_opt_question_value(option.getAnsOptQuestionValue());
        refresh();
    }

    /** Replaces the date or the time half of a "date time" answer and keeps the other half. */
    private static String dateTime(String answer, String date, String time) {
        // Example: answer "D T" with date "D2" and time "" gives "D2 T". An empty answer with date
        // "D2" gives "D2 " and then "D2" after trim. Only the first two space-separated parts of
        // the old answer are kept.
        String oldDate = "";
        String oldTime = "";
        if (!TextUtils.isEmpty(answer)) {
            String[] parts = answer.trim().split(" ");
            oldDate = parts[0];
            oldTime = parts.length > 1 ? parts[1] : "";
        }
        String newDate = TextUtils.isEmpty(date) ? oldDate : date;
        String newTime = TextUtils.isEmpty(time) ? oldTime : time;
        return (newDate + " " + newTime).trim();
    }

    /**
     * Splits on commas, drops the item at position and joins again: "a,b,c" at 1 gives "a,c". An
     * out-of-range position leaves the items unchanged, and a null or empty list gives "".
     */
    private static String removeAt(String list, int position) {
        if (TextUtils.isEmpty(list)) {
            return "";
        }
        ArrayList<String> items = new ArrayList<>();
        // String.split drops trailing empty strings, so a trailing comma disappears after the
        // join.
        for (String s : list.split(",")) {
            items.add(s);
        }
        if (position >= 0 && position < items.size()) {
            items.remove(position);
        }
        return TextUtils.join(",", items);
    }

    private static String add(String list, String value) {
        // Adds one entry to a comma list: ("a", "b") gives "a,b", and (null, "b") gives "b" with
        // no leading comma.
        return TextUtils.isEmpty(list) ? value : list + "," + value;
    }

    private void pickImage(FvfEditQuestionModel model, boolean isSubImage, EditOptionQuestionsModel option) {
        pickModel = model;
        pickSubImage = isSubImage;
        pickOption = option;
        // The form's unique number is passed as watermark text only when watermarking is on and
        // the number is non-empty. Otherwise "" is passed.
        imageLauncher.launch(PermissionsActivity.getStartIntent(this, "Image", "0",
                model.isWaterMarkEnable() && !TextUtils.isEmpty(model.getForm_unique_number()) ? model.getForm_unique_number() : ""));
    }

    private void speak(FvfEditQuestionModel model, EditOptionQuestionsModel option, boolean remark) {
        // The three targets are stored together, which replaces any target from an earlier
        // request, so a stale option cannot receive this result.
        speakModel = model;
        speakOption = option;
        speakRemark = remark;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        try {
            // If launching fails, for example when no speech recognizer is installed, the
            // exception message is shown as a toast.
            speakLauncher.launch(intent);
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    private interface QuantityListener {
        void onQuantity(String quantity);
    }

    private void fetchQuantity(String materialId, QuantityListener listener) {
        // Loading is hidden on every path that returns, including a failure, which is otherwise
        // silent.
        showLoading();
        ApiClient.getApiInterface().getMaterialQuantity(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), materialId)
                .enqueue(new Callback<BaseResponse<FetchQuantity>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<FetchQuantity>> call, @NonNull Response<BaseResponse<FetchQuantity>> response) {
                        hideLoading();
                        if (response.body() == null) {
                            return;
                        }
                        // The quantity is written only for a success status with a response. A
                        // status of "invalid" opens the session-expiry dialog, and any other
                        // status shows the server message.
                        if ("success".equalsIgnoreCase(response.body().getStatus()) && response.body().getResponse() != null) {
                            listener.onQuantity(response.body().getResponse().getAvailableQty());
                            refresh();
                        } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                            sessionExpireDialog(EditFvfQuestionActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<FetchQuantity>> call, @NonNull Throwable t) {
                        hideLoading();
                    }
                });
    }

    /** Uploads a picked image or document to the temp store and puts its name and url on the picked answer. */
    @SuppressLint("CheckResult")
    private void upload(String path, boolean isDocument) {
        // Nothing is uploaded without a pick target or a returned path.
        if (pickModel == null || TextUtils.isEmpty(path)) {
            return;
        }
        // The returned path is parsed as a URI and resolved to a file on the device before it is
        // sent.
        File file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(path)));
        String name = file.getName();
        // Keeps the extension with its dot, so "photo.jpg" gives ".jpg" and the part is named
        // "audit_temp_image.jpg". A name without a dot gives "".
        String ext = name.contains(".") ? name.substring(name.lastIndexOf(".")) : "";
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(this));
        Observable<Response<ResponseBody>> call;
        if (isDocument) {
            MultipartBody.Part part = MultipartBody.Part.createFormData("audit_temp_file", "audit_temp_file" + ext,
                    RequestBody.create(MediaType.parse("*/*"), file));
            call = ApiClient.getApiInterface().formViaFormTempDocUpload(AppUtils.getUserAuthToken(this), userId, part);
        } else {
            MultipartBody.Part part = MultipartBody.Part.createFormData("audit_temp_image", "audit_temp_image" + ext,
                    RequestBody.create(MediaType.parse("image/*"), file));
            // Images also carry the question's create_at value, which is sent as an empty string
            // when that value is null or empty.
            RequestBody date = RequestBody.create(MediaType.parse("text/plain"),
                    TextUtils.isEmpty(pickModel.getCreate_at()) ? "" : pickModel.getCreate_at());
            call = ApiClient.getApiInterface().formViaFormTempEditImageUpload(AppUtils.getUserAuthToken(this), userId, date, part);
        }
        Dialog progressDialog = new Dialog(this);
        uploadDialog = progressDialog;
        showProgressDialog(progressDialog, getString(R.string.loading));
        // The pick targets are copied into locals so that a new pick started before this response
        // arrives cannot redirect where the response is stored.
        FvfEditQuestionModel model = pickModel;
        EditOptionQuestionsModel option = pickOption;
        boolean sub = pickSubImage;
        // The upload runs on the IO scheduler and its result is handled on the main thread,
        // because the handler updates models and views.
        uploadDisposable = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            dismissProgressDialog(progressDialog);
            // An HTTP error or an empty body shows the HTTP status message and leaves the answer
            // unchanged.
            if (!response.isSuccessful() || response.body() == null) {
                showToast(response.message());
                return;
            }
            // An exception from reading or parsing the body reaches the error consumer below,
            // which shows it as a toast.
            JSONObject json = new JSONObject(response.body().string());
            if (!"success".equalsIgnoreCase(json.optString("status"))) {
                if ("invalid".equalsIgnoreCase(json.optString("status"))) {
                    sessionExpireDialog(this, json.optString("message"));
                } else {
                    showDialog(this, json.optString("message"));
                }
                return;
            }
            // getJSONObject throws when "Root" is missing, which also ends in the error consumer.
            JSONObject root = json.getJSONObject("Root");
            String fileName = root.optString(isDocument ? "audit_temp_file" : "audit_temp_image");
            String url = root.optString(isDocument ? "audit_temp_file_url" : "audit_temp_image_url");
            // Routing order: an option target first; then sub plus document appends to the
            // attachment list; sub alone appends to the image list; a MultipleImage field appends
            // to the answer; any other field replaces the answer.
            if (option != null) {
                option.getAnswerObjectHide().setAnswer(fileName);
                option.getAnswerObjectHide().setAnswerTypeImageUrl(url);
            } else if (sub && isDocument) {
                model.setNewAnswerAttachment(add(model.getNewAnswerAttachment(), fileName));
                model.setNewAnswerAttachmentUrl(add(model.getNewAnswerAttachmentUrl(), url));
            } else if (sub) {
                model.setNew_answer_Image(add(model.getNew_answer_Image(), fileName));
                model.setNew_answer_Image_Url(add(model.getNew_answer_Image_Url(), url));
            } else if (model.getFvfSubFieldType().equalsIgnoreCase("MultipleImage")) {
                model.setNew_answer(add(model.getNew_answer(), fileName));
                model.setNew_answer_Url(add(model.getNew_answer_Url(), url));
            } else {
                model.setNew_answer(fileName);
                model.setNew_answer_Url(url);
            }
            refresh();
        }, error -> {
            dismissProgressDialog(progressDialog);
            showToast(error.getMessage());
        });
    }

    @SuppressLint("CheckResult")
    private void getResponsibilityList() {
        // Errors are only printed. The previous contents of mResponsibilityList stay in place.
        ApiClient.getApiInterface().responsibilityList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null && response.body().getRoot() != null) {
                        // The static list is replaced as a whole rather than merged.
                        mResponsibilityList = response.body().getRoot();
                        refresh();
                    }
                }, Throwable::printStackTrace);
    }

    private void getQuestion() {
        // Only the answer id is sent, so the response holds the single question that belongs to
        // that answer.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("fvf_main_ans_id", getFvfMainAnsId());
        showLoading();
        ApiClient.getApiInterface().getEditQuestionList(AppUtils.getUserAuthToken(this), map).enqueue(new Callback<BaseResponse<FvfEditQuestionModel>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<FvfEditQuestionModel>> call, @NonNull Response<BaseResponse<FvfEditQuestionModel>> response) {
                // Any status other than success leaves the list empty, so showQuestions shows the
                // no-record view and hides the buttons.
                ArrayList<FvfEditQuestionModel> list = new ArrayList<>();
                if (response.body() != null) {
                    if ("success".equalsIgnoreCase(response.body().getStatus()) && response.body().getResponse() != null) {
                        list.add(response.body().getResponse());
                    } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                        sessionExpireDialog(EditFvfQuestionActivity.this, response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
                showQuestions(list);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<FvfEditQuestionModel>> call, @NonNull Throwable t) {
                // A network failure also shows the empty state, with no message.
                showQuestions(new ArrayList<>());
            }
        });
    }

    private void showQuestions(ArrayList<FvfEditQuestionModel> list) {
        // An empty list hides the button bar, so submit cannot be pressed without a question.
        hideLoading();
        binding.viewNoRecord.llNoRecord.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvQuestions.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llButton.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.updateList(list);
        refresh();
    }

    private void readBluetooth(FvfEditQuestionModel model) {
        // The target is stored so that bluetoothLauncher can rerun the read for the same question
        // after a device is chosen.
        bluetoothModel = model;
        FormViaFormQuestionAuditActivity.readBluetoothDevice(this, bluetoothLauncher, value -> {
            model.setNew_answer(value);
            refresh();
        });
    }

    /** Loads the follow-up questions of the chosen option into that option. */
    private void getHiddenQuestion(FvfEditQuestionModel model, int optionPosition) {
        // optionPosition must be a valid index into getFieldOptions.
        FvfEditQuestionModel.FieldOptionsItem option = model.getFieldOptions().get(optionPosition);
        ApiClient.getApiInterface().getEditHiddenQuestion(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                        model.getFvf_main_ans_id(), model.getFvfSubFieldId(), option.getFvfSubFieldOptionId())
                .enqueue(new Callback<BaseResponse<EditRecord>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<EditRecord>> call, @NonNull Response<BaseResponse<EditRecord>> response) {
                        if (response.body() != null && "success".equalsIgnoreCase(response.body().getStatus())
                                && response.body().getResponse() != null) {
                            // The option's follow-up questions are replaced by the returned
                            // records. submitData later gathers them from every selected option.
                            option.setOptionQuestions(response.body().getResponse().getRecords());
                            refresh();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<EditRecord>> call, @NonNull Throwable t) {
                        // On failure the flag is cleared. A reply without success status changes
                        // nothing.
                        model.setHiddeApiCall(false);
                    }
                });
    }

    private void submitData() {
        // Returns without posting when the adapter holds no question, which happens after a failed
        // load.
        hideKeyboard();
        if (adapter.getList().isEmpty()) {
            return;
        }
        FvfEditQuestionModel model = adapter.getList().get(0);
        String type = model.getFvfSubFieldType();
        String answer = model.getNew_answer();
        String optionId = "";
        String optionValue = "";
        ArrayList<EditOptionQuestionsModel> optionQuestions = new ArrayList<>();
        // Gathers the selected options. Only Checkbox fields have their answer rebuilt, joined
        // with "," and no space, while ids and values are joined with ", ".
        if (model.getFieldOptions() != null) {
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            for (FvfEditQuestionModel.FieldOptionsItem option : model.getFieldOptions()) {
                if (option.isSelected()) {
                    names.add(option.getFvfSubFieldOptionName());
                    ids.add(option.getFvfSubFieldOptionId());
                    values.add(option.getFvfFieldOptionValue());
                    // Follow-up questions from every selected option are posted together as one
                    // JSON array.
                    optionQuestions.addAll(option.getOptionQuestions());
                }
            }
            if (type.equalsIgnoreCase("Checkbox")) {
                answer = TextUtils.join(",", names);
            }
            optionId = TextUtils.join(", ", ids);
            optionValue = TextUtils.join(", ", values);
        }
        // An answer is required unless NA is selected or the type is "no_answer_type". A Checkbox
        // field with nothing ticked fails here because the joined answer is "".
        if (!model.isNaSelected() && !type.equalsIgnoreCase("no_answer_type") && TextUtils.isEmpty(answer)) {
            showToast(getString(R.string.please_fill_form));
            return;
        }
        String attachment = model.getNewAnswerAttachment();
        if (type.equalsIgnoreCase("Attachment")) {
            // For an Attachment field the answer holds the uploaded file name, so that name is
            // sent as the attachment.
            attachment = answer;
        }
        showLoading();
        // The arguments follow the API's parameter order. NA sends a blank answer with flag "1". A
        // selected NC sends "1". A new responsibility or target date overrides the stored one.
        // Number values are comma-joined, or the stored value is used when they are null.
        ApiClient.getApiInterface().submitEditData(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                        model.getFvf_main_ans_id(),
                        model.isNaSelected() ? "" : answer,
                        empty(model.getNew_answer_Image()),
                        empty(attachment),
                        empty(model.getNew_answer_remark()),
                        model.isNCSelected() ? "1" : empty(model.getIs_nc_marked()),
                        empty(model.getTaskStatus()),
                        model.isNaSelected() ? "1" : "0",
                        optionId,
                        optionValue,
                        TextUtils.isEmpty(model.getNewResponsibilityId()) ? empty(model.getTaskResponsibilityID()) : model.getNewResponsibilityId(),
                        TextUtils.isEmpty(model.getNewTaskTargetDate()) ? empty(model.getTaskTargetDate()) : model.getNewTaskTargetDate(),
                        empty(model.getMaterialValue()),
                        empty(model.getWorkflow_type()),
                        empty(model.getWorkflow_userids()),
                        "",
                        model.getNumber_value() == null ? empty(model.getAnswer_number_value()) : TextUtils.join(",", model.getNumber_value()),
                        optionQuestions.isEmpty() ? "" : new Gson().toJson(optionQuestions))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                        hideLoading();
                        // An empty body hides the loader and leaves the screen open without a
                        // message.
                        if (response.body() == null) {
                            return;
                        }
                        if ("success".equalsIgnoreCase(response.body().getStatus())) {
                            // RESULT_OK tells the opening screen that the answer changed.
                            setResult(RESULT_OK);
                            finish();
                        } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                            sessionExpireDialog(EditFvfQuestionActivity.this, response.body().getMessage());
                        } else {
                            showDialog(EditFvfQuestionActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                        hideLoading();
                        showToast(t.getMessage());
                    }
                });
    }

    private static String empty(String value) {
        // Maps null to "" so that no null argument is passed to submitEditData.
        return value == null ? "" : value;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a running upload so its handler does not update models or views after
        // the activity is destroyed. The dialogs are then dismissed.
        super.onDestroy();
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        if (uploadDialog != null) {
            dismissProgressDialog(uploadDialog);
        }
        hideLoading();
        hideDialog();
    }
}
