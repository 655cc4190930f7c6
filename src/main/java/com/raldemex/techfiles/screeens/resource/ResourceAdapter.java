/*
 * Shows each resource's location name as a tappable row and reports taps by position to an
 * IClickListener. The list is supplied by reference through updateList, and the caller notifies
 * afterwards. The fragment reads the list back through getList to turn a tapped position into its
 * item.
 */
package com.raldemex.techfiles.screeens.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.resource.Resource;

import java.util.ArrayList;

public class ResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private IClickListener iClickListener;
    private Context context;
    private ArrayList<Resource> mList = new ArrayList<>();

    /**
     * Receives the adapter position of the tapped row; the listener maps it to an item itself.
     */
    public interface IClickListener {
        void onItemClick(int position);
    }

    /**
     * The listener may be null, in which case taps are ignored.
     */
    public ResourceAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<Resource> mList) {
        this.mList = mList;
    }

    public ArrayList<Resource> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_location_resource, parent, false);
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

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_next)
        AppCompatImageView img_next;
        @BindView(R.id.tvName)
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            Resource item = mList.get(position);
            tvName.setText(item.getLocationName());

            // The position is read when the click happens rather than captured at bind time, so it
            // stays correct after rows shift.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iClickListener != null)
                        iClickListener.onItemClick(getAbsoluteAdapterPosition());
                }
            });

        }
    }
}
