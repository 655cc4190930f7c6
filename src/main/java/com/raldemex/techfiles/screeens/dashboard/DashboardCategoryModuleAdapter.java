/*
 * Dashboard adapter with one row per module category: a section title above a nested two-column
 * grid of that category's modules. Each bind builds a new DashboardChildModuleListAdapter for the
 * row and forwards its child taps to this adapter's own IClickListener. The caller therefore
 * receives both the category index and the module index.
 */
package com.raldemex.techfiles.screeens.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.DashboardModuleCategory;

import java.util.ArrayList;

public class DashboardCategoryModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<DashboardModuleCategory> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public DashboardCategoryModuleAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Only swaps the reference, so the caller must notify the adapter afterwards.
     */
    public void updateList(ArrayList<DashboardModuleCategory> mList) {
        this.mList = mList;
    }

    public ArrayList<DashboardModuleCategory> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_category_module, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSectionName;

        RecyclerView rvCategoryItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            DashboardModuleCategory model = mList.get(position);

            tvSectionName.setText(model.getModuleSectionName());

            // A new child adapter on every bind means a recycled row never keeps another
            // category's modules.
            DashboardChildModuleListAdapter adapter = new DashboardChildModuleListAdapter(context);
            // Wraps the app-wide single-position listener to add the parent position. For example,
            // tapping the third module of the second category gives onChildItemClick(1, 2).
            adapter.updateClickEvent(new com.raldemex.techfiles.interfaces.IClickListener() {
                @Override
                public void onItemClick(int childPosition) {
                    if (iClickListener != null) {
                        iClickListener.onChildItemClick(position, childPosition);
                    }
                }
            });

            // Scroll gestures on the inner grid are not dispatched as nested scrolls to the
            // enclosing scrolling parent.
            rvCategoryItem.setNestedScrollingEnabled(false);
            // Two columns per row; the modules fill left to right, then wrap.
            rvCategoryItem.setLayoutManager(new GridLayoutManager(context, 2));
            rvCategoryItem.setAdapter(adapter);

            // The list is set after the adapter is attached and then notified, because updateList
            // alone does not refresh the grid.
            adapter.updateList(model.getModuleList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Separate from the app-wide IClickListener used by the child adapter, because it carries both
     * the category position and the module position within it.
     */
    public interface IClickListener {
        void onChildItemClick(int parentPosition, int childPosition);
    }
}
