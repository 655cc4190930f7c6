/*
 * Declares the view references for the item_nc_form_task_detail layout, with static inflate and
 * bind entry points. The inflate overloads build a fresh tree from that layout id and the bind
 * overloads take an existing one. Both hand off to ViewDataBinding, which returns the concrete
 * subclass cast to this type. The protected constructor only stores the views handed to it, one
 * per field, so the subclass's argument order decides which view each field holds. No data
 * variables are declared here, so callers fill texts, images and listeners through the fields
 * directly.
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

public abstract class ItemNcFormTaskDetailBinding extends ViewDataBinding {
  /**
   * Buttons are typed as android.widget.Button. If the layout changes one to another view class,
   * this type, the constructor parameter and the subclass cast must change together.
   */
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

  /**
   * call is typed as a FrameLayout, not a Button, so only container and View methods are available
   * on it.
   */
  @NonNull
  public final FrameLayout call;

  /**
   * This is the only CardView field, and CardView comes from the androidx cardview library, so
   * that dependency must stay available.
   */
  @NonNull
  public final CardView cardAuditDetails;

  /**
   * The three text inputs share the TextInputEditText type, so a mix-up among them in the
   * constructor order compiles without error.
   */
  @NonNull
  public final TextInputEditText edtEnterCompletionDate;

  @NonNull
  public final TextInputEditText edtEnterNcApprovalRemark;

  @NonNull
  public final TextInputEditText edtEnterTaskRemark;

  /**
   * Five AppCompatImageView fields follow; like the text inputs, these same-typed neighbours are
   * told apart only by argument position.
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
   * llAuditDetails and llContent are LinearLayoutCompat, while the other ll fields are plain
   * LinearLayout. These are separate classes, so a field cannot hold the other kind without
   * changing this declaration.
   */
  @NonNull
  public final LinearLayoutCompat llAuditDetails;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llTaskCompleteImage;

  @NonNull
  public final LinearLayout llTaskImage;

  @NonNull
  public final LinearLayout llTaskNCRemarkView;

  @NonNull
  public final LinearLayout llTaskPendingView;

  /**
   * Two RecyclerViews are held here. Adapters and layout managers are not set, and the caller must
   * attach them before any items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvClosureForm;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerRemarks;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvCWUniqueID;

  @NonNull
  public final TextView tvNcAnswerRemarks;

  @NonNull
  public final TextView tvNcApproveStatusName;

  @NonNull
  public final TextView tvNcApprovedBy;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRepeatedNC;

  @NonNull
  public final TextView tvSectionName;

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

  /**
   * txtFormName breaks the tv prefix used by the other TextViews but is an ordinary TextView
   * field.
   */
  @NonNull
  public final TextView txtFormName;

  /**
   * viewStep1 is a plain View, so without a cast only base View methods apply, such as visibility
   * and background.
   */
  @NonNull
  public final View viewStep1;

  /**
   * Parameters are in alphabetical order of field name, with viewStep1 last. A subclass must pass
   * its views in this exact order, because most neighbours share a type and a swap would still
   * compile. _localFieldCount tells the base class how many observed fields to track.
   */
  protected ItemNcFormTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button btnAccept, Button btnApproveNcRemark, Button btnNcForm, Button btnNcFormDetail,
                                        Button btnRejectNcRemark, Button btnRelease, Button btnReschedule,
                                        Button btnReturnNcRemark, Button btnSaveTasktomePending, FrameLayout call,
                                        CardView cardAuditDetails, TextInputEditText edtEnterCompletionDate,
                                        TextInputEditText edtEnterNcApprovalRemark, TextInputEditText edtEnterTaskRemark,
                                        AppCompatImageView ivEditImage, AppCompatImageView ivStep1Expand,
                                        AppCompatImageView ivTaskCompletionImage, AppCompatImageView ivTaskCompletionImageView,
                                        AppCompatImageView ivTaskImage, LinearLayout linearAuditView,
                                        LinearLayoutCompat llAuditDetails, LinearLayoutCompat llContent,
                                        LinearLayout llTaskCompleteImage, LinearLayout llTaskImage,
                                        LinearLayout llTaskNCRemarkView, LinearLayout llTaskPendingView,
                                        RecyclerView recyclerView, RecyclerView rvClosureForm, TextView tvAnswer,
                                        TextView tvAnswerRemarks, TextView tvApprovalStatus, TextView tvCWUniqueID,
                                        TextView tvNcAnswerRemarks, TextView tvNcApproveStatusName, TextView tvNcApprovedBy,
                                        TextView tvQuestion, TextView tvRepeatedNC, TextView tvSectionName,
                                        TextView tvTaskAssignedBy, TextView tvTaskCompletionDate, TextView tvTaskCounterMeasure,
                                        TextView tvTaskRemark, TextView tvTaskResponsibility, TextView tvTaskStatus,
                                        TextView tvTaskTargetDate, TextView txtFormName, View viewStep1) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.ivEditImage = ivEditImage; 
    this.ivStep1Expand = ivStep1Expand; 
    this.ivTaskCompletionImage = ivTaskCompletionImage; 
    this.ivTaskCompletionImageView = ivTaskCompletionImageView; 
    this.ivTaskImage = ivTaskImage; 
    this.linearAuditView = linearAuditView; 
    this.llAuditDetails = llAuditDetails; 
    this.llContent = llContent; 
    this.llTaskCompleteImage = llTaskCompleteImage; 
    this.llTaskImage = llTaskImage; 
    this.llTaskNCRemarkView = llTaskNCRemarkView; 
    this.llTaskPendingView = llTaskPendingView; 
    this.recyclerView = recyclerView; 
    this.rvClosureForm = rvClosureForm; 
    this.tvAnswer = tvAnswer; 
    this.tvAnswerRemarks = tvAnswerRemarks; 
    this.tvApprovalStatus = tvApprovalStatus; 
    this.tvCWUniqueID = tvCWUniqueID; 
    this.tvNcAnswerRemarks = tvNcAnswerRemarks; 
    this.tvNcApproveStatusName = tvNcApproveStatusName; 
    this.tvNcApprovedBy = tvNcApprovedBy; 
    this.tvQuestion = tvQuestion; 
    this.tvRepeatedNC = tvRepeatedNC; 
    this.tvSectionName = tvSectionName; 
    this.tvTaskAssignedBy = tvTaskAssignedBy; 
    this.tvTaskCompletionDate = tvTaskCompletionDate; 
    this.tvTaskCounterMeasure = tvTaskCounterMeasure; 
    this.tvTaskRemark = tvTaskRemark; 
    this.tvTaskResponsibility = tvTaskResponsibility; 
    this.tvTaskStatus = tvTaskStatus; 
    this.tvTaskTargetDate = tvTaskTargetDate; 
    this.txtFormName = txtFormName; 
    this.viewStep1 = viewStep1; 
  }

  /**
   * Resolves the binding component from DataBindingUtil's default and passes it on. With
   * attachToRoot false, root supplies only layout parameters.
   */
  public static ItemNcFormTaskDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNcFormTaskDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup,
      @Nullable Object bindingComponent) {
    // R.layout.item_nc_form_task_detail fixes which layout is inflated, so it must stay in step
    // with the fields above.
    return ViewDataBinding.<ItemNcFormTaskDetailBinding>inflateInternal(layoutInflater, R.layout.item_nc_form_task_detail, viewGroup, attachToViewGroup, bindingComponent);
  }

  public static ItemNcFormTaskDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNcFormTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is detached and has no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemNcFormTaskDetailBinding>inflateInternal(inflater, R.layout.item_nc_form_task_detail, null, false, component);
  }

  /**
   * Attaches to a tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ItemNcFormTaskDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNcFormTaskDetailBinding bind(View view, Object component) {
    // Casts to this abstract type, since the base bind call returns the ViewDataBinding chosen for
    // the item_nc_form_task_detail layout id.
    return (ItemNcFormTaskDetailBinding)bind(component, view, R.layout.item_nc_form_task_detail);
  }
}
