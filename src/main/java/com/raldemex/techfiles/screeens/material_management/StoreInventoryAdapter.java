/*
 * A RecyclerView adapter shows material store rows with name, type, three quantity totals, a date
 * and an editable answer field, and it can narrow the rows by name. updateList points both the
 * full list and the shown list at the same data. The Filter builds a subset of the full list and
 * publishes it into the shown list, and the shown list drives getItemCount and binding. Typed
 * answers are written into the MaterialStore objects that both lists share, so getList still holds
 * every answer while a search is active. Callers must notify a change after updateList, because it
 * does not notify one itself.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.MaterialStore;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public class StoreInventoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * mList holds every loaded row and mFilteredList holds the rows on screen. Both start empty so
     * that getItemCount works before the first load.
     */
    private ArrayList<MaterialStore> mList = new ArrayList<>(), mFilteredList = new ArrayList<>();
    private IClickListener iClickListener;
    private Context context;

    public StoreInventoryAdapter(Context context, IClickListener listener) {
        this.context = context;
        this.iClickListener = listener;
    }

    /**
     * Both fields point at the same list object, so any active filter is dropped until the next
     * query. No change is notified here.
     */
    public void updateList(ArrayList<MaterialStore> list) {
        this.mList = list;
        this.mFilteredList = list;
    }

    /**
     * Returns every loaded row, also those the current search hides, so answers typed before a
     * search are not left out.
     */
    public ArrayList<MaterialStore> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_store, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the positions given to bindData index mFilteredList and not
        // mList.
        return mFilteredList.size();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        // The Filter is created lazily once and reused for every later query.
        if (filter == null) filter = new Filter() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A blank query such as "  " restores mList itself. Any other query builds a new
                // list by case-insensitive substring match on the material name, so "bolt" keeps
                // "Steel Bolt".
                String charString = charSequence.toString().trim();
                ArrayList<MaterialStore> resultList;
                if (TextUtils.isEmpty(charString)) {
                    resultList = mList;
                } else {
                    ArrayList<MaterialStore> filteredList = new ArrayList<>();
                    for (MaterialStore model : mList) {
                        if (model.getMaterialName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(model);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the UI thread, so the shown list is swapped and the view
                // refreshed here.
                mFilteredList = (ArrayList<MaterialStore>) filterResults.values;

                notifyDataSetChanged();
            }
        };
        return filter;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.edtAnswer)
        TextInputEditText edtAnswer;
        @BindView(R.id.tvTotalQuantity)
        TextView tvTotalQuantity;
        @BindView(R.id.tvTotalAvailableQuantity)
        TextView tvTotalAvailableQuantity;
        @BindView(R.id.tvTotalConsumeQuantity)
        TextView tvTotalConsumeQuantity;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvMaterialType)
        TextView tvMaterialType;
        TextWatcher answerWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            // The row is taken from the filtered list to match getItemCount.
            MaterialStore model = mFilteredList.get(position);
            tvName.setText(model.getMaterialName());
            tvMaterialType.setText(model.getMaterialType());
            tvTotalQuantity.setText(context.getString(R.string.total_quantity_value, model.getTotalQuantity()));
            tvTotalAvailableQuantity.setText(context.getString(R.string.total_available_quantity_value, model.getTotalAvailableQuantity()));
            tvTotalConsumeQuantity.setText(context.getString(R.string.total_consume_quantity_value, model.getTotalConsumeQuantity()));
            tvDate.setText(AppUtils.getFormattedDateTime(model.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));

            // Detach the watcher left from a previous binding of this recycled view
            if (answerWatcher != null) {
                edtAnswer.removeTextChangedListener(answerWatcher);
            }
            // The old watcher is already detached when this text is set, so loading the stored
            // answer cannot write into the model of the row this view showed before. The new
            // watcher is added only afterwards, so setText does not trigger it either.
            edtAnswer.setText(model.getAnswer());
            answerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each edit stores the trimmed text in this row's model, so " 12 " is kept as
                    // "12". This stored value is what the fragment later sends.
                    model.setAnswer(charSequence.toString().trim());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            edtAnswer.addTextChangedListener(answerWatcher);

            // The listener receives the position captured at bind time, which is an index into the
            // filtered list.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }
}
