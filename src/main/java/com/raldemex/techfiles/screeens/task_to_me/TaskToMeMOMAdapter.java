/*
 * Binds the MOM tasks assigned to the user into rows of the task list and starts
 * MOMDeviationActivity when a row is tapped. The fragment creates a new adapter for every MOM load
 * and passes its list in; the adapter keeps that list and reads it on every bind. Each row shows
 * subject, creation date, status, assigner and MOM number, and the status also sets the colour of
 * the text and the indicator image.
 */
package com.raldemex.techfiles.screeens.task_to_me;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemTasktomeLayoutBinding;
import com.raldemex.techfiles.model.TaskToMe_MOM_Model;
import com.raldemex.techfiles.screeens.mom.MOMDeviationActivity;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.List;

public class TaskToMeMOMAdapter extends RecyclerView.Adapter<TaskToMeMOMAdapter.CustomViewHolder> {

    private final Context context;
    /**
     * Kept as passed in, not copied. getItemCount calls size on it, so it must not be null.
     */
    private List<TaskToMe_MOM_Model.Root> taskToMeList;

    public TaskToMeMOMAdapter(Context context, List<TaskToMe_MOM_Model.Root> actionListModel) {
        this.context = context;
        taskToMeList = actionListModel;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTasktomeLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tasktome_layout, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        TaskToMe_MOM_Model.Root model = taskToMeList.get(position);
        holder.itemTasktomeLayoutBinding.tvNameChecksheetItem.setText(model.getMomSubject());
        // createdAt is parsed with the date_format_2 pattern and formatted again with
        // date_format_3 through the AppUtils helpers.
        holder.itemTasktomeLayoutBinding.tvDateItem.setText(AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(model.getCreatedAt(), context.getString(R.string.date_format_2)), context.getString(R.string.date_format_3)));
        holder.itemTasktomeLayoutBinding.tvStatusItem.setText(model.getMomTaskStatus());
        // AppUtils combines the label and the assigner name into one styled string.
        holder.itemTasktomeLayoutBinding.tvAssigned.setText(AppUtils.getBoldSpannableString("Assigned By : ", model.getAssignedBy()));
        // The MOM number is shown in the location field of the shared row layout.
        holder.itemTasktomeLayoutBinding.tvLocationItem.setText(model.getMomNo());

        // Status is compared, ignoring case, with string resources. Pending gives yellow,
        // completed green, and submitted or wip the submitted colour, each applied to both the
        // text and the indicator image.
        if (model.getMomTaskStatus().equalsIgnoreCase(context.getString(R.string.pending))) {
            holder.itemTasktomeLayoutBinding.tvStatusItem.setTextColor(context.getResources().getColor(R.color.yellow_app));
            holder.itemTasktomeLayoutBinding.imgColorTasktomeItem.setColorFilter(context.getResources().getColor(R.color.yellow_app));

        } else if (model.getMomTaskStatus().equalsIgnoreCase(context.getString(R.string.completed))) {
            holder.itemTasktomeLayoutBinding.tvStatusItem.setTextColor(context.getResources().getColor(R.color.green_app));
            holder.itemTasktomeLayoutBinding.imgColorTasktomeItem.setColorFilter(context.getResources().getColor(R.color.green_app));

        } else if (model.getMomTaskStatus().equalsIgnoreCase(context.getString(R.string.submitted)) ||
                model.getMomTaskStatus().equalsIgnoreCase(context.getString(R.string.wip))) {
            holder.itemTasktomeLayoutBinding.tvStatusItem.setTextColor(context.getResources().getColor(R.color.submitted_app));
            holder.itemTasktomeLayoutBinding.imgColorTasktomeItem.setColorFilter(context.getResources().getColor(R.color.submitted_app));

        } else {
            // Other statuses only clear the image filter; the text colour is not changed here.
            holder.itemTasktomeLayoutBinding.imgColorTasktomeItem.clearColorFilter();
        }

        holder.itemTasktomeLayoutBinding.linearTasktomeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity with the row's mom_id using the context given to the
                // adapter; the fragment passes its activity.
                context.startActivity(new Intent(context, MOMDeviationActivity.class).putExtra("mom_id", model.getMomId()));
            }
        });

    }


    @Override
    public int getItemCount() {
        return taskToMeList.size();
    }


    /**
     * Holds the row binding so that binding a row reaches its views without lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemTasktomeLayoutBinding itemTasktomeLayoutBinding;

        CustomViewHolder(ItemTasktomeLayoutBinding binding) {
            super(binding.getRoot());
            itemTasktomeLayoutBinding = binding;

        }
    }
}
