/*
 * Lets the user narrow training videos by picking a department and then a location, and lists the
 * videos for that choice. The flow is a chain of network calls. onCreate hides both selectors and
 * requests departments, and a filled department spinner requests locations when an entry is
 * selected. A filled location spinner then requests videos on selection, and the answer fills the
 * RecyclerView or shows the no-record view. The module id and type from the launching intent go
 * into the location and video requests. Department and location calls use Retrofit callbacks,
 * while the video call is an RxJava subscription kept in a CompositeDisposable that onDestroy
 * clears.
 */
package com.raldemex.techfiles.screeens.training;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.TrainingVideoAdapter;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.TrainingVideoLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.DepartmentModel;
import com.raldemex.techfiles.model.LocationModel;
import com.raldemex.techfiles.model.TrainingVideoModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainingVideoActivity extends BaseActivity implements View.OnClickListener {

    private TrainingVideoLayoutBinding binding;
    /**
     * Reused across video requests: it is cleared and refilled in place, then handed to a newly
     * built adapter.
     */
    private List<TrainingVideoModel.Root> trainingVideoList;
    private TrainingVideoAdapter trainingVideoAdapter;
    /**
     * False until the first location answer arrives, so the full-screen loader is shown only for
     * department selections made after that.
     */
    private  boolean isSelected = false;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Builds the launch intent; the extra keys here must match those read by getModuleID and
     * getModuleType.
     */
    public static Intent getStartActivity(Context context, String module_id, String moduleType) {
        return new Intent(context, TrainingVideoActivity.class).putExtra("module_id", module_id).putExtra("EXTRA_MODULE_TYPE", moduleType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.training_video_layout);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.training_videos));

        // Labels for the two selectors come from the stored area and resource labels inserted into
        // the select_lable string.
        binding.tvSelectDepartment.setText(getString(R.string.select_lable, AppPrefHelper.getAreaLable()));
        binding.tvSelectLocation.setText(getString(R.string.select_lable, AppPrefHelper.getResourceLable()));

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.recyclerTrainingVideo.setLayoutAnimation(animationController);
        binding.recyclerTrainingVideo.setLayoutManager(new LinearLayoutManager(this));
        trainingVideoList = new ArrayList<>();

        // Both selectors start hidden and appear only when their list comes back with at least one
        // entry.
        binding.tvSelectDepartment.setVisibility(View.GONE);
        binding.flDepartment.setVisibility(View.GONE);
        binding.tvSelectLocation.setVisibility(View.GONE);
        binding.flLocation.setVisibility(View.GONE);

        getDepartmentList();
    }

    @Override
    public void onPause() {
        // Hides the inline progress view used by the video request when the screen leaves the
        // foreground.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        }
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    // get Department list
    private void getDepartmentList() {
        // Status handling: an empty status shows a dialog, "success" takes the list, "invalid"
        // ends the session, and anything else shows a toast. Only "success" yields items. A null
        // body is shown as an empty list.
        ApiClient.getApiInterface().getDepartmentList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this)).enqueue(new Callback<BaseResponse<ArrayList<DepartmentModel.Root>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<DepartmentModel.Root>>> call, @NonNull Response<BaseResponse<ArrayList<DepartmentModel.Root>>> response) {
                // Starts as an empty list, which updateDepartmentList turns into the no-record
                // view.
                ArrayList<DepartmentModel.Root> departmentListModels = new ArrayList<>();
                if (response.body() == null) {
                    updateDepartmentList(departmentListModels);
                    return;
                }
                if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(TrainingVideoActivity.this, response.body().getMessage());
                } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                    departmentListModels = response.body().getResponse();
                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                    sessionExpireDialog(TrainingVideoActivity.this, response.body().getMessage());
                } else {
                    showToast(response.body().getMessage());
                }
                updateDepartmentList(departmentListModels);
            }
            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<DepartmentModel.Root>>> call, @NonNull Throwable t) {
                updateDepartmentList(new ArrayList<>());
            }
        });
    }

    private void updateDepartmentList(ArrayList<DepartmentModel.Root> departmentList) {
        hideLoading();
        // With no departments, the video list is replaced by the no-record view and the department
        // selector stays hidden, as set in onCreate.
        if (departmentList.isEmpty()) {
            binding.recyclerTrainingVideo.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.tvSelectDepartment.setVisibility(View.VISIBLE);
            binding.flDepartment.setVisibility(View.VISIBLE);

            // ArrayAdapter labels each entry with the item's toString.
            ArrayAdapter<DepartmentModel.Root> spinnerDepartmentAreaAdapter = new ArrayAdapter<>(TrainingVideoActivity.this, R.layout.spinner_text_item, departmentList);
            binding.groupDepartment.setAdapter(spinnerDepartmentAreaAdapter);

            // A Spinner reports its initial selection once the adapter is set, so the first
            // department's locations are requested without a user tap.
            binding.groupDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    DepartmentModel.Root departmentModel = (DepartmentModel.Root) parent.getSelectedItem();
                    if (isSelected) {
                        showLoading();
                    }
                    // Each selection, including the automatic first one, starts a new location
                    // request. Earlier ones are not cancelled, and whichever answer is handled
                    // last fills the location selector.
                    getLocationList(departmentModel.getDepartmentId());
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    // service Call for Location List
    private void getLocationList(String departmentId) {
        // The location request carries the module id and type from the intent along with the
        // chosen department.
        ApiClient.getApiInterface().getLocationList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getModuleID(), getModuleType(), departmentId).enqueue(new Callback<BaseResponse<ArrayList<LocationModel.Root>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<LocationModel.Root>>> call, @NonNull Response<BaseResponse<ArrayList<LocationModel.Root>>> response) {
                // Statuses are handled as for departments. Only success fills the list; a null
                // body, any other status or a failed call all pass an empty list on.
                ArrayList<LocationModel.Root> locationListModel = new ArrayList<>();
                if (response.body() == null) {
                    updateLocationList(locationListModel);
                    return;
                }
                if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(TrainingVideoActivity.this, response.body().getMessage());
                } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                    locationListModel = response.body().getResponse();
                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                    sessionExpireDialog(TrainingVideoActivity.this, response.body().getMessage());
                } else {
                    showToast(response.body().getMessage());
                }
                updateLocationList(locationListModel);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<LocationModel.Root>>> call, @NonNull Throwable t) {
                updateLocationList(new ArrayList<>());
            }
        });
    }

    private void updateLocationList(ArrayList<LocationModel.Root> locationList) {
        // Set before anything else, so later department changes show the loader even when this
        // answer is empty.
        isSelected = true;
        hideLoading();
        // An empty answer also hides the location selector, so switching to a department without
        // locations does not leave an earlier selector visible.
        if (locationList.isEmpty()) {
            binding.recyclerTrainingVideo.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
            binding.tvSelectLocation.setVisibility(View.GONE);
            binding.flLocation.setVisibility(View.GONE);

        } else {
            binding.tvSelectLocation.setVisibility(View.VISIBLE);
            binding.flLocation.setVisibility(View.VISIBLE);
            ArrayAdapter<LocationModel.Root> spinnerLocationAdapter = new ArrayAdapter<>(TrainingVideoActivity.this, R.layout.spinner_text_item, locationList);
            binding.groupLocation.setAdapter(spinnerLocationAdapter);
            // Like the department spinner, this one reports its first entry once filled, which
            // requests that location's videos straight away.
            binding.groupLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    LocationModel.Root locationModel = (LocationModel.Root) parent.getSelectedItem();
                    trainingVideoList(locationModel.getLocationId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    // get training video list for the selected location
    public void trainingVideoList(String locationID) {
        // The list is cleared, refilled and rebound only when a "success" answer comes.
        showViewLoading(binding.llProgress);
        // Unlike the other two calls, this one builds an ApiInterface from the client and returns
        // an RxJava Observable of the raw Retrofit Response.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Observable<Response<TrainingVideoModel>> observable = apiInterface.trainingVideoList(
                AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                locationID,
                getModuleID()
        );
        // The request runs on the IO scheduler and results are delivered on the main thread, which
        // the view updates in onNext need.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TrainingVideoModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose the subscription and stop callbacks
                        // reaching a destroyed screen.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<TrainingVideoModel> response) {
                        // A non-2xx response skips all status handling and only hides the inline
                        // progress below.
                        if (response.isSuccessful()) {
                            // Any exception while reading the body, such as a null body or a null
                            // status, is logged and leaves the current views unchanged.
                            try {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // Clearing first keeps results from a previously chosen
                                    // location from mixing with the new ones.
                                    trainingVideoList.clear();
                                    trainingVideoList.addAll(response.body().getRoot());
                                    trainingVideoAdapter = new TrainingVideoAdapter(TrainingVideoActivity.this, trainingVideoList);
                                    binding.recyclerTrainingVideo.setAdapter(trainingVideoAdapter);
                                    binding.recyclerTrainingVideo.scheduleLayoutAnimation();

                                    binding.recyclerTrainingVideo.setVisibility(View.VISIBLE);
                                    binding.linearNoRecord.setVisibility(View.GONE);

                                } else if (response.body().getStatus().equalsIgnoreCase("empty")) {
                                    binding.recyclerTrainingVideo.setVisibility(View.GONE);
                                    binding.linearNoRecord.setVisibility(View.VISIBLE);
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(TrainingVideoActivity.this, response.body().getMessage());
                                } else {
                                    showDialog(TrainingVideoActivity.this, response.body().getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The inline progress is hidden after every emission, whatever the status
                        // was.
                        hideViewLoading(binding.llProgress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors hide the inline progress too, so it is not left showing after a
                        // failed request.
                        hideViewLoading(binding.llProgress);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Hides it again after onNext has already done so for the single Response.
                        hideViewLoading(binding.llProgress);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any video subscription still running, so its onNext cannot touch the views
        // after destruction.
        disposables.clear();
        hideLoading();
        hideDialog();
    }
}
