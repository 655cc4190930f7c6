/*
 * Shows module groups as cards with a name and a coloured circle behind the icon. The circle
 * follows a four-drawable cycle set by row position. The description line in the shared layout is
 * always hidden here. The list starts empty and is replaced through updateList. Clicks on the
 * whole row report the bind-time position to the IClickListener.
 */
package com.raldemex.techfiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemHomeModuleLayoutBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.group_list.GroupModel;

import java.util.ArrayList;

public class GroupModuleListAdapter extends RecyclerView.Adapter<GroupModuleListAdapter.CustomViewHolder> {

    private final Context context;
    private IClickListener iClickListener;
    /**
     * Starts empty, so getItemCount is 0 until updateList supplies rows.
     */
    private ArrayList<GroupModel> list = new ArrayList<>();

    public GroupModuleListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Replaces the list reference only and makes no notify call.
     */
    public void updateList(ArrayList<GroupModel> adapterList) {
        this.list = adapterList;
    }

    public ArrayList<GroupModel> getList() {
        return list;
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {

        ItemHomeModuleLayoutBinding itemHomeModuleLayoutBinding;

        CustomViewHolder(@NonNull ItemHomeModuleLayoutBinding itemHomeModuleLayoutBinding) {
            super(itemHomeModuleLayoutBinding.getRoot());
            this.itemHomeModuleLayoutBinding = itemHomeModuleLayoutBinding;
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("UseRequireInsteadOfGet") ItemHomeModuleLayoutBinding itemHomeModuleLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_module_layout, parent, false);
        return new CustomViewHolder(itemHomeModuleLayoutBinding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        GroupModel item = list.get(position);
        holder.itemHomeModuleLayoutBinding.tvHomeModuleName.setText(item.getModuleGroupName());
        // Hidden on every bind, because the shared module layout has a description line that these
        // group rows do not fill.
        holder.itemHomeModuleLayoutBinding.tvHomeModuleDescription.setVisibility(View.GONE);
        // The background cycles every four rows, so position 6 gives 6 % 4 = 2 and the blue
        // circle.
        int mod = position % 4;
        switch (mod) {
            case 0:
                holder.itemHomeModuleLayoutBinding.imgHomeModule.setBackgroundResource(R.drawable.circle_green_drwable);
                break;
            case 1:
                holder.itemHomeModuleLayoutBinding.imgHomeModule.setBackgroundResource(R.drawable.circle_orange_drwable);
                break;
            case 2:
                holder.itemHomeModuleLayoutBinding.imgHomeModule.setBackgroundResource(R.drawable.circle_blue_drwable);
                break;
            case 3:
                holder.itemHomeModuleLayoutBinding.imgHomeModule.setBackgroundResource(R.drawable.circle_pink_drwable);
                break;
        }
        // The whole row is clickable and reports the position captured at this bind.
        holder.itemView.setOnClickListener(v->{
            if (iClickListener != null)
                iClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
