/*
 * Implements the audit-approval binding. It finds the layout's views, passes them to the abstract
 * parent and keeps the rebind bookkeeping. A static table maps each view id to a slot in the array
 * that mapBindings fills. Slot 0 is the root, slot 1 is the tagged progress container, and slots 2
 * to 16 hold the views with ids. The layout has no variables, includes or observed fields, so a
 * rebind pass only resets the dirty flags.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFormViaFormNcAuditApprovalBindingImpl extends ActivityFormViaFormNcAuditApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: rlHeader maps to slot 2, so bindings[2] is cast to RelativeLayout and stored as
        // the parent's rlHeader.
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rlHeader, 2);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivBack, 3);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llView, 5);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.swipeRefresh, 6);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.content, 7);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rvTaskByMe, 8);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llApprover, 9);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btn_approve, 10);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btn_reject, 11);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.progress_horizontal, 12);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.linear_no_record, 13);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnClear, 14);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.mCardFilter, 15);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.filter, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFormViaFormNcAuditApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots = the root (0) + llProgress (1) + fifteen views with ids (2 to 16).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFormViaFormNcAuditApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // llProgress was found by its binding tag, and clearing that tag leaves the view's plain
        // tag free for the app.
        this.llProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit from the mapping below; requestRebind then
                // schedules a pass instead of running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until a pass resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, a rebind pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
