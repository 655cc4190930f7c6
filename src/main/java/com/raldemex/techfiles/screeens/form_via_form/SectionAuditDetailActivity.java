/*
 * Shows one section of a form-via-form audit. It fetches the section's details from the server
 * using the audit, module and section ids carried in the launching intent, fills a header of site,
 * plant, area and resource text, and fills two collapsible lists: submitted answers and follow-up
 * tasks. Taps on list rows call server endpoints for quantity accept or reject, non-conformance
 * approval, reschedule, accept, release and task completion with an optional image. Each success
 * path sets RESULT_OK and calls getFVFMainFormDetails again, so the screen reloads from the
 * server. Two of the three activity-result launchers trigger that same reload when the screen they
 * opened returns RESULT_OK; the third carries a picked image path back into the task row held in
 * mTaskDetailItem.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivitySectionAuditDetailBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.audit_details.NcformObj;
import com.raldemex.techfiles.model.audit_details.TaskDetailItem;
import com.raldemex.techfiles.model.fvf.AuditDetailItem;
import com.raldemex.techfiles.model.fvf.FVFMainFormDetailsModel;
import com.raldemex.techfiles.model.fvf.OtherData;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen is its own click listener for the back arrow and the two section headers; every other
 * click arrives through the two adapters' callback interfaces built in onCreate.
 */
public class SectionAuditDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Inflated in onCreate before any listener is attached; every view access in this class goes
     * through it, so nothing here may run before setContentView.
     */
    private ActivitySectionAuditDetailBinding binding;

    /**
     * Rows for submitted answers; its getList() is indexed directly by the positions the click
     * callbacks pass in, so those positions must match the adapter's current list.
     */
    private FvfHistorySectionAuditDetailsAdapter auditViewAdapter;
    /**
     * Used only for the NC form launch; a RESULT_OK from that screen triggers a full reload.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherRefresh;
    /**
     * Rows for follow-up tasks; the callbacks write user input (remarks, dates, image paths)
     * straight onto the TaskDetailItem objects it holds, and submitTaskToMeAPI reads them back
     * from there.
     */
    private MainFormTaskDetailsAdapter mainFormTaskDetailsAdapter;

    /**
     * Set from the last successful fetch that carried other data, and read only inside updateUI.
     */
    private OtherData mOtherData;
    /**
     * Opens PermissionsActivity to pick an image; its result is written into mTaskDetailItem.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * Last image path returned by the permission screen; it is also copied into the pending task
     * item.
     */
    private String mFilePath;
    /**
     * The task row waiting for an image. It must be set before permissionActivityResultLauncher is
     * launched, because the result callback writes the path into whatever this holds.
     */
    private TaskDetailItem mTaskDetailItem;
    /**
     * Local database used to check for offline submissions that have not yet been synced before an
     * NC form is opened.
     */
    private DatabaseHelper mDatabaseHelper;
    /**
     * Shared by the view, edit and offline-sync launches; any of them returning RESULT_OK reloads
     * the section.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    /**
     * The three extra keys must match the ones read back by getFvfMainAuditID, getModuleID and
     * getSectionId; renaming one side makes that getter return null.
     */
    public static Intent getStartIntent(Context context, String mAuditId, String moduleId, String sectionId) {
        return new Intent(context, SectionAuditDetailActivity.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mAuditId)
                .putExtra("EXTRA_MODULE_ID", moduleId)
                .putExtra("EXTRA_FVF_SECTION_ID", sectionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before the listeners and visibility calls below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_section_audit_detail);
        mDatabaseHelper = new DatabaseHelper(this);
        binding.ivBack.setOnClickListener(this);
        binding.llAuditDetails.setOnClickListener(this);
        binding.llActionDetails.setOnClickListener(this);
        // Header lines start hidden; updateUI shows each one only when the server sends a
        // non-empty value for it.
        binding.tvSiteName.setVisibility(View.GONE);
        binding.tvPlantName.setVisibility(View.GONE);
        binding.tvAreaName.setVisibility(View.GONE);
        binding.tvResource.setVisibility(View.GONE);
        binding.tvSubResource.setVisibility(View.GONE);
        binding.tvProxyDate.setVisibility(View.GONE);
        // An arrow rotated to 180 marks a collapsed section, and showHideStep1ContainerView
        // rotates it back to 0 when the list expands, so this starting angle must agree with the
        // GONE lists below.
        binding.ivStep1Expand.animate().rotation(180);
        // Both lists start collapsed; updateUI never makes them visible, so only a header tap
        // expands them.
        binding.rvAuditView.setVisibility(View.GONE);
        binding.rvAuditTask.setVisibility(View.GONE);
        binding.ivStep2Expand.animate().rotation(180);

        // Registered in onCreate because AndroidX requires launchers to be registered before the
        // activity is started; registering later would throw.
        activityResultLauncherRefresh = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            getFVFMainFormDetails();
                        }
                    }
                });
        //audit view
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                this, R.anim.layout_animation_down_to_up);
        // One controller is shared by both lists; updateUI replays it with scheduleLayoutAnimation
        // after each data load.
        binding.rvAuditView.setLayoutAnimation(controller);
        binding.rvAuditView.setLayoutManager(new LinearLayoutManager(this));
        // onItemClick is left empty; only the view, edit and quantity callbacks act.
        auditViewAdapter = new FvfHistorySectionAuditDetailsAdapter(this, new FvfHistorySectionAuditDetailsAdapter.IClickListener() {
            @Override
            public void onItemClick(int clickedPosition) {

            }

            @Override
            public void onItemViewClick(int clickedPosition) {
                navigateToSubmittedFvfAnswerOptionsQuestionActivity(clickedPosition);
            }

            @Override
            public void onItemEditClick(int clickedPosition) {
                navigateToEditQuestionActivity(clickedPosition);
            }

            @Override
            public void onItemQtyAcceptClick(int position) {
                // Accept sends "1" and reject sends "2" as is_approved for the row's main answer
                // id.
                AuditDetailItem item = auditViewAdapter.getList().get(position);
                submitQtyAction(item.getFvf_main_ans_id(), "1");
            }

            @Override
            public void onItemQtyRejectClick(int position) {
                AuditDetailItem item = auditViewAdapter.getList().get(position);
                submitQtyAction(item.getFvf_main_ans_id(), "2");

            }
        });
        binding.rvAuditView.setAdapter(auditViewAdapter);


        //task
        binding.rvAuditTask.setLayoutAnimation(controller);
        binding.rvAuditTask.setLayoutManager(new LinearLayoutManager(this));
        // The boolean flag is passed through to the adapter as given.
        mainFormTaskDetailsAdapter = new MainFormTaskDetailsAdapter(this, false,
                new MainFormTaskDetailsAdapter.IClickListener() {
                    @Override
                    public void onTaskRemarkWrite(int selectedPosition, TaskDetailItem item, String selectedRemark) {
                        // Stored on the item only; nothing is sent until the submit button calls
                        // submitTaskToMeAPI, which reads it as the remark.
                        item.setSelectedRemark(selectedRemark);
                    }

                    @Override
                    public void onTaskNcApprovalRemarkWrite(int selectedPosition, TaskDetailItem item, String selectedRemark) {
                        item.setSelectedNcApprovalRemark(selectedRemark);
                    }

                    @Override
                    public void onNcButtonClick(int adapterPosition, String approveStatus, TaskDetailItem item) {
                        // Sends the adapter's approve status together with the value held in the
                        // item's selected NC remark field.
                        submitNcRemark(item.getFvfMainAnswerID(), approveStatus, item.getSelectedNcRemark());
                    }

                    @Override
                    public void onTaskCompletionClick(int selectedPosition, TaskDetailItem item) {
                        // Opens the picker for this row; the chosen date is saved on the item and
                        // later checked by submitTaskToMeAPI.
                        selectTaskCompletionDate(item);
                    }

                    @Override
                    public void onSubmitClick(int selectedPosition, TaskDetailItem item) {
                        submitTaskToMeAPI(item);
                    }

                    @Override
                    public void onTaskCompletionImageClick(int selectedPosition, TaskDetailItem item) {
                        // Remembered before launching so the result callback knows which row the
                        // returned image belongs to.
                        mTaskDetailItem = item;
                        permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(SectionAuditDetailActivity.this, "Image", "0", ""));
                    }

                    @Override
                    public void onTaskCompletionImageViewClick(int position, TaskDetailItem item) {
                        // The item's selected image string is treated as a URI and resolved to a
                        // file inside showTaskFullImage.
                        showTaskFullImage(item.getSelectedTaskImage());
                    }

                    @Override
                    public void onTapAcceptBtn(int position, TaskDetailItem item) {
                        insertAcceptDetails(item);
                    }

                    @Override
                    public void onTapReleaseBtn(int position, TaskDetailItem item) {
                        insertReleaseDetails(item);
                    }

                    @Override
                    public void onTapRescheduleBtn(int position, TaskDetailItem item) {
                        showRescheduleDialog(item);
                    }

                    @Override
                    public void onNcFormBtnCLick(NcformObj ncformObj) {
                        // The auto-fill flag is set before either branch, so it is on even when
                        // the pending-sync dialog is shown instead of the form.
                        AppPrefHelper.setAutoFill(true);
                        // Both calls query the same user and NC form id. A non-null, non-empty
                        // result means offline entries are waiting, so the form is blocked and the
                        // user is offered OfflineActivity, whose RESULT_OK reloads this screen.
                        if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(SectionAuditDetailActivity.this),
                                ncformObj.getNcFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(SectionAuditDetailActivity.this),
                                ncformObj.getNcFormId(), "").isEmpty()
                        ) {
                            AppUtils.showAlertDialog(SectionAuditDetailActivity.this,
                                    "You have pending submission in offline mode. Please sync with server.",
                                    "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            onRefreshActivityResultLauncher.launch(new Intent(SectionAuditDetailActivity.this, OfflineActivity.class));
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                        } else {
                            // Only the module id, NC form id and NC id carry real values; the rest
                            // are empty strings or "0". A RESULT_OK from the question screen
                            // reloads the section.
                            activityResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(
                                    SectionAuditDetailActivity.this, getModuleID(), ncformObj.getNcFormId(), "",
                                    "", "", "", "", ncformObj.getNcId(), "", "", "",
                                    "", "", "", "", "", "",
                                    new AppLabels(), "", "0",
                                    "0", "0", "0", "", "0","","",""
                            ));
                        }
                    }

                    @Override
                    public void onNcDetailFormClick(NcformObj ncformObj) {
                        // Started with startActivity rather than a launcher, so coming back from
                        // the detail screen does not reload this one.
                        startActivity(FormViaFormDetailActivity.getStartIntent(SectionAuditDetailActivity.this,
                                ncformObj.getNcAuditId(), ncformObj.getNcFormId(), getModuleID(),
                                "", "0", "0"));
                    }
                });
        binding.rvAuditTask.setAdapter(mainFormTaskDetailsAdapter);

        // Ignores non-OK results and a missing data intent; otherwise it copies the returned path
        // into the remembered task row and redraws every row.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data == null) {
                                return;
                            }
                            // A missing extra yields null, which is stored on the item and leaves
                            // it without an image.
                            mFilePath = data.getStringExtra("result_image_path");
                            mTaskDetailItem.setSelectedTaskImage(mFilePath);
                            mainFormTaskDetailsAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // Only enqueues the request; its callback runs later on the main thread, so the launcher
        // registered below is in place well before any response can arrive.
        getFVFMainFormDetails();

        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            getFVFMainFormDetails();
                        }
                    }
                });
    }

    /**
     * Posts is_approved for one answer, with an empty id sent as "". Status "success" sets
     * RESULT_OK and reloads; "invalid" shows the session-expiry dialog; an empty status shows the
     * body's message. Any other status, a non-2xx response or a network failure only hides the
     * loader.
     */
    private void submitQtyAction(String mainAnsId, String actionStatus) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("is_approved", actionStatus);
        params.put("fvf_main_ans_id", TextUtils.isEmpty(mainAnsId) ? "" : mainAnsId);
        ApiClient.getApiInterface().qtyStatusSubmit(AppUtils.getUserAuthToken(this), params).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Hidden first, so the loader closes on every response branch; onFailure does the
                // same for network errors.
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // Marks the result so the screen that opened this one can tell data
                            // changed, even if the user leaves without doing anything else.
                            setResult(Activity.RESULT_OK);
                            getFVFMainFormDetails();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        BaseActivity.showDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });

    }

    /**
     * Same request and response pattern as submitQtyAction, with the approve status and remark
     * taken from the task row. Only the answer id is defaulted to "" when empty; the remark is
     * sent as given.
     */
    private void submitNcRemark(String mainAnsId, String ncApproveStatus, String ncRemark) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("nc_approve_status", ncApproveStatus);
        params.put("nc_approver_remark", ncRemark);
        params.put("fvf_main_ans_id", TextUtils.isEmpty(mainAnsId) ? "" : mainAnsId);
        ApiClient.getApiInterface().ncApproveSubmit(AppUtils.getUserAuthToken(this), params).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(Activity.RESULT_OK);
                            getFVFMainFormDetails();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        BaseActivity.showDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });

    }

    /**
     * Builds a borderless full-width dialog with a date field. Submit is refused with a toast
     * while the field is empty; otherwise it starts the reschedule request and closes the dialog
     * at once, without waiting for the server.
     */
    private void showRescheduleDialog(TaskDetailItem item) {
        Dialog mCustomDialog;
        mCustomDialog = new Dialog(SectionAuditDetailActivity.this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_reschedule);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
        // Held in a local so the date picker and the submit button both reach the same field.
        TextInputEditText dateField = mCustomDialog.findViewById(R.id.edtDate);
        mCustomDialog.findViewById(R.id.edtDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTaskRescheduleDate(dateField);
            }
        });
        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(v -> {
            mCustomDialog.dismiss();
        });
        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field keeps the dialog open, so the user can still pick a date.
                if (TextUtils.isEmpty(dateField.getText().toString())) {
                    showToast("Please select reschedule date.");
                    return;
                }
                submitRescheduleTask(item, dateField.getText().toString());
                mCustomDialog.dismiss();

            }
        });


    }

    /**
     * Sends the answer id, form_type "main_form" and the date string exactly as the picker
     * formatted it with date_format_1. Its response handling matches the other submit methods.
     */
    private void submitRescheduleTask(TaskDetailItem item, String text) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        params.put("form_type", "main_form");
        params.put("task_target_date", text);
        ApiClient.getApiInterface().rescheduleSubmit(AppUtils.getUserAuthToken(this), params).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(Activity.RESULT_OK);
                            getFVFMainFormDetails();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        BaseActivity.showDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * The picker opens on today, and the picked day is formatted with date_format_1 into the
     * dialog's field.
     */
    private void selectTaskRescheduleDate(TextInputEditText dateField) {
        int mYear;
        int mMonth;
        int mDay;
        final Calendar c = Calendar.getInstance();
        // on below line we are getting
        // our day, month and year.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(SectionAuditDetailActivity.this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String dateFormatted = new SimpleDateFormat(
                            getString(R.string.date_format_1), Locale.getDefault()).format(c.getTime());
                    dateField.setText(dateFormatted);
                }, mYear, mMonth, mDay);
        // The calendar still holds the current time here, because the lambda above only runs after
        // a pick, so the minimum is now and earlier days cannot be chosen.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Opens the read-only answer screen for the tapped row with "true" as the last argument; a
     * RESULT_OK from it reloads the section.
     */
    private void navigateToSubmittedFvfAnswerOptionsQuestionActivity(int clickedPosition) {
        AuditDetailItem item = auditViewAdapter.getList().get(clickedPosition);
        onRefreshActivityResultLauncher.launch(SubmittedFvfAnswerOptionsQuestionActivity.getStartIntent(this, getFvfMainAuditID(),
                item.getSubmittedOptionAudit(), "true"));
    }

    /**
     * Opens the edit screen for the row's main answer id; saving there and returning RESULT_OK
     * reloads this screen through the shared launcher.
     */
    private void navigateToEditQuestionActivity(int clickedPosition) {
        AuditDetailItem item = auditViewAdapter.getList().get(clickedPosition);
        onRefreshActivityResultLauncher.launch(EditFvfQuestionActivity.getStartIntent(this, getModuleID(),
                item.getFvf_main_ans_id()));
    }

    /**
     * Nothing is refetched on resume; the section reloads only through launcher results and
     * successful submissions.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Dispatches on view id: back arrow, answers header or tasks header.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == binding.ivBack.getId()) {
            onBackPressed();
        } else if (view.getId() == binding.llAuditDetails.getId()) {
            showHideStep1ContainerView();
        } else if (view.getId() == binding.llActionDetails.getId()) {
            showHideStep2ContainerView();
        }
    }

    /**
     * Stops with a toast when a required image is missing or no completion date is set. Otherwise
     * it uploads a multipart request of text fields plus an optional image, shows its own progress
     * dialog instead of the shared loader, and lets onComplete or onError close it.
     */
    public void submitTaskToMeAPI(TaskDetailItem item) {
        if (item.isTaskCompletionImageRequired() && TextUtils.isEmpty(item.getSelectedTaskImage())) {
            showToast(getString(R.string.please_select_image));
            return;
        }
        if (TextUtils.isEmpty(item.getSelectedTaskCompletionDate())) {
            showToast("Please select completion date");
            return;
        }

        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));

        // Builds the interface from ApiClient.getClient() because this endpoint is used as an
        // RxJava stream rather than through the enqueue callbacks used elsewhere.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);

        //Create request body with text description and text media type
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(this));
        // A null or empty answer id is sent as an empty string, so the part is always present.
        RequestBody main_ans_id = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"),
                TextUtils.isEmpty(item.getSelectedRemark()) ? "" : item.getSelectedRemark());
        RequestBody completion_date = RequestBody.create(MediaType.parse("text/plain"),
                !TextUtils.isEmpty(item.getSelectedTaskCompletionDate()) ?
                        item.getSelectedTaskCompletionDate() : "");
        RequestBody form_type = RequestBody.create(MediaType.parse("text/plain"), "main_form");

        MultipartBody.Part part = null;
        // Example: a path resolving to photo.jpg is uploaded as part task_completion_image with
        // filename image.jpg; a name without a dot becomes just image. With no image selected,
        // part stays null.
        if (!TextUtils.isEmpty(item.getSelectedTaskImage())) {
            // The stored image string is parsed as a URI and turned into a filesystem path before
            // being read as a file.
            File file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(item.getSelectedTaskImage())));
            RequestBody media = RequestBody.create(MediaType.parse("image/*"),
                    file);
            //Create MultipartBody.Part using file request-body,file name and part name
            part = MultipartBody.Part.createFormData("task_completion_image", "image" +
                    (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : ""), media);
        }

        // Runs on the io scheduler and delivers on the main thread, so the callbacks below can
        // touch views and dialogs directly.
        api.insertFvfMainFormTaskToMe(AppUtils.getUserAuthToken(this), user_id, main_ans_id, remark, completion_date, form_type, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onNext(@NonNull Response<ResponseBody> response) {
                        // The progress dialog is not dismissed here. onComplete, which follows
                        // onNext, or onError closes it. A body that fails to parse is
                        // printed and a short message is shown.
                        if (response.isSuccessful()) {
                            try {
                                // The body stream can be read only once, so its string is kept and
                                // parsed from there.
                                String responseString = response.body().string();

                                JSONObject apiResponse = new JSONObject(responseString);

                                // On success the reload is not started here; it waits until the
                                // user taps OK in showSuccessDialog.
                                if (apiResponse.getString("status").equalsIgnoreCase("success")) {
                                    showSuccessDialog(apiResponse.getString("message"));

                                } else if (apiResponse.getString("status").equalsIgnoreCase("invalid")) {
                                    BaseActivity.sessionExpireDialog(SectionAuditDetailActivity.this,
                                            apiResponse.getString("message"));

                                } else {
                                    BaseActivity.showDialog(SectionAuditDetailActivity.this,
                                            apiResponse.getString("message"));
                                }

                            } catch (Exception e) {
                                // A non-JSON body, a missing body or a missing status or message
                                // key lands here and shows a generic toast.
                                e.printStackTrace();
                                showToast("Something went wrong. Please try again.");
                            }

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // onError is final for the stream, so the dialog must be closed here;
                        // onComplete will not follow.
                        BaseActivity.dismissProgressDialog(dialog);

                        e.printStackTrace();
                        showToast("Something went wrong. Please try again.");
                    }

                    @Override
                    public void onComplete() {
                        // Follows onNext, so the dialog closes after any response, including a
                        // non-2xx one, which shows nothing to the user.
                        BaseActivity.dismissProgressDialog(dialog);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });
    }

    /**
     * Returns null when the intent lacks the extra, and that null is sent as fvf_main_audit_id.
     */
    private String getFvfMainAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    /**
     * Read each time from the launching intent and sent as fvf_section_id on every fetch.
     */
    private String getSectionId() {
        return getIntent().getStringExtra("EXTRA_FVF_SECTION_ID");
    }

    /**
     * Passed on to the edit, question and detail screens as their module id.
     */
    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    /**
     * Unlike the reschedule picker, it sets no minimum date, so past days are allowed. The pick is
     * written onto the task item and all rows are redrawn to show it.
     */
    private void selectTaskCompletionDate(TaskDetailItem item) {
        int mYear;
        int mMonth;
        int mDay;
        final Calendar c = Calendar.getInstance();
        // on below line we are getting
        // our day, month and year.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(SectionAuditDetailActivity.this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String dateFormatted = new SimpleDateFormat(
                            getString(R.string.date_format_1), Locale.getDefault()).format(c.getTime());
                    item.setSelectedTaskCompletionDate(dateFormatted);
                    mainFormTaskDetailsAdapter.notifyDataSetChanged();
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Toggles the answers list. Example: a GONE list becomes VISIBLE and the arrow turns to 0
     * degrees over 150 ms; collapsing turns it back to 180.
     */
    private void showHideStep1ContainerView() {
        int visibility = binding.rvAuditView.getVisibility();
        binding.rvAuditView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.ivStep1Expand
                .animate()
                .rotation(visibility == View.VISIBLE ? 180 : 0)
                .setDuration(150);
    }

    /**
     * Same toggle for the task list and its arrow.
     */
    private void showHideStep2ContainerView() {
        int visibility = binding.rvAuditTask.getVisibility();
        binding.rvAuditTask.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.ivStep2Expand.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }


    /**
     * Fetches the main form details of this audit section and shows them in the lists
     */
    public void getFVFMainFormDetails() {
        // The loader shown here is always closed by updateUI, which both the response and failure
        // paths call.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("fvf_main_audit_id", getFvfMainAuditID());
        params.put("fvf_section_id", getSectionId());

        ApiClient.getApiInterface().getFVFMainFormDetailsView(AppUtils.getUserAuthToken(this), params).enqueue(new Callback<BaseResponse<FVFMainFormDetailsModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<FVFMainFormDetailsModel>> call, Response<BaseResponse<FVFMainFormDetailsModel>> response) {
                // Stays null unless the status is "success", so every other outcome leaves the
                // screen as it was.
                FVFMainFormDetailsModel fVFMainFormDetailsModel = null;
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            fVFMainFormDetailsModel = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                        }

                    } else if (response.body() != null) {
                        BaseActivity.showDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                    }

                }
                // Called on every response branch, not just success, so that the loader is hidden.
                updateUI(fVFMainFormDetailsModel);
            }


            @Override
            public void onFailure(Call<BaseResponse<FVFMainFormDetailsModel>> call, Throwable t) {
                // A network failure shows nothing besides closing the loader.
                updateUI(null);
            }
        });
    }

    /**
     * Hides the loader before the null check so it closes even when nothing is shown. A null model
     * returns early and leaves earlier contents in place.
     */
    private void updateUI(@Nullable FVFMainFormDetailsModel model) {
        hideLoading();
        if (model == null) {
            return;
        }

        if (model.getOtherData() != null) {
            mOtherData = model.getOtherData();
            binding.tvTitleToolbar.setText(mOtherData.getFvfMainFormName());
            // The task section card is shown only when the server marks the action tab as enabled.
            binding.cardActionDetails.setVisibility(mOtherData.isActionTab() ? View.VISIBLE : View.GONE);

            // These resource fields may be overwritten below when infra data is present, because
            // that block sets the same two views again.
            binding.tvResourceQuestion.setVisibility(TextUtils.isEmpty(mOtherData.getResourceQuestion()) ? View.GONE : View.VISIBLE);
            // " :" is appended even to an empty question; the view is hidden in that case, so the
            // stray text is not seen.
            binding.tvResourceQuestion.setText(mOtherData.getResourceQuestion() + " :");
            binding.tvResource.setVisibility(TextUtils.isEmpty(mOtherData.getResourceName()) ? View.GONE : View.VISIBLE);
            binding.tvResource.setText(mOtherData.getResourceName());

            // The strip beside the task header turns green for a completed status and yellow
            // otherwise.
            binding.viewStep2.setBackgroundColor(mOtherData.isCompletedStatus()
                    ? ContextCompat.getColor(this, R.color.green_app) : ContextCompat.getColor(this, R.color.yellow_app));
        }

        if (model.getInfraData() != null) {
            binding.tvSiteName.setVisibility(TextUtils.isEmpty(model.getInfraData().getSiteName()) ? View.GONE : View.VISIBLE);
            // Example: label "Factory" and name "North" give "Factory: North"; an empty label
            // falls back to the site_value string resource with the name inserted.
            binding.tvSiteName.setText(TextUtils.isEmpty(model.getInfraData().getSite_label()) ?
                    getString(R.string.site_value, model.getInfraData().getSiteName())
                    : model.getInfraData().getSite_label() + ": " + model.getInfraData().getSiteName());

            binding.tvPlantName.setVisibility(TextUtils.isEmpty(model.getInfraData().getPlantName()) ? View.GONE : View.VISIBLE);
            binding.tvPlantName.setText(TextUtils.isEmpty(model.getInfraData().getPlant_label()) ?
                    getString(R.string.plant_value, model.getInfraData().getPlantName())
                    : model.getInfraData().getPlant_label() + ": " + model.getInfraData().getPlantName());

            binding.tvAreaName.setVisibility(TextUtils.isEmpty(model.getInfraData().getAreaName()) ? View.GONE : View.VISIBLE);
            binding.tvAreaName.setText(TextUtils.isEmpty(model.getInfraData().getArea_label()) ?
                    getString(R.string.area_value, model.getInfraData().getAreaName())
                    : model.getInfraData().getArea_label() + ": " + model.getInfraData().getAreaName());

            binding.tvSubResourceQuestion.setVisibility(TextUtils.isEmpty(model.getInfraData().getSubresource_question()) ? View.GONE : View.VISIBLE);
            binding.tvSubResourceQuestion.setText(model.getInfraData().getSubresource_question() + " :");
            binding.tvSubResource.setVisibility(TextUtils.isEmpty(model.getInfraData().getSubresource_name()) ? View.GONE : View.VISIBLE);
            binding.tvSubResource.setText(model.getInfraData().getSubresource_name());

            binding.tvProxyQuestion.setVisibility(TextUtils.isEmpty(model.getInfraData().getProxy_question()) ? View.GONE : View.VISIBLE);
            binding.tvProxyQuestion.setText(model.getInfraData().getProxy_question() + " :");
            binding.tvProxyDate.setVisibility(TextUtils.isEmpty(model.getInfraData().getProxy_date()) ? View.GONE : View.VISIBLE);
            // The raw proxy date is passed to AppUtils.getFormattedDateTime together with
            // date_format_2 and date_format_3.
            binding.tvProxyDate.setText(AppUtils.getFormattedDateTime(model.getInfraData().getProxy_date(),
                    getString(R.string.date_format_2), getString(R.string.date_format_3)));

            // Runs after the other data block, so the infra values win for the resource question
            // and name whenever both are present.
            binding.tvResourceQuestion.setVisibility(TextUtils.isEmpty(model.getInfraData().getResource_question()) ? View.GONE : View.VISIBLE);
            binding.tvResourceQuestion.setText(model.getInfraData().getResource_question() + " :");
            binding.tvResource.setVisibility(TextUtils.isEmpty(model.getInfraData().getResource_name()) ? View.GONE : View.VISIBLE);
            binding.tvResource.setText(model.getInfraData().getResource_name());
        }

        // A non-empty list replaces the adapter data and replays the entry animation, but
        // visibility is left alone, so a collapsed list stays collapsed.
        if (model.getAuditDetail() != null && !model.getAuditDetail().isEmpty()) {
            auditViewAdapter.updateList(model.getAuditDetail());
            auditViewAdapter.notifyDataSetChanged();
            binding.rvAuditView.scheduleLayoutAnimation();
        } else {
            // An empty or missing list hides the section even if the user had expanded it, and the
            // adapter keeps its previous items.
            binding.rvAuditView.setVisibility(View.GONE);
        }

        if (model.getTaskDetail() != null && !model.getTaskDetail().isEmpty()) {
            // Every reload resets each task's completion date, dropping any date the user had
            // picked before.
            for (TaskDetailItem item : model.getTaskDetail()) {
                String dateFormatted = new SimpleDateFormat(
                        getString(R.string.date_format_1), Locale.getDefault()).format(Calendar.getInstance().getTime());
                // Rows with a dynamic completion date get today formatted with date_format_1;
                // others get "" and must be picked before submitTaskToMeAPI will accept them.
                item.setSelectedTaskCompletionDate(item.isDynamicCompletionDate() ? dateFormatted : "");
            }
            mainFormTaskDetailsAdapter.updateList(model.getTaskDetail());
            mainFormTaskDetailsAdapter.notifyDataSetChanged();
            binding.rvAuditTask.scheduleLayoutAnimation();
        } else {
            binding.rvAuditTask.setVisibility(View.GONE);
        }

    }

    /**
     * Cannot be dismissed by back or an outside tap; only OK closes it, and that sets RESULT_OK
     * and reloads the section.
     */
    public void showSuccessDialog(String message) {

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.app_name))
                .titleGravity(GravityEnum.CENTER)
                .content(message)
                .cancelable(false)
                .positiveText(getString(R.string.ok))
                .positiveColor(Color.parseColor("#303F9F"))
                .onPositive((dialog1, which) -> {
                    setResult(Activity.RESULT_OK);
                    getFVFMainFormDetails();
                })
                .build();

        dialog.show();
    }

    /**
     * Shows the task image full width in a borderless dialog. The URI string is resolved to a
     * local file and loaded with Glide, with a placeholder shown until it loads. The close icon,
     * the dimmed background, an outside touch or back all dismiss it.
     */
    private void showTaskFullImage(String selectedImage) {
        final Dialog customImageDialog = new Dialog(this);
        customImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customImageDialog.setContentView(R.layout.custom_image_layout);

        if (customImageDialog.getWindow() != null) {
            customImageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            customImageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        customImageDialog.setCanceledOnTouchOutside(true);
        customImageDialog.setCancelable(true);
        customImageDialog.show();

        ImageView ivCustomImage = customImageDialog.findViewById(R.id.img_custom);

        Glide.with(this)
                .load(new File(AppUtils.getRealPathFromUri(this, Uri.parse(selectedImage))))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(ivCustomImage);

        customImageDialog.findViewById(R.id.img_close).setOnClickListener(v -> {
            customImageDialog.dismiss();
        });

        customImageDialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> {
            customImageDialog.dismiss();
        });
    }

    /**
     * Sends the answer id and form_type "main_form". Success sets RESULT_OK and reloads; the other
     * branches match the remaining submit methods.
     */
    public void insertAcceptDetails(TaskDetailItem item) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        params.put("form_type", "main_form");

        ApiClient.getApiInterface().acceptSubmit(AppUtils.getUserAuthToken(this), params).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(Activity.RESULT_OK);
                            getFVFMainFormDetails();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        BaseActivity.showDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Unlike accept and reschedule, this request carries no form_type, only the user and answer
     * ids.
     */
    public void insertReleaseDetails(TaskDetailItem item) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());

        ApiClient.getApiInterface().releaseSubmit(AppUtils.getUserAuthToken(this), params).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(Activity.RESULT_OK);
                            getFVFMainFormDetails();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        BaseActivity.showDialog(SectionAuditDetailActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the base class's hideLoading and hideDialog as the screen is destroyed, since a
        // request may still be running when the user leaves.
        hideLoading();
        hideDialog();
    }
}
