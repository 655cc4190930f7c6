/*
 * Gives typed access to the views of R.layout.task_to_me_layout, including an included toolbar
 * exposed as its own ToolbarLayoutBinding. The inflate overloads inflate the layout, and bind
 * resolves a tree already inflated from it. Every path ends in ViewDataBinding with this layout
 * id, which builds the concrete subclass. Fields are final and set once in the constructor, so an
 * instance only ever refers to the views of one tree.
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
 * Binding for R.layout.task_to_me_layout: one field for each view of the layout that has an id.
 */
public abstract class TaskToMeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTaskToMe;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Typed as the nested binding of the included toolbar layout, so toolbar views are reached
   * through this object's fields, not as views here.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  protected TaskToMeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.recyclerview.widget.RecyclerView recyclerTaskToMe, com.google.android.material.tabs.TabLayout tabLayout, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.recyclerTaskToMe = recyclerTaskToMe;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TaskToMeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the deprecated four-argument form
    // is for callers that pass their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskToMeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskToMeLayoutBinding>inflateInternal(inflater, R.layout.task_to_me_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaskToMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskToMeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<TaskToMeLayoutBinding>inflateInternal(inflater, R.layout.task_to_me_layout, null, false, component);
  }

  public static TaskToMeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskToMeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskToMeLayoutBinding)bind(component, view, R.layout.task_to_me_layout);
  }
}
