/*
 * Holds the RecyclerView and TextView txtStep of the item_audit_section_report layout. It supplies
 * the static inflate and bind methods that return a binding for
 * R.layout.item_audit_section_report. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated forms, which call the
 * ViewDataBinding helpers and cast the result to this type.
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
 * Binding for R.layout.item_audit_section_report: one field for each view of the layout that has an id.
 */
public abstract class ItemAuditSectionReportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuditView;

  @NonNull
  public final android.widget.TextView txtStep;

  /**
   * rvAuditView comes before txtStep, so a subclass must pass the RecyclerView first; the two
   * differ in type, so a swap would not compile.
   */
  protected ItemAuditSectionReportBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvAuditView, android.widget.TextView txtStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAuditView = rvAuditView;
    this.txtStep = txtStep;
  }

  @NonNull
  public static ItemAuditSectionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditSectionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The row is inflated against root for its layout parameters and is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemAuditSectionReportBinding>inflateInternal(inflater, R.layout.item_audit_section_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditSectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditSectionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditSectionReportBinding>inflateInternal(inflater, R.layout.item_audit_section_report, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere from this layout, using the default component.
   */
  public static ItemAuditSectionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditSectionReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAuditSectionReportBinding)bind(component, view, R.layout.item_audit_section_report);
  }
}
