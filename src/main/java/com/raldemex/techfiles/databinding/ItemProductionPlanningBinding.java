/*
 * Exposes the ten views of item_production_planning as public final fields and provides static
 * inflate and bind factories for that layout. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * inflateInternal or bind with R.layout.item_production_planning and cast the result to this type.
 * The constructor stores the views a subclass hands it and does no lookup of its own.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Data binding abstract class for item_production_planning.xml
 */
public abstract class ItemProductionPlanningBinding extends ViewDataBinding {

    // Binding properties
    @NonNull
    public final AppCompatImageView imgDelete;

    @NonNull
    public final AppCompatImageView imgEdit;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvProducedQuantity;

    @NonNull
    public final TextView tvReaminingQuantity;

    @NonNull
    public final TextView tvSku;

    @NonNull
    public final TextView tvSkuCode;

    @NonNull
    public final TextView tvSkuTotalQuantity;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Parameters are in name order. Eight of the ten are TextViews and two are image views, so
     * passing tvStartDate and tvEndDate swapped would compile but attach each field to the other
     * view.
     */
    protected ItemProductionPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatImageView imgDelete,
                                           AppCompatImageView imgEdit,
                                           TextView tvCreateDate,
                                           TextView tvEndDate,
                                           TextView tvProducedQuantity,
                                           TextView tvReaminingQuantity,
                                           TextView tvSku,
                                           TextView tvSkuCode,
                                           TextView tvSkuTotalQuantity,
                                           TextView tvStartDate) {
        // The local field count is forwarded unchanged to the base class, which uses it to size
        // its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.tvCreateDate = tvCreateDate;
        this.tvEndDate = tvEndDate;
        this.tvProducedQuantity = tvProducedQuantity;
        this.tvReaminingQuantity = tvReaminingQuantity;
        this.tvSku = tvSku;
        this.tvSkuCode = tvSkuCode;
        this.tvSkuTotalQuantity = tvSkuTotalQuantity;
        this.tvStartDate = tvStartDate;
    }

    // Inflate method with root view and attach to root parameters
    @NonNull
    public static ItemProductionPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductionPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params; when it is true, the
        // inflated item is added to root.
        return (ItemProductionPlanningBinding) inflateInternal(inflater, R.layout.item_production_planning, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductionPlanningBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the two-argument form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductionPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is unattached and gets no container layout
        // params.
        return (ItemProductionPlanningBinding) inflateInternal(inflater, R.layout.item_production_planning, null, false, component);
    }

    @NonNull
    public static ItemProductionPlanningBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductionPlanningBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_production_planning, since bind resolves
        // the binding by that layout id.
        return (ItemProductionPlanningBinding) bind(component, view, R.layout.item_production_planning);
    }
}
