/*
 * Shows one question-wise audit task passed in the start intent. For a pending or submitted task
 * opened from the task-to-me list, it lets the user enter a remark, pick a completion date and
 * submit them. setUpView fills in the question, answer, remark, counter measure, target date and
 * image, then picks either the editable form or the completed summary based on status.
 * submitTaskToMeAPI posts the remark, the picked date and the audit id, and on "success" returns
 * RESULT_OK so the caller can refresh.
 */
package com.raldemex.techfiles.screeens.common_task_details;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityQuestionAuditTaskToMeActionTaskDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.question_wise_audit.TaskDetails;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionAuditTaskToMeActionTaskDetailsActivity extends BaseActivity {

    private ActivityQuestionAuditTaskToMeActionTaskDetailsBinding binding;

    /**
     * Holds the last picked date, so reopening the picker starts there; before any pick it holds
     * the current date and time.
     */
    private final Calendar myCalendar = Calendar.getInstance();

    /**
     * isFromTaskToMe and getTaskDetails read these two extras back; TaskDetails is carried as a
     * Parcelable.
     */
    public static Intent getStartIntent(Context context, boolean fromTaskToMe, TaskDetails taskDetails) {
        return new Intent(context, QuestionAuditTaskToMeActionTaskDetailsActivity.class)
                .putExtra("EXTRA_TASK_TO_ME", fromTaskToMe)
                .putExtra("EXTRA_QUESTION_DATA", taskDetails);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_audit_task_to_me_action_task_details);
        init();
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.action_details));
        setUpView();
    }

    private boolean isFromTaskToMe() {
        return getIntent().getBooleanExtra("EXTRA_TASK_TO_ME", false);
    }

    private TaskDetails getTaskDetails() {
        return getIntent().getParcelableExtra("EXTRA_QUESTION_DATA");
    }

    public void setUpView() {
        TaskDetails taskDetails = getTaskDetails();

        // Each line puts a bold label in front of the task's value.
        binding.tvQuesName.setText(AppUtils.getBoldSpannableString("Que : ", taskDetails.getQuestionName()));
        binding.tvAnswer.setText(AppUtils.getBoldSpannableString("Answer : ", taskDetails.getAnswer()));
        binding.tvRemark.setText(AppUtils.getBoldSpannableString("Remark : ", taskDetails.getAnswerRemark()));
        binding.tvSuggestion.setText(AppUtils.getBoldSpannableString("Suggested Counter Measure : ", taskDetails.getTaskCounterMeasure()));

        // The target date is parsed with date_format_1 and formatted again with date_format_4
        // through AppUtils.
        String date = AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(taskDetails.getTaskTargetDate(), getString(R.string.date_format_1)), getString(R.string.date_format_4));
        binding.tvTargetDate.setText(AppUtils.getBoldSpannableString("Target Date : ", date));

        // With no image URL the view is hidden, so the click handler set below cannot be reached.
        if (taskDetails.getTaskImage().isEmpty()) {
            binding.ivCompletedTaskToMe.setVisibility(View.GONE);
        } else {
            binding.ivCompletedTaskToMe.setVisibility(View.VISIBLE);
            Glide.with(this).load(taskDetails.getTaskImage()).into(binding.ivCompletedTaskToMe);
        }

        binding.ivCompletedTaskToMe.setOnClickListener(v -> AppUtils.showFullImage(this, taskDetails.getTaskImage()));

        // There are three outcomes. A task-to-me task that is pending or submitted shows the
        // editable form. A completed task from either list shows the summary and retitles the
        // screen. Any other case, such as a pending task not opened from task-to-me, changes
        // neither block and keeps the layout's default visibility.
        if (isFromTaskToMe() && (taskDetails.getTaskStatus().equalsIgnoreCase(getString(R.string.pending)) || taskDetails.getTaskStatus().equalsIgnoreCase(getString(R.string.submitted)))) {
            binding.linearTasktomeCompleted.setVisibility(View.GONE);
            binding.linearTasktomePending.setVisibility(View.VISIBLE);
        } else if (taskDetails.getTaskStatus().equalsIgnoreCase(getString(R.string.completed))) {
            binding.toolbar.tvTitleToolbar.setText(getString(R.string.task_details));
            binding.linearTasktomeCompleted.setVisibility(View.VISIBLE);
            binding.linearTasktomePending.setVisibility(View.GONE);
            binding.tvTaskRemark.setText(taskDetails.getTaskRemark());
            String convertedDate = AppUtils.getFormattedDateTime(taskDetails.getTaskCompletionDate(), getString(R.string.date_format_1), getString(R.string.date_format_4));
            binding.tvCompletedDate.setText(convertedDate);
        }

        // These handlers are attached in every case, although the form they belong to is shown
        // only in the first branch.
        binding.tvCompletionDate.setOnClickListener(v -> selectCompletionDate());

        binding.btnSubmit.setOnClickListener(v -> submitTaskToMeAPI(taskDetails));

        binding.btnCancel.setOnClickListener(v -> onBackPressed());
    }

    private void selectCompletionDate() {
        // month is zero-based as in Calendar, so March arrives as 2 and the yyyy-MM-dd pattern
        // prints it as 03. The colour, icon and padding changes then mark the field as filled.
        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, day) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, day);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            binding.tvCompletionDate.setText(sdf.format(myCalendar.getTime()));
            binding.tvCompletionDate.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            binding.tvCompletionDate.setTextColor(getResources().getColor(R.color.white));
            binding.tvCompletionDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_white, 0, 0, 0);
            binding.tvCompletionDate.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
        };
        // Opens on myCalendar's fields: today the first time, and the last picked day after that.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    private void submitTaskToMeAPI(TaskDetails taskDetails) {

        // Both checks use trimmed text, so a remark made only of spaces is rejected just like an
        // empty one.
        if (TextUtils.isEmpty(binding.edtTaskRemark.getText().toString().trim())) {
            showToast(getString(R.string.fill_all_fields));
            return;
        }
        if (TextUtils.isEmpty(binding.tvCompletionDate.getText().toString().trim())) {
            showToast(getString(R.string.fill_all_fields));
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("audit_id", taskDetails.getAuditId());
        params.put("task_remark", binding.edtTaskRemark.getText().toString().trim());
        // The date is sent exactly as the picker wrote it, in yyyy-MM-dd form.
        params.put("task_completion_date", binding.tvCompletionDate.getText().toString().trim());

        // Both callbacks below call hideLoading, matching this call.
        showLoading();
        ApiClient.getApiInterface().questionWiseAuditTaskToMeInsert(AppUtils.getUserAuthToken(this), params).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                // The body is checked before the status. A response with no body or an error code
                // changes nothing except hiding the loader.
                if (response.body() != null
                        && response.isSuccessful()) {
                    // Comparing from the literal side means a null status does not throw; it falls
                    // through to the toast.
                    if ("success".equalsIgnoreCase(response.body().getStatus())) {
                        // RESULT_OK tells the launching screen to refresh before this one closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                        sessionExpireDialog(QuestionAuditTaskToMeActionTaskDetailsActivity.this, response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A failed call only hides the loader, so the entered remark and date stay in
                // place for another try.
                hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
