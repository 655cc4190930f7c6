/*
 * Shows one booking for approval and sends the approver's decision to the server. init sets up the
 * toolbar and calls getBookingDetails, whose reply fills the fields, stores facilityId and decides
 * which of the approve, reject and reopen cards show. Tapping a card calls updateBooking or
 * updateBookingReopen with a status code, and a success reply finishes with RESULT_OK. Each
 * request runs asynchronously through Retrofit between showLoading and hideLoading.
 */
package com.raldemex.techfiles.screeens.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityApprovarDetailBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.booking.AnswerObject;
import com.raldemex.techfiles.model.booking.BookingDetails;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApprovalDetailActivity extends BaseActivity {
    ActivityApprovarDetailBinding binding;
    /**
     * Facility of the loaded booking, sent with each update; it stays null until getBookingDetails
     * succeeds.
     */
    String facilityId;

    /**
     * The booking id goes under the key "Booking_id", which getBookingId reads back with the same
     * capitalisation.
     */
    public static Intent getStartIntent(Context context, String modulId, String bookingId) {
        return new Intent(context, ApprovalDetailActivity.class).putExtra("module_id", modulId).putExtra("Booking_id", bookingId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approvar_detail);
        init();
        binding.cardApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status codes are strings: "1" approves and "2" rejects through updateBooking,
                // while "3" goes to the separate reopen endpoint.
                updateBooking("1");
            }
        });

        binding.cardReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateBooking("2");
            }
        });

        binding.cardReopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateBookingReopen("3");
            }
        });
    }

    /**
     * Sends an approve or reject decision: a "success" reply finishes with RESULT_OK, "invalid"
     * opens the session-expired dialog, any other non-empty status does nothing, and a body with
     * an empty status shows its message.
     */
    private void updateBooking(String appstatus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("id", getBookingId());
        map.put("approve_status", appstatus);
        map.put("facility_id", facilityId);
        map.put("approver_remark", TextUtils.isEmpty(binding.editText.getText().toString()) ? "" : binding.editText.getText().toString());
        showLoading();
        // Retrofit on Android delivers these callbacks on the main thread, so they can change the
        // UI directly.
        ApiClient.getApiInterface().updateBooking(AppUtils.getUserAuthToken(this), map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ApprovalDetailActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(ApprovalDetailActivity.this, response.body().getMessage());
                    }
                } else {
                    // A 403 carries a JSON error body. Only an "invalid" status there triggers the
                    // session dialog. A read or parse error shows the HTTP status message.
                    if (response.code() == 403) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(ApprovalDetailActivity.this, jsonObject.getString("message"));
                            }
                        } catch (Exception exception) {
                            showDialog(ApprovalDetailActivity.this, response.message());
                        }
                    }
                }
            }

            // A network failure only hides the loading view; no message is shown, unlike in
            // getBookingDetails.
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Same request and reply handling as updateBooking, but sent to the reopen endpoint and
     * without the remark field.
     */
    private void updateBookingReopen(String appstatus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("id", getBookingId());
        map.put("approve_status", appstatus);
        map.put("facility_id", facilityId);
        showLoading();
        ApiClient.getApiInterface().updateReopenBooking(AppUtils.getUserAuthToken(this), map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ApprovalDetailActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(ApprovalDetailActivity.this, response.body().getMessage());
                    }
                } else {
                    // Same 403 handling as updateBooking; other error codes show nothing.
                    if (response.code() == 403) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(ApprovalDetailActivity.this, jsonObject.getString("message"));
                            }
                        } catch (Exception exception) {
                            showDialog(ApprovalDetailActivity.this, response.message());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    private void init() {
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.approval_details));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> {
            onBackPressed();
        });
        getBookingDetails();
    }

    /**
     * Loads the booking by id and user; fields and cards keep their layout defaults until a
     * "success" reply arrives. A "success" with a null booking leaves the screen unchanged, and
     * HTTP error replies are ignored.
     */
    private void getBookingDetails() {
        showLoading();
        ApiClient.getApiInterface().bookingDetails(AppUtils.getUserAuthToken(this), getBookingId(), AppUtils.getUserID(this)).enqueue(new Callback<BaseResponse<BookingDetails>>() {
            @Override
            public void onResponse(Call<BaseResponse<BookingDetails>> call, Response<BaseResponse<BookingDetails>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            BookingDetails bookingDetails = response.body().getResponse();
                            if (bookingDetails != null) {
                                // Stored for the update calls, which read facilityId when a card
                                // is tapped.
                                facilityId = bookingDetails.getFacilityId();
                                binding.tvFacility.setText(bookingDetails.getFacilityTypeName());
                                binding.tvReservationDate.setText(bookingDetails.getReservationDate());
                                binding.tvResource.setText(bookingDetails.getResource_name());
                                binding.tvFacilityName.setText(bookingDetails.getFacilityName());
                                binding.tvReservedBy.setText(bookingDetails.getReservationBy());
                                binding.tvApproveStatus.setText(bookingDetails.getApproveStatusName());
                                // One flag drives the reject card, the remark field and the
                                // approve card together, so a booking that can be rejected can
                                // also be approved with a remark.
                                binding.cardReject.setVisibility(bookingDetails.isRejectButton() ? View.VISIBLE : View.GONE);
                                binding.tilEditText.setVisibility(bookingDetails.isRejectButton() ? View.VISIBLE : View.GONE);
                                binding.cardApprove.setVisibility(bookingDetails.isRejectButton() ? View.VISIBLE : View.GONE);
                                // Reopen visibility is set on its own flag, apart from the approve
                                // and reject controls.
                                binding.cardReopen.setVisibility(bookingDetails.isReopenButton() ? View.VISIBLE : View.GONE);
                                ArrayList<AnswerObject> ansObject = bookingDetails.getAnswerObjects();
                                // The question list is attached only when answers exist; with
                                // none, the RecyclerView keeps no adapter.
                                if (ansObject != null && ansObject.size() > 0) {
                                    binding.bookingRv.setNestedScrollingEnabled(false);
                                    binding.bookingRv.setItemAnimator(null);
                                    binding.bookingRv.setLayoutManager(new LinearLayoutManager(ApprovalDetailActivity.this));
                                    ApprovarDetailQuestionAdapter approvarQuestionAdapter = new ApprovarDetailQuestionAdapter(ApprovalDetailActivity.this, ansObject);
                                    binding.bookingRv.setAdapter(approvarQuestionAdapter);
                                }
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ApprovalDetailActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(ApprovalDetailActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<BookingDetails>> call, Throwable t) {
                hideLoading();
                // Unlike the update calls, a failed load shows the error text to the user.
                showDialog(ApprovalDetailActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Returns null when the intent has no "Booking_id" extra, and that null is then sent as the
     * id.
     */
    private String getBookingId() {
        return getIntent().getStringExtra("Booking_id");
    }

    /**
     * Closes the loading view and any open dialog so neither outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
