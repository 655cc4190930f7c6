/*
 * Lists resource planning entries for one module and resource, and lets the user push an entry's
 * planning end to a later date and time. onCreateView loads the list through
 * getResourceDetailList. Tapping a row opens a dialog whose date and time fields are filled by
 * picker dialogs. Submitting checks the pick against the entry's planning end, sends it through
 * updateProductionTime and closes the dialog at once; a "success" reply reloads the whole list. In
 * both requests an "invalid" status opens the session-expiry dialog, and other statuses show the
 * server's message.
 */
package com.raldemex.techfiles.screeens.performance;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentPlanningBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.resource.ResourceDetail;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.resource.ResourceDetailAdapter;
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

public class ResourcePlanningFragment extends BaseFragment {

    private FragmentPlanningBinding binding;
    private ResourceDetailAdapter resourceDetailAdapter;

    public ResourcePlanningFragment() {
        // Required empty public constructor
    }

    public static ResourcePlanningFragment newInstance(String mModuleId, String resourceId) {
        ResourcePlanningFragment fragment = new ResourcePlanningFragment();
        Bundle args = new Bundle();
        args.putString("module_id", mModuleId);
        args.putString("RESOURCE_ID", resourceId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both getters return "" only when the fragment has no arguments. A bundle missing the key
     * yields null, which is passed to the list request as is.
     */
    private String getModuleId() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private String getResourceId() {
        if (getArguments() != null) {
            return getArguments().getString("RESOURCE_ID");
        }
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlanningBinding.inflate(inflater, container, false);

        // A row tap opens the extend dialog for that row's ResourceDetail.
        resourceDetailAdapter = new ResourceDetailAdapter(getContext(), new ResourceDetailAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                showPlanExtendDialog(resourceDetailAdapter.getList().get(position));
            }
        });

        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.recyclerView.setLayoutAnimation(animationController);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(resourceDetailAdapter);

        getResourceDetailList();

        return binding.getRoot();
    }

    /**
     * Sends the token, user id, module id and resource id as separate call arguments. The list
     * stays empty unless the status is "success". An HTTP error or a network failure shows an
     * empty list with no message.
     */
    private void getResourceDetailList() {
        showViewLoading(binding.llProgress);
        Call<BaseResponse<ArrayList<ResourceDetail>>> call = ApiClient.getApiInterface().getFvfResourceDetailList(AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()), getModuleId(), getResourceId());

        call.enqueue(new Callback<BaseResponse<ArrayList<ResourceDetail>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<ResourceDetail>>> call,
                                   Response<BaseResponse<ArrayList<ResourceDetail>>> response) {

                ArrayList<ResourceDetail> list = new ArrayList<>();

                if (getContext() == null)
                    return;

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            list = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        } else {
                            showDialog(getContext(), response.body().getMessage());
                        }
                    }
                }
                updateList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<ResourceDetail>>> call, Throwable t) {
                t.printStackTrace();
                updateList(new ArrayList<>());
            }
        });

    }

    /**
     * Hides the spinner before any check, so it clears even when the fragment has lost its context
     * or the reply's list is null. A null list keeps the rows already shown.
     */
    private void updateList(ArrayList<ResourceDetail> list) {
        hideViewLoading(binding.llProgress);
        if (getContext() == null)
            return;

        if (list == null)
            return;

        resourceDetailAdapter.updateList(list);
        resourceDetailAdapter.notifyDataSetChanged();

    }


    /**
     * A new dialog is built for each tap, so nothing entered survives closing it. It closes
     * through the close icon, back, or a tap outside.
     */
    private void showPlanExtendDialog(ResourceDetail resourceDetail) {
        Dialog mCustomDialog = new Dialog(getContext());
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_extend_plan);

        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();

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

        // Submit requires both fields. It then compares the pick with the entry's planning end,
        // converted from date_format_2 to date_format_1 for the date and to date_format_10 for the
        // time. An earlier date is refused, the same date with an earlier time is refused, and a
        // later date skips the time check.
        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(txtDate.getText().toString())) {
                    showToast("Please select date.");
                    return;
                }

                if (TextUtils.isEmpty(txtTime.getText().toString())) {
                    showToast("Please select time.");
                    return;
                }

                String selectedDate = txtDate.getText().toString();
                String selectedTime = txtTime.getText().toString();

                SimpleDateFormat sdfDate = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
                SimpleDateFormat sdfTime = new SimpleDateFormat(getString(R.string.date_format_10), Locale.getDefault());

                try {
                    Date dateSelected = sdfDate.parse(selectedDate);
                    Date dateProduction = sdfDate.parse(AppUtils.getFormattedDateTime(resourceDetail.getPlanningEndDate(),
                            getString(R.string.date_format_2), getString(R.string.date_format_1)));
                    // Example: if the planning end falls on a given day, a pick on that day with a
                    // time before the end time compares as -1 and shows a toast naming the end
                    // time. The end time itself compares as 0 and passes, and any later day passes
                    // with any time.
                    if (dateSelected.compareTo(dateProduction) == 0) {
                        Date dateSelectedTime = sdfTime.parse(selectedTime);
                        Date dateProductionTime = sdfTime.parse(AppUtils.getFormattedDateTime(resourceDetail.getPlanningEndDate(),
                                getString(R.string.date_format_2), getString(R.string.date_format_10)));

                        if (dateSelectedTime.compareTo(dateProductionTime) == -1) {
                            showToast("Please select time after " + AppUtils.getFormattedDateTime(resourceDetail.getPlanningEndDate(),
                                    getString(R.string.date_format_2), getString(R.string.date_format_10)) + " for selected date.");
                            return;
                        }

                    } else if (dateSelected.compareTo(dateProduction) == -1) {
                        showToast("End date of production is " + AppUtils.getFormattedDateTime(resourceDetail.getPlanningEndDate(),
                                getString(R.string.date_format_2), getString(R.string.date_format_1)) + ".");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The dialog closes right after the request starts, so the outcome shows only
                // through the loading indicator, the reloaded list or a message.
                updateProductionTime(resourceDetail, txtDate.getText().toString(), txtTime.getText().toString());

                mCustomDialog.dismiss();
            }
        });
    }

    /**
     * Sends the plan change. planning_id falls back to "" when the entry's id is null or empty,
     * plan_end_date is the picked date text, and plan_end_time is the picked time converted by
     * AppUtils from date_format_10 to time_format_12.
     */
    private void updateProductionTime(ResourceDetail resourceDetail, String date, String time) {
        showLoading();

        HashMap<String, Object> map = new HashMap();
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("planning_id", TextUtils.isEmpty(resourceDetail.getId()) ? "" : resourceDetail.getId());
        map.put("plan_end_date", date);
        map.put("plan_end_time", AppUtils.getFormattedDateTime(time, getString(R.string.date_format_10), getString(R.string.time_format_12)));

        Call<BaseResponse> call = ApiClient.getApiInterface().updateProductionTime(AppUtils.getUserAuthToken(getContext()), map);

        call.enqueue(new Callback<BaseResponse>() {
            // A body with an empty or null status shows its message. A non-successful HTTP reply
            // only hides the spinner.
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            getResourceDetailList();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        } else {
                            showDialog(getContext(), response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(getContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network failure removes the spinner and tells the user, as the dialog is
                // already closed.
                hideLoading();
                showToast("Unable to update the production time. Please try again.");
            }
        });
    }

    /**
     * Opens a 12-hour picker that starts at the current time and writes the pick as "hh:mm a" in
     * the default locale. For example, 14:05 becomes 02:05 PM in an English locale. Submit later
     * parses this text with date_format_10.
     */
    private void selectPlanExtendTime(TextInputEditText txtTime) {
        // Get Current Time
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int selectedMinute) {
                        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        c.set(Calendar.MINUTE, selectedMinute);

                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                        txtTime.setText(sdf.format(c.getTime()));
                    }
                }, mHour, mMinute, false);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * Opens on today's date and blocks earlier days through setMinDate, while today stays
     * selectable. The pick is written in date_format_1, the format that submit parses.
     */
    private void selectPlanExtendDate(TextInputEditText edtDate, ResourceDetail resourceDetail) {
        final Calendar myCalendar = Calendar.getInstance();
        int year = myCalendar.get(Calendar.YEAR);
        int month = myCalendar.get(Calendar.MONTH);
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener dateSetListener = (view, year1, monthOfYear, dayOfMonth) -> {

            myCalendar.set(Calendar.YEAR, year1);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());

            edtDate.setText(sdf.format(myCalendar.getTime()));

        };

        DatePickerDialog dialog = new DatePickerDialog(getContext(), dateSetListener, year, month, day);
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
