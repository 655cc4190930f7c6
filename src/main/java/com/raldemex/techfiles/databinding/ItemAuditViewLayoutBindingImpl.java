/*
 * Populates ItemAuditViewLayoutBinding from an inflated item_audit_view_layout tree by mapping
 * nine view ids to fixed slots and casting each slot into its field. Because the layout declares
 * no expressions, executeBindings only clears the dirty flag. The constructor's invalidateAll call
 * marks the binding pending and queues a rebind that leaves every view as it was.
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
 * The layout declares no variables: views are found by id.
 */
public class ItemAuditViewLayoutBindingImpl extends ItemAuditViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, and the private constructor reads the same indexes:
        // tvSectionName is 1 and cardView is 2.
        sViewsWithIds.put(R.id.tvSectionName, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.tvQue, 3);
        sViewsWithIds.put(R.id.tvAnswer, 4);
        sViewsWithIds.put(R.id.tvAnswerRemark, 5);
        sViewsWithIds.put(R.id.llTaskBeforeImage, 6);
        sViewsWithIds.put(R.id.ivAnswerImage, 7);
        sViewsWithIds.put(R.id.llTaskAfterImage, 8);
        sViewsWithIds.put(R.id.ivTaskImage, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAuditViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at 0 and the nine id'd views at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAuditViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout is slot 0. Its tag is cleared after mapping, and setRootTag then
        // records this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit stands for the whole binding, because there are no variables
                // needing bits of their own.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set before invalidateAll narrows the value to 0x1, so hasPendingBindings is
     * true from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
