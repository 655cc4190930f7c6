/*
 * Typed handle to the activity_assets_management_module_report_mom layout: a toolbar child binding
 * and nine TextView fields, all public final and set once by the subclass constructor. The static
 * inflate overloads create the views from R.layout.activity_assets_management_module_report_mom
 * through inflateInternal, and the bind overloads attach to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). No variables or
 * setters are declared, so callers write text straight into the TextView fields.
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
 * Binding for R.layout.activity_assets_management_module_report_mom: one field for each view of the layout that has an id.
 */
public abstract class ActivityAssetsManagementModuleReportMomBinding extends ViewDataBinding {
  /**
   * The included toolbar is a child binding, so its views are reached through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvEmpName;

  @NonNull
  public final android.widget.TextView tvMomDate;

  @NonNull
  public final android.widget.TextView tvMomDesc;

  @NonNull
  public final android.widget.TextView tvMomEndTime;

  @NonNull
  public final android.widget.TextView tvMomLocation;

  @NonNull
  public final android.widget.TextView tvMomName;

  @NonNull
  public final android.widget.TextView tvMomNo;

  @NonNull
  public final android.widget.TextView tvMomStartTime;

  @NonNull
  public final android.widget.TextView tvVendorName;

  /**
   * Parameters come in field-name order. The subclass maps each one from its slot array, so a
   * mismatched cast there would put text into the wrong view.
   */
  protected ActivityAssetsManagementModuleReportMomBinding(Object _bindingComponent, View _root, int _localFieldCount, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvEmpName, android.widget.TextView tvMomDate, android.widget.TextView tvMomDesc, android.widget.TextView tvMomEndTime, android.widget.TextView tvMomLocation, android.widget.TextView tvMomName, android.widget.TextView tvMomNo, android.widget.TextView tvMomStartTime, android.widget.TextView tvVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvEmpName = tvEmpName;
    this.tvMomDate = tvMomDate;
    this.tvMomDesc = tvMomDesc;
    this.tvMomEndTime = tvMomEndTime;
    this.tvMomLocation = tvMomLocation;
    this.tvMomName = tvMomName;
    this.tvMomNo = tvMomNo;
    this.tvMomStartTime = tvMomStartTime;
    this.tvVendorName = tvVendorName;
  }

  @NonNull
  public static ActivityAssetsManagementModuleReportMomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetsManagementModuleReportMomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAssetsManagementModuleReportMomBinding>inflateInternal(inflater, R.layout.activity_assets_management_module_report_mom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetsManagementModuleReportMomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetsManagementModuleReportMomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the returned root has no parent.
    return ViewDataBinding.<ActivityAssetsManagementModuleReportMomBinding>inflateInternal(inflater, R.layout.activity_assets_management_module_report_mom, null, false, component);
  }

  public static ActivityAssetsManagementModuleReportMomBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssetsManagementModuleReportMomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityAssetsManagementModuleReportMomBinding)bind(component, view, R.layout.activity_assets_management_module_report_mom);
  }
}
