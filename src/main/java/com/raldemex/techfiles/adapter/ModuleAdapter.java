/*
 * Shows a list of locations as cards, each with its name and a coloured circle, and opens either a
 * training-video screen or a check-sheet screen when a card is tapped. The constructor keeps a
 * copy of the starting list, and filter rebuilds the displayed list from that copy before
 * redrawing everything. A tap first writes the location's department and location ids into static
 * AppUtils fields and clears the audit id there, so the screens opened next read them from that
 * shared state.
 */
package com.raldemex.techfiles.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemModuleLayoutBinding;
import com.raldemex.techfiles.model.LocationModel;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetPagerActivity;
import com.raldemex.techfiles.screeens.training.TrainingVideoActivity;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.CustomViewHolder> {

    private final Context context;
    private List<LocationModel.Root> locationList;
    /**
     * Snapshot of the list as it was at construction; filter always rebuilds from this snapshot,
     * never from the current contents of locationList.
     */
    private List<LocationModel.Root> tmp_locationList;

    public ModuleAdapter(Context context, List<LocationModel.Root> locationList) {
        this.context = context;
        // The caller's list itself is kept, not a copy, so the clear and add calls in filter
        // change the list the caller passed in.
        this.locationList = locationList;
        tmp_locationList = new ArrayList<>();
        tmp_locationList.addAll(locationList);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemModuleLayoutBinding itemModuleLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_module_layout, parent, false);
        return new CustomViewHolder(itemModuleLayoutBinding);
    }

    @Override
    public void onBindViewHolder(ModuleAdapter.CustomViewHolder holder, int position) {
        LocationModel.Root root = locationList.get(position);
        holder.itemModuleLayoutBinding.tvModuleName.setText(root.getLocationName());
        // The circle colour cycles every four rows by position, e.g. position 5 gives 5 % 4 = 1,
        // orange; the colour follows the row's place in the filtered list, not the location.
        switch (position % 4) {
            case 0:
                holder.itemModuleLayoutBinding.imgModule.setBackgroundResource(R.drawable.circle_green_drwable);
                break;
            case 1:
                holder.itemModuleLayoutBinding.imgModule.setBackgroundResource(R.drawable.circle_orange_drwable);
                break;
            case 2:
                holder.itemModuleLayoutBinding.imgModule.setBackgroundResource(R.drawable.circle_blue_drwable);
                break;
            case 3:
                holder.itemModuleLayoutBinding.imgModule.setBackgroundResource(R.drawable.circle_pink_drwable);
                break;
        }
        holder.itemModuleLayoutBinding.cardModule.setOnClickListener(v -> {
            AppUtils.hideKeyboardFrom(context, v);
            // These static fields are set before the activity starts so the next screen can read
            // them; the audit id is reset to an empty string on every tap.
            AppUtils.DEPARTMENT_ID_INSERT = root.getDepartmentId();
            AppUtils.LOCATION_ID_INSERT = root.getLocationId();
            AppUtils.AUDIT_UNIQUE_ID_INSERT = "";
            // Only a module id of "3", compared ignoring case, leads to the training videos; any
            // other value opens the check sheet, and both screens get the location id and name as
            // extras.
            if (Helper.Module_ID.equalsIgnoreCase("3"))
                context.startActivity(new Intent(context, TrainingVideoActivity.class).putExtra("location_id", root.getLocationId()).putExtra("location_name", root.getLocationName()));
            else
                context.startActivity(new Intent(context, CheckSheetPagerActivity.class).putExtra("location_id", root.getLocationId()).putExtra("location_name", root.getLocationName()));
        });
    }

    @Override
    public int getItemCount() {
        return locationList.size();
    }

    /**
     * Matching is a case-insensitive substring test on the location name, e.g. "wa" matches
     * "Warehouse". An empty string restores every snapshot item, a null argument throws at
     * toLowerCase, and a null location name in the snapshot also throws.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase();
        locationList.clear();
        if (charText.length() == 0) {
            locationList.addAll(tmp_locationList);
        } else {
            for (LocationModel.Root root : tmp_locationList) {
                if (root.getLocationName().toLowerCase().contains(charText)) {
                    locationList.add(root);
                }
            }
        }
        // The whole list is redrawn because the filtered result can differ at any position.
        notifyDataSetChanged();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemModuleLayoutBinding itemModuleLayoutBinding;

        CustomViewHolder(ItemModuleLayoutBinding itemView) {
            super(itemView.getRoot());
            this.itemModuleLayoutBinding = itemView;
        }
    }
}
