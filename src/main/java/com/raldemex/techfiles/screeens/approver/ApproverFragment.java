/*
 * Lists the items awaiting the user's approval, lets the user tick rows, and approves or rejects
 * all ticked rows in one request. onCreateView sets up the toolbar, the adapter with its click
 * handlers and an activity-result launcher, then loads the list. updateList chooses between the
 * rows and the no-record view, and it shows the approve and reject footer only if some row is
 * still pending. The list is fetched again after a bulk update succeeds or after a form-via-form
 * detail screen returns RESULT_OK.
 */
package com.raldemex.techfiles.screeens.approver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentApproverBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.approval.AllApproval;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.audit_check_sheet.AuditDetailsActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApproverFragment extends BaseFragment implements View.OnClickListener {

    private FragmentApproverBinding binding;
    private AllApproversListAdapter mAdapter;
    private ActivityResultLauncher<Intent> onActivityResultLauncher;

    @Override
    public void onClick(View v) {
        // The host must be DashboardActivity; any other host makes this cast, and the one in
        // onCreateView, throw ClassCastException.
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            ((DashboardActivity) getActivity()).openCloseDrawer();
        } else if (v.getId() == binding.cardApprove.getId()) {
            updateApproveList("1");
        } else if (v.getId() == binding.cardReject.getId()) {
            updateApproveList("2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentApproverBinding.inflate(inflater, container, false);

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.audit_list));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.ic_menu_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        binding.cardApprove.setOnClickListener(this);
        binding.cardReject.setOnClickListener(this);

        binding.rvApprove.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AllApproversListAdapter(getContext(), new AllApproversListAdapter.IClickListener() {
            @Override
            public void onInformationItemClick(int position, AllApproval model) {

            }

            @Override
            public void onItemCheckBoxClick(int position) {
                // The adapter's list is the same list held here, so flipping the flag changes the
                // data directly, and the full refresh rebinds the checkbox from it.
                AllApproval model = mAdapter.getList().get(position);
                model.setSelected(!model.isSelected());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                AllApproval model = mAdapter.getList().get(position);
                // Audit records open their detail screen without waiting for a result.
                // Form-via-form records open through the launcher, so an approve or reject there
                // reloads this list. Any other module type opens nothing.
                if (model.getModuleType().equals("audit")) {
                    startActivity(AuditDetailsActivity.getStartIntent(getContext(), model.getId()));
                } else if (model.getModuleType().equals("form_via_form")) {
                    // Passes the checksheet name as the title and the status name so the detail
                    // screen can decide whether to offer approve and reject; the module id is left
                    // empty.
                    onActivityResultLauncher.launch(ApprovedFormViaFormDetailsActivity.getStartIntent(getContext(),
                            model.getChecksheetName(), model.getId(), model.getApproveStatusName(), ""));
                }
            }
        });

        getApproveList();
        // Registered before the view is returned, so it exists before any row click can use it.
        onActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getApproveList();
                }
            }
        });

        ((DashboardActivity) getActivity()).updateNavigationList(3);
        return binding.getRoot();
    }

    private void getApproveList() {
        showLoading();
        ApiClient.getApiInterface().getApproveList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext())).enqueue(new Callback<BaseResponse<ArrayList<AllApproval>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<AllApproval>>> call, Response<BaseResponse<ArrayList<AllApproval>>> response) {
                // Any response that is not a success status leaves this list empty, which shows
                // the no-record view.
                ArrayList<AllApproval> list = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    // Checking the empty status first keeps the equalsIgnoreCase calls below from
                    // running on null.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(getContext(), response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }

                updateList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<AllApproval>>> call, Throwable t) {
                updateList(new ArrayList<>());
            }
        });
    }

    private void updateList(ArrayList<AllApproval> list) {
        hideLoading();

        // The response can arrive after the fragment has left its activity; with no context, the
        // getString calls below would throw, so the whole update is skipped.
        if (getContext() != null) {
            // The adapter is attached here rather than in onCreateView, so the list view has no
            // adapter until the first response arrives.
            binding.rvApprove.setAdapter(mAdapter);

            if (list == null || list.isEmpty()) {
                binding.rvApprove.setVisibility(View.GONE);
                binding.linearNoRecord.setVisibility(View.VISIBLE);
                binding.llFooter.setVisibility(View.GONE);
            } else {
                // footer is shown when at least one item is still pending
                boolean anyPending = false;
                // The assignment inside the condition stores each test result, so the loop stops
                // at the first pending row with the flag true. For statuses Approved, pending and
                // Rejected, the loop stops at the second row and the footer shows; if all rows are
                // Approved, the flag stays false and the footer is hidden.
                for (AllApproval model : list)
                    if (anyPending = model.getApproveStatusName().equalsIgnoreCase(getString(R.string.pending)))
                        break;

                binding.llFooter.setVisibility(anyPending ? View.VISIBLE : View.GONE);
                binding.rvApprove.setVisibility(View.VISIBLE);
                binding.linearNoRecord.setVisibility(View.GONE);
            }
            mAdapter.updateList(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void updateApproveList(String status) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;

        // Only ticked rows are sent, each as an object with id and module_type; with none ticked,
        // the request still goes out with an empty array.
        for (AllApproval model : mAdapter.getList()) {
            jsonObject = new JSONObject();
            if (model.isSelected()) {
                try {
                    jsonObject.put("id", model.getId());
                    jsonObject.put("module_type", model.getModuleType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
        }

        showLoading();

        // Status is "1" for approve or "2" for reject, as set in onClick, and the ticked rows
        // travel as one JSON array string.
        ApiClient.getApiInterface().
                addApprovalData(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), status, jsonArray.toString()).
                enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(getContext(), response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // Reloading replaces the adapter's data with the server's current
                                // records.
                                getApproveList();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // On network failure the ticks stay as they were, so the user can press
                        // the card again.
                        hideLoading();
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the loading view and any dialog on teardown, because a request may still be in
        // flight.
        hideLoading();
        hideDialog();
    }
}
