/*
 * Declares typed view handles for the sub form detail screen and the static ways to get them.
 * Every field is final and is filled once by the protected constructor, which a subclass calls
 * with views it has already found. The toolbar is held as its own nested binding rather than as a
 * plain view. The inflate overloads create the views from R.layout.activity_sub_form_detail, and
 * the bind overloads wrap a view tree that already exists. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

/**
 * Typed holder for R.layout.activity_sub_form_detail: one sub form audit with its approval, QR and
 * infra data and its answers.
 */
public abstract class ActivitySubFormDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgQRCode;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llContentInner;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final RecyclerView rvSubAuditView;

  /**
   * Binding of the included toolbar layout; its views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvApprovedBy;

  @NonNull
  public final TextView tvApprovedRemark;

  @NonNull
  public final TextView tvInfra;

  @NonNull
  public final TextView tvStatus;

  protected ActivitySubFormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgQRCode, LinearLayout linearNoRecord, LinearLayoutCompat llContentInner,
      LinearLayout llQr, RecyclerView rvSubAuditView, ToolbarLayoutBinding toolbar,
      TextView tvApprovedBy, TextView tvApprovedRemark, TextView tvInfra, TextView tvStatus) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes one
    // slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQRCode = imgQRCode;
    this.linearNoRecord = linearNoRecord;
    this.llContentInner = llContentInner;
    this.llQr = llQr;
    this.rvSubAuditView = rvSubAuditView;
    this.toolbar = toolbar;
    this.tvApprovedBy = tvApprovedBy;
    this.tvApprovedRemark = tvApprovedRemark;
    this.tvInfra = tvInfra;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivitySubFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivitySubFormDetailBinding>inflateInternal(inflater, R.layout.activity_sub_form_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are dropped, so the
    // caller must supply layout params when adding the view.
    return ViewDataBinding.<ActivitySubFormDetailBinding>inflateInternal(inflater, R.layout.activity_sub_form_detail, null, false, component);
  }

  public static ActivitySubFormDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubFormDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_sub_form_detail layout; the cast assumes the
    // binding returned for that layout id is of this type.
    return (ActivitySubFormDetailBinding)bind(component, view, R.layout.activity_sub_form_detail);
  }
}
