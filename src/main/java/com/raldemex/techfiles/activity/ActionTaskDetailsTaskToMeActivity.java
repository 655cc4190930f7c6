/*
 * Shows one deviation task assigned to the current user, built from a JSON-encoded
 * DeviationModel.Root passed in the launching intent, and lets the user complete or reschedule it.
 * onCreate reads the stored user profile and the deviation, and setUpView fills the labels and
 * picks the pending or completed layout by task status. For a pending task, a photo taken by
 * camera or picked from the gallery is written to shared Pictures storage and passed through
 * EditImageActivity. The edited path is kept in resultImgFilePath until submitTaskToMeAPI uploads
 * it as multipart together with the remark and completion date. Rescheduling posts a new target
 * date separately; a "success" status closes the screen with RESULT_OK, and an "invalid" status
 * opens the session-expiry dialog.
 */
package com.raldemex.techfiles.activity;

import android.Manifest;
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
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActionTaskDetailTasktomeLayoutBinding;
import com.raldemex.techfiles.imageeditor.EditImageActivity;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.DeviationModel;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.model.additional_information_form.TaskformAnswer;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.additional_information.AddAdditionalInformationActivity;
import com.raldemex.techfiles.screeens.additional_information.AdditionalInformationDetailsActivity;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the toolbar back icon, the additional-information button and
 * the task photo share one onClick, told apart by view id.
 */
public class ActionTaskDetailsTaskToMeActivity extends BaseActivity implements View.OnClickListener {

    ActionTaskDetailTasktomeLayoutBinding binding;
    /**
     * Null if no "userdetail" preference was stored; validateAndSubmit takes the authorization
     * token and user id from it.
     */
    UserProfileModel userModel;
    /**
     * Opens PermissionActivity when onClick finds storage or camera permission not granted; the
     * photo menu itself is shown only on a later tap, once both are granted.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    private ActivityResultLauncher<Intent> activityResultLauncherCamera;
    private ActivityResultLauncher<String> activityResultLauncherGallery;
    private ActivityResultLauncher<Intent> editActivityResultLauncher;

    /**
     * Holds the location returned by EditImageActivity under "result_image_path". It stays empty
     * until an edit finishes, and submitTaskToMeAPI treats empty as no image: it attaches no file
     * part, and it refuses to submit if the task requires an image.
     */
    private String resultImgFilePath = "";

    /**
     * Set by setUpView. submitTaskToMeAPI reads its image-required flag from it, and the
     * additional-information button reads its audit id.
     */
    private DeviationModel.Root deviationModel;
    /**
     * Copy of the task form answers, filled only when setUpView finds them non-empty;
     * AdditionalInformationDetailsActivity displays it.
     */
    private ArrayList<TaskformAnswer> list = new ArrayList<>();
    /**
     * Decides in onClick whether the button views the existing answers or opens the screen to add
     * new ones.
     */
    private boolean isTaskFormAnswerAvail;
    /**
     * Only the add-information flow uses this launcher; when that screen returns RESULT_OK, this
     * screen finishes as well.
     */
    private ActivityResultLauncher<Intent> onUpdateActivityResultLauncher;

    /**
     * All launchers are registered in onCreate because the Activity Result API requires
     * registration before the activity starts. setUpView runs before them, but it only attaches
     * click listeners, and none of those can fire until onCreate has returned.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        this.binding = DataBindingUtil.setContentView(this, R.layout.action_task_detail_tasktome_layout);
        this.binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        this.binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        this.binding.btnAdditionalInformation.setOnClickListener(this);
        this.binding.ivTaskToMe.setOnClickListener(this);

        // The profile is stored as Gson JSON under "userdetail"; the empty default skips parsing
        // and leaves userModel null.
        String json = AppPref.getStringPreference(this, "userdetail", "");
        if (!json.isEmpty()) {
            this.userModel = new Gson().fromJson(json, UserProfileModel.class);
        }
        // The deviation arrives as a JSON string extra. If it is missing or empty, no view is
        // filled and deviationModel stays null.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("deviation_root")) {
            json = getIntent().getStringExtra("deviation_root");
            if (!json.isEmpty()) {
                DeviationModel.Root root = new Gson().fromJson(json, DeviationModel.Root.class);
                if (root != null)
                    setUpView(root);
            }
        }

        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            result.getData();
                        }
                    }
                });

        // ACTION_IMAGE_CAPTURE without an output Uri returns only a small bitmap in the "data"
        // extra, and that bitmap is what onCaptureImageResult receives.
        activityResultLauncherCamera = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            Bitmap photo = (Bitmap) result.getData().getExtras().get("data");
                            onCaptureImageResult(photo);
                        }
                    }
                });

        // GetContent yields a content Uri, or null when the picker is cancelled; a null result is
        // ignored.
        activityResultLauncherGallery = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri result) {
                        if (result != null)
                            onSelectFromGalleryResult(result);
                    }
                });

        // EditImageActivity returns the edited image location under "result_image_path". It is
        // resolved to a file path through AppUtils.getRealPathFromUri, first for the preview in
        // ivTaskToMe here and later for the upload.
        editActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data == null)
                                return;

                            resultImgFilePath = data.getStringExtra("result_image_path");
                            Glide.with(ActionTaskDetailsTaskToMeActivity.this)
                                    .load(new File(AppUtils.getRealPathFromUri(ActionTaskDetailsTaskToMeActivity.this,
                                            Uri.parse(resultImgFilePath))))
                                    .into(binding.ivTaskToMe);
                        }
                    }
                });

        onUpdateActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            finish();
                        }
                    }
                });

    }

    private void onCaptureImageResult(Bitmap photo) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        // Only the pre-Q branch uses this path; the file is named from System.currentTimeMillis()
        // plus ".jpg".
        String mediaStoreImgUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath().concat("/").concat(getString(R.string.app_name)).concat("/");
        String mediaImageFileUrl = mediaStoreImgUrl.concat(System.currentTimeMillis() + ".jpg");

        // mkdirs runs on both branches, although only the pre-Q direct write uses this directory.
        File pictureDirectory = new File(mediaStoreImgUrl);
        if (!pictureDirectory.exists()) {
            pictureDirectory.mkdirs();
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String mimetype = "image/jpeg";
                // A second currentTimeMillis call, so this name can differ from the one in
                // mediaImageFileUrl; only one of the two names is used on any branch.
                String filename = System.currentTimeMillis() + ".jpg";
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimetype);
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));

                // insert creates the MediaStore row and returns the Uri that the JPEG bytes are
                // then streamed into.
                Uri fileUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                // The try-with-resources block closes the stream before the editor is launched, so
                // the image is fully written when EditImageActivity opens it.
                try (OutputStream outputStream = resolver.openOutputStream(fileUri)) {
                    outputStream.write(bytes.toByteArray());
                    outputStream.flush();
                }

                Intent imageEditIntent = new Intent(this, EditImageActivity.class)
                        .putExtra("select_image_path", filename);
                editActivityResultLauncher.launch(imageEditIntent);
            } else {
                File destination = new File(mediaImageFileUrl);
                // createNewFile returns false if the file already exists; the FileOutputStream
                // below writes the bytes either way.
                destination.createNewFile();

                try (FileOutputStream fo = new FileOutputStream(destination)) {
                    fo.write(bytes.toByteArray());
                }

                Intent imageEditIntent = new Intent(this, EditImageActivity.class)
                        .putExtra("select_image_path", Uri.fromFile(new File(destination.getPath())).toString());
                editActivityResultLauncher.launch(imageEditIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the picked image to a bitmap, then follows the same save-and-edit path as
     * onCaptureImageResult. The editor therefore receives a copy under Pictures/<app name> rather
     * than the original gallery Uri.
     */
    private void onSelectFromGalleryResult(Uri imageUri) {

        Bitmap bm;
        try {
            // A decode failure or a null bitmap ends the method without opening the editor.
            bm = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        if (bm == null) {
            return;
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Re-encoding to JPEG means the saved copy is a JPEG whatever format was picked.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String mediaStoreImgUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath().concat("/").concat(getString(R.string.app_name)).concat("/");
        String mediaImageFileUrl = mediaStoreImgUrl.concat(System.currentTimeMillis() + ".jpg");

        File pictureDirectory = new File(mediaStoreImgUrl);
        if (!pictureDirectory.exists()) {
            pictureDirectory.mkdirs();
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String mimetype = "image/jpeg";
                String filename = System.currentTimeMillis() + ".jpg";
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimetype);
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));

                Uri fileUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                try (OutputStream outputStream = resolver.openOutputStream(fileUri)) {
                    outputStream.write(bytes.toByteArray());
                    outputStream.flush();
                }

                Intent imageEditIntent = new Intent(this, EditImageActivity.class)
                        .putExtra("select_image_path", filename);
                editActivityResultLauncher.launch(imageEditIntent);
            } else {
                File destination = new File(mediaImageFileUrl);
                destination.createNewFile();

                try (FileOutputStream fo = new FileOutputStream(destination)) {
                    fo.write(bytes.toByteArray());
                }

                Intent imageEditIntent = new Intent(this, EditImageActivity.class)
                        .putExtra("select_image_path", Uri.fromFile(new File(destination.getPath())).toString());
                editActivityResultLauncher.launch(imageEditIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "EXTRA_MODULE_ID" from the launching intent; getStringExtra returns null when the
     * extra is absent.
     */
    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    /**
     * Dispatches by view id; every branch returns, so one tap triggers only one action.
     */
    public void onClick(View view) {
        if (view.getId() == this.binding.toolbar.imgLeftToolbar.getId()) {
            finish();
            return;
        }

        if (view.getId() == this.binding.btnAdditionalInformation.getId()) {
            // When answers exist, the details screen only shows them. Otherwise the add screen
            // opens for the deviation's audit id with type "audit", and its RESULT_OK finishes
            // this screen too.
            if (isTaskFormAnswerAvail) {
                startActivity(AdditionalInformationDetailsActivity.getStartIntent(this, list));
            } else
                onUpdateActivityResultLauncher.launch(AddAdditionalInformationActivity.getStartIntent(this,
                        deviationModel.getAuditId(), "audit"));
            return;
        }

        // The photo menu appears only when both WRITE_EXTERNAL_STORAGE and CAMERA are granted;
        // otherwise PermissionActivity is launched and the user must tap the image again
        // afterwards.
        if (view.getId() == this.binding.ivTaskToMe.getId()) {
            CharSequence[] items = { getString(R.string.take_photo),
                    getString(R.string.from_gallary),
                    getString(R.string.button_cancel) };
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.add_photo));
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Items are matched by their localized text, so the take-photo, gallery and
                    // cancel strings must stay distinct.
                    if (items[which].equals(getString(R.string.take_photo))) {
                        showCamera();
                    } else if (items[which].equals(getString(R.string.from_gallary))) {
                        openGallery();
                    } else if (items[which].equals(getString(R.string.button_cancel))) {
                        dialog.dismiss();
                    }
                }
            });
            if ((ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                builder.show();
            } else {
                Intent intent = new Intent(this, PermissionActivity.class);
                permissionActivityResultLauncher.launch(intent);
            }
        }
    }

    public void openGallery() {
        activityResultLauncherGallery.launch("image/*");
    }

    public void showCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activityResultLauncherCamera.launch(intent);
    }

    /**
     * Stores root and fills the shared labels, then branches on task status. Pending shows
     * editable completion-date, remark and reschedule fields; completed shows the stored remark
     * and completion date. A status matching neither leaves both sections as the layout defines
     * them and leaves the toolbar title unchanged by this method.
     */
    public void setUpView(DeviationModel.Root root) {
        deviationModel = root;
        this.binding.tvQuesName.setText(AppUtils.getBoldSpannableString("Que : ", root.getQuestionName()));

        binding.tvAnsName.setText(AppUtils.getBoldSpannableString("Answer : ", root.getAnswer()));
        this.binding.tvRemarkName.setText(AppUtils.getBoldSpannableString("Remark : ", root.getAnswerRemark()));
        this.binding.tvSuggestedTasktomeCompleted.setText(AppUtils.getBoldSpannableString(
                "Suggested Counter Measure : ", root.getTaskCounterMeasure()));

        // The target date is parsed with date_format_1 and redisplayed with date_format_4 through
        // the US-locale helpers; an empty date leaves the label untouched.
        if (!TextUtils.isEmpty(root.getTaskTargetDate())) {
            Date targetDate = AppUtils.convertStringToDateUS(root.getTaskTargetDate(),
                    getString(R.string.date_format_1));
            String date = AppUtils.convertDateToStringUS(targetDate, getString(R.string.date_format_4));
            this.binding.tvTargetdateTasktomeCompleted.setText(
                    AppUtils.getBoldSpannableString("Target Date : ", date));
        }

        // A null answer list and an empty one both count as absent.
        isTaskFormAnswerAvail = root.getTaskformAnswer() != null && !root.getTaskformAnswer().isEmpty();
        if (isTaskFormAnswerAvail) {
            list = new ArrayList<>(root.getTaskformAnswer());
            binding.btnAdditionalInformation.setText(getString(R.string.view_details));
        } else {
            binding.btnAdditionalInformation.setText(getString(R.string.additional_information));
        }

        // An empty image URL hides the thumbnail. The click listener below is attached either way
        // and passes the same URL to showFullImage.
        if (root.getTask_image().isEmpty()) {
            this.binding.imgTasktomeCompleted.setVisibility(View.GONE);
        } else {
            this.binding.imgTasktomeCompleted.setVisibility(View.VISIBLE);
            Glide.with(this).load(root.getTask_image()).into(this.binding.imgTasktomeCompleted);
        }

        this.binding.imgTasktomeCompleted.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFullImage(root.getTask_image());
            }
        });

        if (root.getTaskStatus().equalsIgnoreCase(getString(R.string.pending))) {
            this.binding.toolbar.tvTitleToolbar.setText(getString(R.string.action_details));
            this.binding.linearTasktomeCompleted.setVisibility(View.GONE);
            this.binding.linearTasktomePending.setVisibility(View.VISIBLE);

            // This format uses date_format_1, the pattern the target date is parsed with. Both
            // date pickers share it, so completion and reschedule dates are sent in one pattern.
            final SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
            String date = format.format(Calendar.getInstance().getTime());

            // Prefilled with today's date only when the task allows a dynamic completion date;
            // otherwise it is left blank, so validateAndSubmit requires the user to pick one.
            this.binding.edtCompletionDateTaskToMePending.setText(root.isDynamicCompletionDate() ? date : "");
            // The picker opens on today each time rather than on the field's current value.
            // DatePickerDialog reports zero-based months, which matches Calendar.MONTH, so the
            // value is set back unchanged.
            this.binding.edtCompletionDateTaskToMePending.setOnClickListener(v -> {
                Calendar calendar1 = Calendar.getInstance();
                int currentYear = calendar1.get(Calendar.YEAR);
                int currentMonth = calendar1.get(Calendar.MONTH);
                int currentDay = calendar1.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(ActionTaskDetailsTaskToMeActivity.this, (view, year, month, day) -> {
                    calendar1.set(Calendar.YEAR, year);
                    calendar1.set(Calendar.MONTH, month);
                    calendar1.set(Calendar.DAY_OF_MONTH, day);
                    binding.edtCompletionDateTaskToMePending.setText(format.format(calendar1.getTime()));
                }, currentYear, currentMonth, currentDay);
                datePickerDialog.show();
            });

            this.binding.btnSaveTasktomePending.setOnClickListener(view ->
                    validateAndSubmit(root));

            // Same picker behaviour as the completion date; the chosen value is read by
            // postRescheduleData.
            this.binding.edtSelectRescheduleDate.setOnClickListener(view -> {
                Calendar calendar1 = Calendar.getInstance();
                int currentYear = calendar1.get(Calendar.YEAR);
                int currentMonth = calendar1.get(Calendar.MONTH);
                int currentDay = calendar1.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(ActionTaskDetailsTaskToMeActivity.this, (view1, year, month, day) -> {
                    calendar1.set(Calendar.YEAR, year);
                    calendar1.set(Calendar.MONTH, month);
                    calendar1.set(Calendar.DAY_OF_MONTH, day);
                    binding.edtSelectRescheduleDate.setText(format.format(calendar1.getTime()));
                }, currentYear, currentMonth, currentDay);
                datePickerDialog.show();
            });

            this.binding.btnRescheduleTask.setOnClickListener(view ->
                    postRescheduleData(root));

        } else if (root.getTaskStatus().equalsIgnoreCase(getString(R.string.completed))) {
            this.binding.toolbar.tvTitleToolbar.setText(getString(R.string.task_details));
            this.binding.linearTasktomeCompleted.setVisibility(View.VISIBLE);
            this.binding.linearTasktomePending.setVisibility(View.GONE);
            // The completion date goes through the same date_format_1 to date_format_4 conversion
            // as the target date.
            this.binding.tvTaskremarkTasktomeCompleted.setText(root.getTaskRemark());
            Date completionDate = AppUtils.convertStringToDateUS(root.getTaskCompletionDate(),
                    getString(R.string.date_format_1));
            String date = AppUtils.convertDateToStringUS(completionDate, getString(R.string.date_format_4));
            this.binding.tvCompleteddateTasktomeCompleted.setText(date);
        }
    }


    /**
     * Both the remark and the completion date must be non-blank after trimming; otherwise a
     * fill-all-fields dialog is shown and nothing is sent.
     */
    private void validateAndSubmit(DeviationModel.Root root) {

        String remark = binding.tvTaskremarkTasktomePending.getText().toString().trim();
        String date = binding.edtCompletionDateTaskToMePending.getText().toString().trim();

        if (!remark.isEmpty() && !date.isEmpty()) {
            submitTaskToMeAPI(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(),
                    root.getAuditId(), remark, date);
        } else {
            showDialog(this, getString(R.string.fill_all_fields));
        }
    }

    /**
     * Sends userId, auditId, remark and date as text/plain multipart parts, plus an optional image
     * part named "task_completion_image". The required-image check runs first, so no progress
     * dialog appears when a required image is missing.
     */
    public void submitTaskToMeAPI(String auth, String userId, String auditId, String remark, String date) {

        if (deviationModel.isTaskCompletionImageRequired() && TextUtils.isEmpty(resultImgFilePath)) {
            showToast(getString(R.string.please_select_image));
            return;
        }

        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));
        ApiInterface ser = ApiClient.getClient().create(ApiInterface.class);
        MediaType plainTextMediaType = MediaType.parse("text/plain");
        RequestBody userIDBody = RequestBody.create(plainTextMediaType, userId);
        RequestBody auditIdBody = RequestBody.create(plainTextMediaType, auditId);
        RequestBody remarkBody = RequestBody.create(plainTextMediaType, remark);
        RequestBody dateBody = RequestBody.create(plainTextMediaType, date);

        // Stays null when no edited image exists and is then passed to insertTaskToMe as null.
        MultipartBody.Part photoFileMultipart = null;
        if (!TextUtils.isEmpty(resultImgFilePath)) {
            File file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(resultImgFilePath)));
            // The uploaded file name is "image" plus the original extension: for example,
            // edited_1.png is sent as "image.png", and a name with no dot is sent as plain
            // "image".
            String extension = file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : "";
            MediaType imageMediaType = MediaType.parse("image/*");
            RequestBody imageBody = RequestBody.create(imageMediaType, file);
            photoFileMultipart = MultipartBody.Part.createFormData("task_completion_image", "image" + extension, imageBody);
        }

        Observable<Response<ResponseBody>> observable = ser.insertTaskToMe(auth,
                userIDBody, auditIdBody, remarkBody, dateBody, photoFileMultipart);

        // The request runs on the io scheduler and results arrive on the main thread, where the
        // dialogs can be shown. The progress dialog is dismissed in onError or onComplete.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String jsonStr = response.body().string();
                                JSONObject jsonObject = new JSONObject(jsonStr);
                                // The body is parsed by hand. "success" shows the server message
                                // and finishes on OK; "invalid" opens the session-expiry dialog;
                                // any other status shows the message and keeps the screen open.
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    showGoBackDialog(ActionTaskDetailsTaskToMeActivity.this, jsonObject.getString("message"), true);
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(ActionTaskDetailsTaskToMeActivity.this,
                                            jsonObject.getString("message"));
                                } else {
                                    showGoBackDialog(ActionTaskDetailsTaskToMeActivity.this, jsonObject.getString("message"), false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDialog(ActionTaskDetailsTaskToMeActivity.this, "Unable to submit. Please try again.");
                            }
                        } else {
                            showDialog(ActionTaskDetailsTaskToMeActivity.this, "Unable to submit. Please try again.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only logged after the dialog is dismissed; the user
                        // sees no message.
                        dismissProgressDialog(dialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(dialog);
                    }
                });

    }

    /**
     * The dialog is non-cancelable, so the user must press OK. setResult(RESULT_OK) runs on every
     * OK, even when the screen stays open, so the caller sees RESULT_OK whenever this activity
     * later finishes.
     */
    public void showGoBackDialog(final Context context, String message, boolean isGoToBack) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(context.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(message);
        builder.cancelable(false);
        builder.positiveText(context.getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                setResult(RESULT_OK);
                if (isGoToBack)
                    finish();
            }
        });
        builder.show();
    }

    /**
     * Shows the image in a transparent, full-width dialog; the close icon, the alpha background
     * view and a touch outside the dialog each dismiss it.
     */
    public void showFullImage(String urlImg) {
        final Dialog mCustomDialog = new Dialog(this);
        AppUtils.getScreenWidth(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mCustomDialog.setContentView(R.layout.custom_image_layout);
        mCustomDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ImageView icmn_imageView = mCustomDialog.findViewById(R.id.img_custom);
        // The placeholder drawable is shown while Glide loads the URL.
        Glide.with(this).load(urlImg)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(icmn_imageView);
        View cancel = mCustomDialog.findViewById(R.id.img_close);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
            }
        });
        View imageViewAlphBg = mCustomDialog.findViewById(R.id.img_alpha_bg);
        imageViewAlphBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
            }
        });
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
    }

    /**
     * Posts the user id, audit id and chosen date as "task_target_date" through a callback-style
     * Retrofit call, unlike the Rx observable used for completion. An empty date stops with a
     * toast before any request or loading indicator.
     */
    private void postRescheduleData(DeviationModel.Root root) {
        String selectedRescheduleDate = binding.edtSelectRescheduleDate.getText().toString().trim();
        if (TextUtils.isEmpty(selectedRescheduleDate)) {
            showToast("Please select reschedule date.");
            return;
        }

        // The date is sent in date_format_1, exactly as the reschedule picker wrote it.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", AppUtils.getUserID(this));
        hashMap.put("audit_id", root.getAuditId());
        hashMap.put("task_target_date", selectedRescheduleDate);

        showLoading();

        ApiClient.getApiInterface().postRescheduleDate(
                AppUtils.getUserAuthToken(this),
                hashMap).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                // A successful response also needs a non-empty status. "success" returns RESULT_OK
                // and closes; "invalid" shows session expiry; any other status shows the server
                // message in a toast.
                if (response.isSuccessful() && !TextUtils.isEmpty(response.body().getStatus())) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        setResult(RESULT_OK);
                        finish();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(ActionTaskDetailsTaskToMeActivity.this, response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else if (response.code() == 403) {
                    try {
                        String errorResponse = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorResponse);
                        if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ActionTaskDetailsTaskToMeActivity.this, jsonObject.getString("message"));
                        }
                    } catch (Exception er) {
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Loading is hidden before the error is logged, so the indicator does not stay on
                // screen after a failed call.
                hideLoading();
                t.printStackTrace();
            }
        });
    }

    /**
     * Calls BaseActivity's hideLoading and hideDialog after super.onDestroy, so an indicator or
     * dialog opened through them is closed together with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        this.hideLoading();
        this.hideDialog();
    }
}
