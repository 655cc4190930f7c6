/*
 * Concrete binding for the asset details layout. It collects 34 views from the inflated hierarchy
 * in one pass and hands them to the abstract base. There are no included layouts and no observed
 * fields. Its only state is a single dirty bit, set by invalidateAll and cleared by
 * executeBindings. The bind step writes to no view, so hasPendingBindings only reports whether an
 * invalidation is waiting.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldemex.techfiles.R;

public class ActivityAssetsManagementDetailsBindingImpl extends ActivityAssetsManagementDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // With no included layouts, mapBindings receives null here and resolves views by id alone.
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, and ids map to slots 1 to 33. For example,
        // R.id.btnNext maps to 33, which is why bindings[33] becomes btnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivToggle, 4);
        sViewsWithIds.put(R.id.hashtag, 5);
        sViewsWithIds.put(R.id.rvAssetsManagementModules, 6);
        sViewsWithIds.put(R.id.flShowMore, 7);
        sViewsWithIds.put(R.id.tvShowMore, 8);
        sViewsWithIds.put(R.id.ivShowMore, 9);
        sViewsWithIds.put(R.id.llResourceInfo, 10);
        sViewsWithIds.put(R.id.ivImage, 11);
        sViewsWithIds.put(R.id.tvResourceName, 12);
        sViewsWithIds.put(R.id.tvResourceID, 13);
        sViewsWithIds.put(R.id.tvResourceStatus, 14);
        sViewsWithIds.put(R.id.tvAssetsType, 15);
        sViewsWithIds.put(R.id.tvPurchaseDate, 16);
        sViewsWithIds.put(R.id.tvInvoiceNumber, 17);
        sViewsWithIds.put(R.id.tvCost, 18);
        sViewsWithIds.put(R.id.tvAssetCurrentLocation, 19);
        sViewsWithIds.put(R.id.ivImageAttached, 20);
        sViewsWithIds.put(R.id.tvVendorID, 21);
        sViewsWithIds.put(R.id.tvVendorName, 22);
        sViewsWithIds.put(R.id.tvVendorEmail, 23);
        sViewsWithIds.put(R.id.tvVendorPhoneNumber, 24);
        sViewsWithIds.put(R.id.tvAttachedInvoice, 25);
        sViewsWithIds.put(R.id.tvAssetsSpecification, 26);
        sViewsWithIds.put(R.id.tvAttachedDataFile, 27);
        sViewsWithIds.put(R.id.tvCalibrationCertificate, 28);
        sViewsWithIds.put(R.id.flResourceStatus, 29);
        sViewsWithIds.put(R.id.spinnerResourceStatus, 30);
        sViewsWithIds.put(R.id.llResource, 31);
        sViewsWithIds.put(R.id.rvResourceModule, 32);
        sViewsWithIds.put(R.id.btnNext, 33);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAssetsManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 covers the root at slot 0 plus the highest id slot, 33; adding a view means raising
        // this count along with the new map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityAssetsManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never has anything to handle. The
        // casts follow the base constructor's parameter order, not slot order. Each index must
        // therefore be the one sViewsWithIds gives that view, such as bindings[1] for toolbar and
        // bindings[3] for tvTitle.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[33]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[7]
                , (com.greenfrvr.hashtagview.HashtagView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (android.widget.ImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (android.widget.Spinner) bindings[30]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        // Ties this binding to root, so a later bind on that view finds this instance.
        setRootTag(root);
        // Leaves the binding pending so executeBindings runs once after construction.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever treated as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the mask; no view is written here, so the views keep whatever values code
        // sets on them directly.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
