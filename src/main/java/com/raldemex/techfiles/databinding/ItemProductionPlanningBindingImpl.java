/*
 * Builds the item_production_planning binding by mapping ten view ids to slots 1 to 10, with the
 * root LinearLayoutCompat at slot 0. It then passes the cast slots to the superclass in its
 * parameter order. A lock-guarded dirtyFlags long is set by invalidateAll and cleared by
 * executeBindings; with no variables or observed fields, a rebind only resets it.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Data binding implementation for item_production_planning.xml
 */
public class ItemProductionPlanningBindingImpl extends ItemProductionPlanningBinding {

    // Includes (empty for this layout)
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Map of view IDs in the layout
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Example: R.id.tv_sku gets slot 1, and bindings[1] is passed as tvSku; R.id.imgDelete
        // gets slot 10, the largest, which fixes the array size at 11.
        viewIdMap.put(R.id.tv_sku, 1);
        viewIdMap.put(R.id.tv_sku_code, 2);
        viewIdMap.put(R.id.tv_sku_total_quantity, 3);
        viewIdMap.put(R.id.tv_produced_quantity, 4);
        viewIdMap.put(R.id.tv_reamining_quantity, 5);
        viewIdMap.put(R.id.tv_start_date, 6);
        viewIdMap.put(R.id.tv_end_date, 7);
        viewIdMap.put(R.id.tvCreateDate, 8);
        viewIdMap.put(R.id.imgEdit, 9);
        viewIdMap.put(R.id.imgDelete, 10);
    }

    // Dirty flags for tracking view updates
    private long dirtyFlags = -1L;

    // Reference to the root view
    private final LinearLayoutCompat rootLayout;

    public ItemProductionPlanningBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root at 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    /**
     * The arguments follow the superclass name order, not slot order, so imgDelete comes first
     * from slot 10.
     */
    private ItemProductionPlanningBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, 
            (AppCompatImageView) bindings[10],  // imgDelete
            (AppCompatImageView) bindings[9],   // imgEdit
            (TextView) bindings[8],            // tvCreateDate
            (TextView) bindings[7],            // tvEndDate
            (TextView) bindings[4],            // tvProducedQuantity
            (TextView) bindings[5],            // tvReaminingQuantity
            (TextView) bindings[1],            // tvSku
            (TextView) bindings[2],            // tvSkuCode
            (TextView) bindings[3],            // tvSkuTotalQuantity
            (TextView) bindings[6]             // tvStartDate
        );
        
        // The cast requires the layout's root element to be a LinearLayoutCompat, or it throws
        // ClassCastException.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, so hasPendingBindings is true
        // until executeBindings runs.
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
            // Any non-zero value, including the initial -1, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound variables, so only the flags are reset
        synchronized(this) {
            // Resetting the flag is the entire rebind; no view is updated.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and keeps nothing, so no view changes as a result.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valueSet = true;
        return valueSet;
    }
}
