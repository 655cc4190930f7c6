/*
 * Builds the working binding for activity_fvf_question_audit. Two static tables describe the
 * layout. sIncludes says which included layouts sit under which parent slot. sViewsWithIds maps
 * view ids to slots in a 68-element array, which mapBindings fills by walking the view tree once.
 * The constructor hands those slots to the abstract parent, links the three included bindings as
 * children, and schedules the first bind. No variables are declared, so a rebind only pushes
 * pending work down to the toolbar, audit detail and no-data bindings. mDirtyFlags records which
 * child changed, and a fourth bit means a full refresh.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.BR;
import com.raldemex.techfiles.R;

/**
 * Declares no variables and so has no expressions of its own; it only wires views and drives the
 * three included bindings.
 */
public class ActivityFvfQuestionAuditBindingImpl extends ActivityFvfQuestionAuditBinding  {

    /**
     * For a parent slot, lists the include layout names, the bindings-array slot for each child
     * binding, and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id go to slots 6 through 67. Slots 0 to 5 hold the root, the two tagged
     * containers llContent and llProgress, and the three includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A capacity of 68 matches the bindings array: slot 0 is the root and slots 1 to 67 feed
        // the parent's fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // Children of slot 0, the root RelativeLayout: toolbar_layout becomes bindings[3] and
        // view_no_data_found becomes bindings[5]. The three arrays are parallel, so their entries
        // must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "view_no_data_found"},
            new int[] {3, 5},
            new int[] {R.layout.toolbar_layout, R.layout.view_no_data_found});
        // item_audit_detail sits inside slot 1 (llContent), and its binding goes to bindings[4],
        // which the constructor passes as auditDetail.
        sIncludes.setIncludes(1, 
            new String[] {"item_audit_detail"},
            new int[] {4},
            new int[] {R.layout.item_audit_detail});
        // For example, when mapBindings meets the view with R.id.btnCancel, it stores that view at
        // bindings[64], which the constructor passes as the btnCancel argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLayout, 6);
        sViewsWithIds.put(R.id.mHorizantalProgress, 7);
        sViewsWithIds.put(R.id.txtPercentage, 8);
        sViewsWithIds.put(R.id.txtFill, 9);
        sViewsWithIds.put(R.id.txtTotal, 10);
        sViewsWithIds.put(R.id.llTotalScore, 11);
        sViewsWithIds.put(R.id.totalScore, 12);
        sViewsWithIds.put(R.id.llAverage, 13);
        sViewsWithIds.put(R.id.txtMin, 14);
        sViewsWithIds.put(R.id.txtAvg, 15);
        sViewsWithIds.put(R.id.txtMax, 16);
        sViewsWithIds.put(R.id.nestedScrollMainView, 17);
        sViewsWithIds.put(R.id.cardAuditDetails, 18);
        sViewsWithIds.put(R.id.llAuditDetails, 19);
        sViewsWithIds.put(R.id.viewStep1, 20);
        sViewsWithIds.put(R.id.txtFormName, 21);
        sViewsWithIds.put(R.id.tvSubmittedBy, 22);
        sViewsWithIds.put(R.id.tvAuditedDate, 23);
        sViewsWithIds.put(R.id.tab_status_code, 24);
        sViewsWithIds.put(R.id.img_tab_status_code, 25);
        sViewsWithIds.put(R.id.ivStep1Expand, 26);
        sViewsWithIds.put(R.id.rvSecondaryAudit, 27);
        sViewsWithIds.put(R.id.llOther, 28);
        sViewsWithIds.put(R.id.llInfra, 29);
        sViewsWithIds.put(R.id.tvInfra, 30);
        sViewsWithIds.put(R.id.rvAuditTask, 31);
        sViewsWithIds.put(R.id.llInfraSection, 32);
        sViewsWithIds.put(R.id.llSelectors, 33);
        sViewsWithIds.put(R.id.tvSite, 34);
        sViewsWithIds.put(R.id.tvSiteList, 35);
        sViewsWithIds.put(R.id.tvPlant, 36);
        sViewsWithIds.put(R.id.tvPlantList, 37);
        sViewsWithIds.put(R.id.tvArea, 38);
        sViewsWithIds.put(R.id.tvAreaList, 39);
        sViewsWithIds.put(R.id.tvLine, 40);
        sViewsWithIds.put(R.id.tvLineList, 41);
        sViewsWithIds.put(R.id.tvResourceQuestion, 42);
        sViewsWithIds.put(R.id.tvResourceQuestionAns, 43);
        sViewsWithIds.put(R.id.tvSubResourceQuestion, 44);
        sViewsWithIds.put(R.id.tvSubResourceQuestionAns, 45);
        sViewsWithIds.put(R.id.tvSkuQuestion, 46);
        sViewsWithIds.put(R.id.tvSku, 47);
        sViewsWithIds.put(R.id.tilProxyDate, 48);
        sViewsWithIds.put(R.id.edtProxyDate, 49);
        sViewsWithIds.put(R.id.llSelectedInfra, 50);
        sViewsWithIds.put(R.id.tvSiteName, 51);
        sViewsWithIds.put(R.id.tvPlantName, 52);
        sViewsWithIds.put(R.id.tvAreaName, 53);
        sViewsWithIds.put(R.id.cardFormData, 54);
        sViewsWithIds.put(R.id.llFormResource, 55);
        sViewsWithIds.put(R.id.tvFormResource, 56);
        sViewsWithIds.put(R.id.llFormMaterial, 57);
        sViewsWithIds.put(R.id.tvFormMaterial, 58);
        sViewsWithIds.put(R.id.rvQuestions, 59);
        sViewsWithIds.put(R.id.rlSignaturePad, 60);
        sViewsWithIds.put(R.id.ivSignatureImage, 61);
        sViewsWithIds.put(R.id.tvPlaceHolder, 62);
        sViewsWithIds.put(R.id.llButton, 63);
        sViewsWithIds.put(R.id.btnCancel, 64);
        sViewsWithIds.put(R.id.btnPreview, 65);
        sViewsWithIds.put(R.id.btnDraft, 66);
        sViewsWithIds.put(R.id.btnSubmit, 67);
    }
    /**
     * The root RelativeLayout from bindings[0], kept here because the parent class has no field
     * for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings fills the 68 slots from the layout tags, the include table and the id table; a
     * slot with no match stays null.
     */
    public ActivityFvfQuestionAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super matches the three cases of onFieldChange. Each argument is a cast
     * array slot in the parent's alphabetical order. For example, btnDraft takes bindings[66] and
     * btnPreview takes bindings[65], so changing the id table or this list without the other swaps
     * the buttons.
     */
    private ActivityFvfQuestionAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.raldemex.techfiles.databinding.ItemAuditDetailBinding) bindings[4]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (com.google.android.material.textfield.TextInputEditText) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (com.raldemex.techfiles.utils.StickyScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[5]
            , (android.view.View) bindings[20]
            );
        // Makes this binding the container of each included binding, so a rebind one of them
        // requests goes through this binding.
        setContainedBinding(this.auditDetail);
        // Clears the binding tags that mapBindings used to find these views, leaving the tag free
        // for other uses.
        this.llContent.setTag(null);
        this.llProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoRecord);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks everything dirty so that the first pass runs, including the children's work.
        invalidateAll();
    }

    /**
     * Sets flag 3 rather than a child bit, which stands for a full refresh. The children are
     * invalidated too, since executeBindings only delegates to them, and requestRebind then
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        auditDetail.invalidateAll();
        viewNoRecord.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are set or if any child has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (auditDetail.hasPendingBindings()) {
            return true;
        }
        if (viewNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variables to set: the value is ignored and true is returned for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to each child, so anything lifecycle-aware they observe follows the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        auditDetail.setLifecycleOwner(lifecycleOwner);
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0, 1 and 2 stand for auditDetail, viewNoRecord and toolbar, matching the flag
     * mapping; any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuditDetail((com.raldemex.techfiles.databinding.ItemAuditDetailBinding) object, fieldId);
            case 1 :
                return onChangeViewNoRecord((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a whole-object change, by setting bit 0x1; a single-property change
     * returns false, because nothing here reads individual properties.
     */
    private boolean onChangeAuditDetail(com.raldemex.techfiles.databinding.ItemAuditDetailBinding AuditDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeAuditDetail, but setting bit 0x2.
     */
    private boolean onChangeViewNoRecord(com.raldemex.techfiles.databinding.ViewNoDataFoundBinding ViewNoRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4.
     */
    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared first, under the lock, so a change that arrives during the pass sets
     * them again and is not lost. executeBindingsOn then runs the pending work of the toolbar,
     * audit detail and no-data bindings, in that order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(auditDetail);
        executeBindingsOn(viewNoRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audit_detail
        flag 1 (0x2L): viewNoRecord
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
