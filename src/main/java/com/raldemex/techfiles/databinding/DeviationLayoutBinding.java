/*
 * Holds typed references to the deviation layout's views and its included toolbar, and offers
 * static factories that inflate that layout or attach to a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil's default component, then inflateInternal
 * or bind creates the concrete subclass, which assigns both final fields once.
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
 * Binding for R.layout.deviation_layout: one field for each view of the layout that has an id.
 */
public abstract class DeviationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerDeviation;

  /**
   * This field is the nested binding of the included toolbar layout; its own views are reached
   * through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding; the concrete subclass passes 1.
   */
  protected DeviationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerDeviation, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDeviation = recyclerDeviation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DeviationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<DeviationLayoutBinding>inflateInternal(inflater, R.layout.deviation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because root is null, no parent layout parameters are applied to the inflated tree.
    return ViewDataBinding.<DeviationLayoutBinding>inflateInternal(inflater, R.layout.deviation_layout, null, false, component);
  }

  public static DeviationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from R.layout.deviation_layout, since the
    // lookup is keyed on that layout id.
    return (DeviationLayoutBinding)bind(component, view, R.layout.deviation_layout);
  }
}
