/*
 * Lists the sections of an audit report. Each row shows the section name above a nested list of
 * that section's questions. onBindViewHolder builds a fresh FormViaFormAuditReportsAdapter for the
 * row, gives it the section's item list and notifies it, so the inner rows follow the section's
 * data on each bind.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemAuditSectionReportBinding;
import com.raldemex.techfiles.model.fvf.AuditDetailSection;

import java.util.ArrayList;

public class FormViaFormAuditSectionReportsAdapter extends RecyclerView.Adapter<FormViaFormAuditSectionReportsAdapter.CustomViewHolder> {

    /**
     * Starts empty so the list shows nothing at first. updateList replaces the reference without
     * notifying, so callers must notify afterwards.
     */
    private ArrayList<AuditDetailSection> auditViewList = new ArrayList<>();
    private Context context;

    public FormViaFormAuditSectionReportsAdapter(Context context) {
        this.context = context;
    }

    public void updateList(ArrayList<AuditDetailSection> auditViewList) {
        this.auditViewList = auditViewList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Data binding inflates the row. The holder keeps the binding, so each bind reaches
        // txtStep and rvAuditView directly.
        ItemAuditSectionReportBinding itemAuditViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_audit_section_report, parent, false);
        return new CustomViewHolder(itemAuditViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        AuditDetailSection auditViewModel = auditViewList.get(position);

        holder.itemAuditSectionReportBinding.txtStep.setText(auditViewModel.getSectionName());

        // A new inner adapter per bind means a recycled row never shows the previous section's
        // questions.
        FormViaFormAuditReportsAdapter itemAdapter = new FormViaFormAuditReportsAdapter(context);
        // With nested scrolling off, the inner list moves with the outer list instead of scrolling
        // by itself.
        holder.itemAuditSectionReportBinding.rvAuditView.setNestedScrollingEnabled(false);
        holder.itemAuditSectionReportBinding.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
        holder.itemAuditSectionReportBinding.rvAuditView.setAdapter(itemAdapter);

        itemAdapter.updateList(auditViewModel.getItemArrayList());
        // The inner updateList does not notify, so this call is what makes the question rows
        // appear.
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return auditViewList.size();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {

        ItemAuditSectionReportBinding itemAuditSectionReportBinding;

        CustomViewHolder(ItemAuditSectionReportBinding itemView) {
            super(itemView.getRoot());
            itemAuditSectionReportBinding = itemView;
        }
    }
}
