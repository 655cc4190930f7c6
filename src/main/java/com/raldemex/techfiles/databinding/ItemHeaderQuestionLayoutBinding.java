/*
 * Gives typed access to the two id-bearing views of the item__header_question_layout layout: a
 * LinearLayout and a TextView. A subclass supplies both through the protected constructor, and the
 * fields are final after that. Instances come from inflate, which creates a new tree, or from
 * bind, which wraps an existing one. Overloads without a component use DataBindingUtil's default
 * and forward to the overloads that take one.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

@SuppressWarnings("unchecked")
public abstract class ItemHeaderQuestionLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final TextView tvSectionQues;

  /**
   * Called only by a subclass that has already found both views in the tree; _localFieldCount
   * passes unchanged to ViewDataBinding.
   */
  protected ItemHeaderQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearHeader, TextView tvSectionQues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearHeader = linearHeader;
    this.tvSectionQues = tvSectionQues;
  }

  @NonNull
  public static ItemHeaderQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so inflation lives in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item__header_question_layout. With attachToRoot false, root only supplies
    // layout params, and the view comes back detached.
    return ViewDataBinding.<ItemHeaderQuestionLayoutBinding>inflateInternal(inflater, R.layout.item__header_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout params, so the caller
    // must add it to a container.
    return ViewDataBinding.<ItemHeaderQuestionLayoutBinding>inflateInternal(inflater, R.layout.item__header_question_layout, null, false, component);
  }

  public static ItemHeaderQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderQuestionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id over the given view, then narrows
    // the base-typed result with a cast.
    return (ItemHeaderQuestionLayoutBinding)bind(component, view, R.layout.item__header_question_layout);
  }
}
