/*
 * Declares the fields of the fragment_support layout and static helpers to inflate it or bind an
 * existing view. Twelve fields hold views. The toolbar field holds a nested ToolbarLayoutBinding
 * for an included layout, so code reaches those views through that object. The protected
 * constructor stores references a subclass has already found, which keeps every field fixed for
 * the binding's lifetime. Overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads that take it, which pass R.layout.fragment_support to
 * ViewDataBinding.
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

public abstract class FragmentSupportBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout addImage;
    @NonNull
    public final androidx.cardview.widget.CardView cardSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtRemark;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtSubjectName;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgReport;
    @NonNull
    public final android.widget.LinearLayout llButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.cardview.widget.CardView supportList;
    /**
     * This field is a binding object, not a View; its root view sits inside this layout.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tvContactNumber;
    @NonNull
    public final android.widget.TextView tvModuleType;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tvUserName;

    /**
     * Arguments follow alphabetical field order, and several share the TextInputEditText type, so
     * a misplaced one compiles but binds the wrong field.
     */
    protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout addImage, androidx.cardview.widget.CardView cardSubmit, com.google.android.material.textfield.TextInputEditText edtRemark, com.google.android.material.textfield.TextInputEditText edtSubjectName, android.widget.ImageView icon, androidx.appcompat.widget.AppCompatImageView imgReport, android.widget.LinearLayout llButton, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.cardview.widget.CardView supportList, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, com.google.android.material.textfield.TextInputEditText tvContactNumber, android.widget.TextView tvModuleType, com.google.android.material.textfield.TextInputEditText tvUserName
    ) {
        // _localFieldCount sizes the base class's array of observed fields, one for each slot a
        // subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.cardSubmit = cardSubmit;
        this.edtRemark = edtRemark;
        this.edtSubjectName = edtSubjectName;
        this.icon = icon;
        this.imgReport = imgReport;
        this.llButton = llButton;
        this.recyclerView = recyclerView;
        this.supportList = supportList;
        this.toolbar = toolbar;
        this.tvContactNumber = tvContactNumber;
        this.tvModuleType = tvModuleType;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null root with attachToRoot false returns an unattached tree.
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
    }
    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentSupportBinding bind(@NonNull View view) {
        // getDefaultComponent is null unless one was set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentSupportBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast presumes view's binding is for fragment_support; callers must check the
        // Nullable result.
        return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
    }
}
