/*
 * Runs one audit check sheet on screen. It loads the questions from the server and draws a card
 * for each one, collects the auditor's answers in questionAnswerList, and sends them back either
 * as a final submission or as a section draft. onCreate picks where the questions come from: a
 * saved draft, or a fresh list that may be overlaid by an existing audit. Every load ends in
 * generateQuestionUI, which rebuilds both the views and the answer list from questionList. Each
 * widget listener writes into the matching answer entry found by getQuestionAnswerModel, so that
 * list is the state both save calls serialize to JSON. Network calls run on RxJava's io scheduler,
 * deliver on the main thread, and are collected in one CompositeDisposable that onDestroy
 * disposes.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.DeviationActivity;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.DialogQuestionInfoBinding;
import com.raldemex.techfiles.databinding.QusetionLayoutBinding;
import com.raldemex.techfiles.interfaces.IDialogClickListener;
import com.raldemex.techfiles.model.QuestionAnswerModel;
import com.raldemex.techfiles.model.QuestionModel;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.SignatureView;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Also acts as the click listener for the toolbar back icon, the two save buttons and the
 * signature area, and onClick tells them apart by view ID.
 */
public class QuestionActivity extends BaseActivity implements View.OnClickListener {
    QusetionLayoutBinding binding;
    UserProfileModel userModel;
    /**
     * Holds one entry per rendered question, in display order. generateQuestionUI refills it and
     * the card listeners edit the entries in place. Both save paths serialize the whole list with
     * Gson, so any field set on an entry reaches the server.
     */
    public List<QuestionAnswerModel> questionAnswerList;
    /**
     * is_section_wise_audit is "1" when a section_id extra was given and "0" otherwise. It decides
     * which save button is shown and is passed to the section draft call. scheduleID and
     * scheduleDate stay empty unless a fresh audit received those extras.
     */
    String is_section_wise_audit, scheduleID, scheduleDate;
    /**
     * Question ID of the card whose image button was tapped last. The launcher callback and
     * submitTempImage read it after the picker returns, so only one image pick at a time can be
     * matched to its question.
     */
    String temp_img_ques_id;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * resultImgFilePath holds the URI string returned by the image picker. submitTempImage reads
     * it to build the upload part and leaves the part out when the string is empty.
     */
    String moduleID, resultImgFilePath = "";
    String profilePicFilePath = "";
    /**
     * Parallel lists filled by getUserResponsibilityList: index i of the names matches index i of
     * the IDs. The responsibility picker relies on this to turn a chosen position into an ID.
     */
    ArrayList<String> responsibilityIDList, responsibilityNameList;
    String sectionID, checksheetID;
    /**
     * Millisecond timestamps from System.currentTimeMillis. startTime is set by the first answer
     * interaction and endTime by the first call to saveAuditInsertAPI. Both stay 0 until then and
     * are never reset afterwards.
     */
    private long startTime;
    private long endTime;
    /**
     * Signature image saved from the pad dialog. When it is null, the final submit sends no
     * signature part.
     */
    private File mSignatureFile; // Declare the mSignatureFile variable
    /**
     * Every network subscription is added here, so onDestroy can cancel them all in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound first because every later step reads binding. Loading starts only
        // after a user profile has been parsed from preferences. Without a stored profile nothing
        // is fetched, and the screen shows only the toolbar and the buttons.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.qusetion_layout);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.audit));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        // Both lists start empty. The load callbacks and generateQuestionUI clear and refill them
        // in place and never replace them.
        questionList = new ArrayList<>();
        questionAnswerList = new ArrayList<>();
        binding.btnSave.setOnClickListener(this);
        binding.btnSaveAsDraft.setOnClickListener(this);
        binding.rlSignaturePad.setOnClickListener(this);
        binding.rlSignaturePad.setVisibility(View.GONE);

        // The profile is stored as JSON under "userdetail". When it is empty, no call is made. The
        // profile's authorization token and user ID go into every API call below.
        String user_data = AppPref.getStringPreference(QuestionActivity.this, "userdetail", "");
        if (!user_data.isEmpty()) {
            Gson gson = new Gson();
            userModel = gson.fromJson(user_data, UserProfileModel.class);
            if (userModel != null) {
                // Requested first so the responsibility picker has names before the user reaches a
                // Not OK answer. It runs in parallel with the question load and does not wait for
                // it.
                getUserResponsibilityList(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId());

                // The toolbar title starts as the audit string and is replaced by the check sheet
                // name when one is passed.
                if (getIntent().getExtras().containsKey("checksheet_name")) {
                    binding.toolbar.tvTitleToolbar.setText(getIntent().getStringExtra("checksheet_name"));
                }
                moduleID = "";
                if (getIntent().getExtras().containsKey("module_id")) {
                    moduleID = (getIntent().getStringExtra("module_id"));
                }
                sectionID = "";
                if (getIntent().getExtras().containsKey("section_id")) {
                    sectionID = (getIntent().getStringExtra("section_id"));
                }
                // Example: a section_id extra of "5" gives "1", so only Save as Draft is shown. No
                // section_id extra gives "0", so only Submit is shown.
                is_section_wise_audit = TextUtils.isEmpty(sectionID) ? "0" : "1";
                if (is_section_wise_audit.equalsIgnoreCase("1")) {
                    binding.btnSave.setVisibility(View.GONE);
                    binding.btnSaveAsDraft.setVisibility(View.VISIBLE);
                } else {
                    binding.btnSave.setVisibility(View.VISIBLE);
                    binding.btnSaveAsDraft.setVisibility(View.GONE);
                }
                scheduleID = "";
                scheduleDate = "";
                // AppUtils.IS_FROM_DRAFT_INSERT is a static flag shared across screens.
                // questionAuditDraftForSection sets it to true after a successful section save, so
                // opening this screen again loads the draft instead of a fresh list.
                if (AppUtils.IS_FROM_DRAFT_INSERT) {
                    Log.v("..IS_FROM_DRAFT_...", "...yes..");
                    if (getIntent().getExtras().containsKey("checksheet_id")) {
                        checksheetID = getIntent().getStringExtra("checksheet_id");
                    }
                    // In the draft branch the audit ID comes from the static
                    // AppUtils.AUDIT_UNIQUE_ID_INSERT, and the schedule ID and date stay empty.
                    getDraftViewDetail(userModel.getRoot().getAuthorization(), AppUtils.AUDIT_UNIQUE_ID_INSERT, userModel.getRoot().getUserId(), sectionID);
                } else {
                    if (getIntent().getExtras() != null) {
                        Log.v("...IS_FROM_DRAFT_...", "...no..");
                        // The question list is requested only when a checksheet_id extra is
                        // present. Without it, the screen gets questions only from the update-view
                        // call below, if that call runs.
                        if (getIntent().getExtras().containsKey("checksheet_id")) {
                            checksheetID = getIntent().getStringExtra("checksheet_id");

                            if (getIntent().getExtras().containsKey("schedule_id")) {
                                scheduleID = (getIntent().getStringExtra("schedule_id"));
                            }
                            if (getIntent().getExtras().containsKey("schedule_date")) {
                                scheduleDate = (getIntent().getStringExtra("schedule_date"));
                            }
                            // Schedule ID and date are sent as empty strings when their extras are
                            // absent.
                            getQuestionList(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), checksheetID, scheduleID, scheduleDate, sectionID);
                        }
                        // When this call and getQuestionList both run, each one clears
                        // questionList on success and redraws. Whichever reply arrives last
                        // decides what the screen shows.
                        if (isAllowNewAudit()) {
                            getAuditUpdateViewDetail(userModel.getRoot().getAuthorization(), getAuditUniqueID(), userModel.getRoot().getUserId(), sectionID);
                        }
                    }
                }
            }
        }
        // The launcher is registered in onCreate because the Activity Result API needs
        // registration before the activity starts. The image button on each card launches it.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            // A canceled pick, or a result without data, leaves the card and its
                            // answer unchanged.
                            if (data == null) {
                                return;
                            }
                            // The picker returns the image location as a URI string under
                            // result_image_path. It is stored in the field because submitTempImage
                            // reads it from there rather than taking it as an argument.
                            resultImgFilePath = data.getStringExtra("result_image_path");
                            // Finds the question whose image button opened the picker and uploads
                            // the image at once. break leaves only the inner loop, so the
                            // remaining sections are still searched.
                            for (QuestionModel.Root root : questionList) {
                                for (QuestionModel.QuestionList que : root.getQuestionList()) {
                                    if (que.getQuestionId().equalsIgnoreCase(temp_img_ques_id)) {
                                        submitTempImage(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), que.getChecksheetId(), que.getQuestionId());
                                        break;
                                    }
                                }
                            }
                            // The card's ImageView carries the tag questionId + "_deviation", set
                            // in generateQuestionUI. The preview therefore updates locally before
                            // the upload reply arrives.
                            ImageView im_deviation = binding.linearSticky.findViewWithTag(temp_img_ques_id + "_deviation");
                            // The URI is turned into a file path with AppUtils.getRealPathFromUri
                            // before Glide loads it.
                            Glide.with(QuestionActivity.this).load(
                                    new File(AppUtils.getRealPathFromUri(QuestionActivity.this, Uri.parse(resultImgFilePath))))
                                    .into(im_deviation);
                        }
                    }
                });
    }

    /**
     * Reads the EXTRA_IS_ALLOW_NEW_AUDIT extra, which is false when absent. When true, onCreate
     * also loads an existing audit for update.
     */
    private boolean isAllowNewAudit() {
        return getIntent().getBooleanExtra("EXTRA_IS_ALLOW_NEW_AUDIT", false);
    }

    /**
     * Returns the extra whose key is the current value of AppUtils.AUDIT_UNIQUE_ID_INSERT, or null
     * if no such extra was passed.
     */
    private String getAuditUniqueID() {
        return getIntent().getStringExtra(AppUtils.AUDIT_UNIQUE_ID_INSERT);
    }

    @Override
    public void onClick(View v) {
        // The back icon does not leave directly; it first asks whether to save a draft. The system
        // back button is not routed through this listener.
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) { //back: ask to save as draft
            wantToSaveAsDraftDialog(this);
        } else if (v.getId() == binding.btnSave.getId()) { //submit
            // Submit checks every answer before anything is sent. Save as Draft below sends
            // whatever has been filled in.
            if (answerValidate()) {
                // The answer list is serialized before the score is summed, so the JSON holds the
                // answers exactly as they were at the tap.
                JsonArray ansJson = new Gson().toJsonTree(questionAnswerList).getAsJsonArray();
                String ansJsonStr = ansJson.toString();
                // Total score: each Scoring answer is added, and each Radio answer adds its
                // scoring value field. Example: Scoring answers "4" and "6" plus a Radio scoring
                // value "2.5" give 12.5, shown as "12.50". A value that is not a number is skipped
                // after its exception is printed.
                double totalScore = 0;
                boolean isScoringExist = false;
                for (QuestionAnswerModel questionAnswerModel : questionAnswerList) {
                    if (questionAnswerModel.getAnswerType().equalsIgnoreCase("Scoring")) {
                        if (questionAnswerModel.getAnswer() != null && !questionAnswerModel.getAnswer().isEmpty()) {
                            try {
                                totalScore = totalScore + Double.parseDouble(questionAnswerModel.getAnswer());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Any Scoring question, even an unanswered one, makes the score dialog
                        // appear. A Radio question counts only when its scoring value is filled.
                        isScoringExist = true;
                    }
                    if (questionAnswerModel.getAnswerType().equalsIgnoreCase("Radio")) {
                        if (questionAnswerModel.getIs_scoring_value_comment() != null && !questionAnswerModel.getIs_scoring_value_comment().isEmpty()) {
                            try {
                                totalScore = totalScore + Double.parseDouble(questionAnswerModel.getIs_scoring_value_comment());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            isScoringExist = true;
                        }
                    }
                }

                if (isScoringExist) {
                    // With a score, the user confirms it in a dialog, which then submits with the
                    // formatted total. Without one, the audit is submitted at once with an empty
                    // total_score.
                    showAverageScoreDialog(String.format("%.2f", totalScore), ansJsonStr);

                } else {
                    if (userModel != null) {
                        // An empty save_as_draft marks this as a final submit, so on success
                        // showDialog opens the dashboard.
                        saveAuditInsertAPI(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), checksheetID, ansJsonStr, scheduleID, "", moduleID, "");
                    }
                }
            }
        } else if (v.getId() == binding.btnSaveAsDraft.getId()) { //draft
            // Draft saving skips answerValidate, so partly answered sections can be stored.
            JsonArray ansJson = new Gson().toJsonTree(questionAnswerList).getAsJsonArray();
            String ansJsonStr = ansJson.toString();
            if (userModel != null) {
                double totalScore = 0;
                boolean isScoringExist = false;
                // Same summing rules as the submit branch above, repeated for the draft.
                for (QuestionAnswerModel questionAnswerModel : questionAnswerList) {
                    if (questionAnswerModel.getAnswerType().equalsIgnoreCase("Scoring")) {
                        if (questionAnswerModel.getAnswer() != null && !questionAnswerModel.getAnswer().isEmpty()) {
                            try {
                                totalScore = totalScore + Double.parseDouble(questionAnswerModel.getAnswer());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        isScoringExist = true;
                    }
                    if (questionAnswerModel.getAnswerType().equalsIgnoreCase("Radio")) {
                        if (questionAnswerModel.getIs_scoring_value_comment() != null && !questionAnswerModel.getIs_scoring_value_comment().isEmpty()) {
                            try {
                                totalScore = totalScore + Double.parseDouble(questionAnswerModel.getIs_scoring_value_comment());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            isScoringExist = true;
                        }
                    }
                }

                if (isScoringExist) {
                    // The score is shown only for confirmation. The draft call sends an empty
                    // total_score, both here and in showAverageScoreDialogForSectionDraft.
                    showAverageScoreDialogForSectionDraft(String.format("%.2f", totalScore), ansJsonStr);
                } else {
                    if (userModel != null) {
                        // Drafts always go through the section endpoint with save_as_draft "yes"
                        // and an empty schedule ID, along with the section flag and section ID set
                        // in onCreate.
                        questionAuditDraftForSection(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), checksheetID, ansJsonStr, "", "yes", moduleID, "", is_section_wise_audit, sectionID);
                    }
                }
            }
        } else if (v.getId() == binding.rlSignaturePad.getId()) {
            // Opens the signature pad. The listener below receives either the saved file or a
            // clear.
            showSignaturePadDialog(this, iDialogClickListener);
        }
    }

    /**
     * Connects the signature pad dialog to this screen. It keeps the chosen file for
     * saveAuditInsertAPI and shows it in the preview.
     */
    private IDialogClickListener iDialogClickListener = new IDialogClickListener() {
        @Override
        public void onPositiveItemClick(Dialog dialog, File file) {
            // Only this field carries the signature to the final submit; the section draft call
            // does not send it.
            mSignatureFile = file;
            binding.tvPlaceHolder.setVisibility(View.GONE);
            Glide.with(QuestionActivity.this).load(mSignatureFile).into(binding.ivSignatureImage);
            dialog.dismiss();
        }

        @Override
        public void onNegativeItemClick(Dialog dialog) {
            // Clearing drops the stored file and shows the placeholder text again. Loading null
            // through Glide clears the preview image.
            mSignatureFile = null;
            binding.tvPlaceHolder.setVisibility(View.VISIBLE);
            Glide.with(QuestionActivity.this).load(mSignatureFile).into(binding.ivSignatureImage);
            dialog.dismiss();
        }
    };

    /**
     * Stops at the first question that fails and shows one message for it, so the user fixes
     * answers one at a time in list order. A Radio answer needs a chosen option, plus a remark
     * when the option's note is NotOk or NotDone (case ignored). Every other type only needs a
     * non-empty answer. An empty list passes. Answers, notes and remarks must not be null, because
     * isEmpty and equalsIgnoreCase are called on them directly.
     */
    public boolean answerValidate() {
        for (QuestionAnswerModel questionAnswerModel : questionAnswerList) {
            if (questionAnswerModel.getAnswerType().equalsIgnoreCase("Radio")) {
                if (!questionAnswerModel.getAnswer().isEmpty()) {
                    // The note is copied from the chosen option by the radio listener in
                    // generateQuestionUI. It starts as an empty string, which matches neither
                    // value.
                    if ((questionAnswerModel.getAnsOptionNote().equalsIgnoreCase("NotOk") || questionAnswerModel.getAnsOptionNote().equalsIgnoreCase("NotDone"))) { // not Ok
                        if (questionAnswerModel.getAnswerRemark().isEmpty()) {
                            showDialog(QuestionActivity.this, "Please enter remark.");
                            return false;
                        }
                    }

                } else {
                    showDialog(QuestionActivity.this, "Please select option.");
                    return false;
                }
            } else {
                if (questionAnswerModel.getAnswer().isEmpty()) {
                    showDialog(QuestionActivity.this, "Please enter answer.");
                    return false;
                }
            }

        }
        return true;

    }

    ///////////////// question list api /////////////
    List<QuestionModel.Root> questionList;

    /**
     * Loads the questions for a fresh audit. Both lists are cleared before the request, so they
     * are empty while it runs. "success" redraws the screen; "empty" shows the no-record view;
     * "invalid" opens the session-expired dialog; any other status shows the server message and
     * hides the save bar.
     */
    public void getQuestionList(final String auth, final String userID, final String checkSheetID, final String scheduleID, final String scheduleDate, final String sectionID) {
        questionList.clear();
        questionAnswerList.clear();
        final Dialog pg = new Dialog(QuestionActivity.this);
        // The progress dialog closes in onError or onComplete, not in onNext, so it stays up while
        // the cards are built.
        BaseActivity.showProgressDialog(pg, getString(R.string.loading));
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Observable<Response<QuestionModel>> call = ai.qusetionList(auth, userID, checkSheetID, scheduleID, scheduleDate, sectionID);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<QuestionModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Response<QuestionModel> response) {
                // A non-successful HTTP response is ignored apart from the progress dialog closing
                // in onComplete. An exception while handling the body is only printed.
                if (response.isSuccessful()) {
                    try {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // Cleared again here because the update-view load started in onCreate
                            // may have filled the list meanwhile.
                            questionList.clear();
                            questionList.addAll(response.body().getRoot());
                            generateQuestionUI();
                            binding.linearSave.setVisibility(View.VISIBLE);
                            binding.stickyScroll.setVisibility(View.VISIBLE);
                            binding.linearNoRecord.setVisibility(View.GONE);
                        } else if (response.body().getStatus().equalsIgnoreCase("empty")) {
                            binding.stickyScroll.setVisibility(View.GONE);
                            binding.linearNoRecord.setVisibility(View.VISIBLE);
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(QuestionActivity.this, response.body().getMessage());
                        } else {
                            BaseActivity.showDialog(QuestionActivity.this, response.body().getMessage());
                            binding.linearSave.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                BaseActivity.dismissProgressDialog(pg);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                BaseActivity.dismissProgressDialog(pg);
            }
        });
    }

    //////////////// draft view detail ///////////
    public void getDraftViewDetail(final String auth, final String audit_unique_id, final String userID, final String sectionID) {
        // Loads a saved draft by audit ID and section. Unlike the other two loads, it does not
        // clear questionList again in onNext; the clear here before the request is the only one.
        questionList.clear();
        questionAnswerList.clear();
        final Dialog pg = new Dialog(QuestionActivity.this);
        BaseActivity.showProgressDialog(pg, getString(R.string.loading));
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // The reply has the same QuestionModel shape as a fresh list, with stored answers that
        // generateQuestionUI restores into the widgets.
        Observable<Response<QuestionModel>> call = ai.draftViewDetail(auth, audit_unique_id, userID, sectionID);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<QuestionModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Response<QuestionModel> response) {
                if (response.isSuccessful()) {
                    try {
                        // There is no "empty" case here. Any status other than success or invalid
                        // shows the server message and hides the save bar.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            questionList.addAll(response.body().getRoot());
                            generateQuestionUI();
                            binding.linearSave.setVisibility(View.VISIBLE);
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(QuestionActivity.this, response.body().getMessage());
                        } else {
                            BaseActivity.showDialog(QuestionActivity.this, response.body().getMessage());
                            binding.linearSave.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                BaseActivity.dismissProgressDialog(pg);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                BaseActivity.dismissProgressDialog(pg);
            }
        });
    }

    //////////////////// get audit update view detail API ///////////////////
    public void getAuditUpdateViewDetail(final String auth, final String auditUniqueID, final String userID, final String sectionID) {
        // Loads an existing audit for update by its unique ID and section. Stored answers come
        // back in the question list and are restored into the widgets by generateQuestionUI.
        questionList.clear();
        questionAnswerList.clear();
        final Dialog pg = new Dialog(QuestionActivity.this);
        BaseActivity.showProgressDialog(pg, getString(R.string.loading));
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Observable<Response<QuestionModel>> call = ai.auditUpdateViewDetail(auth, auditUniqueID, userID, sectionID);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<QuestionModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Response<QuestionModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            questionList.clear();
                            // Replaces whatever getQuestionList may have drawn, because both loads
                            // can run from onCreate.
                            questionList.addAll(response.body().getRoot());
                            generateQuestionUI();
                            binding.linearSave.setVisibility(View.VISIBLE);
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(QuestionActivity.this, response.body().getMessage());
                        } else {
                            BaseActivity.showDialog(QuestionActivity.this, response.body().getMessage());
                            binding.linearSave.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                BaseActivity.dismissProgressDialog(pg);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                BaseActivity.dismissProgressDialog(pg);
            }
        });
    }

    /**
     * Fills linearSticky with one header per section and one view per question, replacing whatever
     * was there. It also refills questionAnswerList with the matching entries, and every edit
     * writes straight into that list through getQuestionAnswerModel.
     */
    public void generateQuestionUI() {
        // Only the last section's signature flag survives the loop, since each pass overwrites it.
        // Example: sections flagged true and then false leave the signature area hidden.
        boolean isSignatureReq = false;
        // Removing the views and clearing the list together keeps the cards and the answer entries
        // one to one.
        binding.linearSticky.removeAllViews();
        questionAnswerList.clear();
        for (int i = 0; i < questionList.size(); i++) {
            // Inflated with a null parent, so the layout root's own layout parameters are ignored
            // and the container's defaults apply when it is added.
            View view_hdr = getLayoutInflater().inflate(R.layout.item__header_question_layout, null);
            TextView tv_name = view_hdr.findViewById(R.id.tv_section_ques);
            tv_name.setText(questionList.get(i).getSectionName());
            isSignatureReq = questionList.get(i).isSignature();
            binding.linearSticky.addView(view_hdr);

            // j numbers questions within a section and restarts for each section. Two sections of
            // three questions both show Que 1 to Que 3.
            int j = 0;
            for (QuestionModel.QuestionList que : questionList.get(i).getQuestionList()) {
                // The answer entry starts from the server's stored values. Option note, value
                // comment, description and schedule ID start empty. A restored Radio answer gets
                // its note back only when the radio listener runs during the restore further down.
                QuestionAnswerModel questionAnswerModel = new QuestionAnswerModel();
                questionAnswerModel.setSectionName(questionList.get(i).getSectionName());
                questionAnswerModel.setAnswerImage(que.getAnswerImage());
                questionAnswerModel.setAnsOptionNote("");
                questionAnswerModel.setAnswer(que.getAnswer());
                questionAnswerModel.setIsValueComment("");
                questionAnswerModel.setAnswerRemark(que.getAnswerRemark());
                questionAnswerModel.setSectionId(questionList.get(i).getSectionId());
                questionAnswerModel.setAnswerDescription("");
                questionAnswerModel.setScheduleId("");
                questionAnswerModel.setAnswerType(que.getAnswerType());
                questionAnswerModel.setQuestionName(que.getQuestionName());
                questionAnswerModel.setQuestionId(que.getQuestionId());
                questionAnswerModel.setAnsDeviation(que.getAnsDeviation());
                questionAnswerModel.setIs_scoring_value_comment(que.getIs_scoring_value_comment());
                questionAnswerModel.setIs_improvement_point(que.getIs_improvement_point());
                questionAnswerModel.setIs_repeated_nc(que.getIs_repeated_nc());
                questionAnswerModel.setTask_target_date(que.getTaskTargetDate());
                questionAnswerModel.setTask_counter_measure(que.getTaskCounterMeasure());
                questionAnswerModel.setTask_responsibility_name(que.getTask_responsibility_name());
                questionAnswerModel.setTask_responsibility_id(que.getTaskResponsibilityId());
                questionAnswerModel.setAnswerImageName(que.getAnswerImageName());
                questionAnswerList.add(questionAnswerModel);

                j = j + 1;
                View view = getLayoutInflater().inflate(R.layout.item_question_layout, null);
                TextView tv_ques = view.findViewById(R.id.tv_ques);
                ImageView img_info_ques = view.findViewById(R.id.img_info_ques);
                RadioGroup radiogroup_ques = view.findViewById(R.id.radiogroup_ques);
                RadioButton radio_btn_first = view.findViewById(R.id.radio_btn_first);
                RadioButton radio_btn_second = view.findViewById(R.id.radio_btn_second);
                RadioButton radio_btn_third = view.findViewById(R.id.radio_btn_third);
                ImageView ivEditImage = view.findViewById(R.id.ivEditImage);
                ImageView ivImage = view.findViewById(R.id.ivImage);
                TextInputLayout til_remark_ques = view.findViewById(R.id.til_remark_ques);
                EditText txt_remark_ques = view.findViewById(R.id.txt_remark_ques);
                TextInputLayout til_value_ques = view.findViewById(R.id.til_value_ques);
                EditText txt_value_ques = view.findViewById(R.id.txt_value_ques);
                TextInputLayout til_value_radio_scoring_ques = view.findViewById(R.id.til_value_radio_scoring_ques);
                EditText txt_value_radio_scoring_ques = view.findViewById(R.id.txt_value_radio_scoring_ques);
                TextInputLayout til_desc_ques = view.findViewById(R.id.til_desc_ques);
                EditText txt_desc_ques = view.findViewById(R.id.txt_desc_ques);
                EditText txt_ans_ques = view.findViewById(R.id.txt_ans_ques);
                LinearLayout linear_seek = view.findViewById(R.id.linear_seek);
                TextView tv_seek_min = view.findViewById(R.id.tv_seek_min);
                TextView tv_seek_max = view.findViewById(R.id.tv_seek_max);
                SeekBar seekbar = view.findViewById(R.id.seekbar);

                CheckBox checkbox_deviation = view.findViewById(R.id.checkbox_deviation);
                CheckBox checkbox_improvement = view.findViewById(R.id.checkbox_improvement);
                CheckBox checkbox_repeated_nc = view.findViewById(R.id.checkbox_repeated_nc);
                ImageView img_ques = view.findViewById(R.id.img_ques);

                LinearLayout linear_deviation_notok = view.findViewById(R.id.linear_deviation_notok);
                final TextView tv_target_date = view.findViewById(R.id.tv_target_date);
                final TextView tv_select_responsibility = view.findViewById(R.id.tv_select_responsibility);
                final EditText txt_counter_measure = view.findViewById(R.id.txt_counter_measure);
                final LinearLayout llExternalView = view.findViewById(R.id.llExternalView);
                LinearLayout llTaskResponsibility = view.findViewById(R.id.llTaskResponsibility);
                LinearLayout llTaskTargetDateLayout = view.findViewById(R.id.llTaskTargetDate);
                TextView tvTaskResponsibility = view.findViewById(R.id.tvTaskResponsibility);
                TextView tvTaskTargetDate = view.findViewById(R.id.tvTaskTargetDate);
                // The description field shows only when the question asks for one.
                int visibility = que.isDescription() ? View.VISIBLE : View.GONE;
                til_desc_ques.setVisibility(visibility);
                // isTaskToMe is true when the check sheet workflow is "no". In that case the
                // target date and responsibility pickers are shown, and the deviation and radio
                // listeners keep the read-only workflow rows hidden. getCheckSheetWorkflow must
                // not be null.
                boolean isTaskToMe = que.getCheckSheetWorkflow().equals("no");
                tvTaskResponsibility.setText(que.getTaskResponsibilityNameWorkflow());
                // The workflow target date is converted from date_format_1 to date_format_4 for
                // display only. It is not copied into the answer.
                tvTaskTargetDate.setText(AppUtils.getFormattedDateTime(que.getTaskTargetDateWorkflow(), getString(R.string.date_format_1), getString(R.string.date_format_4)));
                // Both workflow rows start hidden. Only the second radio option or the deviation
                // checkbox shows them.
                llTaskResponsibility.setVisibility(View.GONE);
                llTaskTargetDateLayout.setVisibility(View.GONE);
                tv_target_date.setVisibility(isTaskToMe ? View.VISIBLE : View.GONE);
                tv_select_responsibility.setVisibility(isTaskToMe ? View.VISIBLE : View.GONE);
                llExternalView.setVisibility(que.isShowExternalViewFlag() ? View.VISIBLE : View.GONE);

                // Remark editing panel. It starts hidden and is opened by the pencil icon, the
                // second radio option or the deviation checkbox.
                final RelativeLayout rlRemarkInput = view.findViewById(R.id.rlNoteInput);
                rlRemarkInput.setVisibility(View.GONE);
                ImageView ivEditRemark = view.findViewById(R.id.ivEditRemark);
                final TextView tvBtnCancel = view.findViewById(R.id.tvBtnCancel);
                final TextView tvBtnOk = view.findViewById(R.id.tvBtnOk);
                final TextView tvRemark = view.findViewById(R.id.tvRemark);
                tvRemark.setVisibility(View.GONE);
                // If the panel was opened as Delete, the remark is wiped from both the field and
                // the preview. If it was opened as Cancel, the field is reset to the preview's
                // text. In both cases the panel closes.
                tvBtnCancel.setOnClickListener(view1 -> {
                    if (tvBtnCancel.getText().toString().equalsIgnoreCase(getString(R.string.delete))) {
                        txt_remark_ques.setText("");
                        tvRemark.setText("");
                        tvRemark.setVisibility(View.GONE);
                    } else {
                        txt_remark_ques.setText(tvRemark.getText().toString().trim());
                    }
                    rlRemarkInput.setVisibility(View.GONE);
                });
                // Confirms the remark: shows the formatted preview and stores the trimmed text in
                // the answer entry.
                tvBtnOk.setOnClickListener(view1 -> {
                    tvRemark.setVisibility(View.VISIBLE);
                    rlRemarkInput.setVisibility(View.GONE);
                    String strRemark = txt_remark_ques.getText().toString().trim();
                    tvRemark.setText(getString(R.string.remark_value, strRemark));
                    QuestionAnswerModel questionAnswerModel1 = getQuestionAnswerModel(que.getQuestionId());
                    questionAnswerModel1.setAnswerRemark(strRemark);
                });
                // Button labels depend on whether the preview already holds text: Cancel and Add
                // when it is empty, Delete and Update otherwise. A second tap on the pencil closes
                // the panel.
                ivEditRemark.setOnClickListener(view1 -> {
                    boolean isRemarkEmpty = TextUtils.isEmpty(tvRemark.getText().toString().trim());
                    tvBtnCancel.setText(getString(isRemarkEmpty ? R.string.cancel : R.string.delete));
                    tvBtnOk.setText(getString(isRemarkEmpty ? R.string.add : R.string.update));
                    rlRemarkInput.setVisibility(rlRemarkInput.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                });
                // Every edit is trimmed and stored in the answer entry immediately, so the remark
                // is saved even if Ok is never tapped. This watcher is attached before the stored
                // remark is written near the end of the loop. That write therefore runs it too,
                // which formats the preview and calls getQuestionAnswerModel.
                txt_remark_ques.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String strRemark = txt_remark_ques.getText().toString().trim();
                        tvRemark.setText(getString(R.string.remark_value, strRemark));
                        QuestionAnswerModel questionAnswerModel1 = getQuestionAnswerModel(que.getQuestionId());
                        questionAnswerModel1.setAnswerRemark(strRemark);
                    }
                });
                // IOT block. The reading field stays disabled until the pencil is tapped, and the
                // fetch link fills it from the server.
                final LinearLayout lineat_iot = view.findViewById(R.id.lineat_iot);
                ImageView img_ans_ques_iot_pencil = view.findViewById(R.id.img_ans_ques_iot_pencil);
                final EditText txt_ans_ques_iot = view.findViewById(R.id.txt_ans_ques_iot);
                txt_ans_ques_iot.setEnabled(false);
                TextView tv_fetch_iot = view.findViewById(R.id.tv_fetch_iot);


                lineat_iot.setVisibility(View.GONE);
                linear_deviation_notok.setVisibility(View.GONE);

                // Builds the label "Que N." followed by the question name using
                // AppUtils.getBoldSpannableString.
                tv_ques.setText(AppUtils.getBoldSpannableString("Que " + j + ".  ", que.getQuestionName()));

                // Questions whose critical point mapping is "1" are shown in red; any other value
                // gives black. The mapping must not be null.
                tv_ques.setTextColor(que.getCriticalPointMapping().equals("1") ? getResources().getColor(R.color.red_app) : getResources().getColor(R.color.black));
                img_info_ques.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showQuestionInfo(que.getQuestion_info());
                    }
                });
                // The AppUtils input filter is applied to the radio scoring value field for every
                // type. The field is shown only for Radio questions with is_scoring_value "1".
                txt_value_radio_scoring_ques.setFilters(new InputFilter[]{new AppUtils.DecimalDigitsInputFilter(8, 2)});
                // Each answer type shows the shared widgets it uses and hides the rest. An unknown
                // type only hides the radio group and leaves the others as the layout defines
                // them.
                if (que.getAnswerType().equalsIgnoreCase("Radio")) {
                    radiogroup_ques.setVisibility(View.VISIBLE);
                    txt_remark_ques.setVisibility(View.VISIBLE);
                    til_remark_ques.setHint(getString(R.string.enter_remark));

                    txt_ans_ques.setVisibility(View.GONE);
                    til_value_ques.setVisibility(View.GONE);
                    til_value_radio_scoring_ques.setVisibility(View.GONE);
                    linear_seek.setVisibility(View.GONE);
                    checkbox_deviation.setVisibility(View.GONE);
                    // A Radio question may also ask for a scoring value, which feeds the total
                    // score in onClick, and a value comment stored through setIsValueComment.
                    if (que.getIs_scoring_value().equalsIgnoreCase("1")) {
                        til_value_radio_scoring_ques.setVisibility(View.VISIBLE);
                    }

                    if (que.getIsValue().equalsIgnoreCase("1")) {
                        til_value_ques.setVisibility(View.VISIBLE);
                    }
                    que.getIsDescription().equalsIgnoreCase("1");
                    // Labels are set only when exactly three options arrive. The listener and the
                    // restore below use options 0 to 2, so a Radio question is expected to have
                    // three.
                    if (que.getAnswerOption().size() == 3) {
                        radio_btn_first.setText(que.getAnswerOption().get(0).getAnsOptionName());
                        radio_btn_second.setText(que.getAnswerOption().get(1).getAnsOptionName());
                        radio_btn_third.setText(que.getAnswerOption().get(2).getAnsOptionName());
                    }

                    // Registered before the stored answer is restored below. setChecked during the
                    // restore therefore runs this listener too, which fills in the answer and the
                    // option note the entry started without.
                    radiogroup_ques.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                        // The timer starts at the first answer of any kind; later choices do not
                        // change it.
                        if (startTime == 0) {
                            // starting time
                            startTime = System.currentTimeMillis();
                        }
                        // Hides the soft keyboard using the remark field's window.
                        AppUtils.hideKeyboardFrom(QuestionActivity.this, txt_remark_ques);
                        QuestionAnswerModel questionAnswerModel1 = getQuestionAnswerModel(que.getQuestionId());
                        switch (checkedId) {
                            // First option: closes the remark panel and the Not OK block. For
                            // Radio questions the deviation checkbox is hidden and never checked,
                            // and the second button is now unchecked, so both workflow rows end up
                            // hidden.
                            case R.id.radio_btn_first:
                                rlRemarkInput.setVisibility(View.GONE);
                                linear_deviation_notok.setVisibility(View.GONE);
                                questionAnswerModel1.setAnsOptionNote(que.getAnswerOption().get(0).getAnsOptionNote());
                                questionAnswerModel1.setAnswer(que.getAnswerOption().get(0).getAnsOptionName());
                                llTaskResponsibility.setVisibility(checkbox_deviation.isChecked() || radio_btn_second.isChecked() ? View.VISIBLE : View.GONE);
                                llTaskTargetDateLayout.setVisibility(checkbox_deviation.isChecked() || radio_btn_second.isChecked() ? View.VISIBLE : View.GONE);
                                break;
                            case R.id.radio_btn_second:
                                rlRemarkInput.setVisibility(View.VISIBLE);
                                linear_deviation_notok.setVisibility(View.VISIBLE);
                                // The entry takes the second option's note and name. A note of
                                // NotOk or NotDone makes answerValidate require a remark.
                                questionAnswerModel1.setAnsOptionNote(que.getAnswerOption().get(1).getAnsOptionNote());
                                questionAnswerModel1.setAnswer(que.getAnswerOption().get(1).getAnsOptionName());
                                // The workflow rows show unless isTaskToMe. The two pickers then
                                // follow the question's NC form flag rather than isTaskToMe.
                                llTaskResponsibility.setVisibility(isTaskToMe ? View.GONE : View.VISIBLE);
                                llTaskTargetDateLayout.setVisibility(isTaskToMe ? View.GONE : View.VISIBLE);
                                tv_select_responsibility.setVisibility(que.isNcForm() ? View.VISIBLE : View.GONE);
                                tv_target_date.setVisibility(que.isNcForm() ? View.VISIBLE : View.GONE);
                                break;
                            case R.id.radio_btn_third:
                                rlRemarkInput.setVisibility(View.GONE);
                                linear_deviation_notok.setVisibility(View.GONE);
                                // Third option behaves like the first: the panels close and the
                                // entry takes option 2's note and name.
                                questionAnswerModel1.setAnsOptionNote(que.getAnswerOption().get(2).getAnsOptionNote());
                                questionAnswerModel1.setAnswer(que.getAnswerOption().get(2).getAnsOptionName());
                                llTaskResponsibility.setVisibility(checkbox_deviation.isChecked() || radio_btn_second.isChecked() ? View.VISIBLE : View.GONE);
                                llTaskTargetDateLayout.setVisibility(checkbox_deviation.isChecked() || radio_btn_second.isChecked() ? View.VISIBLE : View.GONE);
                                break;
                        }
                    });
                    // The restore checks the button whose option name exactly equals the stored
                    // answer, case included. If nothing matches, all three stay unchecked. The
                    // stored answer must not be null.
                    if (que.getAnswerOption().size() == 3) {
                        if (questionAnswerModel.getAnswer().equals(que.getAnswerOption().get(0).getAnsOptionName())) {
                            radio_btn_first.setChecked(true);
                        } else if (questionAnswerModel.getAnswer().equals(que.getAnswerOption().get(1).getAnsOptionName())) {
                            radio_btn_second.setChecked(true);
                        } else if (questionAnswerModel.getAnswer().equals(que.getAnswerOption().get(2).getAnsOptionName())) {
                            radio_btn_third.setChecked(true);
                        }
                    }
                } else if (que.getAnswerType().equalsIgnoreCase("Textbox") || que.getAnswerType().equalsIgnoreCase("Number")) {
                    // Free-text and number questions share one answer field and offer the
                    // deviation checkbox.
                    radiogroup_ques.setVisibility(View.GONE);
                    txt_remark_ques.setVisibility(View.VISIBLE);
                    til_remark_ques.setHint(getString(R.string.enter_remark));
                    txt_ans_ques.setVisibility(View.VISIBLE);
                    til_value_ques.setVisibility(View.GONE);
                    til_value_radio_scoring_ques.setVisibility(View.GONE);
                    linear_seek.setVisibility(View.GONE);
                    checkbox_deviation.setVisibility(View.VISIBLE);

                    if (que.getAnswerType().equalsIgnoreCase("Textbox")) {
                        // Textbox capitalizes the first letter of sentences; Number accepts digits
                        // only.
                        txt_ans_ques.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

                    } else {
                        txt_ans_ques.setHint("Enter Number");
                        txt_ans_ques.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                } else if (que.getAnswerType().equalsIgnoreCase("Scoring")) {
                    // Scoring questions are answered with a seek bar instead of text, and the
                    // remark field becomes a notes field.
                    radiogroup_ques.setVisibility(View.GONE);
                    txt_remark_ques.setVisibility(View.VISIBLE);
                    til_remark_ques.setHint(getString(R.string.enter_notes));
                    txt_ans_ques.setVisibility(View.GONE);
                    til_value_ques.setVisibility(View.GONE);
                    til_value_radio_scoring_ques.setVisibility(View.GONE);
                    linear_seek.setVisibility(View.VISIBLE);
                    checkbox_deviation.setVisibility(View.VISIBLE);
                    txt_ans_ques.setInputType(InputType.TYPE_NULL);
                    // The labels show the raw range strings, so an empty range shows an empty
                    // label even though the bar falls back to a default below.
                    tv_seek_min.setText("Min\n" + que.getScoring_min_range());
                    tv_seek_max.setText("Max\n" + que.getScoring_max_range());
                    // Range strings must be integers or empty. Empty ones default to step 1, min 0
                    // and max 1. parseInt throws on anything else, and these three lines are
                    // outside the try below.
                    int steps = Integer.parseInt(que.getScoring_step_range().isEmpty() ? "1" : que.getScoring_step_range());
                    int min = Integer.parseInt(que.getScoring_min_range().isEmpty() ? "0" : que.getScoring_min_range());
                    int max = Integer.parseInt(que.getScoring_max_range().isEmpty() ? "1" : que.getScoring_max_range());
                    // Registered before the progress is restored, so a restored position also
                    // redraws the thumb and writes the answer.
                    seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            if (startTime == 0) {
                                // starting time
                                startTime = System.currentTimeMillis();
                            }
                            // Progress counts steps from min. Example: min 0, step 2 and progress
                            // 3 give val 6, so the thumb is redrawn as a round badge showing "6"
                            // and the answer becomes "6".
                            int val = min + (progress * steps);
                            String value = String.valueOf(val);
                            seekBar.setThumb(TextDrawable.builder().beginConfig().fontSize(30).width(60).height(60).textColor(Color.WHITE).endConfig().buildRound(value, getResources().getColor(R.color.blue_app)));
                            getQuestionAnswerModel(que.getQuestionId()).setAnswer(String.valueOf(val));
                        }


                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });

                    // The bar has (max - min) / step positions, using integer division. Example:
                    // min 0, max 10, step 2 gives setMax(5). Min 1, max 10, step 2 gives 9 / 2 =
                    // 4, so the highest value reachable is 1 + 4 * 2 = 9.
                    int maxValue = max - min;
                    try {
                        // setMax runs before setProgress so the restored position is not clamped
                        // to the bar's previous maximum. A step of 0 throws ArithmeticException,
                        // which the catch prints. With no stored answer the listener does not run,
                        // and the entry keeps the loaded answer until the bar is moved.
                        seekbar.setMax(maxValue / steps);
                        if (que.getAnswer() != null && !que.getAnswer().isEmpty()) {
                            // the stored answer is the score, convert it back to a seek position
                            seekbar.setProgress((Integer.parseInt(que.getAnswer()) - min) / steps);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else if (que.getAnswerType().equalsIgnoreCase("Dropdown")) {
                    // Dropdown answers are picked from a searchable list of option names. The
                    // field accepts no keyboard input.
                    radiogroup_ques.setVisibility(View.GONE);
                    txt_remark_ques.setVisibility(View.VISIBLE);
                    til_remark_ques.setHint(getString(R.string.enter_remark));
                    txt_ans_ques.setVisibility(View.VISIBLE);
                    txt_ans_ques.setHint("Select Answer");
                    til_value_ques.setVisibility(View.GONE);
                    til_value_radio_scoring_ques.setVisibility(View.GONE);
                    linear_seek.setVisibility(View.GONE);
                    checkbox_deviation.setVisibility(View.VISIBLE);

                    // Built once per card from the option names, which the dialog shows in server
                    // order.
                    final ArrayList<String> dropdownList = new ArrayList<>();
                    for (QuestionModel.AnswerOption ansOption : que.getAnswerOption()) {
                        dropdownList.add(ansOption.getAnsOptionName());
                    }

                    txt_ans_ques.setBackgroundColor(getResources().getColor(R.color.answer_selection_background));
                    txt_ans_ques.setTextColor(getResources().getColor(R.color.black));
                    txt_ans_ques.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
                    txt_ans_ques.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
                    txt_ans_ques.setClickable(true);
                    txt_ans_ques.setInputType(InputType.TYPE_NULL);
                    // The chosen item is written into the field's text. The text watcher added
                    // further down stores it as the answer, so the watcher, not this listener,
                    // updates the entry.
                    txt_ans_ques.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            new SingleSelectionDialog.Builder(QuestionActivity.this, "TEST")
                                    .setTitle("")
                                    .setContent(dropdownList)
                                    .setColor(getResources().getColor(R.color.blue_app))
                                    .setSelectedField(((TextView) v).getText().toString())
                                    .enableSearch(true, "Search")
                                    .setTextColor(getResources().getColor(R.color.black_app))
                                    .setListener(new SingleSelectionListener() {
                                        @Override
                                        public void onDialogItemSelected(String item, int pos, String tag) {
                                            if (startTime == 0) {
                                                // starting time
                                                startTime = System.currentTimeMillis();
                                            }
                                            ((TextView) v).setText(item);
                                            // Switches the field to the selected style: accent
                                            // background, white text and a white arrow.
                                            setSelectedEditTextDropDown(txt_ans_ques);
                                        }


                                        @Override
                                        public void onDialogError(String error, String tag) {
                                        }
                                    }).build().show();
                        }
                    });
                } else if (que.getAnswerType().equalsIgnoreCase("Date")) {
                    // Date answers come from a picker that opens on today's date. The field
                    // accepts no keyboard input.
                    radiogroup_ques.setVisibility(View.GONE);
                    txt_remark_ques.setVisibility(View.VISIBLE);
                    til_remark_ques.setHint(getString(R.string.enter_remark));
                    txt_ans_ques.setVisibility(View.VISIBLE);
                    txt_ans_ques.setHint("Select Date");
                    til_value_ques.setVisibility(View.GONE);
                    til_value_radio_scoring_ques.setVisibility(View.GONE);
                    linear_seek.setVisibility(View.GONE);
                    checkbox_deviation.setVisibility(View.VISIBLE);
                    txt_ans_ques.setBackgroundColor(getResources().getColor(R.color.answer_selection_background));
                    txt_ans_ques.setTextColor(getResources().getColor(R.color.black));

                    txt_ans_ques.setClickable(true);

                    txt_ans_ques.setInputType(InputType.TYPE_NULL);
                    txt_ans_ques.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            final Calendar c = Calendar.getInstance();
                            int mYear = c.get(Calendar.YEAR);
                            int mMonth = c.get(Calendar.MONTH);
                            int mDay = c.get(Calendar.DAY_OF_MONTH);
                            DatePickerDialog datePickerDialog = new DatePickerDialog(QuestionActivity.this,
                                    new DatePickerDialog.OnDateSetListener() {

                                        @Override
                                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                              int dayOfMonth) {
                                            if (startTime == 0) {
                                                // starting time
                                                startTime = System.currentTimeMillis();
                                            }

                                            c.set(Calendar.YEAR, year);
                                            c.set(Calendar.MONTH, monthOfYear);
                                            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                            // Formatted with date_format_4 through
                                            // AppUtils.convertDateToStringUS. Setting the text
                                            // stores it as the answer through the text watcher.
                                            String date_ = AppUtils.convertDateToStringUS(c.getTime(), getString(R.string.date_format_4));
                                            ((EditText) v).setText(date_);
                                            setSelectedEditTextDateView((EditText) v);

                                        }
                                    }, mYear, mMonth, mDay);
                            datePickerDialog.show();
                        }
                    });
                } else if (que.getAnswerType().equalsIgnoreCase("IOT")) {
                    // IOT questions take their answer from a device reading. Every other input and
                    // all three checkboxes are hidden, and only the IOT block shows.
                    radiogroup_ques.setVisibility(View.GONE);
                    txt_remark_ques.setVisibility(View.GONE);
                    til_remark_ques.setHint(getString(R.string.enter_remark));
                    txt_ans_ques.setVisibility(View.GONE);
                    til_value_ques.setVisibility(View.GONE);
                    til_value_radio_scoring_ques.setVisibility(View.GONE);
                    linear_seek.setVisibility(View.GONE);
                    checkbox_deviation.setVisibility(View.GONE);
                    checkbox_improvement.setVisibility(View.GONE);
                    checkbox_repeated_nc.setVisibility(View.GONE);
                    lineat_iot.setVisibility(View.VISIBLE);
                } else {
                    // Any other type keeps the layout's own visibility for the remaining widgets.
                    radiogroup_ques.setVisibility(View.GONE);
                }

                img_ques.setVisibility(View.GONE);
                // The question image shows only when the server sends a non-empty URL.
                // getQuestion_image must not be null.
                if (!que.getQuestion_image().isEmpty()) {
                    Glide.with(this).load(que.getQuestion_image()).into(img_ques);
                    img_ques.setVisibility(View.VISIBLE);
                }


                // Stored values are written before these fields' text watchers are attached below,
                // so the writes do not feed back into the entry. Only the remark field, whose
                // watcher is already attached, runs its watcher here.
                txt_desc_ques.setText(questionAnswerModel.getAnswerDescription());
                tvRemark.setText(questionAnswerModel.getAnswerRemark());
                txt_remark_ques.setText(questionAnswerModel.getAnswerRemark());
                txt_ans_ques.setText(questionAnswerModel.getAnswer());
                txt_value_ques.setText(questionAnswerModel.getIsValueComment());
                txt_value_radio_scoring_ques.setText(questionAnswerModel.getIs_scoring_value_comment());

                // Each task field takes the selected style when a value is stored and the default
                // style when it is empty or null.
                tv_target_date.setText(questionAnswerModel.getTask_target_date());
                if (!TextUtils.isEmpty(questionAnswerModel.getTask_target_date())) {
                    setSelectedDateView(tv_target_date);
                } else {
                    setDefaultDateView(tv_target_date);
                }

                tv_select_responsibility.setText(questionAnswerModel.getTask_responsibility_name());
                if (!TextUtils.isEmpty(questionAnswerModel.getTask_responsibility_name())) {
                    setSelectedTextDropDown(tv_select_responsibility);
                } else {
                    setDefaultTextDropDown(tv_select_responsibility);
                }

                txt_counter_measure.setText(questionAnswerModel.getTask_counter_measure());

                // From here on, each field writes into the answer entry on every change, looked up
                // by question ID.
                txt_desc_ques.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        getQuestionAnswerModel(que.getQuestionId()).setAnswerDescription(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                txt_ans_ques.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Also receives dropdown and date selections, because those are set as
                        // text on this same field.
                        getQuestionAnswerModel(que.getQuestionId()).setAnswer(s.toString());

                    }


                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                txt_value_ques.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        getQuestionAnswerModel(que.getQuestionId()).setIsValueComment(s.toString());

                    }


                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                txt_value_radio_scoring_ques.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        getQuestionAnswerModel(que.getQuestionId()).setIs_scoring_value_comment(s.toString());

                    }


                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // A stored answer image is shown on the card. getAnswerImage must not be null.
                if (!que.getAnswerImage().isEmpty()) {
                    Glide.with(QuestionActivity.this).load(que.getAnswerImage()).into(ivImage);
                }

                // The launcher callback finds this view by its tag to show the picked image.
                ivImage.setTag(que.getQuestionId() + "_deviation");

                // Reads que's image at tap time. submitTempImage updates que after an upload, so a
                // new image also opens full screen.
                ivImage.setOnClickListener(view1 -> {
                    if (!TextUtils.isEmpty(que.getAnswerImage())) {
                        showFullImage(que.getAnswerImage());
                    }
                });


                // Records which question asked for an image, then opens the picker screen. The
                // result arrives in the launcher registered in onCreate.
                ivEditImage.setOnClickListener(view1 -> {
                    temp_img_ques_id = que.getQuestionId();
                    permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(this, "Image", "0", ""));
                });

                // Marks a non-radio answer as a deviation. Checking sets the entry's ansDeviation
                // to "NotOk" and opens the remark panel and the Not OK block, plus the workflow
                // rows unless isTaskToMe. Unchecking clears ansDeviation and hides them again.
                checkbox_deviation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            llTaskResponsibility.setVisibility(isTaskToMe ? View.GONE : View.VISIBLE);
                            llTaskTargetDateLayout.setVisibility(isTaskToMe ? View.GONE : View.VISIBLE);
                            rlRemarkInput.setVisibility(View.VISIBLE);
                            // Shows a short "Mark as NC" message through showSnackbar.
                            showSnackbar("Mark as NC");
                            getQuestionAnswerModel(que.getQuestionId()).setAnsDeviation("NotOk");
                            linear_deviation_notok.setVisibility(View.VISIBLE);
                        } else {
                            llTaskResponsibility.setVisibility(View.GONE);
                            llTaskTargetDateLayout.setVisibility(View.GONE);
                            rlRemarkInput.setVisibility(View.GONE);
                            getQuestionAnswerModel(que.getQuestionId()).setAnsDeviation("");
                            linear_deviation_notok.setVisibility(View.GONE);
                        }
                    }
                });
                // Restores the deviation mark for non-radio questions only, since the checkbox is
                // hidden for Radio. setChecked(true) runs the listener above, including its
                // snackbar. setChecked(false) on a box that is already unchecked changes nothing
                // and runs no listener.
                if (que.getAnsDeviation().equalsIgnoreCase("NotOk")) {
                    if (!que.getAnswerType().equalsIgnoreCase("Radio")) {
                        checkbox_deviation.setChecked(true);
                    }
                } else {
                    checkbox_deviation.setChecked(false);
                }
                // The improvement point is stored as "1" or "0".
                checkbox_improvement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Recomputes the workflow rows from the deviation box and the second radio
                        // button only, without the isTaskToMe check used by the deviation
                        // listener.
                        llTaskResponsibility.setVisibility(checkbox_deviation.isChecked() || radio_btn_second.isChecked() ? View.VISIBLE : View.GONE);
                        llTaskTargetDateLayout.setVisibility(checkbox_deviation.isChecked() || radio_btn_second.isChecked() ? View.VISIBLE : View.GONE);
                        if (isChecked) {
                            showSnackbar("Mark  as improvement Point");
                            getQuestionAnswerModel(que.getQuestionId()).setIs_improvement_point("1");
                        } else {
                            getQuestionAnswerModel(que.getQuestionId()).setIs_improvement_point("0");
                        }
                    }
                });
                // Any stored value other than "0" checks the box, which runs the listener, writes
                // "1" back and shows its snackbar.
                if (que.getIs_improvement_point().equalsIgnoreCase("0")) {
                    checkbox_improvement.setChecked(false);
                } else {
                    checkbox_improvement.setChecked(true);
                }
                // Repeated NC uses the same "1"/"0" values and the same row recomputation as the
                // improvement point.
                checkbox_repeated_nc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        llTaskResponsibility.setVisibility(checkbox_deviation.isChecked() || radio_btn_second.isChecked() ? View.VISIBLE : View.GONE);
                        llTaskTargetDateLayout.setVisibility(checkbox_deviation.isChecked() || radio_btn_second.isChecked() ? View.VISIBLE : View.GONE);
                        if (isChecked) {
                            showSnackbar("Mark as Repeated NC");
                            getQuestionAnswerModel(que.getQuestionId()).setIs_repeated_nc("1");
                        } else {
                            getQuestionAnswerModel(que.getQuestionId()).setIs_repeated_nc("0");
                        }
                    }
                });
                if (que.getIs_repeated_nc().equalsIgnoreCase("0")) {
                    checkbox_repeated_nc.setChecked(false);
                } else {
                    checkbox_repeated_nc.setChecked(true);
                }

                // Target date picker. It opens on today and stores the date as year-month-day,
                // with month and day padded to two digits.
                tv_target_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        final Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);

                        final DatePickerDialog datePickerDialog = new DatePickerDialog(QuestionActivity.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                          int dayOfMonth) {
                                        c.set(Calendar.YEAR, year);
                                        c.set(Calendar.MONTH, monthOfYear);
                                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                        ((TextView) v).setText(year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth));
                                        setSelectedDateView((TextView) v);
                                        // monthOfYear is zero-based, hence the +1. Example: month
                                        // index 2 becomes "03" and day 7 becomes "07".
                                        getQuestionAnswerModel(que.getQuestionId()).setTask_target_date(year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth));

                                    }
                                }, mYear, mMonth, mDay);
                        datePickerDialog.show();

                    }
                });
                // Responsibility picker over the names from getUserResponsibilityList. The
                // position reported by the dialog is used as an index into the full ID list, so
                // the two lists must stay in the same order.
                tv_select_responsibility.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        new SingleSelectionDialog.Builder(QuestionActivity.this, "TEST")
                                .setTitle("")
                                .setContent(responsibilityNameList)
                                .setColor(getResources().getColor(R.color.blue_app))
                                .setSelectedField(((TextView) v).getText().toString())
                                .enableSearch(true, "Search")
                                .setTextColor(getResources().getColor(R.color.black_app))
                                .setListener(new SingleSelectionListener() {
                                    @Override
                                    public void onDialogItemSelected(String item, int pos, String tag) {
                                        ((TextView) v).setText(item);
                                        setSelectedTextDropDown(tv_select_responsibility);
                                        getQuestionAnswerModel(que.getQuestionId()).setTask_responsibility_name(item);
                                        getQuestionAnswerModel(que.getQuestionId()).setTask_responsibility_id(responsibilityIDList.get(pos));
                                    }

                                    @Override
                                    public void onDialogError(String error, String tag) {
                                    }
                                }).build().show();

                    }
                });

                txt_counter_measure.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The counter measure text goes straight into the entry on each change.
                        getQuestionAnswerModel(que.getQuestionId()).setTask_counter_measure(s.toString());
                    }


                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // The IOT reading becomes the answer, whether it was fetched or typed after the
                // pencil was tapped.
                txt_ans_ques_iot.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        getQuestionAnswerModel(que.getQuestionId()).setAnswer(s.toString());
                    }


                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                tv_fetch_iot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fetches the current reading for this question and its mapped asset, and
                        // writes it into the IOT field.
                        getFetchData(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), que.getQuestionId(), que.getMap_assets_id(), txt_ans_ques_iot);
                    }
                });
                img_ans_ques_iot_pencil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        txt_ans_ques_iot.setEnabled(true);
                    }
                });

                // The card is added only after all its listeners and restored values are set.
                binding.linearSticky.addView(view);
            }

        }
        // Set once, after all sections, from the last section's flag.
        binding.rlSignaturePad.setVisibility(isSignatureReq ? View.VISIBLE : View.GONE);
        binding.linearSticky.requestFocus();
    }

    /**
     * Searches linearly by question ID, ignoring case. The first match wins, so duplicate IDs all
     * resolve to the first entry. Returns null when nothing matches, and callers here use the
     * result directly, so the ID must belong to a question drawn by generateQuestionUI. The first
     * call also starts the audit timer.
     */
    public QuestionAnswerModel getQuestionAnswerModel(String questionID) {
        if (startTime == 0) {
            // starting time
            startTime = System.currentTimeMillis();
        }
        for (QuestionAnswerModel questionAnswerModel : questionAnswerList) {
            if (questionAnswerModel.getQuestionId().equalsIgnoreCase(questionID)) {
                return questionAnswerModel;
            }
        }
        return null;
    }

    ///////////////// save audit insert api /////////
    public void saveAuditInsertAPI(final String auth, final String user_id, final String checksheet_id, final String question_answer_json, final String schedule_id, final String save_as_draft, final String module_id, final String total_score) {
        // The end time is taken only once. A later submit, for example after a failed save, reuses
        // it.
        if (endTime == 0) {
            // ending time
            endTime = System.currentTimeMillis();
        }


        // Duration in whole seconds. Example: startTime 1,000,000 ms and endTime 1,125,000 ms give
        // 125.
        long elapsed = (endTime - startTime) / 1000;
        final Dialog pg = new Dialog(QuestionActivity.this);
        BaseActivity.showProgressDialog(pg, getString(R.string.loading));
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // Text fields are sent as a map of multipart bodies built by ApiClient.createRequestBody.
        // Department, location and audit ID come from AppUtils static fields set on other screens.
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("user_id", ApiClient.createRequestBody(user_id));
        params.put("checksheet_id", ApiClient.createRequestBody(checksheet_id));
        params.put("question_answer_json", ApiClient.createRequestBody(question_answer_json));
        params.put("schedule_id", ApiClient.createRequestBody(schedule_id));
        params.put("department_id", ApiClient.createRequestBody(AppUtils.DEPARTMENT_ID_INSERT));
        params.put("location_id", ApiClient.createRequestBody(AppUtils.LOCATION_ID_INSERT));
        params.put("draft_save", ApiClient.createRequestBody(save_as_draft));
        params.put("audit_unique_id", ApiClient.createRequestBody(AppUtils.AUDIT_UNIQUE_ID_INSERT));
        params.put("module_id", ApiClient.createRequestBody(module_id));
        params.put("total_score", ApiClient.createRequestBody(total_score));
        params.put("audit_duration", ApiClient.createRequestBody(String.valueOf(elapsed)));

        // Add the mSignatureFile to the API call
        MultipartBody.Part mSignature = null;
        // The signature part is sent only when the pad produced a file; otherwise null is passed
        // in its place.
        if (mSignatureFile != null) {
            // Convert the mSignatureFile into a MultipartBody.Part
            RequestBody signatureRequestBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), mSignatureFile);
            mSignature = MultipartBody.Part.createFormData(
                    "auditor_signature", mSignatureFile.getName(), signatureRequestBody);
        }
        Observable<Response<ResponseBody>> call = ai.questionAuditInsert(auth, params, mSignature);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String stringResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(stringResponse);
                        // Only a success status leads to a dialog that leaves this screen.
                        // "invalid" opens the session-expired dialog, and any other status shows
                        // the server message while staying here.
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            JSONObject jsonRoot = jsonObject.getJSONObject("Root");
                            // A success reply must carry Root.notok_question and Root.device_id.
                            // getString throws on a missing key, and the catch then shows a
                            // generic message.
                            String notOkQuestion = jsonRoot.getString("notok_question");
                            String deviceId = jsonRoot.getString("device_id");
                            // A draft returns to the previous screen. A final submit opens the
                            // dashboard as a new task and finishes this screen.
                            if (save_as_draft.equalsIgnoreCase("yes")) {
                                showDialog(QuestionActivity.this, jsonObject.getString("message"), true, false);
                            } else {
                                showDialog(QuestionActivity.this, jsonObject.getString("message"), false, true);
                            }

                        } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(QuestionActivity.this, jsonObject.getString("message"));
                        } else {
                            showDialog(QuestionActivity.this, jsonObject.getString("message"), false, false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse failure ends here, including a missing Root field or a
                        // non-JSON body.
                        BaseActivity.showDialog(QuestionActivity.this, "The audit could not be confirmed as saved. Please try again.");
                    }

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                BaseActivity.dismissProgressDialog(pg);
                e.printStackTrace();
                // A network failure shows the same message as an unreadable reply.
                BaseActivity.showDialog(QuestionActivity.this, "The audit could not be confirmed as saved. Please try again.");
            }

            @Override
            public void onComplete() {
                BaseActivity.dismissProgressDialog(pg);
            }
        });
    }

    ///////////// question audit insert new api
    public void questionAuditDraftForSection(final String auth, final String user_id, final String checksheet_id, final String question_answer_json, final String schedule_id, final String save_as_draft, final String module_id, final String total_score, final String isSectionWiseAudit, final String section_id) {
        // Saves the answers of one section through the section endpoint. The fields are sent as
        // separate values rather than a map, and no signature is included. On success it stores
        // the audit ID returned by the server in SectionChecksheetActivity.audit_unique_ID and
        // sets AppUtils.IS_FROM_DRAFT_INSERT, so later visits load this audit as a draft.
        final Dialog pg = new Dialog(QuestionActivity.this);
        BaseActivity.showProgressDialog(pg, getString(R.string.loading));
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // Department, location and audit ID again come from the AppUtils static fields, the same
        // ones the final submit uses.
        Observable<Response<ResponseBody>> call = ai.questionAuditInsertForSection(auth, user_id, checksheet_id, question_answer_json, schedule_id, AppUtils.DEPARTMENT_ID_INSERT, AppUtils.LOCATION_ID_INSERT, save_as_draft, AppUtils.AUDIT_UNIQUE_ID_INSERT, module_id, total_score, isSectionWiseAudit, section_id);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String stringResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(stringResponse);
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            JSONObject jsonRoot = jsonObject.getJSONObject("Root");
                            String notOkQuestion = jsonRoot.getString("notok_question");
                            String deviceId = jsonRoot.getString("device_id");
                            // section_final_submit "1" sends the user to the dashboard. Otherwise
                            // a draft returns to the previous screen. If neither applies, no
                            // dialog appears and only the progress dialog closes.
                            String section_final_submit = jsonRoot.getString("section_final_submit");
                            // getString throws if the reply lacks audit_unique_id. The catch then
                            // shows the generic message, and the draft flag on the next line is
                            // not set.
                            SectionChecksheetActivity.audit_unique_ID = jsonRoot.getString("audit_unique_id");
                            AppUtils.IS_FROM_DRAFT_INSERT = true;
                            if (section_final_submit.equalsIgnoreCase("1")) {
                                showDialog(QuestionActivity.this, jsonObject.getString("message"), false, true);
                            } else if (save_as_draft.equalsIgnoreCase("yes")) {
                                showDialog(QuestionActivity.this, jsonObject.getString("message"), true, false);
                            }


                        } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(QuestionActivity.this, jsonObject.getString("message"));
                        } else {
                            showDialog(QuestionActivity.this, jsonObject.getString("message"), false, false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        BaseActivity.showDialog(QuestionActivity.this, "The audit could not be confirmed as saved. Please try again.");
                    }

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                BaseActivity.dismissProgressDialog(pg);
                e.printStackTrace();
                BaseActivity.showDialog(QuestionActivity.this, "The audit could not be confirmed as saved. Please try again.");
            }

            @Override
            public void onComplete() {
                BaseActivity.dismissProgressDialog(pg);
            }
        });
    }

    /**
     * Shown from the toolbar back icon. Yes runs the draft branch of onClick through performClick,
     * which fires the listener even when that button is hidden, as it is for a whole-sheet audit.
     * No leaves without saving. The dialog cannot be dismissed by an outside tap or by back.
     */
    public void wantToSaveAsDraftDialog(Context context) { //want save as draft
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(context.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(getString(R.string.save_data_to_draft_msg));
        builder.cancelable(false);
        builder.positiveText(context.getString(R.string.yes_plaese));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                binding.btnSaveAsDraft.performClick();
            }
        });
        builder.negativeText(context.getString(R.string.no_str));
        builder.negativeColor(Color.parseColor("#303F9F"));
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                // Leaving here discards the unsaved answers held in questionAnswerList.
                onBackPressed();
            }
        });
        builder.show();
    }

    /**
     * Message dialog shown after a save. OK always sets RESULT_OK first. It then goes back when
     * isGoToBack is set, or clears the task and opens the dashboard when isGoToHome is set. With
     * both false it only closes.
     */
    public void showDialog(Context context, String msg, final boolean isGoToBack, final boolean isGoToHome) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(context.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(msg);
        builder.cancelable(false);
        builder.positiveText(context.getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                setResult(Activity.RESULT_OK);
                if (isGoToBack) {
                    onBackPressed();
                }
                if (isGoToHome) {
                    startActivity(new Intent(QuestionActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                }
            }
        });
        builder.show();
    }

    /**
     * Offers to open the deviation screen for the given audit, with task_to_me "no". Either choice
     * sets RESULT_OK and replaces the whole task with either the deviation screen or the
     * dashboard.
     */
    public void showDeviationDialog(final String audit_unique_id) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(getString(R.string.deviation_dialog_msg));
        builder.cancelable(false);
        builder.positiveText(getString(R.string.yes_plaese));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();

                setResult(Activity.RESULT_OK);
                startActivity(new Intent(QuestionActivity.this, DeviationActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("audit_unique_id", audit_unique_id).putExtra("task_to_me", "no"));
                finish();

            }
        });
        builder.negativeText(getString(R.string.later));
        builder.negativeColor(Color.parseColor("#303F9F"));
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                setResult(Activity.RESULT_OK);
                startActivity(new Intent(QuestionActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every pending request, so no reply reaches the views of this destroyed screen.
        // It then calls the base class hideLoading and hideDialog.
        disposables.dispose();
        hideLoading();
        hideDialog();
    }

    /**
     * Shows the total score for confirmation before the final submit. Continue submits with the
     * formatted total as total_score; No only closes and leaves the answers as they are.
     */
    public void showAverageScoreDialog(final String totalScore, final String ansJsonStr) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(getString(R.string.avg_score_msg, totalScore));
        builder.cancelable(false);
        builder.positiveText(getString(R.string.continue_str));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                if (userModel != null) {
                    saveAuditInsertAPI(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), checksheetID, ansJsonStr, scheduleID, "", moduleID, totalScore);
                }

            }
        });
        builder.negativeText(getString(R.string.no_str));
        builder.negativeColor(Color.parseColor("#303F9F"));
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Same confirmation before a section draft. Continue saves the draft but passes an empty total
     * score.
     */
    public void showAverageScoreDialogForSectionDraft(final String totalScore, final String ansJsonStr) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(getString(R.string.avg_score_msg, totalScore));
        builder.cancelable(false);
        builder.positiveText(getString(R.string.continue_str));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                if (userModel != null) {
                    questionAuditDraftForSection(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), checksheetID, ansJsonStr, "", "yes", moduleID, "", is_section_wise_audit, sectionID);
                }

            }
        });
        builder.negativeText(getString(R.string.no_str));
        builder.negativeColor(Color.parseColor("#303F9F"));
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    // selected style for a dropdown EditText
    private void setSelectedEditTextDropDown(EditText editText) {
        // The selected style uses the accent background, white text and a white arrow.
        editText.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        editText.setTextColor(getResources().getColor(R.color.white));
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        editText.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    // default style for a dropdown EditText
    private void setDefaultEditTextDropDown(EditText editText) {
        // Uses the same accent background and white text as the selected style above; only the
        // arrow icon differs.
        editText.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        editText.setTextColor(getResources().getColor(R.color.white));
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        editText.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    // selected style for a dropdown TextView
    private void setSelectedTextDropDown(TextView textView) {
        textView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    // default style for a dropdown TextView
    private void setDefaultTextDropDown(TextView textView) {
        // The default style uses the light answer background, black text and the dark arrow, and
        // is the state before a responsibility is chosen.
        textView.setBackgroundColor(getResources().getColor(R.color.answer_selection_background));
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    // selected style for a date EditText
    private void setSelectedEditTextDateView(EditText editText) {
        editText.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        editText.setTextColor(getResources().getColor(R.color.white));
        // The check icon is placed on the left, with no arrow.
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_white, 0, 0, 0);
        editText.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    // default style for a date EditText
    private void setDefaultEditTextDateView(EditText editText) {
        // Resets only the background, text color and padding, and leaves the compound drawables as
        // they are.
        editText.setBackgroundColor(getResources().getColor(R.color.answer_selection_background));
        editText.setTextColor(getResources().getColor(R.color.black));
        editText.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    // selected style for a date TextView
    private void setSelectedDateView(TextView textView) {
        textView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        textView.setTextColor(getResources().getColor(R.color.white));
        // Same look as the EditText date style, applied to the target date TextView after a date
        // is picked or restored.
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_white, 0, 0, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    // default style for a date TextView
    private void setDefaultDateView(TextView textView) {
        // Like its EditText counterpart, it leaves any compound drawable as it is.
        textView.setBackgroundColor(getResources().getColor(R.color.answer_selection_background));
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    ////////////////// temp Image upload ///////////
    public void submitTempImage(final String auth, final String user_id, final String checksheet_id, final String question_id) {
        // Uploads the picked image for one question as a temporary image. The returned name and
        // URL are stored in both the answer entry and questionList, so a later redraw still shows
        // the image.
        final Dialog pg = new Dialog(QuestionActivity.this);
        BaseActivity.showProgressDialog(pg, getString(R.string.loading));
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        MultipartBody.Part audit_temp_image = null;
        if (resultImgFilePath != null && !resultImgFilePath.isEmpty()) {
            File audit_temp_image_file = new File(AppUtils.getRealPathFromUri(QuestionActivity.this, Uri.parse(resultImgFilePath)));
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/*"), audit_temp_image_file);
            // The part name keeps the file's extension: a file named photo.jpg is sent as
            // audit_temp_image.jpg, and a name without a dot gets no extension.
            audit_temp_image = MultipartBody.Part.createFormData("audit_temp_image", "audit_temp_image" + (audit_temp_image_file.getName().contains(".") ? audit_temp_image_file.getName().substring(audit_temp_image_file.getName().lastIndexOf(".")) : ""), requestFile1);
        }
        // User, check sheet and question IDs go as plain-text parts. The image part is null when
        // no path was returned.
        Observable<Response<ResponseBody>> call = ai.tempImageUpload(auth, RequestBody.create(MediaType.parse("text/plain"), user_id), RequestBody.create(MediaType.parse("text/plain"), checksheet_id),
                RequestBody.create(MediaType.parse("text/plain"), question_id), audit_temp_image);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String stringResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(stringResponse);
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            JSONObject jsonObjectRoot = jsonObject.getJSONObject("Root");
                            String audit_temp_image_name = jsonObjectRoot.getString("audit_temp_image");
                            String audit_temp_image_url = jsonObjectRoot.getString("audit_temp_image_url");
                            // The answer entry is found by the temp_img_ques_id field, while the
                            // question model is found by the question_id argument.
                            getQuestionAnswerModel(temp_img_ques_id).setAnswerImage(audit_temp_image_url);
                            getQuestionAnswerModel(temp_img_ques_id).setAnswerImageName(audit_temp_image_name);

                            // Updating the question model as well keeps the image when the cards
                            // are rebuilt and lets the full-image viewer open the new URL.
                            for (QuestionModel.Root root : questionList) {
                                for (QuestionModel.QuestionList q : root.getQuestionList()) {
                                    if (q.getQuestionId().equals(question_id)) {
                                        q.setAnswerImage(audit_temp_image_url);
                                        q.setAnswerImageName(audit_temp_image_name);
                                        break;
                                    }
                                }
                            }

                        } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(QuestionActivity.this, jsonObject.getString("message"));
                        } else {
                            BaseActivity.showDialog(QuestionActivity.this, jsonObject.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                BaseActivity.dismissProgressDialog(pg);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                BaseActivity.dismissProgressDialog(pg);
            }
        });
    }

    //////////////// Responsibility list API ////////////
    public void getUserResponsibilityList(String auth, String userId) {
        // Both lists are replaced with empty ones at once and filled when the reply arrives, so a
        // picker opened before then shows no names. Each responsibility adds its user ID and name
        // at the same index.
        List<ResponsibilityModel.Root> dataList = new ArrayList<>();
        responsibilityIDList = new ArrayList<>();
        responsibilityNameList = new ArrayList<>();

        final Dialog pg = new Dialog(QuestionActivity.this);
        BaseActivity.showProgressDialog(pg, getString(R.string.loading));
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // The three trailing filters are sent empty.
        Observable<Response<ResponsibilityModel>> call = ai.responsibilityList(auth, userId, "", "", "");
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponsibilityModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Response<ResponsibilityModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            dataList.addAll(response.body().getRoot());
                            for (ResponsibilityModel.Root responsibility : dataList) {
                                responsibilityIDList.add(responsibility.getUserId());
                                responsibilityNameList.add(responsibility.getName());
                            }

                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(QuestionActivity.this, response.body().getMessage());
                        } else {
                            BaseActivity.showDialog(QuestionActivity.this, response.body().getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                BaseActivity.dismissProgressDialog(pg);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                BaseActivity.dismissProgressDialog(pg);
            }
        });
    }

    /**
     * Reads Root.counter from a success reply into the given IOT field. Other statuses and parse
     * errors are ignored apart from a printed stack trace. Writing the field also updates the
     * answer through its text watcher.
     */
    public void getFetchData(final String auth, final String userId, final String questionID, final String asset_id, final EditText txt_ans_ques_iot) {
        final Dialog pg = new Dialog(QuestionActivity.this);
        BaseActivity.showProgressDialog(pg, getString(R.string.loading));
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Observable<Response<ResponseBody>> call = ai.fetchData(auth, userId, questionID, asset_id);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String stringResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(stringResponse);
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            JSONObject jsonRoot = jsonObject.getJSONObject("Root");
                            String counter = jsonRoot.getString("counter");
                            txt_ans_ques_iot.setText(counter);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                BaseActivity.dismissProgressDialog(pg);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                BaseActivity.dismissProgressDialog(pg);
            }
        });
    }

    /**
     * Shows the question's help text in a bottom sheet inflated through data binding.
     */
    public void showQuestionInfo(String content) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        final DialogQuestionInfoBinding dialogQuestionInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_question_info, null, false);
        bottomSheetDialog.setContentView(dialogQuestionInfoBinding.getRoot());
        dialogQuestionInfoBinding.tvQuesInfoDetail.setText(content);

        bottomSheetDialog.show();
    }

    /**
     * Signature pad in a dialog that cannot be canceled, so only its three controls close it or
     * change it. Close dismisses and clears the pad without calling the listener, so an earlier
     * saved signature is kept. Clear wipes the pad and calls onNegativeItemClick, which drops the
     * stored file and dismisses. Save writes the drawing through SignatureView.getFileAndSave and
     * passes the file to onPositiveItemClick.
     */
    public void showSignaturePadDialog(Context context, IDialogClickListener iDialogClickListener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_signature_pad);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The dialog is shown before its views are looked up and the pad is added.
        dialog.show();
        final LinearLayout mContent = dialog.findViewById(R.id.llSignaturePad);
        final SignatureView mSignature = new SignatureView(QuestionActivity.this, null);
        mSignature.setBackgroundColor(Color.WHITE);
        // The pad view is created in code to fill the container, and the same container is what
        // getFileAndSave receives.
        mContent.addView(mSignature, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        //close dialog
        ImageView icClose = dialog.findViewById(R.id.icClose);
        icClose.setOnClickListener(view -> {
            dialog.dismiss();
            mSignature.clear();
        });

        //clear signature
        Button btnClear = dialog.findViewById(R.id.btnClear);
        btnClear.setOnClickListener(view -> {
            mSignature.clear();
            if (iDialogClickListener != null) {
                iDialogClickListener.onNegativeItemClick(dialog);
            }
        });

        //Save button click
        Button btnSave = dialog.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(view -> {
            final File mFile = mSignature.getFileAndSave(context, mContent);
            if (iDialogClickListener != null) {
                iDialogClickListener.onPositiveItemClick(dialog, mFile);
            }
        });
    }

    /**
     * Full-screen viewer for an answer image, with a placeholder while it loads. The close icon,
     * the backdrop view, an outside tap or back closes it.
     */
    public void showFullImage(String imageUrl) {
        Dialog custom_dialog = new Dialog(this);
        custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom_dialog.setContentView(R.layout.custom_image_layout);
        if (custom_dialog.getWindow() != null) {
            // The transparent window background lets the layout's own backdrop show instead of the
            // default dialog frame.
            custom_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            custom_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        custom_dialog.setCanceledOnTouchOutside(true);
        custom_dialog.setCancelable(true);
        custom_dialog.show();

        // Load the image into the ImageView using Glide
        ImageView imageView = custom_dialog.findViewById(R.id.img_custom);
        Glide.with(this)
                .load(imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(imageView);

        custom_dialog.findViewById(R.id.img_close).setOnClickListener(v -> custom_dialog.dismiss());
        custom_dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> custom_dialog.dismiss());
    }

}
