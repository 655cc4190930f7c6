/*
 * Shows a training PDF inside a WebView by loading it through the Google Docs viewer, with the
 * document URL and toolbar title taken from the launching intent's extras. A loader is shown
 * before loading starts and is hidden by the WebView client when the page finishes or an error is
 * reported. The toolbar back icon leaves the screen, and onDestroy hides the loader and any
 * dialog.
 */
package com.raldemex.techfiles.screeens.training;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.TrainingPdfLayoutBinding;

public class TrainingPDFActivity extends BaseActivity implements View.OnClickListener{

    private TrainingPdfLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.training_pdf_layout);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.tvTitleToolbar.setText(getPDFName());

        showLoading();

        // JavaScript is turned on for the viewer page, and pinch zoom is allowed while the
        // on-screen zoom buttons stay hidden.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.getSettings().setDisplayZoomControls(false);

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This callback can also be reported for sub-resources of the page, so the loader
                // may be hidden before the document is drawn.
                super.onReceivedError(view, request, error);
                hideLoading();
            }
        });
        // the PDF is rendered through the Google Docs viewer
        binding.webview.loadUrl("https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(getPDFUrl()));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()){
            onBackPressed();
        }
    }

    private String getPDFName(){
        return getIntent().getStringExtra("training_title");
    }

    private String getPDFUrl(){
        return getIntent().getStringExtra("pdf_url");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

}
