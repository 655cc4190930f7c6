/*
 * Gives typed access to the activity_adout_us layout, whose only exposed member is the included
 * toolbar binding. Every factory ends in one of two library calls: inflateInternal builds a fresh
 * view tree from R.layout.activity_adout_us, and bind wraps a tree that is already inflated. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and the
 * concrete subclass provides the constructor arguments and the update logic.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public abstract class ActivityAdoutUsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a View; reach the toolbar's own views
   * through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  protected ActivityAdoutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAdoutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdoutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdoutUsBinding>inflateInternal(inflater, R.layout.activity_adout_us, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAdoutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdoutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdoutUsBinding>inflateInternal(inflater, R.layout.activity_adout_us, null, false, component);
  }

  public static ActivityAdoutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdoutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdoutUsBinding)bind(component, view, R.layout.activity_adout_us);
  }
}
