/*
 * Exposes a text view and a plain divider-like view from the external-API item layout, and
 * supplies static inflate and bind factories for R.layout.item_external_api. Every overload
 * forwards to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass passes the two
 * mapped views into the protected constructor.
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

import com.raldemex.techfiles.R;

public abstract class ItemExternalApiBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtData;

  /**
   * It is typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order is txtData then view. The subclass passes slot 2 first to match, so both
   * places must change together.
   */
  protected ItemExternalApiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtData, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtData = txtData;
    this.view = view;
  }

  @NonNull
  public static ItemExternalApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExternalApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This path reads layout params from root when one is given and attaches the view only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemExternalApiBinding>inflateInternal(inflater, R.layout.item_external_api, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExternalApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExternalApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is unattached and its layout_ attributes are
    // not applied.
    return ViewDataBinding.<ItemExternalApiBinding>inflateInternal(inflater, R.layout.item_external_api, null, false, component);
  }

  public static ItemExternalApiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalApiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper build the concrete binding for this layout, which the cast
    // narrows to this type.
    return (ItemExternalApiBinding)bind(component, view, R.layout.item_external_api);
  }
}
