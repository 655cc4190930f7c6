/*
 * Shows the user's notifications in a list that loads further pages from the server as the user
 * scrolls. getNotificationsData is called from init, from onResume and from the scroll listener.
 * Its reply either resets notificationList, while offset is "0", or appends to it, and then
 * updateList pushes the list into NotificationAdapter and picks between the list and the empty
 * view. offset, isScrolling, isMoreData and requestCount are shared across those calls to track
 * paging and to let only the newest request's reply take effect.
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
import com.raldemex.techfiles.databinding.FragmentNotificationBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.notification.NotificationModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment extends BaseFragment {
    private FragmentNotificationBinding binding;
    private NotificationAdapter mAdapter;
    /**
     * Rows gathered across pages. After updateList the adapter holds this same list object.
     */
    ArrayList<NotificationModel> notificationList = new ArrayList<>();


    /**
     * Holds the offset returned with the last accepted page, as a string. While it is "0", a
     * request shows the full-screen loader and its reply starts a fresh list.
     */
    private String offset = "0";
    /**
     * Both flags must be true for the scroll listener to request more. A page request from the
     * scroll listener clears isScrolling, each response clears both, and only a successful page
     * sets them again; a failed call allows paging again.
     */
    private boolean isScrolling = true, isMoreData = false;
    /**
     * Each request takes the next number, and its callback returns early unless that number is
     * still current. onCreateView calls init, which sends request 1, and onResume then sends
     * request 2, so only request 2's reply is used.
     */
    private int requestCount = 0;

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        init();
        setPageListener();
        return binding.getRoot();
    }

    private void setPageListener() {
        // isLastPage and isLoading both return false in this class, leaving loadMoreItems and its
        // two flags to decide whether another page is requested.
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
                // isScrolling is switched off before sending, so further scroll events cannot
                // start a second request for the same page until a reply arrives.
                if (isScrolling && isMoreData) {
                    isScrolling = false;
                    getNotificationsData();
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
        super.onResume();
        // The fetch uses whatever offset was last accepted, so after a page has advanced it this
        // appends the next page instead of reloading the first.
        getNotificationsData();
    }

    private void init() {
        mAdapter = new NotificationAdapter(getContext(), position -> {

        });
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvNotifications.setLayoutAnimation(animation);
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNotifications.setAdapter(mAdapter);
        getNotificationsData();
    }

    /**
     * Touches views before enqueuing, so binding has to exist; onCreateView sets it before init
     * calls this. The full-screen loader shows for offset "0", and the bottom progress bar shows
     * for later pages.
     */
    private void getNotificationsData() {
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
        Call<BaseResponse<ArrayList<NotificationModel>>> allData = ApiClient.getApiInterface().getNotifications(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()),offset);

        allData.enqueue(new Callback<BaseResponse<ArrayList<NotificationModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<NotificationModel>>> call, Response<BaseResponse<ArrayList<NotificationModel>>> response) {
                // Replies to requests made before a later request are ignored.
                if (requestNumber != requestCount) return;
                // offset still holds the value this request was sent with, because it is only
                // replaced further down on success, so a first-page reply discards earlier rows.
                if (offset.equalsIgnoreCase("0")) {
                    notificationList = new ArrayList<>();
                }
                // Cleared ahead of the detached check, so if getContext is null, paging stays off
                // and the UI is left untouched.
                isScrolling = false;
                isMoreData = false;

                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    // The status decides the outcome. An empty status pops a dialog with the
                    // message. "success" with a non-null list turns paging back on, copies
                    // isMoreData and the returned offset, and appends the rows. "invalid" shows
                    // the session-expired dialog. Anything else becomes a toast. Example: a reply
                    // at offset "0" carrying offset 15 and isMoreData true sets offset to "15", so
                    // the next scroll sends "15" under the bottom bar.
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(getContext(), response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getResponse() != null) {
                        isScrolling = true;
                        isMoreData = response.body().isMoreData();
                        offset = String.valueOf(response.body().getOffset());
                        notificationList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
                // Reached for any HTTP response, including non-success statuses, so the current
                // notificationList is redisplayed.
                updateList(notificationList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<NotificationModel>>> call, Throwable t) {
                t.printStackTrace();
                // A network failure shows the rows already loaded, and the empty view only when
                // there are none.
                if (requestNumber != requestCount) return;
                // isMoreData is left as it was, so paging can resume after a failure only if the
                // last accepted page said more data exists.
                isScrolling = true;
                updateList(notificationList);
            }
        });
    }


    /**
     * The full loader is hidden before the context check, so it goes away even when the fragment
     * is detached. The bottom bar is then hidden, the empty view or the list is made visible by
     * whether mList has rows, and the adapter receives this same list before refreshing.
     */
    private void updateList(ArrayList<NotificationModel> mList) {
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
        // Has an effect only while a layout animation is set. Once a later page has been
        // requested, it is null and new rows appear without animating.
        binding.rvNotifications.scheduleLayoutAnimation();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
