/*
 * Renders a list of audit answers as RecyclerView rows, showing each answer as text, as a single
 * image or as grids of image thumbnails depending on the row's field type. onBindViewHolder reads
 * one AuditDetailItem, sets colours and visibility, and builds a nested MultipleImageAdapter for
 * each comma-separated image list. Row, card, edit and quantity accept/reject taps go to the
 * IClickListener with the holder's current position. Image taps open showFullImage, a dialog that
 * loads the image with Glide. The list is held by reference and swapped through updateList.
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
import android.widget.LinearLayout;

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

public class FvfHistorySectionAuditDetailsAdapter extends RecyclerView.Adapter<FvfHistorySectionAuditDetailsAdapter.CustomViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until updateList supplies a list.
     */
    private ArrayList<AuditDetailItem> auditViewList = new ArrayList<>();
    /**
     * Used for resources, formatted strings, Glide loads and the full-image Dialog, so it has to
     * be able to show a window.
     */
    private Context context;
    /**
     * May be null; each forwarding click handler checks it before calling.
     */
    private IClickListener iClickListener;

    public FvfHistorySectionAuditDetailsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }


    /**
     * Stores the caller's list by reference. Nothing here notifies the RecyclerView, so rows show
     * the new data only after a notify call or a rebind.
     */
    public void updateList(ArrayList<AuditDetailItem> auditViewList) {
        this.auditViewList = auditViewList;
    }

    /**
     * Returns the same instance the adapter reads from, so changes the caller makes to it affect
     * rows on their next bind.
     */
    public ArrayList<AuditDetailItem> getList() {
        return auditViewList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but does not attach, because RecyclerView
        // attaches the row itself.
        ItemFvfAuditViewLayoutBinding itemAuditViewLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fvf_audit_view_layout, parent, false);
        return new CustomViewHolder(itemAuditViewLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, int position) {
        // Holders are reused, so every view below is set for both outcomes of its condition;
        // otherwise state from a previously bound row would leak into this one.
        AuditDetailItem item = auditViewList.get(position);
        // Rows with the NC flag get the red_app background and all others get white.
        holder.itemAuditViewLayoutBinding.llBack.setBackgroundColor(item.isNcEnabled() ? context.getResources().getColor(R.color.red_app) : context.getResources().getColor(R.color.white));
        holder.itemAuditViewLayoutBinding.tvSectionName.setVisibility(TextUtils.isEmpty(item.getFvfSectionName()) ? View.GONE : View.VISIBLE);
        // The formatted text is set even when the view is hidden, so the hidden view holds a label
        // built from an empty name.
        holder.itemAuditViewLayoutBinding.tvSectionName.setText(context.getString(R.string.section_name_value, item.getFvfSectionName()));
        holder.itemAuditViewLayoutBinding.tvAnswerNumberValue.setVisibility(TextUtils.isEmpty(item.getAnswer_number_value()) ? View.GONE : View.VISIBLE);
        holder.itemAuditViewLayoutBinding.tvAnswerNumberValue.setText(context.getString(R.string.number_name_value, item.getAnswer_number_value()));
        // An empty colour falls back to black. A non-empty value must be a form Color.parseColor
        // accepts, such as "#RRGGBB", or that call throws.
        holder.itemAuditViewLayoutBinding.tvAnswer.setTextColor(!TextUtils.isEmpty(item.getIs_answer_color()) ? Color.parseColor(item.getIs_answer_color()) : (context.getResources().getColor(R.color.black)));
        holder.itemAuditViewLayoutBinding.tvQue.setText(item.getFvfMainFieldName());
        // Both grids start hidden, and only the branches that build a grid make one visible again.
        holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.GONE);
        holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);
        // The comparison ignores case, so "attachment" takes this branch too; the answer string is
        // treated as the image to load.
        if (item.getFvfMainFieldType().equalsIgnoreCase("Attachment")) {
            holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(TextUtils.isEmpty(item.getAnswer()) ? View.GONE : View.VISIBLE);

            Glide.with(context).load(item.getAnswer()).into(holder.itemAuditViewLayoutBinding.ivAnswerImage);
            // The text is cleared because a recycled holder may still show a previous row's text
            // answer.
            holder.itemAuditViewLayoutBinding.tvAnswer.setText("");
            holder.itemAuditViewLayoutBinding.answerImageTxt.setVisibility(View.GONE);
            holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.GONE);
            holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);

            // The handler captures this item, so a tap opens the answer of the row bound at that
            // moment.
            holder.itemAuditViewLayoutBinding.ivAnswerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFullImage(item.getAnswer());
                }
            });
        } else if (item.getFvfMainFieldType().equalsIgnoreCase("MultipleImage")) {
            // For this type the answer field is a comma-separated list of images, so no text
            // answer is shown.
            holder.itemAuditViewLayoutBinding.tvAnswer.setText("");
            if (!TextUtils.isEmpty(item.getAnswer())) {

                // For example, "a.jpg,b.jpg" yields two entries. split drops trailing empty pieces
                // but keeps inner ones, so "a,,b" yields three entries, one of them empty.
                String[] arr = item.getAnswer().split(",");
                ArrayList<String> imageData = new ArrayList<>();
                for (String data : arr) {
                    imageData.add(data);
                }
                // A tap on a thumbnail opens the entry at that index, so index 1 of "a.jpg,b.jpg"
                // opens b.jpg.
                MultipleImageAdapter mAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        showFullImage(imageData.get(position));
                    }

                    @Override
                    public void onSyncClick(int position) {

                    }

                    @Override
                    public void onAddClick() {

                    }

                    @Override
                    public void onRemoveClick(int position) {

                    }
                });

                // A four-column grid, so six images fill one row of four and a second row of two.
                holder.itemAuditViewLayoutBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                holder.itemAuditViewLayoutBinding.recyclerView.setAdapter(mAdapter);
                holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                holder.itemAuditViewLayoutBinding.recyclerView.setVisibility(View.GONE);
            }
            // The "Answer Image :" label appears only when the separate answerImage list is
            // non-empty.
            holder.itemAuditViewLayoutBinding.answerImageTxt.setVisibility(TextUtils.isEmpty(item.getAnswerImage()) ? View.GONE : View.VISIBLE);
            holder.itemAuditViewLayoutBinding.answerImageTxt.setText("Answer Image :");

            if (!TextUtils.isEmpty(item.getAnswerImage())) {

                if (!TextUtils.isEmpty(item.getAnswerImage())) {

                    // The answerImage list gets its own grid in recyclerViewOptional, kept apart
                    // from the answer grid in recyclerView.
                    String[] arr = item.getAnswerImage().split(",");
                    ArrayList<String> imageData = new ArrayList<>();
                    for (String data : arr) {
                        imageData.add(data);
                    }
                    MultipleImageAdapter mAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            showFullImage(imageData.get(position));
                        }

                        @Override
                        public void onSyncClick(int position) {

                        }

                        @Override
                        public void onAddClick() {

                        }

                        @Override
                        public void onRemoveClick(int position) {

                        }
                    });

                    holder.itemAuditViewLayoutBinding.recyclerViewOptional.setLayoutManager(new GridLayoutManager(context, 4));
                    holder.itemAuditViewLayoutBinding.recyclerViewOptional.setAdapter(mAdapter);
                    holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.VISIBLE);
                    holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(View.VISIBLE);
                }
            } else {
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);
            }

            // This leaves the single-image view hidden for this field type, replacing any
            // visibility set earlier in this branch.
            holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(View.GONE);
        } else {
            // Other field types show the answer as plain text, but an answerImage list can still
            // add a thumbnail grid below it.
            holder.itemAuditViewLayoutBinding.tvAnswer.setText(item.getAnswer());
            holder.itemAuditViewLayoutBinding.answerImageTxt.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getAnswerImage())) {
                String[] arr = item.getAnswerImage().split(",");
                ArrayList<String> imageData = new ArrayList<>();
                for (String data : arr) {
                    imageData.add(data);
                }
                MultipleImageAdapter mAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        showFullImage(imageData.get(position));
                    }

                    @Override
                    public void onSyncClick(int position) {

                    }

                    @Override
                    public void onAddClick() {

                    }

                    @Override
                    public void onRemoveClick(int position) {

                    }
                });

                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setLayoutManager(new GridLayoutManager(context, 4));
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setAdapter(mAdapter);
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.VISIBLE);
                holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(View.GONE);
            } else {
                holder.itemAuditViewLayoutBinding.recyclerViewOptional.setVisibility(View.GONE);
            }
            holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(View.GONE);
        }
        // The remark line is hidden when empty; the formatted text is still set either way.
        holder.itemAuditViewLayoutBinding.tvAnswerRemark.setVisibility(TextUtils.isEmpty(item.getAnswerRemark()) ? View.GONE : View.VISIBLE);
        holder.itemAuditViewLayoutBinding.tvAnswerRemark.setText(context.getString(R.string.remark_value, item.getAnswerRemark()));
        // The quantity line appears only for "Material" fields, compared without regard to case.
        holder.itemAuditViewLayoutBinding.tvQtyAnswer.setVisibility(item.getFvfMainFieldType().equalsIgnoreCase("Material") ? View.VISIBLE : View.GONE);

        holder.itemAuditViewLayoutBinding.tvQtyAnswer.setText(context.getString(R.string.qty_value, item.getIs_value()));
        // The card appears only when the item has submitted option audits, and tapping it reports
        // onItemViewClick.
        holder.itemAuditViewLayoutBinding.cardView.setVisibility(item.getSubmittedOptionAudit().isEmpty() ? View.GONE : View.VISIBLE);
        holder.itemAuditViewLayoutBinding.cardView.setOnClickListener(view -> {
            if (iClickListener != null) {
                // The position is read at tap time, so it reflects moves since binding. It is
                // RecyclerView.NO_POSITION (-1) if the row has been removed.
                iClickListener.onItemViewClick(holder.getAbsoluteAdapterPosition());
            }
        });
        // A tap anywhere else on the row reports onItemClick.
        holder.itemView.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onItemClick(holder.getAbsoluteAdapterPosition());
            }
        });
        // The edit icon is shown only for editable items; its handler is attached regardless of
        // visibility.
        holder.itemAuditViewLayoutBinding.ivEditQuestion.setVisibility(item.isEditable() ? View.VISIBLE : View.GONE);
        holder.itemAuditViewLayoutBinding.ivEditQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onItemEditClick(holder.getAbsoluteAdapterPosition());
                }
            }
        });

        // The accept/reject container follows isQtyAction, while both button handlers are always
        // attached.
        holder.itemAuditViewLayoutBinding.qtyActionBtn.setVisibility(item.isQtyAction() ? View.VISIBLE : View.GONE);
        holder.itemAuditViewLayoutBinding.qtyAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onItemQtyAcceptClick(holder.getAbsoluteAdapterPosition());
                }
            }
        });
        holder.itemAuditViewLayoutBinding.qtyReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onItemQtyRejectClick(holder.getAbsoluteAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of whatever list updateList last stored.
        return auditViewList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach views directly without lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemFvfAuditViewLayoutBinding itemAuditViewLayoutBinding;

        CustomViewHolder(@NonNull ItemFvfAuditViewLayoutBinding itemAuditViewLayoutBinding) {
            super(itemAuditViewLayoutBinding.getRoot());
            this.itemAuditViewLayoutBinding = itemAuditViewLayoutBinding;
        }
    }

    /**
     * Every callback receives the adapter position of the tapped row, which may be -1 for a row
     * that has just been removed.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onItemViewClick(int position);

        void onItemEditClick(int position);

        void onItemQtyAcceptClick(int position);

        void onItemQtyRejectClick(int position);
    }

    /**
     * Opens a cancelable, titleless dialog that shows one image at full width.
     */
    public void showFullImage(String mPath) {
        final Dialog dialog = new Dialog(context);
        // The title feature must be requested before setContentView, or the window rejects the
        // request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            // A transparent window background plus MATCH_PARENT width lets the layout's own
            // backdrop fill the screen horizontally.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // The lookup works because the content view has already been set.
        ImageView mImageView = dialog.findViewById(R.id.img_custom);

        // The placeholder shows while Glide loads mPath, whether mPath is a URL or a local path.
        Glide.with(context)
                .load(mPath)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(mImageView);
        // The close icon and the backdrop both dismiss the dialog, as do an outside touch and
        // Back.
        dialog.findViewById(R.id.img_close).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> dialog.dismiss());
    }

}
