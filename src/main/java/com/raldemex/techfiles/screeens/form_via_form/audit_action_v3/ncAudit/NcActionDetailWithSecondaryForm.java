/*
 * Shows the NC action tasks for one main audit answer and lets the user act on each task: remark,
 * approve, accept, release, reschedule, or complete it with a date and an image. The audit, form
 * and answer ids come from the launching Intent, and getNcActionList fetches the list. After that
 * list loads, each task that carries an NC form object starts a second request for its
 * closure-form audits. Expanding a closure, secondary or inner secondary row fetches that audit's
 * detail when it is opened. Adapter callbacks copy the clicked positions, row adapters and
 * progress view into fields before launching another screen, so the matching ActivityResult
 * launcher can refresh exactly that row on return. Successful writes set RESULT_OK and reload the
 * whole list.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.ncAudit;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityNcActionDetailWithSecondaryBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.ncClosureAuditV4.NcClosureAudit;
import com.raldemex.techfiles.model.fvf.ncClosureAuditV4.SecondaryForm;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
import com.raldemex.techfiles.model.fvf_task_v3.NcAudit;
import com.raldemex.techfiles.model.fvf_task_v3.NcformObj;
import com.raldemex.techfiles.model.fvf_task_v3.TaskDetailItem;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.EditFvfQuestionActivity;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormAuditReportActivity;
import com.raldemex.techfiles.screeens.form_via_form.FvfSectionListActivity;
import com.raldemex.techfiles.screeens.form_via_form.approveDetail.ApproveHistoryActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.OptionAuditDetail;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.SecondaryFormAuditAdapter;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppConstant;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener only to handle the back icon. The rest of the screen's input
 * arrives through the IClickListener passed to NcActionDetailAdapterWithSecondary. Most fields
 * below are per-click context: a callback writes them, and a later launcher result or network
 * callback reads them.
 */
public class NcActionDetailWithSecondaryForm extends BaseActivity implements View.OnClickListener {
    private ActivityNcActionDetailWithSecondaryBinding binding;
    private NcActionDetailAdapterWithSecondary adapter;
    private DatabaseHelper mDatabaseHelper;
    /**
     * Path returned by the permission or image screen under the "result_image_path" extra. It is
     * copied straight onto mTaskDetailItem.
     */
    private String mFilePath;
    /**
     * Task whose completion image is being picked. onTaskCompletionImageClick sets it before it
     * launches permissionActivityResultLauncher, and that launcher's callback writes the chosen
     * image onto it.
     */
    private TaskDetailItem mTaskDetailItem;
    /**
     * Progress view of the row last expanded or clicked. The refresh launchers reuse it so the
     * spinner appears in the same row that is being reloaded.
     */
    private LinearLayoutCompat llProgress;
    private NcClosureFormAdapter ncClosureFormAdapter;
    private ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter;
    /**
     * Position inside the closure-form adapter of the closure row last touched. It is used only
     * together with ncFormMultipleAudit and ncClosureFormAdapter when a closure detail is
     * refetched.
     */
    private int adapterPosition;
    /**
     * Position inside the secondary task adapter of the secondary row last touched.
     * getSecondaryAuditDetail and getInnerSecondaryAuditDetail mark it as expanded.
     */
    int secondaryAdapterPosition;
    /**
     * Secondary form that the last secondary callback acted on. Its audit id drives
     * getSecondaryAuditDetail, and its form and section ids drive the navigation helpers.
     */
    private SecondaryForm secondaryTaskDetail;
    private SecondaryAuditList secondaryAuditList;
    private SecondaryFormAuditAdapter secondaryFormAuditAdapter;
    /**
     * Closure audit last expanded or clicked. Its closure form supplies the audit id for the
     * detail refetch and the NC id for the options screen.
     */
    private NcClosureAudit ncFormMultipleAudit;
    /**
     * ncAdapterPosition indexes the main adapter list, and closureAdapterPosition indexes that
     * item's closure form list. navigateUpToFvfSectionListActivity reads the closure audit id
     * through both, so both must be set before it runs.
     */
    int ncAdapterPosition, closureAdapterPosition;
    /**
     * Image view holding the QR to share. It is kept in a field so the share can resume with the
     * same bitmap after the storage-permission screen returns.
     */
    private AppCompatImageView imgQRCodeData;
    /**
     * Each launcher is tied to one refresh path. Where the launcher is registered decides what is
     * reloaded when the launched screen finishes.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherRefresh, activitySecondaryResultLauncherRefresh;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncherForShareQr;
    private ActivityResultLauncher<Intent> onRefreshClosureReferenceAuditLauncher;
    private ActivityResultLauncher<Intent> onRefreshSecondaryReferenceAuditLauncher;
    private ActivityResultLauncher<Intent> onRefreshInnerSecondaryReferenceAuditLauncher;
    private ActivityResultLauncher<Intent> onRefreshInnerNcFormAuditLauncher;
    private ActivityResultLauncher<Intent> onRefreshSecondaryAuditLauncher;

    /**
     * Builds the Intent for this screen. The parameters map one to one onto extras, in this order:
     * module, form, linked form, section, main audit, linked main audit, main answer. Callers
     * inside this class use it to open a nested copy of the screen for an NC, closure or secondary
     * form.
     */
    public static Intent getStartIntent(Context context, String moduleId, String mFormId,
                                        String linkedFormId, String sectionId, String mainAuditId,
                                        String linkedMainAuditId, String mainAnsId) {
        return new Intent(context, NcActionDetailWithSecondaryForm.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mainAuditId)
                .putExtra(AppConstant.EXTRA_LINKED_AUDIT_ID, linkedMainAuditId)
                .putExtra("EXTRA_FVF_ANSWER_ID", mainAnsId)
                .putExtra("EXTRA_FVF_SECTION_ID", sectionId)
                .putExtra("EXTRA_FORM_ID", mFormId)
                .putExtra(AppConstant.EXTRA_LINKED_FORM_ID, linkedFormId)
                .putExtra("EXTRA_MODULE_ID", moduleId);
    }

    /**
     * The getters below read the launch extras on each call. Each returns null when the extra was
     * not supplied, which is why the linked ids are always tested with TextUtils.isEmpty before
     * they are used.
     */
    private String getFvfMAinAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    private String getFvfAnswerID() {
        return getIntent().getStringExtra("EXTRA_FVF_ANSWER_ID");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private String getMainFormID() {
        return getIntent().getStringExtra("EXTRA_FORM_ID");
    }

    private String getSectionId() {
        return getIntent().getStringExtra("EXTRA_FVF_SECTION_ID");
    }

    private String getFvfLinkedAuditId() {
        return getIntent().getStringExtra(AppConstant.EXTRA_LINKED_AUDIT_ID);
    }

    private String getFvfLinkedFormId() {
        return getIntent().getStringExtra(AppConstant.EXTRA_LINKED_FORM_ID);
    }

    /**
     * True only when the IS_SCANNER extra is present and equals "1", ignoring case. Any other
     * value gives false.
     */
    private Boolean isFromScanner() {
        if (getIntent().hasExtra("IS_SCANNER")
                && getIntent().getStringExtra("IS_SCANNER").equalsIgnoreCase("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Every ActivityResult launcher is registered here, before the activity is started. The
     * AndroidX API requires registration before the STARTED state, so moving these into click
     * handlers would throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nc_action_detail_with_secondary);
        mDatabaseHelper = new DatabaseHelper(this);

        binding.ivBack.setImageResource(R.drawable.back_icon);
        binding.ivBack.setOnClickListener(this);

        // Runs after the storage-permission screen. Only a RESULT_OK with a data Intent resumes
        // the share. The bitmap is read again from imgQRCodeData, saved to the gallery and shared.
        // Any exception, such as a drawable that is not a BitmapDrawable, ends the share silently.
        permissionActivityResultLauncherForShareQr = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            if (result.getData() != null) {
                                try {
                                    Bitmap icon = ((BitmapDrawable) imgQRCodeData.getDrawable()).getBitmap();
                                    String imagePath = getSavedImage(icon);
                                    if (!TextUtils.isEmpty(imagePath)) {
                                        shareImage(imagePath);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                });

        // Reloads the closure detail whatever the result code is. isExpend is false, so the row is
        // only redrawn and its expanded position is not changed.
        onRefreshClosureReferenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    getInnerNcFormAuditDetail(false, llProgress, adapterPosition, ncFormMultipleAudit, ncClosureFormAdapter);
                });


        // Same as the closure reference refresh, but for the secondary row held in
        // secondaryTaskDetail and secondaryAdapterPosition.
        onRefreshSecondaryReferenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    getSecondaryAuditDetail(false, llProgress, secondaryAdapterPosition, secondaryTaskDetail);
                });
        onRefreshInnerSecondaryReferenceAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                });

        // Refreshes only when the options or edit screen returns RESULT_OK. It passes isExpend
        // true, so the closure row is marked expanded again after the reload.
        onRefreshInnerNcFormAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        getInnerNcFormAuditDetail(true, llProgress, adapterPosition, ncFormMultipleAudit, ncClosureFormAdapter);
                    }
                });

        // Result of the image picker. The returned path becomes the selected completion image of
        // mTaskDetailItem, and the main list is redrawn so the thumbnail shows. A cancelled pick
        // leaves the item unchanged.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            if (result.getData() != null) {
                                mFilePath = result.getData().getStringExtra("result_image_path");
                                mTaskDetailItem.setSelectedTaskImage(mFilePath);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

        // Fires for any result code, whether from the offline sync screen, the question audit or a
        // nested copy of this screen. It sets RESULT_OK on this activity so its own caller also
        // refreshes, then reloads the whole NC list.
        activityResultLauncherRefresh = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        AppPrefHelper.setScanBack(true);
                        AppPrefHelper.setIsNotBackPress(false);
                        setResult(RESULT_OK);
                        getNcActionList();
                    }
                });

        // Reloads only the closure forms of the main item at ncAdapterPosition. It reads that item
        // from the adapter at callback time, so the stored position must still be valid for the
        // current list.
        activitySecondaryResultLauncherRefresh = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        getNcClosureFormAuditFormList(ncAdapterPosition, adapter.getList().get(ncAdapterPosition).getNcformObj());
                    }
                });

        // Refreshes the secondary detail with isExpend true, and only on RESULT_OK from the
        // options or edit screen.
        onRefreshSecondaryAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        getSecondaryAuditDetail(true, llProgress, secondaryAdapterPosition, secondaryTaskDetail);
                    }
                });

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvAuditTask.setLayoutAnimation(controller);
        binding.rvAuditTask.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports every row action through this IClickListener. The handlers either
        // call the network methods further down or store context fields and launch another screen.
        adapter = new NcActionDetailAdapterWithSecondary(this, false, new NcActionDetailAdapterWithSecondary.IClickListener() {
            @Override
            public void onAddClosureForm(int adapterPosition) {
                // A non-null, non-empty result from isExistForSynchronizationWithAuditId for this
                // user and NC form id means an offline submission is still waiting. In that case
                // the form is not opened, and the user is offered the offline screen instead.
                TaskDetailItem item = adapter.getList().get(adapterPosition);
                if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(NcActionDetailWithSecondaryForm.this),
                        item.getNcformObj().getNcFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(
                        AppUtils.getUserID(NcActionDetailWithSecondaryForm.this),
                        item.getNcformObj().getNcFormId(), "").isEmpty()) {
                    AppUtils.showAlertDialog(NcActionDetailWithSecondaryForm.this,
                            "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Sync Now opens OfflineActivity through
                                    // activityResultLauncherRefresh, so the NC list reloads after
                                    // the sync screen closes. Cancel only dismisses the dialog.
                                    Intent intent = new Intent(NcActionDetailWithSecondaryForm.this, OfflineActivity.class);
                                    activityResultLauncherRefresh.launch(intent);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                } else {
                    // No pending offline data, so the question audit opens with autofill enabled.
                    // The NC form id and NC id are passed, and this screen's main audit, form and
                    // answer ids go as the last three arguments.
                    AppPrefHelper.setAutoFill(true);
                    activityResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(
                            NcActionDetailWithSecondaryForm.this, getModuleID(), item.getNcformObj().getNcFormId(),
                            "", "", "", "", "", item.getNcformObj().getNcId(),
                            "", "", "", "", "",
                            "", "", "", "", new AppLabels(), "", "0",
                            "0", "0", "0", "", "0", getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
                }

            }

            @Override
            public void onTaskRemarkWrite(int position, TaskDetailItem item, String remark) {
                // The remark is kept only on the in-memory item. submitTaskToMeAPI reads it later,
                // so nothing is sent until submit.
                item.setSelectedRemark(remark);
            }

            @Override
            public void onTaskNcApprovalRemarkWrite(int position, TaskDetailItem item, String remark) {
                item.setSelectedNcApprovalRemark(remark);
            }

            @Override
            public void onNcButtonClick(int position, String status, TaskDetailItem item) {
                // Sends the item's selected NC remark together with the status string supplied by
                // the pressed button. A success reloads the list.
                submitNcRemark(item.getFvfMainAnswerID(), status, item.getSelectedNcRemark());
            }

            @Override
            public void onTaskCompletionClick(int position, TaskDetailItem item) {
                selectTaskCompletionDate(item);
            }

            @Override
            public void onSubmitClick(int adapterPosition, TaskDetailItem item) {
                submitTaskToMeAPI(item);
            }

            @Override
            public void onTaskCompletionImageClick(int adapterPosition, TaskDetailItem item) {
                // The item must be stored before launching, because the launcher callback has no
                // other way to know which task the picked image belongs to.
                mTaskDetailItem = item;
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(NcActionDetailWithSecondaryForm.this,
                        "Image", "0", ""));
            }

            @Override
            public void onTaskCompletionImageViewClick(int position, TaskDetailItem item) {
                showTaskFullImage(item.getSelectedTaskImage());
            }

            @Override
            public void onTapAcceptBtn(int position, TaskDetailItem item) {
                insertAcceptDetails(item);
            }

            @Override
            public void onTapReleaseBtn(int position, TaskDetailItem item) {
                insertReleaseDetails(item);
            }

            @Override
            public void onTapRescheduleBtn(int position, TaskDetailItem item) {
                showRescheduleDialog(item);
            }

            @Override
            public void onNcFormBtnCLick(NcformObj ncformObj) {
                // Same offline-pending check and question-audit launch as onAddClosureForm, but
                // the NC form object is supplied directly instead of being looked up by adapter
                // position.
                if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(NcActionDetailWithSecondaryForm.this),
                        ncformObj.getNcFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(
                        AppUtils.getUserID(NcActionDetailWithSecondaryForm.this),
                        ncformObj.getNcFormId(), "").isEmpty()) {
                    AppUtils.showAlertDialog(NcActionDetailWithSecondaryForm.this,
                            "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(NcActionDetailWithSecondaryForm.this, OfflineActivity.class);
                                    activityResultLauncherRefresh.launch(intent);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                } else {
                    AppPrefHelper.setAutoFill(true);
                    activityResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(
                            NcActionDetailWithSecondaryForm.this, getModuleID(), ncformObj.getNcFormId(),
                            "", "", "", "", "", ncformObj.getNcId(),
                            "", "", "", "", "",
                            "", "", "", "", new AppLabels(), "", "0",
                            "0", "0", "0", "", "0", getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
                }
            }

            @Override
            public void onExpendClickForNcClosureAuditDetail(int ncAdapterPosition, int adapterPosition, NcClosureAudit form,
                                                             LinearLayoutCompat llProgress, NcClosureFormAdapter ncClosureFormAdapter) {
                // The fields are stored first so that a later refresh from
                // onRefreshClosureReferenceAuditLauncher or onRefreshInnerNcFormAuditLauncher
                // targets this same closure row. Then the detail is fetched with isExpend true.
                NcActionDetailWithSecondaryForm.this.adapterPosition = adapterPosition;
                NcActionDetailWithSecondaryForm.this.ncFormMultipleAudit = form;
                NcActionDetailWithSecondaryForm.this.llProgress = llProgress;
                NcActionDetailWithSecondaryForm.this.ncClosureFormAdapter = ncClosureFormAdapter;
                getInnerNcFormAuditDetail(true, llProgress, adapterPosition, form, ncClosureFormAdapter);
            }

            @Override
            public void onClosureFormDetailItemViewClick(int ncAdapterPosition, int adapterPosition, NcClosureAudit auditItem,
                                                         LinearLayoutCompat llProgress, NcClosureFormAdapter ncClosureFormAdapter,
                                                         QuestionAnswers questionItem) {

                // The context is stored before navigating, because
                // onRefreshInnerNcFormAuditLauncher rebuilds this closure row from these fields
                // when the options screen returns.
                NcActionDetailWithSecondaryForm.this.adapterPosition = adapterPosition;
                NcActionDetailWithSecondaryForm.this.llProgress = llProgress;
                NcActionDetailWithSecondaryForm.this.ncFormMultipleAudit = auditItem;
                NcActionDetailWithSecondaryForm.this.ncClosureFormAdapter = ncClosureFormAdapter;
                navigateToInnerNcFormOptionsAuditActivity(questionItem);

            }

            @Override
            public void onClosureFormDetailItemEditClick(int ncAdapterPosition, int adapterPosition, NcClosureAudit auditItem,
                                                         LinearLayoutCompat llProgress, NcClosureFormAdapter ncClosureFormAdapter,
                                                         QuestionAnswers questionItem) {
                // Same stored context as the view click. The edit screen returns through
                // onRefreshInnerNcFormAuditLauncher, which refetches the closure detail on
                // RESULT_OK.
                NcActionDetailWithSecondaryForm.this.adapterPosition = adapterPosition;
                NcActionDetailWithSecondaryForm.this.llProgress = llProgress;
                NcActionDetailWithSecondaryForm.this.ncFormMultipleAudit = auditItem;
                NcActionDetailWithSecondaryForm.this.ncClosureFormAdapter = ncClosureFormAdapter;
                navigateToInnerNcFormEditQuestionActivity(questionItem);

            }

            @Override
            public void onClosureFormDetailItemReferenceClick(int ncAdapterPosition, int adapterPosition,
                                                              NcClosureAudit auditItem,
                                                              LinearLayoutCompat llProgress,
                                                              NcClosureFormAdapter ncClosureFormAdapter, ReferenceAuditData referenceItem) {
                NcActionDetailWithSecondaryForm.this.adapterPosition = adapterPosition;
                NcActionDetailWithSecondaryForm.this.llProgress = llProgress;
                NcActionDetailWithSecondaryForm.this.ncFormMultipleAudit = auditItem;
                NcActionDetailWithSecondaryForm.this.ncClosureFormAdapter = ncClosureFormAdapter;

                // There are three branches. Status "2" opens FormViaFormDetailActivity with plain
                // startActivity, so no refresh follows. Otherwise, a reference with both section
                // flags true goes to the section list. Any other reference goes straight to the
                // question audit, with NotFromSection and AutoFill set first. Example: status "1",
                // section shown, not section-wise gives the third branch. Both launched paths
                // refresh the closure detail on return.
                if (referenceItem.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(NcActionDetailWithSecondaryForm.this,
                            referenceItem.getFvfMainAuditId(), referenceItem.getFvfMainFormId(),
                            referenceItem.getModuleId(), "", "0", "0"));
                } else if (referenceItem.isSectionShow() && referenceItem.isSectionWiseAudit()) {
                    onRefreshClosureReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(
                            NcActionDetailWithSecondaryForm.this,
                            referenceItem.getModuleId(),
                            referenceItem.getFvfMainFormId(),
                            referenceItem.getFvfMainAuditId(),
                            "", "", "",
                            referenceItem.getReferenceAnswerId(), getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
                } else {
                    AppPrefHelper.setNotFromSection(true);
                    AppPrefHelper.setAutoFill(true);
                    onRefreshClosureReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(NcActionDetailWithSecondaryForm.this,
                            referenceItem.getModuleId(), referenceItem.getFvfMainFormId(), referenceItem.getFvfSectionId(),
                            referenceItem.getFvfMainAuditId(), "", "", "", "", "", "",
                            "", "", "", "", "", "",
                            "", new AppLabels(), "", "", "0", "0", "0",
                            referenceItem.getReferenceAnswerId(), "0", getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
                }

            }

            @Override
            public void onNcShareReportClick(NcformObj ncformObj) {
                // The report is keyed by the NC form's audit id, while the closure and secondary
                // report handlers use the audit id of their own form.
                startActivity(FormViaFormAuditReportActivity.getStartIntent(NcActionDetailWithSecondaryForm.this,
                        ncformObj.getNcAuditId(), getModuleID(), "0"));
            }

            @Override
            public void onClosureFormShareReportClick(NcClosureAudit ncFormItem) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(NcActionDetailWithSecondaryForm.this,
                        ncFormItem.getClosureForm().getFvfMainAuditId(), getModuleID(), "0"));
            }

            @Override
            public void onNcFormItemClick(int ncAdapterPosition, int adapterPosition, NcformObj ncFormItem, QuestionAnswers questionAnswers) {
                // Opens a nested copy of this screen for the NC form's audit. The linked ids
                // always carry the outermost form and audit: when this screen already has linked
                // ids they are passed on, otherwise its own main ids become the linked ones.
                // Example: top screen with main audit A and form F and no linked ids gives a child
                // with linked audit A and form F, and a grandchild keeps A and F.
                activityResultLauncherRefresh.launch(NcActionDetailWithSecondaryForm.getStartIntent(NcActionDetailWithSecondaryForm.this, getModuleID(),
                        ncFormItem.getNcFormId(),
                        !TextUtils.isEmpty(getFvfLinkedFormId())?getFvfLinkedFormId():getMainFormID(), "",
                        ncFormItem.getNcAuditId(), !TextUtils.isEmpty(getFvfLinkedAuditId())?getFvfLinkedAuditId():getFvfMAinAuditID(), questionAnswers.getFvfMainAnsId()));
            }

            @Override
            public void onClosureFormItemClick(NcClosureAudit ncFormItem, QuestionAnswers questionAnswers) {
                // Same nesting rule as onNcFormItemClick, applied to the closure form's own form
                // and audit ids. The launch goes through activityResultLauncherRefresh, so the NC
                // list reloads when the nested screen closes.
                activityResultLauncherRefresh.launch(NcActionDetailWithSecondaryForm.getStartIntent(NcActionDetailWithSecondaryForm.this, getModuleID(),
                        ncFormItem.getClosureForm().getFvfMainFormId(),
                        !TextUtils.isEmpty(getFvfLinkedFormId())?getFvfLinkedFormId():getMainFormID(), "",
                        ncFormItem.getClosureForm().getFvfMainAuditId(), !TextUtils.isEmpty(getFvfLinkedAuditId())?getFvfLinkedAuditId():getFvfMAinAuditID(), questionAnswers.getFvfMainAnsId()));
            }

            @Override
            public void onShareClosureFormQr(AppCompatImageView imgQr) {
                // The image view is stored before the permission check, so the permission
                // launcher's callback can share the same QR once access is granted. With
                // permission already held, the bitmap is saved and shared at once.
                imgQRCodeData = imgQr;
                if (checkPermission()) {
                    try {
                        Bitmap icon = ((BitmapDrawable) imgQr.getDrawable()).getBitmap();
                        String imagePath = getSavedImage(icon);
                        if (!TextUtils.isEmpty(imagePath)) {
                            shareImage(imagePath);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    permissionActivityResultLauncherForShareQr.launch(PermissionActivity.getStartIntent(NcActionDetailWithSecondaryForm.this, "Storage"));
                }
            }

            @Override
            public void onClosureFormApprovalDetailClick(NcClosureAudit ncFormItem) {
                // Approval history for a closure form is keyed by its NC id. The secondary
                // handlers pass a main audit id instead.
                startActivity(ApproveHistoryActivity.getStartIntent(NcActionDetailWithSecondaryForm.this, ncFormItem.getClosureForm().getNcId()));
            }

            @Override
            public void onItemClick(int ncAdapterPosition, int closureAdapterPosition, SecondaryForm form) {
                // The positions and form are stored because tapOnSecondaryFormViaFormListItem and
                // navigateUpToFvfSectionListActivity read them from fields, not from arguments.
                NcActionDetailWithSecondaryForm.this.ncAdapterPosition = ncAdapterPosition;
                NcActionDetailWithSecondaryForm.this.closureAdapterPosition = closureAdapterPosition;
                secondaryTaskDetail = form;
                tapOnSecondaryFormViaFormListItem();
            }

            @Override
            public void onAddItemClick(int ncAdapterPosition, int closureAdapterPosition, SecondaryForm form) {
                NcActionDetailWithSecondaryForm.this.ncAdapterPosition = ncAdapterPosition;
                NcActionDetailWithSecondaryForm.this.closureAdapterPosition = closureAdapterPosition;
                secondaryTaskDetail = form;
                tapOnAddSecondaryListItem();
            }

            @Override
            public void onExpendClickForSecondaryDetail(int ncAdapterPosition, int closureAdapterPosition, int adapterPosition,
                                                        SecondaryForm form, NcClosureFormAdapter ncClosureFormAdapter,
                                                        ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter,
                                                        LinearLayoutCompat llProgress) {
                // All of the row's context is stored, including secondaryTaskDetailAdapter.
                // getSecondaryAuditDetail updates that field, not a parameter, so this assignment
                // must come before the fetch.
                NcActionDetailWithSecondaryForm.this.ncAdapterPosition = ncAdapterPosition;
                NcActionDetailWithSecondaryForm.this.closureAdapterPosition = closureAdapterPosition;
                NcActionDetailWithSecondaryForm.this.secondaryAdapterPosition = adapterPosition;
                NcActionDetailWithSecondaryForm.this.secondaryTaskDetail = form;
                NcActionDetailWithSecondaryForm.this.ncClosureFormAdapter = ncClosureFormAdapter;
                NcActionDetailWithSecondaryForm.this.secondaryTaskDetailAdapter = secondaryTaskDetailAdapter;
                NcActionDetailWithSecondaryForm.this.llProgress = llProgress;
                getSecondaryAuditDetail(true, llProgress, adapterPosition, secondaryTaskDetail);
            }

            @Override
            public void onSecondaryDetailItemViewClick(int ncAdapterPosition, int closureAdapterPosition, int adapterPosition,
                                                       SecondaryForm form, NcClosureFormAdapter ncClosureFormAdapter,
                                                       ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter,
                                                       LinearLayoutCompat llProgress, QuestionAnswers questionItem) {

                // The stored context lets onRefreshSecondaryAuditLauncher rebuild this secondary
                // row when the options screen returns RESULT_OK.
                NcActionDetailWithSecondaryForm.this.ncAdapterPosition = ncAdapterPosition;
                NcActionDetailWithSecondaryForm.this.closureAdapterPosition = closureAdapterPosition;
                NcActionDetailWithSecondaryForm.this.secondaryAdapterPosition = adapterPosition;
                NcActionDetailWithSecondaryForm.this.secondaryTaskDetail = form;
                NcActionDetailWithSecondaryForm.this.ncClosureFormAdapter = ncClosureFormAdapter;
                NcActionDetailWithSecondaryForm.this.secondaryTaskDetailAdapter = secondaryTaskDetailAdapter;
                NcActionDetailWithSecondaryForm.this.llProgress = llProgress;
                navigateToSecondaryOptionsAuditActivity(questionItem);
            }

            @Override
            public void onSecondaryDetailItemEditClick(int ncAdapterPosition, int closureAdapterPosition, int adapterPosition,
                                                       SecondaryForm form, NcClosureFormAdapter ncClosureFormAdapter,
                                                       ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter,
                                                       LinearLayoutCompat llProgress, QuestionAnswers questionItem) {

                NcActionDetailWithSecondaryForm.this.ncAdapterPosition = ncAdapterPosition;
                NcActionDetailWithSecondaryForm.this.closureAdapterPosition = closureAdapterPosition;
                NcActionDetailWithSecondaryForm.this.secondaryAdapterPosition = adapterPosition;
                NcActionDetailWithSecondaryForm.this.secondaryTaskDetail = form;
                NcActionDetailWithSecondaryForm.this.ncClosureFormAdapter = ncClosureFormAdapter;
                NcActionDetailWithSecondaryForm.this.secondaryTaskDetailAdapter = secondaryTaskDetailAdapter;
                NcActionDetailWithSecondaryForm.this.llProgress = llProgress;
                navigateToSecondaryEditQuestionActivity(questionItem);
            }

            @Override
            public void onSecondaryDetailItemReferenceClick(int ncAdapterPosition, int closureAdapterPosition, int adapterPosition,
                                                            SecondaryForm form, NcClosureFormAdapter ncClosureFormAdapter,
                                                            ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter,
                                                            LinearLayoutCompat llProgress, ReferenceAuditData referenceItem) {


                // Same three-way reference routing as the closure reference click. Here both
                // launched paths return through onRefreshSecondaryReferenceAuditLauncher, which
                // refetches the secondary row without re-expanding it.
                NcActionDetailWithSecondaryForm.this.ncAdapterPosition = ncAdapterPosition;
                NcActionDetailWithSecondaryForm.this.closureAdapterPosition = closureAdapterPosition;
                NcActionDetailWithSecondaryForm.this.secondaryAdapterPosition = adapterPosition;
                NcActionDetailWithSecondaryForm.this.secondaryTaskDetail = form;
                NcActionDetailWithSecondaryForm.this.ncClosureFormAdapter = ncClosureFormAdapter;
                NcActionDetailWithSecondaryForm.this.secondaryTaskDetailAdapter = secondaryTaskDetailAdapter;
                NcActionDetailWithSecondaryForm.this.llProgress = llProgress;

                if (referenceItem.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(NcActionDetailWithSecondaryForm.this,
                            referenceItem.getFvfMainAuditId(), referenceItem.getFvfMainFormId(),
                            referenceItem.getModuleId(), "", "0", "0"));
                } else if (referenceItem.isSectionShow() && referenceItem.isSectionWiseAudit()) {
                    onRefreshSecondaryReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(
                            NcActionDetailWithSecondaryForm.this,
                            referenceItem.getModuleId(),
                            referenceItem.getFvfMainFormId(),
                            referenceItem.getFvfMainAuditId(),
                            "", "", "",
                            referenceItem.getReferenceAnswerId(), getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
                } else {
                    AppPrefHelper.setNotFromSection(true);
                    AppPrefHelper.setAutoFill(true);
                    onRefreshSecondaryReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(NcActionDetailWithSecondaryForm.this,
                            referenceItem.getModuleId(), referenceItem.getFvfMainFormId(), referenceItem.getFvfSectionId(),
                            referenceItem.getFvfMainAuditId(), "", "", "", "", "", "",
                            "", "", "", "", "", "",
                            "", new AppLabels(), "", "", "0", "0", "0",
                            referenceItem.getReferenceAnswerId(), "0", getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
                }
            }

            @Override
            public void onExpendClickForInnerSecondaryDetail(int ncAdapterPosition, int closureAdapterPosition,
                                                             int adapterPosition, SecondaryAuditList secondaryList,
                                                             NcClosureFormAdapter ncClosureFormAdapter,
                                                             ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter,
                                                             LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter) {

                // ncAdapterPosition is not copied here. secondaryAdapterPosition is set to the
                // inner row's position and then passed to getInnerSecondaryAuditDetail, which
                // always marks that row expanded.
                NcActionDetailWithSecondaryForm.this.closureAdapterPosition = closureAdapterPosition;
                NcActionDetailWithSecondaryForm.this.secondaryAdapterPosition = adapterPosition;
                NcActionDetailWithSecondaryForm.this.secondaryAuditList = secondaryList;
                NcActionDetailWithSecondaryForm.this.ncClosureFormAdapter = ncClosureFormAdapter;
                NcActionDetailWithSecondaryForm.this.secondaryTaskDetailAdapter = secondaryTaskDetailAdapter;
                NcActionDetailWithSecondaryForm.this.secondaryFormAuditAdapter = secondaryFormAuditAdapter;
                NcActionDetailWithSecondaryForm.this.llProgress = llProgress;
                getInnerSecondaryAuditDetail(llProgress, secondaryAdapterPosition, secondaryAuditList, secondaryFormAuditAdapter);
            }

            @Override
            public void onInnerSecondaryDetailItemEditClick(int ncAdapterPosition, int closureAdapterPosition, int adapterPosition, SecondaryAuditList secondaryList, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers questionItem) {
            }

            @Override
            public void onInnerSecondaryDetailItemReferenceClick(int ncAdapterPosition, int closureAdapterPosition, int adapterPosition, SecondaryAuditList secondaryList, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, ReferenceAuditData referenceItem) {
            }

            @Override
            public void onInnerSecondaryDetailItemViewClick(int ncAdapterPosition, int closureAdapterPosition, int adapterPosition, SecondaryAuditList secondaryList, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers questionItem) {
            }

            @Override
            public void onSecondaryShareReportClick(SecondaryForm secondaryList) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(NcActionDetailWithSecondaryForm.this,
                        secondaryList.getFvfMainAuditId(), getModuleID(), "0"));
            }

            @Override
            public void onInnerSecondaryShareReportClick(SecondaryAuditList secondaryList) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(NcActionDetailWithSecondaryForm.this,
                        secondaryList.getFvfMainAuditId(), getModuleID(), "0"));
            }

            @Override
            public void onExpendClickForSecondaryAuditList(int ncAdapterPosition, int closureAdapterPosition, int adapterPosition,
                                                           SecondaryForm formItem,
                                                           NcClosureFormAdapter ncClosureFormAdapter,
                                                           ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter,
                                                           LinearLayoutCompat llProgress) {

            }

            @Override
            public void onSecondaryItemClick(SecondaryForm ncFormItem, QuestionAnswers questionAnswers) {
                // Opens a nested copy of this screen with plain startActivity and empty linked
                // ids. Unlike onNcFormItemClick, nothing reloads here when it closes.
                startActivity(NcActionDetailWithSecondaryForm.getStartIntent(NcActionDetailWithSecondaryForm.this,
                        getModuleID(), ncFormItem.getFvfMainFormId(), "", "",
                        ncFormItem.getFvfMainAuditId(), "", questionAnswers.getFvfMainAnsId()));
            }

            @Override
            public void onInnerSecondaryItemClick(SecondaryAuditList ncFormItem, QuestionAnswers questionAnswers) {
                startActivity(NcActionDetailWithSecondaryForm.getStartIntent(NcActionDetailWithSecondaryForm.this,
                        getModuleID(), ncFormItem.getFvfMainFormId(), "", "",
                        ncFormItem.getFvfMainAuditId(), "", questionAnswers.getFvfMainAnsId()));
            }

            @Override
            public void onShareSecondaryQr(AppCompatImageView imgQr) {
                // Same save-then-share flow as onShareClosureFormQr. It falls back to the
                // storage-permission screen when access is missing.
                imgQRCodeData = imgQr;
                if (checkPermission()) {
                    try {
                        Bitmap icon = ((BitmapDrawable) imgQr.getDrawable()).getBitmap();
                        String imagePath = getSavedImage(icon);
                        if (!TextUtils.isEmpty(imagePath)) {
                            shareImage(imagePath);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    permissionActivityResultLauncherForShareQr.launch(PermissionActivity.getStartIntent(NcActionDetailWithSecondaryForm.this, "Storage"));
                }
            }

            @Override
            public void onShareInnerSecondaryQr(AppCompatImageView imgQr) {
                imgQRCodeData = imgQr;
                if (checkPermission()) {
                    try {
                        Bitmap icon = ((BitmapDrawable) imgQr.getDrawable()).getBitmap();
                        String imagePath = getSavedImage(icon);
                        if (!TextUtils.isEmpty(imagePath)) {
                            shareImage(imagePath);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    permissionActivityResultLauncherForShareQr.launch(PermissionActivity.getStartIntent(NcActionDetailWithSecondaryForm.this, "Storage"));
                }
            }

            @Override
            public void onApprovalDetailClick(SecondaryForm ncFormItem) {
                // The approval history is keyed by the secondary form's main audit id.
                startActivity(ApproveHistoryActivity.getStartIntent(NcActionDetailWithSecondaryForm.this, ncFormItem.getFvfMainAuditId()));
            }

            @Override
            public void onInnerApprovalDetailClick(SecondaryAuditList ncFormItem) {
                startActivity(ApproveHistoryActivity.getStartIntent(NcActionDetailWithSecondaryForm.this, ncFormItem.getFvfMainAuditId()));
            }

        });
        binding.rvAuditTask.setAdapter(adapter);
        // The detail button prefers the linked audit when one exists. The linked form id is used
        // only when both the linked audit id and the linked form id are non-empty. Example: linked
        // audit "A" with an empty linked form opens audit A with the main form id.
        binding.llFromDetail.setOnClickListener(v -> {
            startActivity(FormViaFormDetailActivity.getStartIntent(NcActionDetailWithSecondaryForm.this,
                    (!TextUtils.isEmpty(getFvfLinkedAuditId()) ? getFvfLinkedAuditId() : getFvfMAinAuditID()),
                    (!TextUtils.isEmpty(getFvfLinkedAuditId()) && !TextUtils.isEmpty(getFvfLinkedFormId()) ?
                            getFvfLinkedFormId()
                            : getMainFormID()),
                    getModuleID(), "", "0", "0"));
        });

        // The first load of the screen. Every later reload goes through the same method.
        getNcActionList();
    }

    /**
     * Status "3" does nothing, and status "2" opens the detail screen with "1" as the last flag.
     * Any other status checks for pending offline data, then opens either the section list or the
     * question audit. All launches except the detail screen use
     * activitySecondaryResultLauncherRefresh, so the closure list of ncAdapterPosition reloads on
     * return.
     */
    private void tapOnSecondaryFormViaFormListItem() {
        if (!secondaryTaskDetail.getSecondaryAuditStatus().equalsIgnoreCase("3")) {
            if (secondaryTaskDetail.getSecondaryAuditStatus().equalsIgnoreCase("2")) {
                startActivity(FormViaFormDetailActivity.getStartIntent(NcActionDetailWithSecondaryForm.this,
                        secondaryTaskDetail.getFvfMainAuditId(), secondaryTaskDetail.getFvfMainFormId(),
                        getModuleID(), "", "0", "1"));
            } else {
                if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(NcActionDetailWithSecondaryForm.this),
                        secondaryTaskDetail.getFvfMainFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(
                        AppUtils.getUserID(NcActionDetailWithSecondaryForm.this),
                        secondaryTaskDetail.getFvfMainFormId(), "").isEmpty()) {
                    AppUtils.showAlertDialog(NcActionDetailWithSecondaryForm.this,
                            "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(NcActionDetailWithSecondaryForm.this, OfflineActivity.class);
                                    activitySecondaryResultLauncherRefresh.launch(intent);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                } else {
                    // NotFromSection is reset to false for the section-list path and set to true
                    // only on the direct question path, so a value left by an earlier flow never
                    // carries over.
                    AppPrefHelper.setNotFromSection(false);
                    if (secondaryTaskDetail.isSectionShowEnable() && secondaryTaskDetail.isSectionWiseAuditEnable()) {
                        navigateUpToFvfSectionListActivity(secondaryTaskDetail);
                    } else {
                        AppPrefHelper.setNotFromSection(true);
                        AppPrefHelper.setAutoFill(true);
                        activitySecondaryResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent
                                (NcActionDetailWithSecondaryForm.this, getModuleID(), secondaryTaskDetail.getFvfMainFormId(),
                                        secondaryTaskDetail.getFvf_section_id(),
                                        "", secondaryTaskDetail.getLinkedMainauditId(), "", "", "", "", "",
                                        "", "", "", "", "", "", "", new AppLabels(), "", "0", "0", "0", "0", "", "0",
                                        getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
                    }
                }


            }
        }
    }

    /**
     * The closure audit id is read through the stored ncAdapterPosition and
     * closureAdapterPosition, so callers must set both first. The secondary form's linked main
     * audit id is passed in two argument slots.
     */
    private void navigateUpToFvfSectionListActivity(SecondaryForm secondaryTaskDetail) {
        activitySecondaryResultLauncherRefresh.launch(FvfSectionListActivity.getStartIntentFromSecondaryForm(
                NcActionDetailWithSecondaryForm.this,
                getModuleID(),
                secondaryTaskDetail.getFvfMainFormId(),
                adapter.getList().get(ncAdapterPosition).getClosureFormList().get(closureAdapterPosition).getClosureForm().getFvfMainAuditId(),
                secondaryTaskDetail.getLinkedMainauditId(),
                secondaryTaskDetail.getFvf_section_id(),
                secondaryTaskDetail.getLinkedMainauditId(), "0",
                getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
    }

    /**
     * Adding a secondary audit skips both the status check and the offline-pending check that a
     * list tap performs. It goes straight to the section list or the question audit.
     */
    private void tapOnAddSecondaryListItem() {
        AppPrefHelper.setNotFromSection(false);
        if (secondaryTaskDetail.isSectionShowEnable() && secondaryTaskDetail.isSectionWiseAuditEnable()) {
            navigateUpToFvfSectionListActivity(secondaryTaskDetail);
        } else {
            AppPrefHelper.setNotFromSection(true);
            AppPrefHelper.setAutoFill(true);
            activitySecondaryResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent
                    (NcActionDetailWithSecondaryForm.this, getModuleID(), secondaryTaskDetail.getFvfMainFormId(),
                            secondaryTaskDetail.getFvf_section_id(),
                            "", secondaryTaskDetail.getLinkedMainauditId(), "", "", "", "", "",
                            "", "", "", "", "", "", "", new AppLabels(), "", "0", "0", "0", "0", "", "0",
                            getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
        }
    }

    private void navigateToSecondaryOptionsAuditActivity(QuestionAnswers questionItem) {
        // The options screen is keyed by the secondary form's linked main audit id and the
        // question's option audit. It returns through onRefreshSecondaryAuditLauncher.
        onRefreshSecondaryAuditLauncher.launch(OptionAuditDetail.getStartIntent(NcActionDetailWithSecondaryForm.this,
                secondaryTaskDetail.getLinkedMainauditId(), questionItem.getOptionAudit(), "true", "0"));
    }

    private void navigateToSecondaryEditQuestionActivity(QuestionAnswers questionItem) {
        onRefreshSecondaryAuditLauncher.launch(EditFvfQuestionActivity.getStartIntent(NcActionDetailWithSecondaryForm.this,
                getModuleID(), questionItem.getFvfMainAnsId()));
    }


    /**
     * Fetches the audit detail for the secondary form's main audit id and stores it on that form.
     * Any reply other than "success" stores an empty AuditDetailResponse, so the row is cleared
     * rather than left with old data, and "invalid" also opens the session-expired dialog.
     * isExpend true marks adapterPosition expanded. The redraw always goes through the
     * secondaryTaskDetailAdapter field.
     */
    private void getSecondaryAuditDetail(boolean isExpend, LinearLayoutCompat llProgress, int adapterPosition, SecondaryForm secondaryTaskDetail) {
        showViewLoading(llProgress);
        callRetrofit(this,
                ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(this),
                        secondaryTaskDetail.getFvfMainAuditId(), AppUtils.getUserID(this), "", "0", ""),
                new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {

                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> body) {
                        hideViewLoading(llProgress);
                        AuditDetailResponse response = new AuditDetailResponse();
                        if (body.isSuccessful() && body.body() != null) {
                            if (body.body().getStatus().equalsIgnoreCase("success")) {
                                response = body.body().getResponse();
                            } else if (body.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(NcActionDetailWithSecondaryForm.this, body.body().getMessage());
                            }
                        }
                        secondaryTaskDetail.setAuditViewList(response);
                        if (isExpend) {
                            secondaryTaskDetailAdapter.updateExpendedPosition(adapterPosition);
                        }
                        secondaryTaskDetailAdapter.notifyDataSetChanged();
                    }

                    // A failed call also stores an empty detail, so the row ends in the same state
                    // as an unsuccessful reply and the progress view is always hidden.
                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                        if (NcActionDetailWithSecondaryForm.this != null) {
                            hideViewLoading(llProgress);
                            secondaryTaskDetail.setAuditViewList(new AuditDetailResponse());
                            if (isExpend) {
                                secondaryTaskDetailAdapter.updateExpendedPosition(adapterPosition);
                            }
                            secondaryTaskDetailAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Same fetch-and-store pattern as getSecondaryAuditDetail, keyed by the inner list's audit id.
     * There is no isExpend flag: the given position is always marked expanded, and the adapter
     * passed in is redrawn.
     */
    private void getInnerSecondaryAuditDetail(LinearLayoutCompat llProgress, int adapterPosition, SecondaryAuditList secondaryList, SecondaryFormAuditAdapter listAdapter) {
        showViewLoading(llProgress);
        callRetrofit(this,
                ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(this),
                        secondaryList.getFvfMainAuditId(), AppUtils.getUserID(this), "", "0", ""),
                new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {

                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> body) {
                        hideViewLoading(llProgress);
                        AuditDetailResponse response = new AuditDetailResponse();
                        if (body.isSuccessful() && body.body() != null) {
                            if (body.body().getStatus().equalsIgnoreCase("success")) {
                                response = body.body().getResponse();
                            } else if (body.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(NcActionDetailWithSecondaryForm.this, body.body().getMessage());
                            }
                        }
                        secondaryList.setAuditViewList(response);
                        listAdapter.updateExpendedPosition(adapterPosition);
                        listAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                        if (NcActionDetailWithSecondaryForm.this != null) {
                            hideViewLoading(llProgress);
                            secondaryList.setAuditViewList(new AuditDetailResponse());
                            listAdapter.updateExpendedPosition(adapterPosition);
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void navigateToInnerNcFormOptionsAuditActivity(QuestionAnswers questionItem) {
        // The options screen is keyed by the closure form's NC id. It returns through
        // onRefreshInnerNcFormAuditLauncher, which refetches on RESULT_OK.
        onRefreshInnerNcFormAuditLauncher.launch(OptionAuditDetail.getStartIntent(NcActionDetailWithSecondaryForm.this,
                ncFormMultipleAudit.getClosureForm().getNcId(), questionItem.getOptionAudit(), "true", "0"));
    }

    private void navigateToInnerNcFormEditQuestionActivity(QuestionAnswers questionItem) {
        onRefreshInnerNcFormAuditLauncher.launch(EditFvfQuestionActivity.getStartIntent(NcActionDetailWithSecondaryForm.this,
                getModuleID(), questionItem.getFvfMainAnsId()));
    }

    /**
     * Loads the NC tasks for the main audit and answer ids with the fixed type "nc_closure". A
     * "success" status yields the audit, and "invalid" opens the session-expired dialog. Every
     * other outcome passes null to updateTaskByMeList, which shows the no-record view.
     */
    private void getNcActionList() {
        showLoading();
        Call<BaseResponse<NcAudit>> call = ApiClient.getApiInterface().getNcActionAudit(AppUtils.getUserAuthToken(this),
                getFvfMAinAuditID(), AppUtils.getUserID(this), getFvfAnswerID(), "nc_closure");
        call.enqueue(new Callback<BaseResponse<NcAudit>>() {
            @Override
            public void onResponse(Call<BaseResponse<NcAudit>> call, Response<BaseResponse<NcAudit>> response) {
                hideLoading();
                BaseResponse<NcAudit> body = response.body();
                NcAudit audit = null;
                if (response.isSuccessful() && body != null) {
                    if (body.getStatus().equalsIgnoreCase("success")) {
                        audit = body.getResponse();
                    } else if (body.getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcActionDetailWithSecondaryForm.this, body.getMessage());
                    }
                } else {
                    // A 403 carries its status in the error body, so that body is parsed as JSON
                    // to find "invalid". Any parse or read error is swallowed, and the screen
                    // still falls through to the no-record view.
                    if (response.code() == 403) {
                        try {
                            String err = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(err);
                            String status = jsonObject.getString("status");
                            if (status.equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(NcActionDetailWithSecondaryForm.this, jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                updateTaskByMeList(audit);
            }

            @Override
            public void onFailure(Call<BaseResponse<NcAudit>> call, Throwable t) {
                hideLoading();
                updateTaskByMeList(null);
            }
        });
    }

    /**
     * Renders the loaded audit, or the empty state for null. The infra, detail and other rows are
     * hidden first so that a reload never keeps rows from the previous response. Each row is shown
     * again only when its data is present.
     */
    private void updateTaskByMeList(NcAudit audit) {
        if (audit == null) {
            binding.llContent.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.llInfra.setVisibility(View.GONE);
            binding.llFromDetail.setVisibility(View.GONE);
            binding.llOther.setVisibility(View.GONE);
            if (audit.getOtherData() != null) {
                // The detail button appears only when the flag equals "1", ignoring case.
                if (!TextUtils.isEmpty(audit.getOtherData().getIsDetailbtnTask()) && audit.getOtherData().getIsDetailbtnTask().equalsIgnoreCase("1")) {
                    binding.llFromDetail.setVisibility(View.VISIBLE);
                }
                if (audit.getOtherData().getInfraObject() != null && !TextUtils.isEmpty(audit.getOtherData().getInfraObject().toString())) {
                    try {
                        Gson gson = new Gson();
                        // The infra object is serialized with Gson and parsed back into a
                        // JSONObject only so that its keys can be iterated generically, whatever
                        // class Gson mapped it to.
                        String json = gson.toJson(audit.getOtherData().getInfraObject());
                        JSONObject jobj = new JSONObject(json);
                        Iterator<String> keys = jobj.keys();
                        String key = "";
                        List<String> modelDetailList = new ArrayList<>();
                        while (keys.hasNext()) {
                            key = keys.next();
                            modelDetailList.add(key);
                        }
                        // One bold "key value" pair per line
                        String modelDetail = "";
                        // Only the last pair omits the break. Example: keys Model and Line with
                        // values X1 and 3 give "<b>Model</b> X1<br><b>Line</b> 3".
                        for (int i = 0; i < modelDetailList.size(); i++) {
                            if ((i + 1) == modelDetailList.size()) {
                                modelDetail += "<b>" + modelDetailList.get(i) + "</b> " + jobj.getString(modelDetailList.get(i));
                            } else {
                                modelDetail += "<b>" + modelDetailList.get(i) + "</b> " + jobj.getString(modelDetailList.get(i)) + "<br>";

                            }
                        }
                        binding.tvInfra.setText(Html.fromHtml(modelDetail));
                        binding.llInfra.setVisibility(View.VISIBLE);
                        binding.llOther.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        // A malformed infra payload is skipped and the infra row stays hidden.
                        e.printStackTrace();
                    }
                }
            }

            binding.llContent.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
            // The list is replaced and the first task is expanded by default. getNcDetail must not
            // be null here, because the loop below also indexes it.
            adapter.updateList(audit.getNcDetail());
            adapter.updateExpendedPosition(0);
            adapter.notifyDataSetChanged();
            // One closure request starts per task that has an NC form object, and the requests run
            // at the same time. Each response writes only into its own index i. Tasks without a
            // form object never get a closure list.
            for (int i = 0; i < audit.getNcDetail().size(); i++) {
                if (audit.getNcDetail().get(i).getNcformObj() != null) {
                    getNcClosureFormAuditFormList(i, audit.getNcDetail().get(i).getNcformObj());
                }
            }
        }
    }

    /**
     * Posts the approval decision for one answer; a null answer id is sent as "". Success sets
     * RESULT_OK and reloads. "invalid" opens the session dialog, and an empty status shows the
     * server message. A non-2xx reply or a network failure only hides the loader.
     */
    private void submitNcRemark(String answerId, String approveStatus, String remark) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("nc_approve_status", approveStatus);
        map.put("nc_approver_remark", remark);
        map.put("fvf_main_ans_id", TextUtils.isEmpty(answerId) ? "" : answerId);
        Call<BaseResponse> call = ApiClient.getApiInterface().ncApproveSubmit(AppUtils.getUserAuthToken(this), map);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(RESULT_OK);
                            getNcActionList();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetailWithSecondaryForm.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(NcActionDetailWithSecondaryForm.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * The picker opens on today and has no minimum date, unlike the reschedule picker. The chosen
     * day is formatted with the date_format_1 resource in the default locale and stored on the
     * item for submitTaskToMeAPI.
     */
    private void selectTaskCompletionDate(TaskDetailItem item) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            item.setSelectedTaskCompletionDate(new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault()).format(c.getTime()));
            adapter.notifyDataSetChanged();
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


    /**
     * The image is checked first, and only when the task requires one. The completion date is then
     * always required. Each check stops with a toast before any dialog or request. The upload is a
     * multipart POST run by RxJava on the io scheduler and observed on the main thread.
     */
    public void submitTaskToMeAPI(TaskDetailItem item) {
        if (item.isTaskCompletionImageRequired()) {
            if (TextUtils.isEmpty(item.getSelectedTaskImage())) {
                showToast(getString(R.string.please_select_image));
                return;
            }
        }
        if (TextUtils.isEmpty(item.getSelectedTaskCompletionDate())) {
            showToast("Please select completion date");
            return;
        }

        Dialog progressDialog = new Dialog(this);
        showProgressDialog(progressDialog, getString(R.string.loading));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(this));
        RequestBody fvfMainAnswerId = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        RequestBody taskRemark = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(item.getSelectedRemark()) ? "" : item.getSelectedRemark());
        RequestBody taskCompletionDate = RequestBody.create(MediaType.parse("text/plain"), !TextUtils.isEmpty(item.getSelectedTaskCompletionDate()) ? item.getSelectedTaskCompletionDate() : "");
        RequestBody formType = RequestBody.create(MediaType.parse("text/plain"), "main_form");

        MultipartBody.Part taskFile = null;
        if (!TextUtils.isEmpty(item.getSelectedTaskImage())) {
            // The stored image string is a Uri, so it is turned into a file path through
            // AppUtils.getRealPathFromUri before being read for upload.
            File file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(item.getSelectedTaskImage())));
            RequestBody mFile = RequestBody.create(MediaType.parse("image/*"), file);
            // The part is named "image" plus the file's last extension. Example: "IMG_12.v2.jpeg"
            // is sent as "image.jpeg", and a name with no dot is sent as plain "image".
            taskFile = MultipartBody.Part.createFormData("task_completion_image", "image" + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : ""), mFile);
        }


        apiInterface.insertFvfMainFormTaskToMe(AppUtils.getUserAuthToken(this), userId
                , fvfMainAnswerId
                , taskRemark
                , taskCompletionDate
                , formType, taskFile
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Response<ResponseBody> responseBodyResponse) {
                        // Non-2xx responses show nothing to the user. onComplete still closes the
                        // progress dialog. A reply that cannot be read shows a message.
                        if (responseBodyResponse.isSuccessful()) {
                            try {
                                String response = responseBodyResponse.body().string();
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    showSuccessDialog(jsonObject.getString("message"));
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(NcActionDetailWithSecondaryForm.this, jsonObject.getString("message"));
                                } else {
                                    showDialog(NcActionDetailWithSecondaryForm.this, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDialog(NcActionDetailWithSecondaryForm.this, "Could not confirm the task submission. Please refresh and check the task.");
                            }
                        }
                    }

                    // A transport error closes the progress dialog and only logs, so the user sees
                    // no message.
                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * The dialog cannot be cancelled, so OK is the only way out. OK sets RESULT_OK and reloads the
     * list to show the submitted task.
     */
    public void showSuccessDialog(String message) {
        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(this);
        materialDialog.title(getString(R.string.app_name));
        materialDialog.titleGravity(GravityEnum.CENTER);
        materialDialog.content(message);
        materialDialog.cancelable(false);
        materialDialog.positiveText(getString(R.string.ok));
        materialDialog.positiveColor(Color.parseColor("#303F9F"));
        materialDialog.onPositive((dialog, which) -> {
            setResult(RESULT_OK);
            getNcActionList();
        });
        materialDialog.show();
    }

    /**
     * Shows the picked completion image full width. The Uri string is resolved to a file path
     * before Glide loads it, with a placeholder while loading. The close icon, the dimmed
     * background and a touch outside all dismiss the dialog.
     */
    private void showTaskFullImage(String selectedImagePath) {
        Dialog imageDialog = new Dialog(this);
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageDialog.setContentView(R.layout.custom_image_layout);
        if (imageDialog.getWindow() != null) {
            imageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            imageDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        imageDialog.setCanceledOnTouchOutside(true);
        imageDialog.setCancelable(true);
        imageDialog.show();
        ImageView imgCustom = imageDialog.findViewById(R.id.img_custom);
        Glide.with(this)
                .load(new File(AppUtils.getRealPathFromUri(this, Uri.parse(selectedImagePath))))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(imgCustom);
        imageDialog.findViewById(R.id.img_close).setOnClickListener(v -> imageDialog.dismiss());

        imageDialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> imageDialog.dismiss());
    }

    /**
     * Accepts the task for this answer id, with form_type fixed to "main_form". The reply is
     * handled the same way as submitNcRemark, so success reloads the list.
     */
    public void insertAcceptDetails(TaskDetailItem item) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        map.put("form_type", "main_form");
        Call<BaseResponse> call = ApiClient.getApiInterface().acceptSubmit(AppUtils.getUserAuthToken(this), map);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(RESULT_OK);
                            getNcActionList();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetailWithSecondaryForm.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(NcActionDetailWithSecondaryForm.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Release sends only user_id and id. There is no form_type key, unlike the accept and
     * reschedule requests.
     */
    public void insertReleaseDetails(TaskDetailItem item) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        Call<BaseResponse> call = ApiClient.getApiInterface().releaseSubmit(AppUtils.getUserAuthToken(this), map);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(RESULT_OK);
                            getNcActionList();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetailWithSecondaryForm.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(NcActionDetailWithSecondaryForm.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });

    }

    /**
     * The date field is filled only by the picker. Submit refuses an empty field, and otherwise
     * starts the request and closes the dialog at once without waiting for the reply.
     */
    private void showRescheduleDialog(TaskDetailItem item) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_reschedule);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
        TextInputEditText txt = mCustomDialog.findViewById(R.id.edtDate);
        mCustomDialog.findViewById(R.id.edtDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTaskRescheduleDate(txt);

            }
        });

        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(v -> mCustomDialog.dismiss());

        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(txt.getText().toString())) {
                    showToast("Please select reschedule date.");
                    return;
                }

                submitRescheduleTask(item, txt.getText().toString());
                mCustomDialog.dismiss();
            }
        });
    }

    /**
     * task_target_date carries the date exactly as the picker formatted it with date_format_1.
     */
    private void submitRescheduleTask(TaskDetailItem item, String date) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        map.put("form_type", "main_form");
        map.put("task_target_date", date);
        Call<BaseResponse> call = ApiClient.getApiInterface().rescheduleSubmit(AppUtils.getUserAuthToken(this), map);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(RESULT_OK);
                            getNcActionList();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetailWithSecondaryForm.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(NcActionDetailWithSecondaryForm.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();

            }
        });
    }

    private void selectTaskRescheduleDate(TextInputEditText edtDate) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            edtDate.setText(new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault()).format(c.getTime()));
        }, mYear, mMonth, mDay);
        // The minimum is taken from the calendar at creation time, before the listener changes it,
        // so today is the earliest date the user can pick.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());

        datePickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.ivBack.getId()) {
            // Goes through the OnBackPressedDispatcher, so any registered back callbacks run
            // before the activity finishes.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }


    /**
     * Fetches the closure audits for one NC task, keyed by the main audit, main form and the
     * task's NC id. A reply other than "success" leaves the list empty. The result is stored on
     * the adapter item at ncAdapterPosition, which assumes the main list has not been replaced
     * since the request started.
     */
    private void getNcClosureFormAuditFormList(int ncAdapterPosition, NcformObj ncformObj) {
        showLoading();
        Call<BaseResponse<ArrayList<NcClosureAudit>>> call = ApiClient.getApiInterface().getNcClosureFormMultipleAudit(AppUtils.getUserAuthToken(this),
                getFvfMAinAuditID(), AppUtils.getUserID(this), getMainFormID(), ncformObj.getNcId(), "nc_closure");
        call.enqueue(new Callback<BaseResponse<ArrayList<NcClosureAudit>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<NcClosureAudit>>> call, Response<BaseResponse<ArrayList<NcClosureAudit>>> response) {
                ArrayList<NcClosureAudit> items = new ArrayList<>();
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            items = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetailWithSecondaryForm.this, response.body().getMessage());
                        }

                    } else if (response.body() != null) {
                        showDialog(NcActionDetailWithSecondaryForm.this, response.body().getMessage());
                    }
                }
                // The scan restarts for each closure audit. Form ids are compared ignoring case,
                // and only later repeats are changed. Example: secondary forms with ids F1, F2, f1
                // leave F1 and F2 unchanged and set the third to "0". Repeats across different
                // closure audits are not compared.
                if (!items.isEmpty()) {
                    for (int i = 0; i < items.size(); i++) {
                        // Only the first secondary form of each form id keeps multiple audits allowed
                        ArrayList<String> secondaryParentFormIdList = new ArrayList<>();
                        if (items.get(i).getSecondaryForms() != null) {
                            ArrayList<SecondaryForm> list = items.get(i).getSecondaryForms();
                            for (int j = 0; j < list.size(); j++) {
                                if (secondaryParentFormIdList.isEmpty()) {
                                    secondaryParentFormIdList.add(list.get(j).getFvfMainFormId());
                                } else {
                                    boolean isExist = false;
                                    for (int k = 0; k < secondaryParentFormIdList.size(); k++) {
                                        if (secondaryParentFormIdList.get(k).equalsIgnoreCase(list.get(j).getFvfMainFormId())) {
                                            isExist = true;
                                            list.get(j).setIsAllowMultipleAudit("0");
                                        }
                                    }
                                    if (!isExist) {
                                        secondaryParentFormIdList.add(list.get(j).getFvfMainFormId());
                                    }
                                }

                            }
                        }
                    }
                }

                adapter.getList().get(ncAdapterPosition).setClosureFormList(items);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<NcClosureAudit>>> call, Throwable t) {
                if (NcActionDetailWithSecondaryForm.this != null) {
                    hideLoading();
                    adapter.getList().get(ncAdapterPosition).setClosureFormList(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Fetches and stores the detail of one closure form, keyed by that form's main audit id. It
     * follows the same rules as getSecondaryAuditDetail: anything other than "success", or a
     * failed call, stores an empty detail, and isExpend true marks the row expanded.
     */
    private void getInnerNcFormAuditDetail(boolean isExpend, LinearLayoutCompat llProgress, int adapterPosition, NcClosureAudit ncClosureAudit, NcClosureFormAdapter ncClosureFormAdapter) {
        showViewLoading(llProgress);
        callRetrofit(this,
                ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(this),
                        ncClosureAudit.getClosureForm().getFvfMainAuditId(), AppUtils.getUserID(this), "", "0", ""),
                new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {

                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> body) {
                        hideViewLoading(llProgress);
                        AuditDetailResponse response = new AuditDetailResponse();
                        if (body.isSuccessful() && body.body() != null) {
                            if (body.body().getStatus().equalsIgnoreCase("success")) {
                                response = body.body().getResponse();
                            } else if (body.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(NcActionDetailWithSecondaryForm.this, body.body().getMessage());
                            }
                        }

                        ncClosureAudit.getClosureForm().setAuditViewList(response);
                        if (isExpend) {
                            ncClosureFormAdapter.updateExpendedPosition(adapterPosition);
                        }
                        ncClosureFormAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                        if (NcActionDetailWithSecondaryForm.this != null) {
                            hideViewLoading(llProgress);
                            ncClosureAudit.getClosureForm().setAuditViewList(new AuditDetailResponse());
                            if (isExpend) {
                                ncClosureFormAdapter.updateExpendedPosition(adapterPosition);
                            }
                            ncClosureFormAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Chooses the permission set by API level. API 33 and above checks READ_MEDIA_IMAGES, API 29
     * to 32 checks READ_EXTERNAL_STORAGE, and older versions need both the read and write storage
     * permissions.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_MEDIA_IMAGES})) {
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
     * Returns false on the first permission that is not granted. An empty array returns true.
     */
    private boolean arePermissionsEnabled(String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    private String getSavedImage(Bitmap image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath().concat("/").concat(getString(R.string.app_name)).concat("/");
        String path = directoryPath.concat(System.currentTimeMillis() + ".jpg");
        File wallpaperDirectory = new File(directoryPath);

        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                String fileName = System.currentTimeMillis() + ".jpg";
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));

                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // Try-with-resources closes the MediaStore stream even when the write throws. The
                // exception still reaches the outer catch, which returns "".
                try (OutputStream fos = resolver.openOutputStream(imageUri)) {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                }
                return fileName;
            } else {
                File f = new File(path);
                f.createNewFile();
                try (FileOutputStream fo = new FileOutputStream(f)) {
                    fo.write(bytes.toByteArray());
                }
                return Uri.fromFile(new File(f.getPath())).toString();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void shareImage(String imagePath) {
        Uri photoURI;
        // On API 29 and above the argument is a bare file name, so the full path is rebuilt. The
        // external files dir is cut at "/Android" to get the storage root, then Pictures/<app
        // name>/<name> is appended. Example: "/storage/emulated/0/Android/data/x/files" becomes
        // "/storage/emulated/0". The file is then wrapped by the FileProvider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String filePath = getExternalFilesDir(null).getPath().split("/Android")[0];
            String directoryPath = filePath + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);
            directoryPath = directoryPath.concat("/").concat(imagePath);
            photoURI = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(directoryPath));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(Uri.parse(imagePath).getPath()));
        } else {
            photoURI = Uri.parse(imagePath);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        startActivity(Intent.createChooser(intent, "Share Image"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are hidden on destroy so a loader or dialog still open when the activity ends is
        // not left tied to its window.
        hideLoading();
        hideDialog();
    }
}
