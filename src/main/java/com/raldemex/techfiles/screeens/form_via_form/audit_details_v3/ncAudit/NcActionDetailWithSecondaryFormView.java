/*
 * Shows the NC actions of one audit answer. getNcActionList fetches the list for the audit and
 * answer ids in the launching intent, and updateTaskByMeList renders it and requests the
 * closure-form audits of every row that has an NcformObj. Closure forms hold secondary forms whose
 * audit detail loads when a row is expanded. Callbacks store clicked positions, models, nested
 * adapters and the progress view in fields before launching a screen, and the launchers registered
 * in onCreate read them to refresh just that row on return. Task actions post to the server, then
 * set RESULT_OK and reload on success. QR images are saved to Pictures and shared.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.ncAudit;

import android.Manifest;
import android.app.Activity;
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
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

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
 * Activity driving a three-level list: NC rows, the closure-form audits of each row, and the
 * secondary forms inside each closure form. It also handles its own back button through
 * View.OnClickListener. Most nested work passes through mutable fields instead of parameters,
 * because a result launcher callback only receives the ActivityResult. A callback must therefore
 * fill the fields before it launches, and the launcher reads them when the screen returns.
 */
public class NcActionDetailWithSecondaryFormView extends BaseActivity implements View.OnClickListener {

    /**
     * Top-level adapter created in onCreate. Its list holds one TaskDetailItem per NC row, and
     * getNcClosureFormAuditFormList writes each row's closure-form list into it by index.
     */
    private NcActionDetailViewAdapterWithSecondary adapter;
    /**
     * Nested adapter of one NC row's closure forms, handed in by the adapter callbacks. It stays
     * null until an expand or click callback sets it, and getInnerNcFormAuditDetail relies on it
     * being set.
     */
    private NcClosureFormViewAdapter ncClosureFormAdapter;
    /**
     * Adapter of the secondary forms under one closure form. Expand and secondary-item callbacks
     * set it, and getSecondaryAuditDetail notifies it. A refresh launched before any of those
     * callbacks would find it null.
     */
    private ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailAdapter;
    /**
     * Adapter of the audit list nested inside a secondary form.
     * onExpendClickForInnerSecondaryDetail sets it.
     */
    private SecondaryFormAuditAdapter secondaryFormAuditAdapter;
    /**
     * Returns from a reference audit opened from a closure-form answer. It reloads that closure
     * form's detail whatever the result code is.
     */
    private ActivityResultLauncher<Intent> onRefreshClosureReferenceAuditLauncher;
    /**
     * Returns from a reference audit opened from a secondary-form answer. It reloads that
     * secondary form's detail without moving the expanded position.
     */
    private ActivityResultLauncher<Intent> onRefreshSecondaryReferenceAuditLauncher;
    private ActivityNcActionDetailWithSecondaryBinding binding;
    /**
     * Reloads the whole NC list on RESULT_OK. It is used for new NC audits, for the offline sync
     * screen and for nested instances of this activity.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherRefresh;
    /**
     * Reloads only the closure-form list of the NC row at ncAdapterPosition on RESULT_OK. It is
     * used by the secondary-form list and add flows.
     */
    private ActivityResultLauncher<Intent> activitySecondaryResultLauncherRefresh;
    /**
     * Returns from the image-picking permission screen with a path that is stored on
     * mTaskDetailItem.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * Returns from the option-audit and edit screens opened from a secondary form's answers. On
     * RESULT_OK it reloads that form's detail and marks it expanded.
     */
    private ActivityResultLauncher<Intent> onRefreshSecondaryAuditLauncher;
    /**
     * Returns from the storage permission screen opened when sharing a QR image was not yet
     * allowed. It retries the share using imgQRCodeData.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncherForShareQr;
    /**
     * Returns from the option-audit and edit screens opened from a closure form's answers. On
     * RESULT_OK it reloads that closure form's detail.
     */
    private ActivityResultLauncher<Intent> onRefreshInnerNcFormAuditLauncher;
    /**
     * Shared indexes: ncAdapterPosition indexes the top-level list, closureAdapterPosition indexes
     * that row's closure-form list, and secondaryAdapterPosition indexes the secondary adapter.
     * They default to 0 until a callback sets them.
     */
    int secondaryAdapterPosition, ncAdapterPosition, closureAdapterPosition;
    /**
     * Index of the clicked closure form inside ncClosureFormAdapter. It is passed to
     * updateExpendedPosition after a detail reload.
     */
    private int adapterPosition;
    /**
     * Progress view of the row last interacted with. The loaders show and hide this one view
     * instead of the screen-wide loader.
     */
    private LinearLayoutCompat llProgress;
    /**
     * QR image view last asked to share, kept so the permission launcher can read its drawable
     * again after the grant.
     */
    private AppCompatImageView imgQRCodeData;
    private String mFilePath;
    /**
     * Row that receives the picked completion image. It must be set before
     * permissionActivityResultLauncher is launched, because the result callback writes into it.
     */
    private TaskDetailItem mTaskDetailItem;
    /**
     * Inner secondary audit entry whose detail was last expanded.
     */
    private SecondaryAuditList secondaryAuditList;
    /**
     * Secondary form last clicked, expanded or added to. The tapOn... and navigate... methods and
     * the secondary launchers read it.
     */
    private SecondaryForm secondaryTaskDetail;
    /**
     * Closure-form audit last expanded or clicked. getInnerNcFormAuditDetail reloads its closure
     * form on return.
     */
    private NcClosureAudit ncFormMultipleAudit;
    /**
     * Local database used to detect offline submissions still queued for a form before a new audit
     * of that form is started.
     */
    private DatabaseHelper mDatabaseHelper;

    /**
     * Builds the intent for this screen. This activity also reuses it to open itself for nested
     * answers. isFromScanner is stored as the string "1" or "0". The linked audit id, linked form
     * id and section id read below are not set here, so they exist only if a caller adds them to
     * the intent.
     */
    public static Intent getStartIntent(Context context, String module_id, String form_id, String fvf_main_audit_id, String answerID, String isFromScanner) {
        return new Intent(context, NcActionDetailWithSecondaryFormView.class)
                .putExtra("EXTRA_FORM_ID", form_id)
                .putExtra("EXTRA_MODULE_ID", module_id)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", fvf_main_audit_id)
                .putExtra("EXTRA_FVF_ANSWER_ID", answerID)
                .putExtra("IS_SCANNER", isFromScanner);

    }


    /**
     * Main audit id sent with both the NC list request and the closure-form request. It also opens
     * the form detail when no linked audit id is present.
     */
    private String getFvfMAinAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    /**
     * Answer id that narrows getNcActionList to one answer's NC actions. It is null when the
     * intent lacks the extra.
     */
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

    /**
     * Linked audit and form ids. The form-detail header prefers them over the main ids when they
     * are non-empty.
     */
    private String getFvfLinkedAuditId() {
        return getIntent().getStringExtra(AppConstant.EXTRA_LINKED_AUDIT_ID);
    }

    private String getFvfLinkedFormId() {
        return getIntent().getStringExtra(AppConstant.EXTRA_LINKED_FORM_ID);
    }

    /**
     * True only when the extra exists and equals "1", ignoring case. The hasExtra check keeps a
     * missing extra from causing a null dereference. The flag is copied into nested launches of
     * this screen.
     */
    private Boolean isFromScanner() {
        return (getIntent().hasExtra("IS_SCANNER") && getIntent().getStringExtra("IS_SCANNER").equalsIgnoreCase("1"));
    }


    /**
     * Sets up the binding and database first, then registers every result launcher, then builds
     * the adapter and starts the first load. Launchers are registered here because the Activity
     * Result API requires registration before the activity is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before anything else, since every later view access and the
        // adapter set-up go through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nc_action_detail_with_secondary);
        mDatabaseHelper = new DatabaseHelper(this);
        binding.ivBack.setImageResource(R.drawable.back_icon);
        binding.ivBack.setOnClickListener(this);

        // After the permission screen returns OK with data, the share is retried from
        // imgQRCodeData. Any exception, such as a drawable that is not a BitmapDrawable, is caught
        // and the share is silently skipped.
        permissionActivityResultLauncherForShareQr = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (null != result.getData()) {
                            try {
                                Bitmap icon = ((BitmapDrawable) imgQRCodeData.getDrawable()).getBitmap();
                                String path = getSavedImage(icon);
                                if (!TextUtils.isEmpty(path)) {
                                    shareImage(path);
                                }

                            } catch (Exception ignored) {
                            }
                        }
                    }
                });

        // Reloads the closure form recorded by the last closure-form callback, using the stored
        // position, model, progress view and adapter fields.
        onRefreshInnerNcFormAuditLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getInnerNcFormAuditDetail(false, llProgress, adapterPosition, ncFormMultipleAudit, ncClosureFormAdapter);
                    }
                });

        // Runs on every return, including cancel, so the closure form's detail is reloaded even if
        // the reference audit was not submitted.
        onRefreshClosureReferenceAuditLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    getInnerNcFormAuditDetail(false, llProgress, adapterPosition, ncFormMultipleAudit, ncClosureFormAdapter);
                });

        // isRefresh is false here, so the secondary adapter keeps its current expanded position
        // and only its data is refreshed.
        onRefreshSecondaryReferenceAuditLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    getSecondaryAuditDetail(false, llProgress, secondaryAdapterPosition, secondaryTaskDetail);
                });

        // The permission/image screen reports the picked image under "result_image_path". The
        // whole adapter is notified because only the item, not its position, is known here.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        if (null != result.getData()) {
                            // mFilePath keeps the last picked path. The value actually used later
                            // is the copy stored on the item.
                            mFilePath = result.getData().getStringExtra("result_image_path");
                            mTaskDetailItem.setSelectedTaskImage(mFilePath);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

        // Full reload. Every row is rebuilt and every closure-form list is fetched again.
        activityResultLauncherRefresh = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getNcActionList();
                    }
                });

        // Reads the NcformObj of the row at ncAdapterPosition, so that position must still match
        // the list when the screen returns.
        activitySecondaryResultLauncherRefresh = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getNcClosureFormAuditFormList(ncAdapterPosition, adapter.getList().get(ncAdapterPosition).getNcformObj());
                    }
                });


        // isRefresh true makes getSecondaryAuditDetail also mark secondaryAdapterPosition as
        // expanded after the reload.
        onRefreshSecondaryAuditLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getSecondaryAuditDetail(true, llProgress, secondaryAdapterPosition, secondaryTaskDetail);
                    }
                });


        // Animates list items from bottom to top when the list is laid out.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvAuditTask.setLayoutAnimation(controller);
        binding.rvAuditTask.setLayoutManager(new LinearLayoutManager(this));
        // Callback bodies mostly store their arguments into the shared fields and then delegate.
        // The nested adapters report their own positions and views through these arguments.
        adapter = new NcActionDetailViewAdapterWithSecondary(this, false, false, new NcActionDetailViewAdapterWithSecondary.IClickListener() {
            @Override
            public void onAddClosureForm(int position) {
                // The row is taken from the adapter's current list by the clicked position. Its
                // NcformObj supplies the form id checked against the offline queue and the NC id
                // passed to the audit screen.
                TaskDetailItem item = adapter.getList().get(position);
                // An offline entry pending sync for this NC form blocks starting a new audit.
                // "Sync Now" opens OfflineActivity through the refresh launcher. A RESULT_OK
                // return then reloads the whole NC list. Cancel does nothing.
                if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(NcActionDetailWithSecondaryFormView.this), item.getNcformObj().getNcFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(NcActionDetailWithSecondaryFormView.this), item.getNcformObj().getNcFormId(), "").isEmpty()) {
                    AppUtils.showAlertDialog(NcActionDetailWithSecondaryFormView.this, "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activityResultLauncherRefresh.launch(new Intent(NcActionDetailWithSecondaryFormView.this, OfflineActivity.class));
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                } else {
                    // Auto-fill is turned on before the question audit screen opens. The long
                    // argument list passes the module id, the NC form id and the NC id, and the
                    // other slots are empty strings or "0".
                    AppPrefHelper.setAutoFill(true);
                    activityResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(NcActionDetailWithSecondaryFormView.this, getModuleID(), item.getNcformObj().getNcFormId(), "", "", "", "", "", item.getNcformObj().getNcId(), "", "", "", "", "", "", "", "", "", new AppLabels(), "", "0", "0", "0", "0", "", "0", "", "", ""));
                }
            }

            // Remarks are only stored on the item here. They reach the server later, when the
            // row's submit or NC button is used.
            @Override
            public void onTaskRemarkWrite(int position, TaskDetailItem item, String remark) {
                item.setSelectedRemark(remark);
            }

            @Override
            public void onTaskNcApprovalRemarkWrite(int position, TaskDetailItem item, String remark) {
                item.setSelectedNcApprovalRemark(remark);
            }

            // Sends the row's answer id with the status chosen by the button and the NC remark
            // stored on the item.
            @Override
            public void onNcButtonClick(int position, String status, TaskDetailItem item) {
                submitNcRemark(item.getFvfMainAnswerID(), status, item.getSelectedNcRemark());
            }

            // Opens a date picker that writes the chosen date onto the item.
            @Override
            public void onTaskCompletionClick(int position, TaskDetailItem item) {
                selectTaskCompletionDate(item);
            }

            // Validates and uploads the completion, with an optional image, for this row.
            @Override
            public void onSubmitClick(int position, TaskDetailItem item) {
                submitTaskToMeAPI(item);
            }

            // The item is stored before launching, so the result callback knows which row gets the
            // image.
            @Override
            public void onTaskCompletionImageClick(int position, TaskDetailItem item) {
                mTaskDetailItem = item;
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, "Image", "0", ""));
            }

            // The stored image value is a URI string, which showTaskFullImage converts back to a
            // file.
            @Override
            public void onTaskCompletionImageViewClick(int position, TaskDetailItem item) {
                showTaskFullImage(item.getSelectedTaskImage());
            }

            // Accept, release and reschedule each post to their own endpoint and reload the list
            // on success.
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

            // Same flow as onAddClosureForm, but the NcformObj comes straight from the callback
            // instead of from a list position.
            @Override
            public void onNcFormBtnCLick(NcformObj ncformObj) {
                if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(NcActionDetailWithSecondaryFormView.this), ncformObj.getNcFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(NcActionDetailWithSecondaryFormView.this), ncformObj.getNcFormId(), "").isEmpty()) {
                    AppUtils.showAlertDialog(NcActionDetailWithSecondaryFormView.this, "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activityResultLauncherRefresh.launch(new Intent(NcActionDetailWithSecondaryFormView.this, OfflineActivity.class));
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                } else {
                    AppPrefHelper.setAutoFill(true);
                    activityResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(NcActionDetailWithSecondaryFormView.this, getModuleID(), ncformObj.getNcFormId(), "", "", "", "", "", ncformObj.getNcId(), "", "", "", "", "", "", "", "", "", new AppLabels(), "", "0", "0", "0", "0", "", "0", "", "", ""));
                }
            }

            // The row's state is recorded before loading, so onRefreshInnerNcFormAuditLauncher can
            // repeat the same load later.
            @Override
            public void onExpendClickForNcClosureAuditDetail(int ncPosition, int position, NcClosureAudit item, LinearLayoutCompat llProgress1, NcClosureFormViewAdapter adapter1) {
                adapterPosition = position;
                ncFormMultipleAudit = item;
                llProgress = llProgress1;
                ncClosureFormAdapter = adapter1;
                getInnerNcFormAuditDetail(false, llProgress, adapterPosition, ncFormMultipleAudit, ncClosureFormAdapter);

            }

            // The closure-form context is stored first, because the option-audit screen's result
            // triggers a reload that reads these fields.
            @Override
            public void onClosureFormDetailItemViewClick(int ncPosition, int adapterPosition1, NcClosureAudit ncFormMultipleAudit1, LinearLayoutCompat llProgress1, NcClosureFormViewAdapter ncClosureFormAdapter1, QuestionAnswers item) {
                adapterPosition = adapterPosition1;
                llProgress = llProgress1;
                ncFormMultipleAudit = ncFormMultipleAudit1;
                ncClosureFormAdapter = ncClosureFormAdapter1;
                navigateToInnerNcFormOptionsAuditActivity(item);
            }

            // Same bookkeeping as the view click, then opens the answer editor.
            @Override
            public void onClosureFormDetailItemEditClick(int ncPosition, int adapterPosition1, NcClosureAudit ncFormMultipleAudit1, LinearLayoutCompat llProgress1, NcClosureFormViewAdapter ncClosureFormAdapter1, QuestionAnswers item) {
                adapterPosition = adapterPosition1;
                llProgress = llProgress1;
                ncFormMultipleAudit = ncFormMultipleAudit1;
                ncClosureFormAdapter = ncClosureFormAdapter1;
                navigateToInnerNcFormEditQuestionActivity(item);
            }

            // The reference audit's status decides the target. "2" opens FormViaFormDetailActivity
            // without a result. Otherwise the section list opens when both section flags are true,
            // and the question audit screen opens when either flag is false. The last two routes
            // return through onRefreshClosureReferenceAuditLauncher.
            @Override
            public void onClosureFormDetailItemReferenceClick(int ncPosition, int adapterPosition1, NcClosureAudit ncFormMultipleAudit1, LinearLayoutCompat llProgress1, NcClosureFormViewAdapter ncClosureFormAdapter1, ReferenceAuditData item) {
                adapterPosition = adapterPosition1;
                llProgress = llProgress1;
                ncFormMultipleAudit = ncFormMultipleAudit1;
                ncClosureFormAdapter = ncClosureFormAdapter1;
                if (item.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(
                            NcActionDetailWithSecondaryFormView.this,
                            item.getFvfMainAuditId(),
                            item.getFvfMainFormId(),
                            item.getModuleId(),
                            "",
                            "0","0"));

                } else {
                    if (item.isSectionShow() && item.isSectionWiseAudit()) {
                        onRefreshClosureReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(NcActionDetailWithSecondaryFormView.this, item.getModuleId(), item.getFvfMainFormId(), item.getFvfMainAuditId(), "", "", "", item.getReferenceAnswerId(), "", "","")
                        );

                    } else {
                        // Both flags are set in preferences before launch, so the question screen
                        // reads them on start.
                        AppPrefHelper.setNotFromSection(true);
                        AppPrefHelper.setAutoFill(true);
                        onRefreshClosureReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(NcActionDetailWithSecondaryFormView.this, item.getModuleId(), item.getFvfMainFormId(), item.getFvfSectionId(), item.getFvfMainAuditId(), "", "", "", "", "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", item.getReferenceAnswerId(), "0", "", "", ""));
                    }
                }
            }

            // Opens the report for the NC audit id of the row's NC form.
            @Override
            public void onNcShareReportClick(NcformObj item) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, item.getNcAuditId(), getModuleID(), "0"));
            }

            @Override
            public void onClosureFormShareReportClick(NcClosureAudit item) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, item.getClosureForm().getFvfMainAuditId(), getModuleID(), "0"));
            }

            // Opens another instance of this activity scoped to the clicked answer, passing on the
            // scanner flag. Its RESULT_OK return reloads this screen's whole list.
            @Override
            public void onNcFormItemClick(int ncPosition, int innerPosition, NcformObj item, QuestionAnswers qAnswers) {
                activityResultLauncherRefresh.launch(getStartIntent(NcActionDetailWithSecondaryFormView.this, getModuleID(), item.getNcFormId(), item.getNcAuditId(), qAnswers.getFvfMainAnsId(), isFromScanner() ? "1" : "0"));

            }

            @Override
            public void onClosureFormItemClick(NcClosureAudit item, QuestionAnswers qAnswers) {
                activityResultLauncherRefresh.launch(getStartIntent(NcActionDetailWithSecondaryFormView.this, getModuleID(), item.getClosureForm().getFvfMainFormId(), item.getClosureForm().getFvfMainAuditId(), qAnswers.getFvfMainAnsId(), isFromScanner() ? "1" : "0"));

            }

            // The view is stored first, so the permission launcher can retry if storage access has
            // not been granted yet. With permission, the image is saved and shared at once. An
            // empty path from getSavedImage means the save failed, and nothing is shared.
            @Override
            public void onShareClosureFormQr(AppCompatImageView imgQrCode) {
                imgQRCodeData = imgQrCode;
                if (checkPermission()) {
                    try {
                        Bitmap icon = ((BitmapDrawable) imgQrCode.getDrawable()).getBitmap();
                        String path = getSavedImage(icon);
                        if (!TextUtils.isEmpty(path)) {
                            shareImage(path);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    permissionActivityResultLauncherForShareQr.launch(PermissionActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, "Storage"));
                }
            }

            // Approval history is keyed by the closure form's NC id. The secondary variants
            // further down use the audit id instead.
            @Override
            public void onClosureFormApprovalDetailClick(NcClosureAudit item) {
                startActivity(ApproveHistoryActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, item.getClosureForm().getNcId()));
            }


            // Records the NC row, the closure-form index and the secondary form before deciding
            // how to open it.
            @Override
            public void onItemClick(int ncPosition, int innerPosition, SecondaryForm item) {
                ncAdapterPosition = ncPosition;
                closureAdapterPosition = innerPosition;
                secondaryTaskDetail = item;
                tapOnSecondaryFormViaFormListItem();

            }

            // Starts a new secondary audit. Unlike onItemClick, it skips the status and offline
            // checks.
            @Override
            public void onAddItemClick(int ncPosition, int closureFormPosition, SecondaryForm item) {
                ncAdapterPosition = ncPosition;
                closureAdapterPosition = closureFormPosition;
                secondaryTaskDetail = item;
                tapOnAddSecondaryListItem();
            }

            // All nested context is recorded, then the secondary detail is loaded with isRefresh
            // true, so this row becomes the expanded one.
            @Override
            public void onExpendClickForSecondaryDetail(int ncPosition, int closureAdapterPosition1, int position, SecondaryForm secondaryTaskDetail1, NcClosureFormViewAdapter ncClosureFormAdapter1, ClosureSecondaryTaskDetailViewAdapter adapter1, LinearLayoutCompat llProgress1) {
                ncAdapterPosition = ncPosition;
                closureAdapterPosition = closureAdapterPosition1;
                secondaryAdapterPosition = position;
                secondaryTaskDetail = secondaryTaskDetail1;
                ncClosureFormAdapter = ncClosureFormAdapter1;
                secondaryTaskDetailAdapter = adapter1;
                llProgress = llProgress1;
                getSecondaryAuditDetail(true, llProgress, secondaryAdapterPosition, secondaryTaskDetail);
            }

            // Stores the secondary context so onRefreshSecondaryAuditLauncher can reload this form
            // when the option screen returns OK.
            @Override
            public void onSecondaryDetailItemViewClick(int ncPosition, int closureAdapterPosition1, int position, SecondaryForm item, NcClosureFormViewAdapter ncClosureFormAdapter1, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailAdapter1, LinearLayoutCompat llProgress1, QuestionAnswers item1) {
                ncAdapterPosition = ncPosition;
                closureAdapterPosition = closureAdapterPosition1;
                secondaryAdapterPosition = position;
                secondaryTaskDetail = item;
                ncClosureFormAdapter = ncClosureFormAdapter1;
                secondaryTaskDetailAdapter = secondaryTaskDetailAdapter1;
                llProgress = llProgress1;
                navigateToSecondaryOptionsAuditActivity(item1);
            }

            @Override
            public void onSecondaryDetailItemEditClick(int ncPosition, int closureAdapterPosition1, int position, SecondaryForm item, NcClosureFormViewAdapter ncClosureFormAdapter1, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailAdapter1, LinearLayoutCompat llProgress1, QuestionAnswers item1) {
                ncAdapterPosition = ncPosition;
                closureAdapterPosition = closureAdapterPosition1;
                secondaryAdapterPosition = position;
                secondaryTaskDetail = item;
                ncClosureFormAdapter = ncClosureFormAdapter1;
                secondaryTaskDetailAdapter = secondaryTaskDetailAdapter1;
                llProgress = llProgress1;
                navigateToSecondaryEditQuestionActivity(item1);
            }

            // Same routing by reference status and section flags as the closure-form reference
            // click. Here the result returns through onRefreshSecondaryReferenceAuditLauncher.
            @Override
            public void onSecondaryDetailItemReferenceClick(int ncPosition, int closureAdapterPosition1, int position, SecondaryForm item, NcClosureFormViewAdapter ncClosureFormAdapter1, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailAdapter1, LinearLayoutCompat llProgress1, ReferenceAuditData item1) {
                ncAdapterPosition = ncPosition;
                closureAdapterPosition = closureAdapterPosition1;
                secondaryAdapterPosition = position;
                secondaryTaskDetail = item;
                ncClosureFormAdapter = ncClosureFormAdapter1;
                secondaryTaskDetailAdapter = secondaryTaskDetailAdapter1;
                llProgress = llProgress1;
                if (item1.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                    startActivity(FormViaFormDetailActivity.getStartIntent(
                            NcActionDetailWithSecondaryFormView.this,
                            item1.getFvfMainAuditId(),
                            item1.getFvfMainFormId(),
                            item1.getModuleId(),
                            "",
                            "0","0"));

                } else {
                    if (item1.isSectionShow() && item1.isSectionWiseAudit()) {
                        onRefreshSecondaryReferenceAuditLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(NcActionDetailWithSecondaryFormView.this, item1.getModuleId(), item1.getFvfMainFormId(), item1.getFvfMainAuditId(), "", "", "", item1.getReferenceAnswerId(), "", "","" ));
                    } else {
                        AppPrefHelper.setNotFromSection(true);
                        AppPrefHelper.setAutoFill(true);
                        onRefreshSecondaryReferenceAuditLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(NcActionDetailWithSecondaryFormView.this, item1.getModuleId(), item1.getFvfMainFormId(), item1.getFvfSectionId(), item1.getFvfMainAuditId(), "", "", "", "", "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", item1.getReferenceAnswerId(), "0", "", "", ""));
                    }
                }
            }

            // Loads the detail of an audit entry nested inside a secondary form. ncAdapterPosition
            // is not updated here.
            @Override
            public void onExpendClickForInnerSecondaryDetail(int ncPosition, int closureAdapterPosition1, int position, SecondaryAuditList secondaryTaskDetail1, NcClosureFormViewAdapter ncClosureFormAdapter1, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailAdapter1, LinearLayoutCompat llProgress1, SecondaryFormAuditAdapter secondaryFormAuditAdapter1) {
                closureAdapterPosition = closureAdapterPosition1;
                secondaryAdapterPosition = position;
                secondaryAuditList = secondaryTaskDetail1;
                ncClosureFormAdapter = ncClosureFormAdapter1;
                secondaryTaskDetailAdapter = secondaryTaskDetailAdapter1;
                secondaryFormAuditAdapter = secondaryFormAuditAdapter1;
                llProgress = llProgress1;
                getInnerSecondaryAuditDetail(llProgress, secondaryAdapterPosition, secondaryAuditList, secondaryFormAuditAdapter);
            }

            // Report for the secondary form's own main audit id.
            @Override
            public void onSecondaryShareReportClick(SecondaryForm item) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, item.getFvfMainAuditId(), getModuleID(), "0"));
            }

            @Override
            public void onInnerSecondaryShareReportClick(SecondaryAuditList item) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, item.getFvfMainAuditId(), getModuleID(), "0"));

            }

            // Opens a nested instance of this screen with plain startActivity. Returning from it
            // does not refresh this list, and the scanner flag is sent as "0".
            @Override
            public void onSecondaryItemClick(SecondaryForm item, QuestionAnswers qAnswers) {
                startActivity(getStartIntent(NcActionDetailWithSecondaryFormView.this, getModuleID(), item.getFvfMainFormId(), item.getFvfMainAuditId(), qAnswers.getFvfMainAnsId(), "0"));

            }

            @Override
            public void onInnerSecondaryItemClick(SecondaryAuditList item, QuestionAnswers qAnswers) {
                startActivity(getStartIntent(NcActionDetailWithSecondaryFormView.this, getModuleID(), item.getFvfMainFormId(), item.getFvfMainAuditId(), qAnswers.getFvfMainAnsId(), "0"));

            }

            // Same save-and-share flow as onShareClosureFormQr, applied to the secondary form's QR
            // view.
            @Override
            public void onShareSecondaryQr(AppCompatImageView imgQrCode) {
                imgQRCodeData = imgQrCode;
                if (checkPermission()) {
                    try {
                        Bitmap icon = ((BitmapDrawable) imgQrCode.getDrawable()).getBitmap();
                        String path = getSavedImage(icon);
                        if (!TextUtils.isEmpty(path)) {
                            shareImage(path);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    permissionActivityResultLauncherForShareQr.launch(PermissionActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, "Storage"));
                }
            }

            // Same save-and-share flow, applied to the inner secondary entry's QR view.
            @Override
            public void onShareInnerSecondaryQr(AppCompatImageView imgQrCode) {
                imgQRCodeData = imgQrCode;
                if (checkPermission()) {
                    try {
                        Bitmap icon = ((BitmapDrawable) imgQrCode.getDrawable()).getBitmap();
                        String path = getSavedImage(icon);
                        if (!TextUtils.isEmpty(path)) {
                            shareImage(path);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    permissionActivityResultLauncherForShareQr.launch(PermissionActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, "Storage"));
                }
            }

            // Approval history for a secondary form is looked up by its main audit id.
            @Override
            public void onApprovalDetailClick(SecondaryForm item) {
                startActivity(ApproveHistoryActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, item.getFvfMainAuditId()));
            }

            @Override
            public void onInnerApprovalDetailClick(SecondaryAuditList item) {
                startActivity(ApproveHistoryActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, item.getFvfMainAuditId()));
            }

            @Override
            public void onExpendClickForSecondaryAuditList(int ncPosition, int innerPosition, int position, SecondaryForm item, NcClosureFormViewAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailAdapter1, LinearLayoutCompat llProgress) {

            }

            @Override
            public void onInnerSecondaryDetailItemEditClick(int ncPosition, int innerPosition, int position, SecondaryAuditList secondaryTaskDetail, NcClosureFormViewAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers item1) {

            }

            @Override
            public void onInnerSecondaryDetailItemViewClick(int ncPosition, int innerPosition, int position, SecondaryAuditList secondaryTaskDetail, NcClosureFormViewAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers item1) {

            }

            @Override
            public void onInnerSecondaryDetailItemReferenceClick(int ncPosition, int innerPosition, int position, SecondaryAuditList secondaryTaskDetail, NcClosureFormViewAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, ReferenceAuditData item1) {

            }

        });
        // The adapter is attached before the first load, so updateTaskByMeList can fill it when
        // the response arrives.
        binding.rvAuditTask.setAdapter(adapter);
        // Opens the source form's detail. The linked audit id is used if non-empty, and the linked
        // form id only when both linked ids are non-empty. For example, a linked audit id alone
        // gives the linked audit with the main form id. updateTaskByMeList hides this view once
        // data loads.
        binding.llFromDetail.setOnClickListener(view -> {
            startActivity(FormViaFormDetailActivity.getStartIntent(this, !TextUtils.isEmpty(getFvfLinkedAuditId()) ? getFvfLinkedAuditId() : getFvfMAinAuditID(),
                    !TextUtils.isEmpty(getFvfLinkedAuditId()) && !TextUtils.isEmpty(getFvfLinkedFormId()) ? getFvfLinkedFormId() : getMainFormID(),
                    getModuleID(),
                    "",
                    "0", "0"));
        });

        // First load. Later reloads come from the launchers and the submit callbacks.
        getNcActionList();
    }


    /**
     * Status "3" does nothing, and status "2" opens the detail screen with a final argument of
     * "1". Any other status first checks the offline queue for the form id. If entries are
     * pending, the user is offered a sync, which returns through the secondary refresh launcher.
     * Otherwise the form opens in the section list or directly in the question audit screen.
     */
    private void tapOnSecondaryFormViaFormListItem() {
        if (!secondaryTaskDetail.getSecondaryAuditStatus().equalsIgnoreCase("3")) {
            if (secondaryTaskDetail.getSecondaryAuditStatus().equalsIgnoreCase("2")) {
                startActivity(FormViaFormDetailActivity.getStartIntent(
                        this,
                        secondaryTaskDetail.getFvfMainAuditId(),
                        secondaryTaskDetail.getFvfMainFormId(),
                        getModuleID(),
                        "",
                        "0", "1"));
            } else {

                if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(this), secondaryTaskDetail.getFvfMainFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(this), secondaryTaskDetail.getFvfMainFormId(), "").isEmpty()) {
                    AppUtils.showAlertDialog(this, "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activitySecondaryResultLauncherRefresh.launch(new Intent(NcActionDetailWithSecondaryFormView.this, OfflineActivity.class));
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                } else {
                    // The flag is reset to false first and set back to true only on the
                    // direct-question route, so the section list route always starts with false.
                    AppPrefHelper.setNotFromSection(false);
                    if (secondaryTaskDetail.isSectionShowEnable() && secondaryTaskDetail.isSectionWiseAuditEnable()) {
                        navigateUpToFvfSectionListActivity(secondaryTaskDetail);
                    } else {
                        AppPrefHelper.setNotFromSection(true);
                        AppPrefHelper.setAutoFill(true);
                        activitySecondaryResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(NcActionDetailWithSecondaryFormView.this, getModuleID(), secondaryTaskDetail.getFvfMainFormId(), secondaryTaskDetail.getFvf_section_id(), "", secondaryTaskDetail.getLinkedMainauditId(), "", "", "", "", "", "", "", "", "", "", "", "", new AppLabels(), "", "0", "0", "0", "0", "", "0", "", "", ""));
                    }
                }
            }
        }
    }

    /**
     * Reads the closure form's main audit id from the top-level list, so ncAdapterPosition and
     * closureAdapterPosition must already point at the form being opened. The linked main audit id
     * is passed in two argument slots.
     */
    private void navigateUpToFvfSectionListActivity(SecondaryForm item) {
        activitySecondaryResultLauncherRefresh.launch(FvfSectionListActivity.getStartIntentFromSecondaryForm(
                NcActionDetailWithSecondaryFormView.this,
                getModuleID(),
                item.getFvfMainFormId(),
                adapter.getList().get(ncAdapterPosition).getClosureFormList().get(closureAdapterPosition).getClosureForm().getFvfMainAuditId(),
                item.getLinkedMainauditId(),
                item.getFvf_section_id(),
                item.getLinkedMainauditId(),
                "0",
                "",
                "", ""));
    }

    /**
     * Same routing as the final branch of tapOnSecondaryFormViaFormListItem, with no status or
     * offline check, so a new audit can always be started.
     */
    private void tapOnAddSecondaryListItem() {
        AppPrefHelper.setNotFromSection(false);
        if (secondaryTaskDetail.isSectionShowEnable() && secondaryTaskDetail.isSectionWiseAuditEnable()) {
            navigateUpToFvfSectionListActivity(secondaryTaskDetail);
        } else {
            AppPrefHelper.setNotFromSection(true);
            AppPrefHelper.setAutoFill(true);
            activitySecondaryResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(this, getModuleID(), secondaryTaskDetail.getFvfMainFormId(), secondaryTaskDetail.getFvf_section_id(), "", secondaryTaskDetail.getLinkedMainauditId(), "", "", "", "", "", "", "", "", "", "", "", "", new AppLabels(), "", "0", "0", "0", "0", "", "0", "", "", ""));
        }
    }

    /**
     * The option audit detail is keyed by the secondary form's linked main audit id, and its
     * return reloads the form with isRefresh true.
     */
    private void navigateToSecondaryOptionsAuditActivity(QuestionAnswers qAnswers) {
        onRefreshSecondaryAuditLauncher.launch(OptionAuditDetail.getStartIntent(NcActionDetailWithSecondaryFormView.this, secondaryTaskDetail.getLinkedMainauditId(), qAnswers.getOptionAudit(), "true", "0"));
    }

    private void navigateToSecondaryEditQuestionActivity(QuestionAnswers item1) {
        onRefreshSecondaryAuditLauncher.launch(EditFvfQuestionActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, getModuleID(), item1.getFvfMainAnsId()));
    }

    /**
     * The parameters shadow the same-named fields, but the adapter notified is always the
     * secondaryTaskDetailAdapter field. Any non-success reply stores an empty AuditDetailResponse,
     * which clears stale detail from the row. An "invalid" status also shows the session dialog.
     */
    private void getSecondaryAuditDetail(boolean isRefresh, LinearLayoutCompat llProgress, int secondaryAdapterPosition, SecondaryForm secondaryTaskDetail) {

        showViewLoading(llProgress);

        Call<BaseResponse<AuditDetailResponse>> call = ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(this), secondaryTaskDetail.getFvfMainAuditId(), AppUtils.getUserID(this), "", "0", "");

        callRetrofit(this, call, new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                hideViewLoading(llProgress);
                // Starts as an empty response, so an unsuccessful or unrecognised reply still
                // replaces the row's detail instead of leaving old data.
                AuditDetailResponse item = new AuditDetailResponse();
                if (response.isSuccessful() && null != response.body()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        item = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
                    }
                }
                secondaryTaskDetail.setAuditViewList(item);
                // Only the expand paths pass true. The reference-return path passes false to keep
                // the current expansion.
                if (isRefresh) {
                    secondaryTaskDetailAdapter.updateExpendedPosition(secondaryAdapterPosition);
                }
                secondaryTaskDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                if (NcActionDetailWithSecondaryFormView.this != null) {
                    hideViewLoading(llProgress);
                    secondaryTaskDetail.setAuditViewList(new AuditDetailResponse());
                    if (isRefresh) {
                        secondaryTaskDetailAdapter.updateExpendedPosition(secondaryAdapterPosition);
                    }
                    secondaryTaskDetailAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads an inner secondary entry's detail into it. Unlike getSecondaryAuditDetail, it always
     * marks the given position expanded, on failure as well as on success.
     */
    private void getInnerSecondaryAuditDetail(LinearLayoutCompat llProgress, int secondaryAdapterPosition, SecondaryAuditList secondaryTaskDetail, SecondaryFormAuditAdapter secondaryFormAuditAdapter) {

        showViewLoading(llProgress);

        Call<BaseResponse<AuditDetailResponse>> call = ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(this), secondaryTaskDetail.getFvfMainAuditId(), AppUtils.getUserID(this), "", "0", "");

        callRetrofit(this, call, new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                hideViewLoading(llProgress);
                AuditDetailResponse item = new AuditDetailResponse();
                if (response.isSuccessful() && null != response.body()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        item = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
                    }
                }
                secondaryTaskDetail.setAuditViewList(item);
                secondaryFormAuditAdapter.updateExpendedPosition(secondaryAdapterPosition);
                secondaryFormAuditAdapter.notifyDataSetChanged();
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                if (NcActionDetailWithSecondaryFormView.this != null) {
                    hideViewLoading(llProgress);
                    secondaryTaskDetail.setAuditViewList(new AuditDetailResponse());
                    secondaryFormAuditAdapter.updateExpendedPosition(secondaryAdapterPosition);
                    secondaryFormAuditAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The option audit detail for a closure-form answer is keyed by that closure form's NC id.
     */
    private void navigateToInnerNcFormOptionsAuditActivity(QuestionAnswers item1) {
        onRefreshInnerNcFormAuditLauncher.launch(OptionAuditDetail.getStartIntent(this, ncFormMultipleAudit.getClosureForm().getNcId(), item1.getOptionAudit(), "true", "0"));
    }

    private void navigateToInnerNcFormEditQuestionActivity(QuestionAnswers item1) {
        onRefreshInnerNcFormAuditLauncher.launch(EditFvfQuestionActivity.getStartIntent(NcActionDetailWithSecondaryFormView.this, getModuleID(), item1.getFvfMainAnsId()));
    }

    /**
     * Requests NC actions of type "nc_closure" for the intent's audit and answer ids. Any outcome
     * other than a "success" body passes null to updateTaskByMeList, which shows the no-record
     * view.
     */
    private void getNcActionList() {
        showLoading();
        Call<BaseResponse<NcAudit>> call = ApiClient.getApiInterface().getNcActionAudit(AppUtils.getUserAuthToken(this),
                getFvfMAinAuditID(), AppUtils.getUserID(this), getFvfAnswerID(), "nc_closure");
        call.enqueue(new Callback<BaseResponse<NcAudit>>() {
            @Override
            public void onResponse(Call<BaseResponse<NcAudit>> call, Response<BaseResponse<NcAudit>> response) {
                hideLoading();
                NcAudit item = null;
                if (response.isSuccessful() && null != response.body()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        item = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
                    }
                } else {
                    // On HTTP 403 the error body is parsed as JSON, and a "status" of "invalid"
                    // shows the session dialog with its "message". Parse errors are ignored and
                    // the no-record view is shown.
                    if (response.code() == 403) {
                        try {
                            String json = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(NcActionDetailWithSecondaryFormView.this, jsonObject.getString("message"));
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                // This runs for every response, so a failed or rejected call still updates the
                // layout.
                updateTaskByMeList(item);
            }

            @Override
            public void onFailure(Call<BaseResponse<NcAudit>> call, Throwable t) {
                hideLoading();
                updateTaskByMeList(null);
            }
        });
    }

    /**
     * A null response hides the content and shows the empty state. Otherwise the infra,
     * form-detail and other panels are hidden first. The infra and other panels are shown again
     * only if infra data renders. Then the list is replaced, row 0 is expanded, and one
     * closure-form request is sent for each row with an NcformObj.
     */
    private void updateTaskByMeList(NcAudit response) {
        if (null == response) {
            binding.llContent.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.llInfra.setVisibility(View.GONE);
            binding.llFromDetail.setVisibility(View.GONE);
            binding.llOther.setVisibility(View.GONE);
            // The infra panel is built only when the object is present and its string form is
            // non-empty.
            if (response.getOtherData() != null && response.getOtherData().getInfraObject() != null && !TextUtils.isEmpty(response.getOtherData().getInfraObject().toString())) {
                try {
                    // The infra object is serialised with Gson and parsed back into a JSONObject,
                    // so its keys can be walked without knowing its type.
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(response.getOtherData().getInfraObject());
                    JSONObject jsonObject = new JSONObject(jsonString);
                    Iterator<String> tempKeys = jsonObject.keys();
                    ArrayList<String> titles = new ArrayList<>();
                    while (tempKeys.hasNext()) {
                        titles.add(tempKeys.next());
                    }
                    // Each key becomes a bold label followed by its value, joined with <br> except
                    // after the last. For example, keys A and B with values 1 and 2 give "<b>A</b>
                    // 1<br><b>B</b> 2".
                    String htmlText = "";
                    for (int i = 0; i < titles.size(); i++) {
                        if (i + 1 == titles.size()) {
                            htmlText = htmlText + "<b>" + titles.get(i) + "</b> " + jsonObject.getString(titles.get(i));
                        } else {
                            htmlText = htmlText + "<b>" + titles.get(i) + "</b> " + jsonObject.getString(titles.get(i)) + "<br>";
                        }
                    }

                    binding.tvInfra.setText(Html.fromHtml(htmlText));
                    binding.llInfra.setVisibility(View.VISIBLE);
                    binding.llOther.setVisibility(View.VISIBLE);

                } catch (JSONException e) {
                    // A malformed infra payload is skipped and the infra panel stays hidden.
                    e.printStackTrace();
                }
            }
            binding.llContent.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
            // The new list replaces the old one before the closure-form requests below, because
            // each response writes into adapter.getList() by index.
            adapter.updateList(response.getNcDetail());
            adapter.updateExpendedPosition(0);
            adapter.notifyDataSetChanged();
            // One request per qualifying row. Responses may arrive in any order, but each writes
            // only to its own index i.
            for (int i = 0; i < response.getNcDetail().size(); i++) {
                if (response.getNcDetail().get(i).getNcformObj() != null)
                    getNcClosureFormAuditFormList(i, response.getNcDetail().get(i).getNcformObj());
            }

        }
    }

    /**
     * Posts the approval status and remark for one answer. A missing answer id is sent as an empty
     * string. Success sets RESULT_OK and reloads the list.
     */
    private void submitNcRemark(String fvf_main_ans_id, String status, String selectedNcRemark) {
        showLoading();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("user_id", AppUtils.getUserID(this));
        requestMap.put("nc_approve_status", status);
        requestMap.put("nc_approver_remark", selectedNcRemark);
        requestMap.put("fvf_main_ans_id", TextUtils.isEmpty(fvf_main_ans_id) ? "" : fvf_main_ans_id);
        Call<BaseResponse> call = ApiClient.getApiInterface().ncApproveSubmit(AppUtils.getUserAuthToken(this), requestMap);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                hideLoading();
                // A non-2xx reply only hides the loader, and no message is shown.
                if (response.isSuccessful()) {
                    if (null != response.body() && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(Activity.RESULT_OK);
                            getNcActionList();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
                        }
                    } else if (null != response.body()) {
                        showDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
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
     * The picker opens on today's date with no minimum, unlike the reschedule picker. The chosen
     * date is formatted with the date_format_1 resource pattern in the default locale and stored
     * on the item.
     */
    private void selectTaskCompletionDate(TaskDetailItem item) {
        final Calendar calender = Calendar.getInstance();
        int mYear = calender.get(Calendar.YEAR);
        int mMonth = calender.get(Calendar.MONTH);
        int mDay = calender.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            calender.set(Calendar.YEAR, year);
            calender.set(Calendar.MONTH, monthOfYear);
            calender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            item.setSelectedTaskCompletionDate(new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault()).format(calender.getTime()));
            adapter.notifyDataSetChanged();
        }, mYear, mMonth, mDay);
        mDatePickerDialog.show();

    }

    /**
     * The checks run in order, image first and date second. An image is demanded only when the
     * item requires one, and the date is always required. The upload is a multipart request sent
     * on an IO thread, with results handled on the main thread.
     */
    public void submitTaskToMeAPI(TaskDetailItem item) {
        if (item.isTaskCompletionImageRequired() && TextUtils.isEmpty(item.getSelectedTaskImage())) {
            showToast(getString(R.string.please_select_image));
            return;
        }

        if (TextUtils.isEmpty(item.getSelectedTaskCompletionDate())) {
            showToast("Please select completion date");
            return;
        }

        // This dialog is dismissed in onError or onComplete, so it stays up until the stream ends.
        Dialog progressDialog = new Dialog(NcActionDetailWithSecondaryFormView.this);
        showProgressDialog(progressDialog, getString(R.string.loading));
        // The API interface is created from the client here instead of through getApiInterface.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Each text field is sent as a plain-text part, and null values are replaced by empty
        // strings.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(this));
        RequestBody answer_id = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(item.getSelectedRemark()) ? "" : item.getSelectedRemark());
        RequestBody selected_task_completion_date = RequestBody.create(MediaType.parse("text/plain"), !TextUtils.isEmpty(item.getSelectedTaskCompletionDate()) ? item.getSelectedTaskCompletionDate() : "");
        // form_type is fixed to "main_form" for this screen's submissions.
        RequestBody form_type = RequestBody.create(MediaType.parse("text/plain"), "main_form");
        // The image part stays null when no image was picked.
        MultipartBody.Part imagePart1 = null;
        if (!TextUtils.isEmpty(item.getSelectedTaskImage())) {
            // The stored value is a URI string, and getRealPathFromUri resolves it to a file path
            // for the upload.
            File file1 = new File(AppUtils.getRealPathFromUri(this, Uri.parse(item.getSelectedTaskImage())));
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/*"), file1);
            // The substring keeps the dot. For "/storage/a/photo.jpg" the part file name is
            // "image.jpg"; a file name without a dot gives "image".
            imagePart1 = MultipartBody.Part.createFormData("task_completion_image", "image" + (file1.getName().contains(".") ? file1.getName().substring(file1.getName().lastIndexOf(".")) : ""), requestFile1);
        }
        // subscribeOn moves the network call to an IO thread, and observeOn brings callbacks back
        // to the main thread, where the dialogs are shown.
        apiInterface.insertFvfMainFormTaskToMe(AppUtils.getUserAuthToken(this), user_id, answer_id,
                        remark, selected_task_completion_date,form_type, imagePart1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Response<ResponseBody> responseBodyResponse) {
                        // A non-2xx reply shows nothing here, and the progress dialog is closed by
                        // onComplete.
                        if (responseBodyResponse.isSuccessful()) {
                            try {
                                // The raw body is read and parsed as JSON, with its "status" value
                                // deciding which dialog is shown.
                                String bodyString = responseBodyResponse.body().string();
                                JSONObject jsonObject = new JSONObject(bodyString);
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    showSuccessDialog(jsonObject.getString("message"));
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(NcActionDetailWithSecondaryFormView.this, jsonObject.getString("message"));
                                } else {
                                    showDialog(NcActionDetailWithSecondaryFormView.this, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Reached when the body cannot be read or is not valid JSON.
                                showDialog(NcActionDetailWithSecondaryFormView.this, "Could not confirm the task submission. Please refresh and check the task.");
                            }
                        }
                    }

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
     * The dialog cannot be cancelled, so the user must press OK. OK sets RESULT_OK and reloads the
     * list, which is how a completed task refreshes the screen.
     */
    public void showSuccessDialog(String message) {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(message);
        builder.cancelable(false);
        builder.positiveText(getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive((dialog, which) -> {
            setResult(Activity.RESULT_OK);
            getNcActionList();
        });
        builder.show();

    }

    /**
     * Shows the chosen image in a borderless full-width dialog. Glide loads the file resolved from
     * the stored URI and shows a placeholder until it is ready. The close icon and the backdrop
     * view both dismiss the dialog, and so do outside touches and back.
     */
    private void showTaskFullImage(String selectedTaskImage) {
        final Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.custom_image_layout);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();

        // Turns the stored URI string back into a file path before loading it.
        File image = new File(AppUtils.getRealPathFromUri(this, Uri.parse(selectedTaskImage)));

        Glide.with(this)
                .load(image)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into((ImageView) mCustomDialog.findViewById(R.id.img_custom));

        mCustomDialog.findViewById(R.id.img_close).setOnClickListener(view -> {
            mCustomDialog.dismiss();
        });

        mCustomDialog.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> {
            mCustomDialog.dismiss();
        });

    }

    /**
     * Posts acceptance for the row's answer id with form_type "main_form". It follows the same
     * response handling as submitNcRemark.
     */
    public void insertAcceptDetails(TaskDetailItem item) { //api call to insert Accept Details
        showLoading();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("user_id", AppUtils.getUserID(this));
        requestMap.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        requestMap.put("form_type", "main_form");
        Call<BaseResponse> call = ApiClient.getApiInterface().acceptSubmit(AppUtils.getUserAuthToken(this), requestMap);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (null != response.body() && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(Activity.RESULT_OK);
                            getNcActionList();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
                        }
                    } else if (null != response.body()) {
                        showDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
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
     * Posts release for the row's answer id. Unlike accept and reschedule, no form_type is sent.
     */
    public void insertReleaseDetails(TaskDetailItem item) { //api call to insert Release Details
        showLoading();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("user_id", AppUtils.getUserID(this));
        requestMap.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        Call<BaseResponse> call = ApiClient.getApiInterface().releaseSubmit(AppUtils.getUserAuthToken(this), requestMap);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (null != response.body() && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(Activity.RESULT_OK);
                            getNcActionList();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
                        }
                    } else if (null != response.body()) {
                        showDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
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
     * The date field opens a picker limited to today or later. Submit refuses an empty field,
     * otherwise it posts the new date and closes the dialog.
     */
    private void showRescheduleDialog(TaskDetailItem item) {
        final Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_reschedule);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
        // The field is looked up once so the submit listener can read the date text the picker
        // wrote into it.
        TextInputEditText txt = mCustomDialog.findViewById(R.id.edtDate);

        mCustomDialog.findViewById(R.id.edtDate).setOnClickListener(v -> {
            selectTaskRescheduleDate(txt);
        });
        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(view -> {
            mCustomDialog.dismiss();
        });
        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(txt.getText().toString())) {
                    showToast("Please select reschedule date.");
                } else {
                    submitRescheduleTask(item, txt.getText().toString());
                    mCustomDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends the chosen date as task_target_date, in the date_format_1 pattern produced by the
     * picker, for the row's answer id.
     */
    private void submitRescheduleTask(TaskDetailItem item, String date) {
        showLoading();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("user_id", AppUtils.getUserID(this));
        requestMap.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        requestMap.put("form_type", "main_form");
        requestMap.put("task_target_date", date);
        Call<BaseResponse> call = ApiClient.getApiInterface().rescheduleSubmit(AppUtils.getUserAuthToken(this), requestMap);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (null != response.body() && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(Activity.RESULT_OK);
                            getNcActionList();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
                        }
                    } else if (null != response.body()) {
                        showDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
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
     * Fills the given field with the picked date, formatted with date_format_1 in the default
     * locale.
     */
    private void selectTaskRescheduleDate(TextInputEditText edtTaskDate) {
        final Calendar calender = Calendar.getInstance();
        int mYear = calender.get(Calendar.YEAR);
        int mMonth = calender.get(Calendar.MONTH);
        int mDay = calender.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            calender.set(Calendar.YEAR, year);
            calender.set(Calendar.MONTH, monthOfYear);
            calender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            edtTaskDate.setText(new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault()).format(calender.getTime()));
        }, mYear, mMonth, mDay);
        // The calendar still holds the current time here because the lambda has not run yet, so
        // today is the earliest date that can be picked.
        mDatePickerDialog.getDatePicker().setMinDate(calender.getTimeInMillis());
        mDatePickerDialog.show();

    }

    @Override
    public void onClick(View v) {
        // The back icon goes through the back dispatcher, so any registered back callbacks run as
        // they would for system back.
        if (v.getId() == binding.ivBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Fetches the closure-form audits of type "audit_detail" for one NC id and stores them on the
     * row at position. The index must still be valid when the response arrives. On network failure
     * the row gets an empty list.
     */
    private void getNcClosureFormAuditFormList(int position, NcformObj item) {
        showLoading();
        Call<BaseResponse<ArrayList<NcClosureAudit>>> call = ApiClient.getApiInterface().getNcClosureFormMultipleAudit(AppUtils.getUserAuthToken(this),
                getFvfMAinAuditID(), AppUtils.getUserID(this), getMainFormID(), item.getNcId(), "audit_detail");

        call.enqueue(new Callback<BaseResponse<ArrayList<NcClosureAudit>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<NcClosureAudit>>> call, @NonNull Response<BaseResponse<ArrayList<NcClosureAudit>>> response) {
                ArrayList<NcClosureAudit> item = new ArrayList<>();
                hideLoading();
                if (response.isSuccessful()) {
                    // A body with an empty status shows its message, and the row is then given an
                    // empty list.
                    if (null != response.body() && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
                    } else if (null != response.body()) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            item = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
                        }
                    }
                }
                // Every secondary form returned here has isAllowMultipleAudit forced to "0" before
                // display.
                if (!item.isEmpty()) {
                    for (int i = 0; i < item.size(); i++) {
                        if (item.get(i).getSecondaryForms() != null) {
                            ArrayList<SecondaryForm> secondaryForms = item.get(i).getSecondaryForms();
                            for (int j = 0; j < secondaryForms.size(); j++) {
                                secondaryForms.get(j).setIsAllowMultipleAudit("0");
                            }
                        }
                    }
                }

                // Runs for every HTTP outcome, so a failed or "invalid" reply replaces the row's
                // closure forms with an empty list.
                adapter.getList().get(position).setClosureFormList(item);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<NcClosureAudit>>> call, Throwable t) {
                if (NcActionDetailWithSecondaryFormView.this != null) {
                    hideLoading();
                    adapter.getList().get(position).setClosureFormList(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * When isSecondaryFormSubmitted is true, the progress view is neither shown nor hidden on
     * success, though failure still hides it. Every call here passes false. The result is written
     * onto the closure form inside ncFormMultipleAudit, and that position is marked expanded.
     */
    private void getInnerNcFormAuditDetail(boolean isSecondaryFormSubmitted, LinearLayoutCompat llProgress, int adapterPosition, NcClosureAudit ncFormMultipleAudit, NcClosureFormViewAdapter ncClosureFormAdapter) {
        if (!isSecondaryFormSubmitted) {
            showViewLoading(llProgress);
        }
        Call<BaseResponse<AuditDetailResponse>> call = ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(this), ncFormMultipleAudit.getClosureForm().getFvfMainAuditId(), AppUtils.getUserID(this), "", "0", "");

        callRetrofit(this, call, new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                if (!isSecondaryFormSubmitted) {
                    hideViewLoading(llProgress);
                }
                AuditDetailResponse item = new AuditDetailResponse();
                if (response.isSuccessful() && null != response.body()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        item = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcActionDetailWithSecondaryFormView.this, response.body().getMessage());
                    }
                }
                // Stores the detail on the closure form itself, which ncClosureFormAdapter renders
                // after notify.
                ncFormMultipleAudit.getClosureForm().setAuditViewList(item);
                ncClosureFormAdapter.updateExpendedPosition(adapterPosition);
                ncClosureFormAdapter.notifyDataSetChanged();
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                if (NcActionDetailWithSecondaryFormView.this != null) {
                    hideViewLoading(llProgress);
                    ncFormMultipleAudit.getClosureForm().setAuditViewList(new AuditDetailResponse());
                    ncClosureFormAdapter.updateExpendedPosition(adapterPosition);
                    ncClosureFormAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Picks the permission set by API level: READ_MEDIA_IMAGES on 33 and above,
     * READ_EXTERNAL_STORAGE on 29 to 32, and read plus write external storage below 29. All
     * permissions in the set must be granted for this to return true.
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
     * Stops at the first permission not granted. An empty array would return true.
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
     * Encodes the bitmap as JPEG at quality 100, then writes it under Pictures/<app name>. The
     * return value differs by API level, so shareImage must branch the same way. On any failure it
     * returns an empty string, which callers treat as nothing to share.
     */
    private String getSavedImage(Bitmap icon) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath().concat("/").concat(getString(R.string.app_name)).concat("/");
        // This name and the one built on the API 29+ path each call currentTimeMillis separately,
        // so they can differ.
        String filePath = directoryPath.concat(System.currentTimeMillis() + ".jpg");

        // The directory is created on every API level, although only the pre-29 path writes to it
        // directly.
        File wallpaperDirectory = new File(directoryPath);
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }

        try {
            // Android 10+ saves through MediaStore and returns the file name; older versions write the file and return its URI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String fileName = System.currentTimeMillis() + ".jpg";
                ContentResolver resolver = this.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
                // The insert returns a content URI that the stream opens. The caller still
                // receives only the display name.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                try (OutputStream fos = resolver.openOutputStream(imageUri)) {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                }
                return fileName;
            } else {
                File f = new File(filePath);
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

    /**
     * Turns getSavedImage's result into a shareable URI and opens the system chooser. On API 29
     * and above, the public Pictures path is rebuilt from the app's external files dir by keeping
     * the part before "/Android". For example, "/storage/emulated/0/Android/data/x/files" becomes
     * "/storage/emulated/0/Pictures/<app name>/<name>".
     */
    private void shareImage(String imgFileName) {

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File parent = getExternalFilesDir(null);
            String path_array[] = parent.getPath().split("/Android");
            String fullpath = path_array[0] + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);
            String path = fullpath.concat("/").concat(imgFileName);
            // FileProvider only serves files under the paths configured for this authority. A file
            // outside them makes getUriForFile throw, and the exception reaches the callers' catch
            // blocks.
            uri = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(path));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(Uri.parse(imgFileName).getPath()));
        } else {
            uri = Uri.parse(imgFileName);
        }
        // The image stream is sent with a generic image type through a chooser, so the user picks
        // the target app.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loader or dialog still showing, so none outlives the activity.
        hideLoading();
        hideDialog();
    }


}
