/*
 * Binds the section audit detail layout: mapBindings fills a 23-slot array of views by id, and the
 * constructor passes them up to the superclass fields. The layout has no includes, no variables
 * and no observed fields. The dirty-flag bitmask therefore only records that a rebind was
 * requested, and executeBindings does nothing but clear it. invalidateAll sets the single flag and
 * schedules a rebind, and hasPendingBindings reports whether that flag is still set. All access to
 * mDirtyFlags happens while synchronized on this.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySectionAuditDetailBindingImpl extends ActivitySectionAuditDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts, so no slot holds a nested binding.
        sIncludes = null;
        // Ids map to slots 1 through 22, and slot 0 is left for the root. Each slot must match the
        // index the private constructor casts; for example, rvAuditTask is slot 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rlHeader, 1);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivBack, 2);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tv_title_toolbar, 3);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSiteName, 4);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvPlantName, 5);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAreaName, 6);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvResourceQuestion, 7);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvResource, 8);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSubResourceQuestion, 9);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSubResource, 10);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvProxyQuestion, 11);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvProxyDate, 12);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.cardAuditDetails, 13);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llAuditDetails, 14);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.viewStep1, 15);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivStep1Expand, 16);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rvAuditView, 17);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.cardActionDetails, 18);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ll_action_details, 19);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.viewStep2, 20);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivStep2Expand, 21);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rvAuditTask, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySectionAuditDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySectionAuditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers nothing to observe, which is why the switch in
        // onFieldChange has no cases. Arguments follow the superclass parameter order, not slot
        // order; for example, cardActionDetails comes first but reads bindings[18].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag read from the root view before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0, which is mapped to no variable, is the only flag. It keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // There is no child binding to consult, so only this binding's own flags decide the
        // result.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every call returns false and no flag changes.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work there is, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
