/*
 * Declares the ten view fields of the fragment_sub_task layout and the static ways to inflate it
 * or bind an existing view. The protected constructor stores views a subclass has already located,
 * so the fields stay fixed for the binding's lifetime. The inflate and bind overloads without a
 * component look up DataBindingUtil's default component. They delegate to the deprecated
 * overloads, which pass R.layout.fragment_sub_task to ViewDataBinding.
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

public abstract class FragmentSubTaskBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnClear;
    @NonNull
    public final android.widget.RelativeLayout content;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView filter;
    @NonNull
    public final android.widget.LinearLayout linearNoRecord;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llProgress;
    @NonNull
    public final android.widget.RelativeLayout llView;
    @NonNull
    public final androidx.cardview.widget.CardView mCardFilter;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat progressHorizontal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * Parameters follow alphabetical field order, and callers must match it exactly; swapping two
     * views of the same type, such as llProgress and progressHorizontal, would compile but bind
     * the wrong view.
     */
    protected FragmentSubTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnClear, android.widget.RelativeLayout content, androidx.appcompat.widget.AppCompatImageView filter, android.widget.LinearLayout linearNoRecord, androidx.appcompat.widget.LinearLayoutCompat llProgress, android.widget.RelativeLayout llView, androidx.cardview.widget.CardView mCardFilter, androidx.appcompat.widget.LinearLayoutCompat progressHorizontal, androidx.recyclerview.widget.RecyclerView rvList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.content = content;
        this.filter = filter;
        this.linearNoRecord = linearNoRecord;
        this.llProgress = llProgress;
        this.llView = llView;
        this.mCardFilter = mCardFilter;
        this.progressHorizontal = progressHorizontal;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentSubTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null root with attachToRoot false leaves the inflated tree unattached for the caller
        // to place.
        return ViewDataBinding.<FragmentSubTaskBinding>inflateInternal(inflater, R.layout.fragment_sub_task, null, false, component);
    }
    @NonNull
    public static FragmentSubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // If attachToRoot is true the tree is added to root; if false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentSubTaskBinding>inflateInternal(inflater, R.layout.fragment_sub_task, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentSubTaskBinding bind(@NonNull View view) {
        // getDefaultComponent returns null unless a default was set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentSubTaskBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes view's binding comes from fragment_sub_task; callers must check the
        // Nullable result.
        return (FragmentSubTaskBinding)bind(component, view, R.layout.fragment_sub_task);
    }
}
