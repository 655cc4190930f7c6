/*
 * Builds FragmentSupportBinding from the fragment_support tree, including a nested
 * ToolbarLayoutBinding for the toolbar_layout include, and keeps the two bindings in step.
 * mapBindings fills fourteen slots using the include table and the view ids. The private
 * constructor casts them, links the toolbar as a contained binding and requests a first rebind.
 * Dirty bit 0x1 marks a toolbar change and 0x2 a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the toolbar, so a
 * call on this binding reaches it too.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.BR;
import com.raldemex.techfiles.R;

public class FragmentSupportBindingImpl extends FragmentSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root RelativeLayout at 0, the included toolbar binding at 1, and ids
        // 2 to 13; IncludedLayouts is built with the same size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as contained in this binding, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending toolbar bit with 0x2, then invalidates the toolbar itself
                // before scheduling the rebind.
                mDirtyFlags = 0x2L;
        }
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
        // The toolbar's own pending state counts too, so this returns true if either binding has
        // work left.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; any other id returns false and sets no bits.
            case 0 :
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0x1; any other fieldId returns false without dirtying
            // this binding.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar executes, so a change that arrives during that
            // call sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Static LUT
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 0, the root, holds one include: toolbar_layout, stored at slot 1 with the
        // toolbar_layout resource.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] { com.raldemex.techfiles.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.supportList, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvContactNumber, 5);
        sViewsWithIds.put(R.id.tvModuleType, 6);
        sViewsWithIds.put(R.id.edtSubjectName, 7);
        sViewsWithIds.put(R.id.edtRemark, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.addImage, 10);
        sViewsWithIds.put(R.id.img_report, 11);
        sViewsWithIds.put(R.id.llButton, 12);
        sViewsWithIds.put(R.id.cardSubmit, 13);
    }
}
