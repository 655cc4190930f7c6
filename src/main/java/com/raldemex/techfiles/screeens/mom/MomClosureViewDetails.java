/*
 * Shows the details of one closed meeting. On create it sets up the toolbar and an empty detail
 * list, then requests the closure for the module id and date passed in the intent. The response
 * fills the meeting, closer, remark and project fields and the attendee list. When a closure
 * document exists, it also reveals a button that opens it. Every outcome, including errors and
 * network failure, ends in updateMeetingList, so the list is replaced each time the request
 * finishes.
 */
package com.raldemex.techfiles.screeens.mom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityMomClosureViewDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.mom.Closure_User;
import com.raldemex.techfiles.model.mom.Mom_Closure;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MomClosureViewDetails extends BaseActivity implements View.OnClickListener {

    private MomClosureDetailAdapter adapter;
    private String document;
    ActivityMomClosureViewDetailsBinding binding;

    /**
     * getID and getDate read both extras back under these same keys, so the screen should be
     * started through this method.
     */
    public static Intent getStartIntent(Context context, String moduleId, String momDate) {
        return new Intent(context, MomClosureViewDetails.class)
                .putExtra("module_id", moduleId)
                .putExtra("mom_date", momDate);
    }

    private String getID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getDate() {
        return getIntent().getStringExtra("mom_date");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MomClosureViewDetails.this,
                R.layout.activity_mom_closure_view_details);

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.mom_details));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        adapter = new MomClosureDetailAdapter(this);

        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.recyclerView.setLayoutAnimation(animationController);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.viewDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the response arrives, or when it had no document, the field is null and
                // the click does nothing.
                if (!TextUtils.isEmpty(document))
                    AppUtils.showFullDocument(MomClosureViewDetails.this, document, false);
            }
        });

        getClosureList();
    }

    private void getClosureList() {
        showLoading();
        // The date passed in is reformatted from one resource-defined pattern to another before it
        // is sent with the request.
        String ordinaryDate = AppUtils.getFormattedDateTime(getDate(),
                getString(R.string.date_format_7), getString(R.string.date_format_8));

        ApiClient.getApiInterface()
                .getMomClosureData(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                        getID(), ordinaryDate)
                .enqueue(new Callback<BaseResponse<Mom_Closure>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<Mom_Closure>> call,
                                           @NonNull Response<BaseResponse<Mom_Closure>> response) {
                        hideLoading();
                        // Starts empty, so a failed or non-success response still replaces the
                        // list and leaves no rows.
                        ArrayList<Closure_User> mList = new ArrayList<>();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                Mom_Closure closure = response.body().getResponse();

                                // Attendees may be absent from the response; a missing list leaves
                                // the rows empty.
                                if (closure.getMeeting_users() != null) {
                                    mList.addAll(closure.getMeeting_users());
                                }

                                // The document row is only ever made visible here and is never
                                // hidden again.
                                if (!TextUtils.isEmpty(closure.getClosure_document())) {
                                    document = closure.getClosure_document();
                                    binding.llViewDoc.setVisibility(View.VISIBLE);
                                }

                                binding.tvMeetingName.setText(TextUtils.isEmpty(closure.getMeeting_name()) ?
                                        "" : closure.getMeeting_name());
                                binding.tvClosedBy.setText(TextUtils.isEmpty(closure.getMeeting_closed_by()) ?
                                        "" : closure.getMeeting_closed_by());
                                binding.tvRemark.setText(TextUtils.isEmpty(closure.getRemark()) ?
                                        "" : closure.getRemark());
                                binding.tvProjectName.setText(TextUtils.isEmpty(closure.getProject_name()) ?
                                        "" : closure.getProject_name());
                                binding.tvProjectType.setText(!TextUtils.isEmpty(closure.getProject_type_name()) ?
                                        closure.getProject_type_name() : "");
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(MomClosureViewDetails.this, response.body().getMessage());
                            } else {
                                BaseActivity.showDialog(MomClosureViewDetails.this, response.body().getMessage());
                            }
                        }
                        updateMeetingList(mList);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<Mom_Closure>> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        hideLoading();
                        // A network failure clears the list the same way an error response does.
                        updateMeetingList(new ArrayList<>());
                    }
                });
    }

    private void updateMeetingList(ArrayList<Closure_User> mList) {
        hideLoading();
        // Both callers pass a new list, so the shown code never reaches this return.
        if (mList == null) {
            return;
        }
        adapter.updateList(mList);
        // Needed because updateList only swaps the reference and does not notify.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's back icon uses this listener; the document button has its own.
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading indicator or dialog still showing if the activity closes while the
        // request is in flight.
        super.onDestroy();
        this.hideLoading();
        this.hideDialog();
    }
}
