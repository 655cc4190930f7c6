/*
 * Declares typed access to the task-to-me details screen: one list plus the toolbar and no-data
 * includes. The static inflate and bind methods pass work to the data binding library. The library
 * creates the concrete subclass and hands the found views to the protected constructor, which
 * stores them in final fields. The includes are exposed as nested bindings, so their views are
 * reached through toolbar and viewNoRecord.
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
 * Binding for R.layout.activity_question_wise_audit_task_to_me_details: one field for each view of the layout that has an id.
 */
public abstract class ActivityQuestionWiseAuditTaskToMeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTaskToMeDetails;

  /**
   * The toolbar include is held as a binding, and its views are reached through its fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * The no-data include, held as a nested binding in the same way.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Called by subclasses with views already found. _localFieldCount sets the base class's observed
   * slot count, and the arguments are kept as given.
   */
  protected ActivityQuestionWiseAuditTaskToMeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTaskToMeDetails, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTaskToMeDetails = rvTaskToMeDetails;
    this.toolbar = toolbar;
    this.viewNoRecord = viewNoRecord;
  }

  /**
   * Delegates with the default component. attachToRoot alone decides whether the view joins root.
   */
  @NonNull
  public static ActivityQuestionWiseAuditTaskToMeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionWiseAuditTaskToMeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates exactly this layout and builds the binding for it.
    return ViewDataBinding.<ActivityQuestionWiseAuditTaskToMeDetailsBinding>inflateInternal(inflater, R.layout.activity_question_wise_audit_task_to_me_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionWiseAuditTaskToMeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionWiseAuditTaskToMeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityQuestionWiseAuditTaskToMeDetailsBinding>inflateInternal(inflater, R.layout.activity_question_wise_audit_task_to_me_details, null, false, component);
  }

  public static ActivityQuestionWiseAuditTaskToMeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionWiseAuditTaskToMeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's base return. This is valid only for the root view of this same layout.
    return (ActivityQuestionWiseAuditTaskToMeDetailsBinding)bind(component, view, R.layout.activity_question_wise_audit_task_to_me_details);
  }
}
