/*
 * Wraps the fragment_question_wise_task_by_me layout in a data binding exposing a progress
 * container, a list and the binding of an included no-data layout. Overloads that take no
 * component pass DataBindingUtil's default to those that do, which call
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The subclass the library
 * maps to this layout sets the three fields through the protected constructor.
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
 * Binding for R.layout.fragment_question_wise_task_by_me: one field for each view of the layout that has an id.
 */
public abstract class FragmentQuestionWiseTaskByMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTaskByMeAudit;

  /**
   * Holds the child binding of the included layout, not a view.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Fields are set once here; _localFieldCount passes straight to the base class.
   */
  protected FragmentQuestionWiseTaskByMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llProgress, androidx.recyclerview.widget.RecyclerView rvTaskByMeAudit, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.rvTaskByMeAudit = rvTaskByMeAudit;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static FragmentQuestionWiseTaskByMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionWiseTaskByMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view stays detached.
    return ViewDataBinding.<FragmentQuestionWiseTaskByMeBinding>inflateInternal(inflater, R.layout.fragment_question_wise_task_by_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionWiseTaskByMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionWiseTaskByMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so no parent layout params are applied.
    return ViewDataBinding.<FragmentQuestionWiseTaskByMeBinding>inflateInternal(inflater, R.layout.fragment_question_wise_task_by_me, null, false, component);
  }

  public static FragmentQuestionWiseTaskByMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionWiseTaskByMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of this layout.
    return (FragmentQuestionWiseTaskByMeBinding)bind(component, view, R.layout.fragment_question_wise_task_by_me);
  }
}
