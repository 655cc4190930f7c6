/*
 * Holds typed references to the 18 views and nested bindings of the
 * activity_secondary_form_task_detail layout, and offers static factories to inflate that layout
 * or wrap an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those overloads pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * subclass resolves the views and hands them to the protected constructor, which only stores them.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ActivitySecondaryFormTaskDetailBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so the included views are
   * reached through its own fields.
   */
  @NonNull
  public final ItemAuditDetailBinding auditDetail;

  @NonNull
  public final CardView cardAuditDetails;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatImageView imgTabStatusCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStep1Expand;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayout llAuditDetails;

  /**
   * Distinct from content above: each field is resolved separately, even though both share the
   * same type.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llFromDetail;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvSubFvf;

  @NonNull
  public final LinearLayoutCompat tabStatusCode;

  @NonNull
  public final TextView tvAuditedDate;

  @NonNull
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView txtFormName;

  /**
   * Typed only as View, so only methods common to every view are available without a cast.
   */
  @NonNull
  public final View viewStep1;

  /**
   * Several parameters share a type: five TextViews, four LinearLayoutCompats and three
   * AppCompatImageViews. A caller that swaps two of them still compiles but stores the wrong view,
   * so the argument order must follow the parameter list exactly.
   */
  protected ActivitySecondaryFormTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAuditDetailBinding auditDetail, CardView cardAuditDetails,
      LinearLayoutCompat content, AppCompatImageView imgTabStatusCode, AppCompatImageView ivBack,
      AppCompatImageView ivStep1Expand, LinearLayout linearNoRecord, LinearLayout llAuditDetails,
      LinearLayoutCompat llContent, LinearLayoutCompat llFromDetail, RelativeLayout rlHeader,
      RecyclerView rvSubFvf, LinearLayoutCompat tabStatusCode, TextView tvAuditedDate,
      TextView tvSubmittedBy, TextView tvTitleToolbar, TextView txtFormName, View viewStep1) {
    // The local field count is passed through unchanged. It tells ViewDataBinding how many
    // observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditDetail = auditDetail;
    this.cardAuditDetails = cardAuditDetails;
    this.content = content;
    this.imgTabStatusCode = imgTabStatusCode;
    this.ivBack = ivBack;
    this.ivStep1Expand = ivStep1Expand;
    this.linearNoRecord = linearNoRecord;
    this.llAuditDetails = llAuditDetails;
    this.llContent = llContent;
    this.llFromDetail = llFromDetail;
    this.rlHeader = rlHeader;
    this.rvSubFvf = rvSubFvf;
    this.tabStatusCode = tabStatusCode;
    this.tvAuditedDate = tvAuditedDate;
    this.tvSubmittedBy = tvSubmittedBy;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txtFormName = txtFormName;
    this.viewStep1 = viewStep1;
  }

  @NonNull
  public static ActivitySecondaryFormTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the caller needs no component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondaryFormTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. A non-null root also supplies the
    // layout parameters.
    return ViewDataBinding.<ActivitySecondaryFormTaskDetailBinding>inflateInternal(inflater, R.layout.activity_secondary_form_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondaryFormTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a detached hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondaryFormTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view unattached and without parent layout parameters.
    return ViewDataBinding.<ActivitySecondaryFormTaskDetailBinding>inflateInternal(inflater, R.layout.activity_secondary_form_task_detail, null, false, component);
  }

  public static ActivitySecondaryFormTaskDetailBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondaryFormTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so view must be the root of activity_secondary_form_task_detail.
    return (ActivitySecondaryFormTaskDetailBinding)bind(component, view, R.layout.activity_secondary_form_task_detail);
  }
}
