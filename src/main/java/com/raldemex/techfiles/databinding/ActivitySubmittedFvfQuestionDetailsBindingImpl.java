/*
 * Binds activity_submitted_fvf_question_details, whose root contains two included layouts bound as
 * child bindings alongside five views found by id. mapBindings fills an eight-slot array: slot 0
 * is the root, slots 1 and 2 hold the included bindings, and slots 3 to 7 hold the views. The
 * constructor registers both children with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to toolbar and then to viewNoRecord, so the
 * children follow this binding's cycle. Bits 0x1 and 0x2 of mDirtyFlags mark changes in the two
 * observed slots, and bit 0x4 marks a full invalidation.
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
public class ActivitySubmittedFvfQuestionDetailsBindingImpl extends ActivitySubmittedFvfQuestionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 8 equals the slot count that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Under root slot 0, toolbar_layout goes to slot 1 and view_no_data_found to slot 2, each
        // built from the matching layout id, so bindings[1] is cast to ToolbarLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout", "view_no_data_found"}, new int[] {1, 2}, new int[] {R.layout.toolbar_layout, R.layout.view_no_data_found});
        // The slots continue from 3 to avoid the included bindings at 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAuditName, 3);
        sViewsWithIds.put(R.id.tvAuditByName, 4);
        sViewsWithIds.put(R.id.rvFvf, 5);
        sViewsWithIds.put(R.id.rlExternalForm, 6);
        sViewsWithIds.put(R.id.rvSubFvf, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubmittedFvfQuestionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubmittedFvfQuestionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observed local slots, numbered 0 and 1, and these are the cases
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child with this binding as its container, so the children are not rebound
        // independently.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoRecord);
        setRootTag(root);
        // Sets this binding to 0x4 and invalidates both children, so all three report pending
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two field bits 0x1 and 0x2 and stands for invalidate all.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        viewNoRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as one source is dirty, checking this binding first, then toolbar,
        // then viewNoRecord.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that both included layouts observe with the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sets one bit per slot. For example, after invalidateAll a change in slot 1 gives 0x4 |
        // 0x2 = 0x6, and any other slot returns false without marking.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's bits before running the children's bindings, so a change that
            // arrives during the children's work marks it again.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, toolbar first and then viewNoRecord.
        executeBindingsOn(toolbar);
        executeBindingsOn(viewNoRecord);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
