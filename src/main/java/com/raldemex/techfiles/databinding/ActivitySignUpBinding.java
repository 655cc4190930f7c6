/*
 * Declares typed handles for the activity_sign_up layout: six EditTexts, one Button, one
 * ImageView, one LinearLayout and two TextViews, none of them included bindings. Static inflate
 * overloads create a new tree, and bind overloads wrap an existing view. Each variant without a
 * component argument passes DataBindingUtil's default component to its deprecated sibling, which
 * calls ViewDataBinding with R.layout.activity_sign_up.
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
 * Binding for R.layout.activity_sign_up: one field for each view of the layout that has an id.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSignUp;

  /**
   * A plain EditText like the other edt fields; whatever input type it has comes from the layout,
   * not from this class.
   */
  @NonNull
  public final android.widget.EditText edtConfirmPassword;

  @NonNull
  public final android.widget.EditText edtEmail;

  @NonNull
  public final android.widget.EditText edtFirstName;

  @NonNull
  public final android.widget.EditText edtLastName;

  @NonNull
  public final android.widget.EditText edtMobile;

  @NonNull
  public final android.widget.EditText edtPassword;

  @NonNull
  public final android.widget.ImageView imgMenuClick;

  /**
   * A LinearLayout rather than a button, so any click handling is attached to the container
   * itself.
   */
  @NonNull
  public final android.widget.LinearLayout llBack;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView txtPasswordText;

  /**
   * All eleven fields are final and set only here, in alphabetical parameter order, so a subclass
   * must pass its mapped views in exactly this sequence. Since six of the parameters are
   * EditTexts, a swapped pair would not fail at runtime.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSignUp, android.widget.EditText edtConfirmPassword, android.widget.EditText edtEmail, android.widget.EditText edtFirstName, android.widget.EditText edtLastName, android.widget.EditText edtMobile, android.widget.EditText edtPassword, android.widget.ImageView imgMenuClick, android.widget.LinearLayout llBack, android.widget.TextView tvLogin, android.widget.TextView txtPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
    this.imgMenuClick = imgMenuClick;
    this.llBack = llBack;
    this.tvLogin = tvLogin;
    this.txtPasswordText = txtPasswordText;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false: the sign-up tree is returned detached.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Uses the default component, which may be null when none was set.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast assumes the view came
    // from activity_sign_up.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
