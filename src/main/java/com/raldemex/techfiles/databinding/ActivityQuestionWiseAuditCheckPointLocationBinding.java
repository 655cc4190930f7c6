/*
 * Declares typed handles for the check-point location screen and the static methods that produce
 * them. Every inflate and bind call ends in the data binding library, which builds the concrete
 * subclass and passes the views it finds to the protected constructor. The constructor stores them
 * in final fields. The two included layouts are exposed as their own binding objects rather than
 * as plain views, so their inner views are reached through toolbar and viewNoRecord.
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
 * Binding for R.layout.activity_question_wise_audit_check_point_location: one field for each view of the layout that has an id.
 */
public abstract class ActivityQuestionWiseAuditCheckPointLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Spinner groupDepartment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLocationList;

  /**
   * The included toolbar is held as its own binding, so its views are reached through this object
   * and not through the root view.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvSelectDepartment;

  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Only subclasses call this, with the views already located. _localFieldCount tells the base
   * class how many observed slots to track. The arguments are stored as given, with no null
   * checks.
   */
  protected ActivityQuestionWiseAuditCheckPointLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Spinner groupDepartment, androidx.recyclerview.widget.RecyclerView rvLocationList, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvSelectDepartment, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDepartment = groupDepartment;
    this.rvLocationList = rvLocationList;
    this.toolbar = toolbar;
    this.tvSelectDepartment = tvSelectDepartment;
    this.viewNoRecord = viewNoRecord;
  }

  /**
   * Uses the library's default component. With attachToRoot false, the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActivityQuestionWiseAuditCheckPointLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionWiseAuditCheckPointLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named here and builds its binding in one step, so the
    // result always matches this layout.
    return ViewDataBinding.<ActivityQuestionWiseAuditCheckPointLocationBinding>inflateInternal(inflater, R.layout.activity_question_wise_audit_check_point_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionWiseAuditCheckPointLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionWiseAuditCheckPointLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityQuestionWiseAuditCheckPointLocationBinding>inflateInternal(inflater, R.layout.activity_question_wise_audit_check_point_location, null, false, component);
  }

  public static ActivityQuestionWiseAuditCheckPointLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionWiseAuditCheckPointLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast. The cast relies on the view
    // being the root of this same layout.
    return (ActivityQuestionWiseAuditCheckPointLocationBinding)bind(component, view, R.layout.activity_question_wise_audit_check_point_location);
  }
}
