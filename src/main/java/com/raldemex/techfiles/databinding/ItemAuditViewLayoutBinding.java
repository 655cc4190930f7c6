/*
 * Gives typed access to the nine id'd views of item_audit_view_layout, among them a CardView, two
 * ImageViews and two LinearLayouts, and offers static factories that inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_audit_view_layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones. Fields are set once in
 * the constructor and stay fixed for the binding's life.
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
 * Binding for R.layout.item_audit_view_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemAuditViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView ivAnswerImage;

  @NonNull
  public final android.widget.ImageView ivTaskImage;

  @NonNull
  public final android.widget.LinearLayout llTaskAfterImage;

  @NonNull
  public final android.widget.LinearLayout llTaskBeforeImage;

  @NonNull
  public final android.widget.TextView tvAnswer;

  @NonNull
  public final android.widget.TextView tvAnswerRemark;

  @NonNull
  public final android.widget.TextView tvQue;

  @NonNull
  public final android.widget.TextView tvSectionName;

  /**
   * Parameters follow alphabetical field order. ItemAuditViewLayoutBindingImpl maps its
   * layout-order slots onto them, so, for example, its slot 2 arrives here as cardView.
   */
  protected ItemAuditViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.ImageView ivAnswerImage, android.widget.ImageView ivTaskImage, android.widget.LinearLayout llTaskAfterImage, android.widget.LinearLayout llTaskBeforeImage, android.widget.TextView tvAnswer, android.widget.TextView tvAnswerRemark, android.widget.TextView tvQue, android.widget.TextView tvSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAnswerImage = ivAnswerImage;
    this.ivTaskImage = ivTaskImage;
    this.llTaskAfterImage = llTaskAfterImage;
    this.llTaskBeforeImage = llTaskBeforeImage;
    this.tvAnswer = tvAnswer;
    this.tvAnswerRemark = tvAnswerRemark;
    this.tvQue = tvQue;
    this.tvSectionName = tvSectionName;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root immediately; otherwise root only
   * shapes its layout parameters.
   */
  @NonNull
  public static ItemAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the call above; a null root with attachToRoot false yields a
   * detached tree.
   */
  @NonNull
  @Deprecated
  public static ItemAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditViewLayoutBinding>inflateInternal(inflater, R.layout.item_audit_view_layout, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent, using the default component.
   */
  @NonNull
  public static ItemAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditViewLayoutBinding>inflateInternal(inflater, R.layout.item_audit_view_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. Because the concrete class tags its root with
   * itself, repeated calls on one root return one instance.
   */
  public static ItemAuditViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAuditViewLayoutBinding)bind(component, view, R.layout.item_audit_view_layout);
  }
}
