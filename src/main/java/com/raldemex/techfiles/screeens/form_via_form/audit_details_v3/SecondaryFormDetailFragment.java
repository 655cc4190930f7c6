/*
 * Shows the secondary forms linked to a main form-via-form audit in a list that can be refreshed
 * by swiping down. The fragment arguments hold a form id, a module id, a main audit id and a
 * scanner flag. They feed one API request, which runs when the view is created and again on each
 * pull-to-refresh. The response replaces the adapter's rows and switches between the list and a
 * no-record view. Row callbacks open audit screens, share a QR image, or launch a storage
 * permission screen.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentSecondaryAuditBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.seconday.SecondaryForms;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.seconday.SecondaryResponse;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.SecondaryFormAuditListActivity;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Response;

public class SecondaryFormDetailFragment extends BaseFragment {
    private FragmentSecondaryAuditBinding binding;
    private FormViaFormSecondaryAuditAdapter adapter;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    public SecondaryFormDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the four values under the keys the private getters read back. isFromScanner compares
     * the scanner value to "1", so pass "1" or "0".
     */
    public static SecondaryFormDetailFragment newInstance(String moduleId, String formId, String fvfMainAuditId, String scanner) {
        SecondaryFormDetailFragment fragment = new SecondaryFormDetailFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_FORM_ID", formId);
        args.putString("EXTRA_MODULE_ID", moduleId);
        args.putString("EXTRA_FVF_MAIN_AUDIT_ID", fvfMainAuditId);
        args.putString("IS_SCANNER", scanner);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Falls back to an empty string only when no arguments were set. A missing key still yields
     * null from Bundle.getString.
     */
    private String getFvfFormID() {
        String data = "";
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_FORM_ID");
        }
        return data;
    }
    private String getModuleID() {
        String data = "";
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_ID");
        }
        return data;
    }
    private String getFvfMainAuditID() {
        String data = "";
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_FVF_MAIN_AUDIT_ID");
        }
        return data;
    }

    /**
     * True only when arguments exist and the scanner value equals "1", ignoring case. The scanner
     * value must not be null, because equalsIgnoreCase is called on it directly.
     */
    private Boolean isFromScanner() {
        return getArguments() != null && getArguments().getString("IS_SCANNER").equalsIgnoreCase("1");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSecondaryAuditBinding.inflate(inflater, container, false);
        // The launcher is registered during view creation, before the fragment is started, as the
        // Activity Result API requires.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                        }
                    }
                });
        // Rows animate in from bottom to top whenever the adapter's data is laid out.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvAuditView.setLayoutAnimation(animation);
        binding.rvAuditView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FormViaFormSecondaryAuditAdapter(getContext(), new FormViaFormSecondaryAuditAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the list most recently passed to updateList.
                SecondaryForms data = adapter.getList().get(position);
                // Taps on rows whose detail view is disabled do nothing.
                if (data.getIsDetailView()) {
                    // A total of "1" opens the detail screen for that single last audit. An empty
                    // value, "0" or "3" opens the audit list filtered by the linked main audit id.
                    // getLastAuditData must be non-null for detail-enabled rows.
                    if (!TextUtils.isEmpty(data.getLastAuditData().getTotal_audit()) &&
                            data.getLastAuditData().getTotal_audit().equalsIgnoreCase("1")) {
                        startActivity(FormViaFormDetailActivity.getStartIntent(getContext(),
                                data.getLastAuditData().getFvfMainAuditId(), data.getFvfMainFormId(), getModuleID(), "", "0", "1"));
                    } else {
                        startActivity(SecondaryFormAuditListActivity.getStartIntent(getContext(), getModuleID(), data.getFvfMainFormName(),
                                data.getFvfMainFormId(), data.getLastAuditData().getLinkedMainauditId()));
                    }
                }
            }

            @Override
            public void onQRImageClick(String imagePath) {
                shareImage(imagePath);
            }

            @Override
            public void onRequestPermission() {
                // Opens PermissionActivity for storage. Its result arrives in the callback
                // registered above.
                permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(getContext(), "Storage"));
            }
        });
        binding.rvAuditView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSecondaryAudit();
            }
        });
        // Hides the progress view before the first load starts.
        hideViewLoading(binding.llProgress);
        getSecondaryAudit();
        return binding.getRoot();
    }

    /**
     * Sends the auth token, main audit id, user id, form id and scanner flag ("1" or "0"). Both
     * callbacks stop the swipe spinner and hide the progress view.
     */
    private void getSecondaryAudit() {
        callRetrofit(getContext(), ApiClient.getApiInterface().getFvfSecondaryAudit(AppUtils.getUserAuthToken(getContext()),
                getFvfMainAuditID(), AppUtils.getUserID(getContext()), getFvfFormID(),
                isFromScanner() ? "1" : "0"), new ApiResponseReturn<BaseResponse<SecondaryResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<SecondaryResponse>> response) {
                hideViewLoading(binding.llProgress);
                // The response can arrive after the fragment has detached. Skipping the view
                // updates when there is no context avoids touching a fragment that is gone.
                if (getContext() != null) {
                    binding.swipeRefresh.setRefreshing(false);
                    // The list starts empty, so non-success statuses and unsuccessful HTTP
                    // responses fall through to the no-record view.
                    ArrayList<SecondaryForms> list = new ArrayList<>();
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            list.addAll(response.body().getResponse().getSecondaryForms());
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            // An "invalid" status shows the session-expired dialog and leaves the
                            // list empty.
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }
                    if (list.isEmpty()) {
                        binding.rvAuditView.setVisibility(View.GONE);
                        binding.linearNoRecord.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvAuditView.setVisibility(View.VISIBLE);
                        binding.linearNoRecord.setVisibility(View.GONE);
                    }
                    // The new list is passed even when empty, which clears rows left from an
                    // earlier load.
                    adapter.updateList(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<SecondaryResponse>> response) {
                // A failed call hides the list and shows the no-record view. The adapter keeps its
                // previous rows.
                if (getContext() != null) {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.rvAuditView.setVisibility(View.GONE);
                    binding.linearNoRecord.setVisibility(View.VISIBLE);
                }
                hideViewLoading(binding.llProgress);
            }
        });
    }

    /**
     * Builds a shareable URI for the image file and offers it through a chooser. The path handling
     * depends on the API level.
     */
    private void shareImage(String fileName) {
        Uri uri = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Cuts the app's external files path at "/Android" to get the storage root. For
            // example, "/storage/emulated/0/Android/data/pkg/files" becomes "/storage/emulated/0".
            // Pictures/<app name>/fileName is then appended to it.
            String path = getContext().getExternalFilesDir(null).getPath().split("/Android")[0];
            String filePath = path + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);
            String sourcePath = filePath.concat("/").concat(fileName);
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(getContext(),
                    "com.raldemex.techfiles.provider", new File(sourcePath));
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getContext(),
                    "com.raldemex.techfiles.provider", new File(Uri.parse(fileName).getPath()));
        } else {
            // Below N, the parsed URI is shared as given.
            uri = Uri.parse(fileName);
        }
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    /**
     * Dismisses the loading indicator and dialog held by BaseFragment so they do not outlive the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
