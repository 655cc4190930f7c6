/*
 * Shows the modules of one group as a two-column grid and opens the screen that matches a tapped
 * module's type. onCreate sets up the layout, and init wires the toolbar, adapter and layout
 * animation before getModuleList fetches the modules for the group id from the start intent. The
 * request callback passes its result to updateList, which switches between the grid and the
 * no-data view. A tap stores the module id and labels, clears the saved filter values and opens
 * the matching screen. A "records" module first fetches its records, and updateRecordsList then
 * opens either a single-record screen or a paged one.
 */
package com.raldemex.techfiles.screeens.module_selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityModuleSelectionBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.model.product_records.ProductRecordsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.assets_management.AssetsManagementActivity;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetPagerActivity;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormPagerActivity;
import com.raldemex.techfiles.screeens.manpower_management.ManpowerManagementActivity;
import com.raldemex.techfiles.screeens.material_management.MaterialManagementPagerActivity;
import com.raldemex.techfiles.screeens.mom.MomPagerActivity;
import com.raldemex.techfiles.screeens.question_audit.QuestionWiseAuditPagerActivity;
import com.raldemex.techfiles.screeens.records.ProductRecordPagerActivity;
import com.raldemex.techfiles.screeens.records.ProductRecordsQuestionListActivity;
import com.raldemex.techfiles.screeens.tags.TagPagerActivity;
import com.raldemex.techfiles.screeens.training.TrainingVideoActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.Helper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModuleSelectionActivity extends BaseActivity {
    private ActivityModuleSelectionBinding binding;
    private ModuleSelectionAdapter mAdapter;
    public ArrayList<Root> homeModuleList;

    /**
     * Builds the intent callers use to open this screen. getGroupModuleID and getGroupModuleName
     * read these two extras back by the same keys, so the keys must stay in step.
     */
    public static Intent getStartIntent(Context context, String area_id, String area_name) {
        return new Intent(context, ModuleSelectionActivity.class)
                .putExtra("EXTRA_GROUP_ID", area_id)
                .putExtra("EXTRA_GROUP_NAME", area_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before init runs, because init reads the header, list and
        // no-data views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_module_selection);
        init();
    }


    @Override
    public void onPause() {
        // Dismisses a loading indicator left open by a request that is still pending when the
        // screen leaves the foreground.
        hideLoading();
        super.onPause();
    }

    private void init() {
        binding.llHeader.imgLeftToolbar.setImageResource(R.drawable.back_icon);

        // The title is the group name from EXTRA_GROUP_NAME, so an intent built without it leaves
        // the title empty.
        binding.llHeader.tvTitleToolbar.setText(getGroupModuleName());
        binding.llHeader.imgLeftToolbar.setOnClickListener(view -> onBackPressed());

        // The adapter reports the tapped position, and onItemClick resolves it against the
        // adapter's own list.
        mAdapter = new ModuleSelectionAdapter(this, this::onItemClick);

        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvModules.setLayoutAnimation(animationController);
        // Two columns, so modules fill the grid row by row, two per row.
        binding.rvModules.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvModules.setAdapter(mAdapter);
        // Hidden until updateList decides whether the grid or the no-data view is shown.
        binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);

        // The request starts only after the adapter is attached, so updateList always has an
        // adapter to fill.
        getModuleList();
    }

    private void onItemClick(int pos) {
        // pos indexes the list the adapter is currently showing, which is the last list passed to
        // updateList.
        Root homeModule = mAdapter.getList().get(pos);
        // The module id goes into the shared static field and the area and resource labels into
        // preferences before any target screen is started.
        Helper.Module_ID = homeModule.getModuleId();
        AppPrefHelper.saveAreaLable(homeModule.getAreaLabel());
        AppPrefHelper.saveResourceLable(homeModule.getResourceLabel());

        // Saves an empty string for each stored filter value, so the next module opens with no
        // filters kept from one opened earlier.
        AppPrefHelper.saveFilterData("");
        AppPrefHelper.saveFilterData("");
        AppPrefHelper.saveNcFilterData("");
        AppPrefHelper.saveNewNcFilterData("");
        AppPrefHelper.saveNcAuditApprovalFilterData("");
        AppPrefHelper.saveSubFilterData("");
        AppPrefHelper.saveSecondaryFilterData("");
        AppPrefHelper.saveAuditApprovalFilterData("");
        AppPrefHelper.saveNcApprovalFilterData("");
        AppPrefHelper.saveAuditApprovalFilterData("");
        // Module type is matched case-insensitively, so "Audit" and "AUDIT" both open the audit
        // pager. A type that matches no branch leaves the user on this screen.
        if (homeModule.getModuleType().equalsIgnoreCase("audit")) {
            startActivity(CheckSheetPagerActivity.getStartActivity(this, homeModule.getModuleId(), homeModule.getModuleType(), homeModule.isIOTTab()));
        } else if (homeModule.getModuleType().equalsIgnoreCase("mom")) {
            startActivity(MomPagerActivity.getStartActivity(this, homeModule.getModuleId(), homeModule.getModuleType()));
        } else if (homeModule.getModuleType().equalsIgnoreCase("tags")) {
            startActivity(TagPagerActivity.getStartActivity(this, homeModule.getModuleId(), homeModule.getModuleName(), homeModule.getModuleType()));
        } else if (homeModule.getModuleType().equalsIgnoreCase("material_management")) {
            startActivity(MaterialManagementPagerActivity.getStartIntent(this, homeModule.getModuleId(), homeModule.getModuleType(), "1", homeModule.getAppLabels()));
        } else if (homeModule.getModuleType().equalsIgnoreCase("training_videos")) {
            startActivity(TrainingVideoActivity.getStartActivity(this, homeModule.getModuleId(), homeModule.getModuleType()));
        } else if (homeModule.getModuleType().equalsIgnoreCase("man_power_management")) {
            startActivity(ManpowerManagementActivity.getStartIntent(this, homeModule.getModuleId()));
        } else if (homeModule.getModuleType().equalsIgnoreCase("records")) {
            // No screen opens here; the records request decides which screen to open once it
            // returns.
            getProductRecords(homeModule.getModuleId(), homeModule.getModuleType());
        } else if (homeModule.getModuleType().equalsIgnoreCase("assets_management")) {
            // The assets screen gets the group id and the whole module list along with the tapped
            // module.
            startActivity(AssetsManagementActivity.getStartIntent(this, getGroupModuleID(), homeModule.getModuleId(), homeModule.getModuleType(), mAdapter.getList()));
        } else if (homeModule.getModuleType().equalsIgnoreCase("question_audit")) {
            startActivity(QuestionWiseAuditPagerActivity.getStartIntent(this, homeModule.getModuleId(), homeModule.getModuleName(), homeModule.getModuleType()));
        } else if (homeModule.getModuleType().equalsIgnoreCase("form_via_form")) {
            startActivity(FormViaFormPagerActivity.getStartIntent(this, homeModule.getModuleId(), homeModule.getModuleType(), homeModule.getModuleName(), homeModule.getSelected_tab_id(), homeModule.getAppLabels(), "0"));
        }
    }

    private String getGroupModuleID() {
        return getIntent().getStringExtra("EXTRA_GROUP_ID");
    }

    private String getGroupModuleName() {
        return getIntent().getStringExtra("EXTRA_GROUP_NAME");
    }

    /**
     * Shows the loader and requests the group's modules with the user's token and id. Retrofit on
     * Android runs the callbacks on the main thread, so they can update the views directly.
     */
    private void getModuleList() {
        showLoading();
        ApiClient.getApiInterface().modulesList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getGroupModuleID()).enqueue(new Callback<BaseResponse<ArrayList<Root>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Root>>> call, Response<BaseResponse<ArrayList<Root>>> response) {
                // Error responses carry no body; fall through to the current list
                if (response.body() != null) {
                    // A body with an empty or missing status is treated as an error, and its
                    // message is shown in a dialog.
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(ModuleSelectionActivity.this, response.body().getMessage());
                    } else {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // Only a "success" status replaces homeModuleList. "invalid" shows the
                            // session-expired dialog, and any other status shows its message as a
                            // toast.
                            homeModuleList = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ModuleSelectionActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                }
                // Runs for every response, so the loader is always hidden. When no new list
                // arrives, the current homeModuleList is shown again, and on the first load that
                // is null, which shows the no-data view.
                updateList(homeModuleList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Root>>> call, Throwable t) {
                // A network failure shows the no-data view.
                updateList(new ArrayList<>());
            }
        });
    }

    /**
     * A null or empty list hides the grid and shows the no-data view. Otherwise the adapter takes
     * the list, the grid is redrawn and the entry animation replays.
     */
    private void updateList(ArrayList<Root> headerModulesArrayList) {
        hideLoading();
        if (headerModulesArrayList == null || headerModulesArrayList.isEmpty()) {
            binding.rvModules.setVisibility(View.GONE);
            binding.viewNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvModules.setVisibility(View.VISIBLE);
            binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
            mAdapter.updateList(headerModulesArrayList);
            mAdapter.notifyDataSetChanged();
            // Replays the down-to-up layout animation each time the grid is filled again, not just
            // on first layout.
            binding.rvModules.scheduleLayoutAnimation();

        }
    }

    /**
     * moduleId and moduleType are captured by the callback so that updateRecordsList can pass them
     * on to the screen it opens.
     */
    private void getProductRecords(String moduleId, String moduleType) {
        showLoading();
        ApiClient.getApiInterface().getProductRecordsModel(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), moduleId).enqueue(new Callback<BaseResponse<ArrayList<ProductRecordsModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<ProductRecordsModel>>> call, Response<BaseResponse<ArrayList<ProductRecordsModel>>> response) {

                // Starts empty, so every path except "success" ends in updateRecordsList with no
                // records, which opens nothing.
                ArrayList<ProductRecordsModel> productRecordsModels = new ArrayList<>();
                // HTTP error responses skip the body checks and fall through with the empty list.
                if (response.isSuccessful()) {
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(ModuleSelectionActivity.this, response.body().getMessage());
                    } else if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            productRecordsModels = response.body().getResponse();

                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ModuleSelectionActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }

                    }
                }
                // Always reached, so the loader started in getProductRecords is hidden on every
                // response.
                updateRecordsList(productRecordsModels, moduleId, moduleType);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<ProductRecordsModel>>> call, Throwable t) {
                updateRecordsList(new ArrayList<>(),moduleId,moduleType);
            }
        });
    }

    /**
     * With no records this only hides the loader and the user stays here. With exactly one record,
     * that record's question list opens directly using its checksheet id, name and area-resource
     * flag. With two or more, for example three, the paged screen opens with all three.
     */
    private void updateRecordsList(ArrayList<ProductRecordsModel> productRecordsModels, String moduleId, String moduleType) {
        hideLoading();
        if (productRecordsModels == null || productRecordsModels.isEmpty()) {

        } else {
            if (productRecordsModels.size() == 1) {
                ProductRecordsModel productRecordsModel = productRecordsModels.get(0);
                startActivity(ProductRecordsQuestionListActivity.getStartIntent(this, moduleId, moduleType, productRecordsModel.getChecksheetId(), productRecordsModel.getChecksheetName(), productRecordsModel.isAreaResource()));
            } else {
                startActivity(ProductRecordPagerActivity.getStartIntent(this, moduleId, moduleType, productRecordsModels));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }


}
