/*
 * Shows a module's dashboard as tabs: web pages opened in a WebView, followed by one native tab
 * with task counts. onCreateView inflates the binding, then init wires the tab adapter, the
 * WebView and the toolbar button before getDashboardData fetches the tabs. Both fetch outcomes
 * append the native tab last and pass the list to updateList. updateList selects the first tab and
 * either loads its page or, when the native tab is alone, requests the counts through
 * getDashboard. Tapping a tab clears every selection, selects that tab and shows either its page
 * or the counts.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentCheckSheetDashboardBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.audit_details.CheckSheetModels;
import com.raldemex.techfiles.model.form_via_form.Dashboard;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.bottom_sheet.BottomSheet;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormViaFormDashboardFragment extends BaseFragment {
    private FragmentCheckSheetDashboardBinding binding;
    private FormViaFormDashboardAdapter mAdapter;

    /**
     * Stores moduleId under "module_id", the key that getModuleID reads back.
     */
    public static FormViaFormDashboardFragment newInstance(String moduleId) {
        FormViaFormDashboardFragment fragment = new FormViaFormDashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init runs, because init uses it.
        binding = FragmentCheckSheetDashboardBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        // The click lambda reads mAdapter, which this statement assigns before any click can
        // arrive.
        mAdapter = new FormViaFormDashboardAdapter(getContext(), position -> {
            CheckSheetModels model = mAdapter.getList().get(position);

            // Clearing every flag first leaves at most one tab selected after the toggle below.
            for (CheckSheetModels item : mAdapter.getList()) {
                item.setSelect(false);
            }

            // the last tab is the native dashboard, the others are web pages
            if (position == mAdapter.getList().size() - 1) {
                // The loop just cleared this flag, so the toggle always leaves the tapped tab
                // selected.
                model.setSelect(!model.isSelect());
                mAdapter.notifyDataSetChanged();
                binding.webView.setVisibility(View.GONE);
                binding.llContent.setVisibility(View.VISIBLE);

                // The counts are fetched again each time the native tab is tapped.
                getDashboard();
            } else {
                binding.webView.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.GONE);
                // The module id and token are added as query parameters. They are joined with "&"
                // when the URL already holds a query, so "page?a=1" becomes
                // "page?a=1&module_id=7&Authorization=<token>". An empty URL loads nothing, but
                // the WebView is still shown.
                if (!TextUtils.isEmpty(model.getUrl()) && model.getUrl().contains("?")) {
                    binding.webView.loadUrl(model.getUrl() + "&module_id=" + getModuleID() + "&Authorization=" + AppUtils.getUserAuthToken(getContext()));
                } else if (!TextUtils.isEmpty(model.getUrl())) {
                    binding.webView.loadUrl(model.getUrl() + "?module_id=" + getModuleID() + "&Authorization=" + AppUtils.getUserAuthToken(getContext()));
                }
                model.setSelect(!model.isSelect());
                mAdapter.notifyDataSetChanged();
            }
        });

        // The tab buttons scroll horizontally.
        binding.rvDashboard.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvDashboard.setAdapter(mAdapter);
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
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);

        // The toolbar button lives on FormViaFormPagerActivity's static binding, which must
        // already be set when this view is created. The button opens a BottomSheet for the same
        // module.
        FormViaFormPagerActivity.binding.toolbar.imgRightRout.setOnClickListener(view -> {
            BottomSheet bottomSheet = BottomSheet.newInstance(getModuleID());
            bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
        });

        // Starts the tab fetch. Its callbacks end in updateList.
        getDashboardData();
    }

    private void getDashboard() {
        // Sends the token, user id and module id. A success reply fills the six count fields on
        // the native tab.
        ApiClient.getApiInterface().getDashboardQuantity(AppUtils.getUserAuthToken(getContext()),
                        AppUtils.getUserID(getContext()),
                        getModuleID())
                .enqueue(new Callback<BaseResponse<Dashboard>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Dashboard>> call, Response<BaseResponse<Dashboard>> response) {
                        hideLoading();
                        // A fragment detached before the reply arrives has no context, so the
                        // reply is dropped.
                        if (getContext() == null) {
                            return;
                        }

                        if (response.isSuccessful() && response.body() != null) {
                            // Only "success" fills the counts. "invalid" shows the session-expired
                            // dialog with the server message. Other statuses and HTTP errors leave
                            // the counts unchanged.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                Dashboard data = response.body().getResponse();
                                binding.txtClosed.setText(data.getTotalTaskClosed());
                                binding.txtTotalSubmit.setText(data.getTotalSubmission());
                                binding.txtOpen.setText(data.getTotalTaskOpen());
                                binding.txtTaskByMe.setText(data.getTotalTaskByme());
                                binding.txtTaskToMe.setText(data.getTotalTaskTome());
                                binding.txtGenerate.setText(data.getTotalTask());

                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Dashboard>> call, Throwable t) {
                        hideLoading();
                    }
                });
    }

    /**
     * Returns "" when no arguments were set. A fragment built through newInstance always has them.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private String getLocationId() {
        if (getArguments() != null) {
            return getArguments().getString("Location_Id");
        }
        return "";
    }

    private void getDashboardData() {

        // user_id and module_id travel in the request map. The token is passed separately.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(getContext()));
        params.put("module_id", getModuleID());

        // updateList hides this spinner. If the context is gone, the early return skips
        // updateList, and onDestroy hides the spinner instead.
        showLoading();
        ApiClient.getApiInterface().getDashboardModuleList(AppUtils.getUserAuthToken(getContext()), params)
                .enqueue(new Callback<BaseResponse<ArrayList<CheckSheetModels>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<CheckSheetModels>>> call, Response<BaseResponse<ArrayList<CheckSheetModels>>> response) {
                        if (getContext() == null) {
                            return;
                        }

                        // The list starts empty, so any status other than success leaves only the
                        // native tab.
                        ArrayList<CheckSheetModels> list = new ArrayList<>();
                        CheckSheetModels checkSheetModels = new CheckSheetModels();

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                ArrayList<Dashboard> data = new ArrayList<>();
                                list.addAll(response.body().getResponse());
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        } else {
                            // For a 403 the error body is read as JSON, and an "invalid" status
                            // shows the session-expired dialog. A body that cannot be parsed is
                            // ignored, and the native tab still loads.
                            if (response.code() == 403) {
                                try {
                                    String errorResponse = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(errorResponse);

                                    String status = jsonObject.getString("status");
                                    if(status.equalsIgnoreCase("invalid")) {
                                        sessionExpireDialog(getContext(), jsonObject.getString("message"));
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }

                        // the native dashboard is always the last tab
                        checkSheetModels.setTitle("Dashboard");
                        // Appending the native tab last keeps it at index size - 1, which the
                        // click handler relies on.
                        list.add(checkSheetModels);
                        updateList(list);

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<CheckSheetModels>>> call, Throwable t) {
                        ArrayList<CheckSheetModels> list = new ArrayList<>();
                        CheckSheetModels checkSheetModels = new CheckSheetModels();
                        checkSheetModels.setTitle("Dashboard");
                        list.add(checkSheetModels);
                        updateList(list);
                    }
                });

    }

    /**
     * Hides the spinner before the context check, so it closes even when the fragment has been
     * detached.
     */
    private void updateList(ArrayList<CheckSheetModels> list) {
        hideLoading();
        if (getContext() == null) {
            return;
        }
        // The first tab starts selected. With only the native tab the counts are requested.
        // Otherwise the first tab's page opens: for server tabs A and B plus the native tab, A's
        // URL loads.
        if (list != null && !list.isEmpty()) {
            list.get(0).setSelect(true);
            if (list.size() == 1) {
                binding.webView.setVisibility(View.GONE);
                binding.llContent.setVisibility(View.VISIBLE);

                getDashboard();
            } else {
                String url = list.get(0).getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // Uses the same query joining as the click handler: "?" starts the query
                    // unless the URL already contains one.
                    binding.webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "module_id=" + getModuleID() + "&Authorization=" + AppUtils.getUserAuthToken(getContext()));
                }
                binding.webView.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.GONE);
            }
        }
        mAdapter.updateList(list);
        // Notifying after the flags are set redraws the buttons with the first tab highlighted.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the spinner and any dialog so that nothing from a request still pending outlives
        // the fragment.
        hideLoading();
        hideDialog();
    }
}
