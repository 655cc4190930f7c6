/*
 * Shows a titled, animated list of completed sub-form entries for one form. getStartIntent packs
 * the form IDs, the sub-form name and the list into extras, and every private getter rereads its
 * extra from getIntent(). onCreate builds the list and passes the intent's list to
 * updateSubFVFList, which sets visibility, hands the data to MultipleSubFormListAdapter and
 * replays the entry animation. getSubFVFDetails fetches the same kind of list from the server, and
 * each of its outcomes also ends in updateSubFVFList.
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
import com.raldemex.techfiles.databinding.ActivityMultipleSubFormListBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.completed.SubFormListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultipleSubFormListActivity extends BaseActivity {

    private ActivityMultipleSubFormListBinding binding;
    private MultipleSubFormListAdapter mAdapter;

    /**
     * The extra key strings used here must stay identical to the ones read by the private getters
     * below, or those getters return null.
     */
    public static Intent getStartIntent(Context context, String fvfID,
                                        String moduleId, ArrayList<SubFormListModel> subList,
                                        String subFormName, String subSubFormId) {
        return new Intent(context, MultipleSubFormListActivity.class)
                .putExtra("EXTRA_FVF_ID", fvfID)
                .putExtra("EXTRA_MODULE_ID", moduleId)
                .putExtra("EXTRA_SUB_FVF_LIST", subList)
                .putExtra("EXTRA_SUB_FORM_NAME", subFormName)
                .putExtra("EXTRA_SUB_SUB_FORM_ID", subSubFormId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before anything else because every later step in onCreate reaches
        // the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_sub_form_list);

        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.tvTitleToolbar.setText(getSubFormName());

        // The animation is set up once here; updateSubFVFList calls scheduleLayoutAnimation so it
        // runs again on every list change.
        LayoutAnimationController animationController =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvSubFvf.setLayoutAnimation(animationController);
        binding.rvSubFvf.setLayoutManager(new LinearLayoutManager(this));
        // Row taps reach this callback with the bound position, but its body is empty, so a tap
        // has no effect on this screen.
        mAdapter = new MultipleSubFormListAdapter(this, position -> {

        });
        binding.rvSubFvf.setAdapter(mAdapter);
        // The list passed in the intent is shown at once, without a network call.
        updateSubFVFList(getSubFvfList());
    }

    private ArrayList<SubFormListModel> getSubFvfList() {
        return getIntent().getParcelableArrayListExtra("EXTRA_SUB_FVF_LIST");
    }

    private String getSubFormName() {
        return getIntent().getStringExtra("EXTRA_SUB_FORM_NAME");
    }

    private String getSubFormID() {
        return getIntent().getStringExtra("EXTRA_SUB_SUB_FORM_ID");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private String getFvfID() {
        return getIntent().getStringExtra("EXTRA_FVF_ID");
    }


    /**
     * Sends the auth token, user ID, form ID and sub-sub-form ID; enqueue runs the request off the
     * main thread, and Retrofit on Android delivers the callbacks on the main thread, so they may
     * touch views.
     */
    private void getSubFVFDetails() {
        Call<BaseResponse<ArrayList<SubFormListModel>>> call = ApiClient.getApiInterface().getCompletedSubFVFList(
                AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                getFvfID(), getSubFormID());
        call.enqueue(new Callback<BaseResponse<ArrayList<SubFormListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubFormListModel>>> call,
                                   Response<BaseResponse<ArrayList<SubFormListModel>>> response) {
                // Starts empty, so any response that is not a success clears the list rather than
                // keeping old rows.
                ArrayList<SubFormListModel> subFVFList = new ArrayList<>();
                if (response.isSuccessful()) {
                    // An empty status shows the server message; "success" (any case) takes the
                    // response list; "invalid" shows the session-expiry dialog; any other status
                    // leaves the list empty.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(MultipleSubFormListActivity.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        subFVFList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(MultipleSubFormListActivity.this, response.body().getMessage());
                    }
                }
                updateSubFVFList(subFVFList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubFormListModel>>> call, Throwable t) {

                // A network failure also shows an empty, hidden list.
                updateSubFVFList(new ArrayList<>());

            }
        });
    }

    /**
     * For example, a list of 3 makes the RecyclerView visible and shows 3 rows, while an empty
     * list hides it with GONE.
     */
    private void updateSubFVFList(ArrayList<SubFormListModel> subFVFList) {

        if (subFVFList != null && !subFVFList.isEmpty()) {
            binding.rvSubFvf.setVisibility(View.VISIBLE);
        } else {
            binding.rvSubFvf.setVisibility(View.GONE);
        }
        // The adapter keeps this list by reference and does not notify itself, so
        // notifyDataSetChanged must follow.
        mAdapter.updateList(subFVFList);
        mAdapter.notifyDataSetChanged();
        binding.rvSubFvf.scheduleLayoutAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loader and any dialog are dismissed when the activity is destroyed, so no dialog
        // outlives its window.
        hideLoading();
        hideDialog();
    }
}
