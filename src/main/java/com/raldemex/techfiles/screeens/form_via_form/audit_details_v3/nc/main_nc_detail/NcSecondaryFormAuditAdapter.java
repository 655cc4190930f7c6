/*
 * Shows a list of audit entries as collapsible rows, and fills the expanded row with its approval,
 * signature, QR, infra data and question answers. Each row header shows a ticket number, the
 * submitter and the audit date. Each header label comes from the stored app labels when they
 * exist, otherwise from string resources. A row's content is filled only while it is bound as
 * expanded, which happens when its position equals the stored expanded position. Tapping a
 * collapsed header does not expand it here: it passes the position, the item and a progress view
 * to the listener. Taps on QR, report, approval and answer rows are forwarded to the same listener
 * along with the audit they belong to.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.nc.main_nc_detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemSecondaryMultipleAuditDetailListBinding;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormMultipleAudit;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormAuditSectionAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class NcSecondaryFormAuditAdapter extends RecyclerView.Adapter<NcSecondaryFormAuditAdapter.CustomViewHolder> {
    /**
     * Used for string resources, date formatting, Glide loads and the layout manager of the nested
     * list.
     */
    private Context context;
    /**
     * May be null until updateClickEvent is called. Most click handlers check for null, but the
     * header expand tap calls it directly.
     */
    private IClickListener iClickListener;
    /**
     * Replaced by reference in updateList, so changes the caller makes to that list later are seen
     * by the adapter.
     */
    private ArrayList<NcFormMultipleAudit> ncFormMultipleAudits = new ArrayList<>();
    /**
     * Adapter position of the one row bound as expanded. The start value -1 matches no position,
     * so every row starts collapsed.
     */
    private int expendedPosition = -1;

    /**
     * Holds the data binding for one row, so bind code reaches each view through it without
     * repeated lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemSecondaryMultipleAuditDetailListBinding itemSecondaryMultipleAuditDetailListBinding;

        CustomViewHolder(@NonNull ItemSecondaryMultipleAuditDetailListBinding itemSecondaryMultipleAuditDetailListBinding) {
            super(itemSecondaryMultipleAuditDetailListBinding.getRoot());
            this.itemSecondaryMultipleAuditDetailListBinding = itemSecondaryMultipleAuditDetailListBinding;
        }
    }

    public NcSecondaryFormAuditAdapter(Context context) {
        this.context = context;
    }

    public void updateClickEvent(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Only swaps the backing list and does not notify. The rows do not change on screen until the
     * caller calls one of the notify methods.
     */
    public void updateList(ArrayList<NcFormMultipleAudit> ncFormMultipleAudits) {
        this.ncFormMultipleAudits = ncFormMultipleAudits;
    }

    /**
     * Only stores the position, with no notify. The row is expanded on its next bind, so the
     * caller has to rebind that row for the change to show.
     */
    public void updateExpendedPosition(int expendedPosition) {
        this.expendedPosition = expendedPosition;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        ItemSecondaryMultipleAuditDetailListBinding itemSecondaryMultipleAuditDetailListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_secondary_multiple_audit_detail_list, parent, false);
        return new CustomViewHolder(itemSecondaryMultipleAuditDetailListBinding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        NcFormMultipleAudit ncFormAudit = ncFormMultipleAudits.get(position);
        // Puts the holder back to the collapsed state first: the arrow at 270 degrees and all
        // content hidden. A recycled holder may still be showing another row's expanded state, and
        // the expand check below depends on llContent starting out hidden.
        holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand.animate().rotation(270);
        holder.itemSecondaryMultipleAuditDetailListBinding.llContent.setVisibility(View.GONE);
        holder.itemSecondaryMultipleAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
        holder.itemSecondaryMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.GONE);

        holder.itemSecondaryMultipleAuditDetailListBinding.tvTicketNo.setVisibility(TextUtils.isEmpty(ncFormAudit.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
        // Default labels from resources. The stored app labels below replace each one only when
        // that stored label is non-empty.
        String strSubmittedBy = context.getString(R.string.submitted_by_level);
        String strAuditDate = context.getString(R.string.date_level);
        // When stored labels exist, each header line is shown only if both its label and its value
        // are non-empty. With no stored labels the ticket line is always hidden, and the other two
        // lines depend only on their values.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            holder.itemSecondaryMultipleAuditDetailListBinding.tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(ncFormAudit.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                // The label is passed both inside the full text and on its own, so
                // getSpannableText receives the full line and the label part separately. For a
                // label "Ticket:" and id 42 the text is "Ticket: 42".
                holder.itemSecondaryMultipleAuditDetailListBinding.tvTicketNo.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + ncFormAudit.getFvfMainAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
            }
            holder.itemSecondaryMultipleAuditDetailListBinding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(ncFormAudit.getAuditedByName()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                strSubmittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByList();
            }
            holder.itemSecondaryMultipleAuditDetailListBinding.tvAuditedDate.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList()) || TextUtils.isEmpty(ncFormAudit.getCreatedAt()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                strAuditDate = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
            }
        } else {
            holder.itemSecondaryMultipleAuditDetailListBinding.tvTicketNo.setVisibility(View.GONE);
            holder.itemSecondaryMultipleAuditDetailListBinding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(ncFormAudit.getAuditedByName()) ? View.GONE : View.VISIBLE);
            holder.itemSecondaryMultipleAuditDetailListBinding.tvAuditedDate.setVisibility(TextUtils.isEmpty(ncFormAudit.getCreatedAt()) ? View.GONE : View.VISIBLE);
        }

        holder.itemSecondaryMultipleAuditDetailListBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, strSubmittedBy + " " + ncFormAudit.getAuditedByName(), strSubmittedBy));
        // createdAt is reformatted from the pattern in date_format_2 to the one in date_format_3
        // before being joined to the date label.
        holder.itemSecondaryMultipleAuditDetailListBinding.tvAuditedDate.setText(AppUtils.getSpannableText(context, strAuditDate + " " + AppUtils.getFormattedDateTime(ncFormAudit.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)), strAuditDate));

        // Because llContent was just hidden, this toggle always opens it and turns the arrow to 0.
        // Without the reset above, a recycled holder that was already open would be closed here
        // instead.
        if(holder.getAbsoluteAdapterPosition() == expendedPosition){
            showHideContainerView(holder.itemSecondaryMultipleAuditDetailListBinding.llContent, holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand);
        }

        // Passes the QR image view itself, so the listener works with the image already loaded
        // into it.
        holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llQr.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onShareQrClick(holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgQRCode);
            }
        });

        holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.btnGeneratePDF.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onShareReportClick(ncFormAudit);
            }
        });

        // An open row closes locally. A closed row is not opened here: the listener gets the
        // current position, the audit and the row's progress view. The row then opens on a later
        // bind, once updateExpendedPosition holds its position.
        holder.itemSecondaryMultipleAuditDetailListBinding.llAuditDetails.setOnClickListener(v -> {
            if (holder.itemSecondaryMultipleAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
                showHideContainerView(holder.itemSecondaryMultipleAuditDetailListBinding.llContent, holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand);
            } else {
                // The position is read when the tap happens, not taken from bind time, so it stays
                // correct after items move.
                iClickListener.onExpendClickForSecondaryDetail(holder.getAbsoluteAdapterPosition(), ncFormAudit, holder.itemSecondaryMultipleAuditDetailListBinding.llProgress);
            }
        });

        // Content is filled only for a row opened during this bind, so collapsed rows never build
        // the nested list.
        if (holder.itemSecondaryMultipleAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
            holder.itemSecondaryMultipleAuditDetailListBinding.llProgress.setVisibility(View.GONE);
            holder.itemSecondaryMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.GONE);
            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llProgress.setVisibility(View.GONE);
            // A missing view list, or one with neither other data nor audit detail, shows the
            // no-record view instead of the content.
            if (ncFormAudit.getAuditViewList() != null) {
                if (ncFormAudit.getAuditViewList().getOtherData() == null && ncFormAudit.getAuditViewList().getAuditDetail() == null) {
                    holder.itemSecondaryMultipleAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
                } else {
                    holder.itemSecondaryMultipleAuditDetailListBinding.llContentInner.setVisibility(View.VISIBLE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.content.setVisibility(View.VISIBLE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.linearNoRecord.setVisibility(View.GONE);

                    // These parts are optional. They are hidden or cleared first so that a recycled
                    // holder does not keep another audit's approval, signature, QR or infra content.
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgApproval.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvStatus.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llSignature.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llQr.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvInfra.setText("");

                    // Always true here, since the outer check already ensured the view list is
                    // non-null. Only the other-data part is really being tested.
                    if (ncFormAudit.getAuditViewList() != null && ncFormAudit.getAuditViewList().getOtherData() != null) {

                        if (ncFormAudit.getAuditViewList().getOtherData().getApprovalData() != null) {
                            // Approver name and remark are filled only when the approve status is
                            // the string "1" or "2", compared without regard to case. With other
                            // values those views stay hidden, as set above.
                            if (ncFormAudit.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") || ncFormAudit.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {
                                String strApproved = context.getString(R.string.approve_by_level);
                                String strApprovalRemark = context.getString(R.string.approval_remark_level);

                                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                                        strApproved = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                                    }
                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                                        strApprovalRemark = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                    }
                                }

                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(context, strApproved + " " + ncFormAudit.getAuditViewList().getOtherData().getApprovalData().getApprovedByName(), strApproved));
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(context, strApprovalRemark + " " + ncFormAudit.getAuditViewList().getOtherData().getApprovalData().getApproverRemark(), strApprovalRemark));
                                // Makes links inside the approval remark text tappable.
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());
                                // The approval history icon shows only when the approval data
                                // reports a history. Its tap is handled by the listener set
                                // further down.
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgApproval.setVisibility(ncFormAudit.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.VISIBLE : View.GONE);
                                // The name and remark lines are shown separately, so an empty
                                // remark hides only its own line.
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(!TextUtils.isEmpty(ncFormAudit.getAuditViewList().getOtherData().getApprovalData().getApprovedByName()) ? View.VISIBLE : View.GONE);
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(!TextUtils.isEmpty(ncFormAudit.getAuditViewList().getOtherData().getApprovalData().getApproverRemark()) ? View.VISIBLE : View.GONE);
                            }

                            // The status line depends only on the status name, not on the approve
                            // status code checked above. So it can show even when the approver
                            // lines stay hidden.
                            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvStatus.setVisibility(TextUtils.isEmpty(ncFormAudit.getAuditViewList().getOtherData().getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);
                            String strApprovalStatus = context.getString(R.string.approval_status_level);
                            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                                    strApprovalStatus = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                                }
                            }
                            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(context, strApprovalStatus + " " + ncFormAudit.getAuditViewList().getOtherData().getApprovalData().getApproveStatusName(), strApprovalStatus));
                        }

                        if (!TextUtils.isEmpty(ncFormAudit.getAuditViewList().getOtherData().getAuditorSignature())) {
                            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llSignature.setVisibility(View.VISIBLE);
                            // Glide shows the placeholder drawable until the signature image from
                            // this string finishes loading.
                            Glide.with(context).load(ncFormAudit.getAuditViewList().getOtherData().getAuditorSignature()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgSignature);
                        }

                        if (!TextUtils.isEmpty(ncFormAudit.getAuditViewList().getOtherData().getAuditQRcode())) {
                            // With stored labels, the QR block shows only when the label's audit
                            // QR text is non-empty. Without stored labels it always shows once a
                            // QR value exists. Either way the image is loaded.
                            if (AppPrefHelper.getNewModuleAppLabel() != null)
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.VISIBLE : View.GONE);
                            else
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llQr.setVisibility(View.VISIBLE);
                            Glide.with(context).load(ncFormAudit.getAuditViewList().getOtherData().getAuditQRcode()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgQRCode);
                        }

                        // toString is checked as well as null, so an object whose string form is
                        // empty is skipped.
                        if (ncFormAudit.getAuditViewList().getOtherData().getInfraObject() != null && !TextUtils.isEmpty(ncFormAudit.getAuditViewList().getOtherData().getInfraObject().toString())) {
                            // The infra object is serialized with Gson and parsed again as a
                            // JSONObject, so its keys can be read generically.
                            String jsonObj = new Gson().toJson(ncFormAudit.getAuditViewList().getOtherData().getInfraObject());
                            // A malformed infra payload is skipped.
                            try {
                                JSONObject jo = new JSONObject(jsonObj);
                                Iterator<String> keys = jo.keys();
                                // Keys are first copied into a list so the loop can tell which key
                                // is last.
                                ArrayList keyList = new ArrayList();

                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    keyList.add(key);
                                }

                                // Builds one HTML line per key, with the key in bold, two spaces,
                                // then the value. Keys are separated by "<br>" but the last key
                                // has none after it. For keys a=1 and b=2 this gives "<b>a</b>
                                // 1<br><b>b</b>  2".
                                String data = "";
                                for (int i = 0; i < keyList.size(); i++) {
                                    if ((i + 1) == keyList.size()) {
                                        data += "<b>" + keyList.get(i) + "</b>  " + jo.getString((String) keyList.get(i));
                                    } else {
                                        data += "<b>" + keyList.get(i) + "</b>  " + jo.getString((String) keyList.get(i)) + "<br>";
                                    }
                                }
                                // Html.fromHtml turns the bold and line-break tags into styled
                                // text.
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvInfra.setText(Html.fromHtml(data));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // The footer holding the report button is updated only inside this block.
                        // When other data is missing, the holder keeps whatever footer visibility
                        // it had before.
                        holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llFooter.setVisibility(ncFormAudit.getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
                    }

                    // Set on every expanded bind, so the captured audit is always the one this
                    // holder currently shows.
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgApproval.setOnClickListener(v -> {
                        if (iClickListener != null) {
                            iClickListener.onInnerApprovalClick(ncFormAudit);
                        }
                    });

                    // A new inner adapter is made on every expanded bind. Its callbacks wrap the
                    // answer with the outer audit before passing it on. Only item, view and edit
                    // clicks are forwarded; the quantity, repeat-section and reference callbacks
                    // do nothing here.
                    FormViaFormAuditSectionAdapter formViaFormAuditAdapter = new FormViaFormAuditSectionAdapter(context, new FormViaFormAuditSectionAdapter.IClickListener() {

                        @Override
                        public void onItemClick(QuestionAnswers data) {
                            if (iClickListener != null) {
                                iClickListener.onItemClick(ncFormAudit, data);
                            }
                        }

                        @Override
                        public void onItemQtyAcceptClick(QuestionAnswers data) {

                        }

                        @Override
                        public void onItemQtyRejectClick(QuestionAnswers data) {

                        }

                        @Override
                        public void onRepeatSectionClick(String rowId, String matchRQID, String mRowId) {

                        }

                        @Override
                        public void onReferenceFormClick(ReferenceAuditData data) {

                        }

                        @Override
                        public void onItemViewClick(QuestionAnswers data) {
                            if (iClickListener != null) {
                                // Passes this row's progress view so the listener can show
                                // progress while it handles the view tap.
                                iClickListener.onViewItemClick(holder.getAbsoluteAdapterPosition(), ncFormAudit, holder.itemSecondaryMultipleAuditDetailListBinding.llProgress, data);
                            }
                        }

                        @Override
                        public void onItemEditClick(QuestionAnswers data) {
                            if (iClickListener != null) {
                                iClickListener.onEditItemClick(holder.getAbsoluteAdapterPosition(), ncFormAudit, holder.itemSecondaryMultipleAuditDetailListBinding.llProgress, data);
                            }
                        }
                    });

                    // Turns off nested scrolling so the inner list scrolls along with the outer
                    // list and does not scroll by itself.
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.rvAuditView.setNestedScrollingEnabled(false);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.rvAuditView.setAdapter(formViaFormAuditAdapter);
                    // Uses the audit detail list even when only other data was present, so the
                    // inner adapter may get a null list.
                    formViaFormAuditAdapter.updateList(ncFormAudit.getAuditViewList().getAuditDetail(), false);
                    formViaFormAuditAdapter.notifyDataSetChanged();
                }
            } else {
                holder.itemSecondaryMultipleAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                holder.itemSecondaryMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public int getItemCount() {
        return ncFormMultipleAudits.size();
    }

    /**
     * Toggles the given container. Hiding it turns the arrow to 270 degrees and showing it turns
     * the arrow to 0, each over 150 ms. The caller's view state decides the direction, so calling
     * it twice brings the row back to where it was.
     */
    private void showHideContainerView(LinearLayoutCompat linearLayoutCompat, AppCompatImageView ivExpand) {
        if (linearLayoutCompat.getVisibility() == View.VISIBLE) {
            linearLayoutCompat.setVisibility(View.GONE);
            ivExpand.animate().rotation(270).setDuration(150);
        } else {
            linearLayoutCompat.setVisibility(View.VISIBLE);
            ivExpand.animate().rotation(0).setDuration(150);
        }
    }

    /**
     * Callbacks through which the host screen does loading, sharing and navigation. The adapter
     * only passes along the tapped audit, views and answers.
     */
    public interface IClickListener {
        /**
         * Called for a tap on a collapsed header. The host is expected to drive llProgress and
         * then expand the row through updateExpendedPosition.
         */
        void onExpendClickForSecondaryDetail(int position, NcFormMultipleAudit data, LinearLayoutCompat llProgress);

        void onItemClick(NcFormMultipleAudit sectionData, QuestionAnswers subSectionData);

        /**
         * Like onItemClick, but also passes the row position and its progress view, for a view
         * action on one answer.
         */
        void onViewItemClick(int position, NcFormMultipleAudit data, LinearLayoutCompat llProgress, QuestionAnswers subSectionData);

        void onEditItemClick(int position, NcFormMultipleAudit data, LinearLayoutCompat llProgress, QuestionAnswers subSectionData);

        void onShareQrClick(AppCompatImageView imgQRCode);

        void onShareReportClick(NcFormMultipleAudit ncFormAudit);

        void onInnerApprovalClick(NcFormMultipleAudit data);
    }
}
