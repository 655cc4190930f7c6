/*
 * Shows each CopyFieldOptionsItem as a row with its option name on a rounded background whose tint
 * and text color follow the item's selection state and color code. The adapter keeps the caller's
 * list rather than a copy and reads it on each bind, so changes to the items show once the adapter
 * is notified. When isNa is set, every row draws as unselected. Taps go to IClickListener with the
 * row position, and only for items not already selected.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.copyFvfQuestion.CopyFieldOptionsItem;

import java.util.ArrayList;

public class CopyRadioButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The initial empty list is replaced by the constructor's argument; passing null makes
     * getItemCount throw.
     */
    private ArrayList<CopyFieldOptionsItem> mList = new ArrayList<>();
    private IClickListener iClickListener;
    private boolean isNa = false;

    public CopyRadioButtonAdapter(Context context, boolean isNa, ArrayList<CopyFieldOptionsItem> arrayList, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.isNa = isNa;
        this.mList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_button, parent, false);
        return new ViewHolder(view);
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
        @Nullable
        @BindView(R.id.llLayout)
        LinearLayout llLayout;
        @Nullable
        @BindView(R.id.llBackGround)
        LinearLayout llBackGround;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            final CopyFieldOptionsItem item = mList.get(position);
            txtTitle.setText(item.getFvfMainFieldOptionName());
            // Color.parseColor throws IllegalArgumentException on a malformed code. The catch
            // keeps binding going, and the row keeps the untinted background with dark text.
            try {
                // A fresh, mutated drawable on every bind gives this row its own tint state.
                // Tinting one row then does not recolor other rows that share the resource, and a
                // recycled row drops its previous tint.
                llLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.round_rect_radio_selected, context.getTheme()).mutate());
                // The branches are checked in order. A selected, non-NA item with an enabled,
                // non-empty color code uses that color. Any other selected, non-NA item uses
                // colorPrimary with white text. Everything else gets grey_200 with black text. For
                // example, a selected item with code "#336699" gets that tint and white text,
                // while "#FFFFF0" gets black text because it contains "fffff".
                if(item.isSelected() && !isNa && item.isColorCodeEnable() && !TextUtils.isEmpty(item.getColorCode())) {
                    llLayout.getBackground().setTint(Color.parseColor(item.getColorCode()));
                    // This is a case-insensitive substring test: "#ffffff" and "#FFFFFF" both get
                    // black text.
                    if(item.getColorCode().toLowerCase().contains("fffff")){
                        txtTitle.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        txtTitle.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else if(item.isSelected() && !isNa){
                    llLayout.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));
                    txtTitle.setTextColor(context.getResources().getColor(R.color.white));
                }
                else {
                    llLayout.getBackground().setTint(context.getResources().getColor(R.color.grey_200));
                    txtTitle.setTextColor(context.getResources().getColor(R.color.black));
                }
            } catch (Exception e){
                txtTitle.setTextColor(context.getResources().getColor(R.color.black));
            }

            // The listener is set again on each bind and captures this bind's position and item. A
            // tap on an already selected row is ignored and nothing is reported.
            itemView.setOnClickListener(v -> {
                if(iClickListener != null && !item.isSelected()) {
                    iClickListener.onItemClick(position);
                }
            });
        }

    }

    /**
     * index is the position that was passed to bindData for the tapped row.
     */
    public interface IClickListener {
        void onItemClick(int index);
    }
}
