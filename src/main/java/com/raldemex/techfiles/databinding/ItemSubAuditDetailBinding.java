/*
 * Gives typed access to the views of item_sub_audit_detail. These are a progress container, a
 * NestedScrollView named content, the text views tvInfra, tvStatus, tvApprovedBy and
 * tvApprovedRemark, the llQr block with imgQRCode, a RecyclerView and a no-record view. The
 * item_sub_audit_detail_list binding includes this layout, holds an instance of this class as
 * subAuditDetail and invalidates it along with itself. Instances come from the inflate or bind
 * overloads; the shorter ones add DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.item_sub_audit_detail; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class ItemSubAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final AppCompatImageView imgQRCode;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayout llQr;

  /**
   * No adapter or layout manager is set on this RecyclerView in this class.
   */
  @NonNull
  public final RecyclerView rvSubAuditView;

  @NonNull
  public final TextView tvApprovedBy;

  @NonNull
  public final TextView tvApprovedRemark;

  @NonNull
  public final TextView tvInfra;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores each argument once. The concrete subclass passes 0 for _localFieldCount since nothing
   * in the layout is observed.
   */
  protected ItemSubAuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView content,
      AppCompatImageView imgQRCode,
      LinearLayout linearNoRecord,
      LinearLayoutCompat llProgress,
      LinearLayout llQr,
      RecyclerView rvSubAuditView,
      TextView tvApprovedBy,
      TextView tvApprovedRemark,
      TextView tvInfra,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imgQRCode = imgQRCode;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.llQr = llQr;
    this.rvSubAuditView = rvSubAuditView;
    this.tvApprovedBy = tvApprovedBy;
    this.tvApprovedRemark = tvApprovedRemark;
    this.tvInfra = tvInfra;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemSubAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as the intended parent; attachToRoot decides whether the tree is actually
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubAuditDetailBinding>inflateInternal(inflater, R.layout.item_sub_audit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so the root view gets no container layout params.
    return ViewDataBinding.<ItemSubAuditDetailBinding>inflateInternal(inflater, R.layout.item_sub_audit_detail, null, false, component);
  }

  public static ItemSubAuditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubAuditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from item_sub_audit_detail, casting the base helper's result
    // to this type.
    return (ItemSubAuditDetailBinding)bind(component, view, R.layout.item_sub_audit_detail);
  }
}
