/*
 * Gives typed, final references to the views of activity_support: the edtSearch field, the
 * supportRecycler list, and the binding of the included toolbar. An instance comes from an inflate
 * overload, which builds the tree, or from bind on an existing root view. Overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component.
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
 * Binding for R.layout.activity_support: one field for each view of the layout that has an id.
 */
public abstract class ActivitySupportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView supportRecycler;

  /**
   * Binding of the included toolbar layout; its views are reached through this object.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass its slots
   * in that same order.
   */
  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtSearch, androidx.recyclerview.widget.RecyclerView supportRecycler, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.supportRecycler = supportRecycler;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * view.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent, because ViewDataBinding casts it to that
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are applied.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
  }

  /**
   * view must be the root view of activity_support, since the binding maps the tree starting from
   * it.
   */
  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }
}
