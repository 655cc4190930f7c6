/*
 * Binds a list of audit records to rows for the approver screen. Each row shows the submitter's
 * avatar and name, the audit id, the checksheet name, the reformatted creation date and the
 * approval status, tinted by that status. Tapping a row opens AuditApproverDetailActivity, passing
 * the audit's unique id and status as extras. The field holds the caller's list reference, so
 * changes the caller makes to that list show up after a notify call.
 */
package com.raldemex.techfiles.screeens.approver;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemAuditApproveLayoutBinding;
import com.raldemex.techfiles.model.AuditListModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.List;

public class AuditApproveAdapter extends RecyclerView.Adapter<AuditApproveAdapter.CustomViewHolder> {

    /**
     * Used for Glide loads, string and colour resources, and starting the detail activity.
     */
    private final Context context;
    private List<AuditListModel.Root> auditList;

    public AuditApproveAdapter(Context context, List<AuditListModel.Root> auditList) {
        this.context = context;
        this.auditList = auditList;
    }

    /**
     * Returns the same list instance the adapter reads from, so a caller can change it in place
     * and then notify the adapter.
     */
    public List<AuditListModel.Root> getAuditList() {
        return auditList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAuditApproveLayoutBinding auditApproveLayoutBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_audit_approve_layout, parent, false);
        return new CustomViewHolder(auditApproveLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        AuditListModel.Root model = auditList.get(position);

        // An empty avatar URL clears Glide's load on the recycled image view, so this row does not
        // keep showing the avatar of a row bound earlier.
        if (!model.getUserAvatar().isEmpty()){
            Glide.with(context).load(model.getUserAvatar()).into(holder.itemAuditApproveLayoutBinding.imgAuditApproveItem);
        } else {
            Glide.with(context).clear(holder.itemAuditApproveLayoutBinding.imgAuditApproveItem);
        }
        // Joins first and last name with one space, so "Ana" and "Ruiz" become "Ana Ruiz".
        holder.itemAuditApproveLayoutBinding.tvNameAuditApproveItem.setText(String.format("%s %s", model.getFirstname(), model.getLastname()));
        holder.itemAuditApproveLayoutBinding.tvAuditIdAuditApproveItem.setText(model.getAuditUniqueId());
        holder.itemAuditApproveLayoutBinding.tvNameChecksheetItem.setText(model.getChecksheetName());
        // The created-at string is parsed with the date_format_2 pattern and printed again with
        // date_format_3. Both patterns come from string resources, so the server's format must
        // match date_format_2.
        holder.itemAuditApproveLayoutBinding.tvDateAuditApproveItem.setText(AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(model.getCreatedAt(),
                context.getString(R.string.date_format_2)), context.getString(R.string.date_format_3)));
        holder.itemAuditApproveLayoutBinding.tvStatusAuditApproveItem.setText(model.getApproveStatus());

        // The status is matched case-insensitively against the pending, approved and rejected
        // string resources. The status text and the colour indicator get the same colour.
        if (model.getApproveStatus().equalsIgnoreCase(context.getString(R.string.pending))){
            holder.itemAuditApproveLayoutBinding.tvStatusAuditApproveItem.setTextColor(context.getResources().getColor(R.color.yellow_app));
            holder.itemAuditApproveLayoutBinding.imgColorAuditApproveItem.setColorFilter(context.getResources().getColor(R.color.yellow_app));
        }
        else if (model.getApproveStatus().equalsIgnoreCase(context.getString(R.string.approved))){
            holder.itemAuditApproveLayoutBinding.tvStatusAuditApproveItem.setTextColor(context.getResources().getColor(R.color.green_app));
            holder.itemAuditApproveLayoutBinding.imgColorAuditApproveItem.setColorFilter(context.getResources().getColor(R.color.green_app));
        }
        else if (model.getApproveStatus().equalsIgnoreCase(context.getString(R.string.rejected))){
            holder.itemAuditApproveLayoutBinding.tvStatusAuditApproveItem.setTextColor(context.getResources().getColor(R.color.red_app));
            holder.itemAuditApproveLayoutBinding.imgColorAuditApproveItem.setColorFilter(context.getResources().getColor(R.color.red_app));
        }

        // A new listener replaces the old one on every bind, so a recycled row opens the model
        // bound to it now. The extra keys must match those read in
        // AuditApproverDetailActivity.onCreate.
        holder.itemAuditApproveLayoutBinding.linearAuditApproveItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               context.startActivity(new Intent(context, AuditApproverDetailActivity.class)
                       .putExtra("audit_unique_id", model.getAuditUniqueId())
                       .putExtra("approve_status", model.getApproveStatus()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return auditList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemAuditApproveLayoutBinding itemAuditApproveLayoutBinding;

        CustomViewHolder(@NonNull ItemAuditApproveLayoutBinding auditApproveLayoutBinding) {
            super(auditApproveLayoutBinding.getRoot());
            this.itemAuditApproveLayoutBinding = auditApproveLayoutBinding;
        }
    }
}
