/*
 * Runs one form-via-form audit screen. It loads a sectioned question list and form settings from
 * the server, and lets the user answer each question by typing or through images, documents,
 * speech, OCR, QR or barcode scans, GPS and a UHF RFID reader. It then posts every answer as one
 * JSON array, with an optional signature file. Adapter callbacks write answers straight into the
 * question objects the adapter holds and then call the static updateQuestionFillProgress, which
 * recounts required and filled slots from those objects and from static site, plant, area,
 * resource and signature fields. The site, plant, area and resource pickers form a cascade: each
 * choice clears the later ones and fetches the next list. Flows that leave the screen first store
 * their target question in a field, and the matching launcher registered in onCreate writes the
 * result back into it.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFvfQuestionsBinding;
import com.raldemex.techfiles.databinding.DialogNewQuestionInfoBinding;
import com.raldemex.techfiles.imageeditor.EditImageActivity;
import com.raldemex.techfiles.interfaces.IDialogClickListener;
import com.raldemex.techfiles.interfaces.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.FvfAuditModel;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.audit_check_sheet.AreaModel;
import com.raldemex.techfiles.model.audit_check_sheet.PlantModel;
import com.raldemex.techfiles.model.audit_check_sheet.SiteModel;
import com.raldemex.techfiles.model.barcode.BarCodeResponse;
import com.raldemex.techfiles.model.fvf.FVFMainQuestionFormModel;
import com.raldemex.techfiles.model.fvf.FVFModelQuestion;
import com.raldemex.techfiles.model.fvf.FieldOptionsItem;
import com.raldemex.techfiles.model.fvf.FvfMainResourcesItem;
import com.raldemex.techfiles.model.fvf.OptionQuestionsModel;
import com.raldemex.techfiles.model.fvf.SectionData;
import com.raldemex.techfiles.model.fvf.fetch_quantity.FetchQuantity;
import com.raldemex.techfiles.model.fvf.question_info.QuestionInfo;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.qr_scanner.QRScannerActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.RealPathUtil;
import com.raldemex.techfiles.utils.SignatureView;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.yalantis.ucrop.UCrop;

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
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Much of the state is static (binding, adapter, picker IDs, signature file, mOtherData) so that
 * the static updateQuestionFillProgress can read it without an instance. onDestroy clears the
 * picker IDs, the resource choice and the signature file. binding and adapter are reassigned by
 * the next onCreate, and mOtherData is replaced only when a later load returns form settings.
 */
public class FormViaFormQuestionListActivity extends BaseActivity {

    /**
     * Replaced on every onCreate; the static progress method reads picker visibilities and writes
     * the counters and progress bar through it, so it must be set before that method runs.
     */
    public static ActivityFvfQuestionsBinding binding;
    /**
     * Holds the SectionData list; each section owns a list of question groups, one per repetition,
     * and every answer lives inside those question objects rather than in separate fields.
     */
    public static FormViaFormQuestionsAdapter adapter;

    /**
     * Recorded before a scanner or location fetch starts so that the result callback can redraw
     * just the row that started it.
     */
    private int mAdapterPosition, mQuestionPosition;
    /**
     * Set by the signature dialog's save button and cleared by its clear button; counts as one
     * filled slot while the signature pad is visible and is sent as the auditor_signature part on
     * submit.
     */
    public static File mSignatureFile = null;

    /**
     * Chooses where an uploaded image is stored: true targets selectedQuestionListItem, false
     * targets selectedOptionalQuestionListItem. It is set by the click that opens the image
     * picker.
     */
    private boolean isFvfQuestionSelect = false;
    /**
     * When true, the edited image returned by EditImageActivity is uploaded through submitDocument
     * instead of submitImage; set true by onDocumentSelect and false by both image-select clicks.
     */
    private boolean isDocumentSeelect = false;
    /**
     * Target question for image, document, OCR and RFID results; set by the click that starts each
     * flow and read when the asynchronous result arrives, so a second flow started first would
     * redirect the earlier result.
     */
    private FVFModelQuestion selectedQuestionListItem;
    private OptionQuestionsModel selectedOptionalQuestionListItem;
    /**
     * Question that receives the "latitude/longitude" answer from getCurrentLocation.
     */
    private FVFModelQuestion locationQuestion;
    /**
     * Question written by both the QR result launcher and the barcode lookup.
     */
    private FVFModelQuestion scannerModelQuestion;
    /**
     * Main question that receives dictated text; which launcher was used decides whether the text
     * lands in the answer or in the remark.
     */
    private FVFModelQuestion speakToTextQuestion;
    /**
     * Optional question that receives dictated text through activityResultAnswerSpeakToText.
     */
    private OptionQuestionsModel speakToTextOptionalQuestion;

    /**
     * Opens PermissionActivity when storage or camera permission is missing; its callback reads
     * the result but changes no state and does not reopen the picker.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    /**
     * Each overload builds the start intent for a different entry point. The four overloads that
     * are not the alarm one store an empty EXTRA_IS_FROM_ALARM, so isFromAlarmNotification is
     * false and the alarm fields are left out of the submit request. Extras an overload does not
     * put come back as null from the getters, which the request builders turn into empty strings.
     */
    public static Intent getStartIntent(Context context, String module_id,
                                        String EXTRA_FVF_ID,
                                        String EXTRA_FVF_AREA_QR_CODE_ID,
                                        String EXTRA_FVF_SCHEDULE_ID) {
        return new Intent(context, FormViaFormQuestionListActivity.class)
                .putExtra("module_id", module_id)
                .putExtra("EXTRA_FVF_ID", EXTRA_FVF_ID)
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", EXTRA_FVF_AREA_QR_CODE_ID)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", EXTRA_FVF_SCHEDULE_ID)
                .putExtra("EXTRA_IS_FROM_ALARM", "");
    }

    /**
     * Adds EXTRA_FVF_QR_ID, which is sent as fvf_qrcode_id both when questions are loaded and when
     * answers are submitted.
     */
    public static Intent getStartIntent(Context context, String module_id,
                                        String EXTRA_FVF_ID,
                                        String EXTRA_FVF_AREA_QR_ID,
                                        String EXTRA_FVF_AREA_QR_CODE_ID, String EXTRA_FVF_SCHEDULE_ID) {
        return new Intent(context, FormViaFormQuestionListActivity.class)
                .putExtra("module_id", module_id)
                .putExtra("EXTRA_FVF_ID", EXTRA_FVF_ID)
                .putExtra("EXTRA_FVF_QR_ID", EXTRA_FVF_AREA_QR_ID)
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", EXTRA_FVF_AREA_QR_CODE_ID)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", EXTRA_FVF_SCHEDULE_ID)
                .putExtra("EXTRA_IS_FROM_ALARM", "");
    }

    /**
     * Adds a section ID and a main audit ID, sent as fvf_section_id and fvf_main_audit_id both
     * when questions are loaded and when answers are submitted.
     */
    public static Intent getStartIntent(Context context, String module_id,
                                        String EXTRA_FVF_ID,
                                        String EXTRA_FVF_SECTION_ID,
                                        String EXTRA_FVF_MAIN_AUDIT_ID,
                                        String EXTRA_FVF_AREA_QR_CODE_ID, String EXTRA_FVF_SCHEDULE_ID) {
        return new Intent(context, FormViaFormQuestionListActivity.class)
                .putExtra("module_id", module_id)
                .putExtra("EXTRA_FVF_ID", EXTRA_FVF_ID)
                .putExtra("EXTRA_FVF_SECTION_ID", EXTRA_FVF_SECTION_ID)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", EXTRA_FVF_MAIN_AUDIT_ID)
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", EXTRA_FVF_AREA_QR_CODE_ID)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", EXTRA_FVF_SCHEDULE_ID)
                .putExtra("EXTRA_IS_FROM_ALARM", "");
    }

    /**
     * Carries the section, main audit, QR and area QR extras together.
     */
    public static Intent getStartIntent(Context context, String module_id,
                                        String EXTRA_FVF_ID,
                                        String EXTRA_FVF_SECTION_ID,
                                        String EXTRA_FVF_MAIN_AUDIT_ID,
                                        String EXTRA_FVF_AREA_QR_ID,
                                        String EXTRA_FVF_AREA_QR_CODE_ID, String EXTRA_FVF_SCHEDULE_ID) {
        return new Intent(context, FormViaFormQuestionListActivity.class)
                .putExtra("module_id", module_id)
                .putExtra("EXTRA_FVF_ID", EXTRA_FVF_ID)
                .putExtra("EXTRA_FVF_SECTION_ID", EXTRA_FVF_SECTION_ID)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", EXTRA_FVF_MAIN_AUDIT_ID)
                .putExtra("EXTRA_FVF_QR_ID", EXTRA_FVF_AREA_QR_ID)
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", EXTRA_FVF_AREA_QR_CODE_ID)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", EXTRA_FVF_SCHEDULE_ID)
                .putExtra("EXTRA_IS_FROM_ALARM", "");
    }

    /**
     * Alarm entry point: it is the only overload that sets the notification ID and alarm type and
     * lets the caller choose EXTRA_IS_FROM_ALARM. Any non-empty value there makes
     * submitCheckSheetData add alarm_notification_id and alarm_type. It puts neither
     * EXTRA_FVF_AREA_QR_CODE_ID nor EXTRA_FVF_QR_ID, so both are sent as empty strings.
     */
    public static Intent getStartIntent(Context context, String module_id,
                                        String EXTRA_FVF_ID,
                                        String EXTRA_ALARM_NOTIFICATION_ID,
                                        String EXTRA_ALARM_TYPE,
                                        String EXTRA_FVF_SECTION_ID,
                                        String EXTRA_FVF_MAIN_AUDIT_ID,
                                        String EXTRA_FVF_SCHEDULE_ID,
                                        String EXTRA_IS_FROM_ALARM) {
        return new Intent(context, FormViaFormQuestionListActivity.class)
                .putExtra("module_id", module_id)
                .putExtra("EXTRA_FVF_ID", EXTRA_FVF_ID)
                .putExtra("EXTRA_ALARM_NOTIFICATION_ID", EXTRA_ALARM_NOTIFICATION_ID)
                .putExtra("EXTRA_ALARM_TYPE", EXTRA_ALARM_TYPE)
                .putExtra("EXTRA_FVF_SECTION_ID", EXTRA_FVF_SECTION_ID)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", EXTRA_FVF_MAIN_AUDIT_ID)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", EXTRA_FVF_SCHEDULE_ID)
                .putExtra("EXTRA_IS_FROM_ALARM", EXTRA_IS_FROM_ALARM);
    }

    /**
     * These getters re-read the launching intent on every call, so they always reflect the
     * overload that started the screen.
     */
    private String getAlarmNotificationId() {
        return getIntent().getStringExtra("EXTRA_ALARM_NOTIFICATION_ID");
    }

    private String getAlarmType() {
        return getIntent().getStringExtra("EXTRA_ALARM_TYPE");
    }

    private String getFvfSectionID() {
        return getIntent().getStringExtra("EXTRA_FVF_SECTION_ID");
    }

    private String getFvfScheduleID() {
        return getIntent().getStringExtra("EXTRA_FVF_SCHEDULE_ID");
    }

    private String getFvfMainAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    /**
     * Distinct from getFvfQrID: this value is sent as fvf_areaqrcode_id when questions are loaded.
     */
    private String getFvfAreaQrID() {
        return getIntent().getStringExtra("EXTRA_FVF_AREA_QR_CODE_ID");
    }

    /**
     * True for any non-empty EXTRA_IS_FROM_ALARM; the four overloads that are not the alarm one
     * store an empty string.
     */
    private Boolean isFromAlarmNotification() {
        return !TextUtils.isEmpty(getIntent().getStringExtra("EXTRA_IS_FROM_ALARM"));
    }

    private String getFvFID() {
        return getIntent().getStringExtra("EXTRA_FVF_ID");
    }

    private String getFvfQrID() {
        return getIntent().getStringExtra("EXTRA_FVF_QR_ID");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    @Override
    public void onPause() {
        // Stopped here and restarted in onResume so the placeholder animation runs only while the
        // screen is in front.
        binding.shimmerFrameLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.shimmerFrameLayout.startShimmer();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before init, because init wires every view and the adapter through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fvf_questions);
        // init fires the question and responsibility requests. The result launchers below are
        // still registered inside onCreate, which the Activity Result API requires: registration
        // has to happen before the activity is started.
        init();
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The permission screen's outcome is inspected but nothing is stored; the
                        // user has to start the action again afterwards.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data == null)
                                return;
                        } else {
                            int resultCode = result.getResultCode();
                        }
                    }
                });

        // Location is read only when both fine and coarse location are granted. Any partial or
        // full denial shows a toast, and locationQuestion keeps its previous answer.
        locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            Boolean fineLocationGranted = result.get(Manifest.permission.ACCESS_FINE_LOCATION);
            Boolean coarseLocationGranted = result.get(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (fineLocationGranted != null && fineLocationGranted && coarseLocationGranted != null && coarseLocationGranted) {
                getCurrentLocation();
            } else {
                Toast.makeText(FormViaFormQuestionListActivity.this, "Permission Denay", Toast.LENGTH_SHORT).show();
            }
        });

        // Result of the ACTION_OPEN_DOCUMENT picker opened by openDocumentGallery. The content URI
        // becomes a path through RealPathUtil and is uploaded by submitDocument into
        // selectedQuestionListItem.
        activityResultLauncherGalleryDocument2 = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data == null)
                                return;
                            Uri selectedImageUri = data.getData();
                            String path = RealPathUtil.getRealPath(FormViaFormQuestionListActivity.this, selectedImageUri);
                            submitDocument(path);
                        }
                    }
                });

        // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns only a small thumbnail bitmap in the
        // "data" extra, and that thumbnail is what gets saved and edited.
        activityResultLauncherCamera = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            Bundle extras = result.getData().getExtras();
                            Bitmap imageBitmap = (Bitmap) extras.get("data");
                            onCaptureImageResult(imageBitmap);
                        }
                    }
                });

        // GetContent delivers null when the user backs out; onSelectFromGalleryResult returns
        // early in that case.
        activityResultLauncherGallery =
                registerForActivityResult(new ActivityResultContracts.GetContent(),
                        new ActivityResultCallback<Uri>() {
                            @Override
                            public void onActivityResult(Uri uri) {
                                onSelectFromGalleryResult(uri);
                            }
                        });
        // EditImageActivity returns the edited file under result_image_path. isDocumentSeelect,
        // set by the click that started the flow, picks document upload over image upload, and a
        // null data intent ends the flow.
        editActivityResultLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    Intent data = result.getData();
                                    if (data == null) {
                                        return;
                                    }
                                    String path = data.getStringExtra("result_image_path");
                                    if (!isDocumentSeelect) {
                                        submitImage(path);
                                    } else {
                                        submitDocument(path);
                                    }

                                }
                            }
                        });

        // GetContent picker for documents; its URI is turned into a path and uploaded the same way
        // as the document picker above.
        activityResultLauncherGalleryDocument =
                registerForActivityResult(new ActivityResultContracts.GetContent(),
                        new ActivityResultCallback<Uri>() {
                            @Override
                            public void onActivityResult(Uri uri) {
                                String path = RealPathUtil.getRealPath(FormViaFormQuestionListActivity.this, uri);
                                submitDocument(path);
                            }
                        });

        // The QR text under keyName becomes the answer as is, with no server check. Only the row
        // stored in mAdapterPosition is redrawn.
        scanActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data == null)
                                return;
                            String qrcode = data.getStringExtra("keyName");
                            scannerModelQuestion.setAnswer(qrcode);
                            adapter.notifyItemChanged(mAdapterPosition);
                            updateQuestionFillProgress();
                        }
                    }
                });

        // A scanned barcode is not stored directly: getBarCodeScanValue sends it to the server and
        // stores the list of matching answers.
        scanBarCodeActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data == null)
                                return;
                            String barcode = data.getStringExtra("keyName");
                            getBarCodeScanValue(barcode);
                        }
                    }
                });

        // Only the first entry of EXTRA_RESULTS is used, and requireNonNull throws if the
        // recognizer returned no list.
        activityResultSpeakToText = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK &&
                                result.getData() != null) {
                            //Gets the intent data in a array list
                            ArrayList<String> speechToTextResult =
                                    result.getData().
                                            getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                            //Sets the spoken text as the answer
                            speakToTextQuestion.setAnswer(Objects.requireNonNull(speechToTextResult).get(0));
                            // The dictated question's row position is not recorded, so the whole
                            // list is redrawn.
                            adapter.notifyDataSetChanged();
                            updateQuestionFillProgress();
                        }
                    }
                });

        // Same recognizer flow as above, but the text goes into the remark of speakToTextQuestion.
        activityResultRemarkSpeakToText = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK &&
                                result.getData() != null) {
                            //Gets the intent data in a array list
                            ArrayList<String> speechToTextResult =
                                    result.getData().
                                            getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                            //Sets the spoken text as the remark
                            speakToTextQuestion.setAnswerRemark(Objects.requireNonNull(speechToTextResult).get(0));
                            // Flips the remark panel flag, the same flip onToggleRemarkViewClick
                            // makes when a remark is typed by hand.
                            speakToTextQuestion.setShowRemarkView(!speakToTextQuestion.isShowRemarkView());
                            adapter.notifyDataSetChanged();
                            updateQuestionFillProgress();
                        }
                    }
                });

        // Writes into the optional question set by onAnswerVoiceRecognizeClick, not into
        // speakToTextQuestion.
        activityResultAnswerSpeakToText = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK &&
                                result.getData() != null) {
                            //Gets the intent data in a array list
                            ArrayList<String> speechToTextResult =
                                    result.getData().
                                            getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                            //Sets the spoken text as the optional question answer
                            speakToTextOptionalQuestion.setAnswer(Objects.requireNonNull(speechToTextResult).get(0));
                            adapter.notifyDataSetChanged();
                            updateQuestionFillProgress();
                        }
                    }
                });

        // The camera already wrote the full-size photo to currentPhotoPath through EXTRA_OUTPUT,
        // so the returned intent is ignored and that URI goes straight to cropping.
        ocrResultLauncherCamera = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            cropImage(currentPhotoPath);
                        }
                    }
                });


        // A gallery image for OCR goes straight to cropping. The crop result comes back through
        // the request-code onActivityResult with UCrop.REQUEST_CROP.
        ocrResultLauncherGallery = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        cropImage(uri);
                    }
                });
        // Used by getCurrentLocation both for the cached last location and for the one-shot
        // fallback update.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    /**
     * Entries are matched by their label text, so the labels in items and in the comparisons must
     * stay identical. Without both storage and camera permission the dialog is not shown;
     * PermissionActivity opens instead and the dialog is not reopened afterwards.
     */
    public void selectOCRImage() {
        final CharSequence[] items = {"Camera", "Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Text Recognizer");

        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Camera")) {
                showOcrCamera();
            } else if (items[item].equals("Gallery")) {
                openOcrGallery();
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
            builder.show();

        } else {
            Intent intent = new Intent(this, PermissionActivity.class);
            permissionActivityResultLauncher.launch(intent);
        }
    }


    public void openOcrGallery() {
        ocrResultLauncherGallery.launch("image/*");
    }

    /**
     * A MediaStore content URI, not a file path; it is created just before the OCR camera starts
     * and read by the OCR camera callback.
     */
    private Uri currentPhotoPath = null;

    public void showOcrCamera() {
        // The timestamp only titles the MediaStore entry that the camera will fill.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, timeStamp);
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image To Text");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // insert creates an empty image row whose URI is handed to the camera as EXTRA_OUTPUT, so
        // the full-resolution photo lands there instead of a thumbnail.
        currentPhotoPath = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoPath);
        ocrResultLauncherCamera.launch(intent);
    }

    /**
     * Crop output is a new JPEG in the app cache, named from System.currentTimeMillis(). The 1:1
     * start ratio and the 450 by 450 cap bound the bitmap handed to the text recognizer.
     */
    private void cropImage(Uri resultUri) {
        String destinationFileName = System.currentTimeMillis() + ".jpg";
        UCrop uCrop = UCrop.of(resultUri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop.withAspectRatio(1, 1);
        uCrop.withMaxResultSize(450, 450);
        uCrop.withOptions(getOption());
        uCrop.start(this);
    }

    /**
     * Quality 100 keeps recompression loss low before text recognition. Free-style crop lets the
     * user reshape the frame away from the 1:1 start ratio.
     */
    private UCrop.Options getOption() {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        options.setToolbarTitle("Edit Image");
        return options;
    }

    /**
     * Only UCrop still returns through this request-code callback; every other flow uses the
     * launchers registered in onCreate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // UCrop.getOutput gives the cache file URI that cropImage chose.
            Uri imageUri = UCrop.getOutput(data);

            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // A failed decode leaves the question's answer untouched.
            if (bitmap == null) return;

            StringBuilder strBuilder = new StringBuilder();

            TextRecognizer textRecognizer =
                    new TextRecognizer.Builder(getApplicationContext()).build();

            // When the recognizer reports it is not operational nothing is written, but release
            // still runs.
            if (textRecognizer.isOperational()) {
                Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                SparseArray<TextBlock> textBlocks = textRecognizer.detect(frame);
                // Blocks are joined in SparseArray order with one space after each, so blocks "AB"
                // and "12" give "AB 12 ", trailing space included.
                for (int i = 0; i < textBlocks.size(); i++) {
                    TextBlock textBlock = textBlocks.valueAt(i);
                    strBuilder.append(textBlock.getValue());
                    strBuilder.append(" ");
                }
                Log.v("strBuilder.toString()", strBuilder.toString());
                // The recognized text replaces the answer of the question that onOcrScanClick
                // stored.
                selectedQuestionListItem.setAnswer(strBuilder.toString());
                adapter.notifyDataSetChanged();
                updateQuestionFillProgress();
            }
            textRecognizer.release();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

    private void onCaptureImageResult(Bitmap bm) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        // The legacy absolute folder; it is created before the version check, so it also appears
        // on Q and later, where the branch below writes through MediaStore instead.
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath().concat("/")
                .concat(getString(R.string.app_name)).concat("/");

        // Used only by the pre-Q branch; the Q branch builds its own name with a fresh timestamp.
        String fileName = path.concat(System.currentTimeMillis() + ".jpg");

        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH below puts this display name in the same Pictures/<app name>
                // folder that the legacy branch uses.
                String fileName2 = System.currentTimeMillis() + ".jpg";

                ContentResolver mcoContentResolver = getContentResolver();
                ContentValues mcoContentValues = new ContentValues();
                mcoContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName2);
                mcoContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                mcoContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));

                // Opens a stream on the newly inserted row; the finally block closes it even if
                // the write throws.
                OutputStream imageOutputStream =
                        mcoContentResolver.openOutputStream(
                                mcoContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        mcoContentValues));


                try {
                    imageOutputStream.write(bytes.toByteArray());
                    imageOutputStream.flush();
                } finally {
                    imageOutputStream.close();
                }

                Intent i = new Intent(this, EditImageActivity.class)
                        .putExtra("select_image_path", fileName2);
                editActivityResultLauncher.launch(i);
            } else {
                // createNewFile followed by a stream write; the finally block closes the stream if
                // the write fails.
                File sourceImageFile = new File(fileName);
                sourceImageFile.createNewFile();
                FileOutputStream sourceImageFileOutputStream = new FileOutputStream(sourceImageFile);
                try {
                    sourceImageFileOutputStream.write(bytes.toByteArray());
                } finally {
                    sourceImageFileOutputStream.close();
                }

                Intent i = new Intent(this, EditImageActivity.class)
                        .putExtra("select_image_path",
                                Uri.fromFile(new File(sourceImageFile.getPath())).toString());
                editActivityResultLauncher.launch(i);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-encodes the picked gallery image through the same save-then-edit path as
     * onCaptureImageResult, so both sources reach EditImageActivity as a JPEG in Pictures/<app
     * name>. A null URI, a read failure or a null bitmap ends the flow without a message.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Uri uri) {
        if (uri == null) return;
        Bitmap bm = null;
        try {
            // MediaStore.Images.Media.getBitmap is deprecated, hence the suppression on the
            // method.
            bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (bm == null) return;

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath().concat("/")
                .concat(getString(R.string.app_name)).concat("/");

        String fileName = path.concat(System.currentTimeMillis() + ".jpg");

        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String fileName2 = System.currentTimeMillis() + ".jpg";

                ContentResolver mcoContentResolver = getContentResolver();
                ContentValues mcoContentValues = new ContentValues();
                mcoContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName2);
                mcoContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                mcoContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));

                OutputStream imageOutputStream =
                        mcoContentResolver.openOutputStream(
                                mcoContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        mcoContentValues));


                try {
                    imageOutputStream.write(bytes.toByteArray());
                    imageOutputStream.flush();
                } finally {
                    imageOutputStream.close();
                }

                Intent i = new Intent(this, EditImageActivity.class)
                        .putExtra("select_image_path", fileName2);
                editActivityResultLauncher.launch(i);
            } else {
                File sourceImageFile = new File(fileName);
                sourceImageFile.createNewFile();
                FileOutputStream sourceImageFileOutputStream = new FileOutputStream(sourceImageFile);
                try {
                    sourceImageFileOutputStream.write(bytes.toByteArray());
                } finally {
                    sourceImageFileOutputStream.close();
                }

                Intent i = new Intent(this, EditImageActivity.class)
                        .putExtra("select_image_path",
                                Uri.fromFile(new File(sourceImageFile.getPath())).toString());
                editActivityResultLauncher.launch(i);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops focus from whichever view holds it, if any, before rows are redrawn.
     */
    private void clearFocus() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }

    /**
     * Hides the infra selectors and header card at first; updateQuestionsList reveals them from
     * the server's flags. The adapter listener built here is where row actions turn into model
     * changes: most handlers change the passed object, redraw, and recount progress. It ends by
     * firing the responsibility and question requests, which complete independently.
     */
    private void init() {
        binding.tvSite.setVisibility(View.GONE);
        binding.tvSiteList.setVisibility(View.GONE);
        binding.tvPlant.setVisibility(View.GONE);
        binding.tvPlantList.setVisibility(View.GONE);
        binding.tvArea.setVisibility(View.GONE);
        binding.tvAreaList.setVisibility(View.GONE);
        binding.llSelectedInfra.setVisibility(View.GONE);
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        // The toolbar back arrow and Cancel both go through onBackPressed; only Submit runs
        // submitData.
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.btnCancel.setOnClickListener(v -> onBackPressed());
        binding.btnSubmit.setOnClickListener(v -> submitData());
        binding.cardFormData.setVisibility(View.GONE);
        // Reset to false on entry and set to true only by the successful-submit handler just
        // before finishing.
        AppPrefHelper.setIsNotBackPress(false);
        adapter = new FormViaFormQuestionsAdapter(this, binding.nestedScrollMainView, new IFvFQuestionClickListener() {

            @Override
            public void onItemClick(int adapterPosition) {

            }

            @Override
            public void onRemoveItemClick(int adapterPosition, int questionPosition) {
                clearFocus();
                adapter.removeQuestionAt(adapterPosition, questionPosition);
            }

            @Override
            public void onTextChange(FVFModelQuestion item, String text) {

            }

            @Override
            public void onSelectImageClick(FVFModelQuestion item) {
                // Marks the coming upload as a main-question image, not a document, before the
                // source picker opens.
                isFvfQuestionSelect = true;
                selectedQuestionListItem = item;
                isDocumentSeelect = false;
                selectImage();
            }

            @Override
            public void onRemoveImageClick(FVFModelQuestion item) {
                // Clears both the server file name and the display URL. selectedQuestionListItem
                // is reset too, so an upload that finishes afterwards for a main question reports
                // Something went wrong.
                selectedQuestionListItem = null;
                item.setAnswerImageUrl(null);
                item.setAnswerImage(null);
                clearFocus();
                adapter.notifyDataSetChanged();
                updateQuestionFillProgress();
            }

            @Override
            public void onShowImageClick(FVFModelQuestion item) {
                // Without a stored URL there is nothing to preview, so the tap does nothing.
                if (TextUtils.isEmpty(item.getAnswerImageUrl())) return;
                showFullImage(item.getAnswerImageUrl());
            }

            @Override
            public void onDateClick(FVFModelQuestion item, String answer) {
                // answer holds the formatted date the adapter passed in.
                item.setAnswer(answer);
                clearFocus();
                adapter.notifyDataSetChanged();
                updateQuestionFillProgress();
            }

            @Override
            public void onTimeClick(FVFModelQuestion item, String answer) {
                // The time is kept in answerTime, separate from the date held in answer.
                item.setAnswerTime(answer);
                clearFocus();
                adapter.notifyDataSetChanged();
                updateQuestionFillProgress();
            }

            @Override
            public void onResponsibilityClick(int position, FVFModelQuestion item) {
                showResponsibilityDialog(position, item);
            }

            @Override
            public void onSelectTargetDateClick(int adapterPosition, int questionPosition, FVFModelQuestion item) {
                tapToSelectTargetDate(adapterPosition, questionPosition, item);
            }

            @Override
            public void onAddRepeatItemClick(int adapterPosition) {
                tapOnRepeat(adapterPosition);
            }

            @Override
            public void onRemarkPositiveClick(int adapterPosition, FVFModelQuestion item, String answer) {
                // Stores the typed remark and flips the remark panel flag; only the affected row
                // is redrawn.
                item.setShowRemarkView(!item.isShowRemarkView());
                item.setAnswerRemark(answer);
                clearFocus();
                adapter.notifyItemChanged(adapterPosition);
                updateQuestionFillProgress();
            }

            @Override
            public void onToggleRemarkViewClick(int adapterPosition, FVFModelQuestion item, String answer) {
                // Identical to the positive handler: flips the panel and stores whatever text the
                // row passed.
                item.setShowRemarkView(!item.isShowRemarkView());
                item.setAnswerRemark(answer);
                clearFocus();
                adapter.notifyItemChanged(adapterPosition);
                updateQuestionFillProgress();
            }

            @Override
            public void onRemarkNegativeClick(int adapterPosition, FVFModelQuestion item, boolean isRemoveRemark) {
                // isRemoveRemark true wipes the remark to an empty string; false keeps it
                // unchanged and only redraws the row.
                item.setAnswerRemark(isRemoveRemark ? "" : item.getAnswerRemark());
                clearFocus();
                adapter.notifyItemChanged(adapterPosition);
                updateQuestionFillProgress();
            }

            @Override
            public void onSeekbarProgressChange(int adapterPosition, FVFModelQuestion item, int progress) {
                // The seekbar value is stored as its decimal string, so progress 7 becomes "7"; no
                // redraw is requested.
                item.setAnswer(String.valueOf(progress));
                updateQuestionFillProgress();
            }

            @Override
            public void onInformationClick(int adapterPosition, FVFModelQuestion item) {
                // Looks up help text and recent audits for this field ID and shows them in a
                // bottom sheet.
                getQuestionInfo(item.getFvfMainFieldId());
            }

            @Override
            public void onRadioButtonClick(int adapterPosition, FVFModelQuestion item, int answerPosition) {

                // Single choice: every option is deselected first, then only the tapped one is
                // selected.
                for (FieldOptionsItem answerOptionItem : item.getFieldOptions()) {
                    answerOptionItem.setSelected(false);
                }
                FieldOptionsItem answerOptionItem = item.getFieldOptions().get(answerPosition);
                answerOptionItem.setSelected(true);

                // The question's not-OK flag comes from the chosen option, and NC selection is
                // then set from the question's isAnswerOptionNotOKFlag. Picking an option without
                // the flag therefore clears any NC marked earlier.
                item.setIsNotOkFlag(answerOptionItem.isAnswerOptionNotOKFlag());
                item.setNCSelected(item.isAnswerOptionNotOKFlag());
                if (!item.isNCSelected()) {
                } else {
                    showSnackbar("Mark as NC");
                }
                // The answer is the chosen option's display name, not its ID.
                item.setAnswer(answerOptionItem.getFvfMainFieldOptionName());
                clearFocus();
                adapter.notifyDataSetChanged();
                updateQuestionFillProgress();
            }

            @Override
            public void onDropDownClick(int adapterPosition, FVFModelQuestion item) {
                showSearchableDialog(adapterPosition, item);
            }

            @Override
            public void onAnswerOptionTextAnswerChange(int answerPosition, OptionQuestionsModel item, String text) {
                // Answers of optional questions are stored as given, with no redraw; only the
                // progress count is refreshed. The next three handlers work the same way.
                item.setAnswer(text);
                updateQuestionFillProgress();
            }

            @Override
            public void onAnswerOptionNumberTextAnswerChange(int answerPosition, OptionQuestionsModel item, String text) {
                item.setAnswer(text);
                updateQuestionFillProgress();
            }

            @Override
            public void onAnswerOptionDateClick(int answerPosition, OptionQuestionsModel item, String time) {
                item.setAnswer(time);
                updateQuestionFillProgress();
            }

            @Override
            public void onAnswerOptionSeekbarProgressChange(int answerPosition, OptionQuestionsModel item, int progress) {
                item.setAnswer(String.valueOf(progress));
                updateQuestionFillProgress();
            }

            @Override
            public void onOptionalFetchQuantityTextChange(int answerPosition, OptionQuestionsModel item, String materialID) {

            }

            @Override
            public void onFetchQuantityTextChange(FVFModelQuestion item, String materialID) {

            }

            @Override
            public void onAnswerOptionRadioButtonClick(int answerPosition, OptionQuestionsModel item, int optionPosition) {
                // The same single-choice pattern for the options of an optional question;
                // answerPosition is used as the adapter row to redraw.
                for (OptionQuestionsModel.OptionQuestionOptionsItem answerOptionItem :
                        item.getOptionQuestionOptions()) {
                    answerOptionItem.setSelected(false);
                }
                OptionQuestionsModel.OptionQuestionOptionsItem answerOptionItem =
                        item.getOptionQuestionOptions().get(optionPosition);
                answerOptionItem.setSelected(true);
                item.setAnswer(answerOptionItem.getAnsOptQuestionName());
                clearFocus();
                adapter.notifyItemChanged(answerPosition);
                updateQuestionFillProgress();
            }

            @Override
            public void onAnswerOptionCheckboxClick(int answerPosition, OptionQuestionsModel item, int optionPosition) {
                // Toggles one option, then rebuilds the answer from every selected name in list
                // order joined by ", ". Selecting A and then C gives "A, C", and clearing both
                // gives "".
                OptionQuestionsModel.OptionQuestionOptionsItem answerOptionItem = item.getOptionQuestionOptions().get(optionPosition);
                answerOptionItem.setSelected(!answerOptionItem.isSelected());
                List<String> mList = new ArrayList<>();
                for (OptionQuestionsModel.OptionQuestionOptionsItem item1 : item.getOptionQuestionOptions()) {
                    if (item1.isSelected()) mList.add(item1.getAnsOptQuestionName());
                }
                item.setAnswer(mList.isEmpty() ? "" : TextUtils.join(", ", mList));
                updateQuestionFillProgress();
            }

            @Override
            public void onNCClick(FVFModelQuestion item) {
                // Manual NC toggle; unlike the radio handler it ignores the option's not-OK flag.
                item.setNCSelected(!item.isNCSelected());
                if (!item.isNCSelected()) {
                } else {
                    showSnackbar("Mark as NC");
                }
                clearFocus();
                adapter.notifyDataSetChanged();
                updateQuestionFillProgress();
            }

            @Override
            public void onImprovementClick(FVFModelQuestion item) {
                // Sent as is_improvement_point "1" or "0" on submit.
                item.setImprovement(!item.isImprovement());
                if (!item.isImprovement()) {
                } else {
                    showSnackbar("Mark  as improvement Point");
                }
                clearFocus();
                adapter.notifyDataSetChanged();
                updateQuestionFillProgress();
            }

            @Override
            public void onRepeatedNCClick(FVFModelQuestion item) {
                // Sent as is_repeated_nc "1" or "0" on submit.
                item.setRepeatedNC(!item.isRepeatedNC());
                if (!item.isRepeatedNC()) {
                } else {
                    showSnackbar("Mark as Repeated NC");
                }
                clearFocus();
                adapter.notifyDataSetChanged();
                updateQuestionFillProgress();
            }


            @Override
            public void onFetchQuantityClick(String materialID, FVFModelQuestion item) {
                // The server's available quantity is written onto this question when the call
                // succeeds.
                getMaterialQuantity(materialID, item);
            }

            @Override
            public void onOptionalFetchQuantityClick(String materialID, OptionQuestionsModel item) {
                getOptionalMaterialQuantity(materialID, item);
            }

            @Override
            public void onScanQRClick(FVFModelQuestion item, int adapterPosition, int questionPosition) {
                // Both scan flows open the same scanner screen. Only the launcher differs, and it
                // decides whether the text is stored directly or looked up through the barcode
                // API.
                mAdapterPosition = adapterPosition;
                mQuestionPosition = questionPosition;
                scannerModelQuestion = item;
                Intent intent = new Intent(FormViaFormQuestionListActivity.this, QRScannerActivity.class)
                        .putExtra("isFromQuestionList", "true");
                scanActivityResultLauncher.launch(intent);
            }

            @Override
            public void onScanBarCodeClick(FVFModelQuestion item, int adapterPosition, int questionPosition) {
                mAdapterPosition = adapterPosition;
                mQuestionPosition = questionPosition;
                scannerModelQuestion = item;
                Intent intent = new Intent(FormViaFormQuestionListActivity.this, QRScannerActivity.class)
                        .putExtra("isFromQuestionList", "true");
                scanBarCodeActivityResultLauncher.launch(intent);
            }

            @Override
            public void onDocumentSelect(FVFModelQuestion item) {
                // Document upload reuses the image source picker with isDocumentSeelect set, so an
                // edited photo goes up as a document; isFvfQuestionSelect is left as it was.
                selectedQuestionListItem = item;
                isDocumentSeelect = true;
                selectImage();
            }

            @Override
            public void onViewDocumentClick(String ansDocumentUrl) {
                // Document URLs are previewed with the image dialog.
                showFullImage(ansDocumentUrl);
            }

            @Override
            public void onVoiceRecognizeClick(FVFModelQuestion item) {
                // Uses the free-form language model and the device's default language tag, such as
                // en-US. launch can throw when no speech recognizer activity is installed; the
                // exception message is shown as a toast.
                speakToTextQuestion = item;
                //start speech recognizer
                Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                try {
                    activityResultSpeakToText.launch(speechIntent);
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onRemarkVoiceRecognizeClick(FVFModelQuestion item) {
                // Same recognizer setup; the result lands in the remark through
                // activityResultRemarkSpeakToText.
                speakToTextQuestion = item;
                //start speech recognizer
                Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                try {
                    activityResultRemarkSpeakToText.launch(speechIntent);
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onAnswerVoiceRecognizeClick(OptionQuestionsModel item) {
                // Same recognizer setup for an optional question's answer.
                speakToTextOptionalQuestion = item;
                //start speech recognizer
                Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                try {
                    activityResultAnswerSpeakToText.launch(speechIntent);
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onFetchLocationClick(int adapterPosition, FVFModelQuestion item) {
                // When both permissions are held the location is read at once. On M and later, if
                // the system says a rationale should be shown, only a toast appears and nothing is
                // requested. In every other case both permissions are requested, and
                // locationPermissionRequest continues with getCurrentLocation.
                locationQuestion = item;
                mAdapterPosition = adapterPosition;
                if (ActivityCompat.checkSelfPermission(FormViaFormQuestionListActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(FormViaFormQuestionListActivity.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    getCurrentLocation();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                                || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            Toast.makeText(FormViaFormQuestionListActivity.this, "location permission required", Toast.LENGTH_SHORT).show();
                        } else {
                            locationPermissionRequest.launch(new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                            });
                        }
                    } else {
                        locationPermissionRequest.launch(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                        });
                    }


                }
            }

            @Override
            public void onOcrScanClick(FVFModelQuestion item) {
                // The OCR result written in onActivityResult goes to this question.
                selectedQuestionListItem = item;
                selectOCRImage();
            }

            @Override
            public void onRFIDScanClick(FVFModelQuestion item) {
                // Shows a loading bar and then reads on the main thread; readTag hides the bar on
                // every path.
                selectedQuestionListItem = item;
                showHorizontalLoading("Scanning RFID Device");
                readTag();
            }

            @Override
            public void onSelectOptionalImageClick(OptionQuestionsModel item) {
                // false routes the upload result into selectedOptionalQuestionListItem.
                isFvfQuestionSelect = false;
                selectedOptionalQuestionListItem = item;
                isDocumentSeelect = false;
                selectImage();
            }

            @Override
            public void onRemoveOptionalImageClick(OptionQuestionsModel item) {
                // Clears the optional question's image and URL; selectedQuestionListItem is reset
                // here, while selectedOptionalQuestionListItem is left as it was.
                selectedQuestionListItem = null;
                item.setAnswerImageUrl(null);
                item.setAnswerImage(null);
                clearFocus();
                adapter.notifyDataSetChanged();
                updateQuestionFillProgress();
            }

            @Override
            public void onShowOptionalImageClick(OptionQuestionsModel item) {
                if (TextUtils.isEmpty(item.getAnswerImageUrl())) return;
                showFullImage(item.getAnswerImageUrl());
            }
        });
        // Rows animate in from bottom to top when the list is first laid out.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvQuestions.setLayoutAnimation(animation);
        binding.rvQuestions.setNestedScrollingEnabled(false);
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQuestions.setAdapter(adapter);
        // Both requests run at the same time. Until the responsibility list arrives, the
        // responsibility dialog offers an empty list for questions whose workflow type is not 3.
        getUserResponsibilityList();
        getFVFModelSectionQuestions();
        // Save shows the new signature in place of the placeholder. Clear drops the file, shows
        // the placeholder again, and loading null into Glide empties the image view. Neither path
        // recounts progress.
        binding.rlSignaturePad.setOnClickListener(view -> {
            showSignaturePadDialog(this, new IDialogClickListener() {
                @Override
                public void onPositiveItemClick(Dialog dialog, File file) {
                    mSignatureFile = file;
                    binding.tvPlaceHolder.setVisibility(View.GONE);
                    Glide.with(FormViaFormQuestionListActivity.this)
                            .load(mSignatureFile)
                            .into(binding.ivSignatureImage);
                    dialog.dismiss();
                }

                @Override
                public void onNegativeItemClick(Dialog dialog) {
                    mSignatureFile = null;
                    binding.tvPlaceHolder.setVisibility(View.VISIBLE);
                    Glide.with(FormViaFormQuestionListActivity.this)
                            .load(mSignatureFile)
                            .into(binding.ivSignatureImage);
                    dialog.dismiss();
                }
            });
        });

        // All four picker fields start in the unselected look with a dark down arrow.
        setDefaultTextDropDown(binding.tvSiteList);
        setDefaultTextDropDown(binding.tvPlantList);
        setDefaultTextDropDown(binding.tvAreaList);
        setDefaultTextDropDown(binding.tvResourceQuestionAns);
    }

    /**
     * A success status opens the info sheet. Invalid opens the session-expired dialog, any other
     * status shows the message as a toast, and a body with an empty status shows it in a dialog.
     * HTTP errors and call failures only hide the loader.
     */
    private void getQuestionInfo(String fvfMainFieldId) {
        showLoading();
        ApiClient.getApiInterface().getQuestionInfo(
                AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                fvfMainFieldId
        ).enqueue(new Callback<BaseResponse<QuestionInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<QuestionInfo>> call, Response<BaseResponse<QuestionInfo>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            QuestionInfo item = response.body().getResponse();
                            showQuestionInfo(item);
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            AppUtils.sessionExpireDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());

                        } else {
                            showToast(response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        AppUtils.showDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<QuestionInfo>> call, Throwable t) {
                hideLoading();
                Log.d("abc", "" + t.getLocalizedMessage());
            }
        });
    }

    // Fused Location Provider Client.
    private FusedLocationProviderClient mFusedLocationClient;

    private ActivityResultLauncher<String[]> locationPermissionRequest;
    private ActivityResultLauncher<Intent> activityResultRemarkSpeakToText;
    private ActivityResultLauncher<Intent> activityResultAnswerSpeakToText;
    private ActivityResultLauncher<Intent> ocrResultLauncherCamera;
    private ActivityResultLauncher<Intent> editActivityResultLauncher;
    private ActivityResultLauncher<Intent> activityResultLauncherGalleryDocument2;
    private ActivityResultLauncher<Intent> activityResultLauncherCamera;
    private ActivityResultLauncher<String> activityResultLauncherGallery;
    private ActivityResultLauncher<String> activityResultLauncherGalleryDocument;
    private ActivityResultLauncher<Intent> scanActivityResultLauncher;
    private ActivityResultLauncher<Intent> scanBarCodeActivityResultLauncher;
    private ActivityResultLauncher<Intent> activityResultSpeakToText;
    private ActivityResultLauncher<String> ocrResultLauncherGallery;

    /**
     * If neither GPS nor network provider is on, the location settings screen opens and nothing is
     * stored. Otherwise the cached last location is tried first. When it is null, a single
     * high-accuracy update is requested, and setNumUpdates(1) means the callback fires at most
     * once per request.
     */
    private void getCurrentLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // The early return fires only when both permissions are missing; one granted
            // permission is enough to continue.
            if (ActivityCompat.checkSelfPermission(FormViaFormQuestionListActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(FormViaFormQuestionListActivity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)
                return;

            mFusedLocationClient
                    .getLastLocation()
                    .addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(@NonNull Task<Location> task) {
                            Location location = task.getResult();
                            if (location != null) {
                                // Stored as latitude and longitude joined by a slash, for example
                                // "12.97/77.59".
                                locationQuestion.setAnswer(location.getLatitude() + "/" + location.getLongitude());
                                adapter.notifyItemChanged(mAdapterPosition);
                                updateQuestionFillProgress();
                            } else {
                                // The interval values only pace the single update; with one update
                                // requested no repeated stream follows.
                                LocationRequest locationRequest =
                                        LocationRequest.create()
                                                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                                .setInterval(3000)
                                                .setFastestInterval(1000)
                                                .setNumUpdates(1);
                                LocationCallback locationCallback = new LocationCallback() {
                                    @Override
                                    public void onLocationResult(LocationResult locationResult) {
                                        super.onLocationResult(locationResult);
                                        locationQuestion.setAnswer(locationResult.getLastLocation().getLatitude() + "/" + locationResult.getLastLocation().getLongitude());
                                        adapter.notifyItemChanged(mAdapterPosition);
                                        updateQuestionFillProgress();
                                    }
                                };
                                // Permission check before requesting a single location update
                                if (ActivityCompat.checkSelfPermission(FormViaFormQuestionListActivity.this,
                                        Manifest.permission.ACCESS_FINE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED &&
                                        ActivityCompat.checkSelfPermission(FormViaFormQuestionListActivity.this,
                                                Manifest.permission.ACCESS_COARSE_LOCATION)
                                                != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                // onComplete runs on the main thread by default, so
                                // Looper.myLooper() here is the main looper and the callback
                                // updates views safely.
                                mFusedLocationClient.requestLocationUpdates(locationRequest,
                                        locationCallback, Looper.myLooper());
                            }
                        }
                    });
        } else {
            Intent openGps = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            openGps.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(openGps);
        }
    }

    /**
     * Stores the server's available quantity on the question and redraws the whole list; status
     * handling is the same as in getQuestionInfo.
     */
    private void getMaterialQuantity(String materialID, FVFModelQuestion item) {
        showLoading();
        ApiClient.getApiInterface().getMaterialQuantity(
                AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                materialID
        ).enqueue(new Callback<BaseResponse<FetchQuantity>>() {
            @Override
            public void onResponse(Call<BaseResponse<FetchQuantity>> call, Response<BaseResponse<FetchQuantity>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            item.setMaterialQuantity(response.body().getResponse().getAvailableQty());
                            clearFocus();
                            adapter.notifyDataSetChanged();
                            updateQuestionFillProgress();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            AppUtils.sessionExpireDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());

                        } else {
                            showToast(response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        AppUtils.showDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<FetchQuantity>> call, Throwable t) {
                hideLoading();
                Log.d("abc", "" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Same request and status handling as getMaterialQuantity, but the quantity goes to an
     * optional question.
     */
    private void getOptionalMaterialQuantity(String materialID, OptionQuestionsModel item) {
        showLoading();
        ApiClient.getApiInterface().getMaterialQuantity(
                AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                materialID
        ).enqueue(new Callback<BaseResponse<FetchQuantity>>() {
            @Override
            public void onResponse(Call<BaseResponse<FetchQuantity>> call, Response<BaseResponse<FetchQuantity>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            item.setMaterialQuantity(response.body().getResponse().getAvailableQty());
                            clearFocus();
                            adapter.notifyDataSetChanged();
                            updateQuestionFillProgress();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            AppUtils.sessionExpireDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());

                        } else {
                            showToast(response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        AppUtils.showDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<FetchQuantity>> call, Throwable t) {
                hideLoading();
                Log.d("abc", "" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * The picker opens on today's date. The chosen date is formatted with date_format_1 and stored
     * as the task target date, which submit sends for workflow types other than 2 and 3.
     */
    private void tapToSelectTargetDate(int adapterPosition, int questionPosition, FVFModelQuestion item) {

        final Calendar calendar = Calendar.getInstance();
        // Get Current Date
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(this,
                        (view, year, monthOfYear, dayOfMonth) -> {

                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            String dateString = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault())
                                    .format(calendar.getTime());
                            item.setTaskTargetDate(dateString);
                            clearFocus();
                            adapter.notifyDataSetChanged();
                            updateQuestionFillProgress();
                        }, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }

    /**
     * Adds one more repetition of a section's questions. Each template question from
     * getQuestionData is copied with the two-argument constructor, and its options are copied
     * unselected, so the new group starts with no choices.
     */
    private void tapOnRepeat(int adapterPosition) {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
        // A shallow copy: the SectionData objects are shared with the adapter, so the section
        // below is changed in place before updateList.
        ArrayList<SectionData> mList = new ArrayList<>(adapter.getList());

        ArrayList<ArrayList<FVFModelQuestion>> listOfListQuestion = new ArrayList<>(mList.get(adapterPosition).getListOfQuestionList());
        // Records the index the new group will take; with two groups already present it is 2.
        mList.get(adapterPosition).setMoveToPosition(listOfListQuestion.size());
        ArrayList<FVFModelQuestion> fvfModelQuestions = new ArrayList<>();
        for (FVFModelQuestion item : mList.get(adapterPosition).getQuestionData()) {
            FVFModelQuestion fvfModelQuestion = new FVFModelQuestion(item, true);
            ArrayList<FieldOptionsItem> answerOptionItemArrayList = new ArrayList<>();
            if (item.getFieldOptions() != null && !item.getFieldOptions().isEmpty()) {
                for (FieldOptionsItem answerOptionItem : item.getFieldOptions()) {
                    // FieldOptionsItem(option, false) makes an unselected copy so the new group
                    // does not inherit earlier selections.
                    answerOptionItemArrayList.add(new FieldOptionsItem(answerOptionItem, false));
                }
            }
            fvfModelQuestion.setFieldOptions(answerOptionItemArrayList);
            fvfModelQuestions.add(fvfModelQuestion);
        }
        listOfListQuestion.add(fvfModelQuestions);
        mList.get(adapterPosition).setListOfListQuestion(listOfListQuestion);

        // Only the section's row is redrawn, since the other sections are unchanged.
        adapter.updateList(mList);
        adapter.notifyItemChanged(adapterPosition);
        updateQuestionFillProgress();
    }

    /**
     * Shows option names in a searchable single-choice dialog. For type Api nothing is
     * preselected; otherwise the current answer is preselected.
     */
    private void showSearchableDialog(int adapterPosition, FVFModelQuestion item) {
        ArrayList<String> items = new ArrayList<>();
        for (FieldOptionsItem selectionItem : item.getFieldOptions()) {
            items.add(selectionItem.getFvfMainFieldOptionName());
        }

        SingleSelectionDialog selectionDialog = new SingleSelectionDialog.Builder(this, "FormViaFormQuestionListActivity")
                .setTitle("")
                .setContent(items)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(item.getFvfMainFieldType().equals("Api") ? "" : item.getAnswer())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedItem, int selectionPosition, String tag) {
                        // Everything is reset before the new values are set, so picking the same
                        // option again still rewrites every field.
                        item.setAnswer(null);
                        item.setOptionId(null);

                        if (item.getFvfMainFieldType().equals("Api")) {
                            for (FieldOptionsItem fieldOptionsItem : item.getFieldOptions()) {
                                fieldOptionsItem.setSelected(false);
                            }

                            // Api options also lose their selectApiParameters flag, so at most one
                            // option ends up with it.
                            for (int i = 0; i < item.getFieldOptions().size(); i++) {
                                item.getFieldOptions().get(i).setSelectApiParameters(false);
                            }
                        } else {
                            for (FieldOptionsItem fieldOptionsItem : item.getFieldOptions()) {
                                fieldOptionsItem.setSelected(false);
                            }
                        }

                        item.setAnswer(selectedItem);
                        // A new choice drops any quantity fetched for the previous material.
                        item.setMaterialQuantity("");
                        // Option ID, selected position and selection flag all come from the same
                        // index, which is the row the user tapped in the list built above.
                        item.setOptionId(item.getFieldOptions().get(selectionPosition).getFvfMainFieldOptionId());
                        item.setSelectedAnswerPosition(selectionPosition);
                        item.getFieldOptions().get(selectionPosition).setSelected(true);
                        item.setSelectionPosition(selectionPosition);
                        // Workflow type 4 takes the responsible users and the display name from
                        // the chosen option; the else branch clears them and sets the position to
                        // -1.
                        if (item.getWorkflowType().equals("4")) {
                            if (item.getFieldOptions() != null && !item.getFieldOptions().isEmpty()) {
                                String workflowUserids = item.getFieldOptions().get(selectionPosition).getWorkflowUserids();
                                String taskResponsibilityNameWorkflow = item.getFieldOptions().get(selectionPosition).getTaskResponsibilityNameWorkflow();
                                item.setTaskResponsibilityNameWorkflow(taskResponsibilityNameWorkflow);
                                item.setSelectedTaskResponsibilityNameWorkflowPosition(selectionPosition);
                                item.setWorkflowUserIds(workflowUserids);
                            } else {
                                item.setTaskResponsibilityNameWorkflow(null);
                                item.setWorkflowUserIds(null);
                                item.setSelectedTaskResponsibilityNameWorkflowPosition(-1);
                            }
                        }

                        // Every selectApiParameters flag was just cleared, so this toggle always
                        // leaves the chosen Api option with it set.
                        if (item.getFvfMainFieldType().equals("Api")) {
                            item.getFieldOptions().get(selectionPosition).setSelectApiParameters(!item.getFieldOptions().get(selectionPosition).isSelectApiParameters());
                        }
                        clearFocus();
                        adapter.notifyItemChanged(adapterPosition);
                        updateQuestionFillProgress();
                    }

                    @Override
                    public void onDialogError(String tag, String error) {
                    }
                }).build();

        selectionDialog.show();
    }

    /**
     * A bottom sheet with the question name and info text. The recent-audits list is set up only
     * when the server returned at least one entry; otherwise the recycler stays empty.
     */
    private void showQuestionInfo(QuestionInfo item) {
        BottomSheetDialog questionInfoDialog = new BottomSheetDialog(this);
        DialogNewQuestionInfoBinding questionInfoBinding = DataBindingUtil
                .inflate(
                        LayoutInflater.from(this),
                        R.layout.dialog__new_question_info,
                        null,
                        false
                );
        questionInfoDialog.setContentView(questionInfoBinding.getRoot());

        questionInfoBinding.tvQuestion.setText(item.getFvfMainFieldName());
        questionInfoBinding.tvQuestionInfo.setText(item.getFvfMainFieldInfo());
        if (item.getLastAudits() != null && item.getLastAudits().size() > 0) {
            FvfInfoAdapter fvfInfoAdapter = new FvfInfoAdapter(this, item.getLastAudits());
            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
            questionInfoBinding.questionIndoRecycler.setLayoutAnimation(animation);
            questionInfoBinding.questionIndoRecycler.setNestedScrollingEnabled(false);
            questionInfoBinding.questionIndoRecycler.setLayoutManager(new LinearLayoutManager(this));
            questionInfoBinding.questionIndoRecycler.setAdapter(fvfInfoAdapter);
        }

        questionInfoDialog.show();
    }

    /**
     * Workflow type 3 offers the question's own workflow users; every other type offers the list
     * from getUserResponsibilityList. The name list and the picked index come from the same mList,
     * so name and user ID stay paired.
     */
    private void showResponsibilityDialog(int position, FVFModelQuestion item) {
        ArrayList<String> responsibilityNames = new ArrayList<>();
        ArrayList<ResponsibilityModel.Root> mList;
        if (item.getWorkflowType().equals("3")) {
            mList = item.getWorkflowUsers();
        } else {
            mList = mResponsibilityList;
        }
        for (ResponsibilityModel.Root model : mList) {
            responsibilityNames.add(model.getName());
        }

        SingleSelectionDialog selectionDialog = new SingleSelectionDialog.Builder(this, "Responsibility")
                .setTitle("")
                .setContent(responsibilityNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(item.getTaskResponsibilityName())
                .enableSearch(true, "Search Responsibility")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedItem, int selectionPosition, String tag) {

                        item.setTaskResponsibilityName(mList.get(selectionPosition).getName());
                        // The user ID is what progress counting and submit check to decide that a
                        // responsibility was chosen.
                        item.setTaskResponsibilityID(mList.get(selectionPosition).getUserId());
                        clearFocus();
                        adapter.notifyDataSetChanged();
                        updateQuestionFillProgress();
                    }

                    @Override
                    public void onDialogError(String tag, String error) {


                    }
                }).build();

        selectionDialog.show();
    }

    /**
     * Replaced as a whole by updateResponsibilityList; it stays empty until the request finishes
     * and is emptied again if it fails.
     */
    private ArrayList<ResponsibilityModel.Root> mResponsibilityList = new ArrayList<>();

    /**
     * An Rx variant of the usual request. onNext always calls updateResponsibilityList with an
     * empty list unless the status is success, and onError also stores an empty list, so a failure
     * never keeps an old list.
     */
    public void getUserResponsibilityList() {
        showLoading();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Observable<Response<ResponsibilityModel>> responsibilityListObservable = apiService.responsibilityList(
                AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                getModuleID(),
                TextUtils.isEmpty(getFvFID()) ? "" : getFvFID(), ""
        );
        responsibilityListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponsibilityModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponsibilityModel> responsibilityModelResponse) {
                        ArrayList<ResponsibilityModel.Root> mList = new ArrayList<>();
                        if (responsibilityModelResponse.isSuccessful()) {
                            if (responsibilityModelResponse.body() != null) {
                                if (responsibilityModelResponse.body().getStatus().equalsIgnoreCase("success")) {
                                    mList = (ArrayList<ResponsibilityModel.Root>) responsibilityModelResponse.body().getRoot();
                                } else if (responsibilityModelResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                    AppUtils.sessionExpireDialog(FormViaFormQuestionListActivity.this,
                                            responsibilityModelResponse.body().getMessage());

                                } else {
                                    AppUtils.showDialog(FormViaFormQuestionListActivity.this, responsibilityModelResponse.body().getMessage());

                                }
                            }
                        }
                        // Runs for every outcome of onNext, including HTTP errors and null bodies,
                        // which pass the empty list.
                        updateResponsibilityList(mList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        updateResponsibilityList(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }

    /**
     * hideLoading also runs in onComplete, so the loader is hidden on every path.
     */
    private void updateResponsibilityList(ArrayList<ResponsibilityModel.Root> mList) {
        hideLoading();
        mResponsibilityList = mList;
    }

    /**
     * Every ID is sent, and absent intent extras become empty strings. A failed call or a status
     * other than success passes null to updateQuestionsList, which then only hides the shimmer.
     */
    private void getFVFModelSectionQuestions() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("fvf_main_form_id", (TextUtils.isEmpty(getFvFID()) ? "" : getFvFID()));
        params.put("fvf_qrcode_id", (TextUtils.isEmpty(getFvfQrID()) ? "" : getFvfQrID()));
        params.put("fvf_section_id", (TextUtils.isEmpty(getFvfSectionID()) ? "" : getFvfSectionID()));
        params.put("fvf_main_audit_id", (TextUtils.isEmpty(getFvfMainAuditID()) ? "" : getFvfMainAuditID()));
        params.put("fvf_areaqrcode_id", (TextUtils.isEmpty(getFvfAreaQrID()) ? "" : getFvfAreaQrID()));
        // The shimmer stays until updateQuestionsList runs, which happens on both success and
        // failure.
        showShimmerLoading(binding.shimmerFrameLayout);

        ApiClient.getApiInterface().getFVFModelSectionWiseQuestion(
                AppUtils.getUserAuthToken(this),
                params
        ).enqueue(new Callback<BaseResponse<FVFMainQuestionFormModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<FVFMainQuestionFormModel>> call, Response<BaseResponse<FVFMainQuestionFormModel>> response) {
                FVFMainQuestionFormModel mFvfMainQuestionFormModel = null;
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            mFvfMainQuestionFormModel = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            AppUtils.sessionExpireDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());

                        } else {
                            showToast(response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        AppUtils.showDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());
                    }
                }
                updateQuestionsList(mFvfMainQuestionFormModel);
            }

            @Override
            public void onFailure(Call<BaseResponse<FVFMainQuestionFormModel>> call, Throwable t) {
                Log.d("abc", "" + t.getLocalizedMessage());
                updateQuestionsList(null);
            }
        });
    }

    /**
     * Form-level settings from the last successful load: signature, infra flags and labels,
     * resource question, NC rule and HIRA flag. It is static so updateQuestionFillProgress and
     * submit can read it, and onDestroy leaves it set.
     */
    public static FVFMainQuestionFormModel.OtherData mOtherData;

    /**
     * Hides the shimmer before the null check so it stops even on failure. The settings block
     * configures the header card, title, signature pad and infra pickers. Each section's questions
     * are then prepared and wrapped as a new group before the adapter gets the list.
     */
    private void updateQuestionsList(FVFMainQuestionFormModel mFvfMainQuestionFormModel) {
        hideShimmerLoading(binding.shimmerFrameLayout);
        ArrayList<SectionData> mList = new ArrayList<>();
        // With a null model the screen stays as it was apart from the hidden shimmer; neither the
        // list nor the no-record view changes.
        if (mFvfMainQuestionFormModel == null) return;

        if (mFvfMainQuestionFormModel.getOtherData() != null) {
            mOtherData = mFvfMainQuestionFormModel.getOtherData();
            binding.llFormResource.setVisibility(
                    TextUtils.isEmpty(mOtherData.getFormResource()) ? View.GONE : View.VISIBLE
            );

            binding.llFormMaterial.setVisibility(
                    TextUtils.isEmpty(mOtherData.getFormMaterial()) ? View.GONE : View.VISIBLE
            );

            // The card is shown when either resource text or material text is present, and hidden
            // only when both are empty.
            binding.cardFormData.setVisibility(
                    TextUtils.isEmpty(mOtherData.getFormResource()) &&
                            TextUtils.isEmpty(mOtherData.getFormMaterial()) ? View.GONE : View.VISIBLE
            );

            binding.tvFormResource.setText(mOtherData.getFormResource());
            binding.tvFormMaterial.setText(mOtherData.getFormMaterial());
            binding.toolbar.tvTitleToolbar.setText(mOtherData.getFvfMainFormName());
            // The pad's visibility also decides whether the signature counts toward the progress
            // total.
            binding.rlSignaturePad.setVisibility(mOtherData.isSignature() ? View.VISIBLE : View.GONE);

            // Server labels rename the site, plant and area headings and replace the placeholder
            // text in their pickers; empty labels keep the layout's defaults.
            if (mOtherData.getInfra_label() != null) {
                if (!TextUtils.isEmpty(mOtherData.getInfra_label().getSite())) {
                    binding.tvSite.setText(mOtherData.getInfra_label().getSite());
                    binding.tvSiteList.setText(mOtherData.getInfra_label().getSite());
                }
                if (!TextUtils.isEmpty(mOtherData.getInfra_label().getPlant())) {
                    binding.tvPlant.setText(mOtherData.getInfra_label().getPlant());
                    binding.tvPlantList.setText(mOtherData.getInfra_label().getPlant());
                }
                if (!TextUtils.isEmpty(mOtherData.getInfra_label().getArea())) {
                    binding.tvArea.setText(mOtherData.getInfra_label().getArea());
                    binding.tvAreaList.setText(mOtherData.getInfra_label().getArea());
                }
            }
            // When the area QR was scanned, the server has already resolved the infra, so the
            // first site in infraData is shown without an arrow. Otherwise the site list is
            // fetched, and picking a site drives the plant and area requests.
            if (mOtherData.isCheckSheetSite()) {
                binding.tvSiteList.setVisibility(View.VISIBLE);
                binding.tvSite.setVisibility(View.VISIBLE);
                if (mOtherData.isAreaQrScanned()) {
                    if (mOtherData.getInfraData().getSiteList() != null) {
                        List<FVFMainQuestionFormModel.OtherData.InfraData.Site> siteList = mOtherData.getInfraData().getSiteList();
                        binding.tvSiteList.setText(siteList.get(0).getSiteName());
                        removeDefaultTextDropDownArrow(binding.tvSiteList);
                        mSiteID = siteList.get(0).getSiteId();
                    }
                } else {
                    getSiteList();
                }
            }
            // Plants are fetched directly only when the form has no site step, because with a site
            // step the plant list follows a site choice. A scanned area QR takes the first plant
            // in infraData in either case, and getPlantList(null) sends an empty site_id.
            if (!mOtherData.isCheckSheetSite() &&
                    mOtherData.isCheckSheetPlant()) {
                binding.tvPlant.setVisibility(View.VISIBLE);
                binding.tvPlantList.setVisibility(View.VISIBLE);

                if (mOtherData.isAreaQrScanned() &&
                        mOtherData.isCheckSheetPlant()) {
                    binding.tvPlantList.setVisibility(View.VISIBLE);
                    if (mOtherData.getInfraData().getPlantList() != null) {
                        List<FVFMainQuestionFormModel.OtherData.InfraData.Plant> plantList = mOtherData.getInfraData().getPlantList();
                        binding.tvPlantList.setText(plantList.get(0).getPlantName());
                        removeDefaultTextDropDownArrow(binding.tvPlantList);
                        mPlantID = plantList.get(0).getPlantId();
                    }
                } else {
                    getPlantList(null);
                }
            } else if (mOtherData.isAreaQrScanned() &&
                    mOtherData.isCheckSheetPlant()) {
                binding.tvPlantList.setVisibility(View.VISIBLE);
                binding.tvPlant.setVisibility(View.VISIBLE);
                if (mOtherData.getInfraData().getPlantList() != null) {
                    List<FVFMainQuestionFormModel.OtherData.InfraData.Plant> plantList = mOtherData.getInfraData().getPlantList();
                    binding.tvPlantList.setText(plantList.get(0).getPlantName());
                    removeDefaultTextDropDownArrow(binding.tvPlantList);
                    mPlantID = plantList.get(0).getPlantId();
                }
            }

            // Area follows the same rule one level down: it is fetched directly only when there is
            // no plant step, and otherwise it is taken from infraData when the area QR was
            // scanned.
            if (!mOtherData.isCheckSheetPlant() &&
                    mOtherData.isCheckSheetArea()) {
                binding.tvAreaList.setVisibility(View.VISIBLE);
                binding.tvArea.setVisibility(View.VISIBLE);
                if (mOtherData.isAreaQrScanned() &&
                        mOtherData.isCheckSheetArea()) {
                    if (mOtherData.getInfraData().getAreaList() != null) {
                        List<FVFMainQuestionFormModel.OtherData.InfraData.Area> areaList = mOtherData.getInfraData().getAreaList();
                        binding.tvAreaList.setVisibility(View.VISIBLE);
                        binding.tvArea.setVisibility(View.VISIBLE);
                        binding.tvAreaList.setText(areaList.get(0).getDepartmentName());
                        removeDefaultTextDropDownArrow(binding.tvAreaList);
                        mAreaID = areaList.get(0).getDepartmentId();
                    }
                } else {
                    getAreaList(null);
                }
            } else if (mOtherData.isAreaQrScanned() &&
                    mOtherData.isCheckSheetArea()) {
                if (mOtherData.getInfraData().getAreaList() != null) {
                    List<FVFMainQuestionFormModel.OtherData.InfraData.Area> areaList = mOtherData.getInfraData().getAreaList();
                    binding.tvAreaList.setVisibility(View.VISIBLE);
                    binding.tvArea.setVisibility(View.VISIBLE);
                    binding.tvAreaList.setText(areaList.get(0).getDepartmentName());
                    removeDefaultTextDropDownArrow(binding.tvAreaList);
                    mAreaID = areaList.get(0).getDepartmentId();
                }
            }

            // Shows the resource question with its placeholder. Its list arrives only after an
            // area is set, through getReSourceList.
            if (mOtherData.isFVFMainResource()) {
                setFVFMainResourceUI();
                updateQuestionFillProgress();
            }

            // llSelectors is hidden when none of site, plant or area is on; llInfraSection is
            // hidden only when the resource question is off as well.
            if (mOtherData.isCheckSheetSite() ||
                    mOtherData.isCheckSheetPlant() ||
                    mOtherData.isCheckSheetArea()) {
            } else {
                binding.llSelectors.setVisibility(View.GONE);
            }

            if (mOtherData.isCheckSheetSite() ||
                    mOtherData.isCheckSheetPlant() ||
                    mOtherData.isCheckSheetArea() ||
                    mOtherData.isFVFMainResource()) {
            } else {
                binding.llInfraSection.setVisibility(View.GONE);
            }
        }

        if (mFvfMainQuestionFormModel.getSectionData() != null) {
            mList = mFvfMainQuestionFormModel.getSectionData();
        }
        // An empty section list shows the no-record view; updateList still runs afterwards with
        // that empty list.
        if (mList != null && !mList.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvQuestions.setVisibility(View.VISIBLE);
            for (SectionData item : mList) {
                ArrayList<FVFModelQuestion> listQuestion = new ArrayList<>();
                for (FVFModelQuestion innerItem : item.getQuestionData()) {
                    // Date questions are prefilled with today in date_format_1, and DateTime
                    // questions also get the current time in time_format_6 through setAnswerTime.
                    if (innerItem.getFvfMainFieldType().equals("Date")) {
                        Calendar calendar = Calendar.getInstance();
                        String dateString = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault())
                                .format(calendar.getTime());
                        innerItem.setAnswer(dateString);
                    } else if (innerItem.getFvfMainFieldType().equals("DateTime")) {
                        Calendar calendar = Calendar.getInstance();
                        String dateString = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault())
                                .format(calendar.getTime());
                        String timeString = new SimpleDateFormat(getString(R.string.time_format_6), Locale.getDefault())
                                .format(calendar.getTime());
                        innerItem.setAnswer(dateString);
                        innerItem.setAnswerTime(timeString);
                    } else if (innerItem.getFvfMainFieldType().equalsIgnoreCase("rfid")) {
                        initUHF();
                        initSound();
                    }
                    // -1 means no workflow responsibility chosen yet. The displayed responsibility
                    // name prefers the workflow name and falls back to task_responsibility_name.
                    innerItem.setSelectedTaskResponsibilityNameWorkflowPosition(-1);
                    innerItem.setTaskResponsibilityName(
                            TextUtils.isEmpty(innerItem.getTaskResponsibilityNameWorkflow()) ?
                                    innerItem.getTask_responsibility_name() : innerItem.getTaskResponsibilityNameWorkflow());
                    for (FieldOptionsItem option : innerItem.getFieldOptions()) {
                        // If Option is Already Selected : then the option is select=true
                        option.setSelected(option.isAlreadySelected());
                    }
                    // Section ID and name are stamped on each question, so every copy, including
                    // repetitions made later by tapOnRepeat, carries them.
                    innerItem.setSectionID(item.getSectionId());
                    innerItem.setSectionName(item.getSectionName());
                    // The adapter works on this copy, not on the server's object, and the new
                    // group is appended to the section's group list below.
                    listQuestion.add(new FVFModelQuestion(innerItem));
                }
                item.getListOfQuestionList().add(listQuestion);
            }
        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvQuestions.setVisibility(View.GONE);
        }
        adapter.updateList(mList);
        adapter.notifyDataSetChanged();
        updateQuestionFillProgress();
    }

    /**
     * Recounts from scratch on every call: visible header pickers, the signature, the resource
     * question and every question of every group each add required slots to total and, when
     * answered, to fill. The result is shown as a count, a percentage and a progress bar. It
     * relies on the static binding, adapter and mOtherData, so mOtherData must be set before it
     * runs.
     */
    @SuppressLint("SetTextI18n")
    public static void updateQuestionFillProgress() {
        int total = 0;
        int fill = 0;
        // Signature Pad Visibility
        if (binding.rlSignaturePad.getVisibility() == View.VISIBLE) {
            total = total + 1;
            if (mSignatureFile != null) {
                fill = fill + 1;
            }
        }
        // Site
        if (binding.tvSiteList.getVisibility() == View.VISIBLE) {
            total = total + 1;
            if (!TextUtils.isEmpty(mSiteID)) {
                fill = fill + 1;
            }
        }
        //Plant
        if (binding.tvPlantList.getVisibility() == View.VISIBLE) {
            total = total + 1;
            if (!TextUtils.isEmpty(mPlantID)) {
                fill = fill + 1;
            }
        }
        //Area
        if (binding.tvAreaList.getVisibility() == View.VISIBLE) {
            total = total + 1;
            if (!TextUtils.isEmpty(mAreaID)) {
                fill = fill + 1;
            }
        }
        // Resource Available
        if (mOtherData.isFVFMainResource()) {
            total = total + 1;
            if (!TextUtils.isEmpty(mResourceQuestionAnswerID)) {
                fill = fill + 1;
            }
        }
        // isNcAllow records that the shared NC slot has already been added to total; isNCSelected
        // records that it has already been filled.
        boolean isNcAllow = false;
        boolean isNCSelected = false;
        for (SectionData item : adapter.getList()) {
            for (ArrayList<FVFModelQuestion> fvfModelQuestions : item.getListOfQuestionList()) {
                for (FVFModelQuestion question : fvfModelQuestions) {
                    // Checkbox questions count as filled when any option is selected, whatever the
                    // answer string holds.
                    if (question.getFvfMainFieldType().equals("Checkbox")) {
                        List<String> mList = new ArrayList<>();
                        for (FieldOptionsItem item2 : question.getFieldOptions()) {
                            if (item2.isSelected()) {
                                mList.add(item2.getFvfMainFieldOptionName());
                            }
                        }
                        total = total + 1;
                        if (mList.size() > 0) {
                            fill = fill + 1;
                        }
                    } else if (question.getFvfMainFieldType().equals("DateTime")) {
                        // DateTime counts as filled only through its selected time; the date part
                        // is not checked here.
                        total = total + 1;
                        if (!TextUtils.isEmpty(question.getSelectedAnswerTime())) {
                            fill = fill + 1;
                        }
                    } else if (question.getFvfMainFieldType().equals(
                            "Attachment")) {
                        total = total + 1;
                        if (!TextUtils.isEmpty(question.getAnswer())) {
                            fill = fill + 1;
                        }
                    } else if (question.getFvfMainFieldType().equals(
                            "Material")) {
                        // Material adds a second slot when isValue is set, filled by
                        // materialValue; an answered material with an empty value counts 1 of 2.
                        total = total + 1;
                        if (!TextUtils.isEmpty(question.getAnswer())) {
                            fill = fill + 1;
                        }
                        if (question.isValue()) {
                            total = total + 1;
                            if (!TextUtils.isEmpty(question.getMaterialValue())) {
                                fill = fill + 1;
                            }
                        }
                    } else {
                        if (!question.getFvfMainFieldType().equals(
                                "no_answer_type")) {
                            total = total + 1;
                            if (!TextUtils.isEmpty(question.getAnswer())) {
                                fill = fill + 1;
                            }
                        } else if (question.getFvfMainFieldType().equals(
                                "no_answer_type")) {
                            // No answer type counts as filled with either an answer or an image
                            total = total + 1;
                            if (TextUtils.isEmpty(question.getAnswer())) {
                                fill = fill + (question.isImageAttachmentMandatory() ?
                                        (!TextUtils.isEmpty(question.getAnswerImage()) ? 1 : 0)
                                        : (!TextUtils.isEmpty(question.getAnswerImage()) ? 1 : 0));
                            } else {
                                fill = fill + 1;
                            }
                        } else {
                            total = total + 1;
                            if (!TextUtils.isEmpty(question.getAnswer())) {
                                fill = fill + 1;
                            }
                        }
                    }

                    // Get NC SELECTED IF QUESTION NC AVAILABLE
                    if (question.isShowExternalViewFlag() && question.isQuestionNC()) {
                        // IF NC Selected Check Allowed then condition not allowing to mark repeated more than once
                        // consider as a single selected
                        if (mOtherData.isNcSelecteionAllow()) {
                            // Under the NC rule, all such questions share one NC slot. The first
                            // of them adds it to total, the first NC-marked one fills it, and only
                            // that question adds a responsibility slot (for workflow types other
                            // than 1, 2 and 4). With three such questions, the second marked and
                            // its responsibility chosen, these slots give 2 of 2.
                            if (!isNcAllow) {
                                total = total + 1;
                            }
                            isNcAllow = true;
                            if (!isNCSelected) {
                                if (question.isNCSelected()) {
                                    fill = fill + 1;
                                    if (!question.getWorkflowType().equals("1") &&
                                            !question.getWorkflowType().equals("2") &&
                                            !question.getWorkflowType().equals("4")) {
                                        total = total + 1;
                                        if (!TextUtils.isEmpty(question.getTaskResponsibilityID())) {
                                            fill = fill + 1;
                                        }
                                    }
                                    isNCSelected = true;
                                }
                            }
                        }
                    } else {
                        // Outside that rule NC is optional; marking it only adds a responsibility
                        // slot for workflow types other than 1, 2 and 4.
                        if (question.isNCSelected()) {
                            if (!question.getWorkflowType().equals("1") &&
                                    !question.getWorkflowType().equals("2") &&
                                    !question.getWorkflowType().equals("4")) {
                                total = total + 1;
                                if (!TextUtils.isEmpty(question.getTaskResponsibilityID())) {
                                    fill = fill + 1;
                                }
                            }
                        }
                    }

                    // Optional questions count only under selected options: one slot each, plus a
                    // material-value slot when isValue is set.
                    for (FieldOptionsItem optionsItem : question.getFieldOptions()) {
                        if (optionsItem.isSelected()) {
                            if (optionsItem.getOptionQuestions() != null && !optionsItem.getOptionQuestions().isEmpty()) {
                                for (OptionQuestionsModel item2 : optionsItem.getOptionQuestions()) {
                                    total = total + 1;
                                    if (item2.getAnswerType().equals("Material")) {
                                        if (!TextUtils.isEmpty(item2.getAnswer())) {
                                            fill = fill + 1;
                                        }
                                        if (item2.isValue()) {
                                            total = total + 1;
                                            if (!TextUtils.isEmpty(item2.getMaterialValue())) {
                                                fill = fill + 1;
                                            }
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(item2.getAnswer())) {
                                            fill = fill + 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        try {
            // Integer division rounds down: 5 of 8 filled gives 500 / 8 = 62, shown as "62 %". The
            // division runs only when fill is non-zero, and txtTotal is updated on both paths.
            if (fill != 0) {
                int percentage = (fill * 100) / total;
                binding.txtFill.setText(String.valueOf(fill));
                binding.txtPercentage.setText(percentage + " %");
                binding.mHorizantalProgress.setProgress(percentage);
            } else {
                binding.txtPercentage.setText("0 %");
                binding.mHorizantalProgress.setProgress(0);
            }
            binding.txtTotal.setText(String.valueOf(total));

        } catch (Exception ex) {
            Log.d("ssant", "" + ex.getMessage());
        }
    }

    /**
     * Shows the resource question and the placeholder "Select Resource" unless the server gives a
     * resource label; getInfra_label must not be null here.
     */
    private void setFVFMainResourceUI() {
        binding.tvResourceQuestion.setVisibility(View.VISIBLE);
        binding.tvResourceQuestionAns.setVisibility(View.VISIBLE);
        binding.tvResourceQuestion.setText(mOtherData.getFvfMainResourceQuestion());
        binding.tvResourceQuestionAns.setText(
                TextUtils.isEmpty(mOtherData.getInfra_label().getResource()) ?
                        "Select Resource" : mOtherData.getInfra_label().getResource()
        );
    }

    /**
     * The dialog tag and search hint use the resource label. A pick stores the resource question
     * text and resource ID that submit sends, and it does not recount progress.
     */
    private void showFVFMainResourceDialog(ArrayList<FvfMainResourcesItem> resourcesItemArrayList) {
        ArrayList<String> resourceNames = new ArrayList<>();
        for (FvfMainResourcesItem item : resourcesItemArrayList) {
            resourceNames.add(item.getResourceName());
        }

        SingleSelectionDialog selectionDialog = new SingleSelectionDialog.Builder(this, mOtherData.getInfra_label().getResource())
                .setTitle("")
                .setContent(resourceNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvResourceQuestionAns.getText().toString().trim())
                .enableSearch(true, "Search " + mOtherData.getInfra_label().getResource())
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedItem, int selectionPosition, String tag) {
                        binding.tvResourceQuestionAns.setText(selectedItem);
                        setSelectedTextDropDown(binding.tvResourceQuestionAns);
                        // The question text is copied only once a resource is actually chosen, so
                        // submit sends an empty resource_question until then.
                        mResourceQuestion = mOtherData.getFvfMainResourceQuestion();
                        mResourceQuestionAnswerID = resourcesItemArrayList.get(selectionPosition).getResourceId();
                    }

                    @Override
                    public void onDialogError(String tag, String error) {


                    }
                }).build();

        selectionDialog.show();
    }

    /**
     * Sites for this main form. A status other than success, an HTTP error or a failure passes an
     * empty list, which updateSiteList ignores apart from hiding the loader.
     */
    public void getSiteList() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("id", TextUtils.isEmpty(getFvFID()) ? "" : getFvFID());
        map.put("type", "form_via_form_mainform");
        ApiClient.getApiInterface().fetchSiteList(AppUtils.getUserAuthToken(this), map)
                .enqueue(new Callback<BaseResponse<ArrayList<SiteModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<SiteModel>>> call, Response<BaseResponse<ArrayList<SiteModel>>> response) {

                        ArrayList<SiteModel> mList = new ArrayList<>();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    mList = response.body().getResponse();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    AppUtils.sessionExpireDialog(FormViaFormQuestionListActivity.this,
                                            response.body().getMessage());

                                } else {
                                    AppUtils.showDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());
                                }
                            }
                        }
                        updateSiteList(mList);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<SiteModel>>> call, Throwable t) {
                        t.printStackTrace();
                        updateSiteList(new ArrayList<>());
                    }
                });
    }

    /**
     * A single site is chosen automatically and shown without an arrow; when a plant step exists,
     * plant and area are reset and hidden until getPlantList answers. Several sites reset the
     * plant and area IDs and make the site field open a picker, and the site stays unchosen until
     * the user picks one.
     */
    private void updateSiteList(ArrayList<SiteModel> mList) {
        hideLoading();
        if (mList.isEmpty()) return;

        if (!mList.isEmpty() && mList.size() == 1) {
            // Default Single
            binding.tvSiteList.setText(mList.get(0).getSiteName());
            removeDefaultTextDropDownArrow(binding.tvSiteList);
            mSiteID = mList.get(0).getSiteId();
            updateQuestionFillProgress();

            if (mOtherData.isCheckSheetPlant()) {
                // Default Plant
                binding.tvPlantList.setText(TextUtils.isEmpty(mOtherData.getInfra_label().getPlant()) ?
                        "Select Plant" : mOtherData.getInfra_label().getPlant());
                setDefaultTextDropDown(binding.tvPlantList);
                // Hiding the rows also removes them from the progress total and from submit's
                // checks until the plant list returns.
                binding.tvPlantList.setVisibility(View.GONE);
                binding.tvPlant.setVisibility(View.GONE);
                mPlantID = "";

                // Default Area
                binding.tvAreaList.setText(TextUtils.isEmpty(mOtherData.getInfra_label().getArea()) ?
                        "Select Area" : mOtherData.getInfra_label().getArea());
                setDefaultTextDropDown(binding.tvAreaList);
                binding.tvAreaList.setVisibility(View.GONE);
                binding.tvArea.setVisibility(View.GONE);
                mAreaID = "";

                getPlantList(mSiteID);
            }
            return;
        }

        // Clears downstream choices that would no longer match once the user must pick the site by
        // hand.
        mPlantID = "";
        mAreaID = "";
        binding.tvSiteList.setOnClickListener(v -> {
            showSiteDialog(mList);
        });
    }

    /**
     * Picking a site stores its ID and recounts. When a plant step exists it also resets and hides
     * plant and area and then fetches plants for the new site. Picking the same site again still
     * resets them.
     */
    private void showSiteDialog(ArrayList<SiteModel> siteModels) {
        ArrayList<String> siteNames = new ArrayList<>();
        for (SiteModel item : siteModels) {
            siteNames.add(item.getSiteName());
        }

        SingleSelectionDialog selectionDialog = new SingleSelectionDialog.Builder(this,
                TextUtils.isEmpty(mOtherData.getInfra_label().getSite()) ? "Select Site" :
                        "Select " + mOtherData.getInfra_label().getSite())
                .setTitle("")
                .setContent(siteNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvSiteList.getText().toString().trim())
                .enableSearch(true,
                        TextUtils.isEmpty(mOtherData.getInfra_label().getSite()) ? "Search Site" :
                                "Search " + mOtherData.getInfra_label().getSite())
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedItem, int selectionPosition, String tag) {
                        binding.tvSiteList.setText(selectedItem);
                        setSelectedTextDropDown(binding.tvSiteList);
                        mSiteID = siteModels.get(selectionPosition).getSiteId();
                        updateQuestionFillProgress();

                        if (mOtherData.isCheckSheetPlant()) {
                            // Default Plant
                            binding.tvPlantList.setText(TextUtils.isEmpty(mOtherData.getInfra_label().getPlant()) ?
                                    "Select Plant" : mOtherData.getInfra_label().getPlant());
                            setDefaultTextDropDown(binding.tvPlantList);
                            binding.tvPlantList.setVisibility(View.GONE);
                            binding.tvPlant.setVisibility(View.GONE);
                            mPlantID = "";
                            // Default Area
                            binding.tvAreaList.setText(TextUtils.isEmpty(mOtherData.getInfra_label().getArea()) ?
                                    "Select Area" : mOtherData.getInfra_label().getArea());
                            setDefaultTextDropDown(binding.tvAreaList);
                            binding.tvAreaList.setVisibility(View.GONE);
                            binding.tvArea.setVisibility(View.GONE);
                            mAreaID = "";
                            getPlantList(mSiteID);
                        }
                    }

                    @Override
                    public void onDialogError(String tag, String error) {


                    }
                }).build();

        selectionDialog.show();
    }

    /**
     * site_id is sent empty when called with null, on the path where the form has no site step.
     */
    public void getPlantList(String siteID) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("id", TextUtils.isEmpty(getFvFID()) ? "" : getFvFID());
        map.put("type", "form_via_form_mainform");
        map.put("site_id", TextUtils.isEmpty(siteID) ? "" : siteID);

        ApiClient.getApiInterface().fetchPlantList(AppUtils.getUserAuthToken(this), map)
                .enqueue(new Callback<BaseResponse<ArrayList<PlantModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<PlantModel>>> call, Response<BaseResponse<ArrayList<PlantModel>>> response) {

                        ArrayList<PlantModel> mList = new ArrayList<>();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    mList = response.body().getResponse();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    AppUtils.sessionExpireDialog(
                                            FormViaFormQuestionListActivity.this,
                                            response.body().getMessage());
                                } else {
                                    AppUtils.showDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());
                                }
                            }
                        }
                        updatePlantList(mList);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<PlantModel>>> call, Throwable t) {
                        t.printStackTrace();
                        updatePlantList(new ArrayList<>());
                    }
                });
    }

    /**
     * A single plant is chosen automatically. Only when an area step exists does this path also
     * show the plant row, reset the area and fetch areas for that plant. Several plants reset the
     * area ID, show the plant row, recount and open a picker on tap. An empty list leaves the
     * plant row as it was.
     */
    private void updatePlantList(ArrayList<PlantModel> mList) {
        hideLoading();
        if (mList.isEmpty()) return;

        if (!mList.isEmpty() && mList.size() == 1) {
            // Default Single
            binding.tvPlantList.setText(mList.get(0).getPlantName());
            removeDefaultTextDropDownArrow(binding.tvPlantList);
            mPlantID = mList.get(0).getPlantId();

            if (mOtherData.isCheckSheetArea()) {
                binding.tvPlantList.setVisibility(View.VISIBLE);
                binding.tvPlant.setVisibility(View.VISIBLE);

                // Default Area
                binding.tvAreaList.setText(TextUtils.isEmpty(
                        mOtherData.getInfra_label().getArea()) ? "Select Area" : mOtherData.getInfra_label().getArea());
                setDefaultTextDropDown(binding.tvAreaList);
                binding.tvAreaList.setVisibility(View.GONE);
                binding.tvArea.setVisibility(View.GONE);
                mAreaID = "";

                // Fetches areas for the auto-chosen plant; updateAreaList shows the area row
                // again.
                getAreaList(mPlantID);
            }
            return;
        }
        mAreaID = "";
        binding.tvPlantList.setVisibility(View.VISIBLE);
        binding.tvPlant.setVisibility(View.VISIBLE);
        updateQuestionFillProgress();
        binding.tvPlantList.setOnClickListener(v -> {
            showPlantDialog(mList);
        });
    }

    /**
     * Picking a plant stores its ID and recounts. When an area step exists it also hides and
     * resets the area and then fetches areas for that plant.
     */
    private void showPlantDialog(ArrayList<PlantModel> plantModelArrayList) {
        ArrayList<String> plantNames = new ArrayList<>();
        for (PlantModel item : plantModelArrayList) {
            plantNames.add(item.getPlantName());
        }

        SingleSelectionDialog selectionDialog = new SingleSelectionDialog.Builder(this,
                TextUtils.isEmpty(mOtherData.getInfra_label().getPlant()) ? "Select Plant" : mOtherData.getInfra_label().getPlant())
                .setTitle("")
                .setContent(plantNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvPlantList.getText().toString().trim())
                .enableSearch(true, TextUtils.isEmpty(mOtherData.getInfra_label().getPlant()) ? "Search Plant" : "Search " + mOtherData.getInfra_label().getPlant())
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedItem, int selectionPosition, String tag) {
                        binding.tvPlantList.setText(selectedItem);
                        setSelectedTextDropDown(binding.tvPlantList);
                        mPlantID = plantModelArrayList.get(selectionPosition).getPlantId();
                        updateQuestionFillProgress();
                        if (mOtherData.isCheckSheetArea()) {
                            // Default Area
                            binding.tvAreaList.setText(TextUtils.isEmpty(mOtherData.getInfra_label().getArea()) ? "Select Area" : "Select " + mOtherData.getInfra_label().getArea());
                            setDefaultTextDropDown(binding.tvAreaList);
                            binding.tvAreaList.setVisibility(View.GONE);
                            binding.tvArea.setVisibility(View.GONE);
                            mAreaID = "";

                            getAreaList(mPlantID);
                        }
                    }

                    @Override
                    public void onDialogError(String tag, String error) {

                    }
                }).build();
        selectionDialog.show();
    }

    /**
     * Also sends schedule_id from the intent, empty when absent.
     */
    private void getAreaList(String plantID) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("id", TextUtils.isEmpty(getFvFID()) ? "" : getFvFID());
        map.put("type", "form_via_form_mainform");
        map.put("plant_id", TextUtils.isEmpty(plantID) ? "" : plantID);
        map.put("schedule_id", (TextUtils.isEmpty(getFvfScheduleID()) ? "" : getFvfScheduleID()));
        ApiClient.getApiInterface().fetchAreaList(AppUtils.getUserAuthToken(this), map)
                .enqueue(new Callback<BaseResponse<ArrayList<AreaModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<AreaModel>>> call, Response<BaseResponse<ArrayList<AreaModel>>> response) {

                        ArrayList<AreaModel> mList = new ArrayList<>();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    mList = response.body().getResponse();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    AppUtils.sessionExpireDialog(
                                            FormViaFormQuestionListActivity.this,
                                            response.body().getMessage());

                                } else {
                                    AppUtils.showDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());
                                }
                            }
                        }
                        updateAreaList(mList);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<AreaModel>>> call, Throwable t) {
                        t.printStackTrace();
                        updateAreaList(new ArrayList<>());
                    }
                });

    }

    /**
     * A single area is chosen automatically and its resources are requested at once; several areas
     * open a picker instead. Both paths make the area row visible again after the hide done while
     * a plant was being chosen.
     */
    private void updateAreaList(ArrayList<AreaModel> mList) {
        hideLoading();
        if (mList.isEmpty()) return;

        if (!mList.isEmpty() && mList.size() == 1) {
            binding.tvAreaList.setVisibility(View.VISIBLE);
            binding.tvArea.setVisibility(View.VISIBLE);
            binding.tvAreaList.setText(mList.get(0).getDepartmentName());
            removeDefaultTextDropDownArrow(binding.tvAreaList);
            mAreaID = mList.get(0).getDepartmentId();
            // Progress is recounted on this path only when a single resource is then chosen
            // automatically in updateReSourceList.
            getReSourceList(mAreaID);
            return;
        }

        binding.tvAreaList.setVisibility(View.VISIBLE);
        binding.tvArea.setVisibility(View.VISIBLE);
        updateQuestionFillProgress();
        binding.tvAreaList.setOnClickListener(v -> {
            showAreaDialog(mList);
        });
    }

    /**
     * Each pick stores the area ID and fetches resources for it; updateReSourceList clears any
     * earlier resource first.
     */
    private void showAreaDialog(ArrayList<AreaModel> areaModelArrayList) {
        ArrayList<String> areaNames = new ArrayList<>();
        for (AreaModel item : areaModelArrayList) {
            areaNames.add(item.getDepartmentName());
        }

        SingleSelectionDialog selectionDialog = new SingleSelectionDialog.Builder(this,
                TextUtils.isEmpty(mOtherData.getInfra_label().getArea()) ? "Select Area" : mOtherData.getInfra_label().getArea())
                .setTitle("")
                .setContent(areaNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvAreaList.getText().toString().trim())
                .enableSearch(true, TextUtils.isEmpty(mOtherData.getInfra_label().getArea()) ? "Search Area" : "Search " + mOtherData.getInfra_label().getArea())
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedItem, int selectionPosition, String tag) {
                        binding.tvAreaList.setText(selectedItem);
                        setSelectedTextDropDown(binding.tvAreaList);
                        mAreaID = areaModelArrayList.get(selectionPosition).getDepartmentId();
                        getReSourceList(mAreaID);
                        updateQuestionFillProgress();
                    }

                    @Override
                    public void onDialogError(String tag, String error) {

                    }
                }).build();
        selectionDialog.show();
    }

    /**
     * Status errors are shown only when the form asks the resource question, so forms without it
     * fetch resources silently.
     */
    private void getReSourceList(String areaID) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("id", TextUtils.isEmpty(getFvFID()) ? "" : getFvFID());
        map.put("type", "form_via_form_mainform");
        map.put("area_id", TextUtils.isEmpty(areaID) ? "" : areaID);
        map.put("schedule_id", (TextUtils.isEmpty(getFvfScheduleID()) ? "" : getFvfScheduleID()));

        ApiClient.getApiInterface().fetchResourceList(AppUtils.getUserAuthToken(this), map)
                .enqueue(new Callback<BaseResponse<ArrayList<FvfMainResourcesItem>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<FvfMainResourcesItem>>> call, Response<BaseResponse<ArrayList<FvfMainResourcesItem>>> response) {

                        ArrayList<FvfMainResourcesItem> mList = new ArrayList<>();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    mList = response.body().getResponse();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    if (mOtherData.isFVFMainResource()) {
                                        AppUtils.sessionExpireDialog(
                                                FormViaFormQuestionListActivity.this,
                                                response.body().getMessage());
                                    }
                                } else {
                                    if (mOtherData.isFVFMainResource()) {
                                        AppUtils.showDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());
                                    }
                                }
                            }
                        }
                        updateReSourceList(mList);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<FvfMainResourcesItem>>> call, Throwable t) {
                        t.printStackTrace();
                        updateReSourceList(new ArrayList<>());
                    }
                });

    }

    /**
     * Always clears the resource choice and restores the placeholder first, so a new area never
     * keeps the previous area's resource. A single resource is chosen automatically only when the
     * form asks the resource question. Otherwise a tap opens the picker, which is gated on that
     * same flag.
     */
    private void updateReSourceList(ArrayList<FvfMainResourcesItem> mList) {
        hideLoading();
        binding.tvResourceQuestionAns.setText(
                TextUtils.isEmpty(mOtherData.getInfra_label().getResource()) ?
                        "Select Resource" : mOtherData.getInfra_label().getResource());
        setDefaultTextDropDown(binding.tvResourceQuestionAns);
        mResourceQuestionAnswerID = "";
        mResourceQuestion = "";
        if (mList.isEmpty()) return;

        if (mOtherData.isFVFMainResource() && !mList.isEmpty() && mList.size() == 1) {
            binding.tvResourceQuestionAns.setText(
                    mList.get(0).getResourceName());
            removeDefaultTextDropDownArrow(binding.tvResourceQuestionAns);
            mResourceQuestion = mOtherData.getFvfMainResourceQuestion();
            mResourceQuestionAnswerID = mList.get(0).getResourceId();
            updateQuestionFillProgress();
            return;
        }

        binding.tvResourceQuestionAns.setOnClickListener(v -> {
            if (mOtherData.isFVFMainResource())
                showFVFMainResourceDialog(mList);
        });
    }

    /**
     * A dialog that cannot be cancelled, with a SignatureView added at runtime. Close dismisses it
     * without calling the listener, so the previous mSignatureFile stays. Clear wipes the drawing
     * and calls the negative callback. Save writes the drawing to a file with getFileAndSave and
     * passes it to the positive callback, which dismisses the dialog.
     */
    public void showSignaturePadDialog(Context context, IDialogClickListener iDialogClickListener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_signature_pad);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        LinearLayout mContent = dialog.findViewById(R.id.llSignaturePad);
        SignatureView signatureView = new SignatureView(this, null);
        signatureView.setBackgroundColor(Color.WHITE);
        // Dynamically generating Layout through java code
        mContent.addView(signatureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView img_close = dialog.findViewById(R.id.icClose);
        img_close.setOnClickListener(v -> {
            dialog.dismiss();
            signatureView.clear();
        });
        Button btn_clear = dialog.findViewById(R.id.btnClear);
        btn_clear.setOnClickListener(v -> {
            signatureView.clear();
            if (iDialogClickListener != null)
                iDialogClickListener.onNegativeItemClick(dialog);
        });
        Button btn_save = dialog.findViewById(R.id.btnSave);
        btn_save.setOnClickListener(v -> {
            File mFile = signatureView.getFileAndSave(context, mContent);
            if (iDialogClickListener != null)
                iDialogClickListener.onPositiveItemClick(dialog, mFile);
        });
    }

    /**
     * Static choices read by updateQuestionFillProgress and by submit; null or empty means not
     * chosen, and onDestroy resets them to null.
     */
    public static String mSiteID = null, mPlantID = null, mAreaID = null;
    public static String mResourceQuestion = null, mResourceQuestionAnswerID = null;

    /**
     * Checks run in a fixed order: header pickers and the resource question first, then one pass
     * that validates and serializes every question of every group. A missing mandatory image, an
     * unmarked NC under the NC rule, a missing responsibility, a missing material value or an
     * empty optional answer stops at once. Empty main answers are only collected in any_empty_ans
     * and reported once the pass ends.
     */
    private void submitData() {
        hideKeyboard();

        // A visible picker row counts as a required field, so a shown row must have its ID.
        if (binding.tvSiteList.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mSiteID)) {
            showToast(TextUtils.isEmpty(mOtherData.getInfra_label().getSite()) ? "Please Select Site" : "Please Select " + mOtherData.getInfra_label().getSite());
            return;
        }
        if (binding.tvPlantList.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mPlantID)) {
            showToast(TextUtils.isEmpty(mOtherData.getInfra_label().getPlant()) ? "Please Select Plant" : "Please Select " + mOtherData.getInfra_label().getPlant());
            return;
        }
        if (binding.tvAreaList.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mAreaID)) {
            showToast(TextUtils.isEmpty(mOtherData.getInfra_label().getArea()) ? "Please Select Area" : "Please Select " + mOtherData.getInfra_label().getArea());
            return;
        }

        // The toast names the server's resource question text.
        if (mOtherData.isFVFMainResource()) {
            if (TextUtils.isEmpty(mResourceQuestionAnswerID)) {
                showToast("Please Select " + mOtherData.getFvfMainResourceQuestion());
                return;
            }
        }

        JSONArray sectionJsonArray = new JSONArray();

        boolean empty_ans = false;
        boolean any_empty_ans = false;
        boolean empty_image = false;
        // Product of the answers of all RPN questions across the form: answers 3, 2 and 2 give 3,
        // 6, then 12. A non-numeric answer is skipped. While the product is 0 the next RPN answer
        // starts it again, so answers 0 and 4 give 4.
        int rpnValue = 0;
        for (SectionData item : adapter.getList()) {
            JSONObject sectionObject = new JSONObject();
            try {
                // Empty section IDs and names become empty strings so every section object has
                // both keys.
                sectionObject.put("fvf_section_id", (TextUtils.isEmpty(item.getSectionId()) ? "" : item.getSectionId()));
                sectionObject.put("fvf_section_name", (TextUtils.isEmpty(item.getSectionName()) ? "" : item.getSectionName()));

                JSONArray questionArray = new JSONArray();
                for (ArrayList<FVFModelQuestion> fvfModelQuestion : item.getListOfQuestionList()) {
                    JSONArray questionObjectArray = new JSONArray();
                    for (FVFModelQuestion question : fvfModelQuestion) {

                        if (question.isRpnValue()) {
                            try {
                                if (rpnValue == 0) {
                                    rpnValue = Integer.parseInt(question.getAnswer());
                                } else {
                                    rpnValue = rpnValue * Integer.parseInt(question.getAnswer());
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        // empty_ans is recomputed only for types other than no_answer_type.
                        if (!question.getFvfMainFieldType().equals("no_answer_type"))
                            empty_ans = TextUtils.isEmpty(question.getAnswer());

                        if (empty_ans) {
                            // An empty Scoring answer is replaced on the question object by
                            // scoring_min_range, or "0" when that is empty, and no longer counts
                            // as empty.
                            if (question.getFvfMainFieldType().equals("Scoring")) {
                                empty_ans = false;
                                question.setAnswer(TextUtils.isEmpty(question.getScoring_min_range()) ? "0" : question.getScoring_min_range());
                            }
                        }
                        // A missing mandatory image stops submit at once with image_alert.
                        if (question.isImageAttachmentMandatory()) {
                            empty_image = TextUtils.isEmpty(question.getAnswerImage());
                        } else {
                            empty_image = false;
                        }
                        if (empty_image) {
                            AppUtils.showDialog(this, getString(R.string.image_alert));
                            return;
                        }

                        JSONObject questionObject = new JSONObject();
                        questionObject.put("fvf_main_field_id", question.getFvfMainFieldId());
                        questionObject.put("fvf_main_field_name", question.getFvfMainFieldName());
                        questionObject.put("fvf_main_field_type", question.getFvfMainFieldType());
                        // audit_temp_image is the server-side name returned by the upload, not a
                        // local path.
                        questionObject.put("audit_temp_image", question.getAnswerImage());

                        /*** EXTERNAL AUDIT NC FLOW ***/
                        if (question.isShowExternalViewFlag() && question.isQuestionNC()) {
                            if (mOtherData.isNcSelecteionAllow()) {
                                if (!question.isNCSelected()) {
                                    AppUtils.showDialog(this, getString(R.string.nc_select_alert));
                                    return;
                                }
                            }
                            // is_nc_marked is 1 when NC was marked or the chosen option carries
                            // the not-OK flag, and 0 only when neither holds.
                            questionObject.put("is_nc_marked",
                                    ((!question.isNCSelected() && !question.isAnswerOptionNotOKFlag()) ? 0 : 1));
                            if (question.isNCSelected()) {
                                // For workflow types other than 1, 2 and 4, a marked NC needs a
                                // responsibility: either a workflow responsibility name or a
                                // chosen responsibility ID.
                                if (!question.getWorkflowType().equals("1") &&
                                        !question.getWorkflowType().equals("2") &&
                                        !question.getWorkflowType().equals("4")) {
                                    if (!question.isNotEmptyTaskResponsibalityWorkFlowName() &&
                                            TextUtils.isEmpty(question.getTaskResponsibilityID())) {
                                        showToast("Please select responsibility");
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Same NC serialization and responsibility check as above, without the
                            // NC rule.
                            questionObject.put("is_nc_marked",
                                    ((!question.isNCSelected() && !question.isAnswerOptionNotOKFlag()) ? 0 : 1));
                            if (question.isNCSelected()) {
                                if (!question.getWorkflowType().equals("1") &&
                                        !question.getWorkflowType().equals("2") &&
                                        !question.getWorkflowType().equals("4")) {
                                    if (!question.isNotEmptyTaskResponsibalityWorkFlowName() &&
                                            TextUtils.isEmpty(question.getTaskResponsibilityID())) {
                                        showToast("Please select responsibility");
                                        return;
                                    }
                                }
                            }
                        }


                        questionObject.put("is_improvement_point", question.isImprovement() ? "1" : "0");
                        questionObject.put("is_repeated_nc", question.isRepeatedNC() ? "1" : "0");
                        // nc_remark is sent only for NC or not-OK answers; otherwise it is an
                        // empty string.
                        questionObject.put("nc_remark",
                                ((!question.isNCSelected() && !question.isAnswerOptionNotOKFlag()) ? "" : question.getNcRemark()));
                        // Sent even when NC is not marked, as an empty string when nothing was
                        // chosen.
                        questionObject.put("task_responsibility_id",
                                (TextUtils.isEmpty(question.getTaskResponsibilityID()) ? "" : question.getTaskResponsibilityID()));

                        // A Material question with isValue must carry a material value, or submit
                        // stops with materiral_alert.
                        if (question.getFvfMainFieldType().equals("Material")) {
                            if (question.isValue()) {
                                if (TextUtils.isEmpty(question.getMaterialValue())) {
                                    AppUtils.showDialog(this, getString(R.string.materiral_alert));
                                    return;
                                }
                            }
                        }
                        // Only Material questions with isValue send their material value here; all
                        // others send an empty string.
                        questionObject.put("is_value", question.getFvfMainFieldType().equals("Material")
                                ? question.isValue() ? question.getMaterialValue() : "" : "");

                        // Workflow types 2 and 3 send the workflow's target date; all other types
                        // send the date picked with tapToSelectTargetDate.
                        if (question.getWorkflowType().equals("2") ||
                                question.getWorkflowType().equals("3")) {
                            questionObject.put("task_target_date",
                                    TextUtils.isEmpty(question.getTaskTargetDateWorkflow()) ? "" : question.getTaskTargetDateWorkflow());
                        } else {
                            questionObject.put("task_target_date",
                                    TextUtils.isEmpty(question.getTaskTargetDate()) ? "" : question.getTaskTargetDate());
                        }
                        questionObject.put("answer_remark", question.getAnswerRemark());
                        // The schedule ID from the intent is repeated in every question object.
                        questionObject.put("fvf_schedule_id", TextUtils.isEmpty(getFvfScheduleID()) ? "" : getFvfScheduleID());
                        questionObject.put("workflow_type", TextUtils.isEmpty(question.getWorkflowType()) ? "" : question.getWorkflowType());
                        questionObject.put("workflow_userids", TextUtils.isEmpty(question.getWorkflowUserIDs()) ? "" : question.getWorkflowUserIDs());
                        // Checkbox answers are rebuilt from the selected option names, such as
                        // "Red, Blue", instead of being taken from getAnswer; empty_ans keeps the
                        // value computed above.
                        if (question.getFvfMainFieldType().equals("Checkbox")) {
                            List<String> mList = new ArrayList<>();
                            for (FieldOptionsItem item2 : question.getFieldOptions()) {
                                if (item2.isSelected()) {
                                    mList.add(item2.getFvfMainFieldOptionName());
                                }
                            }
                            questionObject.put("answer", TextUtils.join(", ", mList));
                            empty_ans = empty_ans || false;
                        } else if (question.getFvfMainFieldType().equals("DateTime")) {
                            // Emptiness is judged by the time alone, and the answer is sent as the
                            // date and the time joined by one space.
                            empty_ans = TextUtils.isEmpty(
                                    question.getSelectedAnswerTime()
                            );
                            questionObject.put("answer", question.getAnswer() + " " + question.getSelectedAnswerTime());
                        } else if (question.getFvfMainFieldType().equals("Attachment")) {
                            questionObject.put("answer", question.getAnswer());
                            empty_ans = empty_ans || false;
                        } else {
                            questionObject.put("answer", question.getAnswer());
                        }

                        // Remembers whether any question so far was empty; it is reported only
                        // after the whole JSON is built.
                        any_empty_ans = any_empty_ans || empty_ans;
                        JSONArray questionOptionArray = new JSONArray();
                        // Optional questions are sent only for options that are selected.
                        for (FieldOptionsItem fieldOptionsItem : question.getFieldOptions()) {
                            if (fieldOptionsItem.isSelected()) {
                                if (fieldOptionsItem.getOptionQuestions() != null &&
                                        !fieldOptionsItem.getOptionQuestions().isEmpty()) {
                                    for (OptionQuestionsModel optionQuestionsModel : fieldOptionsItem.getOptionQuestions()) {
                                        JSONObject questionOptionObject = new JSONObject();
                                        questionOptionObject.put("opt_question_id", optionQuestionsModel.getOptQuestionId());
                                        questionOptionObject.put("opt_question_name", optionQuestionsModel.getOptQuestionName());
                                        questionOptionObject.put("answer_type", optionQuestionsModel.getAnswerType());
                                        questionOptionObject.put("fvf_main_op_quest_answer", optionQuestionsModel.getAnswer());
                                        questionOptionObject.put("fvf_main_op_quest_answer_remark", "");
                                        // An image-type optional question sends its uploaded image
                                        // name in place of the text answer, and a mandatory one
                                        // without an image stops submit.
                                        if (optionQuestionsModel.isImageAttachment()) {
                                            if (optionQuestionsModel.isImageAttachmentMandatory()) {
                                                empty_image = TextUtils.isEmpty(optionQuestionsModel.getAnswerImage());
                                            } else {
                                                empty_image = empty_image || false;
                                            }
                                            if (empty_image) {
                                                AppUtils.showDialog(this, getString(R.string.image_alert));
                                                return;
                                            }
                                            questionOptionObject.put("fvf_main_op_quest_answer", optionQuestionsModel.getAnswerImage());
                                        } else {
                                            // A non-image optional question with an empty answer
                                            // stops submit with a toast.
                                            if (TextUtils.isEmpty(optionQuestionsModel.getAnswer())) {
                                                showToast("Please fill all answers.");
                                                return;
                                            }
                                        }
                                        // Same rule as the main questions: a Material value only
                                        // when isValue, else an empty string.
                                        questionOptionObject.put("is_value", optionQuestionsModel.getAnswerType().equals("Material")
                                                ? optionQuestionsModel.isValue() ? optionQuestionsModel.getMaterialValue() : "" : "");
                                        if (optionQuestionsModel.getAnswerType().equals("Material")) {
                                            if (optionQuestionsModel.isValue()) {
                                                if (TextUtils.isEmpty(optionQuestionsModel.getMaterialValue())) {
                                                    AppUtils.showDialog(this, getString(R.string.materiral_alert));
                                                    return;
                                                }
                                            }
                                        }
                                        questionOptionArray.put(questionOptionObject);
                                    }
                                }
                            }
                        }
                        Log.d("option_question_answer", "" + questionOptionArray);
                        questionObject.put("option_question_answer", questionOptionArray);
                        questionObjectArray.put(questionObject);
                    }
                    // Each repetition group becomes its own inner array, so question_array is an
                    // array of arrays: two groups of three questions give [[q,q,q],[q,q,q]].
                    questionArray.put(questionObjectArray);
                }
                sectionObject.put("question_array", questionArray);
                sectionJsonArray.put(sectionObject);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        Log.d("sectionJsonArray", "" + sectionJsonArray);
        // Reported only here, after the full pass, so a later blocking check can still stop submit
        // first.
        if (any_empty_ans) {
            showToast("Please fill all answers.");
            return;
        }
        if (empty_image) {
            showToast("Please select image in answers.");
            return;
        }

        // HIRA forms ask for confirmation, showing the RPN product, before sending; the second
        // button has no listener, so choosing it sends nothing.
        if (mOtherData.isHiraCheckSheet()) {
            AppUtils.showAlertDialog(this,
                    "Your RPN value is " + rpnValue + ". Do you wish to continue? (Fill decision matrix if value is >= 12)",
                    getString(R.string.yes),
                    getString(R.string.no),
                    (dialog, which) -> {
                        submitCheckSheetData(sectionJsonArray);
                    }, null
            );
        } else {
            submitCheckSheetData(sectionJsonArray);
        }
    }

    /**
     * Every field travels as a RequestBody in a part map, and absent IDs become empty strings. The
     * signature, when present, is the auditor_signature file part; otherwise body stays null. On
     * success the OK button sets the not-back-press flag, returns EXTRA_IS_FINAL_AUDITED and
     * EXTRA_MAIN_AUDIT_ID with RESULT_OK, and finishes.
     */
    private void submitCheckSheetData(JSONArray sectionJsonArray) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", ApiClient.createRequestBody(
                AppUtils.getUserID(this)));
        map.put("fvf_main_form_id", ApiClient.createRequestBody(
                mOtherData.getFvfMainFormId()));
        // The whole answer tree built by submitData is sent as one JSON string.
        map.put("form_answer_json", ApiClient.createRequestBody(sectionJsonArray.toString().trim()));
        map.put("module_id", ApiClient.createRequestBody(getModuleID()));
        map.put("fvf_section_id", ApiClient.createRequestBody((TextUtils.isEmpty(getFvfSectionID()) ? "" : getFvfSectionID())));
        map.put("fvf_main_audit_id", ApiClient.createRequestBody((TextUtils.isEmpty(getFvfMainAuditID()) ? "" : getFvfMainAuditID())));
        map.put("fvf_qrcode_id", ApiClient.createRequestBody((TextUtils.isEmpty(getFvfQrID()) ? "" : getFvfQrID())));
        map.put("form_resource", ApiClient.createRequestBody((TextUtils.isEmpty(mOtherData.getFormResource()) ? "" : mOtherData.getFormResource())));
        map.put("form_material", ApiClient.createRequestBody((TextUtils.isEmpty(mOtherData.getFormMaterial()) ? "" : mOtherData.getFormMaterial())));
        // Alarm fields are added only when the screen was started from the alarm overload with a
        // non-empty flag.
        if (isFromAlarmNotification()) {
            map.put("alarm_notification_id", ApiClient.createRequestBody(getAlarmNotificationId()));
            map.put("alarm_type", ApiClient.createRequestBody(getAlarmType()));
        }
        // Picker and resource choices come from the static fields, empty when nothing was chosen.
        map.put("site_id", ApiClient.createRequestBody((TextUtils.isEmpty(mSiteID) ? "" : mSiteID)));
        map.put("plant_id", ApiClient.createRequestBody((TextUtils.isEmpty(mPlantID) ? "" : mPlantID)));
        map.put("area_id", ApiClient.createRequestBody((TextUtils.isEmpty(mAreaID) ? "" : mAreaID)));
        map.put("resource_question",
                ApiClient.createRequestBody((TextUtils.isEmpty(mResourceQuestion) ? "" : mResourceQuestion)));
        map.put("resource_id",
                ApiClient.createRequestBody((TextUtils.isEmpty(mResourceQuestionAnswerID) ? "" : mResourceQuestionAnswerID)));

        MultipartBody.Part body = null;
        if (mSignatureFile != null) {
            // The signature file is sent with its own file name as the part's file name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mSignatureFile);
            body = MultipartBody.Part.createFormData("auditor_signature", mSignatureFile.getName(), requestFile);
        }

        showLoading();
        ApiClient.getApiInterface().getSectionWiseFVFModelQuestionAnswerInsert(
                AppUtils.getUserAuthToken(this),
                map,
                body
        ).enqueue(new Callback<BaseResponse<FvfAuditModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<FvfAuditModel>> call, Response<BaseResponse<FvfAuditModel>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // The caller receives the server's final-audit flag and main audit ID
                            // only after the user taps OK in the success dialog.
                            AppUtils.showAlertDialog(FormViaFormQuestionListActivity.this,
                                    response.body().getMessage(),
                                    getString(R.string.ok),
                                    null,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            AppPrefHelper.setIsNotBackPress(true);
                                            Intent intent = new Intent();
                                            intent.putExtra("EXTRA_IS_FINAL_AUDITED", response.body().getResponse().getFinalAudited());
                                            intent.putExtra("EXTRA_MAIN_AUDIT_ID", response.body().getResponse().getFvfMainAuditId());
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    }, null
                            );
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            AppUtils.sessionExpireDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());
                        } else {
                            AppUtils.showDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<FvfAuditModel>> call, Throwable t) {
                t.printStackTrace();
                hideLoading();
            }
        });

    }

    /**
     * Only storage permission is checked here, while selectImage also requires camera permission.
     */
    public void selectDocumnet() {
        final CharSequence[] items = {getString(R.string.from_storage), getString(R.string.button_cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.add_document));
        // Entries are matched by the same string resources used to build them.
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.from_storage))) {
                openDocumentGallery();
            } else if (items[item].equals(getString(R.string.button_cancel))) {
                dialog.dismiss();
            }
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            builder.show();

        } else {
            Intent intent = new Intent(this, PermissionActivity.class);
            permissionActivityResultLauncher.launch(intent);
        }
    }

    public void openDocumentGallery() {
        String[] mimeTypes =
                {"application/msword", //.doc
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                        "application/vnd.ms-powerpoint", // .ppt
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .pptx
                        "application/vnd.ms-excel", // .xls
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
                        "text/plain", // .txt
                        "text/csv", // .csv
                        "application/pdf", // .pdf
                        "application/zip" // .zip
                };

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTypesStr = "";
            for (int i = 0; i < 10; i++) {
                mimeTypesStr += mimeTypes[i] + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }

        // The picked URI comes back through activityResultLauncherGalleryDocument2.
        activityResultLauncherGalleryDocument2.launch(intent);
    }

    /**
     * Needs selectedQuestionListItem, set by onDocumentSelect. The path string is parsed as a URI
     * and resolved again with AppUtils.getRealPathFromUri before upload, and an empty path sends
     * the request with no file part. On success the server file name becomes the answer, which is
     * what makes an Attachment count as filled, and the URL is stored for viewing.
     */
    public void submitDocument(String file) {
        if (selectedQuestionListItem == null) {
            showToast("Something went wrong");
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        AppUtils.showProgressDialog(progressDialog, getString(R.string.loading));
        MultipartBody.Part body = null;
        ApiInterface apiInterface = ApiClient.getClient()
                .create(ApiInterface.class);
        if (!TextUtils.isEmpty(file)) {
            File file1 = new File(AppUtils.getRealPathFromUri(this, Uri.parse(file)));
            RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file1);
            body = MultipartBody
                    .Part.createFormData("audit_temp_file",
                            "audit_temp_file",
                            requestBody
                    );
        }
        // The user ID travels as a plain-text part next to the file.
        RequestBody audit_user_id = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(this));

        Observable<Response<ResponseBody>> mObservable = apiInterface.formViaFormTempDocUpload(
                AppUtils.getUserAuthToken(this),
                audit_user_id,
                body);

        // The request runs on the io scheduler and results arrive on the main thread; the progress
        // dialog closes in onComplete or onError, not in onNext.
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The body is parsed by hand, expecting status, message and a Root
                                // object holding audit_temp_file and audit_temp_file_url; a
                                // missing key lands in the catch and shows Something went wrong.
                                String responseStr = response.body().string();
                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    JSONObject jsonObject2 = jsonObject.getJSONObject("Root");
                                    String audit_temp_file = jsonObject2.getString("audit_temp_file");
                                    String audit_temp_file_url = jsonObject2.getString("audit_temp_file_url");
                                    selectedQuestionListItem.setAnswer(audit_temp_file);
                                    selectedQuestionListItem.setAnswerDocument(audit_temp_file_url);
                                    clearFocus();
                                    adapter.notifyDataSetChanged();
                                    updateQuestionFillProgress();
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    AppUtils.sessionExpireDialog(FormViaFormQuestionListActivity.this, jsonObject.getString("message"));
                                } else {
                                    AppUtils.showDialog(
                                            FormViaFormQuestionListActivity.this,
                                            jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        AppUtils.dismissProgressDialog(progressDialog);
                    }
                });

    }

    /**
     * Both storage and camera permission are required even for the gallery entry; without them
     * PermissionActivity opens instead of the source dialog.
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

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
            builder.show();

        } else {
            Intent intent = new Intent(this, PermissionActivity.class);
            permissionActivityResultLauncher.launch(intent);
        }
    }

    /**
     * The picked URI is handled by onSelectFromGalleryResult.
     */
    public void openGallery() {
        activityResultLauncherGallery.launch("image/*");
    }

    public void showCamera() {
        // The thumbnail result is handled by activityResultLauncherCamera.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activityResultLauncherCamera.launch(cameraIntent);
    }

    /**
     * Requires the target that matches isFvfQuestionSelect to be set. The edited image is uploaded
     * as audit_temp_image.jpg, and on success the server image name and URL are stored on the main
     * or optional question; that name is what progress and submit check. The local file is deleted
     * after success, after any other status, on parse errors, on stream errors and on completion.
     */
    public void submitImage(String path) {
        if (isFvfQuestionSelect) {
            if (selectedQuestionListItem == null) {
                showToast("Something went wrong");
                return;
            }
        } else {
            if (selectedOptionalQuestionListItem == null) {
                showToast("Something went wrong");
                return;
            }
        }

        ProgressDialog progressDialog = new ProgressDialog(this);
        AppUtils.showProgressDialog(progressDialog, getString(R.string.loading));
        MultipartBody.Part body = null;
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        File file1 = null;
        // With an empty path the request goes out without an image part and mImageFile stays null.
        if (!TextUtils.isEmpty(path)) {
            file1 = new File(AppUtils.getRealPathFromUri(this, Uri.parse(path)));
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file1);
            body = MultipartBody.Part
                    .createFormData("audit_temp_image",
                            "audit_temp_image.jpg",
                            requestBody
                    );
        }
        RequestBody audit_user_id = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(this));

        Observable<Response<ResponseBody>> mObservable = apiInterface.formViaFormTempImageUpload(
                AppUtils.getUserAuthToken(this),
                audit_user_id,
                body);
        // A final copy, so the observer callbacks can delete the file after the upload.
        File mImageFile = file1;
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String responseStr = response.body().string();
                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    JSONObject jsonObject2 = jsonObject.getJSONObject("Root");
                                    String audit_temp_image = jsonObject2.getString("audit_temp_image");
                                    String audit_temp_image_url = jsonObject2.getString("audit_temp_image_url");
                                    // isFvfQuestionSelect is read when the response arrives, not
                                    // when the upload starts.
                                    if (isFvfQuestionSelect) {
                                        selectedQuestionListItem.setAnswerImage(audit_temp_image);
                                        selectedQuestionListItem.setAnswerImageUrl(audit_temp_image_url);
                                    } else {
                                        selectedOptionalQuestionListItem.setAnswerImage(audit_temp_image);
                                        selectedOptionalQuestionListItem.setAnswerImageUrl(audit_temp_image_url);
                                    }
                                    clearFocus();
                                    adapter.notifyDataSetChanged();
                                    updateQuestionFillProgress();
                                    if (mImageFile != null && mImageFile.exists()) {
                                        mImageFile.delete();
                                    }

                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    if (mImageFile != null && mImageFile.exists()) {
                                        mImageFile.delete();
                                    }
                                    AppUtils.sessionExpireDialog(FormViaFormQuestionListActivity.this, jsonObject.getString("message"));
                                } else {
                                    if (mImageFile != null && mImageFile.exists()) {
                                        mImageFile.delete();
                                    }
                                    AppUtils.showDialog(
                                            FormViaFormQuestionListActivity.this,
                                            jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("Something went wrong");
                                if (mImageFile != null && mImageFile.exists()) {
                                    mImageFile.delete();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                        if (mImageFile != null && mImageFile.exists()) {
                            mImageFile.delete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        AppUtils.dismissProgressDialog(progressDialog);
                        if (mImageFile != null && mImageFile.exists()) {
                            mImageFile.delete();
                        }
                    }
                });

    }

    /**
     * A Glide preview with a placeholder while loading. The close icon, the dimmed background and
     * a touch outside each dismiss it.
     */
    public void showFullImage(String imageUrl) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        ImageView mCustomImage = dialog.findViewById(R.id.img_custom);
        Glide.with(this)
                .load(imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(mCustomImage);

        View icClose = dialog.findViewById(R.id.img_close);
        icClose.setOnClickListener(v -> dialog.dismiss());

        View img_alpha_bg = dialog.findViewById(R.id.img_alpha_bg);
        img_alpha_bg.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows a remote document inside a WebView by loading an online viewer page with the
     * URL-encoded document address appended. shouldOverrideUrlLoading loads every link itself and
     * returns true, so navigation stays inside the dialog. JavaScript is enabled for the viewer
     * page.
     */
    public void showFullDocument(String pdfUrl) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_document_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        WebView webView = dialog.findViewById(R.id.webView_custom);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true; // then it is not handled by default action
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(pdfUrl));
        View icClose = dialog.findViewById(R.id.img_close);
        icClose.setOnClickListener(v -> dialog.dismiss());

        View img_alpha_bg = dialog.findViewById(R.id.img_alpha_bg);
        img_alpha_bg.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Look used after the user picks from a list: accent background, white text and a white down
     * arrow.
     */
    private void setSelectedTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Look used while nothing is chosen: neutral background, dark text and a dark down arrow.
     */
    private void setDefaultTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.answer_selection_background));
        textView.setTextColor(ContextCompat.getColor(this, R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Look used for values fixed by a single-item list or a scanned area QR: the accent colors
     * with no arrow.
     */
    private void removeDefaultTextDropDownArrow(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Sends the scanned code with the question's field ID and form_type "mainform". On success the
     * returned barcode answers become the question's barcode list and its answer is cleared, and
     * an empty result stores an empty list. A null body or an empty status clears the answer and
     * recounts progress, and invalid opens the session dialog.
     */
    private void getBarCodeScanValue(String barcode) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("question_id", scannerModelQuestion.getFvfMainFieldId());
        map.put("barcode_answer", barcode);
        map.put("form_type", "mainform");
        ApiClient.getApiInterface().getBarCodeScanResult(
                AppUtils.getUserAuthToken(this), map
        ).enqueue(new Callback<BaseResponse<ArrayList<BarCodeResponse>>>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse<ArrayList<BarCodeResponse>>> call,
                                   @NotNull Response<BaseResponse<ArrayList<BarCodeResponse>>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        ArrayList<String> barcodeList = new ArrayList<>();
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            ArrayList<BarCodeResponse> mList = response.body().getResponse();
                            // Both branches do the same thing; the list is simply empty when the
                            // server returned no matches.
                            if (mList != null && mList.size() > 0) {
                                for (BarCodeResponse barCodeResponse : mList) {
                                    barcodeList.add(barCodeResponse.getBarcode_answer());
                                }
                                scannerModelQuestion.setBarCodeList(barcodeList);
                                scannerModelQuestion.setAnswer("");
                                adapter.notifyItemChanged(mAdapterPosition);
                            } else {
                                scannerModelQuestion.setBarCodeList(barcodeList);
                                scannerModelQuestion.setAnswer("");
                                adapter.notifyItemChanged(mAdapterPosition);
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            AppUtils.sessionExpireDialog(FormViaFormQuestionListActivity.this, response.body().getMessage());
                        }
                    } else {
                        scannerModelQuestion.setAnswer("");
                        adapter.notifyItemChanged(mAdapterPosition);
                        updateQuestionFillProgress();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseResponse<ArrayList<BarCodeResponse>>> call, @NotNull Throwable t) {
                hideLoading();
                Log.d("error", "" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * The UHF reader handle; null until initUHF obtains it, and freed in onDestroy.
     */
    private RFIDWithUHFUART mReader;

    /**
     * Releases the reader and the sound pool, then resets the static picker IDs, the resource
     * choice and the signature so the next instance starts with none chosen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReader != null) {
            mReader.free();
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        mSiteID = null;
        mPlantID = null;
        mAreaID = null;
        mResourceQuestion = null;
        mResourceQuestionAnswerID = null;
        mSignatureFile = null;
    }

    /**
     * Runs the reader's init off the main thread; the pre- and post-execute hooks only call super.
     */
    @SuppressLint("StaticFieldLeak")
    public class InitTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            return mReader.init();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    // Initialise the UHF reader
    public void initUHF() {
        // getInstance may throw; its message is shown as a toast and no init is started.
        try {
            mReader = RFIDWithUHFUART.getInstance();
        } catch (Exception ex) {
            showToast(ex.getMessage());
            return;
        }
        if (mReader != null) {
            new InitTask().execute();
        }
    }


    /**
     * Polls once for a single tag. Its EPC becomes the answer of selectedQuestionListItem and
     * sound 1 plays. A missing reader or no tag in range shows uhf_msg_inventory_fail instead.
     */
    private void readTag() {
        if (mReader == null) {
            hideLoading();
            showToast(getString(R.string.uhf_msg_inventory_fail));
            return;
        }
        UHFTAGInfo strUII = mReader.inventorySingleTag();
        if (strUII != null) {
            String strEPC = strUII.getEPC();
            hideLoading();
            selectedQuestionListItem.setAnswer(strEPC);
            adapter.notifyDataSetChanged();
            playSound(1);
            updateQuestionFillProgress();
        } else {
            hideLoading();
            showToast(getString(R.string.uhf_msg_inventory_fail));
        }
    }

    private AudioManager am;
    /**
     * Keys are the numbers callers pass to playSound; values are the sample IDs returned by
     * SoundPool.load.
     */
    private HashMap<Integer, Integer> soundMap = new HashMap<Integer, Integer>();

    private SoundPool soundPool;
    private float volumnRatio;

    //Initialize the sound pool and map the success and error sounds to ids 1 and 2.
    private void initSound() {
        if (soundPool != null) soundPool.release();
        // Up to 10 simultaneous streams on the music stream; the last argument is the source
        // quality.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        soundMap.put(1, soundPool.load(this, R.raw.barcodebeep, 1));
        soundMap.put(2, soundPool.load(this, R.raw.serror, 1));
        // playSound reads volumes through this manager, so initSound must run before playSound.
        am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
    }

    //Plays the sound at the current music volume with a playback rate of 1.0f.
    public void playSound(int sound) {
        /* Updating the volume */
        float audioMaxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Volume follows the current music volume as a fraction of the maximum: 6 of 15 gives 0.4
        // on both channels.
        volumnRatio = am.getStreamVolume(AudioManager.STREAM_MUSIC) / audioMaxVolumn;
        try {
            // An unregistered sound number makes soundMap.get return null; the resulting unboxing
            // exception is caught and logged.
            soundPool.play(soundMap.get(sound), volumnRatio, volumnRatio, 1, 0, 1f);//playing the sound with the updated value of ratio.
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
