/*
 * Declares the binding type for fragment_ttat_alarm, holding a LinearLayoutCompat, a RecyclerView
 * and the ViewNoDataFoundBinding of an included layout as final fields set once by a subclass.
 * Each inflate overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind with R.layout.fragment_ttat_alarm, casting the result to this type.
 * Overloads lacking a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class FragmentTtatAlarmBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat llProgress;
    @NonNull
    public final RecyclerView rvNotifications;
    /**
     * Holds the binding of the included layout rather than a single view; the subclass keeps it in
     * step with this binding.
     */
    @NonNull
    public final ViewNoDataFoundBinding viewNoDataFound;

    /**
     * FragmentTtatAlarmBindingImpl passes 1 for _localFieldCount because it observes the included
     * binding as local field 0.
     */
    protected FragmentTtatAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat llProgress, RecyclerView rvNotifications, ViewNoDataFoundBinding viewNoDataFound
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llProgress = llProgress;
        this.rvNotifications = rvNotifications;
        this.viewNoDataFound = viewNoDataFound;
    }

    @NonNull
    public static FragmentTtatAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTtatAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTtatAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ttat_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTtatAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTtatAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTtatAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ttat_alarm, null, false, component);
    }

    public static FragmentTtatAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from fragment_ttat_alarm, since the result is cast to this type.
     */
    @Deprecated
    public static FragmentTtatAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTtatAlarmBinding) bind(component, view, R.layout.fragment_ttat_alarm);
    }
}
