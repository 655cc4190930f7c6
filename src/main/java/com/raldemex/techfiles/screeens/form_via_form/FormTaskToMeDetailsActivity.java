/*
 * Shows the question and answer details of one task. The task comes as a parcelable extra set by
 * getStartIntent. onCreate inflates the data-bound layout, and init sets up the toolbar and the
 * list, then requests the details. The Retrofit callback always ends in updateList, which hides
 * the loading indicator, switches between the list and the no-record view, and hands the list to
 * the adapter. Tapping a detail row opens FormApprovalActivity for that item.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFormTaskToMeDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.FvfTaskDetailsModel;
import com.raldemex.techfiles.model.fvf.TaskByMeModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormTaskToMeDetailsActivity extends BaseActivity {
    private ActivityFormTaskToMeDetailsBinding binding;
    private FormTaskToMeDetailsAdapter mAdapter;

    /**
     * The extra key here must match the one read back in getTaskByMe.
     */
    public static Intent getStartIntent(Context context, TaskByMeModel fvfFormMainAuditModel) {
        return new Intent(context, FormTaskToMeDetailsActivity.class).putExtra("EXTRA_FVF_FROM_DETAILS", fvfFormMainAuditModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_task_to_me_details);
        init();
    }

    /**
     * Reads the task from the intent each time it is called, instead of keeping a copy in a field.
     */
    private TaskByMeModel getTaskByMe() {
        return getIntent().getParcelableExtra("EXTRA_FVF_FROM_DETAILS");
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getText(R.string.audit_details));
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());

        // The click looks up the item in the adapter's current list, so the position must match
        // the data last passed to updateList.
        mAdapter = new FormTaskToMeDetailsAdapter(FormTaskToMeDetailsActivity.this, position -> startActivity(FormApprovalActivity.getStartIntent(FormTaskToMeDetailsActivity.this, mAdapter.getList().get(position))));
        binding.rvTaskDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTaskDetails.setAdapter(mAdapter);

        // Runs last, after mAdapter has been created, because the response handler passes its
        // result to mAdapter.
        getFormTaskDetails();
    }

    private void getFormTaskDetails() {
        showLoading();
        // The request sends the stored auth token, the user id and the main audit id of the task
        // from the intent.
        ApiClient.getApiInterface().getFormTaskDetails(AppUtils.getUserAuthToken(FormTaskToMeDetailsActivity.this), AppUtils.getUserID(FormTaskToMeDetailsActivity.this), getTaskByMe().getFvfMainAuditId()).enqueue(new Callback<BaseResponse<ArrayList<FvfTaskDetailsModel>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<FvfTaskDetailsModel>>> call, @NonNull Response<BaseResponse<ArrayList<FvfTaskDetailsModel>>> response) {
                // Defaults to an empty list, so every outcome except a "success" status ends in
                // the no-record view.
                ArrayList<FvfTaskDetailsModel> list = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    // The status decides what happens. An empty status shows the message in a
                    // dialog, and "success" takes the returned list. "invalid" opens the
                    // session-expired dialog, and any other status shows nothing and leaves the
                    // list empty.
                    if (TextUtils.isEmpty(response.body().getStatus()))
                        showDialog(FormTaskToMeDetailsActivity.this, response.body().getMessage());
                    else if (response.body().getStatus().equalsIgnoreCase("success"))
                        list = response.body().getResponse();
                    else if (response.body().getStatus().equalsIgnoreCase("invalid"))
                        sessionExpireDialog(FormTaskToMeDetailsActivity.this, response.body().getMessage());
                }
                updateList(list);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<FvfTaskDetailsModel>>> call, @NonNull Throwable t) {
                // A network failure is treated like an empty result: the loader is hidden and the
                // no-record view is shown.
                updateList(new ArrayList<>());
            }
        });
    }

    /**
     * A null or empty list shows linearNoRecord and hides the RecyclerView. Either way the adapter
     * is given the list and told to redraw everything.
     */
    private void updateList(ArrayList<FvfTaskDetailsModel> list) {
        hideLoading();
        if (list == null || list.isEmpty()) {
            binding.rvTaskDetails.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvTaskDetails.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        mAdapter.updateList(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Loading and dialog views are dismissed when the activity is destroyed, so none stays tied to
     * a finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
