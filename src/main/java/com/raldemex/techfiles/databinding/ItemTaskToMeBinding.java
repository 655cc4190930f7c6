/*
 * Exposes the views of the item_task_to_me layout as typed final fields and offers static
 * factories for them. It holds one CardView, three AppCompatImageViews, two LinearLayouts, eight
 * TextViews and four plain Views, eighteen in all. The inflate overloads call inflateInternal and
 * the bind overloads call the library's bind, each with R.layout.item_task_to_me, and cast the
 * resulting binding to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.raldemex.techfiles.R;

public abstract class ItemTaskToMeBinding extends ViewDataBinding {

    /**
     * Each view field is public and final, assigned once in the constructor and never replaced.
     */
    @NonNull
    public final CardView cardMainView;
    @NonNull
    public final AppCompatImageView ivAction;
    @NonNull
    public final AppCompatImageView ivApproval;
    @NonNull
    public final AppCompatImageView ivAuditSubmitted;
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    public final LinearLayout llApproval;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvApproval;
    @NonNull
    public final TextView tvAuditID;
    @NonNull
    public final TextView tvAuditSubmitted;
    @NonNull
    public final TextView tvAuditedByName;
    @NonNull
    public final TextView tvCheckSheetName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMainQuestionAnswer;
    /**
     * These four are typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewAction;
    @NonNull
    public final View viewApproval1;
    @NonNull
    public final View viewApproval2;
    @NonNull
    public final View viewStartAction;

    /**
     * The view arguments are assigned in the order declared here; a subclass that passes two views
     * of the same type in swapped order compiles but binds them to the wrong fields.
     */
    protected ItemTaskToMeBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final CardView cardMainView,
        final AppCompatImageView ivAction, final AppCompatImageView ivApproval, final AppCompatImageView ivAuditSubmitted, final LinearLayout llAction,
            final LinearLayout llApproval, final TextView tvAction, final TextView tvApproval, final TextView tvAuditID, final TextView tvAuditSubmitted,
        final TextView tvAuditedByName, final TextView tvCheckSheetName, final TextView tvDate, final TextView tvMainQuestionAnswer,
            final View viewAction, final View viewApproval1, final View viewApproval2, final View viewStartAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMainView = cardMainView;
        this.ivAction = ivAction;
        this.ivApproval = ivApproval;
        this.ivAuditSubmitted = ivAuditSubmitted;
        this.llAction = llAction;
        this.llApproval = llApproval;
        this.tvAction = tvAction;
        this.tvApproval = tvApproval;
        this.tvAuditID = tvAuditID;
        this.tvAuditSubmitted = tvAuditSubmitted;
        this.tvAuditedByName = tvAuditedByName;
        this.tvCheckSheetName = tvCheckSheetName;
        this.tvDate = tvDate;
        this.tvMainQuestionAnswer = tvMainQuestionAnswer;
        this.viewAction = viewAction;
        this.viewApproval1 = viewApproval1;
        this.viewApproval2 = viewApproval2;
        this.viewStartAction = viewStartAction;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemTaskToMeBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant; the cast succeeds only if the library maps this layout id to a
     * subclass of this binding.
     */
    @Deprecated
    @NonNull
    public static ItemTaskToMeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        return (ItemTaskToMeBinding)inflateInternal(inflater, R.layout.item_task_to_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskToMeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskToMeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        // No parent and no attaching: the caller is responsible for adding the returned root view
        // to a hierarchy.
        return (ItemTaskToMeBinding)inflateInternal(inflater, R.layout.item_task_to_me,
                null, false, bindingComponent);
    }

    /**
     * Binds to an existing view instead of inflating; the view is expected to be the root of
     * item_task_to_me.
     */
    public static ItemTaskToMeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskToMeBinding bind(@NonNull final View view,
            @Nullable final Object bindingComponent) {
        return (ItemTaskToMeBinding)bind(bindingComponent, view, R.layout.item_task_to_me);
    }
}
