/*
 * Lists the user's past audits for one module. getAuditList fetches them through RxJava, hides the
 * list and empty view while the progress view shows, then shows either the rows or the "no record"
 * view. Tapping a row opens the audit details through a result launcher, and an OK result fetches
 * the list again. A fetch runs from init when the view is created and again in every onResume, and
 * subscriptions kept in disposables are cleared when the view is destroyed.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.AuditHistoryAdapter;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentMyHistoryBinding;
import com.raldemex.techfiles.model.AuditListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MyHistoryFragment extends BaseFragment {

    private FragmentMyHistoryBinding binding;
    private AuditHistoryAdapter myAuditAdapter;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * Holds the fetch subscriptions so onDestroyView can cancel them before their callbacks touch
     * a binding that no longer has a view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The module id and type go into the arguments bundle, so the fragment can read them again
     * after it is recreated.
     */
    public static MyHistoryFragment newInstance(String moduleId, String type) {
        MyHistoryFragment fragment = new MyHistoryFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        args.putString("EXTRA_MODULE_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMyHistoryBinding.inflate(inflater, container, false);
        init();
        // Registered on every view creation; the click handler made in init reads this field only
        // when a row is tapped, so it is assigned by then even though init runs first.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only an OK result reloads; a cancelled details screen leaves the list as it is.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getAuditList();
                }
            }
        });
        return binding.getRoot();
    }

    private void init() {
        myAuditAdapter = new AuditHistoryAdapter(getContext(), new ArrayList<>(), position -> {
            AuditListModel.Root root = myAuditAdapter.getList().get(position);
            // The details screen is opened for the tapped audit's unique id, with the boolean flag
            // set to true.
            onRefreshActivityResultLauncher.launch(AuditDetailsActivity.getStartIntent(getContext(), root.getAuditUniqueId(), true));
        });
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvCheckSheetAudit.setLayoutAnimation(animationController);
        binding.rvCheckSheetAudit.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCheckSheetAudit.setAdapter(myAuditAdapter);
        // This fetch overlaps the one onResume starts, so the first display sends two requests.
        getAuditList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getAuditList shows the progress view again itself, so this call only makes it appear
        // slightly earlier.
        showViewLoading(binding.llProgress);
        getAuditList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the progress view is hidden; a request still in flight carries on and updates the
        // list when it returns.
        hideViewLoading(binding.llProgress);
    }


    private String getModuleID() {
        // Without arguments the module id is an empty string rather than null.
        return getArguments() != null ? getArguments().getString("module_id") : "";
    }

    private String getModuleType() {
        return getArguments() != null ? getArguments().getString("EXTRA_MODULE_TYPE") : "";
    }

    private void getAuditList() {
        // Hiding both the list and the empty view first leaves only the progress view visible
        // while the request runs.
        hideListData();
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().auditList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AuditListModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<AuditListModel> response) {
                        // Starts empty, so an "invalid" status, any unrecognised status or an
                        // unsuccessful response all end in the "no record" view.
                        List<AuditListModel.Root> mList = new ArrayList<>();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                mList = response.body().getRoot();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // Uses the hosting activity for the session expiry dialog; the
                                // list is still updated to empty after it is shown.
                                sessionExpireDialog(getActivity(), response.body().getMessage());
                            }
                        }
                        updateList(mList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // A failed request is logged and shown as an empty list, so the progress
                        // view does not stay on screen.
                        updateList(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                        hideViewLoading(binding.llProgress);
                    }
                });
    }

    private void updateList(List<AuditListModel.Root> mList) {
        hideViewLoading(binding.llProgress);
        if (mList == null || mList.isEmpty()) {
            binding.linearNoRecord.setVisibility(View.VISIBLE);
            hideListData();
        } else {
            binding.rvCheckSheetAudit.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        // The adapter is given the list even when it is empty, so rows from an earlier load are
        // replaced rather than left behind.
        myAuditAdapter.updateList(mList);
        myAuditAdapter.notifyDataSetChanged();
        binding.rvCheckSheetAudit.scheduleLayoutAnimation();
    }

    private void hideListData() {
        binding.rvCheckSheetAudit.setVisibility(View.GONE);
        binding.linearNoRecord.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so pending results stop reaching the binding once the view is torn
        // down; clear() still allows later subscriptions if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator or dialog from the base fragment when the fragment
        // itself is destroyed.
        hideLoading();
        hideDialog();
    }
}
