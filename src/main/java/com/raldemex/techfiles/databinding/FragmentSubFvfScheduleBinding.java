/*
 * Declares the view fields for the fragment_sub_fvf_schedule layout and the static entry points
 * that inflate it or attach to an existing view. The constructor only stores views a subclass has
 * already located, so each public final field refers to one view for the binding's whole life.
 * Each inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component. It then delegates to the deprecated overload that takes that component, which hands
 * off to ViewDataBinding with the layout resource id.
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

public abstract class FragmentSubFvfScheduleBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;
    @NonNull
    public final android.widget.LinearLayout linearNoRecord;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llProgress;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat progressHorizontal;
    @NonNull
    public final android.widget.RadioButton radiobtnMonthly;
    @NonNull
    public final android.widget.RadioButton radiobtnToday;
    @NonNull
    public final android.widget.RadioGroup radiogroupSchedule;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSchedule;

    /**
     * Arguments arrive in alphabetical field order, not layout order, so a subclass must pass each
     * view in exactly this position; swapping the two RadioButtons would compile but bind the
     * wrong view.
     */
    protected FragmentSubFvfScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView, android.widget.LinearLayout linearNoRecord, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.appcompat.widget.LinearLayoutCompat progressHorizontal, android.widget.RadioButton radiobtnMonthly, android.widget.RadioButton radiobtnToday, android.widget.RadioGroup radiogroupSchedule, androidx.recyclerview.widget.RecyclerView recyclerSchedule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.linearNoRecord = linearNoRecord;
        this.llProgress = llProgress;
        this.progressHorizontal = progressHorizontal;
        this.radiobtnMonthly = radiobtnMonthly;
        this.radiobtnToday = radiobtnToday;
        this.radiogroupSchedule = radiogroupSchedule;
        this.recyclerSchedule = recyclerSchedule;
    }

    @NonNull
    public static FragmentSubFvfScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSubFvfScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent, inflateInternal gets a null root and attachToRoot false, so the returned
        // tree is detached and the caller must place it.
        return ViewDataBinding.<FragmentSubFvfScheduleBinding>inflateInternal(inflater, R.layout.fragment_sub_fvf_schedule, null, false, component);
    }
    @NonNull
    public static FragmentSubFvfScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSubFvfScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentSubFvfScheduleBinding>inflateInternal(inflater, R.layout.fragment_sub_fvf_schedule, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentSubFvfScheduleBinding bind(@NonNull View view) {
        // getDefaultComponent returns null unless a default was set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentSubFvfScheduleBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes the binding found for view belongs to fragment_sub_fvf_schedule; the
        // result is Nullable, so callers must check it.
        return (FragmentSubFvfScheduleBinding)bind(component, view, R.layout.fragment_sub_fvf_schedule);
    }
}
