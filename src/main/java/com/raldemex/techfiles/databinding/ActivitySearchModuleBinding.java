/*
 * Declares handles for the activity_search_module layout: two included bindings, one of toolbar
 * type named llHeader and one no-data binding, plus a SearchView and a RecyclerView. The static
 * overloads inflate the layout or bind an existing view. The ones without a component argument
 * pass DataBindingUtil's default component to the deprecated ones that call ViewDataBinding.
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
 * Binding for R.layout.activity_search_module: one field for each view of the layout that has an id.
 */
public abstract class ActivitySearchModuleBinding extends ViewDataBinding {
  /**
   * Despite the ll prefix this is a ToolbarLayoutBinding, not a LinearLayout, so its root view is
   * reached through the binding.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding llHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvModules;

  @NonNull
  public final androidx.appcompat.widget.SearchView svList;

  /**
   * Binding of the included no-data layout; its views are reached through this field.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoDataFound;

  /**
   * Every field is final and assigned once here by the subclass constructor, in alphabetical
   * parameter order.
   */
  protected ActivitySearchModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.raldemex.techfiles.databinding.ToolbarLayoutBinding llHeader, androidx.recyclerview.widget.RecyclerView rvModules, androidx.appcompat.widget.SearchView svList, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.rvModules = rvModules;
    this.svList = svList;
    this.viewNoDataFound = viewNoDataFound;
  }

  @NonNull
  public static ActivitySearchModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_module and returns its binding; attachToRoot decides whether root
    // becomes the parent or only gives layout parameters.
    return ViewDataBinding.<ActivitySearchModuleBinding>inflateInternal(inflater, R.layout.activity_search_module, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned tree is standalone.
    return ViewDataBinding.<ActivitySearchModuleBinding>inflateInternal(inflater, R.layout.activity_search_module, null, false, component);
  }

  public static ActivitySearchModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout; the cast assumes the view matches.
    return (ActivitySearchModuleBinding)bind(component, view, R.layout.activity_search_module);
  }
}
