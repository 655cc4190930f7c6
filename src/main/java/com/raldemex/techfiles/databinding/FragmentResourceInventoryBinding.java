/*
 * Provides typed access to the four id views of R.layout.fragment_resource_inventory and the
 * static entry points for creating the binding. The inflate family inflates the layout, and the
 * bind family adopts an existing root view; both pass the layout id to ViewDataBinding. Each
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and calls its
 * deprecated counterpart.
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
 * Binding for R.layout.fragment_resource_inventory: one field for each view of the layout that has an id.
 */
public abstract class FragmentResourceInventoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerDepartment;

  /**
   * The AppCompat SearchView, not the framework android.widget.SearchView.
   */
  @NonNull
  public final androidx.appcompat.widget.SearchView searchviewDepartment;

  /**
   * Order must match the casts in FragmentResourceInventoryBindingImpl, where linearNoRecord comes
   * from slot 4 and searchviewDepartment from slot 1. A swap between the two layout types would
   * throw ClassCastException.
   */
  protected FragmentResourceInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView recyclerDepartment, androidx.appcompat.widget.SearchView searchviewDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.recyclerDepartment = recyclerDepartment;
    this.searchviewDepartment = searchviewDepartment;
  }

  @NonNull
  public static FragmentResourceInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResourceInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies the layout params.
    return ViewDataBinding.<FragmentResourceInventoryBinding>inflateInternal(inflater, R.layout.fragment_resource_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResourceInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResourceInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Called with a null parent and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<FragmentResourceInventoryBinding>inflateInternal(inflater, R.layout.fragment_resource_inventory, null, false, component);
  }

  public static FragmentResourceInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResourceInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root; the generic result is cast to this class.
    return (FragmentResourceInventoryBinding)bind(component, view, R.layout.fragment_resource_inventory);
  }
}
