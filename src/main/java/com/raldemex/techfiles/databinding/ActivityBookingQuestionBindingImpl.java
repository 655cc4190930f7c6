/*
 * Builds the booking question binding from an inflated root view. A static table assigns each of
 * seventeen view ids and the toolbar include to a slot; mapBindings fills a 19-entry array from
 * the view tree, and the private constructor casts each slot into the parent's fields. With no
 * layout variables, work on rebind is limited to clearing mDirtyFlags and running the toolbar's
 * pending bindings. The flags are guarded by the object lock in every method that touches them.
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
public class ActivityBookingQuestionBindingImpl extends ActivityBookingQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 18 the ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The toolbar include is a child of the slot-0 view and fills slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers, not R.id values, index the bindings array. For example, R.id.btnSubmit
        // maps to 18, the highest slot.
        sViewsWithIds.put(R.id.llFacility, 2);
        sViewsWithIds.put(R.id.tvFacility, 3);
        sViewsWithIds.put(R.id.rvBookingQuestions, 4);
        sViewsWithIds.put(R.id.llDateFiler, 5);
        sViewsWithIds.put(R.id.txtToday, 6);
        sViewsWithIds.put(R.id.txtWeekDay, 7);
        sViewsWithIds.put(R.id.txtEveryWeekDay, 8);
        sViewsWithIds.put(R.id.txtMonthly, 9);
        sViewsWithIds.put(R.id.edtStartDate, 10);
        sViewsWithIds.put(R.id.edtStartTime, 11);
        sViewsWithIds.put(R.id.edtEndDate, 12);
        sViewsWithIds.put(R.id.edtEndTime, 13);
        sViewsWithIds.put(R.id.txtInfo, 14);
        sViewsWithIds.put(R.id.llApprover, 15);
        sViewsWithIds.put(R.id.txtApprover, 16);
        sViewsWithIds.put(R.id.btnCancel, 17);
        sViewsWithIds.put(R.id.btnSubmit, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBookingQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must equal the IncludedLayouts size so that slot 18 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBookingQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot seen as id 0 in onFieldChange.
        // Casts are in the parent's argument order; for example, edtEndDate is taken from slot 12
        // and edtStartDate from slot 10.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried for matching during mapBindings.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not or-ed: any earlier 0x1 is replaced, which makes no difference to
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty too, so the rebind requested next covers both bindings.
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
        // Consulted outside the lock. This binding reports pending work whenever the toolbar has
        // any, even with its own flags at zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, since the layout defines no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x1 records a change on local field 0; other ids return false without
                    // touching the flags.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change reported during that call leaves the
            // flags set for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
