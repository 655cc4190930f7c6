/*
 * Declares the abstract binding for the module report layout, exposing its RecyclerView and two
 * included layouts as typed sub-bindings. The constructor stores what a subclass passes in. The
 * static factories inflate or bind R.layout.activity_assets_management_module_report. When no
 * component is given, they substitute DataBindingUtil.getDefaultComponent().
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public abstract class ActivityAssetsManagementModuleReportBinding extends ViewDataBinding
{
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAssetsManagementReport;
    /**
     * Included layouts appear as their own bindings, so their views are reached through toolbar
     * and viewNoRecord rather than as fields here.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final ViewNoDataFoundBinding viewNoRecord;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 2, one per included
     * binding.
     */
    protected ActivityAssetsManagementModuleReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView rvAssetsManagementReport, ToolbarLayoutBinding toolbar, ViewNoDataFoundBinding viewNoRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAssetsManagementReport = rvAssetsManagementReport;
        this.toolbar = toolbar;
        this.viewNoRecord = viewNoRecord;
    }

    @NonNull
    public static ActivityAssetsManagementModuleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityAssetsManagementModuleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (ActivityAssetsManagementModuleReportBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_assets_management_module_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAssetsManagementModuleReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityAssetsManagementModuleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAssetsManagementModuleReportBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_assets_management_module_report, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAssetsManagementModuleReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAssetsManagementModuleReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAssetsManagementModuleReportBinding) bind(bindingComponent, view, R.layout.activity_assets_management_module_report);
    }
}
