/*
 * Shows audit schedules as rows that hold the schedule name, a Pending or Completed status in
 * yellow or green, and a circle colour that rotates by position, and reports row taps by position
 * to the listener given at construction. The owning screen swaps in data through updateList and
 * must then call notifyDataSetChanged itself. The tap handler uses getList to map a position back
 * to its model. Each holder binds its views once, when it is created, and rereads mList on every
 * bind.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.question_wise_audit.QuestionWiseAuditScheduleModel;

import java.util.ArrayList;

public class QuestionWiseAuditCheckPointScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private IClickListener iClickListener;

    private ArrayList<QuestionWiseAuditScheduleModel> mList = new ArrayList<>();

    public QuestionWiseAuditCheckPointScheduleAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list reference as is, without copying it and without notifying the view,
     * so the caller must follow this with a notify call, as the list screen does.
     */
    public void updateList(ArrayList<QuestionWiseAuditScheduleModel> list) {
        this.mList = list;
    }

    public ArrayList<QuestionWiseAuditScheduleModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_check_point_schedule_question_wise, parent, false));
    }

    @SuppressLint("NonConstantResourceId")
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewStatusIndicator)
        View viewStatusIndicator;

        @BindView(R.id.ivLocation)
        ImageView ivLocation;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvCheckSheetName)
        TextView tvCheckSheetName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            QuestionWiseAuditScheduleModel model = mList.get(position);
            tvName.setText(model.getScheduleName());

            // Only audited == 0 counts as Pending and gets yellow text and indicator; any other
            // value, such as 1 or 2, shows Completed in green.
            String auditStatus = model.getAudited() == 0 ? "Pending" : "Completed";
            tvCheckSheetName.setText(auditStatus);
            if (auditStatus.equalsIgnoreCase("Completed")) {
                tvCheckSheetName.setTextColor(context.getResources().getColor(R.color.green_app));
                viewStatusIndicator.setBackgroundColor(context.getResources().getColor(R.color.green_app));
            } else {
                tvCheckSheetName.setTextColor(context.getResources().getColor(R.color.yellow_app));
                viewStatusIndicator.setBackgroundColor(context.getResources().getColor(R.color.yellow_app));
            }
            // The circle colour cycles with position: rows 0 to 3 get green, orange, blue and
            // pink, then the cycle repeats, so position 6 (6 % 4 = 2) is blue.
            switch (position % 4) {
                case 0:
                    ivLocation.setBackgroundResource(R.drawable.circle_green_drwable);
                    break;
                case 1:
                    ivLocation.setBackgroundResource(R.drawable.circle_orange_drwable);
                    break;
                case 2:
                    ivLocation.setBackgroundResource(R.drawable.circle_blue_drwable);
                    break;
                case 3:
                    ivLocation.setBackgroundResource(R.drawable.circle_pink_drwable);
                    break;
            }

            // The click listener is replaced on every bind and captures the position passed in;
            // taps do nothing while no listener is set.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
