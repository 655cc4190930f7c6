/*
 * Shows one submitted sub form in three collapsible sections (audit answers, tasks and approval)
 * and lets the user submit task completions or approve and reject the form. onCreate binds the
 * layout and calls init, which wires the clicks, sets the first section state and starts
 * getSubFVFDetails. On a successful fetch the first returned model becomes mData and updateUI
 * rebuilds both adapters and fills the approval block. Task rows call back into the activity to
 * pick a date or image or to submit, writing into the row's TaskDetailItem. A RESULT_OK from the
 * answers screen triggers a refetch, while the success dialog finishes this screen with RESULT_OK.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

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
import com.raldemex.techfiles.databinding.ActivityFvfSubFormDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.audit_details.TaskDetailItem;
import com.raldemex.techfiles.model.fvf.completed.AuditDetailItem;
import com.raldemex.techfiles.model.fvf.completed.SubFormListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.form_via_form.SubmittedFvfAnswerOptionsQuestionActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
 * A single click listener serves every clickable header, button and the back icon, and onClick
 * dispatches by comparing view IDs.
 */
public class FvfSubFormDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate before init runs, since init and every later method reach the views only
     * through this binding.
     */
    private ActivityFvfSubFormDetailsBinding binding;


    /**
     * Recreated on every updateUI call, so a refetch replaces the whole list; it stays null until
     * the first successful fetch.
     */
    private SubFormDetailsAuditDetailsAdapter mSubFormDetailsAuditDetailsAdapter;
    /**
     * Also recreated in updateUI; its callbacks write straight into the TaskDetailItem objects of
     * mData's task list.
     */
    private SubFormTaskDetailsAdapter mSubFormTaskDetailsAdapter;
    private String mFilePath;
    /**
     * The row whose image button was tapped last; the image-pick result is written into this item,
     * so it is assigned just before the picker is launched.
     */
    private TaskDetailItem mTaskDetailItem;
    /**
     * Both launchers are registered in onCreate, as the Activity Result API requires registration
     * before the activity is started.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * The first element of the latest successful fetch. It is replaced on each refetch and read by
     * updateUI and by the approve/reject request.
     */
    private SubFormListModel mData;

    /**
     * Packs the four ids and name as string extras under the same keys the private getters read
     * back. Note that subAuditID is the second parameter but is stored under EXTRA_SUB_AUDIT_ID,
     * so callers must keep the parameter order.
     */
    public static Intent getStartIntent(Context context, String subAuditID, String subFvfID, String fvfMainAuditName, String auditID) {
        return new Intent(context, FvfSubFormDetailsActivity.class)
                .putExtra("EXTRA_SUB_FVF_ID", subFvfID)
                .putExtra("EXTRA_SUB_AUDIT_ID", subAuditID)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_NAME", fvfMainAuditName)
                .putExtra("EXTRA_MAIN_AUDIT_ID", auditID);
    }


    /**
     * Header rows toggle their sections. Approve and reject call the same request and differ only
     * in the status string, "1" or "2".
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.ivBack.getId()) {
            onBackPressed();
        } else if (v.getId() == binding.llAuditDetails.getId()) {
            showHideStep1ContainerView();
        } else if (v.getId() == binding.llActionDetails.getId()) {
            showHideStep2ContainerView();
        } else if (v.getId() == binding.llApprovalDetails.getId()) {
            showHideStep3ContainerView();
        } else if (v.getId() == binding.btnApprove.getId()) {
            getInsertFvFApproveList("1");
        } else if (v.getId() == binding.btnReject.getId()) {
            getInsertFvFApproveList("2");
        }
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before init, which reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fvf_sub_form_details);
        // init starts the detail fetch, whose callback arrives later on the main thread, so the
        // launchers below are registered before any task row exists to use them.
        init();

        this.permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled or failed pick leaves the row's image as it was.
                if (result.getResultCode() == RESULT_OK) {
                    Intent resultIntent = result.getData();
                    if (resultIntent == null) {
                        return;
                    }
                    // mFilePath holds only the most recent pick, whichever task it was for.
                    // submitTaskToMeAPI checks and uploads the item copy, which is also what the
                    // task list shows.
                    mFilePath = resultIntent.getStringExtra("result_image_path");
                    mTaskDetailItem.setSelectedTaskImage(mFilePath);
                    // The whole list is redrawn so the tapped row shows the newly picked image.
                    mSubFormTaskDetailsAdapter.notifyDataSetChanged();
                }
            }
        });

        this.onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // The answers screen reports a change with RESULT_OK, and the whole screen is
                    // then refetched and rebuilt.
                    getSubFVFDetails();
                }
            }
        });
    }

    /**
     * These getters return the extras set by getStartIntent, or null when the activity was started
     * without them.
     */
    private String getFormName() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_NAME");
    }

    private String getAuditId() {
        return getIntent().getStringExtra("EXTRA_MAIN_AUDIT_ID");
    }

    private String getSubAuditId() {
        return getIntent().getStringExtra("EXTRA_SUB_AUDIT_ID");
    }

    private String getSubFvfId() {
        return getIntent().getStringExtra("EXTRA_SUB_FVF_ID");
    }

    /**
     * Starts with step 1 expanded (arrow at 0°) and steps 2 and 3 collapsed (arrows at 180°). The
     * toggle methods use the same angle convention.
     */
    private void init() {
        binding.tvTitleToolbar.setText(getFormName());
        binding.llAuditDetails.setOnClickListener(this);
        binding.llActionDetails.setOnClickListener(this);
        binding.llApprovalDetails.setOnClickListener(this);
        binding.btnApprove.setOnClickListener(this);
        binding.btnReject.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        binding.ivStep1Expand.animate().rotation(0f);
        binding.rvAuditView.setVisibility(View.VISIBLE);
        binding.rvAuditTask.setVisibility(View.GONE);
        binding.llStep3Container.setVisibility(View.GONE);
        binding.ivStep2Expand.animate().rotation(180f);
        binding.ivStep3Expand.animate().rotation(180f);
        // The fetch runs last, after listeners and the first visibility state are in place.
        getSubFVFDetails();
    }


    /**
     * The position indexes the adapter's current list. Launching through the refresh launcher
     * makes a RESULT_OK from that screen reload this one. The local mData shadows the field.
     */
    private void navigateToSubmittedFvfAnswerOptionsQuestionActivity(int position) {
        AuditDetailItem mData = mSubFormDetailsAuditDetailsAdapter.getList().get(position);
        onRefreshActivityResultLauncher.launch(SubmittedFvfAnswerOptionsQuestionActivity.getStartSubIntent(FvfSubFormDetailsActivity.this, getSubAuditId(), mData.getSubmittedOptionAudit(), "false"));
    }

    /**
     * The picker opens on today's date. The picked date is formatted with date_format_1 and stored
     * on the item, and submitTaskToMeAPI later sends that string as the completion date.
     * DatePickerDialog and Calendar both use zero-based months, so monthOfYear needs no
     * adjustment.
     */
    private void selectTaskCompletionDate(final TaskDetailItem taskDetailObject) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(FvfSubFormDetailsActivity.this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
                    taskDetailObject.setSelectedTaskCompletionDate(sdf.format(c.getTime()));
                    mSubFormTaskDetailsAdapter.notifyDataSetChanged();
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


    /**
     * Toggles between VISIBLE and GONE; any other state, INVISIBLE included, counts as hidden and
     * becomes VISIBLE. The arrow turns to 180° when collapsing and to 0° when expanding, over 150
     * ms.
     */
    private void showHideStep1ContainerView() {
        boolean isVisible = binding.rvAuditView.getVisibility() == View.VISIBLE;
        binding.rvAuditView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.ivStep1Expand.animate().rotation(isVisible ? 180f : 0f).setDuration(150);
    }

    /**
     * Same toggle as step 1, applied to the task list and its arrow.
     */
    private void showHideStep2ContainerView() {
        boolean isVisible = binding.rvAuditTask.getVisibility() == View.VISIBLE;
        binding.rvAuditTask.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.ivStep2Expand.animate().rotation(isVisible ? 180f : 0f).setDuration(150);
    }

    /**
     * Step 3 toggles a container layout rather than a list.
     */
    private void showHideStep3ContainerView() {
        boolean isVisible = binding.llStep3Container.getVisibility() == View.VISIBLE;
        binding.llStep3Container.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.ivStep3Expand.animate().rotation(isVisible ? 180f : 0f).setDuration(150);
    }

    /**
     * Rebuilds both adapters on every call and sets the action and approval cards' visibility from
     * mData's tab flags before filling the sections.
     */
    private void updateUI() {
        // One layout animation controller is shared by both lists.
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(FvfSubFormDetailsActivity.this,
                R.anim.layout_animation_down_to_up);
        binding.cardActionDetails.setVisibility(mData.isActionTab() ? View.VISIBLE : View.GONE);
        binding.cardApprovalDetails.setVisibility(mData.isApproveTab() ? View.VISIBLE : View.GONE);
        // Only the view-click callback does anything, opening the submitted answers for that row;
        // a plain row click is ignored.
        this.mSubFormDetailsAuditDetailsAdapter = new SubFormDetailsAuditDetailsAdapter(FvfSubFormDetailsActivity.this, new SubFormDetailsAuditDetailsAdapter.IClickListener() {
            @Override
            public void onItemViewClick(int position) {
                navigateToSubmittedFvfAnswerOptionsQuestionActivity(position);
            }

            @Override
            public void onItemClick(int position) {
            }
        }
        );
        binding.rvAuditView.setLayoutManager(new LinearLayoutManager(FvfSubFormDetailsActivity.this));
        binding.rvAuditView.setAdapter(mSubFormDetailsAuditDetailsAdapter);
        binding.rvAuditView.setLayoutAnimation(animationController);

        // task details
        this.mSubFormTaskDetailsAdapter = new SubFormTaskDetailsAdapter(FvfSubFormDetailsActivity.this, new SubFormTaskDetailsAdapter.IClickListener() {
            @Override
            public void onTaskRemarkWrite(int position, TaskDetailItem item, String remark) {
                // The remark is stored without notifying the adapter, because the row already
                // shows the typed text.
                item.setSelectedRemark(remark);
            }

            @Override
            public void onTaskCompletionClick(int position, TaskDetailItem item) {
                selectTaskCompletionDate(item);
            }

            @Override
            public void onSubmitClick(int position, TaskDetailItem item) {
                submitTaskToMeAPI(item);
            }

            @Override
            public void onTaskCompletionImageClick(int position, TaskDetailItem item) {
                // The item must be remembered before launching, because the result callback has no
                // other way to know which row picked the image.
                mTaskDetailItem = item;
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(FvfSubFormDetailsActivity.this,
                        "Image", "0", ""));
            }

            @Override
            public void onTaskCompletionImageViewClick(int position, TaskDetailItem item) {
                // The stored image string is resolved to a file path inside showTaskFullImage.
                showTaskFullImage(item.getSelectedTaskImage());
            }

            @Override
            public void onItemClick(int position) {

            }
        });
        binding.rvAuditTask.setLayoutManager(new LinearLayoutManager(FvfSubFormDetailsActivity.this));
        binding.rvAuditTask.setAdapter(mSubFormTaskDetailsAdapter);
        binding.rvAuditTask.setLayoutAnimation(animationController);

        // When there is no model or no audit data, the adapters stay attached with empty lists and
        // no section is filled.
        if (mData == null) return;
        if (mData.getAuditData() == null) return;


        // An empty or null answer list hides the list, but its header can still toggle it visible
        // again.
        if (mData.getAuditData().getAuditDetail() == null || mData.getAuditData().getAuditDetail().isEmpty()) {
            binding.rvAuditView.setVisibility(View.GONE);
        } else {
            mSubFormDetailsAuditDetailsAdapter.updateList(mData.getAuditData().getAuditDetail());
            mSubFormDetailsAuditDetailsAdapter.notifyDataSetChanged();
            // Replays the down-to-up entry animation for the newly filled list.
            binding.rvAuditView.scheduleLayoutAnimation();
        }


        // task details
        if (mData.getAuditData().getTaskDetail() == null || mData.getAuditData().getTaskDetail().isEmpty()) {
            binding.rvAuditTask.setVisibility(View.GONE);
        } else {
            // Each task's completion date is reset on every updateUI: tasks with a dynamic
            // completion date get today in date_format_1, all others get an empty string. A date
            // picked before a refetch is therefore replaced.
            for (TaskDetailItem item : mData.getAuditData().getTaskDetail()) {
                SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
                String date = sdf.format(Calendar.getInstance().getTime());
                if (!item.isDynamicCompletionDate()) {
                    date = "";
                }
                item.setSelectedTaskCompletionDate(date);
            }

            // The flag becomes true as soon as any task's status name equals the pending or
            // submitted string, ignoring case, and the loop stops there. For example, statuses
            // [completed, pending] give true and a yellow step-2 bar, while no match gives green.
            boolean allDone = false;
            for (TaskDetailItem item : mData.getAuditData().getTaskDetail()) {
                if (item.getTaskStatusName().equalsIgnoreCase(getString(R.string.pending)) ||
                        item.getTaskStatusName().equalsIgnoreCase(getString(R.string.submitted))) {
                    allDone = true;
                }
                if (allDone) {
                    break;
                }
            }
            binding.viewStep2.setBackgroundColor(allDone ? ContextCompat.getColor(FvfSubFormDetailsActivity.this, R.color.yellow_app) :
                    ContextCompat.getColor(FvfSubFormDetailsActivity.this, R.color.green_app));
            // The adapter receives the same list whose dates were just reset.
            mSubFormTaskDetailsAdapter.updateList(mData.getAuditData().getTaskDetail());
            mSubFormTaskDetailsAdapter.notifyDataSetChanged();
            binding.rvAuditTask.scheduleLayoutAnimation();
        }

        // Approval Details
        if (mData.getAuditData().getApproveDetail() == null) {
            binding.llStep3Container.setVisibility(View.GONE);
        } else {
            // The approve/reject buttons are shown only when the server's flag allows them.
            binding.llApproval.setVisibility(mData.getAuditData().getApproveDetail()
                    .isApproveRejectButtonShow() ? View.VISIBLE : View.GONE);
            // The approver name is shown by default and hidden again below when the status is
            // pending.
            binding.tvAuditedBy.setVisibility(View.VISIBLE);
            String status = mData.getAuditData().getApproveDetail().getApproveStatus();
            // A status matching none of the three strings leaves the step-3 bar with its existing
            // colour.
            if (status.equalsIgnoreCase(getString(R.string.pending))) {
                binding.tvAuditedBy.setVisibility(View.GONE);
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(FvfSubFormDetailsActivity.this, R.color.yellow_app));
            } else if (status.equalsIgnoreCase(getString(R.string.approved))) {
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(FvfSubFormDetailsActivity.this, R.color.green_app));
            } else if (status.equalsIgnoreCase(getString(R.string.rejected))) {
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(FvfSubFormDetailsActivity.this, R.color.red_app));
            }

            // Each line is built as label, space, value, with the label passed again as a separate
            // argument.
            binding.tvAuditedStatus.setText(AppUtils.getSpannableText(FvfSubFormDetailsActivity.this, getString(R.string.status_level) + " "
                            + mData.getAuditData().getApproveDetail().getApproveStatus()
                    , getString(R.string.status_level)));
            binding.tvAuditedBy.setText(AppUtils.getSpannableText(FvfSubFormDetailsActivity.this, getString(R.string.name_level) + " "
                            + mData.getAuditData().getApproveDetail().getApproverName()
                    , getString(R.string.name_level)));
            // The date line is set only when an approve date exists; otherwise the view keeps
            // whatever text it already had. The date is reformatted using date_format_1 and
            // date_format_4.
            if (!TextUtils.isEmpty(mData.getAuditData().getApproveDetail()
                    .getApproveDate())) {
                String approvedDate = AppUtils.getFormattedDateTime(mData.getAuditData().getApproveDetail()
                                .getApproveDate(), getString(R.string.date_format_1),
                        getString(R.string.date_format_4));
                String dateTite = getString(R.string.date_level);
                // A non-empty date label from the stored module labels overrides the default
                // date_level string.
                if (AppPrefHelper.getNewModuleAppLabel() != null &&
                        !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                    dateTite = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                }
                binding.tvAuditedDate.setText(AppUtils.getSpannableText(FvfSubFormDetailsActivity.this, dateTite
                        + " " + approvedDate, dateTite));
            }
        }
    }

    /**
     * Posts the approve or reject status for mData's sub form id, with an empty string as the
     * fourth argument. An empty response status shows a plain dialog, "success" shows the
     * finishing success dialog, "invalid" shows the session-expired dialog, and any other status
     * shows a toast. An HTTP error or an empty body only hides the loader.
     */
    private void getInsertFvFApproveList(String status) {
        showLoading();
        ApiClient.getApiInterface().insertSubFVFApprove(
                AppUtils.getUserAuthToken(FvfSubFormDetailsActivity.this),
                AppUtils.getUserID(FvfSubFormDetailsActivity.this),
                mData.getFvfSubAndID(),
                "",
                status
        ).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FvfSubFormDetailsActivity.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        showSuccessDialog(response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FvfSubFormDetailsActivity.this, response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network failure hides the loader and shows the exception message as a toast.
                hideLoading();
                showToast(t.getMessage());
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends one task's completion as a multipart request. An image is mandatory only when the task
     * demands one and none has been picked for that task.
     */
    public void submitTaskToMeAPI(final TaskDetailItem taskItem) {
        if (taskItem.isTaskCompletionImageRequired() && TextUtils.isEmpty(taskItem.getSelectedTaskImage())) {
            showToast(getString(R.string.please_select_image));
            return;
        }
        // The progress dialog is local to this request and is closed by onError or onComplete.
        final Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(FvfSubFormDetailsActivity.this));
        // A null or empty answer id or remark is sent as an empty string, while the completion
        // date is sent as stored on the item.
        RequestBody taskUId = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(taskItem.getFvfSubAnswerID()) ? "" : taskItem.getFvfSubAnswerID());
        RequestBody task_completion_remark = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(taskItem.getSelectedRemark()) ? "" : taskItem.getSelectedRemark());
        RequestBody task_completion_date = RequestBody.create(MediaType.parse("text/plain"), taskItem.getSelectedTaskCompletionDate());
        // The task type is always sent as "sub_form".
        RequestBody task_type = RequestBody.create(MediaType.parse("text/plain"), "sub_form");
        // Stays null when no image was picked; Retrofit leaves a null part out of the multipart
        // request.
        MultipartBody.Part task_completion_image = null;

        if (!TextUtils.isEmpty(taskItem.getSelectedTaskImage())) {
            File file;
            RequestBody requestFile;
            // The picked image is a URI string, which must be resolved to a file path before it can
            // be read.
            file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(taskItem.getSelectedTaskImage())));
            requestFile = RequestBody.create(
                    MediaType.parse("image/*"),
                    file
            );
            // The extension is taken from the last dot of the file name and includes that dot,
            // e.g. "/x/a.jpg" gives ".jpg"; a name without a dot gives no extension.
            String extension = file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : "";
            // The uploaded name is always "image" plus the source extension, e.g. "image.jpg", or
            // just "image" when there is no extension.
            String fileName = "image" + extension;

            task_completion_image = MultipartBody.Part.createFormData("task_completion_image", fileName, requestFile);
        }

        Observable<Response<ResponseBody>> call = apiService.insertFvfMainFormTaskToMe(
                AppUtils.getUserAuthToken(FvfSubFormDetailsActivity.this),
                userId, taskUId, task_completion_remark, task_completion_date, task_type, task_completion_image);
        // The upload runs on the IO scheduler and results are delivered on the main thread, where
        // the dialogs and toasts below must run.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBodyResponse) {
                        // A non-2xx response shows nothing; the progress dialog is still closed by
                        // onComplete.
                        if (responseBodyResponse.isSuccessful()) {
                            try {
                                // A parse failure or missing key is logged and a message is
                                // shown; onComplete still closes the progress dialog.
                                String response = responseBodyResponse.body().string();
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    showSuccessDialog(jsonObject.getString("message"));
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    BaseActivity.sessionExpireDialog(FvfSubFormDetailsActivity.this, jsonObject.getString("message"));
                                } else {
                                    BaseActivity.showDialog(FvfSubFormDetailsActivity.this, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                BaseActivity.showDialog(FvfSubFormDetailsActivity.this, "Could not confirm the task submission. Please refresh and check the task.");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under the RxJava contract onComplete is not called after onError, so the
                        // dialog has to be dismissed here as well.
                        BaseActivity.dismissProgressDialog(dialog);
                        showToast(e.getMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Closes the progress dialog after a response, whether or not it was
                        // successful.
                        BaseActivity.dismissProgressDialog(dialog);
                    }
                });

    }

    /**
     * Used by both the approve/reject and the task submit paths. The dialog cannot be cancelled,
     * and OK sets RESULT_OK and finishes, so the calling screen can refresh.
     */
    public void showSuccessDialog(String message) {
        final MaterialDialog.Builder alertDialog = new MaterialDialog.Builder(FvfSubFormDetailsActivity.this);
        alertDialog.title(getString(R.string.app_name));
        alertDialog.titleGravity(GravityEnum.CENTER);
        alertDialog.content(message);
        alertDialog.cancelable(false);
        alertDialog.positiveText(getString(R.string.ok));
        alertDialog.positiveColor(Color.parseColor("#303F9F"));
        alertDialog.onPositive((dialog, which) -> {
            setResult(RESULT_OK);
            finish();
        });

        alertDialog.show();
    }

    /**
     * Shows the picked image in a title-less dialog with a transparent background, full width and
     * wrapped height. The URI string is resolved to a file path and loaded by Glide with a
     * placeholder. The close icon, the background image, an outside tap or back all dismiss it.
     */
    private void showTaskFullImage(String selectedTaskImage) {
        final Dialog dialog = new Dialog(FvfSubFormDetailsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        ImageView imgCustom = dialog.findViewById(R.id.img_custom);
        Glide.with(FvfSubFormDetailsActivity.this)
                .load(new File(AppUtils.getRealPathFromUri(FvfSubFormDetailsActivity.this, Uri.parse(selectedTaskImage))))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(imgCustom);

        dialog.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Fetches the sub form using the main audit id, sub form id and sub audit id, and only the
     * first returned element is used. An empty list, a status other than "success", an HTTP error
     * or a failure leave the current UI and mData untouched.
     */
    private void getSubFVFDetails() {
        showLoading();
        ApiClient.getApiInterface().getCompletedSubFVFList(
                AppUtils.getUserAuthToken(FvfSubFormDetailsActivity.this),
                AppUtils.getUserID(FvfSubFormDetailsActivity.this),
                getAuditId(),
                getSubFvfId(),
                getSubAuditId()
        ).enqueue(new Callback<BaseResponse<ArrayList<SubFormListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubFormListModel>>> call, Response<BaseResponse<ArrayList<SubFormListModel>>> response) {
                ArrayList<SubFormListModel> mList = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FvfSubFormDetailsActivity.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FvfSubFormDetailsActivity.this, response.body().getMessage());
                    }
                }
                // The loader is hidden before updateUI rebuilds the lists.
                hideLoading();
                if (mList.size() > 0) {
                    mData = mList.get(0);
                    updateUI();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubFormListModel>>> call, Throwable t) {
                // A failure only hides the loader and shows no message.
                hideLoading();
            }
        });
    }

    /**
     * Dismisses any loader or dialog that is still showing when the activity is destroyed while a
     * request is in flight.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

}
