/*
 * Holds typed references to the offline screen's views and creates them from
 * R.layout.activity_offline. Those views are a no-record layout, a RecyclerView and the binding of
 * an included toolbar layout. The overloads without a component fetch DataBindingUtil's default
 * component and forward it. Those end in inflateInternal, which inflates the layout, or in bind,
 * which wraps a view tree that already exists. The protected constructor is the only place the
 * final fields are assigned.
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
 * Binding for R.layout.activity_offline: one field for each view of the layout that has an id.
 */
public abstract class ActivityOfflineBinding extends ViewDataBinding {
  /**
   * The no-record panel and the list are plain views, so callers show one or hide the other
   * directly.
   */
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOffline;

  /**
   * The toolbar is an included layout's binding, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; all view arguments
   * must already be resolved.
   */
  protected ActivityOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.recyclerview.widget.RecyclerView rvOffline, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.rvOffline = rvOffline;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineBinding>inflateInternal(inflater, R.layout.activity_offline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null root and false: the view is created detached, without parent layout parameters.
    return ViewDataBinding.<ActivityOfflineBinding>inflateInternal(inflater, R.layout.activity_offline, null, false, component);
  }

  public static ActivityOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from R.layout.activity_offline, because the base bind picks
    // the binding by layout id.
    return (ActivityOfflineBinding)bind(component, view, R.layout.activity_offline);
  }
}
