/*
 * Binds tag audit records to rows showing the user's avatar, full name, audit remark, reformatted
 * creation date and a status label with a matching colour. The list is held by reference;
 * updateList swaps it without notifying, so the caller must tell the RecyclerView afterwards, and
 * getList hands back that same list for lookups by position. Taps go to an optional IClickListener
 * with the row's position.
 */
package com.raldemex.techfiles.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemTagMyauditLayoutBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.TagAuditListModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.List;

public class MyTagAuditAdapter extends RecyclerView.Adapter<MyTagAuditAdapter.CustomViewHolder> {

    private final Context context;
    private List<TagAuditListModel.Root> tagAuditList;
    private IClickListener iClickListener;

    public MyTagAuditAdapter(Context context, List<TagAuditListModel.Root> tagAuditList, IClickListener iClickListener) {
        this.context = context;
        this.tagAuditList = tagAuditList;
        this.iClickListener = iClickListener;
    }

    /**
     * Only the reference changes and no notify call is made here, so the rows stay as they were
     * until the caller triggers one.
     */
    public void updateList(List<TagAuditListModel.Root> tagAuditList) {
        this.tagAuditList = tagAuditList;
    }

    public List<TagAuditListModel.Root> getList() {
        return tagAuditList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTagMyauditLayoutBinding itemMyauditLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tag_myaudit_layout, parent, false);
        return new CustomViewHolder(itemMyauditLayoutBinding);
    }

    @Override
    public void onBindViewHolder(MyTagAuditAdapter.CustomViewHolder holder, int position) {
        TagAuditListModel.Root root = tagAuditList.get(position);

        // A null avatar throws here. For an empty avatar the pending Glide load on this recycled
        // view is cleared first, so an image requested for an earlier row cannot arrive late and
        // replace the placeholder.
        if (!root.getUserAvatar().isEmpty()) {
            Glide.with(context).load(root.getUserAvatar()).into(holder.itemMyauditLayoutBinding.imgMyauditItem);
        } else {
            Glide.with(context).clear(holder.itemMyauditLayoutBinding.imgMyauditItem);
            holder.itemMyauditLayoutBinding.imgMyauditItem.setImageResource(R.drawable.ic_user);
        }
        holder.itemMyauditLayoutBinding.tvNameMyauditItem.setText(root.getFirstname() + " " + root.getLastname());
        // The audit id field is always blanked, so a recycled row never keeps text from a previous
        // record.
        holder.itemMyauditLayoutBinding.tvAuditIdMyauditItem.setText("");
        holder.itemMyauditLayoutBinding.tvNameChecksheetItem.setText(root.getAuditRemark());
        // The creation date string is parsed with one app date format and written back with
        // another; both patterns come from string resources.
        holder.itemMyauditLayoutBinding.tvDateMyauditItem.setText(AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(root.getCreatedAt(), context.getString(R.string.date_format_2)), context.getString(R.string.date_format_3)));
        holder.itemMyauditLayoutBinding.tvStatusMyauditItem.setText(root.getTagStatus());
        // Only pending and completed set colours, both matched ignoring case. Any other status
        // gets the layout's original colours back.
        if (root.getTagStatus().equalsIgnoreCase(context.getString(R.string.pending))) {
            holder.itemMyauditLayoutBinding.tvStatusMyauditItem.setTextColor(context.getResources().getColor(R.color.yellow_app));
            holder.itemMyauditLayoutBinding.imgColorMyauditItem.setColorFilter(context.getResources().getColor(R.color.yellow_app));
        } else if (root.getTagStatus().equalsIgnoreCase(context.getString(R.string.completed))) {
            holder.itemMyauditLayoutBinding.tvStatusMyauditItem.setTextColor(context.getResources().getColor(R.color.green_app));
            holder.itemMyauditLayoutBinding.imgColorMyauditItem.setColorFilter(context.getResources().getColor(R.color.green_app));
        } else {
            holder.itemMyauditLayoutBinding.tvStatusMyauditItem.setTextColor(holder.defaultStatusColors);
            holder.itemMyauditLayoutBinding.imgColorMyauditItem.clearColorFilter();
        }

        // The listener gets the position this row had when it was bound, captured in the lambda,
        // not one looked up at click time.
        holder.itemView.setOnClickListener(v -> {
            if (this.iClickListener != null) {
                iClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tagAuditList.size();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemTagMyauditLayoutBinding itemMyauditLayoutBinding;
        /**
         * Read in the constructor, before any bind changes the text colour, so the else branch in
         * onBindViewHolder can give a recycled row the layout's original status colours again.
         */
        final ColorStateList defaultStatusColors;

        CustomViewHolder(ItemTagMyauditLayoutBinding itemView) {
            super(itemView.getRoot());
            this.itemMyauditLayoutBinding = itemView;
            this.defaultStatusColors = itemView.tvStatusMyauditItem.getTextColors();
        }
    }
}
