/*
 * Supplies the concrete binding for the activity_fvf_copy_questions layout. Two static tables
 * assign each id'd view and each included layout a slot in a 50-element array. The public
 * constructor has mapBindings fill that array from the inflated tree, and the private one hands
 * the slots to the superclass fields. Binding state is a long bit mask, read and written under
 * synchronized(this). Changes reported by the two included bindings set bits 0 and 1, and
 * invalidateAll sets bit 2. executeBindings clears the mask and runs the included bindings'
 * pending work. The layout has no expressions of its own, so nothing else is written to the views.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldemex.techfiles.R;

public class ActivityFvfCopyQuestionsBindingImpl extends ActivityFvfCopyQuestionsBinding {

    /**
     * Included layouts attached under slot 0, the root. toolbar_layout goes to slot 2 and
     * view_no_data_found to slot 3. The constructor argument 50 is the total slot count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "view_no_data_found"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_layout, R.layout.view_no_data_found});
        // Maps view ids to slots 4–49; for example, R.id.btnCancel maps to 48, which the private
        // constructor reads as bindings[48] for btnCancel. Slots 0 and 1 are not listed here.
        // Those two views are the ones whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLayout, 4);
        sViewsWithIds.put(R.id.mHorizantalProgress, 5);
        sViewsWithIds.put(R.id.txtPercentage, 6);
        sViewsWithIds.put(R.id.txtFill, 7);
        sViewsWithIds.put(R.id.txtTotal, 8);
        sViewsWithIds.put(R.id.llTotalScore, 9);
        sViewsWithIds.put(R.id.totalScore, 10);
        sViewsWithIds.put(R.id.llAverage, 11);
        sViewsWithIds.put(R.id.txtMin, 12);
        sViewsWithIds.put(R.id.txtAvg, 13);
        sViewsWithIds.put(R.id.txtMax, 14);
        sViewsWithIds.put(R.id.nestedScrollMainView, 15);
        sViewsWithIds.put(R.id.llInfraSection, 16);
        sViewsWithIds.put(R.id.llSelectors, 17);
        sViewsWithIds.put(R.id.tvSite, 18);
        sViewsWithIds.put(R.id.tvSiteList, 19);
        sViewsWithIds.put(R.id.tvPlant, 20);
        sViewsWithIds.put(R.id.tvPlantList, 21);
        sViewsWithIds.put(R.id.tvArea, 22);
        sViewsWithIds.put(R.id.tvAreaList, 23);
        sViewsWithIds.put(R.id.tvLine, 24);
        sViewsWithIds.put(R.id.tvLineList, 25);
        sViewsWithIds.put(R.id.tvResourceQuestion, 26);
        sViewsWithIds.put(R.id.tvResourceQuestionAns, 27);
        sViewsWithIds.put(R.id.tvSubResourceQuestion, 28);
        sViewsWithIds.put(R.id.tvSubResourceQuestionAns, 29);
        sViewsWithIds.put(R.id.tvSkuQuestion, 30);
        sViewsWithIds.put(R.id.tvSku, 31);
        sViewsWithIds.put(R.id.tilProxyDate, 32);
        sViewsWithIds.put(R.id.edtProxyDate, 33);
        sViewsWithIds.put(R.id.llSelectedInfra, 34);
        sViewsWithIds.put(R.id.tvSiteName, 35);
        sViewsWithIds.put(R.id.tvPlantName, 36);
        sViewsWithIds.put(R.id.tvAreaName, 37);
        sViewsWithIds.put(R.id.cardFormData, 38);
        sViewsWithIds.put(R.id.llFormResource, 39);
        sViewsWithIds.put(R.id.tvFormResource, 40);
        sViewsWithIds.put(R.id.llFormMaterial, 41);
        sViewsWithIds.put(R.id.tvFormMaterial, 42);
        sViewsWithIds.put(R.id.rvQuestions, 43);
        sViewsWithIds.put(R.id.rlSignaturePad, 44);
        sViewsWithIds.put(R.id.ivSignatureImage, 45);
        sViewsWithIds.put(R.id.tvPlaceHolder, 46);
        sViewsWithIds.put(R.id.llButton, 47);
        sViewsWithIds.put(R.id.btnCancel, 48);
        sViewsWithIds.put(R.id.btnSubmit, 49);
    }
    /**
     * The layout's root RelativeLayout, slot 0. It is kept here because the superclass has no
     * field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 50 must equal the sIncludes size and exceed the highest slot used (49). Otherwise
     * mapBindings would have no room for every view.
     */
    public ActivityFvfCopyQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityFvfCopyQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot in the static tables: toolbar is bindings[2] and
        // viewNoRecord is bindings[3], as set in sIncludes. The 2 passed first is the local field
        // count for those two nested bindings, which onFieldChange addresses as ids 1 and 0.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (android.widget.ImageView) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (com.raldemex.techfiles.utils.StickyScrollView) bindings[15]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[3]
            );
        // Clears the tags of slot 1 (llProgress) and of the root after mapping.
        this.llProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoRecord);
        // Tags the root view with this binding.
        setRootTag(root);
        // Schedules the first bind. This also replaces the all-ones initial mask with just flag 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so bits 0 and 1 are dropped. The included bindings are
                // invalidated directly on the next lines, so their own pending state covers that.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        viewNoRecord.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the mask read is locked. The children are asked outside this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so the included layouts use the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewNoRecord and 1 is toolbar, matching the count of 2 given to the
        // superclass. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoRecord((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoRecord(com.raldemex.techfiles.databinding.ViewNoDataFoundBinding ViewNoRecord, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and returns true. Any other field id leaves the mask alone
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Same rule as onChangeViewNoRecord, but it sets flag 0x2 for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported during their
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Toolbar runs first, then the no-data view. Neither depends on the other's result.
        executeBindingsOn(toolbar);
        executeBindingsOn(viewNoRecord);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing; this class declares no variable
        // fields.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNoRecord
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
