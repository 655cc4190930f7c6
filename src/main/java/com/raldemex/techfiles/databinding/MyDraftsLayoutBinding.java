/*
 * Exposes the drafts screen: a no-record panel, a list, a tab bar and the binding of an included
 * toolbar layout. Static factories inflate the layout or wrap an existing root view; each overload
 * narrows to inflateInternal or ViewDataBinding.bind with R.layout.my_drafts_layout. Unlike the
 * plain view fields, the toolbar field holds another binding. The toolbar's own views are reached
 * through that binding rather than directly.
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
 * Binding for R.layout.my_drafts_layout: one field for each view of the layout that has an id.
 */
public abstract class MyDraftsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMydrafts;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * A child binding rather than a view: toolbar.getRoot() gives the included layout's root, and
   * its fields give the toolbar's views.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * The toolbar parameter is already a bound child when it arrives; the implementation registers
   * it as contained after this constructor returns.
   */
  protected MyDraftsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.recyclerview.widget.RecyclerView recyclerMydrafts, com.google.android.material.tabs.TabLayout tabLayout, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.recyclerMydrafts = recyclerMydrafts;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MyDraftsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDraftsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Non-null root with attachToRoot false lets the root's layout params be computed while
    // leaving insertion to the caller.
    return ViewDataBinding.<MyDraftsLayoutBinding>inflateInternal(inflater, R.layout.my_drafts_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyDraftsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDraftsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root's layout_ attributes are dropped, so this form suits screens set
    // directly as content.
    return ViewDataBinding.<MyDraftsLayoutBinding>inflateInternal(inflater, R.layout.my_drafts_layout, null, false, component);
  }

  public static MyDraftsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDraftsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Rejects views that are not the root of this layout.
    return (MyDraftsLayoutBinding)bind(component, view, R.layout.my_drafts_layout);
  }
}
