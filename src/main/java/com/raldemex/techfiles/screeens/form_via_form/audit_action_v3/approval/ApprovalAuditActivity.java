/*
 * Shows one audit that is waiting for approval and lets the approver accept or reject it with a
 * remark. onCreate fills the header from the FvfAuditApproval extra, registers result launchers
 * and builds two RecyclerView adapters whose callbacks call the fetch methods. getAuditForm then
 * fills the main card and the secondary list through updateData. Click callbacks store the clicked
 * row's position, progress view, form and inner adapter in fields before they launch a screen, so
 * a launcher's return callback can reload that same row. submitApproval posts the decision, and on
 * success the activity finishes with RESULT_OK.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityApprovalAuditBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.AuditBaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.MainForm;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.SecondaryForm;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfAuditApproval;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormAuditReportActivity;
import com.raldemex.techfiles.screeens.form_via_form.FvfSectionListActivity;
import com.raldemex.techfiles.screeens.form_via_form.approveDetail.ApproveHistoryActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormAuditSectionAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.OptionAuditDetail;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.SecondaryFormAdapter;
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
 * Implements View.OnClickListener only for the back arrow. Every other view gets a lambda or an
 * adapter callback inside onCreate.
 */
public class ApprovalAuditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set as the first step of onCreate after super. Every view access in this class goes through
     * it, so no listener or fetch may run before setContentView has returned.
     */
    private ActivityApprovalAuditBinding binding;

    /**
     * Assigned only in updateData, from the audit form response, not from the intent extra. Report
     * and NC-detail callbacks that are tapped before getAuditForm returns a main form pass null
     * here.
     */
    private String moduleID;

    /**
     * The main form from the last getAuditForm response. updateData reads it to fill the form
     * name, submitted-by, date and tab colour views.
     */
    private MainForm mainForm;
    /**
     * The secondary forms from the last getAuditForm response. Each load replaces the list rather
     * than merging into it, and it is handed to secondaryFormAdapter only when it is non-empty.
     */
    private ArrayList<SecondaryForm> secondaryFormArrayList;

    /**
     * Row index recorded by the last secondary or inner-secondary click. The refresh launchers
     * pass it back with isUpdatePostion false, and the reload methods read the index only when
     * that flag is true.
     */
    private int adapterPosition;
    /**
     * The QR image view whose bitmap gets shared. It is stored before PermissionActivity is
     * launched, because the permission result callback has no other way to reach the view that was
     * tapped.
     */
    private AppCompatImageView imgQRCodeData;
    /**
     * Progress view of the row that was clicked last. It is a single shared field, so a second row
     * click before a launched screen returns changes which row the refresh spins on.
     */
    private LinearLayoutCompat llProgress;
    /**
     * Secondary form of the last clicked row. The secondary refresh launcher and
     * navigateToSecondaryOptionsAuditActivity both read it at the moment they run, not at the
     * moment of the click.
     */
    private SecondaryForm secondaryForm;
    /**
     * Section list of the main audit. getMainAuditDetail fills it and sets its expanded position.
     */
    private FormViaFormAuditSectionAdapter auditAdapter;
    /**
     * Inner-level counterpart of secondaryForm, set by the inner-secondary click callbacks and
     * read by the inner refresh launcher and navigateToInnerSecondaryOptionsAuditActivity.
     */
    private SecondaryAuditList secondaryAuditList;
    /**
     * Outer list of secondary forms. Its expanded position is reset to -1 when the main card is
     * toggled, and set to the clicked row when a secondary fetch completes.
     */
    private SecondaryFormAdapter secondaryFormAdapter;
    /**
     * Adapter of the inner audit list that was clicked last. It is stored so the inner refresh
     * launcher can notify the same nested list after reloading.
     */
    private SecondaryFormAuditAdapter secondaryFormAuditAdapter;

    /**
     * Return callback of each refresh launcher ignores the result code, so the matching level
     * reloads even when the launched screen was cancelled.
     */
    private ActivityResultLauncher<Intent> onRefreshMainReferenceAuditLauncher;
    private ActivityResultLauncher<Intent> onRefreshSecondaryReferenceAuditLauncher;
    private ActivityResultLauncher<Intent> onRefreshInnerSecondaryReferenceAuditLauncher;
    /**
     * Starts PermissionActivity when checkPermission fails. Its callback finishes the QR share
     * using imgQRCodeData.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    /**
     * The two extra keys must match the ones read by getAuditApproval and getModuleID. The
     * approval object is read back with getSerializableExtra and a cast, so it has to arrive as a
     * Serializable extra.
     */
    public static Intent getStartIntent(Context activity, FvfAuditApproval auditApproval, String moduleID) {
        return new Intent(activity, ApprovalAuditActivity.class)
                .putExtra("EXTRA_FORM_DETAIL", auditApproval)
                .putExtra("EXTRA_MODULE_ID", moduleID);
    }

    /**
     * Reads the intent on every call instead of caching the value. With no extra it returns null,
     * which onCreate checks before it builds anything that depends on the approval.
     */
    private FvfAuditApproval getAuditApproval() {
        return ((FvfAuditApproval) getIntent().getSerializableExtra("EXTRA_FORM_DETAIL"));
    }

    /**
     * The module id the caller passed in. Only the llFromDetail click uses it; all other
     * navigation uses the moduleID field taken from the API response.
     */
    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ((DataBindingUtil.setContentView(this, R.layout.activity_approval_audit)));

        binding.ivBack.setOnClickListener(this);

        // Every launcher must be registered during onCreate, before the activity is started, which
        // the ActivityResult API requires. This one runs after PermissionActivity. It re-reads the
        // bitmap from imgQRCodeData, which the QR click stored before launching, saves it and
        // shares it.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Needs both RESULT_OK and a non-null data intent. A cancelled permission screen,
                // or one that returns no data, ends the flow with nothing saved or shared.
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() != null) {

                        try {
                            // The cast fails if the view holds something other than a
                            // BitmapDrawable, and a null drawable fails as well. Either case lands
                            // in the catch below, so nothing is shared and no message is shown.
                            final Bitmap icon = ((BitmapDrawable) imgQRCodeData.getDrawable()).getBitmap();

                            // getSavedImage returns an empty string when writing fails, so the
                            // share step runs only when a path or name came back.
                            String imgPath = getSavedImage(icon);
                            if (!TextUtils.isEmpty(imgPath)) {
                                shareImage(imgPath);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

        // Everything up to the matching brace depends on the extra. Without it, no header text,
        // adapter, refresh launcher or fetch is set up, and only the accept, reject and
        // form-detail listeners after the block are attached.
        if (getAuditApproval() != null) {
            FvfAuditApproval auditApproval = getAuditApproval();

            binding.tvFormName.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, auditApproval.getFvfMainFormName(), auditApproval.getFvfMainFormName()));


            // The label is passed to getSpannableText as its own argument next to the full text,
            // and the same pattern is used for every label-plus-value line on this screen.
            String auditedBy = getString(R.string.audit_by_level);
            binding.tvAuditBy.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, auditedBy + " " + auditApproval.getAuditedBy(), auditedBy));


            // The date line is filled only when the raw date is non-empty, and it is converted
            // from date_format_2 to date_format_3. Otherwise tvAuditDate keeps its layout text.
            if (!TextUtils.isEmpty(auditApproval.getAudit_date())) {
                String audiatedDate = AppUtils.getFormattedDateTime(auditApproval.getAudit_date(), getString(R.string.date_format_2), getString(R.string.date_format_3));
                String auditDate = getString(R.string.audit_date_level);
                binding.tvAuditDate.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, auditDate + " " + audiatedDate, auditDate));
            }

            String approvedBy = getString(R.string.approved_by_level);
            String approvalRemark = getString(R.string.approval_remark_level);
            String approvalStatus = getString(R.string.approval_status_level);
            String approvalDate = getString(R.string.approve_date_level);

            // Registered while onCreate runs, as the ActivityResult API requires. On return from a
            // main-level reference audit it reloads the main detail, passing false so the section
            // already expanded stays as it is.
            onRefreshMainReferenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    getMainAuditDetail(false, auditApproval);
                }
            });


            // Reads adapterPosition, llProgress and secondaryForm from the fields when the result
            // arrives. Whatever the last secondary click stored is what gets reloaded.
            onRefreshSecondaryReferenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    getSecondaryAuditDetail(false, llProgress, adapterPosition, secondaryForm);
                }
            });


            // Same pattern one level deeper: the stored inner audit list and its adapter are
            // refetched, with no change to the expanded row.
            onRefreshInnerSecondaryReferenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    getInnerSecondaryAuditDetail(false, llProgress, adapterPosition, secondaryAuditList, secondaryFormAuditAdapter);
                }
            });

            // Labels from the stored module app label replace the string-resource defaults one by
            // one, and only when they are non-empty. The approval-date label has no override and
            // always comes from resources.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                    approvalStatus = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                }

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                    approvedBy = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                }

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                    approvalRemark = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                }
            }

            binding.tvApprovalStatus.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, approvalStatus + " " + auditApproval.getApproveStatusName(), approvalStatus));
            binding.tvApprovedBy.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, approvedBy + " " + auditApproval.getApprovedBy(), approvedBy));
            binding.tvApprovalRemark.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, approvalRemark + " " + auditApproval.getApproverRemark(), approvalRemark));
            // LinkMovementMethod lets links inside the approver remark respond to taps. Without it
            // the spans would be shown but could not be clicked.
            binding.tvApprovalRemark.setMovementMethod(LinkMovementMethod.getInstance());

            // The approve date is formatted the same way as the audit date, and it is written only
            // when the raw value is non-empty.
            if (!TextUtils.isEmpty(auditApproval.getApprove_date())) {
                String approverDate = AppUtils.getFormattedDateTime(auditApproval.getApprove_date(), getString(R.string.date_format_2), getString(R.string.date_format_3));
                binding.tvApprovalDate.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, approvalDate + " " + approverDate, approvalDate));
            }

            // An approve status of "0" shows llAuditApproval and hides the approved-by, remark and
            // date lines; any other value does the reverse. getApproveStatus() must not be null
            // here, since equalsIgnoreCase is called on it four times.
            binding.llAuditApproval.setVisibility(auditApproval.getApproveStatus().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
            binding.tvApprovedBy.setVisibility(auditApproval.getApproveStatus().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
            binding.tvApprovalRemark.setVisibility(auditApproval.getApproveStatus().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
            binding.tvApprovalDate.setVisibility(auditApproval.getApproveStatus().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);


            // One controller is shared by both lists, so the main sections and the secondary forms
            // animate in the same way.
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(ApprovalAuditActivity.this, R.anim.layout_animation_down_to_up);

            binding.auditDetail.rvAuditView.setLayoutAnimation(controller);
            binding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(ApprovalAuditActivity.this));
            // Only the item, view and reference callbacks act. Repeat-section, edit, and quantity
            // accept and reject are empty, so those taps do nothing on this approval screen.
            auditAdapter = new FormViaFormAuditSectionAdapter(ApprovalAuditActivity.this, new FormViaFormAuditSectionAdapter.IClickListener() {
                @Override
                public void onItemClick(QuestionAnswers answers) {
                    // Opens the NC action detail for this answer inside the main audit, using the
                    // moduleID field, which is null until updateData has run.
                    startActivity(NcActionDetailWithSecondaryFormView.getStartIntent(ApprovalAuditActivity.this, moduleID, auditApproval.getFvfMainFormId(), auditApproval.getFvfMainAuditId(), answers.getFvfMainAnsId(), "0"));
                }

                @Override
                public void onRepeatSectionClick(String fvfMainAnsId, String fvfQuestionId, String fvfAnsId) {

                }

                @Override
                public void onItemEditClick(QuestionAnswers answers) {


                }

                @Override
                public void onItemViewClick(QuestionAnswers answers) {
                    navigateToOptionsAuditActivity(auditApproval, answers);
                }


                @Override
                public void onItemQtyAcceptClick(QuestionAnswers answers) {

                }

                @Override
                public void onItemQtyRejectClick(QuestionAnswers answers) {

                }

                @Override
                public void onReferenceFormClick(ReferenceAuditData refrenceAudit) {
                    // A reference audit with status "2" opens FormViaFormDetailActivity through
                    // plain startActivity, so nothing reloads on return. Any other status goes
                    // through the main refresh launcher, so the main detail is fetched again
                    // afterwards.
                    if (refrenceAudit.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                        startActivity(FormViaFormDetailActivity.getStartIntent(ApprovalAuditActivity.this, refrenceAudit.getFvfMainAuditId(), refrenceAudit.getFvfMainFormId(), refrenceAudit.getModuleId(), "", "0", "0"));
                    } else {

                        // The section list opens only when isSectionShow and isSectionWiseAudit
                        // are both true. If either is false, the question screen opens directly
                        // for the reference answer.
                        if (refrenceAudit.isSectionShow() && refrenceAudit.isSectionWiseAudit()) {

                            onRefreshMainReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(ApprovalAuditActivity.this, refrenceAudit.getModuleId(), refrenceAudit.getFvfMainFormId(), refrenceAudit.getFvfMainAuditId(), "", "", "", refrenceAudit.getReferenceAnswerId(), "", "", ""));
                        } else {
                            // Both preference flags are written before the launch for the question
                            // screen to read, and this class never clears them afterwards.
                            AppPrefHelper.setNotFromSection(true);
                            AppPrefHelper.setAutoFill(true);
                            // The argument list is positional, so its order must match
                            // getStartAppLabelIntent exactly. Apart from the module, form, section
                            // and audit ids, only getReferenceAnswerId carries data; the rest are
                            // empty strings, "0" values and a new AppLabels.
                            onRefreshMainReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(ApprovalAuditActivity.this, refrenceAudit.getModuleId(), refrenceAudit.getFvfMainFormId(), refrenceAudit.getFvfSectionId(), refrenceAudit.getFvfMainAuditId(), "", "", "", "", "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", refrenceAudit.getReferenceAnswerId(), "0", "", "", ""));

                        }
                    }
                }
            });
            binding.auditDetail.rvAuditView.setAdapter(auditAdapter);

            binding.rvSecondaryAudit.setLayoutAnimation(controller);
            binding.rvSecondaryAudit.setLayoutManager(new LinearLayoutManager(ApprovalAuditActivity.this));

            // Callbacks come in two levels. SecondaryForm rows use this activity's
            // secondaryFormAdapter, while inner SecondaryAuditList rows pass their own
            // SecondaryFormAuditAdapter, which is the one the fetch must notify.
            secondaryFormAdapter = new SecondaryFormAdapter(this, new SecondaryFormAdapter.IClickListener() {
                @Override
                public void onExpendClickForSecondaryDetail(int itemPostion, SecondaryForm form, LinearLayoutCompat llProgress) {
                    // Passes true so the tapped row becomes the expanded one once its detail
                    // arrives.
                    getSecondaryAuditDetail(true, llProgress, itemPostion, form);
                }

                @Override
                public void onSecondaryDetailItemViewClick(int itemPostion, SecondaryForm form, LinearLayoutCompat llProgress, QuestionAnswers questionAnswers) {
                    // Stores the row state before navigating, although the option detail opens
                    // with startActivity and does not trigger a refresh on return.
                    adapterPosition = itemPostion;
                    ApprovalAuditActivity.this.llProgress = llProgress;
                    secondaryForm = form;
                    navigateToSecondaryOptionsAuditActivity(questionAnswers);
                }

                // An edit tap only records the row state. Nothing is launched from this screen.
                @Override
                public void onSecondaryDetailItemEditClick(int itemPostion, SecondaryForm form, LinearLayoutCompat llProgress, QuestionAnswers questionAnswers) {
                    adapterPosition = itemPostion;
                    ApprovalAuditActivity.this.llProgress = llProgress;
                    secondaryForm = form;
                }

                @Override
                public void onSecondaryDetailItemReferenceClick(int itemPostion, SecondaryForm form, LinearLayoutCompat llProgress, ReferenceAuditData refrenceAudit) {
                    adapterPosition = itemPostion;
                    ApprovalAuditActivity.this.llProgress = llProgress;
                    secondaryForm = form;
                    if (refrenceAudit.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                        startActivity(FormViaFormDetailActivity.getStartIntent(ApprovalAuditActivity.this, refrenceAudit.getFvfMainAuditId(), refrenceAudit.getFvfMainFormId(), refrenceAudit.getModuleId(), "", "0", "0"));
                    } else {

                        if (refrenceAudit.isSectionShow() && refrenceAudit.isSectionWiseAudit()) {
                            onRefreshSecondaryReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(ApprovalAuditActivity.this, refrenceAudit.getModuleId(), refrenceAudit.getFvfMainFormId(), refrenceAudit.getFvfMainAuditId(), "", "", "", refrenceAudit.getReferenceAnswerId(), "", "", ""));

                        } else {
                            AppPrefHelper.setNotFromSection(true);
                            AppPrefHelper.setAutoFill(true);
                            onRefreshSecondaryReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(ApprovalAuditActivity.this, refrenceAudit.getModuleId(), refrenceAudit.getFvfMainFormId(), refrenceAudit.getFvfSectionId(), refrenceAudit.getFvfMainAuditId(), "", "", "", "", "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", refrenceAudit.getReferenceAnswerId(), "0", "", "", ""));
                        }
                    }
                }

                @Override
                public void onExpendClickForSecondaryAuditList(int itemPostion, SecondaryForm form, LinearLayoutCompat llProgress) {
                    // Fetches the list of audits under this secondary form; each entry can then
                    // expand to its own detail.
                    getSecondaryAuditFormList(llProgress, itemPostion, form);

                }

                @Override
                public void onExpendClickForInnerSecondaryDetail(int itemPostion, SecondaryAuditList auditList, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter adapter) {
                    // Passes true so the inner adapter expands the tapped row once its detail
                    // loads.
                    getInnerSecondaryAuditDetail(true, llProgress, itemPostion, auditList, adapter);
                }

                @Override
                public void onInnerSecondaryDetailItemViewClick(int itemPostion, SecondaryAuditList item, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter adapter, QuestionAnswers questionAnswers) {
                    adapterPosition = itemPostion;
                    ApprovalAuditActivity.this.llProgress = llProgress;
                    secondaryAuditList = item;
                    secondaryFormAuditAdapter = adapter;
                    navigateToInnerSecondaryOptionsAuditActivity(questionAnswers);
                }

                @Override
                public void onInnerSecondaryDetailItemEditClick(int itemPostion, SecondaryAuditList item, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter adapter, QuestionAnswers questionAnswers) {
                    adapterPosition = itemPostion;
                    ApprovalAuditActivity.this.llProgress = llProgress;
                    secondaryAuditList = item;
                    secondaryFormAuditAdapter = adapter;
                }

                @Override
                public void onInnerSecondaryDetailItemReferenceClick(int itemPostion, SecondaryAuditList item, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter adapter, ReferenceAuditData refrenceAudit) {
                    // Stores the inner row and its adapter before the reference flow, so the inner
                    // refresh launcher notifies this nested list on return.
                    adapterPosition = itemPostion;
                    ApprovalAuditActivity.this.llProgress = llProgress;
                    secondaryAuditList = item;
                    secondaryFormAuditAdapter = adapter;
                    if (refrenceAudit.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                        startActivity(FormViaFormDetailActivity.getStartIntent(ApprovalAuditActivity.this, refrenceAudit.getFvfMainAuditId(), refrenceAudit.getFvfMainFormId(), refrenceAudit.getModuleId(), "", "0", "0"));
                    } else {

                        if (refrenceAudit.isSectionShow() && refrenceAudit.isSectionWiseAudit()) {
                            onRefreshInnerSecondaryReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(ApprovalAuditActivity.this, refrenceAudit.getModuleId(), refrenceAudit.getFvfMainFormId(), refrenceAudit.getFvfMainAuditId(), "", "", "", refrenceAudit.getReferenceAnswerId(), "", "", ""));

                        } else {
                            AppPrefHelper.setNotFromSection(true);
                            AppPrefHelper.setAutoFill(true);
                            onRefreshInnerSecondaryReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(ApprovalAuditActivity.this, refrenceAudit.getModuleId(), refrenceAudit.getFvfMainFormId(), refrenceAudit.getFvfSectionId(), refrenceAudit.getFvfMainAuditId(), "", "", "", "", "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", refrenceAudit.getReferenceAnswerId(), "0", "", "", ""));
                        }
                    }
                }

                @Override
                public void onSecondaryShareReportClick(SecondaryForm secondaryForm) {
                    // The report opens for the secondary form's last audit, together with the
                    // moduleID field.
                    startActivity(FormViaFormAuditReportActivity.getStartIntent(ApprovalAuditActivity.this, secondaryForm.getLastAuditData().getFvfMainAuditId(), moduleID, "0"));
                }

                @Override
                public void onInnerSecondaryShareReportClick(SecondaryAuditList item) {
                    startActivity(FormViaFormAuditReportActivity.getStartIntent(ApprovalAuditActivity.this, item.getFvfMainAuditId(), moduleID, "0"));
                }

                @Override
                public void onSecondaryItemClick(SecondaryForm secondaryForm, QuestionAnswers qnAns) {
                    // The secondary form's id and its last audit id take the place of the main ids
                    // used by the main-level item click.
                    startActivity(NcActionDetailWithSecondaryFormView.getStartIntent(ApprovalAuditActivity.this, moduleID, secondaryForm.getFvfMainFormId(), secondaryForm.getLastAuditData().getFvfMainAuditId(), qnAns.getFvfMainAnsId(), "0"));
                }

                @Override
                public void onInnerSecondaryItemClick(SecondaryAuditList item, QuestionAnswers qnAns) {
                    startActivity(NcActionDetailWithSecondaryFormView.getStartIntent(ApprovalAuditActivity.this, moduleID, item.getFvfMainFormId(), item.getFvfMainAuditId(), qnAns.getFvfMainAnsId(), "0"));
                }

                @Override
                public void onShareSecondaryQr(AppCompatImageView imgQRCode) {
                    imgQRCodeData = imgQRCode;
                    if (checkPermission()) {
                        try {
                            final Bitmap icon = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();

                            String imgPath = getSavedImage(icon);
                            if (!TextUtils.isEmpty(imgPath)) {
                                shareImage(imgPath);
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(ApprovalAuditActivity.this, "Storage"));
                    }
                }

                @Override
                public void onShareInnerSecondaryQr(AppCompatImageView imgQRCode) {
                    imgQRCodeData = imgQRCode;
                    if (checkPermission()) {
                        try {
                            final Bitmap icon = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();

                            String imgPath = getSavedImage(icon);
                            if (!TextUtils.isEmpty(imgPath)) {
                                shareImage(imgPath);
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(ApprovalAuditActivity.this, "Storage"));
                    }
                }

                @Override
                public void onApprovalDetailClick(SecondaryForm secondaryForm) {
                    String auditId = secondaryForm.getLastAuditData().getFvfMainAuditId();
                    startActivity(ApproveHistoryActivity.getStartIntent(ApprovalAuditActivity.this, auditId));
                }

                @Override
                public void onInnerApprovalDetailClick(SecondaryAuditList secondaryForm) {
                    String auditId = secondaryForm.getFvfMainAuditId();
                    startActivity(ApproveHistoryActivity.getStartIntent(ApprovalAuditActivity.this, auditId));
                }

                @Override
                public void onRepeatSectionClick(String fvfMainAnsId, String fvfAuditRepeatReferenceId, String moduleId) {

                }
            });
            binding.rvSecondaryAudit.setAdapter(secondaryFormAdapter);

            // The form is fetched only when both the audit id and the form id are non-empty.
            // Otherwise cardAuditDetails keeps the visibility it has in the layout and nothing is
            // loaded.
            if (!TextUtils.isEmpty(auditApproval.getFvfMainAuditId()) && !TextUtils.isEmpty(auditApproval.getFvfMainFormId())) {
                binding.cardAuditDetails.setVisibility(View.VISIBLE);
                getAuditForm(auditApproval);
            }

            // The footer starts hidden; getMainAuditDetail shows it only when the response sets
            // isShareReportShow.
            binding.auditDetail.llFooter.setVisibility(View.GONE);
            binding.auditDetail.btnGeneratePDF.setOnClickListener(view -> {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(ApprovalAuditActivity.this, auditApproval.getFvfMainAuditId(), moduleID, "0"));
            });

            binding.auditDetail.llQr.setOnClickListener(view -> {
                // The main QR view is stored in the shared field first, because the permission
                // callback reads imgQRCodeData rather than this view.
                imgQRCodeData = binding.auditDetail.imgQRCode;
                if (checkPermission()) {
                    try {
                        final Bitmap icon = ((BitmapDrawable) imgQRCodeData.getDrawable()).getBitmap();

                        String imgPath = getSavedImage(icon);
                        if (!TextUtils.isEmpty(imgPath)) {
                            shareImage(imgPath);
                        }

                    } catch (Exception e) {
                    }
                } else {
                    permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(ApprovalAuditActivity.this, "Storage"));
                }
            });

            // The arrow is first turned to 180 degrees, and the toggle further down then sets its
            // real angle. Worked through: if llContent starts GONE in the layout, the toggle makes
            // it VISIBLE, turns the arrow to 0 and loads the main detail; if it starts VISIBLE, it
            // becomes GONE and the arrow stays at 180.
            binding.ivStep1Expand.animate().rotation(180);
            binding.llAuditDetails.setOnClickListener(view -> {
                // Opening or closing the main card first collapses every secondary row (position
                // -1) and hides the detail content, so only one area is open at a time.
                secondaryFormAdapter.updateExpendedPosition(-1);

                secondaryFormAdapter.notifyDataSetChanged();
                binding.auditDetail.content.setVisibility(View.GONE);

                // The visibility is checked after the toggle, so the detail is fetched only when
                // this tap opened the section; closing it sends no request.
                showHideContainerView(binding.ivStep1Expand, binding.llContent);
                if (binding.llContent.getVisibility() == View.VISIBLE) {
                    getMainAuditDetail(true, auditApproval);
                }
            });

            showHideContainerView(binding.ivStep1Expand, binding.llContent);

            if (binding.llContent.getVisibility() == View.VISIBLE) {
                getMainAuditDetail(true, auditApproval);
            }
        }
        // Accept sends approve status "1" and reject sends "2", together with the remark field.
        binding.btnAccept.setOnClickListener(view -> submitApproval("1"));
        binding.btnReject.setOnClickListener(view -> submitApproval("2"));

        binding.llFromDetail.setOnClickListener(view -> {
            // Uses the intent's module id through getModuleID(), and reads getAuditApproval()
            // again instead of a captured local.
            startActivity(FormViaFormDetailActivity.getStartIntent(ApprovalAuditActivity.this, getAuditApproval().getFvfMainAuditId(), getAuditApproval().getFvfMainFormId(), getModuleID(), "", "0", "0"));
        });
    }

    /**
     * Sends the auth token, user id, main audit id, decision and remark, with the loading
     * indicator shown for the duration. The response is checked in order: no body does nothing; an
     * empty status shows the message in a dialog; "success" shows the finishing dialog; "invalid"
     * shows the session-expired dialog; any other status shows a toast. A network failure only
     * hides the loader.
     */
    private void submitApproval(String approve_status) {
        showLoading();
        ApiClient.getApiInterface().insertFVFApprove(AppUtils.getUserAuthToken(ApprovalAuditActivity.this), AppUtils.getUserID(ApprovalAuditActivity.this),
                getAuditApproval().getFvfMainAuditId(), approve_status, TextUtils.isEmpty(binding.edtRemark.getText().toString()) ? "" : binding.edtRemark.getText().toString()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    // TextUtils.isEmpty is also true for null, so when the next branch runs
                    // getStatus() is known to be non-null and non-empty.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(ApprovalAuditActivity.this, response.body().getMessage());
                    } else if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            showSuccessDialog(response.body().getMessage());

                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ApprovalAuditActivity.this, response.body().getMessage());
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
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. OK sets RESULT_OK and finishes,
     * which tells the calling screen that the decision was saved.
     */
    public void showSuccessDialog(String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(ApprovalAuditActivity.this);
        builder.title(getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(msg);
        builder.cancelable(false);
        builder.positiveText(getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive((dialog, which) -> {
            setResult(RESULT_OK);
            finish();
        });
        builder.show();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == binding.ivBack.getId()) {

            onBackPressed();

        }
    }


    /**
     * Requests the form with "0" and "question_list" as fixed arguments. Every outcome reaches
     * updateData, which hides the loader: success passes the response, while "invalid", any other
     * status and a failure pass an empty AuditBaseResponse, so the card and list get hidden.
     */
    private void getAuditForm(FvfAuditApproval auditApproval) {
        showLoading();
        callRetrofit(ApprovalAuditActivity.this, ApiClient.getApiInterface().getFvfAuditDetailFormForQuestionScreen(AppUtils.getUserAuthToken(ApprovalAuditActivity.this), auditApproval.getFvfMainAuditId(), AppUtils.getUserID(ApprovalAuditActivity.this), auditApproval.getFvfMainFormId(), "0", "question_list"), new ApiResponseReturn<BaseResponse<AuditBaseResponse>>() {

            @Override
            public void onApiResponseSuccess(Response<BaseResponse<AuditBaseResponse>> response) {
                // Starts as an empty response so updateData always has an object; a status other
                // than "success" leaves it empty, with null main and secondary forms.
                AuditBaseResponse auditBaseResponse = new AuditBaseResponse();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        auditBaseResponse = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(ApprovalAuditActivity.this, response.body().getMessage());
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
     * A null main form hides the whole audit card. A null secondary list hides rvSecondaryAudit,
     * while an empty but non-null list leaves it visible with the adapter's earlier contents.
     */
    private void updateData(AuditBaseResponse auditBaseResponse) {
        hideLoading();
        if (auditBaseResponse.getMainForm() != null) {
            // This is where moduleID gets its value; every later callback that passes moduleID
            // depends on this response having had a main form.
            moduleID = auditBaseResponse.getModuleID();
            mainForm = auditBaseResponse.getMainForm();

            binding.txtFormName.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, mainForm.getFvfMainFormName(), mainForm.getFvfMainFormName()));

            if (mainForm.getLastAuditData() != null) {
                // Each line is shown only when its value is non-empty, but both texts are written
                // regardless.
                binding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(mainForm.getLastAuditData().getAuditedBy()) ? View.GONE : View.VISIBLE);
                binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(mainForm.getLastAuditData().getCreatedAt()) ? View.GONE : View.VISIBLE);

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
                binding.tvSubmittedBy.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, submittedBy + " " + mainForm.getLastAuditData().getAuditedBy(), submittedBy));
                binding.tvAuditedDate.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, auditDate + " " + AppUtils.getFormattedDateTime(mainForm.getLastAuditData().getCreatedAt(), getString(R.string.date_format_2), getString(R.string.date_format_3)), auditDate));
            }

            // The tab colour is hidden first and shown only for a non-empty code. The code must be
            // a string Color.parseColor accepts, such as "#FF0000"; any other non-empty value
            // throws from parseColor.
            binding.tabStatusCode.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mainForm.getActivity_tabstatus_code())) {
                binding.tabStatusCode.setVisibility(View.VISIBLE);
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(mainForm.getActivity_tabstatus_code()));
                binding.imgTabStatusCode.setBackgroundTintList(colorStateList);
            }

        } else {
            binding.cardAuditDetails.setVisibility(View.GONE);
        }

        if (auditBaseResponse.getSecondaryForms() != null) {
            binding.rvSecondaryAudit.setVisibility(View.VISIBLE);
            secondaryFormArrayList = auditBaseResponse.getSecondaryForms();
            // Only a non-empty list is handed to the adapter with updateList and redrawn.
            if (secondaryFormArrayList != null && secondaryFormArrayList.size() > 0) {
                secondaryFormAdapter.updateList(secondaryFormArrayList, true, true);
                secondaryFormAdapter.notifyDataSetChanged();
            }
        } else {
            binding.rvSecondaryAudit.setVisibility(View.GONE);
        }

    }

    /**
     * Loads the main audit's sections and extra data into the auditDetail views. isUpdatePostion
     * true expands the first section (index 0); false, used by the refresh launcher, keeps
     * whatever row is expanded.
     */
    private void getMainAuditDetail(boolean isUpdatePostion, FvfAuditApproval objForm) {

        showViewLoading(binding.auditDetail.llProgress);
        callRetrofit(this,
                ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(this), objForm.getFvfMainAuditId(), AppUtils.getUserID(this), "", "0", ""),
                new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                        ApprovalAuditActivity.this.hideViewLoading(binding.auditDetail.llProgress);

                        // The three approver views are hidden before the response is read, so a
                        // reload without approval data cannot leave old values on screen.
                        binding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                        binding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                        binding.auditDetail.imgApproval.setVisibility(View.GONE);

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {


                                binding.auditDetail.content.setVisibility(View.VISIBLE);

                                // Signature and QR stay hidden unless the response supplies a
                                // non-empty URL for them.
                                binding.auditDetail.llSignature.setVisibility(View.GONE);
                                binding.auditDetail.llQr.setVisibility(View.GONE);

                                if (response.body().getResponse().getOtherData() != null) {


                                    if (response.body().getResponse().getOtherData().getApprovalData() != null) {

                                        // Approver name and remark appear only for status "1" or
                                        // "2". When isApprovalHistory is true, the history icon is
                                        // shown and those two lines are hidden again, so the icon
                                        // replaces them.
                                        if (response.body().getResponse().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") || response.body().getResponse().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {
                                            String approved_by = getString(R.string.approved_by_level);
                                            String approval_remark = getString(R.string.approve_remark_level);
                                            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                                                    approved_by = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                                                }

                                                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                                                    approval_remark = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                                }
                                            }

                                            binding.auditDetail.tvApprovedBy.setVisibility(View.VISIBLE);
                                            binding.auditDetail.tvApprovedRemark.setVisibility(View.VISIBLE);
                                            binding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, approved_by + " " + response.body().getResponse().getOtherData().getApprovalData().getApprovedByName(), approved_by));
                                            binding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, approval_remark + " " + response.body().getResponse().getOtherData().getApprovalData().getApproverRemark(), approval_remark));
                                            binding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());

                                            binding.auditDetail.imgApproval.setVisibility(response.body().getResponse().getOtherData().getApprovalData().isApprovalHistory() ? View.VISIBLE : View.GONE);
                                            binding.auditDetail.tvApprovedBy.setVisibility(response.body().getResponse().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                            binding.auditDetail.tvApprovedRemark.setVisibility(response.body().getResponse().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                        }

                                        // The status line depends only on getApproveStatusName
                                        // being non-empty, whatever the status code is.
                                        binding.auditDetail.tvStatus.setVisibility(TextUtils.isEmpty(response.body().getResponse().getOtherData().getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);

                                        String approval_status = getString(R.string.approval_status_level);
                                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                                                approval_status = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                                            }
                                        }
                                        binding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(ApprovalAuditActivity.this, approval_status + " " + response.body().getResponse().getOtherData().getApprovalData().getApproveStatusName(), approval_status));
                                    }

                                    if (!TextUtils.isEmpty(response.body().getResponse().getOtherData().getAuditorSignature())) {
                                        binding.auditDetail.llSignature.setVisibility(View.VISIBLE);
                                        Glide.with(ApprovalAuditActivity.this)
                                                .load(response.body().getResponse().getOtherData().getAuditorSignature())
                                                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(binding.auditDetail.imgSignature);
                                    }

                                    // With a module app label object present, the QR block shows
                                    // only when getAuditQrDetails is non-empty; with no label
                                    // object it shows whenever a QR URL exists. The image loads
                                    // either way.
                                    if (!TextUtils.isEmpty(response.body().getResponse().getOtherData().getAuditQRcode())) {
                                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                            binding.auditDetail.llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.VISIBLE : View.GONE);
                                        } else {
                                            binding.auditDetail.llQr.setVisibility(View.VISIBLE);
                                        }
                                        Glide.with(ApprovalAuditActivity.this)
                                                .load(response.body().getResponse().getOtherData().getAuditQRcode())
                                                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(binding.auditDetail.imgQRCode);
                                    }

                                    // The infra object is serialised with Gson and parsed back as
                                    // a JSONObject so its keys can be walked in the order the
                                    // iterator returns them. For example {"Site":"A","Line":"2"}
                                    // becomes "<b>Site</b> A<br><b>Line</b> 2".
                                    if (response.body().getResponse().getOtherData().getInfraObject() != null && !TextUtils.isEmpty(response.body().getResponse().getOtherData().getInfraObject().toString())) {
                                        String infraData = new Gson().toJson(response.body().getResponse().getOtherData().getInfraObject());
                                        try {
                                            JSONObject jsonDataObject = new JSONObject(infraData);

                                            Iterator<String> keys = jsonDataObject.keys();

                                            ArrayList<String> list = new ArrayList<>();
                                            while (keys.hasNext()) {
                                                String currentKey = keys.next();
                                                list.add(currentKey);

                                            }


                                            String pendingQuestion = "";

                                            // Builds "<b>key</b> value" lines separated by <br>
                                            for (int i = 0; i < list.size(); i++) {
                                                // The last entry gets no trailing <br>, so the text
                                                // does not end with an empty line.
                                                if (i + 1 == list.size()) {
                                                    pendingQuestion = pendingQuestion + "<b>" + list.get(i) + "</b> " + jsonDataObject.getString(list.get(i));
                                                } else {
                                                    pendingQuestion = pendingQuestion + "<b>" + list.get(i) + "</b> " + jsonDataObject.getString(list.get(i)) + "<br>";
                                                }
                                            }

                                            binding.auditDetail.tvInfra.setText(Html.fromHtml(pendingQuestion));
                                        } catch (JSONException err) {
                                            // A malformed infra payload is skipped and the infra
                                            // text is left as it was.
                                            err.printStackTrace();
                                        }
                                    }

                                    // Read only when getOtherData is non-null; otherwise the
                                    // footer keeps the GONE state set in onCreate.
                                    binding.auditDetail.llFooter.setVisibility(response.body().getResponse().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
                                }
                                // The section list is refreshed on every "success", including when
                                // getOtherData is null.
                                auditAdapter.updateList(response.body().getResponse().getAuditDetail(), true);

                                if (isUpdatePostion) {
                                    auditAdapter.updateExpendedPosition(0);
                                }
                                auditAdapter.notifyDataSetChanged();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(ApprovalAuditActivity.this, response.body().getMessage());
                            }
                        } else {

                            // Runs when the HTTP call was unsuccessful or the body is null: the
                            // content is hidden and the empty-state view is shown.
                            binding.auditDetail.content.setVisibility(View.GONE);
                            binding.auditDetail.linearNoRecord.setVisibility(View.VISIBLE);
                        }

                        // Attached on every successful callback, outside the status checks, so the
                        // history icon opens this audit's history whenever it is visible.
                        binding.auditDetail.imgApproval.setOnClickListener(view -> {
                            startActivity(ApproveHistoryActivity.getStartIntent(ApprovalAuditActivity.this, objForm.getFvfMainAuditId()));
                        });
                    }


                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                        if (ApprovalAuditActivity.this != null) {
                            // On failure the spinner stops and the no-record view replaces the
                            // content, the same as an unsuccessful HTTP result.
                            ApprovalAuditActivity.this.hideViewLoading(binding.auditDetail.llProgress);
                            binding.auditDetail.content.setVisibility(View.GONE);
                            binding.auditDetail.linearNoRecord.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void navigateToOptionsAuditActivity(FvfAuditApproval objForm, QuestionAnswers questionAnswers) {
        // Opens the option audit detail for the main audit with fixed "true" and "1" arguments.
        startActivity(OptionAuditDetail.getStartIntent(ApprovalAuditActivity.this, objForm.getFvfMainAuditId(), questionAnswers.getOptionAudit(), "true", "1"));
    }

    /**
     * Flips visibility and turns the arrow to match. VISIBLE becomes GONE with the arrow at 180
     * degrees; GONE or INVISIBLE becomes VISIBLE with the arrow at 0, over 150 ms.
     */
    private void showHideContainerView(AppCompatImageView imageView, LinearLayoutCompat llView) {
        int visible = llView.getVisibility();
        llView.setVisibility(visible == View.VISIBLE ? View.GONE : View.VISIBLE);
        imageView.animate().rotation(visible == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * Picks the permission set by SDK level: API 33 and up needs READ_MEDIA_IMAGES; API 29 to 32
     * needs READ_EXTERNAL_STORAGE; anything lower needs read and write external storage. Returning
     * false sends the caller to PermissionActivity.
     */
    private boolean checkPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_MEDIA_IMAGES}))
                return false;
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}))
                return false;
        } else {
            if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}))
                return false;
        }
        return true;
    }

    /**
     * True only when every listed permission is granted; the first one not granted returns false
     * at once, and an empty array returns true.
     */
    private boolean arePermissionsEnabled(String[] arrPermission) {
        for (String permission : arrPermission) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    private String getSavedImage(Bitmap finalBitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String strFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getString(R.string.app_name) + "/";

        // The name is the current time in milliseconds; two saves within the same millisecond
        // would get the same path on the pre-Q branch.
        String fileName = strFilePath + System.currentTimeMillis() + ".jpg";


        // The directory is created before the SDK branch, so it is made on both paths.
        File dir = new File(strFilePath);
        if (!dir.exists())
            dir.mkdirs();


        try {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A second timestamp is taken here, so this name can differ from fileName above;
                // only this one is returned on this branch.
                String fileName1 = System.currentTimeMillis() + ".jpg";

                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName1);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
                // MediaStore places the file in RELATIVE_PATH under shared Pictures. If insert
                // returns null, opening the stream throws, the catch runs and the method returns
                // an empty string.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                OutputStream fos = resolver.openOutputStream(imageUri);
                try {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }

                // Only the display name is returned, and shareImage rebuilds the full path from
                // it.
                return fileName1;
            } else {

                File file = new File(fileName);
                file.createNewFile();

                FileOutputStream fo = new FileOutputStream(file);
                try {
                    fo.write(bytes.toByteArray());
                } finally {
                    fo.close();
                }

                return Uri.fromFile(new File(file.getPath())).toString();
            }


        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return "";
    }

    /**
     * Turns the string from getSavedImage into a shareable Uri, one branch per SDK range. On API
     * 29 and up, a files dir such as /storage/emulated/0/Android/data/<pkg>/files is cut at
     * "/Android", giving /storage/emulated/0, then /Pictures/<app_name>/<name> is appended. The
     * FileProvider authority must match the provider declared in the manifest, or getUriForFile
     * throws.
     */
    private void shareImage(String strImageURL) {

        Uri imageUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String storagePath = getExternalFilesDir(null).getPath().split("/Android")[0] + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);

            strImageURL = storagePath.concat("/").concat(strImageURL);

            imageUri = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(strImageURL));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(Uri.parse(strImageURL).getPath()));
        } else {
            imageUri = Uri.parse(strImageURL);
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Wrapped in a chooser so the user picks the target app each time.
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Fetches the last audit of a secondary form and stores it on the form itself. Every outcome
     * ends with the form holding a detail (empty on failure or a non-success status), the main
     * section closed and the adapter redrawn, so the row's spinner never stays on.
     */
    private void getSecondaryAuditDetail(boolean isUpdatePostion, LinearLayoutCompat llProgress, int itemPostion, SecondaryForm secondaryForm) {
        showViewLoading(llProgress);
        callRetrofit(ApprovalAuditActivity.this,
                ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(ApprovalAuditActivity.this), secondaryForm.getLastAuditData().getFvfMainAuditId(), AppUtils.getUserID(ApprovalAuditActivity.this), "", "0", ""),
                new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                        hideViewLoading(llProgress);

                        AuditDetailResponse finalDetailResponse = new AuditDetailResponse();

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                finalDetailResponse = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(ApprovalAuditActivity.this, response.body().getMessage());
                            }
                        }
                        // Closes the main section if it is open, keeping only one area expanded at
                        // a time.
                        if (binding.llContent.getVisibility() == View.VISIBLE) {
                            showHideContainerView(binding.ivStep1Expand, binding.llContent);
                        }

                        secondaryForm.setAuditViewList(finalDetailResponse);

                        if (isUpdatePostion) {
                            secondaryFormAdapter.updateExpendedPosition(itemPostion);
                        }

                        secondaryFormAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                        if (ApprovalAuditActivity.this != null) {
                            hideViewLoading(llProgress);

                            if (binding.llContent.getVisibility() == View.VISIBLE) {
                                showHideContainerView(binding.ivStep1Expand, binding.llContent);
                            }

                            secondaryForm.setAuditViewList(new AuditDetailResponse());

                            if (isUpdatePostion) {
                                secondaryFormAdapter.updateExpendedPosition(itemPostion);
                            }

                            secondaryFormAdapter.notifyDataSetChanged();
                        }
                    }


                });
    }

    /**
     * Loads the audits linked to a secondary form, by its last audit's linked main audit id and
     * the form id. Unlike the detail fetches, it always expands the tapped row, with an empty list
     * when the call fails or the status is not "success".
     */
    private void getSecondaryAuditFormList(LinearLayoutCompat llProgress, int itemPostion, SecondaryForm secondaryForm) {
        showViewLoading(llProgress);
        ApiClient.getApiInterface().getSecondaryAuditList(AppUtils.getUserAuthToken(ApprovalAuditActivity.this), AppUtils.getUserID(ApprovalAuditActivity.this), secondaryForm.getLastAuditData().getLinkedMainauditId(), secondaryForm.getFvfMainFormId()).enqueue(new Callback<BaseResponse<ArrayList<SecondaryAuditList>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SecondaryAuditList>>> call, Response<BaseResponse<ArrayList<SecondaryAuditList>>> response) {
                ArrayList<SecondaryAuditList> finalItemList = new ArrayList<>();
                hideViewLoading(llProgress);
                if (response.isSuccessful()) {
                    // An empty status shows the message in a dialog and still falls through to
                    // store an empty list below.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(ApprovalAuditActivity.this, response.body().getMessage());
                    } else if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            finalItemList = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ApprovalAuditActivity.this, response.body().getMessage());
                        }
                    }
                }

                // Closes the main section before expanding the row, just as the detail fetches do.
                if (binding.llContent.getVisibility() == View.VISIBLE) {
                    showHideContainerView(binding.ivStep1Expand, binding.llContent);
                }

                secondaryForm.setSecondaryFormAuditList(finalItemList);

                secondaryFormAdapter.updateExpendedPosition(itemPostion);
                secondaryFormAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SecondaryAuditList>>> call, Throwable t) {
                if (ApprovalAuditActivity.this != null) {
                    hideViewLoading(llProgress);
                    if (binding.llContent.getVisibility() == View.VISIBLE) {
                        showHideContainerView(binding.ivStep1Expand, binding.llContent);
                    }

                    secondaryForm.setSecondaryFormAuditList(new ArrayList<>());
                    secondaryFormAdapter.updateExpendedPosition(itemPostion);
                    secondaryFormAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Inner-level version of getSecondaryAuditDetail: it stores the detail on the inner audit row
     * and notifies the adapter that was passed in, not secondaryFormAdapter, and it leaves the
     * main section alone.
     */
    private void getInnerSecondaryAuditDetail(boolean isUpdatePostion, LinearLayoutCompat llProgress, int itemPostion, SecondaryAuditList auditList, SecondaryFormAuditAdapter adapter) {
        showViewLoading(llProgress);
        callRetrofit(ApprovalAuditActivity.this,
                ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(ApprovalAuditActivity.this), auditList.getFvfMainAuditId(), AppUtils.getUserID(ApprovalAuditActivity.this), "", "0", ""),
                new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                        hideViewLoading(llProgress);

                        AuditDetailResponse finalDetailResponse = new AuditDetailResponse();

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                finalDetailResponse = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(ApprovalAuditActivity.this, response.body().getMessage());
                            }
                        }

                        // An empty AuditDetailResponse is stored on non-success statuses, so the
                        // row redraws without stale sections.
                        auditList.setAuditViewList(finalDetailResponse);

                        if (isUpdatePostion) {
                            adapter.updateExpendedPosition(itemPostion);
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                        if (ApprovalAuditActivity.this != null) {
                            hideViewLoading(llProgress);

                            auditList.setAuditViewList(new AuditDetailResponse());

                            if (isUpdatePostion) {
                                adapter.updateExpendedPosition(itemPostion);
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }


                });
    }

    /**
     * Uses the linked main audit id of the stored secondary form, not its last audit id, together
     * with the fixed "true" and "1" arguments.
     */
    private void navigateToSecondaryOptionsAuditActivity(QuestionAnswers optionItem) {
        startActivity(OptionAuditDetail.getStartIntent(ApprovalAuditActivity.this, secondaryForm.getLastAuditData().getLinkedMainauditId(), optionItem.getOptionAudit(), "true", "1"));
    }

    /**
     * Uses the stored inner row's own audit id.
     */
    private void navigateToInnerSecondaryOptionsAuditActivity(QuestionAnswers optionItem) {
        startActivity(OptionAuditDetail.getStartIntent(ApprovalAuditActivity.this, secondaryAuditList.getFvfMainAuditId(), optionItem.getOptionAudit(), "true", "1"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
