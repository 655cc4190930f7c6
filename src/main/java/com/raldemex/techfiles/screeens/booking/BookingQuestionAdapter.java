/*
 * Renders a list of booking questions, one row each, with an answer widget chosen by the
 * question's type string. The owner supplies the list through updateList and reads it back through
 * getList. onBindViewHolder hands each position to ItemViewHolder.bindData, which sets the
 * question text and rebuilds llAnsContainer with a freshly inflated text, number, multiline, date
 * or dropdown view. Text, number and date edits are reported to the IBookingQuestion listener with
 * the position and question, while dropdown picks are written straight into the Questions object
 * and its Options. setDefaultTextDropDown and setSelectedTextDropDown recolour the dropdown to
 * show whether it holds an answer.
 */
package com.raldemex.techfiles.screeens.booking;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IBookingQuestion;
import com.raldemex.techfiles.model.booking.Options;
import com.raldemex.techfiles.model.booking.Questions;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BookingQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before updateList is called.
     */
    private List<Questions> mList = new ArrayList<>();
    private IBookingQuestion iClickListener;
    private String checkSheetType;

    public BookingQuestionAdapter(Context context, IBookingQuestion iClickListeners) {
        this.context = context;
        this.iClickListener = iClickListeners;
    }

    /**
     * Swaps the backing list by reference without notifying the RecyclerView, so the caller must
     * call notifyDataSetChanged afterwards; the list must be non-null because getItemCount calls
     * size() on it.
     */
    void updateList(List<Questions> mResponse) {
        this.mList = mResponse;
    }

    void updateCheckSheetType(String checkSheetType){
        this.checkSheetType = checkSheetType;
    }

    /**
     * Returns the same list object the adapter renders, so dropdown selections made in rows show
     * up here through the Questions objects' answers and option flags.
     */
    public List<Questions> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve against it.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_question, parent, false));
    }

    /**
     * onCreateViewHolder creates no other holder type, so the ItemViewHolder cast in the body
     * cannot fail.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.llAnsContainer)
        LinearLayout llAnsContainer;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Fills tvQuestion and llAnsContainer through the generated view binder; both ids must
            // exist in item_booking_question or the required-view lookup throws.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each branch clears llAnsContainer first because a recycled holder still holds the
         * previous question's answer view. Type strings match case-sensitively, any other value
         * clears the container, and a null type throws NullPointerException from the
         * switch.
         */
        void bindData(int position) {
            Questions model = mList.get(position);
            tvQuestion.setText(model.getName());

            switch (model.getQuestionType()) {
                case "Number": {
                    this.addTextBoxNumber(position, model, llAnsContainer);
                    break;
                }

                case "Textbox": {
                    this.addTextBox(position, model, llAnsContainer);
                    break;
                }

                case "Textarea": {
                    this.addMultiLineTextBox(position, model, llAnsContainer);
                    break;
                }

                case "Dropdown": {
                    this.addSpinnerInfoChild(position, model, llAnsContainer);
                    break;
                }

                case "Date": {
                    this.addDateTextBoxNumber(position, model, llAnsContainer);
                    break;
                }

                case "no_answer_type":
                default: {
                    llAnsContainer.removeAllViews();
                    break;
                }

            }
        }

        //region Answer views
        @SuppressLint("InflateParams")
        private void addTextBox(final int position, final Questions model, final LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            // Inflating with a null parent skips the layout root's LayoutParams, and addView later
            // gives the view the container's defaults. A fresh view on every bind also means
            // TextWatchers never pile up on a reused EditText.
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);

            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);

            setHintAnimationEnabled(tilEditText, false);
            // The saved answer is set before the watcher is attached, so restoring it does not
            // report a change back to the listener.
            editText.setText(model.getAnswer());

            tilEditText.setHint("Enter Answer");

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires after every edit with the trimmed text, so a field holding " 12 "
                    // reports "12"; the model's answer is not written here, only passed to the
                    // listener.
                    if (iClickListener != null)
                        iClickListener.onTextAnswerChange(position, model, s.toString().trim());
                }
            });

            llAnsContainer.addView(view);
        }

        @SuppressLint("InflateParams")
        private void addMultiLineTextBox(final int position, final Questions model, final LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);

            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);

            setHintAnimationEnabled(tilEditText, false);
            editText.setText(model.getAnswer());

            tilEditText.setHint("Enter Answer");

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (iClickListener != null)
                        iClickListener.onTextAnswerChange(position, model, s.toString().trim());
                }
            });

            llAnsContainer.addView(view);
        }

        @SuppressLint("InflateParams")
        private void addTextBoxNumber(final int position, final Questions model, final LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);

            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);

            setHintAnimationEnabled(tilEditText, false);
            editText.setText(model.getAnswer());
            // Allows digits and a decimal point but no sign, so negative values cannot be typed;
            // the value still reaches the listener as a string.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            tilEditText.setHint("Enter Number");

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (iClickListener != null)
                        iClickListener.onNumberTextAnswerChange(position, model, s.toString().trim());
                }
            });

            llAnsContainer.addView(view);
        }

        @SuppressLint("InflateParams")
        private void addDateTextBoxNumber(final int position, final Questions questions, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            tilEditText.setHint(context.getString(R.string.select_date));

            setHintAnimationEnabled(tilEditText, false);

            final EditText editText = view.findViewById(R.id.editText);
            editText.setText(questions.getAnswer());
            // TYPE_NULL together with a non-focusable field keeps the keyboard away, so the value
            // can only change through the picker opened on click.
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);
            editText.setOnClickListener(view1 -> {
                // The Calendar is created fresh on each click, so the picker opens on today's date
                // rather than on the stored answer.
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        (datePicker, year, month, day) -> {
                            calendar.set(Calendar.YEAR, year);
                            // Month is zero-based in both DatePickerDialog and Calendar, so it is
                            // passed through unchanged.
                            calendar.set(Calendar.MONTH, month);
                            calendar.set(Calendar.DAY_OF_MONTH, day);
                            // Formats with the pattern from R.string.date_format_1 in the device
                            // locale; the same string is both reported and shown in the field.
                            String date = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault()).format(calendar.getTime());
                            // The listener is told before the field shows the new date; the
                            // question's answer is not updated here.
                            if (iClickListener != null)
                                iClickListener.onDateClick(position, questions, date);
                            editText.setText(date);
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            });

            llAnsContainer.addView(view);
        }

        @SuppressLint("InflateParams")
        private void addSpinnerInfoChild(final int position, final Questions model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = view.findViewById(R.id.tvHeader);
            TextView tvItem = view.findViewById(R.id.tvItem);

            // The header is hidden, so the row shows only the selectable text.
            tvHeader.setVisibility(View.GONE);
            tvItem.setText(model.getAnswer());
            tvItem.setHint("Select Answer");

            // A null or empty answer gets the default style and any other answer the selected
            // style, e.g. an answer of "Yes" shows white text on the accent colour.
            if (TextUtils.isEmpty(model.getAnswer()))
                setDefaultTextDropDown(tvItem);
            else
                setSelectedTextDropDown(tvItem);

            // The TextView itself is passed so the dialog's selection can be written straight into
            // it.
            tvItem.setOnClickListener(view1 -> showSearchableDialog(position, tvItem, model));

            llAnsContainer.addView(view);
        }
        //endregion


        //region info list dialog box
        private void showSearchableDialog(int pos, TextView tvHeader, Questions model) {
            // Option names are listed in the same order as model.getOptions(), which is why a
            // dialog index can be used on that list again below; getOptions() must be non-null.
            ArrayList<String> list = new ArrayList<>();
            for (Options child : model.getOptions()) {
                list.add(child.getName());
            }
            SingleSelectionDialog.Builder builder = new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity");
            builder.setTitle("")
                    .setContent(list)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tvHeader.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String item, int position, String tag) {
                            // The row is updated in place and the model changed directly;
                            // iClickListener is not called for dropdown answers.
                            tvHeader.setText(item);
                            setSelectedTextDropDown(tvHeader);

                            model.setAnswer(null);
                            // Every option is unselected before one is marked, so at most one
                            // stays selected, e.g. picking index 2 after index 0 leaves only index
                            // 2 true.
                            for (Options child : model.getOptions()) {
                                child.setSelected(false);
                            }

                            model.setAnswer(item);
                            // position is the index reported by the dialog and is used directly on
                            // getOptions(), so it must fall within that list.
                            model.getOptions().get(position).setSelected(true);
                        }

                        @Override
                        public void onDialogError(String errorMessage, String tag) {

                        }
                    }).build().show();

        }
        //endregion

    }

    //region Helper Functions
    private void setHintAnimationEnabled(TextInputLayout textInputLayout, boolean value) {
        textInputLayout.setHintAnimationEnabled(false);
    }

    private TextDrawable getTextDrawable(String value) {
        // Builds a 60 by 60 round badge with white text of size 30 on the app blue.
        return TextDrawable.builder().beginConfig()
                .fontSize(30).width(60).height(60)
                .textColor(Color.WHITE).endConfig()
                .buildRound(value, context.getResources().getColor(R.color.blue_app));
    }

    private void setSelectedEditTextDateView(EditText editText) {
        // Accent background, white text and a leading check icon mark an edit text as answered.
        editText.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        editText.setTextColor(context.getResources().getColor(R.color.white));
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_white, 0, 0, 0);
        editText.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Both dropdown styles keep the arrow at the end; only the colours and the arrow's drawable
     * change with the answered state.
     */
    private void setSelectedTextDropDown(TextView tvDropDown) {
        tvDropDown.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        tvDropDown.setTextColor(context.getResources().getColor(R.color.white));
        tvDropDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        tvDropDown.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    private void setDefaultTextDropDown(TextView tvDropDown) {
        tvDropDown.setBackgroundColor(context.getResources().getColor(R.color.answer_selection_background));
        tvDropDown.setTextColor(context.getResources().getColor(R.color.black));
        tvDropDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        tvDropDown.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }
    //endregion

}
