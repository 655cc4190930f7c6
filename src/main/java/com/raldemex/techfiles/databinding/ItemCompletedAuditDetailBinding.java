/*
 * Presents the five views of item_completed_audit_detail (a CardView, an AppCompatImageView and
 * three TextViews) as final typed fields, and supplies static inflate and bind factories for that
 * layout. Each factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_completed_audit_detail. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent on to the deprecated forms that take a component.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Binding for the item_completed_audit_detail layout.
 */
public abstract class ItemCompletedAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivAnswerImage;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerRemark;

  @NonNull
  public final TextView tvQue;

  /**
   * Parameters follow alphabetical field order; each view is assigned once and never replaced.
   */
  protected ItemCompletedAuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatImageView ivAnswerImage, TextView tvAnswer, TextView tvAnswerRemark, TextView tvQue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAnswerImage = ivAnswerImage;
    this.tvAnswer = tvAnswer;
    this.tvAnswerRemark = tvAnswerRemark;
    this.tvQue = tvQue;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters; when it is true, the row is
   * added to root immediately.
   */
  @NonNull
  public static ItemCompletedAuditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompletedAuditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompletedAuditDetailBinding>inflateInternal(inflater, R.layout.item_completed_audit_detail, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent and the default component.
   */
  @NonNull
  public static ItemCompletedAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompletedAuditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCompletedAuditDetailBinding>inflateInternal(inflater, R.layout.item_completed_audit_detail, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout; a root that already carries
   * a binding returns that instance.
   */
  @NonNull
  public static ItemCompletedAuditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompletedAuditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompletedAuditDetailBinding)bind(component, view, R.layout.item_completed_audit_detail);
  }
}
