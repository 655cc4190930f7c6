/*
 * Concrete binding for item_alarm_description with no variables or observed fields. mapBindings
 * fills four slots from sViewsWithIds: 0 is the root LinearLayout, 1 the txt_description TextView,
 * 2 the CardView and 3 the image view. Because there is nothing to evaluate, rebinding only sets
 * and clears one dirty bit. invalidateAll sets 0x1 and requests a rebind, executeBindings resets
 * the bit to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemAlarmDescriptionBindingImpl extends ItemAlarmDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_description, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.img_report, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ItemAlarmDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAlarmDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to cardView, 3 to imgReport and 1 to txtDescription, matching the parent's
        // parameter order.
        super(bindingComponent, root, 0, (CardView) bindings[2], (AppCompatImageView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag needs clearing; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /*flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
