/*
 * Exposes three views of the new-question info dialog as final fields, and offers static factories
 * that inflate R.layout.dialog__new_question_info or bind a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take it;
 * those delegate to ViewDataBinding, which returns the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.dialog__new_question_info (a question, its info text and
 * its last audits); the concrete subclass fills each field once from the inflated tree.
 */
public abstract class DialogNewQuestionInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView questionIndoRecycler;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionInfo;

  /**
   * Parameter order is recycler, question text, then info text; the subclass's casts must follow
   * this order.
   */
  protected DialogNewQuestionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView questionIndoRecycler, TextView tvQuestion, TextView tvQuestionInfo) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0, as the layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.questionIndoRecycler = questionIndoRecycler;
    this.tvQuestion = tvQuestion;
    this.tvQuestionInfo = tvQuestionInfo;
  }

  @NonNull
  public static DialogNewQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root may be null and only
    // supplies layout parameters.
    return ViewDataBinding.<DialogNewQuestionInfoBinding>inflateInternal(inflater, R.layout.dialog__new_question_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied.
    return ViewDataBinding.<DialogNewQuestionInfoBinding>inflateInternal(inflater, R.layout.dialog__new_question_info, null, false, component);
  }

  public static DialogNewQuestionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewQuestionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.dialog__new_question_info, so the view must be the root of
    // that layout; the result is cast to this type.
    return (DialogNewQuestionInfoBinding)bind(component, view, R.layout.dialog__new_question_info);
  }
}
