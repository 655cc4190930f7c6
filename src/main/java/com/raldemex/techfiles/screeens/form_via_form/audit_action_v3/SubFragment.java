/*
 * Shows a paginated list of sub tasks for one module and lets the user filter them, refresh them,
 * open one, or copy its fields. The list is fetched from `ApiClient.getSubTask` using the filter
 * JSON saved in `AppPrefHelper`, the module id from the fragment arguments, and a string `offset`
 * returned by the server. The filter screen, the detail screen, pull-to-refresh and the clear
 * button all reset `offset`, `isMoreData` and the accumulated list, then call `getSubList` again.
 * A request counter makes sure only the newest response reaches the adapter. A long press opens a
 * full-screen dialog that shows the row's details and offers copy actions.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentSubTaskBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.subForm.SubTaskModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.CopyDialogAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.sub.SubFormTaskDetailActivity;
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
 * Fragment whose fields carry the pagination and filter state shared by the scroll listener, the
 * network callbacks and the result launchers.
 */
public class SubFragment extends BaseFragment {
    private FragmentSubTaskBinding binding;
    private SubTaskAdapter mAdapter;
    /**
     * `offset` is the paging cursor sent to the server and replaced by the server's value on each
     * successful response; "0" means first page. `filterStatus` is "1" unless the filter screen or
     * the saved filter says otherwise.
     */
    private String offset = "0", filterStatus = "1";
    /**
     * `loadMoreItems` fetches a further page only when `isScrolling` and `isMoreData` are true and
     * `isDataLoading` is false. `isScrolling` is false after any non-successful response.
     * `isMoreData` comes from the server, and `isDataLoading` spans from request start to list
     * update.
     */
    private boolean isScrolling = true, isDataLoading = false, isMoreData = false;
    /**
     * Incremented for each request, so a callback can tell whether a newer request has superseded
     * it.
     */
    private int requestCounter = 0;

    /**
     * Rows accumulated across pages. It is replaced with a new list whenever paging restarts from
     * offset "0", and it is appended to on each successful page.
     */
    private ArrayList<SubTaskModel> subModelArrayList = new ArrayList<>();
    private ActivityResultLauncher<Intent> activityFilterResultLauncher;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    /**
     * Factory that stores the module id and labels under the keys read back by `getModuleID` and
     * `getAppLabels`.
     */
    public static SubFragment newInstance(String moduleID, AppLabels appLabels) {
        SubFragment fragment = new SubFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_MODULE_ID", moduleID);
        args.putParcelable("App_Labels", appLabels);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSubTaskBinding.inflate(inflater, container, false);
        // Seeds the saved filter with only `filter_status` "1" when none exists, so `init`'s call
        // to `setClearBtnVisibility` and the first request always have filter JSON to read.
        if (TextUtils.isEmpty(AppPrefHelper.getSubFilterData())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_status", "1");
            } catch (Exception ignored) {
            }
            AppPrefHelper.saveSubFilterData(jsonObject.toString());
        }
        init();
        // Returns from the filter screen. It takes the new status, updates the clear button, then
        // restarts paging from offset "0" so `getSubList` shows the full loader and `onResponse`
        // replaces rather than appends.
        activityFilterResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    filterStatus = result.getData().getStringExtra("filter_status");
                    // `setClearBtnVisibility` runs after the extra is read, and it can override
                    // `filterStatus` to "2" from the saved filter.
                    setClearBtnVisibility();
                    isScrolling = true;
                    isMoreData = false;
                    offset = "0";
                    subModelArrayList = new ArrayList<>();
                    binding.linearNoRecord.setVisibility(View.GONE);
                    getSubList();
                }
            }
        });
        // Returns from a detail screen opened by a row tap. On `RESULT_OK` it reloads from the
        // first page with the current filter, because the row may have changed.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    isScrolling = true;
                    offset = "0";
                    isMoreData = false;
                    subModelArrayList = new ArrayList<>();
                    binding.linearNoRecord.setVisibility(View.GONE);
                    getSubList();
                }
            }
        });
        setPageListener();
        // Loads the first page right after the scroll listener is attached. At this point `offset`
        // is "0", so the full-screen loader is used.
        getSubList();
        // Pull-to-refresh performs the same reset as the launchers. Because the refresh indicator
        // is already showing, `getSubList` skips its own loaders.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isScrolling = true;
                offset = "0";
                isMoreData = false;
                subModelArrayList = new ArrayList<>();
                binding.linearNoRecord.setVisibility(View.GONE);
                getSubList();
            }
        });
        return binding.getRoot();
    }

    /**
     * Attaches paging to the list. The listener's own last-page and loading checks return false,
     * so whether another page is fetched depends only on this fragment's flags.
     */
    private void setPageListener() {
        binding.rvList.addOnScrollListener(new PaginateListener() {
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
                // Prevents duplicate fetches. For example, if the server said more data exists but
                // a page is still in flight (`isDataLoading` true), scrolling does nothing until
                // `updateSubTaskByMeList` clears the flag.
                if (isScrolling) {
                    if (isMoreData && !isDataLoading) {
                        getSubList();
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the full-screen loader when the fragment leaves the foreground, so it is not left
        // showing while a request is still pending.
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns an empty string when the fragment was created without arguments. That string is then
     * sent as the module id.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_ID");
        }
        return "";
    }

    /**
     * Reads the labels stored by `newInstance`, or returns null when there are no arguments.
     */
    private AppLabels getAppLabels() {
        if (getArguments() != null) {
            return getArguments().getParcelable("App_Labels");
        }
        return null;
    }

    /**
     * Sets up the list animation, the layout manager, the adapter with its tap and long-press
     * handlers, and the clear and filter buttons.
     */
    private void init() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvList.setLayoutAnimation(controller);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SubTaskAdapter(getContext(), new SubTaskAdapter.IClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Looks the row up in the adapter's current list by position. It passes the form
                // name, module id, form id, audit id and current `filterStatus` to the detail
                // screen through the refresh launcher.
                onRefreshActivityResultLauncher.launch(SubFormTaskDetailActivity.getStartIntent(getContext(), mAdapter.getList().get(pos).getFvfMainFormName(), getModuleID(), mAdapter.getList().get(pos).getFvfMainFormId(), mAdapter.getList().get(pos).getFvfMainAuditId(), filterStatus));
            }

            @Override
            public void onItemLongPressClick(int pos) {
                showCopyDialog(mAdapter.getList().get(pos));
            }
        });
        binding.rvList.setAdapter(mAdapter);
        binding.rvList.scheduleLayoutAnimation();
        // Clear resets the saved filter to status "1" only. This drops any name, ticket, answer or
        // other criteria, hides the button and reloads from the first page.
        binding.btnClear.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_status", "1");
            } catch (Exception ignored) {
            }
            filterStatus = "1";
            AppPrefHelper.saveSubFilterData(jsonObject.toString());
            binding.btnClear.setVisibility(View.GONE);
            offset = "0";
            isScrolling = true;
            isMoreData = false;
            subModelArrayList = new ArrayList<>();
            binding.linearNoRecord.setVisibility(View.GONE);
            getSubList();
        });
        // Shows the clear button at start-up if a filter saved in an earlier session is still
        // active.
        setClearBtnVisibility();
        binding.mCardFilter.setOnClickListener(v -> {
            // Ignores filter taps while a request is running, so the filter screen cannot open
            // against a list that is mid-load.
            if (!isDataLoading) {
                showHideFilterPopup();
            }
        });
    }

    /**
     * Decides whether the saved filter differs from the default. Any text criterion key makes the
     * button visible. So does a `filter_status` other than "1", which also forces `filterStatus`
     * to "2". For example, a saved {"filter_status":"3"} shows the button and sets `filterStatus`
     * to "2".
     */
    private void setClearBtnVisibility() {
        boolean isVisibleClear = false;
        try {
            JSONObject jsonObject = new JSONObject(AppPrefHelper.getSubFilterData());
            if (jsonObject.has("checksheet_name")) {
                isVisibleClear = true;
            }
            if (jsonObject.has("ticket_no")) {
                isVisibleClear = true;
            }
            if (jsonObject.has("main_answer")) {
                isVisibleClear = true;
            }
            if (jsonObject.has("auditor_name")) {
                isVisibleClear = true;
            }
            if (jsonObject.has("resource_name")) {
                isVisibleClear = true;
            }
            if (jsonObject.has("unique_no")) {
                isVisibleClear = true;
            }
            if (jsonObject.has("filter_status")) {
                if (!jsonObject.getString("filter_status").equalsIgnoreCase("1")) {
                    isVisibleClear = true;
                    filterStatus = "2";
                }
            }

        } catch (JSONException e) {
            // A saved filter string that is not valid JSON is rethrown unchecked here.
            throw new RuntimeException(e);
        }
        binding.btnClear.setVisibility(isVisibleClear ? View.VISIBLE : View.GONE);
    }

    private void showHideFilterPopup() {
        // Opens the advanced search screen with the saved filter JSON and the "Sub" mode. The
        // title is the module label's advance-search text when present, otherwise the string
        // resource.
        activityFilterResultLauncher.launch(FormViaFormNcAdvanceSearch.getStartIntent(getContext(), AppPrefHelper.getSubFilterData(), AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch()) ? AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch() : getString(R.string.advance_search), "Sub"));
    }

    /**
     * Requests the page at `offset` using the saved filter. Each reset path sets `offset` to "0"
     * beforehand, which decides both the loader shown and, in `onResponse`, whether the list is
     * replaced.
     */
    private void getSubList() {
        isDataLoading = true;
        // Uses a full-screen loader for the first page and a thin progress bar for later pages.
        // Pull-to-refresh needs neither, because its own indicator is visible.
        if (!binding.swipeRefresh.isRefreshing()) {
            if (offset.equalsIgnoreCase("0")) {
                showViewLoading(binding.llProgress);
            } else {
                // Removes the layout animation while appending a page, so rows already shown are
                // not animated again.
                binding.rvList.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);
            }
        } else {
            // On refresh, puts back the animation removed during paging, so the reloaded first
            // page animates in.
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
            if (binding.rvList.getLayoutAnimation() == null) {
                binding.rvList.setLayoutAnimation(controller);
            }
        }
        // Captures this request's id. For example, if page 2 is id 4 and a refresh starts as id 5,
        // then page 2's late callback sees 4 != 5 and is dropped.
        final int requestId = ++requestCounter;
        ApiClient.getApiInterface().getSubTask(AppUtils.getUserAuthToken(getContext()), AppPrefHelper.getSubFilterData(), AppUtils.getUserID(getContext()), getModuleID(), offset).enqueue(new Callback<BaseResponse<ArrayList<SubTaskModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubTaskModel>>> call, Response<BaseResponse<ArrayList<SubTaskModel>>> response) {
                // Discards stale responses, so an older page cannot overwrite or be appended to a
                // newer reload.
                if (requestId != requestCounter) {
                    return;
                }
                // The offset is still the value this request was sent with, so "0" means this
                // response starts a fresh list.
                if (offset.equalsIgnoreCase("0")) {
                    subModelArrayList = new ArrayList<>();
                }
                // Stops paging by default. Only a "success" status turns it back on, so an error
                // or an "invalid" status ends scrolling loads until the next reset.
                isScrolling = false;
                isMoreData = false;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        isMoreData = response.body().isMoreData();
                        // The server's offset becomes the cursor for the next `loadMoreItems`
                        // call.
                        offset = String.valueOf(response.body().getOffset());
                        subModelArrayList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // A status of "invalid" in a successful body shows the session-expired
                        // dialog. The rows already loaded are still passed on below.
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                } else if (response.code() == 403) {
                    // A 403 response carries its status in the error body. If that body cannot be
                    // read or parsed, the error is swallowed and the list update still happens.
                    try {
                        String responses = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(responses);
                        if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), jsonObject.getString("message"));
                        }
                    } catch (Exception ignore) {
                    }
                }
                // Every non-stale response ends here, successful or not. This clears the loading
                // flags and loaders.
                updateSubTaskByMeList(subModelArrayList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubTaskModel>>> call, Throwable t) {
                if (requestId != requestCounter) {
                    return;
                }
                // A network failure passes the rows loaded so far, so rows already shown stay in
                // the list.
                updateSubTaskByMeList(subModelArrayList);
            }
        });
    }

    /**
     * Ends a load: it clears `isDataLoading`, hides all three loading indicators, switches between
     * content and the no-record view, and hands the list to the adapter.
     */
    private void updateSubTaskByMeList(ArrayList<SubTaskModel> list) {
        // Skips everything once the fragment is detached, because the view calls need a context.
        if (getContext() == null)
            return;
        isDataLoading = false;
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        // An empty or null list shows the no-record view. This also happens when a failed first
        // page leaves the freshly reset list empty.
        if (list == null || list.isEmpty()) {
            binding.content.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        // The adapter receives the same list object that later pages append to, together with
        // whether the current status is "1".
        mAdapter.updateList(list, filterStatus.equalsIgnoreCase("1"));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a full-screen dialog that shows the row's details and a list of copy actions. Labels
     * come from the module's app labels when they exist, otherwise from string resources.
     */
    private void showCopyDialog(SubTaskModel model) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task_to_me_sub_copy);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        LinearLayoutCompat mInnerView = dialog.findViewById(R.id.innerView);
        LinearLayoutCompat mOuterView = dialog.findViewById(R.id.outerView);
        TextView tvFormName = dialog.findViewById(R.id.tvFormName);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView tvUserName = dialog.findViewById(R.id.tvUserName);
        TextView tvTicketNo = dialog.findViewById(R.id.tvTicketNo);
        AppCompatImageView ivStatus = dialog.findViewById(R.id.ivStatus);
        LinearLayout llbackground = dialog.findViewById(R.id.llbackground);
        TextView tvSku = dialog.findViewById(R.id.tvSku);
        TextView tvResource = dialog.findViewById(R.id.tvResource);
        TextView tvAnswer = dialog.findViewById(R.id.tvAnswer);
        String submittedByLabel = getContext().getString(R.string.submitted_by_level), dateLabel = getContext().getString(R.string.date_level);
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            // The ticket line appears only when both the module's ticket label and the row's audit
            // id are non-empty.
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(model.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                tvTicketNo.setText(AppUtils.getSpannableText(getContext(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " : " + model.getFvfMainAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
            }
            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(model.getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                submittedByLabel = AppPrefHelper.getNewModuleAppLabel().getSubmittedByList();
            }
            tvUserName.setText(AppUtils.getSpannableText(getContext(), submittedByLabel + " " + model.getAuditedBy(), submittedByLabel));
            // The answer line is hidden only when the answer list is null. An empty list still
            // shows the line, with blank text.
            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            String label = "";
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                label = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
            }
            if (model.getAnswer_json() != null) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Each answer is rendered as its question prefix (or, if that is missing, the
                // module's answer label) followed by the answer. A newline goes after every entry
                // except the last; for example, two entries give "Q1 Yes\nQ2 No".
                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    if (i == model.getAnswer_json().size() - 1) {
                        builder.append(AppUtils.getSpannableText(getContext(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() : label + " " + model.getAnswer_json().get(i).getAnswer(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : label));
                    } else {
                        builder.append(AppUtils.getSpannableText(getContext(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" : label + " " + model.getAnswer_json().get(i).getAnswer() + "\n",
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : label));
                    }
                }
                tvAnswer.setText(builder);
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                dateLabel = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
            }
            tvDate.setText(AppUtils.getSpannableText(getContext(), dateLabel + " " + AppUtils.getFormattedDateTime(model.getCreatedAt(), getString(R.string.date_format_2), getString(R.string.date_format_3)), dateLabel));
        } else {
            // Without module labels there is no ticket line, and answers without a prefix are
            // shown bare.
            tvTicketNo.setVisibility(View.GONE);
            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            if (model.getAnswer_json() != null) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    if (i == model.getAnswer_json().size() - 1) {
                        builder.append(AppUtils.getSpannableText(getContext(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() : "" + model.getAnswer_json().get(i).getAnswer(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                    } else {
                        builder.append(AppUtils.getSpannableText(getContext(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" : model.getAnswer_json().get(i).getAnswer() + "\n",
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                    }
                }
                tvAnswer.setText(builder);
            }
        }
        tvFormName.setText(model.getFvfMainFormName());
        // Sets the submitter text again for both branches. Without module labels it uses the
        // string resource label, and the line keeps its layout visibility.
        tvUserName.setText(AppUtils.getSpannableText(getContext(), submittedByLabel + " " + model.getAuditedBy(), submittedByLabel));
        // Re-renders the date only when the row has a creation time, using whichever date label
        // was chosen above.
        if (!TextUtils.isEmpty(model.getCreatedAt())) {
            String formattedDate = AppUtils.getFormattedDateTime(model.getCreatedAt(), getString(R.string.date_format_2), getString(R.string.date_format_3));
            tvDate.setText(AppUtils.getSpannableText(getContext(), dateLabel + " " + formattedDate, dateLabel));
        }

        String skuLabel = getContext().getString(R.string.suk_name_level), resourceLabel = getContext().getString(R.string.resource_name_level);
        // Labels supplied per row override the resource defaults for the SKU and resource lines.
        if (!TextUtils.isEmpty(model.getSku_label())) {
            skuLabel = model.getSku_label();
        }
        if (!TextUtils.isEmpty(model.getResource_label())) {
            resourceLabel = model.getResource_label();
        }
        tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name()) ? View.GONE : View.VISIBLE);
        tvSku.setText(AppUtils.getSpannableText(getContext(), skuLabel + " " + model.getSku_name(), skuLabel));
        tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name()) ? View.GONE : View.VISIBLE);
        tvResource.setText(AppUtils.getSpannableText(getContext(), resourceLabel + " " + model.getResource_name(), resourceLabel));
        // The status icon is tinted yellow for status "1" and green otherwise.
        if (filterStatus.equalsIgnoreCase("1")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.yellow_app));
        } else {
            ivStatus.setColorFilter(getResources().getColor(R.color.green_app));
        }
        ivStatus.setVisibility(View.VISIBLE);
        int backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        // A row with an option colour hides the status icon and tints the background with that
        // colour. If the colour string cannot be parsed, the background stays white but the icon
        // stays hidden.
        if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
            ivStatus.setVisibility(View.GONE);
            try {
                backgroundColor = Color.parseColor(model.getFvfMainFieldOptionColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        llbackground.setBackgroundColor(backgroundColor);

        // Copy types: 1 name, 2 answer, 3 submitted by, 4 ticket no, 5 resource name
        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);
        ArrayList<CopyContextModel> copyList = new ArrayList<>();
        // Builds the copy actions offered for this row. Name is always offered. Answer is offered
        // when the list is non-null, and the others only when their value (and, with module
        // labels, their label) is non-empty. Ticket number is offered only when module labels
        // exist.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            copyList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null) {
                copyList.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) && !TextUtils.isEmpty(model.getAuditedBy())) {
                copyList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) && !TextUtils.isEmpty(model.getFvfMainAuditId())) {
                copyList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {
                copyList.add(new CopyContextModel(TextUtils.isEmpty(model.getResource_label()) ? "Copy Resource Name" : "Copy " + model.getResource_label(), 5));
            }
        } else {
            copyList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null) {
                copyList.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(model.getAuditedBy())) {
                copyList.add(new CopyContextModel("Copy Submitted By", 3));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {
                copyList.add(new CopyContextModel(TextUtils.isEmpty(model.getResource_label()) ? "Copy Resource Name" : "Copy " + model.getResource_label(), 5));
            }
        }
        CopyDialogAdapter copyDialogAdapter = new CopyDialogAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Maps the tapped action's type to the field copied. Every action then shows a
                // toast and closes the dialog.
                CopyContextModel copyModel = copyList.get(pos);
                if (copyModel.getCopyType() == 1) {
                    copyToClipboard(model.getFvfMainFormName());
                } else if (copyModel.getCopyType() == 2) {
                    ArrayList<String> answerList = new ArrayList<>();
                    for (AnswerJson answerJson : model.getAnswer_json()) {
                        answerList.add(answerJson.getAnswer());
                    }
                    // Copies only the answer values, joined by commas. For example, answers "Yes"
                    // and "No" become "Yes,No".
                    copyToClipboard(answerList.isEmpty() ? "" : TextUtils.join(",", answerList));
                } else if (copyModel.getCopyType() == 3) {
                    copyToClipboard(model.getAuditedBy());
                } else if (copyModel.getCopyType() == 4) {
                    copyToClipboard(model.getFvfMainAuditId());
                } else if (copyModel.getCopyType() == 5) {
                    copyToClipboard(model.getResource_name());
                }
                Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }, copyList);
        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        copyRecycler.setAdapter(copyDialogAdapter);
        // Giving the inner panel its own click handler makes taps on it be consumed there, so they
        // do not fall through to the outer view, which dismisses the dialog.
        mInnerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
        });
        // Tapping outside the inner panel closes the dialog without copying.
        mOuterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Places the text on the system clipboard as a plain-text clip labelled "Copied Value".
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", text);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the base class helpers on destroy, so loaders or dialogs it manages are hidden
        // before the fragment goes away.
        hideLoading();
        hideDialog();
    }
}
