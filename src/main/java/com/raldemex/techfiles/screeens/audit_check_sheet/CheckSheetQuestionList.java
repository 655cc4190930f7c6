/*
 * Loads a checksheet's questions from the server and flattens them into section headers and
 * question rows for a RecyclerView. It collects the auditor's answers through the IQuestionSection
 * callbacks and sends them as a final audit or as a draft. init starts two fetches: the module's
 * responsibility list, and the question details from either the schedule-based endpoint or the
 * audit-unique-ID endpoint. The question response also drives the optional site, plant and area
 * pickers. The callbacks write straight into the row models and stamp startTime on the first edit.
 * tapToSaveAudit later walks the adapter list, validates each row, builds a JSON answer array and
 * posts it with the picked IDs and the optional signature file.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityCheckSheetQuestionBinding;
import com.raldemex.techfiles.databinding.DialogQuestionInfoBinding;
import com.raldemex.techfiles.interfaces.IDialogClickListener;
import com.raldemex.techfiles.interfaces.IQuestionSection;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.QuestionModel;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.answer_option_questions.AnswerOptionQuestions;
import com.raldemex.techfiles.model.answer_option_questions.OptionQuestionOptionsItem;
import com.raldemex.techfiles.model.audit_check_sheet.AreaModel;
import com.raldemex.techfiles.model.audit_check_sheet.CheckSheetAuditSectionDetailModel;
import com.raldemex.techfiles.model.audit_check_sheet.ChecksheetData;
import com.raldemex.techfiles.model.audit_check_sheet.InfraData;
import com.raldemex.techfiles.model.audit_check_sheet.PlantModel;
import com.raldemex.techfiles.model.audit_check_sheet.SiteModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.SignatureView;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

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

/**
 * Checksheet question list
 */

public class CheckSheetQuestionList extends BaseActivity implements View.OnClickListener, IQuestionSection {
    /**
     * Set in onCreate before init runs, because init and every later view access go through it.
     */
    private ActivityCheckSheetQuestionBinding binding;
    /**
     * Holds the flattened header and question rows, which tapToSaveAudit reads back through
     * getList() when saving.
     */
    private CheckSheetQuestionAdapter mAdapter;
    private Context context;
    /**
     * Set by the signature dialog's save button and cleared by its clear button. When non-null,
     * both save calls attach it as the "auditor_signature" multipart part.
     */
    private File mSignatureFile;
    /**
     * startTime is stamped by the first answer callback and never reset; endTime is stamped on the
     * first save call. The difference in whole seconds is sent as audit_duration. For example,
     * 95,800 ms gives 95, and it is 0 when nothing was edited.
     */
    private long startTime, endTime;
    /**
     * Replaced as a whole by updateResponsibilityList. Until that fetch finishes it is the empty
     * list it starts with, so the responsibility dialog for non-"3" workflow questions shows no
     * names.
     */
    private ArrayList<ResponsibilityModel.Root> mResponsibilityList = new ArrayList<>();
    /**
     * Remembered by onEditImageClick so the asynchronous temp-image upload in submitImage knows
     * which row to update. A successful image delete resets them to -1 and null.
     */
    private int selectedPosition;
    private QuestionModel.QuestionList selectedQuestionListItem;
    /**
     * Registered in onCreate; its callback passes the image path returned by PermissionsActivity
     * on to submitImage.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    private String mFilePath = "";
    /**
     * Assigned in updateUI only when the response carries checksheet data. The site, plant and
     * area fetches read its checksheet id, and the draft-only selector checks in tapToSaveAudit
     * read its flags.
     */
    private ChecksheetData mChecksheetData;
    /**
     * These IDs are set only by the picker dialogs. Any of them still null or empty is sent as ""
     * in both save requests.
     */
    private String mSiteID;
    private String mPlantID;
    private String mAreaID;
    /**
     * Decides which endpoint the save goes to: saveDraftAuditInsertAPI when true,
     * saveAuditInsertAPI when false. Each save button sets it just before calling tapToSaveAudit.
     */
    private boolean isSaveToDraft;
    /**
     * Holds the subscriptions of the image upload and both save calls, so onDestroy can dispose
     * them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The extra keys here must match the private getters further down. This variant carries the
     * draft flag that isDraftSave reads.
     */
    public static Intent getStartActivity(Context mContext, String moduleID, String auditID, String checkSheetName,
                                          String checksheetId, String mScheduleID, String scheduleDate,
                                          String sectionID, boolean isAllowNewAudit, boolean isDraftSave) {
        return new Intent(mContext, CheckSheetQuestionList.class)
                .putExtra("module_id", moduleID)
                .putExtra(AppUtils.AUDIT_UNIQUE_ID_INSERT, auditID)
                .putExtra("checksheet_name", checkSheetName)
                .putExtra("checksheet_id", checksheetId)
                .putExtra("schedule_id", mScheduleID)
                .putExtra("schedule_date", scheduleDate)
                .putExtra("section_id", sectionID)
                .putExtra("EXTRA_IS_ALLOW_NEW_AUDIT", isAllowNewAudit)
                .putExtra("EXTRA_IS_DRAFT_SAVE", isDraftSave);
    }

    /**
     * Same extras as the first variant, but it carries EXTRA_CHECK_SHEET_TYPE instead of the draft
     * flag, so isDraftSave reads false for activities started this way.
     */
    public static Intent getStartActivity(Context mContext, String moduleID, String auditID, String checkSheetName,
                                          String checksheetId, String mScheduleID, String scheduleDate,
                                          String sectionID, boolean isAllowNewAudit, String checkSheetType) {
        return new Intent(mContext, CheckSheetQuestionList.class)
                .putExtra("module_id", moduleID)
                .putExtra(AppUtils.AUDIT_UNIQUE_ID_INSERT, auditID)
                .putExtra("checksheet_name", checkSheetName)
                .putExtra("checksheet_id", checksheetId)
                .putExtra("schedule_id", mScheduleID)
                .putExtra("schedule_date", scheduleDate)
                .putExtra("section_id", sectionID)
                .putExtra("EXTRA_IS_ALLOW_NEW_AUDIT", isAllowNewAudit)
                .putExtra("EXTRA_CHECK_SHEET_TYPE", checkSheetType);
    }

    /**
     * Carries neither the draft flag nor a check sheet type. isDraftSave therefore falls back to
     * false and getCheckSheetType to null.
     */
    public static Intent getStartActivity(Context mContext, String moduleID, String auditID, String checkSheetName,
                                          String checksheetId, String mScheduleID, String scheduleDate,
                                          String sectionID, boolean isAllowNewAudit) {
        return new Intent(mContext, CheckSheetQuestionList.class)
                .putExtra("module_id", moduleID)
                .putExtra(AppUtils.AUDIT_UNIQUE_ID_INSERT, auditID)
                .putExtra("checksheet_name", checkSheetName)
                .putExtra("checksheet_id", checksheetId)
                .putExtra("schedule_id", mScheduleID)
                .putExtra("schedule_date", scheduleDate)
                .putExtra("section_id", sectionID)
                .putExtra("EXTRA_IS_ALLOW_NEW_AUDIT", isAllowNewAudit);
    }

    /**
     * The content view must be bound before init, since init styles views and wires listeners
     * through binding. The result launcher is registered during onCreate, as
     * registerForActivityResult requires registration before the activity is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_sheet_question);
        init();
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.
                StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only an OK result that carries data is used. The "result_image_path" extra goes
                // to submitImage, and the local variable shadows the field of the same name.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data == null) {
                        return;
                    }
                    String mFilePath = data.getStringExtra("result_image_path");
                    submitImage(mFilePath);
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Dismisses any loading indicator left by an in-flight fetch before the activity leaves
        // the foreground.
        hideLoading();
        super.onPause();
    }

    private void init() {
        context = this;
        // All three pickers and the stored-infra panel start hidden; updateUI reveals only the
        // ones the checksheet asks for.
        binding.tvSiteList.setVisibility(View.GONE);
        binding.tvPlantList.setVisibility(View.GONE);
        binding.tvAreaList.setVisibility(View.GONE);
        binding.llSelectedInfra.setVisibility(View.GONE);
        binding.toolbar.tvTitleToolbar.setText(TextUtils.isEmpty(getCheckSheetName())
                ? getString(R.string.audit) : getCheckSheetName());
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.btnSave.setOnClickListener(this);
        binding.rlSignaturePad.setOnClickListener(this);
        binding.rlSignaturePad.setVisibility(View.GONE);
        // The adapter receives this activity as its IQuestionSection, which is how every row
        // interaction reaches the callbacks below.
        mAdapter = new CheckSheetQuestionAdapter(context, this);
        // The list sits inside nestedScrollMainView, so the outer view does the scrolling, as the
        // scroll-restore logic in the radio callbacks relies on.
        binding.rvQuestions.setNestedScrollingEnabled(false);
        // With no item animator, the frequent notifyItemChanged calls rebind rows without change
        // animations.
        binding.rvQuestions.setItemAnimator(null);
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(context));
        binding.rvQuestions.setAdapter(mAdapter);
        // Save As Draft is hidden for drafts and section-wise audits.
        binding.btnSaveAsDraft.setVisibility(isDraftSave() || !TextUtils.isEmpty(getSectionID())
                ? View.GONE
                : View.VISIBLE);
        // The save bar stays hidden until updateQuestionList receives a non-empty section list.
        binding.llSave.setVisibility(View.GONE);
        // This lambda replaces the listener set on btnSave above, so onClick only ever handles the
        // signature pad. isSubmit true enforces the blank-answer and mandatory-image checks and
        // skips the site/plant/area checks. In draft mode the draft flag still routes the request
        // to the draft endpoint.
        binding.btnSave.setOnClickListener(v -> {
            isSaveToDraft = isDraftSave();
            tapToSaveAudit(true);
        });
        // Forces the draft endpoint. isSubmit false enables the site, plant and area selection
        // checks and relaxes the blank-answer check to non-editable questions only.
        binding.btnSaveAsDraft.setOnClickListener(v -> {
            isSaveToDraft = true;
            tapToSaveAudit(false);
        });
        // The responsibility list is fetched alongside the questions; neither fetch waits for the
        // other.
        getUserResponsibilityList();
        isSaveToDraft = isDraftSave();
        // Only when both flags are false are questions loaded by checksheet and schedule. If
        // either flag is set they are loaded by audit unique ID and section through the re-audit
        // endpoint.
        if (!isAllowNewAudit() && !isDraftSave()) {
            getQuestionList();
        } else {
            getAuditUpdateViewDetail();
        }
        // Runs right after the fetches are enqueued, so the pickers get their unselected styling
        // before any response arrives.
        setDefaultTextDropDown(binding.tvSiteList);
        setDefaultTextDropDown(binding.tvPlantList);
        setDefaultTextDropDown(binding.tvAreaList);
    }

    @Override
    public void onTextAnswerChange(int adapterPosition, QuestionModel.QuestionList model,
                                   String mAnswerText) {
        // Every editing callback uses this guard, so audit_duration counts from the first change
        // of any kind, not from screen open.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        model.setAnswer(mAnswerText);
    }

    /**
     * AnswerOptionQuestions are sub-questions attached to an answer option. Their answers are sent
     * only when that option is selected, inside option_question_answer.
     */
    @Override
    public void onAnswerOptionTextAnswerChange(int adapterPosition, AnswerOptionQuestions model,
                                               String mAnswerText) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        model.setAnswer(mAnswerText);
    }

    @Override
    public void onNumberTextAnswerChange(int adapterPosition, QuestionModel.QuestionList model,
                                         String mAnswerText) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        model.setAnswer(mAnswerText);
    }

    @Override
    public void onAnswerOptionNumberTextAnswerChange(int adapterPosition, AnswerOptionQuestions model,
                                                     String mAnswerText) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        model.setAnswer(mAnswerText);
    }

    @Override
    public void onDateClick(int adapterPosition, QuestionModel.QuestionList model, String mAnswer) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        model.setAnswer(mAnswer);
    }

    /**
     * The time goes into selectedAnswerTime while the date stays in answer. DateTime questions are
     * seeded both ways in updateQuestionList.
     */
    @Override
    public void onTimeClick(int adapterPosition, QuestionModel.QuestionList model, String mAnswer) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        model.setSelectedAnswerTime(mAnswer);
    }

    @Override
    public void onAnswerOptionDateClick(int adapterPosition, AnswerOptionQuestions model, String mAnswer) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        model.setAnswer(mAnswer);
    }

    @Override
    public void onInformationClick(int adapterPosition, QuestionModel.QuestionList model) {
        // Only displays the question's info text in a bottom sheet; it does not touch startTime.
        showQuestionInfo(model.getQuestion_info());
    }

    @Override
    public void onRadioButtonClick(int adapterPosition, QuestionModel.QuestionList model, int optionPosition) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // Clearing every option before selecting one keeps radio questions to a single selection.
        for (QuestionModel.AnswerOption mOption : model.getAnswerOption()) {
            mOption.setSelected(false);
        }
        QuestionModel.AnswerOption option = model.getAnswerOption().get(optionPosition);
        option.setSelected(true);
        // Copying the option's note matters at save time: a Radio question whose note is NotOk or
        // NotDone must also have a remark.
        model.setAnsOptionNote(option.getAnsOptionNote());
        model.setAnswer(option.getAnsOptionName());
        // The scroll offset is read before the rebind and restored in a posted runnable, so
        // redrawing the row does not move the page.
        int mScrollPosition = binding.nestedScrollMainView.getScrollY();
        mAdapter.notifyItemChanged(adapterPosition);
        binding.nestedScrollMainView.post(() -> binding.nestedScrollMainView.scrollTo(0, mScrollPosition));
    }

    @Override
    public void onAnswerOptionRadioButtonClick(int adapterPosition, AnswerOptionQuestions model, int optionPosition) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // Same single-selection pattern as the main radio callback. No note is copied, because
        // sub-questions are serialized without one.
        for (OptionQuestionOptionsItem mOption : model.getOptionQuestionOptions()) {
            mOption.setSelected(false);
        }
        OptionQuestionOptionsItem option = model.getOptionQuestionOptions().get(optionPosition);
        option.setSelected(true);
        model.setAnswer(option.getAnsOptQuestionName());
        int mScrollPosition = binding.nestedScrollMainView.getScrollY();
        mAdapter.notifyItemChanged(adapterPosition);
        binding.nestedScrollMainView.post(() -> binding.nestedScrollMainView.scrollTo(0, mScrollPosition));
    }

    @Override
    public void onCheckboxClick(int adapterPosition, QuestionModel.QuestionList model, int optionPosition) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        QuestionModel.AnswerOption option = model.getAnswerOption().get(optionPosition);
        // Toggles one option, then rebuilds the answer from all selected options in list order.
        // For example, options A, B and C with A and C selected give "A, C", and none selected
        // gives "".
        option.setSelected(!option.isSelected());
        ArrayList<String> mAnswerOptions = new ArrayList<>();
        for (QuestionModel.AnswerOption mOption : model.getAnswerOption()) {
            if (mOption.isSelected()) {
                mAnswerOptions.add(mOption.getAnsOptionName());
            }
        }
        model.setAnswer(mAnswerOptions.isEmpty() ? "" : TextUtils.join(", ", mAnswerOptions));
    }

    @Override
    public void onAnswerOptionCheckboxClick(int adapterPosition, AnswerOptionQuestions model, int optionPosition) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        OptionQuestionOptionsItem option = model.getOptionQuestionOptions().get(optionPosition);
        option.setSelected(!option.isSelected());
        ArrayList<String> mAnswerOptions = new ArrayList<>();
        for (OptionQuestionOptionsItem mOption : model.getOptionQuestionOptions()) {
            if (mOption.isSelected()) {
                mAnswerOptions.add(mOption.getAnsOptQuestionName());
            }
        }
        model.setAnswer(mAnswerOptions.isEmpty() ? "" : TextUtils.join(", ", mAnswerOptions));
    }

    @Override
    public void onNCClick(int adapterPosition, QuestionModel.QuestionList model) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // The flag is toggled first, so the branch below sees the new state. "NotOk" is written to
        // both the deviation and the note; the note is sent as ans_option_note, and the NC flag
        // feeds the responsibility check in tapToSaveAudit.
        model.setNCDeviation(!model.isNCDeviation());
        if (model.isNCDeviation()) {
            showSnackbar("Mark as NC");
            model.setAnsDeviation("NotOk");
            model.setAnsOptionNote("NotOk");
        } else {
            model.setAnsDeviation("");
            model.setAnsOptionNote("");
        }
        mAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void onImprovementClick(int adapterPosition, QuestionModel.QuestionList model) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // The string flag set here tracks the toggled boolean, as "1" or "0".
        model.setImprovement(!model.isImprovement());
        if (model.isImprovement()) {
            showSnackbar("Mark  as improvement Point");
            model.setIs_improvement_point("1");
        } else {
            model.setIs_improvement_point("0");
        }
        mAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void onRepeatedNCClick(int adapterPosition, QuestionModel.QuestionList model) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // Mirrors the improvement toggle, writing "1" or "0" into is_repeated_nc.
        model.setRepeatedNC(!model.isRepeatedNC());
        if (model.isRepeatedNC()) {
            showSnackbar("Mark as Repeated NC");
            model.setIs_repeated_nc("1");
        } else {
            model.setIs_repeated_nc("0");
        }
        mAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void onEditImageClick(int adapterPosition, QuestionModel.QuestionList model) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // Position and model are stored before launching, because the image path comes back later
        // through the launcher callback and submitImage.
        selectedPosition = adapterPosition;
        selectedQuestionListItem = model;
        permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(this, "Image",
                "0", ""));
    }

    @Override
    public void onViewImageClick(int adapterPosition, QuestionModel.QuestionList model) {
        // A row without an uploaded image URL ignores the tap.
        if (!TextUtils.isEmpty(model.getAnswerImage())) {
            showFullImage(model.getAnswerImage());
        }
    }

    @Override
    public void onRemoveImageClick(int adapterPosition, QuestionModel.QuestionList model) {
        // The image fields are cleared only after the server confirms the delete; see
        // deleteResourceStatus.
        deleteResourceStatus(model);
    }

    @Override
    public void onSeekbarProgressChange(int adapterPosition, QuestionModel.QuestionList model,
                                        float mProgressValue) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // The float is stored with String.valueOf, so 7f becomes "7.0". Double.parseDouble can
        // still read this when a Scoring answer is totalled.
        model.setAnswer(String.valueOf(mProgressValue));
    }

    @Override
    public void onScoringSeekBarProgressChange(int adapterPosition, QuestionModel.QuestionList model,
                                               int mProgressValue) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // This score is stored apart from the answer. For Radio questions tapToSaveAudit adds it
        // to the score and adds the max range to the total.
        model.setTotalScore(String.valueOf(mProgressValue));
    }

    @Override
    public void onAnswerOptionSeekbarProgressChange(int adapterPosition, AnswerOptionQuestions model,
                                                    float mProgressValue) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        model.setAnswer(String.valueOf(mProgressValue));
    }

    @Override
    public void onResponsibilityClick(int adapterPosition, QuestionModel.QuestionList model) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        showResponsibilityDialog(adapterPosition, model);
    }

    @Override
    public void onSelectTargetDateClick(int adapterPosition, QuestionModel.QuestionList model, String mDate) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // The target date is one of the values the NotOK/NC responsibility check requires.
        model.setTaskTargetDate(mDate);
    }

    @Override
    public void onCounterMeasureChange(int adapterPosition, QuestionModel.QuestionList model, String mText) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        model.setTaskCounterMeasure(mText);
    }

    @Override
    public void onValueChange(int adapterPosition, QuestionModel.QuestionList model, String mText) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        model.setValueComment(mText);
    }

    @Override
    public void onRemarkPositiveClick(int adapterPosition, QuestionModel.QuestionList model, String mStrRemarkText) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // Both remark callbacks flip the remark panel and keep the latest text; only the negative
        // callback can discard text.
        model.setShowRemarkView(!model.isShowRemarkView());
        model.setAnswerRemark(mStrRemarkText);
        mAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void onToggleRemarkViewClick(int adapterPosition, QuestionModel.QuestionList model, String mStrRemarkText) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        model.setShowRemarkView(!model.isShowRemarkView());
        model.setAnswerRemark(mStrRemarkText);
        mAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void onRemarkNegativeClick(int adapterPosition, QuestionModel.QuestionList model, boolean isCover) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // isCover true wipes the remark; false keeps the current text and only refreshes the row.
        model.setAnswerRemark(isCover ? "" : model.getAnswerRemark());
        mAdapter.notifyItemChanged(adapterPosition);
    }

    // show responsibility dialog
    private void showResponsibilityDialog(int adapterPosition, QuestionModel.QuestionList model) {
        // Workflow type "3" lists the question's own workflow users; any other type lists the
        // module-wide responsibility list. The picked position indexes mResponsibilityLists, whose
        // order matches the name list built here.
        ArrayList<String> mResponsibilityUserName = new ArrayList<>();
        ArrayList<ResponsibilityModel.Root> mResponsibilityLists;
        mResponsibilityLists = model.getWorkflowType().equals("3") ? model.getWorkflowUsers() : mResponsibilityList;
        for (ResponsibilityModel.Root item : mResponsibilityLists) {
            mResponsibilityUserName.add(item.getName());
        }
        new SingleSelectionDialog.Builder(context, "Responsibility")
                .setTitle("")
                .setContent(mResponsibilityUserName)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(model.getTask_responsibility_name())
                .enableSearch(true, "Search Responsibility")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String item, int position, String tag) {
                        model.setTask_responsibility_name(mResponsibilityLists.get(position).getName());
                        model.setTask_responsibility_id(mResponsibilityLists.get(position).getUserId());
                        mAdapter.notifyItemChanged(adapterPosition);

                    }

                    @Override
                    public void onDialogError(String errorMsg, String tag) {
                    }
                }).build().show();
    }

    /**
     * Shows the text in a bottom sheet inflated fresh on each call; nothing is cached between
     * taps.
     */
    private void showQuestionInfo(String message) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        DialogQuestionInfoBinding mInfoView = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_question_info, null, false);
        mBottomSheetDialog.setContentView(mInfoView.getRoot());
        mInfoView.tvQuesInfoDetail.setText(message);
        mBottomSheetDialog.show();
    }

    // get intent extra
    private String getModuleID() {
        // Every getter below reads an extra set by getStartActivity. A missing string extra
        // returns null, and a missing boolean returns false.
        return getIntent().getStringExtra("module_id");
    }

    private boolean isDraftSave() {
        return getIntent().getBooleanExtra("EXTRA_IS_DRAFT_SAVE", false);
    }

    private boolean isAllowNewAudit() {
        return getIntent().getBooleanExtra("EXTRA_IS_ALLOW_NEW_AUDIT", false);
    }

    private String getAuditUniqueID() {
        return getIntent().getStringExtra(AppUtils.AUDIT_UNIQUE_ID_INSERT);
    }

    private String getCheckSheetID() {
        return getIntent().getStringExtra("checksheet_id");
    }

    private String getCheckSheetName() {
        return getIntent().getStringExtra("checksheet_name");
    }

    private String getScheduleID() {
        return getIntent().getStringExtra("schedule_id");
    }

    private String getScheduleDate() {
        return getIntent().getStringExtra("schedule_date");
    }

    private String getSectionID() {
        return getIntent().getStringExtra("section_id");
    }

    private String getCheckSheetType() {
        return getIntent().getStringExtra("EXTRA_CHECK_SHEET_TYPE");
    }

    /**
     * Only the signature pad reaches here, because btnSave's listener is replaced by a lambda in
     * init.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.rlSignaturePad.getId()) {
            showSignaturePadDialog(this, iDialogClickListener);
        }
    }

    /**
     * Positive keeps the exported file and shows it in place of the placeholder. Negative drops
     * the file, shows the placeholder again and loads null into the preview so the old signature
     * is no longer shown. Both dismiss the dialog.
     */
    private final IDialogClickListener iDialogClickListener = new IDialogClickListener() {
        @Override
        public void onPositiveItemClick(Dialog dialog, File mFileItem) {
            mSignatureFile = mFileItem;
            binding.tvPlaceHolder.setVisibility(View.GONE);
            Glide.with(context).load(mSignatureFile).into(binding.ivSignatureImage);
            dialog.dismiss();
        }

        @Override
        public void onNegativeItemClick(Dialog dialog) {
            mSignatureFile = null;
            binding.tvPlaceHolder.setVisibility(View.VISIBLE);
            Glide.with(context).load(mSignatureFile).into(binding.ivSignatureImage);
            dialog.dismiss();
        }
    };

    /**
     * Shows the digital signature pad dialog.
     *
     * @param mContext        The current context.
     * @param mDialogListener Status listener to pass back an action to the UI.
     */
    public void showSignaturePadDialog(Context mContext, IDialogClickListener mDialogListener) {
        // The dialog is not cancelable, so only its three buttons close it. Close dismisses
        // without notifying the listener, which keeps any earlier signature. Clear goes through
        // onNegativeItemClick, and save goes through onPositiveItemClick with the exported file.
        Dialog mDialog;
        LinearLayout mSignaturePad;
        SignatureView mSignatureView;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.dialog_signature_pad);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mDialog.show();
        mSignaturePad = mDialog.findViewById(R.id.llSignaturePad);
        // The SignatureView is created in code and added to llSignaturePad at full size, so each
        // opening starts with a blank pad.
        mSignatureView = new SignatureView(this, null);
        mSignatureView.setBackgroundColor(Color.WHITE);
        mSignaturePad.addView(mSignatureView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        ImageView mCloseButton = mDialog.findViewById(R.id.icClose);
        mCloseButton.setOnClickListener(v -> {
            mDialog.dismiss();
            mSignatureView.clear();
        });

        Button btnClearSignature = mDialog.findViewById(R.id.btnClear);
        btnClearSignature.setOnClickListener(v -> {
            mSignatureView.clear();
            if (mDialogListener != null) {
                mDialogListener.onNegativeItemClick(mDialog);
            }
        });

        Button btnExportSignature = mDialog.findViewById(R.id.btnSave);
        btnExportSignature.setOnClickListener(v -> {
            // The pad's layout is passed along with the context so getFileAndSave can write the
            // drawn signature to a file.
            File imageFile = mSignatureView.getFileAndSave(mContext, mSignaturePad);
            if (mDialogListener != null) {
                mDialogListener.onPositiveItemClick(mDialog, imageFile);
            }
        });
    }

    // Re-audit for get question list
    public void getAuditUpdateViewDetail() {
        // Used for re-audits and drafts: the audit's unique ID, user and section select the
        // questions. Only a "success" status yields data. "invalid" opens the session-expired
        // dialog, other statuses show the server message, and a non-2xx reply shows nothing. Every
        // path ends in updateQuestionList, which hides the loader.
        showLoading();
        ApiClient.getApiInterface().reAuditFetchCheckSheetQuestionDetails(AppUtils.getUserAuthToken(context),
                getAuditUniqueID(), AppUtils.getUserID(context), getSectionID()).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<CheckSheetAuditSectionDetailModel>> call,
                                   @NonNull Response<BaseResponse<CheckSheetAuditSectionDetailModel>> response) {
                CheckSheetAuditSectionDetailModel checkSheetAudit = null;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        checkSheetAudit = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(context, response.body().getMessage());
                    } else {
                        showDialog(context, response.body().getMessage());
                    }
                }
                updateQuestionList(checkSheetAudit);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<CheckSheetAuditSectionDetailModel>> call,
                                  @NonNull Throwable t) {
                t.printStackTrace();
                updateQuestionList(null);
            }
        });
    }

    // API for get question list
    public void getQuestionList() {
        // Used for a fresh audit, keyed by user, checksheet, schedule and section, with the same
        // status handling as getAuditUpdateViewDetail.
        showLoading();
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("user_id", AppUtils.getUserID(context));
        mParam.put("checksheet_id", getCheckSheetID());
        mParam.put("schedule_id", getScheduleID());
        mParam.put("schedule_date", getScheduleDate());
        mParam.put("section_id", getSectionID());
        ApiClient.getApiInterface().fetchCheckSheetQuestionDetails(AppUtils.getUserAuthToken(context),
                mParam).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<CheckSheetAuditSectionDetailModel>> call,
                                   @NonNull Response<BaseResponse<CheckSheetAuditSectionDetailModel>> response) {
                CheckSheetAuditSectionDetailModel checkSheetAudit = null;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        checkSheetAudit = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(context, response.body().getMessage());
                    } else {
                        showDialog(context, response.body().getMessage());
                    }
                }
                updateQuestionList(checkSheetAudit);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<CheckSheetAuditSectionDetailModel>> call,
                                  @NonNull Throwable t) {
                t.printStackTrace();
                updateQuestionList(null);
            }
        });
    }

    // update question list
    private void updateQuestionList(CheckSheetAuditSectionDetailModel response) {
        // A null response means failure or a non-success status. The method only hides the loader,
        // leaving the list empty and the save bar hidden.
        hideLoading();
        if (response == null) {
            return;
        }
        updateUI(response); // update ui
        // The section list is copied, so the rows below are built from a snapshot of the response.
        ArrayList<QuestionModel.Root> mSectionData = new ArrayList<>(response.getSectionData());
        binding.llSave.setVisibility(View.VISIBLE);
        if (mSectionData.isEmpty()) {
            binding.rvQuestions.setVisibility(View.GONE);
            binding.llSave.setVisibility(View.GONE);
        } else {
            binding.rvQuestions.setVisibility(View.VISIBLE);
            binding.llSave.setVisibility(View.VISIBLE);
            int mQuestionCount = 0;
            ArrayList<QuestionModel.QuestionList> list = new ArrayList<>();
            boolean isSignatureDone = false;
            // Each section contributes a header row built from its name, followed by rows for its
            // questions. All seeding below is done on the item before it is wrapped.
            for (QuestionModel.Root itemRoot : mSectionData) {
                // Overwritten by each section, so only the last section's flag decides whether the
                // signature pad shows. For example, sections flagged true then false leave it
                // hidden.
                isSignatureDone = itemRoot.isSignature();
                list.add(new QuestionModel.QuestionList(0, itemRoot.getSectionName()));
                for (QuestionModel.QuestionList item : itemRoot.getQuestionList()) {
                    // The numbering runs across sections. Two sections with 3 and 2 questions are
                    // numbered 1 to 5, not 1 to 3 and 1 to 2.
                    mQuestionCount = mQuestionCount + 1;
                    item.setQuestionCount(mQuestionCount);
                    // Rebuilds the UI state from the server values: a deviation of "NotOk" marks
                    // the question as NC and becomes its note, as a fresh NC tap would.
                    item.setAnsOptionNote(item.getAnsDeviation());
                    item.setNCDeviation(item.getAnsDeviation().equals("NotOk"));
                    item.setImprovement(item.isImprovementPoint());
                    item.setRepeatedNC(item.isSelectedRepeatedNC());
                    // The stored scoring value and value comment go back into the fields the
                    // seekbar and value callbacks edit, so an unchanged question re-sends them.
                    item.setTotalScore(item.getIs_scoring_value_comment());
                    item.setValueComment(item.getIsValueComment());
                    // These booleans are rewritten into their "1"/"0" string forms.
                    item.setShowExternalViewFlag(item.isShowExternalViewFlag() ? "1" : "0");
                    item.setIs_question_remark(item.isQuestionRemark() ? "1" : "0");
                    item.setIs_question_improvement(item.isQuestionImprovement() ? "1" : "0");
                    item.setIs_question_nc(item.isQuestionNC() ? "1" : "0");
                    item.setIs_question_rnc(item.isQuestionRNC() ? "1" : "0");
                    // Date questions are always pre-filled with today's date, replacing any answer
                    // the server sent. DateTime questions get today's date and the current time,
                    // both read from one Calendar so they describe the same moment.
                    if (item.getAnswerType().equals("Date")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf6 = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                        String currentTime = sdf6.format(calendar.getTime());
                        item.setAnswer(currentTime);
                    } else if (item.getAnswerType().equals("DateTime")) {
                        Calendar calendar = Calendar.getInstance();
                        // get date
                        SimpleDateFormat mDateFormat = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
                        String currentDate = mDateFormat.format(calendar.getTime());
                        item.setAnswer(currentDate);
                        // get time
                        SimpleDateFormat mTimeFormat = new SimpleDateFormat(getString(R.string.time_format_6),
                                Locale.getDefault());
                        String currentTime = mTimeFormat.format(calendar.getTime());
                        item.setSelectedAnswerTime(currentTime);
                    }
                    // A workflow-specific responsibility name wins when present; otherwise the
                    // plain one is kept.
                    item.setTask_responsibility_name(TextUtils.isEmpty(item.getTaskResponsibilityNameWorkflow())
                            ? item.getTask_responsibility_name()
                            : item.getTaskResponsibilityNameWorkflow());
                    // Restores the server's selected options so radio and checkbox rows show
                    // earlier answers, and so selected options contribute their sub-questions when
                    // saved.
                    for (QuestionModel.AnswerOption option : item.getAnswerOption()) {
                        option.setSelected(option.isAlreadySelected());
                    }
                    list.add(new QuestionModel.QuestionList(item));
                }
            }
            binding.rlSignaturePad.setVisibility(isSignatureDone ? View.VISIBLE : View.GONE);
            // set question list to adapter
            mAdapter.updateList(list);
            mAdapter.notifyDataSetChanged();
        }
        hideLoading();
    }


    // update ui according to response
    private void updateUI(CheckSheetAuditSectionDetailModel response) {
        // When checksheet data is absent, mChecksheetData keeps its earlier value (null on first
        // load) and no picker is shown.
        if (response.getCheckSheetData() != null) {
            mChecksheetData = response.getCheckSheetData();
            // An empty checksheet type is sent to the adapter as "1".
            mAdapter.updateCheckSheetType(TextUtils.isEmpty(mChecksheetData.getCheckSheetType()) ? "1" : mChecksheetData.getCheckSheetType());
            // Only the top required level is fetched now; lower levels load after a pick. With
            // site and plant both required, only the site list loads, and the plant list loads
            // after a site is chosen with that site's ID.
            if (mChecksheetData.isCheckSheetSite()) {
                binding.tvSiteList.setVisibility(View.VISIBLE);
                getSiteList();
            }
            // Without a site requirement the plant list is fetched at once, with an empty site_id.
            if (!mChecksheetData.isCheckSheetSite() && mChecksheetData.isCheckSheetPlant()) {
                binding.tvPlantList.setVisibility(View.VISIBLE);
                getPlantList(null);
            }
            // Any area fetch made now has no plant filter. For example, site=false, plant=false,
            // area=true loads every area for the checksheet with plant_id "".
            if (!mChecksheetData.isCheckSheetPlant() && mChecksheetData.isCheckSheetArea()) {
                binding.tvAreaList.setVisibility(View.VISIBLE);
                getAreaList(null);
            }
            // With no level required the whole picker row is hidden, and every ID is sent as ""
            // when saving.
            if (!mChecksheetData.isCheckSheetSite() && !mChecksheetData.isCheckSheetPlant() && !mChecksheetData.isCheckSheetArea()) {
                binding.llSelectors.setVisibility(View.GONE);
            }
        }
        // When infra data is present, draft mode shows the stored site, plant and area names
        // read-only and hides the pickers. Otherwise it does the reverse, which also re-shows a
        // picker row hidden just above.
        if (response.getInfraData() != null) {
            InfraData mSelectedInfra = response.getInfraData();
            binding.llSelectedInfra.setVisibility(isDraftSave() ? View.VISIBLE : View.GONE);
            binding.llSelectors.setVisibility(isDraftSave() ? View.GONE : View.VISIBLE);
            // Each stored name is hidden when empty, but its formatted text is set either way.
            binding.tvSiteName.setVisibility(TextUtils.isEmpty(mSelectedInfra.getSiteName()) ? View.GONE : View.VISIBLE);
            binding.tvSiteName.setText(getString(R.string.site_value, mSelectedInfra.getSiteName()));
            binding.tvPlantName.setVisibility(TextUtils.isEmpty(mSelectedInfra.getPlantName()) ? View.GONE : View.VISIBLE);
            binding.tvPlantName.setText(getString(R.string.plant_value, mSelectedInfra.getPlantName()));
            binding.tvAreaName.setVisibility(TextUtils.isEmpty(mSelectedInfra.getAreaName()) ? View.GONE : View.VISIBLE);
            binding.tvAreaName.setText(getString(R.string.area_value, mSelectedInfra.getAreaName()));
        }
    }

    // Get site list
    public void getSiteList() {
        // Requires mChecksheetData, which updateUI sets before calling this. A failed call or
        // non-success status yields an empty list, so the site field never becomes tappable.
        showLoading();
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("user_id", AppUtils.getUserID(context));
        mParam.put("id", mChecksheetData.getChecksheetId());
        mParam.put("type", "audit");
        ApiClient.getApiInterface().fetchSiteList(AppUtils.getUserAuthToken(context), mParam).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<SiteModel>>> call,
                                   @NonNull Response<BaseResponse<ArrayList<SiteModel>>> response) {
                ArrayList<SiteModel> mResponseList = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mResponseList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(context, response.body().getMessage());
                    } else {
                        showDialog(context, response.body().getMessage());
                    }
                }
                updateSiteList(mResponseList);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<SiteModel>>> call, @NonNull Throwable t) {
                t.printStackTrace();
                updateSiteList(new ArrayList<>());
            }
        });
    }

    // update site list API list
    private void updateSiteList(ArrayList<SiteModel> list) {
        // An empty list returns before a click listener is attached, so tapping the field does
        // nothing.
        hideLoading();
        if (list.isEmpty()) {
            return;
        }
        // The dialog works from this copy, so the picked position always matches the list it was
        // built from.
        ArrayList<SiteModel> mList = new ArrayList<>(list);
        binding.tvSiteList.setOnClickListener(v -> showSiteDialog(mList));
    }

    // show dialog and set data to text view
    private void showSiteDialog(ArrayList<SiteModel> mList) {
        // The field's current text becomes the dialog's selected entry, so a re-opened dialog
        // shows the earlier pick.
        ArrayList<String> siteNames = new ArrayList<>();
        for (SiteModel item : mList) {
            siteNames.add(item.getSiteName());
        }
        new SingleSelectionDialog.Builder(context, "Site")
                .setTitle("")
                .setContent(siteNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvSiteList.getText().toString().trim())
                .enableSearch(true, "Search Site")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String item, int position, String tag) {
                        binding.tvSiteList.setText(item);
                        setSelectedTextDropDown(binding.tvSiteList);
                        // The ID comes from the same position as the displayed name, keeping the
                        // two in step.
                        mSiteID = mList.get(position).getSiteId();
                        // Picking a site reloads the plant list for that site and clears any
                        // earlier plant and area pick.
                        if (mChecksheetData.isCheckSheetPlant()) {
                            mPlantID = null;
                            mAreaID = null;
                            binding.tvPlantList.setText("");
                            binding.tvAreaList.setText("");
                            setDefaultTextDropDown(binding.tvPlantList);
                            setDefaultTextDropDown(binding.tvAreaList);
                            binding.tvAreaList.setOnClickListener(null);
                            getPlantList(mSiteID);
                        }
                    }

                    @Override
                    public void onDialogError(String errorMsg, String tag) {
                    }
                }).build().show();
    }

    // API for get plant list
    public void getPlantList(String mSiteID) {
        // A null or empty site ID is sent as "", which is how updateUI loads plants when no site
        // is required.
        showLoading();
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("user_id", AppUtils.getUserID(context));
        mParam.put("id", mChecksheetData.getChecksheetId());
        mParam.put("type", "audit");
        mParam.put("site_id", TextUtils.isEmpty(mSiteID) ? "" : mSiteID);
        ApiClient.getApiInterface().fetchPlantList(AppUtils.getUserAuthToken(context), mParam).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<PlantModel>>> call,
                                   @NonNull Response<BaseResponse<ArrayList<PlantModel>>> response) {
                ArrayList<PlantModel> mResponseList = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mResponseList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(context, response.body().getMessage());
                    } else {
                        showDialog(context, response.body().getMessage());
                    }
                }
                updatePlantList(mResponseList);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<PlantModel>>> call, @NonNull Throwable t) {
                t.printStackTrace();
                updatePlantList(new ArrayList<>());
            }
        });
    }

    // update plant list List
    private void updatePlantList(ArrayList<PlantModel> list) {
        hideLoading();
        if (list.isEmpty()) {
            return;
        }
        // Made visible here as well, because a plant list reached only through a site pick starts
        // hidden.
        binding.tvPlantList.setVisibility(View.VISIBLE);
        ArrayList<PlantModel> mList = new ArrayList<>(list);
        binding.tvPlantList.setOnClickListener(v -> showPlantDialog(mList));
    }

    // show plant dialog and set data to text view
    private void showPlantDialog(ArrayList<PlantModel> mList) {
        ArrayList<String> plantNames = new ArrayList<>();
        for (PlantModel item : mList) {
            plantNames.add(item.getPlantName());
        }
        new SingleSelectionDialog.Builder(context, "Plant")
                .setTitle("")
                .setContent(plantNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvPlantList.getText().toString().trim())
                .enableSearch(true, "Search Plant")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String item, int position, String tag) {
                        binding.tvPlantList.setText(item);
                        setSelectedTextDropDown(binding.tvPlantList);
                        // When an area is required, picking a plant reloads the area list filtered
                        // by that plant.
                        mPlantID = mList.get(position).getPlantId();
                        if (mChecksheetData.isCheckSheetArea()) {
                            getAreaList(mPlantID);
                        }
                    }

                    @Override
                    public void onDialogError(String errorMsg, String tag) {
                    }
                }).build().show();
    }

    // API for get Area list
    private void getAreaList(String mPlantID) {
        // Called with null from updateUI, giving an unfiltered plant_id of "", or with the picked
        // plant's ID.
        showLoading();
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("user_id", AppUtils.getUserID(context));
        mParam.put("id", mChecksheetData.getChecksheetId());
        mParam.put("type", "audit");
        mParam.put("plant_id", TextUtils.isEmpty(mPlantID) ? "" : mPlantID);
        ApiClient.getApiInterface().fetchAreaList(AppUtils.getUserAuthToken(context), mParam).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<AreaModel>>> call,
                                   @NonNull Response<BaseResponse<ArrayList<AreaModel>>> response) {
                ArrayList<AreaModel> mResponseList = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mResponseList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(context, response.body().getMessage());
                    } else {
                        showDialog(context, response.body().getMessage());
                    }
                }
                updateAreaList(mResponseList);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<AreaModel>>> call, @NonNull Throwable t) {
                t.printStackTrace();
                updateAreaList(new ArrayList<>());
            }
        });
    }

    // Update Area list.
    private void updateAreaList(ArrayList<AreaModel> list) {
        hideLoading();
        if (list.isEmpty()) {
            return;
        }
        // Shown here too, so an area list reached through a plant pick becomes visible once it has
        // entries.
        binding.tvAreaList.setVisibility(View.VISIBLE);
        ArrayList<AreaModel> mList = new ArrayList<>(list);
        binding.tvAreaList.setOnClickListener(v -> showAreaDialog(mList));
    }

    // show area dialog and set data to text view
    private void showAreaDialog(ArrayList<AreaModel> mList) {
        ArrayList<String> areaNames = new ArrayList<>();
        for (AreaModel item : mList) {
            // Areas are listed by department name, and the picked department's ID becomes mAreaID.
            areaNames.add(item.getDepartmentName());
        }
        new SingleSelectionDialog.Builder(context, "Area")
                .setTitle("")
                .setContent(areaNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvAreaList.getText().toString().trim())
                .enableSearch(true, "Search Area")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String item, int position, String tag) {
                        binding.tvAreaList.setText(item);
                        setSelectedTextDropDown(binding.tvAreaList);
                        mAreaID = mList.get(position).getDepartmentId();
                    }

                    @Override
                    public void onDialogError(String errorMsg, String tag) {
                    }
                }).build().show();
    }

    // Full Screen Image Popup
    public void showFullImage(String mImageURL) {
        // Code for full-screen image popup start.
        Dialog mDialog = new Dialog(this);
        // A borderless, transparent dialog at full width. A tap outside, on the close icon or on
        // the dimmed background dismisses it. Glide shows a placeholder until the URL loads.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_image_layout);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        ImageView mCustomImage;
        mCustomImage = mDialog.findViewById(R.id.img_custom);
        Glide.with(this)
                .load(mImageURL)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(mCustomImage);

        View imgClose = mDialog.findViewById(R.id.img_close);
        imgClose.setOnClickListener(view -> mDialog.dismiss());

        View imgAlphaBg = mDialog.findViewById(R.id.img_alpha_bg);
        imgAlphaBg.setOnClickListener(view -> mDialog.dismiss());
        // Code for full-screen image popup end.
    }

    // temp image upload on server
    public void submitImage(String mImagePath) {
        // The target row comes from onEditImageClick. Without one there is nothing to attach the
        // upload to, so the user only sees a toast.
        if (selectedQuestionListItem == null) {
            showToast("Something went wrong");
            return;
        }
        Dialog mDialog = new Dialog(this);
        showProgressDialog(mDialog, getString(R.string.loading));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        File mImageFile = null;
        MultipartBody.Part multipartImage = null;
        if (!TextUtils.isEmpty(mImagePath)) {
            // mImagePath is a URI string resolved to a filesystem path. A file name without a '.'
            // is sent without an extension.
            mImageFile = new File(AppUtils.getRealPathFromUri(this, Uri.parse(mImagePath)));
            RequestBody imageBody = RequestBody.create(mImageFile, MediaType.parse("image/*"));
            // The part's file name keeps the picked file's extension, so "IMG_01.jpg" is sent as
            // "audit_temp_image.jpg".
            multipartImage = MultipartBody.Part.createFormData("audit_temp_image",
                    "audit_temp_image" + (mImageFile.getName().contains(".") ? mImageFile.getName().
                            substring(mImageFile.getName().lastIndexOf(".")) : ""), imageBody);
        }
        // The user, checksheet and question IDs go as plain-text parts, so the server can tie the
        // temporary image to that question.
        RequestBody mUserID = RequestBody.create(AppUtils.getUserID(context), MediaType.parse("text/plain"));
        RequestBody mCheckSheetID = RequestBody.create(selectedQuestionListItem.getChecksheetId(), MediaType.parse("text/plain"));
        RequestBody mQuestionId = RequestBody.create(selectedQuestionListItem.getQuestionId(), MediaType.parse("text/plain"));
        // mImageFile is reassigned above, so this single-assignment copy is what the anonymous
        // observer can capture.
        File uploadedImageFile = mImageFile;
        apiService.tempImageUpload(AppUtils.getUserAuthToken(context), mUserID, mCheckSheetID, mQuestionId, multipartImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroy disposes the upload if the screen closes while it
                        // is running.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBodyResponse) {
                        // A non-2xx response skips this block; the progress dialog is still
                        // dismissed by onComplete.
                        if (responseBodyResponse.isSuccessful()) {
                            String responseBody = null;
                            try {
                                responseBody = responseBodyResponse.body().string();
                                JSONObject mJsonObject = new JSONObject(responseBody);
                                if (mJsonObject.getString("status").equalsIgnoreCase("success")) {
                                    // The "Root" object gives two values: the stored image name,
                                    // which is sent back as audit_temp_image on save and on
                                    // delete, and the URL the row displays.
                                    JSONObject jObj = mJsonObject.getJSONObject("Root");
                                    String auditTempImage = jObj.getString("audit_temp_image");
                                    String auditTempImageUrl = jObj.getString("audit_temp_image_url");
                                    selectedQuestionListItem.setAnswerImageName(auditTempImage);
                                    selectedQuestionListItem.setAnswerImage(auditTempImageUrl);
                                    // Only the remembered row is redrawn; selectedPosition must
                                    // still match that row's position in the adapter.
                                    mAdapter.notifyItemChanged(selectedPosition);
                                    // delete the local image file once uploaded.
                                    if (uploadedImageFile != null && uploadedImageFile.exists()) {
                                        uploadedImageFile.delete();
                                    }
                                } else if (mJsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(context, mJsonObject.getString("message"));
                                    // delete the local image file if the session is invalid.
                                    if (uploadedImageFile != null && uploadedImageFile.exists()) {
                                        uploadedImageFile.delete();
                                    }
                                } else {
                                    showDialog(context, mJsonObject.getString("message"));
                                    // delete the local image file if an error occurs.
                                    if (uploadedImageFile != null && uploadedImageFile.exists()) {
                                        uploadedImageFile.delete();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // delete the local image file if the upload failed.
                                if (uploadedImageFile != null && uploadedImageFile.exists()) {
                                    uploadedImageFile.delete();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, so the progress
                        // dialog is dismissed in both.
                        dismissProgressDialog(mDialog);
                        e.printStackTrace();
                        if (uploadedImageFile != null && uploadedImageFile.exists()) {
                            uploadedImageFile.delete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(mDialog);
                    }
                });
    }

    /**
     * [METHOD FOR GET RESPONSIBILITY LIST]
     */
    public void getUserResponsibilityList() {
        // Fetches the users who can be given responsibility for the activity's module. A
        // non-success status or an error leaves the stored list empty.
        showLoading();
        ApiInterface responsibilityListRequest = ApiClient.getClient().create(ApiInterface.class);
        responsibilityListRequest.responsibilityList(AppUtils.getUserAuthToken(context),
                        AppUtils.getUserID(context),
                        getModuleID(), "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Response<ResponsibilityModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ResponsibilityModel> responseModel) {
                        // This local list shadows the field; the result reaches the field only
                        // through updateResponsibilityList.
                        ArrayList<ResponsibilityModel.Root> mResponsibilityList = new ArrayList<>();
                        if (responseModel.isSuccessful() && responseModel.body() != null) {
                            if (responseModel.body().getStatus().equalsIgnoreCase("success")) {
                                // The root is cast to ArrayList because the field and the dialog
                                // both use that type.
                                mResponsibilityList = (ArrayList<ResponsibilityModel.Root>)
                                        responseModel.body().getRoot();
                            } else if (responseModel.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(context, responseModel.body().getMessage());
                            } else {
                                showDialog(context, responseModel.body().getMessage());
                            }
                        }
                        updateResponsibilityList(mResponsibilityList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        updateResponsibilityList(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    // update responsibility list
    private void updateResponsibilityList(ArrayList<ResponsibilityModel.Root> mResponse) {
        // Replaces the list outright. Responsibility dialogs opened before this point used the
        // earlier, possibly empty, list.
        hideLoading();
        this.mResponsibilityList = mResponse;
    }

    // on click save audit or draft save
    public void tapToSaveAudit(boolean isSubmit) {
        // These selection checks apply only to the draft button (isSubmit false) and read
        // mChecksheetData. With the submit button the short-circuit skips them.
        if (!isSubmit && mChecksheetData.isCheckSheetSite() && TextUtils.isEmpty(mSiteID)) {
            showToast("Please select site.");
            return;
        }
        if (!isSubmit && mChecksheetData.isCheckSheetPlant() && TextUtils.isEmpty(mPlantID)) {
            showToast("Please select plant.");
            return;
        }
        if (!isSubmit && mChecksheetData.isCheckSheetArea() && TextUtils.isEmpty(mAreaID)) {
            showToast("Please select area.");
            return;
        }
        JSONArray mAnswerArray = new JSONArray();
        boolean getMandatoryImageError = false;
        boolean getMandatoryResponsibilityError = false;
        boolean isBlankAnswer = false;
        boolean isScoredAudit = false;
        double mScoredValue = 0;
        double mTotalScoredValue = 0;
        // The first failing question stops the loop. Each flag is reassigned per question, so
        // continuing would let a later valid question clear it. When any check fails nothing is
        // sent.
        for (QuestionModel.QuestionList item : mAdapter.getList()) {
            // Only rows with view type 1 are validated and serialized; any other row, such as the
            // section header rows, is passed over.
            if (item.getViewType() == 1) {
                if (!item.getAnswerType().equals("no_answer_type") &&
                        !item.getAnswerType().equals("Scoring")) {
                    // Submit requires every answer except no_answer_type and Scoring questions.
                    // Draft only flags a question that is not editable and still blank.
                    if (isSubmit) {
                        isBlankAnswer = TextUtils.isEmpty(item.getAnswer());
                    } else if (isSaveToDraft) {
                        isBlankAnswer = !item.isEditableAnswer() && TextUtils.isEmpty(item.getAnswer());
                    }
                }
                // A blank Scoring answer is defaulted on the model itself, to the min range or
                // "0". A question with min range "2" is saved and totalled as 2.
                if (item.getAnswerType().equals("Scoring") && TextUtils.isEmpty(item.getAnswer())) {
                    item.setAnswer(TextUtils.isEmpty(item.getScoring_min_range()) ? "0" : item.getScoring_min_range());
                }
                // A missing mandatory image blocks only the submit button; drafts may be saved
                // without it.
                getMandatoryImageError = isSubmit && item.isImageAttachmentMandatory() && TextUtils.isEmpty(item.getAnswerImageName());
                // workflow types 1, 2 and 4 need only the target date, the others also a responsibility
                getMandatoryResponsibilityError = !(item.getWorkflowType().equals("1") || item.getWorkflowType().equals("2")
                        || item.getWorkflowType().equals("4")
                        ? (!item.isAnswerOptionNotOK() && !item.isNCDeviation()) || !TextUtils.isEmpty(item.getTaskTargetDate())
                        : (!item.isAnswerOptionNotOK() && !item.isNCDeviation()) || (!TextUtils.isEmpty(item.getTaskTargetDate()) && !TextUtils.isEmpty(item.getTaskResponsibilityId())));
                // The responsibility check passes for any question that is neither NotOK nor NC.
                // For one that is, types 1, 2 and 4 need a target date, and any other type needs
                // both a target date and a responsibility id.
                if (getMandatoryImageError || getMandatoryResponsibilityError || isBlankAnswer) {
                    // For example, a workflow type "3" question marked NC with a target date but
                    // no responsibility id stops here. The same question with type "2" carries on.
                    break;
                }
                // One object per question. The whole array is sent later as a single string in
                // question_answer_json.
                JSONObject mJsonObject = new JSONObject();
                try {
                    mJsonObject.put("section_name", item.getSectionName());
                    mJsonObject.put("section_id", item.getSectionId());
                    mJsonObject.put("question_id", item.getQuestionId());
                    mJsonObject.put("question_name", item.getQuestionName());
                    mJsonObject.put("ans_option_note", item.getAnsOptionNote());
                    mJsonObject.put("answer", item.getAnswer());
                    mJsonObject.put("is_value_comment", item.getValueComment());
                    mJsonObject.put("is_scoring_value_comment", item.getTotalScore());
                    // The improvement and repeated-NC flags are sent from their boolean getters,
                    // as "1" or "0".
                    mJsonObject.put("is_improvement_point", item.isImprovementPoint() ? "1" : "0");
                    mJsonObject.put("is_repeated_nc", item.isRepeatedNC() ? "1" : "0");
                    mJsonObject.put("answer_remark", item.getAnswerRemark());
                    mJsonObject.put("answer_type", item.getAnswerType());
                    mJsonObject.put("answer_description", item.getAnswerDescription());
                    mJsonObject.put("task_target_date", item.getTaskTargetDate());
                    mJsonObject.put("task_responsibility_id", item.getTaskResponsibilityId());
                    mJsonObject.put("task_counter_measure", item.getTaskCounterMeasure());
                    mJsonObject.put("audit_temp_image", item.getAnswerImageName());
                    mJsonObject.put("workflow_type", item.getWorkflowType());
                    mJsonObject.put("cw_unique_id", item.getCwUniqueID());
                    mJsonObject.put("is_editable_answer", item.getEditableAnswer());
                    JSONArray mOptionArray = new JSONArray();
                    // Only selected options with sub-questions add entries, and all of them go
                    // into one flat array for the question. The sub-question remark is always sent
                    // as "".
                    for (QuestionModel.AnswerOption option : item.getAnswerOption()) {
                        if (option.isSelected() && option.getOptionQuestions() != null) {
                            if (!option.getOptionQuestions().isEmpty()) {
                                for (AnswerOptionQuestions optionItem : option.getOptionQuestions()) {
                                    JSONObject mOptionObject = new JSONObject();
                                    mOptionObject.put("opt_question_id", optionItem.getOptQuestionId());
                                    mOptionObject.put("opt_question_name", optionItem.getOptQuestionName());
                                    mOptionObject.put("answer_type", optionItem.getAnswerType());
                                    mOptionObject.put("check_op_quest_answer", optionItem.getAnswer());
                                    mOptionObject.put("check_op_quest_answer_remark", "");
                                    mOptionArray.put(mOptionObject);
                                }
                            }
                        }
                    }
                    mJsonObject.put("option_question_answer", mOptionArray);
                    // add to array.
                    mAnswerArray.put(mJsonObject);
                    // Scoring adds the max range to the total (1 when unset) and the answer to the
                    // score. For example, two Scoring questions with max 10 answered 7 and 5 give
                    // 12 of 20. The max range must be a number, because the JSONException catch
                    // does not handle NumberFormatException.
                    if (item.getAnswerType().equalsIgnoreCase("Scoring")) {
                        // Any scored question makes isScoredAudit true, which later routes the
                        // save through the score confirmation dialog.
                        isScoredAudit = true;
                        if (TextUtils.isEmpty(item.getAnswer())) {
                            continue;
                        }
                        mTotalScoredValue += Double.parseDouble(TextUtils.isEmpty(item.getScoring_max_range()) ? "1" : item.getScoring_max_range());
                        mScoredValue += Double.parseDouble(item.getAnswer());
                    } else if (item.getAnswerType().equalsIgnoreCase("Radio")) {
                        // For Radio, the server scoring value adds to the score only, and a
                        // missing answer or remark stops the submit here. The seekbar's totalScore
                        // adds to both sides.
                        if (!TextUtils.isEmpty(item.getIs_scoring_value_comment())) {
                            // This scoring value adds to the score only, with nothing added to the
                            // total.
                            mScoredValue += Double.parseDouble(item.getIs_scoring_value_comment());
                            isScoredAudit = true;
                            if (TextUtils.isEmpty(item.getAnswer())) {
                                // Returning here discards the answers built so far and sends
                                // nothing. Radio problems use a dialog, while the other checks use
                                // the toasts below.
                                showDialog(this, "Please select option.");
                                return;
                            } else if (!TextUtils.isEmpty(item.getAnsOptionNote()) && (item.getAnsOptionNote().equalsIgnoreCase("NotOk") || item.getAnsOptionNote().equalsIgnoreCase("NotDone")) && TextUtils.isEmpty(item.getAnswerRemark())) {
                                showDialog(this, "Please enter remark.");
                                return;
                            }
                        }
                        // For example, a Radio question with scoring value "3", total score "4"
                        // and max range "5" adds 7 to the score and 5 to the total.
                        if (!TextUtils.isEmpty(item.getTotalScore())) {
                            mTotalScoredValue += Double.parseDouble(TextUtils.isEmpty(item.getScoring_max_range()) ? "1" : item.getScoring_max_range());
                            mScoredValue += Double.parseDouble(item.getTotalScore());
                            isScoredAudit = true;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // If one question fails several checks, only one message is shown, in this order: blank
        // answer, then image, then responsibility.
        if (isBlankAnswer) {
            showToast("Please answer all questions.");
        } else if (getMandatoryImageError) {
            showToast("Please add image.");
        } else if (getMandatoryResponsibilityError) {
            showToast("Please make sure you have selected task responsibility and target date.");
        } else if (isScoredAudit) {
            // A scored audit is first confirmed in a dialog, which is the only path that passes
            // isAnswerArray true. Otherwise total_score is sent as "".
            showAverageScoreDialog(mAnswerArray.toString(), true, mScoredValue, mTotalScoredValue);
        } else {
            // Without scoring the request goes straight out, to the endpoint chosen by
            // isSaveToDraft.
            if (isSaveToDraft) {
                // draft save audit API
                saveDraftAuditInsertAPI(mAnswerArray.toString(), false, mScoredValue);
            } else {
                // final save audit API
                saveAuditInsertAPI(mAnswerArray.toString(), false, mScoredValue);
            }
        }
    }

    // Dialog for show Average Score
    public void showAverageScoreDialog(final String mAnswerArray, boolean isAnswerArray, final double mScoredValue, final double totalScoredValue) {
        // Shows score and total with String.valueOf, so 12 out of 20 appears as "12.0" and "20.0".
        // Continue sends the request; No only closes the dialog, leaving the form open for
        // changes.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(getString(R.string.avg_score_msg, String.valueOf(mScoredValue), String.valueOf(totalScoredValue)));
        builder.cancelable(false);
        builder.positiveText(getString(R.string.continue_str));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive((dialog, which) -> {
            dialog.dismiss();
            if (isSaveToDraft) {
                // draft save audit API
                saveDraftAuditInsertAPI(mAnswerArray, isAnswerArray, mScoredValue);
            } else {
                // final save audit API
                saveAuditInsertAPI(mAnswerArray, isAnswerArray, mScoredValue);
            }
        });
        builder.negativeText(getString(R.string.no_str));
        builder.negativeColor(Color.parseColor("#303F9F"));
        builder.onNegative((dialog, which) -> dialog.dismiss());
        builder.show();
    }

    // API for Save Audit after set answers.
    public void saveAuditInsertAPI(String answerArray, boolean isAnswerArray, double mScoredValue) {
        // endTime is fixed on the first call and never reset, so a retry after a failed save
        // reports the same duration.
        if (endTime == 0) {
            endTime = System.currentTimeMillis();
        }
        long mTotalTime = startTime == 0 ? 0 : TimeUnit.MILLISECONDS.toSeconds(endTime - startTime); // time in seconds
        Dialog mProgressDialog = new Dialog(this);
        showProgressDialog(mProgressDialog, getString(R.string.loading));
        HashMap<String, RequestBody> mParam = new HashMap<>();
        mParam.put("user_id", ApiClient.createRequestBody(AppUtils.getUserID(context)));
        mParam.put("checksheet_id", ApiClient.createRequestBody(getCheckSheetID()));
        mParam.put("module_id", ApiClient.createRequestBody(getModuleID()));
        mParam.put("question_answer_json", ApiClient.createRequestBody(answerArray));
        mParam.put("total_score", ApiClient.createRequestBody(isAnswerArray ? String.valueOf(mScoredValue) : ""));
        mParam.put("audit_duration", ApiClient.createRequestBody(String.valueOf(mTotalTime)));
        mParam.put("schedule_id", ApiClient.createRequestBody(getScheduleID()));
        mParam.put("schedule_date", ApiClient.createRequestBody(getScheduleDate()));
        // Without a section ID this is a whole-checksheet audit: is_section_wise_audit is "0" and
        // the audit unique ID is sent as "".
        mParam.put("is_section_wise_audit", ApiClient.createRequestBody(TextUtils.isEmpty(getSectionID()) ? "0" : "1"));
        mParam.put("audit_unique_id", ApiClient.createRequestBody(TextUtils.isEmpty(getSectionID()) ? "" : getAuditUniqueID()));
        mParam.put("site_id", ApiClient.createRequestBody(TextUtils.isEmpty(mSiteID) ? "" : mSiteID));
        mParam.put("plant_id", ApiClient.createRequestBody(TextUtils.isEmpty(mPlantID) ? "" : mPlantID));
        mParam.put("area_id", ApiClient.createRequestBody(TextUtils.isEmpty(mAreaID) ? "" : mAreaID));

        // Create MultipartBody.Part using file request-body,file name and part name
        MultipartBody.Part multipartImage = null;
        // Without a signature the part stays null and is passed to the insert call as null.
        if (mSignatureFile != null) {
            RequestBody mRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mSignatureFile);
            multipartImage = MultipartBody.Part.createFormData("auditor_signature", mSignatureFile.getName(), mRequestFile);
        }
        // The section ID alone picks the endpoint: the whole-audit insert when empty, the section
        // insert otherwise.
        Observable<Response<ResponseBody>> mObservable = TextUtils.isEmpty(getSectionID())
                ? ApiClient.getApiInterface().questionAuditInsert(AppUtils.getUserAuthToken(context), mParam, multipartImage)
                : ApiClient.getApiInterface().questionAuditInsertForSection(AppUtils.getUserAuthToken(context), mParam, multipartImage);
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so onDestroy can dispose the request if the activity closes first.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBodyResponse) {
                        if (responseBodyResponse.isSuccessful()) {
                            String responseBody = null;
                            try {
                                responseBody = responseBodyResponse.body().string();
                                JSONObject mJsonObject = new JSONObject(responseBody);
                                if (mJsonObject.getString("status").equalsIgnoreCase("success")) {
                                    // "Root" must contain notok_question and device_id. A missing
                                    // key throws JSONException, which lands in the catch and shows
                                    // the generic error even though the status was success.
                                    JSONObject jObj = mJsonObject.getJSONObject("Root");
                                    jObj.getString("notok_question");
                                    jObj.getString("device_id");
                                    // The success dialog ends the screen with RESULT_OK when
                                    // confirmed, see showMessageDialog.
                                    showMessageDialog(context, mJsonObject.getString("message"));
                                } else if (mJsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(context, mJsonObject.getString("message"));
                                } else {
                                    showDialog(context, mJsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDialog(context, "Something went wrong");
                            }
                        } else {
                            showDialog(context, "Something went wrong");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is dismissed on both terminal events; onNext only
                        // reports the outcome.
                        BaseActivity.dismissProgressDialog(mProgressDialog);
                        e.printStackTrace();
                        showDialog(context, "Something went wrong");
                    }

                    @Override
                    public void onComplete() {
                        BaseActivity.dismissProgressDialog(mProgressDialog);
                    }
                });
    }

    // For Save draft with current status
    public void saveDraftAuditInsertAPI(String answerArray, boolean isAnswerArray, double mScoredValue) {
        // Follows saveAuditInsertAPI, with two differences: it always uses the draft endpoint, and
        // it sends the audit unique ID whenever one exists, not only for section audits.
        if (endTime == 0) {
            endTime = System.currentTimeMillis();
        }
        long mTotalTime = startTime == 0 ? 0 : TimeUnit.MILLISECONDS.toSeconds(endTime - startTime); // time in seconds
        Dialog mProgressDialog = new Dialog(this);
        showProgressDialog(mProgressDialog, getString(R.string.loading));
        HashMap<String, RequestBody> mParam = new HashMap<>();
        mParam.put("user_id", ApiClient.createRequestBody(AppUtils.getUserID(context)));
        mParam.put("checksheet_id", ApiClient.createRequestBody(getCheckSheetID()));
        mParam.put("module_id", ApiClient.createRequestBody(getModuleID()));
        mParam.put("question_answer_json", ApiClient.createRequestBody(answerArray));
        mParam.put("total_score", ApiClient.createRequestBody(isAnswerArray ? String.valueOf(mScoredValue) : ""));
        mParam.put("audit_duration", ApiClient.createRequestBody(String.valueOf(mTotalTime)));
        mParam.put("schedule_id", ApiClient.createRequestBody(getScheduleID()));
        mParam.put("schedule_date", ApiClient.createRequestBody(getScheduleDate()));
        mParam.put("is_section_wise_audit", ApiClient.createRequestBody(TextUtils.isEmpty(getSectionID()) ? "0" : "1"));
        // Drafts keep the audit unique ID so a later save updates the same audit.
        mParam.put("audit_unique_id", ApiClient.createRequestBody(TextUtils.isEmpty(getAuditUniqueID()) ? "" : getAuditUniqueID()));
        mParam.put("site_id", ApiClient.createRequestBody(TextUtils.isEmpty(mSiteID) ? "" : mSiteID));
        mParam.put("plant_id", ApiClient.createRequestBody(TextUtils.isEmpty(mPlantID) ? "" : mPlantID));
        mParam.put("area_id", ApiClient.createRequestBody(TextUtils.isEmpty(mAreaID) ? "" : mAreaID));
        // Create MultipartBody.Part using file request-body,file name and part name
        MultipartBody.Part multipartImage = null;
        if (mSignatureFile != null) {
            RequestBody mRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mSignatureFile);
            multipartImage = MultipartBody.Part.createFormData("auditor_signature", mSignatureFile.getName(), mRequestFile);
        }
        // There is no section switch here; drafts of whole and section audits share one endpoint,
        // told apart by is_section_wise_audit.
        ApiClient.getApiInterface().questionDraftAuditInsert(AppUtils.getUserAuthToken(context), mParam, multipartImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBodyResponse) {
                        if (responseBodyResponse.isSuccessful()) {
                            String responseBody = null;
                            try {
                                responseBody = responseBodyResponse.body().string();
                                JSONObject mJsonObject = new JSONObject(responseBody);
                                // A success status has the same Root key requirements and outcome
                                // as the final save.
                                if (mJsonObject.getString("status").equalsIgnoreCase("success")) {
                                    JSONObject jObj = mJsonObject.getJSONObject("Root");
                                    jObj.getString("notok_question");
                                    jObj.getString("device_id");
                                    showMessageDialog(context, mJsonObject.getString("message"));
                                } else if (mJsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(context, mJsonObject.getString("message"));
                                } else {
                                    showDialog(context, mJsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDialog(context, "Something went wrong");
                            }
                        } else {
                            showDialog(context, "Something went wrong");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseActivity.dismissProgressDialog(mProgressDialog);
                        e.printStackTrace();
                        showDialog(context, "Something went wrong");
                    }

                    @Override
                    public void onComplete() {
                        BaseActivity.dismissProgressDialog(mProgressDialog);
                    }
                });
    }

    /**
     * Not cancelable, so the user must press OK. That sets RESULT_OK and goes back, letting the
     * caller react to a completed save.
     */
    public void showMessageDialog(Context context, final String mMessage) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(context.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(mMessage);
        builder.cancelable(false);
        builder.positiveText(context.getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));

        builder.onPositive((dialog, which) -> {
            dialog.dismiss();
            setResult(RESULT_OK);
            onBackPressed();
        });
        builder.show();
    }

    /**
     * [DELETE RESOURCE STATUS]
     */
    private void deleteResourceStatus(QuestionModel.QuestionList item) {
        // Sends the stored image name, not the URL. On success the row's image fields and the
        // remembered upload target are cleared and the list is redrawn. Other outcomes only hide
        // the loader.
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("user_id", AppUtils.getUserID(this));
        mParam.put("audit_temp_image", item.getAnswerImageName());//image name..
        showLoading();
        ApiClient.getApiInterface().deleteTempImage(AppUtils.getUserAuthToken(this), mParam).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // Resetting the remembered target means a later upload result cannot land
                        // on this row without a new edit tap.
                        selectedPosition = -1;
                        selectedQuestionListItem = null;
                        item.setAnswerImageName(null);
                        item.setAnswerImage(null);
                        // The whole list is redrawn, since the row's position is not carried into
                        // this callback.
                        mAdapter.notifyDataSetChanged();
                        showToast(response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(CheckSheetQuestionList.this, response.body().getMessage());
                    }
                }
                hideLoading();
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Marks a picker as chosen with accent background, white text and white arrow;
     * setDefaultTextDropDown reverses each of these.
     */
    private void setSelectedTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Unselected style. Applied at startup and to the plant and area fields when a site pick
     * resets them.
     */
    private void setDefaultTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.answer_selection_background));
        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
        // clear() disposes every tracked subscription, so pending upload or save results are not
        // delivered to a destroyed activity.
        mDisposables.clear();
    }
}
