/*
 * Declares typed handles for the check-sheet record list screen: a search field, a list, and the
 * included toolbar and no-data layouts. Callers get an instance from the inflate overloads, which
 * build R.layout.activity_products_check_sheet_record_list, or from bind for an existing tree.
 * Variants without a component use DataBindingUtil.getDefaultComponent().
 * ActivityProductsCheckSheetRecordListBindingImpl maps the views and supplies them to the
 * protected constructor.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ActivityProductsCheckSheetRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCheckSheet;

  /**
   * This is the androidx.appcompat SearchView, not the framework class, so its listeners must use
   * the appcompat types.
   */
  @NonNull
  public final SearchView svCheckSheet;

  /**
   * Bindings of included layouts, so their inner views are reached through these objects rather
   * than as direct fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  protected ActivityProductsCheckSheetRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCheckSheet, SearchView svCheckSheet,
      ToolbarLayoutBinding toolbar, ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCheckSheet = rvCheckSheet;
    this.svCheckSheet = svCheckSheet;
    this.toolbar = toolbar;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static ActivityProductsCheckSheetRecordListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductsCheckSheetRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must place,
    // for example with setContentView(getRoot()).
    return ViewDataBinding.<ActivityProductsCheckSheetRecordListBinding>inflateInternal(inflater, R.layout.activity_products_check_sheet_record_list, null, false, component);
  }

  @NonNull
  public static ActivityProductsCheckSheetRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductsCheckSheetRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When a parent is given, attachToRoot decides whether the root is added to it or only takes
    // its layout parameters.
    return ViewDataBinding.<ActivityProductsCheckSheetRecordListBinding>inflateInternal(inflater, R.layout.activity_products_check_sheet_record_list, root, attachToRoot, component);
  }

  public static ActivityProductsCheckSheetRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductsCheckSheetRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base lookup's result, keyed by this layout id, to this type.
    return (ActivityProductsCheckSheetRecordListBinding)bind(component, view, R.layout.activity_products_check_sheet_record_list);
  }
}
