/*
 * Gives typed access to the material management pager screen: a tab layout, a toolbar include and
 * a ViewPager. The inflate overloads build a new tree from activity_material_management_pager, and
 * the bind overloads wrap an existing one. The shorter forms add DataBindingUtil's default
 * component and forward to the longer, deprecated forms, which end in inflateInternal or the base
 * bind.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldemex.techfiles.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The three fields are final and set once by the constructor.
 */
public abstract class ActivityMaterialManagementPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in alphabetical field order; _localFieldCount goes straight to the base class
   * as the number of observed fields.
   */
  protected ActivityMaterialManagementPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ToolbarLayoutBinding toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMaterialManagementPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree joins root; with false, root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialManagementPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_material_management_pager and returns the binding cast to
    // this type.
    return ViewDataBinding.<ActivityMaterialManagementPagerBinding>inflateInternal(inflater, R.layout.activity_material_management_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialManagementPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialManagementPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityMaterialManagementPagerBinding>inflateInternal(inflater, R.layout.activity_material_management_pager, null, false, component);
  }

  public static ActivityMaterialManagementPagerBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialManagementPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to come from activity_material_management_pager.
    return (ActivityMaterialManagementPagerBinding)bind(component, view, R.layout.activity_material_management_pager);
  }
}
