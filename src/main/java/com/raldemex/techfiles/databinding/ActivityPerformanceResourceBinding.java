/*
 * Declares public fields for the root-level views of activity_performance_resource and the static
 * calls that inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and hand off to the deprecated overloads, which pass the
 * layout id to inflateInternal or bind. ActivityPerformanceResourceBindingImpl fills the fields by
 * passing already-located views to the protected constructor.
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
 * Binding for R.layout.activity_performance_resource: one field for each view of the layout that has an id.
 */
public abstract class ActivityPerformanceResourceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResource;

  /**
   * This is a child binding, not a View; the toolbar's views are reached through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots. The three objects
   * arrive already found and are only stored.
   */
  protected ActivityPerformanceResourceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.recyclerview.widget.RecyclerView rvResource, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.rvResource = rvResource;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPerformanceResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one; attachToRoot only has an effect
    // when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformanceResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally under root, and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<ActivityPerformanceResourceBinding>inflateInternal(inflater, R.layout.activity_performance_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerformanceResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this is the same as the overload below with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformanceResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout parameters on the XML root element are not applied, as
    // LayoutInflater does with no root.
    return ViewDataBinding.<ActivityPerformanceResourceBinding>inflateInternal(inflater, R.layout.activity_performance_resource, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPerformanceResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerformanceResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for the view; the cast holds only when
    // the view came from activity_performance_resource.
    return (ActivityPerformanceResourceBinding)bind(component, view, R.layout.activity_performance_resource);
  }
}
