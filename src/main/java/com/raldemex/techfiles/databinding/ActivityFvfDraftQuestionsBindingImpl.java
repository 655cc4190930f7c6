/*
 * Concrete binding for activity_fvf_draft_questions. Static tables give each view and included
 * layout a slot. The constructor maps the root into a 50-slot array, hands those slots to the
 * parent's fields and schedules a first bind. The only mutable state is mDirtyFlags, a bit set
 * guarded by synchronized(this): 0x1 marks viewNoRecord, 0x2 toolbar and 0x4 a full invalidation.
 * Invalidation, lifecycle owner and pending-binding checks are forwarded to the two included
 * bindings, and executeBindings updates none of this layout's own views.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFvfDraftQuestionsBindingImpl extends ActivityFvfDraftQuestionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 50 slots that mapBindings receives below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // Slot 0, the root, holds both includes: toolbar_layout goes to slot 2 and
        // view_no_data_found to slot 3. That is why the constructor reads toolbar from bindings[2]
        // and viewNoRecord from bindings[3].
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "view_no_data_found"},
            new int[] {2, 3},
            new int[] {com.raldemex.techfiles.R.layout.toolbar_layout,
                com.raldemex.techfiles.R.layout.view_no_data_found});
        // Views found by id take slots 4 to 49. Slots 0 and 1 (the root and llProgress) are absent
        // here; they are the two views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llLayout, 4);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.mHorizantalProgress, 5);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.txtPercentage, 6);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.txtFill, 7);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.txtTotal, 8);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llTotalScore, 9);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.totalScore, 10);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llAverage, 11);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.txtMin, 12);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.txtAvg, 13);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.txtMax, 14);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.nestedScrollMainView, 15);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llInfraSection, 16);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llSelectors, 17);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSite, 18);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSiteList, 19);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvPlant, 20);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvPlantList, 21);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvArea, 22);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAreaList, 23);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvLine, 24);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvLineList, 25);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvResourceQuestion, 26);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvResourceQuestionAns, 27);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSubResourceQuestion, 28);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSubResourceQuestionAns, 29);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSkuQuestion, 30);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSku, 31);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tilProxyDate, 32);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtProxyDate, 33);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llSelectedInfra, 34);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSiteName, 35);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvPlantName, 36);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAreaName, 37);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.cardFormData, 38);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llFormResource, 39);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvFormResource, 40);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llFormMaterial, 41);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvFormMaterial, 42);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rvQuestions, 43);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rlSignaturePad, 44);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivSignatureImage, 45);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvPlaceHolder, 46);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llButton, 47);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnDraft, 48);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnSubmit, 49);
    }
    /**
     * The root view from slot 0; it has no field in the parent class and is held only to reset its
     * tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFvfDraftQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array whose index n holds slot n, e.g.
        // index 48 is btnDraft and 49 is btnSubmit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityFvfDraftQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: field 0 is viewNoRecord and field 1 is toolbar. Each cast
        // index comes from the tables above, e.g. llAverage is bindings[11] because R.id.llAverage
        // maps to 11.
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
        // After this, getTag() on llProgress and the root returns null instead of a leftover
        // value.
        this.llProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoRecord);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this call replaces that
        // with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits give way to 0x4; the
                // children are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        viewNoRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child; flags of 0 with a pending toolbar
            // still return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and ignores the value, without touching mDirtyFlags or requesting
        // a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is viewNoRecord and 1 is toolbar; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoRecord((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoRecord(com.raldemex.techfiles.databinding.ViewNoDataFoundBinding ViewNoRecord, int fieldId) {
        // Only fieldId 0 sets bit 0x1, e.g. flags 0x4 become 0x5; any other fieldId returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Same rule with bit 0x2: from 0, a fieldId 0 change gives 0x2 and returns true.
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
            // Clearing before the children run means a change arriving during their execution sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(viewNoRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNoRecord
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
