/*
 * Feeds a RecyclerView with alarm rows. Each row inflates item_notification, its holder's text
 * views are bound through ButterKnife, and bindData writes the alarm's title and description into
 * them. updateList swaps the list in, getItemCount and bindData read it, and a row click reports
 * its position to the IClickListener given to the constructor.
 */
package com.raldemex.techfiles.screeens.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.notification.AlarmModel;

import java.util.ArrayList;

public class AlarmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<AlarmModel> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public AlarmAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;

    }

    /**
     * Keeps the caller's list reference rather than copying it and does not notify the view, so
     * the caller has to call notifyDataSetChanged afterwards, as AlarmFragment.updateList does.
     */
    public void updateList(ArrayList<AlarmModel> mList) {
        this.mList = mList;
    }

    public ArrayList<AlarmModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Left non-static so bindData can read the adapter's mList and iClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        TextView tvDescription;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(final int position) {
            final AlarmModel item = mList.get(position);
            tvName.setText(item.getTitle());
            tvDescription.setText(item.getDescription());

            // The listener is set again on each bind and captures the position it was bound at,
            // which is the value onItemClick receives.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }

    }

}
