/*
 * Shows each location as a row with its name and a coloured circle, and reports taps by position
 * to the click listener given by the screen. The screen sets the list through updateList and must
 * call notifyDataSetChanged itself. Each row holder binds its views with ButterKnife and fills
 * them in bindData.
 */
package com.raldemex.techfiles.screeens.assets_management;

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
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.LocationModel;

import java.util.ArrayList;

/**
 * Description : This is used for adapter
 */
public class AssetsManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns zero before the first update; updateList replaces the
     * reference instead of copying the list.
     */
    private ArrayList<LocationModel.Root> mList = new ArrayList<>();
    private IClickListener iClickListener;
    private Context context;

    public AssetsManagementAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<LocationModel.Root> mList) {
        // Does not notify the RecyclerView, so the caller must request a redraw after the swap.
        this.mList = mList;
    }

    public ArrayList<LocationModel.Root> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_assets_management, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).bindData(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * This class is used for the binding the data
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivLocation)
        AppCompatImageView ivLocation;
        @BindView(R.id.tvLocationName)
        TextView tvLocationName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int adapterPosition) {
            // Reads from the adapter's current list, so the index must be within the list that was
            // last shown.
            LocationModel.Root root = mList.get(adapterPosition);
            tvLocationName.setText(root.getLocationName());
            // The circle colour repeats every four rows; for example, position 5 gives 5 % 4 = 1
            // and an orange circle.
            switch (adapterPosition % 4) {
                case 0:
                    ivLocation.setBackgroundResource(R.drawable.circle_green_drwable);
                    break;
                case 1:
                    ivLocation.setBackgroundResource(R.drawable.circle_orange_drwable);
                    break;
                case 2:
                    ivLocation.setBackgroundResource(R.drawable.circle_blue_drwable);
                    break;
                case 3:
                    ivLocation.setBackgroundResource(R.drawable.circle_pink_drwable);
                    break;
            }
            // The listener keeps the position from bind time and is set again on each bind, so a
            // reused row reports its new position.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(adapterPosition);
                }
            });
        }
    }
}
