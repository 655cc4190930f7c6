/*
 * Lists trigger detail items as question and answer pairs, with the title in one view and the
 * description in the other, and reports a tapped row's position to the optional click listener.
 * The adapter starts with an empty list, and updateList replaces it by reference without sending
 * any change notification itself. getList returns the same object, so positions from clicks index
 * directly into it.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet.iot_alarms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.alarms.TriggerDetailItem;

import java.util.ArrayList;

public class IOTTriggerAuditDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with callers by reference through updateList and getList; it must be non-null because
     * getItemCount reads its size.
     */
    private ArrayList<TriggerDetailItem> mList;
    private Context context;
    private IClickListener iClickListener;

    public IOTTriggerAuditDetailsAdapter(Context context, IClickListener iClickListener) {
        mList = new ArrayList<>();
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<TriggerDetailItem> mList) {
        this.mList = mList;
    }

    public ArrayList<TriggerDetailItem> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(layoutInflater.inflate(R.layout.item_iot_trigger, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        // Bound by IOTTriggerAuditDetailsAdapter$ViewHolder$$ViewBinder
        TextView tvQuestion;
        TextView tvAnswer;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Populates tvQuestion and tvAnswer once per created holder.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            TriggerDetailItem mModel = mList.get(position);
            tvQuestion.setText(mModel.getTitle());
            tvAnswer.setText(mModel.getDescription());

            // Rebinding replaces the listener, so the position it reports is always the one from
            // the latest bind; with no listener the tap is ignored.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }
}
