/*
 * Lists manpower assets for the module id passed in the start intent. The list is fetched from the
 * API with the stored auth token and user id, shown in an animated RecyclerView, and filtered by a
 * search box. Tapping a row opens the details screen through a result launcher; when that screen
 * returns OK with a module id, the list is fetched again for that id. Each fetch shows the loader,
 * and every response or failure ends in updateList, which hides the loader and switches between
 * the list and the no-record view.
 */
package com.raldemex.techfiles.screeens.manpower_management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityManpowerManagementBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.MpmAssetsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManpowerManagementActivity extends BaseActivity {
    private ActivityManpowerManagementBinding binding;
    private ManpowerManagementListAdapter mAdapter;
    /**
     * Registered in onCreate, before the activity starts. Row clicks launch the details screen
     * through it, so that screen's result can trigger a reload.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    public static Intent getStartIntent(Context context, String moduleId) {
        Intent intent = new Intent(context, ManpowerManagementActivity.class);
        intent.putExtra("module_id", moduleId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manpower_management);
        init();
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // After a successful post, the details screen sends RESULT_OK with a
                        // module_id extra. The reload uses that id, not the one from this
                        // activity's own intent.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data == null) {
                                return;
                            }
                            String moduleId = data.getStringExtra("module_id");
                            // update the list
                            getMpmListData(moduleId);
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        // Hides the loader whenever the screen pauses, even while a fetch is still running; when
        // the response arrives, updateList hides it again.
        hideLoading();
        super.onPause();
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private void init() {
        binding.llHeader.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.llHeader.tvTitleToolbar.setText(getString(R.string.manpower_management));
        binding.llHeader.imgLeftToolbar.setOnClickListener(v -> onBackPressed());

        // The click callback passes a position, which is looked up in the adapter's current list.
        // The title handed on is firstname and lastname joined by a space: "A" and "B" give "A B",
        // and String.format renders a null part as "null".
        mAdapter = new ManpowerManagementListAdapter(this, position -> {
            MpmAssetsModel item = mAdapter.getList().get(position);
            onRefreshActivityResultLauncher.launch(
                    ManpowerManagementDetailsActivity.getStartIntent(
                            this, item.getMpmAssetId(),
                            String.format("%s %s", item.getFirstname(), item.getLastname())));
        });

        // The layout animation is replayed by scheduleLayoutAnimation in updateList each time new
        // data arrives.
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvManpowerManagement.setLayoutAnimation(controller);

        binding.rvManpowerManagement.setLayoutManager(new LinearLayoutManager(this));
        binding.rvManpowerManagement.setAdapter(mAdapter);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke using the trimmed text. Returning false leaves
                // SearchView's default handling in place, and submit adds nothing beyond that.
                mAdapter.getFilter().filter(newText.trim());
                return false;
            }
        });

        getMpmListData(getModuleID());
    }

    private void getMpmListData(String moduleID) {
        showLoading();
        ApiClient.getApiInterface().getMpmAssetsList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), moduleID).enqueue(new Callback<BaseResponse<ArrayList<MpmAssetsModel>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<MpmAssetsModel>>> call, @NonNull Response<BaseResponse<ArrayList<MpmAssetsModel>>> response) {
                // Starts empty, so any path other than success ends in the no-record view.
                ArrayList<MpmAssetsModel> mpmAssetsList = new ArrayList<>();
                if (response.isSuccessful()) {
                    // An empty status shows the message in a dialog. "success", in any case, takes
                    // the list; "invalid" shows the session-expired dialog; any other status shows
                    // the message as a toast.
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        BaseActivity.showDialog(ManpowerManagementActivity.this, response.body().getMessage());
                    } else {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            mpmAssetsList = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(ManpowerManagementActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                }
                // Runs for every HTTP response, so error statuses and HTTP errors still hide the
                // loader and show the empty state.
                updateList(mpmAssetsList);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<MpmAssetsModel>>> call, @NonNull Throwable t) {
                // Network or parsing failures show no message; the screen simply falls back to the
                // empty state.
                t.printStackTrace();
                updateList(new ArrayList<>());
            }
        });
    }

    private void updateList(ArrayList<MpmAssetsModel> mpmAssetsList) {
        hideLoading();
        // A null list from a success response is treated the same as an empty one.
        if (mpmAssetsList == null || mpmAssetsList.isEmpty()) {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvManpowerManagement.setVisibility(View.GONE);
        } else {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
            binding.rvManpowerManagement.setVisibility(View.VISIBLE);
            mAdapter.updateList(mpmAssetsList);
            mAdapter.notifyDataSetChanged();
            binding.rvManpowerManagement.scheduleLayoutAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
