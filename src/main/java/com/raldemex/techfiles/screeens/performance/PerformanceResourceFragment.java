/*
 * Fetches the resources of one module from the server and shows them in a vertical list, or a "no
 * record" panel when there are none. newInstance stores the module id and type in the arguments.
 * onCreateView builds the list and its adapter, then starts getResource, whose callback always
 * ends in updateList to stop the spinner and refresh the views. Tapping a row opens
 * PerformancePagerActivity for that row's location, module and location id.
 */
package com.raldemex.techfiles.screeens.performance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentPermormanceResourceBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.resource.Resource;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.resource.ResourceAdapter;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PerformanceResourceFragment extends BaseFragment {
    private FragmentPermormanceResourceBinding binding;
    private ResourceAdapter mAdapter;
    /**
     * Keeps the last successful result across fetches; a failed or non-success response leaves it
     * untouched, so updateList re-shows whatever it held before.
     */
    private ArrayList<Resource> mMainList = new ArrayList<>();

    /**
     * The keys "module_id" and "EXTRA_MODULE_TYPE" must match the ones read back by getModuleId
     * and getModuleType.
     */
    public static PerformanceResourceFragment newInstance(String moduleId, String moduleType) {
        PerformanceResourceFragment fragment = new PerformanceResourceFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        args.putString("EXTRA_MODULE_TYPE", moduleType);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns "" only when no arguments were set; if the bundle exists but lacks the key,
     * Bundle.getString gives null instead.
     */
    private String getModuleId() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private String getModuleType() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_TYPE");
        }
        return "";
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPermormanceResourceBinding.inflate(inflater, container, false);
        binding.rvResource.setLayoutManager(new LinearLayoutManager(getContext()));

        // The click reads the row from the adapter's own list, so the position must index the list
        // currently bound to the adapter.
        mAdapter = new ResourceAdapter(getContext(), new ResourceAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                Resource res = mAdapter.getList().get(position);
                startActivity(PerformancePagerActivity.getStartActivity(getContext(), res.getLocationName(), res.getModuleId(), res.getLocationId()));
            }
        });
        binding.rvResource.setAdapter(mAdapter);
        // The request is started from onCreateView, so every time the view is recreated, for
        // example after the fragment is replaced and shown again, a new fetch runs.
        getResource();
        return binding.getRoot();
    }

    /**
     * Each successful call replaces the contents of mMainList with the server results, so
     * calling this twice does not show the entries twice.
     */
    public void getResource() {
        // The spinner shown here is hidden again in updateList on every path, success or failure.
        showViewLoading(binding.llProgress);
        Call<BaseResponse<ArrayList<Resource>>> call = ApiClient.getApiInterface().getFvfResource(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleId());
        call.enqueue(new Callback<BaseResponse<ArrayList<Resource>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Resource>>> call, Response<BaseResponse<ArrayList<Resource>>> response) {
                // The reply can arrive after the fragment has left its host; getContext is then
                // null and the callback stops before touching views or showing dialogs.
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mMainList.clear();
                        mMainList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                // Runs for every reply, including "invalid" and unknown statuses where mMainList
                // was not changed, so the spinner is always hidden and the views match the list.
                updateList(mMainList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Resource>>> call, Throwable t) {
                // A network failure shows the empty state but does not clear mMainList, so a later
                // non-success reply brings the old rows back.
                updateList(new ArrayList<>());
            }
        });
    }


    /**
     * Hides the spinner before the context check so it is cleared even when no other view work can
     * be done. A null or empty list shows the "no record" panel; otherwise the list is shown and
     * the panel hidden. The adapter receives the list in both cases, so stale rows are removed
     * when the result is empty.
     */
    private void updateList(ArrayList<Resource> list) {
        hideViewLoading(binding.llProgress);
        if (getContext() == null) {
            return;
        }

        if (list == null || list.isEmpty()) {
            hideListData();
            // Must follow hideListData, which also sets this panel to GONE; swapping the two lines
            // would leave the panel hidden.
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvResource.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        mAdapter.updateList(list);
        mAdapter.notifyDataSetChanged();
        binding.rvResource.scheduleLayoutAnimation();
    }

    private void hideListData() {
        binding.rvResource.setVisibility(View.GONE);
        hideViewLoading(binding.llProgress);
        binding.linearNoRecord.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator or dialog still held by the base class when the fragment
        // is destroyed.
        hideLoading();
        hideDialog();

    }

}
