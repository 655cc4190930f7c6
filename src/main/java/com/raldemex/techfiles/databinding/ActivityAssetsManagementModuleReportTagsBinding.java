/*
 * Declares the typed view handle for the tag report screen. It holds text views for machine,
 * department, location, audit and task details, an image view with its caption, two linear
 * layouts, and a nested binding for the included toolbar. Callers either inflate
 * R.layout.activity_assets_management_module_report_tags through the static inflate methods or
 * wrap an existing tree with bind. Either way a subclass passes every view into the protected
 * constructor, which stores each one in a final field.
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
 * Binding for R.layout.activity_assets_management_module_report_tags: one field for each view of the layout that has an id.
 */
public abstract class ActivityAssetsManagementModuleReportTagsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgTagImage;

  /**
   * Plain containers with no bound content. Nothing in this binding adds children to
   * linearTagDataDynamic or linearTaskDataDynamic, so any rows in them come from code that uses
   * this class.
   */
  @NonNull
  public final android.widget.LinearLayout linearTagDataDynamic;

  @NonNull
  public final android.widget.LinearLayout linearTaskDataDynamic;

  /**
   * A child binding rather than a bare view, so the toolbar's own fields are reached through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAssignTo;

  @NonNull
  public final android.widget.TextView tvAuditDate;

  @NonNull
  public final android.widget.TextView tvAuditRemark;

  @NonNull
  public final android.widget.TextView tvCompletedDate;

  @NonNull
  public final android.widget.TextView tvDepartment;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvMachine;

  @NonNull
  public final android.widget.TextView tvTagImage;

  @NonNull
  public final android.widget.TextView tvTaskRemark;

  /**
   * Parameters follow field-name order, not layout order, so the subclass must route each slot to
   * the right parameter. For example, tvMachine comes from slot 2 while imgTagImage comes from
   * slot 8.
   */
  protected ActivityAssetsManagementModuleReportTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgTagImage, android.widget.LinearLayout linearTagDataDynamic, android.widget.LinearLayout linearTaskDataDynamic, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvAssignTo, android.widget.TextView tvAuditDate, android.widget.TextView tvAuditRemark, android.widget.TextView tvCompletedDate, android.widget.TextView tvDepartment, android.widget.TextView tvLocation, android.widget.TextView tvMachine, android.widget.TextView tvTagImage, android.widget.TextView tvTaskRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTagImage = imgTagImage;
    this.linearTagDataDynamic = linearTagDataDynamic;
    this.linearTaskDataDynamic = linearTaskDataDynamic;
    this.toolbar = toolbar;
    this.tvAssignTo = tvAssignTo;
    this.tvAuditDate = tvAuditDate;
    this.tvAuditRemark = tvAuditRemark;
    this.tvCompletedDate = tvCompletedDate;
    this.tvDepartment = tvDepartment;
    this.tvLocation = tvLocation;
    this.tvMachine = tvMachine;
    this.tvTagImage = tvTagImage;
    this.tvTaskRemark = tvTaskRemark;
  }

  @NonNull
  public static ActivityAssetsManagementModuleReportTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers that never installed one get the same result as
    // passing that value directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetsManagementModuleReportTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root.
    // attachToRoot true adds the new view to root at once.
    return ViewDataBinding.<ActivityAssetsManagementModuleReportTagsBinding>inflateInternal(inflater, R.layout.activity_assets_management_module_report_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetsManagementModuleReportTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetsManagementModuleReportTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the inflated root keeps no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityAssetsManagementModuleReportTagsBinding>inflateInternal(inflater, R.layout.activity_assets_management_module_report_tags, null, false, component);
  }

  public static ActivityAssetsManagementModuleReportTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssetsManagementModuleReportTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the binding class returned depends on the layout
    // id given here.
    return (ActivityAssetsManagementModuleReportTagsBinding)bind(component, view, R.layout.activity_assets_management_module_report_tags);
  }
}
