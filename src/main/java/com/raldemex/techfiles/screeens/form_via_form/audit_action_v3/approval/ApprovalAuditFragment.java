/*
 * Loads, page by page, the audits returned by getAuditApproval for the stored filter JSON, user
 * id, module id and offset, and shows them in AuditApproverAdapter. Every fetch goes through
 * getAuditApprovalList, whose callback drops stale replies by request number, appends or replaces
 * the rows, and ends in updateList, which hides the loaders and picks the list or the empty view.
 * reload resets the offset and flags before fetching, and runs on swipe refresh, clear, and an OK
 * result from the filter or detail screens. A long press builds a copy dialog whose copy entries
 * follow the fields it shows.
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentAuditApprovalBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfAuditApproval;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.CopyDialogAdapter;
import com.raldemex.techfiles.screeens.form_via_form.task_to_me_advance_search.FormViaFormNcAdvanceSearch;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Task to me › Audit approval: the audits waiting for this user's approval, paged by offset, with
 * the filter stored in preferences ("AuditApproval" in FormViaFormNcAdvanceSearch). A row opens
 * ApprovalAuditActivity; a long press opens the copy dialog.
 */
public class ApprovalAuditFragment extends BaseFragment {

    private FragmentAuditApprovalBinding binding;
    private AuditApproverAdapter mAdapter;
    /**
     * Opens the advanced search screen; on RESULT_OK the filter in preferences has changed, so the
     * clear button is re-evaluated before the list reloads.
     */
    private ActivityResultLauncher<Intent> activityFilterResultLauncher;
    /**
     * Opens an audit's detail screen; RESULT_OK reloads from the first page so changed approvals
     * show.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * Sent to the server as a string; "0" marks the first page and also picks the full-screen
     * loader, and each successful reply replaces it with the server's next offset.
     */
    private String offset = "0";

    /**
     * isScrolling is cleared by any reply that is not "success" and set again by reload,
     * isMoreData comes from the server, and isDataLoading blocks a second fetch and the filter
     * button while one is running.
     */
    private boolean isScrolling = true;
    private boolean isDataLoading = false;
    private boolean isMoreData = false;
    /**
     * Raised on every request; a callback whose captured number no longer matches is ignored.
     */
    private int requestCounter = 0;

    /**
     * Rows gathered over all pages so far; reload and first-page replies swap in a new list
     * instead of clearing this one.
     */
    private ArrayList<FvfAuditApproval> auditApprovalArrayList = new ArrayList<>();

    /**
     * The module id read by getModuleID is kept in the arguments bundle, together with the labels.
     */
    public static ApprovalAuditFragment newInstance(String moduleId, AppLabels appLabels) {
        ApprovalAuditFragment fragment = new ApprovalAuditFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        args.putParcelable("App_Labels", appLabels);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives "" when there are no arguments.
     */
    private String getModuleID() {
        return getArguments() != null ? getArguments().getString("module_id") : "";
    }

    /**
     * The filter must be seeded before init because init calls setClearBtnVisibility; the
     * launchers are registered here, before the fragment starts, and the first fetch runs last,
     * once the views and adapter exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAuditApprovalBinding.inflate(inflater, container, false);

        // setClearBtnVisibility parses the stored filter, so it is seeded with the default status.
        if (TextUtils.isEmpty(AppPrefHelper.getAuditApprovalFilterData())) {
            AppPrefHelper.saveAuditApprovalFilterData(defaultFilter());
        }

        init();

        activityFilterResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                setClearBtnVisibility();
                reload();
            }
        });
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                reload();
            }
        });

        // isLastPage always answers false, so paging depends only on the three flags checked in
        // loadMoreItems.
        binding.rvApproval.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                if (isScrolling && isMoreData && !isDataLoading) {
                    getAuditApprovalList();
                }
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return isDataLoading;
            }
        });

        // While the swipe indicator is spinning, getAuditApprovalList skips its own progress
        // views.
        binding.swipeRefresh.setOnRefreshListener(this::reload);

        getAuditApprovalList();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideViewLoading(binding.llProgress);
    }

    /**
     * Gives {"filter_status":"1"}; putting a string under a literal key raises no JSONException,
     * so the catch is empty.
     */
    private String defaultFilter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filter_status", "1");
        } catch (JSONException ignored) {
        }
        return jsonObject.toString();
    }

    /**
     * Starts again from the first page.
     */
    private void reload() {
        // isMoreData stays false until the first page's reply sets it, so scrolling cannot ask for
        // page two early; the adapter keeps the old rows until updateList hands it the new list.
        isScrolling = true;
        isMoreData = false;
        offset = "0";
        auditApprovalArrayList = new ArrayList<>();
        binding.linearNoRecord.setVisibility(View.GONE);
        getAuditApprovalList();
    }

    private void init() {
        binding.rvApproval.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up));
        binding.rvApproval.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AuditApproverAdapter(getContext(), new AuditApproverAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's own list, so it matches the row that was
                // tapped.
                onRefreshActivityResultLauncher.launch(ApprovalAuditActivity.getStartIntent(getContext(), mAdapter.getList().get(position), getModuleID()));
            }

            @Override
            public void onItemLongPress(int position) {
                showCopyDialog(mAdapter.getList().get(position));
            }
        });
        binding.rvApproval.setAdapter(mAdapter);
        binding.rvApproval.scheduleLayoutAnimation();

        // Writes the default filter back and hides the button itself rather than calling
        // setClearBtnVisibility, which would reach the same result for the default filter.
        binding.btnClear.setOnClickListener(v -> {
            AppPrefHelper.saveAuditApprovalFilterData(defaultFilter());
            binding.btnClear.setVisibility(View.GONE);
            reload();
        });

        setClearBtnVisibility();

        // Taps are ignored while a fetch runs; the title uses the module's advanced search label
        // and falls back to the app string, and "AuditApproval" tells the search screen which
        // filter it edits.
        binding.mCardFilter.setOnClickListener(v -> {
            if (!isDataLoading) {
                activityFilterResultLauncher.launch(FormViaFormNcAdvanceSearch.getStartIntent(
                        getContext(),
                        AppPrefHelper.getAuditApprovalFilterData(),
                        AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch()) ? AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch() : getString(R.string.advance_search),
                        "AuditApproval"));
            }
        });
    }

    /**
     * The clear button shows when the stored filter has a search key or a status other than "1".
     */
    private void setClearBtnVisibility() {
        // Any listed key counts, even with an empty value: {"filter_status":"1","ticket_no":""}
        // shows the button, {"filter_status":"2"} shows it, and {"filter_status":"1"} hides it.
        boolean isAll = false;
        try {
            JSONObject jsonObject = new JSONObject(AppPrefHelper.getAuditApprovalFilterData());
            for (String key : new String[]{"checksheet_name", "main_answer", "ticket_no", "auditor_name", "resource_name", "unique_no"}) {
                if (jsonObject.has(key)) {
                    isAll = true;
                }
            }
            if (jsonObject.has("filter_status") && !jsonObject.getString("filter_status").equalsIgnoreCase("1")) {
                isAll = true;
            }
        } catch (JSONException e) {
            // A stored value that does not parse as a JSON object makes this method throw instead
            // of leaving the button as it was.
            throw new RuntimeException(e);
        }
        binding.btnClear.setVisibility(isAll ? View.VISIBLE : View.GONE);
    }

    private void getAuditApprovalList() {
        // Set before anything else so the scroll listener and filter button see the fetch as
        // running.
        isDataLoading = true;
        if (!binding.swipeRefresh.isRefreshing()) {
            // The first page gets the full-screen loader; later pages get the thin bar, and the
            // layout animation is removed so rows appended at the bottom do not replay it.
            if (offset.equalsIgnoreCase("0")) {
                showViewLoading(binding.llProgress);
            } else {
                binding.rvApproval.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);
            }
        } else if (binding.rvApproval.getLayoutAnimation() == null) {
            binding.rvApproval.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up));
        }

        final int requestId = ++requestCounter;
        Call<BaseResponse<ArrayList<FvfAuditApproval>>> call = ApiClient.getApiInterface().getAuditApproval(
                AppUtils.getUserAuthToken(getContext()),
                AppPrefHelper.getAuditApprovalFilterData(),
                AppUtils.getUserID(getContext()),
                getModuleID(),
                offset);

        call.enqueue(new Callback<BaseResponse<ArrayList<FvfAuditApproval>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<FvfAuditApproval>>> call, Response<BaseResponse<ArrayList<FvfAuditApproval>>> response) {
                // Example: a reload during the page-two fetch makes the counter 3, so the reply
                // with id 2 is dropped and cannot add old rows to the new list.
                if (requestId != requestCounter) {
                    return;
                }
                // Read when the reply arrives; reload has set it back to "0", so a first page
                // replaces the rows instead of being appended.
                if (offset.equalsIgnoreCase("0")) {
                    auditApprovalArrayList = new ArrayList<>();
                }
                // Both start false so an error, an "invalid" status or an empty body stops paging;
                // only a "success" reply turns them back on.
                isScrolling = false;
                isMoreData = false;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            isScrolling = true;
                            isMoreData = response.body().isMoreData();
                            // The next request continues from the offset the server reports, not
                            // from a count kept here.
                            offset = String.valueOf(response.body().getOffset());
                            if (response.body().getResponse() != null) {
                                auditApprovalArrayList.addAll(response.body().getResponse());
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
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
                // Runs on every current reply, even an error, so the loaders always hide and
                // isDataLoading is cleared.
                updateList(auditApprovalArrayList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<FvfAuditApproval>>> call, Throwable t) {
                if (requestId != requestCounter) {
                    return;
                }
                // Offset and the paging flags are left unchanged, so a later scroll can retry the
                // same page.
                updateList(auditApprovalArrayList);
            }
        });
    }

    private void updateList(ArrayList<FvfAuditApproval> list) {
        // No context means the view is detached; the method returns before touching the bindings,
        // leaving isDataLoading as it was.
        if (getContext() == null) {
            return;
        }
        isDataLoading = false;
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);

        // A null or empty list hides the content and shows the no-record view.
        boolean empty = list == null || list.isEmpty();
        binding.content.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.linearNoRecord.setVisibility(empty ? View.VISIBLE : View.GONE);

        mAdapter.updateList(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the audit's details with one copy action for each field shown: form name (1), answers
     * (2), submitted by (3), audit id (4) and resource name (5).
     */
    private void showCopyDialog(FvfAuditApproval model) {
        // A full-screen dialog without a title, with the blur drawable behind the card.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task_to_me_nc_approval_copy);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        TextView tvTicketNo = dialog.findViewById(R.id.tvTicketNo);
        TextView tvUserName = dialog.findViewById(R.id.tvUserName);
        TextView tvSku = dialog.findViewById(R.id.tvSku);
        TextView tvResource = dialog.findViewById(R.id.tvResource);
        TextView tvAnswer = dialog.findViewById(R.id.tvAnswer);
        AppCompatImageView ivStatus = dialog.findViewById(R.id.ivStatus);
        LinearLayout llBackground = dialog.findViewById(R.id.llbackground);

        ((TextView) dialog.findViewById(R.id.tvFormName)).setText(model.getFvfMainFormName());
        dialog.findViewById(R.id.tvFiledName).setVisibility(View.GONE);

        // The ticket label has no fallback string, so the audit id row is hidden when the module
        // gives no label or the audit has no id.
        String ticketLabel = AppPrefHelper.getNewModuleAppLabel() != null ? AppPrefHelper.getNewModuleAppLabel().getTicketNoList() : null;
        tvTicketNo.setVisibility(TextUtils.isEmpty(ticketLabel) || TextUtils.isEmpty(model.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
        tvTicketNo.setText(AppUtils.getSpannableText(getContext(), ticketLabel + " " + model.getFvfMainAuditId(), ticketLabel));

        String submittedLabel = AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ?
                AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() : getString(R.string.submitted_by_level);
        tvUserName.setText(AppUtils.getSpannableText(getContext(), submittedLabel + " " + model.getAuditedBy(), submittedLabel));

        String dateLabel = AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList()) ?
                AppPrefHelper.getNewModuleAppLabel().getAuditDateList() : getString(R.string.audit_date_level);
        ((TextView) dialog.findViewById(R.id.tvDate)).setText(AppUtils.getSpannableText(getContext(), dateLabel + " " + AppUtils.getFormattedDateTime(model.getAudit_date(), getString(R.string.date_format_2), getString(R.string.date_format_3)), dateLabel));

        // Answers are shown one per line here but copied joined with commas.
        ArrayList<String> answers = new ArrayList<>();
        if (model.getAnswer_json() != null) {
            for (AnswerJson answerJson : model.getAnswer_json()) {
                answers.add(answerJson.getAnswer());
            }
        }
        // Only a null answer list hides the row; an empty one leaves it visible with no text.
        tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
        tvAnswer.setText(TextUtils.join("\n", answers));

        String skuLabel = !TextUtils.isEmpty(model.getSku_label()) ? model.getSku_label() : getString(R.string.suk_name_level);
        tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name()) ? View.GONE : View.VISIBLE);
        tvSku.setText(AppUtils.getSpannableText(getContext(), skuLabel + " " + model.getSku_name(), skuLabel));
        String resourceLabel = !TextUtils.isEmpty(model.getResource_label()) ? model.getResource_label() : getString(R.string.resource_name_level);
        tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name()) ? View.GONE : View.VISIBLE);
        tvResource.setText(AppUtils.getSpannableText(getContext(), resourceLabel + " " + model.getResource_name(), resourceLabel));

        // Statuses "0" to "3" tint the icon yellow, green, red or grey; any other value leaves it
        // untinted.
        if ("0".equals(model.getApproveStatus())) {
            ivStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.yellow_app));
        } else if ("1".equals(model.getApproveStatus())) {
            ivStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.green_app));
        } else if ("2".equals(model.getApproveStatus())) {
            ivStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.red_app));
        } else if ("3".equals(model.getApproveStatus())) {
            ivStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.grey_500));
        }
        // The background is white unless the audit has an option color; any such color hides the
        // status icon, and a string such as "#FF0000" becomes the background, while one that fails
        // to parse keeps white.
        int color = ContextCompat.getColor(getContext(), R.color.white);
        ivStatus.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
            ivStatus.setVisibility(View.GONE);
            try {
                color = Color.parseColor(model.getFvfMainFieldOptionColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        llBackground.setBackgroundColor(color);

        // Each entry carries a copy type; entries are added only for fields that have a value, and
        // type 4 follows the ticket row's visibility.
        ArrayList<CopyContextModel> arrayList = new ArrayList<>();
        arrayList.add(new CopyContextModel("Copy Checksheet Name", 1));
        if (model.getAnswer_json() != null) {
            arrayList.add(new CopyContextModel("Copy Answer", 2));
        }
        if (!TextUtils.isEmpty(model.getAuditedBy())) {
            arrayList.add(new CopyContextModel("Copy " + submittedLabel, 3));
        }
        if (tvTicketNo.getVisibility() == View.VISIBLE) {
            arrayList.add(new CopyContextModel("Copy " + ticketLabel, 4));
        }
        if (!TextUtils.isEmpty(model.getResource_name())) {
            arrayList.add(new CopyContextModel("Copy " + resourceLabel, 5));
        }

        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);
        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        copyRecycler.setAdapter(new CopyDialogAdapter(getContext(), pos -> {
            // Types 1 to 4 pick form name, answers, submitter or audit id; any other type copies
            // the resource name.
            int type = arrayList.get(pos).getCopyType();
            String data = type == 1 ? model.getFvfMainFormName() : type == 2 ? TextUtils.join(",", answers)
                    : type == 3 ? model.getAuditedBy() : type == 4 ? model.getFvfMainAuditId() : model.getResource_name();
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Copied Value", data));
            Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }, arrayList));

        // Taps on the card are kept; taps around it close the dialog.
        dialog.findViewById(R.id.innerView).setOnClickListener(v -> v.getParent().requestDisallowInterceptTouchEvent(true));
        dialog.findViewById(R.id.outerView).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base helpers are called on destroy to close any loader or dialog still shown.
        hideLoading();
        hideDialog();
    }
}
