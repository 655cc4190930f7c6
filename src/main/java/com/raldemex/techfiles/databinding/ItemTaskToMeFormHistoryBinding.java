/*
 * Exposes six views of the item_task_to_me_form_history layout, two AppCompatImageViews and four
 * TextViews, as public final fields, and offers static factories that produce the binding. Every
 * inflate overload goes through inflateInternal and every bind overload through the library's bind
 * with R.layout.item_task_to_me_form_history, and each casts the result to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The root view itself
 * has no field here.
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

public abstract class ItemTaskToMeFormHistoryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivInformation;
    @NonNull
    public final AppCompatImageView ivStatus;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFormName;
    @NonNull
    public final TextView tvUserName;

    /**
     * Views are stored in parameter order, so a subclass must pass the four TextViews in exactly
     * this sequence.
     */
    protected ItemTaskToMeFormHistoryBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
        final AppCompatImageView ivInformation, final AppCompatImageView ivStatus, final TextView tvAnswer, final TextView tvDate,
        final TextView tvFormName, final TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInformation = ivInformation;
        this.ivStatus = ivStatus;
        this.tvAnswer = tvAnswer;
        this.tvDate = tvDate;
        this.tvFormName = tvFormName;
        this.tvUserName = tvUserName;
    }

    /**
     * root gives the inflated view its layout parameters and, if attachToRoot is true, adopts it
     * as a child.
     */
    @NonNull
    public static ItemTaskToMeFormHistoryBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskToMeFormHistoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // The cast assumes the library maps this layout id to a subclass of this binding.
        return (ItemTaskToMeFormHistoryBinding)inflateInternal(inflater, R.layout.item_task_to_me_form_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskToMeFormHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskToMeFormHistoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        // Inflates detached from any parent; the caller adds the returned root where needed.
        return (ItemTaskToMeFormHistoryBinding)inflateInternal(inflater, R.layout.item_task_to_me_form_history,
                null, false, bindingComponent);
    }

    /**
     * Binds an existing view instead of inflating one.
     */
    public static ItemTaskToMeFormHistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskToMeFormHistoryBinding bind(@NonNull final View view,
            @Nullable final Object bindingComponent) {
        return (ItemTaskToMeFormHistoryBinding)bind(bindingComponent, view, R.layout.item_task_to_me_form_history);
    }
}
