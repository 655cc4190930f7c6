/*
 * Feeds a RecyclerView with one row per AlarmDetail: truck name, message, a reformatted creation
 * time and a strip coloured by action status. The owner swaps data in through updateList and then
 * notifies the adapter itself. A row tap hands both the position and the item to an
 * AlarmClickListner.
 */
package com.raldemex.techfiles.screeens.ttat;

import android.content.Context;
import android.graphics.Color;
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
import com.raldemex.techfiles.interfaces.AlarmClickListner;
import com.raldemex.techfiles.model.ttat_alarm.AlarmDetail;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class TtatAlarmDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AlarmClickListner iClickListener;
    private Context context;
    /**
     * Starts empty so the list is never null before updateList; callers must also not pass null,
     * since getItemCount calls size on it.
     */
    private ArrayList<AlarmDetail> mList;

    public TtatAlarmDetailAdapter(Context context, AlarmClickListner iClickListener) {
        this.mList = new ArrayList<>();
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Only replaces the reference; the RecyclerView redraws after the caller's
     * notifyDataSetChanged.
     */
    public void updateList(ArrayList<AlarmDetail> alarmDetailList) {
        this.mList = alarmDetailList;
    }

    public ArrayList<AlarmDetail> getList() {
        return this.mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ttat_alarm_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because onCreateViewHolder creates nothing but this ViewHolder.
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

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.imgIndicater)
        AppCompatImageView imgIndicater;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        void bindData(int position) {
            AlarmDetail data = mList.get(position);
            tvName.setText(data.getTruck_name());
            tvDescription.setText(data.getMessage());
            // Both date patterns are read from string resources on each bind, so the displayed
            // format can change there without touching this code.
            tvDate.setText(AppUtils.getFormattedDateTime(data.getCreated_at()
                    , context.getString(R.string.date_format_2)
                    , context.getString(R.string.date_format_3)));

            // Only an action_status of exactly 1 marks the row green; any other value, empty or
            // null sets it transparent, which also wipes a colour left from a reused row.
            if (!TextUtils.isEmpty(data.getAction_status()) && data.getAction_status().equalsIgnoreCase("1")) {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.green_app));
            } else {
                imgIndicater.setBackgroundColor(Color.TRANSPARENT);
            }
            // Position is captured at bind time but the item is read from mList when tapped, so
            // the listener gets whatever list is current at that moment.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onTtatItemClick(position, mList.get(position));
            });
        }
    }
}
