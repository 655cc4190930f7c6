/*
 * Wires the sub fvf questions layout to its parent's fields and keeps two included bindings, the
 * toolbar and the no-data view, in step with this one. The static tables give the includes slots 1
 * and 2 and seven views with ids slots 3 to 9. mapBindings fills a 10-slot array, with slot 0 as
 * the root. Each lifecycle call acts on this binding first, then on the toolbar, then on the
 * no-data view. hasPendingBindings returns true as soon as any of the three has work.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Declares no variables: it only maps the views of activity_sub_fvf_questions and keeps its included bindings in step.
 */
public class ActivitySubFvfQuestionsBindingImpl extends ActivitySubFvfQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes hang off slot 0, the root. The three arrays match by position, so
        // toolbar_layout goes to slot 1 and view_no_data_found to slot 2.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout", "view_no_data_found"}, new int[]{1, 2}, new int[]{R.layout.toolbar_layout, R.layout.view_no_data_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtFill, 3);
        sViewsWithIds.put(R.id.txtTotal, 4);
        sViewsWithIds.put(R.id.txtPercentage, 5);
        sViewsWithIds.put(R.id.mHorizantalProgress, 6);
        sViewsWithIds.put(R.id.rvQuestions, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnSubmit, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubFvfQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySubFvfQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots. Arguments follow the parent's alphabetical order, for example
        // bindings[8] btnCancel first and bindings[2] viewNoRecord last.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both children become contained bindings, so their rebinds run through this binding
        // rather than on their own.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoRecord);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        viewNoRecord.invalidateAll();
        // Both children are invalidated before this binding schedules its rebind, so the single
        // rebind it schedules also refreshes both of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        // Runs the children in the order they were included: the toolbar, then the no-data view.
        executeBindingsOn(viewNoRecord);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
