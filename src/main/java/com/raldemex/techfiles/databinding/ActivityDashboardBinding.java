/*
 * Gives typed access to the eight identified views of the dashboard layout: a DrawerLayout, a
 * FrameLayout, a RecyclerView, a LinearLayout, an ImageView and three TextViews. There are no
 * included layouts, so every field is a plain Android view. An instance comes from inflate, which
 * builds the layout, or from bind, which wraps a root that is already inflated. Both paths go
 * through ViewDataBinding, which creates the concrete subclass that locates the views and passes
 * them to the protected constructor.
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
 * Binding for R.layout.activity_dashboard: one field for each view of the layout that has an id.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentMain;

  /**
   * The drawer sits below the root view; in ActivityDashboardBindingImpl the root is a FrameLayout
   * in slot 0 and this view is in slot 1.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.ImageView imgProfile;

  @NonNull
  public final android.widget.LinearLayout linearLogout;

  /**
   * This binding sets no adapter or layout manager, so the caller must supply them before items
   * can show.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerNavigationDrawer;

  @NonNull
  public final android.widget.TextView tvAppVersion;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order, so the subclass
   * must map each array slot to the matching parameter.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentMain, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageView imgProfile, android.widget.LinearLayout linearLogout, androidx.recyclerview.widget.RecyclerView recyclerNavigationDrawer, android.widget.TextView tvAppVersion, android.widget.TextView tvEmail, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.drawerLayout = drawerLayout;
    this.imgProfile = imgProfile;
    this.linearLogout = linearLogout;
    this.recyclerNavigationDrawer = recyclerNavigationDrawer;
    this.tvAppVersion = tvAppVersion;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must add the root view to a hierarchy.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
