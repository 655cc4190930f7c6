/*
 * Marks calendar days that belong to a fixed set of dates with a red dot of radius 5.
 * shouldDecorate picks the days and decorate adds the span to each one.
 */
package com.raldemex.techfiles.model.schedule;

import android.content.Context;
import android.graphics.Color;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class EventDecoratorRED implements DayViewDecorator {

    private final int color;
    private final HashSet<CalendarDay> dates;

    public EventDecoratorRED(Context context, Collection<CalendarDay> dates) {
        color = Color.RED; // Set to red
        // The dates are copied into a HashSet, so the decorator keeps the dates as they were when
        // it was built, even if the caller's collection changes later.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5, color)); // Add a red dot
    }
}
