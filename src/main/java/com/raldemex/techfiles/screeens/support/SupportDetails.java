/*
 * Shows the details of one support ticket, passed in the launching Intent under the "Support"
 * extra, and lets the user escalate it. onCreate fills the toolbar and text fields from the
 * Support_model and shows its images read-only in a four-column grid through SupportImageAdapter.
 * The escalate row is made visible only for a pending ticket whose two escalation flags are both
 * true. Tapping that row calls sendForEscalation, which posts the ticket id through Retrofit and,
 * once the user confirms the success message, hides the row and sets RESULT_OK. Leaving with back
 * also reports RESULT_OK.
 */
package com.raldemex.techfiles.screeens.support;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySupportDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.support.Support_model;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportDetails extends BaseActivity {

    ActivitySupportDetailsBinding binding;
    /**
     * Stays null when the "Support" extra is absent; the escalate click handler checks it, so in
     * that case a tap does nothing.
     */
    Support_model supportModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_details);
        binding.toolbar.tvTitleToolbar.setText("Ticket Details");
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());

        // Without this extra no field is filled, so every view keeps what the layout declares,
        // including llEscalate's visibility.
        if (getIntent().hasExtra("Support")) {
            supportModel = (Support_model) getIntent().getSerializableExtra("Support");
            binding.tvUserName.setText(supportModel.getUserName());
            binding.tvDescription.setText(supportModel.getServiceRemark());
            binding.tvSubject.setText(supportModel.getServiceSubject());
            binding.tvStatus.setText(supportModel.getStatusName());
            binding.tvModuleName.setText(supportModel.getModule_name());
            binding.tvContactNumber.setText(supportModel.getContact_number());

            // getServiceImage() is used as a list of image paths. An empty list hides the whole
            // image section instead of showing an empty grid.
            if(supportModel.getServiceImage().isEmpty()){
                binding.llImage.setVisibility(View.GONE);
            }else{
                // false puts the adapter in read-only mode, so the remove cross stays hidden. Only
                // onItemClick has a body here; it opens the tapped image full screen.
                SupportImageAdapter imageAdapter = new SupportImageAdapter(this, supportModel.getServiceImage(), false, new SupportImageAdapter.IClickListener() {
                    @Override
                    public void onAddClick() {
                    }

                    @Override
                    public void onRemoveClick(int position) {
                    }

                    @Override
                    public void onSyncClick(int position) {

                    }

                    @Override
                    public void onItemClick(int position) {
                        showFullImage(supportModel.getServiceImage().get(position));
                    }

                });
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this,4));
                binding.recyclerView.setAdapter(imageAdapter);
            }

            // The status is compared ignoring case, so "pending" also matches. For a pending
            // ticket the row shows only when both flags are true; show=true with send=false gives
            // GONE. Any other status leaves the row as the layout declares it.
            if(supportModel.getStatusName().equalsIgnoreCase("Pending")){
                binding.llEscalate.setVisibility(supportModel.isEscalationShow() && supportModel.isEscalationSend() ? View.VISIBLE : View.GONE);
            }
        }

        binding.llEscalate.setOnClickListener(v ->{
            if(supportModel != null){
                sendForEscalation();
            }
        });
    }

    /**
     * Opens a title-less, transparent, full-width dialog and has Glide load imagePath into it,
     * showing a placeholder until the image arrives. The close icon, the dimmed background or a
     * tap outside dismisses it.
     */
    public void showFullImage(String imagePath) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        RequestOptions option = RequestOptions.placeholderOf(R.drawable.ic_image_placeholder);
        Glide.with(this).load(imagePath).apply(option).into((ImageView) dialog.findViewById(R.id.img_custom));
        dialog.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Shows the loader, then sends the auth token, user id and ticket id asynchronously. Retrofit
     * delivers the callback on the main thread, so it can touch views directly.
     */
    private void sendForEscalation() {
        showLoading();
        ApiClient.getApiInterface().submitEscalation(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), supportModel.getId()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                // An unsuccessful HTTP code or an empty body only hides the loader and shows no
                // message.
                if (response.isSuccessful() && response.body() != null) {
                    // The row is hidden and RESULT_OK is set only after the user taps OK on the
                    // server's message, so until then the row can still be tapped again.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                        AppUtils.showAlertDialog(SupportDetails.this, response.body().getMessage(), getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                binding.llEscalate.setVisibility(View.GONE);
                                setResult(RESULT_OK);
                            }
                        }, null);

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // Status "invalid" is handled as an expired session; any other status just
                        // shows the server message.
                        sessionExpireDialog(SupportDetails.this, response.body().getMessage());
                    } else {
                        showDialog(SupportDetails.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                hideLoading();
                showDialog(SupportDetails.this, "Unable to send the escalation. Please check your connection and try again.");
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

    /**
     * Reports RESULT_OK on every back press, whether or not an escalation was sent.
     */
    @Override
    public void onBackPressed() {
        // The result must be set before finishing, otherwise it is not delivered
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
