/*
 * Gives typed, final access to the views of the sub fvf audit list screen, with the no-record area
 * held as a nested ViewNoDataFoundBinding. The protected constructor stores the references a
 * subclass supplies. The static inflate and bind overloads create or wrap the view tree of
 * R.layout.activity_sub_fvf_audit_list, and each overload without a component forwards
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_sub_fvf_audit_list layout.
 */
public abstract class ActivitySubFvfAuditListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Nested binding for the included no-data view; its views are reached through it.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  protected ActivitySubFvfAuditListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, RecyclerView rvQuestions, TextView tvTitleToolbar, ViewNoDataFoundBinding viewNoRecord) {
    // The local field count comes from the subclass, which passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvQuestions = rvQuestions;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static ActivitySubFvfAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFvfAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root is used
    // only for layout params.
    return ViewDataBinding.<ActivitySubFvfAuditListBinding>inflateInternal(inflater, R.layout.activity_sub_fvf_audit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubFvfAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFvfAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view gets no layout params from a parent until the caller adds
    // it.
    return ViewDataBinding.<ActivitySubFvfAuditListBinding>inflateInternal(inflater, R.layout.activity_sub_fvf_audit_list, null, false, component);
  }

  @NonNull
  public static ActivitySubFvfAuditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFvfAuditListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the binding returned for its id is cast to this type.
    return (ActivitySubFvfAuditListBinding)bind(component, view, R.layout.activity_sub_fvf_audit_list);
  }
}
