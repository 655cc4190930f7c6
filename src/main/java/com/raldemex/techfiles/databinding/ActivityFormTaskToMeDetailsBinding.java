/*
 * Holds typed handles for the task details layout and the static ways to obtain them. The handles
 * are a no-record row, a RecyclerView and the included toolbar's binding. All three are final and
 * assigned once in the protected constructor, which a subclass calls with views it has already
 * found. inflate builds a new tree from R.layout.activity_form_task_to_me_details, while bind
 * attaches to a tree already inflated from it. The non-deprecated overloads supply
 * DataBindingUtil's default component and pass the call on.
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

public abstract class ActivityFormTaskToMeDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout linearNoRecord;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTaskDetails;

    @NonNull
    public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

    /**
     * The three handles have distinct types, so a wrong argument order fails to compile;
     * _localFieldCount is 1 in the subclass, for the toolbar.
     */
    protected ActivityFormTaskToMeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout linearNoRecord
            , androidx.recyclerview.widget.RecyclerView rvTaskDetails
            , com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearNoRecord = linearNoRecord;
        this.rvTaskDetails = rvTaskDetails;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFormTaskToMeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned tree
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormTaskToMeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFormTaskToMeDetailsBinding>inflateInternal(inflater, R.layout.activity_form_task_to_me_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFormTaskToMeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormTaskToMeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFormTaskToMeDetailsBinding>inflateInternal(inflater, R.layout.activity_form_task_to_me_details, null, false, component);
    }

    public static ActivityFormTaskToMeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormTaskToMeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_form_task_to_me_details.
        return (ActivityFormTaskToMeDetailsBinding) bind(component, view, R.layout.activity_form_task_to_me_details);
    }
}
