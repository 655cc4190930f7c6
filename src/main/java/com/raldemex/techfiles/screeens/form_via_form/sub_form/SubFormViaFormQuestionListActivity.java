/*
 * Shows the questions of one sub-form inside a main audit, fetched from the server, and lets the
 * user answer them through inline controls, selection dialogs, speech recognition, QR and barcode
 * scans, and image or document uploads. It then posts every answer as one JSON array. onCreate
 * binds the layout, calls init and registers the result launchers. init builds the adapter with a
 * listener whose callbacks change the question models in place, refresh the list and recount
 * progress, and it starts the responsibility and question requests. The static binding and adapter
 * let the static progress counter reach the screen. Fields remember which question a pending
 * launcher or upload result belongs to.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySubFvfQuestionsBinding;
import com.raldemex.techfiles.databinding.DialogQuestionInfoBinding;
import com.raldemex.techfiles.interfaces.ISubFvFQuestionClickListener;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.barcode.BarCodeResponse;
import com.raldemex.techfiles.model.fvf.OptionQuestionsModel;
import com.raldemex.techfiles.model.fvf.fetch_quantity.FetchQuantity;
import com.raldemex.techfiles.model.fvf.sub_form.SubFormViaFormQuestionListModel;
import com.raldemex.techfiles.model.fvf_task_v3.subForm.SubTaskDetail;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.qr_scanner.QRScannerActivity;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubFormViaFormQuestionListActivity extends BaseActivity {

    /**
     * Static so the static updateSubQuestionFillProgress can reach the views; it holds the binding
     * of the most recently created instance of this screen.
     */
    public static ActivitySubFvfQuestionsBinding binding;
    /**
     * Static for the same reason as binding; init replaces it with a fresh adapter each time it
     * runs, including after the user confirms Clear.
     */
    public static SubFormViaFormQuestionsAdapter adapter;
    /**
     * Remark text captured when remark voice input is launched; the speech result is appended to
     * this captured text, not to the model's current remark.
     */
    private String remarkValue;
    /**
     * Set just before PermissionsActivity is launched; the shared result callback reads it to send
     * the returned path to either submitDocument or submitImage.
     */
    private boolean isDocumentSelect = false;
    /**
     * Question that the next image or document upload writes into; both upload methods refuse to
     * start while it is null.
     */
    private SubFormViaFormQuestionListModel selectedQuestionListItem;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * Result of voice input for a main question's answer; the recognised text is appended to
     * speakToTextQuestion.
     */
    private ActivityResultLauncher<Intent> activityResultSpeakToText;
    /**
     * Result of voice input for a remark; it writes into speakToTextQuestion's remark using
     * remarkValue as the prefix.
     */
    private ActivityResultLauncher<Intent> activityResultRemarkSpeakToText;
    /**
     * Result of voice input for an option question; it writes into speakToTextOptionalQuestion.
     */
    private ActivityResultLauncher<Intent> activityResultAnswerSpeakToText;
    /**
     * QR scan result: the scanned text becomes the answer of scannerModelQuestion directly.
     */
    private ActivityResultLauncher<Intent> scanActivityResultLauncher;
    /**
     * Barcode scan result: the scanned text is sent to the server lookup in getBarCodeScanValue
     * instead of being stored as the answer.
     */
    private ActivityResultLauncher<Intent> scanBarCodeActivityResultLauncher;
    /**
     * Shared by the answer and remark speech launchers; it is set on each voice click, so only the
     * latest target receives a result.
     */
    private SubFormViaFormQuestionListModel speakToTextQuestion;
    private OptionQuestionsModel speakToTextOptionalQuestion;

    /**
     * The three extra keys used here are the same keys the private getters read, so a key changed
     * here must also change there. The sub-task is stored as a Serializable extra.
     */
    public static Intent getStartIntent(Context context, String module_id, SubTaskDetail subTaskData, String main_audit_id) {
        return new Intent(context, SubFormViaFormQuestionListActivity.class)
                .putExtra("module_id", module_id)
                .putExtra("EXTRA_SUB_FVF_DATA", subTaskData)
                .putExtra("EXTRA_FVF_ID", main_audit_id);
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }


    private String getFvFMainAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_ID");
    }

    /**
     * Returns null when the extra is absent; init and the request builders dereference the result
     * without a check, so the caller must always supply it.
     */
    private SubTaskDetail getFvFData() {
        return (SubTaskDetail) getIntent().getSerializableExtra("EXTRA_SUB_FVF_DATA");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before init because init wires toolbar, buttons and RecyclerView
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_fvf_questions);
        // init runs before the launchers are registered. Its callbacks only use the launchers on
        // user clicks, which arrive after onCreate returns. Registration stays in onCreate because
        // AndroidX requires launchers to be registered before the activity is started.
        init();

        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent == null) {
                        return;
                    }
                    // The picker returns the file location under "result_image_path" for both
                    // images and documents; only isDocumentSelect decides how it is uploaded.
                    String image_path = intent.getStringExtra("result_image_path");
                    if (!isDocumentSelect) {
                        submitImage(image_path);
                    } else {
                        submitDocument(image_path);
                    }

                }
            }
        });

        activityResultSpeakToText = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only the first recognition candidate is used. It replaces an empty answer and is
                // otherwise appended after a space, so "pump ok" plus "needs oil" becomes "pump ok
                // needs oil".
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    ArrayList<String> list = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (TextUtils.isEmpty(speakToTextQuestion.getAnswer())) {
                        speakToTextQuestion.setAnswer(Objects.requireNonNull(list).get(0));
                    } else {
                        speakToTextQuestion.setAnswer(speakToTextQuestion.getAnswer() + " " + Objects.requireNonNull(list).get(0));
                    }
                    adapter.notifyDataSetChanged();
                    updateSubQuestionFillProgress();
                }
            }
        });

        activityResultRemarkSpeakToText = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    ArrayList<String> list = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Uses the remark captured at launch time, so edits made to the remark while
                    // recognition ran are replaced by the captured text plus the new words.
                    if (TextUtils.isEmpty(remarkValue)) {
                        speakToTextQuestion.setAnswerRemark(Objects.requireNonNull(list).get(0));
                    } else {
                        speakToTextQuestion.setAnswerRemark(remarkValue + " " + Objects.requireNonNull(list).get(0));
                    }
                    // Flips the remark panel's visibility as part of applying the spoken remark.
                    speakToTextQuestion.setShowRemarkView(!speakToTextQuestion.isShowRemarkView());
                    adapter.notifyDataSetChanged();
                    updateSubQuestionFillProgress();
                }
            }
        });

        activityResultAnswerSpeakToText = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    ArrayList<String> list = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Same append rule as the main answer: the first candidate replaces an empty
                    // answer or is joined after a space.
                    if (TextUtils.isEmpty(speakToTextOptionalQuestion.getAnswer())) {
                        speakToTextOptionalQuestion.setAnswer(Objects.requireNonNull(list).get(0));
                    } else {
                        speakToTextOptionalQuestion.setAnswer(speakToTextOptionalQuestion.getAnswer() + " " + Objects.requireNonNull(list).get(0));
                    }
                    adapter.notifyDataSetChanged();
                    updateSubQuestionFillProgress();
                }
            }
        });

        scanActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent == null) {
                        return;
                    }
                    // The scanner returns its text under "keyName". Only the row recorded in
                    // mAdapterPosition is refreshed, because the scan changes one question.
                    String resultScanner = intent.getStringExtra("keyName");
                    scannerModelQuestion.setAnswer(resultScanner);
                    adapter.notifyItemChanged(mAdapterPosition);
                    updateSubQuestionFillProgress();
                }
            }
        });


        scanBarCodeActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent == null) {
                        return;
                    }
                    // The scanned barcode is resolved on the server; the answer is set later from
                    // the dropdown built from the lookup result.
                    String resultScanner = intent.getStringExtra("keyName");
                    getBarCodeScanValue(resultScanner);
                }
            }
        });
    }


    /**
     * Adapter row of the question being scanned, recorded on the QR or barcode click and reused
     * when the scan or lookup result arrives.
     */
    private int mAdapterPosition;
    /**
     * Question targeted by the pending QR scan or barcode lookup; getBarCodeScanValue reads its
     * field id for the request.
     */
    private SubFormViaFormQuestionListModel scannerModelQuestion;

    @Override
    public void onPause() {
        // Hides the shared loading indicator before the screen leaves the foreground, for example
        // when the picker, scanner or speech activity opens.
        hideLoading();
        super.onPause();
    }

    /**
     * Wires the toolbar and buttons, replaces the adapter and its listener, and starts both
     * network loads. Running it again, as Clear does, discards in-memory answers by rebuilding the
     * adapter and refetching the questions.
     */
    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.btnCancel.setOnClickListener(v -> onBackPressed());
        binding.btnSubmit.setOnClickListener(v -> submitData());
        binding.toolbar.tvTitleToolbar.setText(getFvFData().getFvfSubFormName());
        binding.toolbar.tvClear.setOnClickListener((v) -> {
            AppUtils.showAlertDialog(SubFormViaFormQuestionListActivity.this, 
                "Are you sure you want to clear this filled data?",
                getString(R.string.yes),
                getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming Clear re-runs init, which refetches the question list from
                        // the server and shows it through a new adapter. Any answers held only in
                        // the old models are dropped.
                        init();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        });
        // Each listener callback follows the same pattern: drop focus, change the model passed by
        // the adapter in place, refresh the list, then recount progress so the fill bar matches
        // the models.
        adapter = new SubFormViaFormQuestionsAdapter(this, new ISubFvFQuestionClickListener() {
            @Override
            public void onItemClick(int position) {
                // Removes focus from whichever view holds it before anything else happens. Most
                // callbacks below do the same first.
                clearFocus();
            }

            @Override
            public void onSelectImageClick(SubFormViaFormQuestionListModel model) {
                // The target question and mode are stored before launching, because the result
                // callback has only the returned path to work with.
                selectedQuestionListItem = model;
                isDocumentSelect = false;
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(SubFormViaFormQuestionListActivity.this, "Image", "0", ""));
            }

            @Override
            public void onShowImageClick(SubFormViaFormQuestionListModel model) {
                clearFocus();
                // With no stored image there is nothing to preview, so the tap is ignored.
                if (TextUtils.isEmpty(model.getAnswerImage())) {
                    return;
                }
                showFullImage(model.getAnswerImage());
            }

            @Override
            public void onRemoveImageClick(SubFormViaFormQuestionListModel model) {
                clearFocus();
                // Both the uploaded image name and its URL are cleared, so the question counts as
                // having no image for progress and for the mandatory-image check in submitData.
                selectedQuestionListItem = null;
                model.setAnswerImageUrl(null);
                model.setAnswerImage(null);
                adapter.notifyDataSetChanged();
                updateSubQuestionFillProgress();
            }

            @Override
            public void onNCClick(SubFormViaFormQuestionListModel model) {
                clearFocus();
                // Each tap toggles the NC mark; the snackbar is shown only when the mark turns on.
                model.setNCSelected(!model.isNCSelected());
                if (model.isNCSelected()) {
                    showSnackbar("Mark as NC");
                }
                adapter.notifyDataSetChanged();
                updateSubQuestionFillProgress();
            }

            @Override
            public void onImprovementClick(SubFormViaFormQuestionListModel model) {
                clearFocus();
                // Toggles the improvement-point flag, which submitData sends as "1" or "0".
                model.setAnswerImprovement(!model.isAnswerImprovement());
                if (model.isAnswerImprovement()) {
                    showSnackbar("Mark  as improvement Point");
                }
                adapter.notifyDataSetChanged();
                updateSubQuestionFillProgress();
            }

            @Override
            public void onRepeatedNCClick(SubFormViaFormQuestionListModel model) {
                clearFocus();
                // Toggles the repeated-NC flag, which is also sent as "1" or "0".
                model.setAnswerRepeatedNC(!model.isAnswerRepeatedNC());
                if (model.isAnswerRepeatedNC()) {
                    showSnackbar("Mark as Repeated NC");
                }
                adapter.notifyDataSetChanged();
                updateSubQuestionFillProgress();
            }

            @Override
            public void onDropDownClick(int position, SubFormViaFormQuestionListModel item) {
                clearFocus();
                // Opens the searchable picker over this question's options; the row position is
                // passed so only that row is refreshed after a pick.
                showSearchableDialog(position, item);
            }

            @Override
            public void onDateClick(SubFormViaFormQuestionListModel model, String value) {
                clearFocus();
                // The date string is stored as given by the adapter. For DateTime questions the
                // time is kept separately and joined in submitData.
                model.setAnswer(value);
                adapter.notifyDataSetChanged();
                updateSubQuestionFillProgress();
            }

            @Override
            public void onTimeClick(SubFormViaFormQuestionListModel model, String time) {
                clearFocus();
                // The time is stored apart from the date answer. Progress for DateTime questions
                // counts only this value.
                model.setSelectedAnswerTime(time);
                adapter.notifyDataSetChanged();
                updateSubQuestionFillProgress();
            }

            @Override
            public void onTextChange(SubFormViaFormQuestionListModel model, String value) {

            }

            @Override
            public void onResponsibilityClick(int position, SubFormViaFormQuestionListModel item) {
                clearFocus();
                showResponsibilityDialog(position, item);
            }

            @Override
            public void onSelectTargetDateClick(int position, SubFormViaFormQuestionListModel item, String selectedDate) {
                clearFocus();
                // Stores the target date without refreshing the row or recounting, since the date
                // is not part of the fill count.
                item.setTaskTargetDate(selectedDate);
            }

            @Override
            public void onRemarkPositiveClick(int position, SubFormViaFormQuestionListModel item, String remark) {
                clearFocus();
                // Positive and toggle both flip the remark panel and store the text shown in it.
                item.setShowRemarkView(!item.isShowRemarkView());
                item.setAnswerRemark(remark);
                adapter.notifyItemChanged(position);
                updateSubQuestionFillProgress();
            }

            @Override
            public void onToggleRemarkViewClick(int position, SubFormViaFormQuestionListModel item, String remark) {
                clearFocus();
                item.setShowRemarkView(!item.isShowRemarkView());
                item.setAnswerRemark(remark);
                adapter.notifyItemChanged(position);
                updateSubQuestionFillProgress();
            }

            @Override
            public void onRemarkNegativeClick(int position, SubFormViaFormQuestionListModel item, boolean isNA) {
                clearFocus();
                // When isNA is true the remark is cleared. Otherwise the stored remark is kept as
                // it was.
                item.setAnswerRemark(isNA ? "" : item.getAnswerRemark());
                adapter.notifyItemChanged(position);
                updateSubQuestionFillProgress();
            }

            @Override
            public void onSeekbarProgressChange(int position, SubFormViaFormQuestionListModel item, float percentage) {
                clearFocus();
                // The slider value is stored as its float text; for example 42.5 becomes "42.5".
                // Progress is not recounted here.
                item.setAnswer(String.valueOf(percentage));
            }

            @Override
            public void onInformationClick(int position, SubFormViaFormQuestionListModel item) {
                clearFocus();
                // Shows the question's info text in a bottom sheet.
                showQuestionInfo(item.getFvf_main_field_info());
            }

            @Override
            public void onRadioButtonClick(int position, SubFormViaFormQuestionListModel item, int answerRadioButtonClickPosition) {
                clearFocus();
                // Radio behaviour: every option is deselected, then only the tapped one is
                // selected and its name becomes the answer. With options A, B and C and a tap on
                // index 1, only B is selected and the answer is "B".
                for (SubFormViaFormQuestionListModel.FieldOptionsItem opt : item.getFieldOptions()) {
                    opt.setSelected(false);
                }
                // The tapped index must lie within this question's option list; the adapter
                // supplies it.
                SubFormViaFormQuestionListModel.FieldOptionsItem radioSelectedItem = item.getFieldOptions().get(answerRadioButtonClickPosition);
                radioSelectedItem.setSelected(true);
                item.setAnswer(radioSelectedItem.getFvfSubFieldOptionName());
                adapter.notifyDataSetChanged();
                updateSubQuestionFillProgress();
            }

            @Override
            public void onFetchQuantityClick(String value, SubFormViaFormQuestionListModel item) {
                clearFocus();
                getMaterialQuantity(value, item);
            }


            @Override
            public void onAnswerOptionTextAnswerChange(int position, OptionQuestionsModel item, String value) {
                clearFocus();
                // Option-question answers are stored without a list refresh, since the field that
                // produced them already shows the value.
                item.setAnswer(value);
                updateSubQuestionFillProgress();
            }

            @Override
            public void onAnswerOptionNumberTextAnswerChange(int position, OptionQuestionsModel item, String value) {
                clearFocus();
                item.setAnswer(value);
                updateSubQuestionFillProgress();
            }

            @Override
            public void onAnswerOptionDateClick(int position, OptionQuestionsModel item, String value) {
                clearFocus();
                item.setAnswer(value);
                updateSubQuestionFillProgress();
            }

            @Override
            public void onAnswerOptionSeekbarProgressChange(int position, OptionQuestionsModel item, float percentage) {
                clearFocus();
                item.setAnswer(String.valueOf(percentage));
                updateSubQuestionFillProgress();
            }

            @Override
            public void onAnswerOptionRadioButtonClick(int position, OptionQuestionsModel item, int answerRadioButtonClickPosition) {
                clearFocus();
                // Same single-choice rule as the main radio: clear every option, select the tapped
                // one, and use its name as the answer.
                for (OptionQuestionsModel.OptionQuestionOptionsItem opt : item.getOptionQuestionOptions()) {
                    opt.setSelected(false);
                }
                OptionQuestionsModel.OptionQuestionOptionsItem radioSelectedItem = item.getOptionQuestionOptions().get(answerRadioButtonClickPosition);
                radioSelectedItem.setSelected(true);
                item.setAnswer(radioSelectedItem.getAnsOptQuestionName());
                adapter.notifyDataSetChanged();
                updateSubQuestionFillProgress();
            }

            @Override
            public void onAnswerOptionCheckboxClick(int position, OptionQuestionsModel item, int answerRadioButtonClickPosition) {
                clearFocus();
                // The tapped option is toggled, then the answer is rebuilt from all selected
                // options in list order.
                OptionQuestionsModel.OptionQuestionOptionsItem checkBoxSelectedItem = item.getOptionQuestionOptions().get(answerRadioButtonClickPosition);
                checkBoxSelectedItem.setSelected(!checkBoxSelectedItem.isSelected());
                ArrayList<String> hashMap = new ArrayList<>();
                for (OptionQuestionsModel.OptionQuestionOptionsItem option : item.getOptionQuestionOptions()) {
                    if (option.isSelected()) {
                        hashMap.add(option.getAnsOptQuestionName());
                    }
                }
                // With options X, Y and Z and X and Z selected, the answer is "X,Z"; with none
                // selected it becomes an empty string.
                item.setAnswer(hashMap.isEmpty() ? "" : TextUtils.join(",", hashMap));
                updateSubQuestionFillProgress();
            }

            @Override
            public void onOptionalFetchQuantityClick(int position, String value, OptionQuestionsModel item) {
                clearFocus();
                getOptionalMaterialQuantity(position, value, item);
            }

            @Override
            public void onAnswerOptionalDropDownClick(int position, OptionQuestionsModel item) {
                clearFocus();
                showOptionalSearchableDialog(position, item);
            }

            @Override
            public void onFetchQuantityTextChange(SubFormViaFormQuestionListModel item, String text) {
                // Material value text is stored as typed. Progress is not recounted here, so the
                // bar catches up on the next recount.
                item.setMaterialValue(text);
            }

            @Override
            public void onFetchOptionalQuantityTextChange(int position, OptionQuestionsModel item, String value) {
                item.setMaterialValue(value);
            }

            @Override
            public void repeateQuestion(int position) {
                // Inserts a copy of the question directly below it.
                tapOnRepeat(position);
            }

            @Override
            public void removeQuestion(int position) {
                // The row is removed from the list the adapter returns, and that same list is
                // handed back. Existing row views are cleared before a full rebind so no stale row
                // stays on screen.
                adapter.getList().remove(position);
                adapter.updateList(adapter.getList());
                binding.rvQuestions.removeAllViews();
                adapter.notifyDataSetChanged();
                updateSubQuestionFillProgress();
            }

            @Override
            public void onDocumentSelect(SubFormViaFormQuestionListModel model) {
                selectedQuestionListItem = model;
                // Same flow as image selection, but the flag routes the returned path to the
                // document upload.
                isDocumentSelect = true;
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(SubFormViaFormQuestionListActivity.this, "Document", "0", ""));
            }

            @Override
            public void onViewDocumentClick(String path) {
                AppUtils.showFullDocument(SubFormViaFormQuestionListActivity.this, path, false);
            }

            @Override
            public void onVoiceRecognizeClick(SubFormViaFormQuestionListModel question) {
                speakToTextQuestion = question;
                // Free-form recognition in the device's default language. launch throws when no
                // activity can handle the intent, so the error is shown as a toast instead of
                // crashing.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                try {
                    activityResultSpeakToText.launch(intent);
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onRemarkVoiceRecognizeClick(SubFormViaFormQuestionListModel item, String remark) {
                speakToTextQuestion = item;
                // The current remark is captured so the recognised words are appended to it when
                // the result arrives.
                remarkValue = remark;
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                try {
                    activityResultRemarkSpeakToText.launch(intent);
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onAnswerVoiceRecognizeClick(OptionQuestionsModel option) {
                // Option questions have their own target field, so this result does not overwrite
                // a pending main-question target.
                speakToTextOptionalQuestion = option;
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                try {
                    activityResultAnswerSpeakToText.launch(intent);
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onScanQRClick(SubFormViaFormQuestionListModel model, int position) {
                // Position and model are remembered for the scan result. The same scanner activity
                // serves QR and barcode, and only the launcher decides how its result is handled.
                mAdapterPosition = position;
                scannerModelQuestion = model;
                Intent intent = new Intent(SubFormViaFormQuestionListActivity.this, QRScannerActivity.class);
                intent.putExtra("isFromQuestionList", "true");
                scanActivityResultLauncher.launch(intent);
            }

            @Override
            public void onScanBarCodeClick(SubFormViaFormQuestionListModel options, int position) {
                // Uses the scanner with the barcode launcher, whose result goes to the server
                // lookup instead of straight into the answer.
                mAdapterPosition = position;
                scannerModelQuestion = options;
                Intent intent = new Intent(SubFormViaFormQuestionListActivity.this, QRScannerActivity.class);
                intent.putExtra("isFromQuestionList", "true");
                scanBarCodeActivityResultLauncher.launch(intent);
            }

            @Override
            public void onAnswerBarCodeDropDownClick(int adpPosition, SubFormViaFormQuestionListModel item) {
                // Offers the barcode values returned by the last lookup for this question.
                showBarCodeSearchableDialog(adpPosition, item);
            }

        });
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        // Rows animate from bottom to top when the list is laid out.
        binding.rvQuestions.setLayoutAnimation(controller);
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQuestions.setAdapter(adapter);

        // Both requests start together and each shows the shared loading indicator. They may
        // finish in either order.
        getUserResponsibilityList();
        getSubFVFModelQuestion();
    }


    /**
     * Adds a repeated copy of a question right after the original and scrolls to it. For example,
     * repeating position 2 places the copy at 3 and shifts later rows down by one. Focus is
     * cleared first.
     */
    private void tapOnRepeat(int position) {
        View view = getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
        ArrayList<SubFormViaFormQuestionListModel> existingList = adapter.getList();
        SubFormViaFormQuestionListModel newModel = new SubFormViaFormQuestionListModel(existingList.get(position), true);
        // The copy is marked as a repeat and as removable, and its material value starts empty.
        newModel.setIs_repeat_question("1");
        newModel.setIsRemove("1");
        newModel.setMaterialValue(null);
        // Each option is rebuilt into a new object for the copy, so selecting options on the copy
        // does not change the original's option objects.
        ArrayList<SubFormViaFormQuestionListModel.FieldOptionsItem> fieldOptionsItems = new ArrayList<>();
        if (existingList.get(position).getFieldOptions() != null && !existingList.get(position).getFieldOptions().isEmpty()) {
            for (SubFormViaFormQuestionListModel.FieldOptionsItem op : existingList.get(position).getFieldOptions()) {
                fieldOptionsItems.add(new SubFormViaFormQuestionListModel.FieldOptionsItem(op, false));
            }
        }
        newModel.setFieldOptions(fieldOptionsItems);
        existingList.add(position + 1, newModel);
        // Existing row views are dropped before the full refresh so the inserted row and
        // everything after it rebind at their new positions.
        binding.rvQuestions.removeAllViews();
        adapter.updateList(existingList);
        adapter.notifyDataSetChanged();
        updateSubQuestionFillProgress();
        // Relies on the LinearLayoutManager set in init.
        binding.rvQuestions.getLayoutManager().scrollToPosition(position + 1);
    }

    /**
     * Asks the server for the available quantity for the value entered on a Material question,
     * sent as location_id with the user's token and id. On success the quantity is written into
     * the question and the list refreshes. Empty status shows the message in a dialog, "invalid"
     * opens the session-expired dialog, and any other status shows a toast.
     */
    private void getMaterialQuantity(String location_id, SubFormViaFormQuestionListModel item) {

        Call<BaseResponse<FetchQuantity>> call = ApiClient.getApiInterface().getMaterialQuantity(
                AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                location_id
        );
        showLoading();
        call.enqueue(new Callback<BaseResponse<FetchQuantity>>() {
            @Override
            public void onResponse(Call<BaseResponse<FetchQuantity>> call, Response<BaseResponse<FetchQuantity>> response) {
                hideLoading();
                if (response.isSuccessful()) {

                    // A body with an empty status is treated as a plain message, before any status
                    // comparison is made.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        BaseActivity.showDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                    } else if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            item.setMaterialQuantity(response.body().getResponse().getAvailableQty());
                            adapter.notifyDataSetChanged();
                            updateSubQuestionFillProgress();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                } else {
                    // Among unsuccessful HTTP codes only 403 is examined: its error body is parsed
                    // as JSON, and an "invalid" status opens the session-expired dialog. Parse
                    // errors are swallowed.
                    if (response.code() == 403) {
                        try {
                            JSONObject object = new JSONObject(response.errorBody().string());
                            if (object.getString("status").equalsIgnoreCase("invalid")) {
                                BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, object.getString("message"));
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<FetchQuantity>> call, Throwable t) {
                // A transport failure only hides the loading indicator; the question keeps its
                // previous quantity.
                hideLoading();
            }
        });

    }

    /**
     * Option-question variant of getMaterialQuantity with the same status handling; on success it
     * refreshes only the given adapter row.
     */
    private void getOptionalMaterialQuantity(int position, String location_id, OptionQuestionsModel item) {

        Call<BaseResponse<FetchQuantity>> call = ApiClient.getApiInterface().getMaterialQuantity(
                AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                location_id
        );
        showLoading();
        call.enqueue(new Callback<BaseResponse<FetchQuantity>>() {
            @Override
            public void onResponse(Call<BaseResponse<FetchQuantity>> call, Response<BaseResponse<FetchQuantity>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        BaseActivity.showDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                    } else if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            item.setMaterialQuantity(response.body().getResponse().getAvailableQty());
                            adapter.notifyItemChanged(position);
                            updateSubQuestionFillProgress();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                } else {
                    if (response.code() == 403) {
                        try {
                            JSONObject object = new JSONObject(response.errorBody().string());
                            if (object.getString("status").equalsIgnoreCase("invalid")) {
                                BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, object.getString("message"));
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<FetchQuantity>> call, Throwable t) {
                hideLoading();
            }
        });

    }

    /**
     * Names are added in option order, so the dialog's position maps back to the same index in
     * getFieldOptions.
     */
    private void showSearchableDialog(int itemPosition, SubFormViaFormQuestionListModel item) {
        ArrayList<String> options = new ArrayList<>();
        for (SubFormViaFormQuestionListModel.FieldOptionsItem data : item.getFieldOptions()) {
            options.add(data.getFvfSubFieldOptionName());
        }
        SingleSelectionDialog.Builder builder = new SingleSelectionDialog.Builder(this, "AddAdditionalInformationActivity")
                .setTitle("")
                .setContent(options)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(item.getAnswer())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String tag, int position, String item2) {
                        // On a pick, the selection is rebuilt from scratch: all options are
                        // cleared, then the chosen option is selected, and its name, id and
                        // position are recorded on the question.
                        item.setAnswer(null);
                        for (SubFormViaFormQuestionListModel.FieldOptionsItem opt : item.getFieldOptions()) {
                            opt.setSelected(false);
                        }
                        item.setAnswer(item2);
                        // Clears any quantity fetched for the earlier choice.
                        item.setMaterialQuantity("");
                        item.setOptionId(item.getFieldOptions().get(position).getFvfSubFieldOptionId());
                        item.setSelectedAnswerPosition(position);
                        item.getFieldOptions().get(position).setSelected(true);
                        item.setSelectionPosition(position);


                        adapter.notifyItemChanged(itemPosition);
                        updateSubQuestionFillProgress();
                    }

                    @Override
                    public void onDialogError(String tag, String errorMessage) {

                    }
                });
        SingleSelectionDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Same single-selection flow for an option question. Names are added in list order so the
     * picked position indexes getOptionQuestionOptions directly.
     */
    private void showOptionalSearchableDialog(int itemPosition, OptionQuestionsModel item) {
        ArrayList<String> options = new ArrayList<>();
        for (OptionQuestionsModel.OptionQuestionOptionsItem data : item.getOptionQuestionOptions()) {
            options.add(data.getAnsOptQuestionName());
        }
        SingleSelectionDialog.Builder builder = new SingleSelectionDialog.Builder(this, "AddAdditionalInformationActivity")
                .setTitle("")
                .setContent(options)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(item.getAnswer())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String tag, int position, String item2) {
                        item.setAnswer(null);
                        for (OptionQuestionsModel.OptionQuestionOptionsItem opt : item.getOptionQuestionOptions()) {
                            opt.setSelected(false);
                        }
                        item.setAnswer(item2);
                        item.setMaterialQuantity("");
                        // The picked option's id is stored alongside its name as the option
                        // question's selected id.
                        item.setOptionField_optionId(item.getOptionQuestionOptions().get(position).getAnsOptQuestionId());
                        item.getOptionQuestionOptions().get(position).setSelected(true);
                        adapter.notifyItemChanged(itemPosition);

                        updateSubQuestionFillProgress();
                    }

                    @Override
                    public void onDialogError(String tag, String errorMessage) {

                    }
                });
        SingleSelectionDialog dialog = builder.build();
        dialog.show();
    }

    private void showBarCodeSearchableDialog(int itemPosition, SubFormViaFormQuestionListModel item) {
        ArrayList<String> options = new ArrayList<>();
        // With no barcode lookup result there is nothing to choose from, so the dialog is not
        // shown.
        if (item.getBarCodeList() == null || item.getBarCodeList().size() < 1) {
            return;
        }
        options = item.getBarCodeList();
        SingleSelectionDialog.Builder builder = new SingleSelectionDialog.Builder(this, "AddAdditionalInformationActivity")
                .setTitle("")
                .setContent(options)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(item.getAnswer())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String tag, int position, String item2) {
                        // Only the chosen barcode text is stored. No option selection or id is
                        // involved.
                        item.setAnswer(item2);
                        adapter.notifyItemChanged(itemPosition);
                        updateSubQuestionFillProgress();
                    }

                    @Override
                    public void onDialogError(String tag, String errorMessage) {

                    }
                });
        SingleSelectionDialog dialog = builder.build();
        dialog.show();
    }

    private void showQuestionInfo(String info) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        // This local binding is for the bottom sheet and shadows the static screen binding inside
        // this method.
        DialogQuestionInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_question_info, null, false);
        dialog.setContentView(binding.getRoot());
        binding.tvQuesInfoDetail.setText(info);
        dialog.show();
    }

    /**
     * common (Responsibility) dialog
     */
    private void showResponsibilityDialog(int itemPosition, SubFormViaFormQuestionListModel item) {
        ArrayList<String> options = new ArrayList<>();
        // Names come from mResponsibilityList in order, so the dialog's position indexes that list
        // directly. Before the responsibility request returns the list is empty and the dialog has
        // no entries.
        for (ResponsibilityModel.Root data : mResponsibilityList) {
            options.add(data.getName());
        }
        SingleSelectionDialog.Builder builder = new SingleSelectionDialog.Builder(this, "Responsibility")
                .setTitle("")
                .setContent(options)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(item.getTaskResponsibilityName())
                .enableSearch(true, "Search Responsibility")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String tag, int position, String item2) {
                        // Both the display name and the user id come from the picked entry; the id
                        // is what submitData sends as task_responsibility_id.
                        item.setTaskResponsibilityName(mResponsibilityList.get(position).getName());
                        item.setTaskResponsibilityID(mResponsibilityList.get(position).getUserId());
                        adapter.notifyItemChanged(itemPosition);
                        updateSubQuestionFillProgress();
                    }

                    @Override
                    public void onDialogError(String tag, String errorMessage) {

                    }
                });
        SingleSelectionDialog dialog = builder.build();
        dialog.show();
    }

    /*Responsibility List*/
    private ArrayList<ResponsibilityModel.Root> mResponsibilityList = new ArrayList<>();

    public void getUserResponsibilityList() {
        showLoading();
        // Loads the people available as responsibility for this module on an IO thread and
        // delivers the result on the main thread. The last two parameters are sent as empty
        // strings.
        ApiClient.getClient().create(ApiInterface.class).responsibilityList(AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                getModuleID(),
                "",
                "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponsibilityModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponsibilityModel> response) {

                        // Starts empty so any non-success outcome still replaces the list with an
                        // empty one.
                        ArrayList<ResponsibilityModel.Root> results = new ArrayList<>();

                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // The root list is cast to ArrayList to fit the field type.
                                    results = (ArrayList<ResponsibilityModel.Root>) response.body().getRoot();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                                } else {
                                    BaseActivity.showDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                                }
                            }
                        }
                        // Runs for every delivered response, so the list is updated and loading
                        // hidden whatever the status.
                        updateResponsibilityList(results);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On error the list is reset to empty, so the dialog shows no entries.
                        updateResponsibilityList(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Hides loading and stores the list; both the success path and the error path go through here.
     */
    private void updateResponsibilityList(ArrayList<ResponsibilityModel.Root> results) {
        hideLoading();
        mResponsibilityList = results;
    }


    /**
     * Requests the questions for this sub-form, main form and main audit. Every outcome ends in
     * updateQuestionsList, with an empty list on any non-success or failure so the no-record view
     * appears.
     */
    private void getSubFVFModelQuestion() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", AppUtils.getUserID(this));
        hashMap.put("fvf_sub_form_id", getFvFData().getFvfSubFormId());
        hashMap.put("fvf_main_form_id", getFvFData().getFvfMainFormId());
        hashMap.put("fvf_main_audit_id", getFvFMainAuditID());

        Call<BaseResponse<ArrayList<SubFormViaFormQuestionListModel>>> call = ApiClient.getApiInterface().getSubFVFModelQuestion(
                AppUtils.getUserAuthToken(this),
                hashMap
        );

        showLoading();
        call.enqueue(new Callback<BaseResponse<ArrayList<SubFormViaFormQuestionListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubFormViaFormQuestionListModel>>> call, Response<BaseResponse<ArrayList<SubFormViaFormQuestionListModel>>> response) {
                ArrayList<SubFormViaFormQuestionListModel> list = new ArrayList<>();
                if (response.isSuccessful()) {

                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        BaseActivity.showDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                    } else if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // Only a success status supplies questions. Other statuses leave the
                            // list empty after showing their message.
                            list = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                } else {
                    if (response.code() == 403) {
                        try {
                            JSONObject object = new JSONObject(response.errorBody().string());
                            if (object.getString("status").equalsIgnoreCase("invalid")) {
                                BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, object.getString("message"));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                updateQuestionsList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubFormViaFormQuestionListModel>>> call, Throwable t) {
                updateQuestionsList(new ArrayList<>());
            }
        });
    }

    /**
     * Shows either the list or the no-record view and prefills answers. Date gets today's date,
     * DateTime gets today's date plus the current time, and Number and Textbox get their prefilled
     * answer. Other types keep what the server sent. Each question must carry a non-null field
     * type, because a switch on a null String throws.
     */
    private void updateQuestionsList(ArrayList<SubFormViaFormQuestionListModel> list) {
        hideLoading();
        ArrayList<SubFormViaFormQuestionListModel> finalList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvQuestions.setVisibility(View.VISIBLE);
            binding.toolbar.tvClear.setVisibility(View.VISIBLE);
            final Calendar calender = Calendar.getInstance();
            // Date and time use formats from string resources and the device locale, and both come
            // from the same Calendar instant.
            final SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
            final String date = sdf.format(calender.getTime());

            for (SubFormViaFormQuestionListModel model : list) {
                switch (model.getFvfSubFieldType()) {
                    case "Date":
                        model.setAnswer(date);
                        break;
                    case "DateTime":
                        model.setAnswer(date);
                        model.setSelectedAnswerTime(new SimpleDateFormat(getString(R.string.time_format_61), Locale.getDefault()).format(calender.getTime()));
                        break;

                    case "Number":
                    case "Textbox":
                        model.setAnswer(model.getPrefilledAnswer());
                        break;
                }
                finalList.add(model);
            }


        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvQuestions.setVisibility(View.GONE);
            binding.toolbar.tvClear.setVisibility(View.GONE);
        }
        // An empty result still reaches the adapter, so questions shown earlier are removed.
        adapter.updateList(finalList);
        adapter.notifyDataSetChanged();
        updateSubQuestionFillProgress();
    }

    /**
     * Counts answer slots and filled slots across all questions and shows them as a count, a
     * percentage and a bar. Each question normally has one slot, and a Material question with a
     * value adds a second. Each option question under a selected option adds one more, or two for
     * a Material option with a value. For example, one answered Textbox, one Checkbox with nothing
     * ticked, and one answered Material without its value give total 4, filled 2, and 50 %.
     */
    public static void updateSubQuestionFillProgress() {
        int total = 0;
        int filled = 0;
        // Iterates over a copy of the adapter's list so the count works on a stable snapshot.
        ArrayList<SubFormViaFormQuestionListModel> getList = new ArrayList<>(adapter.getList());
        for (SubFormViaFormQuestionListModel model : getList) {
            // A Checkbox question is filled when at least one option is selected; its answer
            // string is not consulted.
            if (model.getFvfSubFieldType().equals("Checkbox")) {
                ArrayList<String> checkedResults = new ArrayList<>();
                for (SubFormViaFormQuestionListModel.FieldOptionsItem item : model.getFieldOptions()) {
                    if (item.isSelected()) {
                        checkedResults.add(item.getFvfSubFieldOptionName());
                    }
                }
                total += 1;
                if (checkedResults.size() > 0) {
                    filled += 1;
                }
            } else if (model.getFvfSubFieldType().equals("DateTime")) {
                // DateTime counts as filled once a time is set, since the date part is prefilled
                // when questions load.
                total += 1;
                if (!TextUtils.isEmpty(model.getSelectedAnswerTime())) {
                    filled += 1;
                }
            } else if (model.getFvfSubFieldType().equals("Attachment")) {
                total += 1;
                if (!TextUtils.isEmpty(model.getAnswer())) {
                    filled += 1;
                }
            } else if (model.getFvfSubFieldType().equals("Material")) {
                total += 1;
                if (!TextUtils.isEmpty(model.getAnswer())) {
                    filled += 1;
                }
                // When the Material question also needs a value, that value is a separate slot.
                if (model.isValue()) {
                    total += 1;
                    if (!TextUtils.isEmpty(model.getMaterialValue())) {
                        filled += 1;
                    }
                }
            } else if (!model.getFvfSubFieldType().equals("no_answer_type")) {
                total += 1;
                if (!TextUtils.isEmpty(model.getAnswer())) {
                    filled += 1;
                }
            } else {
                if (model.getFvfSubFieldType().equals("no_answer_type")) {
                    total = total + 1;
                    // A no_answer_type question counts as filled when it has either an answer or
                    // an attached image.
                    if (!TextUtils.isEmpty(model.getAnswer()) || (model.isImageAttachmentMandatory() ? !TextUtils.isEmpty(model.getAnswerImage()) : !TextUtils.isEmpty(model.getAnswerImage()))) {
                        filled += 1;
                    }
                } else {
                    total += 1;
                    if (!TextUtils.isEmpty(model.getAnswer())) {
                        filled += 1;
                    }
                }
            }


            // Option questions count only under selected options. getFieldOptions must be non-null
            // for every question, because this loop runs for all of them.
            for (SubFormViaFormQuestionListModel.FieldOptionsItem arr : model.getFieldOptions()) {
                if (arr.isSelected()) {
                    if (arr.getOptionQuestions() != null && !arr.getOptionQuestions().isEmpty()) {
                        for (OptionQuestionsModel opt : arr.getOptionQuestions()) {
                            total += 1;
                            if (opt.getAnswerType().equals("Material")) {
                                if (!TextUtils.isEmpty(opt.getAnswer())) {
                                    filled += 1;
                                }
                                if (opt.isValue()) {
                                    total += 1;
                                    if (!TextUtils.isEmpty(opt.getMaterialValue())) {
                                        filled += 1;
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(opt.getAnswer())) {
                                    filled += 1;
                                }
                            }
                        }
                    }
                }
            }


        }
        try {


            // With nothing filled, the count, percentage and bar are forced to zero and the
            // division is skipped.
            if (filled != 0) {
                // Every increment of filled happens in a branch that first increases total, so
                // total is at least filled and the result stays between 0 and 100. Integer
                // division truncates, so 2 of 3 shows 66.
                int percentage = ((filled * 100) / total);
                binding.txtFill.setText(String.valueOf(filled));
                binding.txtPercentage.setText(percentage + " %");
                binding.mHorizantalProgress.setProgress(percentage);

            } else {
                binding.txtFill.setText("0");
                binding.txtPercentage.setText("0 %");
                binding.mHorizantalProgress.setProgress(0);

            }

            // The total is shown whether or not anything is filled.
            binding.txtTotal.setText(String.valueOf(total));


        } catch (Exception ignored) {

        }

    }

    /**
     * Checks answers in list order and builds one JSON object per question. The loop stops at the
     * first question found empty, and a toast follows after the loop. A missing mandatory image, a
     * missing material value, or an empty option-question answer each shows its own message and
     * returns straight away without sending anything. Only when every question passes are the
     * answers posted, and a success status closes the screen with RESULT_OK.
     */
    private void submitData() {
        hideKeyboard();
        ArrayList<SubFormViaFormQuestionListModel> list = new ArrayList<>(adapter.getList());
        JSONArray form_answer_json = new JSONArray();
        boolean anyStringEmpty = false;
        for (SubFormViaFormQuestionListModel model : list) {
            try {
                if (!model.getFvfSubFieldType().equals("no_answer_type")) {
                    // Types other than no_answer_type reset the flag from their own answer; a
                    // no_answer_type question keeps the value the flag already had.
                    anyStringEmpty = TextUtils.isEmpty(model.getAnswer());
                }
                if (anyStringEmpty && model.getFvfSubFieldType().equals("Scoring")) {
                    // An unanswered Scoring question is filled with its minimum range, or "0" when
                    // none is set, and no longer counts as empty. A minimum of "1" gives the
                    // answer "1".
                    model.setAnswer(TextUtils.isEmpty(model.getScoring_min_range()) ? "0" : model.getScoring_min_range());
                    anyStringEmpty = false;
                }
                if (model.getFvfSubFieldType().equals("Checkbox")) {
                    ArrayList<String> checkedResults = new ArrayList<>();
                    for (SubFormViaFormQuestionListModel.FieldOptionsItem item : model.getFieldOptions()) {
                        if (item.isSelected()) {
                            checkedResults.add(item.getFvfSubFieldOptionName());
                        }
                    }
                    // Checkbox emptiness is decided by the selected options, replacing the
                    // answer-based check above.
                    anyStringEmpty = TextUtils.isEmpty(TextUtils.join(",", checkedResults));
                }
                // The mandatory-image check runs before the empty-answer check, so it applies even
                // to questions that would otherwise stop the loop.
                if (model.isImageAttachmentMandatory() && TextUtils.isEmpty(model.getAnswerImage())) {
                    showDialog(this, getString(R.string.image_alert));
                    return;
                }

                if (!anyStringEmpty) {
                    JSONObject answerObject = new JSONObject();
                    answerObject.put("fvf_sub_field_id", model.getFvfSubFieldId());
                    answerObject.put("fvf_sub_field_name", model.getFvfSubFieldName());
                    answerObject.put("fvf_sub_field_type", model.getFvfSubFieldType());
                    answerObject.put("audit_temp_image", model.getAnswerImage());
                    // is_nc_marked is sent as an integer 1 or 0, while the improvement and
                    // repeated-NC flags are sent as the strings "1" and "0".
                    answerObject.put("is_nc_marked", model.isNCSelected() ? 1 : 0);
                    answerObject.put("is_improvement_point", model.isAnswerImprovement() ? "1" : "0");
                    answerObject.put("is_repeated_nc", model.isAnswerRepeatedNC() ? "1" : "0");
                    // The NC remark is sent only when NC is marked, otherwise as an empty string.
                    answerObject.put("nc_remark", model.isNCSelected() ? model.getNcRemark() : "");
                    answerObject.put("task_responsibility_id", TextUtils.isEmpty(model.getTaskResponsibilityID()) ? "" : model.getTaskResponsibilityID());
                    answerObject.put("task_target_date", TextUtils.isEmpty(model.getTaskTargetDate()) ? "" : model.getTaskTargetDate());
                    answerObject.put("answer_remark", model.getAnswerRemark());
                    if (model.getFvfSubFieldType().equals("Material") && model.isValue() && TextUtils.isEmpty(model.getMaterialValue())) {
                        showDialog(this, getString(R.string.materiral_alert));
                        return;
                    }
                    // is_value carries the material value only for Material questions that need
                    // one, otherwise an empty string.
                    answerObject.put("is_value", model.getFvfSubFieldType().equals("Material") && model.isValue() ? model.getMaterialValue() : "");

                    if (model.getFvfSubFieldType().equals("Checkbox")) {
                        ArrayList<String> checkedResults = new ArrayList<>();
                        for (SubFormViaFormQuestionListModel.FieldOptionsItem item : model.getFieldOptions()) {
                            if (item.isSelected()) {
                                checkedResults.add(item.getFvfSubFieldOptionName());
                            }
                        }
                        // The checkbox answer is the comma-joined names of the selected options,
                        // for example "X,Z".
                        answerObject.put("answer", TextUtils.join(",", checkedResults));
                    } else if (model.getFvfSubFieldType().equals("DateTime")) {
                        // Records whether the time part is missing; the flag is then read by the
                        // next iteration or by the check after the loop.
                        anyStringEmpty = TextUtils.isEmpty(model.getSelectedAnswerTime());
                        // The DateTime answer is the date and the time joined by one space.
                        answerObject.put("answer", model.getAnswer() + " " + model.getSelectedAnswerTime());
                    } else if (model.getFvfSubFieldType().equals("Attachment")) {
                        answerObject.put("answer", model.getAnswer());
                    } else {
                        answerObject.put("answer", model.getAnswer());
                    }

                    JSONArray option_question_answer = new JSONArray();

                    // Answers to option questions are sent only for selected options, nested under
                    // their parent question.
                    for (SubFormViaFormQuestionListModel.FieldOptionsItem arr : model.getFieldOptions()) {
                        if (arr.isSelected()) {
                            if (arr.getOptionQuestions() != null && !arr.getOptionQuestions().isEmpty()) {
                                for (OptionQuestionsModel opt : arr.getOptionQuestions()) {
                                    JSONObject optObject = new JSONObject();
                                    optObject.put("opt_question_id", opt.getOptQuestionId());
                                    optObject.put("opt_question_name", opt.getOptQuestionName());
                                    optObject.put("answer_type", opt.getAnswerType());
                                    optObject.put("fvf_sub_op_quest_answer", opt.getAnswer());
                                    // The option-question remark is always sent empty.
                                    optObject.put("fvf_sub_op_quest_answer_remark", "");
                                    // The value is put into the object before this check, but an
                                    // empty option answer returns before the object is added or
                                    // anything is sent.
                                    if (TextUtils.isEmpty(opt.getAnswer())) {
                                        showToast("Please fill all answers.");
                                        return;
                                    }
                                    if (opt.getAnswerType().equals("Material") && opt.isValue() && TextUtils.isEmpty(opt.getMaterialValue())) {
                                        showDialog(this, getString(R.string.materiral_alert));
                                        return;
                                    }
                                    optObject.put("is_value", opt.getAnswerType().equals("Material") && opt.isValue() ? opt.getMaterialValue() : "");
                                    option_question_answer.put(optObject);
                                }
                            }
                        }
                    }

                    answerObject.put("option_question_answer", option_question_answer);
                    form_answer_json.put(answerObject);
                } else {
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (anyStringEmpty) {
            showToast("Please fill all answers.");
            return;
        }
        // Request body: user, sub-form, main audit, module, and the answers array built above.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", AppUtils.getUserID(this));
        hashMap.put("fvf_sub_form_id", getFvFData().getFvfSubFormId());
        hashMap.put("fvf_main_audit_id", getFvFMainAuditID());
        hashMap.put("form_answer_json", form_answer_json);
        hashMap.put("module_id", getModuleID());
        Call<BaseResponse> call = ApiClient.getApiInterface().getSubFVFModelQuestionAnswerInsert(
                AppUtils.getUserAuthToken(this),
                hashMap
        );
        showLoading();
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A null body shows a generic toast. Every branch then ends in updateData, which
                // hides loading.
                if (response.body() == null) {
                    showToast("Something went wrong");
                } else if (TextUtils.isEmpty(response.body().getStatus())) {
                    BaseActivity.showDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                } else if (response.body().getStatus().equalsIgnoreCase("success")) {

                    // Success tells the caller the sub-form was saved and closes the screen.
                    setResult(RESULT_OK);
                    finish();
                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                    BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                } else {
                    BaseActivity.showDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                }
                updateData();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                updateData();
            }
        });

    }

    private void updateData() {
        hideLoading();
    }


    /**
     * Uploads the chosen document as a temporary file, then stores the returned file name as the
     * question's answer and its URL as the document link. The part is always named with the prefix
     * "audit_temp_file" plus the original extension: "report.pdf" becomes "audit_temp_file.pdf",
     * and a name with no dot gets no extension. An empty path sends no file part.
     */
    public void submitDocument(String filePath) {
        if (selectedQuestionListItem == null) {
            showToast("Something went wrong");
            return;
        }
        Dialog progressDialog = new Dialog(this);
        // A dedicated progress dialog is used instead of the shared loading indicator, and it is
        // dismissed in onError or onComplete.
        showProgressDialog(progressDialog, getString(R.string.loading));
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        MultipartBody.Part fd_attachment = null;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            RequestBody attachmentFile = RequestBody.create(MediaType.parse("*/*"), file);
            fd_attachment = MultipartBody.Part.createFormData("audit_temp_file", "audit_temp_file" + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : ""), attachmentFile);
        }
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(this)));
        RequestBody fvfMainFormId = RequestBody.create(MediaType.parse("text/plain"), "1");
        ai.formViaFormTempDocUpload(AppUtils.getUserAuthToken(this), user_id, fd_attachment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The raw body is parsed by hand, and the file name and URL are
                                // read from the "Root" object. Any parse or missing-key error ends
                                // in a generic toast.
                                String res = response.body().string();
                                JSONObject object = new JSONObject(res);
                                if (object.getString("status").equalsIgnoreCase("success")) {
                                    JSONObject root = object.getJSONObject("Root");
                                    String audit_temp_file = root.getString("audit_temp_file");
                                    String audit_temp_file_url = root.getString("audit_temp_file_url");
                                    // Storing the file name as the answer is what makes an
                                    // Attachment question count as filled and pass submission.
                                    selectedQuestionListItem.setAnswer(audit_temp_file);
                                    selectedQuestionListItem.setAnswerDocument(audit_temp_file_url);
                                    clearFocus();
                                    adapter.notifyDataSetChanged();
                                    updateSubQuestionFillProgress();
                                } else if (object.getString("status").equalsIgnoreCase("invalid")) {
                                    BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, object.getString("message"));
                                } else {
                                    BaseActivity.showDialog(SubFormViaFormQuestionListActivity.this, object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("Something went wrong");
                            }
                        } else {
                            showToast(response.message());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressDialog);
                    }
                });
    }

    /**
     * Uploads the chosen image as a temporary image, then stores the returned name and URL on the
     * selected question. The picker's path is parsed as a Uri and resolved to a file path before
     * upload, and the part name is "audit_temp_image" plus the original extension.
     */
    public void submitImage(String filePath) {
        if (selectedQuestionListItem == null) {
            showToast("Something went wrong");
            return;
        }
        Dialog progressDialog = new Dialog(this);
        showProgressDialog(progressDialog, getString(R.string.loading));
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        MultipartBody.Part fd_attachment = null;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(filePath)));
            RequestBody attachmentFile = RequestBody.create(MediaType.parse("image/*"), file);
            // For example, "IMG_1.jpg" is sent as "audit_temp_image.jpg".
            fd_attachment = MultipartBody.Part.createFormData("audit_temp_image", "audit_temp_image" + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : ""), attachmentFile);
        }
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(this)));

        ai.formViaFormTempImageUpload(
                AppUtils.getUserAuthToken(this),
                user_id,
                fd_attachment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String res = response.body().string();
                                JSONObject object = new JSONObject(res);
                                if (object.getString("status").equalsIgnoreCase("success")) {
                                    JSONObject root = object.getJSONObject("Root");
                                    String audit_temp_image = root.getString("audit_temp_image");
                                    String audit_temp_image_url = root.getString("audit_temp_image_url");
                                    // The image goes to the image fields, not to the answer, so it
                                    // counts for no_answer_type progress and for the
                                    // mandatory-image check.
                                    selectedQuestionListItem.setAnswerImage(audit_temp_image);
                                    selectedQuestionListItem.setAnswerImageUrl(audit_temp_image_url);
                                    adapter.notifyDataSetChanged();
                                    updateSubQuestionFillProgress();
                                } else if (object.getString("status").equalsIgnoreCase("invalid")) {
                                    BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, object.getString("message"));
                                } else {
                                    BaseActivity.showDialog(SubFormViaFormQuestionListActivity.this, object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("Something went wrong");
                            }
                        } else {
                            showToast(response.message());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressDialog);
                    }
                });
    }


    /**
     * Shows the image in a borderless, full-width dialog that closes on the close icon, on the
     * background view, or on an outside touch. Glide shows a placeholder while it loads.
     */
    public void showFullImage(String url) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        Glide.with(this)
                .load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into((ImageView) dialog.findViewById(R.id.img_custom));
        dialog.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading indicator and dialog still shown when the screen is destroyed.
        hideLoading();
        hideDialog();
    }

    /**
     * Sends the scanned barcode with the question id and the form type "subform" to the server.
     * Returned barcode answers become the question's dropdown list, and the answer is cleared so
     * the user picks one from showBarCodeSearchableDialog.
     */
    private void getBarCodeScanValue(String resultScanner) {
        showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", AppUtils.getUserID(this));
        hashMap.put("question_id", scannerModelQuestion.getFvfSubFieldId());
        hashMap.put("barcode_answer", resultScanner);
        hashMap.put("form_type", "subform");
        Call<BaseResponse<ArrayList<BarCodeResponse>>> call = ApiClient.getApiInterface().getBarCodeScanResult(
                AppUtils.getUserAuthToken(this),
                hashMap
        );
        call.enqueue(new Callback<BaseResponse<ArrayList<BarCodeResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<BarCodeResponse>>> call, Response<BaseResponse<ArrayList<BarCodeResponse>>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        ArrayList<String> results = new ArrayList<>();
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            ArrayList<BarCodeResponse> barCodeResponses = response.body().getResponse();
                            // Both branches store the list, which may be empty, and clear the
                            // answer; with an empty list the dropdown does not open.
                            if (barCodeResponses != null && barCodeResponses.size() > 0) {
                                for (BarCodeResponse barCodeResponse : barCodeResponses) {
                                    results.add(barCodeResponse.getBarcode_answer());
                                }
                                scannerModelQuestion.setBarCodeList(results);
                                scannerModelQuestion.setAnswer("");
                                adapter.notifyItemChanged(mAdapterPosition);
                            } else {
                                scannerModelQuestion.setBarCodeList(results);
                                scannerModelQuestion.setAnswer("");
                                adapter.notifyItemChanged(mAdapterPosition);
                            }

                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            // An "invalid" status opens the session-expired dialog. Any other
                            // non-empty, non-success status changes nothing.
                            BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, response.body().getMessage());
                        }

                    } else {
                        // A null body or an empty status clears the answer without touching the
                        // barcode list.
                        scannerModelQuestion.setAnswer("");
                        adapter.notifyItemChanged(mAdapterPosition);
                    }

                } else {
                    // As in the other requests, only a 403 error body is inspected for an
                    // "invalid" status.
                    if (response.code() == 403) {
                        try {
                            JSONObject object = new JSONObject(response.errorBody().string());
                            if (object.getString("status").equalsIgnoreCase("invalid")) {
                                BaseActivity.sessionExpireDialog(SubFormViaFormQuestionListActivity.this, object.getString("message"));
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<BarCodeResponse>>> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Removes focus from whichever view currently holds it. Most adapter callbacks call this
     * before changing a model.
     */
    private void clearFocus() {
        View view = getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
    }
}
