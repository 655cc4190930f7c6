/*
 * Shows a list of image path strings as grid cells, each loaded with Glide. Taps on a cell, its
 * remove cross or its sync area go to an IClickListener along with the cell's adapter position.
 * isFromQuestion decides whether the remove cross is shown; the sync area is always hidden. The
 * adapter reads the caller's list directly, so callers change that list and then call updateList
 * and notifyDataSetChanged.
 */
package com.raldemex.techfiles.screeens.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;

import java.util.ArrayList;
import java.util.List;

public class SupportImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list with its argument, and getItemCount reads the list
     * directly.
     */
    private List<String> mList = new ArrayList<>();
    private IClickListener iClickListener;
    private boolean isFromQuestion;

    public SupportImageAdapter(Context context, List<String> mListParam, boolean isFromQuestion, IClickListener iClickListener) {
        this.context = context;
        this.mList = mListParam;
        this.iClickListener = iClickListener;
        this.isFromQuestion = isFromQuestion;
    }

    /**
     * Only swaps the references. The caller must still call a notify method before the grid
     * redraws.
     */
    public void updateList(Context context, List<String> mListParam) {
        this.context = context;
        this.mList = mListParam;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_multiple_image, parent, false));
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

        // Bound by SupportImageAdapter$ViewHolder$$ViewBinder
        AppCompatImageView img_report;

        AppCompatImageView img_cross;

        RelativeLayout sync_data;

        ViewHolder(View view) {
            super(view);
            // Fills img_report, img_cross and sync_data from the item view; the three fields are
            // null before this call.
            ButterKnife.bind(this, view);
        }

        /**
         * position is captured when the cell is bound, so the listeners report the index the cell
         * had at its last bind.
         */
        void bindData(int position) {
            String url = mList.get(position);
            Glide.with(context).load(url).into(img_report);
            sync_data.setVisibility(View.GONE);

            // true shows the remove cross; false hides it, which gives the read-only view.
            if (isFromQuestion) {
                img_cross.setVisibility(View.VISIBLE);
            } else {
                img_cross.setVisibility(View.GONE);
                sync_data.setVisibility(View.GONE);
            }

            img_cross.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onRemoveClick(position);
                }
            });

            img_report.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });

            sync_data.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onSyncClick(position);
                }
            });

        }
    }

    public interface IClickListener {
        void onAddClick();
        void onRemoveClick(int position);
        void onSyncClick(int position);
        void onItemClick(int position);
    }

}
