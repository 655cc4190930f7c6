/*
 * Shows alarm info rows as a tag name next to its last raw reading. The list starts empty and is
 * replaced through updateList; rows read from it by position when bound.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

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
import com.raldemex.techfiles.model.audit_check_sheet.AlarmInfo;

import java.util.ArrayList;

public class AlarmInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * With this empty initial list the adapter reports zero items until updateList is called.
     */
    private ArrayList<AlarmInfo> mList = new ArrayList<>();
    private Context context;

    public AlarmInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps in the given list reference without notifying the RecyclerView, so the caller has to
     * trigger the refresh.
     */
    public void updateList(ArrayList<AlarmInfo> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_info, parent, false));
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

        // Bound by AlarmInfoAdapter$ViewHolder$$ViewBinder
        TextView tvTagName;
        TextView tvTagValue;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            AlarmInfo dataModel = mList.get(position);
            // A null or empty name or reading is shown as an empty string. This also clears text
            // left over in a recycled row.
            tvTagName.setText(TextUtils.isEmpty(dataModel.getTagName()) ? "" : dataModel.getTagName());
            tvTagValue.setText(!TextUtils.isEmpty(dataModel.getLastRawData()) ? dataModel.getLastRawData() : "");

        }
    }
}
