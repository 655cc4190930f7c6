/*
 * Shows each CopyFieldOptionsItem either as an image loaded with Glide from the item's image
 * string or, when that string is empty, as a text label with the option name. The visible view
 * gets the selected or unselected rounded background from the item's isSelected flag. The adapter
 * holds the caller's list and reads it on each bind. Taps reach IClickListener with the row
 * position only for items that are neither selected nor flagged by isProcessTerminate.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.copyFvfQuestion.CopyFieldOptionsItem;

import java.util.ArrayList;

public class CopyRadioImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<CopyFieldOptionsItem> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public CopyRadioImageAdapter(Context context, ArrayList<CopyFieldOptionsItem> arrayList, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.mList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_image, parent, false);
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
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            final CopyFieldOptionsItem item = mList.get(position);
            // Both views get an explicit visibility in each branch, so a recycled row never keeps
            // the display mode of the item it held before.
            if (!TextUtils.isEmpty(item.getFvf_main_field_option_image())) {
                imageView.setVisibility(View.VISIBLE);
                txtTitle.setVisibility(View.GONE);
                // Glide replaces any earlier load on this ImageView, so a recycled row does not
                // end up showing the previous item's image.
                Glide.with(context).load(item.getFvf_main_field_option_image()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText(item.getFvfMainFieldOptionName());
            }

            // This uses the same emptiness test as above, so the background always lands on
            // whichever view is visible. For example, a selected item with an image sets imageView
            // to round_rect_radio_selected and leaves txtTitle's background as it was.
            if (!TextUtils.isEmpty(item.getFvf_main_field_option_image())) {
                if (item.isSelected())
                    imageView.setBackground(context.getResources().getDrawable(R.drawable.round_rect_radio_selected));
                else
                    imageView.setBackground(context.getResources().getDrawable(R.drawable.round_rect_radio_unselected));
            } else {
                if (item.isSelected())
                    txtTitle.setBackground(context.getResources().getDrawable(R.drawable.round_rect_radio_selected));
                else
                    txtTitle.setBackground(context.getResources().getDrawable(R.drawable.round_rect_radio_unselected));
            }

            itemView.setOnClickListener(v -> {
                // The flags are read at tap time from the item captured at bind. A tap on a
                // selected item, or on one with isProcessTerminate set, does nothing.
                if (iClickListener != null && !item.isSelected() && !item.isProcessTerminate()) {
                    iClickListener.onItemClick(position);

                }
            });
        }

    }

    public interface IClickListener {
        void onItemClick(int index);
    }
}
