/*
 * Declares the binding type for item_alarm_description, holding a CardView, an AppCompatImageView
 * and a TextView as final fields that a subclass assigns once. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, each with
 * R.layout.item_alarm_description, and cast the result to this type. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAlarmDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imgReport;
    @NonNull
    public final TextView txtDescription;

    /**
     * Parameters come in alphabetical field order; ItemAlarmDescriptionBindingImpl passes 0
     * observed local fields.
     */
    protected ItemAlarmDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, AppCompatImageView imgReport, TextView txtDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgReport = imgReport;
        this.txtDescription = txtDescription;
    }

    /**
     * With attachToRoot false the root is still used for layout parameters, but the view is not
     * added to it.
     */
    @NonNull
    public static ItemAlarmDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlarmDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAlarmDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_alarm_description, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlarmDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and no attach, the returned root gets no layout parameters from a
     * container.
     */
    @NonNull
    @Deprecated
    public static ItemAlarmDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAlarmDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_alarm_description, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_alarm_description instead of inflating again.
     */
    public static ItemAlarmDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlarmDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAlarmDescriptionBinding) bind(component, view, R.layout.item_alarm_description);
    }
}
