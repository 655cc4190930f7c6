package com.raldemex.techfiles.base;

import android.app.Application;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.utils.AppPref;

/**
 * The application: opens the preferences store before any screen reads it and holds the
 * analytics instance the screens report to.
 */
public class BaseApplication extends Application {

    private MixpanelAPI mixpanel;

    @Override
    public void onCreate() {
        super.onCreate();
        AppPref.initialize(this);
        // Events are queued on the device and sent later; nothing goes out at start.
        mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token), false);
    }

    public MixpanelAPI getMixpanel() {
        return mixpanel;
    }
}
