/*
 * Shows the submitted answers of one sub form as a list. The caller builds the launch intent with
 * the sub form name, its id and the parent id. onCreate sets up the toolbar and the list, then
 * sends one network request. That request's result, or an empty list on failure, goes to
 * updateSubFVFList, which hides the loader, switches between the list and the no-record view, and
 * refreshes the adapter. Both callback branches go through that method, so the loader shown before
 * the request is hidden on every path.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySubmittedSubFvfQuestionDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.sub_form.SubFormDetailsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedSubFormViaFormDetailsActivity extends BaseActivity {

    private ActivitySubmittedSubFvfQuestionDetailsBinding binding;
    private SubmittedSubFormViaFormDetailsAdapter mSubmittedSubFormViaFormDetailsAdapter;

    /**
     * The three extra keys must match the keys read back by the private getters below, or those
     * getters return null.
     */
    public static Intent getStartIntent(Context context, String subFvfName, String subFvfId, String fvfId) {
        return new Intent(context, SubmittedSubFormViaFormDetailsActivity.class)
                .putExtra("EXTRA_SUB_FVF_NAME", subFvfName)
                .putExtra("EXTRA_SUB_FVF_ID", subFvfId)
                .putExtra("EXTRA_FVF_ID", fvfId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reads the toolbar and list views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submitted_sub_fvf_question_details);
        init();
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getSubFvfName());
        mSubmittedSubFormViaFormDetailsAdapter = new SubmittedSubFormViaFormDetailsAdapter(this);
        // The animation is only attached here; it plays when updateSubFVFList calls
        // scheduleLayoutAnimation after each data change.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvSubFvf.setLayoutAnimation(animation);
        binding.rvSubFvf.setNestedScrollingEnabled(false);
        binding.rvSubFvf.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubFvf.setAdapter(mSubmittedSubFormViaFormDetailsAdapter);

        // Runs last so the adapter is already attached when the response arrives.
        getSubFVFList();
    }

    private String getSubFvfName() {
        return getIntent().getStringExtra("EXTRA_SUB_FVF_NAME");
    }
    private String getSubFvfId() {
        return getIntent().getStringExtra("EXTRA_SUB_FVF_ID");
    }

    private String getFvFMainAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_ID");
    }

    /**
     * Sends the stored auth token and user id with the sub form id and parent id. Retrofit on
     * Android runs the callback on the main thread, so it can update views directly.
     */
    private void getSubFVFList() {
        showLoading();
        ApiClient.getApiInterface().getSubmittedSubFVFList(AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                getSubFvfId(),getFvFMainAuditID()
        ).enqueue(new Callback<BaseResponse<ArrayList<SubFormDetailsModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubFormDetailsModel>>> call, Response<BaseResponse<ArrayList<SubFormDetailsModel>>> response) {

                // Starts empty, so an HTTP error, an invalid session or an unrecognised status all
                // fall through to the no-record view.
                ArrayList<SubFormDetailsModel> list = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    // An empty status is treated as an error and its message is shown in a dialog.
                    // The status "invalid" opens the session-expiry dialog instead. Status checks
                    // ignore case.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(SubmittedSubFormViaFormDetailsActivity.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(SubmittedSubFormViaFormDetailsActivity.this, response.body().getMessage());
                    }
                }
               // Reached on every response path; this is what hides the loader started in
               // getSubFVFList.
               updateSubFVFList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubFormDetailsModel>>> call, Throwable t) {
                // A network or parsing failure shows the no-record view with no message.
                updateSubFVFList(new ArrayList<>());
            }
        });
    }

    /**
     * For example, a null or empty list hides the list and shows the no-record view, while a list
     * of three entries shows the list and hides the no-record view.
     */
    private void updateSubFVFList(ArrayList<SubFormDetailsModel> list) {
        hideLoading();
        if (list == null || list.isEmpty()) {
            binding.rvSubFvf.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvSubFvf.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);

        }
        // The adapter keeps this list by reference and does not notify itself, so the explicit
        // notifyDataSetChanged is required.
        mSubmittedSubFormViaFormDetailsAdapter.updateList(list);
        mSubmittedSubFormViaFormDetailsAdapter.notifyDataSetChanged();
        // Replays the down-to-up animation for the newly bound rows.
        binding.rvSubFvf.scheduleLayoutAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loader and any open dialog so they do not outlive the activity when it is
        // destroyed mid-request.
        hideLoading();
        hideDialog();
    }
}
