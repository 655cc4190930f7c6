/*
 * Shows one row per chat in a RecyclerView. The owner passes a list in through updateList, and
 * getItemCount and bindData read that list by position. A row tap reports its position to the
 * IClickListener, and the owner uses it to find the chat again through getList. Each row shows the
 * name, last message, an attachment marker, an unread badge, a reformatted time and a round
 * avatar.
 */
package com.raldemex.techfiles.screeens.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.ChatModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class InboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<ChatModel> mList = new ArrayList<>();
    private IClickListener iClickListener;

    /**
     * Built once and shared by every row. The placeholder shows while an avatar loads and again if
     * loading fails, and circleCrop makes the image round.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.ic_chat_user_placeholder)
            .error(R.drawable.ic_chat_user_placeholder)
            .circleCrop();

    public InboxAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void updateList(ArrayList<ChatModel> mList) {
        this.mList = mList;
    }

    public ArrayList<ChatModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // Views are bound by InboxAdapter$ViewHolder$$ViewBinder
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMessenger;
        TextView tvMessengerName;
        TextView tvLastMessage;
        TextView tvDateTime;
        TextView tvUnreadCount;
        TextView tvPhoto;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        void bindData(final int position) {

            final ChatModel model = mList.get(position);

            tvMessengerName.setText(model.getName());

            // Message and attachment rows are hidden separately, so a chat with only an attachment
            // shows just the photo marker.
            tvLastMessage.setVisibility(TextUtils.isEmpty(model.getMessage()) ? View.GONE : View.VISIBLE);
            tvPhoto.setVisibility(TextUtils.isEmpty(model.getAttachment()) ? View.GONE : View.VISIBLE);
            tvLastMessage.setText(model.getMessage());

            // The badge hides for an empty count and for "0"; a count of "3" shows the text 3.
            if (TextUtils.isEmpty(model.getUnreadCount())) {
                tvUnreadCount.setVisibility(View.GONE);
            } else {
                tvUnreadCount.setVisibility(Integer.parseInt(model.getUnreadCount()) == 0 ? View.GONE : View.VISIBLE);
                tvUnreadCount.setText(model.getUnreadCount());
            }

            // Rewrites the server timestamp in a shorter form; for example, a time part of
            // 14:05:00 becomes 02:05 PM, placed after the day and month.
            tvDateTime.setText(AppUtils.getFormattedDateTime(model.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a"));

            Glide.with(context)
                    .load(model.getUserAvatar())
                    .apply(requestOptions)
                    .into(ivMessenger);

            // The position is captured when the row is bound, and the fragment uses it to index
            // getList().
            itemView.setOnClickListener(view -> iClickListener.onItemClick(position));
        }
    }
}
