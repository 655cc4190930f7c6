/*
 * Holds typed references to two CardViews, a LinearLayout, a RecyclerView and the included toolbar
 * binding of R.layout.audit_approver_detail_layout. Static factories create them, either by
 * inflating the layout or by wrapping a view that is already inflated. Each overload without a
 * component fetches DataBindingUtil's default component and calls the deprecated variant, which
 * passes the layout id to ViewDataBinding. AuditApproverDetailLayoutBindingImpl sets every final
 * field once, through the protected constructor.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Binding for R.layout.audit_approver_detail_layout: one field for each view of the layout that has an id.
 */
public abstract class AuditApproverDetailLayoutBinding extends ViewDataBinding {
  /**
   * cardApprove and cardReject are separate CardViews, and linearApproveReject is the LinearLayout
   * found by its own id.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardApprove;

  @NonNull
  public final androidx.cardview.widget.CardView cardReject;

  @NonNull
  public final android.widget.LinearLayout linearApproveReject;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerAuditApproverDetail;

  /**
   * This field is the binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Parameters follow alphabetical field order, not layout order, so callers must match them by
   * position.
   */
  protected AuditApproverDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardApprove, androidx.cardview.widget.CardView cardReject, android.widget.LinearLayout linearApproveReject, androidx.recyclerview.widget.RecyclerView recyclerAuditApproverDetail, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardApprove = cardApprove;
    this.cardReject = cardReject;
    this.linearApproveReject = linearApproveReject;
    this.recyclerAuditApproverDetail = recyclerAuditApproverDetail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AuditApproverDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditApproverDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to attach to.
    return ViewDataBinding.<AuditApproverDetailLayoutBinding>inflateInternal(inflater, R.layout.audit_approver_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AuditApproverDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditApproverDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AuditApproverDetailLayoutBinding>inflateInternal(inflater, R.layout.audit_approver_detail_layout, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of this layout, by using the default component.
   */
  public static AuditApproverDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditApproverDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuditApproverDetailLayoutBinding)bind(component, view, R.layout.audit_approver_detail_layout);
  }
}
