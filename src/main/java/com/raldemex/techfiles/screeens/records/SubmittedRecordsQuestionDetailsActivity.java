/*
 * Shows the answers of one submitted record, grouped by section, under a toolbar and a header with
 * area and resource names. The start intent carries the audit id and the two names as extras.
 * onCreate inflates the layout, and init then wires the toolbar, list and header before it starts
 * the request. The callback reduces the reply to a list, which stays empty unless the status is
 * "success", and passes it to updateRecordsList. That method hides the loading indicator and
 * switches between the list and the no-record view.
 */
package com.raldemex.techfiles.screeens.records;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySubmittedRecordsQuestionDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.product_records.submitted_records_details.SubmittedRecordDetails;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedRecordsQuestionDetailsActivity extends BaseActivity {

    private SubmittedRecordsQuestionsAdapter adapter;
    private ActivitySubmittedRecordsQuestionDetailsBinding binding;

    /**
     * The three extra keys here must match the keys read back by getAuditUniqueID,
     * getDepartmentName and getLocationName.
     */
    public static Intent getStartIntent(Context context, String auditUniqueId, String departmentName, String locationName) {
        return new Intent(context, SubmittedRecordsQuestionDetailsActivity.class)
                .putExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID", auditUniqueId)
                .putExtra("EXTRA_DEPARTMENT_NAME", departmentName)
                .putExtra("EXTRA_LOCATION_NAME", locationName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding sets the content view and returns the binding that init and the callbacks
        // use for every view, so init has to run after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submitted_records_question_details);

        init();

    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.product_records_details));

        // The adapter is created and attached before the request starts, so updateRecordsList can
        // rely on it being present when the reply arrives.
        adapter = new SubmittedRecordsQuestionsAdapter(this);

        binding.rvSubmittedRecordsList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubmittedRecordsList.setAdapter(adapter);

        // The header row is hidden only when both names are null or empty. With department
        // "Kitchen" and a null location it stays visible and the resource value is left blank.
        binding.llDepartment.setVisibility((TextUtils.isEmpty(getDepartmentName()) &&
                TextUtils.isEmpty(getLocationName())) ? View.GONE : View.VISIBLE);
        // Both label texts come from values held in AppPrefHelper, formatted through the
        // lable_name_view string resource.
        binding.tvDepartmentLable.setText(getString(R.string.lable_name_view, AppPrefHelper.getAreaLable()));
        binding.tvLocationLable.setText(getString(R.string.lable_name_view, AppPrefHelper.getResourceLable()));

        binding.tvArea.setText(getDepartmentName());
        binding.tvResource.setText(getLocationName());

        // The request is started last, once the list and header are set up to receive its result.
        getSubmittedRecordDetails();
    }

    /**
     * getStringExtra returns null when the extra was not put on the intent.
     */
    private String getAuditUniqueID() {
        return getIntent().getStringExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID");
    }

    private String getDepartmentName() {
        return getIntent().getStringExtra("EXTRA_DEPARTMENT_NAME");
    }

    private String getLocationName() {
        return getIntent().getStringExtra("EXTRA_LOCATION_NAME");
    }

    /**
     * The loading indicator shown here is hidden only inside updateRecordsList, which both
     * callback paths end with.
     */
    private void getSubmittedRecordDetails() {
        showLoading();
        ApiClient.getApiInterface()
                .getSubmittedRecordDetails(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getAuditUniqueID())
                .enqueue(new Callback<BaseResponse<ArrayList<SubmittedRecordDetails>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<SubmittedRecordDetails>>> call, Response<BaseResponse<ArrayList<SubmittedRecordDetails>>> response) {

                        // The list starts empty, so every branch other than "success" ends on the
                        // no-record view.
                        ArrayList<SubmittedRecordDetails> mList = new ArrayList<>();
                        if (response.isSuccessful()) {
                            // A body whose status is null or empty is treated as an error: its
                            // message is shown in a dialog and the list stays empty.
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(SubmittedRecordsQuestionDetailsActivity.this, response.body().getMessage());
                            } else if (response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                                mList = response.body().getResponse();
                            } else if (response.body() != null && response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // A status of "invalid" marks an expired session and opens the
                                // session-expiry dialog.
                                sessionExpireDialog(SubmittedRecordsQuestionDetailsActivity.this, response.body().getMessage());
                            }
                        } else if (response.code() == 403) {
                            // An expired session comes back as 403 with a JSON error body
                            try {
                                // The error body is read as a string and parsed as JSON with
                                // "status" and "message" keys. Any exception raised here is
                                // caught, and the screen falls back to the empty list.
                                String s = response.errorBody().string();
                                JSONObject object = new JSONObject(s);
                                if (object.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(SubmittedRecordsQuestionDetailsActivity.this, object.getString("message"));
                                }
                            } catch (Exception e) {
                            }
                        }

                        updateRecordsList(mList);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<SubmittedRecordDetails>>> call, Throwable t) {
                        // On a transport failure a toast is shown and the empty-list state is
                        // applied.
                        showToast("Unable to connect to server. Please try again.");
                        updateRecordsList(new ArrayList<>());
                    }
                });
    }

    /**
     * Hides loading first, then shows the no-record view for a null or empty list and the list
     * otherwise.
     */
    private void updateRecordsList(ArrayList<SubmittedRecordDetails> mList) {
        hideLoading();

        if (mList == null || mList.isEmpty()) {
            binding.rvSubmittedRecordsList.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvSubmittedRecordsList.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        }

        // A null list is replaced by an empty one because the adapter's getItemCount calls size on
        // whatever list it holds.
        adapter.updateList(mList != null ? mList : new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading indicator and any open dialog are dismissed so they are not left attached to
        // the destroyed activity.
        hideLoading();
        hideDialog();
    }
}
