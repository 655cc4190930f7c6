/*
 * Sets up a toolbar whose back arrow finishes the activity, then loads the intent's URL into a
 * WebView. Its client keeps every link inside the WebView and shows a progress bar while each page
 * loads. getStartIntent sets the TITLE and WEB_URL extras that onCreate reads, so callers start
 * the activity through it.
 */
package com.raldemex.techfiles.screeens;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;

/**
 * Shows the page at the URL extra under the title extra.
 */
public class WebViewActivity extends BaseActivity {

    public static Intent getStartIntent(Context context, String title, String url) {
        return new Intent(context, WebViewActivity.class).putExtra("TITLE", title).putExtra("WEB_URL", url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ImageView imgBack = findViewById(R.id.imgLeftToolbar);
        imgBack.setImageResource(R.drawable.back_icon);
        imgBack.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvTitleToolbar)).setText(getIntent().getStringExtra("TITLE"));

        ProgressBar progressBar = findViewById(R.id.progressBar);
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown at each page start, including followed links, and hidden again in
                // onPageFinished.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on, so pages that rely on scripts or web storage
        // can run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("WEB_URL"));
    }
}
