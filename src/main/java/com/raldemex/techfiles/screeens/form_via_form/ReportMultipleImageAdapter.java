/*
 * Displays a list of image URL strings in a RecyclerView, one item_report_image row each, and
 * loads every image into the row's img_report view with Glide. The caller's list is stored as
 * given, so changes to it appear once the adapter is notified.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;

import java.util.ArrayList;
import java.util.List;

public class ReportMultipleImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> mList = new ArrayList<>();

    public ReportMultipleImageAdapter(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_image, parent, false));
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
        AppCompatImageView img_report;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            String imageUrl = mList.get(position);
            // Glide is tied to the adapter's context. Loading into a recycled view replaces any
            // earlier request for that view, so a reused row shows the new URL. A null or empty
            // string is passed to Glide unchanged.
            Glide.with(context).load(imageUrl).into(img_report);

        }
    }
}
