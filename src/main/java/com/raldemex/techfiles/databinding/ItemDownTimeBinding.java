/*
 * Holds the down-time item layout's update button and five text views as public final fields, and
 * offers static inflate and bind factories for R.layout.item_down_time. Each inflate overload ends
 * in ViewDataBinding.inflateInternal, and each bind ends in ViewDataBinding.bind. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the view references through the protected constructor, after it has mapped them out of
 * the inflated tree.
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

public abstract class ItemDownTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProduction;

  @NonNull
  public final TextView tvTotalDownTime;

  @NonNull
  public final TextView tvTotalProductionTime;

  /**
   * The subclass passes views by position. Swapping two TextView parameters here would still
   * compile but would put the wrong view in each field, so any reorder must be matched in the
   * subclass call.
   */
  protected ItemDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpdate, TextView tvHour, TextView tvName, TextView tvProduction,
      TextView tvTotalDownTime, TextView tvTotalProductionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.tvHour = tvHour;
    this.tvName = tvName;
    this.tvProduction = tvProduction;
    this.tvTotalDownTime = tvTotalDownTime;
    this.tvTotalProductionTime = tvTotalProductionTime;
  }

  @NonNull
  public static ItemDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflater builds layout params for the root from
    // that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers using this overload or the other component overloads get a deprecation warning; the
    // plain overloads above avoid it.
    return ViewDataBinding.<ItemDownTimeBinding>inflateInternal(inflater, R.layout.item_down_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must attach the view itself.
    return ViewDataBinding.<ItemDownTimeBinding>inflateInternal(inflater, R.layout.item_down_time, null, false, component);
  }

  public static ItemDownTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build for this view, so the cast
    // matches a root inflated from item_down_time.
    return (ItemDownTimeBinding)bind(component, view, R.layout.item_down_time);
  }
}
