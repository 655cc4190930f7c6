/*
 * Displays one form task passed in as a parcelable extra and lets the user set a target date and
 * remark for it. init fills the question, answer, remark, responsibility and date rows, hiding
 * each one whose value is empty, and switches between the pending and completed layouts on the
 * task status. The date picker writes into edtTargetDate. Submit requires that field and asks for
 * confirmation; onStatusChanged then sends the date with the remark, and a success dialog closes
 * the screen.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFormApprovalBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.FvfTaskDetailsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormApprovalActivity extends BaseActivity {

    private ActivityFormApprovalBinding binding;
    private FvfTaskDetailsModel mData;


    /**
     * The task travels as a parcelable under "EXTRA_FVF_FROM_DETAILS"; init reads it back through
     * getFvfTaskDetails and expects it to be present.
     */
    public static Intent getStartIntent(Context context, FvfTaskDetailsModel data) {
        return new Intent(context, FormApprovalActivity.class).putExtra("EXTRA_FVF_FROM_DETAILS", data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_approval);
        init();

    }

    private void init() {
        //Set Tool Bar
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getText(R.string.audit_details));
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());

        mData = getFvfTaskDetails();

        binding.tvQues.setText(mData.getQuestionName());

        // Each optional row follows the same rule: hidden when its value is empty, visible
        // otherwise, with the text set either way.
        binding.llAns.setVisibility(TextUtils.isEmpty(mData.getAnswer()) ? View.GONE : View.VISIBLE);
        binding.tvAns.setText(mData.getAnswer());

        binding.llRemark.setVisibility(TextUtils.isEmpty(mData.getNcRemark()) ? View.GONE : View.VISIBLE);
        binding.tvRemark.setText(mData.getNcRemark());

        binding.llResponsibility.setVisibility(TextUtils.isEmpty(mData.getTaskResponsibilityId()) ? View.GONE : View.VISIBLE);
        binding.tvResponsibility.setText(mData.getTaskResponsibilityId());

        binding.cardSubmit.setOnClickListener(view -> onStatusChangedAlert());
        binding.llTargetDate.setVisibility(TextUtils.isEmpty(mData.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mData.getTaskTargetDate())) {
            // Reformats the stored date with the two date format resources before display;
            // date_format_1 is also the pattern the picker below writes into the field.
            String date = AppUtils.getFormattedDateTime(mData.getTaskTargetDate(), getString(R.string.date_format_1), getString(R.string.date_format_4));
            binding.tvTargetDate.setText(date);
        }

        // Status "2" hides the pending inputs and the submit button and shows the completed
        // section instead; any other status keeps the form editable.
        boolean isCompleted = mData.getTaskStatus().equals("2");
        binding.llTaskPendingView.setVisibility(isCompleted ? View.GONE : View.VISIBLE);
        binding.cardSubmit.setVisibility(isCompleted ? View.GONE : View.VISIBLE);
        binding.llTaskCompleteView.setVisibility(isCompleted ? View.VISIBLE : View.GONE);

        if (isCompleted) {
            binding.toolbar.tvTitleToolbar.setText(getString(R.string.audit_details));

            binding.llTaskRemark.setVisibility(TextUtils.isEmpty(mData.getTaskRemark()) ? View.GONE : View.VISIBLE);
            binding.tvTaskRemark.setText(mData.getTaskRemark());

            binding.llTaskResponsbility.setVisibility(TextUtils.isEmpty(mData.getTaskResponsibilityId()) ? View.GONE : View.VISIBLE);
            binding.tvTaskResponsbility.setText(mData.getTaskResponsibilityId());

            binding.llTaskCompletedDate.setVisibility(TextUtils.isEmpty(mData.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(mData.getTaskCompletionDate())) {
                String date = AppUtils.getFormattedDateTime(mData.getTaskCompletionDate(), getString(R.string.date_format_1), getString(R.string.date_format_4));
                binding.tvTaskCompletedDate.setText(date);
            }

        }

        binding.edtTargetDate.setOnClickListener(view -> {
            // A new Calendar is made on each tap, so the picker always opens on the current date
            // rather than on the date already in the field.
            Calendar myCalendar = Calendar.getInstance();

            final DatePickerDialog.OnDateSetListener date = (view12, year, monthOfYear, dayOfMonth) -> {
                // Picker months are zero-based like Calendar.MONTH, so they pass straight through:
                // choosing 5 March gives monthOfYear 2 and Calendar.MONTH 2.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = getString(R.string.date_format_1);
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
                binding.edtTargetDate.setText(sdf.format(myCalendar.getTime()));
            };
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });
    }

    private FvfTaskDetailsModel getFvfTaskDetails() {
        return getIntent().getParcelableExtra("EXTRA_FVF_FROM_DETAILS");
    }

    private void onStatusChangedAlert() {
        // The target date is the only required field; the remark may be empty. Confirming this
        // alert is the only path to onStatusChanged.
        if (TextUtils.isEmpty(binding.edtTargetDate.getText().toString())) {
            showToast("Please fill the Target Date");
        } else {
            AppUtils.showAlertDialog(this, "Are you sure you want to continue?", getString(R.string.ok), getString(R.string.cancel), (dialogInterface, i) -> {
                onStatusChanged();
            }, null);
        }
    }

    /**
     * Sends the task id, the chosen date text, the remark and the form type. A failure hides the
     * loader and tells the user the update was not saved.
     */
    private void onStatusChanged() {
        showLoading();
        ApiClient.getApiInterface().updateFormTaskStatus(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), mData.getId(),
                binding.edtTargetDate.getText().toString(),
                binding.edtRemark.getText().toString(),
                mData.getFormType()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    // An empty status shows the server message in a plain dialog, "success" shows
                    // a dialog whose OK closes the screen, and "invalid" opens the session-expired
                    // dialog; other statuses and HTTP errors only close the loader.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FormApprovalActivity.this, response.body().getMessage());
                    } else if (response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                        showSuccessDialog(response.body().getMessage());
                    } else if (response.body() != null && response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FormApprovalActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
                showToast("Could not save the Target Date. Please try again");
            }
        });
    }


    private void showSuccessDialog(String message) {
        // Single-button alert with no cancel option; the screen closes only after OK is pressed.
        AppUtils.showAlertDialog(this, message, getString(R.string.ok), null,
                (dialogInterface, i) -> {
                    onBackPressed();
                }, null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loader or dialog still showing when the activity is destroyed, for example if
        // the user leaves while the update is in flight.
        hideLoading();
        hideDialog();
    }
}
