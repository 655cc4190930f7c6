/*
 * Renders a RecyclerView of sub-form questions, one row per SubFormViaFormQuestionListModel, and
 * routes what the user does on each row to an ISubFvFQuestionClickListener. onBindViewHolder
 * passes the position to ViewHolder.bindData. That method sets up the question text and the
 * visibility of the NC, remark, image and document controls, then picks an answer widget from the
 * model's field type and inflates it into llAnsContainer. Text, number, checkbox and
 * material-value edits are written straight into the model and call
 * SubFormViaFormQuestionListActivity.updateSubQuestionFillProgress. Dates, scores, radio choices,
 * drop-down taps and remarks go to the listener instead. For a drop-down with an answer,
 * setAnswerOptionQuestions draws the chosen option's follow-up questions into
 * llAnsOptionsContainer.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.ISubFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.OptionQuestionsModel;
import com.raldemex.techfiles.model.fvf.sub_form.SubFormViaFormQuestionListModel;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.DecimalDigitsInputFilter;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SubFormViaFormQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before updateList is called. Rows write answers into
     * these model objects directly. A caller that keeps the list it passed in therefore sees the
     * user's input without copying anything back.
     */
    private ArrayList<SubFormViaFormQuestionListModel> mList = new ArrayList<>();
    private Context context;
    /**
     * May be null. Every call site checks it first, so without a listener those taps do nothing
     * and only the direct model writes still happen.
     */
    private ISubFvFQuestionClickListener iSubFvFQuestionClickListener;

    public SubFormViaFormQuestionsAdapter(Context context, ISubFvFQuestionClickListener iSubFvFQuestionClickListener) {
        this.context = context;
        this.iSubFvFQuestionClickListener = iSubFvFQuestionClickListener;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged. The caller must notify the
     * adapter itself after calling this. Passing null would make getItemCount throw on the next
     * layout pass.
     */
    public void updateList(ArrayList<SubFormViaFormQuestionListModel> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same list object the adapter renders. Reading it after the user has typed gives
     * the current answers, including trimmed text and material values.
     */
    public ArrayList<SubFormViaFormQuestionListModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One row layout serves every question type, and viewType is ignored. The answer widget is
        // chosen later in bindData. attachToRoot is false because RecyclerView attaches the row
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_fvf_question_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A non-static inner class, so it can read the adapter's mList, context and listener directly.
     * Its fields are filled by ButterKnife in the constructor, and every id listed here must exist
     * in item_sub_fvf_question_list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.llAnsContainer)
        LinearLayout llAnsContainer;
        @BindView(R.id.llBackGround)
        LinearLayout llBackGround;
        /**
         * The field is named cbNCDeviation but is bound to R.id.cbNC. The binder class uses the
         * same pairing.
         */
        @BindView(R.id.cbNC)
        CheckBox cbNCDeviation;
        @BindView(R.id.cbImprovement)
        CheckBox cbImprovement;
        @BindView(R.id.cbRepeatedNC)
        CheckBox cbRepeatedNC;
        @BindView(R.id.ivEditImage)
        ImageView ivEditImage;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivRemoveImage)
        AppCompatImageView ivRemoveImage;
        @BindView(R.id.llDeviationNotOk)
        LinearLayout llDeviationNotOk;
        @BindView(R.id.edtTargetDate)
        TextInputEditText edtTargetDate;
        @BindView(R.id.tilTargetDate)
        TextInputLayout tilTargetDate;
        @BindView(R.id.tvSelectResponsibility)
        TextView tvSelectResponsibility;
        @BindView(R.id.flEditRemark)
        FrameLayout flEditRemark;
        @BindView(R.id.edtRemark)
        TextInputEditText edtRemark;
        @BindView(R.id.tilRemarkQues)
        TextInputLayout tilRemarkQues;
        @BindView(R.id.tvBtnCancel)
        TextView tvBtnCancel;
        @BindView(R.id.tvBtnOk)
        TextView tvBtnOk;
        @BindView(R.id.tvRemark)
        TextView tvRemark;

        @BindView(R.id.rlRemarkInput)
        RelativeLayout rlRemarkInput;
        @BindView(R.id.ivInformation)
        AppCompatImageView ivInformation;

        @BindView(R.id.ivQuestionImage)
        AppCompatImageView ivQuestionImage;
        @BindView(R.id.tilValues)
        TextInputLayout tilValues;
        @BindView(R.id.edtValues)
        TextInputEditText edtValues;
        @BindView(R.id.tvQuantityLabel)
        TextView tvQuantityLabel;
        @BindView(R.id.btnFetchQuantity)
        Button btnFetchQuantity;
        @BindView(R.id.llAnsOptionsContainer)
        LinearLayout llAnsOptionsContainer;
        @BindView(R.id.llRepeatContainer)
        LinearLayout llRepeatContainer;
        @BindView(R.id.ivRepeate)
        AppCompatImageView ivRepeate;
        @BindView(R.id.ivClose)
        AppCompatImageView ivClose;

        /**
         * As with cbNCDeviation, these three names differ from their ids: attachment,
         * ivEditDocument and ivDoc.
         */
        @BindView(R.id.attachment)
        LinearLayout llattachment;
        @BindView(R.id.ivEditDocument)
        AppCompatImageView ivDocument;
        @BindView(R.id.ivDoc)
        AppCompatImageView docView;
        @BindView(R.id.ivRemoveDoc)
        AppCompatImageView ivRemoveDoc;
        @BindView(R.id.remarkll)
        RelativeLayout remarkll;
        @BindView(R.id.imgCopy)
        AppCompatImageView imgCopy;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. A missing id or a wrong view class fails
            // here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rows are recycled, so each visibility below is set both ways and does not keep state
         * from the row bound before. The listeners set here capture the position and model of this
         * bind. Some handlers instead read getBindingAdapterPosition or getAbsoluteAdapterPosition
         * at click time.
         */
        void bindData(int position) {
            SubFormViaFormQuestionListModel model = mList.get(position);
            // When the app label has non-empty question text, that text is the prefix, otherwise
            // the prefix is "Que : ". For example, a label "Q" and field name "Depth" give "Q :
            // Depth". A null label or an empty label both give "Que : Depth".
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                tvQuestion.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())
                        ? AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " : " + model.getFvfSubFieldName()
                        : "Que : " + model.getFvfSubFieldName());
            } else {
                tvQuestion.setText("Que : " + model.getFvfSubFieldName());
            }

            // ivClose is shown when isRemoveHide returns true, and ivRepeate when isRepeate does.
            // Both report only the bind-time position to the listener.
            ivClose.setVisibility(model.isRemoveHide() ? View.VISIBLE : View.GONE);
            ivRepeate.setVisibility(model.isRepeate() ? View.VISIBLE : View.GONE);


            // Green marks an answered question and white an unanswered one. The text, number and
            // checkbox widgets reapply this rule while the user edits, so the row changes color
            // without a rebind.
            llBackGround.setBackgroundColor(!TextUtils.isEmpty(model.getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
            ivRepeate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iSubFvFQuestionClickListener != null) {
                        iSubFvFQuestionClickListener.repeateQuestion(position);
                    }

                }
            });
            ivClose.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.removeQuestion(position);
                }
            });
            llattachment.setVisibility(model.isDocAttachment() ? View.VISIBLE : View.GONE);
            // Removing a document clears both the answer and the stored document.
            // notifyDataSetChanged then redraws every row, which hides this row's document icons
            // again.
            ivRemoveDoc.setOnClickListener(v -> {
                model.setAnswer("");
                model.setAnswerDocument("");
                notifyDataSetChanged();

            });
            docView.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onViewDocumentClick(model.getAnswerDocument());
                }
            });
            ivDocument.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onDocumentSelect(model);
                }
            });

            // The remark edit button needs both showExternalViewFlag and isAnswerRemark. The three
            // checkboxes below follow the same pattern, each combining showExternalViewFlag with
            // its own flag.
            flEditRemark.setVisibility(model.isShowExternalViewFlag() && model.isAnswerRemark() ? View.VISIBLE : View.GONE);

            cbNCDeviation.setVisibility(model.isShowExternalViewFlag() && model.isNcFlag() ? View.VISIBLE : View.GONE);
            cbImprovement.setVisibility(model.isShowExternalViewFlag() && model.isImprovement() ? View.VISIBLE : View.GONE);
            cbRepeatedNC.setVisibility(model.isShowExternalViewFlag() && model.isRepeatedNC() ? View.VISIBLE : View.GONE);

            // The deviation area, target date and responsibility picker all depend on one flag,
            // isNCSelected. They appear and disappear together.
            llDeviationNotOk.setVisibility(model.isNCSelected() ? View.VISIBLE : View.GONE);
            tilTargetDate.setVisibility(model.isNCSelected() ? View.VISIBLE : View.GONE);
            tvSelectResponsibility.setVisibility(model.isNCSelected() ? View.VISIBLE : View.GONE);


            cbNCDeviation.setText(model.getFvf_main_field_nc_name());
            // setChecked does not fire the click listeners set later in bindData. Binding the
            // stored state therefore never calls onNCClick, onImprovementClick or
            // onRepeatedNCClick.
            cbNCDeviation.setChecked(model.isNCSelected());

            cbImprovement.setChecked(model.isAnswerImprovement());
            cbRepeatedNC.setChecked(model.isAnswerRepeatedNC());

            // The view is hidden when the question has no image URL, but Glide is still asked to
            // load it. Loading into a hidden view has no visible effect.
            ivQuestionImage.setVisibility(TextUtils.isEmpty(model.getFvf_main_field_image()) ? View.GONE : View.VISIBLE);
            Glide.with(context).load(model.getFvf_main_field_image()).into(ivQuestionImage);

            // The answer image is loaded whether or not image attachments are allowed. ivImage
            // itself is hidden unless isImageAttachment is true.
            Glide.with(context).load(model.getAnswerImageUrl()).into(ivImage);

            ivEditImage.setVisibility(model.isImageAttachment() ? View.VISIBLE : View.GONE);
            ivImage.setVisibility(model.isImageAttachment() ? View.VISIBLE : View.GONE);
            // The remove button needs image attachments to be allowed and a stored answer image.
            // With no answer image there is nothing to remove.
            ivRemoveImage.setVisibility(model.isImageAttachment() && !TextUtils.isEmpty(model.getAnswerImage()) ? View.VISIBLE : View.GONE);

            Glide.with(context).load(model.getAnswerImageUrl()).into(ivImage);


            tvSelectResponsibility.setText(model.getTaskResponsibilityName());
            // An empty responsibility name gets the default drop-down style, a light background
            // and black text. A chosen name gets the accent background with white text.
            if (TextUtils.isEmpty(model.getTaskResponsibilityName()))
                setDefaultTextDropDown(tvSelectResponsibility);
            else
                setSelectedTextDropDown(tvSelectResponsibility);
            tvSelectResponsibility.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onResponsibilityClick(position, model);
                }
            });
            // The position is stored as a tag on the target-date field. The date handler below
            // uses the captured position, not this tag.
            edtTargetDate.setTag(position);
            edtTargetDate.setText(model.getTaskTargetDate());
            // The picker opens on today's date. The chosen day is formatted with
            // R.string.date_format_1 in the default locale and shown in the field at once. Storing
            // it in the model is left to onSelectTargetDateClick.
            edtTargetDate.setOnClickListener(v -> {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(context,
                        (view, year, month, dayOfMonth) -> {
                            // The picker's month is zero-based, as Calendar.MONTH expects, so it
                            // is passed through unchanged.
                            c.set(Calendar.YEAR, year);
                            c.set(Calendar.MONTH, month);
                            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                            String selectedDate = sdf.format(c.getTime());
                            edtTargetDate.setText(selectedDate);
                            if (iSubFvFQuestionClickListener != null) {
                                iSubFvFQuestionClickListener.onSelectTargetDateClick(position, model, selectedDate);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                datePicker.show();
            });
            edtValues.setText(model.getMaterialValue());
            // tilValues needs a Material type and isValue, while the quantity label and fetch
            // button need only the Material type. A null field type would throw here, before the
            // switch below.
            tilValues.setVisibility(model.getFvfSubFieldType().equals("Material") && model.isValue() ? View.VISIBLE : View.GONE);
            tvQuantityLabel.setVisibility(model.getFvfSubFieldType().equals("Material") ? View.VISIBLE : View.GONE);
            btnFetchQuantity.setVisibility(model.getFvfSubFieldType().equals("Material") ? View.VISIBLE : View.GONE);

            tvQuantityLabel.setText(model.getMaterialQuantity());
            btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iSubFvFQuestionClickListener != null) {
                        iSubFvFQuestionClickListener.onFetchQuantityClick(model.getOptionId(), model);
                    }
                    // The label is refreshed right after the listener returns. It shows a new
                    // quantity only if the listener has already stored it in the model; otherwise
                    // the old text stays until the row is bound again.
                    tvQuantityLabel.setText(model.getMaterialQuantity());
                }
            });
            // The material value is written to the row at the holder's current adapter position,
            // not the bind-time position. The activity's fill progress is then recomputed on every
            // edit.
            edtValues.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mList.get(getBindingAdapterPosition()).setMaterialValue(s.toString().trim());
                    SubFormViaFormQuestionListActivity.updateSubQuestionFillProgress();
                }
            });

            // Each helper empties llAnsContainer before adding its own view, so a recycled row
            // does not stack two answer widgets. Linked, User, Resource, Dropdown and Material all
            // share the drop-down view. The follow-up area and the document icons are reset for
            // every type, since only the drop-down and Attachment paths set them.
            llAnsOptionsContainer.removeAllViews();
            // The document icons first follow answerDocument. The Attachment branch below
            // overrides them using the answer text instead.
            docView.setVisibility(model.isDocAttachment() && !TextUtils.isEmpty(model.getAnswerDocument()) ? View.VISIBLE : View.GONE);
            ivRemoveDoc.setVisibility(model.isDocAttachment() && !TextUtils.isEmpty(model.getAnswerDocument()) ? View.VISIBLE : View.GONE);
            // Matching is exact and case-sensitive. A type not listed here leaves llAnsContainer
            // with whatever it already held, and the Attachment and no_answer_type cases simply
            // empty it.
            switch (model.getFvfSubFieldType()) {
                case "Number":
                    addTextBoxNumber(model, llAnsContainer, llBackGround);
                    break;
                case "Scoring":
                    addSeekBar(position, model, llAnsContainer);
                    break;
                case "SpecialBarcode":
                    // The barcode and QR helpers receive getAbsoluteAdapterPosition at bind time.
                    // The other helpers receive the captured position or read the binding position
                    // themselves.
                    addBarCodeSpinnerInfoChild(getAbsoluteAdapterPosition(), model, llAnsContainer);
                    break;
                case "Linked":
                    addSpinnerInfoChild(model, llAnsContainer);
                    break;
                case "User":
                    addSpinnerInfoChild(model, llAnsContainer);
                    break;
                case "Resource":
                    addSpinnerInfoChild(model, llAnsContainer);
                    break;
                case "Dropdown":
                    addSpinnerInfoChild(model, llAnsContainer);
                    break;
                case "Textbox":
                    addTextBox(model, llAnsContainer, llBackGround);
                    break;
                case "Material":
                    addSpinnerInfoChild(model, llAnsContainer);
                    break;
                case "Radio":
                    addRadioGroupChild(position, model, llAnsContainer);
                    break;
                case "Checkbox":
                    addCheckboxChild(model, llAnsContainer, llBackGround);
                    break;
                case "QrBarCode":
                    addScanner(getAbsoluteAdapterPosition(), model, llAnsContainer);
                    break;
                case "Date":
                    addDateTextBoxNumber(model, llAnsContainer);
                    break;
                case "DateTime":
                    addDateTime(model, llAnsContainer);
                    break;

                // An Attachment question has no inline answer widget. Its document icons show only
                // when document attachments are allowed and the answer text is non-empty.
                case "Attachment":
                    llAnsContainer.removeAllViews();
                    if (model.isDocAttachment() && !TextUtils.isEmpty(model.getAnswer())) {
                        docView.setVisibility(View.VISIBLE);
                        ivRemoveDoc.setVisibility(View.VISIBLE);

                    } else {
                        docView.setVisibility(View.GONE);
                        ivRemoveDoc.setVisibility(View.GONE);

                    }
                    break;
                case "no_answer_type":
                    llAnsContainer.removeAllViews();
                    break;

            }
            // The remark input area follows isShowRemarkView. The saved remark text, its container
            // and its copy button all depend only on whether a remark exists.
            rlRemarkInput.setVisibility(model.isShowRemarkView() ? View.VISIBLE : View.GONE);
            tvRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? View.GONE : View.VISIBLE);
            // The remark is formatted through the R.string.remark_value string resource. The line
            // is hidden when the remark is empty.
            tvRemark.setText(context.getString(R.string.remark_value, model.getAnswerRemark()));

            remarkll.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? View.GONE : View.VISIBLE);

            imgCopy.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? View.GONE : View.VISIBLE);

            // The remark is read at click time from the row's current absolute position, then
            // placed on the clipboard as plain text under the label "label". A short toast
            // confirms the copy.
            imgCopy.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", mList.get(getAbsoluteAdapterPosition()).getAnswerRemark());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Remark copied", Toast.LENGTH_SHORT).show();
            });

            // The microphone icon is set as the right compound drawable. The touch handler below
            // measures that drawable to detect a tap on it.
            edtRemark.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null
            );
            edtRemark.setText(model.getAnswerRemark());
            edtRemark.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int DRAWABLE_RIGHT = 2;
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Index 2 of getCompoundDrawables is the right-hand drawable. A finger
                        // lifted at or beyond getRight() minus the icon's width counts as a
                        // microphone tap. For example, with a 24-pixel icon and getRight() of 400,
                        // any x of 376 or more qualifies. Returning true consumes the tap, so it
                        // is not also treated as a text-edit touch.
                        if (event.getX() >= (edtRemark.getRight() - edtRemark.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                            if (iSubFvFQuestionClickListener != null) {
                                iSubFvFQuestionClickListener.onRemarkVoiceRecognizeClick(model, edtRemark.getText().toString());
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });
            // Cancel only clears the typed remark, and only when a listener is set. Nothing is
            // reported and the model's saved remark is untouched.
            tvBtnCancel.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    edtRemark.setText("");
                }
            });

            // OK and the toggle button both pass the trimmed typed text with the bind-time
            // position. Saving or hiding the remark is up to the listener.
            tvBtnOk.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onRemarkPositiveClick(position, model, edtRemark.getText().toString().trim());
                }
            });
            flEditRemark.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onToggleRemarkViewClick(position, model, edtRemark.getText().toString().trim());
                }
            });

            // These three checkboxes change state visually on their own, but the model is not
            // updated here. The listener receives the model and must record the new flag.
            cbNCDeviation.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onNCClick(model);
                }
            });
            cbImprovement.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onImprovementClick(model);
                }
            });
            cbRepeatedNC.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onRepeatedNCClick(model);
                }
            });
            // Tapping the thumbnail asks the listener to show the image, and the edit icon asks it
            // to pick one. Removing is also delegated, so none of these handlers change the model
            // themselves.
            ivImage.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onShowImageClick(model);
                }
            });
            ivEditImage.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onSelectImageClick(model);
                }
            });
            ivRemoveImage.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onRemoveImageClick(model);
                }
            });

            ivInformation.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onInformationClick(position, model);
                }
            });
        }

        /**
         * Both the answer text and the scan button hand off to the listener with the position
         * given at bind time. The scanned or chosen value reaches the screen only when the row is
         * bound again.
         */
        private void addBarCodeSpinnerInfoChild(int position, SubFormViaFormQuestionListModel questionModel, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_barcode_view, null);
            TextView tvItem = view.findViewById(R.id.tvItem);
            tvItem.setText(questionModel.getAnswer());
            tvItem.setHint("Select Answer");

            if (TextUtils.isEmpty(questionModel.getAnswer()))
                setDefaultTextDropDown(tvItem);
            else
                setSelectedTextDropDown(tvItem);
            FrameLayout imgScanBarcode = view.findViewById(R.id.imgScanBarcode);
            imgScanBarcode.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onScanBarCodeClick(questionModel, position);
                }
            });

            tvItem.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onAnswerBarCodeDropDownClick(position, questionModel);
                }
            });
            llAnsContainer.addView(view);
        }

        /**
         * The text is set before the watcher is attached. Filling in the stored answer therefore
         * does not rewrite the model or recompute progress.
         */
        private void addTextBox(SubFormViaFormQuestionListModel model, LinearLayout llAnsContainer, LinearLayout llBackGround) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            // The hint is shown without its floating animation, because setHintAnimationEnabled
            // always passes false.
            setHintAnimationEnabled(tilEditText, false);

            editText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null
            );
            editText.setText(model.getAnswer());
            tilEditText.setHint("Enter Answer");
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int DRAWABLE_RIGHT = 2;
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                            if (iSubFvFQuestionClickListener != null) {
                                iSubFvFQuestionClickListener.onVoiceRecognizeClick(model);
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
                    // Each change stores the trimmed text, so "  ok " is saved as "ok". The row
                    // color and the activity's fill progress are then updated from that stored
                    // value.
                    model.setAnswer(s.toString().trim());
                    llBackGround.setBackgroundColor(!TextUtils.isEmpty(model.getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                    SubFormViaFormQuestionListActivity.updateSubQuestionFillProgress();
                }
            });
            llAnsContainer.addView(view);
        }

        /**
         * A signed decimal keyboard is requested, and the input also passes through
         * DecimalDigitsInputFilter with an argument of 4. As in the text box, the watcher is added
         * after setText, and it stores the trimmed answer, recolors the row and updates progress.
         */
        private void addTextBoxNumber(SubFormViaFormQuestionListModel model, LinearLayout llAnsContainer, LinearLayout llBackGround) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_number_input_layout, null);
            EditText editText = view.findViewById(R.id.editText);
            editText.setText(model.getAnswer());
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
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
                    model.setAnswer(s.toString().trim());
                    llBackGround.setBackgroundColor(!TextUtils.isEmpty(model.getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                    SubFormViaFormQuestionListActivity.updateSubQuestionFillProgress();
                }
            });
            llAnsContainer.addView(view);
        }

        /**
         * The field takes no keyboard input, cannot take focus and shows no cursor, so a tap only
         * opens the picker. The chosen date goes to onDateClick, and this field is not written
         * here, so it changes only when the row is bound again.
         */
        private void addDateTextBoxNumber(SubFormViaFormQuestionListModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);

            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            editText.setText(model.getAnswer());
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);
            tilEditText.setHint(context.getString(R.string.select_date));
            editText.setOnClickListener(v -> {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(context,
                        (view1, year, month, dayOfMonth) -> {
                            c.set(Calendar.YEAR, year);
                            c.set(Calendar.MONTH, month);
                            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                            String selectedDate = sdf.format(c.getTime());
                            if (iSubFvFQuestionClickListener != null) {
                                iSubFvFQuestionClickListener.onDateClick(model, selectedDate);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                datePicker.show();
            });
            llAnsContainer.addView(view);
        }

        /**
         * The scanned answer is hidden while empty. The scan button reports the model and the
         * position passed in, and the result arrives through the listener.
         */
        private void addScanner(int position, SubFormViaFormQuestionListModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_scanner_view, null);
            TextView tvScannAnswer = view.findViewById(R.id.tvScannAnswer);
            tvScannAnswer.setText(model.getAnswer());
            tvScannAnswer.setVisibility(TextUtils.isEmpty(model.getAnswer()) ? View.GONE : View.VISIBLE);

            FrameLayout imgScanQR = view.findViewById(R.id.imgScanQR);
            imgScanQR.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onScanQRClick(model, position);
                }
            });
            llAnsContainer.addView(view);
        }

        /**
         * The edit field is disabled and not focusable while there is no answer, so the first
         * value must come from a scan. Once an answer exists, manual edits are stored trimmed and
         * progress is recomputed.
         */
        private void addBarCodeScanner(int position, SubFormViaFormQuestionListModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_barcode_view, null);
            TextInputEditText edtValues = view.findViewById(R.id.edtValues);
            edtValues.setText(model.getAnswer());
            if (TextUtils.isEmpty(model.getAnswer())) {
                edtValues.setEnabled(false);
                edtValues.setFocusable(false);
            } else {
                edtValues.setEnabled(true);
                edtValues.setFocusable(true);
            }
            edtValues.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.setAnswer(s.toString().trim());
                    SubFormViaFormQuestionListActivity.updateSubQuestionFillProgress();
                }
            });
            FrameLayout imgScanBarcode = view.findViewById(R.id.imgScanBarcode);
            imgScanBarcode.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onScanBarCodeClick(model, position);
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * The date is reported to onDateClick and is not written into edtDate here. The time,
         * however, is shown at once and also reported.
         */
        private void addDateTime(SubFormViaFormQuestionListModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_date_time_input_layout, null);
            EditText edtDate = view.findViewById(R.id.edtDate);
            EditText edtTime = view.findViewById(R.id.edtTime);

            edtDate.setText(model.getAnswer());
            edtTime.setText(model.getSelectedAnswerTime());
            edtDate.setOnClickListener(v -> {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog dpd = new DatePickerDialog(context, (view1, year, monthOfYear, dayOfMonth) -> {
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                    String selectedDate = sdf.format(c.getTime());
                    if (iSubFvFQuestionClickListener != null) {
                        iSubFvFQuestionClickListener.onDateClick(model, selectedDate);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dpd.show();
            });

            edtTime.setOnClickListener(v -> {
                // Only the hour and minute are replaced, so the seconds come from the moment the
                // picker opened. Opening it at 10:15:42 and picking 14:05 gives "14:05:42". The
                // picker is not in 24-hour mode, but the result is always formatted as 24-hour
                // HH:mm:ss.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog dpd = new TimePickerDialog(context, (timePicker, selectedHour, selectedMinute) -> {
                    mcurrentTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                    mcurrentTime.set(Calendar.MINUTE, selectedMinute);
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    String seletedTime = sdf.format(mcurrentTime.getTime());
                    edtTime.setText(seletedTime);
                    if (iSubFvFQuestionClickListener != null) {
                        iSubFvFQuestionClickListener.onTimeClick(model, seletedTime);
                    }
                }, hour, minute, false);

                dpd.setTitle("Select Time");
                dpd.show();
            });
            llAnsContainer.addView(view);
        }

        private void addSeekBar(int position, SubFormViaFormQuestionListModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_scroing_layout, null);
            SeekBar seekbar = view.findViewById(R.id.seekbar);
            seekbar.setTag(position);

            TextView tvMin = view.findViewById(R.id.tvMin);
            TextView tvMax = view.findViewById(R.id.tvMax);
            TextView tvScore = view.findViewById(R.id.tvScore);

            // "#.#" with US symbols rounds to at most one decimal and always uses a dot. Each
            // range value is passed through it before use, so "2.04" becomes 2 and "0.04" becomes
            // 0.
            DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));

            tvMin.setText(String.format("Min\n%s", TextUtils.isEmpty(model.getScoring_min_range()) ? "0" : df.format(Float.parseFloat(model.getScoring_min_range()))));
            tvMax.setText(String.format("Max\n%s", TextUtils.isEmpty(model.getScoring_max_range()) ? "1" : df.format(Float.parseFloat(model.getScoring_max_range()))));
            // An empty step or one that rounds to zero falls back to 1, which keeps the divisions
            // below from dividing by zero.
            float step = Float.valueOf(!TextUtils.isEmpty(model.getScoring_step_range()) && Float.parseFloat(df.format(Float.parseFloat(model.getScoring_step_range()))) != 0 ? df.format(Float.parseFloat(model.getScoring_step_range())) : "1");
            float min = Float.valueOf(!TextUtils.isEmpty(model.getScoring_min_range()) ? df.format(Float.parseFloat(model.getScoring_min_range())) : "0");
            float max = Float.valueOf(!TextUtils.isEmpty(model.getScoring_max_range()) ? df.format(Float.parseFloat(model.getScoring_max_range())) : "1");
            // The bar counts steps, not values. With min 2, max 10 and step 0.5, the maximum
            // progress is 16. A stored answer of 4.5 gives progress round((4.5-2)/0.5) = 5.
            seekbar.setMax(Math.round(Float.valueOf(df.format(((max - min) / step)))));
            seekbar.setProgress(Math.round(TextUtils.isEmpty(model.getAnswer()) ? 0 : Float.parseFloat(df.format((Float.parseFloat(model.getAnswer()) - min) / step))));
            // With no answer, the score text shows the raw min-range string, which may be empty.
            // The thumb is always the plain blue circle from getTextDrawable.
            seekbar.setThumb(getTextDrawable(TextUtils.isEmpty(model.getAnswer()) ? model.getScoring_min_range() : String.valueOf(model.getAnswer())));
            tvScore.setText(TextUtils.isEmpty(model.getAnswer()) ? model.getScoring_min_range() : String.valueOf(model.getAnswer()));

            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The value is min + progress × step, rounded to one decimal. It is capped
                    // because rounding the step count can overshoot. With min 0, max 1 and step
                    // 0.4, the maximum progress is round(2.5) = 3, and progress 3 gives 1.2, which
                    // is cut back to 1.
                    float val = Float.valueOf(df.format(min + progress * step));
                    if (val > max) {
                        val = max;
                    }
                    seekBar.setThumb(getTextDrawable(String.valueOf(val)));
                    tvScore.setText(String.valueOf(val));
                    if (iSubFvFQuestionClickListener != null) {
                        iSubFvFQuestionClickListener.onSeekbarProgressChange(position, model, val);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Builds a 60 by 60 round drawable filled with blue_app and an empty label. The score
         * number itself appears in tvScore.
         */
        private TextDrawable getTextDrawable(String text) {
            return TextDrawable.builder()
                    .beginConfig()
                    .fontSize(30)
                    .width(60)
                    .height(60)
                    .textColor(Color.WHITE)
                    .endConfig()
                    .buildRound("", context.getResources().getColor(R.color.blue_app));
        }

        private void addRadioGroupChild(int position, SubFormViaFormQuestionListModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.radiogroup_container, null);
            RadioGroup rgContainer = view.findViewById(R.id.rgContainer);
            rgContainer.removeAllViews();
            for (int index = 0; index < model.getFieldOptions().size(); index++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.black));
                radioButton.setText(model.getFieldOptions().get(index).getFvfSubFieldOptionName());
                radioButton.setChecked(model.getFieldOptions().get(index).isSelected());
                // Each button's id is its option index, so the checked id the group reports is the
                // index into getFieldOptions. The listener is attached after the buttons are
                // checked, so the stored choice is not reported again on bind.
                radioButton.setId(index);
                rgContainer.addView(radioButton);
            }

            rgContainer.setOnCheckedChangeListener((radioGroup, i) -> {
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onRadioButtonClick(position, model, i);
                }
            });
            llAnsContainer.addView(view);
        }

        /**
         * Option selection is written straight into the model. Each change rescans every option to
         * decide the row color, so the row stays green while at least one box is ticked.
         */
        private void addCheckboxChild(SubFormViaFormQuestionListModel model, LinearLayout llAnsContainer, LinearLayout llBackGround) {
            llAnsContainer.removeAllViews();
            boolean isSelected = false;
            View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = view.findViewById(R.id.llCheckboxContainer);
            llCheckboxContainer.removeAllViews();

            for (int index = 0; index < model.getFieldOptions().size(); index++) {
                View viewSingle = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                SubFormViaFormQuestionListModel.FieldOptionsItem mModel = model.getFieldOptions().get(index);
                CheckBox cbName = viewSingle.findViewById(R.id.cbName);
                cbName.setText(mModel.getFvfSubFieldOptionName());
                llCheckboxContainer.addView(viewSingle);
                cbName.setChecked(model.getFieldOptions().get(index).isSelected());
                if (model.getFieldOptions().get(index).isSelected()) {
                    isSelected = true;
                }
                cbName.setOnCheckedChangeListener((compoundButton, b) -> {
                    mModel.setSelected(b);
                    boolean isSelectedFlag = false;
                    for (int i = 0; i < model.getFieldOptions().size(); i++) {
                        if (model.getFieldOptions().get(i).isSelected()) {
                            isSelectedFlag = true;
                        }
                    }
                    llBackGround.setBackgroundColor(isSelectedFlag ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                    SubFormViaFormQuestionListActivity.updateSubQuestionFillProgress();
                });
            }

            // The initial color comes from the loop's own scan. This overrides the answer-text
            // color set earlier in bindData.
            llBackGround.setBackgroundColor(isSelected ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
            llAnsContainer.addView(view);
        }

        /**
         * The header is hidden, and the stored answer or the "Select Answer" hint is shown. When
         * an answer exists, the selected option's follow-up questions are drawn into the row's
         * llAnsOptionsContainer; with no answer that container is emptied.
         */
        private void addSpinnerInfoChild(SubFormViaFormQuestionListModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = view.findViewById(R.id.tvHeader);
            TextView tvItem = view.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);
            tvItem.setText(model.getAnswer());
            tvItem.setHint("Select Answer");
            if (TextUtils.isEmpty(model.getAnswer()))
                setDefaultTextDropDown(tvItem);
            else
                setSelectedTextDropDown(tvItem);

            if (!TextUtils.isEmpty(model.getAnswer()))
                setAnswerOptionQuestions(getBindingAdapterPosition(), model, llAnsOptionsContainer);
            else
                llAnsOptionsContainer.removeAllViews();

            tvItem.setOnClickListener(v -> {
                if (iSubFvFQuestionClickListener != null) {
                    // The position is read at click time. If the row has moved since it was bound,
                    // the listener still gets its current place.
                    iSubFvFQuestionClickListener.onDropDownClick(getBindingAdapterPosition(), model);
                }

            });
            llAnsContainer.addView(view);
        }

        /**
         * The option names are listed in getFieldOptions order, so the index the dialog returns is
         * also the option index. The currently shown text is passed as the preselected field.
         */
        private void showSearchableDialog(TextView tvItem, SubFormViaFormQuestionListModel model) {
            ArrayList<String> items = new ArrayList<>();
            for (SubFormViaFormQuestionListModel.FieldOptionsItem mModel : model.getFieldOptions()) {
                items.add(mModel.getFvfSubFieldOptionName());
            }
            new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                    .setTitle("")
                    .setContent(items)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tvItem.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String selectedString, int position, String selectedArray) {
                            tvItem.setText(selectedString);
                            setSelectedTextDropDown(tvItem);
                            // Every option is cleared first, so only the picked one remains
                            // selected. The answer, option id and both position fields are set
                            // from the same index. Any material quantity is reset because it
                            // belonged to the old option.
                            model.setAnswer(null);
                            for (SubFormViaFormQuestionListModel.FieldOptionsItem mModel : model.getFieldOptions()) {
                                mModel.setSelected(false);
                            }
                            model.setAnswer(selectedString);
                            model.setMaterialQuantity("");
                            model.setOptionId(model.getFieldOptions().get(position).getFvfSubFieldOptionId());
                            model.setSelectedAnswerPosition(position);
                            model.getFieldOptions().get(position).setSelected(true);
                            model.setSelectionPosition(position);
                            // The whole list is redrawn so the row shows the new answer and its
                            // follow-up questions.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onDialogError(String title, String message) {
                        }
                    }).build().show();
        }
    }

    /**
     * selectedAnswerPosition must be a valid index into getFieldOptions whenever the answer is
     * non-empty. If the chosen option has no follow-up questions, the container is left visible
     * but empty.
     */
    private void setAnswerOptionQuestions(int position, SubFormViaFormQuestionListModel model, LinearLayout llAnsOptionsContainer) {
        llAnsOptionsContainer.removeAllViews();
        llAnsOptionsContainer.setVisibility(View.VISIBLE);

        final int selectedPosition = model.getSelectedAnswerPosition();
        if (model.getFieldOptions().get(selectedPosition).getOptionQuestions() == null || model.getFieldOptions().get(selectedPosition).getOptionQuestions().isEmpty()) {
            return;
        }
        ArrayList<OptionQuestionsModel> answerOptionList = model.getFieldOptions().get(selectedPosition).getOptionQuestions();
        for (int i = 0; i < answerOptionList.size(); i++) {

            final int positionValue = i;
            OptionQuestionsModel itemModel = answerOptionList.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_answer_option_container, null);

            TextView tvAnsOptionsQuestion = view.findViewById(R.id.tvAnsOptionsQuestion);
            LinearLayout llAnsQuestionsContainer = view.findViewById(R.id.llAnsQuestionsContainer);

            TextInputLayout tilValues = view.findViewById(R.id.tilValues);
            TextInputEditText edtValues = view.findViewById(R.id.edtValues);
            TextView tvQuantityLabel = view.findViewById(R.id.tvQuantityLabel);
            Button btnFetchQuantity = view.findViewById(R.id.btnFetchQuantity);


            tvAnsOptionsQuestion.setText(itemModel.getOptQuestionName());
            // Subresource, Dropdown and Material follow-ups share the drop-down widget, and
            // Textarea uses the multi-line box without the microphone. A type not listed here
            // leaves the follow-up's inner container empty.
            switch (itemModel.getAnswerType()) {
                case "Number":
                    addAnswerOptionTextBoxNumber(position, itemModel, llAnsQuestionsContainer);
                    break;
                case "Subresource":
                    addAnswerOptionSpinnerInfoChild(position, itemModel, llAnsQuestionsContainer);
                    break;
                case "Scoring":
                    addAnswerOptionSeekBar(position, itemModel, llAnsQuestionsContainer);
                    break;
                case "Dropdown":
                    addAnswerOptionSpinnerInfoChild(position, itemModel, llAnsQuestionsContainer);
                    break;
                case "Radio":
                    addAnswerOptionRadioGroupChild(position, itemModel, llAnsQuestionsContainer);
                    break;
                case "Checkbox":
                    addAnswerOptionCheckboxChild(position, itemModel, llAnsQuestionsContainer);
                    break;
                case "Date":
                    addAnswerOptionDateTextBoxNumber(position, itemModel, llAnsQuestionsContainer);
                    break;
                case "Textbox":
                    addAnswerOptionTextBox(position, itemModel, llAnsQuestionsContainer);
                    break;
                case "Material":
                    addAnswerOptionSpinnerInfoChild(position, itemModel, llAnsQuestionsContainer);
                    break;
                case "Textarea":
                    addAnswerOptionMultiLineTextBox(position, itemModel, llAnsQuestionsContainer);
                    break;

            }

            edtValues.setText(itemModel.getMaterialValue());
            // As in the main row, the value field needs a Material type plus isValue. The quantity
            // label and fetch button need only the Material type.
            tilValues.setVisibility(itemModel.getAnswerType().equals("Material") && itemModel.isValue() ? View.VISIBLE : View.GONE);
            tvQuantityLabel.setVisibility(itemModel.getAnswerType().equals("Material") ? View.VISIBLE : View.GONE);
            btnFetchQuantity.setVisibility(itemModel.getAnswerType().equals("Material") ? View.VISIBLE : View.GONE);

            tvQuantityLabel.setText(itemModel.getMaterialQuantity());
            btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iSubFvFQuestionClickListener != null) {
                        iSubFvFQuestionClickListener.onOptionalFetchQuantityClick(position, itemModel.getOptionField_optionId(), itemModel);
                    }
                }
            });
            edtValues.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The value is written through the adapter's list using indices captured at
                    // draw time. For example, row 3, chosen option 1 and follow-up 0 sets
                    // mList[3].fieldOptions[1].optionQuestions[0]. The list must not be reordered
                    // between drawing and typing.
                    mList.get(position).getFieldOptions().get(selectedPosition).getOptionQuestions().get(positionValue).setMaterialValue(s.toString().trim());
                    SubFormViaFormQuestionListActivity.updateSubQuestionFillProgress();
                }
            });

            llAnsOptionsContainer.addView(view);
        }
    }

    /**
     * The selected style uses the accent background, white text and a white arrow. The default
     * style uses the answer_selection_background, black text and a dark arrow. Both use the same
     * drawable padding, so switching between them does not shift the text.
     */
    private void setSelectedTextDropDown(TextView tvItem) {
        tvItem.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        tvItem.setTextColor(context.getResources().getColor(R.color.white));
        tvItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        tvItem.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    private void setDefaultTextDropDown(TextView tvItem) {
        tvItem.setBackgroundColor(context.getResources().getColor(R.color.answer_selection_background));
        tvItem.setTextColor(context.getResources().getColor(R.color.black));
        tvItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        tvItem.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Works like the main text box, but the trimmed text goes to the listener instead of the
     * model. A microphone tap reports the follow-up model.
     */
    private void addAnswerOptionTextBox(int position, OptionQuestionsModel itemModel, LinearLayout llAnsOptionsContainer) {
        llAnsOptionsContainer.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
        TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
        EditText editText = view.findViewById(R.id.editText);
        setHintAnimationEnabled(tilEditText, false);

        editText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null
        );
        editText.setText(itemModel.getAnswer());
        tilEditText.setHint("Enter Answer");
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (iSubFvFQuestionClickListener != null) {
                            iSubFvFQuestionClickListener.onAnswerVoiceRecognizeClick(itemModel);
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
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onAnswerOptionTextAnswerChange(position, itemModel, s.toString().trim());
                }
            }
        });
        llAnsOptionsContainer.addView(view);
    }

    /**
     * The same multi-line box without the microphone icon or touch handler. Changes are reported
     * to the listener only.
     */
    private void addAnswerOptionMultiLineTextBox(int position, OptionQuestionsModel itemModel, LinearLayout llAnsOptionsContainer) {
        llAnsOptionsContainer.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
        TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
        EditText editText = view.findViewById(R.id.editText);
        setHintAnimationEnabled(tilEditText, false);
        editText.setText(itemModel.getAnswer());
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
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onAnswerOptionTextAnswerChange(position, itemModel, s.toString().trim());
                }
            }
        });
        llAnsOptionsContainer.addView(view);
    }

    /**
     * Same input type and filter as the main number box. Each trimmed change goes to
     * onAnswerOptionNumberTextAnswerChange rather than into the model.
     */
    private void addAnswerOptionTextBoxNumber(int position, OptionQuestionsModel itemModel, LinearLayout llAnsOptionsContainer) {
        llAnsOptionsContainer.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_number_input_layout, null);
        EditText editText = view.findViewById(R.id.editText);
        editText.setText(itemModel.getAnswer());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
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
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onAnswerOptionNumberTextAnswerChange(position, itemModel, s.toString().trim());
                }

            }
        });
        llAnsOptionsContainer.addView(view);
    }

    /**
     * Unlike the main date widget, this one writes the chosen date into the field immediately,
     * after reporting it to the listener.
     */
    private void addAnswerOptionDateTextBoxNumber(int position, OptionQuestionsModel itemModel, LinearLayout llAnsOptionsContainer) {
        llAnsOptionsContainer.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);

        TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
        tilEditText.setHint(context.getString(R.string.select_date));
        setHintAnimationEnabled(tilEditText, false);
        EditText editText = view.findViewById(R.id.editText);
        editText.setText(itemModel.getAnswer());
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setCursorVisible(false);
        editText.setClickable(true);
        editText.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            DatePickerDialog datePicker = new DatePickerDialog(context,
                    (view1, year, month, dayOfMonth) -> {
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                        String selectedDate = sdf.format(c.getTime());
                        if (iSubFvFQuestionClickListener != null) {
                            iSubFvFQuestionClickListener.onAnswerOptionDateClick(position, itemModel, selectedDate);
                        }
                        editText.setText(selectedDate);

                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));
            datePicker.show();
        });
        llAnsOptionsContainer.addView(view);
    }

    /**
     * Uses the same step arithmetic as addSeekBar: an empty step or one that rounds to zero
     * becomes 1, and values are capped at max. Changes go to onAnswerOptionSeekbarProgressChange.
     */
    private void addAnswerOptionSeekBar(final int position, OptionQuestionsModel itemModel, LinearLayout llAnsOptionsContainer) {
        llAnsOptionsContainer.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.item_scroing_layout, null);
        SeekBar seekbar = view.findViewById(R.id.seekbar);
        TextView tvMin = view.findViewById(R.id.tvMin);
        TextView tvMax = view.findViewById(R.id.tvMax);
        TextView tvScore = view.findViewById(R.id.tvScore);
        DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        tvMin.setText(String.format("Min\n%s", TextUtils.isEmpty(itemModel.getScoringMinRange()) ? "0" : df.format(Float.parseFloat(itemModel.getScoringMinRange())) + ""));
        tvMax.setText(String.format("Max\n%s", TextUtils.isEmpty(itemModel.getScoringMaxRange()) ? "1" : df.format(Float.parseFloat(itemModel.getScoringMaxRange())) + ""));

        final float step = Float.valueOf(!TextUtils.isEmpty(itemModel.getScoringStepRange()) && Float.parseFloat(df.format(Float.parseFloat(itemModel.getScoringStepRange()))) != 0 ? df.format(Float.parseFloat(itemModel.getScoringStepRange())) : "1");
        final float min = Float.valueOf(!TextUtils.isEmpty(itemModel.getScoringMinRange()) ? df.format(Float.parseFloat(itemModel.getScoringMinRange())) : "0");
        final float max = Float.valueOf(!TextUtils.isEmpty(itemModel.getScoringMaxRange()) ? df.format(Float.parseFloat(itemModel.getScoringMaxRange())) : "1");
        seekbar.setMax(Math.round(Float.valueOf(df.format(((max - min) / step)))));
        seekbar.setProgress(Math.round(TextUtils.isEmpty(itemModel.getAnswer()) ? 0 : Float.parseFloat(df.format((Float.parseFloat(itemModel.getAnswer()) - min) / step))));
        seekbar.setThumb(getTextDrawable(TextUtils.isEmpty(itemModel.getAnswer()) ? itemModel.getScoringMinRange() : String.valueOf(itemModel.getAnswer())));
        tvScore.setText(TextUtils.isEmpty(itemModel.getAnswer()) ? itemModel.getScoringMinRange() : String.valueOf(itemModel.getAnswer()));

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float val = Float.valueOf(df.format(min + progress * step));
                if (val > max) {
                    val = max;
                }
                seekBar.setThumb(getTextDrawable(String.valueOf(val)));
                tvScore.setText(String.valueOf(val));
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onAnswerOptionSeekbarProgressChange(position, itemModel, val);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        llAnsOptionsContainer.addView(view);
    }

    /**
     * The adapter-level copy used by the follow-up seek bar. Inside ViewHolder, the holder's own
     * identical getTextDrawable is called instead.
     */
    private TextDrawable getTextDrawable(String text) {
        return TextDrawable.builder()
                .beginConfig()
                .fontSize(30)
                .width(60)
                .height(60)
                .textColor(Color.WHITE)
                .endConfig()
                .buildRound("", context.getResources().getColor(R.color.blue_app));
    }

    private void addAnswerOptionRadioGroupChild(int position, OptionQuestionsModel itemModel, LinearLayout llAnsOptionsContainer) {
        llAnsOptionsContainer.removeAllViews();
        // The group's title is hidden. Button ids are option indices, so the index the group
        // reports matches getOptionQuestionOptions.
        View view = LayoutInflater.from(context).inflate(R.layout.radiogroup_with_header_container, null);
        TextView tvRadioOptionTitle = view.findViewById(R.id.tvRadioOptionTitle);
        RadioGroup rgContainer = view.findViewById(R.id.rgContainer);
        tvRadioOptionTitle.setVisibility(View.GONE);
        rgContainer.removeAllViews();
        for (int i = 0; i < itemModel.getOptionQuestionOptions().size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
            radioButton.setTextColor(ContextCompat.getColor(context, R.color.black));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
            radioButton.setText(itemModel.getOptionQuestionOptions().get(i).getAnsOptQuestionName());
            radioButton.setChecked(itemModel.getOptionQuestionOptions().get(i).isSelected());
            radioButton.setId(i);
            rgContainer.addView(radioButton);
        }

        rgContainer.setOnCheckedChangeListener((radioGroup, i) -> {
            if (iSubFvFQuestionClickListener != null) {
                iSubFvFQuestionClickListener.onAnswerOptionRadioButtonClick(position, itemModel, i);
            }
        });
        llAnsOptionsContainer.addView(view);
    }

    /**
     * Always disables the hint animation; the scanQr argument does not change the result.
     */
    private void setHintAnimationEnabled(TextInputLayout til, boolean scanQr) {
        til.setHintAnimationEnabled(false);
    }

    private void addAnswerOptionCheckboxChild(int position, OptionQuestionsModel itemModel, LinearLayout llAnsOptionsContainer) {
        llAnsOptionsContainer.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
        LinearLayout llCheckboxContainer = view.findViewById(R.id.llCheckboxContainer);
        llCheckboxContainer.removeAllViews();
        for (int index = 0; index < itemModel.getOptionQuestionOptions().size(); index++) {
            final int optionPosition = index;
            View viewSingle = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
            OptionQuestionsModel.OptionQuestionOptionsItem mModel = itemModel.getOptionQuestionOptions().get(index);
            CheckBox cbName = viewSingle.findViewById(R.id.cbName);
            cbName.setText(mModel.getAnsOptQuestionName());
            llCheckboxContainer.addView(viewSingle);

            // The selected state is captured when the box is drawn. A click sets the box to the
            // opposite of that state and reports the option index. Updating the model is left to
            // the listener.
            boolean isSelected = itemModel.getOptionQuestionOptions().get(index).isSelected();
            cbName.setChecked(isSelected);
            cbName.setFocusable(false);
            cbName.setClickable(true);
            cbName.setOnClickListener(v -> {
                cbName.setChecked(!isSelected);
                if (iSubFvFQuestionClickListener != null) {
                    iSubFvFQuestionClickListener.onAnswerOptionCheckboxClick(position, itemModel, optionPosition);
                }
            });
        }
        llAnsOptionsContainer.addView(view);
    }

    /**
     * A follow-up drop-down shows its stored answer or the hint, styled the same way as the main
     * drop-down. A tap hands the row position and the follow-up model to the listener.
     */
    private void addAnswerOptionSpinnerInfoChild(int position, OptionQuestionsModel itemModel, LinearLayout llAnsOptionsContainer) {
        llAnsOptionsContainer.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
        TextView tvHeader = view.findViewById(R.id.tvHeader);
        TextView tvItem = view.findViewById(R.id.tvItem);
        tvHeader.setVisibility(View.GONE);
        tvItem.setText(itemModel.getAnswer());
        tvItem.setHint("Select Answer");
        if (TextUtils.isEmpty(itemModel.getAnswer()))
            setDefaultTextDropDown(tvItem);
        else
            setSelectedTextDropDown(tvItem);
        tvItem.setOnClickListener(v -> {
            if (iSubFvFQuestionClickListener != null) {
                iSubFvFQuestionClickListener.onAnswerOptionalDropDownClick(position, itemModel);
            }

        });
        llAnsOptionsContainer.addView(view);
    }

}
