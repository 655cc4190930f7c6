/*
 * Shows a list of ResourceModule entries as cards, each with its name, an image loaded by Glide
 * and a header colour that cycles by position. The owner calls updateList to swap in a new list
 * and must notify the adapter itself, since updateList does not. onCreateViewHolder inflates the
 * row and the holder's constructor binds its views through ButterKnife; onBindViewHolder then
 * calls bindData, which reads mList from the enclosing adapter. Row taps go to the IClickListener
 * with that row's position.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.assets_management.ResourceModule;
import com.raldemex.techfiles.screeens.dashboard.DashboardChildModuleListAdapter;

import java.util.ArrayList;

public class ResourceModuleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private DashboardChildModuleListAdapter mAdapter;
    private IClickListener iClickListener;
    private ArrayList<ResourceModule> mList = new ArrayList<>();

    public ResourceModuleListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show at the next
     * bind; it must not be null, since getItemCount calls size on it.
     */
    public void updateList(ArrayList<ResourceModule> list) {
        this.mList = list;
    }

    public ArrayList<ResourceModule> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dashboard_child_module_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder newHolder = (ViewHolder) holder;
        newHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout flHeader;
        ImageView imgHomeModule;
        TextView tvHomeModuleName;
        TextView tvHomeModuleDescription;
        TextView tvTag;
        TextView tvNotificationTag;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            ResourceModule dataHolder = mList.get(position);
            tvHomeModuleName.setText(dataHolder.getModuleName());

            // The description and both tags are hidden on every row, so those views of the shared
            // layout are never shown by this adapter.
            tvHomeModuleDescription.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);
            tvNotificationTag.setVisibility(View.GONE);

            int color = R.color.parrot_green;
            // Colours repeat every four rows: positions 0 and 4 get parrot green, 1 light orange,
            // 2 light blue, 3 pink; for example position 6 gives 6 % 4 = 2, light blue.
            switch (position % 4) {
                case 0:
                    color = R.color.parrot_green;
                    break;
                case 1:
                    color = R.color.light_orange;
                    break;
                case 2:
                    color = R.color.light_blue;
                    break;
                case 3:
                    color = R.color.pink;
                    break;
            }

            flHeader.setBackgroundColor(ContextCompat.getColor(context, color));

            Glide.with(context)
                    .load(dataHolder.getModuleImage())
                    .into(imgHomeModule);

            // The lambda captures the position at bind time; with no listener a tap does nothing,
            // and onChildItemClick is never called from this adapter.
            itemView.setOnClickListener(v -> {
                        if (iClickListener != null) iClickListener.onItemClick(position);
                    }
            );
        }
    }

    public interface IClickListener {
        void onItemClick(int position);

        void onChildItemClick(int parentPositiion, int position);
    }
}
