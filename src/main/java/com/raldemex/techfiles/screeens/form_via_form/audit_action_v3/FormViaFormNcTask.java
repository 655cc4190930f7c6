/*
 * Shows a paged list of NC tasks for one module and main audit, fetched from the server and shown
 * through a list adapter. Paging state is held in several fields: an offset string, "more data"
 * and loading flags, and a request counter. Every fresh load resets these fields and calls
 * getTaskList, and updateTaskList hands the merged rows to the adapter. Tapping a row opens a
 * follow-up screen chosen by the row's flags; when that screen returns, the list reloads from
 * offset zero. A long press opens a copy dialog, and rows ticked with their check boxes can be
 * sent for approval in one request.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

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
import android.view.ViewGroup;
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
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityFormViaFormNcTaskBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.NcTaskDetailList;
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

public class FormViaFormNcTask extends BaseActivity {

    private ActivityFormViaFormNcTaskBinding binding;
    /**
     * Server paging cursor kept as a string; "0" marks the first page, and each successful reply
     * replaces it with the offset the server returns.
     */
    private String offset = "0";
    /**
     * Cleared when a reply arrives and set again only on a success status, so a failed or invalid
     * page stops further scroll loading until the next reset.
     */
    private boolean isScrolling = true;
    /**
     * Set once a launched screen returns or an approval succeeds; both back paths then report
     * RESULT_OK to the caller.
     */
    private boolean isTaskUpdated = false;
    /**
     * True from the moment getTaskList starts until updateTaskList runs, so the scroll listener
     * asks for no second page while one is in flight.
     */
    private boolean isDataLoading = false;
    /**
     * Copied from the server's reply and reset to false before each reload, so paging only
     * continues when the last page said more rows exist.
     */
    private boolean isMoreData = false;
    /**
     * Incremented for each getTaskList call; a reply is applied only while its captured number
     * still equals this counter.
     */
    private int requestCount = 0;
    private FormNcTaskDetailListAdapter mAdapter;
    /**
     * Rows gathered across pages; reassigned to a new list whenever paging restarts, and appended
     * to on each later page.
     */
    ArrayList<NcTaskDetailList> taskToMe = new ArrayList<>();
    /**
     * Both launchers must be registered in onCreate, since the Activity Result API requires
     * registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> activityApiResultLauncher, onRefreshActivityResultLauncher;
    private DatabaseHelper mDatabaseHelper;

    /**
     * Packs the module id, labels, task status and main audit id under the extra keys that the
     * private getters below read back.
     */
    public static Intent getStartIntent(Context context, String moduleId, String auditId, AppLabels appLabels, String status) {
        return new Intent(context, FormViaFormNcTask.class)
                .putExtra("EXTRA_MODULE_ID", moduleId)
                .putExtra("App_Labels", appLabels)
                .putExtra("EXTRA_TASK_STATUS", status)
                .putExtra("EXTRA_MAIN_AUDIT_ID", auditId);
    }


    /**
     * Each getter reads one extra from the launching intent and falls back to null or an empty
     * string when there is no intent.
     */
    private AppLabels getAppLabels() {
        return getIntent() != null ? (AppLabels) getIntent().getParcelableExtra("App_Labels") : null;
    }

    private String getModuleID() {
        return getIntent() != null ? getIntent().getStringExtra("EXTRA_MODULE_ID") : "";
    }

    private String getAuditId() {
        return getIntent() != null ? getIntent().getStringExtra("EXTRA_MAIN_AUDIT_ID") : "";
    }

    private String getStatus() {
        return getIntent() != null ? getIntent().getStringExtra("EXTRA_TASK_STATUS") : "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_via_form_nc_task);
        mDatabaseHelper = new DatabaseHelper(this);
        // The system back gesture and the toolbar back icon do the same thing: return RESULT_OK
        // only if a task changed, then finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isTaskUpdated)
                    setResult(RESULT_OK);
                finish();
            }
        });

        // init runs before the first getTaskList, because updateTaskList relies on the adapter
        // that init creates.
        init();
        binding.ivBack.setOnClickListener(v -> {
            if (isTaskUpdated)
                setResult(RESULT_OK);
            finish();
        });

        // Its callback ignores the result, so a screen started through this launcher does not
        // trigger a reload.
        activityApiResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                    }
                });
        // Any return from a screen launched here, whatever its result code, marks the list as
        // changed and reloads it from the first page.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        isTaskUpdated = true;
                        isScrolling = true;
                        isMoreData = false;
                        offset = "0";
                        taskToMe = new ArrayList<>();
                        getTaskList();
                    }
                });

        setPageListener();

        // First load happens straight away with offset "0", which shows the full-screen progress
        // view.
        getTaskList();

        // A pull-to-refresh clears the paging state and hides the empty view before reloading, and
        // getTaskList then shows no other spinner because the swipe indicator is already running.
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

    /**
     * Hooks paging into the list's scroll events; the flags checked inside are the only condition
     * for asking for the next page.
     */
    private void setPageListener() {
        binding.rvTaskByMe.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // Both overrides below always return false, so these flags are the only check made
                // here before another page is requested, and none is asked for while one loads.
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


        // The row callbacks always read from the adapter's own list, so positions match the rows
        // currently shown.
        mAdapter = new FormNcTaskDetailListAdapter(this, new FormNcTaskDetailListAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                NcTaskDetailList model = mAdapter.getList().get(position);

                // Rows flagged for a closure form open the question audit screen, but only if
                // nothing for that form is waiting in the local offline queue.
                if (model.isCloserFormSubmission()) {
                    // Looks up locally stored entries for this user and the row's NC form id; a
                    // non-null, non-empty result means an offline submission is still pending, and
                    // the user is offered the offline screen.
                    if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(FormViaFormNcTask.this), model.getNc_form_id(), "")
                            != null &&
                            !mDatabaseHelper.isExistForSynchronizationWithAuditId(
                                    AppUtils.getUserID(FormViaFormNcTask.this),
                                    model.getNc_form_id(), ""
                            ).isEmpty()) {

                        AppUtils.showAlertDialog(FormViaFormNcTask.this,
                                "You have pending submission in offline mode. Please sync with server.",
                                "Sync Now", getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        onRefreshActivityResultLauncher.launch(new Intent(FormViaFormNcTask.this, OfflineActivity.class));
                                    }
                                }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                    } else {
                        // Sets the auto-fill preference before opening the audit screen, which
                        // gets the row's form id, answer id, audit id and main form id, with
                        // placeholder values in all other slots.
                        AppPrefHelper.setAutoFill(true);
                        onRefreshActivityResultLauncher.launch(
                                FormViaFormQuestionAuditActivity
                                        .getStartAppLabelIntent(
                                                FormViaFormNcTask.this, getModuleID(),
                                                model.getNc_form_id(),
                                                "", "", "", "", "",
                                                model.getAnswerId(), "",
                                                "", "", "", "",
                                                "", "", "", "",
                                                new AppLabels(), "",
                                                "0", "0",
                                                "0", "0",
                                                "", "0",
                                                model.getAuditId(), model.getFvfMainFormId(),
                                                model.getAnswerId()
                                        )
                        );
                    }
                } else {
                    navigateNcActionActivity(model);
                }
            }

            @Override
            public void onItemLongPress(int position) {
                // A long press never navigates; it only opens the copy dialog for that row.
                NcTaskDetailList model = mAdapter.getList().get(position);

                showCopyDialog(model);
            }

            @Override
            public void onCbSelectionClick(int pos, boolean isChecked) {
                // Hides the send button first and shows it again if any row is still ticked, so
                // unticking the last ticked row leaves it hidden.
                binding.btnSendForApproval.setVisibility(View.GONE);
                mAdapter.getList().get(pos).setSelected(isChecked);
                for (NcTaskDetailList task : mAdapter.getList()) {
                    if (task.isSelected()) {
                        binding.btnSendForApproval.setVisibility(View.VISIBLE);
                    }
                }
                mAdapter.notifyItemChanged(pos);
            }

        });


        // The bottom-up entry animation is attached here and started once with
        // scheduleLayoutAnimation; getTaskList detaches it for later pages and puts it back on a
        // swipe refresh.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvTaskByMe.setLayoutAnimation(controller);

        binding.rvTaskByMe.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTaskByMe.setAdapter(mAdapter);

        binding.rvTaskByMe.scheduleLayoutAnimation();

        // Sending works on whichever rows are ticked when the button is pressed.
        binding.btnSendForApproval.setOnClickListener(v -> {
            sendForApproval();
        });

    }

    /**
     * Reads the saved NC filter JSON and shows the clear button if any of five search keys is
     * present.
     */
    private void setClearBtnVisibility() {

        boolean isVisible = false;

        try {
            JSONObject jsonObject = new JSONObject(AppPrefHelper.getNcFilterDetailData());
            isVisible = jsonObject.has("checksheet_name")
                    || jsonObject.has("ticket_no")
                    || jsonObject.has("auditor_name")
                    || jsonObject.has("resource_name")
                    || jsonObject.has("unique_no");

            // A saved status that differs from this screen's status also counts as an active
            // filter. For example, a saved "2" against an intent status of "1" shows the button,
            // even with no other key set.
            if (jsonObject.has("filter_status")
                    && !jsonObject.getString("filter_status").equalsIgnoreCase(getStatus())) {
                isVisible = true;
            }
        } catch (JSONException e) {
            // Stored filter text that is not valid JSON ends in a RuntimeException rather than a
            // hidden button.
            throw new RuntimeException(e);
        }

        binding.btnClear.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the advance search screen with the saved filter and a title taken from the module
     * label, falling back to the app string when the label is absent or empty.
     */
    private void showHideFilterPopup() {
        activityApiResultLauncher.launch(FormViaFormNcAdvanceSearch.getStartIntent(this, AppPrefHelper.getNcFilterDetailData(),
                AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch()) ?
                        AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch() : getString(R.string.advance_search),
                "Nc_Detail"));
    }

    /**
     * The row's type flag picks the screen: "1" opens the secondary-form detail, "2" opens the
     * sub-action detail, and any other value or an empty flag opens nothing.
     */
    private void navigateNcActionActivity(NcTaskDetailList model) {
        if (!TextUtils.isEmpty(model.getTypeFlag()) && model.getTypeFlag().equalsIgnoreCase("1")) {
            // For flag "1", the linked main audit id is passed only when the row is a secondary
            // audit; otherwise an empty string goes in its place.
            onRefreshActivityResultLauncher.launch(NcActionDetailWithSecondaryForm.getStartIntent(this, getModuleID(),
                    model.getFvfMainFormId(),
                    !TextUtils.isEmpty(model.getLinkedMainForm()) ? model.getLinkedMainForm() : "", "",
                    model.getAuditId(), model.getIsSecondaryAudit() ? model.getLinkedMainauditId() : "",
                    model.getAnswerId()));
        } else if (!TextUtils.isEmpty(model.getTypeFlag()) && model.getTypeFlag().equalsIgnoreCase("2")) {
            onRefreshActivityResultLauncher.launch(NcSubActionDetail.getStartIntent(this, getModuleID(),
                    model.getFvfMainFormId(),
                    model.getLinkedMainauditId(),
                    model.getAuditId(), model.getAnswerId()));
        }
    }


    /**
     * Fetches one page at the current offset, and its callback either restarts or extends taskToMe
     * before handing it to updateTaskList. Example: the first call sends "0", the reply says
     * offset 20 with more data, and the next scroll sends "20" and appends that page.
     */
    private void getTaskList() {

        isDataLoading = true;
        // The captured number lets each callback tell whether a newer request has been issued
        // since.
        final int requestNumber = ++requestCount;

        // The send button is hidden during any load, so row ticks must be made again after the
        // list refreshes.
        binding.btnSendForApproval.setVisibility(View.GONE);

        if (!binding.swipeRefresh.isRefreshing()) {

            // The first page shows the full progress view; later pages show only the thin
            // horizontal bar under the list.
            if (offset.equalsIgnoreCase("0"))
                showViewLoading(binding.llProgress);
            else {
                // The entry animation is removed while later pages load.
                binding.rvTaskByMe.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);

            }

        } else {
            // On a swipe refresh the entry animation is attached again, but only if a later page
            // had removed it.
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
            if (binding.rvTaskByMe.getLayoutAnimation() == null)
                binding.rvTaskByMe.setLayoutAnimation(controller);
        }

        // The request carries the auth token, user id, module id, current offset and main audit
        // id.
        ApiClient.getApiInterface().getNcTaskDetailList(AppUtils.getUserAuthToken(this),
                        AppUtils.getUserID(this), getModuleID(), offset, getAuditId())
                .enqueue(new Callback<BaseResponse<ArrayList<NcTaskDetailList>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<NcTaskDetailList>>> call, Response<BaseResponse<ArrayList<NcTaskDetailList>>> response) {
                        // Replies to requests made before a later request are ignored.
                        if (requestNumber != requestCount) return;

                        // A first-page reply starts a new list, so rows from an earlier load are
                        // not kept.
                        if (offset.equalsIgnoreCase("0"))
                            taskToMe = new ArrayList<>();

                        // Both paging flags are cleared first, so only a success status below can
                        // turn paging back on.
                        isScrolling = false;
                        isMoreData = false;

                        if (response.isSuccessful() && response.body() != null) {

                            if (response.body().getStatus().equalsIgnoreCase("success")) {

                                isScrolling = true;
                                // The returned offset becomes the cursor for the next scroll load,
                                // and the page's rows are appended to the rows already held.
                                isMoreData = response.body().isMoreData();
                                offset = String.valueOf(response.body().getOffset());
                                taskToMe.addAll(response.body().getResponse());

                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // An "invalid" status shows the session-expired dialog; the list
                                // is still refreshed with whatever rows were already held.
                                sessionExpireDialog(FormViaFormNcTask.this, response.body().getMessage());
                            }

                        } else {

                            // A 403 error body is parsed for an "invalid" status to show the same
                            // dialog; any read or parse error is ignored.
                            if (response.code() == 403) {
                                try {

                                    String error = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(error);
                                    if (jsonObject.getString("status").equalsIgnoreCase("invalid"))
                                        sessionExpireDialog(FormViaFormNcTask.this, jsonObject.getString("message"));

                                } catch (Exception e) {
                                }
                            }
                        }

                        // Runs for every current reply, successful or not, which also clears the
                        // loading flag and the spinners.
                        updateTaskList(taskToMe);

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<NcTaskDetailList>>> call, Throwable t) {
                        // A failed call passes the rows already loaded, so the no-record view shows
                        // only when there are none.
                        if (requestNumber != requestCount) return;
                        // isScrolling and isMoreData keep their earlier values here, so a later
                        // scroll can ask for the same offset again.
                        updateTaskList(taskToMe);
                    }
                });

    }

    /**
     * Ends every load: clears the loading flag and all three progress indicators, swaps between
     * the list and the empty view, then gives the rows to the adapter.
     */
    private void updateTaskList(ArrayList<NcTaskDetailList> taskList) {

        isDataLoading = false;
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);

        // A null or empty list shows the no-record view, and the adapter still gets the list so
        // stale rows are not shown.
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
        // Hides the full-screen progress when the activity leaves the foreground.
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a full-screen dialog that shows the row's details and a list of copy actions. The
     * texts use the module labels when they exist and fixed English captions when they don't.
     */
    private void showCopyDialog(NcTaskDetailList model) {
        Dialog copyDialog = new Dialog(this);
        copyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  // to hide Title
        copyDialog.setContentView(R.layout.dialog_task_to_me_nc_copy);

        // The window background and size are set before show so the dialog opens full screen over
        // the blurred drawable.
        copyDialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);

        if (copyDialog.getWindow() != null) {
            copyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        copyDialog.show();

        LinearLayoutCompat innerView = copyDialog.findViewById(R.id.innerView);
        LinearLayoutCompat outerView = copyDialog.findViewById(R.id.outerView);

        TextView tvFormName = copyDialog.findViewById(R.id.tvFormName);
        TextView tvFiledName = copyDialog.findViewById(R.id.tvFiledName);
        TextView tvDate = copyDialog.findViewById(R.id.tvDate);
        TextView tvUserName = copyDialog.findViewById(R.id.tvUserName);
        TextView tvTicketNo = copyDialog.findViewById(R.id.tvTicketNo);
        AppCompatImageView ivStatus = copyDialog.findViewById(R.id.ivStatus);
        LinearLayout llBackground = copyDialog.findViewById(R.id.llbackground);
        TextView tvSku = copyDialog.findViewById(R.id.tvSku);
        TextView tvResource = copyDialog.findViewById(R.id.tvResource);
        TextView tvAnswer = copyDialog.findViewById(R.id.tvAnswer);


        // With module labels present, each labelled field is shown only when both its label and
        // its row value are non-empty.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            // The audit id row is hidden when either the ticket-number label or the audit id is
            // empty.
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())
                            || TextUtils.isEmpty(model.getAuditId()) ? View.GONE : View.VISIBLE);
            tvTicketNo.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ?
                    AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " : " + model.getAuditId() : "");

            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())
                            || TextUtils.isEmpty(model.getAuditedBy()) ? View.GONE : View.VISIBLE);
            // When the submitted-by label is empty, the row is hidden but its text still falls
            // back to "Submitted By" with the auditor.
            tvUserName.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ?
                    AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " : " + model.getAuditedBy() :
                    getString(R.string.title_value, "Submitted By", model.getAuditedBy()));

            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            // Fallback prefix for answers that carry no question prefix of their own.
            String answerPrefix = !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) ?
                    AppPrefHelper.getNewModuleAppLabel().getAppAnswer() :
                    "";

            if (model.getAnswer_json() != null) {

                // Each answer is written as its prefix, a space and the answer, with a newline
                // after all but the last one. Example: prefixes "Q1" and empty, label "Ans",
                // answers "Yes" and "No" give "Q1 Yes\nAns No".
                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (int i = 0; i < model.getAnswer_json().size(); i++) {

                    if (i == model.getAnswer_json().size() - 1) {
                        builder.append(AppUtils.getSpannableText(this,
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() :
                                        answerPrefix + " " + model.getAnswer_json().get(i).getAnswer(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : answerPrefix));
                    } else {
                        builder.append(AppUtils.getSpannableText(this,
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" :
                                        answerPrefix + " " + model.getAnswer_json().get(i).getAnswer() + "\n",
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : answerPrefix));
                    }
                }

                tvAnswer.setText(builder);
            }

            // The question label is put in front of the question name when the label is set; an
            // empty question name hides the row.
            tvFiledName.setVisibility(TextUtils.isEmpty(model.getQuestionName()) ? View.GONE : View.VISIBLE);
            tvFiledName.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()) ?
                    AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getQuestionName() : model.getQuestionName());

            // The audit date is reformatted from one app date format to another, behind either the
            // date label or "Date".
            tvDate.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())
                    ? AppPrefHelper.getNewModuleAppLabel().getAuditDateList() + " : " +
                    AppUtils.getFormattedDateTime(model.getAuditDate(), getString(R.string.date_format_2), getString(R.string.date_format_3))
                    : "Date : " + AppUtils.getFormattedDateTime(model.getAuditDate(), getString(R.string.date_format_2), getString(R.string.date_format_3)));

        } else {
            // Without module labels the audit id row is always hidden, and the user and date rows
            // use fixed English titles.
            tvTicketNo.setVisibility(View.GONE);

            tvUserName.setText(getString(R.string.title_value, "Submitted By", model.getAuditedBy()));

            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);

            if (model.getAnswer_json() != null) {

                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Same joining as above, but an answer with no prefix shows the bare answer with
                // no leading space, e.g. "Q1 Yes\nNo".
                for (int i = 0; i < model.getAnswer_json().size(); i++) {

                    if (i == model.getAnswer_json().size() - 1) {
                        builder.append(AppUtils.getSpannableText(this,
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() :
                                        "" + model.getAnswer_json().get(i).getAnswer(),
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                    } else {
                        builder.append(AppUtils.getSpannableText(this,
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                        model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" :
                                        model.getAnswer_json().get(i).getAnswer() + "\n",
                                !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                    }
                }

                tvAnswer.setText(builder);
            }

            tvFiledName.setText(model.getQuestionName());

            // The date text is set only when the row has an audit date.
            if (!TextUtils.isEmpty(model.getAuditDate())) {
                tvDate.setText(getString(R.string.title_value, "Date",
                        AppUtils.getFormattedDateTime(model.getAuditDate(), getString(R.string.date_format_2), getString(R.string.date_format_3))));
            }
        }

        tvFormName.setText(model.getFormName());

        tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name()) ? View.GONE : View.VISIBLE);
        // Without an SKU label the row shows "SKU Name" before the name; with one, the label and
        // the name.
        tvSku.setText((TextUtils.isEmpty(model.getSku_label()) ? "SKU Name" : model.getSku_label()) + " : " + model.getSku_name());

        tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name()) ? View.GONE : View.VISIBLE);
        tvResource.setText((TextUtils.isEmpty(model.getResource_label()) ? "Resource Name" : model.getResource_label()) + " : " + model.getResource_name());

        // The status icon is tinted by task status: "1" yellow, "2" green, "3" grey; other values
        // keep the layout's tint.
        if (model.getTaskStatus().equalsIgnoreCase("1")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.yellow_app));
        } else if (model.getTaskStatus().equalsIgnoreCase("2")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.green_app));
        } else if (model.getTaskStatus().equalsIgnoreCase("3")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.grey_400));
        }

        ivStatus.setVisibility(View.VISIBLE);
        int bgColor = ContextCompat.getColor(this, R.color.white);
        // A non-empty option colour hides the status icon and becomes the card background. If the
        // colour can't be parsed, the background stays white but the icon stays hidden.
        if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
            ivStatus.setVisibility(View.GONE);
            try {
                bgColor = Color.parseColor(model.getFvfMainFieldOptionColor());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        llBackground.setBackgroundColor(bgColor);
        RecyclerView recyclerView = copyDialog.findViewById(R.id.copyRecycler);
        ArrayList<CopyContextModel> filteredList = new ArrayList<>();

        // copy types: 1 form name, 2 answer, 3 submitted by, 4 audit id, 5 resource
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            // The copy list is built in the order shown, with each type added only if the value it
            // copies would be shown. The audit id option appears only when labels exist.
            filteredList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null)
                filteredList.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())
                    && !TextUtils.isEmpty(model.getAuditedBy()))
                filteredList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())
                    && !TextUtils.isEmpty(model.getAuditId()))
                filteredList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            if (!TextUtils.isEmpty(model.getResource_name()))
                filteredList.add(new CopyContextModel(!TextUtils.isEmpty(model.getResource_label()) ? "Copy " + model.getResource_label() : "Copy Resource Name",
                        5));
        } else {
            filteredList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null)
                filteredList.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(model.getAuditedBy()))
                filteredList.add(new CopyContextModel("Copy Submitted By", 3));
            if (!TextUtils.isEmpty(model.getResource_name()))
                filteredList.add(new CopyContextModel(!TextUtils.isEmpty(model.getResource_label()) ? "Copy " + model.getResource_label() : "Copy Resource Name",
                        5));
        }

        // Each tap maps the chosen entry's copy type back to a row value, copies it, shows a toast
        // and closes the dialog.
        CopyDialogAdapter taskMeAdapter = new CopyDialogAdapter(this, new IClickListener() {
            @Override
            public void onItemClick(int position) {

                CopyContextModel copyContextModel = filteredList.get(position);

                if (copyContextModel.getCopyType() == 1)
                    copyToClipboard(model.getFormName());
                else if (copyContextModel.getCopyType() == 2) {
                    // Answers are copied without prefixes and joined by commas, e.g. "Yes,No"; an
                    // empty answer list copies "".
                    ArrayList<String> answers = new ArrayList<>();
                    for (AnswerJson answer : model.getAnswer_json()) {
                        answers.add(answer.getAnswer());
                    }
                    copyToClipboard(!answers.isEmpty() ? TextUtils.join(",", answers) : "");
                } else if (copyContextModel.getCopyType() == 3)
                    copyToClipboard(model.getAuditedBy());
                else if (copyContextModel.getCopyType() == 4)
                    copyToClipboard(model.getAuditId());
                else if (copyContextModel.getCopyType() == 5)
                    copyToClipboard(model.getResource_name());
                Toast.makeText(FormViaFormNcTask.this, "Copied", Toast.LENGTH_SHORT).show();

                copyDialog.dismiss();
            }
        }, filteredList);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(taskMeAdapter);

        // Taps on the inner card are handled by its own listener, so they don't reach the outer
        // view's listener that dismisses the dialog.
        innerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
        });

        // Tapping the area around the card closes the dialog.
        outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyDialog.dismiss();
            }
        });


    }

    private void copyToClipboard(String message) {
        // to copy plain text
        // clipboard manager
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);

        // Puts the value on the system clipboard as plain text under a fixed label, replacing what
        // was there before.
        ClipData clip = ClipData.newPlainText("Copied Value", message);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Collects the answer ids of ticked rows and sends them in one approval request. After a
     * success is confirmed, the list reloads from the first page.
     */
    private void sendForApproval() {

        ArrayList<String> answerIds = new ArrayList<>();

        // Nothing is sent when the adapter has no rows or when no row is ticked.
        if (mAdapter.getList() == null || mAdapter.getList().size() <= 0)
            return;

        for (NcTaskDetailList model : mAdapter.getList()) {
            if (model.isSelected()) {
                answerIds.add(model.getAnswerId());
            }
        }

        if (answerIds.isEmpty())
            return;

        showLoading();
        // Ids are joined with a comma and a space, e.g. "11, 12", and sent with the fixed value
        // "1".
        ApiClient.getApiInterface().sendForNcAuditApproval(AppUtils.getUserAuthToken(this),
                        AppUtils.getUserID(this), TextUtils.join(", ", answerIds), "1")
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {

                                // On success the server's message is shown, and tapping OK marks
                                // the list as changed and restarts paging from offset "0".
                                AppUtils.showAlertDialog(FormViaFormNcTask.this, response.body().getMessage(),
                                        getString(R.string.ok),
                                        null,
                                        new DialogInterface.OnClickListener() {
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
                                // An "invalid" status shows the session-expired dialog; any other
                                // status shows the server's message.
                                sessionExpireDialog(FormViaFormNcTask.this, response.body().getMessage());
                            } else
                                showDialog(FormViaFormNcTask.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // A network failure only logs the error and hides the loading view; ticked
                        // rows stay ticked.
                        t.printStackTrace();
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading views and dialogs are closed with the activity so they do not outlive it.
        hideLoading();
        hideDialog();
    }
}
