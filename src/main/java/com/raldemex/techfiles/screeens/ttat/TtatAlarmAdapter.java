/*
 * Feeds a RecyclerView with one row per Alarm, showing alarm name, truck name, today's and total
 * counts, and a colour strip for notification status. The owner supplies data through updateList
 * and must call notifyDataSetChanged itself, because updateList only swaps the list reference. A
 * row tap reports just the position to the IClickListener, which reads the item back through
 * getList.
 */
package com.raldemex.techfiles.screeens.ttat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.ttat_alarm.Alarm;

import java.util.ArrayList;
import java.util.List;

public class TtatAlarmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private IClickListener iClickListener;
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first updateList; after that it is the
     * caller's own list, which must not be null because getItemCount calls size on it.
     */
    private List<Alarm> mList;

    public TtatAlarmAdapter(Context context, IClickListener iClickListener) {
        this.mList = new ArrayList<>();
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Does not notify the RecyclerView; TtatAlarmFragment follows it with notifyDataSetChanged.
     */
    public void updateList(List<Alarm> alarmList) {
        this.mList = alarmList;
    }

    public List<Alarm> getList() {
        return this.mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ttat_alarm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvAlarmName)
        TextView tvAlarmName;

        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.tvTotalCount)
        TextView tvTotalCount;


        @BindView(R.id.imgIndicater)
        AppCompatImageView imgIndicater;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through TtatAlarmAdapter$ViewHolder$$ViewBinder; they
            // stay null until this runs.
            ButterKnife.bind(this, itemView);
        }


        void bindData(int position) {
            Alarm data = mList.get(position);
            tvName.setText(data.getAlarm_name());
            tvTotalCount.setText("Total Alarm :" + data.getTotal_alarms());
            tvAlarmName.setText(data.getTruck_name());
            tvCount.setText("Today's Alarm :" + data.getToday_alarm());


            // Green only when the status equals Completed ignoring case, e.g. completed; null,
            // empty or any other value gives yellow. A colour is set on every bind, so a reused
            // row never keeps the previous item's colour.
            if (!TextUtils.isEmpty(data.getAlarm_notification_status())
                    && data.getAlarm_notification_status().equalsIgnoreCase("Completed")) {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.green_app));
            } else {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.yellow_app));
            }

            // The lambda captures the position at bind time, and each rebind of a recycled row
            // replaces the listener with one for its new position.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onItemClick(position);
            });
        }
    }
}
