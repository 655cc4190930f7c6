/*
 * Exposes the ten id-bearing views of the tag fragment layout as typed final fields, plus static
 * factories to inflate it or attach to an existing root. Each inflate and bind overload reaches a
 * ViewDataBinding helper that builds FragmentTagBindingImpl; that subclass collects the views and
 * feeds them to the protected constructor. Overloads without a component read DataBindingUtil's
 * default component and forward to the deprecated overloads taking one.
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
 * Binding for R.layout.fragment_tag: one field for each view of the layout that has an id.
 */
public abstract class FragmentTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSaveAssignTo;

  @NonNull
  public final android.widget.Button btnSaveTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgTag;

  @NonNull
  public final android.widget.LinearLayout linearTagItems;

  @NonNull
  public final android.widget.LinearLayout llAssignTo;

  @NonNull
  public final android.widget.ScrollView scrollMainView;

  @NonNull
  public final android.widget.TextView tvAssignedTo;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvLocation;

  /**
   * Unlike the other tv fields this is a TextInputEditText, so its text can be edited by the user.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tvRemark;

  /**
   * The argument order must match the subclass's casts from its bindings array. Several fields
   * share a type (two Buttons, two LinearLayouts, three TextViews), so a swap among those would
   * run without error and bind a name to the wrong view.
   */
  protected FragmentTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSaveAssignTo, android.widget.Button btnSaveTag, androidx.appcompat.widget.AppCompatImageView imgTag, android.widget.LinearLayout linearTagItems, android.widget.LinearLayout llAssignTo, android.widget.ScrollView scrollMainView, android.widget.TextView tvAssignedTo, android.widget.TextView tvDate, android.widget.TextView tvLocation, com.google.android.material.textfield.TextInputEditText tvRemark) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAssignTo = btnSaveAssignTo;
    this.btnSaveTag = btnSaveTag;
    this.imgTag = imgTag;
    this.linearTagItems = linearTagItems;
    this.llAssignTo = llAssignTo;
    this.scrollMainView = scrollMainView;
    this.tvAssignedTo = tvAssignedTo;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for the top view's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attach false; the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, null, false, component);
  }

  public static FragmentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.fragment_tag, because that layout id decides which binding
    // class is built.
    return (FragmentTagBinding)bind(component, view, R.layout.fragment_tag);
  }
}
