/*
 * Concrete binding for tag_audit_view_layout that finds every view with an id in one walk of the
 * hierarchy and hands them to the parent constructor. A static table maps each view id to a slot
 * in a 39-entry array. mapBindings fills the slots, with slot 0 holding the root LinearLayout, and
 * the private constructor casts each slot into the matching parent parameter. The layout declares
 * no variables and no observed fields, so the dirty flag only records that a rebind was requested,
 * and executeBindings just clears it. Apart from its initializer, mDirtyFlags is read and written
 * only under the instance lock.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class TagAuditViewLayoutBindingImpl extends TagAuditViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts, so no nested binding occupies a
        // slot.
        sIncludes = null;
        // The key is a resource id and the value is that view's slot index; the indexes run from 1
        // to 38, leaving 0 for the root, which gives the 39 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar, 3);
        sViewsWithIds.put(R.id.tvShareReport, 4);
        sViewsWithIds.put(R.id.scrollMainView, 5);
        sViewsWithIds.put(R.id.linear_audit_view, 6);
        sViewsWithIds.put(R.id.llHeader, 7);
        sViewsWithIds.put(R.id.tvCheckSheetName, 8);
        sViewsWithIds.put(R.id.tvAuditedName, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
        sViewsWithIds.put(R.id.viewLine, 12);
        sViewsWithIds.put(R.id.tvAreaLable, 13);
        sViewsWithIds.put(R.id.tv_department, 14);
        sViewsWithIds.put(R.id.tvResourceLable, 15);
        sViewsWithIds.put(R.id.tv_location, 16);
        sViewsWithIds.put(R.id.tv_machine, 17);
        sViewsWithIds.put(R.id.tv_assign_to, 18);
        sViewsWithIds.put(R.id.linear_tag_data_dynamic, 19);
        sViewsWithIds.put(R.id.tv_lable_tag_image, 20);
        sViewsWithIds.put(R.id.img_tag_image, 21);
        sViewsWithIds.put(R.id.tv_audit_date, 22);
        sViewsWithIds.put(R.id.tv_audit_remark, 23);
        sViewsWithIds.put(R.id.tv_tag_audit_view, 24);
        sViewsWithIds.put(R.id.linear_task_data_dynamic, 25);
        sViewsWithIds.put(R.id.tv_taskremark, 26);
        sViewsWithIds.put(R.id.tv_completeddate, 27);
        sViewsWithIds.put(R.id.llTagCompletionImage, 28);
        sViewsWithIds.put(R.id.ivTagCompletionImage, 29);
        sViewsWithIds.put(R.id.llTaskApproveStatus, 30);
        sViewsWithIds.put(R.id.tvTaskApproveStatus, 31);
        sViewsWithIds.put(R.id.llTaskApproveRemark, 32);
        sViewsWithIds.put(R.id.tvTaskApproveRemark, 33);
        sViewsWithIds.put(R.id.llTaskApprovalFlow, 34);
        sViewsWithIds.put(R.id.tilRemark, 35);
        sViewsWithIds.put(R.id.editRemark, 36);
        // Slot numbers need not follow field order: card_approve sits in slot 38 while cardApprove
        // is the parent's first constructor argument, so the constructor reads bindings[38] first.
        sViewsWithIds.put(R.id.card_reject, 37);
        sViewsWithIds.put(R.id.card_approve, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and places each view whose id appears in sViewsWithIds into its
     * slot; the filled array then goes to the private constructor.
     */
    public TagAuditViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private TagAuditViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange never reports a
        // change; the casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is the layout root. It is kept privately because the parent class has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next line then records this binding on
        // root, so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs before this constructor body, so the flags go from all bits
        // set to 0x1 here, and the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the same lock as hasPendingBindings and executeBindings keeps this write from
        // interleaving with their read or reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for later instead of
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial all-ones value and 0x1 from
        // invalidateAll; only a reset in executeBindings makes this return false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value is accepted without being
        // stored, and the call always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed (count 0 in the constructor), so no field
        // change ever marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // There are no bound expressions, so a pass only resets the flags to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
