/*
 * Shows the question-wise answers of one submitted audit, identified by an audit unique id passed
 * in the intent. onCreate calls init, which sets a fixed toolbar title, wires the adapter and
 * sends the token, audit id and user id. Unlike the checkpoint screen, every path that is not a
 * success shows a dialog. An empty or unknown status shows the server message, a non-2xx response
 * or a network failure shows fixed text, and "invalid" opens the session-expiry dialog. Every path
 * then calls updateRecordsList.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySubmittedQuestionWiseAuditDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.question_wise_audit.SubmittedQuestionWiseAuditDetails;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedQuestionWiseAuditDetailsActivity extends BaseActivity {

    private ActivitySubmittedQuestionWiseAuditDetailsBinding binding;
    private SubmittedQuestionWiseAuditDetailsAdapter adapter;


    public SubmittedQuestionWiseAuditDetailsActivity() {
        // Required empty public constructor
    }

    /**
     * The audit unique id is the only extra. getAuditUniqueID returns null if it is missing, and
     * that value is sent to the server as is.
     */
    public static Intent getStartIntent(Context context, String auditUniqueID) {
        return new Intent(context, SubmittedQuestionWiseAuditDetailsActivity.class).putExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID", auditUniqueID);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init reads the binding, so it must follow setContentView.
        binding = DataBindingUtil.setContentView(SubmittedQuestionWiseAuditDetailsActivity.this, R.layout.activity_submitted_question_wise_audit_details);
        init();
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText("Question Wise Submission Details");
        adapter = new SubmittedQuestionWiseAuditDetailsAdapter(this);
        binding.rvSubmittedRecordsList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubmittedRecordsList.setAdapter(adapter);
        // The request is started only from onCreate, so the details load once per activity
        // instance.
        getSubmittedRecordDetails();


    }

    private String getAuditUniqueID() {
        return getIntent().getStringExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID");
    }

    private void getSubmittedRecordDetails() {
        showLoading();

        ApiClient.getApiInterface().getQuestionWiseAuditSubmittedDetails(AppUtils.getUserAuthToken(SubmittedQuestionWiseAuditDetailsActivity.this),
                getAuditUniqueID(),
                AppUtils.getUserID(SubmittedQuestionWiseAuditDetailsActivity.this)

        ).enqueue(new Callback<BaseResponse<ArrayList<SubmittedQuestionWiseAuditDetails>>>() {


                      @Override
                      public void onResponse(Call<BaseResponse<ArrayList<SubmittedQuestionWiseAuditDetails>>> call, Response<BaseResponse<ArrayList<SubmittedQuestionWiseAuditDetails>>> response) {
                          ArrayList<SubmittedQuestionWiseAuditDetails> list = new ArrayList<>();
                          if (response.isSuccessful() && response.body() != null) {
                              // The null or empty status check comes first so that the
                              // equalsIgnoreCase calls below never run on a null status.
                              if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                  showDialog(SubmittedQuestionWiseAuditDetailsActivity.this, response.body().getMessage());
                              } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                  list = response.body().getResponse();
                              } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                  // "invalid" opens the session-expiry dialog. Any other status
                                  // shows the server message and leaves the list empty.
                                  sessionExpireDialog(SubmittedQuestionWiseAuditDetailsActivity.this, response.body().getMessage());
                              } else {
                                  showDialog(SubmittedQuestionWiseAuditDetailsActivity.this, response.body().getMessage());
                              }
                          } else {
                              // Reached for a non-2xx response or a missing body. The list stays
                              // empty, so the no-record view appears beneath the dialog.
                              showDialog(SubmittedQuestionWiseAuditDetailsActivity.this, "Unable to load submission details. Please try again.");
                          }
                          updateRecordsList(list);
                      }

                      @Override
                      public void onFailure(Call<BaseResponse<ArrayList<SubmittedQuestionWiseAuditDetails>>> call, Throwable t) {
                          // A network failure shows a message and leaves the list empty.
                          showDialog(SubmittedQuestionWiseAuditDetailsActivity.this, "Unable to load submission details. Please check your connection and try again.");
                          updateRecordsList(new ArrayList<>());
                      }
                  }

        );


    }

    /**
     * The loader is hidden first on every path. A null list is treated like an empty one, and the
     * adapter gets a non-null list because its getItemCount calls size(). For example, zero items
     * hides the recycler and shows the no-record view.
     */
    private void updateRecordsList(ArrayList<SubmittedQuestionWiseAuditDetails> list) {
        hideLoading();

        if (list == null || list.isEmpty()) {
            binding.rvSubmittedRecordsList.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvSubmittedRecordsList.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        }
        adapter.updateList(list != null ? list : new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
