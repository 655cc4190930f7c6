/*
 * Lists the resources of one module and opens the performance tabs for a tapped resource. onCreate
 * sets up the toolbar and adapter, then getResource requests the list with the user's token and id
 * and the module id from the intent. updateList shows either the rows or the no-record view; a tap
 * passes the row's location name, module id and location id to PerformancePagerActivity.
 */
package com.raldemex.techfiles.screeens.performance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityPerformanceResourceBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.resource.Resource;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.resource.ResourceAdapter;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PerformanceResourceActivity extends BaseActivity implements View.OnClickListener {

    ActivityPerformanceResourceBinding binding;
    /**
     * Successful replies are appended to it rather than replacing it, and it is the list handed to
     * the adapter.
     */
    private ArrayList<Resource> mMainList = new ArrayList<>();
    private ResourceAdapter mAdapter;

    /**
     * The module id is read back for the request. moduleType is stored as EXTRA_MODULE_TYPE.
     */
    public static Intent getStartActivity(Context context, String moduleId, String moduleType, String moduleName) {
        return new Intent(context, PerformanceResourceActivity.class)
                .putExtra("module_id", moduleId)
                .putExtra("EXTRA_MODULE_TYPE", moduleType)
                .putExtra("EXTRA_MODULE_NAME", moduleName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_performance_resource);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.tvTitleToolbar.setText(getModuleName());

        binding.rvResource.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ResourceAdapter(this, new ResourceAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // Uses the module id stored on the resource itself, not the one this activity was
                // started with.
                Resource resource = mAdapter.getList().get(position);
                startActivity(PerformancePagerActivity.
                        getStartActivity(PerformanceResourceActivity.this, resource.getLocationName(), resource.getModuleId(),resource.getLocationId()));
            }
        });
        binding.rvResource.setAdapter(mAdapter);
        getResource();
    }

    public void getResource() {
        // Both callbacks reach updateList, which hides this loading view.
        showLoading();
        ApiClient.getApiInterface().getFvfResource(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getModuleID())
                .enqueue(new Callback<BaseResponse<ArrayList<Resource>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<Resource>>> call, @NonNull Response<BaseResponse<ArrayList<Resource>>> response) {
                        // On an HTTP error, an invalid status or any other status nothing is added
                        // and mMainList is shown as it stands, which on a first load is empty and
                        // gives the no-record view.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                mMainList.addAll(response.body().getResponse());
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(PerformanceResourceActivity.this, response.body().getMessage());
                            }
                        }
                        updateList(mMainList);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<Resource>>> call, @NonNull Throwable t) {
                        // A failed call shows the empty state, while mMainList keeps any rows it
                        // already held.
                        updateList(new ArrayList<>());
                    }
                });
    }

    /**
     * A null or empty list runs hideListData before the no-record view is made visible, so the
     * empty state ends with the list hidden and the message shown.
     */
    private void updateList(ArrayList<Resource> list) {
        hideLoading();
        if (list == null || list.isEmpty()) {
            hideListData();
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvResource.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        // The adapter is updated in both branches, so an empty result also clears rows shown
        // earlier.
        mAdapter.updateList(list);
        mAdapter.notifyDataSetChanged();
        // Asks the RecyclerView to run its layout animation on the next layout pass.
        binding.rvResource.scheduleLayoutAnimation();
    }

    /**
     * Hides the list, the loading view and the no-record view together.
     */
    private void hideListData() {
        binding.rvResource.setVisibility(View.GONE);
        hideLoading();
        binding.linearNoRecord.setVisibility(View.GONE);
    }

    /**
     * Reads the key getStartActivity writes; null when the extra is absent.
     */
    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleName() {
        return getIntent().getStringExtra("EXTRA_MODULE_NAME");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.toolbar.imgLeftToolbar.getId()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the base class's loading and dialog views so neither outlives the activity.
        hideLoading();
        hideDialog();
    }
}
