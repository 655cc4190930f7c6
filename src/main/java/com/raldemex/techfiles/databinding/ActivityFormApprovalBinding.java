/*
 * Declares the typed handles for the form approval layout and the static entry points that produce
 * them. Every handle is a final field set once in the protected constructor, so a subclass must
 * pass in every view already resolved; ActivityFormApprovalBindingImpl takes them from its mapped
 * array. Callers get an instance in one of two ways: inflate a new tree from
 * R.layout.activity_form_approval, or bind to a view already inflated from it. The non-deprecated
 * overloads only add DataBindingUtil's default component and pass the call to the deprecated ones
 * that do the work.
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

public abstract class ActivityFormApprovalBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardSubmit;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtRemark;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtTargetDate;

    @NonNull
    public final android.widget.LinearLayout llAns;

    @NonNull
    public final android.widget.LinearLayout llRemark;

    @NonNull
    public final android.widget.LinearLayout llResponsibility;

    @NonNull
    public final android.widget.LinearLayout llTargetDate;

    @NonNull
    public final android.widget.LinearLayout llTaskCompleteView;

    @NonNull
    public final android.widget.LinearLayout llTaskCompletedDate;

    @NonNull
    public final android.widget.LinearLayout llTaskPendingView;

    @NonNull
    public final android.widget.LinearLayout llTaskRemark;

    @NonNull
    public final android.widget.LinearLayout llTaskResponsbility;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilRemark;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilTargetDate;

    /**
     * This is the binding object of the included toolbar layout, not a view; reach its views
     * through its own fields and its root through getRoot().
     */
    @NonNull
    public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

    @NonNull
    public final android.widget.TextView tvAns;

    @NonNull
    public final android.widget.TextView tvQues;

    @NonNull
    public final android.widget.TextView tvRemark;

    @NonNull
    public final android.widget.TextView tvResponsibility;

    @NonNull
    public final android.widget.TextView tvTargetDate;

    @NonNull
    public final android.widget.TextView tvTaskCompletedDate;

    @NonNull
    public final android.widget.TextView tvTaskRemark;

    @NonNull
    public final android.widget.TextView tvTaskResponsbility;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1,
     * for the toolbar. Parameters follow field-name order, and many share a type (eleven
     * LinearLayouts, eight TextViews), so passing two of them in swapped order still compiles and
     * silently crosses the handles.
     */
    protected ActivityFormApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardSubmit
            , com.google.android.material.textfield.TextInputEditText edtRemark
            , com.google.android.material.textfield.TextInputEditText edtTargetDate
            , android.widget.LinearLayout llAns
            , android.widget.LinearLayout llRemark
            , android.widget.LinearLayout llResponsibility
            , android.widget.LinearLayout llTargetDate
            , android.widget.LinearLayout llTaskCompleteView
            , android.widget.LinearLayout llTaskCompletedDate
            , android.widget.LinearLayout llTaskPendingView
            , android.widget.LinearLayout llTaskRemark
            , android.widget.LinearLayout llTaskResponsbility
            , com.google.android.material.textfield.TextInputLayout tilRemark
            , com.google.android.material.textfield.TextInputLayout tilTargetDate
            , com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar
            , android.widget.TextView tvAns
            , android.widget.TextView tvQues
            , android.widget.TextView tvRemark
            , android.widget.TextView tvResponsibility
            , android.widget.TextView tvTargetDate
            , android.widget.TextView tvTaskCompletedDate
            , android.widget.TextView tvTaskRemark
            , android.widget.TextView tvTaskResponsbility
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSubmit = cardSubmit;
        this.edtRemark = edtRemark;
        this.edtTargetDate = edtTargetDate;
        this.llAns = llAns;
        this.llRemark = llRemark;
        this.llResponsibility = llResponsibility;
        this.llTargetDate = llTargetDate;
        this.llTaskCompleteView = llTaskCompleteView;
        this.llTaskCompletedDate = llTaskCompletedDate;
        this.llTaskPendingView = llTaskPendingView;
        this.llTaskRemark = llTaskRemark;
        this.llTaskResponsbility = llTaskResponsbility;
        this.tilRemark = tilRemark;
        this.tilTargetDate = tilTargetDate;
        this.toolbar = toolbar;
        this.tvAns = tvAns;
        this.tvQues = tvQues;
        this.tvRemark = tvRemark;
        this.tvResponsibility = tvResponsibility;
        this.tvTargetDate = tvTargetDate;
        this.tvTaskCompletedDate = tvTaskCompletedDate;
        this.tvTaskRemark = tvTaskRemark;
        this.tvTaskResponsbility = tvTaskResponsbility;
    }

    @NonNull
    public static ActivityFormApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root; with false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns the binding built for it, typed
        // as this class.
        return ViewDataBinding.<ActivityFormApprovalBinding>inflateInternal(inflater, R.layout.activity_form_approval, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFormApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the returned tree is detached and the caller must add it,
        // for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFormApprovalBinding>inflateInternal(inflater, R.layout.activity_form_approval, null, false, component);
    }

    public static ActivityFormApprovalBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated, such as an activity's content view,
        // instead of inflating a second copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormApprovalBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.activity_form_approval, so the cast holds only for a
        // view whose tree came from that layout.
        return (ActivityFormApprovalBinding) bind(component, view, R.layout.activity_form_approval);
    }
}
