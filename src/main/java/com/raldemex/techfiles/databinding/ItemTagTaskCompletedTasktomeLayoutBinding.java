/*
 * Types the three id'd views of item_tag_task_completed_tasktome_layout, one LinearLayout and two
 * TextViews, and provides factories for the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind with the same id. The default-component forms fetch the component from
 * DataBindingUtil and delegate to the deprecated overloads that take it explicitly.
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

/**
 * Typed holder for the views of R.layout.item_tag_task_completed_tasktome_layout; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class ItemTagTaskCompletedTasktomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearTagTaskCompleted;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * tvLabel and tvValue share a type, so only their position tells them apart; the subclass must
   * pass them in this order.
   */
  protected ItemTagTaskCompletedTasktomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearTagTaskCompleted,
      TextView tvLabel,
      TextView tvValue) {
    // The base class receives the component, the root and the observed-field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTagTaskCompleted = linearTagTaskCompleted;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  /**
   * root may be null; attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static ItemTagTaskCompletedTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagTaskCompletedTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflation call for the route that takes a ViewGroup.
    return ViewDataBinding.<ItemTagTaskCompletedTasktomeLayoutBinding>inflateInternal(inflater, R.layout.item_tag_task_completed_tasktome_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by passing null and false in the overload below.
   */
  @NonNull
  public static ItemTagTaskCompletedTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagTaskCompletedTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagTaskCompletedTasktomeLayoutBinding>inflateInternal(inflater, R.layout.item_tag_task_completed_tasktome_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ItemTagTaskCompletedTasktomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagTaskCompletedTasktomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (ItemTagTaskCompletedTasktomeLayoutBinding)bind(component, view, R.layout.item_tag_task_completed_tasktome_layout);
  }
}
