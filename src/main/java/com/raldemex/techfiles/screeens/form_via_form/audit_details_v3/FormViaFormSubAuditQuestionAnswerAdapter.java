/*
 * A read-only RecyclerView adapter that shows one card per sub-audit question record. Each card
 * shows the question, with a label prefix from AppPrefHelper when one is set, and then the answer.
 * A "MultipleImage" answer becomes a four-column image grid; any other type shows the answer as
 * text. Remark, quantity and option-card views follow the answer. Taps open showFullImage's
 * dialog, the AppUtils document viewer, or the IClickListener callbacks. getItemCount and
 * onBindViewHolder both read questionAnswersList, so the caller should call updateList and then a
 * notify method on the same thread.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemFvfAuditViewLayoutBinding;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.AuditDetail;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class FormViaFormSubAuditQuestionAnswerAdapter extends RecyclerView.Adapter<FormViaFormSubAuditQuestionAnswerAdapter.CustomViewHolder> {

    /**
     * Used for colors, Glide, dialogs and span building during bind, so it must stay valid for as
     * long as rows are bound.
     */
    private Context context;
    /**
     * May be null; both click handlers that use it check for null before calling it.
     */
    private IClickListener iClickListener;
    /**
     * Starts empty so getItemCount returns 0 until updateList supplies data.
     */
    private ArrayList<AuditDetail> questionAnswersList = new ArrayList<>();

    public FormViaFormSubAuditQuestionAnswerAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list reference without copying and without notifying, so the caller must
     * trigger a notify afterwards. Later changes the caller makes to that list also show up here.
     */
    public void updateList(ArrayList<AuditDetail> questionAnswersList) {
        this.questionAnswersList = questionAnswersList;
    }

    /**
     * Returns the same list instance the adapter renders, not a copy.
     */
    public ArrayList<AuditDetail> getList() {
        return questionAnswersList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemFvfAuditViewLayoutBinding itemAuditViewLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fvf_audit_view_layout, parent, false);
        return new CustomViewHolder(itemAuditViewLayoutBinding);
    }


    /**
     * Opens a dismissible dialog from custom_image_layout and loads imagePath into it with Glide.
     * The placeholder stays visible until the load finishes or if it fails.
     */
    public void showFullImage(String imagePath) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);

        // getWindow can return null, so the transparent background and width settings are applied
        // only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Full width, content height; the transparent background lets the layout's own
            // backdrop view show through.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // Views are looked up on the dialog, which works because setContentView already ran.
        Glide.with(context).load(imagePath).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into((ImageView) dialog.findViewById(R.id.img_custom));

        // The close icon and the backdrop both dismiss, in addition to back press and outside
        // touch.
        dialog.findViewById(R.id.img_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // Row holders are recycled, so every view changed in one branch below is set again in the
        // other branches to avoid stale state.
        AuditDetail model = questionAnswersList.get(position);
        // Records with the NC flag get the red background; all others are reset to white.
        holder.itemAuditViewLayoutBinding.llBack.setBackgroundColor(model.isNcEnabled() ? context.getResources().getColor(R.color.red_app) : context.getResources().getColor(R.color.white));
        holder.itemAuditViewLayoutBinding.tvSectionName.setVisibility(View.GONE);
        holder.itemAuditViewLayoutBinding.tvAnswerNumberValue.setVisibility(View.GONE);

        // With a non-empty configured question label, the question reads label + space + field
        // name; for example, label "Q:" and field "Color" give "Q: Color". Otherwise only the
        // field name is shown.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            holder.itemAuditViewLayoutBinding.tvQue.setText(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()) ?
                    AppUtils.getSpannableText(context, (AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getFvfSubFieldName()),
                            AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getFvfSubFieldName()) :
                    AppUtils.getSpannableText(context, model.getFvfSubFieldName(), model.getFvfSubFieldName()));
        } else {
            holder.itemAuditViewLayoutBinding.tvQue.setText(AppUtils.getSpannableText(context, (model.getFvfSubFieldName()), model.getFvfSubFieldName()));
        }

        holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.GONE);
        holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);

        // Treats the answer string as an image path for any field type.
        holder.itemAuditViewLayoutBinding.ivAnswerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFullImage(model.getAnswer());
            }
        });

        // Acts only for "Attachment" fields with a non-empty answer; other taps on the answer text
        // do nothing. equalsIgnoreCase is called on the field type, so the type must be non-null.
        holder.itemAuditViewLayoutBinding.tvAnswer.setOnClickListener(v -> {
            if (model.getFvfSubFieldType().equalsIgnoreCase("Attachment") && !TextUtils.isEmpty(model.getAnswer())) {
                AppUtils.showFullDocument(context, model.getAnswer(), false);
            }
        });

        // For "MultipleImage" fields the answer holds comma-separated image paths, so the text
        // view shows only the label and the images go to the grid.
        if (model.getFvfSubFieldType().equalsIgnoreCase("MultipleImage")) {
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    String text = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " ";
                    SpannableStringBuilder answerLabel = new SpannableStringBuilder(text);
                    // The bold span covers only the label, not the trailing space; for example,
                    // "Ans" gives the text "Ans " with characters 0–3 bold.
                    answerLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, AppPrefHelper.getNewModuleAppLabel().getAppAnswer().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText(answerLabel);
                } else {
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText("");
                }
            } else {
                holder.itemAuditViewLayoutBinding.tvAnswer.setText("");
            }

            if (!TextUtils.isEmpty(model.getAnswer())) {

                // String.split drops trailing empty entries, so "a.jpg,b.jpg" yields two paths and
                // "a.jpg," yields one.
                String[] split = model.getAnswer().split(",");
                ArrayList<String> imageData = new ArrayList<>();
                for (String s : split) {
                    imageData.add(s);
                }
                // Only onItemClick is acted on; the add, remove and sync callbacks are left empty
                // for this read-only list.
                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // imageData is captured per bind, so position indexes the same list this
                        // grid's adapter was built from.
                        showFullImage(imageData.get(position));
                    }

                    @Override
                    public void onAddClick() {

                    }

                    @Override
                    public void onRemoveClick(int position) {

                    }

                    @Override
                    public void onSyncClick(int position) {

                    }
                });
                // A new layout manager and adapter are created on every bind, replacing whatever
                // the recycled holder had.
                holder.itemAuditViewLayoutBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                holder.itemAuditViewLayoutBinding.recyclerView.setAdapter(multipleImageAdapter);
                holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.GONE);
            }

            // The "Answer Image" caption is shown only when answerImage is non-empty; its text is
            // set regardless.
            holder.itemAuditViewLayoutBinding.answerImageTxt.setVisibility(TextUtils.isEmpty(model.getAnswerImage()) ? View.GONE : View.VISIBLE);
            holder.itemAuditViewLayoutBinding.answerImageTxt.setText(AppUtils.getSpannableText(context, "Answer Image ", "Answer Image"));

            if (!TextUtils.isEmpty(model.getAnswerImage())) {
                if (!TextUtils.isEmpty(model.getAnswerImage())) {

                    // answerImage is parsed the same way as the answer and shown in the second
                    // grid, recyclerViewOptional.
                    String[] split = model.getAnswerImage().split(",");
                    ArrayList<String> imageData = new ArrayList<>();
                    for (String s : split) {
                        imageData.add(s);
                    }
                    MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            showFullImage(imageData.get(position));
                        }

                        @Override
                        public void onAddClick() {

                        }

                        @Override
                        public void onRemoveClick(int position) {

                        }

                        @Override
                        public void onSyncClick(int position) {

                        }
                    });
                    holder.itemAuditViewLayoutBinding.recyclerViewOptional.setLayoutManager(new GridLayoutManager(context, 4));
                    holder.itemAuditViewLayoutBinding.recyclerViewOptional.setAdapter(multipleImageAdapter);
                    holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.VISIBLE);
                    holder.itemAuditViewLayoutBinding.ivAnswerCard.setVisibility(View.VISIBLE);
                }
            } else {
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);
            }
            // This runs after the block above, so ivAnswerCard ends up hidden in this branch
            // whatever the image state.
            holder.itemAuditViewLayoutBinding.ivAnswerCard.setVisibility(View.GONE);


        } else {

            // Non-image answers are appended after the bold label; for example, label "Ans" and
            // answer "42" give "Ans 42", with only "Ans" bold.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    String text = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + model.getAnswer();
                    SpannableStringBuilder answerLabel = new SpannableStringBuilder(text);
                    answerLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, AppPrefHelper.getNewModuleAppLabel().getAppAnswer().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText(answerLabel);
                } else {
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText(model.getAnswer());
                }
            } else {
                holder.itemAuditViewLayoutBinding.tvAnswer.setText(model.getAnswer());
            }

            // In this branch the caption stays hidden even when answer images are shown below.
            holder.itemAuditViewLayoutBinding.answerImageTxt.setVisibility(View.GONE);
            // Any answer images fill recyclerViewOptional; the main grid was already hidden
            // earlier in this bind.
            if (!TextUtils.isEmpty(model.getAnswerImage())) {
                String[] split = model.getAnswerImage().split(",");
                ArrayList<String> imageData = new ArrayList<>();
                for (String s : split) {
                    imageData.add(s);
                }
                MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        showFullImage(imageData.get(position));
                    }

                    @Override
                    public void onAddClick() {

                    }

                    @Override
                    public void onRemoveClick(int position) {

                    }

                    @Override
                    public void onSyncClick(int position) {

                    }
                });
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setLayoutManager(new GridLayoutManager(context, 4));
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setAdapter(multipleImageAdapter);
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.VISIBLE);
                holder.itemAuditViewLayoutBinding.ivAnswerCard.setVisibility(View.GONE);
            } else {
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);
            }


            holder.itemAuditViewLayoutBinding.ivAnswerCard.setVisibility(View.GONE);
        }

        // The remark text is set even when hidden, which keeps recycled rows consistent.
        holder.itemAuditViewLayoutBinding.tvAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? View.GONE : View.VISIBLE);
        holder.itemAuditViewLayoutBinding.tvAnswerRemark.setText(AppUtils.getSpannableText(context, "Remark " + model.getAnswerRemark(), "Remark"));

        // The quantity line appears only for "Material" fields and shows getIsValue after "Qty".
        holder.itemAuditViewLayoutBinding.tvQtyAnswer.setVisibility(model.getFvfSubFieldType().equalsIgnoreCase("Material") ? View.VISIBLE : View.GONE);
        holder.itemAuditViewLayoutBinding.tvQtyAnswer.setText(AppUtils.getSpannableText(context, "Qty " + model.getIsValue(), "Qty"));


        // The option card shows only when the record has option audits; getOptionAudit must return
        // a non-null list.
        holder.itemAuditViewLayoutBinding.cardView.setVisibility(model.getOptionAudit().isEmpty() ? View.GONE : View.VISIBLE);
        // The option card reports onItemViewClick, while a tap anywhere else on the row reports
        // onItemClick.
        holder.itemAuditViewLayoutBinding.cardView.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onItemViewClick(model);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onItemClick(model);
            }
        });

        // Edit and quantity-action controls are always hidden in this view.
        holder.itemAuditViewLayoutBinding.ivEditQuestion.setVisibility(View.GONE);


        holder.itemAuditViewLayoutBinding.qtyActionBtn.setVisibility(View.GONE);
        holder.itemAuditViewLayoutBinding.qtyReject.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return questionAnswersList.size();
    }

    /**
     * Keeps the generated binding so bind can reach row views directly.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {

        ItemFvfAuditViewLayoutBinding itemAuditViewLayoutBinding;

        CustomViewHolder(ItemFvfAuditViewLayoutBinding itemAuditViewLayoutBinding) {
            super(itemAuditViewLayoutBinding.getRoot());
            this.itemAuditViewLayoutBinding = itemAuditViewLayoutBinding;
        }
    }

    /**
     * Row callbacks: a whole-row tap and an option-card tap, each receiving the bound record.
     */
    public interface IClickListener {
        void onItemClick(AuditDetail auditDetail);

        void onItemViewClick(AuditDetail auditDetail);
    }
}
