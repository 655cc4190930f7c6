/*
 * Exposes the views of the item_taskbyme_layout layout as public final fields: one ImageView, one
 * LinearLayout and four TextViews. The constructor stores them in parameter order after passing
 * the component, root and local field count to ViewDataBinding. The inflate overloads reach
 * inflateInternal and the bind overloads reach the library's bind, each with
 * R.layout.item_taskbyme_layout, and cast the result to this type. Overloads lacking a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public abstract class ItemTaskbymeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgColorTaskbymeItem;
    @NonNull
    public final LinearLayout linearTaskbymeItem;
    @NonNull
    public final TextView tvAssigned;
    @NonNull
    public final TextView tvDateItem;
    @NonNull
    public final TextView tvNameChecksheetItem;
    @NonNull
    public final TextView tvStatusItem;

    /**
     * A subclass must pass views in exactly this order; the four TextViews share a type, so a swap
     * compiles yet binds them to the wrong fields.
     */
    protected ItemTaskbymeLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
        final ImageView imgColorTaskbymeItem, final LinearLayout linearTaskbymeItem, final TextView tvAssigned, final TextView tvDateItem, final TextView tvNameChecksheetItem,
            final TextView tvStatusItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgColorTaskbymeItem = imgColorTaskbymeItem;
        this.linearTaskbymeItem = linearTaskbymeItem;
        this.tvAssigned = tvAssigned;
        this.tvDateItem = tvDateItem;
        this.tvNameChecksheetItem = tvNameChecksheetItem;
        this.tvStatusItem = tvStatusItem;
    }

    /**
     * If attachToRoot is true the new view becomes a child of root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemTaskbymeLayoutBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskbymeLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        return (ItemTaskbymeLayoutBinding)inflateInternal(inflater, R.layout.item_taskbyme_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskbymeLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskbymeLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        // No parent and no attaching; the caller places the returned root itself.
        return (ItemTaskbymeLayoutBinding)inflateInternal(inflater, R.layout.item_taskbyme_layout,
                null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view instead of creating one; the cast relies on it coming from
     * this layout.
     */
    public static ItemTaskbymeLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskbymeLayoutBinding bind(@NonNull final View view,
            @Nullable final Object bindingComponent) {
        return (ItemTaskbymeLayoutBinding)bind(bindingComponent, view, R.layout.item_taskbyme_layout);
    }
}
