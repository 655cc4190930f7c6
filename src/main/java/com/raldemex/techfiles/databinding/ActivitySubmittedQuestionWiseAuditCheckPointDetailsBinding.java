/*
 * Exposes the record list of activity_submitted_question_wise_audit_check_point_details together
 * with two included layouts held as child bindings. Those two are toolbar, a ToolbarLayoutBinding,
 * and viewNoRecord, a ViewNoDataFoundBinding. The inflate overloads create the layout through
 * inflateInternal, and the bind overloads wrap an existing root. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that take a
 * component. The subclass resolves the list and both child bindings and passes them to the
 * protected constructor, which keeps them in final fields.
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
 * Binding for R.layout.activity_submitted_question_wise_audit_check_point_details: one field for each view of the layout that has an id.
 */
public abstract class ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubmittedRecordsList;

  /**
   * This is a binding for the included toolbar layout, and its own fields give access to the
   * toolbar's views.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * This is a binding for the included no-data layout, rebound whenever this binding rebinds.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * The order must be the list, then toolbar, then viewNoRecord; the subclass casts slots 3, 1 and
   * 2 in that order.
   */
  protected ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSubmittedRecordsList, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    // The subclass passes 2, reserving observed slots 0 and 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubmittedRecordsList = rvSubmittedRecordsList;
    this.toolbar = toolbar;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the hierarchy together with both included bindings; with attachToRoot true it is
    // added to root.
    return ViewDataBinding.<ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_question_wise_audit_check_point_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false, the caller adds the detached root to its parent.
    return ViewDataBinding.<ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_question_wise_audit_check_point_details, null, false, component);
  }

  public static ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding)bind(component, view, R.layout.activity_submitted_question_wise_audit_check_point_details);
  }
}
