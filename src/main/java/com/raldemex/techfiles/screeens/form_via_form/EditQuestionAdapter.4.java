package com.raldemex.techfiles.screeens.form_via_form;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IEditFvfQuestionClickListener;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;

/**
 * Adapter for editing form-via-form answers. Each ViewHolder inflates the answer widgets for its
 * question into an answer container, and most handlers write the edits straight back into the
 * FvfEditQuestionModel they were bound with.
 */
public class EditQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<FvfEditQuestionModel> mList = new ArrayList<>();
    private final Context context;
    private final IEditFvfQuestionClickListener iEditFvfQuestionClickListener;

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llAnsContainer;

        /**
         * Builds one row of a multi-value number answer. The position argument is the index into
         * the model's number_value list, not the adapter position.
         */
        private void addTextNumberValue(LinearLayout llAnsContainer, FvfEditQuestionModel model, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_number_value, null);

            TextInputEditText edtNumberValue = view.findViewById(R.id.edtNumberValue);
            TextInputLayout tilNumberValue = view.findViewById(R.id.tilNumberValue);

            // Number mode accepts signed decimals. Text mode accepts any text, and commas are
            // stripped on every edit.
            if (model.isNumberValueAsNumber())
                edtNumberValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            else
                edtNumberValue.setInputType(InputType.TYPE_CLASS_TEXT);

            ImageView addNew = view.findViewById(R.id.addNew);
            ImageView removeView = view.findViewById(R.id.removeView);

            // Only the first value row offers "add". Every later row offers "remove" for its own
            // index.
            if (position == 0) {
                addNew.setVisibility(View.VISIBLE);
                removeView.setVisibility(View.GONE);
            } else {
                addNew.setVisibility(View.GONE);
                removeView.setVisibility(View.VISIBLE);
            }

            // The hint uses the question's own label and falls back to "Number Value" when the
            // label is empty.
            tilNumberValue.setHint(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getNumber_value_label()) ? mList.get(getAbsoluteAdapterPosition()).getNumber_value_label() : "Number Value");

            addNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //add new number value
                    if (!mList.get(getAbsoluteAdapterPosition()).isNaSelected()) {
                        ArrayList<String> list = model.getNumber_value();
                        // An empty entry becomes a new row once the list is rebound.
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
                        // The index was captured at bind time. notifyDataSetChanged rebuilds every
                        // row, so the later rows get their shifted indices.
                        list.remove(position);
                        model.setNumber_value(list);
                        notifyDataSetChanged();
                    }
                }
            });

            // Marking the question NA makes the value read-only.
            edtNumberValue.setEnabled(!mList.get(getAbsoluteAdapterPosition()).isNaSelected());

            // The text is set before the watcher is attached, so filling the field with the stored
            // value does not run afterTextChanged or write back into the list.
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
                    if (!model.isNumberValueAsNumber()) {

                        // In text mode the value is trimmed and stripped of commas before it is
                        // stored, so the list holds "1234" even while the field still shows
                        // "1,234".
                        list.set(position, editable.toString().trim().replaceAll(",", ""));
                        model.setNumber_value(list);

                        String str = editable.toString();
                        // Replacing ',' with ' ' changes the string only if it holds a comma, so
                        // this tests for a comma without a regex.
                        if (!str.equals(str.replace(',', ' '))) {
                            // strip commas from the field without re-triggering this watcher
                            edtNumberValue.removeTextChangedListener(this);
                            edtNumberValue.setText(editable.toString().trim().replaceAll(",",""));
                            // The caret moves to the end of the cleaned text; for "1,234" the
                            // field becomes "1234" and the caret sits at 4.
                            edtNumberValue.setSelection(editable.toString().trim().replaceAll(",","").length());
                            edtNumberValue.addTextChangedListener(this);
                        }

                    } else {
                        // In number mode the value is stored trimmed, and the field is left
                        // exactly as typed.
                        list.set(position, editable.toString().trim());
                        model.setNumber_value(list);
                    }
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Builds the Bluetooth reading view. It shows the reading and colours the field red or
         * grey against the min/max range.
         */
        private void addBlueToothChild(int position, FvfEditQuestionModel model, LinearLayout llAnsContainer) {
            // This method owns the whole container for this question type, so earlier children are
            // cleared first.
            llAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_view, null);
            EditText txtBluetoothAnswer = view.findViewById(R.id.txtBluetoothAnswer);
            txtBluetoothAnswer.setText(model.getNew_answer());
            // A bound or reading that fails to parse, or a null bound, is swallowed here, and the
            // field keeps its previous background.
            try {
                if (!TextUtils.isEmpty(model.getNew_answer())) {
                    // A range check runs only when at least one bound is not "0". When both are
                    // "0" the question has no range and the background is left as it is.
                    if (!model.getNumber_min_range().equalsIgnoreCase("0") || !model.getNumber_max_range().equalsIgnoreCase("0")) {
                        String strProgress = model.getNew_answer();
                        // Unit letters, plus signs and whitespace are stripped before parsing; "+
                        // 12.5 g" becomes "12.5".
                        strProgress = strProgress.replaceAll("g", "");
                        strProgress = strProgress.replaceAll("kg", "");
                        strProgress = strProgress.replaceAll("\\+", "");
                        strProgress = strProgress.replaceAll("\\s+", "");
                        strProgress = strProgress.trim();

                        // A lone "." or "-" from a partial reading would make parseDouble throw,
                        // so colouring is skipped for it.
                        if (!strProgress.equalsIgnoreCase(".") && !strProgress.equalsIgnoreCase("-") && !strProgress.equalsIgnoreCase(".-") && !strProgress.equalsIgnoreCase("-.")) {
                            // With every bound negative, magnitudes are compared with the minus
                            // signs removed; for min -10, max -2 and value -5, the 5 lies between
                            // 2 and 10, so the field stays grey.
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
                                // A negative reading against a range with no negative bound is
                                // always red.
                                txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                            } else if (!strProgress.contains("-") && (model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-"))) {
                                // A non-negative reading against an all-negative range is always
                                // red.
                                txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                            } else if (!strProgress.contains("-") && (!model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-"))) {/*min negative, value and max positive*/
                                // With a negative min and a non-negative reading, only the upper
                                // bound can be exceeded.
                                if (Double.parseDouble(strProgress) > Double.parseDouble(model.getNumber_max_range())) {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                } else {
                                    txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                }
                            } else if (!strProgress.contains("-") && (model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-"))) {/*max negative, min positive*/
                                txtBluetoothAnswer.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                            } else {
                                // With both bounds and the value non-negative, the check is
                                // inclusive; for min 0 and max 50, a value of 50 is grey.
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
            start_reading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iEditFvfQuestionClickListener != null) {
                        // Passes the adapter position captured when the row was built, together
                        // with the model the reading should go into.
                        iEditFvfQuestionClickListener.onBluetoothReadingClick(position, model);
                    }
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Builds the attachment grid backed by the model's attachment fields
         * (getNewAnswerAttachment / getNewAnswerAttachmentUrl).
         */
        private void addMultipleEnableAttachmentBox(FvfEditQuestionModel model, LinearLayout llAnsContainer) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_attachment_container, null);

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            FrameLayout addAttachment = view.findViewById(R.id.addAttachment);

            // The grid is built only when a stored attachment exists. The add button below is
            // wired either way.
            if (!TextUtils.isEmpty(model.getNewAnswerAttachment())) {
                String[] str1 = model.getNewAnswerAttachment().split(",");
                ArrayList<String> fileName = new ArrayList<>();

                for (String s : str1)
                    fileName.add(s);

                // File names and URLs are parallel comma-separated lists, so index i in one
                // matches index i in the other.
                String[] str = model.getNewAnswerAttachmentUrl().split(",");
                ArrayList<String> imageUrl = new ArrayList<>();

                for (String s : str)
                    imageUrl.add(s);

                MultipleAttachmentAdapter multipleAttachmentAdapter = new MultipleAttachmentAdapter(context, imageUrl, true, new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onSyncClick(int position) {

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        // The same index is removed from both lists to keep them aligned before
                        // both are joined back into the model.
                        fileName.remove(position);
                        imageUrl.remove(position);
                        model.setNewAnswerAttachment(TextUtils.join(",", fileName));
                        model.setNewAnswerAttachmentUrl(TextUtils.join(",", imageUrl));
                        // Only this question is rebound, so the grid is rebuilt from the updated
                        // strings.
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
                            // The false flag tells the listener this is the attachment-field box.
                            // addMultipleAttachmentBox passes true.
                            iEditFvfQuestionClickListener.onDocumentSelect(model, false);
                        }
                    }
                });

                // Four thumbnails per row.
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
         * Builds the attachment grid backed by new_answer (file names) and answerDocument (URLs).
         */
        private void addMultipleAttachmentBox(FvfEditQuestionModel model, LinearLayout llAnsContainer) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_attachment_container, null);

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            FrameLayout addAttachment = view.findViewById(R.id.addAttachment);

            if (!TextUtils.isEmpty(model.getNew_answer())) {
                String[] str1 = model.getNew_answer().split(",");
                ArrayList<String> filenames = new ArrayList<>();
                for (String s : str1)
                    filenames.add(s);

                String[] str = model.getAnswerDocument().split(",");
                ArrayList<String> imageUrl = new ArrayList<>();
                for (String s : str)
                    imageUrl.add(s);

                MultipleAttachmentAdapter multipleAttachmentAdapter = new MultipleAttachmentAdapter(context, imageUrl, true, new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onSyncClick(int position) {

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        filenames.remove(position);
                        imageUrl.remove(position);
                        // The joined lists replace the stored comma strings. Removing the last
                        // item leaves both empty, so the grid is skipped on the next bind.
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
                            // The true flag marks the new_answer/answerDocument box for the
                            // listener.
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
         * Builds the image grid backed by new_answer_Image and new_answer_Image_Url. The container
         * passed in is cleared first.
         */
        private void addMultipleImageAttachmentBox(FvfEditQuestionModel model, LinearLayout llImgAnsContainer) {
            llImgAnsContainer.removeAllViews();

            View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_image_container, null);

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            FrameLayout frameAddImage = view.findViewById(R.id.addImage);

            if (!TextUtils.isEmpty(model.getNew_answer_Image())) {

                String[] str1 = model.getNew_answer_Image().split(",");
                ArrayList<String> fileName = new ArrayList<>();

                for (String s : str1)
                    fileName.add(s);

                String[] str = model.getNew_answer_Image_Url().split(",");
                ArrayList<String> imageUrl = new ArrayList<>();

                for (String s : str) {
                    imageUrl.add(s);
                }

                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageUrl, true, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onSyncClick(int position) {

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        // Names and URLs are parallel lists and lose the same index.
                        fileName.remove(position);
                        imageUrl.remove(position);
                        model.setNew_answer_Image(TextUtils.join(",", fileName));
                        model.setNew_answer_Image_Url(TextUtils.join(",", imageUrl));
                        // Image removal rebinds every row, whereas attachment removal rebinds only
                        // this item.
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

            frameAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add-image button does nothing while the question is marked NA.
                    if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                        iEditFvfQuestionClickListener.onSelectSubImageClick(model);
                    }
                }
            });

            llAnsContainer.addView(view);
        }

        /**
         * Builds the image grid backed by new_answer (file names) and new_answer_Url (URLs).
         */
        private void addMultipleImageBox(FvfEditQuestionModel model, LinearLayout llAnsContainer) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_image_container, null);

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            FrameLayout addImage = view.findViewById(R.id.addImage);

            if (!TextUtils.isEmpty(model.getNew_answer())) {

                String[] str1 = model.getNew_answer().split(",");
                ArrayList<String> fileName = new ArrayList<>();
                for (String s : str1)
                    fileName.add(s);

                String[] str = model.getNew_answer_Url().split(",");
                ArrayList<String> imageUrl = new ArrayList<>();
                for (String s : str)
                    imageUrl.add(s);

                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageUrl, true, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onSyncClick(int position) {

                    }

                    @Override
                    public void onRemoveClick(int position) {
                        // Both parallel lists drop the same index before they are joined back into
                        // the model.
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
    }
}
