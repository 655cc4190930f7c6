/*
 * Shows the form-via-form approvals for one module, lets the user tick rows and approve or reject
 * them together, and opens the details behind a row. getApproveList fetches the list, and
 * updateList switches between the list and an empty view, showing the approve/reject footer only
 * when some row is pending. Ticks are stored on the AllApproval items held by mAdapter, and
 * getInsertApproveList reads them back to build its request, then reloads the list on success. A
 * main form row opens its detail screen through a result launcher, while a sub form row first asks
 * the server for completed sub forms before opening their list.
 */
package com.raldemex.techfiles.screeens.form_via_form;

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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.DialogSubFormsInformationBinding;
import com.raldemex.techfiles.databinding.FragmentFvfApprovalBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.approval.AllApproval;
import com.raldemex.techfiles.model.fvf.completed.SubFormListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.approver.AllApproversListAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubFvfAuditListActivity;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FVFAuditApprovalFragment extends BaseFragment {

    private FragmentFvfApprovalBinding binding;
    /**
     * Single adapter shared by the row callbacks, updateList and getInsertApproveList; its items
     * carry the selection flags that the approve and reject buttons submit.
     */
    private AllApproversListAdapter mAdapter;
    /**
     * Held so navigateFvfMainFormDetailsActivity can start the detail screen and have its result
     * delivered to the reload callback registered in onCreateView.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    /**
     * The module id goes into the arguments bundle under "module_id", where getModuleID reads it
     * back for the list request.
     */
    public static FVFAuditApprovalFragment newInstance(String moduleId) {
        FVFAuditApprovalFragment fragment = new FVFAuditApprovalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFvfApprovalBinding.inflate(inflater, container, false);
        // Approve sends status "1" and reject sends status "2", each applied to every ticked row
        // in a single request.
        binding.cardApprove.setOnClickListener(view -> getInsertApproveList("1"));
        binding.cardReject.setOnClickListener(view -> getInsertApproveList("2"));
        binding.rvApprove.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AllApproversListAdapter(getContext(), new AllApproversListAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                AllApproval approval = mAdapter.getList().get(position);
                // Rows are routed by module type: main forms open their detail screen directly,
                // sub forms go through a server lookup first, and any other type does nothing.
                if (approval.getModuleType().equals("form_via_form")) {
                    navigateFvfMainFormDetailsActivity(approval);
                } else if (approval.getModuleType().equals("form_via_form_sub_form")) {
                    getSubFVFDetails(approval);
                }
            }

            @Override
            public void onItemCheckBoxClick(int position) {
                AllApproval approval = mAdapter.getList().get(position);
                // Flips the flag on the model itself, so the selection survives rebinding and is
                // what getInsertApproveList later reads; the full refresh redraws the checkbox.
                approval.setSelected(!approval.isSelected());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onInformationItemClick(int position, AllApproval data) {
                showQuestionInfo(data);
            }
        });
        mAdapter.setFromFVFMainForm(true);

        // The first load starts as soon as the view is created, with llProgress shown until
        // updateList hides it.
        getApproveList();

        // Only RESULT_OK triggers a reload; any other result leaves the current list as it was.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getApproveList();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Hides the list loader when the fragment pauses; updateList hides it again when the
        // response arrives.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    private String getModuleID() {
        // Returns an empty string when the fragment was created without arguments, so the request
        // still carries a module id value.
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }


    private void navigateFvfMainFormDetailsActivity(AllApproval data) {
        onRefreshActivityResultLauncher.launch(FormViaFormDetailActivity.getStartIntent(getContext(), data.getId(), data.getFvfSubFormId(), data.getModuleId(), "", "0", "0"));
    }

    private void getApproveList() {
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().getApproveList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID()).enqueue(new Callback<BaseResponse<ArrayList<AllApproval>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<AllApproval>>> call, Response<BaseResponse<ArrayList<AllApproval>>> response) {
                ArrayList<AllApproval> mList = new ArrayList<>();
                // A detached fragment drops the response without touching views. Otherwise the
                // list stays empty unless the status is "success"; "invalid" also opens the
                // session-expired dialog, and HTTP errors, a missing body or any other status all
                // end in the empty view.
                if (getContext() == null) {
                    return;
                } else if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            mList = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }
                }
                updateList(mList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<AllApproval>>> call, Throwable t) {
                // A network failure is shown the same way as an empty result.
                updateList(new ArrayList<>());
            }
        });
    }

    private void updateList(ArrayList<AllApproval> mList) {
        // The loader is hidden before the attachment check, so it also closes when a failure
        // arrives after the fragment has detached.
        hideViewLoading(binding.llProgress);
        if (getContext() == null) {
            return;
        }
        // The adapter is set again on every reload, which also covers the first load, when it is
        // not attached yet.
        binding.rvApprove.setAdapter(mAdapter);
        if (mList == null || mList.isEmpty()) {
            binding.rvApprove.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
            binding.llFooter.setVisibility(View.GONE);
        } else {
            boolean isPending = false;
            for (AllApproval data : mList) {
                // The value is overwritten on each row until a pending one breaks the loop, so
                // isPending ends true if any row's status name matches the pending string; with
                // three rows where only the second is pending, the loop stops at the second and
                // the footer shows.
                isPending = data.getApproveStatusName().equalsIgnoreCase(getString(R.string.pending));
                if (isPending) {
                    break;
                }
            }
            binding.llFooter.setVisibility(isPending ? View.VISIBLE : View.GONE);
            binding.rvApprove.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        mAdapter.updateList(mList);
        mAdapter.notifyDataSetChanged();
    }

    private void getSubFVFDetails(AllApproval data) {
        // Uses the shared screen loader rather than llProgress; updateNavigationToDetails closes
        // it on each path that reaches it, failures included.
        showLoading();
        ApiClient.getApiInterface().getCompletedSubFVFList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), data.getFvfMainAuditId(), data.getFvfSubFormId()).enqueue(new Callback<BaseResponse<ArrayList<SubFormListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubFormListModel>>> call, Response<BaseResponse<ArrayList<SubFormListModel>>> response) {
                ArrayList<SubFormListModel> mList = new ArrayList<>();
                // If the fragment is no longer attached, the response is dropped; onDestroy has
                // already closed the loader.
                if (getContext() == null) {
                    return;
                } else if (response.isSuccessful()) {
                    // An empty status shows the server message in a dialog and leads to no
                    // navigation; only "success" fills the list that allows navigation.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(getContext(), response.body().getMessage());
                    } else if (response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                        mList = response.body().getResponse();
                    } else if (response.body() != null && response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                updateNavigationToDetails(mList, data);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubFormListModel>>> call, Throwable t) {
                updateNavigationToDetails(new ArrayList<>(), data);
            }
        });

    }

    private void updateNavigationToDetails(ArrayList<SubFormListModel> mList, AllApproval data) {
        hideLoading();
        // Opens the sub form list only when the server returned at least one completed sub form;
        // otherwise the user stays on this list with just the loader closed.
        if (mList != null && !mList.isEmpty() && mList.size() > 0) {
            startActivity(SubFvfAuditListActivity.getStartIntent(getContext(), data.getChecksheetName(), data.getFvfSubFormId(), data.getFvfMainAuditId()));
        }
    }

    private void getInsertApproveList(String status) {
        // Collects one object per ticked row: two ticked rows give a two-element array of objects
        // with "id" and "module_type". Unticked rows are skipped, and with none ticked the string
        // "[]" is sent.
        JSONArray jsonarr = new JSONArray();
        for (AllApproval data : mAdapter.getList()) {

            JSONObject dataObject = new JSONObject();
            if (data.isSelected()) {
                try {
                    dataObject.put("id", data.getId());
                    dataObject.put("module_type", data.getModuleType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonarr.put(dataObject);
            }
        }

        showLoading();
        ApiClient.getApiInterface().addApprovalData(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), status, jsonarr.toString()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    // On "success" the list is reloaded, so the rows and the footer reflect the
                    // new state; "invalid" opens the session-expired dialog and any other status
                    // is shown as a toast.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            getApproveList();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network failure only closes the loader; the ticked rows keep their selection.
                hideLoading();
                t.printStackTrace();
            }
        });
    }

    private void showQuestionInfo(AllApproval data) {

        // The sheet opens only for rows carrying sub form data; other rows ignore the information
        // tap.
        if (getContext() != null && data.getSubFormData() != null && !data.getSubFormData().isEmpty()) {
            BottomSheetDialog informationBottomSheetDialog = new BottomSheetDialog(getContext());
            DialogSubFormsInformationBinding infoBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sub_forms_information, null, false);
            informationBottomSheetDialog.setContentView(infoBinding.getRoot());
            infoBinding.ivClose.setOnClickListener(view -> informationBottomSheetDialog.dismiss());

            // A local adapter, separate from the mAdapter field, built fresh for each sheet and
            // laid out horizontally below.
            SubmittedSubFVFAdapter mAdapter = new SubmittedSubFVFAdapter(getContext(), null);

            infoBinding.rvSubForm.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            infoBinding.rvSubForm.setAdapter(mAdapter);

            mAdapter.updateList(data.getSubFormData());
            mAdapter.notifyDataSetChanged();

            informationBottomSheetDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the shared loader and any open dialog so that neither outlives the fragment.
        hideLoading();
        hideDialog();
    }
}
