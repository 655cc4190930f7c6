/*
 * Shows a list of audit records as cards, each with auditor name, control number, checksheet name,
 * optional main answer and formatted date. Each card also gets status colours and icons for the
 * audit, its task and its approval. The row data comes from a list passed in at construction or
 * through updateList, and each bind reads one element by position. Row clicks go to the
 * IClickListener as the bind-time position. The caller maps that position back to a record, for
 * example through getList.
 */
package com.raldemex.techfiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemAuditHistoryBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.AuditListModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AuditHistoryAdapter extends RecyclerView.Adapter<AuditHistoryAdapter.CustomViewHolder> {

    /**
     * Backing rows, replaced whole by updateList and read by position in onBindViewHolder and
     * getItemCount.
     */
    private List<AuditListModel.Root> auditList;
    private final Context context;
    private IClickListener iClickListener;

    public AuditHistoryAdapter(Context context, List<AuditListModel.Root> auditList, IClickListener iClickListener) {
        this.context = context;
        this.auditList = auditList;
        this.iClickListener = iClickListener;
    }

    /**
     * Hands back the same list object the adapter reads from, cast to ArrayList, so edits made
     * through it appear on the next bind.
     */
    public ArrayList<AuditListModel.Root> getList() {
        return (ArrayList<AuditListModel.Root>) auditList;
    }

    /**
     * Only swaps the reference and makes no notify call itself, so rows redraw only once the
     * adapter is notified.
     */
    public void updateList(List<AuditListModel.Root> auditHistoryList){
        this.auditList = auditHistoryList;
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {

        ItemAuditHistoryBinding itemMyauditLayoutBinding;

        CustomViewHolder(@NonNull ItemAuditHistoryBinding itemMyauditLayoutBinding) {
            super(itemMyauditLayoutBinding.getRoot());
            this.itemMyauditLayoutBinding = itemMyauditLayoutBinding;
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        @SuppressLint("UseRequireInsteadOfGet") ItemAuditHistoryBinding itemLearningChechListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_audit_history, parent, false);
        return new CustomViewHolder(itemLearningChechListBinding);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        AuditListModel.Root model = auditList.get(position);

        holder.itemMyauditLayoutBinding.tvAuditedByName.setText(String.format("%s %s", model.getFirstname(), model.getLastname()));
        holder.itemMyauditLayoutBinding.tvAuditID.setText(model.getControlNo());
        holder.itemMyauditLayoutBinding.tvCheckSheetName.setText(model.getChecksheetName());
        // Visibility is set both ways on every bind because holders are recycled, so a GONE left
        // by an earlier row would otherwise carry over.
        holder.itemMyauditLayoutBinding.tvMainQuestionAnswer.setVisibility(TextUtils.isEmpty(model.getCheckSheetMainQuestionAnswer()) ? View.GONE : View.VISIBLE);
        holder.itemMyauditLayoutBinding.tvMainQuestionAnswer.setText(model.getCheckSheetMainQuestionAnswer());

        holder.itemMyauditLayoutBinding.tvDate.setVisibility(TextUtils.isEmpty(model.getCreatedAt()) ? View.GONE : View.VISIBLE);
        holder.itemMyauditLayoutBinding.tvDate.setText(AppUtils.getFormattedDateTime(model.getCreatedAt(), context.getString(R.string.date_format_2),
                context.getString(R.string.date_format_3)));

        // Submitted-status icon is green when the audit status equals the submitted string,
        // ignoring case, and yellow for any other status.
        holder.itemMyauditLayoutBinding.ivAuditSubmitted.setColorFilter(model.getAuditStatusName().equalsIgnoreCase(context.getString(R.string.submitted))
                ? ContextCompat.getColor(context, R.color.green_app) : ContextCompat.getColor(context, R.color.yellow_app));

        // Task colour and icon use the same test: a status equal to the completed string gives
        // green and a checked radio icon, and anything else gives yellow and an unchecked one. The
        // colour tints both the icon and the start bar.
        int taskColor = model.getTaskStatusName().equalsIgnoreCase(context.getString(R.string.completed)) ? ContextCompat.getColor(context, R.color.green_app) :
                ContextCompat.getColor(context, R.color.yellow_app);

        int deviationCheckboxDrawable = model.getTaskStatusName().equalsIgnoreCase(context.getString(R.string.completed)) ? R.drawable.ic_radio_button_checked
                : R.drawable.ic_radio_button_unchecked;
        holder.itemMyauditLayoutBinding.ivAction.setImageResource(deviationCheckboxDrawable);
        holder.itemMyauditLayoutBinding.ivAction.setColorFilter(taskColor);
        holder.itemMyauditLayoutBinding.viewStartAction.setBackgroundColor(taskColor);

        // Card background defaults to white. A colour string that Color.parseColor accepts, such
        // as "#FF8800", replaces it. One it rejects throws, is caught and logged, and the card
        // stays white.
        int ansColor = ContextCompat.getColor(context, R.color.white);
        if (!TextUtils.isEmpty(model.getAnsOptionColor())) {
            try {
                ansColor = Color.parseColor(model.getAnsOptionColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.itemMyauditLayoutBinding.cardMainView.setBackgroundColor(ansColor);
        holder.itemMyauditLayoutBinding.llAction.setVisibility(model.isActionTab() ? View.VISIBLE : View.GONE);


        // Approval colour has three cases: approved gives green, rejected gives red, and any other
        // value gives yellow. Only approved gets the checked icon, so a rejected row shows an
        // unchecked icon tinted red.
        int approvalColor = model.getApproveStatus().equalsIgnoreCase(context.getString(R.string.approved)) ? ContextCompat.getColor(context, R.color.green_app) :
                model.getApproveStatus().equalsIgnoreCase(context.getString(R.string.rejected)) ? ContextCompat.getColor(context, R.color.red_app) :
                        ContextCompat.getColor(context, R.color.yellow_app);

        int approvalCheckboxDrawable = model.getApproveStatus().equalsIgnoreCase(context.getString(R.string.approved)) ? R.drawable.ic_radio_button_checked  : R.drawable.ic_radio_button_unchecked;

        holder.itemMyauditLayoutBinding.ivApproval.setImageResource(approvalCheckboxDrawable);
        holder.itemMyauditLayoutBinding.viewApproval1.setBackgroundColor(approvalColor);
        holder.itemMyauditLayoutBinding.viewApproval2.setBackgroundColor(approvalColor);
        holder.itemMyauditLayoutBinding.ivApproval.setColorFilter(approvalColor);
        // The first approval bar and the approval section are shown or hidden together, following
        // isApproveTab.
        holder.itemMyauditLayoutBinding.viewApproval1.setVisibility(model.isApproveTab() ? View.VISIBLE : View.GONE);
        holder.itemMyauditLayoutBinding.llApproval.setVisibility(model.isApproveTab() ? View.VISIBLE : View.GONE);

        // The connector takes the task colour when the action tab is present and the approval
        // colour otherwise. It is shown if either tab is present. For example, actionTab false,
        // approveTab true and status rejected give a visible red connector.
        holder.itemMyauditLayoutBinding.viewAction.setBackgroundColor(model.isActionTab() ? taskColor : approvalColor);
        holder.itemMyauditLayoutBinding.viewAction.setVisibility(model.isActionTab() || model.isApproveTab() ? View.VISIBLE : View.GONE);

        // The listener gets the position captured at this bind, not one looked up when the click
        // happens.
        holder.itemView.setOnClickListener(v -> {
            if (iClickListener != null)
                iClickListener.onItemClick(position);
        });
    }


    @Override
    public int getItemCount() {
        return auditList.size();
    }


}
