/*
 * Lists the audit tasks assigned to the signed-in user for one module, and opens
 * AuditDetailsActivity for a tapped task. getTaskToMeList fetches the list when the view is
 * created. It fetches again only when the details screen finishes with RESULT_OK, through the
 * launcher registered in onCreateView. Each resume asks the host CheckSheetPagerActivity to
 * refresh its pending-tab count, so this fragment only works inside that activity. Responses are
 * observed on the main thread and passed to updateTaskToMeList, which replaces the adapter's list
 * and replays the row animation.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentCheckSheetAuditTaskToMeBinding;
import com.raldemex.techfiles.model.TaskModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.task_to_me.TaskToMeAdapter;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class CheckSheetAuditTaskToMeFragment extends BaseFragment {

    private FragmentCheckSheetAuditTaskToMeBinding binding;
    private TaskToMeAdapter adapter;
    /**
     * Launches the details screen and reloads the list when that screen returns RESULT_OK.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;


    /**
     * Both values are stored under the keys that getModuleID and getModuleType read back. The keys
     * must stay identical, or those getters return null.
     */
    public static CheckSheetAuditTaskToMeFragment newInstance(String moduleID, String moduleType) {
        CheckSheetAuditTaskToMeFragment fragmentTaskToMe = new CheckSheetAuditTaskToMeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        bundle.putString("EXTRA_MODULE_TYPE", moduleType);
        fragmentTaskToMe.setArguments(bundle);
        return fragmentTaskToMe;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckSheetAuditTaskToMeBinding.inflate(inflater, container, false);
        init();
        // Any result code other than RESULT_OK leaves the list as it is. For example, leaving the
        // details screen with back normally yields RESULT_CANCELED, which causes no reload.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK)
                    getTaskToMeList("");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be CheckSheetPagerActivity, or it throws
        // ClassCastException.
        if (getActivity() != null)
            ((CheckSheetPagerActivity) getActivity()).getTaskToMePendingTabCount();
    }

    private void init() {
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvTaskToMe.setLayoutAnimation(animation);
        binding.rvTaskToMe.setLayoutManager(new LinearLayoutManager(getContext()));
        // The lambda reads onRefreshActivityResultLauncher only when a row is tapped. By then it
        // has been assigned, even though init runs before the registration in onCreateView.
        adapter = new TaskToMeAdapter(getContext(), position -> {
            TaskModel.Root task = adapter.getList().get(position);
            onRefreshActivityResultLauncher
                    .launch(AuditDetailsActivity.getStartIntent(getContext(), task.getAuditUniqueId()));
        });

        binding.rvTaskToMe.setAdapter(adapter);

        // The first load uses the same empty search string that the activity-result callback uses.
        getTaskToMeList("");


    }

    @Override
    public void onPause() {
        // Only the progress view is hidden here. The request is not disposed, so a response
        // arriving later still runs updateTaskToMeList.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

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
     * searchString is sent with the user id and the module id. Every call in this class passes "".
     */
    private void getTaskToMeList(String searchString) {
        showViewLoading(binding.llProgress);

        ApiClient.getApiInterface().taskToMeList(
                AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()), getModuleID(), searchString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TaskModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<TaskModel> response) {
                        // An empty starting list covers an unsuccessful HTTP code, a null body and
                        // any status other than "success". On "invalid", the session-expire dialog
                        // opens and the list is still cleared.
                        ArrayList<TaskModel.Root> mList = new ArrayList<>();
                        if (response.body() != null && response.isSuccessful()) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {

                                mList = (ArrayList<TaskModel.Root>) response.body().getRoot();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getActivity(), response.body().getMessage());
                            }
                        }
                        updateTaskToMeList(mList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show as an empty list, which also hides the progress view.
                        updateTaskToMeList(new ArrayList<>());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the by-me screen, no empty-state view is toggled here; only the RecyclerView is
     * hidden when the list is null or empty. scheduleLayoutAnimation replays the down-to-up
     * animation on every refresh.
     */
    private void updateTaskToMeList(ArrayList<TaskModel.Root> mList) {
        hideViewLoading(binding.llProgress);

        if (mList != null && !mList.isEmpty()) {
            binding.rvTaskToMe.setVisibility(View.VISIBLE);
        } else {
            binding.rvTaskToMe.setVisibility(View.GONE);
        }
        adapter.updateList(mList);
        adapter.notifyDataSetChanged();
        binding.rvTaskToMe.scheduleLayoutAnimation();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
