/*
 * Holds typed references to the views of the item_audit_detail layout and gives two ways to obtain
 * them: inflate builds a new view tree from R.layout.item_audit_detail, while bind wraps a tree
 * that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload calls
 * the ViewDataBinding helpers. The fields are set once, by the protected constructor, which
 * ItemAuditDetailBindingImpl calls with the views it has located.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ItemAuditDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGeneratePDF;

    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final AppCompatButton imgApproval;

    @NonNull
    public final AppCompatImageView imgQRCode;

    @NonNull
    public final ImageView imgSignature;

    @NonNull
    public final LinearLayout linearNoRecord;

    @NonNull
    public final LinearLayout llFooter;

    /**
     * The Impl takes this view from slot 1 of its bindings array, a slot with no entry in its id
     * map, so it is located by mapBindings rather than by id.
     */
    @NonNull
    public final LinearLayoutCompat llProgress;

    @NonNull
    public final LinearLayout llQr;

    @NonNull
    public final CardView llSignature;

    @NonNull
    public final RecyclerView rvAuditView;

    @NonNull
    public final TextView tvApprovedBy;

    @NonNull
    public final TextView tvApprovedRemark;

    @NonNull
    public final TextView tvInfra;

    @NonNull
    public final TextView tvStatus;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; ItemAuditDetailBindingImpl passes 0.
     * Views are stored in parameter order, and with four TextView and three LinearLayout
     * parameters, two swapped arguments of the same type would still compile but attach the wrong
     * views.
     */
    protected ItemAuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGeneratePDF, NestedScrollView content, AppCompatButton imgApproval,
        AppCompatImageView imgQRCode, ImageView imgSignature, LinearLayout linearNoRecord,
        LinearLayout llFooter, LinearLayoutCompat llProgress, LinearLayout llQr,
        CardView llSignature, RecyclerView rvAuditView, TextView tvApprovedBy,
        TextView tvApprovedRemark, TextView tvInfra, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGeneratePDF = btnGeneratePDF;
        this.content = content;
        this.imgApproval = imgApproval;
        this.imgQRCode = imgQRCode;
        this.imgSignature = imgSignature;
        this.linearNoRecord = linearNoRecord;
        this.llFooter = llFooter;
        this.llProgress = llProgress;
        this.llQr = llQr;
        this.llSignature = llSignature;
        this.rvAuditView = rvAuditView;
        this.tvApprovedBy = tvApprovedBy;
        this.tvApprovedRemark = tvApprovedRemark;
        this.tvInfra = tvInfra;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ItemAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent whose layout parameters the inflated root receives; with
        // attachToRoot true the new tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAuditDetailBinding>inflateInternal(inflater, R.layout.item_audit_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAuditDetailBinding>inflateInternal(inflater, R.layout.item_audit_detail, null, false, component);
    }

    public static ItemAuditDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuditDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // No inflation happens here; view must be the root of an already inflated
        // item_audit_detail layout, and the library result is cast to this type.
        return (ItemAuditDetailBinding)bind(component, view, R.layout.item_audit_detail);
    }
}
