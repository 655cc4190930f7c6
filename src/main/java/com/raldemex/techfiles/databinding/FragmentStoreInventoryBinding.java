/*
 * Exposes the views of the store-inventory fragment layout as typed final fields, plus static
 * factories that inflate the layout or attach to an existing root. Each inflate and bind overload
 * reaches a ViewDataBinding helper that builds FragmentStoreInventoryBindingImpl, which collects
 * the views and the included layout's binding and passes them to the protected constructor.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that accept one.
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
 * Binding for R.layout.fragment_store_inventory: one field for each view of the layout that has an id.
 */
public abstract class FragmentStoreInventoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardAdd;

  @NonNull
  public final androidx.cardview.widget.CardView cardAddConsume;

  @NonNull
  public final android.widget.LinearLayout llConsume;

  /**
   * Unlike the other fields this holds a nested binding for an included layout, not a View; the
   * included views are reached through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding llNoDataFound;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStoreInventory;

  @NonNull
  public final androidx.appcompat.widget.SearchView svStore;

  /**
   * The argument order must match the subclass's casts from its bindings array. cardAdd and
   * cardAddConsume are both CardView, so swapping them would run without error yet bind each name
   * to the other card.
   */
  protected FragmentStoreInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardAdd, androidx.cardview.widget.CardView cardAddConsume, android.widget.LinearLayout llConsume, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding llNoDataFound, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView rvStoreInventory, androidx.appcompat.widget.SearchView svStore) {
    // _localFieldCount is 1 here, giving the base class one observed slot that the subclass uses
    // for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdd = cardAdd;
    this.cardAddConsume = cardAddConsume;
    this.llConsume = llConsume;
    this.llNoDataFound = llNoDataFound;
    this.llProgress = llProgress;
    this.rvStoreInventory = rvStoreInventory;
    this.svStore = svStore;
  }

  @NonNull
  public static FragmentStoreInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for the top view's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreInventoryBinding>inflateInternal(inflater, R.layout.fragment_store_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attach false, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentStoreInventoryBinding>inflateInternal(inflater, R.layout.fragment_store_inventory, null, false, component);
  }

  public static FragmentStoreInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.fragment_store_inventory; the layout id passed here
    // selects which binding class is constructed.
    return (FragmentStoreInventoryBinding)bind(component, view, R.layout.fragment_store_inventory);
  }
}
