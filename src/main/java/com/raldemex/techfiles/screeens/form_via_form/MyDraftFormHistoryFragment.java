/*
 * Shows a module's draft form submissions in two sections: drafts stored on the device, read
 * through DatabaseHelper, and drafts from the server, fetched page by page through
 * getSubmittedFVFListV3POST. init builds both adapters, then starts the first server request and
 * the local read. Pull-to-refresh, scroll paging and the return from any screen opened through
 * onRefreshActivityResultLauncher all lead back to getLocalDraftList and getAuditList; a full
 * reload first resets offset to "0". The paging fields offset, isMoreData, isScrolling,
 * isApiRunning and requestCount are shared by getAuditList, its callback and the scroll listener.
 * updateList, updateLocalList and hideListData together decide which section and which empty-state
 * view are visible.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.database.DraftDataModel;
import com.raldemex.techfiles.databinding.DialogSubFormsInformationBinding;
import com.raldemex.techfiles.databinding.FragmentMyDraftBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads its "module_id" and "title" arguments from newInstance. The swipe callbacks, showPopup and
 * the search box all reach into ActivityFormFragment.binding, so the fragment only works while
 * that host binding is set.
 */
public class MyDraftFormHistoryFragment extends BaseFragment {
    private FragmentMyDraftBinding binding;

    /**
     * Holds the server rows gathered across pages. The response handler replaces it with a new
     * list when offset is "0" and otherwise appends the new page, then hands it to myAuditAdapter
     * through updateList.
     */
    ArrayList<SubmittedFVFListModel> mMainList = new ArrayList<>();

    private MyFormHistoryAdapter myAuditAdapter;
    /**
     * Paging cursor sent with each server request. "0" means the first page, and it also selects
     * the full-screen loader in getAuditList. After each successful reply it becomes the server's
     * returned offset. Refresh, activity results and deleteDraft (when the list empties) set it
     * back to "0".
     */
    private String offset = "0";

    /**
     * The scroll listener only loads a page when this and isMoreData are both true. The response
     * handler clears both first and restores them only on a "success" status, so any failed or
     * rejected reply stops paging until a later success.
     */
    private boolean isScrolling = true;
    private boolean isMoreData = false;
    /**
     * True from just before a server list request is enqueued until updateList runs. It stops the
     * scroll listener from asking for a second page while one is loading, and it keeps
     * hideListData from showing the no-record view mid-load.
     */
    private boolean isApiRunning = false;
    /**
     * Each getAuditList call increments this and captures the new value; a callback whose captured
     * number no longer matches is dropped. Example: page request 2 is in flight when a refresh
     * issues request 3; the reply to 2 arrives, 2 != 3, so it is ignored and cannot append an old
     * page to the refreshed list.
     */
    private int requestCount = 0;
    /**
     * Every screen opened through this launcher triggers a full reload of both lists on return,
     * whatever result code it sends back.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    private DatabaseHelper mDatabaseHelper;
    private MyDraftLocalAdapter mAdapter;

    /**
     * Packs the module id and title into the arguments bundle that getModuleID and getTitle read
     * back.
     */
    public static MyDraftFormHistoryFragment newInstance(String moduleId, String title) {
        MyDraftFormHistoryFragment fragment = new MyDraftFormHistoryFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMyDraftBinding.inflate(inflater, container, false);
        // Runs after inflation because init writes to binding. It also starts the first server
        // request and the local read.
        init();

        // Swipe handling for the server list: left swipes only and no dragging. A completed swipe
        // passes the row's absolute adapter position to showPopup, which confirms before anything
        // is deleted.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The row stays swiped away until showPopup's "No" handler rebinds the list, or
                // the row is removed after a successful delete.
                showPopup(viewHolder.getAbsoluteAdapterPosition());
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Stops the parent ViewPager from taking the horizontal gesture while the row is
                // being swiped. For this list, showPopup hands touch control back to the pager.
                ActivityFormFragment.binding.viewPager.requestDisallowInterceptTouchEvent(true);
                // Draws the red background, delete icon and "Delete" label in the space the row
                // uncovers. The super call afterwards moves the row itself by dX.
                new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        .addSwipeLeftBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red))
                        .addActionIcon(R.drawable.ic_delete_24)
                        .addSwipeLeftLabel("Delete")
                        .setSwipeLeftLabelColor(Color.WHITE).create().decorate();
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }).attachToRecyclerView(binding.rvCheckSheetAudit);

        // Swipe handling for the local draft list. ACTION_STATE_IDLE is 0, so like the server
        // helper it allows no drag directions, only a left swipe.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT) {

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                AppUtils.showAlertDialog(getContext(), getString(R.string.delete_alert_message), "Yes", "No", (dialogInterface, i) -> {
                    // The position is read when the user confirms, not when the swipe ended.
                    // deleteDataFormList removes the draft by its database id and then re-reads
                    // the local list.
                    deleteDataFormList(mAdapter.getList().get(viewHolder.getAbsoluteAdapterPosition()).getId());
                }, (dialog, id) -> {
                    // Choosing "No" rebinds every row, which draws the swiped-away row back in
                    // place.
                    mAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                ActivityFormFragment.binding.viewPager.requestDisallowInterceptTouchEvent(true);
                new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        .addSwipeLeftBackgroundColor(ContextCompat.getColor(getContext(), R.color.red))
                        .addActionIcon(R.drawable.ic_delete_24)
                        .addSwipeLeftLabel("Delete")
                        .setSwipeLeftLabelColor(Color.WHITE).create().decorate();
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }).attachToRecyclerView(binding.rvCheckSheetLocalAudit);


        // Runs on return from any launched screen. offset and isMoreData are reset before
        // getAuditList so the request asks for offset "0" and the reply replaces mMainList instead
        // of appending to it.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            AppPrefHelper.setFirstTimeLaunchForm(true);
            getLocalDraftList();
            offset = "0";
            isMoreData = false;
            getAuditList();
        });

        setPageListener();

        // Same reload sequence as the activity result. Because swipeRefresh is already refreshing
        // here, getAuditList skips its own loaders and only restores the layout animation.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            AppPrefHelper.setFirstTimeLaunchForm(true);
            getLocalDraftList();
            offset = "0";
            isMoreData = false;
            getAuditList();
        });
        return binding.getRoot();
    }

    /**
     * isLastPage and isLoading always return false, so the listener calls loadMoreItems on every
     * qualifying scroll. The gate is isScrolling && isMoreData, which the latest server response
     * sets, and no server request may be in flight.
     */
    private void setPageListener() {
        binding.rvCheckSheetAudit.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                if (isScrolling && isMoreData && !isApiRunning) {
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
     * Sets myAuditAdapter before getAuditList so the reply has an adapter to fill. mAdapter is
     * created before getLocalDraftList, because updateLocalList attaches it. deleteDraft calls
     * this again when the server list empties, which recreates the database helper and both
     * adapters and reloads both lists.
     */
    private void init() {

        // When the title argument is empty or missing, the section header keeps the text from the
        // layout.
        if (!TextUtils.isEmpty(getTitle())) {
            binding.tvServerSectionName.setText(getTitle());
        }

        mDatabaseHelper = new DatabaseHelper(getContext());

        myAuditAdapter = new MyFormHistoryAdapter(getContext(), new MyFormHistoryAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                SubmittedFVFListModel data = myAuditAdapter.getList().get(position);
                // An audit is blocked when the database has a non-null, non-empty pending-sync
                // result for this user, form id and main audit id. In that case an alert offers
                // "Sync Now"; otherwise the draft opens in the section list.
                if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(getContext()),
                        data.getFvfMainFormId(),
                        data.getFvfMainAuditId()) != null &&
                        !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(getContext()),
                                data.getFvfMainFormId(),
                                data.getFvfMainAuditId()).isEmpty()) {
                    AppUtils.showAlertDialog(getContext(),
                            "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), (dialog, which) -> {
                                // Opened through the refresh launcher, so both lists reload when
                                // the user comes back from the offline sync screen.
                                onRefreshActivityResultLauncher.launch(new Intent(getContext(), OfflineActivity.class));
                            }, (dialog, which) -> {
                            });
                } else {
                    navigateUpToFvfSectionListActivity(data);
                }

            }

            @Override
            public void onEditItemClick(int position, SubmittedFVFListModel item) {

            }

            @Override
            public void onInformationItemClick(int position, SubmittedFVFListModel item) {
                showQuestionInfo(item);
            }

            @Override
            public void onImageItemClick(int position, SubmittedFVFListModel item) {
                showFullImage(item.getFvfFormMainImageQuestion());
            }

            @Override
            public void onCopyItemClick(int position, SubmittedFVFListModel item) {
                // Reads the row from the adapter list by position rather than using the item
                // argument. isCopy=true selects the copy variant of the question-screen intent.
                SubmittedFVFListModel data = myAuditAdapter.getList().get(position);
                navigateFvfMainFormCopyActivity(data, true);
            }

            @Override
            public void onReSubmitClick(int position, SubmittedFVFListModel item) {
                SubmittedFVFListModel data = myAuditAdapter.getList().get(position);
                // isCopy=false selects the resubmit variant of the same intent.
                navigateFvfMainFormCopyActivity(data, false);
            }

            @Override
            public void onQRImageClick(String imagePath) {
                shareImage(imagePath);
            }

            @Override
            public void onItemLongPress(int position) {

            }

            @Override
            public void onRequestPermission() {

            }
        }, true);
        // The down-to-up animation plays when the list is first laid out. getAuditList removes it
        // while appending later pages and puts it back on refresh.
        LayoutAnimationController controller1 = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvCheckSheetAudit.setLayoutAnimation(controller1);
        binding.rvCheckSheetAudit.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCheckSheetAudit.setAdapter(myAuditAdapter);
        binding.rvCheckSheetAudit.scheduleLayoutAnimation();

        // Tapping the search box does not search here: it switches the parent tab layout to tab
        // index 2.
        binding.edtSearch.setOnClickListener(view -> ActivityFormFragment.binding.tabLayout.getTabAt(2).select());
        binding.ivStepExpandLocal.setOnClickListener(view -> {
            showHideStepContainerViewLocal();
        });
        binding.ivStepExpandServer.setOnClickListener(view -> {
            showHideStepContainerViewServer();
        });

        // Requests the first server page; offset is "0" both on the first init and when
        // deleteDraft calls init after resetting it.
        getAuditList();

        binding.rvCheckSheetLocalAudit.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyDraftLocalAdapter(getContext(), new MyDraftLocalAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // Negative positions are ignored, so the list lookup below never receives an
                // out-of-range index.
                if (position < 0)
                    return;
                DraftDataModel data = mAdapter.getList().get(position);
                // The auto-fill preference is set before either screen opens, for both branches.
                AppPrefHelper.setAutoFill(true);
                // A local draft with no section id opens the question screen directly with the
                // draft's form, QR, schedule, resource and unique-number values. A draft with a
                // section id opens the section list through getStartDraftIntent with "1", where
                // server drafts pass "0".
                if (TextUtils.isEmpty(data.getSection_id())) {

                    // TextUtils.isEmpty is true for null too, so a null main audit id is passed as
                    // "".
                    onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(), getModuleID(), data.getForm_id(),
                            data.getSection_id(), !TextUtils.isEmpty(data.getMain_audit_id()) ? data.getMain_audit_id() : "", "",
                            data.getQrcode_id(), data.getArea_qr_code_id(), "",
                            data.getSchedule(), "", "", data.getResource_id(),
                            data.getForm_name(), "", "", "", "",
                            new AppLabels(), data.getUnique_number(), "0",
                            "1", "0", "0",
                            "", "0", "",
                            "", ""));
                } else {
                    onRefreshActivityResultLauncher.launch(FvfSectionListActivity.getStartDraftIntent(getContext(),
                            getModuleID(), data.getForm_id(),
                            data.getMain_audit_id(), "",
                            "", data.getMain_linked_audit_id(), "1"));
                }
            }
        });
        // Reads the local drafts last, after mAdapter exists.
        getLocalDraftList();
    }

    private void shareImage(String fileName) {

        Uri uri = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String appName = getString(R.string.app_name);
            // The shared-storage root is everything before "/Android" in the app's external files
            // path. Example: "/storage/emulated/0/Android/data/<pkg>/files" gives
            // "/storage/emulated/0", so the target becomes "/storage/emulated/0/Pictures/<app
            // name>/<fileName>".
            String parentPath = getContext().getExternalFilesDir(null).getPath().split("/Android")[0];
            String targetPath = parentPath + "/" + Environment.DIRECTORY_PICTURES + "/" + appName;
            targetPath = targetPath.concat("/").concat(fileName);

            File mainFile = new File(targetPath);
            // FileProvider.getUriForFile throws IllegalArgumentException unless this authority
            // matches a declared provider and the file lies under one of its configured paths.
            uri = FileProvider.getUriForFile(getContext(), "com.raldemex.techfiles.provider", mainFile);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below Android Q, fileName is a file URI string; from N on its file is shared
            // through the provider.
            uri = FileProvider.getUriForFile(getContext(), "com.raldemex.techfiles.provider", new File(Uri.parse(fileName).getPath()));
        } else {
            // Below Android N, fileName is shared as-is, so it must already be a parseable URI
            // string, not a bare name.
            uri = Uri.parse(fileName);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share Image"));
    }

    /**
     * Both branches open the question screen for the row's form id and main audit id with blank
     * section, QR and label values. The copy and resubmit variants differ only in the trailing
     * flag strings: copy passes "1","1","0" and then "", "0", "", while resubmit passes
     * "1","1","1" and then "0", "", "0".
     */
    private void navigateFvfMainFormCopyActivity(SubmittedFVFListModel data, boolean isCopy) {
        if (isCopy) {
            onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(), getModuleID(), data.getFvfMainFormId(), "",
                    data.getFvfMainAuditId(), "", "", "", "", "", "", "", "", "", "", "", "", "",
                    new AppLabels(), "", "",
                    "1", "1", "0",
                    "", "0", "",
                    "",""));
        } else {
            onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(), getModuleID(), data.getFvfMainFormId(), "",
                    data.getFvfMainAuditId(), "", "", "", "", "", "", "", "", "", "", "", "", "",
                    new AppLabels(), "", "",
                    "1", "1", "1",
                    "0", "", "0",
                    "", "", ""));
        }

    }

    /**
     * Reference audits open the audit-detail intent with the reference answer id. All other audits
     * open the draft intent with the linked main audit id and "0". Both go through the refresh
     * launcher, so the lists reload on return.
     */
    private void navigateUpToFvfSectionListActivity(SubmittedFVFListModel data) {

        if (data.isReferenceAudit()){
            onRefreshActivityResultLauncher.launch(FvfSectionListActivity.getStartAuditDetailIntent(getContext(), getModuleID(),
                    data.getFvfMainFormId(), data.getFvfMainAuditId(), "",
                    "", "", data.getReference_answer_id(),"","",""));
        } else {
            onRefreshActivityResultLauncher.launch(FvfSectionListActivity.getStartDraftIntent(getContext(), getModuleID(), data.getFvfMainFormId(), data.getFvfMainAuditId(), "",
                    "", data.getLinked_mainaudit_id(), "0"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the full-screen loader when the fragment pauses. A request that is still running
        // hides it again in updateList when its reply arrives.
        hideViewLoading(binding.llProgress);
    }

    /**
     * Returns "" when no arguments were set. If the bundle lacks the key, Bundle.getString gives
     * null instead.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private String getTitle() {
        if (getArguments() != null) {
            return getArguments().getString("title");
        }
        return "";
    }

    /**
     * Loads one page of server drafts at the current offset, shows the loader that fits the
     * situation, and hands the merged list to updateList. The refresh paths reset offset to "0"
     * before calling this; the scroll listener calls it without a reset, so it appends the next
     * page.
     */
    public void getAuditList() {
        final int requestNumber = ++requestCount;

        binding.linearNoRecord.setVisibility(View.GONE);

        // Pull-to-refresh already shows its own spinner. Otherwise the first page gets the
        // full-screen loader, and later pages get the horizontal bar with the layout animation
        // removed so appended rows don't replay the entrance animation for the whole list.
        if (!binding.swipeRefresh.isRefreshing()) {

            if (offset.equalsIgnoreCase("0")) {
                showViewLoading(binding.llProgress);
            } else {
                binding.rvCheckSheetAudit.setLayoutAnimation(null);
                binding.progressHorizontal.setVisibility(View.VISIBLE);
            }
        } else {
            // On refresh, puts the entrance animation back if an earlier paging call removed it.
            LayoutAnimationController controller1 = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
            if (binding.rvCheckSheetAudit.getLayoutAnimation() == null) {
                binding.rvCheckSheetAudit.setLayoutAnimation(controller1);
            }
        }
        // Set before enqueueing so a scroll event arriving before the reply cannot start a second
        // page request.
        isApiRunning = true;

        // Sends the auth token, user id, module id, a fixed "2", the current offset and an empty
        // string.
        ApiClient.getApiInterface().getSubmittedFVFListV3POST(AppUtils.getUserAuthToken(getContext()),
                        AppUtils.getUserID(getContext()), getModuleID(), "2", offset, "")
                .enqueue(new Callback<BaseResponse<ArrayList<SubmittedFVFListModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call, Response<BaseResponse<ArrayList<SubmittedFVFListModel>>> response) {

                        // Replies to requests made before a later request are ignored.
                        if (requestNumber != requestCount) return;
                        // A reply to a first-page request starts a new list, so the refreshed rows
                        // replace the old ones rather than being added to them.
                        if (offset.equalsIgnoreCase("0")) {
                            mMainList = new ArrayList<>();
                        }

                        // Paging is switched off before any checks and switched back on only by a
                        // "success" status below.
                        isScrolling = false;
                        isMoreData = false;

                        // If the fragment has been detached, the handler returns here without
                        // touching any views.
                        if (getContext() == null) {
                            return;
                        }

                        if (response.isSuccessful() && response.body() != null) {

                            if (response.body().getStatus().equalsIgnoreCase("success")) {

                                isScrolling = true;
                                // The server decides whether another page exists and where it
                                // starts. Example: a request with offset "0" returns offset 10 and
                                // isMoreData true, so the next scroll requests offset "10".
                                isMoreData = response.body().isMoreData();

                                offset = String.valueOf(response.body().getOffset());

                                mMainList.addAll(response.body().getResponse());
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // An "invalid" status shows the session-expiry dialog; the rows
                                // already loaded are still passed to updateList below.
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        } else if (response.code() == 403) {
                            try {
                                String errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(getContext(), jsonObject.getString("message"));
                                }

                            } catch (Exception e) {
                            }
                        }
                        // Every reply that gets past the stale and detached checks ends here, so
                        // the loaders are hidden and isApiRunning is cleared whatever the outcome.
                        updateList(mMainList);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call, Throwable t) {
                        // A stale failure is dropped just like a stale response.
                        if (requestNumber != requestCount) return;
                        // On network failure the rows loaded so far stay shown.
                        updateList(mMainList);
                    }
                });
    }

    /**
     * Hides the loaders and clears isApiRunning before the detached check, so these two steps
     * happen even without a context. It then marks each server row that also has a local draft
     * copy and refreshes the adapter.
     */
    private void updateList(ArrayList<SubmittedFVFListModel> list) {
        hideViewLoading(binding.llProgress);
        isApiRunning = false;
        if (getContext() == null) {
            return;
        }

        if (getContext() != null) {
            binding.progressHorizontal.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            // A non-empty list shows the server section and hides the no-record view; an empty one
            // hides the server section.
            if (list != null && !list.isEmpty()) {
                binding.llServer.setVisibility(View.VISIBLE);
                binding.llDataView.setVisibility(View.VISIBLE);
                binding.rvCheckSheetAudit.setVisibility(View.VISIBLE);
                binding.linearNoRecord.setVisibility(View.GONE);

                for (SubmittedFVFListModel item : list) {
                    // A row is marked as having local data when isExistMyDraft finds a draft for
                    // this user, form id and main audit id. The workflow-status colour in
                    // showCopyDialog reads this flag.
                    if (getContext() != null && mDatabaseHelper.isExistMyDraft(AppUtils.getUserID(getContext()),
                            item.getFvfMainFormId(),
                            item.getFvfMainAuditId())) {
                        if (getContext() != null && mDatabaseHelper.isExistMyDraft(AppUtils.getUserID(getContext()),
                                item.getFvfMainFormId(),
                                item.getFvfMainAuditId())) {
                            item.setHaveLocalData(true);
                        }
                    }
                }
            } else {
                binding.llServer.setVisibility(View.GONE);
            }
            // hideListData runs after the adapter update so its size checks see the new rows.
            myAuditAdapter.updateList(list);
            myAuditAdapter.notifyDataSetChanged();
            hideListData();
        }
    }

    /**
     * Reads all local drafts for this user and module, passing "" as the audit id. A null or empty
     * result leaves the list empty, so updateLocalList hides the local section. If the read
     * throws, the catch skips the update and the previous rows stay shown.
     */
    private void getLocalDraftList() {
        binding.linearNoRecord.setVisibility(View.GONE);

        if (getContext() != null) {
            try {
                ArrayList<DraftDataModel> list = new ArrayList<>();
                if (mDatabaseHelper.getAllAssetsDraftFromAuditId(AppUtils.getUserID(getContext()),
                        getModuleID(), "") == null ||
                        mDatabaseHelper.getAllAssetsDraftFromAuditId(AppUtils.getUserID(getContext()),
                                getModuleID(), "").isEmpty()) {
                } else {
                    list.addAll(mDatabaseHelper.getAllAssetsDraftFromAuditId(AppUtils.getUserID(getContext()),
                            getModuleID(), ""));
                }
                updateLocalList(list);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Re-attaches mAdapter each time, which also covers the new adapter that a repeated init
     * creates. A non-empty list shows the local section; an empty one hides it. hideListData then
     * settles the shared views.
     */
    private void updateLocalList(ArrayList<DraftDataModel> list) {
        try {
            binding.rvCheckSheetLocalAudit.setAdapter(mAdapter);
            if (list != null && !list.isEmpty()) {
                binding.llDataView.setVisibility(View.VISIBLE);
                binding.rvCheckSheetLocalAudit.setVisibility(View.VISIBLE);
                binding.llLocal.setVisibility(View.VISIBLE);
                binding.linearNoRecord.setVisibility(View.GONE);

            } else {
                binding.rvCheckSheetLocalAudit.setVisibility(View.GONE);
                binding.linearNoRecord.setVisibility(View.GONE);
                binding.llLocal.setVisibility(View.GONE);
            }
            mAdapter.updateList(list);
            mAdapter.notifyDataSetChanged();
            hideListData();
        } catch (Exception e) {
        }
    }

    /**
     * Hides each section whose adapter is empty. The no-record view appears only when both lists
     * are empty and no server request is running, so it does not flash during a load. Example: 2
     * local drafts and 0 server rows hide the server section, keep the local one, and leave the
     * no-record view hidden.
     */
    private void hideListData() {
        try {
            if (myAuditAdapter.getList().size() == 0) {
                binding.rvCheckSheetAudit.setVisibility(View.GONE);
                binding.linearNoRecord.setVisibility(View.GONE);
                binding.llServer.setVisibility(View.GONE);
            }

            if (mAdapter.getList().size() == 0) {
                binding.rvCheckSheetLocalAudit.setVisibility(View.GONE);
                binding.linearNoRecord.setVisibility(View.GONE);
                binding.llLocal.setVisibility(View.GONE);

            }
            if (mAdapter.getList().size() == 0 && myAuditAdapter.getList().size() == 0) {
                if (!isApiRunning) {
                    binding.llDataView.setVisibility(View.GONE);
                    binding.linearNoRecord.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens a bottom sheet with the item's sub-forms in a horizontal list. Tapping any sub-form
     * ignores its position and opens the parent item's section list.
     */
    private void showQuestionInfo(SubmittedFVFListModel mData) {

        if (getContext() == null) {
            return;
        }

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        DialogSubFormsInformationBinding informationBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_sub_forms_information, null, false);
        bottomSheetDialog.setContentView(informationBinding.getRoot());

        informationBinding.ivClose.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });

        SubmittedSubFVFAdapter adapter = new SubmittedSubFVFAdapter(getContext(), position -> {
            navigateUpToFvfSectionListActivity(mData);
        });
        informationBinding.rvSubForm.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        informationBinding.rvSubForm.setAdapter(adapter);
        adapter.updateList(mData.getSubFormData());
        adapter.notifyDataSetChanged();

        bottomSheetDialog.show();
    }

    /**
     * Shows the image full width in a transparent, untitled dialog, with a placeholder until Glide
     * finishes loading. The close icon, a tap on the background view, a touch outside the dialog
     * and the back key all dismiss it.
     */
    public void showFullImage(String imgVal) {
        Dialog settingdialog = new Dialog(getContext());
        AppUtils.getScreenWidth(getActivity());
        settingdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        settingdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        settingdialog.setContentView(R.layout.custom_image_layout);
        settingdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView imageView = settingdialog.findViewById(R.id.img_custom);
        Glide.with(this).load(imgVal).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(imageView);
        settingdialog.findViewById(R.id.img_close).setOnClickListener(view -> settingdialog.dismiss());
        settingdialog.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> settingdialog.dismiss());
        settingdialog.setCanceledOnTouchOutside(true);
        settingdialog.setCancelable(true);
        settingdialog.show();
    }

    /**
     * Gives touch control back to the ViewPager before asking for confirmation. "No" rebinds the
     * list so the swiped-away row reappears.
     */
    public void showPopup(int position) {
        ActivityFormFragment.binding.viewPager.requestDisallowInterceptTouchEvent(false);
        AppUtils.showAlertDialog(getContext(), getString(R.string.delete_alert_message), getString(R.string.yes), getString(R.string.no), (dialog, id) -> {
            deleteDraft(position);
        }, (dialog, id) -> {
            myAuditAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Deletes the server draft at this position, then removes any matching local copy and the row
     * itself. The row is read again by position inside the callback, so the list must keep the
     * same order until the reply arrives.
     */
    public void deleteDraft(int position) {
        showLoading();
        ApiClient.getApiInterface().deleteDraftItem(AppUtils.getUserAuthToken(getContext()),
                        AppUtils.getUserID(getContext()), myAuditAdapter.getList().get(position).getFvfMainAuditId())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        if (response.isSuccessful() && response.body() != null) {

                            if (response.body().getStatus().equalsIgnoreCase("success")) {

                                // A local copy is removed only when a draft exists for this user
                                // and form id, and a record is also found for this module, form
                                // and main audit id. It is deleted by that record's database id.
                                if (mDatabaseHelper.isExistDraft(AppUtils.getUserID(getContext()),
                                        myAuditAdapter.getList().get(position).getFvfMainFormId())) {

                                    if (mDatabaseHelper.getAssetsMyDraftFromAuditId(AppUtils.getUserID(getContext()),
                                            getModuleID(),
                                            myAuditAdapter.getList().get(position).getFvfMainFormId(),
                                            myAuditAdapter.getList().get(position).getFvfMainAuditId()) != null) {
                                        DraftDataModel data = mDatabaseHelper.getAssetsMyDraftFromAuditId(AppUtils.getUserID(getContext()),
                                                getModuleID(),
                                                myAuditAdapter.getList().get(position).getFvfMainFormId(),
                                                myAuditAdapter.getList().get(position).getFvfMainAuditId());
                                        mDatabaseHelper.deleteDraftModel(data.getId());
                                    }
                                }

                                // The row is dropped from the adapter's list in memory; no reload
                                // follows unless the list is now empty.
                                myAuditAdapter.getList().remove(position);
                                myAuditAdapter.notifyDataSetChanged();

                                // When the last server row is gone, paging is reset and init
                                // rebuilds both adapters and reloads both lists.
                                if (myAuditAdapter.getList().isEmpty()) {
                                    offset = "0";
                                    isMoreData = false;
                                    init();
                                }

                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        } else if (response.code() == 403) {
                            try {
                                String errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(getContext(), jsonObject.getString("message"));
                                }

                            } catch (Exception e) {
                            }
                        }
                        // The blocking loader from showLoading is hidden after every response,
                        // whether it succeeded or not, and in onFailure.
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideLoading();
                    }

                });
    }

    /**
     * Collapses or expands the local list. The arrow turns to 180° when collapsing and back to 0°
     * when expanding, over 150 ms.
     */
    private void showHideStepContainerViewLocal() {
        int visibility = binding.rvCheckSheetLocalAudit.getVisibility();
        binding.rvCheckSheetLocalAudit.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.ivStepExpandLocal.animate().rotation(visibility == View.VISIBLE ? 180f : 0f).setDuration(150);
    }

    /**
     * Same toggle for the server list and its arrow.
     */
    private void showHideStepContainerViewServer() {
        int visibility = binding.rvCheckSheetAudit.getVisibility();
        binding.rvCheckSheetAudit.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.ivStepExpandServer.animate().rotation(visibility == View.VISIBLE ? 180f : 0f).setDuration(150);
    }

    /**
     * Opens a full-screen dialog that repeats the item's card and lists copy actions for it. Copy
     * codes 1 to 5 stand for form name, answer, submitted-by, main audit id and resource name.
     */
    private void showCopyDialog(SubmittedFVFListModel model) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_activity_copy);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        }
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
        ImageView imgTaskStatus = dialog.findViewById(R.id.imgIndicaterTaskStatus);
        ImageView llLocalStatus = dialog.findViewById(R.id.llLocalStatus);
        ImageView imgActionStatus = dialog.findViewById(R.id.imgIndicaterActionStatus);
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

        llStatus.setVisibility(View.GONE);
        tvFormName.setText(model.getFvfMainFormName());
        llLocalStatus.setVisibility(View.GONE);
        llLocalStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));
        // With module labels present, the QR, ticket, duration and submitted-by lines each appear
        // only when both the label and the value are non-empty, and each reads "label : value".
        // Without labels, only the date is shown.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrList()) && !TextUtils.isEmpty(model.getAuditQRcode()) ? View.VISIBLE : View.GONE);
            tvDate.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList()) ? AppPrefHelper.getNewModuleAppLabel().getAuditDateList() + " : " + AppUtils.getFormattedDateTime(model.getCreatedAt(), getContext().getString(R.string.date_format_2), getContext().getString(R.string.date_format_3)) :
                    AppUtils.getFormattedDateTime(model.getCreatedAt(), getContext().getString(R.string.date_format_2), getContext().getString(R.string.date_format_3)));
            tvTicketNo.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) && !TextUtils.isEmpty(model.getFvfMainAuditId()) ? View.VISIBLE : View.GONE);
            tvTicketNo.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ? AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " : " + model.getFvfMainAuditId() : "");
            tvDuration.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()) && !TextUtils.isEmpty(model.getAudit_duration()) ? View.VISIBLE : View.GONE);
            tvDuration.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()) ? AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList() + " : " + model.getAudit_duration() : "");
            tvUserName.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) && !TextUtils.isEmpty(model.getAuditedBy()) ? View.VISIBLE : View.GONE);
            tvUserName.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ? AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " : " + model.getAuditedBy() : getContext().getString(R.string.title_value, "Submitted By", model.getAuditedBy()));
        } else {
            llQr.setVisibility(View.GONE);
            tvTicketNo.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
            tvDate.setVisibility(!TextUtils.isEmpty(model.getCreatedAt()) ? View.VISIBLE : View.GONE);
            tvDate.setText(AppUtils.getFormattedDateTime(model.getCreatedAt(), getContext().getString(R.string.date_format_2), getContext().getString(R.string.date_format_3)));
        }
        // Without answer_json, the plain answer is rendered as HTML. Otherwise each entry becomes
        // one line, "prefix answer", with the app answer label used when the prefix is empty.
        // Example: entries ("Q1","Yes") and ("","No") with label "Ans" give "Q1 Yes\nAns No";
        // there is no newline after the last entry.
        tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
        String answerTxt = AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) ? AppPrefHelper.getNewModuleAppLabel().getAppAnswer() : "";
        if (model.getAnswer_json() == null) {
            tvAnswer.setText(Html.fromHtml(model.getAnswer()));
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            for (int i = 0; i < model.getAnswer_json().size(); i++) {
                if (i == model.getAnswer_json().size() - 1) {
                    spannableStringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() :
                            answerTxt + " " + model.getAnswer_json().get(i).getAnswer(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : answerTxt));
                } else {
                    spannableStringBuilder.append(AppUtils.getSpannableText(getContext(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" :
                            answerTxt + " " + model.getAnswer_json().get(i).getAnswer() + "\n", !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : answerTxt));
                }

            }
            tvAnswer.setText(spannableStringBuilder);
        }
        txtScore.setVisibility(TextUtils.isEmpty(model.getActual_max_score()) ? View.GONE : View.VISIBLE);
        txtScore.setText("Total Score : " + model.getActual_max_score());
        tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name()) ? View.GONE : View.VISIBLE);
        tvSku.setText((TextUtils.isEmpty(model.getSku_label()) ? "SKU Name" :
                model.getSku_label()) + " : " + model.getSku_name());
        tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name()) ? View.GONE : View.VISIBLE);
        tvResource.setText((TextUtils.isEmpty(model.getResource_label()) ? "Resource Name" :
                model.getResource_label()) + " : " + model.getResource_name());


        ivImage.setVisibility(View.GONE);
        if (TextUtils.isEmpty(model.getFvfFormMainImageQuestion())) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(model.getFvfFormMainImageQuestion()).into(ivImage);
        }
        // With no QR URL the whole QR row is hidden. With one, the image is loaded, and the row
        // keeps the visibility set by the label logic above.
        if (TextUtils.isEmpty(model.getAuditQRcode())) {
            llQr.setVisibility(View.GONE);
        } else {
            imgQRCode.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(model.getAuditQRcode()).into(imgQRCode);
        }

        cardTaskStatus.setVisibility(model.isActionTab() ? View.VISIBLE : View.GONE);
        // A task status of "2" gets the completed colour and any other non-empty status gets
        // pending. An empty status leaves the indicator unchanged.
        if (!TextUtils.isEmpty(model.getTaskStatus())) {
            if (model.getTaskStatus().equalsIgnoreCase("2")) {
                imgTaskStatus.setBackgroundColor(getContext().getResources().getColor(R.color.completed));
            } else {
                imgTaskStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));
            }
        }
        cardActionStatus.setVisibility(model.isApproveTab() ? View.VISIBLE : View.GONE);
        // The approve status name is compared without a null check, so the model must carry one.
        // "Approved" maps to completed, "Pending" to pending, and anything else to the expense
        // colour.
        if (model.getApproveStatusName().equalsIgnoreCase("Approved")) {
            imgActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.completed));
        } else if (model.getApproveStatusName().equalsIgnoreCase("Pending")) {
            imgActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));
        } else {
            imgActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.color_expense));
        }

        // Defaults to white. An unparseable colour string makes Color.parseColor throw
        // IllegalArgumentException, which is caught, so the card stays white; "#FF0000" would make
        // it red.
        int colorValue = ContextCompat.getColor(getContext(), R.color.white);

        if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
            try {
                colorValue = Color.parseColor(model.getFvfMainFieldOptionColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cardMainView.setBackgroundColor(colorValue);

        // The workflow indicator is hidden whenever an option colour is set. Without one, it is
        // hidden only for workflow status "0".
        llWorkFlowStatus.setVisibility(!TextUtils.isEmpty(model.getFvfMainFieldOptionColor()) ?
                View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
            llWorkFlowStatus.setVisibility(!TextUtils.isEmpty(model.getAudit_workflow_status()) &&
                    model.getAudit_workflow_status().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
        }

        // Status "1" is coloured pending. Status "4" is coloured local_draft or server_draft
        // depending on the flag set in updateList. Other statuses keep the layout's colour.
        if (!TextUtils.isEmpty(model.getAudit_workflow_status()) && model.getAudit_workflow_status().equalsIgnoreCase("1")) {
            llWorkFlowStatus.setBackgroundColor(getResources().getColor(R.color.pending));
        } else if (!TextUtils.isEmpty(model.getAudit_workflow_status()) && model.getAudit_workflow_status().equalsIgnoreCase("4")) {
            if (model.isHaveLocalData()) {
                llWorkFlowStatus.setBackgroundColor(getResources().getColor(R.color.local_draft));
            } else {
                llWorkFlowStatus.setBackgroundColor(getResources().getColor(R.color.server_draft));
            }
        }

        // All three status cards end up hidden, overriding the visibility set for two of them
        // above.
        cardActionStatus.setVisibility(View.GONE);
        cardTaskStatus.setVisibility(View.GONE);
        cardSecondary.setVisibility(View.GONE);

        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);
        ArrayList<CopyContextModel> myList = new ArrayList<>();

        // The form name can always be copied. The other actions are added only when their value,
        // and with labels present their label too, is non-empty. Without labels there is no
        // ticket-number action.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            myList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (!TextUtils.isEmpty(model.getAnswer())) {
                myList.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) && !TextUtils.isEmpty(model.getAuditedBy())) {
                myList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            }

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) && !TextUtils.isEmpty(model.getFvfMainAuditId())) {
                myList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            }

            if (!TextUtils.isEmpty(model.getResource_name())) {
                myList.add(new CopyContextModel(!TextUtils.isEmpty(model.getResource_label()) ?
                        "Copy " + model.getResource_label() : "Copy Resource Name", 5));
            }
        } else {
            myList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (!TextUtils.isEmpty(model.getAnswer())) {
                myList.add(new CopyContextModel("Copy Answer", 2));
            }
            if (!TextUtils.isEmpty(model.getAuditedBy())) {
                myList.add(new CopyContextModel("Copy Submitted By", 3));
            }
            if (!TextUtils.isEmpty(model.getResource_name())) {
                myList.add(new CopyContextModel(!TextUtils.isEmpty(model.getResource_label()) ?
                        "Copy " + model.getResource_label() : "Copy Resource Name", 5));
            }
        }

        // Looks up the tapped action's code, copies the matching field, shows "Copied" and closes
        // the dialog.
        CopyDialogAdapter adapter = new CopyDialogAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int position) {
                CopyContextModel data = myList.get(position);
                if (data.getCopyType() == 1) {
                    copyToClipboard(model.getFvfMainFormName());
                } else if (data.getCopyType() == 2) {
                    copyToClipboard(model.getAnswer());
                } else if (data.getCopyType() == 3) {
                    copyToClipboard(model.getAuditedBy());
                } else if (data.getCopyType() == 4) {
                    copyToClipboard(model.getFvfMainAuditId());
                } else if (data.getCopyType() == 5) {
                    copyToClipboard(model.getResource_name());
                }
                Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }, myList);
        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        copyRecycler.setAdapter(adapter);

        // Giving the inner card a click listener makes it consume taps, so only taps on the outer
        // area reach outerView and dismiss the dialog.
        innerView.setOnClickListener(view13 -> view13.getParent().requestDisallowInterceptTouchEvent(true));
        outerView.setOnClickListener(view12 -> dialog.dismiss());

    }

    /**
     * Sets a plain-text clip labelled "Copied Value" as the primary clip, replacing whatever the
     * clipboard held.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Deletes the local draft by its database id, then re-reads the local list so the adapter and
     * section visibility match the database.
     */
    private void deleteDataFormList(int id) {
        mDatabaseHelper.deleteDraftModel(id);
        getLocalDraftList();
    }

    @Override
    public void onDestroy() {
        // Hides the base class's loader and dialog so neither outlives the fragment.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

}
