/*
 * Shows a list of audit detail items in a RecyclerView, one row per item, each inflated from the
 * item_completed_audit_detail data-binding layout. The caller supplies the list through
 * updateList, and onBindViewHolder fills each row with the question text, the answer as text or as
 * an image, an optional remark, and a card that appears only when the item has submitted option
 * audits. Taps on the card and on the whole row go to IClickListener as two separate callbacks,
 * each carrying the position the row was bound at.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemCompletedAuditDetailBinding;
import com.raldemex.techfiles.model.fvf.completed.AuditDetailItem;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class SubFormDetailsAuditDetailsAdapter extends RecyclerView.Adapter<SubFormDetailsAuditDetailsAdapter.CustomViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until updateList is called.
     */
    private ArrayList<AuditDetailItem> auditViewList = new ArrayList<>();
    private IClickListener iClickListener;

    public SubFormDetailsAuditDetailsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the given list object itself rather than a copy, so the adapter and the caller share
     * one list.
     */
    public void updateList(ArrayList<AuditDetailItem> mList) {
        auditViewList = mList;
    }

    /**
     * Returns the adapter's own list object, so edits made through it change what later binds
     * read.
     */
    public ArrayList<AuditDetailItem> getList() {
        return auditViewList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemCompletedAuditDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_completed_audit_detail, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        AuditDetailItem model = auditViewList.get(position);
        // With a label set whose question label is non-empty, that label and a space go in front,
        // e.g. label "Q:" and field "Colour" give "Q: Colour"; otherwise only the field name is
        // shown.
        if (null != AppPrefHelper.getNewModuleAppLabel()) {
            holder.itemAuditViewLayoutBinding.tvQue.setText((!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()) ? AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " : "") + model.getFvfSubFieldName());
        } else {
            holder.itemAuditViewLayoutBinding.tvQue.setText(model.getFvfSubFieldName());
        }
        // The match ignores case, so "attachment" also takes this branch, where the answer string
        // itself is the image source.
        boolean isAttachment = model.getFvfSubFieldType().equalsIgnoreCase("Attachment");
        if (isAttachment) {
            holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(TextUtils.isEmpty(model.getAnswer()) ? View.GONE : View.VISIBLE);
            Glide.with(context).load(model.getAnswer()).into(holder.itemAuditViewLayoutBinding.ivAnswerImage);
        } else {
            if (null != AppPrefHelper.getNewModuleAppLabel()) {
                // The answer label is put before the answer, and both the full string and the
                // label are handed to getSpannableText.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    String mAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + model.getAnswer();
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText(AppUtils.getSpannableText(context, mAnswer, AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
                } else {
                    holder.itemAuditViewLayoutBinding.tvAnswer.setText(model.getAnswer());
                }
            } else {
                holder.itemAuditViewLayoutBinding.tvAnswer.setText(model.getAnswer());
            }
            // Non-attachment fields drive the same ImageView from the separate answer image, and
            // visibility is set on every bind, so a recycled row never keeps another row's image
            // state.
            holder.itemAuditViewLayoutBinding.ivAnswerImage.setVisibility(TextUtils.isEmpty(model.getAnswerImage()) ? View.GONE : View.VISIBLE);
            Glide.with(context).load(model.getAnswerImage()).into(holder.itemAuditViewLayoutBinding.ivAnswerImage);
        }
        holder.itemAuditViewLayoutBinding.tvAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? View.GONE : View.VISIBLE);
        holder.itemAuditViewLayoutBinding.tvAnswerRemark.setText(AppUtils.getSpannableText(context, "Remark " + model.getAnswerRemark(), "Remark"));

        // The card shows only when the submitted option audit list is non-empty. Tapping it
        // reports onItemViewClick, which is separate from the whole-row onItemClick.
        holder.itemAuditViewLayoutBinding.cardView.setVisibility(!model.getSubmittedOptionAudit().isEmpty() ? View.VISIBLE : View.GONE);

        holder.itemAuditViewLayoutBinding.cardView.setOnClickListener(v -> {
            if (null != iClickListener) {
                iClickListener.onItemViewClick(position);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (null != iClickListener) {
                iClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return auditViewList.size();
    }

    /**
     * Holds the row binding, so onBindViewHolder reaches its views without looking them up.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemCompletedAuditDetailBinding itemAuditViewLayoutBinding;

        CustomViewHolder(ItemCompletedAuditDetailBinding itemAuditViewLayoutBinding) {
            super(itemAuditViewLayoutBinding.getRoot());
            this.itemAuditViewLayoutBinding = itemAuditViewLayoutBinding;
        }
    }

    public interface IClickListener {
        void onItemClick(int position);

        void onItemViewClick(int position);
    }
}
