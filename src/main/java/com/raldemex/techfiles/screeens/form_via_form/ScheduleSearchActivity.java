/*
 * Shows a paged list of form-via-form schedule entries for one module and one day, fetched from
 * the server with a search text and a status filter. onCreate parses the "schedule_date" extra
 * into textDate and wires the day arrows, the search button and the filter dialog. Each of these
 * resets offset to "0" and isScrolling to true before calling getMyScheduleData, and the scroll
 * listener then asks for later pages using the offset the server returned. getMyScheduleData
 * tracks only its latest call in scheduleCall, drops answers from older calls, and passes the
 * accumulated mMainList to updateList. Row callbacks open an audit, submit a remark or mark an
 * entry not planned, and screens started through onRefreshActivityResultLauncher reload the first
 * page when they return RESULT_OK.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityScheduleSearchBinding;
import com.raldemex.techfiles.interfaces.IScheduleClickListner;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.FvfScheduleModel;
import com.raldemex.techfiles.model.fvf.ScheduleNotPlanned;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;
import com.google.android.material.textfield.TextInputEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleSearchActivity extends BaseActivity {

    ActivityScheduleSearchBinding binding;

    /**
     * Pattern for parsing the "schedule_date" extra and for formatting the "date" request
     * parameter, so the extra must arrive in this shape.
     */
    private final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Pattern for the header text only: day of month, full month name, four-digit year.
     */
    private final String TEXT_DATE_FORMAT = "dd MMMM yyyy";
    /**
     * Created in onCreate and used only from click handlers and Retrofit callbacks, which Android
     * delivers on the main thread, so the shared instances are never used from two threads at
     * once.
     */
    private SimpleDateFormat dateFormat, txtDateFormat;
    private DatabaseHelper mDatabaseHelper;
    private FvfScheduleAdapter mAdapter;
    /**
     * The day being shown; each arrow tap moves it by one day. It stays null if the extra fails to
     * parse, and onItemClick checks for that before comparing it with today.
     */
    private Date textDate;
    /**
     * Rows gathered across pages: a first-page answer replaces it with a new list, and later pages
     * append to it before it is handed to the adapter.
     */
    private ArrayList<FvfScheduleModel> mMainList = new ArrayList<>();
    /**
     * Sent as "offset": "0" means the first page, and after each successful page it holds the
     * offset the server returned. It also chooses between the full-screen loader and the thin
     * progress bar.
     */
    private String offset = "0";
    /**
     * Together with a pending page request, this gates paging, since the scroll listener's
     * isLastPage and isLoading always return false.
     */
    private boolean isScrolling = true;
    /**
     * Sent as "filter_status"; "0", "1" and "2" match the indexes of allFilterValue, so starting
     * at "1" preselects Pending.
     */
    private String filter_value = "1";
    /**
     * Kept in a field so the choice listener can dismiss the dialog; each opening of the filter
     * replaces it.
     */
    private AlertDialog filterAlertDialog;
    /**
     * 60 * 60 * 24 * 1000 = 86,400,000 ms. The day arrows step textDate by one calendar day
     * instead.
     */
    private static final long ONE_DAY_MILLI_SECONDS = (long) 60 * 60 * 24 * 1000; // 60 seconds * 60 minutes * 24 hours * 1000 milliseconds
    /**
     * Label order must match the filter_value codes, because the chosen index is turned straight
     * into the code.
     */
    private CharSequence[] allFilterValue = {" All ", " Pending ", " Completed "};
    /**
     * Registered in onCreate. It reloads the first page only when the launched screen finishes
     * with RESULT_OK.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * The newest list request, or null when none is pending. Callbacks compare against it to
     * ignore older calls, and loadMoreItems uses it to hold back further pages.
     */
    private Call<BaseResponse<ArrayList<FvfScheduleModel>>> scheduleCall;


    /**
     * The date must be in yyyy-MM-dd form, because onCreate parses it with DATE_FORMAT.
     */
    public static Intent getStartIntent(Context context, String module_id, String date) {
        return new Intent(context, ScheduleSearchActivity.class)
                .putExtra("module_id", module_id)
                .putExtra("schedule_date", date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_search);
        mDatabaseHelper = new DatabaseHelper(this);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgRightToolbar.setImageResource(R.drawable.filter);
        binding.toolbar.imgRightToolbar.setOnClickListener(view -> showFilterDialog());
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText("Search Schedule");

        // The adapter is attached before the first request so that updateList always has an
        // adapter to fill.
        setAdapter();

        // If parsing throws, textDate stays null and the header text is left unset.
        dateFormat = new SimpleDateFormat(DATE_FORMAT);
        txtDateFormat = new SimpleDateFormat(TEXT_DATE_FORMAT);
        try {
            textDate = dateFormat.parse(getDate());
            binding.txtDate.setText(txtDateFormat.format(textDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar.add on DAY_OF_MONTH rolls over month and year ends, so the last day of a month
        // moves to the 1st of the next. The search text is cleared and paging reset so the new day
        // starts from its first page and is not filtered by the old query.
        binding.imgRight.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(textDate);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            textDate = calendar.getTime();
            binding.txtDate.setText(txtDateFormat.format(textDate));
            binding.svFVF.setQuery("", true);
            offset = "0";
            isScrolling = true;
            getMyScheduleData(dateFormat.format(textDate));
        });
        // Same as the right arrow but one day back, with the same rollover at month and year
        // starts.
        binding.imgLeft.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(textDate);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            textDate = calendar.getTime();
            binding.txtDate.setText(txtDateFormat.format(textDate));
            binding.svFVF.setQuery("", true);
            offset = "0";
            isScrolling = true;
            getMyScheduleData(dateFormat.format(textDate));
        });

        // An empty query with rows already shown only gives a toast. An empty query on an empty
        // list still reloads, so the user can retry after nothing came back.
        binding.imgBtnSearch.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.svFVF.getQuery()) && !mMainList.isEmpty()) {
                showToast("Enter text to search");
            } else {
                offset = "0";
                isScrolling = true;
                getMyScheduleData(dateFormat.format(textDate));
            }
        });


        // First load, using the parsed intent date with the default filter and an empty search.
        getMyScheduleData(dateFormat.format(textDate));

        // registerForActivityResult has to be called before the activity is started, which is why
        // it is done here in onCreate.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            offset = "0";
                            isScrolling = true;
                            getMyScheduleData(dateFormat.format(textDate));
                        }
                    }
                });

        setPageListener();
    }

    /**
     * The checked item comes from filter_value: "0" gives 0, "1" gives 1, and anything else gives
     * 2. Picking the filter already in use only closes the dialog, while a different one resets
     * paging and reloads with the new filter_status.
     */
    private void showFilterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Filter");
        builder.setSingleChoiceItems(allFilterValue, filter_value.equalsIgnoreCase("0") ?
                0 : filter_value.equalsIgnoreCase("1") ? 1 : 2, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        if (!filter_value.equalsIgnoreCase("0")) {
                            offset = "0";
                            isScrolling = true;
                            filter_value = "0";
                            getMyScheduleData(dateFormat.format(textDate));
                        }
                        break;
                    case 1:
                        if (!filter_value.equalsIgnoreCase("1")) {
                            offset = "0";
                            isScrolling = true;
                            filter_value = "1";
                            getMyScheduleData(dateFormat.format(textDate));
                        }
                        break;
                    case 2:
                        if (!filter_value.equalsIgnoreCase("2")) {
                            offset = "0";
                            isScrolling = true;
                            filter_value = "2";
                            getMyScheduleData(dateFormat.format(textDate));
                        }
                        break;
                }
                // Runs for every choice, so one tap both applies the filter and closes the dialog.
                filterAlertDialog.dismiss();
            }
        });
        filterAlertDialog = builder.create();
        filterAlertDialog.show();
    }

    /**
     * Hides the loader so it does not stay up while another screen is in front.
     */
    @Override
    public void onPause() {
        hideLoading();
        super.onPause();
    }

    /**
     * Read from the intent on each call. It is sent as "module_id" and passed on to the audit
     * screens.
     */
    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getDate() {
        return getIntent().getStringExtra("schedule_date");
    }

    /**
     * Each callback looks up its row with mAdapter.getList().get(position), so position has to
     * index the list the adapter currently holds.
     */
    private void setAdapter() {
        mAdapter = new FvfScheduleAdapter(this, new IScheduleClickListner() {
            @Override
            public void onItemClick(int position) {
                FvfScheduleModel item = mAdapter.getList().get(position);
                // An audit opens only for a Pending row on a day equal to today. For example, a
                // Pending row seen after stepping to tomorrow does nothing. Skip and Completed
                // rows show a message, and any other status is ignored.
                if (item.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.pending))
                        && textDate != null && (DateUtils.isToday(textDate.getTime()))) {
                    tapOnItem(item);
                } else if (item.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.skip))) {
                    BaseActivity.showDialog(ScheduleSearchActivity.this, "Sorry, You have missed this submission.");
                } else if (item.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.completed))) {
                    BaseActivity.showDialog(ScheduleSearchActivity.this, "You have already done this submission.");
                }
            }

            @Override
            public void onEditClick(int position) {
                FvfScheduleModel item = mAdapter.getList().get(position);
                showDialog(item, position);
            }

            @Override
            public void onNoPlannedClick(int position) {
                FvfScheduleModel item = mAdapter.getList().get(position);

                // Yes sends the request. No redraws the row so it shows its unchanged state again.
                AppUtils.showAlertDialog(ScheduleSearchActivity.this, "Are you sure you want to mark as not palnned ", "Yes", "No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        submitNotPlanned(item, position);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mAdapter.notifyItemChanged(position);
                    }
                });
            }
        });
        binding.recyclerSchedule.setAdapter(mAdapter);
        binding.recyclerSchedule.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Sends the user, interval and schedule ids with the flag "1". On success, isRemoveSchedule
     * removes the row locally; marked but not removed reloads the first page; both false changes
     * nothing. "invalid" opens the session-expired dialog, and an empty status shows the body's
     * message. A non-2xx answer only hides the loader.
     */
    private void submitNotPlanned(FvfScheduleModel item, int position) {

        showLoading();

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("interval_id", item.getIntervalId());
        map.put("is_notplanned_marked", "1");
        map.put("fvf_schedule_id", item.getFvfScheduleId());
        Call<BaseResponse<ScheduleNotPlanned>> call = ApiClient.getApiInterface().markNotPlanned(AppUtils.getUserAuthToken(this), map);

        call.enqueue(new Callback<BaseResponse<ScheduleNotPlanned>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ScheduleNotPlanned>> call,
                                   @NonNull Response<BaseResponse<ScheduleNotPlanned>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {

                            ScheduleNotPlanned scheduleNotPlannedResponse = response.body().getResponse();
                            if (scheduleNotPlannedResponse != null) {
                                if (scheduleNotPlannedResponse.getIsRemoveSchedule()) {
                                    // The row is removed by position from the adapter's list, so
                                    // position has to still point at the tapped row when the
                                    // answer arrives.
                                    mAdapter.getList().remove(position);
                                    mAdapter.notifyDataSetChanged();
                                }
                                if (scheduleNotPlannedResponse.getIsNotplannedMarked() && !scheduleNotPlannedResponse.getIsRemoveSchedule()) {
                                    offset = "0";
                                    isScrolling = true;
                                    getMyScheduleData(dateFormat.format(textDate));
                                }
                            }

                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(ScheduleSearchActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        BaseActivity.showDialog(ScheduleSearchActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ScheduleNotPlanned>> call, @NonNull Throwable t) {
                hideLoading();
                // The row is redrawn in its unchanged state, and a toast asks the user to retry.
                mAdapter.notifyItemChanged(position);
                showToast("Unable to mark as not planned. Please try again.");
            }
        });
    }

    /**
     * A dialog for entering a remark. An empty remark is rejected with a toast and the dialog
     * stays open. Otherwise the request is sent and the dialog closes at once, without waiting for
     * the server.
     */
    private void showDialog(FvfScheduleModel item, int position) {
        final Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_schedule_remark);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
        final TextInputEditText txt = mCustomDialog.findViewById(R.id.editText);
        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(view -> mCustomDialog.dismiss());
        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(txt.getText().toString())) {
                    showToast("Please enter remark");
                    return;
                }
                submitScheduleRemark(item, txt.getText().toString(), position);
                mCustomDialog.dismiss();
            }
        });
    }

    /**
     * On success only the remark on the row at position is updated and that row redrawn, with no
     * reload. "invalid" opens the session-expired dialog, an empty status shows the body's
     * message, and a failed call only hides the loader.
     */
    private void submitScheduleRemark(FvfScheduleModel item, String remark, int position) {

        showLoading();

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("fvf_schedule_id", item.getFvfScheduleId());
        map.put("schedule_user_remark", remark);
        Call<BaseResponse> call = ApiClient.getApiInterface().scheduleRemarkSubmit(AppUtils.getUserAuthToken(this), map);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {

                hideLoading();

                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            mAdapter.getList().get(position).setSchedule_user_remark(remark);
                            mAdapter.notifyItemChanged(position);
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(ScheduleSearchActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        BaseActivity.showDialog(ScheduleSearchActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                hideLoading();
            }
        });

    }

    /**
     * Looks in the local database for unsynced submissions for this user and form, passing an
     * empty third argument. If any exist, the user is offered OfflineActivity through the
     * launcher, so a RESULT_OK return reloads the list. Cancel does nothing. Otherwise the audit
     * opens.
     */
    private void tapOnItem(FvfScheduleModel item) {
        if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(this),
                item.getFvfMainFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(this),
                item.getFvfMainFormId(), "").isEmpty()) {
            AppUtils.showAlertDialog(this, "You have pending submission in offline mode. Please sync with server.", "Sync Now",
                    getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            onRefreshActivityResultLauncher.launch(new Intent(ScheduleSearchActivity.this,
                                    OfflineActivity.class));
                        }

                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
        } else {
            // Both section flags must be true to start the section list. It is started with
            // startActivity, so returning from it does not reload this list.
            if (item.isSectionShow() && item.isSectionWiseAudit()) {
                startActivity(FvfSectionListActivity.getStartIntent(this,
                        getModuleID(),
                        item.getFvfMainFormId(),
                        "",
                        "",
                        item.getFvfScheduleId(),
                        item.getFvf_section_id(),
                        item.getFvfMainAuditID(),
                        "0"));
            } else {
                navigateUpToFormViaFormQuestionListActivity(item);
            }
        }
    }

    /**
     * Sets two preference flags before starting the question audit. Because it goes through the
     * launcher, finishing with RESULT_OK reloads the first page.
     */
    private void navigateUpToFormViaFormQuestionListActivity(FvfScheduleModel item) {

        AppPrefHelper.setNotFromSection(true);
        AppPrefHelper.setAutoFill(true);

        onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(this,
                getModuleID(),
                item.getFvfMainFormId(),
                item.getFvf_section_id(),
                item.getFvfMainAuditID(),
                "",
                "",
                "",
                "",
                item.getFvfScheduleId(),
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
                "",
                "",
                ""));
    }

    /**
     * Builds the request from the current state: day, module, search text, offset and filter.
     * Every caller that wants a fresh list sets offset to "0" first, because both the loader
     * choice and the list reset in the callback depend on it.
     */
    private void getMyScheduleData(String formatDate) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("date", formatDate);
        map.put("module_id", getModuleID());
        // An empty search box sends an empty string rather than leaving the key out.
        map.put("search_value", TextUtils.isEmpty(binding.svFVF.getQuery()) ? "" : binding.svFVF.getQuery());
        map.put("offset", offset);
        map.put("filter_status", filter_value);

        Call<BaseResponse<ArrayList<FvfScheduleModel>>> call;
        // A first page covers the screen with the loader. Later pages show only the thin bar, so
        // the rows stay visible while loading.
        if (offset.equalsIgnoreCase("0"))
            showLoading();
        else
            binding.progressHorizontal.setVisibility(View.VISIBLE);

        call = ApiClient.getApiInterface().getFormScheduleData(AppUtils.getUserAuthToken(this), map);
        // The previous call is not cancelled, but its callback returns early at the identity check
        // below. For example, two quick arrow taps start two calls, and if the first answers after
        // the second began, it is ignored.
        scheduleCall = call;

        call.enqueue(new Callback<BaseResponse<ArrayList<FvfScheduleModel>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<FvfScheduleModel>>> call,
                                   @NonNull Response<BaseResponse<ArrayList<FvfScheduleModel>>> response) {
                if (call != scheduleCall)
                    return;
                scheduleCall = null;
                // offset is checked before it is replaced from the response, so "0" here still
                // means this answer is a first page.
                if (offset.equalsIgnoreCase("0"))
                    mMainList = new ArrayList<>();

                // Paging stops unless the answer is a success, so an error, an "invalid" status or
                // a non-2xx answer stops more pages until something resets isScrolling.
                isScrolling = false;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        // For example, if the body's offset is 20, the next page request sends
                        // "20".
                        offset = String.valueOf(response.body().getOffset());
                        mMainList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        BaseActivity.sessionExpireDialog(ScheduleSearchActivity.this, response.body().getMessage());
                    }
                }
                // Runs for every outcome of the current call, so the loaders are always hidden and
                // the adapter refreshed, even on errors.
                updateList(mMainList, formatDate);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<FvfScheduleModel>>> call, @NonNull Throwable t) {
                if (call != scheduleCall)
                    return;
                scheduleCall = null;
                // On a failed first page the adapter is shown an empty list and the no-record
                // view; on a failed later page the rows already loaded stay. mMainList, offset and
                // isScrolling are left as they were.
                updateList(offset.equalsIgnoreCase("0") ? new ArrayList<>() : mMainList, formatDate);
            }
        });
    }

    private void setPageListener() {
        // Added once from onCreate. Each page request uses the current textDate, search text and
        // filter.
        binding.recyclerSchedule.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // Scroll events call this repeatedly, and isScrolling with no pending request
                // decides whether a request goes out.
                if (isScrolling && scheduleCall == null)
                    getMyScheduleData(dateFormat.format(textDate));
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

    /**
     * First hides both progress indicators and the no-record view. The adapter gets the list
     * either way, and the no-record view comes back only for a null or empty list.
     */
    private void updateList(ArrayList<FvfScheduleModel> list, String formatDate) {

        hideLoading();
        binding.progressHorizontal.setVisibility(View.GONE);
        binding.linearNoRecord.setVisibility(View.GONE);

        if (list == null || list.isEmpty()) {
            mAdapter.updateList(list);
            mAdapter.notifyDataSetChanged();
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            mAdapter.updateList(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Releases the loader and dialog kept by BaseActivity so they are not left on a destroyed
     * window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
