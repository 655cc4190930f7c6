/*
 * A RecyclerView adapter that draws one card per SecondaryTaskDetail and picks a layout from the
 * secondary audit status. Status "2" shows an audit-details header that the user can expand.
 * Status "3" shows a grey form card with the last submission date and submitter, and any other
 * status shows a yellow form card with only the form name. When a status "2" row is bound while
 * expanded, the bind renders whatever lastAuditData already holds. It uses a nested
 * FormViaFormAuditSectionAdapter for a total of "1" and a nested SecondaryFormAuditAdapter for
 * other totals. Every tap, including taps inside the nested lists, is forwarded to the single
 * IClickListener field.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.secondary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemFormViewFormSecondaryListBinding;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
import com.raldemex.techfiles.model.fvf_task_v3.secondary.SecondaryTaskDetail;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormAuditSectionAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.SecondaryFormAuditAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SecondaryFormTaskDetailAdapter extends RecyclerView.Adapter<SecondaryFormTaskDetailAdapter.CustomViewHolder> {

    /**
     * Used for string and color resources, the date labels and Glide loads in every bind, so it
     * must outlive the list it serves.
     */
    private Context context;
    /**
     * May be null, and every forwarding lambda checks it at click time. Because the lambdas read
     * this field rather than a captured copy, a listener swapped in later also receives taps from
     * rows that are already bound.
     */
    private IClickListener iClickListener;
    /**
     * The list is held by reference. updateList replaces it and getList hands back the same
     * object, so changes made through either are what the next bind and getItemCount see.
     */
    private ArrayList<SecondaryTaskDetail> mList = new ArrayList<>();
    /**
     * Holds the absolute adapter position of the row that should bind expanded, or -1 for none.
     * Only status "2" rows compare against it, and since no position is -1, the default never
     * matches.
     */
    private int expendedPosition = -1;

    public SecondaryFormTaskDetailAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Replaces the listener without rebinding, which is enough because the click lambdas read the
     * field only when a tap happens.
     */
    public void updateClickEvent(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the reference only and sends no change notification, so the caller must notify the
     * adapter before the RecyclerView shows the new rows.
     */
    public void updateList(ArrayList<SecondaryTaskDetail> list) {
        this.mList = list;
    }

    /**
     * Returns the live list, not a copy, so edits to it change what the adapter binds.
     */
    public ArrayList<SecondaryTaskDetail> getList() {
        return this.mList;
    }

    /**
     * Only records the position. The row opens on its next bind, when onBindViewHolder compares it
     * with the holder's absolute position, so the caller has to trigger that rebind.
     */
    public void updateExpendedPosition(int expendedPosition) {
        this.expendedPosition = expendedPosition;
    }

    @NonNull
    @Override
    public SecondaryFormTaskDetailAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself, and attaching
        // here would add it twice.
        ItemFormViewFormSecondaryListBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_form_view_form_secondary_list,
                parent, false);
        return new SecondaryFormTaskDetailAdapter.CustomViewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull SecondaryFormTaskDetailAdapter.CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SecondaryTaskDetail item = mList.get(position);

        // Holders are recycled, so each bind first hides every section and rotates the arrow to
        // 180, the collapsed angle used by showHideContainerView. Each status branch then reveals
        // only its own views, and llContent always starts collapsed.
        holder.binding.cardFormView.setVisibility(View.GONE);
        holder.binding.cardAuditDetails.setVisibility(View.GONE);
        holder.binding.llAuditDetails.setVisibility(View.GONE);
        holder.binding.ivStep1Expand.animate().rotation(180.f);
        holder.binding.llContent.setVisibility(View.GONE);
        holder.binding.llContentInner.setVisibility(View.GONE);
        holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
        holder.binding.linearNoRecord.setVisibility(View.GONE);

        // Status "2" uses the audit-details card; the form card is hidden again here even though
        // the reset above already hid it.
        if (item.getSecondaryAuditStatus().equalsIgnoreCase("2")) {
            holder.binding.cardFormView.setVisibility(View.GONE);
            holder.binding.cardAuditDetails.setVisibility(View.VISIBLE);
            holder.binding.tabStatusCode.setVisibility(View.GONE);
            // The tab status code must be a value Color.parseColor accepts, such as "#RRGGBB",
            // because it becomes the tint of the status dot.
            if (!TextUtils.isEmpty(item.getActivity_tabstatus_code())) {
                holder.binding.tabStatusCode.setVisibility(View.VISIBLE);
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(item.getActivity_tabstatus_code()));
                holder.binding.imgTabStatusCode.setBackgroundTintList(colorStateList);
            }

            // For rows that allow several audits the add button is shown. The header and count are
            // filled only when lastAuditData is present; otherwise those views keep the GONE state
            // from the reset.
            if (item.getIsAllowMultipleAudit()) {
                holder.binding.ivAdd.setVisibility(View.VISIBLE);
                if (item.getLastAuditData() != null) {
                    // The count line hides for an empty total or "0". For example, a total of "3"
                    // shows it and a total of "0" hides it.
                    holder.binding.tvTotalSubmission.setVisibility(!TextUtils.isEmpty(item.getLastAuditData().getTotalAudit())
                            && !item.getLastAuditData().getTotalAudit().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);

                    // An empty total falls back to "0" so the text never ends in a blank. The
                    // second argument to getSpannableText is the label part of the full string.
                    String count = !TextUtils.isEmpty(item.getLastAuditData().getTotalAudit()) ? item.getLastAuditData().getTotalAudit() : "0";
                    holder.binding.tvTotalSubmission.setText(AppUtils.getSpannableText(context, "Total Submission " + count, "Total Submission"));

                    // A total of exactly "1" shows the single-audit header. Any other non-empty
                    // total, "0" included, takes the else-if branch. An empty total sets neither
                    // branch, so llAuditDetails keeps the GONE state set at the start of this
                    // bind.
                    if (!TextUtils.isEmpty(item.getLastAuditData().getTotalAudit()) && item.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {
                        holder.binding.llAuditDetails.setVisibility(View.VISIBLE);
                        holder.binding.txtFormName.setText(!TextUtils.isEmpty(item.getFvfMainFormName()) ? item.getFvfMainFormName() : context.getString(R.string.form_via_form));

                        // createdAt is passed with the two date format resources to
                        // AppUtils.getFormattedDateTime, and the result is appended after the date
                        // label.
                        String formattedDateTimeText = AppUtils.getFormattedDateTime(item.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));

                        String submittedBy = context.getString(R.string.submitted_by_level);
                        String dateLabel = context.getString(R.string.date_level);

                        // Both labels start as string resources and are replaced only by non-empty
                        // labels from AppPrefHelper.getNewModuleAppLabel(). A configured but empty
                        // label therefore keeps the default.
                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()))
                                submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()))
                                dateLabel = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                        }

                        // The label is passed both inside the full text and on its own, so
                        // getSpannableText can single it out from the submitter's name.
                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, submittedBy + " " + item.getLastAuditData().getAuditedBy(), submittedBy));
                        // The date line hides for an empty createdAt even though its text is still
                        // set below.
                        holder.binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(item.getLastAuditData().getCreatedAt()) ? View.GONE : View.VISIBLE);
                        holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, dateLabel + " " + formattedDateTimeText, dateLabel));
                    } else if (!TextUtils.isEmpty(item.getLastAuditData().getTotalAudit()) && !item.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {
                        holder.binding.llAuditDetails.setVisibility(View.VISIBLE);
                        holder.binding.txtFormName.setText(!TextUtils.isEmpty(item.getFvfMainFormName()) ? item.getFvfMainFormName() : context.getString(R.string.form_via_form));

                        String submittedBy = context.getString(R.string.submitted_by_level);
                        String dateLabel = context.getString(R.string.date_level);

                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()))
                                submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()))
                                dateLabel = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                        }

                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, submittedBy + " " + item.getLastAuditData().getAuditedBy(), submittedBy));
                        holder.binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(item.getLastAuditData().getCreatedAt()) ? View.GONE : View.VISIBLE);

                        String formattedDateTimeText = AppUtils.getFormattedDateTime(item.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                        holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, dateLabel + " " + formattedDateTimeText, dateLabel));
                    }
                }
            } else {
                // For rows that allow one audit, the add button and count line are hidden before
                // the total is checked, so a recycled row never shows them by mistake.
                if (item.getLastAuditData() != null) {
                    holder.binding.ivAdd.setVisibility(View.GONE);
                    holder.binding.tvTotalSubmission.setVisibility(View.GONE);

                    // A total of "1" gives the same single-audit header as the multiple-audit
                    // branch above.
                    if (!TextUtils.isEmpty(item.getLastAuditData().getTotalAudit()) && item.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {
                        holder.binding.llAuditDetails.setVisibility(View.VISIBLE);
                        holder.binding.txtFormName.setText(!TextUtils.isEmpty(item.getFvfMainFormName()) ? item.getFvfMainFormName() : context.getString(R.string.form_via_form));

                        String formattedDateTimeText = AppUtils.getFormattedDateTime(item.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));

                        String submittedBy = context.getString(R.string.submitted_by_level);
                        String dateLabel = context.getString(R.string.date_level);

                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()))
                                submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()))
                                dateLabel = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                        }

                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, submittedBy + " " + item.getLastAuditData().getAuditedBy(), submittedBy));
                        holder.binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(item.getLastAuditData().getCreatedAt()) ? View.GONE : View.VISIBLE);
                        holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, dateLabel + " " + formattedDateTimeText, dateLabel));
                    } else if (!TextUtils.isEmpty(item.getLastAuditData().getTotalAudit()) && !item.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {
                        holder.binding.llAuditDetails.setVisibility(View.VISIBLE);
                        holder.binding.tvTotalSubmission.setVisibility(!TextUtils.isEmpty(item.getLastAuditData().getTotalAudit()) && !item.getLastAuditData().getTotalAudit().equalsIgnoreCase("1") && !item.getLastAuditData().getTotalAudit().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);

                        // The empty check can never pass here because the else-if already requires
                        // a non-empty total, so count always equals the total.
                        String count = !TextUtils.isEmpty(item.getLastAuditData().getTotalAudit()) ? item.getLastAuditData().getTotalAudit() : "0";
                        holder.binding.tvTotalSubmission.setText(AppUtils.getSpannableText(context, "Total Submission " + count, "Total Submission"));

                        holder.binding.txtFormName.setText(!TextUtils.isEmpty(item.getFvfMainFormName()) ? item.getFvfMainFormName() : context.getString(R.string.form_via_form));

                        String submittedBy = context.getString(R.string.submitted_by_level);
                        String dateLabel = context.getString(R.string.date_level);

                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()))
                                submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()))
                                dateLabel = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                        }

                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, submittedBy + " " + item.getLastAuditData().getAuditedBy(), submittedBy));
                        holder.binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(item.getLastAuditData().getCreatedAt()) ? View.GONE : View.VISIBLE);

                        String formattedDateTimeText = AppUtils.getFormattedDateTime(item.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                        holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, dateLabel + " " + formattedDateTimeText, dateLabel));
                    }
                }

            }

            // The reset set llContent to GONE, so for the remembered position this toggle opens it
            // and turns the arrow to 0. It must run before the check of llContent's visibility
            // further down, which decides whether the expanded content is drawn in this bind.
            if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
                showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
            }

            // The QR ImageView itself is passed so the listener can share the image Glide loaded
            // into it.
            holder.binding.auditDetail.llQr.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onShareSecondaryQr(holder.binding.auditDetail.imgQRCode);
                }
            });

            // The report footer is set only when otherData exists; otherwise it keeps its earlier
            // visibility.
            if (item.getLastAuditData() != null && item.getLastAuditData().getAuditViewList() != null && item.getLastAuditData().getAuditViewList().getOtherData() != null) {
                holder.binding.auditDetail.llFooter.setVisibility(item.getLastAuditData().getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
            }

            // Forwards the whole task item so the listener can build the report for it.
            holder.binding.auditDetail.btnGeneratePDF.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onSecondaryShareReportClick(item);
                }
            });

            // llAuditDetails is shown only when lastAuditData is present and the total is
            // non-empty, so this handler can rely on both. A tap on an open row only closes it. A
            // tap on a closed row opens it and then asks the listener to load data: a total of "1"
            // asks for the single-audit detail and any other total asks for the audit list.
            // llProgress is passed along so the listener can show progress inside the row.
            holder.binding.llAuditDetails.setOnClickListener(view -> {
                if (holder.binding.llContent.getVisibility() == View.VISIBLE) {
                    showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
                } else {
                    showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);

                    // Always true after opening a GONE container. Expanding here does not draw the
                    // content, because that happens only in bind, so the listener must cause a
                    // rebind for the data to appear.
                    if (holder.binding.llContent.getVisibility() == View.VISIBLE) {
                        if (!TextUtils.isEmpty(item.getLastAuditData().getTotalAudit()) && item.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {
                            if (iClickListener != null) {
                                iClickListener.onExpendClickForSecondaryDetail(holder.getAbsoluteAdapterPosition(), item, holder.binding.llProgress);
                            }
                        }

                        if (!TextUtils.isEmpty(item.getLastAuditData().getTotalAudit()) && !item.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {
                            if (iClickListener != null) {
                                iClickListener.onExpendClickForSecondaryAuditList(holder.getAbsoluteAdapterPosition(), item, holder.binding.llProgress);
                            }
                        }
                    }
                }
            });

            // Runs only when the row was opened during this bind, that is, when it matches
            // expendedPosition. It fills llContent from the data the listener has already loaded.
            if (holder.binding.llContent.getVisibility() == View.VISIBLE) {

                if (item.getLastAuditData() != null) {
                    // Both progress views are hidden because the data to draw is already in hand.
                    holder.binding.llProgress.setVisibility(View.GONE);
                    holder.binding.auditDetail.llProgress.setVisibility(View.GONE);

                    // A total of "1" draws one audit inline; other non-empty totals draw a nested
                    // list of audits; an empty total shows the no-record view.
                    if (!TextUtils.isEmpty(item.getLastAuditData().getTotalAudit()) && item.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {

                        if (item.getLastAuditData().getAuditViewList() != null) {

                            // Either the footer data or the question list is enough to draw the
                            // detail view; with neither, the no-record view is shown.
                            if (item.getLastAuditData().getAuditViewList().getOtherData() != null || item.getLastAuditData().getAuditViewList().getAuditDetail() != null) {

                                holder.binding.llContentInner.setVisibility(View.VISIBLE);
                                holder.binding.auditDetail.content.setVisibility(View.VISIBLE);
                                holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                                // This is the no-record view inside the audit detail layout, a
                                // separate view from the row-level linearNoRecord used in the else
                                // branches.
                                holder.binding.auditDetail.linearNoRecord.setVisibility(View.GONE);

                                // Approval icon and lines, signature and QR are hidden first. The blocks
                                // below show each one again only when its data is present, so a
                                // recycled row never keeps another audit's signature or QR.
                                holder.binding.auditDetail.imgApproval.setVisibility(View.GONE);
                                holder.binding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                                holder.binding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                                holder.binding.auditDetail.tvStatus.setVisibility(View.GONE);
                                holder.binding.auditDetail.llSignature.setVisibility(View.GONE);
                                holder.binding.auditDetail.llQr.setVisibility(View.GONE);

                                if (item.getLastAuditData().getAuditViewList().getOtherData() != null) {
                                    if (item.getLastAuditData().getAuditViewList().getOtherData().getApprovalData() != null) {

                                        // Approver lines are filled only for approve status "1" or
                                        // "2". With an approval history, only the approval icon
                                        // shows and the two text lines stay hidden; without one,
                                        // the lines show and the icon stays hidden. Any other
                                        // status leaves all three hidden.
                                        if (item.getLastAuditData().getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") || item.getLastAuditData().getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {
                                            String approvedBy = context.getString(R.string.approve_by_level);
                                            String approveRemarkValue = context.getString(R.string.approve_remark_level);

                                            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails()))
                                                    approvedBy = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();

                                                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails()))
                                                    approveRemarkValue = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                            }

                                            holder.binding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(context, approvedBy + " " + item.getLastAuditData().getAuditViewList().getOtherData().getApprovalData().getApprovedByName(), approvedBy));
                                            holder.binding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(context, approveRemarkValue + " " + item.getLastAuditData().getAuditViewList().getOtherData().getApprovalData().getApproverRemark(), approveRemarkValue));
                                            // LinkMovementMethod makes links in the approver's
                                            // remark respond to taps.
                                            holder.binding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());
                                            holder.binding.auditDetail.tvApprovedBy.setVisibility(item.getLastAuditData().getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                            holder.binding.auditDetail.tvApprovedRemark.setVisibility(item.getLastAuditData().getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                            holder.binding.auditDetail.imgApproval.setVisibility(item.getLastAuditData().getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.VISIBLE : View.GONE);
                                        }

                                        // The status line depends only on whether a status name
                                        // exists, not on the approve status checked above.
                                        holder.binding.auditDetail.tvStatus.setVisibility(TextUtils.isEmpty(item.getLastAuditData().getAuditViewList().getOtherData().getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);

                                        String approveStatus = context.getString(R.string.approve_status_level);

                                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails()))
                                                approveStatus = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                                        }

                                        holder.binding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(context, approveStatus + " " + item.getLastAuditData().getAuditViewList().getOtherData().getApprovalData().getApproveStatusName(), approveStatus));

                                    }

                                    // The signature block appears only for a non-empty signature
                                    // value. Glide shows the placeholder until the image loads.
                                    if (!TextUtils.isEmpty(item.getLastAuditData().getAuditViewList().getOtherData().getAuditorSignature())) {
                                        holder.binding.auditDetail.llSignature.setVisibility(View.VISIBLE);
                                        Glide.with(context)
                                                .load(item.getLastAuditData().getAuditViewList().getOtherData().getAuditorSignature())
                                                .apply(new RequestOptions().placeholder(R.drawable.ic_image_placeholder))
                                                .into(holder.binding.auditDetail.imgSignature);
                                    }

                                    // When a module label config exists, the QR block shows only
                                    // if its QR label is non-empty; with no config it always
                                    // shows. The image is loaded in both cases, so sharing still
                                    // has a picture.
                                    if (!TextUtils.isEmpty(item.getLastAuditData().getAuditViewList().getOtherData().getAuditQRcode())) {
                                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                            holder.binding.auditDetail.llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.VISIBLE : View.GONE);
                                        } else {
                                            holder.binding.auditDetail.llQr.setVisibility(View.VISIBLE);
                                        }

                                        Glide.with(context)
                                                .load(item.getLastAuditData().getAuditViewList().getOtherData().getAuditQRcode())
                                                .apply(new RequestOptions().placeholder(R.drawable.ic_image_placeholder))
                                                .into(holder.binding.auditDetail.imgQRCode);
                                    }


                                    // Cleared first so that a recycled row with no infra data
                                    // never shows another audit's text.
                                    holder.binding.auditDetail.tvInfra.setText("");
                                    // The infra object is written to JSON with Gson and parsed
                                    // back with org.json, which gives a key iterator over whatever
                                    // shape the object has. The keys are copied into a list first
                                    // so the loop knows the total count and can spot the last
                                    // entry.
                                    if (item.getLastAuditData().getAuditViewList().getOtherData().getInfraObject() != null && !TextUtils.isEmpty(item.getLastAuditData().getAuditViewList().getOtherData().getInfraObject().toString())) {

                                        Gson gson = new Gson();
                                        String json = gson.toJson(item.getLastAuditData().getAuditViewList().getOtherData().getInfraObject());


                                        String infraDetails = "";
                                        try {
                                            JSONObject jsonObject = new JSONObject(json);
                                            Iterator<String> keys = jsonObject.keys();

                                            ArrayList<String> keyList = new ArrayList<String>();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                keyList.add(key);
                                            }

                                            int i = 0;
                                            int count = keyList.size();
                                            // Each entry becomes a bold key, two spaces and the
                                            // value, with "<br>" between entries. For example,
                                            // keys Site=A and Floor=2 give "<b>Site</b>
                                            // A<br><b>Floor</b>  2".
                                            while (i < count) {
                                                String key = keyList.get(i);
                                                // getString turns non-string values, such as
                                                // numbers, into their text form.
                                                String value = jsonObject.getString(key);

                                                // the last entry gets no trailing line break
                                                int currentIndex = i;
                                                int nextValue = (currentIndex + 1);
                                                boolean isLastValue = nextValue == count;
                                                if (isLastValue) {
                                                    infraDetails += "<b>" + key + "</b> " + " " + value;
                                                } else {
                                                    infraDetails += "<b>" + key + "</b> " + " " + value + "<br>";
                                                }
                                                i++;
                                            }

                                            // Html.fromHtml turns the bold tags and line breaks
                                            // into styled text for the TextView.
                                            holder.binding.auditDetail.tvInfra.setText(Html.fromHtml(infraDetails));
                                        } catch (JSONException e) {
                                            // A malformed infra payload is skipped.
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // A new section adapter is created on every bind of an expanded
                                // single-audit row. Its callbacks add the outer task item, the
                                // row's llProgress and, where needed, the row's current position
                                // before forwarding.
                                FormViaFormAuditSectionAdapter adapter = new FormViaFormAuditSectionAdapter(context, new FormViaFormAuditSectionAdapter.IClickListener() {
                                    @Override
                                    public void onItemClick(QuestionAnswers answer) {
                                        if (iClickListener != null) {
                                            iClickListener.onSecondaryItemClick(item, answer);
                                        }
                                    }

                                    @Override
                                    public void onItemViewClick(QuestionAnswers answer) {
                                        if (iClickListener != null) {
                                            // The position is read when the tap happens, so it
                                            // matches the row's current place even if items moved
                                            // after binding.
                                            iClickListener.onSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), item, holder.binding.llProgress, answer);
                                        }
                                    }

                                    @Override
                                    public void onItemEditClick(QuestionAnswers answer) {
                                        if (iClickListener != null) {
                                            iClickListener.onSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), item, holder.binding.llProgress, answer);
                                        }
                                    }

                                    // The quantity accept and reject callbacks have empty bodies,
                                    // so those taps do nothing in this list.
                                    @Override
                                    public void onItemQtyAcceptClick(QuestionAnswers answer) {

                                    }

                                    @Override
                                    public void onItemQtyRejectClick(QuestionAnswers answer) {

                                    }

                                    @Override
                                    public void onReferenceFormClick(ReferenceAuditData referenceData) {
                                        if (iClickListener != null) {
                                            iClickListener.onSecondaryDetailItemReferenceClick(holder.getAbsoluteAdapterPosition(), item, holder.binding.llProgress, referenceData);
                                        }
                                    }

                                    @Override
                                    public void onRepeatSectionClick(String sectionId, String sectionName, String currentQuestionId) {
                                        if (iClickListener != null) {
                                            iClickListener.onRepeatSectionClick(sectionId, sectionName, currentQuestionId);

                                        }
                                    }
                                });
                                // Nested scrolling is turned off so the outer list alone handles
                                // scrolling over the inner audit view.
                                holder.binding.auditDetail.rvAuditView.setNestedScrollingEnabled(false);
                                holder.binding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
                                holder.binding.auditDetail.rvAuditView.setAdapter(adapter);
                                // The section adapter is filled with the audit's question list and
                                // told to redraw all rows.
                                adapter.updateList(item.getLastAuditData().getAuditViewList().getAuditDetail(), false);
                                adapter.notifyDataSetChanged();

                                // The approval icon opens the approval details for the whole task
                                // item.
                                holder.binding.auditDetail.imgApproval.setOnClickListener(v -> {
                                    if (iClickListener != null) {
                                        iClickListener.onApprovalDetailClick(item);
                                    }
                                });

                            } else {
                                // Footer and question data are both missing, so the row-level
                                // no-record view is shown.
                                holder.binding.llContentInner.setVisibility(View.GONE);
                                holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                                holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // No audit view list was loaded, so the row-level no-record view is
                            // shown.
                            holder.binding.llContentInner.setVisibility(View.GONE);
                            holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                            holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
                        }
                    } else if (!TextUtils.isEmpty(item.getLastAuditData().getTotalAudit()) && !item.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {

                        // For totals other than "1" a fresh SecondaryFormAuditAdapter is built on
                        // each bind. Every callback also passes that inner adapter, so the
                        // listener can update the nested list directly.
                        SecondaryFormAuditAdapter adapter = new SecondaryFormAuditAdapter(context);
                        adapter.updateClickEvent(new SecondaryFormAuditAdapter.IClickListener() {
                            @Override
                            public void onExpendClickForSecondaryDetail(int pos, SecondaryAuditList item, LinearLayoutCompat container) {
                                if (iClickListener != null) {
                                    iClickListener.onExpendClickForInnerSecondaryDetail(pos, item, container, adapter);
                                }
                            }

                            @Override
                            public void onViewItemClick(int parentPos, SecondaryAuditList item, LinearLayoutCompat container, QuestionAnswers questionAnswers) {
                                if (iClickListener != null) {
                                    iClickListener.onInnerSecondaryDetailItemViewClick(parentPos, item, container, adapter, questionAnswers);
                                }
                            }

                            @Override
                            public void onEditItemClick(int parentPos, SecondaryAuditList item, LinearLayoutCompat container, QuestionAnswers questionAnswers) {
                                if (iClickListener != null) {
                                    iClickListener.onInnerSecondaryDetailItemEditClick(parentPos, item, container, adapter, questionAnswers);
                                }
                            }

                            @Override
                            public void onReferenceItemClick(int parentPos, SecondaryAuditList item, LinearLayoutCompat container, ReferenceAuditData referenceData) {
                                if (iClickListener != null) {
                                    iClickListener.onInnerSecondaryDetailItemReferenceClick(parentPos, item, container, adapter, referenceData);
                                }
                            }

                            @Override
                            public void onShareReportClick(SecondaryAuditList item) {
                                if (iClickListener != null) {
                                    iClickListener.onInnerSecondaryShareReportClick(item);
                                }
                            }

                            @Override
                            public void onItemClick(SecondaryAuditList item, QuestionAnswers questionAnswers) {
                                if (iClickListener != null) {
                                    iClickListener.onInnerSecondaryItemClick(item, questionAnswers);
                                }
                            }

                            @Override
                            public void onShareQrClick(AppCompatImageView imgQr) {
                                if (iClickListener != null) {
                                    iClickListener.onShareInnerSecondaryQr(imgQr);
                                }
                            }

                            @Override
                            public void onInnerApprovalClick(SecondaryAuditList item) {
                                if (iClickListener != null) {
                                    iClickListener.onInnerApprovalDetailClick(item);
                                }
                            }

                            @Override
                            public void onRepeatSectionClick(String sectionId, String sectionName, String currentQuestionId) {
                                if (iClickListener != null) {
                                    iClickListener.onRepeatSectionClick(sectionId, sectionName, currentQuestionId);

                                }
                            }
                        });
                        // This RecyclerView holds the nested audit list, and nested scrolling is
                        // turned off so the outer list handles scrolling.
                        holder.binding.llSecondaryMultipleAudit.setNestedScrollingEnabled(false);
                        holder.binding.llSecondaryMultipleAudit.setLayoutManager(new LinearLayoutManager(context));
                        holder.binding.llSecondaryMultipleAudit.setAdapter(adapter);

                        // The nested list is shown only when the audit list is non-null and holds
                        // at least one entry; a null or empty list shows the no-record view
                        // instead.
                        if (item.getLastAuditData().getSecondaryFormAuditList() != null && item.getLastAuditData().getSecondaryFormAuditList().size() > 0) {
                            holder.binding.llContentInner.setVisibility(View.GONE);
                            holder.binding.llSecondaryMultipleAudit.setVisibility(View.VISIBLE);
                            adapter.updateList(item.getLastAuditData().getSecondaryFormAuditList(), false);
                            adapter.notifyDataSetChanged();
                        } else {
                            holder.binding.llContentInner.setVisibility(View.GONE);
                            holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                            holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // An empty total leaves nothing to draw, so the no-record view is shown.
                        holder.binding.llContentInner.setVisibility(View.GONE);
                        holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                        holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
                    }

                }
            }

        } else if (item.getSecondaryAuditStatus().equals("3")) {
            holder.binding.cardFormView.setVisibility(View.VISIBLE);
            holder.binding.cardAuditDetails.setVisibility(View.GONE);
            holder.binding.cardFormView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey_200));

            holder.binding.tvSecondaryFormName.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.binding.tvAuditedBy.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.binding.tvDateTime.setTextColor(ContextCompat.getColor(context, R.color.black));

            holder.binding.tvSecondaryFormName.setText(!TextUtils.isEmpty(item.getFvfMainFormName()) ? item.getFvfMainFormName() : context.getString(R.string.form_via_form));
            holder.binding.tabStatusCode.setVisibility(View.GONE);
            // Same status-dot tint as in status "2", so the tab status code must again be a color
            // string Color.parseColor accepts.
            if (!TextUtils.isEmpty(item.getActivity_tabstatus_code())) {
                holder.binding.tabStatusCode.setVisibility(View.VISIBLE);
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(item.getActivity_tabstatus_code()));
                holder.binding.imgTabStatusCode.setBackgroundTintList(colorStateList);
            }

            // Each of the two lines shows only when its value is non-empty. title_value joins the
            // label and the value into one line.
            if (item.getLastAuditData() != null) {
                if (!TextUtils.isEmpty(item.getLastAuditData().getCreatedAt())) {
                    String formattedDateTimeText = AppUtils.getFormattedDateTime(item.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                    holder.binding.tvDateTime.setText(context.getString(R.string.title_value, "Last Submission Date", formattedDateTimeText));
                    holder.binding.tvDateTime.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvDateTime.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(item.getLastAuditData().getAuditedBy())) {
                    holder.binding.tvAuditedBy.setText(context.getString(R.string.title_value, "Last Submitted By", item.getLastAuditData().getAuditedBy()));
                    holder.binding.tvAuditedBy.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvAuditedBy.setVisibility(View.GONE);
                }
            }

        } else {
            holder.binding.cardFormView.setVisibility(View.VISIBLE);
            holder.binding.cardAuditDetails.setVisibility(View.GONE);
            holder.binding.cardFormView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow_app));

            holder.binding.tvSecondaryFormName.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.binding.tvAuditedBy.setVisibility(View.GONE);
            holder.binding.tvDateTime.setVisibility(View.GONE);

            holder.binding.tvSecondaryFormName.setText(!TextUtils.isEmpty(item.getFvfMainFormName()) ? item.getFvfMainFormName() : context.getString(R.string.form_via_form));
        }

        // ivAdd forwards the position captured when this row was bound, while the card click below
        // reads the position at tap time.
        holder.binding.ivAdd.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onAddItemClick(position);
            }
        });

        // Card taps report the holder's absolute position at the time of the tap.
        holder.binding.cardFormView.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onItemClick(holder.getAbsoluteAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the list held now, so it follows whatever updateList last stored.
        return mList.size();
    }

    /**
     * Flips the container between VISIBLE and GONE and turns the arrow over 150 ms. Opening from
     * GONE sets rotation 0, and closing from VISIBLE sets 180, which matches the angle the bind
     * reset uses for a collapsed row.
     */
    private void showHideContainerView(LinearLayoutCompat container, AppCompatImageView imageView) {
        int visibility = container.getVisibility();
        container.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        imageView.animate().rotation(visibility == View.VISIBLE ? 180.f : 0.f).setDuration(150);
    }

    /**
     * Keeps the data-binding object so onBindViewHolder can reach every view without lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemFormViewFormSecondaryListBinding binding;

        CustomViewHolder(ItemFormViewFormSecondaryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Every tap from the rows and from both nested adapters reaches the host through these
     * methods. The methods with "Inner" in their names carry SecondaryAuditList items and the
     * nested SecondaryFormAuditAdapter; the others carry the outer SecondaryTaskDetail.
     */
    public interface IClickListener {
        /**
         * Sent from form card taps with the position read at tap time.
         */
        void onItemClick(int position);

        /**
         * Sent from the add button with the position captured at bind time.
         */
        void onAddItemClick(int position);

        void onSecondaryShareReportClick(SecondaryTaskDetail item);

        void onShareSecondaryQr(AppCompatImageView imgQr);

        void onApprovalDetailClick(SecondaryTaskDetail item);

        void onSecondaryItemClick(SecondaryTaskDetail mainItem, QuestionAnswers item);

        void onSecondaryDetailItemViewClick(int position, SecondaryTaskDetail mainItem, LinearLayoutCompat llProgress, QuestionAnswers questionAnswers);

        void onSecondaryDetailItemEditClick(int position, SecondaryTaskDetail mainItem, LinearLayoutCompat llProgress, QuestionAnswers questionAnswers);

        void onSecondaryDetailItemReferenceClick(int position, SecondaryTaskDetail mainItem, LinearLayoutCompat llProgress, ReferenceAuditData referenceData);

        /**
         * Sent when a row with a total of "1" is opened; llProgress is that row's progress view.
         */
        void onExpendClickForSecondaryDetail(int position, SecondaryTaskDetail mainItem, LinearLayoutCompat llProgress);

        /**
         * Sent when a row with any other non-empty total is opened.
         */
        void onExpendClickForSecondaryAuditList(int position, SecondaryTaskDetail mainItem, LinearLayoutCompat llProgress);

        /**
         * Forwarded from the nested list, with the inner adapter so the listener can refresh the
         * list directly.
         */
        void onExpendClickForInnerSecondaryDetail(int position, SecondaryAuditList mainItem, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter adapter);

        void onInnerSecondaryDetailItemViewClick(int position, SecondaryAuditList mainItem, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter adapter, QuestionAnswers questionAnswers);

        void onInnerSecondaryDetailItemEditClick(int position, SecondaryAuditList mainItem, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter adapter, QuestionAnswers questionAnswers);

        void onInnerSecondaryItemClick(SecondaryAuditList mainItem, QuestionAnswers item);

        void onInnerSecondaryShareReportClick(SecondaryAuditList item);

        void onShareInnerSecondaryQr(AppCompatImageView imgQr);

        void onInnerSecondaryDetailItemReferenceClick(int position, SecondaryAuditList mainItem, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter adapter, ReferenceAuditData referenceData);

        void onInnerApprovalDetailClick(SecondaryAuditList item);

        /**
         * Forwarded unchanged from both nested adapters, so the host cannot tell which kind of row
         * it came from.
         */
        void onRepeatSectionClick(String sectionId, String sectionName, String currentQuestionId);
    }
}
