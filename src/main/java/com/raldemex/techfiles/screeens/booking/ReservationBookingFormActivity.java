/*
 * Shows the bookings available for one module and location and opens the question form for the one
 * tapped. The caller builds the launch Intent with getStartIntent, and the private getters read
 * the same four extras back for the request, the title and the next screen. init sets up the list,
 * then getBookingList fetches records asynchronously; every outcome, including HTTP errors and
 * network failure, ends in updateRecordsList, which hides the loader and switches between the list
 * and the no-record view.
 */
package com.raldemex.techfiles.screeens.booking;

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
import com.raldemex.techfiles.databinding.ActivityReservationBookingFormBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.booking.BookingListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationBookingFormActivity extends BaseActivity {

    private ActivityReservationBookingFormBinding binding;
    private BookingListAdapter adapter;
    private BookingListModel model;

    public static Intent getStartIntent(Context context, String moduleID, String moduleName, String moduleType, String locationId) {
        // These extra keys must match the ones the getters below read; a mismatch makes the getter
        // return null.
        return new Intent(context, ReservationBookingFormActivity.class)
                .putExtra("module_id", moduleID)
                .putExtra("EXTRA_MODULE_TYPE", moduleType)
                .putExtra("module_name", moduleName)
                .putExtra("Location_Id", locationId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_booking_form);

        this.init();
    }

    private void init() {
        // A missing or empty module name falls back to the app name.
        binding.tvTitle.setText(TextUtils.isEmpty(getModuleName()) ? getString(R.string.app_name) : getModuleName());
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        adapter = new BookingListAdapter(this, this::tapOnItem);
        binding.rvFVF.setLayoutManager(new LinearLayoutManager(this));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvFVF.setLayoutAnimation(controller);
        binding.rvFVF.setAdapter(adapter);

        getBookingList();
    }

    private void tapOnItem(int position) {
        // Keeps the tapped item in the model field; position indexes the adapter's current list.
        model = adapter.getList().get(position);
        AppPrefHelper.setNotFromSection(false);
        startActivity(BookingQuestionActivity.getStartActivity(
                this,
                getModuleID(),
                model.getName(),
                model.getId(),
                getLocationId(),
                getModuleName(),
                getModuleType()));
    }

    //region manage booking list
    private void getBookingList() {
        showLoading();
        // Retrofit runs the request off the main thread and on Android delivers the callback on
        // the main thread, so the views can be touched directly inside it.
        ApiClient.getApiInterface().getBookingList2(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getModuleID(), getLocationId()).enqueue(new Callback<BaseResponse<ArrayList<BookingListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<BookingListModel>>> call, Response<BaseResponse<ArrayList<BookingListModel>>> response) {
                // Defaults to empty so an unknown status, an "invalid" session or a failed HTTP
                // response all end with the no-record view.
                ArrayList<BookingListModel> mResponse = new ArrayList<>();

                if (response.isSuccessful()) {
                    // Status is compared ignoring case; a successful response is expected to carry
                    // a body with a non-null status.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mResponse = response.body().getResponse();
                    }
                    else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(ReservationBookingFormActivity.this, response.body().getMessage());
                    }
                }

                updateRecordsList(mResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<BookingListModel>>> call, Throwable t) {
                // A network or parsing failure shows the no-record view rather than an error
                // message.
                updateRecordsList(new ArrayList<>());
            }
        });
    }

    private void updateRecordsList(ArrayList<BookingListModel> mResponse) {
        hideLoading();
        // A null list from a "success" body is treated like an empty one, and it is still handed
        // to the adapter below.
        if (mResponse == null || mResponse.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvFVF.setVisibility(View.GONE);
        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvFVF.setVisibility(View.VISIBLE);
        }
        adapter.updateList(mResponse);
        adapter.notifyDataSetChanged();
        // Replays the down-to-up layout animation for the newly loaded rows.
        binding.rvFVF.scheduleLayoutAnimation();
    }
    //endregion

    private String getModuleID() {
        // getStringExtra gives null when the extra is absent, so the "" fallback only covers a
        // null Intent.
        return getIntent() != null ? getIntent().getStringExtra("module_id") : "";
    }

    private String getModuleType() {
        return getIntent() != null ? getIntent().getStringExtra("EXTRA_MODULE_TYPE") : "";
    }

    private String getModuleName() {
        return getIntent() != null ? getIntent().getStringExtra("module_name") : "";
    }

    private String getLocationId() {
        return getIntent() != null ? getIntent().getStringExtra("Location_Id") : "";
    }

    //LifeCycle
    @Override
    protected void onDestroy() {
        // Hides the loader and any dialog, which a pending request or the session prompt may still
        // be showing when the screen closes.
        super.onDestroy();
        this.hideLoading();
        this.hideDialog();
    }
}
