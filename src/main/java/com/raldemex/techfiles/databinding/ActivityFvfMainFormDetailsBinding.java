/*
 * Gives typed, final references to the views of the activity_fvf_main_form_details layout, so an
 * activity can read and update them without looking them up by id. The abstract class only stores
 * the views. A concrete subclass finds them in the inflated tree and passes them up through the
 * protected constructor in a fixed parameter order. The static inflate methods build the view tree
 * from the layout resource and return its binding, while bind wraps a tree that was already
 * inflated. Overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil's default component.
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

/**
 * Callers hold this abstract type, but the object behind it is an
 * ActivityFvfMainFormDetailsBindingImpl built by the inflate and bind paths. That is why every
 * factory here declares this type as its return value.
 */
public abstract class ActivityFvfMainFormDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnGeneratePDF;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CardView cardActionDetails;

  @NonNull
  public final CardView cardApprovalDetails;

  @NonNull
  public final CardView cardAuditDetails;

  @NonNull
  public final TextInputEditText edtRemark;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRefresh;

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
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayoutCompat llInfraData;

  @NonNull
  public final LinearLayoutCompat llSecondary;

  @NonNull
  public final LinearLayout llStep3Container;

  @NonNull
  public final LinearLayoutCompat progressHorizontal;

  @NonNull
  public final RelativeLayout rlExternalForm;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * These RecyclerViews are handed over exactly as inflated. Code using the binding must attach a
   * layout manager and an adapter before any rows appear.
   */
  @NonNull
  public final RecyclerView rvApproverHistory;

  @NonNull
  public final RecyclerView rvAuditTask;

  @NonNull
  public final RecyclerView rvAuditView;

  @NonNull
  public final RecyclerView rvSecondaryDisabledFvf;

  @NonNull
  public final RecyclerView rvSecondaryFvf;

  @NonNull
  public final RecyclerView rvSecondaryPendingFvf;

  @NonNull
  public final RecyclerView rvSubFvf;

  @NonNull
  public final View seprator;

  /**
   * Like the other fields, this view is exposed as a plain final reference. In the subclass,
   * however, it is located by its binding tag rather than through the id table.
   */
  @NonNull
  public final LinearLayoutCompat sflSubFVFList;

  @NonNull
  public final TextInputLayout tilRemarkQues;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAuditDuration;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final TextView tvProxyDate;

  @NonNull
  public final TextView tvProxyQuestion;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvResourceQuestion;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final LinearLayoutCompat tvSubFvfHeader;

  @NonNull
  public final TextView tvSubResource;

  @NonNull
  public final TextView tvSubResourceQuestion;

  @NonNull
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @NonNull
  public final View viewStep3;

  /**
   * Parameters are sorted by field name, not by layout position, and are matched purely by
   * position. The subclass's super call must list views in exactly this sequence. Otherwise a view
   * can land in the wrong field of the same type: swapping btnApprove and btnReject would still
   * compile and run.
   */
  protected ActivityFvfMainFormDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApprove, Button btnGeneratePDF, Button btnReject,
      CardView cardActionDetails, CardView cardApprovalDetails, CardView cardAuditDetails,
      TextInputEditText edtRemark, AppCompatImageView ivBack, AppCompatImageView ivRefresh,
      AppCompatImageView ivStep1Expand, AppCompatImageView ivStep2Expand,
      AppCompatImageView ivStep3Expand, LinearLayout llActionDetails, LinearLayout llApproval,
      LinearLayout llApprovalDetails, LinearLayout llAuditDetails, LinearLayout llFooter,
      LinearLayoutCompat llInfraData, LinearLayoutCompat llSecondary, LinearLayout llStep3Container,
      LinearLayoutCompat progressHorizontal, RelativeLayout rlExternalForm,
      RelativeLayout rlHeader, RecyclerView rvApproverHistory, RecyclerView rvAuditTask,
      RecyclerView rvAuditView, RecyclerView rvSecondaryDisabledFvf,
      RecyclerView rvSecondaryFvf, RecyclerView rvSecondaryPendingFvf,
      RecyclerView rvSubFvf, View seprator, LinearLayoutCompat sflSubFVFList,
      TextInputLayout tilRemarkQues, TextView tvAreaName, TextView tvAuditDuration,
      TextView tvLineName, TextView tvPlantName, TextView tvProxyDate,
      TextView tvProxyQuestion, TextView tvResource, TextView tvResourceQuestion,
      TextView tvSiteName, TextView tvSku, LinearLayoutCompat tvSubFvfHeader,
      TextView tvSubResource, TextView tvSubResourceQuestion, TextView tvSubmittedBy,
      TextView tvTicketNo, TextView tvTitleToolbar, TextView txtScore, View viewStep1,
      View viewStep2, View viewStep3) {
    // _localFieldCount tells the base class how many observable fields it must track. The subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnGeneratePDF = btnGeneratePDF;
    this.btnReject = btnReject;
    this.cardActionDetails = cardActionDetails;
    this.cardApprovalDetails = cardApprovalDetails;
    this.cardAuditDetails = cardAuditDetails;
    this.edtRemark = edtRemark;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivStep1Expand = ivStep1Expand;
    this.ivStep2Expand = ivStep2Expand;
    this.ivStep3Expand = ivStep3Expand;
    this.llActionDetails = llActionDetails;
    this.llApproval = llApproval;
    this.llApprovalDetails = llApprovalDetails;
    this.llAuditDetails = llAuditDetails;
    this.llFooter = llFooter;
    this.llInfraData = llInfraData;
    this.llSecondary = llSecondary;
    this.llStep3Container = llStep3Container;
    this.progressHorizontal = progressHorizontal;
    this.rlExternalForm = rlExternalForm;
    this.rlHeader = rlHeader;
    this.rvApproverHistory = rvApproverHistory;
    this.rvAuditTask = rvAuditTask;
    this.rvAuditView = rvAuditView;
    this.rvSecondaryDisabledFvf = rvSecondaryDisabledFvf;
    this.rvSecondaryFvf = rvSecondaryFvf;
    this.rvSecondaryPendingFvf = rvSecondaryPendingFvf;
    this.rvSubFvf = rvSubFvf;
    this.seprator = seprator;
    this.sflSubFVFList = sflSubFVFList;
    this.tilRemarkQues = tilRemarkQues;
    this.tvAreaName = tvAreaName;
    this.tvAuditDuration = tvAuditDuration;
    this.tvLineName = tvLineName;
    this.tvPlantName = tvPlantName;
    this.tvProxyDate = tvProxyDate;
    this.tvProxyQuestion = tvProxyQuestion;
    this.tvResource = tvResource;
    this.tvResourceQuestion = tvResourceQuestion;
    this.tvSiteName = tvSiteName;
    this.tvSku = tvSku;
    this.tvSubFvfHeader = tvSubFvfHeader;
    this.tvSubResource = tvSubResource;
    this.tvSubResourceQuestion = tvSubResourceQuestion;
    this.tvSubmittedBy = tvSubmittedBy;
    this.tvTicketNo = tvTicketNo;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txtScore = txtScore;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout params and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityFvfMainFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfMainFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding mapped to that layout
    // id. The type argument assumes this layout id maps to this class.
    return ViewDataBinding.<ActivityFvfMainFormDetailsBinding>inflateInternal(inflater, R.layout.activity_fvf_main_form_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFvfMainFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the layout's own root layout params, and the view is never attached.
    // This suits handing binding.getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfMainFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller owns placing the returned tree.
    return ViewDataBinding.<ActivityFvfMainFormDetailsBinding>inflateInternal(inflater, R.layout.activity_fvf_main_form_details, null, false, component);
  }

  /**
   * Used when the tree was already inflated elsewhere, for example by setContentView with the
   * layout id. The view passed in must be the root of this layout.
   */
  public static ActivityFvfMainFormDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFvfMainFormDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the base bind is asked for this same layout id, so the binding
    // it returns belongs to this class.
    return (ActivityFvfMainFormDetailsBinding)bind(component, view, R.layout.activity_fvf_main_form_details);
  }
}
