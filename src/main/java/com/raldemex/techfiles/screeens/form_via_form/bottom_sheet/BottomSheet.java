/*
 * Shows, in a bottom sheet, one request's worth of submitted audits for the module from
 * getSubmittedFVFListV3, with a progress view and a no-record text. onCreateView builds the list
 * and starts getHistory, whose callback fills the adapter or shows the empty text. Tapping a row
 * starts FormViaFormDetailActivity for that audit and closes the sheet.
 */
package com.raldemex.techfiles.screeens.form_via_form.bottom_sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.SubmittedFVFListAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The history sheet of the Insights tab: the module's submitted audits, newest page first. A tap
 * opens the audit's details.
 */
public class BottomSheet extends BottomSheetDialogFragment {

    private SubmittedFVFListAdapter adapter;
    private View progress;
    private TextView tvNoRecord;

    /**
     * The module id goes into the arguments so getModuleID can read it back when the sheet is
     * recreated.
     */
    public static BottomSheet newInstance(String moduleId) {
        BottomSheet sheet = new BottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleId);
        sheet.setArguments(bundle);
        return sheet;
    }

    private String getModuleID() {
        // Gives "" when no arguments were set.
        return getArguments() == null ? "" : getArguments().getString("module_id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_fvf_history, container, false);
        progress = view.findViewById(R.id.progressHistory);
        tvNoRecord = view.findViewById(R.id.tvNoRecord);
        RecyclerView rvHistory = view.findViewById(R.id.rvHistory);
        // The row's audit and form ids are passed with the module id and fixed "", "0", "0"
        // extras; the sheet is dismissed once the detail screen is started.
        adapter = new SubmittedFVFListAdapter(getContext(), position -> {
            SubmittedFVFListModel model = adapter.getList().get(position);
            startActivity(FormViaFormDetailActivity.getStartIntent(getContext(), model.getFvfMainAuditId(),
                    model.getFvfMainFormId(), getModuleID(), "", "0", "0"));
            dismiss();
        });
        rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHistory.setAdapter(adapter);
        getHistory();
        return view;
    }

    /**
     * A single call with fixed "1" and "0" arguments; there is no paging, so the sheet shows only
     * what this reply returns.
     */
    private void getHistory() {
        progress.setVisibility(View.VISIBLE);
        ApiClient.getApiInterface().getSubmittedFVFListV3(AppUtils.getUserAuthToken(getContext()),
                        AppUtils.getUserID(getContext()), getModuleID(), "1", "0")
                .enqueue(new Callback<BaseResponse<ArrayList<SubmittedFVFListModel>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call,
                                           @NonNull Response<BaseResponse<ArrayList<SubmittedFVFListModel>>> response) {
                        // The sheet may be closed before the reply arrives; without a context the
                        // views are left alone.
                        if (getContext() == null) {
                            return;
                        }
                        progress.setVisibility(View.GONE);
                        // Starts empty so any reply other than a "success" with a list shows the
                        // no-record text.
                        ArrayList<SubmittedFVFListModel> list = new ArrayList<>();
                        if (response.body() != null && "success".equalsIgnoreCase(response.body().getStatus())
                                && response.body().getResponse() != null) {
                            list = response.body().getResponse();
                        } else if (response.body() != null && "invalid".equalsIgnoreCase(response.body().getStatus())) {
                            // An "invalid" status shows the session expiry dialog, while the list
                            // stays empty.
                            BaseActivity.sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                        adapter.updateList(list);
                        adapter.notifyDataSetChanged();
                        tvNoRecord.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call, @NonNull Throwable t) {
                        // On a failed request the adapter keeps whatever it held and the no-record
                        // text is shown.
                        if (getContext() == null) {
                            return;
                        }
                        progress.setVisibility(View.GONE);
                        tvNoRecord.setVisibility(View.VISIBLE);
                    }
                });
    }
}
