/*
 * Shows checksheets as cards with their name and an icon. The icon is tinted from a four-colour
 * cycle chosen by row position, and the list is narrowed with a case-insensitive name filter. A
 * full list and a filtered list are kept. updateList sets both to the same list, while the filter
 * reads the full one and publishes into the filtered one. Binding, counting and getChecksheetList
 * all use the filtered list, so clicked positions map into what is on screen. A card click hides
 * the soft keyboard before passing the position to the IClickListener.
 */
package com.raldemex.techfiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemNewChecksheetLayoutBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.ChecksheetModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ChecksheetAdapter extends RecyclerView.Adapter<ChecksheetAdapter.CustomViewHolder> implements Filterable {

    private final Context context;
    /**
     * Complete checksheet set that every filter pass searches.
     */
    private List<ChecksheetModel.Root> mList = new ArrayList<>();
    /**
     * Rows currently shown. It is the same object as mList until a non-empty query is published.
     */
    private List<ChecksheetModel.Root> mFilteredList = new ArrayList<>();
    private IClickListener iClickListener;

    public ChecksheetAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Points both lists at the given list, which resets any active filter. The adapter makes no
     * notify call here.
     */
    public void updateList(List<ChecksheetModel.Root> list) {
        this.mList = list;
        this.mFilteredList = list;
    }

    /**
     * Returns the shown rows, so positions from onItemClick index into this list.
     */
    public List<ChecksheetModel.Root> getChecksheetList() {
        return mFilteredList;
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemNewChecksheetLayoutBinding itemChecksheetLayoutBinding;

        CustomViewHolder(@NonNull ItemNewChecksheetLayoutBinding itemChecksheetLayoutBinding) {
            super(itemChecksheetLayoutBinding.getRoot());
            this.itemChecksheetLayoutBinding = itemChecksheetLayoutBinding;
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("UseRequireInsteadOfGet") ItemNewChecksheetLayoutBinding itemChecksheetLayoutBinding = DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.item_new_checksheet_layout, parent, false);
        return new CustomViewHolder(itemChecksheetLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ChecksheetModel.Root item = mFilteredList.get(position);

        holder.itemChecksheetLayoutBinding.tvChecksheetName.setText(item.getChecksheetName());

        // The tint cycles every four rows by position. Position 5 gives 5 % 4 = 1, so light
        // orange. MULTIPLY blends the colour with the icon's own pixels rather than painting over
        // them.
        int mod = position % 4;
        switch (mod) {
            case 0:
                holder.itemChecksheetLayoutBinding.ivCheckSheet.setColorFilter(ContextCompat.getColor(context,
                        R.color.parrot_green), PorterDuff.Mode.MULTIPLY);
                break;
            case 1:
                holder.itemChecksheetLayoutBinding.ivCheckSheet.setColorFilter(ContextCompat.getColor(context,
                        R.color.light_orange), PorterDuff.Mode.MULTIPLY);
                break;
            case 2:
                holder.itemChecksheetLayoutBinding.ivCheckSheet.setColorFilter(ContextCompat.getColor(context,
                        R.color.light_blue), PorterDuff.Mode.MULTIPLY);
                break;
            case 3:
                holder.itemChecksheetLayoutBinding.ivCheckSheet.setColorFilter(ContextCompat.getColor(context,
                        R.color.pink), PorterDuff.Mode.MULTIPLY);
                break;
        }

        // The keyboard is hidden first, because a search field may still have focus when a card is
        // tapped. The bind-time position is then reported.
        holder.itemChecksheetLayoutBinding.cardChecksheet.setOnClickListener(v -> {
            AppUtils.hideKeyboardFrom(context, v);
            if (iClickListener != null)
                iClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    /**
     * Created on the first getFilter call and then reused.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                // Android's Filter runs this off the UI thread. The query is trimmed, so blank
                // input shows everything.
                String charString = charSequence.toString().trim();
                List<ChecksheetModel.Root> resultList;
                if (TextUtils.isEmpty(charString)) {
                    // An empty query returns mList itself, not a copy.
                    resultList = mList;
                } else {
                    List<ChecksheetModel.Root> filteredList = new ArrayList<>();
                    for (ChecksheetModel.Root checksheet : mList) {
                        // Case-insensitive substring match on the name, so the query "fire" keeps
                        // "Fire Safety Audit".
                        if (checksheet.getChecksheetName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(checksheet);
                        }
                    }
                    resultList = filteredList;
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // Runs on the UI thread. It replaces the shown list and redraws every row.
                mFilteredList = (ArrayList<ChecksheetModel.Root>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }
}
