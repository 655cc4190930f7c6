/*
 * Gives typed access to the five identified views of the item_rejection layout: an AppCompatButton
 * and four TextViews. Its static inflate and bind entry points all end in ViewDataBinding, which
 * builds the concrete binding and calls the protected constructor once with the views.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public abstract class ItemRejectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProduction;

  @NonNull
  public final TextView tvRejectionQty;

  /**
   * The four TextView parameters are in field-name order; swapping two still compiles but exposes
   * the wrong view.
   */
  protected ItemRejectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpdate, TextView tvHour, TextView tvName, TextView tvProduction,
      TextView tvRejectionQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.tvHour = tvHour;
    this.tvName = tvName;
    this.tvProduction = tvProduction;
    this.tvRejectionQty = tvRejectionQty;
  }

  @NonNull
  public static ItemRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root applies root's layout params without adding the
    // view.
    return ViewDataBinding.<ItemRejectionBinding>inflateInternal(inflater, R.layout.item_rejection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRejectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are ignored until it is added to
    // a container.
    return ViewDataBinding.<ItemRejectionBinding>inflateInternal(inflater, R.layout.item_rejection, null, false, component);
  }

  public static ItemRejectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRejectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to item_rejection.
    return (ItemRejectionBinding)bind(component, view, R.layout.item_rejection);
  }
}
