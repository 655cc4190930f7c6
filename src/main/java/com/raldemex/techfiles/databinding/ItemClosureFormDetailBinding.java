/*
 * Holds typed references to the views of item_closure_form_detail, among them a RecyclerView,
 * several LinearLayoutCompat containers and AppCompatImageViews, plus the nested
 * ItemAuditDetailBinding for an included layout. Static factories inflate the layout or bind an
 * existing tree. The overloads without a component supply the default one and delegate to the
 * deprecated forms, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_closure_form_detail. Each field is assigned once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.item_closure_form_detail; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class ItemClosureFormDetailBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is a child binding rather than a view;
   * ItemClosureFormDetailBindingImpl forwards invalidation, pending checks, lifecycle owner and
   * execution to it.
   */
  @NonNull
  public final ItemAuditDetailBinding auditDetail;

  @NonNull
  public final AppCompatImageView imgTabStatusCode;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivStep1Expand;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llAuditDetails;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * This container holds the included item_audit_detail layout that auditDetail is bound to.
   */
  @NonNull
  public final LinearLayoutCompat llContentInner;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RecyclerView rvSecondaryCompletedAudit;

  @NonNull
  public final LinearLayoutCompat tabStatusCode;

  @NonNull
  public final TextView tvAuditedDate;

  @NonNull
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView txtFormName;

  /**
   * Parameters follow alphabetical field order; the concrete class passes _localFieldCount as 1,
   * giving the base class one observable field slot.
   */
  protected ItemClosureFormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAuditDetailBinding auditDetail,
      AppCompatImageView imgTabStatusCode,
      AppCompatImageView ivAdd,
      AppCompatImageView ivStep1Expand,
      LinearLayout linearNoRecord,
      LinearLayoutCompat llAuditDetails,
      LinearLayoutCompat llContent,
      LinearLayoutCompat llContentInner,
      LinearLayoutCompat llProgress,
      RecyclerView rvSecondaryCompletedAudit,
      LinearLayoutCompat tabStatusCode,
      TextView tvAuditedDate,
      TextView tvSubmittedBy,
      TextView txtFormName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditDetail = auditDetail;
    this.imgTabStatusCode = imgTabStatusCode;
    this.ivAdd = ivAdd;
    this.ivStep1Expand = ivStep1Expand;
    this.linearNoRecord = linearNoRecord;
    this.llAuditDetails = llAuditDetails;
    this.llContent = llContent;
    this.llContentInner = llContentInner;
    this.llProgress = llProgress;
    this.rvSecondaryCompletedAudit = rvSecondaryCompletedAudit;
    this.tabStatusCode = tabStatusCode;
    this.tvAuditedDate = tvAuditedDate;
    this.tvSubmittedBy = tvSubmittedBy;
    this.txtFormName = txtFormName;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static ItemClosureFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClosureFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClosureFormDetailBinding>inflateInternal(inflater, R.layout.item_closure_form_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ItemClosureFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClosureFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClosureFormDetailBinding>inflateInternal(inflater, R.layout.item_closure_form_detail, null, false, component);
  }

  /**
   * A root that already carries this binding yields that same instance instead of a new one.
   */
  public static ItemClosureFormDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClosureFormDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClosureFormDetailBinding)bind(component, view, R.layout.item_closure_form_detail);
  }
}
