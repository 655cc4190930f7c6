/*
 * Holds typed references to the audit detail screen. These cover a toolbar binding, a
 * NestedScrollView, text views for the form name, submitter and audited date, a status tab with
 * its image and an expand icon. They also cover the item_audit_detail binding inside llContent,
 * two RecyclerViews and a no-record layout. The inflate and bind overloads all resolve to
 * ViewDataBinding calls with this layout's id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed. The protected constructor assigns each field once.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

/**
 * Typed holder for R.layout.activity_form_via_form_detail2: the main audit block (header,
 * llContent with the included item_audit_detail) and the secondary and sub form lists.
 */
public abstract class ActivityFormViaFormDetail2Binding extends ViewDataBinding {
  /**
   * Binding of the included item_audit_detail layout; its own fields give access to the views
   * inside it.
   */
  @NonNull
  public final ItemAuditDetailBinding auditDetail;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final AppCompatImageView imgTabStatusCode;

  @NonNull
  public final AppCompatImageView ivStep1Expand;

  /**
   * A plain view with no binding logic; showing or hiding it against the lists is up to the
   * caller.
   */
  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llAuditDetails;

  /**
   * The parent of the auditDetail include; the subclass finds it by tag rather than by id.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Only the view is held; adapters must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvSecondaryAudit;

  @NonNull
  public final RecyclerView rvSubAudit;

  @NonNull
  public final LinearLayoutCompat tabStatusCode;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAuditedDate;

  @NonNull
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView txtFormName;

  /**
   * Views are passed in alphabetical order of field name, with the two included bindings among
   * them, so a subclass must match this order argument for argument.
   */
  protected ActivityFormViaFormDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAuditDetailBinding auditDetail, NestedScrollView content,
      AppCompatImageView imgTabStatusCode, AppCompatImageView ivStep1Expand,
      LinearLayout linearNoRecord, LinearLayoutCompat llAuditDetails, LinearLayoutCompat llContent,
      RecyclerView rvSecondaryAudit, RecyclerView rvSubAudit, LinearLayoutCompat tabStatusCode,
      ToolbarLayoutBinding toolbar, TextView tvAuditedDate, TextView tvSubmittedBy,
      TextView txtFormName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditDetail = auditDetail;
    this.content = content;
    this.imgTabStatusCode = imgTabStatusCode;
    this.ivStep1Expand = ivStep1Expand;
    this.linearNoRecord = linearNoRecord;
    this.llAuditDetails = llAuditDetails;
    this.llContent = llContent;
    this.rvSecondaryAudit = rvSecondaryAudit;
    this.rvSubAudit = rvSubAudit;
    this.tabStatusCode = tabStatusCode;
    this.toolbar = toolbar;
    this.tvAuditedDate = tvAuditedDate;
    this.tvSubmittedBy = tvSubmittedBy;
    this.txtFormName = txtFormName;
  }

  /**
   * attachToRoot true adds the tree to root; false only uses root for layout params and leaves
   * attaching to the caller.
   */
  @NonNull
  public static ActivityFormViaFormDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormDetail2Binding>inflateInternal(inflater, R.layout.activity_form_via_form_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormViaFormDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormDetail2Binding>inflateInternal(inflater, R.layout.activity_form_via_form_detail2, null, false, component);
  }

  /**
   * The view must come from this layout, since the result is cast to this type.
   */
  public static ActivityFormViaFormDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormViaFormDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormViaFormDetail2Binding)bind(component, view, R.layout.activity_form_via_form_detail2);
  }
}
