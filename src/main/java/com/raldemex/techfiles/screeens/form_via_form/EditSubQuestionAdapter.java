/*
 * Shows one row per sub question of a form and lets the user enter or change its answer. Typed
 * answers are written straight back into the model objects held in the list. bindData fills the
 * question, answer and remark text and shows the image views when the item takes an image
 * attachment. For other items it rebuilds llAnsContainer with one input widget chosen by the
 * answer type string. Text, number and scoring inputs store their values through setNewAnswer,
 * while date, time, radio, checkbox, dropdown, voice and image actions are reported to the
 * listener given to the constructor. getList returns the same list, so the caller reads the edited
 * answers from it.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IEditFvfSubQuestionClickListener;
import com.raldemex.techfiles.model.fvf_edit.FvfSubEditQuestionModel;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.DecimalDigitsInputFilter;
import com.raldemex.techfiles.utils.thumbSeekbar.CustomSeekBar;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditSubQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until updateList supplies a list; updateList replaces
     * this reference with the caller's list.
     */
    private ArrayList<FvfSubEditQuestionModel> mList;

    /**
     * May be null; every callback in this class checks it first, so a null listener simply turns
     * those actions off.
     */
    private IEditFvfSubQuestionClickListener iEditFvfQuestionClickListener;

    public EditSubQuestionAdapter(Context context, IEditFvfSubQuestionClickListener iEditFvfQuestionClickListener) {
        this.mList = new ArrayList<>();
        this.context = context;
        this.iEditFvfQuestionClickListener = iEditFvfQuestionClickListener;
    }

    /**
     * Keeps the caller's list object itself and sends no change notification. The caller must
     * notify the adapter afterwards for visible rows to refresh.
     */
    public void updateList(final ArrayList<FvfSubEditQuestionModel> mList) {
        this.mList = mList;
    }

    /**
     * The returned list is the one the rows edit in place, so answers typed into text, number or
     * scoring inputs are already in its models.
     */
    public ArrayList<FvfSubEditQuestionModel> getList() {
        return this.mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still gives the root its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sub_edit_question_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type; the row
     * content is built entirely by bindData.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A non-static inner class, so it reads the adapter's mList, context and listener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAnsOptionsQuestion)
        TextView tvAnsOptionsQuestion;

        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        @BindView(R.id.tvOldAnswerRemark)
        TextView tvOldAnswerRemark;

        @BindView(R.id.imgCard)
        CardView imgCard;

        @BindView(R.id.imgAnswerImage)
        ImageView imgAnswerImage;

        @BindView(R.id.imageLayout)
        HorizontalScrollView horizontalScrollView;

        @BindView(R.id.ivEditImage)
        ImageView ivEditImage;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.ivRemoveImage)
        AppCompatImageView ivRemoveImage;

        @BindView(R.id.llAnsContainer)
        LinearLayout llAnsContainer;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(int position) {
            FvfSubEditQuestionModel model = mList.get(position);
            // When a module label is stored in preferences and its question or answer text is
            // non-empty, that text replaces the plain prefix. For example, a label "Item" gives
            // "Item : " followed by the question name.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                tvAnsOptionsQuestion.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()) ? (AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " : " + model.getOptQuestionName()) : ("Question: " + model.getOptQuestionName()));
                tvAnswer.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) ? (AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " : " + model.getFvfMainOpQuestAnswer()) : ("Answer: " + model.getFvfMainOpQuestAnswer()));
            } else {
                tvAnsOptionsQuestion.setText("Question: " + model.getOptQuestionName());
                tvAnswer.setText("Answer: " + model.getFvfMainOpQuestAnswer());
            }
            // The remark row is hidden when the remark is empty. Its text is still set, so a
            // recycled row never keeps an older remark.
            tvOldAnswerRemark.setVisibility(!TextUtils.isEmpty(model.getFvfMainOpQuestAnswerRemark()) ? View.VISIBLE : View.GONE);
            tvOldAnswerRemark.setText("Remark: "+(TextUtils.isEmpty(model.getFvfMainOpQuestAnswerRemark()) ? "" : model.getFvfMainOpQuestAnswerRemark()));
            // The image views show only for image-attachment items. The remove button additionally
            // needs a non-empty new image URL, so there is nothing to remove when no image was
            // picked.
            horizontalScrollView.setVisibility(model.isImageAttachment() ? View.VISIBLE : View.GONE);
            ivEditImage.setVisibility(model.isImageAttachment() ? View.VISIBLE : View.GONE);
            ivImage.setVisibility(model.isImageAttachment() ? View.VISIBLE : View.GONE);
            ivRemoveImage.setVisibility(model.isImageAttachment() && !TextUtils.isEmpty(model.getNewAnswerImageUrl()) ? View.VISIBLE : View.GONE);

            // Both images are loaded on every bind, so a recycled row shows the current item's new
            // image in ivImage and its earlier answer image in imgAnswerImage.
            Glide.with(context).load(model.getNewAnswerImageUrl()).into(ivImage);

            Glide.with(context).load(model.getImage_answer_url()).into(imgAnswerImage);

            imgCard.setVisibility(model.isImageAttachment() ? View.VISIBLE : View.GONE);

            if (model.isImageAttachment()) {
                if (AppPrefHelper.getNewModuleAppLabel() != null)
                    tvAnsOptionsQuestion.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) ? (AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) : "Answer: ");
                tvAnswer.setText("Answer: ");
            }


            tvAnsOptionsQuestion.setText(model.getOptQuestionName());
            // These listeners capture this bind's model. The edit and remove callbacks read
            // getAbsoluteAdapterPosition at click time, so they get the row's current position
            // rather than the one passed to bindData.
            ivImage.setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onShowOptionalImageClick(model);
                }
            });
            ivEditImage.setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onSelectOptionalImageClick(getAbsoluteAdapterPosition(), model);
                }
            });
            ivRemoveImage.setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onRemoveOptionalImageClick(getAbsoluteAdapterPosition(), model);
                }
            });
            // Holders are recycled, so the previous item's input widgets must be cleared first or
            // they would stack up. Image-attachment items leave the container empty.
            llAnsContainer.removeAllViews();
            if (!model.isImageAttachment()) {
                // The answer type string picks the input widget. Material, Subresource and
                // Dropdown share the dropdown, and unknown types fall back to a single-line text
                // box. getAnswerType must not return null, because a switch on a null String
                // throws NullPointerException.
                switch (model.getAnswerType()) {
                    case "Textbox":
                        addAnswerOptionTextBox(position, model, llAnsContainer);
                        break;
                    case "Material":
                    case "Subresource":
                    case "Dropdown":
                        addAnswerOptionSpinnerInfoChild(position, model, llAnsContainer);
                        break;
                    case "Textarea":
                        addAnswerOptionMultiLineTextBox(position, model, llAnsContainer);
                        break;
                    case "Number":
                        addAnswerOptionTextBoxNumber(position, model, llAnsContainer);
                        break;
                    case "Date":

                        addAnswerOptionDateTextBoxNumber(position, model, llAnsContainer);
                        break;
                    case "DateTime":

                        addAnswerOptionDateTimeTextBoxNumber(position, model, llAnsContainer);
                        break;

                    case "Scoring":

                        addAnswerOptionSeekBar(position, model, llAnsContainer);
                        break;

                    case "Radio":

                        addAnswerOptionRadioGroupChild(position, model, llAnsContainer);
                        break;

                    case "Checkbox":

                        addAnswerOptionCheckboxChild(position, model, llAnsContainer);
                        break;

                    default:
                        addAnswerOptionTextBox(position, model, llAnsContainer);
                        break;
                }
            }
        }

        /**
         * Answered-dropdown style: accent background, white text and a white arrow on the right.
         */
        private void setSelectedTextDropDown(TextView textView) {
            textView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
            textView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
        }

        /**
         * Unanswered-dropdown style: selection background, black text and the dark arrow, with the
         * same drawable padding as the selected style.
         */
        private void setDefaultTextDropDown(TextView textView) {
            textView.setBackgroundColor(context.getResources().getColor(R.color.answer_selection_background));
            textView.setTextColor(context.getResources().getColor(R.color.black));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
            textView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
        }

        /**
         * Builds a text input with a mic icon on its right. Typing stores the trimmed text in the
         * model, and tapping the icon asks the listener for voice input.
         */
        private void addAnswerOptionTextBox(int position, FvfSubEditQuestionModel model, LinearLayout mainLayout) {
            mainLayout.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout textInputLayout = view.findViewById(R.id.tilEditText);
            final EditText editText = view.findViewById(R.id.editText);
            setHintAnimationEnabled(textInputLayout, false);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);
            // The current answer is shown before the watcher is attached, so loading it does not
            // trigger a write back into the model.
            editText.setText(model.getNewAnswer());
            textInputLayout.setHint("Enter Answer");
            editText.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // getCompoundDrawables returns left, top, right, bottom, so index 2 is the mic
                    // drawable set above.
                    final int DRAWABLE_RIGHT = 2;
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A tap on the mic icon starts voice input
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {


                            if (iEditFvfQuestionClickListener != null) {
                                iEditFvfQuestionClickListener.onAnswerVoiceRecognizeClick(model);
                            }


                            // Consuming the up event keeps the EditText from also handling the tap
                            // on the icon.
                            return true;
                        }
                    }
                    // Any other touch falls through to normal editing.
                    return false;
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every edit. For example, " 12 " is stored as "12" while the field
                    // keeps showing the spaces.
                    model.setNewAnswer(editable.toString().trim());
                }
            });

            mainLayout.addView(view);
        }

        /**
         * Same as the single-line text box but without the mic icon or its touch handling.
         */
        private void addAnswerOptionMultiLineTextBox(int position, FvfSubEditQuestionModel model, LinearLayout mainLayout) {
            mainLayout.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout textInputLayout = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            setHintAnimationEnabled(textInputLayout, false);
            editText.setText(model.getNewAnswer());
            textInputLayout.setHint("Enter Answer");
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    model.setNewAnswer(editable.toString().trim());
                }
            });
            mainLayout.addView(view);
        }

        /**
         * Numeric answer field that stores its trimmed text in the model on every edit.
         */
        private void addAnswerOptionTextBoxNumber(int position, FvfSubEditQuestionModel model, LinearLayout mainLayout) {
            mainLayout.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_number_input_layout, null);
            EditText editText = view.findViewById(R.id.editText);
            editText.setText(model.getNewAnswer());
            // Allows digits, a minus sign and a decimal point. setFilters replaces any filters the
            // layout had, leaving only DecimalDigitsInputFilter(4).
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    model.setNewAnswer(editable.toString().trim());
                }
            });
            mainLayout.addView(view);
        }

        /**
         * Read-only date field: it takes no typing or focus, and a click opens a date picker.
         */
        private void addAnswerOptionDateTextBoxNumber(int position, FvfSubEditQuestionModel model, LinearLayout mainLayout) {
            mainLayout.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout textInputLayout = view.findViewById(R.id.tilEditText);
            textInputLayout.setHint(context.getString(R.string.select_date));
            setHintAnimationEnabled(textInputLayout, false);
            EditText editText = view.findViewById(R.id.editText);
            // An empty answer is seeded with today's date formatted with date_format_1 and written
            // into the model. A field the user never touches is therefore stored as today.
            if (TextUtils.isEmpty(model.getNewAnswer())) {
                Calendar myCalendar = Calendar.getInstance();

                SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                model.setNewAnswer(sdf.format(myCalendar.getTime()));
            }
            editText.setText(model.getNewAnswer());
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);

            // The picker always opens at today rather than the stored date. The chosen date is
            // sent to onAnswerOptionDateClick and shown; this method does not call setNewAnswer,
            // so storing it is left to the listener.
            editText.setOnClickListener(view1 -> {
                Calendar myCalendar = Calendar.getInstance();

                DatePickerDialog.OnDateSetListener date = (view3, year, monthOfYear, dayOfMonth) -> {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = context.getString(R.string.date_format_1);
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
                    String newAnswer = sdf.format(myCalendar.getTime());

                    if (iEditFvfQuestionClickListener != null) {
                        iEditFvfQuestionClickListener.onAnswerOptionDateClick(position, model, newAnswer);
                    }
                    editText.setText(newAnswer);
                };

                // DatePickerDialog and Calendar.MONTH both count months from 0, so the month
                // passes through unchanged.
                new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            });
            mainLayout.addView(view);
        }

        /**
         * Splits one combined answer string into separate date and time fields, each with its own
         * picker.
         */
        private void addAnswerOptionDateTimeTextBoxNumber(int position, FvfSubEditQuestionModel model, LinearLayout mainLayout) {
            mainLayout.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_date_time_input_layout, null);
            EditText editTextDate = view.findViewById(R.id.edtDate);
            EditText editTextTime = view.findViewById(R.id.edtTime);
            // An empty answer is seeded with the current date and time joined by a single space
            // and stored in the model.
            if (TextUtils.isEmpty(model.getNewAnswer())) {
                Calendar myCalendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                SimpleDateFormat stf = new SimpleDateFormat(context.getString(R.string.time_format_61), Locale.getDefault());
                model.setNewAnswer(sdf.format(myCalendar.getTime()) + " " + stf.format(myCalendar.getTime()));
            }
            Pattern datePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}"); //Date pattern is yyyy-MM-dd
            Pattern timePattern = Pattern.compile("\\d{2}:\\d{2}:\\d{2}"); //Time pattern is HH:mm:ss
            // The literal "null null null" is treated as no answer. Each pattern takes its first
            // match anywhere in the string, so a value with a date part but no time fills only the
            // date field.
            if (!TextUtils.isEmpty(model.getNewAnswer()) && !model.getNewAnswer().equalsIgnoreCase("null null null")) {

                Matcher dateMatcher = datePattern.matcher(model.getNewAnswer());
                Matcher timeMatcher = timePattern.matcher(model.getNewAnswer());
                if (dateMatcher.find()) {
                    editTextDate.setText(dateMatcher.group());
                }
                if (timeMatcher.find()) {
                    editTextTime.setText(timeMatcher.group());
                }
                if (dateMatcher.find() && timeMatcher.find()) {
                }
            }

            // Works like the date-only field: the picker opens at today and the chosen date goes
            // to onAnswerOptionDateClick before being shown.
            editTextDate.setOnClickListener(view12 -> {

                Calendar myCalendar = Calendar.getInstance();

                DatePickerDialog.OnDateSetListener date = (view3, year, monthOfYear, dayOfMonth) -> {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = context.getString(R.string.date_format_1);
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
                    String newData = sdf.format(myCalendar.getTime());

                    if (iEditFvfQuestionClickListener != null) {
                        iEditFvfQuestionClickListener.onAnswerOptionDateClick(position, model, newData);
                    }
                    editTextDate.setText(newData);
                };

                new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            });
            // The time picker opens at the current hour and minute in 12-hour mode (is24HourView
            // is false). The pick is then formatted as 24-hour HH:mm:ss for the listener and the
            // field.
            editTextTime.setOnClickListener(view1 -> {

                final Calendar cldr = Calendar.getInstance();
                int hour = cldr.get(Calendar.HOUR_OF_DAY);
                int minutes = cldr.get(Calendar.MINUTE);

                // time picker dialog
                TimePickerDialog picker = new TimePickerDialog(context,
                        (tp, sHour, sMinute) -> {
                            cldr.set(Calendar.HOUR_OF_DAY, sHour);
                            cldr.set(Calendar.MINUTE, sMinute);
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                            String newData = sdf.format(cldr.getTime());

                            if (iEditFvfQuestionClickListener != null) {
                                iEditFvfQuestionClickListener.onAnswerOptionTimeClick(position, model, newData);
                            }

                            editTextTime.setText(newData);
                        }, hour, minutes, false);
                picker.setTitle("Select Time");
                picker.show();

            });

            mainLayout.addView(view);
        }

        /**
         * Builds one RadioButton per option, checked from isSelected, inside a group whose header
         * is hidden.
         */
        private void addAnswerOptionRadioGroupChild(int position, FvfSubEditQuestionModel model, LinearLayout mainLayout) {
            mainLayout.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.radiogroup_with_header_container, null);
            TextView tvHeader = view.findViewById(R.id.tvRadioOptionTitle);
            RadioGroup rgContainer = view.findViewById(R.id.rgContainer);
            tvHeader.setVisibility(View.GONE);
            rgContainer.removeAllViews();
            for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.black));
                LinearLayout.LayoutParams rprms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
                radioButton.setText(model.getOptionQuestionOptions().get(i).getAnsOptQuestionName());
                radioButton.setChecked(model.getOptionQuestionOptions().get(i).isSelected());
                // Ids are option indexes, so the optionId passed to the listener below is the
                // position in getOptionQuestionOptions. If several options are marked selected,
                // RadioGroup keeps only the last added one checked.
                radioButton.setId(i);
                rgContainer.addView(radioButton);
            }
            // The listener is attached after the buttons are added, so restoring the checked state
            // does not fire a callback.
            rgContainer.setOnCheckedChangeListener((RadioGroup rg, int optionId) -> {
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerOptionRadioButtonClick(position, model, optionId);
                }
            });
            mainLayout.addView(view);
        }

        private void setHintAnimationEnabled(@NonNull TextInputLayout til, boolean animationEnabled) {
            til.setHintAnimationEnabled(false);
        }

        /**
         * Builds one inflated checkbox row per option, checked from isSelected.
         */
        private void addAnswerOptionCheckboxChild(int position, FvfSubEditQuestionModel model, LinearLayout mainLayout) {

            mainLayout.removeAllViews();

            View view2 = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = view2.findViewById(R.id.llCheckboxContainer);
            llCheckboxContainer.removeAllViews();
            for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                FvfSubEditQuestionModel.OptionQuestionOptionsItem item = model.getOptionQuestionOptions().get(i);
                CheckBox checkBox = view.findViewById(R.id.cbName);
                checkBox.setText(item.getAnsOptQuestionName());
                boolean checked = item.isSelected();
                checkBox.setChecked(checked);
                checkBox.setFocusable(false);
                checkBox.setClickable(true);
                int finalI = i;
                // A click sets the box to the opposite of its state at bind time and reports the
                // option index finalI. The model is not changed here.
                checkBox.setOnClickListener(view1 -> {
                    checkBox.setChecked(!checked);
                    if (iEditFvfQuestionClickListener != null) {
                        iEditFvfQuestionClickListener.onAnswerOptionCheckboxClick(position, model, finalI);
                    }
                });
                llCheckboxContainer.addView(view);
            }
            mainLayout.addView(view2);
        }

        /**
         * The dropdown shows the current answer, or the "Select Answer" hint when there is none.
         * Choosing a value is left to the listener's onAnswerOptionalDropDownClick.
         */
        private void addAnswerOptionSpinnerInfoChild(int position, FvfSubEditQuestionModel model, LinearLayout mainLayout) {

            mainLayout.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView textViewHeader = view.findViewById(R.id.tvHeader);
            TextView textView = view.findViewById(R.id.tvItem);
            textViewHeader.setVisibility(View.GONE);
            textView.setText(model.getNewAnswer());
            textView.setHint("Select Answer");
            if (!TextUtils.isEmpty(model.getNewAnswer())) {
                setSelectedTextDropDown(textView);
            } else {
                setDefaultTextDropDown(textView);
            }

            textView.setOnClickListener(view1 -> {
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerOptionalDropDownClick(position, model);
                }
            });
            mainLayout.addView(view);
        }

        /**
         * Maps the scoring range onto integer seek bar steps: progress runs from 0 to maxScore and
         * each step adds the step range to the minimum.
         */
        private void addAnswerOptionSeekBar(int position, FvfSubEditQuestionModel model, LinearLayout mainLayout) {
            mainLayout.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_scoring_with_floating_text, null);
            CustomSeekBar customSeekBar = view.findViewById(R.id.customSeekBar);
            TextView tvProgressValue = view.findViewById(R.id.seekBarValue);
            TextView tvSeekMin = view.findViewById(R.id.tvMin);
            TextView tvSeekMax = view.findViewById(R.id.tvMax);
            TextView tvScore = view.findViewById(R.id.tvScore);

            customSeekBar.setTextView(tvProgressValue);
            // Locale.US makes the formatted output use a dot, so Float.parseFloat can read it
            // back. "#.##" rounds to at most two decimals.
            DecimalFormat decimalFormatScore = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

            // A missing minimum is shown as 0 and a missing maximum as 1, the same defaults used
            // for the arithmetic below.
            String min = "Min\n" + (TextUtils.isEmpty(model.getScoringMinRange()) ? "0" : decimalFormatScore.format(Float.parseFloat(model.getScoringMinRange())));
            tvSeekMin.setText(min);

            String max = "Max\n" + (TextUtils.isEmpty(model.getScoringMaxRange()) ? "1" : decimalFormatScore.format(Float.parseFloat(model.getScoringMaxRange())));
            tvSeekMax.setText(max);
            // An empty step or one that rounds to zero falls back to 1, so the division below does
            // not divide by zero.
            float value = Float.valueOf(!TextUtils.isEmpty(model.getScoringStepRange()) && Float.parseFloat(decimalFormatScore.format(Float.parseFloat(model.getScoringStepRange()))) != 0 ? decimalFormatScore.format(Float.parseFloat(model.getScoringStepRange())) : "1");
            float minimumRange = Float.valueOf(!TextUtils.isEmpty(model.getScoringMinRange()) ? decimalFormatScore.format(Float.parseFloat(model.getScoringMinRange())) : "0");
            float maximumRange = Float.valueOf(!TextUtils.isEmpty(model.getScoringMaxRange()) ? decimalFormatScore.format(Float.parseFloat(model.getScoringMaxRange())) : "1");
            // Number of steps, rounded. For example, min 0, max 10 and step 4 give 2.5, which
            // Math.round turns into 3.
            int maxScore = Math.round(Float.valueOf(decimalFormatScore.format((maximumRange - minimumRange) / value)));
            customSeekBar.setMax(maxScore);
            // The stored answer is converted back to a step count. For example, answer 8 with min
            // 0 and step 4 gives progress 2; an empty answer gives 0.
            float progress = TextUtils.isEmpty(model.getNewAnswer()) ? 0 : Float.parseFloat(decimalFormatScore.format((Float.parseFloat(model.getNewAnswer()) - minimumRange) / value));
            customSeekBar.setProgress(Math.round(progress));

            // With no answer, the thumb and score show the raw minimum range string instead of a
            // formatted value.
            customSeekBar.setThumb(getTextDrawable(TextUtils.isEmpty(model.getNewAnswer()) ? model.getScoringMinRange() : String.valueOf(model.getNewAnswer())));
            tvScore.setText(TextUtils.isEmpty(model.getNewAnswer()) ? model.getScoringMinRange() : String.valueOf(model.getNewAnswer()));
            if (!TextUtils.isEmpty(model.getNewAnswer())) {
                customSeekBar.updateTextView(Math.round(progress), TextUtils.isEmpty(model.getNewAnswer()) ? decimalFormatScore.format(minimumRange) : model.getNewAnswer());
            }
            customSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is converted back to a value and clamped to the maximum. With min
                    // 0, step 4 and max 10, progress 3 gives 12, which is stored as 10.0.
                    float ans = Float.valueOf(decimalFormatScore.format(minimumRange + value * progress));
                    if (ans > maximumRange) {
                        ans = maximumRange;
                    }
                    seekBar.setThumb(getTextDrawable(String.valueOf(ans)));
                    tvScore.setText(String.valueOf(ans));
                    customSeekBar.updateTextView(progress, String.valueOf(ans));
                    customSeekBar.setProgress(progress);
                    // The value is stored in String.valueOf(float) form, such as "8.0", which the
                    // progress formula above parses on the next bind.
                    model.setNewAnswer(String.valueOf(ans));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // The first touch on an unanswered scale stores the minimum, so touching
                    // without moving still records an answer.
                    if (TextUtils.isEmpty(model.getNewAnswer())) {
                        customSeekBar.updateTextView(customSeekBar.getProgress(), decimalFormatScore.format(minimumRange));
                        customSeekBar.setProgress(customSeekBar.getProgress());
                        model.setNewAnswer(String.valueOf(minimumRange));
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            mainLayout.addView(view);
        }

        /**
         * Builds the round 60 by 60 thumb in the app blue used by the seek bar.
         */
        private TextDrawable getTextDrawable(String text) {
            return TextDrawable.builder().beginConfig().fontSize(30).width(60).height(60).textColor(Color.WHITE).endConfig()
                    .buildRound("", context.getResources().getColor(R.color.blue_app));
        }
    }
}
