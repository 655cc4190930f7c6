/*
 * Shows the sub-form tasks of one main audit, fetched from the server with the audit, form, module
 * and status ids passed in the start intent, and routes each tap to a question, detail, audit-list
 * or answer screen. Row callbacks from SubFormTaskDetailAdapter drive lazy loading: expanding a
 * row fetches sub-audit answers or an audit list, stores the result on that row's model, then
 * marks the row expanded and rebinds. A result launcher reloads the list whenever a launched
 * question screen returns RESULT_OK, and passes RESULT_OK on to this screen's caller. QR images
 * shown in rows can be saved to the shared Pictures folder and shared, after a permission screen
 * when storage or media access is not yet granted.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.sub;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySubFormTaskDetailBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.sub_form_audit.SubForm_AuditList;
import com.raldemex.techfiles.model.fvf.sub_form_audit.Sub_For_Audit;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.AuditDetail;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.SubAuditBaseResponse;
import com.raldemex.techfiles.model.fvf_task_v3.subForm.SubResponse;
import com.raldemex.techfiles.model.fvf_task_v3.subForm.SubTaskDetail;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.SubmittedFvfAnswerOptionsQuestionActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.SubFormAuditAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.nc.sub_nc_detail.FormViaFormSubNcDetail;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.FvfSubFormDetailsActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubFormViaFormQuestionListActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubFvfAuditListActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubmittedSubFormViaFormDetailsActivity;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener only for the back button; every other click arrives through the
 * adapter callbacks set up in onCreate.
 */
public class SubFormTaskDetailActivity extends BaseActivity implements View.OnClickListener {


    private ArrayList<SubTaskDetail> mList = new ArrayList<>();
    private ActivitySubFormTaskDetailBinding binding;
    /**
     * Shared by the add tap and the pending-row tap, so a submission from either path triggers the
     * same reload.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherRefresh;
    private SubFormTaskDetailAdapter adapter;
    /**
     * Becomes true once any launched question screen returns RESULT_OK and is never reset; after
     * that, a reload that yields no data closes this screen instead of only showing the empty
     * view.
     */
    private boolean isFormSubmitted = false;

    /**
     * The extra keys written here must match those read by the getters below; status is later sent
     * as the filter of the list request.
     */
    public static Intent getStartIntent(
            final Context context,
            final String subFormName,
            final String moduleId,
            final String formId,
            final String mainAuditId,
            final String status
    ) {
        return new Intent(context, SubFormTaskDetailActivity.class)
                .putExtra("EXTRA_FVF_STATUS", status)
                .putExtra("EXTRA_SUB_FVF_NAME", subFormName)
                .putExtra("EXTRA_FORM_ID", formId)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mainAuditId)
                .putExtra("EXTRA_MODULE_ID", moduleId);
    }

    /**
     * The getters re-read the launching intent on every call and return null when an extra was not
     * supplied.
     */
    private String getFormName() {
        return getIntent().getStringExtra("EXTRA_SUB_FVF_NAME");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private String getFormID() {
        return getIntent().getStringExtra("EXTRA_FORM_ID");
    }

    private String getAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    private String getFilterStatus() {
        return getIntent().getStringExtra("EXTRA_FVF_STATUS");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view is touched, so it is set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_form_task_detail);
        binding.ivBack.setOnClickListener(this);
        binding.tvTitleToolbar.setText(getFormName());
        // Launchers are registered here because registerForActivityResult has to be called before
        // the activity reaches the STARTED state.
        activityResultLauncherRefresh = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result code, such as a plain back press, leaves the current list
                // untouched.
                if (result.getResultCode() == RESULT_OK) {
                    isFormSubmitted = true;
                    // Tells the caller that something was submitted, even if the user later leaves
                    // this screen with back.
                    setResult(RESULT_OK);
                    // -1 is not a valid row index, so the expanded position no longer points at a
                    // row of the list about to be replaced.
                    adapter.updateExpendedPosition(-1);
                    getSubTaskList();
                }
            }
        });
        // Handles the return from PermissionActivity. It repeats the save and share using the
        // image view remembered in imgQRCodeData by the last share tap. Both a RESULT_OK code and
        // non-null result data are required.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    try {
                        // The cast assumes the view holds a BitmapDrawable; any exception in this
                        // block ends the attempt without sharing.
                        Bitmap b = ((BitmapDrawable) imgQRCodeData.getDrawable()).getBitmap();
                        String imagePath = getSavedImage(b);
                        if (!TextUtils.isEmpty(imagePath)) {
                            shareImage(imagePath);
                        }
                    } catch (final Exception e) {

                    }

                }
            }
        });
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        // Each callback maps one row action to a method or screen of this activity; the outer
        // variants work on SubTaskDetail rows and the inner ones on nested Sub_For_Audit rows with
        // their own adapter.
        adapter = new SubFormTaskDetailAdapter(this, new SubFormTaskDetailAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                tapOnSubFormViaFormListItem(position);
            }

            @Override
            public void onAddItemClick(int position) {
                tapOnAddListItem(position);
            }

            @Override
            public void onExpendClickForSubDetail(int position, SubTaskDetail subTaskDetail, LinearLayoutCompat llProgress) {
                getSubAuditDetail(llProgress, position, subTaskDetail);
            }

            @Override
            public void onSubDetailItemViewClick(int position, SubTaskDetail subTaskDetail, LinearLayoutCompat llProgress, AuditDetail auditDetail) {
                // Opens the answers of the row's last sub-audit for the option-audit value of the
                // tapped detail entry.
                startActivity(SubmittedFvfAnswerOptionsQuestionActivity.getStartSubIntent(SubFormTaskDetailActivity.this, subTaskDetail.getLastAuditData().getFvfSubAuditId(), auditDetail.getOptionAudit(), "false"));
            }

            @Override
            public void onExpendClickForSubAuditList(int position, SubTaskDetail subTaskDetail, LinearLayoutCompat llProgress) {
                // Loads the list of audits done for this sub-form before the row expands.
                getSubAuditFormList(llProgress, position, subTaskDetail);
            }

            @Override
            public void onExpendClickForInnerSubDetail(int position, Sub_For_Audit sub_for_audit, LinearLayoutCompat llProgress, SubFormAuditAdapter subFormAuditAdapter) {
                // The nested adapter is passed on so that the result expands the nested row rather
                // than an outer one.
                getInnerSubAuditDetail(llProgress, position, sub_for_audit, subFormAuditAdapter);
            }

            @Override
            public void onInnerSubDetailItemViewClick(int position, Sub_For_Audit sub_for_audit, LinearLayoutCompat llProgress, SubFormAuditAdapter subFormAuditAdapter, AuditDetail auditDetail) {
                startActivity(SubmittedFvfAnswerOptionsQuestionActivity.getStartSubIntent(SubFormTaskDetailActivity.this, sub_for_audit.getFvf_sub_audit_id(), auditDetail.getOptionAudit(), "false"));
            }

            @Override
            public void onSubItemClick(SubTaskDetail subTaskDetail, AuditDetail auditDetail) {
                // Opens the detail screen for one answer of the row's last sub-audit, keyed by
                // module id, sub-audit id and answer id.
                startActivity(FormViaFormSubNcDetail.getStartIntent(SubFormTaskDetailActivity.this, getModuleID(), subTaskDetail.getLastAuditData().getFvfSubAuditId(), auditDetail.getFvfSubAnsId()));
            }

            @Override
            public void onInnerSubItemClick(Sub_For_Audit sub_for_audit, AuditDetail auditDetail) {
                startActivity(FormViaFormSubNcDetail.getStartIntent(SubFormTaskDetailActivity.this, getModuleID(), sub_for_audit.getFvf_sub_audit_id(), auditDetail.getFvfSubAnsId()));
            }

            @Override
            public void onShareSubQr(AppCompatImageView imgQr) {
                // Stored before the permission check so the permission result callback can still
                // reach this image after PermissionActivity returns.
                imgQRCodeData = imgQr;
                if (checkPermission()) {
                    try {
                        Bitmap b = ((BitmapDrawable) imgQr.getDrawable()).getBitmap();
                        String imagePath = getSavedImage(b);
                        if (!TextUtils.isEmpty(imagePath)) {
                            shareImage(imagePath);
                        }
                    } catch (final Exception e) {

                    }
                } else {
                    // The permission screen's result comes back to
                    // permissionActivityResultLauncher, which repeats the save and share.
                    permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(SubFormTaskDetailActivity.this, "Storage"));
                }
            }

            @Override
            public void onShareInnerSubQr(AppCompatImageView imgQr) {
                // Same flow as onShareSubQr, for a QR image inside a nested row.
                imgQRCodeData = imgQr;
                if (checkPermission()) {
                    try {
                        Bitmap b = ((BitmapDrawable) imgQr.getDrawable()).getBitmap();
                        String imagePath = getSavedImage(b);
                        if (!TextUtils.isEmpty(imagePath)) {
                            shareImage(imagePath);
                        }
                    } catch (final Exception e) {

                    }
                } else {
                    permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(SubFormTaskDetailActivity.this, "Storage"));
                }
            }


        });
        binding.rvSubFvf.setLayoutAnimation(animation);
        binding.rvSubFvf.setNestedScrollingEnabled(false);
        binding.rvSubFvf.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubFvf.setAdapter(adapter);
        // This button stays hidden unless the list response flags it; see updateSubTaskList.
        binding.llFromDetail.setOnClickListener(v -> {
            // The empty string and the two "0" values are fixed arguments of the detail screen,
            // not taken from this screen's data.
            startActivity(FormViaFormDetailActivity.getStartIntent(
                    SubFormTaskDetailActivity.this,
                    getAuditID(),
                    getFormID(),
                    getModuleID(),
                    "",
                    "0",
                    "0"
            ));
        });
        // First load; the same method runs again after each successful submission.
        getSubTaskList();
    }


    /**
     * Fetches the answers of the row's last sub-audit. Every outcome stores something on the model
     * before expanding: the server data on "success", or an empty SubAuditBaseResponse on any
     * other status, an unsuccessful HTTP response, a null body or a failure. The row therefore
     * always expands and never keeps an older result. getLastAuditData must be non-null for the
     * row.
     */
    private void getSubAuditDetail(LinearLayoutCompat llProgress, int position, SubTaskDetail subTaskDetail) {
        showViewLoading(llProgress);
        callRetrofit(this, ApiClient.getApiInterface().getSubFvfAuditDetailForm(AppUtils.getUserAuthToken(this), subTaskDetail.getLastAuditData().getFvfSubAuditId(), AppUtils.getUserID(this)), new ApiResponseReturn<BaseResponse<SubAuditBaseResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<SubAuditBaseResponse>> response) {
                if (SubFormTaskDetailActivity.this != null) {
                    hideViewLoading(llProgress);
                    // Starts as an empty object, so an "invalid" status (after the session dialog)
                    // or an unknown status still expands the row with no content.
                    SubAuditBaseResponse subAuditBaseResponse1 = new SubAuditBaseResponse();
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            subAuditBaseResponse1 = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(SubFormTaskDetailActivity.this, response.body().getMessage());
                        }
                    }
                    // Data is attached to the model first, so the rebind that follows already sees
                    // it.
                    subTaskDetail.getLastAuditData().setSubAuditBaseResponse(subAuditBaseResponse1);
                    adapter.updateExpendedPosition(position);
                    // A full rebind is used so that every row reflects the change of expanded
                    // position, not only the tapped one.
                    adapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<SubAuditBaseResponse>> response) {
                if (SubFormTaskDetailActivity.this != null) {
                    hideViewLoading(llProgress);
                    subTaskDetail.getLastAuditData().setSubAuditBaseResponse(new SubAuditBaseResponse());
                    adapter.updateExpendedPosition(position);
                    adapter.notifyDataSetChanged();
                }
            }

        });

    }

    /**
     * Same pattern as getSubAuditDetail, but it calls enqueue directly rather than callRetrofit,
     * and it stores a list of audits keyed by the row's sub-form id and main audit id. Any
     * non-success outcome stores an empty list.
     */
    private void getSubAuditFormList(LinearLayoutCompat llProgress, int position, SubTaskDetail subTaskDetail) {
        showViewLoading(llProgress);
        ApiClient
                .getApiInterface()
                .getSubAuditList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), subTaskDetail.getFvfSubFormId(), subTaskDetail.getFvfMainAuditId())
                .enqueue(new Callback<BaseResponse<SubForm_AuditList>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<SubForm_AuditList>> call, Response<BaseResponse<SubForm_AuditList>> response) {
                        ArrayList<Sub_For_Audit> auditTaskList = new ArrayList<>();
                        hideViewLoading(llProgress);
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                SubForm_AuditList subForm_auditList = response.body().getResponse();
                                auditTaskList = subForm_auditList.getSub_for_auditList();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(SubFormTaskDetailActivity.this, response.body().getMessage());
                            }
                        }
                        subTaskDetail.getLastAuditData().setSubForAuditList(auditTaskList);
                        adapter.updateExpendedPosition(position);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<SubForm_AuditList>> call, Throwable t) {
                        hideViewLoading(llProgress);
                        subTaskDetail.getLastAuditData().setSubForAuditList(new ArrayList<>());
                        adapter.updateExpendedPosition(position);
                        adapter.notifyDataSetChanged();
                    }

                });
    }

    /**
     * Sends the same request as getSubAuditDetail for a nested audit's id. The result goes to that
     * nested item and its own adapter, so position here indexes the nested list and not the outer
     * one.
     */
    private void getInnerSubAuditDetail(LinearLayoutCompat llProgress, int position, Sub_For_Audit sub_for_audit, SubFormAuditAdapter subFormAuditAdapter) {
        showViewLoading(llProgress);
        callRetrofit(this, ApiClient.getApiInterface().getSubFvfAuditDetailForm(AppUtils.getUserAuthToken(this), sub_for_audit.getFvf_sub_audit_id(), AppUtils.getUserID(this)), new ApiResponseReturn<BaseResponse<SubAuditBaseResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<SubAuditBaseResponse>> response) {

                hideViewLoading(llProgress);
                SubAuditBaseResponse subAuditBaseResponse1 = new SubAuditBaseResponse();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        subAuditBaseResponse1 = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(SubFormTaskDetailActivity.this, response.body().getMessage());
                    }
                }
                sub_for_audit.setSubAuditBaseResponse(subAuditBaseResponse1);
                subFormAuditAdapter.updateExpendedPosition(position);
                subFormAuditAdapter.notifyDataSetChanged();
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<SubAuditBaseResponse>> response) {
                if (SubFormTaskDetailActivity.this != null) {
                    hideViewLoading(llProgress);
                    sub_for_audit.setSubAuditBaseResponse(new SubAuditBaseResponse());
                    subFormAuditAdapter.updateExpendedPosition(position);
                    subFormAuditAdapter.notifyDataSetChanged();
                }
            }

        });
    }


    /**
     * Loads the rows shown by this screen. The "0" argument is fixed, and the filter status comes
     * from the start intent. Every path ends in updateSubTaskList, which hides the loading shown
     * here.
     */
    private void getSubTaskList() {
        showLoading();
        ApiClient.getApiInterface()
                .getSubTaskDetailList(
                        AppUtils.getUserAuthToken(this),
                        getAuditID(),
                        AppUtils.getUserID(this),
                        getFormID(),
                        "0",
                        getFilterStatus()
                )
                .enqueue(new Callback<BaseResponse<SubResponse>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<SubResponse>> call, Response<BaseResponse<SubResponse>> response) {
                        // Stays null for an unsuccessful HTTP response, a null body or any status
                        // other than "success"; updateSubTaskList treats null as no records.
                        SubResponse response1 = null;
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                response1 = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(SubFormTaskDetailActivity.this, response.body().getMessage());
                            }
                        }
                        updateSubTaskList(response1);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<SubResponse>> call, Throwable t) {
                        // A network failure is shown the same way as an empty result.
                        updateSubTaskList(null);
                    }

                });

    }

    /**
     * A null list shows the no-record view. It also closes the screen once a form has been
     * submitted. Example: the user submits a sub-form and the reload then fails, so the screen
     * finishes, and the caller still receives the RESULT_OK set earlier.
     */
    private void updateSubTaskList(SubResponse list) {
        hideLoading();
        if (list == null) {
            if (isFormSubmitted) {
                finish();
            }
            binding.llContent.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            // Hidden first, then shown only when other data exists and its flag equals "1"
            // ignoring case. Example: "1" shows the button; "0", an empty flag or missing other
            // data keeps it hidden.
            binding.llFromDetail.setVisibility(View.GONE);
            if (list.getOtherData() != null && !TextUtils.isEmpty(list.getOtherData().getIs_detailbtn_form()) && list.getOtherData().getIs_detailbtn_form().equalsIgnoreCase("1")) {
                binding.llFromDetail.setVisibility(View.VISIBLE);
            }
            binding.llContent.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
            // The adapter's list is replaced by the server's forms, and the taps below read rows
            // back from it by position.
            adapter.updateList(list.getForms());
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Opens the question screen for the row whatever its status. The refresh launcher is used, so
     * a submission reloads this list.
     */
    private void tapOnAddListItem(final int position) {
        final SubTaskDetail subTaskDetail = adapter.getList().get(position);
        activityResultLauncherRefresh.launch(SubFormViaFormQuestionListActivity.getStartIntent(
                this,
                getModuleID(),
                subTaskDetail,
                subTaskDetail.getFvfMainAuditId()
        ));
    }

    /**
     * Chooses the screen from the row's auditable flag and status; both getters must be non-null
     * because equals is called on them. Worked cases: flag "0" with status "Pending" opens
     * nothing. Flag "0" with "pending" passes the case-sensitive first check, so the
     * case-insensitive second check opens the question list. Status "Completed" opens a detail or
     * audit list. Any other status, including "completed" in lower case, opens the
     * submitted-details screen.
     */
    private void tapOnSubFormViaFormListItem(final int position) {
        final SubTaskDetail subTaskDetail = adapter.getList().get(position);
        if (subTaskDetail.getIsAuditableForm().equals("0") && subTaskDetail.getAuditStatus().equals("Pending")) {
            // Pending non-auditable forms open nothing
        } else if (subTaskDetail.getAuditStatus().equalsIgnoreCase("Pending")) {
            activityResultLauncherRefresh.launch(SubFormViaFormQuestionListActivity.getStartIntent(
                    this,
                    getModuleID(),
                    subTaskDetail,
                    subTaskDetail.getFvfMainAuditId()
            ));
        } else {
            if (subTaskDetail.getAuditStatus().equals("Completed")) {
                // An empty or null total also goes to the audit list, as does any count other than
                // "1", such as "3".
                if (!TextUtils.isEmpty(subTaskDetail.getLastAuditData().getTotalAudit()) && subTaskDetail.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) { // open the detail directly if total_audit==1 else open the audit list
                    startActivity(FvfSubFormDetailsActivity.getStartIntent(
                            this,
                            subTaskDetail.getLastAuditData().getFvfSubAuditId(),
                            subTaskDetail.getFvfSubFormId(),
                            subTaskDetail.getFvfSubFormName(),
                            subTaskDetail.getFvfMainAuditId()
                    ));
                } else {
                    startActivity(SubFvfAuditListActivity.getStartIntent(SubFormTaskDetailActivity.this, subTaskDetail.getFvfSubFormName(), subTaskDetail.getFvfSubFormId(), subTaskDetail.getFvfMainAuditId()));
                }

            } else {
                // Statuses other than Pending and the exact "Completed" land here.
                startActivity(SubmittedSubFormViaFormDetailsActivity.getStartIntent(
                        this,
                        subTaskDetail.getFvfSubFormName(),
                        subTaskDetail.getFvfSubFormId(),
                        subTaskDetail.getFvfMainAuditId()
                ));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so other views are ignored.
        if (view.getId() == binding.ivBack.getId()) {
            onBackPressed();
        }
    }

    /**
     * Picks the permission set by API level. From 33 (TIRAMISU) it needs READ_MEDIA_IMAGES, and
     * from 29 (Q) to 32 it needs READ_EXTERNAL_STORAGE. Below 29 it needs both
     * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE. It returns true only when the whole set
     * for the running version is granted.
     */
    private boolean checkPermission() {
        boolean isPermissionEnable = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (arePermissionsEnabled(new String[]{Manifest.permission.READ_MEDIA_IMAGES})) {
                isPermissionEnable = true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
                isPermissionEnable = true;
            }
        } else {
            if (arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                isPermissionEnable = true;
            }
        }


        return isPermissionEnable;
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true.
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
     * Overwritten by each share tap and read by the permission result callback, so it always holds
     * the last image the user tried to share.
     */
    private AppCompatImageView imgQRCodeData;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    /**
     * Compresses the bitmap to a JPEG at quality 100 in memory, then writes it under Pictures/<app
     * name>. The file is named with the current time in milliseconds plus ".jpg". It returns an
     * empty string if writing throws before a path is set, and both share callers skip sharing on
     * empty.
     */
    private String getSavedImage(Bitmap bitmap) {
        String imagePath = "";
        //saving image in the device
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        //set path for device
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + (getString(R.string.app_name)) + "/";
        String imageName = System.currentTimeMillis() + ".jpg";
        String path = root + imageName;
        File myDir = new File(root);
        // The directory is created on every API level, though only the branch below Q writes
        // through this file path.
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        try {
            // From Q the file goes through MediaStore with a relative path, rather than being
            // written directly to public storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // This relative path must match the folder that shareImage rebuilds on Q and
                // above.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                try (OutputStream fos = resolver.openOutputStream(imageUri)) {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                }
                // Only the display name is returned here; shareImage rebuilds the full path from
                // it.
                imagePath = imageName;
            } else {
                File myPath = new File(path);
                myPath.createNewFile();
                try (FileOutputStream fos = new FileOutputStream(myPath)) {
                    fos.write(bytes.toByteArray());
                }
                imagePath = Uri.fromFile(new File(myPath.getPath())).toString();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imagePath;
    }

    /**
     * On Q and above the name from getSavedImage is turned into a content URI through
     * FileProvider. Below Q it is a file URI string, also shared through FileProvider from N.
     */
    private void shareImage(String imagePath) {
        Uri url = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Keeps everything before "/Android" in the app's external files path. Example:
            // "/storage/emulated/0/Android/data/x/files" becomes "/storage/emulated/0", and the
            // folder and name are then appended under it.
            String filePath = getExternalFilesDir(null).getPath().split("/Android")[0];
            File imgPath = new File(filePath + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name)+"/"+imagePath);
            url = FileProvider.getUriForFile(SubFormTaskDetailActivity.this, "com.raldemex.techfiles.provider", imgPath);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            url = FileProvider.getUriForFile(SubFormTaskDetailActivity.this, "com.raldemex.techfiles.provider", new File(Uri.parse(imagePath).getPath()));
        } else {
            // Below N the file URI is shared as it is.
            url = Uri.parse(imagePath);
        }
        // A chooser is always shown, so the user picks the target app each time.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, url);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    @Override
    protected void onDestroy() {
        // Clears any loading view or dialog still shown by this screen, for example when a request
        // is still pending as the screen closes.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
