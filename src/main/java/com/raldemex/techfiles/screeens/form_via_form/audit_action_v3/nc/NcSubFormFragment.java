/*
 * Shows a paged list of sub tasks for one module, filtered as pending or complete, loaded from the
 * server with Retrofit; tapping a row opens its detail screen. Each request sends the current
 * offset and status code. A successful reply stores the offset the server returns and appends rows
 * to taskToMe, which is then handed to the adapter. A generation counter drops replies from
 * requests that a newer one has replaced, and isPageLoading with isScrolling decides when
 * scrolling may fetch more. Changing the filter, or getting RESULT_OK back from the detail screen,
 * resets the offset to "0" and the list, then reloads the first page.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.nc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentNcSubBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_task_v3.NcSubTask;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NcSubFormFragment extends BaseFragment {
    private FragmentNcSubBinding binding;
    private FormNcSubTaskAdapter mAdapter;
    /**
     * offset is kept as the string sent to the server, and "0" marks the first page. filterStatus
     * "1" goes with "Pending" and "2" with "Complete"; the filter handlers always set each pair
     * together.
     */
    private String offset = "0", filterStatus = "1", filterValue = "Pending";
    ArrayList<NcSubTask> taskToMe = new ArrayList<>();
    /**
     * Cleared on every accepted reply and set again only when the status is "success", so any
     * other outcome stops scroll loading until a reset.
     */
    private boolean isScrolling = true;
    private boolean isPageLoading = false;
    /**
     * Each request bumps this counter and its callbacks keep a copy. For example, if the page-2
     * request (generation 2) is still pending when a filter tap starts generation 3, the page-2
     * reply is ignored.
     */
    private int requestGeneration = 0;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    public NcSubFormFragment() {

    }

    /**
     * The module id stored here is read back by getModuleID for every list request and detail
     * intent.
     */
    public static NcSubFormFragment newInstance(String moduleId) {
        NcSubFormFragment fragment = new NcSubFormFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNcSubBinding.inflate(inflater, container, false);
        init();
        // Only RESULT_OK resets to the first page and reloads, so changes made on the detail
        // screen appear; any other result leaves the list as it was.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    isScrolling = true;
                    offset = "0";
                    taskToMe = new ArrayList<>();
                    getSubTaskByMeList();
                }
            }
        });
        setPageListener();
        // First load with offset "0", so the full-screen loader is used.
        getSubTaskByMeList();
        return binding.getRoot();
    }

    private void setPageListener() {
        binding.rvTaskByMe.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // isPageLoading blocks a second request while one is in flight, and isScrolling
                // blocks requests after a reply without a "success" status.
                if (isScrolling && !isPageLoading)
                    getSubTaskByMeList();
            }

            @Override
            public boolean isLastPage() {
                // Both overrides return false, so this fragment's own flags decide whether a load
                // starts.
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // A reply that arrives after the pause still runs updateTaskByMeList, which hides the
        // loader again.
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private String getModuleID() {
        if (getArguments() != null)
            return getArguments().getString("module_id");
        // Without arguments, an empty module id is sent on.
        return "";
    }

    private void init() {
        mAdapter = new FormNcSubTaskAdapter(getContext(), new FormNcSubTaskAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's list, which is the one updateTaskByMeList last
                // gave it.
                NcSubTask task = mAdapter.getList().get(position);
                navigateSubNcActionActivity(task);
            }
        });

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvTaskByMe.setLayoutAnimation(controller);
        binding.rvTaskByMe.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTaskByMe.setAdapter(mAdapter);
        binding.rvTaskByMe.scheduleLayoutAnimation();

        binding.mCardFilter.setOnClickListener(view -> showHideFilterPopup());
        binding.llPending.setOnClickListener(view -> {
            // Tapping the filter that is already active does nothing and leaves the popup open.
            // Otherwise the popup is toggled shut and the first page for the new status is
            // fetched.
            if (!filterValue.equalsIgnoreCase("Pending")) {
                filterValue = "Pending";
                filterStatus = "1";
                offset = "0";
                isScrolling = true;
                taskToMe = new ArrayList<>();
                showHideFilterPopup();
                getSubTaskByMeList();
            }
        });

        binding.llComplete.setOnClickListener(view -> {
            if (!filterValue.equalsIgnoreCase("Complete")) {
                filterValue = "Complete";
                filterStatus = "2";
                offset = "0";
                isScrolling = true;
                taskToMe = new ArrayList<>();
                showHideFilterPopup();
                getSubTaskByMeList();
            }
        });
    }

    /**
     * Rotation and visibility are both chosen from the state before the toggle: opening rotates
     * the arrow to 240 and closing returns it to 0. Both icons are tinted grey first, then the
     * active one is tinted primary, so exactly one is highlighted.
     */
    private void showHideFilterPopup() {
        int visibility = binding.llFilter.getVisibility();
        binding.llFilter.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.filter.animate().rotation(visibility == View.VISIBLE ? 0 : 240).setDuration(50);
        binding.complete.setColorFilter(ContextCompat.getColor(getContext(), R.color.grey_400), PorterDuff.Mode.MULTIPLY);
        binding.pending.setColorFilter(ContextCompat.getColor(getContext(), R.color.grey_400), PorterDuff.Mode.MULTIPLY);

        if (filterValue.equalsIgnoreCase("Pending")) {
            binding.pending.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        } else {
            binding.complete.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }
    }

    private void navigateSubNcActionActivity(NcSubTask task) {
        // The fourth argument is passed as an empty string.
        Intent intent = NcSubActionDetail.getStartIntent(getContext(), getModuleID(), task.getFvfSubFormId(), "", task.getFvfSubAuditId(), task.getFvfSubAnsId());
        onRefreshActivityResultLauncher.launch(intent);
    }

    //region ===============listing API call=================

    /**
     * @apiNote call API for get Task by me listing
     */
    private void getSubTaskByMeList() {
        isPageLoading = true;
        // Pre-increment, so this request's generation equals the counter's new value, and any
        // later request makes it stale.
        final int generation = ++requestGeneration;
        if (offset.equalsIgnoreCase("0")) {
            showViewLoading(binding.llProgress);
        } else {
            // Later pages turn off the list's layout animation and show the thin horizontal bar
            // instead of the full-screen loader.
            binding.rvTaskByMe.setLayoutAnimation(null);
            binding.progressHorizontal.setVisibility(View.VISIBLE);
        }

        ApiClient.getApiInterface().getNcSubTask(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()),
                getModuleID(), offset, filterStatus).enqueue(new Callback<BaseResponse<ArrayList<NcSubTask>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<NcSubTask>>> call, @NonNull Response<BaseResponse<ArrayList<NcSubTask>>> response) {
                // A stale reply changes no state and leaves the loaders to the newer request.
                if (generation != requestGeneration) return;
                isPageLoading = false;
                // offset still being "0" means this is the first page, so a fresh list is started
                // and rows from the previous filter or load are not kept.
                if (offset.equalsIgnoreCase("0"))
                    taskToMe = new ArrayList<>();
                isScrolling = false;

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        // The next request uses the offset from the server; for example, a
                        // returned offset of 20 makes the next scroll send "20".
                        offset = String.valueOf(response.body().getOffset());
                        taskToMe.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // A reply with status "invalid" shows the session-expired dialog and adds
                        // no rows, and isScrolling stays false.
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                } else if (response.code() == 403) {
                    try {
                        String baseResponse = response.errorBody().string();
                        JSONObject object = new JSONObject(baseResponse);
                        if (object.getString("status").equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), object.getString("message"));
                        }
                    } catch (Exception ignored) {
                    }
                }

                // Runs for every accepted reply, success or not, so the loaders are always hidden
                // and the empty view matches the list.
                updateTaskByMeList(taskToMe);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<NcSubTask>>> call, @NonNull Throwable t) {
                if (generation != requestGeneration) return;
                isPageLoading = false;
                // A network failure keeps the rows already loaded; with none, the no-record view is shown.
                updateTaskByMeList(taskToMe);
            }
        });
    }

    /**
     * @param response: holds list of sub tasks to show.
     */
    private void updateTaskByMeList(ArrayList<NcSubTask> response) {
        // If the fragment has no context, it returns before touching any view, leaving the loaders
        // and list as they were.
        if (getContext() == null) return;

        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);

        // A null or empty list shows the no-record view in place of the content.
        if (response == null || response.isEmpty()) {
            binding.content.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        // The adapter receives the same list object that later pages append to, followed by a full
        // data-set refresh.
        mAdapter.updateList(response);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loader and dialog from the base class when the fragment is destroyed.
        hideLoading();
        hideDialog();
    }

    //endregion
}
