/*
 * Holds typed references to the views of the item_sub_multiple_audit_detail_list layout, including
 * the binding of an included item_sub_audit_detail layout, exposed as auditDetail. The static
 * inflate methods build that layout and the bind methods wrap an existing view of it. Each short
 * overload supplies DataBindingUtil's default component and delegates to the longer form. The
 * protected constructor stores each reference once in a final field, and subclasses such as
 * ItemSubMultipleAuditDetailListBindingImpl supply the views after mapping the tree.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public abstract class ItemSubMultipleAuditDetailListBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final ItemSubAuditDetailBinding auditDetail;

  @NonNull
  public final CardView cardAuditDetails;

  @NonNull
  public final AppCompatImageView ivStep2Expand;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayout llAuditDetails;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llContentInner;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final TextView tvAuditedDate;

  @NonNull
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView tvTicketNo;

  /**
   * The parameters follow field order; _localFieldCount goes to the base class, which sizes its
   * observer slots from it.
   */
  protected ItemSubMultipleAuditDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSubAuditDetailBinding auditDetail, CardView cardAuditDetails,
      AppCompatImageView ivStep2Expand, LinearLayout linearNoRecord, LinearLayout llAuditDetails,
      LinearLayoutCompat llContent, LinearLayoutCompat llContentInner,
      LinearLayoutCompat llProgress, TextView tvAuditedDate, TextView tvSubmittedBy,
      TextView tvTicketNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditDetail = auditDetail;
    this.cardAuditDetails = cardAuditDetails;
    this.ivStep2Expand = ivStep2Expand;
    this.linearNoRecord = linearNoRecord;
    this.llAuditDetails = llAuditDetails;
    this.llContent = llContent;
    this.llContentInner = llContentInner;
    this.llProgress = llProgress;
    this.tvAuditedDate = tvAuditedDate;
    this.tvSubmittedBy = tvSubmittedBy;
    this.tvTicketNo = tvTicketNo;
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root; otherwise root,
   * if given, only supplies layout parameters.
   */
  @NonNull
  public static ItemSubMultipleAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubMultipleAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubMultipleAuditDetailListBinding>inflateInternal(inflater, R.layout.item_sub_multiple_audit_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubMultipleAuditDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so no parent layout parameters are applied to the root.
   */
  @Deprecated
  @NonNull
  public static ItemSubMultipleAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubMultipleAuditDetailListBinding>inflateInternal(inflater, R.layout.item_sub_multiple_audit_detail_list, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component; the cast in the next
   * overload relies on the layout id matching.
   */
  public static ItemSubMultipleAuditDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubMultipleAuditDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubMultipleAuditDetailListBinding)bind(component, view, R.layout.item_sub_multiple_audit_detail_list);
  }
}
