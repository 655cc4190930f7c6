/*
 * Fills ItemFormViewFormBinding's four view fields from an inflated item_form_view_form card and
 * keeps a one-bit dirty state. The layout has no includes, variables or observed fields, so a
 * binding pass only clears that bit.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFormViewFormBindingImpl extends ItemFormViewFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root card and the four id-only views take
        // slots 1 to 4, giving the 5 slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivForm, 1);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvFormName, 2);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvFormNameExpendable, 3);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvFormDate, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Only bit 0x1 is used. Starting at -1 keeps a pass pending from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemFormViewFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFormViewFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is why onFieldChange always returns false. The arguments
        // follow the parent's order of image, date, name and expandable name, so bindings[4] is
        // the date view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single bit and requests the first pass.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing observed, so no change can mark this binding dirty.
        return false;
    }

    /**
     * Nothing is written to the views; clearing the flags is what makes hasPendingBindings return
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
