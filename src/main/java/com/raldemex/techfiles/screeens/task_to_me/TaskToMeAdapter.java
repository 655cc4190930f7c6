/*
 * Renders TaskModel.Root records as task cards showing the auditor name, the audit id, the check
 * sheet, an optional main-question answer and a date. Each card also has a track of audit, action
 * and approval markers coloured by status. RecyclerView drives getItemCount, onCreateViewHolder
 * and onBindViewHolder, and each bind calls bindData to read mList at that position and report
 * taps through IClickListener. updateList replaces the list reference without notifying the
 * RecyclerView, so callers refresh it themselves, and getList hands back that same shared list.
 */
package com.raldemex.techfiles.screeens.task_to_me;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.TaskModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class TaskToMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<TaskModel.Root> mList = new ArrayList<>();
    private IClickListener iClickListener;
    private Context context;

    public TaskToMeAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<TaskModel.Root> mList) {
        this.mList = mList;
    }

    public ArrayList<TaskModel.Root> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_to_me, parent, false));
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

        // Bound by TaskToMeAdapter$ViewHolder$$ViewBinder
        TextView tvAuditedByName;
        TextView tvAuditID;
        TextView tvCheckSheetName;
        TextView tvMainQuestionAnswer;
        AppCompatImageView ivAuditSubmitted;
        View viewAction;
        TextView tvAuditSubmitted;
        View viewStartAction;
        AppCompatImageView ivAction;
        View viewApproval1;
        TextView tvAction;
        LinearLayout llAction;
        View viewApproval2;
        AppCompatImageView ivApproval;
        TextView tvApproval;
        LinearLayout llApproval;
        TextView tvDate;
        CardView cardMainView;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            TaskModel.Root item = mList.get(position);
            // String.format joins the names with a space, and a null name part prints as the text
            // null.
            tvAuditedByName.setText(String.format("%s %s", item.getFirstname(), item.getLastname()));
            tvAuditID.setText(item.getAuditUniqueId());
            tvCheckSheetName.setText(item.getChecksheetName());
            // The answer row collapses when the answer is null or empty; setText still runs, so a
            // recycled row never keeps an old answer.
            tvMainQuestionAnswer.setVisibility(TextUtils.isEmpty(item.getCheckSheetMainQuestionAnswer()) ? View.GONE : View.VISIBLE);
            tvMainQuestionAnswer.setText(item.getCheckSheetMainQuestionAnswer());
            tvDate.setVisibility(TextUtils.isEmpty(item.getCreatedAt()) ? View.GONE : View.VISIBLE);
            tvDate.setText(AppUtils.getFormattedDateTime(item.getCreatedAt(),
                    context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));
            // Audit marker is green when the audit status matches R.string.submitted ignoring
            // case, and yellow otherwise.
            ivAuditSubmitted.setColorFilter(item.getAuditStatus().equalsIgnoreCase(context.getString(R.string.submitted)) ? ContextCompat.getColor(context, R.color.green_app)
                    : ContextCompat.getColor(context, R.color.yellow_app));

            // The colour and the icon both test the task status against R.string.completed, so a
            // completed task gets a green checked marker and a green leading line, and any other
            // status gets a yellow unchecked one.
            int colorAction = item.getTaskStatus().equalsIgnoreCase(context.getString(R.string.completed))
                    ? ContextCompat.getColor(context, R.color.green_app) : ContextCompat.getColor(context, R.color.yellow_app);
            int iconCompleted = item.getTaskStatus().equalsIgnoreCase(context.getString(R.string.completed))
                    ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked;
            ivAction.setImageResource(iconCompleted);
            ivAction.setColorFilter(colorAction);
            viewStartAction.setBackgroundColor(colorAction);

            llAction.setVisibility(item.isActionTab() ? View.VISIBLE : View.GONE);
            // Three-way choice: approved gives green, rejected gives red and any other status
            // gives yellow; only approved switches the icon to checked, so a rejected task shows a
            // red unchecked marker.
            int colorApproval = item.getApproveStatus().equalsIgnoreCase(context.getString(R.string.approved))
                    ? ContextCompat.getColor(context, R.color.green_app)
                    : (item.getApproveStatus().equalsIgnoreCase(context.getString(R.string.rejected))
                    ? ContextCompat.getColor(context, R.color.red_app) : ContextCompat.getColor(context, R.color.yellow_app));
            int iconApprove = item.getApproveStatus().equalsIgnoreCase(context.getString(R.string.approved))
                    ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked;
            ivApproval.setImageResource(iconApprove);
            viewApproval1.setBackgroundColor(colorApproval);
            viewApproval2.setBackgroundColor(colorApproval);
            ivApproval.setColorFilter(colorApproval);
            // Only viewApproval1 and llApproval follow isApproveTab, while viewApproval2 keeps the
            // visibility it already had but still takes the approval colour.
            viewApproval1.setVisibility(item.isApproveTab() ? View.VISIBLE : View.GONE);
            llApproval.setVisibility(item.isApproveTab() ? View.VISIBLE : View.GONE);

            // The connector uses the action colour when the action tab is on and falls back to the
            // approval colour otherwise; for example, action off and approve on gives a visible
            // connector in the approval colour, while both off hides it.
            viewAction.setBackgroundColor(!item.isActionTab() ? colorApproval : colorAction);
            viewAction.setVisibility((!item.isActionTab() && !item.isApproveTab()) ? View.GONE : View.VISIBLE);
            // The position is captured when the row is bound and passed to the listener unchanged.
            itemView.setOnClickListener(view -> iClickListener.onItemClick(position));
        }

    }
}
