/*
 * Typed holder for the views of activity_mom_pager, which are an addMom image view, a
 * BottomNavigationView, a FrameLayout and the included toolbar's binding. Static inflate overloads
 * reach ViewDataBinding.inflateInternal and bind overloads reach the base bind, both with
 * R.layout.activity_mom_pager. Overloads lacking a component parameter pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets every final field once,
 * for the concrete subclass.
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
 * Binding for R.layout.activity_mom_pager: one field for each view of the layout that has an id.
 */
public abstract class ActivityMomPagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addMom;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomMenu;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Parameters follow alphabetical field order (addMom, bottomMenu, frameLayout, toolbar), and
   * _localFieldCount goes unchanged to the base class.
   */
  protected ActivityMomPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView addMom, com.google.android.material.bottomnavigation.BottomNavigationView bottomMenu, android.widget.FrameLayout frameLayout, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMom = addMom;
    this.bottomMenu = bottomMenu;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMomPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomPagerBinding>inflateInternal(inflater, R.layout.activity_mom_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityMomPagerBinding>inflateInternal(inflater, R.layout.activity_mom_pager, null, false, component);
  }

  public static ActivityMomPagerBinding bind(@NonNull View view) {
    // Delegates with the default component; the cast in the overload below holds only for an
    // activity_mom_pager binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMomPagerBinding)bind(component, view, R.layout.activity_mom_pager);
  }
}
