/*
 * Declares the binding type for the fragment_tatt_dashboard layout, holding its RecyclerView and
 * WebView as final fields that a concrete subclass fills once in its constructor. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_tatt_dashboard and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). inflate builds a new view tree,
 * while bind wraps a tree that was already inflated from this layout.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class FragmentTattDashboardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvDashboard;
    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount is the number of observed local fields the base class tracks;
     * FragmentTattDashboardBindingImpl passes 0.
     */
    protected FragmentTattDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvDashboard, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDashboard = rvDashboard;
        this.webView = webView;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static FragmentTattDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTattDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTattDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tatt_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTattDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTattDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTattDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tatt_dashboard, null, false, component);
    }

    public static FragmentTattDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTattDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTattDashboardBinding) bind(component, view, R.layout.fragment_tatt_dashboard);
    }
}
