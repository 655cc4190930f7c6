/*
 * Declares the binding type for the fragment_performance_dashboard layout, which has no views with
 * ids and so no view fields. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given. The returned object is the
 * concrete subclass; its root view is reached only through getRoot().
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
 * Binding for R.layout.fragment_performance_dashboard: one field for each view of the layout that has an id.
 */
public abstract class FragmentPerformanceDashboardBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout exposes none by id; subclasses pass only the component, the
   * root and their local field count.
   */
  protected FragmentPerformanceDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPerformanceDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component path. A non-null root with attachToRoot true receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformanceDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerformanceDashboardBinding>inflateInternal(inflater, R.layout.fragment_performance_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerformanceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformanceDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentPerformanceDashboardBinding>inflateInternal(inflater, R.layout.fragment_performance_dashboard, null, false, component);
  }

  public static FragmentPerformanceDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerformanceDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general ViewDataBinding
    // result.
    return (FragmentPerformanceDashboardBinding)bind(component, view, R.layout.fragment_performance_dashboard);
  }
}
