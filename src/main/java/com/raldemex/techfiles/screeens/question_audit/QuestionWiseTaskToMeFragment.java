/*
 * Lists the audit tasks assigned to the signed-in user for one module and opens a task's detail
 * screen when a row is tapped. newInstance puts the module id and a module type into the
 * arguments, and onCreateView builds the binding and the adapter. Each onResume shows the progress
 * view and requests the list again, so coming back from the detail screen reloads it. Every
 * outcome of the Retrofit call, whether success, another status, an HTTP error or a network
 * failure, ends in updateAuditWiseTaskByMeList. That method hides the progress view and switches
 * between the list and the no-record view.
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
import com.raldemex.techfiles.databinding.FragmentQuestionWiseTaskToMeBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.question_wise_audit.TaskToMe;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.common_task_details.QuestionWiseAuditTaskToMeDetailsActivity;
import com.raldemex.techfiles.screeens.task_to_me.QuestionWiseAuditTaskToMeAdapter;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionWiseTaskToMeFragment extends BaseFragment {

    /**
     * Set in onCreateView. onResume, onPause and the callbacks all read it, so they rely on
     * onCreateView having run first.
     */
    private FragmentQuestionWiseTaskToMeBinding binding;
    private QuestionWiseAuditTaskToMeAdapter adapter;


    /**
     * The system recreates fragments through this no-argument constructor, so any state has to
     * travel in the arguments set by newInstance, which survive recreation.
     */
    public QuestionWiseTaskToMeFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle keys "module_id" and "EXTRA_MODULE_TYPE" must match the keys read by getModuleID
     * and getModuleType below.
     */
    public static QuestionWiseTaskToMeFragment newInstance(String moduleID, String moduleType) {
        QuestionWiseTaskToMeFragment fragment = new QuestionWiseTaskToMeFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleID);
        args.putString("EXTRA_MODULE_TYPE", moduleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentQuestionWiseTaskToMeBinding.inflate(inflater, container, false);
        // The click callback reads the tapped row back from the adapter's current list by position
        // and casts it to TaskToMe. The lambda refers to the adapter field, which is assigned
        // before any click can arrive.
        adapter = new QuestionWiseAuditTaskToMeAdapter(getContext(), (position) -> {
            TaskToMe mTaskDetail = (TaskToMe) adapter.getList().get(position);
            startActivity(QuestionWiseAuditTaskToMeDetailsActivity.getStartIntent(getContext(), mTaskDetail.getScheduleName(), mTaskDetail.getAuditUniqueId(), true));

        });

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvTaskByToAudit.setLayoutAnimation(animation);
        binding.rvTaskByToAudit.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTaskByToAudit.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is repeated on every resume rather than only on creation, so the list
        // reflects changes made on the detail screen.
        showViewLoading(binding.llProgress);
        auditWiseTaskToMeList();
    }

    @Override
    public void onPause() {
        // A request still in flight can complete after the pause, and its callback then updates
        // the list and hides the progress view again.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    /**
     * Returns "" only when no arguments were set at all. If the bundle lacks the key, it returns
     * null, and that value is sent to the server as is.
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

    private void auditWiseTaskToMeList() {
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().auditWiseTaskToMeList(
                AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()), getModuleID()
        ).enqueue(new Callback<BaseResponse<ArrayList<TaskToMe>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<TaskToMe>>> call, Response<BaseResponse<ArrayList<TaskToMe>>> response) {
                ArrayList<TaskToMe> list = new ArrayList<>();
                // getContext() is null once the fragment is detached, so returning here skips
                // touching views of a screen that is gone.
                if (getContext() == null) {
                    return;
                }
                // Only a 2xx response with a body whose status is "success" fills the list, and
                // "invalid" opens the session-expiry dialog. Any other status or HTTP error falls
                // through with the empty list, so the no-record view appears. Comparing with the
                // constant first means a null status simply fails to match.
                if (response.body() != null && response.isSuccessful()) {

                    if ("success".equalsIgnoreCase(response.body().getStatus())) {
                        // getResponse() may be null, and updateAuditWiseTaskByMeList treats that
                        // like an empty list.
                        list = response.body().getResponse();
                    } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                        sessionExpireDialog(getActivity(), response.body().getMessage());
                    }
                }
                updateAuditWiseTaskByMeList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<TaskToMe>>> call, Throwable t) {
                // A network failure shows a message and the no-record view.
                showToast("Unable to connect to server. Please try again.");
                updateAuditWiseTaskByMeList(new ArrayList<>());

            }
        });
    }

    /**
     * Hides the progress view before the context check, so the loader goes away even when the view
     * update is skipped. For example, a null list shows the no-record view and hands the adapter a
     * new empty list, so the adapter never holds null.
     */
    private void updateAuditWiseTaskByMeList(ArrayList<TaskToMe> list) {
        hideViewLoading(binding.llProgress);
        if (getContext() != null) {
            if (list == null || list.isEmpty()) {
                binding.rvTaskByToAudit.setVisibility(View.GONE);
                binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);

            } else {
                binding.rvTaskByToAudit.setVisibility(View.VISIBLE);
                binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            }
            adapter.updateList(list != null ? list : new ArrayList<>());
            // The whole list reference is replaced, so the full data set is announced as changed
            // rather than individual rows.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
