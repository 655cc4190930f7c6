/*
 * Shows the full detail of one tag audit, lets the viewer approve or reject the linked task, and
 * exports the screen as a PDF. The list row passed in the intent fills the header. getTagAuditView
 * fetches the detail rows, and setView binds the first one into mTagAudit, which the approval
 * actions and the approval panel depend on. Approving or rejecting posts the remark with status
 * "1" or "2" and, on success, closes the screen with RESULT_OK. Sharing hides the approval
 * controls, renders the whole scroll content to a bitmap, writes it as a PDF in the cache and
 * opens it in a viewer, then restores the panel through setTaskApprovalView.
 */
package com.raldemex.techfiles.screeens.tags;

import android.app.Dialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.TagAuditViewLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.TagAuditListModel;
import com.raldemex.techfiles.model.TagAuditViewModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own back, share, approve and reject clicks through onClick, telling them apart by
 * view id.
 */
public class TagAuditViewActivity extends BaseActivity implements View.OnClickListener {

    private TagAuditViewLayoutBinding binding;

    /**
     * Rows from the most recent successful detail load; cleared at the start of each load so a
     * reload does not append duplicates.
     */
    private List<TagAuditViewModel.Root> tagAuditViewList;
    /**
     * The first detail row, null until a load succeeds with at least one row; setTaskApprovalView
     * and getInsertTagApprove return early while it is null.
     */
    private TagAuditViewModel.Root mTagAudit;

    /**
     * Builds the launch intent; the extra keys must match those read back in getTagData and
     * getModuleName, and the list row travels as a Parcelable so the header can be filled without
     * a second request.
     */
    public static Intent getStartIntent(final Context mContext, final TagAuditListModel.Root data, final String checkListName) {
        return new Intent(mContext, TagAuditViewActivity.class)
                .putExtra("EXTRA_TAGS_DATA", data)
                .putExtra("EXTRA_TAGS_NAME", checkListName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tag_audit_view_layout);
        binding.ivBack.setImageResource(R.drawable.back_icon);
        // Area and resource labels come from preferences, formatted through a string resource, so
        // they follow the configured naming rather than fixed text.
        binding.tvAreaLable.setText(getString(R.string.lable_name_view, AppPrefHelper.getAreaLable()));
        binding.tvResourceLable.setText(getString(R.string.lable_name_view, AppPrefHelper.getResourceLable()));
        binding.ivBack.setOnClickListener(this);
        binding.tvShareReport.setOnClickListener(this);
        binding.cardApprove.setOnClickListener(this);
        binding.cardReject.setOnClickListener(this);
        // The list is created before the first load because getTagAuditView clears it.
        tagAuditViewList = new ArrayList<>();
        getTagAuditView();
    }

    private TagAuditListModel.Root getTagData() {
        return getIntent().getParcelableExtra("EXTRA_TAGS_DATA");
    }

    private String getModuleName() {
        return getIntent().getStringExtra("EXTRA_TAGS_NAME");
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == binding.ivBack.getId()) {
            onBackPressed();
        } else if (view.getId() == binding.tvShareReport.getId()) {
            // The approval controls are hidden so they are left out of the report. Posting the
            // capture to the view's queue lets the layout pass that removes them run first;
            // capturing straight away would still include them. They are shown again at the end of
            // createPdf.
            binding.llTaskApprovalFlow.setVisibility(View.GONE);
            binding.llTaskApprovalFlow.post(() -> {
                Bitmap bitmap = getScrollViewBitmap();
                createPdf(bitmap);
            });
        } else if (view.getId() == binding.cardApprove.getId()) {
            // Status "1" is sent for approve and "2" for reject, together with the remark typed on
            // this screen.
            getInsertTagApprove("1");
        } else if (view.getId() == binding.cardReject.getId()) {
            getInsertTagApprove("2");
        }
    }

    /**
     * Fetches the detail for the audit id in the intent extra, running the request on the IO
     * scheduler and handling the result on the main thread.
     */
    public void getTagAuditView() {
        tagAuditViewList.clear();
        // A new dialog per call; it is dismissed in onComplete or onError, so it stays up until
        // the stream ends rather than closing as soon as onNext runs.
        Dialog progressDialog = new Dialog(this);
        showProgressDialog(progressDialog, getString(R.string.loading));
        ApiClient.getClient().create(ApiInterface.class)
                .tagAuditView(
                        AppUtils.getUserAuthToken(this),
                        AppUtils.getUserID(this),
                        getTagData().getTagsAuditId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TagAuditViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Response<TagAuditViewModel> response) {
                        // A non-successful HTTP response falls through with no message to the
                        // user; the dialog still closes in onComplete.
                        if (response.isSuccessful()) {
                            try {
                                // Status is compared case-insensitively: "success" binds the rows,
                                // "invalid" shows the session-expired dialog, and any other value
                                // shows the server message. A missing body or status throws inside
                                // the try and is only printed.
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    tagAuditViewList.addAll(response.body().getRoot());
                                    setView(tagAuditViewList);
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(TagAuditViewActivity.this, response.body().getMessage());
                                } else {
                                    BaseActivity.showDialog(TagAuditViewActivity.this, response.body().getMessage());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressDialog);
                    }
                });
    }

    /**
     * Fills header fields from the intent row. Then, only when at least one detail row exists, it
     * binds the first row's fields, images, dynamic form rows and approval panel.
     */
    private void setView(final List<TagAuditViewModel.Root> tagAuditViewList) {
        TagAuditListModel.Root tagAudit = getTagData();
        binding.tvAuditedName.setText(String.format("Submission by : %s %s", tagAudit.getFirstname(), tagAudit.getLastname()));
        binding.tvCheckSheetName.setText(getModuleName());

        // The created-at text is parsed with one resource pattern and shown with another, so the
        // parse pattern must match what the list row carries.
        Date createdAt = AppUtils.convertStringToDateUS(tagAudit.getCreatedAt(), getString(R.string.date_format_2));
        binding.tvDate.setText(AppUtils.convertDateToStringUS(createdAt, getString(R.string.date_format_3)));
        binding.tvStatus.setText(tagAudit.getTagStatus());
        if (tagAuditViewList != null && !tagAuditViewList.isEmpty()) {
            // Only the first row is shown; any further rows stay in the list but are not
            // displayed.
            mTagAudit = tagAuditViewList.get(0);

            binding.tvDepartment.setText(mTagAudit.getDepartmentName());
            binding.tvLocation.setText(mTagAudit.getLocationName());
            binding.tvMachine.setText(mTagAudit.getMachineName());
            binding.tvAssignTo.setText(mTagAudit.getAssigntoName());

            String auditDate = mTagAudit.getAuditDate();
            auditDate = AppUtils.getFormattedDateTime(auditDate, getString(R.string.date_format_1), getString(R.string.date_format_4));
            binding.tvAuditDate.setText(auditDate);
            binding.tvAuditRemark.setText(mTagAudit.getAuditRemark());

            // Label and image are hidden together when there is no image URL, so no empty frame is
            // shown; Glide shows the placeholder while the image loads.
            if (TextUtils.isEmpty(mTagAudit.getTagsImage())) {
                binding.tvLableTagImage.setVisibility(View.GONE);
                binding.imgTagImage.setVisibility(View.GONE);
            } else {
                binding.tvLableTagImage.setVisibility(View.VISIBLE);
                binding.imgTagImage.setVisibility(View.VISIBLE);
                Glide.with(this).load(mTagAudit.getTagsImage()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(binding.imgTagImage);
            }

            if (TextUtils.isEmpty(mTagAudit.getTaskCompletionImage())) {
                binding.llTagCompletionImage.setVisibility(View.GONE);
            } else {
                Glide.with(this).load(mTagAudit.getTaskCompletionImage())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                        .into(binding.ivTagCompletionImage);
                binding.llTagCompletionImage.setVisibility(View.VISIBLE);
            }

            // Existing rows are removed before adding so a second load does not duplicate them;
            // when the array is empty the container keeps whatever visibility it had.
            if (mTagAudit.getAuditFormArray().size() > 0) {
                binding.linearTagDataDynamic.removeAllViews();
                for (final TagAuditViewModel.AuditFormArray auditForm : mTagAudit.getAuditFormArray()) {
                    addAuditFormArrayView(auditForm);
                }
                binding.linearTagDataDynamic.setVisibility(View.VISIBLE);
            }

            if (mTagAudit.getTaskFormArray().size() > 0) {
                binding.linearTaskDataDynamic.removeAllViews();
                for (final TagAuditViewModel.TaskFormArray taskForm : mTagAudit.getTaskFormArray()) {
                    addTaskFormArrayView(taskForm);
                }
                binding.linearTaskDataDynamic.setVisibility(View.VISIBLE);
            }

            binding.tvTaskremark.setText(mTagAudit.getTaskRemark());

            String taskCompDate = mTagAudit.getTaskCompletionDate();
            taskCompDate = AppUtils.getFormattedDateTime(taskCompDate, getString(R.string.date_format_1), getString(R.string.date_format_4));
            binding.tvCompleteddate.setText(taskCompDate);

            // Runs after all fields are bound; it reads the same row to decide whether the
            // approve/reject controls or the stored decision are shown.
            setTaskApprovalView();
        }
    }

    private void setTaskApprovalView() {
        // Needed because createPdf calls this even when no row has loaded.
        if (mTagAudit == null) {
            return;
        }
        // Approve and reject controls appear only when the task status equals the "completed"
        // string resource, or when the status is "1" while the approve status is "0". Every other
        // case shows the stored decision name and remark instead; for example status "1" with
        // approve status "1" shows the stored decision.
        if (!mTagAudit.getTaskStatus().equalsIgnoreCase(this.getString(R.string.completed)) &&
                !(mTagAudit.getTaskStatus().equalsIgnoreCase("1") && mTagAudit.getTaskApproveStatus().equalsIgnoreCase("0"))) {

            binding.llTaskApprovalFlow.setVisibility(View.GONE);
            binding.llTaskApproveStatus.setVisibility(View.VISIBLE);
            binding.llTaskApproveRemark.setVisibility(View.VISIBLE);

            binding.tvTaskApproveStatus.setText(mTagAudit.getTaskApproveStatusName());
            binding.tvTaskApproveRemark.setText(mTagAudit.getTaskApproveRemark());

        } else {
            binding.llTaskApprovalFlow.setVisibility(View.VISIBLE);
            binding.llTaskApproveStatus.setVisibility(View.GONE);
            binding.llTaskApproveRemark.setVisibility(View.GONE);
        }
    }

    private void addAuditFormArrayView(TagAuditViewModel.AuditFormArray auditForm) {
        // Inflated without a parent, so the row gets its own layout params below: full width,
        // wrapped height and a top margin of 42 raw pixels, not density-scaled.
        final View mView = LayoutInflater.from(this).inflate(R.layout.item_tag_task_completed_task_to_me, null);
        final TextView tvLabel = mView.findViewById(R.id.tv_label);
        final TextView tvValue = mView.findViewById(R.id.tv_value);
        // The label is the field name followed by " : ", for example "Remarks : ".
        tvLabel.setText(String.format("%s : ", auditForm.getTagsFieldName()));
        tvValue.setText(auditForm.getTagsFieldAnswer());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 42, 0, 0);
        mView.setLayoutParams(params);
        binding.linearTagDataDynamic.addView(mView);
    }

    private void addTaskFormArrayView(TagAuditViewModel.TaskFormArray taskForm) {
        // Same row layout and spacing as addAuditFormArrayView, filled from the task form's field
        // name and answer and added to the task container.
        final View mView = LayoutInflater.from(this).inflate(R.layout.item_tag_task_completed_task_to_me, null);
        final TextView tvLabel = mView.findViewById(R.id.tv_label);
        final TextView tvValue = mView.findViewById(R.id.tv_value);
        tvLabel.setText(String.format("%s : ", taskForm.getTaskFieldName()));
        tvValue.setText(taskForm.getTaskFieldAnswer());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 42, 0, 0);
        mView.setLayoutParams(params);
        binding.linearTaskDataDynamic.addView(mView);
    }

    private Bitmap getScrollViewBitmap() {
        // Takes the size from the scroll view's first child, so the bitmap covers the whole
        // scrollable content rather than only the visible part.
        return getBitmapFromView(binding.scrollMainView, binding.scrollMainView.getChildAt(0).getHeight(), binding.scrollMainView.getChildAt(0).getWidth());
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size, over its background drawable
     * or over white when it has none, so transparent areas do not come out transparent in the PDF.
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
        view.draw(canvas);
        return returnedBitmap;
    }

    void createPdf(Bitmap bitmap) {
        ArrayList<Bitmap> bitmapArray = new ArrayList<>();
        bitmapArray.add(bitmap);
        // Shows the loading indicator; createPdf(ArrayList) hides it when it finishes.
        showLoading();
        createPdf(bitmapArray);
    }

    /**
     * Writes one PDF page per bitmap, each page sized to the bitmap's pixel dimensions and
     * numbered by its index, then saves the file and opens it.
     */
    void createPdf(ArrayList<Bitmap> bitmapArray) {

        //we are using bitmap that we already converted

        // create a object for display metrics
        DisplayMetrics displaymetrics = new DisplayMetrics();
        //set display metrics to object
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        //this will help us create a pdf document

        PdfDocument document = new PdfDocument();

        for (int i = 0; i < bitmapArray.size(); i++){

            Bitmap bitmap = bitmapArray.get(i);

            //Create page info for the pdf document with a some default options and get a page from it
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i).create();
            PdfDocument.Page page = document.startPage(pageInfo);

            //get the canvas of the page to draw onto it
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#ffffff"));
            // Fills the page with white before the bitmap is drawn at the top-left corner.
            canvas.drawPaint(paint);


            //scaling the bitmap to match the pdf page size
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
            paint.setColor(Color.BLUE);
            canvas.drawBitmap(bitmap, 0, 0, null);

            //Lastly call finish page to write the content onto the document else your content will not be drawn
            document.finishPage(page);
        }

        //the file will be stored at <cache dir>/PDFs/AuditReport.pdf

        //now write the PdfDocument content to a file
        File cachePath = new File(getCacheDir().getAbsolutePath(), "/PDFs");
        // If the folder cannot be created, opening the stream below throws an IOException that the
        // catch reports to the user.
        if (!cachePath.exists()) {
            cachePath.mkdirs();
        }
        // The name is fixed, so each export replaces the previous report.
        final File file = new File(cachePath, "AuditReport.pdf");

        try {
            // try-with-resources closes the stream even when writing fails.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                document.writeTo(outputStream);
            }

            //display message for the user after creating the pdf
            Toast.makeText(this, "PDF Created Successfully." + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();

            // The authority must match the FileProvider declared for the app, and the cache PDFs
            // folder must be among its configured paths, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(this, "com.raldemex.techfiles", file);

            Intent sharingIntent = new Intent(Intent.ACTION_VIEW);
            sharingIntent.setDataAndType(contentUri, "application/pdf");
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it; the read
            // grant lets the receiving app open the content URI.
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(sharingIntent);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong!\n" + e.toString(), Toast.LENGTH_LONG).show();
        }

        //after storing our pdf to that location we are closing the document
        document.close();

        // Restores the approval controls hidden before the capture, using the same rules as after
        // loading.
        setTaskApprovalView();
        hideLoading();
    }

    //<editor-fold desc="save task">
    private void getInsertTagApprove(final String taskApproveStatus) {
        // Does nothing until the detail has loaded, since the request needs the audit id of the
        // shown row.
        if (mTagAudit == null) {
            return;
        }
        String approveRemark = binding.editRemark.getText().toString().trim();
        showLoading();
        // Retrofit delivers this callback on the main thread, so the dialogs below can update the
        // UI directly.
        ApiClient.getApiInterface()
                .insertTagApprove(
                        AppUtils.getUserAuthToken(this),
                        AppUtils.getUserID(this),
                        mTagAudit.getTagsAuditId(),
                        approveRemark, taskApproveStatus)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            // An empty status is treated as a message-only reply and shown in a
                            // dialog. Otherwise "success" opens the success dialog that closes the
                            // screen, "invalid" shows session expiry, and any other status shows
                            // the message as a toast. A non-successful HTTP code shows nothing.
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                BaseActivity.showDialog(TagAuditViewActivity.this, response.body().getMessage());
                            } else if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    showSuccessDialog(TagAuditViewActivity.this, response.body().getMessage());
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    BaseActivity.sessionExpireDialog(TagAuditViewActivity.this, response.body().getMessage());
                                } else {
                                    showToast(response.body().getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideLoading();
                        t.printStackTrace();
                        // Network or conversion failures leave the screen open so the user can
                        // retry.
                        showToast("Unable to save the decision. Please try again.");
                    }
                });

    }

    /**
     * Not cancellable, so OK is the only way out; OK sets RESULT_OK for the caller and finishes
     * the activity.
     */
    public void showSuccessDialog(final Context mContext, String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
        builder.title(mContext.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(msg);
        builder.cancelable(false);
        builder.positiveText(mContext.getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive((dialog, which) -> {
            setResult(RESULT_OK);
            dialog.dismiss();
            finish();
        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        // Closes any loading indicator or dialog still open so it does not outlive the activity
        // window.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
    //</editor-fold>
}
