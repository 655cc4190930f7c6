/*
 * Declares the three views with ids in the MoM schedule layout, a MaterialCalendarView from the
 * material-calendarview library, a LinearLayoutCompat and a RecyclerView, as final fields set once
 * by the constructor. Instances come only from the static methods: the inflate overloads without a
 * component, and bind(View), pass DataBindingUtil's default component to the deprecated overloads,
 * which inflate or bind R.layout.fragment_mom_schedule.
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
 * Binding for R.layout.fragment_mom_schedule: one field for each view of the layout that has an id.
 */
public abstract class FragmentMomScheduleBinding extends ViewDataBinding {
  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSchedule;

  protected FragmentMomScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView recyclerSchedule) {
    // The local field count goes to the parent before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.llProgress = llProgress;
    this.recyclerSchedule = recyclerSchedule;
  }

  @NonNull
  public static FragmentMomScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the layout's binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentMomScheduleBinding>inflateInternal(inflater, R.layout.fragment_mom_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and its root layout parameters
    // from the XML are not applied.
    return ViewDataBinding.<FragmentMomScheduleBinding>inflateInternal(inflater, R.layout.fragment_mom_schedule, null, false, component);
  }

  public static FragmentMomScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_mom_schedule; the returned binding is cast to
    // this class.
    return (FragmentMomScheduleBinding)bind(component, view, R.layout.fragment_mom_schedule);
  }
}
