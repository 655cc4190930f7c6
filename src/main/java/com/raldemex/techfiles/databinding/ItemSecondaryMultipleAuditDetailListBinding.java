/*
 * Gives typed, non-null access to the views of the item_secondary_multiple_audit_detail_list
 * layout and to the binding of the item_audit_detail layout it includes. Callers get an instance
 * either by inflating the layout through one of the inflate overloads or by wrapping an already
 * inflated tree with bind. Both paths end in a ViewDataBinding helper that builds the concrete
 * subclass. The forms without a component fill in DataBindingUtil's default component and forward
 * to the deprecated forms that take it explicitly.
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

/**
 * Typed holder for the views of R.layout.item_secondary_multiple_audit_detail_list; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class ItemSecondaryMultipleAuditDetailListBinding extends ViewDataBinding {
  /**
   * A binding of the included item_audit_detail layout, not a view. The concrete subclass
   * registers it as a contained binding, so invalidation and rebinds reach it through this one.
   */
  @NonNull
  public final ItemAuditDetailBinding auditDetail;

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
   * _localFieldCount is the number of observed slots the base class tracks; the concrete subclass
   * passes 1, the slot used for auditDetail. Arguments are stored in parameter order, so a
   * subclass must pass views in that order, not in layout order.
   */
  protected ItemSecondaryMultipleAuditDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAuditDetailBinding auditDetail,
      CardView cardAuditDetails,
      AppCompatImageView ivStep2Expand,
      LinearLayout linearNoRecord,
      LinearLayout llAuditDetails,
      LinearLayoutCompat llContent,
      LinearLayoutCompat llContentInner,
      LinearLayoutCompat llProgress,
      TextView tvAuditedDate,
      TextView tvSubmittedBy,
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

  @NonNull
  public static ItemSecondaryMultipleAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the inflater take layout params from root
    // without adding the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondaryMultipleAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondaryMultipleAuditDetailListBinding>inflateInternal(inflater, R.layout.item_secondary_multiple_audit_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondaryMultipleAuditDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondaryMultipleAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container until the caller
    // attaches it.
    return ViewDataBinding.<ItemSecondaryMultipleAuditDetailListBinding>inflateInternal(inflater, R.layout.item_secondary_multiple_audit_detail_list, null, false, component);
  }

  public static ItemSecondaryMultipleAuditDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondaryMultipleAuditDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, and casts the general binding that the
    // base helper returns to this type.
    return (ItemSecondaryMultipleAuditDetailListBinding)bind(component, view, R.layout.item_secondary_multiple_audit_detail_list);
  }
}
