/*
 * Declares the view references for the item_nc_approval_detail layout and the static ways to get
 * them. The inflate overloads build a new view tree from that layout, and the bind overloads
 * attach to a tree that is already inflated. Each path ends in ViewDataBinding, which returns the
 * matching concrete subclass cast to this type. The constructor only stores the views it is
 * handed, so the subclass decides which view fills each field.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ItemNcApprovalDetailBinding extends ViewDataBinding {
  /**
   * None of the view fields gets a listener or value here; callers set them after inflate or bind.
   */
  @NonNull
  public final Button btnApproveNcRemark;

  @NonNull
  public final Button btnRejectNcRemark;

  @NonNull
  public final Button btnReturnNcRemark;

  @NonNull
  public final TextInputEditText edtEnterNcApprovalRemark;

  @NonNull
  public final AppCompatImageView ivTaskImage;

  @NonNull
  public final LinearLayout linearAuditView;

  @NonNull
  public final LinearLayout llNcApproval;

  /**
   * Holds the RecyclerView only; the caller must set its adapter and layout manager.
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
  public final TextView tvNcAnswerRemarks;

  @NonNull
  public final TextView tvNcApproveStatusName;

  @NonNull
  public final TextView tvNcApprovedBy;

  @NonNull
  public final TextView tvQue;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvTaskAssignedBy;

  @NonNull
  public final TextView tvTaskCompletionDate;

  @NonNull
  public final TextView tvTaskRemark;

  @NonNull
  public final TextView tvTaskResponsibility;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTargetDate;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass views in exactly
   * this order. A misordering among same-typed neighbours, such as the many TextViews, would swap
   * views silently instead of failing to compile. _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected ItemNcApprovalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button btnApproveNcRemark, Button btnRejectNcRemark, Button btnReturnNcRemark,
                                        TextInputEditText edtEnterNcApprovalRemark, AppCompatImageView ivTaskImage,
                                        LinearLayout linearAuditView, LinearLayout llNcApproval, RecyclerView recyclerView,
                                        TextView tvAnswer, TextView tvAnswerRemarks, TextView tvApprovalStatus,
                                        TextView tvNcAnswerRemarks, TextView tvNcApproveStatusName, TextView tvNcApprovedBy,
                                        TextView tvQue, TextView tvSectionName, TextView tvTaskAssignedBy, TextView tvTaskCompletionDate,
                                        TextView tvTaskRemark, TextView tvTaskResponsibility, TextView tvTaskStatus, TextView tvTaskTargetDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApproveNcRemark = btnApproveNcRemark; 
    this.btnRejectNcRemark = btnRejectNcRemark; 
    this.btnReturnNcRemark = btnReturnNcRemark; 
    this.edtEnterNcApprovalRemark = edtEnterNcApprovalRemark; 
    this.ivTaskImage = ivTaskImage; 
    this.linearAuditView = linearAuditView; 
    this.llNcApproval = llNcApproval; 
    this.recyclerView = recyclerView; 
    this.tvAnswer = tvAnswer; 
    this.tvAnswerRemarks = tvAnswerRemarks; 
    this.tvApprovalStatus = tvApprovalStatus; 
    this.tvNcAnswerRemarks = tvNcAnswerRemarks; 
    this.tvNcApproveStatusName = tvNcApproveStatusName; 
    this.tvNcApprovedBy = tvNcApprovedBy; 
    this.tvQue = tvQue; 
    this.tvSectionName = tvSectionName; 
    this.tvTaskAssignedBy = tvTaskAssignedBy; 
    this.tvTaskCompletionDate = tvTaskCompletionDate; 
    this.tvTaskRemark = tvTaskRemark; 
    this.tvTaskResponsibility = tvTaskResponsibility; 
    this.tvTaskStatus = tvTaskStatus; 
    this.tvTaskTargetDate = tvTaskTargetDate; 
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. With attachToRoot false, root
   * only supplies layout parameters and the new tree is returned unattached.
   */
  public static ItemNcApprovalDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNcApprovalDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup,
      @Nullable Object bindingComponent) {
    // This layout id decides which layout is inflated, so it must stay in step with the view
    // fields above.
    return ViewDataBinding.<ItemNcApprovalDetailBinding>inflateInternal(layoutInflater, R.layout.item_nc_approval_detail, viewGroup, attachToViewGroup, bindingComponent);
  }

  public static ItemNcApprovalDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNcApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters until
    // it is added to a container.
    return ViewDataBinding.<ItemNcApprovalDetailBinding>inflateInternal(inflater, R.layout.item_nc_approval_detail, null, false, component);
  }

  public static ItemNcApprovalDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNcApprovalDetailBinding bind(View view, Object component) {
    // The cast relies on the base class returning the binding built for this layout id, so view
    // must be the root of an item_nc_approval_detail tree.
    return (ItemNcApprovalDetailBinding)bind(component, view, R.layout.item_nc_approval_detail);
  }
}
