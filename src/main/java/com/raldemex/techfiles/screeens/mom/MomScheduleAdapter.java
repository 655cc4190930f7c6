/*
 * Shows Mom_Schedule meetings as rows, each with its name, a position-based circle colour, a
 * status tint and, for cancelled meetings, a remark. The owner supplies data through updateList
 * and must then notify the adapter itself. bindData reads the row's meeting from mList by position
 * and sets every status-dependent view on each pass. A tap on the row or on its cancel button
 * reaches the IScheduleClickListner only as a position, and the listener looks the meeting up
 * again through getList.
 */
package com.raldemex.techfiles.screeens.mom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IScheduleClickListner;
import com.raldemex.techfiles.model.mom.Mom_Schedule;

import java.util.ArrayList;

public class MomScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount is 0 before the first update. updateList replaces it by
     * reference, so the caller's list and this field are the same object.
     */
    private ArrayList<Mom_Schedule> mList = new ArrayList<>();
    private IScheduleClickListner iClickListener;

    public MomScheduleAdapter(Context context, IScheduleClickListner iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the given list as is and does not notify observers, so callers follow it with
     * notifyDataSetChanged. The list must not be null, since getItemCount calls size on it.
     */
    public void updateList(ArrayList<Mom_Schedule> scheduleList) {
        mList = scheduleList;
    }

    public ArrayList<Mom_Schedule> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mom_schedule_layout, parent, false));
    }


    /**
     * onCreateViewHolder always returns this adapter's ViewHolder, so the cast holds for every
     * row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivColorScheduleItem;

        ImageView ivSchedule;

        TextView tvScheduleName;

        TextView tvCancel;

        TextView tvRemark;

        AppCompatButton btnCancel;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {

            Mom_Schedule meeting = mList.get(position);

            tvScheduleName.setText(meeting.getName());

            // The circle colour depends only on the row position and repeats every four rows.
            // Position 5 gives 5 % 4 = 1, orange, and position 8 gives 0, green.
            switch (position % 4) {
                case 0:
                    ivSchedule.setBackgroundResource(R.drawable.circle_green_drwable);
                    break;
                case 1:
                    ivSchedule.setBackgroundResource(R.drawable.circle_orange_drwable);
                    break;
                case 2:
                    ivSchedule.setBackgroundResource(R.drawable.circle_blue_drwable);
                    break;
                case 3:
                    ivSchedule.setBackgroundResource(R.drawable.circle_pink_drwable);
                    break;
            }

            // Statuses match ignoring case. A status outside these five clears the tint and hides
            // the two labels, so a recycled holder does not keep what it last showed.
            if ("Pending".equalsIgnoreCase(meeting.getMeeting_status())) {
                ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.yellow_app));
                tvCancel.setVisibility(View.GONE);
                tvRemark.setVisibility(View.GONE);
            } else if ("Skip".equalsIgnoreCase(meeting.getMeeting_status())) {
                ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.red_app));
                tvCancel.setVisibility(View.GONE);
                tvRemark.setVisibility(View.GONE);
            } else if ("Completed".equalsIgnoreCase(meeting.getMeeting_status())) {
                ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.green_app));
                tvCancel.setVisibility(View.GONE);
                tvRemark.setVisibility(View.GONE);
            } else if ("UpComing".equalsIgnoreCase(meeting.getMeeting_status())) {
                ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.grey_400));
                tvCancel.setVisibility(View.GONE);
                tvRemark.setVisibility(View.GONE);
            } else if ("Canceled".equalsIgnoreCase(meeting.getMeeting_status())) {
                ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.grey_400));
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("Canceled");

                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(TextUtils.isEmpty(meeting.getRemark()) ? "" : meeting.getRemark());
            } else {
                ivColorScheduleItem.clearColorFilter();
                tvCancel.setVisibility(View.GONE);
                tvRemark.setVisibility(View.GONE);
            }

            // The cancel button shows only for a Pending or UpComing meeting whose closure flag
            // equals "1", ignoring case. An empty status, an empty flag or any other value hides
            // it. Every branch sets the visibility so a recycled row never keeps an old button.
            if (!TextUtils.isEmpty(meeting.getMeeting_status())) {
                if (meeting.getMeeting_status().equalsIgnoreCase("Pending")
                        || meeting.getMeeting_status().equalsIgnoreCase("UpComing")) {
                    if (TextUtils.isEmpty(meeting.getIs_meeting_closure())) {
                        btnCancel.setVisibility(View.GONE);
                    } else {
                        if (meeting.getIs_meeting_closure().equalsIgnoreCase("1")) {
                            btnCancel.setVisibility(View.VISIBLE);
                        } else {
                            btnCancel.setVisibility(View.GONE);
                        }
                    }
                } else {
                    btnCancel.setVisibility(View.GONE);
                }
            } else {
                btnCancel.setVisibility(View.GONE);
            }

            // Both listeners are replaced on every bind and capture the position from that bind.
            // The button reports onEditClick, the whole row reports onItemClick, and neither call
            // is made without a listener.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iClickListener != null)
                        iClickListener.onEditClick(position);
                }
            });

            itemView.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onItemClick(position);
            });

        }
    }

}
