/*
 * Shows the plain module tasks, one TaskModel.Root per row, using the same row layout as the audit
 * adapter. updateList only replaces the list reference, so the owner calls notifyDataSetChanged
 * afterwards. Binding fills the checksheet name, the formatted date, the status and the location,
 * and colours the status. A tap sends the row position to the IClickListener, which fetches the
 * item through getList.
 */
package com.raldemex.techfiles.screeens.task_by_me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.TaskModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class TaskByMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty by default, so the list shows no rows until updateList is called.
     */
    private ArrayList<TaskModel.Root> mList = new ArrayList<>();
    private IClickListener iClickListener;
    private Context context;

    public TaskByMeAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the given list object directly; no copy and no change notification.
     */
    public void updateList(ArrayList<TaskModel.Root> mList) {
        this.mList = mList;
    }

    public ArrayList<TaskModel.Root> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching, because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_taskbyme_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).bindData(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Inner class, so it reaches the adapter's list, context and click listener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgColorTaskbymeItem;
        TextView tvNameChecksheetItem;
        TextView tvDateItem;
        TextView tvStatusItem;
        TextView tvAssigned;

        ViewHolder(View itemView) {
            super(itemView);
            // Sets the five view fields by resource id before any bindData call uses them.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            final TaskModel.Root root = mList.get(position);
            tvNameChecksheetItem.setText(root.getChecksheetName());
            // The source and target date patterns come from the string resources date_format_2 and
            // date_format_5.
            tvDateItem.setText(AppUtils.getFormattedDateTime(root.getCreatedAt(), context.getString(R.string.date_format_2),
                    context.getString(R.string.date_format_5)));
            tvStatusItem.setText(root.getTaskStatus());
            tvAssigned.setText(AppUtils.getBoldSpannableString("", root.getLocation_name()));
            // Case-insensitive match against string resources. An unmatched status clears the icon
            // tint and leaves the text color from the row's previous binding.
            if (root.getTaskStatus().equalsIgnoreCase(context.getString(R.string.pending))) {
                tvStatusItem.setTextColor(context.getResources().getColor(R.color.yellow_app));
                imgColorTaskbymeItem.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (root.getTaskStatus().equalsIgnoreCase(context.getString(R.string.completed))) {
                tvStatusItem.setTextColor(context.getResources().getColor(R.color.green_app));
                imgColorTaskbymeItem.setColorFilter(context.getResources().getColor(R.color.green_app));
            } else if (root.getTaskStatus().equalsIgnoreCase(context.getString(R.string.submitted))) {
                tvStatusItem.setTextColor(context.getResources().getColor(R.color.submitted_app));
                imgColorTaskbymeItem.setColorFilter(context.getResources().getColor(R.color.submitted_app));
            } else {
                imgColorTaskbymeItem.clearColorFilter();
            }
            // A new listener is set on each bind and keeps the position from that bind.
            itemView.setOnClickListener(v -> iClickListener.onItemClick(position));
        }
    }
}
