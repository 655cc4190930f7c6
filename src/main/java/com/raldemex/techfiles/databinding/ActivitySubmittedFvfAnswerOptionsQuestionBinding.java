/*
 * Provides typed fields for the back image and the option list of the
 * activity_submitted_fvf_answer_options_question layout, plus factories for the binding. The
 * inflate overloads build the views through inflateInternal using this layout's id. The bind
 * overloads wrap a hierarchy inflated earlier. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart. The subclass
 * supplies both views to the protected constructor, which keeps them in final fields that stay
 * fixed after construction.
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
 * Binding for R.layout.activity_submitted_fvf_answer_options_question: one field for each view of the layout that has an id.
 */
public abstract class ActivitySubmittedFvfAnswerOptionsQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuditOption;

  /**
   * Expects ivBack first and rvAuditOption second, matching the field order.
   */
  protected ActivitySubmittedFvfAnswerOptionsQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvAuditOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvAuditOption = rvAuditOption;
  }

  @NonNull
  public static ActivitySubmittedFvfAnswerOptionsQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmittedFvfAnswerOptionsQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmittedFvfAnswerOptionsQuestionBinding>inflateInternal(inflater, R.layout.activity_submitted_fvf_answer_options_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmittedFvfAnswerOptionsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmittedFvfAnswerOptionsQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached hierarchy that the caller must attach.
    return ViewDataBinding.<ActivitySubmittedFvfAnswerOptionsQuestionBinding>inflateInternal(inflater, R.layout.activity_submitted_fvf_answer_options_question, null, false, component);
  }

  public static ActivitySubmittedFvfAnswerOptionsQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmittedFvfAnswerOptionsQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_submitted_fvf_answer_options_question.
    return (ActivitySubmittedFvfAnswerOptionsQuestionBinding)bind(component, view, R.layout.activity_submitted_fvf_answer_options_question);
  }
}
