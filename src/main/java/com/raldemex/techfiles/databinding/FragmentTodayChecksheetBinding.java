/*
 * Declares the binding type for fragment_today_checksheet, holding a SearchView, a RecyclerView, a
 * LinearLayoutCompat and a LinearLayout as final fields assigned once by a subclass. Each inflate
 * overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind with R.layout.fragment_today_checksheet, casting the result to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class FragmentTodayChecksheetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearNoRecord;
    @NonNull
    public final LinearLayoutCompat llProgress;
    @NonNull
    public final RecyclerView recyclerChecksheet;
    @NonNull
    public final SearchView searchviewChecksheet;

    /**
     * Views arrive in alphabetical field order; the subclass decides which mapped slot feeds each
     * one.
     */
    protected FragmentTodayChecksheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearNoRecord, LinearLayoutCompat llProgress
            , RecyclerView recyclerChecksheet, SearchView searchviewChecksheet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearNoRecord = linearNoRecord;
        this.llProgress = llProgress;
        this.recyclerChecksheet = recyclerChecksheet;
        this.searchviewChecksheet = searchviewChecksheet;
    }

    /**
     * With attachToRoot true the result's root is already a child of root; with false, root only
     * lends its layout parameters.
     */
    @NonNull
    public static FragmentTodayChecksheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTodayChecksheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTodayChecksheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_checksheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTodayChecksheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTodayChecksheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTodayChecksheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_checksheet, null, false, component);
    }

    public static FragmentTodayChecksheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from fragment_today_checksheet for the cast to hold.
     */
    @Deprecated
    public static FragmentTodayChecksheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTodayChecksheetBinding) bind(component, view, R.layout.fragment_today_checksheet);
    }
}
