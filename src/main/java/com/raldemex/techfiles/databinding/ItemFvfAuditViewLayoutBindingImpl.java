/*
 * Concrete binding for item_fvf_audit_view_layout. The public constructor has mapBindings scan the
 * tree into a 25-slot array. The root goes in slot 0, and the 24 views listed in sViewsWithIds
 * take slots 1 to 24. The private constructor casts the slots into the parent's fields. The root
 * card is stored as the parent's cardModule, so no private root field is needed. Nothing is bound
 * from data, so the dirty flag set by invalidateAll is the only state, and executeBindings clears
 * it.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemFvfAuditViewLayoutBindingImpl extends ItemFvfAuditViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide which array entry each parent field receives. For example,
        // R.id.qtyReject maps to 24, and the constructor passes bindings[24] as qtyReject.
        // Renumbering an entry without also changing the constructor below would cast the wrong
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.linear_audit_view, 2);
        sViewsWithIds.put(R.id.tvSectionName, 3);
        sViewsWithIds.put(R.id.tvQue, 4);
        sViewsWithIds.put(R.id.ivEditQuestion, 5);
        sViewsWithIds.put(R.id.tvAnswer, 6);
        sViewsWithIds.put(R.id.ivAnswerCard, 7);
        sViewsWithIds.put(R.id.ivAnswerImage, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tvEnableAttachment, 10);
        sViewsWithIds.put(R.id.recyclerViewAttachment, 11);
        sViewsWithIds.put(R.id.tvQtyAnswer, 12);
        sViewsWithIds.put(R.id.tvAnswerNumberValue, 13);
        sViewsWithIds.put(R.id.tvAnswerRemark, 14);
        sViewsWithIds.put(R.id.answerImageTxt, 15);
        sViewsWithIds.put(R.id.recyclerViewOptional, 16);
        sViewsWithIds.put(R.id.cardNcHold, 17);
        sViewsWithIds.put(R.id.txtNcHold, 18);
        sViewsWithIds.put(R.id.cardView, 19);
        sViewsWithIds.put(R.id.cardReference, 20);
        sViewsWithIds.put(R.id.referenceFormName, 21);
        sViewsWithIds.put(R.id.qtyActionBtn, 22);
        sViewsWithIds.put(R.id.qtyAccept, 23);
        sViewsWithIds.put(R.id.qtyReject, 24);
    }

    public ItemFvfAuditViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the 24 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemFvfAuditViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root card, is passed as cardModule. The remaining arguments follow the
        // parent's alphabetical parameter order, so slots are taken out of order, for example
        // answerImageTxt from 15 and cardNcHold from 17.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        // The root can be reached through the inherited cardModule field, since super has already
        // assigned it. Its tag is cleared before setRootTag attaches this binding to the root.
        this.cardModule.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings is true and a first pass is
        // requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the single flag this binding uses. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment invalidateAll runs until executeBindings resets the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so every call is accepted as set and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
