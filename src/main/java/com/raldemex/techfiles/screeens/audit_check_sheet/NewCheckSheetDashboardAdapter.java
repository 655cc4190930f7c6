/*
 * Shows a list of dashboard locations, each row holding the location name and one inflated child
 * row per KPI label and value. Tapping a row opens CheckSheetWebView with that location's
 * dashboard URL. Views in each holder come from the ButterKnife binder, and the KPI rows are
 * rebuilt on every bind. updateList swaps the backing list without notifying the RecyclerView, so
 * callers must trigger the refresh themselves.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.audit_check_sheet.dashboard.Kpi;
import com.raldemex.techfiles.model.audit_check_sheet.dashboard.Location;

import java.util.ArrayList;
import java.util.List;

public class NewCheckSheetDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Location> mList;

    public NewCheckSheetDashboardAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void updateList(ArrayList<Location> mList) {
        this.mList = mList;
    }

    public ArrayList<Location> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_checksheet_dashboard, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        // Bound by NewCheckSheetDashboardAdapter$ViewHolder$$ViewBinder
        TextView locationName;

        LinearLayout layoutContainer;

        /**
         * This placeholder listener is replaced in bindData once the row's model is known.
         */
        ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
            });
        }

        void bindData(int position) {
            final Location model = mList.get(position);

            locationName.setText(TextUtils.isEmpty(model.getLocation_name()) ? "" : model.getLocation_name());

            // Recycled holders still carry the KPI rows of the location they showed before, so the
            // container is cleared first; an empty or null KPI list leaves it empty.
            layoutContainer.removeAllViews();
            if (model.getKpiList() != null && model.getKpiList().size() > 0) {
                addKpiData(model.getKpiList(), layoutContainer);
            }

            itemView.setOnClickListener(v -> {
                context.startActivity(CheckSheetWebView.getStartActivity(context, model.getDashboard_url()));
            });

        }
    }

    private void addKpiData(List<Kpi> kpiList, LinearLayout layoutContainer) {
        layoutContainer.removeAllViews();
        for (int i = 0; i < kpiList.size(); i++) {
            // Inflated with no parent, so the layout params declared on the item layout root are
            // not applied before addView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_checksheet_data, null);
            TextView kpi_label, kpi_value;

            kpi_label = view.findViewById(R.id.kpi_label);
            kpi_value = view.findViewById(R.id.kpi_value);

            // Label and value are copied index by index, so three KPIs give three child rows in
            // list order.
            kpi_label.setText(kpiList.get(i).getKpi_label());
            kpi_value.setText(kpiList.get(i).getKpi_value().toString());

            layoutContainer.addView(view);
        }
    }
}
