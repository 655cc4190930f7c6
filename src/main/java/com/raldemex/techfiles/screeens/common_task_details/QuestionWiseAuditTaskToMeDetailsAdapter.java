/*
 * RecyclerView adapter that renders each TaskDetails as a row holding the question, the assignee
 * with a bold label and a colored status strip, and reports row taps by position. updateList
 * replaces the list wholesale. The activity reads it back through getList to resolve a tapped
 * position, and must call notifyDataSetChanged itself after each update.
 */
package com.raldemex.techfiles.screeens.common_task_details;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.question_wise_audit.TaskDetails;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class QuestionWiseAuditTaskToMeDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount works before the first updateList. updateList stores the
     * caller's list object itself.
     */
    private ArrayList<TaskDetails> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public QuestionWiseAuditTaskToMeDetailsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Only swaps the reference. Callers pass a non-null list, because getItemCount calls size on
     * it.
     */
    public void updateList(ArrayList<TaskDetails> mList) {
        this.mList = mList;
    }

    public ArrayList<TaskDetails> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_questions_wise_audit_task_to_me_submitted_question_container, parent, false));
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
        TextView tvQues;

        TextView tvTaskAssigned;

        View viewStatus;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills tvQues, tvTaskAssigned and viewStatus through the ViewBinder class
            // in this package.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            TaskDetails data = mList.get(position);

            tvQues.setText(data.getQuestionName());
            // The label text is combined with the assignee value by
            // AppUtils.getBoldSpannableString.
            tvTaskAssigned.setText(AppUtils.getBoldSpannableString("Task Assigned To : ", data.getTaskResponsibilityId()));

            // The status is compared case-insensitively with the string resources. Pending and
            // submitted share the yellow color and completed is green. Other statuses clear the
            // color.
            if (data.getTaskStatus().equalsIgnoreCase(context.getString(R.string.pending)) ||
                    data.getTaskStatus().equalsIgnoreCase(context.getString(R.string.submitted))) {
                viewStatus.setBackgroundColor(context.getResources().getColor(R.color.yellow_app));

            } else if (data.getTaskStatus().equalsIgnoreCase(context.getString(R.string.completed))) {
                viewStatus.setBackgroundColor(context.getResources().getColor(R.color.green_app));
            } else {
                // Resetting the color matters because holders are recycled. Without it, a reused
                // row would keep the previous row's color.
                viewStatus.setBackgroundColor(Color.TRANSPARENT);
            }

            // The listener captures the position at bind time. Rows are rebound after
            // notifyDataSetChanged, so the position stays in step with the list.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

}
