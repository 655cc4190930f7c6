/*
 * Declares final typed fields for the two id-bearing views of R.layout.activity_nc_approval, a
 * back icon and a RecyclerView, plus static factories that produce the binding. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal with this layout id, or
 * ViewDataBinding.bind for an existing view. The concrete subclass passes the located views once
 * to the protected constructor.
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
 * Binding for R.layout.activity_nc_approval: one field for each view of the layout that has an id.
 */
public abstract class ActivityNcApprovalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed field slots; the subclass passes 0.
   */
  protected ActivityNcApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityNcApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNcApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityNcApprovalBinding>inflateInternal(inflater, R.layout.activity_nc_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNcApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNcApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view comes back detached, and its layout_ attributes are not
    // applied.
    return ViewDataBinding.<ActivityNcApprovalBinding>inflateInternal(inflater, R.layout.activity_nc_approval, null, false, component);
  }

  public static ActivityNcApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNcApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id; a view from another layout would not produce
    // this type.
    return (ActivityNcApprovalBinding)bind(component, view, R.layout.activity_nc_approval);
  }
}
