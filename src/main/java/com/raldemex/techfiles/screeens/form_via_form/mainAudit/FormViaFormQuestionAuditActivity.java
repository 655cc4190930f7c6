/*
 * Runs one section of a form-via-form audit. getQuestions fetches the form, updateQuestionsList
 * turns each section into a first repeat of copied questions, puts back a saved draft or
 * unfinished session, and hands the list to sectionAdapter; its rows call back through the
 * IFvFSectionClickListener methods. Those callbacks write answers onto the question models, redraw
 * the row and recount progress through the static updateQuestionFillProgress, which the adapters
 * can also call. The static fields (binding, adapter, other_data, the level picks and the
 * signature) are shared with those adapters and reset in onCreate. Submit posts to the server and
 * falls back to the offline queue when the call fails; draft writes a local draft; either way the
 * session row is removed, while onPause otherwise saves one.
 */
package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.BluetoothActivity;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.database.DraftDataModel;
import com.raldemex.techfiles.database.SessionDataModel;
import com.raldemex.techfiles.databinding.ActivityFvfQuestionAuditBinding;
import com.raldemex.techfiles.interfaces.main.IFvFSectionClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.audit_check_sheet.AreaModel;
import com.raldemex.techfiles.model.audit_check_sheet.PlantModel;
import com.raldemex.techfiles.model.audit_check_sheet.SiteModel;
import com.raldemex.techfiles.model.fvf.FvfMainResourcesItem;
import com.raldemex.techfiles.model.fvf.FvfMainSubResourcesItem;
import com.raldemex.techfiles.model.fvf.fetch_quantity.FetchQuantity;
import com.raldemex.techfiles.model.fvf.question.AnswerData;
import com.raldemex.techfiles.model.fvf.question.MainFVFMainQuestionFormModel;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.question.MainFieldOptionsItem;
import com.raldemex.techfiles.model.fvf.question.MainOptionQuestionsModel;
import com.raldemex.techfiles.model.fvf.question.MainRecord;
import com.raldemex.techfiles.model.fvf.question.MainSectionData;
import com.raldemex.techfiles.model.FvfAuditModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.qr_scanner.QRScannerActivity;
import com.raldemex.techfiles.utils.AppConstant;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.SignatureView;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills and submits one form-via-form audit: loads the form's sections and questions, shows them
 * through FormViaFormSectionAdapter (one FormViaFormQuestionAdapter per repeat of a section),
 * handles the row callbacks, then submits the answers, saves them as a local draft, or queues
 * them offline when the server cannot be reached.
 */
public class FormViaFormQuestionAuditActivity extends BaseActivity implements IFvFSectionClickListener {

    /**
     * Section position of the nested adapter that last raised an event; rows reset it to -1.
     */
    public static int outerAdapterPosition = -1;
    /**
     * Public so the adapters can read it; in this class only onItemClick writes it, and unlike
     * outerAdapterPosition onCreate does not reset it.
     */
    public static int mAdapterPosition = -1;
    /**
     * The loaded form's other_data. onCreate replaces it with an empty instance, so a new screen
     * never reads the flags of the form shown before until its own response arrives.
     */
    public static MainFVFMainQuestionFormModel.OtherData mOtherData = new MainFVFMainQuestionFormModel.OtherData();
    /**
     * Static so the adapters and updateQuestionFillProgress can reach it; onDestroy sets it to
     * null only when this screen's binding is still the static one.
     */
    public static FormViaFormSectionAdapter sectionAdapter;
    /**
     * Static copy of binding for the static helpers: infraLabels, infraLists and
     * updateQuestionFillProgress all read views through it, so they need a live screen.
     */
    private static ActivityFvfQuestionAuditBinding mBinding;
    /* The form-level picks of other_data by level, and the signature: counted by updateQuestionFillProgress. */
    private static final int SITE = 0, PLANT = 1, AREA = 2, RESOURCE = 3, SUB_RESOURCE = 4;
    /**
     * One picked id per level, indexed by the SITE to SUB_RESOURCE constants; "" means nothing is
     * picked. The array is final but its entries change on every pick.
     */
    private static final String[] mInfraIDs = {"", "", "", "", ""};
    /**
     * The file the signature pad last saved; null when nothing was drawn or the pad was cleared.
     * It is both sent as a multipart part and stored as a path.
     */
    private static File mSignatureFile;
    /* The serial port profile that reader devices answer on. */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * This screen's own binding; onDestroy compares it with mBinding to tell whether the statics
     * still belong to this screen.
     */
    private ActivityFvfQuestionAuditBinding binding;
    /**
     * Reads and writes the draft, offline-queue and session tables used below.
     */
    private final DatabaseHelper mDatabaseHelper = new DatabaseHelper(this);
    /**
     * The sections shown. Each holds a list of repeats (getListOfQuestionList), and each repeat is
     * a list of question copies with their own answers.
     */
    private final ArrayList<MainSectionData> mSectionList = new ArrayList<>();
    /**
     * Taken when the activity object is created, so getDuration counts from then, including the
     * load time and any time spent paused.
     */
    private final long startTime = System.currentTimeMillis();

    /* The row an image, document, voice or scan result goes back to. */
    private FormViaFormQuestionAdapter selectedAdapter;
    /**
     * The question a picked file, spoken text, scan or device reading is written to; null when the
     * target is an option question.
     */
    private MainFVFModelQuestion selectedQuestion;
    /**
     * Set for option-question images and voice; when non-null, uploads write to it instead of
     * selectedQuestion.
     */
    private MainOptionQuestionsModel selectedOptionQuestion;
    /**
     * The row position inside selectedAdapter that refreshRow redraws.
     */
    private int selectedPosition;
    /**
     * Set before the picker opens; chooses the document or image upload when the result comes
     * back.
     */
    private boolean isDocumentSelect;
    /* The picked file answers the question itself (a MultipleImage or Attachment question), not its extra images or documents. */
    private boolean isMainAnswer;
    /* Submitted, queued or saved as a draft: nothing is left to keep in the session table. */
    private boolean isDone;
    /**
     * The remark text the row held when remark voice input started; spoken words are appended to
     * it, not to the stored remark.
     */
    private String remarkValue;
    /**
     * All six are registered in onCreate, before the activity starts, as the Activity Result API
     * requires.
     */
    private ActivityResultLauncher<Intent> pickFileLauncher, speakLauncher, remarkSpeakLauncher, answerSpeakLauncher, scanLauncher, bluetoothLauncher;
    /**
     * The last responsibility list fetched; each fetch replaces it.
     */
    private ArrayList<ResponsibilityModel.Root> mResponsibilityList = new ArrayList<>();
    /**
     * Created on the first RFID scan and freed in onDestroy.
     */
    private RFIDWithUHFUART mReader;

    /**
     * Packs every argument as an extra; all of them but appLabels are strings read back through
     * extra(), which turns a missing key into "".
     */
    public static Intent getStartAppLabelIntent(Context context, String moduleId, String formId, String sectionId, String mainAuditId,
                                                String linkedMainAuditId, String qrId, String areaQrCodeId, String ncId, String scheduleId,
                                                String linkedFormId, String isClosureForm, String resourceId, String moduleName, String moduleType,
                                                String areaId, String alarmNotificationId, String alarmType, AppLabels appLabels,
                                                String formUniqueNumber, String isExpendableMainForm, String isDraft, String isEdit,
                                                String isReAudit, String referenceAnswerId, String isFromMyForm, String ncAuditId,
                                                String ncFormId, String fvfAnswerId) {
        // These keys are the ones extra() and the getters read; renaming one here needs the same
        // change where it is read.
        return new Intent(context, FormViaFormQuestionAuditActivity.class)
                .putExtra("module_id", moduleId)
                .putExtra("EXTRA_FVF_ID", formId)
                .putExtra("EXTRA_FVF_SECTION_ID", sectionId)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mainAuditId)
                .putExtra(AppConstant.EXTRA_LINKED_AUDIT_ID, linkedMainAuditId)
                .putExtra("EXTRA_FVF_QR_ID", qrId)
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", areaQrCodeId)
                .putExtra("EXTRA_NC_ID", ncId)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", scheduleId)
                .putExtra(AppConstant.EXTRA_LINKED_FORM_ID, linkedFormId)
                .putExtra("EXTRA_IS_CLOSURE_FORM", isClosureForm)
                .putExtra("RESOURCE_ID", resourceId)
                .putExtra("EXTRA_MODULE_NAME", moduleName)
                .putExtra("EXTRA_MODULE_TYPE", moduleType)
                .putExtra("EXTRA_AREA_ID", areaId)
                .putExtra("EXTRA_ALARM_NOTIFICATION_ID", alarmNotificationId)
                .putExtra("EXTRA_ALARM_TYPE", alarmType)
                .putExtra("App_Labels", appLabels)
                .putExtra("EXTRA_FORM_UNIQUE_NUMBER", formUniqueNumber)
                .putExtra("EXTRA_IS_EXPENDABLE_MAIN_FORM", isExpendableMainForm)
                .putExtra("EXTRA_IS_DRAFT", isDraft)
                .putExtra("EXTRA_IS_EDIT", isEdit)
                .putExtra("EXTRA_IS_RE_AUDIT", isReAudit)
                .putExtra("EXTRA_REFERENCE_ANSWER_ID", referenceAnswerId)
                .putExtra("EXTRA_IS_FROM_MY_FORM", isFromMyForm)
                .putExtra("EXTRA_NC_AUDIT_ID", ncAuditId)
                .putExtra("EXTRA_NC_FORM_ID", ncFormId)
                .putExtra("EXTRA_FVF_ANSWER_ID", fvfAnswerId);
    }

    /**
     * Same as the other form with one more flag after isReAudit: the audit is re-submitted.
     */
    public static Intent getStartAppLabelIntent(Context context, String moduleId, String formId, String sectionId, String mainAuditId,
                                                String linkedMainAuditId, String qrId, String areaQrCodeId, String ncId, String scheduleId,
                                                String linkedFormId, String isClosureForm, String resourceId, String moduleName, String moduleType,
                                                String areaId, String alarmNotificationId, String alarmType, AppLabels appLabels,
                                                String formUniqueNumber, String isExpendableMainForm, String isDraft, String isEdit,
                                                String isReAudit, String isReSubmit, String referenceAnswerId, String isFromMyForm,
                                                String ncAuditId, String ncFormId, String fvfAnswerId) {
        // Delegates so the extras stay in one place and only adds the re-submit flag.
        return getStartAppLabelIntent(context, moduleId, formId, sectionId, mainAuditId, linkedMainAuditId, qrId, areaQrCodeId, ncId,
                scheduleId, linkedFormId, isClosureForm, resourceId, moduleName, moduleType, areaId, alarmNotificationId, alarmType,
                appLabels, formUniqueNumber, isExpendableMainForm, isDraft, isEdit, isReAudit, referenceAnswerId, isFromMyForm,
                ncAuditId, ncFormId, fvfAnswerId)
                .putExtra("EXTRA_IS_RE_SUBMIT", isReSubmit);
    }

    /**
     * Opens a section of an audit from the section list's "my activity" path.
     */
    public static Intent getStartAppLabelIntentFromActivity(Context context, String moduleId, String formId, String sectionId,
                                                            String mainAuditId, String linkedMainAuditId, String qrId, String areaQrCodeId,
                                                            String ncId, String scheduleId, String linkedFormId, String isClosureForm,
                                                            String resourceId, String moduleName, String moduleType, String areaId,
                                                            String alarmNotificationId, String alarmType, AppLabels appLabels,
                                                            String formUniqueNumber, String isExpendableMainForm, String isFromActivity,
                                                            String referenceAnswerId, String ncAuditId, String ncFormId, String fvfAnswerId) {
        // Passes "0" for the draft, edit, re-audit and my-form flags; since updateQuestionsList
        // restores a draft only when EXTRA_IS_DRAFT is "1", a screen opened this way looks only
        // for an unfinished session.
        return getStartAppLabelIntent(context, moduleId, formId, sectionId, mainAuditId, linkedMainAuditId, qrId, areaQrCodeId, ncId,
                scheduleId, linkedFormId, isClosureForm, resourceId, moduleName, moduleType, areaId, alarmNotificationId, alarmType,
                appLabels, formUniqueNumber, isExpendableMainForm, "0", "0", "0", referenceAnswerId, "0",
                ncAuditId, ncFormId, fvfAnswerId)
                .putExtra("EXTRA_IS_FROM_ACTIVITY", isFromActivity);
    }

    /**
     * Edits a secondary form of an audit; editFormId is the secondary form being edited.
     */
    public static Intent getStartAppLabelIntentForSecondaryEdit(Context context, String moduleId, String formId, String sectionId,
                                                                String mainAuditId, String linkedMainAuditId, String qrId, String areaQrCodeId,
                                                                String ncId, String scheduleId, String linkedFormId, String isClosureForm,
                                                                String resourceId, String moduleName, String moduleType, String areaId,
                                                                String alarmNotificationId, String alarmType, AppLabels appLabels,
                                                                String formUniqueNumber, String isExpendableMainForm, String isDraft,
                                                                String isEdit, String isReAudit, String referenceAnswerId, String isFromMyForm,
                                                                String ncAuditId, String ncFormId, String fvfAnswerId, String editFormId) {
        // Adds EXTRA_EDIT_FORM_ID on top of the full set of extras.
        return getStartAppLabelIntent(context, moduleId, formId, sectionId, mainAuditId, linkedMainAuditId, qrId, areaQrCodeId, ncId,
                scheduleId, linkedFormId, isClosureForm, resourceId, moduleName, moduleType, areaId, alarmNotificationId, alarmType,
                appLabels, formUniqueNumber, isExpendableMainForm, isDraft, isEdit, isReAudit, referenceAnswerId, isFromMyForm,
                ncAuditId, ncFormId, fvfAnswerId)
                .putExtra("EXTRA_EDIT_FORM_ID", editFormId);
    }

    /**
     * A missing extra reads as "", so request parameters, database rows and equals calls never get
     * null.
     */
    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    private String getModuleID() {
        return extra("module_id");
    }

    private String getFormID() {
        return extra("EXTRA_FVF_ID");
    }

    private String getSectionID() {
        return extra("EXTRA_FVF_SECTION_ID");
    }

    /**
     * Besides going into every request, this id decides whether a saved session belongs to this
     * audit when answers are restored.
     */
    private String getMainAuditID() {
        return extra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    private String getLinkedMainAuditID() {
        return extra(AppConstant.EXTRA_LINKED_AUDIT_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fvf_question_audit);
        // The static copy lets the static helpers and the adapters reach the views.
        mBinding = binding;
        // The static state outlives any one screen, so it is reset here before anything reads it:
        // position, other_data, the level picks and the signature.
        outerAdapterPosition = -1;
        mOtherData = new MainFVFMainQuestionFormModel.OtherData();
        Arrays.fill(mInfraIDs, "");
        mSignatureFile = null;

        // The module name stands as the title until the form's own name arrives with the
        // questions.
        binding.toolbar.tvTitleToolbar.setText(extra("EXTRA_MODULE_NAME"));
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> finish());
        // Both stay hidden until other_data asks for a signature or for form-level fields.
        binding.rlSignaturePad.setVisibility(View.GONE);
        binding.llInfraSection.setVisibility(View.GONE);

        // The adapter starts with the still-empty section list; updateQuestionsList fills that
        // list and notifies the adapter.
        sectionAdapter = new FormViaFormSectionAdapter(this, this, binding.nestedScrollMainView, 0, this);
        sectionAdapter.updateList(mSectionList);
        // The list sits inside nestedScrollMainView, so its own nested scrolling is turned off and
        // the outer view does the scrolling.
        binding.rvQuestions.setNestedScrollingEnabled(false);
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQuestions.setAdapter(sectionAdapter);

        binding.btnCancel.setOnClickListener(v -> finish());
        // Submit and draft share submitData; the flag skips the checks and sends the answers to
        // saveDraft instead of the server.
        binding.btnSubmit.setOnClickListener(v -> submitData(false));
        binding.btnDraft.setOnClickListener(v -> submitData(true));
        binding.btnPreview.setOnClickListener(v -> showPreview());
        binding.rlSignaturePad.setOnClickListener(v -> showSignaturePad());
        binding.edtProxyDate.setOnClickListener(v -> pickProxyDate());
        // A device chosen in the device list is read at once.
        bluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && selectedQuestion != null) {
                onBluetoothReadingClick(selectedAdapter, selectedQuestion, selectedPosition);
            }
        });

        // The picker hands back the chosen file under "result_image_path"; isDocumentSelect, set
        // before the picker opened, picks the upload endpoint.
        pickFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                uploadFile(result.getData().getStringExtra("result_image_path"), isDocumentSelect);
            }
        });
        // Spoken text is appended after a space to the answer already typed: "pump ok" plus "no
        // leak" gives "pump ok no leak"; an empty answer just takes the text.
        speakLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            String text = getSpokenText(result);
            if (text != null) {
                AnswerData answerData = selectedQuestion.getAnswerData();
                answerData.setAnswer(TextUtils.isEmpty(answerData.getAnswer()) ? text : answerData.getAnswer() + " " + text);
                refreshRow();
            }
        });
        // The remark is rebuilt from remarkValue, the row's remark text at the time the voice
        // input started, with the spoken words after a space.
        remarkSpeakLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            String text = getSpokenText(result);
            if (text != null) {
                selectedQuestion.getAnswerData().setAnswerRemark(TextUtils.isEmpty(remarkValue) ? text : remarkValue + " " + text);
                refreshRow();
            }
        });
        // Same appending rule, but on the answer of the option question chosen in
        // onAnswerVoiceRecognizeClick.
        answerSpeakLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            String text = getSpokenText(result);
            if (text != null) {
                String answer = selectedOptionQuestion.getOptionalAnswerData().getAnswer();
                selectedOptionQuestion.getOptionalAnswerData().setAnswer(TextUtils.isEmpty(answer) ? text : answer + " " + text);
                refreshRow();
            }
        });
        // The scanner returns its text under "keyName"; unlike voice input it replaces the answer
        // rather than appending to it.
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                selectedQuestion.getAnswerData().setAnswer(result.getData().getStringExtra("keyName"));
                refreshRow();
            }
        });

        // Fetched last, once the launchers are registered and the adapter is attached, so the
        // response always finds both.
        getQuestions();
    }

    /**
     * Returns null on cancel, on no data or on an empty result list; otherwise the first entry of
     * the recognizer's list.
     */
    private String getSpokenText(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) return null;
        ArrayList<String> list = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * Redraws only the remembered row when an adapter is known, otherwise the whole section list,
     * and recounts progress either way.
     */
    private void refreshRow() {
        if (selectedAdapter != null) {
            selectedAdapter.notifyItemChanged(selectedPosition);
        } else {
            sectionAdapter.notifyDataSetChanged();
        }
        updateQuestionFillProgress(false);
    }

    /**
     * Every id comes from the intent extras, so an absent one is sent as "".
     */
    private void getQuestions() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("module_id", getModuleID());
        params.put("fvf_main_form_id", getFormID());
        params.put("fvf_section_id", getSectionID());
        params.put("fvf_main_audit_id", getMainAuditID());
        params.put("fvf_qrcode_id", extra("EXTRA_FVF_QR_ID"));
        params.put("fvf_areaqrcode_id", extra("EXTRA_FVF_AREA_QR_CODE_ID"));
        params.put("linked_mainaudit_id", getLinkedMainAuditID());
        params.put("nc_id", extra("EXTRA_NC_ID"));
        showLoading();
        ApiClient.getApiInterface().getFVFMainSectionWiseQuestionV3(AppUtils.getUserAuthToken(this), params)
                .enqueue(new Callback<BaseResponse<MainFVFMainQuestionFormModel>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<MainFVFMainQuestionFormModel>> call, Response<BaseResponse<MainFVFMainQuestionFormModel>> response) {
                        // model stays null on an HTTP error, a non-success status or an expired
                        // session; updateQuestionsList still runs with it, so the screen shows its
                        // no-record state.
                        hideLoading();
                        MainFVFMainQuestionFormModel model = null;
                        if (response.isSuccessful() && response.body() != null) {
                            if (ApiClient.SUCCESS.equalsIgnoreCase(response.body().getStatus())) {
                                model = response.body().getResponse();
                            } else if (ApiClient.INVALID.equalsIgnoreCase(response.body().getStatus())) {
                                BaseActivity.sessionExpireDialog(FormViaFormQuestionAuditActivity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                        updateQuestionsList(model);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<MainFVFMainQuestionFormModel>> call, Throwable t) {
                        hideLoading();
                        showToast(t.getMessage());
                        // A network failure takes the same path, with the error text shown first.
                        updateQuestionsList(null);
                    }
                });
    }

    /**
     * Builds the screen from a response, or from null when the load failed, then restores saved
     * answers and recounts.
     */
    private void updateQuestionsList(MainFVFMainQuestionFormModel model) {
        // Cleared first so a second call never duplicates sections.
        mSectionList.clear();
        // other_data is applied only when present; otherwise mOtherData keeps the empty instance
        // set in onCreate and the form-level fields stay hidden.
        if (model != null && model.getOtherData() != null) {
            mOtherData = model.getOtherData();
            binding.txtFormName.setText(mOtherData.getFvfMainFormName());
            binding.toolbar.tvTitleToolbar.setText(mOtherData.getFvfMainFormName());
            binding.tvFormResource.setText(mOtherData.getFormResource());
            binding.tvFormMaterial.setText(mOtherData.getFormMaterial());
            binding.llFormResource.setVisibility(TextUtils.isEmpty(mOtherData.getFormResource()) ? View.GONE : View.VISIBLE);
            binding.llFormMaterial.setVisibility(TextUtils.isEmpty(mOtherData.getFormMaterial()) ? View.GONE : View.VISIBLE);
            // The card is hidden only when both resource and material are empty.
            binding.cardFormData.setVisibility(TextUtils.isEmpty(mOtherData.getFormResource())
                    && TextUtils.isEmpty(mOtherData.getFormMaterial()) ? View.GONE : View.VISIBLE);
            // The hide-submit flag hides the buttons here; the empty check further down may hide
            // them as well but never shows them again.
            binding.llButton.setVisibility(mOtherData.isHideSubmitAction() ? View.GONE : View.VISIBLE);
            showFormFields();
        }
        if (model != null && model.getSectionData() != null) {
            // Sections without question data are dropped. Each kept section gets one repeat before
            // restoring, because restoreAnswers fills existing repeats and only adds the ones past
            // them.
            for (MainSectionData section : model.getSectionData()) {
                if (section.getQuestionData() == null) continue;
                section.getListOfQuestionList().add(newQuestionGroup(section));
                mSectionList.add(section);
            }
        }
        // A draft is looked up by user, module, form and main audit id; without the draft flag an
        // unfinished session is used instead.
        if ("1".equals(extra("EXTRA_IS_DRAFT"))) {
            DraftDataModel draft = mDatabaseHelper.getAssetsDraftFromUserID(AppUtils.getUserID(this), getModuleID(), getFormID(), getMainAuditID());
            if (draft != null && draft.getForm_json() != null) {
                restoreAnswers(draft.getForm_json());
            }
        } else {
            // The same audit of this form left unfinished: its answers come back.
            SessionDataModel session = mDatabaseHelper.getAssetsMySessionFrom(AppUtils.getUserID(this), getModuleID(), getFormID());
            // Sessions are stored per user, module and form, so the main audit id is compared to
            // keep answers from another audit of the same form off this one.
            if (session != null && session.getForm_json() != null && getMainAuditID().equals(nonNull(session.getMain_audit_id()))) {
                restoreAnswers(session.getForm_json());
            }
        }
        boolean isEmpty = mSectionList.isEmpty();
        binding.viewNoRecord.llNoRecord.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.rvQuestions.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // When sections exist the buttons keep whatever visibility the hide-submit flag gave them.
        binding.llButton.setVisibility(isEmpty ? View.GONE : binding.llButton.getVisibility());
        sectionAdapter.notifyDataSetChanged();
        // Recounts after restoring, so restored answers show in the counter at once.
        updateQuestionFillProgress(false);
    }

    /* ---------------------------- form-level fields of other_data ---------------------------- */

    private static TextView[] infraLabels() {
        // Both arrays follow the SITE to SUB_RESOURCE order, so a level constant indexes them
        // directly; built on each call from mBinding, which must be set.
        return new TextView[]{mBinding.tvSite, mBinding.tvPlant, mBinding.tvArea, mBinding.tvResourceQuestion, mBinding.tvSubResourceQuestion};
    }

    private static TextView[] infraLists() {
        return new TextView[]{mBinding.tvSiteList, mBinding.tvPlantList, mBinding.tvAreaList, mBinding.tvResourceQuestionAns, mBinding.tvSubResourceQuestionAns};
    }

    /**
     * Which levels other_data asks for, in the same order as the constants; isInfraShown(PLANT),
     * for instance, reads isCheckSheetPlant.
     */
    private static boolean isInfraShown(int level) {
        return new boolean[]{mOtherData.isCheckSheetSite(), mOtherData.isCheckSheetPlant(), mOtherData.isCheckSheetArea(),
                mOtherData.isFVFMainResource(), mOtherData.isFVFMainSubResource()}[level];
    }

    /**
     * Shows what other_data asks for, as FormViaFormQuestionListActivity does: the signature pad,
     * and the site, plant, area, resource, sub-resource and proxy date fields. A level's list
     * loads at once when the level above it is not asked, otherwise once that level is picked.
     */
    private void showFormFields() {
        // The pad shows only when the form asks for a signature; updateQuestionFillProgress then
        // counts it.
        binding.rlSignaturePad.setVisibility(mOtherData.isSignature() ? View.VISIBLE : View.GONE);
        MainFVFMainQuestionFormModel.OtherData.Infra_lavel label = mOtherData.getInfra_label();
        // Level names by index: the first three come from infra_label, the resource and
        // sub-resource ones are question texts from other_data.
        String[] names = {label.getSite(), label.getPlant(), label.getArea(), mOtherData.getFvfMainResourceQuestion(),
                mOtherData.getFvf_main_subresource_question()};
        // The proxy date alone is enough to show the section, even with no level asked.
        boolean isAnyShown = mOtherData.isFVFProxyDate();
        for (int level = SITE; level <= SUB_RESOURCE; level++) {
            int visibility = isInfraShown(level) ? View.VISIBLE : View.GONE;
            infraLabels()[level].setVisibility(visibility);
            infraLabels()[level].setText(names[level]);
            infraLists()[level].setVisibility(visibility);
            // Each list starts with the placeholder "Select " plus the level name; a null name
            // gives just "Select ".
            infraLists()[level].setText("Select " + nonNull(names[level]));
            isAnyShown |= isInfraShown(level);
        }
        // The line and SKU fields are always hidden on this screen.
        binding.tvLine.setVisibility(View.GONE);
        binding.tvLineList.setVisibility(View.GONE);
        binding.tvSkuQuestion.setVisibility(View.GONE);
        binding.tvSku.setVisibility(View.GONE);
        binding.tilProxyDate.setVisibility(mOtherData.isFVFProxyDate() ? View.VISIBLE : View.GONE);
        binding.tilProxyDate.setHint(mOtherData.getFvf_main_proxydate_question());
        binding.llSelectors.setVisibility(isAnyShown ? View.VISIBLE : View.GONE);
        binding.llInfraSection.setVisibility(isAnyShown ? View.VISIBLE : View.GONE);
        // First loads: site whenever it is asked, and any lower level whose level above is not
        // asked, with "" as parent; with only area and resource asked, area loads at once with an
        // empty plant id and resource waits for an area pick.
        for (int level = SITE; level <= SUB_RESOURCE; level++) {
            if (isInfraShown(level) && (level == SITE || !isInfraShown(level - 1))) loadInfra(level, "");
        }
    }

    /**
     * Pulls an id or a name out of a list item, so loadPicks can handle the five model types
     * alike.
     */
    private interface Field<T> {
        String of(T item);
    }

    /**
     * Loads one level's list for the pick above it. A form opened by an area QR code takes its
     * site, plant and area from infra_data.
     */
    private void loadInfra(int level, String parentId) {
        // Lists that come with the form when it was opened by an area QR code.
        MainFVFMainQuestionFormModel.OtherData.InfraData infra = mOtherData.getInfraData();
        // With an area QR code, site, plant and area are taken from the first entry of each
        // infra_data list with no request; an empty or absent list leaves that level unpicked.
        // Each pick then starts the next level, chaining site to plant to area.
        if (mOtherData.isAreaQrScanned() && infra != null && level <= AREA) {
            if (level == SITE && infra.getSiteList() != null && !infra.getSiteList().isEmpty()) {
                pickInfra(level, infra.getSiteList().get(0).getSiteId(), infra.getSiteList().get(0).getSiteName());
            } else if (level == PLANT && infra.getPlantList() != null && !infra.getPlantList().isEmpty()) {
                pickInfra(level, infra.getPlantList().get(0).getPlantId(), infra.getPlantList().get(0).getPlantName());
            } else if (level == AREA && infra.getAreaList() != null && !infra.getAreaList().isEmpty()) {
                pickInfra(level, infra.getAreaList().get(0).getDepartmentId(), infra.getAreaList().get(0).getDepartmentName());
            }
            return;
        }
        // Common parameters; each level below site adds the parent id under its own key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("id", getFormID());
        map.put("type", "form_via_form_mainform");
        map.put("schedule_id", extra("EXTRA_FVF_SCHEDULE_ID"));
        String token = AppUtils.getUserAuthToken(this);
        // Site needs no parent; plant sends site_id, area plant_id, resource area_id, sub-resource
        // resource_id.
        if (level == SITE) {
            loadPicks(ApiClient.getApiInterface().fetchSiteList(token, map), level, SiteModel::getSiteId, SiteModel::getSiteName);
        } else if (level == PLANT) {
            map.put("site_id", parentId);
            loadPicks(ApiClient.getApiInterface().fetchPlantList(token, map), level, PlantModel::getPlantId, PlantModel::getPlantName);
        } else if (level == AREA) {
            map.put("plant_id", parentId);
            loadPicks(ApiClient.getApiInterface().fetchAreaList(token, map), level, AreaModel::getDepartmentId, AreaModel::getDepartmentName);
        } else if (level == RESOURCE) {
            map.put("area_id", parentId);
            loadPicks(ApiClient.getApiInterface().fetchResourceList(token, map), level, FvfMainResourcesItem::getResourceId, FvfMainResourcesItem::getResourceName);
        } else {
            map.put("resource_id", parentId);
            loadPicks(ApiClient.getApiInterface().fetchSubResourceList(token, map), level, FvfMainSubResourcesItem::getSubResourceId,
                    FvfMainSubResourcesItem::getSubResourceName);
        }
    }

    /** One entry is picked at once; from several, a tap on the field opens the picker. */
    private <T> void loadPicks(Call<BaseResponse<ArrayList<T>>> call, int level, Field<T> id, Field<T> name) {
        // Shows a level's list once it loads: one entry is picked at once, several make the field
        // open a search picker.
        showLoading();
        call.enqueue(new Callback<BaseResponse<ArrayList<T>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<T>>> call, Response<BaseResponse<ArrayList<T>>> response) {
                hideLoading();
                BaseResponse<ArrayList<T>> body = response.body();
                // A null body, null list or non-success status ends here: an expired session opens
                // its dialog, other statuses show their message, and a null body shows nothing.
                if (body == null || body.getResponse() == null || !ApiClient.SUCCESS.equalsIgnoreCase(body.getStatus())) {
                    if (body != null && ApiClient.INVALID.equalsIgnoreCase(body.getStatus())) {
                        BaseActivity.sessionExpireDialog(FormViaFormQuestionAuditActivity.this, body.getMessage());
                    } else if (body != null) {
                        BaseActivity.showDialog(FormViaFormQuestionAuditActivity.this, body.getMessage());
                    }
                    return;
                }
                // ids and names are parallel lists, so the picker's index reads both.
                ArrayList<String> ids = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                for (T item : body.getResponse()) {
                    ids.add(id.of(item));
                    names.add(name.of(item));
                }
                // A single entry is picked straight away and no click listener is set, so tapping
                // that field does nothing.
                if (ids.size() == 1) {
                    pickInfra(level, ids.get(0), names.get(0));
                    return;
                }
                // Each load replaces the field's listener; pickInfra removes the listeners of the
                // levels below a new pick, so a stale list can't be chosen.
                infraLists()[level].setOnClickListener(v -> new SingleSelectionDialog.Builder(FormViaFormQuestionAuditActivity.this,
                        "Select " + infraLabels()[level].getText())
                        .setTitle("")
                        .setContent(names)
                        .setColor(getResources().getColor(R.color.blue_app))
                        .setSelectedField(infraLists()[level].getText().toString())
                        .enableSearch(true, "Search")
                        .setTextColor(getResources().getColor(R.color.black_app))
                        .setListener(new SingleSelectionListener() {
                            @Override
                            public void onDialogItemSelected(String tag, int selectPosition, String value) {
                                pickInfra(level, ids.get(selectPosition), names.get(selectPosition));
                            }

                            @Override
                            public void onDialogError(String tag, String message) {
                            }
                        })
                        .build()
                        .show());
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<T>>> call, Throwable t) {
                // On failure the field keeps its placeholder and has no listener, so the level
                // stays unpicked until the level above is picked again.
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    /**
     * A pick clears the levels below it and loads the next level's list for it, and again the
     * list of a lower level whose level above is not asked.
     */
    private void pickInfra(int level, String id, String name) {
        // Stores the pick and shows its name.
        mInfraIDs[level] = id;
        infraLists()[level].setText(name);
        // A new pick empties every lower level: id, text and listener, so no lower pick can
        // outlive a change above it.
        for (int below = level + 1; below <= SUB_RESOURCE; below++) {
            mInfraIDs[below] = "";
            infraLists()[below].setText("Select " + infraLabels()[below].getText());
            infraLists()[below].setOnClickListener(null);
        }
        // Loads the level right below with the new id, and a lower level whose own upper level is
        // not asked with "". Picking a plant with area hidden and resource shown loads resource
        // with an empty area id.
        for (int below = level + 1; below <= SUB_RESOURCE; below++) {
            if (isInfraShown(below) && (below == level + 1 || !isInfraShown(below - 1))) loadInfra(below, below == level + 1 ? id : "");
        }
        // Recounts, since a pick can fill one counted field and empty the lower ones.
        updateQuestionFillProgress(false);
    }

    /**
     * Opens on today's date and writes the choice as yyyy-MM-dd; unlike the task target date there
     * is no lower limit.
     */
    private void pickProxyDate() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            calendar.set(year, month, day);
            binding.edtProxyDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime()));
            updateQuestionFillProgress(false);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The signature pad of FormViaFormQuestionListActivity: save keeps the drawn file, clear drops it. */
    private void showSignaturePad() {
        // Not cancelable, so only close, clear and save leave the dialog.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_signature_pad);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        LinearLayout content = dialog.findViewById(R.id.llSignaturePad);
        // The drawing view is built in code and added to the dialog's container at full size.
        SignatureView signatureView = new SignatureView(this, null);
        content.addView(signatureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.findViewById(R.id.icClose).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnClear).setOnClickListener(v -> setSignature(dialog, null));
        // getFileAndSave writes the drawing out and returns the file, which becomes the signature.
        dialog.findViewById(R.id.btnSave).setOnClickListener(v -> setSignature(dialog, signatureView.getFileAndSave(this, content)));
    }

    /**
     * Called by clear with null and by save with the saved file; the placeholder shows only when
     * there is no file, and the dialog closes either way.
     */
    private void setSignature(Dialog dialog, File file) {
        mSignatureFile = file;
        binding.tvPlaceHolder.setVisibility(file == null ? View.VISIBLE : View.GONE);
        Glide.with(this).load(file).into(binding.ivSignatureImage);
        dialog.dismiss();
        updateQuestionFillProgress(false);
    }

    /** The answers given so far, read-only, in FvfDialogMainPreviewAdapter. */
    private void showPreview() {
        // The preview reads mSectionList directly, so it shows the answers as they stand, repeats
        // included.
        NestedScrollView scrollView = new NestedScrollView(this);
        RecyclerView list = new RecyclerView(this);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new FvfDialogMainPreviewAdapter(this, scrollView, mSectionList));
        scrollView.addView(list);
        new AlertDialog.Builder(this)
                .setTitle(getFormName())
                .setView(scrollView)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * One repeat of a section: fresh copies of the section's questions, each with its own answer.
     */
    private ArrayList<MainFVFModelQuestion> newQuestionGroup(MainSectionData section) {
        // The Gson round trip makes a deep copy, so every repeat has its own AnswerData and option
        // selections; a shared instance would make an answer in one repeat appear in all.
        Gson gson = new Gson();
        ArrayList<MainFVFModelQuestion> group = new ArrayList<>();
        for (MainFVFModelQuestion question : section.getQuestionData()) {
            MainFVFModelQuestion copy = gson.fromJson(gson.toJson(question), MainFVFModelQuestion.class);
            // A null answer is replaced, because isAnswered and getAnswerJson call getAnswerData
            // without a null check.
            if (copy.getAnswerData() == null) copy.setAnswerData(new AnswerData());
            copy.setSectionID(section.getSectionId());
            copy.setSectionName(section.getSectionName());
            // Options start from their already-selected flag; the position is the last preselected
            // one, so with options a, b, c and b and c preselected it becomes 2, and with none it
            // stays -1.
            copy.setSelectAnswerPosition(-1);
            for (int i = 0; i < copy.getFieldOptions().size(); i++) {
                MainFieldOptionsItem option = copy.getFieldOptions().get(i);
                option.setSelected(option.isAlreadySelected());
                if (option.isSelected()) copy.setSelectAnswerPosition(i);
            }
            group.add(copy);
        }
        return group;
    }

    /**
     * Puts answers saved in a local draft (the same JSON the submit sends) back on the questions.
     */
    private void restoreAnswers(JSONArray formJson) {
        // Expects the getSectionsJson shape: an array of sections, each with fvf_section_id and
        // question_array, an array of repeats that are arrays of answers.
        try {
            for (int s = 0; s < formJson.length(); s++) {
                JSONObject sectionObject = formJson.getJSONObject(s);
                for (MainSectionData section : mSectionList) {
                    // Sections are matched by id; a saved section not on this screen is skipped.
                    if (!sectionObject.optString("fvf_section_id").equals(section.getSectionId())) continue;
                    JSONArray groups = sectionObject.getJSONArray("question_array");
                    for (int g = 0; g < groups.length(); g++) {
                        // Repeats are added until index g exists: a draft with three repeats on a
                        // screen holding one adds two new ones.
                        if (section.getListOfQuestionList().size() <= g) {
                            section.getListOfQuestionList().add(newQuestionGroup(section));
                        }
                        JSONArray answers = groups.getJSONArray(g);
                        // Answers are matched by field id; saved answers with unknown ids are
                        // ignored, and questions with no saved answer keep an empty one.
                        for (MainFVFModelQuestion question : section.getListOfQuestionList().get(g)) {
                            for (int a = 0; a < answers.length(); a++) {
                                JSONObject answer = answers.getJSONObject(a);
                                if (answer.optString("fvf_main_field_id").equals(question.getFvfMainFieldId())) {
                                    restoreAnswer(question, answer);
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed entry stops the restore there; answers already restored stay.
            e.printStackTrace();
        }
    }

    /**
     * optString gives "" for missing keys, so absent fields become "" rather than null.
     */
    private void restoreAnswer(MainFVFModelQuestion question, JSONObject answer) {
        AnswerData data = question.getAnswerData();
        // Flags were saved as "1" or "0" strings, so only "1" counts as set.
        data.setNA("1".equals(answer.optString("is_na")));
        data.setAnswer(answer.optString("answer"));
        data.setTime(answer.optString("answer_time"));
        data.setAnswerRemark(answer.optString("answer_remark"));
        data.setAnswerImage(answer.optString("audit_temp_image"));
        data.setAnswerImageUrl(answer.optString("audit_temp_image_url"));
        data.setAnswer_attachment(answer.optString("answer_attachment"));
        data.setAnswer_multiple_image_url(answer.optString("answer_multiple_image_url"));
        data.setAnswer_attachment_url(answer.optString("answer_attachment_url"));
        data.setAnswer_attachment_fileurl(answer.optString("answer_attachment_fileurl"));
        data.setAnswerImageMainLocalPath(answer.optString("local_path_main_image"));
        data.setAnswerImageLocalPath(answer.optString("local_path_image"));
        data.setAnswerDocumentLocalPath(answer.optString("local_path_document"));
        data.setAnswerEnableDocumentLocalPath(answer.optString("local_answer_enable_document"));
        data.setNcRemark(answer.optString("nc_remark"));
        data.setIsNcMarked("1".equals(answer.optString("is_nc_marked")));
        data.setIsImprovementMarked("1".equals(answer.optString("is_improvement_point")));
        data.setIsRepeatedNC("1".equals(answer.optString("is_repeated_nc")));
        data.setTaskResponsibilityId(answer.optString("task_responsibility_id"));
        data.setTaskTargetDate(answer.optString("task_target_date"));
        data.setLat_long(answer.optString("lat_long"));
        // Options are selected again from the saved option id; an empty id clears them all. The
        // position changes only when an option matches, otherwise it keeps the value
        // newQuestionGroup set.
        String optionId = answer.optString("fvf_main_field_option_id");
        data.setFvfMainFieldOptionId(optionId);
        for (int i = 0; i < question.getFieldOptions().size(); i++) {
            MainFieldOptionsItem option = question.getFieldOptions().get(i);
            option.setSelected(!TextUtils.isEmpty(optionId) && optionId.equals(option.getFvfMainFieldOptionId()));
            if (option.isSelected()) question.setSelectAnswerPosition(i);
        }
    }

    /**
     * Recounts answered questions over every section and repeat, and the form-level fields shown,
     * and shows the counter, the percentage and the bar. With isRequiredCheck true the unanswered
     * rows are also marked.
     */
    @SuppressLint("SetTextI18n")
    public static void updateQuestionFillProgress(boolean isRequiredCheck) {
        if (mBinding == null || sectionAdapter == null) return;
        int total = 0;
        int fill = 0;
        // The signature counts only while its pad is shown.
        if (mBinding.rlSignaturePad.getVisibility() == View.VISIBLE) {
            total++;
            if (mSignatureFile != null) fill++;
        }
        // A level counts only when the section is shown and its list is visible; it is filled once
        // its id is non-empty.
        boolean isInfraShown = mBinding.llInfraSection.getVisibility() == View.VISIBLE;
        for (int level = SITE; isInfraShown && level <= SUB_RESOURCE; level++) {
            if (infraLists()[level].getVisibility() != View.VISIBLE) continue;
            total++;
            if (!TextUtils.isEmpty(mInfraIDs[level])) fill++;
        }
        // The proxy date counts as filled once the field holds any text.
        if (isInfraShown && mBinding.tilProxyDate.getVisibility() == View.VISIBLE) {
            total++;
            if (mBinding.edtProxyDate.length() > 0) fill++;
        }
        // Reads the adapter's list, so it counts every repeat of every section on screen.
        for (MainSectionData section : sectionAdapter.getList()) {
            for (ArrayList<MainFVFModelQuestion> group : section.getListOfQuestionList()) {
                for (MainFVFModelQuestion question : group) {
                    // Questions that take no answer, and questions held by a process-terminating
                    // answer, count toward neither number.
                    if (ApiClient.NO_ANSWER_TYPE.equals(question.getFvfMainFieldType()) || question.isProcessTerminate()) {
                        continue;
                    }
                    total++;
                    if (isAnswered(question)) fill++;
                }
            }
        }
        // Integer division floors: 5 filled of 7 gives 71%. A total of 0 gives 0% rather than
        // dividing by zero.
        int percentage = total == 0 ? 0 : fill * 100 / total;
        mBinding.txtFill.setText(String.valueOf(fill));
        mBinding.txtTotal.setText(String.valueOf(total));
        mBinding.txtPercentage.setText(percentage + "%");
        mBinding.mHorizantalProgress.setMax(100);
        mBinding.mHorizantalProgress.setProgress(percentage);
        // Only the submit path passes true; updateIsRequired then makes the rows mark their
        // unanswered questions.
        if (isRequiredCheck) {
            sectionAdapter.updateIsRequired(true);
            sectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rule the submit check uses, so the counter and the check agree.
     */
    private static boolean isAnswered(MainFVFModelQuestion question) {
        AnswerData data = question.getAnswerData();
        // Not applicable counts as answered whatever the type.
        if (data.isNA()) return true;
        // A date-time needs both a date and a time; either alone is unanswered.
        if (ApiClient.DATE_TIME.equals(question.getFvfMainFieldType())) {
            return !TextUtils.isEmpty(data.getAnswer()) && !TextUtils.isEmpty(data.getTime());
        }
        // An Image question needs an uploaded image name; a local path alone does not count.
        if (ApiClient.IMAGE.equals(question.getFvfMainFieldType())) {
            return !TextUtils.isEmpty(data.getAnswerImage());
        }
        // Photos and files not uploaded yet count by their local paths, as the row's check does.
        if (ApiClient.MULTIPLE_IMAGE.equals(question.getFvfMainFieldType()) && !TextUtils.isEmpty(data.getAnswerImageMainLocalPath())) {
            return true;
        }
        if (ApiClient.ATTACHMENT.equals(question.getFvfMainFieldType()) && !TextUtils.isEmpty(data.getAnswerDocumentLocalPath())) {
            return true;
        }
        // Every other type is answered once its answer text is non-empty.
        return !TextUtils.isEmpty(data.getAnswer());
    }

    /**
     * Releases the questions that a process-terminating answer at (section, row, question) held:
     * the rest of that row and every later section.
     */
    public static void freeProcessTerminate(int sectionPosition, int rowIndex, int questionPosition) {
        setProcessTerminate(sectionPosition, rowIndex, questionPosition, false);
    }

    /**
     * Marks the questions after questionPosition in that one repeat and every question of every
     * later section. For section 1, repeat 0, question 2 of 5, that is questions 3 and 4 of that
     * repeat plus all of sections 2 onward; earlier questions, other repeats of the section and
     * earlier sections are untouched.
     */
    private static void setProcessTerminate(int sectionPosition, int rowIndex, int questionPosition, boolean terminate) {
        // A negative section position, such as the -1 the rows reset to, does nothing.
        if (sectionAdapter == null || sectionPosition < 0) return;
        ArrayList<MainSectionData> list = sectionAdapter.getList();
        ArrayList<MainFVFModelQuestion> row = list.get(sectionPosition).getListOfQuestionList().get(rowIndex);
        for (int q = questionPosition + 1; q < row.size(); q++) {
            row.get(q).setProcessTerminate(terminate);
        }
        for (int s = sectionPosition + 1; s < list.size(); s++) {
            for (ArrayList<MainFVFModelQuestion> group : list.get(s).getListOfQuestionList()) {
                for (MainFVFModelQuestion question : group) {
                    question.setProcessTerminate(terminate);
                }
            }
        }
    }

    /**
     * After an option is chosen: a process-terminating option holds the questions after it, any
     * other option releases them, and an option with is_parent_question loads the questions it
     * holds back.
     */
    private void applyOption(int sectionPosition, int rowIndex, int position, MainFVFModelQuestion question) {
        // A position outside the option list counts as no option chosen, which releases the
        // questions.
        int selected = question.getSelectAnswerPosition();
        boolean terminate = selected >= 0 && selected < question.getFieldOptions().size()
                && question.getFieldOptions().get(selected).isProcessTerminate();
        setProcessTerminate(sectionPosition, rowIndex, position, terminate);
        if (selected >= 0 && selected < question.getFieldOptions().size()) {
            MainFieldOptionsItem option = question.getFieldOptions().get(selected);
            // An option with held-back questions fetches them only once; the data-loaded flag
            // stops later selections from asking again.
            if (option.isParentQuestionView() && !option.isDataLoaded()) getHiddenQuestions(question, option);
        }
        // Redraws the whole list, since later sections may have changed.
        sectionAdapter.notifyDataSetChanged();
        updateQuestionFillProgress(false);
    }

    /** As EditFvfQuestionActivity does: the option's held-back questions come from hide-questions and show under it. */
    private void getHiddenQuestions(MainFVFModelQuestion question, MainFieldOptionsItem option) {
        // Set before the call so a second selection does not start another; a network failure
        // resets it so the next selection retries, while a non-success status leaves it set.
        option.setDataLoaded(true);
        // A question with no stored answer id sends "".
        ApiClient.getApiInterface().getMainHiddenQuestion(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                        nonNull(question.getAnswerData().getFvfMainAnsId()), question.getFvfMainFieldId(), option.getFvfMainFieldOptionId())
                .enqueue(new Callback<BaseResponse<MainRecord>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<MainRecord>> call, Response<BaseResponse<MainRecord>> response) {
                        if (response.body() != null && ApiClient.SUCCESS.equalsIgnoreCase(response.body().getStatus())
                                && response.body().getResponse() != null && response.body().getResponse().getRecords() != null) {
                            option.setOptionQuestions(response.body().getResponse().getRecords());
                            if (sectionAdapter != null) sectionAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<MainRecord>> call, Throwable t) {
                        option.setDataLoaded(false);
                    }
                });
    }

    /** Every section's answers, repeat by repeat, as the server, the offline queue, drafts and the session keep them. */
    private JSONArray getSectionsJson() throws JSONException {
        // One object per section holding its repeats as arrays of answer objects, in screen order;
        // restoreAnswers reads the same shape.
        JSONArray sections = new JSONArray();
        for (MainSectionData section : mSectionList) {
            JSONArray groups = new JSONArray();
            for (ArrayList<MainFVFModelQuestion> group : section.getListOfQuestionList()) {
                JSONArray answers = new JSONArray();
                for (MainFVFModelQuestion question : group) answers.put(getAnswerJson(question));
                groups.put(answers);
            }
            sections.put(new JSONObject().put("fvf_section_id", nonNull(section.getSectionId()))
                    .put("fvf_section_name", nonNull(section.getSectionName())).put("question_array", groups));
        }
        return sections;
    }

    /**
     * True when any counted question is unanswered, using the same skips as the progress counter.
     */
    private boolean hasEmptyAnswer() {
        for (MainSectionData section : mSectionList) {
            for (ArrayList<MainFVFModelQuestion> group : section.getListOfQuestionList()) {
                for (MainFVFModelQuestion question : group) {
                    if (!ApiClient.NO_ANSWER_TYPE.equals(question.getFvfMainFieldType())
                            && !question.isProcessTerminate() && !isAnswered(question)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The JSON is built first, so draft and submit send the same data; a JSONException ends the
     * call without any message.
     */
    private void submitData(boolean isDraft) {
        AppUtils.hideKeyboard(this);
        JSONArray sectionJsonArray;
        try {
            sectionJsonArray = getSectionsJson();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // A draft skips both checks, so a half-filled audit can be saved.
        if (isDraft) {
            saveDraft(sectionJsonArray);
            return;
        }
        // Questions are checked before the level picks, and the rows are marked so the user can
        // find the gaps.
        if (hasEmptyAnswer()) {
            updateQuestionFillProgress(true);
            showToast("Please fill all answers.");
            return;
        }
        // Only the first level that is asked but unpicked is named.
        for (int level = SITE; level <= SUB_RESOURCE; level++) {
            if (isInfraShown(level) && TextUtils.isEmpty(mInfraIDs[level])) {
                showToast("Please Select " + infraLabels()[level].getText());
                return;
            }
        }
        submitToServer(sectionJsonArray);
    }

    /**
     * Builds one answer under the keys the server, the offline queue, drafts and restoreAnswer
     * share.
     */
    private JSONObject getAnswerJson(MainFVFModelQuestion question) throws JSONException {
        AnswerData data = question.getAnswerData();
        JSONObject object = new JSONObject();
        object.put("fvf_main_field_id", question.getFvfMainFieldId());
        object.put("fvf_main_field_name", question.getFvfMainFieldName());
        object.put("fvf_main_field_type", question.getFvfMainFieldType());
        object.put("fvf_main_field_option_id", nonNull(data.getFvfMainFieldOptionId()));
        object.put("is_na", data.isNA() ? "1" : "0");
        String answer = nonNull(data.getAnswer());
        // For a checkbox question the names of the selected options replace the answer, joined by
        // ", ": "Loose" and "Worn" give "Loose, Worn"; with none selected the stored answer is
        // kept.
        if (ApiClient.CHECKBOX.equals(question.getFvfMainFieldType())) {
            ArrayList<String> names = new ArrayList<>();
            for (MainFieldOptionsItem option : question.getFieldOptions()) {
                if (option.isSelected()) names.add(option.getFvfMainFieldOptionName());
            }
            if (!names.isEmpty()) answer = TextUtils.join(", ", names);
        }
        object.put("answer", answer);
        object.put("answer_time", nonNull(data.getTime()));
        object.put("audit_temp_image", nonNull(data.getAnswerImage()));
        object.put("audit_temp_image_url", nonNull(data.getAnswerImageUrl()));
        object.put("answer_attachment", nonNull(data.getAnswer_attachment()));
        object.put("answer_multiple_image_url", nonNull(data.getAnswer_multiple_image_url()));
        object.put("answer_attachment_url", nonNull(data.getAnswer_attachment_url()));
        object.put("answer_attachment_fileurl", nonNull(data.getAnswer_attachment_fileurl()));
        // Files not uploaded yet, under the keys the offline queue uploads before it submits.
        object.put("local_path_main_image", nonNull(data.getAnswerImageMainLocalPath()));
        object.put("local_path_image", nonNull(data.getAnswerImageLocalPath()));
        object.put("local_path_document", nonNull(data.getAnswerDocumentLocalPath()));
        object.put("local_answer_enable_document", nonNull(data.getAnswerEnableDocumentLocalPath()));
        // The flags arrive as strings and are written as "1" or "0".
        boolean isNc = "1".equals(data.getIsNcMarked());
        object.put("is_nc_marked", isNc ? "1" : "0");
        object.put("is_nc_hold", "1".equals(data.getIs_nc_hold()) ? "1" : "0");
        object.put("is_improvement_point", "1".equals(data.getIsImprovementMarked()) ? "1" : "0");
        object.put("is_repeated_nc", "1".equals(data.getIsRepeatedNC()) ? "1" : "0");
        // The NC remark is sent only while the answer is marked NC.
        object.put("nc_remark", isNc ? nonNull(data.getNcRemark()) : "");
        object.put("task_responsibility_id", nonNull(data.getTaskResponsibilityId()));
        object.put("task_target_date", nonNull(data.getTaskTargetDate()));
        object.put("answer_remark", nonNull(data.getAnswerRemark()));
        object.put("lat_long", nonNull(data.getLat_long()));
        object.put("is_value", nonNull(data.getIsValue()));
        object.put("workflow_type", nonNull(question.getWorkflowType()));
        object.put("workflow_userids", nonNull(question.getWorkflowUserIDs()));
        // The schedule id is repeated in every answer.
        object.put("fvf_schedule_id", extra("EXTRA_FVF_SCHEDULE_ID"));
        // Only the held-back questions of selected options are sent; the others are left out.
        JSONArray optionArray = new JSONArray();
        for (MainFieldOptionsItem option : question.getFieldOptions()) {
            if (!option.isSelected() || option.getOptionQuestions() == null) continue;
            for (MainOptionQuestionsModel optionQuestion : option.getOptionQuestions()) {
                JSONObject optionObject = new JSONObject();
                optionObject.put("opt_question_id", optionQuestion.getOptQuestionId());
                optionObject.put("opt_question_name", optionQuestion.getOptQuestionName());
                optionObject.put("answer_type", optionQuestion.getAnswerType());
                // An option question without answer data sends "".
                optionObject.put("fvf_main_op_quest_answer", optionQuestion.getOptionalAnswerData() == null ? ""
                        : nonNull(optionQuestion.getOptionalAnswerData().getAnswer()));
                optionArray.put(optionObject);
            }
        }
        object.put("option_question_answer", optionArray);
        return object;
    }

    /**
     * Turns null into "" so JSON values and request bodies never hold null.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * Whole seconds since the activity was created, truncated: 95,400 ms gives "95".
     */
    private String getDuration() {
        return String.valueOf((System.currentTimeMillis() - startTime) / 1000);
    }

    /**
     * The pattern is day, full month name, year, then a 12-hour time with AM/PM.
     */
    private String getSaveDate() {
        return new SimpleDateFormat("dd MMMM, yyyy | hh:mm aaa", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /**
     * Falls back to the module name when the form name is empty.
     */
    private String getFormName() {
        return TextUtils.isEmpty(mOtherData.getFvfMainFormName()) ? extra("EXTRA_MODULE_NAME") : mOtherData.getFvfMainFormName();
    }

    /**
     * The form-level fields under the keys FormViaFormQuestionListActivity and OfflineFragment send
     * them; the resource the screen was opened for stands when the form asks for none.
     */
    private HashMap<String, String> getFormFields() {
        // Shared by submit, offline queue, draft and session, so all four store the same values.
        HashMap<String, String> fields = new HashMap<>();
        fields.put("site_id", mInfraIDs[SITE]);
        fields.put("plant_id", mInfraIDs[PLANT]);
        fields.put("area_id", mInfraIDs[AREA]);
        // A level's question text is sent only when that level is asked, otherwise "".
        fields.put("resource_question", isInfraShown(RESOURCE) ? nonNull(mOtherData.getFvfMainResourceQuestion()) : "");
        // The resource id falls back to the one the screen was opened for when none was picked.
        fields.put("resource_id", TextUtils.isEmpty(mInfraIDs[RESOURCE]) ? extra("RESOURCE_ID") : mInfraIDs[RESOURCE]);
        fields.put("subresource_question", isInfraShown(SUB_RESOURCE) ? nonNull(mOtherData.getFvf_main_subresource_question()) : "");
        fields.put("subresource_id", mInfraIDs[SUB_RESOURCE]);
        fields.put("proxydate_question", mOtherData.isFVFProxyDate() ? nonNull(mOtherData.getFvf_main_proxydate_question()) : "");
        // The proxy date is sent as the field's text, "" when never picked.
        fields.put("proxy_date", binding.edtProxyDate.getText().toString());
        return fields;
    }

    /**
     * "" when there is no signature file.
     */
    private String getSignaturePath() {
        return mSignatureFile == null ? "" : mSignatureFile.getAbsolutePath();
    }

    /**
     * Sends everything as multipart text parts plus an optional signature file.
     */
    private void submitToServer(JSONArray sectionJsonArray) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", ApiClient.createRequestBody(AppUtils.getUserID(this)));
        map.put("audit_duration", ApiClient.createRequestBody(getDuration()));
        map.put("fvf_main_form_id", ApiClient.createRequestBody(getFormID()));
        // All answers travel as one JSON string part.
        map.put("form_answer_json", ApiClient.createRequestBody(sectionJsonArray.toString()));
        map.put("module_id", ApiClient.createRequestBody(getModuleID()));
        map.put("fvf_section_id", ApiClient.createRequestBody(getSectionID()));
        map.put("fvf_main_audit_id", ApiClient.createRequestBody(getMainAuditID()));
        map.put("fvf_qrcode_id", ApiClient.createRequestBody(extra("EXTRA_FVF_QR_ID")));
        map.put("fvf_schedule_id", ApiClient.createRequestBody(extra("EXTRA_FVF_SCHEDULE_ID")));
        map.put("form_unique_number", ApiClient.createRequestBody(extra("EXTRA_FORM_UNIQUE_NUMBER")));
        map.put("form_resource", ApiClient.createRequestBody(nonNull(mOtherData.getFormResource())));
        map.put("form_material", ApiClient.createRequestBody(nonNull(mOtherData.getFormMaterial())));
        // The form-level fields are added under getFormFields' keys.
        for (Map.Entry<String, String> field : getFormFields().entrySet()) {
            map.put(field.getKey(), ApiClient.createRequestBody(field.getValue()));
        }
        map.put("nc_id", ApiClient.createRequestBody(extra("EXTRA_NC_ID")));
        // Alarm fields are sent only when the screen was opened for an alarm notification.
        if (!TextUtils.isEmpty(extra("EXTRA_ALARM_NOTIFICATION_ID"))) {
            map.put("alarm_notification_id", ApiClient.createRequestBody(extra("EXTRA_ALARM_NOTIFICATION_ID")));
            map.put("alarm_type", ApiClient.createRequestBody(extra("EXTRA_ALARM_TYPE")));
        }
        // A linked audit id makes this a secondary audit, flagged as such.
        if (!TextUtils.isEmpty(getLinkedMainAuditID())) {
            map.put("linked_mainaudit_id", ApiClient.createRequestBody(getLinkedMainAuditID()));
            map.put("is_secondary_audit", ApiClient.createRequestBody("1"));
        }
        // null when no signature was saved.
        MultipartBody.Part signature = mSignatureFile == null ? null : MultipartBody.Part.createFormData("auditor_signature",
                mSignatureFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), mSignatureFile));
        showLoading();
        ApiClient.getApiInterface().getSectionWiseFVFModelQuestionAnswerInsert(AppUtils.getUserAuthToken(this), map, signature)
                .enqueue(new Callback<BaseResponse<FvfAuditModel>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<FvfAuditModel>> call, Response<BaseResponse<FvfAuditModel>> response) {
                        hideLoading();
                        // An HTTP error or empty body only shows a toast; the screen stays and
                        // nothing is saved.
                        if (!response.isSuccessful() || response.body() == null) {
                            showToast(getString(R.string.fvf_submit_failed));
                            return;
                        }
                        BaseResponse<FvfAuditModel> body = response.body();
                        // On success the result carries the final-audited flag, the main audit id
                        // and the next section id back to the caller.
                        if (ApiClient.SUCCESS.equalsIgnoreCase(body.getStatus())) {
                            Intent intent = new Intent();
                            if (body.getResponse() != null) {
                                intent.putExtra("EXTRA_IS_FINAL_AUDITED", body.getResponse().getFinalAudited());
                                intent.putExtra("EXTRA_MAIN_AUDIT_ID", body.getResponse().getFvfMainAuditId());
                                intent.putExtra("EXTRA_FVF_SECTION_ID", body.getResponse().getNext_section_id());
                            }
                            // Ends the session before finishing, so the onPause that follows does
                            // not write it back.
                            endSession();
                            setResult(RESULT_OK, intent);
                            showToast(body.getMessage());
                            finish();
                        } else if (ApiClient.INVALID.equalsIgnoreCase(body.getStatus())) {
                            BaseActivity.sessionExpireDialog(FormViaFormQuestionAuditActivity.this, body.getMessage());
                        } else {
                            // Any other status shows the server's message and keeps the screen
                            // open.
                            BaseActivity.showDialog(FormViaFormQuestionAuditActivity.this, body.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<FvfAuditModel>> call, Throwable t) {
                        hideLoading();
                        // Only a failed call, with no response at all, sends the audit to the
                        // offline queue.
                        saveOffline(sectionJsonArray);
                    }
                });
    }

    /**
     * The server could not be reached: the answers go to the offline queue that the offline
     * screen submits later.
     */
    private void saveOffline(JSONArray sectionJsonArray) {
        HashMap<String, String> fields = getFormFields();
        // The same fields the server call sends, plus the save date and the signature path, in the
        // queue row.
        long id = mDatabaseHelper.insertAssetsModelData(AppUtils.getUserID(this), getFormName(), getFormID(), getDuration(),
                sectionJsonArray.toString(), getModuleID(), getSectionID(), getMainAuditID(), getLinkedMainAuditID(),
                extra("EXTRA_FVF_QR_ID"), nonNull(mOtherData.getFormResource()), nonNull(mOtherData.getFormMaterial()),
                extra("EXTRA_FVF_SCHEDULE_ID"), extra("EXTRA_FORM_UNIQUE_NUMBER"), extra("EXTRA_ALARM_NOTIFICATION_ID"),
                extra("EXTRA_ALARM_TYPE"), fields.get("site_id"), fields.get("plant_id"), fields.get("area_id"),
                fields.get("resource_question"), fields.get("resource_id"), fields.get("subresource_question"), fields.get("subresource_id"),
                fields.get("proxydate_question"), fields.get("proxy_date"), extra("EXTRA_NC_ID"),
                getSaveDate(), "", "", "", getSignaturePath(), "0", "");
        // An id of -1 is taken as a failed write: the screen stays and the session is kept.
        if (id == -1) {
            showToast(getString(R.string.fvf_submit_failed));
            return;
        }
        showToast(getString(R.string.fvf_saved_offline));
        endSession();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Writes the audit to the local draft table and closes the screen; the draft is found by user,
     * module, form and main audit id.
     */
    private void saveDraft(JSONArray sectionJsonArray) {
        HashMap<String, String> fields = getFormFields();
        String userId = AppUtils.getUserID(this);
        DraftDataModel draft = mDatabaseHelper.getAssetsDraftFromUserID(userId, getModuleID(), getFormID(), getMainAuditID());
        long id;
        if (draft != null) {
            // One draft holds every section of the audit: the sections not saved now stay.
            JSONArray saved = draft.getForm_json();
            for (int i = 0; saved != null && i < saved.length(); i++) {
                JSONObject section = saved.optJSONObject(i);
                if (section != null && !hasSection(sectionJsonArray, section.optString("fvf_section_id"))) {
                    sectionJsonArray.put(section);
                }
            }
            // An existing draft is updated under its own id instead of adding a second one.
            id = mDatabaseHelper.updateAssetsDraftModelData(String.valueOf(draft.getId()), userId, getFormName(), getFormID(),
                    getDuration(), sectionJsonArray.toString(), getModuleID(), getSectionID(), getMainAuditID(), getLinkedMainAuditID(),
                    extra("EXTRA_FVF_QR_ID"), nonNull(mOtherData.getFormResource()), nonNull(mOtherData.getFormMaterial()),
                    extra("EXTRA_FVF_SCHEDULE_ID"), extra("EXTRA_FORM_UNIQUE_NUMBER"), extra("EXTRA_ALARM_NOTIFICATION_ID"),
                    extra("EXTRA_ALARM_TYPE"), fields.get("site_id"), fields.get("plant_id"), fields.get("area_id"),
                    fields.get("resource_question"), fields.get("resource_id"), fields.get("subresource_question"), fields.get("subresource_id"),
                    fields.get("proxydate_question"), fields.get("proxy_date"), extra("EXTRA_NC_ID"),
                    extra("EXTRA_FVF_AREA_QR_CODE_ID"), getSaveDate(), "", "", "", getSignaturePath(), "0", "");
        } else {
            id = mDatabaseHelper.insertAssetsDraftModelData(userId, getFormName(), getFormID(), getDuration(),
                    sectionJsonArray.toString(), getModuleID(), getSectionID(), getMainAuditID(), getLinkedMainAuditID(),
                    extra("EXTRA_FVF_QR_ID"), nonNull(mOtherData.getFormResource()), nonNull(mOtherData.getFormMaterial()),
                    extra("EXTRA_FVF_SCHEDULE_ID"), extra("EXTRA_FORM_UNIQUE_NUMBER"), extra("EXTRA_ALARM_NOTIFICATION_ID"),
                    extra("EXTRA_ALARM_TYPE"), fields.get("site_id"), fields.get("plant_id"), fields.get("area_id"),
                    fields.get("resource_question"), fields.get("resource_id"), fields.get("subresource_question"), fields.get("subresource_id"),
                    fields.get("proxydate_question"), fields.get("proxy_date"), extra("EXTRA_NC_ID"),
                    extra("EXTRA_FVF_AREA_QR_CODE_ID"), getSaveDate(), "", "", "", getSignaturePath(), "0", "");
        }
        // -1 is taken as a failed write, as in saveOffline.
        if (id == -1) {
            showToast(getString(R.string.fvf_submit_failed));
            return;
        }
        showToast(getString(R.string.fvf_draft_saved));
        endSession();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A section without an id reads as "", so it only matches an empty id.
     */
    private static boolean hasSection(JSONArray sections, String sectionId) {
        for (int i = 0; i < sections.length(); i++) {
            JSONObject section = sections.optJSONObject(i);
            if (section != null && sectionId.equals(section.optString("fvf_section_id"))) return true;
        }
        return false;
    }

    /* ---------------------------- files ---------------------------- */

    private void selectFile(FormViaFormQuestionAdapter adapter, int position, MainFVFModelQuestion question,
                            MainOptionQuestionsModel optionQuestion, boolean isDocument, boolean isMain) {
        selectedAdapter = adapter;
        selectedPosition = position;
        selectedQuestion = question;
        selectedOptionQuestion = optionQuestion;
        isDocumentSelect = isDocument;
        isMainAnswer = isMain;
        // The picker is asked for "Document" or "Image"; the other two arguments are passed as
        // they stand.
        pickFileLauncher.launch(PermissionsActivity.getStartIntent(this, isDocument ? "Document" : "Image", "0", ""));
    }

    /**
     * Uploads a picked image or document to the temp store and sets the returned name and url on
     * the selected question (or option question). When the server can't be reached or answers
     * with an error status the file's local path stays on the answer, for the row's sync button or
     * the offline queue to upload.
     */
    private void uploadFile(String path, boolean isDocument) {
        // Returns at once when the path is empty or there is no target question or option
        // question.
        if (TextUtils.isEmpty(path) || selectedQuestion == null && selectedOptionQuestion == null) return;
        // The path is turned into a file path through getRealPathFromUri before the upload.
        File file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(path)));
        // The part name is also the key the server's Root object answers with.
        String partName = isDocument ? "audit_temp_file" : "audit_temp_image";
        MultipartBody.Part part = MultipartBody.Part.createFormData(partName, file.getName(),
                RequestBody.create(MediaType.parse(isDocument ? "multipart/form-data" : "image/*"), file));
        // requireNonNull throws when no user id is stored.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(this)));
        Dialog progressDialog = new Dialog(this);
        showProgressDialog(progressDialog, getString(R.string.loading));
        (isDocument ? ApiClient.getApiInterface().formViaFormTempDocUpload(AppUtils.getUserAuthToken(this), userId, part)
                : ApiClient.getApiInterface().formViaFormTempImageUpload(AppUtils.getUserAuthToken(this), userId, part))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissProgressDialog(progressDialog);
                    onFileUploaded(response, partName, path);
                }, throwable -> {
                    dismissProgressDialog(progressDialog);
                    // A failed call keeps the file's local path on the answer.
                    keepLocalPath(path);
                    showToast(throwable.getMessage());
                });
    }

    /**
     * Applies an upload result: an HTTP error keeps the local path, a non-success status only
     * shows its message, and a body that can't be parsed shows a toast.
     */
    private void onFileUploaded(Response<ResponseBody> response, String partName, String path) {
        if (!response.isSuccessful() || response.body() == null) {
            keepLocalPath(path);
            showToast(response.message());
            return;
        }
        try {
            JSONObject object = new JSONObject(response.body().string());
            if (!ApiClient.SUCCESS.equalsIgnoreCase(object.getString("status"))) {
                BaseActivity.showDialog(this, object.getString("message"));
                return;
            }
            // For an image the name comes from "audit_temp_image" and the url from
            // "audit_temp_image_url"; a missing url gives "".
            JSONObject root = object.getJSONObject("Root");
            String name = root.getString(partName);
            String url = root.optString(partName + "_url");
            // An option question has one image: name and url are replaced, not appended.
            if (selectedOptionQuestion != null) {
                selectedOptionQuestion.getOptionalAnswerData().setAnswerImage(name);
                selectedOptionQuestion.getOptionalAnswerData().setAnswerImageUrl(url);
            } else {
                // Each list is the one the row's box reads; an uploaded local file leaves its list.
                AnswerData data = selectedQuestion.getAnswerData();
                // Four lists: main document (an Attachment answer), extra document, main image (a
                // MultipleImage answer), extra image.
                if (isDocumentSelect && isMainAnswer) {
                    // The name joins the answer list: "a.jpg" plus "b.jpg" gives "a.jpg,b.jpg",
                    // and the uploaded file's local path leaves its list.
                    data.setAnswer(join(data.getAnswer(), name));
                    data.setAnswer_attachment_url(join(data.getAnswer_attachment_url(), url));
                    data.setAnswerDocumentLocalPath(without(data.getAnswerDocumentLocalPath(), path));
                } else if (isDocumentSelect) {
                    data.setAnswer_attachment(join(data.getAnswer_attachment(), name));
                    data.setAnswer_attachment_fileurl(join(data.getAnswer_attachment_fileurl(), url));
                    data.setAnswerEnableDocumentLocalPath(without(data.getAnswerEnableDocumentLocalPath(), path));
                } else if (isMainAnswer) {
                    data.setAnswer(join(data.getAnswer(), name));
                    data.setAnswer_multiple_image_url(join(data.getAnswer_multiple_image_url(), url));
                    data.setAnswerImageMainLocalPath(without(data.getAnswerImageMainLocalPath(), path));
                } else {
                    data.setAnswerImage(join(data.getAnswerImage(), name));
                    data.setAnswerImageUrl(join(data.getAnswerImageUrl(), url));
                    data.setAnswerImageLocalPath(without(data.getAnswerImageLocalPath(), path));
                }
            }
            refreshRow();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("Something went wrong");
        }
    }

    /**
     * Adds a value to a comma-separated list: an empty list gives "b.jpg", "a.jpg" gives
     * "a.jpg,b.jpg".
     */
    private static String join(String list, String value) {
        return TextUtils.isEmpty(list) ? value : list + "," + value;
    }

    /**
     * Compares whole entries of the comma-separated list, not substrings.
     */
    private static boolean hasPath(String list, String path) {
        return !TextUtils.isEmpty(list) && Arrays.asList(list.split(",")).contains(path);
    }

    /**
     * Removes the first entry equal to path: "a,b,a" without "a" gives "b,a"; an empty list gives
     * "".
     */
    private static String without(String list, String path) {
        if (TextUtils.isEmpty(list)) return "";
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(list.split(",")));
        paths.remove(path);
        return TextUtils.join(",", paths);
    }

    /**
     * The upload failed: the picked file's local path goes on the answer under the list the row
     * shows with a sync button and the offline queue uploads before it submits the audit.
     */
    private void keepLocalPath(String path) {
        // Option-question uploads keep no local path; only main questions do.
        if (selectedQuestion == null || selectedOptionQuestion != null) return;
        AnswerData data = selectedQuestion.getAnswerData();
        // The same four lists onFileUploaded fills, so a later sync removes the path from the list
        // it was added to.
        if (isDocumentSelect && isMainAnswer) {
            data.setAnswerDocumentLocalPath(withPath(data.getAnswerDocumentLocalPath(), path));
        } else if (isDocumentSelect) {
            data.setAnswerEnableDocumentLocalPath(withPath(data.getAnswerEnableDocumentLocalPath(), path));
        } else if (isMainAnswer) {
            data.setAnswerImageMainLocalPath(withPath(data.getAnswerImageMainLocalPath(), path));
        } else {
            data.setAnswerImageLocalPath(withPath(data.getAnswerImageLocalPath(), path));
        }
        refreshRow();
    }

    /* A sync that fails again leaves the path listed once. */
    private static String withPath(String list, String path) {
        // Adds path only when it is absent: "p1" plus "p1" stays "p1", while "p1" plus "p2" gives
        // "p1,p2".
        return hasPath(list, path) ? list : join(list, path);
    }

    /**
     * An empty url is ignored; when no app can open it, the error shows as a toast.
     */
    private void openUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    /**
     * Free-form recognition in the device language; if no recognizer can be started, the error
     * shows as a toast.
     */
    private void speak(ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
        try {
            launcher.launch(intent);
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    /**
     * Every scan kind opens the same scanner with "isFromQuestionList" set; scanLauncher writes
     * its text as the answer.
     */
    private void scan(FormViaFormQuestionAdapter adapter, int position, MainFVFModelQuestion question) {
        selectedAdapter = adapter;
        selectedPosition = position;
        selectedQuestion = question;
        selectedOptionQuestion = null;
        scanLauncher.launch(new Intent(this, QRScannerActivity.class).putExtra("isFromQuestionList", "true"));
    }

    /**
     * Clears the option-question target so results go to the main question.
     */
    private void select(FormViaFormQuestionAdapter adapter, int position, MainFVFModelQuestion question) {
        selectedAdapter = adapter;
        selectedPosition = position;
        selectedQuestion = question;
        selectedOptionQuestion = null;
    }

    /* ---------------------------- IFvFSectionClickListener ---------------------------- */

    @Override
    public void onSelectImageClick(FormViaFormQuestionAdapter adapter, int sectionPosition, MainFVFModelQuestion questionModel) {
        // The image answers the question itself, a MultipleImage answer.
        selectFile(adapter, sectionPosition, questionModel, null, false, true);
    }

    @Override
    public void onSelectSubImageClick(FormViaFormQuestionAdapter adapter, int position, MainFVFModelQuestion subDataModel) {
        // An extra image on the answer, not the answer itself.
        selectFile(adapter, position, subDataModel, null, false, false);
    }

    @Override
    public void onSelectOptionalImageClick(FormViaFormQuestionAdapter adapter, MainOptionQuestionsModel optionQuestionsModel, int position) {
        // An option question's image; position is the row to redraw.
        selectFile(adapter, position, null, optionQuestionsModel, false, false);
    }

    /**
     * size is used as the row position to redraw.
     */
    @Override
    public void onDocumentSelect(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int size, boolean isRemove) {
        // The Attachment question's own box passes true, the extra documents of other answers false.
        selectFile(adapter, size, dataModel, null, true, isRemove);
    }

    @Override
    public void onSyncImageClick(String data, FormViaFormQuestionAdapter adapter, int imageSize, int previewKey, MainFVFModelQuestion questionModel) {
        // Uploads a kept local path again; it counts as a main image when the path is in the main
        // list, so a failed sync of "p2" from "p1,p2" goes back to that list.
        select(adapter, imageSize, questionModel);
        isDocumentSelect = false;
        isMainAnswer = hasPath(questionModel.getAnswerData().getAnswerImageMainLocalPath(), data);
        uploadFile(data, false);
    }

    @Override
    public void onSyncDocumentClick(String data, FormViaFormQuestionAdapter adapter, int activePosition, int position, MainFVFModelQuestion dataModel, boolean isRemove) {
        // isRemove marks the main Attachment list, as in onDocumentSelect.
        select(adapter, activePosition, dataModel);
        isDocumentSelect = true;
        isMainAnswer = isRemove;
        uploadFile(data, true);
    }

    @Override
    public void onRemoveImageClick(FormViaFormQuestionAdapter adapter, int activePosition, MainFVFModelQuestion data, boolean isSubImage, int previewKey) {
        // Clears a whole list, not one file: the main MultipleImage list for a main image,
        // otherwise the extra-image list.
        if (!isSubImage && ApiClient.MULTIPLE_IMAGE.equals(data.getFvfMainFieldType())) {
            data.getAnswerData().setAnswer("");
            data.getAnswerData().setAnswer_multiple_image_url("");
            data.getAnswerData().setAnswerImageMainLocalPath("");
        } else {
            data.getAnswerData().setAnswerImage("");
            data.getAnswerData().setAnswerImageUrl("");
            data.getAnswerData().setAnswerImageLocalPath("");
        }
        adapter.notifyItemChanged(activePosition);
        updateQuestionFillProgress(false);
    }

    @Override
    public void onRemoveDocumentClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion mainFVFModelQuestion, int position, boolean isRemove) {
        AnswerData data = mainFVFModelQuestion.getAnswerData();
        // isRemove marks the main Attachment list; otherwise the extra-document list is cleared.
        if (isRemove) {
            data.setAnswer("");
            data.setAnswer_attachment_url("");
            data.setAnswerDocumentLocalPath("");
        } else {
            data.setAnswer_attachment("");
            data.setAnswer_attachment_fileurl("");
            data.setAnswerEnableDocumentLocalPath("");
        }
        adapter.notifyItemChanged(position);
        updateQuestionFillProgress(false);
    }

    @Override
    public void onSectionImageClick(String data) {
        // Image and document taps all open the url through openUrl.
        openUrl(data);
    }

    @Override
    public void onShowImageClick(String data) {
        openUrl(data);
    }

    @Override
    public void onShowQuestionImage(String data) {
        openUrl(data);
    }

    @Override
    public void onShowQuestionPdf(String url) {
        openUrl(url);
    }

    @Override
    public void onShowOptionalImageClick(MainOptionQuestionsModel optionQuestionsModel) {
        // Opens the option question's uploaded image url.
        openUrl(optionQuestionsModel.getOptionalAnswerData().getAnswerImageUrl());
    }

    @Override
    public void onVideoPlayClick(String data) {
        openUrl(data);
    }

    @Override
    public void onViewDocumentClick(String data) {
        openUrl(data);
    }

    @Override
    public void onNCClick(FormViaFormQuestionAdapter adapter, int activePosition, MainFVFModelQuestion questionModel) {
        // Toggles the NC mark.
        questionModel.getAnswerData().setIsNcMarked(!"1".equals(questionModel.getAnswerData().getIsNcMarked()));
        adapter.notifyItemChanged(activePosition);
        updateQuestionFillProgress(false);
    }

    @Override
    public void onEditNCClick(FormViaFormQuestionAdapter adapter, int activePosition, MainFVFModelQuestion questionModel, int position) {
        // Always marks NC, never clears it, and does not use position.
        questionModel.getAnswerData().setIsNcMarked(true);
        adapter.notifyItemChanged(activePosition);
        updateQuestionFillProgress(false);
    }

    @Override
    public void onNaClick(FormViaFormQuestionAdapter adapter, int activePosition, MainFVFModelQuestion questionModel) {
        // Clears every option's selection and redraws the row; progress is not recounted here.
        for (MainFieldOptionsItem option : questionModel.getFieldOptions()) {
            option.setSelected(false);
        }
        adapter.notifyItemChanged(activePosition);
    }

    @Override
    public void onVoiceRecognizeClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion data, int position) {
        // Voice text for the answer goes through speakLauncher.
        select(adapter, position, data);
        speak(speakLauncher);
    }

    @Override
    public void onRemarkVoiceRecognizeClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion data, int position, String space) {
        // space is the row's current remark text, kept for the appending in remarkSpeakLauncher.
        select(adapter, position, data);
        remarkValue = space;
        speak(remarkSpeakLauncher);
    }

    @Override
    public void onAnswerVoiceRecognizeClick(FormViaFormQuestionAdapter adapter, MainOptionQuestionsModel data, int position) {
        // Sets only the option target; selectedQuestion is left as it was.
        selectedAdapter = adapter;
        selectedPosition = position;
        selectedOptionQuestion = data;
        speak(answerSpeakLauncher);
    }

    @Override
    public void onRadioButtonClick(int activePosition, int position, FormViaFormQuestionAdapter adapter, int index, MainFVFModelQuestion data) {
        // The row has already stored the choice; this applies hold, release and held-back
        // questions.
        applyOption(activePosition, position, index, data);
    }

    @Override
    public void onDropDownClick(int activePosition, int position, FormViaFormQuestionAdapter adapter, int index, MainFVFModelQuestion data) {
        ArrayList<String> names = new ArrayList<>();
        for (MainFieldOptionsItem option : data.getFieldOptions()) {
            names.add(option.getFvfMainFieldOptionName());
        }
        // The dialog lists every option by name.
        new SingleSelectionDialog.Builder(this, "Dropdown")
                .setTitle("")
                .setContent(names)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(data.getAnswerData().getAnswer())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String tag, int selectPosition, String value) {
                        // Only one option stays selected; the option id, the not-OK flag, the NC
                        // mark and the answer text all follow it, and the NC mark is cleared when
                        // the option is not flagged.
                        for (MainFieldOptionsItem option : data.getFieldOptions()) {
                            option.setSelected(false);
                        }
                        MainFieldOptionsItem option = data.getFieldOptions().get(selectPosition);
                        option.setSelected(true);
                        data.setSelectAnswerPosition(selectPosition);
                        data.setOptionId(option.getFvfMainFieldOptionId());
                        data.setIsNotOkFlag(option.isAnswerOptionNotOKFlag());
                        data.getAnswerData().setFvfMainFieldOptionId(option.getFvfMainFieldOptionId());
                        data.getAnswerData().setIsNcMarked(option.isAnswerOptionNotOKFlag());
                        data.getAnswerData().setAnswer(option.getFvfMainFieldOptionName());
                        // Then hold or release and held-back questions, as for a radio button.
                        applyOption(activePosition, position, index, data);
                    }

                    @Override
                    public void onDialogError(String tag, String message) {
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onItemClick(int activePosition) {
        // Only records the section position the row reports.
        mAdapterPosition = activePosition;
    }

    @Override
    public void onAddRepeatItemClick(int id) {
        // Appends a fresh repeat and asks the section to move to it: with two repeats the new one
        // is at index 2.
        MainSectionData section = mSectionList.get(id);
        section.getListOfQuestionList().add(newQuestionGroup(section));
        section.setMoveToPosition(section.getListOfQuestionList().size() - 1);
        sectionAdapter.notifyItemChanged(id);
        updateQuestionFillProgress(false);
    }

    @Override
    public void onRemoveItemClick(int id, int position) {
        // The adapter removes the repeat; progress is not recounted here.
        sectionAdapter.removeQuestionAt(id, position);
    }

    @Override
    public void onFetchLocationClick(FormViaFormQuestionAdapter adapter, int size, MainFVFModelQuestion questionModel) {
        // Both location callbacks take the same path.
        fetchLocation(adapter, size, questionModel);
    }

    @Override
    public void onFetchCurrentLocation(FormViaFormQuestionAdapter adapter, int position, MainFVFModelQuestion questionModel) {
        fetchLocation(adapter, position, questionModel);
    }

    /**
     * lat_long is always set; the answer text only for Location questions.
     */
    private void fetchLocation(FormViaFormQuestionAdapter adapter, int position, MainFVFModelQuestion question) {
        getLastLocation(this, latLong -> {
            question.getAnswerData().setLat_long(latLong);
            if (ApiClient.LOCATION.equals(question.getFvfMainFieldType())) {
                question.getAnswerData().setAnswer(latLong);
            }
            adapter.notifyItemChanged(position);
            updateQuestionFillProgress(false);
        });
    }

    /** What the location service or a reader device hands back for an answer. */
    public interface ValueListener {
        /**
         * Receives one value; the location and device readers call it only on success.
         */
        void onValue(String value);
    }

    /**
     * The device's last known position as "latitude/longitude", the form the location rows split;
     * the permission is asked for first.
     */
    @SuppressLint("MissingPermission")
    public static void getLastLocation(Activity activity, ValueListener listener) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            return;
        }
        LocationServices.getFusedLocationProviderClient(activity).getLastLocation().addOnSuccessListener(location -> {
            if (location == null) {
                Toast.makeText(activity, R.string.fvf_location_not_found, Toast.LENGTH_SHORT).show();
            } else {
                listener.onValue(location.getLatitude() + "/" + location.getLongitude());
            }
        });
    }

    /**
     * Reads one line from the reader device that BluetoothActivity saved (its "name\naddress"
     * entry) over the serial port profile. With no device saved, the device list opens instead.
     */
    @SuppressLint({"MissingPermission", "CheckResult"})
    public static void readBluetoothDevice(Activity activity, ActivityResultLauncher<Intent> deviceList, ValueListener listener) {
        // Reads the device saved through BluetoothActivity; the address is the text after the last
        // newline, and with no newline lastIndexOf gives -1, so the whole text is used.
        String device = AppPrefHelper.getBlueToothDevice();
        if (TextUtils.isEmpty(device)) {
            deviceList.launch(new Intent(activity, BluetoothActivity.class));
            return;
        }
        // Runs on the io scheduler; the socket is closed by try-with-resources, and any error
        // shows a not-connected toast on the main thread.
        Single.fromCallable(() -> {
            BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
            try (BluetoothSocket socket = bluetooth.getRemoteDevice(device.substring(device.lastIndexOf('\n') + 1))
                    .createRfcommSocketToServiceRecord(SERIAL_PORT)) {
                bluetooth.cancelDiscovery();
                socket.connect();
                // One line is read and trimmed; that line is the value.
                return new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine().trim();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::onValue,
                error -> Toast.makeText(activity, R.string.fvf_device_not_connected, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onBtnView(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int size) {
        // Same as fetching external data.
        onFetchExternalDataClick(adapter, dataModel, size);
    }

    /**
     * Asks the server's external API for the values matching the typed answer.
     */
    @Override
    public void onFetchExternalDataClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int size) {
        // Asks with the typed answer and the field id.
        showLoading();
        ApiClient.getApiInterface().getExternalApiData(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                nonNull(dataModel.getAnswerData().getAnswer()), dataModel.getFvfMainFieldId())
                .enqueue(new Callback<BaseResponse<ArrayList<Object>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<Object>>> call, Response<BaseResponse<ArrayList<Object>>> response) {
                        hideLoading();
                        // The values are rebuilt on every response; an HTTP error empties them
                        // without touching the stored error text.
                        ArrayList<String> values = new ArrayList<>();
                        if (response.isSuccessful() && response.body() != null) {
                            if (ApiClient.SUCCESS.equalsIgnoreCase(response.body().getStatus()) && response.body().getResponse() != null) {
                                for (Object value : response.body().getResponse()) {
                                    values.add(String.valueOf(value));
                                }
                                dataModel.setExternalApiError("");
                            } else {
                                dataModel.setExternalApiError(response.body().getMessage());
                            }
                        }
                        dataModel.setExternalApiAnswer(values);
                        adapter.notifyItemChanged(size);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<Object>>> call, Throwable t) {
                        hideLoading();
                        showToast(t.getMessage());
                    }
                });
    }

    @Override
    public void onBluetoothReadingClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion questionModel, int position) {
        // select runs first so bluetoothLauncher can run the read again for this row after a
        // device is picked.
        select(adapter, position, questionModel);
        readBluetoothDevice(this, bluetoothLauncher, value -> {
            questionModel.getAnswerData().setAnswer(value);
            adapter.notifyItemChanged(position);
            updateQuestionFillProgress(false);
        });
    }

    /** As FormViaFormQuestionListActivity.readTag: one tag from the handheld's built-in UHF reader. */
    @Override
    public void onRFIDScanClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position) {
        // The reader is created and initialised on the first scan only, and one inventory runs
        // right here on the calling thread.
        showLoading();
        if (mReader == null) {
            mReader = RFIDWithUHFUART.getInstance();
            mReader.init();
        }
        UHFTAGInfo tag = mReader.inventorySingleTag();
        hideLoading();
        // No tag found shows the inventory-failed message and leaves the answer as it was.
        if (tag == null) {
            showToast(getString(R.string.uhf_msg_inventory_fail));
            return;
        }
        dataModel.getAnswerData().setAnswer(tag.getEPC());
        adapter.notifyItemChanged(position);
        updateQuestionFillProgress(false);
    }

    @Override
    public void onOcrScanClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position) {
        // OCR, barcode, QR and API scans all open the same scanner.
        scan(adapter, position, dataModel);
    }

    @Override
    public void onScanBarCodeClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position) {
        scan(adapter, position, dataModel);
    }

    @Override
    public void onScanQRClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position) {
        scan(adapter, position, dataModel);
    }

    @Override
    public void onScanExternalQRClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion dataModel, int position) {
        scan(adapter, position, dataModel);
    }

    @Override
    public void onScanApiQRClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion questionModel, int position) {
        scan(adapter, position, questionModel);
    }

    @Override
    public void onScanApiBarCodeClick(FormViaFormQuestionAdapter adapter, MainFVFModelQuestion questionModel, int position) {
        scan(adapter, position, questionModel);
    }

    @Override
    public void onResponsibilityClick(FormViaFormQuestionAdapter adapter, int childPosition, MainFVFModelQuestion questionModel) {
        // The question's own workflow users come first; otherwise the module's list is fetched
        // again on each tap.
        if (questionModel.getWorkflowUsers() != null && !questionModel.getWorkflowUsers().isEmpty()) {
            showResponsibilityDialog(adapter, childPosition, questionModel, questionModel.getWorkflowUsers());
            return;
        }
        showLoading();
        ApiClient.getApiInterface().responsibilityList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getModuleID(), getFormID(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    // A failed or non-success response shows nothing beyond closing the loader.
                    if (response.isSuccessful() && response.body() != null && ApiClient.SUCCESS.equalsIgnoreCase(response.body().getStatus())) {
                        mResponsibilityList = new ArrayList<>(response.body().getRoot());
                        showResponsibilityDialog(adapter, childPosition, questionModel, mResponsibilityList);
                    }
                }, throwable -> {
                    hideLoading();
                    showToast(throwable.getMessage());
                });
    }

    private void showResponsibilityDialog(FormViaFormQuestionAdapter adapter, int position, MainFVFModelQuestion question,
                                          ArrayList<ResponsibilityModel.Root> users) {
        // The picker's index maps straight into users.
        ArrayList<String> names = new ArrayList<>();
        for (ResponsibilityModel.Root user : users) {
            names.add(user.getName());
        }
        new SingleSelectionDialog.Builder(this, "Responsibility")
                .setTitle("")
                .setContent(names)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(question.getAnswerData().getTaskResponsibilityName())
                .enableSearch(true, "Search Responsibility")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String tag, int selectPosition, String value) {
                        // Stores both id and name; the name is what the dialog marks as picked
                        // next time.
                        question.getAnswerData().setTaskResponsibilityId(users.get(selectPosition).getUserId());
                        question.getAnswerData().setTaskResponsibilityName(users.get(selectPosition).getName());
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onDialogError(String tag, String message) {
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onSelectTargetDateClick(FormViaFormQuestionAdapter adapter, int childPosition, MainFVFModelQuestion questionModel) {
        // The task target date opens on today and can't go before it.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) -> {
            calendar.set(year, month, day);
            questionModel.getAnswerData().setTaskTargetDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime()));
            adapter.notifyItemChanged(childPosition);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // setMinDate takes the current time in milliseconds, which blocks earlier days.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void onInformationClick(int position, MainFVFModelQuestion questionModel) {
        // Only non-empty info lines are shown, one per line.
        ArrayList<String> lines = new ArrayList<>();
        for (String info : new String[]{questionModel.getFvf_main_field_info(), questionModel.getFvf_main_field_info2(),
                questionModel.getFvf_main_field_info3(), questionModel.getFvf_main_field_info4(), questionModel.getFvf_main_field_info5()}) {
            if (!TextUtils.isEmpty(info)) lines.add(info);
        }
        new AlertDialog.Builder(this)
                .setTitle(questionModel.getFvfMainFieldName())
                .setMessage(TextUtils.join("\n", lines))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void onFetchQuantityClick(FormViaFormQuestionAdapter adapter, String value, int position, MainFVFModelQuestion mainFVFModelQuestion) {
        // The quantity goes onto the question model, not into its answer.
        fetchQuantity(value, quantity -> {
            mainFVFModelQuestion.setMaterialQuantity(quantity);
            adapter.notifyItemChanged(position);
        });
    }

    @Override
    public void onOptionalFetchQuantityClick(FormViaFormQuestionAdapter adapter, String value, int location, MainOptionQuestionsModel optionQuestionsModel) {
        // The same for an option question.
        fetchQuantity(value, quantity -> {
            optionQuestionsModel.setMaterialQuantity(quantity);
            adapter.notifyItemChanged(location);
        });
    }

    private interface QuantityListener {
        void onQuantity(String quantity);
    }

    /**
     * A non-success status shows its message; an HTTP error or empty body shows nothing.
     */
    private void fetchQuantity(String materialId, QuantityListener listener) {
        showLoading();
        ApiClient.getApiInterface().getMaterialQuantity(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), materialId)
                .enqueue(new Callback<BaseResponse<FetchQuantity>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<FetchQuantity>> call, Response<BaseResponse<FetchQuantity>> response) {
                        hideLoading();
                        if (response.isSuccessful() && response.body() != null) {
                            if (ApiClient.SUCCESS.equalsIgnoreCase(response.body().getStatus()) && response.body().getResponse() != null) {
                                listener.onQuantity(response.body().getResponse().getAvailableQty());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<FetchQuantity>> call, Throwable t) {
                        hideLoading();
                        showToast(t.getMessage());
                    }
                });
    }

    /* ---------------------------- in-progress session ---------------------------- */

    /**
     * Leaving the screen with the audit neither submitted, queued nor drafted keeps the answers
     * given so far in the session table (one row per user, module and form).
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Skipped when nothing loaded, so a failed load never overwrites an existing session with
        // an empty one.
        if (!isDone && !mSectionList.isEmpty()) saveSession();
    }

    /**
     * Keeps one row per user, module and form, updated in place; the main audit id inside it lets
     * updateQuestionsList restore only the same audit.
     */
    private void saveSession() {
        JSONArray sections;
        try {
            sections = getSectionsJson();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        HashMap<String, String> fields = getFormFields();
        String userId = AppUtils.getUserID(this);
        SessionDataModel session = mDatabaseHelper.getAssetsMySessionFrom(userId, getModuleID(), getFormID());
        if (session == null) {
            mDatabaseHelper.insertSessionModelData(userId, getFormName(), getFormID(), getDuration(), sections.toString(), getModuleID(),
                    getSectionID(), getMainAuditID(), getLinkedMainAuditID(), extra("EXTRA_FVF_QR_ID"), nonNull(mOtherData.getFormResource()),
                    nonNull(mOtherData.getFormMaterial()), extra("EXTRA_FVF_SCHEDULE_ID"), extra("EXTRA_FORM_UNIQUE_NUMBER"),
                    extra("EXTRA_ALARM_NOTIFICATION_ID"), extra("EXTRA_ALARM_TYPE"), fields.get("site_id"), fields.get("plant_id"),
                    fields.get("area_id"), fields.get("resource_question"), fields.get("resource_id"), fields.get("subresource_question"),
                    fields.get("subresource_id"), fields.get("proxydate_question"), fields.get("proxy_date"),
                    extra("EXTRA_NC_ID"), extra("EXTRA_FVF_AREA_QR_CODE_ID"), getSaveDate(), "", "", "", getSignaturePath());
        } else {
            mDatabaseHelper.updateAssetsSessionModelData(String.valueOf(session.getId()), userId, getFormName(), getFormID(), getDuration(),
                    sections.toString(), getModuleID(), getSectionID(), getMainAuditID(), getLinkedMainAuditID(), extra("EXTRA_FVF_QR_ID"),
                    nonNull(mOtherData.getFormResource()), nonNull(mOtherData.getFormMaterial()), extra("EXTRA_FVF_SCHEDULE_ID"),
                    extra("EXTRA_FORM_UNIQUE_NUMBER"), extra("EXTRA_ALARM_NOTIFICATION_ID"), extra("EXTRA_ALARM_TYPE"), fields.get("site_id"),
                    fields.get("plant_id"), fields.get("area_id"), fields.get("resource_question"), fields.get("resource_id"),
                    fields.get("subresource_question"), fields.get("subresource_id"), fields.get("proxydate_question"), fields.get("proxy_date"),
                    extra("EXTRA_NC_ID"), extra("EXTRA_FVF_AREA_QR_CODE_ID"), getSaveDate(), "", "", "", getSignaturePath());
        }
    }

    /** The audit was submitted, queued or drafted: its session row goes. */
    private void endSession() {
        // Set first, so the onPause after finish does not save the session again.
        isDone = true;
        SessionDataModel session = mDatabaseHelper.getAssetsMySessionFrom(AppUtils.getUserID(this), getModuleID(), getFormID());
        if (session != null) mDatabaseHelper.deleteSessionModel(session.getId());
    }

    @Override
    protected void onDestroy() {
        // Frees the reader, then clears the statics only if they are still this screen's: a newer
        // screen created before this one is destroyed keeps its own binding and adapter.
        super.onDestroy();
        if (mReader != null) mReader.free();
        if (mBinding == binding) {
            mBinding = null;
            sectionAdapter = null;
        }
    }
}
