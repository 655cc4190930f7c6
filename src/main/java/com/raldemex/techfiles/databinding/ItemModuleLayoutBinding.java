/*
 * Gives typed fields for the card, image and name text of a module row, and static methods that
 * inflate or attach R.layout.item_module_layout. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads with an explicit
 * component. Those delegate to ViewDataBinding with the layout id. The three fields are final and
 * are assigned only by the protected constructor that a subclass calls.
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
 * Binding for R.layout.item_module_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardModule;

  @NonNull
  public final android.widget.ImageView imgModule;

  @NonNull
  public final android.widget.TextView tvModuleName;

  /**
   * _localFieldCount passes straight to the base class; the subclass passes 0 because it observes
   * nothing.
   */
  protected ItemModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardModule, android.widget.ImageView imgModule, android.widget.TextView tvModuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardModule = cardModule;
    this.imgModule = imgModule;
    this.tvModuleName = tvModuleName;
  }

  @NonNull
  public static ItemModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the inflated row is added to root before it is
    // returned.
    return ViewDataBinding.<ItemModuleLayoutBinding>inflateInternal(inflater, R.layout.item_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned view itself.
    return ViewDataBinding.<ItemModuleLayoutBinding>inflateInternal(inflater, R.layout.item_module_layout, null, false, component);
  }

  public static ItemModuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class resolves for this layout id on the view.
    return (ItemModuleLayoutBinding)bind(component, view, R.layout.item_module_layout);
  }
}
