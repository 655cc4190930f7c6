/*
 * Holds typed references to the three id views of R.layout.fragment_schedule_booking and offers
 * the static factory methods. inflate builds the tree from the layout resource, and bind adopts an
 * inflated root; both route through ViewDataBinding with the layout id. The non-deprecated
 * overloads look up DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * accept a component.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Binding for R.layout.fragment_schedule_booking: one field for each view of the layout that has an id.
 */
public abstract class FragmentScheduleBookingBinding extends ViewDataBinding {
  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSchedule;

  /**
   * Parameters must follow the bindings[] casts in FragmentScheduleBookingBindingImpl:
   * calendarView from slot 1, llProgress from 2 and recyclerSchedule from 3. Mismatched types
   * throw ClassCastException.
   */
  protected FragmentScheduleBookingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView recyclerSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.llProgress = llProgress;
    this.recyclerSchedule = recyclerSchedule;
  }

  @NonNull
  public static FragmentScheduleBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentScheduleBookingBinding>inflateInternal(inflater, R.layout.fragment_schedule_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so root layout params are not applied until the view is attached.
    return ViewDataBinding.<FragmentScheduleBookingBinding>inflateInternal(inflater, R.layout.fragment_schedule_booking, null, false, component);
  }

  public static FragmentScheduleBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.fragment_schedule_booking, and the result is cast to this
    // type.
    return (FragmentScheduleBookingBinding)bind(component, view, R.layout.fragment_schedule_booking);
  }
}
