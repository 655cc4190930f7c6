/*
 * Loads one form-via-form audit from the server by the audit id passed in the intent, then fills a
 * report screen with header details, site data and the answers grouped into sections. The network
 * callback hands its result to updateUI, which also wires the back and PDF buttons. The PDF path
 * draws the scroll view's whole content into one bitmap, writes it as a one-page PDF in the app's
 * documents folder and offers it through a share chooser. A storage-permission launcher and
 * pdfGenerateOrPermissionCheck call each other, so a grant loops back into building the PDF, while
 * a denial cancels and closes the screen.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFormViaFormAuditReportBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.audit_check_sheet.InfraData;
import com.raldemex.techfiles.model.fvf.AuditDetailItem;
import com.raldemex.techfiles.model.fvf.AuditDetailSection;
import com.raldemex.techfiles.model.fvf.FVFMainFormDetailsModel;
import com.raldemex.techfiles.model.fvf.OtherData;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Report screen for a single audit; all of its data comes from one request made in onCreate.
 */
public class FormViaFormAuditReportActivity extends BaseActivity {
    /**
     * Set once in onCreate and used by every later method to reach the views, so nothing may touch
     * it before setContentView has run.
     */
    private ActivityFormViaFormAuditReportBinding binding;

    /**
     * Absolute path of the most recently created PDF, written by createPdfFile each time a report
     * is exported.
     */
    private String currentPdfPathNew;

    /**
     * Created in onCreate and reused for every permission request, because the activity-result API
     * only lets launchers be registered before the activity reaches the started state.
     */
    private ActivityResultLauncher<String[]> storagePermissionRequest;

    /**
     * Packs the three string extras under the keys read back by the getters below; isScanner
     * counts as true only when it equals "1" in any letter case.
     */
    public static Intent getStartIntent(Context context, String fvfMainAuditId, String moduleId, String isScanner) {
        return new Intent(context, FormViaFormAuditReportActivity.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", fvfMainAuditId)
                .putExtra("EXTRA_MODULE_ID", moduleId)
                .putExtra("IS_SCANNER", isScanner);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_via_form_audit_report);
        // The callback reads each permission from the result map, and a missing entry (null)
        // counts as a denial just like an explicit refusal.
        storagePermissionRequest = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // From Android Q only read access is checked, matching the single permission
                    // that pdfGenerateOrPermissionCheck requests there; older versions need both
                    // read and write to be granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Boolean isGranted = result.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (isGranted != null && isGranted) {
                            pdfGenerateOrPermissionCheck();
                        } else {
                            Toast.makeText(FormViaFormAuditReportActivity.this, "Storage Permission Deny", Toast.LENGTH_SHORT).show();
                            setResult(RESULT_CANCELED, new Intent());
                            finish();
                        }
                    } else {
                        Boolean isRGranted = result.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                        Boolean isWGranted = result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (isRGranted != null && isRGranted && isWGranted != null && isWGranted) {
                            pdfGenerateOrPermissionCheck();
                        } else {
                            Toast.makeText(FormViaFormAuditReportActivity.this, "Storage Permission Deny",
                                    Toast.LENGTH_SHORT).show();
                            setResult(RESULT_CANCELED, new Intent());
                            finish();
                        }
                    }
                }
        );

        // The fetch starts only after the launcher is registered, so the screen is fully set up
        // before any callback can reach updateUI.
        getFVFMainFormDetails();

    }

    private String getFvfMainAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }
    /**
     * Returns true only for the string "1", in any letter case; any other value gives false.
     */
    private Boolean isFromScanner() {
        return getIntent().getStringExtra("IS_SCANNER").equalsIgnoreCase("1")? true:false;
    }

    /**
     * Sends the current user id and the audit id as form parameters, together with the stored auth
     * token, and always ends in updateUI, either from onResponse or from onFailure.
     */
    public void getFVFMainFormDetails() {
        showLoading();

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(FormViaFormAuditReportActivity.this));
        params.put("fvf_main_audit_id", getFvfMainAuditID());

        // enqueue runs the call asynchronously and delivers the callbacks on the main thread,
        // which is why they can update views directly.
        ApiClient.getApiInterface().getFVFMainFormDetailsView(AppUtils.getUserAuthToken(FormViaFormAuditReportActivity.this), params).enqueue(new Callback<BaseResponse<FVFMainFormDetailsModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<FVFMainFormDetailsModel>> call, Response<BaseResponse<FVFMainFormDetailsModel>> response) {
                FVFMainFormDetailsModel fvfMainFormDetailsModel = null;
                // Only a successful HTTP response whose status is "success" yields a model; every
                // other branch leaves it null, so updateUI shows just the toolbar and button.
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            fvfMainFormDetailsModel = response.body().getResponse();
                        } else {
                            if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                BaseActivity.sessionExpireDialog(FormViaFormAuditReportActivity.this, response.body().getMessage());
                            }
                        }
                    } else if (response.body() != null) {
                        // Reached when the body exists but its status is empty; the server's
                        // message is shown in a dialog instead.
                        BaseActivity.showDialog(FormViaFormAuditReportActivity.this, response.body().getMessage());
                    }
                } else {
                    try {
                        // For HTTP 403 the error body is parsed as JSON, and a status of "invalid"
                        // opens the session-expired dialog; any read or parse error is swallowed,
                        // so the flow still falls through to updateUI with null.
                        if (response.code() == 403) {
                            String json = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(json);
                            String status = jsonObject.getString("status");
                            if (status.equalsIgnoreCase("invalid")) {
                                BaseActivity.sessionExpireDialog(FormViaFormAuditReportActivity.this, jsonObject.getString("message"));
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                updateUI(fvfMainFormDetailsModel);
            }

            // A network failure passes a freshly built model instead of null, so updateUI gets
            // past its null check and fills only the blocks whose getters return non-null.
            @Override
            public void onFailure(Call<BaseResponse<FVFMainFormDetailsModel>> call, Throwable t) {
                updateUI(new FVFMainFormDetailsModel());
            }
        });
    }

    /**
     * Hides the loader first because it is called from both network callbacks, then sets up the
     * toolbar and PDF button before the null check, so those work even when no data arrived.
     */
    private void updateUI(FVFMainFormDetailsModel response) {
        hideLoading();
        binding.tvTitleToolbar.setText(getString(R.string.audit_report));
        binding.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.imgLeftToolbar.setOnClickListener(v -> onBackPressed());

        // This button skips the permission check and builds the PDF straight away from the current
        // scroll content.
        binding.btnGeneratePDF.setOnClickListener(view1 -> {
            showLoading();
            createPdf(getScrollViewBitmap());
        });

        // no details were loaded, nothing more to show
        if (response == null) {
            return;
        }

        if (response.getOtherData() != null) {
            OtherData otherData = response.getOtherData();
            // Visibility is first set from whether an auditor name exists, then replaced by
            // whether a custom label is configured, whenever the label object is present.
            binding.tvAuditedName.setVisibility(TextUtils.isEmpty(otherData.getAuditedBy()) ? View.GONE : View.VISIBLE);
            String submitted_by_level = getString(R.string.submitted_by_level);
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                binding.tvAuditedName.setVisibility(
                        !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()) ?
                                View.VISIBLE : View.GONE
                );
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()))
                    submitted_by_level = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
            }
            // The text is the label, a space and the value, with the label also passed on its own
            // to getSpannableText; for example, label "Submitted By:" and value "X" give
            // "Submitted By: X".
            binding.tvAuditedName.setText(
                    AppUtils.getSpannableText(
                            FormViaFormAuditReportActivity.this,
                            submitted_by_level + " " + otherData.getAuditedBy(),
                            submitted_by_level
                    )
            );

            binding.tvCheckSheetName.setText(otherData.getFvfMainFormName());

            binding.tvDate.setVisibility(TextUtils.isEmpty(otherData.getAuditedDate()) ? View.GONE : View.VISIBLE);
            // The server date is parsed with date_format_2 and formatted again with date_format_3;
            // the date row's visibility is later overridden by the configured label in the same
            // way as the auditor row.
            String auditedDate = AppUtils.convertDateToStringUS(
                    AppUtils.convertStringToDateUS(
                            otherData.getAuditedDate(),
                            getString(R.string.date_format_2)
                    ),
                    getString(R.string.date_format_3)
            );
            String date_level = getString(R.string.date_level);
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                binding.tvDate.setVisibility(
                        !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()) ?
                                View.VISIBLE : View.GONE
                );
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()))
                    date_level = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
            }
            binding.tvDate.setText(
                    AppUtils.getSpannableText(
                            FormViaFormAuditReportActivity.this,
                            date_level + " " + auditedDate,
                            date_level
                    )
            );

            // for resource
            binding.tvResourceQuestion.setVisibility(TextUtils.isEmpty(otherData.getResourceQuestion())
                    ? View.GONE : View.VISIBLE);
            binding.tvResourceQuestion.setText(otherData.getResourceQuestion());

            binding.tvResource.setVisibility(TextUtils.isEmpty(otherData.getResourceName()) ?
                    View.GONE : View.VISIBLE);
            binding.tvResource.setText(otherData.getResourceName());

            binding.tvStatus.setText(otherData.getTaskStatusName());

            // The status name is matched case-insensitively against the localized pending,
            // approved and rejected strings; any other status keeps the view's default text color.
            if (otherData.getTaskStatusName().equalsIgnoreCase(getString(R.string.pending))) {
                binding.tvStatus.setTextColor(getResources().getColor(R.color.yellow_app));
            } else if (otherData.getTaskStatusName().equalsIgnoreCase(getString(R.string.approved))) {
                binding.tvStatus.setTextColor(getResources().getColor(R.color.green_app));
            } else if (otherData.getTaskStatusName().equalsIgnoreCase(getString(R.string.rejected))) {
                binding.tvStatus.setTextColor(getResources().getColor(R.color.red_app));
            }
        }

        if (response.getInfraData() != null) {
            InfraData infraData = response.getInfraData();
            binding.tvSiteName.setVisibility(TextUtils.isEmpty(infraData.getSiteName()) ? View.GONE : View.VISIBLE);
            // An empty label from the server falls back to a fixed English caption, and the row is
            // hidden only when the value itself is empty.
            String site_name = TextUtils.isEmpty(infraData.getSite_label()) ?
                    "Site Name" : infraData.getSite_label();
            binding.tvSiteName.setText(AppUtils.getSpannableText(this,
                    site_name + " " + infraData.getSiteName(), site_name));

            binding.tvPlantName.setVisibility(TextUtils.isEmpty(infraData.getPlantName()) ? View.GONE : View.VISIBLE);
            String plant_name = TextUtils.isEmpty(infraData.getPlant_label()) ?
                    "Plant Name" : infraData.getPlant_label();
            binding.tvPlantName.setText(AppUtils.getSpannableText(this,
                    plant_name + " " + infraData.getPlantName(), plant_name));

            binding.tvAreaName.setVisibility(TextUtils.isEmpty(infraData.getAreaName()) ?
                    View.GONE : View.VISIBLE);
            String area_name = TextUtils.isEmpty(infraData.getArea_label()) ?
                    "Area Name" : infraData.getArea_label();
            binding.tvAreaName.setText(AppUtils.getSpannableText(this,
                    area_name + " " + infraData.getAreaName(), area_name));

        }

        // An absent or empty detail list leaves the RecyclerView without an adapter, so no
        // sections are shown.
        if (response.getAuditDetail() != null && !response.getAuditDetail().isEmpty()) {
            ArrayList<AuditDetailSection> auditDetailSections = new ArrayList<>();
            ArrayList<String> levels = new ArrayList<>();
            ArrayList<AuditDetailItem> auditDetails = response.getAuditDetail();
            // Sequences compare as numbers when both are numeric and as strings when both are not;
            // a numeric sequence goes before a non-numeric one, and items with an empty sequence
            // go after all others. Collections.sort is stable, so equal items keep their server
            // order.
            Collections.sort(auditDetails, new Comparator<AuditDetailItem>() {
                @Override
                public int compare(AuditDetailItem lhs, AuditDetailItem rhs) {
                    if (!TextUtils.isEmpty(lhs.getOrder_sequence_section()) &&
                            !TextUtils.isEmpty(rhs.getOrder_sequence_section())) {
                        try {
                            // Numeric parsing makes "2" sort before "10", whereas plain string
                            // order would put "10" first.
                            return Double.compare(Double.parseDouble(lhs.getOrder_sequence_section().trim()), Double.parseDouble(rhs.getOrder_sequence_section().trim()));
                        } catch (NumberFormatException e) {
                            // Reached when at least one side is not a number; for "3" against "A",
                            // the left side parses, so the result is -1 and "3" goes first.
                            try {
                                Double.parseDouble(lhs.getOrder_sequence_section().trim());
                                return -1;
                            } catch (NumberFormatException lhsText) {
                                try {
                                    Double.parseDouble(rhs.getOrder_sequence_section().trim());
                                    return 1;
                                } catch (NumberFormatException rhsText) {
                                    return lhs.getOrder_sequence_section().compareTo(rhs.getOrder_sequence_section());
                                }
                            }
                        }
                    }
                    // Reached when either sequence is empty: false sorts before true, so an empty
                    // sequence goes after a non-empty one, and two empty sequences compare as
                    // equal.
                    return Boolean.compare(TextUtils.isEmpty(lhs.getOrder_sequence_section()), TextUtils.isEmpty(rhs.getOrder_sequence_section()));
                }
            });
            // Builds one section per distinct section name, in the order in which each name first
            // appears in the sorted list; for sections A, B, A this gives A holding the first and
            // third items, then B holding the second.
            for (AuditDetailItem auditDetailItem : auditDetails) {
                if (levels.isEmpty()) {
                    ArrayList<AuditDetailItem> questionLists = new ArrayList<>();
                    for (AuditDetailItem question : auditDetails) {
                        // Every item whose section name matches, ignoring letter case, is gathered
                        // here, so the section keeps the sorted order of its items.
                        if (question.getFvfSectionName().equalsIgnoreCase(auditDetailItem.getFvfSectionName())) {
                            questionLists.add(question);
                        }
                    }
                    auditDetailSections.add(new AuditDetailSection(auditDetailItem.getFvfSectionName(), questionLists));
                    levels.add(auditDetailItem.getFvfSectionName());
                } else {
                    // The names already in levels are compared with exact case by contains, while
                    // the gathering loop below matches names ignoring letter case.
                    if (!levels.contains(auditDetailItem.getFvfSectionName())) {
                        ArrayList<AuditDetailItem> questionLists = new ArrayList<>();
                        for (AuditDetailItem fvfQuestion : auditDetails) {
                            if (fvfQuestion.getFvfSectionName().equalsIgnoreCase(auditDetailItem.getFvfSectionName())) {
                                questionLists.add(fvfQuestion);
                            }
                        }
                        auditDetailSections.add(new AuditDetailSection(auditDetailItem.getFvfSectionName(), questionLists));
                        levels.add(auditDetailItem.getFvfSectionName());
                    }
                }
            }

            FormViaFormAuditSectionReportsAdapter sectionAdapter = new FormViaFormAuditSectionReportsAdapter(FormViaFormAuditReportActivity.this);
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(FormViaFormAuditReportActivity.this, R.anim.layout_animation_down_to_up);
            binding.rvAuditReport.setLayoutAnimation(controller);
            binding.rvAuditReport.setLayoutManager(new LinearLayoutManager(FormViaFormAuditReportActivity.this));
            sectionAdapter.updateList(auditDetailSections);
            binding.rvAuditReport.setAdapter(sectionAdapter);
            // Scheduled after the adapter is set, so the down-to-up animation runs on the rows as
            // they first appear.
            binding.rvAuditReport.scheduleLayoutAnimation();
        }
    }

    /**
     * Also called again from the permission callback once access is granted, so a successful grant
     * goes straight on to building the PDF.
     */
    private void pdfGenerateOrPermissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions);
            } else {
                showLoading();
                createPdf(getScrollViewBitmap());
            }
        } else {
            // Before Android Q both read and write access are needed; the callback checks the same
            // pair.
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!arePermissionsEnabled(permissions)) {
                requestMultiplePermissions(permissions);
            } else {
                showLoading();
                createPdf(getScrollViewBitmap());
            }
        }
    }

    /**
     * Returns false as soon as one permission is not granted; an empty array gives true.
     */
    private boolean arePermissionsEnabled(String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests only the permissions that are still missing, and the result arrives in the callback
     * registered in onCreate.
     */
    private void requestMultiplePermissions(String[] permissions) {
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        // Copies the filtered list into the array form that the launcher's input type needs.
        String[] requestPermissions = new String[remainingPermissions.size()];
        int index = 0;
        for (String permission : remainingPermissions) {
            requestPermissions[index] = permission;
            index++;
        }
        storagePermissionRequest.launch(requestPermissions);
    }

    /**
     * Uses the size of the scroll view's first child rather than the scroll view itself, so the
     * bitmap holds the whole scrollable report and not just the visible part; the child must
     * already be laid out, since Bitmap.createBitmap rejects a width or height of zero.
     */
    private Bitmap getScrollViewBitmap() {
        return getBitmapFromView(binding.scrollMainView, binding.scrollMainView.getChildAt(0).getHeight(),
                binding.scrollMainView.getChildAt(0).getWidth());
    }

    /**
     * Paints the view's background, or white when it has none, beneath the view so that
     * transparent areas do not come out black in the PDF.
     */
    Bitmap getBitmapFromView(View view, int height, int width) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // Drawn after the background so the content sits on top of it.
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Wraps a single bitmap in a list so both entry points share the multi-page writer below.
     */
    void createPdf(Bitmap screenBitmap) {
        ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();
        bitmapArrayList.add(screenBitmap);

        showLoading();
        createPdf(bitmapArrayList);
    }

    /**
     * Each bitmap becomes one page the size of its pixels, numbered by its list index, and is
     * drawn at the top-left corner over a white fill.
     */
    void createPdf(ArrayList<Bitmap> bitmapArray) {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        PdfDocument document = new PdfDocument();

        for (int i = 0; i < bitmapArray.size(); i++) {
            Bitmap bitmap = bitmapArray.get(i);
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    i).create();
            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();

            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#ffffff"));
            canvas.drawPaint(paint);

            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

            paint.setColor(Color.BLUE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);
        }
        // write the document to a file and share it
        try {
            // The file is created only after every page is finished, and try-with-resources closes
            // the stream even if writeTo throws.
            File file = createPdfFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
            Toast.makeText(FormViaFormAuditReportActivity.this, "PDF Created Successfully.", Toast.LENGTH_SHORT).show();

            // The authority string must match a FileProvider declared by the app; the content URI
            // lets the receiving app read a file stored in app-private external storage.
            Uri uri = FileProvider.getUriForFile(FormViaFormAuditReportActivity.this, "com.raldemex.techfiles.provider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("*/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser lets the user pick the target app; on an IOException the user sees a
            // toast with the error text instead.
            startActivity(Intent.createChooser(shareIntent, "Share using"));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(FormViaFormAuditReportActivity.this,
                    "Something went wrong!\n" + e.toString(), Toast.LENGTH_LONG).show();
        }
        // Runs after both the success and the IOException path, releasing the document and hiding
        // the loader shown by the callers.
        document.close();
        hideLoading();
    }

    // below line is used to create the pdf file.
    private File createPdfFile() throws IOException {

        // app-specific documents directory for the report.
        File storageDirImage = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);

        // Create a pdf file name
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The timestamp in milliseconds gives each export a distinct base name, and createTempFile
        // adds random digits between the prefix and ".pdf".
        String imageFileName = "AuditReport_" + timeStamp;
        // If getExternalFilesDir returns null because storage is unavailable, createTempFile falls
        // back to the system temp directory.
        File image = File.createTempFile(imageFileName, /* prefix */
                ".pdf", /* suffix */
                storageDirImage /* directory */
        );

        // after creating a file we are
        // saving our file path in a string value.
        currentPdfPathNew = image.getAbsolutePath();

        // at last we are returning our file.
        return image;
    }

    /**
     * Hides any loader or dialog still showing, so none is left attached to a window that has been
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
