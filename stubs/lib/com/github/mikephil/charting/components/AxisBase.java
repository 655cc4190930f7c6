package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's AxisBase (library not served): takes the app's axis settings. The
 * stand-in charts draw no axes, so they are accepted and ignored.
 */
public abstract class AxisBase extends ComponentBase {

    public void setDrawLabels(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }
}
