/*
 * Wraps the fragment_question_wise_audit_check_point_location layout in a data binding whose
 * fields hold a spinner, a progress container, a list, a text view and the binding of an included
 * no-data layout. Inflate overloads without a component forward DataBindingUtil's default to the
 * ones that take it, which call ViewDataBinding.inflateInternal with this layout id. bind follows
 * the same chain through the base bind. The subclass the library maps to this layout sets all five
 * fields through the protected constructor.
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
 * Binding for R.layout.fragment_question_wise_audit_check_point_location: one field for each view of the layout that has an id.
 */
public abstract class FragmentQuestionWiseAuditCheckPointLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Spinner groupDepartment;

  @NonNull
  public final android.widget.LinearLayout llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLocationList;

  @NonNull
  public final android.widget.TextView tvSelectDepartment;

  /**
   * A child binding for the included view_no_data_found layout, not a view.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Parameters follow alphabetical field order; the subclass passes 1 as _localFieldCount so the
   * child binding is observed.
   */
  protected FragmentQuestionWiseAuditCheckPointLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Spinner groupDepartment, android.widget.LinearLayout llProgress, androidx.recyclerview.widget.RecyclerView rvLocationList, android.widget.TextView tvSelectDepartment, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDepartment = groupDepartment;
    this.llProgress = llProgress;
    this.rvLocationList = rvLocationList;
    this.tvSelectDepartment = tvSelectDepartment;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static FragmentQuestionWiseAuditCheckPointLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionWiseAuditCheckPointLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view unattached, with root only lending layout params.
    return ViewDataBinding.<FragmentQuestionWiseAuditCheckPointLocationBinding>inflateInternal(inflater, R.layout.fragment_question_wise_audit_check_point_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionWiseAuditCheckPointLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionWiseAuditCheckPointLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentQuestionWiseAuditCheckPointLocationBinding>inflateInternal(inflater, R.layout.fragment_question_wise_audit_check_point_location, null, false, component);
  }

  public static FragmentQuestionWiseAuditCheckPointLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionWiseAuditCheckPointLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root of this layout for the cast to hold.
    return (FragmentQuestionWiseAuditCheckPointLocationBinding)bind(component, view, R.layout.fragment_question_wise_audit_check_point_location);
  }
}
