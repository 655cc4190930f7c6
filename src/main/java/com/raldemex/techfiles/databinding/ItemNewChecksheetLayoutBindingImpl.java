/*
 * Creates the item_new_checksheet_layout binding from a four-slot array, where slot 0 is the root
 * CardView and slots 1 to 3 come from viewIdMap. The root is passed as cardChecksheet, and its tag
 * is cleared through that field. A lock-guarded dirtyFlags long is set by invalidateAll and
 * cleared by executeBindings, with no variables to bind.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemNewChecksheetLayoutBindingImpl extends ItemNewChecksheetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Example: R.id.tv_checksheet_name maps to slot 2, which reaches the superclass as
        // tvChecksheetName through args[2].
        viewIdMap.put(R.id.ivCheckSheet, 1);
        viewIdMap.put(R.id.tv_checksheet_name, 2);
        viewIdMap.put(R.id.tvDepLocName, 3);
    }

    public ItemNewChecksheetLayoutBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 4 covers slot 0 for the root plus the three mapped slots.
        this(component, root, mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }

    private ItemNewChecksheetLayoutBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] args) {
        // Here the argument order matches slot order, 0 through 3, so each args index equals its
        // position.
        super(component, root, 0,
            (CardView) args[0],
            (AppCompatImageView) args[1],
            (TextView) args[2],
            (TextView) args[3]
        );

        // cardChecksheet is the root from args[0], so this clears the root's tag before setRootTag
        // attaches the binding to it.
        this.cardChecksheet.setTag(null);

        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound variables, so only the flags are reset
        synchronized(this) {
            // Clearing the flag is the whole rebind for this layout.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing either.
        return true;
    }
}
