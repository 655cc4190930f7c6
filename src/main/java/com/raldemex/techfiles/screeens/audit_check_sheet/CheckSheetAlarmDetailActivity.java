/*
 * Shows the triggers of one alarm and lets the user filter them by text or by date range, and
 * close them. The triggers are fetched from the server using the alarm id in the launching intent.
 * getAlarmData sends the request, and updateList fills the adapter, switches the empty view and
 * decides whether multiple closure is offered. getAlarmData runs again after a closure, after a
 * date filter change, and after a launched screen returns RESULT_OK. Tapping a trigger does one of
 * four things: open a completed form's detail, show a stored closure, launch a closure form after
 * checking for unsynced offline work, or open a manual closure dialog. The manual dialog and the
 * multiple closure button both end in submitData, which sends a multipart request whose optional
 * image comes from the shared closureImagePath field.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityCheckSheetAlarmDetailBinding;
import com.raldemex.techfiles.interfaces.AlarmClickListner;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.alarms.alarm_detail.AlarmModel;
import com.raldemex.techfiles.model.audit_check_sheet.AlarmInfo;
import com.raldemex.techfiles.model.ttat_alarm.AlarmDetail;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that also serves as the click listener for the toolbar icons and as the range listener
 * for the calendar in the date filter dialog.
 */
public class CheckSheetAlarmDetailActivity extends BaseActivity implements View.OnClickListener, OnRangeSelectedListener {

    ActivityCheckSheetAlarmDetailBinding binding;
    private DatabaseHelper mDatabaseHelper;
    /**
     * Adapter that holds the displayed triggers, the text filter and each row's selected flag.
     * updateList refills it after every fetch.
     */
    CheckSheetAlarmDetailAdapter checkSheetAlarmDetailAdapter;
    /**
     * Launches screens whose RESULT_OK means the triggers may have changed, such as the offline
     * sync screen or a closure form. Its callback clears the list and fetches again.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * Launches the image picker screen. Its result sets closureImagePath and shows the image in
     * the open closure dialog.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * Image preview and remove icon of the most recently opened manual closure dialog.
     * showClosureDialog reassigns them each time it runs, and the picker result callback loads
     * into ivImage.
     */
    AppCompatImageView ivImage, ivRemove;
    /**
     * Content URI string of the picked closure image, or empty or null when there is none.
     * submitData attaches it as a file part whenever it is non-empty, for single and multiple
     * closures alike.
     */
    private String closureImagePath = "";
    /**
     * Remembers the state of the popup toggle, so the menu's first item reads "Unselect All" after
     * a select all.
     */
    private boolean isSelectedAll = false;
    /**
     * Days last reported by the calendar's range callback. They are re-selected when the date
     * dialog reopens, and they decide whether Clear does anything.
     */
    private List<CalendarDay> calendarDayList = new ArrayList<>();
    /**
     * Bounds of the date filter, taken from the calendar's selected dates, or empty when no filter
     * is set. getAlarmData converts them before sending.
     */
    private String fromDate = "", toDate = "";

    /**
     * Builds the launch intent. The id is stored under "alarm_id", the same key getAlarmID reads.
     */
    public static Intent getStartIntent(Context context, String alarmID) {
        return new Intent(context, CheckSheetAlarmDetailActivity.class)
                .putExtra("alarm_id", alarmID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_sheet_alarm_detail);
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        // Local database, used to find pending offline submissions before a closure form is
        // opened.
        mDatabaseHelper = new DatabaseHelper(this);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.trigger));
        // init must run before the callbacks below, because they use the adapter it creates. The
        // launchers are registered here in onCreate because the Activity Result API requires
        // registration before the activity is started.
        init();

        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult    result) {
                if (result.getResultCode() == RESULT_OK) {
                    // Empties the list first so stale rows do not show while the new fetch runs.
                    checkSheetAlarmDetailAdapter.updateList(new ArrayList<>(), 0);
                    checkSheetAlarmDetailAdapter.notifyDataSetChanged();
                    getAlarmData();
                }

            }
        });
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent == null) {
                        return;
                    }
                    // The picker returns a URI string. The URI itself is kept for submission, and
                    // a resolved file path is used only for display.
                    closureImagePath = intent.getStringExtra("result_image_path");
                    Glide.with(CheckSheetAlarmDetailActivity.this).load(new File(AppUtils.getRealPathFromUri(CheckSheetAlarmDetailActivity.this, Uri.parse(closureImagePath)))).into(ivImage);
                    ivRemove.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Filters on every keystroke, with surrounding spaces trimmed. Clearing the box
                // passes an empty query to the filter.
                checkSheetAlarmDetailAdapter.getFilter().filter(sequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.imgCalendar.setOnClickListener(view -> showDateRangeDialog());
    }

    /**
     * Shows the date range filter. Days from the last range callback are re-selected. Submit takes
     * the first and last entries of the calendar's selected dates as the bounds and fetches again.
     * Clear resets the filter and fetches again, but only when a range was recorded.
     */
    private void showDateRangeDialog() {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_alarm_date_range);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
        MaterialCalendarView calendarView = mCustomDialog.findViewById(R.id.calendar_view_range);
        calendarView.setOnRangeSelectedListener(this::onRangeSelected);
        // Restores the last reported range so the dialog shows the filter currently in use.
        if (calendarDayList != null && calendarDayList.size() > 0) {
            for (CalendarDay day : calendarDayList) {
                calendarView.setDateSelected(day, true);
            }
        }
        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<CalendarDay> list = calendarView.getSelectedDates();
                // With no day selected, Submit does nothing and the dialog stays open.
                if (list.size() > 0) {
                    // The first entry of the selected list becomes fromDate and the last becomes
                    // toDate. A single selected day gives the same value for both bounds.
                    fromDate = list.get(0).getDate().toString();
                    toDate = list.get(list.size() - 1).getDate().toString();
                    getAlarmData();
                    mCustomDialog.dismiss();
                }

            }
        });
        mCustomDialog.findViewById(R.id.btnClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When onRangeSelected has recorded no days, Clear neither dismisses the dialog
                // nor changes the filter.
                if (calendarDayList != null && calendarDayList.size() > 0) {
                    calendarDayList = new ArrayList<>();
                    mCustomDialog.dismiss();
                    fromDate = "";
                    toDate = "";
                    getAlarmData();
                }

            }
        });
        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(view -> mCustomDialog.dismiss());
    }

    @Override
    public void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates) {
        calendarDayList = dates;
    }

    @Override
    public void onClick(View view) {
        // One handler serves both toolbar icons. The right icon gets this listener only from
        // updateList, when more than one trigger is open.
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        } else if (view.getId() == binding.toolbar.imgRightToolbar.getId()) {
            showPopup();
        }
    }

    /**
     * Popup with a single toggle item that selects or unselects every row in the adapter's list,
     * closed ones included. getAllCheckedItem later skips the closed rows.
     */
    private void showPopup() {
        PopupMenu popup = new PopupMenu(this, binding.toolbar.imgRightToolbar);
        popup.getMenuInflater().inflate(R.menu.menu_select_all, popup.getMenu());
        // Relabels the menu's first item so the toggle offers the opposite of the current state.
        if (isSelectedAll) popup.getMenu().getItem(0).setTitle("Unselect All");
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                ArrayList<AlarmModel> list = checkSheetAlarmDetailAdapter.getList();
                if (list != null) {
                    // Matching is done on the title text, so these strings must stay in step with
                    // the menu resource's title and with the labels set below.
                    if (item.getTitle().equals("Select All")) {
                        for (AlarmModel model : list) {
                            model.setSelected(true);
                        }
                        checkSheetAlarmDetailAdapter.notifyDataSetChanged();
                        item.setTitle("Unselect All");
                        isSelectedAll = true;
                    } else if (item.getTitle().equals("Unselect All")) {
                        for (AlarmModel model : list) {
                            model.setSelected(false);
                        }
                        checkSheetAlarmDetailAdapter.notifyDataSetChanged();
                        item.setTitle("Select All");
                        isSelectedAll = false;
                    }
                }
                // The click is always reported as handled.
                return true;
            }
        });
        popup.show();
    }

    @Override
    public void onPause() {
        // Hides the loader when leaving the screen. A request callback that is still pending may
        // call hideLoading again later.
        hideLoading();
        super.onPause();
    }

    /**
     * Returns null if the intent lacks the extra. The empty string only covers a missing intent.
     */
    private String getAlarmID() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("alarm_id");
        }
        return "";
    }

    /**
     * Builds the adapter with its row callbacks, wires up the list and the submit button, then
     * starts the first fetch.
     */
    private void init() {
        checkSheetAlarmDetailAdapter = new CheckSheetAlarmDetailAdapter(this, new AlarmClickListner() {
            @Override
            public void onItemClick(int pos, AlarmModel model) {
                // A closed trigger that was closed through a form opens that form's completed
                // audit detail.
                if (model.getAlarmClosure() && !TextUtils.isEmpty(model.getFvf_main_audit_id())) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(CheckSheetAlarmDetailActivity.this, model.getFvf_main_audit_id(),
                            model.getFvfMainFormId(), model.getClosure_module_id(), "", "0", "0"));
                } else if (model.getAlarmClosure()) {
                    // A closed trigger closed by hand shows its stored closure only if it has a
                    // remark or an image. Otherwise the tap does nothing.
                    if (!TextUtils.isEmpty(model.getAlarmClosureRemark()) || !TextUtils.isEmpty(model.getAlarmClosureImage())) {
                        showClosureDetailDialog(model);
                    }
                } else if (!TextUtils.isEmpty(model.getClosure_module_id())) {

                    // For an open trigger with a closure form, unsynced offline entries for that
                    // form must be synced first. A non-null, non-empty result from the database
                    // therefore offers the offline screen instead of the form.
                    if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(CheckSheetAlarmDetailActivity.this), model.getClosure_form_id(), "") != null
                            && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(CheckSheetAlarmDetailActivity.this), model.getClosure_form_id(), "").isEmpty()) {
                        AppUtils.showAlertDialog(CheckSheetAlarmDetailActivity.this, "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(CheckSheetAlarmDetailActivity.this, OfflineActivity.class);
                                // Launched through the refresh launcher, so RESULT_OK after a sync
                                // reloads the triggers.
                                onRefreshActivityResultLauncher.launch(intent);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                    } else {
                        // Sets the app-wide autofill flag before the form starts. The trigger's
                        // notification id and alarm type are passed along with its module id and
                        // form id.
                        AppPrefHelper.setAutoFill(true);
                        Intent intent = FormViaFormQuestionAuditActivity.getStartAppLabelIntent(CheckSheetAlarmDetailActivity.this,
                                model.getClosure_module_id(), model.getClosure_form_id(), "", "", "",  "", "",  "", "",  "",  "1", "", "", "", "",  model.getAlarm_notification_id(), model.getAlarm_type(), new AppLabels(), "", "", "0", "0", "0", "", "0", "", "", "");
                        // On RESULT_OK from the form, the list is fetched again to show the new
                        // closure state.
                        onRefreshActivityResultLauncher.launch(intent);
                    }

                } else {
                    // An open trigger with no closure form collects the remark, date and image in
                    // the manual closure dialog.
                    showClosureDialog(model);
                }
            }

            @Override
            public void onInfoClick(int position, AlarmModel model) {
                // Fetches the trigger's info rows, which are shown in a dialog when any exist.
                getAlarmInfoData(model);
            }

            @Override
            public void onImageClick(String imageUrl) {
                // The adapter passes a server URL, so it is loaded directly rather than resolved
                // as a local URI.
                showServerFullImage(imageUrl);
            }

            // Checkbox taps need no action here. getAllCheckedItem reads each model's selected
            // flag when the submit button is pressed.
            @Override
            public void onCheckboxClick(int position, boolean isChecked, AlarmModel model) {

            }

            @Override
            public void onTtatItemClick(int position, AlarmDetail alarmDetail) {

            }

        });
        // Rows animate in from the bottom. updateList replays this animation after each load.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(CheckSheetAlarmDetailActivity.this, R.anim.layout_animation_down_to_up);
        binding.rvNotifications.setLayoutAnimation(controller);
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(CheckSheetAlarmDetailActivity.this));
        binding.rvNotifications.setAdapter(checkSheetAlarmDetailAdapter);
        // The bottom button is the multiple closure action. updateList shows it only when at least
        // two triggers are open.
        binding.btnSubmit.setOnClickListener(view -> getAllCheckedItem());
        getAlarmData();
    }

    /**
     * Joins the ids of the selected open triggers into a comma-separated string and submits them
     * as one multiple closure. At least two ids are required.
     */
    private void getAllCheckedItem() {
        String id = "";
        ArrayList<AlarmModel> list = checkSheetAlarmDetailAdapter.getList();
        // With a null or empty list, nothing happens and no message is shown.
        if (list != null && list.size() > 0) {
            for (int z = 0; z < list.size(); z++) {
                if (list.get(z).getSelected() && !list.get(z).getAlarmClosure()) {
                    // Each id gets a leading comma, and the first one is cut below. Example:
                    // selected open ids 5 and 9 give ",5,9".
                    id = id + "," + list.get(z).getId();
                }
            }
            try {
                // Continuing the example, ",5,9" becomes "5,9", which contains a comma and is
                // submitted. A single id "5" has no comma and gets the first toast. With nothing
                // selected, id is "" and substring(1) throws, which reaches the catch and its
                // toast.
                id = id.substring(1);
                if (id.contains(",")) {
                    // Multiple closure sends an empty remark and date. The image part is added
                    // only if closureImagePath is still set.
                    submitData(id, "", "");
                } else {
                    showToast("Select more then one for multiple closure");
                }
            } catch (Exception exception) {
                showToast("Select trigger for multiple closure");
            }

        }
    }

    /**
     * Sends a closure for one id or for a comma-separated list of ids. Every text field is sent as
     * a request body, and the image part is null when closureImagePath is empty or null.
     */
    private void submitData(String id, String remark, String date) {
        HashMap<String, RequestBody> param = new HashMap<>();
        param.put("user_id", ApiClient.createRequestBody(AppUtils.getUserID(CheckSheetAlarmDetailActivity.this)));
        param.put("alarm_trigger_id", ApiClient.createRequestBody(id));
        param.put("remark", ApiClient.createRequestBody(remark));
        param.put("date", ApiClient.createRequestBody(date));
        MultipartBody.Part multiPart = null;
        if (!TextUtils.isEmpty(closureImagePath)) {
            File imageFile = new File(AppUtils.getRealPathFromUri(CheckSheetAlarmDetailActivity.this, Uri.parse(closureImagePath)));
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
            // Takes the extension from the file name's last dot onward, including the dot, or
            // nothing when the name has no dot. Example: "/x/pic.jpg" gives ".jpg".
            String extension = imageFile.getName().contains(".") ? imageFile.getName().substring(imageFile.getName().lastIndexOf(".")) : "";
            // The part name is the field the request sends the image under. The file name is
            // fixed, with only the original extension kept.
            multiPart = MultipartBody.Part.createFormData("alarmClosureImage", "alarm_clouser" + extension, fileBody);

        }
        // The loader stays up until one of the callbacks below hides it.
        showLoading();
        ApiClient.getApiInterface()
                .submitAlarmClouser(AppUtils.getUserAuthToken(CheckSheetAlarmDetailActivity.this), param, multiPart)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        // An unsuccessful HTTP status or a missing body only hides the loader,
                        // with no message.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                AppUtils.showAlertDialog(CheckSheetAlarmDetailActivity.this, response.body().getMessage(), getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The list is reloaded only after the user confirms the
                                        // success dialog.
                                        getAlarmData();
                                    }
                                }, null);

                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // An "invalid" status is handled as an expired session.
                                sessionExpireDialog(CheckSheetAlarmDetailActivity.this, response.body().getMessage());
                            } else {
                                showDialog(CheckSheetAlarmDetailActivity.this, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Network or parsing failure. The loader is hidden and a generic message
                        // is shown.
                        t.printStackTrace();
                        hideLoading();
                        showDialog(CheckSheetAlarmDetailActivity.this, "Unable to submit closure. Please try again.");
                    }
                });
    }

    /**
     * Manual closure form for one trigger; submit requires a remark, a date and an image. It
     * points the shared ivImage and ivRemove fields at this dialog's views so the picker result
     * lands here.
     */
    private void showClosureDialog(AlarmModel model) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_alarm_clouser);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // However the form closes (submit, close icon, back or a tap outside), the picked image is
        // dropped so it is not carried into the next item's form.
        mCustomDialog.setOnDismissListener(d -> closureImagePath = null);
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
        // Tapping the date field opens a date picker, which writes the formatted date into the
        // field.
        TextInputEditText txt = mCustomDialog.findViewById(R.id.edtDate);
        TextInputEditText txtRemark = mCustomDialog.findViewById(R.id.edtRemark);
        mCustomDialog.findViewById(R.id.edtDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTaskRescheduleDate(txt);
            }
        });
        // Kept in fields so the picker callback registered in onCreate can show the picked image
        // in this dialog.
        ivImage = mCustomDialog.findViewById(R.id.ivImage);
        ivRemove = mCustomDialog.findViewById(R.id.ivRemoveImage);
        mCustomDialog.findViewById(R.id.ivEditImage).setOnClickListener(view -> {
            // Launches the picker for an image. The result is handled by
            // permissionActivityResultLauncher's callback.
            permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(CheckSheetAlarmDetailActivity.this, "Image", "0", ""));
        });
        mCustomDialog.findViewById(R.id.ivImage).setOnClickListener(view -> {
            // Opens a preview only when an image has been picked. showFullImage resolves the
            // stored URI to a file.
            if (!TextUtils.isEmpty(closureImagePath)) showFullImage(closureImagePath);
        });
        mCustomDialog.findViewById(R.id.ivRemoveImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the path cleared, the submit check below rejects the form until a new image
                // is picked.
                closureImagePath = null;
                // The path is cleared, so drop the loaded image instead of parsing a null path
                Glide.with(CheckSheetAlarmDetailActivity.this).clear(ivImage);

            }
        });
        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closureImagePath = null;
                mCustomDialog.dismiss();
            }
        });
        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in the order remark, date, image, and only the first missing item
                // is reported.
                if (TextUtils.isEmpty(txtRemark.getText().toString())) {
                    showToast("Please enter remark.");
                    return;
                }
                if (TextUtils.isEmpty(txt.getText().toString())) {
                    showToast("Please select closure date.");
                    return;
                }
                if (TextUtils.isEmpty(closureImagePath)) {
                    showToast("Please select closure image.");
                    return;
                }
                // submitData reads closureImagePath, so it must run before dismiss, whose listener
                // nulls the path. In the reverse order the closure would be sent without its
                // image.
                submitData(model.getId(), txtRemark.getText().toString(), txt.getText().toString());
                mCustomDialog.dismiss();
            }
        });
    }

    /**
     * Lists the info rows returned for a trigger, using a dialog with its own adapter.
     */
    private void showAlarmInfoDialog(ArrayList<AlarmInfo> list) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_alarm_info);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();

        AlarmInfoAdapter alarmInfoAdapter = new AlarmInfoAdapter(CheckSheetAlarmDetailActivity.this);
        RecyclerView rvAlarmInfo = mCustomDialog.findViewById(R.id.rvAlarmInfo);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(CheckSheetAlarmDetailActivity.this, R.anim.layout_animation_down_to_up);
        rvAlarmInfo.setLayoutAnimation(controller);
        rvAlarmInfo.setLayoutManager(new LinearLayoutManager(CheckSheetAlarmDetailActivity.this));
        rvAlarmInfo.setAdapter(alarmInfoAdapter);
        alarmInfoAdapter.updateList(list);
        alarmInfoAdapter.notifyDataSetChanged();
        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing this dialog also clears closureImagePath.
                closureImagePath = null;
                mCustomDialog.dismiss();
            }
        });
    }

    /**
     * Requests info using the trigger's row id and analog id. Only a success status with a
     * non-empty list opens the dialog.
     */
    private void getAlarmInfoData(AlarmModel model) {
        showLoading();
        ApiClient.getApiInterface()
                .getAlarmInfo(AppUtils.getUserAuthToken(CheckSheetAlarmDetailActivity.this),
                        AppUtils.getUserID(CheckSheetAlarmDetailActivity.this), model.getRow_id(), model.getAnalog_id())
                .enqueue(new Callback<BaseResponse<ArrayList<AlarmInfo>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<AlarmInfo>>> call, Response<BaseResponse<ArrayList<AlarmInfo>>> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            // An empty status shows the server message in a dialog.
                            if (TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(CheckSheetAlarmDetailActivity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success") &&
                                    response.body().getResponse() != null) {
                                ArrayList<AlarmInfo> list = response.body().getResponse();
                                // A success with an empty list shows a toast instead of an empty
                                // dialog.
                                if (list.isEmpty()) showToast("Info not available");
                                else
                                    showAlarmInfoDialog(list);
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(CheckSheetAlarmDetailActivity.this, response.body().getMessage());
                            } else {
                                // Any other status shows the server message as a toast.
                                showToast(response.body().getMessage());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<AlarmInfo>>> call, Throwable t) {
                        t.printStackTrace();
                        // On failure, the same toast is shown as for an empty result.
                        showToast("Info not available");
                        hideLoading();
                    }
                });
    }

    /**
     * Read-only view of a stored closure. The remark, date and server image are set only when
     * present; otherwise the layout's defaults remain.
     */
    private void showClosureDetailDialog(AlarmModel model) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_alarm_clouser_view);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();

        TextView tvRemark = mCustomDialog.findViewById(R.id.tvRemark);
        TextView tvDate = mCustomDialog.findViewById(R.id.tvDate);
        AppCompatImageView ivSelect = mCustomDialog.findViewById(R.id.ivSelect);
        if (!TextUtils.isEmpty(model.getAlarmClosureRemark()))
            tvRemark.setText(model.getAlarmClosureRemark());
        if (!TextUtils.isEmpty(model.getDate()))
            tvDate.setText(model.getDate());
        if (!TextUtils.isEmpty(model.getAlarmClosureImage()))
            Glide.with(this).load(model.getAlarmClosureImage()).into(ivSelect);


        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
            }
        });
    }

    /**
     * Shows a server image by URL in full view, with a placeholder while it loads. Both the close
     * icon and the dimmed background dismiss it.
     */
    public void showServerFullImage(String imageUrl) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        dialog.show();
        ImageView imageView = dialog.findViewById(R.id.img_custom);
        Glide.with(this)
                .load(imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(imageView);
        dialog.findViewById(R.id.img_close).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Uses the same layout as showServerFullImage, but the argument is a content URI string that
     * is first resolved to a local file path.
     */
    public void showFullImage(String imagePath) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        dialog.show();
        ImageView imageView = dialog.findViewById(R.id.img_custom);
        Glide.with(this)
                .load(new File(AppUtils.getRealPathFromUri(CheckSheetAlarmDetailActivity.this, Uri.parse(imagePath))))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(imageView);
        dialog.findViewById(R.id.img_close).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Opens a date picker that starts on today and writes the chosen date into the given field
     * using date_format_1, the same pattern getAlarmData converts from.
     */
    private void selectTaskRescheduleDate(TextInputEditText txt) {
        final Calendar calendarV1 = Calendar.getInstance();
        int mYear = calendarV1.get(Calendar.YEAR);
        int mMonth = calendarV1.get(Calendar.MONTH);
        int mDay = calendarV1.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(CheckSheetAlarmDetailActivity.this,
                (datePicker, year, monthOfYear, dayOfMonth) -> {
                    calendarV1.set(Calendar.YEAR, year);
                    calendarV1.set(Calendar.MONTH, monthOfYear);
                    calendarV1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    SimpleDateFormat format1 = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
                    txt.setText(format1.format(calendarV1.getTime()));
                }, mYear, mMonth, mDay);

        // The minimum date is set before any pick, while calendarV1 still holds the current
        // moment, so past days cannot be chosen.
        datePickerDialog.getDatePicker().setMinDate(calendarV1.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Fetches the triggers for the alarm id, applying the date filter when one is set.
     */
    private void getAlarmData() {
        // Only local copies are converted, so the fields keep the calendar's own form for the next
        // call.
        String fromDate = this.fromDate, toDate = this.toDate;
        // Each bound is converted from date_format_1 to date_format_01 only when set. An empty
        // bound is sent as an empty string.
        if (!TextUtils.isEmpty(fromDate))
            fromDate = AppUtils.getFormattedDateTime(this.fromDate, getString(R.string.date_format_1), getString(R.string.date_format_01));
        if (!TextUtils.isEmpty(toDate))
            toDate = AppUtils.getFormattedDateTime(this.toDate, getString(R.string.date_format_1), getString(R.string.date_format_01));
        showLoading();
        ApiClient.getApiInterface()
                .getAlarmNotification2(AppUtils.getUserAuthToken(CheckSheetAlarmDetailActivity.this),
                        AppUtils.getUserID(CheckSheetAlarmDetailActivity.this), getAlarmID(), fromDate, toDate)
                .enqueue(new Callback<BaseResponse<ArrayList<AlarmModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<AlarmModel>>> call, Response<BaseResponse<ArrayList<AlarmModel>>> response) {
                        // Starts empty, so every branch except a success with a response clears
                        // the displayed list.
                        ArrayList<AlarmModel> list = new ArrayList<>();
                        if (response.isSuccessful()) {
                            if (TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(CheckSheetAlarmDetailActivity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success") &&
                                    response.body().getResponse() != null) {
                                list = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(CheckSheetAlarmDetailActivity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                        // Reached for every HTTP response. updateList is also where
                        // the loader is hidden.
                        updateList(list);

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<AlarmModel>>> call, Throwable t) {
                        t.printStackTrace();
                        // On failure the list is cleared, which shows the empty view and hides the
                        // loader.
                        updateList(new ArrayList<>());
                    }
                });
    }

    /**
     * Hides the loader and counts the open (not closed) triggers. It then shows either the list or
     * the empty view and passes the list and the open count to the adapter.
     */
    private void updateList(ArrayList<AlarmModel> list) {
        hideLoading();
        // Example: three triggers with one closed give open = 2, so the multiple closure button
        // and the toolbar menu appear. Two triggers with one closed give open = 1, and the button
        // is hidden.
        int open = 0;
        if (list != null && !list.isEmpty()) {
            boolean isOpen = false;
            for (AlarmModel model : list)
                if (!model.getAlarmClosure()) {
                    isOpen = true;
                    open++;
                }

            binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
            binding.rvNotifications.setVisibility(View.VISIBLE);
            // Multiple closure is offered only when more than one trigger is still open
            if (isOpen && open > 1) {
                binding.btnSubmit.setVisibility(View.VISIBLE);
                // The toolbar's right icon and its click handler are set only in this branch.
                binding.toolbar.imgRightToolbar.setImageResource(R.drawable.ic_more_vert);
                binding.toolbar.imgRightToolbar.setOnClickListener(this);
            } else {
                binding.btnSubmit.setVisibility(View.GONE);
            }
        } else {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvNotifications.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
        }

        // The open count is passed to the adapter along with the list. It stays 0 when the list is
        // empty.
        checkSheetAlarmDetailAdapter.updateList(list, open);
        checkSheetAlarmDetailAdapter.notifyDataSetChanged();
        // Replays the row animation for the new contents.
        binding.rvNotifications.scheduleLayoutAnimation();

    }

    @Override
    protected void onDestroy() {
        // Hides the base class's loader and dialog so neither outlives the activity.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
