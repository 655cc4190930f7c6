/*
 * Shows one main audit together with the secondary form tasks linked to it, and lets the user
 * open, fill, refresh and share each of them. onCreate registers every result launcher, wires the
 * two recycler adapters and starts getSecondaryTaskList, whose response fills the task rows and
 * may open the main audit detail. Expanding a row triggers a per-row fetch whose result is stored
 * on that row's model before the adapter is redrawn. Row callbacks copy their position, progress
 * view, row model and nested adapter into fields before launching another screen, and the matching
 * launcher callback reads those fields back to refetch the same row. QR images from the main
 * detail or any row are shared through a permission check, a save to the pictures folder and a
 * share chooser.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.secondary;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivitySecondaryFormTaskDetailBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.AuditBaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.MainForm;
import com.raldemex.techfiles.model.fvf_task_v3.secondary.SecondaryResponse;
import com.raldemex.techfiles.model.fvf_task_v3.secondary.SecondaryTaskDetail;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.EditFvfQuestionActivity;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormAuditReportActivity;
import com.raldemex.techfiles.screeens.form_via_form.FvfSectionListActivity;
import com.raldemex.techfiles.screeens.form_via_form.SecondaryFormAuditListActivity;
import com.raldemex.techfiles.screeens.form_via_form.approveDetail.ApproveHistoryActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormAuditSectionAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.OptionAuditDetail;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.SecondaryFormAuditAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.ncAudit.NcActionDetailWithSecondaryFormView;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity listens for clicks only on the back button through onClick; every other view gets
 * its own lambda or anonymous listener in onCreate, and part of its state is declared further down
 * beside getAuditForm.
 */
public class SecondaryFormTaskDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Generated binding for the screen layout; the nested auditDetail binding holds the main audit
     * detail block with its list, QR, signature, approval and footer views.
     */
    private ActivitySecondaryFormTaskDetailBinding binding;
    /**
     * Image view whose bitmap is to be shared; every QR click stores it here before checking
     * permission, so the permission launcher can reread the same view after PermissionActivity
     * returns.
     */
    private AppCompatImageView imgQRCodeData;
    /**
     * Becomes true once any screen launched through activityResultLauncherRefresh returns; if the
     * list reload that follows yields no response, updateSecondaryTaskList finishes the activity
     * instead of showing the empty state.
     */
    private boolean isFormSubmitted = false;
    /**
     * Used only by tapOnSecondaryFormViaFormListItem to look up pending offline submissions for a
     * form before it is opened again.
     */
    private DatabaseHelper mDatabaseHelper;
    /**
     * Adapter of secondary task rows; its expanded position decides which row shows its fetched
     * detail or audit list, and -1 collapses every row.
     */
    private SecondaryFormTaskDetailAdapter adapter;
    /**
     * Row index remembered from the last row or inner-row action, so a refresh launcher can redraw
     * the same position after the launched screen closes.
     */
    private int adapterPosition;
    /**
     * Progress container of the row that started the last action; the refresh callbacks show and
     * hide loading inside it.
     */
    private LinearLayoutCompat llProgress;
    /**
     * Row model that receives fetched audit detail; navigateToSecondaryOptionsAuditActivity and
     * onRepeatSectionClick also read it, so an earlier row callback must have set it.
     */
    private SecondaryTaskDetail secondaryTaskDetail;
    /**
     * Inner audit entry from an expanded row's audit list; getInnerSecondaryAuditDetail stores its
     * fetched detail on this object.
     */
    private SecondaryAuditList secondaryAuditList;
    /**
     * Nested adapter that draws the inner audit entries of one row; it is redrawn instead of the
     * outer adapter after an inner fetch.
     */
    private SecondaryFormAuditAdapter secondaryFormAuditAdapter;
    /**
     * Starts false and is set to true only in updateSecondaryTaskList when the response flag
     * equals "1"; nothing here sets it back. It gates the main-detail header toggle and is passed
     * on as "1" or "0" to the section and question screens.
     */
    private boolean isMainDetailExpendable = false;

    /**
     * Packs the five string extras that the getters below read back by the same keys.
     */
    public static Intent getStartIntent(Context context, String formName, String moduleID, String formID, String auditID, String status) {
        return new Intent(context, SecondaryFormTaskDetailActivity.class)
                .putExtra("EXTRA_FVF_STATUS", status)
                .putExtra("EXTRA_FVF_NAME", formName)
                .putExtra("EXTRA_FORM_ID", formID)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", auditID)
                .putExtra("EXTRA_MODULE_ID", moduleID);
    }

    /**
     * Each getter rereads its extra from the launching intent by the key used in getStartIntent
     * and returns null when that extra was never put.
     */
    private String getFormName() {
        return getIntent().getStringExtra("EXTRA_FVF_NAME");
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
        // Inflates the layout through data binding; every later view lookup goes through this
        // binding, so it must be set before any listener is wired.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_secondary_form_task_detail);
        binding.ivBack.setOnClickListener(this);
        // The toolbar title comes straight from the form name extra.
        binding.tvTitleToolbar.setText(getFormName());

        mDatabaseHelper = new DatabaseHelper(this);

        // Result launchers must be registered here, before the activity is started. This one
        // reloads the main audit detail without expanding it, whatever result code the reference
        // audit screen returns.
        onRefreshMainReferenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                getMainAuditDetail(false);
            }
        });

        // Refetches the row stored in adapterPosition, llProgress and secondaryTaskDetail by the
        // reference click; passing false keeps whichever row is already expanded.
        onRefreshSecondaryReferenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                getSecondaryAuditDetail(false, llProgress, adapterPosition, secondaryTaskDetail);
            }
        });

        // Same refresh for an inner audit entry, using the inner list entry and nested adapter
        // that the inner reference click stored.
        onRefreshInnerSecondaryReferenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                getInnerSecondaryAuditDetail(false, llProgress, adapterPosition, secondaryAuditList, secondaryFormAuditAdapter);
            }
        });

        // Used for screens that fill or sync secondary forms. Any return counts as a submission:
        // the caller is told RESULT_OK, every row collapses and the list is reloaded with false so
        // the main detail is not reopened.
        activityResultLauncherRefresh = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                isFormSubmitted = true;
                setResult(RESULT_OK);
                adapter.updateExpendedPosition(-1);
                getSecondaryTaskList(false);
            }
        });

        // Reached only after PermissionActivity returns RESULT_OK with data. It rereads the bitmap
        // from the view stored in imgQRCodeData, writes it to storage and then opens the share
        // sheet.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only a granted return carrying data goes on to save and share the image.
                        if (result.getResultCode() == RESULT_OK) {
                            if (result.getData() != null) {
                                try {
                                    // The cast fails when the view holds something other than a
                                    // BitmapDrawable; that exception, like a failed save, is
                                    // swallowed and nothing is shared.
                                    Bitmap bitmap = ((BitmapDrawable) imgQRCodeData.getDrawable()).getBitmap();
                                    String data = getSavedImage(bitmap);
                                    if (!TextUtils.isEmpty(data)) {
                                        shareImage(data);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                });

        // Unlike the reference launchers, this one refreshes only when the option or edit screen
        // returns RESULT_OK, and it re-expands the stored row by passing true.
        onRefreshSecondaryAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    getSecondaryAuditDetail(true, llProgress, adapterPosition, secondaryTaskDetail);
                }
            }
        });

        // RESULT_OK from an inner option or edit screen refetches the stored inner entry and
        // re-expands it in its nested adapter.
        onRefreshInnerSecondaryAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    getInnerSecondaryAuditDetail(true, llProgress, adapterPosition, secondaryAuditList, secondaryFormAuditAdapter);
                }
            }
        });

        // The same layout animation is later applied to the secondary task list as well.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.auditDetail.rvAuditView.setLayoutAnimation(animation);
        binding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(this));
        // Adapter for the main audit's sections; only the item, view and reference callbacks act
        // here, and the quantity, repeat-section and edit callbacks are left empty.
        auditAdapter = new FormViaFormAuditSectionAdapter(this, new FormViaFormAuditSectionAdapter.IClickListener() {
            @Override
            public void onItemQtyAcceptClick(QuestionAnswers data) {

            }

            @Override
            public void onItemQtyRejectClick(QuestionAnswers data) {

            }

            @Override
            public void onRepeatSectionClick(String sectionID, String auditID, String formID) {
            }

            @Override
            public void onItemClick(QuestionAnswers data) {
                // moduleID is the field filled by updateData, so it stays null until getAuditForm
                // has returned a main form.
                startActivity(NcActionDetailWithSecondaryFormView.getStartIntent(SecondaryFormTaskDetailActivity.this, moduleID, getFormID(), getAuditID(), data.getFvfMainAnsId(), "0"));
            }

            @Override
            public void onItemViewClick(QuestionAnswers data) {
                navigateToOptionsAuditActivity(data);
            }

            @Override
            public void onItemEditClick(QuestionAnswers data) {
            }

            @Override
            public void onReferenceFormClick(ReferenceAuditData data) {
                // A reference audit with status "2" opens the detail screen directly; any other
                // status reopens it for filling, through the section list when both section flags
                // are set and otherwise straight at the question screen.
                if (data.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, data.getFvfMainAuditId(), data.getFvfMainFormId(), data.getModuleId(), "", "0", "0"));
                } else {
                    if (data.isSectionShow() && data.isSectionWiseAudit()) {
                        onRefreshMainReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(SecondaryFormTaskDetailActivity.this, data.getModuleId(),
                                data.getFvfMainFormId(), data.getFvfMainAuditId(), "", "", "", data.getReferenceAnswerId(), "", "", ""));
                    } else {
                        // Both preferences are written before the launch so the question screen
                        // reads them when it starts.
                        AppPrefHelper.setNotFromSection(true);
                        AppPrefHelper.setAutoFill(true);
                        onRefreshMainReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(SecondaryFormTaskDetailActivity.this,
                                data.getModuleId(), data.getFvfMainFormId(), data.getFvfSectionId(), data.getFvfMainAuditId(), "", "", "", "",
                                "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", data.getReferenceAnswerId(), "0", "", "", ""));
                    }
                }
            }
        });
        binding.auditDetail.rvAuditView.setAdapter(auditAdapter);

        // The main audit card and its header data are loaded only when both ids are present and
        // the status filter is "2".
        if (!TextUtils.isEmpty(getAuditID()) && !TextUtils.isEmpty(getFormID())) {
            if (getFilterStatus().equalsIgnoreCase("2")) {
                binding.cardAuditDetails.setVisibility(View.VISIBLE);
                getAuditForm();
            }
        }
        // The footer stays hidden until getMainAuditDetail finds that report sharing is allowed.
        binding.auditDetail.llFooter.setVisibility(View.GONE);
        // Opens the report screen for the main audit, passing the moduleID field that getAuditForm
        // fills.
        binding.auditDetail.btnGeneratePDF.setOnClickListener(view -> startActivity(FormViaFormAuditReportActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, getAuditID(), moduleID, "0")));

        // The view is stored first so that, if permission has to be requested, the permission
        // launcher shares this same QR image afterwards.
        binding.auditDetail.llQr.setOnClickListener(view -> {
            imgQRCodeData = binding.auditDetail.imgQRCode;
            // With permission already granted the image is saved and shared at once; otherwise
            // PermissionActivity is launched and the share resumes in
            // permissionActivityResultLauncher.
            if (checkPermission()) {
                try {
                    Bitmap bitmap = ((BitmapDrawable) imgQRCodeData.getDrawable()).getBitmap();
                    String data = getSavedImage(bitmap);
                    if (!TextUtils.isEmpty(data)) {
                        shareImage(data);
                    }
                } catch (Exception ignored) {
                }
            } else {
                permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(this, "Storage"));
            }
        });

        // Starts the header arrow at 180 degrees, the rotation showHideContainerView sets when it
        // collapses the container.
        binding.ivStep1Expand.animate().rotation(180f);
        // The header acts only when the list response marked the main detail as expandable;
        // otherwise clicks are ignored.
        binding.llAuditDetails.setOnClickListener(view -> {
            if (isMainDetailExpendable) {
                // Collapses every secondary row so that the main detail and a row are not open at
                // the same time.
                adapter.updateExpendedPosition(-1);
                adapter.notifyDataSetChanged();

                // The detail content is hidden until a fresh fetch succeeds, and the fetch runs
                // only when this toggle has just made the container visible.
                binding.auditDetail.content.setVisibility(View.GONE);
                showHideContainerView(binding.ivStep1Expand, binding.llContent);
                if (binding.llContent.getVisibility() == View.VISIBLE) {
                    getMainAuditDetail(true);
                }
            }
        });


        // Row callbacks fall into three groups: plain navigation, fetches for an expanded row, and
        // actions that first copy their row context into fields so a result launcher can refresh
        // that row later.
        adapter = new SecondaryFormTaskDetailAdapter(this, new SecondaryFormTaskDetailAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                tapOnSecondaryFormViaFormListItem(position);
            }

            @Override
            public void onAddItemClick(int position) {
                tapOnAddSecondaryListItem(position);
            }

            // Only the row model is stored here; the position and progress view go straight into
            // the fetch and do not replace the stored ones.
            @Override
            public void onExpendClickForSecondaryDetail(int position, SecondaryTaskDetail data, LinearLayoutCompat llProgress) {
                secondaryTaskDetail = data;
                getSecondaryAuditDetail(true, llProgress, position, data);
            }

            // The row context is stored before launching because onRefreshSecondaryAuditLauncher
            // reads these fields when the screen returns.
            @Override
            public void onSecondaryDetailItemViewClick(int position, SecondaryTaskDetail secondaryTaskDetail, LinearLayoutCompat llProgress, QuestionAnswers data) {
                adapterPosition = position;
                SecondaryFormTaskDetailActivity.this.llProgress = llProgress;
                SecondaryFormTaskDetailActivity.this.secondaryTaskDetail = secondaryTaskDetail;
                navigateToSecondaryOptionsAuditActivity(data);
            }

            // Same context capture as the view click; the edit screen's RESULT_OK then refetches
            // this row.
            @Override
            public void onSecondaryDetailItemEditClick(int position, SecondaryTaskDetail secondaryTaskDetail, LinearLayoutCompat llProgress, QuestionAnswers data) {
                adapterPosition = position;
                SecondaryFormTaskDetailActivity.this.llProgress = llProgress;
                SecondaryFormTaskDetailActivity.this.secondaryTaskDetail = secondaryTaskDetail;
                navigateToSecondaryEditQuestionActivity(data);
            }

            // Mirrors the main reference handling, but refreshes this row through
            // onRefreshSecondaryReferenceAuditLauncher using the context stored just above.
            @Override
            public void onSecondaryDetailItemReferenceClick(int position, SecondaryTaskDetail secondaryTaskDetail, LinearLayoutCompat llProgress, ReferenceAuditData data) {
                adapterPosition = position;
                SecondaryFormTaskDetailActivity.this.llProgress = llProgress;
                SecondaryFormTaskDetailActivity.this.secondaryTaskDetail = secondaryTaskDetail;
                if (data.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, data.getFvfMainAuditId(), data.getFvfMainFormId(), data.getModuleId(), "", "0", "0"));
                } else {
                    if (data.isSectionShow() && data.isSectionWiseAudit()) {
                        onRefreshSecondaryReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(SecondaryFormTaskDetailActivity.this, data.getModuleId(),
                                data.getFvfMainFormId(), data.getFvfMainAuditId(), "", "", "", data.getReferenceAnswerId(), "", "", ""));
                    } else {
                        AppPrefHelper.setNotFromSection(true);
                        AppPrefHelper.setAutoFill(true);
                        onRefreshSecondaryReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(SecondaryFormTaskDetailActivity.this,
                                data.getModuleId(), data.getFvfMainFormId(), data.getFvfSectionId(), data.getFvfMainAuditId(), "", "", "", "",
                                "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", data.getReferenceAnswerId(), "0", "", "", ""));
                    }
                }
            }

            // Expanding a row's audit list fetches its linked audits; unlike the detail fetch,
            // that call always expands the given position.
            @Override
            public void onExpendClickForSecondaryAuditList(int position, SecondaryTaskDetail data, LinearLayoutCompat llProgress) {
                secondaryTaskDetail = data;
                getSecondaryAuditFormList(llProgress, position, data);
            }

            // Context is stored before the fetch so the inner refresh launchers can later refetch
            // this same entry in this same nested adapter.
            @Override
            public void onExpendClickForInnerSecondaryDetail(int position, SecondaryAuditList data, LinearLayoutCompat llClick, SecondaryFormAuditAdapter adapter) {
                adapterPosition = position;
                llProgress = llClick;
                secondaryAuditList = data;
                secondaryFormAuditAdapter = adapter;
                getInnerSecondaryAuditDetail(true, llProgress, adapterPosition, secondaryAuditList, secondaryFormAuditAdapter);
            }

            // Inner view and edit clicks store the inner entry and nested adapter, then launch
            // through onRefreshInnerSecondaryAuditLauncher.
            @Override
            public void onInnerSecondaryDetailItemViewClick(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter adapter, QuestionAnswers data) {
                adapterPosition = position;
                SecondaryFormTaskDetailActivity.this.llProgress = llProgress;
                SecondaryFormTaskDetailActivity.this.secondaryAuditList = secondaryAuditList;
                SecondaryFormTaskDetailActivity.this.secondaryFormAuditAdapter = adapter;
                navigateToInnerSecondaryOptionsAuditActivity(data);
            }

            @Override
            public void onInnerSecondaryDetailItemEditClick(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter adapter, QuestionAnswers data) {
                adapterPosition = position;
                SecondaryFormTaskDetailActivity.this.llProgress = llProgress;
                SecondaryFormTaskDetailActivity.this.secondaryAuditList = secondaryAuditList;
                SecondaryFormTaskDetailActivity.this.secondaryFormAuditAdapter = adapter;
                navigateToInnerSecondaryEditQuestionActivity(data);
            }

            // Same three-way reference handling as above, refreshed through the inner reference
            // launcher using the stored inner context.
            @Override
            public void onInnerSecondaryDetailItemReferenceClick(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter adapter, ReferenceAuditData data) {
                adapterPosition = position;
                SecondaryFormTaskDetailActivity.this.llProgress = llProgress;
                SecondaryFormTaskDetailActivity.this.secondaryAuditList = secondaryAuditList;
                SecondaryFormTaskDetailActivity.this.secondaryFormAuditAdapter = adapter;
                if (data.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, data.getFvfMainAuditId(), data.getFvfMainFormId(), data.getModuleId(), "", "0", "0"));
                } else {
                    if (data.isSectionShow() && data.isSectionWiseAudit()) {
                        onRefreshInnerSecondaryReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(SecondaryFormTaskDetailActivity.this, data.getModuleId(),
                                data.getFvfMainFormId(), data.getFvfMainAuditId(), "", "", "", data.getReferenceAnswerId(), "", "", ""));
                    } else {
                        AppPrefHelper.setNotFromSection(true);
                        AppPrefHelper.setAutoFill(true);
                        onRefreshInnerSecondaryReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(SecondaryFormTaskDetailActivity.this,
                                data.getModuleId(), data.getFvfMainFormId(), data.getFvfSectionId(), data.getFvfMainAuditId(), "", "", "", "",
                                "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", data.getReferenceAnswerId(), "0", "", "", ""));
                    }
                }
            }

            // Row reports use the row's last audit id, while inner reports use the inner entry's
            // own audit id.
            @Override
            public void onSecondaryShareReportClick(SecondaryTaskDetail secondaryTaskDetail) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, secondaryTaskDetail.getLastAuditData().getFvfMainAuditId(), getModuleID(), "0"));
            }

            @Override
            public void onInnerSecondaryShareReportClick(SecondaryAuditList secondaryAuditList) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, secondaryAuditList.getFvfMainAuditId(), getModuleID(), "0"));
            }

            // Non-conformance details of a row take the row's form id and last audit id together
            // with the clicked answer id.
            @Override
            public void onSecondaryItemClick(SecondaryTaskDetail secondaryTaskDetail, QuestionAnswers data) {
                startActivity(NcActionDetailWithSecondaryFormView.getStartIntent(SecondaryFormTaskDetailActivity.this, getModuleID(), secondaryTaskDetail.getFvfMainFormId(), secondaryTaskDetail.getLastAuditData().getFvfMainAuditId(), data.getFvfMainAnsId(), "0"));
            }

            @Override
            public void onInnerSecondaryItemClick(SecondaryAuditList secondaryAuditList, QuestionAnswers data) {
                startActivity(NcActionDetailWithSecondaryFormView.getStartIntent(SecondaryFormTaskDetailActivity.this, getModuleID(), secondaryAuditList.getFvfMainFormId(), secondaryAuditList.getFvfMainAuditId(), data.getFvfMainAnsId(), "0"));
            }

            // Row QR sharing runs the same save-and-share path as the main QR, storing the row's
            // image view for the permission callback.
            @Override
            public void onShareSecondaryQr(AppCompatImageView imgViewQR) {
                imgQRCodeData = imgViewQR;
                if (checkPermission()) {
                    try {
                        Bitmap bitmap = ((BitmapDrawable) imgViewQR.getDrawable()).getBitmap();
                        String data = getSavedImage(bitmap);
                        if (!TextUtils.isEmpty(data)) {
                            shareImage(data);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, "Storage"));
                }
            }

            @Override
            public void onShareInnerSecondaryQr(AppCompatImageView imgViewQR) {
                imgQRCodeData = imgViewQR;
                if (checkPermission()) {
                    try {
                        Bitmap bitmap = ((BitmapDrawable) imgViewQR.getDrawable()).getBitmap();
                        String data = getSavedImage(bitmap);
                        if (!TextUtils.isEmpty(data)) {
                            shareImage(data);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, "Storage"));
                }
            }

            // Approval history opens for the row's last audit, or for the inner entry's own audit
            // in the next callback.
            @Override
            public void onApprovalDetailClick(SecondaryTaskDetail secondaryTaskDetail) {
                startActivity(ApproveHistoryActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, secondaryTaskDetail.getLastAuditData().getFvfMainAuditId()));
            }

            @Override
            public void onInnerApprovalDetailClick(SecondaryAuditList secondaryAuditList) {
                startActivity(ApproveHistoryActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, secondaryAuditList.getFvfMainAuditId()));
            }

            // The form, linked audit and linked form come from the secondaryTaskDetail field, so
            // this depends on a row having been expanded or clicked earlier; the return goes
            // through activityResultLauncherRefresh and reloads the whole list.
            @Override
            public void onRepeatSectionClick(String auditID, String sectionID, String formID) {
                AppPrefHelper.setNotFromSection(true);
                AppPrefHelper.setAutoFill(true);
                activityResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntentForSecondaryEdit(SecondaryFormTaskDetailActivity.this,
                        getModuleID(), secondaryTaskDetail.getFvfMainFormId(), sectionID, auditID, secondaryTaskDetail.getLinkedMainauditId(), "", "",
                        "", "", secondaryTaskDetail.getLinked_main_form(), "", "", "", "", "", "", "", new AppLabels(),
                        "", isMainDetailExpendable ? "1" : "0", "0", "0", "0", "", "0", "", "", "", formID));
            }
        });
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        binding.rvSubFvf.setLayoutAnimation(animation);
        binding.rvSubFvf.setNestedScrollingEnabled(false);
        binding.rvSubFvf.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubFvf.setAdapter(adapter);

        // Opens the full detail screen of the main audit from the intent's ids.
        binding.llFromDetail.setOnClickListener(view -> startActivity(FormViaFormDetailActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, getAuditID(), getFormID(), getModuleID(), "", "0", "0")));

        binding.auditDetail.btnGeneratePDF.setOnClickListener(view -> startActivity(FormViaFormAuditReportActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, getAuditID(), moduleID, "0")));

        binding.auditDetail.llQr.setOnClickListener(view -> {
            imgQRCodeData = binding.auditDetail.imgQRCode;
            if (checkPermission()) {
                try {
                    Bitmap bitmap = ((BitmapDrawable) imgQRCodeData.getDrawable()).getBitmap();
                    String data = getSavedImage(bitmap);
                    if (!TextUtils.isEmpty(data)) {
                        shareImage(data);
                    }
                } catch (Exception ignored) {
                }
            } else {
                permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(this, "Storage"));
            }
        });

        // The first load passes true so that, if the response marks the main detail as expandable,
        // it opens and is fetched right away.
        getSecondaryTaskList(true);
    }

    /**
     * The option screen is given the linked main audit id from the stored row's last audit data,
     * so secondaryTaskDetail must already be set.
     */
    private void navigateToSecondaryOptionsAuditActivity(QuestionAnswers data) {
        onRefreshSecondaryAuditLauncher.launch(OptionAuditDetail.getStartIntent(this, secondaryTaskDetail.getLastAuditData().getLinkedMainauditId(), data.getOptionAudit(), "true", "0"));
    }

    /**
     * Edit screens take only the module and the answer id; the stored row context decides what is
     * refreshed on return.
     */
    private void navigateToSecondaryEditQuestionActivity(QuestionAnswers data) {
        onRefreshSecondaryAuditLauncher.launch(EditFvfQuestionActivity.getStartIntent(this, getModuleID(), data.getFvfMainAnsId()));
    }

    /**
     * For inner entries the option screen gets the inner entry's own audit id instead of a linked
     * id.
     */
    private void navigateToInnerSecondaryOptionsAuditActivity(QuestionAnswers data) {
        onRefreshInnerSecondaryAuditLauncher.launch(OptionAuditDetail.getStartIntent(this, secondaryAuditList.getFvfMainAuditId(), data.getOptionAudit(), "true", "0"));
    }

    private void navigateToInnerSecondaryEditQuestionActivity(QuestionAnswers data) {
        onRefreshInnerSecondaryAuditLauncher.launch(EditFvfQuestionActivity.getStartIntent(this, getModuleID(), data.getFvfMainAnsId()));
    }

    /**
     * Loads the secondary tasks of the main audit for the current user, form and status filter;
     * isMainForm is only passed through to updateSecondaryTaskList.
     */
    private void getSecondaryTaskList(boolean isMainForm) {
        showLoading();
        ApiClient.getApiInterface().getSecondaryTaskDetailList(AppUtils.getUserAuthToken(this), getAuditID(), AppUtils.getUserID(this), getFormID(), "0", getFilterStatus())
                .enqueue(new Callback<BaseResponse<SecondaryResponse>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<SecondaryResponse>> call, @NonNull Response<BaseResponse<SecondaryResponse>> response) {
                        // Stays null for HTTP errors, empty bodies and any status other than
                        // "success", so all of those end in the empty state.
                        SecondaryResponse secondaryResponse = null;
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                secondaryResponse = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(SecondaryFormTaskDetailActivity.this, response.body().getMessage());
                            }
                        }
                        // Every response path and the failure path reach updateSecondaryTaskList,
                        // which is also where the loading shown above is hidden.
                        updateSecondaryTaskList(secondaryResponse, isMainForm);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<SecondaryResponse>> call, @NonNull Throwable t) {
                        updateSecondaryTaskList(null, isMainForm);
                    }
                });
    }

    /**
     * Null means nothing usable came back: after a submission the activity finishes, otherwise the
     * empty view replaces the content.
     */
    private void updateSecondaryTaskList(SecondaryResponse secondaryResponse, boolean isMainForm) {
        hideLoading();
        if (secondaryResponse == null) {
            // finish() only schedules the close, so the empty-state views below are still set on
            // the way out.
            if (isFormSubmitted) {
                finish();
            }
            binding.content.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            // A successful response always hides the form-detail link.
            binding.llFromDetail.setVisibility(View.GONE);
            // The expandable flag turns on only when the extra data exists and its detail-button
            // field is exactly "1", compared ignoring case.
            if (secondaryResponse.getOtherData() != null && !TextUtils.isEmpty(secondaryResponse.getOtherData().getIs_detailbtn_form())
                    && secondaryResponse.getOtherData().getIs_detailbtn_form().equalsIgnoreCase("1")) {
                isMainDetailExpendable = true;
            }
            binding.content.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
            // The adapter receives the new forms and is redrawn in full; the expanded position is
            // left as it was.
            adapter.updateList(secondaryResponse.getForms());
            adapter.notifyDataSetChanged();
        }

        // Runs after both branches. On the first load with an expandable main detail, the detail
        // content is hidden and the container toggled, and the detail is fetched with expansion
        // only if the toggle made it visible.
        if (isMainDetailExpendable && isMainForm) {
            binding.auditDetail.content.setVisibility(View.GONE);
            showHideContainerView(binding.ivStep1Expand, binding.llContent);
            if (binding.llContent.getVisibility() == View.VISIBLE) {
                getMainAuditDetail(isMainForm);
            }
        }
    }


    /**
     * Fetches the audit detail of one row's last audit, attaches it to the row model and redraws;
     * isExpend decides whether that row also becomes the expanded one.
     */
    private void getSecondaryAuditDetail(boolean isExpend, LinearLayoutCompat llProgress, int position, SecondaryTaskDetail secondaryTaskDetail) {
        showViewLoading(llProgress);
        callRetrofit(this, ApiClient.getApiInterface().getFvfAuditDetail(
                AppUtils.getUserAuthToken(this), secondaryTaskDetail.getLastAuditData().getFvfMainAuditId(), AppUtils.getUserID(this), "", "0", "task_to_me_secondary"), new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                hideViewLoading(llProgress);
                // An empty response object is the fallback, so the row always gets a non-null
                // detail even for invalid or failed statuses.
                AuditDetailResponse auditDetailResponse = new AuditDetailResponse();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        auditDetailResponse = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(SecondaryFormTaskDetailActivity.this, response.body().getMessage());
                    }
                }
                // When the main detail container is open, toggling it closes it, so only the row
                // shows expanded content.
                if (binding.llContent.getVisibility() == View.VISIBLE) {
                    showHideContainerView(binding.ivStep1Expand, binding.llContent);
                }

                // The result is stored on the row's last audit data, which the adapter reads when
                // it binds the expanded row.
                secondaryTaskDetail.getLastAuditData().setAuditViewList(auditDetailResponse);
                // Refreshes after returning from another screen pass false, keeping the current
                // expanded position and only redrawing.
                if (isExpend) {
                    adapter.updateExpendedPosition(position);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                if (SecondaryFormTaskDetailActivity.this != null) {
                    hideViewLoading(llProgress);
                    if (binding.llContent.getVisibility() == View.VISIBLE) {
                        showHideContainerView(binding.ivStep1Expand, binding.llContent);
                    }
                    // On failure the row gets an empty detail object, so the adapter still has
                    // something to bind.
                    secondaryTaskDetail.getLastAuditData().setAuditViewList(new AuditDetailResponse());
                    if (isExpend) {
                        adapter.updateExpendedPosition(position);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads the linked audits of one row, keyed by its linked main audit id and form id, and
     * always expands that row afterwards.
     */
    private void getSecondaryAuditFormList(LinearLayoutCompat llProgress, int position, SecondaryTaskDetail data) {
        showViewLoading(llProgress);
        ApiClient.getApiInterface().getSecondaryAuditList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                data.getLastAuditData().getLinkedMainauditId(), data.getFvfMainFormId()).enqueue(new Callback<BaseResponse<ArrayList<SecondaryAuditList>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<SecondaryAuditList>>> call, @NonNull Response<BaseResponse<ArrayList<SecondaryAuditList>>> response) {
                // The empty list stays the result for HTTP errors, a blank status or a non-success
                // status.
                ArrayList<SecondaryAuditList> responseFormList = new ArrayList<>();
                hideViewLoading(llProgress);
                if (response.isSuccessful() && response.body() != null) {
                    // A blank status shows the server message in a plain dialog instead of the
                    // session dialog.
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(SecondaryFormTaskDetailActivity.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        responseFormList = response.body().getResponse();
                    } else {
                        if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(SecondaryFormTaskDetailActivity.this, response.body().getMessage());
                        }
                    }
                }

                if (binding.llContent.getVisibility() == View.VISIBLE) {
                    showHideContainerView(binding.ivStep1Expand, binding.llContent);
                }
                // The list goes onto the row's last audit data for the nested adapter to draw; an
                // empty list is stored when nothing came back.
                data.getLastAuditData().setSecondaryFormAuditList(responseFormList);
                adapter.updateExpendedPosition(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<SecondaryAuditList>>> call, @NonNull Throwable t) {
                if (SecondaryFormTaskDetailActivity.this != null) {
                    hideViewLoading(llProgress);
                    if (binding.llContent.getVisibility() == View.VISIBLE) {
                        showHideContainerView(binding.ivStep1Expand, binding.llContent);
                    }
                    // A network failure stores an empty list, so the expanded row shows no entries
                    // rather than stale ones.
                    data.getLastAuditData().setSecondaryFormAuditList(new ArrayList<>());
                    adapter.updateExpendedPosition(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Inner counterpart of getSecondaryAuditDetail: the detail is stored on the inner entry and
     * only the nested adapter is redrawn, while the main detail container is left alone.
     */
    private void getInnerSecondaryAuditDetail(boolean isExpend, LinearLayoutCompat llProgress, int position, SecondaryAuditList secondaryAuditList, SecondaryFormAuditAdapter secondaryFormAuditAdapter) {
        showViewLoading(llProgress);
        callRetrofit(this, ApiClient.getApiInterface().getFvfAuditDetail(
                AppUtils.getUserAuthToken(this), secondaryAuditList.getFvfMainAuditId(), AppUtils.getUserID(this), "", "0", "task_to_me_secondary"), new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                hideViewLoading(llProgress);
                AuditDetailResponse auditDetailResponse = new AuditDetailResponse();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        auditDetailResponse = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(SecondaryFormTaskDetailActivity.this, response.body().getMessage());
                    }
                }

                // Falls back to an empty detail object in the same way as the row fetch.
                secondaryAuditList.setAuditViewList(auditDetailResponse);
                if (isExpend) {
                    secondaryFormAuditAdapter.updateExpendedPosition(position);
                }
                secondaryFormAuditAdapter.notifyDataSetChanged();

            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                if (SecondaryFormTaskDetailActivity.this != null) {
                    hideViewLoading(llProgress);
                    secondaryAuditList.setAuditViewList(new AuditDetailResponse());
                    if (isExpend) {
                        secondaryFormAuditAdapter.updateExpendedPosition(position);
                    }
                    secondaryFormAuditAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Status "3" rows do nothing. Status "2" rows open an existing audit: the detail screen when
     * the total audit count is exactly "1", otherwise the audit list. Any other status is opened
     * for filling, unless offline submissions for that form are still pending.
     */
    private void tapOnSecondaryFormViaFormListItem(int position) {
        SecondaryTaskDetail data = adapter.getList().get(position);
        if (!data.getSecondaryAuditStatus().equalsIgnoreCase("3")) {
            if (data.getSecondaryAuditStatus().equalsIgnoreCase("2")) {
                if (data.getLastAuditData() != null) {
                    // A blank total count, or one of "2" or more, goes to the audit list; a
                    // missing last audit opens nothing.
                    if (!TextUtils.isEmpty(data.getLastAuditData().getTotalAudit()) && data.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {
                        startActivity(FormViaFormDetailActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, data.getLastAuditData().getFvfMainAuditId(),
                                data.getFvfMainFormId(), getModuleID(), "", "0", "1"));
                    } else {
                        startActivity(SecondaryFormAuditListActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, getModuleID(), data.getFvfMainFormName(), data.getFvfMainFormId(), data.getLinkedMainauditId()));
                    }
                }
            } else if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(this), data.getFvfMainFormId(), "") != null
                    && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(this), data.getFvfMainFormId(), "").isEmpty()) {
                // Pending offline entries for this user and form block a new fill; Sync Now opens
                // the offline screen through the refresh launcher, so the list reloads when it
                // returns.
                AppUtils.showAlertDialog(SecondaryFormTaskDetailActivity.this,
                        "You have pending submission in offline mode. Please sync with server.",
                        "Sync Now",
                        getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                activityResultLauncherRefresh.launch(new Intent(SecondaryFormTaskDetailActivity.this, OfflineActivity.class));
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
            } else {
                // The preference is reset to false first and set to true again only on the
                // question-screen path, so the section list always starts with it false.
                AppPrefHelper.setNotFromSection(false);
                if (data.isSectionShowEnable() && data.isSectionWiseAuditEnable()) {
                    navigateUpToFvfSectionListActivity(data);
                } else {
                    AppPrefHelper.setNotFromSection(true);
                    AppPrefHelper.setAutoFill(true);
                    activityResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(SecondaryFormTaskDetailActivity.this,
                            getModuleID(), data.getFvfMainFormId(), data.getFvf_section_id(), "", data.getLinkedMainauditId(),
                            "", "", "", "", data.getLinked_main_form(), "", "", "", "", "", "", "",
                            new AppLabels(), "", isMainDetailExpendable ? "1" : "0", "0", "0", "0", "", "0", "", "", ""));
                }
            }
        }
    }

    /**
     * Opens the section list for a secondary form, passing the main audit id, the row's linked ids
     * and the expandable flag as "1" or "0"; its return reloads the list through
     * activityResultLauncherRefresh.
     */
    private void navigateUpToFvfSectionListActivity(SecondaryTaskDetail data) {
        activityResultLauncherRefresh.launch(FvfSectionListActivity.getStartIntentFromSecondaryForm(SecondaryFormTaskDetailActivity.this, getModuleID(), data.getFvfMainFormId(), getAuditID(),
                data.getLinkedMainauditId(), data.getFvf_section_id(), data.getLinked_main_form(), isMainDetailExpendable ? "1" : "0", "", "", ""));
    }

    /**
     * The add action skips the status and offline checks of tapOnSecondaryFormViaFormListItem and
     * goes straight to the section list or the question screen.
     */
    private void tapOnAddSecondaryListItem(int position) {
        SecondaryTaskDetail data = adapter.getList().get(position);
        AppPrefHelper.setNotFromSection(false);
        if (data.isSectionShowEnable() && data.isSectionWiseAuditEnable()) {
            navigateUpToFvfSectionListActivity(data);
        } else {
            AppPrefHelper.setNotFromSection(true);
            AppPrefHelper.setAutoFill(true);
            activityResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(SecondaryFormTaskDetailActivity.this,
                    getModuleID(), data.getFvfMainFormId(), data.getFvf_section_id(), "", data.getLinkedMainauditId(),
                    "", "", "", "", data.getLinked_main_form(), "", "", "", "", "", "", "",
                    new AppLabels(), "", isMainDetailExpendable ? "1" : "0", "0", "0", "0", "", "0", "", "", ""));
        }
    }

    /**
     * Picks the permissions to check from the SDK level: media images on 13 and up, read storage
     * on 10 to 12, read and write storage below 10.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            String[] permissions13 = new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES
            };
            return arePermissionsEnabled(permissions13);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10+
            String[] permissions10 = new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
            };
            return arePermissionsEnabled(permissions10);
        } else { // Android 9 or below
            String[] permissions = new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            return arePermissionsEnabled(permissions);
        }
    }

    /**
     * Returns true only when every listed permission is granted, stopping at the first one that is
     * not.
     */
    private boolean arePermissionsEnabled(String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Returns the file name on Android 10+, otherwise a file URI string; empty on failure.
    private String getSavedImage(Bitmap bitmap) {
        // Compresses the bitmap to JPEG at quality 100 into memory before either write path uses
        // the bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // The app's folder under the public pictures directory is created first on every SDK
        // level, even though only the pre-10 branch writes into it directly.
        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath().concat("/").concat(getString(R.string.app_name)).concat("/");
        String publicPath = path.concat(System.currentTimeMillis() + ".jpg");
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        try {
            // From Android 10 the image is inserted through MediaStore under Pictures/app name,
            // with a name from its own timestamp call, and that bare name is returned for
            // shareImage to rebuild the path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String fileFullName = System.currentTimeMillis() + ".jpg";
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileFullName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
                // A null URI from the insert makes openOutputStream fail, which lands in the catch
                // and returns an empty string.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                try (OutputStream fos = resolver.openOutputStream(imageUri)) {
                    fos.write(byteArrayOutputStream.toByteArray());
                    fos.flush();
                }
                return fileFullName;
            } else {
                // Before Android 10 the file is written straight to the public path and its file
                // URI string is returned.
                File file = new File(publicPath);
                file.createNewFile();
                try (FileOutputStream fo = new FileOutputStream(file)) {
                    fo.write(byteArrayOutputStream.toByteArray());
                }
                return Uri.fromFile(new File(file.getPath())).toString();
            }
        } catch (Exception e) {
            // Any failure is only logged; the empty string returned below makes every caller skip
            // the share.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns the value from getSavedImage into a shareable URI and opens the system chooser with
     * it.
     */
    private void shareImage(String fileFullName) {
        Uri uriImage;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String path = getExternalFilesDir(null).getPath();
            // Rebuilds the public pictures path from the app's external files directory by keeping
            // the part before "/Android". For example, "/storage/emulated/0/Android/data/x/files"
            // gives "/storage/emulated/0/Pictures/" plus the app name.
            String dir = path.split("/Android")[0] + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);
            File file = new File(dir.concat("/").concat(fileFullName));
            uriImage = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", file);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android 7 to 9 the saved file URI is parsed back to a path and wrapped by the
            // FileProvider, since plain file URIs cannot be handed to other apps there.
            uriImage = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(Uri.parse(fileFullName).getPath()));
        } else {
            // Below Android 7 the file URI string is shared as it is.
            uriImage = Uri.parse(fileFullName);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriImage);
        startActivity(Intent.createChooser(intent, "Share Image"));
    }

    /**
     * The back arrow is the only view that uses this listener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == binding.ivBack.getId()) {
            onBackPressed();
        }
    }

    /**
     * Adapter for the main audit sections, created in onCreate and filled by getMainAuditDetail.
     */
    private FormViaFormAuditSectionAdapter auditAdapter;
    /**
     * Main form from getAuditForm; it is set only when the response contains one.
     */
    private MainForm mainForm;
    /**
     * Module id from getAuditForm; the main-detail report and non-conformance clicks use this
     * field instead of the intent extra.
     */
    private String moduleID;

    /**
     * Launchers for reference audits opened from the main detail, a row, or an inner entry; each
     * refreshes its own level when the screen returns.
     */
    private ActivityResultLauncher<Intent> onRefreshMainReferenceAuditLauncher;
    private ActivityResultLauncher<Intent> onRefreshSecondaryReferenceAuditLauncher;
    private ActivityResultLauncher<Intent> onRefreshInnerSecondaryReferenceAuditLauncher;
    /**
     * Launcher for fill, section and sync screens; any return reloads the whole secondary list.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherRefresh;

    /**
     * Launcher for PermissionActivity; on a granted return it shares the image stored in
     * imgQRCodeData.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * Launchers for option and edit screens of rows and inner entries; they refresh only on
     * RESULT_OK.
     */
    private ActivityResultLauncher<Intent> onRefreshSecondaryAuditLauncher;
    private ActivityResultLauncher<Intent> onRefreshInnerSecondaryAuditLauncher;

    /**
     * Fetches the main form header for the card shown when the status filter is "2", and hands the
     * result to updateData.
     */
    private void getAuditForm() {
        showLoading();
        callRetrofit(this, ApiClient.getApiInterface().getFvfAuditDetailFormForQuestionScreen(AppUtils.getUserAuthToken(this), getAuditID(), AppUtils.getUserID(this), getFormID(), "0", "question_list"), new ApiResponseReturn<BaseResponse<AuditBaseResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<AuditBaseResponse>> response) {
                // An empty response object is the fallback for errors and non-success statuses,
                // which leads updateData to hide the card.
                AuditBaseResponse auditBaseResponse = new AuditBaseResponse();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        auditBaseResponse = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(SecondaryFormTaskDetailActivity.this, response.body().getMessage());
                    }
                }
                updateData(auditBaseResponse);
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<AuditBaseResponse>> response) {
                updateData(new AuditBaseResponse());
            }
        });
    }

    /**
     * Fills the main audit card from the response or, when it has no main form, hides the card;
     * either way the loading shown by getAuditForm ends here.
     */
    private void updateData(AuditBaseResponse auditBaseResponse) {
        hideLoading();
        if (auditBaseResponse.getMainForm() != null) {
            // Storing moduleID here is what lets the report and non-conformance actions pass a
            // module id.
            moduleID = auditBaseResponse.getModuleID();
            mainForm = auditBaseResponse.getMainForm();
            binding.txtFormName.setText(mainForm.getFvfMainFormName());

            if (mainForm.getLastAuditData() != null) {
                // Each line is shown only when its value is present, so a missing auditor or date
                // hides that line instead of leaving an empty label.
                binding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(mainForm.getLastAuditData().getAuditedBy()) ? View.GONE : View.VISIBLE);
                binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(mainForm.getLastAuditData().getCreatedAt()) ? View.GONE : View.VISIBLE);

                // Labels come from string resources unless the module label preferences hold a
                // non-empty override.
                String submittedBy = getString(R.string.submitted_by_level);
                String auditDate = getString(R.string.date_level);
                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())) {
                        submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
                    }
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                        auditDate = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                    }
                }

                // The label and value are joined with one space and the label is passed again, so
                // getSpannableText can tell which part is the label.
                binding.tvSubmittedBy.setText(AppUtils.getSpannableText(this, submittedBy + " " + mainForm.getLastAuditData().getAuditedBy(), submittedBy));
                // The creation date is reformatted from one resource date format to another before
                // display.
                binding.tvAuditedDate.setText(AppUtils.getSpannableText(this, auditDate + " " +
                        AppUtils.getFormattedDateTime(mainForm.getLastAuditData().getCreatedAt(), getString(R.string.date_format_2), getString(R.string.date_format_3)), auditDate));
            }

            // The status colour chip is hidden first and shown again only when the form carries a
            // colour code.
            binding.tabStatusCode.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mainForm.getActivity_tabstatus_code())) {
                binding.tabStatusCode.setVisibility(View.VISIBLE);
                // The colour code must be a string Color.parseColor accepts, such as "#RRGGBB",
                // and it tints the chip's background.
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(mainForm.getActivity_tabstatus_code()));
                binding.imgTabStatusCode.setBackgroundTintList(colorStateList);
            }

        } else {
            // Without a main form the whole card is removed, including after a failed request.
            binding.cardAuditDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the main audit's full detail: approval data, signature, QR, infra text, share footer
     * and the section list. isExpend both shows the progress view and opens the first section.
     */
    private void getMainAuditDetail(boolean isExpend) {
        if (isExpend) {
            showViewLoading(binding.auditDetail.llProgress);
        }
        callRetrofit(this, ApiClient.getApiInterface().getFvfAuditDetail(
                AppUtils.getUserAuthToken(this), getAuditID(), AppUtils.getUserID(this), "", "0", ""), new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                // The approval views are hidden before each fill, so a refresh without approval
                // data leaves none of them showing.
                hideViewLoading(binding.auditDetail.llProgress);
                binding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                binding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                binding.auditDetail.imgApproval.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        binding.auditDetail.content.setVisibility(View.VISIBLE);

                        // Signature and QR blocks start hidden and come back only when their URLs
                        // are present.
                        binding.auditDetail.llSignature.setVisibility(View.GONE);
                        binding.auditDetail.llQr.setVisibility(View.GONE);
                        if (response.body().getResponse().getOtherData() != null) {
                            if (response.body().getResponse().getOtherData().getApprovalData() != null) {
                                // Approver name and remark are shown only for approval statuses
                                // "1" and "2"; other statuses leave them hidden.
                                if (response.body().getResponse().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1")
                                        || response.body().getResponse().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {

                                    String approvedBy = getString(R.string.approve_by_level);
                                    String approvedRemark = getString(R.string.approve_remark_level);
                                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                                            approvedBy = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                                        }
                                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                                            approvedRemark = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                        }
                                    }

                                    binding.auditDetail.tvApprovedBy.setVisibility(View.VISIBLE);
                                    binding.auditDetail.tvApprovedRemark.setVisibility(View.VISIBLE);
                                    binding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(SecondaryFormTaskDetailActivity.this, approvedBy + " " + response.body().getResponse().getOtherData().getApprovalData().getApprovedByName(), approvedBy));
                                    binding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(SecondaryFormTaskDetailActivity.this, approvedRemark + " "
                                            + response.body().getResponse().getOtherData().getApprovalData().getApproverRemark(), approvedRemark));

                                    // Links in the remark text are made clickable.
                                    binding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());

                                    // With approval history available the icon is shown and the
                                    // two text lines are hidden again; without it only the two
                                    // lines show.
                                    binding.auditDetail.imgApproval.setVisibility(response.body().getResponse().getOtherData().getApprovalData().isApprovalHistory() ? View.VISIBLE : View.GONE);

                                    binding.auditDetail.tvApprovedBy.setVisibility(response.body().getResponse().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                    binding.auditDetail.tvApprovedRemark.setVisibility(response.body().getResponse().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                }

                                // The status line is filled whenever approval data exists,
                                // whatever its status value, and hidden when the status name is
                                // empty.
                                String approvalStatus = getString(R.string.approve_status_level);
                                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                                        approvalStatus = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                                    }
                                }

                                binding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(SecondaryFormTaskDetailActivity.this, approvalStatus +
                                        " " + response.body().getResponse().getOtherData().getApprovalData().getApproveStatusName(), approvalStatus));
                                binding.auditDetail.tvStatus.setVisibility(TextUtils.isEmpty(response.body().getResponse().getOtherData().getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);
                            }

                            // Glide loads the signature into its view with a placeholder while
                            // loading.
                            if (!TextUtils.isEmpty(response.body().getResponse().getOtherData().getAuditorSignature())) {
                                binding.auditDetail.llSignature.setVisibility(View.VISIBLE);
                                Glide.with(SecondaryFormTaskDetailActivity.this)
                                        .load(response.body().getResponse().getOtherData().getAuditorSignature())
                                        .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                                        .into(binding.auditDetail.imgSignature);

                            }

                            // A QR URL shows the QR block unless module labels exist with an empty
                            // QR label, in which case the block stays hidden while the image still
                            // loads.
                            if (!TextUtils.isEmpty(response.body().getResponse().getOtherData().getAuditQRcode())) {
                                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                    binding.auditDetail.llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.VISIBLE : View.GONE);
                                } else {
                                    binding.auditDetail.llQr.setVisibility(View.VISIBLE);
                                }
                                Glide.with(SecondaryFormTaskDetailActivity.this)
                                        .load(response.body().getResponse().getOtherData().getAuditQRcode())
                                        .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                                        .into(binding.auditDetail.imgQRCode);
                            }

                            // The infra object is serialised with Gson and reparsed as a
                            // JSONObject so its keys can be walked as strings.
                            if (response.body().getResponse().getOtherData().getInfraObject() != null && !TextUtils.isEmpty(response.body().getResponse().getOtherData().getInfraObject().toString())) {
                                Gson gson = new Gson();
                                String json = gson.toJson(response.body().getResponse().getOtherData().getInfraObject());
                                try {
                                    JSONObject jsonObject = new JSONObject(json);

                                    Iterator<String> keys = jsonObject.keys();

                                    ArrayList<String> keyList = new ArrayList<>();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        keyList.add(key);
                                    }

                                    // One bold "key value" pair per line.
                                    String htmlStr = "";
                                    for (int i = 0; i < keyList.size(); i++) {
                                        // For example, keys Site and Floor with values A and 2
                                        // give "<b>Site</b> A<br><b>Floor</b> 2", with no break
                                        // after the last pair.
                                        if ((i + 1) == keyList.size()) {
                                            htmlStr = htmlStr + "<b>" + keyList.get(i) + "</b>" + " " + jsonObject.getString(keyList.get(i));
                                        } else {
                                            htmlStr = htmlStr + "<b>" + keyList.get(i) + "</b>" + " " + jsonObject.getString(keyList.get(i)) + "<br>";
                                        }
                                    }

                                    // The assembled HTML is rendered as styled text in the infra
                                    // view.
                                    binding.auditDetail.tvInfra.setText(Html.fromHtml(htmlStr));

                                } catch (JSONException e) {
                                    // A malformed infra payload is skipped.
                                    e.printStackTrace();
                                }

                            }
                            // The footer with the report button is visible only when the response
                            // allows sharing the report.
                            binding.auditDetail.llFooter.setVisibility(response.body().getResponse().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
                        }

                        // The section list is replaced on every success; the true argument is
                        // passed on to the adapter as it is.
                        auditAdapter.updateList(response.body().getResponse().getAuditDetail(), true);
                        // An expanding fetch opens the first section, while a refresh after
                        // returning collapses all sections.
                        if (isExpend) {
                            auditAdapter.updateExpendedPosition(0);
                        } else {
                            auditAdapter.updateExpendedPosition(-1);
                        }
                        auditAdapter.notifyDataSetChanged();

                    } else {
                        // A non-success status leaves the detail views as they were and shows the
                        // session dialog only for "invalid".
                        if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(SecondaryFormTaskDetailActivity.this, response.body().getMessage());
                        }
                    }
                } else {
                    // HTTP errors or an empty body replace the detail content with the no-record
                    // view.
                    binding.auditDetail.content.setVisibility(View.GONE);
                    binding.auditDetail.linearNoRecord.setVisibility(View.VISIBLE);
                }

                // The approval icon's listener is set after every response, opening the history of
                // the main audit.
                binding.auditDetail.imgApproval.setOnClickListener(view -> startActivity(ApproveHistoryActivity.getStartIntent(SecondaryFormTaskDetailActivity.this, getAuditID())));
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                if (SecondaryFormTaskDetailActivity.this != null) {
                    hideViewLoading(binding.auditDetail.llProgress);
                    binding.auditDetail.content.setVisibility(View.GONE);
                    binding.auditDetail.linearNoRecord.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Opens the option audit screen for a main-audit answer using the intent's audit id; no
     * refresh follows on return.
     */
    private void navigateToOptionsAuditActivity(QuestionAnswers questionAnswers) {
        startActivity(OptionAuditDetail.getStartIntent(this, getAuditID(), questionAnswers.getOptionAudit(), "true", "1"));
    }

    /**
     * Toggles the container between visible and gone and turns the arrow to 180 degrees when
     * closing or to 0 when opening, over 150 ms.
     */
    private void showHideContainerView(AppCompatImageView imageView, LinearLayoutCompat linearLayout) {
        int visibility = linearLayout.getVisibility();
        linearLayout.setVisibility((visibility == View.VISIBLE) ? View.GONE : View.VISIBLE);
        imageView.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    @Override
    protected void onDestroy() {
        // Loading and dialogs are dismissed when the activity is destroyed, so none stays attached
        // to the closed window.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
