/*
 * Closes a meeting. The screen loads the meeting's users and project types, lets the user mark
 * attendance, enter a project name and remark, pick a project type and attach an optional
 * document, then submits everything as one multipart request. getStartIntent puts the meeting ID
 * and date into extras. onCreate calls init, which wires the views and calls getClosureList, whose
 * result goes to updateMeetingList and updateProjectTypeList. A chosen document comes back from
 * PermissionsActivity through permissionActivityResultLauncher into mFilePath. submitData
 * validates the form and builds attendance JSON from the adapter's list. On a "success" reply it
 * sets RESULT_OK and finishes.
 */
package com.raldemex.techfiles.screeens.mom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityMomClouserBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.mom.Closure_User;
import com.raldemex.techfiles.model.mom.Mom_Closure;
import com.raldemex.techfiles.model.mom.Project_Type;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.RealPathUtil;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MomClosureActivity extends BaseActivity {
    private MomClosureAdapter adapter;
    ActivityMomClouserBinding binding;
    /**
     * Stays null until the user picks a project type, or until the server returns exactly one type
     * and it is set automatically. submitData refuses to send while it is null.
     */
    private String mProjectTypeId = null;
    /**
     * Path of the document to upload. Null or empty means no attachment. It is set by the result
     * launcher and cleared by the remove icon.
     */
    private String mFilePath;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    private Uri uri = null;
    /**
     * Kept so that onDestroy can dispose a submission that is still running.
     */
    private Disposable mSubmitDisposable;

    /**
     * The meeting ID is stored under the "module_id" key, which getID reads. The date is stored
     * under "mom_date", which getDate reads.
     */
    public static Intent getStartIntent(Context context, String meetingId, String momDate) {
        return new Intent(context, MomClosureActivity.class)
                .putExtra("module_id", meetingId)
                .putExtra("mom_date", momDate);
    }

    private String getID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getDate() {
        return getIntent().getStringExtra("mom_date");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mom_clouser);

        // Back only finishes the activity. No result is set, so the caller receives the default
        // RESULT_CANCELED.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

        // init runs before the launcher is registered. This is fine because init only uses the
        // launcher inside a click handler, and registration still happens in onCreate, before the
        // activity starts.
        init();
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() != null) {
                        Intent intent = result.getData();
                        if (intent == null) return;
                        // The picked file comes back as a URI string under "result_image_path". It
                        // is turned into a readable file path, and that path, not uri, is what
                        // submitData uploads.
                        uri = Uri.parse(intent.getStringExtra("result_image_path"));
                        mFilePath = RealPathUtil.getReadablePathFromUri(MomClosureActivity.this, uri);
                        binding.ivDoc.setVisibility(View.VISIBLE);
                        binding.ivRemoveDoc.setVisibility(View.VISIBLE);
                    }
                }


            }
        });

    }


    private void init() {
        // Initialize.
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.meeting_closure));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> finish());
        binding.btnSubmit.setOnClickListener(v -> submitData());
        // The adapter starts empty and is filled by updateMeetingList once the closure data
        // arrives.
        adapter = new MomClosureAdapter(this);


        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.recyclerView.setLayoutAnimation(animationController);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The project type field starts with the default drop-down look. It switches to the
        // selected look when a type is picked or set automatically.
        setDefaultTextDropDown(binding.tvProjectType);
        getClosureList();
        binding.ivRemoveDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the path makes submitData send no file part. The uri field is left as
                // it was.
                mFilePath = null;
                binding.ivDoc.setVisibility(View.GONE);
                binding.ivRemoveDoc.setVisibility(View.GONE);
            }
        });

        binding.ivEditDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PermissionsActivity to pick a document. Its result comes back through
                // permissionActivityResultLauncher.
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(MomClosureActivity.this, "Document", "0", ""));


            }
        });

    }

    private void getClosureList() {
        showLoading();

        // The stored meeting date is converted from the date_format_7 pattern to the date_format_8
        // pattern before it is sent.
        String date = AppUtils.getFormattedDateTime(getDate(), getString(R.string.date_format_7), getString(R.string.date_format_8));


        ApiClient.getApiInterface().getMomClosureData(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                getID(), date).enqueue(new Callback<BaseResponse<Mom_Closure>>() {
            @Override
            public void onResponse(Call<BaseResponse<Mom_Closure>> call, Response<BaseResponse<Mom_Closure>> response) {

                ArrayList projectList = new ArrayList<>();
                ArrayList<Closure_User> meetingList = new ArrayList<>();
                ArrayList<Project_Type> projectTypeList = new ArrayList<>();

                // For an unsuccessful response or a non-"success" status, the lists stay empty.
                // The two update calls below still run, so the loading indicator is always hidden.
                if (response.isSuccessful() && response.body() != null) {

                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                        Mom_Closure momClosure = response.body().getResponse();
                        if (momClosure.getProjects() != null)
                            projectList.addAll(momClosure.getProjects());

                        if (momClosure.getMeeting_users() != null)
                            meetingList.addAll(momClosure.getMeeting_users());

                        if (momClosure.getProject_types() != null)
                            projectTypeList.addAll(momClosure.getProject_types());


                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(MomClosureActivity.this, response.body().getMessage());

                    } else {
                        showDialog(MomClosureActivity.this, response.body().getMessage());

                    }
                }

                // Update Meeting User List.
                updateMeetingList(meetingList);

                // Update Project Type list.
                updateProjectTypeList(projectTypeList);

            }

            @Override
            public void onFailure(Call<BaseResponse<Mom_Closure>> call, Throwable t) {
                // Empty lists are passed so that updateProjectTypeList still hides the loading
                // indicator after a network failure.
                t.printStackTrace();
                // Update Meeting User List.
                updateMeetingList(new ArrayList<Closure_User>());

                // Update Project Type list.
                updateProjectTypeList(new ArrayList<Project_Type>());
            }
        });
    }

    /**
     * Validates the form, builds the multipart fields and an optional file part, then sends them
     * on an IO thread. Validation stops at the first missing value, with a toast, in this order:
     * project, project type, remark.
     */
    public void submitData() {


        // Initialize Variables.
        String momUserAttendanceStatusJson;
        String mProjectName = binding.tvProject.getText().toString();

        // Validate project entered or not.
        if (TextUtils.isEmpty(mProjectName)) {
            showToast("Please enter project");
            return;
        }

        // Validate project type selected or not.
        if (mProjectTypeId == null) {
            showToast("Please select project type");
            return;
        }

        // Validate remark entered or not.
        if (TextUtils.isEmpty(binding.edtRemark.getText().toString())) {
            showToast("Please enter remark");
            return;
        }



        // Build attendance JSON from meeting users.

        JSONArray json = new JSONArray();
        JSONObject alljsonObject;

        // Builds one object per meeting user, in adapter order. "is_present" is "1" when present
        // and "0" when absent. Absent is applied last, so it wins if both are set. A user with
        // neither set gets no "is_present" key. Example: user A present and user B unmarked give
        // [{"user_id":A,"is_present":"1"},{"user_id":B}].
        for (Closure_User momClosureData : adapter.getList()) {
            alljsonObject = new JSONObject();

            try {
                alljsonObject.put("user_id", momClosureData.getUser_id());
                if (momClosureData.isPresent())
                    alljsonObject.put("is_present", "1");

                if (momClosureData.isAbsent())
                    alljsonObject.put("is_present", "0");

                json.put(alljsonObject);

            } catch (JSONException e) {
                // If a put fails, json.put is skipped, so that user is left out of the array.
                e.printStackTrace();
            }

        }
        momUserAttendanceStatusJson = json.toString().trim();


        // Every form value is sent as its own RequestBody part, keyed by the field name the server
        // receives.
        HashMap<String, RequestBody> _Params = new HashMap<>();

        _Params.put("user_id", ApiClient.createRequestBody(AppUtils.getUserID(MomClosureActivity.this)));
        _Params.put("meeting_id", ApiClient.createRequestBody(getID()));
        _Params.put("project_name", ApiClient.createRequestBody(binding.tvProject.getText().toString()));
        _Params.put("project_type_id", ApiClient.createRequestBody(mProjectTypeId));
        // The final-meeting flag is "1" when checked and an empty string otherwise.
        _Params.put("is_final_meeting", ApiClient.createRequestBody(binding.isFinalMeeting.isChecked() ? "1" : ""));
        _Params.put("attendance_data_json", ApiClient.createRequestBody(momUserAttendanceStatusJson));
        _Params.put("remark", ApiClient.createRequestBody(binding.edtRemark.getText().toString()));


        // This progress dialog stays up for the request and is dismissed in onError or onComplete.
        final Dialog dg = new Dialog(this);
        // Show Progress Dialog.
        showProgressDialog(dg, getString(R.string.loading));

        MultipartBody.Part fileUpload = null;

        // A file part is only built when a path is set. Otherwise fileUpload stays null when
        // passed to submitMomClosure.
        if (!TextUtils.isEmpty(mFilePath)) {
            File file = new File(mFilePath);
            RequestBody fileMediaType = RequestBody.create(MediaType.parse("*/*"), file);
            // The part name is "closure_document" followed by the file name's last extension. For
            // example, "/sdcard/a/report.pdf" gives "closure_document.pdf".
            fileUpload = MultipartBody.Part.createFormData("closure_document", "closure_document" + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : ""), fileMediaType);


        }

        // The request runs on the IO scheduler. Results are delivered on the main thread so the
        // callbacks can update dialogs and finish the activity.
        ApiClient.getApiInterface().submitMomClosure(AppUtils.getUserAuthToken(MomClosureActivity.this), _Params, fileUpload)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so that onDestroy can cancel delivery if the activity closes
                        // mid-request.
                        mSubmitDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Response<ResponseBody> response) {

                        // A non-2xx response shows an error dialog. The progress dialog is
                        // still dismissed in onComplete.
                        if (response.isSuccessful()) {

                            try {
                                // The body is read once here. Any parse or read error is caught
                                // and shown as an error dialog.
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                // Success returns RESULT_OK with an empty intent, so the caller
                                // can react to a completed closure.
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(MomClosureActivity.this, jsonObject.getString("message"));

                                } else
                                    showDialog(MomClosureActivity.this, jsonObject.getString("message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDialog(MomClosureActivity.this, "Unable to submit closure. Please try again.");
                            }
                        } else {
                            showDialog(MomClosureActivity.this, "Unable to submit closure. Please try again.");
                        }
                    }

                    // On error, onComplete is not called, so the progress dialog must be dismissed
                    // here.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Dismiss Progress Dialog.
                        dismissProgressDialog(dg);
                        e.printStackTrace();
                        showDialog(MomClosureActivity.this, "Unable to submit closure. Please try again.");
                    }

                    @Override
                    public void onComplete() {
                        // Dismiss Progress Dialog.
                        dismissProgressDialog(dg);
                    }
                });


    }

    /**
     * A null list is ignored. Otherwise the adapter's list is replaced and the whole list redrawn.
     */
    private void updateMeetingList(ArrayList<Closure_User> meetingUserList) {
        if (meetingUserList == null) return;

        adapter.updateList(meetingUserList);
        adapter.notifyDataSetChanged();

    }

    /**
     * Hides loading first, so every response path ends the loading indicator. With no types, the
     * field keeps its default look and gets no click listener, so the type can never be chosen and
     * submitData stops at "Please select project type". With exactly one type, that type is filled
     * in, its ID stored and the arrow removed. With several types, tapping the field opens the
     * selection dialog.
     */
    private void updateProjectTypeList(ArrayList<Project_Type> projectTypeList) {

        hideLoading();
        // Validate project type list is empty or not.
        if (projectTypeList.isEmpty()) return;

        // Validate project type list size equals 1 or not.
        if (!projectTypeList.isEmpty() && projectTypeList.size() == 1) {
            binding.tvProjectType.setText(projectTypeList.get(0).getName());
            removeDefaultTextDropDownArrow(binding.tvProjectType);

            mProjectTypeId = projectTypeList.get(0).getId();
        } else {
            binding.tvProjectType.setOnClickListener(v -> showProjectTypeDialog(projectTypeList));
        }


    }

    /**
     * Used to show Project Type dialog.
     *
     * @param projectTypeList :- pass list which contains project types.
     */
    private void showProjectTypeDialog(ArrayList<Project_Type> projectTypeList) {

        // The names are added in list order, so the selected position maps back to the same index
        // in projectTypeList.
        ArrayList<String> projectType_array = new ArrayList<>();
        for (Project_Type project : projectTypeList) {
            projectType_array.add(project.getName());
        }
        // initiate the dialog builder
        SingleSelectionDialog.Builder builder = new SingleSelectionDialog.Builder(this, "Project");
        // The dialog preselects whatever the field currently shows and offers a search box.
        builder.setTitle("Select Project Type")
                .setContent(projectType_array)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvProjectType.getText().toString().trim()).enableSearch(true, "Search Project Type")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String item, int position, String string) {

                        binding.tvProjectType.setText(item);
                        setSelectedTextDropDown(binding.tvProjectType);
                        // Stores the ID that submitData sends as project_type_id.
                        mProjectTypeId = projectTypeList.get(position).getId();
                    }

                    @Override
                    public void onDialogError(String error, String origin) {
                    }
                }).build().show();


    }


    /**
     * Drop-down look before a choice: light background, black text and a dark down arrow.
     */
    private void setDefaultTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.answer_selection_background));
        textView.setTextColor(ContextCompat.getColor(this, R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));

    }

    /**
     * Drop-down look after a user choice: accent background, white text and a white arrow.
     */
    private void setSelectedTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));

    }

    /**
     * Look used when the type is fixed by the server: accent background with no arrow, marking the
     * field as not selectable.
     */
    private void removeDefaultTextDropDownArrow(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops any pending submit callbacks, so they cannot touch this destroyed
        // activity.
        if (mSubmitDisposable != null) mSubmitDisposable.dispose();
        hideLoading();
        hideDialog();

    }

}
