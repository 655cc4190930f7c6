/*
 * Loads and shows the detail of one sub-audit whose ID arrives in the launch intent. onCreate
 * inflates the layout, and init then wires the toolbar, list and adapter, hides both panels and
 * starts the server request. The success and failure callbacks both end in updateData. updateData
 * chooses between the content panel and the no-record panel, fills the approval, status, QR and
 * infra sections from the response's other data, and hands the audit rows to the adapter. Both
 * adapter click callbacks have empty bodies.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySubFormDetailBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.AuditDetail;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.SubAuditBaseResponse;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubFormDetailActivity extends BaseActivity {

    /**
     * Assigned in onCreate, and every view access below goes through it, so nothing may touch it
     * before setContentView has run.
     */
    private ActivitySubFormDetailBinding binding;

    /**
     * Puts the sub-audit ID under the same key that getSubAuditId reads back. Launching the
     * activity without this intent leaves the ID null when the request is built.
     */
    public static Intent getStartIntent(Context context, String subAuditId) {
        Intent intent = new Intent(context, SubFormDetailActivity.class);
        intent.putExtra("EXTRA_SUB_AUDIT_ID", subAuditId);
        return intent;
    }

    private String getSubAuditId() {
        return getIntent().getStringExtra("EXTRA_SUB_AUDIT_ID");
    }

    /**
     * Created once in init and refilled in updateData, so it exists before any response can
     * arrive.
     */
    private FormViaFormSubAuditQuestionAnswerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view and returns the binding in one call, and it must come before init,
        // which dereferences binding throughout.
        binding = DataBindingUtil.setContentView(SubFormDetailActivity.this, R.layout.activity_sub_form_detail);
        init();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getText(R.string.audit_details));
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());

        // Rows animate from the bottom up when the list lays them out.
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(SubFormDetailActivity.this, R.anim.layout_animation_down_to_up);
        binding.rvSubAuditView.setLayoutAnimation(layoutAnimationController);
        binding.rvSubAuditView.setLayoutManager(new LinearLayoutManager(SubFormDetailActivity.this));

        adapter = new FormViaFormSubAuditQuestionAnswerAdapter(SubFormDetailActivity.this, new FormViaFormSubAuditQuestionAnswerAdapter.IClickListener() {
            @Override
            public void onItemClick(AuditDetail auditDetail) {

            }

            @Override
            public void onItemViewClick(AuditDetail auditDetail) {

            }
        });
        binding.rvSubAuditView.setAdapter(adapter);

        // Both panels start hidden, so neither the empty state nor the content area shows while
        // the request is running.
        binding.linearNoRecord.setVisibility(View.GONE);
        binding.llContentInner.setVisibility(View.GONE);

        getSubAuditDetail();

    }

    @SuppressLint("NotifyDataSetChanged")
    private void getSubAuditDetail() {
        // The loader shown here is hidden by each of the two callbacks before they update the
        // views.
        showLoading();
        // The request carries the stored auth token, the sub-audit ID from the intent and the
        // stored user ID.
        callRetrofit(SubFormDetailActivity.this, ApiClient.getApiInterface().getSubFvfAuditDetailForm(AppUtils.getUserAuthToken(SubFormDetailActivity.this)
                , getSubAuditId(), AppUtils.getUserID(SubFormDetailActivity.this)), new ApiResponseReturn<BaseResponse<SubAuditBaseResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<SubAuditBaseResponse>> response) {
                if (SubFormDetailActivity.this != null) {
                    hideLoading();
                    // Starts as an unfilled object, so a non-success or invalid status still
                    // passes a non-null value to updateData and gets past its early return.
                    SubAuditBaseResponse responses = new SubAuditBaseResponse();

                    if (response.isSuccessful() && response.body() != null) {
                        // Status is compared ignoring case, and only "invalid" opens the
                        // session-expire dialog with the server's message. Any other status shows
                        // nothing extra.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            responses = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(SubFormDetailActivity.this, response.body().getMessage());
                        }
                    }
                    updateData(responses);
                }
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<SubAuditBaseResponse>> response) {
                if (SubFormDetailActivity.this != null) {
                    hideLoading();
                    // Passing null makes updateData show the no-record panel and then return at
                    // once.
                    updateData(null);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateData(SubAuditBaseResponse mResponse) {
        // Because && binds tighter than ||, content shows when the response is non-null and either
        // the row list is non-empty or other data exists. For example, an empty list with other
        // data present still shows the content panel.
        if (mResponse != null && (mResponse.getAuditDetail() != null && mResponse.getAuditDetail().size() > 0 || mResponse.getOtherData() != null)) {
            binding.linearNoRecord.setVisibility(View.GONE);
            binding.llContentInner.setVisibility(View.VISIBLE);
        } else if (mResponse != null && mResponse.getAuditDetail() != null && mResponse.getAuditDetail().size() == 0) {
            binding.linearNoRecord.setVisibility(View.VISIBLE);
            binding.llContentInner.setVisibility(View.GONE);
        } else {
            binding.linearNoRecord.setVisibility(View.VISIBLE);
            binding.llContentInner.setVisibility(View.GONE);
        }
        // Returning only after the panel choice keeps the visibility decision valid even for a
        // null response.
        if (mResponse == null) {
            return;
        }
        if (mResponse.getOtherData() != null) {
            if (mResponse.getOtherData().getApprovalData() != null) {
                // Approver name and remark are written only for status "1" or "2". Other status
                // codes leave those two views as they were.
                if (mResponse.getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") || mResponse.getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {
                    String approvedByName = getString(R.string.approve_by_level);
                    String approverRemark = getString(R.string.approve_remark_level);
                    // Labels stored in preferences replace the string resources, but only when
                    // they are non-empty.
                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                            approvedByName = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                        }
                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                            approverRemark = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                        }
                    }
                    // The displayed text is the label, a space and the value, for example a label
                    // "Approved By:" with a name gives "Approved By: " plus the name. The label is
                    // also passed separately.
                    binding.tvApprovedBy.setText(AppUtils.getSpannableText(SubFormDetailActivity.this, approvedByName + " " + mResponse.getOtherData().getApprovalData().getApprovedByName(), approvedByName));
                    binding.tvApprovedRemark.setText(AppUtils.getSpannableText(SubFormDetailActivity.this, approverRemark + " " + mResponse.getOtherData().getApprovalData().getApproverRemark(), approverRemark));

                    // The text is set before this check, but the row is hidden when the underlying
                    // value is empty.
                    binding.tvApprovedBy.setVisibility(TextUtils.isEmpty(mResponse.getOtherData().getApprovalData().getApprovedByName()) ? View.GONE : View.VISIBLE);
                    binding.tvApprovedRemark.setVisibility(TextUtils.isEmpty(mResponse.getOtherData().getApprovalData().getApproverRemark()) ? View.GONE : View.VISIBLE);
                }
                // The status row depends only on the status name being non-empty, independent of
                // the approve status code checked above.
                if (!TextUtils.isEmpty(mResponse.getOtherData().getApprovalData().getApproveStatusName())) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    String approveStatusName = getString(R.string.approval_status_level);
                    if (AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                        approveStatusName = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                    }
                    binding.tvStatus.setText(AppUtils.getSpannableText(SubFormDetailActivity.this, approveStatusName + " " + mResponse.getOtherData().getApprovalData().getApproveStatusName(), approveStatusName));
                } else {
                    binding.tvStatus.setVisibility(View.GONE);
                }
            }

            // When preference labels exist, the QR block shows only if the audit QR label is
            // non-empty. Without them it always shows. Glide loads the image either way, with a
            // placeholder until it arrives.
            if (!TextUtils.isEmpty(mResponse.getOtherData().getAuditQRcode())) {
                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                    binding.llQr.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.GONE : View.VISIBLE);
                } else {
                    binding.llQr.setVisibility(View.VISIBLE);
                }
                Glide.with(SubFormDetailActivity.this).load(mResponse.getOtherData().getAuditQRcode()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(binding.imgQRCode);
            }

            // The infra object is serialised with Gson and parsed back as a JSONObject so that its
            // keys can be walked generically.
            if (mResponse.getOtherData().getInfraObject() != null && !TextUtils.isEmpty(mResponse.getOtherData().getInfraObject().toString())) {
                Gson mGson = new Gson();
                String infraDetailString = mGson.toJson(mResponse.getOtherData().getInfraObject());
                try {
                    JSONObject jsonObject = new JSONObject(infraDetailString);
                    Iterator<String> iterator = jsonObject.keys();
                    String header = "";
                    // Keys are collected first so the loop can tell which one is last. For keys
                    // a=1 and b=2 the result is "<b>a</b> 1<br><b>b</b> 2", with no trailing
                    // break.
                    ArrayList<String> arrayList = new ArrayList<>();
                    while (iterator.hasNext()) {
                        arrayList.add(iterator.next());
                    }
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (i + 1 == arrayList.size()) {
                            header += "<b>" + arrayList.get(i) + "</b>" + " " + jsonObject.getString(arrayList.get(i));
                        } else {
                            header += "<b>" + arrayList.get(i) + "</b>" + " " + jsonObject.getString(arrayList.get(i)) + "<br>";
                        }
                    }
                    // fromHtml turns the <b> and <br> tags into bold spans and line breaks.
                    binding.tvInfra.setText(Html.fromHtml(header));
                } catch (JSONException e) {
                    // A malformed infra payload is skipped.
                    e.printStackTrace();
                }
            }
        }

        // The adapter is updated only for a non-empty list, so an empty list leaves any rows
        // already shown.
        if (mResponse.getAuditDetail() != null && mResponse.getAuditDetail().size() > 0) {
            adapter.updateList(mResponse.getAuditDetail());
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Dismisses the loader and any dialog so neither outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
