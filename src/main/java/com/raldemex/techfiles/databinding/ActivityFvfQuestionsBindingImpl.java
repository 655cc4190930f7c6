/*
 * Binds the activity_fvf_questions layout to the view fields of its parent class. The static block
 * says which slots hold included layouts and which view ids go to which slots. mapBindings fills a
 * 65-slot array from the inflated root, and the private constructor casts each slot into a field.
 * The binding has no expressions of its own: it owns three included bindings (toolbar,
 * auditDetail, viewNoRecord) and passes invalidation, pending checks, lifecycle owner and
 * execution on to them. mDirtyFlags, guarded by synchronized(this), records which child changed
 * (bits 0 to 2) or that a full rebind is due (bit 3).
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ActivityFvfQuestionsBindingImpl extends ActivityFvfQuestionsBinding {

    /**
     * For each parent slot, lists the included layouts inside it, the slots their bindings go into
     * and their layout resources, so that mapBindings stores a child binding rather than a plain
     * view in those slots; the constructor casts slot 3, for example, to ToolbarLayoutBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot where mapBindings stores that view; for example R.id.btnSubmit
     * goes to slot 63, which the constructor casts to Button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One slot per view the bindings array holds: 0 is the root, 1 and 2 are views tagged in
        // the layout, 3 to 5 are included layouts and 6 to 64 are views found by id. The count
        // must stay 65 or a slot cast in the constructor falls out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        // These includes sit directly under the root in slot 0: the toolbar binding goes into slot
        // 3 and the no-data view binding into slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "view_no_data_found"},
            new int[] {3, 5},
            new int[] {R.layout.toolbar_layout, R.layout.view_no_data_found});
        // The audit detail include sits inside the tagged view in slot 1, and its binding goes
        // into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_audit_detail"},
            new int[] {4},
            new int[] {R.layout.item_audit_detail});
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
        sViewsWithIds.put(R.id.llInfraSection, 28);
        sViewsWithIds.put(R.id.llSelectors, 29);
        sViewsWithIds.put(R.id.tvSite, 30);
        sViewsWithIds.put(R.id.tvSiteList, 31);
        sViewsWithIds.put(R.id.tvPlant, 32);
        sViewsWithIds.put(R.id.tvPlantList, 33);
        sViewsWithIds.put(R.id.tvArea, 34);
        sViewsWithIds.put(R.id.tvAreaList, 35);
        sViewsWithIds.put(R.id.tvLine, 36);
        sViewsWithIds.put(R.id.tvLineList, 37);
        sViewsWithIds.put(R.id.tvResourceQuestion, 38);
        sViewsWithIds.put(R.id.tvResourceQuestionAns, 39);
        sViewsWithIds.put(R.id.tvSubResourceQuestion, 40);
        sViewsWithIds.put(R.id.tvSubResourceQuestionAns, 41);
        sViewsWithIds.put(R.id.tvSkuQuestion, 42);
        sViewsWithIds.put(R.id.tvSku, 43);
        sViewsWithIds.put(R.id.tilProxyDate, 44);
        sViewsWithIds.put(R.id.edtProxyDate, 45);
        sViewsWithIds.put(R.id.llSelectedInfra, 46);
        sViewsWithIds.put(R.id.tvSiteName, 47);
        sViewsWithIds.put(R.id.tvPlantName, 48);
        sViewsWithIds.put(R.id.tvAreaName, 49);
        sViewsWithIds.put(R.id.cardFormData, 50);
        sViewsWithIds.put(R.id.llFormResource, 51);
        sViewsWithIds.put(R.id.tvFormResource, 52);
        sViewsWithIds.put(R.id.llFormMaterial, 53);
        sViewsWithIds.put(R.id.tvFormMaterial, 54);
        sViewsWithIds.put(R.id.rvQuestions, 55);
        sViewsWithIds.put(R.id.rlSignaturePad, 56);
        sViewsWithIds.put(R.id.ivSignatureImage, 57);
        sViewsWithIds.put(R.id.tvPlaceHolder, 58);
        sViewsWithIds.put(R.id.llButton, 59);
        sViewsWithIds.put(R.id.btnCancel, 60);
        sViewsWithIds.put(R.id.btnPreview, 61);
        sViewsWithIds.put(R.id.btnDraft, 62);
        sViewsWithIds.put(R.id.btnSubmit, 63);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 64);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Builds the binding over a root that is already inflated; mapBindings walks the view tree
     * once and returns the filled slot array, which the private constructor then unpacks.
     */
    public ActivityFvfQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 65 here must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ActivityFvfQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, and it matches
        // cases 0 to 2 in onFieldChange. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (com.raldemex.techfiles.databinding.ItemAuditDetailBinding) bindings[4]
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[62]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (com.raldemex.techfiles.utils.StickyScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[64]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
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
        // Links each included binding to this one as its container, so that the child's changes
        // reach onFieldChange here and its rebinds run inside this binding's pass.
        setContainedBinding(this.auditDetail);
        // Tags on tagged views are only needed to find them during mapBindings, so they are
        // cleared once the views are held in fields.
        this.llContent.setTag(null);
        this.llProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoRecord);
        // Stores this binding on the root view, so that later lookups of the root's binding, such
        // as DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass before the caller receives
        // the instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) stands for a full rebind. It replaces the child bits rather than
                // adding to them, because executeBindings runs all three children anyway.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so that its own bindings are redone when this
        // binding's pass executes it.
        toolbar.invalidateAll();
        auditDetail.invalidateAll();
        viewNoRecord.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner down to the three included bindings, so that every part of the
        // screen observes under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        auditDetail.setLifecycleOwner(lifecycleOwner);
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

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
     * Only fieldId 0 sets bit 0 and returns true; any other field id reported by the audit detail
     * binding is ignored.
     */
    private boolean onChangeAuditDetail(com.raldemex.techfiles.databinding.ItemAuditDetailBinding AuditDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the no-data binding: fieldId 0 sets bit 1 (0x2).
     */
    private boolean onChangeViewNoRecord(com.raldemex.techfiles.databinding.ViewNoDataFoundBinding ViewNoRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the toolbar binding: fieldId 0 sets bit 2 (0x4).
     */
    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the toolbar, then the audit detail, then the no-data view.
        executeBindingsOn(toolbar);
        executeBindingsOn(auditDetail);
        executeBindingsOn(viewNoRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auditDetail
        flag 1 (0x2L): viewNoRecord
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
