/*
 * Declares the typed handle for the add-material-management layout: four public final references
 * that a subclass fills in once from its constructor. Static factories either inflate
 * R.layout.activity_add_material_management or bind an existing view. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads
 * that take one, which call into ViewDataBinding.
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
 * Binding for R.layout.activity_add_material_management: one field for each view of the layout that has an id.
 */
public abstract class ActivityAddMaterialManagementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Holds the binding object of the included toolbar layout, not a View. The toolbar's own views
   * are reached through that binding's fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields. The
   * references are stored exactly as given, with no null check.
   */
  protected ActivityAddMaterialManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnSubmit, androidx.recyclerview.widget.RecyclerView recyclerView, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddMaterialManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMaterialManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMaterialManagementBinding>inflateInternal(inflater, R.layout.activity_add_material_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMaterialManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMaterialManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAddMaterialManagementBinding>inflateInternal(inflater, R.layout.activity_add_material_management, null, false, component);
  }

  public static ActivityAddMaterialManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMaterialManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by bind to this layout's type.
    return (ActivityAddMaterialManagementBinding)bind(component, view, R.layout.activity_add_material_management);
  }
}
