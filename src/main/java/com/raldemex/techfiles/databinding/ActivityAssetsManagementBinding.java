/*
 * Typed handle to the activity_assets_management layout. It has four view fields and two child
 * bindings for included layouts, all public final and assigned once through the protected
 * constructor by a subclass. The static inflate overloads build the views from
 * R.layout.activity_assets_management through inflateInternal, and the bind overloads wrap an
 * existing view. Any overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_assets_management: one field for each view of the layout that has an id.
 */
public abstract class ActivityAssetsManagementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flDepartment;

  /**
   * Holds the Spinner view only; any adapter or selection listener is set on it by the caller.
   */
  @NonNull
  public final android.widget.Spinner groupDepartment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLocationList;

  /**
   * The included toolbar is a child binding, so its views are reached through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvSelectDepartment;

  /**
   * The included no-data layout is also held as a binding, like toolbar.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * The subclass casts each argument from its slot array; here each is simply stored.
   */
  protected ActivityAssetsManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flDepartment, android.widget.Spinner groupDepartment, androidx.recyclerview.widget.RecyclerView rvLocationList, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvSelectDepartment, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDepartment = flDepartment;
    this.groupDepartment = groupDepartment;
    this.rvLocationList = rvLocationList;
    this.toolbar = toolbar;
    this.tvSelectDepartment = tvSelectDepartment;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static ActivityAssetsManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetsManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAssetsManagementBinding>inflateInternal(inflater, R.layout.activity_assets_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component path that forwards to the detached, parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetsManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give back a view that is not attached anywhere.
    return ViewDataBinding.<ActivityAssetsManagementBinding>inflateInternal(inflater, R.layout.activity_assets_management, null, false, component);
  }

  public static ActivityAssetsManagementBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssetsManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_assets_management.
    return (ActivityAssetsManagementBinding)bind(component, view, R.layout.activity_assets_management);
  }
}
