/*
 * Shows one audit, fetched by its unique ID, in up to three collapsible sections: the answered
 * check-sheet items, the follow-up tasks, and the approval state. onCreate wires both list
 * adapters and their callbacks, then fetchAuditDetails loads the data and updateUI fills the
 * views. updateUI also stores mOtherData and mApproveDetail, which the re-audit, draft and report
 * buttons read later. Task submit, task reschedule, and approve or reject each post to the server
 * and then reload through fetchAuditDetails, either directly or from a confirmation dialog's OK.
 * Task images are picked through a permission activity whose result is written into the item held
 * in mTaskDetailItem.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAuditDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.audit_check_sheet.OtherData;
import com.raldemex.techfiles.model.audit_details.AllAuditDetails;
import com.raldemex.techfiles.model.audit_details.ApproveDetail;
import com.raldemex.techfiles.model.audit_details.AuditDetailItem;
import com.raldemex.techfiles.model.audit_details.TaskDetailItem;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.observation.AuditDetailsAdapter;
import com.raldemex.techfiles.screeens.observation.AuditReportActivity;
import com.raldemex.techfiles.utils.AppConstant;
import com.raldemex.techfiles.utils.AppUtils;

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
 * Handles clicks for the back icon, all buttons and the three section headers in one onClick that
 * matches on view id. The list adapters report item actions through their own listener interfaces
 * instead.
 */
public class AuditDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Opens PermissionsActivity to pick a task completion image. Its result is written into
     * whichever item mTaskDetailItem refers to at that moment.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * Opens the check-sheet question list for a re-audit or a draft. An OK result from it makes
     * this screen return RESULT_OK and close.
     */
    private ActivityResultLauncher<Intent> refreshActivityResultLauncher;

    private ActivityAuditDetailsBinding binding;

    private AuditDetailsAdapter auditViewAdapter;
    private AuditTaskDetailsAdapter auditTaskDetailsAdapter;

    /**
     * Filled by updateUI from the last successful fetch and null before then. The re-audit, draft
     * and report navigation all read their audit, module and check-sheet values from it.
     */
    private OtherData mOtherData;
    /**
     * Set only when a fetched response carries approval data. It is passed unchanged to the report
     * screen.
     */
    private ApproveDetail mApproveDetail;

    /**
     * The task whose image is being picked. It is set just before the permission activity
     * launches, so the result callback knows which item receives the path.
     */
    private TaskDetailItem mTaskDetailItem;
    private String mFilePath;

    /**
     * Carries the audit ID plus the history flag. The flag is one of the two conditions updateUI
     * checks before showing the save-as-draft button.
     */
    public static Intent getStartIntent(Context context, String auditUniqueID, boolean fromAuditHistory) {
        return new Intent(context, AuditDetailsActivity.class).
                putExtra(AppConstant.EXTRA_AUDIT_UNIQUE_ID, auditUniqueID).
                putExtra(AppConstant.EXTRA_FROM_AUDIT_HISTORY, fromAuditHistory);
    }

    /**
     * Omits the history flag, so isFromAuditHistory returns false and the save-as-draft button
     * stays hidden whatever the server sends.
     */
    public static Intent getStartIntent(Context context, String auditUniqueID) {
        return new Intent(context, AuditDetailsActivity.class).
                putExtra(AppConstant.EXTRA_AUDIT_UNIQUE_ID, auditUniqueID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit_details);

        // Hidden from the start; updateUI shows it only when the server allows drafts and the
        // screen was opened from history.
        binding.btnSaveAsDraft.setVisibility(View.GONE);

        binding.ivBack.setOnClickListener(this);
        binding.btnGeneratePDF.setOnClickListener(this);
        binding.btnNewAudit.setOnClickListener(this);

        binding.llAuditDetails.setOnClickListener(this);
        binding.llActionDetails.setOnClickListener(this);
        binding.llApprovalDetails.setOnClickListener(this);

        binding.btnApprove.setOnClickListener(this);
        binding.btnReject.setOnClickListener(this);
        binding.btnSaveAsDraft.setOnClickListener(this);

        // Initial layout: step 1 expanded with its arrow at 0°, steps 2 and 3 collapsed with
        // arrows at 180°. This matches the toggle methods' rule that 0° means open. The site,
        // plant and area labels stay hidden until data with non-empty names arrives.
        binding.ivStep1Expand.animate().rotation(0f);
        binding.rvAuditView.setVisibility(View.VISIBLE);
        binding.rvAuditTask.setVisibility(View.GONE);
        binding.llStep3Container.setVisibility(View.GONE);
        binding.tvSiteName.setVisibility(View.GONE);
        binding.tvPlantName.setVisibility(View.GONE);
        binding.tvAreaName.setVisibility(View.GONE);

        binding.ivStep2Expand.animate().rotation(180f);
        binding.ivStep3Expand.animate().rotation(180f);

        // One layout animation controller serves both lists. It replays whenever updateUI calls
        // scheduleLayoutAnimation after loading new items.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvAuditView.setLayoutAnimation(controller);
        binding.rvAuditView.setLayoutManager(new LinearLayoutManager(this));
        auditViewAdapter = new AuditDetailsAdapter(this, new AuditDetailsAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                navigateUpToCheckSheetAuditsDetailsActivity(position);
            }

            @Override
            public void onViewItemClick(AuditDetailItem item, int position) {
                // The position indexes the adapter's current list, so it must come from the same
                // list the adapter is showing.
                navigateUpToSubmittedAnswerOptionsQuestionActivity(position);
            }

            @Override
            public void onAnswerViewImage(AuditDetailItem item, int position) {
                // Answer and completion images from the server go straight to showFullImage.
                // Locally picked task images go through showTaskFullImage instead.
                showFullImage(item.getAnswerImage());
            }

            @Override
            public void onTaskViewImage(AuditDetailItem item, int position) {
                showFullImage(item.getTaskCompletionImage());
            }
        });
        binding.rvAuditView.setAdapter(auditViewAdapter);

        binding.rvAuditTask.setLayoutAnimation(controller);
        binding.rvAuditTask.setLayoutManager(new LinearLayoutManager(this));
        // These callbacks change the TaskDetailItem objects in place. The items hold the user's
        // remark, dates and image until submitTaskToMeAPI or postRescheduleData reads them back.
        auditTaskDetailsAdapter = new AuditTaskDetailsAdapter(this, new AuditTaskDetailsAdapter.IClickListener() {
            @Override
            public void onTaskRemarkWrite(int position, TaskDetailItem item, String remarks) {
                // Stored on the item only; nothing is sent until the task's submit action runs.
                item.setSelectedRemark(remarks);
            }

            @Override
            public void onTaskCompletionClick(int position, TaskDetailItem item) {
                // The same date picker serves both dates; the false flag routes the picked date to
                // the completion date, not the reschedule date.
                selectTaskCompletionDate(item, false);
            }

            @Override
            public void onTaskCompletionImageClick(int position, TaskDetailItem item) {
                // Must be assigned before launching, because the result callback writes the picked
                // path into this field's item.
                mTaskDetailItem = item;
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(AuditDetailsActivity.this, "Image", "0", ""));
            }

            @Override
            public void onTaskCompletionImageViewClick(int position, TaskDetailItem item) {
                // The picked image is a content Uri string, so it needs the Uri-resolving viewer,
                // not the URL loader.
                showTaskFullImage(item.getSelectedTaskImage());
            }

            @Override
            public void onSubmitClick(int position, TaskDetailItem item) {
                submitTaskToMeAPI(item);
            }

            @Override
            public void onRescheduleDateClick(int position, TaskDetailItem item) {
                // The true flag makes the picked date go to the item's reschedule date, which
                // postRescheduleData then requires to be non-empty.
                selectTaskCompletionDate(item, true);
            }

            @Override
            public void onRescheduleClick(int position, TaskDetailItem item) {
                postRescheduleData(item);
            }
        });
        binding.rvAuditTask.setAdapter(auditTaskDetailsAdapter);


        // The request is asynchronous, so the launchers registered just below are in place long
        // before any response. The Activity Result API requires registration during onCreate,
        // before the activity starts.
        fetchAuditDetails();

        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an OK result with data changes the item; a cancelled pick keeps
                        // whatever image the item already had.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                // The picked image's path is also kept in mFilePath, and
                                // submitTaskToMeAPI reads the path from the item rather than from
                                // there. The value is a Uri string that is parsed and resolved to a
                                // file path only at upload or preview time.
                                mFilePath = data.getStringExtra("result_image_path");
                                mTaskDetailItem.setSelectedTaskImage(mFilePath);
                            }
                        }
                    }
                });
        refreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // The child screen reported a change, so this screen passes RESULT_OK
                            // on to its own caller and closes, not reloading itself.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    /**
     * Opens a date picker preset to today. When a date is set, it formats the date with
     * date_format_1 and stores it on the item, then redraws the task list. For example, picking a
     * date with reschedule true fills only the reschedule date and leaves the completion date as
     * it was.
     */
    private void selectTaskCompletionDate(TaskDetailItem item, boolean reschedule) {
        final Calendar myCalendar = Calendar.getInstance();
        int year = myCalendar.get(Calendar.YEAR);
        int month = myCalendar.get(Calendar.MONTH);
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);

        // The picker's month is zero-based, like Calendar.MONTH, so it is set directly with no
        // offset.
        DatePickerDialog.OnDateSetListener onDateSetListener = (view, year1, month1, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year1);
            myCalendar.set(Calendar.MONTH, month1);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
            String formattedValue = sdf.format(myCalendar.getTime());
            if (reschedule) {
                item.setRescheduleDate(formattedValue);
            } else {
                item.setSelectedTaskCompletionDate(formattedValue);
            }
            // Refreshes the whole list because the item's position is not passed in here.
            auditTaskDetailsAdapter.notifyDataSetChanged();
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, onDateSetListener, year, month, day);
        datePickerDialog.show();
    }

    private boolean isFromAuditHistory() {
        // False when the extra is absent, as with the two-argument getStartIntent.
        return getIntent().getBooleanExtra(AppConstant.EXTRA_FROM_AUDIT_HISTORY, false);
    }

    private String getAuditUniqueID() {
        // Sent unchanged to both the details request and the approval request.
        return getIntent().getStringExtra(AppConstant.EXTRA_AUDIT_UNIQUE_ID);
    }

    private void navigateUpToCheckSheetAuditsDetailsActivity(int position) {

    }

    private void navigateUpToSubmittedAnswerOptionsQuestionActivity(int position) {
        // Opens the submitted-answer screen with the option audit data of the tapped row.
        startActivity(SubmittedAnswerOptionsQuestionActivity.getStartIntent(this, auditViewAdapter.getList().get(position).getOptionAudit()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.ivBack.getId()) {
            onBackPressed();
        } else if (v.getId() == binding.btnGeneratePDF.getId()) {
            navigateUpToAuditReport();
        } else if (v.getId() == binding.btnNewAudit.getId()) {
            navigateUpToCheckSheetQuestionReAudit();
        } else if (v.getId() == binding.btnSaveAsDraft.getId()) {
            navigateUpToCheckSheetQuestionSaveAsDraft();
        } else if (v.getId() == binding.llAuditDetails.getId()) {
            showHideStep1ContainerView();
        } else if (v.getId() == binding.llActionDetails.getId()) {
            showHideStep2ContainerView();
        } else if (v.getId() == binding.llApprovalDetails.getId()) {
            showHideStep3ContainerView();
        } else if (v.getId() == binding.btnApprove.getId()) {
            insertApproval("1");
        } else if (v.getId() == binding.btnReject.getId()) {
            insertApproval("2");
        }

    }

    /**
     * Each toggle reads the section's current visibility and flips it, turning the arrow over 150
     * ms to 180° when collapsing and to 0° when expanding. For example, a VISIBLE list becomes
     * GONE and its arrow turns to 180°.
     */
    private void showHideStep1ContainerView() {
        int visibility = binding.rvAuditView.getVisibility();
        binding.rvAuditView.setVisibility((visibility == View.VISIBLE) ? View.GONE : View.VISIBLE);
        binding.ivStep1Expand.animate().rotation((visibility == View.VISIBLE) ? 180f : 0f).setDuration(150);
    }

    private void showHideStep2ContainerView() {
        int visibility = binding.rvAuditTask.getVisibility();
        binding.rvAuditTask.setVisibility((visibility == View.VISIBLE) ? View.GONE : View.VISIBLE);
        binding.ivStep2Expand.animate().rotation((visibility == View.VISIBLE) ? 180f : 0f).setDuration(150);
    }

    private void showHideStep3ContainerView() {
        int visibility = binding.llStep3Container.getVisibility();
        binding.llStep3Container.setVisibility((visibility == View.VISIBLE) ? View.GONE : View.VISIBLE);
        binding.ivStep3Expand.animate().rotation((visibility == View.VISIBLE) ? 180f : 0f).setDuration(150);
    }

    /**
     * Passes the current audit's module, unique ID, check-sheet name and ID, three empty strings,
     * and the server's allow-new-audit flag.
     */
    private void navigateUpToCheckSheetQuestionReAudit() {
        refreshActivityResultLauncher.launch(CheckSheetQuestionList.getStartActivity(this, mOtherData.getModuleId(),
                mOtherData.getAuditUniqueId(), mOtherData.getChecksheetName(),
                mOtherData.getChecksheetId(),
                "", "", "", mOtherData.isAllowNewAudit()));
    }

    /**
     * Same as the re-audit launch, except it passes false where the re-audit passes
     * isAllowNewAudit, plus one more true argument.
     */
    private void navigateUpToCheckSheetQuestionSaveAsDraft() {
        refreshActivityResultLauncher.launch(CheckSheetQuestionList.getStartActivity(this, mOtherData.getModuleId(),
                mOtherData.getAuditUniqueId(), mOtherData.getChecksheetName(),
                mOtherData.getChecksheetId(),
                "", "", "", false, true));
    }

    private void navigateUpToAuditReport() {
        // Passes the adapter's current list, so the report reflects the last successful load.
        startActivity(AuditReportActivity.getStartIntent(this, mOtherData, mApproveDetail, auditViewAdapter.getList()));
    }

    /**
     * Shows the loading indicator and enqueues the Retrofit call. Every outcome ends in updateUI,
     * which hides the indicator. updateUI receives data only for a "success" status; an HTTP
     * error, an "invalid" session, other statuses and network failures all pass null, so the
     * screen keeps its previous contents.
     */
    public void fetchAuditDetails() {
        showLoading();
        Call<BaseResponse<AllAuditDetails>> call = ApiClient.getApiInterface().getAuditDetailsView(AppUtils.getUserAuthToken(this),
                getAuditUniqueID(), AppUtils.getUserID(this));
        call.enqueue(new Callback<BaseResponse<AllAuditDetails>>() {
            @Override
            public void onResponse(Call<BaseResponse<AllAuditDetails>> call, Response<BaseResponse<AllAuditDetails>> response) {
                AllAuditDetails allAuditDetails = null;
                if (response.isSuccessful()) {
                    // A present body with an empty status falls to the else branch and shows its
                    // message. An unknown non-empty status shows nothing.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            allAuditDetails = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(AuditDetailsActivity.this, response.body().getMessage());
                        }
                    } else {
                        if (response.body() != null) {
                            showDialog(AuditDetailsActivity.this, response.body().getMessage());
                        }
                    }
                }
                updateUI(allAuditDetails);
            }

            @Override
            public void onFailure(Call<BaseResponse<AllAuditDetails>> call, Throwable t) {
                // Network failure only ends the loading state; no message is shown.
                updateUI(null);
            }
        });
    }

    /**
     * A null argument only hides the loading indicator. Otherwise each part of the response
     * (flags, location, answers, tasks, approval) updates its own views only when that part is
     * present, so missing parts leave earlier values on screen.
     */
    private void updateUI(AllAuditDetails mAuditDetails) {
        hideLoading();
        if (mAuditDetails == null) {
            return;
        }
        // Used only as the audit card's background, and only when there is at least one audit
        // item.
        String ansOptionColor = null;
        if (mAuditDetails.getOtherData() != null) {
            mOtherData = mAuditDetails.getOtherData();
            binding.cardActionDetails.setVisibility(mOtherData.isActionTab() ? View.VISIBLE : View.GONE);
            binding.cardApprovalDetails.setVisibility(mOtherData.isApproveTab() ? View.VISIBLE : View.GONE);
            binding.btnNewAudit.setVisibility(mOtherData.isAllowNewAudit() ? View.VISIBLE : View.GONE);
            // Both the server's draft flag and the history launch flag must be true for the button
            // to show.
            binding.btnSaveAsDraft.setVisibility((mOtherData.isDraftSave() && isFromAuditHistory()) ? View.VISIBLE : View.GONE);
            ansOptionColor = mOtherData.getAnsOptionColor();
        }

        if (mAuditDetails.getInfraData() != null) {
            // The text is set even when the label is hidden; visibility depends only on whether
            // the name is empty.
            binding.tvSiteName.setVisibility(TextUtils.isEmpty(mAuditDetails.getInfraData().getSiteName()) ? View.GONE : View.VISIBLE);
            binding.tvSiteName.setText(getString(R.string.site_value, mAuditDetails.getInfraData().getSiteName()));

            binding.tvPlantName.setVisibility(TextUtils.isEmpty(mAuditDetails.getInfraData().getPlantName()) ? View.GONE : View.VISIBLE);
            binding.tvPlantName.setText(getString(R.string.plant_value, mAuditDetails.getInfraData().getPlantName()));

            binding.tvAreaName.setVisibility(TextUtils.isEmpty(mAuditDetails.getInfraData().getAreaName()) ? View.GONE : View.VISIBLE);
            binding.tvAreaName.setText(getString(R.string.area_value, mAuditDetails.getInfraData().getAreaName()));
        }
        if (mAuditDetails.getAuditDetail() != null && !mAuditDetails.getAuditDetail().isEmpty()) {
            if (!TextUtils.isEmpty(ansOptionColor)) {
                // Color.parseColor throws IllegalArgumentException for strings it cannot read.
                // Catching it leaves the card's default background in place.
                try {
                    binding.cardAuditDetails.setBackgroundColor(Color.parseColor(ansOptionColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            auditViewAdapter.updateList(mAuditDetails.getAuditDetail());
            auditViewAdapter.notifyDataSetChanged();
            binding.rvAuditView.scheduleLayoutAnimation();
        } else {
            // Only the list is hidden; its header stays, and tapping it can show the list again
            // with no rows.
            binding.rvAuditView.setVisibility(View.GONE);
        }

        if (mAuditDetails.getTaskDetail() != null && !mAuditDetails.getTaskDetail().isEmpty()) {
            // On every load each task's completion date is reset: today in date_format_1 for tasks
            // with a dynamic completion date, empty for the rest. Any date picked before the
            // reload is lost.
            for (TaskDetailItem item : mAuditDetails.getTaskDetail()) {
                SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
                String formattedValue = sdf.format(Calendar.getInstance().getTime());
                if (!item.isDynamicCompletionDate()) {
                    formattedValue = "";
                }
                item.setSelectedTaskCompletionDate(formattedValue);
            }
            // Step 2 is marked yellow when any task's status equals the pending or submitted
            // string, ignoring case, and green otherwise. For example, statuses Completed,
            // Submitted, Pending set the flag at the second task and the loop stops there.
            boolean pending = false;
            for (TaskDetailItem item : mAuditDetails.getTaskDetail()) {
                if (item.getTaskStatusName().equalsIgnoreCase(getString(R.string.pending)) ||
                        item.getTaskStatusName().equalsIgnoreCase(getString(R.string.submitted))) {
                    pending = true;
                }
                if (pending) {
                    break;
                }
            }
            binding.viewStep2.setBackgroundColor(pending ? ContextCompat.getColor(this, R.color.yellow_app) :
                    ContextCompat.getColor(this, R.color.green_app));
            auditTaskDetailsAdapter.updateList(mAuditDetails.getTaskDetail());
            auditTaskDetailsAdapter.notifyDataSetChanged();
            binding.rvAuditTask.scheduleLayoutAnimation();
        } else {
            binding.rvAuditTask.setVisibility(View.GONE);
        }

        // Without approval data the approval container is hidden. With it, the approve and reject
        // buttons follow the server's show flag.
        if (mAuditDetails.getApproveDetail() != null) {
            mApproveDetail = mAuditDetails.getApproveDetail();
            binding.llApproval.setVisibility(mApproveDetail.isApproveRejectButtonShow() ? View.VISIBLE : View.GONE);
            // The approver name shows by default and is hidden only while the status is pending.
            binding.tvAuditedBy.setVisibility(View.VISIBLE);
            // The status is matched against string resources, ignoring case. A status matching
            // none of pending, approved or rejected leaves the step 3 bar's colour unchanged.
            if (mApproveDetail.getApproveStatus().equalsIgnoreCase(getString(R.string.pending))) {
                binding.tvAuditedBy.setVisibility(View.GONE);
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_app));
            } else if (mApproveDetail.getApproveStatus().equalsIgnoreCase(getString(R.string.approved))) {
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.green_app));
            } else if (mApproveDetail.getApproveStatus().equalsIgnoreCase(getString(R.string.rejected))) {
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.red_app));
            }
            binding.tvAuditedStatus.setText(getString(R.string.status_value, mApproveDetail.getApproveStatus()));
            binding.tvAuditedBy.setText(getString(R.string.name_value, mApproveDetail.getApproverName()));
            // The server date is converted from date_format_1 to date_format_4 for display. An
            // empty date leaves the earlier date text as it was.
            if (!TextUtils.isEmpty(mApproveDetail.getApproveDate())) {
                String formatted = AppUtils.getFormattedDateTime(mApproveDetail.getApproveDate(),
                        getString(R.string.date_format_1), getString(R.string.date_format_4));
                binding.tvAuditedDate.setText(getString(R.string.date_value, formatted));
            }

        } else {
            binding.llStep3Container.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the approve or reject request on the io scheduler and handles the reply on the main
     * thread. onError or onComplete dismisses the progress dialog. A "success" reply opens the
     * success dialog, whose OK reloads the details.
     */
    public void insertApproval(String status) {
        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.insertAuditApprove(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getAuditUniqueID(), status)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // A non-2xx reply shows no message; the progress dialog still closes in
                        // onComplete.
                        if (response.isSuccessful()) {

                            try {
                                // The body is read once as a string. A parse failure or a missing
                                // "status" or "message" key is caught and only logged.
                                String data = response.body().string();
                                JSONObject jsonObject = new JSONObject(data);
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    showSuccessDialog(AuditDetailsActivity.this, jsonObject.getString("message"));
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(AuditDetailsActivity.this, jsonObject.getString("message"));
                                } else {
                                    showDialog(AuditDetailsActivity.this, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AuditDetailsActivity.dismissProgressDialog(dialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        AuditDetailsActivity.dismissProgressDialog(dialog);
                    }
                });
    }

    /**
     * Not cancelable, so OK is the only way out, and OK always refreshes the audit details.
     */
    public void showSuccessDialog(Context context, String msg) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
        dialogBuilder.title(context.getString(R.string.app_name));
        dialogBuilder.titleGravity(GravityEnum.CENTER);
        dialogBuilder.content(msg);
        dialogBuilder.cancelable(false);
        dialogBuilder.positiveText(context.getString(R.string.ok));
        dialogBuilder.positiveColor(Color.parseColor("#303F9F"));
        dialogBuilder.onPositive((dialog, which) -> {
            dialog.dismiss();
            fetchAuditDetails();
        });
        dialogBuilder.show();
    }

    /**
     * Passes the string straight to Glide, with a placeholder shown while it loads. The close
     * icon, the backdrop view and an outside touch all dismiss the dialog.
     */
    public void showFullImage(String selectedImage) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // setContentView above makes img_custom, img_close and img_alpha_bg available to
        // findViewById on the dialog.
        Glide.with(this).load(selectedImage).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into((ImageView) dialog.findViewById(R.id.img_custom));
        dialog.findViewById(R.id.img_close).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Same viewer as showFullImage, except the string is treated as a content Uri and resolved to
     * a local file before loading.
     */
    private void showTaskFullImage(String selectedImage) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // Locally picked image: resolve the content Uri to a file path
        Glide.with(this).load(new File(AppUtils.getRealPathFromUri(this, Uri.parse(selectedImage)))).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into((ImageView) dialog.findViewById(R.id.img_custom));
        dialog.findViewById(R.id.img_close).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Checks the required image, then builds a multipart request: user ID, audit ID, remark and
     * completion date as text parts, plus the image when one was picked. Any reply status other
     * than "invalid" shows a dialog whose OK reloads the details.
     */
    public void submitTaskToMeAPI(TaskDetailItem item) {

        // The required-image check looks at the image picked for the item passed in.
        if (item.isTaskCompletionImageRequired()) {
            if (TextUtils.isEmpty(item.getSelectedTaskImage())) {
                showToast(getString(R.string.please_select_image));
                return;
            }
        }

        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // Each text value becomes a text/plain part, read from the item's remark and completion
        // date as the user last set them.
        RequestBody mUserID = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(this));
        RequestBody mAuditId = RequestBody.create(MediaType.parse("text/plain"), item.getAuditId());
        RequestBody task_completion_remark = RequestBody.create(MediaType.parse("text/plain"), item.getSelectedRemark());
        RequestBody task_completion_date = RequestBody.create(MediaType.parse("text/plain"), item.getSelectedTaskCompletionDate());
        MultipartBody.Part part = null;
        // The image part is optional. The file name is always "image" plus the file name's
        // extension, e.g. /sdcard/DCIM/IMG_01.jpg becomes image.jpg; no extension gives "image".
        if (!TextUtils.isEmpty(item.getSelectedTaskImage())) {
            File file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(item.getSelectedTaskImage())));
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
            part = MultipartBody.Part.createFormData("task_completion_image", "image" + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : ""), reqFile);
        }
        // When no image was picked the part stays null; Retrofit omits a null @Part from the
        // request body.
        apiInterface.insertTaskToMe(AppUtils.getUserAuthToken(this), mUserID, mAuditId, task_completion_remark, task_completion_date, part)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response.isSuccessful()) {

                            try {
                                String data = response.body().string();
                                JSONObject jsonObject = new JSONObject(data);
                                // The "success" and the fallback branches use the same refreshing
                                // dialog, so the user sees the server's message and the screen
                                // reloads either way.
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    showDataFectchDialog(AuditDetailsActivity.this, jsonObject.getString("message"));
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(AuditDetailsActivity.this, jsonObject.getString("message"));
                                } else {
                                    showDataFectchDialog(AuditDetailsActivity.this, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                // A reply that can't be parsed leaves the outcome unknown, so the
                                // message tells the user to refresh and check, and no reload
                                // happens.
                                e.printStackTrace();
                                showDialog(AuditDetailsActivity.this, "Could not confirm the task submission. Please refresh and check the task.");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AuditDetailsActivity.dismissProgressDialog(dialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        AuditDetailsActivity.dismissProgressDialog(dialog);


                    }
                });
    }

    /**
     * OK sets RESULT_OK before reloading, so the caller learns that a task changed even if the
     * user leaves this screen afterwards without another action.
     */
    public void showDataFectchDialog(Context context, String msg) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
        dialogBuilder.title(context.getString(R.string.app_name));
        dialogBuilder.titleGravity(GravityEnum.CENTER);
        dialogBuilder.content(msg);
        dialogBuilder.cancelable(false);
        dialogBuilder.positiveText(context.getString(R.string.ok));
        dialogBuilder.positiveColor(Color.parseColor("#303F9F"));
        dialogBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                setResult(RESULT_OK);
                fetchAuditDetails();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Requires a picked reschedule date, then posts user_id, audit_id and task_target_date as a
     * map. A "success" reply reloads the details, "invalid" opens the session-expiry dialog, and
     * any other status shows the server message as a toast.
     */
    private void postRescheduleData(TaskDetailItem item) {
        if (TextUtils.isEmpty(item.getRescheduleDate())) {
            showToast("Please select reschedule date.");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("audit_id", item.getAuditId());
        params.put("task_target_date", item.getRescheduleDate());

        showLoading();

        Call<BaseResponse> call = ApiClient.getApiInterface().postRescheduleDate(AppUtils.getUserAuthToken(this), params);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Loading is hidden first so the following fetchAuditDetails can show its own
                // loading indicator.
                hideLoading();
                if (response.isSuccessful()) {
                    if (!TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            fetchAuditDetails();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(AuditDetailsActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network failure ends the loading state and is only logged; the picked
                // reschedule date stays on the item for another try.
                hideLoading();
                t.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
