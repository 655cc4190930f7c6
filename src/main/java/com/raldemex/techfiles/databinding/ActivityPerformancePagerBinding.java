/*
 * Holds typed references to the performance pager screen's views and creates them from
 * R.layout.activity_performance_pager. The views are a bottom navigation menu, a frame layout, an
 * image button for the check sheet form, and the binding of an included toolbar layout. The
 * inflate overloads without a component pass DataBindingUtil's default component to their
 * overloads. Those call inflateInternal with this layout's id. bind wraps a view tree that already
 * exists. The protected constructor assigns the four final fields once.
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
 * Binding for R.layout.activity_performance_pager: one field for each view of the layout that has an id.
 */
public abstract class ActivityPerformancePagerBinding extends ViewDataBinding {
  /**
   * The bottom menu and the frame layout are plain views, so callers handle menu selection and
   * fill the frame themselves.
   */
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomMenu;

  @NonNull
  public final android.widget.ImageView checkSheetForm;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  /**
   * The toolbar is an included layout's binding, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches; every
   * view passed in must already be resolved from the tree.
   */
  protected ActivityPerformancePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomMenu, android.widget.ImageView checkSheetForm, android.widget.FrameLayout frameLayout, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.checkSheetForm = checkSheetForm;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPerformancePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false makes root supply layout parameters only; the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformancePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPerformancePagerBinding>inflateInternal(inflater, R.layout.activity_performance_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerformancePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformancePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is built detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPerformancePagerBinding>inflateInternal(inflater, R.layout.activity_performance_pager, null, false, component);
  }

  public static ActivityPerformancePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerformancePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from R.layout.activity_performance_pager, because the base
    // bind chooses the binding class by layout id.
    return (ActivityPerformancePagerBinding)bind(component, view, R.layout.activity_performance_pager);
  }
}
