/*
 * Holds the typed handles for the fragment_offline layout: a no-record container, a RecyclerView,
 * and the binding of an included toolbar. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_offline, adding
 * DataBindingUtil.getDefaultComponent() when no component is given. The library returns the
 * concrete subclass that fills these fields.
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
 * Binding for R.layout.fragment_offline: one field for each view of the layout that has an id.
 */
public abstract class FragmentOfflineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOffline;

  /**
   * Child binding of an included layout rather than a View; use getRoot() for the included view.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Only subclasses call this, passing already located views. Each field is assigned once, and the
   * arguments follow the field order above.
   */
  protected FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.recyclerview.widget.RecyclerView rvOffline, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.rvOffline = rvOffline;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component path. A non-null root with attachToRoot true receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, null, false, component);
  }

  public static FragmentOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result for a view already inflated from
    // fragment_offline.
    return (FragmentOfflineBinding)bind(component, view, R.layout.fragment_offline);
  }
}
