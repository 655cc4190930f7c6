/*
 * Shows the user's alarm notifications as a list paged by a server offset. getAlarmData is called
 * from init, onResume and the scroll listener. Each reply either starts alarmList afresh, while
 * offset is still "0", or appends to it, and updateList hands that list to AlarmAdapter and
 * toggles the empty view. The fields offset, isScrolling, isMoreData and requestCount carry paging
 * state from one call to the next.
 */
package com.raldemex.techfiles.screeens.notifications;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentAlarmBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.notification.AlarmModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlarmFragment extends BaseFragment {
    private FragmentAlarmBinding binding;
    private AlarmAdapter mAdapter;
    /**
     * Offset from the last accepted page, kept as a string. "0" selects the full-screen loader and
     * makes the next reply replace alarmList.
     */
    private String offset = "0";
    /**
     * The scroll listener asks for the next page only when both flags are true. A page request
     * from the scroll listener clears isScrolling, every response clears both, and only a
     * successful page sets them again; a failed call allows paging again.
     */
    private boolean isScrolling = true, isMoreData = false;
    /**
     * Numbers each request, and a callback acts only if its number is still the latest. For
     * example, onCreateView's init sends request 1 and onResume then sends request 2, so the reply
     * to request 1 is dropped.
     */
    private int requestCount = 0;
    ArrayList<AlarmModel> alarmList = new ArrayList<>();

    public static AlarmFragment newInstance() {
        return new AlarmFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlarmBinding.inflate(inflater, container, false);
        init();
        setPageListener();
        return binding.getRoot();
    }

    private void setPageListener() {
        // Both hooks answer false here, so whether a page is fetched is decided only by the flags
        // checked in loadMoreItems.
        binding.rvNotifications.addOnScrollListener(new PaginateListener() {
            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            protected void loadMoreItems() {
                // Clearing isScrolling before the call keeps repeated scroll callbacks from asking
                // for the same page again while the reply is pending.
                if (isScrolling && isMoreData) {
                    isScrolling = false;
                    getAlarmData();
                }
            }
        });
    }

    @Override
    public void onPause() {
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reuses the current offset. Once a page has moved offset off "0", this fetches and
        // appends the following page instead of reloading from the start.
        super.onResume();
        getAlarmData();
    }

    private void init() {
        mAdapter = new AlarmAdapter(getContext(), position -> {

        });
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvNotifications.setLayoutAnimation(animation);
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNotifications.setAdapter(mAdapter);
        getAlarmData();
    }

    private void getAlarmData() {
        final int requestNumber = ++requestCount;
        binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
        if (this.offset.equalsIgnoreCase("0")) {
            //Show loader container
            showViewLoading(binding.llProgress);
        } else {
            //Show Bottom Progress
            binding.rvNotifications.setLayoutAnimation(null);
            binding.progressHorizontal.setVisibility(View.VISIBLE);
        }
        Call<BaseResponse<ArrayList<AlarmModel>>> allData = ApiClient.getApiInterface().getAlarmNotification(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), offset);

        allData.enqueue(new Callback<BaseResponse<ArrayList<AlarmModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<AlarmModel>>> call, Response<BaseResponse<ArrayList<AlarmModel>>> response) {
                // Replies to requests made before a later request are ignored.
                if (requestNumber != requestCount) return;
                // This check runs before offset is updated below, so a first-page reply builds a
                // new list instead of appending to rows from an earlier load.
                if (offset.equalsIgnoreCase("0")) {
                    alarmList = new ArrayList<>();
                }
                // Both flags are cleared before the detached check, so a reply that arrives after
                // the fragment has lost its context leaves paging switched off.
                isScrolling = false;
                isMoreData = false;

                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    // An empty status shows the message in a dialog. "success" with a non-null
                    // list re-enables paging, takes isMoreData and the new offset from the body,
                    // and appends the rows. "invalid" opens the session-expired dialog, and any
                    // other status is toasted. Example: a reply at offset "0" that carries offset
                    // 20 and more data set to true leaves offset at "20", and the next scroll
                    // request shows the bottom bar and sends "20".
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(getContext(), response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getResponse() != null) {
                        isScrolling = true;
                        isMoreData = response.body().isMoreData();
                        offset = String.valueOf(response.body().getOffset());
                        alarmList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
                // Runs for every HTTP response, whatever the status, so the screen shows whatever
                // alarmList now holds.
                updateList(alarmList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<AlarmModel>>> call, Throwable t) {
                t.printStackTrace();
                // A network failure shows the rows already loaded, and the empty view only when
                // there are none.
                if (requestNumber != requestCount) return;
                // Only isScrolling is restored. isMoreData keeps its earlier value, so scrolling
                // can page again only if the last accepted page reported more data.
                isScrolling = true;
                updateList(alarmList);
            }
        });
    }


    /**
     * Hides the full loader before the context check, so the loader is cleared even when the
     * fragment is detached. After that it shows the empty view or the list depending on whether
     * mList has rows, and gives the adapter the same list reference before refreshing it.
     */
    private void updateList(ArrayList<AlarmModel> mList) {
        hideViewLoading(binding.llProgress);
        if (getContext() == null)
            return;
        binding.progressHorizontal.setVisibility(View.GONE);
        if (mList == null || mList.isEmpty()) {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvNotifications.setVisibility(View.GONE);
        } else {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
            binding.rvNotifications.setVisibility(View.VISIBLE);
        }
        mAdapter.updateList(mList);
        mAdapter.notifyDataSetChanged();
        // Replays the layout animation only while one is set. A later-page request clears it, so
        // pages appended after that appear without it.
        binding.rvNotifications.scheduleLayoutAnimation();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
