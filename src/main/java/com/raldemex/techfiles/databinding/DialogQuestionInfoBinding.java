/*
 * Exposes the single detail text view of R.layout.dialog_question_info as a final field, with
 * static factories that inflate that layout or bind a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the ones that take it, and those
 * return the concrete subclass through ViewDataBinding.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.dialog_question_info; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class DialogQuestionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuesInfoDetail;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the subclass passes 0.
   */
  protected DialogQuestionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuesInfoDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuesInfoDetail = tvQuesInfoDetail;
  }

  @NonNull
  public static DialogQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only supplies layout parameters.
    return ViewDataBinding.<DialogQuestionInfoBinding>inflateInternal(inflater, R.layout.dialog_question_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, no parent layout parameters are applied to the tree.
    return ViewDataBinding.<DialogQuestionInfoBinding>inflateInternal(inflater, R.layout.dialog_question_info, null, false, component);
  }

  public static DialogQuestionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.dialog_question_info, so the view must be the root of that
    // layout.
    return (DialogQuestionInfoBinding)bind(component, view, R.layout.dialog_question_info);
  }
}
