/*
 * Backs the IoT alarm list: each row shows one alarm's name and reports its position to the click
 * listener given by the owning screen. The list starts empty and is replaced as a whole by
 * updateList. The setter sends no change notification, so the caller must notify the adapter
 * afterwards.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet.iot_alarms;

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
import com.raldemex.techfiles.model.alarms.IOTAlarm;

import java.util.ArrayList;

public class CheckSheetIotAlarmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list object itself, which getList hands back so taps can be matched to
     * what is shown.
     */
    private ArrayList<IOTAlarm> mList;
    private Context context;
    private IClickListener iClickListener;

    public CheckSheetIotAlarmsAdapter(Context context, IClickListener iClickListener) {
        mList = new ArrayList<>();
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<IOTAlarm> mList) {
        // Callers pass a non-null list, as getItemCount reads its size directly.
        this.mList = mList;
    }

    public ArrayList<IOTAlarm> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(layoutInflater.inflate(R.layout.item_check_sheet_iot_alarm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        // Bound by CheckSheetIotAlarmsAdapter$ViewHolder$$ViewBinder
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvName from the row view; this runs once per created holder, and the holder is
            // then reused across positions.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            IOTAlarm mModel = mList.get(position);
            tvName.setText(mModel.getAlarmName());

            // The listener is reset on every bind, so a recycled row reports the position it was
            // last bound to; a null listener makes taps do nothing.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }
}
