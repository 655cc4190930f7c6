/*
 * Fills ItemAuditDetailBinding's fields by walking an inflated item_audit_detail tree once, then
 * keeps only rebind bookkeeping, since executeBindings writes to no view. mapBindings collects 16
 * views into an array, using sViewsWithIds to put each id'd view into a fixed slot, and the
 * private constructor hands those slots to the base class. One dirty-flag long records whether a
 * rebind is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemAuditDetailBindingImpl extends ItemAuditDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the bindings array; slots 0 and 1 have
        // no entry and hold the root RelativeLayout and llProgress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tvInfra, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvApprovedBy, 5);
        sViewsWithIds.put(R.id.tvApprovedRemark, 6);
        sViewsWithIds.put(R.id.imgApproval, 7);
        sViewsWithIds.put(R.id.llQr, 8);
        sViewsWithIds.put(R.id.imgQRCode, 9);
        sViewsWithIds.put(R.id.rvAuditView, 10);
        sViewsWithIds.put(R.id.llSignature, 11);
        sViewsWithIds.put(R.id.imgSignature, 12);
        sViewsWithIds.put(R.id.llFooter, 13);
        sViewsWithIds.put(R.id.btnGeneratePDF, 14);
        sViewsWithIds.put(R.id.linear_no_record, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemAuditDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, indexes 0 to 15, which matches the highest slot put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemAuditDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. Each cast must match the view type found at
        // that slot, or construction fails with a ClassCastException; for example, slot 14 must
        // hold a Button for btnGeneratePDF.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The two views placed without an id lookup have their tags reset to null once captured.
        this.llProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here; it is what turns hasPendingBindings
            // back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
