/*
 * Shows the details of one IOT alarm trigger in three collapsible sections: audit rows, action and
 * approval. The launching intent carries the trigger model, and its id is used to fetch full
 * details from the server. onCreate calls init, which wires the listeners and the list adapter and
 * then starts the fetch. The response goes to updateTriggerDetails, which fills each section or
 * hides it. Submitting an action, or approving or rejecting, posts to the server, and on success
 * showSuccessDialog sets RESULT_OK and fetches the details again, so the screen redraws from fresh
 * data.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet.iot_alarms;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityIotTriggerDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.alarms.IOTTriggerModel;
import com.raldemex.techfiles.model.alarms.TriggerDetailsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every clickable view in the layout reports to this single onClick, which dispatches on view id.
 */
public class IOTTriggerDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate before init runs; every other method reads views through it.
     */
    private ActivityIotTriggerDetailsBinding binding;
    /**
     * One adapter instance is attached to both rvActionView and rvAuditView, so one updateList
     * call changes the rows of both lists.
     */
    private IOTTriggerAuditDetailsAdapter mAdapter;

    /**
     * The extra key must match the one read in getTriggerData, or getTriggerID will have no model
     * to read from.
     */
    public static Intent getStartIntent(Context context,
                                        IOTTriggerModel model) {
        return new Intent(context, IOTTriggerDetailsActivity.class)
                .putExtra("Trigger_Data", model);
    }

    @Override
    public void onClick(View view) {
        // Approve sends status "1" and reject sends "2", each only after the confirmation dialog;
        // the section headers only toggle their own containers.
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        } else if (view.getId() == binding.llAuditDetails.getId()) {
            showHideStep1ContainerView();
        } else if (view.getId() == binding.llActionDetails.getId()) {
            showHideStep2ContainerView();
        } else if (view.getId() == binding.llApprovalDetails.getId()) {
            showHideStep3ContainerView();
        } else if (view.getId() == binding.btnApprove.getId()) {
            onStatusChangedAlert("1");
        } else if (view.getId() == binding.btnReject.getId()) {
            onStatusChangedAlert("2");
        } else if (view.getId() == binding.btnSubmit.getId()) {
            doIOTTriggerSubmitAction();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iot_trigger_details);
        // Init controls
        init();
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText("Alarm Trigger Details");

        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.llAuditDetails.setOnClickListener(this);
        binding.llActionDetails.setOnClickListener(this);
        binding.llApprovalDetails.setOnClickListener(this);
        binding.btnApprove.setOnClickListener(this);
        binding.btnReject.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        // Sets the initial state: the audit list is expanded with its icon at 0 degrees, and steps
        // 2 and 3 show the collapsed 180 degree icon. The toggle methods assume this same pairing
        // of angle and state.
        binding.ivStep1Expand.animate().rotation(0);
        binding.rvAuditView.setVisibility(View.VISIBLE);

        binding.llStep3Container.setVisibility(View.GONE);

        binding.ivStep2Expand.animate().rotation(180);

        binding.ivStep3Expand.animate().rotation(180);

        // One controller is shared by both lists, and scheduleLayoutAnimation in
        // updateTriggerDetails replays it each time new rows arrive.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);

        binding.rvAuditView.setLayoutAnimation(controller);
        binding.rvAuditView.setLayoutManager(new LinearLayoutManager(this));

        binding.rvActionView.setLayoutAnimation(controller);
        binding.rvActionView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new IOTTriggerAuditDetailsAdapter(this, position -> {

        });
        binding.rvActionView.setAdapter(mAdapter);
        binding.rvAuditView.setAdapter(mAdapter);

        getTriggerDetails();
    }

    /**
     * Reads the extra again on each call instead of caching it. This requires the activity to be
     * started with getStartIntent, because getTriggerID calls getId on the result directly.
     */
    private IOTTriggerModel getTriggerData() {
        return getIntent().getParcelableExtra("Trigger_Data");
    }

    private String getTriggerID() {
        return getTriggerData().getId();
    }

    private void getTriggerDetails() {
        // The user id and trigger id go in the request body, while the auth token is passed as a
        // separate argument.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("trigger_id", getTriggerID());

        showLoading();
        ApiClient.getApiInterface().getTriggerDetailsData(AppUtils.getUserAuthToken(this), params).enqueue(new Callback<BaseResponse<TriggerDetailsModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<TriggerDetailsModel>> call, Response<BaseResponse<TriggerDetailsModel>> response) {
                // model stays null for an HTTP error, a missing body, or any status other than
                // "success". An "invalid" status also opens the session-expired dialog. In every
                // case updateTriggerDetails runs, so the loader is dismissed.
                TriggerDetailsModel model = null;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        model = response.body().getResponse();
                    } else {
                        if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(IOTTriggerDetailsActivity.this, response.body().getMessage());
                        }
                    }
                }
                updateTriggerDetails(model);
            }

            @Override
            public void onFailure(Call<BaseResponse<TriggerDetailsModel>> call, Throwable t) {
                updateTriggerDetails(null);
            }
        });
    }

    private void updateTriggerDetails(TriggerDetailsModel model) {
        // The loader is hidden before the null check, so a failed or rejected fetch still clears
        // the spinner while leaving the previous contents on screen.
        hideLoading();
        if (model == null) {
            return;
        }
        // Set audit details
        if (model.getTriggerDetail() == null || model.getTriggerDetail().isEmpty()) {
            binding.rvAuditView.setVisibility(View.GONE);
        } else {
            mAdapter.updateList(model.getTriggerDetail());
            mAdapter.notifyDataSetChanged();
            binding.rvAuditView.scheduleLayoutAnimation();
        }
        // Set action details
        if (model.getActionDetail() != null) {

            // Uses a case-sensitive equals against the pending string, unlike the approval status
            // below. For example, an action status of "Pending" is editable only if the resource
            // text is exactly "Pending". When it is editable, the indicator is yellow and the
            // input fields and submit button are shown. Otherwise the indicator is green and
            // read-only text is shown.
            boolean showEditable = !TextUtils.isEmpty(model.getActionDetail().getActionStatus()) && model.getActionDetail().getActionStatus().equals(getString(R.string.pending));

            // Set current status indicator color
            binding.viewStep2.setBackgroundColor(showEditable ? ContextCompat.getColor(this, R.color.yellow_app) : ContextCompat.getColor(this, R.color.green_app));

            // The input views and the read-only text views are toggled oppositely, so exactly one
            // of the two groups is visible for each field.
            binding.tilActionCompletion.setVisibility(showEditable ? View.VISIBLE : View.GONE);
            binding.tilActionRemark.setVisibility(showEditable ? View.VISIBLE : View.GONE);
            binding.btnSubmit.setVisibility(showEditable ? View.VISIBLE : View.GONE);

            binding.tvActionCompletion.setVisibility(showEditable ? View.GONE : View.VISIBLE);
            binding.tvRemark.setVisibility(showEditable ? View.GONE : View.VISIBLE);

            // The server date is parsed with date_format_1 and shown in date_format_4. When the
            // date is empty, the previous text is kept.
            if (!TextUtils.isEmpty(model.getActionDetail().getCompletionDate())) {
                String date = model.getActionDetail().getCompletionDate();
                date = AppUtils.getFormattedDateTime(date, getString(R.string.date_format_1), getString(R.string.date_format_4));
                binding.tvActionCompletion.setText(getString(R.string.date_value, date));
            }
            binding.tvRemark.setText(model.getActionDetail().getRemark());
        } else {
            // Only the container is hidden; the step 2 header stays and can still toggle it open.
            binding.llStep2Container.setVisibility(View.GONE);
        }
        // Set approval details
        if (model.getApproveDetail() != null) {
            // Button will only available for Approver
            binding.llApproval.setVisibility(model.getApproveDetail().isApproverTab() ? View.VISIBLE : View.GONE);

            // The audited-by line is visible by default and hidden only in the pending branch
            // below.
            binding.tvAuditedBy.setVisibility(View.VISIBLE);

            // Set current status color
            if (model.getApproveDetail().getApproveStatus().equalsIgnoreCase(getString(R.string.pending))) {
                binding.tvAuditedBy.setVisibility(View.GONE);
                // Set current status indicator color
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_app));
            } else if (model.getApproveDetail().getApproveStatus().equalsIgnoreCase(getString(R.string.approved))) {
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.green_app));
            } else if (model.getApproveDetail().getApproveStatus().equalsIgnoreCase(getString(R.string.rejected))) {
                // Set current status indicator color
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.red_app));
            }

            binding.tvAuditedStatus.setText(getString(R.string.status_value, model.getApproveDetail().getApproveStatus()));
            binding.tvAuditedBy.setText(getString(R.string.name_value, model.getApproveDetail().getApprovedBy()));

            if (!TextUtils.isEmpty(model.getApproveDetail().getApprovedDate())) {
                String date = model.getApproveDetail().getApprovedDate();
                date = AppUtils.getFormattedDateTime(date, getString(R.string.date_format_1), getString(R.string.date_format_4));
                binding.tvAuditedDate.setText(getString(R.string.date_value, date));
            }
        } else {
            binding.llStep3Container.setVisibility(View.GONE);
        }

        // This listener is assigned again on each refresh, which replaces the earlier one. Each
        // tap starts the picker at the current date.
        binding.edtActionCompletion.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // DatePicker months are zero-based, as are Calendar months, so the value is passed
            // through unchanged. The result is formatted with date_format_1, the same pattern used
            // to parse server dates, and that text is what doIOTTriggerSubmitAction sends.
            DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String dateStr = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault()).format(calendar.getTime());
                binding.edtActionCompletion.setText(dateStr);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });
    }

    /**
     * Only the OK button triggers the request. Cancel has a null listener and only closes the
     * dialog.
     */
    private void onStatusChangedAlert(String status) {
        AppUtils.showAlertDialog(this, "Are you sure you want to continue?",
                getString(R.string.ok), getString(R.string.cancel),
                (dialog, which) -> onStatusChanged(status),
                null
        );
    }

    /**
     * A completion date is required before anything is sent, but the trimmed remark may be empty.
     * An empty date stops here with a toast, and no request is sent.
     */
    private void doIOTTriggerSubmitAction() {
        String date = binding.edtActionCompletion.getText().toString().trim();
        String remark = binding.edtActionRemark.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            showToast("Please select completion date");
            return;
        }
        showLoading();
        ApiClient.getApiInterface().updateIOTTriggerSubmitAction(
                AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                getTriggerID(),
                date,
                remark
        ).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    // The response is handled in this order: an empty status shows the server
                    // message in a plain dialog, "success" leads to a reload through
                    // showSuccessDialog, and "invalid" opens the session-expired dialog. Any other
                    // status gives no feedback beyond hiding the loader.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(IOTTriggerDetailsActivity.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        showSuccessDialog(response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(IOTTriggerDetailsActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
                showToast("Unable to submit action, please try again");
            }
        });
    }

    /**
     * Sends the status code chosen in onClick for the launching trigger. The response is handled
     * with the same status order as the action submit.
     */
    private void onStatusChanged(String status) {
        showLoading();
        ApiClient.getApiInterface().updateIOTTriggerApproveStatus(
                AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                getTriggerID(),
                status
        ).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(IOTTriggerDetailsActivity.this,
                                response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        showSuccessDialog(response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(IOTTriggerDetailsActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network failure here only hides the loader and shows no message, unlike the
                // action submit.
                hideLoading();
            }
        });
    }

    /**
     * The dialog has only an OK button. Pressing it marks the result as changed for the calling
     * screen and fetches the details again, so the sections redraw with the new status and
     * editability.
     */
    private void showSuccessDialog(String message) {
        AppUtils.showAlertDialog(this,
                message,
                getString(R.string.ok),
                null,
                (dialog, which) -> {
                    setResult(RESULT_OK);
                    getTriggerDetails();
                },
                null);
    }

    /**
     * The visibility is read before it is flipped, so the icon rotates to 180 when collapsing and
     * to 0 when expanding, matching the angles set in init.
     */
    private void showHideStep1ContainerView() {
        int visibility = binding.rvAuditView.getVisibility();
        binding.rvAuditView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Rotate expand icon
        binding.ivStep1Expand.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * The same toggle as step 1, applied to the action container. It also works after
     * updateTriggerDetails has hidden the container for a missing action.
     */
    private void showHideStep2ContainerView() {
        int visibility = binding.llStep2Container.getVisibility();
        binding.llStep2Container.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Rotate expand icon
        binding.ivStep2Expand.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * The same toggle, applied to the approval container, which init starts hidden.
     */
    private void showHideStep3ContainerView() {
        int visibility = binding.llStep3Container.getVisibility();
        binding.llStep3Container.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Rotate expand icon
        binding.ivStep3Expand.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loader or dialog still showing, so they are not left attached after the
        // activity's window is gone.
        hideLoading();
        hideDialog();
    }
}
