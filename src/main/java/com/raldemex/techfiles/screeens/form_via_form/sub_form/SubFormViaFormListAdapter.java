/*
 * Shows sub-form rows in a RecyclerView and turns row taps into calls on IClickListener. The
 * caller supplies the data through updateList, and bindData colours each card by audit status.
 * bindData also shows or hides the audit date, auditor, add icon and QR block from the item's
 * fields and a stored app label. A tap on the QR image first checks the media-read permissions for
 * the running API level. It then saves the loaded bitmap as a JPEG under Pictures/<app name> and
 * passes the saved location to onQRImageClick. Without the permissions it calls
 * onRequestPermission instead.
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
import android.text.Spannable;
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
import com.raldemex.techfiles.model.fvf.SubFormViaForm;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SubFormViaFormListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 before the first updateList.
     */
    private ArrayList<SubFormViaForm> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public SubFormViaFormListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list object itself and does not notify the RecyclerView, so the caller
     * must trigger a refresh afterwards.
     */
    public void updateList(ArrayList<SubFormViaForm> list) {
        this.mList = list;
    }

    public ArrayList<SubFormViaForm> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_fvf, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The holder is an inner class so that bindData can read the adapter's mList, context and
     * iClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSubFormName)
        TextView tvSubFormName;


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
            // ButterKnife fills the @BindView fields here, and bindData depends on them being
            // non-null.
            ButterKnife.bind(this, view);

        }

        void bindData(int position) {
            SubFormViaForm item = mList.get(position);
            tvSubFormName.setText(item.getFvfSubFormName());
            // There are three colour schemes. A case-insensitive "Completed" gives green with
            // white text. A non-auditable form ("0") whose status is exactly "Pending" gives grey
            // with black text. Anything else gives yellow with white text. For example, status
            // "pending" with "0" falls to yellow, because that check uses case-sensitive equals.
            if (item.getAuditStatus().equalsIgnoreCase("Completed")) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green_app));
                tvSubFormName.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvAuditedBy.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvDateTime.setTextColor(ContextCompat.getColor(context, R.color.white));


            } else if (item.getIsAuditableForm().equals("0") && item.getAuditStatus().equals("Pending")) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey_200));
                tvSubFormName.setTextColor(ContextCompat.getColor(context, R.color.black));
                tvAuditedBy.setTextColor(ContextCompat.getColor(context, R.color.black));
                tvDateTime.setTextColor(ContextCompat.getColor(context, R.color.black));


            } else {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow_app));
                tvSubFormName.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvAuditedBy.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvDateTime.setTextColor(ContextCompat.getColor(context, R.color.white));


            }

            // A row is hidden when its value is empty. Its text is set only when the date is
            // present, so a hidden date row keeps whatever text the recycled view last had.
            tvDateTime.setVisibility(TextUtils.isEmpty(item.getAuditDateTime()) ? View.GONE : View.VISIBLE);
            tvAuditedBy.setVisibility(TextUtils.isEmpty(item.getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(item.getAuditDateTime())) {
                // Converts the stored timestamp from the date_format_2 pattern to date_format_3.
                // The label prefix is then styled through getSpannableText.
                String date = AppUtils.getFormattedDateTime(item.getAuditDateTime(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                String fullText = "Last Audit Date " + date;
                String spanText = "Last Audit Date";
                Spannable span = AppUtils.getSpannableText(context, fullText, spanText);
                tvDateTime.setText(span);
            }
            // The auditor text is built on every bind, even when the visibility line above has
            // hidden the view.
            String label = "Last Audited By";
            String value = item.getAuditedBy();
            String fullText = label + " " + value;
            Spannable spannable = AppUtils.getSpannableText(context, fullText, label);
            tvAuditedBy.setText(spannable);

            // The add icon needs exactly "Completed" (case-sensitive, unlike the colour check) and
            // the multiple-audit flag to be set.
            ivAdd.setVisibility(item.getAuditStatus().equals("Completed") && item.isAllowMultipleAuditNew() ? View.VISIBLE : View.GONE);

            // The QR block shows only when all of these hold: status is exactly "Completed", the
            // total audit count is exactly "1", the stored module label exists with non-empty QR
            // details, and the item has a QR code. A count of "2" hides it.
            if (item.getAuditStatus().equals("Completed")) {
                if (!TextUtils.isEmpty(item.getTotalAuditCount()) && item.getTotalAuditCount().equalsIgnoreCase("1")) {
                    if(AppPrefHelper.getNewModuleAppLabel() !=null){
                        llQr.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) || TextUtils.isEmpty(item.getAuditQRcode()) ? View.GONE: View.VISIBLE);
                    }
                    else{
                        llQr.setVisibility(View.GONE);
                    }

                    // The QR image is loaded whenever the count is "1", even if the label checks
                    // above left llQr hidden.
                    Glide.with(context).load(item.getAuditQRcode()).into(imgQRCode);
                } else {
                    llQr.setVisibility(View.GONE);
                }
            } else {
                llQr.setVisibility(View.GONE);
            }
            // The position is captured when the row is bound and is reported as-is on click.
            ivAdd.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onAddItemClick(position);
                }
            });

            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });

            imgQRCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkPermission()) {
                        if (iClickListener != null) {
                            // The QR image must have loaded as a BitmapDrawable; until then the tap does nothing.
                            if (!(imgQRCode.getDrawable() instanceof BitmapDrawable)) {
                                return;
                            }
                            Bitmap bitmap = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();
                            // An empty string means saving failed, so no callback is made.
                            String filePath = getSavedImage(bitmap);
                            if (!TextUtils.isEmpty(filePath)) {
                                iClickListener.onQRImageClick(filePath);
                            }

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

    /**
     * API 33 and above needs READ_MEDIA_IMAGES. API 29 to 32 needs READ_EXTERNAL_STORAGE. Older
     * versions need both read and write external storage.
     */
    private boolean checkPermission() {
        boolean isGranted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isGranted = arePermissionsEnabled(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isGranted = arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        } else {
            isGranted = arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
        if (!isGranted) {
            return false;
        }
        return true;
    }

    /**
     * Returns false at the first permission not granted. An empty array would return true.
     */
    private boolean arePermissionsEnabled(String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public interface IClickListener {
        void onAddItemClick(int position);

        void onItemClick(int position);

        void onQRImageClick(String filePath);

        void onRequestPermission();
    }

    private String getSavedImage(final Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String galleryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + context.getString(R.string.app_name) + "/";
        String imageName = System.currentTimeMillis() + ".jpg";
        String fullPath = galleryPath + imageName;
        // The directory is created on every API level, and the result of mkdirs is not checked.
        File imageFile, f = new File(galleryPath);
        if (!f.exists()) {
            f.mkdirs();
        }
        OutputStream fos = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name));

                // Any exception from the insert or the write is caught below and returned as an
                // empty string.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fos = resolver.openOutputStream(imageUri);
                try {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Only the display name is returned here, not a path or URI, so the receiver has
                // to rebuild the location from Pictures/<app name>.
                return imageName;
            } else {
                imageFile = new File(fullPath);
                imageFile.createNewFile();
                fos = new FileOutputStream(imageFile);
                try {
                    fos.write(bytes.toByteArray());
                } finally {
                    fos.close();
                }
                File file = new File(imageFile.getPath());
                Uri fileUri = Uri.fromFile(file);
                return fileUri.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
