/*
 * Holds the views of the activity_submitted_fvf_question_details layout, including two included
 * layouts exposed as their own bindings. Those two are toolbar, a ToolbarLayoutBinding, and
 * viewNoRecord, a ViewNoDataFoundBinding. The static inflate overloads create the hierarchy via
 * inflateInternal, and the bind overloads attach to an existing one. Each overload without a
 * component defaults it through DataBindingUtil.getDefaultComponent(). The subclass resolves the
 * plain views and the child bindings and passes them to the protected constructor, which stores
 * them in final fields. Callers reach the included layouts' views through those child bindings
 * rather than directly.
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
 * Binding for R.layout.activity_submitted_fvf_question_details: one field for each view of the layout that has an id.
 */
public abstract class ActivitySubmittedFvfQuestionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlExternalForm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFvf;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubFvf;

  /**
   * A child binding rather than a view; its root view is a descendant of this layout's root.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAuditByName;

  @NonNull
  public final android.widget.TextView tvAuditName;

  /**
   * Also a child binding; the subclass runs its pending bindings as part of this binding's own
   * rebind.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Arguments follow field order, not slot order: the subclass passes slot 6 first as
   * rlExternalForm.
   */
  protected ActivitySubmittedFvfQuestionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlExternalForm, androidx.recyclerview.widget.RecyclerView rvFvf, androidx.recyclerview.widget.RecyclerView rvSubFvf, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvAuditByName, android.widget.TextView tvAuditName, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    // ActivitySubmittedFvfQuestionDetailsBindingImpl passes 2 here, one observed slot for each
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlExternalForm = rlExternalForm;
    this.rvFvf = rvFvf;
    this.rvSubFvf = rvSubFvf;
    this.toolbar = toolbar;
    this.tvAuditByName = tvAuditByName;
    this.tvAuditName = tvAuditName;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static ActivitySubmittedFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmittedFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating through the binding also builds the two included bindings inside the same
    // hierarchy.
    return ViewDataBinding.<ActivitySubmittedFvfQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_fvf_question_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmittedFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmittedFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, with null as root and false as attachToRoot.
    return ViewDataBinding.<ActivitySubmittedFvfQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_fvf_question_details, null, false, component);
  }

  public static ActivitySubmittedFvfQuestionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmittedFvfQuestionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivitySubmittedFvfQuestionDetailsBinding)bind(component, view, R.layout.activity_submitted_fvf_question_details);
  }
}
