/*
 * Shows the current user's NC tasks for one module as a paged list loaded from the server, using a
 * filter JSON kept in app preferences. onCreateView seeds a default filter, builds the list and
 * its listeners, registers two result launchers and starts the first load. Swipe refresh, the
 * clear button, paging and a successful return from any launched screen all reset offset,
 * isScrolling, isMoreData and taskToMe before calling getTaskList. getTaskList numbers each
 * request so that only the newest reply reaches updateTaskList, which fills the adapter. A tap
 * opens a form or detail screen for the task, and a long press opens a dialog that copies one of
 * the task's fields to the clipboard.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.FragmentNcBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.NcTask;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.CopyDialogAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.nc.NcSubActionDetail;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.ncAudit.NcActionDetailWithSecondaryForm;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.screeens.form_via_form.task_to_me_advance_search.FormViaFormNcAdvanceSearch;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below are shared by every load path: each reset writes offset, isScrolling,
 * isMoreData and taskToMe, and the response callback reads them back.
 */
public class NcFragment extends BaseFragment {
    FragmentNcBinding binding;
    private FormNcTaskAdapter mAdapter;
    private DatabaseHelper mDatabaseHelper;
    /**
     * Paging cursor sent to the server. The value "0" marks a first-page load, and it is replaced
     * by the offset the server returns after each successful reply.
     */
    private String offset = "0";
    /**
     * Set true on reset or on a successful reply and false on any other reply, so a failed or
     * rejected page stops further paging until the next reset.
     */
    private boolean isScrolling = true;
    /**
     * Set true when a request starts and cleared only in updateTaskList. While it is true, paging
     * and the filter button do nothing.
     */
    private boolean isDataLoading = false;
    private boolean isMoreData = false;
    /**
     * Grows by one for each request. A reply whose captured number no longer matches it is
     * dropped.
     */
    private int requestCount = 0;
    /**
     * Rows loaded so far across pages. Resets assign a new list instead of clearing the old one.
     */
    ArrayList<NcTask> taskToMe = new ArrayList<>();
    /**
     * Used only for the advance search screen. Its result handler also recomputes the clear button
     * before reloading.
     */
    private ActivityResultLauncher<Intent> activityApiResultLauncher;
    /**
     * Used for the form, detail and offline screens. On RESULT_OK it reloads the list from offset
     * 0 without touching the clear button.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    /**
     * Module id and labels go into the fragment arguments bundle, so they are still there when the
     * system recreates the fragment.
     */
    public static NcFragment newInstance(String moduleID, AppLabels appLabels) {
        NcFragment fragment = new NcFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_MODULE_ID", moduleID);
        args.putParcelable("App_Labels", appLabels);
        fragment.setArguments(args);
        return fragment;
    }

    private AppLabels getAppLabels() {
        if (getArguments() != null) {
            return getArguments().getParcelable("App_Labels");
        }
        return null;
    }

    /**
     * Falls back to an empty string when there are no arguments. This id is sent with every task
     * request and passed to every launched screen.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_ID");
        }
        return "";
    }

    /**
     * The order matters here. The filter must be stored before init, because init calls
     * setClearBtnVisibility, which parses that JSON and throws when it is missing. The page
     * listener is attached before the first load starts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNcBinding.inflate(inflater, container, false);
        mDatabaseHelper = new DatabaseHelper(getContext());
        // When nothing is stored, the default {"filter_status":"1"} is written. This is the same
        // value the clear button writes, and setClearBtnVisibility treats it as "no filter
        // applied".
        if (TextUtils.isEmpty(AppPrefHelper.getNcFilterData())) {
            JSONObject mJsonObject = new JSONObject();
            // A put of a string under a literal key cannot fail here, so the empty catch never
            // runs in practice.
            try {
                mJsonObject.put("filter_status", "1");
            } catch (Exception e) {
            }
            AppPrefHelper.saveNcFilterData(mJsonObject.toString());
        }
        init();
        // A RESULT_OK from the filter screen reloads from offset 0 with whatever filter is now
        // stored. Any other result leaves the list and loaders as they are.
        activityApiResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // The clear button is recomputed first, because the filter screen may
                            // have changed the stored filter JSON.
                            setClearBtnVisibility();
                            isScrolling = true;
                            isMoreData = false;
                            offset = "0";
                            // A new list is assigned, so rows from the old filter are not mixed
                            // into the first page of the new one.
                            taskToMe = new ArrayList<>();
                            // The no-record view is hidden now; updateTaskList shows it again if
                            // the reload returns no rows.
                            binding.linearNoRecord.setVisibility(View.GONE);

                            getTaskList();
                        }
                    }
                });
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            isScrolling = true;
                            isMoreData = false;
                            offset = "0";
                            taskToMe = new ArrayList<>();
                            binding.linearNoRecord.setVisibility(View.GONE);

                            getTaskList();
                        }
                    }
                });
        setPageListener();
        getTaskList();
        // The swipe spinner is already showing during this reload, so getTaskList skips the
        // full-screen and horizontal loaders on this path.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isScrolling = true;
                isMoreData = false;
                offset = "0";
                taskToMe = new ArrayList<>();
                binding.linearNoRecord.setVisibility(View.GONE);

                getTaskList();
            }
        });
        return binding.getRoot();
    }

    private void setPageListener() {
        // PaginateListener is given constant false answers for last page and loading. The
        // fragment's own flags, checked in loadMoreItems, decide whether a next page is requested.
        binding.rvTaskByMe.addOnScrollListener(new PaginateListener() {
            @Override
            public boolean isLastPage() {

                return false;
            }

            @Override
            public boolean isLoading() {

                return false;
            }

            @Override
            protected void loadMoreItems() {
                // isLastPage and isLoading always return false here, so this check is the only
                // thing that decides paging. A new page is requested only when the last response
                // succeeded, the server reported more data and no request is in flight.
                if (isScrolling && isMoreData && !isDataLoading) {
                    getTaskList();
                }
            }
        });
    }

    private void init() {
        // Positions from the adapter are looked up in the adapter's current list, so they always
        // match the rows on screen.
        mAdapter = new FormNcTaskAdapter(getContext(), new FormNcTaskAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                NcTask taskModel = mAdapter.getList().get(position);
                // Closer-form tasks open the question audit form unless an offline submission is
                // waiting. All other tasks go to navigateNcActionActivity, which picks a screen by
                // type flag.
                if (taskModel.isCloserFormSubmission()) {

                    // The lookup is for the current user and this task's NC form id. Only a
                    // non-null, non-empty result counts as a pending offline submission.
                    if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(getContext()),
                            taskModel.getNc_form_id(), "") != null
                            && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(getContext()),
                            taskModel.getNc_form_id(), "").isEmpty()) {
                        // Sync Now opens OfflineActivity through the refresh launcher, so the list
                        // reloads when that screen returns RESULT_OK. Cancel only closes the
                        // dialog.
                        AppUtils.showAlertDialog(
                                getContext(),
                                "You have pending submission in offline mode. Please sync with server.",
                                "Sync Now",
                                getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onRefreshActivityResultLauncher.launch(new Intent(getContext(),
                                                OfflineActivity.class));
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                    } else {
                        AppPrefHelper.setAutoFill(true);
                        // The intent builder takes its arguments by position, so their order must
                        // be kept. Most are blanks or "0", and the answer id is passed twice: once
                        // after the form id block and again as the last argument.
                        onRefreshActivityResultLauncher
                                .launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(),
                                        getModuleID(),
                                        taskModel.getNc_form_id(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        taskModel.getAnswerId(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        new AppLabels(),
                                        "",
                                        "0",
                                        "0",
                                        "0",
                                        "0",
                                        "",
                                        "0",
                                        taskModel.getAuditId(),
                                        taskModel.getFvfMainFormId(),
                                        taskModel.getAnswerId()));
                    }
                } else {
                    navigateNcActionActivity(taskModel);
                }

            }

            // A long press opens the copy dialog for that row instead of navigating.
            @Override
            public void onItemLongPress(int pos) {
                NcTask ncTask = mAdapter.getList().get(pos);
                showCopyDialog(ncTask);
            }
        });
        // The layout animation is set before the adapter is attached, and scheduleLayoutAnimation
        // makes the first set of rows animate in. getTaskList later removes and restores this
        // animation.
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);

        binding.rvTaskByMe.setLayoutAnimation(controller);
        binding.rvTaskByMe.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTaskByMe.setAdapter(mAdapter);
        binding.rvTaskByMe.scheduleLayoutAnimation();
        setClearBtnVisibility();
        // Writes the default filter back, hides the button directly and reloads from the first
        // page. The filter keys are not parsed again here.
        binding.btnClear.setOnClickListener(view -> {
            JSONObject mJsonObject = new JSONObject();
            try {
                mJsonObject.put("filter_status", "1");
            } catch (Exception e) {
            }
            AppPrefHelper.saveNcFilterData(mJsonObject.toString());
            binding.btnClear.setVisibility(View.GONE);
            offset = "0";
            isScrolling = true;
            isMoreData = false;
            taskToMe = new ArrayList<>();
            getTaskList();
        });
        // Taps on the filter card are ignored while a request is in flight.
        binding.mCardFilter.setOnClickListener(view -> {
            if (!isDataLoading)
                showHideFilterPopup();
        });

    }

    /**
     * The button shows when any of the five search keys is present, or when filter_status is
     * anything other than "1". For example, {"filter_status":"2"} shows it and
     * {"filter_status":"1"} hides it. {"filter_status":"1","auditor_name":""} also shows it,
     * because has() checks only that the key exists, not its value.
     */
    private void setClearBtnVisibility() {
        boolean isFilterApplied = false;
        try {
            JSONObject mJsonObject = new JSONObject(AppPrefHelper.getNcFilterData());
            if (mJsonObject.has("checksheet_name"))
                isFilterApplied = true;
            if (mJsonObject.has("ticket_no")) {
                isFilterApplied = true;
            }
            if (mJsonObject.has("auditor_name")) {
                isFilterApplied = true;
            }
            if (mJsonObject.has("resource_name")) {
                isFilterApplied = true;
            }
            if (mJsonObject.has("unique_no")) {
                isFilterApplied = true;
            }
            if (mJsonObject.has("filter_status")) {
                String tabType = mJsonObject.getString("filter_status");
                if (!tabType.equalsIgnoreCase("1")) {
                    isFilterApplied = true;
                }
            }

        } catch (JSONException e) {
            // Stored filter data that is not valid JSON ends in a RuntimeException rather than a
            // hidden button.
            throw new RuntimeException(e);
        }
        binding.btnClear.setVisibility(isFilterApplied ? View.VISIBLE : View.GONE);
    }

    /**
     * The screen receives the raw filter JSON, a title and the "Nc" tag. The title is the module's
     * advance search label when one is set, otherwise the string resource.
     */
    private void showHideFilterPopup() {
        activityApiResultLauncher.launch(FormViaFormNcAdvanceSearch.getStartIntent(getContext(),
                AppPrefHelper.getNcFilterData(),
                (AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(
                        AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch()))
                        ? AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch() : getString(R.string.advance_search),
                "Nc"
        ));
    }

    /**
     * Type flag "1" opens the secondary-form detail screen and "2" opens the sub-action detail
     * screen. An empty or other flag makes the tap do nothing.
     */
    private void navigateNcActionActivity(NcTask model) {
        if (!TextUtils.isEmpty(model.getTypeFlag()) && model.getTypeFlag().equalsIgnoreCase("1")) {

            // An empty linked main form id is passed as "". The linked main audit id is sent only
            // for secondary audits, and "" otherwise.
            onRefreshActivityResultLauncher.launch(
                    NcActionDetailWithSecondaryForm.getStartIntent(getContext(),
                            getModuleID(),
                            model.getFvfMainFormId(),
                            !TextUtils.isEmpty(model.getFvfLinkedMainFormId()) ? model.getFvfLinkedMainFormId() : "",
                            "",
                            model.getAuditId(),
                            model.getIsSecondaryAudit() ? model.getLinkedMainauditId() : "",
                            model.getAnswerId()
                    ));
        } else if (!TextUtils.isEmpty(model.getTypeFlag()) && model.getTypeFlag().equalsIgnoreCase("2")) {

            // Unlike the type-1 branch, this one always passes the linked main audit id.
            onRefreshActivityResultLauncher.launch(
                    NcSubActionDetail.getStartIntent(getContext(),
                            getModuleID(),
                            model.getFvfMainFormId(),
                            model.getLinkedMainauditId(),
                            model.getAuditId(),
                            model.getAnswerId()
                    ));
        }
    }


    /**
     * Sends one page request using the current offset and stored filter. A reply is handled only
     * if it belongs to the newest request, and every such reply or failure ends in updateTaskList.
     */
    private void getTaskList() {
        isDataLoading = true;
        // Example: page 2 is in flight as request 2 and the user swipes to refresh, so
        // requestCount becomes 3. When the reply to request 2 arrives, 2 does not equal 3, so it
        // is dropped and only request 3 updates the list.
        final int requestNumber = ++requestCount;
        // The loader depends on how the load started. A swipe refresh already shows its own
        // spinner. Offset "0" shows the full-screen loader. A later page shows the horizontal bar
        // and removes the layout animation so rows that are already visible do not animate again.
        if (!binding.swipeRefresh.isRefreshing()) {
            if (offset.equalsIgnoreCase("0"))
                showViewLoading(binding.llProgress);
            else {
                binding.rvTaskByMe.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);
            }
        } else {
            LayoutAnimationController controller =
                    AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
            // Puts back the animation that a paging load may have removed, so a refreshed list
            // animates in again.
            if (binding.rvTaskByMe.getLayoutAnimation() == null) {
                binding.rvTaskByMe.setLayoutAnimation(controller);
            }
        }
        // The stored filter is sent as a raw JSON string, together with the auth token, user id,
        // module id and the string offset.
        ApiClient.getApiInterface().getNcTask(
                AppUtils.getUserAuthToken(getContext()),
                AppPrefHelper.getNcFilterData(),
                AppUtils.getUserID(getContext()),
                getModuleID(),
                offset)
                .enqueue(new Callback<BaseResponse<ArrayList<NcTask>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<NcTask>>> call, @NonNull Response<BaseResponse<ArrayList<NcTask>>> response) {
                        // Replies to requests made before a later request are ignored.
                        if (requestNumber != requestCount) return;
                        // Starting a new list for a first-page reply means it can never be
                        // appended after older rows, whichever path set offset to "0".
                        if (offset.equalsIgnoreCase("0"))
                            taskToMe = new ArrayList<>();
                        // Both flags are cleared before the status is checked. An HTTP error, an
                        // "invalid" status or any other status therefore leaves paging stopped.
                        isScrolling = false;
                        isMoreData = false;

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                isScrolling = true;
                                // The server decides both whether more pages exist and where the
                                // next one starts. For example, a reply with offset 20 makes the
                                // next page request send "20".
                                isMoreData = response.body().isMoreData();
                                offset = String.valueOf(response.body().getOffset());
                                taskToMe.addAll(response.body().getResponse());

                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // An "invalid" status in a successful body shows the
                                // session-expired dialog with the server's message. The rows
                                // already loaded are still handed to the adapter below.
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        } else if (response.code() == 403) {
                            try {
                                String data = response.errorBody().string();
                                JSONObject mJsonObject1 = new JSONObject(data);
                                if (mJsonObject1.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(getContext(), mJsonObject1.getString("message"));
                                }
                            } catch (Exception e) {
                            }
                        }

                        // This runs for every reply that is not dropped, so isDataLoading and the
                        // loaders are always reset after the newest request finishes.
                        updateTaskList(taskToMe);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<NcTask>>> call, @NonNull Throwable throwable) {
                        // On a network failure the adapter is given the rows already loaded, so
                        // the no-record view shows only when none exist. taskToMe itself is left
                        // as it was.
                        if (requestNumber != requestCount) return;
                        updateTaskList(taskToMe);
                    }
                });
    }


    /**
     * Returns early when the fragment has no context. In that case isDataLoading stays true and
     * the loaders are left as they were. A null or empty list hides the content and shows the
     * no-record view.
     */
    private void updateTaskList(ArrayList<NcTask> taskModelList) {
        if (getContext() == null)
            return;
        isDataLoading = false;
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);

        if (taskModelList == null || taskModelList.isEmpty()) {
            binding.content.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        // The adapter is given the same list object the fragment keeps adding to, and then fully
        // rebound.
        mAdapter.updateList(taskModelList);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the full-screen loader is hidden on pause. The request itself keeps running and its
        // reply is still handled.
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a full-screen dialog that shows the task's labeled details and a list of copy
     * actions. Each action puts one field on the clipboard, then shows a toast and closes the
     * dialog.
     */
    private void showCopyDialog(NcTask model) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task_to_me_nc_copy);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);

        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(params.width, params.height);
        }
        dialog.show();

        LinearLayoutCompat innerView = dialog.findViewById(R.id.innerView);
        LinearLayoutCompat outerView = dialog.findViewById(R.id.outerView);

        TextView tvFormName = dialog.findViewById(R.id.tvFormName);
        TextView tvFieldName = dialog.findViewById(R.id.tvFiledName);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView tvUserName = dialog.findViewById(R.id.tvUserName);
        TextView tvTicketNo = dialog.findViewById(R.id.tvTicketNo);

        AppCompatImageView ivStatus = dialog.findViewById(R.id.ivStatus);
        LinearLayout llbackground = dialog.findViewById(R.id.llbackground);
        TextView tvSku = dialog.findViewById(R.id.tvSku);
        TextView tvResource = dialog.findViewById(R.id.tvResource);
        TextView tvAnswer = dialog.findViewById(R.id.tvAnswer);


        // Resource strings are the default labels. The module labels stored in preferences replace
        // them when present.
        String submittedBy = getContext().getString(R.string.submitted_by_level);
        String date = getContext().getString(R.string.date_level);
        // When module labels exist, each line's label comes from them and some lines are hidden
        // when their label is blank. Otherwise the ticket line is hidden and only the per-answer
        // prefixes act as labels.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            // The ticket line is visible only when both the ticket label and the task's audit id
            // are non-empty.
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ? View.GONE
                    : TextUtils.isEmpty(model.getAuditId()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()))
                tvTicketNo.setText(AppUtils.getSpannableText(getContext(),
                        (AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " : " + model.getAuditId()),
                        (AppPrefHelper.getNewModuleAppLabel().getTicketNoList())));


            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ? View.GONE
                    : TextUtils.isEmpty(model.getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()))
                submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByList();
            tvUserName.setText(AppUtils.getSpannableText(getContext(), submittedBy + " " + model.getAuditedBy(), submittedBy));


            // Answer
            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            // The app answer label stands in for any answer that has no question prefix of its
            // own.
            String appAnswer = "";
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()))
                appAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();

            if (model.getAnswer_json() != null) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // Every answer except the last gets a trailing newline. For example, answers
                // ("Q1", "yes") and ("", "no") with app answer label "Ans:" become "Q1 yes\nAns:
                // no". The second argument passed to getSpannableText is the label part of each
                // line.
                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    if (i == model.getAnswer_json().size() - 1) {
                        spannableStringBuilder.
                                append(AppUtils.getSpannableText(getContext(),
                                        (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer()
                                                : appAnswer + " " + model.getAnswer_json().get(i).getAnswer())
                                        , (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                                model.getAnswer_json().get(i).getQuestionPrefix()
                                                : appAnswer)));
                    } else {
                        spannableStringBuilder.
                                append(AppUtils.getSpannableText(getContext(),
                                        (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                                model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n"
                                                : appAnswer + " " + model.getAnswer_json().get(i).getAnswer() + "\n")
                                        , (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                                model.getAnswer_json().get(i).getQuestionPrefix() :
                                                appAnswer)));
                    }
                }
                tvAnswer.setText(spannableStringBuilder);
            }

            // Question Name;
            tvFieldName.setVisibility(
                    TextUtils.isEmpty(model.getQuestionName()) ? View.GONE : View.VISIBLE);
            // The question line's visibility depends only on the question name, but its text is
            // set only when a question label exists.
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()))
                tvFieldName.setText(AppUtils.getSpannableText(getContext(), (AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getQuestionName()),
                        (AppPrefHelper.getNewModuleAppLabel().getAppQuestion())));


            // Date;
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList()))
                date = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
            tvDate.setText(AppUtils.getSpannableText(getContext(),
                    (date + " " + AppUtils.getFormattedDateTime(model.getAuditDate(), getString(R.string.date_format_2), getString(R.string.date_format_3))),
                    (date)));
        } else {
            // Without module labels there is no fallback label, so an answer with no prefix is
            // shown as its bare value.
            tvTicketNo.setVisibility(View.GONE);
            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            if (model.getAnswer_json() != null) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    if (i == model.getAnswer_json().size() - 1) {
                        spannableStringBuilder.
                                append(AppUtils.getSpannableText(getContext(),
                                        (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())
                                                ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() : ("" + model.getAnswer_json().get(i).getAnswer()))
                                        , (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                                model.getAnswer_json().get(i).getQuestionPrefix()
                                                : "")));
                    } else {
                        spannableStringBuilder.
                                append(AppUtils.getSpannableText(getContext(),
                                        (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                                model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n"
                                                : model.getAnswer_json().get(i).getAnswer() + "\n")
                                        , (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                                model.getAnswer_json().get(i).getQuestionPrefix() :
                                                "")));
                    }
                }
                tvAnswer.setText(spannableStringBuilder);
            }
            tvFieldName.setText(model.getQuestionName());
        }
        // The lines from here run for both branches. In the no-labels branch they are the only
        // place the user and date lines get text, and the date line is filled only when the task
        // has an audit date.
        tvFormName.setText(model.getFormName());
        tvUserName.setText(AppUtils.getSpannableText(getContext(), submittedBy + " " + model.getAuditedBy(), submittedBy));
        if (!TextUtils.isEmpty(model.getAuditDate())) {
            String dateFormatted = AppUtils.getFormattedDateTime(model.getAuditDate(), getString(R.string.date_format_2), getString(R.string.date_format_3));
            tvDate.setText(AppUtils.getSpannableText(getContext(), date + " " + dateFormatted,
                    date));
        }

        // A task's own SKU and resource labels override the resource strings. Each line is hidden
        // when its value is empty.
        String skuName = getContext().getString(R.string.suk_name_level);
        String resourceName = getContext().getString(R.string.resource_name_level);
        if (!TextUtils.isEmpty(model.getSku_label()))
            skuName = model.getSku_label();
        if (!TextUtils.isEmpty(model.getResource_label()))
            resourceName = model.getResource_label();

        tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name()) ? View.GONE : View.VISIBLE);
        tvSku.setText(AppUtils.getSpannableText(getContext(), skuName + " " + model.getSku_name(), skuName));

        tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name()) ? View.GONE : View.VISIBLE);
        tvResource.setText(AppUtils.getSpannableText(getContext(), resourceName + " " + model.getResource_name(), resourceName));

        // Status "1" tints the icon yellow, "2" green and "3" grey. Any other status leaves the
        // icon untinted.
        if (model.getTaskStatus().equalsIgnoreCase("1")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.yellow_app));
        } else if (model.getTaskStatus().equalsIgnoreCase("2")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.green_app));
        } else if (model.getTaskStatus().equalsIgnoreCase("3")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.grey_400));
        }
        ivStatus.setVisibility(View.VISIBLE);
        // Color Code
        int codeColor = ContextCompat.getColor(getContext(),
                R.color.white);
        if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
            ivStatus.setVisibility(View.GONE);
            try {
                codeColor = Color.parseColor(model.getFvfMainFieldOptionColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        llbackground.setBackgroundColor(codeColor);


        // Copy options
        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);
        // The copy types 1 to 5 here must match the branches in the click handler below. Type 4,
        // the audit id, is offered only when module labels exist, and the label for type 3 follows
        // the submitted-by label.
        ArrayList<CopyContextModel> copyItems = new ArrayList<>();
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            copyItems.add(new CopyContextModel("Copy Checksheet Name", 1));

            if (model.getAnswer_json() != null) {
                copyItems.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) && !TextUtils.isEmpty(model.getAuditedBy())) {
                copyItems.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) && !TextUtils.isEmpty(model.getAuditId())) {
                copyItems.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {
                copyItems.add(new CopyContextModel((!TextUtils.isEmpty(model.getResource_label()) ? "Copy " + model.getResource_label() : "Copy Resource Name"), 5));
            }
        } else {
            copyItems.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null) {
                copyItems.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(model.getAuditedBy())) {
                copyItems.add(new CopyContextModel("Copy Submitted By", 3));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {
                copyItems.add(new CopyContextModel((!TextUtils.isEmpty(model.getResource_label()) ? "Copy " + model.getResource_label() : "Copy Resource Name"), 5));
            }
        }
        CopyDialogAdapter adapter = new CopyDialogAdapter(getContext(),
                new IClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // pos indexes copyItems, the same list given to the adapter, so it always
                        // maps to the option shown at that position.
                        CopyContextModel copyContextItem = copyItems.get(pos);

                        if (copyContextItem.getCopyType() == 1) {
                            copyToClipboard(model.getFormName());
                        } else if (copyContextItem.getCopyType() == 2) {
                            ArrayList<String> answerList = new ArrayList<>();
                            // All answers are joined with commas. For example, "yes" and "no" copy
                            // as "yes,no", and an empty answer list copies "".
                            for (AnswerJson item : model.getAnswer_json()) {
                                answerList.add(item.getAnswer());
                            }
                            copyToClipboard(!answerList.isEmpty() ? TextUtils.join(",", answerList) : "");
                        } else if (copyContextItem.getCopyType() == 3) {
                            copyToClipboard(model.getAuditedBy());
                        } else if (copyContextItem.getCopyType() == 4) {
                            copyToClipboard(model.getAuditId());
                        } else if (copyContextItem.getCopyType() == 5) {
                            copyToClipboard(model.getResource_name());
                        }
                        Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                },
                copyItems
        );
        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        copyRecycler.setAdapter(adapter);

        // The inner panel takes taps itself, so only taps outside it reach outerView, which closes
        // the dialog.
        innerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
        });

        outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Puts the value on the clipboard as plain text with the label "Copied Value", replacing the
     * current primary clip.
     */
    private void copyToClipboard(String value) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Copied Value", value);
        clipboardManager.setPrimaryClip(clipData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the base fragment's loader and dialog so neither outlives the fragment.
        hideLoading();
        hideDialog();
    }
}
