/*
 * Exposes the settings layout's rows, its two switches and the included toolbar as final fields,
 * filled once by a subclass through the protected constructor. The static factories either inflate
 * R.layout.setting_layout through ViewDataBinding.inflateInternal or wrap an existing view through
 * the base bind with the same layout id. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one, so every
 * path meets in the component-taking methods.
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
 * Binding for R.layout.setting_layout: one field for each view of the layout that has an id.
 */
public abstract class SettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearAboutUs;

  @NonNull
  public final android.widget.LinearLayout linearChangePassword;

  @NonNull
  public final android.widget.LinearLayout linearDelete;

  @NonNull
  public final android.widget.LinearLayout linearEditProfile;

  @NonNull
  public final android.widget.LinearLayout linearHelp;

  /**
   * switchMail and switchPush are SwitchCompat views; reading or setting their checked state is
   * left to the calling code, since this class attaches no listeners.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchMail;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchPush;

  /**
   * Binding of the included toolbar layout, not a View; the toolbar's views are reached through
   * its own fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Stores each of the eight references as given; _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected SettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearAboutUs, android.widget.LinearLayout linearChangePassword, android.widget.LinearLayout linearDelete, android.widget.LinearLayout linearEditProfile, android.widget.LinearLayout linearHelp, androidx.appcompat.widget.SwitchCompat switchMail, androidx.appcompat.widget.SwitchCompat switchPush, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAboutUs = linearAboutUs;
    this.linearChangePassword = linearChangePassword;
    this.linearDelete = linearDelete;
    this.linearEditProfile = linearEditProfile;
    this.linearHelp = linearHelp;
    this.switchMail = switchMail;
    this.switchPush = switchPush;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingLayoutBinding>inflateInternal(inflater, R.layout.setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingLayoutBinding>inflateInternal(inflater, R.layout.setting_layout, null, false, component);
  }

  public static SettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told the layout id, so the cast holds only when the view came from
    // setting_layout.
    return (SettingLayoutBinding)bind(component, view, R.layout.setting_layout);
  }
}
