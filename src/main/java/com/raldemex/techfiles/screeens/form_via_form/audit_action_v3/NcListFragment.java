/*
 * Shows a paged list of NC tasks fetched from the server, filtered by a JSON filter kept in
 * AppPrefHelper, and lets the user refresh, filter, clear the filter, open a task, or long-press a
 * task to copy its fields. The paging fields are shared by every path that loads data. Every reset
 * path (swipe refresh, clear button, filter result, detail result) sets offset to "0" and starts a
 * new taskToMe before calling getTaskList. getTaskList sends the current filter and offset. Its
 * callback appends the page or starts over, stores the next offset and the more-data flag, and
 * hands the list to updateTaskList, which toggles the empty view and refreshes the adapter. The
 * paging scroll listener calls getTaskList again only while those flags allow it.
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
import com.raldemex.techfiles.databinding.FragmentNcListBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.NcTaskList;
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

public class NcListFragment extends BaseFragment {

    /**
     * Paging cursor sent with each request. "0" means the first page and makes the reply replace
     * the list rather than append to it. After a successful reply it holds the offset the server
     * returned.
     */
    private String offset = "0";
    /**
     * Set to false by any reply that is not a successful "success" body, which stops scroll paging
     * until a reset path sets it back to true.
     */
    private boolean isScrolling = true;
    /**
     * True from the start of getTaskList until updateTaskList runs. It blocks both scroll paging
     * and opening the filter screen. updateTaskList returns before clearing it when the fragment
     * has no context.
     */
    private boolean isDataLoading = false;
    /**
     * Copied from the server's isMoreData on success and cleared on any other reply, so scrolling
     * asks for another page only when the last good reply said more rows exist.
     */
    private boolean isMoreData = false;
    /**
     * Incremented once per getTaskList call. Each callback keeps its own number so it can detect
     * that a newer request has since been sent.
     */
    private int requestCount = 0;
    private FormNcTaskListAdapter mAdapter;
    /**
     * Accumulated rows across pages. Reset paths replace it with a new list instead of clearing
     * it, and each reply writes into whatever list this field holds at that moment.
     */
    ArrayList<NcTaskList> taskToMe = new ArrayList<>();
    FragmentNcListBinding binding;
    private ActivityResultLauncher<Intent> activityApiResultLauncher;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    /**
     * Stores the module id and labels as arguments under the keys that getModuleID and
     * getAppLabels read back.
     */
    public static NcListFragment newInstance(String moduleId, AppLabels labels) {
        NcListFragment fragment = new NcListFragment();
        Bundle b = new Bundle();
        b.putString("EXTRA_MODULE_ID", moduleId);
        b.putParcelable("App_Labels", labels);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Returns null when the fragment has no arguments. Callers pass the value straight on to the
     * detail screen.
     */
    private AppLabels getAppLabels() {
        if (getArguments() != null) {
            return getArguments().getParcelable("App_Labels");
        }
        return null;
    }

    /**
     * Falls back to an empty string without arguments, so the request and detail intent always
     * receive a non-null id.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_ID");
        }
        return "";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNcListBinding.inflate(inflater, container, false);
        // Seeds the stored filter with the default status "4" when nothing is stored. This must
        // happen before init, because setClearBtnVisibility parses the stored value as JSON and
        // turns a parse failure into a RuntimeException.
        if (TextUtils.isEmpty(AppPrefHelper.getNewNcFilterData())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_status", "4");
            } catch (Exception ignored) {
            }
            AppPrefHelper.saveNewNcFilterData(jsonObject.toString());
        }
        init();
        // Result of the advance-search screen. On RESULT_OK the stored filter may have changed, so
        // the clear button is recomputed and paging restarts from offset "0".
        activityApiResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            setClearBtnVisibility();
                            isScrolling = true;
                            isMoreData = false;
                            offset = "0";
                            taskToMe = new ArrayList<>();
                            binding.linearNoRecord.setVisibility(View.GONE);
                            getTaskList();
                        }
                    }
                });
        // Result of the task detail screen. On RESULT_OK the list is reloaded from the first page,
        // and the filter is left as it is, so the clear button is not recomputed.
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
        // The scroll listener and the first load come after init, which has already attached the
        // adapter that updateTaskList fills.
        setPageListener();
        getTaskList();
        // A pull-to-refresh reload. Because swipeRefresh is refreshing at this point, getTaskList
        // skips its own loaders and only restores the layout animation.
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

    /**
     * With the scroll flags in their reset state, the request started by onCreateView has
     * isDataLoading true, so scrolling does nothing until its reply arrives and sets isMoreData.
     */
    private void setPageListener() {
        PaginateListener listener = new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // isLastPage and isLoading always return false, so this check on isScrolling,
                // isMoreData and isDataLoading is the only gate on loading more pages.
                if (isScrolling && !isDataLoading) {
                    // isMoreData is false after every reset, so a scroll before the first reply
                    // arrives cannot send a second first-page request.
                    if (isMoreData)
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
        };
        binding.rvTaskByMe.addOnScrollListener(listener);
    }

    private void init() {
        // Item callbacks read the row from the adapter's own list by position, which
        // updateTaskList keeps in step with taskToMe.
        mAdapter = new FormNcTaskListAdapter(getContext(), new FormNcTaskListAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                NcTaskList audit = mAdapter.getList().get(position);
                NcListFragment.this.navigateNcDetailListActivity(audit);
            }

            @Override
            public void onItemLongPress(int position) {
                NcTaskList audit = mAdapter.getList().get(position);
                showCopyDialog(audit);
            }
        });
        // The same animation is loaded again in getTaskList, because loading a later page removes
        // it so that appended rows do not replay the entry animation.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvTaskByMe.setLayoutAnimation(controller);
        binding.rvTaskByMe.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTaskByMe.setAdapter(mAdapter);
        binding.rvTaskByMe.scheduleLayoutAnimation();

        setClearBtnVisibility();
        // Clearing restores the stored filter to just the default status "4" and hides the button
        // directly, with the same result setClearBtnVisibility would give for that filter.
        binding.btnClear.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_status", "4");
            } catch (Exception ignored) {
            }
            AppPrefHelper.saveNewNcFilterData(jsonObject.toString());
            binding.btnClear.setVisibility(View.GONE);
            offset = "0";
            isScrolling = true;
            isMoreData = false;
            taskToMe = new ArrayList<>();
            getTaskList();
        });
        binding.mCardFilter.setOnClickListener(v -> {
            // Ignored while a request is in flight, so the filter screen never opens over a load
            // whose reply is still pending.
            if (!isDataLoading) {
                showHideFilterPopup();
            }
        });
    }

    /**
     * The button is shown when the stored filter has any of the five text keys, or a status other
     * than "4". For example, {"filter_status":"4"} hides it, {"filter_status":"2"} shows it, and
     * {"filter_status":"4","ticket_no":"7"} shows it.
     */
    private void setClearBtnVisibility() {
        boolean flag = false;
        try {
            JSONObject jsonObject = new JSONObject(AppPrefHelper.getNewNcFilterData());
            if (jsonObject.has("checksheet_name")) {
                flag = true;
            }
            if (jsonObject.has("ticket_no")) {
                flag = true;
            }
            if (jsonObject.has("auditor_name")) {
                flag = true;
            }
            if (jsonObject.has("resource_name")) {
                flag = true;
            }
            if (jsonObject.has("unique_no")) {
                flag = true;
            }
            // Status "4" is the default filter, so on its own it does not count as an active filter
            if (jsonObject.has("filter_status") && !jsonObject.getString("filter_status").equalsIgnoreCase("4")) {
                flag = true;
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        binding.btnClear.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    private void showHideFilterPopup() {
        // Passes the current stored filter to the search screen. The title comes from the module
        // label's advance-search text when that label exists and is non-empty, otherwise from the
        // string resource.
        activityApiResultLauncher.launch(FormViaFormNcAdvanceSearch.getStartIntent(getContext(), AppPrefHelper.getNewNcFilterData(), AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch()) ? AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch() : getString(R.string.advance_search), "Nc_New"));
    }

    private void navigateNcDetailListActivity(@NonNull NcTaskList object) {
        // Resets the detail screen's stored filter before every open. It is reset even for rows
        // whose type flag matches neither branch, which then open nothing.
        AppPrefHelper.saveNcFilterDetailData("");
        if (!TextUtils.isEmpty(object.getTypeFlag()) && object.getTypeFlag().equalsIgnoreCase("1")) {
            // Type flags "1" and "2" build the same intent, so any other flag, or an empty one, is
            // the only case that behaves differently: it does nothing.
            onRefreshActivityResultLauncher.launch(FormViaFormNcTask.getStartIntent(getContext(), getModuleID(), object.getAuditId(), getAppLabels(), object.getTaskStatus()));
        } else if (!TextUtils.isEmpty(object.getTypeFlag()) && object.getTypeFlag().equalsIgnoreCase("2")) {
            onRefreshActivityResultLauncher.launch(FormViaFormNcTask.getStartIntent(getContext(), getModuleID(), object.getAuditId(), getAppLabels(), object.getTaskStatus()));
        }
    }

    private void getTaskList() {
        isDataLoading = true;
        // Pre-increment, so the first request is number 1 and each later call gets a strictly
        // larger number.
        final int requestNumber = ++requestCount;
        // Picks the loader. A first page shows the full-screen progress view. A later page, for
        // example offset "20", shows the thin horizontal bar and removes the layout animation.
        // During a swipe refresh, the swipe spinner is the loader and the animation is put back if
        // a page load had removed it.
        if (!binding.swipeRefresh.isRefreshing()) {
            if (offset.equalsIgnoreCase("0")) {
                showViewLoading(binding.llProgress);
            } else {
                binding.rvTaskByMe.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);
            }
        } else {
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
            if (binding.rvTaskByMe.getLayoutAnimation() == null) {
                binding.rvTaskByMe.setLayoutAnimation(controller);
            }
        }

        // The stored filter JSON travels as a string argument, so whatever the search screen saved
        // is sent as it stands.
        ApiClient.getApiInterface().getNcTaskList(AppUtils.getUserAuthToken(getContext()),
                AppPrefHelper.getNewNcFilterData(),
                AppUtils.getUserID(getContext()),
                getModuleID(), offset).enqueue(new Callback<BaseResponse<ArrayList<NcTaskList>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<NcTaskList>>> call, Response<BaseResponse<ArrayList<NcTaskList>>> response) {
                // Replies to requests made before a later request are ignored.
                if (requestNumber != requestCount) return;
                // At this point offset is still the value this request was sent with, because any
                // later reset or page load would have raised requestCount and been rejected above.
                // Offset "0" therefore means this reply replaces the list.
                if (offset.equalsIgnoreCase("0")) {
                    taskToMe = new ArrayList<>();
                }
                // Both flags are cleared first, so every outcome except a "success" body stops
                // further paging.
                isScrolling = false;
                isMoreData = false;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        // Example: a reply with offset 40 and isMoreData true stores offset "40",
                        // and the next scroll near the end asks for the page after it.
                        isMoreData = response.body().isMoreData();
                        offset = String.valueOf(response.body().getOffset());
                        taskToMe.addAll(response.body().getResponse());

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An "invalid" status in a normal body means the session is no longer
                        // valid. The list is still refreshed below with whatever it held.
                        BaseFragment.sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                } else if (response.code() == 403) {
                    try {
                        String res = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                            BaseFragment.sessionExpireDialog(getContext(), jsonObject.getString("message"));
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Runs for every accepted reply, including errors, so the loaders always stop. An
                // error on the first page leaves an empty list, which shows the no-record view.
                updateTaskList(taskToMe);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<NcTaskList>>> call, Throwable t) {
                // A network failure shows the rows already loaded, and the no-record view only
                // when there are none. taskToMe and offset are left as they were.
                if (requestNumber != requestCount) return;
                updateTaskList(taskToMe);
            }
        });
    }

    private void updateTaskList(ArrayList<NcTaskList> audits) {
        // When the fragment is no longer attached, the reply is dropped before any view is
        // touched.
        if (getContext() == null) {
            return;
        }
        isDataLoading = false;
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        // Empty or null lists swap the list for the no-record view. The adapter still gets the
        // list, so stale rows are cleared.
        if (audits == null || audits.isEmpty()) {
            binding.content.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        mAdapter.updateList(audits);
        // A full-data-set refresh, because appended pages and replacement lists both arrive
        // through the same call.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the full-screen loader when leaving. updateTaskList still hides it later if the
        // reply arrives while the fragment is attached.
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a full-screen dialog describing one task, with a list of copy actions below it. Label
     * text comes from the stored module labels when they exist, otherwise from string resources.
     */
    private void showCopyDialog(NcTaskList model) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task_to_me_nc_copy);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        LinearLayoutCompat innerView = dialog.findViewById(R.id.innerView);
        LinearLayoutCompat outerView = dialog.findViewById(R.id.outerView);
        TextView tvFormName = dialog.findViewById(R.id.tvFormName);
        TextView tvFiledName = dialog.findViewById(R.id.tvFiledName);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView tvUserName = dialog.findViewById(R.id.tvUserName);
        TextView tvTicketNo = dialog.findViewById(R.id.tvTicketNo);
        AppCompatImageView ivStatus = dialog.findViewById(R.id.ivStatus);
        LinearLayout llbackground = dialog.findViewById(R.id.llbackground);
        TextView tvSku = dialog.findViewById(R.id.tvSku);
        TextView tvResource = dialog.findViewById(R.id.tvResource);
        TextView tvAnswer = dialog.findViewById(R.id.tvAnswer);
        String submittedByLabel = getContext().getString(R.string.submitted_by_level);
        String filedDateLabel = getContext().getString(R.string.date_level);

        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            // The ticket line is shown only when both the label and the audit id are non-empty.
            // The id shown under the ticket label is the audit id.
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(model.getAuditId()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                tvTicketNo.setText(AppUtils.getSpannableText(getContext(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " : " + model.getAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
            }
            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(model.getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                submittedByLabel = AppPrefHelper.getNewModuleAppLabel().getSubmittedByList();
            }
            // This text is set again after the branch with the same label and value, so it gives
            // the same result.
            tvUserName.setText(AppUtils.getSpannableText(getContext(), submittedByLabel + " " + model.getAuditedBy(), submittedByLabel));

            tvAnswer.setVisibility(model.getAnswer_json() != null ? View.VISIBLE : View.GONE);
            String answerPrefixLabel = "";
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                answerPrefixLabel = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
            }
            if (model.getAnswer_json() != null) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                // Each answer becomes "prefix answer", using its own question prefix or, if that
                // is empty, the label prefix, with a newline after every entry but the last.
                // Example: answers (Q1, Yes) and (empty, No) with label "Ans" give "Q1 Yes\nAns
                // No".
                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    if (i == (model.getAnswer_json().size() - 1)) {
                        stringBuilder.append(AppUtils.getSpannableText(getContext(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() :
                                        answerPrefixLabel + " " + model.getAnswer_json().get(i).getAnswer(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : answerPrefixLabel));
                    } else {
                        stringBuilder.append(AppUtils.getSpannableText(getContext(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" :
                                        answerPrefixLabel + " " + model.getAnswer_json().get(i).getAnswer() + "\n", !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : answerPrefixLabel));
                    }
                }
                tvAnswer.setText(stringBuilder);
            }
            // The question text is set only when the module label has a question label. Otherwise
            // the view keeps its layout text even though it may be visible.
            tvFiledName.setVisibility(TextUtils.isEmpty(model.getQuestionName()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                tvFiledName.setText(AppUtils.getSpannableText(getContext(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getQuestionName(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                filedDateLabel = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
            }
            tvDate.setText(AppUtils.getSpannableText(getContext(), filedDateLabel + " " + AppUtils.getFormattedDateTime(model.getAuditDate(), getString(R.string.date_format_2), getString(R.string.date_format_3)), filedDateLabel));
        } else {
            // Without module labels the ticket line is always hidden, and an answer with no prefix
            // is shown bare. Example: (Q1, Yes) and (empty, No) give "Q1 Yes\nNo".
            tvTicketNo.setVisibility(View.GONE);
            tvAnswer.setVisibility(model.getAnswer_json() != null ? View.VISIBLE : View.GONE);
            if (model.getAnswer_json() != null) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    if (i == (model.getAnswer_json().size() - 1)) {
                        stringBuilder.append(AppUtils.getSpannableText(getContext(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() :
                                        "" + model.getAnswer_json().get(i).getAnswer(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                    } else {
                        stringBuilder.append(AppUtils.getSpannableText(getContext(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" :
                                        model.getAnswer_json().get(i).getAnswer() + "\n", !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                    }
                }
                tvAnswer.setText(stringBuilder);
            }
            tvFiledName.setText((model.getQuestionName()));
        }
        tvFormName.setText((model.getFormName()));
        // Runs for both branches. In the branch without module labels it is the only place the
        // submitted-by line gets its text, using the string-resource label.
        tvUserName.setText(AppUtils.getSpannableText(getContext(), submittedByLabel + " " + (model.getAuditedBy()), submittedByLabel));
        // Overrides the date text set inside the label branch when an audit date exists. The label
        // branch already formatted the same date with the same formats, so the value matches.
        if (!TextUtils.isEmpty(model.getAuditDate())) {
            String date = AppUtils.getFormattedDateTime(model.getAuditDate(), getString(R.string.date_format_2), getString(R.string.date_format_3));
            tvDate.setText(AppUtils.getSpannableText(getContext(), filedDateLabel + " " + date, filedDateLabel));
        }
        // A row's own SKU and resource labels take precedence over the resource defaults. Each
        // line is hidden when its value is empty.
        String skuLabel = getContext().getString(R.string.suk_name_level);
        String resourceLabel = getContext().getString(R.string.resource_name_level);
        if (!TextUtils.isEmpty(model.getSkuLabel())) {
            skuLabel = model.getSkuLabel();
        }
        if (!TextUtils.isEmpty(model.getResourceLabel())) {
            resourceLabel = model.getResourceLabel();
        }
        tvSku.setVisibility(TextUtils.isEmpty(model.getSkuName()) ? View.GONE : View.VISIBLE);
        tvSku.setText(AppUtils.getSpannableText(getContext(), skuLabel + " " + (model.getSkuName()), skuLabel));
        tvResource.setVisibility(TextUtils.isEmpty(model.getResourceName()) ? View.GONE : View.VISIBLE);
        tvResource.setText(AppUtils.getSpannableText(getContext(), resourceLabel + " " + (model.getResourceName()), resourceLabel));

        // Status "1" tints the icon yellow, "2" green and "3" grey. Any other value leaves the
        // icon untinted but still visible.
        if (model.getTaskStatus().equalsIgnoreCase("1")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.yellow_app));
        } else if (model.getTaskStatus().equalsIgnoreCase("2")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.green_app));
        } else if (model.getTaskStatus().equalsIgnoreCase("3")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.grey_400));
        }
        ivStatus.setVisibility(View.VISIBLE);

        int color = ContextCompat.getColor(getContext(), R.color.white);
        // A row with its own category colour hides the status icon and paints the background with
        // that colour. A colour string Color.parseColor cannot read leaves the white default.
        if (!TextUtils.isEmpty(model.getProcessCateAuditcolor())) {
            ivStatus.setVisibility(View.GONE);
            try {
                color = Color.parseColor(model.getProcessCateAuditcolor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        llbackground.setBackgroundColor(color);

        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);
        ArrayList<CopyContextModel> copyItems = new ArrayList<>();
        // Copy types map to fields in the click handler below: 1 form name, 2 answers, 3 submitted
        // by, 4 audit id, 5 resource name. Type 4 is offered only when module labels exist.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            copyItems.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null)
                copyItems.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) && !TextUtils.isEmpty(model.getAuditedBy()))
                copyItems.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) && !TextUtils.isEmpty(model.getAuditId()))
                copyItems.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            if (!TextUtils.isEmpty(model.getResourceName())) {
                copyItems.add(new CopyContextModel(!TextUtils.isEmpty(model.getResourceLabel()) ? "Copy " + model.getResourceLabel() : "Copy Resource Name", 5));
            }
        } else {
            copyItems.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null)
                copyItems.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(model.getAuditedBy()))
                copyItems.add(new CopyContextModel("Copy Submitted By", 3));
            if (!TextUtils.isEmpty(model.getResourceName())) {
                copyItems.add(new CopyContextModel(!TextUtils.isEmpty(model.getResourceLabel()) ? "Copy " + model.getResourceLabel() : "Copy Resource Name", 5));
            }
        }
        CopyDialogAdapter copyDialogAdapter = new CopyDialogAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int position) {
                CopyContextModel copyContextModel = copyItems.get(position);
                if (copyContextModel.getCopyType() == 1) {
                    copyToClipboard(model.getFormName());
                } else if (copyContextModel.getCopyType() == 2) {
                    ArrayList<String> temp = new ArrayList<>();
                    // Answers are copied without their prefixes and joined by commas. For example,
                    // "Yes" and "No" become "Yes,No".
                    for (AnswerJson answerJson : model.getAnswer_json()) {
                        temp.add(answerJson.getAnswer());
                    }
                    copyToClipboard(!temp.isEmpty() ? TextUtils.join(",", temp) : "");
                } else if (copyContextModel.getCopyType() == 3) {
                    copyToClipboard(model.getAuditedBy());
                } else if (copyContextModel.getCopyType() == 4) {
                    copyToClipboard(model.getAuditId());
                } else if (copyContextModel.getCopyType() == 5) {
                    copyToClipboard(model.getResourceName());
                }
                Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }, copyItems);
        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        copyRecycler.setAdapter(copyDialogAdapter);
        // Having a click listener makes the inner card consume taps, so a tap inside it does not
        // reach outerView, whose click closes the dialog.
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
     * Replaces the system clipboard's primary clip with the given text as plain text. The caller
     * shows the "Copied" toast and closes the dialog.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", text);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the base class helpers hideLoading and hideDialog as the fragment is torn down.
        hideLoading();
        hideDialog();
    }
}
