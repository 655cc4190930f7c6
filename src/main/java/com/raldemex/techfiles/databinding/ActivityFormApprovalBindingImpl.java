/*
 * Resolves the form approval layout into the parent's fields and keeps its one included toolbar in
 * sync. mapBindings fills a 24-slot array in a single walk of the view tree. The private
 * constructor hands those slots to the parent in field order and registers the toolbar as a
 * contained binding. A long of dirty bits, guarded by synchronized(this), is the only mutable
 * state. invalidateAll sets bit 1, and a whole-object toolbar change sets bit 0. executeBindings
 * clears both and passes the work to the toolbar, and none of the other 22 views gets a bound
 * value here.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.BR;
import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityFormApprovalBindingImpl extends ActivityFormApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slot 0 is the root and slot 1 the toolbar include; the 22 id-carrying views fill slots 2
        // to 23, which makes 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_layout"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_layout});
        // Every index here must agree with a cast in the private constructor; for example
        // cardSubmit is put at 23 and read back as (CardView) bindings[23].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQues, 2);
        sViewsWithIds.put(R.id.llAns, 3);
        sViewsWithIds.put(R.id.tvAns, 4);
        sViewsWithIds.put(R.id.llRemark, 5);
        sViewsWithIds.put(R.id.tvRemark, 6);
        sViewsWithIds.put(R.id.llTargetDate, 7);
        sViewsWithIds.put(R.id.tvTargetDate, 8);
        sViewsWithIds.put(R.id.llResponsibility, 9);
        sViewsWithIds.put(R.id.tvResponsibility, 10);
        sViewsWithIds.put(R.id.llTaskCompleteView, 11);
        sViewsWithIds.put(R.id.llTaskResponsbility, 12);
        sViewsWithIds.put(R.id.tvTaskResponsbility, 13);
        sViewsWithIds.put(R.id.llTaskRemark, 14);
        sViewsWithIds.put(R.id.tvTaskRemark, 15);
        sViewsWithIds.put(R.id.llTaskCompletedDate, 16);
        sViewsWithIds.put(R.id.tvTaskCompletedDate, 17);
        sViewsWithIds.put(R.id.llTaskPendingView, 18);
        sViewsWithIds.put(R.id.tilTargetDate, 19);
        sViewsWithIds.put(R.id.edtTargetDate, 20);
        sViewsWithIds.put(R.id.tilRemark, 21);
        sViewsWithIds.put(R.id.edtRemark, 22);
        sViewsWithIds.put(R.id.cardSubmit, 23);
    }

    public ActivityFormApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must equal the IncludedLayouts size, or slots past the array end cannot be
        // filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityFormApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the toolbar, the only observed field, seen as localFieldId 0 in onFieldChange.
        // The arguments follow the parent's field order, not slot order, which is why the indices
        // jump, as in 23, 22, 20, 3.
        super(bindingComponent, root, 1
                , (CardView) bindings[23]
                , (TextInputEditText) bindings[22]
                , (TextInputEditText) bindings[20]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[12]
                , (TextInputLayout) bindings[21]
                , (TextInputLayout) bindings[19]
                , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once registered, the toolbar reports to this binding, so its rebinds are carried out by
        // this binding's executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; writing it also drops the all-ones start value, so
            // only bits 0 and 1 are in use afterwards.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar tracks its own dirty state, so it is checked apart from this object's flags,
        // outside the lock.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // A change reported for one particular field id is ignored; only BR._all marks the toolbar
        // dirty and requests a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset before the toolbar runs, so a change raised during its pass leaves a
            // bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
