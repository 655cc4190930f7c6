/*
 * Binds a back-camera preview and a still-capture use case to this activity's lifecycle once the
 * process camera provider is ready, then saves a photo on button press and finishes with its path.
 * The provider arrives asynchronously, so imageCapture stays null until the listener in
 * startCamera runs on the main thread, and until then the capture button does nothing. A capture
 * finishes the activity only when the file is saved; a failed capture leaves the screen open for
 * another try.
 */
package com.raldemex.techfiles.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.raldemex.techfiles.R;

import java.io.File;

/**
 * In-app camera started by PermissionsActivity once the camera permissions are held. A capture is
 * written as a JPEG in the app's pictures folder and returned with RESULT_OK as a file uri string
 * under "select_image_path"; back or a camera that can't start returns RESULT_CANCELED.
 */
public class CameraXActivity extends AppCompatActivity {

    /**
     * Set only inside the provider listener; takePhoto reads it on the main thread, so both sides
     * see it on one thread.
     */
    private ImageCapture imageCapture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_x);
        findViewById(R.id.btnCapture).setOnClickListener(v -> takePhoto());
        // Called after setContentView because the PreviewView must already be inflated for
        // findViewById to return it.
        startCamera(findViewById(R.id.previewView));
    }

    private void startCamera(PreviewView previewView) {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so the Toast and finish calls in the catch block
        // run on the UI thread.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                imageCapture = new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build();
                // The provider is shared by the process, so any use cases it still holds are
                // released before this bind adds preview and capture.
                cameraProvider.unbindAll();
                // Tying the binding to this activity makes the camera open and close with the
                // activity's lifecycle; no manual release is needed.
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Camera not available", Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void takePhoto() {
        if (imageCapture == null) {
            return;
        }
        // The name is the current time in milliseconds plus ".jpg", so two captures taken in
        // different milliseconds get different files.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // Uri.fromFile yields a "file:" uri, and its string form is what the caller reads
                // back.
                setResult(RESULT_OK, new Intent().putExtra("select_image_path", Uri.fromFile(file).toString()));
                finish();
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                exception.printStackTrace();
                // The activity is not finished here, so the user can press capture again.
                Toast.makeText(CameraXActivity.this, "Capture failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
