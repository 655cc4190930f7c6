package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's XAxis (library not served); see AxisBase. */
public class XAxis extends AxisBase {
}
