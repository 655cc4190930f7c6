/*
 * Lists the audit tasks the signed-in user has raised for one module, and opens the deviation
 * screen for a tapped task. Each resume shows the progress view and requests the list on an IO
 * thread. The result comes back on the main thread and goes to updateTaskByMeList, which swaps the
 * adapter's list and switches between the list and the no-record view. The subscription is kept in
 * taskByMeDisposable so that onPause can dispose it. After that, a late response is not delivered.
 * The module id from the arguments is sent with the request and passed on to DeviationActivity.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.DeviationActivity;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentCheksheetAuditTaskByMeBinding;
import com.raldemex.techfiles.model.TaskModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.task_by_me.TaskByMeAdapter;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class CheckSheetAuditTaskByMeFragment extends BaseFragment {
    private FragmentCheksheetAuditTaskByMeBinding binding;
    private TaskByMeAdapter taskByMeAdapter;
    /**
     * Set in onSubscribe of each request and disposed in onPause. Only the latest subscription is
     * held, because every new request overwrites it.
     */
    private Disposable taskByMeDisposable;


    /**
     * Both values are stored under the keys that getModuleID and getModuleType read back. The keys
     * must stay identical, or those getters return null.
     */
    public static CheckSheetAuditTaskByMeFragment newInstance(String moduleID, String moduleType) {
        CheckSheetAuditTaskByMeFragment fragmentTaskByMe = new CheckSheetAuditTaskByMeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        bundle.putString("EXTRA_MODULE_TYPE", moduleType);
        fragmentTaskByMe.setArguments(bundle);
        return fragmentTaskByMe;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheksheetAuditTaskByMeBinding.inflate(inflater, container, false);

        // The down-to-up layout animation plays when the RecyclerView first lays out its rows.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvTaskByMe.setLayoutAnimation(animation);
        binding.rvTaskByMe.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports the tapped row's position, which navigateDeviationActivity uses as
        // an index into the adapter's current list.
        taskByMeAdapter = new TaskByMeAdapter(getContext(), this::navigateDeviationActivity);
        binding.rvTaskByMe.setAdapter(taskByMeAdapter);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // The progress view is hidden before disposing. A disposed request never reaches onNext or
        // onError, and those are the only other paths that hide it.
        hideViewLoading(binding.llProgress);
        if (taskByMeDisposable != null) {
            taskByMeDisposable.dispose();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        showViewLoading(binding.llProgress);
        // Reloading on every resume means that coming back from DeviationActivity always fetches a
        // fresh list.
        getTaskByMeList();
    }

    /**
     * Returns "" when the fragment has no arguments, and null when the arguments lack the key.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private String getModuleType() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_TYPE");
        }
        return "";
    }

    /**
     * The position must be valid for the list last given to the adapter. The task_to_me extra is
     * always the fixed value "no" from this screen.
     */
    private void navigateDeviationActivity(int position) {
        TaskModel.Root task = taskByMeAdapter.getList().get(position);
        startActivity(new Intent(getContext(), DeviationActivity.class)
                .putExtra("EXTRA_MODULE_ID", getModuleID())
                .putExtra("audit_unique_id", task.getAuditUniqueId())
                .putExtra("task_to_me", "no")
        );
    }

    /**
     * The request carries the auth token, the user id and the module id. subscribeOn(io) keeps the
     * network call off the main thread, and observeOn(mainThread) lets the callbacks touch views.
     */
    private void getTaskByMeList() {
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().taskByMeList(
                AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()),
                getModuleID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TaskModel>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        taskByMeDisposable = d;
                    }

                    @Override
                    public void onNext(Response<TaskModel> response) {
                        // Starting from an empty list means that an unsuccessful HTTP code, a null
                        // body or a status other than "success" all end in the no-record view. For
                        // example, status "invalid" opens the session-expire dialog and still
                        // clears the list.
                        ArrayList<TaskModel.Root> mList = new ArrayList<>();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                mList = (ArrayList<TaskModel.Root>) response.body().getRoot();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getActivity(), response.body().getMessage());
                            }
                        }
                        updateTaskByMeList(mList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure is shown as an empty list, so the progress
                        // view hides and the no-record view appears.
                        updateTaskByMeList(new ArrayList<>());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A null or empty list hides the RecyclerView and shows linearNoRecord. Any other list does
     * the reverse. The adapter receives the same list in both cases, and notifyDataSetChanged
     * redraws every row.
     */
    private void updateTaskByMeList(ArrayList<TaskModel.Root> mList) {
        hideViewLoading(binding.llProgress);

        if (mList != null && !mList.isEmpty()) {
            binding.rvTaskByMe.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        } else {
            binding.rvTaskByMe.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        }
        taskByMeAdapter.updateList(mList);
        taskByMeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
