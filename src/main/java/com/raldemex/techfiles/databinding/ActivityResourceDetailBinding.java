/*
 * Declares typed handles for the activity_resource_detail layout: a RecyclerView and an included
 * toolbar binding. Static inflate and bind overloads create or look up the binding. Each variant
 * without a component passes DataBindingUtil's default component, which may be null, to the
 * deprecated variant that calls ViewDataBinding.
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
 * Binding for R.layout.activity_resource_detail: one field for each view of the layout that has an id.
 */
public abstract class ActivityResourceDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * An included layout's binding, not a View; the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Both fields are final and set once, by a subclass constructor that casts them out of the
   * mapped view array.
   */
  protected ActivityResourceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root supplies layout parameters and is also the
    // parent when attachToRoot is true.
    return ViewDataBinding.<ActivityResourceDetailBinding>inflateInternal(inflater, R.layout.activity_resource_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the new tree is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityResourceDetailBinding>inflateInternal(inflater, R.layout.activity_resource_detail, null, false, component);
  }

  public static ActivityResourceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the cast assumes that view came from this layout.
    return (ActivityResourceDetailBinding)bind(component, view, R.layout.activity_resource_detail);
  }
}
