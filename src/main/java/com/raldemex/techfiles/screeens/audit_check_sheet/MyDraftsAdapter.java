/*
 * Adapter that lists draft audits. Each row shows the user's avatar and full name, the audit id,
 * the check sheet name and a reformatted creation date. A row tap reports only its position to the
 * IClickListener; the caller looks the draft up through getList.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemMydraftsLayoutBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.DraftModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDraftsAdapter extends RecyclerView.Adapter<MyDraftsAdapter.CustomViewHolder> {
    private List<DraftModel.Root> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public MyDraftsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Only swaps the list reference and does not notify, so the caller must call
     * notifyDataSetChanged afterwards for the rows to redraw.
     */
    public void updateList(List<DraftModel.Root> mList) {
        this.mList = mList;
    }
    public List<DraftModel.Root> getList() {
        return mList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemMydraftsLayoutBinding itemMydraftsLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_mydrafts_layout, viewGroup, false);
        return new CustomViewHolder(itemMydraftsLayoutBinding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int position) {

        DraftModel.Root data = mList.get(position);

        // The avatar is requested only for a non-empty URL; with an empty string, Glide is not
        // called for this row.
        if (!data.getUserAvatar().isEmpty()) {
            Glide.with(context)
                    .load(data.getUserAvatar())
                    .into(customViewHolder.itemMydraftsLayoutBinding.imgMydraftItem);
        }

        // Joined with one space, for example "Ana" and "Ruiz" give "Ana Ruiz".
        customViewHolder.itemMydraftsLayoutBinding.tvNameMydraftItem.setText(String.format("%s %s", data.getFirstname(), data.getLastname()));
        customViewHolder.itemMydraftsLayoutBinding.tvAuditIdMydraftItem.setText(data.getAuditUniqueId());
        customViewHolder.itemMydraftsLayoutBinding.tvNameChecksheetItem.setText(data.getChecksheetName());
        // Parses the creation time with date_format_2 and writes it out in date_format_3.
        customViewHolder.itemMydraftsLayoutBinding.tvDateMydraftItem.setText(AppUtils.getFormattedDateTime(data.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));
        // The position is captured when the row is bound, and the listener is null-checked, so a
        // missing listener makes taps do nothing.
        customViewHolder.itemView.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches the views without looking them up again.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemMydraftsLayoutBinding itemMydraftsLayoutBinding;

        CustomViewHolder(ItemMydraftsLayoutBinding itemMydraftsLayoutBinding) {
            super(itemMydraftsLayoutBinding.getRoot());
            this.itemMydraftsLayoutBinding = itemMydraftsLayoutBinding;
        }
    }
}
