/*
 * Shows the sections of one form-via-form audit, loaded from the server for the current main form
 * id and audit id, and opens the screen that fits the tapped section's status. Static factory
 * methods build the launching Intent from string extras, and private getters read those extras
 * back. onCreate stores the auto-fill preference, sets up back handling and calls init, which
 * wires the adapter and search box and makes the first fetch; it then registers the result
 * launcher. Every child screen is started through that one launcher, and onResume clears and
 * reloads the list each time a child screen returns. mMainAuditID starts as the intent's audit id,
 * can be replaced by an id a child screen returns, and is sent with each fetch and draft lookup.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityFvfSectionListBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.FVFSectionModel;
import com.raldemex.techfiles.model.fvf.SectionListItem;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppConstant;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls sessionExpireDialog, hideLoading and hideDialog without qualification, so they come from
 * BaseActivity or one of its ancestors.
 */
public class FvfSectionListActivity extends BaseActivity {

    private ActivityFvfSectionListBinding binding;
    private FvfSectionAdapter adapter;
    /**
     * The audit id the screen is working on. It is filled from the intent in init and replaced by
     * ids that the audit screen returns. Both back handlers report RESULT_OK only when this value
     * and the linked audit id are non-empty.
     */
    private String mMainAuditID;
    /**
     * The single launcher for every child screen, so all results go through the callback
     * registered in onCreate.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * Points at the most recently created instance. It is assigned in onCreate and cleared in
     * onDestroy while it still points at that instance.
     */
    public static FvfSectionListActivity sectionListActivity;
    /**
     * Created in a field initializer, so it exists once the object is constructed. Only
     * updateRecordsList uses it, to look for saved drafts.
     */
    private DatabaseHelper mDatabaseHelper = new DatabaseHelper(this);

    /**
     * Includes resource id and the isFromMyForm flag but no EXTRA_FVF_QR_ID, so getFvfQrId returns
     * null for screens started this way. The linked audit id is always "", so the back handlers
     * never report RESULT_OK for this entry.
     */
    public static Intent getStartIntent(Context context, String moduleID, String mainFormID,
                                        String resourceId, String fvfQrCodeId, String scheduleID, String sectionId,
                                        String mainAuditId, String strIsFromMyFormScreen) {
        return new Intent(context, FvfSectionListActivity.class)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("EXTRA_MAIN_FROM_ID", mainFormID)
                .putExtra("RESOURCE_ID", resourceId)
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", fvfQrCodeId)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", scheduleID)
                .putExtra("ENABLE_AUTO_FILL", "1")
                .putExtra("EXTRA_FVF_SECTION_ID", sectionId)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mainAuditId)
                .putExtra(AppConstant.EXTRA_LINKED_AUDIT_ID, "")
                .putExtra("isFromMyForm", strIsFromMyFormScreen);
    }

    /**
     * The only factory that puts App_Labels and EXTRA_MODULE_NAME. Other entries give null from
     * getAppLabels and getModuleName. It sets no isFromMyForm extra, so isFromMyFormData is false.
     */
    public static Intent getStartResourceIntent(Context context, String moduleID, String mainFormID,
                                                String resourceId, String fvfQrCodeId, String scheduleID,
                                                String sectionId, String mainAuditId, AppLabels appLabels,
                                                String moduleName) {
        return new Intent(context, FvfSectionListActivity.class)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("EXTRA_MAIN_FROM_ID", mainFormID)
                .putExtra("RESOURCE_ID", resourceId)
                .putExtra("EXTRA_MODULE_NAME", moduleName)
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", fvfQrCodeId)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", scheduleID)
                .putExtra("EXTRA_FVF_SECTION_ID", sectionId)
                .putExtra("App_Labels", appLabels)
                .putExtra("ENABLE_AUTO_FILL", "1")
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mainAuditId)
                .putExtra(AppConstant.EXTRA_LINKED_AUDIT_ID, "");
    }

    /**
     * The only factory that puts EXTRA_FVF_QR_ID, which the question screen gets through
     * getFvfQrId. No resource id is set.
     */
    public static Intent getStartIntentFromQrScan(Context context, String moduleID, String mainFormID,
                                                  String fvfQrId, String fvfAreaQrCodeId,
                                                  String fvfScheduleID, String sectionId, String mainAuditId) {
        return new Intent(context, FvfSectionListActivity.class)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("EXTRA_MAIN_FROM_ID", mainFormID)
                .putExtra("EXTRA_FVF_QR_ID", fvfQrId)
                .putExtra("ENABLE_AUTO_FILL", "1")
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", fvfAreaQrCodeId)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", fvfScheduleID)
                .putExtra("EXTRA_FVF_SECTION_ID", sectionId)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mainAuditId)
                .putExtra(AppConstant.EXTRA_LINKED_AUDIT_ID, "");
    }

    /**
     * Carries EXTRA_FORM_UNIQUE_NUMBER. Only the last branch of
     * navigateUpToFormViaFormQuestionListActivity passes it on, through getFvfFormUniqueNumber.
     */
    public static Intent getStartIntentByScanUniqueNumber(Context context, String moduleID, String mainFormID,
                                                          String fvfAreaQrCodeId, String fvfScheduleID,
                                                          String sectionId, String fvfMainAuditId, String fvfFormUniqueNumber) {
        return new Intent(context, FvfSectionListActivity.class)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("EXTRA_MAIN_FROM_ID", mainFormID)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", fvfMainAuditId)
                .putExtra("ENABLE_AUTO_FILL", "1")
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", fvfAreaQrCodeId)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", fvfScheduleID)
                .putExtra("EXTRA_FVF_SECTION_ID", sectionId)
                .putExtra("EXTRA_FORM_UNIQUE_NUMBER", fvfFormUniqueNumber)
                .putExtra(AppConstant.EXTRA_LINKED_AUDIT_ID, "");
    }

    /**
     * Puts no section id. It sets the caller's linked audit id and the isFromLocal flag, and the
     * flag makes the last navigation branch send "1" instead of "0".
     */
    public static Intent getStartDraftIntent(Context context,
                                             String moduleId,
                                             String mainFormId,
                                             String mainAuditId,
                                             String fvfAreaQrCodeId,
                                             String fvfScheduleID,
                                             String linkAuditId,
                                             String strIsFromLocalData) {
        return new Intent(context, FvfSectionListActivity.class)
                .putExtra("EXTRA_MODULE_ID", moduleId)
                .putExtra("EXTRA_MAIN_FROM_ID", mainFormId)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mainAuditId)
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", fvfAreaQrCodeId)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", fvfScheduleID)
                .putExtra("ENABLE_AUTO_FILL", "1")
                .putExtra(AppConstant.EXTRA_LINKED_AUDIT_ID, linkAuditId)
                .putExtra("isFromLocal", strIsFromLocalData);
    }

    /**
     * Carries the reference answer and the NC and answer ids. If the reference answer is
     * non-empty, any RESULT_OK from a child screen also sets RESULT_OK here, even when that result
     * has no data.
     */
    public static Intent getStartAuditDetailIntent(Context context,
                                                   String moduleID,
                                                   String mainFormID,
                                                   String fvfMainAuditId,
                                                   String fvfAreaQrCodeId,
                                                   String fvfScheduleID,
                                                   String linkAuditId,
                                                   String fvfReferenceAnswer,
                                                   String fvfNcAuditId,
                                                   String fvfNcFormId,
                                                   String fvfAnswerId) {
        return new Intent(context, FvfSectionListActivity.class)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("EXTRA_MAIN_FROM_ID", mainFormID)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", fvfMainAuditId)
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", fvfAreaQrCodeId)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", fvfScheduleID)
                .putExtra("ENABLE_AUTO_FILL", "1")
                .putExtra(AppConstant.EXTRA_LINKED_AUDIT_ID, linkAuditId)
                .putExtra("EXTRA_FVF_ANSWER_ID", fvfAnswerId)
                .putExtra("EXTRA_FVF_NC_AUDIT_ID", fvfNcAuditId)
                .putExtra("EXTRA_FVF_NC_FORM_ID", fvfNcFormId)
                .putExtra("EXTRA_REFERENCE_ANSWER", fvfReferenceAnswer);
    }

    /**
     * Sets isFromMyActivity. With "1", every tapped section opens through
     * getStartAppLabelIntentFromActivity, whatever its status.
     */
    public static Intent getStartIntentFromMyActivity(Context context, String moduleID, String mainFormID,
                                                      String mainAuditId, String areaQRCodeId, String fvfScheduleID,
                                                      String fvfLinkedMainAuditId, String strIsFromFormActivity) {
        return new Intent(context, FvfSectionListActivity.class)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("EXTRA_MAIN_FROM_ID", mainFormID)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mainAuditId)
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", areaQRCodeId)
                .putExtra("EXTRA_FVF_SCHEDULE_ID", fvfScheduleID)
                .putExtra("ENABLE_AUTO_FILL", "1")
                .putExtra(AppConstant.EXTRA_LINKED_AUDIT_ID, fvfLinkedMainAuditId)
                .putExtra("isFromMyActivity", strIsFromFormActivity);
    }

    /**
     * Blanks the area QR, schedule and main audit id, so the first fetch sends an empty
     * fvf_main_audit_id. Adds EXTRA_FVF_MAIN_FORM_ID and the expendable flag, which are read by
     * getMainAuditFormId and getIsExpendableMainForm. That key is separate from
     * EXTRA_MAIN_FROM_ID, which getFvfMainFormId reads.
     */
    public static Intent getStartIntentFromSecondaryForm(Context context, String moduleID, String mainFormID,
                                                         String resourceId, String linkedMainAuditId,
                                                         String sectionId,
                                                         String fvfMainFormId, String strIsExpedible,
                                                         String fvfNcAuditId, String fvfNcFormId, String fvfAnswerId) {
        return new Intent(context, FvfSectionListActivity.class)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("EXTRA_MAIN_FROM_ID", mainFormID)
                .putExtra("EXTRA_FVF_AREA_QR_CODE_ID", "")
                .putExtra("EXTRA_FVF_SCHEDULE_ID", "")
                .putExtra("EXTRA_FVF_MAIN_FORM_ID", fvfMainFormId)
                .putExtra("EXTRA_IS_EXPENDABLE_FVF_MAIN_FORM", strIsExpedible)
                .putExtra("EXTRA_FVF_SECTION_ID", sectionId)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", "")
                .putExtra("ENABLE_AUTO_FILL", "1")
                .putExtra("EXTRA_FVF_ANSWER_ID", fvfAnswerId)
                .putExtra("EXTRA_FVF_NC_AUDIT_ID", fvfNcAuditId)
                .putExtra("EXTRA_FVF_NC_FORM_ID", fvfNcFormId)
                .putExtra(AppConstant.EXTRA_LINKED_AUDIT_ID, linkedMainAuditId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fvf_section_list);
        // Publishes this instance through the static field. onDestroy clears it only while it
        // still points here.
        sectionListActivity = this;
        // Every factory puts ENABLE_AUTO_FILL "1", so an intent built by them stores true.
        AppPrefHelper.setAutoFill(isEnableAutoFill());
        // System back reports RESULT_OK only when this form is linked to another audit and an
        // audit id exists. Otherwise the caller gets the default result.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!TextUtils.isEmpty(getFvfLinkedMainAuditID()) && !TextUtils.isEmpty(mMainAuditID)) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
            }
        });
        // init runs before the launcher is registered. That order works because init only stores
        // click handlers that use the launcher later, after onCreate has returned.
        init();

        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            // Set before the data is checked, so a reference-answer caller sees
                            // RESULT_OK even if the child returned no Intent.
                            if (!TextUtils.isEmpty(getReferenceAnswer())) {
                                setResult(Activity.RESULT_OK);
                            }
                            Intent data = result.getData();
                            if (data == null) {
                                return;
                            }

                            // Defaults to -1 when the extra is missing. Neither branch matches, so
                            // the result is ignored and onResume simply reloads the list.
                            int auditStatus = data.getIntExtra("EXTRA_IS_FINAL_AUDITED", -1);
                            // Status 0 keeps this screen open and may chain to the next section.
                            // Status 1 ends it.
                            if (auditStatus == 0) {
                                mMainAuditID = data.getStringExtra("EXTRA_MAIN_AUDIT_ID");
                                // If the child screen returned no id, the screen falls back to the
                                // id it was started with, so it is never left empty by mistake.
                                if (TextUtils.isEmpty(mMainAuditID)) {

                                    mMainAuditID = getFvfMainAuditID();
                                }

                                // Open the next section returned by the audit screen
                                String fvfSectionId = data.getStringExtra("EXTRA_FVF_SECTION_ID");
                                // Skips an empty id or "0", so no screen opens for them. Any other
                                // id opens the question screen through the same launcher, and its
                                // result comes back to this callback, so sections can follow one
                                // another.
                                if (!TextUtils.isEmpty(fvfSectionId) && !fvfSectionId.equalsIgnoreCase("0")) {

                                    onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(FvfSectionListActivity.this,
                                            getModuleID(),
                                            getFvfMainFormId(),
                                            fvfSectionId,
                                            mMainAuditID, "", getFvfQrId(),
                                            getFvfAreaQrId(), "", getFvfScheduleID(),
                                            getMainAuditFormId(),
                                            "", getResourceID(), getModuleName(), "", "", "", "",
                                            getAppLabels(), "", getIsExpendableMainForm(),
                                            "1",
                                            "0",
                                            "0", "",
                                            isFromMyFormData() ? "1" : "0", getNcAuditId(), getNcFormId(), getFvfAnswerID()));

                                }
                            } else if (auditStatus == 1) {
                                //Auditing done
                                mMainAuditID = data.getStringExtra("EXTRA_MAIN_AUDIT_ID");
                                // The result is set before finish so the caller gets RESULT_OK.
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }
                    }
                });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The old rows are cleared before the request goes out, so no stale sections can be tapped
        // while it runs. This also runs after every child screen returns, so statuses are
        // reloaded. On first start, init and onResume each send a request.
        adapter.updateList(new ArrayList<>());
        adapter.notifyDataSetChanged();
        getFVFSectionList();
    }


    private String getMainAuditFormId() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_FORM_ID");
    }

    private String getIsExpendableMainForm() {
        return getIntent().getStringExtra("EXTRA_IS_EXPENDABLE_FVF_MAIN_FORM");
    }


    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private String getFvfSectionId() {
        return getIntent().getStringExtra("EXTRA_FVF_SECTION_ID");
    }

    private boolean isEnableAutoFill() {
        // Returns false for a null or empty extra, and otherwise true only for "1" in any case.
        return !TextUtils.isEmpty(getIntent().getStringExtra("ENABLE_AUTO_FILL")) && getIntent().getStringExtra("ENABLE_AUTO_FILL").equalsIgnoreCase("1");
    }

    private String getFvfFormUniqueNumber() {
        return getIntent().getStringExtra("EXTRA_FORM_UNIQUE_NUMBER");
    }

    private String getFvfFormAuditId() {
        return getIntent().getStringExtra("EXTRA_MAIN_AUDIT_ID");
    }

    private Boolean isFromMyFormData() {
        // Returns false when the extra is missing. When present, it is compared with "1", ignoring
        // case.
        if (getIntent().hasExtra("isFromMyForm")) {
            return getIntent().getStringExtra("isFromMyForm").equalsIgnoreCase("1");
        } else {
            return false;
        }
    }

    private Boolean isFromMyActivity() {
        if (getIntent().hasExtra("isFromMyActivity")) {
            return getIntent().getStringExtra("isFromMyActivity").equalsIgnoreCase("1");
        } else {
            return false;
        }
    }

    private void init() {

        // The toolbar back arrow uses the same rule as the system back callback. If one changes,
        // change both so they stay in step.
        binding.ivBack.setOnClickListener(view -> {

            if (!TextUtils.isEmpty(getFvfLinkedMainAuditID()) && !TextUtils.isEmpty(mMainAuditID)) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        });


        // Picks the target screen by status. Entries opened from My Activity always go to the
        // question screen. Otherwise "2" opens the detail screen, "3" does nothing and any other
        // value goes to the question screen.
        adapter = new FvfSectionAdapter(this, position -> {
            SectionListItem sectionListItem = adapter.getList().get(position);
            if (!isFromMyActivity()) {
                if (sectionListItem.getSectionAuditStatusNew().equalsIgnoreCase("2")) {
                    // The detail screen also uses the shared launcher, so its RESULT_OK goes
                    // through the same status handling in onCreate.
                    onRefreshActivityResultLauncher.launch(FormViaFormDetailActivity.getStartIntent(FvfSectionListActivity.this, sectionListItem.getFvfMainAuditId(),
                            sectionListItem.getFvfMainFormId(), getModuleID(),
                            sectionListItem.getFvfSectionId(),
                            "0",
                            "0"));
                } else if (sectionListItem.getSectionAuditStatusNew().equalsIgnoreCase("3")) {
                    // Sections with status "3" are not opened
                } else {
                    navigateUpToFormViaFormQuestionListActivity(sectionListItem);
                }
            } else {
                navigateUpToFormViaFormQuestionListActivity(sectionListItem);
            }
        });

        binding.rvAuditTask.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAuditTask.setAdapter(adapter);

        // Submitting and typing both filter the adapter, and typed text is trimmed first.
        // Returning false leaves SearchView's default handling in place.
        binding.svFVF.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query.toString());
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText.trim().toString());
                return false;
            }
        });


        // Seeded before the first fetch, so that request already carries the caller's audit id.
        mMainAuditID = getFvfMainAuditID();

        getFVFSectionList();
    }

    private void navigateUpToFormViaFormQuestionListActivity(SectionListItem sectionListItem) {
        // The flag is reset before any branch launches, so every question screen started from here
        // sees the same value.
        AppPrefHelper.setNotFromSection(false);
        // The branches are checked in order: My Activity entry first, then a section with a local
        // draft, then status "4", then a split on whether a linked audit id exists.
        if (isFromMyActivity()) {
            onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntentFromActivity(this, getModuleID(), getFvfMainFormId(),
                    sectionListItem.getFvfSectionId(), mMainAuditID,
                    getFvfLinkedMainAuditID(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "", "",
                    "", new AppLabels(), "", "", "1",
                    getReferenceAnswer(),
                    getNcAuditId(),
                    getNcFormId(),
                    getFvfAnswerID()));

        } else if (sectionListItem.isHaveLocalData()) {
            // Used when updateRecordsList found a draft for this section. It passes the current
            // audit id and blank QR, area and schedule values.
            onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(this, getModuleID(), getFvfMainFormId(),
                    sectionListItem.getFvfSectionId(), mMainAuditID,
                    getFvfLinkedMainAuditID(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "", "",
                    "", new AppLabels(), "", "", "1",
                    "0",
                    "0", "",
                    isFromMyFormData() ? "1" : "0",
                    getNcAuditId(),
                    getNcFormId(), getFvfAnswerID()));
        } else {
            // The only branch that passes getReferenceAnswer together with the "0","0","1" flag
            // triple. The other question-screen branches pass "1"/"0" with "0","0".
            if (sectionListItem.getSectionAuditStatusNew().equalsIgnoreCase("4")) {
                onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(this, getModuleID(), getFvfMainFormId(),
                        sectionListItem.getFvfSectionId(), mMainAuditID,
                        getFvfLinkedMainAuditID(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "", "",
                        "", new AppLabels(), "", "", "0",
                        "0",
                        "1",
                        getReferenceAnswer(),
                        isFromMyFormData() ? "1" : "0",
                        getNcAuditId(),
                        getNcFormId(), getFvfAnswerID()));
            } else {
                // With no linked audit, the section's own audit id comes first, then mMainAuditID,
                // then "". For example, if the section id is "" and mMainAuditID is "350", the
                // screen gets "350"; if both are empty, it gets "".
                if (TextUtils.isEmpty(getFvfLinkedMainAuditID())) {
                    onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(this, getModuleID(), getFvfMainFormId(),
                            sectionListItem.getFvfSectionId(), !TextUtils.isEmpty(sectionListItem.getFvfMainAuditId()) ? sectionListItem.getFvfMainAuditId() :
                                    !TextUtils.isEmpty(mMainAuditID) ? mMainAuditID : "",
                            "",
                            getFvfQrId(),
                            getFvfAreaQrId(),
                            "",
                            getFvfScheduleID(),
                            getMainAuditFormId(), "", getResourceID(), getModuleName(), "", "", "", "",
                            getAppLabels(), getFvfFormUniqueNumber(), getIsExpendableMainForm(),
                            isFromLocalData() ? "1" : "0",
                            "0",
                            "0", getReferenceAnswer(), isFromMyFormData() ? "1" : "0", getNcAuditId(), getNcFormId(), getFvfAnswerID()));
                } else {
                    // With a linked audit, mMainAuditID is always used and the linked id goes in
                    // the slot that the unlinked branch leaves as "".
                    onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(this, getModuleID(), getFvfMainFormId(),
                            sectionListItem.getFvfSectionId(), mMainAuditID,
                            getFvfLinkedMainAuditID(),
                            getFvfQrId(),
                            getFvfAreaQrId(),
                            "",
                            getFvfScheduleID(),
                            getMainAuditFormId(), "", getResourceID(), getModuleName(), "", "", "", "",
                            getAppLabels(), getFvfFormUniqueNumber(), getIsExpendableMainForm(),
                            isFromLocalData() ? "1" : "0",
                            "0",
                            "0", getReferenceAnswer(), isFromMyFormData() ? "1" : "0", getNcAuditId(), getNcFormId(), getFvfAnswerID()));
                }
            }
        }
    }

    private AppLabels getAppLabels() {
        // Only getStartResourceIntent puts this parcelable. For other entries getParcelableExtra
        // returns null, and that null is passed to the question screen.
        return getIntent().getParcelableExtra("App_Labels");
    }

    private String getFvfMainAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    private String getFvfLinkedMainAuditID() {
        return getIntent().getStringExtra(AppConstant.EXTRA_LINKED_AUDIT_ID);
    }

    private String getReferenceAnswer() {
        return getIntent().getStringExtra("EXTRA_REFERENCE_ANSWER");
    }

    private String getFvfAnswerID() {
        return getIntent().getStringExtra("EXTRA_FVF_ANSWER_ID");
    }

    private String getNcAuditId() {
        return getIntent().getStringExtra("EXTRA_FVF_NC_AUDIT_ID");
    }

    private String getNcFormId() {
        return getIntent().getStringExtra("EXTRA_FVF_NC_FORM_ID");
    }

    private Boolean isFromLocalData() {
        if (getIntent().hasExtra("isFromLocal")) {
            return getIntent().getStringExtra("isFromLocal").equalsIgnoreCase("1");
        } else {
            return false;
        }
    }

    private String getResourceID() {
        return getIntent().getStringExtra("RESOURCE_ID");
    }

    private String getModuleName() {
        return getIntent().getStringExtra("EXTRA_MODULE_NAME");
    }


    private String getFvfScheduleID() {
        return getIntent().getStringExtra("EXTRA_FVF_SCHEDULE_ID");
    }

    private String getFvfMainFormId() {
        return getIntent().getStringExtra("EXTRA_MAIN_FROM_ID");
    }

    private String getFvfQrId() {
        return getIntent().getStringExtra("EXTRA_FVF_QR_ID");
    }

    private String getFvfAreaQrId() {
        return getIntent().getStringExtra("EXTRA_FVF_AREA_QR_CODE_ID");
    }

    private void getFVFSectionList() {

        // The progress view is hidden in updateRecordsList, which runs on every path: success,
        // error status, HTTP error and network failure.
        binding.llProgress.setVisibility(View.VISIBLE);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", AppUtils.getUserID(this));
        hashMap.put("fvf_main_form_id", getFvfMainFormId());
        // A missing audit id is sent as "" instead of null, so the key is always filled with a
        // string.
        hashMap.put("fvf_main_audit_id", TextUtils.isEmpty(mMainAuditID) ? "" : mMainAuditID);
        ApiClient.getApiInterface().getFvfSectionList(AppUtils.getUserAuthToken(this), hashMap).enqueue(new Callback<BaseResponse<FVFSectionModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<FVFSectionModel>> call, Response<BaseResponse<FVFSectionModel>> response) {
                // Starts empty, so any path other than a successful "success" status ends with the
                // no-record view.
                ArrayList<SectionListItem> sectionList = new ArrayList<>();
                if (response.isSuccessful()) {
                    // A body status of "invalid" means the session has ended. The dialog is shown
                    // and the list stays empty.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                        sectionList = response.body().getResponse().getSectionList();

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FvfSectionListActivity.this, response.body().getMessage());
                    }
                } else {
                    // On 403 the error body is read as JSON and checked for status "invalid". Any
                    // read or parse error is swallowed. Other HTTP codes just clear the list.
                    if (response.code() == 403) {
                        try {
                            String strErrorResponse = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(strErrorResponse);
                            if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {

                                sessionExpireDialog(FvfSectionListActivity.this, jsonObject.getString("message"));
                            }

                        } catch (Exception e) {
                        }


                    }
                }

                updateRecordsList(sectionList);
            }

            @Override
            public void onFailure(Call<BaseResponse<FVFSectionModel>> call, Throwable t) {
                // A network failure shows the no-record view in the same way as an empty server
                // list.
                updateRecordsList(new ArrayList<>());
            }
        });
    }

    /**
     * Hides progress, toggles the no-record and content views, flags sections that have local
     * drafts, and then gives the list to the adapter. A null list is treated like an empty one for
     * visibility.
     */
    private void updateRecordsList(ArrayList<SectionListItem> sectionArrayList) {

        binding.llProgress.setVisibility(View.GONE);
        if (sectionArrayList != null && !sectionArrayList.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.llContent.setVisibility(View.VISIBLE);

            // Mark sections that already have locally saved draft answers
            for (SectionListItem sectionListItem : sectionArrayList) {

                // The first check uses the section's own form and audit id; the second check and
                // the draft read below use the screen's current audit id.
                if (mDatabaseHelper.isExistMyDraft(AppUtils.getUserID(this), sectionListItem.getFvfMainFormId(), sectionListItem.getFvfMainAuditId())) {

                    if (mDatabaseHelper.isExistMyDraft(AppUtils.getUserID(this), sectionListItem.getFvfMainFormId(), TextUtils.isEmpty(mMainAuditID) ? "" : mMainAuditID)) {
                        // getForm_json holds saved answer objects, each tagged with
                        // fvf_section_id. For example, a draft with ids "5" and "9" flags sections
                        // 5 and 9. The flag sends a tap into the local-draft branch of navigation.
                        JSONArray jsonArray = mDatabaseHelper.getAssetsMyDraftFromAuditId(AppUtils.getUserID(this),
                                getModuleID(), sectionListItem.getFvfMainFormId(),
                                TextUtils.isEmpty(mMainAuditID) ? "" : mMainAuditID).getForm_json();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                    // The ids are compared as strings, ignoring case. A match sets
                                    // the flag; a later non-matching entry never clears it.
                                    if (jsonObject.getString("fvf_section_id").equalsIgnoreCase(sectionListItem.getFvfSectionId())) {
                                        sectionListItem.setHaveLocalData(true);
                                    }
                                } catch (JSONException e) {
                                    // A malformed entry is logged and skipped, and the loop goes
                                    // on with the remaining entries.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.llContent.setVisibility(View.GONE);

        }

        // The adapter gets the same list object that was flagged above, even when it is null.
        adapter.updateList(sectionArrayList);
        adapter.notifyDataSetChanged();
        binding.rvAuditTask.scheduleLayoutAnimation();
        // Any leftover search text is cleared after the new list loads. The text change calls
        // onQueryTextChange with "", which resets the filter to the full list.
        if (sectionArrayList != null) {
            try {
                if (!TextUtils.isEmpty(binding.svFVF.getQuery().toString())) {
                    binding.svFVF.setQuery("", true);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points at this instance, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (sectionListActivity == this) {
            sectionListActivity = null;
        }
        // Closes the inherited loading and dialog views so neither stays open after the activity
        // is destroyed.
        hideLoading();
        hideDialog();
    }
}
