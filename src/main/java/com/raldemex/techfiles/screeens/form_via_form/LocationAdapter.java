/*
 * Lists place suggestions as address text in a RecyclerView and reports the tapped place's id
 * through the nested IClickListener. updateList swaps the list without notifying, so the caller
 * refreshes the view. onBindViewHolder sets the text through bindData, then gives the row and the
 * address text the same place-id callback.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.place.ListItem;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private IClickListener iClickListener;
    private List<ListItem> mList = new ArrayList<>();

    public LocationAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the given list itself and calls no notify method, so the caller has to refresh the
     * view after calling this.
     */
    public void updateList(List<ListItem> list) {
        mList = list;
    }

    public List<ListItem> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_location_text, parent, false);
        viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder gHolder = (ViewHolder) holder;
        gHolder.bindData(position);
        // The listener reads mList when tapped, using the position from bind time, so after a list
        // swap without a rebind it reports the id at that index in the new list.
        holder.itemView.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onItemClick(mList.get(position).getPlace_id());
            }
        });
        // The address text gets the same listener, so a tap on the text also reports the place id.
        gHolder.txtAddress.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onItemClick(mList.get(position).getPlace_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAddress)
        TextView txtAddress;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sets only the text; the click listeners are attached in onBindViewHolder.
         */
        void bindData(int position) {
            final ListItem mModel = mList.get(position);
            txtAddress.setText(mModel.getDescription());
        }
    }

    /**
     * Takes the place id string from getPlace_id, not a position. The constructor takes this
     * nested interface, not the IClickListener in the interfaces package used by
     * FvfSectionAdapter.
     */
    public interface IClickListener {
        void onItemClick(String placeId);
    }
}
