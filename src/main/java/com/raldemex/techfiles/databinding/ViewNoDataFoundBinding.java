/*
 * Abstract data-binding class for the view_no_data_found layout, exposing its root LinearLayout as
 * llNoRecord. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variant that accepts it as Object.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public abstract class ViewNoDataFoundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoRecord;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches for changes.
   */
  protected ViewNoDataFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoRecord = llNoRecord;
  }

  @NonNull
  public static ViewNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the given parent only when attachToRoot is true; the parent is still
    // used for layout parameters.
    return ViewDataBinding.<ViewNoDataFoundBinding>inflateInternal(inflater, R.layout.view_no_data_found, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ViewNoDataFoundBinding>inflateInternal(inflater, R.layout.view_no_data_found, null, false, component);
  }

  public static ViewNoDataFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewNoDataFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id for the given view and casts it to this type.
    return (ViewNoDataFoundBinding)bind(component, view, R.layout.view_no_data_found);
  }
}
