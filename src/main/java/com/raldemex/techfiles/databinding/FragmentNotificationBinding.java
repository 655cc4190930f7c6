/*
 * Declares typed handles for the fragment_notification layout: a progress container, a list and a
 * nested binding for an included no-data view. A concrete subclass supplies these through the
 * protected constructor. Callers obtain instances from the static inflate or bind factories, which
 * pass R.layout.fragment_notification to data binding with the default component unless one is
 * given.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayoutCompat progressHorizontal;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * A nested binding for the included layout, reached through its own fields rather than as a
   * plain view.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoDataFound;

  /**
   * Stores the views and the nested binding as given; the superclass keeps the component, root and
   * observable-field count.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llProgress, LinearLayoutCompat progressHorizontal,
      RecyclerView rvNotifications, ViewNoDataFoundBinding viewNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.progressHorizontal = progressHorizontal;
    this.rvNotifications = rvNotifications;
    this.viewNoDataFound = viewNoDataFound;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and it may be null.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_notification.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_notification.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
