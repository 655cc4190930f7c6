package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IEditFvfQuestionClickListener;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;
import com.google.android.material.textfield.TextInputLayout;

public class EditQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final IEditFvfQuestionClickListener iEditFvfQuestionClickListener;

    class ViewHolder extends RecyclerView.ViewHolder {

        private void addBarCodeSpinnerInfoChild(int pos, FvfEditQuestionModel question, LinearLayout parentLayout) {
            // Clearing first means a rebound holder shows one barcode row, not rows stacked from
            // earlier binds.
            parentLayout.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_barcode_view, null);
            TextView tvItem = view.findViewById(R.id.tvItem);
            tvItem.setText(question.getNew_answer());
            tvItem.setHint("Select Answer");
            if (TextUtils.isEmpty(question.getNew_answer())) {
                setDefaultTextDropDown(tvItem);
            } else {
                setSelectedTextDropDown(tvItem);
            }
            FrameLayout imgScan = view.findViewById(R.id.imgScanBarcode);
            imgScan.setOnClickListener(v -> {
                // Scanning is ignored while the question is marked NA, but the answer text below
                // stays clickable.
                if (iEditFvfQuestionClickListener != null && !question.isNaSelected()) {
                    iEditFvfQuestionClickListener.onScanBarCodeClick(question, pos);
                }
            });
            tvItem.setOnClickListener(v -> {
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerBarCodeDropDownClick(pos, question);
                }
            });

            parentLayout.addView(view);

        }

        private void addTextBox(FvfEditQuestionModel question, LinearLayout parentLayout) {
            // Cleared first so a rebound holder holds one text box, not boxes from earlier binds.
            parentLayout.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout til = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            setHintAnimationEnabled(til, false);


            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);

            // Type settings: "2" upper case, "3" lower case, "4" capitalize each word
            if (!TextUtils.isEmpty(question.getNew_answer()) && !TextUtils.isEmpty(question.getType_settings())) {
                // The casing rule is written back into the model before display, so the stored
                // answer changes even if the user never edits it.
                if (question.getType_settings().equalsIgnoreCase("2"))
                    question.setNew_answer(question.getNew_answer().toUpperCase());
                else if (question.getType_settings().equalsIgnoreCase("3")) {
                    question.setNew_answer(question.getNew_answer().toLowerCase());
                } else if (question.getType_settings().equalsIgnoreCase("4")) {
                    StringBuilder capName = new StringBuilder();
                    boolean nextTitleCase = true;
                    // Only the first character after whitespace is uppercased and the rest is kept
                    // as is, e.g. "aBC  def" becomes "ABC  Def".
                    for (char chars : question.getNew_answer().toCharArray()) {
                        if (Character.isWhitespace(chars)) {
                            nextTitleCase = true;
                            capName.append(chars);
                        } else if (nextTitleCase) {
                            capName.append(Character.toUpperCase(chars));
                            nextTitleCase = false;
                        } else {
                            capName.append(chars);
                        }
                    }
                    question.setNew_answer(capName.toString());
                }
            }
            editText.setText(question.getNew_answer());
            til.setHint("Enter Answer");

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Index 2 is the right-hand drawable set above; a tap at or right of its
                        // width from the edge counts as a mic tap.
                        if (event.getX() >= editText.getRight() - editText.getCompoundDrawables()[2]
                                .getBounds().width()) {
                            if (iEditFvfQuestionClickListener != null && !question.isNaSelected()) {
                                iEditFvfQuestionClickListener.onVoiceRecognizeClick(question);
                            }
                            // The mic tap is consumed even when NA blocks the callback, so the
                            // field does not also handle it.
                            return true;
                        }
                    }
                    return false;
                }
            });

            editText.setEnabled(!question.isNaSelected());
            // The watcher is added after setText, so filling in the stored answer does not mark
            // the question as clicked.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    question.setClick(true);
                    // The model keeps the trimmed text while the field still shows any surrounding
                    // spaces.
                    question.setNew_answer(editable.toString().trim());
                }
            });

            parentLayout.addView(view);
        }
    }
}
