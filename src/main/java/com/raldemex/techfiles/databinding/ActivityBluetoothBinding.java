/*
 * Gives typed access to the Bluetooth screen's views: a switch, two RecyclerViews, two
 * LinearLayouts, a SearchView, and a nested ToolbarLayoutBinding for the included toolbar. Because
 * the toolbar field is a binding rather than a view, its views are reached through that binding's
 * own fields. Instances come from the static inflate and bind methods. These name
 * R.layout.activity_bluetooth and use the default component unless a caller passes one.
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
 * Binding for R.layout.activity_bluetooth: one field for each view of the layout that has an id.
 */
public abstract class ActivityBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat bluetoothSwitch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView btAvailable;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView btPrevious;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llSwitchView;

  @NonNull
  public final androidx.appcompat.widget.SearchView svBluetooth;

  /**
   * Holds the binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1 here, alongside the toolbar
   * child binding.
   */
  protected ActivityBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat bluetoothSwitch, androidx.recyclerview.widget.RecyclerView btAvailable, androidx.recyclerview.widget.RecyclerView btPrevious, android.widget.LinearLayout llContent, android.widget.LinearLayout llSwitchView, androidx.appcompat.widget.SearchView svBluetooth, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothSwitch = bluetoothSwitch;
    this.btAvailable = btAvailable;
    this.btPrevious = btPrevious;
    this.llContent = llContent;
    this.llSwitchView = llSwitchView;
    this.svBluetooth = svBluetooth;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bluetooth together with its included toolbar. attachToRoot
    // decides whether the result is added to root.
    return ViewDataBinding.<ActivityBluetoothBinding>inflateInternal(inflater, R.layout.activity_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let callers pass their own component object; the others supply the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBluetoothBinding>inflateInternal(inflater, R.layout.activity_bluetooth, null, false, component);
  }

  public static ActivityBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBluetoothBinding)bind(component, view, R.layout.activity_bluetooth);
  }
}
