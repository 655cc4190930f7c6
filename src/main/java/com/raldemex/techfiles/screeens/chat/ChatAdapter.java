/*
 * Shows chat messages in a RecyclerView with four row layouts chosen by each ChatMessageModel's
 * view type: 0 and 1 are sent and received text, 2 and 3 are sent and received attachments loaded
 * with Glide. ChatActivity sets the view types, supplies the list through updateList and calls
 * notifyDataSetChanged itself, because updateList only swaps the reference. Each holder binds its
 * views with ButterKnife and reads its row from mList by adapter position.
 */
package com.raldemex.techfiles.screeens.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.ChatMessageModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 and getList never returns null before the first update.
     */
    private ArrayList<ChatMessageModel> mList = new ArrayList<>();
    private IClickListener iClickListener;
    private Context context;

    public ChatAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list object without copying or notifying; the caller must refresh the
     * view afterwards.
     */
    public void updateList(ArrayList<ChatMessageModel> list) {
        this.mList = list;
    }

    public ArrayList<ChatMessageModel> getList() {
        return this.mList;
    }

    @Override
    public int getItemViewType(int position) {
        // Types come from ChatActivity.updateList; any value returned here picks the layout in
        // onCreateViewHolder.
        return mList.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Types 2 and 3 share ImageViewHolder but inflate different layouts; an unknown type falls
        // back to the sender text row.
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_sender, parent, false);
                return new SenderViewHolder(v);
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_receiver, parent, false);
                return new ReceiverViewHolder(v);
            case 2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_sender_image, parent, false);
                return new ImageViewHolder(v);
            case 3:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_receiver_image, parent, false);
                return new ImageViewHolder(v);
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_sender, parent, false);
                return new SenderViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case 0:
                ((SenderViewHolder) holder).bindData(position);
                break;
            case 1:
                ((ReceiverViewHolder) holder).bindData(position);
                break;
            // Both image types bind the same way, so both image layouts need ivAttachImage and
            // tvMessageTime.
            case 2:
            case 3:
                ((ImageViewHolder) holder).bindData(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class SenderViewHolder extends RecyclerView.ViewHolder {

        TextView tvSentMessage;
        TextView tvSentMessageTime;

        SenderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click lambda captures pos at bind time, so it reports the position the row had when
         * last bound.
         */
        void bindData(int pos) {
            ChatMessageModel model = mList.get(pos);
            tvSentMessage.setText(model.getMessage());
            // Parses the stored date as "yyyy-MM-dd HH:mm:ss" and shows it as day, short month and
            // 12-hour time.
            tvSentMessageTime.setText(AppUtils.getFormattedDateTime(model.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a"));
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(pos);
                }
            });
        }
    }

    class ReceiverViewHolder extends RecyclerView.ViewHolder {

        TextView tvReceivedMessage;
        TextView tvReceivedMessageTime;

        ReceiverViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int pos) {
            ChatMessageModel model = mList.get(pos);
            tvReceivedMessage.setText(model.getMessage());
            tvReceivedMessageTime.setText(AppUtils.getFormattedDateTime(model.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a"));
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(pos);
                }
            });
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAttachImage;
        TextView tvMessageTime;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int pos) {
            ChatMessageModel model = mList.get(pos);
            // Loads the attachment value with Glide and no placeholder, so a recycled row can show
            // its previous image until the new load finishes.
            Glide.with(context)
                    .load(model.getAttachment())
                    .into(ivAttachImage);
            tvMessageTime.setText(AppUtils.getFormattedDateTime(model.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a"));
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(pos);
                }
            });
        }
    }
}
