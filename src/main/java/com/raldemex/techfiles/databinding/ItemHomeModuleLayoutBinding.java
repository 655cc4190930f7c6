/*
 * Exposes the image and two text views of a home-module row as typed fields, together with static
 * helpers that inflate or attach R.layout.item_home_module_layout. The plain inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take an explicit component. Those overloads pass the layout id to ViewDataBinding, which
 * picks the concrete binding. The fields are final, and a subclass fills them through the
 * protected constructor.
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

/**
 * Binding for R.layout.item_home_module_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemHomeModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgHomeModule;

  @NonNull
  public final android.widget.TextView tvHomeModuleDescription;

  @NonNull
  public final android.widget.TextView tvHomeModuleName;

  /**
   * The view arguments must be in the parameter order shown; the subclass passes
   * tvHomeModuleDescription before tvHomeModuleName to match it.
   */
  protected ItemHomeModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgHomeModule, android.widget.TextView tvHomeModuleDescription, android.widget.TextView tvHomeModuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeModule = imgHomeModule;
    this.tvHomeModuleDescription = tvHomeModuleDescription;
    this.tvHomeModuleName = tvHomeModuleName;
  }

  @NonNull
  public static ItemHomeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root immediately or only uses root
    // for its layout parameters.
    return ViewDataBinding.<ItemHomeModuleLayoutBinding>inflateInternal(inflater, R.layout.item_home_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller gets a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeModuleLayoutBinding>inflateInternal(inflater, R.layout.item_home_module_layout, null, false, component);
  }

  public static ItemHomeModuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup for this layout id; a view from another layout would not
    // yield this type.
    return (ItemHomeModuleLayoutBinding)bind(component, view, R.layout.item_home_module_layout);
  }
}
