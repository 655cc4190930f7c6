/*
 * Shows the user's submitted question-wise audits for one module as a list, and opens the details
 * screen for the audit whose row is tapped. onCreateView builds the adapter and starts the request
 * in getQuestionWiseAudit. Every outcome of the request, including a failure, ends in
 * updateQuestionWiseAuditList. That method hides the progress view, switches between the list and
 * the no-record view, and replaces the adapter's data. The binding and adapter fields are shared
 * by the view setup, the network callback and the click handler, so the view must exist before any
 * callback runs.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentMyQuestionWiseHistoryBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.question_wise_audit.SubmittedQuestionWiseAuditData;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyQuestionWiseHistoryFragment extends BaseFragment {

    private FragmentMyQuestionWiseHistoryBinding binding;
    private SubmittedQuestionWiseQuestionAdapter mSubmittedQuestionWiseAdapter;

    /**
     * The module id goes under "module_id" and the type under "EXTRA_MODULE_TYPE"; getModuleID and
     * getModuleType read the same keys back.
     */
    public static MyQuestionWiseHistoryFragment newInstance(String moduleID, String moduleType) {
        MyQuestionWiseHistoryFragment fragment = new MyQuestionWiseHistoryFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleID);
        args.putString("EXTRA_MODULE_TYPE", moduleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyQuestionWiseHistoryBinding.inflate(inflater, container, false);
        // The adapter reports only a row position, and the click handler turns it into an audit
        // through the adapter's own list.
        mSubmittedQuestionWiseAdapter = new SubmittedQuestionWiseQuestionAdapter(getContext(), this::navigateToSubmittedQuestionWiseAuditDetailsActivity);
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.recyclerMyaudit.setLayoutAnimation(animationController);
        binding.recyclerMyaudit.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerMyaudit.setAdapter(mSubmittedQuestionWiseAdapter);
        // The request runs each time the view is created, so coming back to this fragment from the
        // back stack fetches the list again.
        getQuestionWiseAudit();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // The progress view is hidden when the fragment pauses, so it does not stay on screen
        // while a request is still in flight; the callback hides it again when the request ends.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    private String getModuleID() {
        // Returns "" only when the fragment has no arguments; if arguments exist without this key,
        // getString gives null.
        return getArguments() != null ? getArguments().getString("module_id") : "";
    }

    private String getModuleType() {
        return getArguments() != null ? getArguments().getString("EXTRA_MODULE_TYPE") : "";
    }

    private void navigateToSubmittedQuestionWiseAuditDetailsActivity(int position) {
        // The position must index the list the adapter currently holds, which is the last list
        // passed to updateQuestionWiseAuditList.
        startActivity(SubmittedQuestionWiseAuditDetailsActivity.getStartIntent(getContext(), mSubmittedQuestionWiseAdapter.getList().get(position).getAuditUniqueId()));
    }

    private void getQuestionWiseAudit() {
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().getQuestionWiseAuditSubmittedList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID())
                .enqueue(new Callback<BaseResponse<ArrayList<SubmittedQuestionWiseAuditData>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<SubmittedQuestionWiseAuditData>>> call, Response<BaseResponse<ArrayList<SubmittedQuestionWiseAuditData>>> response) {
                        // The list starts empty, so an HTTP error, a null body, or a status that
                        // is blank, "invalid" or anything else all end with an empty list and the
                        // no-record view.
                        ArrayList<SubmittedQuestionWiseAuditData> list = new ArrayList<>();
                        // A response that arrives after the fragment has lost its context does
                        // nothing; onPause has already hidden the progress view.
                        if (getContext() == null) return;
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // A blank status still shows the server's message, but the list
                                // stays empty.
                                if (TextUtils.isEmpty(response.body().getStatus())) {
                                    showDialog(getContext(), response.body().getMessage());
                                } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    list = response.body().getResponse();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    // "invalid" shows the session-expiry dialog and leaves the
                                    // list empty.
                                    sessionExpireDialog(getContext(), response.body().getMessage());
                                }
                            }
                        }
                        updateQuestionWiseAuditList(list);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<SubmittedQuestionWiseAuditData>>> call, Throwable t) {
                        // A network failure shows the empty list along with the error message.
                        updateQuestionWiseAuditList(new ArrayList<>());
                        // The empty-list update runs before this check because
                        // updateQuestionWiseAuditList tests the context itself; only the dialog
                        // needs a context here.
                        if (getContext() == null) return;
                        // When the throwable has no localized message, its toString is shown
                        // instead.
                        showDialog(getContext(), t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString());
                    }
                });
    }

    private void updateQuestionWiseAuditList(ArrayList<SubmittedQuestionWiseAuditData> list) {
        // Hiding the progress view comes before the context check, so the spinner is cleared even
        // when the fragment is detached.
        hideViewLoading(binding.llProgress);
        if (getContext() != null) {
            if (list == null || list.isEmpty()) {
                binding.recyclerMyaudit.setVisibility(View.GONE);
                binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerMyaudit.setVisibility(View.VISIBLE);
                binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            }
            // A null list becomes an empty one, so the adapter never holds null.
            mSubmittedQuestionWiseAdapter.updateList(list != null ? list : new ArrayList<>());
            mSubmittedQuestionWiseAdapter.notifyDataSetChanged();
            // The down-to-up animation replays on every refresh, including one that leaves the
            // list empty.
            binding.recyclerMyaudit.scheduleLayoutAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class's loading indicator and any open dialog are cleared when the fragment is
        // destroyed.
        hideLoading();
        hideDialog();
    }
}
