/*
 * Declares the binding type for fragment_to_do, exposing a search TextInputLayout with its
 * TextInputEditText, a RecyclerView, a LinearLayoutCompat and a LinearLayout as final fields set
 * once by a subclass constructor. The inflate overloads route to ViewDataBinding.inflateInternal
 * and the bind overloads route to ViewDataBinding.bind, each with R.layout.fragment_to_do and a
 * cast to this type. Overloads lacking a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentToDoBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText edtSearch;
    @NonNull
    public final LinearLayout linearNoRecord;
    @NonNull
    public final LinearLayoutCompat llProgress;
    @NonNull
    public final RecyclerView rvToDoList;
    @NonNull
    public final TextInputLayout tilSearch;

    /**
     * Parameters follow the field names in alphabetical order, not slot order, so a subclass must
     * pass each view in its matching position; FragmentToDoBindingImpl passes 0 observed local
     * fields.
     */
    protected FragmentToDoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText edtSearch, LinearLayout linearNoRecord
            , LinearLayoutCompat llProgress, RecyclerView rvToDoList, TextInputLayout tilSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.linearNoRecord = linearNoRecord;
        this.llProgress = llProgress;
        this.rvToDoList = rvToDoList;
        this.tilSearch = tilSearch;
    }

    @NonNull
    public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentToDoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_to_do, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view is returned detached and the
     * caller must add it.
     */
    @NonNull
    @Deprecated
    public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentToDoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_to_do, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_to_do; the layout id tells the library which
     * binding to create for it.
     */
    public static FragmentToDoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentToDoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentToDoBinding) bind(component, view, R.layout.fragment_to_do);
    }
}
