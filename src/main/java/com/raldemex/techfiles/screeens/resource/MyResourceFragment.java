/*
 * Lists the resources of one module and opens a detail screen for the tapped row. newInstance
 * stores the module id in the arguments. onCreateView binds the layout, attaches a ResourceAdapter
 * and starts the request. The click handler reads the tapped item from the adapter's list. The
 * response path passes mMainList itself to updateList, so the fragment and adapter then share that
 * list. updateList hides the progress view and shows either the rows or the no-record view.
 */
package com.raldemex.techfiles.screeens.resource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentMyResourceBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.resource.Resource;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyResourceFragment extends BaseFragment {
    private FragmentMyResourceBinding binding;
    private ArrayList<Resource> mMainList = new ArrayList<>();
    private ResourceAdapter mAdapter;

    public static MyResourceFragment newInstance(String moduleId) {
        MyResourceFragment fragment = new MyResourceFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    private String getModuleID() {
        // Returns an empty string when the fragment has no arguments, and null when the arguments
        // lack "module_id".
        return getArguments() != null ? getArguments().getString("module_id") : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyResourceBinding.inflate(inflater, container, false);

        binding.rvResource.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The item is looked up in the adapter's current list, so a tap reflects the most recent
        // updateList call.
        mAdapter = new ResourceAdapter(getContext(), position -> {
            Resource item = mAdapter.getList().get(position);
            startActivity(ResourceDetailActivity.getStartIntent(getContext(),
                                item.getLocationName(), item.getModuleId(), item.getLocationId()));
        });
        binding.rvResource.setAdapter(mAdapter);

        getResource();

        return binding.getRoot();
    }

    public void getResource() {
        showViewLoading(binding.llProgress);
        // The request carries the auth token, user id and module id, and its reply is handled on
        // the callback below.
        ApiClient.getApiInterface().getFvfResource(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID()).enqueue(new Callback<BaseResponse<ArrayList<Resource>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Resource>>> call, Response<BaseResponse<ArrayList<Resource>>> response) {
                // When the fragment is no longer attached, the reply is dropped and the progress
                // view is left as it is.
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase
                            ("success")) {
                        // Replaces the contents of mMainList, so items from an earlier
                        // call are not shown again in front of the new ones.
                        mMainList.clear();
                        if (response.body().getResponse() != null) mMainList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase
                            ("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }

                updateList(mMainList);

            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Resource>>> call, Throwable t) {
                // A transport failure shows the no-record view with no message.
                updateList(new ArrayList<>());
            }
        });
    }

    private void updateList(ArrayList<Resource> mMainList) {
        // Progress is hidden before the context check, so it is cleared even when the rest of the
        // update is skipped.
        hideViewLoading(binding.llProgress);

        if (getContext() == null) {
            return;
        }

        if (mMainList == null || mMainList.isEmpty()) {
            // hideListData hides both views, and then only the no-record view is made visible
            // again.
            hideListData();
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvResource.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        mAdapter.updateList(mMainList);
        mAdapter.notifyDataSetChanged();
        // Replays the RecyclerView's layout animation on the newly bound rows.
        binding.rvResource.scheduleLayoutAnimation();
    }

    private void hideListData() {
        binding.rvResource.setVisibility(View.GONE);
        binding.linearNoRecord.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator and dialog opened through the base fragment.
        hideLoading();
        hideDialog();
    }

}
