/*
 * Gives typed access to the eight id-bearing parts of R.layout.activity_check_sheet_alarm_detail.
 * Six are views: a button, a Material text input with its TextInputLayout, an AppCompat image, a
 * LinearLayoutCompat and a RecyclerView. The other two are the bindings of two included layouts,
 * the toolbar and viewNoDataFound. A subclass supplies all eight through the protected
 * constructor. The static inflate and bind methods hand the layout id to ViewDataBinding, with
 * DataBindingUtil's default component unless one is passed in.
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
 * Binding for R.layout.activity_check_sheet_alarm_detail: one field for each view of the layout that has an id.
 */
public abstract class ActivityCheckSheetAlarmDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  /**
   * edtSearch is the editable box; tilSearch below is a separate field for the TextInputLayout, so
   * hint and error settings go through tilSearch.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCalendar;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llFilter;

  /**
   * Shows items only once an adapter and a layout manager are set on this RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotifications;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSearch;

  /**
   * Binding of the included toolbar layout, not a view; its views are reached through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * A second included binding. Like toolbar, it exposes its own views and has its own pending
   * bindings.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoDataFound;

  /**
   * Arguments arrive in name order and are stored once. A subclass must match this order exactly,
   * including the two included bindings near the end.
   */
  protected ActivityCheckSheetAlarmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, com.google.android.material.textfield.TextInputEditText edtSearch, androidx.appcompat.widget.AppCompatImageView imgCalendar, androidx.appcompat.widget.LinearLayoutCompat llFilter, androidx.recyclerview.widget.RecyclerView rvNotifications, com.google.android.material.textfield.TextInputLayout tilSearch, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtSearch = edtSearch;
    this.imgCalendar = imgCalendar;
    this.llFilter = llFilter;
    this.rvNotifications = rvNotifications;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
    this.viewNoDataFound = viewNoDataFound;
  }

  @NonNull
  public static ActivityCheckSheetAlarmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSheetAlarmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With false, a non-null root only lends layout
    // parameters; with true, the view is added to it.
    return ViewDataBinding.<ActivityCheckSheetAlarmDetailBinding>inflateInternal(inflater, R.layout.activity_check_sheet_alarm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckSheetAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; parent and attach flag are fixed by the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSheetAlarmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityCheckSheetAlarmDetailBinding>inflateInternal(inflater, R.layout.activity_check_sheet_alarm_detail, null, false, component);
  }

  public static ActivityCheckSheetAlarmDetailBinding bind(@NonNull View view) {
    // Looks up an existing view's binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckSheetAlarmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityCheckSheetAlarmDetailBinding)bind(component, view, R.layout.activity_check_sheet_alarm_detail);
  }
}
