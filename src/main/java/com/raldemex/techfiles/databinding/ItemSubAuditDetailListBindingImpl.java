/*
 * Maps the fourteen slots of an inflated item_sub_audit_detail_list tree into the base class
 * fields and ties the included item_sub_audit_detail binding to this one. After mapping, the
 * constructor clears the tags of the views found by tag, registers subAuditDetail as contained,
 * tags the root and calls invalidateAll. mDirtyFlags, guarded by synchronizing on this, uses bit 0
 * for a change to the included binding and bit 1 for a full invalidation. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to subAuditDetail.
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
public class ItemSubAuditDetailListBindingImpl extends ItemSubAuditDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1 (llContentInner), and its binding goes to
        // slot 3. The size 14 matches the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_sub_audit_detail"},
            new int[] {3},
            new int[] {R.layout.item_sub_audit_detail});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 have no id entry: the root, llContentInner and llProgress are located
        // through their tags, and slot 3 comes from the include. linearNoRecord is looked up as
        // R.id.linear_no_record, so the row's view must carry that id.
        sViewsWithIds.put(R.id.llAuditDetails, 4);
        sViewsWithIds.put(R.id.viewStep1, 5);
        sViewsWithIds.put(R.id.txtFormName, 6);
        sViewsWithIds.put(R.id.tvSubmittedBy, 7);
        sViewsWithIds.put(R.id.tvAuditedDate, 8);
        sViewsWithIds.put(R.id.tvTotalSubmission, 9);
        sViewsWithIds.put(R.id.ivStep1Expand, 10);
        sViewsWithIds.put(R.id.llContent, 11);
        sViewsWithIds.put(R.id.llSubMultipleAudit, 12);
        sViewsWithIds.put(R.id.linear_no_record, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemSubAuditDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSubAuditDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for subAuditDetail. Casts follow the base parameter order; for
        // example, llProgress comes from slot 2 and subAuditDetail from slot 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.raldemex.techfiles.databinding.ItemSubAuditDetailBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the tags of the views located by tag; the root's tag is cleared just below.
        this.llContentInner.setTag(null);
        this.llProgress.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of subAuditDetail, so the included binding's rebinds
        // are driven from this one.
        setContainedBinding(this.subAuditDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The included binding is invalidated as well,
                // so it refreshes in the same pass.
                mDirtyFlags = 0x2L;
        }
        subAuditDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with pending work keeps this row pending too.
        if (subAuditDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subAuditDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variables, so every id is accepted and the value is not stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (field id 0) marks its bit dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Only localFieldId 0 gets here, so the bit set is 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change made during that run
            // stays recorded for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(subAuditDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
