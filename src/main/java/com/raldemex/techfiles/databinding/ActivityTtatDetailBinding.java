/*
 * Holds typed references to the RecyclerView, the ShimmerFrameLayout and two included layout
 * bindings of R.layout.activity_ttat_detail: a toolbar and a no-data view. Static factories either
 * inflate the layout or bind a view that already exists. The component-free overloads pass
 * DataBindingUtil's default component on to the deprecated overloads, and these call
 * ViewDataBinding with the layout id. Field values arrive through the protected constructor from
 * ActivityTtatDetailBindingImpl.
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
 * Binding for R.layout.activity_ttat_detail: one field for each view of the layout that has an id.
 */
public abstract class ActivityTtatDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotifications;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;

  /**
   * The toolbar and viewNoDataFound fields each hold the binding of an included layout, so their
   * inner views are reached through these objects.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoDataFound;

  /**
   * Stores the four references in the order given; the local field count is only forwarded to
   * ViewDataBinding.
   */
  protected ActivityTtatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvNotifications, com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotifications = rvNotifications;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.toolbar = toolbar;
    this.viewNoDataFound = viewNoDataFound;
  }

  @NonNull
  public static ActivityTtatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTtatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated layout to that parent.
    return ViewDataBinding.<ActivityTtatDetailBinding>inflateInternal(inflater, R.layout.activity_ttat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTtatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTtatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityTtatDetailBinding>inflateInternal(inflater, R.layout.activity_ttat_detail, null, false, component);
  }

  public static ActivityTtatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTtatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTtatDetailBinding)bind(component, view, R.layout.activity_ttat_detail);
  }
}
