/*
 * Scans a QR code with the back camera and either opens the screen the code points to or hands the
 * raw text back to the caller. onCreate first launches PermissionActivity. Its result, onResume
 * (when the permissions are already granted) and a delayed onStart all call startCamera, which
 * binds a CameraX preview plus an ML Kit analyzer that reads frames through the shared scanner
 * field. The first decoded barcode unbinds the camera, closes the scanner and goes to
 * handleQRResults. That method reads newline-separated text for training, manpower and resource
 * screens, or JSON for web, sub-audit, checksheet and form-via-form targets, some of which are
 * first looked up on the server and checked against DatabaseHelper for unsynced offline work.
 * onPause unbinds the camera and onDestroy also closes the scanner, so onResume builds a fresh
 * scanner before restarting.
 */
package com.raldemex.techfiles.screeens.qr_scanner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityQrScannerLayoutBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.ScanQrModel;
import com.raldemex.techfiles.model.assets_management.AssetsManagement;
import com.raldemex.techfiles.model.qr.QRDetailsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.WebViewLandscapeActivity;
import com.raldemex.techfiles.screeens.assets_management.AssetsManagementDetailsActivity;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetQuestionList;
import com.raldemex.techfiles.screeens.form_via_form.FvfSectionListActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.SubFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.screeens.manpower_management.ManpowerManagementDetailsActivity;
import com.raldemex.techfiles.screeens.training.TrainingPDFActivity;
import com.raldemex.techfiles.screeens.training.TrainingVideoPlayerActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on inherited helpers (showLoading, hideLoading, showToast, sessionExpireDialog,
 * hideDialog and the materialDialog field), which are not declared in this class.
 */
public class QRScannerActivity extends BaseActivity {

    /**
     * Data-binding view for the layout; only previewView is used here, as the camera preview
     * surface.
     */
    private ActivityQrScannerLayoutBinding binding;
    /**
     * ML Kit client used by the analyzer. It is closed after a successful read and in onDestroy,
     * and replaced by recreateScanner, so it must be recreated before analysis can decode again.
     */
    private BarcodeScanner scanner;
    /**
     * True only when the launching intent carries the String extra isFromQuestionList equal to
     * "true", ignoring case; getStringExtra yields null for a non-String value, so a boolean extra
     * leaves this false. In this mode a scan only returns its text to the caller.
     */
    private boolean isFromQuestionList = false;
    /**
     * Local store queried for pending offline submissions before a form is opened from a scan.
     */
    private DatabaseHelper mDatabaseHelper;
    /**
     * Set once the CameraX provider future completes in startCamera and null until then, which is
     * why each unbindAll call checks it first.
     */
    private ProcessCameraProvider cameraProvider;
    /**
     * Launches PermissionActivity and, on its result, either starts scanning or closes this
     * screen.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(QRScannerActivity.this, R.layout.activity_qr_scanner_layout);
        mDatabaseHelper = new DatabaseHelper(QRScannerActivity.this);
        if (getIntent() != null && "true".equalsIgnoreCase(getIntent().getStringExtra("isFromQuestionList"))) {
            isFromQuestionList = true;
        }

        // Registered inside onCreate because the Activity Result API requires registration before
        // the activity starts. Only RESULT_OK together with a non-null data intent counts as
        // granted; a cancel or an empty result closes the scanner.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    recreateScanner();
                    startCamera();
                } else {
                    finish();
                }
            }
        });
        // The permission screen is launched on every onCreate, including a re-creation. onStart
        // and onResume may still start the camera before this result arrives.
        Intent intent = new Intent(QRScannerActivity.this, PermissionActivity.class);
        permissionActivityResultLauncher.launch(intent);
    }

    // ✅ Initialize Camera and Analyzer
    private void startCamera() {
        // Gets the process-wide CameraX provider asynchronously; once it is ready, the listener
        // runs on the main thread and binds a preview and a frame analyzer to this activity's
        // lifecycle. It can run several times (permission result, onStart, onResume). It does not
        // create the scanner, so callers that need a fresh one call recreateScanner first.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(QRScannerActivity.this);
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();

                // Setup preview
                Preview preview = new Preview.Builder().build();
                // The preview draws into the layout's previewView.
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                // Setup image analyzer
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();

                // With KEEP_ONLY_LATEST, CameraX keeps only the newest frame while one is being
                // analyzed and drops older ones. It delivers no further frame until the current
                // ImageProxy is closed. The analyzer runs on the main executor, so decoding
                // results and navigation happen on the UI thread.
                analysis.setAnalyzer(ContextCompat.getMainExecutor(QRScannerActivity.this), imageProxy -> {
                    // getImage() is an experimental CameraX API, hence the opt-in suppression. The
                    // frame's rotation is passed along so ML Kit reads the code in any device
                    // orientation.
                    @SuppressLint("UnsafeOptInUsageError")
                    InputImage image = InputImage.fromMediaImage(imageProxy.getImage(), imageProxy.getImageInfo().getRotationDegrees());
                    try {
                        // process is asynchronous. The complete listener closes the frame whether
                        // decoding succeeded or failed, and that close is what lets CameraX
                        // deliver the next frame.
                        scanner.process(image)
                                .addOnSuccessListener(barcodes -> {
                                    // Only the first barcode found in a frame reaches
                                    // handleQRResults.
                                    for (Barcode barcode : barcodes) {
                                        // getRawValue is the text encoded in the code and can be
                                        // null; handleQRResults returns without action on null or
                                        // empty text.
                                        String result = barcode.getRawValue();
                                        // Stop scanning after first success
                                        if (cameraProvider != null)
                                            cameraProvider.unbindAll();

                                        if (scanner != null)
                                            scanner.close();

                                        handleQRResults(result);
                                        break;
                                    }
                                })
                                .addOnFailureListener(Throwable::printStackTrace).addOnCompleteListener(task -> imageProxy.close());
                    } catch (Exception e) {
                        // Any exception thrown while submitting the frame lands here, including
                        // one from a scanner that has not been created yet. The proxy is closed
                        // here because no complete listener was attached.
                        e.printStackTrace();
                        imageProxy.close();

                    }
                });

                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

                // Clears use cases bound by an earlier call, so the new preview and analysis
                // replace them instead of being added on top.
                cameraProvider.unbindAll();
                // Binding to this activity's lifecycle makes CameraX open and close the camera as
                // the activity starts and stops.
                cameraProvider.bindToLifecycle(QRScannerActivity.this, cameraSelector, preview, analysis);

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(QRScannerActivity.this));
    }

    /**
     * Defers the camera start by 500 ms on the main looper. The state is read when the delay ends,
     * and isAtLeast(CREATED) is false only once the lifecycle is DESTROYED, so a screen closed
     * during the wait skips binding.
     */
    @Override
    protected void onStart() {
        super.onStart();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Lifecycle.State currentState = getLifecycle().getCurrentState();
            if (currentState.isAtLeast(Lifecycle.State.CREATED)) {
                startCamera();
            } else {
                Log.w("CameraX", "Skipping camera setup: lifecycle already destroyed.");
            }
        }, 500);
    }

    // ✅ Handle permissions
    @Override
    public void onResume() {
        // Restarts scanning only when permissions are already granted. On API 33 and above that
        // means camera plus READ_MEDIA_IMAGES; below that, camera plus READ_EXTERNAL_STORAGE. The
        // scanner is rebuilt first because a previous successful read closed it. If a permission
        // is missing, nothing happens here and the PermissionActivity result decides.
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(QRScannerActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(QRScannerActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                recreateScanner();
                startCamera();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(QRScannerActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(QRScannerActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                recreateScanner();
                startCamera();
            }
        } else {
            if (ContextCompat.checkSelfPermission(QRScannerActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(QRScannerActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(QRScannerActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                recreateScanner();
                startCamera();
            }
        }
    }

    /**
     * Releases the camera while the screen is not in front; onResume binds it again when
     * permissions allow.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }

    /**
     * Closes any existing ML Kit client before getting a new one, so after this runs the analyzer
     * always holds an open scanner.
     */
    private void recreateScanner() {
        if (scanner != null) {
            scanner.close();
        }
        scanner = BarcodeScanning.getClient();
    }

    /**
     * Decides where decoded text leads and ignores null or empty text. In question-list mode the
     * text goes back unchanged. Text containing a newline is read as a two-line format. Anything
     * else must parse as JSON, and any parse error or missing key inside that path ends in the
     * invalid-code toast and finish.
     */
    private void handleQRResults(String result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        // The caller reads the scanned text from the keyName extra of the RESULT_OK intent.
        if (isFromQuestionList) {
            Intent intent = new Intent();
            intent.putExtra("keyName", result);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Line format: the second line holds key:type, and the type is the text after its first
        // colon up to any second colon, so "kind:Video" gives "Video". Text like "abc\n" has no
        // second line after split drops the trailing empty part, so values is "" and the code
        // counts as invalid.
        if (result.contains("\n")) {
            String values = result.split("\n").length > 1 ? result.split("\n")[1] : "";
            if (values.contains(":")) {
                String type = values.split(":")[1];
                // Video codes carry the media URL on the first line after the video_url: marker,
                // so "video_url:clip.mp4" gives "clip.mp4". Splitting on the whole marker rather
                // than on a colon keeps colons inside the URL, such as after a scheme, in the
                // value.
                if (type.equalsIgnoreCase("Video") && result.split("\n")[0].split("video_url:").length > 1) {
                    String url = result.split("\n")[0];
                    String videoUrl = url.split("video_url:")[1];
                    Intent trainingIntent = new Intent(QRScannerActivity.this, TrainingVideoPlayerActivity.class);
                    trainingIntent.putExtra("training_title", "Video")
                            .putExtra("video_url", videoUrl);
                    startActivity(trainingIntent);
                    finish();
                } else if (type.equalsIgnoreCase("PDF") && result.split("\n")[0].split("video_url:").length > 1) {
                    String url = result.split("\n")[0];
                    String videoUrl = url.split("video_url:")[1];
                    Intent trainingIntent = new Intent(QRScannerActivity.this, TrainingPDFActivity.class);
                    trainingIntent.putExtra("training_title", "PDF")
                            .putExtra("pdf_url", videoUrl);
                    startActivity(trainingIntent);
                    finish();
                } else if (type.equalsIgnoreCase("man_power_management") && result.split("\n")[0].split(":").length > 1) {
                    String url = result.split("\n")[0];
                    String locationId = url.split(":")[1];
                    Intent manpowerManagementIntent = ManpowerManagementDetailsActivity.getStartIntent(QRScannerActivity.this, locationId);
                    startActivity(manpowerManagementIntent);
                } else if (type.equalsIgnoreCase("resource") && result.split("\n")[0].split(":").length > 1) {
                    String url = result.split("\n")[0];
                    String locationId = url.split(":")[1];
                    Intent assetsManagementDetailsIntent = AssetsManagementDetailsActivity.getStartIntent(QRScannerActivity.this, locationId, new ArrayList<>());
                    startActivity(assetsManagementDetailsIntent);
                    finish();
                } else {
                    showToast("You have scanned invalid qr code.");
                    finish();
                }
            } else {
                showToast("You have scanned invalid qr code.");
                finish();
            }

        } else {
            try {
                // Text that is not a JSON object throws here and is caught below as an invalid
                // code.
                JSONObject mainObject = new JSONObject(result);
                if (mainObject.has("nc_form_open_url")) {
                    // The decoded value is appended to the stored base URL, so the code carries a
                    // path rather than a full address. The result is opened with ACTION_VIEW by
                    // whichever app handles it.
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppPrefHelper.getBaseUrl() +
                            Uri.decode(mainObject.getString("nc_form_open_url"))));
                    startActivity(webIntent);
                    finish();
                } else {
                    // This branch needs both keys. If both are present but type is not
                    // "sub_audit", the code is reported as invalid.
                    if (mainObject.has("type") && mainObject.has("fvf_sub_audit_id")) {
                        if (mainObject.getString("type").equalsIgnoreCase("sub_audit")) {
                            Intent intent = SubFormDetailActivity.getStartIntent(this, mainObject.getString("fvf_sub_audit_id"));
                            startActivity(intent);
                            finish();
                        } else {
                            showToast("You have scanned invalid qr code.");
                            finish();
                        }
                    } else {
                        // Without the sub-audit pair, type is required. getString throws if it or
                        // any later required id is missing, and the outer catch turns that into
                        // the invalid-code toast.
                        String type = mainObject.getString("type");
                        if (type.equalsIgnoreCase("checksheet")) {
                            String checksheetId = mainObject.getString("checksheet_id");
                            String moduleId = mainObject.getString("module_id");
                            // The checksheet flow starts fresh: the static insert fields in
                            // AppUtils are cleared so no department, location, audit id or draft
                            // flag from an earlier flow is carried in.
                            AppUtils.DEPARTMENT_ID_INSERT = "";
                            AppUtils.LOCATION_ID_INSERT = "";
                            AppUtils.AUDIT_UNIQUE_ID_INSERT = "";
                            AppUtils.IS_FROM_DRAFT_INSERT = false;
                            startActivity(CheckSheetQuestionList.getStartActivity(QRScannerActivity.this, moduleId,
                                    "", "", checksheetId, "",
                                    "", "", false));
                            finish();
                        } else if (type.equalsIgnoreCase("main_form")) {
                            String fvfMainFormId = mainObject.getString("fvf_main_form_id");
                            String fvfModuleId = mainObject.getString("module_id");
                            // main_form and form_area_qrcode both go through the same server
                            // lookup. main_form passes no area id, form_area_qrcode passes its
                            // area QR id, and both pass an empty QR code id.
                            getMainFormDetails(fvfMainFormId, fvfModuleId, "", "");
                        } else if (type.equalsIgnoreCase("form_area_qrcode")) {
                            String fvfMainFormId = mainObject.getString("fvf_main_form_id");
                            String fvfAreaQrcodeId = mainObject.getString("fvf_areaqrcode_id");
                            getMainFormDetails(fvfMainFormId, "", fvfAreaQrcodeId, "");
                        } else if (type.equalsIgnoreCase("main_form_audit")) {
                            // main_form_audit sends the whole scanned JSON text to the server
                            // rather than selected ids.
                            getMainDetails(result);
                        } else if (type.equalsIgnoreCase("main_resource_material")) {
                            String fvfMainFormId = mainObject.getString("fvf_main_form_id");
                            String fvfSubFormId = mainObject.getString("fvf_sub_form_id");
                            String fvfQrcodeId = mainObject.getString("fvf_qrcode_id");
                            // main_resource_material looks up the form by its main form id and
                            // carries the QR code id into the form screens.
                            getFormDetails(fvfMainFormId, fvfQrcodeId);
                        } else {
                            showToast("You have scanned invalid qr code.");
                            finish();
                        }
                    }
                }
            } catch (Throwable t) {
                showToast("You have scanned invalid qr code.");
                finish();
            }
        }
    }

    /**
     * Opens a URL in the landscape web-view screen, titled with the app name, and closes the
     * scanner; navigateAction uses it for report links returned by the server.
     */
    private void navigateToWebView(String url) {
        final Intent intent = WebViewLandscapeActivity.getStartIntent(
                QRScannerActivity.this, getString(R.string.app_name), url);
        startActivity(intent);
        finish();
    }

    /**
     * Posts the raw QR text with the user's token and id. Success with a payload goes to
     * navigateAction. Success without a payload, or any status other than success or invalid,
     * shows the server message in a dialog whose OK closes the screen. Status invalid shows the
     * session-expired dialog. An HTTP error, an empty body or a network failure closes the screen
     * with no message.
     */
    private void getMainDetails(String qrcodeDate) {
        showLoading();
        ApiClient.getApiInterface().scanQrResult(AppUtils.getUserAuthToken(QRScannerActivity.this), AppUtils.getUserID(QRScannerActivity.this), qrcodeDate).enqueue(new Callback<BaseResponse<ScanQrModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<ScanQrModel>> call, Response<BaseResponse<ScanQrModel>> response) {
                // hideLoading runs first in both callbacks, so the progress indicator is removed
                // on every outcome.
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        if (response.body().getResponse() != null) {
                            navigateAction(response.body().getResponse(), qrcodeDate);
                        } else {
                            showDialog(response.body().getMessage());
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(QRScannerActivity.this, response.body().getMessage());
                    } else {
                        showDialog(response.body().getMessage());
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ScanQrModel>> call, Throwable t) {
                hideLoading();
                finish();
            }
        });
    }

    /**
     * Redirect type "1", or an empty type, opens the form detail screen for the returned main
     * audit and main form. Type "2" opens the returned report URL in the web view, and any other
     * non-empty value leaves this screen as it is. With a null model, the ids are read from the
     * scanned JSON instead, using an empty form id when fvf_main_form_id is absent.
     */
    private void navigateAction(ScanQrModel response, String qrcodeDate) {
        if (response != null) {
            if (!TextUtils.isEmpty(response.getRedirectType())) {
                if (response.getRedirectType().equalsIgnoreCase("1")) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(this,
                            response.getFvfMainAuditId(), response.getFvfMainFormId(), "",
                            "", "1", "0"));
                    finish();
                } else if (response.getRedirectType().equalsIgnoreCase("2")) {
                    navigateToWebView(response.getReportUrl());
                }
            } else {
                startActivity(FormViaFormDetailActivity.getStartIntent(this,
                        response.getFvfMainAuditId(), response.getFvfMainFormId(), "",
                        "", "1", "0"));
                finish();
            }
        } else {
            try {
                JSONObject mainObject = new JSONObject(qrcodeDate);
                startActivity(FormViaFormDetailActivity.getStartIntent(this,
                        mainObject.getString("fvf_main_audit_id"),
                        mainObject.has("fvf_main_form_id") ? mainObject.getString("fvf_main_form_id") : "",
                        "", "", "1", "0"));
                finish();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Looks up the form by main form id only. On success with a payload, it navigates using the
     * module id from the response plus the area and QR code ids given here. Status handling
     * matches getMainDetails: invalid shows the session dialog, other statuses show the message,
     * and HTTP or network errors close the screen.
     */
    private void getMainFormDetails(String fvfMainFormId, String fvfModuleId, String fvfAreaQrcodeId, String fvfQrcodeId) {
        showLoading();
        ApiClient.getApiInterface().getFVFQrDetailsView(AppUtils.getUserAuthToken(QRScannerActivity.this),
                fvfMainFormId, AppUtils.getUserID(QRScannerActivity.this)).enqueue(new Callback<BaseResponse<QRDetailsModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<QRDetailsModel>> call, Response<BaseResponse<QRDetailsModel>> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        if (response.body().getResponse() != null) {
                            navigateToQuestionListScreenByMain(response.body().getResponse(), response.body().getResponse().getModuleID(), fvfAreaQrcodeId, fvfQrcodeId);
                        } else {
                            showDialog(response.body().getMessage());
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(QRScannerActivity.this,
                                response.body().getMessage());
                    } else {
                        showDialog(response.body().getMessage());
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<QRDetailsModel>> call, Throwable t) {
                hideLoading();
                finish();
            }
        });
    }

    /**
     * Opens the form only when one of two lookups for this user and form shows nothing pending.
     * Either the lookup with an empty audit id returns null, or the lookup with the response's
     * main audit id returns an empty result. Otherwise a dialog offers Sync Now, which closes this
     * screen and opens OfflineActivity, or Cancel, which just closes it.
     */
    private void navigateToQuestionListScreenByMain(QRDetailsModel model, String moduleId, String areaQrCodeId, String qrCodeId) {
        if (model == null) {
            return;
        }

        if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(QRScannerActivity.this),
                model.getFvfMainFormId(), "") == null ||
                mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(QRScannerActivity.this),
                        model.getFvfMainFormId(), model.getFvf_main_audit_id()).isEmpty()) {

            // The section list opens whenever section-wise audit is on, whatever isSectionShow is;
            // otherwise the question screen opens directly.
            if (model.isSectionShow() && model.isSectionWiseAudit()) {
                navigateUpToFvfSectionListActivityByMain(model, areaQrCodeId, qrCodeId);
            } else {
                if (model.isSectionWiseAudit()) {
                    navigateUpToFvfSectionListActivityByMain(model, areaQrCodeId, qrCodeId);
                } else {
                    navigateUpToFormViaFormQuestionListActivityByMain(model, areaQrCodeId, qrCodeId);
                }
            }
            finish();

        } else {
            AppUtils.showAlertDialog(QRScannerActivity.this,
                    "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // finish() only schedules the close, so starting OfflineActivity after
                            // it still works.
                            finish();
                            QRScannerActivity.this.startActivity(new Intent(QRScannerActivity.this, OfflineActivity.class));
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
        }
    }

    /**
     * Turns on the stored auto-fill preference before opening the question screen, passing the
     * form's section id (or "" when empty) and both QR ids. The slot that the resource-material
     * path fills with the main audit id is empty here.
     */
    private void navigateUpToFormViaFormQuestionListActivityByMain(QRDetailsModel model, String areaQrCodeId, String qrCodeId) {
        AppPrefHelper.setAutoFill(true);
        startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(
                QRScannerActivity.this, model.getModuleID(), model.getFvfMainFormId(),
                !TextUtils.isEmpty(model.getFvf_section_id()) ? model.getFvf_section_id() : "",
                "", "", qrCodeId, areaQrCodeId, "",
                "", "", "", "", "", "",
                "", "", "", new AppLabels(), "", "",
                "0", "0", "0", "", "0",
                "", "", ""));
        finish();
    }

    /**
     * Opens the section list for the form, carrying the QR id, area QR id, section id and main
     * audit id from the response.
     */
    private void navigateUpToFvfSectionListActivityByMain(QRDetailsModel model, String areaQrCodeId, String qrCodeId) {
        startActivity(FvfSectionListActivity.getStartIntentFromQrScan(this,
                model.getModuleID(), model.getFvfMainFormId(), qrCodeId, areaQrCodeId, "", model.getFvf_section_id(), model.getFvf_main_audit_id()));
        finish();
    }

    /**
     * Same lookup as getMainFormDetails, used for main_resource_material codes. On success the
     * payload goes to navigateToQuestionListScreen with the scanned QR code id, and a null payload
     * returns there without navigating.
     */
    private void getFormDetails(String fvfMainFormId, String fvf_qr_code_id) {
        showLoading();
        ApiClient.getApiInterface().getFVFQrDetailsView(AppUtils.getUserAuthToken(QRScannerActivity.this),
                fvfMainFormId, AppUtils.getUserID(QRScannerActivity.this)).enqueue(new Callback<BaseResponse<QRDetailsModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<QRDetailsModel>> call, Response<BaseResponse<QRDetailsModel>> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        navigateToQuestionListScreen(response.body().getResponse(), fvf_qr_code_id);
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(QRScannerActivity.this,
                                response.body().getMessage());
                    } else {
                        showDialog(response.body().getMessage());
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<QRDetailsModel>> call, Throwable t) {
                hideLoading();
                finish();
            }
        });
    }

    /**
     * Same pending-sync gate as navigateToQuestionListScreenByMain, except both lookups use an
     * empty audit id, so the test is that one lookup returning null or empty. Section-wise forms
     * open the section list and others open the question screen.
     */
    private void navigateToQuestionListScreen(QRDetailsModel model, String qrCodeId) {
        if (model == null) {
            return;
        }

        if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(QRScannerActivity.this),
                model.getFvfMainFormId(), "") == null ||
                mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(QRScannerActivity.this),
                        model.getFvfMainFormId(), "").isEmpty()) {

            if (model.isSectionWiseAudit()) {
                navigateUpToFvfSectionListActivity(model, qrCodeId);
            } else {
                navigateUpToFormViaFormQuestionListActivity(model, qrCodeId);
            }
            finish();

        } else {
            AppUtils.showAlertDialog(QRScannerActivity.this,
                    "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                            QRScannerActivity.this.startActivity(new Intent(QRScannerActivity.this, OfflineActivity.class));
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
        }
    }

    /**
     * Like the by-main variant, but passes the response's main audit id and no area QR id.
     */
    private void navigateUpToFormViaFormQuestionListActivity(QRDetailsModel model, String qrCodeId) {
        AppPrefHelper.setAutoFill(true);
        startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(
                QRScannerActivity.this, model.getModuleID(), model.getFvfMainFormId(),
                !TextUtils.isEmpty(model.getFvf_section_id()) ? model.getFvf_section_id() : "",
                model.getFvf_main_audit_id(), "", qrCodeId, "", "",
                "", "", "", "", "", "",
                "", "", "", new AppLabels(), "", "",
                "0", "0", "0", "", "0",
                "", "", ""));
        finish();
    }

    /**
     * Section list launch with the scanned QR code id and an empty area QR id.
     */
    private void navigateUpToFvfSectionListActivity(QRDetailsModel model, String qrCodeId) {
        startActivity(FvfSectionListActivity.getStartIntentFromQrScan(this,
                model.getModuleID(), model.getFvfMainFormId(), qrCodeId, "", "", model.getFvf_section_id(), model.getFvf_main_audit_id()));
        finish();
    }

    private void getAssetsManagementDetails(String locationId) {
        showLoading();
        ApiClient.getApiInterface().getAssetsManagementDetails(AppUtils.getUserAuthToken(QRScannerActivity.this), AppUtils.getUserID(QRScannerActivity.this), locationId, "").enqueue(new Callback<BaseResponse<AssetsManagement>>() {
            @Override
            public void onResponse(Call<BaseResponse<AssetsManagement>> call, Response<BaseResponse<AssetsManagement>> response) {
                AssetsManagement model = null;
                if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(QRScannerActivity.this, response.body().getMessage());
                } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                    model = response.body().getResponse();
                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                    sessionExpireDialog(QRScannerActivity.this, response.body().getMessage());
                } else {
                    showToast(response.body().getMessage());
                }
                updateAssetsManagement(model, locationId);
            }

            @Override
            public void onFailure(Call<BaseResponse<AssetsManagement>> call, Throwable t) {
                updateAssetsManagement(null, locationId);
            }
        });
    }

    private void updateAssetsManagement(AssetsManagement assetsManagement, String locationId) {
        hideLoading();
        if (assetsManagement == null) {
            return;
        }

        if (assetsManagement.isDirectAudit()) {

            if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(QRScannerActivity.this),
                    assetsManagement.getResourceModules().get(0).getFormIdList(), "") != null &&
                    !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(QRScannerActivity.this),
                            assetsManagement.getResourceModules().get(0).getFormIdList(), "").isEmpty()) {
                AppUtils.showAlertDialog(QRScannerActivity.this,
                        "You have pending submission in offline mode. Please sync with server.", getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        }, null);

            } else {
                AppPrefHelper.setNotFromSection(false);
                AppPrefHelper.setAutoFill(true);
                startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(
                        QRScannerActivity.this, assetsManagement.getResourceModules().get(0).getModuleId(),
                        assetsManagement.getResourceModules().get(0).getFormIdList(),
                        !TextUtils.isEmpty(assetsManagement.getResourceModules().get(0).getSelectedTabId()) ? assetsManagement.getResourceModules().get(0).getSelectedTabId() : "",
                        "", "", "", "", "", "",
                        "", "", locationId,
                        assetsManagement.getResourceModules().get(0).getSelectedTabId(),
                        assetsManagement.getResourceModules().get(0).getModuleType(),
                        "", "", "", new AppLabels(),
                        "", "", "0", "0",
                        "0", "", "0",
                        "", "", ""));
                finish();
            }
        } else {
            final Intent intent = AssetsManagementDetailsActivity
                    .getStartIntent(QRScannerActivity.this, locationId, new ArrayList<>());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows a non-cancelable message dialog titled with the app name. It first dismisses any
     * dialog already held in the inherited materialDialog field, so only one is on screen. The OK
     * button dismisses it and closes the scanner, so each server message shown this way ends the
     * screen.
     */
    private void showDialog(String message) {
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
        try {
            materialDialog = new MaterialDialog.Builder(QRScannerActivity.this)
                    .title(getString(R.string.app_name))
                    .titleGravity(GravityEnum.CENTER)
                    .content(message)
                    .cancelable(false)
                    .positiveText(getString(R.string.ok))
                    .positiveColor(Color.parseColor("#303F9F"))
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .show();
        } catch (Exception e) {

        }
    }

    /**
     * Final cleanup: the inherited loading and dialog views are hidden so they do not outlive the
     * window, CameraX use cases are unbound and the ML Kit client is closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }

        if (scanner != null) {
            scanner.close();
        }
    }

}
