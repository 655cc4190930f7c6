/*
 * Maps the fragment_sub_fvf_schedule view tree into the eight fields of
 * FragmentSubFvfScheduleBinding, plus a private handle on the root LinearLayout. mapBindings fills
 * a nine-slot array, and the private constructor casts each slot into its field. The constructor
 * then clears matched tags, stores the binding on the root and requests a first rebind. A
 * lock-guarded dirty-flag word records whether executeBindings still has to run.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class FragmentSubFvfScheduleBindingImpl extends FragmentSubFvfScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSubFvfScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the tag-matched llProgress at 1, and ids 2 through 8 from
        // sViewsWithIds; for example, radiobtn_today lands at slot 3 and is passed on as
        // radiobtnToday.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSubFvfScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.llProgress.setTag(null);
        // The base class has no field for the root LinearLayout, so it is held here, and its tag
        // is cleared the same way as llProgress's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
    setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones start value; hasPendingBindings reports true until
                // executeBindings zeroes the word.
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
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Static LUT
    static {
        // There are no included layouts, so sIncludes stays null and mapBindings resolves only
        // tags and the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radiogroup_schedule, 2);
        sViewsWithIds.put(R.id.radiobtn_today, 3);
        sViewsWithIds.put(R.id.radiobtn_monthly, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.recycler_schedule, 6);
        sViewsWithIds.put(R.id.progress_horizontal, 7);
        sViewsWithIds.put(R.id.linear_no_record, 8);
    }
}
