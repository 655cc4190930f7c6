/*
 * Declares final typed fields for the three id-bearing views of
 * R.layout.activity_multiple_sub_form_list and provides static factories that produce the binding.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent() and hands off
 * to the deprecated overload that takes one. That overload calls ViewDataBinding.inflateInternal
 * with this layout id, while bind wraps a view that is already inflated. A concrete subclass
 * locates the views and passes them once to the protected constructor.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Binding for the activity_multiple_sub_form_list layout.
 */
public abstract class ActivityMultipleSubFormListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvSubFvf;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed field slots to reserve; the subclass
   * passes 0 because this layout observes nothing.
   */
  protected ActivityMultipleSubFormListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, RecyclerView rvSubFvf, TextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvSubFvf = rvSubFvf;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static ActivityMultipleSubFormListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleSubFormListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<ActivityMultipleSubFormListBinding>inflateInternal(inflater, R.layout.activity_multiple_sub_form_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultipleSubFormListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleSubFormListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view is returned detached, and its layout_ attributes have no
    // parent to be applied against.
    return ViewDataBinding.<ActivityMultipleSubFormListBinding>inflateInternal(inflater, R.layout.activity_multiple_sub_form_list, null, false, component);
  }

  @NonNull
  public static ActivityMultipleSubFormListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleSubFormListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id; the view must come
    // from this layout for the cast to hold.
    return (ActivityMultipleSubFormListBinding)bind(component, view, R.layout.activity_multiple_sub_form_list);
  }
}
