/*
 * Shows a document whose URL arrives in an intent extra, inside a WebView, by loading an online
 * document viewer page with that URL as a parameter. getStartIntent builds the launch intent, and
 * getWebViewURL reads the same extra back. onCreate sizes the window, sets up a WebViewClient that
 * keeps navigation in the view and shows or hides a progress bar, then loads the viewer. onResume
 * shows the bar and loads the viewer again.
 */
package com.raldemex.techfiles.screeens;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAttachmentViewerBinding;

public class AttachmentViewer extends BaseActivity {
    ActivityAttachmentViewerBinding binding;

    /**
     * The extra key must match the one read in getWebViewURL, or the viewer gets a null URL.
     */
    public static Intent getStartIntent(Context context, String url) {
        return new Intent(context, AttachmentViewer.class).putExtra("EXTRA_WEBVIEW_URL", url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attachment_viewer);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With a transparent background, full width and content height, the window is laid out
        // like a dialog over the previous screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        binding.webViewCustom.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links inside this WebView
                // instead of passing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar shows when each page starts and hides in onPageFinished, so it follows
                // every navigation, including redirects.
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older callback signature reports the WebView's error text, which is shown
                // in a short toast.
                Toast.makeText(AttachmentViewer.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
            }

        });
        String pdfUrl = getWebViewURL();

        binding.webViewCustom.loadUrl("https://docs.google.com/viewer?url" + pdfUrl);
        // Uri.encode percent-encodes the document URL, so its own "?" and "&" stay inside the url
        // parameter.
        binding.webViewCustom.loadUrl("https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(pdfUrl));
        binding.webViewCustom.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(pdfUrl));

        binding.imgClose.setOnClickListener(v -> finish());
        binding.imgClose.setOnClickListener(v -> finish());
    }

    private String getWebViewURL() {
        // Returns null if the activity was started without the extra.
        return getIntent().getStringExtra("EXTRA_WEBVIEW_URL");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first launch, so the viewer is requested in
        // both methods and again on every return to the foreground.
        binding.progressBar.setVisibility(View.VISIBLE);

        binding.webViewCustom.loadUrl("https://docs.google.com/viewer?url" + getWebViewURL());
        binding.webViewCustom.loadUrl("https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(getWebViewURL()));
        binding.webViewCustom.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(getWebViewURL()));
    }
}
