/*
 * Lists sub-form audit entries with a colored badge, form name, auditor, last submission date and
 * an optional QR image loaded with Glide. ButterKnife binds each ViewHolder's fields when it is
 * created, and bindData fills them from mList at the given position. Tapping a row reports its
 * position. Tapping the QR image first checks the storage or media permissions for the running
 * Android version. If they are granted, the shown bitmap is saved as a JPEG in the shared Pictures
 * folder under the app name and the result goes to the listener; if not, the listener is asked to
 * request permission.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.sub_form_audit.Sub_For_Audit;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SubFormAuditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private IClickListener iClickListener;
    /**
     * Starts empty so getItemCount is 0 until updateList supplies data.
     */
    private List<Sub_For_Audit> mList = new ArrayList<>();

    public SubFormAuditAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list by reference and does not notify; the caller must trigger the
     * redraw.
     */
    public void updateList(List<Sub_For_Audit> mList) {
        this.mList = mList;
    }

    public List<Sub_For_Audit> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_fvf_view, parent, false);
        // The ViewHolder constructor binds its fields through ButterKnife, so the layout must
        // contain every ID the binder looks up.
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView ivForm;

        TextView tvSubFormName;

        TextView tvSubAuditName;

        TextView tvSubFormDate;

        LinearLayout llQr;

        ImageView imgQRCode;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(int position) {
            Sub_For_Audit subFormAuditView = mList.get(position);
            // Badge colors cycle every four rows: positions 0, 1, 2 and 3 get green, orange, blue
            // and pink, and position 4 starts over at green.
            switch (position % 4){
                case 0:
                    ivForm.setBackgroundResource(R.drawable.circle_green_drwable);
                    break;
                case 1:
                    ivForm.setBackgroundResource(R.drawable.circle_orange_drwable);
                    break;
                case 2:
                    ivForm.setBackgroundResource(R.drawable.circle_blue_drwable);
                    break;
                case 3:
                    ivForm.setBackgroundResource(R.drawable.circle_pink_drwable);
                    break;
            }
            tvSubFormName.setText(subFormAuditView.getFvf_sub_form_name());
            tvSubAuditName.setText(subFormAuditView.getAudited_by());

           // The date line is hidden when created_at is empty. Otherwise the value is reformatted
           // from the date_format_2 pattern to date_format_3, and the "Last Submission On" prefix
           // is passed again to getSpannableText.
           tvSubFormDate.setVisibility(TextUtils.isEmpty(subFormAuditView.getCreated_at()) ? View.GONE : View.VISIBLE);
            tvSubFormDate.setText(AppUtils.getSpannableText(context, "Last Submission On " +
                    AppUtils.getFormattedDateTime(subFormAuditView.getCreated_at(), context.getString(R.string.date_format_2),
                            context.getString(R.string.date_format_3)),
                    "Last Submission On"));

            // The QR block shows only for a non-empty QR value, yet Glide is called for every row,
            // so a recycled holder always gets a load request for its current item.
            llQr.setVisibility(!TextUtils.isEmpty(subFormAuditView.getAuditQRcode()) ? View.VISIBLE : View.GONE);
            Glide.with(context).load(subFormAuditView.getAuditQRcode()).into(imgQRCode);

            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
            // The permission check comes first because saving writes into shared storage; without
            // permission, only onRequestPermission is called.
            imgQRCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkPermission()) {
                        if (iClickListener != null) {
                            try {
                                // The bitmap is taken from whatever drawable the ImageView shows
                                // now. If that is not a BitmapDrawable or is null, the exception
                                // is caught and the tap does nothing.
                                Bitmap imageBitmap = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();
                                String imageUri = getSavedImage(imageBitmap);
                                // An empty string means saving failed, so the listener is not
                                // called.
                                if (!TextUtils.isEmpty(imageUri)) {
                                    iClickListener.onQRImageClick(imageUri);
                                }
                            } catch (Exception e) {
                            }
                        }
                    } else if (iClickListener != null) {
                        iClickListener.onRequestPermission();
                    }
                }
            });
        }
    }

    /**
     * Android 13 and later check READ_MEDIA_IMAGES, Android 10 to 12 check READ_EXTERNAL_STORAGE,
     * and older versions need both read and write external storage.
     */
    private boolean checkPermission() {
        boolean permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = arePermissionsEnabled(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        } else {
            permission = arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
        return permission;
    }

    /**
     * Returns false at the first permission that is not granted and true only if all are granted;
     * an empty array yields true.
     */
    private boolean arePermissionsEnabled(String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private String getSavedImage(Bitmap bitmap) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The JPEG is compressed at full quality into memory first, so both storage branches write
        // the same bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        String rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath() + "/" + context.getString(R.string.app_name) + "/";

        // Names are milliseconds since the epoch plus ".jpg"; the folder is created on every call,
        // though only the pre-Android-10 branch writes through this path.
        final String path_save = rootPath + System.currentTimeMillis() + ".jpg";
        File fileRoot = new File(rootPath);
        if (!fileRoot.exists()) {
            fileRoot.mkdirs();
        }


        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // A fresh timestamp is read here, so this name can differ from the one in
                // path_save.
                String fileName = System.currentTimeMillis() + ".jpg";
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH puts the image under Pictures/<app name> through MediaStore,
                // without opening a file path directly.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name));
                // insert returns the content URI of the new image row, and the bytes are written
                // through the stream the resolver opens for it.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream fos = resolver.openOutputStream(imageUri);
                try {
                    fos.write(byteArrayOutputStream.toByteArray());
                    fos.flush();
                } finally {
                    // The stream is closed even when the write fails; the exception then reaches
                    // the outer catch, which turns it into an empty return.
                    fos.close();
                }
                return fileName;
            } else {

                File file = new File(path_save);
                file.createNewFile();
                FileOutputStream fo = new FileOutputStream(file);
                try {
                    fo.write(byteArrayOutputStream.toByteArray());
                } finally {
                    fo.close();
                }
                return Uri.fromFile(new File(file.getPath())).toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * The adapter's only outputs: row taps, a request to ask for storage permission, and the saved
     * QR image's name or URI string.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onRequestPermission();

        void onQRImageClick(String imageUrl);
    }
}
