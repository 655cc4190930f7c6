/*
 * Exposes the views of activity_form_via_form_pager as public final fields: a
 * BottomNavigationView, an ImageView and the included toolbar, held as its own
 * ToolbarLayoutBinding. The static inflate and bind methods are the ways to get an instance.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding calls that take this layout id, from which the runtime picks the concrete
 * subclass.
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
 * Binding for R.layout.activity_form_via_form_pager: one field for each view of the layout that has an id.
 */
public abstract class ActivityFormViaFormPagerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomMenu;

  @NonNull
  public final android.widget.ImageView checkSheetForm;

  /**
   * A binding, not a View: the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Subclasses call this after locating every view; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected ActivityFormViaFormPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomMenu, android.widget.ImageView checkSheetForm, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.checkSheetForm = checkSheetForm;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFormViaFormPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormPagerBinding>inflateInternal(inflater, R.layout.activity_form_via_form_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormViaFormPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so LayoutInflater leaves the root element's layout parameters unapplied.
    return ViewDataBinding.<ActivityFormViaFormPagerBinding>inflateInternal(inflater, R.layout.activity_form_via_form_pager, null, false, component);
  }

  public static ActivityFormViaFormPagerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormViaFormPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view has to come from this layout.
    return (ActivityFormViaFormPagerBinding)bind(component, view, R.layout.activity_form_via_form_pager);
  }
}
