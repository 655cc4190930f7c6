/*
 * Wraps a PhotoEditor that draws over a PhotoEditorView, whose base image is kept in sourceBitmap
 * through setSource. onCreate resolves and decodes the starting image, adds one button per
 * ToolType, and wires up close, undo and done. Brush, text, eraser, filter, emoji and sticker act
 * on the PhotoEditor, while blur, crop and rotate replace the base image. Blur hands the image to
 * another screen through the BitmapHelper singleton and reads it back from there; crop writes a
 * cache JPEG for UCrop and decodes UCrop's output in onActivityResult. Saving goes through
 * PhotoEditor.saveAsFile.
 */
package com.raldemex.techfiles.imageeditor;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.imageeditor.filters.FilterListener;
import com.raldemex.techfiles.imageeditor.tools.ToolType;
import com.raldemex.techfiles.screeens.blur_image.CustomBlurImageActivity;
import com.raldemex.techfiles.utils.BitmapHelper;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;

/**
 * Photo editor: draws, writes, filters, blurs, crops or rotates the image given under
 * "select_image_path" (a uri string, or the bare name of a picture saved under
 * Pictures/&lt;app name&gt;), then saves the result as a JPEG and returns RESULT_OK with its file
 * uri string under "result_image_path". Back returns RESULT_CANCELED.
 */
public class EditImageActivity extends AppCompatActivity implements FilterListener {

    /**
     * Choices for the emoji dialog, which passes the tapped entry to addEmoji by its index.
     */
    private static final String[] EMOJIS = {"\u2714", "\u274C", "\u26A0", "\uD83D\uDC4D", "\uD83D\uDC4E", "\u2B55"};

    private PhotoEditorView photoEditorView;
    private PhotoEditor photoEditor;
    /**
     * The base image under the editing layer. Blur, crop and rotate start from it, and only
     * setSource changes it.
     */
    private Bitmap sourceBitmap;
    private ActivityResultLauncher<Intent> blurActivityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);

        photoEditorView = findViewById(R.id.photoEditorView);
        // Pinch gestures also resize added text.
        photoEditor = new PhotoEditor.Builder(this, photoEditorView).setPinchTextScalable(true).build();

        // The launcher is registered in onCreate so it exists before the activity starts. The
        // blurred image comes back through the BitmapHelper singleton, not the result intent, and
        // RESULT_OK with no bitmap there keeps the current image.
        blurActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && BitmapHelper.getInstance().getBitmap() != null) {
                setSource(BitmapHelper.getInstance().getBitmap());
            }
        });

        LinearLayout llTools = findViewById(R.id.llTools);
        // Adds one plain button per enum constant, labelled with the constant's name, in
        // declaration order.
        for (ToolType toolType : ToolType.values()) {
            Button button = new Button(this);
            button.setText(toolType.name());
            button.setOnClickListener(v -> onToolSelected(toolType));
            llTools.addView(button);
        }
        findViewById(R.id.imgClose).setOnClickListener(v -> finish());
        findViewById(R.id.btnUndo).setOnClickListener(v -> photoEditor.undo());
        findViewById(R.id.btnDone).setOnClickListener(v -> saveImage());

        // A missing extra makes getSourceUri throw, and so does a failed open. The catch logs the
        // error and leaves sourceBitmap null for the check below.
        try (InputStream in = getContentResolver().openInputStream(getSourceUri(getIntent().getStringExtra("select_image_path")))) {
            setSource(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when opening failed and also when decodeStream returned null for data it could
        // not decode.
        if (sourceBitmap == null) {
            Toast.makeText(this, "Image not found", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * A name without a scheme is a picture that the caller put in MediaStore under
     * Pictures/&lt;app name&gt;: it is looked up by its display name there, else taken as that file.
     */
    private Uri getSourceUri(String path) {
        // Any colon counts as a scheme, so a content or file uri is parsed as it stands, while a
        // bare name such as IMG_1.jpg goes to the MediaStore lookup.
        if (path.contains(":")) {
            return Uri.parse(path);
        }
        // Matches DISPLAY_NAME exactly; when there are several matches, the first row returned is
        // used.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DISPLAY_NAME + " = ?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback when the query fails or finds nothing is a file uri in the shared Pictures
        // folder. If that file is missing, the open in onCreate throws and the screen closes.
        return Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name) + File.separator + path));
    }

    private void setSource(Bitmap bitmap) {
        sourceBitmap = bitmap;
        photoEditorView.getSource().setImageBitmap(bitmap);
    }

    private void onToolSelected(ToolType toolType) {
        switch (toolType) {
            case BRUSH:
                // Turns on freehand drawing; ERASER switches the same brush to erasing.
                photoEditor.setBrushDrawingMode(true);
                break;
            case TEXT:
                EditText editText = new EditText(this);
                // The typed text is added in red when OK is tapped; cancel adds nothing.
                new AlertDialog.Builder(this).setView(editText)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> photoEditor.addText(editText.getText().toString(), Color.RED))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            case ERASER:
                photoEditor.brushEraser();
                break;
            case FILTER:
                // Lists every PhotoFilter by name; the tapped index maps back to the same constant
                // through values().
                String[] names = new String[PhotoFilter.values().length];
                for (int i = 0; i < names.length; i++) {
                    names[i] = PhotoFilter.values()[i].name();
                }
                new AlertDialog.Builder(this).setItems(names, (dialog, which) -> onFilterSelected(PhotoFilter.values()[which])).show();
                break;
            case EMOJI:
                new AlertDialog.Builder(this).setItems(EMOJIS, (dialog, which) -> photoEditor.addEmoji(EMOJIS[which])).show();
                break;
            case STICKER:
                // Each tap adds another copy of the same drawable.
                photoEditor.addImage(BitmapFactory.decodeResource(getResources(), R.drawable.ic_check_circle_white));
                break;
            case BLUR:
                // The current image is shared through the singleton before launch, because it is
                // not put in the intent.
                BitmapHelper.getInstance().setBitmap(sourceBitmap);
                blurActivityResultLauncher.launch(CustomBlurImageActivity.getStartIntent(this));
                break;
            case CROP:
                try {
                    // UCrop works on uris, so the image is first written at full quality to fixed
                    // cache files that each crop overwrites. A write failure is only logged, and
                    // no crop starts.
                    File source = writeJpeg(sourceBitmap, new File(getCacheDir(), "crop_source.jpg"));
                    // UCrop returns its result to onActivityResult with UCrop.REQUEST_CROP.
                    UCrop.of(Uri.fromFile(source), Uri.fromFile(new File(getCacheDir(), "crop_result.jpg"))).start(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ROTATE:
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                // Rotates a quarter turn clockwise, which swaps the sides: a 1200x800 image
                // becomes 800x1200. true turns on filtering.
                setSource(Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true));
                break;
        }
    }

    @Override
    public void onFilterSelected(PhotoFilter photoFilter) {
        photoEditor.setFilterEffect(photoFilter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled crops and a null intent all keep the current image.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            // decodeFile returns null for an unreadable output, and that case is skipped below.
            Bitmap cropped = BitmapFactory.decodeFile(UCrop.getOutput(data).getPath());
            if (cropped != null) {
                setSource(cropped);
            }
        }
    }

    private static File writeJpeg(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 100, the highest setting, which keeps as much detail as JPEG allows
            // before UCrop reads it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /**
     * The name of the saved picture in the app's pictures folder.
     */
    protected String getOutputFileName() {
        return "edited_" + System.currentTimeMillis() + ".jpg";
    }

    private void saveImage() {
        // getExternalFilesDir is the app's own folder, not the shared Pictures folder that
        // getSourceUri falls back to.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), getOutputFileName());
        photoEditor.saveAsFile(file.getAbsolutePath(), new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(@NonNull String imagePath) {
                // Returns the saved file as a file uri string. On failure the screen stays open,
                // so the user can tap done again.
                setResult(RESULT_OK, new Intent().putExtra("result_image_path", Uri.fromFile(new File(imagePath)).toString()));
                finish();
            }

            @Override
            public void onFailure(@NonNull Exception exception) {
                exception.printStackTrace();
                Toast.makeText(EditImageActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
