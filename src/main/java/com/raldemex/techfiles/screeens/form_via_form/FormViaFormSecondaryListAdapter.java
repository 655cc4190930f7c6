/*
 * Shows secondary forms as coloured cards in a RecyclerView and reports taps to the host through
 * IClickListener. Each card's colour comes from its audit status. The add icon, the last-audit
 * text and the QR image are shown or hidden according to the multiple-audit flag and the last
 * audit data. A tap on the QR image first checks the storage or media read permission required by
 * the running Android version. If the permission is granted, the image is saved as a JPEG in the
 * app's folder under Pictures and the result is handed to onQRImageClick; otherwise
 * onRequestPermission is called.
 */
package com.raldemex.techfiles.screeens.form_via_form;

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

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.secondary_form.SecondaryMainForm;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FormViaFormSecondaryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private IClickListener iClickListener;
    /**
     * Starts empty, so getItemCount returns zero before any data is supplied.
     */
    private ArrayList<SecondaryMainForm> mList = new ArrayList<>();

    public FormViaFormSecondaryListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller has to call a
     * notify method before rows change on screen.
     */
    public void updateList(ArrayList<SecondaryMainForm> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same list object the adapter displays, not a copy.
     */
    public ArrayList<SecondaryMainForm> getList() {
        return mList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_view_form_secondary_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        // Bound by FormViaFormSecondaryListAdapter$ViewHolder$$ViewBinder
        TextView tvSecondaryFormName;
        TextView tvAuditedBy;
        TextView tvDateTime;
        CardView cardView;
        ImageView ivAdd;
        LinearLayout llQr;

        ImageView imgQRCode;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills the view fields below before bindData uses them.
            ButterKnife.bind(this, itemView);
        }

        void bindData(final int position) {
            // The position given here is captured by all three click listeners set later in this
            // method.
            SecondaryMainForm model = mList.get(position);
            tvSecondaryFormName.setText(model.getFvfMainFormName());
            int color, textColor;

            // Status "2" gives a green card with white text, and "3" gives a light grey card with
            // black text. Any other status, including an empty one, gives a yellow card with white
            // text.
            if (model.getSecondaryAuditStatus().equalsIgnoreCase("2")) {
                color = R.color.green_app;
                textColor = R.color.white;
            } else if (model.getSecondaryAuditStatus().equals("3")) {
                color = R.color.grey_200;
                textColor = R.color.black;
            } else {
                color = R.color.yellow_app;
                textColor = R.color.white;
            }
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, color));
            tvSecondaryFormName.setTextColor(ContextCompat.getColor(context, textColor));
            tvAuditedBy.setTextColor(ContextCompat.getColor(context, textColor));
            tvDateTime.setTextColor(ContextCompat.getColor(context, textColor));

            // The add icon shows only for status "2" on a form that allows multiple audits.
            ivAdd.setVisibility(model.getSecondaryAuditStatus().equals("2") && model.isMultipleAudit() ? View.VISIBLE : View.GONE);
            // Every optional part is hidden first, so a recycled row never keeps views left over
            // from a previous item.
            tvAuditedBy.setVisibility(View.GONE);
            tvDateTime.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);

            // For a multiple-audit form there are two cases. If total_audit is empty or not "1",
            // no QR code is shown, and the last audit date and author appear only for status "2".
            // If total_audit is exactly "1", the QR code, date and author are all shown.
            if(model.isMultipleAudit()){

                if (model.getLastauditData() != null) {
                    if (TextUtils.isEmpty(model.getLastauditData().getTotal_audit()) || !model.getLastauditData().getTotal_audit().equalsIgnoreCase("1")) {
                        llQr.setVisibility(View.GONE);
                        if (model.getSecondaryAuditStatus().equalsIgnoreCase("2")){
                            tvAuditedBy.setVisibility(View.VISIBLE);
                            tvDateTime.setVisibility(View.VISIBLE);

                            // createdAt is converted from date_format_2 to date_format_3 and then
                            // labelled "Last Audit Date" through the title_value string.
                            String formattedDate = AppUtils.getFormattedDateTime(model.getLastauditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                            tvDateTime.setText(context.getString(R.string.title_value, "Last Audit Date", formattedDate));

                            tvAuditedBy.setText(context.getString(R.string.title_value, "Last Audit By", model.getLastauditData().getAuditedBy()));
                        }
                    } else {
                        llQr.setVisibility(View.VISIBLE);
                        // Glide loads the QR image into imgQRCode without blocking. The tap
                        // handler below later reads the drawable it leaves there.
                        Glide.with(context).load(model.getLastauditData().getAuditQRcode()).into(imgQRCode);

                        tvAuditedBy.setVisibility(View.VISIBLE);
                        tvDateTime.setVisibility(View.VISIBLE);

                        String formattedDate = AppUtils.getFormattedDateTime(model.getLastauditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                        tvDateTime.setText(context.getString(R.string.title_value, "Last Audit Date", formattedDate));

                        tvAuditedBy.setText(context.getString(R.string.title_value, "Last Audit By", model.getLastauditData().getAuditedBy()));
                    }
                }
            }
            else {
                // For a form without multiple audits, the extra views appear only when total_audit
                // is exactly "1". Otherwise the card shows just the name.
                if (model.getLastauditData() != null) {
                    if (TextUtils.isEmpty(model.getLastauditData().getTotal_audit()) || !model.getLastauditData().getTotal_audit().equalsIgnoreCase("1")) {
                        llQr.setVisibility(View.GONE);
                    } else {
                        llQr.setVisibility(View.VISIBLE);
                        Glide.with(context).load(model.getLastauditData().getAuditQRcode()).into(imgQRCode);

                        tvAuditedBy.setVisibility(View.VISIBLE);
                        tvDateTime.setVisibility(View.VISIBLE);

                        String formattedDate = AppUtils.getFormattedDateTime(model.getLastauditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                        tvDateTime.setText(context.getString(R.string.title_value, "Last Audit Date", formattedDate));

                        tvAuditedBy.setText(context.getString(R.string.title_value, "Last Audit By", model.getLastauditData().getAuditedBy()));
                    }
                }
            }

            // Reports the add tap with the position captured when this row was bound.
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
                public void onClick(View v) {
                    // The permission is checked at tap time. Without it, the listener is asked to
                    // request the permission and nothing is saved.
                    if (checkPermission()) {
                        if (iClickListener != null) {
                            // The tap is ignored unless the image view currently holds a BitmapDrawable.
                            if (!(imgQRCode.getDrawable() instanceof BitmapDrawable)) {
                                return;
                            }
                            Bitmap bitmap = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();
                            // An empty string means saving failed, and in that case onQRImageClick
                            // is not called.
                            String SavedImgURI = getSavedImage(bitmap);
                            if (!TextUtils.isEmpty(SavedImgURI)) {
                                iClickListener.onQRImageClick(SavedImgURI);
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
     * Picks the permissions by API level: READ_MEDIA_IMAGES from Android 13, and
     * READ_EXTERNAL_STORAGE from Android 10 up to 12. Below Android 10, both read and write
     * external storage are required.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_MEDIA_IMAGES})) {
                return false;
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    return false;
                }
            } else {
                if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Every permission must be granted. The first denied one returns false, and an empty array
     * returns true.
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
     * Saves the bitmap as a JPEG named after the current time in milliseconds. On Android 10 and
     * later it inserts a MediaStore image under Pictures plus the app name and returns only that
     * display name. On older versions it writes the file directly and returns a file URI string.
     * Any exception is printed, and the method returns "".
     */
    private String getSavedImage(Bitmap image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting. Compression happens once, before the version
        // branch, so both paths write the same bytes.
        image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Builds the folder path from the public Pictures directory and the app_name string,
        // ending with a slash so that a file name can be appended.
        String sdCardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath().concat("/").concat(context.getString(R.string.app_name)).concat("/");
        String imgPath = sdCardPath.concat(System.currentTimeMillis() + ".jpg");

        File root = new File(sdCardPath);
        if (!root.exists()) {
            // Creates the folder, including any missing parent folders, for the direct file write
            // below.
            root.mkdirs();
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Calls currentTimeMillis a second time, so this name can differ from the one in
                // imgPath, which this branch does not use.
                String fileName = System.currentTimeMillis() + ".jpg";

                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name));
                // RELATIVE_PATH has MediaStore place the entry in the app folder under Pictures
                // without needing a direct file path.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream fos = resolver.openOutputStream(imageUri);
                try {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                } finally {
                    // The stream is closed in finally so that it is released even when the write
                    // throws.
                    fos.close();
                }
                return fileName;
            } else {
                File f = new File(imgPath);
                f.createNewFile();
                FileOutputStream fo = new FileOutputStream(f);
                try {
                    fo.write(bytes.toByteArray());
                } finally {
                    fo.close();
                }
                return Uri.fromFile(new File(f.getPath())).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Callbacks for the hosting screen. The two position callbacks receive the adapter position
     * from the time the row was bound. onQRImageClick receives the non-empty string returned by
     * getSavedImage.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onAddItemClick(int position);

        void onQRImageClick(String uri);

        void onRequestPermission();
    }
}
