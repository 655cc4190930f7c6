/*
 * Screen that loads the NC items for one audit answer and lets the user send an approval decision
 * for each of them. The FvfNcApproval passed in the intent supplies the audit and answer ids,
 * onCreate wires the list adapter, and getNcApprovalList fetches the items and hands them to the
 * adapter through updateTaskByMeList. When the adapter reports an NC button tap, submitNcRemark
 * posts the decision, and the success dialog either closes the screen or clears and reloads the
 * list. The binding and adapter fields are shared by all these steps, and the adapter must exist
 * before any load finishes, since every response path writes into it.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityNcApprovalBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_task_v3.NcAudit;
import com.raldemex.techfiles.model.fvf_task_v3.NcformObj;
import com.raldemex.techfiles.model.fvf_task_v3.TaskDetailItem;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfNcApproval;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NcApprovalActivity extends BaseActivity implements View.OnClickListener {
    private ActivityNcApprovalBinding binding;
    private NcApprovalDetailAdapter adapter;

    /**
     * The detail is stored as a Serializable under the same key that getNcApproval reads, so both
     * must keep that key in step.
     */
    public static Intent getStartIntent(Context context, FvfNcApproval detail) {

        return new Intent(context, NcApprovalActivity.class).putExtra("EXTRA_FORM_DETAIL", detail);
    }

    /**
     * Deserializes the extra on every call and returns null when none was put; a different type
     * stored under this key would fail the cast.
     */
    private FvfNcApproval getNcApproval() {
        return (FvfNcApproval) getIntent().getSerializableExtra("EXTRA_FORM_DETAIL");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nc_approval);
        binding.ivBack.setOnClickListener(this);

        // Without the extra, nothing is set up: the adapter stays null, no load starts and only
        // the back button works.
        if (getNcApproval() != null) {
            FvfNcApproval nc = getNcApproval();

            LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
            binding.recyclerView.setLayoutAnimation(animationController);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Of the listener callbacks, only the two remark writes and the NC button do anything
            // here; the rest are empty.
            adapter = new NcApprovalDetailAdapter(this, false, new NcApprovalDetailAdapter.IClickListener() {


                @Override
                public void onSubmitClick(int pos, TaskDetailItem item) {

                }

                @Override
                public void onTaskRemarkWrite(int pos, TaskDetailItem item, String remark) {
                    // The typed remark is kept on the item itself, so it lives as long as the
                    // adapter holds that item.
                    item.setSelectedRemark(remark);
                }

                @Override
                public void onTaskNcApprovalRemarkWrite(int pos, TaskDetailItem item, String remark) {
                    item.setSelectedNcApprovalRemark(remark);
                }

                @Override
                public void onTaskCompletionImageClick(int pos, TaskDetailItem item) {

                }

                @Override
                public void onTaskCompletionClick(int pos, TaskDetailItem item) {

                }

                @Override
                public void onTaskCompletionImageViewClick(int pos, TaskDetailItem item) {

                }

                @Override
                public void onNcButtonClick(int pos, String selectedType, TaskDetailItem item) {
                    // Sends this item's answer id, the type the adapter passes for the tapped
                    // button and the NC remark stored on the item.
                    submitNcRemark(item.getFvfMainAnswerID(), selectedType, item.getSelectedNcRemark());

                }

                @Override
                public void onTapAcceptBtn(int position, TaskDetailItem taskDetail) {

                }

                @Override
                public void onTapRescheduleBtn(int position, TaskDetailItem taskDetail) {

                }

                @Override
                public void onTapReleaseBtn(int position, TaskDetailItem taskDetail) {

                }

                @Override
                public void onNcDetailFormClick(NcformObj ncformObj) {

                }

                @Override
                public void onNcFormBtnCLick(NcformObj ncformObj) {

                }
            });
            binding.recyclerView.setAdapter(adapter);
            // Runs only after the adapter is attached, so the response callback has a list to
            // fill.
            getNcApprovalList(nc.getFvfMainAuditId(), nc.getFvfMainAnsId());


        }
    }

    /**
     * Fetches the NC items with the user's token and id; triggered_at is fixed to "nc_approval"
     * for this screen.
     */
    private void getNcApprovalList(String auditId, String ansID) {
        showLoading();
        String triggered_at = "nc_approval";
        ApiClient.getApiInterface().getNcActionAudit(AppUtils.getUserAuthToken(this), auditId, AppUtils.getUserID(this), ansID, triggered_at).enqueue(new Callback<BaseResponse<NcAudit>>() {
            @Override
            public void onResponse(Call<BaseResponse<NcAudit>> call, Response<BaseResponse<NcAudit>> response) {
                hideLoading();
                // The list starts empty, so each path that does not reach the success branch still
                // passes an empty list on, clearing stale rows.
                ArrayList<TaskDetailItem> tasList = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    // Status is compared ignoring case; "invalid" shows the session-expired
                    // dialog, and any other status leaves the list empty with no message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        if (response.body().getResponse().getNcDetail() != null) {
                            tasList.addAll(response.body().getResponse().getNcDetail());
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcApprovalActivity.this, response.body().getMessage());
                    }
                } else {
                    // Only a 403 body is parsed as JSON for an "invalid" status; parse or read
                    // errors are swallowed, and other error codes just clear the list.
                    if (response.code() == 403) {
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject object = new JSONObject(errorBody);
                            if (object.getString("status").equalsIgnoreCase("invalid")) {
                                showToast(object.getString("message"));
                                sessionExpireDialog(NcApprovalActivity.this, object.getString("message"));
                            }
                        } catch (Exception ignored) {

                        }
                    }
                }
                updateTaskByMeList(tasList);

            }

            @Override
            public void onFailure(Call<BaseResponse<NcAudit>> call, Throwable t) {
                hideLoading();
                // A network failure clears the list and shows nothing else.
                updateTaskByMeList(new ArrayList<>());
            }
        });
    }

    /**
     * Replaces the adapter's contents and redraws every row.
     */
    private void updateTaskByMeList(ArrayList<TaskDetailItem> taskByMeList) {
        adapter.updateList(taskByMeList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.ivBack.getId()) {
            onBackPressed();
        }
    }

    /**
     * Builds the form map by hand; a null or empty answer id is sent as an empty string, while
     * type and remark are sent as given.
     */
    private void submitNcRemark(String answerID, String approvalType, String remark) {
        showLoading();

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("nc_approve_status", approvalType);
        map.put("nc_approver_remark", remark);
        map.put("fvf_main_ans_id", TextUtils.isEmpty(answerID) ? "" : answerID);


        ApiClient.getApiInterface().ncApproveSubmit(AppUtils.getUserAuthToken(this), map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                // Non-2xx responses, like onFailure, only hide the loader and give the user no
                // feedback.
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            showSuccessDialog(response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcApprovalActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(NcApprovalActivity.this, response.body().getMessage());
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
     * The dialog cannot be cancelled, so the OK button is the only way on, and it sets RESULT_OK
     * in both branches.
     */
    public void showSuccessDialog(String msg) {
        MaterialDialog.Builder mBuilder = new MaterialDialog.Builder(NcApprovalActivity.this);
        mBuilder.title(getString(R.string.app_name));
        mBuilder.titleGravity(GravityEnum.CENTER);
        mBuilder.content(msg);
        mBuilder.cancelable(false);
        mBuilder.positiveText(getString(R.string.ok));
        mBuilder.positiveColor(Color.parseColor("#303F9F"));
        mBuilder.onPositive((dialog, which) -> {
            setResult(RESULT_OK);
            // The size is that of the list shown when the decision was sent; for example, with 1
            // item the screen finishes, with 3 it clears and refetches to show what is left.
            if (adapter.getList().size() == 1) {
                finish();
            } else {
                adapter.updateList(new ArrayList<>());
                adapter.notifyDataSetChanged();
                // reload the remaining NC items
                FvfNcApproval nc = getNcApproval();
                if (nc != null) {
                    getNcApprovalList(nc.getFvfMainAuditId(), nc.getFvfMainAnsId());
                }
            }

        });
        mBuilder.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loader and any dialog so they do not outlive the destroyed window.
        hideLoading();
        hideDialog();
    }
}
