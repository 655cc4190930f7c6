/*
 * Lists a module's check sheets fetched from the server and opens one when it is tapped.
 * onCreateView wires a search box to the adapter's filter, builds the adapter with a click handler
 * and starts an RxJava request. That request runs on the IO scheduler and delivers results on the
 * main thread. updateCheckSheetsList shows the results, or an empty-state layout with the search
 * box hidden. A tapped sheet opens SectionChecksheetActivity when its section-wise flag is "1",
 * and the question list screen otherwise; both routes first reset two static fields in AppUtils.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.ChecksheetAdapter;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentChecksheetBinding;
import com.raldemex.techfiles.model.ChecksheetModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CheckSheetFragment extends BaseFragment {

    public CheckSheetFragment() {
    }

    /**
     * The module id and type are stored under "module_id" and "EXTRA_MODULE_TYPE"; the matching
     * getters return an empty string when no arguments are set.
     */
    public static CheckSheetFragment newInstance(String moduleId, String moduleType) {
        CheckSheetFragment fragment = new CheckSheetFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        args.putString("EXTRA_MODULE_TYPE", moduleType);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentChecksheetBinding binding;
    private ChecksheetAdapter checksheetAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChecksheetBinding.inflate(inflater, container, false);
        // Each text change filters by the trimmed query, and returning false leaves default
        // handling to SearchView. The null check covers the listener being attached before the
        // adapter is assigned further down.
        binding.searchviewChecksheet.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (checksheetAdapter != null) {
                    checksheetAdapter.getFilter().filter(newText.trim());
                }
                return false;
            }
        });
        // The search box stays hidden until a non-empty list arrives.
        binding.searchviewChecksheet.setVisibility(View.GONE);

        checksheetAdapter = new ChecksheetAdapter(getContext(), (int itemPosition) -> {
            ChecksheetModel.Root root = checksheetAdapter.getChecksheetList().get(itemPosition);
            // The static draft flag and audit id shared through AppUtils are reset before either
            // screen starts, so values from an earlier launch don't carry over.
            AppUtils.IS_FROM_DRAFT_INSERT = false;
            AppUtils.AUDIT_UNIQUE_ID_INSERT = "";

            // A flag of "1" opens the section screen with an empty audit_unique_id. Any other
            // value opens the question list with empty strings and false for its remaining
            // parameters.
            if (root.getIs_section_wise_audit().equalsIgnoreCase("1")) {
                startActivity(new Intent(getContext(), SectionChecksheetActivity.class)
                        .putExtra("checksheet_id",root.getChecksheetId())
                        .putExtra("audit_unique_id","")
                        .putExtra("module_id",getModuleID()));
            } else {
                startActivity(CheckSheetQuestionList.getStartActivity(getContext(),
                        getModuleID(),
                        "",
                        root.getChecksheetName(),
                        root.getChecksheetId(),
                        "",
                        "",
                        "",
                        false,
                        root.getChecksheetType()));
            }

        });

        // The animation is replayed through scheduleLayoutAnimation each time a non-empty list is
        // shown.
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.recyclerChecksheet.setLayoutAnimation(animationController);
        binding.recyclerChecksheet.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerChecksheet.setAdapter(checksheetAdapter);

        // The request starts each time the view is created.
        getCheckSheetList();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // The progress view is hidden on pause so it doesn't stay visible after the user leaves
        // mid-request.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    private String getModuleID() {
        return (getArguments() != null) ? getArguments().getString("module_id") : "";
    }

    private String getModuleType() {
        return (getArguments() != null) ? getArguments().getString("EXTRA_MODULE_TYPE") : "";
    }

    public void getCheckSheetList() {
        showViewLoading(binding.llProgress);
        // A fresh ApiInterface is created from the client. subscribeOn moves the call to the IO
        // scheduler, and observeOn returns the callbacks to the main thread so they can touch
        // views.
        ApiClient.getClient().create(ApiInterface.class)
                .getCheckSheetList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ChecksheetModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ChecksheetModel> response) {
                        // The list defaults to empty. The "empty" and "invalid" statuses, an
                        // unrecognised status, an unsuccessful HTTP reply and any exception thrown
                        // while reading the body all leave it empty, which brings up the no-record
                        // view.
                        List<ChecksheetModel.Root> checksheetList = new ArrayList<>();
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    checksheetList = response.body().getRoot();
                                } else if (response.body().getStatus().equalsIgnoreCase("empty")) {
                                    checksheetList = new ArrayList<>();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(getContext(), response.body().getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        updateCheckSheetsList(checksheetList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error falls back to an empty list, so the no-record view
                        // appears instead of a stuck spinner.
                        e.printStackTrace();
                        updateCheckSheetsList(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                        // Progress was already hidden by updateCheckSheetsList in onNext; hiding
                        // it again here is harmless.
                        hideViewLoading(binding.llProgress);
                    }
                });
    }


    private void updateCheckSheetsList(List<ChecksheetModel.Root> checksheetList) {
        // Progress is hidden first, and the method returns without touching views when the
        // fragment is detached. A null list is treated the same as an empty one.
        hideViewLoading(binding.llProgress);
        if (getContext() != null) {
            if (checksheetList != null && !checksheetList.isEmpty()) {
                binding.recyclerChecksheet.setVisibility(View.VISIBLE);
                binding.searchviewChecksheet.setVisibility(View.VISIBLE);
                binding.linearNoRecord.setVisibility(View.GONE);
                checksheetAdapter.updateList(checksheetList);
                checksheetAdapter.notifyDataSetChanged();
                binding.recyclerChecksheet.scheduleLayoutAnimation();
            } else {
                binding.recyclerChecksheet.setVisibility(View.GONE);
                binding.linearNoRecord.setVisibility(View.VISIBLE);
                binding.searchviewChecksheet.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The loading indicator and dialog from BaseFragment are dismissed when the fragment is
        // destroyed.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
