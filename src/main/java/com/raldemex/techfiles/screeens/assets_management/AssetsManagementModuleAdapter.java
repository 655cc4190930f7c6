/*
 * Shows AssetsManagementDetailsModuleModel items as coloured cards, each with a module name and an
 * audit count, and passes row taps by position to an IClickListener. Data arrives through
 * updateList, which only swaps the list reference, so the owner must notify the adapter
 * afterwards. getList hands back that same list so a tapped position can be mapped to its model.
 * Card colours cycle through four colours by row position, whatever the data.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.assets_management.AssetsManagementDetailsModuleModel;

import java.util.ArrayList;

/**
 * @desc {@link AssetsManagementModuleAdapter} used to for show management data
 */
public class AssetsManagementModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private IClickListener iClickListener;
    /**
     * Used only to resolve the card colours in bindData.
     */
    private Context context;
    private ArrayList<AssetsManagementDetailsModuleModel> mList = new ArrayList<>();

    /**
     * @param iClickListener interface click listener
     */
    public AssetsManagementModuleAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * @param mList update list from here
     */
    public void updateList(ArrayList<AssetsManagementDetailsModuleModel> mList) {
        this.mList = mList;
    }

    /**
     * @return get list from here
     */
    public ArrayList<AssetsManagementDetailsModuleModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout must hold tvModule, tvModuleCount and cardView, or the binding in
        // the holder constructor throws.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_management_details_module, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvModule;
        AppCompatTextView tvModuleCount;
        CardView cardView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            AssetsManagementDetailsModuleModel model = mList.get(position);

            // Colours repeat every four rows: positions 0 and 4 get parrot_green, 1 gets
            // light_orange, 2 gets light_blue and 3 gets pink. Position 6 gives 6 % 4 = 2, which
            // is a light_blue card. Every case sets a colour, so a recycled card always gets its
            // colour replaced.
            switch (position % 4) {
                case 0:
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.parrot_green));
                    break;
                case 1:
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
                    break;
                case 2:
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_blue));
                    break;
                case 3:
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pink));
                    break;
            }

            tvModule.setText(model.getModuleName());
            tvModuleCount.setText(model.getAuditCounts());

            // Taps report the position captured when the row was bound, and are ignored when no
            // listener was given.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }
}
