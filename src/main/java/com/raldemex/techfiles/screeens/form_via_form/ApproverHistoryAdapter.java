/*
 * Lists approval history entries, one row per ApprovarHistory in the list given to the
 * constructor. Each row formats the status, the approver name and the remark through string
 * resources, and hides the remark when it is empty. The approval date is reformatted from one
 * pattern to another, and the date is left blank when none is given.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.ApprovarHistory;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class ApproverHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Refers to the caller's list itself, which getItemCount and bindData read directly.
     */
    private ArrayList<ApprovarHistory> mList = new ArrayList<>();
    private Context context;

    public ApproverHistoryAdapter(Context context, ArrayList<ApprovarHistory> mList) {
        this.context = context;
        this.mList = mList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_approver_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolderParent, final int position) {
        ((ViewHolder) viewHolderParent).bindData(position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStatus;
        TextView tvName;
        TextView tvDate;
        TextView tvRemark;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            ApprovarHistory approvarHistory = mList.get(position);
            // Each string resource takes the value as a format argument, so the label text around
            // the value lives in resources.
            tvStatus.setText(context.getString(R.string.status_value, approvarHistory.getApprove_status_name()));
            tvName.setText(context.getString(R.string.name_value, approvarHistory.getApprover_name()));
            tvRemark.setText(context.getString(R.string.approver_remark, approvarHistory.getApprover_remark()));
            // Visibility is set on every bind in both directions, since recycled rows carry the
            // state of earlier entries.
            tvRemark.setVisibility(TextUtils.isEmpty(approvarHistory.getApprover_remark()) ? View.GONE : View.VISIBLE);
            // The date is converted from the date_format_2 pattern to date_format_3 and shown
            // under the title "Date". When the date is empty, tvDate is cleared.
            if (!TextUtils.isEmpty(approvarHistory.getApprove_date())) {
                String date = AppUtils.getFormattedDateTime(approvarHistory.getApprove_date(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                tvDate.setText(context.getString(R.string.title_value, "Date", date));
            } else {
                // Cleared explicitly, because a recycled row may still show the date of another
                // entry.
                tvDate.setText("");
            }
        }
    }
}
