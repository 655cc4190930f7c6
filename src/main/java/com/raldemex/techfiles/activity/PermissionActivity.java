/*
 * Asks for the runtime permissions a caller needs and ends with RESULT_OK once they are held, or
 * RESULT_CANCELED if the user declines. The PERMISSION_TYPE extra selects a camera, storage or
 * notification set. The exact set also depends on the API level. When everything is already
 * granted, the screen finishes at once. Otherwise only the missing permissions are requested
 * through the launcher for that type. That launcher's callback treats a permission missing from
 * its result as granted only if checkSelfPermission says so. A refusal opens a dialog that either
 * cancels or sends the user to the app's system settings.
 */
package com.raldemex.techfiles.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.appcompat.app.AppCompatActivity;

import com.raldemex.techfiles.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends AppCompatActivity {

    private static final int CAMERA_ERROR_CODE = 11;

    /**
     * Callers start this screen with the returned intent and read the outcome as its activity
     * result.
     */
    public static Intent getStartIntent(Context context,String permissionType) {
        return new Intent(context, PermissionActivity.class).putExtra("PERMISSION_TYPE",permissionType);
    }

    private ActivityResultLauncher<String[]> galleryPermissionRequest, cameraPermissionRequest, notificationRequestPermission;

    /**
     * A missing or empty extra becomes "", and onCreate then treats it as a camera request.
     */
    private String getPermissionType() {
        return TextUtils.isEmpty(getIntent().getStringExtra("PERMISSION_TYPE")) ? "" : getIntent().getStringExtra("PERMISSION_TYPE");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //screen without title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //initialize permission request launchers
        cameraPermissionRequest = registerForActivityResult(new RequestMultiplePermissions(), result -> {
            // Only the missing permissions are requested, so the result map can lack ones that
            // were already held. For example, on API 29 with CAMERA already granted, only
            // READ_EXTERNAL_STORAGE is requested. CAMERA is then null here and is resolved through
            // checkSelfPermission.
            Boolean readStorage, camera, isGranted;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readStorage = result.get(Manifest.permission.READ_MEDIA_IMAGES);
                if (readStorage == null) {
                    readStorage = (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED);
                }
                camera = result.get(Manifest.permission.CAMERA);
                if (camera == null) {
                    camera = (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                }
                // Both the media permission and the camera permission must be true for RESULT_OK.
                // Either one failing shows the rationale dialog instead.
                isGranted = (readStorage != null && readStorage && camera != null && camera);
                if (isGranted) {
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    showDialogPermission(getString(R.string.permission_camera));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 up to 32, reading external storage together with the camera is
                // enough.
                readStorage = result.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (readStorage == null) {
                    readStorage = (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                }
                camera = result.get(Manifest.permission.CAMERA);
                if (camera == null) {
                    camera = (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                }
                isGranted = (readStorage != null && readStorage && camera != null && camera);
                if (isGranted) {
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    showDialogPermission(getString(R.string.permission_camera_old));
                }

            } else {
                // Below API 29, write access to external storage is also required along with read
                // access and the camera.
                readStorage = result.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (readStorage == null) {
                    readStorage = (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                }
                Boolean writeStorage = result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (writeStorage == null) {
                    writeStorage = (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                }
                camera = result.get(Manifest.permission.CAMERA);
                if (camera == null) {
                    camera = (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                }
                isGranted = (readStorage != null && readStorage && camera != null && camera && writeStorage != null && writeStorage);
                if (isGranted) {
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    showDialogPermission(getString(R.string.permission_camera_old));
                }
            }
        });
        // A request is only made from API 33 up, so this callback only runs there. Its inner API
        // 31 check therefore always passes.
        notificationRequestPermission = registerForActivityResult(new RequestMultiplePermissions(),
                result -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Null counts as denied.
                        Boolean notification = result.get(Manifest.permission.POST_NOTIFICATIONS);
                        if (notification != null && notification) {
                            Intent resultIntent = new Intent();
                            setResult(RESULT_OK, resultIntent);
                            finish();
                        } else {
                            showDialogPermission(getString(R.string.permission_notification));
                        }
                    }
                });
        // Gallery requests need no camera. From API 29 up only one permission is requested, so
        // that one is always present in the result and needs no fallback check.
        galleryPermissionRequest = registerForActivityResult(new RequestMultiplePermissions(), result -> {
            Boolean readStorage, writeStorage, isGranted;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readStorage = result.get(Manifest.permission.READ_MEDIA_IMAGES);
                if (readStorage != null && readStorage) {
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    showDialogPermission(getString(R.string.permission_media));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                readStorage = result.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (readStorage != null && readStorage) {
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    showDialogPermission(getString(R.string.permission_media_old));
                }
            } else {
                // Below API 29, read and write access are both requested, and either may be
                // missing from the result if it was already granted, so both fall back to
                // checkSelfPermission.
                readStorage = result.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (readStorage == null) {
                    readStorage = (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                }
                writeStorage = result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (writeStorage == null) {
                    writeStorage = (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                }
                isGranted = (readStorage != null && readStorage && writeStorage != null && writeStorage);
                if (isGranted) {
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    showDialogPermission(getString(R.string.permission_media_old));
                }
            }
        });
        // The type comparison ignores case. Any value other than "Notification" or "Storage"
        // requests the camera set.
        if (getPermissionType().equalsIgnoreCase("Notification")) {
            requestNotificationPermission();
        } else if (getPermissionType().equalsIgnoreCase("Storage")) {
            requestGalleryPermission();
        } else {
            requestCameraPermission();
        }
    }

    private void requestGalleryPermission() {
        // Each branch returns as soon as a request is launched. The result then arrives in
        // galleryPermissionRequest's callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES};
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions);
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions);
                return;
            }
        } else {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions);
                return;
            }
        }
        // Reached only when every permission for this API level is already held.
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Media access is asked for together with the camera, using the storage permission
            // that fits each API level.
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions);
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions);
                return;
            }
        } else {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions);
                return;
            }
        }
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Below API TIRAMISU no request is made and the screen finishes with RESULT_OK straight away.
     */
    private void requestNotificationPermission() {
        // On API 33 and above, POST_NOTIFICATIONS is requested if missing; otherwise the screen
        // finishes with RESULT_OK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions);
                return;
            }
        }
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }


    /**
     * Returns false at the first permission not granted. An empty array returns true.
     */
    private boolean arePermissionsEnabled(String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Checks and requests multiple permissions
     */
    private void requestMultiplePermissions(String[] permissions) {
        // Filters the list again so the system only sees permissions that are still missing.
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        // Copies the filtered list into an array of the same size, because the launchers take a
        // String array.
        String[] strings = new String[remainingPermissions.size()];
        int x = 0;
        for (String string : remainingPermissions) {
            strings[x] = string;
            x++;
        }
        // The launcher must match the type chosen in onCreate, because each launcher's callback
        // checks a different set of permissions.
        if (getPermissionType().equalsIgnoreCase("Notification")) {
            notificationRequestPermission.launch(strings);
        } else if (getPermissionType().equalsIgnoreCase("Storage")) {
            galleryPermissionRequest.launch(strings);
        } else {
            cameraPermissionRequest.launch(strings);
        }
    }

    private void showDialogPermission(String message) {
        // The dialog is full width and can't be dismissed by tapping outside or pressing back, so
        // the user must choose one of its two buttons.
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.dialog_permission);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        TextView view = dialog.findViewById(R.id.txtContent);
        view.setText(message);

        // Declining finishes the screen with RESULT_CANCELED.
        dialog.findViewById(R.id.btnCancel).setOnClickListener(view1 -> {
            dialog.dismiss();
            Intent resultIntent = new Intent();
            setResult(RESULT_CANCELED, resultIntent);
            finish();

        });

        // Also reports RESULT_CANCELED, because this screen does not wait for the user to come
        // back from settings. The app's details page is opened in a new task after this screen
        // finishes.
        dialog.findViewById(R.id.btnProceed).setOnClickListener(view1 -> {
            dialog.dismiss();
            Intent resultIntent = new Intent();
            setResult(RESULT_CANCELED, resultIntent);
            finish();
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        dialog.show();
    }

}
