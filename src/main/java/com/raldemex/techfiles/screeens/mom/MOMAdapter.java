/*
 * Shows meetings as rows of name, project, group, date with frequency label, and status, and
 * narrows them with a case-insensitive text search. The constructor stores one list as both the
 * source (mList) and the shown rows (mFilteredList). Each filter pass builds a new list from
 * mList, and publishResults swaps it in as mFilteredList and redraws. mList itself is never
 * changed here, and an empty query brings back every meeting.
 */
package com.raldemex.techfiles.screeens.mom;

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
import com.raldemex.techfiles.model.mom.Mom_Meeting;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists MOM meetings and filters them by meeting, project or group name. mList holds the full
 * list and mFilteredList the rows shown.
 */
public class MOMAdapter extends RecyclerView.Adapter<MOMAdapter.ViewHolder> implements Filterable {

    private final Context context;
    private final List<Mom_Meeting> mList;
    private List<Mom_Meeting> mFilteredList;

    public MOMAdapter(Context context, List<Mom_Meeting> momList) {
        this.context = context;
        this.mList = momList;
        // Both fields point to the same list object until the first filter result arrives. Rows
        // added to the caller's list before then show once the adapter is notified.
        this.mFilteredList = momList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mom_meeting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the filtered list, not mList. After a search, row 0 is the first
        // match, not the first meeting.
        Mom_Meeting meeting = mFilteredList.get(position);
        holder.tvMeetingName.setText(meeting.getName());
        holder.tvProjectName.setText(meeting.getProject_name());
        holder.tvGroupName.setText(meeting.getGroup_name());
        // The date and label are joined by two spaces. A date "D" with label "Weekly" shows "D
        // Weekly", and a null label leaves "D  ".
        holder.tvDate.setText(meeting.getDate() + "  " + (meeting.getFrequency_label() == null ? "" : meeting.getFrequency_label()));
        holder.tvStatus.setText(meeting.getMeeting_status());
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    /**
     * Built on the first getFilter call and reused after that, so every caller shares one Filter.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The query is lowercased here and each field is lowercased in contains, so the
                // query "ALPHA" matches a project named "Alpha Plant".
                String query = constraint.toString().toLowerCase();
                List<Mom_Meeting> filtered = new ArrayList<>();
                for (Mom_Meeting meeting : mList) {
                    // A meeting is added at most once even when several fields match, and mList
                    // order is kept.
                    if (query.isEmpty() || contains(meeting.getName(), query)
                            || contains(meeting.getProject_name(), query) || contains(meeting.getGroup_name(), query)) {
                        filtered.add(meeting);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android runs this on the main thread after performFiltering. Assigning the new
                // list leaves mList untouched for the next search.
                mFilteredList = (List<Mom_Meeting>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    /**
     * A null field never matches, so a meeting missing a project name can still match on its name
     * or group.
     */
    private static boolean contains(String value, String query) {
        return value != null && value.toLowerCase().contains(query);
    }

    /**
     * Looks up the five text views once per inflated row so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMeetingName, tvProjectName, tvGroupName, tvDate, tvStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMeetingName = itemView.findViewById(R.id.tvMeetingName);
            tvProjectName = itemView.findViewById(R.id.tvProjectName);
            tvGroupName = itemView.findViewById(R.id.tvGroupName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
