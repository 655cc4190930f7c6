/*
 * Holds typed references to the six views of the item_sub_fvf_view layout: two images, a linear
 * container and three text views. The inflate overloads build that layout, optionally under a
 * parent, and the bind overloads wrap a view already inflated from it. The shorter forms supply
 * DataBindingUtil's default component and delegate to the longer ones. The fields are final and
 * are set once by the protected constructor that subclasses call.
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

public abstract class ItemSubFvfViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgQRCode;

  @NonNull
  public final AppCompatImageView ivForm;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final TextView tvSubAuditName;

  @NonNull
  public final TextView tvSubFormDate;

  @NonNull
  public final TextView tvSubFormName;

  /**
   * The arguments arrive in the same order as the fields and are stored unchanged.
   */
  protected ItemSubFvfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgQRCode, AppCompatImageView ivForm, LinearLayout llQr,
      TextView tvSubAuditName, TextView tvSubFormDate, TextView tvSubFormName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQRCode = imgQRCode;
    this.ivForm = ivForm;
    this.llQr = llQr;
    this.tvSubAuditName = tvSubAuditName;
    this.tvSubFormDate = tvSubFormDate;
    this.tvSubFormName = tvSubFormName;
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root; otherwise root,
   * if given, only supplies layout parameters.
   */
  @NonNull
  public static ItemSubFvfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubFvfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubFvfViewBinding>inflateInternal(inflater, R.layout.item_sub_fvf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubFvfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubFvfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubFvfViewBinding>inflateInternal(inflater, R.layout.item_sub_fvf_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_sub_fvf_view, using the default component.
   */
  public static ItemSubFvfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubFvfViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubFvfViewBinding)bind(component, view, R.layout.item_sub_fvf_view);
  }
}
