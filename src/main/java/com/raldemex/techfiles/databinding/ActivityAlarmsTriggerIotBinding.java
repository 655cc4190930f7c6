/*
 * Gives typed access to the activity_alarms_trigger_iot layout: a RecyclerView, a LinearLayout and
 * the included toolbar binding. As with the other bindings here, inflate builds a new tree from
 * R.layout.activity_alarms_trigger_iot through inflateInternal, bind wraps an existing one, and
 * the component-free overloads fall back to DataBindingUtil.getDefaultComponent().
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ActivityAlarmsTriggerIotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final RecyclerView rvIotAlarms;

  /**
   * Nested binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * The subclass must pass views in this parameter order; it reads them from its slot array as 3,
   * 2 and 1.
   */
  protected ActivityAlarmsTriggerIotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearNoRecord, RecyclerView rvIotAlarms,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.rvIotAlarms = rvIotAlarms;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAlarmsTriggerIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmsTriggerIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmsTriggerIotBinding>inflateInternal(inflater, R.layout.activity_alarms_trigger_iot, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAlarmsTriggerIotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmsTriggerIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, so no parent layout
    // parameters are generated for it.
    return ViewDataBinding.<ActivityAlarmsTriggerIotBinding>inflateInternal(inflater, R.layout.activity_alarms_trigger_iot, null, false, component);
  }

  public static ActivityAlarmsTriggerIotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmsTriggerIotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the given view tree as is; nothing is inflated.
    return (ActivityAlarmsTriggerIotBinding)bind(component, view, R.layout.activity_alarms_trigger_iot);
  }
}
