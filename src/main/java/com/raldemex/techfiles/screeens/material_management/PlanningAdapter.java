/*
 * Shows MaterialList items as production-planning rows in a RecyclerView and reports taps on each
 * row's edit and delete icons to a listener by position. The backing list is held by reference:
 * updateList only swaps it in, and getList returns that same object. Each row is inflated from
 * item_production_planning, its views are bound through ButterKnife when the holder is made, and
 * bindData fills labelled texts from the item at the given position.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.material.MaterialList;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class PlanningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before the first updateList.
     */
    private ArrayList<MaterialList> mList = new ArrayList<>();
    private Context context;
    /**
     * May be null; both click handlers check it before calling.
     */
    private IClickListener iClickListener;

    public interface IClickListener {
        void onItemDeleteClick(int pos);
        void onItemEditClick(int pos);
    }

    public PlanningAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Replaces the list by reference and calls no notify method, so the rows are not redrawn until
     * the caller notifies the adapter; later changes to the caller's list also show here.
     */
    public void updateList(ArrayList<MaterialList> list) {
        this.mList = list;
    }

    public ArrayList<MaterialList> getList() {
        return this.mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_production_planning, parent, false));
    }

    /**
     * Every holder comes from onCreateViewHolder, which only builds this ViewHolder, so the cast
     * holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * An inner class, so it reads the adapter's list, context and listener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sku;
        TextView tv_sku_code;
        TextView tv_sku_total_quantity;
        TextView tv_produced_quantity;
        TextView tv_reamining_quantity;
        TextView tv_start_date;
        TextView tv_end_date;
        TextView tvCreateDate;
        AppCompatImageView imgEdit;
        AppCompatImageView imgDelete;

        ViewHolder(View view) {
            super(view);
            // Fills the ten view fields from the inflated row before any bindData call uses them.
            ButterKnife.bind(this, view);
        }

        /**
         * Every field gets a text even when the value is empty: an empty produced quantity gives
         * just "Produced Quantity :". This way a recycled row never keeps another item's value.
         */
        void bindData(int pos) {
            MaterialList materialList = getList().get(pos);
            tv_sku.setText(TextUtils.isEmpty(materialList.getMaterialType()) ? "" : materialList.getMaterialType());

            tv_produced_quantity.setText(!TextUtils.isEmpty(materialList.getProduced_qty()) ?
                    "Produced Quantity :" + materialList.getProduced_qty() : "Produced Quantity :");
            tv_reamining_quantity.setText(!TextUtils.isEmpty(materialList.getRemaining()) ?
                    "Remaining Quantity :" + materialList.getRemaining() : "Remaining Quantity :");
            tv_sku_code.setText(TextUtils.isEmpty(materialList.getMaterialSkuCode()) ? "SKU Code :"
                    : "SKU Code : "+ materialList.getMaterialSkuCode());
            tv_sku_total_quantity.setText(!TextUtils.isEmpty(materialList.getTotalProductionQuantity()) ?
                    "Total Quantity : " + materialList.getTotalProductionQuantity() : "Total Quantity : ");
            tv_start_date.setText(!TextUtils.isEmpty(materialList.getStartDate()) ?
                    "Start Date : " + materialList.getStartDate() : "Start Date : ");
            tv_end_date.setText(!TextUtils.isEmpty(materialList.getEndDate()) ?
                    "End Date : " + materialList.getEndDate() : "End Date : ");
            // When createdAt is empty, tvCreateDate is cleared so a recycled view shows no
            // earlier date.
            if (!TextUtils.isEmpty(materialList.getCreatedAt())){
                // Passes the raw createdAt and two date patterns from string resources to
                // AppUtils.getFormattedDateTime, and shows what it returns.
                String date =  AppUtils.getFormattedDateTime(materialList.getCreatedAt(),context.getString(R.string.date_format_2),
                        context.getString(R.string.date_format_3));
                tvCreateDate.setText(date);
            } else {
                tvCreateDate.setText("");
            }

            // A new listener is set on each bind and captures pos, so a tap reports the position
            // from the latest bindData call for this view.
            imgDelete.setOnClickListener(v -> {
                if (iClickListener != null)iClickListener.onItemDeleteClick(pos);
            });

            imgEdit.setOnClickListener(v -> {
                if (iClickListener != null) iClickListener.onItemEditClick(pos);
            });
        }
    }
}
