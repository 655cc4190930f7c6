/*
 * Holds typed references to the twelve views with ids in R.layout.change_password_layout: three
 * EditTexts, four ImageViews, three TextViews, a Button and a LinearLayout. There is no included
 * layout, so every field is a plain View. Static factories either inflate the layout or wrap an
 * existing root view. The overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated ones that reach ViewDataBinding. ChangePasswordLayoutBindingImpl
 * fills the fields through the protected constructor.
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
 * Binding for R.layout.change_password_layout: one field for each view of the layout that has an id.
 */
public abstract class ChangePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.ImageView imgLeftToolbar;

  @NonNull
  public final android.widget.ImageView imgShowConfirmPassword;

  @NonNull
  public final android.widget.ImageView imgShowCurrentPassword;

  @NonNull
  public final android.widget.ImageView imgShowNewPassword;

  @NonNull
  public final android.widget.LinearLayout llFooter;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.TextView tvLogin;

  /**
   * txtConfirmPassword, txtCurrentPassword and txtNewPassword are EditTexts; the image views
   * beside them are separate ImageView fields.
   */
  @NonNull
  public final android.widget.EditText txtConfirmPassword;

  @NonNull
  public final android.widget.EditText txtCurrentPassword;

  @NonNull
  public final android.widget.EditText txtNewPassword;

  /**
   * This field is a TextView, not an EditText, even though its name resembles those of the input
   * fields.
   */
  @NonNull
  public final android.widget.TextView txtPasswordText;

  /**
   * Twelve view parameters in alphabetical field order; because several share a type, a mix-up in
   * position would compile without error.
   */
  protected ChangePasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSave, android.widget.ImageView imgLeftToolbar, android.widget.ImageView imgShowConfirmPassword, android.widget.ImageView imgShowCurrentPassword, android.widget.ImageView imgShowNewPassword, android.widget.LinearLayout llFooter, android.widget.TextView message, android.widget.TextView tvLogin, android.widget.EditText txtConfirmPassword, android.widget.EditText txtCurrentPassword, android.widget.EditText txtNewPassword, android.widget.TextView txtPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgLeftToolbar = imgLeftToolbar;
    this.imgShowConfirmPassword = imgShowConfirmPassword;
    this.imgShowCurrentPassword = imgShowCurrentPassword;
    this.imgShowNewPassword = imgShowNewPassword;
    this.llFooter = llFooter;
    this.message = message;
    this.tvLogin = tvLogin;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtCurrentPassword = txtCurrentPassword;
    this.txtNewPassword = txtNewPassword;
    this.txtPasswordText = txtPasswordText;
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root where needed.
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, null, false, component);
  }

  public static ChangePasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from change_password_layout.
    return (ChangePasswordLayoutBinding)bind(component, view, R.layout.change_password_layout);
  }
}
