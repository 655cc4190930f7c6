/*
 * Lists audit entries in a RecyclerView, each a card with the form name, last audit date, last
 * auditor and an optional QR image loaded with Glide. Tapping a row calls the listener's
 * onItemClick. Tapping the QR image checks the read permission for the running Android version,
 * saves the shown bitmap as a JPEG under Pictures in an app-named folder and passes the result to
 * onQRImageClick. Without the permission it calls onRequestPermission instead. updateList only
 * swaps the list reference and sends no change notification, so shown rows refresh only when the
 * caller notifies the adapter.
 */
package com.raldemex.techfiles.screeens;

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

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SecondaryFormAuditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private IClickListener iClickListener;
    /**
     * Starts empty, so getItemCount is 0 until updateList is called.
     */
    private ArrayList<SecondaryAuditList> mList = new ArrayList<>();

    public SecondaryFormAuditAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<SecondaryAuditList> list) {
        // Keeps the caller's list object itself, so later changes the caller makes to it are seen
        // by the adapter.
        this.mList = list;
    }

    public ArrayList<SecondaryAuditList> getList() {
        return this.mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_form_view_form_secondary_list, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSecondaryFormName;
        TextView tvAuditedBy;
        TextView tvDateTime;
        CardView cardView;
        ImageView ivAdd;
        LinearLayout llQr;
        ImageView imgQRCode;

        ViewHolder(View view) {
            super(view);
            // Fills the view fields through the generated ViewBinder for this holder.
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            SecondaryAuditList item = mList.get(position);

            tvSecondaryFormName.setText(item.getFormName());
            // Colors and visibilities are set on every bind because holders are reused, and a
            // value left from an earlier row would otherwise carry over.
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white_app));
            tvSecondaryFormName.setTextColor(ContextCompat.getColor(context, R.color.black));
            tvAuditedBy.setTextColor(ContextCompat.getColor(context, R.color.black));
            tvDateTime.setTextColor(ContextCompat.getColor(context, R.color.black));
            ivAdd.setVisibility(View.GONE);
            tvAuditedBy.setVisibility(View.VISIBLE);
            tvDateTime.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty treats both null and "" as empty, so the QR row shows only for a
            // non-empty QR value.
            if (!TextUtils.isEmpty(item.getAuditQRcode())) {
                llQr.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getAuditQRcode()).into(imgQRCode);
            } else {
                llQr.setVisibility(View.GONE);
            }
            // Formats the entry's created-at value with the two date-format string resources
            // through AppUtils.
            String dateAudit = AppUtils.getFormattedDateTime(item.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            // The title_value resource takes the label and the value as its two format arguments.
            tvDateTime.setText(context.getString(R.string.title_value, "Last Audit Date", dateAudit));
            tvAuditedBy.setText(context.getString(R.string.title_value, "Last Audited By", item.getAuditedBy()));
            // The position captured at bind time is passed on, and the tap is ignored when no
            // listener was given.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });

            imgQRCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkPermission()) {
                        try {
                            if (iClickListener != null) {
                                // If the image has no BitmapDrawable yet, the cast or the call on
                                // it throws, the empty catch below takes it and the tap does
                                // nothing.
                                BitmapDrawable drawable = (BitmapDrawable) imgQRCode.getDrawable();
                                if (drawable.getBitmap() == null) {
                                    return;
                                }
                                Bitmap bitmap = drawable.getBitmap();
                                // The result is a display name on Android 10+ or a file URI string
                                // on older versions, and "" on failure, which skips the callback.
                                String filePath = getSavedImage(bitmap);
                                if (!TextUtils.isEmpty(filePath)) {
                                    iClickListener.onQRImageClick(filePath);
                                }
                            }
                        } catch (Exception exception) {

                        }
                    } else {
                        if (iClickListener != null) {
                            iClickListener.onRequestPermission();
                        }
                    }
                }
            });

        }
    }

    public interface IClickListener {
        void onItemClick(int position);

        void onQRImageClick(String path);

        void onRequestPermission();
    }

    private boolean checkPermission() {
        // SDK 33+ needs READ_MEDIA_IMAGES, SDK 29 to 32 needs READ_EXTERNAL_STORAGE, and older
        // versions need both read and write external storage.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!arePermissionsEnabled(new String[]{android.Manifest.permission.READ_MEDIA_IMAGES})) {
                return false;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!arePermissionsEnabled(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE})) {
                return false;
            }
        } else {
            if (!arePermissionsEnabled(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                return false;
            }
        }
        return true;
    }

    private boolean arePermissionsEnabled(String[] permissions) {
        for (String permission : permissions) {
            // Every listed permission must be granted; an empty array would pass.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private String getSavedImage(Bitmap bitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The bitmap is compressed to JPEG at quality 100 in memory first, so both save paths
        // below write the same bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String fileName;
        // Yields <Pictures>/<app_name>/, and filePath adds "<millis>.jpg", e.g. "123.jpg" when
        // currentTimeMillis returns 123.
        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                .concat("/").concat(context.getString(R.string.app_name)).concat("/");
        String filePath = directoryPath.concat(System.currentTimeMillis() + ".jpg");
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        try {
            // On Android 10+ the image is added through MediaStore, with RELATIVE_PATH placing it
            // in the same app-named Pictures folder, and only the display name is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A second timestamp is taken here, so this name can differ from the one in filePath.
                fileName = System.currentTimeMillis() + ".jpg";
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name));

                // insert creates the media row and returns its content URI, and the JPEG bytes are
                // then written through that URI.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream fos = resolver.openOutputStream(imageUri);
                try {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }
                return fileName;
            } else {
                File f = new File(filePath);
                f.createNewFile();
                FileOutputStream fo = new FileOutputStream(f);
                try {
                    fo.write(bytes.toByteArray());
                } finally {
                    fo.close();
                }
                return Uri.fromFile(new File(f.getPath())).toString();
            }

        } catch (Exception ioException) {
            // Any failure while saving is printed, and the method falls through to return "".
            ioException.printStackTrace();
        }

        return "";
    }
}
