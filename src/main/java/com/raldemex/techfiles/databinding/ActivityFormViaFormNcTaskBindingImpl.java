/*
 * Implements the task-list binding. It maps the layout's views into a slot array, passes them to
 * the abstract parent and tracks whether a rebind is pending. A static table gives each view id a
 * slot. Slot 0 is the root, slot 1 is the tagged progress container, and slots 2 to 14 hold the
 * views with ids. The layout has no variables, includes or observed fields, so rebinding only
 * resets the dirty flags.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFormViaFormNcTaskBindingImpl extends ActivityFormViaFormNcTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rlHeader, 2);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivBack, 3);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llView, 5);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.swipeRefresh, 6);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.content, 7);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rvTaskByMe, 8);
        // Example: btnSendForApproval maps to slot 9, so bindings[9] becomes the parent's second
        // Button argument.
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnSendForApproval, 9);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.progress_horizontal, 10);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.linear_no_record, 11);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnClear, 12);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.mCardFilter, 13);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.filter, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFormViaFormNcTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots = the root (0) + llProgress (1) + thirteen views with ids (2 to 14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFormViaFormNcTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable slots, so onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // llProgress was mapped through its binding tag, and the tag is cleared once the reference
        // is held.
        this.llProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit, 0x1; requestRebind then schedules the pass for later.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins fully dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
