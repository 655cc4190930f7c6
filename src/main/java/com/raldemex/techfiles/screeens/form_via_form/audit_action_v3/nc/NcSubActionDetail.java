/*
 * Shows one sub-form non-compliance action fetched from the server and lets the user act on it:
 * approve or reject the NC, accept, release, reschedule, or submit completion with a date, a
 * remark and an optional image. onCreate registers two result launchers, builds a one-row adapter
 * whose callbacks route each row action to a method here, and then loads the item with
 * getSubNcActionList. Each network action that succeeds sets RESULT_OK, so the caller can tell
 * something changed, and then reloads the item through the same fetch. Row edits such as remark,
 * date and image are only stored on the SubTaskDetailItem until a submit call reads them.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.nc;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySubNcActionDetailBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_task_v3.SubTaskDetailItem;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NcSubActionDetail extends BaseActivity implements View.OnClickListener {
    /**
     * Created in onCreate by DataBindingUtil; every view access in this class goes through it, so
     * nothing may touch it before setContentView runs.
     */
    private ActivitySubNcActionDetailBinding binding;
    /**
     * Holds at most one item, because updateTaskByMeList always passes it a one-element list.
     */
    private NcSubActionDetailsAdapter adapter;
    /**
     * Its callback reloads the item whatever result code comes back.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherRefresh;
    /**
     * Launches PermissionsActivity and receives the picked image path under "result_image_path".
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * Set by onTaskCompletionImageClick just before the picker is launched, because the picker
     * result carries no row position or item.
     */
    private SubTaskDetailItem mTaskDetailItem;
    /**
     * Last image path returned by the picker; the same value is also copied onto mTaskDetailItem.
     */
    private String mFilePath;

    /**
     * Parameter order differs from the extras: the third argument, fvfActionId, is stored under
     * EXTRA_FVF_MAIN_AUDIT_ID, and moduleID comes first but is put last. Callers must pass the
     * arguments in this signature order.
     */
    public static Intent getStartIntent(Context context, String moduleID, String mainFormID, String fvfActionId,
                                        String subAuditID, String subFvfAnswerID) {
        return new Intent(context, NcSubActionDetail.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", fvfActionId)
                .putExtra("EXTRA_SUB_AUDIT_ID", subAuditID)
                .putExtra("EXTRA_SUB_FVF_ANSWER_ID", subFvfAnswerID)
                .putExtra("EXTRA_FORM_ID", mainFormID)
                .putExtra("EXTRA_MODULE_ID", moduleID);
    }

    /**
     * Like the other getters below, this reads back an extra written by getStartIntent and yields
     * null if the launching intent lacked the key.
     */
    private String getFvfMAinAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    private String getSubFvfMAinAuditID() {
        return getIntent().getStringExtra("EXTRA_SUB_AUDIT_ID");
    }

    private String getSubFvfAnswerID() {
        return getIntent().getStringExtra("EXTRA_SUB_FVF_ANSWER_ID");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private String getMainFormID() {
        return getIntent().getStringExtra("EXTRA_FORM_ID");
    }

    private String getSectionId() {
        return getIntent().getStringExtra("EXTRA_FVF_SECTION_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any binding access, since it inflates the layout and creates the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_nc_action_detail);
        binding.ivBack.setOnClickListener(this);

        // Both launchers are registered inside onCreate because the Activity Result API requires
        // registration before the activity reaches the STARTED state.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // mTaskDetailItem must already
                        // hold the item whose image button was tapped, because this callback only
                        // receives the result and stores the returned "result_image_path" on that
                        // item.
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            mFilePath = result.getData().getStringExtra("result_image_path");
                            mTaskDetailItem.setSelectedTaskImage(mFilePath);
                            // Redraws the row so the newly chosen image shows; there is only one
                            // item, so a full refresh costs little.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
        );

        activityResultLauncherRefresh = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Runs on every return, including cancel, so the screen always shows
                        // server state afterwards.
                        getSubNcActionList();
                    }
                }
        );

        LayoutAnimationController animation =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        // The animation plays when the list lays out its children, for example after each reload.
        binding.rvAuditTask.setLayoutAnimation(animation);
        binding.rvAuditTask.setLayoutManager(new LinearLayoutManager(this));
        // The listener turns each row action into a call on this activity, so the adapter itself
        // never talks to the network.
        adapter = new NcSubActionDetailsAdapter(NcSubActionDetail.this, false, new NcSubActionDetailsAdapter.IClickListener() {
            @Override
            public void onTaskRemarkWrite(int position, SubTaskDetailItem item, String remark) {
                // Only stored on the item; submitTaskToMeAPI later reads it through
                // getSelectedRemark.
                item.setSelectedRemark(remark);
            }

            @Override
            public void onNcButtonClick(int position, String status, SubTaskDetailItem item) {
                // The item's sub-field id is passed as the first argument, which submitNcRemark
                // sends as fvf_main_ans_id; the status string from the adapter is sent unchanged.
                submitNcRemark(item.getFvfSubFieldId(), status, item.getSelectedNcRemark());
            }

            @Override
            public void onTaskCompletionClick(int position, SubTaskDetailItem item) {
                // Only opens a picker; the chosen date stays on the item until the submit button
                // is pressed.
                selectTaskCompletionDate(item);
            }

            @Override
            public void onSubmitClick(int position, SubTaskDetailItem item) {
                submitTaskToMeAPI(item);
            }

            @Override
            public void onTaskCompletionImageClick(int position, SubTaskDetailItem item) {
                // Must be set before launch, because the result callback writes the returned path
                // onto this field.
                mTaskDetailItem = item;
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(NcSubActionDetail.this,
                        "Image",
                        "0", ""));
            }

            @Override
            public void onTaskCompletionImageViewClick(int position, SubTaskDetailItem item) {
                // The stored value is the URI string returned by the picker, which
                // showTaskFullImage resolves back to a file.
                showTaskFullImage(item.getSelectedTaskImage());
            }

            @Override
            public void onTaskNcApprovalRemarkWrite(int position, SubTaskDetailItem item, String remark) {

            }

            @Override
            public void onTapAcceptBtn(int position, SubTaskDetailItem item) {
                insertAcceptDetails(item);
            }

            @Override
            public void onTapReleaseBtn(int position, SubTaskDetailItem item) {
                insertReleaseDetails(item);
            }

            @Override
            public void onTapRescheduleBtn(int position, SubTaskDetailItem item) {
                showRescheduleDialog(item);
            }
        });
        binding.rvAuditTask.setAdapter(adapter);

        // Opens the parent form's detail screen. updateTaskByMeList shows this row only when the
        // server marks the item with the detail flag "1".
        binding.llFromDetail.setOnClickListener(view -> {
            startActivity(FormViaFormDetailActivity.getStartIntent(this, getFvfMAinAuditID(),
                    getMainFormID(), getModuleID(), "", "0", "0"));
        });

        // First load; later loads come from the result launcher and from each successful action.
        getSubNcActionList();
    }

    /**
     * Fetches the item by sub answer id and user id and always finishes by calling
     * updateTaskByMeList, passing null for any failure so the no-record view is shown.
     */
    private void getSubNcActionList() {
        showLoading();
        Call<BaseResponse<SubTaskDetailItem>> call = ApiClient.getApiInterface().getSubNcActionAudit(
                AppUtils.getUserAuthToken(this),getSubFvfAnswerID(), AppUtils.getUserID(this));
        call.enqueue(new Callback<BaseResponse<SubTaskDetailItem>>() {
            @Override
            public void onResponse(Call<BaseResponse<SubTaskDetailItem>> call, Response<BaseResponse<SubTaskDetailItem>> response) {
                if (NcSubActionDetail.this != null) {
                    hideLoading();
                }
                // Stays null on every path except a "success" status, so each error path leads to
                // the empty view below.
                SubTaskDetailItem item = null;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        item = response.body().getResponse();
                    } else {
                        if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            // An "invalid" status in a 2xx body is treated as an expired session.
                            sessionExpireDialog(NcSubActionDetail.this, response.body().getMessage());
                        }
                    }
                } else {
                    // Only a 403 response has its error body checked for "invalid"; any other HTTP
                    // error just falls through to the empty view.
                    if (response.code() == 403) {
                        try {
                            String mResponseStr = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(mResponseStr);
                            if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(NcSubActionDetail.this, jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // just for safe side exception handle
                        }
                    }
                }
                // Reached on every response path, so the screen is always switched to content or
                // to the no-record view.
                updateTaskByMeList(item);
            }

            @Override
            public void onFailure(Call<BaseResponse<SubTaskDetailItem>> call, Throwable t) {
                if (NcSubActionDetail.this != null) {
                    hideLoading();
                }
                // A network failure is shown the same way as an empty response.
                updateTaskByMeList(null);
            }
        });
    }

    /**
     * Switches between the content and no-record panels and fills the adapter with the single
     * item. The optional panels are driven by the item's other data.
     */
    private void updateTaskByMeList(SubTaskDetailItem item) {
        ArrayList<SubTaskDetailItem> dataList = new ArrayList<>();
        if (item == null) {
            binding.llContent.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            // All three panels start hidden. The detail flag below shows llFromDetail again, and
            // the infra block sets llInfra and llOther visible again.
            binding.llInfra.setVisibility(View.GONE);
            binding.llFromDetail.setVisibility(View.GONE);
            binding.llOther.setVisibility(View.GONE);

            if (item.getOtherData() != null) {
                // Only the value "1", compared without case, shows the detail button; empty or any
                // other value keeps it hidden.
                if (!TextUtils.isEmpty(item.getOtherData().getIsDetailbtnTask()) && item.getOtherData().getIsDetailbtnTask().equalsIgnoreCase("1")) {
                    binding.llFromDetail.setVisibility(View.VISIBLE);
                }
                if (item.getOtherData().getInfraObject() != null && !TextUtils.isEmpty(item.getOtherData().getInfraObject().toString())) {
                    try {
                        // The infra object is turned into JSON with Gson and parsed again with
                        // org.json, so its keys can be walked without knowing its type.
                        String json = new Gson().toJson(item.getOtherData().getInfraObject());
                        JSONObject jsonObject = new JSONObject(json);
                        Iterator<String> keys = jsonObject.keys();
                        List<String> keyList = new ArrayList<>();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            keyList.add(key);
                        }

                        String valueString = "";
                        // Builds one bold label and value per key, separated by <br> but with none
                        // after the last. Example: keys Site=A and Floor=2 give "<b>Site</b>
                        // A<br><b>Floor</b> 2", in the order keys() returned them.
                        for (int i = 0; i < keyList.size(); i++) {
                            if (i + 1 == keyList.size()) {
                                valueString = valueString + "<b>" + keyList.get(i) + "</b> " + jsonObject.getString(keyList.get(i));
                            } else {
                                valueString = valueString + "<b>" + keyList.get(i) + "</b> " + jsonObject.getString(keyList.get(i)) + "<br>";
                            }
                        }
                        // Html.fromHtml renders the <b> and <br> tags as bold text and line breaks
                        // in the TextView.
                        binding.tvInfra.setText(Html.fromHtml(valueString));
                        binding.llInfra.setVisibility(View.VISIBLE);
                        binding.llOther.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        // A malformed infra payload is skipped and the infra row stays hidden.
                        e.printStackTrace();
                    }
                }
            }

            // The list always has exactly one element here.
            dataList.add(item);
            binding.llContent.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
            // Replaces the adapter data and redraws it; the adapter is never appended to.
            adapter.updateList(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts the NC approval decision. The first parameter is the id sent as fvf_main_ans_id,
     * replaced by an empty string when null or empty.
     */
    private void submitNcRemark(String editText, String status, String selectedRemark) {
        showLoading();
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("user_id", AppUtils.getUserID(this));
        jsonParams.put("nc_approve_status", status);
        jsonParams.put("nc_approver_remark", selectedRemark);
        jsonParams.put("fvf_main_ans_id", TextUtils.isEmpty(editText) ? "" : editText);

        Call<BaseResponse> call = ApiClient.getApiInterface().ncApproveSubmit(
                AppUtils.getUserAuthToken(NcSubActionDetail.this), jsonParams);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    // A body that is missing or has no status shows a dialog with the body's
                    // message, or an empty text when there is no body.
                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(NcSubActionDetail.this, response.body() == null ? "" : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // Marks the result before reloading, so the caller sees a change even if
                        // the user leaves before the reload finishes.
                        setResult(Activity.RESULT_OK);
                        getSubNcActionList();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // Any status other than success or invalid gets no dialog, and neither
                        // does a non-2xx response.
                        sessionExpireDialog(NcSubActionDetail.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network failure only removes the loading state; no message is shown.
                hideLoading();
            }
        });
    }

    /**
     * Opens a date picker at today's date with no minimum date, then stores the formatted pick on
     * the item. The month passed to the lambda is zero-based, the same as Calendar.MONTH, so it is
     * set without adjustment.
     */
    private void selectTaskCompletionDate(SubTaskDetailItem item) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The pattern comes from the date_format_1 string resource, the same one the
            // reschedule picker uses, so both send dates in one format.
            SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
            item.setSelectedTaskCompletionDate(format.format(c.getTime()));
            // Redraws the row so the picked date appears; nothing is sent to the server yet.
            adapter.notifyDataSetChanged();
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Checks the input before any request: the image is required only when the item says so, and
     * then the date is required. Then it sends a multipart form through RxJava, and the progress
     * dialog closes in onComplete or onError.
     */
    public void submitTaskToMeAPI(SubTaskDetailItem item) {
        // The image check runs first, so an item missing both image and date reports only the
        // image.
        if (item.isTaskCompletionImageRequired() && TextUtils.isEmpty(item.getSelectedTaskImage())) {
            showToast(getString(R.string.please_select_image));
            return;
        }

        if (TextUtils.isEmpty(item.getSelectedTaskCompletionDate())) {
            showToast("Please select completion date");
            return;
        }

        Dialog progressDialog = new Dialog(this);
        showProgressDialog(progressDialog, getString(R.string.loading));
        // Builds a fresh Retrofit service from ApiClient.getClient() because this endpoint returns
        // an RxJava Observable, unlike the Call-based service used by the other requests.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        RequestBody rqUserID = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(this));
        // Every text part falls back to an empty string, so RequestBody.create never receives a
        // null string.
        RequestBody rqAuditID = RequestBody.create(MediaType.parse("text/plain"),
                TextUtils.isEmpty(item.getFvfSubAnsId()) ? "" : item.getFvfSubAnsId());
        RequestBody rqRemarks = RequestBody.create(MediaType.parse("text/plain"),
                TextUtils.isEmpty(item.getSelectedRemark()) ? "" : item.getSelectedRemark());
        RequestBody rqTaskDate = RequestBody.create(MediaType.parse("text/plain"),
                !TextUtils.isEmpty(item.getSelectedTaskCompletionDate()) ? item.getSelectedTaskCompletionDate() : "");
        // Fixed form type sent so the server treats the record as a sub-form answer; the accept
        // and reschedule requests send the same value.
        RequestBody rqFormType = RequestBody.create(MediaType.parse("text/plain"), "sub_form");
        // Stays null when no image was picked, and is passed to the call as is.
        MultipartBody.Part meImage = null;
        if (!TextUtils.isEmpty(item.getSelectedTaskImage())) {
            // The stored image is a URI string, so AppUtils resolves it to a file path before the
            // upload.
            final File mFile = new File(AppUtils.getRealPathFromUri(this, Uri.parse(item.getSelectedTaskImage())));
            RequestBody meFile = RequestBody.create(MediaType.parse("image/*"), mFile);
            // the extracted extension already starts with "."
            meImage = MultipartBody.Part.createFormData("task_completion_image",
                    "image" + (mFile.getName().contains(".") ? mFile.getName().substring(mFile.getName().lastIndexOf(".")) : ""), meFile);
        }

        apiInterface.insertFvfMainFormTaskToMe(
                AppUtils.getUserAuthToken(this), rqUserID, rqAuditID, rqRemarks,
                rqTaskDate, rqFormType, meImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // A non-2xx response shows nothing; the progress dialog still closes in
                        // onComplete.
                        if (response.isSuccessful()) {
                            try {
                                String mResponseStr = response.body().string();
                                JSONObject jsonObject = new JSONObject(mResponseStr);
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    // The success dialog's OK button is what reloads the item and
                                    // sets RESULT_OK.
                                    showSuccessDialog(jsonObject.getString("message"));
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(NcSubActionDetail.this, jsonObject.getString("message"));
                                } else {
                                    showDialog(NcSubActionDetail.this, jsonObject.getString("message"));
                                }
                            } catch (Exception mE) {
                                mE.printStackTrace();
                                // Any read or parse error of the body ends up here, including a
                                // missing "status" or "message" key.
                                showDialog(NcSubActionDetail.this, "Could not confirm the task submission. Please refresh and check the task.");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closed here as well because RxJava calls either onError or onComplete,
                        // never both.
                        dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressDialog);
                    }
                });
    }

    /**
     * A dialog that cannot be cancelled, so the user must press OK, which sets RESULT_OK and
     * reloads the item.
     */
    public void showSuccessDialog(String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(message);
        builder.cancelable(false);
        builder.positiveText(getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive((dialog, which) -> {
            setResult(RESULT_OK);
            getSubNcActionList();
        });
        builder.show();
    }

    /**
     * Shows the picked image full width in a dialog. The URI string is resolved to a file with
     * AppUtils and loaded with Glide, with a placeholder until it loads.
     */
    private void showTaskFullImage(String taskImageUrl) {
        Dialog image_dialog = new Dialog(this);
        image_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        image_dialog.setContentView(R.layout.custom_image_layout);
        if (image_dialog.getWindow() != null) {
            image_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            image_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        image_dialog.setCanceledOnTouchOutside(true);
        image_dialog.setCancelable(true);
        // Shown before the view lookups; the views already exist after setContentView, so the
        // order only affects when the dialog appears.
        image_dialog.show();

        ImageView img_custom = image_dialog.findViewById(R.id.img_custom);
        File taskImgFile = new File(AppUtils.getRealPathFromUri(this, Uri.parse(taskImageUrl)));
        // Glide loads the image in the background and fills img_custom when it is ready, so the
        // dialog opens without waiting.
        Glide.with(this).load(taskImgFile).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(img_custom);

        View img_close = image_dialog.findViewById(R.id.img_close);
        // Close icon, background tap and outside touch all dismiss the dialog.
        img_close.setOnClickListener(v -> image_dialog.dismiss());

        View img_alpha_bg = image_dialog.findViewById(R.id.img_alpha_bg);
        img_alpha_bg.setOnClickListener(v -> image_dialog.dismiss());
    }

    // insert into the API
    public void insertAcceptDetails(SubTaskDetailItem item) {
        // Sends the accept action for this sub-form item; on success it sets RESULT_OK and
        // reloads, like the other action calls.
        showLoading();
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("user_id", AppUtils.getUserID(this));
        jsonParams.put("id", TextUtils.isEmpty(item.getFvfSubFieldId()) ? "" : item.getFvfSubAnsId());
        // Same form type as the completion upload; the release request sends no form_type.
        jsonParams.put("form_type", "sub_form");

        Call<BaseResponse> call = ApiClient.getApiInterface().acceptSubmit(
                AppUtils.getUserAuthToken(NcSubActionDetail.this), jsonParams);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(NcSubActionDetail.this, response.body() == null ? "" : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        setResult(Activity.RESULT_OK);
                        getSubNcActionList();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcSubActionDetail.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Sends the release action with only user_id and id, then handles the response exactly as
     * insertAcceptDetails does.
     */
    public void insertReleaseDetails(SubTaskDetailItem item) {
        showLoading();
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("user_id", AppUtils.getUserID(this));
        jsonParams.put("id", TextUtils.isEmpty(item.getFvfSubFieldId()) ? "" : item.getFvfSubAnsId());

        Call<BaseResponse> call = ApiClient.getApiInterface().releaseSubmit(
                AppUtils.getUserAuthToken(NcSubActionDetail.this), jsonParams);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(NcSubActionDetail.this, response.body() == null ? "" : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        setResult(Activity.RESULT_OK);
                        getSubNcActionList();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcSubActionDetail.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Opens a dialog where the user picks a new target date. Tapping the date field opens a picker
     * limited to today or later, and submit checks that a date was chosen before sending it.
     */
    private void showRescheduleDialog(SubTaskDetailItem item) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_reschedule);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();

        // Captured by both listeners: the picker writes the chosen date into it, and submit reads
        // it back.
        TextInputEditText txt = mCustomDialog.findViewById(R.id.edtDate);
        mCustomDialog.findViewById(R.id.edtDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTaskRescheduleDate(txt);
            }
        });
        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(v -> mCustomDialog.dismiss());
        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is filled only by the picker, so an empty field means no date was
                // picked.
                if (TextUtils.isEmpty(txt.getText().toString())) {
                    showToast("Please select reschedule date.");
                    return;
                }
                submitRescheduleTask(item, txt.getText().toString());
                // Dismissed right after the request starts; success or failure shows up through
                // the loading state and the reload, not in this dialog.
                mCustomDialog.dismiss();
            }
        });
    }

    /**
     * Posts the new target date in the date_format_1 format together with the item id and the
     * sub-form type, with the same response handling as the other actions.
     */
    private void submitRescheduleTask(SubTaskDetailItem item, String selectedDate) {
        showLoading();
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("user_id", AppUtils.getUserID(this));
        jsonParams.put("id", TextUtils.isEmpty(item.getFvfSubFieldId()) ? "" : item.getFvfSubAnsId());
        jsonParams.put("form_type", "sub_form");
        jsonParams.put("task_target_date", selectedDate);

        Call<BaseResponse> call = ApiClient.getApiInterface().rescheduleSubmit(
                AppUtils.getUserAuthToken(NcSubActionDetail.this), jsonParams);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(NcSubActionDetail.this, response.body() == null ? "" : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        setResult(Activity.RESULT_OK);
                        getSubNcActionList();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcSubActionDetail.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Same picker as selectTaskCompletionDate but it writes into the given field and blocks past
     * dates.
     */
    private void selectTaskRescheduleDate(TextInputEditText edtDate) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
            edtDate.setText(format.format(c.getTime()));
        }, mYear, mMonth, mDay);
        // c still holds the current time here, because the lambda only changes it after a pick, so
        // the earliest date that can be chosen is the moment the dialog opens.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Only the back icon is registered with this listener, so every other view id is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.ivBack.getId()) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Calls super first and then closes any loading indicator or dialog still open, since
        // network callbacks may have shown one after the user left.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
