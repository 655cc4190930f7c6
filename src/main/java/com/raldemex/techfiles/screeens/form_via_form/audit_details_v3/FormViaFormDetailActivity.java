/*
 * Shows one audit's details in three expandable parts: the main form, its secondary forms and its
 * sub forms. Each part has its own RecyclerView adapter. getAuditForm runs at startup and passes
 * the form outline to updateData. A row's answers are fetched only when that row is expanded; the
 * result is stored on the row's model object, and the adapter is told which position to open. Some
 * clicks open other screens through result launchers. Before such a launch, the click stores the
 * row context in fields so the return can refetch that row. QR images are saved to shared Pictures
 * and then shared, once the storage or media permission is granted.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.Manifest;
import android.app.Activity;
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
import com.raldemex.techfiles.databinding.ActivityFormViaFormDetail2Binding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.sub_form_audit.SubForm_AuditList;
import com.raldemex.techfiles.model.fvf.sub_form_audit.Sub_For_Audit;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.AuditBaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.MainForm;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.SecondaryForm;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.SubForm;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.AuditDetail;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.SubAuditBaseResponse;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.EditFvfQuestionActivity;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormAuditReportActivity;
import com.raldemex.techfiles.screeens.form_via_form.FvfSectionListActivity;
import com.raldemex.techfiles.screeens.form_via_form.SubmittedFvfAnswerOptionsQuestionActivity;
import com.raldemex.techfiles.screeens.form_via_form.approveDetail.ApproveHistoryActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.nc.sub_nc_detail.FormViaFormSubNcDetail;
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
 * Uses helpers inherited from BaseActivity: full-screen and inline loading, callRetrofit with an
 * ApiResponseReturn success and failure pair, and the session-expired and message dialogs. The two
 * list requests call enqueue directly and use Retrofit's own Callback instead.
 */
public class FormViaFormDetailActivity extends BaseActivity {

    /**
     * Bound to activity_form_via_form_detail2. binding.auditDetail is the main-audit block, and it
     * has its own progress, content, no-record, QR, signature and footer views, separate from the
     * screen-level content and no-record views used by updateData.
     */
    private ActivityFormViaFormDetail2Binding binding;
    /**
     * Holds the question answers of the main audit. getMainAuditDetail fills it, and sets row 0 as
     * the expanded row when called with updateData true.
     */
    private FormViaFormAuditSectionAdapter auditAdapter;

    /**
     * These fields keep what updateData last received. They are read again only inside updateData,
     * which passes the lists on to their adapters.
     */
    private MainForm mainForm;
    private ArrayList<SecondaryForm> secondaryFormArrayList;
    private ArrayList<SubForm> subFormArrayList;

    /**
     * Top-level adapters for secondary and sub forms. Each keeps one expanded position, and this
     * class passes -1 to close every row, for example when a sub row opens or the main header is
     * tapped.
     */
    private SecondaryFormAdapter secondaryFormAdapter;
    private SubFormAdapter subFormAdapter;

    /**
     * Row context captured by the secondary and inner-secondary click handlers. The launcher
     * callbacks registered in init read it back when the opened screen returns, so each handler
     * must assign these fields before it launches. adapterPosition and llProgress are shared by
     * both paths, so a later click replaces what an earlier one stored.
     */
    private SecondaryFormAuditAdapter secondaryFormAuditAdapter;
    private SecondaryAuditList secondaryAuditList;
    private SecondaryForm secondaryForm;
    private int adapterPosition;
    private LinearLayoutCompat llProgress;

    /**
     * Seven launchers, all registered in init during onCreate, as registerForActivityResult
     * requires. The main, secondary and inner ones refetch only on RESULT_OK and reopen their row.
     * The three reference ones refetch on any result code with updateData false, which leaves the
     * expanded position as it was.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher, onRefreshMainAuditLauncher,
            onRefreshSecondaryAuditLauncher, onRefreshInnerSecondaryAuditLauncher, onRefreshMainRefrenceAuditLauncher,
            onRefreshSecondaryReferenceAuditLauncher, onRefreshInnerSecondaryReferenceAuditLauncher;

    /**
     * Starts as the EXTRA_MODULE_ID extra. updateData replaces it from the response only when it
     * is empty. It is then passed to the edit, NC, sub NC and report screens.
     */
    private String moduleID = "";

    /**
     * The QR view from the last share tap. It is kept in a field so that the permission result
     * callback can save and share the same image after PermissionActivity returns.
     */
    private AppCompatImageView imgQRCodeData;

    /**
     * Every value is a string, and the two flags use "1" for yes, which isFromScanner and
     * isSecondary compare against. When this class opens a referenced audit with a completed
     * status, it passes "" for the section and "0" for both flags.
     */
    public static Intent getStartIntent(Context context, String fvfMainAuditId, String fvfMainFormId,
                                        String moduleId, String sectionId, String isFromScan, String isSecondary) {
        return new Intent(context, FormViaFormDetailActivity.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", fvfMainAuditId)
                .putExtra("EXTRA_FVF_SECTION_ID", sectionId)
                .putExtra("EXTRA_FORM_ID", fvfMainFormId)
                .putExtra("EXTRA_MODULE_ID", moduleId)
                .putExtra("IS_SCANNER", isFromScan)
                .putExtra("IS_SECONDARY", isSecondary);
    }

    private String getMainFormID() {
        return getIntent().getStringExtra("EXTRA_FORM_ID");
    }

    /**
     * May be "" when this screen was opened for a referenced audit. getMainAuditDetail sends it to
     * the server unchanged.
     */
    private String getSectionId() {
        return getIntent().getStringExtra("EXTRA_FVF_SECTION_ID");
    }

    /**
     * Assumes IS_SCANNER is present, as getStartIntent always sets it. "1" in any case gives true
     * and any other string gives false. The result is turned back into "1" or "0" for each request
     * and each screen opened from here.
     */
    private Boolean isFromScanner() {
        return getIntent().getStringExtra("IS_SCANNER").equalsIgnoreCase("1");
    }

    /**
     * Reads IS_SECONDARY under the same rule: the extra must be present, and only "1" gives true.
     */
    private Boolean isSecondary() {
        return getIntent().getStringExtra("IS_SECONDARY").equalsIgnoreCase("1");
    }

    private String getFvfAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    /**
     * moduleID is read from the intent before init. This way the click handlers built there, and
     * updateData's empty check, start from the value the caller passed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_via_form_detail2);

        moduleID = getModuleID();

        init();
    }

    /**
     * Order matters here. The launchers are registered first, then the three adapters with their
     * listeners are built and attached, then the main-section toggle and the QR and PDF buttons
     * are wired. getAuditForm runs last, so every adapter exists before updateData fills them.
     */
    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getText(R.string.audit_details));

        // Finishes without setting a result. A caller that started this screen through a launcher
        // therefore sees RESULT_CANCELED.
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> {
            finish();
        });

        // Fires when PermissionActivity returns. It acts only on RESULT_OK with a non-null data
        // Intent, and it reads imgQRCodeData, so whichever QR view was tapped must be stored in
        // that field before the launch. This path saves the image and then shares it.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            try {
                                // The cast assumes the view holds a BitmapDrawable. A
                                // ClassCastException, or any failure while saving or sharing, is
                                // caught and the share is skipped with no message.
                                Bitmap image = ((BitmapDrawable) imgQRCodeData.getDrawable()).getBitmap();
                                String path = getSavedImage(image);
                                if (!TextUtils.isEmpty(path)) {
                                    shareImage(path);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                });

        // Runs for the main option-view and edit screens. RESULT_OK refetches the main detail and
        // reopens row 0; any other result leaves the list unchanged.
        onRefreshMainAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            getMainAuditDetail(true);
                        }
                    }
                });

        // A reference audit screen can return without RESULT_OK, so the main detail is refetched
        // on every return. updateData is false, so the adapter keeps its current expanded row.
        onRefreshMainRefrenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        getMainAuditDetail(false);
                    }
                });

        // Reads adapterPosition, llProgress and secondaryForm as
        // onSecondaryDetailItemReferenceClick left them.
        onRefreshSecondaryReferenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        getSecondaryAuditDetail(false, llProgress, adapterPosition, secondaryForm);
                    }
                });

        // Reads the inner-row fields that onInnerSecondaryDetailItemReferenceClick stored:
        // position, progress view, secondaryAuditList and its nested adapter.
        onRefreshInnerSecondaryReferenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        getInnerSecondaryAuditDetail(false, llProgress, adapterPosition, secondaryAuditList,
                                secondaryFormAuditAdapter);
                    }
                });

        // Runs for the secondary option-view and edit screens. Only RESULT_OK refetches, and the
        // same secondary row is then reopened.
        onRefreshSecondaryAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            getSecondaryAuditDetail(true, llProgress, adapterPosition, secondaryForm);
                        }
                    }
                });

        // Same as the secondary case for inner rows: only RESULT_OK refetches, and the nested
        // adapter reopens the stored position.
        onRefreshInnerSecondaryAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            getInnerSecondaryAuditDetail(true, llProgress, adapterPosition, secondaryAuditList,
                                    secondaryFormAuditAdapter);
                        }
                    }
                });

        // One layout animation controller is shared by all three lists, so each animates its rows
        // in from the bottom.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.auditDetail.rvAuditView.setLayoutAnimation(controller);
        binding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(this));

        auditAdapter = new FormViaFormAuditSectionAdapter(this, new FormViaFormAuditSectionAdapter.IClickListener() {

            // Opens the NC action detail for a main-form answer with this screen's module, form
            // and audit ids and the answer id. It uses plain startActivity, so nothing is
            // refetched on return.
            @Override
            public void onItemClick(QuestionAnswers ans) {
                startActivity(NcActionDetailWithSecondaryFormView.getStartIntent(FormViaFormDetailActivity.this
                        , moduleID, getMainFormID()
                        , getFvfAuditID(), ans.getFvfMainAnsId(), isFromScanner() ? "1" : "0"));
            }

            // The view and edit paths go through onRefreshMainAuditLauncher, so a RESULT_OK return
            // reloads the main detail.
            @Override
            public void onItemViewClick(QuestionAnswers item) {
                navigateToOptionsAuditActivity(item);
            }

            @Override
            public void onItemEditClick(QuestionAnswers item) {
                navigateToEditQuestionActivity(item);
            }

            @Override
            public void onItemQtyAcceptClick(QuestionAnswers item) {
            }

            @Override
            public void onItemQtyRejectClick(QuestionAnswers item) {
            }

            // Chooses a screen for a referenced audit. A status of "2" opens a new detail screen
            // for that audit, with no refetch on return. Otherwise, if both sectionShow and
            // sectionWiseAudit are true, the section list opens with the reference answer id; if
            // not, the question audit opens directly. For example, status "1" with sectionShow
            // true and sectionWiseAudit false takes the question-audit path.
            @Override
            public void onReferenceFormClick(ReferenceAuditData referenceAuditData) {
                if (referenceAuditData.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(FormViaFormDetailActivity.this,
                            referenceAuditData.getFvfMainAuditId(),
                            referenceAuditData.getFvfMainFormId(),
                            referenceAuditData.getModuleId(), "", "0", "0"));
                } else {
                    if (referenceAuditData.isSectionShow() && referenceAuditData.isSectionWiseAudit()) {
                        onRefreshMainRefrenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(FormViaFormDetailActivity.this,
                                referenceAuditData.getModuleId(),
                                referenceAuditData.getFvfMainFormId(),
                                referenceAuditData.getFvfMainAuditId(),
                                "", "", "",
                                referenceAuditData.getReferenceAnswerId(), "", "", ""));
                    } else {
                        // These two flags are stored through AppPrefHelper, not in the intent, so
                        // they are written before the launch to be in place when the question
                        // screen starts.
                        AppPrefHelper.setNotFromSection(true);
                        AppPrefHelper.setAutoFill(true);
                        // The long run of "" and "0" arguments is positional. The reference answer
                        // id must stay in its slot after the three "0" values and before the final
                        // "0".
                        onRefreshMainRefrenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(FormViaFormDetailActivity.this,
                                referenceAuditData.getModuleId(),
                                referenceAuditData.getFvfMainFormId(),
                                referenceAuditData.getFvfSectionId(),
                                referenceAuditData.getFvfMainAuditId(),
                                "", "", "", "", "", "",
                                "", "", "", "", "", "", "",
                                new AppLabels(), "", "", "0", "0", "0", referenceAuditData.getReferenceAnswerId(), "0",
                                "", "", ""));
                    }
                }
            }

            @Override
            public void onRepeatSectionClick(String formId, String sectionId, String auditId) {

            }
        });
        binding.auditDetail.rvAuditView.setAdapter(auditAdapter);

        // The secondary list uses the same animation and a vertical LinearLayoutManager.
        binding.rvSecondaryAudit.setLayoutAnimation(controller);
        binding.rvSecondaryAudit.setLayoutManager(new LinearLayoutManager(this));
        // Each callback here either fetches data for a row (detail, audit list, inner detail) or
        // stores the row context in fields before launching a screen. In the second case, the
        // launcher callback refreshes that row when the screen returns.
        secondaryFormAdapter = new SecondaryFormAdapter(this, new SecondaryFormAdapter.IClickListener() {
            @Override
            public void onExpendClickForSecondaryDetail(int position, SecondaryForm secondaryForm
                    , LinearLayoutCompat llProgress) {
                // Expanding a secondary row always refetches its last audit with updateData true.
                // No cached result on the model is checked first.
                getSecondaryAuditDetail(true, llProgress, position, secondaryForm);
            }

            @Override
            public void onSecondaryDetailItemViewClick(int adapterPosition, SecondaryForm secondaryForm
                    , LinearLayoutCompat llProgress, QuestionAnswers value) {
                // The fields must be set before navigating.
                // navigateToSecondaryOptionsAuditActivity reads this.secondaryForm for the linked
                // main audit id, and the result callback reads all three fields.
                FormViaFormDetailActivity.this.adapterPosition = adapterPosition;
                FormViaFormDetailActivity.this.llProgress = llProgress;
                FormViaFormDetailActivity.this.secondaryForm = secondaryForm;
                navigateToSecondaryOptionsAuditActivity(value);
            }

            @Override
            public void onSecondaryDetailItemEditClick(int adapterPosition, SecondaryForm secondaryForm
                    , LinearLayoutCompat llProgress, QuestionAnswers value) {
                FormViaFormDetailActivity.this.adapterPosition = adapterPosition;
                FormViaFormDetailActivity.this.llProgress = llProgress;
                FormViaFormDetailActivity.this.secondaryForm = secondaryForm;
                navigateToSecondaryEditQuestionActivity(value);
            }

            // Same three-way choice as the main reference click, but it goes through the secondary
            // reference launcher, so the stored secondary row is refetched on return.
            @Override
            public void onSecondaryDetailItemReferenceClick(int adapterPosition, SecondaryForm secondaryForm
                    , LinearLayoutCompat llProgress, ReferenceAuditData referenceAuditData) {
                FormViaFormDetailActivity.this.adapterPosition = adapterPosition;
                FormViaFormDetailActivity.this.llProgress = llProgress;
                FormViaFormDetailActivity.this.secondaryForm = secondaryForm;

                if (referenceAuditData.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(FormViaFormDetailActivity.this,
                            referenceAuditData.getFvfMainAuditId(),
                            referenceAuditData.getFvfMainFormId(),
                            referenceAuditData.getModuleId(), "", "0", "0"));
                } else {
                    if (referenceAuditData.isSectionShow() && referenceAuditData.isSectionWiseAudit()) {
                        onRefreshSecondaryReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(FormViaFormDetailActivity.this,
                                referenceAuditData.getModuleId(),
                                referenceAuditData.getFvfMainFormId(),
                                referenceAuditData.getFvfMainAuditId(),
                                "", "", "",
                                referenceAuditData.getReferenceAnswerId(), "", "", ""));
                    } else {
                        AppPrefHelper.setNotFromSection(true);
                        AppPrefHelper.setAutoFill(true);
                        onRefreshSecondaryReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(FormViaFormDetailActivity.this,
                                referenceAuditData.getModuleId(),
                                referenceAuditData.getFvfMainFormId(),
                                referenceAuditData.getFvfSectionId(),
                                referenceAuditData.getFvfMainAuditId(),
                                "", "", "", "", "", "",
                                "", "", "", "", "", "", "",
                                new AppLabels(), "", "", "0", "0", "0", referenceAuditData.getReferenceAnswerId(), "0",
                                "", "", ""));
                    }
                }
            }

            @Override
            public void onExpendClickForSecondaryAuditList(int position, SecondaryForm secondaryForm
                    , LinearLayoutCompat llProgress) {
                // Loads the list of audits made on this secondary form, not a single detail. Each
                // entry becomes a SecondaryAuditList shown by a nested adapter.
                getSecondaryAuditFormList(llProgress, position, secondaryForm);
            }

            @Override
            public void onExpendClickForInnerSecondaryDetail(int position, SecondaryAuditList secondaryAuditList
                    , LinearLayoutCompat llProgress, SecondaryFormAuditAdapter auditAdapter) {
                // secondaryAuditList is one audit inside a secondary row, and auditAdapter is the
                // nested adapter that shows it. Expanding always refetches with updateData true.
                getInnerSecondaryAuditDetail(true, llProgress, position, secondaryAuditList, auditAdapter);
            }

            @Override
            public void onInnerSecondaryDetailItemViewClick(int adapterPosition, SecondaryAuditList secondaryAuditList
                    , LinearLayoutCompat llProgress, SecondaryFormAuditAdapter auditAdapter, QuestionAnswers value) {
                // Unlike the secondary path, secondaryForm is left untouched. The inner result
                // callbacks need only secondaryAuditList and secondaryFormAuditAdapter, along with
                // the shared position and progress fields.
                FormViaFormDetailActivity.this.adapterPosition = adapterPosition;
                FormViaFormDetailActivity.this.llProgress = llProgress;
                FormViaFormDetailActivity.this.secondaryAuditList = secondaryAuditList;
                FormViaFormDetailActivity.this.secondaryFormAuditAdapter = auditAdapter;
                navigateToInnerSecondaryOptionsAuditActivity(value);
            }

            @Override
            public void onInnerSecondaryDetailItemEditClick(int adapterPosition, SecondaryAuditList secondaryAuditList
                    , LinearLayoutCompat llProgress, SecondaryFormAuditAdapter auditAdapter, QuestionAnswers value) {
                FormViaFormDetailActivity.this.adapterPosition = adapterPosition;
                FormViaFormDetailActivity.this.llProgress = llProgress;
                FormViaFormDetailActivity.this.secondaryAuditList = secondaryAuditList;
                FormViaFormDetailActivity.this.secondaryFormAuditAdapter = auditAdapter;
                navigateToInnerSecondaryEditQuestionActivity(value);
            }

            @Override
            public void onInnerSecondaryDetailItemReferenceClick(int position, SecondaryAuditList secondaryAuditList,
                                                                 LinearLayoutCompat llProgress,
                                                                 SecondaryFormAuditAdapter secondaryAuditAdapter, ReferenceAuditData referenceAuditData) {
                FormViaFormDetailActivity.this.adapterPosition = position;
                FormViaFormDetailActivity.this.llProgress = llProgress;
                FormViaFormDetailActivity.this.secondaryAuditList = secondaryAuditList;
                FormViaFormDetailActivity.this.secondaryFormAuditAdapter = secondaryAuditAdapter;

                if (referenceAuditData.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(FormViaFormDetailActivity.this,
                            referenceAuditData.getFvfMainAuditId(),
                            referenceAuditData.getFvfMainFormId(),
                            referenceAuditData.getModuleId(), "", "0", "0"));
                } else {
                    if (referenceAuditData.isSectionShow() && referenceAuditData.isSectionWiseAudit()) {
                        onRefreshInnerSecondaryReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(FormViaFormDetailActivity.this,
                                referenceAuditData.getModuleId(),
                                referenceAuditData.getFvfMainFormId(),
                                referenceAuditData.getFvfMainAuditId(),
                                "", "", "",
                                referenceAuditData.getReferenceAnswerId(), "", "", ""));
                    } else {
                        AppPrefHelper.setNotFromSection(true);
                        AppPrefHelper.setAutoFill(true);
                        onRefreshInnerSecondaryReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(FormViaFormDetailActivity.this,
                                referenceAuditData.getModuleId(),
                                referenceAuditData.getFvfMainFormId(),
                                referenceAuditData.getFvfSectionId(),
                                referenceAuditData.getFvfMainAuditId(),
                                "", "", "", "", "", "",
                                "", "", "", "", "", "", "",
                                new AppLabels(), "", "", "0", "0", "0", referenceAuditData.getReferenceAnswerId(), "0",
                                "", "", ""));
                    }
                }
            }

            @Override
            public void onSecondaryShareReportClick(SecondaryForm secondaryForm) {
                // A secondary row's report uses its last audit's id, while an inner row below uses
                // its own audit id. Both keep this screen's moduleID and scanner flag.
                startActivity(FormViaFormAuditReportActivity
                        .getStartIntent(FormViaFormDetailActivity.this, secondaryForm.getLastAuditData().getFvfMainAuditId()
                                , moduleID, isFromScanner() ? "1" : "0"));
            }

            @Override
            public void onInnerSecondaryShareReportClick(SecondaryAuditList secondaryAuditList) {
                startActivity(FormViaFormAuditReportActivity
                        .getStartIntent(FormViaFormDetailActivity.this, secondaryAuditList.getFvfMainAuditId()
                                , moduleID, isFromScanner() ? "1" : "0"));
            }

            @Override
            public void onSecondaryItemClick(SecondaryForm secondaryForm, QuestionAnswers item) {
                // NC detail for a secondary answer, using the row's form id and last audit id. The
                // inner version uses the inner audit's own form and audit ids.
                startActivity(NcActionDetailWithSecondaryFormView.getStartIntent(FormViaFormDetailActivity.this,
                        moduleID, secondaryForm.getFvfMainFormId(),
                        secondaryForm.getLastAuditData().getFvfMainAuditId(), item.getFvfMainAnsId(),
                        isFromScanner() ? "1" : "0"));
            }

            @Override
            public void onInnerSecondaryItemClick(SecondaryAuditList secondaryAuditList, QuestionAnswers item) {
                startActivity(NcActionDetailWithSecondaryFormView.getStartIntent(FormViaFormDetailActivity.this,
                        moduleID, secondaryAuditList.getFvfMainFormId(),
                        secondaryAuditList.getFvfMainAuditId(), item.getFvfMainAnsId(),
                        isFromScanner() ? "1" : "0"));
            }

            @Override
            public void onShareSecondaryQr(AppCompatImageView imgQRCode) {
                // The view is stored before the permission check. If the permission is missing,
                // PermissionActivity opens with "Storage", and permissionActivityResultLauncher
                // later shares this same stored view on RESULT_OK with data. If the permission is
                // granted, the image is saved and shared at once. The other QR handlers and llQr
                // follow the same pattern.
                imgQRCodeData = imgQRCode;
                if (checkPermission()) {
                    try {
                        Bitmap image = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();
                        String path = getSavedImage(image);
                        if (!TextUtils.isEmpty(path)) {
                            shareImage(path);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(FormViaFormDetailActivity.this,
                            "Storage"));
                }
            }

            @Override
            public void onShareInnerSecondaryQr(AppCompatImageView imgQRCode) {
                imgQRCodeData = imgQRCode;
                if (checkPermission()) {
                    try {
                        Bitmap image = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();
                        String path = getSavedImage(image);
                        if (!TextUtils.isEmpty(path)) {
                            shareImage(path);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(FormViaFormDetailActivity.this,
                            "Storage"));
                }
            }

            @Override
            public void onApprovalDetailClick(SecondaryForm secondaryForm) {
                // Approval history is keyed only by the audit id, here the secondary row's last
                // audit. The inner version uses the inner audit's id.
                String FvfMainAuditId = secondaryForm.getLastAuditData().getFvfMainAuditId();
                startActivity(ApproveHistoryActivity.getStartIntent(FormViaFormDetailActivity.this
                        , FvfMainAuditId));
            }

            @Override
            public void onInnerApprovalDetailClick(SecondaryAuditList secondaryAuditList) {
                String FvfMainAuditId = secondaryAuditList.getFvfMainAuditId();
                startActivity(ApproveHistoryActivity.getStartIntent(FormViaFormDetailActivity.this
                        , FvfMainAuditId));
            }

            @Override
            public void onRepeatSectionClick(String formId, String sectionId, String auditId) {

            }
        });
        binding.rvSecondaryAudit.setAdapter(secondaryFormAdapter);

        binding.rvSubAudit.setLayoutAnimation(controller);
        binding.rvSubAudit.setLayoutManager(new LinearLayoutManager(this));
        // Sub forms use separate endpoints and models (SubForm, Sub_For_Audit, AuditDetail). Their
        // item screens open with plain startActivity, so no sub row is refetched when they return.
        subFormAdapter = new SubFormAdapter(this, new SubFormAdapter.IClickListener() {
            @Override
            public void onExpendClickForSubDetail(int position, SubForm subForm, LinearLayoutCompat llProgress) {
                // Expanding a sub row fetches its last sub audit, closes any open secondary row,
                // and opens this one.
                getSubAuditDetail(llProgress, position, subForm);
            }

            @Override
            public void onSubDetailItemViewClick(int position, SubForm subForm, LinearLayoutCompat llProgress
                    , AuditDetail value) {
                // Opens the submitted option answers for this sub audit, passing the answer's
                // option audit data and "false" as the final string flag.
                startActivity(SubmittedFvfAnswerOptionsQuestionActivity
                        .getStartSubIntent(FormViaFormDetailActivity.this, subForm.getFvfSubAuditId(),
                                value.getOptionAudit(), "false"));
            }

            @Override
            public void onExpendClickForSubAuditList(int position, SubForm subForm, LinearLayoutCompat llProgress) {
                getSubAuditFormList(llProgress, position, subForm);
            }

            @Override
            public void onExpendClickForInnerSubDetail(int position, Sub_For_Audit subForAudit
                    , LinearLayoutCompat llProgress, SubFormAuditAdapter auditAdapter) {
                // Loads one audit inside a sub row's list into the nested SubFormAuditAdapter. The
                // top-level adapters are not touched.
                getInnerSubAuditDetail(llProgress, position, subForAudit, auditAdapter);
            }

            @Override
            public void onInnerSubDetailItemViewClick(int position, Sub_For_Audit subForAudit
                    , LinearLayoutCompat llProgress, SubFormAuditAdapter auditAdapter, AuditDetail value) {
                startActivity(SubmittedFvfAnswerOptionsQuestionActivity
                        .getStartSubIntent(FormViaFormDetailActivity.this, subForAudit.getFvf_sub_audit_id(),
                                value.getOptionAudit(), "false"));
            }

            @Override
            public void onSubItemClick(SubForm subForm, AuditDetail item) {
                // Sub NC detail is keyed by the sub audit id and the sub answer id, plus this
                // screen's moduleID.
                startActivity(FormViaFormSubNcDetail.getStartIntent(FormViaFormDetailActivity.this,
                        moduleID, subForm.getFvfSubAuditId(), item.getFvfSubAnsId()));
            }

            @Override
            public void onInnerSubItemClick(Sub_For_Audit subForAudit, AuditDetail item) {
                startActivity(FormViaFormSubNcDetail.getStartIntent(FormViaFormDetailActivity.this,
                        moduleID, subForAudit.getFvf_sub_audit_id(), item.getFvfSubAnsId()));
            }

            @Override
            public void onShareSubQr(AppCompatImageView imgQRCode) {
                imgQRCodeData = imgQRCode;
                if (checkPermission()) {
                    try {
                        Bitmap image = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();
                        String path = getSavedImage(image);
                        if (!TextUtils.isEmpty(path)) {
                            shareImage(path);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(FormViaFormDetailActivity.this,
                            "Storage"));
                }
            }

            @Override
            public void onShareInnerSubQr(AppCompatImageView imgQRCode) {
                imgQRCodeData = imgQRCode;
                if (checkPermission()) {
                    try {
                        Bitmap image = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();
                        String path = getSavedImage(image);
                        if (!TextUtils.isEmpty(path)) {
                            shareImage(path);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(FormViaFormDetailActivity.this,
                            "Storage"));
                }
            }
        });
        binding.rvSubAudit.setAdapter(subFormAdapter);

        // The arrow starts at 180 degrees. The toggle below then flips llContent from its layout
        // visibility and sets the rotation to match. For example, if the layout declares it GONE,
        // the toggle shows it, turns the arrow to 0 and loads the main detail at once.
        binding.ivStep1Expand.animate().rotation(180);
        // A header tap first closes every secondary and sub row, then hides the main content until
        // a reload fills it, then toggles the section. A request is made only when the section
        // ends up open, so closing it makes none.
        binding.llAuditDetails.setOnClickListener(view -> {
            secondaryFormAdapter.updateExpendedPosition(-1);
            secondaryFormAdapter.notifyDataSetChanged();

            subFormAdapter.updateExpendedPosition(-1);
            subFormAdapter.notifyDataSetChanged();

            // The content is hidden until getMainAuditDetail's success branch shows it again, so
            // the earlier rows stay hidden while the refetch runs.
            binding.auditDetail.content.setVisibility(View.GONE);
            showHideContainerView(binding.ivStep1Expand, binding.llContent);
            if (binding.llContent.getVisibility() == View.VISIBLE)
                getMainAuditDetail(true);
        });

        binding.auditDetail.content.setVisibility(View.GONE);
        showHideContainerView(binding.ivStep1Expand, binding.llContent);
        if (binding.llContent.getVisibility() == View.VISIBLE)
            getMainAuditDetail(true);


        binding.auditDetail.btnGeneratePDF.setOnClickListener(view -> {
            // The PDF button opens the report for this screen's audit id with moduleID and the
            // scanner flag.
            startActivity(FormViaFormAuditReportActivity.getStartIntent(this,
                    getFvfAuditID(), moduleID, isFromScanner() ? "1" : "0"));
        });

        binding.auditDetail.llQr.setOnClickListener(view -> {
            // Shares whatever drawable the main QR view holds at tap time. getMainAuditDetail
            // loads it through Glide from the audit QR URL.
            imgQRCodeData = binding.auditDetail.imgQRCode;
            if (checkPermission()) {
                try {
                    Bitmap image = ((BitmapDrawable) imgQRCodeData.getDrawable()).getBitmap();
                    String path = getSavedImage(image);
                    if (!TextUtils.isEmpty(path)) {
                        shareImage(path);
                    }
                } catch (Exception e) {
                }
            } else {
                permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(FormViaFormDetailActivity.this,
                        "Storage"));
            }
        });

        // Started after all wiring, so the response always finds the adapters and views ready.
        getAuditForm();
    }

    private void navigateToOptionsAuditActivity(QuestionAnswers value) {
        // Opens the option detail for this screen's audit with "true" and "0". It goes through the
        // main launcher, so an OK return refetches the main detail.
        onRefreshMainAuditLauncher.launch(OptionAuditDetail.getStartIntent(FormViaFormDetailActivity.this,
                getFvfAuditID(), value.getOptionAudit(), "true", "0"));
    }

    private void navigateToEditQuestionActivity(QuestionAnswers value) {
        // Edits one main answer by its answer id. The secondary and inner edit methods build the
        // same intent and differ only in the launcher, which decides which row is refetched.
        onRefreshMainAuditLauncher.launch(EditFvfQuestionActivity.getStartIntent(FormViaFormDetailActivity.this,
                moduleID, value
                        .getFvfMainAnsId()));
    }

    private void navigateToSecondaryOptionsAuditActivity(QuestionAnswers value) {
        // Reads the field secondaryForm, so it must run only after a click handler has set it. It
        // uses the linked main audit id from the row's last audit, not that audit's own id.
        onRefreshSecondaryAuditLauncher.launch(OptionAuditDetail.getStartIntent(FormViaFormDetailActivity.this,
                secondaryForm.getLastAuditData().getLinkedMainauditId(), value.getOptionAudit(), "true", "0"));
    }

    private void navigateToSecondaryEditQuestionActivity(QuestionAnswers value) {
        onRefreshSecondaryAuditLauncher.launch(EditFvfQuestionActivity.getStartIntent(FormViaFormDetailActivity.this,
                moduleID, value
                        .getFvfMainAnsId()));
    }

    private void navigateToInnerSecondaryOptionsAuditActivity(QuestionAnswers value) {
        // Reads the field secondaryAuditList, set by the inner click handler, and uses that
        // audit's own id.
        onRefreshInnerSecondaryAuditLauncher.launch(OptionAuditDetail.getStartIntent(FormViaFormDetailActivity.this,
                secondaryAuditList.getFvfMainAuditId(), value.getOptionAudit(), "true", "0"));
    }

    private void navigateToInnerSecondaryEditQuestionActivity(QuestionAnswers value) {
        onRefreshInnerSecondaryAuditLauncher.launch(EditFvfQuestionActivity.getStartIntent(FormViaFormDetailActivity.this,
                moduleID, value
                        .getFvfMainAnsId()));
    }


    private void getAuditForm() {
        // Shows the full-screen loader and requests the form outline with the audit id, user id,
        // main form id and scanner flag.
        showLoading();
        callRetrofit(this, ApiClient.getApiInterface().getFvfAuditDetailForm(AppUtils.getUserAuthToken(this),
                        getFvfAuditID(), AppUtils.getUserID(this), getMainFormID(), isFromScanner() ? "1" : "0"),
                new ApiResponseReturn<BaseResponse<AuditBaseResponse>>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<AuditBaseResponse>> response) {
                        // Starts as an empty AuditBaseResponse, so updateData is called exactly
                        // once for every response and hides the loader. For a "success" status the
                        // body's response replaces it. An "invalid" status shows the session
                        // dialog and still passes the empty object. Any other status also passes
                        // it.
                        AuditBaseResponse baseResponse = new AuditBaseResponse();

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                baseResponse = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(FormViaFormDetailActivity.this, response.body().getMessage());
                            }
                        }
                        updateData(baseResponse);
                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<AuditBaseResponse>> response) {
                        AuditBaseResponse auditBaseResponse = new AuditBaseResponse();
                        // A failed call passes a new empty object too, so updateData hides the
                        // loader.
                        updateData(auditBaseResponse);
                    }
                });
    }

    /**
     * The screen-level no-record view appears only when the main form, secondary forms and sub
     * forms are all null. If any one of them is present the content shows, and each present part
     * is then applied on its own.
     */
    private void updateData(AuditBaseResponse response) {
        hideLoading();
        if (response.getMainForm() == null && response.getSecondaryForms() == null &&
                response.getSubForms() == null) {
            binding.linearNoRecord.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        } else {
            binding.linearNoRecord.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);

            // Fills moduleID from the response only when the intent left it empty. A value passed
            // by the caller therefore wins.
            if (TextUtils.isEmpty(moduleID))
                moduleID = response.getModuleID();

            if (response.getMainForm() != null) {
                mainForm = response.getMainForm();

                binding.txtFormName.setText(mainForm.getFvfMainFormName());

                // The status chip is hidden by default and shown only when a code is present. The
                // code must be a string that Color.parseColor accepts, such as "#4CAF50", or
                // parseColor throws.
                binding.tabStatusCode.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mainForm.getActivity_tabstatus_code())) {
                    binding.tabStatusCode.setVisibility(View.VISIBLE);
                    ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(mainForm.getActivity_tabstatus_code()));
                    binding.imgTabStatusCode.setBackgroundTintList(colorStateList);
                }

                // The submitter and date lines each hide when their value is empty. Their labels
                // default to string resources and are replaced by this module's labels from
                // AppPrefHelper when those are non-empty.
                if (mainForm.getLastAuditData() != null) {
                    binding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(mainForm.getLastAuditData().getAuditedBy())
                            ? View.GONE : View.VISIBLE);
                    binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(mainForm.getLastAuditData().getCreatedAt())
                            ? View.GONE : View.VISIBLE);

                    String submittedBy = getString(R.string.submitted_by_level);
                    String auditDate = getString(R.string.date_level);

                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()))
                            submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();

                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()))
                            auditDate = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                    }

                    // AppUtils.getSpannableText receives the full line, label plus space plus
                    // value, and the label alone as separate arguments.
                    binding.tvSubmittedBy.setText(AppUtils.getSpannableText(FormViaFormDetailActivity.this,
                            submittedBy + " " + mainForm.getLastAuditData().getAuditedBy(), submittedBy));
                    // The created date is converted from date_format_2 to date_format_3 by
                    // AppUtils.getFormattedDateTime before the label is put in front of it.
                    binding.tvAuditedDate.setText(AppUtils.getSpannableText(FormViaFormDetailActivity.this,
                            auditDate + " " +
                                    AppUtils.getFormattedDateTime(mainForm.getLastAuditData().getCreatedAt(),
                                            getString(R.string.date_format_2), getString(R.string.date_format_3))
                            , auditDate));
                }
            }

            if (response.getSecondaryForms() != null) {
                secondaryFormArrayList = response.getSecondaryForms();

                // The adapter is updated only for a non-empty list. An empty list leaves the
                // adapter showing what it had before.
                if (secondaryFormArrayList != null && secondaryFormArrayList.size() > 0) {

                    secondaryFormAdapter.updateList(secondaryFormArrayList, false, true);
                    secondaryFormAdapter.notifyDataSetChanged();
                }
            }

            if (response.getSubForms() != null) {
                subFormArrayList = response.getSubForms();

                // Same rule for sub forms: only a non-empty list replaces the adapter's rows.
                if (subFormArrayList != null && subFormArrayList.size() > 0) {

                    subFormAdapter.updateList(subFormArrayList);
                    subFormAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Shows the main block's inline progress and requests the detail with this screen's audit id,
     * section id, scanner flag and "activity". With updateData true, row 0 is reopened; with
     * false, the adapter's expanded row stays.
     */
    private void getMainAuditDetail(boolean updateData) {
        showViewLoading(binding.auditDetail.llProgress);

        callRetrofit(this, ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(this),
                        getFvfAuditID(), AppUtils.getUserID(this), getSectionId(), isFromScanner() ? "1" : "0", "activity"),
                new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                        hideViewLoading(binding.auditDetail.llProgress);

                        // The approval views are hidden at the start of every response, so a
                        // reload without approval data does not leave earlier values on screen.
                        binding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                        binding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                        binding.auditDetail.imgApproval.setVisibility(View.GONE);

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                binding.auditDetail.content.setVisibility(View.VISIBLE);

                                // Signature and QR are hidden before the otherData checks and
                                // shown again only when their URLs are present.
                                binding.auditDetail.llSignature.setVisibility(View.GONE);
                                binding.auditDetail.llQr.setVisibility(View.GONE);
                                if (response.body().getResponse().getOtherData() != null) {

                                    if (response.body().getResponse().getOtherData().getApprovalData() != null) {
                                        // The approval lines are built only for status "1" or "2";
                                        // any other code leaves them hidden. isApprovalHistory
                                        // then decides what shows: true shows only the history
                                        // icon and hides both text lines, and false hides the icon
                                        // and shows the approved-by and remark lines. For example,
                                        // status "2" with history true shows only the icon.
                                        if (response.body().getResponse().getOtherData().getApprovalData()
                                                .getApproveStatus().equalsIgnoreCase("1") ||
                                                response.body().getResponse().getOtherData().getApprovalData()
                                                        .getApproveStatus().equalsIgnoreCase("2")) {
                                            String approvedBy = getString(R.string.approve_by_level);
                                            String approvalRemark = getString(R.string.approve_remark_level);
                                            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails()))
                                                    approvedBy = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();

                                                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails()))
                                                    approvalRemark = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                            }

                                            binding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(FormViaFormDetailActivity.this,
                                                    approvedBy + " " +
                                                            response.body().getResponse().getOtherData()
                                                                    .getApprovalData().getApprovedByName(), approvedBy));
                                            binding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(FormViaFormDetailActivity.this,
                                                    approvalRemark + " " +
                                                            response.body().getResponse().getOtherData()
                                                                    .getApprovalData().getApproverRemark(), approvalRemark));
                                            // LinkMovementMethod lets links inside the remark text
                                            // respond to taps.
                                            binding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());

                                            binding.auditDetail.tvApprovedBy.setVisibility(View.VISIBLE);
                                            binding.auditDetail.tvApprovedRemark.setVisibility(View.VISIBLE);
                                            binding.auditDetail.imgApproval.setVisibility(response.body().getResponse().getOtherData()
                                                    .getApprovalData().isApprovalHistory() ? View.VISIBLE : View.GONE);
                                            binding.auditDetail.tvApprovedBy.setVisibility(response.body().getResponse().getOtherData()
                                                    .getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                            binding.auditDetail.tvApprovedRemark.setVisibility(response.body().getResponse().getOtherData()
                                                    .getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                        }

                                        // The status line depends only on a non-empty status name.
                                        // It shows for any approve status code once approval data
                                        // exists.
                                        binding.auditDetail.tvStatus.setVisibility(TextUtils.isEmpty(response.body().getResponse().getOtherData()
                                                .getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);

                                        String approvalStatus = getString(R.string.approval_status_level);
                                        if (AppPrefHelper.getNewModuleAppLabel() != null &&
                                                !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails()))
                                            approvalStatus = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();

                                        binding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(FormViaFormDetailActivity.this,
                                                approvalStatus + " " +
                                                        response.body().getResponse().getOtherData().getApprovalData().getApproveStatusName()
                                                , approvalStatus));
                                    }

                                    if (!TextUtils.isEmpty(response.body().getResponse().getOtherData().getAuditorSignature())) {
                                        binding.auditDetail.llSignature.setVisibility(View.VISIBLE);

                                        Glide.with(FormViaFormDetailActivity.this)
                                                .load(response.body().getResponse().getOtherData().getAuditorSignature())
                                                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                                                .into(binding.auditDetail.imgSignature);
                                    }


                                    if (!TextUtils.isEmpty(response.body().getResponse().getOtherData().getAuditQRcode())) {
                                        // If module labels exist, the QR row shows only when the
                                        // audit QR label is non-empty. If there are no labels, it
                                        // always shows once a QR URL exists.
                                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                            binding.auditDetail.llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper
                                                    .getNewModuleAppLabel().getAuditQrDetails()) ? View.VISIBLE : View.GONE);
                                        } else
                                            binding.auditDetail.llQr.setVisibility(View.VISIBLE);

                                        try {
                                            if (!TextUtils.isEmpty(response.body().getResponse().getOtherData().getAuditQRcode())) {

                                                // Loads the QR image with a placeholder. The share
                                                // handlers later read this view's drawable.
                                                Glide.with(FormViaFormDetailActivity.this)
                                                        .load(response.body().getResponse().getOtherData().getAuditQRcode())
                                                        .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                                                        .into(binding.auditDetail.imgQRCode);
                                            }

                                        } catch (Exception e) {
                                        }
                                    }

                                    if (response.body().getResponse().getOtherData().getInfraObject() != null) {
                                        if (!TextUtils.isEmpty(response.body().getResponse().getOtherData().getInfraObject().toString())) {
                                            // The infra object is turned back into JSON with Gson
                                            // and read as a JSONObject, so any structure from the
                                            // response can be listed by its keys. getString turns
                                            // non-string values into text.
                                            Gson gson = new Gson();
                                            String json = gson.toJson(response.body().getResponse().getOtherData().getInfraObject());

                                            String value = "";
                                            try {

                                                JSONObject jsonObject = new JSONObject(json);
                                                Iterator iterator = jsonObject.keys();
                                                ArrayList arrayList = new ArrayList();
                                                while (iterator.hasNext()) {
                                                    arrayList.add(iterator.next().toString());
                                                }
                                                // Each key in bold followed by its value, one entry per line
                                                int i = 0;
                                                while (i < arrayList.size()) {
                                                    // The last entry gets no trailing break. For
                                                    // example, {"Plant":"A","Line":"3"} becomes
                                                    // "<b>Plant</b> A<br><b>Line</b> 3".
                                                    if (i + 1 == arrayList.size())
                                                        value = value + "<b>" + arrayList.get(i) + "</b> " + jsonObject.getString((String) arrayList.get(i));
                                                    else
                                                        value = value + "<b>" + arrayList.get(i) + "</b> " + jsonObject.getString((String) arrayList.get(i)) + "<br>";
                                                    i++;
                                                }

                                                binding.auditDetail.tvInfra.setText(Html.fromHtml(value));

                                            } catch (JSONException e) {
                                                // A malformed infra payload is skipped.
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // The footer appears only when isShareReportShow is true. When
                                    // otherData is null, the footer keeps its earlier visibility.
                                    binding.auditDetail.llFooter.setVisibility(response.body().getResponse().getOtherData().isShareReportShow()
                                            ? View.VISIBLE : View.GONE);
                                }

                                // The adapter always gets the new answer list. Only a full refresh
                                // moves the expanded row back to 0.
                                auditAdapter.updateList(response.body().getResponse().getAuditDetail(), false);
                                if (updateData)
                                    auditAdapter.updateExpendedPosition(0);
                                auditAdapter.notifyDataSetChanged();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(FormViaFormDetailActivity.this, response.body().getMessage());
                            }
                        } else {
                            // A non-2xx code or an empty body shows the main block's no-record
                            // view. An "invalid" status shows the session dialog and leaves the
                            // block's content untouched.
                            binding.auditDetail.content.setVisibility(View.GONE);
                            binding.auditDetail.linearNoRecord.setVisibility(View.VISIBLE);
                        }

                        // The listener is assigned again on each success callback and always opens
                        // approval history for this screen's audit.
                        binding.auditDetail.imgApproval.setOnClickListener(view -> {
                            startActivity(ApproveHistoryActivity.getStartIntent(FormViaFormDetailActivity.this
                                    , getFvfAuditID()));
                        });
                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                        // On failure, the inline progress is hidden and the main block switches to
                        // its no-record view.
                        if (FormViaFormDetailActivity.this != null) {
                            hideViewLoading(binding.auditDetail.llProgress);
                            binding.auditDetail.content.setVisibility(View.GONE);
                            binding.auditDetail.linearNoRecord.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Requests the detail of the secondary row's last audit with an empty section id. The result
     * is stored on the SecondaryForm model through setAuditViewList, so the adapter draws from the
     * model. On failure an empty response is stored in its place.
     */
    private void getSecondaryAuditDetail(boolean updateData, LinearLayoutCompat llProgress, int position
            , SecondaryForm secondaryForm) {
        showViewLoading(llProgress);

        callRetrofit(this, ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(this),
                        secondaryForm.getLastAuditData().getFvfMainAuditId(), AppUtils.getUserID(this), "",
                        isFromScanner() ? "1" : "0", "activity"),
                new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                        hideViewLoading(llProgress);
                        AuditDetailResponse detailResponse = new AuditDetailResponse();

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                detailResponse = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(FormViaFormDetailActivity.this, response.body().getMessage());
                            }
                        }

                        // The toggle runs only when the main section is visible, so it can only
                        // close it. Opening a secondary row folds the main block away.
                        if (binding.llContent.getVisibility() == View.VISIBLE)
                            showHideContainerView(binding.ivStep1Expand, binding.llContent);

                        // The model is updated before notifyDataSetChanged, so the rebind sees the
                        // new answers. With updateData false, the current expanded row is kept.
                        secondaryForm.setAuditViewList(detailResponse);
                        if (updateData)
                            secondaryFormAdapter.updateExpendedPosition(position);
                        secondaryFormAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                        if (FormViaFormDetailActivity.this != null) {
                            hideViewLoading(llProgress);

                            if (binding.llContent.getVisibility() == View.VISIBLE)
                                showHideContainerView(binding.ivStep1Expand, binding.llContent);

                            AuditDetailResponse detailResponse = new AuditDetailResponse();
                            secondaryForm.setAuditViewList(detailResponse);
                            if (updateData)
                                secondaryFormAdapter.updateExpendedPosition(position);
                            secondaryFormAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Requests the audits made on a secondary form by its last audit's linked main audit id and
     * its form id. It uses enqueue directly rather than callRetrofit.
     */
    private void getSecondaryAuditFormList(LinearLayoutCompat llProgress, int position, SecondaryForm secondaryForm) {
        showViewLoading(llProgress);

        ApiClient.getApiInterface().getSecondaryAuditList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this)
                        , secondaryForm.getLastAuditData().getLinkedMainauditId()
                        , secondaryForm.getFvfMainFormId()).
                enqueue(new Callback<BaseResponse<ArrayList<SecondaryAuditList>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<SecondaryAuditList>>> call,
                                           @NonNull Response<BaseResponse<ArrayList<SecondaryAuditList>>> response) {
                        ArrayList<SecondaryAuditList> data = new ArrayList<>();

                        hideViewLoading(llProgress);

                        if (response.isSuccessful() && response.body() != null) {
                            // An empty status string shows the body's message in a plain dialog.
                            // "success" takes the list, and "invalid" shows the session dialog.
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(FormViaFormDetailActivity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                data = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(FormViaFormDetailActivity.this, response.body().getMessage());
                            }
                        }

                        if (binding.llContent.getVisibility() == View.VISIBLE)
                            showHideContainerView(binding.ivStep1Expand, binding.llContent);

                        // The row is opened even when the list is empty, on a non-success status
                        // as well as after a failed call.
                        secondaryForm.setSecondaryFormAuditList(data);

                        secondaryFormAdapter.updateExpendedPosition(position);
                        secondaryFormAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<SecondaryAuditList>>> call
                            , @NonNull Throwable t) {
                        if (FormViaFormDetailActivity.this != null) {
                            hideViewLoading(llProgress);

                            if (binding.llContent.getVisibility() == View.VISIBLE)
                                showHideContainerView(binding.ivStep1Expand, binding.llContent);

                            secondaryForm.setSecondaryFormAuditList(new ArrayList<>());

                            secondaryFormAdapter.updateExpendedPosition(position);
                            secondaryFormAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Fetches one inner audit's detail with an empty section id. Only the nested adapter is
     * updated; the main section and the top-level adapters are left as they are.
     */
    private void getInnerSecondaryAuditDetail(boolean updateData, LinearLayoutCompat llProgress, int position
            , SecondaryAuditList secondaryAuditList, SecondaryFormAuditAdapter secondaryFormAuditAdapter) {
        showViewLoading(llProgress);

        callRetrofit(this, ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(this),
                        secondaryAuditList.getFvfMainAuditId(), AppUtils.getUserID(this), "",
                        isFromScanner() ? "1" : "0", "activity"),
                new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                        hideViewLoading(llProgress);
                        AuditDetailResponse detailResponse = new AuditDetailResponse();

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                detailResponse = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(FormViaFormDetailActivity.this, response.body().getMessage());
                            }
                        }

                        // The result is stored on the inner model before notifying. With
                        // updateData false, the nested adapter keeps its expanded row.
                        secondaryAuditList.setAuditViewList(detailResponse);
                        if (updateData)
                            secondaryFormAuditAdapter.updateExpendedPosition(position);
                        secondaryFormAuditAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                        if (FormViaFormDetailActivity.this != null) {
                            hideViewLoading(llProgress);

                            AuditDetailResponse detailResponse = new AuditDetailResponse();
                            secondaryAuditList.setAuditViewList(detailResponse);
                            if (updateData)
                                secondaryFormAuditAdapter.updateExpendedPosition(position);
                            secondaryFormAuditAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Requests the detail of the sub form's last sub audit. When it returns, the main section is
     * closed if open, any open secondary row is closed, and this sub row is opened.
     */
    private void getSubAuditDetail(LinearLayoutCompat llProgress, int position, SubForm subForm) {
        showViewLoading(llProgress);

        callRetrofit(this, ApiClient.getApiInterface().getSubFvfAuditDetailForm(AppUtils.getUserAuthToken(this),
                        subForm.getLastAuditData().getFvfSubAuditId(), AppUtils.getUserID(this)),
                new ApiResponseReturn<BaseResponse<SubAuditBaseResponse>>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<SubAuditBaseResponse>> response) {

                        if (FormViaFormDetailActivity.this != null) {
                            hideViewLoading(llProgress);

                            SubAuditBaseResponse subAuditBaseResponse = new SubAuditBaseResponse();

                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    subAuditBaseResponse = response.body().getResponse();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {

                                    sessionExpireDialog(FormViaFormDetailActivity.this
                                            , response.body().getMessage());
                                }
                            }

                            if (binding.llContent.getVisibility() == View.VISIBLE)
                                showHideContainerView(binding.ivStep1Expand, binding.llContent);


                            subForm.setSubAuditBaseResponse(subAuditBaseResponse);

                            // Setting -1 closes any open secondary row when a sub row opens.
                            // getSecondaryAuditDetail does not do the reverse, so a sub row can
                            // stay open next to a secondary one.
                            secondaryFormAdapter.updateExpendedPosition(-1);
                            secondaryFormAdapter.notifyDataSetChanged();

                            subFormAdapter.updateExpendedPosition(position);
                            subFormAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<SubAuditBaseResponse>> response) {
                        if (FormViaFormDetailActivity.this != null) {
                            hideViewLoading(llProgress);

                            if (binding.llContent.getVisibility() == View.VISIBLE)
                                showHideContainerView(binding.ivStep1Expand, binding.llContent);

                            secondaryFormAdapter.updateExpendedPosition(-1);
                            secondaryFormAdapter.notifyDataSetChanged();

                            // On failure an empty SubAuditBaseResponse is stored, and the row
                            // still opens.
                            SubAuditBaseResponse subAuditBaseResponse = new SubAuditBaseResponse();
                            subForm.setSubAuditBaseResponse(subAuditBaseResponse);
                            subFormAdapter.updateExpendedPosition(position);
                            subFormAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Requests the audits of a sub form by its sub form id and main audit id, again with enqueue
     * instead of callRetrofit.
     */
    private void getSubAuditFormList(LinearLayoutCompat llProgress, int position, SubForm subForm) {
        showViewLoading(llProgress);

        ApiClient.getApiInterface()
                .getSubAuditList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this)
                        , subForm.getFvfSubFormId(), subForm.getFvfMainAuditId())
                .enqueue(new Callback<BaseResponse<SubForm_AuditList>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<SubForm_AuditList>> call
                            , @NonNull Response<BaseResponse<SubForm_AuditList>> response) {
                        ArrayList<Sub_For_Audit> subForAuditArrayList = new ArrayList<>();

                        if (response.isSuccessful()) {
                            // Only the "success" and "invalid" statuses are handled. Any other
                            // status, or a non-2xx code, stores an empty list.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {

                                subForAuditArrayList = response.body().getResponse().getSub_for_auditList();

                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(FormViaFormDetailActivity.this, response.body().getMessage());
                            }
                        }

                        if (binding.llContent.getVisibility() == View.VISIBLE)
                            showHideContainerView(binding.ivStep1Expand, binding.llContent);

                        // Same folding as getSubAuditDetail: the main section closes if open,
                        // secondary rows close, then this sub row opens with whatever list was
                        // stored.
                        secondaryFormAdapter.updateExpendedPosition(-1);
                        secondaryFormAdapter.notifyDataSetChanged();

                        subForm.setSubForAuditList(subForAuditArrayList);

                        subFormAdapter.updateExpendedPosition(position);
                        subFormAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<SubForm_AuditList>> call, @NonNull Throwable t) {
                        if (binding.llContent.getVisibility() == View.VISIBLE)
                            showHideContainerView(binding.ivStep1Expand, binding.llContent);

                        secondaryFormAdapter.updateExpendedPosition(-1);
                        secondaryFormAdapter.notifyDataSetChanged();

                        subForm.setSubForAuditList(new ArrayList<>());

                        subFormAdapter.updateExpendedPosition(position);
                        subFormAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Fetches one sub audit inside a sub row's list and stores it on that Sub_For_Audit. The
     * nested adapter always opens this position, whether the call succeeds or fails.
     */
    private void getInnerSubAuditDetail(LinearLayoutCompat llProgress, int position
            , Sub_For_Audit sub_for_audit
            , SubFormAuditAdapter subFormAuditAdapter) {
        showViewLoading(llProgress);

        callRetrofit(this, ApiClient.getApiInterface().getSubFvfAuditDetailForm(AppUtils.getUserAuthToken(this),
                        sub_for_audit.getFvf_sub_audit_id(), AppUtils.getUserID(this)),
                new ApiResponseReturn<BaseResponse<SubAuditBaseResponse>>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<SubAuditBaseResponse>> response) {
                        hideViewLoading(llProgress);

                        SubAuditBaseResponse subAuditBaseResponse = new SubAuditBaseResponse();

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                subAuditBaseResponse = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(FormViaFormDetailActivity.this, response.body().getMessage());
                            }
                        }

                        sub_for_audit.setSubAuditBaseResponse(subAuditBaseResponse);
                        subFormAuditAdapter.updateExpendedPosition(position);
                        subFormAuditAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<SubAuditBaseResponse>> response) {
                        if (FormViaFormDetailActivity.this != null) {
                            hideViewLoading(llProgress);

                            SubAuditBaseResponse subAuditBaseResponse = new SubAuditBaseResponse();
                            sub_for_audit.setSubAuditBaseResponse(subAuditBaseResponse);
                            subFormAuditAdapter.updateExpendedPosition(position);
                            subFormAuditAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Flips the container's visibility and sets the arrow to match. For example, VISIBLE becomes
     * GONE with the arrow at 180, and GONE becomes VISIBLE with the arrow at 0. Because rotation
     * is set to an absolute angle, repeated taps do not build up extra turns.
     */
    private void showHideContainerView(AppCompatImageView imageView, LinearLayoutCompat linearLayough) {
        int visibility = linearLayough.getVisibility();
        linearLayough.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        imageView.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * Checks the permission set for the running SDK. API 33 and up needs READ_MEDIA_IMAGES, API 29
     * to 32 needs READ_EXTERNAL_STORAGE, and older versions need both read and write external
     * storage.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!arePermissionsEnabled(Manifest.permission.READ_MEDIA_IMAGES)) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!arePermissionsEnabled(Manifest.permission.READ_EXTERNAL_STORAGE))
                return false;
        } else if (!arePermissionsEnabled(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return false;
        return true;
    }

    /**
     * Returns false at the first permission that is not granted. With no permissions passed, it
     * returns true.
     */
    private boolean arePermissionsEnabled(String... permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory, then writes it out in one of two
     * ways depending on the SDK version. The string returned takes a different form on each path,
     * and shareImage depends on matching it.
     */
    private String getSavedImage(Bitmap image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        // The legacy file path and folder, Pictures/<app name>/<millis>.jpg, are prepared before
        // the version check. Only the pre-Q branch writes to that path.
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                .concat("/").concat(getString(R.string.app_name)).concat("/");
        String path = root.concat(System.currentTimeMillis() + ".jpg");
        File dir = new File(root);
        if (!dir.exists())
            dir.mkdirs();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and up, the image is inserted through MediaStore under RELATIVE_PATH
                // Pictures/<app name>, with the display name taken from a fresh currentTimeMillis
                // call.
                String image_name = System.currentTimeMillis() + ".jpg";

                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, image_name);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                        + "/" + getString(R.string.app_name));

                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // try-with-resources closes the MediaStore stream even when the write throws; the
                // exception then reaches the outer catch.
                try (OutputStream fos = resolver.openOutputStream(imageUri)) {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                }

                // On Q and up only the display name, such as "<millis>.jpg", is returned.
                // shareImage rebuilds the full path from it.
                path = image_name;
            } else {
                File file = new File(path);
                file.createNewFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    fileOutputStream.write(bytes.toByteArray());
                }
                path = Uri.fromFile(new File(file.getPath())).toString();
            }
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void shareImage(String path) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and above the saved value is only the file name inside Pictures/<app name>
            String filePath = (this.getExternalFilesDir(null)
                    .getPath().split("/Android")[0] + "/" + Environment.DIRECTORY_PICTURES +
                    "/" + getString(R.string.app_name)).concat("/").concat(path);
            // The storage root is taken by cutting the app's external files path at "/Android".
            // For example, "/storage/emulated/0/Android/data/<package>/files" gives
            // "/storage/emulated/0", and "/Pictures/<app name>/<millis>.jpg" is appended to it.
            // FileProvider then wraps that file as a content URI.
            uri = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(filePath));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(Uri.parse(path).getPath()));
        } else {
            uri = Uri.parse(path);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Dismisses the loader and any dialog shown through the base class, so none stays attached to
     * the activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
