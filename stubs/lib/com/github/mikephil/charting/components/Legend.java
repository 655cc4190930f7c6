package com.github.mikephil.charting.components;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's Legend (library not served): the stand-in charts draw no legend, so
 * its entries, placement and text settings are accepted and ignored.
 */
public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { CENTER }

    public enum LegendOrientation { HORIZONTAL }

    public void setCustom(List<LegendEntry> entries) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    }

    public void setOrientation(LegendOrientation value) {
    }

    public void setDrawInside(boolean value) {
    }

    public void setTextSize(float size) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }
}
