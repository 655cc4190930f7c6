/*
 * RecyclerView adapter that renders approval-history entries, one row each with date, approver,
 * remark and status, each starting with a bold label. Labels default to string resources, and a
 * non-empty value from AppPrefHelper.getNewModuleAppLabel() replaces the default. ViewHolder
 * fields are filled by ButterKnife.bind through the matching ViewBinder. updateList only swaps the
 * list reference, so the caller must notify the adapter afterwards.
 */
package com.raldemex.techfiles.screeens.form_via_form.approveDetail;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.ApproveHistory;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class ApproveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<ApproveHistory> mList = new ArrayList<>();

    public ApproveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy, and does not notify. ApproveHistoryActivity calls
     * notifyDataSetChanged right after.
     */
    public void updateList(ArrayList<ApproveHistory> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approve_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Row holder whose four TextView fields are assigned by id when ButterKnife.bind runs in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView getTvAuditBy;

        TextView tvApprovedStatus;

        TextView tvApprovedDate;

        TextView tvApprovedRemark;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The position indexes mList directly, so it must be below getItemCount.
         */
        void bindData(int position) {
            ApproveHistory data = mList.get(position);

            // bind approve date
            if (!TextUtils.isEmpty(data.getApprovalDate())) {
                // Reformats the raw approval date using the date_format_2 and date_format_3 string
                // resources.
                String date = AppUtils.getFormattedDateTime(data.getApprovalDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                String label = context.getString(R.string.approve_date_level);
                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalDateDetails())) {
                        label = AppPrefHelper.getNewModuleAppLabel().getApprovalDateDetails();
                    }
                }
                // A single space joins the label and the value. The bold span covers indexes 0 to
                // label.length(), so a 10-character label bolds indexes 0 to 9 and leaves the
                // space and date plain.
                String fullText = label + " " + date;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
                StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
                // Apply bold style to the label part of the text
                spannableStringBuilder.setSpan(boldStyle, 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvApprovedDate.setText(spannableStringBuilder);

            } else {
                // Clears the date so a recycled row never keeps a previous entry's date.
                tvApprovedDate.setText("");
            }

            String approvedByLabel = context.getString(R.string.approve_by_level);
            String approvedRemarkLabel = context.getString(R.string.approve_remark_level);
            String approvedStatusLabel = context.getString(R.string.approve_status_level);
            // Each label is overridden only when the preference object exists and that label is
            // non-empty.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                    approvedByLabel = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                }
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                    approvedRemarkLabel = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                }
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                    approvedStatusLabel = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                }
            }

            // bind approved by spanned text
            String textByAuditor = approvedByLabel + " " + data.getApprovedBy();
            SpannableStringBuilder spannableByAuditor = new SpannableStringBuilder(textByAuditor);
            StyleSpan boldStyleAuditor = new StyleSpan(Typeface.BOLD);
            // Apply bold style to the label part of the text
            spannableByAuditor.setSpan(boldStyleAuditor, 0, approvedByLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getTvAuditBy.setText(spannableByAuditor);


            // bind approved remark spanned text
            String textRemark = approvedRemarkLabel + " " + data.getApproverRemark();
            SpannableStringBuilder spannableRemark = new SpannableStringBuilder(textRemark);
            StyleSpan boldStyleRemark = new StyleSpan(Typeface.BOLD);
            // Apply bold style to the label part of the text
            spannableRemark.setSpan(boldStyleRemark, 0, approvedRemarkLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The displayed remark comes from AppUtils.getSpannableText, given the full text and
            // the label.
            tvApprovedRemark.setText(AppUtils.getSpannableText(context, textRemark, approvedRemarkLabel));
            // LinkMovementMethod lets any clickable spans in the remark respond to taps.
            tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());


            //bind approved status spanned text
            String textStatus = approvedStatusLabel + " " + data.getApproveStatusName();
            SpannableStringBuilder spannableStatus = new SpannableStringBuilder(textStatus);
            StyleSpan boldStyleStatus = new StyleSpan(Typeface.BOLD);
            // Apply bold style to the label part of the text
            spannableStatus.setSpan(boldStyleStatus, 0, approvedStatusLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Status uses the same pattern: bold label, space, then the status name.
            tvApprovedStatus.setText(spannableStatus);
        }
    }
}
