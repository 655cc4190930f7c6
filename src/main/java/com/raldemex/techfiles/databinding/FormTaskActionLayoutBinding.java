/*
 * Exposes the tab strip and view pager of the task-action form layout as typed fields, and
 * provides the static inflate and bind entry points for that layout. Every overload targets
 * R.layout.form_task_action_layout. Overloads without a component pass DataBindingUtil's default
 * component.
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
 * Binding for R.layout.form_task_action_layout: one field for each view of the layout that has an id.
 */
public abstract class FormTaskActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Subclasses pass the two views already found in the inflated tree; both fields are final and
   * are set only here.
   */
  protected FormTaskActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * parameters, and a null root leaves the tree unparented.
   */
  @NonNull
  public static FormTaskActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTaskActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormTaskActionLayoutBinding>inflateInternal(inflater, R.layout.form_task_action_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static FormTaskActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTaskActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FormTaskActionLayoutBinding>inflateInternal(inflater, R.layout.form_task_action_layout, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one; the view must come
   * from R.layout.form_task_action_layout.
   */
  public static FormTaskActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTaskActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormTaskActionLayoutBinding)bind(component, view, R.layout.form_task_action_layout);
  }
}
