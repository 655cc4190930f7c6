/*
 * Shows a list of meeting tasks in a RecyclerView. Each row shows a numbered question, its status
 * text and an icon tinted by that status. Tapping a row's card passes that row's Root item to the
 * listener given by the caller. The adapter keeps the caller's list by reference, so the caller
 * must notify the adapter after changing that list.
 */
package com.raldemex.techfiles.screeens.mom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemDeviationLayoutBinding;
import com.raldemex.techfiles.model.TaskToMe_Detail_MOM_Model;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.List;

public class MOMDeviationAdapter extends RecyclerView.Adapter<MOMDeviationAdapter.CustomViewHolder> {
    private final Context context;

    /**
     * Held by reference, not copied. Both getItemCount and onBindViewHolder read it.
     */
    private List<TaskToMe_Detail_MOM_Model.Root> deviationList;
    private OnItemClickListener listener;

    /*Constructor*/
    public MOMDeviationAdapter(Context context, List<TaskToMe_Detail_MOM_Model.Root> momDeviationList, OnItemClickListener listener) {
        this.context = context;
        this.deviationList = momDeviationList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDeviationLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_deviation_layout, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TaskToMe_Detail_MOM_Model.Root momTask = deviationList.get(position);

        // Numbering is 1-based from the adapter position. Position 0 shows "Que 1.  " in bold,
        // followed by the question text.
        holder.itemDeviationLayoutBinding.tvQuesText.setText(AppUtils.getBoldSpannableString("Que " + (position + 1) + ".  ", momTask.getMomTaskQuestion()));

        holder.itemDeviationLayoutBinding.tvTaskAssigned.setText(AppUtils.getBoldSpannableString("Status : ", momTask.getMomTaskStatus()));
        // The status is compared, ignoring case, against the localized status strings. Pending
        // maps to yellow, submitted or WIP to the submitted colour, and completed to green. Any
        // other status clears the filter, so a recycled row does not keep the tint of the item it
        // showed before.
        if (momTask.getMomTaskStatus().equalsIgnoreCase(context.getString(R.string.pending))) {
            holder.itemDeviationLayoutBinding.imgColorDeviationItem.setColorFilter(context.getResources().getColor(R.color.yellow_app));
        } else if (momTask.getMomTaskStatus().equalsIgnoreCase(context.getString(R.string.submitted)) || momTask.getMomTaskStatus().equalsIgnoreCase(context.getString(R.string.wip))) {
            holder.itemDeviationLayoutBinding.imgColorDeviationItem.setColorFilter(context.getResources().getColor(R.color.submitted_app));
        } else if (momTask.getMomTaskStatus().equalsIgnoreCase(context.getString(R.string.completed))) {
            holder.itemDeviationLayoutBinding.imgColorDeviationItem.setColorFilter(context.getResources().getColor(R.color.green_app));
        } else {
            holder.itemDeviationLayoutBinding.imgColorDeviationItem.clearColorFilter();
        }

        // A fresh listener is set on every bind and captures this row's momTask. A click therefore
        // reports the item currently bound, not one from before the view was recycled.
        holder.itemDeviationLayoutBinding.cardDeviation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(momTask);
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviationList.size();
    }


    /**
     * Receives the model of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(TaskToMe_Detail_MOM_Model.Root momDeviationResponse);
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can reach its views directly.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemDeviationLayoutBinding itemDeviationLayoutBinding;

        CustomViewHolder(ItemDeviationLayoutBinding itemBinding) {

            super(itemBinding.getRoot());
            this.itemDeviationLayoutBinding = itemBinding;

        }


    }
}
