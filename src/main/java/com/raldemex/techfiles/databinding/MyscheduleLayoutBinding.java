/*
 * Exposes the schedule screen: a calendar view, a list and the binding of an included toolbar
 * layout. Static factories inflate R.layout.myschedule_layout through inflateInternal or wrap an
 * existing root through ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil's default component. The three fields are set once in the constructor.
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
 * Binding for R.layout.myschedule_layout: one field for each view of the layout that has an id.
 */
public abstract class MyscheduleLayoutBinding extends ViewDataBinding {
  /**
   * The calendar widget comes from the MaterialCalendarView library; the layout must declare that
   * exact class for this id.
   */
  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSchedule;

  /**
   * Holds the included toolbar's own binding; its views are reached as toolbar's fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Views arrive in field-name order: calendar, list, then toolbar binding.
   */
  protected MyscheduleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView, androidx.recyclerview.widget.RecyclerView recyclerSchedule, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.recyclerSchedule = recyclerSchedule;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MyscheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyscheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both the component and the attachToRoot choice pass straight through to inflateInternal.
    return ViewDataBinding.<MyscheduleLayoutBinding>inflateInternal(inflater, R.layout.myschedule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyscheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyscheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller decides where the root view goes.
    return ViewDataBinding.<MyscheduleLayoutBinding>inflateInternal(inflater, R.layout.myschedule_layout, null, false, component);
  }

  public static MyscheduleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyscheduleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from myschedule_layout.
    return (MyscheduleLayoutBinding)bind(component, view, R.layout.myschedule_layout);
  }
}
