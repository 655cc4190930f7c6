/*
 * Fragment listing the user's draft audits, grouped by module tabs. When created, it sets up the
 * toolbar and the adapter, then loads the modules through a Retrofit callback. That builds one tab
 * per module, stores the selected module's id and its area and resource labels, and loads that
 * module's drafts through an RxJava call. Each tab change repeats the label save and the draft
 * load, and every draft load disposes of the previous one. Tapping a draft stores its ids in
 * static AppUtils fields, then opens the section-wise screen or the question-list screen.
 */
package com.raldemex.techfiles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.MyDraftsLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.DraftModel;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetQuestionList;
import com.raldemex.techfiles.screeens.audit_check_sheet.MyDraftsAdapter;
import com.raldemex.techfiles.screeens.audit_check_sheet.SectionChecksheetActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyDraftsFragment extends BaseFragment implements View.OnClickListener {

    private MyDraftsLayoutBinding binding;
    private MyDraftsAdapter myDraftsAdapter;

    /**
     * Set from the first module or the selected tab; getDraftList and both navigation methods read
     * it, and it is null until modules load.
     */
    private String selectedModuleID;
    /**
     * Indexed by tab position, so the tab listener can map a tab back to its module.
     */
    private ArrayList<Root> mModuleList = new ArrayList<>();
    /**
     * The draft request currently in flight, kept so it can be disposed of.
     */
    private Disposable draftDisposable;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MyDraftsLayoutBinding.inflate(inflater, container, false);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.my_drafts));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.ic_menu_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.imgRightToolbar.setOnClickListener(this);

        // The adapter reports the tapped row's position, which tapOnAdapterItem looks up in the
        // adapter's list.
        myDraftsAdapter = new MyDraftsAdapter(getActivity(), this::tapOnAdapterItem);
        binding.recyclerMydrafts.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMydrafts.setAdapter(myDraftsAdapter);

        // Starts the chain: modules, then tabs, then drafts for the first module.
        getModuleList();
        return binding.getRoot();
    }

    private void tapOnAdapterItem(int position) {

        DraftModel.Root draftModel = myDraftsAdapter.getList().get(position);

        /*--Set Local Data At Navigation--*/
        AppUtils.DEPARTMENT_ID_INSERT = draftModel.getDepartmentId();
        AppUtils.LOCATION_ID_INSERT = draftModel.getLocationId();
        AppUtils.AUDIT_UNIQUE_ID_INSERT = draftModel.getAuditUniqueId();
        // These values are static, so they remain set after this screen is left.
        AppUtils.IS_FROM_DRAFT_INSERT = true;

        // Only the value "1" selects the section-wise screen; any other value opens the question
        // list.
        if (draftModel.getIs_section_wise_audit().equalsIgnoreCase("1")) {
            navigateUpToSectionCheckSheetActivity(draftModel);
        } else {
            navigateUpToQuestionActivity(draftModel);
        }

    }

    private void navigateUpToSectionCheckSheetActivity(DraftModel.Root checkSheetModel) {
        // module_id is the id of the module tab currently selected, not a value stored on the
        // draft.
        startActivity(new Intent(getContext(), SectionChecksheetActivity.class)
                .putExtra("checksheet_id", checkSheetModel.getChecksheetId())
                .putExtra("audit_unique_id", checkSheetModel.getAuditUniqueId())
                .putExtra("module_id", selectedModuleID));
    }

    private void navigateUpToQuestionActivity(DraftModel.Root checkSheetModel) {
        // Passes the selected module and the draft's checksheet name and id; the remaining
        // arguments are empty strings and false.
        startActivity(CheckSheetQuestionList.getStartActivity(getContext(),
                selectedModuleID,//ModuleId,
                "",
                checkSheetModel.getChecksheetName(),
                checkSheetModel.getChecksheetId(), "",//auditType
                "",//autoActionId
                "",//questionID
                false
        ));

    }


    @Override
    public void onClick(View view) {

        // Both toolbar images share this listener, so the ids decide which was tapped. The left
        // one toggles the drawer, which requires the host activity to be a DashboardActivity.
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
            dashboardActivity.openCloseDrawer();
        } else if (view.getId() == binding.toolbar.imgRightToolbar.getId()) {
        }
    }


    /*--Module List API Call--*/
    private void getModuleList() {
        // Every path of the callback ends in updateList, which hides this loader again.
        showLoading();
        ApiClient.getApiInterface().getModulesList(AppUtils.getUserAuthToken(getContext()),
                        AppUtils.getUserID(getContext()))
                .enqueue(new Callback<BaseResponse<ArrayList<Root>>>() {
                    @Override
                    public void onResponse(final Call<BaseResponse<ArrayList<Root>>> call,
                                           final Response<BaseResponse<ArrayList<Root>>> response) {
                        ArrayList<Root> moduleList = new ArrayList<>();
                        // A null body, as with an HTTP error, shows the empty state without any
                        // message.
                        if (response.body() == null) {
                            updateList(moduleList);
                            return;
                        }
                        // An empty status shows the server message in a dialog, and only "success"
                        // fills the list. "invalid" opens the session-expired dialog, and any
                        // other status shows a toast; each of these cases still falls through to
                        // updateList.
                        if (TextUtils.isEmpty(response.body().getStatus()))
                            showDialog(getContext(), response.body().getMessage());
                        else if (response.body().getStatus().equalsIgnoreCase("success")) {
                            moduleList = response.body().getResponse();
                        }
                        /**
                         * This is for session expire
                         * Its for invalid status check
                         **/
                        else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                        // Unsuccessful
                        else {
                            showToast(response.body().getMessage());
                        }
                        updateList(moduleList);

                    }

                    @Override
                    public void onFailure(final Call<BaseResponse<ArrayList<Root>>> call, final Throwable t) {
                        // A network failure is shown as an empty module list.
                        updateList(new ArrayList<>());
                    }
                });
    }

    private void updateList(ArrayList<Root> moduleList) {
        hideLoading();
        generateModuleView(moduleList);
    }

    private void generateModuleView(ArrayList<Root> moduleList) {
        // The ArrayList constructor copies the list, so mModuleList does not share the caller's
        // list.
        mModuleList = new ArrayList<>(moduleList);

        // Detaching the listener before the tabs are added means that selecting tab 0 during
        // addTab starts no draft load; the load below then happens only once.
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.removeOnTabSelectedListener(listener);

        // When there are no modules, no drafts are requested and the adapter keeps whatever it
        // showed before.
        if (moduleList.isEmpty()) {
            // No Module Added
            binding.recyclerMydrafts.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            int counter = 0;
            for (Root moduleModel : moduleList) {
                // Each tab is inserted at its index and only the first is selected, so tab
                // positions match the indices in mModuleList.
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(moduleModel.getModuleName()), counter, counter == 0);
                counter++;
            }

            binding.tabLayout.addOnTabSelectedListener(listener);
            // The first module's area and resource labels are saved here, as no tab selection
            // fires for it.
            selectedModuleID = mModuleList.get(0).getModuleId();
            AppPrefHelper.saveAreaLable(mModuleList.get(0).getAreaLabel());
            AppPrefHelper.saveResourceLable(mModuleList.get(0).getResourceLabel());
            getDraftList();
        }
    }

    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // The tab position is used directly as the index into mModuleList.
            Root moduleModel = mModuleList.get(tab.getPosition());
            selectedModuleID = moduleModel.getModuleId();
            AppPrefHelper.saveAreaLable(moduleModel.getAreaLabel());
            AppPrefHelper.saveResourceLable(moduleModel.getResourceLabel());
            getDraftList();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private void getDraftList() {
        // Disposing of the previous request drops its result, so a slow response for an earlier
        // tab cannot overwrite the list of the current tab.
        if (draftDisposable != null) draftDisposable.dispose();
        showLoading();
        ApiClient.getApiInterface().draftList(AppUtils.getUserAuthToken(getContext()),
                        AppUtils.getUserID(getContext()),
                        selectedModuleID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<DraftModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        draftDisposable = d;
                    }

                    @Override
                    public void onNext(Response<DraftModel> response) {
                        List<DraftModel.Root> rootList = new ArrayList<>();

                        // An HTTP error or a null body gives an empty list. Only "success" uses
                        // the body's list; "invalid" shows the session-expired dialog, and any
                        // other status leaves the list empty.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                /*--Success--*/
                                rootList = response.body().getRoot();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                /*--Session Expire--*/
                                sessionExpireDialog(getActivity(), response.body().getMessage());
                            }
                        }
                        updateDraftList(rootList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // An error is shown as an empty draft list and hides the loader.
                        updateDraftList(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void updateDraftList(List<DraftModel.Root> rootList) {
        hideLoading();

        // A null list from the response also shows the empty state.
        if (rootList == null || rootList.isEmpty()) {
            binding.recyclerMydrafts.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerMydrafts.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        myDraftsAdapter.updateList(rootList);
        // The whole list is redrawn, since the contents may differ entirely from one module to the
        // next.
        myDraftsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing of the request keeps a late draft result from touching the views after the
        // fragment is destroyed.
        if (draftDisposable != null) draftDisposable.dispose();
        hideLoading();
        hideDialog();
    }
}
