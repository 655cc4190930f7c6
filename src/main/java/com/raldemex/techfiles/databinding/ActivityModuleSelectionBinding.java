/*
 * Holds direct references to the toolbar include, the module RecyclerView and the no-data include
 * of activity_module_selection, and offers static factories that produce instances. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_module_selection, and
 * every bind overload ends in the base bind with that same layout id. The overloads without a
 * component parameter supply DataBindingUtil.getDefaultComponent(). The final fields are set only
 * by the protected constructor, which the concrete subclass calls after it has mapped the views.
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
 * Binding for R.layout.activity_module_selection: one field for each view of the layout that has an id.
 */
public abstract class ActivityModuleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding llHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvModules;

  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoDataFound;

  /**
   * _localFieldCount goes straight to the base class, which keeps one observer slot per local
   * field; the subclass passes 2, one for each included binding.
   */
  protected ActivityModuleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.raldemex.techfiles.databinding.ToolbarLayoutBinding llHeader, androidx.recyclerview.widget.RecyclerView rvModules, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.rvModules = rvModules;
    this.viewNoDataFound = viewNoDataFound;
  }

  @NonNull
  public static ActivityModuleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModuleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModuleSelectionBinding>inflateInternal(inflater, R.layout.activity_module_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModuleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModuleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModuleSelectionBinding>inflateInternal(inflater, R.layout.activity_module_selection, null, false, component);
  }

  public static ActivityModuleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModuleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModuleSelectionBinding)bind(component, view, R.layout.activity_module_selection);
  }
}
