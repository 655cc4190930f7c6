/*
 * Wraps the fragment_products_check_sheet_record_list layout in a data binding exposing a list, a
 * search view and the binding of an included no-data layout. Inflate overloads without a component
 * forward DataBindingUtil's default to the component overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. bind works the same way through the base
 * bind. The subclass the library maps to this layout fills all three fields through the protected
 * constructor.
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
 * Binding for R.layout.fragment_products_check_sheet_record_list: one field for each view of the layout that has an id.
 */
public abstract class FragmentProductsCheckSheetRecordListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCheckSheet;

  @NonNull
  public final androidx.appcompat.widget.SearchView svCheckSheet;

  /**
   * Holds the binding of the included view_no_data_found layout rather than a view.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Fields are set once; the subclass passes 1 as _localFieldCount so the included binding can be
   * observed.
   */
  protected FragmentProductsCheckSheetRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCheckSheet, androidx.appcompat.widget.SearchView svCheckSheet, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCheckSheet = rvCheckSheet;
    this.svCheckSheet = svCheckSheet;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static FragmentProductsCheckSheetRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsCheckSheetRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; if it is false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentProductsCheckSheetRecordListBinding>inflateInternal(inflater, R.layout.fragment_products_check_sheet_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductsCheckSheetRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsCheckSheetRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsCheckSheetRecordListBinding>inflateInternal(inflater, R.layout.fragment_products_check_sheet_record_list, null, false, component);
  }

  public static FragmentProductsCheckSheetRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsCheckSheetRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast, so view needs to be a root of this layout.
    return (FragmentProductsCheckSheetRecordListBinding)bind(component, view, R.layout.fragment_products_check_sheet_record_list);
  }
}
