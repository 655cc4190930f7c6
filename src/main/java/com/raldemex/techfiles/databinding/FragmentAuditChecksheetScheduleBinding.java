/*
 * Holds the seven views of fragment_audit_checksheet_schedule: a MaterialCalendarView, a radio
 * group with today and monthly buttons, a RecyclerView, a no-record panel and a progress
 * container. It also provides the static inflate and bind factories for that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_audit_checksheet_schedule. FragmentAuditChecksheetScheduleBindingImpl locates
 * the views and supplies them to the constructor.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * The fields are final and set only in the constructor, so a binding always refers to the views of
 * the tree it was created from.
 */
public abstract class FragmentAuditChecksheetScheduleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RadioButton radiobtnMonthly;

  @NonNull
  public final RadioButton radiobtnToday;

  @NonNull
  public final RadioGroup radiogroupSchedule;

  @NonNull
  public final RecyclerView recyclerSchedule;

  /**
   * The parameters follow the field order. The subclass fills them from bindings slots 5, 7, 1, 4,
   * 3, 2 and 6, in that order.
   */
  protected FragmentAuditChecksheetScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCalendarView calendarView, LinearLayout linearNoRecord,
      LinearLayoutCompat llProgress, RadioButton radiobtnMonthly, RadioButton radiobtnToday,
      RadioGroup radiogroupSchedule, RecyclerView recyclerSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.radiobtnMonthly = radiobtnMonthly;
    this.radiobtnToday = radiobtnToday;
    this.radiogroupSchedule = radiogroupSchedule;
    this.recyclerSchedule = recyclerSchedule;
  }

  @NonNull
  public static FragmentAuditChecksheetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and forwards everything else unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditChecksheetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates the layout afresh, so every returned binding owns new views.
    return ViewDataBinding.<FragmentAuditChecksheetScheduleBinding>inflateInternal(inflater, R.layout.fragment_audit_checksheet_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditChecksheetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditChecksheetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for placing the
    // returned root in a container.
    return ViewDataBinding.<FragmentAuditChecksheetScheduleBinding>inflateInternal(inflater, R.layout.fragment_audit_checksheet_schedule, null, false, component);
  }

  public static FragmentAuditChecksheetScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditChecksheetScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_audit_checksheet_schedule layout.
    return (FragmentAuditChecksheetScheduleBinding)bind(component, view, R.layout.fragment_audit_checksheet_schedule);
  }
}
