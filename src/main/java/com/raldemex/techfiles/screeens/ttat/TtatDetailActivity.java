/*
 * Shows the alarm entries for one alarm ID in a list and lets the user either view an entry's
 * closure record or submit a closure with a remark and an optional image. getAlarmData loads the
 * list and updateList draws it. A tap on an item goes to getAlarmDetail and the read-only detail
 * dialog, or opens the closure form in showCloserDialog. The form's image flows through the
 * activity-result launcher into actionImagePath, which submitData reads when it builds the
 * multipart upload. After a successful submit, the user confirms the alert and the list is fetched
 * again.
 */
package com.raldemex.techfiles.screeens.ttat;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityTtatDetailBinding;
import com.raldemex.techfiles.interfaces.AlarmClickListner;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.alarms.alarm_detail.AlarmModel;
import com.raldemex.techfiles.model.ttat_alarm.AlarmDetail;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each network call shows the loader first and hides it in its callbacks; onPause and onDestroy
 * also hide it so it does not outlive the screen.
 */
public class TtatDetailActivity extends BaseActivity implements View.OnClickListener {
    ActivityTtatDetailBinding binding;

    TtatAlarmDetailAdapter ttatAlarmDetailAdapter;
    /**
     * Image URI string picked for the open closure form. It is shared by the picker callback, the
     * full-image preview and submitData, and is set to null whenever the form closes or the image
     * is removed.
     */
    private String actionImagePath = "";
    /**
     * Point at the views of the most recently opened closure form; the picker callback in onCreate
     * draws into them, so they are only valid once showCloserDialog has run.
     */
    AppCompatImageView ivImage, ivRemove;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * The alarm ID selects which entries getAlarmData requests, and the second extra becomes the
     * toolbar title.
     */
    public static Intent getStartIntent(Context context, String alarmID, String title) {
        return new Intent(context, TtatDetailActivity.class)
                .putExtra("alarm_id", alarmID)
                .putExtra("Trigger_ID_key", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ttat_detail);
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.tvTitleToolbar.setText(getAlarmTitle());
        init();

        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the activity is started; registering it later, for example from the
        // dialog, would throw.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data == null) {
                        return;
                    }
                    // The extra holds a URI string. It is kept as-is for submitData and the
                    // preview, and resolved to a file path only for loading.
                    actionImagePath = data.getStringExtra("result_image_path");
                    Glide.with(TtatDetailActivity.this).load(new File(AppUtils.getRealPathFromUri(TtatDetailActivity.this, Uri.parse(actionImagePath)))).into(ivImage);
                    ivRemove.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        }
    }

    @Override
    public void onPause() {
        hideLoading();
        super.onPause();
    }


    /**
     * Falls back to an empty ID only when there is no intent; a missing extra still yields null.
     */
    private String getAlarmID() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("alarm_id");
        }
        return "";
    }

    private String getAlarmTitle() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("Trigger_ID_key");
        }
        return "Trigger";
    }

    private void init() {
        // Only the TTAT item callback acts; the other listener methods are left empty because this
        // list never raises those events.
        ttatAlarmDetailAdapter = new TtatAlarmDetailAdapter(this, new AlarmClickListner() {
            @Override
            public void onItemClick(int position, AlarmModel alarmModel) {

            }

            @Override
            public void onInfoClick(int position, AlarmModel alarmModel) {

            }

            @Override
            public void onCheckboxClick(int position, boolean isSelected, AlarmModel alarmModel) {

            }

            @Override
            public void onImageClick(String imagePath) {

            }

            @Override
            public void onTtatItemClick(int position, AlarmDetail alarmModel) {
                // action_status "1" shows the closure details, otherwise the closure form opens
                if (alarmModel.getAction_status().equalsIgnoreCase("1")) {
                    getAlarmDetail(alarmModel.getId());
                } else {
                    showCloserDialog(alarmModel);
                }
            }
        });
        // The animation is attached before any data arrives; updateList calls
        // scheduleLayoutAnimation so it replays on every refresh.
        LayoutAnimationController animController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvNotifications.setLayoutAnimation(animController);
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNotifications.setAdapter(ttatAlarmDetailAdapter);
        getAlarmData();
    }

    /**
     * Fetches one entry's closure record. Status handling: an empty status shows the server
     * message in a dialog, "success" with a body opens the detail dialog, "invalid" shows the
     * session-expired dialog, and anything else is toasted. A non-2xx reply or a failure only
     * hides the loader.
     */
    private void getAlarmDetail(String alarmID) {
        showLoading();
        ApiClient.getApiInterface().getTtatAlarmDetail(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                alarmID).enqueue(new Callback<BaseResponse<AlarmDetail>>() {
            @Override
            public void onResponse(Call<BaseResponse<AlarmDetail>> call, Response<BaseResponse<AlarmDetail>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(TtatDetailActivity.this, response.body().getMessage());

                    } else if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getResponse() != null) {
                        showCloserDetailDialog(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(TtatDetailActivity.this, response.body().getMessage());

                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<AlarmDetail>> call, Throwable t) {
                t.printStackTrace();
                hideLoading();
            }
        });
    }

    /**
     * Sends the closure as multipart form fields plus an optional image part, then reports the
     * outcome. A success alert's button reloads the list through getAlarmData, so the closed entry
     * shows its new state. "invalid" means the session expired, and other statuses show the server
     * message.
     */
    private void submitData(String alarmID, String remark, String staDate) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", ApiClient.createRequestBody(AppUtils.getUserID(this)));
        map.put("id", ApiClient.createRequestBody(alarmID));
        map.put("action_remark", ApiClient.createRequestBody(remark));
        map.put("action_date", ApiClient.createRequestBody(staDate));

        // the image part stays null when no image was picked
        MultipartBody.Part imageFile = null;
        if (!TextUtils.isEmpty(actionImagePath)) {
            final File file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(actionImagePath)));
            // The upload name keeps only the original extension. For example, a file named
            // IMG_12.jpg is sent as action_image.jpg, and a name without a dot is sent as plain
            // action_image.
            imageFile = MultipartBody.Part.createFormData(
                    "action_image",
                    "action_image" + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : ""),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }

        showLoading();
        ApiClient.getApiInterface().submitTtatAlarmCloser(AppUtils.getUserAuthToken(this), map, imageFile).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {

                    // The constant comes first, so a null status falls through to the final else
                    // instead of throwing.
                    if ("success".equalsIgnoreCase(response.body().getStatus())) {
                        AppUtils.showAlertDialog(TtatDetailActivity.this, response.body().getMessage(), getString(R.string.ok),
                                null, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getAlarmData();
                                    }
                                }, null);

                    } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                        sessionExpireDialog(TtatDetailActivity.this, response.body().getMessage());
                    } else {
                        showDialog(TtatDetailActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                hideLoading();
                // Unlike the other calls, a submit failure is reported to the user, since the form
                // has already been dismissed by then.
                showDialog(TtatDetailActivity.this, "Unable to submit closure. Please try again.");
            }
        });
    }

    /**
     * Builds the closure form for one entry and rebinds ivImage and ivRemove to this dialog's
     * views, so a later picker result lands in this form. The dialog is cancelable, so it can
     * close without a submit.
     */
    private void showCloserDialog(AlarmDetail alarmModel) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_alarm_clouser);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // However the form closes (submit, close icon, back or a tap outside), the picked image is
        // dropped so it is not carried into the next item's form.
        mCustomDialog.setOnDismissListener(d -> actionImagePath = null);
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();

        TextInputEditText txt = mCustomDialog.findViewById(R.id.edtDate);
        TextInputEditText txtRemark = mCustomDialog.findViewById(R.id.edtRemark);
        TextInputLayout tilDate = mCustomDialog.findViewById(R.id.tilDate);

        // With the date row hidden, action_date is sent with whatever text the date field holds.
        tilDate.setVisibility(View.GONE);

        mCustomDialog.findViewById(R.id.edtDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTaskRescheduleDate(txt);
            }
        });
        ivImage = mCustomDialog.findViewById(R.id.ivImage);
        ivRemove = mCustomDialog.findViewById(R.id.ivRemoveImage);
        // Opens PermissionsActivity through the launcher registered in onCreate; its result sets
        // actionImagePath and shows the remove icon.
        mCustomDialog.findViewById(R.id.ivEditImage)
                .setOnClickListener(v -> permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(this, "Image", "0", "")));

        mCustomDialog.findViewById(R.id.ivImage).
                setOnClickListener(v -> {
                    // The preview opens only after an image has been picked, because showFullImage
                    // parses the stored string as a URI.
                    if (!TextUtils.isEmpty(actionImagePath)) {
                        showFullImage(actionImagePath);
                    }
                });

        mCustomDialog.findViewById(R.id.ivRemoveImage).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionImagePath = null;
                        // Clearing the Glide target empties the image view, and the null path
                        // means submitData sends no image part.
                        Glide.with(TtatDetailActivity.this).clear(ivImage);
                    }
                });

        (mCustomDialog.findViewById(R.id.icClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionImagePath = null;
                mCustomDialog.dismiss();
            }
        });

        (mCustomDialog.findViewById(R.id.btnSubmit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty remark blocks submission and keeps the form open; the remark is the
                // only field checked.
                if (TextUtils.isEmpty(txtRemark.getText().toString())) {
                    showToast("Please enter remark.");
                } else {
                    // submitData must run before dismiss, because the dismiss listener nulls
                    // actionImagePath and the image would otherwise be dropped from the upload.
                    submitData(alarmModel.getId(), txtRemark.getText().toString(), txt.getText().toString());
                    mCustomDialog.dismiss();
                }
            }
        });
    }

    /**
     * Read-only view of a closed entry. Each text or image is set only when the server value is
     * non-empty, so absent fields keep the layout's defaults, and the action-date row is always
     * hidden.
     */
    private void showCloserDetailDialog(AlarmDetail alarmDetail) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_ttat_clouser_view);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();

        TextView tvRemark = mCustomDialog.findViewById(R.id.tvRemark);
        TextView tvActionBy = mCustomDialog.findViewById(R.id.tvActionBy);
        TextView tvStatus = mCustomDialog.findViewById(R.id.tvStatus);
        TextView tvDate = mCustomDialog.findViewById(R.id.tvDate);
        AppCompatImageView ivSelect = mCustomDialog.findViewById(R.id.ivSelect);
        LinearLayout llDate = mCustomDialog.findViewById(R.id.llActionDate);


        if (!TextUtils.isEmpty(alarmDetail.getAction_remark())) {
            tvRemark.setText(alarmDetail.getAction_remark());
        }
        llDate.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(alarmDetail.getAction_image())) {
            // The action image is handed to Glide as the server string, unlike the form, which
            // resolves a local URI to a file.
            Glide.with(this).load(alarmDetail.getAction_image()).into(ivSelect);
        }
        if (!TextUtils.isEmpty(alarmDetail.getAction_by_name())) {
            tvActionBy.setText(alarmDetail.getAction_by_name());
        }
        if (!TextUtils.isEmpty(alarmDetail.getAction_status_name())) {
            tvStatus.setText(alarmDetail.getAction_status_name());
        }


        (mCustomDialog.findViewById(R.id.icClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
            }
        });
    }

    /**
     * Expects a content URI string, such as the one stored in actionImagePath, and resolves it to
     * a local file before loading. Either the close icon or the background view dismisses the
     * preview.
     */
    public void showFullImage(String imagePathUri) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.custom_image_layout);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();

        ImageView showImg = mCustomDialog.findViewById(R.id.img_custom);
        Glide.with(this)
                .load(new File(AppUtils.getRealPathFromUri(this, Uri.parse(imagePathUri))))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(showImg);

        mCustomDialog.findViewById(R.id.img_close).setOnClickListener(v -> mCustomDialog.dismiss());
        mCustomDialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> mCustomDialog.dismiss());
    }

    /**
     * Opens a date picker that starts on today, and writes the chosen date into the given field in
     * the app's date_format_1 pattern.
     */
    private void selectTaskRescheduleDate(TextInputEditText view) {
        final Calendar myCalendar = Calendar.getInstance();
        int mYear = myCalendar.get(Calendar.YEAR); // current year
        int mMonth = myCalendar.get(Calendar.MONTH); // current month
        int mDay = myCalendar.get(Calendar.DAY_OF_MONTH); // current day
        // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged; picking
        // 5 March gives monthOfYear 2, which Calendar reads as March.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> {
            // set day of month , month and year value in the edit text
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
            view.setText(format.format(myCalendar.getTime()));
        }, mYear, mMonth, mDay);
        // myCalendar still holds the moment the picker opened, so today is the earliest selectable
        // day and past dates are disabled.
        datePickerDialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
        datePickerDialog.show();
    }


    /**
     * Loads the entries for this screen's alarm ID. The list defaults to empty, and every path,
     * including HTTP errors, non-success statuses and network failure, ends in updateList. That
     * way the loader is always hidden and the empty-state view appears when nothing loaded.
     */
    private void getAlarmData() {
        showLoading();
        ApiClient.getApiInterface().getAlarmNotification3(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                getAlarmID()).enqueue(new Callback<BaseResponse<ArrayList<AlarmDetail>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<AlarmDetail>>> call, Response<BaseResponse<ArrayList<AlarmDetail>>> response) {
                ArrayList<AlarmDetail> mList = new ArrayList<>();
                if (response.isSuccessful()) {
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(TtatDetailActivity.this, response.body().getMessage());

                    } else if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getResponse() != null) {
                        mList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(TtatDetailActivity.this, response.body().getMessage());

                    } else {
                        showToast(response.body().getMessage());
                    }
                }
                updateList(mList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<AlarmDetail>>> call, Throwable t) {
                t.printStackTrace();
                updateList(new ArrayList<AlarmDetail>());
            }
        });
    }

    /**
     * A null or empty list swaps the list for the no-record view; in every case the adapter is
     * given the list and refreshed, so stale rows are not left behind.
     */
    private void updateList(ArrayList<AlarmDetail> mList) {
        hideLoading();

        if (mList == null || mList.isEmpty()) {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvNotifications.setVisibility(View.GONE);
        } else {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
            binding.rvNotifications.setVisibility(View.VISIBLE);
        }
        ttatAlarmDetailAdapter.updateList(mList);
        ttatAlarmDetailAdapter.notifyDataSetChanged();
        // Replays the down-to-up layout animation set in init for the newly bound rows.
        binding.rvNotifications.scheduleLayoutAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
