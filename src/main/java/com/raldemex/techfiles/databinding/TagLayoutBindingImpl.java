/*
 * Concrete binding for tag_layout that also owns the binding of an included toolbar layout. One
 * walk of the view tree fills a 29-entry slot array: slot 0 is the root LinearLayout, slot 1 gets
 * the toolbar binding through the include table, and slots 2 to 28 come from the id table. The
 * private constructor then casts the slots into the parent's parameters. The toolbar is tracked as
 * observed field 0, so a whole-binding change in it sets flag 0x1. Each invalidate, pending check,
 * lifecycle change and binding pass here is also applied to the toolbar. Apart from its
 * initializer, mDirtyFlags is touched only under the instance lock.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.BR;
import com.raldemex.techfiles.R;

public class TagLayoutBindingImpl extends TagLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 matches the slot count given to mapBindings; this table records includes per
        // slot, and only slot 0 gets one.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Says the root in slot 0 contains one include of toolbar_layout, whose binding goes to
        // slot 1; the three arrays line up by index, so each further include would add one entry
        // to every array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.raldemex.techfiles.R.layout.toolbar_layout});
        // The ids map to slots 2 to 28, after the root and the toolbar slot, so no view shares a
        // slot with the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollMainView, 2);
        sViewsWithIds.put(R.id.linear_taskbyme_completed, 3);
        sViewsWithIds.put(R.id.tv_suggested_taskbyme_completed, 4);
        sViewsWithIds.put(R.id.tv_targetdate_taskbyme_completed, 5);
        sViewsWithIds.put(R.id.tv_responsibility_taskbyme_completed, 6);
        sViewsWithIds.put(R.id.tv_taskremark_taskbyme_completed, 7);
        sViewsWithIds.put(R.id.tv_completiondate_taskbyme_completed, 8);
        sViewsWithIds.put(R.id.img_taskbyme_completed, 9);
        sViewsWithIds.put(R.id.linear_taskbyme_submitted, 10);
        sViewsWithIds.put(R.id.tv_suggested_taskbyme_submitted, 11);
        sViewsWithIds.put(R.id.tv_targetdate_taskbyme_submitted, 12);
        sViewsWithIds.put(R.id.tv_responsibility_taskbyme_submitted, 13);
        sViewsWithIds.put(R.id.img_taskbyme_submitted, 14);
        sViewsWithIds.put(R.id.linear_taskbyme_pending, 15);
        sViewsWithIds.put(R.id.tvAreaLable, 16);
        sViewsWithIds.put(R.id.tv_department, 17);
        sViewsWithIds.put(R.id.tvResourceLable, 18);
        sViewsWithIds.put(R.id.tv_location, 19);
        sViewsWithIds.put(R.id.autoCompleteTextView, 20);
        sViewsWithIds.put(R.id.linear_tag_items, 21);
        sViewsWithIds.put(R.id.tv_date, 22);
        sViewsWithIds.put(R.id.tv_remark, 23);
        sViewsWithIds.put(R.id.img_tag, 24);
        sViewsWithIds.put(R.id.btn_save_tag, 25);
        sViewsWithIds.put(R.id.llAssignTo, 26);
        sViewsWithIds.put(R.id.tv_assigned_to, 27);
        sViewsWithIds.put(R.id.btnSaveAssignTo, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TagLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 29 slots from both tables, placing a toolbar
        // binding rather than a view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TagLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which onFieldChange handles as field 0, the toolbar;
        // the casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ScrollView) bindings[2]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the layout root, held privately because the parent class exposes no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the toolbar as contained in this binding, tying its rebinds to this one; it has to
        // come after the super call because toolbar is assigned there.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The initializer left every bit set; invalidateAll brings the flags down to 0x2 and also
        // invalidates the toolbar before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the toolbar's 0x1 and stands for a full refresh. After
                // construction the flags read 0x2, and a toolbar change that follows ORs in 0x1 to
                // give 0x3.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so the included views are refreshed along with this
        // layout's.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller that checks only this
        // binding still sees it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every call returns true without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one; without the
        // call it keeps whatever owner it had before.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is handled; any other id falls through to false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) is acted on; any other fieldId from the toolbar
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORed in so that a full-refresh bit already set is kept; for example, 0x2
                    // becomes 0x3, and 0 becomes 0x1.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so a rebind is requested.
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first; this layout has no expressions of its own, so clearing
            // is its only local work.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, so both bindings settle together.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/
}
