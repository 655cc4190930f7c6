/*
 * Declares the four views with ids in the material-planning layout, a LinearLayout, a
 * LinearLayoutCompat, a ProgressBar and a RecyclerView, as final fields set once by the
 * constructor. Callers obtain an instance only through the static methods: the inflate overloads
 * without a component argument, and bind(View), pass DataBindingUtil's default component to their
 * deprecated counterparts, which do the actual inflating or binding of
 * R.layout.fragment_material_planning.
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
 * Binding for R.layout.fragment_material_planning: one field for each view of the layout that has an id.
 */
public abstract class FragmentMaterialPlanningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final android.widget.ProgressBar progressHorizontal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPlanning;

  protected FragmentMaterialPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.appcompat.widget.LinearLayoutCompat llProgress, android.widget.ProgressBar progressHorizontal, androidx.recyclerview.widget.RecyclerView recyclerPlanning) {
    // The parent class is given the local field count before any view field is assigned; the
    // implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.progressHorizontal = progressHorizontal;
    this.recyclerPlanning = recyclerPlanning;
  }

  @NonNull
  public static FragmentMaterialPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding of the inflated layout, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentMaterialPlanningBinding>inflateInternal(inflater, R.layout.fragment_material_planning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the view comes back detached, and the root element's
    // layout parameters from the XML are not applied.
    return ViewDataBinding.<FragmentMaterialPlanningBinding>inflateInternal(inflater, R.layout.fragment_material_planning, null, false, component);
  }

  public static FragmentMaterialPlanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialPlanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_material_planning; the returned binding is
    // cast to this class.
    return (FragmentMaterialPlanningBinding)bind(component, view, R.layout.fragment_material_planning);
  }
}
