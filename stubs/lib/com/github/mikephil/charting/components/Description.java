package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (library not served): the stand-in charts draw no
 * description, so its text is accepted and ignored.
 */
public class Description extends ComponentBase {

    public void setText(String text) {
    }
}
