/*
 * Shows the report entries of one assets-management module, fetched from the server for the user,
 * location, module and module type passed in the start intent. init wires up the toolbar and the
 * adapter and starts the request. The Retrofit callback turns every outcome into a list, possibly
 * empty, and hands it to updateAssetsManagement. That method hides the loading indicator, switches
 * between the list and the no-record view, and stamps each entry with a view type derived from the
 * module type. A row tap reads that view type to choose which detail screen to open, and passes
 * the module type along.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAssetsManagementModuleReportBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.assets_management.AssetsManagementReportModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.assets_management.mom_details.AssetsManagementModuleReportMOMDetailsActivity;
import com.raldemex.techfiles.screeens.assets_management.question_details.AssetsManagementModuleReportQuestionAuditDetailsActivity;
import com.raldemex.techfiles.screeens.assets_management.tags_details.AssetsManagementModuleReportTagsDetailsActivity;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssetsManagementModuleReportActivity extends BaseActivity {

    private ActivityAssetsManagementModuleReportBinding binding;
    private AssetsManagementReportAdapter mAdapter;

    /**
     * The extra keys written here must match the ones the getters below read. The location id uses
     * the key "location_id", while the others use EXTRA_ keys.
     */
    public static Intent getStartIntent(Context context, String groupID, String locationID, String moduleType, String moduleName, String moduleId) {
        return new Intent(context, AssetsManagementModuleReportActivity.class)
                .putExtra("EXTRA_GROUP_ID", groupID)
                .putExtra("location_id", locationID)
                .putExtra("EXTRA_MODULE_TYPE", moduleType)
                .putExtra("EXTRA_MODULE_NAME", moduleName)
                .putExtra("EXTRA_MODULE_ID", moduleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assets_management_module_report);
        init();
    }

    /**
     * @return get group id from here
     */
    private String getGroupID() {
        return getIntent().getStringExtra("EXTRA_GROUP_ID");
    }

    /**
     * @return get location id from here
     */
    private String getLocationID() {
        return getIntent().getStringExtra("location_id");
    }

    /**
     * @return get module type from here
     */
    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    /**
     * @return get module name from here
     */
    private String getModuleName() {
        return getIntent().getStringExtra("EXTRA_MODULE_NAME");
    }

    /**
     * @return get module id from here
     */
    private String getModuleId() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    /**
     * @desc used to set initials data here
     */
    private void init() {
        binding.toolbar.tvTitleToolbar.setText(getModuleName());

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());

        mAdapter = new AssetsManagementReportAdapter(this, this::onItemClick);

        binding.rvAssetsManagementReport.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAssetsManagementReport.setAdapter(mAdapter);

        // The fetch runs on each onCreate, so the list reloads whenever the activity is recreated.
        getAssetsManagementDetails(getModuleId());
    }

    private void onItemClick(int position) {
        // Reads the model from the adapter's current list, so the position must index the list
        // last passed to updateList.
        AssetsManagementReportModel model = mAdapter.getList().get(position);

        // View types 0 and 5 open the question audit details, 1 opens the tags details and 2 opens
        // the MOM details. Any other type does nothing, so rows stamped 3, 4 or 6 by getViewType
        // open no screen.
        switch (model.getViewType()) {
            case 0:
            case 5:
                navigateToQuestionDetails(model);
                break;

            case 1:
                navigateToTagsDetails(model);
                break;

            case 2:
                navigateToMOMDetails(model);
                break;
        }
    }

    private void navigateToMOMDetails(AssetsManagementReportModel model) {
        startActivity(AssetsManagementModuleReportMOMDetailsActivity.getStartIntent(this, model.getMomId(), getModuleType()));
    }

    private void navigateToTagsDetails(AssetsManagementReportModel model) {
        startActivity(AssetsManagementModuleReportTagsDetailsActivity.getStartIntent(this, model.getTagsAuditId(), getModuleType()));
    }

    private void navigateToQuestionDetails(AssetsManagementReportModel model) {
        startActivity(AssetsManagementModuleReportQuestionAuditDetailsActivity.getStartIntent(this, model.getAuditUniqueId(), getModuleType()));
    }

    /**
     * @param moduleId get assets management details
     */
    private void getAssetsManagementDetails(final String moduleId) {
        // The indicator stays up until updateAssetsManagement runs, and both the response path and
        // the failure path call it.
        showLoading();
        ApiClient.getApiInterface()
                .getAssetsManagementReportList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                        getLocationID(), moduleId, getModuleType())
                .enqueue(new Callback<BaseResponse<ArrayList<AssetsManagementReportModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<AssetsManagementReportModel>>> call, Response<BaseResponse<ArrayList<AssetsManagementReportModel>>> response) {
                        // Starts empty, so every path that misses the success branch ends with the
                        // no-record view. That covers an empty status, an "invalid" status, any
                        // other status and an exception.
                        ArrayList<AssetsManagementReportModel> list = new ArrayList<>();
                        try {
                            // An empty status shows the server message in a dialog. A null body
                            // throws inside the try, and the exception is swallowed.
                            if (TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(AssetsManagementModuleReportActivity.this, response.body().getMessage());
                            } else {
                                // The status check ignores case, so "SUCCESS" and "success" both
                                // count. An "invalid" status opens the session-expired dialog
                                // instead.
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    list = response.body().getResponse();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(AssetsManagementModuleReportActivity.this, response.body().getMessage());
                                }
                            }
                        } catch (Exception ignored) {

                        }
                        updateAssetsManagement(list);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<AssetsManagementReportModel>>> call, Throwable t) {
                        // Network or conversion failures show the no-record view rather than an
                        // error message.
                        updateAssetsManagement(new ArrayList<>());
                    }
                });
    }

    /**
     * @param list {@link ArrayList} list for assets management details
     *             pass data to update assets management details
     */
    private void updateAssetsManagement(ArrayList<AssetsManagementReportModel> list) {
        hideLoading();

        // A null or empty list hides the RecyclerView and shows the no-record layout. Any other
        // list does the reverse.
        if (list == null || list.isEmpty()) {
            binding.rvAssetsManagementReport.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvAssetsManagementReport.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);

            // Every entry gets the same view type, taken from this screen's module type, and
            // onItemClick later reads it to pick a destination.
            for (AssetsManagementReportModel model : list) {
                model.setViewType(getViewType());
            }
        }

        // The adapter only swaps its list reference, so the rows redraw only because of
        // notifyDataSetChanged.
        mAdapter.updateList(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * @return get view type from here
     */
    private int getViewType() {
        // Maps the module type string to a view type: for example, "tags" gives 1 and
        // "question_audit" gives 5. Any string not listed falls through to 0. A switch on a String
        // calls its hashCode, so the module type extra must be present.
        switch (getModuleType()) {
            case "question_audit":
                return 5;

            case "tags":
                return 1;

            case "mom":
                return 2;

            case "material_management":
                return 3;

            case "man_power_management":
                return 6;

            case "training_videos":
                return 4;
        }

        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator or dialog still showing, so none stays attached to the
        // destroyed activity.
        hideLoading();
        hideDialog();
    }
}
