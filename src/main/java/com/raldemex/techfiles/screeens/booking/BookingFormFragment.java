/*
 * Lists the bookable items of one module, reloaded from the server each time the fragment resumes,
 * and filters them with the search box. newInstance stores the module id in the arguments, and
 * getModuleID reads it for both the list request and the next screen. getBookingList shows the
 * progress view and passes the result to updateRecordsList, sending an empty list on failure or a
 * non-success status. updateRecordsList toggles the no-record view, hands the data to the adapter
 * and re-applies the current search text. Tapping a row opens BookingQuestionActivity for that
 * item.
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
import com.raldemex.techfiles.databinding.FragmentBookingFormBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.booking.BookingListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingFormFragment extends BaseFragment {
    private FragmentBookingFormBinding binding;
    private BookingListModel model;
    private BookingListAdapter adapter;

    public static BookingFormFragment newInstance(String moduleID) {
        BookingFormFragment bookingFragment = new BookingFormFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleID);
        bookingFragment.setArguments(args);
        return bookingFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init runs before the root is returned, so the adapter exists before onResume loads data.
        binding = FragmentBookingFormBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBookingList();
    }

    @Override
    public void onPause() {
        // Hides the progress view in case a request is still running when the fragment leaves the
        // foreground.
        super.onPause();
        hideViewLoading(binding.llProgress);
    }

    private String getModuleID() {
        // Empty string when there are no arguments; getString returns null if arguments exist
        // without the key.
        String moduleID = "";
        if (getArguments() != null) {
            moduleID = getArguments().getString("module_id");
        }
        return moduleID;
    }

    private void init() {
        adapter = new BookingListAdapter(getContext(), this::tapOnItem);
        binding.rvFVF.setLayoutManager(new LinearLayoutManager(getContext()));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvFVF.setLayoutAnimation(controller);
        binding.rvFVF.setAdapter(adapter);
        // Each text change filters the adapter with the trimmed query; submit returns false so the
        // SearchView keeps its default handling.
        binding.svFVF.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.getFilter().filter(newText.trim());
                }
                return false;
            }
        });
    }

    private void tapOnItem(int i) {
        // Reads the tapped item from adapter.getList() by the index the adapter passes and keeps
        // it in model; its name and id start BookingQuestionActivity.
        model = adapter.getList().get(i);
        AppPrefHelper.setNotFromSection(false);
        startActivity(BookingQuestionActivity.getStartActivity(getContext(), getModuleID(), model.getName(), model.getId()));
    }

    private void getBookingList() {
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().getBookingList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID())
                .enqueue(new Callback<BaseResponse<ArrayList<BookingListModel>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<BookingListModel>>> call, @NonNull Response<BaseResponse<ArrayList<BookingListModel>>> response) {
                        // Starts empty so a non-success reply clears the list.
                        ArrayList<BookingListModel> list = new ArrayList<>();
                        // Stops when the fragment is no longer attached, before any view or
                        // context use.
                        if (getContext() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                list = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                BaseFragment.sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        }
                        updateRecordsList(list);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<BookingListModel>>> call, @NonNull Throwable t) {
                        // A transport failure is shown the same way as an empty result, with the
                        // no-record view.
                        updateRecordsList(new ArrayList<>());
                    }
                });
    }

    private void updateRecordsList(ArrayList<BookingListModel> list) {
        hideViewLoading(binding.llProgress);
        if (getContext() == null) {
            return;
        }
        // A null or empty list shows the no-record view and hides the list. The adapter receives
        // an empty list in place of null.
        if (list == null || list.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvFVF.setVisibility(View.GONE);
        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvFVF.setVisibility(View.VISIBLE);
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter.updateList(list);
        adapter.notifyDataSetChanged();
        // Applies the query still shown in the search box to the reloaded list.
        adapter.getFilter().filter(binding.svFVF.getQuery().toString().trim());
        // Replays the down-to-up row animation on each reload.
        binding.rvFVF.scheduleLayoutAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
