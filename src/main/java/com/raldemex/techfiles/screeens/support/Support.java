/*
 * Shows the current user's support tickets. onCreate sets up the toolbar and back handling and
 * registers a result launcher whose RESULT_OK reloads the list. init then wires SupportAdapter to
 * the RecyclerView and search box before the first fetch. getSupportList hands whatever it
 * receives, or an empty list, to updateList, which replaces the adapter's data. Typing in the
 * search box filters through the adapter's Filter, and a row click sends the tapped ticket to
 * SupportDetails.
 */
package com.raldemex.techfiles.screeens.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySupportBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.support.Support_model;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Support extends BaseActivity {

    private ActivitySupportBinding binding;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    private SupportAdapter supportAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support);
        // Back presses routed through the dispatcher end up here and close the screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText("Support");
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> finish());
        // Reloads the tickets only when the launched screen returns RESULT_OK; a cancelled screen
        // keeps the current list.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) getSupportList();
                    }
                });
        init();

    }

    private void init() {
        supportAdapter = new SupportAdapter(this, new SupportAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // getList returns the filtered list, so the position of a visible row picks the
                // same ticket even while a search is active.
                Support_model model = supportAdapter.getList().get(position);
                navigateToSupportDetails(model);
            }
        });

        // updateList replays this layout animation through scheduleLayoutAnimation each time it
        // runs.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.supportRecycler.setLayoutAnimation(animation);
        binding.supportRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.supportRecycler.setAdapter(supportAdapter);

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke refilters on the trimmed text, and blank text restores the full
                // list.
                supportAdapter.getFilter().filter(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        getSupportList();
    }

    /**
     * Shows loading and fetches tickets with the stored token and user ID. It hides loading on
     * both success and failure before updating the list.
     */
    private void getSupportList() {
        showLoading();
        Call<BaseResponse<ArrayList<Support_model>>> call = ApiClient.getApiInterface().getSupportList(AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this));
        call.enqueue(new Callback<BaseResponse<ArrayList<Support_model>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Support_model>>> call, Response<BaseResponse<ArrayList<Support_model>>> response) {
                hideLoading();
                ArrayList<Support_model> supportList = new ArrayList<>();
                // An unsuccessful HTTP response, a null body or any status other than "success"
                // leaves the list empty. "invalid" also opens the session-expired dialog.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        if (response.body().getResponse() != null) supportList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(Support.this, response.body().getMessage());
                    }
                }
                updateList(supportList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Support_model>>> call, Throwable t) {
                hideLoading();
                updateList(new ArrayList<>());
            }
        });

    }

    /**
     * Replaces both the full and the filtered lists in the adapter, so text still in the search
     * box is not re-applied until it changes.
     */
    private void updateList(ArrayList<Support_model> supportList) {

        // The recycler is made visible here only for a non-empty list. An empty result still
        // reaches the adapter, so existing rows are cleared.
        if (supportList != null && !supportList.isEmpty()) {
            binding.supportRecycler.setVisibility(View.VISIBLE);
        }
        supportAdapter.updateList(supportList);
        supportAdapter.notifyDataSetChanged();
        binding.supportRecycler.scheduleLayoutAnimation();
    }

    private void navigateToSupportDetails(Support_model model) {
        Intent intent = new Intent(this, SupportDetails.class);
        // The ticket is passed whole as an Intent extra under "Support", which requires
        // Support_model to be Parcelable or Serializable.
        intent.putExtra("Support", model);
        startActivity(intent);

    }

    private void MoveToAdd() {
        // Uses the refresh launcher, so a RESULT_OK from AddSupport reloads the ticket list.
        onRefreshActivityResultLauncher.launch(new Intent(this, AddSupport.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
