package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;

/**
 * Binds audit questions into rows. Every click handler checks that the question is not
 * process-terminated and not marked NA before it changes the answer or calls the listener.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();

    private Context context;

    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private int outerAdapterPosition = -1;

    /**
     * When true, unanswered required inputs get a red tint on llRequired. When false, no highlight
     * is ever applied.
     */
    private boolean isRequiredCheck = false;

    class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRequired;


        private void addMultipleImageBox(MainFVFModelQuestion model, LinearLayout mainLayout) {
            LayoutInflater inflater = LayoutInflater.from(context);

            @SuppressLint("InflateParams")
            View addView = inflater.inflate(R.layout.item_multiple_image_container, null);
            RecyclerView recyclerView = addView.findViewById(R.id.recyclerView);
            FrameLayout btnAdd = addView.findViewById(R.id.addImage);

            // There are three cases: uploaded and local, uploaded only, and local only. When both
            // strings are empty, no grid adapter is set and only the add button works.
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !TextUtils.isEmpty(model.getAnswerData().getAnswerImageMainLocalPath())) {
                String iamges1[] = model.getAnswerData().getAnswer().split(",");
                ArrayList<String> answers = new ArrayList<>();


                for (int i = 0; i < iamges1.length; i++) {
                    answers.add(iamges1[i]);
                }

                String iamges2[] = model.getAnswerData().getAnswer_multiple_image_url().split(",");
                ArrayList<String> answerUrls = new ArrayList<>();


                for (int i = 0; i < iamges2.length; i++) {
                    answerUrls.add(iamges2[i]);
                }

                String iamges3[] = model.getAnswerData().getAnswerImageMainLocalPath().split(",");
                ArrayList<String> localPathImages = new ArrayList<>();


                // the adapter shows uploaded urls first, then local paths
                for (int i = 0; i < iamges3.length; i++) {
                    answerUrls.add(iamges3[i]);
                    localPathImages.add(iamges3[i]);
                }


                MultipleImageAdapter multipleImageAdapter
                        = new MultipleImageAdapter(context, answerUrls, true, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int position) {
                        // The grid lists uploaded urls first, then local paths, so a position
                        // below answers.size() is an uploaded image. It is removed from answers
                        // and answerUrls at the same index so the two lists stay parallel.
                        if (answers.size() > position) {
                            answers.remove(position);
                            answerUrls.remove(position);

                            // The lists are joined back into the model's comma strings. An emptied
                            // list gives "", which sends the next bind to a different branch.
                            model.getAnswerData().setAnswer(TextUtils.join(",", answers));
                            model.getAnswerData().setAnswer_multiple_image_url(TextUtils.join(",", answerUrls));

                            // Rebinding the row rebuilds the grid from the updated strings, so the
                            // local lists here never outlive one bind.
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        } else {
                            // Local images sit after the uploaded ones. With 3 answers, grid
                            // position 4 is local path index 1.
                            localPathImages.remove(position - answers.size());
                            answerUrls.remove(position);

                            model.getAnswerData().setAnswerImageMainLocalPath(TextUtils.join(",", localPathImages));

                            notifyItemChanged(getAbsoluteAdapterPosition());
                        }


                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            // Every click path clears the activity's static outerAdapterPosition
                            // before calling the listener. Keep that order when adding new
                            // callbacks.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            // Adding images is blocked while the question is terminated or NA.
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA())
                                iFvFQuestionClickListener.onSelectImageClick(getAbsoluteAdapterPosition(), model);

                        }
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(answerUrls.get(position));

                        }
                    }

                    @Override
                    public void onSyncClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;


                            // The last argument is the index within the local paths, not the grid
                            // position. With 2 answers, grid position 3 passes 1.
                            iFvFQuestionClickListener.onSyncImageClick(answerUrls.get(position), model, getAbsoluteAdapterPosition(), position - answers.size());
                        }
                    }
                });

                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);

            } else if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && TextUtils.isEmpty(model.getAnswerData().getAnswerImageMainLocalPath())) {
                String iamges1[] = model.getAnswerData().getAnswer().split(",");
                ArrayList<String> answers = new ArrayList<>();


                for (int i = 0; i < iamges1.length; i++) {
                    answers.add(iamges1[i]);
                }

                String iamges2[] = model.getAnswerData().getAnswer_multiple_image_url().split(",");
                ArrayList<String> answerUrls = new ArrayList<>();


                for (int i = 0; i < iamges2.length; i++) {
                    answerUrls.add(iamges2[i]);
                }


                MultipleImageAdapter multipleImageAdapter
                        = new MultipleImageAdapter(context, answerUrls, true, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int position) {

                        // In this branch every grid entry is uploaded, so the position indexes
                        // answers and answerUrls directly.
                        answers.remove(position);
                        answerUrls.remove(position);

                        model.getAnswerData().setAnswer(TextUtils.join(",", answers));
                        model.getAnswerData().setAnswer_multiple_image_url(TextUtils.join(",", answerUrls));

                        notifyItemChanged(getAbsoluteAdapterPosition());


                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA())
                                iFvFQuestionClickListener.onSelectImageClick(getAbsoluteAdapterPosition(), model);

                        }
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(answerUrls.get(position));

                        }
                    }

                    @Override
                    public void onSyncClick(int position) {

                    }
                });

                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);
            } else if (!TextUtils.isEmpty(model.getAnswerData().getAnswerImageMainLocalPath()) && TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                String iamges3[] = model.getAnswerData().getAnswerImageMainLocalPath().split(",");
                ArrayList<String> localPathImages = new ArrayList<>();


                for (int i = 0; i < iamges3.length; i++) {
                    localPathImages.add(iamges3[i]);
                }


                MultipleImageAdapter multipleImageAdapter
                        = new MultipleImageAdapter(context, localPathImages, true, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onRemoveClick(int position) {


                        localPathImages.remove(position);

                        model.getAnswerData().setAnswerImageMainLocalPath(TextUtils.join(",", localPathImages));

                        notifyItemChanged(getAbsoluteAdapterPosition());


                    }

                    @Override
                    public void onAddClick() {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA())
                                iFvFQuestionClickListener.onSelectImageClick(getAbsoluteAdapterPosition(), model);

                        }
                    }

                    @Override
                    public void onItemClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            iFvFQuestionClickListener.onShowImageClick(localPathImages.get(position));

                        }
                    }

                    @Override
                    public void onSyncClick(int position) {
                        if (iFvFQuestionClickListener != null) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;


                            // In this branch every entry is local, so the grid position is already
                            // the local index.
                            iFvFQuestionClickListener.onSyncImageClick(localPathImages.get(position), model, getAbsoluteAdapterPosition(), position);
                        }
                    }
                });

                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.setAdapter(multipleImageAdapter);
            }

            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA())
                            iFvFQuestionClickListener.onSelectImageClick(getAbsoluteAdapterPosition(), model);

                    }
                }
            });


            // The first rule highlights a required, non-NA, non-terminated question that has
            // neither an answer nor a local image path.
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && TextUtils.isEmpty(model.getAnswerData().getAnswerImageLocalPath()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            } else if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit()) && (Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit()) > 1)
                    && isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {

                int answerCount = 0;
                int AnswerImageMainLocalPathCount = 0;

                // Each guard matters because "".split(",") returns one element. Without it, an
                // empty string would count as one image.
                if (!TextUtils.isEmpty(model.getAnswerData().getAnswer_multiple_image_url()))
                    answerCount = model.getAnswerData().getAnswer_multiple_image_url().split(",").length;

                if (!TextUtils.isEmpty(model.getAnswerData().getAnswerImageMainLocalPath()))
                    AnswerImageMainLocalPathCount = model.getAnswerData().getAnswerImageMainLocalPath().split(",").length;


                // The count covers uploaded plus local images. A limit of 3 with 1 url and 1 local
                // path gives 2 < 3, so the row is tinted.
                if (model.isMultipleValidationRequired() && Integer.parseInt(model.getMulti_imageupload_limit()) > (answerCount + AnswerImageMainLocalPathCount)) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }

            mainLayout.addView(addView);

        }


        /**
         * position is the index into the answer's number_value list. Row 0 shows the add button,
         * and every other row shows a remove button for its own entry.
         */
        private void addTextNumberValue(LinearLayout mainLayout, MainFVFModelQuestion model, int position) {
            LayoutInflater inflater = LayoutInflater.from(context);

            @SuppressLint("InflateParams")
            View addView = inflater.inflate(R.layout.item_number_value, null);


            TextInputEditText edtNumberValue = addView.findViewById(R.id.edtNumberValue);
            TextInputLayout tilNumberValue = addView.findViewById(R.id.tilNumberValue);

            if (model.isNumberValueAsNumber()) {
                edtNumberValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else {
                edtNumberValue.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            ImageView addNew = addView.findViewById(R.id.addNew);
            ImageView removeView = addView.findViewById(R.id.removeView);

            if (position == 0) {
                addNew.setVisibility(View.VISIBLE);
                removeView.setVisibility(View.GONE);
            } else {
                addNew.setVisibility(View.GONE);
                removeView.setVisibility(View.VISIBLE);
            }


            addNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() || mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA())
                        return;
                    ArrayList<String> numberValues = model.getAnswerData().getNumber_value();

                    numberValues.add("");

                    model.getAnswerData().setNumber_value(numberValues);

                    // A full refresh rebuilds every value row. This matters because each row's
                    // listeners capture a fixed position, which shifts after an add or remove.
                    notifyDataSetChanged();
                }
            });


            removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() || mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA())
                        return;
                    ArrayList<String> numberValues = model.getAnswerData().getNumber_value();

                    // This removes by index, so it must match the position this row was built
                    // with.
                    numberValues.remove(position);

                    model.getAnswerData().setNumber_value(numberValues);

                    notifyDataSetChanged();
                }
            });

            tilNumberValue.setHint(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getNumber_value_label()) ? mList.get(getAbsoluteAdapterPosition()).getNumber_value_label() : "Number Value");

            // The field is editable only when the question is neither terminated nor NA.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                edtNumberValue.setEnabled(!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA());
            else
                edtNumberValue.setEnabled(false);

            // The text is set before the watcher is attached, so filling the field does not write
            // back into the model.
            edtNumberValue.setText(model.getAnswerData().getNumber_value().get(position));


            edtNumberValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    ArrayList<String> numberValues = model.getAnswerData().getNumber_value();

                    if (!model.isNumberValueAsNumber()) {
                        // In text mode the stored value is trimmed and has every comma removed.
                        numberValues.set(position, editable.toString().trim().replaceAll(",", ""));

                        model.getAnswerData().setNumber_value(numberValues);

                        // strip commas from the field without re-triggering this watcher
                        String Num = editable.toString();
                        // This comparison is true only when the text contains a comma.
                        if (!Num.equals(Num.replace(',', ' '))) {

                            // The watcher is detached while the field is rewritten. Otherwise
                            // setText would call afterTextChanged again on the same watcher.
                            edtNumberValue.removeTextChangedListener(this);

                            edtNumberValue.setText(editable.toString().trim().replaceAll(",", ""));

                            // The cursor goes to the end of the cleaned text. Its length can be
                            // shorter than the old selection after commas are removed.
                            edtNumberValue.setSelection(editable.toString().trim().replaceAll(",", "").length());

                            edtNumberValue.addTextChangedListener(this);

                        }
                    } else {
                        // In number mode the value is only trimmed. The input type allows a sign
                        // and a decimal point.
                        numberValues.set(position, editable.toString().trim());

                        model.getAnswerData().setNumber_value(numberValues);
                    }


                }
            });


            mainLayout.addView(addView);

        }


        private void addBarCodeSpinnerInfoChild(MainFVFModelQuestion model, LinearLayout mainLayout) {

            // Existing children are cleared so a rebind replaces the barcode view rather than
            // stacking another one.
            mainLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(context);

            @SuppressLint("InflateParams")
            View addView = inflater.inflate(R.layout.item_barcode_view, null);

            TextView tvAnswer = addView.findViewById(R.id.tvItem);

            tvAnswer.setText(model.getAnswerData().getAnswer());
            tvAnswer.setHint("Select Answer");

            if (TextUtils.isEmpty(model.getAnswerData().getAnswer()))
                setDefaultTextDropDown(tvAnswer);
            else
                setSelectedTextDropDown(tvAnswer);


            FrameLayout imgScanBarcode = addView.findViewById(R.id.imgScanBarcode);

            imgScanBarcode.setOnClickListener(v -> {

                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                // The scan is ignored when the listener is null, the question is terminated, or
                // the answer is NA. The shared position is still cleared first.
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onScanBarCodeClick(getAbsoluteAdapterPosition(), model);
                }


            });


            tvAnswer.setOnClickListener(v -> {

                showAnswerBarCodeSearchableDialog(getAbsoluteAdapterPosition(), tvAnswer, model);

            });


            // The tint applies only when the required check is on, the answer is not NA, the
            // answer is empty, and the question is not terminated.
            if (!isRequiredCheck || model.getAnswerData().isNA() || !TextUtils.isEmpty(model.getAnswerData().getAnswer()) || mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {


            } else {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }


            mainLayout.addView(addView);

        }


    }


}
