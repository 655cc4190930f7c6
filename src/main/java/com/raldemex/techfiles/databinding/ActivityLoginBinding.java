/*
 * Holds seven typed view references for activity_login and offers static factories that inflate
 * that layout or attach to an existing view. Overloads without a component take DataBindingUtil's
 * default and forward to deprecated twins. Those twins give R.layout.activity_login to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityLoginBindingImpl fills the
 * fields once through the protected constructor.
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
 * Binding for R.layout.activity_login: one field for each view of the layout that has an id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.Button btnOutlook;

  @NonNull
  public final android.widget.EditText edtEmail;

  @NonNull
  public final android.widget.EditText edtPassword;

  /**
   * Filled from the view with id R.id.img_menuClick, whose id spelling differs from the field
   * name.
   */
  @NonNull
  public final android.widget.ImageView imgMenuClick;

  @NonNull
  public final android.widget.TextView tvForgotPassword;

  @NonNull
  public final android.widget.TextView tvSignUp;

  /**
   * Parameters follow alphabetical field order, not slot order. For example, btnLogin comes first
   * though the Impl reads it from bindings[5].
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnLogin, android.widget.Button btnOutlook, android.widget.EditText edtEmail, android.widget.EditText edtPassword, android.widget.ImageView imgMenuClick, android.widget.TextView tvForgotPassword, android.widget.TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnOutlook = btnOutlook;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgMenuClick = imgMenuClick;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, and the cast narrows its result to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
