/*
 * Gives typed access to the material management list screen: a save button, a no-record container,
 * a nested scroll view, a recycler view with a search box, and a toolbar include. The inflate
 * overloads build a new tree from activity_material_management_list, and the bind overloads wrap
 * an existing one. The shorter forms supply DataBindingUtil's default component and forward to the
 * longer, deprecated forms, which call inflateInternal or the base bind.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

/**
 * Every field is final and set once, so the references stay fixed for the binding's life.
 */
public abstract class ActivityMaterialManagementListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final RecyclerView recyclerDepartment;

  @NonNull
  public final SearchView searchviewDepartment;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Parameters follow alphabetical field order, so the subclass reads slots out of sequence
   * (btnSave from slot 5 first).
   */
  protected ActivityMaterialManagementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, LinearLayout linearNoRecord,
      NestedScrollView nestedMain, RecyclerView recyclerDepartment,
      SearchView searchviewDepartment, ToolbarLayoutBinding toolbar) {
    // _localFieldCount is the number of observed fields; the subclass passes 1, for the toolbar
    // include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.linearNoRecord = linearNoRecord;
    this.nestedMain = nestedMain;
    this.recyclerDepartment = recyclerDepartment;
    this.searchviewDepartment = searchviewDepartment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMaterialManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_material_management_list and returns its binding as this
    // type.
    return ViewDataBinding.<ActivityMaterialManagementListBinding>inflateInternal(inflater, R.layout.activity_material_management_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityMaterialManagementListBinding>inflateInternal(inflater, R.layout.activity_material_management_list, null, false, component);
  }

  public static ActivityMaterialManagementListBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialManagementListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to come from activity_material_management_list.
    return (ActivityMaterialManagementListBinding)bind(component, view, R.layout.activity_material_management_list);
  }
}
