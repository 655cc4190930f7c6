/*
 * Shows deviation questions as cards. Each card has a numbered, bold-labelled question line, the
 * assigned task responsibility and a status colour on an indicator image. The list is supplied
 * once at construction and read by position during binding. Clicks hand the whole model, not a
 * position, to the adapter's own OnItemClickListener. getList exposes the same backing list to the
 * caller.
 */
package com.raldemex.techfiles.adapter;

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
import com.raldemex.techfiles.model.DeviationModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviationAdapter extends RecyclerView.Adapter<DeviationAdapter.CustomViewHolder> {

    private final Context context;
    private List<DeviationModel.Root> deviationList;
    /**
     * Receives the clicked row's model object.
     */
    private OnItemClickListener listener;

    public DeviationAdapter(Context context, List<DeviationModel.Root> deviationList, OnItemClickListener listener) {
        this.context = context;
        this.deviationList = deviationList;
        this.listener = listener;
    }

    /**
     * Click callback that passes the bound model directly, so the caller needs no position-to-list
     * lookup.
     */
    public interface OnItemClickListener {
        void onItemClick(DeviationModel.Root deviationModel);
    }

    /**
     * Returns the backing list object itself, cast to ArrayList.
     */
    public ArrayList<DeviationModel.Root> getList() {
        return (ArrayList<DeviationModel.Root>) deviationList;
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {

        ItemDeviationLayoutBinding itemDeviationLayoutBinding;

        CustomViewHolder(@NonNull ItemDeviationLayoutBinding itemDeviationLayoutBinding) {
            super(itemDeviationLayoutBinding.getRoot());
            this.itemDeviationLayoutBinding = itemDeviationLayoutBinding;
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("UseRequireInsteadOfGet") ItemDeviationLayoutBinding itemDeviationLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_deviation_layout, parent, false);
        return new CustomViewHolder(itemDeviationLayoutBinding);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NewApi", "Recycle"})
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        DeviationModel.Root model = deviationList.get(position);

        // Question numbers start at 1 from the position, so row 0 reads "Que 1." followed by the
        // question name in the style from AppUtils.getBoldSpannableString.
        holder.itemDeviationLayoutBinding.tvQuesText.setText(AppUtils.getBoldSpannableString("Que " + (position + 1) + ".  ", model.getQuestionName()));
        holder.itemDeviationLayoutBinding.tvTaskAssigned.setText(AppUtils.getBoldSpannableString("Task Assigned To : ", model.getTaskResponsibilityId()));
        // Task status picks the tint, ignoring case: pending gives yellow, submitted gives the
        // submitted colour and completed gives green. Any other value clears the filter, so a
        // recycled view does not keep the previous row's tint.
        if (model.getTaskStatus().equalsIgnoreCase(context.getString(R.string.pending))) {
            holder.itemDeviationLayoutBinding.imgColorDeviationItem.setColorFilter(context.getResources().getColor(R.color.yellow_app));
        } else if (model.getTaskStatus().equalsIgnoreCase(context.getString(R.string.submitted))) {
            holder.itemDeviationLayoutBinding.imgColorDeviationItem.setColorFilter(context.getResources().getColor(R.color.submitted_app));
        } else if (model.getTaskStatus().equalsIgnoreCase(context.getString(R.string.completed))) {
            holder.itemDeviationLayoutBinding.imgColorDeviationItem.setColorFilter(context.getResources().getColor(R.color.green_app));
        } else {
            holder.itemDeviationLayoutBinding.imgColorDeviationItem.clearColorFilter();
        }
        holder.itemDeviationLayoutBinding.cardDeviation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the model captured at this bind.
                listener.onItemClick(model);
            }
        });

    }

    @Override
    public int getItemCount() {
        return deviationList.size();
    }


}
