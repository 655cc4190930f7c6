package com.raldemex.techfiles.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that keeps its views tagged "sticky" at the top edge once they would scroll
 * out of sight.
 */
public class StickyScrollView extends NestedScrollView {

    private static final String STICKY_TAG = "sticky";

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() > 0) {
            pinStickyViews(getChildAt(0), t);
        }
    }

    private void pinStickyViews(View view, int scrollY) {
        if (STICKY_TAG.equals(view.getTag())) {
            int top = topInContent(view);
            view.setTranslationY(Math.max(0, scrollY - top));
            // Drawn above the rows that scroll under it.
            view.setTranslationZ(scrollY > top ? 1 : 0);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                pinStickyViews(group.getChildAt(i), scrollY);
            }
        }
    }

    private int topInContent(View view) {
        int top = view.getTop();
        for (View parent = (View) view.getParent(); parent != this && parent != null; parent = (View) parent.getParent()) {
            top += parent.getTop();
        }
        return top;
    }
}
