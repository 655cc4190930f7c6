/*
 * Lists the sub-forms of one main audit and reacts to taps on them. newInstance packs the IDs and
 * a scanner flag into the arguments, and the getters read them back, returning "" when there are
 * no arguments. onCreateView registers a result launcher, sets up the list, adapter and
 * pull-to-refresh, then loads the list. Each refresh repeats the same request, and both callbacks
 * update the list and empty-state views. A row tap opens either an audit list or one audit's
 * details depending on the last audit count. A QR tap shares the image file, and a permission
 * request opens the permission screen through the launcher.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.annotation.SuppressLint;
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
import com.raldemex.techfiles.databinding.FragmentSubAuditBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form.SubFormResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form.SubForms;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.FvfSubFormDetailsActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubFvfAuditListActivity;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Response;

public class SubFormDetailFragment extends BaseFragment {

    /**
     * Inflated in onCreateView, and the request callbacks write to it when they return.
     */
    private FragmentSubAuditBinding binding;
    private SubFormViaFormAuditAdapter adapter;
    /**
     * Registered in onCreateView, which runs before the fragment starts, as the Activity Result
     * API requires.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    public static SubFormDetailFragment newInstance(String moduleId, String formId, String fvfMainAuditId, String isScanner) {
        SubFormDetailFragment fragment = new SubFormDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_FORM_ID", formId);
        bundle.putString("EXTRA_MODULE_ID", moduleId);
        bundle.putString("EXTRA_FVF_MAIN_AUDIT_ID", fvfMainAuditId);
        bundle.putString("IS_SCANNER", isScanner);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String getFvfFormID() {
        if (getArguments() != null)
            return getArguments().getString("EXTRA_FORM_ID");
        else
            return "";
    }

    private String getModuleID() {
        if (getArguments() != null)
            return getArguments().getString("EXTRA_MODULE_ID");
        else
            return "";
    }

    private String getFvfMainAuditID() {
        if (getArguments() != null)
            return getArguments().getString("EXTRA_FVF_MAIN_AUDIT_ID");
        else
            return "";
    }

    /**
     * True only when the stored flag equals "1" ignoring case. getSubAudit sends this to the
     * server as "1" or "0".
     */
    private Boolean isFromScanner() {
        if (getArguments() != null && getArguments().getString("IS_SCANNER").equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubAuditBinding.inflate(inflater, container, false);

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

        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvAuditView.setLayoutAnimation(layoutAnimationController);
        binding.rvAuditView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new SubFormViaFormAuditAdapter(getContext(), new SubFormViaFormAuditAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                tabOnItemClick(position);
            }

            @Override
            public void onQRImageClick(String item) {
                shareImage(item);
            }

            @Override
            public void onRequestPermission() {
                // Opens the permission screen with "Storage" through the launcher registered
                // above.
                Intent intent = PermissionActivity.getStartIntent(getContext(), "Storage");
                permissionActivityResultLauncher.launch(intent);
            }
        });
        binding.rvAuditView.setAdapter(adapter);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSubAudit();
            }
        });

        // The progress view is kept hidden for the first load. Both callbacks hide it again.
        hideViewLoading(binding.llProgress);
        getSubAudit();

        return binding.getRoot();
    }

    /**
     * The position indexes the adapter's current list, and only rows whose detail-view flag is set
     * react to a tap.
     */
    private void tabOnItemClick(int position) {
        SubForms model = adapter.getList().get(position);
        if (model.getIsDetailView()) {
            // A total count of exactly "1" opens that single sub-audit's details. An empty count
            // or any other value, such as "3", opens the list of audits for the sub-form.
            if (TextUtils.isEmpty(model.getLastAuditData().getTotalAuditCount()) || !model.getLastAuditData().getTotalAuditCount().equalsIgnoreCase("1")) {
                Intent intent = SubFvfAuditListActivity.getStartIntent(getContext(), model.getFvfSubFormName(), model.getFvfSubFormId(), getFvfMainAuditID());
                startActivity(intent);
            } else {
                // The main audit ID here comes from the row itself, not from the fragment
                // arguments.
                Intent intent = FvfSubFormDetailsActivity.getStartIntent(getContext(), model.getLastAuditData().getFvfSubAuditId(), model.getFvfSubFormId(), model.getFvfSubFormName(), model.getFvfMainAuditId());
                startActivity(intent);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getSubAudit() {
        // The request sends the auth token, main audit ID, user ID, form ID and scanner flag.
        callRetrofit(getContext(), ApiClient.getApiInterface().getFvfSubAudit(AppUtils.getUserAuthToken(getContext()), getFvfMainAuditID(), AppUtils.getUserID(getContext()), getFvfFormID(), isFromScanner() ? "1" : "0"), new ApiResponseReturn<BaseResponse<SubFormResponse>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<SubFormResponse>> response) {
                // Hidden before the context check, so the loader is cleared even when the fragment
                // has detached.
                hideViewLoading(binding.llProgress);
                if (getContext() != null) {
                    binding.swipeRefresh.setRefreshing(false);

                    // Starts empty, so a non-success or invalid status shows the empty state and
                    // gives the adapter an empty list.
                    ArrayList<SubForms> arrayList1 = new ArrayList<>();
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            arrayList1.addAll(response.body().getResponse().getSecondaryForms());
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }

                    if (arrayList1.isEmpty()) {
                        binding.rvAuditView.setVisibility(View.GONE);
                        binding.linearNoRecord.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvAuditView.setVisibility(View.VISIBLE);
                        binding.linearNoRecord.setVisibility(View.GONE);
                    }

                    // The adapter receives the list on every successful callback, empty or not,
                    // before it is redrawn.
                    adapter.updateList(arrayList1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<SubFormResponse>> response) {
                // On failure the spinner stops and the empty state shows, but the adapter keeps
                // whatever list it had.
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
     * The meaning of item depends on the SDK level. On Q and above it is a file name under
     * Pictures/<app name> at the storage root. For example, an external files dir of
     * "/storage/emulated/0/Android/data/..." becomes "/storage/emulated/0/Pictures/<app
     * name>/item". From N up to Q it is parsed as a URI and its path is wrapped. Below N the raw
     * URI is shared.
     */
    private void shareImage(String item) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Build the file path inside the app's pictures folder
            String directoryPath = getContext().getExternalFilesDir(null).getPath().split("/Android")[0] + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);
            String filePath = directoryPath.concat("/").concat(item);
            File file = new File(filePath);
            // The authority must match a FileProvider declared in the manifest, and the file must
            // fall inside one of its configured paths.
            uri = FileProvider.getUriForFile(getContext(), "com.raldemex.techfiles.provider", file);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getContext(), "com.raldemex.techfiles.provider", new File(Uri.parse(item).getPath()));
        } else {
            uri = Uri.parse(item);
        }
        // Create share intent
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // A generic image MIME type lets any app that accepts images appear in the chooser.
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        // The chooser forces the app picker with the given title instead of a default handler.
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Dismisses the loader and any dialog so neither outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

}
