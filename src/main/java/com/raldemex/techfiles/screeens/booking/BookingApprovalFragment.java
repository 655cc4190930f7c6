/*
 * Shows a searchable list of bookings awaiting approval for one module id. onCreateView inflates
 * the binding and sets up the adapter and search box through init. Every onResume refetches
 * through getBookingList, and its callback sends success, error status and network failure into
 * updateRecordsList. updateRecordsList switches between the list and the no-record view, hands the
 * data to the adapter and reapplies the current query. Tapping a row opens ApprovalDetailActivity
 * with the module id from the arguments and the row's id.
 */
package com.raldemex.techfiles.screeens.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentApprovalBookingBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.booking.BookingActivityList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingApprovalFragment extends BaseFragment {
    private FragmentApprovalBookingBinding binding;
    private BookingApprovalAdapter adapter;

    /**
     * Stores the id under "module_id", the key getModuleID reads back, so the id lives in the
     * arguments bundle and survives fragment recreation.
     */
    public static BookingApprovalFragment newInstance(String moduleID) {
        BookingApprovalFragment fragment = new BookingApprovalFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentApprovalBookingBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from ApprovalDetailActivity always
        // shows a freshly fetched list.
        getBookingList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the progress view started in getBookingList when the fragment leaves the
        // foreground, so it does not stay visible if the response is still pending.
        hideViewLoading(binding.llProgress);
    }

    /**
     * Falls back to an empty string when there are no arguments, so the request and the detail
     * intent get "" instead of null.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private void init() {
        adapter = new BookingApprovalAdapter(getContext(), new BookingApprovalAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // Negative positions are dropped so getList().get is never called with an index
                // such as -1.
                if (position < 0) {
                    return;
                }
                startActivity(ApprovalDetailActivity.getStartIntent(getContext(), getModuleID(), adapter.getList().get(position).getId()));
            }
        });
        binding.rvBooking.setLayoutManager(new LinearLayoutManager(getContext()));
        // This animation is replayed by scheduleLayoutAnimation in updateRecordsList after each
        // load, not only on first display.
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvBooking.setLayoutAnimation(controller);
        binding.rvBooking.setAdapter(adapter);
        binding.svFVF.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit action to SearchView; filtering is driven only
                // by text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The text is trimmed before filtering, so " abc " and "abc" give the same result.
                if (adapter != null) {
                    adapter.getFilter().filter(newText.trim());
                }
                return false;
            }
        });

    }


    private void getBookingList() {
        // The progress view is hidden again in updateRecordsList, which every success and failure
        // path reaches while the fragment is attached.
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().getBookingApprovalList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID())
                .enqueue(new Callback<BaseResponse<ArrayList<BookingActivityList>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<BookingActivityList>>> call, @NonNull Response<BaseResponse<ArrayList<BookingActivityList>>> response) {
                        // Starts empty, so an unsuccessful HTTP code, a null body or a status
                        // other than "success" all end in the no-record view.
                        ArrayList<BookingActivityList> mList = new ArrayList<>();
                        // A response that arrives after the fragment has detached is dropped
                        // without touching any views.
                        if (getContext() == null) {
                            return;
                        }

                        if (response.isSuccessful() && response.body() != null) {
                            // Status is compared ignoring case. "invalid" opens the
                            // session-expired dialog with the server message and still clears the
                            // list.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                mList = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), response.body().getMessage());

                            }
                        }
                        updateRecordsList(mList);
                    }

                    @Override
                    public void onFailure(@
                            NonNull Call<BaseResponse<ArrayList<BookingActivityList>>> call, @NonNull Throwable t) {
                        // A network failure is shown the same way as an empty result.
                        updateRecordsList(new ArrayList<>());
                    }
                });
    }

    private void updateRecordsList(ArrayList<BookingActivityList> mList) {
        hideViewLoading(binding.llProgress);
        // The progress view is hidden first, so it is cleared even when the fragment has lost its
        // context.
        if (getContext() == null) {
            return;
        }
        // A null list and an empty list both hide the RecyclerView and show the no-record layout.
        if (mList == null || mList.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvBooking.setVisibility(View.GONE);
        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvBooking.setVisibility(View.VISIBLE);
        }
        // Null is replaced with an empty list so the adapter never holds null.
        adapter.updateList(mList == null ? new ArrayList<>() : mList);
        adapter.notifyDataSetChanged();
        // Applies the query still shown in the search box to the reloaded list.
        adapter.getFilter().filter(binding.svFVF.getQuery().toString().trim());
        // Replays the down-to-up layout animation set in init over the newly bound rows.
        binding.rvBooking.scheduleLayoutAnimation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
