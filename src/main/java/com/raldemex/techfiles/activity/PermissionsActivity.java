/*
 * Acts as a screen with no title bar that another screen starts for a result: depending on the
 * "PERMISSION_TYPE" extra it lets the user take a photo, pick an image or pick a document, and
 * returns the chosen file's path under "result_image_path". Each pick method first checks the
 * runtime permissions for the device's API level. If one is missing, it asks for it through one of
 * three permission launchers, whose callbacks call the same pick method again once it is granted,
 * or otherwise show a dialog that offers the app's system settings page. Camera and gallery images
 * go to the image editor through editActivityResultLauncher, and the editor's result is what gets
 * passed back; documents are copied into the cache directory and returned directly. The gallery
 * flow shares currentPhotoPathNew between createImageFile and its result callback.
 */
package com.raldemex.techfiles.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.imageeditor.EditImageActivity2;
import com.raldemex.techfiles.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionsActivity extends AppCompatActivity {

    /**
     * Absolute path of the temp JPEG made by createImageFile; the gallery callback reads it as the
     * fallback copy target and as the file handed to the editor, so it must be set before either
     * use.
     */
    String currentPhotoPathNew;

    /**
     * All launchers are registered in onCreate, because AndroidX requires registration before the
     * activity reaches the started state.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherGallery;
    private ActivityResultLauncher<Intent> activityResultLauncherGalleryDocument;
    private ActivityResultLauncher<Intent> editActivityResultLauncher;
    private ActivityResultLauncher<Intent> activityResultLauncherCamera;

    /**
     * requestMultiplePermissions picks between the gallery and camera launchers by its flag;
     * requestMultiplePermissionsForDocument always uses the document launcher.
     */
    private ActivityResultLauncher<String[]> galleryPermissionRequest;
    private ActivityResultLauncher<String[]> cameraPermissionRequest;
    private ActivityResultLauncher<String[]> documentPermissionRequest;

    /**
     * isOnlyCam is a string flag where only "1" skips the camera-or-gallery dialog; uniqueNumber
     * is forwarded untouched to the image editor under the same extra key.
     */
    public static Intent getStartIntent(@NonNull Context context, String permissionType, String isOnlyCam, String uniqueNumber) {
        return new Intent(context, PermissionsActivity.class)
                .putExtra("PERMISSION_TYPE", permissionType)
                .putExtra("EXTRA_FORM_UNIQUE_NUMBER", uniqueNumber)
                .putExtra("IS_ONLY_CAMERA", isOnlyCam);
    }

    private String getPermissionType() {
        return getIntent().getStringExtra("PERMISSION_TYPE");
    }

    private String getUniqueNumber() {
        return getIntent().getStringExtra("EXTRA_FORM_UNIQUE_NUMBER");
    }

    /**
     * True only when the extra equals "1" ignoring case; a missing or empty extra yields false, so
     * the chooser dialog is shown.
     */
    private Boolean isOnlyCamera() {
        return !TextUtils.isEmpty(getIntent().getStringExtra("IS_ONLY_CAMERA")) &&
                getIntent().getStringExtra("IS_ONLY_CAMERA").equalsIgnoreCase("1");
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before any content is added, which is why this
        // comes right after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Runs after the document permission prompt; on success it calls pickDocFromGallery again,
        // which re-checks the permissions and then opens the chooser, and on denial it shows the
        // settings dialog.
        documentPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
            Boolean granted1;
            // From Q through TIRAMISU only read access matters, and a null entry counts as a
            // denial.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                granted1 = isGranted.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (granted1 != null && granted1) {
                    pickDocFromGallery();
                } else {
                    showDialogPermission(getString(R.string.permission_media_old));
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                granted1 = isGranted.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                // The request holds only permissions that were still missing, so one already
                // granted has no entry in the result map; a null entry is settled by asking
                // checkSelfPermission directly. Example: with read already granted and write
                // requested and allowed, the map holds only WRITE, granted1 becomes true through
                // this check, and the picker opens.
                if (granted1 == null && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    granted1 = true;
                }

                Boolean granted2 = isGranted.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (granted2 == null && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    granted2 = true;
                }

                if (granted1 != null && granted1 &&
                        granted2 != null && granted2) {
                    pickDocFromGallery();
                } else {
                    showDialogPermission(getString(R.string.permission_media_old));
                }
            }
        });

        // Result of the gallery permission prompt; the permission it inspects per API level
        // matches what pickImageFromGallery requested, and success calls that method again so it
        // can launch the chooser.
        galleryPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
            Boolean granted1;
            // Android 13 and up is judged on READ_MEDIA_IMAGES and gets its own rationale text;
            // the other levels share the older storage message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
                granted1 = isGranted.get(Manifest.permission.READ_MEDIA_IMAGES);
                if (granted1 != null && granted1) {
                    pickImageFromGallery();
                } else {
                    showDialogPermission(getString(R.string.permission_media));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10
                granted1 = isGranted.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (granted1 != null && granted1) {
                    pickImageFromGallery();
                } else {
                    showDialogPermission(getString(R.string.permission_media_old));
                }
            } else {
                // Below Q both storage permissions must be granted; absent keys are resolved with
                // checkSelfPermission as in the document callback.
                granted1 = isGranted.get(Manifest.permission.READ_EXTERNAL_STORAGE);

                if (granted1 == null && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    granted1 = true;
                }

                Boolean granted2 = isGranted.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (granted2 == null && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    granted2 = true;
                }

                if (granted1 != null && granted1 && granted2 != null && granted2) {
                    pickImageFromGallery();
                } else {
                    showDialogPermission(getString(R.string.permission_media_old));
                }
            }
        });

        // Result of the camera permission prompt: each level needs CAMERA plus its read
        // permission, and below Q also write storage. Any key may be absent because only missing
        // permissions are requested, so each null falls back to checkSelfPermission before the
        // all-granted test.
        cameraPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
            Boolean granted1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
                granted1 = isGranted.get(Manifest.permission.READ_MEDIA_IMAGES);
                if (granted1 == null && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)) {
                    granted1 = true;
                }

                Boolean granted2 = isGranted.get(Manifest.permission.CAMERA);
                if (granted2 == null && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.CAMERA)) {
                    granted2 = true;
                }

                // Example: CAMERA already granted and READ_MEDIA_IMAGES just allowed gives
                // granted2 through the fallback and granted1 from the map, so pickImageFromCamera
                // runs and now finds nothing missing.
                if (granted1 != null && granted1 && granted2 != null && granted2) {
                    pickImageFromCamera();
                } else {
                    showDialogPermission(getString(R.string.permission_camera));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10
                granted1 = isGranted.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (granted1 == null && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    granted1 = true;
                }

                Boolean granted2 = isGranted.get(Manifest.permission.CAMERA);
                if (granted2 == null && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.CAMERA)) {
                    granted2 = true;
                }

                if (granted1 != null && granted1 && granted2 != null && granted2) {
                    pickImageFromCamera();
                } else {
                    showDialogPermission(getString(R.string.permission_camera_old));
                }
            } else {
                granted1 = isGranted.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (granted1 == null && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    granted1 = true;
                }

                Boolean granted2 = isGranted.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (granted2 == null && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    granted2 = true;
                }

                Boolean granted3 = isGranted.get(Manifest.permission.CAMERA);
                if (granted3 == null && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.CAMERA)) {
                    granted3 = true;
                }

                if (granted1 != null && granted1 && granted3 != null && granted3 &&
                        granted2 != null && granted2) {
                    pickImageFromCamera();
                } else {
                    showDialogPermission(getString(R.string.permission_camera_old));
                }
            }
        });

        // On success the path the camera screen returned under "select_image_path" is forwarded
        // unchanged to the editor with the form number; a cancel or a missing data intent ends
        // this activity with RESULT_CANCELED.
        activityResultLauncherCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                Intent intent1 = new Intent(PermissionsActivity.this, EditImageActivity2.class)
                                        .putExtra("select_image_path", data.getStringExtra("select_image_path"))
                                        .putExtra("EXTRA_FORM_UNIQUE_NUMBER", getUniqueNumber());

                                editActivityResultLauncher.launch(intent1);
                            } else {
                                setResult(Activity.RESULT_CANCELED, new Intent());
                                finish();
                            }
                        } else {
                            setResult(Activity.RESULT_CANCELED, new Intent());
                            finish();
                        }
                    }
                });

        activityResultLauncherGallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The picked content is first copied into a fresh temp JPEG so the editor
                        // works on a local file rather than the picker's URI; a non-OK code or
                        // missing data intent cancels.
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            Uri uri = result.getData().getData();
                            try {
                                // createImageFile must run first: it sets currentPhotoPathNew,
                                // which both the fallback copy and the editor intent below read.
                                File file = createImageFile();

                                // First attempt: resolve the URI to a filesystem path and copy
                                // with file channels; an IOException from the copy drops to the
                                // content-resolver copy into the same temp path.
                                File original = new File(FileUtils.getReadablePathFromUri(PermissionsActivity.this, uri));
                                copyFile(original, file);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // fall back to copying through the content resolver
                                if (!copyFile(PermissionsActivity.this, uri, currentPhotoPathNew)) {
                                    setResult(Activity.RESULT_CANCELED, new Intent());
                                    finish();
                                    return;
                                }
                            }

                            final Intent intent = new Intent(PermissionsActivity.this, EditImageActivity2.class)
                                    .putExtra("select_image_path", Uri.fromFile(new File(currentPhotoPathNew)).toString())
                                    .putExtra("EXTRA_FORM_UNIQUE_NUMBER", getUniqueNumber());

                            editActivityResultLauncher.launch(intent);
                        } else {
                            setResult(Activity.RESULT_CANCELED, new Intent());
                            finish();
                        }
                    }
                });

        // The editor's result is the only way an image flow returns RESULT_OK; its
        // "result_image_path" is copied into a new intent, so the caller reads the same key
        // whether the image came from the camera or the gallery.
        editActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            // An OK without data carries no path, so it is reported as a
                            // cancellation.
                            if (data == null) {
                                setResult(Activity.RESULT_CANCELED, new Intent());
                                finish();
                                return;
                            }

                            String resultPath = data.getStringExtra("result_image_path");

                            setResult(Activity.RESULT_OK, new Intent().putExtra("result_image_path", resultPath));
                            finish();
                        } else {
                            setResult(Activity.RESULT_CANCELED, new Intent());
                            finish();
                        }
                    }
                });

        // Copies the picked document into the cache directory under its display name and returns
        // that cache path; any exception from reading the name, resolving paths or copying ends in
        // RESULT_CANCELED.
        activityResultLauncherGalleryDocument = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            try {
                                Uri uri = result.getData().getData();
                                // getName keeps only the last path segment of the display name, so
                                // "../../x.pdf" becomes "x.pdf"; a null name becomes the literal
                                // file name "null" through String.valueOf.
                                String fileName = new File(String.valueOf(getFileName(PermissionsActivity.this, uri))).getName();
                                String resultPath = getCacheDir().getAbsolutePath() + File.separator + fileName;

                                // The containment check runs before the copy and &&
                                // short-circuits, so nothing is written unless the canonical
                                // target resolves inside the cache directory.
                                if (isInsideDirectory(getCacheDir(), new File(resultPath))
                                        && copyFile(PermissionsActivity.this, uri, resultPath)) {
                                    setResult(Activity.RESULT_OK, new Intent().putExtra("result_image_path", resultPath));
                                    finish();
                                } else {
                                    // Shown both for a rejected name and for a failed copy, since
                                    // both land in this branch.
                                    Toast.makeText(PermissionsActivity.this, "File not acceptable", Toast.LENGTH_SHORT).show();

                                    setResult(Activity.RESULT_CANCELED, new Intent());
                                    finish();
                                }
                            } catch (Exception ignored) {
                                setResult(Activity.RESULT_CANCELED, new Intent());
                                finish();
                            }
                        } else {
                            setResult(Activity.RESULT_CANCELED, new Intent());
                            finish();
                        }
                    }
                });

        // Dispatch on the requested type, ignoring case: "Image" goes straight to the camera when
        // only-camera is set, otherwise to the chooser dialog; "Document" opens the document
        // picker; any other value starts nothing.
        if (getPermissionType().equalsIgnoreCase("Image")) {
            if (isOnlyCamera()) {
                pickImageFromCamera();
            } else {
                selectImage();
            }
        } else if (getPermissionType().equalsIgnoreCase("Document")) {
            pickDocFromGallery();
        }
    }

    /**
     * Opens a document chooser once storage permissions are in place, and is also where the
     * document permission callback re-enters. Runtime permissions are requested only below
     * TIRAMISU; from TIRAMISU on, the chooser opens without any request.
     */
    private void pickDocFromGallery() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissionsForDocument(permissions);
                return;
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissionsForDocument(permissions);
                return;
            }
        }

        // Accepted types: Word, PowerPoint and Excel in both legacy and OpenXML forms, plain text
        // and PDF.
        String[] mimetypes = {
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/plain",
                "application/pdf"
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            Intent[] initialIntents = new Intent[1];
            // The action given to the constructor is replaced by setAction below, so the intent
            // sent uses ACTION_GET_CONTENT, with the broad type paired with the explicit list in
            // EXTRA_MIME_TYPES.
            Intent galleryIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            galleryIntent.setType("application/*");
            galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
            // setFlags replaces any earlier flags with just the read grant.
            galleryIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            initialIntents[0] = galleryIntent;
            Intent chooser = Intent.createChooser(galleryIntent, "Select Document");
            // The same intent is also supplied as the chooser's initial intent.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
            activityResultLauncherGalleryDocument.launch(chooser);

        } else {
            Intent[] initialIntents = new Intent[1];
            Intent galleryIntent = new Intent();
            galleryIntent.setType("application/*");
            galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
            String strType = "";
            // Before Q the types are joined into one type string: the eight entries become
            // "application/msword|...|application/pdf", and the substring drops the trailing pipe.
            for (int i = 0; i < mimetypes.length; i++) {
                strType = strType + mimetypes[i] + "|";
            }
            galleryIntent.setType(strType.substring(0, strType.length() - 1));
            initialIntents[0] = galleryIntent;

            Intent chooser = Intent.createChooser(galleryIntent, "Select Document");
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
            activityResultLauncherGalleryDocument.launch(chooser);
        }
    }

    /**
     * Items are matched by comparing their text against the same string resources, so the three
     * labels must stay distinct. Choosing camera or gallery leaves the activity open because those
     * launchers finish it later, while the cancel item, back press or outside touch end it with
     * RESULT_CANCELED.
     */
    public void selectImage() {
        final CharSequence[] items = {
                getString(R.string.take_photo),
                getString(R.string.from_gallary),
                getString(R.string.button_cancel)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(PermissionsActivity.this, R.style.MyDialogTheme);
        builder.setTitle(getString(R.string.add_photo));

        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_photo))) {
                pickImageFromCamera();
            } else if (items[item].equals(getString(R.string.from_gallary))) {
                pickImageFromGallery();
            } else if (items[item].equals(getString(R.string.button_cancel))) {
                dialog.dismiss();

                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Registered after show(); it still takes effect because cancellation only happens on
        // later user input.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
            }
        });
    }

    /**
     * Requests READ_MEDIA_IMAGES from TIRAMISU, read storage from Q, and read plus write below Q,
     * through the gallery launcher, then returns; the permission callback calls back in here once
     * they are granted.
     */
    private void pickImageFromGallery() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions, false);
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions, false);
                return;
            }
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions, false);
                return;
            }
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");
            galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

            Intent[] initialIntents = new Intent[1];
            initialIntents[0] = galleryIntent;

            Intent chooser = Intent.createChooser(galleryIntent, "Select Photo");
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
            activityResultLauncherGallery.launch(chooser);
        } else {
            Intent[] initialIntents = new Intent[1];
            Intent galleryIntent = new Intent();
            galleryIntent.setType("image/*");
            galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

            initialIntents[0] = galleryIntent;

            Intent chooser = Intent.createChooser(galleryIntent, "Select Photo");
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
            activityResultLauncherGallery.launch(chooser);
        }
    }

    /**
     * Same gate as the gallery but with CAMERA added at every level and requests sent through the
     * camera launcher; once all are present it starts CameraXActivity, whose result returns to
     * activityResultLauncherCamera.
     */
    private void pickImageFromCamera() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions, true);
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions, true);
                return;
            }
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions, true);
                return;
            }
        }

        activityResultLauncherCamera.launch(new Intent(PermissionsActivity.this, CameraXActivity.class));
    }

    /**
     * Copies src into dst with one channel transfer of src's full size, after creating missing
     * parent directories and the file itself; FileOutputStream opens without append, so existing
     * content in dst is overwritten.
     */
    public void copyFile(File src, File dst) throws IOException {
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        if (!dst.exists()) {
            dst.createNewFile();
        }

        FileChannel inChannel = null;
        FileChannel outChannel = null;

        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    /**
     * Creates an empty JPEG in the app's external Pictures directory and records its path in
     * currentPhotoPathNew. The millisecond prefix meets createTempFile's three-character minimum,
     * and createTempFile adds its own random digits, so two calls in the same millisecond still
     * get different files.
     */
    private File createImageFile() throws IOException {
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String timeStamp = System.currentTimeMillis() + "";

        File image = File.createTempFile(timeStamp, ".jpg", storageDir);

        currentPhotoPathNew = image.getAbsolutePath();
        return image;
    }

    /**
     * Returns false at the first permission not granted; an empty array counts as all granted.
     */
    private boolean arePermissionsEnabled(String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps only permissions not yet granted, which is why the callbacks can find entries missing
     * from their result map. Example: asking for CAMERA and READ_MEDIA_IMAGES with CAMERA already
     * granted launches a one-element array on the camera launcher.
     */
    private void requestMultiplePermissions(String[] permissions, boolean isPickFromCamera) {
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        // Copies the filtered list into the array the launcher takes; i is the next free slot.
        String[] permissionsArray = new String[remainingPermissions.size()];
        int i = 0;
        Iterator iterator = remainingPermissions.iterator();
        while (iterator.hasNext()) {
            permissionsArray[i] = (String) iterator.next();
            i++;
        }
        if (isPickFromCamera) {
            cameraPermissionRequest.launch(permissionsArray);
        } else {
            galleryPermissionRequest.launch(permissionsArray);
        }
    }

    /**
     * Same filtering as requestMultiplePermissions, always launched on the document permission
     * launcher.
     */
    private void requestMultiplePermissionsForDocument(String[] permissions) {
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        String[] permissionsArray = new String[remainingPermissions.size()];
        int i = 0;
        Iterator iterator = remainingPermissions.iterator();
        while (iterator.hasNext()) {
            permissionsArray[i] = (String) iterator.next();
            i++;
        }

        documentPermissionRequest.launch(permissionsArray);
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the user must press a button;
     * both buttons end the activity with RESULT_CANCELED, and Proceed also opens the system
     * settings page where the permission can be granted.
     */
    private void showDialogPermission(String message) {
        final Dialog dialog = new Dialog(PermissionsActivity.this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.dialog_permission);

        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        TextView txtContent = dialog.findViewById(R.id.txtContent);
        txtContent.setText(message);

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();

            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        });

        Button btnProceed = dialog.findViewById(R.id.btnProceed);
        btnProceed.setOnClickListener(v -> {
            dialog.dismiss();

            Intent resultIntent = new Intent();
            setResult(RESULT_CANCELED, resultIntent);
            finish();

            // The package: URI selects this app's own details page; it is started after finish()
            // has already been called.
            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        dialog.show();
    }


    /**
     * Streams the content behind fileUri into fullFileName through the content resolver, which
     * also works for URIs with no filesystem path. Returns true only after the whole stream is
     * written; any exception while opening, reading or writing yields false. Each stream is closed
     * in its own try, so a failure closing one still closes the other.
     */
    private static boolean copyFile(Context context, Uri fileUri, String fullFileName) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(fileUri);
            out = new FileOutputStream(fullFileName);

            // Transfer bytes from in to out
            final int bufferSize = 1024 * 100; //100 KB buffer used for copy
            byte[] buffer = new byte[bufferSize];
            int len;
            // read returns -1 at end of stream; only the len bytes actually read are written, so a
            // final partial chunk of, say, 5000 bytes is written as exactly 5000.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved first. The separator
     * added to the base stops a sibling sharing the prefix: with a cache dir /a/cache, /a/cache2/x
     * fails, /a/cache/x passes, and the directory itself fails because its path lacks the trailing
     * separator.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Queries the URI for its display name and returns null when the resolver gives no cursor. The
     * cursor is closed in every case; if there is no row or no such column, getString throws,
     * which the document callback turns into RESULT_CANCELED.
     */
    public static String getFileName(Context context, Uri uri) {
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        if (returnCursor == null) {
            return null;
        }
        try {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            return returnCursor.getString(nameIndex);
        } finally {
            returnCursor.close();
        }
    }

}
