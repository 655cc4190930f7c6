/*
 * Declares public fields for the views of activity_question_audit_task_to_me_action_task_details.
 * These are two Buttons, an EditText, an ImageView, two LinearLayouts, eight TextViews and the
 * binding of an included toolbar_layout. Callers get an instance through the static inflate and
 * bind calls. The overloads without a component use DataBindingUtil's default component and pass
 * it to the deprecated overloads, which name the layout id to inflateInternal or bind.
 * ActivityQuestionAuditTaskToMeActionTaskDetailsBindingImpl fills every field once, through the
 * protected constructor, after locating the views itself. The fields are final and never
 * reassigned afterwards.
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
 * Binding for R.layout.activity_question_audit_task_to_me_action_task_details: one field for each view of the layout that has an id.
 */
public abstract class ActivityQuestionAuditTaskToMeActionTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText edtTaskRemark;

  @NonNull
  public final android.widget.ImageView ivCompletedTaskToMe;

  /**
   * A LinearLayout with id linearTasktomeCompleted; the subclass finds it in slot 12.
   */
  @NonNull
  public final android.widget.LinearLayout linearTasktomeCompleted;

  /**
   * A LinearLayout with id linearTasktomePending; the subclass finds it in slot 7.
   */
  @NonNull
  public final android.widget.LinearLayout linearTasktomePending;

  /**
   * Holds the child binding of the included toolbar_layout, not a View; the toolbar's own views
   * are reached through this binding.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAnswer;

  @NonNull
  public final android.widget.TextView tvCompletedDate;

  @NonNull
  public final android.widget.TextView tvCompletionDate;

  @NonNull
  public final android.widget.TextView tvQuesName;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView tvSuggestion;

  @NonNull
  public final android.widget.TextView tvTargetDate;

  @NonNull
  public final android.widget.TextView tvTaskRemark;

  /**
   * The parameters are ordered by field name, from btnCancel to tvTaskRemark, and the subclass
   * must pass its slots in exactly this order. For example, btnCancel comes first even though
   * mapBindings puts it in slot 10, and toolbar comes seventh although it sits in slot 1.
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected ActivityQuestionAuditTaskToMeActionTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnSubmit, android.widget.EditText edtTaskRemark, android.widget.ImageView ivCompletedTaskToMe, android.widget.LinearLayout linearTasktomeCompleted, android.widget.LinearLayout linearTasktomePending, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvAnswer, android.widget.TextView tvCompletedDate, android.widget.TextView tvCompletionDate, android.widget.TextView tvQuesName, android.widget.TextView tvRemark, android.widget.TextView tvSuggestion, android.widget.TextView tvTargetDate, android.widget.TextView tvTaskRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtTaskRemark = edtTaskRemark;
    this.ivCompletedTaskToMe = ivCompletedTaskToMe;
    this.linearTasktomeCompleted = linearTasktomeCompleted;
    this.linearTasktomePending = linearTasktomePending;
    this.toolbar = toolbar;
    this.tvAnswer = tvAnswer;
    this.tvCompletedDate = tvCompletedDate;
    this.tvCompletionDate = tvCompletionDate;
    this.tvQuesName = tvQuesName;
    this.tvRemark = tvRemark;
    this.tvSuggestion = tvSuggestion;
    this.tvTargetDate = tvTargetDate;
    this.tvTaskRemark = tvTaskRemark;
  }

  @NonNull
  public static ActivityQuestionAuditTaskToMeActionTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component so callers need not pass one; attachToRoot only has an effect
    // with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAuditTaskToMeActionTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns the
    // binding created for it, typed as this class.
    return ViewDataBinding.<ActivityQuestionAuditTaskToMeActionTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_question_audit_task_to_me_action_task_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionAuditTaskToMeActionTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAuditTaskToMeActionTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the layout parameters on the XML root element are not applied,
    // as LayoutInflater does when there is no root.
    return ViewDataBinding.<ActivityQuestionAuditTaskToMeActionTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_question_audit_task_to_me_action_task_details, null, false, component);
  }

  public static ActivityQuestionAuditTaskToMeActionTaskDetailsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionAuditTaskToMeActionTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built. The cast holds only for a view inflated
    // from activity_question_audit_task_to_me_action_task_details.
    return (ActivityQuestionAuditTaskToMeActionTaskDetailsBinding)bind(component, view, R.layout.activity_question_audit_task_to_me_action_task_details);
  }
}
