/*
 * Searches a module's submitted form entries by typed text or a scanned QR value, pages through
 * the server's results and shows the non-draft rows in a list. The search button and a successful
 * scan both reset offset to "0" and call getAuditList, which sends scanResult with the current
 * offset. Its callback replaces or extends mMainList, advances offset and passes the list to
 * updateList, which drops drafts, refreshes the adapter and opens the details screen when exactly
 * one row is left. Scrolling asks for the next page only while isScrolling is true, and a
 * RESULT_OK return from the details or edit screen reloads from the first page. Row taps open
 * details, copy, resubmit or edit screens, an information sheet, a full image, a share chooser or
 * a copy-to-clipboard dialog.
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
import androidx.annotation.NonNull;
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
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.DialogSubFormsInformationBinding;
import com.raldemex.techfiles.databinding.FragmentMyAdvanceSearchBinding;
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
 * Search state lives in fields shared by the UI listeners and the network callbacks. The fragment
 * is meant to be built through newInstance so that getModuleID finds its "module_id" argument.
 */
public class MyAdvanceSearchHistoryFragment extends BaseFragment {

    private FragmentMyAdvanceSearchBinding binding;
    private MyFormHistoryAdapter myAuditAdapter;

    /**
     * Holds every row fetched since offset was last reset to "0", drafts included. Drafts are
     * removed only when updateList builds the list that is shown.
     */
    ArrayList<SubmittedFVFListModel> mMainList = new ArrayList<>();

    /**
     * Paging cursor sent with each request. "0" marks a first-page load: a full-screen loader and
     * a fresh mMainList. Any other value means appending, with the horizontal bar. After a
     * "success" reply it becomes the server's returned offset.
     */
    private String offset = "0";
    /**
     * Gates scroll paging. It starts true, is cleared when a scroll load begins and when any reply
     * arrives, and is set back to true only by a "success" reply or a network failure. Any other
     * reply stops further scroll loads until a success.
     */
    private boolean isScrolling = true;
    /**
     * Sequence number of the latest request. Each callback keeps its own number and compares.
     * Example: search "A" takes 1, then search "B" takes 2; a late reply to 1 finds requestCount
     * == 2 and is dropped.
     */
    private int requestCount = 0;

    private ActivityResultLauncher<Intent> scanActivityApiResultLauncher;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    /**
     * Query text sent to the server, trimmed on sending. It is set by a scan result and by every
     * edit of the search field, so the next keystroke replaces a scanned value.
     */
    private String scanResult = "";

    /**
     * Stores the module id under "module_id", the key getModuleID reads back.
     */
    public static MyAdvanceSearchHistoryFragment newInstance(String moduleId) {
        MyAdvanceSearchHistoryFragment fragment = new MyAdvanceSearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyAdvanceSearchBinding.inflate(inflater, container, false);

        // When the scanner returns RESULT_OK, the scan-back flag is set before the data is
        // checked, so it is set even when no data comes back. The "keyName" extra becomes the
        // query and the search restarts from the first page.
        scanActivityApiResultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            AppPrefHelper.setScanBack(true);
                            Intent data = result.getData();
                            if (data == null) {
                                return;
                            }
                            scanResult = data.getStringExtra("keyName");
                            offset = "0";
                            getAuditList();
                        }
                    }
                });

        // Used for the details and edit screens. A RESULT_OK return reloads the list from the
        // first page, but only while this fragment sits inside a parent fragment. Otherwise the
        // return is ignored.
        onRefreshActivityResultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (getParentFragment() == null) {
                                return;
                            }
                            offset = "0";
                            getAuditList();
                        }
                    }
                });

        // Launches PermissionActivity when the adapter asks for a permission.
        permissionActivityResultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            result.getData();
                        }
                    }
                });

        // The scan button is shown only while the search field is empty; the text watcher below
        // switches it with searchBtn.
        binding.scanQrCode.setOnClickListener(view -> onScanClick());

        // The field takes focus as the view is built, so the keyboard can come up at once.
        showSoftKeyBoard(binding.edtSearch);

        // Positions in these callbacks index the adapter's own list. That list is the filtered
        // non-draft list from updateList, not mMainList, so pos must never be used against
        // mMainList.
        myAuditAdapter = new MyFormHistoryAdapter(getContext(), new MyFormHistoryAdapter.IClickListener() {
            @Override
            public void onItemClick(int pos) {
                SubmittedFVFListModel auditListModel = myAuditAdapter.getList().get(pos);
                navigateFvfMainFormDetailsActivity(auditListModel);
            }

            @Override
            public void onItemLongPress(int pos) {
                SubmittedFVFListModel auditListModel = myAuditAdapter.getList().get(pos);
                showCopyDialog(auditListModel);
            }

            @Override
            public void onInformationItemClick(int pos, SubmittedFVFListModel auditListModel) {
                showQuestionInfo(auditListModel);
            }

            @Override
            public void onImageItemClick(int pos, SubmittedFVFListModel auditListModel) {
                showFullImage(auditListModel.getFvfFormMainImageQuestion());
            }

            @Override
            public void onCopyItemClick(int pos, SubmittedFVFListModel auditListModel) {
                // The row is re-read from the adapter by position, and the model passed in is
                // replaced.
                auditListModel = myAuditAdapter.getList().get(pos);
                navigateFvfMainFormCopyActivity(auditListModel, true);
            }

            @Override
            public void onReSubmitClick(int pos, SubmittedFVFListModel auditListModel) {
                auditListModel = myAuditAdapter.getList().get(pos);
                navigateFvfMainFormCopyActivity(auditListModel, false);
            }

            @Override
            public void onEditItemClick(int pos, SubmittedFVFListModel auditListModel) {
                // Launched through the refresh launcher, so saving an edit and returning RESULT_OK
                // reloads the search results.
                onRefreshActivityResultLauncher.launch(FvfSectionListActivity.getStartIntentFromMyActivity(getContext()
                        , getModuleID()
                        , auditListModel.getFvfMainFormId()
                        , auditListModel.getFvfMainAuditId()
                        , ""
                        , ""
                        , auditListModel.getLinked_mainaudit_id()
                        , "1"));
            }

            @Override
            public void onQRImageClick(String path) {
                shareImage(path);
            }

            @Override
            public void onRequestPermission() {
                // The permission screen runs through its own launcher, separate from the scan and
                // refresh launchers.
                Intent intent = new Intent(getContext(), PermissionActivity.class);
                permissionActivityResultLauncher.launch(intent);
            }
        }, false);

        // The entry animation plays on the first layout. getAuditList removes it when it loads
        // later pages, and it is not set again while this view exists.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvCheckSheetAudit.setLayoutAnimation(controller);

        binding.rvCheckSheetAudit.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCheckSheetAudit.setAdapter(myAuditAdapter);
        binding.rvCheckSheetAudit.scheduleLayoutAnimation();
        // Typing only stores the text and swaps the scan and search buttons; no request is sent
        // until searchBtn is tapped. An empty field shows the scan button, any text shows the
        // search button.
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                scanResult = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    binding.scanQrCode.setVisibility(View.VISIBLE);
                    binding.searchBtn.setVisibility(View.GONE);
                } else {
                    binding.scanQrCode.setVisibility(View.GONE);
                    binding.searchBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        // A manual search always restarts at the first page, which makes getAuditList replace
        // mMainList rather than append to it.
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offset = "0";
                getAuditList();
            }
        });

        // No request is made when the view is created, so the list stays empty until a search, a
        // scan or a scroll event.
        hideViewLoading(binding.llProgress);
        setPageListener();
        return binding.getRoot();
    }


    /**
     * isLastPage and isLoading always return false, so the only guard against repeated page loads
     * is the isScrolling flag.
     */
    private void setPageListener() {
        binding.rvCheckSheetAudit.addOnScrollListener(new PaginateListener() {
            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            protected void loadMoreItems() {
                // The flag is cleared before the request so that further scroll events don't send
                // a second request for the same page. Because it starts true, the first call also
                // sends a request with whatever offset and query are current, even an empty query.
                if (isScrolling) {
                    isScrolling = false;
                    getAuditList();
                }
            }
        });
    }

    /**
     * method to share image
     */
    private void shareImage(String path) {
        // On Q and later, path is a file name relative to the shared Pictures folder's app
        // subfolder. The storage root comes from cutting the app's external files path at
        // "/Android". Example: "/storage/emulated/0/Android/data/pkg/files" becomes
        // "/storage/emulated/0", then "/storage/emulated/0/Pictures/<app_name>/<path>", which goes
        // through the FileProvider.
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String fileLocation = getContext().getExternalFilesDir(null).getPath();
            fileLocation = fileLocation.split("/Android")[0];
            fileLocation = fileLocation + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);
            path = fileLocation.concat("/").concat(path);
            File file = new File(path);
            uri = FileProvider.getUriForFile(getContext(), "com.raldemex.techfiles.provider", file);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below Q, path is a full file URI string; from N on its file goes through the
            // provider.
            uri = FileProvider.getUriForFile(getContext(), "com.raldemex.techfiles.provider", new File(Uri.parse(path).getPath()));
        } else {
            // Below N, path is used as a full URI string, not as a file name relative to the
            // pictures folder.
            uri = Uri.parse(path);
        }
        // The image is sent as an EXTRA_STREAM URI with a wildcard image type, and the user picks
        // the target app from a chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share Image"));
    }

    /**
     * Opens through the refresh launcher, so a RESULT_OK return from the details screen reloads
     * the list from the first page.
     */
    private void navigateFvfMainFormDetailsActivity(SubmittedFVFListModel item) {
        onRefreshActivityResultLauncher.launch(FormViaFormDetailActivity.getStartIntent(getContext(),
                item.getFvfMainAuditId(),
                item.getFvfMainFormId(),
                getModuleID(),
                "",
                "0", "0"));
    }

    /**
     * Copy and resubmit open the same question screen with the same form and audit ids and differ
     * only in the trailing flag arguments. Both use plain startActivity, so returning from them
     * does not reload this list.
     */
    private void navigateFvfMainFormCopyActivity(SubmittedFVFListModel item, boolean isFromCopy) {
        if (isFromCopy) {
            startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(),
                    getModuleID(),
                    item.getFvfMainFormId(),
                    "",
                    item.getFvfMainAuditId(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    new AppLabels(),
                    "",
                    "",
                    "0",
                    "1",
                    "0",
                    "",
                    "0", "", "", ""));
        } else {
            startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(),
                    getModuleID(),
                    item.getFvfMainFormId(),
                    "",
                    item.getFvfMainAuditId(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    new AppLabels(),
                    "",
                    "",
                    "0",
                    "1",
                    "1",
                    "0",
                    "", "0", "", "", ""));
        }

    }

    /**
     * to show soft key board
     */
    private void showSoftKeyBoard(TextInputEditText edtSearch) {
        // requestFocus returns whether the field took focus. showSoftInput is called only when it
        // returned true.
        boolean isFocusSet = edtSearch.requestFocus();
        if (isFocusSet) {
            edtSearch.setFocusable(true);
            // The keyboard request uses SHOW_IMPLICIT, so the input method may decline to show it.
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(edtSearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * method to call on qr button click
     */
    private void onScanClick() {
        // The flag is passed as the string "true", not a boolean extra. The scan launcher's
        // callback receives the result.
        Intent qrIntent = new Intent(getContext(), QRScannerActivity.class);
        qrIntent.putExtra("isFromQuestionList", "true");
        scanActivityApiResultLauncher.launch(qrIntent);
    }

    /**
     * Does nothing if the fragment is detached. The local binding shadows the fragment's binding
     * field.
     */
    private void showQuestionInfo(SubmittedFVFListModel auditListModel) {
        if (getContext() == null)
            return;

        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        DialogSubFormsInformationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sub_forms_information, null, false);
        dialog.setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(view -> dialog.dismiss());

        // Tapping any sub form ignores its position and opens the details of the parent entry.
        SubmittedSubFVFAdapter adapter = new SubmittedSubFVFAdapter(getContext(), pos -> {
            navigateFvfMainFormDetailsActivity(auditListModel);
        });
        binding.rvSubForm.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvSubForm.setAdapter(adapter);
        // The sheet shows the row's sub-form data in a horizontal list, and the adapter is told
        // the whole data set changed.
        adapter.updateList(auditListModel.getSubFormData());
        adapter.notifyDataSetChanged();
        dialog.show();
    }

    /**
     * method to show full image
     */
    public void showFullImage(String imagePath) {
        // A title-less dialog with a transparent window shows the image full width. Glide loads it
        // and shows a placeholder until it arrives.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.custom_image_layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ivLarge = dialog.findViewById(R.id.img_custom);
        Glide.with(this).load(imagePath).
                apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).
                into(ivLarge);
        // The close icon, the backdrop view, a tap outside and the back key all dismiss the
        // dialog.
        dialog.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Returns an empty string when there are no arguments, as when the fragment was not built
     * through newInstance.
     */
    private String getModuleID() {
        if (getArguments() != null)
            return getArguments().getString("module_id");
        return "";
    }

    /**
     * Loads one page for the current query and offset. Its callbacks decide whether the page
     * replaces or extends mMainList and always end in updateList unless the reply is stale or the
     * fragment is detached.
     */
    public void getAuditList() {
        final int requestNumber = ++requestCount;
        // A first-page load shows the full-screen loader. A later page shows only the horizontal
        // bar and turns off the layout animation so appended rows don't replay it.
        if (offset.equalsIgnoreCase("0"))
            showViewLoading(binding.llProgress);
        else {
            binding.rvCheckSheetAudit.setLayoutAnimation(null);
            binding.progressHorizontal.setVisibility(View.VISIBLE);
        }

        // The request carries the auth token, user id, module id, trimmed query, a fixed "3" and
        // the offset as it stands when the request is sent.
        ApiClient.getApiInterface().getAdvanceSubmittedFVFList(AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()),
                getModuleID(),
                scanResult.trim(), "3", offset)
                .enqueue(new Callback<BaseResponse<ArrayList<SubmittedFVFListModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call,
                                           Response<BaseResponse<ArrayList<SubmittedFVFListModel>>> response) {
                        // Replies to requests made before a later request are ignored.
                        if (requestNumber != requestCount) return;
                        // offset is read when the reply arrives. Still "0" means a first-page
                        // load, so earlier results are dropped before the new page is added.
                        if (offset.equalsIgnoreCase("0"))
                            mMainList = new ArrayList<>();

                        // Cleared before the detach check, so a reply that reaches a detached
                        // fragment leaves scroll paging off.
                        isScrolling = false;
                        if (getContext() == null)
                            return;

                        // Only a "success" status appends rows and moves the cursor. Example:
                        // first page with offset "0", server offset 10, so the next scroll sends
                        // "10". An "invalid" status opens the session-expired dialog. Other
                        // statuses and HTTP errors add nothing, and on a first page the list stays
                        // empty.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                isScrolling = true;
                                offset = String.valueOf(response.body().getOffset());
                                mMainList.addAll(response.body().getResponse());
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        }
                        // Called after every reply that gets this far, so the loaders are hidden
                        // even when nothing was added.
                        updateList(mMainList);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call,
                                          Throwable t) {
                        if (requestNumber != requestCount) return;
                        // On a network failure while loading a later page the rows already
                        // loaded stay shown; a failed first page shows "no record". The rows kept
                        // in mMainList and the offset are left as they were.
                        isScrolling = true;
                        updateList(offset.equalsIgnoreCase("0") ? new ArrayList<>() : mMainList);
                    }
                });
    }


    /**
     * Hides the full loader before the detach check, but the horizontal bar only when still
     * attached. The adapter receives a new list of the non-draft rows each time.
     */
    private void updateList(ArrayList<SubmittedFVFListModel> list) {
        hideViewLoading(binding.llProgress);
        if (getContext() == null)
            return;

        binding.progressHorizontal.setVisibility(View.GONE);

        ArrayList<SubmittedFVFListModel> tempList = new ArrayList<>();

        for (SubmittedFVFListModel item : list) {
            if (!item.isDraftSave()) {
                tempList.add(item);
            }
        }

        // hideListData hides both views, then the no-record view is shown, so an empty result
        // leaves only that message visible.
        if (tempList.isEmpty()) {
            hideListData();
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvCheckSheetAudit.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        // a single match opens its details directly
        myAuditAdapter.updateList(tempList);
        myAuditAdapter.notifyDataSetChanged();
        // The details screen opens through the refresh launcher, so a RESULT_OK return reloads and
        // may open it again if the result is still a single row.
        if (tempList.size() == 1) {
            // This also applies after paging, when the accumulated non-draft rows total exactly
            // one.
            navigateFvfMainFormDetailsActivity(tempList.get(0));
        }
    }

    /**
     * Hides both the list and the no-record view. updateList shows the right one afterwards.
     */
    private void hideListData() {
        binding.rvCheckSheetAudit.setVisibility(View.GONE);
        binding.linearNoRecord.setVisibility(View.GONE);
    }

    /**
     * Opens a full-screen dialog that shows the row as a detailed card, with a list of copy
     * actions below it. Most fields are shown only when their value, and with module labels also
     * their label, is non-empty.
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

        // The local-data status row and its pending indicator show only when the entry has local
        // data.
        llStatus.setVisibility(model.isHaveLocalData() ? View.VISIBLE : View.GONE);
        tvFormName.setText(model.getFvfMainFormName());
        llLocalStatus.setVisibility(model.isHaveLocalData() ? View.VISIBLE : View.GONE);
        llLocalStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));

        // With module labels present, each optional line shows only when both the label and the
        // value are non-empty, as "label : value". Example: label "Ticket" and audit id "42" give
        // "Ticket : 42". The date gets a label prefix only when a date label is set.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrList()) && !TextUtils.isEmpty(model.getAuditQRcode()) ? View.VISIBLE : View.GONE);
            String auditDate = TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList()) ? AppUtils.getFormattedDateTime(model.getCreatedAt(),
                    getContext().getString(R.string.date_format_2),
                    getContext().getString(R.string.date_format_3))
                    : AppPrefHelper.getNewModuleAppLabel().getAuditDateList() + " : " + AppUtils.getFormattedDateTime(model.getCreatedAt(),
                    getContext().getString(R.string.date_format_2),
                    getContext().getString(R.string.date_format_3));
            tvDate.setText(auditDate);
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())
                    || TextUtils.isEmpty(model.getFvfMainAuditId())
                    ? View.GONE : View.VISIBLE);
            String ticketNo = TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ?
                    "" : AppPrefHelper.getNewModuleAppLabel().getTicketNoList()
                    + " : " + model.getFvfMainAuditId();
            tvTicketNo.setText(ticketNo);
            tvDuration.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList())
                    || TextUtils.isEmpty(model.getAudit_duration())
                    ? View.GONE : View.VISIBLE);
            String duration = TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()) ?
                    "" : AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()
                    + " : " + model.getAudit_duration();
            tvDuration.setText(duration);
            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())
                    || TextUtils.isEmpty(model.getAuditedBy())
                    ? View.GONE : View.VISIBLE);
            String submittedBy = TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ?
                    getContext().getString(R.string.title_value, "Submitted By", model.getAuditedBy())
                    : AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()
                    + " : " + model.getAuditedBy();
            tvUserName.setText(submittedBy);
        } else {
            // Without module labels, only the date can show, and only when a creation date is
            // present.
            llQr.setVisibility(View.GONE);
            tvTicketNo.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
            tvDate.setVisibility(TextUtils.isEmpty(model.getCreatedAt())
                    ? View.GONE : View.VISIBLE);
            String auditDate = AppUtils.getFormattedDateTime(model.getCreatedAt(),
                    getContext().getString(R.string.date_format_2),
                    getContext().getString(R.string.date_format_3));
            tvDate.setText(auditDate);
        }
        tvAnswer.setVisibility(TextUtils.isEmpty(model.getAnswer())
                ? View.GONE : View.VISIBLE);
        tvAnswer.setText(model.getAnswer());
        txtScore.setVisibility(TextUtils.isEmpty(model.getActual_max_score())
                ? View.GONE : View.VISIBLE);
        // The "Total Score : " prefix is always set. The view is hidden when the score is empty.
        txtScore.setText("Total Score : " + model.getActual_max_score());
        tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name())
                ? View.GONE : View.VISIBLE);
        // Without an SKU label the view shows "SKU Name" before the value. The resource line
        // below follows the same rule.
        tvSku.setText((TextUtils.isEmpty(model.getSku_label()) ? "SKU Name" : model.getSku_label()) + " : " + model.getSku_name());
        tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name())
                ? View.GONE : View.VISIBLE);
        tvResource.setText((TextUtils.isEmpty(model.getResource_label()) ? "Resource Name" : model.getResource_label()) + " : " + model.getResource_name());

        ivImage.setVisibility(View.GONE);
        // The main image question's picture shows through Glide only when its value is non-empty.
        if (TextUtils.isEmpty(model.getFvfFormMainImageQuestion())) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(model.getFvfFormMainImageQuestion()).into(ivImage);
        }

        // An empty QR code hides the whole QR row. A present code loads into imgQRCode, while the
        // row's visibility stays as the label check above set it.
        if (TextUtils.isEmpty(model.getAuditQRcode())) {
            llQr.setVisibility(View.GONE);
        } else {
            imgQRCode.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(model.getAuditQRcode()).into(imgQRCode);
        }

        // The task card shows only when the row is an action-tab entry. Task status "2" gets the
        // completed colour, any other non-empty status the pending colour, and an empty status
        // leaves the indicator unchanged.
        cardTaskStatus.setVisibility(model.isActionTab() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(model.getTaskStatus())) {
            if (model.getTaskStatus().equalsIgnoreCase("2")) {
                imgIndicaterTaskStatus.setBackgroundColor(getContext().getResources().getColor(R.color.completed));
            } else {
                imgIndicaterTaskStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));
            }
        }

        // The action card shows only for approve-tab entries. Approved and Pending are matched
        // ignoring case, and any other name gets the expense colour.
        cardActionStatus.setVisibility(model.isApproveTab() ? View.VISIBLE : View.GONE);
        if (model.getApproveStatusName().equalsIgnoreCase("Approved")) {
            imgIndicaterActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.completed));
        } else if (model.getApproveStatusName().equalsIgnoreCase("Pending")) {
            imgIndicaterActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));
        } else {
            imgIndicaterActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.color_expense));
        }

        // The card defaults to white. A non-empty option colour is parsed with Color.parseColor,
        // for example "#FF8800", and a value it rejects throws, is logged, and leaves white.
        int bgColor = ContextCompat.getColor(getContext(), R.color.white);
        if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
            try {
                bgColor = Color.parseColor(model.getFvfMainFieldOptionColor());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        cardMainView.setBackgroundColor(bgColor);

        // An option colour hides the workflow indicator. Without one, the indicator hides only
        // when the workflow status is "0". Its colour is pending for "1", completed for "2" and
        // white_app otherwise.
        llWorkFlowStatus.setVisibility(TextUtils.isEmpty(model.getFvfMainFieldOptionColor()) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(model.getFvfMainFieldOptionColor()))
            llWorkFlowStatus.setVisibility(!TextUtils.isEmpty(model.getAudit_workflow_status())
                    && model.getAudit_workflow_status().equalsIgnoreCase("0") ?
                    View.GONE : View.VISIBLE);
        llWorkFlowStatus.setBackgroundColor(TextUtils.isEmpty(model.getAudit_workflow_status()) ?
                getContext().getResources().getColor(R.color.white_app) :
                model.getAudit_workflow_status().equalsIgnoreCase("1") ?
                        getContext().getResources().getColor(R.color.pending) :
                        model.getAudit_workflow_status().equalsIgnoreCase("2") ?
                                getContext().getResources().getColor(R.color.completed) : getContext().getResources().getColor(R.color.white_app));
        // The copy icon shows only when the clone flag is non-empty and not "0".
        imgCopy.setVisibility(TextUtils.isEmpty(model.getIs_clone_icon()) ||
                model.getIs_clone_icon().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);

        cardSecondary.setVisibility(model.isExistSecondary() ? View.VISIBLE : View.GONE);
        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);

        // copy types: 1 form name, 2 answer, 3 submitted by, 4 ticket no, 5 resource name
        ArrayList<CopyContextModel> copyList = new ArrayList<>();

        // Each option's type number selects the field copied in onItemClick. With module labels,
        // the submitted-by and ticket options need both a label and a value. Without labels, no
        // ticket option is offered and submitted-by needs only a value.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            copyList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (!TextUtils.isEmpty(model.getAnswer()))
                copyList.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())
                    && !TextUtils.isEmpty(model.getAuditedBy())) {
                copyList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())
                    && !TextUtils.isEmpty(model.getFvfMainAuditId())) {
                copyList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {
                copyList.add(new CopyContextModel(TextUtils.isEmpty(model.getResource_label()) ?
                        "Copy Resource Name" : "Copy " + model.getResource_label(), 5));
            }
        } else {
            copyList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (!TextUtils.isEmpty(model.getAnswer()))
                copyList.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(model.getAuditedBy()))
                copyList.add(new CopyContextModel("Copy Submitted By", 3));
            if (!TextUtils.isEmpty(model.getResource_name())) {
                copyList.add(new CopyContextModel(TextUtils.isEmpty(model.getResource_label()) ?
                        "Copy Resource Name" : "Copy " + model.getResource_label(), 5));
            }
        }

        CopyDialogAdapter adapter = new CopyDialogAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes copyList, the same list the adapter displays. Any tap copies, shows
                // a toast and closes the dialog.
                CopyContextModel item = copyList.get(pos);
                if (item.getCopyType() == 1) {
                    copyToClipboard(model.getFvfMainFormName());
                } else if (item.getCopyType() == 2) {
                    copyToClipboard(model.getAnswer());
                } else if (item.getCopyType() == 3) {
                    copyToClipboard(model.getAuditedBy());
                } else if (item.getCopyType() == 4) {
                    copyToClipboard(model.getFvfMainAuditId());
                } else if (item.getCopyType() == 5) {
                    copyToClipboard(model.getResource_name());
                }
                Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }, copyList);

        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        copyRecycler.setAdapter(adapter);

        // A tap on innerView only calls requestDisallowInterceptTouchEvent on its parent and does
        // not dismiss. A tap on outerView closes the dialog.
        innerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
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
     * Replaces the primary clip with plain text labelled "Copied Value".
     */
    private void copyToClipboard(String data) {
        ClipboardManager clipboard = (ClipboardManager)
                getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", data);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * After the superclass teardown, the base class's loading indicator and dialog are hidden.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
