/*
 * Gives typed access to the views of activity_form_via_form_my_form: each public final field holds
 * one view with an id, and the included no-data layout is held as its own ViewNoDataFoundBinding.
 * Static inflate and bind factories produce instances. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand this layout id to
 * ViewDataBinding, and the data binding runtime maps that id to the concrete subclass.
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
 * Binding for R.layout.activity_form_via_form_my_form: one field for each view of the layout that has an id.
 */
public abstract class ActivityFormViaFormMyFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progressHorizontal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFVF;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * A binding rather than a View: the included layout's views are reached through its own fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Called only by subclasses once they have found every view; _localFieldCount sizes the base
   * class's table of observed fields, and the subclass passes 1 for the included binding.
   */
  protected ActivityFormViaFormMyFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.appcompat.widget.LinearLayoutCompat progressHorizontal, androidx.recyclerview.widget.RecyclerView rvFVF, android.widget.TextView tvTitle, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressHorizontal = progressHorizontal;
    this.rvFVF = rvFVF;
    this.tvTitle = tvTitle;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static ActivityFormViaFormMyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; when attachToRoot is true, the inflated layout is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormMyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormMyFormBinding>inflateInternal(inflater, R.layout.activity_form_via_form_my_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormViaFormMyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormMyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the layout parameters declared on the layout's
    // root element.
    return ViewDataBinding.<ActivityFormViaFormMyFormBinding>inflateInternal(inflater, R.layout.activity_form_via_form_my_form, null, false, component);
  }

  public static ActivityFormViaFormMyFormBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, for example through setContentView; it
    // wraps that view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormViaFormMyFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build, so the view must have been
    // inflated from this layout.
    return (ActivityFormViaFormMyFormBinding)bind(component, view, R.layout.activity_form_via_form_my_form);
  }
}
