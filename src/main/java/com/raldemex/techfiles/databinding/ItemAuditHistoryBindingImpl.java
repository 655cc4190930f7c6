/*
 * Fills an ItemAuditHistoryBinding from an inflated history row. The id table gives each of
 * fifteen views a slot from 1 to 15, and mapBindings collects them with the CardView root into a
 * sixteen-slot array. The private constructor reorders the slots into the superclass parameter
 * list. Construction calls invalidateAll, which requests a rebind, and executeBindings only resets
 * the flag.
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
public class ItemAuditHistoryBindingImpl extends ItemAuditHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registration order sets the slot numbers; adding an id here means raising the count of
        // 16 below and inserting its slot in the constructor call.
        sViewsWithIds.put(R.id.cardMainView, 1);
        sViewsWithIds.put(R.id.tvAuditID, 2);
        sViewsWithIds.put(R.id.tvCheckSheetName, 3);
        sViewsWithIds.put(R.id.tvAuditedByName, 4);
        sViewsWithIds.put(R.id.tvMainQuestionAnswer, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.ivAuditSubmitted, 7);
        sViewsWithIds.put(R.id.viewStartAction, 8);
        sViewsWithIds.put(R.id.llAction, 9);
        sViewsWithIds.put(R.id.ivAction, 10);
        sViewsWithIds.put(R.id.viewAction, 11);
        sViewsWithIds.put(R.id.viewApproval1, 12);
        sViewsWithIds.put(R.id.llApproval, 13);
        sViewsWithIds.put(R.id.ivApproval, 14);
        sViewsWithIds.put(R.id.viewApproval2, 15);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemAuditHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 15, the highest in the table, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemAuditHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the first parameter, cardMainView, reads slot 1, ivAction slot 10,
        // ivApproval slot 14, and the last, viewStartAction, slot 8. The four plain View slots are
        // passed as 11, 12, 15 and 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            );
        // The root is a CardView and is not among the superclass fields; the superclass's
        // cardMainView is the LinearLayout in slot 1.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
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
        // True from construction until the first executeBindings, because invalidateAll leaves
        // mDirtyFlags at 1.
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
     * Initialized after the superclass constructor returns and before the rest of this class's
     * constructor body. That body's invalidateAll then replaces the all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
