/*
 * Renders a scrolling list of form sections in a RecyclerView. Each section holds one or more
 * repeat groups of questions, and every group is rebuilt as plain inflated views on each bind.
 * bindData drives repeatQuestionsList, which calls addQuestionsList for each group; that method
 * picks an answer-widget builder by the question's field type and, for dropdown-style answers,
 * nests per-option sub-questions through setAnswerOptionQuestions. Typed text, checkbox ticks,
 * dialog picks and document removal write straight into the shared SectionData and question
 * models, while most other actions go to IFvFQuestionClickListener, and many edits then call
 * FormViaFormQuestionListActivity.updateQuestionFillProgress. The scrollTo field carries a scroll
 * offset from a repeat click to a later bind that moves the NestedScrollView.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.ApiParametersObject;
import com.raldemex.techfiles.model.fvf.FVFModelQuestion;
import com.raldemex.techfiles.model.fvf.FieldOptionsItem;
import com.raldemex.techfiles.model.fvf.OptionQuestionsModel;
import com.raldemex.techfiles.model.fvf.SectionData;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * All per-question views are built by hand inside each section row rather than as separate adapter
 * items, so any change to a question is only shown after its whole section is rebound.
 */
public class FormViaFormQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sections shown by the adapter, one row each. The same list object is handed in by updateList
     * and out by getList, so edits the adapter makes to question models are visible to whoever
     * holds that list.
     */
    private ArrayList<SectionData> mList = new ArrayList<>();
    private Context context;
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private int[] location = new int[2];
    /**
     * Scrolled by bindData when a section carries a non-zero move-to position. scrollTo holds the
     * target y offset; it is written when a repeat button is tapped and is shared by every holder
     * of this adapter.
     */
    private NestedScrollView nestedScrollView;
    private int scrollTo;

    /**
     * The listener may be null, and every callback site checks it first. Without a listener, taps
     * routed through it do nothing, but direct model edits still happen.
     */
    public FormViaFormQuestionsAdapter(Context context, NestedScrollView nestedScrollView, IFvFQuestionClickListener iFvFQuestionClickListener) {
        this.context = context;
        this.iFvFQuestionClickListener = iFvFQuestionClickListener;
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * Stores the caller's list as is and does not notify, so the caller must call a notify method
     * afterwards for the RecyclerView to redraw.
     */
    public void updateList(ArrayList<SectionData> list) {
        this.mList = list;
    }

    /**
     * Drops one repeat group, where queAdapterPos is its index inside the section's list of
     * question lists, and rebinds that section. The rebind rebuilds all of the section's groups
     * and renumbers their tags. The indices are the same pair that onRemoveItemClick sends.
     */
    public void removeQuestionAt(int sectionPos, int queAdapterPos) {
        this.mList.get(sectionPos).getListOfQuestionList().remove(queAdapterPos);
        notifyItemChanged(sectionPos);
        FormViaFormQuestionListActivity.updateQuestionFillProgress();
    }

    /**
     * Returns the live list held in mList, so changes made through it affect what the adapter
     * shows on the next bind.
     */
    public ArrayList<SectionData> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repeat_fvf_question_list_section, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one section row. Its three views are filled by ButterKnife, and every question view
     * under llRepeatContainer is discarded and rebuilt on each bind instead of being recycled.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSectionName)
        TextView tvSectionName;
        @BindView(R.id.llRepeatContainer)
        LinearLayout llRepeatContainer;
        @BindView(R.id.llRepeat)
        LinearLayout llRepeat;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through the generated binding; they can only be
            // used after this call.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Rebuilds the repeat groups first, then sets the title, shows the add-repeat button only
         * for repeatable sections, and performs any pending scroll. The click lambda captures the
         * bind-time position, so it reports that index even if rows move before the next bind.
         */
        void bindData(int position) {
            SectionData item = mList.get(position);
            repeatQuestionsList(item.getListOfQuestionList());
            tvSectionName.setText(item.getSectionName());
            // GONE rather than INVISIBLE, so non-repeatable sections keep no empty space for the
            // button.
            llRepeat.setVisibility(item.isRepeatSection() ? View.VISIBLE : View.GONE);
            llRepeat.setOnClickListener(view -> {
                if (iFvFQuestionClickListener != null) {
                    // Offset of the button inside the scroll content: the top of the view two
                    // levels up plus the button's own top, minus 140 pixels so the target lies
                    // below the top edge. Example: tops of 800 and 300 give 960.
                    scrollTo = (((View) llRepeat.getParent().getParent()).getTop() + llRepeat.getTop()) - 140;
                    iFvFQuestionClickListener.onAddRepeatItemClick(position);
                }
            });

            // A non-zero move-to position marks a section that should be scrolled to on this bind.
            // Resetting it to zero keeps later binds of the same section from scrolling again.
            if (item.getMoveToPosition() != 0) {
                nestedScrollView.smoothScrollTo(0, scrollTo);
                item.setMoveToPosition(0);
            }

        }

        /**
         * Inflates one container per repeat group, numbered from zero in list order, and fills
         * each with that group's questions. An empty outer list leaves the section with only its
         * title and repeat button.
         */
        private void repeatQuestionsList(ArrayList<ArrayList<FVFModelQuestion>> listOfQuestionList) {

            // Needed because holders are recycled; without it, groups from an earlier bind,
            // possibly of another section, would remain above the new ones.
            llRepeatContainer.removeAllViews();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 12 dp converted to pixels for the current screen, for example 24 px at density 2.0,
            // used as the top gap of each group. The single params object is passed to every
            // addView call.
            params.setMargins(0, ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics())), 0, 0);

            for (int i = 0; i < listOfQuestionList.size(); i++) {
                ArrayList<FVFModelQuestion> item = listOfQuestionList.get(i);
                // Inflated with no parent, so the root's own layout attributes are dropped and the
                // params passed to addView below apply instead.
                View view = LayoutInflater.from(context).inflate(R.layout.view_records_questions_container, null);
                LinearLayout llQueContainer = view.findViewById(R.id.llQueContainer);
                ImageView ivClose = view.findViewById(R.id.ivClose);
                // The group index is stored on the container and read back by addQuestionsList,
                // which reuses it as the tag and callback position for every question in the
                // group.
                llQueContainer.setTag(i);
                // Group 0 has no close button, so it cannot be removed from this view. After any
                // removal the rebind renumbers the groups, and the new first group also loses its
                // button.
                ivClose.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                // Copied into a final local so the lambda captures this group's index rather than
                // the loop variable.
                int pos = i;
                ivClose.setOnClickListener(view1 -> {
                    if (iFvFQuestionClickListener != null) {
                        // Reports the section's current adapter position, not the bind-time one,
                        // together with the group index.
                        iFvFQuestionClickListener.onRemoveItemClick(getAdapterPosition(), pos);
                    }
                });
                addQuestionsList(llQueContainer, item);
                llRepeatContainer.addView(view, params);
            }

        }

        /**
         * Builds one question view per entry of queList, in order, and appends each to the group
         * container. Every question gets its answer widget, image, document, remark, NC and
         * workflow controls, all wired to the question model captured in that iteration.
         */
        private void addQuestionsList(LinearLayout parent, ArrayList<FVFModelQuestion> queList) {
            // This is the group index set by repeatQuestionsList. The cast requires that tag to be
            // an Integer, so this method only works on containers prepared there.
            int absoluteAdapterPosition = (int) parent.getTag();
            parent.removeAllViews();
            for (int queAdapterPos = 0; queAdapterPos < queList.size(); queAdapterPos++) {
                FVFModelQuestion item = queList.get(queAdapterPos);
                View view = LayoutInflater.from(context).inflate(R.layout.item_fvf_question_list, null);
                TextView tvQuestion = view.findViewById(R.id.tvQuestion);
                AppCompatImageView ivInformation = view.findViewById(R.id.ivInformation);
                AppCompatImageView ivQuestionImage = view.findViewById(R.id.ivQuestionImage);
                LinearLayout llAnsContainer = view.findViewById(R.id.llAnsContainer);
                LinearLayout llAnsOptionsContainer = view.findViewById(R.id.llAnsOptionsContainer);

                TextView tvRemark = view.findViewById(R.id.tvRemark);
                TextView tvTaskResponsibility = view.findViewById(R.id.tvTaskResponsibility);
                LinearLayout llTaskResponsibility = view.findViewById(R.id.llTaskResponsibility);
                TextView tvTaskTargetDate = view.findViewById(R.id.tvTaskTargetDate);
                LinearLayout llTaskTargetDate = view.findViewById(R.id.llTaskTargetDate);
                FrameLayout flEditRemark = view.findViewById(R.id.flEditRemark);
                CheckBox cbNC = view.findViewById(R.id.cbNC);
                CheckBox cbImprovement = view.findViewById(R.id.cbImprovement);
                CheckBox cbRepeatedNC = view.findViewById(R.id.cbRepeatedNC);
                AppCompatImageView ivEditImage = view.findViewById(R.id.ivEditImage);
                AppCompatImageView ivImage = view.findViewById(R.id.ivImage);
                AppCompatImageView ivRemoveImage = view.findViewById(R.id.ivRemoveImage);
                TextInputEditText edtRemark = view.findViewById(R.id.edtRemark);
                TextInputLayout tilRemarkQues = view.findViewById(R.id.tilRemarkQues);
                TextView tvBtnCancel = view.findViewById(R.id.tvBtnCancel);
                TextView tvBtnOk = view.findViewById(R.id.tvBtnOk);
                RelativeLayout rlRemarkInput = view.findViewById(R.id.rlRemarkInput);
                TextInputEditText edtTargetDate = view.findViewById(R.id.edtTargetDate);
                TextInputLayout tilTargetDate = view.findViewById(R.id.tilTargetDate);
                TextView tvSelectResponsibility = view.findViewById(R.id.tvSelectResponsibility);
                LinearLayout llDeviationNotOk = view.findViewById(R.id.llDeviationNotOk);
                LinearLayout llApiParameters = view.findViewById(R.id.llApiParameters);
                TextInputLayout tilValues = view.findViewById(R.id.tilValues);
                TextInputEditText edtValues = view.findViewById(R.id.edtValues);
                TextView tvQuantityLabel = view.findViewById(R.id.tvQuantityLabel);
                Button btnFetchQuantity = view.findViewById(R.id.btnFetchQuantity);
                LinearLayout attachment = view.findViewById(R.id.attachment);
                AppCompatImageView ivEditDocument = view.findViewById(R.id.ivEditDocument);
                AppCompatImageView ivDoc = view.findViewById(R.id.ivDoc);
                AppCompatImageView ivRemoveDoc = view.findViewById(R.id.ivRemoveDoc);

                // Document controls appear only when the question allows a document. Whether the
                // preview and remove icon show is decided later in the Attachment branch.
                attachment.setVisibility(item.isDocAttachment() ? View.VISIBLE : View.GONE);
                // Clears both the answer and the document path, then redraws the whole list so the
                // Attachment branch hides the preview on the next bind.
                ivRemoveDoc.setOnClickListener(v -> {
                    item.setAnswer("");
                    item.setAnswerDocument("");
                    notifyDataSetChanged();
                    FormViaFormQuestionListActivity.updateQuestionFillProgress();
                });

                ivDoc.setOnClickListener(v -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onViewDocumentClick(item.getAnswerDocument());

                    }
                });

                // Tagged with the group index; the target date field and the whole question view
                // get the same tag further down.
                llAnsContainer.setTag(absoluteAdapterPosition);

                tvQuestion.setText(item.getFvfMainFieldName());

                ivEditImage.setVisibility(item.isImageAttachment() ? View.VISIBLE : View.GONE);
                ivImage.setVisibility(item.isImageAttachment() ? View.VISIBLE : View.GONE);
                // The remove icon needs both an image-enabled question and a stored answer image,
                // so it stays hidden until an image has been set.
                ivRemoveImage.setVisibility(item.isImageAttachment() && !TextUtils.isEmpty(item.getAnswerImage()) ? View.VISIBLE : View.GONE);

                // The info icon appears whenever the info field holds any non-empty text.
                ivInformation.setVisibility(TextUtils.isEmpty(item.getIs_info_icon()) ? View.GONE : View.VISIBLE);
                edtValues.setText(item.getMaterialValue());
                // Value entry and fetch-quantity controls apply only to Material questions, each
                // gated by its own model flag. For every other type they stay hidden even when the
                // flags are set.
                tilValues.setVisibility(item.getFvfMainFieldType().equals("Material") && item.isValue() ? View.VISIBLE : View.GONE);
                tvQuantityLabel.setVisibility(item.getFvfMainFieldType().equals("Material") && item.isFetchQuantity() ? View.VISIBLE : View.GONE);
                btnFetchQuantity.setVisibility(item.getFvfMainFieldType().equals("Material") && item.isFetchQuantity() ? View.VISIBLE : View.GONE);
                tvQuantityLabel.setText(item.getMaterialQuantity());
                // The label is re-read right after the callback. It therefore changes at once only
                // if the listener updated the quantity before returning; otherwise the new value
                // appears on the next bind.
                btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onFetchQuantityClick(item.getOptionId(), item);
                        }

                        tvQuantityLabel.setText(item.getMaterialQuantity());
                    }
                });
                // Added after setText, so filling in the stored value does not cause a write-back.
                // From then on, every edit saves the trimmed text and refreshes the fill progress.
                edtValues.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setMaterialValue(s.toString().trim());
                        FormViaFormQuestionListActivity.updateQuestionFillProgress();
                    }
                });

                // The remark toggle and the three flag checkboxes each need the question's
                // external-view flag plus their own per-question flag; if either is false, the
                // control is hidden.
                flEditRemark.setVisibility(item.isShowExternalViewFlag() && item.isAnswerRemark() ? View.VISIBLE : View.GONE);
                cbNC.setVisibility(item.isShowExternalViewFlag() && item.isQuestionNC() ? View.VISIBLE : View.GONE);
                cbImprovement.setVisibility(item.isShowExternalViewFlag() && item.isQuestionImprovement() ? View.VISIBLE : View.GONE);
                cbRepeatedNC.setVisibility(item.isShowExternalViewFlag() && item.isQuestionRNC() ? View.VISIBLE : View.GONE);
                cbNC.setText(item.getFvf_main_field_nc_name());
                // Checked states are set before the click listeners exist, and click listeners are
                // used rather than change listeners, so restoring state here never fires a
                // callback. The adapter leaves updating the flags to the listener.
                cbNC.setChecked(item.isNCSelected());
                cbImprovement.setChecked(item.isImprovement());
                cbRepeatedNC.setChecked(item.isRepeatedNC());


                ivEditDocument.setOnClickListener(v -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onDocumentSelect(item);
                    }
                });


                cbNC.setOnClickListener(view1 -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onNCClick(item);
                    }

                });

                cbImprovement.setOnClickListener(view1 -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onImprovementClick(item);
                    }

                });

                cbRepeatedNC.setOnClickListener(view1 -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onRepeatedNCClick(item);
                    }

                });

                // Glide is handed the image source in every case; when the source string is empty,
                // the question image is only hidden, not skipped.
                ivQuestionImage.setVisibility(TextUtils.isEmpty(item.getFvf_main_field_image()) ? View.GONE : View.VISIBLE);
                Glide.with(context).load(item.getFvf_main_field_image()).into(ivQuestionImage);
                Glide.with(context).load(item.getAnswerImageUrl()).into(ivImage);

                tvSelectResponsibility.setText(item.getTaskResponsibilityName());

                // An empty responsibility gets the neutral dropdown style and a chosen name gets
                // the accent style; the same pair of styles marks empty and filled dropdown
                // answers below.
                if (TextUtils.isEmpty(item.getTaskResponsibilityName())) {
                    setDefaultTextDropDown(tvSelectResponsibility);
                } else {
                    setSelectedTextDropDown(tvSelectResponsibility);
                }

                tvSelectResponsibility.setOnClickListener(view12 -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onResponsibilityClick(absoluteAdapterPosition, item);
                    }
                });

                // The target date text is only filled from the model. Picking a date goes through
                // onSelectTargetDateClick with the group index and the question index.
                edtTargetDate.setTag(absoluteAdapterPosition);
                edtTargetDate.setText(item.getTaskTargetDate());
                int quePos = queAdapterPos;
                edtTargetDate.setOnClickListener(view13 -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onSelectTargetDateClick(absoluteAdapterPosition, quePos, item);
                    }
                });

                // Chooses the answer widget by field type, and each builder first empties
                // llAnsContainer. A type not listed here adds nothing, so the container stays as
                // the layout inflated it.
                switch (item.getFvfMainFieldType()) {
                    case "Textbox":
                        addTextBox(item, llAnsContainer);
                        break;

                    case "Number":
                        addTextBoxNumber(item, llAnsContainer);
                        break;

                    case "Radio":
                        // Radio and Scoring builders receive the question's index within its
                        // group, while the rfid, dropdown, barcode, QR and location builders below
                        // receive the section's adapter position, so their callbacks carry
                        // different kinds of position.
                        addRadioGroupChild(queAdapterPos, item, llAnsContainer);
                        break;

                    case "Checkbox":
                        addCheckboxChild(item, llAnsContainer);
                        break;

                    case "Scoring":
                        addSeekBar(queAdapterPos, item, llAnsContainer);
                        break;

                    case "Date":
                        addDateTextBoxNumber(item, llAnsContainer);
                        break;

                    case "rfid":
                        addRFIDChild(getAbsoluteAdapterPosition(), item, llAnsContainer);
                        break;

                    // All of these types share the dropdown widget; the choice list itself is
                    // opened by the listener through onDropDownClick.
                    case "User":
                    case "Api":
                    case "Material":
                    case "Resource":
                    case "Dropdown":
                    case "Linked":
                        addSpinnerInfoChild(getAbsoluteAdapterPosition(), item, llAnsContainer, llAnsOptionsContainer, llApiParameters);
                        break;

                    case "ocr_scan":
                        addOcrTextBox(item, llAnsContainer);
                        break;

                    case "DateTime":
                        addDateTime(item, llAnsContainer);
                        break;

                    case "SpecialBarcode":
                        addBarCodeSpinnerInfoChild(getAbsoluteAdapterPosition(), queAdapterPos, item, llAnsContainer);
                        break;

                    case "QrBarCode":
                        addScanner(getAbsoluteAdapterPosition(), queAdapterPos, item, llAnsContainer);
                        break;

                    case "Location":
                        addLocationChild(getAbsoluteAdapterPosition(), item, llAnsContainer);
                        break;

                    // Explicitly empties the container so that no answer widget appears for this
                    // type.
                    case "no_answer_type":
                        llAnsContainer.removeAllViews();
                        break;

                    // The preview and remove icon need both a document-enabled question and a
                    // non-empty answer. The preview is loaded from the document path, not from the
                    // answer.
                    case "Attachment":
                        if (item.isDocAttachment() && !TextUtils.isEmpty(item.getAnswer())) {
                            ivDoc.setVisibility(View.VISIBLE);
                            Glide.with(context).load(item.getAnswerDocument()).into(ivDoc);
                            ivRemoveDoc.setVisibility(View.VISIBLE);
                        } else {
                            ivDoc.setVisibility(View.GONE);
                            ivRemoveDoc.setVisibility(View.GONE);
                        }
                        break;
                }

                ivImage.setOnClickListener(v -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onShowImageClick(item);
                    }
                });

                ivEditImage.setOnClickListener(v -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onSelectImageClick(item);
                    }
                });

                ivRemoveImage.setOnClickListener(v -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onRemoveImageClick(item);
                    }
                });

                // The remark editor's visibility follows a model flag, which is toggled through
                // onToggleRemarkViewClick; the saved remark line is hidden while the remark is
                // empty.
                rlRemarkInput.setVisibility(item.isShowRemarkView() ? View.VISIBLE : View.GONE);
                tvRemark.setVisibility(TextUtils.isEmpty(item.getAnswerRemark()) ? View.GONE : View.VISIBLE);
                tvRemark.setText(context.getString(R.string.remark_value, item.getAnswerRemark()));
                // Tells the listener whether the cancel button currently shows the delete string,
                // compared without case, so one button can act as both cancel and delete.
                tvBtnCancel.setOnClickListener(view2 -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onRemarkNegativeClick(getAdapterPosition(), item, tvBtnCancel.getText().toString().equalsIgnoreCase(context.getString(R.string.delete)));
                    }
                });

                // The mic icon goes into the right compound slot so the touch listener below can
                // treat taps on it as a voice-input request.
                Drawable drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_mic_24);

                edtRemark.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);

                edtRemark.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Index 2 of getCompoundDrawables is the right drawable. On finger lift,
                        // an x at or beyond getRight minus the icon width counts as a mic tap; for
                        // example, with getRight at 600 and a 48-wide icon, that means 552 or
                        // more. Returning true consumes the tap, and any other touch goes on to
                        // the text field.
                        final int DRAWABLE_RIGHT = 2;

                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (event.getX() >= (edtRemark.getRight() - edtRemark.getCompoundDrawables()[DRAWABLE_RIGHT]
                                    .getBounds().width())) {
                                if (iFvFQuestionClickListener != null) {
                                    iFvFQuestionClickListener.onRemarkVoiceRecognizeClick(item);
                                }
                                return true;

                            }
                        }

                        return false;

                    }
                });

                // Sends the trimmed remark text; the adapter does not store it itself.
                tvBtnOk.setOnClickListener(view3 -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onRemarkPositiveClick(getAdapterPosition(), item, edtRemark.getText().toString().trim());
                    }
                });

                // Sends the current trimmed draft text along with the toggle request.
                flEditRemark.setOnClickListener(v -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onToggleRemarkViewClick(getAdapterPosition(), item, edtRemark.getText().toString().trim());
                    }
                });

                // The information callback receives the group index along with the question.
                ivInformation.setOnClickListener(view1 -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onInformationClick(absoluteAdapterPosition, item);
                    }
                });


                // The workflow target date is converted from one date format string resource to
                // another for display; an empty value leaves the text view as inflated.
                if (!TextUtils.isEmpty(item.getTaskTargetDateWorkflow())) {
                    tvTaskTargetDate.setText(AppUtils.getFormattedDateTime(item.getTaskTargetDateWorkflow(), context.getString(R.string.date_format_1), context.getString(R.string.date_format_4)));
                }

                tvTaskResponsibility.setText(item.getTaskResponsibilityNameWorkflow());

                // Workflow controls only apply to NC-selected questions. The block below decides
                // which of the target date input, responsibility selector, fixed responsibility
                // row and fixed target date row are shown.
                if (item.isNCSelected()) {
                    if (!TextUtils.isEmpty(item.getWorkflowType()) && !item.getWorkflowType().equals("0")) {

                        // The workflow type decides which task responsibility / target date fields are shown
                        switch (item.getWorkflowType()) {
                            case "0":
                                llTaskResponsibility.setVisibility(View.GONE);
                                llTaskTargetDate.setVisibility(View.GONE);
                                llDeviationNotOk.setVisibility(View.VISIBLE);
                                break;

                            // Type 1: the user picks a target date, and the responsibility is
                            // shown as a fixed value instead of a selector.
                            case "1":
                                llDeviationNotOk.setVisibility(View.VISIBLE);
                                tilTargetDate.setVisibility(View.VISIBLE);
                                tvSelectResponsibility.setVisibility(View.GONE);
                                llTaskTargetDate.setVisibility(View.GONE);
                                llTaskResponsibility.setVisibility(View.VISIBLE);
                                break;

                            // Type 3 is the reverse of type 1. The responsibility is picked and
                            // the workflow's target date is fixed, so that date is also copied
                            // into the task target date.
                            case "3":
                                llDeviationNotOk.setVisibility(View.VISIBLE);
                                tilTargetDate.setVisibility(View.GONE);
                                tvSelectResponsibility.setVisibility(View.VISIBLE);
                                llTaskTargetDate.setVisibility(View.VISIBLE);
                                llTaskResponsibility.setVisibility(View.GONE);
                                item.setTaskTargetDate(item.getTaskTargetDateWorkflow());
                                break;

                            // Type 4 starts out like type 1; the block after this switch may then
                            // override it based on the selected option.
                            case "4":
                                llDeviationNotOk.setVisibility(View.VISIBLE);
                                tilTargetDate.setVisibility(View.VISIBLE);
                                tvSelectResponsibility.setVisibility(View.GONE);
                                llTaskTargetDate.setVisibility(View.GONE);
                                llTaskResponsibility.setVisibility(View.VISIBLE);

                                break;

                            // Type 2: both responsibility and target date come from the workflow,
                            // and the deviation area is hidden. The target date is copied as in
                            // type 3.
                            case "2":
                                llDeviationNotOk.setVisibility(View.GONE);
                                llTaskResponsibility.setVisibility(View.VISIBLE);
                                llTaskTargetDate.setVisibility(View.VISIBLE);
                                item.setTaskTargetDate(item.getTaskTargetDateWorkflow());
                                break;
                        }

                        // For type 4, the responsibility name comes from the field option at the
                        // stored selection index, and -1 means no option was chosen.
                        if (item.getWorkflowType().equals("4")) {
                            String withoutOptionTaskResponsibilityName;
                            int pos = item.getSelectedTaskResponsibilityNameWorkflowPosition();

                            if (pos != -1) {
                                withoutOptionTaskResponsibilityName = item.getFieldOptions().get(pos).getTaskResponsibilityNameWorkflow();
                            } else {
                                withoutOptionTaskResponsibilityName = null;
                            }


                            // Without options or a name, type 4 falls back to the selector and
                            // hides both fixed rows. With a name, the fixed row shows that name
                            // and the selector is hidden.
                            if (item.getFieldOptions() == null || item.getFieldOptions().isEmpty() || TextUtils.isEmpty(withoutOptionTaskResponsibilityName)) {
                                llTaskResponsibility.setVisibility(View.GONE);
                                llTaskTargetDate.setVisibility(View.GONE);
                                tvSelectResponsibility.setVisibility(View.VISIBLE);
                                llDeviationNotOk.setVisibility(View.VISIBLE);
                            } else {
                                tvTaskResponsibility.setText(withoutOptionTaskResponsibilityName);
                                tvSelectResponsibility.setVisibility(TextUtils.isEmpty(withoutOptionTaskResponsibilityName) ? View.VISIBLE : View.GONE);
                                llTaskResponsibility.setVisibility(TextUtils.isEmpty(withoutOptionTaskResponsibilityName) ? View.GONE : View.VISIBLE);
                            }
                        }

                    } else {
                        // Reached for an empty or "0" workflow type. The question is NC-selected
                        // in this branch, so all three controls end up visible.
                        llDeviationNotOk.setVisibility(item.isNCSelected() ? View.VISIBLE : View.GONE);
                        tilTargetDate.setVisibility(item.isNCSelected() ? View.VISIBLE : View.GONE);
                        tvSelectResponsibility.setVisibility(item.isNCSelected() ? View.VISIBLE : View.GONE);
                    }
                } else {
                    // Questions not marked NC show none of the workflow rows.
                    llTaskResponsibility.setVisibility(View.GONE);
                    llTaskTargetDate.setVisibility(View.GONE);
                    llDeviationNotOk.setVisibility(View.GONE);
                }

                view.setTag(absoluteAdapterPosition);
                parent.addView(view);
            }
        }

        /**
         * Shows the answer as a dropdown-style label with a scan button beside it. Scanning is
         * handed to onScanBarCodeClick with the section and question positions, while tapping the
         * label picks from the question's barcode list.
         */
        private void addBarCodeSpinnerInfoChild(int absoluteAdapterPosition, int queAdapterPos, FVFModelQuestion item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_barcode_view, null);
            TextView tvItem = view.findViewById(R.id.tvItem);
            tvItem.setText(item.getAnswer());
            tvItem.setHint("Select Answer");

            if (TextUtils.isEmpty(item.getAnswer())) {
                setDefaultTextDropDown(tvItem);
            } else {
                setSelectedTextDropDown(tvItem);
            }

            FrameLayout imgScanBarcode = view.findViewById(R.id.imgScanBarcode);
            imgScanBarcode.setOnClickListener(v -> {
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onScanBarCodeClick(item, absoluteAdapterPosition, queAdapterPos);
                }
            });

            tvItem.setOnClickListener(v -> {
                showAnswerBarCodeSearchableDialog(tvItem, item);
            });
            llAnsContainer.addView(view);

        }

        /**
         * Multi-line answer field with a mic icon. Typed text is saved to the answer on every
         * change, and a tap on the icon asks the listener for voice input.
         */
        private void addTextBox(FVFModelQuestion item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);

            setHintAnimationEnabled(tilEditText, false);

            Drawable drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_mic_24);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            // The text is set before the watcher is attached, so the stored answer is not written
            // back during setup.
            editText.setText(item.getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int DRAWABLE_RIGHT = 2;

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT]
                                .getBounds().width())) {
                            if (iFvFQuestionClickListener != null) {
                                iFvFQuestionClickListener.onVoiceRecognizeClick(item);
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
                    // Answers are stored trimmed, so leading and trailing spaces never reach the
                    // model even though they stay in the field.
                    item.setAnswer(s.toString().trim());
                    FormViaFormQuestionListActivity.updateQuestionFillProgress();
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Same as addTextBox, except the right icon is a scan icon and a tap on it goes to
         * onOcrScanClick.
         */
        private void addOcrTextBox(FVFModelQuestion item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_ocr_scanner, null);
            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);

            setHintAnimationEnabled(tilEditText, false);

            Drawable drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_home_scan_qr);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            editText.setText(item.getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int DRAWABLE_RIGHT = 2;

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT]
                                .getBounds().width())) {
                            if (iFvFQuestionClickListener != null) {
                                iFvFQuestionClickListener.onOcrScanClick(item);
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
                    item.setAnswer(s.toString().trim());
                    FormViaFormQuestionListActivity.updateQuestionFillProgress();
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Shows stored coordinates and a button that asks the listener for the location. The
         * coordinate rows stay hidden until an answer exists.
         */
        private void addLocationChild(int position, FVFModelQuestion item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_location, null);
            EditText edtLatitude = view.findViewById(R.id.edtLatitude);
            EditText edtLongitude = view.findViewById(R.id.edtLongitude);
            AppCompatImageView ivLocationImage = view.findViewById(R.id.ivLocationImage);
            LinearLayout llLocation = view.findViewById(R.id.llLocation);

            llLocation.setVisibility(TextUtils.isEmpty(item.getAnswer()) ? View.GONE : View.VISIBLE);

            if (!TextUtils.isEmpty(item.getAnswer())) {
                // The answer holds latitude and longitude joined by a slash; for example,
                // "12.97/77.59" gives 12.97 and 77.59. A non-empty answer must contain a slash for
                // the second index to exist.
                edtLatitude.setText(item.getAnswer().split("/")[0]);
                edtLongitude.setText(item.getAnswer().split("/")[1]);
            }

            ivLocationImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onFetchLocationClick(position, item);  // get location
                    }
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Shows the stored RFID answer and a scan button; the scan request goes through
         * onRFIDScanClick.
         */
        private void addRFIDChild(int position, FVFModelQuestion item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_rfid_scanner, null);
            EditText edtAnswer = view.findViewById(R.id.txt_rfid_answer);

            edtAnswer.setText(item.getAnswer());

            Button btnScanRFID = view.findViewById(R.id.btnScanRFID);
            btnScanRFID.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onRFIDScanClick(item);
                    }
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Numeric field whose text is saved, trimmed, to the answer on each change.
         */
        private void addTextBoxNumber(FVFModelQuestion item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout tilEditText = inflate.findViewById(R.id.tilEditText);
            EditText editText = inflate.findViewById(R.id.editText);
            editText.setText(item.getAnswer());
            // The decimal flag plus the number class lets the keyboard offer digits and a decimal
            // point; no other check is made here.
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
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
                    item.setAnswer(s.toString().trim());
                    FormViaFormQuestionListActivity.updateQuestionFillProgress();
                }
            });

            llAnsContainer.addView(inflate);
        }

        /**
         * Read-only date field that shows the stored answer and opens a date picker on tap,
         * passing the chosen date to onDateClick.
         */
        private void addDateTextBoxNumber(FVFModelQuestion item, LinearLayout parent) {
            parent.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout tilEditText = inflate.findViewById(R.id.tilEditText);
            EditText editText = inflate.findViewById(R.id.editText);
            editText.setText(item.getAnswer());
            // TYPE_NULL, with focus and cursor turned off, keeps the keyboard away, so the field
            // can only change through the click handler.
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);
            tilEditText.setHint(context.getString(R.string.select_date));

            editText.setOnClickListener(v -> {
                // The picker opens on today's date rather than the stored answer. Calendar months
                // are zero-based, which is also what DatePickerDialog expects.
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year1, monthOfYear, dayOfMonth) -> {
                    c.set(Calendar.YEAR, year1);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // The result uses the date format string resource and the default locale. The
                    // field's own text is not set here.
                    SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                    String currentDate = sdf.format(c.getTime());
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onDateClick(item, currentDate);
                    }
                }, year, month, day);

                datePickerDialog.show();
            });
            parent.addView(inflate);

        }

        /**
         * Shows the scanned answer, hidden while empty, plus a scan button that sends the question
         * and the section and question positions to onScanQRClick.
         */
        private void addScanner(int position, int queAdapterPos, FVFModelQuestion item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_scanner_view, null);
            TextView tvScannAnswer = view.findViewById(R.id.tvScannAnswer);
            tvScannAnswer.setText(item.getAnswer());
            tvScannAnswer.setVisibility(TextUtils.isEmpty(item.getAnswer()) ? View.GONE : View.VISIBLE);
            FrameLayout imgScanQR = view.findViewById(R.id.imgScanQR);
            imgScanQR.setOnClickListener(v -> {
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onScanQRClick(item, position, queAdapterPos);
                }
            });
            llAnsContainer.addView(view);
        }

        private void addBarCodeScanner(int position, int queAdapterPos, FVFModelQuestion item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_barcode_view, null);
            TextInputEditText edtValues = view.findViewById(R.id.edtValues);
            edtValues.setText(item.getAnswer());

            if (TextUtils.isEmpty(item.getAnswer())) {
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
                    item.setAnswer(s.toString().trim());
                    FormViaFormQuestionListActivity.updateQuestionFillProgress();
                }
            });

            FrameLayout imgScanBarcode = view.findViewById(R.id.imgScanBarcode);
            imgScanBarcode.setOnClickListener(v -> {
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onScanBarCodeClick(item, position, queAdapterPos);
                }
            });
            llAnsContainer.addView(view);
        }

        /**
         * Separate date and time fields. The date goes through onDateClick as in
         * addDateTextBoxNumber, while the time is written into its field at once and also sent to
         * onTimeClick.
         */
        private void addDateTime(FVFModelQuestion item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_date_time_input_layout, null);
            EditText edtDate = view.findViewById(R.id.edtDate);
            EditText edtTime = view.findViewById(R.id.edtTime);
            edtDate.setText(item.getAnswer());
            // The time field reads its own model value, separate from the date held in the answer.
            edtTime.setText(item.getSelectedAnswerTime());

            edtDate.setOnClickListener(v -> {
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view1, year1, monthOfYear, dayOfMonth) -> {
                    c.set(Calendar.YEAR, year1);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                    String currentDate = sdf.format(c.getTime());
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onDateClick(item, currentDate);
                    }
                }, year, month, day);
                datePickerDialog.show();
            });

            edtTime.setOnClickListener(v -> {
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                TimePickerDialog timePickDialog = new TimePickerDialog(context, (timePicker, hourOfDay, minute) -> {
                    c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    c.set(Calendar.MINUTE, minute);
                    // Produces 12-hour text with an AM/PM marker; for example, 14:05 becomes
                    // "02:05 PM" in an English locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                    String currentDate = sdf.format(c.getTime());
                    edtTime.setText(currentDate);
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onTimeClick(item, currentDate);
                    }
                }, mHour, mMinute, false);
                timePickDialog.setTitle("Select Time");
                timePickDialog.show();
            });
            llAnsContainer.addView(view);
        }

        /**
         * Scoring slider. SeekBar progress starts at zero, so the score range is mapped to step
         * counts: progress = (score - min) / step and score = min + progress * step.
         */
        private void addSeekBar(int absoluteAdapterPosition, FVFModelQuestion item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_scroing_layout, null);
            SeekBar seekbar = view.findViewById(R.id.seekbar);
            seekbar.setTag(absoluteAdapterPosition);
            TextView tvMin = view.findViewById(R.id.tvMin);
            TextView tvMax = view.findViewById(R.id.tvMax);

            tvMin.setText(String.format("Min\n%s", item.getScoring_min_range()));
            tvMax.setText(String.format("Max\n%s", item.getScoring_max_range()));
            // An empty or "0" step becomes 1, which also keeps the divisions below from dividing
            // by zero; an empty min becomes 0 and an empty max becomes 1. Otherwise all three must
            // be integer text, or parseInt throws.
            int step = Integer.parseInt(!TextUtils.isEmpty(item.getScoring_step_range()) && !item.getScoring_step_range().equals("0") ? item.getScoring_step_range() : "1");
            int min = Integer.parseInt(!TextUtils.isEmpty(item.getScoring_min_range()) ? item.getScoring_min_range() : "0");
            int max = Integer.parseInt(!TextUtils.isEmpty(item.getScoring_max_range()) ? item.getScoring_max_range() : "1");
            // Example: min 10, max 50 and step 5 give 8 steps. A range that is not a multiple of
            // step is cut short by integer division; for example, max 52 also gives 8.
            seekbar.setMax((max - min) / step);
            // A stored answer of 25 with min 10 and step 5 gives progress 3; without an answer the
            // slider starts at min.
            int progress = !TextUtils.isEmpty(item.getAnswer()) ? ((Integer.parseInt(item.getAnswer()) - min) / step) : 0;
            seekbar.setProgress(progress);
            // The thumb shows the stored answer, or the min text when there is none.
            seekbar.setThumb(getTextDrawable(TextUtils.isEmpty(item.getAnswer()) ? item.getScoring_min_range() : String.valueOf(item.getAnswer())));
            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress 3 maps back to 10 + 3 * 5 = 25, and the thumb is redrawn with that
                    // value before the score is reported. fromUser is not checked, so progress
                    // changes made later in code also report a score.
                    int newProgress = min + (progress * step);
                    seekBar.setThumb(getTextDrawable(String.valueOf(newProgress)));
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onSeekbarProgressChange(absoluteAdapterPosition, item, newProgress);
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
         * A round badge, 60 by 60 px, with 30 px white text on the blue_app colour, used as the
         * slider thumb so that the thumb shows the score.
         */
        private TextDrawable getTextDrawable(String text) {
            TextDrawable textDrawable
                    = TextDrawable.builder()
                    .beginConfig()
                    .fontSize(30)
                    .width(60)
                    .height(60)
                    .textColor(Color.WHITE)
                    .endConfig()
                    .buildRound(text, context.getResources().getColor(R.color.blue_app));
            return textDrawable;
        }

        /**
         * One radio button per field option, each checked from the option's selected flag. The
         * choice is reported through onRadioButtonClick with the option index, and the adapter
         * does not update the flags itself.
         */
        private void addRadioGroupChild(int pos, FVFModelQuestion item, LinearLayout view) {
            view.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.radiogroup_container, null);
            RadioGroup rgContainer = inflate.findViewById(R.id.rgContainer);
            rgContainer.removeAllViews();
            for (int i = 0; i < item.getFieldOptions().size(); i++) {

                RadioButton rb = new RadioButton(context);
                rb.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
                rb.setTextColor(ContextCompat.getColor(context, R.color.black));
                rb.setText(item.getFieldOptions().get(i).getFvfMainFieldOptionName());
                rb.setChecked(item.getFieldOptions().get(i).isSelected());
                // Each button's id is its option index, so checkedId in the listener is an index
                // into getFieldOptions.
                rb.setId(i);
                rgContainer.addView(rb);
            }
            // Set after the buttons are added: a pre-checked button updates the group's checked id
            // while no listener exists yet, so building the group reports nothing.
            rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onRadioButtonClick(pos, item, checkedId);
                }
            });
            view.addView(inflate);

        }

        /**
         * One checkbox per field option. Ticking a box writes straight into the model instead of
         * going through the listener.
         */
        private void addCheckboxChild(FVFModelQuestion question, LinearLayout view) {
            view.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = inflate.findViewById(R.id.llCheckboxContainer);
            llCheckboxContainer.removeAllViews();
            for (int i = 0; i < question.getFieldOptions().size(); i++) {
                View item = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                FieldOptionsItem fieldOptionsItem = question.getFieldOptions().get(i);
                CheckBox cbName = item.findViewById(R.id.cbName);
                cbName.setText(fieldOptionsItem.getFvfMainFieldOptionName());
                llCheckboxContainer.addView(item);

                cbName.setChecked(question.getFieldOptions().get(i).isSelected());

                // Attached after setChecked, so restoring saved state does not fire it. On each
                // change, the option's flag follows the box and the answer becomes that option's
                // name, whether the box was ticked or cleared.
                cbName.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    fieldOptionsItem.setSelected(isChecked);
                    question.setAnswer(fieldOptionsItem.getFvfMainFieldOptionName());
                    FormViaFormQuestionListActivity.updateQuestionFillProgress();
                });
            }
            view.addView(inflate);
        }

        /**
         * Dropdown-style answer: a label with the current answer that asks the listener to open a
         * choice list. Once answered, it also shows the selected option's sub-questions, plus API
         * parameter rows for options flagged for them.
         */
        private void addSpinnerInfoChild(int queAdapterPos, FVFModelQuestion item, LinearLayout llAnsContainer, LinearLayout layoutOpt, LinearLayout llApiParam) {
            llAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = view.findViewById(R.id.tvHeader);
            TextView tvItem = view.findViewById(R.id.tvItem);

            tvHeader.setVisibility(View.GONE);
            tvItem.setText(item.getAnswer());
            tvItem.setHint("Select Answer");

            // With no answer, the sub-question area is hidden; otherwise setAnswerOptionQuestions
            // shows it.
            if (TextUtils.isEmpty(item.getAnswer())) {
                setDefaultTextDropDown(tvItem);
                layoutOpt.setVisibility(View.GONE);
            } else {
                setSelectedTextDropDown(tvItem);
            }

            // Sub-questions are built only once an answer exists, since setAnswerOptionQuestions
            // reads the selected answer position.
            if (!TextUtils.isEmpty(item.getAnswer())) {
                setAnswerOptionQuestions(queAdapterPos, item, layoutOpt);
            }

            // Each flagged option clears llApiParam before adding its rows, so when several
            // options are flagged only the last one's parameters remain.
            for (FieldOptionsItem item1 : item.getFieldOptions()) {
                if (item1.isSelectApiParameters()) {
                    llApiParam.removeAllViews();
                    llApiParam.setVisibility(View.VISIBLE);
                    for (ApiParametersObject item2 : item1.getApiParametersObject()) {
                        llApiParam.addView(getApiParameterItemView(item2));
                    }
                }
            }

            // The choice list is not opened here; the listener gets the section position and the
            // question.
            tvItem.setOnClickListener(v -> {
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onDropDownClick(queAdapterPos, item);
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * One key and value row: the key is shown through the value_dash string resource, and the
         * value is shown as is.
         */
        private View getApiParameterItemView(ApiParametersObject item) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_api_param, null);
            TextView tvKey = view.findViewById(R.id.tvKey);
            TextView tvValue = view.findViewById(R.id.tvValue);
            tvKey.setText(context.getString(R.string.value_dash, item.getKey()));
            tvValue.setText(item.getValue());
            return view;
        }

        /**
         * Builds the sub-questions of the option at the question's selected answer position, one
         * inflated block each, with image controls, a type-specific answer widget and the Material
         * value and quantity controls. The selected position must be a valid index into the field
         * options.
         */
        private void setAnswerOptionQuestions(int position, FVFModelQuestion item, LinearLayout view) {
            view.removeAllViews();
            view.setVisibility(View.VISIBLE);
            int selectedGroupPosition = item.getSelectedAnswerPosition();
            // The container has already been cleared and made visible, so with no sub-questions it
            // stays visible but empty.
            if (item.getFieldOptions().get(selectedGroupPosition).getOptionQuestions() == null ||
                    item.getFieldOptions().get(selectedGroupPosition).getOptionQuestions().isEmpty()) {
                return;
            }

            ArrayList<OptionQuestionsModel> optionQuestions = item.getFieldOptions().get(selectedGroupPosition).getOptionQuestions();
            for (int i = 0; i < optionQuestions.size(); i++) {
                OptionQuestionsModel optionQuestionsModel = optionQuestions.get(i);
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_answer_option_container, null);
                TextView tvAnsOptionsQuestion = inflate.findViewById(R.id.tvAnsOptionsQuestion);
                LinearLayout llAnsQuestionsContainer = inflate.findViewById(R.id.llAnsQuestionsContainer);
                HorizontalScrollView imageLayout = inflate.findViewById(R.id.imageLayout);
                ImageView ivEditImage = inflate.findViewById(R.id.ivEditImage);
                ImageView ivImage = inflate.findViewById(R.id.ivImage);
                ImageView ivRemoveImage = inflate.findViewById(R.id.ivRemoveImage);
                TextInputLayout tilValues = inflate.findViewById(R.id.tilValues);
                TextInputEditText edtValues = inflate.findViewById(R.id.edtValues);
                TextView tvQuantityLabel = inflate.findViewById(R.id.tvQuantityLabel);
                Button btnFetchQuantity = inflate.findViewById(R.id.btnFetchQuantity);

                // The image row and its edit and view icons follow the sub-question's image flag,
                // and the remove icon also needs a stored image.
                imageLayout.setVisibility(optionQuestionsModel.isImageAttachment() ? View.VISIBLE : View.GONE);
                ivEditImage.setVisibility(optionQuestionsModel.isImageAttachment() ? View.VISIBLE : View.GONE);
                ivImage.setVisibility(optionQuestionsModel.isImageAttachment() ? View.VISIBLE : View.GONE);
                ivRemoveImage.setVisibility(optionQuestionsModel.isImageAttachment() && !TextUtils.isEmpty(optionQuestionsModel.getAnswerImage()) ? View.VISIBLE : View.GONE);

                Glide.with(context).load(optionQuestionsModel.getAnswerImageUrl()).into(ivImage);

                tvAnsOptionsQuestion.setText(optionQuestionsModel.getOptQuestionName());
                ivImage.setOnClickListener(v -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onShowOptionalImageClick(optionQuestionsModel);
                    }
                });

                ivEditImage.setOnClickListener(v -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onSelectOptionalImageClick(optionQuestionsModel);
                    }
                });

                ivRemoveImage.setOnClickListener(v -> {
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onRemoveOptionalImageClick(optionQuestionsModel);
                    }
                });

                // Sub-questions support fewer types than main questions and add Textarea; any
                // other type leaves llAnsQuestionsContainer as inflated.
                switch (optionQuestionsModel.getAnswerType()) {
                    case "Textbox":
                        addAnswerOptionTextBox(position, optionQuestionsModel, llAnsQuestionsContainer);
                        break;

                    case "Number":
                        addAnswerOptionTextBoxNumber(position, optionQuestionsModel, llAnsQuestionsContainer);
                        break;

                    case "Radio":
                        addAnswerOptionRadioGroupChild(position, optionQuestionsModel, llAnsQuestionsContainer);
                        break;

                    case "Checkbox":
                        addAnswerOptionCheckboxChild(position, optionQuestionsModel, llAnsQuestionsContainer);
                        break;

                    case "Scoring":
                        addAnswerOptionSeekBar(position, optionQuestionsModel, llAnsQuestionsContainer);
                        break;

                    case "Date":
                        addAnswerOptionDateTextBoxNumber(position, optionQuestionsModel, llAnsQuestionsContainer);
                        break;

                    case "Material":
                    case "Dropdown":
                        addAnswerOptionSpinnerInfoChild(position, optionQuestionsModel, llAnsQuestionsContainer);
                        break;

                    case "Textarea":
                        addAnswerOptionMultiLineTextBox(position, optionQuestionsModel, llAnsQuestionsContainer);
                        break;
                }

                // The stored value is set before the watcher is attached, so setup does not write
                // it back.
                edtValues.setText(optionQuestionsModel.getMaterialValue());

                tilValues.setVisibility(optionQuestionsModel.getAnswerType().equals("Material") && optionQuestionsModel.isValue() ? View.VISIBLE : View.GONE);
                tvQuantityLabel.setVisibility(optionQuestionsModel.getAnswerType().equals("Material") && optionQuestionsModel.isFetchQuantity() ? View.VISIBLE : View.GONE);
                btnFetchQuantity.setVisibility(optionQuestionsModel.getAnswerType().equals("Material") && optionQuestionsModel.isFetchQuantity() ? View.VISIBLE : View.GONE);
                tvQuantityLabel.setText(optionQuestionsModel.getMaterialQuantity());

                // Sends the sub-question's option id. Unlike the main question, the label is not
                // re-read after the call.
                btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onOptionalFetchQuantityClick(optionQuestionsModel.getOptionField_optionId(), optionQuestionsModel);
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
                        optionQuestionsModel.setMaterialValue(s.toString().trim());
                        FormViaFormQuestionListActivity.updateQuestionFillProgress();
                    }
                });

                view.addView(inflate);
            }

        }

        /**
         * Mirror of addTextBox for a sub-question, except the adapter never writes the answer
         * itself: voice taps and every text change both go to the listener.
         */
        private void addAnswerOptionTextBox(int position, OptionQuestionsModel item, LinearLayout llAnsQuestionsContainer) {
            llAnsQuestionsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);

            setHintAnimationEnabled(tilEditText, false);

            Drawable drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_mic_24);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            editText.setText(item.getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int DRAWABLE_RIGHT = 2;

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT]
                                .getBounds().width())) {
                            if (iFvFQuestionClickListener != null) {
                                iFvFQuestionClickListener.onAnswerVoiceRecognizeClick(item);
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
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionTextAnswerChange(position, item, s.toString().trim());
                    }
                }
            });

            llAnsQuestionsContainer.addView(view);

        }

        /**
         * Plain multi-line field for Textarea sub-questions, without a mic icon; changes go to
         * onAnswerOptionTextAnswerChange as in the Textbox version.
         */
        private void addAnswerOptionMultiLineTextBox(int position, OptionQuestionsModel item, LinearLayout llAnsQuestionsContainer) {
            llAnsQuestionsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setText(item.getAnswer());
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
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionTextAnswerChange(position, item, s.toString().trim());
                    }
                }
            });

            llAnsQuestionsContainer.addView(view);

        }

        /**
         * Numeric sub-question field; each change is passed, trimmed, to
         * onAnswerOptionNumberTextAnswerChange.
         */
        private void addAnswerOptionTextBoxNumber(int position, OptionQuestionsModel item, LinearLayout llAnsQuestionsContainer) {
            llAnsQuestionsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);

            setHintAnimationEnabled(tilEditText, false);

            editText.setText(item.getAnswer());
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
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
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionNumberTextAnswerChange(position, item, s.toString().trim());
                    }
                }
            });

            llAnsQuestionsContainer.addView(view);
        }

        /**
         * Read-only date field for a sub-question. Unlike the main date field, the picked date is
         * also written into the field right after the listener call.
         */
        private void addAnswerOptionDateTextBoxNumber(int position, OptionQuestionsModel item, LinearLayout llAnsQuestionsContainer) {
            llAnsQuestionsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            tilEditText.setHint(context.getString(R.string.select_date));
            setHintAnimationEnabled(tilEditText, false);
            EditText editText = view.findViewById(R.id.editText);
            editText.setText(item.getAnswer());
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);

            editText.setOnClickListener(v -> {
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view1, year1, monthOfYear, dayOfMonth) -> {
                    c.set(Calendar.YEAR, year1);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                    String currentDate = sdf.format(c.getTime());
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionDateClick(position, item, currentDate);
                    }
                    editText.setText(currentDate);
                }, year, month, day);
                datePickerDialog.show();
            });

            llAnsQuestionsContainer.addView(view);

        }

        /**
         * Same range mapping and defaults as addSeekBar, using the sub-question's scoring fields;
         * new scores go to onAnswerOptionSeekbarProgressChange.
         */
        private void addAnswerOptionSeekBar(int position, OptionQuestionsModel item, LinearLayout view) {
            view.removeAllViews();

            View fetchView = LayoutInflater.from(context).inflate(R.layout.item_scroing_layout, null);
            SeekBar seekbar = fetchView.findViewById(R.id.seekbar);
            seekbar.setTag(position);
            TextView tvMin = fetchView.findViewById(R.id.tvMin);
            TextView tvMax = fetchView.findViewById(R.id.tvMax);

            tvMin.setText(String.format("Min\n%s", item.getScoringMinRange()));
            tvMax.setText(String.format("Max\n%s", item.getScoringMaxRange()));
            int step = Integer.parseInt(TextUtils.isEmpty(item.getScoringStepRange()) || item.getScoringStepRange().equals("0") ? "1" : item.getScoringStepRange());
            int min = Integer.parseInt(TextUtils.isEmpty(item.getScoringMinRange()) ? "0" : item.getScoringMinRange());
            int max = Integer.parseInt(!TextUtils.isEmpty(item.getScoringMaxRange()) ? item.getScoringMaxRange() : "1");
            seekbar.setMax((max - min) / step);
            int progress = !TextUtils.isEmpty(item.getAnswer()) ? ((Integer.parseInt(item.getAnswer()) - min) / step) : 0;
            seekbar.setProgress(progress);
            seekbar.setThumb(getTextDrawable(TextUtils.isEmpty(item.getAnswer()) ? item.getScoringMinRange() : String.valueOf(item.getAnswer())));

            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    int newProgress = min + (progress * step);
                    seekBar.setThumb(getTextDrawable(String.valueOf(newProgress)));
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionSeekbarProgressChange(position, item, newProgress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            view.addView(fetchView);
        }

        /**
         * Horizontal radio row with its header hidden. Each button gets zero width and weight 1,
         * so the options share the row equally; four options take a quarter each.
         */
        private void addAnswerOptionRadioGroupChild(int position, OptionQuestionsModel item, LinearLayout llAnsQuestionsContainer) {
            llAnsQuestionsContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.radiogroup_with_header_container, null);
            TextView tvRadioOptionTitle = inflate.findViewById(R.id.tvRadioOptionTitle);
            RadioGroup rgContainer = inflate.findViewById(R.id.rgContainer);
            rgContainer.setOrientation(LinearLayout.HORIZONTAL);
            tvRadioOptionTitle.setVisibility(View.GONE);
            rgContainer.removeAllViews();

            for (int i = 0; i < item.getOptionQuestionOptions().size(); i++) {
                RadioButton rb = new RadioButton(context);
                rb.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
                rb.setTextColor(ContextCompat.getColor(context, R.color.black));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                rb.setLayoutParams(lp);
                rb.setText(item.getOptionQuestionOptions().get(i).getAnsOptQuestionName());
                rb.setChecked(item.getOptionQuestionOptions().get(i).isSelected());
                // The id equals the option index, so checkedId in the listener indexes
                // getOptionQuestionOptions.
                rb.setId(i);
                rgContainer.addView(rb);
            }
            // Attached after the buttons are added, so pre-checked options do not report a choice
            // during setup.
            rgContainer.setOnCheckedChangeListener((group, checkedId) -> {

                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onAnswerOptionRadioButtonClick(position, item, checkedId);
                }
            });
            llAnsQuestionsContainer.addView(inflate);

        }

        /**
         * Checkbox list for a sub-question. Focus is off and a click listener is used, so the
         * adapter sets the box itself and reports the option index to onAnswerOptionCheckboxClick;
         * the model flags are left to the listener.
         */
        private void addAnswerOptionCheckboxChild(int position, OptionQuestionsModel item, LinearLayout llAnsQuestionsContainer) {
            llAnsQuestionsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = view.findViewById(R.id.llCheckboxContainer);
            llCheckboxContainer.removeAllViews();
            for (int i = 0; i < item.getOptionQuestionOptions().size(); i++) {
                View fieldItemView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                OptionQuestionsModel.OptionQuestionOptionsItem fieldOptionsItem = item.getOptionQuestionOptions().get(i);
                CheckBox cbName = fieldItemView.findViewById(R.id.cbName);
                cbName.setText(fieldOptionsItem.getAnsOptQuestionName());
                boolean selected = fieldOptionsItem.isSelected();
                cbName.setChecked(selected);
                cbName.setFocusable(false);
                cbName.setClickable(true);
                int pos = i;
                cbName.setOnClickListener(view1 -> {
                    cbName.setChecked(!selected);
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionCheckboxClick(position, item, pos);
                    }
                });
                llCheckboxContainer.addView(fieldItemView);
            }
            llAnsQuestionsContainer.addView(view);

        }

        /**
         * Sub-question dropdown. Unlike the main question, it opens its own searchable dialog
         * instead of calling the listener.
         */
        private void addAnswerOptionSpinnerInfoChild(int position, OptionQuestionsModel item, LinearLayout llAnsQuestionsContainer) {
            llAnsQuestionsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = view.findViewById(R.id.tvHeader);
            TextView tvItem = view.findViewById(R.id.tvItem);

            tvHeader.setVisibility(View.GONE);
            tvItem.setText(item.getAnswer());
            tvItem.setHint("Select Answer");

            if (TextUtils.isEmpty(item.getAnswer())) {
                setDefaultTextDropDown(tvItem);
            } else {
                setSelectedTextDropDown(tvItem);
            }

            tvItem.setOnClickListener(v -> {
                showAnswerOptionSearchableDialog(position, tvItem, item);
            });
            llAnsQuestionsContainer.addView(view);
        }

        /**
         * Lists option names in option order, so the dialog's selectedIndex is also the index into
         * getOptionQuestionOptions. A pick updates the label, the answer, the selected flags and
         * the option id directly, then redraws the whole list.
         */
        private void showAnswerOptionSearchableDialog(int position, TextView tv, OptionQuestionsModel item) {
            ArrayList<String> strings = new ArrayList<>();
            for (OptionQuestionsModel.OptionQuestionOptionsItem item1 : item.getOptionQuestionOptions()) {
                strings.add(item1.getAnsOptQuestionName());
            }
            new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                    .setTitle("")
                    .setContent(strings)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tv.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String selectedField, int selectedIndex, String tag) {
                            tv.setText(selectedField);
                            setSelectedTextDropDown(tv);
                            item.setAnswer(null);
                            for (OptionQuestionsModel.OptionQuestionOptionsItem item1 : item.getOptionQuestionOptions()) {
                                // Clears every flag before marking the pick, so exactly one option
                                // ends up selected.
                                item1.setSelected(false);
                            }

                            item.setAnswer(selectedField);
                            // Resets the material quantity and records the picked option's id,
                            // which is the id the sub-question's fetch-quantity button sends.
                            item.setMaterialQuantity("");
                            item.setOptionField_optionId(item.getOptionQuestionOptions().get(selectedIndex).getAnsOptQuestionId()); // optionField_optionId =  ansOptQuestionId

                            item.getOptionQuestionOptions().get(selectedIndex).setSelected(true);
                            // The full redraw rebuilds every section, so the sub-question's
                            // Material controls reflect the new pick.
                            notifyDataSetChanged();

                            FormViaFormQuestionListActivity.updateQuestionFillProgress();
                        }

                        @Override
                        public void onDialogError(String errorMessage, String tag) {

                        }
                    }).build().show();
        }

        /**
         * Opens a searchable single-choice dialog over the question's barcode list; with a null or
         * empty list, a tap does nothing. A pick becomes the answer, and the list is redrawn.
         */
        private void showAnswerBarCodeSearchableDialog(TextView tv, FVFModelQuestion item) {

            if (item.getBarCodeList() != null && item.getBarCodeList().size() > 0) {
                ArrayList<String> strings = item.getBarCodeList();

                new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                        .setTitle("")
                        .setContent(strings)
                        .setColor(context.getResources().getColor(R.color.blue_app))
                        .setSelectedField(tv.getText().toString())
                        .enableSearch(true, "Search")
                        .setTextColor(context.getResources().getColor(R.color.black_app))
                        .setListener(new SingleSelectionListener() {
                            @Override
                            public void onDialogItemSelected(String selectedField, int selectedIndex, String tag) {
                                tv.setText(selectedField);
                                setSelectedTextDropDown(tv);
                                item.setAnswer(selectedField);
                                notifyDataSetChanged();

                                FormViaFormQuestionListActivity.updateQuestionFillProgress();
                            }

                            @Override
                            public void onDialogError(String errorMessage, String tag) {

                            }
                        }).build().show();
            }

        }

        /**
         * Turns off the hint animation on the given layout; every call site in this adapter passes
         * false.
         */
        private void setHintAnimationEnabled(TextInputLayout tilQuesText, boolean enable) {
            enable = false;
            tilQuesText.setHintAnimationEnabled(enable);
        }

    }

    /**
     * Accent background, white text and a white arrow mark a dropdown that holds a value.
     */
    private void setSelectedTextDropDown(TextView textView) {
        textView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));

    }

    /**
     * Neutral background, black text and a dark arrow mark an empty dropdown. Both styles set the
     * same drawable padding from an integer resource.
     */
    private void setDefaultTextDropDown(TextView textView) {
        textView.setBackgroundColor(context.getResources().getColor(R.color.answer_selection_background));
        textView.setTextColor(context.getResources().getColor(R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));

    }

}
