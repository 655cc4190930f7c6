/*
 * A fragment that loads the NC details of one main audit and lists them through
 * NcTaskDetailsAdapter. newInstance stores the IDs and scanner flag as arguments, and private
 * getters read them back. onCreateView builds the list and adapter and then calls getNcAudit;
 * pull-to-refresh calls the same method again. Each response replaces the adapter's list and
 * toggles between the list and the no-record view. An "invalid" status opens the session-expiry
 * dialog. Of the adapter callbacks, only onNcDetailFormClick acts: it opens
 * FormViaFormDetailActivity.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentNcAuditBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.AuditNcResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcDetail;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormObj;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Response;

public class NcDetailFragment extends BaseFragment {


    private FragmentNcAuditBinding binding;
    private NcTaskDetailsAdapter adapter;

    /**
     * All values are stored as strings; isFromScanner treats "1" as true, compared
     * case-insensitively.
     */
    public static NcDetailFragment newInstance(String moduleID, String formID, String fvfMainAuditId, String isFromScanner) {
        NcDetailFragment fragment = new NcDetailFragment();
        Bundle b = new Bundle();
        b.putString("EXTRA_FORM_ID", formID);
        b.putString("EXTRA_MODULE_ID", moduleID);
        b.putString("EXTRA_FVF_MAIN_AUDIT_ID", fvfMainAuditId);
        b.putString("IS_SCANNER", isFromScanner);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Returns "" when the fragment has no arguments; if arguments exist but the key is absent,
     * getString returns null.
     */
    private String getFvfFormID() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_FORM_ID");
        }
        return "";
    }

    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_ID");
        }
        return "";
    }

    private String getFvfMainAuditID() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_FVF_MAIN_AUDIT_ID");
        }
        return "";
    }

    /**
     * Short-circuits to false when there are no arguments. When arguments exist, IS_SCANNER must
     * be present, because equalsIgnoreCase is called on its value.
     */
    private Boolean isFromScanner() {
        return getArguments() != null && getArguments().getString("IS_SCANNER").equalsIgnoreCase("1") ? true : false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is kept in a field because the network callbacks update its views later.
        binding = FragmentNcAuditBinding.inflate(inflater, container, false);
        // The down-to-up animation plays as the list lays out its items.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvAuditView.setLayoutAnimation(controller);
        binding.rvAuditView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The scanner flag is fixed when the adapter is created, not re-read on refresh.
        adapter = new NcTaskDetailsAdapter(getContext(), isFromScanner(), new NcTaskDetailsAdapter.IClickListener() {
            @Override
            public void onNcDetailFormClick(NcFormObj ncFormObj) {
                //open fvf form details
                startActivity(FormViaFormDetailActivity.getStartIntent(getContext(), ncFormObj.getNcAuditId(), ncFormObj.getNcFormId(), getModuleID(), "", "0", "0"));
            }

            @Override
            public void onNcFormBtnCLick(NcFormObj auditEnabledDetails) {

            }

            @Override
            public void onNcButtonClick(int actionType, String action, NcDetail detail) {

            }

            @Override
            public void onTapRescheduleBtn(int position, NcDetail detail) {

            }

            @Override
            public void onTaskRemarkWrite(int position, NcDetail detail, String remarkData) {

            }

            @Override
            public void onTaskNcApprovalRemarkWrite(int position, NcDetail detail, String remarkData) {

            }

            @Override
            public void onTaskCompletionClick(int position, NcDetail detail) {

            }

            @Override
            public void onSubmitClick(int position, NcDetail detail) {

            }

            @Override
            public void onTaskCompletionImageClick(int position, NcDetail detail) {
            }

            @Override
            public void onTaskCompletionImageViewClick(int position, NcDetail detail) {

            }

            @Override
            public void onTapReleaseBtn(int position, NcDetail detail) {
            }

            @Override
            public void onTapAcceptBtn(int position, NcDetail detail) {
            }
        });
        binding.rvAuditView.setAdapter(adapter);


        // Pull-to-refresh reruns the same request; both result callbacks stop the refresh spinner.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNcAudit();
            }
        });

        // The progress view is hidden before the first fetch and hidden again in both callbacks.
        hideViewLoading(binding.llProgress);
        getNcAudit();
        return binding.getRoot();
    }

    private void getNcAudit() {
        // Sends the user token, main audit ID, user ID and the scanner flag as "1" or "0".
        callRetrofit(getContext(), ApiClient.getApiInterface().getNcAudit(AppUtils.getUserAuthToken(getContext()),
                        getFvfMainAuditID(),
                        AppUtils.getUserID(getContext()),
                        isFromScanner() ? "1" : "0"),
                new ApiResponseReturn<BaseResponse<AuditNcResponse>>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<AuditNcResponse>> response) {
                        hideViewLoading(binding.llProgress);
                        // A null context means the fragment is no longer attached, so the list and
                        // refresh views are not touched.
                        if (getContext() != null) {
                            binding.swipeRefresh.setRefreshing(false);
                            // model starts empty, so any non-success status or empty body leads to
                            // the no-record view and an emptied adapter.
                            ArrayList<NcDetail> model = new ArrayList<>();

                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    model.addAll(response.body().getResponse().getNcDetail());
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    // The adapter is still cleared after the session-expiry
                                    // dialog, since model stays empty.
                                    sessionExpireDialog(getContext(), response.body().getMessage());
                                }
                            }

                            if (model.isEmpty()) {
                                binding.rvAuditView.setVisibility(View.GONE);
                                binding.linearNoRecord.setVisibility(View.VISIBLE);
                            } else {
                                binding.rvAuditView.setVisibility(View.VISIBLE);
                                binding.linearNoRecord.setVisibility(View.GONE);
                            }

                            // The new list replaces the old one, and notifyDataSetChanged rebinds
                            // every row.
                            adapter.updateList(model);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<AuditNcResponse>> response) {
                        // On failure the list is hidden and the no-record view is shown; the
                        // adapter keeps its previous data.
                        if (getContext() != null) {
                            binding.swipeRefresh.setRefreshing(false);
                            binding.rvAuditView.setVisibility(View.GONE);
                            binding.linearNoRecord.setVisibility(View.VISIBLE);
                        }
                        hideViewLoading(binding.llProgress);
                    }
                });
    }

    /**
     * Calls BaseFragment's hideLoading and hideDialog when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
