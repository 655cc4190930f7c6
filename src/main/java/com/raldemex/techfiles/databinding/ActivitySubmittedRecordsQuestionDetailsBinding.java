/*
 * Gives typed, final references to the views of activity_submitted_records_question_details: a
 * department container, four text views, a record list, and the bindings of the included toolbar
 * and no-data layouts. An instance comes from an inflate overload, which builds the tree, or from
 * bind on an existing root view. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component. The subclass constructor fills every field exactly once.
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
 * Binding for R.layout.activity_submitted_records_question_details: one field for each view of the layout that has an id.
 */
public abstract class ActivitySubmittedRecordsQuestionDetailsBinding extends ViewDataBinding {
  /**
   * Container view for the department row, exposed so callers can show or hide it as a whole.
   */
  @NonNull
  public final android.widget.LinearLayout llDepartment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubmittedRecordsList;

  /**
   * Binding of the included toolbar layout; its views are reached through this object, not
   * directly.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.TextView tvDepartmentLable;

  @NonNull
  public final android.widget.TextView tvLocationLable;

  @NonNull
  public final android.widget.TextView tvResource;

  /**
   * Binding of the included no-data layout, kept beside the record list.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout. Because tvArea, tvDepartmentLable, tvLocationLable and tvResource are all TextViews,
   * passing them in the wrong order would still compile.
   */
  protected ActivitySubmittedRecordsQuestionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llDepartment, androidx.recyclerview.widget.RecyclerView rvSubmittedRecordsList, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvArea, android.widget.TextView tvDepartmentLable, android.widget.TextView tvLocationLable, android.widget.TextView tvResource, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDepartment = llDepartment;
    this.rvSubmittedRecordsList = rvSubmittedRecordsList;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvDepartmentLable = tvDepartmentLable;
    this.tvLocationLable = tvLocationLable;
    this.tvResource = tvResource;
    this.viewNoRecord = viewNoRecord;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * view.
   */
  @NonNull
  public static ActivitySubmittedRecordsQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent, because ViewDataBinding casts it to that
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivitySubmittedRecordsQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmittedRecordsQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_records_question_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout params yet.
   */
  @NonNull
  public static ActivitySubmittedRecordsQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, the same as the overload above, but with an explicit
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivitySubmittedRecordsQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmittedRecordsQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_records_question_details, null, false, component);
  }

  /**
   * view must be the root view of this layout, since the binding maps the tree starting from it.
   */
  public static ActivitySubmittedRecordsQuestionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id picks this binding type.
   */
  @Deprecated
  public static ActivitySubmittedRecordsQuestionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubmittedRecordsQuestionDetailsBinding)bind(component, view, R.layout.activity_submitted_records_question_details);
  }
}
