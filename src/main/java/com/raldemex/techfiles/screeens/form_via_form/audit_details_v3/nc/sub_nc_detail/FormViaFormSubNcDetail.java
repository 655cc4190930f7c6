/*
 * Shows the detail of one sub non-conformance task. The activity reads audit and sub-form IDs from
 * its launching Intent, sets up a toolbar and a list, then requests the sub-task detail from the
 * API with the stored auth token and user ID. A "success" response puts its single
 * SubTaskDetailItem into a one-item list. If that item carries infra data, the data is rendered as
 * bold key/value lines in a separate panel. Every outcome, including HTTP errors, network failures
 * and other statuses, ends in updateTaskByMeList, which hands the list to SubNcTaskDetailsAdapter
 * and switches between the list and the empty-state view.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.nc.sub_nc_detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFormViaFormSubNcDetailBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_task_v3.SubTaskDetailItem;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("UseCompatLoadingForColorStateLists")
public class FormViaFormSubNcDetail extends BaseActivity {
    private ActivityFormViaFormSubNcDetailBinding binding;
    private SubNcTaskDetailsAdapter adapter;

    public FormViaFormSubNcDetail() {
    }

    /**
     * Builds the launch Intent; the extra keys used here must match the ones the getters below
     * read back, otherwise those getters return null.
     */
    public static Intent getStartIntent(Context context,
                                        String moduleID,
                                        String fvfAuditMainId,
                                        String subFormAuditId) {
        return new Intent(context, FormViaFormSubNcDetail.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", fvfAuditMainId)
                .putExtra("EXTRA_SUB_FVF_ID", subFormAuditId)
                .putExtra("EXTRA_MODULE_ID", moduleID);
    }

    //BUNDLE DATA
    private String getFvfMAinAuditID() {
        // Returns null when the activity was started without this extra.
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    //BUNDLE DATA
    private String getSubFvfAnswerID() {
        // This sub-form answer ID is what the API request sends to select which sub-task detail to
        // fetch.
        return getIntent().getStringExtra("EXTRA_SUB_FVF_ID");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any view is touched, so it is created straight after
        // super.onCreate and before the toolbar and list setup.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_via_form_sub_nc_detail);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getText(R.string.nc_detail));
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());

        //Animation for the list
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvAuditView.setLayoutAnimation(controller);
        binding.rvAuditView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and false as its isFromScan flag; rows appear only
        // after the request completes and updateTaskByMeList supplies data.
        adapter = new SubNcTaskDetailsAdapter(this, false);
        binding.rvAuditView.setAdapter(adapter);
        // Called last so the adapter and views are ready by the time either callback calls
        // updateTaskByMeList.
        getSubNcDetailList();
    }

    /**
     * API CALL
     */

    private void getSubNcDetailList() {
        // The loader shown here is hidden in both callbacks and again in onDestroy.
        showLoading();
        ApiClient.getApiInterface().getSubNcActionAudit(
                AppUtils.getUserAuthToken(this),
                getSubFvfAnswerID(),
                AppUtils.getUserID(this)
        ).enqueue(new Callback<BaseResponse<SubTaskDetailItem>>() {
            @Override
            public void onResponse(Call<BaseResponse<SubTaskDetailItem>> call, Response<BaseResponse<SubTaskDetailItem>> response) {
                if (FormViaFormSubNcDetail.this != null)
                    hideLoading();
                // Starts empty so that every non-success path falls through to an empty list and
                // the no-record view.
                ArrayList<SubTaskDetailItem> list = new ArrayList<>();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Status is compared case-insensitively. "success" fills the list,
                        // "invalid" opens the session-expired dialog, and any other status leaves
                        // the list empty.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {


                            // Handle the infra data
                            binding.llInfra.setVisibility(View.GONE);
                            // Both panels are hidden first so they become visible only once the
                            // infra payload below has been turned into text.
                            binding.llOther.setVisibility(View.GONE);

                            SubTaskDetailItem taskDetailObj = response.body().getResponse();


                            // The infra panel is attempted only when other data exists, it has an
                            // infra object, and that object's string form is not empty.
                            if (taskDetailObj.getOtherData() != null &&
                                    taskDetailObj.getOtherData().getInfraObject() != null &&
                                    !TextUtils.isEmpty(taskDetailObj.getOtherData().getInfraObject().toString())) {
                                try {

                                    // The infra object is serialised with Gson and reparsed as a
                                    // JSONObject so its keys can be walked without knowing its
                                    // concrete type.
                                    String jsonString = new Gson().toJson(taskDetailObj.getOtherData().getInfraObject());
                                    JSONObject jsonObject = new JSONObject(jsonString);

                                    // Get the keys and store them in a List
                                    Iterator<String> keysIterator = jsonObject.keys();
                                    List<String> keysList = new ArrayList<>();
                                    while (keysIterator.hasNext()) {
                                        keysList.add(keysIterator.next());
                                    }

                                    // Build an HTML string to format the text
                                    StringBuilder htmlString = new StringBuilder();

                                    // Append each key in bold followed by its value, one per line
                                    for (int i = 0; i < keysList.size(); i++) {
                                        String key = keysList.get(i);
                                        // getString returns non-string values such as numbers in
                                        // their text form; a JSONException here ends the loop and
                                        // the panels stay hidden.
                                        String value = jsonObject.getString(key);
                                        // The last pair gets no trailing <br>. For example,
                                        // {"A":"1","B":"2"} becomes "<b>A</b> 1<br><b>B</b> 2",
                                        // with no empty line after the final value.
                                        if (i + 1 == keysList.size()) {
                                            htmlString.append("<b>").append(key).append("</b> ").append(value);
                                        } else {

                                            htmlString.append("<b>").append(key).append("</b> ").append(value).append("<br>");
                                        }

                                    }

                                    // Html.fromHtml turns the built tags into bold spans and line
                                    // breaks in the TextView.
                                    binding.tvInfra.setText(Html.fromHtml(htmlString.toString()));
                                    binding.llInfra.setVisibility(View.VISIBLE);
                                    binding.llOther.setVisibility(View.VISIBLE);
                                } catch (JSONException e) {
                                    // A malformed infra payload is skipped and the infra panel
                                    // stays hidden.
                                    e.printStackTrace();
                                }
                            }
                            // The detail item is added whenever the status is success, whether or
                            // not infra data was present or parsed, so the list row still shows.
                            list.add(response.body().getResponse());

                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(FormViaFormSubNcDetail.this, response.body().getMessage());
                        }
                    }
                }
                // Runs for every response, so unsuccessful HTTP codes, null bodies and non-success
                // statuses all show the empty-state view.
                updateTaskByMeList(list);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<SubTaskDetailItem>> call, @NonNull Throwable t) {
                if (FormViaFormSubNcDetail.this != null)
                    hideLoading();
                // A network failure is shown the same way as an empty result.
                updateTaskByMeList(new ArrayList<>());
            }
        });
    }


    private void updateTaskByMeList(ArrayList<SubTaskDetailItem> list) {
        // A null list and an empty list are treated alike and both show the no-record view.
        if (list != null && !list.isEmpty()) {
            binding.rvAuditView.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        } else {
            binding.rvAuditView.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        }

        // The whole list is replaced, so the adapter redraws every row.
        adapter.updateList(list);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loader and any open dialog from outliving the activity window.
        hideLoading();
        hideDialog();
    }
}
