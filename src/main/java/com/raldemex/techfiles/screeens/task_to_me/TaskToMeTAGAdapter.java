/*
 * Binds each tagged-task record from a list to one row of a RecyclerView. Each row shows the
 * person's full name, a reformatted creation date, the tag status in a matching colour, and the
 * audit remark as a styled span. Rows are inflated through data binding, and the holder keeps the
 * binding so each bind writes straight to its views. The list is held by reference and read by
 * position on every bind and count. A tap on a row is passed to the supplied click listener as
 * that row's index.
 */
package com.raldemex.techfiles.screeens.task_to_me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemTasktomeLayoutBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.TagTaskListModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.List;

public class TaskToMeTAGAdapter extends RecyclerView.Adapter<TaskToMeTAGAdapter.CustomViewHolder> {

    private final Context context;
    private IClickListener iClickListener;
    /**
     * Shared by reference with the caller: getList returns this same object and updateList
     * replaces it, so changes made to it outside show up on the next bind.
     */
    private List<TagTaskListModel.Root> taskToMeList;

    public TaskToMeTAGAdapter(Context context, IClickListener iClickListener, List<TagTaskListModel.Root> taskToMeList) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.taskToMeList = taskToMeList;
    }

    public List<TagTaskListModel.Root> getList() {
        return taskToMeList;
    }

    /**
     * Only swaps the reference. Rows already drawn change only after the caller notifies the
     * adapter, while the next getItemCount already reports the new size.
     */
    public  void updateList(List<TagTaskListModel.Root> taskToMeList){
        this.taskToMeList = taskToMeList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTasktomeLayoutBinding itemTasktomeLayoutBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tasktome_layout, parent, false);
        return new CustomViewHolder(itemTasktomeLayoutBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        TagTaskListModel.Root taskToMe = taskToMeList.get(position);
        holder.itemTasktomeLayoutBinding.tvNameChecksheetItem.setText(taskToMe.getFirstname() + " " + taskToMe.getLastname());
        // The creation time is parsed with the date_format_2 pattern and written back out with the
        // date_format_3 pattern, both read from the string resources of the held context.
        holder.itemTasktomeLayoutBinding.tvDateItem.setText(AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(taskToMe.getCreatedAt(),context.getString(R.string.date_format_2)),context.getString(R.string.date_format_3)));
        holder.itemTasktomeLayoutBinding.tvStatusItem.setText(taskToMe.getTagStatus());
        holder.itemTasktomeLayoutBinding.tvAssigned.setText(AppUtils.getBoldSpannableString("", taskToMe.getAuditRemark()));

        // Status is matched case-insensitively against localized strings. A status outside
        // pending, completed and submitted clears the icon tint; the text keeps whatever colour a
        // recycled row had before.
        if (taskToMe.getTagStatus().equalsIgnoreCase(context.getString(R.string.pending))){
            holder.itemTasktomeLayoutBinding.tvStatusItem.setTextColor(context.getResources().getColor(R.color.yellow_app));
            holder.itemTasktomeLayoutBinding.imgColorTasktomeItem.setColorFilter(context.getResources().getColor(R.color.yellow_app));
        }
        else if (taskToMe.getTagStatus().equalsIgnoreCase(context.getString(R.string.completed))) {
            holder.itemTasktomeLayoutBinding.tvStatusItem.setTextColor(context.getResources().getColor(R.color.green_app));
            holder.itemTasktomeLayoutBinding.imgColorTasktomeItem.setColorFilter(context.getResources().getColor(R.color.green_app));
        }
        else if (taskToMe.getTagStatus().equalsIgnoreCase(context.getString(R.string.submitted))) {
            holder.itemTasktomeLayoutBinding.tvStatusItem.setTextColor(context.getResources().getColor(R.color.submitted_app));
        holder.itemTasktomeLayoutBinding.imgColorTasktomeItem.setColorFilter(context.getResources().getColor(R.color.submitted_app));
        }
        else {
            holder.itemTasktomeLayoutBinding.imgColorTasktomeItem.clearColorFilter();
        }
        // The lambda captures the position passed to this bind, and a null listener makes taps on
        // the row do nothing.
        holder.itemTasktomeLayoutBinding.linearTasktomeItem.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return taskToMeList.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach the name, date, status, remark, icon
     * and container views without lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {

        ItemTasktomeLayoutBinding itemTasktomeLayoutBinding;

        CustomViewHolder(ItemTasktomeLayoutBinding itemTasktomeLayoutBinding) {
            super(itemTasktomeLayoutBinding.getRoot());
            this.itemTasktomeLayoutBinding = itemTasktomeLayoutBinding;
        }
    }
}
