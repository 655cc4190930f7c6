/*
 * Reuses WebViewActivity's screen and only forces landscape; its own getStartIntent targets this
 * class with the same two extras.
 */
package com.raldemex.techfiles.screeens;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * WebViewActivity held in landscape.
 */
public class WebViewLandscapeActivity extends WebViewActivity {

    public static Intent getStartIntent(Context context, String title, String url) {
        return new Intent(context, WebViewLandscapeActivity.class).putExtra("TITLE", title).putExtra("WEB_URL", url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, so the orientation is set before the parent builds the
        // layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }
}
