/*
 * Declares typed references to the eleven id-bearing views of the item_fvf_audit_approval layout:
 * one image, two linear layouts and eight text views. A subclass fills them once through the
 * protected constructor, and the fields are final after that. Instances come from the inflate
 * overloads, which inflate a new tree, or from bind, which wraps a tree that already exists. Every
 * overload without a component argument uses DataBindingUtil's default component and delegates to
 * the overload that takes one.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

@SuppressWarnings("unchecked")
public abstract class ItemFvfAuditApprovalBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llAnswerImage;

  @NonNull
  public final LinearLayout llbackground;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAuditBy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProxyDate;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTicketNo;

  /**
   * The parameter order must match the order in which the subclass passes views. Two arguments of
   * the same type swapped here would compile and wire the wrong TextView to a field.
   */
  protected ItemFvfAuditApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStatus, LinearLayout llAnswerImage, LinearLayout llbackground,
      TextView tvAnswer, TextView tvAuditBy, TextView tvDate, TextView tvName, TextView tvProxyDate,
      TextView tvResource, TextView tvSku, TextView tvTicketNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llAnswerImage = llAnswerImage;
    this.llbackground = llbackground;
    this.tvAnswer = tvAnswer;
    this.tvAuditBy = tvAuditBy;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvProxyDate = tvProxyDate;
    this.tvResource = tvResource;
    this.tvSku = tvSku;
    this.tvTicketNo = tvTicketNo;
  }

  @NonNull
  public static ItemFvfAuditApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so inflation logic lives only in the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFvfAuditApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root is used only for layout
    // params, and the caller adds getRoot() later.
    return ViewDataBinding.<ItemFvfAuditApprovalBinding>inflateInternal(inflater, R.layout.item_fvf_audit_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFvfAuditApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFvfAuditApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params, which the caller
    // must place itself.
    return ViewDataBinding.<ItemFvfAuditApprovalBinding>inflateInternal(inflater, R.layout.item_fvf_audit_approval, null, false, component);
  }

  public static ItemFvfAuditApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFvfAuditApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with R.layout.item_fvf_audit_approval, so the view must
    // be the root of that layout. The base-typed result is cast here.
    return (ItemFvfAuditApprovalBinding)bind(component, view, R.layout.item_fvf_audit_approval);
  }
}
