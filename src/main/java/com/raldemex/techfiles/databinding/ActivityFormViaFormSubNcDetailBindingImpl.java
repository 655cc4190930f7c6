/*
 * Connects a layout with a LinearLayout root, one included toolbar layout and five views found by
 * id to the fields of its parent binding. mapBindings fills a seven-entry slot array from the
 * static tables, and the private constructor casts the slots into the super constructor's
 * parameters and registers the toolbar as a child. A single dirty-flag long under the instance
 * lock holds pending state: invalidateAll and onFieldChange set bits, hasPendingBindings also
 * consults the toolbar, and executeBindings clears the bits and runs the toolbar's pending
 * bindings.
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
 * The layout declares no variables or expressions: the binding resolves its views by id and tag
 * and keeps its included bindings up to date.
 */
public class ActivityFormViaFormSubNcDetailBindingImpl extends ActivityFormViaFormSubNcDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 the included toolbar and 2 to 6 the views mapped below; the
        // size must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in the root (index 0) and fills slot 1, which the constructor casts to
        // ToolbarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Each id names its slot; for example, linear_no_record lands in slot 6 and is passed as
        // the first view argument, so an index changed here needs the matching cast changed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOther, 2);
        sViewsWithIds.put(R.id.llInfra, 3);
        sViewsWithIds.put(R.id.tvInfra, 4);
        sViewsWithIds.put(R.id.rvAuditView, 5);
        sViewsWithIds.put(R.id.linear_no_record, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFormViaFormSubNcDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFormViaFormSubNcDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used for the toolbar, which is why onFieldChange accepts only
        // localFieldId 0; arguments follow the super constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was located through its tag, which is cleared once the view is stored in a
        // field.
        this.mboundView0.setTag(null);
        // Makes the toolbar a child, so its pending work runs from this binding's executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first pass for the layout and its toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 a toolbar change; the assignment drops a
                // pending 0x1, which the toolbar's own invalidateAll below covers.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set here; otherwise the toolbar's answer is returned.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so every id is accepted, the value ignored and true
            // returned.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (field id 0) marks its bit dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // With localFieldId 0, the only one accepted, this sets 1L << 0 = 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change during the pass sets a fresh bit and
            // requests another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
