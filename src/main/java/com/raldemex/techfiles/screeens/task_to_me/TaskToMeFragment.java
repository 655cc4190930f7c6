/*
 * Shows the tasks assigned to the current user, grouped by module in a tab bar. On view creation
 * it fetches the user's module list, builds one tab per module and loads the first tab's tasks.
 * Each later tab selection loads that tab's module instead. The module type picks one of four
 * loaders: MOM, tags, question_audit, or the form list by default. Each loader calls its own
 * endpoint, then puts a matching adapter on the single shared RecyclerView and switches between
 * the list and the no-record view. mModuleList is shared state: tab positions index into it, so it
 * must keep the same order as the tabs. Detail screens opened through the refresh launcher reload
 * the selected module when they return RESULT_OK.
 */
package com.raldemex.techfiles.screeens.task_to_me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.DialogSubFormsInformationBinding;
import com.raldemex.techfiles.databinding.TaskToMeLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.model.TagTaskListModel;
import com.raldemex.techfiles.model.TaskToMe_MOM_Model;
import com.raldemex.techfiles.model.fvf.NewTaskToMeModel;
import com.raldemex.techfiles.model.question_wise_audit.TaskToMe;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.common_task_details.QuestionWiseAuditTaskToMeDetailsActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.screeens.form_via_form.FormTaskToMeAdapter;
import com.raldemex.techfiles.screeens.form_via_form.SubmittedSubFVFAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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

public class TaskToMeFragment extends BaseFragment implements View.OnClickListener {

    private TaskToMeLayoutBinding binding;
    /**
     * Modules in tab order. It is replaced by a copy each time the tabs are rebuilt. The tab
     * listener, the refresh callback and the form-detail launch read it by tab position. It stays
     * empty until the module request succeeds.
     */
    private ArrayList<Root> mModuleList = new ArrayList<>();
    /**
     * Form-list adapter, created once and reused across loads; updateTaskToMeList swaps its list.
     */
    private FormTaskToMeAdapter mAdapter;
    /**
     * Set in onCreateView. The form list, the sub-form sheet and the tag list open their detail
     * screens through it, so those screens can trigger a reload when they finish.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    private QuestionWiseAuditTaskToMeAdapter questionWiseAuditTaskToMeAdapter;
    /**
     * Replaced on every tag load; the row click reads this field at tap time, so it refers to the
     * adapter currently shown.
     */
    private TaskToMeTAGAdapter taskToMeTAGAdapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = TaskToMeLayoutBinding.inflate(inflater, container, false);
        //set page header
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.task_assigned_to_me));
        // Menu icon by default. It becomes a back arrow when the fragment was opened with the
        // task_to_me argument, and onClick follows the same flag.
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.ic_menu_icon);
        if (isBackBtnEnable()) {
            binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        }
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        binding.toolbar.imgRightToolbar.setOnClickListener(this);


        binding.recyclerTaskToMe.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Adapters must exist before getModuleList, because its callback can end in a loader that
        // hands them lists.
        initializeAdapters();

        // Starts the async chain: module list, then tabs, then the first module's tasks.
        getModuleList();

        // Registered during view creation, before the fragment reaches STARTED, as the Activity
        // Result API requires. On RESULT_OK it reloads the module of the selected tab. A selected
        // tab exists because item taps can only happen after a non-empty module list built the
        // tabs.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // There are no request codes
                            Root selected = mModuleList.get(binding.tabLayout.getSelectedTabPosition());
                            tabSelection(selected.getModuleType(), selected.getModuleId());
                        }
                    }
                });

        ((DashboardActivity) getActivity()).updateNavigationList(2);
        return binding.getRoot();
    }

    private void initializeAdapters() {
        mAdapter = new FormTaskToMeAdapter(getContext(), new FormTaskToMeAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from the adapter, so the model is read from the adapter's
                // current list.
                NewTaskToMeModel model = mAdapter.getList().get(position);

                navigateFvfMainFormDetailsActivity(model);
            }

            // Tapping the info icon opens the sub-form sheet instead of the detail screen.
            @Override
            public void onInformationItemClick(int position, NewTaskToMeModel newTaskToMeModel) {
                //show sub forms
                showQuestionInfo(newTaskToMeModel);

            }
        });

        questionWiseAuditTaskToMeAdapter = new QuestionWiseAuditTaskToMeAdapter(getContext(), position -> {
            TaskToMe taskToMe = questionWiseAuditTaskToMeAdapter.getList().get(position);
            // Opened with plain startActivity, not the refresh launcher, so returning from it does
            // not reload the list.
            startActivity(QuestionWiseAuditTaskToMeDetailsActivity.getStartIntent(getContext(), taskToMe.getScheduleName(), taskToMe.getAuditUniqueId(), true));
        });
    }

    /**
     * Opens the form detail screen through the refresh launcher with the main audit id, the form
     * id and the selected tab's module id. The module id lines up with mModuleList because tabs
     * are added in list order. A tab must be selected.
     */
    private void navigateFvfMainFormDetailsActivity(NewTaskToMeModel model) {
        // activity callback for refresh form data
        onRefreshActivityResultLauncher.launch(FormViaFormDetailActivity.getStartIntent(getContext(), model.getFvfMainAuditId(), model.getFormId(), mModuleList.get(binding.tabLayout.getSelectedTabPosition()).getModuleId(), "", "0", "0"));
    }

    //show sub forms information
    private void showQuestionInfo(NewTaskToMeModel newTaskToMeModel) {
        // The dialog and inflater need a context; once the fragment is detached there is nothing
        // to show.
        if (getContext() == null) return;
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        DialogSubFormsInformationBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sub_forms_information, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.ivClose.setOnClickListener(view -> dialog.dismiss());

        // The tapped position is ignored: whichever sub form is tapped, the parent main form opens
        // and the sheet closes.
        SubmittedSubFVFAdapter adapter = new SubmittedSubFVFAdapter(getContext(), position -> {

            //open form details
            navigateFvfMainFormDetailsActivity(newTaskToMeModel);

            dialog.dismiss();
        });


        // Sub forms scroll horizontally inside the sheet.
        dialogBinding.rvSubForm.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        dialogBinding.rvSubForm.setAdapter(adapter);
        adapter.updateList(newTaskToMeModel.getSubFormData());
        adapter.notifyDataSetChanged();
        dialog.show();

    }

    private boolean isBackBtnEnable() {
        // False when there are no arguments or the task_to_me key is absent, which gives the
        // drawer behaviour.
        return getArguments() != null && getArguments().getBoolean("task_to_me", false);
    }

    @Override
    public void onClick(View view) {
        // Only the left toolbar icon has an action: back navigation when the back flag is set,
        // otherwise toggling the dashboard drawer.
        if (getActivity() == null) return;
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            if (isBackBtnEnable()) {
                getActivity().onBackPressed();
            } else {
                ((DashboardActivity) getActivity()).openCloseDrawer();
            }
        }

    }

    //request for get modules list
    private void getModuleList() {
        // The loading indicator is hidden in updateList, which both callbacks normally reach;
        // onDestroy also hides it.
        showLoading();
        ApiClient.getApiInterface().getFilteredModulesList(AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()), "tasktome").enqueue(new Callback<BaseResponse<ArrayList<Root>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Root>>> call, Response<BaseResponse<ArrayList<Root>>> response) {
                // The list stays empty unless the status is success. Errors, an empty status and
                // session expiry therefore all reach updateList with no modules.
                ArrayList<Root> list = new ArrayList();

                // A response that arrives after the fragment has detached is dropped before it
                // touches views or dialogs.
                if (getContext() == null) return;
                if (response.body() == null) {
                    updateList(list);
                    return;
                }
                // An empty status shows the message in a dialog; invalid opens the session-expired
                // dialog; any other status except success shows a toast. Matching ignores case, so
                // SUCCESS and Success both count as success.
                if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(getContext(), response.body().getMessage());
                } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                    list = response.body().getResponse();

                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                    sessionExpireDialog(getContext(), response.body().getMessage());
                } else {
                    showToast(response.body().getMessage());
                }

                updateList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Root>>> call, Throwable t) {

                // A network failure is handled like an empty result.
                updateList(new ArrayList<>());
            }
        });


    }

    private void updateList(ArrayList<Root> list) {
        hideLoading();
        // With no modules, no tabs are built and nothing is loaded, so the screen keeps what it
        // showed before.
        if (list.isEmpty()) return;

        if (getContext() == null) return;
        generateModuleView(list);
    }

    private void generateModuleView(ArrayList<Root> list) {
        // Copied so that later changes to the response list cannot shift the tab-to-module
        // mapping.
        mModuleList = new ArrayList<>(list);
        // Tabs are cleared and the listener detached before rebuilding, so repeated rebuilds do
        // not stack listeners that would load each selection more than once.
        binding.tabLayout.removeAllTabs();
        //remove the previous tab selection listener
        binding.tabLayout.removeOnTabSelectedListener(listener);

        if (list.isEmpty()) {
            binding.recyclerTaskToMe.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
            return;
        }
        int position = 0;

        for (Root root : list) {
            // The third argument selects only position 0. For example, modules [A, B, C] give tabs
            // A, B, C with A selected. The listener is not attached yet, so this selection fires
            // no load.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(root.getModuleName()), position, position == 0);
            position++;
        }

        //set on tab selected event
        binding.tabLayout.addOnTabSelectedListener(listener);

        // Explicit load for the first tab, because the listener was not attached when that tab was
        // selected. Its area and resource labels are saved here as onTabSelected would.
        AppPrefHelper.saveAreaLable(list.get(0).getAreaLabel());
        AppPrefHelper.saveResourceLable(list.get(0).getResourceLabel());
        tabSelection(list.get(0).getModuleType(), list.get(0).getModuleId());

    }

    //tab selection listener
    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        // Saves the module's area and resource labels to preferences, then loads that module's
        // tasks.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Root root = mModuleList.get(tab.getPosition());
            AppPrefHelper.saveAreaLable(root.getAreaLabel());
            AppPrefHelper.saveResourceLable(root.getResourceLabel());
            tabSelection(root.getModuleType(), root.getModuleId());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // Tapping the already selected tab does nothing, so it does not reload.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    //tab selection
    private void tabSelection(final String moduleType, String moduleId) {

        // Module type is matched ignoring case, so MOM goes to the MOM loader. An unknown or null
        // type falls through to the form list, because equalsIgnoreCase on a literal returns false
        // for null.
        if ("mom".equalsIgnoreCase(moduleType)) {
            getTaskToMeMOMList(moduleId);
        } else if ("tags".equalsIgnoreCase(moduleType)) {
            getTaskToMeTagList(moduleId);
        } else if ("question_audit".equalsIgnoreCase(moduleType)) {
            auditWiseTaskToMeList(moduleId);
        } else {
            getTaskToMeList(moduleId);
        }
    }


    private void getTaskToMeList(String moduleId) {
        showLoading();
        // The trailing arguments are fixed; only the module id changes between tabs.
        ApiClient.getApiInterface().newFvfTaskByMeList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), moduleId, "0", "1", "", "")
                .enqueue(new Callback<BaseResponse<ArrayList<NewTaskToMeModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<NewTaskToMeModel>>> call, Response<BaseResponse<ArrayList<NewTaskToMeModel>>> response) {
                        ArrayList<NewTaskToMeModel> list = new ArrayList<>();

                        // A response that arrives after detachment is dropped without updating
                        // views.
                        if (getContext() == null) return;
                        // Tasks come only from a non-null body of a successful HTTP response with
                        // status success. Invalid opens the session-expired dialog, and every
                        // other case ends in the no-record view.
                        if (response.body() != null) {
                            if (response.isSuccessful()) {
                                if ("success".equalsIgnoreCase(response.body().getStatus())) {
                                    list = response.body().getResponse();

                                } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                                    sessionExpireDialog(getContext(), response.body().getMessage());
                                }
                            }
                        }

                        updateTaskToMeList(list);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<NewTaskToMeModel>>> call, Throwable t) {

                        updateTaskToMeList(new ArrayList<>());
                    }
                });


    }

    private void updateTaskToMeList(ArrayList<NewTaskToMeModel> list) {
        hideLoading();
        // The loading indicator is hidden even when the fragment has detached; views are not
        // touched after that.
        if (getContext() == null) return;

        if (list == null || list.isEmpty()) {
            binding.recyclerTaskToMe.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerTaskToMe.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        // A null list becomes an empty one, so the adapter always gets a list. The adapter is set
        // again because another module type may have put its own adapter on the shared
        // RecyclerView.
        mAdapter.updateList(list == null ? new ArrayList<>() : list);
        binding.recyclerTaskToMe.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void getTaskToMeMOMList(String moduleId) {
        showLoading();

        // RxJava runs the request on the io scheduler and delivers results on the Android main
        // thread, so onNext and onError can update views directly.
        ApiClient.getApiInterface().taskToMeMOMList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), moduleId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<TaskToMe_MOM_Model>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Response<TaskToMe_MOM_Model> response) {
                List<TaskToMe_MOM_Model.Root> list = new ArrayList<>();
                if (response.isSuccessful()) {
                    // Body and status must both be present. Success takes the root list, invalid
                    // opens the session-expired dialog, and anything else leaves the list empty.
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getRoot();
                    } else if (response.body() != null && response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getActivity(), response.body().getMessage());
                    }
                }

                updateTaskToMeMOMList(list);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Any error shows the no-record view.
                updateTaskToMeMOMList(new ArrayList<>());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void updateTaskToMeMOMList(List<TaskToMe_MOM_Model.Root> list) {
        hideLoading();
        if (getContext() == null) return;

        if (list == null || list.isEmpty()) {
            binding.recyclerTaskToMe.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerTaskToMe.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        // A new adapter is built on every MOM load; this local variable shadows the form adapter
        // field, which is left unchanged.
        TaskToMeMOMAdapter mAdapter = new TaskToMeMOMAdapter(getActivity(), list);
        binding.recyclerTaskToMe.setAdapter(mAdapter);

    }


    private void getTaskToMeTagList(String moduleId) {
        showLoading();
        ApiClient.getApiInterface().tagTaskList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), moduleId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<TagTaskListModel>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Response<TagTaskListModel> response) {
                List<TagTaskListModel.Root> list = new ArrayList<>();
                // Only a non-null body of a successful response is examined. Success supplies the
                // rows, invalid opens the session-expired dialog, and other statuses leave the
                // list empty.
                if (response.body() != null && response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getRoot();

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getActivity(), response.body().getMessage());
                    }
                }

                updateTaskToMeTagList(list);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Any error shows the no-record view.
                updateTaskToMeTagList(new ArrayList<>());
            }

            @Override
            public void onComplete() {

            }
        });


    }

    private void updateTaskToMeTagList(List<TagTaskListModel.Root> list) {
        hideLoading();

        if (list == null || list.isEmpty()) {
            binding.recyclerTaskToMe.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerTaskToMe.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        // A new adapter is built per load and assigned to the field before any row can be tapped,
        // so the click lambda reads the list of the adapter in use.
        taskToMeTAGAdapter = new TaskToMeTAGAdapter(getActivity(), position -> {

            TagTaskListModel.Root taskModel = taskToMeTAGAdapter.getList().get(position);

            // Opened through the refresh launcher, so a RESULT_OK return reloads the selected module.
            onRefreshActivityResultLauncher.launch(
                    new Intent(getContext(), ActionTagTaskDetailsTaskToMeActivity.class).putExtra("tag_audit_unique_id", taskModel.getTagsAuditId()));

        }, list);

        binding.recyclerTaskToMe.setAdapter(taskToMeTAGAdapter);
    }


    private void auditWiseTaskToMeList(String moduleId) {
        showLoading();

        // Retrofit's enqueue delivers callbacks on the Android main thread, so the result can
        // update views directly.
        ApiClient.getApiInterface().auditWiseTaskToMeList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), moduleId)
                .enqueue(new Callback<BaseResponse<ArrayList<TaskToMe>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<TaskToMe>>> call, Response<BaseResponse<ArrayList<TaskToMe>>> response) {
                        ArrayList<TaskToMe> list = new ArrayList<>();

                        // As with the form list, tasks come only from a successful response with
                        // status success, and invalid opens the session-expired dialog.
                        if (response.body() != null) {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    list = response.body().getResponse();

                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(getActivity(), response.body().getMessage());
                                }
                            }
                        }

                        updateAuditWiseTaskByMeList(list);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<TaskToMe>>> call, Throwable t) {
                        updateAuditWiseTaskByMeList(new ArrayList<>());
                    }
                });
    }

    private void updateAuditWiseTaskByMeList(ArrayList<TaskToMe> list) {
        // The shared adapter is put back on the RecyclerView first, since another module type may
        // have replaced it, and then its list is swapped.
        binding.recyclerTaskToMe.setAdapter(questionWiseAuditTaskToMeAdapter);
        hideLoading();

        if (list == null || list.isEmpty()) {
            binding.recyclerTaskToMe.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerTaskToMe.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        questionWiseAuditTaskToMeAdapter.updateList(list);
        questionWiseAuditTaskToMeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the loading indicator and any dialog still showing, including after responses
        // dropped on detachment that never reached their hide call.
        hideLoading();
        hideDialog();
    }
}
