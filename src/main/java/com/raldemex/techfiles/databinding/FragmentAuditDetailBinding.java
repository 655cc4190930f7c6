/*
 * Exposes the eleven views of fragment_audit_detail: four TextViews for infra, status, approver
 * and remark, a signature ImageView, a CardView, a footer LinearLayout with a PDF button, a
 * RecyclerView, a SwipeRefreshLayout and a progress container. It also provides the static
 * factories that inflate or bind that layout. The overloads without a component resolve
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * reach ViewDataBinding.inflateInternal or bind with R.layout.fragment_audit_detail.
 * FragmentAuditDetailBindingImpl pulls the views from the tree and passes them to the constructor.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;

/**
 * Instances come only from inflate or bind, and each field refers to one view for the life of the
 * binding.
 */
public abstract class FragmentAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGeneratePDF;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayoutCompat llProgress;

  /**
   * Typed as a CardView, even though its name matches the llSignature ID.
   */
  @NonNull
  public final CardView llSignature;

  @NonNull
  public final RecyclerView rvAuditView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvApprovedBy;

  @NonNull
  public final TextView tvApprovedRemark;

  @NonNull
  public final TextView tvInfra;

  @NonNull
  public final TextView tvStatus;

  /**
   * The order of the parameters must match the order the subclass uses: slots 11, 9, 10, 1, 8, 7,
   * 2, 5, 6, 3 and 4. Swapping two views of the same type, such as the TextViews, would compile
   * but wire the wrong views.
   */
  protected FragmentAuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGeneratePDF, ImageView imgSignature, LinearLayout llFooter,
      LinearLayoutCompat llProgress, CardView llSignature, RecyclerView rvAuditView,
      SwipeRefreshLayout swipeRefresh, TextView tvApprovedBy, TextView tvApprovedRemark,
      TextView tvInfra, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeneratePDF = btnGeneratePDF;
    this.imgSignature = imgSignature;
    this.llFooter = llFooter;
    this.llProgress = llProgress;
    this.llSignature = llSignature;
    this.rvAuditView = rvAuditView;
    this.swipeRefresh = swipeRefresh;
    this.tvApprovedBy = tvApprovedBy;
    this.tvApprovedRemark = tvApprovedRemark;
    this.tvInfra = tvInfra;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_audit_detail under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentAuditDetailBinding>inflateInternal(inflater, R.layout.fragment_audit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root must be added by the
    // caller.
    return ViewDataBinding.<FragmentAuditDetailBinding>inflateInternal(inflater, R.layout.fragment_audit_detail, null, false, component);
  }

  public static FragmentAuditDetailBinding bind(@NonNull View view) {
    // The default component is the only thing this overload adds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_audit_detail layout.
    return (FragmentAuditDetailBinding)bind(component, view, R.layout.fragment_audit_detail);
  }
}
