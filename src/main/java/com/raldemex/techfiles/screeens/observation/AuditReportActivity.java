/*
 * Shows a read-only audit report built from three intent extras: the audit items, the check
 * sheet's other data and the approval detail. It can also export the whole scrolling content as a
 * one-page PDF. init fills the header fields, colours the approval status and gives a copy of the
 * item list to an AuditReportsAdapter. For export, the scroll view's child is drawn into a bitmap
 * at its full size, and that bitmap becomes a PDF page of the same dimensions. The file is written
 * under the cache directory and opened in a PDF viewer through a FileProvider URI.
 */
package com.raldemex.techfiles.screeens.observation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAuditReportBinding;
import com.raldemex.techfiles.model.audit_check_sheet.OtherData;
import com.raldemex.techfiles.model.audit_details.ApproveDetail;
import com.raldemex.techfiles.model.audit_details.AuditDetailItem;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AuditReportActivity extends BaseActivity {
    /**
     * These keys are shared by getStartIntent and the three getters below.
     */
    private static final String EXTRA_AUDIT_LIST = "EXTRA_AUDIT_LIST";
    private static final String EXTRA_AUDIT_OTHER_DATA = "EXTRA_AUDIT_OTHER_DATA";
    private static final String EXTRA_AUDIT_APPROVE_DETAIL = "EXTRA_AUDIT_APPROVE_DETAIL";

    private ActivityAuditReportBinding binding;

    /**
     * All three extras are required: init reads each one without a null check.
     */
    public static Intent getStartIntent(Context context, OtherData otherData, ApproveDetail approveDetail, ArrayList<AuditDetailItem> mList) {
        return new Intent(context, AuditReportActivity.class)
                .putExtra(EXTRA_AUDIT_LIST, mList)
                .putExtra(EXTRA_AUDIT_OTHER_DATA, otherData)
                .putExtra(EXTRA_AUDIT_APPROVE_DETAIL, approveDetail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit_report);

        init();
    }

    /**
     * Each getter reads the extra again from the intent on every call and returns null if the
     * extra is absent.
     */
    private ApproveDetail getAuditApproveDetails(){
        return getIntent().getParcelableExtra(EXTRA_AUDIT_APPROVE_DETAIL);
    }

    private OtherData getOtherData(){
        return getIntent().getParcelableExtra(EXTRA_AUDIT_OTHER_DATA);
    }

    private ArrayList<AuditDetailItem> getAuditList(){
        return getIntent().getParcelableArrayListExtra(EXTRA_AUDIT_LIST);
    }

    private void init(){
        binding.tvTitleToolbar.setText(getString(R.string.audit_report));
        binding.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.imgLeftToolbar.setOnClickListener(view -> onBackPressed());

        // Export runs on the main thread; createPdf hides the loader when it finishes, whether the
        // export succeeds or fails.
        binding.btnGeneratePDF.setOnClickListener(view -> {
            showLoading();
            createPdf(getScrollViewBitmap());
        });

        OtherData otherData = getOtherData();
        ApproveDetail approveDetail = getAuditApproveDetails();
        // The "Audited by" line is hidden when the name is empty, but its text is still set.
        binding.tvAuditedName.setVisibility(TextUtils.isEmpty(otherData.getAuditedBy())?View.GONE:View.VISIBLE);
        binding.tvAuditedName.setText(String.format("Audited by : %s", otherData.getAuditedBy()));
        binding.tvCheckSheetName.setText(otherData.getChecksheetName());
        binding.tvDate.setVisibility(!TextUtils.isEmpty(otherData.getCreatedAt())? View.VISIBLE : View.GONE);
        // Parses the created date with the date_format_2 pattern and writes it again with
        // date_format_3.
        binding.tvDate.setText(AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(otherData.getCreatedAt(), getString(R.string.date_format_2)), getString(R.string.date_format_3)));
        binding.tvStatus.setText(approveDetail.getApproveStatus());
        // Status strings are compared in any letter case with the localised pending, approved and
        // rejected strings; any other status keeps the default text colour.
        if (approveDetail.getApproveStatus().equalsIgnoreCase(getString(R.string.pending))){
            binding.tvStatus.setTextColor(getResources().getColor(R.color.yellow_app));
        } else if (approveDetail.getApproveStatus().equalsIgnoreCase(getString(R.string.approved))){
            binding.tvStatus.setTextColor(getResources().getColor(R.color.green_app));
        } else if (approveDetail.getApproveStatus().equalsIgnoreCase(getString(R.string.rejected))){
            binding.tvStatus.setTextColor(getResources().getColor(R.color.red_app));
        }

        // Copies the intent's list, so the adapter holds its own list. A missing list extra makes
        // this constructor throw.
        ArrayList<AuditDetailItem> mList = new ArrayList<>(getAuditList());
        AuditReportsAdapter adapter = new AuditReportsAdapter(this);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvAuditReport.setLayoutAnimation(controller);
        binding.rvAuditReport.setLayoutManager(new LinearLayoutManager(this));
        adapter.updateList(mList);
        binding.rvAuditReport.setAdapter(adapter);
        // Plays the down-to-up entry animation on the rows just bound.
        binding.rvAuditReport.scheduleLayoutAnimation();
    }

    private Bitmap getScrollViewBitmap() {
        // Uses the scroll view's first child for the size, so the bitmap covers the full content
        // and not just the visible area. For example, a 1080×4200 child gives a 1080×4200 bitmap.
        // A width or height of 0 makes createBitmap throw.
        return getBitmapFromView(binding.scrollMainView,
                binding.scrollMainView.getChildAt(0).getHeight(),
                binding.scrollMainView.getChildAt(0).getWidth());
    }

    Bitmap getBitmapFromView(View view, int height, int width) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // The canvas is filled first, from the view's background or plain white, because a new
        // ARGB_8888 bitmap starts transparent.
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Wraps a single bitmap so the list version below builds a one-page PDF.
     */
    void createPdf(Bitmap bmp) {
        ArrayList<Bitmap> pdfBitmap = new ArrayList<>();
        pdfBitmap.add(bmp);
        showLoading();
        createPdf(pdfBitmap);
    }

    void createPdf(ArrayList<Bitmap> bitmaps) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // creating new pdf doccument
        PdfDocument document = new PdfDocument();

        // Adds one page per bitmap, sized to the bitmap's pixel dimensions and numbered from 0.
        for (int i = 0; i < bitmaps.size(); i++) {

            Bitmap bitmap = bitmaps.get(i);

            // creating a page info with attributes
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i).create();
            // start a page
            PdfDocument.Page page = document.startPage(pageInfo);
            // Each page is painted white before the bitmap is drawn at its top-left corner.
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#ffffff"));
            canvas.drawPaint(paint);

            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
            paint.setColor(Color.BLUE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);

        }

        // to save the pdf make a file
        File folder = new File(getCacheDir().getAbsolutePath(), "/PDFs");

        if (!folder.exists()) {
            folder.mkdirs(); //creates all the directories in the path
        }


        // The name is fixed, so each export overwrites the previous report.
        File file = new File(folder, "AuditReport.pdf");

        try {

            // try-with-resources closes the stream before the file is handed to another app.
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }

            Toast.makeText(AuditReportActivity.this, "PDF Created Successfully." + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();

            // The authority must match a FileProvider declared for this app. getUriForFile throws
            // IllegalArgumentException if the file lies outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(this, "com.raldemex.techfiles", file);
            Intent target = new Intent(Intent.ACTION_VIEW);
            target.setDataAndType(uri, "application/pdf");
            // NO_HISTORY keeps the viewer out of the back stack, and the read grant lets the
            // viewer open the content URI.
            target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(target);

        } catch (IOException exp) {
            exp.printStackTrace();
            Toast.makeText(AuditReportActivity.this, "Something went wrong!\n" + exp.toString(), Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException exp) {
            exp.printStackTrace();
            Toast.makeText(AuditReportActivity.this, "Something went wrong!\n" + exp.toString(), Toast.LENGTH_LONG).show();
        }
        // close the document
        document.close();
        // Runs after both the success path and the caught failures, so the loader started by the
        // button is dismissed.
        hideLoading();
    }
}
