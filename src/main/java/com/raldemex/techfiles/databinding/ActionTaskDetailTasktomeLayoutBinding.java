/*
 * Gives typed access to the views of the action_task_detail_tasktome_layout screen: one final
 * public field for each view with an id, plus the binding of the included toolbar. Callers get an
 * instance from the static inflate or bind methods. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the overload that takes one, which
 * hands this layout's id to ViewDataBinding. The library then builds the concrete subclass, which
 * finds the views and passes them to the protected constructor, so every field is set once and
 * never reassigned.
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
 * Binding for R.layout.action_task_detail_tasktome_layout: one field for each view of the layout that has an id.
 */
public abstract class ActionTaskDetailTasktomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAdditionalInformation;

  @NonNull
  public final android.widget.Button btnRescheduleTask;

  @NonNull
  public final android.widget.Button btnSaveTasktomePending;

  @NonNull
  public final android.widget.EditText edtCompletionDateTaskToMePending;

  @NonNull
  public final android.widget.EditText edtSelectRescheduleDate;

  @NonNull
  public final android.widget.ImageView imgTasktomeCompleted;

  @NonNull
  public final android.widget.ImageView ivTaskToMe;

  @NonNull
  public final android.widget.LinearLayout linearTasktomeCompleted;

  @NonNull
  public final android.widget.LinearLayout linearTasktomePending;

  /**
   * This is not a View but the binding object of the included toolbar layout; reach the toolbar's
   * own views through its fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAnsName;

  @NonNull
  public final android.widget.TextView tvCompleteddateTasktomeCompleted;

  @NonNull
  public final android.widget.TextView tvQuesName;

  @NonNull
  public final android.widget.TextView tvRemarkName;

  @NonNull
  public final android.widget.TextView tvSuggestedTasktomeCompleted;

  @NonNull
  public final android.widget.TextView tvTargetdateTasktomeCompleted;

  @NonNull
  public final android.widget.TextView tvTaskremarkTasktomeCompleted;

  /**
   * Typed as EditText even though its name starts with tv, so it is an editable text field rather
   * than a plain label.
   */
  @NonNull
  public final android.widget.EditText tvTaskremarkTasktomePending;

  /**
   * The arguments are positional and follow the field names in alphabetical order; the subclass
   * supplies them by casting entries of its view array. Several share a type (three Buttons, three
   * EditTexts, seven TextViews), so swapping two of them would still compile and silently wire the
   * wrong views. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActionTaskDetailTasktomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAdditionalInformation, android.widget.Button btnRescheduleTask, android.widget.Button btnSaveTasktomePending, android.widget.EditText edtCompletionDateTaskToMePending, android.widget.EditText edtSelectRescheduleDate, android.widget.ImageView imgTasktomeCompleted, android.widget.ImageView ivTaskToMe, android.widget.LinearLayout linearTasktomeCompleted, android.widget.LinearLayout linearTasktomePending, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvAnsName, android.widget.TextView tvCompleteddateTasktomeCompleted, android.widget.TextView tvQuesName, android.widget.TextView tvRemarkName, android.widget.TextView tvSuggestedTasktomeCompleted, android.widget.TextView tvTargetdateTasktomeCompleted, android.widget.TextView tvTaskremarkTasktomeCompleted, android.widget.EditText tvTaskremarkTasktomePending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdditionalInformation = btnAdditionalInformation;
    this.btnRescheduleTask = btnRescheduleTask;
    this.btnSaveTasktomePending = btnSaveTasktomePending;
    this.edtCompletionDateTaskToMePending = edtCompletionDateTaskToMePending;
    this.edtSelectRescheduleDate = edtSelectRescheduleDate;
    this.imgTasktomeCompleted = imgTasktomeCompleted;
    this.ivTaskToMe = ivTaskToMe;
    this.linearTasktomeCompleted = linearTasktomeCompleted;
    this.linearTasktomePending = linearTasktomePending;
    this.toolbar = toolbar;
    this.tvAnsName = tvAnsName;
    this.tvCompleteddateTasktomeCompleted = tvCompleteddateTasktomeCompleted;
    this.tvQuesName = tvQuesName;
    this.tvRemarkName = tvRemarkName;
    this.tvSuggestedTasktomeCompleted = tvSuggestedTasktomeCompleted;
    this.tvTargetdateTasktomeCompleted = tvTargetdateTasktomeCompleted;
    this.tvTaskremarkTasktomeCompleted = tvTaskremarkTasktomeCompleted;
    this.tvTaskremarkTasktomePending = tvTaskremarkTasktomePending;
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root only supplies
   * layout parameters for the inflated root view, and it may be null.
   */
  @NonNull
  public static ActionTaskDetailTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionTaskDetailTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and binds it with the given component; the
    // type argument only fixes the return type.
    return ViewDataBinding.<ActionTaskDetailTasktomeLayoutBinding>inflateInternal(inflater, R.layout.action_task_detail_tasktome_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element, so
   * the caller must attach the returned root view and give it parameters itself.
   */
  @NonNull
  public static ActionTaskDetailTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionTaskDetailTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActionTaskDetailTasktomeLayoutBinding>inflateInternal(inflater, R.layout.action_task_detail_tasktome_layout, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, such as one produced by a plain
   * LayoutInflater; pass the layout's root view.
   */
  public static ActionTaskDetailTasktomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionTaskDetailTasktomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an instance of this class.
    return (ActionTaskDetailTasktomeLayoutBinding)bind(component, view, R.layout.action_task_detail_tasktome_layout);
  }
}
