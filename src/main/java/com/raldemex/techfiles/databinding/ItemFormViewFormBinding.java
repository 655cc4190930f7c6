/*
 * Exposes the four views of the item_form_view_form layout as public fields and offers static ways
 * to inflate that layout or wrap an already inflated view. Every inflate and bind variant ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. The concrete binding created
 * there passes the located views to the protected constructor.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public abstract class ItemFormViewFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivForm;

  @NonNull
  public final TextView tvFormDate;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvFormNameExpendable;

  /**
   * Called by the concrete binding with views already found in the tree. _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected ItemFormViewFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivForm, TextView tvFormDate, TextView tvFormName,
      TextView tvFormNameExpendable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForm = ivForm;
    this.tvFormDate = tvFormDate;
    this.tvFormName = tvFormName;
    this.tvFormNameExpendable = tvFormNameExpendable;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the new view is not added to it.
   */
  @NonNull
  public static ItemFormViewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemFormViewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormViewFormBinding>inflateInternal(inflater, R.layout.item_form_view_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormViewFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemFormViewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and stays
    // unattached.
    return ViewDataBinding.<ItemFormViewFormBinding>inflateInternal(inflater, R.layout.item_form_view_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_form_view_form instead of inflating a new one.
   */
  public static ItemFormViewFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFormViewFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding built for this layout id.
    return (ItemFormViewFormBinding)bind(component, view, R.layout.item_form_view_form);
  }
}
