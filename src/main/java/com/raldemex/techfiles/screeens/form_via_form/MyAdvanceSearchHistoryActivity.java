/*
 * Lets the user search submitted form records by typed text or a scanned QR value, pages through
 * the server's results, and shows them in a list with per-row actions. A search or scan writes the
 * query into scanResult, resets offset, isMoreData and mMainList, then calls getAuditList. Its
 * callback appends each page to mMainList, and updateList drops drafts before handing rows to the
 * adapter. The scroll listener asks for further pages only while isScrolling and isMoreData are
 * both set, and requestCount makes sure only the newest reply changes that shared state. Row taps
 * open detail, edit, copy or resubmit screens, a sub-form sheet, a full-size image, a share
 * chooser or a clipboard dialog.
 */
package com.raldemex.techfiles.screeens.form_via_form;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityMyAdvanceSearchHistoryBinding;
import com.raldemex.techfiles.databinding.DialogSubFormsInformationBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.screeens.qr_scanner.QRScannerActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The binding is static, so each onCreate replaces the one reference that every method here reads
 * through.
 */
public class MyAdvanceSearchHistoryActivity extends BaseActivity {
    //binding
    public static ActivityMyAdvanceSearchHistoryBinding binding;

    //adapters
    private MyFormHistoryAdapter myAuditAdapter;


    //paging and search state
    private String offset = "0";
    /**
     * Paging gate: cleared when the scroll listener starts a page request and again before a reply
     * is parsed; set back to true on a "success" status or on a network failure. The search, scan
     * and refresh resets do not touch it.
     */
    private boolean isScrolling = true;
    /**
     * Copied from the server's isMoreData on each successful reply; forced to false on every reset
     * and every non-success reply, so paging stops until a later reply says more exists.
     */
    private boolean isMoreData = false;
    /**
     * The query sent to the server, trimmed at send time. The text watcher overwrites it on every
     * edit, and a scan overwrites it without changing the search box, so the box and the query can
     * differ until the next edit.
     */
    private String scanResult = "";
    /**
     * Incremented by each getAuditList call and captured by that call's callbacks. Only equality
     * is compared, so the check still holds if the int wraps past its maximum.
     */
    private int requestCount = 0;

    /**
     * Used for the detail and edit screens; returning with RESULT_OK reloads the current query
     * from the first page, so changes made there appear in the list.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * The first launcher opens the QR scanner and the second opens the permission screen when the
     * adapter asks for it.
     */
    private ActivityResultLauncher<Intent> scanActivityApiResultLauncher, permissionActivityResultLauncher;


    /**
     * All pages loaded for the current query, drafts included. It is replaced by a new list on
     * each reset and again when a first-page reply arrives.
     */
    ArrayList<SubmittedFVFListModel> mMainList = new ArrayList<>();


    /**
     * The extra keys must match those read back by getModuleID and getTitleValue; an intent built
     * another way leaves both null.
     */
    public static Intent getStartIntent(Context mContext, String moduleId,String title) {
        return new Intent(mContext, MyAdvanceSearchHistoryActivity.class).putExtra("module_id", moduleId).putExtra("Title",title);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //view data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_advance_search_history);

        //setup tool-bar
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getTitleValue());


        // On RESULT_OK with data, the scanner's "keyName" extra becomes the query and the list
        // reloads from the first page.
        scanActivityApiResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The scan-back preference is set even when the scanner
                        // returns no data.
                        if (result.getResultCode() == RESULT_OK) {
                            AppPrefHelper.setScanBack(true);
                            Intent intent = result.getData();
                            if (intent == null)
                                return;
                            scanResult = intent.getStringExtra("keyName");
                            // Resetting offset to "0" makes getAuditList show the full-screen
                            // loader and makes the reply replace the list instead of appending to
                            // it.
                            offset = "0";
                            isMoreData = false;
                            mMainList = new ArrayList<>();
                            getAuditList();
                        }
                    }
                });


        // Reset order matters: offset, isMoreData and mMainList are cleared before the request so
        // the first page is fetched and older rows are not mixed in.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            offset = "0";
                            isMoreData = false;
                            mMainList = new ArrayList<>();
                            getAuditList();
                        }
                    }
                });

        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            result.getData();
                        }
                    }
                });

        // The scan button is visible only while the search box is empty; see the text watcher
        // below.
        binding.scanQrCode.setOnClickListener(view -> onScanClick());
        // Focuses the search box at start so the user can type at once.
        showSoftKeyBoard(binding.edtSearch);
        // Positions passed to these callbacks index the adapter's list, which has drafts removed,
        // so rows are looked up there and not in mMainList.
        myAuditAdapter = new MyFormHistoryAdapter(this, new MyFormHistoryAdapter.IClickListener() {
            @Override
            public void onItemClick(int pos) {
                SubmittedFVFListModel auditModel = myAuditAdapter.getList().get(pos);
                navigateFvfMainFormDetailsActivity(auditModel);
            }

            @Override
            public void onItemLongPress(int pos) {
                SubmittedFVFListModel auditModel = myAuditAdapter.getList().get(pos);
                showCopyDialog(auditModel);
            }


            @Override
            public void onInformationItemClick(int position, SubmittedFVFListModel auditModel) {
                showQuestionInfo(auditModel);
            }

            @Override
            public void onImageItemClick(int pos, SubmittedFVFListModel auditModel) {
                showFullImage(auditModel.getFvfFormMainImageQuestion());
            }

            @Override
            public void onCopyItemClick(int pos, SubmittedFVFListModel auditModel) {
                // Copy and resubmit share one helper; the boolean picks which argument set is sent
                // to the question screen.
                SubmittedFVFListModel myCheckModel = myAuditAdapter.getList().get(pos);
                navigateFvfMainFormCopyActivity(myCheckModel,true);
            }

            @Override
            public void onReSubmitClick(int pos, SubmittedFVFListModel auditModel) {
                SubmittedFVFListModel myCheckModel = myAuditAdapter.getList().get(pos);
                navigateFvfMainFormCopyActivity(myCheckModel,false);
            }

            @Override
            public void onEditItemClick(int pos, SubmittedFVFListModel auditModel) {

                // Goes through the refresh launcher, so saving in the section list and returning
                // with RESULT_OK reloads this list. The main form id, audit id and linked main
                // audit id come from the row.
                onRefreshActivityResultLauncher.launch(FvfSectionListActivity.getStartIntentFromMyActivity(MyAdvanceSearchHistoryActivity.this, getModuleID(), auditModel.getFvfMainFormId(),
                        auditModel.getFvfMainAuditId(), "", "", auditModel.getLinked_mainaudit_id(), "1"));
            }

            @Override
            public void onQRImageClick(String value) {
                // value names the QR image to share; shareImage turns it into a content URI.
                shareImage(value);
            }

            @Override
            public void onRequestPermission() {
                Intent intent = new Intent(MyAdvanceSearchHistoryActivity.this, PermissionActivity.class);
                permissionActivityResultLauncher.launch(intent);
            }
        }, false);

        // The entry animation runs for the first page only; getAuditList removes it before loading
        // later pages so appended rows do not animate again.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvCheckSheetAudit.setLayoutAnimation(animation);
        binding.rvCheckSheetAudit.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCheckSheetAudit.setAdapter(myAuditAdapter);
        binding.rvCheckSheetAudit.scheduleLayoutAnimation();

        // Only afterTextChanged acts; typing never sends a request on its own.
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit replaces the query at once, while the search button that sends it is
                // shown only while the text is non-empty, and the scan button only while it is
                // empty.
                scanResult = editable.toString();
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.scanQrCode.setVisibility(View.VISIBLE);
                    binding.searchBtn.setVisibility(View.GONE);
                } else {
                    binding.scanQrCode.setVisibility(View.GONE);
                    binding.searchBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh search with the current text: paging is reset so the reply replaces
                // whatever was listed.
                offset = "0";
                isMoreData = false;
                mMainList = new ArrayList<>();
                getAuditList();
            }
        });
        // No list request is made here; the first fetch comes from the search button or a scan.
        hideLoading();
        setPageListener();
    }

    /**
     * Page requests go through loadMoreItems, which the PaginateListener calls from its scroll
     * handling.
     */
    private void setPageListener() {
        binding.rvCheckSheetAudit.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // isLastPage() and isLoading() always return false, so these two flags are the
                // only check on loading more. isScrolling is cleared while a page is pending.
                if (isScrolling && isMoreData) {
                    // Cleared before the request so further scroll events cannot start a duplicate
                    // page request; the callback sets it back.
                    isScrolling = false;
                    getAuditList();
                }
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }
        });
    }

    /**
     * Builds a content URI for the QR image in a way that depends on the API level, then opens a
     * share chooser for it.
     */
    private void shareImage(String value) {
        Uri bmpUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String path = getExternalFilesDir(null).getPath();

            // Keeps the part of the app's external files path before "/Android" and appends
            // Pictures, the app name and value. Example:
            // "/storage/emulated/0/Android/data/pkg/files" with value "qr.png" becomes
            // "/storage/emulated/0/Pictures/<app name>/qr.png".
            path = path.split("/Android")[0] + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);
            path = path.concat("/").concat(value);
            File img = new File(path);
            // The authority must match the provider declared for the app, and the file must sit
            // under a path that provider exposes, or getUriForFile throws
            // IllegalArgumentException.
            bmpUri = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", img);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below Q, value is a file URI string; from N on its file goes through the provider.
            bmpUri = FileProvider.getUriForFile(this, "com.raldemex.techfiles.provider", new File(Uri.parse(value).getPath()));
        } else {
            // Below N, value is taken to already be a URI string.
            bmpUri = Uri.parse(value);
        }

        // The image type and EXTRA_STREAM let any app that takes shared images receive the URI.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Opens the detail screen through the refresh launcher with the row's audit id and form id,
     * the module id, and fixed "", "0" and "0" arguments.
     */
    private void navigateFvfMainFormDetailsActivity(SubmittedFVFListModel auditModel) {
        onRefreshActivityResultLauncher.launch(FormViaFormDetailActivity.getStartIntent(MyAdvanceSearchHistoryActivity.this, auditModel.getFvfMainAuditId(), auditModel.getFvfMainFormId(), getModuleID(), "", "0", "0"));
    }

    /**
     * Both branches pass the same module, form and audit ids and differ only in where the "0" and
     * "1" flags sit. They use startActivity, so returning from that screen does not reload this
     * list.
     */
    private void navigateFvfMainFormCopyActivity(SubmittedFVFListModel auditModel, boolean isCopy) {
        if (isCopy) {
            startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(MyAdvanceSearchHistoryActivity.this,
                    getModuleID(),
                    auditModel.getFvfMainFormId(), "", auditModel.getFvfMainAuditId(),
                    "", "", "", "", "", "", "", "",
                    "", "", "", "", "", new AppLabels(), "",
                    "", "0", "1", "0", "",
                    "0", "", "", ""));
        } else {
            startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(MyAdvanceSearchHistoryActivity.this,
                    getModuleID(),
                    auditModel.getFvfMainFormId(), "", auditModel.getFvfMainAuditId(),
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "", "",
                    new AppLabels(), "", "", "0", "1",
                    "1", "0", "", "0",
                    "", "", ""));
        }
    }

    private void showSoftKeyBoard(TextInputEditText edtSearch) {
        // The keyboard is requested only when the field actually takes focus; SHOW_IMPLICIT lets
        // the system decline to show it.
        if (edtSearch.requestFocus()) {
            edtSearch.setFocusable(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtSearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Opens the scanner with "isFromQuestionList" passed as the string "true"; the scanned value
     * comes back through scanActivityApiResultLauncher.
     */
    private void onScanClick() {
        Intent intent = new Intent(this, QRScannerActivity.class);
        intent.putExtra("isFromQuestionList", "true");
        scanActivityApiResultLauncher.launch(intent);
    }


    /**
     * Shows the row's sub-form data in a horizontal list inside a bottom sheet. Tapping any
     * sub-form ignores its position and opens the parent row's details.
     */
    private void showQuestionInfo(SubmittedFVFListModel itemObj) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        DialogSubFormsInformationBinding dialogSubFormsInformationBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sub_forms_information, null, false);
        bottomSheetDialog.setContentView(dialogSubFormsInformationBinding.getRoot());
        dialogSubFormsInformationBinding.ivClose.setOnClickListener(view -> bottomSheetDialog.dismiss());
        SubmittedSubFVFAdapter submittedSubFVFAdapter = new SubmittedSubFVFAdapter(this, position -> navigateFvfMainFormDetailsActivity(itemObj));
        dialogSubFormsInformationBinding.rvSubForm.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        dialogSubFormsInformationBinding.rvSubForm.setAdapter(submittedSubFVFAdapter);
        // The adapter gets the list first and is then told to redraw it, so the sheet shows the
        // data when it appears.
        submittedSubFVFAdapter.updateList(itemObj.getSubFormData());
        submittedSubFVFAdapter.notifyDataSetChanged();
        bottomSheetDialog.show();
    }

    /**
     * Shows the image full width in a transparent dialog, with a placeholder while Glide loads it.
     * Tapping the close icon, the dimmed background or outside the dialog dismisses it.
     */
    public void showFullImage(String imgLink) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.custom_image_layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imgCustom = dialog.findViewById(R.id.img_custom);
        Glide.with(this).load(imgLink).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(imgCustom);
        dialog.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    private String getModuleID() {
        // Read from the launch intent on every call, so each request and navigation uses the
        // module the screen was opened with.
        return getIntent().getStringExtra("module_id");
    }

    private String getTitleValue() {
        return getIntent().getStringExtra("Title");
    }

    /**
     * offset "0" marks a first page: it shows the full-screen loader. Later pages show only the
     * horizontal progress bar. The request sends the token, user id, module id, trimmed query, the
     * fixed value "3" and the current offset.
     */
    public void getAuditList() {
        // Captured per call so each callback can tell whether a newer request was started after
        // it.
        final int requestNumber = ++requestCount;
        //Loading
        if (offset.equalsIgnoreCase("0")) {
            showLoading();
        } else {
            binding.rvCheckSheetAudit.setLayoutAnimation(null);
            binding.progressHorizontal.setVisibility(View.VISIBLE);

        }
        ApiClient.getApiInterface().getNewAdvanceSubmittedFVFList(AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                getModuleID(), scanResult.trim(), "3", offset).enqueue(new Callback<BaseResponse<ArrayList<SubmittedFVFListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call, Response<BaseResponse<ArrayList<SubmittedFVFListModel>>> response) {

                // Replies to requests made before a later request are ignored.
                if (requestNumber != requestCount) return;
                // A first-page reply replaces the list, so rows of an earlier query cannot survive
                // even if a page of it was loading.
                if (offset.equalsIgnoreCase("0")) {
                    mMainList = new ArrayList<>();
                }

                // Both flags start false and are raised only on a "success" status, so a failed,
                // empty or "invalid" reply stops paging.
                isScrolling = false;
                isMoreData = false;

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        isMoreData = response.body().isMoreData();
                        // The server's offset is stored as text and sent unchanged with the next
                        // page request.
                        offset = String.valueOf(response.body().getOffset());
                        mMainList.addAll(response.body().getResponse());

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An "invalid" status opens the session-expired dialog; the list is still
                        // redrawn below with whatever rows are held.
                        BaseActivity.sessionExpireDialog(MyAdvanceSearchHistoryActivity.this, response.body().getMessage());
                    }

                }
                // Runs for every current reply, including unsuccessful ones, so the loading
                // indicators are always hidden afterwards.
                updateList(mMainList);

            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call, Throwable t) {
                if (requestNumber != requestCount) return;
                // On a network failure the rows already loaded stay shown. mMainList and the
                // paging state are left as they were.
                isScrolling = true;
                // Redrawing also hides the loaders; with isScrolling set again, the next scroll
                // can retry the same offset.
                updateList(mMainList);
            }


        });
    }

    /**
     * Hides both loaders, keeps only non-draft rows, switches between the list and the no-record
     * view, and hands the filtered rows to the adapter.
     */
    private void updateList(ArrayList<SubmittedFVFListModel> mList) {

        hideLoading();
        binding.progressHorizontal.setVisibility(View.GONE);
        ArrayList<SubmittedFVFListModel> resultList = new ArrayList<>();
        // Drafts are not listed
        for (SubmittedFVFListModel item : mList) {
            if (!item.isDraftSave()) {
                resultList.add(item);
            }
        }

        // When nothing is left after filtering, the list is hidden and only the no-record view
        // shows.
        if (resultList.isEmpty()) {
            hideListData();
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvCheckSheetAudit.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        // A single match opens its details directly
        myAuditAdapter.updateList(resultList);
        myAuditAdapter.notifyDataSetChanged();
        // Counts every loaded page after draft filtering. Example: a reply of two rows, one of
        // them a draft, leaves one row and opens its details at once. The same happens after a
        // refresh reload that still yields a single row.
        if(resultList.size() == 1){
            navigateFvfMainFormDetailsActivity(resultList.get(0));
        }

    }

    /**
     * Hides both views; callers then show whichever one they need.
     */
    private void hideListData() {
        binding.rvCheckSheetAudit.setVisibility(View.GONE);
        binding.linearNoRecord.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

    /**
     * Shows a full-screen dialog that repeats the row's card, with a list of copy options below
     * it. Picking an option copies that field to the clipboard, shows a toast and closes the
     * dialog.
     */
    private void showCopyDialog(SubmittedFVFListModel mfvfObj) {


        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_activity_copy);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        LinearLayoutCompat innerView = dialog.findViewById(R.id.innerView);
        LinearLayoutCompat outerView = dialog.findViewById(R.id.outerView);

        // List View Data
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

        // The status strip and the local-status dot both appear only when the row has local data;
        // the dot is always drawn in the pending color.
        llStatus.setVisibility(mfvfObj.isHaveLocalData() ? View.VISIBLE : View.GONE);
        tvFormName.setText(mfvfObj.getFvfMainFormName());
        llLocalStatus.setVisibility(mfvfObj.isHaveLocalData() ? View.VISIBLE : View.GONE);
        llLocalStatus.setBackgroundColor(getResources().getColor(R.color.pending));

        // With module labels present, each of the QR, ticket, duration and submitter fields is
        // shown only when both its label and its value are non-empty, as "label : value".
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            llQr.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrList()) || TextUtils.isEmpty(mfvfObj.getAuditQRcode()) ? View.GONE : View.VISIBLE);
            String formatedDate = "";
            String dateText = "";
            // The created date is converted between the two date format strings; with a date label
            // the text becomes "label : date", otherwise the date alone.
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                dateText = (AppPrefHelper.getNewModuleAppLabel().getAuditDateList()) + " : ";
                formatedDate = AppUtils.getFormattedDateTime(mfvfObj.getCreatedAt(), getString(R.string.date_format_2), getString(R.string.date_format_3));
                dateText = dateText.concat(formatedDate);
            } else {
                formatedDate = AppUtils.getFormattedDateTime(mfvfObj.getCreatedAt(), getString(R.string.date_format_2), getString(R.string.date_format_3));
                dateText = dateText.concat(formatedDate);
            }
            tvDate.setText(dateText);

            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(mfvfObj.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
            tvTicketNo.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ? (AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) + " : " + mfvfObj.getFvfMainAuditId() : "");
            tvDuration.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()) || TextUtils.isEmpty(mfvfObj.getAudit_duration()) ? View.GONE : View.VISIBLE);
            tvDuration.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()) ? (AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()) + " : " + mfvfObj.getAudit_duration() : "");
            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(mfvfObj.getAuditedBy()) ? View.GONE : View.VISIBLE);
            // The fallback text is built with "Submitted By", though the view is hidden whenever
            // the label is empty.
            tvUserName.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ? (AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) + " : " + mfvfObj.getAuditedBy() : getString(R.string.title_value, "Submitted By", mfvfObj.getAuditedBy()));
        } else {
            // Without module labels, only the date can show, and only when the row has a creation
            // time.
            llQr.setVisibility(View.GONE);
            tvTicketNo.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
            tvDate.setVisibility(TextUtils.isEmpty(mfvfObj.getCreatedAt()) ? View.GONE : View.VISIBLE);
            tvDate.setText(AppUtils.getFormattedDateTime(mfvfObj.getCreatedAt(), getString(R.string.date_format_2), getString(R.string.date_format_3)));
        }

        tvAnswer.setVisibility(TextUtils.isEmpty(mfvfObj.getAnswer()) ? View.GONE : View.VISIBLE);
        tvAnswer.setText((mfvfObj.getAnswer()));
        txtScore.setVisibility(TextUtils.isEmpty(mfvfObj.getActual_max_score()) ? View.GONE : View.VISIBLE);
        // The score text is set even when hidden, so an empty score never shows.
        txtScore.setText("Total Score : " + mfvfObj.getActual_max_score());

        tvSku.setVisibility(TextUtils.isEmpty(mfvfObj.getSku_name()) ? View.GONE : View.VISIBLE);
        // When the SKU or resource label is empty, a fixed caption is shown before the value.
        tvSku.setText((TextUtils.isEmpty(mfvfObj.getSku_label()) ? "SKU Name" : mfvfObj.getSku_label()) + " : " + mfvfObj.getSku_name());
        tvResource.setVisibility(TextUtils.isEmpty(mfvfObj.getResource_name()) ? View.GONE : View.VISIBLE);
        tvResource.setText((TextUtils.isEmpty(mfvfObj.getResource_label()) ? "Resource Name" : mfvfObj.getResource_label()) + " : " + mfvfObj.getResource_name());


        ivImage.setVisibility(View.GONE);
        // The main image loads only when the row has an image link.
        if (TextUtils.isEmpty(mfvfObj.getFvfFormMainImageQuestion())) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(this).load((mfvfObj.getFvfFormMainImageQuestion())).into(ivImage);
        }

        // An empty QR code hides the QR block whatever the label check above decided; a non-empty
        // code loads the image, but the block stays hidden if the label check hid it.
        if (TextUtils.isEmpty(mfvfObj.getAuditQRcode())) {
            llQr.setVisibility(View.GONE);
        } else {
            imgQRCode.setVisibility(View.VISIBLE);
            Glide.with(this).load((mfvfObj.getAuditQRcode())).into(imgQRCode);
        }

        // The task card depends on the action-tab flag. A task status of "2" gets the completed
        // color, any other non-empty status the pending color, and an empty status leaves the
        // layout's color.
        cardTaskStatus.setVisibility(mfvfObj.isActionTab() ? View.VISIBLE : View.GONE);


        if (!TextUtils.isEmpty(mfvfObj.getTaskStatus())) {
            if (mfvfObj.getTaskStatus().equalsIgnoreCase("2")) {
                imgIndicaterTaskStatus.setBackgroundColor(getResources().getColor(R.color.completed));
            } else {
                imgIndicaterTaskStatus.setBackgroundColor(getResources().getColor(R.color.pending));
            }
        }

        cardActionStatus.setVisibility(mfvfObj.isApproveTab() ? View.VISIBLE : View.GONE);

        // "Approved" maps to the completed color and "Pending" to the pending color, ignoring
        // case; any other name gets color_expense.
        if (mfvfObj.getApproveStatusName().equalsIgnoreCase("Approved")) {
            imgIndicaterActionStatus.setBackgroundColor(getResources().getColor(R.color.completed));
        } else if (mfvfObj.getApproveStatusName().equalsIgnoreCase("Pending")) {
            imgIndicaterActionStatus.setBackgroundColor(getResources().getColor(R.color.pending));
        } else {
            imgIndicaterActionStatus.setBackgroundColor(getResources().getColor(R.color.color_expense));
        }

        int defaultColor = ContextCompat.getColor(this, R.color.white);
        // Color.parseColor throws IllegalArgumentException on text it cannot parse; the catch
        // keeps white. Example: "#FF0000" gives red, while "red-ish" stays white.
        if (!TextUtils.isEmpty(mfvfObj.getFvfMainFieldOptionColor())) {
            try {
                defaultColor = Color.parseColor(mfvfObj.getFvfMainFieldOptionColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cardMainView.setBackgroundColor(defaultColor);

        // The workflow dot is hidden whenever an option color is set. Otherwise it is hidden only
        // for status "0". Its color is pending for "1", completed for "2" and white_app for
        // anything else.
        llWorkFlowStatus.setVisibility(!TextUtils.isEmpty(mfvfObj.getFvfMainFieldOptionColor()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(mfvfObj.getFvfMainFieldOptionColor())) {
            llWorkFlowStatus.setVisibility((!TextUtils.isEmpty(mfvfObj.getAudit_workflow_status()) && mfvfObj.getAudit_workflow_status().equalsIgnoreCase("0")) ? View.GONE : View.VISIBLE);
        }
        llWorkFlowStatus.setBackgroundColor((!TextUtils.isEmpty(mfvfObj.getAudit_workflow_status()) && mfvfObj.getAudit_workflow_status().equalsIgnoreCase("1")) ? getResources().getColor(R.color.pending) : ((!TextUtils.isEmpty(mfvfObj.getAudit_workflow_status()) && mfvfObj.getAudit_workflow_status().equalsIgnoreCase("2")) ? getResources().getColor(R.color.completed) : getResources().getColor(R.color.white_app)));

        // The copy icon shows unless the clone flag is empty or "0".
        imgCopy.setVisibility(TextUtils.isEmpty(mfvfObj.getIs_clone_icon()) || mfvfObj.getIs_clone_icon().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
        cardSecondary.setVisibility(mfvfObj.isExistSecondary() ? View.VISIBLE : View.GONE);

        // Copy options: 1 name, 2 answer, 3 submitted by, 4 ticket no, 5 resource
        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);
        // Each option carries a fixed type number, and the click handler switches on that number,
        // so options can be skipped without shifting what a tap copies. Without module labels, the
        // ticket option (type 4) is never offered.
        ArrayList<CopyContextModel> copyList = new ArrayList<>();
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            copyList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (!TextUtils.isEmpty(mfvfObj.getAnswer()))
                copyList.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) && !TextUtils.isEmpty(mfvfObj.getAuditedBy()))
                copyList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) && !TextUtils.isEmpty(mfvfObj.getFvfMainAuditId())) {
                copyList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            }
            if (!TextUtils.isEmpty(mfvfObj.getResource_name())) {
                copyList.add(new CopyContextModel(!TextUtils.isEmpty(mfvfObj.getResource_label()) ? "Copy " + mfvfObj.getResource_label() : "Copy Resource Name", 5));
            }
        } else {
            copyList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (!TextUtils.isEmpty(mfvfObj.getAnswer()))
                copyList.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(mfvfObj.getAuditedBy()))
                copyList.add(new CopyContextModel("Copy Submitted By", 3));
            if (!TextUtils.isEmpty(mfvfObj.getResource_name())) {
                copyList.add(new CopyContextModel(!TextUtils.isEmpty(mfvfObj.getResource_label()) ? "Copy " + mfvfObj.getResource_label() : "Copy Resource Name", 5));
            }
        }

        CopyDialogAdapter copyDialogAdapter = new CopyDialogAdapter(this, new IClickListener() {
            @Override
            public void onItemClick(int position) {
                // The option is looked up by position in copyList, the same list the adapter was
                // given, and its type decides which row field is copied.
                CopyContextModel model = copyList.get(position);
                if (model.getCopyType() == 1) {
                    copyToClipboard(mfvfObj.getFvfMainFormName());
                } else if (model.getCopyType() == 2) {
                    copyToClipboard((mfvfObj.getAnswer()));
                } else if (model.getCopyType() == 3) {
                    copyToClipboard((mfvfObj.getAuditedBy()));
                } else if (model.getCopyType() == 4) {
                    copyToClipboard((mfvfObj.getFvfMainAuditId()));
                } else if (model.getCopyType() == 5) {
                    copyToClipboard((mfvfObj.getResource_name()));
                }
                Toast.makeText(MyAdvanceSearchHistoryActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }, copyList);
        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(this));
        copyRecycler.setAdapter(copyDialogAdapter);

        // Clicks inside the card are taken here, so only taps on the surrounding outer view close
        // the dialog.
        innerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stop event propagation to the parent here
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
        });
        outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Replaces the clipboard's primary clip with the value as plain text under the label "Copied
     * Value".
     */
    private void copyToClipboard(String value) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", value);
        clipboard.setPrimaryClip(clip);
    }
}
