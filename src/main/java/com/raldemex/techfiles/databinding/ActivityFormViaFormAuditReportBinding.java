/*
 * Holds typed references to the audit report screen. It has a scroll view with text views for the
 * check sheet, status, date, audited name, site, plant, area and resource, plus a RecyclerView, a
 * PDF button, and a toolbar image and title. The toolbar image and title are plain views of this
 * layout, with no included toolbar binding. The inflate and bind overloads resolve to
 * ViewDataBinding with this layout's id, taking DataBindingUtil.getDefaultComponent() when no
 * component is given. The protected constructor stores each view once in a final field.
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
 * Binding for R.layout.activity_form_via_form_audit_report: one field for each view of the layout that has an id.
 */
public abstract class ActivityFormViaFormAuditReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGeneratePDF;

  /**
   * Found by id in this layout itself, so it is a plain ImageView rather than part of a
   * ToolbarLayoutBinding.
   */
  @NonNull
  public final android.widget.ImageView imgLeftToolbar;

  /**
   * Only the view is held; the binding sets no adapter, so one must be supplied by the caller
   * before any items appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuditReport;

  @NonNull
  public final android.widget.ScrollView scrollMainView;

  @NonNull
  public final android.widget.TextView tvAreaName;

  @NonNull
  public final android.widget.TextView tvAuditedName;

  @NonNull
  public final android.widget.TextView tvCheckSheetName;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvPlantName;

  @NonNull
  public final android.widget.TextView tvResource;

  @NonNull
  public final android.widget.TextView tvResourceQuestion;

  @NonNull
  public final android.widget.TextView tvSiteName;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTitleToolbar;

  /**
   * Seventeen arguments: the base-class three, then the fourteen views in alphabetical order of
   * field name, which a subclass must follow exactly.
   */
  protected ActivityFormViaFormAuditReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnGeneratePDF, android.widget.ImageView imgLeftToolbar, androidx.recyclerview.widget.RecyclerView rvAuditReport, android.widget.ScrollView scrollMainView, android.widget.TextView tvAreaName, android.widget.TextView tvAuditedName, android.widget.TextView tvCheckSheetName, android.widget.TextView tvDate, android.widget.TextView tvPlantName, android.widget.TextView tvResource, android.widget.TextView tvResourceQuestion, android.widget.TextView tvSiteName, android.widget.TextView tvStatus, android.widget.TextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeneratePDF = btnGeneratePDF;
    this.imgLeftToolbar = imgLeftToolbar;
    this.rvAuditReport = rvAuditReport;
    this.scrollMainView = scrollMainView;
    this.tvAreaName = tvAreaName;
    this.tvAuditedName = tvAuditedName;
    this.tvCheckSheetName = tvCheckSheetName;
    this.tvDate = tvDate;
    this.tvPlantName = tvPlantName;
    this.tvResource = tvResource;
    this.tvResourceQuestion = tvResourceQuestion;
    this.tvSiteName = tvSiteName;
    this.tvStatus = tvStatus;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout params.
   */
  @NonNull
  public static ActivityFormViaFormAuditReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormAuditReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormAuditReportBinding>inflateInternal(inflater, R.layout.activity_form_via_form_audit_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormViaFormAuditReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false: the result is detached, and the caller must attach
   * getRoot().
   */
  @NonNull
  @Deprecated
  public static ActivityFormViaFormAuditReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormAuditReportBinding>inflateInternal(inflater, R.layout.activity_form_via_form_audit_report, null, false, component);
  }

  public static ActivityFormViaFormAuditReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind(component, view, layoutId) returns the binding for the given view and layout; the cast
   * assumes the view came from this layout.
   */
  @Deprecated
  public static ActivityFormViaFormAuditReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormViaFormAuditReportBinding)bind(component, view, R.layout.activity_form_via_form_audit_report);
  }
}
