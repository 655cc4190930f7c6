/*
 * Holds typed references to the views of the checksheet layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component to the matching overload that takes one,
 * and inflateInternal or bind then returns the concrete subclass. All fields are final and
 * assigned once in the constructor, so they point to the same views for the whole life of the
 * binding.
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
 * Binding for R.layout.checksheet_layout: one field for each view of the layout that has an id.
 */
public abstract class ChecksheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomMenu;

  @NonNull
  public final android.widget.Button checkSheetForm;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.LinearLayout sheet;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * This field is a nested binding for the included toolbar layout, not a view; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * binding tracks; the concrete subclass passes 1.
   */
  protected ChecksheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomMenu, android.widget.Button checkSheetForm, android.widget.FrameLayout frameLayout, android.widget.LinearLayout sheet, com.google.android.material.tabs.TabLayout tabLayout, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.checkSheetForm = checkSheetForm;
    this.frameLayout = frameLayout;
    this.sheet = sheet;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ChecksheetLayoutBinding>inflateInternal(inflater, R.layout.checksheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false mean that no parent layout parameters are applied to the
    // returned tree.
    return ViewDataBinding.<ChecksheetLayoutBinding>inflateInternal(inflater, R.layout.checksheet_layout, null, false, component);
  }

  public static ChecksheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChecksheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from R.layout.checksheet_layout, because the
    // library looks up the binding by that layout id; the result is then cast to this type.
    return (ChecksheetLayoutBinding)bind(component, view, R.layout.checksheet_layout);
  }
}
