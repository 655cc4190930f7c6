package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for material-calendarview 2.x's DayViewDecorator (library not served): decides which
 * days it decorates and adds its spans to them.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
