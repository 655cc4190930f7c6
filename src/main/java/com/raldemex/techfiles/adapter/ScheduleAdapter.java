/*
 * Shows the user's scheduled check sheets, each with its name, a coloured circle picked by row
 * position and a status mark tinted by audit status. The list starts empty and is swapped whole by
 * updateList without notify, so the caller refreshes the view; getList returns that same list for
 * position lookups. Taps on a row are passed to the optional IClickListener.
 */
package com.raldemex.techfiles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.schedule.MyScheduleData;

import java.util.ArrayList;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<MyScheduleData> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public ScheduleAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<MyScheduleData> mList) {
        this.mList = mList;
    }

    public ArrayList<MyScheduleData> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_schedule_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).bindData(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner rather than static so bindData can reach mList, context and iClickListener;
     * ButterKnife fills the annotated fields in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tvScheduleName)
        TextView tvScheduleName;
        @BindView(R.id.tvDepLocName)
        TextView tvDepLocName;
        @BindView(R.id.ivColorSchedule)
        ImageView ivColorScheduleItem;
        @BindView(R.id.ivSchedule)
        ImageView ivSchedule;


        void bindData(int i) {
            MyScheduleData schedule = mList.get(i);
            tvScheduleName.setText(schedule.getChecksheetName());
            // Same four-colour cycle as in ModuleAdapter: row 6 gives 6 % 4 = 2, blue. The colour
            // belongs to the position, not to the schedule.
            switch (i % 4) {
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
            // Status strings are matched literally, ignoring case. A null status throws. Any other
            // value clears the filter colour.
            if (schedule.getScheduleAuditStatus().equalsIgnoreCase("Pending")) {
                ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (schedule.getScheduleAuditStatus().equalsIgnoreCase("Skip")) {
                ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.red_app));
            } else if (schedule.getScheduleAuditStatus().equalsIgnoreCase("Completed")) {
                ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.green_app));
            } else {
                ivColorScheduleItem.clearColorFilter();
            }
            // The index reported is i as it was when this row was bound; it changes only when the
            // row is bound again.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(i);
                }
            });
        }
    }
}
