/*
 * Holds typed references to the views of activity_iot_trigger_details plus a child binding for its
 * included toolbar, and offers static factories that inflate that layout or attach to an existing
 * view. The factories without a component argument supply DataBindingUtil's default component and
 * forward to their deprecated twins. Those twins pass R.layout.activity_iot_trigger_details to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityIotTriggerDetailsBindingImpl
 * builds each value and passes it once through the protected constructor, so the final fields do
 * not change afterwards.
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
 * Binding for R.layout.activity_iot_trigger_details: one field for each view of the layout that has an id.
 */
public abstract class ActivityIotTriggerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnApprove;

  @NonNull
  public final android.widget.Button btnReject;

  @NonNull
  public final android.widget.Button btnSubmit;

  /**
   * Each edit field and its TextInputLayout wrapper are separate fields filled from neighbouring
   * slots. For example, tilActionCompletion comes from bindings[13] and edtActionCompletion from
   * bindings[14].
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtActionCompletion;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtActionRemark;

  @NonNull
  public final android.widget.ImageView ivStep1Expand;

  @NonNull
  public final android.widget.ImageView ivStep2Expand;

  @NonNull
  public final android.widget.ImageView ivStep3Expand;

  @NonNull
  public final android.widget.LinearLayout llActionDetails;

  @NonNull
  public final android.widget.LinearLayout llApproval;

  @NonNull
  public final android.widget.LinearLayout llApprovalDetails;

  @NonNull
  public final android.widget.LinearLayout llAuditDetails;

  @NonNull
  public final android.widget.LinearLayout llStep2Container;

  @NonNull
  public final android.widget.LinearLayout llStep3Container;

  /**
   * Two RecyclerViews with no adapter set here; whatever uses this binding must attach adapters
   * itself.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActionView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuditView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilActionCompletion;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilActionRemark;

  /**
   * Unlike the other fields, this is a binding rather than a View, and it holds the views of
   * R.layout.toolbar_layout. ActivityIotTriggerDetailsBindingImpl registers it as a contained
   * binding, so its invalidation, pending state, lifecycle owner and bind passes follow this one.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvActionCompletion;

  @NonNull
  public final android.widget.TextView tvAuditedBy;

  @NonNull
  public final android.widget.TextView tvAuditedDate;

  @NonNull
  public final android.widget.TextView tvAuditedStatus;

  @NonNull
  public final android.widget.TextView tvRemark;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final android.view.View viewStep2;

  @NonNull
  public final android.view.View viewStep3;

  /**
   * Parameters come in alphabetical field order, not layout order. For example, btnApprove leads
   * though the Impl reads it from bindings[26], so a subclass must keep every view in its own
   * slot. The Impl passes 1 as _localFieldCount, giving the base class one observed field id.
   */
  protected ActivityIotTriggerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnApprove, android.widget.Button btnReject, android.widget.Button btnSubmit, com.google.android.material.textfield.TextInputEditText edtActionCompletion, com.google.android.material.textfield.TextInputEditText edtActionRemark, android.widget.ImageView ivStep1Expand, android.widget.ImageView ivStep2Expand, android.widget.ImageView ivStep3Expand, android.widget.LinearLayout llActionDetails, android.widget.LinearLayout llApproval, android.widget.LinearLayout llApprovalDetails, android.widget.LinearLayout llAuditDetails, android.widget.LinearLayout llStep2Container, android.widget.LinearLayout llStep3Container, androidx.recyclerview.widget.RecyclerView rvActionView, androidx.recyclerview.widget.RecyclerView rvAuditView, com.google.android.material.textfield.TextInputLayout tilActionCompletion, com.google.android.material.textfield.TextInputLayout tilActionRemark, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvActionCompletion, android.widget.TextView tvAuditedBy, android.widget.TextView tvAuditedDate, android.widget.TextView tvAuditedStatus, android.widget.TextView tvRemark, android.view.View viewStep2, android.view.View viewStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.btnSubmit = btnSubmit;
    this.edtActionCompletion = edtActionCompletion;
    this.edtActionRemark = edtActionRemark;
    this.ivStep1Expand = ivStep1Expand;
    this.ivStep2Expand = ivStep2Expand;
    this.ivStep3Expand = ivStep3Expand;
    this.llActionDetails = llActionDetails;
    this.llApproval = llApproval;
    this.llApprovalDetails = llApprovalDetails;
    this.llAuditDetails = llAuditDetails;
    this.llStep2Container = llStep2Container;
    this.llStep3Container = llStep3Container;
    this.rvActionView = rvActionView;
    this.rvAuditView = rvAuditView;
    this.tilActionCompletion = tilActionCompletion;
    this.tilActionRemark = tilActionRemark;
    this.toolbar = toolbar;
    this.tvActionCompletion = tvActionCompletion;
    this.tvAuditedBy = tvAuditedBy;
    this.tvAuditedDate = tvAuditedDate;
    this.tvAuditedStatus = tvAuditedStatus;
    this.tvRemark = tvRemark;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; true also adds the
   * inflated tree to root.
   */
  @NonNull
  public static ActivityIotTriggerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIotTriggerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding machinery, so the returned object is the
    // subclass built for this layout id.
    return ViewDataBinding.<ActivityIotTriggerDetailsBinding>inflateInternal(inflater, R.layout.activity_iot_trigger_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIotTriggerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIotTriggerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityIotTriggerDetailsBinding>inflateInternal(inflater, R.layout.activity_iot_trigger_details, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from this layout, using the default component.
   */
  public static ActivityIotTriggerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIotTriggerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by layout id, and the cast narrows its result to
    // this type.
    return (ActivityIotTriggerDetailsBinding)bind(component, view, R.layout.activity_iot_trigger_details);
  }
}
