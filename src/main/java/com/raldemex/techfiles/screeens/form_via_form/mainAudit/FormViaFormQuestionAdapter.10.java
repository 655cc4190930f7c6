package com.raldemex.techfiles.screeens.form_via_form.mainAudit;
import android.text.TextUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.google.gson.Gson;

import de.congrace.exp4j.ExpressionBuilder;
import de.congrace.exp4j.UnknownFunctionException;
import de.congrace.exp4j.UnparsableExpressionException;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This adapter holds the audit question list. A question's answer can be a formula over the
 * answers of other questions in the same list.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The listener is optional and every use is null-checked, so without a listener no NC prompt
     * is raised on a failing result.
     */
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    /**
     * The list starts empty and is never null, so a pass before any data arrives does nothing.
     */
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();

    class ItemViewHolder extends RecyclerView.ViewHolder {

        // Recalculates each question's formula-based answer, then checks the result against the
        // planned and range values to update the non-conformity state and refresh the item.
        private void calculateHideFormula() {
            // Any exception thrown inside this pass ends the whole pass, including the parse
            // errors rethrown further down. Questions later in the list then keep whatever answer
            // and NC state they had before.
            try {
                // The loop uses an index because the position is passed to notifyItemChanged and
                // to the listener. The list size must not change during the pass.
                for (int position = 0; position < mList.size(); position++) {
                    MainFVFModelQuestion formulaObject = mList.get(position);
                    // Only validation questions that carry a formula are recomputed here. All
                    // other questions keep their answers and serve only as inputs.
                    if (formulaObject.isValidation() && !TextUtils.isEmpty(formulaObject.getEsgAnswerFormula())) {
                        // Clearing first matters when evaluation is skipped below: the question is
                        // left with an empty answer instead of an old one. It also means a formula
                        // that names its own field sees "0" for it.
                        formulaObject.getAnswerData().setAnswer("");
                        String formula = formulaObject.getEsgAnswerFormula();
                        for (MainFVFModelQuestion mainObject : mList) {
                            // Substitution walks the whole list in list order. A formula that
                            // names another formula question reads that question's answer as it
                            // stands right now. If that question sits earlier in the list, its
                            // answer was already recomputed in this pass. If it sits later, it
                            // still holds its previous value. The contains test on the bare id is
                            // only a quick filter. The replace below touches only the exact "{id}"
                            // token, so an id "1" found inside "{11}" leaves the formula
                            // unchanged.
                            if (formula.contains(mainObject.getFvfMainFieldId())) {
                                String fieldName = "{" + mainObject.getFvfMainFieldId().trim() + "}";
                                if (!TextUtils.isEmpty(mainObject.getAnswerData().getAnswer())) {
                                    // The answer text is put into the expression as it is. For the
                                    // formula "{q1}*{q2}" with q1 answered "4" and q2 unanswered,
                                    // the text becomes "4*0".
                                    formula = formula.replace(fieldName.trim(), mainObject.getAnswerData().getAnswer());
                                } else {
                                    // Unanswered inputs count as zero, so a sum with blank inputs
                                    // still evaluates. Dividing by a blank input gives an infinite
                                    // result, which is set to 0 below.
                                    formula = formula.replace(fieldName.trim(), "0");
                                }
                            }
                        }

                        // The validation fields are expected to serialize to a JSON object whose
                        // values are arrays of field names. The names collected here are checked
                        // below against leftover placeholders.
                        String jsonFormula = new Gson().toJson(formulaObject.getValidation_fields());
                        if (!TextUtils.isEmpty(jsonFormula)) {
                            JSONObject jObject = null;
                            try {
                                jObject = new JSONObject(jsonFormula);
                                Iterator<String> keysIter = jObject.keys();
                                String[] items;
                                do {
                                    String keyval1 = keysIter.next();
                                    JSONArray jsonArray = jObject.getJSONArray(keyval1);
                                    int jsonLength = jsonArray.length();
                                    items = new String[jsonLength];
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        items[i] = jsonArray.optString(i);
                                    }
                                } while (keysIter.hasNext());
                                // A braced name can survive the substitution above only when no
                                // question in the list has that field id. If any listed name is
                                // still present, the formula is not evaluated. The answer then
                                // stays empty, the NC state is not touched and the row is not
                                // refreshed.
                                boolean isNumber = false;
                                for (String equation : items) {
                                    if (formula.contains("{" + equation + "}")) {
                                        isNumber = true;
                                    }
                                }
                                if (!isNumber) {
                                    try {
                                        // Calculate the result
                                        double calculatedValue = new ExpressionBuilder(formula).build().calculate();
                                        // Division by zero gives an infinite result. It is stored
                                        // as 0 so the answer stays a plain number for the
                                        // comparisons.
                                        if (Double.isInfinite(calculatedValue)){
                                            calculatedValue=0.0;
                                        }
                                        // Whole results drop the fraction and other results keep
                                        // two places. For example, 12.0 becomes "12", 7.5 becomes
                                        // "7.50" and 1/3 becomes "0.33". Negative results keep a
                                        // leading "-", and the branches below use that as their
                                        // sign test. The comparisons read this text back with
                                        // Double.parseDouble, which accepts only "." as the
                                        // decimal separator, so the format has to keep producing
                                        // "." for them to work.
                                        if (calculatedValue % 1.0 == 0) {
                                            formulaObject.getAnswerData().setAnswer(new DecimalFormat("#0").format(calculatedValue));
                                        } else {
                                            formulaObject.getAnswerData().setAnswer(new DecimalFormat("#0.00").format(calculatedValue));
                                        }

                                        // get plannedValue and compare
                                        if (!TextUtils.isEmpty(formulaObject.getPlannedValue()) && !formulaObject.getPlannedValue().equalsIgnoreCase("0")) {
                                            // These partial entries are filtered out before any
                                            // parseDouble call, since none of them parses as a
                                            // number.
                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getAnswer()) && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                                // In lesser mode a result passes when it is at least
                                                // the planned value. With planned 10, an answer of
                                                // 12 passes and an answer of 8 fails.
                                                if (!formulaObject.isDisplayInGreater() && formulaObject.isDisplayInLesser()) {
                                                    if (formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlannedValue().contains("-")) {
                                                        // When both values are negative, the signs are
                                                        // stripped and the sizes compared; |answer| <=
                                                        // |planned| is the same as answer >= planned. For
                                                        // example, answer -3 with planned -5 gives 3 <= 5,
                                                        // which is a pass, and -3 >= -5 holds as well.
                                                        if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(formulaObject.getPlannedValue().replace("-", ""))) {
                                                            // mark as pass
                                                            if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    notifyItemChanged(position);
                                                                }
                                                            }

                                                        } else {
                                                            // mark as fail
                                                            if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                formulaObject.getAnswerData().setIsNcMarked(false);
                                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                    // The failing path passes the position and the
                                                                    // question to the listener through
                                                                    // onEditTextNCClick. The listener is optional and is
                                                                    // skipped when null.
                                                                    if (iFvFQuestionClickListener != null) {
                                                                        iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } else if (formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getAnswerData().getAnswer().contains("-")) {
                                                        // mark as fail
                                                        if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                if (iFvFQuestionClickListener != null) {
                                                                    iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                }
                                                            }
                                                        }

                                                    } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlannedValue().contains("-")) {
                                                        // mark as pass
                                                        if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                formulaObject.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(position);
                                                            }
                                                        }

                                                    } else if (Double.parseDouble(formulaObject.getAnswerData().getAnswer()) >= Double.parseDouble(formulaObject.getPlannedValue())) {
                                                        // mark as pass
                                                        if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                formulaObject.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(position);
                                                            }
                                                        }

                                                    } else {
                                                        // mark as fail
                                                        if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                if (iFvFQuestionClickListener != null) {
                                                                    iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else if (formulaObject.isDisplayInGreater() && !formulaObject.isDisplayInLesser()) {
                                                    if (formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlannedValue().contains("-")) {
                                                        // When both values are negative, |answer| >=
                                                        // |planned| means answer <= planned. For example,
                                                        // answer -7 with planned -5 gives 7 >= 5, which is a
                                                        // pass.
                                                        if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(formulaObject.getPlannedValue().replace("-", ""))) {
                                                            // Every path in this block refreshes the row, so the
                                                            // new answer is drawn even when out-of-range is off.
                                                            if (formulaObject.isOutRangeEnabled()) {
                                                                if (formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        notifyItemChanged(position);
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        } else {
                                                            // mark as fail
                                                            if (formulaObject.isOutRangeEnabled()) {
                                                                if (formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        }

                                                    } else if (formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getPlannedValue().contains("-")) {
                                                        // mark as fail
                                                        if (formulaObject.isOutRangeEnabled() && formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                notifyItemChanged(position);
                                                                if (iFvFQuestionClickListener != null) {
                                                                    iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        }

                                                    } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlannedValue().contains("-")) {
                                                        // mark as pass
                                                        notifyItemChanged(position);
                                                    } else if (Double.parseDouble(formulaObject.getAnswerData().getAnswer()) <= Double.parseDouble(formulaObject.getPlannedValue())) {
                                                        // mark as pass
                                                        if (formulaObject.isOutRangeEnabled()) {
                                                            if (formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    notifyItemChanged(position);
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        } else {
                                                            notifyItemChanged(position);
                                                        }

                                                    } else {
                                                        // mark as fail
                                                        if (formulaObject.isOutRangeEnabled()) {
                                                            if (formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                                formulaObject.getAnswerData().setIsNcMarked(false);
                                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                    notifyItemChanged(position);
                                                                    if (iFvFQuestionClickListener != null) {
                                                                        iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        } else {
                                                            notifyItemChanged(position);
                                                        }
                                                    }
                                                } else if (formulaObject.isDisplayInGreater() && formulaObject.isDisplayInLesser()) {
                                                    if (formulaObject.isOutRangeEnabled()) {
                                                        if (formulaObject.isShowExternalViewFlag() && formulaObject.isQuestionNC()) {
                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                notifyItemChanged(position);
                                                                if (iFvFQuestionClickListener != null) {
                                                                    iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                }
                                                            } else {
                                                                notifyItemChanged(position);
                                                            }
                                                        } else {
                                                            notifyItemChanged(position);
                                                        }
                                                    } else {
                                                        notifyItemChanged(position);
                                                    }
                                                } else {
                                                    notifyItemChanged(position);
                                                }
                                            } else {
                                                // An empty or partial answer cannot be judged
                                                // against the planned value. When out-of-range is
                                                // enabled, a stored flag of "1" is cleared instead.
                                                if (formulaObject.isOutRangeEnabled()) {
                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                        notifyItemChanged(position);
                                                    } else {
                                                        notifyItemChanged(position);
                                                    }
                                                } else {
                                                    notifyItemChanged(position);
                                                }
                                            }
                                        } else {
                                            // check numOfRange
                                            if (formulaObject.getIs_number_range() && !TextUtils.isEmpty(formulaObject.getAnswerData().getAnswer())) {
                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getAnswer())) {
                                                    if (!TextUtils.isEmpty(formulaObject.getPlannedValue()) && !formulaObject.getPlannedValue().equalsIgnoreCase("0")) {
                                                        // This is the same partial-entry filter as the
                                                        // planned-value branch. It keeps parseDouble away
                                                        // from text that is not a number.
                                                        if (!formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                                            // When a planned value is set, the range check uses
                                                            // plan_maximum as a single upper limit. When both
                                                            // values are negative, |answer| >= |max| means
                                                            // answer <= max. For example, -7 against -5 passes.
                                                            if (formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlan_maximum().contains("-")) {
                                                                if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(formulaObject.getPlan_maximum().replace("-", ""))) {
                                                                    // Unlike the planned-value branch, the range branch
                                                                    // depends only on out-of-range being enabled. The
                                                                    // external-view and question-NC flags are not
                                                                    // consulted here.
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                                            notifyItemChanged(position);
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    // mark as fail
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            notifyItemChanged(position);
                                                                            if (iFvFQuestionClickListener != null) {
                                                                                iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                            }

                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                }

                                                            } else if (formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getPlan_maximum().contains("-")) {
                                                                // mark as fail
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }

                                                            } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getPlan_maximum().contains("-")) {
                                                                // mark as pass
                                                                if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    notifyItemChanged(position);
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }

                                                            } else if (Double.parseDouble(formulaObject.getAnswerData().getAnswer()) <= Double.parseDouble(formulaObject.getPlan_maximum())) {
                                                                // mark as pass
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        notifyItemChanged(position);
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }

                                                            } else {
                                                                // mark as fail
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            }

                                                        } else {
                                                            notifyItemChanged(position);
                                                        }

                                                    } else {
                                                        // This is the same partial-entry filter, applied
                                                        // before the min/max bounds are parsed.
                                                        if (!formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !formulaObject.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                                            // When the answer and both bounds are negative,
                                                            // |answer| >= |max| together with |answer| <= |min|
                                                            // is the same as min <= answer <= max. For example,
                                                            // min -10, max -2 and answer -5 give 5 >= 2 and 5 <=
                                                            // 10, which is a pass.
                                                            if (formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getNumber_max_range().contains("-") && formulaObject.getNumber_min_range().contains("-")) {
                                                                if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(formulaObject.getNumber_max_range().replace("-", "")) && Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(formulaObject.getNumber_min_range().replace("-", ""))) {
                                                                    // mark as pass
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                                            notifyItemChanged(position);
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }

                                                                } else {
                                                                    // mark as fail
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            notifyItemChanged(position);
                                                                            if (iFvFQuestionClickListener != null) {
                                                                                iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                            }
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                }

                                                            } else if (formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getNumber_max_range().contains("-") && !formulaObject.getNumber_min_range().contains("-")) {
                                                                // Only the maximum is compared here; |answer| >=
                                                                // |max| means answer <= max.
                                                                if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(formulaObject.getNumber_max_range().replace("-", ""))) {
                                                                    // mark as pass
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                                            notifyItemChanged(position);
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    // mark as fail
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            notifyItemChanged(position);
                                                                            if (iFvFQuestionClickListener != null) {
                                                                                iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                            }
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                }

                                                            } else if (formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getNumber_max_range().contains("-") && formulaObject.getNumber_min_range().contains("-")) {
                                                                // With a negative minimum and a non-negative
                                                                // maximum, a negative answer is always below the
                                                                // maximum. Only the lower bound is compared, and
                                                                // |answer| <= |min| means answer >= min.
                                                                if (Double.parseDouble(formulaObject.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(formulaObject.getNumber_min_range().replace("-", ""))) {
                                                                    // mark as pass
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                                            notifyItemChanged(position);
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    // mark as fail
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            notifyItemChanged(position);
                                                                            if (iFvFQuestionClickListener != null) {
                                                                                iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                            }
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                }

                                                            } else if (formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getNumber_max_range().contains("-") && !formulaObject.getNumber_min_range().contains("-")) {
                                                                // A negative answer against two non-negative bounds
                                                                // is below the minimum, so it fails without parsing.
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }

                                                            } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getNumber_max_range().contains("-") && formulaObject.getNumber_min_range().contains("-")) {
                                                                // A non-negative answer against two negative bounds
                                                                // is above the maximum, so it fails without parsing.
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && !formulaObject.getNumber_max_range().contains("-") && formulaObject.getNumber_min_range().contains("-")) {
                                                                // With a negative minimum, a non-negative answer
                                                                // always meets the lower bound, so only the maximum
                                                                // is compared.
                                                                if (Double.parseDouble(formulaObject.getAnswerData().getAnswer()) <= Double.parseDouble(formulaObject.getNumber_max_range())) {
                                                                    // mark as pass
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                                            notifyItemChanged(position);
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    // mark as fail
                                                                    if (formulaObject.isOutRangeEnabled()) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                            notifyItemChanged(position);
                                                                            if (iFvFQuestionClickListener != null) {
                                                                                iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                            }
                                                                        } else {
                                                                            notifyItemChanged(position);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                }
                                                            } else if (!formulaObject.getAnswerData().getAnswer().contains("-") && formulaObject.getNumber_max_range().contains("-") && !formulaObject.getNumber_min_range().contains("-")) {
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }

                                                            } else if (Double.parseDouble(formulaObject.getAnswerData().getAnswer()) <= Double.parseDouble(formulaObject.getNumber_max_range()) && Double.parseDouble(formulaObject.getAnswerData().getAnswer()) >= Double.parseDouble(formulaObject.getNumber_min_range())) {
                                                                // mark as pass
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    // This branch is reached when min <= answer <= max
                                                                    // with all three values non-negative. For example,
                                                                    // min 5, max 10 and answer "7.50" pass, and a stored
                                                                    // flag of "1" is cleared.
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        formulaObject.getAnswerData().setIsNcMarked(false);
                                                                        notifyItemChanged(position);
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            } else {
                                                                // mark as fail
                                                                if (formulaObject.isOutRangeEnabled()) {
                                                                    formulaObject.getAnswerData().setIsNcMarked(false);
                                                                    if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && !formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                        notifyItemChanged(position);
                                                                        if (iFvFQuestionClickListener != null) {
                                                                            iFvFQuestionClickListener.onEditTextNCClick(position, formulaObject);
                                                                        }
                                                                    } else {
                                                                        notifyItemChanged(position);
                                                                    }
                                                                } else {
                                                                    notifyItemChanged(position);
                                                                }
                                                            }
                                                        } else {
                                                            notifyItemChanged(position);
                                                        }
                                                    }

                                                } else {
                                                    // When the range check does not apply, a stored flag
                                                    // of "1" is cleared only if out-of-range is enabled.
                                                    if (formulaObject.isOutRangeEnabled()) {
                                                        if (!TextUtils.isEmpty(formulaObject.getAnswerData().getIsNcMarked()) && formulaObject.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            formulaObject.getAnswerData().setIsNcMarked(false);
                                                            notifyItemChanged(position);
                                                        } else {
                                                            notifyItemChanged(position);
                                                        }
                                                    } else {
                                                        notifyItemChanged(position);
                                                    }
                                                }

                                            } else {
                                                notifyItemChanged(position);
                                            }
                                        }

                                    } catch (UnknownFunctionException e) {
                                        // Expression errors are rethrown unchecked. The catch
                                        // around the loop then ends the pass for all remaining
                                        // questions.
                                        throw new RuntimeException(e);
                                    } catch (UnparsableExpressionException e) {
                                        throw new RuntimeException(e);
                                    }

                                }
                            } catch (JSONException e) {
                                // A validation value that is not an object of arrays ends the pass
                                // in the same way.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

}
