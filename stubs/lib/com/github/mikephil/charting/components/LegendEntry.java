package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's LegendEntry (library not served): one label and its colour. */
public class LegendEntry {

    public String label;
    public int formColor;
}
