/*
 * Shows the NC action items for one audit answer, loaded from the server with the audit and answer
 * IDs carried in the launching intent, and lets the user act on each row. getNcActionList fetches
 * the list and updateTaskByMeList fills the RecyclerView adapter; each server action (accept,
 * release, reschedule, NC approval, task completion) sets RESULT_OK and calls getNcActionList
 * again on success. Row expansion loads detail lazily into the row's model object, then redraws
 * the adapter with that position expanded. Child screens are opened through result launchers that
 * reload on return; the detail-refresh launchers reuse the position, progress view and model
 * object that the click handler stored in fields just before launching. QR images are shared by
 * saving the bitmap to the shared Pictures folder and sending it through a FileProvider URI.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.nc;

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
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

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
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityNcActionDetailBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormMultipleAudit;
import com.raldemex.techfiles.model.fvf_task_v3.NcAudit;
import com.raldemex.techfiles.model.fvf_task_v3.NcformObj;
import com.raldemex.techfiles.model.fvf_task_v3.TaskDetailItem;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.EditFvfQuestionActivity;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormAuditReportActivity;
import com.raldemex.techfiles.screeens.form_via_form.FvfSectionListActivity;
import com.raldemex.techfiles.screeens.form_via_form.approveDetail.ApproveHistoryActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.OptionAuditDetail;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.nc.main_nc_detail.NcSecondaryFormAuditAdapter;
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
 * Its own onClick handles only the back button; every row interaction reaches the activity through
 * the adapter's IClickListener, which is built in onCreate.
 */
public class NcActionDetail extends BaseActivity implements View.OnClickListener {
    /**
     * Reloads the whole NC action list when any child screen it started returns, whatever the
     * result code, so even a cancelled form or sync screen triggers a fresh fetch.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherRefresh;
    /**
     * Reloads one expanded NC form's detail on RESULT_OK, using llProgress, adapterPosition and
     * ncFormObj, which must already be set by the click handler that launched it.
     */
    private ActivityResultLauncher<Intent> onRefreshNcFormAuditLauncher;
    /**
     * Same as the launcher above, but for an audit inside an NC form's multiple-audit list; it
     * also needs ncFormMultipleAudit and ncSecondaryFormAuditAdapter to be set before launch.
     */
    private ActivityResultLauncher<Intent> onRefreshInnerNcFormAuditLauncher;
    private ActivityNcActionDetailBinding binding;
    private NcActionDetailsAdapter adapter;
    /**
     * Image path most recently returned by the camera and permission screen; the same value is
     * written into mTaskDetailItem.
     */
    private String mFilePath;
    /**
     * Row whose completion-image button was tapped; it is set before the camera launcher starts
     * and read in that launcher's callback.
     */
    private TaskDetailItem mTaskDetailItem;
    private DatabaseHelper mDatabaseHelper;

    /**
     * Shared hand-off state: the view and edit click handlers write these fields, and the refresh
     * launchers read them when the child screen returns, so only the last tapped row is refreshed.
     */
    private int adapterPosition;
    private LinearLayoutCompat llProgress;
    private NcformObj ncFormObj;
    private NcFormMultipleAudit ncFormMultipleAudit;
    private NcSecondaryFormAuditAdapter ncSecondaryFormAuditAdapter;

    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * Image view whose drawable is shared after the storage permission screen returns; set on each
     * share tap before the permission check.
     */
    private AppCompatImageView imgQRCodeData;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncherForShareQr;

    public static final String EXTRA_FVF_MAIN_AUDIT_ID = "EXTRA_FVF_MAIN_AUDIT_ID";
    public static final String EXTRA_FVF_ANSWER_ID = "EXTRA_FVF_ANSWER_ID";
    public static final String EXTRA_FVF_SECTION_ID = "EXTRA_FVF_SECTION_ID";
    public static final String EXTRA_FORM_ID = "EXTRA_FORM_ID";
    public static final String EXTRA_MODULE_ID = "EXTRA_MODULE_ID";

    /**
     * Note the crossed mapping: fvfMainAnswerId is stored as the linked form ID, auditId as the
     * main audit ID, linkedAnswerId as the linked audit ID and fMainAnswerId as the answer ID. The
     * nested-screen calls below rely on exactly this parameter order.
     */
    public static Intent getStartIntent(Context context, String moduleId, String fvfMainFormId, String fvfMainAnswerId,
                                        String fvfSectionId, String auditId, String linkedAnswerId, String fMainAnswerId) {
        return new Intent(context, NcActionDetail.class)
                .putExtra(EXTRA_FVF_MAIN_AUDIT_ID, auditId)
                .putExtra(AppConstant.EXTRA_LINKED_AUDIT_ID, linkedAnswerId)
                .putExtra(EXTRA_FVF_ANSWER_ID, fMainAnswerId)
                .putExtra(EXTRA_FVF_SECTION_ID, fvfSectionId)
                .putExtra(EXTRA_FORM_ID, fvfMainFormId)
                .putExtra(AppConstant.EXTRA_LINKED_FORM_ID, fvfMainAnswerId)
                .putExtra(EXTRA_MODULE_ID, moduleId);
    }

    /**
     * Each of these getters returns null when the extra is absent; TextUtils.isEmpty checks
     * elsewhere treat that null the same as an empty string.
     */
    private String getFvfMAinAuditID() {
        return getIntent().getStringExtra(EXTRA_FVF_MAIN_AUDIT_ID);
    }

    private String getFvfAnswerID() {
        return getIntent().getStringExtra(EXTRA_FVF_ANSWER_ID);
    }

    private String getModuleID() {
        return getIntent().getStringExtra(EXTRA_MODULE_ID);
    }

    private String getMainFormID() {
        return getIntent().getStringExtra(EXTRA_FORM_ID);
    }

    private String getSectionId() {
        return getIntent().getStringExtra(EXTRA_FVF_SECTION_ID);
    }

    private String getFvfLinkedAuditId() {
        return getIntent().getStringExtra(AppConstant.EXTRA_LINKED_AUDIT_ID);
    }

    private String getFvfLinkedFormId() {
        return getIntent().getStringExtra(AppConstant.EXTRA_LINKED_FORM_ID);
    }

    /**
     * True only when the "IS_SCANNER" extra exists and equals "1", ignoring case; any other value,
     * or no extra, gives false.
     */
    private Boolean isFromScanner() {
        return getIntent().hasExtra("IS_SCANNER")
                && getIntent().getStringExtra("IS_SCANNER").equalsIgnoreCase("1");
    }

    /**
     * All launchers are registered here, before the activity starts, because
     * registerForActivityResult must be called before the activity reaches STARTED. The adapter is
     * created next and the first fetch runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nc_action_detail);
        mDatabaseHelper = new DatabaseHelper(this);
        binding.ivBack.setOnClickListener(this);

        // Completes a share that was paused for the storage permission: on RESULT_OK with data it
        // repeats the save-and-share on imgQRCodeData. Any exception, such as a drawable that is
        // not a BitmapDrawable, is swallowed, so the share simply does not happen.
        permissionActivityResultLauncherForShareQr = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            try {
                                Bitmap icon = ((BitmapDrawable) imgQRCodeData.getDrawable()).getBitmap();
                                String savedImage = getSavedImage(icon);
                                if (!TextUtils.isEmpty(savedImage)) {
                                    shareImage(savedImage);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                });

        onRefreshNcFormAuditLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            // Reloads the same row that was opened, with the progress view and NC
                            // form object saved before launch.
                            getNcFormAuditDetail(llProgress, adapterPosition, ncFormObj);
                        }
                    }
                });

        onRefreshInnerNcFormAuditLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            getInnerNcFormAuditDetail(llProgress, adapterPosition, ncFormMultipleAudit, ncSecondaryFormAuditAdapter);
                        }
                    }
                });

        // Camera and permission result: reads "result_image_path" from the returned intent and
        // stores it on the saved row. Without data the callback returns early and the row keeps
        // its previous image.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) {
                            return;
                        }
                        mFilePath = data.getStringExtra("result_image_path");
                        mTaskDetailItem.setSelectedTaskImage(mFilePath);
                        // The whole list is redrawn because the changed row's position is not
                        // tracked here.
                        adapter.notifyDataSetChanged();
                    }
                });

        // Besides reloading, it updates two preference flags and sets RESULT_OK so that the screen
        // which opened this one also knows to refresh.
        activityResultLauncherRefresh = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    AppPrefHelper.setScanBack(true);
                    AppPrefHelper.setIsNotBackPress(false);
                    setResult(RESULT_OK);
                    getNcActionList();
                });

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvAuditTask.setLayoutAnimation(controller);
        binding.rvAuditTask.setLayoutManager(new LinearLayoutManager(this));
        // Every callback below either stores input on the TaskDetailItem, starts a server call, or
        // opens another screen; none of them edits the adapter's list directly.
        adapter = new NcActionDetailsAdapter(this, false, new NcActionDetailsAdapter.IClickListener() {

            // Remark text is kept only on the item; submitTaskToMeAPI later sends it as the remark
            // part.
            @Override
            public void onTaskRemarkWrite(int pos, TaskDetailItem item, String selectedTaskRemark) {
                item.setSelectedRemark(selectedTaskRemark);
            }

            @Override
            public void onTaskNcApprovalRemarkWrite(int pos, TaskDetailItem item, String selectedNcApproveRemark) {
                item.setSelectedNcApprovalRemark(selectedNcApproveRemark);
            }

            // Sends the chosen approval status for the row's answer ID; submitNcRemark reloads the
            // list when the server reports success.
            @Override
            public void onNcButtonClick(int pos, String selectedNcApproveStatus, TaskDetailItem item) {
                submitNcRemark(item.getFvfMainAnswerID(), selectedNcApproveStatus, item.getSelectedNcRemark());
            }

            @Override
            public void onTaskCompletionClick(int pos, TaskDetailItem mObject) {
                selectTaskCompletionDate(mObject);
            }

            @Override
            public void onSubmitClick(int pos, TaskDetailItem mObject) {
                submitTaskToMeAPI(mObject);
            }

            // The row is stored before launching so the camera result callback knows which item
            // receives the image path.
            @Override
            public void onTaskCompletionImageClick(int pos, TaskDetailItem mObject) {
                mTaskDetailItem = mObject;
                Intent cameraIntent = PermissionsActivity.getStartIntent(NcActionDetail.this, "Image", "0", "");
                permissionActivityResultLauncher.launch(cameraIntent);
            }

            @Override
            public void onTaskCompletionImageViewClick(int pos, TaskDetailItem mObject) {
                showTaskFullImage(mObject.getSelectedTaskImage());
            }

            @Override
            public void onTapAcceptBtn(int pos, TaskDetailItem mObject) {
                insertAcceptDetails(mObject);
            }

            @Override
            public void onTapReleaseBtn(int pos, TaskDetailItem mObject) {
                insertReleaseDetails(mObject);
            }

            @Override
            public void onTapRescheduleBtn(int pos, TaskDetailItem mObject) {
                showRescheduleDialog(mObject);
            }

            // Blocks opening the NC form while the local database still has unsynced offline
            // records for this user and NC form ID. A non-null, non-empty lookup result shows the
            // sync prompt, whose "Sync Now" opens OfflineActivity through the refresh launcher so
            // the list reloads afterwards.
            @Override
            public void onNcFormBtnCLick(NcformObj ncFormObj) {

                if (!(mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(NcActionDetail.this), ncFormObj.getNcFormId(), "") == null
                        || mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(NcActionDetail.this), ncFormObj.getNcFormId(), "").isEmpty())) {
                    AppUtils.showAlertDialog(NcActionDetail.this, "You have pending submission in offline mode. Please sync with server.", "Sync Now",
                            getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activityResultLauncherRefresh.launch(new Intent(NcActionDetail.this, OfflineActivity.class));
                                }
                            }, new DialogInterface.OnClickListener() {
                                // Cancel only closes the alert; the form is not opened.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                } else {
                    // Auto-fill is turned on before the question screen opens. The NC form and NC
                    // IDs are passed together with this screen's main audit, form and answer IDs;
                    // the remaining arguments are fixed empty or "0" values.
                    AppPrefHelper.setAutoFill(true);
                    activityResultLauncherRefresh.launch(
                            FormViaFormQuestionAuditActivity.getStartAppLabelIntent(NcActionDetail.this, getModuleID(),
                                    ncFormObj.getNcFormId(), "", "", "", "", "", ncFormObj.getNcId(), "", "",
                                    "", "", "", "", "", "", "", new AppLabels(), "", "0",
                                    "0", "0", "0", "", "0", getFvfMAinAuditID(),
                                    getMainFormID(), getFvfAnswerID()));
                }

            }

            @Override
            public void onNcDetailFormClick(NcformObj ncFormObj) {
                startActivity(FormViaFormDetailActivity.getStartIntent(NcActionDetail.this, ncFormObj.getNcAuditId(),
                        ncFormObj.getNcFormId(), getModuleID(), "",
                        "0", "0"));
            }

            // Same offline-pending gate and launch as onNcFormBtnCLick, but the NC form is looked
            // up from the adapter list by the tapped position.
            @Override
            public void onAddItemClick(int pos) {
                TaskDetailItem item = adapter.getList().get(pos);
                if (!(mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(NcActionDetail.this), item.getNcformObj().getNcFormId(), "") == null
                        || mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(NcActionDetail.this), item.getNcformObj().getNcFormId(), "").isEmpty())) {
                    AppUtils.showAlertDialog(NcActionDetail.this, "You have pending submission in offline mode. Please sync with server.", "Sync Now",
                            getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activityResultLauncherRefresh.launch(new Intent(NcActionDetail.this, OfflineActivity.class));
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                } else {
                    AppPrefHelper.setAutoFill(true);
                    activityResultLauncherRefresh.launch(
                            FormViaFormQuestionAuditActivity.getStartAppLabelIntent(NcActionDetail.this, getModuleID(),
                                    item.getNcformObj().getNcFormId(), "", "", "", "",
                                    "", item.getNcformObj().getNcId(), "", "", "", "",
                                    "", "", "", "", "", new AppLabels(),
                                    "", "0", "0", "0", "0", "", "0",
                                    getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
                }
            }

            // Loads the NC form's audit detail; the row expands only after the response arrives.
            @Override
            public void onExpendClickForDetail(int pos, NcformObj ncformObj, LinearLayoutCompat pd) {
                getNcFormAuditDetail(pd, pos, ncformObj);
            }

            // Stores position, progress view and form object first, because
            // onRefreshNcFormAuditLauncher reads these fields to reload this row when the options
            // screen returns.
            @Override
            public void onNcFormDetailItemViewClick(int pos, NcformObj ncformObj, LinearLayoutCompat progress, QuestionAnswers questionAnswers) {
                adapterPosition = pos;
                llProgress = progress;
                NcActionDetail.this.ncFormObj = ncformObj;
                navigateToNcFormOptionsAuditActivity(questionAnswers);
            }

            // Same hand-off as the view click, but opens the question edit screen.
            @Override
            public void onNcFormDetailItemEditClick(int pos, NcformObj ncformObj, LinearLayoutCompat progress, QuestionAnswers questionAnswers) {
                adapterPosition = pos;
                llProgress = progress;
                NcActionDetail.this.ncFormObj = ncformObj;
                navigateToNcFormEditQuestionActivity(questionAnswers);
            }

            @Override
            public void onExpendClickForNcAuditList(int pos, NcformObj object, LinearLayoutCompat pd) {
                getNcFormAuditFormList(pd, pos, object);
            }

            // The scanner flag from this screen's intent is forwarded as "1" or "0".
            @Override
            public void onExpendClickForInnerNcAuditDetail(int pos, NcFormMultipleAudit object, LinearLayoutCompat pd, NcSecondaryFormAuditAdapter mAdapter) {
                startActivity(FormViaFormDetailActivity.getStartIntent(NcActionDetail.this, object.getFvfMainAuditId(),
                        object.getFvfMainFormId(),
                        getModuleID(), "",
                        isFromScanner() ? "1" : "0", "0"));
            }

            // Also stores the inner adapter, since the reload after return must redraw the inner
            // list and not the main one.
            @Override
            public void onInnerSecondaryDetailItemViewClick(int pos, NcFormMultipleAudit object, LinearLayoutCompat pd, NcSecondaryFormAuditAdapter mAdapter, QuestionAnswers questionAnswers) {
                adapterPosition = pos;
                llProgress = pd;
                ncFormMultipleAudit = object;
                ncSecondaryFormAuditAdapter = mAdapter;
                navigateToInnerNcFormOptionsAuditActivity(questionAnswers);
            }

            @Override
            public void onInnerSecondaryDetailItemEditClick(int pos, NcFormMultipleAudit object, LinearLayoutCompat pd, NcSecondaryFormAuditAdapter mAdapter, QuestionAnswers questionAnswers) {
                adapterPosition = pos;
                llProgress = pd;
                ncFormMultipleAudit = object;
                ncSecondaryFormAuditAdapter = mAdapter;
                navigateToInnerNcFormEditQuestionActivity(questionAnswers);
            }

            @Override
            public void onNcShareReportClick(NcformObj mObject) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(NcActionDetail.this, mObject.getNcAuditId(),
                        getModuleID(), "0"));
            }

            @Override
            public void onInnerSecondaryShareReportClick(NcFormMultipleAudit mObject) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(NcActionDetail.this, mObject.getNcAuditId(),
                        getModuleID(), "0"));
            }

            // Opens another NcActionDetail for the NC form. The linked form and audit IDs fall
            // back to this screen's main IDs only when no link is set yet. For example, with main
            // form F1 and no linked form, the nested screen gets linked form F1, and deeper
            // screens keep F1.
            @Override
            public void onNcFormItemClick(NcformObj ncformObj, QuestionAnswers questionAnswers) {
                activityResultLauncherRefresh.launch(
                        NcActionDetail.getStartIntent(NcActionDetail.this, getModuleID(),
                                ncformObj.getNcFormId(), !TextUtils.isEmpty(getFvfLinkedFormId()) ? getFvfLinkedFormId() : getMainFormID(), "",
                                ncformObj.getNcAuditId(), !TextUtils.isEmpty(getFvfLinkedAuditId()) ? getFvfLinkedAuditId() : getFvfMAinAuditID(), questionAnswers.getFvfMainAnsId()));
            }

            @Override
            public void onInnerNcFormItemClick(NcFormMultipleAudit mObject, QuestionAnswers questionAnswers) {
                activityResultLauncherRefresh.launch(
                        NcActionDetail.getStartIntent(NcActionDetail.this, getModuleID(),
                                mObject.getFvfMainFormId(), !TextUtils.isEmpty(getFvfLinkedFormId()) ? getFvfLinkedFormId() : getMainFormID(), "",
                                mObject.getFvfMainAuditId(), !TextUtils.isEmpty(getFvfLinkedAuditId()) ? getFvfLinkedAuditId() : getFvfMAinAuditID(), questionAnswers.getFvfMainAnsId()));
            }

            // The view is stored before the permission check so the permission launcher can finish
            // the share. With permission already granted, the bitmap is saved and shared at once;
            // a save that returns an empty string skips sharing.
            @Override
            public void onShareSecondaryQr(AppCompatImageView imgQRCode) {
                imgQRCodeData = imgQRCode;
                if (!checkPermission()) {
                    permissionActivityResultLauncherForShareQr.launch(PermissionActivity.getStartIntent(NcActionDetail.this, "Storage"));
                } else {
                    try {
                        Bitmap icon = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();
                        String savedImage = getSavedImage(icon);
                        if (!TextUtils.isEmpty(savedImage)) {
                            shareImage(savedImage);
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onShareInnerSecondaryQr(AppCompatImageView imgQRCode) {
                imgQRCodeData = imgQRCode;
                if (!checkPermission()) {
                    permissionActivityResultLauncherForShareQr.launch(PermissionActivity.getStartIntent(NcActionDetail.this, "Storage"));
                } else {
                    try {
                        Bitmap icon = ((BitmapDrawable) imgQRCode.getDrawable()).getBitmap();
                        String savedImage = getSavedImage(icon);
                        if (!TextUtils.isEmpty(savedImage)) {
                            shareImage(savedImage);
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onApprovalDetailClick(TaskDetailItem mObject) {
                startActivity(ApproveHistoryActivity.getStartIntent(NcActionDetail.this, mObject.getAuditId()));
            }

            @Override
            public void onInnerApprovalDetailClick(NcFormMultipleAudit mObject) {
                startActivity(ApproveHistoryActivity.getStartIntent(NcActionDetail.this, mObject.getNcAuditId()));
            }
        });
        binding.rvAuditTask.setAdapter(adapter);
        // Prefers the linked audit ID. The linked form ID is used only when both linked IDs are
        // set, so a linked audit without a linked form is paired with the main form ID.
        binding.llFromDetail.setOnClickListener(view -> {
            startActivity(FormViaFormDetailActivity.getStartIntent(NcActionDetail.this, !TextUtils.isEmpty(getFvfLinkedAuditId()) ? getFvfLinkedAuditId() : getFvfMAinAuditID(),
                    (!TextUtils.isEmpty(getFvfLinkedAuditId()) && !TextUtils.isEmpty(getFvfLinkedFormId())) ? getFvfLinkedFormId() : getMainFormID(), getModuleID(), "",
                    "0", "0"));
        });
        // First load; it runs after the adapter is attached so updateTaskByMeList has a list to
        // fill.
        getNcActionList();
    }

    /**
     * Chooses between the section list and the direct question screen. Both the section-show and
     * section-wise-audit flags must be true for the section route. The not-from-section preference
     * is cleared first and set to true only on the direct route.
     */
    private void tapOnAddSecondaryListItem(int pos) {
        TaskDetailItem item = adapter.getList().get(pos);
        AppPrefHelper.setNotFromSection(false);
        if (item.getNcformObj().isSectionShowEnable() && item.getNcformObj().isSectionWiseAuditEnable()) {
            navigateUpToFvfSectionListActivity(item);
        } else {
            AppPrefHelper.setNotFromSection(true);
            AppPrefHelper.setAutoFill(true);
            activityResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(NcActionDetail.this, getModuleID(),
                    item.getNcformObj().getNcFormId(), item.getNcformObj().getFvf_section_id(), "", item.getNcformObj().getNcAuditId(), "",
                    "", item.getNcformObj().getNcId(), "", "", "", "", "",
                    "", "", "", "", new AppLabels(), "",
                    "0", "0", "0", "0", "", "0",
                    getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
        }
    }

    private void navigateUpToFvfSectionListActivity(TaskDetailItem item) {
        // Passes the NC form, NC audit and section IDs together with this screen's main audit,
        // form and answer IDs.
        activityResultLauncherRefresh.launch(FvfSectionListActivity.getStartIntentFromSecondaryForm(NcActionDetail.this, getModuleID(), item.getNcformObj().getNcFormId(),
                getFvfMAinAuditID(), item.getNcformObj().getNcAuditId(), item.getNcformObj().getFvf_section_id(), "",
                "0", getFvfMAinAuditID(), getMainFormID(), getFvfAnswerID()));
    }

    /**
     * Reads ncFormObj from the field, so the click handler must assign it before calling; the
     * refresh launcher reloads that row's detail on RESULT_OK.
     */
    private void navigateToNcFormOptionsAuditActivity(QuestionAnswers operationAuditListModel) {
        onRefreshNcFormAuditLauncher.launch(
                OptionAuditDetail.getStartIntent(NcActionDetail.this, ncFormObj.getNcAuditId(),
                        operationAuditListModel.getOptionAudit(), "true", "0"));
    }

    /**
     * Opens the edit screen for one answer, identified by its main answer ID; the same refresh
     * launcher reloads the row afterwards.
     */
    private void navigateToNcFormEditQuestionActivity(QuestionAnswers operationAuditListModel) {
        onRefreshNcFormAuditLauncher.launch(
                EditFvfQuestionActivity.getStartIntent(NcActionDetail.this, getModuleID(),
                        operationAuditListModel.getFvfMainAnsId()));
    }

    /**
     * Inner counterpart that uses ncFormMultipleAudit's NC audit ID and the inner refresh
     * launcher.
     */
    private void navigateToInnerNcFormOptionsAuditActivity(QuestionAnswers operationAuditListModel) {
        onRefreshInnerNcFormAuditLauncher.launch(
                OptionAuditDetail.getStartIntent(NcActionDetail.this, ncFormMultipleAudit.getNcAuditId(),
                        operationAuditListModel.getOptionAudit(), "true", "0"));
    }

    private void navigateToInnerNcFormEditQuestionActivity(QuestionAnswers operationAuditListModel) {
        onRefreshInnerNcFormAuditLauncher.launch(
                EditFvfQuestionActivity.getStartIntent(NcActionDetail.this, getModuleID(),
                        operationAuditListModel.getFvfMainAnsId()));
    }

    /**
     * Fetches the list with the "nc_closure" type for this screen's main audit and answer IDs.
     * Only a "success" status yields data; an "invalid" status, or a 403 response whose error JSON
     * has status "invalid", opens the session-expired dialog. Every other outcome, including
     * network failure, passes null on.
     */
    private void getNcActionList() {
        showLoading();
        Call<BaseResponse<NcAudit>> mResponse = ApiClient.getApiInterface().getNcActionAudit(AppUtils.getUserAuthToken(NcActionDetail.this), getFvfMAinAuditID(),
                AppUtils.getUserID(NcActionDetail.this), getFvfAnswerID(), "nc_closure");
        mResponse.enqueue(new Callback<BaseResponse<NcAudit>>() {
            @Override
            public void onResponse(Call<BaseResponse<NcAudit>> call, Response<BaseResponse<NcAudit>> response) {
                hideLoading();
                NcAudit mObject = null;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mObject = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcActionDetail.this, response.body().getMessage());
                    }
                } else if (response.code() == 403) {
                    try {
                        // The 403 error body is parsed as raw JSON; any parse or read error is
                        // ignored and leaves mObject null.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.getString("status").equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetail.this, jObjError.getString("message"));
                        }
                    } catch (Exception e) {
                    }
                }
                // Runs on every response path, so the screen always switches to either the list or
                // the no-record view.
                updateTaskByMeList(mObject);
            }

            @Override
            public void onFailure(Call<BaseResponse<NcAudit>> call, Throwable t) {
                hideLoading();
                updateTaskByMeList(null);
            }
        });
    }

    /**
     * Null means no usable data and shows the no-record view. Otherwise the three optional
     * sections are hidden first, so a refresh whose data drops them does not leave stale sections
     * visible.
     */
    private void updateTaskByMeList(NcAudit mObject) {
        if (mObject == null) {

            binding.llContent.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.llInfra.setVisibility(View.GONE);
            binding.llFromDetail.setVisibility(View.GONE);
            binding.llOther.setVisibility(View.GONE);
            if (mObject.getOtherData() != null) {

                // The form-detail button appears only when the flag is "1", compared ignoring
                // case.
                if (!TextUtils.isEmpty(mObject.getOtherData().getIsDetailbtnTask()) &&
                        mObject.getOtherData().getIsDetailbtnTask().equalsIgnoreCase("1")) {
                    binding.llFromDetail.setVisibility(View.VISIBLE);
                }

                // Round-trips the infra object through Gson into a JSONObject and prints each key
                // in bold followed by its value, joined by line breaks with none after the last.
                // For example, {"Plant":"A","Line":"2"} becomes "<b>Plant</b> A<br><b>Line</b> 2".
                // A JSONException leaves the infra section hidden.
                if (mObject.getOtherData().getInfraObject() != null && !TextUtils.isEmpty(mObject.getOtherData().getInfraObject().toString())) {
                    try {

                        Gson gson = new Gson();
                        JSONObject jsonObject = new JSONObject(gson.toJson(mObject.getOtherData().getInfraObject()));
                        Iterator<String> keys = jsonObject.keys();

                        ArrayList<String> list = new ArrayList<>();

                        while (keys.hasNext()) {
                            list.add(keys.next());
                        }

                        String htmlString = "";

                        for (int i = 0; i < list.size(); i++) {
                            if (i + 1 == list.size()) {
                                htmlString += "<b>" + list.get(i) + "</b> " + jsonObject.getString(list.get(i));
                            } else {
                                htmlString += "<b>" + list.get(i) + "</b> " + jsonObject.getString(list.get(i)) + "<br>";
                            }
                        }

                        binding.tvInfra.setText(Html.fromHtml(htmlString));
                        binding.llInfra.setVisibility(View.VISIBLE);
                        binding.llOther.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            binding.llContent.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
            // Passing -1 collapses every row, so no row stays expanded over reloaded data.
            adapter.updateList(mObject.getNcDetail());
            adapter.updateExpendedPosition(-1);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts the approval status and remark for one answer; a null answer ID is sent as "". Success
     * sets RESULT_OK and reloads, "invalid" opens the session dialog, and an empty status shows
     * the server's message. Failures only hide the loader.
     */
    private void submitNcRemark(String fvfMainAnswerId, String ncApproveStatus, String ncApproveRemark) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(NcActionDetail.this));
        map.put("nc_approve_status", ncApproveStatus);
        map.put("nc_approver_remark", ncApproveRemark);
        map.put("fvf_main_ans_id", TextUtils.isEmpty(fvfMainAnswerId) ? "" : fvfMainAnswerId);
        Call<BaseResponse> mResponse = ApiClient.getApiInterface().ncApproveSubmit(AppUtils.getUserAuthToken(NcActionDetail.this), map);
        mResponse.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(RESULT_OK);
                            getNcActionList();

                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetail.this, response.body().getMessage());
                        }
                    } else {
                        showDialog(NcActionDetail.this, response.body().getMessage());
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
     * The picker starts at today and has no minimum date, unlike the reschedule picker. The choice
     * is formatted with date_format_1 in the default locale, stored on the item and shown by
     * redrawing the list.
     */
    private void selectTaskCompletionDate(TaskDetailItem pObject) {
        Calendar myCalendar = Calendar.getInstance();
        int year = myCalendar.get(Calendar.YEAR);
        int month = myCalendar.get(Calendar.MONTH);
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(this, (view, year1, month1, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year1);
            myCalendar.set(Calendar.MONTH, month1);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
            pObject.setSelectedTaskCompletionDate(sdf.format(myCalendar.getTime()));
            adapter.notifyDataSetChanged();
        }, year, month, day);
        datePicker.show();
    }

    /**
     * Checks the inputs locally before any request: an image is needed only when the item's flag
     * requires one, and a completion date is always needed. All text parts are sent as text/plain,
     * with null values replaced by "", and form type "main_form".
     */
    public void submitTaskToMeAPI(TaskDetailItem mObject) {
        if (mObject.isTaskCompletionImageRequired() && TextUtils.isEmpty(mObject.getSelectedTaskImage())) {
            showToast(getString(R.string.please_select_image));
            return;
        }
        if (TextUtils.isEmpty(mObject.getSelectedTaskCompletionDate())) {
            showToast("Please select completion date");
            return;
        }

        // A dialog local to this call, so each submission dismisses only its own progress dialog.
        final Dialog mProgressDialog = new Dialog(this);
        showProgressDialog(mProgressDialog, getString(R.string.loading));

        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(this));
        RequestBody reAuditNoId = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mObject.getFvfMainAnswerID()) ? "" : mObject.getFvfMainAnswerID());
        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mObject.getSelectedRemark()) ? "" : mObject.getSelectedRemark());
        RequestBody taskCompletionDate = RequestBody.create(MediaType.parse("text/plain"), !TextUtils.isEmpty(mObject.getSelectedTaskCompletionDate()) ? mObject.getSelectedTaskCompletionDate() : "");
        RequestBody formType = RequestBody.create(MediaType.parse("text/plain"), "main_form");
        MultipartBody.Part uploadTaskImage = null;
        if (!TextUtils.isEmpty(mObject.getSelectedTaskImage())) {
            // The stored image URI is resolved to a file path. The upload part is named "image"
            // plus the original extension, taken from the last dot: "IMG_20.jpg" becomes
            // "image.jpg", and a name without a dot becomes plain "image".
            File submitFile = new File(AppUtils.getRealPathFromUri(this, Uri.parse(mObject.getSelectedTaskImage())));
            RequestBody taskImage = RequestBody.create(MediaType.parse("image/*"), submitFile);
            uploadTaskImage = MultipartBody.Part.createFormData("task_completion_image", "image" + (submitFile.getName().contains(".") ? submitFile.getName().substring(submitFile.getName().lastIndexOf(".")) : ""), taskImage);
        }

        // The request runs on the IO scheduler and its results come back on the main thread, so
        // the dialogs below can touch the UI.
        mApiInterface.insertFvfMainFormTaskToMe(AppUtils.getUserAuthToken(this), userId, reAuditNoId, remark, taskCompletionDate,
                        formType, uploadTaskImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ResponseBody> mResponse) {
                        // A non-2xx response shows nothing; the progress dialog is still closed in
                        // onComplete.
                        if (mResponse.isSuccessful()) {
                            try {
                                // The body is parsed as raw JSON because this endpoint returns a
                                // plain ResponseBody. Any read or parse error shows a generic
                                // message asking the user to refresh.
                                JSONObject object = new JSONObject(mResponse.body().string());
                                if (object.getString("status").equalsIgnoreCase("success")) {
                                    showSuccessDialog(object.getString("message"));
                                } else if (object.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(NcActionDetail.this, object.getString("message"));
                                } else {
                                    showDialog(NcActionDetail.this, object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDialog(NcActionDetail.this, "Could not confirm the task submission. Please refresh and check the task.");
                            }
                        }
                    }

                    // The progress dialog is closed on both error and completion, since RxJava
                    // delivers only one of the two.
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(mProgressDialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(mProgressDialog);
                    }
                });
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way out; that button sets
     * RESULT_OK and reloads the list.
     */
    public void showSuccessDialog(String mesage) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(mesage);
        builder.cancelable(false);
        builder.positiveText(getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive((dialog, which) -> {
            setResult(RESULT_OK);
            getNcActionList();
        });
        builder.show();
    }

    /**
     * Full-screen preview of the row's selected image. The URI string is resolved to a file path
     * for Glide, with a placeholder while it loads. The dialog closes on the close icon, the
     * dimmed background, an outside touch or back.
     */
    private void showTaskFullImage(String selectedImage) {
        Dialog customDialog;
        customDialog = new Dialog(NcActionDetail.this);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.custom_image_layout);
        if (customDialog.getWindow() != null) {
            customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            customDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        customDialog.show();
        ImageView imgFull = customDialog.findViewById(R.id.img_custom);

        Glide.with(NcActionDetail.this)
                .load(new File(AppUtils.getRealPathFromUri(NcActionDetail.this, Uri.parse(selectedImage)))).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(imgFull);

        customDialog.findViewById(R.id.img_close).setOnClickListener(view -> customDialog.dismiss());
        customDialog.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> customDialog.dismiss());
    }

    /**
     * Accepts the task for the row's answer ID with form type "main_form"; the responses are
     * handled the same way as in submitNcRemark.
     */
    public void insertAcceptDetails(TaskDetailItem pObject) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(NcActionDetail.this));
        map.put("id", TextUtils.isEmpty(pObject.getFvfMainAnswerID()) ? "" : pObject.getFvfMainAnswerID());
        map.put("form_type", "main_form");

        Call<BaseResponse> mResponse = ApiClient.getApiInterface().acceptSubmit(AppUtils.getUserAuthToken(NcActionDetail.this), map);
        mResponse.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(RESULT_OK);
                            getNcActionList();

                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetail.this, response.body().getMessage());
                        }
                    } else {
                        showDialog(NcActionDetail.this, response.body().getMessage());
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
     * Releases the task for the row's answer ID; unlike accept and reschedule, this request sends
     * no form_type key.
     */
    public void insertReleaseDetails(TaskDetailItem pObject) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(NcActionDetail.this));
        map.put("id", TextUtils.isEmpty(pObject.getFvfMainAnswerID()) ? "" : pObject.getFvfMainAnswerID());

        Call<BaseResponse> mResponse = ApiClient.getApiInterface().releaseSubmit(AppUtils.getUserAuthToken(NcActionDetail.this), map);
        mResponse.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(RESULT_OK);
                            getNcActionList();

                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetail.this, response.body().getMessage());
                        }
                    } else {
                        showDialog(NcActionDetail.this, response.body().getMessage());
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
     * Collects a new target date in a custom dialog. Tapping the date field opens the picker, and
     * submit refuses an empty date. On submit the dialog closes right away, without waiting for
     * the server's answer.
     */
    private void showRescheduleDialog(TaskDetailItem mObject) {
        Dialog customDialog;
        customDialog = new Dialog(NcActionDetail.this);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.dialog_reschedule);
        if (customDialog.getWindow() != null) {
            customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            customDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        customDialog.show();
        TextInputEditText edtDate = customDialog.findViewById(R.id.edtDate);
        customDialog.findViewById(R.id.edtDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTaskRescheduleDate(edtDate);
            }
        });
        customDialog.findViewById(R.id.icClose).setOnClickListener(view -> customDialog.dismiss());
        customDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edtDate.getText().toString())) {
                    showToast("Please select reschedule date.");
                } else {
                    submitRescheduleTask(mObject, edtDate.getText().toString());
                    customDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends the date exactly as displayed, in date_format_1 form, as task_target_date; a success
     * sets RESULT_OK and reloads the list.
     */
    private void submitRescheduleTask(TaskDetailItem pObject, String date) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(NcActionDetail.this));
        map.put("id", TextUtils.isEmpty(pObject.getFvfMainAnswerID()) ? "" : pObject.getFvfMainAnswerID());
        map.put("form_type", "main_form");
        map.put("task_target_date", date);

        Call<BaseResponse> mResponse = ApiClient.getApiInterface().rescheduleSubmit(AppUtils.getUserAuthToken(NcActionDetail.this), map);
        mResponse.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(RESULT_OK);
                            getNcActionList();

                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NcActionDetail.this, response.body().getMessage());
                        }
                    } else {
                        showDialog(NcActionDetail.this, response.body().getMessage());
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
     * Writes the picked date into the dialog's field.
     */
    private void selectTaskRescheduleDate(TextInputEditText tvDate) {
        Calendar myCalendar = Calendar.getInstance();
        int year = myCalendar.get(Calendar.YEAR);
        int month = myCalendar.get(Calendar.MONTH);
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(this, (view, year1, month1, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year1);
            myCalendar.set(Calendar.MONTH, month1);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
            tvDate.setText(sdf.format(myCalendar.getTime()));
        }, year, month, day);
        // The minimum is set to the current time before any pick, so dates before today cannot be
        // chosen.
        datePicker.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
        datePicker.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.ivBack.getId()) {
            onBackPressed();
        }

    }

    /**
     * Loads one NC form's audit detail into its model object. Any status other than "success"
     * leaves an empty AuditDetailResponse, and a failed call stores an empty one as well. Either
     * way the row expands at pos and shows whatever was stored.
     */
    private void getNcFormAuditDetail(LinearLayoutCompat pd, int pos, NcformObj mObject) {
        showViewLoading(pd);
        Call<BaseResponse<AuditDetailResponse>> mResponse = ApiClient.getApiInterface().getFvfAuditDetail(
                AppUtils.getUserAuthToken(NcActionDetail.this), mObject.getNcAuditId(), AppUtils.getUserID(NcActionDetail.this), "", "0", "");

        callRetrofit(this, mResponse, new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                hideViewLoading(pd);
                AuditDetailResponse operationAuditResponse = new AuditDetailResponse();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        operationAuditResponse = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcActionDetail.this, response.body().getMessage());
                    }
                }
                mObject.setAuditViewList(operationAuditResponse);
                adapter.updateExpendedPosition(pos);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                if (NcActionDetail.this != null) {
                    hideViewLoading(pd);
                    mObject.setAuditViewList(new AuditDetailResponse());
                    adapter.updateExpendedPosition(pos);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads the audits recorded under the row's NC ID. An empty status shows the server message
     * and keeps the list empty; "invalid" opens the session dialog. A failure stores an empty
     * list, so the row still expands.
     */
    private void getNcFormAuditFormList(LinearLayoutCompat pd, int pos, NcformObj pObject) {
        showViewLoading(pd);
        Call<BaseResponse<ArrayList<NcFormMultipleAudit>>> mResponse = ApiClient.getApiInterface().
                getNcFormMultipleAudit(AppUtils.getUserAuthToken(NcActionDetail.this),
                        AppUtils.getUserID(NcActionDetail.this), pObject.getNcId());

        mResponse.enqueue(new Callback<BaseResponse<ArrayList<NcFormMultipleAudit>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<NcFormMultipleAudit>>> call, Response<BaseResponse<ArrayList<NcFormMultipleAudit>>> response) {
                ArrayList<NcFormMultipleAudit> operationAuditResponse = new ArrayList<>();

                hideViewLoading(pd);
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(NcActionDetail.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        operationAuditResponse = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcActionDetail.this, response.body().getMessage());
                    }
                }
                pObject.setNcFormMultipleAudits(operationAuditResponse);
                adapter.updateExpendedPosition(pos);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<NcFormMultipleAudit>>> call, Throwable t) {
                if (NcActionDetail.this != null) {
                    hideViewLoading(pd);
                    pObject.setNcFormMultipleAudits(new ArrayList<>());
                    adapter.updateExpendedPosition(pos);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Like getNcFormAuditDetail, but it stores the detail on the inner audit and expands pos in
     * the inner adapter, so pos is a position in that inner list.
     */
    private void getInnerNcFormAuditDetail(LinearLayoutCompat pd, int pos, NcFormMultipleAudit pObject, NcSecondaryFormAuditAdapter nDetailAdapter) {
        showViewLoading(pd);
        Call<BaseResponse<AuditDetailResponse>> mResponse = ApiClient.getApiInterface().getFvfAuditDetail(
                AppUtils.getUserAuthToken(NcActionDetail.this), pObject.getFvfMainAuditId(),
                AppUtils.getUserID(NcActionDetail.this), "", "0", "");

        callRetrofit(this, mResponse, new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<AuditDetailResponse>> response) {
                hideViewLoading(pd);
                AuditDetailResponse operationAuditResponse = new AuditDetailResponse();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        operationAuditResponse = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(NcActionDetail.this, response.body().getMessage());
                    }
                }
                pObject.setAuditViewList(operationAuditResponse);
                nDetailAdapter.updateExpendedPosition(pos);
                nDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<AuditDetailResponse>> response) {
                if (NcActionDetail.this != null) {
                    hideViewLoading(pd);
                    pObject.setAuditViewList(new AuditDetailResponse());
                    nDetailAdapter.updateExpendedPosition(pos);
                    nDetailAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Chooses the permission by SDK: API 33 and up needs READ_MEDIA_IMAGES, API 29 to 32 needs
     * READ_EXTERNAL_STORAGE, and older versions need both read and write external storage.
     */
    private boolean checkPermission() {
        boolean isOk = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_MEDIA_IMAGES})) {
                isOk = false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
                isOk = false;
            }
        } else {
            if (!arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                isOk = false;
            }
        }
        return isOk;
    }

    /**
     * Every listed permission must be granted; the first missing one returns false, and an empty
     * array returns true.
     */
    private boolean arePermissionsEnabled(String[] params) {
        for (String param : params) {
            if (checkSelfPermission(param) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private String getSavedImage(Bitmap bitmap) {
        String fullPath = "";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File mainCompressedImage;
        String mDirectoryFileName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                .concat("/")
                .concat(getString(R.string.app_name))
                .concat("/");

        // The legacy file and folder are worked out, and the folder created, on every version,
        // though only the pre-API 29 branch writes to that file.
        mainCompressedImage = new File(mDirectoryFileName.concat(System.currentTimeMillis() + ".jpg"));
        File dir = new File(mDirectoryFileName);
        if (!dir.exists()) dir.mkdirs();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String fileName = "";

                fileName = System.currentTimeMillis() + ".jpg";

                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));

                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream fos;

                fos = resolver.openOutputStream(imageUri);

                try {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }
                // The caller gets only the display name here; shareImage rebuilds the full path
                // from it.
                return fileName;
            } else {
                mainCompressedImage.createNewFile();
                FileOutputStream fo = new FileOutputStream(mainCompressedImage);
                try {
                    fo.write(bytes.toByteArray());
                } finally {
                    fo.close();
                }
                if (mainCompressedImage != null) {
                    fullPath = Uri.fromFile(new File(mainCompressedImage.getPath())).toString();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fullPath;
    }

    private void shareImage(String mFilePath) {

        Uri imageUrl = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            File file = new File((getExternalFilesDir(null).getPath().split("/Android")[0] + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name)
                    + "/").concat(mFilePath));
            Uri photoURI = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider",
                    file);
            imageUrl = photoURI;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUrl = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(Uri.parse(mFilePath).getPath()));
        } else {
            imageUrl = Uri.parse(mFilePath);
        }

        // The chooser lets the user pick the receiving app for the image stream.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUrl);
        startActivity(Intent.createChooser(sharingIntent, "Share Image"));

    }

    /**
     * Calls hideLoading and hideDialog after the base teardown, since a request started here may
     * still be pending when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
