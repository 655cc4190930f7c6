/*
 * Lists the current user's booking records for one module and opens the detail screen when a row
 * is tapped. Each onResume sends a network request. Its reply, or an empty list on failure, goes
 * to updateRecordsList, which switches between the list and a no-record view, gives the data to
 * the adapter and reapplies the search box text as a filter. Typing in the search box filters the
 * adapter directly. A progress view shows while a request runs and is hidden on reply or pause.
 */
package com.raldemex.techfiles.screeens.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentActivityBookingBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.booking.BookingActivityList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingActivityFragment extends BaseFragment {

    private FragmentActivityBookingBinding binding;
    private BookingActivityAdapter adapter;

    /**
     * The module ID is kept in the fragment arguments, so it is still there when the fragment is
     * recreated.
     */
    public static BookingActivityFragment newInstance(String module_id) {

        BookingActivityFragment fragment = new BookingActivityFragment();
        Bundle args = new Bundle();

        args.putString("module_id", module_id);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentActivityBookingBinding.inflate(inflater, container, false);

        init();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Loading here refreshes the list each time the screen comes back, for example after
        // returning from the detail screen.
        super.onResume();

        getBookingList();
    }

    @Override
    public void onPause() {
        super.onPause();

        hideViewLoading(binding.llProgress);
    }

    /**
     * Returns an empty string when the fragment has no arguments.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }

        return "";
    }

    private void init() {

        adapter = new BookingActivityAdapter(getContext(), new BookingActivityAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {

                // The position indexes the adapter's filtered list, so the ID belongs to the row
                // that was tapped even while a search is active.
                startActivity(BookingDetailActivity.getStartIntent(getContext(), getModuleID(),adapter.getList().get(position).getId()));
            }
        });

        binding.rvBooking.setLayoutManager(new LinearLayoutManager(getContext()));

        LayoutAnimationController mLayoutAnimationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);

        binding.rvBooking.setLayoutAnimation(mLayoutAnimationController);
        binding.rvBooking.setAdapter(adapter);

        binding.svFVF.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                if (adapter != null) {
                    adapter.getFilter().filter(s.trim());
                }

                return false;
            }
        });
    }

    private void getBookingList() {

        showViewLoading(binding.llProgress);

        Call<BaseResponse<ArrayList<BookingActivityList>>> mCall = ApiClient.getApiInterface().getBookingActivityList(
                AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()),
                getModuleID());

        mCall.enqueue(new Callback<BaseResponse<ArrayList<BookingActivityList>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<BookingActivityList>>> call, Response<BaseResponse<ArrayList<BookingActivityList>>> response) {
                // Starts empty, so any reply other than a successful "success" body ends with the
                // no-record view.
                ArrayList<BookingActivityList> mList = new ArrayList<>();

                // A null context means the fragment is no longer attached, so the reply is
                // dropped.
                if (getContext() == null) {
                    return;
                }

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An "invalid" status opens the session-expired dialog, and the empty list
                        // is still shown behind it.
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }

                updateRecordsList(mList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<BookingActivityList>>> call, Throwable t) {
                // A network failure is shown the same way as an empty result.
                updateRecordsList(new ArrayList<>());
            }
        });

    }

    private void updateRecordsList(ArrayList<BookingActivityList> mList) {

        // Loading is hidden before the context check, so it goes away even when the rest of the
        // update is skipped.
        hideViewLoading(binding.llProgress);

        if (getContext() == null) {
            return;
        }

        // A null list counts as empty here, and a new empty list goes to the adapter in its place.
        if (mList == null || mList.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvBooking.setVisibility(View.GONE);
        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvBooking.setVisibility(View.VISIBLE);
        }

        adapter.updateList(mList == null ? new ArrayList<>() : mList);
        // updateList does not notify on its own, so the refresh happens here. The filter call
        // after it may replace the shown list again once filtering finishes.
        adapter.notifyDataSetChanged();
        // Applies the query still shown in the search box to the reloaded list.
        adapter.getFilter().filter(binding.svFVF.getQuery().toString().trim());
        // Replays the row animation set in init for the new data.
        binding.rvBooking.scheduleLayoutAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
