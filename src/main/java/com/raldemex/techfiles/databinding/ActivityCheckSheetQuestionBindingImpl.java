/*
 * Builds the check sheet question binding from an inflated root view. A static table assigns
 * seventeen view ids and the toolbar include to slots; mapBindings fills a 19-entry array from the
 * view tree, and the private constructor casts each slot into the parent's constructor arguments.
 * With no layout variables, a rebind only clears mDirtyFlags and runs the toolbar's pending
 * bindings. The flags are read and written under the object lock by invalidateAll, onFieldChange,
 * hasPendingBindings and executeBindings.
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
public class ActivityCheckSheetQuestionBindingImpl extends ActivityCheckSheetQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 18 the ids
        // mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include lives inside the slot-0 view, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots index the bindings array and are independent of the R.id values. For example,
        // R.id.btnSave maps to slot 18.
        sViewsWithIds.put(R.id.tvPlaceHolder, 2);
        sViewsWithIds.put(R.id.nestedScrollMainView, 3);
        sViewsWithIds.put(R.id.llInfraSection, 4);
        sViewsWithIds.put(R.id.llSelectors, 5);
        sViewsWithIds.put(R.id.tvSiteList, 6);
        sViewsWithIds.put(R.id.tvPlantList, 7);
        sViewsWithIds.put(R.id.tvAreaList, 8);
        sViewsWithIds.put(R.id.llSelectedInfra, 9);
        sViewsWithIds.put(R.id.tvSiteName, 10);
        sViewsWithIds.put(R.id.tvPlantName, 11);
        sViewsWithIds.put(R.id.tvAreaName, 12);
        sViewsWithIds.put(R.id.rvQuestions, 13);
        sViewsWithIds.put(R.id.rlSignaturePad, 14);
        sViewsWithIds.put(R.id.ivSignatureImage, 15);
        sViewsWithIds.put(R.id.llSave, 16);
        sViewsWithIds.put(R.id.btnSaveAsDraft, 17);
        sViewsWithIds.put(R.id.btnSave, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckSheetQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must match the IncludedLayouts size, so that slot 18 is inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCheckSheetQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot seen as id 0 in onFieldChange.
        // The first two arguments are the AppCompatButtons from slot 18 (btnSave) and slot 17
        // (btnSaveAsDraft); swapping them would still compile.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried for matching during mapBindings.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags changes from all ones to 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Assigning it replaces any pending 0x1, which
                // executeBindings handles the same way.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is marked dirty before requestRebind, so one scheduled pass covers both
        // bindings.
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
        // Checked outside the lock. A toolbar with pending work makes this binding report pending
        // too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as handled and nothing is kept, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // 0x1 records a change on local field 0. Other ids fall through and return
                    // false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change reported while the toolbar runs leaves the flags set for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
