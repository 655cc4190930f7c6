/*
 * Holds typed references to the views of the item_audit_detail_list layout, including auditDetail,
 * a complete nested ItemAuditDetailBinding for the item_audit_detail layout included inside it.
 * inflate builds a new tree from R.layout.item_audit_detail_list and bind wraps an existing one.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The fields are set once by the protected constructor, which
 * ItemAuditDetailListBindingImpl calls with the views it has located.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ItemAuditDetailListBinding extends ViewDataBinding {
    /**
     * A binding rather than a view: its own fields reach the views of the included layout, for
     * example auditDetail.tvStatus, and the Impl rebinds it together with this binding.
     */
    @NonNull
    public final ItemAuditDetailBinding auditDetail;

    @NonNull
    public final CardView cardAuditDetails;

    @NonNull
    public final AppCompatImageView imgTabStatusCode;

    @NonNull
    public final AppCompatImageView ivStep1Expand;

    /**
     * A different view from auditDetail.linearNoRecord, which belongs to the included layout; the
     * two are held in separate slots.
     */
    @NonNull
    public final LinearLayout linearNoRecord;

    @NonNull
    public final LinearLayoutCompat llAuditDetails;

    @NonNull
    public final LinearLayoutCompat llContent;

    @NonNull
    public final LinearLayoutCompat llContentInner;

    /**
     * Likewise separate from auditDetail.llProgress, even though both fields share the name.
     */
    @NonNull
    public final LinearLayoutCompat llProgress;

    @NonNull
    public final RecyclerView llSecondaryMultipleAudit;

    @NonNull
    public final LinearLayoutCompat tabStatusCode;

    @NonNull
    public final TextView tvAuditedDate;

    @NonNull
    public final TextView tvSubmittedBy;

    @NonNull
    public final TextView tvTotalSubmission;

    @NonNull
    public final TextView txtFormName;

    @NonNull
    public final View viewStep1;

    /**
     * ItemAuditDetailListBindingImpl passes 1 as _localFieldCount, which its onFieldChange uses as
     * local field 0 for auditDetail. Parameters are stored in order; with five LinearLayoutCompat,
     * four TextView and two AppCompatImageView parameters, swapped arguments of one type would
     * compile and attach the wrong views.
     */
    protected ItemAuditDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemAuditDetailBinding auditDetail, CardView cardAuditDetails,
        AppCompatImageView imgTabStatusCode, AppCompatImageView ivStep1Expand,
        LinearLayout linearNoRecord, LinearLayoutCompat llAuditDetails,
        LinearLayoutCompat llContent, LinearLayoutCompat llContentInner,
        LinearLayoutCompat llProgress, RecyclerView llSecondaryMultipleAudit,
        LinearLayoutCompat tabStatusCode, TextView tvAuditedDate, TextView tvSubmittedBy,
        TextView tvTotalSubmission, TextView txtFormName, View viewStep1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auditDetail = auditDetail;
        this.cardAuditDetails = cardAuditDetails;
        this.imgTabStatusCode = imgTabStatusCode;
        this.ivStep1Expand = ivStep1Expand;
        this.linearNoRecord = linearNoRecord;
        this.llAuditDetails = llAuditDetails;
        this.llContent = llContent;
        this.llContentInner = llContentInner;
        this.llProgress = llProgress;
        this.llSecondaryMultipleAudit = llSecondaryMultipleAudit;
        this.tabStatusCode = tabStatusCode;
        this.tvAuditedDate = tvAuditedDate;
        this.tvSubmittedBy = tvSubmittedBy;
        this.tvTotalSubmission = tvTotalSubmission;
        this.txtFormName = txtFormName;
        this.viewStep1 = viewStep1;
    }

    @NonNull
    public static ItemAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters to the inflated root; with attachToRoot true the tree is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAuditDetailListBinding>inflateInternal(inflater, R.layout.item_audit_detail_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAuditDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuditDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAuditDetailListBinding>inflateInternal(inflater, R.layout.item_audit_detail_list, null, false, component);
    }

    public static ItemAuditDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuditDetailListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must already be the root of an inflated item_audit_detail_list layout; the library
        // result is cast to this type.
        return (ItemAuditDetailListBinding)bind(component, view, R.layout.item_audit_detail_list);
    }
}
