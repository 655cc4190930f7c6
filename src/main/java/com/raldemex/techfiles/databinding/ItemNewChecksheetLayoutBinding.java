/*
 * Holds the four views of item_new_checksheet_layout as public fields and offers static inflate
 * and bind factories for that layout. Every factory routes to inflateInternal or bind with
 * R.layout.item_new_checksheet_layout and casts the result to this type. The overloads without a
 * component argument pass in DataBindingUtil's default component.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Data binding abstract class for item_new_checksheet_layout.xml
 */
public abstract class ItemNewChecksheetLayoutBinding extends ViewDataBinding {

    // Binding properties
    @NonNull
    public final CardView cardChecksheet;

    @NonNull
    public final AppCompatImageView ivCheckSheet;

    @NonNull
    public final TextView tvChecksheetName;

    @NonNull
    public final TextView tvDepLocName;

    /**
     * Stores the views exactly as passed. Callers must keep the order card, image, then the two
     * TextViews, because swapping tvChecksheetName and tvDepLocName would compile but bind each
     * field to the wrong view.
     */
    protected ItemNewChecksheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CardView cardChecksheet,
                                            AppCompatImageView ivCheckSheet,
                                            TextView tvChecksheetName,
                                            TextView tvDepLocName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardChecksheet = cardChecksheet;
        this.ivCheckSheet = ivCheckSheet;
        this.tvChecksheetName = tvChecksheetName;
        this.tvDepLocName = tvDepLocName;
    }

    // Inflate method with root view and attach to root parameters
    @NonNull
    public static ItemNewChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated item is added to root; when it is false, root
        // only supplies layout params.
        return (ItemNewChecksheetLayoutBinding) inflateInternal(inflater, R.layout.item_new_checksheet_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false returns a detached view with no layout params taken from a
        // parent.
        return (ItemNewChecksheetLayoutBinding) inflateInternal(inflater, R.layout.item_new_checksheet_layout, null, false, component);
    }

    @NonNull
    public static ItemNewChecksheetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewChecksheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding bind returns for this layout id, so view must come from
        // item_new_checksheet_layout.
        return (ItemNewChecksheetLayoutBinding) bind(component, view, R.layout.item_new_checksheet_layout);
    }
}
