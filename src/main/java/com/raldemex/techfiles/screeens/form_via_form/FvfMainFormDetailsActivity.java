/*
 * Shows one submitted main-form audit, fetched from the server by the audit ID in the launch
 * intent, as three collapsible steps: answers grouped by section, action tasks and approval. Below
 * them it lists linked sub forms and secondary forms (completed, pending and disabled). Every
 * reload goes through getFVFMainFormDetails, which hands the model to updateUI. updateUI stores
 * the header data in mOtherData and then fetches both form lists, so those fetches, the sub-form
 * taps and approval all need a successful first load. Task, quantity, NC, reschedule and approval
 * actions each post to the server, and a "success" reply reloads the screen, directly or through
 * the success dialog. Screens opened through the result launchers reload the screen or the
 * sub-form list when they return.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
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
import com.raldemex.techfiles.databinding.ActivityFvfMainFormDetailsBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.audit_details.NcformObj;
import com.raldemex.techfiles.model.audit_details.TaskDetailItem;
import com.raldemex.techfiles.model.fvf.AuditDetailItem;
import com.raldemex.techfiles.model.fvf.AuditDetailSection;
import com.raldemex.techfiles.model.fvf.FVFMainFormDetailsModel;
import com.raldemex.techfiles.model.fvf.OtherData;
import com.raldemex.techfiles.model.fvf.SubFormViaForm;
import com.raldemex.techfiles.model.fvf.completed.SubFormListModel;
import com.raldemex.techfiles.model.fvf.secondaryForm.SecondaryFormModel;
import com.raldemex.techfiles.model.fvf.sub_form_audit.SubForm_AuditList;
import com.raldemex.techfiles.model.fvf.sub_form_audit.Sub_For_Audit;
import com.raldemex.techfiles.model.secondary_form.SecondaryMainForm;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.FvfSubFormDetailsActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubFormViaFormListAdapter;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubFvfAuditListActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubmittedSubFormViaFormDetailsActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the back arrow, the three step headers and the approve/reject
 * buttons share one onClick, which tells them apart by view id.
 */
public class FvfMainFormDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Generated binding for activity_fvf_main_form_details. Every view in this screen is reached
     * through it, so it must be set in onCreate before anything else touches the views.
     */
    private ActivityFvfMainFormDetailsBinding binding;
    /**
     * Header data from the last load whose response carried it. It stays null until updateUI first
     * stores it, and the sub-form and secondary-form fetches, the sub-form taps and approval read
     * the main audit and form IDs from it.
     */
    private OtherData mOtherData;
    /**
     * Three instances of the same adapter, one per secondary-form group: completed, pending and
     * disabled. Each instance's callbacks pass a matching tab string ("complete", "pending",
     * "disable") so the tap handlers know which adapter the position belongs to.
     */
    private FormViaFormSecondaryListAdapter mSecondaryFormViaFormListAdapter, mSecondaryPendingFormViaFormListAdapter, mSecondaryDisabledFormViaFormAdapter;
    private SubFormViaFormListAdapter mSubFormViaFormListAdapter;
    /**
     * Image path returned by the last successful image pick. The result callback also copies it
     * onto the waiting task row.
     */
    private String mFilePath;
    /**
     * Task row whose image button was tapped last. It is stored here because the picked image
     * arrives later, in a separate result callback, which writes the path onto this row.
     */
    private TaskDetailItem mTaskDetailItem;
    /**
     * Local store that is checked for pending offline submissions before a secondary or NC form is
     * opened for a new audit.
     */
    private DatabaseHelper mDatabaseHelper;
    private FvfHistoryAuditSectionListAdapter auditViewAdapter;

    /**
     * Launchers by effect. permissionActivityResultLauncher stores a picked task image.
     * permissionActivityResultLauncher2 starts the storage-permission screen.
     * activityResultLauncherRefresh reloads only the sub-form list, and only on RESULT_OK.
     * onRefreshActivityResultLauncher reloads the whole screen on RESULT_OK.
     * activityResultLauncherRefresh2 and onRefreshSecondaryActivityResultLauncher reload the whole
     * screen whatever the result.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher, permissionActivityResultLauncher2, activityResultLauncherRefresh, onRefreshActivityResultLauncher, activityResultLauncherRefresh2, onRefreshSecondaryActivityResultLauncher;

    /**
     * Adapter for the action-task step. It is created once in onCreate and gets a new list on each
     * load whose response has tasks.
     */
    private MainFormTaskDetailsAdapter mainFormTaskDetailsAdapter;

    /**
     * Puts the three values this screen reads back through the getters below. isScanner is a
     * string flag, and only "1" (ignoring case) turns on scanner mode. The NC-detail tap and
     * completed secondary forms reopen this class through this method with "0".
     */
    public static Intent getStartIntent(Context context, String fvf_main_audit_id, String moduleId, String isScanner) {
        return new Intent(context, FvfMainFormDetailsActivity.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", fvf_main_audit_id)
                .putExtra("EXTRA_MODULE_ID", moduleId)
                .putExtra("IS_SCANNER", isScanner);
    }

    private String getFvfMainAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    private String getScanner() {
        return getIntent().getStringExtra("IS_SCANNER");
    }

    /**
     * Scanner mode adds is_QRscan to the details request, closes the screen when that request
     * fails, hides the external-form area, skips the sub-form list fetch, and is passed to the
     * task adapter. For example, "1" gives true, while "0" or "yes" gives false.
     */
    private Boolean isFromScanner() {
        if (getIntent().getStringExtra("IS_SCANNER").equalsIgnoreCase("1")) {
            return true;
        }
        return false;
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private String getMainFormID() {
        return getIntent().getStringExtra("EXTRA_FVF_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view in one step. Every binding access
        // below depends on this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fvf_main_form_details);
        mDatabaseHelper = new DatabaseHelper(this);
        // The system back gesture does the same as the toolbar arrow in onClick. Both set the
        // scan-back preference before finishing, so the flag is recorded whichever way the user
        // leaves.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AppPrefHelper.setScanBack(true);
                finish();
            }
        });

        binding.ivBack.setOnClickListener(this);
        binding.llAuditDetails.setOnClickListener(this);
        binding.llActionDetails.setOnClickListener(this);
        binding.llApprovalDetails.setOnClickListener(this);
        binding.btnApprove.setOnClickListener(this);
        binding.btnReject.setOnClickListener(this);

        // Infra rows start hidden, and updateUI shows only those that have data. The step contents
        // also start hidden with their arrows turned to 180, which is the collapsed state the
        // showHideStep toggles expect: they turn the arrow to 0 when opening and back to 180 when
        // closing.
        binding.tvSiteName.setVisibility(View.GONE);
        binding.tvPlantName.setVisibility(View.GONE);
        binding.tvAreaName.setVisibility(View.GONE);
        binding.tvResource.setVisibility(View.GONE);
        binding.tvSubResource.setVisibility(View.GONE);
        binding.tvSku.setVisibility(View.GONE);
        binding.tvProxyDate.setVisibility(View.GONE);
        binding.ivStep1Expand.animate().rotation(180);
        binding.rvAuditView.setVisibility(View.GONE);
        binding.rvAuditTask.setVisibility(View.GONE);
        binding.llStep3Container.setVisibility(View.GONE);
        binding.rvApproverHistory.setVisibility(View.GONE);
        binding.ivStep2Expand.animate().rotation(180);
        binding.ivStep3Expand.animate().rotation(180);

        // One bottom-to-top layout animation is shared by all the lists. Calling
        // scheduleLayoutAnimation after a list update replays it for the new rows.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);

        binding.rvAuditView.setLayoutAnimation(animation);
        binding.rvAuditView.setLayoutManager(new LinearLayoutManager(this));
        // View and edit open their screens through onRefreshActivityResultLauncher, so the screen
        // reloads only when they return RESULT_OK. The accept and reject quantity buttons send
        // is_approved "1" and "2". A plain item tap does nothing.
        auditViewAdapter = new FvfHistoryAuditSectionListAdapter(this, new FvfHistoryAuditSectionListAdapter.IClickListener() {
            @Override
            public void onItemClick(AuditDetailItem data) {
            }

            @Override
            public void onItemViewClick(AuditDetailItem item) {
                navigateToSubmittedFvfAnswerOptionsQuestionActivity(item);
            }

            @Override
            public void onItemEditClick(AuditDetailItem item) {
                navigateToEditQuestionActivity(item);
            }

            @Override
            public void onItemQtyAcceptClick(AuditDetailItem item) {
                submitQtyAction(item.getFvf_main_ans_id(), "1");
            }

            @Override
            public void onItemQtyRejectClick(AuditDetailItem item) {
                submitQtyAction(item.getFvf_main_ans_id(), "2");
            }
        });
        binding.rvAuditView.setAdapter(auditViewAdapter);

        binding.rvAuditTask.setLayoutAnimation(animation);
        binding.rvAuditTask.setLayoutManager(new LinearLayoutManager(this));
        binding.rvApproverHistory.setLayoutAnimation(animation);
        binding.rvApproverHistory.setLayoutManager(new LinearLayoutManager(this));
        // The scanner flag is fixed when the adapter is built, in onCreate, from the launch
        // intent. The remark callbacks only store text on the row and make no request; the values
        // go to the server later with the row's submit or NC action.
        mainFormTaskDetailsAdapter = new MainFormTaskDetailsAdapter(this, isFromScanner(), new MainFormTaskDetailsAdapter.IClickListener() {
            @Override
            public void onTaskRemarkWrite(int position, TaskDetailItem item, String subRemark) {
                item.setSelectedRemark(subRemark);
            }

            @Override
            public void onTaskNcApprovalRemarkWrite(int position, TaskDetailItem item, String comment) {
                item.setSelectedNcApprovalRemark(comment);
            }

            @Override
            public void onNcButtonClick(int position, String action, TaskDetailItem item) {
                // The button's action string is sent as nc_approve_status, together with the NC
                // remark stored on the row.
                submitNcRemark(item.getFvfMainAnswerID(), action, item.getSelectedNcRemark());
            }


            @Override
            public void onTaskCompletionClick(int position, TaskDetailItem item) {
                selectTaskCompletionDate(item);
            }

            @Override
            public void onSubmitClick(int position, TaskDetailItem item) {
                submitTaskToMeAPI(item);
            }

            @Override
            public void onTaskCompletionImageClick(int position, TaskDetailItem item) {
                // The row is stored before the image screen opens because the result callback has
                // no other way to know which task the picked image belongs to.
                mTaskDetailItem = item;
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(FvfMainFormDetailsActivity.this, "Image", "0", ""));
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

            // Before opening an NC form for a new audit, looks for rows waiting to sync for this
            // user and NC form ID. If there are any, the user is offered OfflineActivity. If not,
            // the question screen opens with autofill set. Both routes go through
            // activityResultLauncherRefresh2, so the details reload whatever result comes back.
            @Override
            public void onNcFormBtnCLick(NcformObj ncformObj) {

                Boolean islocalTrue = false;
                if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(FvfMainFormDetailsActivity.this), ncformObj.getNcFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(FvfMainFormDetailsActivity.this), ncformObj.getNcFormId(), "").isEmpty()) {
                    islocalTrue = true;
                }
                if (islocalTrue) {
                    AppUtils.showAlertDialog(FvfMainFormDetailsActivity.this, "You have pending submission in offline mode. Please sync with server.", "Sync Now",
                            getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activityResultLauncherRefresh2.launch(new Intent(FvfMainFormDetailsActivity.this, OfflineActivity.class));
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                } else {
                    AppPrefHelper.setAutoFill(true);
                    activityResultLauncherRefresh2.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(FvfMainFormDetailsActivity.this, getModuleID(), ncformObj.getNcFormId(), "", "", "", "", "", ncformObj.getNcId(), "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", "", "0", "", "", ""));
                }

            }

            @Override
            public void onNcDetailFormClick(NcformObj ncformObj) {

                // Opens another copy of this screen for the NC's own audit, never in scanner mode.
                // It uses plain startActivity, so nothing reloads here when that copy closes.
                startActivity(FvfMainFormDetailsActivity.getStartIntent(FvfMainFormDetailsActivity.this, ncformObj.getNcAuditId(), getModuleID(), "0"));

            }
        });
        binding.rvAuditTask.setAdapter(mainFormTaskDetailsAdapter);

        // Sub-form rows open their own screens. A QR image tap shares that image, and the
        // permission callback opens the storage-permission screen, whose result is not read.
        mSubFormViaFormListAdapter = new SubFormViaFormListAdapter(this, new SubFormViaFormListAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                tapOnSubFormViaFormListItem(position);
            }

            @Override
            public void onAddItemClick(int position) {
                tapOnAddListItem(position);
            }

            @Override
            public void onQRImageClick(String imageFile) {
                shareImage(imageFile);
            }

            @Override
            public void onRequestPermission() {
                permissionActivityResultLauncher2.launch(PermissionActivity.getStartIntent(FvfMainFormDetailsActivity.this, "Storage"));
            }
        });
        binding.rvSubFvf.setLayoutAnimation(animation);
        binding.rvSubFvf.setNestedScrollingEnabled(false);
        binding.rvSubFvf.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubFvf.setAdapter(mSubFormViaFormListAdapter);

        // The three secondary adapters have the same callbacks and differ only in the tab string,
        // which picks the adapter whose list the tapped position indexes.
        mSecondaryFormViaFormListAdapter = new FormViaFormSecondaryListAdapter(this, new FormViaFormSecondaryListAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                tapOnSecondaryFormViaFormListItem(position, "complete");
            }

            @Override
            public void onAddItemClick(int position) {
                tapOnAddSecondaryListItem(position, "complete");
            }

            @Override
            public void onQRImageClick(String imageFile) {
                shareImage(imageFile);

            }

            @Override
            public void onRequestPermission() {
                permissionActivityResultLauncher2.launch(PermissionActivity.getStartIntent(FvfMainFormDetailsActivity.this, "Storage"));
            }

        });
        binding.rvSecondaryFvf.setLayoutAnimation(animation);
        binding.rvSecondaryFvf.setNestedScrollingEnabled(false);
        binding.rvSecondaryFvf.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSecondaryFvf.setAdapter(mSecondaryFormViaFormListAdapter);

        mSecondaryPendingFormViaFormListAdapter = new FormViaFormSecondaryListAdapter(this, new FormViaFormSecondaryListAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                tapOnSecondaryFormViaFormListItem(position, "pending");
            }

            @Override
            public void onAddItemClick(int position) {
                tapOnAddSecondaryListItem(position, "pending");
            }

            @Override
            public void onQRImageClick(String imageFile) {
                shareImage(imageFile);

            }

            @Override
            public void onRequestPermission() {
                permissionActivityResultLauncher2.launch(PermissionActivity.getStartIntent(FvfMainFormDetailsActivity.this, "Storage"));
            }

        });
        binding.rvSecondaryPendingFvf.setLayoutAnimation(animation);
        binding.rvSecondaryPendingFvf.setNestedScrollingEnabled(false);
        binding.rvSecondaryPendingFvf.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSecondaryPendingFvf.setAdapter(mSecondaryPendingFormViaFormListAdapter);

        mSecondaryDisabledFormViaFormAdapter = new FormViaFormSecondaryListAdapter(this, new FormViaFormSecondaryListAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                tapOnSecondaryFormViaFormListItem(position, "disable");
            }

            @Override
            public void onAddItemClick(int position) {
                tapOnAddSecondaryListItem(position, "disable");
            }

            @Override
            public void onQRImageClick(String imageFile) {
                shareImage(imageFile);

            }

            @Override
            public void onRequestPermission() {
                permissionActivityResultLauncher2.launch(PermissionActivity.getStartIntent(FvfMainFormDetailsActivity.this, "Storage"));
            }

        });
        binding.rvSecondaryDisabledFvf.setLayoutAnimation(animation);
        binding.rvSecondaryDisabledFvf.setNestedScrollingEnabled(false);
        binding.rvSecondaryDisabledFvf.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSecondaryDisabledFvf.setAdapter(mSecondaryDisabledFormViaFormAdapter);

        // The Activity Result API needs these registrations before the activity starts, which is
        // why they all sit in onCreate. The adapter listeners above read the launcher fields only
        // when tapped, so it does not matter that the launchers are assigned after the adapters.
        permissionActivityResultLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    result.getData();
                }
            }
        });

        // Runs only on RESULT_OK with data, so a cancelled pick keeps the row's earlier image. The
        // path comes from the result_image_path extra, and a full adapter refresh shows it in the
        // row.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    mFilePath = data.getStringExtra("result_image_path");
                    mTaskDetailItem.setSelectedTaskImage(mFilePath);
                    mainFormTaskDetailsAdapter.notifyDataSetChanged();
                }
            }
        });

        // Refreshes only the sub-form list, and only on RESULT_OK. Like updateUI, it skips the
        // fetch in scanner mode.
        activityResultLauncherRefresh = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (!isFromScanner()) {
                        getSubFVFList();
                    }
                }
            }
        });


        // Reloads whatever the result code, so coming back from OfflineActivity or from a
        // cancelled NC form still refreshes the screen.
        activityResultLauncherRefresh2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                getFVFMainFormDetails();
            }
        });

        // First load. It runs before the last two launchers are registered, which is fine because
        // those launchers fire only after a user tap.
        getFVFMainFormDetails();
        // The report screen gets the same audit ID, module ID and scanner flag this screen was
        // started with.
        binding.btnGeneratePDF.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                navigateUpToAuditReport();
            }

        });

        // Reloads only when the submitted-answers or edit screen returns RESULT_OK. A back press
        // there leaves this screen as it is.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getFVFMainFormDetails();
                }
            }
        });

        // Used for the section list of a secondary form. It reloads the whole screen on any
        // result, because the section screen may have added an audit.
        onRefreshSecondaryActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                getFVFMainFormDetails();
            }
        });


    }


    /**
     * Sends the quantity decision for one answer: status "1" accepts and "2" rejects. A null or
     * empty answer ID is sent as "". On "success" it sets RESULT_OK, so the caller can tell that
     * something changed, and reloads the details.
     */
    private void submitQtyAction(String fvf_main_ans_id, String status) {
        showLoading();
        HashMap<String, Object> param = new HashMap<>();

        param.put("user_id", AppUtils.getUserID(this));
        param.put("is_approved", status);
        param.put("fvf_main_ans_id", TextUtils.isEmpty(fvf_main_ans_id) ? "" : fvf_main_ans_id);
        ApiClient.getApiInterface().qtyStatusSubmit(AppUtils.getUserAuthToken(this), param).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                hideLoading();
                if (response.isSuccessful()) {

                    // Reply handling shared by the request methods below. A null body, or one with
                    // an empty status, shows its message or "No response from server."; "success"
                    // acts; "invalid" shows the session-expired dialog. Any other status, any HTTP
                    // error code and any failure only hide the loader.
                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FvfMainFormDetailsActivity.this, response.body() == null ? "No response from server." : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        setResult(RESULT_OK);
                        getFVFMainFormDetails();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FvfMainFormDetailsActivity.this, response.body().getMessage());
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
     * Sends the NC approval action with the NC remark stored on the task. The remark is passed as
     * it is, while an empty answer ID becomes "". The reply is handled as in submitQtyAction.
     */
    private void submitNcRemark(String fvf_main_ans_id, String status,String remarks) {
        showLoading();
        HashMap<String, Object> param = new HashMap<>();

        param.put("user_id", AppUtils.getUserID(this));
        param.put("nc_approve_status", status);
        param.put("nc_approver_remark", remarks);
        param.put("fvf_main_ans_id", TextUtils.isEmpty(fvf_main_ans_id) ? "" : fvf_main_ans_id);
        ApiClient.getApiInterface().ncApproveSubmit(AppUtils.getUserAuthToken(this), param).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                hideLoading();
                if (response.isSuccessful()) {

                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FvfMainFormDetailsActivity.this, response.body() == null ? "No response from server." : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        setResult(RESULT_OK);
                        getFVFMainFormDetails();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FvfMainFormDetailsActivity.this, response.body().getMessage());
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
     * The dialog's date field is filled only through the picker. Submit requires a date, starts
     * the request and closes the dialog at once, without waiting for the reply; the close icon or
     * a tap outside dismisses it.
     */
    private void showRescheduleDialog(TaskDetailItem item) {

        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_reschedule);

        // getWindow can return null, hence the check. The transparent background lets the layout's
        // own shape show through, and MATCH_PARENT stretches the dialog across the screen width.
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

                // With no date picked, the toast is shown and the dialog stays open for another
                // try.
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
     * Reschedules the task behind one main-form answer. task_target_date is the text the picker
     * wrote, in date_format_1. On "success" it sets RESULT_OK and reloads, as in submitQtyAction.
     */
    private void submitRescheduleTask(TaskDetailItem item, String date) {

        showLoading();

        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", AppUtils.getUserID(this));
        param.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        param.put("form_type", "main_form");
        param.put("task_target_date", date);

        ApiClient.getApiInterface().rescheduleSubmit(AppUtils.getUserAuthToken(this), param).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                hideLoading();
                if (response.isSuccessful()) {

                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FvfMainFormDetailsActivity.this, response.body() == null ? "No response from server." : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        setResult(RESULT_OK);
                        getFVFMainFormDetails();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FvfMainFormDetailsActivity.this, response.body().getMessage());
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
     * The picker opens on today's date. The callback copies the picked day into the same Calendar
     * and writes it into the field in date_format_1.
     */
    private void selectTaskRescheduleDate(TextInputEditText txt) {
        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {

            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String dateFormat = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault()).format(calendar.getTime());
            txt.setText(dateFormat);
        }, mYear, mMonth, mDay);
        // setMinDate reads the Calendar before any pick has changed it, so the earliest selectable
        // day is today and past dates are disabled.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();

    }
    /**
     * Opens the read-only answers for this item, passing the main audit ID, the item's submitted
     * option audit and the flag "true".
     */
    private void navigateToSubmittedFvfAnswerOptionsQuestionActivity(AuditDetailItem item) {
        onRefreshActivityResultLauncher.launch(SubmittedFvfAnswerOptionsQuestionActivity.getStartIntent(this, getFvfMainAuditID(), item.getSubmittedOptionAudit(), "true"));
    }

    /**
     * Opens the edit screen for one answer, identified by module ID and answer ID.
     */
    private void navigateToEditQuestionActivity(AuditDetailItem item) {
        onRefreshActivityResultLauncher.launch(EditFvfQuestionActivity.getStartIntent(this, getModuleID(), item.getFvf_main_ans_id()));
    }

    /**
     * Clears the loading state on the sub-form list area when the screen comes back, undoing the
     * one set in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideViewLoading(binding.sflSubFVFList);

    }

    /**
     * Puts the sub-form list area into its loading state while the screen is paused.
     */
    @Override
    public void onPause() {
        showViewLoading(binding.sflSubFVFList);
        super.onPause();
    }

    /**
     * Branches on view id. The step headers toggle their sections, and approve and reject send "1"
     * and "2" to getInsertFvFApproveList.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.ivBack.getId()) {
            AppPrefHelper.setScanBack(true);
            finish();
        } else if (v.getId() == binding.llAuditDetails.getId()) {
            showHideStep1ContainerView();
        } else if (v.getId() == binding.llActionDetails.getId()) {
            showHideStep2ContainerView();
        } else if (v.getId() == binding.llApprovalDetails.getId()) {
            showHideStep3ContainerView();
        } else if (v.getId() == binding.btnApprove.getId()) {
            getInsertFvFApproveList("1");
        } else if (v.getId() == binding.btnReject.getId()) {
            getInsertFvFApproveList("2");
        }
    }

    private void navigateUpToAuditReport() {
        startActivity(FormViaFormAuditReportActivity.getStartIntent(FvfMainFormDetailsActivity.this, getFvfMainAuditID(), getModuleID(), getScanner()));
    }

    /**
     * Checks the input in order: a missing image, when the task requires one, stops with a toast
     * before the date is checked; otherwise an empty completion date stops with a toast. It then
     * sends a multipart request through RxJava, on an io thread with results handled on the main
     * thread.
     */
    public void submitTaskToMeAPI(TaskDetailItem item) {

        if (item.isTaskCompletionImageRequired() && TextUtils.isEmpty(item.getSelectedTaskImage())) {
            showToast(getString(R.string.please_select_image));
            return;
        } else if (TextUtils.isEmpty(item.getSelectedTaskCompletionDate())) {
            showToast("Please select completion date");
            return;
        }

        // A new progress dialog per submission. onError or onComplete dismisses it, and onComplete
        // follows onNext on success.
        Dialog mProgressDialog = new Dialog(this);
        showProgressDialog(mProgressDialog, getString(R.string.loading));


        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // Every field except the image is a text/plain part. Empty remark and date values become
        // "" so each part has content.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(this));
        RequestBody answer_id = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), !TextUtils.isEmpty(item.getSelectedRemark()) ? item.getSelectedRemark() : "");
        RequestBody target_date = RequestBody.create(MediaType.parse("text/plain"), !TextUtils.isEmpty(item.getSelectedTaskCompletionDate()) ? item.getSelectedTaskCompletionDate() : "");

        RequestBody form_type = RequestBody.create(MediaType.parse("text/plain"), "main_form");


        // Stays null when no image was picked. Retrofit leaves a null part out of the request, so
        // the task is sent without a file.
        MultipartBody.Part imagePart = null;
        if (!TextUtils.isEmpty(item.getSelectedTaskImage())) {
            // The stored image is a URI string, so AppUtils resolves it to a file path before the
            // file is read for upload.
            File imageFile = new File(AppUtils.getRealPathFromUri(this, Uri.parse(item.getSelectedTaskImage())));
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
            // The upload name keeps only the extension: a path ending in "photo_12.jpg" is sent as
            // "image.jpg", and a file name without a dot as "image".
            imagePart = MultipartBody.Part.createFormData("task_completion_image", "image" + (imageFile.getName().contains(".") ? imageFile.getName().substring(imageFile.getName().lastIndexOf(".")) : ""), imageBody);

        }

        apiInterface.insertFvfMainFormTaskToMe(AppUtils.getUserAuthToken(this), user_id, answer_id, remark,
                target_date,
                form_type,
                imagePart).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // The body is parsed as raw JSON. "success" shows the success dialog,
                        // whose OK reloads; "invalid" shows the session dialog; any other status
                        // shows the server message. A parse error or a missing key shows the
                        // fallback message. An HTTP error code shows nothing, and onComplete then
                        // closes the progress dialog.
                        if (response.isSuccessful()) {
                            try {
                                String responseData = response.body().string();
                                JSONObject mJsonObject = new JSONObject(responseData);
                                if (mJsonObject.getString("status").equalsIgnoreCase("success")) {
                                    showSuccessDialog(mJsonObject.getString("message"));
                                } else if (mJsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(FvfMainFormDetailsActivity.this, mJsonObject.getString("message"));
                                } else {
                                    showDialog(FvfMainFormDetailsActivity.this, mJsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDialog(FvfMainFormDetailsActivity.this, "Could not confirm the task submission. Please refresh and check the task.");
                            }
                        }
                    }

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
     * Unlike the reschedule picker, this one sets no minimum date. The picked day is stored on the
     * row in date_format_1, and the adapter is refreshed so the row shows it.
     */
    private void selectTaskCompletionDate(TaskDetailItem item) {
        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String dateFormat = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault()).format(calendar.getTime());
            item.setSelectedTaskCompletionDate(dateFormat);
            mainFormTaskDetailsAdapter.notifyDataSetChanged();
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


    private void tapOnAddListItem(int position) {
        SubFormViaForm item = mSubFormViaFormListAdapter.getList().get(position);
    }

    /**
     * Routes by audit status. Any status equal to "Pending", ignoring case, opens nothing. An
     * exact "Completed" with total count "1" opens that single sub audit; with any other count it
     * opens the audit list. Every other status opens the submitted details. For example, "pending"
     * does nothing, "Completed" with count "3" opens the list, and "COMPLETED" opens the submitted
     * details.
     */
    private void tapOnSubFormViaFormListItem(int position) {
        SubFormViaForm item = mSubFormViaFormListAdapter.getList().get(position);

        if (item.getIsAuditableForm().equals("0") && item.getAuditStatus().equals("Pending") || item.getAuditStatus().equalsIgnoreCase("Pending")) {
            // Pending sub forms are not opened from here
        } else if (item.getAuditStatus().equals("Completed")) {
            if (!TextUtils.isEmpty(item.getTotalAuditCount()) && item.getTotalAuditCount().equalsIgnoreCase("1")) {
                startActivity(FvfSubFormDetailsActivity.getStartIntent(this, item.getFvfSubAuditId(), item.getFvfSubFormId(), item.getFvfSubFormName(), mOtherData.getFvfMainAuditId()));
            } else {
                startActivity(SubFvfAuditListActivity.getStartIntent(this, item.getFvfSubFormName(), item.getFvfSubFormId(),mOtherData.getFvfMainAuditId()));
            }
        } else {
            startActivity(SubmittedSubFormViaFormDetailsActivity.getStartIntent(this, item.getFvfSubFormName(), item.getFvfSubFormId(), mOtherData.getFvfMainAuditId()));
        }
    }


    /**
     * Picks the row from the adapter named by tab. Only one tab string matches, so only one of the
     * three locals is set. Status "3" opens nothing, and "2" opens the last audit. Any other
     * status starts a new audit after the offline check.
     */
    private void tapOnSecondaryFormViaFormListItem(int position, String tab) {
        SecondaryMainForm itemComplete = null;
        SecondaryMainForm itemPending = null;
        SecondaryMainForm itemDisable = null;

        if (tab.equalsIgnoreCase("complete")) {
            itemComplete = mSecondaryFormViaFormListAdapter.getList().get(position);
        }
        if (tab.equalsIgnoreCase("pending")) {
            itemPending = mSecondaryPendingFormViaFormListAdapter.getList().get(position);
        }
        if (tab.equalsIgnoreCase("disable")) {
            itemDisable = mSecondaryDisabledFormViaFormAdapter.getList().get(position);

        }
        SecondaryMainForm item = null;
        item = itemComplete;
        if (itemPending != null) {
            item = itemPending;
        }
        if (itemDisable != null) {
            item = itemDisable;
        }
        if (item.getSecondaryAuditStatus().equalsIgnoreCase("3")) {
            return;
        }
        if (item.getSecondaryAuditStatus().equalsIgnoreCase("2")) {
            if (item.getLastauditData() != null) {
                if (!TextUtils.isEmpty(item.getLastauditData().getTotal_audit()) && item.getLastauditData().getTotal_audit().equalsIgnoreCase("1")) {
                    // With a single previous audit, reopens this screen for that audit outside
                    // scanner mode. Otherwise it opens the list of this form's audits linked to
                    // the current main audit.
                    startActivity(FvfMainFormDetailsActivity.getStartIntent(this,
                            item.getLastauditData().getFvfMainAuditId(),
                            getModuleID(),
                            "0"
                    ));
                } else {
                    startActivity(SecondaryFormAuditListActivity.getStartIntent(this, getModuleID(), item.getFvfMainFormName(), item.getFvfMainFormId(), mOtherData.getFvfMainAuditId()));

                }
            }

        } else {

            // A non-empty result for this user and form ID means an earlier offline submission has
            // not been synced yet, so the user is sent to sync first.
            Boolean islocalTrue = false;
            if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(this), item.getFvfMainFormId(), "") != null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(this), item.getFvfMainFormId(), "").isEmpty()) {
                islocalTrue = true;
            }


            if (islocalTrue) {
                AppUtils.showAlertDialog(this, "You have pending submission in offline mode. Please sync with server.", "Sync Now",
                        getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activityResultLauncherRefresh.launch(new Intent(FvfMainFormDetailsActivity.this, OfflineActivity.class));

                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
            } else {
                // Resets the not-from-section preference before choosing a route. Forms with both
                // section display and section-wise audit turned on open the section list. All
                // others set the flag to true, turn on autofill and open the question screen
                // directly, through a launcher that refreshes only the sub-form list.
                AppPrefHelper.setNotFromSection(false);
                if (item.isSectionShowEnable() && item.isSectionWiseAuditEnable()) {
                    navigateUpToFvfSectionListActivity(item);

                } else {
                    AppPrefHelper.setNotFromSection(true);
                    AppPrefHelper.setAutoFill(true);
                    activityResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(FvfMainFormDetailsActivity.this, getModuleID(), item.getFvfMainFormId(), item.getFvf_section_id(), "", item.getLinkedMainauditId(), "", "", "", "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", "", "0", "", "", ""));
                }
            }
        }
    }

    /**
     * Passes the form ID, the current main audit ID, the linked main audit ID and the section ID.
     * The launcher reloads the whole screen whatever the section list returns.
     */
    private void navigateUpToFvfSectionListActivity(SecondaryMainForm item) {
        onRefreshSecondaryActivityResultLauncher.launch(FvfSectionListActivity.getStartIntentFromSecondaryForm(this, getModuleID(), item.getFvfMainFormId(), getFvfMainAuditID(), item.getLinkedMainauditId(), item.getFvf_section_id(), "", "0", "", "", ""));
    }

    /**
     * Same row lookup as the tap handler, but the add button skips the status checks and the
     * offline-pending check and goes straight to the section list or the question screen.
     */
    private void tapOnAddSecondaryListItem(int position, String tab) {
        SecondaryMainForm itemComplete = null;
        SecondaryMainForm itemPending = null;
        SecondaryMainForm itemDisable = null;

        if (tab.equalsIgnoreCase("complete")) {
            itemComplete = mSecondaryFormViaFormListAdapter.getList().get(position);
        }
        if (tab.equalsIgnoreCase("pending")) {
            itemPending = mSecondaryPendingFormViaFormListAdapter.getList().get(position);
        }
        if (tab.equalsIgnoreCase("disable")) {
            itemDisable = mSecondaryDisabledFormViaFormAdapter.getList().get(position);

        }
        SecondaryMainForm item = null;
        item = itemComplete;
        if (itemPending != null) {
            item = itemPending;
        }
        if (itemDisable != null) {
            item = itemDisable;
        }
        AppPrefHelper.setNotFromSection(false);
        if (item.isSectionShowEnable() && item.isSectionWiseAuditEnable()) {
            navigateUpToFvfSectionListActivity(item);
        } else {
            AppPrefHelper.setNotFromSection(true);
            AppPrefHelper.setAutoFill(true);
            activityResultLauncherRefresh.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(FvfMainFormDetailsActivity.this, getModuleID(), item.getFvfMainFormId(), item.getFvf_section_id(), "", item.getLinkedMainauditId(), "", "", "", "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", "", "0", "", "", ""));
        }
    }

    /**
     * Flips the answers list. The arrow turns to 0 when opening and to 180 when closing, over 150
     * ms, matching the collapsed state set in onCreate.
     */
    private void showHideStep1ContainerView() {
        int visibility = binding.rvAuditView.getVisibility();
        binding.rvAuditView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.ivStep1Expand.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * Same toggle for the action-task list.
     */
    private void showHideStep2ContainerView() {
        int visibility = binding.rvAuditTask.getVisibility();
        binding.rvAuditTask.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.ivStep2Expand.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * Same toggle for the approval container.
     */
    private void showHideStep3ContainerView() {
        int visibility = binding.llStep3Container.getVisibility();
        binding.llStep3Container.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.ivStep3Expand.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }


    private void getSubAuditList(SubFormViaForm item) {
        ApiClient.getApiInterface()
                .getSubAuditList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                        item.getFvfSubFormId(),mOtherData.getFvfMainAuditId())
                .enqueue(new Callback<BaseResponse<SubForm_AuditList>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<SubForm_AuditList>> call, Response<BaseResponse<SubForm_AuditList>> response) {
                        ArrayList<Sub_For_Audit> audits = new ArrayList<>();

                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                audits = response.body().getResponse().getSub_for_auditList();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(FvfMainFormDetailsActivity.this, response.body().getMessage());
                            }
                        }
                        updateNavigationToSubFormDetails(audits, item);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<SubForm_AuditList>> call, Throwable t) {
                        updateNavigationToSubFormDetails(new ArrayList<>(), item);
                    }
                });
    }


    private void updateNavigationToSubFormDetails(List<Sub_For_Audit> audits, SubFormViaForm item) {
        hideLoading();

        if (audits != null && !audits.isEmpty()) {

            if (audits.size() == 1) {
                startActivity(FvfSubFormDetailsActivity.getStartIntent(this, audits.get(0).getFvf_sub_audit_id(),
                        audits.get(0).getFvf_sub_form_id(), item.getFvfSubFormName(), mOtherData.getFvfMainAuditId()));
            } else {
                startActivity(SubFvfAuditListActivity.getStartIntent(this, item.getFvfSubFormName(), item.getFvfSubFormId(),mOtherData.getFvfMainAuditId()));
            }
        }
    }


    private void getSubFVFDetails(SubFormViaForm item) {
        showLoading();
        ApiClient.getApiInterface()
                .getCompletedSubFVFList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                        mOtherData.getFvfMainAuditId(), item.getFvfSubFormId())
                .enqueue(new Callback<BaseResponse<ArrayList<SubFormListModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<SubFormListModel>>> call, Response<BaseResponse<ArrayList<SubFormListModel>>> response) {
                        ArrayList<SubFormListModel> details = new ArrayList<>();
                        if (response.isSuccessful()) {
                            if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(FvfMainFormDetailsActivity.this, response.body() == null ? "No response from server." : response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                details = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(FvfMainFormDetailsActivity.this, response.body().getMessage());
                            }
                        }
                        updateNavigationToDetails(details, item);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<SubFormListModel>>> call, Throwable t) {
                        updateNavigationToDetails(new ArrayList<>(), item);
                    }
                });
    }

    private void updateNavigationToDetails(ArrayList<SubFormListModel> details, SubFormViaForm item) {
        hideLoading();

    }


    /**
     * is_QRscan is sent only in scanner mode. Any reply other than "success" leads to
     * updateUI(null), which only hides the loader and keeps whatever is already on screen.
     */
    public void getFVFMainFormDetails() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("user_id", AppUtils.getUserID(this));
        param.put("fvf_main_audit_id", getFvfMainAuditID());
        if (isFromScanner()) {
            param.put("is_QRscan", "1");
        }

        ApiClient.getApiInterface().getFVFMainFormDetailsView(AppUtils.getUserAuthToken(this), param).enqueue(new Callback<BaseResponse<FVFMainFormDetailsModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<FVFMainFormDetailsModel>> call, Response<BaseResponse<FVFMainFormDetailsModel>> response) {

                FVFMainFormDetailsModel formDetails = null;
                if (response.isSuccessful()) {
                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FvfMainFormDetailsActivity.this, response.body() == null ? "No response from server." : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        formDetails = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FvfMainFormDetailsActivity.this, response.body().getMessage());
                    }
                }
                updateUI(formDetails);
            }

            @Override
            public void onFailure(Call<BaseResponse<FVFMainFormDetailsModel>> call, Throwable t) {
                // In scanner mode a failed request closes the screen with a toast, since a scanned
                // code has no earlier content to fall back on. updateUI(null) still runs to hide
                // the loader.
                if (isFromScanner()) {
                    showToast("No record found");
                    finish();

                }
                updateUI(null);
            }
        });
    }

    /**
     * Fills the screen from one details model, then starts the sub-form and secondary-form
     * fetches. A null model returns right after hiding the loader.
     */
    private void updateUI(FVFMainFormDetailsModel model) {
        hideLoading();
        if (model == null) {
            return;
        }
        if (model.getOtherData() != null) {
            mOtherData = model.getOtherData();
            binding.tvTitleToolbar.setText(((OtherData) mOtherData).getFvfMainFormName());
            binding.cardActionDetails.setVisibility(mOtherData.isActionTab() ? View.VISIBLE : View.GONE);
            binding.cardApprovalDetails.setVisibility(mOtherData.isApproveTab() ? View.VISIBLE : View.GONE);

            // The resource question and name are filled from the header data here. They are set
            // again from infra data further down when infra data is present, so the infra values
            // win.
            binding.tvResourceQuestion.setVisibility(TextUtils.isEmpty(mOtherData.getResourceQuestion()) ? View.GONE : View.VISIBLE);
            binding.tvResourceQuestion.setText(mOtherData.getResourceQuestion() + " :");
            binding.tvResource.setVisibility(TextUtils.isEmpty(mOtherData.getResourceName()) ? View.GONE : View.VISIBLE);
            binding.tvResource.setText(mOtherData.getResourceName());
            // The action step bar is green when the header marks the audit completed and yellow
            // otherwise.
            binding.viewStep2.setBackgroundColor(mOtherData.isCompletedStatus() ? ContextCompat.getColor(this, R.color.green_app) : ContextCompat.getColor(this, R.color.yellow_app));
            binding.tvTicketNo.setVisibility(TextUtils.isEmpty(model.getOtherData().getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
            binding.tvTicketNo.setText(getString(R.string.ticket_no_value, model.getOtherData().getFvfMainAuditId()));
            binding.tvAuditDuration.setVisibility(TextUtils.isEmpty(model.getOtherData().getAuditDuration()) ? View.GONE : View.VISIBLE);
            binding.tvAuditDuration.setText(getString(R.string.audit_duration, TextUtils.isEmpty(model.getOtherData().getAuditDuration()) ? "" : model.getOtherData().getAuditDuration()));
            binding.tvSubmittedBy.setText(getString(R.string.title_value, "Submitted By", model.getOtherData().getAuditedBy()));

            binding.txtScore.setVisibility(TextUtils.isEmpty(model.getOtherData().getActual_max_score()) ? View.GONE : View.VISIBLE);
            binding.txtScore.setText("Total Score :" + model.getOtherData().getActual_max_score());


        }
        if (model.getInfraData() != null) {
            // Each infra row is shown only when its value is non-empty. A server label is used
            // when given, otherwise a string resource. For example, label "Unit" and site "North"
            // give "Unit: North".
            binding.tvSiteName.setVisibility(TextUtils.isEmpty(model.getInfraData().getSiteName()) ? View.GONE : View.VISIBLE);
            binding.tvSiteName.setText(TextUtils.isEmpty(model.getInfraData().getSite_label()) ?
                    getString(R.string.site_value, model.getInfraData().getSiteName()) :
                    model.getInfraData().getSite_label() + ": " + model.getInfraData().getSiteName());

            binding.tvPlantName.setVisibility(TextUtils.isEmpty(model.getInfraData().getPlantName()) ? View.GONE : View.VISIBLE);
            binding.tvPlantName.setText(TextUtils.isEmpty(model.getInfraData().getPlant_label()) ?
                    getString(R.string.plant_value, model.getInfraData().getPlantName()) :
                    model.getInfraData().getPlant_label() + ": " + model.getInfraData().getPlantName());

            binding.tvAreaName.setVisibility(TextUtils.isEmpty(model.getInfraData().getAreaName()) ? View.GONE : View.VISIBLE);
            binding.tvAreaName.setText(TextUtils.isEmpty(model.getInfraData().getArea_label()) ?
                    getString(R.string.area_value, model.getInfraData().getAreaName()) :
                    model.getInfraData().getArea_label() + ": " + model.getInfraData().getAreaName());

            binding.tvLineName.setVisibility(TextUtils.isEmpty(model.getInfraData().getLineName()) ? View.GONE : View.VISIBLE);
            binding.tvLineName.setText("Line Name : " + model.getInfraData().getLineName());

            binding.tvSubResourceQuestion.setVisibility(TextUtils.isEmpty(model.getInfraData().getSubresource_question()) ? View.GONE : View.VISIBLE);
            binding.tvSubResourceQuestion.setText(model.getInfraData().getSubresource_question() + " :");
            binding.tvSubResource.setVisibility(TextUtils.isEmpty(model.getInfraData().getSubresource_name()) ? View.GONE : View.VISIBLE);
            binding.tvSubResource.setText(model.getInfraData().getSubresource_name());

            // The SKU row uses the server's SKU question as its prefix when there is one, and the
            // sku_value resource otherwise.
            binding.tvSku.setVisibility(TextUtils.isEmpty(model.getInfraData().getSku_name()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(model.getInfraData().getSku_question())) {
                binding.tvSku.setText(model.getInfraData().getSku_question() + " : " + model.getInfraData().getSku_name());
            } else {
                binding.tvSku.setText(getString(R.string.sku_value, model.getInfraData().getSku_name()));
            }
            binding.tvProxyQuestion.setVisibility(TextUtils.isEmpty(model.getInfraData().getProxy_question()) ? View.GONE : View.VISIBLE);
            binding.tvProxyQuestion.setText(model.getInfraData().getProxy_question() + " :");

            binding.tvProxyDate.setVisibility(TextUtils.isEmpty(model.getInfraData().getProxy_date()) ? View.GONE : View.VISIBLE);
            // The proxy date is converted by AppUtils from date_format_2 to date_format_3.
            binding.tvProxyDate.setText(AppUtils.getFormattedDateTime(model.getInfraData().getProxy_date(),
                    getString(R.string.date_format_2), getString(R.string.date_format_3)));
            // Overrides the resource question and name set earlier from the header data.
            binding.tvResourceQuestion.setVisibility(TextUtils.isEmpty(model.getInfraData().getResource_question()) ? View.GONE : View.VISIBLE);
            binding.tvResourceQuestion.setText(model.getInfraData().getResource_question() + " :");
            binding.tvResource.setVisibility(TextUtils.isEmpty(model.getInfraData().getResource_name()) ? View.GONE : View.VISIBLE);
            binding.tvResource.setText(model.getInfraData().getResource_name());
        }
        if (model.getAuditDetail() != null && !model.getAuditDetail().isEmpty()) {

            ArrayList<AuditDetailSection> auditSectionList = new ArrayList<>();
            List<String> sectionNameList = new ArrayList<>();
            ArrayList<AuditDetailItem> auditDetailList = model.getAuditDetail();

            // Sorts the server list in place by order_sequence_section, as numbers when both keys
            // are numeric and as text when both are not; a numeric key goes before a non-numeric one,
            // and items with an empty key go after all others. Collections.sort is stable, so equal
            // items keep their server order.
            Collections.sort(auditDetailList, new Comparator<AuditDetailItem>() {
                @Override
                public int compare(AuditDetailItem primaryData, AuditDetailItem secondaryData) {
                    // Numeric keys are compared as numbers, so "2" goes before "10", where a plain
                    // text comparison would put "10" first.
                    if (!TextUtils.isEmpty(primaryData.getOrder_sequence_section()) && !TextUtils.isEmpty(secondaryData.getOrder_sequence_section())) {
                        try {
                            return Double.compare(Double.parseDouble(primaryData.getOrder_sequence_section().trim()), Double.parseDouble(secondaryData.getOrder_sequence_section().trim()));
                        } catch (NumberFormatException e) {
                            // The first comparison failed, so each key is parsed again to find
                            // which one is text. With "3" against "B", "3" parses and goes first
                            // (-1). With "B" against "3", the second key parses (1). With two text
                            // keys, the comparison is case-sensitive.
                            try {
                                Double.parseDouble(primaryData.getOrder_sequence_section().trim());
                                return -1;
                            } catch (NumberFormatException primaryText) {
                                try {
                                    Double.parseDouble(secondaryData.getOrder_sequence_section().trim());
                                    return 1;
                                } catch (NumberFormatException secondaryText) {
                                    return (primaryData.getOrder_sequence_section().compareTo(secondaryData.getOrder_sequence_section()));
                                }
                            }
                        }
                    } else {
                        // Boolean.compare(false, true) is -1, so an item with a key goes before
                        // one without, and two empty keys compare as equal.
                        return Boolean.compare(TextUtils.isEmpty(primaryData.getOrder_sequence_section()), TextUtils.isEmpty(secondaryData.getOrder_sequence_section()));
                    }

                }
            });

            // Group the answers into sections, one section per distinct section name
            for (AuditDetailItem data : auditDetailList) {
                // sectionNameList holds the names already grouped. Sections therefore come in the
                // order their first item appears after sorting, and each section's items keep the
                // sorted order. For example, sorted names A, B, A give section A with two items,
                // then section B with one.
                if (sectionNameList.isEmpty()) {
                    ArrayList<AuditDetailItem> auditQuestionList = new ArrayList<>();
                    for (AuditDetailItem auditDetail : auditDetailList) {
                        if (auditDetail.getFvfSectionName().equalsIgnoreCase(data.getFvfSectionName())) {
                            auditQuestionList.add(auditDetail);
                        }
                    }
                    auditSectionList.add(new AuditDetailSection(data.getFvfSectionName(), auditQuestionList));
                    sectionNameList.add(data.getFvfSectionName());
                } else {
                    if (!sectionNameList.contains(data.getFvfSectionName())) {
                        ArrayList<AuditDetailItem> auditQuestionList = new ArrayList<>();
                        for (AuditDetailItem auditDetail : auditDetailList) {
                            if (auditDetail.getFvfSectionName().equalsIgnoreCase(data.getFvfSectionName())) {
                                auditQuestionList.add(auditDetail);
                            }
                        }
                        auditSectionList.add(new AuditDetailSection(data.getFvfSectionName(), auditQuestionList));
                        sectionNameList.add(data.getFvfSectionName());
                    }
                }
            }
            auditViewAdapter.updateList(auditSectionList);
            auditViewAdapter.notifyDataSetChanged();
            binding.rvAuditView.scheduleLayoutAnimation();
        } else {
            // With no answers the list stays hidden, but the step header is still shown.
            binding.rvAuditView.setVisibility(View.GONE);
        }

        if (model.getTaskDetail() != null && !model.getTaskDetail().isEmpty()) {
            // Tasks with a dynamic completion date are preset to today in date_format_1. All
            // others are cleared, so the user has to pick a date before submitTaskToMeAPI accepts
            // the row.
            for (TaskDetailItem taskDetailItem : model.getTaskDetail()) {
                String dateFormat = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault()).format(Calendar.getInstance().getTime());

                taskDetailItem.setSelectedTaskCompletionDate(taskDetailItem.isDynamicCompletionDate() ? dateFormat : "");
            }
            mainFormTaskDetailsAdapter.updateList(model.getTaskDetail());
            mainFormTaskDetailsAdapter.notifyDataSetChanged();
            binding.rvAuditTask.scheduleLayoutAnimation();
        } else {
            binding.rvAuditTask.setVisibility(View.GONE);
        }
        if (model.getApproveDetail() != null) {
            // The server flag decides whether the approve and reject buttons show. The step bar
            // colour is matched against the pending, approved and rejected string resources,
            // ignoring case, and any other status leaves the colour as it was.
            binding.llApproval.setVisibility(model.getApproveDetail().isApproveRejectButtonShow() ? View.VISIBLE : View.GONE);
            if (model.getApproveDetail().getApproveStatus().equalsIgnoreCase(getString(R.string.pending))) {
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_app));
            } else if (model.getApproveDetail().getApproveStatus().equalsIgnoreCase(getString(R.string.approved))) {
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.green_app));
            } else if (model.getApproveDetail().getApproveStatus().equalsIgnoreCase(getString(R.string.rejected))) {
                binding.viewStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.red_app));
            }

            if (model.getApprovarHistories() != null && model.getApprovarHistories().size() > 0) {
                // A new history adapter is made on each load. The history list becomes visible
                // only when there are entries; with none it keeps its earlier visibility.
                ApproverHistoryAdapter approverHistoryAdapter = new ApproverHistoryAdapter(this, model.getApprovarHistories());
                binding.rvApproverHistory.setAdapter(approverHistoryAdapter);
                binding.rvApproverHistory.setVisibility(View.VISIBLE);

            }
        } else {
            binding.llStep3Container.setVisibility(View.GONE);
        }


        // When the header's audit-visible flag is true, the audit card, approval card,
        // external-form area, infra block and PDF button are all hidden. The approval card also
        // hides when the header has no approve tab.
        binding.cardAuditDetails.setVisibility(mOtherData.isAuditVisible() ? View.GONE : View.VISIBLE);
        binding.cardApprovalDetails.setVisibility(mOtherData.isAuditVisible() || !mOtherData.isApproveTab() ? View.GONE : View.VISIBLE);

        binding.rlExternalForm.setVisibility(mOtherData.isAuditVisible() || isFromScanner() ? View.GONE : View.VISIBLE);
        binding.llInfraData.setVisibility(mOtherData.isAuditVisible() ? View.GONE : View.VISIBLE);
        binding.btnGeneratePDF.setVisibility(mOtherData.isAuditVisible() ? View.GONE : View.VISIBLE);

        // The secondary lists are emptied before the fetch so rows from the previous load
        // disappear and a tap cannot hit an old position. The progress bar stays on until
        // updateSecondaryFVFList hides it.
        if (!isFromScanner()) {
            getSubFVFList();
        }
        mSecondaryFormViaFormListAdapter.updateList(new ArrayList<>());
        mSecondaryFormViaFormListAdapter.notifyDataSetChanged();

        mSecondaryPendingFormViaFormListAdapter.updateList(new ArrayList<>());
        mSecondaryPendingFormViaFormListAdapter.notifyDataSetChanged();

        mSecondaryDisabledFormViaFormAdapter.updateList(new ArrayList<>());
        mSecondaryDisabledFormViaFormAdapter.notifyDataSetChanged();
        binding.progressHorizontal.setVisibility(View.VISIBLE);
        getSecondaryFVFList();
        // A new listener is set on each load, replacing the previous one. The refresh icon fetches
        // only the secondary forms.
        binding.ivRefresh.setOnClickListener(view ->
        {
            getSecondaryFVFList();
        });

    }

    /**
     * Needs mOtherData from a finished details load for the main audit and form IDs. A failure or
     * a reply other than "success" ends with an empty list.
     */
    private void getSubFVFList() {
        binding.rlExternalForm.setVisibility(isFromScanner() ? View.GONE : View.VISIBLE);
        showViewLoading(binding.sflSubFVFList);
        ApiClient.getApiInterface().getSubFVFList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                mOtherData.getFvfMainAuditId(), mOtherData.getFvfMainFormId()).enqueue(new Callback<BaseResponse<ArrayList<SubFormViaForm>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubFormViaForm>>> call, Response<BaseResponse<ArrayList<SubFormViaForm>>> response) {

                ArrayList<SubFormViaForm> subFormViaFormList = new ArrayList<>();
                if (response.isSuccessful()) {
                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FvfMainFormDetailsActivity.this, response.body() == null ? "No response from server." : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        subFormViaFormList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FvfMainFormDetailsActivity.this, response.body().getMessage());
                    }
                }
                updateSubFVFList(subFormViaFormList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubFormViaForm>>> call, Throwable t) {
                updateSubFVFList(new ArrayList<>());
            }
        });
    }

    /**
     * Clears the loading state, shows the returned sub forms and replays the list animation.
     */
    private void updateSubFVFList(ArrayList<SubFormViaForm> data) {
        hideViewLoading(binding.sflSubFVFList);
        if (data != null && !data.isEmpty()) {
            binding.rlExternalForm.setVisibility(View.VISIBLE);

        } else {
            if (mSecondaryFormViaFormListAdapter.getList().size() == 0 && mSecondaryPendingFormViaFormListAdapter.getList().size() == 0 && mSecondaryDisabledFormViaFormAdapter.getList().size() == 0) {
                binding.rlExternalForm.setVisibility(View.GONE);
            } else {
                binding.rlExternalForm.setVisibility(View.VISIBLE);
            }
        }
        mSubFormViaFormListAdapter.updateList(data);
        mSubFormViaFormListAdapter.notifyDataSetChanged();
        binding.rvSubFvf.scheduleLayoutAnimation();
        // This last line sets the area's final visibility: it is hidden when the audit-visible
        // flag is set or in scanner mode, whatever the lists contain.
        binding.rlExternalForm.setVisibility(mOtherData.isAuditVisible() || isFromScanner() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the external-form area while the request runs. A reply other than "success" passes
     * null, while a failure passes an empty model, so a failure shows the area with three empty
     * lists.
     */
    private void getSecondaryFVFList() {
        binding.rlExternalForm.setVisibility(View.VISIBLE);

        ApiClient.getApiInterface()
                .getSecondaryFVFList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                        mOtherData.getFvfMainAuditId(), mOtherData.getFvfMainFormId()).enqueue(new Callback<BaseResponse<SecondaryFormModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<SecondaryFormModel>> call, Response<BaseResponse<SecondaryFormModel>> response) {
                SecondaryFormModel data = null;
                if (response.isSuccessful()) {
                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FvfMainFormDetailsActivity.this, response.body() == null ? "No response from server." : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        data = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FvfMainFormDetailsActivity.this, response.body().getMessage());
                    }
                }
                updateSecondaryFVFList(data);
            }

            @Override
            public void onFailure(Call<BaseResponse<SecondaryFormModel>> call, Throwable t) {
                updateSecondaryFVFList(new SecondaryFormModel());
            }
        });
    }

    /**
     * Hides the progress bar, then fills each group with the server's list, or an empty list when
     * the group is missing or empty. Only groups that have rows replay the animation.
     */
    private void updateSecondaryFVFList(SecondaryFormModel data) {
        binding.progressHorizontal.setVisibility(View.GONE);
        try {
            if (data == null && mSubFormViaFormListAdapter.getList().size() == 0) {
                binding.rlExternalForm.setVisibility(View.GONE);
            } else {
                binding.rlExternalForm.setVisibility(View.VISIBLE);
                binding.ivRefresh.setVisibility(View.VISIBLE);

                if (data != null && data.getCompletedForms() != null && data.getCompletedForms().size() > 0) {
                    ArrayList<SecondaryMainForm> data_history = data.getCompletedForms();
                    mSecondaryFormViaFormListAdapter.updateList(data_history);
                    mSecondaryFormViaFormListAdapter.notifyDataSetChanged();
                    binding.rvSecondaryFvf.scheduleLayoutAnimation();
                } else {
                    mSecondaryFormViaFormListAdapter.updateList(new ArrayList<>());
                    mSecondaryFormViaFormListAdapter.notifyDataSetChanged();
                }

                if (data != null && data.getPendingForms() != null && data.getPendingForms().size() > 0) {
                    ArrayList<SecondaryMainForm> data_history = data.getPendingForms();
                    mSecondaryPendingFormViaFormListAdapter.updateList(data_history);
                    mSecondaryPendingFormViaFormListAdapter.notifyDataSetChanged();
                    binding.rvSecondaryPendingFvf.scheduleLayoutAnimation();
                } else {
                    mSecondaryPendingFormViaFormListAdapter.updateList(new ArrayList<>());
                    mSecondaryPendingFormViaFormListAdapter.notifyDataSetChanged();
                }

                if (data != null && data.getDisabledForms() != null && data.getDisabledForms().size() > 0) {
                    ArrayList<SecondaryMainForm> data_history = data.getDisabledForms();
                    mSecondaryDisabledFormViaFormAdapter.updateList(data_history);
                    mSecondaryDisabledFormViaFormAdapter.notifyDataSetChanged();
                    binding.rvSecondaryDisabledFvf.scheduleLayoutAnimation();
                } else {
                    mSecondaryDisabledFormViaFormAdapter.updateList(new ArrayList<>());
                    mSecondaryDisabledFormViaFormAdapter.notifyDataSetChanged();
                }

            }
        } catch (Exception mE) {

        }

        // As in updateSubFVFList, the area's final visibility depends only on the audit-visible
        // flag and scanner mode.
        binding.rlExternalForm.setVisibility(mOtherData.isAuditVisible() || isFromScanner() ? View.GONE : View.VISIBLE);
    }

    /**
     * Sends the approval decision ("1" approve, "2" reject) with the remark text, or "" when it is
     * blank. "success" shows the success dialog, whose OK reloads; statuses other than "invalid"
     * show the message as a toast.
     */
    private void getInsertFvFApproveList(String status) {
        showLoading();
        ApiClient.getApiInterface().insertFVFApprove(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                mOtherData.getFvfMainAuditId(), status, TextUtils.isEmpty(binding.edtRemark.getText().toString()) ? "" : binding.edtRemark.getText().toString()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FvfMainFormDetailsActivity.this, response.body() == null ? "No response from server." : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        showSuccessDialog(response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FvfMainFormDetailsActivity.this, response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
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
     * Cannot be dismissed by back or by tapping outside, so the user must press OK. OK sets
     * RESULT_OK and reloads the details, which is how task submission and approval refresh the
     * screen.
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
            setResult(RESULT_OK);
            getFVFMainFormDetails();
        });
        MaterialDialog materialDialog = builder.build();
        materialDialog.show();
    }

    /**
     * The stored image is a URI string, so it is resolved to a file path before Glide loads it,
     * with a placeholder shown until it is ready. The close icon and the background both dismiss
     * the dialog.
     */
    private void showTaskFullImage(String imagePath) {
        Dialog mCustomDialog = new Dialog(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.custom_image_layout);

        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();

        ImageView imageView = mCustomDialog.findViewById(R.id.img_custom);
        Glide.with(this).load(new File(AppUtils.getRealPathFromUri(this, Uri.parse(imagePath)))).apply(RequestOptions
                .placeholderOf(R.drawable.ic_image_placeholder))
                .into(imageView);

        mCustomDialog.findViewById(R.id.img_close).setOnClickListener(v -> mCustomDialog.dismiss());
        mCustomDialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> mCustomDialog.dismiss());
    }

    /**
     * Accepts the task behind one main-form answer, sent with form_type "main_form". On "success"
     * it sets RESULT_OK and reloads, with reply handling as in submitQtyAction.
     */
    public void insertAcceptDetails(TaskDetailItem item) {
        showLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", AppUtils.getUserID(this));
        param.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());
        param.put("form_type", "main_form");

        ApiClient.getApiInterface().acceptSubmit(AppUtils.getUserAuthToken(this), param).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {

                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FvfMainFormDetailsActivity.this, response.body() == null ? "No response from server." : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        setResult(RESULT_OK);
                        getFVFMainFormDetails();

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FvfMainFormDetailsActivity.this, response.body().getMessage());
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
     * Releases the task behind one answer. Unlike accept and reschedule, it sends no form_type. On
     * "success" it sets RESULT_OK and reloads.
     */
    public void insertReleaseDetails(TaskDetailItem item) {
        showLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", AppUtils.getUserID(this));
        param.put("id", TextUtils.isEmpty(item.getFvfMainAnswerID()) ? "" : item.getFvfMainAnswerID());

        ApiClient.getApiInterface().releaseSubmit(AppUtils.getUserAuthToken(this), param).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() == null || TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(FvfMainFormDetailsActivity.this, response.body() == null ? "No response from server." : response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        setResult(RESULT_OK);
                        getFVFMainFormDetails();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid"))
                        sessionExpireDialog(FvfMainFormDetailsActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });

    }

    private void shareImage(String imageFile) {
        Uri imageUri = null;
        // On Android 10 and later, imageFile is a file name inside Pictures/<app name> on the
        // external storage root. Before that it is a file URI string, shared through the
        // FileProvider from Android 7 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The path is cut at "/Android" to reach the storage root. For example,
            // "/storage/emulated/0/Android/data/x/files" becomes "/storage/emulated/0", and the
            // file is then looked up under "/Pictures/<app_name>/".
            String imageOutPut = getExternalFilesDir(null).getPath().split("/Android")[0] + "/" +
                    Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);
            String mImagePath = imageOutPut.concat("/").concat(imageFile);
            File file = new File(mImagePath);
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws.
            imageUri = FileProvider.getUriForFile(
                    this,
                    "com.raldemex.techfiles.provider", file);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(Uri.parse(imageFile).getPath()));
        } else {
            imageUri = Uri.parse(imageFile);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(intent, "Share Image"));
    }

    /**
     * Dismisses the loader and any open dialog when the screen goes away, for example while a
     * request is still running after finish.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
