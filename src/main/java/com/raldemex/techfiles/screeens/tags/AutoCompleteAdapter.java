/*
 * Backs a suggestion dropdown of TagMachineModel.Root entries that shows each entry's name in the
 * tvSuggestion view. The constructor keeps two lists: items, which holds what is currently shown,
 * and tempItems, a copy of every entry. The filter matches the typed text against tempItems.
 * publishResults then clears the shown entries and adds back only the matches.
 */
package com.raldemex.techfiles.screeens.tags;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.TagMachineModel;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends ArrayAdapter<TagMachineModel.Root> {
    /**
     * items is what getItem and getCount read and what the filter rewrites. tempItems is the full
     * copy, and the filter only reads it.
     */
    private List<TagMachineModel.Root> items, tempItems;
    private int resourceId;
    private Context context;

    public AutoCompleteAdapter(Context context, int resourceId, ArrayList<TagMachineModel.Root> items) {
        super(context, resourceId, items);
        this.items = items;
        this.context = context;
        this.resourceId = resourceId;
        // The copy is taken once, here, so clear() in publishResults never shrinks the source that
        // later searches run against.
        tempItems = new ArrayList<>(items);
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // The inflater comes from the context cast to Activity, so this adapter must be
                // built with an Activity context.
                convertView = ((Activity) context).getLayoutInflater().inflate(resourceId, parent, false);
            }
            TagMachineModel.Root root = getItem(pos);
            TextView txtName = convertView.findViewById(R.id.tvSuggestion);
            txtName.setText(root.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public TagMachineModel.Root getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever filtering reorders or removes
        // entries.
        return position;
    }

    @Override
    public Filter getFilter() {
        return machineFilter;
    }

    private Filter machineFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A chosen suggestion turns into its name, so the name is the text that ends up in the
            // input.
            return ((TagMachineModel.Root) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty FilterResults (count 0), which makes publishResults
            // clear the list.
            if (constraint != null) {
                List<TagMachineModel.Root> suggestions = new ArrayList<>();
                // Case-insensitive prefix match against the full, unfiltered list
                for (TagMachineModel.Root p : tempItems) {
                    // Both sides are lowercased, so typing "ab" matches "Abc Press" but not "Cab
                    // Press", because only the start of the name is compared.
                    if (p.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(p);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // When count is 0, values may be unset. That is why matches is only iterated in the
            // count > 0 branch.
            List<TagMachineModel.Root> matches = (ArrayList<TagMachineModel.Root>) results.values;
            if (results.count > 0) {
                clear();
                for (TagMachineModel.Root machine : matches) {
                    add(machine);
                }
                notifyDataSetChanged();
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
