package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** Stand-in for MPAndroidChart's IBarDataSet (library not served): what the bar chart draws. */
public interface IBarDataSet {

    int getColor();

    List<BarEntry> getEntries();
}
