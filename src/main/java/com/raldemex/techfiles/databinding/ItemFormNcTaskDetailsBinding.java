/*
 * Holds typed references to every view of the NC task details form layout: action buttons, text
 * inputs, images, containers, two RecyclerViews, many text labels and one nested binding. It also
 * offers static inflate and bind factories for R.layout.item_form_nc_task_details. The inflate
 * overloads reach ViewDataBinding.inflateInternal, and the bind overloads reach
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filled in where no component is
 * passed. A concrete subclass supplies all views through the long protected constructor, and the
 * fields are final, so code that changes visibility or content acts on these same view objects for
 * the binding's whole life.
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

public abstract class ItemFormNcTaskDetailsBinding extends ViewDataBinding {
  /**
   * Its type is ItemAuditDetailBinding, not a View, so the views inside it are reached through
   * this object's own fields rather than through this class.
   */
  @NonNull
  public final ItemAuditDetailBinding auditDetail;

  /**
   * The button fields are typed as plain Button, so AppCompat-specific methods need a cast.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnApproveNcRemark;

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

  /**
   * Despite its name, this field is a FrameLayout container, not a click target of any special
   * type.
   */
  @NonNull
  public final FrameLayout call;

  @NonNull
  public final CardView cardAuditDetails;

  /**
   * These inputs are TextInputEditText, so getText() returns an Editable that can be null and
   * should be checked before calling toString().
   */
  @NonNull
  public final TextInputEditText edtEnterCompletionDate;

  @NonNull
  public final TextInputEditText edtEnterNcApprovalRemark;

  @NonNull
  public final TextInputEditText edtEnterTaskRemark;

  /**
   * The image fields are AppCompatImageView, so setImageResource and tinting go through the
   * AppCompat view.
   */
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

  /**
   * This LinearLayout is separate from the list views, so showing or hiding it does not change
   * what recyclerView or llSecondaryMultipleAudit display.
   */
  @NonNull
  public final LinearLayout linearNoRecord;

  /**
   * The ll fields mix LinearLayoutCompat and LinearLayout; each field's type follows its view's
   * class, so changing the layout tag changes the type here and in the subclass cast.
   */
  @NonNull
  public final LinearLayoutCompat llAuditDetails;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llContentInner;

  @NonNull
  public final LinearLayoutCompat llProgress;

  /**
   * Despite the ll prefix, this is a RecyclerView and needs an adapter, not child views added
   * directly.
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
   * This is a second RecyclerView, apart from llSecondaryMultipleAudit; each needs its own
   * adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The text fields are plain TextView, so any TextView subclass in the layout still fits these
   * fields.
   */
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
   * It is typed as plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewStep1;

  /**
   * The parameters are in the same order as the fields. The subclass passes views by position, and
   * many share the type TextView or Button, so a reordering that still compiles could bind the
   * wrong view to a field.
   */
  protected ItemFormNcTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAuditDetailBinding auditDetail, Button btnAccept, Button btnApproveNcRemark,
      Button btnRejectNcRemark, Button btnRelease, Button btnReschedule, Button btnReturnNcRemark,
      Button btnSaveTasktomePending, FrameLayout call, CardView cardAuditDetails,
      TextInputEditText edtEnterCompletionDate, TextInputEditText edtEnterNcApprovalRemark,
      TextInputEditText edtEnterTaskRemark, AppCompatImageView ivEditImage,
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
    // The base constructor runs first, before any of this class's fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditDetail = auditDetail;
    this.btnAccept = btnAccept;
    this.btnApproveNcRemark = btnApproveNcRemark;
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

  @NonNull
  public static ItemFormNcTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, layout params come from that parent, but the caller
    // adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormNcTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers of this overload or the other component overloads get a deprecation warning; the
    // overloads without a component avoid it.
    return ViewDataBinding.<ItemFormNcTaskDetailsBinding>inflateInternal(inflater, R.layout.item_form_nc_task_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormNcTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so it ends in the null-parent path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormNcTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached, and its layout_ attributes are not applied because no parent is
    // given.
    return ViewDataBinding.<ItemFormNcTaskDetailsBinding>inflateInternal(inflater, R.layout.item_form_nc_task_details, null, false, component);
  }

  public static ItemFormNcTaskDetailsBinding bind(@NonNull View view) {
    // Use this on a root view inflated without data binding to get the typed fields afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormNcTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which concrete binding to create for this layout, so the cast
    // to this type matches.
    return (ItemFormNcTaskDetailsBinding)bind(component, view, R.layout.item_form_nc_task_details);
  }
}
