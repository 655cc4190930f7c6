/*
 * Shows the entries for one alarm ID and lets the user close an open entry with a remark and an
 * optional photo. getStartIntent packs the alarm ID and title, and onCreate binds the toolbar,
 * builds the list through init and registers the four result launchers. getAlarmData fetches the
 * entries and updateList hands them to TtatAlarmDetailAdapter. Tapping an entry either fetches its
 * closure and shows it read-only, or opens a closure form. In that form a photo goes from camera
 * or gallery to a saved JPEG, then through EditImageActivity, and ends in actionImagePath.
 * submitData posts the form as multipart and reloads the list once the user confirms the success
 * alert.
 */
package com.raldemex.techfiles.screeens.ttat;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityTtatDetailBinding;
import com.raldemex.techfiles.imageeditor.EditImageActivity;
import com.raldemex.techfiles.interfaces.AlarmClickListner;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.alarms.alarm_detail.AlarmModel;
import com.raldemex.techfiles.model.ttat_alarm.AlarmDetail;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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

public class Ttat_Detail_Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Data-binding root for the layout; set in onCreate before anything else touches views, and
     * read by the shimmer, list and toolbar code.
     */
    ActivityTtatDetailBinding binding;
    /**
     * Created in init and fed by updateList; its item callback decides between the read-only
     * closure view and the closure form.
     */
    TtatAlarmDetailAdapter ttatAlarmDetailAdapter;
    /**
     * Point at the preview and remove icons of the most recently opened closure form. They are
     * reassigned each time showClouserDialog runs, and the edit-result callback draws into them,
     * so an edited photo always lands in the latest form.
     */
    AppCompatImageView ivImage, ivRemove;
    /**
     * Uri string of the edited photo for the open closure form, or empty/null when there is none.
     * TextUtils.isEmpty treats both alike, so submitData and the preview tap skip the image in
     * either case.
     */
    private String actionImagePath = "";
    private ActivityResultLauncher<Intent> editActivityResultLauncher;
    private ActivityResultLauncher<String> activityResultLauncherGallery;
    private ActivityResultLauncher<Intent> activityResultLauncherCamera;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    /**
     * Builds the launch intent; the two extra keys must match the ones getAlarmID and
     * getAlarmTitle read back, or the screen loads with a null ID and title.
     */
    public static Intent getStartIntent(Context context, String alarm_id, String title) {
        Intent intent = new Intent(context, Ttat_Detail_Activity.class);
        intent.putExtra("alarm_id", alarm_id);
        intent.putExtra("Trigger_ID_key", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any binding field is used, since every later step reads views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ttat_detail);
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.tvTitleToolbar.setText(getAlarmTitle());

        // init starts the first list request, so the list loads while the launchers below are
        // still being registered; registration still happens inside onCreate, as the result API
        // requires before the activity starts.
        init();

        // Coming back from the permission screen only reads the result intent; it does not reopen
        // the photo chooser, so the user taps the edit icon again and selectImage re-checks both
        // permissions.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                }
            }
        });

        // A capture intent without an output target returns a small thumbnail Bitmap under the
        // "data" extra, which is what this reads and hands on for saving.
        activityResultLauncherCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Bitmap bitmap = (Bitmap) result.getData().getExtras().get("data");
                    onCaptureImageResult(bitmap);
                }
            }
        });
        // GetContent hands back a content Uri, or null when the picker is closed;
        // onSelectFromGalleryResult handles the null.
        activityResultLauncherGallery = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri uri) {
                onSelectFromGalleryResult(uri);
            }
        });
        // EditImageActivity returns the edited image as a Uri string under "result_image_path". It
        // becomes the form's image, is resolved to a file path through AppUtils for Glide, and the
        // remove icon is shown so it can be cleared.
        editActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent mData = result.getData();
                    if (mData == null) return;
                    actionImagePath = mData.getStringExtra("result_image_path");
                    Glide.with(Ttat_Detail_Activity.this).load(new File(AppUtils.getRealPathFromUri(Ttat_Detail_Activity.this, Uri.parse(actionImagePath)))).into(ivImage);
                    ivRemove.setVisibility(View.VISIBLE);

                }
            }
        });

    }

    /**
     * Saves the camera thumbnail as a JPEG at quality 100, then opens the editor on it. The
     * directory under Pictures/<app name> is created on every version, but only the pre-Q branch
     * writes a file there. From Q on, the bytes go through MediaStore into the same relative
     * folder instead.
     */
    private void onCaptureImageResult(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String dir_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath().concat("/").concat(getString(R.string.app_name)).concat("/");
        // The millisecond timestamp names the file; the Q branch takes a second, separate
        // timestamp for its display name.
        String file_path = dir_path.concat(System.currentTimeMillis() + ".jpg");
        File dir = new File(dir_path);

        if (!dir.exists())
            dir.mkdirs();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                String fileName = System.currentTimeMillis() + ".jpg";
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
                // insert creates the MediaStore row first; the stream opened on the returned Uri
                // then fills it with the JPEG bytes.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream fos = resolver.openOutputStream(imageUri);
                try {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }
                // On Q and later the editor is given the display name only, not the content Uri,
                // under "select_image_path".
                Intent intent = new Intent(this, EditImageActivity.class).putExtra("select_image_path", fileName);
                editActivityResultLauncher.launch(intent);
            } else {
                File destination = new File(file_path);
                destination.createNewFile();
                FileOutputStream f = new FileOutputStream(destination);
                try {
                    f.write(bytes.toByteArray());
                } finally {
                    f.close();
                }
                Intent intent = new Intent(this, EditImageActivity.class).putExtra("select_image_path", Uri.fromFile(new File(destination.getPath())).toString());
                editActivityResultLauncher.launch(intent);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same save-then-edit path as onCaptureImageResult, but the source is the full-size gallery
     * image decoded from its Uri rather than a camera thumbnail.
     */
    private void onSelectFromGalleryResult(Uri uri) {
        // A picker closed without a choice gives a null uri.
        if (uri == null)
            return;
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable Uri stops here, so nothing is written and the editor is not opened.
            return;
        }
        if (bitmap == null)
            return;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String dir_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath().concat("/").concat(getString(R.string.app_name)).concat("/");
        String file_path = dir_path.concat(System.currentTimeMillis() + ".jpg");
        File dir = new File(dir_path);
        if (!dir.exists())
            dir.mkdirs();

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                String fileName = System.currentTimeMillis() + ".jpg";
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream fos = resolver.openOutputStream(imageUri);
                try {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }
                Intent intent = new Intent(this, EditImageActivity.class).putExtra("select_image_path", fileName);
                editActivityResultLauncher.launch(intent);
            } else {
                File destination = new File(file_path);
                destination.createNewFile();
                FileOutputStream f = new FileOutputStream(destination);
                try {
                    f.write(bytes.toByteArray());
                } finally {
                    f.close();
                }
                Intent intent = new Intent(this, EditImageActivity.class).putExtra("select_image_path", Uri.fromFile(new File(destination.getPath())).toString());
                editActivityResultLauncher.launch(intent);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's back icon is routed here, and it behaves like the system back button.
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started on every resume and stopped in onPause so the placeholder animation does not run
        // while the screen is hidden.
        binding.shimmerFrameLayout.startShimmer();
    }

    @Override
    public void onPause() {
        binding.shimmerFrameLayout.stopShimmer();
        super.onPause();
    }

    /**
     * The empty-string fallback applies only when there is no intent; an intent without the extra
     * yields null, which is passed straight to getAlarmNotification3.
     */
    private String getAlarmID() {
        return getIntent() != null ? getIntent().getStringExtra("alarm_id") : "";
    }

    private String getAlarmTitle() {
        // Likewise, "Trigger" is used only with no intent; a missing extra gives a null title in
        // the toolbar.
        return getIntent() != null ? getIntent().getStringExtra("Trigger_ID_key") : "Trigger";
    }

    /**
     * Wires the list and fires the first load. Of the listener methods, only onTtatItemClick acts;
     * the others are empty.
     */
    private void init() {
        ttatAlarmDetailAdapter = new TtatAlarmDetailAdapter(this, new AlarmClickListner() {
            @Override
            public void onCheckboxClick(int pos, boolean isChecked, AlarmModel alarmModel) {
            }

            @Override
            public void onItemClick(int pos, AlarmModel alarmModel) {

            }

            @Override
            public void onInfoClick(int pos, AlarmModel alarmModel) {
            }

            @Override
            public void onImageClick(String image) {
            }

            @Override
            public void onTtatItemClick(int pos, AlarmDetail alarmModel) {
                // An action status of "1" means the entry is already closed, so its stored closure
                // is fetched and shown read-only; any other status opens the form to close it.
                if (alarmModel.getAction_status().equalsIgnoreCase("1")) {
                    getAlarmDetail(alarmModel.getId());//Close data detail.
                } else {
                    showClouserDialog(alarmModel);
                }
            }
        });
        // The down-to-up animation is set here once; updateList replays it with
        // scheduleLayoutAnimation after each reload.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvNotifications.setLayoutAnimation(animation);
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNotifications.setAdapter(ttatAlarmDetailAdapter);
        getAlarmData();
    }

    /**
     * Fetches one entry's closure record by its ID and shows it in showClouserDetailDialog.
     * showLoading and hideLoading bracket the call on both success and failure.
     */
    private void getAlarmDetail(String action_id) {
        showLoading();
        ApiClient
                .getApiInterface()
                .getTtatAlarmDetail(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), action_id)
                .enqueue(new Callback<BaseResponse<AlarmDetail>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<AlarmDetail>> call, Response<BaseResponse<AlarmDetail>> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            // Status checks run in order: an empty status shows the message in a
                            // dialog, "success" with a body opens the detail, "invalid" triggers
                            // the session-expired dialog, and anything else becomes a toast. An
                            // unsuccessful HTTP code only hides the loader.
                            if (TextUtils.isEmpty(response.body().getStatus())) {
                                AppUtils.showDialog(Ttat_Detail_Activity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getResponse() != null) {
                                showClouserDetailDialog(response.body().getResponse());
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                AppUtils.sessionExpireDialog(Ttat_Detail_Activity.this, response.body().getMessage());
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
     * Sends the closure as multipart: four text parts keyed user_id, id, action_remark and
     * action_date, plus an optional file part. actionImagePath is read here synchronously, before
     * the caller dismisses the form and the dismiss listener clears it.
     */
    private void submitData(String id, String remark, String date) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", ApiClient.createRequestBody(AppUtils.getUserID(this)));
        map.put("id", ApiClient.createRequestBody(id));
        map.put("action_remark", ApiClient.createRequestBody(remark));
        map.put("action_date", ApiClient.createRequestBody(date));
        MultipartBody.Part file = null;
        // Without a picked image the part stays null, and the request is sent with text fields
        // only.
        if (!TextUtils.isEmpty(actionImagePath)) {
            File img_file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(actionImagePath)));
            file = MultipartBody.Part.createFormData("action_image", "action_image.jpg", RequestBody.create(MediaType.parse("image/*"), img_file));
        }
        showLoading();
        ApiClient.getApiInterface().submitTtatAlarmCloser(AppUtils.getUserAuthToken(this), map, file).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // The list reloads only when the user taps OK on the success alert, so the
                        // closed entry's new status appears after that tap.
                        AppUtils.showAlertDialog(Ttat_Detail_Activity.this, response.body().getMessage(), getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getAlarmData();
                            }
                        }, null);
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        AppUtils.sessionExpireDialog(Ttat_Detail_Activity.this, response.body().getMessage());
                    } else {
                        AppUtils.showDialog(Ttat_Detail_Activity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                hideLoading();
            }
        });

    }

    /**
     * Builds the closure form for an open entry. It fills the ivImage and ivRemove fields that the
     * photo flow draws into, checks that a remark is given, and hands remark and date to
     * submitData.
     */
    private void showClouserDialog(AlarmDetail alarmModel) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_alarm_clouser);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // However the form closes (submit, close icon, back or a tap outside), the picked image is
        // dropped so it is not carried into the next item's form.
        mCustomDialog.setOnDismissListener(d -> actionImagePath = null);
        // Cancelable both by back and by tapping outside; either way the dismiss listener above
        // clears the image path.
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();

        TextInputEditText txt = mCustomDialog.findViewById(R.id.edtDate);
        TextInputEditText txtRemark = mCustomDialog.findViewById(R.id.edtRemark);

        TextInputLayout tilDate = mCustomDialog.findViewById(R.id.tilDate);
        // The date row is hidden, so the picker on edtDate cannot be reached from here. The date
        // text sent on submit is whatever the field holds from the layout.
        tilDate.setVisibility(View.GONE);
        mCustomDialog.findViewById(R.id.edtDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTaskRescheduleDate(txt);
            }
        });

        ivImage = mCustomDialog.findViewById(R.id.ivImage);
        ivRemove = mCustomDialog.findViewById(R.id.ivRemoveImage);
        mCustomDialog.findViewById(R.id.ivEditImage).setOnClickListener(view -> selectImage());

        mCustomDialog.findViewById(R.id.ivImage).setOnClickListener(view -> {
            // The full-size preview opens only when an image has been picked; with none, tapping
            // the placeholder does nothing.
            if (!TextUtils.isEmpty(actionImagePath)) {
                showFullImage(actionImagePath);
            }
        });
        mCustomDialog.findViewById(R.id.ivRemoveImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the path and the Glide target drops the image from both the next submit
                // and the preview.
                actionImagePath = null;
                Glide.with(Ttat_Detail_Activity.this).clear(ivImage);
            }
        });
        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionImagePath = null;
                mCustomDialog.dismiss();
            }
        });
        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank remark blocks submission with a toast and leaves the form open, since
                // the return comes before dismiss.
                if (TextUtils.isEmpty(txtRemark.getText().toString())) {
                    showToast("Please enter remark.");
                    return;
                }
                // submitData must run before dismiss: dismiss fires the listener that nulls
                // actionImagePath, and reversing the two would send the closure without its photo.
                submitData(alarmModel.getId(), txtRemark.getText().toString(), txt.getText().toString());
                mCustomDialog.dismiss();
            }
        });
    }

    /**
     * Read-only view of a closed entry's stored closure. Each text or image is set only when the
     * server value is non-empty, so missing fields keep whatever the layout shows by default. The
     * action-date row is always hidden.
     */
    private void showClouserDetailDialog(AlarmDetail model) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_ttat_clouser_view);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
        TextView tvRemark = mCustomDialog.findViewById(R.id.tvRemark);
        TextView tvActionBy = mCustomDialog.findViewById(R.id.tvActionBy);
        TextView tvStatus = mCustomDialog.findViewById(R.id.tvStatus);
        TextView tvDate = mCustomDialog.findViewById(R.id.tvDate);

        AppCompatImageView ivSelect = mCustomDialog.findViewById(R.id.ivSelect);
        LinearLayout llActionDate = mCustomDialog.findViewById(R.id.llActionDate);

        if (!TextUtils.isEmpty(model.getAction_remark())) {
            tvRemark.setText(model.getAction_remark());
        }
        llActionDate.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.getAction_image())) {
            // Glide loads the stored image straight from the server value, with no local path
            // resolution as in showFullImage.
            Glide.with(this).load(model.getAction_image()).into(ivSelect);
        }
        if (!TextUtils.isEmpty(model.getAction_by_name())) {
            tvActionBy.setText(model.getAction_by_name());
        }
        if (!TextUtils.isEmpty(model.getAction_status_name())) {
            tvStatus.setText(model.getAction_status_name());
        }

        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
            }
        });

    }

    /**
     * Offers camera, gallery or cancel. The choice is matched by comparing the tapped label with
     * each string resource, so the three labels must stay distinct.
     */
    public void selectImage() {
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.from_gallary), getString(R.string.button_cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.add_photo));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_photo))) {
                showCamera();
            } else if (items[item].equals(getString(R.string.from_gallary))) {
                openGallery();
            } else if (items[item].equals(getString(R.string.button_cancel))) {
                dialog.dismiss();
            }
        });

        // The chooser appears only when both storage-write and camera permission are granted; if
        // either is missing, PermissionActivity is launched instead and no chooser is shown this
        // time.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            builder.show();
        } else {
            Intent intent = new Intent(this, PermissionActivity.class);
            permissionActivityResultLauncher.launch(intent);
        }
    }

    public void openGallery() {
        activityResultLauncherGallery.launch("image/*");

    }

    public void showCamera() {
        // The result comes back as a thumbnail through activityResultLauncherCamera, since no
        // output Uri is attached.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activityResultLauncherCamera.launch(intent);

    }

    /**
     * Shows the picked image large. path is the same Uri string stored in actionImagePath,
     * resolved to a file path through AppUtils the same way the edit callback does. Both the close
     * icon and the dimmed background dismiss it.
     */
    public void showFullImage(String path) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.custom_image_layout);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
        Glide.with(this).load(new File(AppUtils.getRealPathFromUri(this, Uri.parse(path)))).apply(
                        RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into((ImageView) mCustomDialog.findViewById(R.id.img_custom));
        mCustomDialog.findViewById(R.id.img_close).setOnClickListener(view -> mCustomDialog.dismiss());
        mCustomDialog.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> mCustomDialog.dismiss());

    }

    /**
     * Opens a date picker starting at today and writes the chosen day into txt using the
     * date_format_1 pattern.
     */
    private void selectTaskRescheduleDate(TextInputEditText txt) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            // DatePicker months are 0-based like Calendar.MONTH, so monthOfYear goes in unchanged:
            // a picked value of 0 is January in both.
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
            txt.setText(sdf.format(c.getTime()));
        }, mYear, mMonth, mDay);
        // The minimum is taken from c before any pick, so days before today are disabled. The
        // callback later changes c, but the limit was already set.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Loads the entries for this screen's alarm ID behind the shimmer. Every successful HTTP
     * response reaches updateList, with the server list on success and an empty list otherwise. A
     * network failure also shows the empty state, while an unsuccessful HTTP code skips updateList
     * and leaves the shimmer running.
     */
    private void getAlarmData() {
        showShimmerLoading(binding.shimmerFrameLayout);
        ApiClient
                .getApiInterface()
                .getAlarmNotification3(
                        AppUtils.getUserAuthToken(this),
                        AppUtils.getUserID(this),
                        getAlarmID()
                )
                .enqueue(new Callback<BaseResponse<ArrayList<AlarmDetail>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<AlarmDetail>>> call, Response<BaseResponse<ArrayList<AlarmDetail>>> response) {
                        // Starts empty so every non-success status still clears the list and shows
                        // the no-record view.
                        ArrayList<AlarmDetail> arrayList = new ArrayList<>();
                        if (response.isSuccessful()) {
                            if (TextUtils.isEmpty(response.body().getStatus())) {
                                AppUtils.showDialog(Ttat_Detail_Activity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getResponse() != null) {
                                arrayList = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                AppUtils.sessionExpireDialog(Ttat_Detail_Activity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                            updateList(arrayList);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<AlarmDetail>>> call, Throwable t) {
                        t.printStackTrace();
                        updateList(new ArrayList<>());
                    }
                });
    }

    /**
     * Ends the shimmer, then shows either the list or the no-record view: a null or empty list
     * gives no-record. It then replaces the adapter data and replays the layout animation.
     */
    private void updateList(ArrayList<AlarmDetail> arrayList) {
        hideShimmerLoading(binding.shimmerFrameLayout);

        if (arrayList != null && !arrayList.isEmpty()) {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
            binding.rvNotifications.setVisibility(View.VISIBLE);
        } else {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvNotifications.setVisibility(View.GONE);
        }
        ttatAlarmDetailAdapter.updateList(arrayList);
        // The whole list is replaced, so a full refresh is signalled rather than per-item changes.
        ttatAlarmDetailAdapter.notifyDataSetChanged();
        binding.rvNotifications.scheduleLayoutAnimation();
    }

}
