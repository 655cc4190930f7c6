/*
 * Typed handle to the activity_approve_history layout. Its three public final fields are assigned
 * once through the protected constructor by a subclass. The static inflate and bind overloads turn
 * a LayoutInflater or an existing view into an instance. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() and ends in inflateInternal or the base
 * bind with R.layout.activity_approve_history.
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
 * Binding for R.layout.activity_approve_history: one field for each view of the layout that has an id.
 */
public abstract class ActivityApproveHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuditApprove;

  /**
   * The included toolbar is held as its own binding, so its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected ActivityApproveHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.recyclerview.widget.RecyclerView rvAuditApprove, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.rvAuditApprove = rvAuditApprove;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityApproveHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityApproveHistoryBinding>inflateInternal(inflater, R.layout.activity_approve_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach return the view detached and without parent layout parameters.
    return ViewDataBinding.<ActivityApproveHistoryBinding>inflateInternal(inflater, R.layout.activity_approve_history, null, false, component);
  }

  public static ActivityApproveHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (ActivityApproveHistoryBinding)bind(component, view, R.layout.activity_approve_history);
  }
}
