/*
 * Shows the to-do form audits for one module as a searchable list, fetched from the server, and
 * opens the detail screen for a tapped entry. onCreateView inflates the binding, and init wires
 * the adapter, the search filter and the first fetch. The list is fetched again in onResume and
 * whenever the detail screen returns RESULT_OK. getAuditList hides the list and shows progress;
 * both its success and failure paths end in updateList, which picks the list or the no-record view
 * and reapplies the current search text. An info icon opens a bottom sheet of sub-forms, and each
 * of them opens the parent entry's detail screen.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.DialogSubFormsInformationBinding;
import com.raldemex.techfiles.databinding.FragmentToDoBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that must be built through newInstance so that getModuleID finds its module id in the
 * arguments.
 */
public class ToDoFragment extends BaseFragment {
    private FragmentToDoBinding binding;

    private ToDoAdapter mAdapter;
    /**
     * Registered in onCreateView. Screens started through it trigger a refetch only when they
     * finish with RESULT_OK.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    /**
     * Stores the module id under "module_id", the same key getModuleID reads, so the two must stay
     * in step.
     */
    public static ToDoFragment newInstance(String moduleId) {
        ToDoFragment fragment = new ToDoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentToDoBinding.inflate(inflater, container, false);
        init();
        // An OK result means the detail screen may have changed an entry, so the whole list is
        // requested again. Any other result code leaves the list as it is.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getAuditList();
                }
            }
        });
        return binding.getRoot();
    }

    private void init() {
        mAdapter = new ToDoAdapter(getContext(), new ToDoAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's current list, which is cast back to the model
                // that gets opened.
                SubmittedFVFListModel model = (SubmittedFVFListModel) mAdapter.getList().get(position);
                navigateFvfMainFormDetailsActivity(model);

            }

            @Override
            public void onInformationItemClick(int position, SubmittedFVFListModel model) {
                showQuestionInfo(model);
            }
        });
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvToDoList.setLayoutAnimation(controller);
        binding.rvToDoList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvToDoList.setAdapter(mAdapter);


        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke with the trimmed text, so leading or trailing spaces
                // never change the match. updateList reapplies the same text after each reload.
                mAdapter.getFilter().filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getAuditList();
    }

    private void navigateFvfMainFormDetailsActivity(SubmittedFVFListModel model) {
        // Starts the detail screen through the result launcher so that an OK result refreshes this
        // list. It passes the audit id, form id and module id, followed by the fixed arguments
        // shown.
        onRefreshActivityResultLauncher.launch(FormViaFormDetailActivity.getStartIntent(getContext(), model.getFvfMainAuditId(), model.getFvfMainFormId(), getModuleID(), "", "0", "0"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment returns to the foreground, so the list reflects changes made
        // elsewhere.
        getAuditList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the progress view on leaving. A request still in flight will still reach
        // updateList when it returns.
        hideViewLoading(binding.llProgress);
    }

    // getting module id from the bundle argument.
    private String getModuleID() {
        // Returns an empty string when there are no arguments, and null when the bundle lacks the
        // "module_id" key.
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private void getAuditList() {
        // Hides both the list and the no-record view, so neither stale content nor a false empty
        // state shows while loading.
        hideListData();
        showViewLoading(binding.llProgress);
        // Sends the stored auth token, the user id and the module id with the request.
        ApiClient.getApiInterface().getToDoList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID()).enqueue(new Callback<BaseResponse<ArrayList<SubmittedFVFListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call, Response<BaseResponse<ArrayList<SubmittedFVFListModel>>> response) {
                ArrayList<SubmittedFVFListModel> list = new ArrayList<>();
                // Stops when the fragment is no longer attached, so no view or dialog work is done
                // without a context.
                if (getContext() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    // Only status "success" supplies data. "invalid" shows the session-expiry
                    // dialog. Any other status, or an unsuccessful response, leaves the list
                    // empty, and the no-record view then shows.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                updateList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call, Throwable t) {
                updateList(new ArrayList<>());
            }
        });

    }

    /**
     * Hides progress first so the spinner ends on every path, including a detached fragment.
     */
    private void updateList(ArrayList<SubmittedFVFListModel> list) {
        hideViewLoading(binding.llProgress);
        if (getContext() == null) {
            return;
        }
        // A null or empty list shows only the no-record view; one or more entries show only the
        // list.
        if (list == null || list.isEmpty()) {
            hideListData();
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvToDoList.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        // Null is replaced by an empty list, so the adapter always gets a list instance.
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter.updateList(list);
        mAdapter.notifyDataSetChanged();
        // Reapplies the search box text so that a reload keeps the user's current filter.
        mAdapter.getFilter().filter(binding.edtSearch.getText().toString().trim());
        // Replays the down-to-up layout animation loaded in init for the new rows.
        binding.rvToDoList.scheduleLayoutAnimation();
    }


    private void hideListData() {
        binding.rvToDoList.setVisibility(View.GONE);
        binding.linearNoRecord.setVisibility(View.GONE);
    }

    /**
     * The local binding shadows the fragment's field and belongs only to this dialog.
     */
    private void showQuestionInfo(SubmittedFVFListModel model) {
        if (getContext() == null) return;
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        DialogSubFormsInformationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sub_forms_information, null, false);
        dialog.setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Every sub-form tap opens the parent entry's detail screen, whatever position was tapped.
        SubmittedSubFVFAdapter adapter = new SubmittedSubFVFAdapter(getContext(), position -> {
            navigateFvfMainFormDetailsActivity(model);
        });
        binding.rvSubForm.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvSubForm.setAdapter(adapter);
        adapter.updateList(model.getSubFormData());
        adapter.notifyDataSetChanged();
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the base class's hideLoading and hideDialog as the fragment is torn down.
        hideLoading();
        hideDialog();
    }
}
