/*
 * Loads the meeting list for one module from the server and shows it in a RecyclerView whose rows
 * can be filtered from a search box. newInstance stores the module ID in the fragment arguments.
 * onCreateView sets up the list and the search box, then calls getMOMList. That request sends the
 * saved auth token, user ID and module ID. A "success" status builds a new MOMAdapter over
 * momList. "empty" shows the no-record view, "invalid" opens the session-expired dialog, and any
 * other status shows the server message. The loading view is shown before the request and hidden
 * when it returns or fails, and again on pause.
 */
package com.raldemex.techfiles.screeens.mom;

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
import com.raldemex.techfiles.databinding.MomLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.mom.Mom_Meeting;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MOMFragment extends BaseFragment {
    private MOMAdapter momAdapter;
    private MomLayoutBinding binding;
    /**
     * The backing list given to each MOMAdapter. It is cleared and refilled on every getMOMList
     * call.
     */
    private List<Mom_Meeting> momList = new ArrayList<>();

    /**
     * The module ID is kept in the arguments under "module_id", so it survives the fragment being
     * re-created. getModuleID reads it back.
     */
    public static MOMFragment newInstance(String moduleID) {
        MOMFragment tfFragment = new MOMFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        tfFragment.setArguments(bundle);
        return tfFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = MomLayoutBinding.inflate(inflater, container, false);
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.recyclerMom.setLayoutAnimation(animationController);
        binding.recyclerMom.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.searchviewMom.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering only works once a successful load has created the adapter. Before
                // that, typing has no effect. The query is trimmed, so surrounding spaces do not
                // change the result.
                if (momAdapter != null)
                    momAdapter.getFilter().filter(newText.trim());

                return false;
            }
        });
        // The load starts while the view is being created, so binding must already be assigned
        // above, because the request and its callbacks use binding.llProgress.
        getMOMList();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Hide Loading.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    /**
     * Returns an empty string when the fragment has no arguments. The request is then still sent,
     * with an empty module ID.
     */
    private String getModuleID() {

        if (getArguments() != null) {

            return getArguments().getString("module_id");
        }
        return "";
    }


    public void getMOMList() {
        // Clearing first keeps a repeated load from adding the previous rows again.
        momList.clear();
        // Show Loading.
        showViewLoading(binding.llProgress);

        ApiClient.getApiInterface().getMomMeetingList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID()).enqueue(new Callback<BaseResponse<ArrayList<Mom_Meeting>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Mom_Meeting>>> call, Response<BaseResponse<ArrayList<Mom_Meeting>>> response) {

                // If the fragment is no longer attached, getContext is null. The response is then
                // ignored and only the loading view is hidden.
                if (response.isSuccessful() && response.body() != null && getContext() != null) {

                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                        momList.addAll(response.body().getResponse());

                        // Each successful load makes a new adapter. The search listener reads the
                        // momAdapter field, so it always filters the newest one.
                        momAdapter = new MOMAdapter(getContext(), momList);
                        binding.recyclerMom.setAdapter(momAdapter);
                        binding.recyclerMom.scheduleLayoutAnimation();

                        binding.recyclerMom.setVisibility(View.VISIBLE);
                        binding.linearNoRecord.setVisibility(View.GONE);


                    } else if (response.body().getStatus().equalsIgnoreCase("empty")) {

                        // On "empty", momList has already been cleared. Any adapter from an
                        // earlier load stays attached but is hidden behind the no-record view.
                        binding.recyclerMom.setVisibility(View.GONE);
                        binding.linearNoRecord.setVisibility(View.VISIBLE);

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());

                    } else {
                        showDialog(getContext(), response.body().getMessage());
                    }
                }

                // Hide Loading.
                hideViewLoading(binding.llProgress);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Mom_Meeting>>> call, Throwable t) {
                // A network failure is only logged. The list and no-record views keep whatever
                // visibility they had.
                t.printStackTrace();
                // Hide Loading.
                hideViewLoading(binding.llProgress);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears any loading indicator or dialog still held by the base fragment.
        super.onDestroy();
        hideLoading();
        hideDialog();

    }
}
