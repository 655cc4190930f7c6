/*
 * Shows the secondary audits linked to one main audit and form, loads them from the server, and
 * lets the user open an audit's details or share its QR image. getStartIntent packs the module id,
 * main audit id, sub form name and main form id as extras, and the private getters read them back
 * for the toolbar title, the list request and the detail screen. onCreate wires the adapter
 * callbacks and then starts getSecondaryFVFList. Both of that request's callbacks end in
 * updateSecondaryFVFList, which hides the loader and swaps the adapter's list. Image sharing picks
 * the file location by Android version before handing a URI to a chooser.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySecondaryFormAuditListBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.SecondaryFormAuditAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecondaryFormAuditListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate. Every later view access and every list update goes through it.
     */
    private ActivitySecondaryFormAuditListBinding binding;
    /**
     * Created in onCreate. Its own list is read back by position in the click callback.
     */
    private SecondaryFormAuditAdapter adapter;
    /**
     * Receives the result of PermissionActivity. It has to be registered during onCreate because
     * registerForActivityResult must run before the activity is started.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;


    /**
     * The extra keys must match the getters below character for character, including
     * "EXTRA_MAIN_FROM_ID". The second argument becomes the sub form name, which is used as the
     * toolbar title.
     */
    public static Intent getStartIntent(Context context, String moduleID,
                                        String fvfSubForm, String fvfMainFormId,
                                        String mainAuditId) {
        return new Intent(context, SecondaryFormAuditListActivity.class)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("EXTRA_MAIN_AUDIT_ID", mainAuditId)
                .putExtra("EXTRA_SUB_FORM_NAME", fvfSubForm)
                .putExtra("EXTRA_MAIN_FROM_ID", fvfMainFormId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_secondary_form_audit_list);
        binding.ivBack.setOnClickListener(this);
        binding.tvTitleToolbar.setText(getSecondaryFormName());

        // Registered here, before the activity reaches STARTED, as the Activity Result API
        // requires.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an OK result reaches the data read; any other result is ignored.
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();

                        }
                    }
                });

        adapter = new SecondaryFormAuditAdapter(this, new SecondaryFormAuditAdapter.IClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes the adapter's current list, so that list must be the one the tapped
                // row was bound from.
                SecondaryAuditList auditUsersList = adapter.getList().get(pos);
                // Opens the detail screen with the row's main audit and form ids plus this
                // screen's module id. The last three arguments are fixed values.
                startActivity(FormViaFormDetailActivity.getStartIntent(SecondaryFormAuditListActivity.this, auditUsersList.getFvfMainAuditId(), auditUsersList.getFvfMainFormId(), getModuleID(), "", "0", "1"));
            }

            @Override
            public void onQRImageClick(String filePath) {
                shareImage(filePath);
            }

            @Override
            public void onRequestPermission() {
                // Asks for "Storage" access through PermissionActivity. Its answer comes back in
                // permissionActivityResultLauncher's callback.
                permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(SecondaryFormAuditListActivity.this, "Storage"));
            }
        });

        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        // Loaded once here; updateSecondaryFVFList replays it with scheduleLayoutAnimation after
        // each data change.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvQuestions.setLayoutAnimation(animation);
        binding.rvQuestions.setAdapter(adapter);
        // Started only after the adapter is attached, so the response always has a list to update.
        getSecondaryFVFList();
    }

    /**
     * Each getter returns null when the extra was not put in the start intent.
     */
    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private String getSecondaryFormName() {
        return getIntent().getStringExtra("EXTRA_SUB_FORM_NAME");
    }

    private String getAuditID() {
        return getIntent().getStringExtra("EXTRA_MAIN_AUDIT_ID");
    }

    private String getFormID() {
        return getIntent().getStringExtra("EXTRA_MAIN_FROM_ID");
    }

    @Override
    public void onPause() {
        // Hides the loader before pausing, so it does not stay up while the screen is hidden with
        // a request in flight.
        hideLoading();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.ivBack.getId()) {
            onBackPressed();
        }
    }

    /*
     * --------------------------------------------------------------------------
     * A P I  - Methods
     * --------------------------------------------------------------------------
     * */

    private void getSecondaryFVFList() {
        // Paired with the hideLoading in updateSecondaryFVFList, which both callbacks reach.
        showLoading();
        // Sends the stored auth token and user id with this screen's main audit and form ids.
        ApiClient.getApiInterface().getSecondaryAuditList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getAuditID(), getFormID()).enqueue(new Callback<BaseResponse<ArrayList<SecondaryAuditList>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SecondaryAuditList>>> call, Response<BaseResponse<ArrayList<SecondaryAuditList>>> response) {
                // Starts empty, so every outcome other than "success" clears the shown list.
                ArrayList<SecondaryAuditList> secondaryAuditLists = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    // A null or empty status shows the server message and leaves the list empty.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(SecondaryFormAuditListActivity.this, response.body().getMessage());

                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        secondaryAuditLists = response.body().getResponse();

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // "invalid" shows the session-expired dialog with the server message.
                        sessionExpireDialog(SecondaryFormAuditListActivity.this, response.body().getMessage());
                    }
                }
                // Runs for every response, including unsuccessful HTTP codes, which arrive here as
                // an empty list.
                updateSecondaryFVFList(secondaryAuditLists);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SecondaryAuditList>>> call, Throwable t) {
                // A network or parsing failure clears the list without showing a message.
                updateSecondaryFVFList(new ArrayList<>());
            }
        });
    }

    /*
     * --------------------------------------------------------------------------
     * A P I  - R e s p o n s e s
     * --------------------------------------------------------------------------
     * */

    private void updateSecondaryFVFList(ArrayList<SecondaryAuditList> secondaryAuditLists) {
        hideLoading();
        // A null or empty list hides the RecyclerView. Any non-empty list shows it.
        if (secondaryAuditLists != null && !secondaryAuditLists.isEmpty()) {
            binding.rvQuestions.setVisibility(View.VISIBLE);
        } else {
            binding.rvQuestions.setVisibility(View.GONE);
        }
        adapter.updateList(secondaryAuditLists);
        // Forces a full redraw and then replays the entry animation over the new rows.
        adapter.notifyDataSetChanged();
        binding.rvQuestions.scheduleLayoutAnimation();
    }

    private void shareImage(String imagePath) {
        Uri fileResource;
        // From Android 10 (API Q), imagePath is a file name inside the shared Pictures folder
        // under the app name, exposed through the FileProvider. On older versions imagePath is a
        // file URI string, whose file is exposed through the FileProvider from Android 7 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Drops everything from "/Android" on, keeping the storage root. For example,
            // "/storage/emulated/0/Android/data/x/files" becomes "/storage/emulated/0", and the
            // result is "/storage/emulated/0/Pictures/" followed by the app name.
            String filePath = getExternalFilesDir(null).getPath().split("/Android")[0] + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);
            String path = filePath.concat("/").concat(imagePath);
            File file = new File(path);
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority.
            fileResource = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", file);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileResource = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(Uri.parse(imagePath).getPath()));
        } else {
            // Before Android 7 the raw file URI is shared as-is.
            fileResource = Uri.parse(imagePath);
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The wildcard type lets any app that accepts images appear in the chooser.
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_STREAM, fileResource);
        startActivity(Intent.createChooser(sendIntent, "Share Image"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loader and any dialog still open, so neither outlives the activity's window.
        hideLoading();
        hideDialog();
    }
}
