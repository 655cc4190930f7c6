/*
 * Lets the user pick a department, then lists the checkpoint locations for that department and the
 * module passed in the intent, and opens a screen for the tapped location. Control runs onCreate →
 * init → getDepartmentList → updateDepartmentList, which fills the spinner. Selecting a department
 * stores mDepartmentID and calls getCheckpointLocationList, whose result passes through updateList
 * into the adapter. Returning from the question screen with RESULT_OK runs the chain again from
 * the department request. mDepartmentID is shared by the spinner listener, the checkpoint request
 * and both navigation methods.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditCheckPointLocationBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.DepartmentModel;
import com.raldemex.techfiles.model.question_wise_audit.CheckPointLocationModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionWiseAuditCheckPointLocationActivity extends BaseActivity {

    private ActivityQuestionWiseAuditCheckPointLocationBinding binding;
    private QuestionWiseAuditCheckPointLocationAdapter adapter;
    /**
     * Stays null until the spinner reports a selection. It is sent with the checkpoint request and
     * passed to both next screens.
     */
    private String mDepartmentID;
    /**
     * Launches the question screen and refreshes the departments when that screen returns
     * RESULT_OK.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    /**
     * The extras are read back by getModuleID and getModuleName.
     */
    public static Intent getStartIntent(Context context, String moduleID, String moduleName) {
        return new Intent(context, QuestionWiseAuditCheckPointLocationActivity.class)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("EXTRA_MODULE_NAME", moduleName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_wise_audit_check_point_location);
        init();
        // The launcher is registered in onCreate, as the Activity Result API requires before the
        // activity is started. It is set after init, but it is only used from a row click, which
        // comes later.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                // Only RESULT_OK reloads; a cancelled or other result leaves the list as it is.
                if (o.getResultCode() == RESULT_OK) {
                    getDepartmentList();
                }
            }
        });
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getModuleName());
        // The label over the department selector comes from a stored preference, not from a fixed
        // string.
        binding.tvSelectDepartment.setText(AppPrefHelper.getAreaLable());
        setAdapter();
        getDepartmentList();
    }

    private void setAdapter() {
        adapter = new QuestionWiseAuditCheckPointLocationAdapter(this, this::onAdapterItemClick);
        binding.rvLocationList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLocationList.setAdapter(adapter);
    }

    private void onAdapterItemClick(int position) {
        CheckPointLocationModel item = adapter.getList().get(position);
        // A location with audited equal to 0 opens the question screen through the launcher, so
        // finishing it can refresh this list. Any other value opens the read-only details screen
        // with startActivity, which gives no refresh.
        if (item.getAudited() == 0) {
            navigateToQuestionWiseAuditCheckPointQuestionActivity(item);
        } else {
            navigateToSubmittedQuestionWiseAuditCheckPointDetailsActivity(item);
        }
    }

    private void navigateToQuestionWiseAuditCheckPointQuestionActivity(CheckPointLocationModel item) {
        onRefreshActivityResultLauncher.launch(QuestionWiseAuditCheckPointQuestionActivity.getStartIntent(this, item, getModuleID(), mDepartmentID));
    }

    private void navigateToSubmittedQuestionWiseAuditCheckPointDetailsActivity(CheckPointLocationModel item) {
        startActivity(SubmittedQuestionWiseAuditCheckPointDetailsActivity.getStartIntent(this, item, getModuleID(), mDepartmentID));
    }

    private String getModuleName() {
        return getIntent().getStringExtra("EXTRA_MODULE_NAME");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private void getDepartmentList() {
        // Every callback path below ends in updateDepartmentList, which hides this loading
        // indicator.
        showLoading();
        ApiClient.getApiInterface().getDepartmentList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this)).enqueue(new Callback<BaseResponse<ArrayList<DepartmentModel.Root>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<DepartmentModel.Root>>> call, Response<BaseResponse<ArrayList<DepartmentModel.Root>>> response) {
                ArrayList<DepartmentModel.Root> list = new ArrayList<>();
                // A null body covers HTTP errors. The toast shows the HTTP reason text, and the
                // list stays empty.
                if (response.body() == null) {
                    showToast(response.message());
                } else if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(QuestionWiseAuditCheckPointLocationActivity.this, response.body().getMessage());
                } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                    list = response.body().getResponse();
                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                    // A status other than blank, "success" or "invalid" shows nothing, and the
                    // list stays empty.
                    sessionExpireDialog(QuestionWiseAuditCheckPointLocationActivity.this, response.body().getMessage());
                }
                updateDepartmentList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<DepartmentModel.Root>>> call, Throwable t) {
                // A network failure shows no message; the empty list simply hides the department
                // selector.
                updateDepartmentList(new ArrayList<>());
            }
        });
    }

    private void updateDepartmentList(ArrayList<DepartmentModel.Root> list) {
        hideLoading();
        // With no departments, the label and spinner are hidden and no checkpoint request is made,
        // because only a spinner selection starts one.
        if (list == null || list.isEmpty()) {
            binding.tvSelectDepartment.setVisibility(View.GONE);
            binding.groupDepartment.setVisibility(View.GONE);
        } else {
            // Until a department is chosen, the location list is hidden and the no-record view
            // shown; updateList shows the list once locations arrive.
            binding.rvLocationList.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.tvSelectDepartment.setVisibility(View.VISIBLE);
            binding.groupDepartment.setVisibility(View.VISIBLE);
            // ArrayAdapter shows each department by its toString text.
            ArrayAdapter<DepartmentModel.Root> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, list);
            binding.groupDepartment.setAdapter(dataAdapter);
            // A Spinner also reports its initial selection once it is laid out, so the first
            // department's locations load without a tap. This also happens after a refresh sets a
            // new adapter.
            binding.groupDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    DepartmentModel.Root selectedElement = (DepartmentModel.Root) adapterView.getSelectedItem();
                    // The id is stored before the request because getCheckpointLocationList reads
                    // it from the field.
                    mDepartmentID = selectedElement.getDepartmentId();
                    getCheckpointLocationList();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    private void getCheckpointLocationList() {
        // Every callback path below ends in updateList, which hides this loading indicator.
        showLoading();
        ApiClient.getApiInterface().checkpointLocationList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), mDepartmentID, getModuleID()).enqueue(new Callback<BaseResponse<ArrayList<CheckPointLocationModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<CheckPointLocationModel>>> call, Response<BaseResponse<ArrayList<CheckPointLocationModel>>> response) {
                ArrayList<CheckPointLocationModel> list = new ArrayList<>();
                if (response.body() == null) {
                    showToast(response.message());
                } else if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(QuestionWiseAuditCheckPointLocationActivity.this, response.body().getMessage());
                } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                    list = response.body().getResponse();
                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                    sessionExpireDialog(QuestionWiseAuditCheckPointLocationActivity.this, response.body().getMessage());
                } else {
                    // Any status other than blank, "success" or "invalid" shows the server's
                    // message as a toast, and the list stays empty.
                    showToast(response.body().getMessage());
                }
                updateList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<CheckPointLocationModel>>> call, Throwable t) {
                // Network failures show this fixed message and clear the list.
                showToast("Unable to connect to server. Please try again.");
                updateList(new ArrayList<>());
            }
        });
    }

    private void updateList(ArrayList<CheckPointLocationModel> list) {
        hideLoading();
        // Null or empty input leaves this list empty, so the adapter is cleared.
        ArrayList<CheckPointLocationModel> filteredList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            binding.rvLocationList.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            // Visibility is decided from the unfiltered list: if every location has status
            // "Empty", the list is shown with no rows instead of the no-record view.
            binding.rvLocationList.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            filteredList = new ArrayList<>();
            // Locations with audit status "Empty" are not shown
            for (CheckPointLocationModel checkPointLocationModel : list) {
                if (!checkPointLocationModel.getAuditStatus().equalsIgnoreCase("Empty")) {
                    filteredList.add(checkPointLocationModel);
                }
            }
        }
        // The adapter keeps this filtered list, so click positions index the filtered list, not
        // the server's list.
        adapter.updateList(filteredList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base class's loading indicator and any open dialog are cleared when the activity is
        // destroyed.
        hideLoading();
        hideDialog();
    }
}
