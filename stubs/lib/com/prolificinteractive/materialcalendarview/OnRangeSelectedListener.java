package com.prolificinteractive.materialcalendarview;

import java.util.List;

/** Stand-in for material-calendarview 2.x's OnRangeSelectedListener (library not served). */
public interface OnRangeSelectedListener {

    void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates);
}
