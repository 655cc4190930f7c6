package com.raldemex.techfiles.screeens.form_via_form;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IEditFvfQuestionClickListener;
import com.raldemex.techfiles.model.fvf_edit.EditOptionQuestionsModel;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;
import com.raldemex.techfiles.utils.DecimalDigitsInputFilter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class EditQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final IEditFvfQuestionClickListener iEditFvfQuestionClickListener;
    private ArrayList<FvfEditQuestionModel> mList = new ArrayList<>();


    public EditQuestionAdapter(Context context, IEditFvfQuestionClickListener iEditFvfQuestionClickListener) {
        this.context = context;
        this.iEditFvfQuestionClickListener = iEditFvfQuestionClickListener;

    }

    /**
     * Only swaps the reference; nothing here notifies the adapter, so the caller must refresh the
     * views after calling it.
     */
    public void updateList(ArrayList<FvfEditQuestionModel> list) {
        mList = list;
    }

    /**
     * Returns the live list, including answers typed into the Material value fields.
     */
    public ArrayList<FvfEditQuestionModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_edit_question_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {

        // There is a single view type, so every holder is this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(pos);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Rebuilds the sub-questions of the currently selected option from scratch on every bind.
     * getSelectedAnswerPosition() must be a valid index into getFieldOptions(), or get() throws.
     * If the selected option has no sub-questions, only the parent-view path below can run.
     */
    private void setAnswerOptionQuestions(int position, FvfEditQuestionModel model, LinearLayout llAnsOptionsQuestionsContainer) {
        llAnsOptionsQuestionsContainer.removeAllViews();
        llAnsOptionsQuestionsContainer.setVisibility(View.VISIBLE);
        int selectedItemPosition = model.getSelectedAnswerPosition();
        if (model.getFieldOptions().get(selectedItemPosition).getOptionQuestions() != null && !model.getFieldOptions().get(selectedItemPosition).getOptionQuestions().isEmpty()) {
            ArrayList<EditOptionQuestionsModel> listOptionQuestion = model.getFieldOptions().get(selectedItemPosition).getOptionQuestions();
            for (int questionIndex = 0; questionIndex < listOptionQuestion.size(); questionIndex++) {

                EditOptionQuestionsModel editOptionQuestionsModel = listOptionQuestion.get(questionIndex);
                // Inflated with a null parent, so layout params on the root of the item layout are
                // ignored when it is added to the container.
                View viewChild = LayoutInflater.from(context).inflate(R.layout.item_answer_option_container, null);
                final LinearLayout llBackground = viewChild.findViewById(R.id.llBackground);
                llBackground.setBackgroundColor(context.getResources().getColor(R.color.white));
                final HorizontalScrollView imageLayout = viewChild.findViewById(R.id.imageLayout);
                final ImageView ivEditImage = viewChild.findViewById(R.id.ivEditImage);
                final ImageView ivImage = viewChild.findViewById(R.id.ivImage);
                final ImageView ivRemoveImage = viewChild.findViewById(R.id.ivRemoveImage);
                final TextView tvOptionQuestion = viewChild.findViewById(R.id.tvAnsOptionsQuestion);
                final LinearLayout llAnsQuestionsContainer = viewChild.findViewById(R.id.llAnsQuestionsContainer);
                final TextInputLayout tilValues = viewChild.findViewById(R.id.tilValues);
                final TextInputEditText edtValues = viewChild.findViewById(R.id.edtValues);
                final TextView tvQuantityLabel = viewChild.findViewById(R.id.tvQuantityLabel);
                final Button btnFetchQuantity = viewChild.findViewById(R.id.btnFetchQuantity);

                tvOptionQuestion.setText(editOptionQuestionsModel.getOptQuestionName());
                imageLayout.setVisibility(editOptionQuestionsModel.isImageAttachment() ? View.VISIBLE : View.GONE);
                ivEditImage.setVisibility(editOptionQuestionsModel.isImageAttachment() ? View.VISIBLE : View.GONE);
                ivImage.setVisibility(editOptionQuestionsModel.isImageAttachment() ? View.VISIBLE : View.GONE);
                // The remove icon appears only once an image URL exists, so there is something to
                // remove.
                ivRemoveImage.setVisibility(editOptionQuestionsModel.isImageAttachment() &&
                        !TextUtils.isEmpty(editOptionQuestionsModel.getAnswerObjectHide().getAnswerTypeImageUrl()) ? View.VISIBLE : View.GONE);
                Glide.with(context).load(editOptionQuestionsModel.getAnswerObjectHide().getAnswerTypeImageUrl()).into(ivImage);
                ivImage.setOnClickListener(v -> {
                    if (iEditFvfQuestionClickListener != null) {
                        iEditFvfQuestionClickListener.onShowOptionalImageClick(editOptionQuestionsModel);
                    }
                });
                ivEditImage.setOnClickListener(v -> {
                    if (iEditFvfQuestionClickListener != null) {
                        iEditFvfQuestionClickListener.onSelectOptionalImageClick(position, editOptionQuestionsModel,model);
                    }
                });

                ivRemoveImage.setOnClickListener(v -> {
                    if (iEditFvfQuestionClickListener != null) {
                        iEditFvfQuestionClickListener.onRemoveOptionalImageClick(editOptionQuestionsModel, position);
                    }
                });

                // Image-attachment sub-questions show only the image row, with no answer widget.
                if (!editOptionQuestionsModel.isImageAttachment()) {
                    // A switch on a null String throws NullPointerException, so every sub-question
                    // needs a non-null answer type. Unknown types fall back to a plain text box.
                    switch (editOptionQuestionsModel.getAnswerType()) {
                        case "Subresource":
                            addAnswerOptionSpinnerInfoChild(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                        case "Textbox":
                            addAnswerOptionTextBox(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                        case "Dropdown":
                            addAnswerOptionSpinnerInfoChild(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                        case "Number":
                            addAnswerOptionTextBoxNumber(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                        case "Date":
                            addAnswerOptionDateTextBoxNumber(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                        case "DateTime":
                            addAnswerOptionDateTimeTextBoxNumber(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                        case "Textarea":
                            addAnswerOptionMultiLineTextBox(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                        case "Radio":
                            addAnswerOptionRadioGroupChild(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                        case "Checkbox":
                            addAnswerOptionCheckboxChild(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                        case "Scoring":
                            addAnswerOptionSeekBar(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                        case "Material":
                            addAnswerOptionSpinnerInfoChild(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                        default:
                            addAnswerOptionTextBox(position, editOptionQuestionsModel, llAnsQuestionsContainer);
                            break;
                    }
                }

                edtValues.setText(editOptionQuestionsModel.getAnswerObjectHide().getMaterial_value());
                // The value field appears only for Material questions that request a value. The
                // quantity label and fetch button below need Material plus the fetch-quantity
                // flag.
                tilValues.setVisibility(editOptionQuestionsModel.getAnswerType().equals("Material") && editOptionQuestionsModel.isValue()? View.VISIBLE : View.GONE);
                tvQuantityLabel.setVisibility(editOptionQuestionsModel.getAnswerType().equals("Material") && editOptionQuestionsModel.getAnswerObjectHide().isFetchQuantity()? View.VISIBLE : View.GONE);
                btnFetchQuantity.setVisibility(editOptionQuestionsModel.getAnswerType().equals("Material") && editOptionQuestionsModel.getAnswerObjectHide().isFetchQuantity()? View.VISIBLE : View.GONE);
                tvQuantityLabel.setText(editOptionQuestionsModel.getAnswerObjectHide().getMaterialQuantity());


                btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onOptionalFetchQuantityClick(position,editOptionQuestionsModel.getAnswerObjectHide().getOptionField_optionId(),editOptionQuestionsModel);
                        }
                    }
                });
                // The value field is locked while NA is selected for the parent question.
                edtValues.setEnabled(!model.isNaSelected());


                // Copied so the anonymous watcher can capture it; the loop counter itself is not
                // effectively final.
                int finalQuestionIndex = questionIndex;
                // The text is set above, before this watcher is attached, so filling the field on
                // bind does not write back into the model. Keep that order.
                edtValues.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes through mList using the adapter position, option index and
                        // question index captured at bind time, so the value lands in the list
                        // that getList() hands back. It relies on the list still holding the same
                        // shape when the user types.
                        mList.get(position).getFieldOptions().get(selectedItemPosition).getOptionQuestions().get(finalQuestionIndex).getAnswerObjectHide().setMaterial_value(s.toString().trim());
                    }
                });

                llAnsOptionsQuestionsContainer.addView(viewChild);
            }
        } else {
            // Fires the hidden-question call once per question. The flag is set before the
            // listener runs, so a rebind while the call is in flight does not trigger it again.
            if (model.getFieldOptions().get(selectedItemPosition).isParentQuestionView() && !model.isHiddenApiCalled()) {
                // is parent question calling api to hide questions
                if (!model.isHiddenApiCalled()) {
                    model.setHiddeApiCall(true);
                    if (iEditFvfQuestionClickListener != null) {
                        iEditFvfQuestionClickListener.onHiddenApiCall(model, position, selectedItemPosition);
                    }
                }

            }
        }

    }

    /**
     * Selected style using the fixed accent colour. setDefaultTextDropDown below restores the
     * unselected look.
     */
    private void setSelectedTextDropDown(TextView tv) {
        tv.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        tv.setTextColor(context.getResources().getColor(R.color.white));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        tv.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }


    /**
     * An empty colour keeps the accent style. A colour containing "fffff" (for example "#ffffff")
     * is treated as light and gets black text and the dark arrow for contrast. Any other colour
     * gets white text. Color.parseColor throws IllegalArgumentException on a string it cannot
     * parse. setTint changes the existing background drawable, so the view must already have one.
     */
    private void setSelectedTextDropDownWithCustomColor(TextView view, String color) {
        if (TextUtils.isEmpty(color)) {
            view.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            view.setTextColor(context.getResources().getColor(R.color.white));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        } else if (color.contains("fffff")) {
            view.getBackground().setTint(Color.parseColor(color));
            view.setTextColor(context.getResources().getColor(R.color.black));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        } else {
            view.getBackground().setTint(Color.parseColor(color));
            view.setTextColor(context.getResources().getColor(R.color.white));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        }
        view.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }


    private void setDefaultTextDropDown(TextView tv) {
        tv.setBackgroundColor(context.getResources().getColor(R.color.answer_selection_background));
        tv.setTextColor(context.getResources().getColor(R.color.black));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        tv.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    private void addAnswerOptionTextBox(int position, EditOptionQuestionsModel modelChild, LinearLayout llAnsOptionsQuestionsContainer) {

        // Cleared first so a rebind replaces the previous answer widget instead of stacking
        // another one.
        llAnsOptionsQuestionsContainer.removeAllViews();

        View viewChild = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
        TextInputLayout tilLayout = viewChild.findViewById(R.id.tilEditText);
        final EditText editText = viewChild.findViewById(R.id.editText);
        setHintAnimationEnabled(tilLayout, false);
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);
        editText.setText(modelChild.getAnswerObjectHide().getAnswer());
        tilLayout.setHint("Enter Answer");

        // Index 2 of getCompoundDrawables() is the drawable set as "right" on the line above. It
        // must stay non-null or getBounds() throws.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a release whose x falls within the width of the end (index 2) compound
                // drawable counts as a mic tap. Returning true there consumes the touch so the
                // field does not also take focus. Every other touch returns false and behaves as
                // normal text input.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // touch released on the trailing mic drawable
                    if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onAnswerVoiceRecognizeClick(modelChild);
                        }
                        return true;

                    }
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerOptionTextAnswerChange(position, modelChild, s.toString().trim());
                }
            }
        });

        llAnsOptionsQuestionsContainer.addView(viewChild);
    }

    private void addAnswerOptionMultiLineTextBox(int position, EditOptionQuestionsModel modelChild, LinearLayout llAnsOptionsQuestionsContainer) {
        llAnsOptionsQuestionsContainer.removeAllViews();

        View viewChild = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
        TextInputLayout tilLayout = viewChild.findViewById(R.id.tilEditText);
        final EditText editText = viewChild.findViewById(R.id.editText);

        setHintAnimationEnabled(tilLayout, false);
        editText.setText(modelChild.getAnswerObjectHide().getAnswer());
        tilLayout.setHint("Enter Answer");

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerOptionTextAnswerChange(position, modelChild, s.toString().trim());
                }
            }
        });

        llAnsOptionsQuestionsContainer.addView(viewChild);
    }

    private void addAnswerOptionTextBoxNumber(int position, EditOptionQuestionsModel modelChild, LinearLayout llAnsOptionsQuestionsContainer) {

        llAnsOptionsQuestionsContainer.removeAllViews();

        View viewChild = LayoutInflater.from(context).inflate(R.layout.item_edit_text_number_input_layout, null);

        EditText editText = viewChild.findViewById(R.id.editText);
        editText.setText(modelChild.getAnswerObjectHide().getAnswer());
        // Allows digits, a decimal point and a leading minus sign.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // setFilters replaces every filter on the field, including any length limit from the
        // layout.
        editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw trimmed text is passed on, so an empty or partly typed number such as
                // "-" can reach the listener.
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerOptionNumberTextAnswerChange(position, modelChild, s.toString().trim());
                }
            }
        });
        llAnsOptionsQuestionsContainer.addView(viewChild);
    }

    private void addAnswerOptionDateTextBoxNumber(int position, EditOptionQuestionsModel modelChild, LinearLayout llAnsOptionsQuestionsContainer) {

        llAnsOptionsQuestionsContainer.removeAllViews();

        View viewChild = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
        final TextInputLayout tilLayout = viewChild.findViewById(R.id.tilEditText);
        tilLayout.setHint(context.getString(R.string.select_date));
        setHintAnimationEnabled(tilLayout, false);
        final EditText editText = viewChild.findViewById(R.id.editText);

        // With no stored answer, today's date is written straight into the model. That saves it as
        // the answer without going through the listener, even if the picker is never opened.
        if (TextUtils.isEmpty(modelChild.getAnswerObjectHide().getAnswer())) {
            Calendar date = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
            String formatedDate = formatter.format(date.getTime());
            modelChild.getAnswerObjectHide().setAnswer(formatedDate);
        }


        editText.setText(modelChild.getAnswerObjectHide().getAnswer());
        // No keyboard, no focus and no cursor; a tap on the field only opens the date picker.
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setCursorVisible(false);
        editText.setClickable(true);

        editText.setOnClickListener(v -> {
            // The picker always opens at the current date, not at the stored answer.
            Calendar myCalendar = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
                myCalendar.set(Calendar.YEAR, year);
                // Calendar and DatePickerDialog both count months from 0, so the month passes
                // through unchanged.
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);
                SimpleDateFormat formatter = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                String formatedDate = formatter.format(myCalendar.getTime());
                // The listener is told first. This field has no text watcher, so setText below
                // only updates the display.
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerOptionDateClick(position, modelChild, formatedDate);
                }
                editText.setText(formatedDate);
            };

            new DatePickerDialog(context, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        llAnsOptionsQuestionsContainer.addView(viewChild);
    }


}
