/*
 * A RecyclerView adapter that shows sub-form audit records as collapsible cards, each with a
 * header of ticket number, submitter and date, plus a detail area. Header labels come from
 * AppPrefHelper.getNewModuleAppLabel() when it is set, otherwise from string resources. A header
 * click toggles the detail area, and on expanding it asks the IClickListener to load details,
 * passing the row's progress view. The detail area is filled only during a bind where the row is
 * already expanded, meaning its position equals expendedPosition, and it uses the model's
 * getSubAuditBaseResponse(). None of the three setters call notify, so callers must refresh the
 * adapter themselves after using them.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemSubMultipleAuditDetailListBinding;
import com.raldemex.techfiles.model.fvf.sub_form_audit.Sub_For_Audit;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.AuditDetail;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds one card per Sub_For_Audit. The approval lines, QR image, infra text and a nested
 * question/answer list are shown only for the expanded row.
 */
public class SubFormAuditAdapter extends RecyclerView.Adapter<SubFormAuditAdapter.CustomViewHolder> {

    /**
     * Used for string resources, for Glide loads and to build the nested adapter.
     */
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until updateList is called.
     */
    private ArrayList<Sub_For_Audit> subForAuditArrayList = new ArrayList<>();
    /**
     * -1 marks that no row is expanded, because adapter positions are never negative.
     */
    private int expendedPosition = -1;
    /**
     * Set through updateClickEvent. The QR and nested-item callbacks check it for null before use.
     */
    private IClickListener iClickListener;

    public SubFormAuditAdapter(Context ctx) {
        this.context = ctx;
    }

    public void updateClickEvent(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list by reference and does not notify. The argument must not be null,
     * because getItemCount calls size() on it.
     */
    public void updateList(ArrayList<Sub_For_Audit> subForAuditArrayList) {
        this.subForAuditArrayList = subForAuditArrayList;
    }

    /**
     * Only read in onBindViewHolder, so it takes effect at the row's next bind.
     */
    public void updateExpendedPosition(int position) {
        expendedPosition = position;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemSubMultipleAuditDetailListBinding subMultipleAuditDetailListBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        R.layout.item_sub_multiple_audit_detail_list,
                        viewGroup,
                        false
                );
        return new CustomViewHolder(subMultipleAuditDetailListBinding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        Sub_For_Audit model = subForAuditArrayList.get(position);

        // Every bind starts collapsed: the arrow is at 180, which is the angle
        // showHideContainerView uses for a collapsed row, and both content areas are hidden. This
        // clears state a recycled holder may carry from another row.
        holder.itemSubMultipleAuditDetailListBinding.ivStep2Expand.animate().rotation(180);
        holder.itemSubMultipleAuditDetailListBinding.llContent.setVisibility(View.GONE);
        holder.itemSubMultipleAuditDetailListBinding.llContentInner.setVisibility(View.GONE);

        // Two header layouts: with a label set the texts get configurable prefixes, and without
        // one they use fixed resources or no prefix.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            // The ticket row is hidden when either the label or the sub audit id is empty. For
            // example, label "Ticket No:" and id "45" give the text "Ticket No: 45", with the
            // label also passed as the third argument.
            holder.itemSubMultipleAuditDetailListBinding.tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ||
                    TextUtils.isEmpty(model.getFvf_sub_audit_id()) ? View.GONE : View.VISIBLE);

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                holder.itemSubMultipleAuditDetailListBinding.tvTicketNo.setText(AppUtils.getSpannableText(context,AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + model.getFvf_sub_audit_id(),AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
            }

            // The visibility depends on the label as well as the auditor, so an empty label hides
            // the row even though the else branch below still sets fallback text on it.
            holder.itemSubMultipleAuditDetailListBinding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ||
                    TextUtils.isEmpty(model.getAudited_by()) ? View.GONE : View.VISIBLE);

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                holder.itemSubMultipleAuditDetailListBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context,AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + model.getAudited_by(),AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
            } else {
                holder.itemSubMultipleAuditDetailListBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context,context.getString(R.string.submitted_by_level) + " " + model.getAudited_by(),context.getString(R.string.submitted_by_level)));
            }
            // The date prefix defaults to the resource string and is replaced by the configured
            // label when that label is non-empty.
            String dateLevel = context.getString(R.string.date_level);

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()))
                dateLevel = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();

            // The created_at value is reformatted by AppUtils using the two date-format resources.
            String date = AppUtils.getFormattedDateTime(model.getCreated_at(),context.getString(R.string.date_format_2),context.getString(R.string.date_format_3));

            holder.itemSubMultipleAuditDetailListBinding.tvAuditedDate.setText(AppUtils.getSpannableText(context,dateLevel + " " + date,dateLevel));
        } else {
            // Without a label set there is no ticket row, and the other two rows depend only on
            // whether their values are empty.
            holder.itemSubMultipleAuditDetailListBinding.tvTicketNo.setVisibility(View.GONE);
            holder.itemSubMultipleAuditDetailListBinding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(model.getAudited_by()) ? View.GONE : View.VISIBLE);
            holder.itemSubMultipleAuditDetailListBinding.tvAuditedDate.setVisibility(TextUtils.isEmpty(model.getCreated_at()) ? View.GONE : View.VISIBLE);

            holder.itemSubMultipleAuditDetailListBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context,context.getString(R.string.submitted_by_level) + " " + model.getAudited_by(),context.getString(R.string.submitted_by_level)));

            // In this branch the date is shown without any prefix.
            holder.itemSubMultipleAuditDetailListBinding.tvAuditedDate.setText(AppUtils.getFormattedDateTime(model.getCreated_at(),
                    context.getString(R.string.date_format_2),
                    context.getString(R.string.date_format_3)));
        }

        // Because llContent was set to GONE above, this toggle always expands the row and turns
        // the arrow to 0. The holder's own adapter position is compared, not the position
        // parameter.
        if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
            showHideContainerView(holder.itemSubMultipleAuditDetailListBinding.llContent,holder.itemSubMultipleAuditDetailListBinding.ivStep2Expand);
        }

        // The ImageView is handed over so the listener can work with the QR image already loaded
        // into it.
        holder.itemSubMultipleAuditDetailListBinding.auditDetail.llQr.setOnClickListener(view -> {
            if (iClickListener != null)
                iClickListener.onShareQrClick(holder.itemSubMultipleAuditDetailListBinding.auditDetail.imgQRCode);
        });

        // Both branches toggle the area. The listener is called only when the area has just become
        // visible, and collapsing reports nothing. The adapter does not change expendedPosition
        // here.
        holder.itemSubMultipleAuditDetailListBinding.llAuditDetails.setOnClickListener(view -> {
            if (holder.itemSubMultipleAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
                showHideContainerView(holder.itemSubMultipleAuditDetailListBinding.llContent, holder.itemSubMultipleAuditDetailListBinding.ivStep2Expand);
            } else {
                showHideContainerView(holder.itemSubMultipleAuditDetailListBinding.llContent, holder.itemSubMultipleAuditDetailListBinding.ivStep2Expand);

                if (holder.itemSubMultipleAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
                    iClickListener.onExpendClickForSubFormDetail(holder.getAbsoluteAdapterPosition(), model, holder.itemSubMultipleAuditDetailListBinding.llProgress);
                }
            }
        });

        if (holder.itemSubMultipleAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
            // The loading indicator and the outer no-record view are reset before deciding what
            // the detail area shows.
            holder.itemSubMultipleAuditDetailListBinding.llProgress.setVisibility(View.GONE);
            holder.itemSubMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.GONE);

            holder.itemSubMultipleAuditDetailListBinding.auditDetail.llProgress.setVisibility(View.GONE);

            // A missing response shows the outer no-record view, handled in the else branch at the
            // end.
            if (model.getSubAuditBaseResponse() != null) {
                // The no-record view appears only when both parts of the response are missing. If
                // either part is present, the detail area is shown.
                if (model.getSubAuditBaseResponse().getOtherData() == null && model.getSubAuditBaseResponse().getAuditDetail() == null) {
                    holder.itemSubMultipleAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                    holder.itemSubMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
                } else {
                    holder.itemSubMultipleAuditDetailListBinding.llContentInner.setVisibility(View.VISIBLE);
                    holder.itemSubMultipleAuditDetailListBinding.auditDetail.content.setVisibility(View.VISIBLE);
                    holder.itemSubMultipleAuditDetailListBinding.auditDetail.linearNoRecord.setVisibility(View.GONE);

                    // QR and the approval lines are hidden by default and re-shown below only
                    // when their data is present.
                    holder.itemSubMultipleAuditDetailListBinding.auditDetail.llQr.setVisibility(View.GONE);
                    holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                    holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                    holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvStatus.setVisibility(View.GONE);

                    if (model.getSubAuditBaseResponse().getOtherData() != null) {
                        if (model.getSubAuditBaseResponse().getOtherData().getApprovalData() != null) {
                            // The approver name and remark are filled only for status "1" or "2".
                            // For any other status they stay hidden, while the status line below
                            // is still evaluated.
                            if (model.getSubAuditBaseResponse().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") ||
                                    model.getSubAuditBaseResponse().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {

                                // These are resource defaults. Each is replaced by its configured
                                // label only when the label set exists and that label is
                                // non-empty.
                                String approvedByName = context.getString(R.string.approve_by_level);
                                String approvedRemark = context.getString(R.string.approve_remark_level);

                                if (AppPrefHelper.getNewModuleAppLabel() != null) {

                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                                        approvedByName = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                                    }

                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                                        approvedRemark = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                    }

                                }

                                holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setText(
                                        AppUtils.getSpannableText(context,approvedByName + " " +
                                                        model.getSubAuditBaseResponse().getOtherData().getApprovalData().getApprovedByName(),
                                                approvedByName)
                                );

                                holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setText(
                                        AppUtils.getSpannableText(context,approvedRemark + " " +
                                                        model.getSubAuditBaseResponse().getOtherData().getApprovalData().getApproverRemark(),
                                                approvedRemark)
                                );

                                // Makes links in the remark text respond to taps.
                                holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());

                                // Each line's visibility depends on its value, not its label: an
                                // empty approver name hides the line even if the label text is
                                // set.
                                holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(!TextUtils.isEmpty(model.getSubAuditBaseResponse().getOtherData().getApprovalData().getApprovedByName())
                                        ? View.VISIBLE : View.GONE);

                                holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(!TextUtils.isEmpty(model.getSubAuditBaseResponse().getOtherData().getApprovalData().getApproverRemark())
                                        ? View.VISIBLE : View.GONE);
                            }

                            // The status line is shown whenever the status name is non-empty,
                            // whatever the status code is.
                            holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvStatus.setVisibility(TextUtils.isEmpty(model.getSubAuditBaseResponse().getOtherData().getApprovalData().getApproveStatusName())
                                    ? View.GONE : View.VISIBLE);

                            // Same fallback pattern as above: the resource text is used unless a
                            // non-empty configured label exists.
                            String approvalStatus = context.getString(R.string.approval_status_level);
                            if (AppPrefHelper.getNewModuleAppLabel() != null) {

                                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                                    approvalStatus = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                                }
                            }

                            holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(context,approvalStatus + " " + model.getSubAuditBaseResponse().getOtherData().getApprovalData().getApproveStatusName(),approvalStatus));
                        }

                        // With a label set, the QR block is shown only when the QR label is
                        // non-empty; without a label set it is always shown. The image is loaded
                        // either way, with a placeholder while it loads.
                        if (!TextUtils.isEmpty(model.getSubAuditBaseResponse().getOtherData().getAuditQRcode())) {
                            if (AppPrefHelper.getNewModuleAppLabel() != null) {

                                holder.itemSubMultipleAuditDetailListBinding.auditDetail.llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails())
                                        ? View.VISIBLE : View.GONE);
                            } else {
                                holder.itemSubMultipleAuditDetailListBinding.auditDetail.llQr.setVisibility(View.VISIBLE);
                            }

                            Glide.with(context)
                                    .load(model.getSubAuditBaseResponse().getOtherData().getAuditQRcode())
                                    .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                                    .into(holder.itemSubMultipleAuditDetailListBinding.auditDetail.imgQRCode);
                        }

                        // Serializing with Gson and re-parsing as a JSONObject lets the keys be
                        // iterated whatever type the infra object has.
                        if (model.getSubAuditBaseResponse().getOtherData().getInfraObject() != null &&
                                !TextUtils.isEmpty(model.getSubAuditBaseResponse().getOtherData().getInfraObject().toString())) {

                            String json = new Gson().toJson(model.getSubAuditBaseResponse().getOtherData().getInfraObject());
                            try {
                                JSONObject jsonObject = new JSONObject(json);

                                Iterator<String> keyIterator = jsonObject.keys();

                                ArrayList<String> keysList = new ArrayList<>();

                                // The keys are collected into a list so the loop can tell which
                                // entry is last.
                                while (keyIterator.hasNext()) {
                                    keysList.add(keyIterator.next());
                                }

                                // One bold "key  value" line per infra entry
                                String strOutput = "";

                                // For example, entries a=1 and b=2 produce "<b>a</b>
                                // 1<br><b>b</b>  2". A line break is added between entries but not
                                // after the last one.
                                for (int m = 0; m < keysList.size(); m++) {

                                    if (m + 1 == keysList.size()) {
                                        strOutput += "<b>" + keysList.get(m) + "</b>"
                                                + "  " + jsonObject.getString(keysList.get(m));
                                    } else {
                                        strOutput += "<b>" + keysList.get(m) + "</b>"
                                                + "  " + jsonObject.getString(keysList.get(m)) + "<br>";
                                    }
                                }
                                // Html.fromHtml turns the bold tags and line breaks into styled
                                // text.
                                holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvInfra.setText(Html.fromHtml(strOutput));

                            } catch (JSONException e) {
                                // A malformed infra payload is skipped.
                                e.printStackTrace();
                            }
                        } else {
                            // Clearing the text keeps a recycled holder from showing infra text
                            // left over from another row.
                            holder.itemSubMultipleAuditDetailListBinding.auditDetail.tvInfra.setText("");
                        }
                    }

                    // A new nested adapter is built on each bind. Its item clicks are forwarded to
                    // the outer listener along with this row's model, and view clicks also pass
                    // the row position and its loader.
                    FormViaFormSubAuditQuestionAnswerAdapter auditQuestionAnswerAdapter = new FormViaFormSubAuditQuestionAnswerAdapter(context, new FormViaFormSubAuditQuestionAnswerAdapter.IClickListener() {
                        @Override
                        public void onItemClick(AuditDetail auditDetail) {
                            if (iClickListener != null)
                                iClickListener.onItemClick(model, auditDetail);
                        }

                        @Override
                        public void onItemViewClick(AuditDetail auditDetail) {
                            if (iClickListener != null)
                                iClickListener.onViewItemClick(holder.getAbsoluteAdapterPosition(),
                                        model,
                                        holder.itemSubMultipleAuditDetailListBinding.llProgress,
                                        auditDetail);
                        }
                    });

                    // With nested scrolling off, the inner list scrolls together with the outer
                    // list instead of on its own.
                    holder.itemSubMultipleAuditDetailListBinding.auditDetail.rvSubAuditView.setNestedScrollingEnabled(false);
                    holder.itemSubMultipleAuditDetailListBinding.auditDetail.rvSubAuditView.setLayoutManager(new LinearLayoutManager(context));
                    holder.itemSubMultipleAuditDetailListBinding.auditDetail.rvSubAuditView.setAdapter(auditQuestionAnswerAdapter);
                    // The question/answer list comes straight from the response. The nested
                    // adapter is told to redraw right after it receives the list.
                    auditQuestionAnswerAdapter.updateList(model.getSubAuditBaseResponse().getAuditDetail());
                    auditQuestionAnswerAdapter.notifyDataSetChanged();
                }
            } else {
                holder.itemSubMultipleAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                holder.itemSubMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Follows the list passed to updateList.
        return subForAuditArrayList.size();
    }

    /**
     * Flips the container between VISIBLE and GONE and animates the arrow over 150 ms: a visible
     * container collapses with the arrow at 180, and a hidden one expands with the arrow at 0.
     */
    private void showHideContainerView(LinearLayoutCompat container, AppCompatImageView imgExpand) {
        int visibility = container.getVisibility();
        container.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        imgExpand.animate().rotation(visibility == View.VISIBLE ? 180f : 0f).setDuration(150);
    }

    /**
     * Keeps the generated binding so views are reached through fields instead of lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {

        ItemSubMultipleAuditDetailListBinding itemSubMultipleAuditDetailListBinding;

        CustomViewHolder(ItemSubMultipleAuditDetailListBinding subMultipleAuditDetailListBinding) {
            super(subMultipleAuditDetailListBinding.getRoot());
            itemSubMultipleAuditDetailListBinding = subMultipleAuditDetailListBinding;
        }
    }

    /**
     * Callbacks from the cards to the host screen.
     */
    public interface IClickListener {
        /**
         * Called when a card is expanded. The loader is the card's progress view, so the host can
         * show it while details load.
         */
        void onExpendClickForSubFormDetail(int pos, Sub_For_Audit model, LinearLayoutCompat loader);

        /**
         * Forwards a click on a nested question/answer item together with its parent record.
         */
        void onItemClick(Sub_For_Audit model, AuditDetail auditDetail);

        /**
         * Like onItemClick, but for the nested view action. It also passes the row position and
         * the row's progress view.
         */
        void onViewItemClick(int pos, Sub_For_Audit model, LinearLayoutCompat loader, AuditDetail auditDetail);

        /**
         * Receives the QR ImageView when the QR block is tapped.
         */
        void onShareQrClick(AppCompatImageView imgQR);
    }
}
