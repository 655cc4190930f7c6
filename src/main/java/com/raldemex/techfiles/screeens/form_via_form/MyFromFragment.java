/*
 * Shows a paged, searchable list of forms fetched from the server for the module and location
 * passed in the fragment arguments, and opens the form a user taps. onResume, the search box and
 * the scroll listener all call getFVFList. It numbers each request so that only the latest reply
 * updates mMainFormList and the adapter through updateRecordsList. The isScrolling and isMoreData
 * flags decide whether a scroll may load another page: they are cleared around each request and
 * set again only by a successful reply. A tap first checks the local database for pending offline
 * submissions, then logs a Mixpanel event and opens a deep-linked app, the section list or the
 * question screen.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseApplication;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.FragmentMyFromBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.FVFListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFromFragment extends BaseFragment {

    private FragmentMyFromBinding binding;
    /**
     * Forms collected across pages. It is replaced by a new list when a reply arrives while offset
     * is "0", and extended by each later page.
     */
    ArrayList<FVFListModel> mMainFormList = new ArrayList<FVFListModel>();
    private FormViaFormListAdapter    adapter;
    private DatabaseHelper          mDatabaseHelper;
    private FVFListModel            model;
    /**
     * Paging offset sent to the server as text. "0" means the first page, which shows the
     * full-screen loader and resets the list; after a successful reply it holds the server's
     * returned offset.
     */
    private String   offset       = "0";
    /**
     * A later page is loaded only while both isScrolling and isMoreData are true.
     */
    private boolean  isScrolling  = true;
    private boolean  isMoreData   = false;
    private boolean  isFilterApplied = false;
    /**
     * Incremented by every getFVFList call; a reply whose captured number no longer matches is
     * dropped, so a slow earlier search cannot overwrite a newer one.
     */
    private int requestCount = 0;

    /**
     * Stores the four values under the keys the private getters read back.
     */
    public static MyFromFragment newInstance(String param1, String param2, String param3, String param4) {
        MyFromFragment fragment = new MyFromFragment();
        Bundle args = new Bundle();
        args.putString("module_id", param1);
        args.putString("module_name", param2);
        args.putString("EXTRA_MODULE_TYPE", param3);
        args.putString("Location_Id", param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyFromBinding.inflate(inflater,container,false);
        mDatabaseHelper = new DatabaseHelper(getContext());
        // init runs before the scroll listener is attached, and mDatabaseHelper must exist before
        // any tap reaches tapOnItem.
        init();
        setPageListener();
        return binding.getRoot();
    }

    private void setPageListener() {
        // isLoading and isLastPage always return false here, so whether a page loads depends
        // entirely on the flags checked in loadMoreItems.
        binding.rvFVF.addOnScrollListener(new PaginateListener() {
            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            protected void loadMoreItems() {
                if (isScrolling && isMoreData) {
                    // Cleared before the request so repeated scroll callbacks cannot send
                    // duplicate page requests; the reply sets it again.
                    isScrolling = false;
                    getFVFList();
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, for example after returning from a form, the list is
        // reloaded from the first page.
        offset = "0";
        isMoreData = false;
        getFVFList();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideViewLoading(binding.llProgress);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

    /**
     * With no arguments these getters return an empty string, but Bundle.getString returns null
     * when the key itself is absent.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private String getModuleName() {
        if (getArguments() != null) {
            return getArguments().getString("module_name");
        }
        return "";
    }

    private String getModuleType() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_TYPE");
        }
        return "";
    }

    private String getPageID() {
        if (getArguments() != null) {
            return getArguments().getString("SELECTED_PAGE_ID");
        }
        return "";
    }

    private void init() {
        // The adapter calls tapOnItem with the position of the tapped row.
        adapter = new FormViaFormListAdapter(getContext(), this::tapOnItem);

        binding.rvFVF.setLayoutManager(new LinearLayoutManager(getContext()));
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(
                        getContext(), R.anim.layout_animation_down_to_up);
        binding.rvFVF.setLayoutAnimation(controller);
        binding.rvFVF.setAdapter(adapter);
        binding.rvFVF.scheduleLayoutAnimation();


        binding.imgBtnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            startActivity(FormViaFormQuestionByScan.getStartIntent(getContext(), getModuleName(), getModuleType(), getModuleID()));
            }
        });

        binding.svFVF.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                isFilterApplied = true;
                offset = "0";
                isScrolling = true;
                isMoreData = false;
                getFVFList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not fetch anything. Only clearing the box after a submitted search
                // reloads the unfiltered list.
                if (TextUtils.isEmpty(newText.toString()) && isFilterApplied) {
                    isFilterApplied = false;
                    offset = "0";
                    isScrolling = true;
                    isMoreData = false;
                    getFVFList();
                }
                return false;
            }
        });
        // When the stored selected page id is "1", the scan screen opens as soon as the view is
        // built.
        if (AppPrefHelper.getSelectedPageId().equalsIgnoreCase("1")) {
            startActivity(FormViaFormQuestionByScan.getStartIntent(getContext(), getModuleName(), getModuleType(), getModuleID()));
        }
    }

    private void tapOnItem(int position) {
        // The position indexes the adapter's list, which is whatever updateRecordsList last passed
        // to it.
        model = adapter.getList().get(position);
        // Reset on every tap; only the branch that opens the question screen directly sets it to
        // true.
        AppPrefHelper.setNotFromSection(false);
        // If this user has a pending offline entry for the form, the form is not opened. The
        // dialog offers OfflineActivity, and cancel only dismisses it.
        if(mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(getContext()),model.getFvfMainFormId(),"")!=null && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(getContext()),model.getFvfMainFormId(),"").isEmpty()){
            AppUtils.showAlertDialog(getContext(), "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(getContext(), OfflineActivity.class));
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
        } else {

            BaseApplication application1 = (BaseApplication) requireActivity().getApplication();
            MixpanelAPI mixpanel1 = application1.getMixpanel();

            JSONObject props1 = new JSONObject();
            // JSON errors are swallowed, so the event is still tracked with whatever properties
            // were added before the failure.
            try {
                props1.put("Form Name",model.getFvfMainFormName());
                props1.put("Form Id",model.getFvfMainFormId());
                props1.put("User Id",AppUtils.getUserID(getContext()));
                // Booleans are sent as "1" or "0" strings.
                props1.put("Section Wise Audit",model.isSectionWiseAudit()?"1":"0");
                props1.put("Section Show",!model.isSectionShow()?"0":"1");
                props1.put("Config Url",AppPrefHelper.getBaseUrl());
            } catch (Exception e1) {
            }
            if (mixpanel1 != null) {
                mixpanel1.track("Form Click", props1);
            }
            // A deep link takes priority over the section settings. The section list opens only
            // when both isSectionShow and isSectionWiseAudit are true; otherwise the question
            // screen opens with auto-fill on.
            if (model.isEnableDeepLink()) {
                openDeepLinkApplication(model.getAndroid_package(), model.getAndroid_screen_package());
            } else if (model.isSectionShow() && model.isSectionWiseAudit()) {
                navigateUpToFvfSectionListActivity(model);
            } else {
                AppPrefHelper.setNotFromSection(true);
                AppPrefHelper.setAutoFill(true);
                startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(), getModuleID(), model.getFvfMainFormId(), model.getFvf_section_id(), model.getFvfMainAuditID(), "", "", "", "", "", "", "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", "", "1", "", "", ""));
            }
        }
    }

    private void openDeepLinkApplication(String appPackageName, String screenPackage) {
        if (!TextUtils.isEmpty(appPackageName) && !TextUtils.isEmpty(screenPackage)) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // The activity class name joins the package and the screen, e.g. package "a.b" and
                // screen "Main" give "a.b.Main".
                intent.setComponent(new ComponentName(appPackageName, appPackageName + "." + screenPackage));
                startActivity(intent);
            } catch (Exception exception) {
                // If the launch throws, for example ActivityNotFoundException when the app is not
                // installed, the app's Play Store listing is opened instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        } else {
            // Either value empty means there is nothing to launch.
            showToast("Action will not complete");
        }
    }
    private void navigateUpToFvfSectionListActivity(FVFListModel model) {
        startActivity(FvfSectionListActivity.getStartIntent(getContext(), getModuleID(), model.getFvfMainFormId(), "", "0", "", "", model.getFvfMainAuditID(), "1"));
    }

    private String getLocationId() {
        if (getArguments() != null) {
            return getArguments().getString("Location_Id");
        }
        return "";
    }

    private void getFVFList() {
        // The number is captured before the call so the callbacks can compare it with requestCount
        // when the reply arrives.
        final int requestNumber = ++requestCount;
        binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        if (offset.equalsIgnoreCase("0")) {
            showViewLoading(binding.llProgress);
        } else {
            // For a later page only the thin bar is shown, and the layout animation is removed so
            // rows already on screen do not animate again.
            binding.rvFVF.setLayoutAnimation(null);
            binding.progressHorizontal.setVisibility(View.VISIBLE);
        }
        ApiClient.getApiInterface().getFVFList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID(), getLocationId(), "", TextUtils.isEmpty(binding.svFVF.getQuery().toString()) ? "" : binding.svFVF.getQuery().toString(), offset).enqueue(new Callback<BaseResponse<ArrayList<FVFListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<FVFListModel>>> call, Response<BaseResponse<ArrayList<FVFListModel>>> response) {
                // Replies to requests made before a later request are ignored.
                if (requestNumber != requestCount) return;
                // The offset is checked when the reply arrives. For example, a first reply with
                // offset 20 and isMoreData true sets offset to "20", so the next scroll sends 20
                // and its rows are appended.
                if (offset.equalsIgnoreCase("0")) {
                    mMainFormList = new ArrayList<>();
                }
                // Cleared before the context check, so a reply that arrives after the fragment is
                // detached leaves paging disabled.
                isScrolling = false;
                isMoreData = false;
                if (getContext() == null) {
                    return;
                }
                // An unsuccessful HTTP reply, or a status other than "success" or "invalid",
                // leaves both flags false, so no further page loads until a reset. The current
                // list is still shown.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = true;
                        isMoreData = response.body().isMoreData();
                        offset = String.valueOf(response.body().getOffset());
                        mMainFormList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An "invalid" status means the session expired, and the server's message
                        // is shown in the expiry dialog.
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                updateRecordsList(mMainFormList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<FVFListModel>>> call, Throwable t) {
                if (requestNumber != requestCount) return;
                // On a network failure while loading a later page the forms already loaded stay
                // shown, and a later scroll can retry. A failed first page shows the no-record
                // view. mMainFormList itself is left unchanged.
                isScrolling = true;
                updateRecordsList(offset.equalsIgnoreCase("0") ? new ArrayList<>() : mMainFormList);
            }
        });
    }


    private void updateRecordsList(ArrayList<FVFListModel> mFVFList) {
        // The loader is hidden before the context check, so it never stays on screen after a late
        // reply.
        hideViewLoading(binding.llProgress);
        if (getContext() == null) {
            return;
        }
        if (getContext() != null) {
            binding.progressHorizontal.setVisibility(View.GONE);
            // Covers both an empty server result and a failed first page, which passes an empty
            // list.
            if (mFVFList == null || mFVFList.isEmpty()) {
                hideListData();
                binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            } else {
                binding.rvFVF.setVisibility(View.VISIBLE);
                binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            }
            // The adapter is updated even when the list is empty, so rows from an earlier search
            // are cleared.
            adapter.updateList(mFVFList);
            adapter.notifyDataSetChanged();
        }

    }
    /**
     * Hides the no-record view too; the caller turns it back on when it is needed.
     */
    private void hideListData() {
        binding.rvFVF.setVisibility(View.GONE);
        binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
    }

}
