/*
 * Shows the question-wise audit tasks for one audit record, fetched from the server by the
 * record's unique id and the current user's id and token, in a RecyclerView with an empty-state
 * view. getStartIntent packs the module name, unique id and task-to-me flag into extras that the
 * private getters read back. init sets up the toolbar and adapter and starts the first fetch.
 * Tapping a row opens the action details screen through a result launcher, and a RESULT_OK return
 * triggers a refetch. Both network callbacks end in updateList, which hides the loader and
 * switches between the list and the empty view.
 */
package com.raldemex.techfiles.screeens.common_task_details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditTaskToMeDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.question_wise_audit.TaskDetails;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionWiseAuditTaskToMeDetailsActivity extends BaseActivity {

    private ActivityQuestionWiseAuditTaskToMeDetailsBinding binding;
    private QuestionWiseAuditTaskToMeDetailsAdapter adapter;
    /**
     * Reloads the list when the details screen returns RESULT_OK, so changes made there appear
     * here.
     */
    private ActivityResultLauncher<Intent> onUpdateActivityResultLauncher;

    /**
     * The extra keys must match the ones read by getUniqueID, getScheduleName and isFromTaskToMe,
     * or those getters return null or false.
     */
    public static Intent getStartIntent(Context context, String moduleName, String uniqueId,   boolean isFromTaskToMe) {
        return new Intent(context, QuestionWiseAuditTaskToMeDetailsActivity.class)
                .putExtra("EXTRA_MODULE_NAME", moduleName)
                .putExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID", uniqueId)
                .putExtra("EXTRA_TASK_TO_ME", isFromTaskToMe);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding = DataBindingUtil.setContentView(this, R.layout.activity_question_wise_audit_task_to_me_details);

        // init only starts the fetch. The launcher assigned below is first used by tapOnItem,
        // which can only run once rows have arrived, after onCreate has returned.
        init();

        // The Activity Result API requires registration before the activity is started, which is
        // why this happens in onCreate and not when a row is tapped.
        onUpdateActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            getQuestionWiseAuditTaskToMeDetails();
                        }
                    }
                });
    }

    private void init() {
        // Toolbar
        binding.toolbar.tvTitleToolbar.setText(getScheduleName());
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());

        adapter = new QuestionWiseAuditTaskToMeDetailsAdapter(this, this::tapOnItem);
        binding.rvTaskToMeDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTaskToMeDetails.setAdapter(adapter);

        getQuestionWiseAuditTaskToMeDetails();
    }

    private void tapOnItem(int position) {
        // position is the adapter index passed by the row's click listener, so it indexes the list
        // last given to updateList.
        TaskDetails model = adapter.getList().get(position);
        onUpdateActivityResultLauncher.launch(QuestionAuditTaskToMeActionTaskDetailsActivity
                .getStartIntent(this, isFromTaskToMe(), model));
    }

    private String getUniqueID() {
        return getIntent().getStringExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID");
    }

    private String getScheduleName() {
        return getIntent().getStringExtra("EXTRA_MODULE_NAME");
    }

    private boolean isFromTaskToMe() {
        // Defaults to false when the extra is absent.
        return getIntent().getBooleanExtra("EXTRA_TASK_TO_ME", false);
    }

    private void getQuestionWiseAuditTaskToMeDetails() {
        // The loader is hidden in updateList, which both onResponse and onFailure reach.
        showLoading();

        ApiClient.getApiInterface()
                .auditWiseTaskToMeQuestionList(AppUtils.getUserAuthToken(this), getUniqueID(), AppUtils.getUserID(this))
                .enqueue(new Callback<BaseResponse<ArrayList<TaskDetails>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<TaskDetails>>> call, Response<BaseResponse<ArrayList<TaskDetails>>> response) {
                        // Starts empty so any outcome other than "success" clears the rows and
                        // shows the empty view.
                        ArrayList<TaskDetails> list = new ArrayList<>();

                        if (response.body() != null && response.isSuccessful()) {
                            // Status is matched case-insensitively. "invalid" opens the
                            // session-expired dialog and still leaves the list empty. Any other
                            // status leaves it empty without a message.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                list = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(QuestionWiseAuditTaskToMeDetailsActivity.this,
                                        response.body().getMessage());
                            }
                        }
                        updateList(list);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<TaskDetails>>> call, Throwable t) {
                        // A failed call shows the empty view instead of keeping the previous rows.
                        updateList(new ArrayList<>());
                    }
                });
    }

    /**
     * Shows the list or the empty view and refreshes the adapter.
     *
     * @param list
     */
    private void updateList(ArrayList<TaskDetails> list) {
        hideLoading();

        // A null list is treated like an empty one: the empty view shows and the adapter gets a
        // new empty list, so getItemCount never sees null.
        if (list != null && !list.isEmpty()) {
            binding.rvTaskToMeDetails.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        } else {
            binding.rvTaskToMeDetails.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        }

        adapter.updateList(list != null ? list : new ArrayList<>());
        // Needed because adapter.updateList only swaps the list reference and does not refresh the
        // RecyclerView.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a loader or dialog that may still be showing if the activity is destroyed
        // while a request is pending.
        hideLoading();
        hideDialog();
    }
}
