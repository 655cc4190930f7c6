/*
 * Shows the main audit and the sub audit linked to a scanned sub-form QR code, fetched by the
 * sub-audit ID passed in the launching intent. onCreate sets up two lists, each with its own
 * adapter, and then calls getScannerResult. That method sends the user's token and ID with the
 * sub-audit ID to getSubQrScanResult and passes any successful result to updateUI. updateUI fills
 * each section's form name, auditor and creation time and refreshes that section's adapter with
 * its answers. A network failure shows a toast and closes the screen.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFvfQuestionScanSubQrResultBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.sub_form_qr_scan.ScanSubQrResult;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FvfQuestionScanSubQrResult extends BaseActivity {
    private ActivityFvfQuestionScanSubQrResultBinding binding;
    /**
     * Both adapters are created once in onCreate and refilled by updateUI, so they must exist
     * before the request starts.
     */
    private SubScanQrCodeMainAdapter subScanQrCodeMainAdapter;
    private SubScanQrCodeMainSubAdapter subScanQrCodeMainSubAdapter;

    public static Intent getStartIntent(Context context, String subAuditId) {
        return new Intent(context, FvfQuestionScanSubQrResult.class)
                .putExtra("EXTRA_SUB_AUDIT_ID", subAuditId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fvf_question_scan_sub_qr_result);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.view_information));

        // A single controller gives both lists the same entry animation.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this,
                R.anim.layout_animation_down_to_up);

        // Main Main
        binding.rvMain.setLayoutAnimation(controller);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        subScanQrCodeMainAdapter = new SubScanQrCodeMainAdapter(this);
        binding.rvMain.setAdapter(subScanQrCodeMainAdapter);

        // Sub Main
        binding.rvSubMain.setLayoutAnimation(controller);
        binding.rvSubMain.setLayoutManager(new LinearLayoutManager(this));
        subScanQrCodeMainSubAdapter = new SubScanQrCodeMainSubAdapter(this);
        binding.rvSubMain.setAdapter(subScanQrCodeMainSubAdapter);

        // Called last because the callback writes to the adapters and views set up above.
        getScannerResult();
    }

    private String getSubAuditId() {
        return getIntent().getStringExtra("EXTRA_SUB_AUDIT_ID");
    }

    private void getScannerResult() {
        showLoading();
        ApiClient.getApiInterface().getSubQrScanResult(AppUtils.getUserAuthToken(this)
                , AppUtils.getUserID(this), getSubAuditId())
                .enqueue(new Callback<BaseResponse<ScanSubQrResult>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ScanSubQrResult>> call, @NonNull Response<BaseResponse<ScanSubQrResult>> response) {
                        hideLoading();
                        // Stays null unless the status is "success"; updateUI ignores null, so the
                        // views keep their layout defaults.
                        ScanSubQrResult scanSubQrResult = null;
                        if (response.isSuccessful()) {
                            // A missing body or an empty status opens a dialog showing the body's
                            // message, or "No record found" when there is no body. A non-2xx
                            // response shows nothing and only reaches updateUI with null.
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    scanSubQrResult = response.body().getResponse();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(FvfQuestionScanSubQrResult.this, response.body().getMessage());
                                }
                            } else showDialog(FvfQuestionScanSubQrResult.this,
                                    response.body() != null ? response.body().getMessage() : "No record found");
                        }
                        updateUI(scanSubQrResult);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ScanSubQrResult>> call, @NonNull Throwable t) {
                        // updateUI(null) changes nothing here; the toast is shown and then finish
                        // closes the screen.
                        hideLoading();
                        updateUI(null);
                        showToast("No record found");
                        finish();
                    }
                });
    }

    /**
     * Each part is filled only when it is non-null, and a missing part leaves its views as the
     * layout set them. Creation times go through AppUtils.getFormattedDateTime with the
     * date_format_2 and date_format_3 resources.
     */
    private void updateUI(ScanSubQrResult scanSubQrResult) {
        if (scanSubQrResult != null) {
            if (scanSubQrResult.getMainAuditData() != null) {
                if (scanSubQrResult.getMainAuditData().getAuditData() != null) {
                    binding.tvMainSectionName.setText(scanSubQrResult.getMainAuditData().getAuditData().getFormName());
                    binding.tvMainAuditBy.setText(scanSubQrResult.getMainAuditData().getAuditData().getAuditorName());
                    binding.tvMainCreateAt.setText(
                            AppUtils.getFormattedDateTime(scanSubQrResult.getMainAuditData().getAuditData().getCreatedAt(),
                                    getString(R.string.date_format_2),
                                    getString(R.string.date_format_3)));
                }


                // Main answers are shown even when the main audit data is null. Sub answers,
                // below, are shown only when the sub audit data is also non-null.
                if (scanSubQrResult.getMainAuditData().getAuditAnswers() != null) {
                    subScanQrCodeMainAdapter.updateList(scanSubQrResult.getMainAuditData().getAuditAnswers());
                    subScanQrCodeMainAdapter.notifyDataSetChanged();
                }
            }
            if (scanSubQrResult.getSubAuditData() != null && scanSubQrResult.getSubAuditData().getAuditData() != null) {
                binding.tvSubSectionName.setText(scanSubQrResult.getSubAuditData().getAuditData().getFormName());
                binding.tvSubAuditBy.setText(scanSubQrResult.getSubAuditData().getAuditData().getAuditorName());
                binding.tvSubCreateAt.setText(
                        AppUtils.getFormattedDateTime(scanSubQrResult.getSubAuditData().getAuditData().getCreatedAt(),
                                getString(R.string.date_format_2),
                                getString(R.string.date_format_3)));
                if (scanSubQrResult.getSubAuditData().getAuditAnswers() != null) {
                    subScanQrCodeMainSubAdapter.updateList(scanSubQrResult.getSubAuditData().getAuditAnswers());
                    subScanQrCodeMainSubAdapter.notifyDataSetChanged();

                }
            }
        }

    }

    /**
     * Dismisses the loader and any dialog so neither is left showing once the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
