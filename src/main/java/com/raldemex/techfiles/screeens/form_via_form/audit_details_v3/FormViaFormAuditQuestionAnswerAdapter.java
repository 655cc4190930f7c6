/*
 * Renders each answered audit question as one card in a RecyclerView. The holder's data-bound
 * layout is filled from a QuestionAnswers model by onBindViewHolder. Comma-separated image and
 * attachment strings become 4-column grids handled by MultipleImageAdapter and
 * MultipleAttachmentAdapter. Image taps open a full-screen dialog through showFullImage, and other
 * taps are forwarded to the IClickListener given at construction. The list and the question-mode
 * flag are replaced together through updateList, and both are read on every bind.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemFvfAuditViewLayoutBinding;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
import com.raldemex.techfiles.screeens.form_via_form.MultipleAttachmentAdapter;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

/**
 * A fresh child adapter and fresh click lambdas are built on each bind, each capturing that bind's
 * model, so a click always reports the item shown when the row was last bound.
 */
public class FormViaFormAuditQuestionAnswerAdapter extends RecyclerView.Adapter<FormViaFormAuditQuestionAnswerAdapter.CustomViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before updateList is first called.
     */
    private ArrayList<QuestionAnswers> questionAnswersList = new ArrayList<>();
    /**
     * When true, the edit icon is hidden on every row, whatever each model's editable flag says.
     */
    private boolean isFromQuestion = false;
    /**
     * Every call site checks this for null before using it, so passing null turns taps into
     * no-ops.
     */
    private IClickListener iClickListener;
    private Context context;

    /**
     * The context is used for resources, the image dialog, Glide and toasts, so it has to be one
     * that can host a Dialog.
     */
    public FormViaFormAuditQuestionAnswerAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Only swaps the references; nothing here notifies the RecyclerView, so the caller must
     * trigger a refresh for new data to appear.
     */
    public void updateList(ArrayList<QuestionAnswers> questionAnswersList, boolean isFromQuestion) {
        this.questionAnswersList = questionAnswersList;
        this.isFromQuestion = isFromQuestion;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by the caller show up on the next
     * bind.
     */
    public ArrayList<QuestionAnswers> getList() {
        return questionAnswersList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with attachToParent false, because RecyclerView attaches the
        // item view itself.
        return new CustomViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fvf_audit_view_layout, parent, false));
    }

    /**
     * Shows one image URL in a cancelable dialog with no title; Glide shows a placeholder until
     * the image loads.
     */
    public void showFullImage(String img) {
        final Dialog builder = new Dialog(context);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The views looked up below (img_custom, img_close, img_alpha_bg) all come from this
        // layout, so it must be set before those lookups.
        builder.setContentView(R.layout.custom_image_layout);

        if (builder.getWindow() != null) {
            builder.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The dialog can be closed in four ways: an outside touch, the back key, the close icon or
        // a tap on the dim backdrop view.
        builder.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        builder.show();

        Glide.with(context)
                .load(img)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into((ImageView) builder.findViewById(R.id.img_custom));
        builder.findViewById(R.id.img_close).setOnClickListener(v -> builder.dismiss());
        builder.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> builder.dismiss());
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        // The model is a final local, so the listeners created below keep this item even after the
        // holder is recycled.
        QuestionAnswers model = questionAnswersList.get(position);

        // The row is green when NC is enabled and the task is completed, red when NC is enabled
        // but not completed, and white when NC is off.
        holder.itemAuditViewLayoutBinding.llBack.setBackgroundColor(model.isNcEnabled() && model.isTaskCompleted() ? context.getResources().getColor(R.color.green_app) :
                model.isNcEnabled() && !model.isTaskCompleted() ? context.getResources().getColor(R.color.red_app) :
                        context.getResources().getColor(R.color.white));

        holder.itemAuditViewLayoutBinding.tvSectionName.setVisibility(View.GONE);

        // The text is set even when the view is hidden, so an empty value still yields "Number
        // Value " in a view that stays GONE.
        holder.itemAuditViewLayoutBinding.tvAnswerNumberValue.setVisibility(TextUtils.isEmpty(model.getAnswerNumberValue()) ? View.GONE : View.VISIBLE);

        holder.itemAuditViewLayoutBinding.tvAnswerNumberValue.setText(AppUtils.getSpannableText(context,
                "Number Value " + model.getAnswerNumberValue(), "Number Value"));


        // If the app label has a non-empty question prefix, it is put before the field name;
        // otherwise the field name is shown alone.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {

            // Unlike the other getSpannableText calls, the second argument here is the full text
            // rather than just the leading label.
            holder.itemAuditViewLayoutBinding.tvQue.setText(
                    !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()) ?
                            AppUtils.getSpannableText(context,
                                    AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getFvfMainFieldName(),
                                    AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getFvfMainFieldName())
                            : AppUtils.getSpannableText(context,
                            model.getFvfMainFieldName(), model.getFvfMainFieldName()));
        } else
            holder.itemAuditViewLayoutBinding.tvQue.setText(AppUtils.getSpannableText(context,
                    model.getFvfMainFieldName(), model.getFvfMainFieldName()));

        // Recycled holders keep whatever the previous bind set, so every list, the answer image
        // and the answer color are reset first, and each branch below re-enables only what it
        // needs.
        holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.GONE);
        holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);
        holder.itemAuditViewLayoutBinding.recyclerViewAttachment.setVisibility(View.GONE);
        holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(View.GONE);
        holder.itemAuditViewLayoutBinding.tvAnswer.setTextColor(context.getResources().getColor(R.color.black));
        // The label shows for any non-empty value, including "NA"; in that case the label stays
        // visible while the image grid below stays hidden.
        holder.itemAuditViewLayoutBinding.answerImageTxt.setVisibility(TextUtils.isEmpty(model.getAnswerImage()) ? View.GONE : View.VISIBLE);
        holder.itemAuditViewLayoutBinding.answerImageTxt.setText(AppUtils.getSpannableText(context, "Answer Image ",
                "Answer Image"));
        // Empty, "NA" and "N/A" (in any case) all count as having no answer image.
        if (TextUtils.isEmpty(model.getAnswerImage()) || model.getAnswerImage().equalsIgnoreCase("NA") || model.getAnswerImage().equalsIgnoreCase("N/A")) {
            holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(model.getAnswerImage())) {
                // split(",") does not trim, and it drops trailing empty pieces: "a.jpg, b.jpg,"
                // gives ["a.jpg", " b.jpg"], that is, two entries, one row in the 4-column grid.
                String[] arr = model.getAnswerImage().split(",");

                final ArrayList<String> imageData = new ArrayList<>();
                for (String url : arr) {
                    imageData.add(url);
                }

                // In this read-only grid only item taps do anything; add, remove and sync
                // callbacks are left empty.
                final MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onAddClick() {

                    }

                    @Override
                    public void onItemClick(int pos) {
                        showFullImage(imageData.get(pos));
                    }

                    @Override
                    public void onRemoveClick(int pos) {

                    }

                    @Override
                    public void onSyncClick(int pos) {

                    }
                });
                // This is a grid of 4 columns, so 5 images take two rows.
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setLayoutManager(new GridLayoutManager(context, 4));
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setAdapter(multipleImageAdapter);
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.VISIBLE);
                // The answer card is hidden whenever optional images are shown; each field-type
                // branch below hides it again anyway.
                holder.itemAuditViewLayoutBinding.ivAnswerCard.setVisibility(View.GONE);

            }
        }

        // Both the label and the list start out visible for any non-empty URL string; the "NA"
        // case below then hides the list again.
        holder.itemAuditViewLayoutBinding.recyclerViewAttachment.setVisibility(TextUtils.isEmpty(model.getAnswer_attachment_url()) ? View.GONE : View.VISIBLE);
        holder.itemAuditViewLayoutBinding.tvEnableAttachment.setVisibility(TextUtils.isEmpty(model.getAnswer_attachment_url()) ? View.GONE : View.VISIBLE);

        // This sets the "Attachment" label, which the "NA" branch then replaces with the raw
        // value.
        if (!TextUtils.isEmpty(model.getAnswer_attachment_url())) {
            holder.itemAuditViewLayoutBinding.tvEnableAttachment.setText(AppUtils.getSpannableText(context, "Attachment ",
                    "Attachment"));
        }

        if (TextUtils.isEmpty(model.getAnswer_attachment_url())) {

        } else {
            // For "NA" or "N/A", the value itself is shown as the label text in place of a list.
            if (model.getAnswer_attachment_url().equalsIgnoreCase("NA") ||
                    model.getAnswer_attachment_url().equalsIgnoreCase("N/A")) {
                holder.itemAuditViewLayoutBinding.tvEnableAttachment.setText(model.getAnswer_attachment_url());

                holder.itemAuditViewLayoutBinding.recyclerViewAttachment.setVisibility(View.GONE);
            } else {
                holder.itemAuditViewLayoutBinding.recyclerViewAttachment.setVisibility(TextUtils.isEmpty(model.getAnswer_attachment_url()) ? View.GONE : View.VISIBLE);
                // Empty middle pieces survive the split: "a.pdf,,b.pdf" gives three entries, and
                // the middle one triggers the toast in onItemClick.
                String[] arr = model.getAnswer_attachment_url().split(",");

                final ArrayList<String> imageData = new ArrayList<>();
                for (String url : arr) {
                    imageData.add(url);
                }

                final MultipleAttachmentAdapter multipleImageAdapter = new MultipleAttachmentAdapter(context, imageData, false, new MultipleAttachmentAdapter.IClickListener() {
                    @Override
                    public void onAddClick() {

                    }

                    @Override
                    public void onRemoveClick(int pos) {

                    }

                    @Override
                    public void onSyncClick(int pos) {

                    }

                    @Override
                    public void onItemClick(int pos) {
                        // Each tapped entry is checked again, because a non-empty joined string
                        // can still hold empty or "NA" pieces.
                        if (TextUtils.isEmpty(imageData.get(pos)) || imageData.get(pos).equalsIgnoreCase("NA") ||
                                imageData.get(pos).equalsIgnoreCase("N/A")) {
                            Toast.makeText(context, "Attachment does not exist", Toast.LENGTH_SHORT).show();
                        } else {
                            AppUtils.showFullDocument(context, imageData.get(pos), false);
                        }
                    }
                });
                holder.itemAuditViewLayoutBinding.recyclerViewAttachment.setLayoutManager(new GridLayoutManager(context, 4));
                holder.itemAuditViewLayoutBinding.recyclerViewAttachment.setAdapter(multipleImageAdapter);
                holder.itemAuditViewLayoutBinding.recyclerViewAttachment.setVisibility(View.VISIBLE);
            }
        }


        // getFvfMainFieldType must not be null, because equalsIgnoreCase is called on it here and
        // again for the Material check. Three branches follow: MultipleImage, Attachment, and all
        // other types.
        if (model.getFvfMainFieldType().equalsIgnoreCase("MultipleImage")) {


            // The label-only text is written first; if there are no images, the branch below
            // overwrites it with the label plus the raw answer.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    String answerText = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " ";
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText(AppUtils.getSpannableText(context, answerText,
                            AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
                } else {
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText("");
                }
            } else {
                holder.itemAuditViewLayoutBinding.tvAnswer.setText("");
            }

            // For an empty answer with a label, the text becomes the label followed by a single
            // trailing space and nothing else.
            if (TextUtils.isEmpty(model.getAnswer()) || model.getAnswer().equalsIgnoreCase("NA") || model.getAnswer().equalsIgnoreCase("N/A")) {
                holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.GONE);

                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                        String answerText = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + model.getAnswer();
                        holder.itemAuditViewLayoutBinding.tvAnswer.setText(AppUtils.getSpannableText(context, answerText,
                                AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
                    } else {
                        holder.itemAuditViewLayoutBinding.tvAnswer.setText(model.getAnswer());
                    }
                } else {
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText(model.getAnswer());
                }

            } else {
                // The answer is taken as comma-separated image URLs, shown in the main
                // recyclerView instead of the optional grid.
                String[] arr = model.getAnswer().split(",");

                final ArrayList<String> imageData = new ArrayList<>();
                for (String url : arr) {
                    imageData.add(url);
                }

                final MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onAddClick() {

                    }

                    @Override
                    public void onItemClick(int pos) {
                        showFullImage(imageData.get(pos));
                    }

                    @Override
                    public void onRemoveClick(int pos) {

                    }

                    @Override
                    public void onSyncClick(int pos) {

                    }
                });
                holder.itemAuditViewLayoutBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                holder.itemAuditViewLayoutBinding.recyclerView.setAdapter(multipleImageAdapter);
                holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.VISIBLE);
            }
            // The answer card is hidden in all three branches, so it never stays visible after a
            // bind.
            holder.itemAuditViewLayoutBinding.ivAnswerCard.setVisibility(View.GONE);
        } else if (model.getFvfMainFieldType().equalsIgnoreCase("Attachment")) {
            // Same label setup as for MultipleImage, but an empty answer leaves only the label
            // with no list, because the block below is skipped.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    String answerText = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " ";
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText(AppUtils.getSpannableText(context, answerText,
                            AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
                } else {
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText("");
                }
            } else {
                holder.itemAuditViewLayoutBinding.tvAnswer.setText("");
            }

            if (!TextUtils.isEmpty(model.getAnswer())) {


                // "NA" or "N/A" replaces the label with the raw value, so the configured answer
                // label is dropped for that row.
                if (model.getAnswer().equalsIgnoreCase("NA") || model.getAnswer().equalsIgnoreCase("N/A")) {
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText(model.getAnswer());
                } else {
                    holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(TextUtils.isEmpty(model.getAnswer()) ? View.GONE : View.VISIBLE);
                    String[] arr = model.getAnswer().split(",");

                    final ArrayList<String> imageData = new ArrayList<>();
                    for (String url : arr) {
                        imageData.add(url);
                    }

                    final MultipleAttachmentAdapter multipleImageAdapter = new MultipleAttachmentAdapter(context, imageData, false, new MultipleAttachmentAdapter.IClickListener() {
                        @Override
                        public void onAddClick() {

                        }

                        @Override
                        public void onRemoveClick(int pos) {

                        }

                        @Override
                        public void onSyncClick(int pos) {

                        }

                        @Override
                        public void onItemClick(int pos) {
                            if (TextUtils.isEmpty(imageData.get(pos)) || imageData.get(pos).equalsIgnoreCase("NA") ||
                                    imageData.get(pos).equalsIgnoreCase("N/A")) {
                                Toast.makeText(context, "Attachment does not exist", Toast.LENGTH_SHORT).show();
                            } else {
                                AppUtils.showFullDocument(context, imageData.get(pos), false);
                            }
                        }
                    });
                    holder.itemAuditViewLayoutBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                    holder.itemAuditViewLayoutBinding.recyclerView.setAdapter(multipleImageAdapter);
                    holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.VISIBLE);
                }
            }

            holder.itemAuditViewLayoutBinding.ivAnswerCard.setVisibility(View.GONE);
        } else {
            // Plain-text answers need no list; only this branch may change the answer color away
            // from the black set at the reset.
            holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.GONE);
            // A non-empty getIsAnswerColor must be a string Color.parseColor accepts, such as
            // "#FF0000", or parseColor throws. A custom color is applied only in this branch.
            holder.itemAuditViewLayoutBinding.tvAnswer.setTextColor(!TextUtils.isEmpty(model.getIsAnswerColor())
                    ? Color.parseColor(model.getIsAnswerColor()) : context.getResources().getColor(R.color.black));


            // With a label, the text is "<label> <answer>", and a null answer would appear as the
            // word "null" through string concatenation.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    String answerText = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + model.getAnswer();
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText(AppUtils.getSpannableText(context, answerText,
                            AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
                } else {
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText(AppUtils.getSpannableText(context, model.getAnswer(),
                            ""));
                }
            } else {
                holder.itemAuditViewLayoutBinding.tvAnswer.setText(AppUtils.getSpannableText(context, model.getAnswer(),
                        ""));
            }

            holder.itemAuditViewLayoutBinding.ivAnswerCard.setVisibility(View.GONE);

        }

        // The remark text is built even when hidden; an empty remark still sets "Remark " on a
        // view that stays GONE.
        holder.itemAuditViewLayoutBinding.tvAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ?
                View.GONE : View.VISIBLE);
        holder.itemAuditViewLayoutBinding.tvAnswerRemark.setText(AppUtils.getSpannableText(context,
                "Remark " + model.getAnswerRemark(), "Remark"));

        // The quantity line shows only for Material fields; its value comes from getIsValue.
        holder.itemAuditViewLayoutBinding.tvQtyAnswer.setVisibility(model.getFvfMainFieldType().equalsIgnoreCase("Material") ?
                View.VISIBLE : View.GONE);
        holder.itemAuditViewLayoutBinding.tvQtyAnswer.setText(AppUtils.getSpannableText(context,
                "Qty " + model.getIsValue(), "Qty"));


        // getOptionAudit must be non-null, because isEmpty is called on it; the options card shows
        // only when the list has entries.
        holder.itemAuditViewLayoutBinding.cardView.setVisibility(model.getOptionAudit().isEmpty() ? View.GONE : View.VISIBLE);

        // The NC hold card depends only on getIsNcRelease, whatever the NC-enabled colouring above
        // shows.
        holder.itemAuditViewLayoutBinding.cardNcHold.setVisibility(model.getIsNcRelease() ? View.VISIBLE : View.GONE);

        // The reference card needs both the flag and the data; data alone still sets the button
        // text and color below but leaves the card hidden.
        holder.itemAuditViewLayoutBinding.cardReference.setVisibility(model.isReferenceAnswer() && model.getReferenceAuditdata() != null ?
                View.VISIBLE : View.GONE);

        if (model.getReferenceAuditdata() != null) {
            final ReferenceAuditData referenceAuditData = model.getReferenceAuditdata();
            holder.itemAuditViewLayoutBinding.referenceFormName.setText(!TextUtils.isEmpty(referenceAuditData.getAnswerButtonName()) ?
                    referenceAuditData.getAnswerButtonName() : "Click Here");

            // Status "0" gives yellow, "1" gives server_draft and "2" gives green. Any other value
            // leaves the background as it was, which on a recycled row is the previous bind's
            // color. The status must be non-null.
            if (referenceAuditData.getReferenceAuditStatus().equalsIgnoreCase("0")) {
                holder.itemAuditViewLayoutBinding.referenceFormName.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_app));

            } else if (referenceAuditData.getReferenceAuditStatus().equalsIgnoreCase("1")) {
                holder.itemAuditViewLayoutBinding.referenceFormName.setBackgroundColor(ContextCompat.getColor(context, R.color.server_draft));

            } else if (referenceAuditData.getReferenceAuditStatus().equalsIgnoreCase("2")) {
                holder.itemAuditViewLayoutBinding.referenceFormName.setBackgroundColor(ContextCompat.getColor(context, R.color.green_app));

            }
        }



        // This can pass null reference data, but the card is GONE in that case, so it gets no
        // taps.
        holder.itemAuditViewLayoutBinding.cardReference.setOnClickListener(v -> {
            if (iClickListener != null)
                iClickListener.onReferenceFormClick(model.getReferenceAuditdata());
        });
        holder.itemAuditViewLayoutBinding.cardView.setOnClickListener(v -> {
            if (iClickListener != null)
                iClickListener.onItemViewClick(model);
        });

        // A tap on the whole row is forwarded only for NC-enabled items, the same rows that get
        // the green or red background.
        holder.itemView.setOnClickListener(v -> {
            if (iClickListener != null) {
                if (model.isNcEnabled())
                    iClickListener.onItemClick(model);
            }
        });

        // The edit icon shows only outside question mode and only for editable items.
        holder.itemAuditViewLayoutBinding.ivEditQuestion.setVisibility(isFromQuestion || !model.isEditable() ? View.GONE : View.VISIBLE);

        // LinkMovementMethod makes any link spans in the answer and remark text respond to taps;
        // without it they would render but do nothing.
        holder.itemAuditViewLayoutBinding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
        holder.itemAuditViewLayoutBinding.tvAnswerRemark.setMovementMethod(LinkMovementMethod.getInstance());
        holder.itemAuditViewLayoutBinding.ivEditQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onItemEditClick(model);
                }
            }
        });

        // The quantity action buttons are always hidden here, yet their listeners are still
        // attached on every bind.
        holder.itemAuditViewLayoutBinding.qtyActionBtn.setVisibility(View.GONE);

        holder.itemAuditViewLayoutBinding.qtyAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onItemQtyAcceptClick(model);
                }
            }
        });

        holder.itemAuditViewLayoutBinding.qtyReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onItemQtyRejectClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both paths give the same count; an empty list gives 0.
        if (questionAnswersList.isEmpty()) {
            return 0;
        } else {
            return questionAnswersList.size();
        }
    }

    /**
     * Holds the generated binding, so onBindViewHolder reaches every view through fields instead
     * of repeated findViewById lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemFvfAuditViewLayoutBinding itemAuditViewLayoutBinding;

        CustomViewHolder(ItemFvfAuditViewLayoutBinding itemAuditViewLayoutBinding) {
            super(itemAuditViewLayoutBinding.getRoot());
            this.itemAuditViewLayoutBinding = itemAuditViewLayoutBinding;
        }
    }

    /**
     * Callbacks for row taps. Each receives the bound model, except onReferenceFormClick, which
     * gets that model's reference audit data.
     */
    public interface IClickListener {
        void onItemClick(QuestionAnswers questionAnswers);

        void onItemViewClick(QuestionAnswers questionAnswers);

        void onItemEditClick(QuestionAnswers questionAnswers);

        void onItemQtyAcceptClick(QuestionAnswers questionAnswers);

        void onItemQtyRejectClick(QuestionAnswers questionAnswers);

        void onReferenceFormClick(ReferenceAuditData referenceAuditData);

    }
}
