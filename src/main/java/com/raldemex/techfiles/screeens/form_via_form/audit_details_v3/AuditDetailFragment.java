/*
 * Shows one section of an audit as a scrolling list loaded from the server, together with its
 * approval status, auditor signature, infra details and an optional footer. All ids come from the
 * arguments bundle that newInstance fills, and every request sends them with the user's token and
 * id. getAuditDetail is the only loading path. It runs when the view is first created, on
 * pull-to-refresh, and whenever an activity opened from a list row returns RESULT_OK, so edits
 * made elsewhere show up without a manual refresh.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentAuditDetailBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.EditFvfQuestionActivity;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormAuditReportActivity;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AuditDetailFragment extends BaseFragment {

    /**
     * Created in onCreateView and used by the network callbacks, which can arrive after the view
     * was built.
     */
    private FragmentAuditDetailBinding binding;

    /**
     * Built once per view; each successful load replaces its whole list rather than appending.
     */
    private FormViaFormAuditSectionAdapter adapter;

    /**
     * Shared by the view and edit row actions, so a RESULT_OK from either one reloads the section.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    public AuditDetailFragment() {
    }

    /**
     * All five values are stored as strings under fixed keys; the getters below read them back
     * with the same keys, so the key strings must match on both sides.
     */
    public static AuditDetailFragment newInstance(String moduleId, String formId, String fvfAuditMainId, String sectionId, String isScanner) {
        AuditDetailFragment fragment = new AuditDetailFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_FORM_ID", formId);
        args.putString("EXTRA_MODULE_ID", moduleId);
        args.putString("EXTRA_FVF_SECTION_ID", sectionId);
        args.putString("EXTRA_FVF_MAIN_AUDIT_ID", fvfAuditMainId);
        args.putString("IS_SCANNER", isScanner);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns an empty string only when there is no arguments bundle; a bundle without this key
     * yields null instead.
     */
    private String getFvfFormID() {
        return getArguments() != null ? getArguments().getString("EXTRA_FORM_ID") : "";
    }

    private String getSectionID() {
        return getArguments() != null ? getArguments().getString("EXTRA_FVF_SECTION_ID") : "";
    }

    private String getModuleID() {
        return getArguments() != null ? getArguments().getString("EXTRA_MODULE_ID") : "";
    }

    private String getFvfMainAuditID() {
        return getArguments() != null ? getArguments().getString("EXTRA_FVF_MAIN_AUDIT_ID") : "";
    }

    /**
     * True only when the stored value equals "1" ignoring case, so "0" or any other text gives
     * false.
     */
    private Boolean isFromScanner() {
        return getArguments() != null && getArguments().getString("IS_SCANNER").equalsIgnoreCase("1");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system attaches the returned root view
        // itself.
        binding = FragmentAuditDetailBinding.inflate(inflater, container, false);

        LayoutAnimationController layoutAnimation = AnimationUtils
                .loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvAuditView.setLayoutAnimation(layoutAnimation);
        binding.rvAuditView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only the view and edit callbacks act; the remaining row callbacks are left empty, so
        // those taps do nothing on this screen.
        adapter = new FormViaFormAuditSectionAdapter(getContext(), new FormViaFormAuditSectionAdapter.IClickListener() {
            @Override
            public void onItemViewClick(QuestionAnswers questionAnswers) {
                navigateToOptionsAuditActivity(questionAnswers);
            }

            @Override
            public void onItemEditClick(QuestionAnswers questionAnswers) {
                navigateToEditQuestionActivity(questionAnswers);
            }

            @Override
            public void onItemClick(QuestionAnswers questionAnswers) {

            }

            @Override
            public void onItemQtyAcceptClick(QuestionAnswers questionAnswers) {
            }

            @Override
            public void onItemQtyRejectClick(QuestionAnswers questionAnswers) {
            }

            @Override
            public void onRepeatSectionClick(String sectionId, String ansId, String subId) {

            }

            @Override
            public void onReferenceFormClick(ReferenceAuditData referenceFormData) {
            }
        });

        binding.rvAuditView.setAdapter(adapter);

        // Registered here, before the fragment starts, as AndroidX requires; a cancelled or non-OK
        // result leaves the list as it is.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getAuditDetail();
                }
            }
        });


        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the normal load; the spinner is stopped in both the
                // success and failure callbacks.
                getAuditDetail();
            }
        });

        binding.btnGeneratePDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report is opened with plain startActivity, so returning from it does not
                // reload the list.
                navigateUpToAuditReport();
            }
        });

        // The progress view is shown only for the first load; refreshes rely on the swipe spinner,
        // and both callbacks hide this view.
        showViewLoading(binding.llProgress);
        getAuditDetail();

        return binding.getRoot();
    }

    private void navigateUpToAuditReport() {
        // The scanner flag is turned back into "1" or "0" for the report screen.
        startActivity(FormViaFormAuditReportActivity.getStartIntent(getContext(), getFvfMainAuditID(), getModuleID(), isFromScanner() ? "1" : "0"));
    }

    private void navigateToOptionsAuditActivity(QuestionAnswers questionAnswers) {
        String auditId = getFvfMainAuditID();
        // Passes the main audit id and the row's option audit value; the screen is launched for a
        // result so it can trigger a reload.
        onRefreshActivityResultLauncher.launch(OptionAuditDetail.getStartIntent(getContext(),
                auditId, questionAnswers.getOptionAudit(), "true", "0"));
    }

    private void navigateToEditQuestionActivity(QuestionAnswers questionAnswers) {
        // The edit screen is keyed by module id and the row's answer id.
        onRefreshActivityResultLauncher
                .launch(EditFvfQuestionActivity.getStartIntent(getContext(),
                        getModuleID(), questionAnswers.getFvfMainAnsId()));
    }

    private void getAuditDetail() {

        // The request carries the token, main audit id, user id, section id and the scanner flag
        // as "1" or "0".
        Call<BaseResponse<AuditDetailResponse>> call = ApiClient.getApiInterface()
                .getFvfAuditDetail(AppUtils.getUserAuthToken(getContext()), this.getFvfMainAuditID(), AppUtils.getUserID(getContext()), this.getSectionID(), isFromScanner() ? "1" : "0", "");
        callRetrofit(getContext(), call, new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {

                // The progress view is hidden before the context check, so it is cleared even when
                // the fragment has been detached.
                hideViewLoading(binding.llProgress);

                // getContext() returns null once the fragment is detached, and in that case no
                // view is touched.
                if (getContext() != null) {

                    // Both approval lines are hidden on every load, so a status shown by an
                    // earlier load does not linger when the new status is neither "1" nor "2".
                    binding.tvApprovedBy.setVisibility(View.GONE);
                    binding.tvApprovedRemark.setVisibility(View.GONE);

                    binding.swipeRefresh.setRefreshing(false);

                    if (response.isSuccessful() && response.body() != null) {

                        // Only "success" updates the screen and "invalid" ends the session; any
                        // other status leaves the list and header as they were.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {

                            // The signature is hidden first and shown again only when both infra
                            // data and a signature are present.
                            binding.llSignature.setVisibility(View.GONE);

                            if (response.body().getResponse().getOtherData() != null) {

                                if (response.body().getResponse().getOtherData().getApprovalData() != null) {

                                    // Example: status "1" or "2" shows the approver name and
                                    // remark, while "0" keeps both hidden. The status text below
                                    // is set in every case.
                                    if (response.body().getResponse().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") ||
                                            response.body().getResponse().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {
                                        binding.tvApprovedBy.setText("Approved By : " + response.body()
                                                .getResponse().getOtherData().getApprovalData().getApprovedByName());
                                        binding.tvApprovedRemark.setText("Approved Remark : " + response.body()
                                                .getResponse().getOtherData().getApprovalData().getApproverRemark());
                                        binding.tvApprovedBy.setVisibility(View.VISIBLE);
                                        binding.tvApprovedRemark.setVisibility(View.VISIBLE);
                                    }
                                    // Formatted through the title_value string resource with the
                                    // label "Status" and the status name.
                                    binding.tvStatus.setText(getString(R.string.title_value, "Status",
                                            response.body().getResponse().getOtherData().getApprovalData().getApproveStatusName()));
                                }

                                // The infra block runs only when the object is non-null and its
                                // string form is not empty; the signature check sits inside it, so
                                // there is no signature without infra.
                                if (response.body().getResponse().getOtherData().getInfraObject() != null &&
                                        !TextUtils.isEmpty(response.body().getResponse().getOtherData().getInfraObject().toString())) {

                                    if (!TextUtils.isEmpty(response.body().getResponse().getOtherData().getAuditorSignature())) {
                                        binding.llSignature.setVisibility(View.VISIBLE);
                                        // Glide loads the signature string into the image view and
                                        // shows the placeholder while it loads.
                                        Glide.with(getContext()).load(response.body()
                                                        .getResponse().getOtherData().getAuditorSignature())
                                                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(binding.imgSignature);
                                    }

                                    // Render each infra entry as a bold key followed by its value
                                    Gson gsoninfra = new Gson();
                                    // The infra object is turned into JSON with Gson and parsed
                                    // again with org.json, so its keys can be read whatever its
                                    // type is.
                                    String json = gsoninfra.toJson(response.body().getResponse().getOtherData().getInfraObject());
                                    try {
                                        JSONObject jObject = new JSONObject(json);
                                        Iterator<String> keys = jObject.keys();
                                        // The keys are copied into a list so the loop knows which
                                        // entry comes last.
                                        ArrayList<String> arrayList = new ArrayList<>();
                                        while (keys.hasNext()) {
                                            String key = keys.next();
                                            arrayList.add(key);
                                        }

                                        String infraString = "";
                                        // Each pair is written as a bold key and its value, with
                                        // <br> between entries and none after the last. Example:
                                        // {"Line":"A1","Shift":"B"} gives "<b>Line</b>
                                        // A1<br><b>Shift</b> B".
                                        for (int i = 0; i < arrayList.size(); i++) {
                                            if (i + 1 == arrayList.size())
                                                infraString += "<b>" + arrayList.get(i) + "</b> " + jObject.getString(arrayList.get(i));
                                            else
                                                infraString += "<b>" + arrayList.get(i) + "</b> " + jObject.getString(arrayList.get(i)) + "<br>";
                                        }

                                        // Html.fromHtml turns the tags into bold text and line
                                        // breaks.
                                        binding.tvInfra.setText(Html.fromHtml(infraString));
                                    } catch (JSONException e) {
                                        // A missing or malformed infra payload is skipped.
                                        e.printStackTrace();
                                    }
                                }

                                // The footer is updated only when other data is present; otherwise
                                // it keeps its earlier visibility.
                                binding.llFooter.setVisibility(response.body()
                                        .getResponse().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
                            }

                            // notifyDataSetChanged redraws every row after the list is replaced.
                            adapter.updateList(response.body().getResponse().getAuditDetail(), false);
                            adapter.notifyDataSetChanged();

                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            // An "invalid" status opens the session-expired dialog with the
                            // server's message.
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }
                }
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                // On failure the spinner is stopped only while attached, but the progress view is
                // always hidden, as on success.
                if (getContext() != null) {
                    binding.swipeRefresh.setRefreshing(false);
                }
                hideViewLoading(binding.llProgress);
            }
        });

    }

    @Override
    public void onDestroy() {
        // Any loading indicator or dialog still open is closed so it does not outlive the
        // fragment.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
