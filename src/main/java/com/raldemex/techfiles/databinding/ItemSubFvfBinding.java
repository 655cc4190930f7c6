/*
 * Holds typed references to the views of the item_sub_fvf layout, so callers can reach each card,
 * image, text and list view without looking it up by id. The static inflate methods build the view
 * tree from R.layout.item_sub_fvf and return a binding for it, while the bind methods wrap a view
 * that is already inflated. Each shorter overload fills in DataBindingUtil's default component and
 * delegates to the longer form. The constructor is protected, so subclasses such as
 * ItemSubFvfBindingImpl supply the view references after mapping the inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

/**
 * Base type that callers hold; every public field is final and is assigned once in the
 * constructor, so the references stay fixed for the life of the binding.
 */
public abstract class ItemSubFvfBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAuditDetails;

  @NonNull
  public final CardView cardFormView;

  @NonNull
  public final AppCompatImageView imgTabStatusCode;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivStep1Expand;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llAuditDetails;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llContentInner;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayoutCompat llProgress;

  /**
   * This is a RecyclerView, not a plain layout container, so its owner must give it an adapter and
   * a layout manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView llSubMultipleAudit;

  /**
   * A nested binding for the included item_sub_audit_detail layout rather than a view; its own
   * fields reach the views inside that layout.
   */
  @NonNull
  public final ItemSubAuditDetailBinding subAuditDetail;

  @NonNull
  public final LinearLayoutCompat tabStatusCode;

  @NonNull
  public final TextView tvAuditedBy;

  @NonNull
  public final TextView tvAuditedDate;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvSecondaryFormName;

  @NonNull
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView tvTotalSubmission;

  @NonNull
  public final TextView txtFormName;

  @NonNull
  public final View viewStep1;

  /**
   * _localFieldCount goes to the base class, which sizes its observer slots from it; the view
   * arguments are stored unchanged, in the same order as the fields.
   */
  protected ItemSubFvfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAuditDetails, CardView cardFormView, AppCompatImageView imgTabStatusCode,
      AppCompatImageView ivAdd, AppCompatImageView ivStep1Expand, LinearLayout linearNoRecord,
      LinearLayoutCompat llAuditDetails, LinearLayoutCompat llContent,
      LinearLayoutCompat llContentInner, LinearLayout llForm, LinearLayoutCompat llProgress,
      RecyclerView llSubMultipleAudit, ItemSubAuditDetailBinding subAuditDetail,
      LinearLayoutCompat tabStatusCode, TextView tvAuditedBy, TextView tvAuditedDate,
      TextView tvDateTime, TextView tvSecondaryFormName, TextView tvSubmittedBy,
      TextView tvTotalSubmission, TextView txtFormName, View viewStep1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAuditDetails = cardAuditDetails;
    this.cardFormView = cardFormView;
    this.imgTabStatusCode = imgTabStatusCode;
    this.ivAdd = ivAdd;
    this.ivStep1Expand = ivStep1Expand;
    this.linearNoRecord = linearNoRecord;
    this.llAuditDetails = llAuditDetails;
    this.llContent = llContent;
    this.llContentInner = llContentInner;
    this.llForm = llForm;
    this.llProgress = llProgress;
    this.llSubMultipleAudit = llSubMultipleAudit;
    this.subAuditDetail = subAuditDetail;
    this.tabStatusCode = tabStatusCode;
    this.tvAuditedBy = tvAuditedBy;
    this.tvAuditedDate = tvAuditedDate;
    this.tvDateTime = tvDateTime;
    this.tvSecondaryFormName = tvSecondaryFormName;
    this.tvSubmittedBy = tvSubmittedBy;
    this.tvTotalSubmission = tvTotalSubmission;
    this.txtFormName = txtFormName;
    this.viewStep1 = viewStep1;
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root; otherwise root,
   * if given, only supplies layout parameters.
   */
  @NonNull
  public static ItemSubFvfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path: the layout id is fixed to item_sub_fvf and the component is passed through
   * to the binding it creates.
   */
  @Deprecated
  @NonNull
  public static ItemSubFvfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubFvfBinding>inflateInternal(inflater, R.layout.item_sub_fvf, root, attachToRoot, component);
  }

  /**
   * No-parent form; the overload it calls inflates the tree detached, with no parent layout
   * parameters.
   */
  @NonNull
  public static ItemSubFvfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubFvfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubFvfBinding>inflateInternal(inflater, R.layout.item_sub_fvf, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_sub_fvf, using the default component.
   */
  public static ItemSubFvfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubFvfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here ties the result to this binding type.
    return (ItemSubFvfBinding)bind(component, view, R.layout.item_sub_fvf);
  }
}
