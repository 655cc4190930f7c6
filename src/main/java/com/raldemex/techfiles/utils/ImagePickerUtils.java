package com.raldemex.techfiles.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.raldemex.techfiles.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Lets the user take a photo or pick an image, and hands the result on as a file. The activity
 * passes its onActivityResult here.
 */
public class ImagePickerUtils {

    private static final int REQUEST_CAMERA = 7001;
    private static final int REQUEST_GALLERY = 7002;

    public interface OnImagePickedListener {
        void onImagePicked(File file);
    }

    private final Activity activity;
    private final OnImagePickedListener listener;

    public ImagePickerUtils(Activity activity, OnImagePickedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showChooser() {
        String[] options = {activity.getString(R.string.take_photo), activity.getString(R.string.from_gallary)};
        new AlertDialog.Builder(activity)
                .setItems(options, (dialog, which) -> {
                    Intent intent = which == 0
                            ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                    try {
                        activity.startActivityForResult(intent, which == 0 ? REQUEST_CAMERA : REQUEST_GALLERY);
                    } catch (RuntimeException e) {
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            // Without an output uri the camera returns the photo as a bitmap in "data".
            File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                listener.onImagePicked(file);
            } catch (IOException e) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            String path = FileUtils.getReadablePathFromUri(activity, data.getData());
            if (!TextUtils.isEmpty(path)) {
                listener.onImagePicked(new File(path));
            }
        }
    }
}
