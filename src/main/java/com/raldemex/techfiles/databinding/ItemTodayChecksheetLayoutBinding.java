/*
 * Holds typed references to the three id-bearing views of a checksheet row and offers static
 * factories that create or wrap them. Every inflate overload ends in inflateInternal with this
 * layout's resource id. The bind overloads attach to a view that is already inflated. The shorter
 * forms of each fill in the default component from DataBindingUtil, so callers normally need no
 * component of their own.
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
 * Binding for R.layout.item_today_checksheet_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemTodayChecksheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheckSheet;

  @NonNull
  public final android.widget.TextView tvChecksheetName;

  @NonNull
  public final android.widget.TextView tvDepLocName;

  protected ItemTodayChecksheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheckSheet, android.widget.TextView tvChecksheetName, android.widget.TextView tvDepLocName) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the view
    // references are stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckSheet = ivCheckSheet;
    this.tvChecksheetName = tvChecksheetName;
    this.tvDepLocName = tvDepLocName;
  }

  @NonNull
  public static ItemTodayChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; either way a non-null root supplies the
    // layout params for the row's top view.
    return ViewDataBinding.<ItemTodayChecksheetLayoutBinding>inflateInternal(inflater, R.layout.item_today_checksheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so layout_ attributes on the layout's root view are not resolved
    // against any container, and the view stays detached.
    return ViewDataBinding.<ItemTodayChecksheetLayoutBinding>inflateInternal(inflater, R.layout.item_today_checksheet_layout, null, false, component);
  }

  public static ItemTodayChecksheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodayChecksheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_today_checksheet_layout; the cast narrows the result to
    // this binding type.
    return (ItemTodayChecksheetLayoutBinding)bind(component, view, R.layout.item_today_checksheet_layout);
  }
}
