/*
 * Builds the concrete binding for item_my_form_history by walking the inflated tree once,
 * collecting every view that has an id into an array, and passing those views to the parent
 * constructor. The static sViewsWithIds table gives each id its slot in that array, and slot 0
 * holds the root CardView. No variables are stored and no fields are observed, so the dirty flag
 * only records whether a rebind is pending, and executeBindings has nothing to write into the
 * views.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemMyFormHistoryBindingImpl extends ItemMyFormHistoryBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. For example, R.id.cardMainView
        // maps to 1, so bindings[1] becomes cardMainView. The indices run from 1 to 30 with no
        // gaps, which leaves 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardMainView, 1);
        sViewsWithIds.put(R.id.llWorkFlowStatus, 2);
        sViewsWithIds.put(R.id.llStatus, 3);
        sViewsWithIds.put(R.id.llLocalStatus, 4);
        sViewsWithIds.put(R.id.llActionStatus, 5);
        sViewsWithIds.put(R.id.cardActionStatus, 6);
        sViewsWithIds.put(R.id.imgIndicaterActionStatus, 7);
        sViewsWithIds.put(R.id.cardTaskStatus, 8);
        sViewsWithIds.put(R.id.imgIndicaterTaskStatus, 9);
        sViewsWithIds.put(R.id.tvFormName, 10);
        sViewsWithIds.put(R.id.ivInformation, 11);
        sViewsWithIds.put(R.id.tvDuration, 12);
        sViewsWithIds.put(R.id.tvResource, 13);
        sViewsWithIds.put(R.id.tvSku, 14);
        sViewsWithIds.put(R.id.tvProxyDate, 15);
        sViewsWithIds.put(R.id.tvAnswer, 16);
        sViewsWithIds.put(R.id.tvUserName, 17);
        sViewsWithIds.put(R.id.tvTicketNo, 18);
        sViewsWithIds.put(R.id.tagSerialId, 19);
        sViewsWithIds.put(R.id.tvDate, 20);
        sViewsWithIds.put(R.id.llQr, 21);
        sViewsWithIds.put(R.id.imgQRCode, 22);
        sViewsWithIds.put(R.id.txtScore, 23);
        sViewsWithIds.put(R.id.llAnswerImage, 24);
        sViewsWithIds.put(R.id.ivImage, 25);
        sViewsWithIds.put(R.id.cardSecondary, 26);
        sViewsWithIds.put(R.id.imgSecondary, 27);
        sViewsWithIds.put(R.id.imgEdit, 28);
        sViewsWithIds.put(R.id.imgCopy, 29);
        sViewsWithIds.put(R.id.llReSubmit, 30);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Passes 31 as the array size: 30 views with ids plus the root at index 0. This count and the
     * sViewsWithIds entries must stay in step.
     */
    public ItemMyFormHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemMyFormHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not index order. cardActionStatus
        // comes first but is bindings[6], and txtScore comes last as bindings[23]. A mismatch
        // either throws ClassCastException or wires a view to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            );
        // The root CardView has no entry in sViewsWithIds, so it is read from slot 0 and kept here
        // rather than as a parent field.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it, which lets
        // DataBindingUtil.getBinding find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 is enough to make hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it; any nonzero value counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent received 0), so there is never a change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0. After this, hasPendingBindings reports false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
