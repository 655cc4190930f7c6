/*
 * Shows a paged list of NC approval records for one module, fetched from the server with a filter
 * JSON kept in app preferences. Each reload resets offset, flags and list, then calls
 * getNcApprovalList. A reload comes from the first open, pull to refresh, a filter result, a
 * clear-filter tap, or a detail screen returning RESULT_OK. The scroll listener asks for further
 * pages using the offset the server returned. Every response that is not stale passes through
 * updateTaskByMeList, which swaps the loader and empty-state views and hands the accumulated list
 * to the adapter. Tapping a row opens the detail screen, while a long press opens a dialog that
 * shows the record and copies chosen fields to the clipboard.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentNcApprovalBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfNcApproval;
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

/**
 * Its state fields are shared between the Retrofit callbacks, the scroll listener and the reset
 * handlers, which all run on the main thread under Retrofit's default Android callback executor.
 */
public class ApprovalNcFragment extends BaseFragment {

    private FragmentNcApprovalBinding binding;
    private NcApprovalAdapter mAdapter;
    private ActivityResultLauncher<Intent> activityFilterResultLauncher;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * Paging cursor sent with each request, kept as a string. "0" marks a first page, which makes
     * onResponse discard old rows. A successful response replaces it with the server's offset,
     * e.g. "0", then "20" if the server answers 20.
     */
    private String offset = "0";
    /**
     * Set from the filter screen's result and reset to "1" by the clear button; the request itself
     * reads the filter from AppPrefHelper instead.
     */
    private String filterStatus = "1";

    /**
     * Cleared at every response and set again only on a success status, so a failed page stops
     * further scroll-driven loads until the next reset.
     */
    private boolean isScrolling = true;
    /**
     * True from the start of a request until updateTaskByMeList runs; it blocks both scroll paging
     * and opening the filter screen.
     */
    private boolean isDataLoading = false;
    /**
     * Server-reported flag saying another page exists; it is reset to false before every fresh
     * load and at every response.
     */
    private boolean isMoreData = false;
    /**
     * Incremented for each request; a callback whose captured id no longer equals it belongs to a
     * superseded request and is ignored.
     */
    private int requestCounter = 0;

    /**
     * Rows accumulated across pages; replaced with a new list on every reset and on any first-page
     * response, then appended to for later pages.
     */
    ArrayList<FvfNcApproval> fvfNcApprovalArrayList = new ArrayList<>();

    /**
     * The keys written here must match the ones read back in getModuleID and getAppLabels.
     */
    public static ApprovalNcFragment newInstance(String moduleId, AppLabels appLabels) {
        ApprovalNcFragment fragment = new ApprovalNcFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        args.putParcelable("App_Labels", appLabels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNcApprovalBinding.inflate(inflater, container, false);

        // Seeds the stored filter with the default status "1" when nothing is saved, and does so
        // before init runs. init calls setClearBtnVisibility, which parses this stored string, and
        // an empty string cannot be parsed into a JSONObject.
        if (TextUtils.isEmpty(AppPrefHelper.getNcApprovalFilterData())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_status", "1");
            } catch (Exception e) {
            }
            AppPrefHelper.saveNcApprovalFilterData(jsonObject.toString());
        }

        init();

        // Handles the advanced search screen's result. On RESULT_OK the clear button is recomputed
        // from the stored filter and the list reloads from offset 0; any other result leaves
        // everything as it is.
        activityFilterResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            // There are no request codes
                            Intent data = result.getData();
                            filterStatus = data.getStringExtra("filter_status");
                            setClearBtnVisibility();

                            // Same reset order as the other reload paths: enable the paging flags,
                            // return to offset 0, drop old rows and hide the empty view, then
                            // fetch.
                            isScrolling = true;
                            isMoreData = false;

                            offset = "0";
                            fvfNcApprovalArrayList = new ArrayList<>();
                            binding.linearNoRecord.setVisibility(View.GONE);
                            getNcApprovalList();
                        }
                    }
                });

        // Fired when a detail screen opened from a row tap returns; only RESULT_OK triggers a full
        // reload, so other results keep the current list.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            isScrolling = true;
                            isMoreData = false;

                            offset = "0";
                            fvfNcApprovalArrayList = new ArrayList<>();
                            binding.linearNoRecord.setVisibility(View.GONE);
                            getNcApprovalList();
                        }
                    }
                });


        // The scroll listener is attached before the first fetch, but it can only request more
        // once a response has set isMoreData.
        setPageListener();

        getNcApprovalList();

        // Pull to refresh reuses the reset sequence. getNcApprovalList then sees isRefreshing()
        // true and skips its own progress views, leaving the swipe spinner for updateTaskByMeList
        // to stop.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isScrolling = true;
                isMoreData = false;

                offset = "0";
                fvfNcApprovalArrayList = new ArrayList<>();
                binding.linearNoRecord.setVisibility(View.GONE);

                getNcApprovalList();
            }
        });

        return binding.getRoot();
    }

    /**
     * Hooks a PaginateListener into the RecyclerView; which scroll position triggers loadMoreItems
     * is decided inside that class.
     */
    private void setPageListener() {
        // Create paginate listener
        binding.rvApproval.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // Both flags must be true and no request may be in flight to load the next page.
                // isScrolling is true only after a successful response, and isMoreData comes from
                // the server's flag. Because isLoading() and isLastPage() always return false,
                // this check alone prevents repeated or extra page requests.
                if (isScrolling && isMoreData && !isDataLoading) {
                    getNcApprovalList();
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
        // Hides the full-screen loader when the fragment leaves the foreground. A pending response
        // still clears isDataLoading when it arrives, as long as the fragment has a context.
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the labels passed to newInstance, or null when the fragment has no arguments.
     */
    private AppLabels getAppLabels() {
        if (getArguments() != null) {
            return getArguments().getParcelable("App_Labels");

        }
        return null;
    }

    /**
     * Falls back to an empty module id when arguments are missing; that value is sent unchanged
     * with each request.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");

        }
        return "";
    }

    /**
     * Sets up the list, its adapter callbacks, the clear button and the filter card. The launchers
     * are only used from later clicks, so registering them after this call is enough.
     */
    private void init() {

        // The down-to-up animation plays on the first layout. Later pages remove it in
        // getNcApprovalList, and pull to refresh puts it back.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(
                getContext(), R.anim.layout_animation_down_to_up);
        binding.rvApproval.setLayoutAnimation(animation);

        binding.rvApproval.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NcApprovalAdapter(getContext(), new NcApprovalAdapter.IClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The position indexes the adapter's list, which holds the rows last passed to
                // updateList.
                onRefreshActivityResultLauncher.launch(NcApprovalActivity.getStartIntent(getContext(), mAdapter.getList().get(pos)));
            }

            @Override
            public void onItemLongPress(int pos) {
                showCopyDialog(mAdapter.getList().get(pos));
            }
        });
        binding.rvApproval.setAdapter(mAdapter);
        binding.rvApproval.scheduleLayoutAnimation();

        // Clearing writes the default filter back to preferences and hides the button directly,
        // which matches what setClearBtnVisibility computes for {"filter_status":"1"}. It then
        // reloads from offset 0.
        binding.btnClear.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_status", "1");
            } catch (Exception e) {
            }

            filterStatus = "1";
            AppPrefHelper.saveNcApprovalFilterData(jsonObject.toString());

            binding.btnClear.setVisibility(View.GONE);

            offset = "0";
            isScrolling = true;
            isMoreData = false;
            fvfNcApprovalArrayList = new ArrayList<>();
            binding.linearNoRecord.setVisibility(View.GONE);
            getNcApprovalList();
        });

        setClearBtnVisibility();

        // Search filter
        binding.mCardFilter.setOnClickListener(v -> {
            // Taps are ignored while a request is in flight, so the filter cannot change under a
            // page that is still loading.
            if (!isDataLoading) {
                showHideFilterPopup();
            }
        });
    }

    /**
     * Shows the clear button when any of the six search keys is present, even with an empty value,
     * or when filter_status differs from "1". For example, {"filter_status":"2"} shows it and
     * {"filter_status":"1"} hides it. A stored string that is not valid JSON is rethrown as a
     * RuntimeException.
     */
    private void setClearBtnVisibility() {
        boolean isAll = false;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(AppPrefHelper.getNcApprovalFilterData());
            if (jsonObject.has("checksheet_name")) {
                isAll = true;
            }
            if (jsonObject.has("main_answer")) {
                isAll = true;
            }

            if (jsonObject.has("ticket_no")) {
                isAll = true;
            }
            if (jsonObject.has("auditor_name")) {
                isAll = true;
            }
            if (jsonObject.has("resource_name")) {
                isAll = true;
            }
            if (jsonObject.has("unique_no")) {
                isAll = true;
            }
            if (jsonObject.has("filter_status")) {
                if (!jsonObject.getString("filter_status").equalsIgnoreCase("1")) {
                    isAll = true;
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


        binding.btnClear.setVisibility(isAll ? View.VISIBLE : View.GONE);
    }

    // Open advance filter screen
    private void showHideFilterPopup() {

        activityFilterResultLauncher.launch(FormViaFormNcAdvanceSearch.getStartIntent(
                getContext(),
                AppPrefHelper.getNcApprovalFilterData(),
                AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch()) ? AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch() : getString(R.string.advance_search),
                "NcApproval"
        ));
    }

    /**
     * Fetches one page using the stored filter, user token and id, module id and current offset.
     * The callback decides whether to replace or append rows, and the newest request's callback
     * clears isDataLoading through updateTaskByMeList.
     */
    private void getNcApprovalList() {

        // Set before any UI change so the filter card and the scroll listener see the request as
        // running at once.
        isDataLoading = true;

        // Check if not pull to refresh
        if (!binding.swipeRefresh.isRefreshing()) {

            // Check if the first offset and show default progress
            if (offset.equalsIgnoreCase("0")) {
                showViewLoading(binding.llProgress);
            } else {
                // Removing the layout animation before appending lets the new rows lay out without
                // replaying the entrance animation.
                binding.rvApproval.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);
            }
        } else {
            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(
                    getContext(), R.anim.layout_animation_down_to_up);
            // Restores the animation only when an earlier later-page load had removed it.
            if (binding.rvApproval.getLayoutAnimation() == null) {
                binding.rvApproval.setLayoutAnimation(animation);
            }
        }

        // Captured per request. If page 2 is pending as id 2 and the user pulls to refresh, the
        // refresh takes id 3, and the page 2 response is dropped when it arrives.
        final int requestId = ++requestCounter;

        // Create the call
        Call<BaseResponse<ArrayList<FvfNcApproval>>> call = ApiClient.getApiInterface().getNcApproval(
                AppUtils.getUserAuthToken(getContext()),
                AppPrefHelper.getNcApprovalFilterData(),
                AppUtils.getUserID(getContext()),
                getModuleID(),
                offset);

        // Call the api
        call.enqueue(new Callback<BaseResponse<ArrayList<FvfNcApproval>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<FvfNcApproval>>> call, Response<BaseResponse<ArrayList<FvfNcApproval>>> response) {
                // A stale response returns before touching offset, the list or isDataLoading; the
                // newer request's callback handles those.
                if (requestId != requestCounter) {
                    return;
                }
                // The offset is still the one that was sent, since it is only replaced below on
                // success, so a first-page response replaces any rows left from before.
                if (offset.equalsIgnoreCase("0")) {
                    fvfNcApprovalArrayList = new ArrayList<>();
                }

                // Both flags start false, so a non-success status, a null body or an HTTP error
                // stops paging until the next reset.
                isScrolling = false;
                isMoreData = false;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            isScrolling = true;
                            isMoreData = response.body().isMoreData();
                            // The server's offset becomes the next cursor. A response with offset
                            // 20 and more data true makes the next scroll send "20".
                            offset = String.valueOf(response.body().getOffset());
                            fvfNcApprovalArrayList.addAll(response.body().getResponse());
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            // An "invalid" status shows the base class's session dialog with the
                            // server message; the list view is still refreshed below.
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }
                } else if (response.code() == 403) {
                    try {
                        JSONObject responseObj = new JSONObject(response.errorBody().string());
                        if (responseObj.getString("status").equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), responseObj.getString("message"));
                        }
                    } catch (Exception ignored) {
                    }
                }

                // Reached on every response that is not stale, success or not, so the loaders
                // always close.
                updateTaskByMeList(fvfNcApprovalArrayList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<FvfNcApproval>>> call, Throwable t) {
                if (requestId != requestCounter) {
                    return;
                }
                // A network failure keeps the rows already loaded; on a first page the list is
                // empty, so the no-record view appears.
                updateTaskByMeList(fvfNcApprovalArrayList);
            }
        });

    }

    /**
     * Returns early when the fragment has no context, leaving isDataLoading set. Otherwise it
     * hides every loader, stops the swipe spinner, and shows either the list or the no-record
     * view.
     */
    private void updateTaskByMeList(ArrayList<FvfNcApproval> list) {
        if (getContext() == null) {
            return;
        }

        isDataLoading = false;
        // Remove loaders for api call
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);

        // The choice uses the whole accumulated list, so a later page that adds no rows still
        // shows the earlier ones.
        if (list == null || list.isEmpty()) {
            binding.content.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        // The full accumulated list is passed in and every row is redrawn, not only the appended
        // ones.
        mAdapter.updateList(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a full-screen dialog showing the pressed record and a list of copy actions. Label
     * texts come from the module app labels when AppPrefHelper has them, and from string resources
     * otherwise.
     */
    private void showCopyDialog(FvfNcApproval model) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task_to_me_nc_approval_copy);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();

        LinearLayoutCompat innerView = dialog.findViewById(R.id.innerView);
        LinearLayoutCompat outerView = dialog.findViewById(R.id.outerView);
        TextView tvFormName = dialog.findViewById(R.id.tvFormName);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView tvUserName = dialog.findViewById(R.id.tvUserName);
        TextView tvFiledName = dialog.findViewById(R.id.tvFiledName);
        TextView tvTicketNo = dialog.findViewById(R.id.tvTicketNo);
        AppCompatImageView ivStatus = dialog.findViewById(R.id.ivStatus);
        LinearLayout llbackground = dialog.findViewById(R.id.llbackground);
        TextView tvSku = dialog.findViewById(R.id.tvSku);
        TextView tvResource = dialog.findViewById(R.id.tvResource);
        TextView tvAnswer = dialog.findViewById(R.id.tvAnswer);


        tvFormName.setText(model.getFvfMainFormName());

        String dateLevel = getString(R.string.date_level);
        String answerLevel = "";

        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            // The ticket number shows only when both the label and the audit id are non-empty.
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(model.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                String formatText = AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + model.getFvfMainAuditId();
                tvTicketNo.setText(AppUtils.getSpannableText(getContext(), formatText, AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
            } else {
                tvTicketNo.setText(model.getFvfMainAuditId());
            }

            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(model.getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                String formatText = AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + model.getAuditedBy();
                tvUserName.setText(AppUtils.getSpannableText(getContext(), formatText, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
            } else {
                String level = getString(R.string.submitted_by_level);
                String formatText = level + " " + model.getAuditedBy();
                tvUserName.setText(AppUtils.getSpannableText(getContext(), formatText, level));
            }

            // With labels present, each answer line starts with its question prefix, or with the
            // app's answer label when the prefix is empty. For example, prefixes "Q1" and empty
            // with the label "Answer:" give "Q1 Yes" then "Answer: No".
            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                answerLevel = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
            }
            if (model.getAnswer_json() != null) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    // Every line but the last ends with a newline, so n answers produce n lines
                    // with no trailing break. The prefix or label is passed separately to
                    // getSpannableText alongside the full line.
                    if (i == model.getAnswer_json().size() - 1) {

                        String answer = (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() :
                                answerLevel + " " + model.getAnswer_json().get(i).getAnswer()
                        );

                        String answerLabel = (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                model.getAnswer_json().get(i).getQuestionPrefix() :
                                answerLevel
                        );

                        // Answer
                        builder.append(AppUtils.getSpannableText(getContext(), answer, answerLabel));

                    } else {

                        String answer = (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" :
                                answerLevel + " " + model.getAnswer_json().get(i).getAnswer() + "\n"
                        );

                        String answerLabel = (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                model.getAnswer_json().get(i).getQuestionPrefix() :
                                answerLevel
                        );
                        builder.append(AppUtils.getSpannableText(getContext(), answer, answerLabel));
                    }
                }

                tvAnswer.setText(builder);
            }

            String filedLevel = "";
            // The field name is set only when a question label exists; otherwise tvFiledName keeps
            // its layout text.
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                filedLevel = AppPrefHelper.getNewModuleAppLabel().getAppQuestion();
                String formatText = filedLevel + " " + model.getFvfMainFieldName();
                tvFiledName.setText(AppUtils.getSpannableText(getContext(), formatText, filedLevel));
            }

            // The module's audit-date label overrides the date_level resource used in the date
            // line below.
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                dateLevel = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
            }
        } else {
            tvTicketNo.setVisibility(View.GONE);

            String level = getString(R.string.submitted_by_level);
            String formatText = level + " " + model.getAuditedBy();
            tvUserName.setText(AppUtils.getSpannableText(getContext(), formatText, level));

            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            if (model.getAnswer_json() != null) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    if (i == model.getAnswer_json().size() - 1) {
                        String answer = (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() :
                                "" + model.getAnswer_json().get(i).getAnswer()
                        );
                        // Answer
                        String answerLabel = (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                model.getAnswer_json().get(i).getQuestionPrefix() :
                                ""
                        );
                        builder.append(AppUtils.getSpannableText(getContext(), answer, answerLabel));

                    } else {

                        String answer = (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" :
                                model.getAnswer_json().get(i).getAnswer() + "\n"
                        );
                        // Answer
                        String answerLabel = (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                model.getAnswer_json().get(i).getQuestionPrefix() :
                                ""
                        );
                        builder.append(AppUtils.getSpannableText(getContext(), answer, answerLabel));
                    }
                }

                tvAnswer.setText(builder);
            }


            tvFiledName.setText(model.getFvfMainFieldName());

        }

        // The date is reformatted by AppUtils from the date_format_2 pattern to date_format_3 and
        // prefixed with the date label. An empty createdAt leaves the layout text.
        if (!TextUtils.isEmpty(model.getCreatedAt())) {
            String formatText = dateLevel + " " + AppUtils.getFormattedDateTime(model.getCreatedAt(), getString(R.string.date_format_2), getString(R.string.date_format_3));
            tvDate.setText(AppUtils.getSpannableText(getContext(), formatText, dateLevel));
        }

        // Labels supplied by the model override these resource defaults for the SKU and resource
        // lines.
        String skuName = getString(R.string.suk_name_level);
        String resourceName = getString(R.string.resource_name_level);

        if (!TextUtils.isEmpty(model.getSku_label())) {
            skuName = model.getSku_label();
        }
        if (!TextUtils.isEmpty(model.getResource_label())) {
            resourceName = model.getResource_label();
        }

        // The text is set even when the view is hidden, so only visibility depends on the value
        // being present.
        tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name()) ? View.GONE : View.VISIBLE);
        String formatText = skuName + " " + model.getSku_name();
        tvSku.setText(AppUtils.getSpannableText(getContext(), formatText, skuName));

        tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name()) ? View.GONE : View.VISIBLE);
        String formatText1 = resourceName + " " + model.getResource_name();
        tvResource.setText(AppUtils.getSpannableText(getContext(), formatText1, resourceName));


        // Approval status codes map to tints: "0" yellow, "1" green, "2" red, "3" grey. Any other
        // value leaves the icon untinted.
        if (model.getNc_approve_status().equalsIgnoreCase("0")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.yellow_app));
        } else if (model.getNc_approve_status().equalsIgnoreCase("1")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.green_app));
        } else if (model.getNc_approve_status().equalsIgnoreCase("2")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.red_app));
        } else if (model.getNc_approve_status().equalsIgnoreCase("3")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.grey_500));
        }

        int color = ContextCompat.getColor(getContext(), R.color.white);
        ivStatus.setVisibility(View.VISIBLE);
        // An option colour replaces the status icon: the icon is hidden and the colour, e.g.
        // "#4CAF50", fills the background. If parsing fails, the background stays white while the
        // icon remains hidden.
        if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {

            ivStatus.setVisibility(View.GONE);
            try {
                color = Color.parseColor(model.getFvfMainFieldOptionColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        llbackground.setBackgroundColor(color);


        // Copy actions carry types 1 to 5, and the adapter reports the tapped row's position,
        // which indexes arrayList to find the type. The checksheet name is always offered. The
        // others depend on available data and, for types 3 and 4, on module labels being present.
        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);
        ArrayList<CopyContextModel> arrayList = new ArrayList<>();
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            arrayList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null) {
                arrayList.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) && !TextUtils.isEmpty(model.getAuditedBy())) {
                arrayList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) && !TextUtils.isEmpty(model.getFvfMainAuditId())) {
                arrayList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {
                arrayList.add(new CopyContextModel(!TextUtils.isEmpty(model.getResource_label()) ? "Copy " + model.getResource_label() : "Copy Resource Name", 5));
            }
        } else {
            arrayList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null) {
                arrayList.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {
                arrayList.add(new CopyContextModel(!TextUtils.isEmpty(model.getResource_label()) ? "Copy " + model.getResource_label() : "Copy Resource Name", 5));
            }
        }

        CopyDialogAdapter dialogAdapter = new CopyDialogAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int pos) {
                CopyContextModel item = arrayList.get(pos);

                // Check type
                if (item.getCopyType() == 1) {
                    copyToClipboard(model.getFvfMainFormName());
                } else if (item.getCopyType() == 2) {
                    // Answers are joined with commas, so "Yes" and "No" copy as "Yes,No"; an empty
                    // answer list copies an empty string.
                    ArrayList<String> temp = new ArrayList<>();
                    for (AnswerJson temp1 : model.getAnswer_json()) {
                        temp.add(temp1.getAnswer());
                    }
                    String data = "";
                    if (!temp.isEmpty()) {
                        data = TextUtils.join(",", temp);
                    }
                    copyToClipboard(data);
                } else if (item.getCopyType() == 3) {
                    copyToClipboard(model.getAuditedBy());

                } else if (item.getCopyType() == 4) {
                    copyToClipboard(model.getFvfMainAuditId());
                } else if (item.getCopyType() == 5) {
                    copyToClipboard(model.getResource_name());
                }

                // Every choice shows the same toast and closes the dialog, whatever type was
                // copied.
                Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }, arrayList);

        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        copyRecycler.setAdapter(dialogAdapter);

        // A click listener on the inner card consumes taps there, so only taps on outerView's
        // surrounding area reach the dismiss handler below.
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
     * Puts the value on the system clipboard as plain text labelled "Copied Value", replacing the
     * current primary clip.
     */
    private void copyToClipboard(String data) {
        ClipboardManager myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Copied Value", data);
        myClipboard.setPrimaryClip(myClip);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tear-down also clears the base class's loader and dialog, so neither stays visible after
        // the fragment ends.
        hideLoading();
        hideDialog();
    }

}
