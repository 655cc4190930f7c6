/*
 * Gives typed access to four views of the item_audit_approver_detail_layout row, a LinearLayout
 * and three text views. It creates bindings for that layout through static inflate and bind
 * methods. Every overload without a component argument passes DataBindingUtil's default component
 * to the deprecated overload that takes one. Those call the ViewDataBinding helpers with
 * R.layout.item_audit_approver_detail_layout, so each binding returned belongs to this layout.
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
 * Binding for R.layout.item_audit_approver_detail_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemAuditApproverDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearRemark;

  @NonNull
  public final android.widget.TextView tvAnswer;

  @NonNull
  public final android.widget.TextView tvQue;

  @NonNull
  public final android.widget.TextView tvRemark;

  /**
   * The three TextView parameters are interchangeable by type, so callers must keep the order
   * tvAnswer, tvQue, tvRemark that matches the assignments below.
   */
  protected ItemAuditApproverDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearRemark, android.widget.TextView tvAnswer, android.widget.TextView tvQue, android.widget.TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRemark = linearRemark;
    this.tvAnswer = tvAnswer;
    this.tvQue = tvQue;
    this.tvRemark = tvRemark;
  }

  /**
   * Inflates using the parent's layout parameters, adding the row to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemAuditApproverDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditApproverDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditApproverDetailLayoutBinding>inflateInternal(inflater, R.layout.item_audit_approver_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditApproverDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditApproverDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the row with no parent, so its root view gets no layout parameters from a container
    // here.
    return ViewDataBinding.<ItemAuditApproverDetailLayoutBinding>inflateInternal(inflater, R.layout.item_audit_approver_detail_layout, null, false, component);
  }

  public static ItemAuditApproverDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditApproverDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from R.layout.item_audit_approver_detail_layout.
    return (ItemAuditApproverDetailLayoutBinding)bind(component, view, R.layout.item_audit_approver_detail_layout);
  }
}
