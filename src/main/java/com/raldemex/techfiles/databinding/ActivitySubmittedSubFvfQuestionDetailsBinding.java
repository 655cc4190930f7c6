/*
 * Gives typed, final references to the views of activity_submitted_sub_fvf_question_details: the
 * rvSubFvf list and the bindings of the included toolbar and no-data layouts. Instances come from
 * an inflate overload, which builds the view tree, or from bind on a root view that is already
 * inflated. Overloads without a component forward to the deprecated ones with DataBindingUtil's
 * default component. The subclass constructor assigns all three fields once.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Binding for the activity_submitted_sub_fvf_question_details layout.
 */
public abstract class ActivitySubmittedSubFvfQuestionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubFvf;

  /**
   * Binding of the included toolbar layout, not a View; use it to reach the toolbar's views.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  /**
   * The views arrive already resolved by the subclass, so this constructor only stores them and
   * passes the slot count on.
   */
  protected ActivitySubmittedSubFvfQuestionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSubFvf, ToolbarLayoutBinding toolbar, ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubFvf = rvSubFvf;
    this.toolbar = toolbar;
    this.viewNoRecord = viewNoRecord;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ActivitySubmittedSubFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent, because ViewDataBinding casts it to that
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivitySubmittedSubFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmittedSubFvfQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_sub_fvf_question_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are applied.
   */
  @NonNull
  public static ActivitySubmittedSubFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmittedSubFvfQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmittedSubFvfQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_sub_fvf_question_details, null, false, component);
  }

  /**
   * view must be the root view of this layout, since the binding maps the tree starting from it.
   */
  @NonNull
  public static ActivitySubmittedSubFvfQuestionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmittedSubFvfQuestionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubmittedSubFvfQuestionDetailsBinding)bind(component, view, R.layout.activity_submitted_sub_fvf_question_details);
  }
}
