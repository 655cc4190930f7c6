/*
 * Fills the draft binding by mapping the inflated tree into fourteen slots, the root and one for
 * each of thirteen listed ids, then casting each slot into the matching field parameter in the
 * private constructor. The layout has no variables, included layouts or observed fields, so the
 * dirty flags only mark a pending rebind and executeBindings only clears them.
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
public class FragmentMyDraftBindingImpl extends FragmentMyDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the table; the constructor reorders them into field-name order.
        sViewsWithIds.put(R.id.edtSearch, 1);
        sViewsWithIds.put(R.id.llProgress, 2);
        sViewsWithIds.put(R.id.progressHorizontal, 3);
        sViewsWithIds.put(R.id.linearNoRecord, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.llDataView, 6);
        // The server section takes slots 7 to 10 and the local section slots 11 to 13.
        sViewsWithIds.put(R.id.llServer, 7);
        sViewsWithIds.put(R.id.tvServerSectionName, 8);
        sViewsWithIds.put(R.id.ivStepExpandServer, 9);
        sViewsWithIds.put(R.id.rvCheckSheetAudit, 10);
        sViewsWithIds.put(R.id.llLocal, 11);
        // Example: R.id.ivStepExpandLocal takes slot 12, and bindings[12] is passed second, as
        // ivStepExpandLocal.
        sViewsWithIds.put(R.id.ivStepExpandLocal, 12);
        sViewsWithIds.put(R.id.rvCheckSheetLocalAudit, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = root slot 0 plus thirteen id slots; the count must grow with the table or the
        // higher casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast makes construction fail with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit, meaning a full rebind is pending.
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
        // Returns true for any id and stores nothing, since there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flags turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
