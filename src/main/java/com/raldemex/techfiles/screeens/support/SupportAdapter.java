/*
 * Backs the ticket RecyclerView with two lists: mList holds every ticket from the last update, and
 * mFilteredList holds the rows shown. updateList points both at the given list. The Filter builds
 * subject matches from mList, and publishResults swaps in mFilteredList and redraws. Binding, item
 * count and getList all read mFilteredList, so positions reported by row clicks index into what is
 * on screen.
 */
package com.raldemex.techfiles.screeens.support;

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
import com.raldemex.techfiles.model.support.Support_model;

import java.util.ArrayList;

public class SupportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Full, unfiltered tickets, which every search runs against.
     */
    private ArrayList<Support_model> mList = new ArrayList<>();
    /**
     * Rows currently shown. It starts empty, so getItemCount is 0 before the first update.
     */
    private ArrayList<Support_model> mFilteredList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;
    private Filter filter;

    public SupportAdapter(Context activity, IClickListener iClickListener) {
        this.context = activity;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<Support_model> supportList) {
        // Both fields share one list object until a search publishes a separate filtered list.
        mList = supportList;
        mFilteredList = supportList;
    }

    /**
     * Returns the list currently displayed, so a row's position picks its own ticket.
     */
    public ArrayList<Support_model> getList() {
        return mFilteredList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    @Override
    public Filter getFilter() {
        // Created on first use and reused for every later search.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString().trim();
                ArrayList<Support_model> resultList;
                if (TextUtils.isEmpty(charString)) {
                    // performFiltering runs on a background thread, so only publishResults sets
                    // the shown list, on the main thread, before notifying.
                    resultList = mList;
                } else {
                    ArrayList<Support_model> filteredList = new ArrayList<>();
                    for (Support_model supportListModel : mList) {
                        // Tickets with a null or empty subject never match a non-blank search.
                        if (!TextUtils.isEmpty(supportListModel.getServiceSubject())) {
                            // Matching ignores case and looks for the text anywhere in the
                            // subject; for example, "net" matches "Network down".
                            if (supportListModel.getServiceSubject().toLowerCase().contains(charString.toLowerCase()))  filteredList.add(supportListModel);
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
                // The cast holds because performFiltering stores only ArrayList values.
                mFilteredList = (ArrayList<Support_model>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    public interface IClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;
        @BindView(R.id.tvTicketName)
        TextView tvTicketName;
        @BindView(R.id.tvModule)
        TextView tvModule;
        @BindView(R.id.imgIndicater)
        AppCompatImageView imgIndicater;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            // Reads the shown list, so the row matches the same position in getList.
            Support_model model = mFilteredList.get(position);

            tvTicketNo.setText("Ticket No : " + model.getServiceTicketNo());
            tvTicketName.setText(model.getServiceSubject());
            tvModule.setText("Module Name : " + model.getModule_name());
            // No status colours the indicator as completed. "Pending" and "Completed" get their
            // own colours, ignoring case, and any other status leaves the background as it was.
            if (TextUtils.isEmpty(model.getStatusName())){
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.completed));
            }else {
                if (model.getStatusName().equalsIgnoreCase("Pending")) {
                    imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.pending));
                } else if (model.getStatusName().equalsIgnoreCase("Completed")) {
                    imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.completed));
                }
            }

            itemView.setOnClickListener(view -> {
                // The position is the one this row was bound with. The listener may be null, in
                // which case clicks do nothing.
                if (iClickListener != null) iClickListener.onItemClick(position);
            });
        }
    }
}
