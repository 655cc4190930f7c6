/*
 * Holds typed references to the views of the item_audit_details_section layout and offers inflate,
 * which builds a new tree from R.layout.item_audit_details_section, and bind, which wraps an
 * existing one. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the overload that takes one. The protected constructor stores the views that
 * ItemAuditDetailsSectionBindingImpl locates, among them cardAuditDetails, which that class takes
 * from the root slot.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ItemAuditDetailsSectionBinding extends ViewDataBinding {
    /**
     * Taken from slot 0 by the Impl, so this card is the layout's root view rather than a child of
     * it.
     */
    @NonNull
    public final CardView cardAuditDetails;

    @NonNull
    public final AppCompatImageView ivExpand;

    @NonNull
    public final LinearLayout llAuditDetails;

    @NonNull
    public final LinearLayout llRepeat;

    @NonNull
    public final LinearLayout llSectionNcStatus;

    @NonNull
    public final TextView repeatLabel;

    @NonNull
    public final RecyclerView rvAuditView;

    @NonNull
    public final TextView txtStep;

    /**
     * ItemAuditDetailsSectionBindingImpl passes 0 as _localFieldCount. The eight views are stored
     * in parameter order; with three LinearLayout and two TextView parameters, swapping two of one
     * type would compile but attach the wrong views.
     */
    protected ItemAuditDetailsSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardAuditDetails, AppCompatImageView ivExpand,
        LinearLayout llAuditDetails, LinearLayout llRepeat, LinearLayout llSectionNcStatus,
        TextView repeatLabel, RecyclerView rvAuditView, TextView txtStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAuditDetails = cardAuditDetails;
        this.ivExpand = ivExpand;
        this.llAuditDetails = llAuditDetails;
        this.llRepeat = llRepeat;
        this.llSectionNcStatus = llSectionNcStatus;
        this.repeatLabel = repeatLabel;
        this.rvAuditView = rvAuditView;
        this.txtStep = txtStep;
    }

    @NonNull
    public static ItemAuditDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters to the inflated card; with attachToRoot true the card is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuditDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAuditDetailsSectionBinding>inflateInternal(inflater, R.layout.item_audit_details_section, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAuditDetailsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuditDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAuditDetailsSectionBinding>inflateInternal(inflater, R.layout.item_audit_details_section, null, false, component);
    }

    public static ItemAuditDetailsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuditDetailsSectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root card of an already inflated item_audit_details_section layout; the
        // result is cast to this type.
        return (ItemAuditDetailsSectionBinding)bind(component, view, R.layout.item_audit_details_section);
    }
}
