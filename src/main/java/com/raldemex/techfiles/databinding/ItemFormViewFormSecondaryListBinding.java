/*
 * Declares the typed view fields of the item_form_view_form_secondary_list layout and the static
 * factories that inflate or wrap that layout. It also declares auditDetail, the binding of an
 * included audit-detail layout. A subclass finds the views and passes them to the protected
 * constructor, which only stores them. Every factory path ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_form_view_form_secondary_list. The fields are final, so each keeps
 * the view found at construction for the binding's whole life.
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

public abstract class ItemFormViewFormSecondaryListBinding extends ViewDataBinding {
  /**
   * This field is the included layout's binding object, not a view. Its own fields give access to
   * the views inside the include.
   */
  @NonNull
  public final ItemAuditDetailBinding auditDetail;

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

  @NonNull
  public final RecyclerView llSecondaryMultipleAudit;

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

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewStep1;

  /**
   * Each argument is stored in the field of the same name, so the subclass must pass the views in
   * exactly this order. Several neighbours share a type, such as the seven TextViews, so swapping
   * two of them would still compile but fill the wrong field.
   */
  protected ItemFormViewFormSecondaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAuditDetailBinding auditDetail, CardView cardAuditDetails,
      CardView cardFormView, AppCompatImageView imgTabStatusCode, AppCompatImageView ivAdd,
      AppCompatImageView ivStep1Expand, LinearLayout linearNoRecord,
      LinearLayoutCompat llAuditDetails, LinearLayoutCompat llContent,
      LinearLayoutCompat llContentInner, LinearLayout llForm, LinearLayoutCompat llProgress,
      RecyclerView llSecondaryMultipleAudit, LinearLayoutCompat tabStatusCode, TextView tvAuditedBy,
      TextView tvAuditedDate, TextView tvDateTime, TextView tvSecondaryFormName,
      TextView tvSubmittedBy, TextView tvTotalSubmission, TextView txtFormName, View viewStep1) {
    // _localFieldCount tells the base class how many observable fields to track.
    // ItemFormViewFormSecondaryListBindingImpl passes 1, for auditDetail.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditDetail = auditDetail;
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
    this.llSecondaryMultipleAudit = llSecondaryMultipleAudit;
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

  @NonNull
  public static ItemFormViewFormSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemFormViewFormSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged. The non-deprecated variants fill it with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ItemFormViewFormSecondaryListBinding>inflateInternal(inflater, R.layout.item_form_view_form_secondary_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormViewFormSecondaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemFormViewFormSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view has no parent layout
    // parameters.
    return ViewDataBinding.<ItemFormViewFormSecondaryListBinding>inflateInternal(inflater, R.layout.item_form_view_form_secondary_list, null, false, component);
  }

  public static ItemFormViewFormSecondaryListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFormViewFormSecondaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding built for this layout id.
    return (ItemFormViewFormSecondaryListBinding)bind(component, view, R.layout.item_form_view_form_secondary_list);
  }
}
