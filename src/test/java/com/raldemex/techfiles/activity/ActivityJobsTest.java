/*
 * Tests single screens by launching them with their start intents and then standing in for the
 * system and for other screens. Permission answers, chooser picks and activity results are all fed
 * back through Robolectric shadows. answerPermissionRequest answers the screen's last runtime
 * request. openPicker pre-grants permissions so the picker's chooser dialog appears, then picks an
 * item. The picker tests follow the file a screen hands back: a gallery image through the editor,
 * an unreadable image, a camera capture, and a copied document. The Bluetooth tests check a phone
 * without Bluetooth and that the device receiver goes away once the screen is destroyed.
 */
package com.raldemex.techfiles.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityAdoutUsBinding;
import com.raldemex.techfiles.imageeditor.EditImageActivity2;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** About us, the runtime permission screen, and picking a photo through the editor for an answer. */
public class ActivityJobsTest extends JobTestBase {

    @Test
    public void aboutUsShowsItsTitleAndBackCloses() {
        AboutUs about = launch(AboutUs.class, new Intent(context, AboutUs.class));
        ActivityAdoutUsBinding binding = binding(about);
        // The title sits in the included toolbar's binding.
        assertEquals("About us", binding.toolbar.tvTitleToolbar.getText().toString());
        // The toolbar's left image acts as back and finishes the screen.
        binding.toolbar.imgLeftToolbar.performClick();
        assertTrue(about.isFinishing());
    }

    /** Answers the screen's last permission request as the system prompt would. */
    private void answerPermissionRequest(Activity screen, int result) {
        // The screen must already have requested permissions. The answer covers that last request
        // only.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer.
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // On a grant the application shadow also holds the permissions, so any later
            // permission check agrees with the answer the callback receives.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The result goes straight to the screen's callback with the request's own code, as the
        // system prompt would deliver it.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    @Test
    public void grantingTheCameraPromptAnswersOk() {
        PermissionActivity screen = launch(PermissionActivity.class, PermissionActivity.getStartIntent(context, "Camera"));
        // Launching with "Camera" must ask for at least the camera permission.
        assertTrue(Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        answerPermissionRequest(screen, PackageManager.PERMISSION_GRANTED);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void denyingTheCameraPromptExplainsAndAnswersCancelled() {
        PermissionActivity screen = launch(PermissionActivity.class, PermissionActivity.getStartIntent(context, "Camera"));
        answerPermissionRequest(screen, PackageManager.PERMISSION_DENIED);
        // The denial shows a dialog. Its content text must be the app's camera permission
        // explanation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.permission_camera), ((TextView) dialog.findViewById(R.id.txtContent)).getText().toString());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    private File galleryPicture() throws Exception {
        // The picture is a real 40x30 px solid blue PNG in the cache directory, so any screen that
        // reads it finds a decodable image.
        File picture = new File(context.getCacheDir(), "gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** Opens the picker as an answer's photo button does and chooses the given item of its dialog. */
    private PermissionsActivity openPicker(int item) {
        // Both permissions are granted in advance, so the picker asks nothing and goes straight to
        // its chooser dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        PermissionsActivity picker = launch(PermissionsActivity.class, PermissionsActivity.getStartIntent(context, "Image", "0", "FORM-7"));
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // The tests use item 0 to take a photo, item 1 to open the gallery and item 2 to cancel.
        shadowOf(chooser).clickOnItem(item);
        settle();
        return picker;
    }

    @Test
    public void aGalleryPhotoIsEditedSavedAndItsPathReturnedToTheCaller() throws Exception {
        PermissionsActivity picker = openPicker(1);
        Intent gallery = nextStarted(picker);
        // The gallery request is wrapped in a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        // The picked image comes back as a file URI, as a gallery app's answer would.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(galleryPicture())));

        // After the picture arrives, the next screen the picker starts must be the editor.
        Intent edit = nextStarted(picker);
        assertEquals(EditImageActivity2.class.getName(), edit.getComponent().getClassName());
        EditImageActivity2 editor = launch(EditImageActivity2.class, edit);
        editor.findViewById(R.id.btnDone).performClick();
        // The editor's result may come after the Done click returns, so the test waits for a
        // result intent to be set.
        waitFor("the edited photo", () -> shadowOf(editor).getResultIntent() != null);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The extra holds a URI string, so it is parsed and only its path is kept.
        File saved = new File(Uri.parse(shadowOf(editor).getResultIntent().getStringExtra("result_image_path")).getPath());
        // The saved file's name starts with the form number given to openPicker followed by an
        // underscore.
        assertTrue(saved.getName().startsWith("FORM-7_"));
        assertTrue(saved.length() > 0);

        // The editor's result is handed back to the picker, which must pass the same URI string on
        // to its own caller.
        shadowOf(picker).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Uri.fromFile(saved).toString(), shadowOf(picker).getResultIntent().getStringExtra("result_image_path"));
    }

    @Test
    public void aGalleryPhotoThatCannotBeReadAnswersCancelledWithoutTheEditor() {
        PermissionsActivity picker = openPicker(1);
        Intent gallery = nextStarted(picker);
        // gone.png is never written, so the picked URI points at a file that cannot be read.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(context.getCacheDir(), "gone.png"))));

        // The editor must not open: nextStarted must report that nothing more was started.
        assertEquals(null, nextStarted(picker));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void takePhotoOpensTheCameraAndHandsItsCaptureToTheEditor() throws Exception {
        PermissionsActivity picker = openPicker(0);
        Intent camera = nextStarted(picker);
        assertEquals(CameraXActivity.class.getName(), camera.getComponent().getClassName());
        // The capture itself is the device: CameraXActivity answers with the saved file's uri.
        String capture = Uri.fromFile(galleryPicture()).toString();
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("select_image_path", capture));

        Intent edit = nextStarted(picker);
        assertEquals(EditImageActivity2.class.getName(), edit.getComponent().getClassName());
        // The editor receives the camera's URI unchanged, together with the form number the picker
        // was opened with.
        assertEquals(capture, edit.getStringExtra("select_image_path"));
        assertEquals("FORM-7", edit.getStringExtra("EXTRA_FORM_UNIQUE_NUMBER"));
    }

    @Test
    public void aPickedDocumentIsCopiedAndItsPathReturnedToTheCaller() throws Exception {
        File report = new File(context.getFilesDir(), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(report)) {
            // These known bytes let the copy be checked byte for byte.
            out.write("%PDF-1.4 audit".getBytes());
        }
        // The document picker's answer: a provider's content uri, as on a device.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "com.raldemex.techfiles.provider";
        provider.grantUriPermissions = true;
        // A FileProvider is registered under the authority that getUriForFile is given, so the
        // picker receives a content URI it can open.
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        Uri picked = FileProvider.getUriForFile(context, "com.raldemex.techfiles.provider", report);

        // A Document launch passes an empty last argument and goes straight to the chooser, with
        // no dialog.
        PermissionsActivity picker = launch(PermissionsActivity.class, PermissionsActivity.getStartIntent(context, "Document", "0", ""));
        Intent documents = nextStarted(picker);
        assertEquals(Intent.ACTION_CHOOSER, documents.getAction());
        shadowOf(picker).receiveResult(documents, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        File copy = new File(shadowOf(picker).getResultIntent().getStringExtra("result_image_path"));
        // The copy lands in the cache directory under the picked file's own name.
        assertEquals(new File(context.getCacheDir(), "report.pdf"), copy);
        assertEquals("%PDF-1.4 audit", new String(Files.readAllBytes(copy.toPath())));
    }

    @Test
    public void theDocumentPickerOffersLegacyWordFiles() {
        PermissionsActivity picker = launch(PermissionsActivity.class, PermissionsActivity.getStartIntent(context, "Document", "0", ""));
        Intent documents = nextStarted(picker);
        // The chooser carries the real document request inside it, and its MIME types are checked.
        Intent offer = documents.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(Arrays.asList(offer.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("application/msword"));
    }

    @Test
    public void cancellingTheChooserAnswersCancelled() {
        // Cancelling in the dialog answers the caller at once and finishes the picker without
        // starting anything.
        PermissionsActivity picker = openPicker(2);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void grantingTheBluetoothPromptOnAPhoneWithoutBluetoothKeepsTheDeviceScreen() {
        // With no Bluetooth on the phone, the test checks that granting the prompt still leaves
        // the screen open.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        BluetoothActivity screen = launch(BluetoothActivity.class, new Intent(context, BluetoothActivity.class));
        answerPermissionRequest(screen, PackageManager.PERMISSION_GRANTED);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void closingTheBluetoothDeviceListStopsListeningForDevices() {
        // With every needed permission granted and the adapter enabled, setup() runs with no
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ActivityController<BluetoothActivity> screen = Robolectric.buildActivity(BluetoothActivity.class).setup();
        // Right after setup exactly one receiver is registered for found devices.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(BluetoothDevice.ACTION_FOUND)).size());
        screen.get().findViewById(R.id.imgLeftToolbar).performClick();
        // The controller drives the full lifecycle down to destroy, after which no receiver may
        // remain.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(BluetoothDevice.ACTION_FOUND)).isEmpty());
    }
}
