/*
 * Shows a list of SecondaryForms as cards in a RecyclerView. Each card has the form name and, when
 * a last audit exists, its date, auditor and QR code. updateList sets the list, and getItemCount
 * and bindData read it; bindData fills one row and wires its clicks to the IClickListener. Tapping
 * the QR image checks the media permissions for the running SDK, writes the shown bitmap to
 * Pictures through getSavedImage and passes the result to onQRImageClick. Without those
 * permissions it calls onRequestPermission instead.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.seconday.SecondaryForms;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FormViaFormSecondaryAuditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private IClickListener iClickListener;
    /**
     * Starts empty, so getItemCount is 0 before updateList. updateList keeps the given list
     * itself, not a copy, and sends no change notification, so shown rows only change once the
     * adapter is notified.
     */
    private ArrayList<SecondaryForms> mList = new ArrayList<>();

    public FormViaFormSecondaryAuditAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<SecondaryForms> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same list instance the rows are bound from, so edits to it show on the next
     * bind.
     */
    public ArrayList<SecondaryForms> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(R.layout.item_form_view_form_secondary_list, parent, false));
    }

    /**
     * Every holder comes from onCreateViewHolder as this ViewHolder, which is why the cast holds.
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

        @BindView(R.id.tvSecondaryFormName)
        TextView tvSecondaryFormName;

        @BindView(R.id.tvAuditedBy)
        TextView tvAuditedBy;

        @BindView(R.id.tvDateTime)
        TextView tvDateTime;

        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.ivAdd)
        ImageView ivAdd;

        @BindView(R.id.llQr)
        LinearLayout llQr;

        @BindView(R.id.imgQRCode)
        ImageView imgQRCode;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(int position) {

            // position comes from onBindViewHolder and must be a valid index into mList.
            final SecondaryForms item = mList.get(position);
            tvSecondaryFormName.setText(item.getFvfMainFormName());

            // Holders are reused, so colours and visibility are set on every bind. The audit
            // texts, the QR row and any earlier Glide load are hidden or cleared first, so a
            // recycled row never keeps another item's audit.
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green_app));
            tvSecondaryFormName.setTextColor(ContextCompat.getColor(context, R.color.white_app));
            tvAuditedBy.setTextColor(ContextCompat.getColor(context, R.color.white_app));
            tvDateTime.setTextColor(ContextCompat.getColor(context, R.color.white_app));
            ivAdd.setVisibility(View.GONE);

            tvAuditedBy.setVisibility(View.GONE);
            tvDateTime.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
            Glide.with(context).clear(imgQRCode);

            if (item.getLastAuditData() != null) {
                // The audit creation time is handed to AppUtils together with both date format
                // strings to get the text shown after the label.
                String formattedDate = AppUtils.getFormattedDateTime(
                        item.getLastAuditData().getCreatedAt(),
                        context.getString(R.string.date_format_2),
                        context.getString(R.string.date_format_3));
                String dateTxt = "Last Audit Date " + formattedDate;
                // getSpannableText gets the full text and its label as the second string, e.g.
                // "Last Audit Date " plus the formatted date, with "Last Audit Date".
                tvDateTime.setText(AppUtils.getSpannableText(context, dateTxt, "Last Audit Date"));

                String auditedByTxt = "Last Audit By " + item.getLastAuditData().getAuditedBy();
                tvAuditedBy.setText(AppUtils.getSpannableText(context, auditedByTxt, "Last Audit By"));

                tvAuditedBy.setVisibility(View.VISIBLE);
                tvDateTime.setVisibility(View.VISIBLE);

                // With no stored NewModuleAppLabel the QR row is always shown; otherwise it is
                // shown only when its audit QR details text is non-empty.
                if (AppPrefHelper.getNewModuleAppLabel() != null)
                    llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.VISIBLE : View.GONE);
                else llQr.setVisibility(View.VISIBLE);
                // Glide loads the QR code asynchronously, so the ImageView can still lack a bitmap
                // when tapped, hence the drawable check in the click handler.
                Glide.with(context).load(item.getLastAuditData().getAuditQRcode()).into(imgQRCode);
            }

            // Reports the position this row was bound with, not one looked up at click time.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null)
                    iClickListener.onItemClick(position);
            });
            imgQRCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing is saved unless the permission check passes; otherwise the listener
                    // is asked to obtain permission.
                    if (checkPermission()) {
                        if (iClickListener != null) {
                            Drawable drawable = imgQRCode.getDrawable();
                            // The QR image may not be loaded yet
                            if (!(drawable instanceof BitmapDrawable)) {
                                return;
                            }
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            // getSavedImage returns an empty string on failure, so the listener is
                            // only told when saving worked.
                            String url = getSavedImage(bitmap);
                            if (!TextUtils.isEmpty(url)) {
                                iClickListener.onQRImageClick(url);
                            }
                        }
                    } else {
                        if (iClickListener != null)
                            iClickListener.onRequestPermission();
                    }
                }
            });
        }
    }

    /**
     * Chooses permissions by SDK: READ_MEDIA_IMAGES on 33 and up, READ_EXTERNAL_STORAGE on 29 to
     * 32, and both read and write external storage below 29. Returns true only when every
     * permission in the chosen set is granted.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES};
            if (!arePermissionsEnabled(permissions)) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
            if (!arePermissionsEnabled(permissions)) {
                return false;
            }
        } else {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!arePermissionsEnabled(permissions)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the first permission that is not granted; an empty array yields true.
     */
    private boolean arePermissionsEnabled(String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Saves the bitmap as a JPEG in Pictures/<app name>; returns the file name (Q+) or file URI, or "" on failure
    private String getSavedImage(Bitmap bitmap) {
        OutputStream fOut = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole bitmap is compressed into memory at quality 100 first, so both branches write
        // the same JPEG bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + context.getString(R.string.app_name) + "/";
        // The file name is the current time in milliseconds followed by .jpg.
        String path = root + System.currentTimeMillis() + ".jpg";

        // The folder is created in both branches, though only the branch below Q writes into it by
        // path.
        File myDir = new File(root);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        try {
            // On Q and later the image is inserted through MediaStore under Pictures/<app name> as
            // a relative path, so only the display name is known and returned. Older versions
            // write the file directly and return a file URI string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String imageFileName = System.currentTimeMillis() + ".jpg";
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name));

                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fOut = resolver.openOutputStream(imageUri);

                fOut.write(bytes.toByteArray());
                fOut.flush();
                fOut.close();
                return imageFileName;
            } else {
                File fileImage = new File(path);
                fileImage.createNewFile();
                fOut = new FileOutputStream(fileImage);

                fOut.write(bytes.toByteArray());
                fOut.close();
                return Uri.fromFile(new File(fileImage.getPath())).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception ignored) {
                }
            }
        }
        return "";
    }

    /**
     * Row callbacks: a tap on the item with its position, a saved QR image with its name or URI
     * string, and a request for missing media permissions.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onQRImageClick(String url);

        void onRequestPermission();
    }
}
