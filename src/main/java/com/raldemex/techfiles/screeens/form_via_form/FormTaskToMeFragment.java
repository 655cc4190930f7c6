/*
 * Shows a paged list of form-via-form tasks for one module, fetched from the server with an offset
 * and a status filter. onCreateView builds the adapter, registers the detail-screen result
 * launcher, attaches the scroll pager and requests the first page. getTaskByMeList either replaces
 * or appends to taskByMeList, stores the server's next offset and writes the pending total into
 * the first tab of FormTaskActionFragment. currentCall is shared by the scroll pager and the
 * callbacks, so only the newest request's response is applied. Choosing a filter or returning
 * RESULT_OK from the detail screen resets offset, list and isScrolling, then reloads from the
 * first page.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.DialogSubFormsInformationBinding;
import com.raldemex.techfiles.databinding.FragmentFormTaskToMeBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.NewTaskToMeModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.FormViaFormActionDetail;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormTaskToMeFragment extends BaseFragment {

    private FragmentFormTaskToMeBinding binding;
    private FormTaskToMeAdapter mAdapter;
    /**
     * Sent to the server as a string; "0" marks a first-page load, which shows the full-screen
     * loader and replaces the list when the response arrives, while any other value appends.
     */
    private String offset = "0";
    /**
     * "1" when the filter dialog picks Pending and "2" for any other choice; it starts at "1".
     */
    private String filterStatus = "1";
    /**
     * Cleared at the start of every response and set again only when the status is success, so an
     * error or an HTTP failure stops scroll paging until a filter change or refresh resets it.
     */
    private boolean isScrolling = true;
    /** The page request currently in flight, or null when none is running. */
    private Call<BaseResponse<ArrayList<NewTaskToMeModel>>> currentCall;

    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
   /**
    * Rows gathered across all loaded pages; a reset swaps in a new list rather than clearing this
    * one, and the whole list is handed to the adapter on each update.
    */
   ArrayList<NewTaskToMeModel> taskByMeList = new ArrayList<>();
    public FormTaskToMeFragment() {
        // Required empty public constructor
    }

    /**
     * The module id goes into the arguments, where getModuleID reads it for every page request and
     * for the detail screen.
     */
    public static FormTaskToMeFragment newInstance(String moduleID) {
        FormTaskToMeFragment fragment = new FormTaskToMeFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleID);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated before init because init wires the adapter and filter label into this binding.
        binding = FragmentFormTaskToMeBinding.inflate(inflater, container, false);
        init();
        // On RESULT_OK from the detail screen the first page is requested again, so the list shows
        // changes made there.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            isScrolling = true;
                            offset = "0";
                            taskByMeList = new ArrayList<>();
                            getTaskByMeList();
                        }
                    }
                });
        // The pager is attached before the first request, and its loadMoreItems skips while that
        // request is still pending.
        setPageListener();
        getTaskByMeList();
        return binding.getRoot();
    }

    private void setPageListener() {
        binding.rvTaskByMe.addOnScrollListener(new PaginateListener() {
            @Override
            public boolean isLastPage() {
                // Both hooks always report false, so the scroll listener relies on isScrolling
                // and the in-flight request to decide whether another page is requested.
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            protected void loadMoreItems() {
                // Loads the next page only when the last response allowed more and no request is
                // pending, so fast scrolling cannot send two requests for the same offset.
                if (isScrolling && currentCall == null) {
                    getTaskByMeList();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the full-screen loader when the screen pauses, even if a request is still pending.
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Returns "" when the fragment was made without arguments.
     */
    private String getModuleID() {
        if (getArguments() != null)
            return getArguments().getString("module_id");
        return "";
    }

    private void init() {
        mAdapter = new FormTaskToMeAdapter(getContext(), new FormTaskToMeAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row is read from the adapter's own list by position, which matches
                // taskByMeList after each update.
                NewTaskToMeModel item = mAdapter.getList().get(position);
                navigateFvfFormDetailsActivity(item);
            }

            @Override
            public void onInformationItemClick(int position, NewTaskToMeModel mModel) {
                showQuestionInfo(mModel);
            }
        });

        // The entry animation runs on the first load; getTaskByMeList removes it for later pages
        // so appended rows don't replay it.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvTaskByMe.setLayoutAnimation(animation);
        binding.rvTaskByMe.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTaskByMe.setAdapter(mAdapter);
        binding.rvTaskByMe.scheduleLayoutAnimation();

        binding.tvFilter.setOnClickListener(v -> {
            showFilterTypeDialog();
        });

        // The label starts at the first entry of the filter_type array, while filterStatus starts
        // independently at "1".
        binding.tvFilter.setText(Arrays.asList(getResources().getStringArray(R.array.filter_type)).get(0));
        setSelectedTextDropDown(binding.tvFilter);
    }


    private void navigateFvfFormDetailsActivity(NewTaskToMeModel item) {
        // The audit id, form id and module id go to the detail screen, whose result returns
        // through onRefreshActivityResultLauncher.
        onRefreshActivityResultLauncher.launch(FormViaFormActionDetail.getStartIntent(getContext(), item.getFvfMainAuditId(), item.getFormId(), getModuleID()));
    }

    private void getTaskByMeList() {
        if (offset.equalsIgnoreCase("0")) {
            showViewLoading(binding.llProgress);
        } else {
            // Later pages show only the thin horizontal bar and drop the layout animation.
            binding.rvTaskByMe.setLayoutAnimation(null);
            binding.progressHorizontal.setVisibility(View.VISIBLE);
        }

        Call<BaseResponse<ArrayList<NewTaskToMeModel>>> call = ApiClient.getApiInterface().newFvfTaskByMeList(AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()), getModuleID(),
                offset, filterStatus,"","");

        // Stored before enqueue so each callback can tell whether it belongs to the newest
        // request.
        currentCall = call;
        call.enqueue(new Callback<BaseResponse<ArrayList<NewTaskToMeModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<NewTaskToMeModel>>> call, Response<BaseResponse<ArrayList<NewTaskToMeModel>>> response) {
                // A response from a request that a filter change or refresh has replaced is
                // dropped; for example, switching to a new filter while page 2 is loading ignores
                // that page.
                if (call != currentCall) return;
                currentCall = null;
                // offset is still "0" here only for a first-page request, so the list is replaced
                // instead of appended.
                if (offset.equalsIgnoreCase("0")) {
                    taskByMeList = new ArrayList<>();
                }
                isScrolling = false;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        // The next request uses the offset the server returns instead of one
                        // counted on the device.
                        offset = String.valueOf(response.body().getOffset());
                        taskByMeList.addAll(response.body().getResponse());
                        // Reads FormTaskActionFragment's static binding and writes the pending
                        // total into the count view of its first tab; it is skipped when that
                        // binding is null.
                        if(FormTaskActionFragment.binding!=null){
                            TextView textViewPendingCount  = FormTaskActionFragment.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.txtCount);
                            textViewPendingCount.setText(response.body().getTotal_Pending_taskcount());
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An "invalid" status opens the session-expiry dialog, and isScrolling
                        // stays false.
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                // Runs for every response, including errors, so the loaders are hidden in all
                // cases.
                updateTaskByMeList(taskByMeList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<NewTaskToMeModel>>> call, Throwable t) {
                if (call != currentCall) return;
                currentCall = null;
                // A network failure shows the rows already loaded, and the no-record view only
                // when there are none, without clearing taskByMeList or isScrolling, so a later
                // scroll can request the same offset again.
                updateTaskByMeList(taskByMeList);
            }
        });
    }

    /**
     * Hides both loaders, shows the list or the no-record view depending on whether data has rows,
     * then fully rebinds the adapter.
     */
    private void updateTaskByMeList(ArrayList<NewTaskToMeModel> data) {
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        if (data == null||data.isEmpty()) {
            binding.rvTaskByMe.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvTaskByMe.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        mAdapter.updateList(data);
        mAdapter.notifyDataSetChanged();
    }

    private void showQuestionInfo(NewTaskToMeModel mModel) {
        if (getContext() == null) return;

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        // Inflated with no parent because the bottom sheet becomes its container.
        DialogSubFormsInformationBinding mBindingSheet = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sub_forms_information,
                null, false);
        bottomSheetDialog.setContentView(mBindingSheet.getRoot());

        mBindingSheet.ivClose.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // Tapping any sub-form opens the detail screen for the parent task mModel; the tapped
        // position is not used.
        SubmittedSubFVFAdapter mAdapter = new SubmittedSubFVFAdapter(getContext(), position -> {
            navigateFvfFormDetailsActivity(mModel);
            bottomSheetDialog.dismiss();
        });

        mBindingSheet.rvSubForm.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBindingSheet.rvSubForm.setAdapter(mAdapter);
        mAdapter.updateList(mModel.getSubFormData());
        mAdapter.notifyDataSetChanged();

        bottomSheetDialog.show();
    }

    private void showFilterTypeDialog() {
        List<String> filterTypeList = Arrays.asList(getResources().getStringArray(R.array.filter_type));
        // The resource array is copied into an ArrayList for the dialog builder.
        ArrayList<String> statusList = new ArrayList<>();
        statusList.addAll(filterTypeList);

        SingleSelectionDialog statusDialog = new SingleSelectionDialog.Builder(getContext(), "Filter")
                .setTitle("")
                .setContent(statusList)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvFilter.getText().toString().trim())
                .enableSearch(true, "Search Status")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selected, int position, String tag) {
                        binding.tvFilter.setText(selected);
                        setSelectedTextDropDown(binding.tvFilter);
                        if (selected.equalsIgnoreCase("Pending")) {
                            filterStatus = "1";
                        } else {
                            filterStatus = "2";
                        }
                        // A new filter resets the offset, paging flag and list, then loads the
                        // first page; a pending request is then ignored by the check on
                        // currentCall.
                        offset = "0";
                        isScrolling = true;
                        taskByMeList = new ArrayList<>();
                        getTaskByMeList();
                    }

                    @Override
                    public void onDialogError(String error, String tag) {

                    }
                })
                .build();
        statusDialog.show();
    }

    private void setSelectedTextDropDown(TextView textView) {
        // Returns early when the fragment is detached, because the colour and resource lookups
        // need a context.
        if (getContext() == null || textView.getContext() == null) return;

        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.colorAccent));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
