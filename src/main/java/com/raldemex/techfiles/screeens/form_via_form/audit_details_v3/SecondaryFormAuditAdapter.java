/*
 * Binds a RecyclerView list of secondary audits, where each row has a collapsible header (ticket
 * number, submitter, audit date) over a detail panel. Header captions come from the label set in
 * AppPrefHelper when it is loaded and its entries are non-empty, otherwise from string resources.
 * Callers supply rows with updateList and choose the expanded row with updateExpendedPosition;
 * neither method notifies the adapter, so the caller must trigger the rebind. Tapping a collapsed
 * header opens it and asks the IClickListener to load that row's details. A row is filled with
 * approval, signature, QR, infra text and a nested FormViaFormAuditSectionAdapter only when it is
 * bound while its content panel is open.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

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
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter whose rows expand to show one secondary audit's full detail; every user action is
 * reported through IClickListener rather than handled here.
 */
public class SecondaryFormAuditAdapter extends RecyclerView.Adapter<SecondaryFormAuditAdapter.CustomViewHolder> {
    /**
     * Used for string resources, Glide image loads and the nested section adapter.
     */
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before updateList is first called.
     */
    private ArrayList<SecondaryAuditList> secondaryFormArrayList = new ArrayList<>();

    /**
     * Stays null until updateClickEvent is called.
     */
    private IClickListener iClickListener;
    /**
     * True hides the footer when a row has no other data, and is passed on to each nested section
     * adapter.
     */
    private boolean isFromQuestion = false;

    public SecondaryFormAuditAdapter(Context mContext) {
        this.context = mContext;
    }

    public void updateClickEvent(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind.
     */
    public void updateList(ArrayList<SecondaryAuditList> list, boolean isFromQuestion) {
        secondaryFormArrayList = list;
        this.isFromQuestion = isFromQuestion;
    }

    /**
     * -1 matches no adapter position, because positions start at 0, so by default every row binds
     * collapsed.
     */
    private int expendedPosition = -1;

    /**
     * Only stores the index; the row keeps its old look until it is rebound.
     */
    public void updateExpendedPosition(int pos) {
        this.expendedPosition = pos;
    }


    /**
     * Inflates with attachToParent false because RecyclerView attaches the row view itself.
     */
    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSecondaryMultipleAuditDetailListBinding itemSecondaryMultipleAuditDetailListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_secondary_multiple_audit_detail_list, parent, false);
        return new CustomViewHolder(itemSecondaryMultipleAuditDetailListBinding);
    }

    /**
     * Rebuilds every view of a recycled row from scratch, so no expanded panel or detail text
     * carries over from a different audit.
     */
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        SecondaryAuditList sr = secondaryFormArrayList.get(position);

        // Resets to the collapsed state: arrow turned 180 degrees and all content panels GONE. The
        // expand step below depends on llContent starting out GONE here.
        holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand.animate().rotation(180);
        holder.itemSecondaryMultipleAuditDetailListBinding.llContent.setVisibility(View.GONE);
        holder.itemSecondaryMultipleAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
        holder.itemSecondaryMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.GONE);


        // With the preference labels loaded, the ticket row shows only when both its label and the
        // audit id are non-empty. For example, a label of "Ticket:" and id "42" give "Ticket: 42".
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            holder.itemSecondaryMultipleAuditDetailListBinding.tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(sr.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                holder.itemSecondaryMultipleAuditDetailListBinding.tvTicketNo.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + sr.getFvfMainAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
            }
            // The submitter row needs a non-empty name, plus a non-empty label from the label set;
            // when that label is empty the resource label is still written, but the row stays
            // hidden.
            holder.itemSecondaryMultipleAuditDetailListBinding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(sr.getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                holder.itemSecondaryMultipleAuditDetailListBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + sr.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
            } else {
                holder.itemSecondaryMultipleAuditDetailListBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + sr.getAuditedBy(), context.getString(R.string.submitted_by_level)));

            }
            // The date caption defaults to the resource string and is replaced by the preference
            // label when that label is non-empty.
            String dateLevel = context.getString(R.string.date_level);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                dateLevel = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
            }
            // Passes createdAt and the two date format resources to AppUtils, and shows the
            // formatted result after the caption.
            String formateDate = AppUtils.getFormattedDateTime(sr.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.itemSecondaryMultipleAuditDetailListBinding.tvAuditedDate.setText(AppUtils.getSpannableText(context, dateLevel + " " + formateDate, dateLevel));
        } else {
            // Without preference labels, the ticket row is always hidden. The submitter and date
            // rows show only when their values exist, and the date is shown without a caption.
            holder.itemSecondaryMultipleAuditDetailListBinding.tvTicketNo.setVisibility(View.GONE);
            holder.itemSecondaryMultipleAuditDetailListBinding.tvSubmittedBy.setVisibility(!TextUtils.isEmpty(sr.getAuditedBy()) ? View.VISIBLE : View.GONE);
            holder.itemSecondaryMultipleAuditDetailListBinding.tvAuditedDate.setVisibility(!TextUtils.isEmpty(sr.getCreatedAt()) ? View.VISIBLE : View.GONE);

            holder.itemSecondaryMultipleAuditDetailListBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + sr.getAuditedBy(), context.getString(R.string.submitted_by_level)));
            holder.itemSecondaryMultipleAuditDetailListBinding.tvAuditedDate.setText(AppUtils.getFormattedDateTime(sr.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));
        }

        // Because llContent was just reset to GONE, this toggle makes it VISIBLE and turns the
        // arrow to 0 degrees, only for the row matching expendedPosition.
        if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
            showHideContainerView(holder.itemSecondaryMultipleAuditDetailListBinding.llContent, holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand);
        }

        // If there is no audit view data or no other data, the footer follows isFromQuestion
        // alone: hidden in question mode, shown otherwise.
        if (sr.getAuditViewList() != null) {
            if (sr.getAuditViewList().getOtherData() != null) {
                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llFooter.setVisibility(isFromQuestion ? View.GONE : (sr.getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE));
            } else {
                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llFooter.setVisibility(isFromQuestion ? View.GONE : View.VISIBLE);

            }
        } else {
            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llFooter.setVisibility(isFromQuestion ? View.GONE : View.VISIBLE);

        }
        // If other data is present, its share-report flag decides footer visibility, whatever
        // isFromQuestion holds.
        if (sr.getAuditViewList() != null && sr.getAuditViewList().getOtherData() != null) {
            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llFooter.setVisibility(sr.getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);

        }

        // Listeners are replaced on every bind and capture the current row's audit, so a recycled
        // view reports the audit it now shows.
        holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.btnGeneratePDF.setOnClickListener(view -> {

            if (iClickListener != null) {
                iClickListener.onShareReportClick(sr);
            }
        });

        // Hands over the QR ImageView itself so the host can take the image already loaded into
        // it.
        holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llQr.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onShareQrClick(holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgQRCode);
            }
        });

        // Tapping the header toggles the panel. Closing only collapses it. Opening first hides the
        // inner content and then asks the host to fetch the details, passing the progress view so
        // the host can show loading.
        holder.itemSecondaryMultipleAuditDetailListBinding.llAuditDetails.setOnClickListener(view -> {
            if (holder.itemSecondaryMultipleAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
                showHideContainerView(holder.itemSecondaryMultipleAuditDetailListBinding.llContent, holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand);
            } else {
                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.content.setVisibility(View.GONE);
                showHideContainerView(holder.itemSecondaryMultipleAuditDetailListBinding.llContent, holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand);
                if (holder.itemSecondaryMultipleAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
                    iClickListener.onExpendClickForSecondaryDetail(holder.getAbsoluteAdapterPosition(), sr, holder.itemSecondaryMultipleAuditDetailListBinding.llProgress);
                }
            }
        });

        // True only for the row bound at expendedPosition, because of the reset and toggle above;
        // collapsed rows skip all of the detail work below.
        if (holder.itemSecondaryMultipleAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
            holder.itemSecondaryMultipleAuditDetailListBinding.llProgress.setVisibility(View.GONE);
            holder.itemSecondaryMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.GONE);
            // auditDetail listing
            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llProgress.setVisibility(View.GONE);
            if (sr.getAuditViewList() != null) {
                // If the audit view data has neither other data nor audit detail, the no-record
                // message replaces the inner content.
                if (sr.getAuditViewList().getOtherData() == null && sr.getAuditViewList().getAuditDetail() == null) {
                    holder.itemSecondaryMultipleAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
                } else {
                    holder.itemSecondaryMultipleAuditDetailListBinding.llContentInner.setVisibility(View.VISIBLE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.content.setVisibility(View.VISIBLE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.linearNoRecord.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.linearNoRecord.setVisibility(View.GONE);

                    //approval layout
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgApproval.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvStatus.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llQr.setVisibility(View.GONE);
                    if (sr.getAuditViewList() != null && sr.getAuditViewList().getOtherData() != null) {
                        if (sr.getAuditViewList().getOtherData().getApprovalData() != null) {
                            // Approver name and remark are filled in only for status codes "1" and
                            // "2"; for other codes they stay hidden, though the status row below
                            // may still show.
                            if (sr.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") || sr.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {
                                // approvedBy holds the approver caption and approveBy holds the
                                // remark caption; each is replaced by its preference label when
                                // that label is non-empty.
                                String approvedBy = context.getString(R.string.approve_by_level);
                                String approveBy = context.getString(R.string.approve_remark_level);
                                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                                        approvedBy = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                                    }
                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                                        approveBy = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                    }

                                }
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(context, approvedBy + " " + sr.getAuditViewList().getOtherData().getApprovalData().getApprovedByName(), approvedBy));
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(context, approveBy + " " + sr.getAuditViewList().getOtherData().getApprovalData().getApproverRemark(), approveBy));
                                // Makes links in the remark text clickable.
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());

                                // The approval-history icon shows only when the approval data has
                                // history; tapping it calls onInnerApprovalClick.
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgApproval.setVisibility(sr.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.VISIBLE : View.GONE);
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(sr.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(sr.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(!TextUtils.isEmpty(sr.getAuditViewList().getOtherData().getApprovalData().getApprovedByName()) ? View.VISIBLE : View.GONE);
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(!TextUtils.isEmpty(sr.getAuditViewList().getOtherData().getApprovalData().getApproverRemark()) ? View.VISIBLE : View.GONE);

                            }
                            // The status row shows whenever a status name exists, whatever the
                            // status code is.
                            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvStatus.setVisibility(TextUtils.isEmpty(sr.getAuditViewList().getOtherData().getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);
                            String ApprovalStatusLabel = context.getString(R.string.approval_status_level);
                            if (AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                                ApprovalStatusLabel = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                            }

                            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(context, ApprovalStatusLabel + " " + sr.getAuditViewList().getOtherData().getApprovalData().getApproveStatusName(), ApprovalStatusLabel));

                        }
                        //signature layout
                        if (!TextUtils.isEmpty(sr.getAuditViewList().getOtherData().getAuditorSignature())) {
                            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llSignature.setVisibility(View.VISIBLE);
                            Glide.with(context).load(sr.getAuditViewList().getOtherData().getAuditorSignature()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgSignature);
                        } else {
                            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llSignature.setVisibility(View.GONE);
                        }

                        //QR code layout
                        if (!TextUtils.isEmpty(sr.getAuditViewList().getOtherData().getAuditQRcode())) {
                            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llQr.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.GONE : View.VISIBLE);
                            } else {
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llQr.setVisibility(View.VISIBLE);
                            }
                            Glide.with(context).load(sr.getAuditViewList().getOtherData().getAuditQRcode()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgQRCode);
                        }

                        // Turns the infra object into HTML lines. Gson serializes it, each key
                        // becomes "<b>key</b>" followed by two spaces and its value, and lines are
                        // joined with <br> with no break after the last. For example,
                        // {"Site":"A","Floor":"2"} gives "<b>Site</b>  A<br><b>Floor</b>  2".
                        if (sr.getAuditViewList().getOtherData().getInfraObject() != null && !TextUtils.isEmpty(sr.getAuditViewList().getOtherData().getInfraObject().toString())) {

                            String jsonString = new Gson().toJson(sr.getAuditViewList().getOtherData().getInfraObject());

                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                // Keys are collected first so the loop knows which entry is last;
                                // the order is whatever JSONObject.keys returns.
                                Iterator<String> keys = jsonObject.keys();
                                ArrayList<String> keyList = new ArrayList<>();
                                String descriptionText = "";
                                while (keys.hasNext()) {
                                    String keyValue = keys.next();
                                    keyList.add(keyValue);
                                }
                                for (int i = 0; i < keyList.size(); i++) {
                                    if (i + 1 == keyList.size()) {
                                        descriptionText = descriptionText + "<b>" + keyList.get(i) + "</b>" + "  " + jsonObject.getString(keyList.get(i));
                                    } else {
                                        descriptionText = descriptionText + "<b>" + keyList.get(i) + "</b>" + "  " + jsonObject.getString(keyList.get(i)) + "<br>";
                                    }
                                }
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvInfra.setText(Html.fromHtml(descriptionText));

                            } catch (JSONException e) {
                                // A malformed infra payload, for example one that does not
                                // serialize to a JSON object, is skipped.
                                e.printStackTrace();
                            }

                        } else {
                            // Clears the text so a recycled view does not keep another audit's
                            // infra lines.
                            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvInfra.setText("");
                        }

                        // Sets the footer from the share-report flag once more, after the detail
                        // views are filled.
                        holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llFooter.setVisibility(sr.getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);

                    }


                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgApproval.setOnClickListener(view -> {
                        if (iClickListener != null) {
                            iClickListener.onInnerApprovalClick(sr);
                        }
                    });

                    // A new section adapter is built on each bind. Its clicks are forwarded with
                    // this row's audit and, where the listener takes them, the current adapter
                    // position and the row's progress view. Quantity accept and reject clicks do
                    // nothing here.
                    FormViaFormAuditSectionAdapter viaFormAuditSectionAdapter = new FormViaFormAuditSectionAdapter(context, new FormViaFormAuditSectionAdapter.IClickListener() {
                        @Override
                        public void onItemClick(QuestionAnswers questionsAnswer) {
                            if (iClickListener != null) {
                                iClickListener.onItemClick(sr, questionsAnswer);
                            }
                        }

                        @Override
                        public void onItemViewClick(QuestionAnswers questionsAnswer) {
                            if (iClickListener != null) {
                                iClickListener.onViewItemClick(holder.getAbsoluteAdapterPosition(), sr, holder.itemSecondaryMultipleAuditDetailListBinding.llProgress, questionsAnswer);
                            }
                        }

                        @Override
                        public void onItemEditClick(QuestionAnswers questionsAnswer) {
                            if (iClickListener != null) {
                                iClickListener.onEditItemClick(holder.getAbsoluteAdapterPosition(), sr, holder.itemSecondaryMultipleAuditDetailListBinding.llProgress, questionsAnswer);
                            }
                        }

                        @Override
                        public void onReferenceFormClick(ReferenceAuditData referenceAuditData) {
                            if (iClickListener != null) {
                                iClickListener.onReferenceItemClick(holder.getAbsoluteAdapterPosition(), sr, holder.itemSecondaryMultipleAuditDetailListBinding.llProgress, referenceAuditData);
                            }
                        }


                        @Override
                        public void onRepeatSectionClick(String repeatSectionTemplateTitle, String repeatSectionTemplateId, String viaFormAuditId) {
                            if (iClickListener != null) {
                                iClickListener.onRepeatSectionClick(repeatSectionTemplateTitle, repeatSectionTemplateId, viaFormAuditId);
                            }
                        }

                        @Override
                        public void onItemQtyAcceptClick(QuestionAnswers questionAnswers) {

                        }

                        @Override
                        public void onItemQtyRejectClick(QuestionAnswers questionAnswers) {

                        }
                    });
                    // Disabling nested scrolling lets the inner list scroll with the outer list
                    // instead of on its own.
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.rvAuditView.setNestedScrollingEnabled(false);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.rvAuditView.setAdapter(viaFormAuditSectionAdapter);

                    // The nested adapter gets the detail list together with the same
                    // isFromQuestion flag, then redraws.
                    viaFormAuditSectionAdapter.updateList(sr.getAuditViewList().getAuditDetail(), isFromQuestion);
                    viaFormAuditSectionAdapter.notifyDataSetChanged();
                }
            } else {

                // No audit view data at all: the inner content is hidden and the no-record message
                // is shown.
                holder.itemSecondaryMultipleAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                holder.itemSecondaryMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return secondaryFormArrayList.size();
    }

    /**
     * Keeps the generated binding so bind code reaches row views without findViewById.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemSecondaryMultipleAuditDetailListBinding itemSecondaryMultipleAuditDetailListBinding;

        CustomViewHolder(ItemSecondaryMultipleAuditDetailListBinding itemSecondaryMultipleAuditDetailListBinding) {
            super(itemSecondaryMultipleAuditDetailListBinding.getRoot());
            this.itemSecondaryMultipleAuditDetailListBinding = itemSecondaryMultipleAuditDetailListBinding;
        }
    }

    /**
     * Flips a panel between VISIBLE and GONE and animates the arrow over 150 ms: 0 degrees when it
     * opens, 180 when it closes. A GONE panel opens; anything else, including INVISIBLE, counts as
     * collapsed.
     */
    private void showHideContainerView(LinearLayoutCompat llContainer, AppCompatImageView arrow) {
        boolean isExpanded = llContainer.getVisibility() == View.VISIBLE;
        llContainer.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        arrow.animate().rotation(isExpanded ? 180.0f : 0.0f).setDuration(150);
    }

    /**
     * Host callbacks for row actions. The parentPos and llLoading arguments let the host show
     * progress in that row and refresh it once its data arrives.
     */
    public interface IClickListener {
        void onItemClick(SecondaryAuditList auditList, QuestionAnswers item);

        void onViewItemClick(int parentPos, SecondaryAuditList auditList, LinearLayoutCompat llLoading, QuestionAnswers item);

        void onEditItemClick(int parentPos, SecondaryAuditList auditList, LinearLayoutCompat llLoading, QuestionAnswers item);

        void onExpendClickForSecondaryDetail(int parentPos, SecondaryAuditList item, LinearLayoutCompat llLoading);

        void onReferenceItemClick(int parentPos, SecondaryAuditList auditList, LinearLayoutCompat llLoading, ReferenceAuditData item);

        void onInnerApprovalClick(SecondaryAuditList item);

        void onShareReportClick(SecondaryAuditList item);

        void onRepeatSectionClick(String auditName, String repeatSectionTemplateId, String viaFormAuditId);

        void onShareQrClick(AppCompatImageView imgQR);
    }

}
