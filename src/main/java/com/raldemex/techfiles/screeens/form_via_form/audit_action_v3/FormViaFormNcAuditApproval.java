/*
 * Shows the non-conformance audit approval tasks for one audit as a paged, selectable list. The
 * user can open a row's detail screen or approve or reject the selected rows in one request.
 * getTaskList fetches a page at the current offset, and its callback adds the rows to taskToMe and
 * hands them to updateTaskList, which fills the adapter and switches the loading and empty views.
 * The fields offset, isScrolling, isMoreData, isDataLoading, requestCount and taskToMe are shared
 * paging state. Each full reload (swipe, a detail screen returning OK, a confirmed approval) sets
 * offset to "0", replaces taskToMe and clears isMoreData before calling getTaskList.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.app.ActionBar;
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
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFormViaFormNcAuditApprovalBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.NcAuditApprovalList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.CopyDialogAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.nc.NcSubActionDetail;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.ncAudit.NcActionDetailWithSecondaryForm;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callers should build the launch intent with getStartIntent, because the private getters below
 * read exactly those extra keys.
 */
public class FormViaFormNcAuditApproval extends BaseActivity {
    private ActivityFormViaFormNcAuditApprovalBinding binding;
    private FormNcAuditApprovalTaskDetailListAdapter mAdapter;
    /**
     * Paging cursor sent to the server. The value "0" marks the first page: a reply then replaces
     * the list instead of appending to it, and the full-screen loader is used. After each
     * successful reply it takes the offset the server returned.
     */
    private String offset = "0";
    /**
     * isScrolling is cleared before each reply is checked and set again only on success, so a
     * failed page stops further paging until a reload. isTaskUpdated becomes true once a detail
     * screen returns OK or an approval is confirmed, and makes both exit paths report RESULT_OK to
     * the caller.
     */
    private boolean isScrolling = true, isTaskUpdated = false;
    /**
     * isDataLoading is true from the start of getTaskList until updateTaskList runs. isMoreData
     * copies the server's more-data flag and is false after any reply that was not a success.
     */
    private boolean isDataLoading = false, isMoreData = false;
    /**
     * Counts list requests. Each request captures its own number, and a reply whose number no
     * longer matches was overtaken by a later request.
     */
    private int requestCount = 0;
    /**
     * Every row loaded so far across pages. Resets assign a new list rather than clearing this
     * one.
     */
    ArrayList<NcAuditApprovalList> taskToMe = new ArrayList<>();

    /**
     * The extras keys here must stay in step with the getter methods, since those look them up by
     * the same strings.
     */
    public static Intent getStartIntent(Context context, String moduleID, String auditId,
                                        AppLabels appLabels, String taskStatus) {
        return new Intent(context, FormViaFormNcAuditApproval.class)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("App_Labels", appLabels)
                .putExtra("EXTRA_TASK_STATUS", taskStatus)
                .putExtra("EXTRA_MAIN_AUDIT_ID", auditId);
    }

    /**
     * Registered in onCreate and used by navigateNcActionActivity. Its callback reloads the list
     * from the first page when a detail screen finishes with RESULT_OK.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    //Labels
    private AppLabels getAppLabels() {
        // When the extra is absent, getParcelableExtra returns null. The empty-string fallbacks
        // below apply only when there is no intent at all; a missing string extra still yields
        // null.
        if (getIntent() != null) {
            return getIntent().getParcelableExtra("App_Labels");
        }
        return null;
    }

    private String getModuleID() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("EXTRA_MODULE_ID");
        }
        return "";
    }

    private String getAuditId() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("EXTRA_MAIN_AUDIT_ID");
        }
        return "";
    }

    private String getStatus() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("EXTRA_TASK_STATUS");
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters: the binding must exist before init, and init creates mAdapter
        // before getTaskList can reach updateTaskList. The result launcher is registered here
        // because the Activity Result API requires registration before the activity starts.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_via_form_nc_audit_approval);
        // System back behaves like the toolbar back button, passing RESULT_OK only if something
        // was changed here.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isTaskUpdated) setResult(Activity.RESULT_OK);
                finish();
            }
        });

        init();
        binding.ivBack.setOnClickListener(view -> {
            if (isTaskUpdated) setResult(Activity.RESULT_OK);
            finish();
        });
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result code leaves the list and paging state as they were.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    isTaskUpdated = true;
                    isScrolling = true;
                    isMoreData = false;
                    offset = "0";
                    taskToMe = new ArrayList<>();
                    getTaskList();
                }
            }
        });
        setPageListener();
        getTaskList();
        // A swipe already shows its own spinner, so getTaskList skips its loaders while
        // isRefreshing is true. The no-record view is hidden straight away so it does not sit
        // under the spinner.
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
    }

    private void setPageListener() {
        // Paging rests only on the flags checked in loadMoreItems, since the two overrides below
        // always return false.
        binding.rvTaskByMe.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // Both the PaginateListener overrides below report "not last page" and "not
                // loading", so these flags are the only guard. A page is fetched only after a
                // successful reply that reported more data, and never while a request is running.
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
        // The adapter reports clicks by position, and each handler reads the row from
        // mAdapter.getList() at that position.
        mAdapter = new FormNcAuditApprovalTaskDetailListAdapter(this, new FormNcAuditApprovalTaskDetailListAdapter.IClickListener() {

            @Override
            public void onItemClick(int position) {
                NcAuditApprovalList task = mAdapter.getList().get(position);
                navigateNcActionActivity(task);
            }

            @Override
            public void onItemLongPress(int position) {
                NcAuditApprovalList task = mAdapter.getList().get(position);
            }

            @Override
            public void onCbSelectionClick(int position, boolean isSelect) {
                // The approver bar is hidden first and then shown again if any row is still
                // selected. Its visibility therefore follows the whole selection, not just the row
                // that changed.
                binding.llApprover.setVisibility(View.GONE);
                mAdapter.getList().get(position).setSelected(isSelect);
                for (NcAuditApprovalList item : mAdapter.getList()) {
                    if (item.isSelected()) {
                        binding.llApprover.setVisibility(View.VISIBLE);
                    }
                }
                mAdapter.notifyItemChanged(position);
            }
        });
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvTaskByMe.setLayoutAnimation(controller);
        binding.rvTaskByMe.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTaskByMe.setAdapter(mAdapter);
        binding.rvTaskByMe.scheduleLayoutAnimation();
        // The status code sent to the server is "1" for approve and "2" for reject.
        binding.btnApprove.setOnClickListener(view -> {
            approveAndReject("1");
        });
        binding.btnReject.setOnClickListener(view -> {
            approveAndReject("2");
        });

    }

    /**
     * typeFlag "1" opens NcActionDetailWithSecondaryForm and "2" opens NcSubActionDetail. An empty
     * or other flag opens nothing. Both go through the result launcher so a change made there
     * reloads this list.
     */
    private void navigateNcActionActivity(NcAuditApprovalList task) {
        if (!TextUtils.isEmpty(task.getTypeFlag()) && task.getTypeFlag().equalsIgnoreCase("1")) {
            String sFormId = "";
            // Falls back to an empty form id when the row has no linked main form.
            sFormId = !TextUtils.isEmpty(task.getLinkedMainForm()) ? task.getLinkedMainForm() : "";
            String secondryAuditId = "";
            // The linked main audit id is passed only when the row is a secondary audit; otherwise
            // an empty string is sent.
            onRefreshActivityResultLauncher.launch(NcActionDetailWithSecondaryForm.getStartIntent(this, getModuleID(), task.getFvfMainFormId(), sFormId, "", task.getAuditId(), task.getIsSecondaryAudit() ? task.getLinkedMainauditId() : secondryAuditId, task.getAnswerId()));

        } else if (!TextUtils.isEmpty(task.getTypeFlag()) && task.getTypeFlag().equalsIgnoreCase("2")) {
            onRefreshActivityResultLauncher.launch(NcSubActionDetail.getStartIntent(this, getModuleID(), task.getFvfMainFormId(),
                    task.getLinkedMainauditId(), task.getAuditId(), task.getAnswerId()));

        }
    }

    private void getTaskList() {
        isDataLoading = true;
        // The pre-increment stores this request's own number, so the callbacks can tell whether a
        // newer request has started since.
        final int requestNumber = ++requestCount;
        // The approve/reject bar is hidden while loading. Only a later selection change makes it
        // visible again.
        binding.llApprover.setVisibility(View.GONE);
        // Loader choice: during a swipe nothing extra is shown; with offset "0" the full-screen
        // loader appears; otherwise the thin horizontal bar appears. The layout animation is also
        // removed so appended rows do not replay the entry animation.
        if (!binding.swipeRefresh.isRefreshing()) {
            if (offset.equalsIgnoreCase("0")) {
                showViewLoading(binding.llProgress);
            } else {
                binding.rvTaskByMe.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);
            }
        } else {
            // A swipe puts back the entry animation if an earlier paging load removed it.
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
            if (binding.rvTaskByMe.getLayoutAnimation() == null) {
                binding.rvTaskByMe.setLayoutAnimation(controller);
            }
        }
        // The request carries the auth token, user id, module id, current offset and the audit id
        // from the intent.
        ApiClient.getApiInterface().getNcAuditApprovalTaskList(AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this), getModuleID(), offset,getAuditId()).enqueue(new Callback<BaseResponse<ArrayList<NcAuditApprovalList>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<NcAuditApprovalList>>> call, Response<BaseResponse<ArrayList<NcAuditApprovalList>>> response) {
                // Replies to requests made before a later request are ignored.
                if (requestNumber != requestCount) return;
                // A first-page reply starts from an empty list, so rows kept from before the reset
                // cannot be mixed in.
                if (offset.equalsIgnoreCase("0")) {
                    taskToMe = new ArrayList<>();
                }
                // Both flags are cleared before the reply is checked, so any reply that is not a
                // success stops paging.
                isScrolling = false;
                isMoreData = false;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        isMoreData = response.body().isMoreData();
                        // For example, a server offset of 20 is stored as "20", sent with the next
                        // page request, and makes that reply append.
                        offset = String.valueOf(response.body().getOffset());
                        taskToMe.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An "invalid" status in a successful body is handled as an expired
                        // session.
                        sessionExpireDialog(FormViaFormNcAuditApproval.this, response.body().getMessage());
                    }
                } else if (response.code() == 403) {
                    // A 403 carries its status in the error body as JSON. An "invalid" status
                    // there also opens the session-expired dialog. A body that cannot be read or
                    // parsed is ignored, and the list update below still runs.
                    try {
                        String res = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(FormViaFormNcAuditApproval.this, jsonObject.getString("message"));
                        }
                    } catch (Exception e) {

                    }
                }
                // This runs for every reply that is not ignored, so the loaders are always
                // cleared. When the offset was "0" and the reply failed, the list is empty and the
                // no-record view is shown.
                updateTaskList(taskToMe);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<NcAuditApprovalList>>> call, Throwable t) {
                // A network failure on the first page passes a new empty list, so the content is
                // hidden and the no-record view shown. On a later page the rows already loaded
                // stay. taskToMe and offset keep their values.
                if (requestNumber != requestCount) return;
                updateTaskList(offset.equalsIgnoreCase("0") ? new ArrayList<>() : taskToMe);
            }
        });
    }

    /**
     * Single place where a load ends: it clears isDataLoading and all three loading indicators. It
     * then shows either the content or the no-record view, depending on whether the given list is
     * null or empty.
     */
    private void updateTaskList(ArrayList<NcAuditApprovalList> taskList) {
        isDataLoading = false;
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        if (taskList == null || taskList.isEmpty()) {
            binding.content.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        mAdapter.updateList(taskList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the full-screen loader so it is not still showing when the screen comes back.
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Opens a full-screen dialog that shows one row's details together with a list of copy
     * actions. Captions come from the module labels in AppPrefHelper when those exist; otherwise
     * fixed English captions are used. Choosing a copy action puts the matching value on the
     * clipboard and closes the dialog.
     */
    private void showCopyDialog(NcAuditApprovalList model) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task_to_me_nc_copy);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

        dialog.show();

        LinearLayoutCompat innerView = dialog.findViewById(R.id.innerView);
        LinearLayoutCompat outerView = dialog.findViewById(R.id.outerView);

        TextView tvFormName = dialog.findViewById(R.id.tvFormName);
        TextView tvFiledName = dialog.findViewById(R.id.tvFiledName);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView tvUserName = dialog.findViewById(R.id.tvUserName);
        TextView tvTicketNo = dialog.findViewById(R.id.tvTicketNo);
        AppCompatImageView ivStatus = dialog.findViewById(R.id.ivStatus);
        LinearLayout llBackground = dialog.findViewById(R.id.llbackground);
        TextView tvSku = dialog.findViewById(R.id.tvSku);
        TextView tvResource = dialog.findViewById(R.id.tvResource);
        TextView tvAnswer = dialog.findViewById(R.id.tvAnswer);
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            // With labels, the ticket and submitted-by lines appear only when both the caption
            // label and the row value are non-empty.
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(model.getAuditId()) ? View.GONE : View.VISIBLE);
            tvTicketNo.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ?
                    AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " : " + model.getAuditId() : "");
            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(model.getAuditedBy()) ? View.GONE : View.VISIBLE);

            tvUserName.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ?
                    AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " : " + model.getAuditedBy() : getString(R.string.title_value, "Submitted By", model.getAuditedBy()));

            // Answers are shown one per line, with no newline after the last one. Each line uses
            // the answer's own question prefix, or else the app-wide answer label. For example,
            // prefixes "Q1" and empty with the label "Ans" give "Q1 yes\nAns no". The chosen
            // prefix is also passed separately to AppUtils.getSpannableText.
            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            String prefix = "";
            prefix = !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) ? AppPrefHelper.getNewModuleAppLabel().getAppAnswer() : prefix;
            if (model.getAnswer_json() != null) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                for (int anser = 0; anser < model.getAnswer_json().size(); anser++) {
                    if (anser == model.getAnswer_json().size() - 1) {
                        ssb.append(AppUtils.getSpannableText(this,
                                !TextUtils.isEmpty(model.getAnswer_json().get(anser).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(anser).getQuestionPrefix() + " " + model.getAnswer_json().get(anser).getAnswer() :
                                        prefix + " " + model.getAnswer_json().get(anser).getAnswer(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(anser).getQuestionPrefix()) ? model.getAnswer_json().get(anser).getQuestionPrefix() : prefix
                        ));
                    } else {
                        ssb.append(AppUtils.getSpannableText(this,
                                !TextUtils.isEmpty(model.getAnswer_json().get(anser).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(anser).getQuestionPrefix() + " " + model.getAnswer_json().get(anser).getAnswer() + "\n" :
                                        prefix + " " + model.getAnswer_json().get(anser).getAnswer() + "\n",
                                !TextUtils.isEmpty(model.getAnswer_json().get(anser).getQuestionPrefix()) ? model.getAnswer_json().get(anser).getQuestionPrefix() : prefix
                        ));
                    }
                }
                tvAnswer.setText(ssb);

            }

            // The question line is hidden when the row has no question name. The question label,
            // if set, goes in front of the name.
            tvFiledName.setVisibility(TextUtils.isEmpty(model.getQuestionName()) ? View.GONE : View.VISIBLE);
            tvFiledName.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()) ?
                    AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getQuestionName() : model.getQuestionName());
            // The audit date is converted from date_format_2 to date_format_3 and shown after the
            // label, or after "Date" when no label is set.
            tvDate.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList()) ?
                    AppPrefHelper.getNewModuleAppLabel().getAuditDateList() + " : " + AppUtils.getFormattedDateTime(model.getAuditDate(),
                            getString(R.string.date_format_2), getString(R.string.date_format_3)) :
                    "Date : " + AppUtils.getFormattedDateTime(model.getAuditDate(),
                            getString(R.string.date_format_2), getString(R.string.date_format_3)));

        } else {
            // Without labels the ticket line is always hidden, and the captions are fixed text
            // filled in through the title_value string resource.
            tvTicketNo.setVisibility(View.GONE);
            tvUserName.setText(getString(R.string.title_value, "Submitted By", model.getAuditedBy()));

            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            if (model.getAnswer_json() != null) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                for (int anser = 0; anser < model.getAnswer_json().size(); anser++) {
                    if (anser == model.getAnswer_json().size() - 1) {
                        ssb.append(AppUtils.getSpannableText(this,
                                !TextUtils.isEmpty(model.getAnswer_json().get(anser).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(anser).getQuestionPrefix() + " " + model.getAnswer_json().get(anser).getAnswer() :
                                        "" + model.getAnswer_json().get(anser).getAnswer(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(anser).getQuestionPrefix()) ? model.getAnswer_json().get(anser).getQuestionPrefix() : ""
                        ));
                    } else {
                        ssb.append(AppUtils.getSpannableText(this,
                                !TextUtils.isEmpty(model.getAnswer_json().get(anser).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(anser).getQuestionPrefix() + " " + model.getAnswer_json().get(anser).getAnswer() + "\n" :
                                        model.getAnswer_json().get(anser).getAnswer() + "\n",
                                !TextUtils.isEmpty(model.getAnswer_json().get(anser).getQuestionPrefix()) ? model.getAnswer_json().get(anser).getQuestionPrefix() : ""
                        ));
                    }
                }
                tvAnswer.setText(ssb);

            }

            tvFiledName.setText(model.getQuestionName());

            // The date line is filled only when the row has an audit date; otherwise it keeps its
            // layout text.
            if (!TextUtils.isEmpty(model.getAuditDate())) {
                tvDate.setText(getString(R.string.title_value, "Date",
                        AppUtils.getFormattedDateTime(model.getAuditDate(),
                                getString(R.string.date_format_2), getString(R.string.date_format_3))));
            }
        }
        tvFormName.setText(model.getFormName());

        tvSku.setVisibility(TextUtils.isEmpty(model.getSkuName()) ? View.GONE : View.VISIBLE);
        // With no SKU label the caption "SKU Name" is shown before the value. The resource
        // line below works the same way.
        tvSku.setText((TextUtils.isEmpty(model.getSkuLabel()) ? "SKU Name" : model.getSkuLabel()) + " : " + model.getSkuName());
        tvResource.setVisibility(TextUtils.isEmpty(model.getResourceName()) ? View.GONE : View.VISIBLE);
        tvResource.setText((TextUtils.isEmpty(model.getResourceLabel()) ? "Resource Name" : model.getResourceLabel()) + " : " + model.getResourceName());
        // A status of "0" tints the icon yellow and a status of "2" tints it green.
        if (model.getNcApproveStatus().equalsIgnoreCase("0"))
            ivStatus.setColorFilter(getResources().getColor(R.color.yellow_app));
        else if (model.getNcApproveStatus().equalsIgnoreCase("2"))
            ivStatus.setColorFilter(getResources().getColor(R.color.green_app));
        else if (model.getNcApproveStatus().equalsIgnoreCase("2"))
            ivStatus.setColorFilter(getResources().getColor(R.color.red_app));
        ivStatus.setVisibility(View.VISIBLE);
        // The background is white unless the row has a process category color. In that case the
        // status icon is hidden and the color is parsed. A string that cannot be parsed leaves the
        // background white.
        int bgColor = ContextCompat.getColor(this, R.color.white);
        if (!TextUtils.isEmpty(model.getProcessCateAuditcolor())) {
            ivStatus.setVisibility(View.GONE);
            try {
                bgColor = Color.parseColor(model.getProcessCateAuditcolor());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        llBackground.setBackgroundColor(bgColor);

        // copy types: 1 form name, 2 answers, 3 submitted by, 4 ticket no, 5 resource name
        RecyclerView recyclerView = dialog.findViewById(R.id.copyRecycler);
        // The copy options mirror the lines that are visible. The ticket-number option (type 4) is
        // offered only when labels exist. The click handler works by copy type, not by position,
        // so the order of these adds only sets the display order.
        ArrayList<CopyContextModel> cList = new ArrayList<>();
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            cList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null)
                cList.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) && !TextUtils.isEmpty(model.getAuditedBy()))
                cList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) && !TextUtils.isEmpty(model.getAuditId()))
                cList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            if (!TextUtils.isEmpty(model.getResourceName()))
                cList.add(new CopyContextModel(!TextUtils.isEmpty(model.getResourceLabel()) ? "Copy " + model.getResourceLabel() : "Copy Resource Name", 5));
        } else {
            cList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null)
                cList.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(model.getAuditedBy()))
                cList.add(new CopyContextModel("Copy Submitted By", 3));
            if (!TextUtils.isEmpty(model.getResourceName()))
                cList.add(new CopyContextModel(!TextUtils.isEmpty(model.getResourceLabel()) ? "Copy " + model.getResourceLabel() : "Copy Resource Name", 5));
        }

        CopyDialogAdapter adapter = new CopyDialogAdapter(this, new IClickListener() {
            @Override
            public void onItemClick(int position) {
                CopyContextModel data = cList.get(position);
                if (data.getCopyType() == 1) {
                    copyToClipboard(model.getFormName());
                } else if (data.getCopyType() == 2) {
                    List<String> answerList = new ArrayList<>();
                    // Answers are joined with plain commas, so "yes" and "no" are copied as
                    // "yes,no". An empty answer list copies an empty string.
                    for (AnswerJson item : model.getAnswer_json()) {
                        answerList.add(item.getAnswer());
                    }
                    copyToClipboard(!answerList.isEmpty() ? TextUtils.join(",", answerList) : "");
                } else if (data.getCopyType() == 3) {
                    copyToClipboard(model.getAuditedBy());
                } else if (data.getCopyType() == 4) {
                    copyToClipboard(model.getAuditId());
                } else if (data.getCopyType() == 5) {
                    copyToClipboard(model.getResourceName());
                }
                // Every option shows the same toast and then closes the dialog.
                Toast.makeText(FormViaFormNcAuditApproval.this, "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();

            }
        }, cList);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        /*UI-SETUP*/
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
     * Replaces the clipboard's primary clip with plain text under the label "Copied Value".
     */
    private void copyToClipboard(String value) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", value);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Gathers the answer id of each selected row and sends them as one ", "-joined string; for
     * example, ids 11 and 12 become "11, 12". The approve or reject code is passed as status.
     * Nothing is sent when the list is empty or no row is selected.
     */
    private void approveAndReject(String status) {
        List<String> auditIds = new ArrayList<>();
        if (mAdapter.getList() != null && mAdapter.getList().size() > 0) {
            for (NcAuditApprovalList item : mAdapter.getList()) {
                if (item.isSelected()) {
                    auditIds.add(item.getAnswerId());
                }
            }
            if (auditIds.isEmpty()) return;
            showLoading();
            ApiClient.getApiInterface().approveNcAudit(AppUtils.getUserAuthToken(FormViaFormNcAuditApproval.this),
                            AppUtils.getUserID(FormViaFormNcAuditApproval.this),
                            TextUtils.join(", ", auditIds),
                            "2",
                            status,
                            "1",
                            ""
                    )
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            // The loader is hidden before the reply is checked. An unsuccessful
                            // HTTP response without a body shows nothing else.
                            hideLoading();
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // The list is reloaded from the first page only when the user
                                    // confirms the success alert. isTaskUpdated is set at that
                                    // point, so leaving afterwards reports RESULT_OK.
                                    AppUtils.showAlertDialog(FormViaFormNcAuditApproval.this, response.body().getMessage(), getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            isTaskUpdated = true;
                                            isScrolling = true;
                                            isMoreData = false;
                                            offset = "0";
                                            taskToMe = new ArrayList<>();
                                            getTaskList();
                                        }
                                    }, null);

                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(FormViaFormNcAuditApproval.this, response.body().getMessage());
                                } else {
                                    // Any other status shows the server's message in a plain
                                    // dialog and leaves the selection as it is.
                                    showDialog(FormViaFormNcAuditApproval.this, response.body().getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                            // On a network failure the loader is hidden and the selection stays,
                            // so the user can try again.
                            t.printStackTrace();
                            hideLoading();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loader or dialog the base class still has open so it does not outlive the
        // activity.
        hideLoading();
        hideDialog();
    }
}
