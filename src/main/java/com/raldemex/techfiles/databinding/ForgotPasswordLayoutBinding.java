/*
 * Gives typed access to the eight id-bearing views of the forgot-password layout, and provides
 * static entry points that either inflate that layout or wrap a view tree already inflated from
 * it. Every inflate and bind overload ends in the data-binding runtime with
 * R.layout.forgot_password_layout fixed. The overloads without a component argument pass
 * DataBindingUtil's default component. A subclass constructor fills each view field once, so the
 * fields never change after construction.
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
 * Binding for R.layout.forgot_password_layout: one field for each view of the layout that has an id.
 */
public abstract class ForgotPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtDescription;

  @NonNull
  public final android.widget.ImageView imgLeftToolbar;

  @NonNull
  public final android.widget.RadioButton radioButton1;

  @NonNull
  public final android.widget.RadioButton radioButton2;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDescription;

  @NonNull
  public final android.widget.EditText txtEmail;

  /**
   * Called only from subclasses, which pass the views already found; the fields are final, so a
   * binding keeps the same view objects for its lifetime. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ForgotPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnLogin, com.google.android.material.textfield.TextInputEditText edtDescription, android.widget.ImageView imgLeftToolbar, android.widget.RadioButton radioButton1, android.widget.RadioButton radioButton2, android.widget.RadioGroup radioGroup, com.google.android.material.textfield.TextInputLayout tilDescription, android.widget.EditText txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtDescription = edtDescription;
    this.imgLeftToolbar = imgLeftToolbar;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.tilDescription = tilDescription;
    this.txtEmail = txtEmail;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. A null root yields an unparented tree.
   */
  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordLayoutBinding>inflateInternal(inflater, R.layout.forgot_password_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordLayoutBinding>inflateInternal(inflater, R.layout.forgot_password_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again; the layout id is
   * passed along, so the view must come from R.layout.forgot_password_layout.
   */
  public static ForgotPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotPasswordLayoutBinding)bind(component, view, R.layout.forgot_password_layout);
  }
}
