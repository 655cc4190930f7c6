/*
 * Holds typed references to the eleven views of a sub-form row, and provides static helpers that
 * inflate or attach R.layout.item_multiple_sub_form. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards it to a deprecated overload, which
 * hands the layout id to ViewDataBinding. The fields are final and are set once through the
 * protected constructor. Unlike the inflate methods, both bind overloads here are also marked
 * non-null.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Binding for the item_multiple_sub_form layout.
 */
public abstract class ItemMultipleSubFormBinding extends ViewDataBinding {
  /**
   * Three image views: ivAction, ivApproval and ivAuditSubmitted.
   */
  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivApproval;

  @NonNull
  public final AppCompatImageView ivAuditSubmitted;

  /**
   * Two LinearLayout containers, llAction and llApproval.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvUserName;

  /**
   * The four View fields below keep only the base View type, so callers get nothing more specific
   * than View from them.
   */
  @NonNull
  public final View viewAction;

  @NonNull
  public final View viewApproval;

  @NonNull
  public final View viewApproval1;

  @NonNull
  public final View viewStartAction;

  /**
   * Takes the eleven views in the declared field order; the subclass maps slots to this order,
   * passing slot 6 first as ivAction.
   */
  protected ItemMultipleSubFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivAction, AppCompatImageView ivApproval, AppCompatImageView ivAuditSubmitted, LinearLayout llAction, LinearLayout llApproval, TextView tvId, TextView tvUserName, View viewAction, View viewApproval, View viewApproval1, View viewStartAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivApproval = ivApproval;
    this.ivAuditSubmitted = ivAuditSubmitted;
    this.llAction = llAction;
    this.llApproval = llApproval;
    this.tvId = tvId;
    this.tvUserName = tvUserName;
    this.viewAction = viewAction;
    this.viewApproval = viewApproval;
    this.viewApproval1 = viewApproval1;
    this.viewStartAction = viewStartAction;
  }

  @NonNull
  public static ItemMultipleSubFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleSubFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the row is returned
    // unattached.
    return ViewDataBinding.<ItemMultipleSubFormBinding>inflateInternal(inflater, R.layout.item_multiple_sub_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultipleSubFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleSubFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the inflated row.
    return ViewDataBinding.<ItemMultipleSubFormBinding>inflateInternal(inflater, R.layout.item_multiple_sub_form, null, false, component);
  }

  @NonNull
  public static ItemMultipleSubFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleSubFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id on the view, and the cast narrows it
    // to this type; the non-null annotation declares that callers always receive a binding.
    return (ItemMultipleSubFormBinding)bind(component, view, R.layout.item_multiple_sub_form);
  }
}
