/*
 * Shows the production plans of one resource in a list and lets the user move a plan's end date
 * and time later. onCreate sets the layout and back handling, init wires the toolbar and adapter
 * and starts the first fetch, and every fetch result passes through updateList into the adapter. A
 * row's extend button opens a dialog whose pickers fill a date field and a time field. Submit
 * checks that choice against the plan's current end and calls updateProductionTime, which on
 * success sets RESULT_OK and fetches the list again. The module and resource ids come from the
 * starting intent that getStartIntent builds.
 */
package com.raldemex.techfiles.screeens.resource;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityResourceDetailBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.resource.ResourceDetail;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResourceDetailActivity extends BaseActivity {

    /**
     * Set in onCreate before init runs; every view access in this class goes through it.
     */
    private ActivityResourceDetailBinding binding;
    /**
     * Created in init before the first fetch; its current list is what row positions from clicks
     * are looked up in.
     */
    private ResourceDetailAdapter resourceDetailAdapter;

    /**
     * These keys must match the ones getStartIntent writes, including the upper-case resource key;
     * a missing extra comes back as null and is passed into the request unchanged.
     */
    private String getModuleId() {
        return getIntent().getStringExtra("module_id");
    }

    private String getResourceId() {
        return getIntent().getStringExtra("RESOURCE_ID");
    }

    private String getModuleName() {
        return getIntent().getStringExtra("module_name");
    }

    /**
     * Packs the module name and the two ids under the same keys the private getters read back.
     */
    public static Intent getStartIntent(Context context, String moduleName, String moduleId,
                                        String resourceId) {
        return new Intent(context, ResourceDetailActivity.class)
                .putExtra("module_id", moduleId)
                .putExtra("module_name", moduleName)
                .putExtra("RESOURCE_ID", resourceId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resource_detail);

        // The callback is enabled from the start and simply finishes the activity, the same action
        // as the toolbar's back icon.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ResourceDetailActivity.this.finish();
            }
        });

        // Runs after setContentView because init reads the binding.
        init();
    }

    private void init() {
        binding.toolbar.tvTitleToolbar.setText(getModuleName());
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> finish());

        // The click only reports a position; the item is fetched from the adapter's list at click
        // time, so the dialog receives the row shown at that moment.
        resourceDetailAdapter = new ResourceDetailAdapter(this,
                new ResourceDetailAdapter.IClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        showPlanExtendDialog(resourceDetailAdapter.getList().get(position));
                    }
                });
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.recyclerView.setLayoutAnimation(animation);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(resourceDetailAdapter);


        // First load of the list; later loads come only after a successful plan update.
        getResourceDetailList();
    }

    /**
     * showLoading is paired with hideLoading inside updateList, which both callbacks call, so the
     * indicator is cleared on success, error status and network failure alike.
     */
    private void getResourceDetailList() {
        showLoading();
        ApiClient.getApiInterface().getFvfResourceDetailList(AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this), getModuleId(), getResourceId()).enqueue(new Callback<BaseResponse<ArrayList<ResourceDetail>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<ResourceDetail>>> call, Response<BaseResponse<ArrayList<ResourceDetail>>> response) {
                // Starts empty so that an error status or an unsuccessful HTTP response clears the
                // rows instead of leaving stale ones.
                ArrayList<ResourceDetail> resourceDetails = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        resourceDetails = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An "invalid" status is handed to the base class's session-expiry dialog
                        // with the server's message.
                        BaseActivity.sessionExpireDialog(ResourceDetailActivity.this,
                                response.body().getMessage());
                    } else {
                        BaseActivity.showDialog(ResourceDetailActivity.this, response.body().getMessage());
                    }
                }
                // Called on every response, so loading is hidden even when a dialog has just been
                // shown.
                updateList(resourceDetails);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<ResourceDetail>>> call, Throwable t) {
                t.printStackTrace();
                // A network failure clears the list as well.
                updateList(new ArrayList<>());
            }
        });
    }

    /**
     * hideLoading comes first so that the early return still removes the indicator; null reaches
     * here only when a success body carries no list, and then the old rows stay on screen.
     */
    private void updateList(ArrayList<ResourceDetail> resourceDetails) {
        hideLoading();
        if (resourceDetails == null) {
            return;
        }
        // The adapter's updateList only swaps its list reference, so this full refresh is what
        // redraws the rows.
        resourceDetailAdapter.updateList(resourceDetails);
        resourceDetailAdapter.notifyDataSetChanged();
    }

    /**
     * A new dialog is built on every click; besides the close icon and a valid submit, it also
     * closes on an outside touch or the back key.
     */
    private void showPlanExtendDialog(final ResourceDetail resourceDetail) {
        final Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_extend_plan);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();

        // These two fields are filled by the pickers below and read again on submit.
        TextInputEditText txtDate = mCustomDialog.findViewById(R.id.edtDate);
        TextInputEditText txtTime = mCustomDialog.findViewById(R.id.edtTime);

        mCustomDialog.findViewById(R.id.edtDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPlanExtendDate(txtDate, resourceDetail);
            }
        });

        mCustomDialog.findViewById(R.id.edtTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPlanExtendTime(txtTime);
            }
        });

        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(view -> mCustomDialog.dismiss());

        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are required; the date is checked first, so with both empty only the
                // date message appears.
                if (TextUtils.isEmpty(txtDate.getText().toString())) {
                    showToast("Please select date.");
                    return;
                } else if (TextUtils.isEmpty(txtTime.getText().toString())) {
                    showToast("Please select time.");
                    return;
                }

                final String dateFromData = txtDate.getText().toString();
                final String timeFromDate = txtTime.getText().toString();

                // The date picker writes its text with date_format_1, so the same pattern parses
                // it back here; times are parsed with date_format_10.
                final SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
                final SimpleDateFormat timeFormat = new SimpleDateFormat(getString(R.string.date_format_10), Locale.getDefault());

                // The selected date/time must not be before the current plan end
                try {
                    final Date selectedDate = sdf.parse(dateFromData);
                    // The server's end value is read with date_format_2 and rewritten as
                    // date_format_1, then parsed with the same sdf, so both dates carry only the
                    // day and compare by day.
                    final String plan_end_date = AppUtils.getFormattedDateTime(resourceDetail.getPlanningEndDate(), getString(R.string.date_format_2), getString(R.string.date_format_1));
                    final Date planEndDate = sdf.parse(plan_end_date);
                    // Example: a picked day equal to the plan's end day goes on to the time check,
                    // an earlier day is rejected below, and a later day skips both checks and is
                    // submitted.
                    if (selectedDate.compareTo(planEndDate) == 0) {

                        // Both times are parsed with the same time-only pattern, so they share one
                        // base day and compare by time of day; with an end at 18:00, a pick of
                        // 17:30 gives -1 and the toast, while exactly 18:00 is accepted.
                        final Date selectedTime = timeFormat.parse(timeFromDate);

                        final String plan_end_time = AppUtils.getFormattedDateTime(resourceDetail.getPlanningEndDate(), getString(R.string.date_format_2), getString(R.string.date_format_10));

                        final Date planEndTime = timeFormat.parse(plan_end_time);

                        if (selectedTime.compareTo(planEndTime) == -1) {
                            showToast("Please select time after " + plan_end_time + " for selected date.");
                            return;
                        }
                    } else if (selectedDate.compareTo(planEndDate) == -1) {
                        showToast("End date of production is " + plan_end_date + ".");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The dialog is dismissed right after the request is enqueued, before any answer
                // arrives, so errors are reported outside it.
                updateProductionTime(resourceDetail, txtDate.getText().toString(), txtTime.getText().toString());
                mCustomDialog.dismiss();
            }
        });
    }

    /**
     * Sends the date as typed in date_format_1 and the time converted from date_format_10 to
     * time_format_12; planning_id becomes an empty string when the row has no id.
     */
    private void updateProductionTime(ResourceDetail resourceDetail, String plan_end_date, String plan_end_time) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("planning_id", TextUtils.isEmpty(resourceDetail.getId()) ? "" : resourceDetail.getId());
        map.put("plan_end_date", plan_end_date);
        map.put("plan_end_time", AppUtils.getFormattedDateTime(plan_end_time, getString(R.string.date_format_10), getString(R.string.time_format_12)));

        ApiClient.getApiInterface().updateProductionTime(AppUtils.getUserAuthToken(this), map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                // An unsuccessful HTTP response shows nothing beyond hiding the loading indicator.
                if (response.isSuccessful()) {
                    if (response.body() != null
                            && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // RESULT_OK tells the caller a plan changed; the refetch then shows
                            // loading again and redraws the rows with the new end time.
                            setResult(RESULT_OK);
                            getResourceDetailList();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(ResourceDetailActivity.this,
                                    response.body().getMessage());
                        } else {
                            BaseActivity.showDialog(ResourceDetailActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        BaseActivity.showDialog(ResourceDetailActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // The dialog is already dismissed, so a message tells that the plan was not
                // extended.
                hideLoading();
                showToast("Unable to extend the plan. Please try again.");
            }
        });
    }

    /**
     * The picker opens at the current time in 12-hour mode; the captured calendar keeps today's
     * date and only its hour and minute change, so 14:05 is written as "02:05 PM" in an English
     * locale.
     */
    private void selectPlanExtendTime(TextInputEditText edtTime) {
        final Calendar calendar = Calendar.getInstance();
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);

        final TimePickerDialog timePickerDialog = new android.app.TimePickerDialog(this,
                (view, hourOfDay, minute1) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute1);
                    edtTime.setText(new SimpleDateFormat("hh:mm a",
                            Locale.getDefault()).format(calendar.getTime()));
                }, hour, minute, false);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * The picker opens on today; DatePickerDialog reports zero-based months like Calendar.MONTH,
     * so March arrives as 2 and is set without adjustment.
     */
    private void selectPlanExtendDate(TextInputEditText edtDate, ResourceDetail resourceDetail) {
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year1, month1, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year1);
                    calendar.set(Calendar.MONTH, month1);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1),
                            Locale.getDefault());
                    edtDate.setText(sdf.format(calendar.getTime()));
                }, year, month, day);
        // Past days cannot be picked, but today stays selectable, which is why submit still
        // compares the choice with the plan's end.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * The base class's loading indicator and dialog are hidden here as the activity goes away,
     * since a request may still be pending.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
