/*
 * Exposes fifteen views of the item_audit_history row as public final fields: three LinearLayouts,
 * three images, five text views and four plain View elements. Static inflate and bind methods
 * produce the binding for R.layout.item_audit_history. Those without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call the
 * ViewDataBinding helpers. The protected constructor sets each field once from views a subclass
 * finds in the inflated tree.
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
 * Binding for R.layout.item_audit_history: one field for each view of the layout that has an id.
 */
public abstract class ItemAuditHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cardMainView;

  @NonNull
  public final android.widget.ImageView ivAction;

  @NonNull
  public final android.widget.ImageView ivApproval;

  @NonNull
  public final android.widget.ImageView ivAuditSubmitted;

  @NonNull
  public final android.widget.LinearLayout llAction;

  @NonNull
  public final android.widget.LinearLayout llApproval;

  @NonNull
  public final android.widget.TextView tvAuditID;

  @NonNull
  public final android.widget.TextView tvAuditedByName;

  @NonNull
  public final android.widget.TextView tvCheckSheetName;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvMainQuestionAnswer;

  /**
   * Typed as plain View, so only View methods such as visibility or background changes are
   * available without a cast.
   */
  @NonNull
  public final android.view.View viewAction;

  @NonNull
  public final android.view.View viewApproval1;

  @NonNull
  public final android.view.View viewApproval2;

  @NonNull
  public final android.view.View viewStartAction;

  /**
   * The fifteen parameters come in alphabetical field order, which the subclass must match slot by
   * slot. The four View parameters and five TextView parameters can be swapped among themselves
   * without a compile error.
   */
  protected ItemAuditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cardMainView, android.widget.ImageView ivAction, android.widget.ImageView ivApproval, android.widget.ImageView ivAuditSubmitted, android.widget.LinearLayout llAction, android.widget.LinearLayout llApproval, android.widget.TextView tvAuditID, android.widget.TextView tvAuditedByName, android.widget.TextView tvCheckSheetName, android.widget.TextView tvDate, android.widget.TextView tvMainQuestionAnswer, android.view.View viewAction, android.view.View viewApproval1, android.view.View viewApproval2, android.view.View viewStartAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMainView = cardMainView;
    this.ivAction = ivAction;
    this.ivApproval = ivApproval;
    this.ivAuditSubmitted = ivAuditSubmitted;
    this.llAction = llAction;
    this.llApproval = llApproval;
    this.tvAuditID = tvAuditID;
    this.tvAuditedByName = tvAuditedByName;
    this.tvCheckSheetName = tvCheckSheetName;
    this.tvDate = tvDate;
    this.tvMainQuestionAnswer = tvMainQuestionAnswer;
    this.viewAction = viewAction;
    this.viewApproval1 = viewApproval1;
    this.viewApproval2 = viewApproval2;
    this.viewStartAction = viewStartAction;
  }

  @NonNull
  public static ItemAuditHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root as part of inflation; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemAuditHistoryBinding>inflateInternal(inflater, R.layout.item_audit_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditHistoryBinding>inflateInternal(inflater, R.layout.item_audit_history, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.item_audit_history; the default component is looked
   * up on each call.
   */
  public static ItemAuditHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAuditHistoryBinding)bind(component, view, R.layout.item_audit_history);
  }
}
