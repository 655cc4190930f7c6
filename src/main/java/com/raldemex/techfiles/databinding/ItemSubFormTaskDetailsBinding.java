/*
 * Gives typed, final access to the twenty id'd views of the item_sub_form_task_details layout,
 * plus the static entry points that produce an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_sub_form_task_details, and each bind overload
 * ends in ViewDataBinding.bind with the same id. The layout is therefore fixed here, and callers
 * only choose the parent, the attachment and the binding component. A subclass maps the inflated
 * tree and passes every view to the protected constructor, which stores each one once.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Binding for the item_sub_form_task_details layout.
 */
public abstract class ItemSubFormTaskDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so each field keeps
   * the view from the tree this binding was built from and can never be repointed.
   */
  @NonNull
  public final Button btnSaveTasktomePending;

  @NonNull
  public final TextInputEditText edtEnterCompletionDate;

  @NonNull
  public final TextInputEditText edtEnterTaskRemark;

  @NonNull
  public final AppCompatImageView ivEditImage;

  /**
   * ivTaskCompletionImage, ivTaskCompletionImageView and ivTaskImage are separate fields, each
   * with its own constructor argument, so code must use the one for the intended view rather than
   * treat them as interchangeable.
   */
  @NonNull
  public final AppCompatImageView ivTaskCompletionImage;

  @NonNull
  public final AppCompatImageView ivTaskCompletionImageView;

  @NonNull
  public final AppCompatImageView ivTaskImage;

  @NonNull
  public final LinearLayout llTaskCompleteImage;

  @NonNull
  public final LinearLayout llTaskImage;

  @NonNull
  public final LinearLayout llTaskPendingView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCWUniqueID;

  @NonNull
  public final TextView tvQue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRepeatedNC;

  @NonNull
  public final TextView tvTaskCompletionDate;

  @NonNull
  public final TextView tvTaskCounterMeasure;

  @NonNull
  public final TextView tvTaskResponsibility;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTargetDate;

  /**
   * Arguments after _localFieldCount are matched by position: a button, two text inputs, four
   * image views, three linear layouts, then ten text views. Many parameters share a type, so
   * swapping two of the same type would still compile but store the wrong view in a field.
   */
  protected ItemSubFormTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSaveTasktomePending, TextInputEditText edtEnterCompletionDate, TextInputEditText edtEnterTaskRemark, AppCompatImageView ivEditImage, AppCompatImageView ivTaskCompletionImage, AppCompatImageView ivTaskCompletionImageView, AppCompatImageView ivTaskImage, LinearLayout llTaskCompleteImage, LinearLayout llTaskImage, LinearLayout llTaskPendingView, TextView tvAnswer, TextView tvCWUniqueID, TextView tvQue, TextView tvRemark, TextView tvRepeatedNC, TextView tvTaskCompletionDate, TextView tvTaskCounterMeasure, TextView tvTaskResponsibility, TextView tvTaskStatus, TextView tvTaskTargetDate) {
    // The base class receives the binding component, the root view and the number of observed
    // local fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveTasktomePending = btnSaveTasktomePending;
    this.edtEnterCompletionDate = edtEnterCompletionDate;
    this.edtEnterTaskRemark = edtEnterTaskRemark;
    this.ivEditImage = ivEditImage;
    this.ivTaskCompletionImage = ivTaskCompletionImage;
    this.ivTaskCompletionImageView = ivTaskCompletionImageView;
    this.ivTaskImage = ivTaskImage;
    this.llTaskCompleteImage = llTaskCompleteImage;
    this.llTaskImage = llTaskImage;
    this.llTaskPendingView = llTaskPendingView;
    this.tvAnswer = tvAnswer;
    this.tvCWUniqueID = tvCWUniqueID;
    this.tvQue = tvQue;
    this.tvRemark = tvRemark;
    this.tvRepeatedNC = tvRepeatedNC;
    this.tvTaskCompletionDate = tvTaskCompletionDate;
    this.tvTaskCounterMeasure = tvTaskCounterMeasure;
    this.tvTaskResponsibility = tvTaskResponsibility;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTargetDate = tvTaskTargetDate;
  }

  /**
   * Takes the default binding component from DataBindingUtil and delegates to the four-argument
   * overload. root may be null, and attachToRoot follows LayoutInflater rules for whether the new
   * tree is added to root.
   */
  @NonNull
  public static ItemSubFormTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubFormTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent funnels here: inflateInternal inflates this layout id and
    // returns its binding, typed by the type argument.
    return ViewDataBinding.<ItemSubFormTaskDetailsBinding>inflateInternal(inflater, R.layout.item_sub_form_task_details, root, attachToRoot, component);
  }

  /**
   * Parent-less form: the two-argument overload below inflates with a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static ItemSubFormTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubFormTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubFormTaskDetailsBinding>inflateInternal(inflater, R.layout.item_sub_form_task_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemSubFormTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubFormTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the base bind selects the binding built for the view; the returned
    // ViewDataBinding is cast to this type.
    return (ItemSubFormTaskDetailsBinding)bind(component, view, R.layout.item_sub_form_task_details);
  }
}
