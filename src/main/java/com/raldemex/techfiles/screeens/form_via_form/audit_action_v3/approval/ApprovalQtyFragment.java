/*
 * Shows a paged, filterable list of quantity-approval records fetched from the server, and lets
 * the user open a record or long-press it for a copy dialog. The filter is stored as a JSON string
 * in AppPrefHelper, and every request sends it unchanged. The filter screen, the clear button,
 * pull-to-refresh and an OK result from the detail screen all set offset to "0", reset the paging
 * flags and the list, and then call getQtyApprovalList. Each request is tagged with a counter, so
 * only the newest reply reaches updateTaskByMeList. That method hides the loaders, toggles the
 * empty view and hands the whole accumulated list to the adapter, while scrolling near the end
 * fetches the next page from the offset the server returned.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval;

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
import com.raldemex.techfiles.databinding.FragmentQtyApprovalBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfQtyApproval;
import com.raldemex.techfiles.model.label_name.Label;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.CopyDialogAdapter;
import com.raldemex.techfiles.screeens.form_via_form.task_to_me_advance_search.FormViaFormNcAdvanceSearch;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApprovalQtyFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; every UI method below dereferences it, so they can only run once
     * the view has been created.
     */
    private FragmentQtyApprovalBinding binding;
    /**
     * Adapter created in init; item clicks index into mAdapter.getList(), which is the list last
     * passed to updateList.
     */
    private QtyApprovalAdapter mAdapter;
    /**
     * Server paging cursor kept as a string. "0" marks a first page: the reply replaces the list
     * instead of appending, and the full-screen loader is shown instead of the horizontal bar.
     */
    private String offset = "0";
    private String filterStatus = "1";
    /**
     * Set false before each reply is handled and true again only on a "success" status, so any
     * error stops pagination until one of the reset paths sets it back.
     */
    private boolean isScrolling = true;
    /**
     * True from the start of a request until updateTaskByMeList runs; it blocks both loadMoreItems
     * and opening the filter screen.
     */
    private boolean isDataLoading = false;
    /**
     * Mirrors the server's isMoreData flag from the last successful page; false after any reset or
     * failed reply.
     */
    private boolean isMoreData = false;
    /**
     * Incremented on each request; a reply whose captured id no longer matches is ignored. For
     * example, if a refresh starts request 3 while request 2 for a later page is still pending,
     * the reply to 2 sees counter 3 and returns without touching the list.
     */
    private int requestCounter = 0;
    /**
     * Holds every page loaded so far. Reset paths swap in a new list rather than clearing this
     * one, and the same list object is handed to the adapter.
     */
    ArrayList<FvfQtyApproval> fvfQtyApprovalArrayList = new ArrayList<>();
    /**
     * Opens QtyApprovalActivity for a tapped row; an OK result reloads from the first page.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * Opens the advance search screen; an OK result reloads with the newly saved filter.
     */
    private ActivityResultLauncher<Intent> activityFilterResultLauncher;


    /**
     * Module id and labels travel in the arguments bundle; getModuleID reads "module_id" back when
     * each request is built.
     */
    public static ApprovalQtyFragment newInstance(String moduleID, AppLabels appLabels) {
        ApprovalQtyFragment fragment = new ApprovalQtyFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleID);
        args.putParcelable("App_Labels", appLabels);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentQtyApprovalBinding.inflate(inflater, container, false);
        // Seeds the stored filter with the default status "1" on first use, so
        // setClearBtnVisibility and every request always have a JSON object to work with.
        if (TextUtils.isEmpty(AppPrefHelper.getQtyApprovalFilterData())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_status", "1");
            } catch (Exception e) {
            }
            AppPrefHelper.saveQtyApprovalFilterData(jsonObject.toString());
        }
        // Must run before the first getQtyApprovalList call, because updateTaskByMeList uses
        // mAdapter and the click handlers use the launchers registered next.
        init();

        // Registered during onCreateView, before the fragment starts, which the Activity Result
        // API requires.
        activityFilterResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // On RESULT_OK the intent data is read without a null check.
                    // setClearBtnVisibility then re-reads the filter JSON from preferences, not
                    // from this extra.
                    filterStatus = result.getData().getStringExtra("filter_status");
                    setClearBtnVisibility();
                    isScrolling = true;
                    isMoreData = false;
                    offset = "0";
                    // A new empty list plus offset "0" makes the next reply rebuild the list from
                    // scratch.
                    fvfQtyApprovalArrayList = new ArrayList<>();
                    binding.linearNoRecord.setVisibility(View.GONE);
                    getQtyApprovalList();
                }
            }
        });

        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any result other than RESULT_OK from the detail screen leaves the loaded list
                // and offset as they are.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    isScrolling = true;
                    offset = "0";
                    isMoreData = false;
                    fvfQtyApprovalArrayList = new ArrayList<>();
                    binding.linearNoRecord.setVisibility(View.GONE);
                    getQtyApprovalList();
                }
            }
        });

        setPageListener();
        // Initial first-page load, run once the loaders, pagination and adapter are in place.
        getQtyApprovalList();

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // While the swipe spinner is showing, getQtyApprovalList skips both of its own
            // loaders.
            @Override
            public void onRefresh() {
                isScrolling = true;
                offset = "0";
                isMoreData = false;
                fvfQtyApprovalArrayList = new ArrayList<>();
                binding.linearNoRecord.setVisibility(View.GONE);
                getQtyApprovalList();
            }
        });
        return binding.getRoot();
    }

    private void setPageListener() {
        // Triggers the next page as the user nears the end of the list.
        binding.rvApproval.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // PaginateListener is told it is never loading and never on the last page, so
                // paging is gated only by these flags. Both must be true with no request in
                // flight, and only a successful response with more data sets them.
                if (isScrolling && isMoreData && !isDataLoading) {
                    getQtyApprovalList();
                }
            }

            @Override
            public boolean isLastPage() {
                // Never reports a last page; the isMoreData check in loadMoreItems stops paging
                // instead.
                return false;
            }

            @Override
            public boolean isLoading() {
                // Never reports loading, so the isDataLoading check in loadMoreItems is the only
                // guard against duplicate requests.
                return false;
            }

        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the full-screen loader when the fragment pauses. Any pending request still
        // completes and hides it again in updateTaskByMeList.
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private AppLabels getAppLabels() {
        if (getArguments() != null)
            return getArguments().getParcelable("App_Labels");
        return null;
    }

    /**
     * Returns "" when no arguments were set, and that empty id is then sent to the server as the
     * module id.
     */
    private String getModuleID() {
        if (getArguments() != null)
            return getArguments().getString("module_id");
        return "";
    }

    private void init() {
        // Row entry animation for first pages; getQtyApprovalList removes it for later pages and
        // puts it back on refresh.
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvApproval.setLayoutAnimation(layoutAnimationController);
        binding.rvApproval.setLayoutManager(new LinearLayoutManager(getContext()));
        // Taps go through onRefreshActivityResultLauncher, so an OK return from the detail screen
        // reloads the list. Long presses open the copy dialog for the same row.
        mAdapter = new QtyApprovalAdapter(getContext(), new QtyApprovalAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                onRefreshActivityResultLauncher.launch(QtyApprovalActivity.getStartIntent(getContext(), mAdapter.getList().get(position)));
            }

            @Override
            public void onItemLongPress(int position) {
                showCopyDialog(mAdapter.getList().get(position));
            }
        });
        binding.rvApproval.setAdapter(mAdapter);
        binding.rvApproval.scheduleLayoutAnimation();
        // Sets the clear button from the stored filter as soon as the view is built.
        setClearBtnVisibility();
        // Replaces the stored filter with one that holds only the default status, dropping every
        // other key, then reloads from the first page.
        binding.btnClear.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_status", "1");
            } catch (Exception e) {
            }
            filterStatus = "1";
            AppPrefHelper.saveQtyApprovalFilterData(jsonObject.toString());
            binding.btnClear.setVisibility(View.GONE);
            offset = "0";
            isScrolling = true;
            isMoreData = false;
            fvfQtyApprovalArrayList = new ArrayList<>();
            binding.linearNoRecord.setVisibility(View.GONE);
            getQtyApprovalList();
        });
        binding.mCardFilter.setOnClickListener(v -> {
            // Ignored while a request is pending, so the filter cannot change under a page that is
            // still loading.
            if (!isDataLoading) {
                showHideFilterPopup();
            }
        });
    }

    /**
     * Shows the clear button when the stored filter has any search key, or a status other than
     * "1". For example, {"filter_status":"1"} hides it, while {"filter_status":"2"} or one with
     * "unique_no" shows it. A stored value that is not valid JSON makes the constructor throw, and
     * the exception is rethrown unchecked.
     */
    private void setClearBtnVisibility() {
        boolean isFilterApplied = false;
        try {
            JSONObject jsonObject = new JSONObject(AppPrefHelper.getQtyApprovalFilterData());
            if (jsonObject.has("checksheet_name")) {
                isFilterApplied = true;
            }
            if (jsonObject.has("ticket_no")) {
                isFilterApplied = true;
            }
            if (jsonObject.has("main_answer")) {
                isFilterApplied = true;
            }
            if (jsonObject.has("auditor_name")) {
                isFilterApplied = true;
            }
            if (jsonObject.has("resource_name")) {
                isFilterApplied = true;
            }
            if (jsonObject.has("unique_no")) {
                isFilterApplied = true;
            }

            // A status other than the default one also counts as an applied filter
            if (jsonObject.has("filter_status")) {
                String taskStatus = jsonObject.getString("filter_status");
                if (!taskStatus.equalsIgnoreCase("1")) {
                    isFilterApplied = true;
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        binding.btnClear.setVisibility(isFilterApplied ? View.VISIBLE : View.GONE);
    }


    private void showHideFilterPopup() {
        // Passes the current filter JSON, a title, and the "QtyApproval" key to the search screen.
        // The title is the server label's tab text when it exists and is non-empty, otherwise the
        // advance_search string.
        activityFilterResultLauncher.launch(FormViaFormNcAdvanceSearch.getStartIntent(getContext(),
                AppPrefHelper.getQtyApprovalFilterData(),
                (AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch())) ? AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch() : getString(R.string.advance_search), "QtyApproval"));
    }


    /*region Api calling for task to me approval list*/
    private void getQtyApprovalList() {
        // Set first so pagination and the filter card are locked until updateTaskByMeList clears
        // it.
        isDataLoading = true;
        // Picks the loader. During a pull-to-refresh only the spinner shows, and the layout
        // animation is restored if a later page removed it. Offset "0" shows the full-screen
        // loader. Any other offset shows the horizontal bar and drops the layout animation, so
        // appended rows don't replay it.
        if (!binding.swipeRefresh.isRefreshing()) {
            if (offset.equalsIgnoreCase("0")) {
                showViewLoading(binding.llProgress);
            } else {
                binding.rvApproval.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);
            }
        } else {
            LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
            if (binding.rvApproval.getLayoutAnimation() == null) {
                binding.rvApproval.setLayoutAnimation(layoutAnimationController);
            }
        }
        // Captured by both callbacks and compared with requestCounter when the reply arrives.
        final int requestId = ++requestCounter;
        // Sends the auth token, the stored filter JSON, the user id, the module id and the current
        // offset; the reply is delivered asynchronously to the callback below.
        ApiClient.getApiInterface().getQtyApproval(AppUtils.getUserAuthToken(getContext()), AppPrefHelper.getQtyApprovalFilterData(), AppUtils.getUserID(getContext()), getModuleID(), offset).enqueue(new Callback<BaseResponse<ArrayList<FvfQtyApproval>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<FvfQtyApproval>>> call, Response<BaseResponse<ArrayList<FvfQtyApproval>>> response) {
                if (requestId != requestCounter) {
                    return;
                }
                // A first-page reply replaces the accumulated rows, so rows from an earlier filter
                // or refresh never mix with new ones.
                if (offset.equalsIgnoreCase("0")) {
                    fvfQtyApprovalArrayList = new ArrayList<>();
                }

                // Both flags start false for this reply; only a "success" status turns paging back
                // on.
                isScrolling = false;
                isMoreData = false;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        isMoreData = response.body().isMoreData();
                        // The next request sends the offset the server returned. For example, if
                        // it returns 20, loadMoreItems later asks with "20" and the new rows are
                        // appended.
                        offset = String.valueOf(response.body().getOffset());
                        fvfQtyApprovalArrayList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An "invalid" status in a normal body means the session ended; the dialog
                        // shows the server's message, and the list is still refreshed below.
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                } else {
                    // A 403 error body is parsed by hand for the same "invalid" status. A missing
                    // body or unparsable JSON is swallowed, and no dialog appears.
                    if (response.code() == 403) {
                        try {
                            String responseString = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(responseString);
                            if (jsonObject.getString("status").equalsIgnoreCase("invalid"))
                                sessionExpireDialog(getContext(), jsonObject.getString("message"));
                        } catch (Exception e) {
                        }
                    }
                }
                // Runs on every non-stale reply, errors included, so the loaders and isDataLoading
                // are always cleared.
                updateTaskByMeList(fvfQtyApprovalArrayList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<FvfQtyApproval>>> call, Throwable t) {
                if (requestId != requestCounter) {
                    return;
                }
                // A network failure keeps the rows already loaded; on a first page the list is
                // empty, so the no-record view appears.
                updateTaskByMeList(fvfQtyApprovalArrayList);
            }
        });
    }


    /**
     * Shared endpoint of both callbacks. It clears every loading indicator, then shows either the
     * content or the no-record view based on the list it is given.
     */
    private void updateTaskByMeList(ArrayList<FvfQtyApproval> fvfList) {
        // Stops once the fragment has no context, so a reply that arrives after detach does not
        // touch the views.
        if (getContext() == null) {
            return;
        }
        isDataLoading = false;
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);

        // Null or empty shows the no-record view. After a failed first page the list was already
        // reset to empty, so this view appears then too.
        if (fvfList == null || fvfList.isEmpty()) {
            binding.content.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        // The whole accumulated list is handed over and fully redrawn on every page, not just the
        // appended rows.
        mAdapter.updateList(fvfList);
        mAdapter.notifyDataSetChanged();
    }

    /*endregion*/

    private void showCopyDialog(FvfQtyApproval fvf) {
        // Builds a full-screen dialog that repeats the record's details, followed by a list of
        // copy actions for its fields.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task_to_me_qty_approval_copy);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.blur_background);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        LinearLayoutCompat innerView = dialog.findViewById(R.id.innerView);
        LinearLayoutCompat outerView = dialog.findViewById(R.id.outerView);
        TextView tvFormName = dialog.findViewById(R.id.tvFormName);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView tvQty = dialog.findViewById(R.id.tvQty);
        TextView tvFiledName = dialog.findViewById(R.id.tvFiledName);
        TextView tvUserName = dialog.findViewById(R.id.tvUserName);
        TextView tvTicketNo = dialog.findViewById(R.id.tvTicketNo);
        AppCompatImageView ivStatus = dialog.findViewById(R.id.ivStatus);
        LinearLayout llbackground = dialog.findViewById(R.id.llbackground);
        TextView tvSku = dialog.findViewById(R.id.tvSku);
        TextView tvResource = dialog.findViewById(R.id.tvResource);
        TextView tvAnswer = dialog.findViewById(R.id.tvAnswer);
        tvFormName.setText(fvf.getFvfMainFormName());

        String dateLabel = getString(R.string.date_level);
        // With server labels, each line uses the label as its prefix; without them, fixed string
        // resources are used and the ticket line is hidden.
        Label appLabels = AppPrefHelper.getNewModuleAppLabel();
        if (appLabels != null) {
            // The ticket line shows only when both the label text and the record's audit id are
            // non-empty.
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(fvf.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                String textForPrefix = AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + fvf.getFvfMainAuditId();
                String prefix = AppPrefHelper.getNewModuleAppLabel().getTicketNoList();
                tvTicketNo.setText(AppUtils.getSpannableText(getContext(), textForPrefix, prefix));
            } else {
                tvTicketNo.setText(fvf.getFvfMainAuditId());
            }


            // Same rule for the submitter line; when the label is empty the line still gets the
            // submitted_by_level prefix.
            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(fvf.getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                String textForPrefix = AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + fvf.getAuditedBy();
                String prefix = AppPrefHelper.getNewModuleAppLabel().getSubmittedByList();
                tvUserName.setText(AppUtils.getSpannableText(getContext(), textForPrefix, prefix));
            } else {
                String submittedBy = getString(R.string.submitted_by_level);
                String textForPrefix = submittedBy + " " + fvf.getAuditedBy();
                String prefix = submittedBy;
                tvUserName.setText(AppUtils.getSpannableText(getContext(), textForPrefix, prefix));
            }

            // Hidden when the record has no answer list; an empty list still shows the view, with
            // empty text.
            tvAnswer.setVisibility(fvf.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            String appAnswer = "";
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                appAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
            }
            if (fvf.getAnswer_json() != null) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                // Builds one line per answer as "prefix answer", with a newline after every line
                // but the last. The prefix is the answer's own question prefix, or else the
                // appAnswer label. For example, answers ("Q1","5") and (no prefix,"7") with
                // appAnswer "Ans" give "Q1 5\nAns 7".
                for (int i = 0; i < fvf.getAnswer_json().size(); i++) {
                    if (i == fvf.getAnswer_json().size() - 1) {
                        String subString = !TextUtils.isEmpty(fvf.getAnswer_json().get(i).getQuestionPrefix()) ? fvf.getAnswer_json().get(i).getQuestionPrefix() : appAnswer;
                        stringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(fvf.getAnswer_json().get(i).getQuestionPrefix()) ? (fvf.getAnswer_json().get(i).getQuestionPrefix() + " " + fvf.getAnswer_json().get(i).getAnswer()) : (appAnswer + " " + fvf.getAnswer_json().get(i).getAnswer()), subString));
                    } else {
                        String subString = !TextUtils.isEmpty(fvf.getAnswer_json().get(i).getQuestionPrefix()) ? fvf.getAnswer_json().get(i).getQuestionPrefix() : appAnswer;
                        stringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(fvf.getAnswer_json().get(i).getQuestionPrefix()) ? (fvf.getAnswer_json().get(i).getQuestionPrefix() + " " + fvf.getAnswer_json().get(i).getAnswer() + "\n") : (appAnswer + " " + fvf.getAnswer_json().get(i).getAnswer() + "\n"), subString));
                    }
                }
                tvAnswer.setText(stringBuilder);
            }

            // The field name only gets text when the question label is set; otherwise tvFiledName
            // keeps its layout text.
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                String textForPrefix = AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + fvf.getFvfMainFieldName();
                String prefix = AppPrefHelper.getNewModuleAppLabel().getAppQuestion();
                tvFiledName.setText(AppUtils.getSpannableText(getContext(), textForPrefix, prefix));
            }

            // Overrides the default date prefix used further down.
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                dateLabel = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
            }
        } else {
            // Without server labels there is no fallback answer label. An answer with no question
            // prefix shows just its value, and the field name is shown with no prefix.
            tvTicketNo.setVisibility(View.GONE);
            String submittedBy = getString(R.string.submitted_by_level);
            String textForPrefix = submittedBy + " " + fvf.getAuditedBy();
            String prefix = submittedBy;
            tvUserName.setText(AppUtils.getSpannableText(getContext(), textForPrefix, prefix));

            tvAnswer.setVisibility(fvf.getAnswer_json() == null ? View.GONE : View.VISIBLE);


            if (fvf.getAnswer_json() != null) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                for (int i = 0; i < fvf.getAnswer_json().size(); i++) {
                    if (i == fvf.getAnswer_json().size() - 1) {
                        String subString = !TextUtils.isEmpty(fvf.getAnswer_json().get(i).getQuestionPrefix()) ? fvf.getAnswer_json().get(i).getQuestionPrefix() : "";
                        stringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(fvf.getAnswer_json().get(i).getQuestionPrefix()) ? (fvf.getAnswer_json().get(i).getQuestionPrefix() + " " + fvf.getAnswer_json().get(i).getAnswer()) : ("" + fvf.getAnswer_json().get(i).getAnswer()), subString));
                    } else {
                        String subString = !TextUtils.isEmpty(fvf.getAnswer_json().get(i).getQuestionPrefix()) ? fvf.getAnswer_json().get(i).getQuestionPrefix() : "";
                        stringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(fvf.getAnswer_json().get(i).getQuestionPrefix()) ? (fvf.getAnswer_json().get(i).getQuestionPrefix() + " " + fvf.getAnswer_json().get(i).getAnswer() + "\n") : (fvf.getAnswer_json().get(i).getAnswer() + "\n"), subString));
                    }
                }
                tvAnswer.setText(stringBuilder);
            }
            tvFiledName.setText(fvf.getFvfMainFieldName());

        }

        // The date is shown only when createdAt is non-empty, converted from the date_format_2
        // pattern to date_format_3 with the chosen date prefix.
        if (!TextUtils.isEmpty(fvf.getCreatedAt())) {
            String textForPrefix = dateLabel + " " + AppUtils.getFormattedDateTime(fvf.getCreatedAt(), getString(R.string.date_format_2), getString(R.string.date_format_3));
            String prefix = dateLabel;
            tvDate.setText(AppUtils.getSpannableText(getContext(), textForPrefix, prefix));
        }
        String sukLabel = getString(R.string.suk_name_level);
        String resourceLabel = getString(R.string.resource_name_level);
        // Per-record SKU and resource labels override the default prefixes; each line is hidden
        // when its value is empty.
        if (!TextUtils.isEmpty(fvf.getSku_label())) {
            sukLabel = fvf.getSku_label();
        }
        if (!TextUtils.isEmpty(fvf.getResource_label())) {
            resourceLabel = fvf.getResource_label();
        }
        tvSku.setVisibility(TextUtils.isEmpty(fvf.getSku_name()) ? View.GONE : View.VISIBLE);
        tvSku.setText(AppUtils.getSpannableText(getContext(), sukLabel + " " + fvf.getSku_name(), sukLabel));
        tvResource.setVisibility(TextUtils.isEmpty(fvf.getResource_name()) ? View.GONE : View.VISIBLE);
        tvResource.setText(AppUtils.getSpannableText(getContext(), resourceLabel + " " + fvf.getResource_name(), resourceLabel));

        // The quantity line always shows, with a fixed "Qty" prefix.
        String textForPrefix = "Qty" + " " + fvf.getIsValue();
        String prefix = "Qty";
        tvQty.setText(AppUtils.getSpannableText(getContext(), textForPrefix, prefix));
        /*region approval status*/
        if (fvf.getIsValueApproved().equalsIgnoreCase("0")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.yellow_app));
        } else if (fvf.getIsValueApproved().equalsIgnoreCase("1")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.green_app));
        } else if (fvf.getIsValueApproved().equalsIgnoreCase("2")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.red_app));
        } else if (fvf.getIsValueApproved().equalsIgnoreCase("3")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.grey_500));
        }
        ivStatus.setVisibility(View.VISIBLE);

        // When the record has an option colour, the status icon is hidden and the background takes
        // that colour. If the colour string can't be parsed, the background stays white.
        int color = ContextCompat.getColor(getContext(), R.color.white);
        if (!TextUtils.isEmpty(fvf.getFvfMainFieldOptionColor())) {
            ivStatus.setVisibility(View.GONE);
            try {
                String colorCode = fvf.getFvfMainFieldOptionColor();
                color = Color.parseColor(colorCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        llbackground.setBackgroundColor((color));
        /*end region*/
        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);
        // Each entry carries a copy type from 1 to 5. The click handler chooses the field by that
        // type, not by position, so entries can be left out freely.
        ArrayList<CopyContextModel> copyItems = new ArrayList<>();
        Label label = AppPrefHelper.getNewModuleAppLabel();
        // Without server labels, the submitter and ticket entries are never offered, because their
        // menu text comes from those labels.
        if (label != null) {
            copyItems.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (fvf.getAnswer_json() != null) {
                copyItems.add(new CopyContextModel("Copy Answer", 2));
            }

            if (!TextUtils.isEmpty(label.getSubmittedByList()) && !TextUtils.isEmpty(fvf.getAuditedBy())) {
                copyItems.add(new CopyContextModel("Copy " + label.getSubmittedByList(), 3));
            }

            if (!TextUtils.isEmpty(label.getTicketNoList()) && !TextUtils.isEmpty(fvf.getFvfMainAuditId())) {
                copyItems.add(new CopyContextModel("Copy " + label.getTicketNoList(), 4));
            }

            if (!TextUtils.isEmpty(fvf.getResource_name())) {
                copyItems.add(new CopyContextModel(!TextUtils.isEmpty(fvf.getResource_label()) ? ("Copy " + fvf.getResource_label()) : "Copy Resource Name", 5));
            }

        } else {
            copyItems.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (fvf.getAnswer_json() != null) {
                copyItems.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(fvf.getResource_name())) {
                copyItems.add(new CopyContextModel(!TextUtils.isEmpty(fvf.getResource_label()) ? ("Copy " + fvf.getResource_label()) : "Copy Resource Name", 5));
            }
        }

        // The handler's position indexes copyItems, the same list passed to the adapter.
        CopyDialogAdapter radapter = new CopyDialogAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int position) {
                CopyContextModel copyContextModel = copyItems.get(position);
                if (copyContextModel.getCopyType() == 1) {
                    copyToClipboard(fvf.getFvfMainFormName());
                } else if (copyContextModel.getCopyType() == 2) {
                    ArrayList<String> answerTextArray = new ArrayList<>();
                    // Copies only the answer values joined by commas, without prefixes; for
                    // example, answers "5" and "7" copy as "5,7".
                    for (AnswerJson answerJson : fvf.getAnswer_json()) {
                        answerTextArray.add(answerJson.getAnswer());
                    }
                    copyToClipboard(!answerTextArray.isEmpty() ? TextUtils.join(",", answerTextArray) : "");

                } else if (copyContextModel.getCopyType() == 3) {
                    copyToClipboard(fvf.getAuditedBy());
                } else if (copyContextModel.getCopyType() == 4) {
                    copyToClipboard(fvf.getFvfMainAuditId());
                } else if (copyContextModel.getCopyType() == 5) {
                    copyToClipboard(fvf.getResource_name());
                }
                // Every pick shows the same toast and closes the dialog.
                Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }, copyItems);
        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        copyRecycler.setAdapter(radapter);

        // Giving the inner card its own click listener consumes taps on it, so only taps outside
        // the card reach outerView and close the dialog.
        innerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
        });

        // A tap on the dimmed area around the card closes the dialog.
        outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void copyToClipboard(String text) {
        // Uses getContext(), so this must only run while the fragment is attached, as it is from
        // the dialog's click handler.
        ClipboardManager clipboard = (android.content.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", text);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the BaseFragment loading and dialog state when the fragment is destroyed.
        hideLoading();
        hideDialog();
    }

}
