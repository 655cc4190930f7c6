/*
 * Shows a submitted form-via-form audit: its question and answer list, and below it the sub forms
 * tied to the same main audit. The main audit model comes in as a parcelable intent extra and is
 * read once in init. init sets up the toolbar, both RecyclerViews and their adapters, then starts
 * the first network call. The calls run in a fixed chain: the answers request ends in
 * updateRecordsList, which then requests the sub-form list that fills the second list. A loader is
 * shown before each request and hidden when its result or failure is applied.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySubmittedFvfQuestionDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.SubFormViaForm;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.model.fvf.SubmittedFVFQuestionListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubFormViaFormListAdapter;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubFvfAuditListActivity;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedFormViaFormDetailsActivity extends BaseActivity {

    private ActivitySubmittedFvfQuestionDetailsBinding binding;
    private SubmittedFormViaFormDetailsAdapter mSubmittedFormViaFormDetailsAdapter;
    private SubFormViaFormListAdapter mSubFormViaFormListAdapter;
    /**
     * Main audit passed in by the caller; its audit id and form id key both requests, so init must
     * set it before either call runs.
     */
    private SubmittedFVFListModel mData;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    /**
     * Callers should build the intent here so both extras are present: init uses the audit model
     * straight away, and module_id is read back by getModuleID.
     */
    public static Intent getStartIntent(Context context, SubmittedFVFListModel mModel, String moduleId) {
        return new Intent(context, SubmittedFormViaFormDetailsActivity.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_DATA", mModel).putExtra("module_id", moduleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submitted_fvf_question_details);
        // The sub-form section stays hidden until updateSubFVFList receives a non-empty list.
        binding.rlExternalForm.setVisibility(View.GONE);
        init();
        // Registered in onCreate, as the Activity Result API requires before the activity is
        // started; a RESULT_OK return reloads only the sub-form list, not the answers.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            getSubFVFList();
                        }
                    }
                });

    }

    @Override
    public void onPause() {
        // Dismisses the loading indicator while the screen is paused so it is not left showing
        // when the user comes back.
        hideLoading();
        super.onPause();
    }

    private void init() {
        mData = getFvFAuditData();
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(mData.getFvfMainFormName());
        binding.tvAuditName.setText(getString(R.string.main_from_name_value,mData.getFvfMainFormName()));
        binding.tvAuditByName.setText(getString(R.string.audited_by_value,mData.getAuditedBy()));

        mSubmittedFormViaFormDetailsAdapter = new SubmittedFormViaFormDetailsAdapter(this);
        mSubFormViaFormListAdapter = new SubFormViaFormListAdapter(this, new SubFormViaFormListAdapter.IClickListener() {
            @Override
            public void onItemClick(int index) {
                tapOnSubFormViaFormListItem(index);
            }

            @Override
            public void onAddItemClick(int index) {
                tapOnAddListItem(index);
            }

            @Override
            public void onRequestPermission() {

            }

            @Override
            public void onQRImageClick(String imgUrl) {
            }
        });
        // One layout animation is shared by both lists, and scheduleLayoutAnimation replays it
        // after each data update.
        LayoutAnimationController animation =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvFvf.setLayoutAnimation(animation);
        // With nested scrolling off, each list does not take part in nested scrolling with its
        // enclosing layout.
        binding.rvFvf.setNestedScrollingEnabled(false);
        binding.rvFvf.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFvf.setAdapter(mSubmittedFormViaFormDetailsAdapter);

        binding.rvSubFvf.setLayoutAnimation(animation);
        binding.rvSubFvf.setNestedScrollingEnabled(false);
        binding.rvSubFvf.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubFvf.setAdapter(mSubFormViaFormListAdapter);

        // Starts the request chain; the sub-form list loads only after this request completes.
        getSubmittedFVFDetails();
    }

    private void tapOnAddListItem(int position) {
        SubFormViaForm mForm = mSubFormViaFormListAdapter.getList().get(position);
    }


    /**
     * A form opens only when its status is not "Pending" in any letter case, because the last
     * check ignores case. For example "pending" is blocked, while "Completed" opens
     * SubFvfAuditListActivity with the sub form's name and id plus the main audit id.
     */
    private void tapOnSubFormViaFormListItem(int position) {
        SubFormViaForm mForm = mSubFormViaFormListAdapter.getList().get(position);
        // Only forms whose audit is no longer pending can be opened
        if (!(mForm.getIsAuditableForm().equals("0")
                && mForm.getAuditStatus().equals("Pending"))
                && !mForm.getAuditStatus().equalsIgnoreCase("Pending")) {
            startActivity(SubFvfAuditListActivity.getStartIntent(this,
                    mForm.getFvfSubFormName(), mForm.getFvfSubFormId(),
                    mData.getFvfMainAuditId()));
        }
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private SubmittedFVFListModel getFvFAuditData() {
        return getIntent().getParcelableExtra("EXTRA_FVF_MAIN_AUDIT_DATA");
    }

    /**
     * Fetches the submitted answers for the main audit, and every outcome ends in
     * updateRecordsList. A blank status shows the server message with an empty list, "success"
     * passes the response list, and "invalid" shows the session-expired dialog. Any other status,
     * an HTTP error or a network failure yields an empty list.
     */
    private void getSubmittedFVFDetails() {
        showLoading();
        ApiClient.getApiInterface().getSubmittedQuestionFVFList(
                        AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                        mData.getFvfMainAuditId())
                .enqueue(new Callback<BaseResponse<ArrayList<SubmittedFVFQuestionListModel>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<SubmittedFVFQuestionListModel>>> call, @NonNull Response<BaseResponse<ArrayList<SubmittedFVFQuestionListModel>>> response) {
                        ArrayList<SubmittedFVFQuestionListModel> filterList = new ArrayList<>();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(SubmittedFormViaFormDetailsActivity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                filterList = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(SubmittedFormViaFormDetailsActivity.this, response.body().getMessage());
                            }
                        }
                        updateRecordsList(filterList);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<SubmittedFVFQuestionListModel>>> call, @NonNull Throwable t) {
                        updateRecordsList(new ArrayList<>());
                    }
                });
    }

    /**
     * Hides the loader and switches between the list and the no-record view, treating null as
     * empty. It then swaps the adapter data and chains to getSubFVFList, so the sub forms load
     * whatever this result was.
     */
    private void updateRecordsList(ArrayList<SubmittedFVFQuestionListModel> mList) {
        hideLoading();
        if (mList != null && !mList.isEmpty()) {
            binding.rvFvf.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        } else {
            binding.rvFvf.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        }
        mSubmittedFormViaFormDetailsAdapter.updateList(mList);
        mSubmittedFormViaFormDetailsAdapter.notifyDataSetChanged();
        binding.rvFvf.scheduleLayoutAnimation();

        getSubFVFList();
    }

    /**
     * Fetches the sub forms by both the main audit id and the main form id. Status handling
     * matches the answers request, and every outcome reaches updateSubFVFList.
     */
    private void getSubFVFList() {
        showLoading();
        ApiClient.getApiInterface().getSubFVFList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                mData.getFvfMainAuditId(), mData.getFvfMainFormId()).enqueue(new Callback<BaseResponse<ArrayList<SubFormViaForm>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubFormViaForm>>> call, Response<BaseResponse<ArrayList<SubFormViaForm>>> response) {
                ArrayList<SubFormViaForm> filterList = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(SubmittedFormViaFormDetailsActivity.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        filterList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(SubmittedFormViaFormDetailsActivity.this, response.body().getMessage());
                    }
                }
                updateSubFVFList(filterList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubFormViaForm>>> call, Throwable t) {
                updateSubFVFList(new ArrayList<>());
            }
        });
    }

    /**
     * The whole sub-form section shows only for a non-empty list; for example, a failed call
     * passes an empty list and hides it.
     */
    private void updateSubFVFList(ArrayList<SubFormViaForm> mList) {
        hideLoading();
        if (mList != null && !mList.isEmpty()) {
            binding.rlExternalForm.setVisibility(View.VISIBLE);
        } else {
            binding.rlExternalForm.setVisibility(View.GONE);
        }
        mSubFormViaFormListAdapter.updateList(mList);
        mSubFormViaFormListAdapter.notifyDataSetChanged();
        binding.rvSubFvf.scheduleLayoutAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the loader and any dialog so that none stays attached to the destroyed activity.
        hideLoading();
        hideDialog();
    }

}
