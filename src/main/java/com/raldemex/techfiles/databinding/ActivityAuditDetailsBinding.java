/*
 * Declares the typed view handle for the audit details screen. It covers five buttons, three cards
 * with matching linear layouts and expand icons, two RecyclerViews, text views for site, plant,
 * area and audit info, and two plain views. Screens get an instance from the static inflate
 * methods on R.layout.activity_audit_details or from bind on an inflated tree. A concrete subclass
 * supplies all twenty-seven views to the protected constructor, which stores each one in a final
 * field.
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
 * Binding for R.layout.activity_audit_details: one field for each view of the layout that has an id.
 */
public abstract class ActivityAuditDetailsBinding extends ViewDataBinding {
  /**
   * The five button fields, btnApprove through btnSaveAsDraft, are filled from slots 24, 27, 25,
   * 23 and 26 in that field order.
   */
  @NonNull
  public final android.widget.Button btnApprove;

  @NonNull
  public final android.widget.Button btnGeneratePDF;

  @NonNull
  public final android.widget.Button btnNewAudit;

  @NonNull
  public final android.widget.Button btnReject;

  @NonNull
  public final android.widget.Button btnSaveAsDraft;

  /**
   * The three card fields map to slots 12, 17 and 8 in field order, so field order here differs
   * from their order in the tree.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardActionDetails;

  @NonNull
  public final androidx.cardview.widget.CardView cardApprovalDetails;

  @NonNull
  public final androidx.cardview.widget.CardView cardAuditDetails;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * The expand icons come from slots 10, 15 and 20, each one a few slots after cardAuditDetails
   * (8), cardActionDetails (12) and cardApprovalDetails (17).
   */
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
  public final android.widget.LinearLayout llStep3Container;

  /**
   * Both lists come only as RecyclerView references. Adapters and layout managers are not set here
   * and must be attached by the code that uses this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuditTask;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuditView;

  @NonNull
  public final android.widget.TextView tvAreaName;

  @NonNull
  public final android.widget.TextView tvAuditedBy;

  @NonNull
  public final android.widget.TextView tvAuditedDate;

  @NonNull
  public final android.widget.TextView tvAuditedStatus;

  @NonNull
  public final android.widget.TextView tvPlantName;

  @NonNull
  public final android.widget.TextView tvSiteName;

  /**
   * Typed only as View, so only View methods are available on viewStep2 and viewStep3.
   */
  @NonNull
  public final android.view.View viewStep2;

  @NonNull
  public final android.view.View viewStep3;

  /**
   * Parameters are sorted by field name, not by position in the layout. The subclass must cast
   * each slot into the right position, for example slot 24 into btnApprove, the first parameter
   * after the counts.
   */
  protected ActivityAuditDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnApprove, android.widget.Button btnGeneratePDF, android.widget.Button btnNewAudit, android.widget.Button btnReject, android.widget.Button btnSaveAsDraft, androidx.cardview.widget.CardView cardActionDetails, androidx.cardview.widget.CardView cardApprovalDetails, androidx.cardview.widget.CardView cardAuditDetails, android.widget.ImageView ivBack, android.widget.ImageView ivStep1Expand, android.widget.ImageView ivStep2Expand, android.widget.ImageView ivStep3Expand, android.widget.LinearLayout llActionDetails, android.widget.LinearLayout llApproval, android.widget.LinearLayout llApprovalDetails, android.widget.LinearLayout llAuditDetails, android.widget.LinearLayout llStep3Container, androidx.recyclerview.widget.RecyclerView rvAuditTask, androidx.recyclerview.widget.RecyclerView rvAuditView, android.widget.TextView tvAreaName, android.widget.TextView tvAuditedBy, android.widget.TextView tvAuditedDate, android.widget.TextView tvAuditedStatus, android.widget.TextView tvPlantName, android.widget.TextView tvSiteName, android.view.View viewStep2, android.view.View viewStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnGeneratePDF = btnGeneratePDF;
    this.btnNewAudit = btnNewAudit;
    this.btnReject = btnReject;
    this.btnSaveAsDraft = btnSaveAsDraft;
    this.cardActionDetails = cardActionDetails;
    this.cardApprovalDetails = cardApprovalDetails;
    this.cardAuditDetails = cardAuditDetails;
    this.ivBack = ivBack;
    this.ivStep1Expand = ivStep1Expand;
    this.ivStep2Expand = ivStep2Expand;
    this.ivStep3Expand = ivStep3Expand;
    this.llActionDetails = llActionDetails;
    this.llApproval = llApproval;
    this.llApprovalDetails = llApprovalDetails;
    this.llAuditDetails = llAuditDetails;
    this.llStep3Container = llStep3Container;
    this.rvAuditTask = rvAuditTask;
    this.rvAuditView = rvAuditView;
    this.tvAreaName = tvAreaName;
    this.tvAuditedBy = tvAuditedBy;
    this.tvAuditedDate = tvAuditedDate;
    this.tvAuditedStatus = tvAuditedStatus;
    this.tvPlantName = tvPlantName;
    this.tvSiteName = tvSiteName;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
  }

  @NonNull
  public static ActivityAuditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the current default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only layout parameters to the new view.
    return ViewDataBinding.<ActivityAuditDetailsBinding>inflateInternal(inflater, R.layout.activity_audit_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root has no container layout parameters until it is added.
    return ViewDataBinding.<ActivityAuditDetailsBinding>inflateInternal(inflater, R.layout.activity_audit_details, null, false, component);
  }

  public static ActivityAuditDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must match R.layout.activity_audit_details, because that id selects the
    // binding class before the cast.
    return (ActivityAuditDetailsBinding)bind(component, view, R.layout.activity_audit_details);
  }
}
