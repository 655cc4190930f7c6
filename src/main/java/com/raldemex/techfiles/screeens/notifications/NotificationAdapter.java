/*
 * Lists notifications in a RecyclerView using the item_notification row layout. ButterKnife binds
 * each holder's two text views. bindData fills them from the NotificationModel at that position,
 * putting the subject in tvName and a message line whose form depends on the notification type in
 * tvDescription. The list comes from updateList and is read by getItemCount and bindData.
 */
package com.raldemex.techfiles.screeens.notifications;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.notification.NotificationModel;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<NotificationModel> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public NotificationAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;

    }

    /**
     * Stores the given list reference as is and triggers no redraw. NotificationFragment follows
     * it with notifyDataSetChanged.
     */
    public void updateList(ArrayList<NotificationModel> mList) {
        this.mList = mList;
    }

    public ArrayList<NotificationModel> getList() {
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
     * An inner class, so each holder can reach the enclosing adapter's mList and iClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        TextView tvDescription;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(final int position) {
            final NotificationModel item = mList.get(position);
            tvName.setText(item.getSubject());
            // The type comparison ignores case. "info_popup" shows the message alone. Any other
            // type, including a null or empty one, shows the message followed by " at " and the
            // created-at value.
            if (!TextUtils.isEmpty(item.getNotificationType()) && item.getNotificationType().equalsIgnoreCase("info_popup")) {
                tvDescription.setText(item.getMessage());
            } else {
                tvDescription.setText(item.getMessage()+" at "+item.getCreatedAt());
            }

            // Reassigned on every bind. The click reports the position captured at bind time and
            // is skipped when no listener was supplied.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }

    }

}
