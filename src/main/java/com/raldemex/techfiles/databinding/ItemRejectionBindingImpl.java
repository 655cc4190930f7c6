/*
 * Maps an inflated rejection row, whose root is a CardView, to its button and four text views, and
 * tracks whether a rebind is pending. mapBindings fills a six-slot array. The private constructor
 * casts slots 1 to 5 into the parent's fields, keeps slot 0 as the root card, and calls
 * invalidateAll. executeBindings only clears the dirty flag, because the layout binds nothing.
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
public class ItemRejectionBindingImpl extends ItemRejectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvName, tvHour, tvProduction, tvRejectionQty and btnUpdate take slots 1 to 5; slot 0 is
        // the root CardView.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvHour, 2);
        sViewsWithIds.put(R.id.tvProduction, 3);
        sViewsWithIds.put(R.id.tvRejectionQty, 4);
        sViewsWithIds.put(R.id.btnUpdate, 5);
    }
    /**
     * Unlike the other row bindings in this package, the root is cast to CardView, so the layout's
     * top element must be a CardView.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRejectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRejectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button first, so slot 5 (btnUpdate) leads, followed by slots 2, 1,
        // 3 and 4 for tvHour, tvName, tvProduction and tvRejectionQty.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root card so the view can lead back to it.
        setRootTag(root);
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
            // Stays true until the rebind that invalidateAll scheduled has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, because none is declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0 so that hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones and becomes 0x1 through invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
