/*
 * Holds typed references to the one-time-code screen's views: a code entry view, an error message,
 * a verify button and a resend control. It creates them from R.layout.activity_otp. The overloads
 * without a component pass DataBindingUtil's default component to their overloads. Those end in
 * inflateInternal, or in bind for a view tree that already exists. The protected constructor sets
 * the four final fields once from views its subclass has resolved.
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
 * Binding for R.layout.activity_otp: one field for each view of the layout that has an id.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  /**
   * Resend is a TextView, not a Button, so callers must attach its click handling to a text view.
   */
  @NonNull
  public final android.widget.TextView btnResendOtp;

  @NonNull
  public final android.widget.Button btnVerify;

  @NonNull
  public final android.widget.TextView errorMessage;

  /**
   * The code entry field is the third-party OtpTextView, not a platform EditText.
   */
  @NonNull
  public final in.aabhasjindal.otptextview.OtpTextView otpView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; all four views must
   * already be found.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnResendOtp, android.widget.Button btnVerify, android.widget.TextView errorMessage, in.aabhasjindal.otptextview.OtpTextView otpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.btnVerify = btnVerify;
    this.errorMessage = errorMessage;
    this.otpView = otpView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false gives the view its parent's layout parameters without
    // attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view stays detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from R.layout.activity_otp, because the base bind picks the
    // binding by layout id.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
