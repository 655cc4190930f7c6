/*
 * Declares typed handles for the check-point question screen: two buttons, a question list and two
 * included layouts. The static inflate and bind methods hand their work to the data binding
 * library. The library creates the concrete subclass and calls the protected constructor with the
 * views it found, which are kept in final fields. Included layouts come back as nested bindings,
 * so callers use toolbar and viewNoRecord to reach the views inside them.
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
 * Binding for R.layout.activity_question_wise_audit_check_point_question: one field for each view of the layout that has an id.
 */
public abstract class ActivityQuestionWiseAuditCheckPointQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuestions;

  /**
   * A nested binding for the included toolbar, not a view. Its own fields give access to the
   * toolbar's contents.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * A nested binding for the included no-data layout. It is reached the same way as the toolbar.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Subclasses pass the views already found. _localFieldCount sets how many observed slots the
   * base class tracks, and each argument is kept exactly as passed.
   */
  protected ActivityQuestionWiseAuditCheckPointQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnSubmit, androidx.recyclerview.widget.RecyclerView rvQuestions, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
    this.viewNoRecord = viewNoRecord;
  }

  /**
   * Delegates with the library's default component. Whether the view is attached to root depends
   * only on attachToRoot.
   */
  @NonNull
  public static ActivityQuestionWiseAuditCheckPointQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionWiseAuditCheckPointQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates this layout and builds its binding, so the returned object
    // always matches the layout named here.
    return ViewDataBinding.<ActivityQuestionWiseAuditCheckPointQuestionBinding>inflateInternal(inflater, R.layout.activity_question_wise_audit_check_point_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionWiseAuditCheckPointQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionWiseAuditCheckPointQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller decides where the returned root view goes.
    return ViewDataBinding.<ActivityQuestionWiseAuditCheckPointQuestionBinding>inflateInternal(inflater, R.layout.activity_question_wise_audit_check_point_question, null, false, component);
  }

  public static ActivityQuestionWiseAuditCheckPointQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionWiseAuditCheckPointQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base type, so the result is cast. This works only when the
    // view is the root of this layout.
    return (ActivityQuestionWiseAuditCheckPointQuestionBinding)bind(component, view, R.layout.activity_question_wise_audit_check_point_question);
  }
}
