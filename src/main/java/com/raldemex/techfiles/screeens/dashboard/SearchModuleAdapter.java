/*
 * Shows a list of Root modules as cards and narrows them by module name. updateList points both
 * the full list and the shown list at the same instance. The Filter searches the full list and
 * publishes its result as the shown list, which getItemCount, getList and bindData all read. Each
 * row shows a name, a description, an optional tagline, a background color parsed from the
 * module's color string and an image loaded with Glide. A tap on the card reports the row position
 * to the IClickListener.
 */
package com.raldemex.techfiles.screeens.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.Root;

import java.util.ArrayList;

public class SearchModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    private IClickListener iClickListener;
    private Context context;
    /**
     * Full set of modules the filter searches; updateList replaces it without copying.
     */
    private ArrayList<Root> mList = new ArrayList<>();
    /**
     * Rows currently displayed; either mList itself or a new list built by the filter.
     */
    private ArrayList<Root> mFilteredList = new ArrayList<>();

    public SearchModuleAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<Root> list) {
        this.mList = list;
        mFilteredList = list;
    }

    /**
     * Returns the shown list, so a position reported by the click listener indexes into this list.
     */
    public ArrayList<Root> getList() {
        return mFilteredList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_update_module_selection, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolderParent, final int position) {
        ((ViewHolder) viewHolderParent).bindData(position);
    }


    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }


    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The query is trimmed, so a query of only spaces counts as empty and restores the
                // full list.
                String charString = constraint.toString().trim();
                ArrayList<Root> result;
                if (TextUtils.isEmpty(charString)) {
                    result = mList;
                } else {
                    ArrayList<Root> filteredList = new ArrayList<>();
                    for (Root module : mList) {
                        // Case-insensitive substring match; a module with a null or empty name
                        // never matches. For example, the query "pump" matches a module named
                        // "Water Pump Check".
                        if (!TextUtils.isEmpty(module.getModuleName()) && module.getModuleName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(module);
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
                // The unchecked cast holds because performFiltering always stores an
                // ArrayList<Root> in values.
                mFilteredList = (ArrayList<Root>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHomeModule;
        TextView tvHomeModuleName;
        TextView tvHomeModuleDescription;
        LinearLayoutCompat sflTag;
        TextView tvTag;
        LinearLayout llBackground;
        FrameLayout frameLayout;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            Root data = mFilteredList.get(position);
            tvHomeModuleName.setText(data.getModuleName());
            tvHomeModuleDescription.setText(data.getModuleDescription());

            // The tag container is hidden when the tagline is null or empty, but tvTag still
            // receives the value.
            sflTag.setVisibility(TextUtils.isEmpty(data.getModuleTagline()) ? View.GONE : View.VISIBLE);
            tvTag.setText(data.getModuleTagline());

            // primary app color if none given
            int color = ContextCompat.getColor(context, R.color.colorPrimary);
            if (!TextUtils.isEmpty(data.getModule_bgcolor())) {
                try {
                    // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB"; for
                    // example, "#FF0000" gives opaque red.
                    color = Color.parseColor(data.getModule_bgcolor());
                } catch (Exception e) {
                    // invalid color string, keep the default
                    e.printStackTrace();
                }
            }

            llBackground.setBackgroundColor(color);
            Glide.with(context).load(data.getModuleImage()).into(imgHomeModule);
            // position is captured at bind time, and the click reports that index into the shown
            // list.
            frameLayout.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

}
