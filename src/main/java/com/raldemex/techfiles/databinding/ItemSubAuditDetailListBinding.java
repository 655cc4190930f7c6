/*
 * Holds typed, non-null references to one row of item_sub_audit_detail_list: the header texts, the
 * expand icon, the container views, a RecyclerView and the included item_sub_audit_detail binding.
 * The inflate overloads build a new tree and the bind overloads wrap an existing one. The
 * overloads without a component use DataBindingUtil's default and forward to the deprecated ones.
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
 * Typed holder for R.layout.item_sub_audit_detail_list, one sub form row. subAuditDetail is the
 * binding of the included item_sub_audit_detail layout; linearNoRecord and llProgress here are
 * this row's own views.
 */
public abstract class ItemSubAuditDetailListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStep1Expand;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llAuditDetails;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llContentInner;

  @NonNull
  public final LinearLayoutCompat llProgress;

  /**
   * The field is typed RecyclerView, not a layout container, despite its ll prefix.
   */
  @NonNull
  public final RecyclerView llSubMultipleAudit;

  @NonNull
  public final ItemSubAuditDetailBinding subAuditDetail;

  @NonNull
  public final TextView tvAuditedDate;

  @NonNull
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView tvTotalSubmission;

  @NonNull
  public final TextView txtFormName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewStep1;

  /**
   * Parameters come in field-name order. The concrete subclass passes 1 for _localFieldCount, the
   * slot used for subAuditDetail.
   */
  protected ItemSubAuditDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStep1Expand, LinearLayout linearNoRecord,
      LinearLayoutCompat llAuditDetails, LinearLayoutCompat llContent,
      LinearLayoutCompat llContentInner, LinearLayoutCompat llProgress,
      RecyclerView llSubMultipleAudit, ItemSubAuditDetailBinding subAuditDetail,
      TextView tvAuditedDate, TextView tvSubmittedBy, TextView tvTotalSubmission,
      TextView txtFormName, View viewStep1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStep1Expand = ivStep1Expand;
    this.linearNoRecord = linearNoRecord;
    this.llAuditDetails = llAuditDetails;
    this.llContent = llContent;
    this.llContentInner = llContentInner;
    this.llProgress = llProgress;
    this.llSubMultipleAudit = llSubMultipleAudit;
    this.subAuditDetail = subAuditDetail;
    this.tvAuditedDate = tvAuditedDate;
    this.tvSubmittedBy = tvSubmittedBy;
    this.tvTotalSubmission = tvTotalSubmission;
    this.txtFormName = txtFormName;
    this.viewStep1 = viewStep1;
  }

  @NonNull
  public static ItemSubAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree stays detached but takes layout params from root when root
    // is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubAuditDetailListBinding>inflateInternal(inflater, R.layout.item_sub_audit_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubAuditDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no container layout params.
    return ViewDataBinding.<ItemSubAuditDetailListBinding>inflateInternal(inflater, R.layout.item_sub_audit_detail_list, null, false, component);
  }

  public static ItemSubAuditDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubAuditDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base helper's result; the view must be the root of an item_sub_audit_detail_list
    // tree.
    return (ItemSubAuditDetailListBinding)bind(component, view, R.layout.item_sub_audit_detail_list);
  }
}
