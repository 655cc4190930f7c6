/*
 * Exposes the task-by-me layout's empty-state container, recycler, tab layout and toolbar binding
 * as final fields, filled once by a subclass through the protected constructor. The inflate
 * overloads load R.layout.task_by_me_layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view through the base bind with the same layout id. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() on to its deprecated
 * counterpart that takes one.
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
 * Binding for R.layout.task_by_me_layout: one field for each view of the layout that has an id.
 */
public abstract class TaskByMeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTaskByMe;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Binding of the included toolbar layout; the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Each argument is assigned once; _localFieldCount passes through to ViewDataBinding.
   */
  protected TaskByMeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.recyclerview.widget.RecyclerView recyclerTaskByMe, com.google.android.material.tabs.TabLayout tabLayout, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.recyclerTaskByMe = recyclerTaskByMe;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TaskByMeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot reach inflateInternal unchanged, and only the default component is
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskByMeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskByMeLayoutBinding>inflateInternal(inflater, R.layout.task_by_me_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaskByMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, which leaves the result
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskByMeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskByMeLayoutBinding>inflateInternal(inflater, R.layout.task_by_me_layout, null, false, component);
  }

  public static TaskByMeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskByMeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from task_by_me_layout, because that id is what the base bind
    // receives.
    return (TaskByMeLayoutBinding)bind(component, view, R.layout.task_by_me_layout);
  }
}
