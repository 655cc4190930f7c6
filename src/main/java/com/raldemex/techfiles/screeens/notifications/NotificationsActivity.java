/*
 * Shows the signed-in user's notifications in a list. onCreate binds the layout and calls init,
 * which sets up the toolbar, the adapter and the layout animation, then sends one network request.
 * The request's callback turns every outcome into a list and passes it to updateList. That list is
 * empty unless the server reports success with a non-null payload. updateList hides the loader,
 * switches between the list and the no-records view, and replays the entry animation.
 */
package com.raldemex.techfiles.screeens.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityNotificationsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.notification.NotificationModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsActivity extends BaseActivity {

    private ActivityNotificationsBinding binding;
    private NotificationAdapter mAdapter;

    /**
     * Callers use this to build the launch intent; the screen reads no extras from it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, NotificationsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        init();
    }

    @Override
    public void onPause() {
        // The loader is hidden on pause so it does not stay over the screen while a request is
        // still pending.
        hideLoading();
        super.onPause();
    }

    private void init(){
        binding.llHeader.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.llHeader.tvTitleToolbar.setText(getString(R.string.notifications));
        binding.llHeader.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        // The item callback is empty, so tapping a notification does nothing.
        mAdapter = new NotificationAdapter(this, item ->{ });
        // The animation is only attached here; updateList starts it with scheduleLayoutAnimation
        // after each refresh.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvNotifications.setLayoutAnimation(controller);
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNotifications.setAdapter(mAdapter);
        // The request is sent after the adapter is set, because the callback's updateList writes
        // into mAdapter.
        getNotificationsData();
    }

    private void getNotificationsData(){
        showLoading();
        ApiClient.getApiInterface().getNotifications(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),"" ).enqueue(new Callback<BaseResponse<ArrayList<NotificationModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<NotificationModel>>> call, Response<BaseResponse<ArrayList<NotificationModel>>> response) {
                // Starts empty so that every path that does not assign it still reaches updateList
                // with an empty list and shows the no-records view. Those paths are a non-2xx HTTP
                // code, a blank status, "invalid" or any other status.
                ArrayList<NotificationModel> listNotification = new ArrayList<>();
                if (response.isSuccessful()) {
                    // A blank status is treated as an error, and the server's message is shown in
                    // a dialog.
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(NotificationsActivity.this, response.body().getMessage());
                    } else {
                        // The payload is used only when the status is "success" in any letter case
                        // and the response is non-null.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getResponse() != null) {
                            listNotification = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(NotificationsActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                }
                // Runs for every successful HTTP call, including the error branches above, so the
                // loader is always dismissed here.
                updateList(listNotification);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<NotificationModel>>> call, Throwable t) {
                t.printStackTrace();
                // A network or parsing failure takes the same path as an empty result: the loader
                // is hidden and the no-records view is shown.
                updateList(new ArrayList<>());
            }
        });
    }

    private void updateList(ArrayList<NotificationModel> listNotification) {
        hideLoading();
        // A null list and an empty list both show the no-records view.
        if (listNotification != null && !listNotification.isEmpty()) {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
            binding.rvNotifications.setVisibility(View.VISIBLE);
        } else {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvNotifications.setVisibility(View.GONE);
        }
        // The adapter keeps this list reference. The full refresh is followed by
        // scheduleLayoutAnimation, so the rows animate in again.
        mAdapter.updateList(listNotification);
        mAdapter.notifyDataSetChanged();
        binding.rvNotifications.scheduleLayoutAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed as well as the loader, so neither is left attached to a
        // destroyed window.
        hideLoading();
        hideDialog();
    }
}
