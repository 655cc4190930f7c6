/*
 * Holds typed references to the form detail screen: a TabLayout, a ViewPager and the binding of
 * the included toolbar. The inflate and bind overloads end in ViewDataBinding calls with this
 * layout's id. They use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.activity_form_via_form_detail; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class ActivityFormViaFormDetailBinding extends ViewDataBinding {
  /**
   * Only the views are held; linking the TabLayout to the ViewPager and giving the pager an
   * adapter are left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A binding rather than a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityFormViaFormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ToolbarLayoutBinding toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout params and leaves
   * attaching to the caller.
   */
  @NonNull
  public static ActivityFormViaFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormDetailBinding>inflateInternal(inflater, R.layout.activity_form_via_form_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormViaFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormDetailBinding>inflateInternal(inflater, R.layout.activity_form_via_form_detail, null, false, component);
  }

  /**
   * The view must come from this layout, since the result is cast to this type.
   */
  public static ActivityFormViaFormDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormViaFormDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormViaFormDetailBinding)bind(component, view, R.layout.activity_form_via_form_detail);
  }
}
