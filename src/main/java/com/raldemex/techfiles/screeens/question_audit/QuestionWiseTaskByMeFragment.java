/*
 * Shows the list returned by the task-by-me endpoint for the signed-in user and one module, and
 * opens a task's details on tap. newInstance stores the module id and type in the arguments, and
 * onCreateView builds the binding, the adapter and the row animation. Each onResume fetches the
 * list again, so returning from a details screen refreshes it, and onPause hides the progress
 * view. Every callback path ends in updateAuditWiseTaskByMeList, which checks that the fragment
 * still has a context before it touches the views.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentQuestionWiseTaskByMeBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.question_wise_audit.TaskByMe;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.common_task_details.QuestionWiseAuditTaskToMeDetailsActivity;
import com.raldemex.techfiles.screeens.task_by_me.AuditQuestionsTaskByMeAdapter;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class QuestionWiseTaskByMeFragment extends BaseFragment {
    private FragmentQuestionWiseTaskByMeBinding binding;
    private AuditQuestionsTaskByMeAdapter mAdapter;

    public QuestionWiseTaskByMeFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments Bundle rather than fields, because the system keeps arguments
     * when it recreates the fragment through the empty constructor.
     */
    public static QuestionWiseTaskByMeFragment newInstance(String moduleId, String moduleType) {

        QuestionWiseTaskByMeFragment fragment = new QuestionWiseTaskByMeFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        args.putString("EXTRA_MODULE_TYPE", moduleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuestionWiseTaskByMeBinding.inflate(inflater, container, false);
        // The tap handler looks the item up by position in the adapter's current list, then opens
        // the details screen with that item's schedule name and audit unique id.
        mAdapter = new AuditQuestionsTaskByMeAdapter(getContext(), pos -> {
            TaskByMe data = mAdapter.getList().get(pos);
            startActivity(QuestionWiseAuditTaskToMeDetailsActivity.getStartIntent(getContext(), data.getScheduleName(), data.getAuditUniqueId(), false));
        });

        // The down-to-up layout animation is attached once here and replayed after each refresh
        // through scheduleLayoutAnimation.
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);

        binding.rvTaskByMeAudit.setLayoutAnimation(controller);
        binding.rvTaskByMeAudit.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTaskByMeAudit.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        showViewLoading(binding.llProgress);
        auditWiseTaskByMeList();
    }

    @Override
    public void onPause() {
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    private String getModuleID() {
        // Without arguments, both getters fall back to an empty string instead of null.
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

    private void auditWiseTaskByMeList() {
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().auditWiseTaskByMeList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID()).enqueue(new Callback<BaseResponse<ArrayList<TaskByMe>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<TaskByMe>>> call, Response<BaseResponse<ArrayList<TaskByMe>>> response) {
                ArrayList<TaskByMe> list = new ArrayList<>();
                // A response that arrives after the fragment has been detached is dropped, since
                // the dialogs and views below need a context.
                if (getContext() == null) {
                    return;
                }
                // A missing body or a non-2xx reply leaves the list empty. "success" takes the
                // server list, which may be null and is handled downstream. "invalid" opens the
                // session-expiry dialog, and any other status ends silently in the empty view.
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
                // On a failure the user gets a toast, and an empty list is passed on so that the
                // progress view is hidden and the no-record view appears.
                showToast("Unable to connect to server. Please try again.");
                updateAuditWiseTaskByMeList(new ArrayList<>());
            }
        });
    }

    private void updateAuditWiseTaskByMeList(ArrayList<TaskByMe> list) {
        // The progress view is hidden before the context check, so the spinner stops even when the
        // update is then skipped.
        hideViewLoading(binding.llProgress);
        if (getContext() == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            binding.rvTaskByMeAudit.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvTaskByMeAudit.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        }

        // A null list is replaced with an empty one, so the adapter never holds null while
        // getItemCount runs.
        mAdapter.updateList(list != null ? list : new ArrayList<>());
        mAdapter.notifyDataSetChanged();
        binding.rvTaskByMeAudit.scheduleLayoutAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any full-screen loader or dialog still open when the fragment is destroyed,
        // separate from the view-level progress hidden in onPause.
        hideLoading();
        hideDialog();
    }
}
