/*
 * RecyclerView adapter for checkpoint locations. Each row shows the location name, the
 * sub-resource and the audit status. The status is coloured, and the round icon background cycles
 * through four colours by row position. The activity sets the data with updateList and reads it
 * back with getList in its click handler; the adapter never notifies itself. A click reports the
 * bound row position to the IClickListener.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.question_wise_audit.CheckPointLocationModel;

import java.util.ArrayList;

public class QuestionWiseAuditCheckPointLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount works before the first update.
     */
    private ArrayList<CheckPointLocationModel> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public QuestionWiseAuditCheckPointLocationAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list itself, without copying it or notifying; the caller must call
     * notifyDataSetChanged, as the activity does.
     */
    public void updateList(ArrayList<CheckPointLocationModel> list) {
        this.mList = list;
    }

    public ArrayList<CheckPointLocationModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout; viewType is ignored.
        return new QuestionWiseAuditCheckPointLocationAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_check_point_location_question_wise, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((QuestionWiseAuditCheckPointLocationAdapter.ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View viewStatusIndicator;
        ImageView ivLocation;
        TextView tvName;
        TextView tvCheckSheetName;
        TextView tvSubResource;
        /**
         * Captured when the holder is created, because holders are recycled. Without it, a row
         * reused after a pending or completed item would keep the yellow or green colour.
         */
        ColorStateList defaultStatusTextColors;
        /**
         * A ConstantState lets each restore create a fresh drawable, instead of one instance being
         * shared between rows.
         */
        Drawable.ConstantState defaultIndicatorBackground;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStatusTextColors = tvCheckSheetName.getTextColors();
            // This is null when the layout gives the indicator no background, and then a restore
            // sets no background.
            defaultIndicatorBackground = viewStatusIndicator.getBackground() != null ? viewStatusIndicator.getBackground().getConstantState() : null;
        }

        void bindData(final int position) {
            CheckPointLocationModel item = mList.get(position);
            tvName.setText(item.getLocationName());
            tvSubResource.setText(item.getSubResource());
            tvCheckSheetName.setText(item.getAuditStatus());
            // The status is compared, ignoring case, to the localized pending and completed
            // strings. Any other status restores the layout's colours.
            if (item.getAuditStatus().equalsIgnoreCase(context.getString(R.string.pending))) {
                tvCheckSheetName.setTextColor(context.getResources().getColor(R.color.yellow_app));
                viewStatusIndicator.setBackgroundColor(context.getResources().getColor(R.color.yellow_app));
            } else if (item.getAuditStatus().equalsIgnoreCase(context.getString(R.string.completed))) {
                tvCheckSheetName.setTextColor(context.getResources().getColor(R.color.green_app));
                viewStatusIndicator.setBackgroundColor(context.getResources().getColor(R.color.green_app));
            } else {
                tvCheckSheetName.setTextColor(defaultStatusTextColors);
                viewStatusIndicator.setBackground(defaultIndicatorBackground != null ? defaultIndicatorBackground.newDrawable() : null);
            }
            // The colour depends only on row position, not on the item. For example, position 6
            // gives 6 % 4 = 2, which is blue, and position 9 gives 1, which is orange.
            int index = position % 4;
            switch (index) {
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

            // The listener is set again at each bind with that row's position.
            // notifyDataSetChanged rebinds every row, so the captured positions stay in step with
            // the list. If the listener is null, clicks are ignored.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }
}
