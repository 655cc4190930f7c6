/*
 * RecyclerView adapter for submitted forms that can be narrowed by a search on form name. mList
 * holds every item and mFilteredList holds what is shown; getItemCount, bindData and getList all
 * read mFilteredList. getFilter's Filter builds a subset in performFiltering, and publishResults
 * swaps it into mFilteredList and redraws every row. Row and information-icon clicks are passed to
 * IClickListener with positions in the shown list.
 */
package com.raldemex.techfiles.screeens.form_via_form;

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
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class ToDoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context context;
    /**
     * Full, unfiltered source that every search starts from.
     */
    private ArrayList<SubmittedFVFListModel> mList = new ArrayList<>();
    /**
     * The list actually displayed; it is the same object as mList until a non-empty query
     * publishes a subset.
     */
    private ArrayList<SubmittedFVFListModel> mFilteredList = new ArrayList<>();
    private IClickListener iClickListener;

    public ToDoAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<SubmittedFVFListModel> mList) {
        // Both fields point at the caller's list, which drops any earlier filter result. There is
        // no notify call here.
        this.mList = mList;
        this.mFilteredList = mList;
    }

    public ArrayList<SubmittedFVFListModel> getList() {
        // Returns the shown list, so click positions must be looked up here, not in mList.
        return mFilteredList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_form_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).bindData(i);
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    /**
     * Created on the first getFilter call and reused after that.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is trimmed, so a query of only spaces counts as empty.
                String charString = charSequence.toString().trim();
                ArrayList<SubmittedFVFListModel> resultList;
                // An empty query returns mList itself, restoring the full list.
                if (TextUtils.isEmpty(charString)) {
                    resultList = mList;
                } else {
                    ArrayList<SubmittedFVFListModel> filteredList = new ArrayList<>();
                    for (SubmittedFVFListModel model : mList) {
                        // Case-insensitive substring match on the form name. Items with a null or
                        // empty name never match a non-empty query. For example, the query "Audit"
                        // matches "Site audit form" but not "Checklist".
                        if (!TextUtils.isEmpty(model.getFvfMainFormName()) && model.getFvfMainFormName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(model);
                        }
                    }
                    resultList = filteredList;
                }
                // The result list is returned through FilterResults.values and read back in
                // publishResults.
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android's Filter calls this on the UI thread after performFiltering has finished
                // on its worker thread, so the swap and the full redraw happen on the main thread.
                mFilteredList = (ArrayList<SubmittedFVFListModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvFormName;
        TextView tvDate;
        AppCompatImageView ivInformation;
        TextView tvAnswer;
        TextView tvUserName;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {

            // position indexes mFilteredList, so it refers to the shown list.
            SubmittedFVFListModel model = mFilteredList.get(position);

            tvFormName.setText(model.getFvfMainFormName());

            // Visibility is set on every bind because holders are reused. A row without a created
            // date hides the date view.
            tvDate.setVisibility(TextUtils.isEmpty(model.getCreatedAt()) ? View.GONE : View.VISIBLE);

            tvDate.setText(AppUtils.getFormattedDateTime(model.getCreatedAt(),context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));

            tvAnswer.setVisibility(TextUtils.isEmpty(model.getAnswer()) ? View.GONE : View.VISIBLE);

            tvAnswer.setText(model.getAnswer());

            // The user name view is hidden in every row of this adapter.
            tvUserName.setVisibility(View.GONE);


            // The information icon passes both position and model, so the listener does not need
            // to look the item up.
            ivInformation.setOnClickListener(v -> {

                if (iClickListener != null) {

                    iClickListener.onInformationItemClick(position, model);
                }
            });

            // A row click passes only the position, which is an index into getList, the filtered
            // list.
            itemView.setOnClickListener(v -> {

                if (iClickListener != null) {

                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Implemented by the screen to handle row clicks and information-icon clicks.
     */
    public interface IClickListener {

        void onItemClick(int position);

        void onInformationItemClick(int position, SubmittedFVFListModel model);
    }
}
