/*
 * Typed handle for the add-support layout: ten public final references, nine views plus the
 * included toolbar binding, set once by a subclass constructor. The views are three EditText
 * inputs, three ImageViews, two TextViews and one CardView. The static inflate overloads build
 * R.layout.activity_add_support, and bind attaches to a view already holding it; the overloads
 * without a component use DataBindingUtil.getDefaultComponent.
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
 * Binding for R.layout.activity_add_support: one field for each view of the layout that has an id.
 */
public abstract class ActivityAddSupportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardSubmit;

  @NonNull
  public final android.widget.EditText edtRemark;

  @NonNull
  public final android.widget.EditText edtSubjectName;

  @NonNull
  public final android.widget.ImageView ivEditImage;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivRemoveImage;

  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvModuleType;

  /**
   * Despite the tv prefix, this field is an EditText, so a subclass must cast its slot to
   * EditText.
   */
  @NonNull
  public final android.widget.EditText tvUserName;

  @NonNull
  public final android.widget.TextView tvUserType;

  /**
   * Fields are assigned in parameter order, which is alphabetical by name. ivEditImage, ivImage
   * and ivRemoveImage share a type, so passing them out of order would still compile.
   */
  protected ActivityAddSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardSubmit, android.widget.EditText edtRemark, android.widget.EditText edtSubjectName, android.widget.ImageView ivEditImage, android.widget.ImageView ivImage, android.widget.ImageView ivRemoveImage, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvModuleType, android.widget.EditText tvUserName, android.widget.TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSubmit = cardSubmit;
    this.edtRemark = edtRemark;
    this.edtSubjectName = edtSubjectName;
    this.ivEditImage = ivEditImage;
    this.ivImage = ivImage;
    this.ivRemoveImage = ivRemoveImage;
    this.toolbar = toolbar;
    this.tvModuleType = tvModuleType;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @NonNull
  public static ActivityAddSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Wraps the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSupportBinding>inflateInternal(inflater, R.layout.activity_add_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the new root is detached and no parent layout
    // params are applied to it.
    return ViewDataBinding.<ActivityAddSupportBinding>inflateInternal(inflater, R.layout.activity_add_support, null, false, component);
  }

  public static ActivityAddSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.activity_add_support; the cast assumes ViewDataBinding
    // returns a binding of this layout.
    return (ActivityAddSupportBinding)bind(component, view, R.layout.activity_add_support);
  }
}
