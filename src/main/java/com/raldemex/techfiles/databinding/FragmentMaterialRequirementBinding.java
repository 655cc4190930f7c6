/*
 * Declares the two views with ids in the material-requirement layout, a Button and a RecyclerView,
 * as final fields set once by the constructor. Instances come only from the static methods: the
 * inflate overloads without a component, and bind(View), pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate or bind R.layout.fragment_material_requirement.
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
 * Binding for R.layout.fragment_material_requirement: one field for each view of the layout that has an id.
 */
public abstract class FragmentMaterialRequirementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMaterialRequirement;

  protected FragmentMaterialRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSend, androidx.recyclerview.widget.RecyclerView rvMaterialRequirement) {
    // Parent state is set up first; the view fields are assigned after it and cannot change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.rvMaterialRequirement = rvMaterialRequirement;
  }

  @NonNull
  public static FragmentMaterialRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentMaterialRequirementBinding>inflateInternal(inflater, R.layout.fragment_material_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's XML layout parameters are not applied and
    // the caller must attach the view.
    return ViewDataBinding.<FragmentMaterialRequirementBinding>inflateInternal(inflater, R.layout.fragment_material_requirement, null, false, component);
  }

  public static FragmentMaterialRequirementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialRequirementBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of R.layout.fragment_material_requirement; the result is cast to this
    // class.
    return (FragmentMaterialRequirementBinding)bind(component, view, R.layout.fragment_material_requirement);
  }
}
