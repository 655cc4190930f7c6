/*
 * Connects the action_task_detail_tasktome_layout views to their binding fields. The static tables
 * tell mapBindings how to fill a 19-slot array when the binding is built: slot 0 holds the root
 * LinearLayout, slot 1 the included toolbar's binding, and slots 2 to 18 the views found by id.
 * The private constructor then casts each slot into its field. A single dirty-flag word records
 * whether a rebind is pending, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the toolbar binding so the child stays in step.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * The layout declares no variables: views are found by id, included layouts are bound as children.
 */
public class ActionTaskDetailTasktomeLayoutBindingImpl extends ActionTaskDetailTasktomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the slot count, one for each array entry from 0 to 18, and it must equal the count
        // given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the view in slot 0; the tag name, target slot 1 and layout id
        // let mapBindings bind the toolbar and put its binding, not its view, into slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        // Maps view ids to slots. The slot numbers must agree with the casts in the private
        // constructor: for example, R.id.tvQuesName goes to slot 2, which is cast to TextView and
        // passed as the tvQuesName argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuesName, 2);
        sViewsWithIds.put(R.id.tvAnsName, 3);
        sViewsWithIds.put(R.id.tvRemarkName, 4);
        sViewsWithIds.put(R.id.tvSuggestedTasktomeCompleted, 5);
        sViewsWithIds.put(R.id.tvTargetdateTasktomeCompleted, 6);
        sViewsWithIds.put(R.id.linearTasktomePending, 7);
        sViewsWithIds.put(R.id.tvTaskremarkTasktomePending, 8);
        sViewsWithIds.put(R.id.edtCompletionDateTaskToMePending, 9);
        sViewsWithIds.put(R.id.ivTaskToMe, 10);
        sViewsWithIds.put(R.id.btnSaveTasktomePending, 11);
        sViewsWithIds.put(R.id.edtSelectRescheduleDate, 12);
        sViewsWithIds.put(R.id.btnRescheduleTask, 13);
        sViewsWithIds.put(R.id.linearTasktomeCompleted, 14);
        sViewsWithIds.put(R.id.tvTaskremarkTasktomeCompleted, 15);
        sViewsWithIds.put(R.id.tvCompleteddateTasktomeCompleted, 16);
        sViewsWithIds.put(R.id.imgTasktomeCompleted, 17);
        sViewsWithIds.put(R.id.btnAdditionalInformation, 18);
    }
    /**
     * The layout's root view is kept privately because it has no entry in the id table and no
     * public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActionTaskDetailTasktomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActionTaskDetailTasktomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single case in onFieldChange. The casts
        // follow the parent constructor's parameter order, so bindings[18] becomes
        // btnAdditionalInformation and bindings[8] becomes the EditText
        // tvTaskremarkTasktomePending.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag below stores this binding on root.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the toolbar gets bound without
        // the caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit; assigning it replaces any earlier state,
                // including the all-ones start value and the 0x1L bit set by onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags and has to be invalidated separately, or it would keep
        // stale values.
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
        if (toolbar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x2L; each method shown reads or writes it only while holding this
     * object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
