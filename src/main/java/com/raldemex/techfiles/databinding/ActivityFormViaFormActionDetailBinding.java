/*
 * Holds typed handles for the form action detail layout, namely a TabLayout, a ViewPager and the
 * included toolbar's binding, plus the static ways to get them. The handles are final and assigned
 * once by the protected constructor. inflate creates a new tree from
 * R.layout.activity_form_via_form_action_detail, and bind wraps a tree already inflated from it.
 * The non-deprecated overloads add DataBindingUtil's default component and defer to the deprecated
 * ones.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public abstract class ActivityFormViaFormActionDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * This is the included toolbar's own binding object rather than a view; use getRoot() on it
     * for the view itself.
     */
    @NonNull
    public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The handles have distinct types, so an argument given in the wrong order fails to compile
     * rather than swapping views.
     */
    protected ActivityFormViaFormActionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.tabs.TabLayout tabLayout
            , com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityFormViaFormActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; when false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormViaFormActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFormViaFormActionDetailBinding>inflateInternal(inflater, R.layout.activity_form_via_form_action_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFormViaFormActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent until the caller attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormViaFormActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFormViaFormActionDetailBinding>inflateInternal(inflater, R.layout.activity_form_via_form_action_detail, null, false, component);
    }

    public static ActivityFormViaFormActionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormViaFormActionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout id, so the cast assumes the view was inflated from
        // activity_form_via_form_action_detail.
        return (ActivityFormViaFormActionDetailBinding) bind(component, view, R.layout.activity_form_via_form_action_detail);
    }
}
