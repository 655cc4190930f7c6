/*
 * Loads the locations of one module from the server and shows them in a searchable list; tapping a
 * location opens MaterialManagementActivity for it. onCreateView builds the adapter, links the
 * SearchView to the adapter's filter, and starts getLocationList. The RxJava request runs on the
 * io scheduler and delivers on the main thread, where updateList switches between the list and a
 * no-record view. The module id and type come from the arguments bundle written by newInstance.
 * The request's Disposable is kept so onDestroyView can stop a pending call.
 */
package com.raldemex.techfiles.screeens.material_management;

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
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentResourceInventoryBinding;
import com.raldemex.techfiles.model.MM_Location_List_Model;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class ResourceInventoryFragment extends BaseFragment {

    private FragmentResourceInventoryBinding binding;
    private ResourceInventoryAdapter mResourceInventoryAdapter;
    private Disposable mLocationDisposable;

    /**
     * The two bundle keys must match those read by getModuleID and getModuleType.
     */
    public static ResourceInventoryFragment newInstance(String moduleID, String moduleType) {
        ResourceInventoryFragment fragment = new ResourceInventoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        bundle.putString("EXTRA_MODULE_TYPE", moduleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor and restores the
     * arguments bundle, which is why state goes through newInstance.
     */
    public ResourceInventoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentResourceInventoryBinding.inflate(inflater, container, false);

        // pos is a position in the shown (filtered) list, so the item is taken from getList;
        // indexing the full list would open the wrong location while a search is active.
        mResourceInventoryAdapter = new ResourceInventoryAdapter(getContext(), pos -> {
            ArrayList<MM_Location_List_Model.Root> list = mResourceInventoryAdapter.getList();
            MM_Location_List_Model.Root location = list.get(pos);

            // The module id is forwarded under the same "module_id" key used in this fragment's
            // arguments.
            startActivity(new Intent(getContext(), MaterialManagementActivity.class)
                    .putExtra("mm_location_id", location.getLocationId())
                    .putExtra("module_id", getModuleID()));
        });

        // Loaded once here; updateList calls scheduleLayoutAnimation so the rows animate in after
        // each load.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                getContext(), R.anim.layout_animation_down_to_up);

        binding.recyclerDepartment.setLayoutAnimation(controller);
        binding.recyclerDepartment.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerDepartment.setAdapter(mResourceInventoryAdapter);

        binding.searchviewDepartment.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (mResourceInventoryAdapter != null) {
                    mResourceInventoryAdapter.getFilter().filter(newText.trim());
                }
                return false;
            }
        });

        getLocationList();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Hides the progress view on pause whether or not the request has finished.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    /**
     * Gives "" only when there are no arguments at all; a bundle without the key gives null from
     * Bundle.getString.
     */
    private String getModuleID() {
        if (getArguments() != null){
            return getArguments().getString("module_id");
        } else return "";
    }

    private String getModuleType() {
        if (getArguments() != null){
            return getArguments().getString("EXTRA_MODULE_TYPE");
        } else return "";
    }

    /**
     * The progress view is shown before subscribing and is hidden again in updateList, which both
     * onNext and onError reach, and in onComplete.
     */
    public void getLocationList(){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        showViewLoading(binding.llProgress);

        apiInterface.mmLocationList(AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()), getModuleID(), getModuleType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<MM_Location_List_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can dispose the request.
                        mLocationDisposable = d;
                    }

                    @Override
                    public void onNext(Response<MM_Location_List_Model> response) {

                        // Starts empty, so an HTTP failure, an "invalid" status or any other
                        // status ends in the no-record view.
                        ArrayList<MM_Location_List_Model.Root> list = new ArrayList<>();

                        // A null context means the fragment is detached; the result is dropped,
                        // and onComplete still hides the progress view.
                        if (getContext() == null) {
                            return;
                        }

                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equalsIgnoreCase(
                                    "success")) {
                                list = (ArrayList<MM_Location_List_Model.Root>) response.body().getRoot();
                            } else if (response.body().getStatus().equalsIgnoreCase(
                                    "invalid")) {
                                // An "invalid" status is treated as an expired session: a dialog
                                // shows the server's message and the list stays empty.
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        }

                        updateList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error shows the no-record view; RxJava does not call onComplete
                        // after onError, so the progress view is hidden inside updateList.
                        updateList(new ArrayList<MM_Location_List_Model.Root>());
                    }

                    @Override
                    public void onComplete() {
                        hideViewLoading(binding.llProgress);
                    }
                });
    }

    /**
     * Hides the progress view first so it is gone even when the early return below is taken.
     */
    private void updateList(ArrayList<MM_Location_List_Model.Root> list) {
        hideViewLoading(binding.llProgress);

        if (getContext() == null) {
            return;
        }


        // A null or empty result also hides the search box; narrowing by search never comes here,
        // because searching goes only through the adapter's filter.
        if (list == null || list.isEmpty()) {
            binding.searchviewDepartment.setVisibility(View.GONE);
            binding.recyclerDepartment.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.searchviewDepartment.setVisibility(View.VISIBLE);
            binding.recyclerDepartment.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        // Null is replaced by an empty list so the adapter never holds null; the notify call is
        // needed because the adapter's updateList does not redraw.
        mResourceInventoryAdapter.updateList(list != null ? list : new ArrayList<MM_Location_List_Model.Root>());
        mResourceInventoryAdapter.notifyDataSetChanged();

        binding.recyclerDepartment.scheduleLayoutAnimation();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops further callbacks, which would otherwise use binding after the view is
        // gone.
        if (mLocationDisposable != null) {
            mLocationDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
