/*
 * Backs the IoT trigger list with one row per IOTTriggerModel, colouring a three-step track of
 * submission, action and approval. The owner supplies data through updateList and must call
 * notifyDataSetChanged itself. getList exposes the same list so the owner's click handler can
 * fetch a row by its position. Each ViewHolder has its views bound by ButterKnife, and bindData
 * sets the text, icons, colours and click listener.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet.iot_alarms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.alarms.IOTTriggerModel;

import java.util.ArrayList;

public class AlarmsTriggerIOTAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount has a list to count before the first load; updateList stores
     * the caller's list object itself rather than a copy.
     */
    private ArrayList<IOTTriggerModel> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public AlarmsTriggerIOTAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<IOTTriggerModel> mList) {
        this.mList = mList;
    }

    public ArrayList<IOTTriggerModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from the trigger item layout without attaching them to the parent,
        // leaving attachment to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check_sheet_iot_alarm_trigger, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        AppCompatImageView ivAuditSubmitted;
        View viewAction;
        TextView tvAuditSubmitted;
        View viewStartAction;
        AppCompatImageView ivAction;
        View viewApproval1;
        TextView tvAction;
        LinearLayout llAction;
        View viewApproval;
        AppCompatImageView ivApproval;
        TextView tvApproval;
        LinearLayout llApproval;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            final IOTTriggerModel model = mList.get(position);

            tvName.setText(model.getTitle());

            // Audit submission
            @ColorInt int color = ContextCompat.getColor(context, R.color.green_app);
            // The submission step is tinted green for every row, whatever the model holds.
            ivAuditSubmitted.setColorFilter(color);

            // Action
            @ColorInt int colorAction;
            // A model with an action gets green and a checked radio icon; without one it gets
            // yellow and an unchecked icon, applied to the icon and both action lines.
            if (model.isAction()) {
                colorAction = ContextCompat.getColor(context, R.color.green_app);
            } else {
                colorAction = ContextCompat.getColor(context, R.color.yellow_app);
            }
            @DrawableRes int imgResAction = model.isAction() ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked;
            ivAction.setImageResource(imgResAction);
            ivAction.setColorFilter(colorAction);
            viewAction.setBackgroundColor(colorAction);
            viewStartAction.setBackgroundColor(colorAction);

            // Approval
            @ColorInt int colorApproval;
            // The status name is compared, ignoring case, with the approved and rejected string
            // resources: approved gives green, rejected gives red, and any other value, such as a
            // pending status, gives yellow.
            if (model.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.approved))) {
                colorApproval = ContextCompat.getColor(context, R.color.green_app);
            } else if (model.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.rejected))) {
                colorApproval = ContextCompat.getColor(context, R.color.red_app);
            } else {
                colorApproval = ContextCompat.getColor(context, R.color.yellow_app);
            }

            // Either final outcome, approved or rejected, shows a checked icon; only the yellow
            // case stays unchecked.
            @DrawableRes int imgResApproval = (model.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.approved))
                    || model.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.rejected)))
                    ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked;
            ivApproval.setImageResource(imgResApproval);
            viewApproval1.setBackgroundColor(colorApproval);
            viewApproval.setBackgroundColor(colorApproval);

            ivApproval.setColorFilter(colorApproval);
            // Overrides the colour set on viewAction above: with no action it takes the approval
            // colour, so a row with no action and a rejected status shows viewAction red while
            // viewStartAction stays yellow.
            viewAction.setBackgroundColor(model.isAction() ? colorAction : colorApproval);

            // The listener captures the position from bind time, which the activity then uses as
            // an index into getList().
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }
}
