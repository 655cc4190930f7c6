/*
 * Holds typed references to one layout's 26 views, which are the root, an included toolbar layout
 * and 24 views found by id. The layout has no variables, so rebinding does nothing for its own
 * views and only passes work on to the toolbar's binding. mDirtyFlags records pending work: 0x2
 * means a full rebind and 0x1 means the toolbar binding reported a change, and both are cleared in
 * executeBindings.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * The layout declares no variables: views are found by id, included layouts are bound as children.
 */
public class ActionTagTaskDetailTasktomeLayoutBindingImpl extends ActionTagTaskDetailTasktomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 26 slots are 0 for the root, 1 for the toolbar include and 2 to 25 for the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The root view at slot 0 contains one include, toolbar_layout, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDepartment, 2);
        sViewsWithIds.put(R.id.tvLocation, 3);
        sViewsWithIds.put(R.id.tvMachine, 4);
        sViewsWithIds.put(R.id.tvAuditDate, 5);
        sViewsWithIds.put(R.id.tvAuditRemark, 6);
        sViewsWithIds.put(R.id.tvTagsImage, 7);
        sViewsWithIds.put(R.id.ivTagsImage, 8);
        sViewsWithIds.put(R.id.linearTagDataDynamic, 9);
        sViewsWithIds.put(R.id.linearTaskData, 10);
        sViewsWithIds.put(R.id.tvAssignTo, 11);
        sViewsWithIds.put(R.id.linearTaskDataDynamic, 12);
        sViewsWithIds.put(R.id.linearTagTaskForm, 13);
        sViewsWithIds.put(R.id.linearTasktomePending, 14);
        sViewsWithIds.put(R.id.tvCompletiondateTasktomePending, 15);
        sViewsWithIds.put(R.id.tvTaskremarkTasktomePending, 16);
        sViewsWithIds.put(R.id.tvCompleteImage, 17);
        sViewsWithIds.put(R.id.ivCompleteImage, 18);
        sViewsWithIds.put(R.id.btnSaveTasktomePending, 19);
        sViewsWithIds.put(R.id.linearTasktomeCompleted, 20);
        sViewsWithIds.put(R.id.tvCompleteddateTasktomeCompleted, 21);
        sViewsWithIds.put(R.id.tvTaskremarkTasktomeCompleted, 22);
        sViewsWithIds.put(R.id.tvCompletionImage, 23);
        sViewsWithIds.put(R.id.ivCompletionImage, 24);
        sViewsWithIds.put(R.id.btnAdditionalInformation, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActionTagTaskDetailTasktomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 26-entry array at the slot indices set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActionTagTaskDetailTasktomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is only the toolbar binding; the arguments
        // follow the parent constructor's order, not slot order, so the first one is slot 25.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so it does not stay set after the views are mapped.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange and its
        // bindings run from executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own, the binding is still pending while the toolbar has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar follows the same lifecycle owner as this layout.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar, the only observed field; any other id is ignored and reported as
        // unhandled.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first because no view of this layout depends on a flag; the only remaining
            // work is the toolbar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
