/*
 * Lets the user search the modules available to them in a two-column grid and opens the screen for
 * the chosen one. onCreate sets the layout and calls init, which wires the header, adapter and
 * search box and then requests the module list with the stored auth token and user id. The result,
 * or an empty list on failure, goes to updateList, which switches between the grid and the no-data
 * view. A click looks up the Root in the adapter's current list, saves module data to shared
 * helpers, clears saved filter data, and then opens a module-type screen, first loads records or
 * labels, or shows an expiry alert.
 */
package com.raldemex.techfiles.screeens.dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.base.BaseApplication;
import com.raldemex.techfiles.databinding.ActivitySearchModuleBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.model.label_name.Label;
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
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchModuleActivity extends BaseActivity {

  private ActivitySearchModuleBinding binding;
  private SearchModuleAdapter mAdapter;

  /**
   * Carries no extras; the screen loads its own data on creation.
   */
  public static Intent getStartIntent(Context context) {
    return new Intent(context, SearchModuleActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_search_module);
    init();
  }

  /**
   * Dismisses any loading indicator whenever the activity leaves the foreground, for example when
   * a module's screen is started.
   */
  @Override
  public void onPause() {
    hideLoading();
    super.onPause();
  }

  private void init() {

    //Header
    binding.llHeader.imgLeftToolbar.setImageResource(R.drawable.back_icon);
    binding.llHeader.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
    binding.llHeader.tvTitleToolbar.setText("Search Module");
    binding.llHeader.imgLeftToolbar.setOnClickListener(view -> onBackPressed());

    // The adapter is created before any data arrives, so the grid starts empty, and clicks come
    // back as grid positions to onItemClick.
    mAdapter = new SearchModuleAdapter(this, this::onItemClick);
    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
        this, R.anim.layout_animation_down_to_up);
    binding.rvModules.setLayoutAnimation(controller);
    binding.rvModules.setLayoutManager(new GridLayoutManager(this,2));
    binding.rvModules.setAdapter(mAdapter);
    binding.svList.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

      @Override
      public boolean onQueryTextChange(String newText) {
        if (mAdapter != null) {
          // Filtering runs on every keystroke with surrounding spaces trimmed; returning false
          // leaves the event to SearchView's own handling.
          mAdapter.getFilter().filter(newText.trim());
        }
        return false;
      }

      @Override
      public boolean onQueryTextSubmit(String query) {
        // Nothing extra happens on submit, because filtering has already run as the text changed.
        return false;
      }

    });
    // Hidden until a response arrives, so the no-data view does not flash during loading.
    binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
    getModuleList();
  }

  /**
   * showLoading here is paired with hideLoading inside updateList, which both callbacks reach.
   * Status handling: empty status shows the message in a dialog, "success" (any case) takes the
   * payload, "invalid" shows the session-expired dialog, and anything else shows a toast.
   */
  private void getModuleList() {
    showLoading();
    ApiClient.getApiInterface().getModulesList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this))
        .enqueue(new Callback<BaseResponse<ArrayList<Root>>>() {
          @Override
          public void onResponse(Call<BaseResponse<ArrayList<Root>>> call,
              Response<BaseResponse<ArrayList<Root>>> response) {
            // Starts empty so that every path except success still reaches updateList and shows
            // the no-data view.
            ArrayList<Root> list = new ArrayList<>();
            if (response.isSuccessful() && response.body() != null) {
              if (TextUtils.isEmpty(response.body().getStatus())) {
                showDialog(SearchModuleActivity.this, response.body().getMessage());
              } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                // The payload may itself be null; updateList treats that the same as an empty
                // list.
                list = response.body().getResponse();
              } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                sessionExpireDialog(SearchModuleActivity.this, response.body().getMessage());
              } else {
                showToast(response.body().getMessage());
              }
            }
            updateList(list);
          }

          @Override
          public void onFailure(Call<BaseResponse<ArrayList<Root>>> call, Throwable t) {
            updateList(new ArrayList<>());
          }
        });
  }

  /**
   * On an empty result only the visibility changes; the adapter keeps whatever list it held
   * before.
   */
  private void updateList(ArrayList<Root> list) {
    hideLoading();
    if (list == null || list.isEmpty()) {
      binding.rvModules.setVisibility(View.GONE);
      binding.viewNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
    } else {
      binding.rvModules.setVisibility(View.VISIBLE);
      binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
      mAdapter.updateList(list);
      mAdapter.notifyDataSetChanged();
      // Replays the down-to-up layout animation for the newly loaded items.
      binding.rvModules.scheduleLayoutAnimation();
    }
  }

  private void onItemClick(int position) {
    Root data = mAdapter.getList().get(position);
    // Module_ID is a static field on Helper, so it stays readable from any later screen until
    // another click overwrites it.
    Helper.Module_ID = data.getModuleId();
    AppPrefHelper.saveAreaLable(data.getAreaLabel());
    AppPrefHelper.saveResourceLable(data.getResourceLabel());


    // All saved filters are reset before the expiry check, so they are cleared even when the
    // module turns out to be expired.
    AppPrefHelper.saveFilterData("");
    AppPrefHelper.saveNcFilterData("");
    AppPrefHelper.saveNewNcFilterData("");
    AppPrefHelper.saveNcAuditApprovalFilterData("");
    AppPrefHelper.saveSubFilterData("");
    AppPrefHelper.saveSecondaryFilterData("");
    AppPrefHelper.saveAuditApprovalFilterData("");
    AppPrefHelper.saveNcApprovalFilterData("");
    AppPrefHelper.saveAuditApprovalFilterData("");

    // Expired modules get neither tracking nor navigation.
    if (!data.isModuleExpire()) {

      //***************Mixpanel Events Data********************//
      MixpanelAPI mixpanel = ((BaseApplication) this.getApplication()).getMixpanel();

      JSONObject dict = new JSONObject();

      // JSONObject.put declares a checked JSONException; it is ignored, so the event is still
      // tracked with whatever keys were added before the failure.
      try {
        dict.put("Module Name", data.getModuleName());
        dict.put("Module Id", data.getModuleId());
        dict.put("User Id", AppUtils.getUserID(this));
        dict.put("Config Url", AppPrefHelper.getBaseUrl());
      } catch (Exception ignored) {
      }

      // getMixpanel may return null, in which case the click is simply not tracked.
      if (mixpanel != null) {
        mixpanel.track("Module Click", dict);
      }

      // Types are compared case-insensitively, so "Audit" and "audit" both open the check sheet. A
      // type matching none of the branches does nothing after tracking. "records" and
      // "form_via_form" need another request before any screen opens.
      if (data.getModuleType().equalsIgnoreCase("audit")) {
        startActivity(CheckSheetPagerActivity.getStartActivity(this, data.getModuleId(), data.getModuleType(), data.isIOTTab()));
      } else if (data.getModuleType().equalsIgnoreCase("mom")) {
        startActivity(MomPagerActivity.getStartActivity(this, data.getModuleId(), data.getModuleType()));
      } else if (data.getModuleType().equalsIgnoreCase("tags")) {
        startActivity(TagPagerActivity.getStartActivity(this, data.getModuleId(), data.getModuleName(), data.getModuleType()));
      } else if (data.getModuleType().equalsIgnoreCase("material_management")) {
        startActivity(MaterialManagementPagerActivity.getStartIntent(this, data.getModuleId(), data.getModuleType(), "1",data.getAppLabels()));
      } else if (data.getModuleType().equalsIgnoreCase("training_videos")) {
        startActivity(TrainingVideoActivity.getStartActivity(this, data.getModuleId(), data.getModuleType()));
      } else if (data.getModuleType().equalsIgnoreCase("man_power_management")) {
        startActivity(ManpowerManagementActivity.getStartIntent(this, data.getModuleId()));
      } else if (data.getModuleType().equalsIgnoreCase("records")) {
        getProductRecords(data.getModuleId(), data.getModuleType());
      } else if (data.getModuleType().equalsIgnoreCase("assets_management")) {
        startActivity(AssetsManagementActivity.getStartIntent(this, "", data.getModuleId(),
            data.getModuleType(), new ArrayList<>()));
      } else if (data.getModuleType().equalsIgnoreCase("question_audit")) {
        startActivity(QuestionWiseAuditPagerActivity.getStartIntent(this, data.getModuleId(), data.getModuleName(), data.getModuleType()));
      } else if (data.getModuleType().equalsIgnoreCase("form_via_form")) {
        getFormViaModuleLabels(data);
      }

    } else {
      // For a module named Stores the default text is "Stores is expire."; a non-empty server
      // message replaces it.
      String message = data.getModuleName() + " is expire.";
      if (!TextUtils.isEmpty(data.getModule_expire_msg())) {
        message = data.getModule_expire_msg();
      }
      // The positive button's listener is empty, so pressing Ok only closes the dialog.
      AppUtils.showAlertDialog(this, message,
          "Ok", "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
          }, null);
    }
  }

  /**
   * Runs through callRetrofit with an ApiResponseReturn rather than a direct enqueue. On "success"
   * the Label payload is stored as JSON along with the module's type, name, id, selected tab and
   * page, the filters are reset again, and then the form screen starts. On "invalid" the
   * session-expired dialog shows; on any other status nothing opens apart from the loading
   * indicator being hidden.
   */
  public void getFormViaModuleLabels(Root data) {
    showLoading();

    callRetrofit(this,
        ApiClient.getApiInterface().getLabels(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), data.getModuleId()),
        new ApiResponseReturn<BaseResponse<Label>>() {
          @Override
          public void onApiResponseSuccess(Response<BaseResponse<Label>> response) {
            hideLoading();

            if (response.isSuccessful() && response.body() != null) {
              if (response.body().getStatus().equalsIgnoreCase("success")) {

                Gson gson = new Gson();
                // The label object is serialized with Gson so it can be kept as a preference
                // string.
                String label = gson.toJson(response.body().getResponse());
                AppPrefHelper.saveNewModuleAppLabel("");
                AppPrefHelper.saveNewModuleAppLabel(label);
                AppPrefHelper.saveModuleType(data.getModuleType());
                AppPrefHelper.saveModuleName(data.getModuleName());
                AppPrefHelper.saveModuleId(data.getModuleId());
                AppPrefHelper.saveModuleSelectedId(data.getSelected_tab_id());
                AppPrefHelper.saveSelectedPageId(data.getSelected_page_id());
                // App labels are kept separately from the label response fetched above, also as
                // Gson JSON.
                AppPrefHelper.saveModuleAppLabel(new Gson().toJson(data.getAppLabels()));
                AppPrefHelper.setFirstTimeLaunchForm(true);
                AppPrefHelper.setScanBack(false);
                AppPrefHelper.saveFilterData("");
                AppPrefHelper.saveNcFilterData("");
                AppPrefHelper.saveNewNcFilterData("");
                AppPrefHelper.saveNcAuditApprovalFilterData("");
                AppPrefHelper.saveSubFilterData("");
                AppPrefHelper.saveSecondaryFilterData("");
                AppPrefHelper.saveAuditApprovalFilterData("");
                AppPrefHelper.saveNcApprovalFilterData("");
                AppPrefHelper.saveAuditApprovalFilterData("");
                startActivity(FormViaFormPagerActivity.getStartIntent(SearchModuleActivity.this, data.getModuleId(), data.getModuleType(), data.getModuleName(), data.getSelected_tab_id(), data.getAppLabels(), "0"));

              } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                sessionExpireDialog(SearchModuleActivity.this, response.body().getMessage());
              }
            }
          }

          @Override
          public void onApiResponseFailed(Response<BaseResponse<Label>> response) {
            // A failed request clears the stored label, so no stale labels from an earlier module
            // remain.
            hideLoading();
            AppPrefHelper.saveNewModuleAppLabel("");
          }

        });
  }

  /**
   * Uses the same status handling as getModuleList, but hands the module id and type on so the
   * records screens can be opened with them.
   */
  private void getProductRecords(String moduleID, String moduleType) {
    showLoading();
    ApiClient.getApiInterface()
        .getProductRecordsModel(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), moduleID)
        .enqueue(new Callback<BaseResponse<ArrayList<ProductRecordsModel>>>() {
          @Override
          public void onResponse(Call<BaseResponse<ArrayList<ProductRecordsModel>>> call,
              Response<BaseResponse<ArrayList<ProductRecordsModel>>> response) {
            // Starts empty so every non-success path ends in updateRecordsList with nothing to
            // open.
            ArrayList<ProductRecordsModel> list = new ArrayList<>();
            if (response.isSuccessful() && response.body() != null) {
              if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                showDialog(SearchModuleActivity.this, response.body().getMessage());
              } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                list = response.body().getResponse();
              } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                sessionExpireDialog(SearchModuleActivity.this, response.body().getMessage());
              } else {
                showToast(response.body().getMessage());
              }
            }
            updateRecordsList(list, moduleID, moduleType);
          }

          @Override
          public void onFailure(Call<BaseResponse<ArrayList<ProductRecordsModel>>> call, Throwable t) {
            updateRecordsList(new ArrayList<>(), moduleID, moduleType);
          }
        });
  }

  /**
   * An empty or null list only hides the loading indicator; any message already came from the
   * status branch.
   */
  private void updateRecordsList(ArrayList<ProductRecordsModel> recordsList, String moduleID, String moduleType) {
    hideLoading();
    if (recordsList == null || recordsList.isEmpty()) {
      return;
    }

    // With exactly one record the pager is skipped and that record's check sheet question list
    // opens directly; with two or more, the pager receives the whole list.
    if (recordsList.size() == 1) {
      ProductRecordsModel data = recordsList.get(0);
      startActivity(ProductRecordsQuestionListActivity.getStartIntent(this,
          moduleID, moduleType,
          data.getChecksheetId(),
          data.getChecksheetName(), data.isAreaResource()));
    } else {
      startActivity(ProductRecordPagerActivity.getStartIntent(this, moduleID, moduleType, recordsList));
    }
  }

  /**
   * Dismissing the loading indicator and dialog here keeps neither attached to the destroyed
   * activity's window.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    hideLoading();
    hideDialog();
  }

}
