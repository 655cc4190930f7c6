/*
 * Declares typed fields for the views of action_tag_task_detail_tasktome_layout. These cover tag
 * and task data containers, completed and pending task sections, three AppCompatImageView fields
 * with their TextViews, detail texts and an included toolbar binding. All six static factories end
 * in ViewDataBinding's inflateInternal or bind with that one layout resource id. A subclass passes
 * the view instances in through the protected constructor. The fields are final and assigned once,
 * so callers read them only after inflating or binding.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActionTagTaskDetailTasktomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdditionalInformation;

  @NonNull
  public final Button btnSaveTasktomePending;

  @NonNull
  public final AppCompatImageView ivCompleteImage;

  @NonNull
  public final AppCompatImageView ivCompletionImage;

  @NonNull
  public final AppCompatImageView ivTagsImage;

  @NonNull
  public final LinearLayout linearTagDataDynamic;

  @NonNull
  public final LinearLayout linearTagTaskForm;

  @NonNull
  public final LinearLayout linearTaskData;

  @NonNull
  public final LinearLayout linearTaskDataDynamic;

  @NonNull
  public final LinearLayout linearTasktomeCompleted;

  @NonNull
  public final LinearLayout linearTasktomePending;

  /**
   * This is the nested binding of the included toolbar layout. The toolbar's own views are reached
   * through it rather than through a View field here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAssignTo;

  @NonNull
  public final TextView tvAuditDate;

  @NonNull
  public final TextView tvAuditRemark;

  @NonNull
  public final TextView tvCompleteImage;

  @NonNull
  public final TextView tvCompleteddateTasktomeCompleted;

  @NonNull
  public final TextView tvCompletionImage;

  @NonNull
  public final TextView tvCompletiondateTasktomePending;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvTagsImage;

  @NonNull
  public final TextView tvTaskremarkTasktomeCompleted;

  /**
   * This is the one TextInputEditText in the class, so the pending remark takes user input. The
   * completed remark, tvTaskremarkTasktomeCompleted, is a TextView.
   */
  @NonNull
  public final TextInputEditText tvTaskremarkTasktomePending;

  /**
   * Only subclasses call this, and _localFieldCount goes unchanged to ViewDataBinding. Each
   * argument lands in the field of the same name. Many arguments share the type TextView or
   * LinearLayout, so a swapped order still compiles but would fill the wrong fields.
   */
  protected ActionTagTaskDetailTasktomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdditionalInformation, Button btnSaveTasktomePending,
      AppCompatImageView ivCompleteImage, AppCompatImageView ivCompletionImage,
      AppCompatImageView ivTagsImage, LinearLayout linearTagDataDynamic,
      LinearLayout linearTagTaskForm, LinearLayout linearTaskData, LinearLayout linearTaskDataDynamic,
      LinearLayout linearTasktomeCompleted, LinearLayout linearTasktomePending,
      ToolbarLayoutBinding toolbar, TextView tvAssignTo, TextView tvAuditDate, TextView tvAuditRemark,
      TextView tvCompleteImage, TextView tvCompleteddateTasktomeCompleted,
      TextView tvCompletionImage, TextView tvCompletiondateTasktomePending, TextView tvDepartment,
      TextView tvLocation, TextView tvMachine, TextView tvTagsImage,
      TextView tvTaskremarkTasktomeCompleted, TextInputEditText tvTaskremarkTasktomePending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdditionalInformation = btnAdditionalInformation;
    this.btnSaveTasktomePending = btnSaveTasktomePending;
    this.ivCompleteImage = ivCompleteImage;
    this.ivCompletionImage = ivCompletionImage;
    this.ivTagsImage = ivTagsImage;
    this.linearTagDataDynamic = linearTagDataDynamic;
    this.linearTagTaskForm = linearTagTaskForm;
    this.linearTaskData = linearTaskData;
    this.linearTaskDataDynamic = linearTaskDataDynamic;
    this.linearTasktomeCompleted = linearTasktomeCompleted;
    this.linearTasktomePending = linearTasktomePending;
    this.toolbar = toolbar;
    this.tvAssignTo = tvAssignTo;
    this.tvAuditDate = tvAuditDate;
    this.tvAuditRemark = tvAuditRemark;
    this.tvCompleteImage = tvCompleteImage;
    this.tvCompleteddateTasktomeCompleted = tvCompleteddateTasktomeCompleted;
    this.tvCompletionImage = tvCompletionImage;
    this.tvCompletiondateTasktomePending = tvCompletiondateTasktomePending;
    this.tvDepartment = tvDepartment;
    this.tvLocation = tvLocation;
    this.tvMachine = tvMachine;
    this.tvTagsImage = tvTagsImage;
    this.tvTaskremarkTasktomeCompleted = tvTaskremarkTasktomeCompleted;
    this.tvTaskremarkTasktomePending = tvTaskremarkTasktomePending;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActionTagTaskDetailTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. This method and the two-argument overload
   * below are the only ones that inflate.
   */
  @NonNull
  @Deprecated
  public static ActionTagTaskDetailTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionTagTaskDetailTasktomeLayoutBinding>inflateInternal(inflater, R.layout.action_tag_task_detail_tasktome_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the view is attached
   * nowhere.
   */
  @NonNull
  public static ActionTagTaskDetailTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionTagTaskDetailTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, which matches the one-argument overload above.
    return ViewDataBinding.<ActionTagTaskDetailTasktomeLayoutBinding>inflateInternal(inflater, R.layout.action_tag_task_detail_tasktome_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActionTagTaskDetailTasktomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionTagTaskDetailTasktomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up a binding for this layout id, and the cast narrows its result to this
    // type.
    return (ActionTagTaskDetailTasktomeLayoutBinding)bind(component, view, R.layout.action_tag_task_detail_tasktome_layout);
  }
}
