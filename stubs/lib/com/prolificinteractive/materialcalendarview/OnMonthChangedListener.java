package com.prolificinteractive.materialcalendarview;

/** Stand-in for material-calendarview 2.x's OnMonthChangedListener (library not served). */
public interface OnMonthChangedListener {

    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
