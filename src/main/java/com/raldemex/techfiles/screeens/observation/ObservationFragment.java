/*
 * Shows the signed-in user's submitted observations, one tab per module returned by the server.
 * onCreateView builds every adapter and calls getModuleList. Its reply goes through updateList and
 * generateModuleView, which rebuild the tabs and load the first module. tabSelected then sends the
 * module to one of five list loaders, chosen by its type string. Each loader numbers its request
 * through requestCount, shows llProgress, and on reply puts its own adapter on the single shared
 * recyclerMyaudit and toggles the no-record view. Row handlers look up the current module in
 * mModuleList by selected tab position. Form-via-form rows also open an info sheet, a full image,
 * a share chooser or a copy dialog.
 */
package com.raldemex.techfiles.screeens.observation;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.AuditHistoryAdapter;
import com.raldemex.techfiles.adapter.MyTagAuditAdapter;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.DialogSubFormsInformationBinding;
import com.raldemex.techfiles.databinding.FragmentObservationBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AuditListModel;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CopyContextModel;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.model.TagAuditListModel;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.model.product_records.SubmittedRecordModel;
import com.raldemex.techfiles.model.question_wise_audit.SubmittedQuestionWiseAuditData;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.audit_check_sheet.AuditDetailsActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.screeens.form_via_form.CopyDialogAdapter;
import com.raldemex.techfiles.screeens.form_via_form.MyFormHistoryAdapter;
import com.raldemex.techfiles.screeens.form_via_form.SubmittedSubFVFAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.question_audit.SubmittedQuestionWiseAuditDetailsActivity;
import com.raldemex.techfiles.screeens.question_audit.SubmittedQuestionWiseQuestionAdapter;
import com.raldemex.techfiles.screeens.records.SubmittedRecordsAdapter;
import com.raldemex.techfiles.screeens.records.SubmittedRecordsQuestionDetailsActivity;
import com.raldemex.techfiles.screeens.tags.TagAuditViewActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that handles the left toolbar icon itself as the View.OnClickListener and relies on
 * BaseFragment for loading indicators, message dialogs and toasts.
 */
public class ObservationFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView; every other method reaches its views through it, so none of them
     * may run before onCreateView.
     */
    private FragmentObservationBinding binding;
    /**
     * Backing list handed to AuditHistoryAdapter; getAuditList clears and refills this same
     * instance rather than replacing it, so the adapter keeps seeing the current rows.
     */
    private List<AuditListModel.Root> auditList;
    private com.raldemex.techfiles.adapter.AuditHistoryAdapter myAuditAdapter;
    private MyTagAuditAdapter myTagAuditAdapter;
    /**
     * Modules in tab order: entry i belongs to tab i, which lets click handlers and the result
     * callback find the current module from getSelectedTabPosition(); generateModuleView replaces
     * it with a copy of each fresh reply.
     */
    private ArrayList<Root> mModuleList = new ArrayList<>();
    /**
     * Used instead of startActivity for form details so that a RESULT_OK return reloads the
     * current tab.
     */
    private ActivityResultLauncher<Intent> onActivityResultLauncher;
    private MyFormHistoryAdapter mMyFormHistoryAdapter;
    private SubmittedRecordsAdapter mSubmittedRecordsAdapter;
    private SubmittedQuestionWiseQuestionAdapter mSubmittedQuestionWiseAdapter;
    /**
     * Backing list for MyTagAuditAdapter, refilled in place by getTagAuditList just as auditList
     * is.
     */
    private List<TagAuditListModel.Root> tagAuditList;
    /** Numbers the list requests, so a reply for an earlier tab is ignored. */
    private int requestCount = 0;
    /**
     * True from getModuleList until updateList runs; onResume reads it to decide whether to show
     * the module shimmer again.
     */
    private boolean isModuleListLoading;
    /**
     * Set by tabSelected and cleared when the chosen loader finishes handling its reply, so a
     * pause and resume in between shows llProgress again.
     */
    private boolean isTabListLoading;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentObservationBinding.inflate(inflater, container, false);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.my_observations));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.ic_menu_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.imgRightToolbar.setOnClickListener(this);
        binding.recyclerMyaudit.setLayoutManager(new LinearLayoutManager(getActivity()));
        //set layout animation
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.recyclerMyaudit.setLayoutAnimation(controller);
        auditList = new ArrayList<>();
        // The click gives a position; the row is read from the adapter's own list at that index
        // and opened by its audit unique id with the flag true.
        myAuditAdapter = new AuditHistoryAdapter(getActivity(), auditList, position -> {
            AuditListModel.Root dataModel = myAuditAdapter.getList().get(position);
            mModuleList.get(binding.tabLayout.getSelectedTabPosition()).getModuleId();
            startActivity(AuditDetailsActivity.getStartIntent(getContext(), dataModel.getAuditUniqueId(), true));
        });

        tagAuditList = new ArrayList<>();
        // Passes the selected tab's module name along with the tag row, so the view screen can
        // show which module the tag belongs to.
        myTagAuditAdapter = new MyTagAuditAdapter(getActivity(), tagAuditList, pos -> {
            TagAuditListModel.Root dataModel = myTagAuditAdapter.getList().get(pos);
            String moduleName = mModuleList.get(binding.tabLayout.getSelectedTabPosition()).getModuleName();
            startActivity(TagAuditViewActivity.getStartIntent(getContext(), dataModel, moduleName));
        });

        // Both adapters forward only a position; the navigation helpers read the row back from the
        // adapter list.
        mSubmittedRecordsAdapter = new SubmittedRecordsAdapter(getContext(), pos -> navigateToSubmittedRecordsQuestionDetailsActivity(pos));
        mSubmittedQuestionWiseAdapter = new SubmittedQuestionWiseQuestionAdapter(getContext(), pos -> navigateToSubmittedQuestionWiseAuditDetailsActivity(pos));
        // Handles the form-history row actions: a tap opens details through the result launcher, a
        // long press opens the copy dialog, the info icon opens the sub-form sheet, the image
        // opens full screen and the QR image is shared.
        mMyFormHistoryAdapter = new MyFormHistoryAdapter(getContext(), new MyFormHistoryAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                SubmittedFVFListModel fvfListModel = mMyFormHistoryAdapter.getList().get(position);
                navigateToFVFMainFormDetailsActivity(fvfListModel);
            }

            @Override
            public void onItemLongPress(int position) {
                SubmittedFVFListModel fvfListModel = mMyFormHistoryAdapter.getList().get(position);

                showCopyDialog(fvfListModel);
            }

            @Override
            public void onInformationItemClick(int position, SubmittedFVFListModel fvfListModel) {
                showQuestionInfo(fvfListModel);
            }

            @Override
            public void onImageItemClick(int position, SubmittedFVFListModel fvfListModel) {
                showFullImage(fvfListModel.getFvfFormMainImageQuestion());
            }


            @Override
            public void onCopyItemClick(int position, SubmittedFVFListModel fvfListModel) {
                // Copy and resubmit share one helper and differ only in the isCopy flag, true here
                // and false below.
                navigateFvfMainFormCopyActivity(mMyFormHistoryAdapter.getList().get(position), true);
            }

            @Override
            public void onReSubmitClick(int position, SubmittedFVFListModel fvfListModel) {
                navigateFvfMainFormCopyActivity(mMyFormHistoryAdapter.getList().get(position), false);
            }

            @Override
            public void onEditItemClick(int position, SubmittedFVFListModel fvfListModel) {
            }

            @Override
            public void onRequestPermission() {

            }

            @Override
            public void onQRImageClick(String path) {
                shareImage(path);
            }

        }, false);


        // Asynchronous: the view is returned before the module list arrives, and the tabs stay
        // empty until updateList runs.
        getModuleList();

        // AndroidX requires this registration before the fragment reaches STARTED, and
        // onCreateView runs before onStart, so it is safe here; moving it into a click handler
        // would throw IllegalStateException.
        onActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // RESULT_OK from the details screen re-fetches the list for the selected tab; any
                // other result code leaves the list as it was.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Root dataModel = mModuleList.get(binding.tabLayout.getSelectedTabPosition());
                    tabSelected(dataModel);
                }
            }
        });

        ((DashboardActivity) getActivity()).updateNavigationList(1);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Indicators are shown again on resume only while their request is still running. The
        // request callbacks or onPause hide them again.
        if (isTabListLoading) showViewLoading(binding.llProgress);
        if (isModuleListLoading) showViewLoading(binding.sflModulesTab);
    }

    /**
     * Hides both indicators before super.onPause() but leaves the loading flags set, so onResume
     * can tell which requests are still running.
     */
    @Override
    public void onPause() {
        hideViewLoading(binding.llProgress);
        hideViewLoading(binding.sflModulesTab);
        super.onPause();
    }

    private void navigateFvfMainFormCopyActivity(SubmittedFVFListModel fvfListModel, boolean isCopy) {
        Root dataModel = mModuleList.get(binding.tabLayout.getSelectedTabPosition());
    }

    /**
     * Launching through onActivityResultLauncher rather than startActivity is what lets a
     * RESULT_OK return reload this tab. It passes the row's main audit and form ids and the
     * selected module's id.
     */
    private void navigateToFVFMainFormDetailsActivity(SubmittedFVFListModel fvfListModel) {
        Root dataModel = mModuleList.get(binding.tabLayout.getSelectedTabPosition());
        onActivityResultLauncher.launch(FormViaFormDetailActivity.getStartIntent(getContext(), fvfListModel.getFvfMainAuditId(), fvfListModel.getFvfMainFormId(), dataModel.getModuleId(), "", "0", "0"));
    }


    /**
     * Reads the row at the given position from the question-wise adapter's list and opens its
     * details by audit unique id.
     */
    private void navigateToSubmittedQuestionWiseAuditDetailsActivity(int position) {
        SubmittedQuestionWiseAuditData auditData = mSubmittedQuestionWiseAdapter.getList().get(position);
        startActivity(SubmittedQuestionWiseAuditDetailsActivity.getStartIntent(getContext(), auditData.getAuditUniqueId()));
    }

    /**
     * Besides the audit unique id, hands over the row's department and location names for the
     * details screen.
     */
    private void navigateToSubmittedRecordsQuestionDetailsActivity(int position) {
        SubmittedRecordModel auditModel = mSubmittedRecordsAdapter.getList().get(position);
        startActivity(SubmittedRecordsQuestionDetailsActivity.getStartIntent(getContext(), auditModel.getAuditUniqueId(), auditModel.getDepartmentName(), auditModel.getLocationName()));
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            // getActivity() is null once the fragment is detached, and the cast below would then
            // fail.
            if (getActivity() != null) {
                ((DashboardActivity) getActivity()).openCloseDrawer();
            }
        }
    }


    /**
     * From Q on the adapter passes the bare file name saved under Pictures/<app_name>; below Q a
     * file:// Uri string. Both are shared through the FileProvider from N on.
     */
    private void shareImage(String fvfFormImageQuestion) {
        // The Uri for the share intent is built in one of three ways, chosen by the SDK level the
        // device runs.
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Cuts the app-specific external path at "/Android" to reach the storage root, then
            // appends Pictures and the app name. For example
            // "/storage/emulated/0/Android/data/x/files" becomes
            // "/storage/emulated/0/Pictures/<app_name>".
            String folder = getContext().getExternalFilesDir(null).getPath().split("/Android")[0] + "/" + Environment.DIRECTORY_PICTURES
                    + "/" + getString(R.string.app_name);
            // The authority string must match a FileProvider declared in the manifest, and the
            // file must lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            imageUri = FileProvider.getUriForFile(getContext(), "com.raldemex.techfiles.provider", new File(folder.concat("/").concat(fvfFormImageQuestion)));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(getContext(), "com.raldemex.techfiles.provider", new File(Uri.parse(fvfFormImageQuestion).getPath()));
        } else {
            imageUri = Uri.parse(fvfFormImageQuestion);
        }
        // A generic image type with EXTRA_STREAM lets any app that accepts images appear in the
        // chooser.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    private void getModuleList() {
        // Shows the module-tab shimmer and marks the request as running; updateList undoes both
        // whether the call succeeds or fails.
        showViewLoading(binding.sflModulesTab);
        isModuleListLoading = true;
        // Retrofit's enqueue delivers both callbacks on the main thread on Android, so they can
        // touch views directly.
        ApiClient.getApiInterface().getFilteredModulesList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), "obseravation").enqueue(new Callback<BaseResponse<ArrayList<Root>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Root>>> call, Response<BaseResponse<ArrayList<Root>>> response) {
                // Starts empty, so every outcome other than "success" ends in an empty tab strip.
                ArrayList<Root> mModuleList = new ArrayList<>();
                // Drops the reply once the fragment has no context, before any dialog is built
                // with one.
                if (getContext() == null) return;
                // An empty status shows the server message as a dialog; a null body, such as from
                // an HTTP error, matches no branch and leaves the list empty.
                if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                    BaseFragment.showDialog(getContext(), response.body().getMessage());
                } else if (response.body() != null) {
                    // Statuses are compared ignoring case: "success" takes the list, "invalid"
                    // opens the session-expired dialog and anything else shows the message as a
                    // toast.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mModuleList = response.body().getResponse();

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        BaseFragment.sessionExpireDialog(getContext(), response.body().getMessage());

                    } else {
                        showToast(response.body().getMessage());

                    }
                }
                // Runs for every reply that reaches here, so the shimmer is hidden and the tabs
                // are rebuilt even when the list is empty.
                updateList(mModuleList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Root>>> call, Throwable t) {
                // A network failure is treated as an empty module list, which clears the tabs and
                // hides the list.
                updateList(new ArrayList<>());
            }
        });
    }

    /**
     * Ends the module request. The indicator and flag are reset before the context check, so a
     * detached fragment does not keep reporting a running request.
     */
    private void updateList(ArrayList<Root> mModuleList) {
        // Hiding here, ahead of the attach check, is what keeps onResume from reshowing a shimmer
        // for a finished request.
        hideViewLoading(binding.sflModulesTab);
        isModuleListLoading = false;
        if (getContext() == null) return;
        generateModuleView(mModuleList);
    }

    /**
     * Rebuilds the tab strip from a module list and loads the first module, which keeps tab
     * positions and mModuleList indexes in step.
     */
    private void generateModuleView(ArrayList<Root> mModuleList) {
        // Copies the list, so mModuleList and the tab order cannot drift apart through later
        // changes to the list that was passed in.
        this.mModuleList = new ArrayList<>(mModuleList);
        binding.tabLayout.removeAllTabs();
        // Detaching the listener before adding tabs keeps the selection of tab 0 inside addTab
        // from starting a load, and keeps repeated rebuilds from registering the listener twice.
        binding.tabLayout.removeOnTabSelectedListener(listener);
        // With no modules the list is hidden and no tab is loaded; the no-record view is not shown
        // and the listener stays detached.
        if (mModuleList.isEmpty()) {
            binding.recyclerMyaudit.setVisibility(View.GONE);
            return;
        }

        int index = 0;
        for (Root root : mModuleList) {
            // The third argument selects only the tab at index 0, so the strip opens on the first
            // module.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(root.getModuleName()), index, index == 0);

            index++;
        }

        binding.tabLayout.addOnTabSelectedListener(listener);
        // This initial load does not go through the listener, so the first module's area and
        // resource labels are saved here.
        AppPrefHelper.saveAreaLable(mModuleList.get(0).getAreaLabel());
        AppPrefHelper.saveResourceLable(mModuleList.get(0).getResourceLabel());
        tabSelected(mModuleList.get(0));


    }


    /**
     * Runs only on a real tab change: it saves that module's area and resource labels to
     * preferences, then loads its list. Unselect and reselect do nothing, so tapping the current
     * tab does not reload it.
     */
    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab position doubles as the index into mModuleList, which generateModuleView
            // keeps in the same order.
            Root dataModel = mModuleList.get(tab.getPosition());
            AppPrefHelper.saveAreaLable(dataModel.getAreaLabel());
            AppPrefHelper.saveResourceLable(dataModel.getResourceLabel());
            tabSelected(dataModel);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    /**
     * Chooses the loader from the module type, ignoring case. For example "Records" goes to
     * getProductRecordsModel, and any type other than the four named ones uses the generic audit
     * list. It hides the no-record view and marks a tab load as running first.
     */
    private void tabSelected(Root dataModel) {
        binding.linearNoRecord.setVisibility(View.GONE);
        isTabListLoading = true;
        if (dataModel.getModuleType().equalsIgnoreCase("tags")) {
            getTagAuditList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), dataModel.getModuleId());
        } else if (dataModel.getModuleType().equalsIgnoreCase("records")) {
            getProductRecordsModel(dataModel.getModuleId());
        } else if (dataModel.getModuleType().equalsIgnoreCase("question_audit")) {
            getQuestionWiseAudit(dataModel.getModuleId());
        } else if (dataModel.getModuleType().equalsIgnoreCase("form_via_form")) {
            getSubmittedFVFList(dataModel.getModuleId());
        } else {
            getAuditList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), dataModel.getModuleId());
        }
    }

    /**
     * Loads plain audits through RxJava: the call runs on the io scheduler and is observed on the
     * main thread, where the views are updated.
     */
    private void getAuditList(String authToken, String userId, String moduleId) {
        showViewLoading(binding.llProgress);
        // Captures this request's number. If tab A starts request 3 and the user then opens tab B,
        // which starts request 4, the reply to request 3 fails the check below and is dropped.
        final int requestNumber = ++requestCount;

        ApiClient.getClient().create(ApiInterface.class).auditList(authToken, userId, moduleId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<AuditListModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<AuditListModel> response) {
                if (requestNumber != requestCount) return;
                // Clears the previous tab's rows before looking at the reply, so they disappear
                // even when the status is an error.
                auditList.clear();
                myAuditAdapter.notifyDataSetChanged();
                // A non-2xx reply leaves the list emptied and the visibility of the recycler and
                // the no-record view unchanged.
                if (response.isSuccessful()) {
                    // Any exception while reading the body, such as a null body, is caught and
                    // shown as the no-record state.
                    try {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            auditList.addAll(response.body().getRoot());
                            // The single RecyclerView serves all five list types, so each loader
                            // sets its own adapter when it has rows to show.
                            binding.recyclerMyaudit.setAdapter(myAuditAdapter);
                            myAuditAdapter.notifyDataSetChanged();
                            binding.recyclerMyaudit.setVisibility(View.VISIBLE);
                            binding.linearNoRecord.setVisibility(View.GONE);
                        } else if (response.body().getStatus().equalsIgnoreCase("empty")) {
                            binding.recyclerMyaudit.setVisibility(View.GONE);
                            binding.linearNoRecord.setVisibility(View.VISIBLE);
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseFragment.sessionExpireDialog(getActivity(), response.body().getMessage());
                        } else
                            BaseFragment.showDialog(getActivity(), response.body().getMessage());
                        myAuditAdapter.notifyDataSetChanged();
                        // Replays the down-to-up layout animation set up in onCreateView.
                        binding.recyclerMyaudit.scheduleLayoutAnimation();
                    } catch (Exception e) {
                        binding.recyclerMyaudit.setVisibility(View.GONE);
                        binding.linearNoRecord.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stale failures are ignored like stale replies; a current one hides the indicator
                // and shows the no-record view.
                if (requestNumber != requestCount) return;
                hideViewLoading(binding.llProgress);
                isTabListLoading = false;
                binding.recyclerMyaudit.setVisibility(View.GONE);
                binding.linearNoRecord.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                hideViewLoading(binding.llProgress);
                isTabListLoading = false;
            }
        });
    }

    /**
     * Loads tag audits with the same numbering, threading and status handling as getAuditList,
     * filling tagAuditList and showing MyTagAuditAdapter.
     */
    private void getTagAuditList(String authToken, String userId, String moduleId) {
        showViewLoading(binding.llProgress);
        final int requestNumber = ++requestCount;

        ApiClient.getClient().create(ApiInterface.class).tagAuditList(authToken, userId, moduleId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<TagAuditListModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<TagAuditListModel> response) {
                // Drops the reply if another list request has started since this one was sent.
                if (requestNumber != requestCount) return;
                tagAuditList.clear();
                myTagAuditAdapter.notifyDataSetChanged();
                if (response.isSuccessful()) {
                    try {
                        // On "success" the tag rows are appended to the cleared list and the tag
                        // adapter is put on the recycler.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            tagAuditList.addAll(response.body().getRoot());
                            binding.recyclerMyaudit.setAdapter(myTagAuditAdapter);
                            myTagAuditAdapter.notifyDataSetChanged();
                            binding.recyclerMyaudit.setVisibility(View.VISIBLE);
                            binding.linearNoRecord.setVisibility(View.GONE);
                        } else if (response.body().getStatus().equalsIgnoreCase("empty")) {
                            binding.recyclerMyaudit.setVisibility(View.GONE);
                            binding.linearNoRecord.setVisibility(View.VISIBLE);
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseFragment.sessionExpireDialog(getActivity(), response.body().getMessage());
                        } else
                            BaseFragment.showDialog(getActivity(), response.body().getMessage());
                        myAuditAdapter.notifyDataSetChanged();
                        binding.recyclerMyaudit.scheduleLayoutAnimation();
                    } catch (Exception e) {
                        binding.recyclerMyaudit.setVisibility(View.GONE);
                        binding.linearNoRecord.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A current failure hides the indicator, clears the flag and shows the no-record
                // view.
                if (requestNumber != requestCount) return;
                hideViewLoading(binding.llProgress);
                isTabListLoading = false;
                binding.recyclerMyaudit.setVisibility(View.GONE);
                binding.linearNoRecord.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                hideViewLoading(binding.llProgress);
                isTabListLoading = false;
            }
        });
    }

    /**
     * Loads submitted product records with a Retrofit callback; the request is numbered so that a
     * reply for an earlier tab is ignored.
     */
    private void getProductRecordsModel(String recordModuleId) {
        showViewLoading(binding.llProgress);
        final int requestNumber = ++requestCount;
        ApiClient.getApiInterface().getSubmittedRecordsModel(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), recordModuleId).enqueue(new Callback<BaseResponse<ArrayList<SubmittedRecordModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubmittedRecordModel>>> call, Response<BaseResponse<ArrayList<SubmittedRecordModel>>> response) {
                if (requestNumber != requestCount) return;
                // Stays empty unless the status is "success", so every other outcome reaches
                // updateRecordsList as an empty list.
                ArrayList<SubmittedRecordModel> recordList = new ArrayList<>();
                if (response.isSuccessful()) {
                    // Unlike the module request, statuses other than empty, "success" and
                    // "invalid" show nothing here.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        BaseFragment.showDialog(getContext(), response.body().getMessage());
                    } else if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            recordList = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseFragment.sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }

                }
                // Every non-stale reply ends here, which hides llProgress and clears
                // isTabListLoading.
                updateRecordsList(recordList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubmittedRecordModel>>> call, Throwable t) {
                if (requestNumber != requestCount) return;
                // A failure counts as an empty result and shows the no-record view.
                updateRecordsList(new ArrayList<>());

            }
        });


    }

    /**
     * Finishes a records load: hides the indicator, puts the records adapter on the recycler,
     * toggles the views by emptiness and hands the rows to the adapter. A null list, possible when
     * a "success" body carries none, is treated as empty.
     */
    private void updateRecordsList(ArrayList<SubmittedRecordModel> recordList) {
        hideViewLoading(binding.llProgress);
        isTabListLoading = false;
        binding.recyclerMyaudit.setAdapter(mSubmittedRecordsAdapter);
        if (recordList == null || recordList.isEmpty()) {
            binding.recyclerMyaudit.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerMyaudit.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        mSubmittedRecordsAdapter.updateList(recordList);
        mSubmittedRecordsAdapter.notifyDataSetChanged();
        binding.recyclerMyaudit.scheduleLayoutAnimation();
    }

    /**
     * Loads submitted question-wise audits in the same numbered, stale-checked way as the records
     * loader.
     */
    private void getQuestionWiseAudit(String moduleId) {
        showViewLoading(binding.llProgress);
        final int requestNumber = ++requestCount;
        ApiClient.getApiInterface().getQuestionWiseAuditSubmittedList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), moduleId).enqueue(new Callback<BaseResponse<ArrayList<SubmittedQuestionWiseAuditData>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubmittedQuestionWiseAuditData>>> call, Response<BaseResponse<ArrayList<SubmittedQuestionWiseAuditData>>> response) {
                if (requestNumber != requestCount) return;
                // Stays empty unless the status is "success"; an empty status shows the message
                // dialog and "invalid" the session-expired dialog.
                ArrayList<SubmittedQuestionWiseAuditData> questionWiseAuditList = new ArrayList<>();
                if (response.isSuccessful()) {
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        BaseFragment.showDialog(getContext(), response.body().getMessage());
                    } else if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            questionWiseAuditList = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseFragment.sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }

                }
                // Called for every reply that is still current, so the indicator is always hidden
                // for it.
                updateQuestionWiseAuditList(questionWiseAuditList);

            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubmittedQuestionWiseAuditData>>> call, Throwable t) {
                if (requestNumber != requestCount) return;
                updateQuestionWiseAuditList(new ArrayList<>());
            }
        });


    }

    /**
     * Finishes a question-wise load just as updateRecordsList does, with the question-wise
     * adapter; null and empty lists both show the no-record view.
     */
    private void updateQuestionWiseAuditList(ArrayList<SubmittedQuestionWiseAuditData> questionWiseAuditList) {
        hideViewLoading(binding.llProgress);
        isTabListLoading = false;
        binding.recyclerMyaudit.setAdapter(mSubmittedQuestionWiseAdapter);
        if (questionWiseAuditList == null || questionWiseAuditList.isEmpty()) {
            binding.recyclerMyaudit.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerMyaudit.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        mSubmittedQuestionWiseAdapter.updateList(questionWiseAuditList);
        mSubmittedQuestionWiseAdapter.notifyDataSetChanged();
        binding.recyclerMyaudit.scheduleLayoutAnimation();
    }

    /**
     * Loads submitted form-via-form entries for the module; the two trailing empty strings are
     * sent as they are.
     */
    private void getSubmittedFVFList(String fvf_module_id) {
        showViewLoading(binding.llProgress);
        final int requestNumber = ++requestCount;

        ApiClient.getApiInterface().getSubmittedFVFList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), fvf_module_id, "", "").enqueue(new Callback<BaseResponse<ArrayList<SubmittedFVFListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call, Response<BaseResponse<ArrayList<SubmittedFVFListModel>>> response) {
                // A reply for an earlier request is dropped, so a slow form list cannot overwrite
                // the tab opened since.
                if (requestNumber != requestCount) return;
                ArrayList<SubmittedFVFListModel> fvfList = new ArrayList<>();
                if (response.isSuccessful()) {
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        BaseFragment.showDialog(getContext(), response.body().getMessage());
                    } else if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            fvfList = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseFragment.sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }

                }
                // Whether the list is full or empty, updateSubmittedFVFList ends the loading
                // state.
                updateSubmittedFVFList(fvfList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubmittedFVFListModel>>> call, Throwable t) {
                if (requestNumber != requestCount) return;
                updateSubmittedFVFList(new ArrayList<>());
            }
        });
    }

    /**
     * Finishes a form-via-form load: swaps in the form-history adapter, shows the list or the
     * no-record view by emptiness, treating null as empty, and replays the layout animation.
     */
    private void updateSubmittedFVFList(ArrayList<SubmittedFVFListModel> fvfList) {

        hideViewLoading(binding.llProgress);
        isTabListLoading = false;
        binding.recyclerMyaudit.setAdapter(mMyFormHistoryAdapter);

        if (fvfList == null || fvfList.isEmpty()) {
            binding.recyclerMyaudit.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerMyaudit.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        mMyFormHistoryAdapter.updateList(fvfList);
        mMyFormHistoryAdapter.notifyDataSetChanged();
        binding.recyclerMyaudit.scheduleLayoutAnimation();
    }


    /**
     * Opens a bottom sheet that lists the row's sub-forms in a horizontal list. Whichever sub-form
     * is tapped, the lambda ignores its id and opens the details of the main form row passed in.
     */
    private void showQuestionInfo(SubmittedFVFListModel subFormsModel) {
        // Nothing is shown once the fragment has no context to build the sheet with.
        if (getContext() == null) return;
        BottomSheetDialog bottomSheet = new BottomSheetDialog(getContext());
        DialogSubFormsInformationBinding view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sub_forms_information, null, false);
        bottomSheet.setContentView(view.getRoot());
        view.ivClose.setOnClickListener(v -> {
            bottomSheet.dismiss();
        });

        SubmittedSubFVFAdapter submittedSubFVFAdapter = new SubmittedSubFVFAdapter(getContext(), (id) -> {
            navigateToFVFMainFormDetailsActivity(subFormsModel);
        });
        view.rvSubForm.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        view.rvSubForm.setAdapter(submittedSubFVFAdapter);
        submittedSubFVFAdapter.updateList(subFormsModel.getSubFormData());
        submittedSubFVFAdapter.notifyDataSetChanged();
        bottomSheet.show();

    }


    /**
     * Shows the image at imageurl in a full-width dialog with no title; Glide loads it and shows
     * the placeholder drawable until it arrives. The close icon, the dimmed backdrop, a tap
     * outside and the back key all dismiss it.
     */
    public void showFullImage(String imageurl) {
        Dialog mCustomDialog;
        mCustomDialog = new Dialog(getContext());
        AppUtils.getScreenWidth(getActivity());
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own backdrop show around the image.
        mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mCustomDialog.setContentView(R.layout.custom_image_layout);
        mCustomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Glide.with(this).load(imageurl).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into((ImageView) mCustomDialog.findViewById(R.id.img_custom));
        mCustomDialog.findViewById(R.id.img_close).setOnClickListener(v -> mCustomDialog.dismiss());
        mCustomDialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> mCustomDialog.dismiss());
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
    }


    /**
     * Opens a full-screen dialog that redraws the long-pressed row's card with the same visibility
     * rules and lists copy actions under it. Picking an action copies that field, shows a toast
     * and closes the dialog.
     */
    private void showCopyDialog(SubmittedFVFListModel item) {

        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_activity_copy);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.blur_background);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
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
        // The local-status row and indicator are shown only when the row has local data.
        llStatus.setVisibility(item.isHaveLocalData() ? View.VISIBLE : View.GONE);

        tvFormName.setText(item.getFvfMainFormName());
        llLocalStatus.setVisibility(item.isHaveLocalData() ? View.VISIBLE : View.GONE);
        llLocalStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));
        // With the label set stored in preferences, each meta row is shown only when both its
        // label and the row's value are non-empty, and its text is the label, " : " and the value.
        // For example label "Time" and duration "5m" give "Time : 5m".
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            llQr.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrList()) || TextUtils.isEmpty(item.getAuditQRcode()) ? View.GONE : View.VISIBLE);
            // The created-at value is formatted by AppUtils.getFormattedDateTime with the two
            // date-format strings, with the date label placed before it when that label is set.
            tvDate.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList()) ? AppPrefHelper.getNewModuleAppLabel().getAuditDateList() + " : " + AppUtils.getFormattedDateTime(item.getCreatedAt(), getContext().getString(R.string.date_format_2), getContext().getString(R.string.date_format_3)) : AppUtils.getFormattedDateTime(item.getCreatedAt(), getContext().getString(R.string.date_format_2), getContext().getString(R.string.date_format_3)));
            tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(item.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
            tvTicketNo.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ? AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " : " + item.getFvfMainAuditId() : "");
            tvDuration.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()) || TextUtils.isEmpty(item.getAudit_duration()) ? View.GONE : View.VISIBLE);
            tvDuration.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()) ? AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList() + " : " + item.getAudit_duration() : "");
            tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(item.getAuditedBy()) ? View.GONE : View.VISIBLE);
            // Without a submitted-by label the text falls back to the title_value resource with
            // "Submitted By", though the row is hidden in that case by the line above.
            tvUserName.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ? AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " : " + item.getAuditedBy() : getContext().getString(R.string.title_value, "Submitted By", item.getAuditedBy()));
        } else {
            // Without a label set only the date row can appear, and only when created-at is
            // non-empty.
            llQr.setVisibility(View.GONE);
            tvTicketNo.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
            tvDate.setVisibility(TextUtils.isEmpty(item.getCreatedAt()) ? View.GONE : View.VISIBLE);
            tvDate.setText(AppUtils.getFormattedDateTime(item.getCreatedAt(), getContext().getString(R.string.date_format_2), getContext().getString(R.string.date_format_3)));
        }
        tvAnswer.setVisibility(TextUtils.isEmpty(item.getAnswer()) ? View.GONE : View.VISIBLE);
        tvAnswer.setText(item.getAnswer());
        // Hidden when the score is empty; otherwise it reads "Total Score : " followed by the
        // value.
        txtScore.setVisibility(TextUtils.isEmpty(item.getActual_max_score()) ? View.GONE : View.VISIBLE);
        txtScore.setText("Total Score : " + item.getActual_max_score());
        tvSku.setVisibility(TextUtils.isEmpty(item.getSku_name()) ? View.GONE : View.VISIBLE);
        // With an empty label the row shows a fixed caption before the name. For example,
        // label "Part" and name "A1" gives "Part : A1".
        tvSku.setText((TextUtils.isEmpty(item.getSku_label()) ? "SKU Name" : item.getSku_label()) + " : " + item.getSku_name());
        tvResource.setVisibility(TextUtils.isEmpty(item.getResource_name()) ? View.GONE : View.VISIBLE);
        // Same pattern as the SKU row, with "Resource Name" as the fixed caption when the resource
        // label is empty.
        tvResource.setText((TextUtils.isEmpty(item.getResource_label()) ? "Resource Name" : item.getResource_label()) + " : " + item.getResource_name());


        ivImage.setVisibility(View.GONE);
        // A non-empty main image value is loaded into ivImage with Glide; otherwise the image
        // stays hidden.
        if (TextUtils.isEmpty(item.getFvfFormMainImageQuestion())) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getFvfFormMainImageQuestion()).into(ivImage);
        }

        // An empty QR code hides llQr even if the label check above showed it; a non-empty one
        // loads the QR image and leaves llQr as that check set it.
        if (TextUtils.isEmpty(item.getAuditQRcode())) {
            llQr.setVisibility(View.GONE);
        } else {
            imgQRCode.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getAuditQRcode()).into(imgQRCode);
        }


        // Task status "2" colours the indicator as completed and any other non-empty status as
        // pending; an empty status leaves its background as the layout defines it.
        cardTaskStatus.setVisibility(item.isActionTab() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(item.getTaskStatus())) {
            if (item.getTaskStatus().equalsIgnoreCase("2")) {
                imgIndicaterTaskStatus.setBackgroundColor(getContext().getResources().getColor(R.color.completed));
            } else {
                imgIndicaterTaskStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));
            }
        }

        cardActionStatus.setVisibility(item.isApproveTab() ? View.VISIBLE : View.GONE);

        // "Approved" and "Pending" get the completed and pending colours, ignoring case; any other
        // name gets color_expense.
        if (item.getApproveStatusName().equalsIgnoreCase("Approved")) {
            imgIndicaterActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.completed));
        } else if (item.getApproveStatusName().equalsIgnoreCase("Pending")) {
            imgIndicaterActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.pending));
        } else {
            imgIndicaterActionStatus.setBackgroundColor(getContext().getResources().getColor(R.color.color_expense));
        }

        // The card stays white unless the option colour parses: Color.parseColor accepts forms
        // such as "#RRGGBB" and throws IllegalArgumentException otherwise, which the catch turns
        // back into white.
        int cardColor = ContextCompat.getColor(getContext(), R.color.white);
        if (!TextUtils.isEmpty(item.getFvfMainFieldOptionColor())) {
            try {
                cardColor = Color.parseColor(item.getFvfMainFieldOptionColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cardMainView.setBackgroundColor(cardColor);

        // A set option colour hides the workflow indicator. Without one it is visible unless the
        // workflow status is exactly "0"; for example status "" shows it.
        llWorkFlowStatus.setVisibility(TextUtils.isEmpty(item.getFvfMainFieldOptionColor()) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(item.getFvfMainFieldOptionColor()))
            llWorkFlowStatus.setVisibility(TextUtils.isEmpty(item.getAudit_workflow_status()) || !item.getAudit_workflow_status().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        // Workflow status "1" gives the pending colour, "2" the completed colour, and any other
        // value, empty included, white_app.
        llWorkFlowStatus.setBackgroundColor(!TextUtils.isEmpty(item.getAudit_workflow_status()) && item.getAudit_workflow_status().equalsIgnoreCase("1")
                ? getContext().getResources().getColor(R.color.pending) : (!TextUtils.isEmpty(item.getAudit_workflow_status()) && item.getAudit_workflow_status().equalsIgnoreCase("2"))
                ? getContext().getResources().getColor(R.color.completed) : getContext().getResources().getColor(R.color.white_app));

        // The copy icon is shown when the clone flag is non-empty and not "0".
        imgCopy.setVisibility((!TextUtils.isEmpty(item.getIs_clone_icon()) && !item.getIs_clone_icon().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE);
        cardSecondary.setVisibility(item.isExistSecondary() ? View.VISIBLE : View.GONE);

        RecyclerView copyRecycler = dialog.findViewById(R.id.copyRecycler);

        // Each action carries a type code from 1 to 5 that the click handler maps to a field.
        // Name, answer and resource actions can appear in both branches; submitted-by (3) and
        // audit id (4) need the label set, their label and a value.
        ArrayList<CopyContextModel> copyList = new ArrayList<>();
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            copyList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (!TextUtils.isEmpty(item.getAnswer()))
                copyList.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                if (!TextUtils.isEmpty(item.getAuditedBy()))
                    copyList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getSubmittedByList(), 3));
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                if (!TextUtils.isEmpty(item.getFvfMainAuditId()))
                    copyList.add(new CopyContextModel("Copy " + AppPrefHelper.getNewModuleAppLabel().getTicketNoList(), 4));
            }

            if (!TextUtils.isEmpty(item.getResource_name())) {
                copyList.add(new CopyContextModel(!TextUtils.isEmpty(item.getResource_label()) ? "Copy " + item.getResource_label() : "Copy Resource Name", 5));
            }

        } else {
            copyList.add(new CopyContextModel("Copy Checksheet Name", 1));
            if (!TextUtils.isEmpty(item.getAnswer()))
                copyList.add(new CopyContextModel("Copy Answer", 2));
            if (!TextUtils.isEmpty(item.getResource_name())) {
                copyList.add(new CopyContextModel(!TextUtils.isEmpty(item.getResource_label()) ? "Copy " + item.getResource_label() : "Copy Resource Name", 5));
            }
        }

        // Maps the picked entry's type code to the field it copies; the toast and dismissal follow
        // whichever code matched.
        CopyDialogAdapter copyAdapter = new CopyDialogAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int position) {
                CopyContextModel copyContextModel = copyList.get(position);
                if (copyContextModel.getCopyType() == 1)
                    copyToClipboard(item.getFvfMainFormName());
                else if (copyContextModel.getCopyType() == 2)
                    copyToClipboard(item.getAnswer());
                else if (copyContextModel.getCopyType() == 3)
                    copyToClipboard(item.getAuditedBy());
                else if (copyContextModel.getCopyType() == 4)
                    copyToClipboard(item.getFvfMainAuditId());
                else if (copyContextModel.getCopyType() == 5)
                    copyToClipboard(item.getResource_name());

                Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();

                dialog.dismiss();
            }
        }, copyList);
        // Nested scrolling is turned off for the copy list inside the dialog.
        copyRecycler.setNestedScrollingEnabled(false);
        copyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        copyRecycler.setAdapter(copyAdapter);

        // Giving the inner card its own click listener makes it consume taps, so only taps on the
        // surrounding area reach outerView and dismiss the dialog.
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
     * Puts the value on the system clipboard as a plain-text clip labelled "Copied Value",
     * replacing whatever clip was there before.
     */
    private void copyToClipboard(String value) {
        ClipboardManager clipboard =
                (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", value);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

}
