/*
 * Shows a paged list of the user's NC main tasks for one module, filtered to pending or complete,
 * and opens a task's detail screen on tap. Each page is requested with the current offset and
 * filter, and success rows are appended to taskToMe, which is handed to the adapter after every
 * response. The filter taps, the scroll listener and the detail screen's OK result all reset the
 * offset and list and call getTaskByMeList again. A request counter discards callbacks from
 * requests that a newer one has replaced.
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentNcMainBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_task_v3.NcMainTask;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.ncAudit.NcActionDetailWithSecondaryForm;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NcMainFragment extends BaseFragment {

    private FragmentNcMainBinding binding;
    private FormNcMainTaskAdapter mAdapter;
    /**
     * Offset sent to the server as a string. "0" means the first page and picks the full-screen
     * loader, while later values come from the server's response.
     */
    private String offset = "0";
    private String filter_status = "1"; // 1 for pending 2 for complete
    /**
     * Label of the active filter, kept in step with filter_status. The click handlers compare
     * against it so that re-selecting the current filter does nothing.
     */
    private String filterValue = "Pending";
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    private boolean isScrolling = true;
    /**
     * Incremented for each request. Each callback compares its captured value with this field to
     * know whether it is still the newest request.
     */
    private int requestId = 0;
    /**
     * Rows gathered across pages for the active filter. It is replaced by a new list, not cleared,
     * on every reset.
     */
    ArrayList<NcMainTask> taskToMe = new ArrayList<>();

    public static NcMainFragment newInstance(String moduleId) {
        NcMainFragment fragment = new NcMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNcMainBinding.inflate(inflater, container, false);
        init();
        // Returning from the detail screen with RESULT_OK reloads from the first page so that
        // edited tasks show their new state. Any other result leaves the list as it is.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        isScrolling = true;
                        offset = "0";
                        taskToMe = new ArrayList<>();
                        getTaskByMeList();
                    }
                });
        setPageListener();
        // Loads the first page straight away, with offset "0" and the pending filter.
        getTaskByMeList();
        return binding.getRoot();
    }

    private void setPageListener() {
        binding.rvTaskByMe.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // Paging is gated only by isScrolling, because isLastPage and isLoading below both
                // return false.
                if (isScrolling) {
                    getTaskByMeList();
                }
            }

            @Override
            public boolean isLastPage() {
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
        // Hides the full-screen loader when the fragment pauses, so it is not left showing if the
        // request finishes later.
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        // Without arguments the module id is an empty string, and that value is sent both to the
        // API and to the detail screen.
        return "";
    }

    private void init() {
        mAdapter = new FormNcMainTaskAdapter(getContext(), position -> {
            // The tapped position is looked up in the adapter's own list, which holds whatever was
            // last passed to updateList.
            NcMainTask item = mAdapter.getList().get(position);
            navigateNcActionActivity(item);

        });

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvTaskByMe.setLayoutAnimation(controller);
        binding.rvTaskByMe.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTaskByMe.setAdapter(mAdapter);
        binding.rvTaskByMe.scheduleLayoutAnimation();
        binding.mCardFilter.setOnClickListener(view -> {
            showHideFilterPopup();
        });

        binding.llPending.setOnClickListener(view -> {
            // Runs only when the filter actually changes. It resets the paging state, toggles the
            // popup and fetches page one of the other status.
            if (!filterValue.equalsIgnoreCase("Pending")) {
                filterValue = "Pending";
                filter_status = "1";
                offset = "0";
                isScrolling = true;
                taskToMe = new ArrayList<>();
                showHideFilterPopup();
                getTaskByMeList();
            }
        });

        binding.llComplete.setOnClickListener(view -> {
            if (!filterValue.equalsIgnoreCase("Complete")) {
                filterValue = "Complete";
                filter_status = "2";
                offset = "0";
                isScrolling = true;
                taskToMe = new ArrayList<>();
                showHideFilterPopup();
                getTaskByMeList();
            }
        });
    }

    /**
     * Toggles the filter popup and rotates the filter icon to 240 degrees when shown or back to 0
     * when hidden. Both option icons are first tinted grey, and then the active one is tinted with
     * the primary color.
     */
    private void showHideFilterPopup() {

        int visible = binding.llFilter.getVisibility();
        if (visible == View.VISIBLE) {
            visible = View.GONE;
        } else {
            visible = View.VISIBLE;
        }

        binding.llFilter.setVisibility(visible);
        binding.filter.animate().rotation(visible == View.VISIBLE ? 240 : 0).setDuration(50);

        binding.complete.setColorFilter(ContextCompat.getColor(getContext(), R.color.grey_400), PorterDuff.Mode.MULTIPLY);
        binding.pending.setColorFilter(ContextCompat.getColor(getContext(), R.color.grey_400), PorterDuff.Mode.MULTIPLY);

        if (filterValue.equalsIgnoreCase("Pending")) {
            binding.pending.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        } else {
            binding.complete.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }
    }

    private void navigateNcActionActivity(NcMainTask item) {
        // Passes empty strings for the three arguments this list has no values for. The launch
        // goes through the result launcher so that an OK result refreshes the list.
        Intent mIntent = NcActionDetailWithSecondaryForm.getStartIntent(
                getContext(),
                getModuleID(),
                item.getFvfMainFormId(),
                "",
                "",
                item.getFvfMainAuditId(),
                "",
                item.getFvfMainAnsId()
        );
        onRefreshActivityResultLauncher.launch(mIntent);
    }

    private void getTaskByMeList() {

        // The first page uses the full-screen loader. Later pages show the thin horizontal bar and
        // drop the layout animation, so existing rows are not animated again.
        if (offset.equalsIgnoreCase("0")) {
            showViewLoading(binding.llProgress);
        } else {
            binding.rvTaskByMe.setLayoutAnimation(null);
            binding.progressHorizontal.setVisibility(View.VISIBLE);
        }

        // Offset "0" marks the first page. Only a success response moves the offset forward, to
        // the value the server returns. isScrolling is cleared while a request is in flight and
        // set again only on success, so a failed or "invalid" page stops further paging.
        // onFailure restores isScrolling. Only the latest request's callback is applied.
        isScrolling = false;
        final int currentRequest = ++requestId;
        ApiClient.getApiInterface().getNcMainTask(AppUtils.getUserAuthToken(getContext()),
                        AppUtils.getUserID(getContext()),
                        getModuleID(),
                        offset,
                        filter_status
                )
                .enqueue(new Callback<BaseResponse<ArrayList<NcMainTask>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<NcMainTask>>> call,
                                           Response<BaseResponse<ArrayList<NcMainTask>>> response) {
                        // A stale response is ignored entirely. Its rows are not added and the
                        // loaders stay up for the newer request.
                        if (currentRequest != requestId) return;

                        // Offset still reads "0" here on the first page, because it advances only
                        // on success. A refresh therefore always starts from an empty list.
                        if (offset.equalsIgnoreCase("0")) taskToMe = new ArrayList<>();
                        isScrolling = false;
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                isScrolling = true;
                                // For example, if page one returns offset 20, the next scroll
                                // sends "20" and its rows are appended after the first ones.
                                offset = String.valueOf(response.body().getOffset());
                                taskToMe.addAll(response.body().getResponse());
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        } else if (response.code() == 403) {
                            try {
                                // A 403 carries a JSON error body. Only status "invalid" opens the
                                // session-expired dialog, and a parse failure is silently ignored.
                                JSONObject object = new JSONObject(response.errorBody().string());
                                if (object.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(getContext(), object.getString("message"));
                                }
                            } catch (Exception ignored) {
                            }
                        } else if (response.code() == 404) {
                            try {
                                JSONObject object = new JSONObject(response.errorBody().string());
                                // A 404 shows the server's message as a toast and leaves the list
                                // unchanged.
                                showToast(object.getString("message"));
                            } catch (Exception ignored) {
                            }
                        }
                        // Runs for every non-stale response, error or not, so the loaders are
                        // hidden and the empty state is refreshed.
                        updateTaskByMeList(taskToMe);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<NcMainTask>>> call, Throwable t) {
                        if (currentRequest != requestId) return;
                        // A transport failure keeps the rows already loaded.
                        isScrolling = true;
                        updateTaskByMeList(taskToMe);
                    }
                });
    }

    private void updateTaskByMeList(ArrayList<NcMainTask> list) {
        // Returns without changes when the fragment has no context, so a late callback after
        // detachment does not touch the views.
        if (getContext() == null)
            return;

        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        // An empty or null list hides the content and shows the no-record view, for example when
        // the first page of a filter fails or returns nothing.
        if (list == null || list.isEmpty()) {
            binding.content.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        mAdapter.updateList(list);
        // Redraws the whole list because updateList is given the full accumulated list and not
        // just the new page.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loader or dialog still showing, such as the session-expired dialog, when
        // the fragment is destroyed.
        hideLoading();
        hideDialog();
    }
}
