/*
 * Shows question-wise audit tasks, one TaskByMe per row, in item_taskbyme_layout rows. The owner
 * passes in a list with updateList and must then call notifyDataSetChanged itself, because
 * updateList only swaps the reference. Each bind fills the name, the reformatted creation date,
 * the status and the location, and tints the status by its value. A row tap reaches the
 * IClickListener with the row's position, and the listener reads the item back through getList.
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
import com.raldemex.techfiles.model.question_wise_audit.TaskByMe;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class AuditQuestionsTaskByMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before the first updateList.
     */
    private ArrayList<TaskByMe> mList = new ArrayList<>();
    private IClickListener iClickListener;
    private Context context;

    public AuditQuestionsTaskByMeAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear after the next
     * notify.
     */
    public void updateList(ArrayList<TaskByMe> mList) {
        this.mList = mList;
    }

    public ArrayList<TaskByMe> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new AuditQuestionsTaskByMeAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_taskbyme_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((AuditQuestionsTaskByMeAdapter.ViewHolder) viewHolder).bindData(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Not static, so bindData can read the adapter's mList, context and iClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgColorTaskbymeItem;
        TextView tvNameChecksheetItem;
        TextView tvDateItem;
        TextView tvStatusItem;
        TextView tvAssigned;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the five view fields by id; bindData relies on them being set here.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            final TaskByMe root = mList.get(position);
            tvNameChecksheetItem.setText(root.getScheduleName());
            // The stored creation date is parsed with the date_format_2 pattern and written back
            // out with date_format_5.
            tvDateItem.setText(AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(root.getCreatedAt(), context.getString(R.string.date_format_2)),
                    context.getString(R.string.date_format_5)));
            tvStatusItem.setText(root.getTaskStatus());
            tvAssigned.setText(AppUtils.getBoldSpannableString("", root.getLocationName()));
            // The status is matched case-insensitively against string resources. A status matching
            // none of them clears the icon tint and keeps the text color the recycled row last had.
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
            // The listener is replaced on every bind and captures this bind's position, so a row
            // that moves without being rebound reports its old index.
            itemView.setOnClickListener(v -> iClickListener.onItemClick(position));
        }
    }
}
