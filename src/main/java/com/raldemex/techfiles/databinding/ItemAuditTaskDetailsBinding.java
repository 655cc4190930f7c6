/*
 * Exposes each id'd view of the item_audit_task_details layout as a final, typed field, and offers
 * static factories that either inflate that layout or attach to a tree already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_audit_task_details, so the object returned is the runtime's binding for that id,
 * such as ItemAuditTaskDetailsBindingImpl. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones that take it explicitly.
 * The constructor assigns each field once, and nothing reassigns it afterwards.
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
 * Binding for R.layout.item_audit_task_details: one field for each view of the layout that has an id.
 */
public abstract class ItemAuditTaskDetailsBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are ordered alphabetically by name, not by where the views
   * sit in the layout, so a subclass must pass views in this field order.
   */
  @NonNull
  public final android.widget.Button btnRescheduleTask;

  @NonNull
  public final android.widget.Button btnSaveTasktomePending;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtEnterCompletionDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtEnterTaskRemark;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtSelectRescheduleDate;

  @NonNull
  public final android.widget.ImageView ivEditImage;

  @NonNull
  public final android.widget.ImageView ivTaskCompletionImage;

  @NonNull
  public final android.widget.ImageView ivTaskCompletionImageView;

  @NonNull
  public final android.widget.ImageView ivTaskImage;

  @NonNull
  public final android.widget.LinearLayout llTaskPendingView;

  @NonNull
  public final android.widget.TextView tvAnswer;

  @NonNull
  public final android.widget.TextView tvCWUniqueID;

  @NonNull
  public final android.widget.TextView tvQue;

  @NonNull
  public final android.widget.TextView tvRepeatedNC;

  @NonNull
  public final android.widget.TextView tvTaskCompletionDate;

  @NonNull
  public final android.widget.TextView tvTaskCounterMeasure;

  @NonNull
  public final android.widget.TextView tvTaskRemark;

  @NonNull
  public final android.widget.TextView tvTaskResponsibility;

  @NonNull
  public final android.widget.TextView tvTaskStatus;

  @NonNull
  public final android.widget.TextView tvTaskTargetDate;

  /**
   * ItemAuditTaskDetailsBindingImpl passes 0 for _localFieldCount because it has no observable
   * fields for the base class to track.
   */
  protected ItemAuditTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnRescheduleTask, android.widget.Button btnSaveTasktomePending, com.google.android.material.textfield.TextInputEditText edtEnterCompletionDate, com.google.android.material.textfield.TextInputEditText edtEnterTaskRemark, com.google.android.material.textfield.TextInputEditText edtSelectRescheduleDate, android.widget.ImageView ivEditImage, android.widget.ImageView ivTaskCompletionImage, android.widget.ImageView ivTaskCompletionImageView, android.widget.ImageView ivTaskImage, android.widget.LinearLayout llTaskPendingView, android.widget.TextView tvAnswer, android.widget.TextView tvCWUniqueID, android.widget.TextView tvQue, android.widget.TextView tvRepeatedNC, android.widget.TextView tvTaskCompletionDate, android.widget.TextView tvTaskCounterMeasure, android.widget.TextView tvTaskRemark, android.widget.TextView tvTaskResponsibility, android.widget.TextView tvTaskStatus, android.widget.TextView tvTaskTargetDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRescheduleTask = btnRescheduleTask;
    this.btnSaveTasktomePending = btnSaveTasktomePending;
    this.edtEnterCompletionDate = edtEnterCompletionDate;
    this.edtEnterTaskRemark = edtEnterTaskRemark;
    this.edtSelectRescheduleDate = edtSelectRescheduleDate;
    this.ivEditImage = ivEditImage;
    this.ivTaskCompletionImage = ivTaskCompletionImage;
    this.ivTaskCompletionImageView = ivTaskCompletionImageView;
    this.ivTaskImage = ivTaskImage;
    this.llTaskPendingView = llTaskPendingView;
    this.tvAnswer = tvAnswer;
    this.tvCWUniqueID = tvCWUniqueID;
    this.tvQue = tvQue;
    this.tvRepeatedNC = tvRepeatedNC;
    this.tvTaskCompletionDate = tvTaskCompletionDate;
    this.tvTaskCounterMeasure = tvTaskCounterMeasure;
    this.tvTaskRemark = tvTaskRemark;
    this.tvTaskResponsibility = tvTaskResponsibility;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTargetDate = tvTaskTargetDate;
  }

  /**
   * When attachToRoot is false, LayoutInflater uses root only for layout parameters, and the
   * caller adds the returned root view itself; when it is true, the row is added to root at once.
   */
  @NonNull
  public static ItemAuditTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemAuditTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditTaskDetailsBinding>inflateInternal(inflater, R.layout.item_audit_task_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemAuditTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditTaskDetailsBinding>inflateInternal(inflater, R.layout.item_audit_task_details, null, false, component);
  }

  /**
   * Because the concrete binding stores itself on its root with setRootTag, binding the same root
   * view again returns that existing instance rather than building a new one.
   */
  public static ItemAuditTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAuditTaskDetailsBinding)bind(component, view, R.layout.item_audit_task_details);
  }
}
