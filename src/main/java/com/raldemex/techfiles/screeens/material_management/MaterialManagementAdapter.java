/*
 * A RecyclerView adapter that shows one material per row, with an edit field that writes each
 * change straight into that row's model. It keeps two lists: the caller's list, which it displays
 * and changes in place, and a private snapshot taken in the constructor. filter rebuilds the
 * displayed list from that snapshot using a case-insensitive match on the material name. The view
 * holder remembers the text watcher attached in the last bind so that the next bind can remove it.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemMmMaterialLayoutBinding;
import com.raldemex.techfiles.model.MM_Material_List_Model;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialManagementAdapter extends RecyclerView.Adapter<MaterialManagementAdapter.CustomViewHolder> {

    /**
     * The first list is the caller's own instance and is the one displayed. The second is the
     * snapshot that every filter reads from, so rows added to the caller's list after construction
     * never come back through filter.
     */
    private List<MM_Material_List_Model.Root> mmMaterialList, tmp_mmMaterialList;
    private final Context context;

    public MaterialManagementAdapter(Context context, List<MM_Material_List_Model.Root> mmMaterialList) {
        this.context = context;
        this.mmMaterialList = mmMaterialList;
        tmp_mmMaterialList = new ArrayList<>();
        tmp_mmMaterialList.addAll(mmMaterialList);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemMmMaterialLayoutBinding itemMmMaterialLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mm_material_layout, parent, false);

        return new CustomViewHolder(itemMmMaterialLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, final int position) {
        // The model is captured as final so that this bind's watcher writes to this row's model
        // and no other.
        final MM_Material_List_Model.Root model = mmMaterialList.get(position);
        holder.itemMmMaterialLayoutBinding.tvMaterialName.setText(model.getMaterialName());
        holder.itemMmMaterialLayoutBinding.tvAvailable.setText("Available : " +model.getAvailableStock());
        // The last-updated date is parsed with the date_format_2 pattern and re-rendered with
        // date_format_3, both taken from string resources.
        holder.itemMmMaterialLayoutBinding.tvDate.setText(AppUtils.convertDateToStringUS(
                AppUtils.convertStringToDateUS(model.getLastUpdatedDate(), context.getString(R.string.date_format_2)),
                context.getString(R.string.date_format_3)));
        holder.itemMmMaterialLayoutBinding.tvLastUpdate.setText("Last update value : " + model.getLastUpdatedStock());

        // The watcher of an earlier bind is removed and the field is filled from this model
        // before this bind's watcher is attached, so a recycled row neither shows nor writes
        // another material's answer.
        if (holder.answerWatcher != null) {
            holder.itemMmMaterialLayoutBinding.txtAnsQues.removeTextChangedListener(holder.answerWatcher);
        }
        holder.itemMmMaterialLayoutBinding.txtAnsQues.setText(model.getAnswer());
        holder.itemMmMaterialLayoutBinding.txtAnsQues.addTextChangedListener(holder.answerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The answer is updated on every keystroke. setText above runs before this watcher
                // is attached, so filling the field does not trigger it.
                model.setAnswer(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return mmMaterialList.size();
    }

    /**
     * The watcher field lets a recycled holder drop the listener of its previous row before it is
     * bound again.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemMmMaterialLayoutBinding itemMmMaterialLayoutBinding;
        TextWatcher answerWatcher;

        CustomViewHolder(ItemMmMaterialLayoutBinding itemMmMaterialLayoutBinding) {
            super(itemMmMaterialLayoutBinding.getRoot());
            this.itemMmMaterialLayoutBinding = itemMmMaterialLayoutBinding;
        }
    }


    /**
     * Lower-cases the query and keeps the snapshot rows whose lower-cased name contains it, in
     * snapshot order. For example, names "Cement" and "Sand" with the query "CE" leave only
     * "Cement". An empty query restores the whole snapshot, and notifyDataSetChanged redraws every
     * row.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase();
        // This clears the list the activity also holds; the activity reads the answers from its
        // own full copy, so rows hidden here are still checked and sent.
        mmMaterialList.clear();
        if (charText.length() == 0) {
            mmMaterialList.addAll(tmp_mmMaterialList);
        } else {
            for (MM_Material_List_Model.Root material : tmp_mmMaterialList) {
                if (material.getMaterialName().toLowerCase().contains(charText)) {
                    mmMaterialList.add(material);
                }
            }
        }
        notifyDataSetChanged();
    }

}
