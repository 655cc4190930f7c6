/*
 * Holds typed references for the fragment_my_history_product_records layout: a RecyclerView and
 * the included no-data view. The included view is exposed as its own ViewNoDataFoundBinding rather
 * than as a plain View. Inflating and binding follow the same pattern: the default-component
 * overloads forward to deprecated ones that call into ViewDataBinding.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMyHistoryProductRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecords;

  /**
   * Nested binding for the included view_no_data_found layout. Its views are reached through this
   * object, and the subclass keeps its rebinds in step with this one.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  protected FragmentMyHistoryProductRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecords, ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecords = rvRecords;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static FragmentMyHistoryProductRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHistoryProductRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_history_product_records. When attachToRoot is false, root only
    // supplies layout params and the result is not added to it.
    return ViewDataBinding.<FragmentMyHistoryProductRecordsBinding>inflateInternal(inflater, R.layout.fragment_my_history_product_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyHistoryProductRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHistoryProductRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller adds the root view.
    return ViewDataBinding.<FragmentMyHistoryProductRecordsBinding>inflateInternal(inflater, R.layout.fragment_my_history_product_records, null, false, component);
  }

  public static FragmentMyHistoryProductRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHistoryProductRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyHistoryProductRecordsBinding)bind(component, view, R.layout.fragment_my_history_product_records);
  }
}
