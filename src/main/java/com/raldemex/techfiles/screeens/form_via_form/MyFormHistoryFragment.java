/*
 * Shows a paged list of the signed-in user's submitted forms for one module, loaded from the
 * server with getSubmittedFVFListV3POST and shown through MyFormHistoryAdapter. The paging state
 * lives in fields shared by the scroll listener, the swipe refresh, the filter clear button and
 * the edit-screen result: offset, mMainList, isMoreData, isScrolling and requestCount. Each reset
 * path sets offset to "0", swaps in an empty list and calls getAuditList. getAuditList sends the
 * request, and its callback appends the rows, takes the next offset from the server and hands the
 * list to updateList. Row callbacks open the detail, question or section screens, share a QR
 * image, show a full image or sub-form sheet, or open a long-press dialog that copies row fields
 * to the clipboard.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.DialogSubFormsInformationBinding;
import com.raldemex.techfiles.databinding.FragmentMyHistoryBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.AnswerJsonList;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFormHistoryFragment extends BaseFragment {
    private FragmentMyHistoryBinding binding;
    private MyFormHistoryAdapter myAuditAdapter;
    /**
     * Holds every row loaded so far, across pages, and is the list handed to the adapter. Reset
     * paths assign a new empty list instead of clearing this one.
     */
    ArrayList<SubmittedFVFListModel> mMainList = new ArrayList<>();
    /**
     * Kept as a string because it is sent as-is and later replaced by the server's value. "0"
     * marks the first page: it selects the full-screen loader and makes the reply start a fresh
     * list.
     */
    private String offset = "0";
    /**
     * isScrolling stops a second scroll load while one is running: it is cleared when a scroll
     * load starts and set again by a success reply or a failure. isMoreData comes from the server
     * and is false after every reset until the first page answers.
     */
    private boolean isScrolling = true, isMoreData = false;
    /**
     * Raised once per request and captured by that request's callback. For example, a swipe
     * refresh during a page-2 load gives counts 2 and 3, so the reply for 2 is dropped and cannot
     * append stale rows.
     */
    private int requestCount = 0;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher, permissionActivityResultLauncher;

    /**
     * The module id is stored in the arguments so that getModuleID can read it back after the
     * fragment is recreated.
     */
    public static MyFormHistoryFragment newInstance(String moduleId) {
        MyFormHistoryFragment fragment = new MyFormHistoryFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before init, because init wires views and starts the first fetch
        // at once.
        binding = FragmentMyHistoryBinding.inflate(inflater, container, false);
        init();
        // A successful return from the edit screen reloads the list from the first page. The
        // result is ignored when the fragment has no parent fragment.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (getParentFragment() != null) {
                                offset = "0";
                                isMoreData = false;
                                mMainList = new ArrayList<>();
                                getAuditList();
                            }
                        }
                    }
                });
        // Launched by the adapter's onRequestPermission to open the permission screen for storage
        // access.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            result.getData();
                        }
                    }
                });
        // The scroll listener is attached after init has set the layout manager and adapter on the
        // same RecyclerView.
        setPageListener();
        // A pull-to-refresh restarts paging. getAuditList then sees isRefreshing as true and
        // relies on the swipe spinner instead of its own loaders.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                offset = "0";
                isMoreData = false;
                mMainList = new ArrayList<>();
                getAuditList();
            }
        });
        return binding.getRoot();
    }

    private void setPageListener() {
        binding.rvCheckSheetAudit.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // Both flags must hold. isScrolling is cleared before the request, so further
                // scroll events at the same position cannot start a duplicate request for the same
                // offset.
                if (isScrolling && isMoreData) {
                    isScrolling = false;
                    getAuditList();
                }
            }

            @Override
            public boolean isLastPage() {
                // Both checks always return false, so these two flags in loadMoreItems are what
                // stop or allow more loads.
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the full-screen loader is hidden here. A request still in flight will still reach
        // updateList when it answers.
        hideViewLoading(binding.llProgress);
    }

    private void init() {
        // Rows are looked up by position in the adapter's own list. Each callback turns a row
        // action into a navigation, a dialog or a share.
        myAuditAdapter = new MyFormHistoryAdapter(getContext(), new MyFormHistoryAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                SubmittedFVFListModel auditListModel = myAuditAdapter.getList().get(position);
                navigateFvfMainFormDetailsActivity(auditListModel);
            }

            @Override
            public void onItemLongPress(int position) {
                showCopyDialog(myAuditAdapter.getList().get(position));
            }

            @Override
            public void onInformationItemClick(int position, SubmittedFVFListModel auditListModel) {
                showQuestionInfo(auditListModel);
            }

            @Override
            public void onImageItemClick(int position, SubmittedFVFListModel auditListModel) {
                showFullImage(auditListModel.getFvfFormMainImageQuestion());
            }

            @Override
            public void onCopyItemClick(int position, SubmittedFVFListModel auditListModel) {
                // The row is read again from the adapter by position, not taken from the passed
                // model. It opens the question screen in copy mode, while re-submit uses the same
                // call with isForCopy false.
                SubmittedFVFListModel auditListModels = myAuditAdapter.getList().get(position);
                navigateFvfMainFormQuestionActivity(auditListModels, true);
            }

            @Override
            public void onReSubmitClick(int position, SubmittedFVFListModel auditListModel) {
                SubmittedFVFListModel auditListModels = myAuditAdapter.getList().get(position);
                navigateFvfMainFormQuestionActivity(auditListModels, false);
            }

            @Override
            public void onEditItemClick(int position, SubmittedFVFListModel auditListModel) {
                // Opened through the refresh launcher, so returning with RESULT_OK reloads the
                // list. The module, form, audit and linked main audit ids are passed, with "1" as
                // the last argument.
                onRefreshActivityResultLauncher.launch(
                        FvfSectionListActivity.getStartIntentFromMyActivity(getContext(),
                                getModuleID(),
                                auditListModel.getFvfMainFormId(),
                                auditListModel.getFvfMainAuditId(),
                                "",
                                "",
                                auditListModel.getLinked_mainaudit_id(),
                                "1")
                );
            }

            @Override
            public void onQRImageClick(String imageURL) {
                shareImage(imageURL);
            }

            @Override
            public void onRequestPermission() {
                permissionActivityResultLauncher.launch(PermissionActivity.getStartIntent(getContext(), "Storage"));
            }
        }, false);
        // This animation is removed by getAuditList when later pages load and restored on swipe
        // refresh, so only full reloads animate.
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvCheckSheetAudit.setLayoutAnimation(controller);
        binding.rvCheckSheetAudit.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCheckSheetAudit.setAdapter(myAuditAdapter);
        binding.rvCheckSheetAudit.scheduleLayoutAnimation();
        // Tapping the search field switches the parent's tab layout to the tab at index 2, reached
        // through the static binding of ActivityFormFragment. No text is entered here.
        binding.edtSearch.setOnClickListener(v -> {
            ActivityFormFragment.binding.tabLayout.getTabAt(2).select();
        });
        // The clear button is shown only while a filter is saved in preferences.
        binding.btnClear.setVisibility(TextUtils.isEmpty(AppPrefHelper.getFilterData()) ? View.GONE : View.VISIBLE);
        binding.btnClear.setOnClickListener(v -> {
            // With the saved filter set to "", the next request sends list type "1" and an empty
            // filter string.
            AppPrefHelper.saveFilterData("");
            binding.btnClear.setVisibility(View.GONE);
            offset = "0";
            isMoreData = false;
            mMainList = new ArrayList<>();
            getAuditList();
        });
        // Starts the first page load as soon as the view is built.
        getAuditList();
    }

    /**
     * Shares an image through the system chooser. How the argument is read depends on the OS
     * version: a file name on Q and above, a file URI string below it.
     */
    private void shareImage(String FileImage) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The part of the app's external files path before "/Android" is taken as the storage
            // root. For example, /storage/emulated/0/Android/data/<pkg>/files gives
            // /storage/emulated/0/Pictures/<app_name>, and the file name is appended to that.
            String folder = getContext().getExternalFilesDir(null).getPath().split("/Android")[0] + "/" + Environment.DIRECTORY_PICTURES
                    + "/" + getString(R.string.app_name);
            String absolutePath = folder.concat("/").concat(FileImage);
            // The authority string must match a FileProvider declared by the app, or getUriForFile
            // throws.
            uri = FileProvider.getUriForFile(getContext(), "com.raldemex.techfiles.provider", new File(absolutePath));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below Q, the value is a file URI string rather than a file name; from N on its file
            // is shared through the provider.
            uri = FileProvider.getUriForFile(getContext(), "com.raldemex.techfiles.provider", new File(Uri.parse(FileImage).getPath()));
        } else {
            // Below N, the value is used directly as a URI string rather than as a file name.
            uri = Uri.parse(FileImage);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Opens the read-only detail screen for a submitted audit. Besides the ids it passes an empty
     * string and two "0" flags.
     */
    private void navigateFvfMainFormDetailsActivity(SubmittedFVFListModel model) {
        startActivity(FormViaFormDetailActivity.getStartIntent(getContext(),
                model.getFvfMainAuditId(),
                model.getFvfMainFormId(),
                getModuleID(), "", "0", "0"));
    }

    /**
     * Both branches pass the same module, form and audit ids. They differ only in the trailing
     * flag strings, whose meaning is set by FormViaFormQuestionAuditActivity.
     */
    private void navigateFvfMainFormQuestionActivity(SubmittedFVFListModel auditListModel, boolean isForCopy) {
        if (isForCopy) {
            startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(),
                    getModuleID(),
                    auditListModel.getFvfMainFormId(),
                    "",
                    auditListModel.getFvfMainAuditId(),
                    "",
                    "",
                    "",
                    "", "",
                    "", "", "", "", "", "", "",
                    "",
                    new AppLabels(),
                    "", "",
                    "0",
                    "1",
                    "0",
                    "", "0", "", "", ""));
        } else {
            startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(),
                    getModuleID(),
                    auditListModel.getFvfMainFormId(),
                    "",
                    auditListModel.getFvfMainAuditId(),
                    "",
                    "",
                    "",
                    "", "",
                    "", "", "", "", "", "", "",
                    "",
                    new AppLabels(),
                    "", "",
                    "0",
                    "1",
                    "1",
                    "0", "", "0", "", "", ""));
        }
    }

    /**
     * Returns "" when no arguments were set. If arguments exist but lack the key, Bundle.getString
     * returns null.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        } else {
            return "";
        }
    }

    public void getAuditList() {
        // The captured number is compared with requestCount in both callbacks to drop replies that
        // have been overtaken.
        final int requestNumber = ++requestCount;
        binding.linearNoRecord.setVisibility(View.GONE);
        // The loader depends on how the load started. A swipe refresh uses its own spinner, the
        // first page uses the full-screen loader, and later pages use the horizontal bar with the
        // layout animation removed so appended rows do not re-animate the whole list.
        if (!binding.swipeRefresh.isRefreshing()) {
            if (offset.equalsIgnoreCase("0")) {
                showViewLoading(binding.llProgress);
            } else {
                binding.rvCheckSheetAudit.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);
            }
        } else {
            // On refresh, the layout animation is put back only if a page load had removed it.
            LayoutAnimationController controller =
                    AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
            if (binding.rvCheckSheetAudit.getLayoutAnimation() == null)
                binding.rvCheckSheetAudit.setLayoutAnimation(controller);
        }

        // Sends the auth token, user id, module id, list type ("1" with no saved filter, "3" with
        // one), the current offset and the saved filter.
        ApiClient.getApiInterface().getSubmittedFVFListV3POST(
                AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()),
                getModuleID(),
                TextUtils.isEmpty(AppPrefHelper.getFilterData()) ? "1" : "3",
                offset,
                AppPrefHelper.getFilterData()
        ).enqueue(new Callback<BaseResponse<ArrayList<SubmittedFVFListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call, Response<BaseResponse<ArrayList<SubmittedFVFListModel>>> response) {
                // Replies to requests made before a later request are ignored.
                if (requestNumber != requestCount) return;
                // offset still holds the value this request was sent with, so a first-page reply
                // starts a new list and later pages append to the existing one.
                if (offset.equalsIgnoreCase("0")) mMainList = new ArrayList<>();
                // Both flags are cleared before the context check, so a reply that arrives after
                // the fragment has detached still leaves paging off.
                isScrolling = false;
                isMoreData = false;
                // When detached, the method returns before touching views. The flags are already
                // cleared and the list is kept.
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        isMoreData = response.body().isMoreData();
                        // The next page is requested with the offset the server returns, not one
                        // counted on the device. Among responses, one with status "success" and
                        // isMoreData true is the only thing that re-enables scrolling loads.
                        offset = String.valueOf(response.body().getOffset());
                        // Rows are appended in server order. For example, if page one has 10 rows
                        // and the server returns offset 10, the next scroll load sends "10" and
                        // adds its rows after those 10.
                        mMainList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // On an "invalid" status the session-expired dialog from BaseFragment is
                        // shown. Any other status adds no rows, but the current list is still
                        // shown below.
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                } else {
                    // For HTTP errors, only a 403 body is parsed, as JSON with status and message
                    // fields. Any failure reading or parsing it is ignored, and the list is still
                    // refreshed below.
                    if (response.code() == 403) {
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(errorBody);
                            if (jObjError.getString("status").equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), jObjError.getString("message"));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                // Every reply path that passes the stale and context checks ends here, so the
                // loaders are always hidden and the empty state is set.
                updateList(mMainList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call, Throwable t) {
                if (requestNumber != requestCount) return;
                // A network failure keeps the rows already loaded; with none, the no-record view
                // is shown. Scrolling loads are allowed again so a later scroll can retry.
                isScrolling = true;
                updateList(mMainList);
            }
        });
    }

    /**
     * Hides every loader, stops the swipe spinner, chooses between the list and the no-record
     * view, then gives the list to the adapter with a full data-set notify.
     */
    private void updateList(ArrayList<SubmittedFVFListModel> body) {
        // The loader is hidden before the context check, so a reply that reaches a detached
        // fragment still clears it.
        hideViewLoading(binding.llProgress);
        if (getContext() == null) {
            return;
        }
        if (getContext() != null) {
            binding.progressHorizontal.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            // An empty or null list hides the RecyclerView through hideListData and then shows the
            // no-record view.
            if (body == null || body.isEmpty()) {
                hideListData();
                binding.linearNoRecord.setVisibility(View.VISIBLE);
            } else {
                binding.rvCheckSheetAudit.setVisibility(View.VISIBLE);
                binding.linearNoRecord.setVisibility(View.GONE);
            }
            // The adapter receives the same list object that later pages append to. The full
            // notify redraws every row.
            myAuditAdapter.updateList(body);
            myAuditAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides both views. Its caller shows the no-record view right after.
     */
    private void hideListData() {
        binding.rvCheckSheetAudit.setVisibility(View.GONE);
        binding.linearNoRecord.setVisibility(View.GONE);
    }

    /**
     * Shows the row's sub-forms in a horizontal list inside a bottom sheet. Tapping any sub-form
     * ignores its position and opens the detail screen of the parent row.
     */
    private void showQuestionInfo(SubmittedFVFListModel auditListModel) {
        if (getContext() == null) {
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        DialogSubFormsInformationBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_sub_forms_information, null, false);
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.ivClose.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
        SubmittedSubFVFAdapter adapter = new SubmittedSubFVFAdapter(getContext(),
                position -> navigateFvfMainFormDetailsActivity(auditListModel));
        dialogBinding.rvSubForm.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        dialogBinding.rvSubForm.setAdapter(adapter);
        adapter.updateList(auditListModel.getSubFormData());
        adapter.notifyDataSetChanged();
        bottomSheetDialog.show();
    }

    /**
     * Shows an image full width, loaded by Glide with a placeholder until it arrives. The close
     * icon, the dimmed background or a touch outside dismisses it.
     */
    public void showFullImage(String fullImage) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.custom_image_layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Glide.with(this)
                .load(fullImage)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into((ImageView) dialog.findViewById(R.id.img_custom));
        dialog.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Opens a full-screen dialog that previews the long-pressed row and lists copy options for its
     * fields.
     */
    private void showCopyDialog(SubmittedFVFListModel model) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_activity_copy);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        LinearLayoutCompat innerView = dialog.findViewById(R.id.innerView);
        LinearLayoutCompat outerView = dialog.findViewById(R.id.outerView);
        TextView tvFormName = dialog.findViewById(R.id.tvFormName);
        TextView tvTicketNo = dialog.findViewById(R.id.tvTicketNo);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        AppCompatImageView imgCopy = dialog.findViewById(R.id.imgCopy);
        TextView tvAnswer = dialog.findViewById(R.id.tvAnswer);
        LinearLayout cardMainView = dialog.findViewById(R.id.cardMainView);
        ImageView ivImage = dialog.findViewById(R.id.ivImage);
        ImageView imgIndicaterTaskStatus = dialog.findViewById(R.id.imgIndicaterTaskStatus);
        ImageView llLocalStatus = dialog.findViewById(R.id.llLocalStatus);
        ImageView imgIndicaterActionStatus = dialog.findViewById(R.id.imgIndicaterActionStatus);
        ImageView llWorkFlowStatus = dialog.findViewById(R.id.llWorkFlowStatus);
        TextView tvUserName = dialog.findViewById(R.id.tvUserName);
        AppCompatImageView imgQRCode = dialog.findViewById(R.id.imgQRCode);
        LinearLayout llQr = dialog.findViewById(R.id.llQr);
        LinearLayoutCompat llStatus = dialog.findViewById(R.id.llStatus);
        TextView tvDuration = dialog.findViewById(R.id.tvDuration);
        CardView cardTaskStatus = dialog.findViewById(R.id.cardTaskStatus);
        CardView cardActionStatus = dialog.findViewById(R.id.cardActionStatus);
        CardView cardSecondary = dialog.findViewById(R.id.cardSecondary);
        TextView txtScore = dialog.findViewById(R.id.txtScore);
        TextView tvSku = dialog.findViewById(R.id.tvSku);
        TextView tvResource = dialog.findViewById(R.id.tvResource);
        // Both local-data indicators depend on whether the row has data saved on the device.
        llStatus.setVisibility(model.isHaveLocalData() ? View.VISIBLE : View.GONE);
        tvFormName.setText(model.getFvfMainFormName());
        llLocalStatus.setVisibility(model.isHaveLocalData() ? View.VISIBLE : View.GONE);
        llLocalStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));
        // When the module's label configuration exists, each labelled line is shown only if both
        // its label and its value are non-empty. The label is placed before the value and also
        // passed on its own to getSpannableText.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            llQr.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrList()) ||
                    TextUtils.isEmpty(model.getAuditQRcode()) ? View.GONE : View.VISIBLE);
            // The created date is reformatted from date_format_2 to date_format_3. It gets the
            // configured prefix when there is one, and is plain otherwise.
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                tvDate.setText(AppUtils.getSpannableText(getContext(),
                        AppPrefHelper.getNewModuleAppLabel().getAuditDateList()
                                + " " +
                                AppUtils.getFormattedDateTime(model.getCreatedAt(),
                                        getContext().getString(R.string.date_format_2),
                                        getContext().getString(R.string.date_format_3)),
                        AppPrefHelper.getNewModuleAppLabel().getAuditDateList()));
            } else {
                tvDate.setText(AppUtils.getFormattedDateTime(model.getCreatedAt(),
                        getContext().getString(R.string.date_format_2),
                        getContext().getString(R.string.date_format_3)));
            }
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ||
                    TextUtils.isEmpty(model.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
            // Visibility and text are set separately: the text is set only when a label exists,
            // and the visibility above already hides the line when it does not.
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                tvTicketNo.setText(AppUtils.getSpannableText(getContext(),
                        AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + model.getFvfMainAuditId(),
                        AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
            }
            tvDuration.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()) ||
                    TextUtils.isEmpty(model.getAudit_duration()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList())) {
                tvDuration.setText(AppUtils.getSpannableText(getContext(),
                        AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList() + " : " + model.getAudit_duration(),
                        AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()));
            }
            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ||
                    TextUtils.isEmpty(model.getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                tvUserName.setText(AppUtils.getSpannableText(getContext(),
                        AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + model.getAuditedBy(),
                        AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
            } else {
                // Without a submitted-by label, the text falls back to a string resource. The line
                // stays hidden anyway, because its visibility above requires the configured label.
                tvUserName.setText(AppUtils.getSpannableText(getContext(),
                        getContext().getString(R.string.submitted_by_level) + " " + model.getAuditedBy(),
                        getContext().getString(R.string.submitted_by_level)));
            }
        } else {
            // Without a label configuration, every labelled line is hidden and only the date
            // shows, when createdAt is non-empty.
            llQr.setVisibility(View.GONE);
            tvTicketNo.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
            tvDate.setVisibility(TextUtils.isEmpty(model.getCreatedAt()) ? View.GONE : View.VISIBLE);
            tvDate.setText(AppUtils.getFormattedDateTime(model.getCreatedAt(),
                    getContext().getString(R.string.date_format_2),
                    getContext().getString(R.string.date_format_3)));
        }
        tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
        // The answer label falls back to "" when there is no configuration or it is empty.
        String answerLabel = AppPrefHelper.getNewModuleAppLabel() != null &&
                !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())
                ? AppPrefHelper.getNewModuleAppLabel().getAppAnswer() : "";
        // Builds one line per answer. Each line starts with the question prefix, or the answer
        // label when the prefix is empty, and all but the last end in "\n". For example, answers
        // "yes" with prefix "Q1" and "no" without a prefix give "Q1 yes" and "<label> no" on two
        // lines.
        if (model.getAnswer_json() != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0; i < model.getAnswer_json().size(); i++) {
                if (i == model.getAnswer_json().size() - 1) {
                    builder.append(AppUtils.getSpannableText(getContext(),
                            (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                    model.getAnswer_json().get(i).getQuestionPrefix() + " "
                                            + model.getAnswer_json().get(i).getAnswer() :
                                    answerLabel + " " + model.getAnswer_json().get(i).getAnswer()),
                            !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                    model.getAnswer_json().get(i).getQuestionPrefix() : answerLabel));
                } else {
                    builder.append(AppUtils.getSpannableText(getContext(),
                            (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                    model.getAnswer_json().get(i).getQuestionPrefix() + " "
                                            + model.getAnswer_json().get(i).getAnswer() + "\n" :
                                    answerLabel + " " + model.getAnswer_json().get(i).getAnswer() + "\n"),
                            !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                    model.getAnswer_json().get(i).getQuestionPrefix() : answerLabel));
                }
            }
            tvAnswer.setText(builder);
        }
        // The score line is hidden when actual_max_score is empty, but its text is set regardless.
        txtScore.setVisibility(TextUtils.isEmpty(model.getActual_max_score()) ? View.GONE : View.VISIBLE);
        txtScore.setText(AppUtils.getSpannableText(getContext(), "Total Score " + model.getActual_max_score(), "Total Score"));
        String skuLevelName = model.getSku_label();
        if (!TextUtils.isEmpty(model.getSku_label())) skuLevelName = model.getSku_label();
        String resourceLabel = model.getResource_label();
        if (!TextUtils.isEmpty(model.getResource_label())) resourceLabel = model.getResource_label();
        // The SKU and resource lines depend on the names only. Their labels come from the row as
        // they are.
        tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name()) ? View.GONE : View.VISIBLE);
        tvSku.setText(AppUtils.getSpannableText(getContext(),
                skuLevelName
                        +
                        " " + model.getSku_name(), skuLevelName));
        tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name()) ? View.GONE : View.VISIBLE);
        tvResource.setText(AppUtils.getSpannableText(getContext(), resourceLabel + " " + model.getResource_name(), resourceLabel));
        ivImage.setVisibility(View.GONE);
        if (TextUtils.isEmpty(model.getFvfFormMainImageQuestion())) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(model.getFvfFormMainImageQuestion()).into(ivImage);
        }
        // An empty QR code hides llQr, overriding the label-based visibility set earlier. A
        // non-empty code only makes the image visible, leaving llQr as it was set above.
        if (TextUtils.isEmpty(model.getAuditQRcode())) {
            llQr.setVisibility(View.GONE);
        } else {
            imgQRCode.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(model.getAuditQRcode()).into(imgQRCode);
        }
        // The task card is shown only for action-tab rows. Status "2" shows the completed colour,
        // and any other non-empty status shows pending.
        cardTaskStatus.setVisibility(model.isActionTab() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(model.getTaskStatus())) {
            if (model.getTaskStatus().equalsIgnoreCase("2")) {
                imgIndicaterTaskStatus.setBackgroundColor(getContext().getResources().getColor(R.color.completed));
            } else {
                imgIndicaterTaskStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));
            }
        }
        // The approval indicator shows the completed colour for "Approved" and pending for
        // "Pending". Any other name gets the expense colour.
        cardActionStatus.setVisibility(model.isApproveTab() ? View.VISIBLE : View.GONE);
        if (model.getApproveStatusName().equalsIgnoreCase("Approved")) {
            imgIndicaterActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.completed));
        } else if (model.getApproveStatusName().equalsIgnoreCase("Pending")) {
            imgIndicaterActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));
        } else {
            imgIndicaterActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.color_expense));
        }
        // The card background defaults to white. A parseable option colour such as "#FF0000"
        // replaces it, and an unparseable one leaves white.
        int color = ContextCompat.getColor(getContext(), R.color.white);
        if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
            try {
                color = Color.parseColor(model.getFvfMainFieldOptionColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cardMainView.setBackgroundColor(color);
        // The workflow indicator is hidden when an option colour is set. Otherwise it is hidden
        // only for status "0". Its colour is pending for "1", completed for "2" and white_app
        // otherwise.
        llWorkFlowStatus.setVisibility(!TextUtils.isEmpty(model.getFvfMainFieldOptionColor()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
            llWorkFlowStatus.setVisibility(!TextUtils.isEmpty(model.getAudit_workflow_status()) &&
                    model.getAudit_workflow_status().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
        }
        llWorkFlowStatus.setBackgroundColor(!TextUtils.isEmpty(model.getAudit_workflow_status()) &&
                model.getAudit_workflow_status().equalsIgnoreCase("1") ?
                getContext().getResources().getColor(R.color.pending) :
                !TextUtils.isEmpty(model.getAudit_workflow_status()) &&
                        model.getAudit_workflow_status().equalsIgnoreCase("2") ? getContext().getResources().getColor(R.color.completed) :
                        getContext().getResources().getColor(R.color.white_app));
        // The clone icon is shown only when is_clone_icon is non-empty and not "0".
        imgCopy.setVisibility(!TextUtils.isEmpty(model.getIs_clone_icon()) && !model.getIs_clone_icon().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        cardSecondary.setVisibility(model.isExistSecondary() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = dialog.findViewById(R.id.copyRecycler);
        // Copy types: 1 form name, 2 answer, 3 submitted by, 4 ticket no, 5 resource name
        ArrayList<CopyContextModel> arrayList = new ArrayList<>();
        // With a label configuration, the submitted-by and ticket options need both a label and a
        // value. Without one there is no ticket option, and submitted-by needs only a value. The
        // name option is always first.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            arrayList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null) {
                arrayList.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) &&
                    !TextUtils.isEmpty(model.getAuditedBy())) {
                arrayList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) &&
                    !TextUtils.isEmpty(model.getFvfMainAuditId())) {
                arrayList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {
                arrayList.add(new CopyContextModel(TextUtils.isEmpty(model.getResource_label()) ? "Copy Resource Name" : "Copy " + model.getResource_label(), 5));
            }
        } else {
            arrayList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (model.getAnswer_json() != null) {
                arrayList.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(model.getAuditedBy())) {
                arrayList.add(new CopyContextModel("Copy Submitted By", 3));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {
                arrayList.add(new CopyContextModel(TextUtils.isEmpty(model.getResource_label()) ? "Copy Resource Name" : "Copy " + model.getResource_label(), 5));
            }
        }

        CopyDialogAdapter adapter = new CopyDialogAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position indexes the same list the adapter was built from, and its
                // copy type selects the field to copy.
                CopyContextModel model1 = arrayList.get(position);
                if (model1.getCopyType() == 1) {
                    copyToClipboard(model.getFvfMainFormName());
                } else if (model1.getCopyType() == 2) {
                    // Answers are joined with commas and no spaces. For example, "yes" and "no"
                    // give "yes,no".
                    ArrayList<String> answerList = new ArrayList<>();
                    for (AnswerJsonList answerJsonList : model.getAnswer_json()) {
                        answerList.add(answerJsonList.getAnswer());
                    }
                    copyToClipboard(!answerList.isEmpty() ? TextUtils.join(",", answerList) : "");
                } else if (model1.getCopyType() == 3) {
                    copyToClipboard(model.getAuditedBy());
                } else if (model1.getCopyType() == 4) {
                    copyToClipboard(model.getFvfMainAuditId());
                } else if (model1.getCopyType() == 5) {
                    copyToClipboard(model.getResource_name());
                }
                // Every option confirms with a toast and closes the dialog.
                Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }, arrayList);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Taps inside the card are consumed here so they do not reach the outer view, which closes
        // the dialog when tapped.
        innerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.getParent().requestDisallowInterceptTouchEvent(true);

            }
        });
        outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Replaces the primary clip with the value as plain text under the label "Copied Value".
     */
    private void copyToClipboard(String value) {
        ClipboardManager clipboard = (ClipboardManager) getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", value);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Clears any loader or dialog left open by BaseFragment when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

}
