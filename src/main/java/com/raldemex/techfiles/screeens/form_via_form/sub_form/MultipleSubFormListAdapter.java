/*
 * RecyclerView adapter that draws each completed sub-form entry as a row: a submitter line, an ID,
 * and a two-stage track for action and approval. Colors and check icons come from the model's
 * status names, compared without regard to case against string resources; when the model hides a
 * stage, that part of the row collapses. updateList swaps the whole list without notifying, so the
 * caller must call notifyDataSetChanged. Row taps go to the IClickListener given at construction,
 * with the position captured at bind time.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemMultipleSubFormBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.fvf.completed.SubFormListModel;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class MultipleSubFormListAdapter extends RecyclerView.Adapter<MultipleSubFormListAdapter.CustomViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before the first updateList call.
     */
    private ArrayList<SubFormListModel> auditViewList = new ArrayList<>();
    private IClickListener iClickListener;

    public MultipleSubFormListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list itself, not a copy; later edits the caller makes appear after the
     * next notify.
     */
    public void updateList(ArrayList<SubFormListModel> auditViewList) {
        this.auditViewList = auditViewList;
    }

    public ArrayList<SubFormListModel> getList() {
        return auditViewList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_multiple_sub_form, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        SubFormListModel model = auditViewList.get(position);
        // The label defaults to the string resource and is replaced only when AppPrefHelper holds
        // a module label with non-empty submitted-by text.
        String submittedLbl = context.getString(R.string.submitted_by_level);
        if(AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())){
            submittedLbl =  AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
        }
        // The label and the auditor name are joined with a single space, and the label is passed
        // again as the second argument to getSpannableText.
        holder.itemAuditViewLayoutBinding.tvUserName.setText(AppUtils.getSpannableText(context, submittedLbl + " " + model.getAuditedBy(), submittedLbl));
        holder.itemAuditViewLayoutBinding.tvId.setText(model.getFvfSubAuditId());

        // The submitted icon is green only when the audit status matches the submitted string,
        // ignoring case; an empty or null status, or any other value, gives yellow.
        holder.itemAuditViewLayoutBinding.ivAuditSubmitted.setColorFilter(
                !TextUtils.isEmpty(model.getAuditStatusName()) && model.getAuditStatusName().equalsIgnoreCase(
                        context.getString(R.string.submitted)) ?
                        ContextCompat.getColor(context, R.color.green_app) :
                        ContextCompat.getColor(context, R.color.yellow_app));
        // The action stage is green only for a completed task status; everything else, including
        // an empty status, is yellow.
        int actionTextColor;
        if (!TextUtils.isEmpty(model.getTaskStatusName()) && model.getTaskStatusName().equalsIgnoreCase(context.getString(R.string.completed))) {
            actionTextColor = ContextCompat.getColor(context, R.color.green_app);
        } else {
            actionTextColor = ContextCompat.getColor(context, R.color.yellow_app);
        }
        // The same completed test picks the filled radio icon, so the action icon and its color
        // always agree.
        int actionImage = !TextUtils.isEmpty(model.getTaskStatusName()) && model.getTaskStatusName().equalsIgnoreCase(
                context.getString(R.string.completed)) ?
                R.drawable.ic_radio_button_checked :
                R.drawable.ic_radio_button_unchecked;

        holder.itemAuditViewLayoutBinding.ivAction.setImageResource(actionImage);
        holder.itemAuditViewLayoutBinding.ivAction.setColorFilter(actionTextColor);
        holder.itemAuditViewLayoutBinding.viewAction.setBackgroundColor(actionTextColor);
        holder.itemAuditViewLayoutBinding.viewStartAction.setBackgroundColor(actionTextColor);
        holder.itemAuditViewLayoutBinding.llAction.setVisibility(model.isActionTab() ? View.VISIBLE : View.GONE);

        // Approval has three colors: approved is green, rejected is red, and an empty or other
        // status is yellow.
        int approvedTextColor;
        if (!TextUtils.isEmpty(model.getApproveStatusName()) && model.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.approved))) {
            approvedTextColor = ContextCompat.getColor(context, R.color.green_app);
        } else if (!TextUtils.isEmpty(model.getApproveStatusName()) && model.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.rejected))) {
            approvedTextColor = ContextCompat.getColor(context, R.color.red_app);
        } else {
            approvedTextColor = ContextCompat.getColor(context, R.color.yellow_app);

        }

        // Only approved gets the filled icon; rejected keeps the empty icon but turns it red.
        int approvedImage;
        if (TextUtils.isEmpty(model.getApproveStatusName()) || !model.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.approved))) {
            approvedImage = R.drawable.ic_radio_button_unchecked;
        } else {
            approvedImage = R.drawable.ic_radio_button_checked;
        }

        holder.itemAuditViewLayoutBinding.ivApproval.setImageResource(approvedImage);
        holder.itemAuditViewLayoutBinding.viewApproval1.setBackgroundColor(approvedTextColor);
        holder.itemAuditViewLayoutBinding.viewApproval.setBackgroundColor(approvedTextColor);
        holder.itemAuditViewLayoutBinding.ivApproval.setColorFilter(approvedTextColor);

        holder.itemAuditViewLayoutBinding.viewApproval1.setVisibility(model.isApproveTab() ? View.VISIBLE : View.GONE);
        holder.itemAuditViewLayoutBinding.llApproval.setVisibility(model.isApproveTab() ? View.VISIBLE : View.GONE);
        // This replaces the action color set on viewAction earlier: when the action stage is
        // hidden, the connector takes the approval color, so a rejected approval with no action
        // stage shows a red connector.
        holder.itemAuditViewLayoutBinding.viewAction.setBackgroundColor(!model.isActionTab() ? approvedTextColor : actionTextColor);
        // The connector disappears only when both stages are hidden; if either is shown, it stays
        // visible.
        holder.itemAuditViewLayoutBinding.viewAction.setVisibility( !model.isActionTab() &&!model.isApproveTab() ?  View.GONE : View.VISIBLE);

        // The listener reports the position the row had when it was bound.
        holder.itemView.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return auditViewList.size();
    }

    /**
     * The holder keeps only the row binding, and onBindViewHolder reaches every view through it.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemMultipleSubFormBinding itemAuditViewLayoutBinding;

        CustomViewHolder(ItemMultipleSubFormBinding itemAuditViewLayoutBinding) {
            super(itemAuditViewLayoutBinding.getRoot());
            this.itemAuditViewLayoutBinding = itemAuditViewLayoutBinding;
        }
    }
}
