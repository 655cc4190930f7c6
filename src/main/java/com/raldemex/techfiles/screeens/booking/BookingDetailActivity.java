/*
 * Shows one booking fetched from the server by the id in its start intent, and lets the user
 * cancel it or open BookingEditTimeActivity to change its slot. onCreate binds the layout,
 * registers a result launcher and then calls init, which wires the toolbar and the two action
 * cards and starts the first load. getBookingDetails keeps the reply in details, fills the text
 * views and shows the cancel and edit rows only when the server flags allow them. The edit card
 * prefills the edit screen from that stored object. A RESULT_OK from the edit screen triggers a
 * fresh load, and a successful cancel returns RESULT_OK to this screen's own caller and finishes.
 */
package com.raldemex.techfiles.screeens.booking;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityBookingDetailBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.booking.BookingDetails;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingDetailActivity extends BaseActivity {
    private ActivityBookingDetailBinding binding;
    /**
     * Last booking returned by getBookingDetails; null until the first successful load, which the
     * edit click checks for.
     */
    private BookingDetails details;

    /**
     * The extra keys here must match the ones read back by getModuleID and getBookingId, or both
     * return null.
     */
    public static Intent getStartIntent(Context context, String moduleID, String id) {
        return new Intent(context, BookingDetailActivity.class).putExtra("module_id", moduleID).putExtra("Booking_id", id);
    }

    /**
     * Opens the edit screen; a RESULT_OK back from it reloads the booking so the shown slot
     * reflects the change.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_detail);
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity reaches the started state; registering later, such as from the click handler,
        // throws.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getBookingDetails();
                    }
                });
        // init runs after the launcher exists, since the edit card's click handler uses it.
        init();
    }

    private void init() {
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.booking_detail));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        // The confirm dialog's positive button runs cancelBooking; the negative button gets a null
        // listener, so nothing is cancelled from it.
        binding.cardCancel.setOnClickListener(view ->
                AppUtils.showAlertDialog(BookingDetailActivity.this, " Are you sure to cancel reservation?", "Yes", "No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelBooking();
                    }
                }, null));
        binding.cardEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until a load has filled details, since the edit screen is prefilled
                // from its start and end values.
                if (details == null) return;
                onRefreshActivityResultLauncher.launch(BookingEditTimeActivity.getStartIntent(BookingDetailActivity.this, getModuleID(), getBookingId(), details.getDateStart(), details.getTimeStart(), details.getDateEnd(), details.getTimeEnd()));
            }
        });

        // First load; later ones come only from the launcher callback.
        getBookingDetails();
    }

    /**
     * Posts the user id and booking id to the cancel endpoint with the auth token. On a success
     * status it sets RESULT_OK and finishes, letting the caller refresh; an invalid status opens
     * the session-expired dialog and other statuses show the server message. A non-2xx reply or a
     * transport failure only hides the loader, so the user stays on this screen with no message.
     */
    private void cancelBooking() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(BookingDetailActivity.this));
        map.put("id", getBookingId());
        showLoading();
        ApiClient.getApiInterface().cancelBooking(AppUtils.getUserAuthToken(BookingDetailActivity.this), map)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    Intent returnIntent = new Intent();
                                    setResult(Activity.RESULT_OK, returnIntent);
                                    BookingDetailActivity.this.finish();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    BaseActivity.sessionExpireDialog(BookingDetailActivity.this, response.body().getMessage());
                                } else {
                                    showDialog(BookingDetailActivity.this, response.body().getMessage());
                                }
                            } else {
                                // A body whose status is empty still has its message shown.
                                if (response.body() != null)
                                    showDialog(BookingDetailActivity.this, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideLoading();
                    }
                });
    }

    /**
     * Fetches the booking by booking id and user id. On a success status with a non-null payload
     * it keeps the payload in details and redraws every field; the answers list is bound only when
     * it has at least one entry. A transport failure shows the throwable's message, while a status
     * other than success or invalid shows nothing.
     */
    private void getBookingDetails() {
        showLoading();
        ApiClient.getApiInterface().bookingDetails(AppUtils.getUserAuthToken(BookingDetailActivity.this), getBookingId(), AppUtils.getUserID(BookingDetailActivity.this))
                .enqueue(new Callback<BaseResponse<BookingDetails>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<BookingDetails>> call, Response<BaseResponse<BookingDetails>> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    details = response.body().getResponse();
                                    if (details != null) {
                                        binding.linearCancel.setVisibility(details.isCancelButton() ? View.VISIBLE : View.GONE);
                                        binding.tvFacility.setText(details.getFacilityTypeName());
                                        binding.tvReservationDate.setText(details.getReservationDate());
                                        binding.tvResource.setText(details.getResource_name());
                                        binding.tvFacilityName.setText(details.getFacilityName());
                                        binding.tvReservedBy.setText(details.getReservationBy());
                                        binding.tvApproveStatus.setText(details.getApproveStatusName());
                                        if (details.getAnswerObjects() != null && details.getAnswerObjects().size() > 0) {
                                            binding.bookingRv.setNestedScrollingEnabled(false);
                                            binding.bookingRv.setItemAnimator(null);
                                            binding.bookingRv.setLayoutManager(new LinearLayoutManager(BookingDetailActivity.this));
                                            ApprovarDetailQuestionAdapter quesAdapter = new ApprovarDetailQuestionAdapter(BookingDetailActivity.this, details.getAnswerObjects());
                                            binding.bookingRv.setAdapter(quesAdapter);
                                        }
                                        // The edit row follows the server flag, like the cancel
                                        // row above.
                                        binding.linearEdit.setVisibility(details.isEditButton() ? View.VISIBLE : View.GONE);
                                    }
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    BaseActivity.sessionExpireDialog(BookingDetailActivity.this, response.body().getMessage());
                                }
                            } else {
                                if (response.body() != null)
                                    showDialog(BookingDetailActivity.this, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<BookingDetails>> call, Throwable t) {
                        hideLoading();
                        showDialog(BookingDetailActivity.this, t.getMessage());
                    }
                });
    }

    /**
     * Both getters read the extras on each call; a missing extra gives null, which is then sent to
     * the server.
     */
    private String getBookingId() {
        return getIntent().getStringExtra("Booking_id");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    /**
     * Hides the loader and any open dialog as the screen is destroyed, covering a request still in
     * flight.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
