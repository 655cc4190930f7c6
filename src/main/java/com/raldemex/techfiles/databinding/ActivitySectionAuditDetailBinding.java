/*
 * Holds typed references to the 21 views of the activity_section_audit_detail layout, and offers
 * static factories that inflate that layout or wrap an existing view. Every field is a plain view,
 * with no nested binding, so there is no child state to forward. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one. Those overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The protected constructor only stores the views that a subclass has
 * resolved.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivitySectionAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardActionDetails;

  @NonNull
  public final CardView cardAuditDetails;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStep1Expand;

  @NonNull
  public final AppCompatImageView ivStep2Expand;

  /**
   * The matching id is ll_action_details, although the field is named llActionDetails.
   */
  @NonNull
  public final LinearLayout llActionDetails;

  @NonNull
  public final LinearLayout llAuditDetails;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvAuditTask;

  @NonNull
  public final RecyclerView rvAuditView;

  @NonNull
  public final TextView tvAreaName;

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
  public final TextView tvSubResource;

  @NonNull
  public final TextView tvSubResourceQuestion;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * viewStep1 and viewStep2 are typed only as View, so more specific methods need a cast.
   */
  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  /**
   * Twelve parameters are TextViews, and the other types also repeat. Because a swap of same-typed
   * arguments still compiles but stores the wrong view, callers must follow this parameter order
   * exactly.
   */
  protected ActivitySectionAuditDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardActionDetails, CardView cardAuditDetails,
      AppCompatImageView ivBack, AppCompatImageView ivStep1Expand, AppCompatImageView ivStep2Expand,
      LinearLayout llActionDetails, LinearLayout llAuditDetails, RelativeLayout rlHeader,
      RecyclerView rvAuditTask, RecyclerView rvAuditView, TextView tvAreaName, TextView tvPlantName,
      TextView tvProxyDate, TextView tvProxyQuestion, TextView tvResource,
      TextView tvResourceQuestion, TextView tvSiteName, TextView tvSubResource,
      TextView tvSubResourceQuestion, TextView tvTitleToolbar, View viewStep1, View viewStep2) {
    // Passes the local field count through to ViewDataBinding, which sizes its set of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActionDetails = cardActionDetails;
    this.cardAuditDetails = cardAuditDetails;
    this.ivBack = ivBack;
    this.ivStep1Expand = ivStep1Expand;
    this.ivStep2Expand = ivStep2Expand;
    this.llActionDetails = llActionDetails;
    this.llAuditDetails = llAuditDetails;
    this.rlHeader = rlHeader;
    this.rvAuditTask = rvAuditTask;
    this.rvAuditView = rvAuditView;
    this.tvAreaName = tvAreaName;
    this.tvPlantName = tvPlantName;
    this.tvProxyDate = tvProxyDate;
    this.tvProxyQuestion = tvProxyQuestion;
    this.tvResource = tvResource;
    this.tvResourceQuestion = tvResourceQuestion;
    this.tvSiteName = tvSiteName;
    this.tvSubResource = tvSubResource;
    this.tvSubResourceQuestion = tvSubResourceQuestion;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
  }

  @NonNull
  public static ActivitySectionAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySectionAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root. A non-null root also supplies layout
    // parameters to the new views.
    return ViewDataBinding.<ActivitySectionAuditDetailBinding>inflateInternal(inflater, R.layout.activity_section_audit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySectionAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a detached hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySectionAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives an unattached view without parent layout parameters.
    return ViewDataBinding.<ActivitySectionAuditDetailBinding>inflateInternal(inflater, R.layout.activity_section_audit_detail, null, false, component);
  }

  public static ActivitySectionAuditDetailBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySectionAuditDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast means view must be the root of activity_section_audit_detail. A root of another
    // layout gives a result of some other type.
    return (ActivitySectionAuditDetailBinding)bind(component, view, R.layout.activity_section_audit_detail);
  }
}
