/*
 * Lists the audits of one sub-form and lets the user open, and share QR images of, each one.
 * getStartIntent stores three extras, and the private getters read them back for the title, the
 * request and the details screen. onCreate sets up the adapter and its callbacks, then calls
 * getSubAuditList. That method shows the loader, and its Retrofit callback passes a list, empty on
 * any failure, to updateRecordsList. updateRecordsList hides the loader and swaps between the list
 * and the no-record view. Share requests become a chooser intent with a FileProvider or file URI,
 * and permission requests open PermissionActivity through a result launcher.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySubFvfAuditListBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.sub_form_audit.SubForm_AuditList;
import com.raldemex.techfiles.model.fvf.sub_form_audit.Sub_For_Audit;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubFvfAuditListActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySubFvfAuditListBinding binding;
    private SubFormAuditAdapter adapter;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    /**
     * The sub-form id goes under EXTRA_MODULE_ID and the audit id under EXTRA_MAIN_FROM_ID.
     * getSubFormID and getAuditId read those same keys.
     */
    public static Intent getStartIntent(Context context, String subFormName, String subFormID, String auditID) {
        return new Intent(context, SubFvfAuditListActivity.class)
                .putExtra("EXTRA_MODULE_ID", subFormID)
                .putExtra("EXTRA_SUB_FORM_NAME", subFormName)
                .putExtra("EXTRA_MAIN_FROM_ID", auditID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_fvf_audit_list);
        binding.ivBack.setOnClickListener(this);
        binding.tvTitleToolbar.setText(getSubFormName());

        // The launcher is registered in onCreate because activity-result launchers must be
        // registered before the activity is started.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();

                        }
                    }
                });

        // The listener reads the adapter field, which works because clicks can only arrive after
        // this assignment completes.
        adapter = new SubFormAuditAdapter(this, new SubFormAuditAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                Sub_For_Audit item = adapter.getList().get(position);
                // The details screen receives this row's sub-audit id and sub-form id, along with
                // the name and audit id from the launching intent.
                startActivity(FvfSubFormDetailsActivity.getStartIntent(SubFvfAuditListActivity.this, item.getFvf_sub_audit_id(), item.getFvf_sub_form_id(), getSubFormName(), getAuditId()));
            }

            @Override
            public void onQRImageClick(String filePath) {
                // filePath is the string the adapter produced when it saved the QR image, and
                // shareImage turns it into a shareable URI.
                shareImage(filePath);
            }

            @Override
            public void onRequestPermission() {
                permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(SubFvfAuditListActivity.this, "Storage"));
            }
        });
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvQuestions.setLayoutAnimation(animation);
        binding.rvQuestions.setAdapter(adapter);


        // The list is fetched once per onCreate, not on resume.
        getSubAuditList();
    }

    private String getSubFormName() {
        return getIntent().getStringExtra("EXTRA_SUB_FORM_NAME");
    }

    private String getSubFormID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private String getAuditId() {
        return getIntent().getStringExtra("EXTRA_MAIN_FROM_ID");
    }

    @Override
    public void onPause() {
        // Hiding the loader on pause keeps it from staying up while the activity is in the
        // background.
        hideLoading();
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.ivBack.getId()) {
            onBackPressed();
        }
    }

    private void getSubAuditList() {
        showLoading();
        // The request combines the stored auth token and user id with the sub-form and audit ids
        // from the intent extras.
        Call<BaseResponse<SubForm_AuditList>> call = ApiClient.getApiInterface().getSubAuditList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getSubFormID(), getAuditId());
        call.enqueue(new Callback<BaseResponse<SubForm_AuditList>>() {
            @Override
            public void onResponse(Call<BaseResponse<SubForm_AuditList>> call, Response<BaseResponse<SubForm_AuditList>> response) {
                // The list starts empty, so every path except "success" ends in the no-record
                // view. This includes an unsuccessful HTTP response and the "invalid" status,
                // which also shows the session-expired dialog.
                ArrayList<Sub_For_Audit> list = new ArrayList<>();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        SubForm_AuditList item = response.body().getResponse();
                        list = item.getSub_for_auditList();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(SubFvfAuditListActivity.this, response.body().getMessage());
                    }
                }
                updateRecordsList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<SubForm_AuditList>> call, Throwable t) {
                updateRecordsList(new ArrayList<>());

            }
        });
    }

    /**
     * A null or empty list shows the no-record view. The adapter still receives the list as given.
     */
    private void updateRecordsList(List<Sub_For_Audit> list) {
        hideLoading();

        if (list == null || list.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvQuestions.setVisibility(View.GONE);
        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvQuestions.setVisibility(View.VISIBLE);
        }
        adapter.updateList(list);
        adapter.notifyDataSetChanged();
        // Replays the down-to-up layout animation for the newly bound rows.
        binding.rvQuestions.scheduleLayoutAnimation();
    }

    /**
     * On API 29 and above, filePath is treated as a file name inside Pictures/<app name> on
     * primary storage. On API 24 to 28 it is parsed as a file URI and wrapped by FileProvider.
     * Below API 24 the parsed URI is shared directly.
     */
    private void shareImage(String filePath) {
        Uri path = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Cutting the app's files directory at "/Android" gives the storage root. For example,
            // /storage/emulated/0/Android/data/<package>/files becomes /storage/emulated/0.
            String imagePath = getExternalFilesDir(null).getPath().split("/Android")[0];
            String fullPath = imagePath + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);
            fullPath = fullPath.concat("/").concat(filePath);
            File file = new File(fullPath);
            // The authority string must match a FileProvider the app declares, or getUriForFile
            // throws.
            path = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", file);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            path = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(Uri.parse(filePath).getPath()));
        } else {
            path = Uri.parse(filePath);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, path);
        startActivity(Intent.createChooser(intent, "Share Image"));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loader and any dialog are closed after super.onDestroy so that neither outlives the
        // activity window.
        hideLoading();
        hideDialog();
    }
}
