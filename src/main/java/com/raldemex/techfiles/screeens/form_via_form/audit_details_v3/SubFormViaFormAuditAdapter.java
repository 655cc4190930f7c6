/*
 * Shows sub-forms as green cards with the name and, when a last audit exists, the auditor, the
 * audit time and a QR image loaded by Glide. Row taps and QR taps go to the IClickListener given
 * at construction. A QR tap first checks media permissions, then writes the shown bitmap as a JPEG
 * under Pictures/<app name> and reports where it went. updateList only swaps the list reference,
 * so the caller must refresh the adapter afterwards.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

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
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form.SubForms;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SubFormViaFormAuditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before any updateList call.
     */
    private ArrayList<SubForms> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public SubFormViaFormAuditAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list object itself, so getList returns that same object and later edits
     * to it show up on the next bind.
     */
    public void updateList(ArrayList<SubForms> mList) {
        this.mList = mList;
    }

    public ArrayList<SubForms> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses item_sub_fvf whatever the viewType; attachToRoot is false because
        // RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_fvf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The listener may be null, and each click handler checks for that before calling it.
     */
    public interface IClickListener {
        void onItemClick(int position);

        /**
         * Receives the saved image's location: a file URI string below Q, or only the display file
         * name on Q and later.
         */
        void onQRImageClick(String s);

        void onRequestPermission();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        // bound by SubFormViaFormAuditAdapter$ViewHolder$$ViewBinder
        TextView tvSubFormName;
        TextView tvAuditedBy;
        TextView tvDateTime;
        CardView cardView;
        ImageView ivAdd;
        LinearLayout llQr;
        ImageView imgQRCode;

        ViewHolder(View view) {
            super(view);
            // Must run before bindData, since every view field stays null until this call fills
            // it.
            ButterKnife.bind(this, view);
        }

        /**
         * Every view is reset to the same defaults before this item's data is applied, because a
         * recycled holder keeps whatever the previous row set.
         */
        void bindData(int position) {
            SubForms sub = mList.get(position);
            tvSubFormName.setText(sub.getFvfSubFormName());
            cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.green_app));
            tvSubFormName.setTextColor(ContextCompat.getColor(context,R.color.white));
            tvAuditedBy.setTextColor(ContextCompat.getColor(context,R.color.white));
            tvDateTime.setTextColor(ContextCompat.getColor(context,R.color.white));

            // The audit-only views start hidden and are shown below only when getLastAuditData is
            // non-null.
            ivAdd.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
            tvAuditedBy.setVisibility(View.GONE);
            tvDateTime.setVisibility(View.GONE);
            if (sub.getLastAuditData() != null) {
                // createdAt is passed with date_format_2 and date_format_3 to produce the
                // displayed time; each label is also passed on its own to getSpannableText along
                // with the full text.
                String date = AppUtils.getFormattedDateTime(sub.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                tvDateTime.setText(AppUtils.getSpannableText(context, "Last Audit Date " + date, "Last Audit Date"));
                tvAuditedBy.setText(AppUtils.getSpannableText(context, "Last Audit By " + sub.getLastAuditData().getAuditedBy(), "Last Audit By"));
                tvAuditedBy.setVisibility(View.VISIBLE);
                tvDateTime.setVisibility(View.VISIBLE);

                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                    // With no stored module label the QR block always shows; with one, it shows
                    // only when getAuditQrDetails is non-empty.
                    llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails())?View.VISIBLE: View.GONE);
                } else {
                    llQr.setVisibility(View.VISIBLE);
                }

                Glide.with(context).load(sub.getLastAuditData().getAuditQRcode()).into(imgQRCode);
            }
            // The lambda captures position as it was at this bind, so it reports the index the row
            // held then.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
            imgQRCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without the media permissions nothing is saved; the listener is asked to
                    // request them instead, and the user has to tap again after granting.
                    if(checkPermission()) {
                        if (iClickListener != null) {
                            // Saves whatever image the view currently shows. Nothing is saved
                            // until a BitmapDrawable has loaded.
                            if (!(imgQRCode.getDrawable() instanceof BitmapDrawable)) {
                                return;
                            }
                            Bitmap bitmap = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();
                            String url = getSavedImage(bitmap);

                            // An empty result means the save threw and was logged, so nothing is
                            // reported.
                            if (!TextUtils.isEmpty(url)) {
                                iClickListener.onQRImageClick(url);
                            }
                        }
                    } else {
                        if(iClickListener!=null){
                            iClickListener.onRequestPermission();
                        }
                    }
                }
            });
        }
    }

    /**
     * Picks the permission set by API level: READ_MEDIA_IMAGES from TIRAMISU (33),
     * READ_EXTERNAL_STORAGE on 29 to 32, and both read and write storage below 29. Returns true
     * only if every permission in the chosen set is granted.
     */
    private boolean checkPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!arePermissionsEnabled(new String[]{ Manifest.permission.READ_MEDIA_IMAGES})) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
                return false;
            }
        } else {
            if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                return false;
            }
        }

        return true;
    }

    /**
     * Stops at the first permission not granted; an empty array yields true.
     */
    private boolean arePermissionsEnabled(String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compresses the bitmap once to JPEG at quality 100, then writes those bytes either through
     * MediaStore or to a plain file, naming the file by the current time in milliseconds.
     */
    private String getSavedImage(Bitmap finalBitmap) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // root ends with a slash, so fPath is built by appending the name, e.g. .../Pictures/<app
        // name>/<millis>.jpg.
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + context.getString(R.string.app_name) + "/";
        String fPath = root.concat(System.currentTimeMillis() + ".jpg");

        File myDir = new File(root);
        // The directory is created on every API level, including Q and later, where the image
        // itself goes through MediaStore.
        if (!myDir.exists())
            myDir.mkdirs();
        try {

            // From Q on, RELATIVE_PATH places the inserted image under Pictures/<app name>, and
            // the method returns the display name rather than a URI.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                // A second currentTimeMillis call, so this name can differ from the one in fPath.
                String fileName = System.currentTimeMillis() +".jpg";
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" +context.getString(R.string.app_name) );
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream fos = resolver.openOutputStream(uri);
                try {
                    fos.write(byteArrayOutputStream.toByteArray());
                    fos.flush();
                } finally {
                    // close runs in finally, so the stream is released even if write throws; the
                    // exception still reaches the outer catch.
                    fos.close();
                }
                return fileName;
            }

            File file = new File(fPath);

            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(byteArrayOutputStream.toByteArray());
            } finally {
                fos.close();
            }

            return Uri.fromFile(new File(file.getPath())).toString();

        } catch (Exception e) {
            // Any failure on either path is logged here and turned into the empty string returned
            // below.
            e.printStackTrace();
        }
        return "";
    }
}
