/*
 * Declares the typed view fields for the item_nc_main_task layout, along with the static factories
 * that inflate or bind it. Each factory ends in inflateInternal or bind with
 * R.layout.item_nc_main_task and casts the result to this type, so callers get the concrete
 * binding without naming the subclass. The protected constructor only stores the views passed to
 * it; finding them in the view tree is left to the subclass that calls it.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Data binding abstract class for item_nc_main_task.xml
 */
public abstract class ItemNcMainTaskBinding extends ViewDataBinding {

    // Binding properties
    @NonNull
    public final CardView cardNextForm;

    @NonNull
    public final CheckBox cbSelection;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final LinearLayout llAnswerImage;

    @NonNull
    public final LinearLayout llbackground;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFiledName;

    @NonNull
    public final TextView tvFormName;

    @NonNull
    public final TextView tvProxyDate;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvResource;

    @NonNull
    public final TextView tvSku;

    @NonNull
    public final TextView tvTicketNo;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView txtNextFormLabel;

    @NonNull
    public final TextView txtNextFormName;

    /**
     * Stores each view as given. A subclass must pass its views in exactly this parameter order.
     * Twelve of the seventeen parameters are TextViews and two are LinearLayouts, so a swapped
     * pair of the same type still compiles but binds each field to the wrong view.
     */
    protected ItemNcMainTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView cardNextForm,
                                   CheckBox cbSelection,
                                   AppCompatImageView ivStatus,
                                   LinearLayout llAnswerImage,
                                   LinearLayout llbackground,
                                   TextView tvAnswer,
                                   TextView tvDate,
                                   TextView tvFiledName,
                                   TextView tvFormName,
                                   TextView tvProxyDate,
                                   TextView tvRemark,
                                   TextView tvResource,
                                   TextView tvSku,
                                   TextView tvTicketNo,
                                   TextView tvUserName,
                                   TextView txtNextFormLabel,
                                   TextView txtNextFormName) {
        // The local field count is forwarded unchanged and sets how many observable fields the
        // base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNextForm = cardNextForm;
        this.cbSelection = cbSelection;
        this.ivStatus = ivStatus;
        this.llAnswerImage = llAnswerImage;
        this.llbackground = llbackground;
        this.tvAnswer = tvAnswer;
        this.tvDate = tvDate;
        this.tvFiledName = tvFiledName;
        this.tvFormName = tvFormName;
        this.tvProxyDate = tvProxyDate;
        this.tvRemark = tvRemark;
        this.tvResource = tvResource;
        this.tvSku = tvSku;
        this.tvTicketNo = tvTicketNo;
        this.tvUserName = tvUserName;
        this.txtNextFormLabel = txtNextFormLabel;
        this.txtNextFormName = txtNextFormName;
    }

    // Inflate method with root view and attach to root parameters
    @NonNull
    public static ItemNcMainTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNcMainTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, LayoutInflater uses root only to build
        // layout params and returns the view unattached. When attachToRoot is true, the item is
        // added to root.
        return (ItemNcMainTaskBinding) inflateInternal(inflater, R.layout.item_nc_main_task, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNcMainTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the two-argument form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNcMainTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the returned root gets no layout params from a
        // container and is not attached anywhere.
        return (ItemNcMainTaskBinding) inflateInternal(inflater, R.layout.item_nc_main_task, null, false, component);
    }

    @NonNull
    public static ItemNcMainTaskBinding bind(@NonNull View view) {
        // Binds an already-inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNcMainTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_nc_main_task, because bind resolves the
        // binding by that layout id.
        return (ItemNcMainTaskBinding) bind(component, view, R.layout.item_nc_main_task);
    }
}
