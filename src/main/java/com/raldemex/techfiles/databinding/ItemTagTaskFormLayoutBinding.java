/*
 * Exposes the views of the item_tag_task_form_layout layout as typed final fields and offers
 * static ways to create them. It holds four LinearLayouts, six TextViews and three
 * TextInputEditTexts, all set once by the constructor. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout id, and the returned binding is cast back to
 * this type. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ItemTagTaskFormLayoutBinding extends ViewDataBinding {

    /**
     * Fields are final and public so callers reach each view directly instead of looking it up by
     * id.
     */
    @NonNull
    public final LinearLayout linearTagDate;
    @NonNull
    public final LinearLayout linearTagNumber;
    @NonNull
    public final LinearLayout linearTagTextarea;
    @NonNull
    public final LinearLayout linearTagTextbox;
    @NonNull
    public final TextView tvTagLabelDate;
    @NonNull
    public final TextView tvTagLabelNumber;
    @NonNull
    public final TextView tvTagLabelTextarea;
    @NonNull
    public final TextView tvTagLabelTextbox;
    @NonNull
    public final TextView tvTagTaskFormHeader;
    @NonNull
    public final TextView tvTagValueDate;
    @NonNull
    public final TextInputEditText txtTagLabelTextbox;
    @NonNull
    public final TextInputEditText txtTagValueNumber;
    @NonNull
    public final TextInputEditText txtTagValueTextarea;

    /**
     * Arguments are stored in parameter order, so a subclass must pass its views in exactly this
     * order; swapping two of the same type still compiles but points a field at the wrong view.
     */
    protected ItemTagTaskFormLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final LinearLayout linearTagDate, final LinearLayout linearTagNumber,
        final LinearLayout linearTagTextarea, final LinearLayout linearTagTextbox,
        final TextView tvTagLabelDate, final TextView tvTagLabelNumber,
        final TextView tvTagLabelTextarea, final TextView tvTagLabelTextbox,
        final TextView tvTagTaskFormHeader, final TextView tvTagValueDate,
        final TextInputEditText txtTagLabelTextbox, final TextInputEditText txtTagValueNumber,
        final TextInputEditText txtTagValueTextarea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearTagDate = linearTagDate;
        this.linearTagNumber = linearTagNumber;
        this.linearTagTextarea = linearTagTextarea;
        this.linearTagTextbox = linearTagTextbox;
        this.tvTagLabelDate = tvTagLabelDate;
        this.tvTagLabelNumber = tvTagLabelNumber;
        this.tvTagLabelTextarea = tvTagLabelTextarea;
        this.tvTagLabelTextbox = tvTagLabelTextbox;
        this.tvTagTaskFormHeader = tvTagTaskFormHeader;
        this.tvTagValueDate = tvTagValueDate;
        this.txtTagLabelTextbox = txtTagLabelTextbox;
        this.txtTagValueNumber = txtTagValueNumber;
        this.txtTagValueTextarea = txtTagValueTextarea;
    }

    /**
     * root supplies layout parameters for the new view and, when attachToRoot is true, also
     * receives it as a child.
     */
    @NonNull
    public static ItemTagTaskFormLayoutBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTagTaskFormLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // The cast holds only while R.layout.item_tag_task_form_layout maps to a subclass of this
        // binding.
        return (ItemTagTaskFormLayoutBinding)inflateInternal(inflater, R.layout.item_tag_task_form_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTagTaskFormLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTagTaskFormLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return (ItemTagTaskFormLayoutBinding)inflateInternal(inflater, R.layout.item_tag_task_form_layout,
                null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout rather than inflating a new one.
     */
    public static ItemTagTaskFormLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTagTaskFormLayoutBinding bind(@NonNull final View view,
            @Nullable final Object bindingComponent) {
        return (ItemTagTaskFormLayoutBinding)bind(bindingComponent, view, R.layout.item_tag_task_form_layout);
    }
}
