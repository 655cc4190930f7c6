/*
 * Lists the tasks the current user assigned, with one tab per module. onCreateView builds the
 * toolbar and both adapters and then fetches the module list. generateModuleView rebuilds the tabs
 * from that list and loads the first module, and later tab selections go through the listener.
 * onTapOnTab picks a loader by module type: a Retrofit call fills AuditQuestionsTaskByMeAdapter,
 * or an RxJava request fills TaskByMeAdapter. Each result puts its adapter into the one
 * RecyclerView and toggles the no-record view. mModuleList must stay in tab order, because tab
 * selection and deviation navigation both index it by tab position.
 */
package com.raldemex.techfiles.screeens.task_by_me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.DeviationActivity;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.TaskByMeLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.model.TaskModel;
import com.raldemex.techfiles.model.question_wise_audit.TaskByMe;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.common_task_details.QuestionWiseAuditTaskToMeDetailsActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskByMeFragment extends BaseFragment implements View.OnClickListener {


    private TaskByMeLayoutBinding binding;
    private TaskByMeAdapter taskByMeAdapter;
    private AuditQuestionsTaskByMeAdapter auditQuestionsTaskByMeAdapter;
    /**
     * Index equals tab position; the whole list is replaced in generateModuleView.
     */
    private ArrayList<Root> mModuleList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TaskByMeLayoutBinding.inflate(inflater, container, false);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.task_assigned_by_me));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.menu_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(TaskByMeFragment.this);
        binding.toolbar.imgRightToolbar.setOnClickListener(TaskByMeFragment.this);
        binding.recyclerTaskByMe.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Taps on plain task rows open the deviation screen through navigateDeviationActivity.
        taskByMeAdapter = new TaskByMeAdapter(getContext(), this::navigateDeviationActivity);
        // The lambda runs only on a tap, after the field is assigned. It takes the tapped item
        // from the adapter's current list and opens its detail screen with the schedule name and
        // audit unique id.
        auditQuestionsTaskByMeAdapter = new AuditQuestionsTaskByMeAdapter(getContext(), position -> {
            TaskByMe taskByMe = auditQuestionsTaskByMeAdapter.getList().get(position);
            startActivity(QuestionWiseAuditTaskToMeDetailsActivity.getStartIntent(getContext(), taskByMe.getScheduleName(), taskByMe.getAuditUniqueId(), false));
        });
        // Modules are fetched once per created view; every task list load depends on them.
        getModuleList();
        return binding.getRoot();
    }

    private void navigateDeviationActivity(int position) {
        // Reads the row from the same list the adapter displays, so the clicked position matches.
        final TaskModel.Root root = taskByMeAdapter.getList().get(position);
        // The module id comes from the selected tab. This needs a selected tab whose position
        // lines up with mModuleList, which generateModuleView keeps by adding tabs in list order.
        startActivity(new Intent(getContext(), DeviationActivity.class)
                .putExtra("EXTRA_MODULE_ID", mModuleList.get(binding.tabLayout.getSelectedTabPosition()).getModuleId())
                .putExtra("audit_unique_id", root.getAuditUniqueId())
                .putExtra("task_to_me", "no"));
    }

    @Override
    public void onClick(View view) {
        // Only the left toolbar icon acts here; the cast requires the host activity to be
        // DashboardActivity.
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            ((DashboardActivity) getActivity()).openCloseDrawer();
        }
    }

    private void getModuleList() {
        showLoading();
        // Asynchronous Retrofit call with the stored auth token, the user id and the "taskbyme"
        // filter; on Android, Retrofit runs onResponse and onFailure on the main thread.
        ApiClient.getApiInterface().getFilteredModulesList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), "taskbyme")
                .enqueue(new Callback<BaseResponse<ArrayList<Root>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<Root>>> call, Response<BaseResponse<ArrayList<Root>>> response) {
                        // Starts empty, so every path other than "success" passes updateList an
                        // empty list.
                        ArrayList<Root> list = new ArrayList<>();
                        // A detached fragment returns here before touching views, leaving the
                        // loader for onDestroy to hide.
                        if (getContext() == null)
                            return;
                        // Retrofit gives a null body for non-2xx responses; that case only closes
                        // the loader through updateList.
                        if (response.body() == null) {
                            updateList(list);
                            return;
                        }
                        // The status picks the outcome, ignoring case. A blank status shows the
                        // message in a dialog, "success" takes the payload, "invalid" opens the
                        // session-expired dialog, and anything else shows a toast.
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
                        // A network or parsing failure is handled as an empty result.
                        updateList(new ArrayList<>());
                    }
                });
    }


    private void updateList(ArrayList<Root> list) {
        // Hidden first, so the loader closes even on the early returns below.
        hideLoading();
        // With no modules the tabs and task views are left untouched, so the screen keeps what it
        // showed before.
        if (list.isEmpty())
            return;
        if (getContext() == null)
            return;
        generateModuleView(list);
    }

    private void generateModuleView(ArrayList<Root> list) {
        // Copies the list, so mModuleList does not share the response's list object.
        mModuleList = new ArrayList<>(list);
        binding.tabLayout.removeAllTabs();
        // The listener is removed before the tabs are rebuilt, so adding the first tab as selected
        // does not fire onTabSelected. It is added back after the loop.
        binding.tabLayout.removeOnTabSelectedListener(listener);
        if (list.isEmpty()) {
            binding.recyclerTaskByMe.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
            return;
        }
        int position = 0;
        for (Root model : list) {
            // Inserts each tab at its list index and selects only index 0, keeping tab position
            // equal to the mModuleList index.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(model.getModuleName()), position, position == 0);
            position += 1;
        }
        binding.tabLayout.addOnTabSelectedListener(listener);
        // The first module is loaded here directly, by its type as a tab tap would. onTabSelected
        // did not run for it, so its area and resource labels are saved here.
        AppPrefHelper.saveAreaLable(list.get(0).getAreaLabel());
        AppPrefHelper.saveResourceLable(list.get(0).getResourceLabel());
        onTapOnTab(list.get(0));
    }

    /**
     * A selection stores the module's area and resource labels in preferences before loading its
     * tasks. Reselecting the current tab does nothing, so it does not reload.
     */
    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            final Root root = mModuleList.get(tab.getPosition());
            AppPrefHelper.saveAreaLable(root.getAreaLabel());
            AppPrefHelper.saveResourceLable(root.getResourceLabel());
            onTapOnTab(root);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private void onTapOnTab(Root root) {
        // An exact, case-sensitive match on "question_audit" picks the audit list; every other
        // module type uses the plain task list.
        if (root.getModuleType().equals("question_audit")) {
            auditWiseTaskByMeList(root.getModuleId());
        } else {
            getTaskByMeList(root.getModuleId());
        }
    }

    private void getTaskByMeList(String moduleId) {
        showLoading();
        // The request runs on the io scheduler and onNext arrives on the main thread, where the
        // views are updated.
        ApiClient.getApiInterface().taskByMeList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), moduleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TaskModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<TaskModel> response) {
                        // Stays empty on a failed HTTP status, a null body, or any status other
                        // than "success". Only "invalid" shows a message.
                        ArrayList<TaskModel.Root> list = new ArrayList<>();
                        if (getContext() == null)
                            return;
                        if (response.isSuccessful() && response.body() != null) {
                            if ("success".equalsIgnoreCase(response.body().getStatus())) {
                                // getRoot is cast to ArrayList, and the adapter then keeps that
                                // same list object.
                                list = (ArrayList<TaskModel.Root>) response.body().getRoot();
                            } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                                sessionExpireDialog(getActivity(), response.body().getMessage());
                            }
                        }
                        updateTaskByMeList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error shows the empty state.
                        updateTaskByMeList(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void updateTaskByMeList(ArrayList<TaskModel.Root> list) {
        if (getContext() == null)
            return;
        // Set on every load because both module kinds share one RecyclerView; the type loaded last
        // decides which adapter it shows.
        binding.recyclerTaskByMe.setAdapter(taskByMeAdapter);
        hideLoading();

        // A null or empty list hides the recycler and shows the no-record view; any rows reverse
        // that.
        if (list == null || list.isEmpty()) {
            binding.recyclerTaskByMe.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerTaskByMe.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        // A null list becomes an empty one, so the adapter's getItemCount never calls size on
        // null.
        taskByMeAdapter.updateList(list == null ? new ArrayList<>() : list);
        // Needed because the adapter's updateList only swaps the list without notifying.
        taskByMeAdapter.notifyDataSetChanged();
    }

    private void auditWiseTaskByMeList(String moduleId) {
        showLoading();
        ApiClient.getApiInterface().auditWiseTaskByMeList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), moduleId)
                .enqueue(new Callback<BaseResponse<ArrayList<TaskByMe>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<TaskByMe>>> call, Response<BaseResponse<ArrayList<TaskByMe>>> response) {
                        ArrayList<TaskByMe> list = new ArrayList<>();
                        if (getContext() == null)
                            return;

                        // Needs both a body and a 2xx code; otherwise the list stays empty and,
                        // unlike the module list, no toast appears.
                        if (response.body() != null && response.isSuccessful()) {
                            if ("success".equalsIgnoreCase(response.body().getStatus())) {
                                list = response.body().getResponse();
                            } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        }
                        updateAuditWiseTaskByMeList(list);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<TaskByMe>>> call, Throwable t) {
                        updateAuditWiseTaskByMeList(new ArrayList<>());
                    }
                });
    }

    private void updateAuditWiseTaskByMeList(ArrayList<TaskByMe> list) {
        // Same steps as updateTaskByMeList, with the audit adapter taking over the shared
        // RecyclerView.
        binding.recyclerTaskByMe.setAdapter(auditQuestionsTaskByMeAdapter);
        hideLoading();

        if (list == null || list.isEmpty()) {
            binding.recyclerTaskByMe.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerTaskByMe.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        auditQuestionsTaskByMeAdapter.updateList(list == null ? new ArrayList<>() : list);
        auditQuestionsTaskByMeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the loader and any open dialog so neither outlives the fragment, including a
        // loader left up by a callback that returned early.
        hideLoading();
        hideDialog();
    }

}
