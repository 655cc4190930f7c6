/*
 * Fills ItemClosureFormDetailBinding from an inflated item_closure_form_detail tree, including the
 * binding of an included item_audit_detail layout, and keeps both bindings in step. mapBindings
 * resolves id'd views and the included binding into 15 slots, and the private constructor casts
 * them into fields and registers the child with setContainedBinding. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * auditDetail as well. So invalidating or executing the parent always reaches the included layout.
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
 * The layout declares no variables or expressions: the binding resolves its views by id and keeps
 * its included bindings up to date.
 */
public class ItemClosureFormDetailBindingImpl extends ItemClosureFormDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 15 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The container in slot 12 holds one include of item_audit_detail, whose binding is stored
        // in slot 14.
        sIncludes.setIncludes(12, 
            new String[] {"item_audit_detail"},
            new int[] {14},
            new int[] {R.layout.item_audit_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAuditDetails, 1);
        sViewsWithIds.put(R.id.txtFormName, 2);
        sViewsWithIds.put(R.id.tabStatusCode, 3);
        sViewsWithIds.put(R.id.imgTabStatusCode, 4);
        sViewsWithIds.put(R.id.tvSubmittedBy, 5);
        sViewsWithIds.put(R.id.tvAuditedDate, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
        sViewsWithIds.put(R.id.ivStep1Expand, 8);
        sViewsWithIds.put(R.id.llContent, 9);
        sViewsWithIds.put(R.id.llProgress, 10);
        sViewsWithIds.put(R.id.linearNoRecord, 11);
        // Slot 12 is absent from this table: that container is found through the include table and
        // its tag, not its id. Slot 14 is filled with the included binding.
        sViewsWithIds.put(R.id.rvSecondaryCompletedAudit, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemClosureFormDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root at 0, the id'd views at 1 through 13 and the included
        // binding at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemClosureFormDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.raldemex.techfiles.databinding.ItemAuditDetailBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // llContentInner's tag is cleared after mapping, as it was located by tag. mboundView0,
        // the root CardView, gets the same treatment before setRootTag stores this binding on it.
        this.llContentInner.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers auditDetail as a child of this binding, so its pending bindings run in this
        // binding's executeBindings rather than on their own.
        setContainedBinding(this.auditDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the whole binding because bit 0 is reserved for local field 0
                // in onFieldChange; a value of 0x2 keeps the two apart.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included layout.
        auditDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so this returns true if either binding is dirty.
        if (auditDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow the same lifecycle.
        auditDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (field id 0) marks its bit dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // For local field 0 this ORs in 1L << 0, for example turning 0x2 into 0x3;
                    // returning true makes the base class request a rebind.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass.
        executeBindingsOn(auditDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
