/*
 * Holds final references to the 24 views of the activity_fvf_sub_form_details layout, which a
 * subclass passes into the protected constructor. It offers static inflate and bind methods that
 * create an instance or attach one to existing views. It has no included-layout binding, so every
 * field is a plain view. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent, and those without a parent inflate the layout detached.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ActivityFvfSubFormDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CardView cardActionDetails;

  @NonNull
  public final CardView cardApprovalDetails;

  @NonNull
  public final CardView cardAuditDetails;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStep1Expand;

  @NonNull
  public final AppCompatImageView ivStep2Expand;

  @NonNull
  public final AppCompatImageView ivStep3Expand;

  @NonNull
  public final LinearLayout llActionDetails;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llApprovalDetails;

  @NonNull
  public final LinearLayout llAuditDetails;

  @NonNull
  public final LinearLayout llStep3Container;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvAuditTask;

  @NonNull
  public final RecyclerView rvAuditView;

  @NonNull
  public final TextView tvAuditedBy;

  @NonNull
  public final TextView tvAuditedDate;

  @NonNull
  public final TextView tvAuditedStatus;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * viewStep1 to viewStep3 are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @NonNull
  public final View viewStep3;

  /**
   * Stores each argument in the field of the same name. The subclass must pass its slots in
   * exactly this order: many neighbouring parameters share a type, so the compiler would not catch
   * a swap.
   */
  protected ActivityFvfSubFormDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApprove, Button btnReject, CardView cardActionDetails,
      CardView cardApprovalDetails, CardView cardAuditDetails, AppCompatImageView ivBack,
      AppCompatImageView ivStep1Expand, AppCompatImageView ivStep2Expand,
      AppCompatImageView ivStep3Expand, LinearLayout llActionDetails, LinearLayout llApproval,
      LinearLayout llApprovalDetails, LinearLayout llAuditDetails, LinearLayout llStep3Container,
      RelativeLayout rlHeader, RecyclerView rvAuditTask, RecyclerView rvAuditView,
      TextView tvAuditedBy, TextView tvAuditedDate, TextView tvAuditedStatus,
      TextView tvTitleToolbar, View viewStep1, View viewStep2, View viewStep3) {
    // _localFieldCount tells the base class how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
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
    this.rlHeader = rlHeader;
    this.rvAuditTask = rvAuditTask;
    this.rvAuditView = rvAuditView;
    this.tvAuditedBy = tvAuditedBy;
    this.tvAuditedDate = tvAuditedDate;
    this.tvAuditedStatus = tvAuditedStatus;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
  }

  /**
   * Inflates under root, optionally attaching to it, and uses the default component.
   */
  @NonNull
  public static ActivityFvfSubFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Any component given is handed to inflateInternal along with the layout id, which selects the
   * binding class to build.
   */
  @NonNull
  @Deprecated
  public static ActivityFvfSubFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFvfSubFormDetailsBinding>inflateInternal(inflater, R.layout.activity_fvf_sub_form_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityFvfSubFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfSubFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFvfSubFormDetailsBinding>inflateInternal(inflater, R.layout.activity_fvf_sub_form_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityFvfSubFormDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_fvf_sub_form_details.
   */
  @Deprecated
  public static ActivityFvfSubFormDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFvfSubFormDetailsBinding)bind(component, view, R.layout.activity_fvf_sub_form_details);
  }
}
