package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IEditFvfQuestionClickListener;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;
import com.raldemex.techfiles.utils.DecimalDigitsInputFilter;

/**
 * Adapter for editing form questions. The numeric-answer row below checks each answer against
 * either a planned value or a min/max range, and colours its border to match.
 */
public class EditQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final IEditFvfQuestionClickListener iEditFvfQuestionClickListener;

    /**
     * Inner (non-static) class because the row logic uses the adapter's context, its listener and
     * notifyItemChanged.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Remark container. Only the red (out-of-range) branches change its visibility; grey and
         * green branches leave it as it was.
         */
        LinearLayoutCompat llRemark;

        /**
         * Builds a numeric input row and colours it against the planned value or the allowed number range.
         */
        private void addTextBoxNumber(FvfEditQuestionModel model, LinearLayout llAnswer) {
            // A recycled row may still hold an earlier input view. Clearing it first means only
            // one EditText, with one TextWatcher, is ever attached per bind.
            llAnswer.removeAllViews();
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_edit_text_number_input_layout, null);
            EditText editText = itemView.findViewById(R.id.editText);
            // Decimal and signed flags are both needed, because answers, planned values and range
            // bounds can all be negative.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

            // The text is set before the TextWatcher is attached further down. Populating the
            // field at bind time therefore does not run the change logic, which would mutate the
            // model and request a rebind.
            editText.setText(model.getNew_answer());
            // setFilters replaces any filters declared in the layout, so this is the only filter
            // on the field.
            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});

            // When N/A is selected the answer cannot be edited, but the stored answer is still
            // shown and coloured.
            editText.setEnabled(!model.isNaSelected());

            // Moves the cursor to the end of a prefilled answer so typing appends, e.g. "12.5"
            // leaves the cursor at position 4.
            if (!TextUtils.isEmpty(model.getNew_answer())) {
                int l = editText.getText().length();
                Selection.setSelection(editText.getText(), l);
            }

            // An empty planned value, or exactly "0", means there is no plan and the row may use
            // the min/max range instead. Only the literal "0" matches, so "0.0" or "00" count as a
            // real plan.
            if (TextUtils.isEmpty(model.getPlannedValue()) || model.getPlannedValue().equalsIgnoreCase(("0"))) {


                // Not a range question and no plan: the bind leaves the layout's default
                // background.
                if (!model.getIs_number_range()) {

                } else {
                    if (!TextUtils.isEmpty(model.getNew_answer())) {
                        if (TextUtils.isEmpty(model.getPlannedValue()) || model.getPlannedValue().equalsIgnoreCase(("0"))) {
                            // A lone ".", "-", ".-" or "-." is an unfinished number that
                            // Double.parseDouble would reject. It gets the neutral grey border
                            // instead of being parsed.
                            if (model.getNew_answer().equalsIgnoreCase(".") || model.getNew_answer().equalsIgnoreCase("-") || model.getNew_answer().equalsIgnoreCase(".-") || model.getNew_answer().equalsIgnoreCase("-.")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                            } else if (model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                    model.getNumber_min_range().contains("-")) {

                                // Answer and both bounds are negative, so signs are stripped and
                                // the comparisons flipped. In range means |answer| is at least
                                // |max| and at most |min|. Example: min -10, max -2, answer -5
                                // gives 5 >= 2 and 5 <= 10, so grey.
                                if (Double.parseDouble(model.getNew_answer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", "")) &&
                                        Double.parseDouble(model.getNew_answer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                                } else {
                                    // Out of range is red. The remark area then follows the
                                    // model's remark-on-out-of-range flag and is hidden if that
                                    // flag is off.
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                }

                            } else if (model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                    !model.getNumber_min_range().contains("-")) {

                                // Negative answer and negative max with a non-negative min. Grey
                                // when |answer| >= |max|, i.e. the answer is at or below max.
                                // Example: max -2, answer -5 gives 5 >= 2, so grey.
                                if (Double.parseDouble(model.getNew_answer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                }

                            } else if (model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                    model.getNumber_min_range().contains("-")) {

                                // Negative answer, non-negative max and negative min. Only the
                                // lower bound can be broken, so grey when |answer| <= |min|.
                                // Example: min -10, max 5, answer -3 gives 3 <= 10, so grey.
                                if (Double.parseDouble(model.getNew_answer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                }

                            } else if (model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                    !model.getNumber_min_range().contains("-")) {

                                // A negative answer is below any non-negative minimum, so it is
                                // always red here.
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);

                            } else if (!model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                    model.getNumber_min_range().contains("-")) {

                                // A non-negative answer is above any negative maximum, so it is
                                // always red here.
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);

                            } else if (!model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                    model.getNumber_min_range().contains("-")) {

                                // Non-negative answer with a negative min: only the upper bound
                                // matters. Example: min -3, max 10, answer 7 gives grey; answer 12
                                // gives red.
                                if (Double.parseDouble(model.getNew_answer()) <= Double.parseDouble(model.getNumber_max_range())) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                }

                            } else if (!model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                    !model.getNumber_min_range().contains("-")) {

                                // Non-negative answer with a negative max and non-negative min is
                                // always red.
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);

                            } else {
                                // All values non-negative: a plain min <= answer <= max check.
                                // Example: range 2..8, answer 9 gives red.
                                if (Double.parseDouble(model.getNew_answer().replace("-", "")) <= Double.parseDouble(model.getNumber_max_range().replace("-", ""))
                                        && Double.parseDouble(model.getNew_answer().replace("-", "")) >= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {

                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                }

                            }
                        } else {
                            if (model.getNew_answer().equalsIgnoreCase(".") || model.getNew_answer().equalsIgnoreCase("-") || model.getNew_answer().equalsIgnoreCase(".-") || model.getNew_answer().equalsIgnoreCase("-.")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                            } else if (model.getNew_answer().contains("-") && model.getPlan_maximum().contains("-")) {

                                if (Double.parseDouble(model.getNew_answer().replace("-", "")) >= Double.parseDouble(model.getPlan_maximum().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));

                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                }

                            } else if (model.getNew_answer().contains("-") && !model.getPlan_maximum().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));

                            } else if (!model.getNew_answer().contains("-") && model.getPlan_maximum().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);

                            } else {
                                if (Double.parseDouble(model.getNew_answer().replace("-", "")) <= Double.parseDouble(model.getPlan_maximum().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                    }
                }

            } else {
                // With a plan set, an empty or unfinished answer is grey, so the later parseDouble
                // calls only see a complete number.
                if (TextUtils.isEmpty(model.getNew_answer()) || model.getNew_answer().equalsIgnoreCase(".") ||
                        model.getNew_answer().equalsIgnoreCase("-") || model.getNew_answer().equalsIgnoreCase(".-") ||
                        model.getNew_answer().equalsIgnoreCase("-.")) {
                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                } else if (!model.isDisplayInGreater() && model.isDisplayInLesser()) {
                    // Both negative: |answer| <= |planned| means answer >= planned. Example: plan
                    // -5, answer -3 gives 3 <= 5, so green.
                    if (model.getNew_answer().contains("-") && model.getPlannedValue().contains("-")) {
                        if (Double.parseDouble(model.getNew_answer().replace("-", "")) <=
                                Double.parseDouble(model.getPlannedValue().replace("-", ""))) {
                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                        } else {
                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                            (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                        }
                    } else if (model.getNew_answer().contains("-") && !model.getPlannedValue().contains("-")) {
                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                        (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);

                    } else if (!model.getNew_answer().contains("-") && model.getPlannedValue().contains("-")) {
                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));

                    } else if (Double.parseDouble(model.getNew_answer()) >=
                            Double.parseDouble(model.getPlannedValue())) {
                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));

                    } else {
                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                        (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                    }

                } else if (model.isDisplayInGreater() && !model.isDisplayInLesser()) {
                    // Both negative: |answer| >= |planned| means answer <= planned. Example: plan
                    // -5, answer -8 gives 8 >= 5, so green.
                    if (model.getNew_answer().contains("-") && model.getPlannedValue().contains("-")) {
                        if (Double.parseDouble(model.getNew_answer().replace("-", "")) >=
                                Double.parseDouble(model.getPlannedValue().replace("-", ""))) {

                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                        } else {
                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                            (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);

                        }
                    } else if (model.getNew_answer().contains("-") && !model.getPlannedValue().contains("-")) {
                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));

                    } else if (!model.getNew_answer().contains("-") && model.getNew_answer().contains("-")) {
                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                        (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);

                    } else if (Double.parseDouble(model.getNew_answer()) <=
                            Double.parseDouble(model.getPlannedValue())) {
                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));

                    } else {

                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                        (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);

                    }
                } else {
                    // With both display flags set, or neither, the bind-time colour is always
                    // green whatever the answer.
                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                }
            }

            // Runs on every edit. It stores the answer, recolours the field with the same rules as
            // the bind above, and keeps the NC (non-conformance) state in step with the result.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // The answer is stored trimmed, so all checks and later reads use the trimmed
                    // text rather than the raw field content.
                    model.setNew_answer(editable.toString().trim());
                    // Marks the question as touched by the user.
                    model.setClick(true);

                    // The no-plan test is repeated on each edit, using the same "empty or exactly
                    // 0" rule as the bind.
                    if (TextUtils.isEmpty(model.getPlannedValue()) || model.getPlannedValue().equalsIgnoreCase(("0"))) {

                        if (!model.getIs_number_range()) {
                            // A no-plan, non-range question is always grey while typing, and NC is
                            // left alone.
                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                        } else {
                            if (!TextUtils.isEmpty(model.getNew_answer())) {
                                if (TextUtils.isEmpty(model.getPlannedValue()) || model.getPlannedValue().equalsIgnoreCase(("0"))) {
                                    if (model.getNew_answer().equalsIgnoreCase(".") || model.getNew_answer().equalsIgnoreCase("-") || model.getNew_answer().equalsIgnoreCase(".-") || model.getNew_answer().equalsIgnoreCase("-.")) {
                                        // incomplete number: keep the current background

                                    } else if (model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                            model.getNumber_min_range().contains("-")) {

                                        // Same all-negative range rule as at bind time. Example:
                                        // min -10, max -2, answer -5 is in range.
                                        if (Double.parseDouble(model.getNew_answer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", "")) &&
                                                Double.parseDouble(model.getNew_answer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                            // In range with out-of-range handling on: NC is
                                            // cleared, and the row rebound, only if NC had been
                                            // selected. This avoids a rebind on every keystroke.
                                            if (model.isOutRangeEnabled()) {
                                                if (model.isNCSelected()) {
                                                    model.setNCSelected(false);
                                                    model.setIsNcMarked("0");
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                // With out-of-range handling off, every in-range
                                                // edit rebinds the row.
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        } else {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                            // Out of range with handling on: NC is reset to
                                            // unmarked ("0") before the listener is called. The
                                            // listener gets this row's position and the model with
                                            // NC already cleared. The row is not rebound here.
                                            if (model.isOutRangeEnabled()) {
                                                model.setNCSelected(false);
                                                model.setIsNcMarked("0");
                                                if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                    iEditFvfQuestionClickListener.onEditNCClick(getAbsoluteAdapterPosition(), model);
                                                }
                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        }

                                    } else if (model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                            !model.getNumber_min_range().contains("-")) {

                                        // Negative answer and negative max with a non-negative
                                        // min: always red while typing, with no magnitude
                                        // comparison.
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (model.isOutRangeEnabled()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                iEditFvfQuestionClickListener.onEditNCClick(getAbsoluteAdapterPosition(), model);
                                            }
                                        } else {
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }

                                    } else if (model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                            model.getNumber_min_range().contains("-")) {

                                        // Only the negative lower bound can be broken. Grey when
                                        // |answer| <= |min|, e.g. min -10, answer -3.
                                        if (Double.parseDouble(model.getNew_answer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                            if (model.isOutRangeEnabled()) {
                                                if (model.isNCSelected()) {
                                                    model.setNCSelected(false);
                                                    model.setIsNcMarked("0");
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        } else {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                            if (model.isOutRangeEnabled()) {
                                                model.setNCSelected(false);
                                                model.setIsNcMarked("0");
                                                if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                    iEditFvfQuestionClickListener.onEditNCClick(getAbsoluteAdapterPosition(), model);
                                                }
                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        }

                                    } else if (model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                            !model.getNumber_min_range().contains("-")) {
                                        // A negative answer below non-negative bounds is always
                                        // red.
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (model.isOutRangeEnabled()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                iEditFvfQuestionClickListener.onEditNCClick(getAbsoluteAdapterPosition(), model);
                                            }
                                        } else {
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }

                                    } else if (!model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                            model.getNumber_min_range().contains("-")) {
                                        // A non-negative answer above a negative max is always
                                        // red.
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (model.isOutRangeEnabled()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                iEditFvfQuestionClickListener.onEditNCClick(getAbsoluteAdapterPosition(), model);
                                            }
                                        } else {
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }


                                    } else if (!model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                            model.getNumber_min_range().contains("-")) {

                                        // A negative min cannot be broken by a non-negative
                                        // answer, so only max is checked. Example: max 10, answer
                                        // 7 gives grey.
                                        if (Double.parseDouble(model.getNew_answer()) <= Double.parseDouble(model.getNumber_max_range())) {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                            if (model.isOutRangeEnabled()) {
                                                if (model.isNCSelected()) {
                                                    model.setNCSelected(false);
                                                    model.setIsNcMarked("0");
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        } else {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                            if (model.isOutRangeEnabled()) {
                                                model.setNCSelected(false);
                                                model.setIsNcMarked("0");
                                                if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                    iEditFvfQuestionClickListener.onEditNCClick(
                                                            getAbsoluteAdapterPosition(), model

                                                    );
                                                }
                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        }

                                    } else if (!model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                            !model.getNumber_min_range().contains("-")) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (model.isOutRangeEnabled()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                iEditFvfQuestionClickListener.onEditNCClick(
                                                        getAbsoluteAdapterPosition(),
                                                        model
                                                );
                                            }
                                        } else {
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }

                                    } else {
                                        // Both bounds non-negative: signed min <= answer <= max.
                                        // Example: range 2..8, answer 8 gives grey (the bounds are
                                        // inclusive).
                                        if (Double.parseDouble(model.getNew_answer()) <= Double.parseDouble(model.getNumber_max_range())
                                                && Double.parseDouble(model.getNew_answer()) >= Double.parseDouble(model.getNumber_min_range())) {

                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                            if (model.isOutRangeEnabled()) {
                                                if (model.isNCSelected()) {
                                                    model.setNCSelected(false);
                                                    model.setIsNcMarked("0");
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        } else {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                            if (model.isOutRangeEnabled()) {
                                                model.setNCSelected(false);
                                                model.setIsNcMarked("0");
                                                if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                    iEditFvfQuestionClickListener.onEditNCClick(
                                                            getAbsoluteAdapterPosition(),
                                                            model
                                                    );
                                                }
                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        }
                                    }
                                } else {
                                    if (model.getNew_answer().equalsIgnoreCase(".") || model.getNew_answer().equalsIgnoreCase("-") || model.getNew_answer().equalsIgnoreCase(".-") || model.getNew_answer().equalsIgnoreCase("-.")) {
                                        // incomplete number: keep the current background

                                    } else if (model.getNew_answer().contains("-") && model.getPlan_maximum().contains("-")) {

                                        if (Double.parseDouble(model.getNew_answer().replace("-", "")) >= Double.parseDouble(model.getPlan_maximum().replace("-", ""))) {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                            if (model.isOutRangeEnabled()) {
                                                if (model.isNCSelected()) {
                                                    model.setNCSelected(false);
                                                    model.setIsNcMarked("0");
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        } else {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                            if (model.isOutRangeEnabled()) {
                                                model.setNCSelected(false);
                                                model.setIsNcMarked("0");
                                                if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                    iEditFvfQuestionClickListener.onEditNCClick(
                                                            getAbsoluteAdapterPosition(),
                                                            model
                                                    );
                                                }
                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        }

                                    } else if (model.getNew_answer().contains("-") && !model.getPlan_maximum().contains("-")) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                        if (model.isOutRangeEnabled()) {
                                            if (model.isNCSelected()) {
                                                model.setNCSelected(false);
                                                model.setIsNcMarked("0");
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        } else {
                                            notifyItemChanged(getAbsoluteAdapterPosition());

                                        }

                                    } else if (!model.getNew_answer().contains("-") && model.getPlan_maximum().contains("-")) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (model.isOutRangeEnabled()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                iEditFvfQuestionClickListener.onEditNCClick(
                                                        getAbsoluteAdapterPosition(),
                                                        model
                                                );
                                            }
                                        } else {
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }

                                    } else {
                                        if (Double.parseDouble(model.getNew_answer()) <= Double.parseDouble(model.getPlan_maximum())) {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                            if (model.isOutRangeEnabled()) {
                                                if (model.isNCSelected()) {
                                                    model.setNCSelected(false);
                                                    model.setIsNcMarked("0");
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        } else {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                            if (model.isOutRangeEnabled()) {
                                                model.setNCSelected(false);
                                                model.setIsNcMarked("0");
                                                if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                    iEditFvfQuestionClickListener.onEditNCClick(
                                                            getAbsoluteAdapterPosition(),
                                                            model
                                                    );
                                                }
                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());

                                            }
                                        }
                                    }
                                }
                            } else {
                                // Field cleared on a range question: grey, and the row is always
                                // rebound. With out-of-range handling on, NC is also reset first.
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                if (model.isOutRangeEnabled()) {
                                    model.setNCSelected(false);
                                    model.setIsNcMarked("0");
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                } else {
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            }
                        }

                    } else {
                        // With a plan set, an empty or unfinished answer resets NC and rebinds
                        // whether or not out-of-range handling is on. The no-plan branch keeps the
                        // background and NC unchanged for unfinished input.
                        if (TextUtils.isEmpty(model.getNew_answer()) || model.getNew_answer().equalsIgnoreCase(".") ||
                                model.getNew_answer().equalsIgnoreCase("-") || model.getNew_answer().equalsIgnoreCase(".-") ||
                                model.getNew_answer().equalsIgnoreCase("-.")) {
                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                            model.setNCSelected(false);
                            model.setIsNcMarked("0");
                            notifyItemChanged(getAbsoluteAdapterPosition());

                        } else if (!model.isDisplayInGreater() && model.isDisplayInLesser()) {
                            // In the planned-value branches, NC only changes when out-of-range
                            // handling, the external-view flag and the question's NC flag are all
                            // set. Without handling, every edit rebinds.
                            if (model.getPlannedValue().contains("-") && model.getNew_answer().contains("-")) {
                                // Lesser-only, both negative: green when |answer| <= |planned|.
                                // Example: plan -5, answer -3 gives green.
                                if (Double.parseDouble(model.getNew_answer().replace("-", "")) <=
                                        Double.parseDouble(model.getPlannedValue().replace("-", ""))) {

                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                    if (model.isOutRangeEnabled()) {
                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                            if (model.isNCSelected()) {
                                                model.setNCSelected(false);
                                                model.setIsNcMarked("0");
                                                notifyItemChanged(getAbsoluteAdapterPosition());

                                            }
                                        }
                                    } else {
                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                    }
                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    if (model.isOutRangeEnabled()) {
                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                iEditFvfQuestionClickListener.onEditNCClick(
                                                        getAbsoluteAdapterPosition(),
                                                        model
                                                );
                                            }
                                        }
                                    } else {
                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                    }
                                }
                            } else if (model.getNew_answer().contains("-") && !model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                if (model.isOutRangeEnabled()) {
                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                        model.setNCSelected(false);
                                        model.setIsNcMarked("0");
                                        if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                            iEditFvfQuestionClickListener.onEditNCClick(
                                                    getAbsoluteAdapterPosition(),
                                                    model
                                            );
                                        }
                                    }
                                } else {
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            } else if (!model.getNew_answer().contains("-") && model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                if (model.isOutRangeEnabled()) {
                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                        if (model.isNCSelected()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }
                                    }
                                } else {
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            } else if (Double.parseDouble(model.getNew_answer()) >=
                                    Double.parseDouble(model.getPlannedValue())) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                if (model.isOutRangeEnabled()) {
                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                        if (model.isNCSelected()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }
                                    }
                                } else {
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            } else {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                if (model.isOutRangeEnabled()) {
                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                        model.setNCSelected(false);
                                        model.setIsNcMarked("0");
                                        if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                            iEditFvfQuestionClickListener.onEditNCClick(
                                                    getAbsoluteAdapterPosition(), model

                                            );
                                        }
                                    }
                                } else {
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            }
                        } else if (model.isDisplayInGreater() && !model.isDisplayInLesser()) {
                            // Greater-only, both negative: green when |answer| >= |planned|.
                            // Example: plan -5, answer -8 gives green.
                            if (model.getPlannedValue().contains("-") && model.getNew_answer().contains("-")) {
                                if (Double.parseDouble(model.getNew_answer().replace("-", "")) >=
                                        Double.parseDouble(model.getPlannedValue().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                    if (model.isOutRangeEnabled()) {
                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                            if (model.isNCSelected()) {
                                                model.setNCSelected(false);
                                                model.setIsNcMarked("0");
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        }
                                    } else {
                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                    }
                                } else {

                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    if (model.isOutRangeEnabled()) {
                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                iEditFvfQuestionClickListener.onEditNCClick(
                                                        getAbsoluteAdapterPosition(),
                                                        model
                                                );
                                            }
                                        }
                                    } else {
                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                    }
                                }
                            } else if (model.getNew_answer().contains("-") && !model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                if (model.isOutRangeEnabled()) {
                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                        if (model.isNCSelected()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }
                                    }
                                } else {
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            } else if (!model.getNew_answer().contains("-") && model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                if (model.isOutRangeEnabled()) {
                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                        model.setNCSelected(false);
                                        model.setIsNcMarked("0");
                                        if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                            iEditFvfQuestionClickListener.onEditNCClick(
                                                    getAbsoluteAdapterPosition(),

                                                    model
                                            );
                                        }

                                    }
                                } else {
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            } else if (Double.parseDouble(model.getNew_answer()) <=
                                    Double.parseDouble(model.getPlannedValue())) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                if (model.isOutRangeEnabled()) {
                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                        if (model.isNCSelected()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }
                                    }
                                } else {
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            } else {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                if (model.isOutRangeEnabled()) {
                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                        model.setNCSelected(false);
                                        model.setIsNcMarked("0");
                                        if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                            iEditFvfQuestionClickListener.onEditNCClick(
                                                    getAbsoluteAdapterPosition(),
                                                    model
                                            );
                                        }
                                    }
                                } else {
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            }
                        } else if (model.isDisplayInGreater() && model.isDisplayInLesser()) {
                            if (model.isOutRangeEnabled()) {
                                if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                    model.setNCSelected(false);
                                    model.setIsNcMarked("0");
                                    if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                        iEditFvfQuestionClickListener.onEditNCClick(
                                                getAbsoluteAdapterPosition(),
                                                model

                                        );
                                    }
                                }
                            } else {
                                notifyItemChanged(getAbsoluteAdapterPosition());
                            }
                        }
                    }
                }

            });

            // The inflated row is added only after its watcher is attached, so it is never shown
            // without one.
            llAnswer.addView(itemView);


        }

    }

}
