/*
 * Lists the tag tasks assigned to the current user for one module. onCreateView builds the adapter
 * and registers an activity-result launcher used to open a task's detail screen. onResume fetches
 * the list every time, so the list is refreshed after returning from that screen. Responses are
 * handled on the main thread and passed to updateTaskToMeTagList, which fills the adapter or shows
 * the no-record panel. taskListDisposable holds only the latest request: a new subscription
 * disposes the previous one, and onDestroyView disposes it before the binding goes away.
 */
package com.raldemex.techfiles.screeens.tags;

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
import com.raldemex.techfiles.databinding.FragmentTagTaskToMeBinding;
import com.raldemex.techfiles.model.TagTaskListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.task_to_me.ActionTagTaskDetailsTaskToMeActivity;
import com.raldemex.techfiles.screeens.task_to_me.TaskToMeTAGAdapter;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TagAuditTaskToMeFragment extends BaseFragment {
    private FragmentTagTaskToMeBinding binding;
    private TaskToMeTAGAdapter taskToMeTAGAdapter;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    private Disposable taskListDisposable;

    /**
     * The "module_id" and "EXTRA_MODULE_TYPE" keys stored here are the ones getModuleID and
     * getModuleType read. With no arguments, both return "".
     */
    public static TagAuditTaskToMeFragment newInstance(String moduleID, String moduleType) {
        TagAuditTaskToMeFragment tagAuditTaskToMeFragment = new TagAuditTaskToMeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        bundle.putString("EXTRA_MODULE_TYPE", moduleType);
        tagAuditTaskToMeFragment.setArguments(bundle);
        return tagAuditTaskToMeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTagTaskToMeBinding.inflate(inflater, container, false);
        // A row tap sends the entry's tags audit id as "tag_audit_unique_id" to the detail
        // activity through the launcher. The launcher field is assigned just below, before the
        // view exists, so it is set before any tap can happen.
        taskToMeTAGAdapter = new TaskToMeTAGAdapter(getActivity(), position -> {
            TagTaskListModel.Root root = (TagTaskListModel.Root) taskToMeTAGAdapter.getList().get(position);
            onRefreshActivityResultLauncher.launch(new Intent(getContext(), ActionTagTaskDetailsTaskToMeActivity.class).putExtra("tag_audit_unique_id", root.getTagsAuditId()));
        }, new ArrayList<>());

        // The list is reloaded in onResume, so the result itself is not acted upon
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The result code is read but not used.
                result.getResultCode();
            }
        });
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvTaskByMe.setLayoutAnimation(controller);
        binding.rvTaskByMe.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTaskByMe.setAdapter(taskToMeTAGAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the fetch is tied to onResume, it runs on first display and again after every
        // return from the detail activity.
        getTaskByMeList();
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

    private void getTaskByMeList() {
        // The progress view is cleared by updateTaskToMeTagList and by onComplete.
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().tagTaskList(AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()), getModuleID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TagTaskListModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the earlier subscription means only the newest request can
                        // update the list. For example, if two resumes happen quickly, the first
                        // response is dropped and the second one is shown.
                        if (taskListDisposable != null) {
                            taskListDisposable.dispose();
                        }
                        // Keeping the Disposable here lets the next fetch and onDestroyView cancel
                        // this request.
                        taskListDisposable = d;
                    }

                    @Override
                    public void onNext(Response<TagTaskListModel> tagModelResponse) {
                        // The list defaults to empty, so a non-success status or a missing body
                        // still leads to the no-record panel.
                        List<TagTaskListModel.Root> tagListModel = new ArrayList<>();
                        // A null context means the fragment has been detached, so nothing is
                        // shown.
                        if (getContext() == null) {
                            return;
                        }
                        if (tagModelResponse.body() != null && tagModelResponse.isSuccessful()) {
                            // Only "success" and "invalid" are handled. Any other status leaves
                            // the list empty and shows no dialog, unlike the history screen, which
                            // shows the server message.
                            if (tagModelResponse.body().getStatus().equalsIgnoreCase("success")) {
                                if (tagModelResponse.body().getRoot() != null) tagListModel = tagModelResponse.body().getRoot();
                            } else if (tagModelResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getActivity(), tagModelResponse.body().getMessage());
                            }
                        }
                        updateTaskToMeTagList(tagListModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not logged here. They simply result in the empty state.
                        updateTaskToMeTagList(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                        hideViewLoading(binding.llProgress);
                    }
                });
    }

    private void updateTaskToMeTagList(List<TagTaskListModel.Root> tagListModel) {
        // The progress view is hidden before the context check, so it is cleared even when the
        // result is dropped.
        hideViewLoading(binding.llProgress);
        if (getContext() != null) {
            if (tagListModel == null || tagListModel.isEmpty()) {
                binding.rvTaskByMe.setVisibility(View.GONE);
                binding.linearNoRecord.setVisibility(View.VISIBLE);
            } else {
                binding.rvTaskByMe.setVisibility(View.VISIBLE);
                binding.linearNoRecord.setVisibility(View.GONE);
            }
            // The adapter receives the list even when it is empty, so rows from a previous fetch
            // are replaced rather than kept.
            taskToMeTAGAdapter.updateList(tagListModel);
            taskToMeTAGAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // The request is disposed with the view, so no callback can reach the binding after it is
        // released. Setting the field to null stops the next onSubscribe from disposing it again.
        if (taskListDisposable != null) {
            taskListDisposable.dispose();
            taskListDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the shared loading and dialog state held by the base fragment when the fragment
        // is destroyed.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
