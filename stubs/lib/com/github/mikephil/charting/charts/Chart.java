package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

/**
 * Stand-in for MPAndroidChart's chart base class (the library is not on Maven Central; a chart is a
 * renderer, so this is a plain view). It holds the data, legend and description the app sets; the
 * subclasses draw the data as plain shapes. No legend, axes, labels, touch or animation.
 */
public abstract class Chart<T> extends View {

    protected T mData;
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    /** Margins around the chart; this stand-in keeps none. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    /** No animation here: the chart is just drawn again. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }
}
