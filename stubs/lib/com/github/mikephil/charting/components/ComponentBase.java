package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's ComponentBase (library not served): the enabled switch shared by
 * the chart components. The stand-in charts draw no components, so it is accepted and ignored.
 */
public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }
}
