/*
 * Lists MM_Location_List_Model.Root locations in a RecyclerView, with a coloured marker on each
 * row and a filter on the location name. Two lists are kept: mList is the full set that filtering
 * searches, and mFilteredList is what is shown. updateList points both at one given list, while
 * the Filter from getFilter replaces only mFilteredList and then calls notifyDataSetChanged. Click
 * positions index the shown list, which is also what getList returns.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.MM_Location_List_Model;

import java.util.ArrayList;

public class ResourceInventoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private ArrayList<MM_Location_List_Model.Root> mList = new ArrayList<>();
    /**
     * The shown subset; getItemCount, bindData and getList all read this one, not mList.
     */
    private ArrayList<MM_Location_List_Model.Root> mFilteredList = new ArrayList<>();

    private Context context;
    private IClickListener iClickListener;

    public ResourceInventoryAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Both fields refer to the same list object until a filter publishes a new result; no notify
     * is done here.
     */
    public void updateList(ArrayList<MM_Location_List_Model.Root> list) {
        this.mFilteredList = list;
        this.mList = list;
    }

    public ArrayList<MM_Location_List_Model.Root> getList() {
        return this.mFilteredList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mm_location_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView ivLocation;

        TextView tvLocationName;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        void bindData(int pos) {
            MM_Location_List_Model.Root location = mFilteredList.get(pos);
            tvLocationName.setText(location.getLocationName());

            // The colour repeats every four rows: position 5 gives 5 % 4 = 1, orange, and position
            // 8 gives 0, green. Positions are never negative, so one of the four cases always
            // applies.
            switch (pos%4) {
                case 0:
                    ivLocation.setBackgroundResource(R.drawable.circle_green_drwable);
                    break;
                case 1:
                    ivLocation.setBackgroundResource(R.drawable.circle_orange_drwable);
                    break;
                case 2:
                    ivLocation.setBackgroundResource(R.drawable.circle_blue_drwable);
                    break;
                case 3:
                    ivLocation.setBackgroundResource(R.drawable.circle_pink_drwable);
                    break;
            }

            // The whole row is clickable; the captured pos indexes mFilteredList, so a listener
            // must resolve it through getList.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(pos);
                }
            });
        }
    }

    /**
     * Created on the first getFilter call and reused, so each query goes through one Filter
     * instance.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the main
        // thread, so only publishResults touches the adapter's views.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // The query is trimmed, so an all-space query counts as empty and shows the full
                // list.
                String charString = charSequence.toString().trim();
                ArrayList<MM_Location_List_Model.Root> resultList;
                if (TextUtils.isEmpty(charString)) {
                    // An empty query returns mList itself rather than a copy, so after publishing,
                    // both fields share one list again.
                    resultList = mList;
                } else {

                    ArrayList<MM_Location_List_Model.Root> filteredList = new ArrayList<>();
                    // For example, "ware" matches "Main Warehouse" once both are lowercased; an
                    // empty or null name never matches.
                    for (MM_Location_List_Model.Root location : mList) {

                        // case-insensitive match on the location name
                        if (!TextUtils.isEmpty(location.getLocationName())
                                && location.getLocationName().toLowerCase().contains(charString.toLowerCase())){
                            filteredList.add(location);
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
                // performFiltering only ever stores an ArrayList of Root in values, so this
                // unchecked cast matches.
                mFilteredList = (ArrayList<MM_Location_List_Model.Root>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }
}
