/*
 * Binds audit answer rows into a RecyclerView, one row per AuditDetailItem. Taps on four parts of
 * each row are passed to an IClickListener supplied by the owner. updateList replaces the whole
 * list but sends no notify, so the caller must call a notify method itself. Each bind shows or
 * hides the before and after image blocks, the remark and the section name, depending on whether
 * the item's strings are empty. It also loads both images with Glide.
 */
package com.raldemex.techfiles.screeens.observation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemAuditViewLayoutBinding;
import com.raldemex.techfiles.model.audit_details.AuditDetailItem;

import java.util.ArrayList;

public class AuditDetailsAdapter extends RecyclerView.Adapter<AuditDetailsAdapter.CustomViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first updateList call.
     */
    private ArrayList<AuditDetailItem> auditViewList = new ArrayList<>();
    private Context context;
    /**
     * May be null; every click handler checks it before calling.
     */
    private IClickListener iClickListener;

    /**
     * Four events: a tap on the whole row (position only), the option card, the answer image, and
     * the task-completion image.
     */
    public interface IClickListener {
        void onItemClick(int position);
        void onViewItemClick(AuditDetailItem auditViewItem, int position);
        void onAnswerViewImage(AuditDetailItem auditViewItem, int position);
        void onTaskViewImage(AuditDetailItem auditViewItem, int position);
    }

    public AuditDetailsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list as is and does not refresh; the list must be non-null, because
     * getItemCount calls size() on it.
     */
    public void updateList(ArrayList<AuditDetailItem> auditViewList) {
        this.auditViewList = auditViewList;
    }

    /**
     * Returns the same list the adapter uses, so changes made through it show up at the next bind.
     */
    public ArrayList<AuditDetailItem> getList() {
        return auditViewList;
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemAuditViewLayoutBinding itemAuditViewLayoutBinding;

        CustomViewHolder(ItemAuditViewLayoutBinding itemAuditViewLayoutBinding) {
            super(itemAuditViewLayoutBinding.getRoot());
            this.itemAuditViewLayoutBinding = itemAuditViewLayoutBinding;
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        ItemAuditViewLayoutBinding itemAuditViewLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_audit_view_layout, viewGroup, false);
        return new CustomViewHolder(itemAuditViewLayoutBinding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder viewHolder, int position) {
        final AuditDetailItem auditViewItem = auditViewList.get(position);

        // The before-image block is hidden when the answer image URL is null or empty. The Glide
        // load below still runs on the hidden view.
        viewHolder.itemAuditViewLayoutBinding.llTaskBeforeImage.setVisibility(TextUtils.isEmpty(auditViewItem.getAnswerImage())? View.GONE : View.VISIBLE);
        Glide.with(context).load(auditViewItem.getAnswerImage()).into(viewHolder.itemAuditViewLayoutBinding.ivAnswerImage);
        viewHolder.itemAuditViewLayoutBinding.llTaskAfterImage.setVisibility(TextUtils.isEmpty(auditViewItem.getTaskCompletionImage())? View.GONE : View.VISIBLE);
        Glide.with(context).load(auditViewItem.getTaskCompletionImage()).into(viewHolder.itemAuditViewLayoutBinding.ivTaskImage);
        viewHolder.itemAuditViewLayoutBinding.tvQue.setText(auditViewItem.getQuestionName());
        // The answer is inserted into the R.string.ans_no format string.
        viewHolder.itemAuditViewLayoutBinding.tvAnswer.setText(context.getString(R.string.ans_no, auditViewItem.getAnswer()));
        // The remark view is hidden when there is no remark, but its text is still set, so a
        // recycled row never keeps an older remark.
        viewHolder.itemAuditViewLayoutBinding.tvAnswerRemark.setVisibility(TextUtils.isEmpty(auditViewItem.getAnswerRemark())?View.GONE:View.VISIBLE);
        viewHolder.itemAuditViewLayoutBinding.tvAnswerRemark.setText(context.getString(R.string.remark_value, auditViewItem.getAnswerRemark()));
        viewHolder.itemAuditViewLayoutBinding.tvSectionName.setVisibility(TextUtils.isEmpty(auditViewItem.getSectionName())? View.GONE:View.VISIBLE);
        viewHolder.itemAuditViewLayoutBinding.tvSectionName.setText(context.getString(R.string.section_name_value, auditViewItem.getSectionName()));
        // The option card is shown only when getOptionAudit() is non-empty; that list must not be
        // null.
        viewHolder.itemAuditViewLayoutBinding.cardView.setVisibility(auditViewItem.getOptionAudit().isEmpty()?View.GONE:View.VISIBLE);
        // Listeners are replaced on each bind and capture the bind-time position and item, so they
        // always refer to the row's current data.
        viewHolder.itemAuditViewLayoutBinding.ivAnswerImage.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onAnswerViewImage(auditViewItem, position);
            }
        });
        viewHolder.itemAuditViewLayoutBinding.ivTaskImage.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onTaskViewImage(auditViewItem, position);
            }
        });
        viewHolder.itemAuditViewLayoutBinding.cardView.setOnClickListener(view -> {
            if (iClickListener != null){
                iClickListener.onViewItemClick(auditViewItem, position);
            }
        });
        viewHolder.itemView.setOnClickListener(view -> {
            if (iClickListener != null){
                iClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return auditViewList.size();
    }
}
