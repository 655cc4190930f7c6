/*
 * Adapter for the material requirement rows, holding a full list and a filtered list of
 * SubmittedFVFListModel and a set of selected positions. updateList sets both lists to the same
 * list, and getFilter later points the filtered list at a subset or back at the full list. Taps,
 * detail taps and long presses on a row are passed to IClickListener with the position bound at
 * that time. toggleSelection and clearSelection change the selection set, which bindData shows as
 * the row background and activated state.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;

import java.util.ArrayList;

public class MaterialRequirementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private Context context;
    private IClickListener iClickListener;
    private ArrayList<SubmittedFVFListModel> mList = new ArrayList<>();
    private ArrayList<SubmittedFVFListModel> mFilteredList = new ArrayList<>();
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    private int selectedIndex = -1;

    public MaterialRequirementAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Both fields refer to the given list, so until a filter runs, getList returns that same list.
     */
    public void updateList(ArrayList<SubmittedFVFListModel> arrayList) {
        mList = arrayList;
        mFilteredList = arrayList;
    }

    public ArrayList<SubmittedFVFListModel> getList() {
        return mFilteredList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_material_requirement, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Selection is keyed by adapter position, not by item, so the same positions stay selected
     * after the list is replaced or filtered. Only the toggled row is redrawn.
     */
    public void toggleSelection(int pos) {
        this.selectedIndex = pos;
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public int selectedItemCount() {
        return selectedItems.size();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        // The filter is created on first use and reused afterwards, and it always reads the
        // adapter's current mList.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // The constraint must not be null. A blank or whitespace-only value returns the
                // whole mList instead of a copy.
                String strFilter = constraint.toString().trim();

                ArrayList<SubmittedFVFListModel> resultList;
                if (TextUtils.isEmpty(strFilter)) {
                    resultList = mList;
                } else {
                    ArrayList<SubmittedFVFListModel> arrayList = new ArrayList<>();
                    for (SubmittedFVFListModel fvfListModel : mList) {

                        // Only the form name is compared without regard to case. The answer, audit
                        // id and unique number must contain the text with the same case. For
                        // example, "abc" matches a name of "ABCD" but not an answer of "ABCD".
                        if ((!TextUtils.isEmpty(fvfListModel.getFvfMainFormName()) && fvfListModel.getFvfMainFormName().toLowerCase().contains(strFilter.toLowerCase()))
                                || (!TextUtils.isEmpty(fvfListModel.getAnswer()) && fvfListModel.getAnswer().contains(strFilter))
                                || (!TextUtils.isEmpty(fvfListModel.getFvfMainAuditId()) && fvfListModel.getFvfMainAuditId().contains(strFilter))
                                || (!TextUtils.isEmpty(fvfListModel.getForm_unique_number()) && fvfListModel.getForm_unique_number().contains(strFilter))) {
                            arrayList.add(fvfListModel);
                        }
                    }
                    resultList = arrayList;
                }


                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The filtered list is replaced on the UI thread and all rows are redrawn. The
                // selection keys are not touched.
                mFilteredList = (ArrayList<SubmittedFVFListModel>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    @Override
    public int getItemCount() {
        return 20;
    }

    public interface IClickListener {
        void onItemClick(View view, int pos);

        void onItemDetailClick(View view, int pos);

        void onLongPress(View view, int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCode)
        TextView tvCode;

        @BindView(R.id.tvItemType)
        TextView tvItemType;

        @BindView(R.id.tvItemDescription)
        TextView tvItemDescription;

        @BindView(R.id.tvDifference)
        TextView tvDifference;

        @BindView(R.id.imgMore)
        AppCompatImageView imgMore;

        @BindView(R.id.llBackGround)
        LinearLayout llBackGround;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            // Selected rows are marked twice: through the activated state here and through the
            // grey background set below.
            llBackGround.setActivated(selectedItems.get(position, false));
            // Each listener uses the position given to this bind, so it reports that number until
            // the row is bound again.
            imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iClickListener != null)
                        iClickListener.onItemDetailClick(view, position);
                }
            });

            llBackGround.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iClickListener != null)
                        iClickListener.onItemClick(v, position);
                }
            });
            llBackGround.setOnLongClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onLongPress(v, position);
                    return true;
                }
                return false;
            });
            // Both branches reset selectedIndex once the toggled position binds again. It
            // therefore stays set only until the redraw that toggleSelection requests for that
            // row.
            if (selectedItems.get(position, false)) {
                llBackGround.setBackgroundColor(context.getResources().getColor(R.color.grey_300));
                if (selectedIndex == position) {
                    selectedIndex = -1;
                }
            } else {
                llBackGround.setBackgroundColor(context.getResources().getColor(R.color.white));
                if (selectedIndex == position) {
                    selectedIndex = -1;
                }
            }
        }
    }
}
