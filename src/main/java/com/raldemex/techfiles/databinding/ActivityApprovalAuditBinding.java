/*
 * Gives typed access to the activity_approval_audit layout, holding twenty-eight views and one
 * included binding as public final fields. The fields are assigned once in the protected
 * constructor, whose arguments come from the concrete subclass, so callers read views straight
 * from the binding instead of looking them up. The static methods create instances two ways:
 * inflate builds a new tree from R.layout.activity_approval_audit through inflateInternal, and
 * bind wraps a tree that is already inflated; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityApprovalAuditBinding extends ViewDataBinding {
  /**
   * An included layout's binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final ItemAuditDetailBinding auditDetail;

  /**
   * The Button, image, layout and text fields below are plain views of this layout, non-null once
   * construction finishes.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CardView cardAuditDetails;

  @NonNull
  public final TextInputEditText edtRemark;

  @NonNull
  public final AppCompatImageView imgTabStatusCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStep1Expand;

  @NonNull
  public final LinearLayout linearAuditView;

  @NonNull
  public final LinearLayoutCompat llAuditApproval;

  @NonNull
  public final LinearLayout llAuditDetails;

  /**
   * Besides being a view in its own right, llContent is the parent that holds the auditDetail
   * include.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llFromDetail;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvSecondaryAudit;

  @NonNull
  public final LinearLayoutCompat tabStatusCode;

  @NonNull
  public final TextInputLayout tilRemarkQues;

  /**
   * Eleven TextView fields follow in a row; their arguments share one type, so a swap in the
   * constructor call compiles but binds the wrong text views.
   */
  @NonNull
  public final TextView tvApprovalDate;

  @NonNull
  public final TextView tvApprovalRemark;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvApprovedBy;

  @NonNull
  public final TextView tvAuditBy;

  @NonNull
  public final TextView tvAuditDate;

  @NonNull
  public final TextView tvAuditedDate;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView txtFormName;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewStep1;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass its slot
   * entries in exactly this order, e.g. btnAccept from bindings[29] and btnReject from
   * bindings[28].
   */
  protected ActivityApprovalAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAuditDetailBinding auditDetail, Button btnAccept, Button btnReject,
      CardView cardAuditDetails, TextInputEditText edtRemark, AppCompatImageView imgTabStatusCode,
      AppCompatImageView ivBack, AppCompatImageView ivStep1Expand, LinearLayout linearAuditView,
      LinearLayoutCompat llAuditApproval, LinearLayout llAuditDetails, LinearLayoutCompat llContent,
      LinearLayoutCompat llFromDetail, RelativeLayout rlHeader, RecyclerView rvSecondaryAudit,
      LinearLayoutCompat tabStatusCode, TextInputLayout tilRemarkQues, TextView tvApprovalDate,
      TextView tvApprovalRemark, TextView tvApprovalStatus, TextView tvApprovedBy, TextView tvAuditBy,
      TextView tvAuditDate, TextView tvAuditedDate, TextView tvFormName, TextView tvSubmittedBy,
      TextView tvTitleToolbar, TextView txtFormName, View viewStep1) {
    // _localFieldCount tells the base class how many observable fields it tracks; the subclass
    // passes 1, for auditDetail.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditDetail = auditDetail;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.cardAuditDetails = cardAuditDetails;
    this.edtRemark = edtRemark;
    this.imgTabStatusCode = imgTabStatusCode;
    this.ivBack = ivBack;
    this.ivStep1Expand = ivStep1Expand;
    this.linearAuditView = linearAuditView;
    this.llAuditApproval = llAuditApproval;
    this.llAuditDetails = llAuditDetails;
    this.llContent = llContent;
    this.llFromDetail = llFromDetail;
    this.rlHeader = rlHeader;
    this.rvSecondaryAudit = rvSecondaryAudit;
    this.tabStatusCode = tabStatusCode;
    this.tilRemarkQues = tilRemarkQues;
    this.tvApprovalDate = tvApprovalDate;
    this.tvApprovalRemark = tvApprovalRemark;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvApprovedBy = tvApprovedBy;
    this.tvAuditBy = tvAuditBy;
    this.tvAuditDate = tvAuditDate;
    this.tvAuditedDate = tvAuditedDate;
    this.tvFormName = tvFormName;
    this.tvSubmittedBy = tvSubmittedBy;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txtFormName = txtFormName;
    this.viewStep1 = viewStep1;
  }

  @NonNull
  public static ActivityApprovalAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only lends layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<ActivityApprovalAuditBinding>inflateInternal(inflater, R.layout.activity_approval_audit, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityApprovalAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the root is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityApprovalAuditBinding>inflateInternal(inflater, R.layout.activity_approval_audit, null, false, component);
  }

  public static ActivityApprovalAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalAuditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the view tree as is; nothing is inflated.
    return (ActivityApprovalAuditBinding)bind(component, view, R.layout.activity_approval_audit);
  }
}
