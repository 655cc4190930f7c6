/*
 * Fills ItemAuditDetailListBinding by walking an inflated item_audit_detail_list tree into 17
 * slots, where slot 3 becomes a complete ItemAuditDetailBinding for the included item_audit_detail
 * layout. Once built, the two bindings move together: invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to auditDetail, and executeBindings clears this binding's flags
 * and then runs the child's pending bindings. Change notifications for the child arrive as local
 * field 0 through onFieldChange and set bit 0x1 of mDirtyFlags.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldemex.techfiles.R;

public class ItemAuditDetailListBindingImpl extends ItemAuditDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view in slot 1 (llContentInner); mapBindings binds the
        // included root as an ItemAuditDetailBinding and stores that binding in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_audit_detail"},
            new int[] {3},
            new int[] {com.raldemex.techfiles.R.layout.item_audit_detail});
        // Ids map to slots 4 to 16; slots 0 to 3 hold the root, llContentInner, llProgress and the
        // include, which are filled without these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardAuditDetails, 4);
        sViewsWithIds.put(R.id.llAuditDetails, 5);
        sViewsWithIds.put(R.id.viewStep1, 6);
        sViewsWithIds.put(R.id.txtFormName, 7);
        sViewsWithIds.put(R.id.tvSubmittedBy, 8);
        sViewsWithIds.put(R.id.tvAuditedDate, 9);
        sViewsWithIds.put(R.id.tvTotalSubmission, 10);
        sViewsWithIds.put(R.id.tab_status_code, 11);
        sViewsWithIds.put(R.id.img_tab_status_code, 12);
        sViewsWithIds.put(R.id.ivStep1Expand, 13);
        sViewsWithIds.put(R.id.llContent, 14);
        sViewsWithIds.put(R.id.llSecondaryMultipleAudit, 15);
        sViewsWithIds.put(R.id.linear_no_record, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemAuditDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemAuditDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the one onFieldChange handles as index 0 for auditDetail.
        super(bindingComponent, root, 1
            , (com.raldemex.techfiles.databinding.ItemAuditDetailBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Links auditDetail to this binding so that the child's rebind requests are routed through
        // this one.
        setContainedBinding(this.auditDetail);
        this.llContentInner.setTag(null);
        this.llProgress.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Also invalidates auditDetail, so both bindings start out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, which the flag mapping below does not give to auditDetail; a child
                // change sets 0x1 instead, so the two causes stay distinct.
                mDirtyFlags = 0x2L;
        }
        // A full invalidation must reach the included layout too, otherwise its views would not be
        // rebound.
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
        // Pending child work counts here: with this binding's flags at 0 but the child still
        // pending, the result is true.
        if (auditDetail.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        auditDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAuditDetail((com.raldemex.techfiles.databinding.ItemAuditDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuditDetail(ItemAuditDetailBinding AuditDetail, int fieldId) {
        switch (fieldId) {
            // 0 means all fields of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true reports that the change made this binding dirty; other field ids
                // fall through and return false.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported while it executes sets
            // 0x1 again and stays pending instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(auditDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auditDetail
    flag mapping end*/
}
