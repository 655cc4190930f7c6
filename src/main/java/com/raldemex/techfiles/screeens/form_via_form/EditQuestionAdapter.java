/*
 * Binds each FvfEditQuestionModel in mList to one row. bindData clears the row's containers, shows
 * the stored old answer, images and attachments, then picks an add* builder from
 * getFvfSubFieldType to build the new-answer input. Radio and dropdown builders pass the chosen
 * option to setAnswerOptionQuestions, which builds that option's follow-up cards with the
 * adapter's addAnswerOption* helpers. Row-level text, number, checkbox, seek bar and remark
 * handlers write straight into the model, while pickers, scanners, dropdowns and file or image
 * actions go to iEditFvfQuestionClickListener. The list is shared by reference through updateList
 * and getList, and notifyItemChanged or notifyDataSetChanged calls re-run bindData to redraw.
 */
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
import android.app.TimePickerDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import butterknife.ButterKnife;
import com.amulyakhare.textdrawable.TextDrawable;
import com.raldemex.techfiles.utils.thumbSeekbar.CustomSeekBar;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.fvf.workFlow.WorkFlowResponse;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import android.text.Selection;
import androidx.recyclerview.widget.LinearLayoutManager;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import android.graphics.Typeface;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

/**
 * Adapter for editing form questions. Each add method clears the given container and builds one
 * answer input for a question. The result is written into the model's hidden answer object or
 * passed to IEditFvfQuestionClickListener with the row position.
 * Adapter for the edit-form question list. Each row shows the previously saved answer, image and
 * attachments read-only above a freshly built input area for the new answer. Every user action is
 * forwarded to IEditFvfQuestionClickListener rather than handled here.
 * Adapter for editing form-via-form answers. Each ViewHolder inflates the answer widgets for its
 * question into an answer container, and most handlers write the edits straight back into the
 * FvfEditQuestionModel they were bound with.
 * Adapter for editing form questions. The numeric-answer row below checks each answer against
 * either a planned value or a min/max range, and colours its border to match.
 * Adapter for editing form questions. The inner ViewHolder's helpers build
 * the answer input views for each kind of question.
 * Adapter for the rows of an editable form. Each row shows one question as a grid of image
 * options, a radio group, a checkbox list or a dropdown, plus a remark area. Option clicks are
 * passed to iEditFvfQuestionClickListener, which may be null.
 */
public class EditQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for every inflation, colour and drawable lookup, Glide load and toast in the adapter
     * and its holders. The date, time and searchable selection dialogs are also built directly on
     * it, so it has to be a context that can show dialogs.
     */
    private final Context context;
    /**
     * May be null. Every call into it is guarded by a null check, so with no listener the
     * forwarded results (picked dates, scans, dropdown taps, file and image actions, NC requests)
     * are dropped. Handlers that write straight into the model, such as text boxes, checkboxes and
     * seek bars, keep working either way.
     */
    private final IEditFvfQuestionClickListener iEditFvfQuestionClickListener;
    /**
     * Starts empty, so getItemCount is 0 until updateList is called. Handlers change the models in
     * it in place, and several look a row up again through mList.get(getAbsoluteAdapterPosition())
     * or getBindingAdapterPosition() at event time instead of using the model captured at bind.
     */
    private ArrayList<FvfEditQuestionModel> mList = new ArrayList<>();


    /**
     * Only stores the context and listener; no rows exist until updateList supplies a list and the
     * caller notifies the adapter.
     */
    public EditQuestionAdapter(Context context, IEditFvfQuestionClickListener iEditFvfQuestionClickListener) {
        this.context = context;
        this.iEditFvfQuestionClickListener = iEditFvfQuestionClickListener;

    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later edits on either side are
     * seen by both. No notify call is made here, so the caller has to call notifyDataSetChanged or
     * a similar method for the RecyclerView to show the new rows.
     */
    public void updateList(ArrayList<FvfEditQuestionModel> list) {
        mList = list;
    }

    /**
     * Returns the same list object the adapter edits. After the user works through the rows it
     * therefore carries their new answers, remarks, NC flags, number values and attachment lists,
     * ready to be read back by the caller.
     */
    public ArrayList<FvfEditQuestionModel> getList() {
        return mList;
    }

    /**
     * All rows use one layout and one ViewHolder type; viewType is not consulted. What a row shows
     * is decided entirely in bindData, by toggling visibility of the shared views and filling the
     * row's containers for its question type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        // Inflated with the RecyclerView as parent but attachToRoot false, so the row gets layout
        // params from its XML root while the RecyclerView itself adds and removes the view.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_edit_question_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {

        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        // All binding work is delegated to the holder. Because ViewHolder is an inner class it
        // reads mList, context and the listener of this adapter directly.
        viewHolder.bindData(pos);
    }

    @Override
    public int getItemCount() {
        // One item per model. Number-value rows, checkbox options, image grids and follow-up cards
        // are child views inside a row and never extra items in the RecyclerView.
        return mList.size();
    }

    /**
     * Fills the row's follow-up area for the option at model.getSelectedAnswerPosition(). The
     * three callers only come here with a non-empty new answer and a selected position above -1.
     * When that option has follow-up questions, each gets an inflated card whose input is built by
     * the addAnswerOption* helper matching its answer type. When it has none but is a
     * parent-question option, onHiddenApiCall is fired once per model. position is the row index
     * handed on to every listener call.
     */
    private void setAnswerOptionQuestions(int position, FvfEditQuestionModel model, LinearLayout llAnsOptionsQuestionsContainer) {
        // Cleared first because a recycled holder's container still holds the cards of whichever
        // row it showed last; without this the cards would pile up with every bind.
        llAnsOptionsQuestionsContainer.removeAllViews();
        llAnsOptionsQuestionsContainer.setVisibility(View.VISIBLE);
        // Captured once and reused inside the material-value watchers below, so those watchers
        // keep writing to the option that was selected when the cards were built.
        int selectedItemPosition = model.getSelectedAnswerPosition();
        // A null or empty follow-up list sends control to the else branch, which may ask the
        // listener to hide other questions instead of drawing cards.
        if (model.getFieldOptions().get(selectedItemPosition).getOptionQuestions() != null && !model.getFieldOptions().get(selectedItemPosition).getOptionQuestions().isEmpty()) {
            ArrayList<EditOptionQuestionsModel> listOptionQuestion = model.getFieldOptions().get(selectedItemPosition).getOptionQuestions();
            for (int questionIndex = 0; questionIndex < listOptionQuestion.size(); questionIndex++) {

                EditOptionQuestionsModel editOptionQuestionsModel = listOptionQuestion.get(questionIndex);
                // Inflated without a parent, so layout_ attributes on the card's root in XML are
                // not applied; the card takes the container's default params when it is added
                // below.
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
                // The picker, the preview and their scroll wrapper share one rule: they show only
                // for image-attachment follow-ups, which get no typed answer input below.
                imageLayout.setVisibility(editOptionQuestionsModel.isImageAttachment() ? View.VISIBLE : View.GONE);
                ivEditImage.setVisibility(editOptionQuestionsModel.isImageAttachment() ? View.VISIBLE : View.GONE);
                ivImage.setVisibility(editOptionQuestionsModel.isImageAttachment() ? View.VISIBLE : View.GONE);
                // The remove button also needs an image URL already stored on the hidden answer,
                // so an image follow-up with nothing picked yet shows only the picker and an empty
                // preview.
                ivRemoveImage.setVisibility(editOptionQuestionsModel.isImageAttachment() &&
                        !TextUtils.isEmpty(editOptionQuestionsModel.getAnswerObjectHide().getAnswerTypeImageUrl()) ? View.VISIBLE : View.GONE);
                // Loads whatever URL the hidden answer holds at bind time. A newly picked image
                // appears only when the row is bound again, since nothing else here touches
                // ivImage.
                Glide.with(context).load(editOptionQuestionsModel.getAnswerObjectHide().getAnswerTypeImageUrl()).into(ivImage);
                // Preview, pick and remove are all forwarded. The preview call gets only the
                // follow-up question; the pick call gets the row position, the follow-up question
                // and its parent model; the remove call gets the follow-up question and the row
                // position.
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

                // Image-attachment follow-ups get no answer input at all. Every other type gets
                // exactly one builder below, and each builder clears llAnsQuestionsContainer
                // before adding its own view.
                if (!editOptionQuestionsModel.isImageAttachment()) {
                    // Subresource, Dropdown and Material share the dropdown builder. Textbox and
                    // any unlisted type get the text builder with the microphone icon, while
                    // Textarea gets the same multiline layout without it. String matching is
                    // case-sensitive, so for example "textbox" lands in the default branch.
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

                // The material value field is filled for every card, but the next three lines hide
                // it and the quantity views unless the answer type is exactly "Material" and the
                // matching flag (isValue for the field, isFetchQuantity for the quantity views) is
                // set.
                edtValues.setText(editOptionQuestionsModel.getAnswerObjectHide().getMaterial_value());
                tilValues.setVisibility(editOptionQuestionsModel.getAnswerType().equals("Material") && editOptionQuestionsModel.isValue()? View.VISIBLE : View.GONE);
                tvQuantityLabel.setVisibility(editOptionQuestionsModel.getAnswerType().equals("Material") && editOptionQuestionsModel.getAnswerObjectHide().isFetchQuantity()? View.VISIBLE : View.GONE);
                btnFetchQuantity.setVisibility(editOptionQuestionsModel.getAnswerType().equals("Material") && editOptionQuestionsModel.getAnswerObjectHide().isFetchQuantity()? View.VISIBLE : View.GONE);
                // Shows the quantity already stored on the hidden answer; pressing the fetch
                // button does not update this label itself, so a new quantity appears on the next
                // bind.
                tvQuantityLabel.setText(editOptionQuestionsModel.getAnswerObjectHide().getMaterialQuantity());


                btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iEditFvfQuestionClickListener != null) {
                            // The listener receives the row position, the option-field ID kept on
                            // the hidden answer and the follow-up question, and does the fetch and
                            // storage itself.
                            iEditFvfQuestionClickListener.onOptionalFetchQuantityClick(position,editOptionQuestionsModel.getAnswerObjectHide().getOptionField_optionId(),editOptionQuestionsModel);
                        }
                    }
                });
                // Disabled while the parent question is marked N/A, matching the row-level inputs;
                // the value already stored is left as it is.
                edtValues.setEnabled(!model.isNaSelected());


                // Copied into an effectively final local because the anonymous TextWatcher below
                // can only capture final or effectively final variables, and the loop counter
                // keeps changing.
                int finalQuestionIndex = questionIndex;
                // A fresh card is inflated on every call, so this watcher lands on a new EditText
                // each time and watchers never pile up on one view. It is attached after setText
                // above, so showing the stored value does not write it back.
                edtValues.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Resolves the target by path instead of using the captured object: with
                        // position 3, selectedItemPosition 1 and finalQuestionIndex 0 it writes
                        // the trimmed text as the material value of mList[3], field option 1,
                        // follow-up question 0.
                        mList.get(position).getFieldOptions().get(selectedItemPosition).getOptionQuestions().get(finalQuestionIndex).getAnswerObjectHide().setMaterial_value(s.toString().trim());
                    }
                });

                // Cards are added in the order of the option's follow-up list, so that list's
                // order is the on-screen order.
                llAnsOptionsQuestionsContainer.addView(viewChild);
            }
        } else {
            // Reached when the selected option has no follow-up questions. Only parent-question
            // options trigger the hidden-question request, and isHiddenApiCalled keeps it to a
            // single request per model across rebinds.
            if (model.getFieldOptions().get(selectedItemPosition).isParentQuestionView() && !model.isHiddenApiCalled()) {
                // is parent question calling api to hide questions
                if (!model.isHiddenApiCalled()) {
                    // The flag is set before the listener runs, so a bind started by the
                    // listener's own refresh finds it set and does not send the request again.
                    model.setHiddeApiCall(true);
                    if (iEditFvfQuestionClickListener != null) {
                        iEditFvfQuestionClickListener.onHiddenApiCall(model, position, selectedItemPosition);
                    }
                }

            }
        }

    }

    /**
     * Selected style for dropdown-like text views: accent fill, white text and a white down arrow,
     * with padding from the text_drawable_padding integer resource. setBackgroundColor replaces
     * whatever background the layout gave the view.
     */
    private void setSelectedTextDropDown(TextView tv) {
        tv.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        tv.setTextColor(context.getResources().getColor(R.color.white));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        tv.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }


    /**
     * Selected style in the option's own colour. An empty colour falls back to the accent style.
     * Otherwise the view's existing background is tinted with Color.parseColor(color), which takes
     * forms such as "#RRGGBB" or "#AARRGGBB". A colour containing "fffff" in any case, for example
     * "#FFFFFF", counts as light and gets black text with the dark arrow; any other colour gets
     * white text with the white arrow.
     */
    private void setSelectedTextDropDownWithCustomColor(TextView view, String color) {
        if (TextUtils.isEmpty(color)) {
            view.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            view.setTextColor(context.getResources().getColor(R.color.white));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        } else if (color.toLowerCase().contains("fffff")) {
            // Tinting keeps the layout's background drawable and its shape, unlike the
            // setBackgroundColor call in the empty-colour branch, which replaces it with a flat
            // fill.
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


    /**
     * Unselected style: answer_selection_background fill, black text and the dark arrow. bindData
     * and the builders choose between this and setSelectedTextDropDown by whether an answer text
     * is present.
     */
    private void setDefaultTextDropDown(TextView tv) {
        tv.setBackgroundColor(context.getResources().getColor(R.color.answer_selection_background));
        tv.setTextColor(context.getResources().getColor(R.color.black));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        tv.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Builds the "Textbox" or unlisted-type follow-up input. It shows the hidden answer, adds a
     * trailing microphone icon and forwards each edit to onAnswerOptionTextAnswerChange; nothing
     * is written to the model here, so where the text is stored is up to the listener.
     */
    private void addAnswerOptionTextBox(int position, EditOptionQuestionsModel modelChild, LinearLayout llAnsOptionsQuestionsContainer) {

        llAnsOptionsQuestionsContainer.removeAllViews();

        View viewChild = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
        TextInputLayout tilLayout = viewChild.findViewById(R.id.tilEditText);
        final EditText editText = viewChild.findViewById(R.id.editText);
        // Hint animation is switched off before the stored answer is set, so the hint does not
        // animate while the field is being filled during the build.
        setHintAnimationEnabled(tilLayout, false);
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);
        // Filled before the TextWatcher is attached, so showing the stored answer is not reported
        // as an edit.
        editText.setText(modelChild.getAnswerObjectHide().getAnswer());
        tilLayout.setHint("Enter Answer");

        // Microphone handling: index 2 of getCompoundDrawables is the right-hand drawable set
        // above, and a release whose x lies within that drawable's width of the right edge
        // triggers voice input. Returning true consumes that release so it is not also handled as
        // a tap on the text; every other touch returns false and the field behaves normally.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                    // The trimmed text is sent, so a value ending in spaces is reported without
                    // them while the field still shows them; an empty field sends an empty string.
                    iEditFvfQuestionClickListener.onAnswerOptionTextAnswerChange(position, modelChild, s.toString().trim());
                }
            }
        });

        llAnsOptionsQuestionsContainer.addView(viewChild);
    }

    /**
     * Builds the "Textarea" follow-up input with the same multiline layout and forwarding as
     * addAnswerOptionTextBox, but with no microphone icon and no touch handler.
     */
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

    /**
     * Builds the "Number" follow-up input. The input type allows digits, a decimal point and a
     * minus sign, and each edit is forwarded trimmed to onAnswerOptionNumberTextAnswerChange. No
     * range or planned-value colouring is done here, unlike the row-level addTextBoxNumber.
     */
    private void addAnswerOptionTextBoxNumber(int position, EditOptionQuestionsModel modelChild, LinearLayout llAnsOptionsQuestionsContainer) {

        llAnsOptionsQuestionsContainer.removeAllViews();

        View viewChild = LayoutInflater.from(context).inflate(R.layout.item_edit_text_number_input_layout, null);

        EditText editText = viewChild.findViewById(R.id.editText);
        editText.setText(modelChild.getAnswerObjectHide().getAnswer());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // setFilters replaces any filters the layout declared, such as a maxLength, with this
        // DecimalDigitsInputFilter built with 4.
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
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerOptionNumberTextAnswerChange(position, modelChild, s.toString().trim());
                }
            }
        });
        llAnsOptionsQuestionsContainer.addView(viewChild);
    }

    /**
     * Builds the "Date" follow-up input. An empty hidden answer is set to today's date in
     * date_format_1 right away, so merely showing the card stores a date. The field cannot be
     * typed in; a tap opens a DatePickerDialog and the picked date is forwarded to
     * onAnswerOptionDateClick and shown in the field.
     */
    private void addAnswerOptionDateTextBoxNumber(int position, EditOptionQuestionsModel modelChild, LinearLayout llAnsOptionsQuestionsContainer) {

        llAnsOptionsQuestionsContainer.removeAllViews();

        View viewChild = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
        final TextInputLayout tilLayout = viewChild.findViewById(R.id.tilEditText);
        tilLayout.setHint(context.getString(R.string.select_date));
        setHintAnimationEnabled(tilLayout, false);
        final EditText editText = viewChild.findViewById(R.id.editText);

        // Runs only while the answer is still empty, so after the first bind the stored value
        // stays the day the card was first shown rather than moving to each new day.
        if (TextUtils.isEmpty(modelChild.getAnswerObjectHide().getAnswer())) {
            Calendar date = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
            String formatedDate = formatter.format(date.getTime());
            modelChild.getAnswerObjectHide().setAnswer(formatedDate);
        }


        editText.setText(modelChild.getAnswerObjectHide().getAnswer());
        // TYPE_NULL, no focus and no cursor keep the soft keyboard away, so the only way to change
        // the value is the click handler below.
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setCursorVisible(false);
        editText.setClickable(true);

        // A new Calendar is taken at each tap, so the dialog always opens on today's date rather
        // than on the stored answer.
        editText.setOnClickListener(v -> {
            Calendar myCalendar = Calendar.getInstance();
            // DatePicker months are 0-based and so is Calendar.MONTH, so month goes in unchanged:
            // picking March gives month 2, which the Calendar also reads as March.
            DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);
                SimpleDateFormat formatter = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                String formatedDate = formatter.format(myCalendar.getTime());
                // The listener is told first and the field updated after, both with the same
                // formatted string.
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


    /*---------------Date and time input ------------------------------*/
    private void addAnswerOptionDateTimeTextBoxNumber(int pos, EditOptionQuestionsModel model, LinearLayout llContainer) {
        // Builds the "DateTime" follow-up input as separate date and time fields. An empty answer
        // is seeded with the current moment as date_format_1 and time_format_61 joined by one
        // space. The stored answer is then split for display by regex, and each field reports only
        // its own part through onAnswerOptionDateClick or onAnswerOptionTimeClick.
        llContainer.removeAllViews();
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_edit_text_date_time_input_layout, null);
        EditText edtDate = view.findViewById(R.id.edtDate);
        EditText edtTime = view.findViewById(R.id.edtTime);
        if (TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            Calendar calendar = Calendar.getInstance();
            String dateString = new SimpleDateFormat(this.context.getString(R.string.date_format_1), Locale.getDefault()).format(calendar.getTime());
            String timeString = new SimpleDateFormat(this.context.getString(R.string.time_format_61), Locale.getDefault()).format(calendar.getTime());
            model.getAnswerObjectHide().setAnswer(dateString + " " + timeString);
        }
        // Display splitting relies on these shapes: four digits, dash, two digits, dash, two
        // digits for the date, and two:two:two digits for the time. The first match of each is
        // shown; if the stored text has other shapes, the matching field stays blank even though
        // the model holds a value.
        Pattern datePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
        Pattern timePattern = Pattern.compile("\\d{2}:\\d{2}:\\d{2}");
        // An answer equal to "null null null" in any case is treated like no answer, leaving both
        // fields blank.
        if (!TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer()) && !model.getAnswerObjectHide().getAnswer().equalsIgnoreCase("null null null")) {
            Matcher dateMatcher = datePattern.matcher(model.getAnswerObjectHide().getAnswer());
            Matcher timeMatcher = timePattern.matcher(model.getAnswerObjectHide().getAnswer());
            if (dateMatcher.find()) {
                edtDate.setText(dateMatcher.group());
            }
            if (timeMatcher.find()) {
                edtTime.setText(timeMatcher.group());
            }
            if (dateMatcher.find() && timeMatcher.find()) {
            }
        }
        // Each tap builds a new Calendar at the current moment, so the dialog opens on today
        // rather than on the date shown in the field.
        edtDate.setOnClickListener(view1 -> {
            Calendar c = Calendar.getInstance();
            DatePickerDialog dpd = new DatePickerDialog(context,
                    (view11, year, monthOfYear, dayOfMonth) -> {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String selectedDate = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault()).format(c.getTime());
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerOptionDateClick(pos, model, selectedDate);
                }
                edtDate.setText(selectedDate);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        });
        // The time dialog shows a 12-hour clock (the false below), but the result is formatted as
        // 24-hour HH:mm:ss. Only hour and minute are set on a Calendar taken at tap time, so the
        // seconds in the result are those of that moment.
        edtTime.setOnClickListener(view12 -> {
            Calendar currentTime = Calendar.getInstance();
            int hour = currentTime.get(Calendar.HOUR_OF_DAY);
            int minute = currentTime.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                    (timePicker, hourOfDay, minute1) -> {
                currentTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                currentTime.set(Calendar.MINUTE, minute1);
                String selectedTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(currentTime.getTime());
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerOptionTimeClick(pos, model, selectedTime);
                }
                edtTime.setText(selectedTime);
            }, hour, minute, false);
            timePickerDialog.setTitle("Select Time");
            timePickerDialog.show();
        });
        llContainer.addView(view);
    }

    /*-------------Seekbar------------*/
    private void addAnswerOptionSeekBar(int pos, EditOptionQuestionsModel model, LinearLayout llContainer) {
        // Builds the "Scoring" follow-up as a stepped seek bar. Min, max and step come from the
        // model as strings, are rounded to two decimals through a DecimalFormat with US symbols so
        // parsing does not depend on the device locale, and default to 0, 1 and 1 when empty. Bar
        // positions run from 0 to round((max - min) / step); the stored answer is the value at a
        // position, not the position itself.
        llContainer.removeAllViews();
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_scoring_with_floating_text, null);
        CustomSeekBar seekBar = view.findViewById(R.id.customSeekBar);
        TextView seekBarValue = view.findViewById(R.id.seekBarValue);
        TextView tvMin = view.findViewById(R.id.tvMin);
        TextView tvMax = view.findViewById(R.id.tvMax);
        TextView tvScore = view.findViewById(R.id.tvScore);
        // Hands the floating value view to the custom bar; the later updateTextView calls pass it
        // a position and a text.
        seekBar.setTextView(seekBarValue);
        // Pattern "#.##" keeps at most two decimals and no grouping, with a dot separator from
        // Locale.US: 2.346 becomes "2.35" and 3.0 becomes "3".
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        tvMin.setText(String.format("Min\n%s", TextUtils.isEmpty(model.getScoringMinRange()) ? "0" : df.format(Float.parseFloat(model.getScoringMinRange()))));
        tvMax.setText(String.format("Max\n%s", TextUtils.isEmpty(model.getScoringMaxRange()) ? "1" : df.format(Float.parseFloat(model.getScoringMaxRange()))));

        // An empty step, or one that rounds to zero, falls back to 1. That keeps the divisions
        // below off a zero divisor.
        float step = Float.valueOf((!TextUtils.isEmpty(model.getScoringStepRange()) && Float.parseFloat(df.format(Float.parseFloat(model.getScoringStepRange()))) != 0) ? df.format(Float.parseFloat(model.getScoringStepRange())) : "1");
        float min = Float.valueOf(!TextUtils.isEmpty(model.getScoringMinRange()) ? df.format(Float.parseFloat(model.getScoringMinRange())) : "0");
        float max = Float.valueOf(!TextUtils.isEmpty(model.getScoringMaxRange()) ? df.format(Float.parseFloat(model.getScoringMaxRange())) : "1");
        // Example: min 0, max 10, step 4 gives 10 / 4 = 2.5, formatted "2.5", so the bar has
        // positions 0 to 3 because Math.round(2.5f) is 3. Position 3 maps to 12, which
        // onProgressChanged caps to 10.
        float roundedMax = Float.valueOf(df.format((max - min) / step));
        seekBar.setMax(Math.round(roundedMax));
        float position = 0;
        if (!TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            // The stored value is turned back into a position: with min 0 and step 0.5, an answer
            // of "7.5" gives 15.
            position = Float.parseFloat(df.format((Float.valueOf(model.getAnswerObjectHide().getAnswer()) - min) / step));
        }
        seekBar.setProgress(Math.round(position));

        // Thumb and score label show the raw stored answer, or the scoring min string as written
        // in the model when there is none.
        seekBar.setThumb(getTextDrawable(TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer()) ? model.getScoringMinRange() : String.valueOf(model.getAnswerObjectHide().getAnswer())));
        tvScore.setText(TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer()) ? model.getScoringMinRange() : String.valueOf(model.getAnswerObjectHide().getAnswer()));
        if (!TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            // Only a stored answer sets the floating text at bind; with no answer it is first
            // filled when the bar is touched.
            seekBar.updateTextView(Math.round(position), TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer()) ? df.format(min) : model.getAnswerObjectHide().getAnswer());
        }
        // Attached after the initial setProgress, so restoring the stored position does not write
        // an answer back. Every later move writes the value straight into the hidden answer; no
        // listener call is made.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The value at a position is min + progress * step, rounded to two decimals and
                // capped at max; it is stored as String.valueOf(float), for example "7.5" or
                // "10.0".
                float value = Float.valueOf(df.format((min + (progress * step))));
                if (value > max) {
                    value = max;
                }
                bar.setThumb(getTextDrawable(String.valueOf(value)));
                tvScore.setText(String.valueOf(value));
                // Update the TextView position and text
                seekBar.updateTextView(progress, String.valueOf(value));
                seekBar.setProgress(progress);
                model.getAnswerObjectHide().setAnswer(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // A first touch on an unanswered bar stores min as the answer, so touching without
                // moving still records a value. It is stored as String.valueOf(min), such as
                // "0.0", while the floating text shows df.format(min), such as "0".
                if (TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
                    seekBar.updateTextView(seekBar.getProgress(), df.format(min));
                    seekBar.setProgress(seekBar.getProgress());
                    model.getAnswerObjectHide().setAnswer(String.valueOf(min));
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        llContainer.addView(view);
    }

    /**
     * Builds the round seek bar thumb: a 60 by 60 px circle filled with blue_app, with white text
     * at font size 30 configured, and buildRound given the empty string as its text.
     */
    private TextDrawable getTextDrawable(String seekString) {
        return TextDrawable.builder().beginConfig()
                .fontSize(30)
                .width(60)  // width in px
                .height(60)
                .textColor(Color.WHITE)
                .endConfig()
                .buildRound("", context.getResources().getColor(R.color.blue_app));
    }

    /*-------------------------------Radio button-------------------*/
    private void addAnswerOptionRadioGroupChild(int pos, EditOptionQuestionsModel model, LinearLayout llContainer) {
        // Builds the "Radio" follow-up input as a RadioGroup. A stored answer is compared with
        // option names ignoring case, and a match is flagged selected and stored as the selected
        // position. Buttons are then created in option order, each checked from its option's flag,
        // and a check change is forwarded to onAnswerOptionRadioButtonClick with the index.
        llContainer.removeAllViews();
        View view = LayoutInflater.from(this.context).inflate(R.layout.radiogroup_with_header_container, null);
        TextView tvRadioOptionTitle = view.findViewById(R.id.tvRadioOptionTitle);
        RadioGroup radioGroup = view.findViewById(R.id.rgContainer);
        // The group's own title stays hidden; the question text is already on the card in
        // tvAnsOptionsQuestion.
        tvRadioOptionTitle.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
                if (model.getOptionQuestionOptions().get(i).getAnsOptQuestionName().equalsIgnoreCase(model.getAnswerObjectHide().getAnswer())) {
                    model.getOptionQuestionOptions().get(i).setSelected(true);
                    model.setSelectedPosition(i);
                }
            }
        }
        radioGroup.removeAllViews();
        for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
            RadioButton materialRadioButton = new RadioButton(this.context);
            materialRadioButton.setTypeface(ResourcesCompat.getFont(this.context, R.font.regular));
            materialRadioButton.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
            materialRadioButton.setText(model.getOptionQuestionOptions().get(i).getAnsOptQuestionName());
            materialRadioButton.setChecked(model.getOptionQuestionOptions().get(i).isSelected());
            // Using the index as the view id lets the checked-change callback pass checkedId
            // straight through as the option index: checking the third button reports 2.
            materialRadioButton.setId(i);
            radioGroup.addView(materialRadioButton);
        }
        // Set after the buttons are added, so pre-checking them while building does not report a
        // change.
        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
            if (this.iEditFvfQuestionClickListener != null) {
                this.iEditFvfQuestionClickListener.onAnswerOptionRadioButtonClick(pos, model, checkedId);
            }
        });
        llContainer.addView(view);
    }

    /* -----------****** Checkbox Child *******--------------*/
    private void addAnswerOptionCheckboxChild(int pos, EditOptionQuestionsModel model, LinearLayout llContainer) {
        // Builds the "Checkbox" follow-up input. The stored answer is a comma list of option
        // names, and each name that matches an option, trimmed and ignoring case, flags it
        // selected. Any check change rebuilds three comma lists from all selected options in
        // option order (names into the answer, IDs and values into their own fields) and then
        // redraws every row.
        llContainer.removeAllViews();
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_question_checkbox_container, null);
        LinearLayout llCheckboxContainer = view.findViewById(R.id.llCheckboxContainer);
        if (!TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            // Example: answer "Red, Blue" splits into "Red" and " Blue"; after trimming, both
            // match options named "red" and "BLUE".
            String[] answer_array = model.getAnswerObjectHide().getAnswer().split(",");
            for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
                for (int j = 0; j < answer_array.length; j++) {
                    if (answer_array[j].trim().equalsIgnoreCase(model.getOptionQuestionOptions().get(i).getAnsOptQuestionName().trim())) {
                        model.getOptionQuestionOptions().get(i).setSelected(true);
                    }
                }
            }
        }
        llCheckboxContainer.removeAllViews();
        for (int index = 0; index < model.getOptionQuestionOptions().size(); index++) {
            View childView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
            EditOptionQuestionsModel.OptionQuestionOptionsItem optionQuestionOptionsItem = model.getOptionQuestionOptions().get(index);
            CheckBox cbName = childView.findViewById(R.id.cbName);
            cbName.setText(optionQuestionOptionsItem.getAnsOptQuestionName());
            // Checked state is set before the listener is attached, so building the list does not
            // rewrite the answer.
            cbName.setChecked(optionQuestionOptionsItem.isSelected());
            cbName.setOnCheckedChangeListener((compoundButton, isCheck) -> {
                optionQuestionOptionsItem.setSelected(isCheck);
                ArrayList<String> checkedName = new ArrayList<>();
                ArrayList<String> answerOptQuesId = new ArrayList<>();
                ArrayList<String> answerOptQuesValue = new ArrayList<>();
                for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
                    if (model.getOptionQuestionOptions().get(i).isSelected()) {
                        checkedName.add(model.getOptionQuestionOptions().get(i).getAnsOptQuestionName());
                        answerOptQuesId.add(model.getOptionQuestionOptions().get(i).getAnsOptQuestionId());
                        answerOptQuesValue.add(model.getOptionQuestionOptions().get(i).getAnsOptQuestionValue());
                    }
                }
                // With options A, B and C where A and C are checked, the answer becomes "A,C" and
                // the ID and value fields hold the matching two entries in the same order.
                model.getAnswerObjectHide().setAnswer(TextUtils.join(",", checkedName));
                model.getAnswerObjectHide().setAns_opt_question_id(TextUtils.join(",", answerOptQuesId));
                model.getAnswerObjectHide().setAns_opt_question_value(TextUtils.join(",", answerOptQuesValue));
                // notifyDataSetChanged rebinds every row, which rebuilds this card and its
                // checkboxes from the flags just set.
                notifyDataSetChanged();
            });
            llCheckboxContainer.addView(childView);
        }
        llContainer.addView(view);
    }


    /* -----------****** Drop down child with information icon *******--------------*/
    private void addAnswerOptionSpinnerInfoChild(int pos, EditOptionQuestionsModel model, LinearLayout llContainer) {
        // Builds the dropdown-style follow-up input used for "Subresource", "Dropdown" and
        // "Material". It shows the stored answer with the selected or default style and only
        // forwards taps to onAnswerOptionalDropDownClick; choosing and storing a value is left to
        // the listener.
        llContainer.removeAllViews();
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_dropdown_textview_with_header_layout, null);
        TextView tvHeader = view.findViewById(R.id.tvHeader);
        TextView tvItem = view.findViewById(R.id.tvItem);
        tvHeader.setVisibility(View.GONE);
        tvItem.setText(model.getAnswerObjectHide().getAnswer());
        tvItem.setHint("Select Answer");
        // Style follows whether an answer text is present: with none, the default style applies
        // and the "Select Answer" hint shows.
        if (TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            setDefaultTextDropDown(tvItem);
        } else {
            setSelectedTextDropDown(tvItem);
        }
        tvItem.setOnClickListener(view1 -> {
            if (this.iEditFvfQuestionClickListener != null) {
                this.iEditFvfQuestionClickListener.onAnswerOptionalDropDownClick(pos, model);
            }
        });
        llContainer.addView(view);
    }

    // Method to set the hint animation property
    private void setHintAnimationEnabled(TextInputLayout textInputLayout, boolean enabled) {
        // Every call in the adapter passes false, and the layout ends up with its hint animation
        // off.
        textInputLayout.setHintAnimationEnabled(false);
    }

    /**
     * Colours text from start to start + text.length(): with the label "Ans : " (6 characters) and
     * the text "file.pdf", the span covers 6 to 14. SPAN_EXCLUSIVE_EXCLUSIVE means text later
     * inserted at either end of the span is not coloured.
     */
    private void applyColorToText(SpannableString spannableString, String text, int color, int start) {
        int end = start + text.length();
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Holds every view a question row can need. Rows differ only in which views are visible and
     * which children are added to the containers during bindData.
     * Inner (non-static) class because the row logic uses the adapter's context, its listener and
     * notifyItemChanged.
     * Holds the remark views and the container for the follow-up questions of the chosen option.
     * Every add*Child method clears and refills these views on each bind, because a recycled
     * holder still shows the views from its last row.
     */
    // ViewHolder class
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fetch button and quantity label for row-level "Material" questions; both are hidden
         * unless isFetchQuantity is set.
         */
        Button btnFetchQuantity;

        /**
         * Grids for the previously saved answer images and attachments; adapters are set on them
         * only when the saved data holds URLs rather than "NA" or "N/A".
         */
        RecyclerView subAnswerImage, subAnswerAttachment;

        TextView tvNumberValueLabel;

        /**
         * llNumberValue wraps the number-value block and llNumberValueView holds its rows, one per
         * entry of getNumber_value(); llEnableAttachment hosts the editable attachment box.
         */
        LinearLayout llBackGround, llEnableAttachment, llNumberValue, llNumberValueView, llattachment;
        AppCompatImageView ivQuestionImage;
        /**
         * Container for the editable image-attachment box; it is cleared at the start of every
         * bind.
         */
        LinearLayout llAnsImageContainer;
        /**
         * llAnsContainer receives the new-answer input built for the row's type;
         * llAnsOptionsContainer receives the follow-up cards of the chosen option.
         */
        LinearLayout llAnsContainer, llAnsOptionsContainer;
        /**
         * Grid for the old answer when the row's type itself is "Attachment" or "MultipleImage".
         */
        RecyclerView rlAnswer;
        TextView tvQuestion, tvAnswer;
        /**
         * edtRemark is the remark input, edtCounterMeasure stores the NC remark, edtTargetDate
         * opens a date picker, and edtValues carries the row's material value.
         */
        TextInputEditText edtValues, edtRemark, edtCounterMeasure, edtTargetDate;
        TextInputLayout tilRemarkQues, tilCounterMeasure, tilValues, tilTargetDate;

        /**
         * cbNa reports N/A clicks; the NC, improvement and repeated-NC boxes are hidden in
         * bindData but still get their checked state and click handlers.
         */
        CheckBox cbImprovement, cbNCDeviation, cbNa, cbRepeatedNC;
        LinearLayoutCompat llRemark;
        LinearLayout llTaskResponsibility, llTaskTargetDate, llDeviationNotOk;


        TextView tvRemark, tvResponsibilityName, tvTaskResponsibility, tvTaskTargetDate;

        FrameLayout flEditRemark;

        /**
         * The remark field's current watcher, kept so bindData can remove it before loading
         * another model's remark. Without the removal, setText on a recycled holder would fire the
         * previous row's watcher and write this row's remark into the old model.
         */
        TextWatcher remarkWatcher;

        /**
         * Read-only lines for the old answer image, attachment and remark.
         */
        TextView tvOldSubAnswer, tvOldAnswerAttachment, tvOldAnswerRemark;
        TextView tvSelectResponsibility, tvTargetDate;
        AppCompatImageView ivRemoveImage, ivInformation;

        TextView tvQuantityLabel;
        TextView tvMaterialAnswer, tvNotes;
        ImageView ivImage, ivEditImage;

        /**
         * ButterKnife.bind runs once per holder when it is created, not on each bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the whole row for the model at position. Order matters: containers are cleared,
         * new_answer is seeded from the old answer, the old-answer section is drawn, then number
         * values, NC and task views, the type's input builder, the remark field and finally the
         * image and attachment boxes. Builders run in the type switch may change remark visibility
         * and new_answer_remark before the remark field is filled.
         */
        void bindData(int position) {
            FvfEditQuestionModel model = mList.get(position);
            // Cleared because the holder may come from another row; each container is refilled
            // below only when this model needs it.
            llAnsContainer.removeAllViews();
            llAnsImageContainer.removeAllViews();
            llEnableAttachment.removeAllViews();
            llAnsOptionsContainer.removeAllViews();
            llEnableAttachment.setVisibility(View.GONE);
            // Seeds the new answer once from the old one, except for "MultipleImage" and
            // "Attachment", whose new values live in other fields. Under N/A or after an edit
            // (isClick) it seeds "" instead. Example: old "42", new empty, not clicked gives new
            // "42"; once the user has cleared the field, isClick is true and it stays empty on
            // later binds.
            if (!TextUtils.isEmpty(model.getOld_answer()) && TextUtils.isEmpty(model.getNew_answer()) && !model.getFvfSubFieldType().equalsIgnoreCase("MultipleImage") && !model.getFvfSubFieldType().equalsIgnoreCase("Attachment"))
                model.setNew_answer((model.isNaSelected() || model.isClick() ? "" : model.getOld_answer()));
            // With an app label configured, its question and answer labels replace the defaults;
            // otherwise the else branch further down draws the same old-answer section with fixed
            // "Question: " and "Ans : " labels.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                tvQuestion.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()) ? AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " : " + model.getFvfSubFieldName() : "Question: " + model.getFvfSubFieldName());
                // Questions with no answer type show no answer text, only their saved answer
                // images and attachments.
                if (model.getFvfSubFieldType().equalsIgnoreCase("no_answer_type")) {
                    tvAnswer.setText("");
                    if (model.isImageAttachment() && !TextUtils.isEmpty(model.getAnswerImage())) {
                        tvOldSubAnswer.setVisibility(View.VISIBLE);
                        // An image field of "NA" or "N/A" in any case is shown as text; anything
                        // else means getAnswerImageUrl holds a comma list of URLs for the grid.
                        if (!model.getAnswerImage().equalsIgnoreCase("NA") && !model.getAnswerImage().equalsIgnoreCase("N/A")) {
                            String[] imageArray = model.getAnswerImageUrl().split(",");
                            ArrayList<String> imageData = new ArrayList<>();
                            for (String url : imageArray) {
                                imageData.add(url);
                            }
                            // The old-image grid is built with false as the third argument and
                            // empty callbacks, so taps on it do nothing; the editable boxes
                            // further down pass true.
                            MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                                @Override
                                public void onAddClick() {

                                }

                                @Override
                                public void onItemClick(int pos) {

                                }

                                @Override
                                public void onRemoveClick(int pos) {

                                }

                                @Override
                                public void onSyncClick(int pos) {

                                }
                            });
                            // Four columns; the URLs fill the grid left to right in list order.
                            subAnswerImage.setLayoutManager(new GridLayoutManager(context, 4));
                            subAnswerImage.setAdapter(multipleImageAdapter);
                        } else {
                            tvOldSubAnswer.setText("Answer Image: " + model.getAnswerImage());
                        }
                    }
                    if (model.isEnableAttachment()) {
                        // Old attachments follow the same rule: "NA" or "N/A" shows as text,
                        // anything else turns the comma list from getAnswer_attachment_fileurl
                        // into a grid.
                        if (!TextUtils.isEmpty(model.getAnswer_attachment())) {
                            tvOldAnswerAttachment.setVisibility(View.VISIBLE);
                            if (!model.getAnswer_attachment().equalsIgnoreCase("NA") && !model.getAnswer_attachment().equalsIgnoreCase("N/A")) {
                                String[] imageArray = model.getAnswer_attachment_fileurl().split(",");
                                ArrayList<String> imageData = new ArrayList<>();
                                for (String url : imageArray) {
                                    imageData.add(url);
                                }
                                MultipleAttachmentAdapter multipleAttachmentAdapter = new MultipleAttachmentAdapter(context, imageData, false, new MultipleAttachmentAdapter.IClickListener() {
                                    @Override
                                    public void onItemClick(int pos) {
                                        // Each tap checks its own URL: empty, "NA" or "N/A" gives
                                        // a toast, anything else opens through
                                        // AppUtils.showFullDocument.
                                        if (TextUtils.isEmpty(imageData.get(pos)) || imageData.get(pos).equalsIgnoreCase("NA") || imageData.get(pos).equalsIgnoreCase("N/A")) {
                                            Toast.makeText(context, "Attachment does not exist", Toast.LENGTH_SHORT).show();
                                        } else {
                                            AppUtils.showFullDocument(context, imageData.get(pos), false);
                                        }
                                    }

                                    @Override
                                    public void onAddClick() {

                                    }

                                    @Override
                                    public void onRemoveClick(int pos) {

                                    }

                                    @Override
                                    public void onSyncClick(int pos) {

                                    }
                                });
                                subAnswerAttachment.setLayoutManager(new GridLayoutManager(context, 4));
                                subAnswerAttachment.setAdapter(multipleAttachmentAdapter);
                            } else {
                                tvOldAnswerAttachment.setText("Attachment: " + model.getAnswer_attachment());
                            }
                        }

                    }
                } else {
                    // For "Attachment" rows the old answer is the comma list from
                    // getAnswer_attachment_url, shown as an attachment grid in rlAnswer.
                    if (model.getFvfSubFieldType().equalsIgnoreCase("Attachment")) {
                        String answerLabel = "Ans : ";
                        if (AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()))
                            answerLabel = !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) + " : ";

                        SpannableString spannableString = new SpannableString(answerLabel + model.getOld_answer());
                        applyColorToText(spannableString, model.getOld_answer(), Color.BLUE, answerLabel.length());

                        // Only the bare label goes into tvAnswer; the files themselves appear in
                        // the rlAnswer grid.
                        tvAnswer.setText("Ans : ");
                        if (!TextUtils.isEmpty(model.getAnswer_attachment_url())) {
                            String[] imageArray = model.getAnswer_attachment_url().split(",");
                            ArrayList<String> imageData = new ArrayList<>();
                            for (String url : imageArray) {
                                imageData.add(url);
                            }
                            MultipleAttachmentAdapter multipleAttachmentAdapter = new MultipleAttachmentAdapter(context, imageData, false, new MultipleAttachmentAdapter.IClickListener() {
                                @Override
                                public void onItemClick(int pos) {
                                    if (TextUtils.isEmpty(imageData.get(pos)) || imageData.get(pos).equalsIgnoreCase("NA") || imageData.get(pos).equalsIgnoreCase("N/A")) {
                                        Toast.makeText(context, "Attachment does not exist", Toast.LENGTH_SHORT).show();
                                    } else {
                                        AppUtils.showFullDocument(context, imageData.get(pos), false);
                                    }
                                }

                                @Override
                                public void onAddClick() {

                                }

                                @Override
                                public void onRemoveClick(int pos) {

                                }

                                @Override
                                public void onSyncClick(int pos) {

                                }
                            });
                            rlAnswer.setLayoutManager(new GridLayoutManager(context, 4));
                            rlAnswer.setAdapter(multipleAttachmentAdapter);
                        }
                    } else if (model.getFvfSubFieldType().equalsIgnoreCase("MultipleImage")) {
                        // For "MultipleImage" rows a non-empty old answer gates the grid, but the
                        // URLs shown come from getAnswerMultipleImageUrl.
                        tvAnswer.setText("Ans : ");
                        if (!TextUtils.isEmpty(model.getOld_answer())) {
                            String[] imageArray = model.getAnswerMultipleImageUrl().split(",");
                            ArrayList<String> imageData = new ArrayList<>();
                            for (String url : imageArray) {
                                imageData.add(url);
                            }
                            MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                                @Override
                                public void onAddClick() {

                                }

                                @Override
                                public void onItemClick(int pos) {

                                }

                                @Override
                                public void onRemoveClick(int pos) {

                                }

                                @Override
                                public void onSyncClick(int pos) {

                                }
                            });
                            rlAnswer.setLayoutManager(new GridLayoutManager(context, 4));
                            rlAnswer.setAdapter(multipleImageAdapter);
                        }
                    } else {
                        // Every other type shows the old answer as text after the configured
                        // answer label, or after "Ans : " when that label is empty.
                        tvAnswer.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) ? AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " : " + model.getOld_answer() : "Ans : " + model.getOld_answer());
                    }

                    // Saved answer images and attachments are drawn for every answered type in
                    // addition to the answer itself, with the same "NA" and "N/A" handling as
                    // above.
                    if (model.isImageAttachment()) {
                        if (!TextUtils.isEmpty(model.getAnswerImage())) {
                            tvOldSubAnswer.setVisibility(View.VISIBLE);
                            if (!model.getAnswerImage().equalsIgnoreCase("NA") && !model.getAnswerImage().equalsIgnoreCase("N/A")) {
                                String[] imageArray = model.getAnswerImageUrl().split(",");
                                ArrayList<String> imageData = new ArrayList<>();
                                for (String url : imageArray) {
                                    imageData.add(url);
                                }
                                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                                    @Override
                                    public void onAddClick() {

                                    }

                                    @Override
                                    public void onItemClick(int pos) {

                                    }

                                    @Override
                                    public void onRemoveClick(int pos) {

                                    }

                                    @Override
                                    public void onSyncClick(int pos) {

                                    }
                                });
                                subAnswerImage.setLayoutManager(new GridLayoutManager(context, 4));
                                subAnswerImage.setAdapter(multipleImageAdapter);
                            } else {
                                tvOldSubAnswer.setText("Answer Image: " + model.getAnswerImage());
                            }

                        }


                    }
                    if (model.isEnableAttachment()) {
                        if (!TextUtils.isEmpty(model.getAnswer_attachment())) {
                            tvOldAnswerAttachment.setVisibility(View.VISIBLE);
                            if (!model.getAnswer_attachment().equalsIgnoreCase("NA") && !model.getAnswer_attachment().equalsIgnoreCase("N/A")) {
                                String[] imageArray = model.getAnswer_attachment_fileurl().split(",");
                                ArrayList<String> imageData = new ArrayList<>();
                                for (String url : imageArray) {
                                    imageData.add(url);
                                }
                                MultipleAttachmentAdapter multipleAttachmentAdapter = new MultipleAttachmentAdapter(context, imageData, false, new MultipleAttachmentAdapter.IClickListener() {
                                    @Override
                                    public void onItemClick(int pos) {
                                        if (TextUtils.isEmpty(imageData.get(pos)) || imageData.get(pos).equalsIgnoreCase("NA") || imageData.get(pos).equalsIgnoreCase("N/A")) {
                                            Toast.makeText(context, "Attachment does not exist", Toast.LENGTH_SHORT).show();
                                        } else {
                                            AppUtils.showFullDocument(context, imageData.get(pos), false);
                                        }
                                    }

                                    @Override
                                    public void onAddClick() {

                                    }

                                    @Override
                                    public void onRemoveClick(int pos) {

                                    }

                                    @Override
                                    public void onSyncClick(int pos) {

                                    }
                                });
                                subAnswerAttachment.setLayoutManager(new GridLayoutManager(context, 4));
                                subAnswerAttachment.setAdapter(multipleAttachmentAdapter);
                            } else {
                                tvOldAnswerAttachment.setText("Attachment: " + model.getAnswer_attachment());
                            }

                        }

                    }

                }
            } else {
                // No app label configured: the same old-answer section is drawn with the fixed
                // "Question: " label.
                tvQuestion.setText("Question: " + model.getFvfSubFieldName());
                if (model.getFvfSubFieldType().equalsIgnoreCase("no_answer_type")) {
                    tvAnswer.setText("");
                    if (model.isImageAttachment()) {
                        if (!TextUtils.isEmpty(model.getAnswerImage())) {
                            tvOldSubAnswer.setVisibility(View.VISIBLE);
                            if (!model.getAnswerImage().equalsIgnoreCase("NA") && !model.getAnswerImage().equalsIgnoreCase("N/A")) {
                                String[] imageArray = model.getAnswerImageUrl().split(",");
                                ArrayList<String> imageData = new ArrayList<>();
                                for (String url : imageArray) {
                                    imageData.add(url);
                                }
                                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                                    @Override
                                    public void onAddClick() {

                                    }

                                    @Override
                                    public void onItemClick(int pos) {

                                    }

                                    @Override
                                    public void onRemoveClick(int pos) {

                                    }

                                    @Override
                                    public void onSyncClick(int pos) {

                                    }
                                });
                                subAnswerImage.setLayoutManager(new GridLayoutManager(context, 4));
                                subAnswerImage.setAdapter(multipleImageAdapter);
                            } else {
                                tvOldSubAnswer.setText("Answer Image: " + model.getAnswerImage());

                            }

                        }

                    }
                    if (model.isEnableAttachment()) {
                        if (!TextUtils.isEmpty(model.getAnswer_attachment())) {
                            tvOldAnswerAttachment.setVisibility(View.VISIBLE);
                            if (!model.getAnswer_attachment().equalsIgnoreCase("NA") && !model.getAnswer_attachment().equalsIgnoreCase("N/A")) {
                                String[] imageArray = model.getAnswer_attachment_fileurl().split(",");
                                ArrayList<String> imageData = new ArrayList<>();
                                for (String url : imageArray) {
                                    imageData.add(url);
                                }
                                MultipleAttachmentAdapter multipleAttachmentAdapter = new MultipleAttachmentAdapter(context, imageData, false, new MultipleAttachmentAdapter.IClickListener() {
                                    @Override
                                    public void onItemClick(int pos) {
                                        if (TextUtils.isEmpty(imageData.get(pos)) || imageData.get(pos).equalsIgnoreCase("NA") || imageData.get(pos).equalsIgnoreCase("N/A")) {
                                            Toast.makeText(context, "Attachment does not exist", Toast.LENGTH_SHORT).show();
                                        } else {
                                            AppUtils.showFullDocument(context, imageData.get(pos), false);
                                        }
                                    }

                                    @Override
                                    public void onAddClick() {

                                    }

                                    @Override
                                    public void onRemoveClick(int pos) {

                                    }

                                    @Override
                                    public void onSyncClick(int pos) {

                                    }
                                });
                                subAnswerAttachment.setLayoutManager(new GridLayoutManager(context, 4));
                                subAnswerAttachment.setAdapter(multipleAttachmentAdapter);
                            } else {
                                tvOldAnswerAttachment.setText("Attachment: " + model.getAnswer_attachment());
                            }


                        }

                    }
                } else {
                    if (model.getFvfSubFieldType().equalsIgnoreCase("Attachment")) {
                        tvAnswer.setText("Ans : ");
                        if (!TextUtils.isEmpty(model.getAnswer_attachment_url())) {
                            String[] imageArray = model.getAnswer_attachment_url().split(",");
                            ArrayList<String> imageData = new ArrayList<>();
                            for (String url : imageArray) {
                                imageData.add(url);
                            }
                            MultipleAttachmentAdapter multipleAttachmentAdapter = new MultipleAttachmentAdapter(context, imageData, false, new MultipleAttachmentAdapter.IClickListener() {
                                @Override
                                public void onItemClick(int pos) {
                                    if (TextUtils.isEmpty(imageData.get(pos)) || imageData.get(pos).equalsIgnoreCase("NA") || imageData.get(pos).equalsIgnoreCase("N/A")) {
                                        Toast.makeText(context, "Attachment does not exist", Toast.LENGTH_SHORT).show();
                                    } else {
                                        AppUtils.showFullDocument(context, imageData.get(pos), false);
                                    }
                                }

                                @Override
                                public void onAddClick() {

                                }

                                @Override
                                public void onRemoveClick(int pos) {

                                }

                                @Override
                                public void onSyncClick(int pos) {

                                }
                            });
                            rlAnswer.setLayoutManager(new GridLayoutManager(context, 4));
                            rlAnswer.setAdapter(multipleAttachmentAdapter);
                        }
                    } else if (model.getFvfSubFieldType().equalsIgnoreCase("MultipleImage")) {
                        tvAnswer.setText("Ans : ");
                        if (!TextUtils.isEmpty(model.getOld_answer())) {
                            String[] imageArray = model.getAnswerMultipleImageUrl().split(",");
                            ArrayList<String> imageData = new ArrayList<>();
                            for (String url : imageArray) {
                                imageData.add(url);
                            }
                            MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                                @Override
                                public void onAddClick() {

                                }

                                @Override
                                public void onItemClick(int pos) {

                                }

                                @Override
                                public void onRemoveClick(int pos) {

                                }

                                @Override
                                public void onSyncClick(int pos) {

                                }
                            });
                            rlAnswer.setLayoutManager(new GridLayoutManager(context, 4));
                            rlAnswer.setAdapter(multipleImageAdapter);
                        }
                    } else {
                        // The old answer is shown inline after the fixed label; an empty old
                        // answer leaves just "Ans : ".
                        tvAnswer.setText("Ans : " + model.getOld_answer());
                    }

                    if (model.isImageAttachment()) {
                        if (!TextUtils.isEmpty(model.getAnswerImage())) {
                            tvOldSubAnswer.setVisibility(View.VISIBLE);
                            if (!model.getAnswerImage().equalsIgnoreCase("NA") && !model.getAnswerImage().equalsIgnoreCase("N/A")) {
                                String[] imageArray = model.getAnswerImageUrl().split(",");
                                ArrayList<String> imageData = new ArrayList<>();
                                for (String url : imageArray) {
                                    imageData.add(url);
                                }
                                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                                    @Override
                                    public void onAddClick() {

                                    }

                                    @Override
                                    public void onItemClick(int pos) {

                                    }

                                    @Override
                                    public void onRemoveClick(int pos) {

                                    }

                                    @Override
                                    public void onSyncClick(int pos) {

                                    }
                                });
                                subAnswerImage.setLayoutManager(new GridLayoutManager(context, 4));
                                subAnswerImage.setAdapter(multipleImageAdapter);
                            } else {
                                tvOldSubAnswer.setText("Answer Image: " + model.getAnswerImage());

                            }

                        }

                    }
                    if (model.isEnableAttachment()) {
                        if (!TextUtils.isEmpty(model.getAnswer_attachment())) {
                            tvOldAnswerAttachment.setVisibility(View.VISIBLE);
                            if (!model.getAnswer_attachment().equalsIgnoreCase("NA") && !model.getAnswer_attachment().equalsIgnoreCase("N/A")) {
                                String[] imageArray = model.getAnswer_attachment_fileurl().split(",");
                                ArrayList<String> imageData = new ArrayList<>();
                                for (String url : imageArray) {
                                    imageData.add(url);
                                }
                                MultipleAttachmentAdapter multipleAttachmentAdapter = new MultipleAttachmentAdapter(context, imageData, false, new MultipleAttachmentAdapter.IClickListener() {
                                    @Override
                                    public void onItemClick(int pos) {
                                        if (TextUtils.isEmpty(imageData.get(pos)) || imageData.get(pos).equalsIgnoreCase("NA") || imageData.get(pos).equalsIgnoreCase("N/A")) {
                                            Toast.makeText(context, "Attachment does not exist", Toast.LENGTH_SHORT).show();
                                        } else {
                                            AppUtils.showFullDocument(context, imageData.get(pos), false);
                                        }
                                    }


                                    @Override
                                    public void onAddClick() {

                                    }

                                    @Override
                                    public void onRemoveClick(int pos) {

                                    }

                                    @Override
                                    public void onSyncClick(int pos) {

                                    }
                                });
                                subAnswerAttachment.setLayoutManager(new GridLayoutManager(context, 4));
                                subAnswerAttachment.setAdapter(multipleAttachmentAdapter);
                            } else {
                                tvOldAnswerAttachment.setText("Attachment: " + model.getAnswer_attachment());
                            }
                        }

                    }

                }
            }
            // Number values: one input row per entry of getNumber_value(). Example: ["5", "7"]
            // gives two rows, the first with the add button and the second with a remove button.
            llNumberValue.setVisibility((model.isNumberValue() ? View.VISIBLE : View.GONE));
            tvNumberValueLabel.setText(!TextUtils.isEmpty(model.getNumber_value_label()) ? model.getNumber_value_label() : "Number Value");
            // A null list is replaced with the one-entry list [""], so a number-value question
            // always shows at least one empty input.
            if (model.isNumberValue() && model.getNumber_value() == null) {
                llNumberValueView.removeAllViews();
                ArrayList<String> list = new ArrayList<>();
                list.add("");
                // Written through mList at the holder's adapter position rather than through the
                // local model variable.
                mList.get(getAbsoluteAdapterPosition()).setNumber_value(list);
                addTextNumberValue(llNumberValueView, mList.get(getAbsoluteAdapterPosition()), 0);
            } else if (mList.get(getAbsoluteAdapterPosition()).isNumberValue()) {
                llNumberValueView.removeAllViews();
                // Each row reads and writes its own index in the list, so rows have to be rebuilt
                // whenever an entry is added or removed; the add and remove handlers do that with
                // notifyDataSetChanged.
                for (int i = 0; i < mList.get(getAbsoluteAdapterPosition()).getNumber_value().size(); i++) {
                    addTextNumberValue(llNumberValueView, mList.get(getAbsoluteAdapterPosition()), i);
                }
            }

            llAnsImageContainer.removeAllViews();
            // The old remark line shows whenever the question allows a remark, even with nothing
            // saved, in which case it reads just "Remark: ".
            tvOldAnswerRemark.setVisibility(model.isAnswerRemark() ? View.VISIBLE : View.GONE);
            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
            // Shown only when a material value was saved before.
            tvMaterialAnswer.setVisibility(TextUtils.isEmpty(model.getAnswer_material_value()) ? View.GONE : View.VISIBLE);
            tvMaterialAnswer.setText(TextUtils.isEmpty(model.getAnswer_material_value()) ? "Material value:" : "Material value: " + model.getAnswer_material_value());

            // SET RESPONSIBILITY AND TARGET DATE
            if (!TextUtils.isEmpty(model.getTaskResponsibilityID()) && TextUtils.isEmpty(model.getNewResponsibilityName())) {
                // Maps the saved responsibility ID to a name using the activity's static
                // mResponsibilityList, only while no new name is set, so a user's later choice is
                // not overwritten. IDs compare ignoring case; if several entries match, the last
                // one wins.
                for (ResponsibilityModel.Root root : EditFvfQuestionActivity.mResponsibilityList) {
                    if (model.getTaskResponsibilityID().equalsIgnoreCase(root.getUserId())) {
                        model.setTaskResponsibilityName(root.getName());
                        model.setNewResponsibilityId(root.getUserId());
                        model.setNewResponsibilityName(root.getName());
                    }
                }
            }

            // The saved target date shows only for NC-mark questions whose task status is present
            // and not "2", and only if a date exists.
            tvTargetDate.setVisibility(model.isNcMarkEnable() && !TextUtils.isEmpty(model.getTaskStatus()) && !model.getTaskStatus().equalsIgnoreCase("2") && !TextUtils.isEmpty(model.getTaskTargetDate()) ? View.VISIBLE : View.GONE);

            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // The label comes from the configured audit-date label, with "Date : " as the
                // fallback.
                tvTargetDate.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()) ? AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails() + " : " + (TextUtils.isEmpty(model.getTaskTargetDate()) ? "" : model.getTaskTargetDate()) : "Date : " + (TextUtils.isEmpty(model.getTaskTargetDate()) ? "" : model.getTaskTargetDate()));
            } else {
                tvTargetDate.setText("Date : " + (TextUtils.isEmpty(model.getTaskTargetDate()) ? "" : model.getTaskTargetDate()));
            }


            // Same status rule as the target date; the name is the one resolved above or saved
            // with the task.
            tvResponsibilityName.setVisibility(model.isNcMarkEnable() && !TextUtils.isEmpty(model.getTaskStatus()) && !model.getTaskStatus().equalsIgnoreCase("2") && !TextUtils.isEmpty(model.getTaskResponsibilityName()) ? View.VISIBLE : View.GONE);
            tvResponsibilityName.setText("Responsibility : " + (TextUtils.isEmpty(model.getTaskResponsibilityName()) ? "" : model.getTaskResponsibilityName()));

            // CHECKBOX
            llRemark.setVisibility(model.isShowExternalViewFlag() && model.isAnswerRemark() ? View.VISIBLE : View.GONE);
            // The NC, improvement and repeated-NC boxes and the edit-remark frame are always
            // hidden here, yet their checked state and click handlers are still set below. The
            // remark area's default just above is external-view flag and remark allowed; the
            // radio, dropdown and checkbox builders and the number colouring may change it
            // afterwards.
            cbNCDeviation.setVisibility(View.GONE);
            cbImprovement.setVisibility(View.GONE);
            cbRepeatedNC.setVisibility(View.GONE);
            flEditRemark.setVisibility(View.GONE);

            // N/A is offered only when the external-view flag is on and the question allows N/A.
            cbNa.setVisibility(model.isShowExternalViewFlag() && model.getIsNA() ? View.VISIBLE : View.GONE);
            // All four boxes take their checked state from the model on every bind, since a
            // recycled holder would otherwise keep the previous row's checks.
            cbNa.setChecked(model.isNaSelected());
            cbNCDeviation.setChecked(model.isNCSelected());
            cbImprovement.setChecked(model.isAnswerImprovement());
            cbRepeatedNC.setChecked(model.isAnswerRepeatedNC());

            // With NC selected the deviation block is shown, and its parts depend on whether a
            // workflow response was loaded. Task rows start hidden and are shown only when the
            // workflow supplies a date or user names.
            if (mList.get(getAbsoluteAdapterPosition()).isNCSelected()) {

                llTaskResponsibility.setVisibility(View.GONE);
                llTaskTargetDate.setVisibility(View.GONE);
                llDeviationNotOk.setVisibility(mList.get(getAbsoluteAdapterPosition()).isNCSelected() ? View.VISIBLE : View.GONE);

                if (mList.get(getAbsoluteAdapterPosition()).getWorkFlowResponse() != null) {
                    WorkFlowResponse workFlowResponse = mList.get(getAbsoluteAdapterPosition()).getWorkFlowResponse();
                    // Workflow mode: the target date and counter-measure inputs follow the model's
                    // required flags.
                    tilTargetDate.setVisibility(mList.get(getAbsoluteAdapterPosition()).isTargetDateRequired() ? View.VISIBLE : View.GONE);
                    tilCounterMeasure.setVisibility(mList.get(getAbsoluteAdapterPosition()).isCounterMeasureRequired() ? View.VISIBLE : View.GONE);

                    // A workflow target date is fixed: it is shown as text converted from
                    // date_format_1 to date_format_4, copied unconverted into the model's task
                    // target date, and the date input is hidden.
                    if (!TextUtils.isEmpty(workFlowResponse.getWorkflowTargetDate())) {
                        String date = AppUtils.getFormattedDateTime(workFlowResponse.getWorkflowTargetDate(), context.getString(R.string.date_format_1), context.getString(R.string.date_format_4));
                        tvTaskTargetDate.setText(date);
                        llTaskTargetDate.setVisibility(View.VISIBLE);
                        mList.get(getAbsoluteAdapterPosition()).setTaskTargetDate(workFlowResponse.getWorkflowTargetDate());

                        tilTargetDate.setVisibility(View.GONE);
                    }
                    // Workflow user names are shown as plain text in the task-responsibility line.
                    if (!TextUtils.isEmpty(workFlowResponse.getWorkflowUserNames())) {
                        tvTaskResponsibility.setText(workFlowResponse.getWorkflowUserNames());
                        llTaskResponsibility.setVisibility(View.VISIBLE);
                    }
                    // A user dropdown is offered only when isUserDropdown is exactly 1; the text
                    // and style set here are later replaced with the new responsibility name
                    // further down.
                    if (workFlowResponse.getIsUserDropdown() == 1) {
                        tvSelectResponsibility.setVisibility(mList.get(getAbsoluteAdapterPosition()).isNCSelected() ? View.VISIBLE : View.GONE);
                        tvSelectResponsibility.setText(mList.get(getAbsoluteAdapterPosition()).getTaskResponsibilityName());
                        if (TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getTaskResponsibilityName()))
                            setDefaultTextDropDown(tvSelectResponsibility);
                        else setSelectedTextDropDown(tvSelectResponsibility);
                    } else tvSelectResponsibility.setVisibility(View.GONE);
                } else {
                    // Without a workflow, the deviation block, target date input and
                    // responsibility selector follow the NC-mark or question-NC flags and the same
                    // task-status rule as the saved target date; the target date input also needs
                    // isTargetDateRequired.
                    llDeviationNotOk.setVisibility((((model.isNcMarkEnable() || model.isQuestionNC()) && !TextUtils.isEmpty(model.getTaskStatus()) && !model.getTaskStatus().equalsIgnoreCase("2")) ? View.VISIBLE : View.GONE));
                    tilCounterMeasure.setVisibility(mList.get(getAbsoluteAdapterPosition()).isCounterMeasureRequired() ? View.VISIBLE : View.GONE);
                    tilTargetDate.setVisibility(((model.isNcMarkEnable() || model.isQuestionNC()) && model.isTargetDateRequired() && !TextUtils.isEmpty(model.getTaskStatus()) && !model.getTaskStatus().equalsIgnoreCase("2") ? View.VISIBLE : View.GONE));

                    tvSelectResponsibility.setVisibility(((model.isNcMarkEnable() || model.isQuestionNC()) && !TextUtils.isEmpty(model.getTaskStatus()) && !model.getTaskStatus().equalsIgnoreCase("2")) ? View.VISIBLE : View.GONE);

                }
            } else {
                // NC not selected: the whole deviation section is hidden.
                llTaskResponsibility.setVisibility(View.GONE);
                llTaskTargetDate.setVisibility(View.GONE);
                llDeviationNotOk.setVisibility(View.GONE);

            }

            // Loaded before the watcher is added, so filling the field does not write back; edits
            // are stored trimmed as the NC remark of the row at the holder's current position.
            edtCounterMeasure.setText(mList.get(getAbsoluteAdapterPosition()).getNcRemark());
            edtCounterMeasure.setEnabled(!mList.get(getAbsoluteAdapterPosition()).isNaSelected());

            edtCounterMeasure.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mList.get(getAbsoluteAdapterPosition()).setNcRemark(editable.toString().trim());
                }
            });

            // A light grey row marks N/A; otherwise the row is white.
            llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).isNaSelected() ? context.getResources().getColor(R.color.light_gray) : context.getResources().getColor(R.color.white));
            // Only reports the click with the model; changing the N/A flag and refreshing are left
            // to the listener. The box toggles its own look at once, and the next bind resets it
            // from the model.
            cbNa.setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onNAClick(model);
                }
            });


            // The question's main image is hidden when it has no URL and otherwise loaded with
            // Glide on every bind.
            ivQuestionImage.setVisibility(TextUtils.isEmpty(model.getFvf_main_field_image()) ? View.GONE : View.VISIBLE);
            Glide.with(context).load(model.getFvf_main_field_image()).into(ivQuestionImage);

            // Runs after the workflow branch above, so the selector always ends up showing the new
            // responsibility name, with the default style when that name is empty.
            tvSelectResponsibility.setText(model.getNewResponsibilityName());
            if (TextUtils.isEmpty(model.getNewResponsibilityName()))
                setDefaultTextDropDown(tvSelectResponsibility);
            else setSelectedTextDropDown(tvSelectResponsibility);

            // Ignored under N/A; choosing and storing a responsibility is done by the listener.
            tvSelectResponsibility.setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                    iEditFvfQuestionClickListener.onResponsibilityClick(position, model);
                }
            });

            edtTargetDate.setTag(position);
            // Target date priority: a newly picked date; else empty if the row has been edited
            // (isClick) or no saved date exists; else the saved task date.
            edtTargetDate.setText(TextUtils.isEmpty(model.getNewTaskTargetDate()) ? (model.isClick() || TextUtils.isEmpty(model.getTaskTargetDate()) ? "" : model.getTaskTargetDate()) : model.getNewTaskTargetDate());
            // The picker opens on today; the chosen date is shown at once and forwarded to
            // onSelectTargetDateClick for storage.
            edtTargetDate.setOnClickListener(view -> {
                if (!model.isNaSelected()) {
                    Calendar mCalendar = Calendar.getInstance();
                    new DatePickerDialog(context, (view1, year, month, dayOfMonth) -> {
                        mCalendar.set(Calendar.YEAR, year);
                        mCalendar.set(Calendar.MONTH, month);
                        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                        String strDate = simpleDateFormat.format(mCalendar.getTime());
                        edtTargetDate.setText(strDate);
                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onSelectTargetDateClick(position, model, strDate);
                        }
                    }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });

            edtValues.setText(model.getMaterialValue());
            // The material value input and the fetch-quantity views appear only when the row type
            // is exactly "Material" and the matching flag is set.
            tilValues.setVisibility(model.getFvfSubFieldType().equals("Material") && model.isValue() ? View.VISIBLE : View.GONE);
            tvQuantityLabel.setVisibility(model.getFvfSubFieldType().equals("Material") && model.isFetchQuantity() ? View.VISIBLE : View.GONE);
            btnFetchQuantity.setVisibility(model.getFvfSubFieldType().equals("Material") && model.isFetchQuantity() ? View.VISIBLE : View.GONE);
            tvQuantityLabel.setText(model.getMaterialQuantity());
            // Ignored under N/A. The label is re-read from the model right after the listener
            // returns, so it shows a new quantity now only if the listener stored one before
            // returning; otherwise it appears on the next bind.
            btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!model.isNaSelected()) {

                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onFetchQuantityClick(model.getOptionId(), model);
                        }
                        tvQuantityLabel.setText(model.getMaterialQuantity());

                    }
                }
            });
            edtValues.setEnabled(!model.isNaSelected());
            // Material value edits are stored trimmed on the row at the holder's binding position.
            edtValues.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mList.get(getBindingAdapterPosition()).setMaterialValue(editable.toString().trim());
                }
            });

            // Hidden by default; only "Attachment" and "MultipleImage" rows turn the upload note
            // back on.
            tvNotes.setVisibility(View.GONE);
            // Picks the new-answer builder by exact, case-sensitive type name. Eight types share
            // the dropdown builder; "Radio" uses a button list, an image grid or a plain
            // RadioGroup depending on the model's flags; any unlisted type gets the text box.
            switch (model.getFvfSubFieldType()) {
                case "Textbox":
                    addTextBox(model, llAnsContainer);
                    break;
                case "Linked":
                case "Resource":
                case "sku":
                case "Dropdown":
                case "Material":
                case "User":
                case "Shift":
                case "DrillDown":
                    addSpinnerInfoChild(model, llAnsContainer);
                    break;
                case "Checkbox":
                    addCheckboxChild(model, llAnsContainer);
                    break;
                case "Radio":
                    if (mList.get(getAbsoluteAdapterPosition()).isButtonRadio()) {
                        addRadioButtonChild(position, model, llAnsContainer);
                    } else if (mList.get(getAbsoluteAdapterPosition()).isImageRadio()) {
                        addRadioImageChild(position, model, llAnsContainer);
                    } else addRadioGroupChild(position, model, llAnsContainer);
                    break;
                case "Number":
                    addTextBoxNumber(model, llAnsContainer);
                    break;
                case "Date":
                    addDateTextBoxNumber(model, llAnsContainer);
                    break;
                case "Time":
                    addTime(model, llAnsContainer);
                    break;
                case "DateTime":
                    addDateTime(model, llAnsContainer);
                    break;
                case "Attachment":
                    // Attachment note: shown when the limit parses above 0. A limit above 1 says
                    // "required" when validation is on and "Maximum" otherwise; a limit of 1
                    // always says required. Example: limit "3" without validation gives "Note :
                    // Maximum 3 file can be uploaded.".
                    tvNotes.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) && (Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit())) > 0 ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) && (Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit())) > 1) {
                        if (mList.get(getAbsoluteAdapterPosition()).isMultipleAttachmentValidationRequired()) {
                            tvNotes.setText("Note : " + mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit() + " file is required to be upload.");
                        } else
                            tvNotes.setText("Note : Maximum " + mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit() + " file can be uploaded.");
                    } else
                        tvNotes.setText("Note :" + mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit() + " file is required to be upload.");
                    addMultipleAttachmentBox(mList.get(getAbsoluteAdapterPosition()), llAnsContainer);
                    break;
                // Questions with no answer type get only the image and attachment boxes, built
                // here because the generic calls after the switch skip this type.
                case "no_answer_type":
                    llAnsContainer.removeAllViews();
                    llAnsImageContainer.removeAllViews();
                    llEnableAttachment.removeAllViews();
                    if (mList.get(getAbsoluteAdapterPosition()).isImageAttachment()) {
                        addMultipleImageAttachmentBox(mList.get(getAbsoluteAdapterPosition()), llAnsImageContainer);
                    }
                    if (mList.get(getAbsoluteAdapterPosition()).isEnableAttachment()) {
                        llEnableAttachment.setVisibility((mList.get(getAbsoluteAdapterPosition()).isEnableAttachment() ? View.VISIBLE : View.GONE));
                        addMultipleEnableAttachmentBox(mList.get(getAbsoluteAdapterPosition()), llEnableAttachment);
                    }
                    break;
                case "Scoring":
                    addSeekBar(position, model, llAnsContainer);
                    break;
                case "Bluetooth":
                    addBlueToothChild(position, model, llAnsContainer);
                    break;
                case "SpecialBarcode":
                    addBarCodeSpinnerInfoChild(getAbsoluteAdapterPosition(), model, llAnsContainer);
                    break;
                case "MultipleImage":
                    // Same note rules as for attachments, using the multi-image limit and its
                    // validation flag.
                    tvNotes.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit()) && (Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit())) > 0 ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit()) && (Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit())) > 1) {
                        if (mList.get(getAbsoluteAdapterPosition()).isMultipleValidationRequired()) {
                            tvNotes.setText("Note : " + mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit() + " image is required to be upload.");
                        } else
                            tvNotes.setText("Note : Maximum " + mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit() + " image can be uploaded.");
                    } else
                        tvNotes.setText("Note :" + mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit() + " image is required to be upload.");
                    addMultipleImageBox(model, llAnsContainer);
                    break;
                case "QrBarCode":
                    addScanner(getAbsoluteAdapterPosition(), model, llAnsContainer);
                    break;
                case "Location":
                    addLocationChild(model, llAnsContainer);
                    break;
                default:
                    addTextBox(model, llAnsContainer);
                    break;
            }
            // Removing the old watcher before setText matters: otherwise loading this row's remark
            // would fire the previous watcher, mark the previous model as clicked and overwrite
            // its remark.
            if (remarkWatcher != null) edtRemark.removeTextChangedListener(remarkWatcher);
            // Remark priority: empty under N/A; else the new remark; else empty if the row was
            // edited or no old remark exists; else the old remark. Because the type builders ran
            // earlier, a builder that cleared new_answer_remark lets the old remark show again
            // here unless the row was edited.
            edtRemark.setText(model.isNaSelected() ? "" : (!TextUtils.isEmpty(model.getNew_answer_remark()) ? model.getNew_answer_remark() : ((model.isClick() || TextUtils.isEmpty(model.getAnswerRemark())) ? "" : model.getAnswerRemark())));
            // Stores the same resolved value, so new_answer_remark matches what the field shows
            // after the bind.
            model.setNew_answer_remark(model.isNaSelected() ? "" : (TextUtils.isEmpty(model.getNew_answer_remark()) ? ((model.isClick() || TextUtils.isEmpty(model.getAnswerRemark())) ? "" : model.getAnswerRemark()) : model.getNew_answer_remark()));
            edtRemark.setEnabled(!model.isNaSelected());
            edtRemark.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);

            // Same end-drawable hit test as the text boxes, passing the current remark text to
            // onRemarkVoiceRecognizeClick. The field is disabled under N/A, and Android does not
            // deliver touches to a disabled view's touch listener, so the microphone does nothing
            // then.
            edtRemark.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Check if the drawable end is clicked
                        if (event.getX() >= (edtRemark.getRight() - edtRemark.getCompoundDrawables()[2].getBounds().width())) {
                            if (iEditFvfQuestionClickListener != null)
                                iEditFvfQuestionClickListener.onRemarkVoiceRecognizeClick(model, edtRemark.getText().toString());
                            return true; // Consume the touch event
                        }
                    }
                    return false; // Do not consume the touch event
                }
            });

            edtRemark.setClickable(!model.isNaSelected());
            // Any edit marks the row clicked, which from then on stops bindData and the builders
            // from refilling old values, and stores the trimmed text as the new remark.
            remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    model.setClick(true);
                    model.setNew_answer_remark(editable.toString().trim());
                }
            };
            // Attached after setText, so loading the remark is not treated as an edit.
            edtRemark.addTextChangedListener(remarkWatcher);

            // Each of the three boxes is clickable only outside N/A; the handlers check N/A again
            // at click time, and the flag changes themselves are left to the listener.
            if (!model.isNaSelected()) {
                cbNCDeviation.setClickable(true);
                cbNCDeviation.setOnClickListener(view -> {
                    if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                        iEditFvfQuestionClickListener.onNCClick(model);
                    }
                });
            } else cbNCDeviation.setClickable(false);

            if (!model.isNaSelected()) {
                cbImprovement.setClickable(true);
                cbImprovement.setOnClickListener(view -> {
                    if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                        iEditFvfQuestionClickListener.onImprovementClick(model);
                    }
                });
            } else cbImprovement.setClickable(false);

            if (!model.isNaSelected()) {
                cbRepeatedNC.setClickable(true);
                cbRepeatedNC.setOnClickListener(view -> {
                    if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                        iEditFvfQuestionClickListener.onRepeatedNCClick(model);
                    }
                });
            } else cbRepeatedNC.setClickable(false);

            // Answer-image box for every type except "no_answer_type", which already got it inside
            // the switch.
            if (model.isImageAttachment() && !model.getFvfSubFieldType().equalsIgnoreCase("no_answer_type")) {
                addMultipleImageAttachmentBox(model, llAnsImageContainer);
            }
            // The same split for the editable attachment box.
            if (!model.getFvfSubFieldType().equalsIgnoreCase("no_answer_type")) {
                if (model.isEnableAttachment()) {
                    llEnableAttachment.setVisibility((model.isEnableAttachment() ? View.VISIBLE : View.GONE));
                    addMultipleEnableAttachmentBox(mList.get(getAbsoluteAdapterPosition()), llEnableAttachment);
                }

            }

            // Information taps are forwarded with the row position and model, except under N/A.
            ivInformation.setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                    iEditFvfQuestionClickListener.onInformationClick(position, model);
                }
            });
        }

        /**
         * Adds one input for entry position of the model's number-value list. Only the first row
         * can add, and every later row can remove; both change the list and redraw everything with
         * notifyDataSetChanged, which rebuilds the rows with fresh indices. Input is numeric when
         * isNumberValueAsNumber is set and plain text otherwise.
         */
        private void addTextNumberValue(LinearLayout llAnsContainer, FvfEditQuestionModel model, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_number_value, null);

            TextInputEditText edtNumberValue = view.findViewById(R.id.edtNumberValue);
            TextInputLayout tilNumberValue = view.findViewById(R.id.tilNumberValue);

            if (model.isNumberValueAsNumber())
                edtNumberValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            else
                edtNumberValue.setInputType(InputType.TYPE_CLASS_TEXT);

            ImageView addNew = view.findViewById(R.id.addNew);
            ImageView removeView = view.findViewById(R.id.removeView);

            // Example: for ["4", "", "9"], row 0 shows the add button and rows 1 and 2 show remove
            // buttons.
            if (position == 0) {
                addNew.setVisibility(View.VISIBLE);
                removeView.setVisibility(View.GONE);
            } else {
                addNew.setVisibility(View.GONE);
                removeView.setVisibility(View.VISIBLE);
            }

            // The hint is the configured number-value label, or "Number Value" when none is set.
            tilNumberValue.setHint(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getNumber_value_label()) ? mList.get(getAbsoluteAdapterPosition()).getNumber_value_label() : "Number Value");

            addNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //add new number value
                    if (!mList.get(getAbsoluteAdapterPosition()).isNaSelected()) {
                        // Appends an empty entry, so the redraw shows one more empty row; ignored
                        // under N/A.
                        ArrayList<String> list = model.getNumber_value();
                        list.add("");
                        model.setNumber_value(list);
                        notifyDataSetChanged();
                    }
                }
            });

            removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!mList.get(getAbsoluteAdapterPosition()).isNaSelected()) {
                        //remove selected number value
                        ArrayList<String> list = model.getNumber_value();
                        // Removes the entry at this row's index, captured at build time; since
                        // every row is rebuilt right after, the remaining rows get new indices.
                        // Removing row 1 of ["4", "", "9"] leaves ["4", "9"].
                        list.remove(position);
                        model.setNumber_value(list);
                        notifyDataSetChanged();
                    }
                }
            });

            edtNumberValue.setEnabled(!mList.get(getAbsoluteAdapterPosition()).isNaSelected());

            // Loaded before the watcher is attached, so the initial fill does not write back.
            edtNumberValue.setText(model.getNumber_value().get(position));

            edtNumberValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    ArrayList<String> list = model.getNumber_value();
                    // Text mode stores the entry with commas removed and then strips them from the
                    // field too. Example: typing "1,200" stores "1200", resets the field to "1200"
                    // and puts the cursor at the end.
                    if (!model.isNumberValueAsNumber()) {

                        list.set(position, editable.toString().trim().replaceAll(",", ""));
                        model.setNumber_value(list);

                        String text = editable.toString();
                        // text.replace(',', ' ') differs from text only when a comma is present,
                        // so the field is rewritten only then.
                        if (!text.equals(text.replace(',', ' '))) {
                            // strip commas from the field without re-triggering this watcher
                            edtNumberValue.removeTextChangedListener(this);
                            edtNumberValue.setText(editable.toString().trim().replaceAll(",",""));
                            edtNumberValue.setSelection(editable.toString().trim().replaceAll(",","").length());
                            edtNumberValue.addTextChangedListener(this);
                        }

                    } else {
                        // Number mode stores the trimmed text as typed.
                        list.set(position, editable.toString().trim());
                        model.setNumber_value(list);
                    }
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Builds the "Bluetooth" answer: the new answer in a text field whose border is coloured
         * against the number range, plus a start-reading button. Any exception while parsing or
         * comparing is caught, which leaves the layout's default border.
         */
        private void addBlueToothChild(int position, FvfEditQuestionModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_view, null);
            EditText txtBluetoothAnswer = view.findViewById(R.id.txtBluetoothAnswer);
            txtBluetoothAnswer.setText(model.getNew_answer());
            try {
                if (!TextUtils.isEmpty(model.getNew_answer())) {
                    // Range colouring runs only when min or max is something other than "0"; with
                    // both "0" the default border stays.
                    if (!model.getNumber_min_range().equalsIgnoreCase("0") || !model.getNumber_max_range().equalsIgnoreCase("0")) {
                        String strProgress = model.getNew_answer();
                        // Units and signs are stripped before parsing: "12.5 kg" becomes "12.5".
                        // "kg" is removed before "g"; the other order would leave "k" behind.
                        strProgress = strProgress.replaceAll("kg", "");
                        strProgress = strProgress.replaceAll("g", "");
                        strProgress = strProgress.replaceAll("\\+", "");
                        strProgress = strProgress.replaceAll("\\s+", "");
                        strProgress = strProgress.trim();

                        // Partial inputs ".", "-", ".-" and "-." are left uncoloured.
                        if (!strProgress.equalsIgnoreCase(".") && !strProgress.equalsIgnoreCase("-") && !strProgress.equalsIgnoreCase(".-") && !strProgress.equalsIgnoreCase("-.")) {
                            // Sign cases compare magnitudes after removing "-". With both bounds
                            // negative, grey needs |max| <= |value| <= |min|: range min -10, max
                            // -2 and value -5 gives 2 <= 5 <= 10, so grey. A negative value
                            // against two non-negative bounds, a non-negative value against two
                            // negative bounds, or a negative max with a non-negative min is red.
                            if (strProgress.contains("-") && (model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-"))) {/*All negative*/
                                if (Double.parseDouble(strProgress.replace("-", "")) < Double.parseDouble(model.getNumber_max_range().replace("-", "")) || Double.parseDouble(strProgress.replace("-", "")) > Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                } else {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                }
                            } else if (strProgress.contains("-") && (model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-"))) {/*max negative*/
                                if (Double.parseDouble(strProgress.replace("-", "")) > Double.parseDouble(model.getNumber_max_range().replace("-", ""))) {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                } else {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                }
                            } else if (strProgress.contains("-") && (!model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-"))) {/*Min negative*/
                                if (Double.parseDouble(strProgress.replace("-", "")) > Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                } else {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                }
                            } else if (strProgress.contains("-") && (!model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-"))) {/*negative value, positive range*/
                                txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                            } else if (!strProgress.contains("-") && (model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-"))) {
                                txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                            } else if (!strProgress.contains("-") && (!model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-"))) {/*min negative, value and max positive*/
                                // Negative min, non-negative max and value: only the upper bound
                                // is checked, so 3 against max 8 is grey and 9 is red.
                                if (Double.parseDouble(strProgress) > Double.parseDouble(model.getNumber_max_range())) {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                } else {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                }
                            } else if (!strProgress.contains("-") && (model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-"))) {/*max negative, min positive*/
                                txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                            } else {
                                // All non-negative: grey when min <= value <= max, for example 5
                                // in 0 to 10; red otherwise.
                                if (Double.parseDouble(strProgress) <= Double.parseDouble(model.getNumber_max_range()) && Double.parseDouble(strProgress) >= Double.parseDouble(model.getNumber_min_range())) {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                } else {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
            }
            /*Start Reading*/
            LinearLayoutCompat start_reading = view.findViewById(R.id.start_reading);
            // The start-reading tap is forwarded with the row position and model; taking the
            // reading is left to the listener.
            start_reading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iEditFvfQuestionClickListener != null) {
                        iEditFvfQuestionClickListener.onBluetoothReadingClick(position, model);
                    }
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Editable attachment box for questions with attachments enabled. File names and URLs are
         * two parallel comma lists on the model, matched by index. Removing an item deletes the
         * same index from both lists, writes both back joined with commas and redraws the row. The
         * add button and the grid's add cell both call onDocumentSelect with false.
         */
        private void addMultipleEnableAttachmentBox(FvfEditQuestionModel model, LinearLayout llAnsContainer) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_attachment_container, null);

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            FrameLayout addAttachment = view.findViewById(R.id.addAttachment);

            // The grid is built only when names exist; otherwise the box shows just the add
            // button.
            if (!TextUtils.isEmpty(model.getNewAnswerAttachment())) {
                String[] fileNameParts = model.getNewAnswerAttachment().split(",");
                ArrayList<String> fileName = new ArrayList<>();

                for (String s : fileNameParts)
                    fileName.add(s);

                String[] urlParts = model.getNewAnswerAttachmentUrl().split(",");
                ArrayList<String> imageUrl = new ArrayList<>();

                for (String s : urlParts)
                    imageUrl.add(s);

                MultipleAttachmentAdapter multipleAttachmentAdapter = new MultipleAttachmentAdapter(context, imageUrl, true, new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onSyncClick(int position) {

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        // Example: names "a.pdf,b.pdf" and URLs "u1,u2"; removing index 0 leaves
                        // "b.pdf" and "u2".
                        fileName.remove(position);
                        imageUrl.remove(position);
                        model.setNewAnswerAttachment(TextUtils.join(",", fileName));
                        model.setNewAnswerAttachmentUrl(TextUtils.join(",", imageUrl));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onItemClick(int position) {
                        //view attachment preview
                        if (iEditFvfQuestionClickListener != null) {
                            // The preview gets the URL at the tapped index.
                            iEditFvfQuestionClickListener.onViewDocumentClick(imageUrl.get(position));
                        }
                    }

                    @Override
                    public void onAddClick() {
                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onDocumentSelect(model, false);
                        }
                    }
                });

                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleAttachmentAdapter);
            }

            //view with add view button
            addAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //add new attachment view
                    if (iEditFvfQuestionClickListener != null) {
                        iEditFvfQuestionClickListener.onDocumentSelect(model, false);
                    }
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * The same box for rows whose type is "Attachment": names live in new_answer and URLs in
         * answerDocument, and both add paths call onDocumentSelect with true, the only difference
         * from the attachments-enabled box in what the listener receives.
         */
        private void addMultipleAttachmentBox(FvfEditQuestionModel model, LinearLayout llAnsContainer) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_attachment_container, null);

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            FrameLayout addAttachment = view.findViewById(R.id.addAttachment);

            if (!TextUtils.isEmpty(model.getNew_answer())) {
                String[] fileNameParts = model.getNew_answer().split(",");
                ArrayList<String> filenames = new ArrayList<>();
                for (String s : fileNameParts)
                    filenames.add(s);

                String[] urlParts = model.getAnswerDocument().split(",");
                ArrayList<String> imageUrl = new ArrayList<>();
                for (String s : urlParts)
                    imageUrl.add(s);

                MultipleAttachmentAdapter multipleAttachmentAdapter = new MultipleAttachmentAdapter(context, imageUrl, true, new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onSyncClick(int position) {

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        filenames.remove(position);
                        imageUrl.remove(position);
                        model.setNew_answer(TextUtils.join(",", filenames));
                        model.setAnswerDocument(TextUtils.join(",", imageUrl));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onItemClick(int position) {
                        //view attachment preview
                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onViewDocumentClick(imageUrl.get(position));
                        }
                    }

                    @Override
                    public void onAddClick() {
                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onDocumentSelect(model, true);
                        }
                    }
                });

                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleAttachmentAdapter);
            }

            //view with add view button
            addAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //add new attachment view
                    if (iEditFvfQuestionClickListener != null) {
                        iEditFvfQuestionClickListener.onDocumentSelect(model, true);
                    }
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Editable image box for image-attachment questions. It clears its own container first,
         * keeps names and URLs as parallel comma lists in new_answer_Image and
         * new_answer_Image_Url, and redraws every row after a removal. The grid's add cell calls
         * onSelectImageClick, while the separate add frame calls onSelectSubImageClick and is
         * ignored under N/A.
         */
        private void addMultipleImageAttachmentBox(FvfEditQuestionModel model, LinearLayout llImgAnsContainer) {
            llImgAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_image_container, null);

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            FrameLayout frameAddImage = view.findViewById(R.id.addImage);

            if (!TextUtils.isEmpty(model.getNew_answer_Image())) {

                String[] fileNameParts = model.getNew_answer_Image().split(",");
                ArrayList<String> fileName = new ArrayList<>();

                for (String s : fileNameParts)
                    fileName.add(s);

                String[] urlParts = model.getNew_answer_Image_Url().split(",");
                ArrayList<String> imageUrl = new ArrayList<>();

                for (String s : urlParts) {
                    imageUrl.add(s);
                }

                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageUrl, true, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onSyncClick(int position) {

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        fileName.remove(position);
                        imageUrl.remove(position);
                        model.setNew_answer_Image(TextUtils.join(",", fileName));
                        model.setNew_answer_Image_Url(TextUtils.join(",", imageUrl));
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemClick(int position) {
                        //view attachment preview
                        if (iEditFvfQuestionClickListener != null) {
                            // The image preview gets the URL at the tapped index.
                            iEditFvfQuestionClickListener.onShowImage(imageUrl.get(position));
                        }
                    }

                    @Override
                    public void onAddClick() {
                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onSelectImageClick(model);
                        }
                    }
                });

                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);
            }

            frameAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                        iEditFvfQuestionClickListener.onSelectSubImageClick(model);
                    }
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Editable image box for "MultipleImage" rows: names in new_answer and URLs in
         * new_answer_Url. Both add paths call onSelectImageClick, the frame only outside N/A, and
         * a removal rewrites both lists and redraws all rows.
         */
        private void addMultipleImageBox(FvfEditQuestionModel model, LinearLayout llAnsContainer) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_image_container, null);

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            FrameLayout addImage = view.findViewById(R.id.addImage);

            if (!TextUtils.isEmpty(model.getNew_answer())) {

                String[] fileNameParts = model.getNew_answer().split(",");
                ArrayList<String> fileName = new ArrayList<>();
                for (String s : fileNameParts)
                    fileName.add(s);

                String[] urlParts = model.getNew_answer_Url().split(",");
                ArrayList<String> imageUrl = new ArrayList<>();
                for (String s : urlParts)
                    imageUrl.add(s);

                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageUrl, true, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onSyncClick(int position) {

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        fileName.remove(position);
                        imageUrl.remove(position);
                        model.setNew_answer(TextUtils.join(",", fileName));
                        model.setNew_answer_Url(TextUtils.join(",", imageUrl));
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemClick(int position) {
                        //view attachment preview
                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onShowImage(imageUrl.get(position));
                        }
                    }

                    @Override
                    public void onAddClick() {
                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onSelectImageClick(model);
                        }
                    }
                });

                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);
            }

            addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                        iEditFvfQuestionClickListener.onSelectImageClick(model);
                    }
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Builds the "SpecialBarcode" answer: the stored answer in a dropdown-styled text view, a
         * scan button forwarded to onScanBarCodeClick outside N/A, and a text tap forwarded to
         * onAnswerBarCodeDropDownClick. pos is the holder's adapter position passed in from the
         * switch.
         */
        private void addBarCodeSpinnerInfoChild(int pos, FvfEditQuestionModel question, LinearLayout parentLayout) {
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

        /**
         * Builds the "Textbox" input, also used for unlisted types. Before display the stored
         * answer is rewritten by the type settings, and that rewritten text is saved back to the
         * model even if the user never edits it. Edits mark the row clicked and store the trimmed
         * text; the trailing microphone asks the listener for voice input outside N/A.
         */
        private void addTextBox(FvfEditQuestionModel question, LinearLayout parentLayout) {
            parentLayout.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout til = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            setHintAnimationEnabled(til, false);


            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);

            // Type settings: "2" upper case, "3" lower case, "4" capitalize each word
            if (!TextUtils.isEmpty(question.getNew_answer()) && !TextUtils.isEmpty(question.getType_settings())) {
                if (question.getType_settings().equalsIgnoreCase("2"))
                    question.setNew_answer(question.getNew_answer().toUpperCase());
                else if (question.getType_settings().equalsIgnoreCase("3")) {
                    question.setNew_answer(question.getNew_answer().toLowerCase());
                } else if (question.getType_settings().equalsIgnoreCase("4")) {
                    // Capitalise each word: the first character after any whitespace is uppercased
                    // and the rest kept, so "north  gate" becomes "North  Gate" and "mIXED"
                    // becomes "MIXED".
                    StringBuilder capName = new StringBuilder();
                    boolean nextTitleCase = true;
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
            // Filled after the rewrite and before the watcher, so the field matches the stored,
            // rewritten answer and filling it is not treated as an edit.
            editText.setText(question.getNew_answer());
            til.setHint("Enter Answer");

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Hit test for the trailing microphone drawable; a release over it is
                        // consumed and, outside N/A, forwarded to onVoiceRecognizeClick.
                        if (event.getX() >= editText.getRight() - editText.getCompoundDrawables()[2]
                                .getBounds().width()) {
                            if (iEditFvfQuestionClickListener != null && !question.isNaSelected()) {
                                iEditFvfQuestionClickListener.onVoiceRecognizeClick(question);
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });

            // Disabled under N/A; Android also skips touch listeners on disabled views, so the
            // microphone is inactive then as well.
            editText.setEnabled(!question.isNaSelected());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // isClick is set on any change, which stops bindData from refilling the old
                    // answer after the user has cleared the field.
                    question.setClick(true);
                    question.setNew_answer(editable.toString().trim());
                }
            });

            parentLayout.addView(view);
        }

        /**
         * Builds a numeric input row and colours it against the planned value or the allowed number range.
         */
        private void addTextBoxNumber(FvfEditQuestionModel model, LinearLayout llAnswer) {
            // Two modes drive the colouring both at bind and while typing. With no planned value
            // (empty or "0") and getIs_number_range set, the answer is checked against
            // number_min_range and number_max_range. With a planned value, it is compared with
            // that value according to the display-in-greater and display-in-lesser flags.
            llAnswer.removeAllViews();
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_edit_text_number_input_layout, null);
            EditText editText = itemView.findViewById(R.id.editText);
            // Digits, a decimal point and a minus sign are allowed; setFilters then replaces any
            // layout filters with DecimalDigitsInputFilter(4).
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

            // Loaded before the watcher is attached, so the bind colours the field once below
            // instead of through the watcher.
            editText.setText(model.getNew_answer());
            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});

            editText.setEnabled(!model.isNaSelected());

            if (!TextUtils.isEmpty(model.getNew_answer())) {
                // Moves the cursor to the end of a pre-filled answer, so typing extends it.
                Selection.setSelection(editText.getText(), editText.getText().length());
            }

            // Range mode at bind colours only when getIs_number_range is set and an answer exists;
            // an out-of-range answer also shows the remark area when getIsRemarkOutRange is set.
            if (TextUtils.isEmpty(model.getPlannedValue()) || model.getPlannedValue().equalsIgnoreCase(("0"))) {


                if (!model.getIs_number_range()) {

                } else {
                    if (!TextUtils.isEmpty(model.getNew_answer())) {
                        if (TextUtils.isEmpty(model.getPlannedValue()) || model.getPlannedValue().equalsIgnoreCase(("0"))) {
                            // Incomplete inputs ".", "-", ".-" and "-." are shown grey rather than
                            // parsed.
                            if (model.getNew_answer().equalsIgnoreCase(".") || model.getNew_answer().equalsIgnoreCase("-") || model.getNew_answer().equalsIgnoreCase(".-") || model.getNew_answer().equalsIgnoreCase("-.")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                            } else if (model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                    model.getNumber_min_range().contains("-")) {

                                // Both bounds negative: magnitudes are compared, grey when |max|
                                // <= |value| <= |min|. Range -10 to -2 with -5 is grey; -12 is
                                // red.
                                if (Double.parseDouble(model.getNew_answer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", "")) &&
                                        Double.parseDouble(model.getNew_answer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                }

                            } else if (model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                    !model.getNumber_min_range().contains("-")) {

                                // Negative value and max with a non-negative min: grey when the
                                // value's magnitude is at least |max|.
                                if (Double.parseDouble(model.getNew_answer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                }

                            } else if (model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                    model.getNumber_min_range().contains("-")) {

                                // Negative value and min with a non-negative max: grey when
                                // |value| <= |min|. Range -3 to 8: -2 is grey, -4 is red.
                                if (Double.parseDouble(model.getNew_answer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                }

                            } else if (model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                    !model.getNumber_min_range().contains("-")) {

                                // A negative value with two non-negative bounds is always red.
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);

                            } else if (!model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                    model.getNumber_min_range().contains("-")) {

                                // A non-negative value with two negative bounds is always red.
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);

                            } else if (!model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                    model.getNumber_min_range().contains("-")) {

                                // Negative min, non-negative max and value: only the upper bound
                                // matters, so 5 with max 8 is grey.
                                if (Double.parseDouble(model.getNew_answer()) <= Double.parseDouble(model.getNumber_max_range())) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                }

                            } else if (!model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                    !model.getNumber_min_range().contains("-")) {

                                // A negative max with a non-negative min is red for any
                                // non-negative value.
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);

                            } else {
                                // All non-negative: grey when min <= value <= max, for example 4
                                // in 0 to 10; 12 is red.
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
                // Planned-value mode at bind: empty or incomplete input is grey; otherwise green
                // or red follows the display flags.
                if (TextUtils.isEmpty(model.getNew_answer()) || model.getNew_answer().equalsIgnoreCase(".") ||
                        model.getNew_answer().equalsIgnoreCase("-") || model.getNew_answer().equalsIgnoreCase(".-") ||
                        model.getNew_answer().equalsIgnoreCase("-.")) {
                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));

                } else if (!model.isDisplayInGreater() && model.isDisplayInLesser()) {
                    // Lesser flag only: green when the value is at least the planned value.
                    // Planned 10: 12 is green, 8 red. Two negatives compare magnitudes the other
                    // way, so -3 against -5 is green. A negative value with a non-negative plan is
                    // red; a non-negative value with a negative plan is green.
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
                    // Greater flag only: green when the value is at most the planned value.
                    // Planned 10: 8 is green, 12 red. With both negative, -7 against -5 is green;
                    // a negative value with a non-negative plan is green.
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
                    // With both flags set, or neither, any complete number is green.
                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                }
            }

            // Runs on every edit: stores the trimmed answer, marks the row clicked, then recolours
            // with the same mode rules as the bind. It also manages NC: with out-of-range handling
            // on, an acceptable value clears a selected NC and redraws the row, while an
            // unacceptable value clears NC and asks the listener through onEditNCClick.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    model.setNew_answer(editable.toString().trim());
                    model.setClick(true);

                    if (TextUtils.isEmpty(model.getPlannedValue()) || model.getPlannedValue().equalsIgnoreCase(("0"))) {

                        // Range mode without getIs_number_range: always grey, with no NC change.
                        if (!model.getIs_number_range()) {
                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                        } else {
                            if (!TextUtils.isEmpty(model.getNew_answer())) {
                                if (TextUtils.isEmpty(model.getPlannedValue()) || model.getPlannedValue().equalsIgnoreCase(("0"))) {
                                    if (model.getNew_answer().equalsIgnoreCase(".") || model.getNew_answer().equalsIgnoreCase("-") || model.getNew_answer().equalsIgnoreCase(".-") || model.getNew_answer().equalsIgnoreCase("-.")) {
                                        // incomplete number: keep the current background

                                    } else if (model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                            model.getNumber_min_range().contains("-")) {

                                        // Both bounds negative, same magnitude test as the bind:
                                        // in range turns grey, out of range red.
                                        if (Double.parseDouble(model.getNew_answer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", "")) &&
                                                Double.parseDouble(model.getNew_answer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                            if (model.isOutRangeEnabled()) {
                                                // In range with NC currently set: NC is cleared, the
                                                // mark reset to "0" and the row redrawn so the NC
                                                // views update.
                                                if (model.isNCSelected()) {
                                                    model.setNCSelected(false);
                                                    model.setIsNcMarked("0");
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                // With out-of-range handling off, the remark view
                                                // is set as the bind sets it; the row is not
                                                // rebound, so the field keeps focus.
                                                llRemark.setVisibility(model.isShowExternalViewFlag() && model.isAnswerRemark() ? View.VISIBLE : View.GONE);
                                            }
                                        } else {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                            if (model.isOutRangeEnabled()) {
                                                // Out of range: NC is cleared and the mark reset,
                                                // then onEditNCClick is called; the flag was just
                                                // set false, so the call happens whenever a listener
                                                // is set.
                                                model.setNCSelected(false);
                                                model.setIsNcMarked("0");
                                                if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                    iEditFvfQuestionClickListener.onEditNCClick(getAbsoluteAdapterPosition(), model);
                                                }
                                            } else {
                                                (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                            }
                                        }

                                    } else if (model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                            !model.getNumber_min_range().contains("-")) {

                                        // While typing, a negative value with a negative max and
                                        // non-negative min is treated as out of range.
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (model.isOutRangeEnabled()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                iEditFvfQuestionClickListener.onEditNCClick(getAbsoluteAdapterPosition(), model);
                                            }
                                        } else {
                                            (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        }

                                    } else if (model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                            model.getNumber_min_range().contains("-")) {

                                        // Negative value and min with a non-negative max: in range
                                        // when |value| <= |min|.
                                        if (Double.parseDouble(model.getNew_answer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                            if (model.isOutRangeEnabled()) {
                                                if (model.isNCSelected()) {
                                                    model.setNCSelected(false);
                                                    model.setIsNcMarked("0");
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                llRemark.setVisibility(model.isShowExternalViewFlag() && model.isAnswerRemark() ? View.VISIBLE : View.GONE);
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
                                                (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                            }
                                        }

                                    } else if (model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                            !model.getNumber_min_range().contains("-")) {
                                        // A negative value with two non-negative bounds is out of
                                        // range while typing.
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (model.isOutRangeEnabled()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                iEditFvfQuestionClickListener.onEditNCClick(getAbsoluteAdapterPosition(), model);
                                            }
                                        } else {
                                            (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        }

                                    } else if (!model.getNew_answer().contains("-") && model.getNumber_max_range().contains("-") &&
                                            model.getNumber_min_range().contains("-")) {
                                        // A non-negative value with two negative bounds is out of
                                        // range while typing.
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (model.isOutRangeEnabled()) {
                                            model.setNCSelected(false);
                                            model.setIsNcMarked("0");
                                            if (!model.isNCSelected() && iEditFvfQuestionClickListener != null) {
                                                iEditFvfQuestionClickListener.onEditNCClick(getAbsoluteAdapterPosition(), model);
                                            }
                                        } else {
                                            (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        }


                                    } else if (!model.getNew_answer().contains("-") && !model.getNumber_max_range().contains("-") &&
                                            model.getNumber_min_range().contains("-")) {

                                        // Negative min, non-negative max and value: only max is
                                        // checked.
                                        if (Double.parseDouble(model.getNew_answer()) <= Double.parseDouble(model.getNumber_max_range())) {
                                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                            if (model.isOutRangeEnabled()) {
                                                if (model.isNCSelected()) {
                                                    model.setNCSelected(false);
                                                    model.setIsNcMarked("0");
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                llRemark.setVisibility(model.isShowExternalViewFlag() && model.isAnswerRemark() ? View.VISIBLE : View.GONE);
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
                                                (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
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
                                            (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        }

                                    } else {
                                        // All non-negative: in range when min <= value <= max;
                                        // with range 0 to 10, typing 1 then 12 turns the border
                                        // grey and then red.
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
                                                llRemark.setVisibility(model.isShowExternalViewFlag() && model.isAnswerRemark() ? View.VISIBLE : View.GONE);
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
                                                (llRemark).setVisibility(model.getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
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
                                // Field cleared on a range question: grey. With out-of-range
                                // handling on, NC is reset and the row rebound; with it off, only
                                // the remark view is set as the bind sets it.
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                if (model.isOutRangeEnabled()) {
                                    model.setNCSelected(false);
                                    model.setIsNcMarked("0");
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                } else {
                                    llRemark.setVisibility(model.isShowExternalViewFlag() && model.isAnswerRemark() ? View.VISIBLE : View.GONE);
                                }
                            }
                        }

                    } else {
                        // Planned-value mode while typing: clearing the field or leaving a partial
                        // number greys it, clears NC and redraws the row.
                        if (TextUtils.isEmpty(model.getNew_answer()) || model.getNew_answer().equalsIgnoreCase(".") ||
                                model.getNew_answer().equalsIgnoreCase("-") || model.getNew_answer().equalsIgnoreCase(".-") ||
                                model.getNew_answer().equalsIgnoreCase("-.")) {
                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                            model.setNCSelected(false);
                            model.setIsNcMarked("0");
                            notifyItemChanged(getAbsoluteAdapterPosition());

                        } else if (!model.isDisplayInGreater() && model.isDisplayInLesser()) {
                            // Lesser flag only, same rule as the bind (green when value >= plan).
                            // NC changes happen only with out-of-range handling on and both the
                            // external-view flag and question-NC set; with out-of-range handling
                            // off, the row is redrawn on every edit.
                            if (model.getPlannedValue().contains("-") && model.getNew_answer().contains("-")) {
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
                            // Greater flag only (green when value <= plan), with the same NC
                            // conditions and redraw behaviour as the lesser branch.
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
                            // Both flags set: no colour change while typing; with out-of-range
                            // handling on and the NC conditions met, NC is cleared and
                            // onEditNCClick called on every edit, otherwise the row is redrawn.
                            // With neither flag set, only the answer and click flag are stored.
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

            // The input is added last, after its colour and watcher are in place.
            llAnswer.addView(itemView);


        }

        /**
         * Builds the "Date" input. The field shows new_answer and opens a DatePickerDialog outside
         * N/A; the chosen date goes only to onDateClick and the field is not updated here, so it
         * changes on the next bind after the listener stores the date.
         */
        private void addDateTextBoxNumber(FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            final View dateTextBoxNumberContainer = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);

            TextInputLayout til = dateTextBoxNumberContainer.findViewById(R.id.tilEditText);
            EditText edtDateAnswer = dateTextBoxNumberContainer.findViewById(R.id.editText);
            edtDateAnswer.setText(fvfEditQuestionModel.getNew_answer());
            edtDateAnswer.setInputType(InputType.TYPE_NULL);
            edtDateAnswer.setFocusable(false);
            edtDateAnswer.setCursorVisible(false);
            edtDateAnswer.setClickable(true);

            til.setHint(context.getString(R.string.select_date));

            edtDateAnswer.setOnClickListener(view -> {
                if (!fvfEditQuestionModel.isNaSelected()) {
                    final Calendar myCalendar = Calendar.getInstance();
                    DatePickerDialog.OnDateSetListener date = (view12, year, monthOfYear, dayOfMonth) -> {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());

                        if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                            iEditFvfQuestionClickListener.onDateClick(fvfEditQuestionModel, sdf.format(myCalendar.getTime()));
                        }

                    };

                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                    // past_days limits how far back: the minimum is today minus (past_days - 1)
                    // days, so today counts as one. past_days "3" allows today and the two days
                    // before it.
                    if (!TextUtils.isEmpty(fvfEditQuestionModel.getPast_days()) && Integer.parseInt(fvfEditQuestionModel.getPast_days()) > 0) {
                        // Set minimum date (past date)
                        Calendar minDate = Calendar.getInstance();
                        minDate.add(Calendar.DAY_OF_MONTH, -(Integer.parseInt(fvfEditQuestionModel.getPast_days()) - 1));
                        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                    }

                    if (!TextUtils.isEmpty(fvfEditQuestionModel.getFuture_days()) && Integer.parseInt(fvfEditQuestionModel.getFuture_days()) > 0) {
                        // Set maximum date (future date)
                        Calendar maxDate = Calendar.getInstance();
                        // future_days works the same way forward: "1" makes today the latest date,
                        // "5" allows up to four days ahead.
                        maxDate.add(Calendar.DAY_OF_MONTH, (Integer.parseInt(fvfEditQuestionModel.getFuture_days()) - 1));
                        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                    }

                    datePickerDialog.show();
                }
            });

            llAnsContainer.addView(dateTextBoxNumberContainer);
        }

        /**
         * Builds the "QrBarCode" answer: the scanned text, hidden while empty, and a scan button
         * forwarded to onScanQRClick with the holder's position outside N/A.
         */
        private void addScanner(int position, FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {

            llAnsContainer.removeAllViews();
            final View qrCodeScannerView = LayoutInflater.from(context).inflate(R.layout.item_scanner_view, null);
            TextView tvScannAnswer = qrCodeScannerView.findViewById(R.id.tvScannAnswer);
            tvScannAnswer.setText(fvfEditQuestionModel.getNew_answer());
            tvScannAnswer.setVisibility(TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? View.GONE : View.VISIBLE);

            qrCodeScannerView.findViewById(R.id.imgScanQR).setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                    iEditFvfQuestionClickListener.onScanQRClick(fvfEditQuestionModel, position);
                }
            });

            llAnsContainer.addView(qrCodeScannerView);
        }

        /**
         * Barcode input with an editable value field and a scan button; typed edits are stored
         * trimmed and mark the row clicked, while scans go to onScanBarCodeClick outside N/A.
         */
        private void addBarCodeScanner(int position, FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {

            llAnsContainer.removeAllViews();
            final View barCodeScannerView = LayoutInflater.from(context).inflate(R.layout.item_barcode_view, null);
            EditText edtValues = barCodeScannerView.findViewById(R.id.edtValues);
            edtValues.setText(fvfEditQuestionModel.getNew_answer());

            if (TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer())) {
                edtValues.setEnabled(false);
                edtValues.setFocusable(false);
            } else {
                edtValues.setEnabled(true);
                edtValues.setFocusable(true);
            }

            // This second call sets the final enabled state by N/A alone: a stored answer under
            // N/A ends disabled, and an empty answer outside N/A ends enabled but still not
            // focusable from the block above.
            edtValues.setEnabled(!fvfEditQuestionModel.isNaSelected());

            edtValues.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    //Nothing
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    //Nothing
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    fvfEditQuestionModel.setNew_answer(editable.toString().trim());
                    fvfEditQuestionModel.setClick(true);
                }
            });


            barCodeScannerView.findViewById(R.id.imgScanBarcode).setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                    iEditFvfQuestionClickListener.onScanBarCodeClick(fvfEditQuestionModel, position);
                }
            });

            llAnsContainer.addView(barCodeScannerView);
        }

        /**
         * Builds the "Time" input: a 24-hour TimePickerDialog opening at the current time, outside
         * N/A. The picked time is shown at once as HH:mm:ss and sent to onTimeClick; only hour and
         * minute are set on a Calendar taken at tap time, so the seconds are those of that moment.
         */
        private void addTime(FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            final View timeView = LayoutInflater.from(context).inflate(R.layout.item_eduit_text_time_input_layout, null);

            EditText edtTime = timeView.findViewById(R.id.edtTime);
            edtTime.setText(fvfEditQuestionModel.getNew_answer());
            edtTime.setClickable(!fvfEditQuestionModel.isNaSelected());

            edtTime.setOnClickListener(view -> {

                if (!fvfEditQuestionModel.isNaSelected()) {

                    final Calendar fromTimeCalendar = Calendar.getInstance(); // Create a Calendar

                    int hour = fromTimeCalendar.get(Calendar.HOUR_OF_DAY); // Current hour
                    int minute = fromTimeCalendar.get(Calendar.MINUTE);    // Current minute

                    TimePickerDialog timePickerDialogTime = new TimePickerDialog(
                            context,
                            (view1, hourOfDay, minuteOfHour) -> {

                                // Set selected time to calendar
                                fromTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                fromTimeCalendar.set(Calendar.MINUTE, minuteOfHour);

                                // Format time as HH:mm:ss (24-hour format)
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                                String formattedTime = sdf.format(fromTimeCalendar.getTime());

                                // Set the formatted time to EditText
                                edtTime.setText(formattedTime);


                                if (iEditFvfQuestionClickListener != null) {
                                    iEditFvfQuestionClickListener.onTimeClick(fvfEditQuestionModel, formattedTime);
                                }
                            },
                            hour,
                            minute,
                            true  // true = 24-hour format | false = 12-hour format with AM/PM
                    );

                    timePickerDialogTime.setTitle("Select Time");
                    timePickerDialogTime.show();
                }


            });

            llAnsContainer.addView(timeView);
        }

        /**
         * Builds the "DateTime" input as two fields: the date shows new_answer and the time shows
         * selectedAnswerTime, two separate model fields. The date is only sent to onDateClick and
         * not written to the field here; the time is shown at once and sent to onTimeClick. This
         * time dialog uses a 12-hour clock, unlike addTime.
         */
        private void addDateTime(FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            final View dateTimeView = LayoutInflater.from(context).inflate(R.layout.item_edit_text_date_time_input_layout, null);
            EditText edtDate = dateTimeView.findViewById(R.id.edtDate);
            EditText edtTime = dateTimeView.findViewById(R.id.edtTime);
            edtDate.setText(fvfEditQuestionModel.getNew_answer());
            edtTime.setText(fvfEditQuestionModel.getSelectedAnswerTime());
            edtDate.setClickable(!fvfEditQuestionModel.isNaSelected());
            edtDate.setOnClickListener(view -> {
                if (!fvfEditQuestionModel.isNaSelected()) {
                    final Calendar fromDateCalendar = Calendar.getInstance(); // Create a Calendar

                    new DatePickerDialog(
                            context,
                            (view12, year, monthOfYear, dayOfMonth) -> {

                                // Set selected date to calendar
                                fromDateCalendar.set(Calendar.YEAR, year);
                                fromDateCalendar.set(Calendar.MONTH, monthOfYear);
                                fromDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                // Format date
                                SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                                String formattedDate = sdf.format(fromDateCalendar.getTime());

                                if (iEditFvfQuestionClickListener != null) {
                                    iEditFvfQuestionClickListener.onDateClick(fvfEditQuestionModel, formattedDate);
                                }
                            },
                            fromDateCalendar.get(Calendar.YEAR),
                            fromDateCalendar.get(Calendar.MONTH),
                            fromDateCalendar.get(Calendar.DAY_OF_MONTH)
                    ).show();
                }
            });

            edtTime.setClickable(!fvfEditQuestionModel.isNaSelected());
            edtTime.setOnClickListener(view -> {

                if (!fvfEditQuestionModel.isNaSelected()) {

                    final Calendar fromTimeCalendar = Calendar.getInstance(); // Create a Calendar

                    int hour = fromTimeCalendar.get(Calendar.HOUR_OF_DAY); // Current hour
                    int minute = fromTimeCalendar.get(Calendar.MINUTE);    // Current minute

                    TimePickerDialog timePickerDialogTime = new TimePickerDialog(
                            context,
                            (view1, hourOfDay, minuteOfHour) -> {

                                // Set selected time to calendar
                                fromTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                fromTimeCalendar.set(Calendar.MINUTE, minuteOfHour);

                                // Format time as HH:mm:ss (24-hour format)
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                                String formattedTime = sdf.format(fromTimeCalendar.getTime());

                                // Set the formatted time to EditText
                                edtTime.setText(formattedTime);


                                if (iEditFvfQuestionClickListener != null) {
                                    iEditFvfQuestionClickListener.onTimeClick(fvfEditQuestionModel, formattedTime);
                                }
                            },
                            hour,
                            minute,
                            false  // true = 24-hour format | false = 12-hour format with AM/PM
                    );

                    timePickerDialogTime.setTitle("Select Time");
                    timePickerDialogTime.show();
                }

            });


            llAnsContainer.addView(dateTimeView);
        }

        /**
         * Builds the "Scoring" row input with the same stepped-bar arithmetic as
         * addAnswerOptionSeekBar, but on the model's scoring_* fields and new_answer. Under N/A
         * the stored position, thumb and score are not restored and the bar is disabled. Moves and
         * first touches write the answer only when a listener is set and the row is not N/A.
         */
        private void addSeekBar(int position, FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {

            llAnsContainer.removeAllViews();
            final View scoring_seek_bar_container = LayoutInflater.from(context).inflate(R.layout.item_scoring_with_floating_text, null);
            final CustomSeekBar seekBar = scoring_seek_bar_container.findViewById(R.id.customSeekBar);
            final TextView seekBarValue = scoring_seek_bar_container.findViewById(R.id.seekBarValue);
            seekBar.setTag(position);
            TextView tvMin = scoring_seek_bar_container.findViewById(R.id.tvMin);
            TextView tvMax = scoring_seek_bar_container.findViewById(R.id.tvMax);
            TextView tvScore = scoring_seek_bar_container.findViewById(R.id.tvScore);

            seekBar.setTextView(seekBarValue);
            final DecimalFormat newFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

            tvMin.setText(String.format("Min\n%s", TextUtils.isEmpty(fvfEditQuestionModel.getScoring_min_range()) ? "0" : newFormat.format(Float.parseFloat(fvfEditQuestionModel.getScoring_min_range()))));
            tvMax.setText(String.format("Max\n%s", TextUtils.isEmpty(fvfEditQuestionModel.getScoring_max_range()) ? "1" : newFormat.format(Float.parseFloat(fvfEditQuestionModel.getScoring_max_range()))));
            // An empty step or one that rounds to zero falls back to 1, so the divisions below never
            // divide by zero.
            float step = Float.valueOf(TextUtils.isEmpty(fvfEditQuestionModel.getScoring_step_range()) || Float.parseFloat(newFormat.format(Float.parseFloat(fvfEditQuestionModel.getScoring_step_range()))) == 0 ? "1" : newFormat.format(Float.parseFloat(fvfEditQuestionModel.getScoring_step_range())));

            final float min = Float.valueOf(TextUtils.isEmpty(fvfEditQuestionModel.getScoring_min_range()) ? "0" : newFormat.format(Float.parseFloat(fvfEditQuestionModel.getScoring_min_range())));
            final float max = Float.valueOf(TextUtils.isEmpty(fvfEditQuestionModel.getScoring_max_range()) ? "1" : newFormat.format(Float.parseFloat(fvfEditQuestionModel.getScoring_max_range())));

            // Example: min 1, max 5, step 0.5 gives myMax 4 and positions 0 to 8; position 3 maps
            // to 1 + 1.5 = 2.5.
            final float myMax = max - min;

            double a = myMax / step;
            // If formatting or parsing a throws, the exception is caught and the bar keeps the max
            // it already had.
            try {
                seekBar.setMax(Math.round(Float.valueOf(newFormat.format(a))));
            } catch (Exception e) {
            }
            // Converts the stored answer back to a position: answer "2.5" with min 1 and step 0.5
            // gives 3.
            float progress = TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? 0.0f : Float.parseFloat(newFormat.format((Float.parseFloat(fvfEditQuestionModel.getNew_answer()) - min) / step));

            if (!fvfEditQuestionModel.isNaSelected()) {
                seekBar.setProgress(Math.round(progress));

                seekBar.setThumb(getTextDrawable(TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? fvfEditQuestionModel.getScoring_min_range() : String.valueOf(fvfEditQuestionModel.getNew_answer())));

                tvScore.setText(TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? fvfEditQuestionModel.getScoring_min_range() : String.valueOf(fvfEditQuestionModel.getNew_answer()));

                if (!TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer())) {
                    seekBar.updateTextView(Math.round(progress), TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? newFormat.format(min) : fvfEditQuestionModel.getNew_answer());
                }
            }

            seekBar.setEnabled(!fvfEditQuestionModel.isNaSelected());

            // Attached after the restore, so the initial setProgress does not write an answer
            // back.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBarItem, int progress, boolean fromUser) {
                    float f;
                    // Value at the position, rounded to two decimals and capped at max, then
                    // stored as String.valueOf(float), such as "2.5".
                    f = Float.valueOf(newFormat.format(min + (progress * step)));
                    if (f > max) {
                        f = max;
                    }

                    if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                        seekBarItem.setThumb(getTextDrawable(String.valueOf(f)));
                        tvScore.setText(String.valueOf(f));
                        seekBar.updateTextView(progress, String.valueOf(f));
                        seekBar.setProgress(progress);
                        fvfEditQuestionModel.setNew_answer(String.valueOf(f));
                    }
                }

                // A first touch on an unanswered bar stores min, so touching without dragging
                // still records a value.
                public void onStartTrackingTouch(SeekBar seekBarItem) {
                    // Display the value in textview
                    if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected() && TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer())) {

                        seekBar.updateTextView(seekBar.getProgress(), newFormat.format(min));

                        seekBar.setProgress(seekBar.getProgress());
                        fvfEditQuestionModel.setNew_answer(String.valueOf(min));
                    }
                }

                public void onStopTrackingTouch(SeekBar seekBarItem) {
                }
            });

            llAnsContainer.addView(scoring_seek_bar_container);
        }

        /**
         * Same thumb drawable as the adapter's getTextDrawable; calls inside the holder reach this
         * one, since it hides the outer method with the same signature.
         */
        private TextDrawable getTextDrawable(String progressText) {
            return TextDrawable.builder()
                    .beginConfig()
                    .fontSize(30) /* size in px */
                    .width(60)  /* width in px */
                    .height(60) /* height in px */
                    .textColor(Color.WHITE)
                    .endConfig()
                    .buildRound("", context.getResources().getColor(R.color.blue_app)); /* round */
        }

        /**
         * Builds the "Location" answer. A stored answer is latitude and longitude joined by "/",
         * so "1.5/2.25" fills the fields with "1.5" and "2.25", plus the saved location name or
         * blank. The name field and the current-location icon both forward to the listener with
         * the holder's position, outside N/A.
         */
        private void addLocationChild(FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            final View locationQuestions = LayoutInflater.from(context).inflate(R.layout.item_location, null);
            EditText edtLatitude = locationQuestions.findViewById(R.id.edtLatitude);
            EditText edtLongitude = locationQuestions.findViewById(R.id.edtLongitude);
            TextView edtLocation = locationQuestions.findViewById(R.id.edtLocation);
            AppCompatImageView imgCurrentLocation = locationQuestions.findViewById(R.id.imgCurrentLocation);
            LinearLayout llAnswerView = locationQuestions.findViewById(R.id.llLocation);
            // The latitude and longitude block stays hidden until an answer exists.
            llAnswerView.setVisibility(TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer())) {
                edtLatitude.setText(fvfEditQuestionModel.getNew_answer().split("/")[0]);
                edtLongitude.setText(fvfEditQuestionModel.getNew_answer().split("/")[1]);
                if (!TextUtils.isEmpty(fvfEditQuestionModel.getLocationName())) {
                    edtLocation.setText(fvfEditQuestionModel.getLocationName());
                } else {
                    edtLocation.setText("");
                }

            } else {
                edtLocation.setText("");
            }


            edtLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                        iEditFvfQuestionClickListener.onFetchLocationClick(getAbsoluteAdapterPosition(), fvfEditQuestionModel);
                    }
                }
            });

            imgCurrentLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                        iEditFvfQuestionClickListener.onFetchCurrentLocation(getAbsoluteAdapterPosition(), fvfEditQuestionModel);
                    }
                }
            });

            llAnsContainer.addView(locationQuestions);
        }

        /**
         * Builds a "Radio" row shown as a button list in a RecyclerView. A stored answer is
         * rebuilt from optionId: it is cleared, then set to the name of the option whose ID
         * matches ignoring case, which is also flagged selected; with no match the answer stays
         * empty. The selected option's remark flag then decides the remark area, and taps go to
         * onRadioButtonClick with the option index.
         */
        private void addRadioButtonChild(int position, FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            final View radioButtonChild = LayoutInflater.from(context).inflate(R.layout.radiogroupimage_container, null);

            RecyclerView rgContainer = radioButtonChild.findViewById(R.id.rgContainer);
            // Example: optionId "17" and an option with ID "17" named "OK" make new_answer "OK".
            if (!TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer())) {
                fvfEditQuestionModel.setNew_answer("");
                for (int i = 0; i < fvfEditQuestionModel.getFieldOptions().size(); i++) {
                    if (fvfEditQuestionModel.getFieldOptions().get(i).getFvfSubFieldOptionId().equalsIgnoreCase(fvfEditQuestionModel.getOptionId())) {
                        fvfEditQuestionModel.getFieldOptions().get(i).setSelected(true);
                        fvfEditQuestionModel.setNew_answer(fvfEditQuestionModel.getFieldOptions().get(i).getFvfSubFieldOptionName());
                    }
                }
            }

            // This pass flags the option matching optionId whether or not an answer text exists.
            for (FvfEditQuestionModel.FieldOptionsItem fieldOptionsItem : fvfEditQuestionModel.getFieldOptions()) {

                if (fieldOptionsItem.getFvfSubFieldOptionId().equalsIgnoreCase(fvfEditQuestionModel.getOptionId())) {
                    fieldOptionsItem.setSelected(true);
                }


                if (fieldOptionsItem.isSelected()) {

                    // A selected option whose remark flag is not "1", on a question without its
                    // own remark, clears the new remark and hides the remark area; the old remark
                    // line shows only if one was saved.
                    if (!fvfEditQuestionModel.isAnswerRemark() && (TextUtils.isEmpty(fieldOptionsItem.getIsOptionRemarkRequired()) || !fieldOptionsItem.getIsOptionRemarkRequired().equalsIgnoreCase("1"))) {
                        fvfEditQuestionModel.setNew_answer_remark("");
                        llRemark.setVisibility(View.GONE);
                        tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(fvfEditQuestionModel.getAnswerRemark()) ? View.GONE : View.VISIBLE);
                        tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(fvfEditQuestionModel.getAnswerRemark()) ? "" : fvfEditQuestionModel.getAnswerRemark()));
                    }

                    // An option with remark flag "1" always shows the remark area.
                    if (!TextUtils.isEmpty(fieldOptionsItem.getIsOptionRemarkRequired()) && fieldOptionsItem.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                        llRemark.setVisibility(View.VISIBLE);
                        tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(fvfEditQuestionModel.getAnswerRemark()) ? View.GONE : View.VISIBLE);
                        tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(fvfEditQuestionModel.getAnswerRemark()) ? "" : fvfEditQuestionModel.getAnswerRemark()));

                    }
                }

            }

            // The radio adapter gets the N/A flag and the option list; an item tap reaches
            // onRadioButtonClick only outside N/A.
            EditRadioButtonAdapter editRadioButtonAdapter = new EditRadioButtonAdapter(context, fvfEditQuestionModel.isNaSelected(), fvfEditQuestionModel.getFieldOptions(), new EditRadioButtonAdapter.IClickListener() {
                @Override
                public void onItemClick(int adapterPosition) {
                    if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                        iEditFvfQuestionClickListener.onRadioButtonClick(getAbsoluteAdapterPosition(), fvfEditQuestionModel, adapterPosition);
                    }
                }
            });

            rgContainer.setNestedScrollingEnabled(false);
            rgContainer.setLayoutManager(new LinearLayoutManager(context));
            rgContainer.setAdapter(editRadioButtonAdapter);

            // Follow-up cards are drawn only with an answer and a selected position above -1;
            // otherwise any old cards are cleared.
            if (!TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) && fvfEditQuestionModel.getSelectedAnswerPosition() > -1) {
                setAnswerOptionQuestions(getBindingAdapterPosition(), fvfEditQuestionModel, llAnsOptionsContainer);
            } else {
                llAnsOptionsContainer.removeAllViews();
            }

            llAnsContainer.addView(radioButtonChild);
        }

//        region RadioGroupImage
        private void addRadioImageChild(int position, FvfEditQuestionModel model, LinearLayout llContainer) {
            // Builds a "Radio" row shown as a two-column image grid. Answer rebuilding from
            // optionId, follow-up cards and click handling match addRadioButtonChild; the remark
            // rules are applied only to the option matching optionId, and only when an answer
            // exists.
            llContainer.removeAllViews();
            View questionLayout = LayoutInflater.from(context).inflate(R.layout.radiogroupimage_container, null);
            RecyclerView rvContainer = questionLayout.findViewById(R.id.rgContainer);


            if ((!TextUtils.isEmpty(model.getNew_answer()))) {
                model.setNew_answer("");
                for (int i = 0; i < model.getFieldOptions().size(); i++) {
                    if (model.getFieldOptions().get(i).getFvfSubFieldOptionId().equalsIgnoreCase(model.getOptionId())) {
                        model.getFieldOptions().get(i).setSelected(true);
                        model.setNew_answer(model.getFieldOptions().get(i).getFvfSubFieldOptionName());
                    }
                }
            }


            for (int i = 0; i < model.getFieldOptions().size(); i++) {
//              Condition for checking whether saved data are checked or not
                if (!TextUtils.isEmpty(model.getNew_answer()) && model.getOptionId().equalsIgnoreCase(model.getFieldOptions().get(i).getFvfSubFieldOptionId())) {
                    (model.getFieldOptions().get(i)).setSelected(true);
//                  Condition for checking whether the option is checked or not
                    if(model.getFieldOptions().get(i).isSelected()) {
                        if(!model.isAnswerRemark()) {
                            // Without a question-level remark, a selected option whose flag is
                            // empty or anything other than "1" clears the new remark and hides the
                            // remark area.
                            if (TextUtils.isEmpty(model.getFieldOptions().get(i).getIsOptionRemarkRequired())) {
                                model.setNew_answer_remark("");
                                llRemark.setVisibility(View.GONE);
                                tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                                tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                            } else if (!model.getFieldOptions().get(i).getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                                model.setNew_answer_remark("");
                                llRemark.setVisibility(View.GONE);
                                tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                                tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                            }
                        }
                        // Remark flag "1" shows the remark area.
                        if (!TextUtils.isEmpty(model.getFieldOptions().get(i).getIsOptionRemarkRequired()) && model.getFieldOptions().get(i).getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                            llRemark.setVisibility(View.VISIBLE);
                            tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                        }
                    }
                }
            }


            EditRadioImageAdapter adapter = new EditRadioImageAdapter(context, model.isNaSelected(), model.getFieldOptions(), itemPosition -> {
                if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                    iEditFvfQuestionClickListener.onRadioButtonClick(getAbsoluteAdapterPosition(), model, itemPosition);
                }
            });

            rvContainer.setNestedScrollingEnabled(false);
            // Options are laid out two per row.
            rvContainer.setLayoutManager(new GridLayoutManager(context, 2));
            rvContainer.setAdapter(adapter);

            if (!TextUtils.isEmpty(model.getNew_answer()) && model.getSelectedAnswerPosition() > -1) {
                setAnswerOptionQuestions(getBindingAdapterPosition(), model, llAnsOptionsContainer);
            } else {
                llAnsOptionsContainer.removeAllViews();
            }
            llContainer.addView(questionLayout);
        }
//        endregion

//        region RadioGroup
        private void addRadioGroupChild(int position, FvfEditQuestionModel model, LinearLayout llContainer) {
            // Builds a plain "Radio" row as a RadioGroup with one RadioButton per option. Answer
            // rebuilding, remark rules and follow-up cards follow the other radio builders; a
            // check change goes to onRadioButtonClick with the index, outside N/A.
            llContainer.removeAllViews();
            View questionLayout = LayoutInflater.from(context).inflate(R.layout.radiogroup_container, null);
            RadioGroup rgContainer = questionLayout.findViewById(R.id.rgContainer);


            if ((!TextUtils.isEmpty(model.getNew_answer()))) {
                model.setNew_answer("");
                for (int i = 0; i < model.getFieldOptions().size(); i++) {
                    if (model.getFieldOptions().get(i).getFvfSubFieldOptionId().equalsIgnoreCase(model.getOptionId())) {
                        model.getFieldOptions().get(i).setSelected(true);
                        model.setNew_answer(model.getFieldOptions().get(i).getFvfSubFieldOptionName());
                    }
                }
            }


            // One button per option in list order; the array just holds them while they are set
            // up.
            RadioButton[] rb = new RadioButton[model.getFieldOptions().size()];
            rgContainer.removeAllViews();
            final Typeface fontFamily = ResourcesCompat.getFont(context, R.font.regular);
            for (int i = 0; i < rb.length; i++) {
                rb[i] = new RadioButton(context);
                rb[i].setTypeface(fontFamily);
                rb[i].setTextColor(ContextCompat.getColor(context, R.color.black));
                rb[i].setText(model.getFieldOptions().get(i).getFvfSubFieldOptionName());
                rb[i].setChecked(model.getFieldOptions().get(i).isSelected());
                // Id equals index, so checking the second button reports checkedId 1.
                rb[i].setId(i);
                rgContainer.addView(rb[i]);
            }
            // Each selected option applies its remark rule in list order, so when more than one is
            // selected the last one decides the remark area.
            for (FvfEditQuestionModel.FieldOptionsItem option : model.getFieldOptions()) {
//              Condition for checking whether the option is checked or not
                if(option.isSelected()) {
                        if(!model.isAnswerRemark()) {
                            if (TextUtils.isEmpty(option.getIsOptionRemarkRequired())) {
                                model.setNew_answer_remark("");
                                llRemark.setVisibility(View.GONE);
                                tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                                tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                            } else if (!option.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                                model.setNew_answer_remark("");
                                llRemark.setVisibility(View.GONE);
                                tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                                tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                            }
                        }
                        if (!TextUtils.isEmpty(option.getIsOptionRemarkRequired()) && option.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                            llRemark.setVisibility(View.VISIBLE);
                            tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                        }
                }
            }
            // Attached after the pre-checked buttons are added, so building the group does not
            // report a click.
            rgContainer.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                    iEditFvfQuestionClickListener.onRadioButtonClick(position, model, checkedId);
                }
            });

            if (!TextUtils.isEmpty(model.getNew_answer()) && model.getSelectedAnswerPosition() > -1) {
                setAnswerOptionQuestions(getBindingAdapterPosition(), model, llAnsOptionsContainer);
            } else {
                llAnsOptionsContainer.removeAllViews();
            }
            llContainer.addView(questionLayout);
        }
//        endregion

//        region CheckboxGroup
        private void addCheckboxChild(FvfEditQuestionModel model, LinearLayout llContainer) {
            // Builds the "Checkbox" row. The answer is a comma list of option names; matching
            // options are flagged selected, the remark area is shown when any selected or named
            // option needs a remark, and each check change rebuilds the answer from the selected
            // names in option order and redraws the row.
            llContainer.removeAllViews();
            View questionLayout = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = questionLayout.findViewById(R.id.llCheckboxContainer);
            llCheckboxContainer.removeAllViews();

            CheckBox roleCheckBox;


            // Under N/A every option is unflagged first; a non-empty answer can still flag options
            // again just below.
            if(model.isNaSelected()){
                for (int i = 0; i < model.getFieldOptions().size(); i++) {
                        model.getFieldOptions().get(i).setSelected(false);
                }
            }

            if ((!TextUtils.isEmpty(model.getNew_answer()))) {
                // Names are trimmed and compared ignoring case: "red, BLUE" flags options "Red"
                // and "Blue".
                String[] allAnswer = model.getNew_answer().split(",");

                for (int j = 0; j < model.getFieldOptions().size(); j++) {
                    for (int k = 0; k < allAnswer.length; k++) {
                        if (allAnswer[k].trim().equalsIgnoreCase(model.getFieldOptions().get(j).getFvfSubFieldOptionName().trim())) {
                            model.getFieldOptions().get(j).setSelected(true);
                        }
                    }
                }
            }


            // flag becomes true when any selected or named option has remark flag "1".
            boolean flag = false;
            for (FvfEditQuestionModel.FieldOptionsItem option : model.getFieldOptions()) {
                if ((!TextUtils.isEmpty(model.getNew_answer()))) {
                    String[] allAnswer = model.getNew_answer().split(",");

                    for (int k = 0; k < allAnswer.length; k++) {
                        if ((option.isSelected() || allAnswer[k].equalsIgnoreCase(option.getFvfSubFieldOptionName()))) {
                            if(!TextUtils.isEmpty(option.getIsOptionRemarkRequired()) && option.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                                flag = true;
                            }
                        }
                    }
                }
            }

            // Shown by default; hidden again with the new remark cleared only when no option needs
            // a remark and the question has no remark of its own.
            llRemark.setVisibility(View.VISIBLE);
            tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
            if (!flag && !model.isAnswerRemark()) {
                model.setNew_answer_remark("");
                llRemark.setVisibility(View.GONE);
                tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
            }


            for (int po = 0; po < model.getFieldOptions().size(); po++) {
                View mainView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                FvfEditQuestionModel.FieldOptionsItem op = model.getFieldOptions().get(po);
                roleCheckBox = mainView.findViewById(R.id.cbName);
                roleCheckBox.setText(op.getFvfSubFieldOptionName());
                // Options are disabled while N/A is selected
                roleCheckBox.setEnabled(!model.isNaSelected());
                llCheckboxContainer.addView(mainView);

                roleCheckBox.setChecked(model.getFieldOptions().get(po).isSelected());

                // Example: with A and C selected, checking B stores "A,B,C", because the list is
                // rebuilt in option order, not click order. notifyItemChanged then redraws this
                // row from the flags.
                roleCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    op.setSelected(isChecked);
                    model.setClick(true);
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i = 0; i < model.getFieldOptions().size(); i++) {
                        if (model.getFieldOptions().get(i).isSelected()) {
                            strings.add(model.getFieldOptions().get(i).getFvfSubFieldOptionName());
                        }
                    }
                    model.setNew_answer(TextUtils.join(",", strings));

                    notifyItemChanged(getAbsoluteAdapterPosition());
                });
            }
            llContainer.addView(questionLayout);
        }
//        endregion

//        region Dropdown
        private void addSpinnerInfoChild(FvfEditQuestionModel model, LinearLayout llContainer) {
            // Builds the dropdown answer for "Dropdown", "Material", "Linked" and the other list
            // types. The answer is rebuilt from optionId as in the radio builders; the text view
            // gets the selected style, or the option's own colour when colour coding is on; remark
            // and follow-up handling match the radio builders; and taps go to onDropDownClick
            // outside N/A.
            llContainer.removeAllViews();
            View questionLayout = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = questionLayout.findViewById(R.id.tvHeader);
            TextView tvItem = questionLayout.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);



            if ((!TextUtils.isEmpty(model.getNew_answer()))) {
                model.setNew_answer("");
                for (int i = 0; i < model.getFieldOptions().size(); i++) {
                    if (model.getFieldOptions().get(i).getFvfSubFieldOptionId().equalsIgnoreCase(model.getOptionId())) {
                        model.getFieldOptions().get(i).setSelected(true);
                        model.setNew_answer(model.getFieldOptions().get(i).getFvfSubFieldOptionName());
                    }
                }
            }

            tvItem.setText(model.getNew_answer());
            tvItem.setHint("Select Answer");

            // With no answer, every option's follow-up answers and image URLs are cleared, so
            // follow-up values chosen under an earlier selection do not remain in the model.
            if (TextUtils.isEmpty(model.getNew_answer())) {
                if (model.getFieldOptions() != null || !model.getFieldOptions().isEmpty()) {
                    for (int j = 0; j < model.getFieldOptions().size(); j++) {
                        ArrayList<EditOptionQuestionsModel> optionQuestionsModelArrayList = model.getFieldOptions().get(j).getOptionQuestions();
                        if (optionQuestionsModelArrayList != null) {
                            for (int k = 0; k < optionQuestionsModelArrayList.size(); k++) {
                                optionQuestionsModelArrayList.get(k).getAnswerObjectHide().setAnswer("");
                                optionQuestionsModelArrayList.get(k).getAnswerObjectHide().setAnswerTypeImageUrl("");
                            }
                        }
                    }
                }
                setDefaultTextDropDown(tvItem);
            } else {
                setSelectedTextDropDown(tvItem);
            }

            // The option whose name equals the answer, ignoring case, drives the colour and remark
            // rules.
            for (FvfEditQuestionModel.FieldOptionsItem option : model.getFieldOptions()) {
                if (option.getFvfSubFieldOptionName().equalsIgnoreCase(model.getNew_answer())) {
                    // Colour coding replaces the plain selected style with
                    // setSelectedTextDropDownWithCustomColor.
                    if (option.isColorCodeEnable()) {
                        setSelectedTextDropDownWithCustomColor(tvItem, option.getColorCode());
                    }


                    if(!model.isAnswerRemark()) {
                        if (TextUtils.isEmpty(option.getIsOptionRemarkRequired())) {
                            model.setNew_answer_remark("");
                            llRemark.setVisibility(View.GONE);
                            tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                        } else if (!option.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                            model.setNew_answer_remark("");
                            llRemark.setVisibility(View.GONE);
                            tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                        }
                    }
                    if (!TextUtils.isEmpty(option.getIsOptionRemarkRequired()) && option.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                        llRemark.setVisibility(View.VISIBLE);
                        tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                        tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                    }

                }
            }
            // Follow-up cards appear only for an answer with a selected position above -1;
            // otherwise old cards are cleared.
            if (!TextUtils.isEmpty(model.getNew_answer()) && model.getSelectedAnswerPosition() > -1) {
                setAnswerOptionQuestions(getBindingAdapterPosition(), model, llAnsOptionsContainer);
            } else {
                llAnsOptionsContainer.removeAllViews();
            }

            tvItem.setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                    iEditFvfQuestionClickListener.onDropDownClick(getBindingAdapterPosition(), model);
                }
            });


            llContainer.addView(questionLayout);
        }
//        endregion

        private void showSearchableDialog(TextView tvItem, FvfEditQuestionModel model) {
            // Shows a searchable single-choice dialog over the option names in list order. On a
            // choice it shows and styles the name, unflags all options, stores the name, option
            // ID, selected position and selection position, flags that option, clears the material
            // quantity and redraws every row. The dialog's position is used as an index into
            // fieldOptions, matching itemList's order.
            ArrayList<String> itemList = new ArrayList<>();

            for (FvfEditQuestionModel.FieldOptionsItem op : model.getFieldOptions()) {
                itemList.add(op.getFvfSubFieldOptionName());
            }

            new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                    .setTitle("")
                    .setContent(itemList)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tvItem.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String item, int position, String extraInfo) {
                            tvItem.setText(item);
                            setSelectedTextDropDown(tvItem);
                            model.setNew_answer(null);

                            for (FvfEditQuestionModel.FieldOptionsItem option : model.getFieldOptions()) {
                                option.setSelected(false);
                            }
                            model.setNew_answer(item);
                            // Any stored material quantity is cleared on each new choice.
                            model.setMaterialQuantity("");
                            model.setOptionId(model.getFieldOptions().get(position).getFvfSubFieldOptionId());
                            model.setSelectedAnswerPosition(position);
                            model.getFieldOptions().get(position).setSelected(true);
                            model.setSelectionPosition(position);
                            // notifyDataSetChanged makes every row rebind, which rebuilds this
                            // row's dropdown and follow-up cards from the new selection.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onDialogError(String error, String extraInfo) {

                        }
                    })
                    .build().show();
        }
    }
}
