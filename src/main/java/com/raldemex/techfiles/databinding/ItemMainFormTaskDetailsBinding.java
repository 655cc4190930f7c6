/*
 * Holds typed references to the views of the item_main_form_task_details layout, so callers reach
 * them as fields instead of looking them up by id. An instance comes from one of the static
 * inflate methods, which inflate that layout, or from bind, which attaches to a view already
 * inflated from it. Both paths end in ViewDataBinding, which builds the concrete subclass and
 * hands it the views. The constructor stores each reference once into a final field, so the
 * references stay fixed for the life of the binding. The auditDetail field is itself a binding for
 * a layout nested inside this one, not a view.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

/**
 * Abstract, so only a subclass that has already located the views can construct it; callers get
 * instances through the static inflate and bind methods below.
 */
public abstract class ItemMainFormTaskDetailsBinding extends ViewDataBinding {
  /**
   * Binding for the nested item_audit_detail layout; that layout's views are reached through this
   * object's own fields, not through fields here.
   */
  @NonNull
  public final ItemAuditDetailBinding auditDetail;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnApproveNcRemark;

  @NonNull
  public final Button btnNcForm;

  @NonNull
  public final Button btnNcFormDetail;

  @NonNull
  public final Button btnRejectNcRemark;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final Button btnReschedule;

  @NonNull
  public final Button btnReturnNcRemark;

  @NonNull
  public final Button btnSaveTasktomePending;

  @NonNull
  public final FrameLayout call;

  @NonNull
  public final CardView cardAuditDetails;

  /**
   * Editable inputs with no bound variables feeding or reading them in this binding, so callers
   * set and read their text directly.
   */
  @NonNull
  public final TextInputEditText edtEnterCompletionDate;

  @NonNull
  public final TextInputEditText edtEnterNcApprovalRemark;

  @NonNull
  public final TextInputEditText edtEnterTaskRemark;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivEditImage;

  @NonNull
  public final AppCompatImageView ivStep1Expand;

  @NonNull
  public final AppCompatImageView ivTaskCompletionImage;

  @NonNull
  public final AppCompatImageView ivTaskCompletionImageView;

  @NonNull
  public final AppCompatImageView ivTaskImage;

  @NonNull
  public final LinearLayout linearAuditView;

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
   * This is a RecyclerView, not a linear layout, even though its name begins with ll like the
   * LinearLayoutCompat fields.
   */
  @NonNull
  public final RecyclerView llSecondaryMultipleAudit;

  @NonNull
  public final LinearLayout llTaskCompleteImage;

  @NonNull
  public final LinearLayout llTaskImage;

  @NonNull
  public final LinearLayout llTaskNCRemarkView;

  @NonNull
  public final LinearLayout llTaskPendingView;

  /**
   * A second RecyclerView, separate from llSecondaryMultipleAudit; each needs its own adapter and
   * layout manager to show any rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerRemarks;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvAuditedDate;

  @NonNull
  public final TextView tvCWUniqueID;

  @NonNull
  public final TextView tvNcAnswerRemarks;

  @NonNull
  public final TextView tvNcApproveStatusName;

  @NonNull
  public final TextView tvNcApprovedBy;

  @NonNull
  public final TextView tvQue;

  @NonNull
  public final TextView tvRepeatedNC;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView tvTaskAssignedBy;

  @NonNull
  public final TextView tvTaskCompletionDate;

  @NonNull
  public final TextView tvTaskCounterMeasure;

  @NonNull
  public final TextView tvTaskRemark;

  @NonNull
  public final TextView tvTaskResponsibility;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTargetDate;

  @NonNull
  public final TextView tvTotalSubmission;

  @NonNull
  public final TextView txtFormName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewStep1;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout.
   * A subclass must pass each view in the matching position, or a field will hold the wrong
   * widget. _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * watches; the shown implementation passes 1, for the nested auditDetail.
   */
  protected ItemMainFormTaskDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAuditDetailBinding auditDetail, Button btnAccept,
      Button btnApproveNcRemark, Button btnNcForm, Button btnNcFormDetail, Button btnRejectNcRemark,
      Button btnRelease, Button btnReschedule, Button btnReturnNcRemark,
      Button btnSaveTasktomePending, FrameLayout call, CardView cardAuditDetails,
      TextInputEditText edtEnterCompletionDate, TextInputEditText edtEnterNcApprovalRemark,
      TextInputEditText edtEnterTaskRemark, AppCompatImageView ivAdd, AppCompatImageView ivEditImage,
      AppCompatImageView ivStep1Expand, AppCompatImageView ivTaskCompletionImage,
      AppCompatImageView ivTaskCompletionImageView, AppCompatImageView ivTaskImage,
      LinearLayout linearAuditView, LinearLayout linearNoRecord,
      LinearLayoutCompat llAuditDetails, LinearLayoutCompat llContent,
      LinearLayoutCompat llContentInner, LinearLayoutCompat llProgress,
      RecyclerView llSecondaryMultipleAudit, LinearLayout llTaskCompleteImage,
      LinearLayout llTaskImage, LinearLayout llTaskNCRemarkView, LinearLayout llTaskPendingView,
      RecyclerView recyclerView, TextView tvAnswer, TextView tvAnswerRemarks,
      TextView tvApprovalStatus, TextView tvAuditedDate, TextView tvCWUniqueID,
      TextView tvNcAnswerRemarks, TextView tvNcApproveStatusName, TextView tvNcApprovedBy,
      TextView tvQue, TextView tvRepeatedNC, TextView tvSectionName, TextView tvSubmittedBy,
      TextView tvTaskAssignedBy, TextView tvTaskCompletionDate, TextView tvTaskCounterMeasure,
      TextView tvTaskRemark, TextView tvTaskResponsibility, TextView tvTaskStatus,
      TextView tvTaskTargetDate, TextView tvTotalSubmission, TextView txtFormName, View viewStep1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only copies a reference; no view is created or changed here.
    this.auditDetail = auditDetail;
    this.btnAccept = btnAccept;
    this.btnApproveNcRemark = btnApproveNcRemark;
    this.btnNcForm = btnNcForm;
    this.btnNcFormDetail = btnNcFormDetail;
    this.btnRejectNcRemark = btnRejectNcRemark;
    this.btnRelease = btnRelease;
    this.btnReschedule = btnReschedule;
    this.btnReturnNcRemark = btnReturnNcRemark;
    this.btnSaveTasktomePending = btnSaveTasktomePending;
    this.call = call;
    this.cardAuditDetails = cardAuditDetails;
    this.edtEnterCompletionDate = edtEnterCompletionDate;
    this.edtEnterNcApprovalRemark = edtEnterNcApprovalRemark;
    this.edtEnterTaskRemark = edtEnterTaskRemark;
    this.ivAdd = ivAdd;
    this.ivEditImage = ivEditImage;
    this.ivStep1Expand = ivStep1Expand;
    this.ivTaskCompletionImage = ivTaskCompletionImage;
    this.ivTaskCompletionImageView = ivTaskCompletionImageView;
    this.ivTaskImage = ivTaskImage;
    this.linearAuditView = linearAuditView;
    this.linearNoRecord = linearNoRecord;
    this.llAuditDetails = llAuditDetails;
    this.llContent = llContent;
    this.llContentInner = llContentInner;
    this.llProgress = llProgress;
    this.llSecondaryMultipleAudit = llSecondaryMultipleAudit;
    this.llTaskCompleteImage = llTaskCompleteImage;
    this.llTaskImage = llTaskImage;
    this.llTaskNCRemarkView = llTaskNCRemarkView;
    this.llTaskPendingView = llTaskPendingView;
    this.recyclerView = recyclerView;
    this.tvAnswer = tvAnswer;
    this.tvAnswerRemarks = tvAnswerRemarks;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvAuditedDate = tvAuditedDate;
    this.tvCWUniqueID = tvCWUniqueID;
    this.tvNcAnswerRemarks = tvNcAnswerRemarks;
    this.tvNcApproveStatusName = tvNcApproveStatusName;
    this.tvNcApprovedBy = tvNcApprovedBy;
    this.tvQue = tvQue;
    this.tvRepeatedNC = tvRepeatedNC;
    this.tvSectionName = tvSectionName;
    this.tvSubmittedBy = tvSubmittedBy;
    this.tvTaskAssignedBy = tvTaskAssignedBy;
    this.tvTaskCompletionDate = tvTaskCompletionDate;
    this.tvTaskCounterMeasure = tvTaskCounterMeasure;
    this.tvTaskRemark = tvTaskRemark;
    this.tvTaskResponsibility = tvTaskResponsibility;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTargetDate = tvTaskTargetDate;
    this.tvTotalSubmission = tvTotalSubmission;
    this.txtFormName = txtFormName;
    this.viewStep1 = viewStep1;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
   * layout is added to root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ItemMainFormTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for data binding generation.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ItemMainFormTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding created for it. The component
    // may be null.
    return ViewDataBinding.<ItemMainFormTaskDetailsBinding>inflateInternal(inflater, R.layout.item_main_form_task_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainFormTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given layout parameters by
    // a container; the caller must add it to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for data binding generation.
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ItemMainFormTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemMainFormTaskDetailsBinding>inflateInternal(inflater, R.layout.item_main_form_task_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns its binding without inflating anything,
   * using the default component.
   */
  public static ItemMainFormTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for data binding generation.
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemMainFormTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout's id and casts the result to this
    // type.
    return (ItemMainFormTaskDetailsBinding)bind(component, view, R.layout.item_main_form_task_details);
  }
}
