/*
 * Shows manpower asset rows (name, employee id, last temperature and status, last scan) and
 * narrows them with a Filter. updateList sets the source list. getFilter builds a case-insensitive
 * substring match over name and id that replaces the shown list. Clicks report the row's position
 * in that shown list, which getList returns so the caller can look rows up.
 */
package com.raldemex.techfiles.screeens.manpower_management;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.MpmAssetsModel;

import java.util.ArrayList;

/**
 * Lists manpower assets and filters them by name or employee id. mList holds the full list and
 * mFilteredList the rows shown; positions given to the click listener index mFilteredList.
 */
public class ManpowerManagementListAdapter extends RecyclerView.Adapter<ManpowerManagementListAdapter.ViewHolder> implements Filterable {

    public interface IClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final IClickListener iClickListener;
    private ArrayList<MpmAssetsModel> mList = new ArrayList<>();
    private ArrayList<MpmAssetsModel> mFilteredList = new ArrayList<>();

    public ManpowerManagementListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * After this call both fields point to the same list, so the full list shows until a filter
     * publishes. No notify call is made here, so the caller must refresh the adapter.
     */
    public void updateList(ArrayList<MpmAssetsModel> mList) {
        this.mList = mList;
        this.mFilteredList = mList;
    }

    public ArrayList<MpmAssetsModel> getList() {
        return mFilteredList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_manpower_management, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MpmAssetsModel item = mFilteredList.get(position);
        holder.tvName.setText(String.format("%s %s", item.getFirstname(), item.getLastname()));
        holder.tvEmployeeId.setText(item.getEmployeeId());
        // A null temperature leaves the field empty. Otherwise it shows the temperature, two
        // spaces, then the status or nothing; e.g. 36.5 with no status shows "36.5  ".
        holder.tvTemperature.setText(item.getLastTemperature() == null ? "" : item.getLastTemperature() + "  " + (item.getTemperatureStatus() == null ? "" : item.getTemperatureStatus()));
        holder.tvLastScanned.setText(item.getLastScannedDate());
        // The position is read at tap time, not bind time, so it matches the row's current place
        // in mFilteredList after filtering.
        holder.itemView.setOnClickListener(v -> iClickListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        // Created on the first call and reused by every later call.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this off the main thread. E.g. the query "Doe 12" lowercases to "doe
                // 12" and matches an item whose combined text is "john doe 123". An empty query
                // matches every item, which restores the full list.
                String query = constraint.toString().toLowerCase();
                ArrayList<MpmAssetsModel> filtered = new ArrayList<>();
                for (MpmAssetsModel item : mList) {
                    String text = (item.getFirstname() + " " + item.getLastname() + " " + item.getEmployeeId()).toLowerCase();
                    if (text.contains(query)) {
                        filtered.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs publishResults on the main thread, so the shown list is swapped and
                // the RecyclerView notified where the RecyclerView reads it.
                mFilteredList = (ArrayList<MpmAssetsModel>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvEmployeeId, tvTemperature, tvLastScanned;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvEmployeeId = itemView.findViewById(R.id.tvEmployeeId);
            tvTemperature = itemView.findViewById(R.id.tvTemperature);
            tvLastScanned = itemView.findViewById(R.id.tvLastScanned);
        }
    }
}
