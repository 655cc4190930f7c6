/*
 * Holds typed references to the four views of item_navigation_drawer, with inflate and bind
 * factories for them. inflate creates a tree from R.layout.item_navigation_drawer, and bind
 * attaches to an existing one. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * constraintMainNav is the layout's root view (the subclass passes it from slot 0), so it is also
 * what getRoot returns.
 */
public abstract class ItemNavigationDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMainNav;

  @NonNull
  public final ImageView imgNav;

  @NonNull
  public final LinearLayout linearMainNav;

  @NonNull
  public final TextView tvTitleNav;

  /**
   * Views arrive in alphabetical field order, and the subclass must match that order.
   */
  protected ItemNavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintMainNav, ImageView imgNav, LinearLayout linearMainNav,
      TextView tvTitleNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMainNav = constraintMainNav;
    this.imgNav = imgNav;
    this.linearMainNav = linearMainNav;
    this.tvTitleNav = tvTitleNav;
  }

  /**
   * With attachToRoot true, the new view is added to root immediately.
   */
  @NonNull
  public static ItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNavigationDrawerBinding>inflateInternal(inflater, R.layout.item_navigation_drawer, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params come from whatever container the caller adds the root to
   * later.
   */
  @NonNull
  public static ItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNavigationDrawerBinding>inflateInternal(inflater, R.layout.item_navigation_drawer, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_navigation_drawer.
   */
  public static ItemNavigationDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library result to this binding type.
    return (ItemNavigationDrawerBinding)bind(component, view, R.layout.item_navigation_drawer);
  }
}
