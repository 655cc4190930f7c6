/*
 * Shows the dashboard tabs as a row of buttons, one per CheckSheetModels entry. The owner supplies
 * the list through updateList and provides an IClickListener. Each bind colours the button from
 * the entry's selected flag and reports taps by position. Changing selection and refreshing the
 * row are left to the listener.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.audit_details.CheckSheetModels;

import java.util.ArrayList;

public class FormViaFormDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<CheckSheetModels> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public FormViaFormDashboardAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's own list. Flags the owner changes through getList therefore show after
     * notifyDataSetChanged.
     */
    public void updateList(ArrayList<CheckSheetModels> mList) {
        this.mList = mList;
    }

    public ArrayList<CheckSheetModels> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_sheet_dashboard, parent, false));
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
        // bound by FormViaFormDashboardAdapter$ViewHolder$$ViewBinder
        Button btnModel;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            CheckSheetModels model = mList.get(position);

            // A selected tab shows white text on blue_app. Every other tab shows black text on
            // grey_200.
            btnModel.setTextColor(model.isSelect() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.black));
            btnModel.setBackgroundColor(model.isSelect() ? ContextCompat.getColor(context, R.color.blue_app) : ContextCompat.getColor(context, R.color.grey_200));
            btnModel.setText(model.getTitle());

            // The listener is set again on each bind and captures the position given at that bind.
            // The owner must renotify after changing the list so that taps map to the right entry.
            btnModel.setOnClickListener(view -> {
                // A null listener means taps do nothing.
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }
}
