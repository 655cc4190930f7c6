/*
 * Gives typed access to the manpower management screen's views: a toolbar include, a list, a
 * search box and a no-data include. The inflate overloads build a new view tree from
 * activity_manpower_management. The bind overloads wrap a view tree that already exists. The
 * shorter overloads fill in DataBindingUtil's default component and forward to the longer ones, so
 * every path ends in inflateInternal or the base bind call.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps the same views for its
 * whole life.
 */
public abstract class ActivityManpowerManagementBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding llHeader;

  @NonNull
  public final RecyclerView rvManpowerManagement;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ViewNoDataFoundBinding viewNoDataFound;

  /**
   * _localFieldCount goes straight to the base class as the number of observed fields; the
   * concrete subclass passes 2, one per included layout.
   */
  protected ActivityManpowerManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayoutBinding llHeader, RecyclerView rvManpowerManagement,
      SearchView searchView, ViewNoDataFoundBinding viewNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.rvManpowerManagement = rvManpowerManagement;
    this.searchView = searchView;
    this.viewNoDataFound = viewNoDataFound;
  }

  @NonNull
  public static ActivityManpowerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManpowerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManpowerManagementBinding>inflateInternal(inflater, R.layout.activity_manpower_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManpowerManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManpowerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the tree gets no parent and no parent layout parameters;
    // the caller must attach it.
    return ViewDataBinding.<ActivityManpowerManagementBinding>inflateInternal(inflater, R.layout.activity_manpower_management, null, false, component);
  }

  public static ActivityManpowerManagementBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManpowerManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must come from
    // activity_manpower_management.
    return (ActivityManpowerManagementBinding)bind(component, view, R.layout.activity_manpower_management);
  }
}
