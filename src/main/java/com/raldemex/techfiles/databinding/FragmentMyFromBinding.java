/*
 * Holds the typed handles for the fragment_my_from layout: a search view, an image button, two
 * progress containers, a RecyclerView, and the binding of an included layout. The static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_my_from. When no component is given they pass
 * DataBindingUtil.getDefaultComponent(), and the library returns the concrete subclass that
 * assigns these fields.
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
 * Binding for R.layout.fragment_my_from: one field for each view of the layout that has an id.
 */
public abstract class FragmentMyFromBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBtnScan;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progressHorizontal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFVF;

  @NonNull
  public final androidx.appcompat.widget.SearchView svFVF;

  /**
   * This is not a view but the child binding of the included view_no_data_found layout; use its
   * getRoot() to reach the included view itself.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Arguments come in the same order as the fields above. A subclass reads them from map slots in
   * a different order, so each argument must stay matched to its field whenever the layout
   * changes.
   */
  protected FragmentMyFromBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBtnScan, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.appcompat.widget.LinearLayoutCompat progressHorizontal, androidx.recyclerview.widget.RecyclerView rvFVF, androidx.appcompat.widget.SearchView svFVF, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnScan = imgBtnScan;
    this.llProgress = llProgress;
    this.progressHorizontal = progressHorizontal;
    this.rvFVF = rvFVF;
    this.svFVF = svFVF;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static FragmentMyFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Passing a root with attachToRoot true adds the inflated tree to
    // that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; the returned object is the concrete class the library has
    // registered for that layout.
    return ViewDataBinding.<FragmentMyFromBinding>inflateInternal(inflater, R.layout.fragment_my_from, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<FragmentMyFromBinding>inflateInternal(inflater, R.layout.fragment_my_from, null, false, component);
  }

  public static FragmentMyFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFromBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_my_from. The cast narrows the general
    // ViewDataBinding result to this type.
    return (FragmentMyFromBinding)bind(component, view, R.layout.fragment_my_from);
  }
}
