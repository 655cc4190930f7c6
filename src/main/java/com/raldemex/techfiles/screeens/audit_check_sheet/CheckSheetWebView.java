/*
 * Opens the URL passed in the "WEB_URL" extra in a WebView with JavaScript and DOM storage turned
 * on, and keeps link navigation inside that view. Back press or the toolbar back icon closes the
 * activity.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityCheckSheetWebViewBinding;

public class CheckSheetWebView extends BaseActivity implements View.OnClickListener {

    ActivityCheckSheetWebViewBinding binding;

    public static Intent getStartActivity(Context context, String url) {
        return new Intent(context, CheckSheetWebView.class).putExtra("WEB_URL", url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_sheet_web_view);


        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.app_name));


        // Loading the clicked URL in the same view and returning true keeps links inside this
        // WebView instead of passing them to another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // The page start and finish callbacks are empty, so no progress indicator is shown for
            // page loads.
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });
        WebSettings settings = binding.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // getUrl returns null when the activity was started without the "WEB_URL" extra.
        binding.webView.loadUrl(getUrl());
    }

    private String getUrl() {
        return getIntent().getStringExtra("WEB_URL");
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back icon is handled; clicks from any other view are ignored.
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            finish();
        }
    }
}
