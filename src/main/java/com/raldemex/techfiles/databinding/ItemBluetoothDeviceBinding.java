/*
 * Holds the two id'd views of item_bluetooth_device, a name TextView and a Button, as final
 * fields, and provides static inflate and bind factories for that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_bluetooth_device, using the default
 * component unless one is given.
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
 * Binding for R.layout.item_bluetooth_device: one field for each view of the layout that has an id.
 */
public abstract class ItemBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bluetoothName;

  @NonNull
  public final android.widget.Button btnConnect;

  /**
   * Receives the two views already resolved by the subclass and assigns each exactly once.
   */
  protected ItemBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bluetoothName, android.widget.Button btnConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothName = bluetoothName;
    this.btnConnect = btnConnect;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_bluetooth_device, null, false, component);
  }

  /**
   * Binding a root that already carries this binding returns that same instance, because the
   * concrete class stores itself on the root.
   */
  public static ItemBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBluetoothDeviceBinding)bind(component, view, R.layout.item_bluetooth_device);
  }
}
