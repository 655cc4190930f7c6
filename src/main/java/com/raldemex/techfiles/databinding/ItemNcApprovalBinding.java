/*
 * Holds typed, non-null references to the twelve views of item_nc_approval, plus factory methods
 * to create or attach them. inflate builds a new tree from R.layout.item_nc_approval, and bind
 * wraps one that already exists. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass this layout
 * id into ViewDataBinding.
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

/**
 * Abstract; a subclass constructor supplies every view, and the final fields never change
 * afterward.
 */
public abstract class ItemNcApprovalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llAnswerImage;

  /**
   * Spelled llbackground in lowercase, and the field name must match exactly for callers.
   */
  @NonNull
  public final LinearLayout llbackground;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDate;

  /**
   * The field is named tvFiledName exactly as written, and callers must use that spelling.
   */
  @NonNull
  public final TextView tvFiledName;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvProxyDate;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow case-insensitive alphabetical order of the fields (llAnswerImage before
   * llbackground), which the subclass must match.
   */
  protected ItemNcApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStatus, LinearLayout llAnswerImage, LinearLayout llbackground,
      TextView tvAnswer, TextView tvDate, TextView tvFiledName, TextView tvFormName,
      TextView tvProxyDate, TextView tvResource, TextView tvSku, TextView tvTicketNo,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llAnswerImage = llAnswerImage;
    this.llbackground = llbackground;
    this.tvAnswer = tvAnswer;
    this.tvDate = tvDate;
    this.tvFiledName = tvFiledName;
    this.tvFormName = tvFormName;
    this.tvProxyDate = tvProxyDate;
    this.tvResource = tvResource;
    this.tvSku = tvSku;
    this.tvTicketNo = tvTicketNo;
    this.tvUserName = tvUserName;
  }

  /**
   * Use attachToRoot false when an adapter will add the view itself.
   */
  @NonNull
  public static ItemNcApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNcApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNcApprovalBinding>inflateInternal(inflater, R.layout.item_nc_approval, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout params yet.
   */
  @NonNull
  public static ItemNcApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNcApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNcApprovalBinding>inflateInternal(inflater, R.layout.item_nc_approval, null, false, component);
  }

  /**
   * Wraps an existing view from item_nc_approval using the default component.
   */
  public static ItemNcApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNcApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library result to this binding type.
    return (ItemNcApprovalBinding)bind(component, view, R.layout.item_nc_approval);
  }
}
