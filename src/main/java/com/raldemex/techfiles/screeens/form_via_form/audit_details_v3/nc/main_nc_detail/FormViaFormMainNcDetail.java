/*
 * Shows the NC details for one audit answer and lets the user expand, edit, release and share
 * nested NC data. onCreate registers three result launchers, builds MainNcTaskDetailsAdapter with
 * a click listener, then loads the top-level list through getNcAuditDetail. Expanding a row
 * fetches its data lazily, stores it on the row's model object, marks that adapter position as
 * expanded and redraws. Clicks that open a view or edit screen first save the row's position,
 * progress view and model in fields, so the matching launcher can reload that same row when the
 * child screen returns RESULT_OK. QR sharing saves the image's bitmap as a JPEG in public Pictures
 * and sends it through a share chooser, asking for storage permission first when it is missing.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.nc.main_nc_detail;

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
import android.text.Html;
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
import com.raldemex.techfiles.databinding.ActivityFormViaFormMainNcDetailBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.AuditNcResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcDetail;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormMultipleAudit;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormObj;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.EditFvfQuestionActivity;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormAuditReportActivity;
import com.raldemex.techfiles.screeens.form_via_form.approveDetail.ApproveHistoryActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.OptionAuditDetail;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormViaFormMainNcDetail extends BaseActivity {

    /**
     * Data-binding root for the layout; every view access in this class goes through it.
     */
    private ActivityFormViaFormMainNcDetailBinding binding;
    /**
     * Adapter for the top-level NC list; it also receives the expanded-position updates from the
     * outer lazy loads.
     */
    private MainNcTaskDetailsAdapter adapter;
    /**
     * Progress view of the row that last opened a child screen; both refresh launchers reuse it
     * when they reload after a return.
     */
    private LinearLayoutCompat llProgress;
    /**
     * Outer row model saved by the outer view/edit clicks; the outer refresh launcher reloads this
     * object's detail.
     */
    private NcFormObj ncFormObj;
    /**
     * Nested audit saved by the inner view/edit clicks and read by the inner refresh launcher and
     * navigation methods.
     */
    private NcFormMultipleAudit ncFormMultipleAudit;
    /**
     * Secondary adapter that owns the nested audit's row; the inner reload updates its expanded
     * position instead of the main adapter's.
     */
    private NcSecondaryFormAuditAdapter ncSecondaryFormAuditAdapter;
    /**
     * Row position saved with the fields above. Outer and inner clicks share it, so whichever
     * click ran last decides which row a refresh targets.
     */
    private int adapterPosition;
    /**
     * Opens outer view/edit screens; RESULT_OK triggers getNcFormAuditDetail for the saved outer
     * row.
     */
    private ActivityResultLauncher<Intent> onRefreshNcFormAuditLauncher;
    /**
     * Opens nested view/edit screens; RESULT_OK triggers getInnerNcFormAuditDetail for the saved
     * nested row.
     */
    private ActivityResultLauncher<Intent> onRefreshInnerNcFormAuditLauncher;
    /**
     * Opens PermissionActivity; its callback retries the share using imgQRCodeData.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * QR image view chosen by the last share click; it must be set before the permission launcher
     * runs, because the callback reads it afterwards.
     */
    private AppCompatImageView imgQRCodeData;

    /**
     * Builds the launch intent with five string extras that the getters below read back; isScanner
     * is compared with "1" by isFromScanner.
     */
    public static Intent getStartIntent(Context context, String moduleID, String formID, String fvfAuditID, String fvfAnsID, String isScanner) {

        return new Intent(context, FormViaFormMainNcDetail.class)
                .putExtra("EXTRA_FORM_ID", formID)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", fvfAuditID)
                .putExtra("EXTRA_FVF_ANSWER_ID", fvfAnsID)
                .putExtra("IS_SCANNER", isScanner);
    }

    private String getFvfAnswerID() {
        return getIntent().getStringExtra("EXTRA_FVF_ANSWER_ID");
    }

    /**
     * True only when the IS_SCANNER extra equals "1", ignoring case. The result is sent on as "1"
     * or "0" to every API call and child screen launched here.
     */
    private Boolean isFromScanner() {
        if (getIntent().getStringExtra("IS_SCANNER").equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    /**
     * Applies the same "1" test to the IS_SECONDARY extra.
     */
    private Boolean isSecondary() {
        if (getIntent().getStringExtra("IS_SECONDARY").equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    private String getFvfAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private String getMainFormID() {
        return getIntent().getStringExtra("EXTRA_FORM_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything else in onCreate, because every later step
        // reaches views through it.
        binding = DataBindingUtil.setContentView(FormViaFormMainNcDetail.this, R.layout.activity_form_via_form_main_nc_detail);
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getText(R.string.nc_detail));
        // The toolbar back icon simply finishes the screen, leaving the result unchanged unless a
        // release already set RESULT_OK.
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> finish());

        // This runs after PermissionActivity returns RESULT_OK with data. It saves and shares the
        // QR image currently held in imgQRCodeData, which the share click set before launching.
        // Any failure in reading or saving the image is ignored.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        try {
                            BitmapDrawable drawable = (BitmapDrawable) imgQRCodeData.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            String imgPath = getSavedImage(bitmap);
                            if (!TextUtils.isEmpty(imgPath)) {
                                shareImage(imgPath);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

        // Launchers are registered in onCreate because the activity-result API requires
        // registration before the activity starts. Any result code other than RESULT_OK leaves the
        // outer row as it is.
        onRefreshNcFormAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    getNcFormAuditDetail(llProgress, adapterPosition, ncFormObj);
                }
            }
        });

        onRefreshInnerNcFormAuditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // The inner reload uses the nested audit and secondary adapter saved by the
                    // last inner click, not the main adapter.
                    getInnerNcFormAuditDetail(llProgress, adapterPosition, ncFormMultipleAudit, ncSecondaryFormAuditAdapter);
                }
            }
        });

        // Rows animate in from bottom to top whenever the list layout runs.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvAuditView.setLayoutAnimation(animation);
        binding.rvAuditView.setLayoutManager(new LinearLayoutManager(this));
        // Each listener callback either loads data inline, saves row state and then opens a child
        // screen through a launcher, or starts another screen with no result handling.
        adapter = new MainNcTaskDetailsAdapter(this, false, new MainNcTaskDetailsAdapter.IClickListener() {
            @Override
            public void onTabReleaseBtn(int position, NcDetail ncDetail) {
                // The release request reloads the whole list on success, not only the tapped row.
                insertReleaseDetails(ncDetail);
            }

            @Override
            public void onExpendClickForDetail(int position, NcFormObj ncFormObj, LinearLayoutCompat aLlNewProgress) {
                // No fields are saved here, because the expand callback hands the row's progress
                // view and position straight to the loader.
                getNcFormAuditDetail(aLlNewProgress, position, ncFormObj);
            }

            @Override
            public void onNcFormDetailItemViewClick(int position, NcFormObj ncFormObj, LinearLayoutCompat aLlNewProgress, QuestionAnswers questionAnswers) {
                // State is saved before navigating, so the outer refresh launcher can reload
                // exactly this row once the child screen reports RESULT_OK.
                adapterPosition = position;
                llProgress = aLlNewProgress;
                FormViaFormMainNcDetail.this.ncFormObj = ncFormObj;
                navigateToNcFormOptionsAuditActivity(questionAnswers);
            }

            @Override
            public void onNcFormDetailItemEditClick(int position, NcFormObj ncFormObj, LinearLayoutCompat aLlNewProgress, QuestionAnswers questionAnswers) {
                // Same saving as the view click, because the edit screen also returns through the
                // outer refresh launcher.
                adapterPosition = position;
                llProgress = aLlNewProgress;
                FormViaFormMainNcDetail.this.ncFormObj = ncFormObj;
                navigateToNcFormEditQuestionActivity(questionAnswers);
            }

            @Override
            public void onExpendClickForNcAuditList(int position, NcFormObj ncFormObj, LinearLayoutCompat aLlNewProgress) {
                // Loads the list of nested audits for this NC row instead of its question detail.
                getNcFormAuditFormList(aLlNewProgress, position, ncFormObj);
            }

            @Override
            public void onExpendClickForInnerNcAuditDetail(int position, NcFormMultipleAudit ncFormMultipleAudit, LinearLayoutCompat aLlProgress, NcSecondaryFormAuditAdapter ncSecondaryFormAuditAdapter) {
                // Opens the full audit detail of the nested audit with plain startActivity, so
                // returning from it does not refresh anything here.
                startActivity(FormViaFormDetailActivity.getStartIntent(FormViaFormMainNcDetail.this, ncFormMultipleAudit.getFvfMainAuditId(), ncFormMultipleAudit.getFvfMainFormId(), getModuleID(), "", isFromScanner() ? "1" : "0", "0"));
            }

            @Override
            public void onInnerSecondaryDetailItemViewClick(int position, NcFormMultipleAudit ncFormMultipleAudit, LinearLayoutCompat aLlProgress, NcSecondaryFormAuditAdapter ncSecondaryFormAuditAdapter, QuestionAnswers questionAnswers) {
                // The nested adapter is saved as well, because the inner reload must notify that
                // adapter rather than the main one.
                adapterPosition = position;
                llProgress = aLlProgress;
                FormViaFormMainNcDetail.this.ncFormMultipleAudit = ncFormMultipleAudit;
                FormViaFormMainNcDetail.this.ncSecondaryFormAuditAdapter = ncSecondaryFormAuditAdapter;
                navigateToInnerNcFormOptionsAuditActivity(questionAnswers);
            }

            @Override
            public void onInnerSecondaryDetailItemEditClick(int position, NcFormMultipleAudit ncFormMultipleAudit, LinearLayoutCompat aLlProgress, NcSecondaryFormAuditAdapter ncSecondaryFormAuditAdapter, QuestionAnswers questionAnswers) {
                adapterPosition = position;
                llProgress = aLlProgress;
                FormViaFormMainNcDetail.this.ncFormMultipleAudit = ncFormMultipleAudit;
                FormViaFormMainNcDetail.this.ncSecondaryFormAuditAdapter = ncSecondaryFormAuditAdapter;
                navigateToInnerNcFormEditQuestionActivity(questionAnswers);
            }

            @Override
            public void onNcShareReportClick(NcFormObj ncFormObj) {
                // Opens the audit report for the outer row's NC audit id and passes the scanner
                // flag along.
                startActivity(FormViaFormAuditReportActivity.getStartIntent(FormViaFormMainNcDetail.this, ncFormObj.getNcAuditId(), getModuleID(), isFromScanner() ? "1" : "0"));
            }

            @Override
            public void onInnerSecondaryShareReportClick(NcFormMultipleAudit ncFormMultipleAudit) {
                startActivity(FormViaFormAuditReportActivity.getStartIntent(FormViaFormMainNcDetail.this, ncFormMultipleAudit.getNcAuditId(), getModuleID(), isFromScanner() ? "1" : "0"));
            }

            @Override
            public void onNcFormItemClick(NcFormObj ncFormObj, QuestionAnswers questionAnswers) {
                // Opens a new instance of this same screen one level deeper, keyed by the row's NC
                // form id, NC audit id and the tapped answer's id.
                startActivity(FormViaFormMainNcDetail.getStartIntent(FormViaFormMainNcDetail.this, getModuleID(), ncFormObj.getNcFormId(), ncFormObj.getNcAuditId(), questionAnswers.getFvfMainAnsId(), isFromScanner() ? "1" : "0"));
            }

            @Override
            public void onInnerNcFormItemClick(NcFormMultipleAudit ncFormMultipleAudit, QuestionAnswers questionAnswers) {
                // Nested version of the deeper drill-down; it uses the nested audit's main form id
                // and main audit id.
                startActivity(FormViaFormMainNcDetail.getStartIntent(FormViaFormMainNcDetail.this, getModuleID(), ncFormMultipleAudit.getFvfMainFormId(), ncFormMultipleAudit.getFvfMainAuditId(), questionAnswers.getFvfMainAnsId(), isFromScanner() ? "1" : "0"));
            }

            @Override
            public void onShareSecondaryQr(AppCompatImageView imgShare) {
                // The view is saved first so the permission callback can read the same image if
                // permission has to be requested.
                imgQRCodeData = imgShare;
                if (checkPermission()) {
                    try {
                        // The image must hold a BitmapDrawable; a different or missing drawable
                        // throws here, the catch absorbs it and nothing is shared.
                        BitmapDrawable drawable = (BitmapDrawable) imgQRCodeData.getDrawable();
                        Bitmap bitmap = drawable.getBitmap();
                        String savedImage = getSavedImage(bitmap);
                        if (!TextUtils.isEmpty(savedImage)) {
                            shareImage(savedImage);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // When permission is missing, PermissionActivity asks for it; the share then
                    // runs in permissionActivityResultLauncher only if RESULT_OK comes back with
                    // data.
                    permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(FormViaFormMainNcDetail.this, "Storage"));
                }
            }

            @Override
            public void onShareInnerSecondaryQr(AppCompatImageView imgQrCode) {
                // Same save, permission check and share flow as onShareSecondaryQr, but for the QR
                // image of a nested audit row.
                imgQRCodeData = imgQrCode;
                if (checkPermission()) {
                    try {
                        BitmapDrawable drawable = (BitmapDrawable) imgQRCodeData.getDrawable();
                        Bitmap bitmap = drawable.getBitmap();
                        String savedImage = getSavedImage(bitmap);
                        if (!TextUtils.isEmpty(savedImage)) {
                            shareImage(savedImage);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(FormViaFormMainNcDetail.this, "Storage"));
                }
            }

            @Override
            public void onApprovalDetailClick(NcDetail ncDetail) {
                // Shows approval history for the tapped row's NC audit id; the nested variant
                // below uses the nested audit's NC audit id.
                startActivity(ApproveHistoryActivity.getStartIntent(FormViaFormMainNcDetail.this, ncDetail.getNcAuditId()));
            }

            @Override
            public void onInnerApprovalDetailClick(NcFormMultipleAudit ncFormMultipleAudit) {
                startActivity(ApproveHistoryActivity.getStartIntent(FormViaFormMainNcDetail.this, ncFormMultipleAudit.getNcAuditId()));
            }
        });
        binding.rvAuditView.setAdapter(adapter);


        getNcAuditDetail();
    }

    /**
     * Posts a release for one NC row's main answer. On "success" it marks the screen result OK and
     * reloads the list. On "invalid" it shows the session-expired dialog, and when the body or
     * status is empty it shows the message. A non-2xx response or a network failure only hides the
     * loading indicator.
     */
    public void insertReleaseDetails(NcDetail ncDetail) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(FormViaFormMainNcDetail.this));
        // TextUtils.isEmpty is true for both null and "", so a missing answer id is always sent as
        // an empty string.
        params.put("id", TextUtils.isEmpty(ncDetail.getFvf_main_ans_id()) ? "" : ncDetail.getFvf_main_ans_id());
        ApiClient.getApiInterface().releaseSubmit(AppUtils.getUserAuthToken(FormViaFormMainNcDetail.this), params).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    BaseResponse releaseSuccess = response.body();
                    if (releaseSuccess != null && !TextUtils.isEmpty(releaseSuccess.getStatus())) {
                        if (releaseSuccess.getStatus().equalsIgnoreCase("success")) {
                            // RESULT_OK is set before reloading, so the screen that opened this
                            // one sees a change when the user leaves.
                            setResult(RESULT_OK);
                            getNcAuditDetail();
                        } else if (releaseSuccess.getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(FormViaFormMainNcDetail.this, response.body().getMessage());
                        }
                    } else {
                        showDialog(FormViaFormMainNcDetail.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    private void navigateToNcFormOptionsAuditActivity(QuestionAnswers questionAnswers) {
        // Opens the option audit screen for the outer row's NC audit and the question's option
        // audit value, returning through the outer refresh launcher.
        onRefreshNcFormAuditLauncher.launch(OptionAuditDetail.getStartIntent(FormViaFormMainNcDetail.this, ncFormObj.getNcAuditId(), questionAnswers.getOptionAudit(), "true", "0"));
    }

    private void navigateToNcFormEditQuestionActivity(QuestionAnswers questionAnswers) {
        // Opens the question editor for the answer id; RESULT_OK on return reloads the outer row
        // through the outer launcher.
        onRefreshNcFormAuditLauncher.launch(EditFvfQuestionActivity.getStartIntent(FormViaFormMainNcDetail.this, getModuleID(), questionAnswers.getFvfMainAnsId()));
    }

    private void navigateToInnerNcFormOptionsAuditActivity(QuestionAnswers questionAnswers) {
        // Nested counterpart: it uses the nested audit's NC audit id and returns through the inner
        // refresh launcher.
        onRefreshInnerNcFormAuditLauncher.launch(OptionAuditDetail.getStartIntent(FormViaFormMainNcDetail.this, ncFormMultipleAudit.getNcAuditId(), questionAnswers.getOptionAudit(), "true", "0"));
    }

    private void navigateToInnerNcFormEditQuestionActivity(QuestionAnswers questionAnswers) {
        onRefreshInnerNcFormAuditLauncher.launch(EditFvfQuestionActivity.getStartIntent(FormViaFormMainNcDetail.this, getModuleID(), questionAnswers.getFvfMainAnsId()));
    }

    /**
     * Loads the top-level NC list for this screen's main audit and answer id. The list starts
     * empty, so any non-success path, including "invalid", ends on the no-record view. The
     * callbacks come from the BaseActivity callRetrofit helper, split into success and failure.
     */
    private void getNcAuditDetail() {
        showLoading();
        Call<BaseResponse<AuditNcResponse>> call = ApiClient.getApiInterface().getNcAuditDetail(AppUtils.getUserAuthToken(FormViaFormMainNcDetail.this), getFvfAuditID(), AppUtils.getUserID(FormViaFormMainNcDetail.this), getFvfAnswerID(), isFromScanner() ? "1" : "0");

        callRetrofit(this, call, new ApiResponseReturn<BaseResponse<AuditNcResponse>>() {
            @Override
            public void onApiResponseSuccess(retrofit2.Response<BaseResponse<AuditNcResponse>> response) {
                if (FormViaFormMainNcDetail.this != null) {
                    hideLoading();
                    ArrayList<NcDetail> ncDetailArrayList = new ArrayList<>();
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // Both info sections are hidden first, so a reload after a release
                                // never keeps stale infra text; they are shown again only when
                                // parsing below succeeds.
                                binding.llInfra.setVisibility(View.GONE);
                                binding.llOther.setVisibility(View.GONE);

                                AuditNcResponse ncResponse = response.body().getResponse();

                                /***
                                 *    Other Data Object Set
                                 */
                                if (ncResponse.getOtherData() != null) {
                                    // The infra object is turned into JSON with Gson and read back
                                    // as a JSONObject, because that is how its keys are listed
                                    // here.
                                    if (ncResponse.getOtherData().getInfraObject() != null && !TextUtils.isEmpty(ncResponse.getOtherData().getInfraObject().toString())) {
                                        try {
                                            Gson gson = new Gson();
                                            String infraString = gson.toJson(ncResponse.getOtherData().getInfraObject()); // converting java object to json string
                                            JSONObject infraObject = new JSONObject(infraString);
                                            Iterator<String> keys = infraObject.keys();
                                            // Keys are collected first so the loop below can tell
                                            // which entry is last.
                                            ArrayList<String> titleKeys = new ArrayList<>();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                titleKeys.add(key);
                                            }

                                            // One "<b>key</b> value" line per entry, separated by <br>
                                            String formattedString = "";
                                            // Example: infra {"Site":"A","Line":"3"} gives
                                            // "<b>Site</b> A<br><b>Line</b> 3", in the order
                                            // JSONObject yields the keys. The last entry gets no
                                            // "<br>", so no empty line follows it.
                                            for (int i = 0; i < titleKeys.size(); i++) {
                                                if (i + 1 == titleKeys.size()) {
                                                    formattedString = formattedString + "<b>" + titleKeys.get(i) + "</b>" + " " + infraObject.getString(titleKeys.get(i));
                                                } else {
                                                    formattedString = formattedString + "<b>" + titleKeys.get(i) + "</b>" + " " + infraObject.getString(titleKeys.get(i)) + "<br>";
                                                }
                                            }
                                            // Html.fromHtml turns the bold tags and line breaks
                                            // into styled text for the infra view.
                                            binding.tvInfra.setText(Html.fromHtml(formattedString));
                                            binding.llInfra.setVisibility(View.VISIBLE);
                                            binding.llOther.setVisibility(View.VISIBLE);
                                        } catch (JSONException e) {
                                            // A malformed infra payload is skipped and the infra
                                            // section stays hidden.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Rows are added only on "success"; other statuses keep the empty
                                // list and fall through to the no-record view.
                                ncDetailArrayList.addAll(response.body().getResponse().getNcDetail());
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(FormViaFormMainNcDetail.this, response.body().getMessage());
                            }
                        }
                    }

                    // The list view and the no-record view are shown alternately, based on whether
                    // any row arrived.
                    if (ncDetailArrayList.isEmpty()) {
                        binding.rvAuditView.setVisibility(View.GONE);
                        binding.linearNoRecord.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvAuditView.setVisibility(View.VISIBLE);
                        binding.linearNoRecord.setVisibility(View.GONE);
                    }
                    // The adapter always gets the new list, even an empty one, so old rows are not
                    // kept after a reload that returns nothing.
                    adapter.updateList(ncDetailArrayList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onApiResponseFailed(retrofit2.Response<BaseResponse<AuditNcResponse>> response) {
                if (FormViaFormMainNcDetail.this != null) {
                    hideLoading();
                    // On failure the list view is hidden, but its adapter keeps any rows it
                    // already had.
                    binding.rvAuditView.setVisibility(View.GONE);
                    binding.linearNoRecord.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads the question detail of one outer NC row, both when it is expanded and when a child
     * screen returns RESULT_OK. The result starts as an empty AuditDetailResponse, so an error or
     * "invalid" status still expands the row with no content rather than leaving it in a
     * half-loaded state.
     */
    private void getNcFormAuditDetail(LinearLayoutCompat aLlProgress, int position, NcFormObj ncFormObj) {
        showViewLoading(aLlProgress);
        // The NC audit id is the audit queried; the two empty strings are sent unchanged on every
        // call.
        Call<BaseResponse<AuditDetailResponse>> call = ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(FormViaFormMainNcDetail.this), ncFormObj.getNcAuditId(), AppUtils.getUserID(FormViaFormMainNcDetail.this), "", isFromScanner() ? "1" : "0", "");
        callRetrofit(this, call, new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
            @Override
            public void onApiResponseSuccess(retrofit2.Response<BaseResponse<AuditDetailResponse>> response) {
                hideViewLoading(aLlProgress);
                AuditDetailResponse auditDetailResponse = new AuditDetailResponse();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        auditDetailResponse = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FormViaFormMainNcDetail.this, response.body().getMessage());
                    }
                }
                // The detail is stored on the row's model and the row is marked expanded; the full
                // notifyDataSetChanged then redraws every row with the new expanded position.
                ncFormObj.setAuditViewList(auditDetailResponse);
                adapter.updateExpendedPosition(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onApiResponseFailed(retrofit2.Response<BaseResponse<AuditDetailResponse>> response) {
                if (FormViaFormMainNcDetail.this != null) {
                    hideViewLoading(aLlProgress);
                    // A failed call stores an empty detail and expands anyway, so the row behaves
                    // the same as on an error status.
                    ncFormObj.setAuditViewList(new AuditDetailResponse());
                    adapter.updateExpendedPosition(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads the nested audits under one NC row through a plain Retrofit enqueue, so onFailure here
     * means a transport error, not an error status. Example: status "" shows the message dialog,
     * "success" stores the returned list, and "invalid" shows the session dialog; in every case
     * the row is expanded, with an empty list when nothing valid arrived.
     */
    private void getNcFormAuditFormList(LinearLayoutCompat aLlProgress, int position, NcFormObj ncFormObj) {
        showViewLoading(aLlProgress);
        Call<BaseResponse<ArrayList<NcFormMultipleAudit>>> call = ApiClient.getApiInterface().getNcFormMultipleAudit(AppUtils.getUserAuthToken(FormViaFormMainNcDetail.this), AppUtils.getUserID(FormViaFormMainNcDetail.this), ncFormObj.getNcId());
        call.enqueue(new Callback<BaseResponse<ArrayList<NcFormMultipleAudit>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<NcFormMultipleAudit>>> call, retrofit2.Response<BaseResponse<ArrayList<NcFormMultipleAudit>>> response) {
                ArrayList<NcFormMultipleAudit> ncFormMultipleAudits = new ArrayList<>();
                hideViewLoading(aLlProgress);
                if (response.isSuccessful()) {
                    BaseResponse<ArrayList<NcFormMultipleAudit>> ncFormMultipleAuditArrayList = response.body();
                    // The empty-status check comes first, so the equalsIgnoreCase comparisons
                    // below only run on a status with text.
                    if (ncFormMultipleAuditArrayList != null && TextUtils.isEmpty(ncFormMultipleAuditArrayList.getStatus())) {
                        showDialog(FormViaFormMainNcDetail.this, response.body().getMessage());
                    } else if (ncFormMultipleAuditArrayList != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success"))
                            ncFormMultipleAudits = response.body().getResponse();
                        else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(FormViaFormMainNcDetail.this, response.body().getMessage());
                        }
                    }
                }
                // The list is stored even when empty, so a later expand of this row shows no
                // nested audits instead of stale ones.
                ncFormObj.setNcFormMultipleAudits(ncFormMultipleAudits);
                adapter.updateExpendedPosition(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<NcFormMultipleAudit>>> call, Throwable t) {
                if (FormViaFormMainNcDetail.this != null) {
                    hideViewLoading(aLlProgress);
                    // On transport failure the row still expands, with an empty nested list.
                    ncFormObj.setNcFormMultipleAudits(new ArrayList<>());
                    adapter.updateExpendedPosition(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Nested counterpart of getNcFormAuditDetail. It queries the nested audit's main audit id, and
     * position is a row inside the secondary adapter, so only that adapter is updated and redrawn.
     */
    private void getInnerNcFormAuditDetail(LinearLayoutCompat aLlProgress, int position, NcFormMultipleAudit ncFormMultipleAudit, NcSecondaryFormAuditAdapter ncSecondaryFormAuditAdapter) {
        showViewLoading(aLlProgress);
        Call<BaseResponse<AuditDetailResponse>> call = ApiClient.getApiInterface().getFvfAuditDetail(AppUtils.getUserAuthToken(FormViaFormMainNcDetail.this), ncFormMultipleAudit.getFvfMainAuditId(), AppUtils.getUserID(FormViaFormMainNcDetail.this), "", isFromScanner() ? "1" : "0", "");
        callRetrofit(this, call, new ApiResponseReturn<BaseResponse<AuditDetailResponse>>() {
            @Override
            public void onApiResponseSuccess(retrofit2.Response<BaseResponse<AuditDetailResponse>> response) {
                hideViewLoading(aLlProgress);
                AuditDetailResponse auditDetailResponse = new AuditDetailResponse();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        auditDetailResponse = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(FormViaFormMainNcDetail.this, response.body().getMessage());
                    }
                }
                // Storing on the nested model and notifying its own adapter keeps the change
                // inside the expanded outer row.
                ncFormMultipleAudit.setAuditViewList(auditDetailResponse);
                ncSecondaryFormAuditAdapter.updateExpendedPosition(position);
                ncSecondaryFormAuditAdapter.notifyDataSetChanged();
            }

            @Override
            public void onApiResponseFailed(retrofit2.Response<BaseResponse<AuditDetailResponse>> response) {
                if (FormViaFormMainNcDetail.this != null) {
                    hideViewLoading(aLlProgress);
                    ncFormMultipleAudit.setAuditViewList(new AuditDetailResponse());
                    ncSecondaryFormAuditAdapter.updateExpendedPosition(position);
                    ncSecondaryFormAuditAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Check Permission
     *
     * @return true if the storage permissions needed on this Android version are granted
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            /**
             * For Android 13 and above
             *  android.permission.READ_MEDIA_IMAGES
             */
            String[] neededPermissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
            if (!arePermissionsEnabled(neededPermissions)) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            /**
             * For Android 10 to 12
             *  android.permission.READ_EXTERNAL_STORAGE
             */
            String[] neededPermissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            if (!arePermissionsEnabled(neededPermissions)) {
                return false;
            }
        } else {
            /**
             * For Android 9 and below
             *  android.permission.READ_EXTERNAL_STORAGE
             *  android.permission.WRITE_EXTERNAL_STORAGE
             */
            String[] neededPermissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (!arePermissionsEnabled(neededPermissions)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param permissions permissions to check
     * @return true if every permission is already granted
     */
    private boolean arePermissionsEnabled(String[] permissions) {
        // Stops at the first permission not granted; an empty array would count as granted.
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Save Image File Logic
     * For Android 10 and above @return display name of the image saved through MediaStore
     * For android 9 and below @return file uri of the image saved in external(public) storage
     * Returns an empty string if saving fails
     */
    private String getSavedImage(Bitmap finalBitmap) {
        String fileName = "";
        File file = null;
        String extension = ".jpg";  // for share link use extension as jpg
        OutputStream outputStream = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The bitmap is compressed once at quality 100 into memory, so both branches write
        // identical bytes.
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        // The folder under public Pictures named after the app is prepared on every version,
        // though only the pre-Android 10 branch writes into it directly.
        String storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath().concat("/")
                .concat(getString(R.string.app_name))
                .concat("/");
        String path = storePath.concat(System.currentTimeMillis() + extension);
        File dir = new File(storePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            // Build.VERSION_CODES.Q is meant for API 29 or Android 10
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Millisecond timestamps give names such as "<millis>.jpg", so repeated shares
                // create separate files instead of overwriting one.
                fileName = System.currentTimeMillis() + extension;
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH places the entry in Pictures/<app name>; shareImage depends on
                // this same folder when it rebuilds the path.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
                // Create Uri and add it to MediaStore.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                outputStream = resolver.openOutputStream(imageUri);
                // Save bitmap to the Uri path
                try {
                    outputStream.write(bos.toByteArray());
                    outputStream.flush();
                } finally {
                    // The finally closes the stream even when writing fails; the exception still
                    // reaches the outer catch, which makes the method return "".
                    outputStream.close();
                }
                return fileName;
            } else {
                // external(public) storage file path for show image on view for android 9 and below
                file = new File(path);
                file.createNewFile();
                FileOutputStream fileOutPutStream = new FileOutputStream(file);
                try {
                    fileOutPutStream.write(bos.toByteArray());
                } finally {
                    fileOutPutStream.close();
                }
                return Uri.fromFile(new File(file.getPath())).toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns the value from getSavedImage into a shareable Uri for this Android version, then opens
     * a chooser for an image ACTION_SEND with that Uri as the stream.
     */
    private void shareImage(String path) {
        Uri imgUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The external storage root is found by cutting the app's external files path at
            // "/Android". Example: "/storage/emulated/0/Android/data/<pkg>/files" becomes
            // "/storage/emulated/0", to which Pictures/<app name>/<display name> is appended,
            // matching the RELATIVE_PATH used when saving.
            String absoluteFilePath = getExternalFilesDir(null).getPath()
                    .split("/Android")[0] + "/" + Environment.DIRECTORY_PICTURES
                    + "/" + getString(R.string.app_name);
            String nLocationPath = absoluteFilePath.concat("/").concat(path);
            // FileProvider only builds Uris for paths its manifest configuration covers, under the
            // authority given here; otherwise getUriForFile throws.
            imgUri = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(nLocationPath));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUri = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(Uri.parse(path).getPath()));
        } else {
            imgUri = Uri.parse(path);
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading indicator and dialog from the BaseActivity helpers are dismissed here, since
        // network callbacks may still have them showing when the screen is destroyed.
        hideLoading();
        hideDialog();
    }

}
