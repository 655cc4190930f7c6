package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's PieData (library not served): the data set of a pie chart. The
 * stand-in chart draws no values, so the value settings are accepted and ignored.
 */
public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueTextSize(float size) {
    }

    public void setDrawValues(boolean enabled) {
    }
}
