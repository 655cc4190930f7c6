/*
 * Shows the forms of one module and location as a paged list and opens the form the user picks.
 * Intent extras set by getStartIntent supply the module, location and unique id used by every
 * request and navigation. getFVFList fetches a page by offset and appends it to mMainFormList, and
 * updateRecordsList hands that list to the adapter. The scroll listener asks for the next page
 * only after the previous request succeeded and the server reported more. tapOnItem checks the
 * local database for pending offline submissions, then either prompts the user to sync or opens
 * the section list or the question screen.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.content.DialogInterface;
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
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityFormViaFormMyFormBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.FVFListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormViaFormMyFormActivity extends BaseActivity {

    private ActivityFormViaFormMyFormBinding binding;
    private FormViaFormListAdapter adapter;
    /**
     * Collects all loaded pages. It is reset only when a response for offset "0" arrives, and
     * after updateRecordsList the adapter shares it.
     */
    ArrayList<FVFListModel> mMainFormList = new ArrayList<>();
    /**
     * Offset sent with the next request; "0" means the first page, and later values come from each
     * successful response.
     */
    private String offset = "0";
    /**
     * Guards paging. It is cleared when a next page is requested and set again after a successful
     * response or a network failure. A non-success status leaves it false, which stops further
     * paging.
     */
    private boolean isScrolling = true;
    /**
     * Server flag that more pages exist; it is false until the first success and after any
     * non-success response.
     */
    private boolean isMoreData = false;
    private FVFListModel model;
    private DatabaseHelper mDatabaseHelper;

    public static Intent getStartIntent(Context context, String moduleId, String moduleName, String moduleType, String locationId, String uniqueId) {
        return new Intent(context, FormViaFormMyFormActivity.class).putExtra("module_id", moduleId)
                .putExtra("EXTRA_MODULE_TYPE", moduleType).putExtra("module_name", moduleName)
                .putExtra("Location_Id", locationId).putExtra("audit_unique_id", uniqueId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_via_form_my_form);

        mDatabaseHelper = new DatabaseHelper(this);

        init();
        setPageListener();
    }

    private void setPageListener() {
        binding.rvFVF.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // PaginateListener's isLastPage and isLoading always report false here, so these
                // two flags alone decide whether another page is requested.
                if (isScrolling && isMoreData) {
                    isScrolling = false;
                    getFVFList();
                }
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }
        });
    }

    private String getModuleID() {
        // getStringExtra gives null for a missing key, so this returns null when the extra is
        // absent and "" only when there is no intent; the other getters behave the same way.
        return getIntent() != null ? getIntent().getStringExtra("module_id") : "";
    }

    private void init() {
        // TextUtils.isEmpty treats null as empty, so a missing module name shows the app name.
        binding.tvTitle.setText(TextUtils.isEmpty(getModuleName()) ? getString(R.string.app_name) : getModuleName());
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        adapter = new FormViaFormListAdapter(this, this::tapOnItem);
        binding.rvFVF.setLayoutManager(new LinearLayoutManager(this));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvFVF.setLayoutAnimation(controller);
        binding.rvFVF.setAdapter(adapter);
        // Runs the row animation for the first layout; getFVFList turns the animation off for
        // later pages.
        binding.rvFVF.scheduleLayoutAnimation();

        getFVFList();
    }

    private void tapOnItem(int position) {

        // Reads from the adapter's filtered list so that the position matches the row the user
        // tapped.
        model = adapter.getList().get(position);

        // A non-null, non-empty result from the lookup for this user and form, with an empty third
        // argument, means offline submissions are pending and the form is not opened.
        if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(this), model.getFvfMainFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(this), model.getFvfMainFormId(), "").isEmpty()) {

            // Sync Now opens the offline screen; the cancel button does nothing and leaves the
            // user on this list.
            AppUtils.showAlertDialog(this, "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(FormViaFormMyFormActivity.this, OfflineActivity.class));
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
        } else {

            // The flag is reset before branching; the question-screen path sets it back to true.
            AppPrefHelper.setNotFromSection(false);
            // Only forms that are both audited by section and set to show sections open the
            // section list, with this screen's module and location and the form and audit ids.
            if (model.isSectionWiseAudit() && model.isSectionShow()) {
                startActivity(FvfSectionListActivity.getStartIntent(this, getModuleID(), model.getFvfMainFormId(), getLocationId(), "0", "", "", model.getFvfMainAuditID(), "0"));
            } else {
                navigateUpToFormViaFormQuestionListActivity(model);
            }

        }

    }

    private void navigateUpToFormViaFormQuestionListActivity(FVFListModel model) {
        // Both preference flags are written before startActivity, so they are in place when the
        // question screen is created.
        AppPrefHelper.setAutoFill(true);
        AppPrefHelper.setNotFromSection(true);

        startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(this, getModuleID(), model.getFvfMainFormId(), model.getFvf_section_id(), "",
                "", "", getLocationId(), "", "", "", "", getLocationId(), "", "", "", "", "", new AppLabels(), getUniqueId(), "", "0", "0","0","","0","","",""));
        // Finishing removes this list from the back stack, so pressing back on the question screen
        // does not return here.
        finish();
    }

    private String getUniqueId() {
        return getIntent() != null ? getIntent().getStringExtra("audit_unique_id") : "";
    }

    private String getModuleType() {
        return getIntent() != null ? getIntent().getStringExtra("EXTRA_MODULE_TYPE") : "";
    }

    private String getModuleName() {
        return getIntent() != null ? getIntent().getStringExtra("module_name") : "";
    }

    private String getLocationId() {
        return getIntent() != null ? getIntent().getStringExtra("Location_Id") : "";
    }

    private void getFVFList() {
        binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);

        // The first page shows the full-screen loader. Later pages keep the list visible, show the
        // thin progress bar and drop the layout animation so existing rows do not animate again.
        if (offset.equalsIgnoreCase("0")) {
            showLoading();
        } else {
            binding.rvFVF.setLayoutAnimation(null);
            binding.progressHorizontal.setVisibility(View.VISIBLE);
        }

        ApiClient.getApiInterface().getFVFList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getModuleID()
                , getLocationId(), getUniqueId(), "",
                offset).enqueue(new Callback<BaseResponse<ArrayList<FVFListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<FVFListModel>>> call, Response<BaseResponse<ArrayList<FVFListModel>>> response) {
                // A first-page response replaces the collected list, so a reload starts fresh
                // instead of appending duplicates.
                if (offset.equalsIgnoreCase("0")) {
                    mMainFormList = new ArrayList<>();
                }

                // Both flags start false so that any non-success response stops paging; only a
                // "success" status turns them back on.
                isScrolling = false;
                isMoreData = false;

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        isMoreData = response.body().isMoreData();
                        // The next request resumes at the offset the server returns, not at one
                        // computed locally.
                        offset = String.valueOf(response.body().getOffset());

                        mMainFormList.addAll(response.body().getResponse());

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An "invalid" status is treated as an expired session and shown in a
                        // dialog; the list below is still refreshed with the rows it already
                        // holds.
                        sessionExpireDialog(FormViaFormMyFormActivity.this, response.body().getMessage());
                    }
                }
                // Runs for every response, successful or not, so the loaders are always hidden.
                updateRecordsList(mMainFormList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<FVFListModel>>> call, Throwable t) {
                // A network failure keeps the pages already loaded and tells the user; scrolling
                // can request the same page again.
                isScrolling = true;
                updateRecordsList(mMainFormList);
                showToast("Unable to load forms. Please try again.");
            }
        });
    }

    private void updateRecordsList(ArrayList<FVFListModel> records) {
        hideLoading();
        binding.progressHorizontal.setVisibility(View.GONE);

        // A null or empty list shows the no-record view; otherwise the list is shown.
        if (records != null && !records.isEmpty()) {
            binding.rvFVF.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        } else {
            // hideListData also hides the no-record view, so it is made visible again on the next
            // line.
            hideListData();
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        }
        // The adapter receives the same list object, which also clears any active filter.
        adapter.updateList(records);
        adapter.notifyDataSetChanged();
    }

    private void hideListData() {
        binding.rvFVF.setVisibility(View.GONE);
        binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any loading indicator or dialog still showing is dismissed when the activity is
        // destroyed.
        hideLoading();
        hideDialog();
    }

}
