/*
 * Lists the approval entries of one module and lets the user tick pending ones and approve or
 * reject them in one request. getApproveList fetches the list with the user's token and id, and
 * updateList shows the rows, showing the approve/reject footer only when at least one entry is
 * pending. Ticking a checkbox flips the selected flag on the entry object in the adapter's list.
 * getInsertApproveList sends the ids and module types of the selected entries with "1" for approve
 * or "2" for reject and refetches the list on success. An activity result of RESULT_OK for request
 * code 301 also refetches.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentCheckSheetAuditApprovalBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.approval.AllApproval;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.approver.AllApproversListAdapter;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckSheetAuditApprovalFragment extends BaseFragment {

    private FragmentCheckSheetAuditApprovalBinding binding;
    private AllApproversListAdapter mAdapter;

    public static CheckSheetAuditApprovalFragment newInstance(String moduleID) {
        CheckSheetAuditApprovalFragment fragment = new CheckSheetAuditApprovalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentCheckSheetAuditApprovalBinding.inflate(inflater, container, false);
        // The two cards differ only in the selection code sent: "1" for approve, "2" for reject.
        binding.cardApprove.setOnClickListener(v -> getInsertApproveList("1"));
        binding.cardReject.setOnClickListener(v -> getInsertApproveList("2"));
        binding.rvApprove.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AllApproversListAdapter(getContext(), new AllApproversListAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the audit detail screen for the tapped entry's id.
                AllApproval approval = mAdapter.getList().get(position);
                startActivity(
                        AuditDetailsActivity.getStartIntent(
                                getContext(),
                                approval.getId()
                        )
                );
            }

            @Override
            public void onItemCheckBoxClick(int position) {
                AllApproval approval = mAdapter.getList().get(position);
                // The selection lives on the model, so it survives row recycling and is what
                // getInsertApproveList reads.
                approval.setSelected(!approval.isSelected());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onInformationItemClick(int position, AllApproval model) {
            }
        });
        // Loading starts as soon as the view is created; the adapter is attached only when the
        // first result arrives.
        getApproveList();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 301 with RESULT_OK reloads the list; any other result is ignored.
        if (requestCode == 301) {
            if (resultCode == Activity.RESULT_OK) {
                getApproveList();
            }
        }
    }

    private String getModuleID() {
        // Empty string when no arguments were set, so the request still goes out.
        if (getArguments() != null) return getArguments().getString("module_id");
        return "";
    }

    // region GET APPROVE LIST
    private void getApproveList() {
        showViewLoading(binding.llProgress);
        //noinspection ConstantConditions
        ApiClient.getApiInterface()
                .getApproveList(
                        AppUtils.getUserAuthToken(getContext()),
                        AppUtils.getUserID(getContext()),
                        getModuleID()
                )
                .enqueue(new Callback<BaseResponse<ArrayList<AllApproval>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<AllApproval>>> call,
                            Response<BaseResponse<ArrayList<AllApproval>>> response) {
                        // Defaults to an empty list so any non-success outcome shows the no-record
                        // view.
                        ArrayList<AllApproval> approvalList = new ArrayList<>();
                        // A reply that arrives after the fragment is detached is dropped.
                        if (getContext() == null) {
                            return;
                        }
                        // "success" takes the payload as the new list; "invalid" opens the
                        // session-expired dialog; any other status, or an unsuccessful response,
                        // shows the empty view with no message.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus()
                                    .equalsIgnoreCase("success")) {
                                approvalList = response.body().getResponse();
                            } else if (response.body().getStatus()
                                    .equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        }
                        updateList(approvalList);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<AllApproval>>> call,
                            Throwable t) {
                        // A network failure shows the empty state, the same as a reply with no
                        // entries.
                        updateList(new ArrayList<>());
                    }
                });
    }

    private void updateList(ArrayList<AllApproval> list) {
        hideViewLoading(binding.llProgress);
        // Setting the adapter here means the list has no adapter until the first reply comes back.
        binding.rvApprove.setAdapter(mAdapter);
        if (list != null && !list.isEmpty()) {
            // Stops at the first pending entry. For statuses Approved, Pending, Rejected the loop
            // ends on the second with isPending true and the footer shows; with none pending it
            // stays hidden. The comparison uses the localized "pending" string and ignores case.
            boolean isPending = false;
            for (AllApproval approval : list) {
                isPending = approval.getApproveStatusName().equalsIgnoreCase(getString(R.string.pending));
                if (isPending) {
                    break;
                }
            }
            binding.llFooter.setVisibility(isPending ? View.VISIBLE : View.GONE);

            binding.rvApprove.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        } else {
            binding.rvApprove.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
            binding.llFooter.setVisibility(View.GONE);
        }
        // The adapter keeps this same list, so later checkbox taps change these objects directly.
        mAdapter.updateList(list);
        mAdapter.notifyDataSetChanged();
    }
    // endregion

    // region API FOR INSERT/ UPDATE APPROVE LIST
    private void getInsertApproveList(String selection) {
        // Builds one {"id", "module_type"} object per selected entry and skips the rest; with
        // nothing selected an empty array is still sent.
        JSONArray jsonArray = new JSONArray();
        for (AllApproval approval : mAdapter.getList()) {
            JSONObject object = new JSONObject();
            if (approval.isSelected()) {
                try {
                    object.put("id", approval.getId());
                    object.put("module_type", approval.getModuleType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(object);
            }
        }
        // The loader is closed in both callbacks before anything else.
        showLoading();
        ApiClient.getApiInterface()
                .addApprovalData(
                        AppUtils.getUserAuthToken(getContext()),
                        AppUtils.getUserID(getContext()),
                        selection,
                        jsonArray.toString()
                )
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call,
                            Response<BaseResponse> response) {
                        hideLoading();
                        // Only a successful response with a non-empty status is acted on:
                        // "success" reloads the list, "invalid" opens the session-expired dialog,
                        // and anything else shows the message as a toast. In every other case the
                        // loader just closes.
                        if (response.isSuccessful() && response.body() != null && !TextUtils
                                .isEmpty(response.body().getStatus())) {
                            if (response.body().getStatus()
                                    .equalsIgnoreCase("success")) {
                                getApproveList();
                            } else if (response.body().getStatus()
                                    .equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            } else {
                                showToast(response.body()
                                        .getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // A failure is only logged; the list and selections stay as they were.
                        hideLoading();
                        t.printStackTrace();
                    }
                });
    }
    // endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

}
