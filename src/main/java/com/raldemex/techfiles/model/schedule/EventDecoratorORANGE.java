/*
 * Marks calendar days in a given set with a dot of radius 5 in the app's yellow_app colour
 * resource. The calendar view asks shouldDecorate for each day and then applies decorate to the
 * days that match.
 */
package com.raldemex.techfiles.model.schedule;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.raldemex.techfiles.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class EventDecoratorORANGE implements DayViewDecorator {

    private final int color;
    private final HashSet<CalendarDay> dates;

    public EventDecoratorORANGE(Context context, Collection<CalendarDay> dates) {
        // The colour is resolved once, here, so the context must be able to read app resources
        // when the decorator is built.
        color = ContextCompat.getColor(context, R.color.yellow_app); // Set to the app's yellow color
        // Copying the dates into a HashSet gives fast lookups and cuts the set off from later
        // changes to the caller's collection.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5, color)); // Add a yellow dot
    }
}
