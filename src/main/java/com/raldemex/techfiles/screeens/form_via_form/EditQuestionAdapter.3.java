package com.raldemex.techfiles.screeens.form_via_form;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IEditFvfQuestionClickListener;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.fvf.workFlow.WorkFlowResponse;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Adapter for the edit-form question list. Each row shows the previously saved answer, image and
 * attachments read-only above a freshly built input area for the new answer. Every user action is
 * forwarded to IEditFvfQuestionClickListener rather than handled here.
 */
public class EditQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<FvfEditQuestionModel> mList = new ArrayList<>();
    private final IEditFvfQuestionClickListener iEditFvfQuestionClickListener;

    /**
     * Holds every view a question row can need. Rows differ only in which views are visible and
     * which children are added to the containers during bindData.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion, tvAnswer, tvNumberValueLabel, tvOldSubAnswer, tvOldAnswerAttachment, tvOldAnswerRemark, tvMaterialAnswer, tvResponsibilityName, tvTargetDate, tvSelectResponsibility, tvNotes, tvQuantityLabel;
        RecyclerView rlAnswer, subAnswerImage, subAnswerAttachment;
        LinearLayout llBackGround, llAnsOptionsContainer, llAnsImageContainer, llAnsContainer, llEnableAttachment, llNumberValue, llNumberValueView;
        AppCompatImageView ivQuestionImage, ivInformation;
        CheckBox cbNa, cbNCDeviation, cbImprovement, cbRepeatedNC;
        TextInputLayout tilValues, tilCounterMeasure, tilTargetDate;
        TextInputEditText edtRemark, edtValues, edtTargetDate, edtCounterMeasure;
        LinearLayoutCompat llRemark;
        FrameLayout flEditRemark;
        LinearLayout llDeviationNotOk, llTaskResponsibility, llTaskTargetDate;
        TextView tvTaskResponsibility, tvTaskTargetDate;
        Button btnFetchQuantity;


        /**
         * Rebinds one row from mList. Holders are recycled, so every dynamic container is emptied
         * and every visibility is set explicitly. Otherwise views and state from the previous
         * question would leak into this one.
         */
        void bindData(int position) {
            FvfEditQuestionModel model = mList.get(position);
            // These containers are refilled below by the add* helpers; without clearing them,
            // children would pile up on each rebind.
            llAnsContainer.removeAllViews();
            llAnsImageContainer.removeAllViews();
            llEnableAttachment.removeAllViews();
            llAnsOptionsContainer.removeAllViews();
            llEnableAttachment.setVisibility(View.GONE);
            // Seeds the editable answer from the saved one, once, while the new answer is still
            // empty. MultipleImage and Attachment answers are URL lists and are never copied. If
            // NA is selected or the user has already edited (isClick), the seed is an empty
            // string, so the old value does not come back.
            if (!TextUtils.isEmpty(model.getOld_answer()) && TextUtils.isEmpty(model.getNew_answer()) && !model.getFvfSubFieldType().equalsIgnoreCase("MultipleImage") && !model.getFvfSubFieldType().equalsIgnoreCase("Attachment"))
                model.setNew_answer((model.isNaSelected() || model.isClick() ? "" : model.getOld_answer()));
            // The question and answer captions come from the module label in preferences. When no
            // label is stored, the else branch uses the fixed "Question:" and "Ans :" captions.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                tvQuestion.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()) ? AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " : " + model.getFvfSubFieldName() : "Question: " + model.getFvfSubFieldName());
                // A no_answer_type question has no answer text. Only the previously uploaded image
                // and attachment lists are shown.
                if (model.getFvfSubFieldType().equalsIgnoreCase("no_answer_type")) {
                    tvAnswer.setText("");
                    if (model.isImageAttachment() && !TextUtils.isEmpty(model.getAnswerImage())) {
                        tvOldSubAnswer.setVisibility(View.VISIBLE);
                        // "NA" or "N/A" (any case) is a stored marker, not a URL. It is printed as
                        // text instead of being split into a list.
                        if (!model.getAnswerImage().equalsIgnoreCase("NA") && !model.getAnswerImage().equalsIgnoreCase("N/A")) {
                            // The URLs are comma-separated, so "a.jpg,b.jpg" gives two grid items.
                            // String.split drops trailing empty pieces, so "a.jpg," gives one.
                            String[] imageArray = model.getAnswerImageUrl().split(",");
                            ArrayList<String> imageData = new ArrayList<>();
                            for (String url : imageArray) {
                                imageData.add(url);
                            }
                            // Display only: every callback is empty, so tapping, adding, removing
                            // or syncing does nothing in this old-answer grid.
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
                            // Old images and attachments are always laid out four per row.
                            subAnswerImage.setLayoutManager(new GridLayoutManager(context, 4));
                            subAnswerImage.setAdapter(multipleImageAdapter);
                        } else {
                            tvOldSubAnswer.setText("Answer Image: " + model.getAnswerImage());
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
                                // Unlike the image grid, a tap here opens the file. An entry that
                                // is empty or NA/N/A shows a toast instead.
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
                        String answerLabel = "Ans : ";
                        if (AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()))
                            answerLabel = !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) + " : ";

                        SpannableString spannableString = new SpannableString(answerLabel + model.getOld_answer());
                        applyColorToText(spannableString, model.getOld_answer(), Color.BLUE, answerLabel.length());

                        tvAnswer.setText("Ans : ");
                        // For Attachment questions the old files come from answer_attachment_url.
                        // The grid is only built when that string is non-empty.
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
                            // The MultipleImage grid is gated on the old answer being present but
                            // is filled from answerMultipleImageUrl.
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
                        // The label is known to be non-null here because this branch is only
                        // entered after the null check above.
                        tvAnswer.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) ? AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " : " + model.getOld_answer() : "Ans : " + model.getOld_answer());
                    }

                    // The sub-image and attachment sections are independent of the main answer
                    // type. A question of any type can carry both.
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
                // No module label is stored: the same layout is built with the fixed captions.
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
                        if (!TextUtils.isEmpty(model.getOld_answer())) {
                            String[] imageArray = model.getAnswerMultipleImageUrl().split(",");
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
            // The number-value block is a list of text inputs stored on the model as a list of
            // strings.
            llNumberValue.setVisibility((model.isNumberValue() ? View.VISIBLE : View.GONE));
            tvNumberValueLabel.setText(!TextUtils.isEmpty(model.getNumber_value_label()) ? model.getNumber_value_label() : "Number Value");
            // First bind with no stored list: a list with one empty entry is put on the model, so
            // one input row appears. Later binds see a non-null list and take the else branch.
            if (model.isNumberValue() && model.getNumber_value() == null) {
                llNumberValueView.removeAllViews();
                ArrayList<String> list = new ArrayList<>();
                list.add("");
                mList.get(getAbsoluteAdapterPosition()).setNumber_value(list);
                addTextNumberValue(llNumberValueView, mList.get(getAbsoluteAdapterPosition()), 0);
            } else if (mList.get(getAbsoluteAdapterPosition()).isNumberValue()) {
                llNumberValueView.removeAllViews();
                for (int i = 0; i < mList.get(getAbsoluteAdapterPosition()).getNumber_value().size(); i++) {
                    addTextNumberValue(llNumberValueView, mList.get(getAbsoluteAdapterPosition()), i);
                }
            }

            // Cleared again so that the attachment box added near the end of this method is the
            // only child.
            llAnsImageContainer.removeAllViews();
            tvOldAnswerRemark.setVisibility(model.isAnswerRemark() ? View.VISIBLE : View.GONE);
            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
            tvMaterialAnswer.setVisibility(TextUtils.isEmpty(model.getAnswer_material_value()) ? View.GONE : View.VISIBLE);
            tvMaterialAnswer.setText(TextUtils.isEmpty(model.getAnswer_material_value()) ? "Material value:" : "Material value: " + model.getAnswer_material_value());

            // SET RESPONSIBILITY AND TARGET DATE
            if (!TextUtils.isEmpty(model.getTaskResponsibilityID()) && TextUtils.isEmpty(model.getNewResponsibilityName())) {
                for (ResponsibilityModel.Root root : EditFvfQuestionActivity.mResponsibilityList) {
                    if (model.getTaskResponsibilityID().equalsIgnoreCase(root.getUserId())) {
                        model.setTaskResponsibilityName(root.getName());
                        model.setNewResponsibilityId(root.getUserId());
                        model.setNewResponsibilityName(root.getName());
                    }
                }
            }

            // The old target date and responsibility are shown only when NC marking is on, a task
            // status exists and is not "2", and the value itself is non-empty.
            tvTargetDate.setVisibility(model.isNcMarkEnable() && !TextUtils.isEmpty(model.getTaskStatus()) && !model.getTaskStatus().equalsIgnoreCase("2") && !TextUtils.isEmpty(model.getTaskTargetDate()) ? View.VISIBLE : View.GONE);

            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                tvTargetDate.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()) ? AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails() + " : " + (TextUtils.isEmpty(model.getTaskTargetDate()) ? "" : model.getTaskTargetDate()) : "Date : " + (TextUtils.isEmpty(model.getTaskTargetDate()) ? "" : model.getTaskTargetDate()));
            } else {
                tvTargetDate.setText("Date : " + (TextUtils.isEmpty(model.getTaskTargetDate()) ? "" : model.getTaskTargetDate()));
            }


            tvResponsibilityName.setVisibility(model.isNcMarkEnable() && !TextUtils.isEmpty(model.getTaskStatus()) && !model.getTaskStatus().equalsIgnoreCase("2") && !TextUtils.isEmpty(model.getTaskResponsibilityName()) ? View.VISIBLE : View.GONE);
            tvResponsibilityName.setText("Responsibility : " + (TextUtils.isEmpty(model.getTaskResponsibilityName()) ? "" : model.getTaskResponsibilityName()));

            // CHECKBOX
            llRemark.setVisibility(model.isShowExternalViewFlag() && model.isAnswerRemark() ? View.VISIBLE : View.GONE);
            cbNCDeviation.setVisibility(View.GONE);
            cbImprovement.setVisibility(View.GONE);
            cbRepeatedNC.setVisibility(View.GONE);
            flEditRemark.setVisibility(View.GONE);

            // NA is offered only when the question allows it and the external-view flag is on.
            cbNa.setVisibility(model.isShowExternalViewFlag() && model.getIsNA() ? View.VISIBLE : View.GONE);
            cbNa.setChecked(model.isNaSelected());
            cbNCDeviation.setChecked(model.isNCSelected());
            cbImprovement.setChecked(model.isAnswerImprovement());
            cbRepeatedNC.setChecked(model.isAnswerRepeatedNC());

            // With NC selected, the deviation block comes either from the workflow response, when
            // one is attached, or from the question's own NC flags.
            if (mList.get(getAbsoluteAdapterPosition()).isNCSelected()) {

                llTaskResponsibility.setVisibility(View.GONE);
                llTaskTargetDate.setVisibility(View.GONE);
                llDeviationNotOk.setVisibility(mList.get(getAbsoluteAdapterPosition()).isNCSelected() ? View.VISIBLE : View.GONE);

                if (mList.get(getAbsoluteAdapterPosition()).getWorkFlowResponse() != null) {
                    WorkFlowResponse workFlowResponse = mList.get(getAbsoluteAdapterPosition()).getWorkFlowResponse();
                    tilTargetDate.setVisibility(mList.get(getAbsoluteAdapterPosition()).isTargetDateRequired() ? View.VISIBLE : View.GONE);
                    tilCounterMeasure.setVisibility(mList.get(getAbsoluteAdapterPosition()).isCounterMeasureRequired() ? View.VISIBLE : View.GONE);

                    // A workflow target date replaces the editable one. It is shown formatted from
                    // date_format_1 to date_format_4, stored raw on the model, and the picker
                    // field is hidden. The hide must stay after the visibility set above, or the
                    // picker would reappear.
                    if (!TextUtils.isEmpty(workFlowResponse.getWorkflowTargetDate())) {
                        String date = AppUtils.getFormattedDateTime(workFlowResponse.getWorkflowTargetDate(), context.getString(R.string.date_format_1), context.getString(R.string.date_format_4));
                        tvTaskTargetDate.setText(date);
                        llTaskTargetDate.setVisibility(View.VISIBLE);
                        mList.get(getAbsoluteAdapterPosition()).setTaskTargetDate(workFlowResponse.getWorkflowTargetDate());

                        tilTargetDate.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(workFlowResponse.getWorkflowUserNames())) {
                        tvTaskResponsibility.setText(workFlowResponse.getWorkflowUserNames());
                        llTaskResponsibility.setVisibility(View.VISIBLE);
                    }
                    // The responsibility selector appears only when the workflow flag equals 1.
                    // Any other value hides it.
                    if (workFlowResponse.getIsUserDropdown() == 1) {
                        tvSelectResponsibility.setVisibility(mList.get(getAbsoluteAdapterPosition()).isNCSelected() ? View.VISIBLE : View.GONE);
                        tvSelectResponsibility.setText(mList.get(getAbsoluteAdapterPosition()).getTaskResponsibilityName());
                        if (TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getTaskResponsibilityName()))
                            setDefaultTextDropDown(tvSelectResponsibility);
                        else setSelectedTextDropDown(tvSelectResponsibility);
                    } else tvSelectResponsibility.setVisibility(View.GONE);
                } else {
                    // Without a workflow, every deviation field needs NC marking or a
                    // question-level NC, plus a task status other than "2".
                    llDeviationNotOk.setVisibility((((model.isNcMarkEnable() || model.isQuestionNC()) && !TextUtils.isEmpty(model.getTaskStatus()) && !model.getTaskStatus().equalsIgnoreCase("2")) ? View.VISIBLE : View.GONE));
                    tilCounterMeasure.setVisibility(mList.get(getAbsoluteAdapterPosition()).isCounterMeasureRequired() ? View.VISIBLE : View.GONE);
                    tilTargetDate.setVisibility(((model.isNcMarkEnable() || model.isQuestionNC()) && model.isTargetDateRequired() && !TextUtils.isEmpty(model.getTaskStatus()) && !model.getTaskStatus().equalsIgnoreCase("2") ? View.VISIBLE : View.GONE));

                    tvSelectResponsibility.setVisibility(((model.isNcMarkEnable() || model.isQuestionNC()) && !TextUtils.isEmpty(model.getTaskStatus()) && !model.getTaskStatus().equalsIgnoreCase("2")) ? View.VISIBLE : View.GONE);

                }
            } else {
                llTaskResponsibility.setVisibility(View.GONE);
                llTaskTargetDate.setVisibility(View.GONE);
                llDeviationNotOk.setVisibility(View.GONE);

            }

            // The text is set before this bind's watcher is added, so it does not fire for it.
            // Watchers left from earlier binds of this holder do fire, and they write the same
            // trimmed text back to the current row.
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
                    // The row is looked up at edit time, not bind time, so the remark lands on
                    // whichever question the holder shows now.
                    mList.get(getAbsoluteAdapterPosition()).setNcRemark(editable.toString().trim());
                }
            });

            // NA rows are greyed out to match their disabled inputs.
            llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).isNaSelected() ? context.getResources().getColor(R.color.light_gray) : context.getResources().getColor(R.color.white));
            // The adapter does not toggle NA itself. The listener is expected to update the model
            // and rebind.
            cbNa.setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onNAClick(model);
                }
            });


            ivQuestionImage.setVisibility(TextUtils.isEmpty(model.getFvf_main_field_image()) ? View.GONE : View.VISIBLE);
            // Glide is called even when the URL is empty. The view is already hidden in that case.
            Glide.with(context).load(model.getFvf_main_field_image()).into(ivQuestionImage);

            // This overrides any text set from the workflow branch above with the newly chosen
            // responsibility. An empty name gets placeholder styling.
            tvSelectResponsibility.setText(model.getNewResponsibilityName());
            if (TextUtils.isEmpty(model.getNewResponsibilityName()))
                setDefaultTextDropDown(tvSelectResponsibility);
            else setSelectedTextDropDown(tvSelectResponsibility);

            // Choosing a responsibility is blocked while the row is NA.
            tvSelectResponsibility.setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                    iEditFvfQuestionClickListener.onResponsibilityClick(position, model);
                }
            });

            edtTargetDate.setTag(position);
            // Shows the new target date first. Otherwise it shows the saved date, unless the user
            // has already edited the row (isClick) or no date was saved.
            edtTargetDate.setText(TextUtils.isEmpty(model.getNewTaskTargetDate()) ? (model.isClick() || TextUtils.isEmpty(model.getTaskTargetDate()) ? "" : model.getTaskTargetDate()) : model.getNewTaskTargetDate());
            edtTargetDate.setOnClickListener(view -> {
                if (!model.isNaSelected()) {
                    // The picker opens on today's date. Calendar and DatePickerDialog both use
                    // zero-based months, so the month value passes through unchanged.
                    Calendar mCalendar = Calendar.getInstance();
                    new DatePickerDialog(context, (view1, year, month, dayOfMonth) -> {
                        mCalendar.set(Calendar.YEAR, year);
                        mCalendar.set(Calendar.MONTH, month);
                        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // date_format_1 is also the input format used when the workflow date is
                        // formatted above. The same pattern is therefore used for dates entered
                        // here.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                        String strDate = simpleDateFormat.format(mCalendar.getTime());
                        // The field is updated before the listener is told, so the date is visible
                        // even if no listener is set.
                        edtTargetDate.setText(strDate);
                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onSelectTargetDateClick(position, model, strDate);
                        }
                    }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });

            edtValues.setText(model.getMaterialValue());
            // Material-only fields. This check uses equals, not equalsIgnoreCase, so the type must
            // match "Material" exactly.
            tilValues.setVisibility(model.getFvfSubFieldType().equals("Material") && model.isValue() ? View.VISIBLE : View.GONE);
            tvQuantityLabel.setVisibility(model.getFvfSubFieldType().equals("Material") && model.isFetchQuantity() ? View.VISIBLE : View.GONE);
            btnFetchQuantity.setVisibility(model.getFvfSubFieldType().equals("Material") && model.isFetchQuantity() ? View.VISIBLE : View.GONE);
            tvQuantityLabel.setText(model.getMaterialQuantity());
            btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!model.isNaSelected()) {

                        if (iEditFvfQuestionClickListener != null) {
                            iEditFvfQuestionClickListener.onFetchQuantityClick(model.getOptionId(), model);
                        }
                        // The quantity is read back right after the callback returns. Only a value
                        // set on the model during that call appears here at once; otherwise it
                        // appears on the next bind.
                        tvQuantityLabel.setText(model.getMaterialQuantity());

                    }
                }
            });
            edtValues.setEnabled(!model.isNaSelected());
            edtValues.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Like the counter-measure watcher, this resolves the row at edit time, so the
                    // value goes to the question currently bound.
                    mList.get(getBindingAdapterPosition()).setMaterialValue(editable.toString().trim());
                }
            });

            tvNotes.setVisibility(View.GONE);
            // This switch is case-sensitive, unlike the equalsIgnoreCase checks above. Any
            // unlisted type falls back to a plain text box. Radio questions pick button style,
            // image style or a plain group, in that order.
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
                    // The upload limit is parsed with Integer.parseInt, so a non-numeric value
                    // throws here. The note is visible only for limits above 0. With limit "3" and
                    // validation required, it reads "Note : 3 file is required to be upload.";
                    // without validation, it reads "Note : Maximum 3 file can be uploaded.".
                    // Limits of 1 or below always use the "required" wording.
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
                case "no_answer_type":
                    // no_answer_type has no answer widget. Its image and attachment boxes are
                    // added here, and the generic calls near the end of the method skip this type,
                    // so these boxes are never added twice.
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
                    // Same rules as the Attachment note above, applied to the image upload limit
                    // and validation flag.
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
            // Remark precedence: empty when NA, otherwise the new remark, otherwise the saved
            // remark unless the user has already edited. The next line stores the same value on
            // the model, so a save without any edit still carries the saved remark.
            edtRemark.setText(model.isNaSelected() ? "" : (!TextUtils.isEmpty(model.getNew_answer_remark()) ? model.getNew_answer_remark() : ((model.isClick() || TextUtils.isEmpty(model.getAnswerRemark())) ? "" : model.getAnswerRemark())));
            model.setNew_answer_remark(model.isNaSelected() ? "" : (TextUtils.isEmpty(model.getNew_answer_remark()) ? ((model.isClick() || TextUtils.isEmpty(model.getAnswerRemark())) ? "" : model.getAnswerRemark()) : model.getNew_answer_remark()));
            edtRemark.setEnabled(!model.isNaSelected());
            // The touch handler below reads compound drawable index 2 (the right-hand one). This
            // drawable must stay set, or the handler would call getBounds on null.
            edtRemark.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);

            // A touch released over the trailing mic icon starts voice input with the current
            // remark text and is consumed. Every other touch is passed on so normal editing still
            // works.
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
            edtRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any edit marks the row as clicked. From then on, the bind logic above stops
                    // falling back to the saved answer, remark and target date.
                    model.setClick(true);
                    model.setNew_answer_remark(editable.toString().trim());
                }
            });

            // The listener is attached only while not NA. The NA state is checked again inside
            // because it can change after binding, and a listener from an earlier bind stays
            // attached when the row later turns NA.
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

            // The image and attachment upload boxes for every type except no_answer_type, which
            // added its own in the switch.
            if (model.isImageAttachment() && !model.getFvfSubFieldType().equalsIgnoreCase("no_answer_type")) {
                addMultipleImageAttachmentBox(model, llAnsImageContainer);
            }
            if (!model.getFvfSubFieldType().equalsIgnoreCase("no_answer_type")) {
                if (model.isEnableAttachment()) {
                    llEnableAttachment.setVisibility((model.isEnableAttachment() ? View.VISIBLE : View.GONE));
                    addMultipleEnableAttachmentBox(mList.get(getAbsoluteAdapterPosition()), llEnableAttachment);
                }

            }

            // Information is not shown for NA rows. The bound position is passed, not the current
            // adapter position.
            ivInformation.setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                    iEditFvfQuestionClickListener.onInformationClick(position, model);
                }
            });
        }

    }


}
