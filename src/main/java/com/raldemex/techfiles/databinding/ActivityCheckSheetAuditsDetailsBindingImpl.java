/*
 * Fills the audit details binding from a 35-slot array that mapBindings builds out of the inflated
 * layout. Slot 0 is the root LinearLayout, slot 1 the included toolbar binding and slots 2 to 34
 * the views listed by id. The constructor passes those slots to the parent in its parameter order,
 * registers the toolbar as a contained binding and marks the whole binding dirty. A toolbar change
 * sets bit 0x1 through onFieldChange, and invalidateAll sets bit 0x2. executeBindings clears both
 * and runs only the toolbar's pending bindings, since this layout sets no view values itself.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCheckSheetAuditsDetailsBindingImpl extends ActivityCheckSheetAuditsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 35 = 1 root + 1 toolbar binding + 33 views with ids in slots 2 to 34.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The root view in slot 0 contains the toolbar_layout include; its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.raldemex.techfiles.R.layout.toolbar_layout});
        // Slot numbers here must agree with the indexes read in the constructor; e.g. tvQues is
        // put at 2, and bindings[2] is cast to TextView and passed as tvQues.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvQues, 2);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llAns, 3);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAns, 4);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llRemark, 5);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvRemark, 6);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llRepeatedNC, 7);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvRepeatedNC, 8);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llImprovementPoint, 9);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvImprovementPoint, 10);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llNotes, 11);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvNotes, 12);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAuditImage, 13);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivAudit, 14);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llTargetDate, 15);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTargetDate, 16);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llResponsibility, 17);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvResponsibility, 18);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llSuggestedCounterMeasure, 19);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSuggestedCounterMeasure, 20);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llTaskCompleteView, 21);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llNcApproveStatusName, 22);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvNcApproveStatusName, 23);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llTaskResponsbility, 24);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTaskResponsbility, 25);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llTaskRemark, 26);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTaskRemark, 27);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llTaskCompletedDate, 28);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTaskCompletedDate, 29);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAuditCompletionImage, 30);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivAuditCompletion, 31);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llApproveReject, 32);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.cardReject, 33);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.cardApprove, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll, so the binding reads as pending from the
     * start; 0x1 is the toolbar bit, 0x2 the whole-binding bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckSheetAuditsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor reads by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityCheckSheetAuditsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the toolbar at id 0; the casts follow the
        // parent's parameters sorted by name, so cardApprove from slot 34 comes before cardReject
        // from slot 33.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
        // scheduled through this one.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the whole-binding bit, marks the toolbar dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any toolbar bit set earlier is replaced by the whole-binding
                // bit, and the toolbar is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the toolbar is asked afterwards, outside it, so a
        // dirty toolbar alone also reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the toolbar too, so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled; any other id returns false without
        // touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // fieldId 0 is the whole-object change id; e.g. a toolbar change with flags at 0 leaves
        // them at 0x1 and returns true, so a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the toolbar binds, under the lock the setters use, so a change
        // arriving during the pass sets a new bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
