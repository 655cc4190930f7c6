/*
 * Declares typed access to the check-point schedule list screen: one list and two included
 * layouts. The static methods inflate or bind this layout through the data binding library. The
 * library builds the concrete subclass and passes the found views into the protected constructor,
 * which keeps them in final fields. The two includes come back as nested bindings, so their views
 * are reached through toolbar and viewNoRecord.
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
 * Binding for R.layout.activity_question_wise_audit_check_point_schedule_list: one field for each view of the layout that has an id.
 */
public abstract class ActivityQuestionWiseAuditCheckPointScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScheduleList;

  /**
   * The toolbar include as its own binding, through which its inner views are reached.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * The no-data include, also held as a nested binding.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Subclasses pass the located views. _localFieldCount tells the base class how many observed
   * slots to keep, and the views are stored unchanged.
   */
  protected ActivityQuestionWiseAuditCheckPointScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvScheduleList, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScheduleList = rvScheduleList;
    this.toolbar = toolbar;
    this.viewNoRecord = viewNoRecord;
  }

  /**
   * Forwards to the four-argument form with the default component. Pass attachToRoot false when
   * the parent will add the view later.
   */
  @NonNull
  public static ActivityQuestionWiseAuditCheckPointScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionWiseAuditCheckPointScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates exactly this layout and creates its binding, so the returned type
    // always matches.
    return ViewDataBinding.<ActivityQuestionWiseAuditCheckPointScheduleListBinding>inflateInternal(inflater, R.layout.activity_question_wise_audit_check_point_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionWiseAuditCheckPointScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionWiseAuditCheckPointScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so it gets no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityQuestionWiseAuditCheckPointScheduleListBinding>inflateInternal(inflater, R.layout.activity_question_wise_audit_check_point_schedule_list, null, false, component);
  }

  public static ActivityQuestionWiseAuditCheckPointScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionWiseAuditCheckPointScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's base result. This holds only when the view is the root of this layout.
    return (ActivityQuestionWiseAuditCheckPointScheduleListBinding)bind(component, view, R.layout.activity_question_wise_audit_check_point_schedule_list);
  }
}
