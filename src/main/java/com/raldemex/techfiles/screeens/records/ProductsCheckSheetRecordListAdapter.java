/*
 * Shows a list of product check-sheet records in a RecyclerView and lets the user narrow it by
 * name. The adapter keeps the full list and the currently displayed subset; row binding, item
 * count and clicks all read the subset, while the filter scans the full list and swaps in a new
 * subset on publish. updateList does not notify, so callers must call notifyDataSetChanged
 * themselves. Clicks report the row position to the listener, which must resolve it against
 * getList().
 */
package com.raldemex.techfiles.screeens.records;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.product_records.ProductRecordsModel;

import java.util.ArrayList;

public class ProductsCheckSheetRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private Context context;
    private IClickListener iClickListener;
    private ArrayList<ProductRecordsModel> mList = new ArrayList<>();
    private ArrayList<ProductRecordsModel> mFilteredList = new ArrayList<>();

    public ProductsCheckSheetRecordListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Both fields end up pointing at the same list object, so any earlier filtering is discarded
     * and the passed list is used as is rather than copied.
     */
    public void updateList(ArrayList<ProductRecordsModel> mList) {
        this.mList = mList;
        this.mFilteredList = mList;
    }

    /**
     * Returns the displayed subset, so a click position maps to the right record only through this
     * list.
     */
    public ArrayList<ProductRecordsModel> getList() {
        return mFilteredList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checksheet_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_checksheet)
        ImageView imgChecksheet;
        @BindView(R.id.tv_checksheet_name)
        TextView tvChecksheetName;
        @BindView(R.id.tvDepLocName)
        TextView tvDepLocName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The icon background cycles through four colors by position, not by record: positions 0,
         * 4 and 8 are green, and position 5 gives 5 % 4 = 1, orange, so the same record can change
         * color after filtering.
         */
        void bindData(final int i) {
            ProductRecordsModel record = mFilteredList.get(i);


            switch (i % 4) {
                case 0:
                    imgChecksheet.setBackgroundResource(R.drawable.circle_green_drwable);
                    break;
                case 1:
                    imgChecksheet.setBackgroundResource(R.drawable.circle_orange_drwable);
                    break;
                case 2:
                    imgChecksheet.setBackgroundResource(R.drawable.circle_blue_drwable);
                    break;
                case 3:
                    imgChecksheet.setBackgroundResource(R.drawable.circle_pink_drwable);
                    break;
            }

            tvChecksheetName.setText(record.getChecksheetName());

            tvDepLocName.setVisibility(View.GONE);


            // The captured position indexes the displayed subset, not the full list.
            itemView.setOnClickListener(v -> iClickListener.onItemClick(i));

        }
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty or all-space query returns the full list itself rather than a copy.
                String charString = constraint.toString().trim();
                ArrayList<ProductRecordsModel> resultList;
                if (TextUtils.isEmpty(charString)) {
                    resultList = mList;
                } else {
                    ArrayList<ProductRecordsModel> filteredList = new ArrayList<>();
                    for (ProductRecordsModel record : mList) {
                        if (!TextUtils.isEmpty(record.getChecksheetName())) {
                            // Matching is a case-insensitive substring test: the query "pump"
                            // keeps a record named "Water PUMP check", and records with an empty
                            // or null name are skipped.
                            if (record.getChecksheetName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(record);
                            }
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Publishing replaces the displayed subset and refreshes every row, which also
                // recomputes colors and click positions.
                mFilteredList = (ArrayList<ProductRecordsModel>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }
}
