/*
 * Concrete binding for action_detail_taskbyme_layout. It fills the fields of
 * ActionDetailTaskbymeLayoutBinding from the inflated views and keeps the included toolbar binding
 * in step. The static tables tell mapBindings which array slot each view with an id, and the
 * include, goes to. The private constructor casts those slots into the superclass constructor. The
 * layout has no variables or expressions, so the dirty flags only track toolbar changes and full
 * invalidation, and executeBindings just clears them and forwards to the toolbar.
 */
package com.raldemex.techfiles.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.BR;
import com.raldemex.techfiles.R;

public class ActionDetailTaskbymeLayoutBindingImpl extends ActionDetailTaskbymeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 24 to match the binding array. Slot 0 is the root, slot 1 is the toolbar_layout
        // included in the root, and slots 2 to 23 hold the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        // Maps each view id to its slot in the binding array. The private constructor reads the
        // same slot numbers, so a change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ques_name, 2);
        sViewsWithIds.put(R.id.tv_ans_name, 3);
        sViewsWithIds.put(R.id.tv_remark_name, 4);
        sViewsWithIds.put(R.id.img_remark, 5);
        sViewsWithIds.put(R.id.linear_taskbyme_completed, 6);
        sViewsWithIds.put(R.id.tv_suggested_taskbyme_completed, 7);
        sViewsWithIds.put(R.id.tv_targetdate_taskbyme_completed, 8);
        sViewsWithIds.put(R.id.tv_responsibility_taskbyme_completed, 9);
        sViewsWithIds.put(R.id.tv_taskremark_taskbyme_completed, 10);
        sViewsWithIds.put(R.id.tv_completiondate_taskbyme_completed, 11);
        sViewsWithIds.put(R.id.img_taskbyme_completed, 12);
        sViewsWithIds.put(R.id.linear_taskbyme_submitted, 13);
        sViewsWithIds.put(R.id.tv_suggested_taskbyme_submitted, 14);
        sViewsWithIds.put(R.id.tv_targetdate_taskbyme_submitted, 15);
        sViewsWithIds.put(R.id.tv_responsibility_taskbyme_submitted, 16);
        sViewsWithIds.put(R.id.img_taskbyme_submitted, 17);
        sViewsWithIds.put(R.id.linear_taskbyme_pending, 18);
        sViewsWithIds.put(R.id.tvSuggestedTaskbymePending, 19);
        sViewsWithIds.put(R.id.tv_targetdate_taskbyme_pending, 20);
        sViewsWithIds.put(R.id.tv_responsibility_taskbyme_pending, 21);
        sViewsWithIds.put(R.id.img_taskbyme_pending, 22);
        sViewsWithIds.put(R.id.btn_save_taskbyme_pending, 23);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActionDetailTaskbymeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 24-element array from the root's view tree using the two tables, and
        // the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActionDetailTaskbymeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count. The toolbar binding is observed as local field 0, which
        // is handled in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[23]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[13]
                , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag below attaches this binding to the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's pending work is driven from
        // here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, the null entry in the flag mapping, which marks a full invalidation
            // rather than a toolbar change.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This runs after the lock is released. A pending toolbar rebind still counts as pending
        // even when this binding's own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because this binding has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-binding change on the toolbar sets flag 0 (0x1). Any other fieldId returns
        // false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the work starts. A change that arrives while
            // the toolbar binds sets them again and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        // This is the only work: it runs the toolbar's pending bindings, because this layout has
        // no expressions of its own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
