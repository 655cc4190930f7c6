/*
 * Shows Alarm items in a RecyclerView and narrows them by a search text. updateList stores one
 * list as both the full list and the shown list until a filter runs. The Filter reads the full
 * list in performFiltering, then publishResults swaps in the shown list and redraws. getItemCount,
 * getList and bindData all read the shown list, so a position passed to the click listener indexes
 * the filtered list, not the full one.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.alarms.alarm_list.Alarm;

import java.util.ArrayList;
import java.util.List;

public class CheckSheetAlarmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private Context context;
    private IClickListener iClickListener;
    private List<Alarm> mList = new ArrayList<>();
    private List<Alarm> mFilteredList = new ArrayList<>();

    public CheckSheetAlarmAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Both fields point at the same list object, so everything is shown. Nothing is notified here,
     * so the RecyclerView redraws only after a separate notify call or a filter run.
     */
    public void updateList(List<Alarm> list) {
        this.mList = list;
        this.mFilteredList = list;
    }

    /**
     * Returns the shown list, so an index from onItemClick picks the same Alarm the user tapped
     * even while a filter is active.
     */
    public List<Alarm> getList() {
        return mFilteredList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    /**
     * Built once in getFilter and reused, so each run filters whatever mList holds at that moment.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Trimming makes a query of only spaces count as empty, which restores the full
                // list.
                String charString = charSequence.toString().trim();
                List<Alarm> resultList;

                if (TextUtils.isEmpty(charString)) {

                    resultList = mList;
                } else {

                    List<Alarm> filteredList = new ArrayList<>();

                    for (Alarm alarm : mList) {

                        // Since && binds before ||, each emptiness check guards only its own
                        // contains call. The alarm name is matched without case, but location name
                        // and tag type are matched as typed. For example, "pump" matches alarm
                        // name "Main PUMP" but not location "Pump House".
                        if (!TextUtils.isEmpty(alarm.getAlarmName()) && alarm.getAlarmName().toLowerCase().contains(charString.toLowerCase())
                                || !TextUtils.isEmpty(alarm.getLocationName()) && alarm.getLocationName().contains(charString)
                                || !TextUtils.isEmpty(alarm.getTagType()) && alarm.getTagType().contains(charString)
                        ) {
                            filteredList.add(alarm);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs performFiltering on a worker thread and this method on the UI
                // thread, so the shown list is replaced and redrawn on the UI thread.
                mFilteredList = (ArrayList<Alarm>) filterResults.values;
                notifyDataSetChanged();
            }

        };
        return filter;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvAlarmName)
        TextView tvAlarmName;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.imgIndicater)
        AppCompatImageView imgIndicater;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The position is an index into the shown list at bind time, and the click lambda below
         * captures it.
         */
        void bindData(int position) {

            Alarm alarm = mFilteredList.get(position);

            tvName.setText(alarm.getAlarmName());
            tvAlarmName.setText(alarm.getLocationName());
            // Cleared on every bind, so a recycled row never keeps text from an earlier item.
            tvCount.setText("");
            tvDescription.setText("Alarm Trigger (" + alarm.getTotalTrigger() + ")");

            // A null closure value is handled like false and gives a white indicator; only true
            // gives red.
            if (alarm.getAlarm_closure() != null && alarm.getAlarm_closure()) {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.red_app));
            } else {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            // The listener is set again on each bind, so a recycled row reports the position of
            // its latest bind.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }

    }

}
