package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart's HorizontalBarChart (a renderer, not served): draws each entry as a
 * plain horizontal bar in its data set's colour, one row per x position, lengths scaled to the
 * largest value. The axes are held for the app's settings and not drawn.
 */
public class HorizontalBarChart extends Chart<BarData> {

    private final Paint mPaint = new Paint();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        float maxX = 0, maxY = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (maxY <= 0) return;
        float rowHeight = getHeight() / (maxX + 1);
        for (IBarDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            for (BarEntry entry : set.getEntries()) {
                float top = entry.getX() * rowHeight;
                canvas.drawRect(0, top + rowHeight * 0.1f, getWidth() * entry.getY() / maxY,
                        top + rowHeight * 0.9f, mPaint);
            }
        }
    }
}
