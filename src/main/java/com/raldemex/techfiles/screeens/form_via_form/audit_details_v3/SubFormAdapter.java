/*
 * Binds a RecyclerView list of sub-forms, each row showing the form name, a colour bar and a
 * summary of its latest audit, and expanding on tap into either one audit's details or a nested
 * list of audits. Tapping a row collapses or expands it and, on expand, asks IClickListener for
 * data, choosing the single-detail or the audit-list callback by the audit count. The caller keeps
 * the shared state: the list given to updateList and the position given to updateExpendedPosition.
 * On the next bind, that position's row is expanded and filled from the SubForm's loaded response
 * or audit list. Every nested adapter click is forwarded to the same listener along with the
 * parent SubForm or the inner adapter.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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
import com.raldemex.techfiles.databinding.ItemSubAuditDetailListBinding;
import com.raldemex.techfiles.model.fvf.sub_form_audit.Sub_For_Audit;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.SubForm;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.AuditDetail;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SubFormAdapter extends RecyclerView.Adapter<SubFormAdapter.CustomViewHolder> {


    private Context context;

    /**
     * Starts empty so getItemCount returns 0 before updateList is called.
     */
    private ArrayList<SubForm> subFormArrayList = new ArrayList<>();

    /**
     * Receives every tap, share and expand request from this adapter and from the nested adapters
     * it builds; each call is guarded by a null check.
     */
    private IClickListener iClickListener;
    /**
     * The one row whose content is open after a bind; -1 matches no adapter position, so all rows
     * bind collapsed.
     */
    private int expendedPosition = -1;

    public SubFormAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list reference without copying or notifying, so rows change only after
     * the caller calls a notify method. A null list would make getItemCount throw.
     */
    public void updateList(ArrayList<SubForm> subForms) {
        this.subFormArrayList = subForms;
    }

    /**
     * Only records the position; the row opens on its next bind, because onBindViewHolder expands
     * the row whose position matches this value.
     */
    public void updateExpendedPosition(int position) {
        this.expendedPosition = position;
    }

    /**
     * Returns the same list reference held by the adapter, so edits to it change what later binds
     * show.
     */
    public ArrayList<SubForm> getList() {
        return subFormArrayList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated through data binding, and the holder keeps the binding so bind
        // code reaches views by their ids.
        ItemSubAuditDetailListBinding itemSubAuditDetailListBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_sub_audit_detail_list, parent, false);
        return new CustomViewHolder(itemSubAuditDetailListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Views are recycled, so every bind first resets the arrow, content blocks and no-record
        // view to a collapsed, hidden state before applying this row's data.
        SubForm subForm = subFormArrayList.get(position);

        // A rotation of 180 marks the collapsed arrow; showHideContainerView turns it to 0 when
        // the content opens.
        holder.itemSubAuditDetailListBinding.ivStep1Expand.animate().rotation(180);
        holder.itemSubAuditDetailListBinding.llContent.setVisibility(View.GONE);

        holder.itemSubAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
        holder.itemSubAuditDetailListBinding.llSubMultipleAudit.setVisibility(View.GONE);
        holder.itemSubAuditDetailListBinding.linearNoRecord.setVisibility(View.GONE);

        holder.itemSubAuditDetailListBinding.txtFormName.setText(subForm.getFvfSubFormName());

        // A row with last-audit data gets a green bar and an expand arrow; without it the else
        // branch gives a yellow bar and no arrow, so the row cannot be tapped open.
        if (subForm.getLastAuditData() != null) {
            holder.itemSubAuditDetailListBinding.ivStep1Expand.setVisibility(View.VISIBLE);
            holder.itemSubAuditDetailListBinding.viewStep1.setBackgroundColor(context.getResources().getColor(R.color.green_app));

            // When auditedBy, createdAt and the sub-audit id are all empty, the audit is treated
            // as absent: the arrow is hidden and the bar turns yellow, which also disables the tap
            // handler below.
            if (TextUtils.isEmpty(subForm.getLastAuditData().getAuditedBy())
                    && TextUtils.isEmpty(subForm.getLastAuditData().getCreatedAt())
                    && TextUtils.isEmpty(subForm.getLastAuditData().getFvfSubAuditId())) {
                holder.itemSubAuditDetailListBinding.ivStep1Expand.setVisibility(View.GONE);
                holder.itemSubAuditDetailListBinding.viewStep1.setBackgroundColor(context.getResources().getColor(R.color.yellow_app));
            }

            // The count line shows only for more than one audit; with a count of 1 the text is
            // still set but stays hidden.
            if (subForm.getLastAuditData().getTotalAudit() != null) {
                holder.itemSubAuditDetailListBinding.tvTotalSubmission.setVisibility(
                        subForm.getLastAuditData().getTotalAudit() > 1 ? View.VISIBLE : View.GONE);

                holder.itemSubAuditDetailListBinding.tvTotalSubmission.setText(
                        AppUtils.getSpannableText(context, "Total Submission " + subForm.getLastAuditData().getTotalAudit(),
                                "Total Submission"));
            }

            // Default label texts from resources; a non-empty label from the app-label preferences
            // replaces each one.
            String submittedBy = context.getString(R.string.submitted_by_level);
            String submittedDate = context.getString(R.string.date_level);

            // With app labels present, each line shows when either its label or its value is
            // non-empty. Without them, only the value decides, so an empty auditedBy hides the
            // submitted-by line.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                holder.itemSubAuditDetailListBinding.tvSubmittedBy.setVisibility(
                        ((!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()) ||
                                !TextUtils.isEmpty(subForm.getLastAuditData().getAuditedBy()))) ? View.VISIBLE : View.GONE);

                submittedBy = !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())
                        ? AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()
                        : context.getString(R.string.submitted_by_level);

                holder.itemSubAuditDetailListBinding.tvAuditedDate.setVisibility(((!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()) ||
                        !TextUtils.isEmpty(subForm.getLastAuditData().getCreatedAt())) ? View.VISIBLE : View.GONE));
                submittedDate = !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())
                        ? AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()
                        : context.getString(R.string.date_level);
            } else {
                holder.itemSubAuditDetailListBinding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(
                        subForm.getLastAuditData().getAuditedBy()) ? View.GONE : View.VISIBLE);

                holder.itemSubAuditDetailListBinding.tvAuditedDate.setVisibility(TextUtils.isEmpty(
                        subForm.getLastAuditData().getCreatedAt()) ? View.GONE : View.VISIBLE);
            }

            // A null auditedBy becomes an empty string, so a label "X" with no name yields "X "
            // instead of "X null".
            holder.itemSubAuditDetailListBinding.tvSubmittedBy.setText(
                    AppUtils.getSpannableText(context, submittedBy + " " + (subForm.getLastAuditData().getAuditedBy() == null
                                    ? "" : subForm.getLastAuditData().getAuditedBy()),
                            submittedBy));

            // createdAt is reformatted with the two date-format resources before being joined to
            // the date label.
            String lastAuditDate = AppUtils.getFormattedDateTime(subForm.getLastAuditData().getCreatedAt(),
                    context.getString(R.string.date_format_2),
                    context.getString(R.string.date_format_3));

            holder.itemSubAuditDetailListBinding.tvAuditedDate.setText(
                    AppUtils.getSpannableText(context, submittedDate + " " + lastAuditDate, submittedDate));
        } else {
            holder.itemSubAuditDetailListBinding.ivStep1Expand.setVisibility(View.GONE);
            holder.itemSubAuditDetailListBinding.viewStep1.setBackgroundColor(context.getResources().getColor(R.color.yellow_app));
        }

        // llContent was forced to GONE above, so this toggle always opens it and turns the arrow
        // to 0 for the row at expendedPosition.
        if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
            showHideContainerView(holder.itemSubAuditDetailListBinding.llContent, holder.itemSubAuditDetailListBinding.ivStep1Expand);
        }

        // Passes the QR image view itself, so the receiver gets whatever image Glide last loaded
        // into it.
        holder.itemSubAuditDetailListBinding.subAuditDetail.llQr.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onShareSubQr(holder.itemSubAuditDetailListBinding.subAuditDetail.imgQRCode);

            }
        });


        // Taps act only while the arrow is visible; rows without usable audit data ignore them.
        holder.itemSubAuditDetailListBinding.llAuditDetails.setOnClickListener(view -> {
            if (holder.itemSubAuditDetailListBinding.ivStep1Expand.getVisibility() == View.VISIBLE) {
                if (holder.itemSubAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
                    showHideContainerView(holder.itemSubAuditDetailListBinding.llContent, holder.itemSubAuditDetailListBinding.ivStep1Expand);
                } else {
                    // Hides the detail block before opening so old content is not shown; the bind
                    // path makes it visible again once the response is present.
                    holder.itemSubAuditDetailListBinding.subAuditDetail.content.setVisibility(View.GONE);
                    showHideContainerView(holder.itemSubAuditDetailListBinding.llContent, holder.itemSubAuditDetailListBinding.ivStep1Expand);

                    // Runs only when this tap opened the row, and picks the request by count:
                    // exactly 1 asks for one audit's details, above 1 asks for the audit list, and
                    // 0 or less requests nothing.
                    if (holder.itemSubAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE &&
                            subForm.getLastAuditData() != null && subForm.getLastAuditData().getTotalAudit() != null) {
                        // get Sub details
                        if (subForm.getLastAuditData().getTotalAudit() == 1) {
                            if (iClickListener != null) {
                                // The row's progress layout is passed along with the position and
                                // SubForm so the receiver can work with that row.
                                iClickListener.onExpendClickForSubDetail(holder.getAbsoluteAdapterPosition(), subForm,
                                        holder.itemSubAuditDetailListBinding.llProgress);
                            }
                        }

                        if (subForm.getLastAuditData().getTotalAudit() > 1) {
                            // get Multiple Audit list

                            if (iClickListener != null) {
                                iClickListener.onExpendClickForSubAuditList(holder.getAbsoluteAdapterPosition(), subForm,
                                        holder.itemSubAuditDetailListBinding.llProgress);
                            }
                        }
                    }
                }
            }
        });

        // Content is filled only for an open row, which after a fresh bind can only be the row at
        // expendedPosition.
        if (holder.itemSubAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE &&
                subForm.getLastAuditData() != null) {

            // Both progress layouts are hidden because this branch binds data that is already
            // loaded.
            holder.itemSubAuditDetailListBinding.llProgress.setVisibility(View.GONE);
            holder.itemSubAuditDetailListBinding.subAuditDetail.llProgress.setVisibility(View.GONE);

            // A count of 1 renders the single-audit response, above 1 the nested audit list, and
            // any other count shows the no-record view.
            if (subForm.getLastAuditData().getTotalAudit() == 1) {
                if (subForm.getSubAuditBaseResponse() != null) {

                    // A response with neither otherData nor auditDetail counts as an empty result
                    // and shows the no-record view.
                    if (subForm.getSubAuditBaseResponse().getOtherData() == null &&
                            subForm.getSubAuditBaseResponse().getAuditDetail() == null) {
                        holder.itemSubAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                        holder.itemSubAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemSubAuditDetailListBinding.llContentInner.setVisibility(View.VISIBLE);
                        holder.itemSubAuditDetailListBinding.subAuditDetail.content.setVisibility(View.VISIBLE);
                        holder.itemSubAuditDetailListBinding.subAuditDetail.linearNoRecord.setVisibility(View.GONE);
                        // The QR block and the approval lines start hidden and are shown again
                        // below only when the audit has the matching data.
                        holder.itemSubAuditDetailListBinding.subAuditDetail.llQr.setVisibility(View.GONE);
                        holder.itemSubAuditDetailListBinding.subAuditDetail.tvApprovedBy.setVisibility(View.GONE);
                        holder.itemSubAuditDetailListBinding.subAuditDetail.tvApprovedRemark.setVisibility(View.GONE);
                        holder.itemSubAuditDetailListBinding.subAuditDetail.tvStatus.setVisibility(View.GONE);
                        // Cleared here so a recycled view does not keep infra text from another
                        // row when this audit has none.
                        holder.itemSubAuditDetailListBinding.subAuditDetail.tvInfra.setText("");

                        if (subForm.getSubAuditBaseResponse().getOtherData() != null) {
                            // The status line below is handled for any approval data, but the
                            // approver name and remark are filled only when the status is "1" or
                            // "2".
                            if (subForm.getSubAuditBaseResponse().getOtherData().getApprovalData() != null) {

                                if (subForm.getSubAuditBaseResponse().getOtherData().getApprovalData().getApproveStatus()
                                        .equalsIgnoreCase("1") ||
                                        subForm.getSubAuditBaseResponse().getOtherData().getApprovalData().getApproveStatus()
                                                .equalsIgnoreCase("2")) {
                                    // Label texts for the approver lines, replaced by non-empty
                                    // app-label texts when those exist.
                                    String approveByName = context.getString(R.string.approve_by_level);
                                    String approveRemark = context.getString(R.string.approve_remark_level);

                                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                        approveByName = !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())
                                                ? AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails()
                                                : context.getString(R.string.approve_by_level);

                                        approveRemark = !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())
                                                ? AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails()
                                                : context.getString(R.string.approve_remark_level);
                                    }

                                    holder.itemSubAuditDetailListBinding.subAuditDetail.tvApprovedBy.setText(
                                            AppUtils.getSpannableText(context, approveByName + " " +
                                                            subForm.getSubAuditBaseResponse().getOtherData().getApprovalData().getApprovedByName(),
                                                    approveByName));

                                    holder.itemSubAuditDetailListBinding.subAuditDetail.tvApprovedRemark.setText(
                                            AppUtils.getSpannableText(context, approveRemark + " " +
                                                            subForm.getSubAuditBaseResponse().getOtherData().getApprovalData().getApproverRemark(),
                                                    approveRemark));

                                    // Each approver line is hidden when its value is empty, even
                                    // though its text was already set.
                                    holder.itemSubAuditDetailListBinding.subAuditDetail.tvApprovedBy.setVisibility(TextUtils.isEmpty(subForm.getSubAuditBaseResponse().getOtherData()
                                            .getApprovalData().getApprovedByName()) ? View.GONE : View.VISIBLE);
                                    holder.itemSubAuditDetailListBinding.subAuditDetail.tvApprovedRemark.setVisibility(TextUtils.isEmpty(subForm.getSubAuditBaseResponse().getOtherData()
                                            .getApprovalData().getApproverRemark()) ? View.GONE : View.VISIBLE);

                                }
                                // The status line shows whenever a status name exists, whatever
                                // the status value.
                                holder.itemSubAuditDetailListBinding.subAuditDetail.tvStatus.setVisibility(TextUtils.isEmpty(subForm.getSubAuditBaseResponse().getOtherData()
                                        .getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);

                                String approvalStatus = context.getString(R.string.approval_status_level);
                                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                    approvalStatus = !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())
                                            ? AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails()
                                            : context.getString(R.string.approval_status_level);
                                }
                                holder.itemSubAuditDetailListBinding.subAuditDetail.tvStatus.setText(
                                        AppUtils.getSpannableText(context,
                                                approvalStatus + " " + subForm.getSubAuditBaseResponse().getOtherData()
                                                        .getApprovalData().getApproveStatusName(),
                                                approvalStatus));
                            }

                            // With app labels present, the QR block shows only when the label
                            // config has QR text; without labels it always shows. The image loads
                            // either way once a QR value exists.
                            if (!TextUtils.isEmpty(subForm.getSubAuditBaseResponse().getOtherData().getAuditQRcode())) {
                                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                    holder.itemSubAuditDetailListBinding.subAuditDetail.llQr.setVisibility(
                                            TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails())
                                                    ? View.GONE : View.VISIBLE);
                                } else {
                                    holder.itemSubAuditDetailListBinding.subAuditDetail.llQr.setVisibility(View.VISIBLE);
                                }

                                // Glide fills imgQRCode asynchronously, showing the placeholder
                                // drawable until the image arrives.
                                Glide.with(context).load(subForm.getSubAuditBaseResponse().getOtherData().getAuditQRcode())
                                        .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                                        .into(holder.itemSubAuditDetailListBinding.subAuditDetail.imgQRCode);
                            }

                            // The infra object is serialised with Gson and re-parsed as a
                            // JSONObject to walk its keys. Anything that is not a JSON object is
                            // skipped and leaves the infra text empty. A getString failure is
                            // rethrown as a RuntimeException and aborts the bind.
                            if (subForm.getSubAuditBaseResponse().getOtherData().getInfraObject() != null &&
                                    !TextUtils.isEmpty(subForm.getSubAuditBaseResponse().getOtherData().getInfraObject().toString())) {

                                Gson gson = new Gson();
                                String json = gson.toJson(subForm.getSubAuditBaseResponse().getOtherData().getInfraObject());
                                JSONObject jsonObject = null;
                                try {
                                    // If the Gson output does not parse as a JSON object, an empty
                                    // object is used, so the key loop below runs zero times.
                                    jsonObject = new JSONObject(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    jsonObject = new JSONObject();
                                }
                                Iterator<String> keys = jsonObject.keys();
                                // Keys are copied into a list first so the loop can tell the last
                                // key by index.
                                ArrayList<String> keyList = new ArrayList<>();

                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    keyList.add(key);
                                }

                                // Builds HTML with each key in bold, two spaces, then its value,
                                // and line breaks only between entries. For {"A":"x","B":"y"} the
                                // result is "<b>A</b>  x<br><b>B</b>  y".
                                String strInfractureData = "";
                                for (int i = 0; i < keyList.size(); i++) {

                                    // The last entry gets no trailing break, which would leave an
                                    // empty line under the text.
                                    if (i + 1 == keyList.size()) //last
                                    {
                                        try {
                                            strInfractureData = strInfractureData + "<b>" + keyList.get(i) + "</b>"
                                                    + "  " + jsonObject.getString(keyList.get(i));
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                    } else {
                                        try {
                                            strInfractureData = strInfractureData + "<b>" + keyList.get(i) + "</b>"
                                                    + "  " + jsonObject.getString(keyList.get(i)) + "<br>";
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                }

                                // Html.fromHtml turns the bold and break tags into styled text for
                                // the TextView.
                                holder.itemSubAuditDetailListBinding.subAuditDetail.tvInfra.setText(Html.fromHtml(strInfractureData));
                            }
                        }

                        // A new question-answer adapter is built on each bind; its callbacks add
                        // this row's SubForm, and for view clicks the position and progress
                        // layout, before forwarding to iClickListener.
                        FormViaFormSubAuditQuestionAnswerAdapter formViaFormSubAuditQuestionAnswerAdapter = new FormViaFormSubAuditQuestionAnswerAdapter(context,
                                new FormViaFormSubAuditQuestionAnswerAdapter.IClickListener() {

                                    @Override
                                    public void onItemClick(AuditDetail auditDetail) {
                                        if (iClickListener != null) {
                                            iClickListener.onSubItemClick(subForm, auditDetail);
                                        }
                                    }

                                    @Override
                                    public void onItemViewClick(AuditDetail auditDetail) {
                                        if (iClickListener != null) {
                                            iClickListener.onSubDetailItemViewClick(holder.getAbsoluteAdapterPosition(), subForm,
                                                    holder.itemSubAuditDetailListBinding.llProgress, auditDetail);
                                        }
                                    }
                                });

                        // Nested scrolling is off so the inner list scrolls with the outer list
                        // instead of separately.
                        holder.itemSubAuditDetailListBinding.subAuditDetail.rvSubAuditView.setNestedScrollingEnabled(false);
                        holder.itemSubAuditDetailListBinding.subAuditDetail.rvSubAuditView.setLayoutManager(new LinearLayoutManager(context));
                        holder.itemSubAuditDetailListBinding.subAuditDetail.rvSubAuditView.setAdapter(formViaFormSubAuditQuestionAnswerAdapter);

                        // The list is set after the adapter is attached, then notified so the
                        // inner rows bind.
                        formViaFormSubAuditQuestionAnswerAdapter.updateList(subForm.getSubAuditBaseResponse().getAuditDetail());
                        formViaFormSubAuditQuestionAnswerAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A count of 1 with no loaded response means the detail request has returned
                    // nothing yet or found nothing, and the no-record view is shown.
                    holder.itemSubAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                    holder.itemSubAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
                }
            } else if (subForm.getLastAuditData().getTotalAudit() > 1) {
                // A new inner adapter is created per bind. Its expand and view callbacks pass the
                // inner adapter itself to iClickListener, so the receiver can work on that inner
                // adapter.
                SubFormAuditAdapter subFormAuditAdapter = new SubFormAuditAdapter(context);
                subFormAuditAdapter.updateClickEvent(new SubFormAuditAdapter.IClickListener() {
                    @Override
                    public void onExpendClickForSubFormDetail(int position, Sub_For_Audit sub_for_audit, LinearLayoutCompat llProgress) {
                        if (iClickListener != null) {
                            iClickListener.onExpendClickForInnerSubDetail(position, sub_for_audit, llProgress, subFormAuditAdapter);
                        }
                    }

                    @Override
                    public void onViewItemClick(int position,  Sub_For_Audit subForAudit,
                                                LinearLayoutCompat llProgress, AuditDetail auditDetail) {
                        if (iClickListener != null) {
                            iClickListener.onInnerSubDetailItemViewClick(position, subForAudit, llProgress, subFormAuditAdapter, auditDetail);
                        }
                    }

                    @Override
                    public void onItemClick(Sub_For_Audit sub_for_audit, AuditDetail auditDetail) {
                        if (iClickListener != null) {
                            iClickListener.onInnerSubItemClick(sub_for_audit, auditDetail);
                        }
                    }

                    @Override
                    public void onShareQrClick(AppCompatImageView appCompatImageView) {
                        if (iClickListener != null) {
                            iClickListener.onShareInnerSubQr(appCompatImageView);
                        }
                    }
                });

                // The layout manager and adapter are attached before the data check, so an empty
                // result still leaves a valid, hidden list.
                holder.itemSubAuditDetailListBinding.llSubMultipleAudit.setLayoutManager(new LinearLayoutManager(context));
                holder.itemSubAuditDetailListBinding.llSubMultipleAudit.setAdapter(subFormAuditAdapter);

                // A null or empty audit list shows the no-record view instead of an empty nested
                // list.
                if (subForm.getSubForAuditList() != null && subForm.getSubForAuditList().size() > 0) {
                    holder.itemSubAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                    holder.itemSubAuditDetailListBinding.llSubMultipleAudit.setVisibility(View.VISIBLE);

                    subFormAuditAdapter.updateList(subForm.getSubForAuditList());
                    subFormAuditAdapter.notifyDataSetChanged();
                } else {
                    holder.itemSubAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                    holder.itemSubAuditDetailListBinding.llSubMultipleAudit.setVisibility(View.GONE);
                    holder.itemSubAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
                }

            } else {
                // Reached for a count of 0 or less, which has nothing to show.
                holder.itemSubAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                holder.itemSubAuditDetailListBinding.llSubMultipleAudit.setVisibility(View.GONE);
                holder.itemSubAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return subFormArrayList.size();
    }

    /**
     * Flips the container between VISIBLE and GONE and animates the arrow over 150 ms: to 180 when
     * closing, to 0 when opening. The bind reset sets 180 without a duration.
     */
    private void showHideContainerView(LinearLayoutCompat containerView, AppCompatImageView ivStep1Expand) {
        boolean isExpanded = containerView.getVisibility() == View.VISIBLE;
        containerView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        ivStep1Expand.animate().rotation(isExpanded ? 180 : 0).setDuration(150);
    }


    /**
     * Holds the row's binding so bind code reaches every child view through it.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemSubAuditDetailListBinding itemSubAuditDetailListBinding;

        CustomViewHolder(@NonNull ItemSubAuditDetailListBinding itemSubAuditDetailListBinding) {
            super(itemSubAuditDetailListBinding.getRoot());
            this.itemSubAuditDetailListBinding = itemSubAuditDetailListBinding;

        }
    }

    /**
     * Callbacks the host implements. The expand requests carry the row position, its data and its
     * progress layout. The inner variants carry a Sub_For_Audit and the nested SubFormAuditAdapter
     * that raised them.
     */
    public interface IClickListener {
        /**
         * Called when a row with exactly one audit is opened.
         */
        void onExpendClickForSubDetail(int position, SubForm subForm, LinearLayoutCompat progressView);

        /**
         * Called when a row with more than one audit is opened.
         */
        void onExpendClickForSubAuditList(int position, SubForm subForm, LinearLayoutCompat progressView);

        void onExpendClickForInnerSubDetail(int position, Sub_For_Audit subForm, LinearLayoutCompat progressView,
                                            SubFormAuditAdapter subFormAuditAdapter);

        void onInnerSubDetailItemViewClick(int position, Sub_For_Audit subAudit, LinearLayoutCompat progressView,
                                           SubFormAuditAdapter subFormAuditAdapter, AuditDetail auditDetail);


        /**
         * Called when the QR block of a single-audit row is tapped, with its image view.
         */
        void onShareSubQr(AppCompatImageView appCompatImageView);

        /**
         * Called from the question-answer list of a single-audit row, with the parent SubForm
         * added.
         */
        void onSubItemClick(SubForm subForm, AuditDetail auditDetail);

        void onSubDetailItemViewClick(int position, SubForm subForm, LinearLayoutCompat progressView, AuditDetail auditDetail);

        void onInnerSubItemClick(Sub_For_Audit sub_for_audit, AuditDetail auditDetail);

        /**
         * Forwarded from a QR tap inside the nested audit list.
         */
        void onShareInnerSubQr(AppCompatImageView appCompatImageView);
    }
}
