/*
 * Gives typed access to the views of action_task_detail_tasktome_mom_layout: one final public
 * field for each view with an id, plus the binding of the included toolbar. Compared with the
 * tasktome layout it has no reschedule button and no date EditTexts; the completion date is a
 * TextView, and there is an extra task-status TextView. The static inflate and bind overloads fill
 * in DataBindingUtil's default component when none is given and hand the layout id to
 * ViewDataBinding. The concrete subclass then passes the views it finds to the protected
 * constructor, which sets each field once.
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
 * Binding for R.layout.action_task_detail_tasktome_mom_layout: one field for each view of the layout that has an id.
 */
public abstract class ActionTaskDetailTasktomeMomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAdditionalInformation;

  @NonNull
  public final android.widget.Button btnSaveTasktomePending;

  @NonNull
  public final android.widget.ImageView imgTasktomeCompleted;

  @NonNull
  public final android.widget.LinearLayout linearTasktomeCompleted;

  @NonNull
  public final android.widget.LinearLayout linearTasktomePending;

  /**
   * This is the binding object of the included toolbar layout, not a View; the toolbar's views are
   * reached through its fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAnsName;

  /**
   * Here the completion date is a TextView, so unlike the tasktome layout's EditText it is not an
   * editable field.
   */
  @NonNull
  public final android.widget.TextView tvCompletiondateTasktomePending;

  @NonNull
  public final android.widget.TextView tvQuesName;

  @NonNull
  public final android.widget.TextView tvRemarkName;

  @NonNull
  public final android.widget.TextView tvSuggestedTasktomeCompleted;

  @NonNull
  public final android.widget.TextView tvTargetdateTasktomeCompleted;

  @NonNull
  public final android.widget.TextView tvTaskStatusTasktomePending;

  @NonNull
  public final android.widget.TextView tvTaskremarkTasktomeCompleted;

  /**
   * Typed as EditText despite its tv prefix, so this remark field is editable.
   */
  @NonNull
  public final android.widget.EditText tvTaskremarkTasktomePending;

  /**
   * The arguments are positional and in alphabetical order of field names. Eight are TextViews and
   * two are Buttons, so two swapped arguments of the same type would compile and wire the wrong
   * views. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActionTaskDetailTasktomeMomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAdditionalInformation, android.widget.Button btnSaveTasktomePending, android.widget.ImageView imgTasktomeCompleted, android.widget.LinearLayout linearTasktomeCompleted, android.widget.LinearLayout linearTasktomePending, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvAnsName, android.widget.TextView tvCompletiondateTasktomePending, android.widget.TextView tvQuesName, android.widget.TextView tvRemarkName, android.widget.TextView tvSuggestedTasktomeCompleted, android.widget.TextView tvTargetdateTasktomeCompleted, android.widget.TextView tvTaskStatusTasktomePending, android.widget.TextView tvTaskremarkTasktomeCompleted, android.widget.EditText tvTaskremarkTasktomePending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdditionalInformation = btnAdditionalInformation;
    this.btnSaveTasktomePending = btnSaveTasktomePending;
    this.imgTasktomeCompleted = imgTasktomeCompleted;
    this.linearTasktomeCompleted = linearTasktomeCompleted;
    this.linearTasktomePending = linearTasktomePending;
    this.toolbar = toolbar;
    this.tvAnsName = tvAnsName;
    this.tvCompletiondateTasktomePending = tvCompletiondateTasktomePending;
    this.tvQuesName = tvQuesName;
    this.tvRemarkName = tvRemarkName;
    this.tvSuggestedTasktomeCompleted = tvSuggestedTasktomeCompleted;
    this.tvTargetdateTasktomeCompleted = tvTargetdateTasktomeCompleted;
    this.tvTaskStatusTasktomePending = tvTaskStatusTasktomePending;
    this.tvTaskremarkTasktomeCompleted = tvTaskremarkTasktomeCompleted;
    this.tvTaskremarkTasktomePending = tvTaskremarkTasktomePending;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only provides
   * layout parameters and may be null.
   */
  @NonNull
  public static ActionTaskDetailTasktomeMomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionTaskDetailTasktomeMomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by its id and binds it with the given component; the explicit type
    // argument only sets the return type.
    return ViewDataBinding.<ActionTaskDetailTasktomeMomLayoutBinding>inflateInternal(inflater, R.layout.action_task_detail_tasktome_mom_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutInflater ignores the root element's layout_ attributes; the
   * caller attaches the result.
   */
  @NonNull
  public static ActionTaskDetailTasktomeMomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionTaskDetailTasktomeMomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActionTaskDetailTasktomeMomLayoutBinding>inflateInternal(inflater, R.layout.action_task_detail_tasktome_mom_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout; pass its root view.
   */
  public static ActionTaskDetailTasktomeMomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionTaskDetailTasktomeMomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id belongs to this class.
    return (ActionTaskDetailTasktomeMomLayoutBinding)bind(component, view, R.layout.action_task_detail_tasktome_mom_layout);
  }
}
