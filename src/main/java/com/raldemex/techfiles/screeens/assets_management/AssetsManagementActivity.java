/*
 * Shows the locations of one department and lets the user open the asset details for a location.
 * onCreate binds the layout and init sets up the toolbar and list, then loads the departments. The
 * department list fills a spinner, each selection requests that department's locations, and the
 * result refills the shared adapter. Tapping a row starts the details screen through a result
 * launcher, and a RESULT_OK return reloads the departments, which rebuilds the spinner and fetches
 * the locations again. Every request shows the loading indicator, and the matching update method
 * hides it on every path.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAssetsManagementBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.DepartmentModel;
import com.raldemex.techfiles.model.LocationModel;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description : This is used for the display list of different Assets Management
 */
public class AssetsManagementActivity extends BaseActivity {
    /**
     * Set in onCreate before init runs, because init and both update methods reach every view
     * through this binding.
     */
    private ActivityAssetsManagementBinding binding;
    /**
     * Holds the location list shown on screen; the row click handler reads locations from it by
     * position, so it must hold the same list the rows were bound from.
     */
    private AssetsManagementAdapter mAdapter;
    /**
     * Assigned after init in onCreate; this still works because init only reads it inside the row
     * click handler, which cannot run before onCreate returns.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    /**
     * @param context       : for get the context of the screen
     * @param groupModuleId : get the GroupModuleId
     * @param moduleId      : get the ModuleId
     * @param moduleType    : get the moduleType
     * @param moduleList    : get the ModuleList
     */
    public static Intent getStartIntent(Context context, String groupModuleId, String moduleId, String moduleType, ArrayList<Root> moduleList) {
        // The extra keys here must match the ones read by getModuleID, getGroupModuleID,
        // getModuleType and getModuleList.
        return new Intent(context, AssetsManagementActivity.class).putExtra("EXTRA_GROUP_ID", groupModuleId)
                .putExtra("EXTRA_MODULE_ID", moduleId)
                .putExtra("EXTRA_MODULE_TYPE", moduleType).putExtra("EXTRA_MODULE_LIST", moduleList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assets_management);
        init();
        // The result callback only refreshes when the details screen returns RESULT_OK; a
        // cancelled return keeps the current lists.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getDepartmentList();
                    }
                });
    }

    /**
     * This method is used to get the  ModuleId from intent
     */
    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    /**
     * This method is used to get the  GroupModuleId from intent
     */
    private String getGroupModuleID() {
        return getIntent().getStringExtra("EXTRA_GROUP_ID");
    }

    /**
     * This method is used to get the  ModuleType from intent
     */
    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    private ArrayList<Root> getModuleList() {
        // Returns null if the extra was never set; the value is passed unchanged to the details
        // screen.
        return getIntent().getParcelableArrayListExtra("EXTRA_MODULE_LIST");
    }

    /**
     * This method is used for the init data and handling the UI
     */
    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(R.string.assets_management);
        // The label text is built from the string resource with the area label stored in
        // preferences.
        binding.tvSelectDepartment.setText(getString(R.string.select_lable, AppPrefHelper.getAreaLable()));
        mAdapter = new AssetsManagementAdapter(this, position -> {
            // The position comes from the row's bind-time index and is used to pick that
            // location's id from the adapter's current list.
            onRefreshActivityResultLauncher.launch(AssetsManagementDetailsActivity.getStartIntent(this, mAdapter.getList().get(position).getLocationId(), getGroupModuleID(), getModuleList()));
        });
        // With nested scrolling off, the list scrolls together with its parent layout rather than
        // by itself.
        binding.rvLocationList.setNestedScrollingEnabled(false);
        binding.rvLocationList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLocationList.setAdapter(mAdapter);
        // First load; the locations are only requested once a department is selected.
        getDepartmentList();
    }

    /**
     * This method is used for to get the api for DepartmentList
     */
    private void getDepartmentList() {
        showLoading();
        ApiClient.getApiInterface().getDepartmentList(AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this)).enqueue(new Callback<BaseResponse<ArrayList<DepartmentModel.Root>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<DepartmentModel.Root>>> call, @NonNull Response<BaseResponse<ArrayList<DepartmentModel.Root>>> response) {
                // Starts empty, so an empty status, an unknown status or an error all end in an
                // empty department list.
                ArrayList<DepartmentModel.Root> mList = new ArrayList<>();
                try {
                    // An empty status shows the server message, "success" takes the payload,
                    // "invalid" opens the session-expired dialog, and any other status shows
                    // nothing.
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(AssetsManagementActivity.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(AssetsManagementActivity.this, response.body().getMessage());
                    }
                } catch (Exception e) {
                    // A null body throws here and lands in this catch; for example, a response
                    // with an empty message and code 404 shows "404".
                    showDialog(AssetsManagementActivity.this, TextUtils.isEmpty(response.message()) ? String.valueOf(response.code()) : response.message());
                }
                // Runs on every path, so the loading indicator started in getDepartmentList is
                // always hidden.
                updateDepartmentList(mList);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<DepartmentModel.Root>>> call, @NonNull Throwable t) {
                // A network failure shows no dialog and is handled as an empty department list.
                updateDepartmentList(new ArrayList<>());
            }
        });
    }

    /**
     * This method is used for the update the UI if any changes in Department data
     */
    private void updateDepartmentList(ArrayList<DepartmentModel.Root> mList) {
        hideLoading();
        if (mList != null && !mList.isEmpty()) {
            // Until a department is chosen, the location list stays hidden and the empty view is
            // shown.
            binding.rvLocationList.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.tvSelectDepartment.setVisibility(View.VISIBLE);
            binding.groupDepartment.setVisibility(View.VISIBLE);
            ArrayAdapter<DepartmentModel.Root> adapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, mList);
            binding.groupDepartment.setAdapter(adapter);
            // A new listener is set on every refresh; each selection starts a location request for
            // the chosen department.
            binding.groupDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Takes the department from the spinner's selected item rather than from the
                    // index argument.
                    DepartmentModel.Root department = (DepartmentModel.Root) adapterView.getSelectedItem();
                    getLocationList(department.getDepartmentId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            // With no departments the picker and its label are hidden, and the location area is
            // left as it was.
            binding.tvSelectDepartment.setVisibility(View.GONE);
            binding.groupDepartment.setVisibility(View.GONE);
        }
    }


    /**
     * This method is used for to get the api for Location List
     */
    private void getLocationList(String departmentId) {
        showLoading();
        // The location request combines the user credentials, the module id and type from the
        // intent, and the chosen department id.
        ApiClient.getApiInterface().getLocationList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                getModuleID(), getModuleType(), departmentId).enqueue(new Callback<BaseResponse<ArrayList<LocationModel.Root>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<LocationModel.Root>>> call, @NonNull Response<BaseResponse<ArrayList<LocationModel.Root>>> response) {
                // Starts empty for the same reason as the department request: any non-success
                // result clears the list.
                ArrayList<LocationModel.Root> mList = new ArrayList<>();
                try {
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(AssetsManagementActivity.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(AssetsManagementActivity.this, response.body().getMessage());
                    }
                } catch (Exception e) {
                    showDialog(AssetsManagementActivity.this, TextUtils.isEmpty(response.message()) ? String.valueOf(response.code()) : response.message());
                }
                // Always called, so the loading indicator is hidden and the list is replaced even
                // after an error.
                updateLocationList(mList);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<LocationModel.Root>>> call, @NonNull Throwable t) {
                updateLocationList(new ArrayList<>());
            }
        });
    }

    /**
     * This method is used for the update the UI if any changes in Location data
     */
    private void updateLocationList(ArrayList<LocationModel.Root> mList) {
        hideLoading();
        // A null or empty list shows the empty view instead of the rows.
        if (mList != null && !mList.isEmpty()) {
            binding.rvLocationList.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        } else {
            binding.rvLocationList.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        }
        // updateList only swaps the list reference, so the notify call after it is what redraws
        // the rows.
        mAdapter.updateList(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator or dialog still showing so they do not outlive the
        // screen.
        hideLoading();
        hideDialog();
    }
}
