/*
 * Declares typed handles for the views of R.layout.activity_qry_approval: a header with an image
 * view and title text, audit, question and answer text views, two linear layouts, and two buttons.
 * The inflate overloads build that layout, and bind wraps an already inflated tree. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * A subclass resolves each view and hands all fourteen to the protected constructor, which only
 * stores them.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public abstract class ActivityQryApprovalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  /**
   * Unlike the other screens in this package, no included ToolbarLayoutBinding is declared, so
   * header views such as this one and tvTitleToolbar are plain fields.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearAuditView;

  @NonNull
  public final LinearLayout llQtyApproval;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAuditBy;

  @NonNull
  public final TextView tvAuditDate;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQue;

  @NonNull
  public final TextView tvTitleToolbar;

  protected ActivityQryApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApprove, Button btnReject, AppCompatImageView ivBack, LinearLayout linearAuditView,
      LinearLayout llQtyApproval, RelativeLayout rlHeader, TextView tvAnswer, TextView tvAuditBy,
      TextView tvAuditDate, TextView tvAuditStatus, TextView tvFormName, TextView tvQty,
      TextView tvQue, TextView tvTitleToolbar) {
    // The base class receives the local field count. Because the views are stored in final fields,
    // they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.ivBack = ivBack;
    this.linearAuditView = linearAuditView;
    this.llQtyApproval = llQtyApproval;
    this.rlHeader = rlHeader;
    this.tvAnswer = tvAnswer;
    this.tvAuditBy = tvAuditBy;
    this.tvAuditDate = tvAuditDate;
    this.tvAuditStatus = tvAuditStatus;
    this.tvFormName = tvFormName;
    this.tvQty = tvQty;
    this.tvQue = tvQue;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static ActivityQryApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the deprecated overload that does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQryApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root and leaves placement to the
    // caller.
    return ViewDataBinding.<ActivityQryApprovalBinding>inflateInternal(inflater, R.layout.activity_qry_approval, null, false, component);
  }

  @NonNull
  public static ActivityQryApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQryApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, attachToRoot chooses between adding the root to it and only using
    // its layout parameters.
    return ViewDataBinding.<ActivityQryApprovalBinding>inflateInternal(inflater, R.layout.activity_qry_approval, root, attachToRoot, component);
  }

  public static ActivityQryApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQryApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and narrows the result to this type.
    return (ActivityQryApprovalBinding)bind(component, view, R.layout.activity_qry_approval);
  }
}
