/*
 * Renders each answered question of an audit as a row with the numbered question, the answer, an
 * optional remark, and a remark section shown only when the option note is "NotOk". It reads the
 * list that AuditApproverDetailActivity clears and refills in place, so new data shows only after
 * the activity calls notifyDataSetChanged.
 */
package com.raldemex.techfiles.screeens.approver;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemAuditApproverDetailLayoutBinding;
import com.raldemex.techfiles.model.AuditApproveDetailModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.List;

public class AuditApproverDetailAdapter extends RecyclerView.Adapter<AuditApproverDetailAdapter.CustomViewHolder> {

    private final Context context;
    private List<AuditApproveDetailModel.Root> auditApproverDetailList;

    public AuditApproverDetailAdapter(Context context, List<AuditApproveDetailModel.Root> auditApproverDetailList) {
        this.context = context;
        this.auditApproverDetailList = auditApproverDetailList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAuditApproverDetailLayoutBinding auditApproverDetailLayoutBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_audit_approver_detail_layout, parent, false);
        return new CustomViewHolder(auditApproverDetailLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        AuditApproveDetailModel.Root model = auditApproverDetailList.get(position);

        // The number is position + 1, so the first row gets the bold prefix "Que 1. " followed by
        // the question name.
        holder.itemAuditApproverDetailLayoutBinding.tvQue.setText(AppUtils.getBoldSpannableString("Que " + (position + 1) + ". ",model.getQuestionName()));
        holder.itemAuditApproverDetailLayoutBinding.tvAnswer.setText(AppUtils.getBoldSpannableString("Answer : ",model.getAnswer()));
        // The remark view is hidden when the remark is null or empty, since TextUtils.isEmpty
        // checks both. Its text is still set either way.
        holder.itemAuditApproverDetailLayoutBinding.tvRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? View.GONE : View.VISIBLE);
        holder.itemAuditApproverDetailLayoutBinding.tvRemark.setText(AppUtils.getBoldSpannableString("Remark : ",model.getAnswerRemark()));

        // The match ignores case, so "notok" also shows the section. Both branches set visibility,
        // so a recycled row never keeps the previous row's state.
        if (model.getAnsOptionNote().equalsIgnoreCase("NotOk")){
            holder.itemAuditApproverDetailLayoutBinding.linearRemark.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.itemAuditApproverDetailLayoutBinding.linearRemark.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return auditApproverDetailList.size();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemAuditApproverDetailLayoutBinding itemAuditApproverDetailLayoutBinding;

        CustomViewHolder(@NonNull ItemAuditApproverDetailLayoutBinding auditApproverDetailLayoutBinding) {
            super(auditApproverDetailLayoutBinding.getRoot());
            this.itemAuditApproverDetailLayoutBinding = auditApproverDetailLayoutBinding;
        }
    }
}
