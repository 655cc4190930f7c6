/*
 * Lists today's scheduled check sheets with a search filter and an icon tinted in a repeating
 * colour cycle. updateList points both the full list and the displayed list at the same instance
 * and does not refresh the view, so callers must notify afterwards. The Filter from getFilter
 * builds a new displayed list from the full one in performFiltering, and publishResults swaps it
 * in and redraws. A tapped row reports its adapter position through IClickListener, and getList
 * returns the displayed list so the host can map that position to its item.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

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
import com.raldemex.techfiles.databinding.ItemTodayChecksheetLayoutBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.schedule.MyScheduleData;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TodayCheckSheetAdapter extends RecyclerView.Adapter<TodayCheckSheetAdapter.CustomViewHolder> implements Filterable {
    private final Context context;
    private IClickListener iClickListener;
    /**
     * Unfiltered rows; the filter searches this list on every query.
     */
    private List<MyScheduleData> mList = new ArrayList<>();
    /**
     * Rows currently shown; this is the same instance as mList until a non-empty query produces a
     * new list.
     */
    private List<MyScheduleData> mFilteredList = new ArrayList<>();

    public TodayCheckSheetAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(List<MyScheduleData> mList) {
        this.mList = mList;
        this.mFilteredList = mList;
    }

    public List<MyScheduleData> getList() {
        return mFilteredList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTodayChecksheetLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_today_checksheet_layout, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        MyScheduleData myScheduleData = mFilteredList.get(position);
        holder.binding.tvChecksheetName.setText(myScheduleData.getChecksheetName());
        // A department "Plant" and location "North" give "Plant - North"; a null value prints as
        // "null".
        holder.binding.tvDepLocName.setText(String.format("%s - %s", myScheduleData.getDepartmentName(), myScheduleData.getLocationName()));

        // The icon tint cycles through four colours by position: position 5 gives 5 % 4 = 1, so
        // light orange, and positions 0, 4 and 8 get parrot green.
        int type = position % 4;
        switch (type) {
            case 0:
                holder.binding.ivCheckSheet.setColorFilter(ContextCompat.getColor(context, R.color.parrot_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case 1:
                holder.binding.ivCheckSheet.setColorFilter(ContextCompat.getColor(context, R.color.light_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case 2:
                holder.binding.ivCheckSheet.setColorFilter(ContextCompat.getColor(context, R.color.light_blue), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case 3:
                holder.binding.ivCheckSheet.setColorFilter(ContextCompat.getColor(context, R.color.pink), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
        }

        // The reported position is an index into mFilteredList at bind time, so the host should
        // resolve it through getList rather than through its own unfiltered list.
        holder.itemView.setOnClickListener(view -> {
            AppUtils.hideKeyboardFrom(context, view);
            if (iClickListener != null) {
                iClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    /**
     * Created on the first getFilter call and reused for every later query.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Leading and trailing spaces are trimmed, so a query of only spaces counts as
                // empty and restores all rows.
                String charString = charSequence.toString().trim();
                List<MyScheduleData> result;
                if (TextUtils.isEmpty(charString)) {
                    // An empty query returns mList itself, not a copy, so afterwards mFilteredList
                    // and mList are the same instance again.
                    result = mList;
                } else {
                    List<MyScheduleData> filteredList = new ArrayList<>();
                    for (MyScheduleData myScheduleData : mList) {
                        // Substring match that ignores case on the check sheet name: the query
                        // "safe" matches "Fire Safety Audit".
                        if (myScheduleData.getChecksheetName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(myScheduleData);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mFilteredList = (ArrayList<MyScheduleData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemTodayChecksheetLayoutBinding binding;

        CustomViewHolder(@NonNull ItemTodayChecksheetLayoutBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }
}
