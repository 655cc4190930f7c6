/*
 * Concrete binding for item_question_layout. It finds all 45 identified views in one walk of the
 * inflated tree, passes them to ItemQuestionLayoutBinding, keeps the ConstraintLayout root
 * privately and tags that root with this instance. No variables or observed fields are handled. So
 * invalidateAll, hasPendingBindings and executeBindings only raise, report and clear one dirty bit
 * under this object's lock, and the scheduled pass changes no view.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemQuestionLayoutBindingImpl extends ItemQuestionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table. Slot 0 is reserved for the root, so slots run 1 to 45 and mapBindings
        // gets an array of 46. Changing a number here needs the matching bindings index changed in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_question, 1);
        sViewsWithIds.put(R.id.tv_ques, 2);
        sViewsWithIds.put(R.id.img_info_ques, 3);
        sViewsWithIds.put(R.id.img_ques, 4);
        sViewsWithIds.put(R.id.radiogroup_ques, 5);
        sViewsWithIds.put(R.id.radio_btn_first, 6);
        sViewsWithIds.put(R.id.radio_btn_second, 7);
        sViewsWithIds.put(R.id.radio_btn_third, 8);
        sViewsWithIds.put(R.id.linear_seek, 9);
        sViewsWithIds.put(R.id.tv_seek_min, 10);
        sViewsWithIds.put(R.id.seekbar, 11);
        sViewsWithIds.put(R.id.tv_seek_max, 12);
        sViewsWithIds.put(R.id.txt_ans_ques, 13);
        sViewsWithIds.put(R.id.tvRemark, 14);
        sViewsWithIds.put(R.id.til_value_ques, 15);
        sViewsWithIds.put(R.id.txt_value_ques, 16);
        sViewsWithIds.put(R.id.til_desc_ques, 17);
        sViewsWithIds.put(R.id.txt_desc_ques, 18);
        sViewsWithIds.put(R.id.llTaskResponsibility, 19);
        sViewsWithIds.put(R.id.tvTaskResponsibility, 20);
        sViewsWithIds.put(R.id.llTaskTargetDate, 21);
        sViewsWithIds.put(R.id.tvTaskTargetDate, 22);
        sViewsWithIds.put(R.id.llExternalView, 23);
        sViewsWithIds.put(R.id.ivEditRemark, 24);
        sViewsWithIds.put(R.id.checkbox_deviation, 25);
        sViewsWithIds.put(R.id.checkbox_improvement, 26);
        sViewsWithIds.put(R.id.checkbox_repeated_nc, 27);
        sViewsWithIds.put(R.id.ivEditImage, 28);
        sViewsWithIds.put(R.id.ivImage, 29);
        sViewsWithIds.put(R.id.rlNoteInput, 30);
        sViewsWithIds.put(R.id.til_remark_ques, 31);
        sViewsWithIds.put(R.id.txt_remark_ques, 32);
        sViewsWithIds.put(R.id.tvBtnCancel, 33);
        sViewsWithIds.put(R.id.tvBtnOk, 34);
        sViewsWithIds.put(R.id.linear_deviation_notok, 35);
        sViewsWithIds.put(R.id.tv_target_date, 36);
        sViewsWithIds.put(R.id.tv_select_responsibility, 37);
        sViewsWithIds.put(R.id.til_counter_measure, 38);
        sViewsWithIds.put(R.id.txt_counter_measure, 39);
        sViewsWithIds.put(R.id.til_value_radio_scoring_ques, 40);
        sViewsWithIds.put(R.id.txt_value_radio_scoring_ques, 41);
        sViewsWithIds.put(R.id.lineat_iot, 42);
        sViewsWithIds.put(R.id.txt_ans_ques_iot, 43);
        sViewsWithIds.put(R.id.img_ans_ques_iot_pencil, 44);
        sViewsWithIds.put(R.id.tv_fetch_iot, 45);
    }

    /**
     * All bits are set at start, so the binding reports pending work before invalidateAll first
     * runs; guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuestionLayoutBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, View root) {
        // A view whose id is missing from the inflated tree leaves its slot null, and the matching
        // @NonNull field then holds null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ItemQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor's field-name order. For
        // example, checkboxDeviation is bindings[25] because R.id.checkbox_deviation was put with
        // 25. Each cast is checked at run time, so a view of another class under that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.CheckBox) bindings[25]
                , (android.widget.CheckBox) bindings[26]
                , (android.widget.CheckBox) bindings[27]
                , (android.widget.ImageView) bindings[44]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.SeekBar) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (android.widget.EditText) bindings[43]
                , (com.google.android.material.textfield.TextInputEditText) bindings[39]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[32]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[41]
        );
        // Slot 0 is the root, kept only here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so looking up the view's binding later finds this
        // instance.
        setRootTag(root);
        // Raises the dirty bit and schedules the first binding pass, which has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, because 0x1 is the only flag defined.
            mDirtyFlags = 0x1L;
        }
        // Outside the lock; requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from the initial -1 or from invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered (local field count 0), so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the entire pass, since no binding expressions exist for these
            // views.
            mDirtyFlags = 0;
        }
    }
}
