/*
 * Renders one row per AuditDetailItem, highlighting the row red when isNcEnabled is set. Each row
 * shows the answer as text, a single image or a four-column grid of images, depending on the
 * item's field type. Taps on the row, its card, its edit icon and its quantity buttons are passed
 * to the IClickListener given at construction, and taps on any image open it full size through
 * showFullImage. updateList only swaps the backing list, so callers must call a notify method
 * afterwards, as FvfHistoryAuditSectionListAdapter does.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemFvfAuditViewLayoutBinding;
import com.raldemex.techfiles.model.fvf.AuditDetailItem;

import java.util.ArrayList;

public class FvfHistoryAuditDetailsAdapter extends RecyclerView.Adapter<FvfHistoryAuditDetailsAdapter.CustomViewHolder> {
    private final Context context;
    private IClickListener iClickListener;
    /**
     * Starts as an empty list so getItemCount returns 0 until updateList is called.
     */
    private ArrayList<AuditDetailItem> auditViewList = new ArrayList<>();

    /**
     * Each callback has one trigger in onBindViewHolder: the whole row, the card view, the edit
     * icon, the accept button or the reject button.
     */
    public interface IClickListener {
        void onItemClick(AuditDetailItem item);

        void onItemViewClick(AuditDetailItem item);

        void onItemEditClick(AuditDetailItem item);

        void onItemQtyAcceptClick(AuditDetailItem item);

        void onItemQtyRejectClick(AuditDetailItem item);
    }

    public FvfHistoryAuditDetailsAdapter(Context context, IClickListener clickListener) {
        this.context = context;
        this.iClickListener = clickListener;
    }

    /**
     * Keeps the caller's list object itself and does not notify the RecyclerView, so rows refresh
     * only after the caller calls notifyDataSetChanged or a similar method.
     */
    public void updateList(ArrayList<AuditDetailItem> auditViewList) {
        this.auditViewList = auditViewList;
    }

    /**
     * Returns the same list instance the adapter reads from, so changes made through it show up at
     * the next bind.
     */
    public ArrayList<AuditDetailItem> getList() {
        return auditViewList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ItemFvfAuditViewLayoutBinding itemViewLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_fvf_audit_view_layout, viewGroup, false);
        return new CustomViewHolder(itemViewLayoutBinding);
    }

    /**
     * Opens a dialog that loads the given image path or URL with Glide and shows a placeholder
     * until it arrives. The dialog closes on the close icon, on a tap on the dimmed background
     * view, on an outside touch or on back.
     */
    public void showFullImage(String item) {

        Dialog dialog = new Dialog(context);
        // Android requires requestWindowFeature to be called before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            // The transparent window background and full-width layout leave only the custom layout
            // visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        ImageView imageView = dialog
                .findViewById(R.id.img_custom);

        Glide.with(context).load(item).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(imageView);
        dialog.findViewById(R.id.img_close).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        // Rows are recycled, so visibility, text and listeners are set again on every bind, and
        // the previous item's state must not leak through.
        final AuditDetailItem model = auditViewList.get(position);
        holder.itemAuditViewLayoutBinding.llBack.setBackgroundColor(model.isNcEnabled() ? context.getResources().getColor(R.color.red_app) : context.getResources().getColor(R.color.white));
        holder.itemAuditViewLayoutBinding.tvSectionName.setVisibility(View.GONE);

        holder.itemAuditViewLayoutBinding.tvSectionName.setText(context.getString(R.string.section_name_value, model.getFvfSectionName()));
        // The number line is shown only when a number value exists. Its text is still formatted
        // when the line is hidden.
        holder.itemAuditViewLayoutBinding.tvAnswerNumberValue.setVisibility(TextUtils.isEmpty(model.getAnswer_number_value()) ? View.GONE : View.VISIBLE);
        holder.itemAuditViewLayoutBinding.tvAnswerNumberValue.setText(context.getString(R.string.number_name_value, model.getAnswer_number_value()));
        // Uses black when no colour is given. Otherwise Color.parseColor reads strings such as
        // "#FF0000" and throws IllegalArgumentException on text it cannot parse.
        holder.itemAuditViewLayoutBinding.tvAnswer.setTextColor(TextUtils.isEmpty(model.getIs_answer_color()) ? context.getResources().getColor(R.color.black) : Color.parseColor(model.getIs_answer_color()));
        holder.itemAuditViewLayoutBinding.tvQue.setText(model.getFvfMainFieldName());

        // Both image grids are hidden first, and only the branch below that fills a grid makes it
        // visible again.
        holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.GONE);
        holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);
        // For Attachment rows the answer holds the image location, so tapping the thumbnail
        // enlarges that same image.
        holder.itemAuditViewLayoutBinding.ivAnswerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFullImage(model.getAnswer());
            }
        });
        // The field type is compared without regard to case. "Attachment" shows one image,
        // "MultipleImage" shows image grids, and every other type shows the answer as text plus an
        // optional image grid.
        if (model.getFvfMainFieldType().equalsIgnoreCase("Attachment")) {
            holder.itemAuditViewLayoutBinding.tvAnswer.setText("");
            holder.itemAuditViewLayoutBinding.answerImageTxt.setVisibility(View.GONE);
            // The thumbnail is shown only when an answer exists, although the Glide load below
            // runs either way.
            holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(TextUtils.isEmpty(model.getAnswer()) ? View.GONE : View.VISIBLE);
            Glide.with(context).load(model.getAnswer()).into(holder.itemAuditViewLayoutBinding.ivAnswerImage);
            holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.GONE);
            holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);
        } else if (model.getFvfMainFieldType().equalsIgnoreCase("MultipleImage")) {
            holder.itemAuditViewLayoutBinding.tvAnswer.setText("");
            {
                if (!TextUtils.isEmpty(model.getAnswer())) {
                    // Splits the answer on commas. For example, "a.jpg,b.jpg" gives two grid
                    // cells. String.split drops trailing empty pieces, but an empty middle piece
                    // such as the one in "a.jpg,,b.jpg" stays as a cell.
                    String[] image = model.getAnswer().split(",");
                    ArrayList<String> imageData = new ArrayList<>();
                    for (int i = 0; i < image.length; i++) {
                        imageData.add(image[i]);
                    }

                    // Only onItemClick does anything here: it opens the tapped image, looked up by
                    // grid position, in the full-size dialog.
                    MultipleImageAdapter adapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                        @Override
                        public void onAddClick() {

                        }

                        @Override
                        public void onRemoveClick(int position) {

                        }

                        @Override
                        public void onItemClick(int position) {
                            showFullImage(imageData.get(position));
                        }

                        @Override
                        public void onSyncClick(int position) {

                        }
                    });

                    // Four columns per grid row. For example, six images fill one full row of four
                    // and a second row of two.
                    holder.itemAuditViewLayoutBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                    holder.itemAuditViewLayoutBinding.recyclerView.setAdapter(adapter);
                    holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.GONE);
                }
            }

            {
                // The label and the second grid appear only when the item also carries answer
                // images.
                holder.itemAuditViewLayoutBinding.answerImageTxt.setVisibility(TextUtils.isEmpty(model.getAnswerImage()) ? View.GONE : View.VISIBLE);
                holder.itemAuditViewLayoutBinding.answerImageTxt.setText("Answer Image :");

                if (!TextUtils.isEmpty(model.getAnswerImage())) {


                    if (!TextUtils.isEmpty(model.getAnswerImage())) {
                        String[] image = model.getAnswerImage().split(",");
                        ArrayList<String> imageData = new ArrayList<>();
                        for (int i = 0; i < image.length; i++) {
                            imageData.add(image[i]);
                        }

                        MultipleImageAdapter adapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                            @Override
                            public void onAddClick() {

                            }

                            @Override
                            public void onRemoveClick(int position) {

                            }

                            @Override
                            public void onItemClick(int position) {
                                showFullImage(imageData.get(position));
                            }

                            @Override
                            public void onSyncClick(int position) {

                            }
                        });

                        holder.itemAuditViewLayoutBinding.recyclerViewOptional.setLayoutManager(new GridLayoutManager(context, 4));
                        holder.itemAuditViewLayoutBinding.recyclerViewOptional.setAdapter(adapter);
                        holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.VISIBLE);
                        holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(View.VISIBLE);
                        holder.itemAuditViewLayoutBinding.tvAnswer.setVisibility(View.GONE);

                    }
                } else {
                    holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);

                }
                // The single-image view always ends hidden for MultipleImage rows, whatever the
                // block above set.
                holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(View.GONE);
            }
        } else {
            // Plain answers are shown as text, and any answer images go into the second grid
            // without a label.
            holder.itemAuditViewLayoutBinding.tvAnswer.setText(model.getAnswer());
            holder.itemAuditViewLayoutBinding.tvAnswer.setVisibility(View.VISIBLE);
            holder.itemAuditViewLayoutBinding.answerImageTxt.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getAnswerImage())) {
                String[] image = model.getAnswerImage().split(",");
                ArrayList<String> imageData = new ArrayList<>();
                for (int i = 0; i < image.length; i++) {
                    imageData.add(image[i]);
                }

                MultipleImageAdapter adapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onAddClick() {

                    }

                    @Override
                    public void onRemoveClick(int position) {

                    }

                    @Override
                    public void onItemClick(int position) {
                        showFullImage(imageData.get(position));
                    }

                    @Override
                    public void onSyncClick(int position) {

                    }
                });

                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setLayoutManager(new GridLayoutManager(context, 4));
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setAdapter(adapter);
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.VISIBLE);
                holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(View.GONE);
            } else {
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);

            }
            holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(View.GONE);
        }
        // The remark line is shown only when a remark exists.
        holder.itemAuditViewLayoutBinding.tvAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? View.GONE : View.VISIBLE);
        holder.itemAuditViewLayoutBinding.tvAnswerRemark.setText(context.getString(R.string.remark_value, model.getAnswerRemark()));

        // Only "Material" rows show the quantity line, and its text comes from getIs_value.
        holder.itemAuditViewLayoutBinding.tvQtyAnswer.setVisibility(model.getFvfMainFieldType().equalsIgnoreCase("Material") ? View.VISIBLE : View.GONE);
        holder.itemAuditViewLayoutBinding.tvQtyAnswer.setText(context.getString(R.string.qty_value, model.getIs_value()));
        // The action card is shown only when submitted option audits exist
        holder.itemAuditViewLayoutBinding.cardView.setVisibility(model.getSubmittedOptionAudit().isEmpty() ? View.GONE : View.VISIBLE);

        // The listener is checked on each tap because the constructor accepts whatever listener it
        // is given.
        holder.itemAuditViewLayoutBinding.cardView.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onItemViewClick(model);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onItemClick(model);
            }
        });

        // The edit icon is shown only when the item is editable.
        holder.itemAuditViewLayoutBinding.ivEditQuestion.setVisibility(model.isEditable() ? View.VISIBLE : View.GONE);

        holder.itemAuditViewLayoutBinding.ivEditQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onItemEditClick(model);
                }
            }
        });


        // Only the container's visibility depends on isQtyAction. The accept and reject listeners
        // are attached on every bind.
        holder.itemAuditViewLayoutBinding.qtyActionBtn.setVisibility(model.isQtyAction() ? View.VISIBLE : View.GONE);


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
        return auditViewList.size();
    }

    /**
     * Holds the generated binding so that onBindViewHolder reaches the row's views directly.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemFvfAuditViewLayoutBinding itemAuditViewLayoutBinding;

        CustomViewHolder(@NonNull ItemFvfAuditViewLayoutBinding itemAuditViewLayoutBinding) {
            super(itemAuditViewLayoutBinding.getRoot());
            this.itemAuditViewLayoutBinding = itemAuditViewLayoutBinding;
        }
    }
}
