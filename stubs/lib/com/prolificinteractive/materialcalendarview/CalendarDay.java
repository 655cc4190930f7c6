package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

/**
 * Stand-in for material-calendarview 2.x's CalendarDay (library not served): one day, a value
 * wrapped around threetenbp's LocalDate; equal days are equal objects.
 */
public final class CalendarDay {

    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    public LocalDate getDate() {
        return date;
    }

    /** Month of the year, 1 to 12. */
    public int getMonth() {
        return date.getMonthValue();
    }

    public int getYear() {
        return date.getYear();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }
}
