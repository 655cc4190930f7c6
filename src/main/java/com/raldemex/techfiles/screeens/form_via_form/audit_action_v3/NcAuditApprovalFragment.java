/*
 * Shows a paged list of NC audit approval tasks loaded from the server, filtered by a JSON filter
 * string kept in AppPrefHelper. onCreateView stores the default filter if none exists, sets up the
 * list, registers two result launchers and loads the first page. getTaskList sends the filter,
 * user, module ID and current offset. Its callback appends the returned rows, stores the next
 * offset and the more-data flag, then updateTaskList passes the whole accumulated list to the
 * adapter. Pull-to-refresh, the clear button and an OK result from the advanced-search or detail
 * screen each reset the offset, the paging flags and the list, then reload from the first page.
 * currentTaskCall lets a callback from an older request be ignored, and a long press opens a
 * dialog that shows the task and copies a chosen field to the clipboard.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentNcAuditApprovalBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.NcAuditApproval;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.CopyDialogAdapter;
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

public class NcAuditApprovalFragment extends BaseFragment {
    private FragmentNcAuditApprovalBinding binding;
    private FormNcAuditApprovalTaskAdapter mAdapter;
    /**
     * Page cursor sent with each request, where "0" means the first page. Each successful response
     * replaces it with the offset the server returns. At request time "0" shows the full-screen
     * loader rather than the horizontal bar, and at response time "0" makes the new rows replace
     * the list instead of being appended.
     */
    private String offset = "0";
    /**
     * Set false at the start of every response and true again only on a "success" status, so an
     * error or "invalid" response stops further paging until one of the reset paths sets it true.
     */
    private boolean isScrolling = true;
    /**
     * True from the start of a request until updateTaskList runs. While it is set, the scroll
     * listener loads no more pages and the filter card ignores taps.
     */
    private boolean isDataLoading = false;
    /**
     * Copied from the server's isMoreData flag on a successful response and forced to false on any
     * other outcome.
     */
    private boolean isMoreData = false;
    /**
     * Rows accumulated across pages. Every reset path assigns a new empty list rather than
     * clearing this one.
     */
    ArrayList<NcAuditApproval> taskToMeNcApproval = new ArrayList<>();
    /**
     * Opens the advanced-search screen. An OK result also recomputes the clear button, because the
     * stored filter may have changed.
     */
    private ActivityResultLauncher<Intent> activityApiResultLauncher;
    /**
     * Opens the task detail screen. An OK result reloads the list from the first page.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * The most recently enqueued request. Both callbacks compare their call against it and return
     * early when they differ, so only the latest request updates the list.
     */
    private Call<BaseResponse<ArrayList<NcAuditApproval>>> currentTaskCall;

    public NcAuditApprovalFragment() {
    }

    /**
     * Puts the module ID and labels into the fragment arguments. getModuleID and getAppLabels read
     * them back from there.
     */
    public static NcAuditApprovalFragment newInstance(String moduleID, AppLabels appLabel) {
        NcAuditApprovalFragment taskToMeFragment = new NcAuditApprovalFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_MODULE_ID", moduleID);
        args.putParcelable("App_Labels", appLabel);
        taskToMeFragment.setArguments(args);
        return taskToMeFragment;
    }

    /**
     * Returns null when the fragment has no arguments.
     */
    private AppLabels getAppLabels() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getParcelable("App_Labels");
        }
        return null;
    }

    /**
     * Returns an empty string when there are no arguments, and that empty string is then sent as
     * the module ID.
     */
    private String getModuleID() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getString("EXTRA_MODULE_ID");
        }
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNcAuditApprovalBinding.inflate(inflater, container, false);
        // Writes the default filter only when nothing is stored yet, so a filter saved by an
        // earlier instance is kept. For example, an empty preference becomes
        // {"filter_status":"1"}.
        if (TextUtils.isEmpty(AppPrefHelper.getNcAuditApprovalFilterData())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_status", "1");
            } catch (Exception e) {

            }
            AppPrefHelper.saveNcAuditApprovalFilterData(jsonObject.toString());
        }
        // init must run before the first getTaskList, because updateTaskList uses the adapter that
        // init creates.
        init();
        // Both launchers are registered here in onCreateView, which is before the fragment reaches
        // STARTED, as registerForActivityResult requires.
        activityApiResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<androidx.activity.result.ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any non-OK result, such as the user backing out of search, leaves the
                        // list and offset untouched.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            setClearBtnVisibility();
                            isScrolling = true;
                            isMoreData = false;
                            offset = "0";
                            taskToMeNcApproval = new ArrayList<>();
                            binding.linearNoRecord.setVisibility(View.GONE);
                            // The offset was reset to "0" above, so this request replaces the list
                            // instead of appending to it.
                            getTaskList();
                        }
                    }
                });
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<androidx.activity.result.ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            isScrolling = true;
                            isMoreData = false;
                            offset = "0";
                            taskToMeNcApproval = new ArrayList<>();
                            binding.linearNoRecord.setVisibility(View.GONE);
                            getTaskList();
                        }
                    }
                });
        // The scroll listener is attached before the first load so the first page can lead
        // straight into paging.
        setPageListener();
        getTaskList();

        // Pull-to-refresh uses the same reset as the result launchers. Because isRefreshing is
        // true during this call, getTaskList skips the full-screen loader and the horizontal bar.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isScrolling = true;
                isMoreData = false;
                offset = "0";
                taskToMeNcApproval = new ArrayList<>();
                binding.linearNoRecord.setVisibility(View.GONE);
                getTaskList();
            }
        });
        return binding.getRoot();
    }

    private void setPageListener() {
        binding.rvTaskByMe.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // isLastPage and isLoading always return false, so these flags are the only gate
                // on loading more pages; isMoreData comes from the last successful response.
                if (isScrolling && isMoreData && !isDataLoading) {
                    getTaskList();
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

    private void init() {
        // Positions from the adapter index into mAdapter.getList(). A tap opens the detail screen
        // and a long press opens the copy dialog.
        mAdapter = new FormNcAuditApprovalTaskAdapter(getContext(), new FormNcAuditApprovalTaskAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                NcAuditApproval task = mAdapter.getList().get(position);
                navigateNcActionActivity(task);
            }

            @Override
            public void onItemLongPress(int position) {
                NcAuditApproval model = mAdapter.getList().get(position);
                showCopyDialog(model);
            }
        });
        // The drop-in layout animation is set here. getTaskList removes it before loading later
        // pages and puts it back during pull-to-refresh.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvTaskByMe.setLayoutAnimation(controller);
        binding.rvTaskByMe.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTaskByMe.setAdapter(mAdapter);
        binding.rvTaskByMe.scheduleLayoutAnimation();

        // Runs once with the stored filter so the clear button matches it when the screen opens.
        setClearBtnVisibility();
        // Clear button resets the filter to its default and reloads the list
        binding.btnClear.setOnClickListener(v -> {
            // Writes the same default filter that onCreateView seeds. With the default stored,
            // setClearBtnVisibility would hide the button, so it is hidden directly instead.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_status", "1");
            } catch (Exception e) {

            }
            AppPrefHelper.saveNcAuditApprovalFilterData(jsonObject.toString());
            binding.btnClear.setVisibility(View.GONE);
            offset = "0";
            isScrolling = true;
            isMoreData = false;
            taskToMeNcApproval = new ArrayList<>();
            getTaskList();
        });

        // Taps are ignored while a request is in flight.
        binding.mCardFilter.setOnClickListener(v -> {
            if (!isDataLoading) {
                showHideFilterPopup();
            }
        });
    }

    /**
     * Shows the clear button when the stored filter has any of the five text keys or a
     * filter_status other than "1". For example, {"filter_status":"1"} hides it and
     * {"filter_status":"2"} shows it. {"filter_status":"1","ticket_no":""} also shows it, because
     * has() checks whether the key exists, not whether the value is empty.
     */
    private void setClearBtnVisibility() {
        boolean isDataAvailable = false;
        try {
            JSONObject jsonObject = new JSONObject(AppPrefHelper.getNcAuditApprovalFilterData());
            if (jsonObject.has("checksheet_name")) {
                isDataAvailable = true;
            }
            if (jsonObject.has("ticket_no")) {
                isDataAvailable = true;
            }
            if (jsonObject.has("auditor_name")) {
                isDataAvailable = true;
            }
            if (jsonObject.has("resource_name")) {
                isDataAvailable = true;
            }
            if (jsonObject.has("unique_no")) {
                isDataAvailable = true;
            }

            if (jsonObject.has("filter_status")) {
                if (!jsonObject.getString("filter_status").equalsIgnoreCase("1")) {
                    isDataAvailable = true;
                }
            }

        } catch (JSONException e) {
            // A stored string that is not valid JSON, or a non-string filter_status, is rethrown
            // as an unchecked exception.
            throw new RuntimeException(e);
        }
        binding.btnClear.setVisibility(isDataAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes the current filter JSON to the search screen. The title comes from the new-module
     * label's advance-search text when it is set, otherwise from the string resource.
     */
    private void showHideFilterPopup() {
        String filterData = AppPrefHelper.getNcAuditApprovalFilterData();
        String advanceSearch = getString(R.string.advance_search);
        if (AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch())) {
            advanceSearch = AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch();
        }
        Intent intent = FormViaFormNcAdvanceSearch.getStartIntent(getContext(), filterData, advanceSearch, "NcAuditApproval");
        activityApiResultLauncher.launch(intent);
    }

    /**
     * Clears the stored NC filter detail data before opening a task. Only a typeFlag of "1" or "2"
     * (case-insensitive) launches the detail screen; a null, empty or other flag makes the tap do
     * nothing.
     */
    private void navigateNcActionActivity(NcAuditApproval model) {
        AppPrefHelper.saveNcFilterDetailData("");
        if (!TextUtils.isEmpty(model.getTypeFlag()) && model.getTypeFlag().equalsIgnoreCase("1")) {
            Intent intent = FormViaFormNcAuditApproval.getStartIntent(getContext(), getModuleID(), model.getAuditId(), getAppLabels(), model.getTaskStatus());
            onRefreshActivityResultLauncher.launch(intent);
        } else if (!TextUtils.isEmpty(model.getTypeFlag()) && model.getTypeFlag().equalsIgnoreCase("2")) {
            Intent intent = FormViaFormNcAuditApproval.getStartIntent(getContext(), getModuleID(), model.getAuditId(), getAppLabels(), model.getTaskStatus());
            onRefreshActivityResultLauncher.launch(intent);
        }
    }

    /**
     * Picks the loading indicator. When not refreshing, offset "0" shows the full-screen loader,
     * while a later offset such as "20" shows the horizontal bar and removes the layout animation
     * so the appended page is not animated. During a pull-to-refresh, the animation is restored if
     * a page load had removed it.
     */
    private void getTaskList() {
        isDataLoading = true;
        if (!binding.swipeRefresh.isRefreshing()) {
            if (offset.equalsIgnoreCase("0")) {
                showViewLoading(binding.llProgress);
            } else {
                binding.rvTaskByMe.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);
            }
        } else {
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation
                    (getContext(), R.anim.layout_animation_down_to_up);
            if (binding.rvTaskByMe.getLayoutAnimation() == null) {
                binding.rvTaskByMe.setLayoutAnimation(controller);
            }
        }
        AppPrefHelper.getNcAuditApprovalFilterData();
        // The request carries the auth token, the stored filter JSON, the user ID, the module ID
        // and the current offset.
        Call<BaseResponse<ArrayList<NcAuditApproval>>> call = ApiClient.getApiInterface().getNcAuditApprovalTask(
                AppUtils.getUserAuthToken(getContext()),
                AppPrefHelper.getNcAuditApprovalFilterData(),
                AppUtils.getUserID(getContext()),
                getModuleID(),
                offset);
        // Recorded before enqueue so that any earlier request still in flight is ignored when its
        // callback arrives.
        currentTaskCall = call;

        call.enqueue(new Callback<BaseResponse<ArrayList<NcAuditApproval>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<NcAuditApproval>>> call, Response<BaseResponse<ArrayList<NcAuditApproval>>> response) {
                if (call != currentTaskCall) {
                    return;
                }
                // offset has not yet been updated for this response, so "0" still means this was a
                // first-page request, and its rows replace the list.
                if (offset.equalsIgnoreCase("0")) {
                    taskToMeNcApproval = new ArrayList<>();
                }
                // Paging stays stopped unless the status is "success".
                isScrolling = false;
                isMoreData = false;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        // For example, a request with offset "0" that returns offset 20 and
                        // isMoreData true makes the next scroll send "20". The returned rows are
                        // appended to the list.
                        isMoreData = response.body().isMoreData();
                        offset = String.valueOf(response.body().getOffset());
                        taskToMeNcApproval.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                } else if (response.code() == 403) {
                    try {
                        String errorResponse = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorResponse);
                        if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), jsonObject.getString("message"));
                        }
                    } catch (Exception e) {

                    }
                }
                // Runs for every outcome except a stale call, so the loaders and the swipe spinner
                // are always cleared.
                updateTaskList(taskToMeNcApproval);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<NcAuditApproval>>> call, Throwable t) {
                if (call != currentTaskCall) {
                    return;
                }
                // On network failure the adapter gets the rows already loaded, so the no-record
                // view shows only when there are none; the offset and paging flags are left
                // unchanged.
                updateTaskList(taskToMeNcApproval);
            }
        });
    }

    /**
     * The parameter has the same name as the field; both callers pass the field itself.
     */
    private void updateTaskList(ArrayList<NcAuditApproval> taskToMeNcApproval) {
        // A callback can arrive after the fragment has detached. It then returns before touching
        // any views or clearing isDataLoading.
        if (getContext() == null) {
            return;
        }
        isDataLoading = false;
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        // An empty list hides the content and shows the no-record view. The adapter still gets the
        // empty list, so old rows are removed.
        if (taskToMeNcApproval == null || taskToMeNcApproval.isEmpty()) {
            binding.content.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        mAdapter.updateList(taskToMeNcApproval);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // hideLoading and hideDialog come from BaseFragment and close any loader or dialog it
        // still shows.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

    /**
     * Builds a full-screen dialog that repeats the task's details above a list of copy actions.
     * When a new-module app label is stored, each line is built with AppUtils.getSpannableText
     * from that label and the value, and lines with a missing label or value are hidden. Without
     * the app label, default strings or plain values are used.
     */
    private void showCopyDialog(NcAuditApproval model) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task_to_me_nc_copy);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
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
        LinearLayout llBackground = dialog.findViewById(R.id.llbackground);
        TextView tvSku = dialog.findViewById(R.id.tvSku);
        TextView tvResource = dialog.findViewById(R.id.tvResource);
        TextView tvAnswer = dialog.findViewById(R.id.tvAnswer);
        String createdBy = getContext().getString(R.string.submitted_by_level);
        String auditdate = getContext().getString(R.string.date_level);

        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            // The ticket line shows only when both the ticket label and the audit ID are
            // non-empty, and its value is the audit ID.
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ||
                    TextUtils.isEmpty(model.getAuditId()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                tvTicketNo.setText(AppUtils.getSpannableText(getContext(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " : " + model.getAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
            }

            // The submitter label defaults to the string resource and is overridden by the app
            // label when that is non-empty.
            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(model.getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                createdBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByList();
            }
            tvUserName.setText(AppUtils.getSpannableText(getContext(), createdBy + " " + model.getAuditedBy(), createdBy));

            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            String answerText = "";
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                answerText = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
            }
            if (model.getAnswer_json() != null) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // Each answer is prefixed with its own questionPrefix, or with the app's answer
                // label when the prefix is empty, and every answer except the last ends with a
                // newline. For example, answers "A" and "B" with prefixes "Q1" and "" and an
                // answer label "Ans:" give "Q1 A\nAns: B".
                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    if (i == model.getAnswer_json().size() - 1) {
                        spannableStringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())
                                ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() : answerText + " " + model.getAnswer_json().get(i).getAnswer(),
                                TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? answerText : model.getAnswer_json().get(i).getQuestionPrefix()));
                    } else {
                        spannableStringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())
                                ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" : answerText + " " + model.getAnswer_json().get(i).getAnswer() + "\n",
                                TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? answerText : model.getAnswer_json().get(i).getQuestionPrefix()));
                    }
                }
                tvAnswer.setText(spannableStringBuilder);
            }
            // The question line is hidden when the question name is empty. Its text is set only
            // when the app question label exists.
            tvFieldName.setVisibility(TextUtils.isEmpty(model.getQuestionName()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                tvFieldName.setText(AppUtils.getSpannableText(getContext(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getQuestionName(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                auditdate = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
            }
            // Reformats the audit date from one date-format resource to another, then prefixes it
            // with the date label.
            String date = AppUtils.getFormattedDateTime(model.getAuditDate(), getString(R.string.date_format_2), getString(R.string.date_format_3));
            tvDate.setText(AppUtils.getSpannableText(getContext(), auditdate + " " + date, auditdate));
        } else {
            // Without app labels, the ticket line is always hidden. An answer whose prefix is
            // empty is shown bare, and the question name is shown without a label.
            tvTicketNo.setVisibility(View.GONE);
            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            if (model.getAnswer_json() != null) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    if (i == model.getAnswer_json().size() - 1) {
                        spannableStringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())
                                        ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() : "" + model.getAnswer_json().get(i).getAnswer(),
                                TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? "" : model.getAnswer_json().get(i).getQuestionPrefix()));
                    } else {
                        spannableStringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())
                                        ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" : model.getAnswer_json().get(i).getAnswer() + "\n",
                                TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? "" : model.getAnswer_json().get(i).getQuestionPrefix()));
                    }
                }
                tvAnswer.setText(spannableStringBuilder);
            }
            tvFieldName.setText(model.getQuestionName());
        }
        tvFormName.setText(model.getFormName());
        // Labels from the task model take precedence over the default strings, and each line is
        // hidden when its value is empty.
        String skuName = getContext().getString(R.string.suk_name_level);
        String resourceName = getContext().getString(R.string.resource_name_level);
        if (!TextUtils.isEmpty(model.getSkuLabel())) {
            skuName = model.getSkuLabel();
        }
        if (!TextUtils.isEmpty(model.getResourceLabel())) {
            resourceName = model.getResourceLabel();
        }
        tvSku.setVisibility(TextUtils.isEmpty(model.getSkuName()) ? View.GONE : View.VISIBLE);
        tvSku.setText(AppUtils.getSpannableText(getContext(), skuName + " " + model.getSkuName(), skuName));
        tvResource.setVisibility(TextUtils.isEmpty(model.getResourceName()) ? View.GONE : View.VISIBLE);
        tvResource.setText(AppUtils.getSpannableText(getContext(), resourceName + " " + model.getResourceName(), resourceName));

        // Task status "1" tints the icon yellow, "2" green and "3" grey; any other status leaves
        // the icon untinted.
        if (model.getTaskStatus().equalsIgnoreCase("1")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.yellow_app));
        } else if (model.getTaskStatus().equalsIgnoreCase("2")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.green_app));
        } else if (model.getTaskStatus().equalsIgnoreCase("3")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.grey_400));
        }
        ivStatus.setVisibility(View.VISIBLE);

        // The background defaults to white. A non-empty process-category colour hides the status
        // icon, even if Color.parseColor then fails and the background stays white.
        int color = ContextCompat.getColor(getContext(), R.color.white);
        if (!TextUtils.isEmpty(model.getProcessCateAuditcolor())) {
            ivStatus.setVisibility(View.GONE);
            try {
                color = Color.parseColor(model.getProcessCateAuditcolor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        llBackground.setBackgroundColor(color);

        // Builds the copy options that can apply to this task. The ticket option exists only when
        // an app label is stored, and the submitter option then uses that label's wording.
        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);
        ArrayList<CopyContextModel> copyData = new ArrayList<>();
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            copyData.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null) {
                copyData.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())
                    && !TextUtils.isEmpty(model.getAuditedBy())) {
                copyData.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())
                    && !TextUtils.isEmpty(model.getAuditId())) {
                copyData.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            }
            if (!TextUtils.isEmpty(model.getResourceName())) {
                copyData.add(new CopyContextModel(!TextUtils.isEmpty(model.getResourceLabel()) ? "Copy " + model.getResourceLabel() : "Copy Resource Name", 5));
            }
        } else {
            copyData.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null) {
                copyData.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(model.getAuditedBy())) {
                copyData.add(new CopyContextModel("Copy Submitted By", 3));
            }
            if (!TextUtils.isEmpty(model.getResourceName())) {
                copyData.add(new CopyContextModel(!TextUtils.isEmpty(model.getResourceLabel()) ? "Copy " + model.getResourceLabel() : "Copy Resource Name", 5));
            }
        }

        // Copy types: 1 form name, 2 answers, 3 submitted by, 4 ticket no, 5 resource name
        CopyDialogAdapter adapter = new CopyDialogAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int position) {
                // copyData is the same list passed to CopyDialogAdapter, so an adapter position
                // indexes it directly.
                CopyContextModel copyItem = copyData.get(position);

                if (copyItem.getCopyType() == 1) {
                    copyToClipboard(model.getFormName());
                } else if (copyItem.getCopyType() == 2) {
                    // The answer values are joined with commas and no prefixes; for example, "A"
                    // and "B" become "A,B".
                    ArrayList<String> listAnswerData = new ArrayList<>();
                    for (AnswerJson modelAnswer : model.getAnswer_json()) {
                        listAnswerData.add(modelAnswer.getAnswer());
                    }
                    copyToClipboard(!listAnswerData.isEmpty() ? TextUtils.join(",", listAnswerData) : "");
                } else if (copyItem.getCopyType() == 3) {
                    copyToClipboard(model.getAuditedBy());
                } else if (copyItem.getCopyType() == 4) {
                    copyToClipboard(model.getAuditId());
                } else if (copyItem.getCopyType() == 5) {
                    copyToClipboard(model.getResourceName());
                }

                // The toast and the dismiss run after any copy action, whichever type it is.
                Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }, copyData);
        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        copyRecycler.setAdapter(adapter);

        // Giving innerView its own click listener keeps taps on the card from dismissing the
        // dialog. Only taps on outerView around the card close it.
        innerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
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
     * Replaces the primary clip with the given text under the label "Copied Value".
     */
    private void copyToClipboard(String data) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", data);
        clipboard.setPrimaryClip(clip);
    }
}
