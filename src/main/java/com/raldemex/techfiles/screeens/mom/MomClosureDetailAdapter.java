/*
 * Shows closure users read-only, one row each with the user's name and a status label taken from
 * the item; null or empty values show as blank text. Rows carry no listeners, so binding only
 * copies text from the item at that position.
 */
package com.raldemex.techfiles.screeens.mom;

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
import com.raldemex.techfiles.model.mom.Closure_User;

import java.util.ArrayList;

public class MomClosureDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Closure_User> mList = new ArrayList<>();


    public MomClosureDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only replaces the list reference; the caller notifies the adapter afterwards.
     */
    public void updateList(ArrayList<Closure_User> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clouser_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        vh.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView txtUsername;
        TextView txtStatus;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            Closure_User item = mList.get(position);
            txtUsername.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
            // The status shows the item's label text unchanged; it is not worked out from the
            // item's present or absent flags.
            txtStatus.setText(!TextUtils.isEmpty(item.getIs_Present_label()) ? item.getIs_Present_label() : "");
        }
    }
}
