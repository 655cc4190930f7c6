/*
 * Shows TaskToMe entries as rows with a schedule name, a reformatted creation date, a task status
 * and an assigned-by line. RecyclerView asks getItemCount for the row count, creates holders whose
 * fields are filled through ButterKnife, and binds each position through bindData. bindData reads
 * mList at that position and hands the position to the IClickListener on tap. updateList swaps the
 * list reference without notifying the RecyclerView, so callers must trigger the refresh
 * themselves.
 */
package com.raldemex.techfiles.screeens.task_to_me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.question_wise_audit.TaskToMe;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class QuestionWiseAuditTaskToMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<TaskToMe> mList = new ArrayList<>();
    private IClickListener iClickListener;
    private Context context;

    public QuestionWiseAuditTaskToMeAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes appear on the
     * next bind, and getList returns this same instance.
     */
    public void updateList(ArrayList<TaskToMe> mList) {
        this.mList = mList;
    }

    public ArrayList<TaskToMe> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tasktome_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        // Bound by QuestionWiseAuditTaskToMeAdapter$ViewHolder$$ViewBinder
        TextView tvNameChecksheetItem;
        TextView tvDateItem;
        TextView tvAssigned;
        TextView tvStatusItem;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            TaskToMe item = mList.get(position);
            tvNameChecksheetItem.setText(item.getScheduleName());
            // The creation date is parsed with date_format_2 and rewritten with date_format_5
            // through AppUtils.
            tvDateItem.setText(AppUtils.getFormattedDateTime(item.getCreatedAt(),
                    context.getString(R.string.date_format_2), context.getString(R.string.date_format_5)));
            tvStatusItem.setText(item.getTaskStatus());
            // First and last name are joined with one space and passed to AppUtils along with the
            // "Assigned By : " prefix.
            tvAssigned.setText(AppUtils.getBoldSpannableString("Assigned By : ", item.getFirstname() + " " + item.getLastname()));
            // The listener gets the position captured at bind time, not the TaskToMe item, so the
            // receiver looks the item up again through getList.
            itemView.setOnClickListener(view -> iClickListener.onItemClick(position));
        }
    }
}
