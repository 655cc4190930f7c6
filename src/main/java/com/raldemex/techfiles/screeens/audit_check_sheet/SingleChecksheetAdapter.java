/*
 * Grid adapter for one module's check sheets, with in-place text filtering. The constructor keeps
 * the caller's list as the displayed list and copies its rows into tmp_checksheetList as the
 * unfiltered baseline. filter rebuilds the displayed list from that copy. Tapping a card opens
 * CheckSheetQuestionList for that sheet, using the module id read from the hosting
 * SingleChecksheetActivity.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemSingleChecksheetLayoutBinding;
import com.raldemex.techfiles.model.ChecksheetModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SingleChecksheetAdapter extends RecyclerView.Adapter<SingleChecksheetAdapter.CustomViewHolder> {
    private final Context context;
    /**
     * checksheetList is the caller's own instance and is cleared and refilled by filter;
     * tmp_checksheetList is a private copy that is not changed after construction.
     */
    private List<ChecksheetModel.Root> checksheetList, tmp_checksheetList;

    public SingleChecksheetAdapter(Context context, List<ChecksheetModel.Root> checksheetList) {
        this.context = context;
        this.checksheetList = checksheetList;

        tmp_checksheetList = new ArrayList<ChecksheetModel.Root>();
        tmp_checksheetList.addAll(checksheetList);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSingleChecksheetLayoutBinding itemSingleChecksheetLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_single_checksheet_layout, parent, false);
        return new CustomViewHolder(itemSingleChecksheetLayoutBinding);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        // The click listener below captures this row's model, so a tap opens the sheet that was
        // bound to the card, even after filtering.
        final ChecksheetModel.Root checksheetModel = checksheetList.get(position);

        holder.itemSingleChecksheetLayoutBinding.tvChecksheetNameSingle.setText(checksheetModel.getChecksheetName());

        holder.itemSingleChecksheetLayoutBinding.cardChecksheetSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboardFrom(context, v);
                // IS_FROM_DRAFT_INSERT is a shared static, so it is set to false here before each
                // launch from this grid.
                AppUtils.IS_FROM_DRAFT_INSERT = false;

                // The cast works only while this adapter's context is a SingleChecksheetActivity;
                // any other host throws ClassCastException on tap.
                context.startActivity(CheckSheetQuestionList.getStartActivity(context, ((SingleChecksheetActivity) context).moduleID, "", checksheetModel.getChecksheetName(), checksheetModel.getChecksheetId(), "", "", "", false));
            }
        });
    }

    @Override
    public int getItemCount() {
        return checksheetList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filter(String text) {
        // Matching ignores case because both the query and each name are lowercased: "PUMP"
        // becomes "pump", which is contained in "pump check", so "Pump Check" is kept.
        text = text.toLowerCase();

        checksheetList.clear();
        // An empty query restores every row from the baseline copy.
        if (text.length() == 0) {
            checksheetList.addAll(tmp_checksheetList);
        } else {
            for (ChecksheetModel.Root modelMaster : tmp_checksheetList) {
                if (modelMaster.getChecksheetName().toLowerCase().contains(text)) {
                    checksheetList.add(modelMaster);
                }
            }
        }
        notifyDataSetChanged();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemSingleChecksheetLayoutBinding itemSingleChecksheetLayoutBinding;

        CustomViewHolder(@NonNull ItemSingleChecksheetLayoutBinding binding) {
            super(binding.getRoot());
            itemSingleChecksheetLayoutBinding = binding;
        }
    }
}
