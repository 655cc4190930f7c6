/*
 * Shows one module's secondary tasks as a paged, filterable list loaded from the server, and gives
 * each row a detail screen and a copy-to-clipboard dialog. The filter is a JSON string kept in
 * AppPrefHelper and sent unchanged with every request. The filter screen, the detail screen,
 * swipe-to-refresh and the clear button each reset the paging fields (offset, isScrolling,
 * isMoreData, the row list) and then call getSecondaryList. Its Retrofit callback appends the new
 * rows and hands them to updateSecondaryTaskByMeList, which hides the loaders and refreshes the
 * adapter. requestCount makes replies to older requests be dropped, and isDataLoading blocks
 * paging and the filter button while a request runs.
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentSecondaryTaskBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.secondary.SecondaryModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.CopyDialogAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.secondary.SecondaryFormTaskDetailActivity;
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

public class SecondaryFragment extends BaseFragment {
    private FragmentSecondaryTaskBinding binding;
    private SecondaryTaskAdapter mAdapter;
    /**
     * Page cursor sent to the server; "0" means the first page and picks the full-screen loader,
     * and after each successful reply it is replaced by the offset the server returns.
     */
    private String offset = "0";
    private ActivityResultLauncher<Intent> activityApiResultLauncher;
    /**
     * Status filter in use: "1" is the default, and any other stored status is turned into "2" by
     * setClearBtnVisibility; it is passed to the adapter and the detail screen, and it sets the
     * status icon colour in the copy dialog.
     */
    private String filterStatus = "1";
    /**
     * Set false before every reply is checked and back to true only on a "success" status, so a
     * failed or rejected page stops further scroll loads until a reset sets it true again.
     */
    private boolean isScrolling = true;
    /**
     * True from the start of getSecondaryList until updateSecondaryTaskByMeList runs; while true,
     * scroll paging and the filter card do nothing.
     */
    private boolean isDataLoading = false;
    /**
     * Taken from the server's reply on success and false otherwise; every reset sets it false so
     * no page request fires before the first page answers.
     */
    private boolean isMoreData = false;
    /**
     * Increased by each getSecondaryList call; callbacks compare it with the number they captured,
     * so only the newest request may touch the list and views.
     */
    private int requestCount = 0;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * Rows collected over all pages so far; resets give it a new empty list instead of clearing
     * the old one, and the callback does the same when offset is "0".
     */
    private ArrayList<SecondaryModel> secondaryModelArrayList = new ArrayList<>();

    /**
     * Stores the module id and labels in the arguments under the keys that getModuleID and
     * getAppLabels read back.
     */
    public static SecondaryFragment newInstance(String moduleId, AppLabels labels) {
        SecondaryFragment fragment = new SecondaryFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_MODULE_ID", moduleId);
        args.putParcelable("App_Labels", labels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = FragmentSecondaryTaskBinding.inflate(inflater, container, false);
        // Writes a default {"filter_status":"1"} filter when none is stored; this runs before
        // init(), whose setClearBtnVisibility parses the stored text and turns any parse error
        // into a RuntimeException.
        if (TextUtils.isEmpty(AppPrefHelper.getSecondaryFilterData())) {
            JSONObject json = new JSONObject();
            try {
                json.put("filter_status", "1");
            } catch (Exception e) {
            }
            AppPrefHelper.saveSecondaryFilterData(json.toString());
        }
        init();
        // Result from the filter screen: takes the returned filter_status, re-checks the clear
        // button (which can turn a non-default status into "2"), resets paging and loads page one
        // with the filter now saved in preferences.
        activityApiResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        filterStatus = result.getData().getStringExtra("filter_status");
                        setClearBtnVisibility();
                        isScrolling = true;
                        isMoreData = false;
                        offset = "0";
                        secondaryModelArrayList = new ArrayList<>();
                        binding.linearNoRecord.setVisibility(View.GONE);
                        getSecondaryList();
                    }
                }
        );
        // Result from a task's detail screen: same reset and reload as a refresh, leaving the
        // filter and filterStatus as they are.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        isScrolling = true;
                        offset = "0";
                        isMoreData = false;
                        secondaryModelArrayList = new ArrayList<>();
                        binding.linearNoRecord.setVisibility(View.GONE);
                        getSecondaryList();
                    }
                }
        );
        // The scroll listener is attached before the first load, and it only fetches once that
        // load reports more data.
        setPageListener();
        getSecondaryList();
        // Swipe refresh resets paging; getSecondaryList then sees isRefreshing() true and shows
        // neither the full-screen loader nor the horizontal bar, since the refresh spinner is
        // already visible.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            isScrolling = true;
            offset = "0";
            isMoreData = false;
            secondaryModelArrayList = new ArrayList<>();
            binding.linearNoRecord.setVisibility(View.GONE);
            getSecondaryList();
        });

        return binding.getRoot();
    }

    /**
     * isLastPage and isLoading both return false, so the only checks on extra pages are the three
     * flags in loadMoreItems.
     */
    private void setPageListener() {
        binding.rvList.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // Pages load only when the last response succeeded (isScrolling) and the server
                // reported more rows (isMoreData), and no request is running. Every reset sets
                // isMoreData false, so scrolling cannot fetch until the first page answers.
                if (isScrolling && isMoreData && !isDataLoading) {
                    getSecondaryList();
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
        // Hides the full-screen loader when the fragment pauses.
        hideViewLoading(binding.llProgress);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Falls back to an empty module id when the fragment has no arguments; the value goes into
     * every list request and into the detail screen's intent.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_ID");
        }
        return "";
    }

    /**
     * Reads back the labels given to newInstance, or null when there are no arguments.
     */
    private AppLabels getAppLabels() {
        if (getArguments() != null) {
            return getArguments().getParcelable("App_Labels");
        }
        return null;
    }

    /**
     * Sets up the list (entry animation, vertical layout, adapter), the clear button and the
     * filter card. setClearBtnVisibility is called here, so a filter must already be stored by
     * then.
     */
    private void init() {
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvList.setLayoutAnimation(controller);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SecondaryTaskAdapter(getContext(), new SecondaryTaskAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // A row tap opens the detail screen with the row's form name, form id and audit
                // id, the module id and the current filterStatus; returning RESULT_OK reloads the
                // list through onRefreshActivityResultLauncher.
                onRefreshActivityResultLauncher.launch(
                        SecondaryFormTaskDetailActivity.getStartIntent(
                                getContext(),
                                mAdapter.getList().get(position).getFvfMainFormName(),
                                getModuleID(),
                                mAdapter.getList().get(position).getFvfMainFormId(),
                                mAdapter.getList().get(position).getFvfMainAuditId(),
                                filterStatus
                        )
                );
            }

            @Override
            public void onItemLongPress(int position) {
                // A long press opens the copy dialog for the row at that adapter position.
                showCopyDialog(mAdapter.getList().get(position));
            }
        });
        binding.rvList.setAdapter(mAdapter);
        binding.rvList.scheduleLayoutAnimation();
        // Clear writes back the default filter, sets filterStatus to "1", hides itself, and
        // reloads from offset "0" with a new empty list.
        binding.btnClear.setOnClickListener(v -> {
            JSONObject json = new JSONObject();
            try {
                json.put("filter_status", "1");
            } catch (Exception e) {
            }
            filterStatus = "1";
            AppPrefHelper.saveSecondaryFilterData(json.toString());
            binding.btnClear.setVisibility(View.GONE);
            offset = "0";
            isScrolling = true;
            isMoreData = false;
            secondaryModelArrayList = new ArrayList<>();
            getSecondaryList();
        });
        // Sets the clear button's first state, and possibly filterStatus, from the stored filter.
        setClearBtnVisibility();

        binding.mCardFilter.setOnClickListener(v -> {
            // The filter screen opens only when no request is running, so the filter cannot change
            // while a page is loading.
            if (!isDataLoading) {
                showHideFilterPopup();
            }
        });
    }

    // Shows the clear button when any search filter is stored or the status filter is not the default
    private void setClearBtnVisibility() {
        boolean isVisible = false;
        try {
            JSONObject json = new JSONObject(AppPrefHelper.getSecondaryFilterData());
            if (json.has("checksheet_name")) {
                isVisible = true;
            }
            if (json.has("ticket_no")) {
                isVisible = true;
            }
            if (json.has("main_answer")) {
                isVisible = true;
            }

            if (json.has("auditor_name")) {
                isVisible = true;
            }
            if (json.has("resource_name")) {
                isVisible = true;
            }
            if (json.has("unique_no")) {
                isVisible = true;
            }
            // Along with showing the button, this sets filterStatus to "2" for any stored status
            // other than "1" (for example a stored "3" becomes "2"); a stored "1" leaves
            // filterStatus untouched.
            if (json.has("filter_status") && !json.getString("filter_status").equalsIgnoreCase("1")) {
                filterStatus = "2";
                isVisible = true;
            }
        } catch (JSONException e) {
            // A stored filter that is not valid JSON makes this throw and crash, which is why a
            // default filter is written before the first call.
            throw new RuntimeException(e);
        }
        binding.btnClear.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showHideFilterPopup() {
        // Sends the stored filter JSON, a title (the advance-search label from preferences if set,
        // else the string resource) and the tag "Secondary" to the filter screen.
        activityApiResultLauncher.launch(FormViaFormNcAdvanceSearch.getStartIntent(
                getContext(),
                AppPrefHelper.getSecondaryFilterData(),
                AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch()) ? AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch() : getString(R.string.advance_search),
                "Secondary"
        ));
    }

    private void getSecondaryList() {
        isDataLoading = true;
        // The number is captured per call so that the callbacks can tell whether a newer request
        // has started since.
        final int requestNumber = ++requestCount;
        // Offset "0" shows the full-screen loader; later pages show the horizontal bar and drop
        // the layout animation so appended rows do not animate again. During a swipe refresh the
        // animation is put back if an earlier page removed it.
        if (!binding.swipeRefresh.isRefreshing()) {
            if (offset.equalsIgnoreCase("0")) {
                showViewLoading(binding.llProgress);
            } else {
                binding.rvList.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);
            }
        } else {
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
            if (binding.rvList.getLayoutAnimation() == null)
                binding.rvList.setLayoutAnimation(controller);
        }

        // Sends the auth token, the filter JSON read fresh from preferences, the user id, the
        // module id and the current offset.
        ApiClient.getApiInterface().getSecondaryTask(
                AppUtils.getUserAuthToken(getContext()),
                AppPrefHelper.getSecondaryFilterData(),
                AppUtils.getUserID(getContext()),
                getModuleID(),
                offset

        ).enqueue(new Callback<BaseResponse<ArrayList<SecondaryModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SecondaryModel>>> call, Response<BaseResponse<ArrayList<SecondaryModel>>> response) {
                // Replies to requests made before a later request are ignored.
                if (requestNumber != requestCount) return;
                // A first-page reply starts a new list, so rows left from before a reset are not
                // kept.
                if (offset.equalsIgnoreCase("0")) {
                    secondaryModelArrayList = new ArrayList<>();
                }
                // Both flags are cleared first, so every outcome except a "success" status stops
                // further paging.
                isScrolling = false;
                isMoreData = false;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        // The next page request sends the offset from this reply; for example a
                        // reply with offset 20 makes the next scroll request send "20", and its
                        // rows are added after the ones held.
                        isMoreData = response.body().isMoreData();
                        offset = String.valueOf(response.body().getOffset());
                        secondaryModelArrayList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }

                } else if (response.code() == 403) {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), jsonObject.getString("message"));
                        }
                    } catch (Exception e) {
                    }
                }
                // Every reply that is still current, whatever its outcome, ends here so that the
                // loaders close and isDataLoading is cleared.
                updateSecondaryTaskByMeList(secondaryModelArrayList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SecondaryModel>>> call, Throwable t) {
                // A network failure hands over the rows already held, which hides every loader and
                // shows the no-record view only when nothing is loaded.
                if (requestNumber != requestCount) return;
                updateSecondaryTaskByMeList(secondaryModelArrayList);
            }
        });

    }

    /**
     * Returns early when the fragment has no context. Otherwise it clears isDataLoading and all
     * three loaders, switches between the list and the no-record view by emptiness (null counts as
     * empty), and passes the rows to the adapter with a flag that is true when filterStatus is
     * "1".
     */
    private void updateSecondaryTaskByMeList(ArrayList<SecondaryModel> list) {
        if (getContext() == null) return;
        isDataLoading = false;
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        if (list == null || list.isEmpty()) {
            binding.content.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        mAdapter.updateList(list, filterStatus.equalsIgnoreCase("1"));
        // A full refresh is done because each update may replace the whole list.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a full-screen dialog for one row: a card with its fields, labelled from the app
     * labels in preferences when present and from string resources otherwise, and a list of copy
     * actions that each copy one field and close the dialog.
     */
    private void showCopyDialog(SecondaryModel model) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task_to_me_secondary_copy);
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
        TextView tvTicketNo = dialog.findViewById(R.id.tvTicketNo);
        AppCompatImageView ivStatus = dialog.findViewById(R.id.ivStatus);
        LinearLayout llBackground = dialog.findViewById(R.id.llbackground);
        TextView tvSku = dialog.findViewById(R.id.tvSku);

        TextView tvResource = dialog.findViewById(R.id.tvResource);
        TextView tvAnswer = dialog.findViewById(R.id.tvAnswer);
        String submittedByList = getContext().getString(R.string.submitted_by_level);
        String auditDateList = getContext().getString(R.string.date_level);

        // The ticket number line shows only when the label and the audit id are both non-empty;
        // without app labels it is always hidden.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(model.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                tvTicketNo.setText(AppUtils.getSpannableText(getContext(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " : " + model.getFvfMainAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
            }

            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(model.getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                submittedByList = AppPrefHelper.getNewModuleAppLabel().getSubmittedByList();
            }
            tvUserName.setText(AppUtils.getSpannableText(getContext(), submittedByList + " " + model.getAuditedBy(), submittedByList));

            // Each answer line is its question prefix, or the app answer label when the prefix is
            // empty, then a space and the answer; that leading part is what getSpannableText is
            // given to mark. Every line but the last ends in a newline, so prefixes "Q1" and ""
            // with answers "Yes" and "No" and label "Ans" give "Q1 Yes\nAns No".
            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            String answerValue = !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) ? AppPrefHelper.getNewModuleAppLabel().getAppAnswer() : "";
            if (model.getAnswer_json() != null) {
                final SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    if (i == model.getAnswer_json().size() - 1) {
                        String answerText = !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() : answerValue + " " + model.getAnswer_json().get(i).getAnswer();
                        stringBuilder.append(AppUtils.getSpannableText(getContext(), answerText, !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : answerValue));
                    } else {
                        stringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" : answerValue + " " + model.getAnswer_json().get(i).getAnswer() + "\n", !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : answerValue));
                    }
                }
                tvAnswer.setText(stringBuilder);
            }

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                auditDateList = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
            }
            // Formats the date here even when createdAt is empty; the check further down then sets
            // it again for non-empty dates.
            tvDate.setText(AppUtils.getSpannableText(getContext(), auditDateList + " " + AppUtils.getFormattedDateTime(model.getCreatedAt(), getString(R.string.date_format_2), getString(R.string.date_format_3)), auditDateList));


        } else {
            tvTicketNo.setVisibility(View.GONE);
            // Without app labels an empty prefix falls back to nothing, so that line is just the
            // answer text.
            tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            if (model.getAnswer_json() != null) {
                final SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                for (int i = 0; i < model.getAnswer_json().size(); i++) {
                    if (i == model.getAnswer_json().size() - 1) {
                        stringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() : "" + model.getAnswer_json().get(i).getAnswer(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                    } else {
                        stringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" : model.getAnswer_json().get(i).getAnswer() + "\n", !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                    }
                }
                tvAnswer.setText(stringBuilder);
            }
        }


        tvFormName.setText(model.getFvfMainFormName());
        // Runs for both branches; without app labels this is the only place the submitted-by line
        // gets its text, using the string-resource label, and its visibility is left unchanged.
        tvUserName.setText(AppUtils.getSpannableText(getContext(), submittedByList + " " + model.getAuditedBy(), submittedByList));
        if (!TextUtils.isEmpty(model.getCreatedAt())) {
            final String createdAt = AppUtils.getFormattedDateTime(model.getCreatedAt(), getString(R.string.date_format_2), getString(R.string.date_format_3));
            tvDate.setText(AppUtils.getSpannableText(getContext(), auditDateList + " " + createdAt, auditDateList));
        }

        // The SKU and resource captions come from the row when it has them and from string
        // resources otherwise; each line is hidden when its value is empty.
        String sku = getContext().getString(R.string.suk_name_level);
        String resource = getContext().getString(R.string.resource_name_level);
        if (!TextUtils.isEmpty(model.getSku_label())) {
            sku = model.getSku_label();
        }
        if (!TextUtils.isEmpty(model.getResource_label())) {
            resource = model.getResource_label();
        }

        tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name()) ? View.GONE : View.VISIBLE);
        tvSku.setText(AppUtils.getSpannableText(getContext(), sku + " " + model.getSku_name(), sku));

        tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name()) ? View.GONE : View.VISIBLE);
        tvResource.setText(AppUtils.getSpannableText(getContext(), resource + " " + model.getResource_name(), resource));

        // The status icon is yellow for the default status "1" and green for anything else.
        if (filterStatus.equalsIgnoreCase("1")) {
            ivStatus.setColorFilter(getResources().getColor(R.color.yellow_app));
        } else {
            ivStatus.setColorFilter(getResources().getColor(R.color.green_app));
        }

        ivStatus.setVisibility(View.VISIBLE);
        int color = ContextCompat.getColor(getContext(), R.color.white);
        // A row with an option colour hides the status icon and tints the card with that colour; a
        // value Color.parseColor cannot read is logged and the card stays white.
        if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
            ivStatus.setVisibility(View.GONE);
            try {
                color = Color.parseColor(model.getFvfMainFieldOptionColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        llBackground.setBackgroundColor(color);


        // Each option carries a type code (1 form name, 2 answers, 3 submitted by, 4 ticket/audit
        // id, 5 resource name) that the click handler switches on. Options are only added for
        // fields that have values, and type 4 is offered only when app labels exist.
        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);
        ArrayList<CopyContextModel> copyOptions = new ArrayList<>();
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            copyOptions.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null) {
                copyOptions.add(new CopyContextModel("Copy Answer", 2));
            }

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) && !TextUtils.isEmpty(model.getAuditedBy())) {
                copyOptions.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) && !TextUtils.isEmpty(model.getFvfMainAuditId())) {
                copyOptions.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {

                String resourceValue = "Copy Resource Name";
                if (!TextUtils.isEmpty(model.getResource_label())) {
                    resourceValue = "Copy " + model.getResource_label();
                }
                copyOptions.add(new CopyContextModel(resourceValue, 5));
            }
        } else {
            copyOptions.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null) {
                copyOptions.add(new CopyContextModel("Copy Answer", 2));
            }

            if (!TextUtils.isEmpty(model.getAuditedBy())) {
                copyOptions.add(new CopyContextModel("Copy Submitted By", 3));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {

                String resourceValue = "Copy Resource Name";
                if (!TextUtils.isEmpty(model.getResource_label())) {
                    resourceValue = "Copy " + model.getResource_label();
                }
                copyOptions.add(new CopyContextModel(resourceValue, 5));
            }
        }
        CopyDialogAdapter copyDialogAdapter = new CopyDialogAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter gets this same list, so the clicked position indexes straight into
                // copyOptions.
                final CopyContextModel copyModel = copyOptions.get(position);
                if (copyModel.getCopyType() == 1) {
                    copyToClipboard(model.getFvfMainFormName());
                } else if (copyModel.getCopyType() == 2) {
                    // Copies only the answer values joined by commas, without prefixes; answers
                    // "Yes" and "No" become "Yes,No", and an empty answer list copies an empty
                    // string.
                    ArrayList<String> answerList = new ArrayList<>();
                    for (AnswerJson answerJson : model.getAnswer_json()) {
                        answerList.add(answerJson.getAnswer());
                    }
                    String answer = "";
                    if (!answerList.isEmpty()) {
                        answer = TextUtils.join(",", answerList);
                    }
                    copyToClipboard(answer);
                } else if (copyModel.getCopyType() == 3) {
                    copyToClipboard(model.getAuditedBy());
                } else if (copyModel.getCopyType() == 4) {
                    copyToClipboard(model.getFvfMainAuditId());
                } else if (copyModel.getCopyType() == 5) {
                    copyToClipboard(model.getResource_name());
                }

                // Every option shows the same toast and closes the dialog, including when the type
                // code matches no branch.
                Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }, copyOptions);

        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        copyRecycler.setAdapter(copyDialogAdapter);

        // Taps on innerView go to its own listener, which asks the parent not to intercept touch
        // events; taps on outerView dismiss the dialog.
        innerView.setOnClickListener(v -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        });
        outerView.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "Copied Value",
     * replacing the current primary clip.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", text);
        clipboard.setPrimaryClip(clip);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the base class's loader and dialog when the fragment is destroyed.
        hideLoading();
        hideDialog();
    }
}
