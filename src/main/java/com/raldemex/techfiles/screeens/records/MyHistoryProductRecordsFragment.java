/*
 * Shows the signed-in user's submitted records for one module as the history tab. The fragment is
 * created through newInstance with the module id and type in its arguments. onCreateView inflates
 * the layout and calls init. init wires the adapter and starts the submitted-records request,
 * whose callback fills the list or shows the empty view through updateRecordsList. A row tap opens
 * the details screen for that record's audit id, department and location.
 */
package com.raldemex.techfiles.screeens.records;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentMyHistoryProductRecordsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.product_records.SubmittedRecordModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyHistoryProductRecordsFragment extends BaseFragment {
    private FragmentMyHistoryProductRecordsBinding binding;
    private SubmittedRecordsAdapter mSubmittedRecordsAdapter;

    /**
     * The module id goes under the literal key "module_id", which getModuleID reads back. The type
     * uses the list activity's shared EXTRA_MODULE_TYPE key.
     */
    public static MyHistoryProductRecordsFragment newInstance(String module_id,
                                                              String module_type) {
        MyHistoryProductRecordsFragment fragment = new MyHistoryProductRecordsFragment();
        Bundle args = new Bundle();
        args.putString("module_id", module_id);
        args.putString(ProductsCheckSheetRecordListActivity.EXTRA_MODULE_TYPE, module_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyHistoryProductRecordsBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    /**
     * Returns "" only when the fragment has no arguments at all. When arguments exist but lack the
     * key, Bundle.getString gives null.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private String getModuleType() {
        if (getArguments() != null) {
            return getArguments().getString(ProductsCheckSheetRecordListActivity.EXTRA_MODULE_TYPE);
        }
        return "";
    }

    private void init() {
        // The adapter must exist before the request starts, because updateRecordsList calls it
        // from the callback.
        mSubmittedRecordsAdapter = new SubmittedRecordsAdapter(getContext(), this::navigateToSubmittedRecordsQuestionDetailsActivity);
        binding.rvRecords.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRecords.setAdapter(mSubmittedRecordsAdapter);
        getProductRecordsModel();
    }

    /**
     * The position indexes the adapter's current list, so it must match what was on screen when
     * the tap happened.
     */
    private void navigateToSubmittedRecordsQuestionDetailsActivity(int position) {
        SubmittedRecordModel model = mSubmittedRecordsAdapter.getList().get(position);
        startActivity(SubmittedRecordsQuestionDetailsActivity.getStartIntent(getContext(), model.getAuditUniqueId(),
                model.getDepartmentName(), model.getLocationName()));
    }

    private void getProductRecordsModel() {
        showLoading();
        ApiClient.getApiInterface().getSubmittedRecordsModel(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID())
                .enqueue(new Callback<BaseResponse<ArrayList<SubmittedRecordModel>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<SubmittedRecordModel>>> call, @NonNull Response<BaseResponse<ArrayList<SubmittedRecordModel>>> response) {
                        // Stays empty unless a "success" response carries a non-null list. An
                        // empty status, an "invalid" status, any other status, a non-2xx reply or
                        // a missing body all end with the no-record view.
                        ArrayList<SubmittedRecordModel> list = new ArrayList<>();
                        // A detached fragment has no context; the callback returns before showing
                        // any dialog, and the loading indicator is left for onDestroy to hide.
                        if (getContext() == null) return;
                        if (response.isSuccessful() && response.body() != null) {
                            // A missing or empty status is treated as an error, and the server's
                            // message is shown in a dialog.
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(getContext(), response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                if (response.body().getResponse() != null) list = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // "invalid" is shown as an expired session through the base class
                                // dialog.
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        }
                        updateRecordsList(list);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<SubmittedRecordModel>>> call, @NonNull Throwable t) {
                        // A network failure shows the empty list along with the error message.
                        updateRecordsList(new ArrayList<>());
                        if (getContext() == null) return;
                        showDialog(getContext(), t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString());
                    }
                });
    }

    /**
     * Hides the loading indicator before the context check, so it is cleared even when the
     * fragment has detached.
     */
    private void updateRecordsList(ArrayList<SubmittedRecordModel> list) {
        hideLoading();
        if (getContext() == null) return;
        // Null or empty shows the no-record layout instead of the RecyclerView.
        if (list == null || list.isEmpty()) {
            binding.rvRecords.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvRecords.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        }
        // The adapter keeps this very list, so the notify right after it is needed for the rows to
        // redraw.
        mSubmittedRecordsAdapter.updateList(list);
        mSubmittedRecordsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Hides any indicator or dialog still open, including one left by a callback that returned
        // early.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
