/*
 * Shows the dashboards of one module as a horizontal row of entries above a WebView that displays
 * the selected dashboard's page. onCreateView inflates the binding and runs init, which builds the
 * adapter, configures the WebView and then requests the dashboard list with user id and module id
 * in a map. On a reply updateList marks the first entry selected and loads its url; a tap clears
 * every selection, marks the tapped entry and loads its url. Selection lives in the select flag of
 * the CheckSheetModels items and is redrawn through notifyDataSetChanged.
 */
package com.raldemex.techfiles.screeens.ttat;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentTattDashboardBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.audit_details.CheckSheetModels;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormDashboardAdapter;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TtatDashboardFragment extends BaseFragment {


    /**
     * Reuses the form-via-form dashboard adapter; its items carry a url and a select flag that
     * this fragment toggles.
     */
    private FormViaFormDashboardAdapter mAdapter;

    public static TtatDashboardFragment newInstance(String moduleId) {
        TtatDashboardFragment fragment = new TtatDashboardFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    public TtatDashboardFragment() {
    }

    private FragmentTattDashboardBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTattDashboardBinding.inflate(inflater, container, false);
        // init runs before the root is returned because it needs the binding set just above.
        init();
        return binding.getRoot();
    }


    private void init() {
        // The tapped item is read first, then select is cleared on every item, so the toggle that
        // follows always turns it on; tapping the selected entry again keeps it selected and
        // reloads its page.
        mAdapter = new FormViaFormDashboardAdapter(getContext(), position -> {
            CheckSheetModels data = mAdapter.getList().get(position);
            for (CheckSheetModels models : mAdapter.getList()) {
                models.setSelect(false);
            }
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.loadUrl(data.getUrl());
            data.setSelect(!data.isSelect());
            mAdapter.notifyDataSetChanged();
        });


        // Horizontal layout puts the dashboard entries in one scrolling row.
        binding.rvDashboard.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvDashboard.setAdapter(mAdapter);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each requested link in this same WebView and returns true to mark the
                // navigation as handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        WebSettings webSettings = binding.webView.getSettings();
        // Both settings are applied before the first loadUrl, which only happens once the request
        // below returns or an entry is tapped.
        webSettings.setJavaScriptEnabled(true); // enable javascript
        webSettings.setDomStorageEnabled(true);
        getDashboardData();
    }

    private String getModuleID() {
        return getArguments() != null ? getArguments().getString("module_id") : "";
    }

    private void getDashboardData() {
        // Unlike the alarm list request, user and module ids travel in a map, with the token
        // passed separately.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("module_id", getModuleID());
        // Uses BaseFragment's general loading indicator, hidden again in updateList or onFailure.
        showLoading();

        ApiClient.getApiInterface()
                .getDashboardModuleList(AppUtils.getUserAuthToken(getContext()), map)
                .enqueue(new Callback<BaseResponse<ArrayList<CheckSheetModels>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<CheckSheetModels>>> call
                            , Response<BaseResponse<ArrayList<CheckSheetModels>>> response) {


                        ArrayList<CheckSheetModels> dashboardList = new ArrayList<>();

                        // A reply after detaching is dropped without touching any view.
                        if (getContext() == null)
                            return;

                        // Only status success fills the list; invalid opens the session-expired
                        // dialog, and any other status, an HTTP error or a missing body falls
                        // through with the empty list.
                        if (response.isSuccessful() && response.body() != null) {

                            if ("success".equalsIgnoreCase(response.body().getStatus())) {
                                List<CheckSheetModels> list = new ArrayList<>();
                                // The response is copied into new lists, so the adapter holds a
                                // list separate from the response body.
                                list.addAll(response.body().getResponse());
                                dashboardList = new ArrayList<>(list);
                            } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        }

                        // Reached in every attached case, so an empty result also clears
                        // previously shown entries.
                        updateList(dashboardList);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<CheckSheetModels>>> call, Throwable t) {
                        // A failure hides loading and shows a message. The adapter and WebView keep
                        // whatever they showed before.
                        hideLoading();
                        showToast("Unable to load dashboards");
                    }
                });

    }

    private void updateList(ArrayList<CheckSheetModels> mList) {
        hideLoading();
        if (getContext() == null) {
            return;
        }

        if (mList != null && !mList.isEmpty()) {
            // The first entry is selected and its page loaded on each reload; the WebView's
            // visibility is only set by the tap handler, so until a tap it keeps the visibility
            // from the layout.
            mList.get(0).setSelect(true);
            binding.webView.loadUrl(mList.get(0).getUrl());
        }
        // With an empty list the adapter shows nothing while the WebView keeps the last page it
        // loaded.
        mAdapter.updateList(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any loading indicator or dialog still up when the fragment is destroyed.
        hideLoading();
        hideDialog();
    }

}
