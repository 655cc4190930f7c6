package com.prolificinteractive.materialcalendarview;

/** Stand-in for material-calendarview 2.x's OnDateSelectedListener (library not served). */
public interface OnDateSelectedListener {

    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
