/*
 * Gives a fragment typed access to a TabLayout and a ViewPager declared in
 * R.layout.fragment_form_task. The inflate overloads create the layout, and the bind overloads
 * wrap one that is already inflated. Either way, the data binding library builds the subclass,
 * which passes both views to the protected constructor, where they are stored in final fields.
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
 * Binding for R.layout.fragment_form_task: one field for each view of the layout that has an id.
 */
public abstract class FragmentFormTaskBinding extends ViewDataBinding {
  /**
   * Material TabLayout. Linking it to viewPager, for example with setupWithViewPager, is done by
   * the caller.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Both fields are set together in the constructor and never reassigned.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * _localFieldCount is 0 from the subclass, because nothing in the layout is observed.
   */
  protected FragmentFormTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Delegates to the component overload with the default component. attachToRoot decides whether
   * root adopts the view at once.
   */
  @NonNull
  public static FragmentFormTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_form_task and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static FragmentFormTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormTaskBinding>inflateInternal(inflater, R.layout.fragment_form_task, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the returned root is not attached to anything.
   */
  @NonNull
  public static FragmentFormTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormTaskBinding>inflateInternal(inflater, R.layout.fragment_form_task, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_form_task view, using the default component.
   */
  public static FragmentFormTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFormTaskBinding)bind(component, view, R.layout.fragment_form_task);
  }
}
