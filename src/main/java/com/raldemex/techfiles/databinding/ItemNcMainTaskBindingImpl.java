/*
 * Builds the item_nc_main_task binding by mapping view ids to slots 1 to 17 and casting each
 * filled slot into the superclass constructor. The root view sits at slot 0 and must be a
 * CardView. Rebind state is one lock-guarded dirtyFlags long: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it. Because no variables or observed
 * fields exist, a rebind changes no view.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Data binding implementation for item_nc_main_task.xml
 */
public class ItemNcMainTaskBindingImpl extends ItemNcMainTaskBinding {

    // Includes (empty for this layout)
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Map of view IDs in the layout
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Example: R.id.llbackground gets slot 1, so bindings[1] is cast to LinearLayout and
        // passed as llbackground. Every slot here must stay below the array size of 18.
        viewIdMap.put(R.id.llbackground, 1);
        viewIdMap.put(R.id.ivStatus, 2);
        viewIdMap.put(R.id.tvFormName, 3);
        viewIdMap.put(R.id.tvResource, 4);
        viewIdMap.put(R.id.tvSku, 5);
        viewIdMap.put(R.id.tvProxyDate, 6);
        viewIdMap.put(R.id.tvFiledName, 7);
        viewIdMap.put(R.id.tvAnswer, 8);
        viewIdMap.put(R.id.tvRemark, 9);
        viewIdMap.put(R.id.tvUserName, 10);
        viewIdMap.put(R.id.tvTicketNo, 11);
        viewIdMap.put(R.id.tvDate, 12);
        viewIdMap.put(R.id.llAnswerImage, 13);
        viewIdMap.put(R.id.cardNextForm, 14);
        viewIdMap.put(R.id.txtNextFormLabel, 15);
        viewIdMap.put(R.id.txtNextFormName, 16);
        viewIdMap.put(R.id.cbSelection, 17);
    }

    // Dirty flags for tracking view updates
    private long dirtyFlags = -1L;

    // Reference to the root view
    private final CardView rootCard;

    /**
     * Builds the slot array for root and hands it to the private constructor.
     */
    public ItemNcMainTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root at 0 and the largest mapped slot, 17 for cbSelection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    /**
     * The arguments follow the superclass parameter order, which is by name, not by slot, so
     * cardNextForm comes first from slot 14.
     */
    private ItemNcMainTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, 
            (CardView) bindings[14],          // cardNextForm
            (CheckBox) bindings[17],          // cbSelection
            (AppCompatImageView) bindings[2], // ivStatus
            (LinearLayout) bindings[13],      // llAnswerImage
            (LinearLayout) bindings[1],       // llbackground
            (TextView) bindings[8],           // tvAnswer
            (TextView) bindings[12],          // tvDate
            (TextView) bindings[7],           // tvFiledName
            (TextView) bindings[3],           // tvFormName
            (TextView) bindings[6],           // tvProxyDate
            (TextView) bindings[9],           // tvRemark
            (TextView) bindings[4],           // tvResource
            (TextView) bindings[5],           // tvSku
            (TextView) bindings[11],          // tvTicketNo
            (TextView) bindings[10],          // tvUserName
            (TextView) bindings[15],          // txtNextFormLabel
            (TextView) bindings[16]           // txtNextFormName
        );
        
        // The root must be a CardView; a different root element in the layout would make this cast
        // throw ClassCastException.
        this.rootCard = (CardView) bindings[0];
        // Clears the root's tag before setRootTag links the binding to root.
        this.rootCard.setTag(null);
        
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag is assigned under the lock that hasPendingBindings and
            // executeBindings also use.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value, including the initial -1, counts as pending.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound variables, so only the flags are reset
        synchronized(this) {
            // Resetting the flag completes the rebind; no view is touched.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and ignores the value, so callers are told the variable was set even
     * though nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valueSet = true;
        return valueSet;
    }
}
