/*
 * Lays out the month grid by hand and rebuilds all of it on every change, with months paged only
 * by the arrow cells; the library also pages by swiping and has a selection-mode setting, and
 * neither exists here.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for material-calendarview 2.x's MaterialCalendarView (library not served): a plain
 * month view. It shows one month (weeks start on Sunday) with "<" and ">" to page months, marks
 * the selected days, puts the decorators' spans on the day labels, and calls the listeners. A tap
 * selects one day; once an OnRangeSelectedListener is set, a first tap starts a range and the
 * second tap selects every day between the two. No styling attributes, animations or week mode.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFFB3D4FC;

    private final TextView title;
    private final LinearLayout days;
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private final List<CalendarDay> selected = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;
    private OnRangeSelectedListener rangeListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.addView(arrow("<", -1));
        title = cell();
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(arrow(">", 1));
        addView(header);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    /**
     * Setting this listener also switches taps and setDateSelected to range and multi-day
     * selection; in the library the selection mode decides that, and the listener only receives
     * the finished ranges.
     */
    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    /** The latest of the selected days, or null. */
    public CalendarDay getSelectedDate() {
        return selected.isEmpty() ? null : selected.get(selected.size() - 1);
    }

    /** The selected days, earliest first. */
    public List<CalendarDay> getSelectedDates() {
        return new ArrayList<>(selected);
    }

    public void setSelectedDate(LocalDate date) {
        selected.clear();
        setDateSelected(CalendarDay.from(date), true);
    }

    /** Selects or unselects a day without calling the listeners. */
    public void setDateSelected(CalendarDay day, boolean select) {
        selected.remove(day);
        if (select && day != null) {
            if (rangeListener == null) selected.clear();
            selected.add(day);
            Collections.sort(selected, (a, b) -> a.getDate().compareTo(b.getDate()));
        }
        render();
    }

    public void clearSelection() {
        selected.clear();
        render();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        this.decorators.addAll(Arrays.asList(decorators));
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    private void onDayTapped(CalendarDay day) {
        if (rangeListener == null || selected.size() != 1) {
            selected.clear();
            selected.add(day);
            render();
            if (dateListener != null) dateListener.onDateSelected(this, day, true);
            return;
        }
        LocalDate from = selected.get(0).getDate();
        LocalDate to = day.getDate();
        if (to.isBefore(from)) {
            LocalDate swap = from;
            from = to;
            to = swap;
        }
        selected.clear();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            selected.add(CalendarDay.from(d));
        }
        render();
        rangeListener.onRangeSelected(this, getSelectedDates());
    }

    private void render() {
        title.setText(month.format(DateTimeFormatter.ofPattern("MMMM yyyy")));
        days.removeAllViews();
        LinearLayout row = row();
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int i = 1; i <= 7; i++) {
            TextView label = cell();
            label.setText(weekdays[i]);
            row.addView(label, weight());
        }
        int lead = month.getDayOfWeek().getValue() % 7;
        int count = lead + month.lengthOfMonth();
        for (int i = 0; i < (count + 6) / 7 * 7; i++) {
            if (i % 7 == 0) row = row();
            TextView cell = cell();
            row.addView(cell, weight());
            if (i < lead || i >= count) continue;
            CalendarDay day = CalendarDay.from(month.plusDays(i - lead));
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) decorator.decorate(facade);
            }
            SpannableString text = new SpannableString(String.valueOf(i - lead + 1));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setText(text);
            if (selected.contains(day)) cell.setBackgroundColor(SELECTED_COLOR);
            cell.setOnClickListener(v -> onDayTapped(day));
        }
    }

    private View arrow(String text, int months) {
        TextView arrow = cell();
        arrow.setText(text);
        arrow.setOnClickListener(v -> {
            month = month.plusMonths(months);
            render();
            if (monthListener != null) monthListener.onMonthChanged(this, CalendarDay.from(month));
        });
        arrow.setLayoutParams(weight());
        return arrow;
    }

    private TextView cell() {
        TextView cell = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.BLACK);
        return cell;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        days.addView(row);
        return row;
    }

    private static LayoutParams weight() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }
}
