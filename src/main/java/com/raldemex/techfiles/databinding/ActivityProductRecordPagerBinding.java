/*
 * Declares public fields for the TabLayout, the included toolbar binding and the ViewPager of
 * activity_product_record_pager. Static inflate and bind calls create the binding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * supply the layout id. The fields are filled once, through the protected constructor called by
 * ActivityProductRecordPagerBindingImpl.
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
 * Binding for R.layout.activity_product_record_pager: one field for each view of the layout that has an id.
 */
public abstract class ActivityProductRecordPagerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Holds the child binding of the included toolbar_layout, not a View.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Views are stored in parameter order: tabLayout, toolbar, then viewPager. _localFieldCount
   * tells ViewDataBinding how many observed fields to track.
   */
  protected ActivityProductRecordPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityProductRecordPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductRecordPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityProductRecordPagerBinding>inflateInternal(inflater, R.layout.activity_product_record_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductRecordPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductRecordPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the XML root's layout
    // parameters are not applied.
    return ViewDataBinding.<ActivityProductRecordPagerBinding>inflateInternal(inflater, R.layout.activity_product_record_pager, null, false, component);
  }

  public static ActivityProductRecordPagerBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductRecordPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built; the cast holds only for a view from
    // activity_product_record_pager.
    return (ActivityProductRecordPagerBinding)bind(component, view, R.layout.activity_product_record_pager);
  }
}
