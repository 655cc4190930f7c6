/*
 * Lists shifts, one row per DownTimeModel, showing the name, hour, downtime minutes and available
 * minutes. Each row has a button whose label depends on whether downtime entries already exist.
 * The adapter keeps the caller's list by reference through updateList and getList, and reports
 * button taps to IClickListener.
 */
package com.raldemex.techfiles.screeens.performance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.performance.DownTimeModel;

import java.util.ArrayList;

public class DownTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Empty by default, so no rows are shown until updateList supplies a list.
     */
    private ArrayList<DownTimeModel> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public DownTimeAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<DownTimeModel> list) {
        this.mList = list;
    }

    public ArrayList<DownTimeModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_down_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        itemHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvHour;
        TextView tvProduction;
        TextView tvTotalDownTime;
        TextView tvTotalProductionTime;
        AppCompatButton btnUpdate;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {

            DownTimeModel model = mList.get(position);

            tvName.setText(model.getShiftName());
            tvHour.setText("Hour : " + model.getShiftTime());
            tvProduction.setText("Production : ");
            // Minutes are appended exactly as the model returns them, e.g. 15 gives "Total
            // DownTime(mins.) : 15".
            tvTotalDownTime.setText("Total DownTime(mins.) : " + model.getDowntimeMinutes());
            tvTotalProductionTime.setText("Total Production(mins.) : " + model.getAvailableMinutes());

            // A null list and an empty list both count as no entries yet, giving the Enter label;
            // any entry switches it to Update.
            if (model.getDowntimeDataList() != null && !model.getDowntimeDataList().isEmpty()) {
                btnUpdate.setText("Update DownTime");
            } else {
                btnUpdate.setText("Enter DownTime");
            }

            // The position is read at tap time rather than captured from bindData's argument, so
            // the listener gets the row's current index even after rows have moved.
            btnUpdate.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(getAbsoluteAdapterPosition());
                }
            });
        }

    }

    /**
     * Receives the tapped row's adapter position, which indexes the list returned by getList.
     */
    public interface IClickListener {
        void onItemClick(int position);
    }
}
