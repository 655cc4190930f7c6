/*
 * Fills the dashboard binding's 44 view fields from one pass over the inflated tree and manages a
 * single dirty flag. The static id table assigns slots 5 to 44 to views found by id. Slots 0 to 4
 * (the root and the four progress rows) come from binding tags, which the constructor then clears.
 * The layout has no variables or expressions, so setVariable, onFieldChange and executeBindings do
 * no view work. The flag only marks a rebind as pending between invalidateAll and the next
 * executeBindings.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 5 to 44 with no gaps. Adding an id means taking slot 45 and
        // raising the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 5);
        sViewsWithIds.put(R.id.img_menu, 6);
        sViewsWithIds.put(R.id.img_support, 7);
        sViewsWithIds.put(R.id.llSearch, 8);
        sViewsWithIds.put(R.id.edtSearch, 9);
        sViewsWithIds.put(R.id.nsvMain, 10);
        sViewsWithIds.put(R.id.llShortcuts, 11);
        sViewsWithIds.put(R.id.llMyObservation, 12);
        sViewsWithIds.put(R.id.ivMyObservation, 13);
        sViewsWithIds.put(R.id.tvMyObservations, 14);
        sViewsWithIds.put(R.id.llTaskToMe, 15);
        sViewsWithIds.put(R.id.llNotifications, 16);
        sViewsWithIds.put(R.id.llScanQR, 17);
        sViewsWithIds.put(R.id.llModule, 18);
        sViewsWithIds.put(R.id.llOldView, 19);
        sViewsWithIds.put(R.id.tvDigitalCompliance, 20);
        sViewsWithIds.put(R.id.viewDigitalCompliance, 21);
        sViewsWithIds.put(R.id.flDigitalCompliance, 22);
        sViewsWithIds.put(R.id.rvDigitalCompliance, 23);
        sViewsWithIds.put(R.id.tvDigitalProcess, 24);
        sViewsWithIds.put(R.id.viewDigitalProcess, 25);
        sViewsWithIds.put(R.id.flDigitalProcess, 26);
        sViewsWithIds.put(R.id.rvDigitalProcess, 27);
        sViewsWithIds.put(R.id.tvTruckTripAroundTime, 28);
        sViewsWithIds.put(R.id.viewTruckTripAroundTime, 29);
        sViewsWithIds.put(R.id.flTruckTripAroundTime, 30);
        sViewsWithIds.put(R.id.rvTruckTripAroundTime, 31);
        sViewsWithIds.put(R.id.tvOther, 32);
        sViewsWithIds.put(R.id.viewOther, 33);
        sViewsWithIds.put(R.id.flOther, 34);
        sViewsWithIds.put(R.id.rvOther, 35);
        sViewsWithIds.put(R.id.llNewView, 36);
        sViewsWithIds.put(R.id.rvCategory, 37);
        sViewsWithIds.put(R.id.pieChart1, 38);
        sViewsWithIds.put(R.id.pieChart2, 39);
        sViewsWithIds.put(R.id.pieChart3, 40);
        sViewsWithIds.put(R.id.pieChart4, 41);
        sViewsWithIds.put(R.id.llbAttendance, 42);
        sViewsWithIds.put(R.id.ivAttendance, 43);
        sViewsWithIds.put(R.id.tvAttendance, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array length: slots 0 to 44, one past the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type and passed in the abstract constructor's parameter
        // order, which differs from slot order. For example, R.id.pieChart3 is put at 40, so
        // bindings[40] becomes pieChart3, while R.id.edtSearch at 9 becomes the first argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[38]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (com.github.mikephil.charting.charts.PieChart) bindings[40]
            , (com.github.mikephil.charting.charts.PieChart) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[29]
            );
        // The four progress rows and the root were located by tag, so their tags are reset to null
        // here. setRootTag then stores this binding on the root under a keyed tag.
        this.llProgress.setTag(null);
        this.llProgress2.setTag(null);
        this.llProgress3.setTag(null);
        this.llProgress4.setTag(null);
        // The root RelativeLayout is kept in a private field; the abstract class has no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and calls requestRebind, which schedules executeBindings rather than
     * running it at once.
     */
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
}
