/*
 * Typed handle to the activity_approved_fvf_question_details layout. It has seven public final
 * fields, two of them child bindings for included layouts, all assigned once by the subclass
 * constructor. The static inflate and bind overloads turn an inflater or an existing view into an
 * instance. Overloads that omit a component pass DataBindingUtil.getDefaultComponent() and end in
 * inflateInternal or the base bind with this layout's id.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Binding for R.layout.activity_approved_fvf_question_details: one field for each view of the layout that has an id.
 */
public abstract class ActivityApprovedFvfQuestionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardApprove;

  @NonNull
  public final androidx.cardview.widget.CardView cardReject;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtRemark;

  @NonNull
  public final android.widget.LinearLayout linearApproveReject;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFvf;

  /**
   * The included toolbar and no-data layouts are held as bindings, so their views are reached
   * through these objects.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Stores each argument in its field; the subclass supplies views already cast from its slot
   * array.
   */
  protected ActivityApprovedFvfQuestionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardApprove, androidx.cardview.widget.CardView cardReject, com.google.android.material.textfield.TextInputEditText edtRemark, android.widget.LinearLayout linearApproveReject, androidx.recyclerview.widget.RecyclerView rvFvf, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardApprove = cardApprove;
    this.cardReject = cardReject;
    this.edtRemark = edtRemark;
    this.linearApproveReject = linearApproveReject;
    this.rvFvf = rvFvf;
    this.toolbar = toolbar;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static ActivityApprovedFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovedFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityApprovedFvfQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_approved_fvf_question_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovedFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovedFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityApprovedFvfQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_approved_fvf_question_details, null, false, component);
  }

  public static ActivityApprovedFvfQuestionDetailsBinding bind(@NonNull View view) {
    // Finds the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovedFvfQuestionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from this layout.
    return (ActivityApprovedFvfQuestionDetailsBinding)bind(component, view, R.layout.activity_approved_fvf_question_details);
  }
}
