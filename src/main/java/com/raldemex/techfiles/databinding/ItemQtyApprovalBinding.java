/*
 * Gives typed access to the thirteen identified views of the item_qty_approval layout, plus static
 * ways to get an instance: inflate that layout, or wrap a view already inflated from it. Every
 * overload ends in ViewDataBinding, which creates the concrete binding,
 * ItemQtyApprovalBindingImpl. That class resolves the views and passes them to the protected
 * constructor. The fields are final and assigned once, so callers read them directly instead of
 * searching the view tree.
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

public abstract class ItemQtyApprovalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llAnswerImage;

  @NonNull
  public final LinearLayout llbackground;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFiledName;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvProxyDate;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow field-name order, not the slot order used when the views are resolved. Ten
   * TextView parameters sit in a row, so a swapped argument still compiles but puts the wrong view
   * behind a field.
   */
  protected ItemQtyApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStatus, LinearLayout llAnswerImage, LinearLayout llbackground,
      TextView tvAnswer, TextView tvDate, TextView tvFiledName, TextView tvFormName,
      TextView tvProxyDate, TextView tvQty, TextView tvResource, TextView tvSku,
      TextView tvTicketNo, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llAnswerImage = llAnswerImage;
    this.llbackground = llbackground;
    this.tvAnswer = tvAnswer;
    this.tvDate = tvDate;
    this.tvFiledName = tvFiledName;
    this.tvFormName = tvFormName;
    this.tvProxyDate = tvProxyDate;
    this.tvQty = tvQty;
    this.tvResource = tvResource;
    this.tvSku = tvSku;
    this.tvTicketNo = tvTicketNo;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemQtyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which is null unless one was registered with
    // DataBindingUtil, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQtyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the inflater uses root only to build layout
    // params and returns the view unattached. With true, the view is added to root.
    return ViewDataBinding.<ItemQtyApprovalBinding>inflateInternal(inflater, R.layout.item_qty_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQtyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQtyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ItemQtyApprovalBinding>inflateInternal(inflater, R.layout.item_qty_approval, null, false, component);
  }

  public static ItemQtyApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQtyApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_qty_approval; the cast assumes the binding found for it
    // belongs to this layout.
    return (ItemQtyApprovalBinding)bind(component, view, R.layout.item_qty_approval);
  }
}
