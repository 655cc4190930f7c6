/*
 * Shows a module's dashboard as a horizontal strip of tabs above one of three areas: a WebView, a
 * vertical list of locations, or a content layout that stays hidden. When the view is created, the
 * fragment fetches the tab list from the server and appends a local "Dashboard" tab at the end. It
 * then selects the first tab. Either that tab's URL loads in the WebView, or, when only the
 * appended tab exists, location data is fetched for the native list. Both requests send the user
 * id, the module id from the arguments and the auth token. updateDashboardList fills the adapter
 * that updateList builds, so location results depend on a non-empty tab list having arrived first.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentCheckSheetDashboardBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.audit_check_sheet.dashboard.Dashboard;
import com.raldemex.techfiles.model.audit_check_sheet.dashboard.Location;
import com.raldemex.techfiles.model.audit_details.CheckSheetModels;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckSheetDashboardFragment extends BaseFragment {

    public CheckSheetDashboardFragment() {
    }

    /**
     * The id is stored under "module_id", and getModuleID reads it back, returning an empty string
     * when no arguments were set.
     */
    public static CheckSheetDashboardFragment newInstance(String moduleId) {
        CheckSheetDashboardFragment fragment = new CheckSheetDashboardFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentCheckSheetDashboardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init runs, because init reaches every view through it.
        binding = FragmentCheckSheetDashboardBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private CheckSheetDashboardAdapter mAdapter;

    private void init() {
        // The handler clears every tab's selection and then toggles the tapped tab, so the tapped
        // tab always ends up selected. For example, with tabs [A, B, Dashboard], tapping index 2
        // shows the location list and requests it, while tapping index 0 or 1 loads that tab's
        // URL.
        mAdapter = new CheckSheetDashboardAdapter(getContext(), (int position) -> {
            CheckSheetModels models = mAdapter.getList().get(position);
            for (CheckSheetModels checkSheetModels : mAdapter.getList()) {
                checkSheetModels.setSelect(false);
            }

            // The last tab is the native dashboard; the others are web pages
            if (position == mAdapter.getList().size() - 1) {
                models.setSelect(!models.isSelect());
                mAdapter.notifyDataSetChanged();

                binding.webView.setVisibility(View.GONE);
                binding.llContent.setVisibility(View.GONE);
                binding.rvDashboardRecycler.setVisibility(View.VISIBLE);

                getDashboard();
            } else {
                binding.webView.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.GONE);
                binding.rvDashboardRecycler.setVisibility(View.GONE);

                binding.webView.loadUrl(models.getUrl());
                models.setSelect(!models.isSelect());
                mAdapter.notifyDataSetChanged();
            }
        });

        binding.rvDashboard.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvDashboard.setAdapter(mAdapter);

        // This is the starting state while the tab request is in flight; updateList then picks the
        // final view.
        binding.llContent.setVisibility(View.GONE);
        binding.webView.setVisibility(View.VISIBLE);

        // Returning true after loading the URL in the same view keeps link navigation inside this
        // WebView instead of passing it to another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        // JavaScript and DOM storage are enabled for the web pages loaded from the tab URLs.
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        getDashboardData();
    }

    private String getModuleID() {
        return (getArguments() != null) ? getArguments().getString("module_id") : "";
    }

    private void getDashboardData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("module_id", getModuleID());

        // The loading indicator shown here is hidden by updateList, which both callbacks reach.
        showLoading();
        ApiClient.getApiInterface().getDashboardModuleList(AppUtils.getUserAuthToken(getContext()), map).enqueue(new Callback<BaseResponse<ArrayList<CheckSheetModels>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<CheckSheetModels>>> call, Response<BaseResponse<ArrayList<CheckSheetModels>>> response) {
                ArrayList<CheckSheetModels> arrayList = new ArrayList<>();
                // The local Dashboard entry is appended after success, after an "invalid" status,
                // after any other status and after an unsuccessful HTTP reply, so the last
                // position always maps to the native view. Only a network failure yields a list
                // without it.
                CheckSheetModels models = new CheckSheetModels();

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        arrayList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // After the session dialog, the list still receives the Dashboard tab
                        // alone, which leads updateList to show the native view.
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }

                models.setTitle("Dashboard");
                arrayList.add(models);

                updateList(arrayList);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<CheckSheetModels>>> call, Throwable t) {
                updateList(new ArrayList<>());
            }
        });
    }

    private NewCheckSheetDashboardAdapter adapter;

    private void updateList(ArrayList<CheckSheetModels> arrayList) {
        // Loading is hidden first; all view work is skipped once the fragment is detached and
        // getContext returns null.
        hideLoading();
        if (getContext() != null) {
            if (arrayList != null && !arrayList.isEmpty()) {
                // Preselecting the first tab keeps the strip's highlight matching the content
                // shown below it.
                arrayList.get(0).setSelect(true);

                // A new location adapter replaces the previous one on each call, which also drops
                // any rows it held.
                adapter = new NewCheckSheetDashboardAdapter(getContext());
                binding.rvDashboardRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.rvDashboardRecycler.setAdapter(adapter);

                // A size of 1 means the server supplied no tabs and only the appended Dashboard
                // entry is present. In that case the native list is shown and locations are
                // fetched; otherwise the first server tab's URL loads.
                if (arrayList.size() == 1) {
                    binding.rvDashboardRecycler.setVisibility(View.VISIBLE);
                    binding.webView.setVisibility(View.GONE);
                    binding.llContent.setVisibility(View.GONE);
                    getDashboard();
                } else {
                    binding.rvDashboardRecycler.setVisibility(View.GONE);
                    binding.webView.setVisibility(View.VISIBLE);
                    binding.llContent.setVisibility(View.GONE);
                    binding.webView.loadUrl(arrayList.get(0).getUrl());
                }
            }

            // The tab adapter is updated even with an empty list, which clears the strip after a
            // failure.
            mAdapter.updateList(arrayList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void getDashboard() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("module_id", getModuleID());

        showLoading();
        ApiClient.getApiInterface().getDashboard(AppUtils.getUserAuthToken(getContext()), map).enqueue(new Callback<BaseResponse<Dashboard>>() {
            @Override
            public void onResponse(Call<BaseResponse<Dashboard>> call, Response<BaseResponse<Dashboard>> response) {
                ArrayList<Location> arrayList = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // Only the location list of the dashboard response is kept; other statuses
                        // and failures produce an empty list.
                        arrayList.addAll(response.body().getResponse().getLocationList());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }

                updateDashboardList(arrayList);
            }

            @Override
            public void onFailure(Call<BaseResponse<Dashboard>> call, Throwable t) {
                updateDashboardList(new ArrayList<>());
            }
        });
    }

    private void updateDashboardList(ArrayList<Location> arrayList) {
        hideLoading();
        if (getContext() != null) {
            // An empty result leaves the adapter's earlier rows in place instead of clearing them.
            if (arrayList != null && !arrayList.isEmpty()) {
                adapter.updateList(arrayList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The loading indicator and any dialog managed by BaseFragment are dismissed so they don't
        // remain after the fragment is destroyed.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
