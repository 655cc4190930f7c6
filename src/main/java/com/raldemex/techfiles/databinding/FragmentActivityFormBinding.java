/*
 * Gives typed access to the tab strip and view pager of the activity form layout. It also provides
 * static entry points that inflate R.layout.fragment_activity_form or bind to a tree already
 * inflated from it. Overloads without a component use DataBindingUtil's default component. The
 * view fields are final and are set once by the subclass constructor.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.fragment_activity_form; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class FragmentActivityFormBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The two views arrive already cast by the subclass; this constructor only stores them.
   */
  protected FragmentActivityFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityFormBinding>inflateInternal(inflater, R.layout.fragment_activity_form, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityFormBinding>inflateInternal(inflater, R.layout.fragment_activity_form, null, false, component);
  }

  /**
   * Binds a view inflated from this layout rather than inflating a new tree; another layout's view
   * is not accepted for this id.
   */
  public static FragmentActivityFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityFormBinding)bind(component, view, R.layout.fragment_activity_form);
  }
}
