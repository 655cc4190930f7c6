/*
 * Schedules a meeting from five inputs: a typed name, a project and user group picked from server
 * lists, a frequency and a date. onCreate wires the pickers and starts two independent requests
 * that fill projectList and userGroupList. Picking a project or group shows its name and stores
 * its id in projectId or userGroupId. submitMeeting refuses to send until all five inputs are set,
 * then posts them with addMeeting. On "success" it raises the reload flag and closes, on "invalid"
 * it ends the session, and any other status shows the server message.
 */
package com.raldemex.techfiles.screeens.mom;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityMomAddBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.mom.Mom_Project;
import com.raldemex.techfiles.model.mom.Mom_User;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Schedules a meeting: name, project, user group, frequency and date are sent with addMeeting.
 * On success the pager is told to reload its meeting list and this screen closes.
 */
public class MOMAddActivity extends BaseActivity {

    /**
     * The labels offered in the frequency picker. The chosen label is sent lowercased, so "Weekly"
     * becomes "weekly".
     */
    private static final String[] FREQUENCIES = {"Daily", "Weekly", "Monthly"};

    private ActivityMomAddBinding binding;
    /**
     * Filled only by the list responses. The picker names are built from it in the same order, so
     * a picked position indexes straight back into it.
     */
    private final ArrayList<Mom_Project> projectList = new ArrayList<>();
    private final ArrayList<Mom_User> userGroupList = new ArrayList<>();
    /**
     * Stays empty until the user picks something, and submitMeeting rejects the form while either
     * id is empty.
     */
    private String projectId = "";
    private String userGroupId = "";

    /**
     * The module id travels as an extra. getModuleID reads it back for both list requests and for
     * addMeeting.
     */
    public static Intent getStartIntent(Context context, String moduleId) {
        return new Intent(context, MOMAddActivity.class).putExtra("module_id", moduleId);
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mom_add);

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.schedule_meeting));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> finish());

        binding.tvProject.setOnClickListener(v -> {
            ArrayList<String> names = new ArrayList<>();
            for (Mom_Project project : projectList) names.add(project.getProject_name());
            // The names are rebuilt on each tap from whatever has arrived so far. If the project
            // request has not returned yet, the picker opens empty.
            showSelection("Select Project", names, binding.tvProject, position -> projectId = projectList.get(position).getProject_id());
        });
        binding.tvUserGroup.setOnClickListener(v -> {
            ArrayList<String> names = new ArrayList<>();
            for (Mom_User group : userGroupList) names.add(group.getGroup_name());
            showSelection("Select User Group", names, binding.tvUserGroup, position -> userGroupId = userGroupList.get(position).getUser_group_id());
        });
        // The frequency callback does nothing. The choice lives only in tvFrequency's text, which
        // submitMeeting reads.
        binding.tvFrequency.setOnClickListener(v ->
                showSelection("Select Frequency", new ArrayList<>(Arrays.asList(FREQUENCIES)), binding.tvFrequency, position -> { }));
        binding.edtDate.setOnClickListener(v -> {
            // The calendar starts at today, so the picker opens on the current date. The picked
            // date is formatted with the date_format_1 pattern in the device locale, and that text
            // is sent unchanged.
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                calendar.set(year, month, dayOfMonth);
                binding.edtDate.setText(new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault()).format(calendar.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        binding.btnSubmit.setOnClickListener(v -> submitMeeting());

        // The two requests run in parallel, with no order between them.
        getProjectAndUserGroupList();
    }

    /**
     * Receives the index of the chosen item within the list given to showSelection.
     */
    private interface OnPicked {
        void onPicked(int position);
    }

    private void showSelection(String title, ArrayList<String> items, TextView target, OnPicked onPicked) {
        // Passing the field's current text lets the dialog mark the earlier choice. On a pick, the
        // text is set before the callback stores the id.
        new SingleSelectionDialog.Builder(this, "MOMAdd")
                .setTitle(title)
                .setContent(items)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(target.getText().toString().trim())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String item, int position, String tag) {
                        target.setText(item);
                        onPicked.onPicked(position);
                    }

                    // Dialog errors are ignored and leave the field unchanged.
                    @Override
                    public void onDialogError(String error, String origin) {
                    }
                }).build().show();
    }

    private void getProjectAndUserGroupList() {
        String token = AppUtils.getUserAuthToken(this);
        String userId = AppUtils.getUserID(this);
        // Results are appended and never cleared. Only a "success" status adds rows; a failure is
        // just logged, leaving that picker empty.
        ApiClient.getApiInterface().getMomProjectList(token, userId, getModuleID()).enqueue(new Callback<BaseResponse<ArrayList<Mom_Project>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<Mom_Project>>> call, @NonNull Response<BaseResponse<ArrayList<Mom_Project>>> response) {
                if (response.isSuccessful() && response.body() != null && "success".equalsIgnoreCase(response.body().getStatus())) {
                    projectList.addAll(response.body().getResponse());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<Mom_Project>>> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
        // Same handling as the project list, filling the user group picker.
        ApiClient.getApiInterface().getMomUserList(token, userId, getModuleID()).enqueue(new Callback<BaseResponse<ArrayList<Mom_User>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<Mom_User>>> call, @NonNull Response<BaseResponse<ArrayList<Mom_User>>> response) {
                if (response.isSuccessful() && response.body() != null && "success".equalsIgnoreCase(response.body().getStatus())) {
                    userGroupList.addAll(response.body().getResponse());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<Mom_User>>> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void submitMeeting() {
        String name = binding.edtMeetingName.getText().toString().trim();
        String frequency = binding.tvFrequency.getText().toString();
        String date = binding.edtDate.getText().toString();
        // Frequency and date are read from the views, so they stay empty until chosen. The name is
        // trimmed, so a name of only spaces is rejected.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(projectId) || TextUtils.isEmpty(userGroupId)
                || TextUtils.isEmpty(frequency) || TextUtils.isEmpty(date)) {
            showToast("Please fill all answers");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("module_id", getModuleID());
        map.put("name", name);
        map.put("project_id", projectId);
        map.put("user_group_id", userGroupId);
        // Lowercasing with Locale.US keeps the sent value the same whatever the device language.
        map.put("frequency", frequency.toLowerCase(Locale.US));
        map.put("date", date);

        // Shown before the request and hidden first thing in both callbacks.
        showLoading();
        ApiClient.getApiInterface().addMeeting(AppUtils.getUserAuthToken(this), map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                hideLoading();
                // An HTTP error or an empty body only hides the loading indicator, and the screen
                // stays open with its inputs.
                if (response.isSuccessful() && response.body() != null) {
                    if ("success".equalsIgnoreCase(response.body().getStatus())) {
                        showToast(response.body().getMessage());
                        // MomPagerActivity reloads its meeting list on resume when this is set.
                        AppPrefHelper.setIsNotBackPress(true);
                        finish();
                    } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                        sessionExpireDialog(MOMAddActivity.this, response.body().getMessage());
                    } else {
                        showDialog(MOMAddActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                hideLoading();
                showToast("Could not schedule the meeting, please try again");
            }
        });
    }

    /**
     * Closes any loading indicator and dialog still open, for example when the screen closes
     * during a request.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
