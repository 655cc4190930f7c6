/*
 * Declares public fields for the views of activity_performance_updated_pager_layout: a bottom
 * navigation view, a FrameLayout, a LinearLayout named sheet, a TabLayout and the included toolbar
 * binding. Static inflate and bind calls create an instance, and the overloads without a component
 * fill in DataBindingUtil's default component. Only the deprecated overloads name the layout id,
 * through inflateInternal or bind. ActivityPerformanceUpdatedPagerLayoutBindingImpl supplies the
 * views by calling the protected constructor.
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
 * Binding for R.layout.activity_performance_updated_pager_layout: one field for each view of the layout that has an id.
 */
public abstract class ActivityPerformanceUpdatedPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomMenu;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.LinearLayout sheet;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Holds the binding of the included toolbar_layout; its views are reached through that binding,
   * not as direct fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * The parameters are ordered by field name, and the subclass must pass its slots in this order.
   * For example, bottomMenu comes first even though it sits in slot 4.
   */
  protected ActivityPerformanceUpdatedPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomMenu, android.widget.FrameLayout frameLayout, android.widget.LinearLayout sheet, com.google.android.material.tabs.TabLayout tabLayout, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.frameLayout = frameLayout;
    this.sheet = sheet;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPerformanceUpdatedPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformanceUpdatedPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true and
    // root is non-null, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityPerformanceUpdatedPagerLayoutBinding>inflateInternal(inflater, R.layout.activity_performance_updated_pager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerformanceUpdatedPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformanceUpdatedPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the layout parameters on the XML root element are not applied,
    // following LayoutInflater behavior with no parent.
    return ViewDataBinding.<ActivityPerformanceUpdatedPagerLayoutBinding>inflateInternal(inflater, R.layout.activity_performance_updated_pager_layout, null, false, component);
  }

  public static ActivityPerformanceUpdatedPagerLayoutBinding bind(@NonNull View view) {
    // Binds a view that already exists, such as one whose content was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerformanceUpdatedPagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built; the cast succeeds only for a view
    // inflated from activity_performance_updated_pager_layout.
    return (ActivityPerformanceUpdatedPagerLayoutBinding)bind(component, view, R.layout.activity_performance_updated_pager_layout);
  }
}
