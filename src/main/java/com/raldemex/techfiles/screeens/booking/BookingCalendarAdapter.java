/*
 * Shows BookingCalendarList entries as rows of item_booking_schedule. The owning fragment replaces
 * the backing list through updateList and must call notifyDataSetChanged itself, because
 * updateList does not. Each ViewHolder's bindData fills in the facility name, one inflated line
 * per audit answer and the start and end times. It picks a dot colour from the position and a
 * status colour from approve_status. Row taps are forwarded to the IScheduleClickListner as
 * onItemClick(position).
 */
package com.raldemex.techfiles.screeens.booking;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IScheduleClickListner;
import com.raldemex.techfiles.model.booking.AuditAnswer;
import com.raldemex.techfiles.model.booking.BookingCalendarList;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class BookingCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before the first update. updateList stores the
     * caller's list reference and does not copy it, and the list must not be null because
     * getItemCount calls size().
     */
    private ArrayList<BookingCalendarList> mList = new ArrayList<>();
    private IScheduleClickListner iClickListener;
    private Context context;

    public BookingCalendarAdapter(Context context, IScheduleClickListner iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;

    }

    public void updateList(ArrayList<BookingCalendarList> mList) {
        this.mList = mList;
    }

    public ArrayList<BookingCalendarList> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one row type exists, so onBindViewHolder can cast every holder to ViewHolder.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_schedule, parent, false));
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
        @BindView(R.id.ivSchedule)
        ImageView ivSchedule;
        @BindView(R.id.tvFacilityName)
        TextView tvFacilityName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.llLayout)
        LinearLayout llLayout;
        @BindView(R.id.ivColorSchedule)
        AppCompatImageView ivColorSchedule;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(final int position) {
            BookingCalendarList model = mList.get(position);
            // A null or empty facility name hides the TextView and blanks its text, so a recycled
            // row shows no leftover name.
            tvFacilityName.setVisibility(TextUtils.isEmpty(model.getFacilityName()) ? View.GONE : View.VISIBLE);
            tvFacilityName.setText(TextUtils.isEmpty(model.getFacilityName()) ? "" : model.getFacilityName());
            // Recycled holders still hold the answer views of their previous row. Without this
            // removal, answer lines would pile up on every rebind.
            llLayout.removeAllViews();
            if (model.getAudit_answers() != null) {
                for (AuditAnswer answer : model.getAudit_answers()) {
                    // One line is inflated per audit answer and filled as "question : answer". A
                    // null answer list simply adds no lines.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_booking_approval_txt, null);
                    TextView tvApproval = view.findViewById(R.id.tvApproval);
                    TextView tvAnswer = view.findViewById(R.id.tvAnswer);
                    tvApproval.setText(answer.getQuestionName() + " : ");
                    tvAnswer.setText(answer.getAnswer());
                    llLayout.addView(view);
                }
            }

            // Start and end are each converted from date_format_2 to date_format_10 and joined
            // with " - ".
            tvTime.setText(AppUtils.getFormattedDateTime(model.getTimeStart(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_10)) + " - " + AppUtils.getFormattedDateTime(model.getTimeEnd(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_10)));
            // The dot colour cycles by position rather than by data. For example, position 5 gives
            // 5 % 4 = 1, which is orange, and position 8 gives 0, which is green.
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
            // approve_status "1" is green, "2" red and "0" yellow. Empty or other values get the
            // layout's default colour.
            if (!TextUtils.isEmpty(model.getApprove_status()) && model.getApprove_status().equalsIgnoreCase("1")) {
                ivColorSchedule.setBackgroundColor(context.getResources().getColor(R.color.green_app));
            } else if (!TextUtils.isEmpty(model.getApprove_status()) && model.getApprove_status().equalsIgnoreCase("2")) {
                ivColorSchedule.setBackgroundColor(context.getResources().getColor(R.color.red_app));
            } else if (!TextUtils.isEmpty(model.getApprove_status()) && model.getApprove_status().equalsIgnoreCase("0")) {
                ivColorSchedule.setBackgroundColor(context.getResources().getColor(R.color.yellow_app));

            } else {
                ivColorSchedule.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }


            // The lambda captures the position from bind time. Because it is replaced on every
            // bind, a recycled holder reports its current row.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });

        }
    }
}
