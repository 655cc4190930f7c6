/*
 * RecyclerView adapter that draws each secondary form in one of three card styles, chosen by its
 * status string. Status "2" gets an expandable audit-details card, "3" a grey card with the last
 * submission details, and any other value a yellow card that shows only the form name. The host
 * supplies the list, the isFromQuestion flag and the expanded position, and receives every user
 * action through IClickListener. Expanding a row only toggles its content and asks the listener
 * for details. The approval, signature, QR, infra and question-list views are filled only when the
 * row is bound again with its content already visible and getAuditViewList set. updateList and
 * updateExpendedPosition just store values, so the caller must trigger a notify for them to show.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.ncAudit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.raldemex.techfiles.model.fvf.ncClosureAuditV4.SecondaryForm;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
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

public class ClosureSecondaryTaskDetailViewAdapter extends RecyclerView.Adapter<ClosureSecondaryTaskDetailViewAdapter.CustomViewHolder> {
    /**
     * Used for string and colour resources, for inflating nothing else but the nested adapter's
     * context, and as the Glide request context.
     */
    private Context context;
    /**
     * May be null; every callback checks it first, so taps do nothing until a listener is set.
     */
    private IClickListener iClickListener;
    /**
     * Holds the list passed to updateList by reference, so the host and this adapter share one
     * list.
     */
    private ArrayList<SecondaryForm> mList = new ArrayList<>();
    /**
     * Stored with the list and passed unchanged to each nested FormViaFormAuditSectionAdapter.
     */
    private boolean isFromQuestion = false;
    /**
     * -1 matches no row, because adapter positions start at 0, so no row is auto-expanded until
     * the host sets a real position.
     */
    private int expendedPosition = -1;

    /**
     * Without a listener every click callback is ignored until updateClickEvent supplies one.
     */
    public ClosureSecondaryTaskDetailViewAdapter(Context context) {
        this.context = context;
    }

    public ClosureSecondaryTaskDetailViewAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * The click lambdas read this field when tapped, not when bound, so rows already on screen use
     * the new listener at once.
     */
    public void updateClickEvent(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the reference and flag only; no notify is issued here, so the caller must refresh the
     * view.
     */
    public void updateList(ArrayList<SecondaryForm> mList, boolean isFromQuestion) {
        this.mList = mList;
        this.isFromQuestion = isFromQuestion;
    }

    /**
     * Returns the same list object the adapter renders, so changes made through it affect the rows
     * after the next notify.
     */
    public ArrayList<SecondaryForm> getList() {
        return mList;
    }

    /**
     * Takes effect on the next bind, where it is compared with getAbsoluteAdapterPosition.
     */
    public void updateExpendedPosition(int expendedPosition) {
        // position of an expended item
        this.expendedPosition = expendedPosition;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        final ItemFormViewFormSecondaryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_form_view_form_secondary_list, parent, false);

        return new CustomViewHolder(binding);
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so onBindViewHolder can reach every view of the item layout without
         * lookups.
         */
        ItemFormViewFormSecondaryListBinding binding;

        CustomViewHolder(ItemFormViewFormSecondaryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        // Holders are recycled, so every optional section is reset to GONE first; otherwise a row
        // would keep visibility left from the row it showed before.
        SecondaryForm model = mList.get(position);
        holder.binding.cardFormView.setVisibility(View.GONE);
        holder.binding.cardAuditDetails.setVisibility(View.GONE);
        // 180 degrees is the collapsed arrow state, matching what showHideContainerView sets when
        // it hides the content.
        holder.binding.ivStep1Expand.animate().rotation(180);
        holder.binding.llContent.setVisibility(View.GONE);
        holder.binding.llContentInner.setVisibility(View.GONE);
        holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
        holder.binding.linearNoRecord.setVisibility(View.GONE);

        // Only status "2" gets the expandable audit-details card; the comparison ignores case.
        if (model.getSecondaryAuditStatus().equalsIgnoreCase("2")) {
            holder.binding.cardFormView.setVisibility(View.GONE);
            holder.binding.cardAuditDetails.setVisibility(View.VISIBLE);
            holder.binding.tabStatusCode.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(model.getActivity_tabstatus_code())) {
                holder.binding.tabStatusCode.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
                // the tab status code must be a colour string such as "#RRGGBB".
                ColorStateList csl = ColorStateList.valueOf(Color.parseColor(model.getActivity_tabstatus_code()));
                holder.binding.imgTabStatusCode.setBackgroundTintList(csl);
            }

            // Used only when a label object exists but its audit-date label is empty; the no-label
            // path uses R.string.date instead.
            String date_level = context.getString(R.string.date_level);


            // Both branches set up the same header; they differ in the add button and in how the
            // date line is shown.
            if (model.getIsAllowMultipleAudit()) {
                // allow multiple audit
                holder.binding.ivAdd.setVisibility(View.VISIBLE);

                // The total-submission line is hidden on both branches.
                holder.binding.tvTotalSubmission.setVisibility(View.GONE);

                holder.binding.llAuditDetails.setVisibility(View.VISIBLE);
                holder.binding.txtFormName.setText(!TextUtils.isEmpty(model.getFvfMainFormName()) ? model.getFvfMainFormName() : context.getString(R.string.form_via_form));

                // Labels from AppPrefHelper override the string resources when the label object
                // exists and the specific label is non-empty; the label text is also passed
                // separately as the second argument to getSpannableText.
                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())) {
                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails() + " " + model.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()));
                    } else {
                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + model.getAuditedBy(), context.getString(R.string.submitted_by_level)));
                    }

                    // In the multiple-audit branch the date line is hidden when createdAt is
                    // empty, unlike the single-audit branch, which always shows it.
                    holder.binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(model.getCreatedAt()) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                        holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails() + " " + AppUtils.getFormattedDateTime(model.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)), AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()));
                    } else {
                        holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, date_level + " " + AppUtils.getFormattedDateTime(model.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)), date_level));
                    }
                } else {
                    // Without a label object the resource labels are used, and the date prefix
                    // comes from R.string.date rather than date_level.
                    holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + model.getAuditedBy(), context.getString(R.string.submitted_by_level)));
                    holder.binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(model.getCreatedAt()) ? View.GONE : View.VISIBLE);
                    holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, context.getString(R.string.date) + " " + AppUtils.getFormattedDateTime(model.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)), context.getString(R.string.date)));
                }
            } else {
                // not allow multiple audit
                holder.binding.ivAdd.setVisibility(View.GONE);

                holder.binding.tvTotalSubmission.setVisibility(View.GONE);

                holder.binding.llAuditDetails.setVisibility(View.VISIBLE);
                holder.binding.txtFormName.setText(!TextUtils.isEmpty(model.getFvfMainFormName()) ? model.getFvfMainFormName() : context.getString(R.string.form_via_form));

                // The createdAt text is reformatted using the two date-format resources before
                // being shown.
                String date = AppUtils.getFormattedDateTime(model.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, context.getString(R.string.date) + " " + date, context.getString(R.string.date)));
                // Shown even when createdAt is empty; only the prefix label may then appear.
                holder.binding.tvAuditedDate.setVisibility(View.VISIBLE);

                // Submitted-by follows the same override rule as the multiple-audit branch: a
                // non-empty label from preferences wins, otherwise the resource string.
                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())) {
                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails() + " " + model.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()));
                    } else {
                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + model.getAuditedBy(), context.getString(R.string.submitted_by_level)));
                    }
                } else {
                    holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + model.getAuditedBy(), context.getString(R.string.submitted_by_level)));
                }
            }

            // llContent was just set GONE, so this toggle makes it VISIBLE and turns the arrow to
            // 0. For example, with expendedPosition 3, row 3 opens on bind and the block below
            // fills its details. This must run before the visibility check below.
            if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
                showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
            }

            // Passes the image view rather than the model, so the host works with the QR image
            // already loaded into it.
            holder.binding.auditDetail.llQr.setOnClickListener(view -> {
                if (iClickListener != null)
                    iClickListener.onShareSecondaryQr(holder.binding.auditDetail.imgQRCode);
            });

            // Hands the whole model to the host for the share-report action.
            holder.binding.auditDetail.btnGeneratePDF.setOnClickListener(view -> {
                if (iClickListener != null)
                    iClickListener.onSecondaryShareReportClick(model);
            });

            // A tap on a visible section collapses it without telling the listener. A tap on a
            // hidden one expands it and then calls onExpendClickForSecondaryDetail with the
            // current position and the progress view.
            holder.binding.llAuditDetails.setOnClickListener(v -> {
                if (holder.binding.llContent.getVisibility() == View.VISIBLE) {
                    showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
                } else {
                    showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
                    if (holder.binding.llContent.getVisibility() == View.VISIBLE) {
                        if (iClickListener != null)
                            iClickListener.onExpendClickForSecondaryDetail(holder.getAbsoluteAdapterPosition(), model, holder.binding.llProgress);
                    }
                }
            });

            // The header tap only toggles llContent, and llContentInner stays GONE from the reset
            // above. So the details appear only when the row is bound again while llContent is
            // visible.
            if (holder.binding.llContent.getVisibility() == View.VISIBLE) {
                // Both progress views are hidden once the row is bound in its expanded state.
                holder.binding.llProgress.setVisibility(View.GONE);

                holder.binding.auditDetail.llProgress.setVisibility(View.GONE);

                // A null audit view list shows the no-record view instead of any details.
                if (model.getAuditViewList() != null) {

                    // The no-record view is used only when both parts are missing; either one
                    // alone is enough to show the details card.
                    if (model.getAuditViewList().getOtherData() == null && model.getAuditViewList().getAuditDetail() == null) {
                        holder.binding.llContentInner.setVisibility(View.GONE);
                        holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                        holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.llContentInner.setVisibility(View.VISIBLE);
                        holder.binding.auditDetail.content.setVisibility(View.VISIBLE);

                        holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);

                        // Each detail view is reset before being conditionally shown, because a
                        // recycled row may still show another form's approval, signature or QR.
                        holder.binding.auditDetail.linearNoRecord.setVisibility(View.GONE);
                        holder.binding.auditDetail.imgApproval.setVisibility(View.GONE);
                        holder.binding.auditDetail.llSignature.setVisibility(View.GONE);
                        holder.binding.auditDetail.llQr.setVisibility(View.GONE);
                        holder.binding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                        holder.binding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                        holder.binding.auditDetail.tvStatus.setVisibility(View.GONE);
                        holder.binding.auditDetail.tvInfra.setText("");

                        if (model.getAuditViewList() != null && model.getAuditViewList().getOtherData() != null) {
                            if (model.getAuditViewList().getOtherData().getApprovalData() != null) {

                                // The approver name and remark are shown only for approve status
                                // "1" or "2". When isApprovalHistory is true, they are hidden and
                                // the approval icon is shown instead. For example, status "1" with
                                // history true shows only imgApproval.
                                if (model.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") || model.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {
                                    String approvedBy = context.getString(R.string.approve_by_level);
                                    String remarkLevel = context.getString(R.string.approve_remark_level);


                                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                                            approvedBy = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                                        }

                                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                                            remarkLevel = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                        }
                                    }

                                    holder.binding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(context, approvedBy + " " + model.getAuditViewList().getOtherData().getApprovalData().getApprovedByName(), approvedBy));
                                    holder.binding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(context, remarkLevel + " " + model.getAuditViewList().getOtherData().getApprovalData().getApproverRemark(), remarkLevel));
                                    // Lets links inside the approver remark respond to taps.
                                    holder.binding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());

                                    holder.binding.auditDetail.tvApprovedBy.setVisibility(model.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                    holder.binding.auditDetail.tvApprovedRemark.setVisibility(model.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);

                                    holder.binding.auditDetail.imgApproval.setVisibility(model.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.VISIBLE : View.GONE);
                                }

                                // The status line is set for any approve status whenever approval
                                // data exists, but it is hidden when the status name is empty.
                                String appStatus = context.getString(R.string.approve_status_level);
                                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails()))
                                        appStatus = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                                }
                                holder.binding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(context, appStatus + " " + model.getAuditViewList().getOtherData().getApprovalData().getApproveStatusName(), appStatus));
                                holder.binding.auditDetail.tvStatus.setVisibility(TextUtils.isEmpty(model.getAuditViewList().getOtherData().getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);
                            }

                            /// Digital Signature
                            if (!TextUtils.isEmpty(model.getAuditViewList().getOtherData().getAuditorSignature())) {
                                // Loads the signature URL or path through Glide and shows a
                                // placeholder until the image arrives.
                                holder.binding.auditDetail.llSignature.setVisibility(View.VISIBLE);
                                Glide.with(context).load(model.getAuditViewList().getOtherData().getAuditorSignature()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.binding.auditDetail.imgSignature);
                            }

                            /// QR view
                            if (!TextUtils.isEmpty(model.getAuditViewList().getOtherData().getAuditQRcode())) {
                                // With a label object, the QR block shows only if its QR label is
                                // non-empty; without one, it always shows. In both cases the image
                                // is loaded.
                                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                    holder.binding.auditDetail.llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.VISIBLE : View.GONE);
                                } else {
                                    holder.binding.auditDetail.llQr.setVisibility(View.VISIBLE);
                                }
                                Glide.with(context).load(model.getAuditViewList().getOtherData().getAuditQRcode()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.binding.auditDetail.imgQRCode);
                            }

                            // The infra object is serialised with Gson and then reparsed as a
                            // JSONObject so its keys can be iterated. Each key is shown in bold,
                            // followed by two spaces and its value, with <br> between entries and
                            // none after the last. For example, {"Zone":"A","Line":"4"} becomes
                            // "<b>Zone</b>  A<br><b>Line</b>  4".
                            if (model.getAuditViewList().getOtherData().getInfraObject() != null && !TextUtils.isEmpty(model.getAuditViewList().getOtherData().getInfraObject().toString())) {
                                String jsonString = new Gson().toJson(model.getAuditViewList().getOtherData().getInfraObject());
                                try {
                                    JSONObject json = new JSONObject(jsonString);
                                    Iterator<String> iter = json.keys();
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    while (iter.hasNext()) {
                                        String key = iter.next();
                                        arrayList.add(key);
                                    }

                                    String finalString = "";
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        if (i + 1 == arrayList.size()) {
                                            finalString = finalString + "<b>" + arrayList.get(i) + "</b>  " + json.getString(arrayList.get(i));
                                        } else {
                                            finalString = finalString + "<b>" + arrayList.get(i) + "</b>  " + json.getString(arrayList.get(i)) + "<br>";
                                        }
                                    }
                                    // Html.fromHtml turns the built markup into styled text for
                                    // the view.
                                    holder.binding.auditDetail.tvInfra.setText(Html.fromHtml(finalString));
                                } catch (JSONException e) {
                                    // A malformed infra payload is skipped and the infra text
                                    // stays empty.
                                    e.printStackTrace();
                                }

                            }
                            // Controls the share-report footer from the server flag.
                            holder.binding.auditDetail.llFooter.setVisibility(model.getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
                        }

                        // A new nested adapter is built on each bind. Its callbacks forward to the
                        // listener with this row's SecondaryForm attached, and the quantity and
                        // repeat-section callbacks are ignored here.
                        FormViaFormAuditSectionAdapter mAdapter = new FormViaFormAuditSectionAdapter(context, new FormViaFormAuditSectionAdapter.IClickListener() {
                            @Override
                            public void onItemClick(QuestionAnswers model1) {
                                if (iClickListener != null)
                                    iClickListener.onSecondaryItemClick(model, model1);
                            }

                            @Override
                            public void onItemViewClick(QuestionAnswers model1) {
                                if (iClickListener != null)
                                    iClickListener.onSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), model, holder.binding.llProgress, model1);
                            }

                            @Override
                            public void onItemEditClick(QuestionAnswers model1) {
                                if (iClickListener != null)
                                    iClickListener.onSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), model, holder.binding.llProgress, model1);
                            }

                            @Override
                            public void onItemQtyAcceptClick(QuestionAnswers model1) {

                            }

                            @Override
                            public void onItemQtyRejectClick(QuestionAnswers model1) {

                            }

                            @Override
                            public void onReferenceFormClick(ReferenceAuditData model1) {
                                if (iClickListener != null)
                                    iClickListener.onSecondaryDetailItemReferenceClick(holder.getAbsoluteAdapterPosition(), model, holder.binding.llProgress, model1);
                            }

                            @Override
                            public void onRepeatSectionClick(String id, String label, String level) {

                            }
                        });
                        // Nested scrolling is disabled so the inner question list scrolls with the
                        // outer list instead of on its own.
                        holder.binding.auditDetail.rvAuditView.setNestedScrollingEnabled(false);
                        holder.binding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
                        holder.binding.auditDetail.rvAuditView.setAdapter(mAdapter);
                        // Gives the nested list the question answers together with the flag stored
                        // by updateList.
                        mAdapter.updateList(model.getAuditViewList().getAuditDetail(), isFromQuestion);
                        mAdapter.notifyDataSetChanged();

                        // Opens approval details for this form; the icon is visible only in the
                        // approval-history case above.
                        holder.binding.auditDetail.imgApproval.setOnClickListener(v -> {
                            if (iClickListener != null)
                                iClickListener.onApprovalDetailClick(model);
                        });
                    }

                } else {
                    holder.binding.llContentInner.setVisibility(View.GONE);
                    holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                    holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
                }
            }
        } else if (model.getSecondaryAuditStatus().equals("3")) {
            {
                // For status "3" the plain form card is shown on a grey background with black
                // text, and the audit-details card stays hidden.
                holder.binding.cardFormView.setVisibility(View.VISIBLE);
                holder.binding.cardAuditDetails.setVisibility(View.GONE);

                holder.binding.cardFormView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey_200));

                holder.binding.tvSecondaryFormName.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.binding.tvAuditedBy.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.binding.tvDateTime.setTextColor(ContextCompat.getColor(context, R.color.black));

                holder.binding.tvSecondaryFormName.setText(!TextUtils.isEmpty(model.getFvfMainFormName()) ? model.getFvfMainFormName() : context.getString(R.string.form_via_form));

                holder.binding.tabStatusCode.setVisibility(View.GONE);
                // Same tint rule as the status "2" card: the tab indicator shows only for a
                // non-empty colour code.
                if (!TextUtils.isEmpty(model.getActivity_tabstatus_code())) {
                    holder.binding.tabStatusCode.setVisibility(View.VISIBLE);
                    ColorStateList csl = ColorStateList.valueOf(Color.parseColor(model.getActivity_tabstatus_code()));
                    holder.binding.imgTabStatusCode.setBackgroundTintList(csl);
                }


                // The fixed English prefix is passed again as the second argument so
                // getSpannableText can treat it apart from the date.
                if (!TextUtils.isEmpty(model.getCreatedAt())) {
                    String date = AppUtils.getFormattedDateTime(model.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                    holder.binding.tvDateTime.setVisibility(View.VISIBLE);
                    holder.binding.tvDateTime.setText(AppUtils.getSpannableText(context, "Last Submission Date " + date, "Last Submission Date"));
                } else {
                    holder.binding.tvDateTime.setVisibility(View.GONE);
                }

                // The submitter line is shown only when an auditor name exists; otherwise it is
                // hidden rather than left with a bare prefix.
                if (!TextUtils.isEmpty(model.getAuditedBy())) {
                    holder.binding.tvAuditedBy.setVisibility(View.VISIBLE);
                    holder.binding.tvAuditedBy.setText(AppUtils.getSpannableText(context, "Last Submitted By " + model.getAuditedBy(), "Last Submitted By"));
                } else {
                    holder.binding.tvAuditedBy.setVisibility(View.GONE);
                }
            }
        } else {
            {
                // Any status other than "2" or "3" shows a yellow card with only the white form
                // name; the submitter and date lines are hidden.
                holder.binding.cardFormView.setVisibility(View.VISIBLE);
                holder.binding.cardAuditDetails.setVisibility(View.GONE);

                holder.binding.cardFormView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow_app));

                holder.binding.tvSecondaryFormName.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.binding.tvAuditedBy.setVisibility(View.GONE);
                holder.binding.tvDateTime.setVisibility(View.GONE);

                holder.binding.tvSecondaryFormName.setText(!TextUtils.isEmpty(model.getFvfMainFormName()) ? model.getFvfMainFormName() : context.getString(R.string.form_via_form));
            }
        }


        // This uses the position captured at bind time, while the card click below reads the
        // current position when it is tapped.
        holder.binding.ivAdd.setOnClickListener(view -> {
            if (iClickListener != null)
                iClickListener.onAddItemClick(position);
        });

        // The whole form card reports its current adapter position to the host.
        holder.binding.cardFormView.setOnClickListener(v -> {
            if (iClickListener != null)
                iClickListener.onItemClick(holder.getAbsoluteAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the shared list; it changes only when the host notifies
        // after updating it.
        return mList.size();
    }

    // For expand view with rotation animation
    private void showHideContainerView(LinearLayoutCompat llContainer, AppCompatImageView ivExpand) {
        // Hiding rotates the arrow to 180 and showing rotates it to 0, over 150 ms. For example, a
        // GONE container becomes VISIBLE and the arrow turns from 180 to 0.
        int visibility = llContainer.getVisibility();
        llContainer.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        ivExpand.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    public interface IClickListener {
        void onItemClick(int position);

        void onAddItemClick(int position);

        /**
         * Called only when a header tap expands a row, with the progress view the host can show
         * while it loads details.
         */
        void onExpendClickForSecondaryDetail(int position, SecondaryForm model, LinearLayoutCompat llProgress);

        void onExpendClickForInnerSecondaryDetail(int position, SecondaryAuditList model, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter auditAdapter);

        /**
         * The position, model and progress view come from the outer row; model1 is the tapped
         * question from the nested list.
         */
        void onSecondaryDetailItemViewClick(int position, SecondaryForm model, LinearLayoutCompat llProgress, QuestionAnswers model1);

        void onInnerSecondaryDetailItemViewClick(int position, SecondaryAuditList model, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers model1);

        void onSecondaryDetailItemEditClick(int position, SecondaryForm model, LinearLayoutCompat llProgress, QuestionAnswers model1);

        void onInnerSecondaryDetailItemEditClick(int position, SecondaryAuditList model, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers model1);

        void onSecondaryDetailItemReferenceClick(int position, SecondaryForm model, LinearLayoutCompat llProgress, ReferenceAuditData model1);

        void onSecondaryShareReportClick(SecondaryForm model);

        void onInnerSecondaryShareReportClick(SecondaryAuditList model);

        void onSecondaryItemClick(SecondaryForm model, QuestionAnswers model1);

        void onInnerSecondaryItemClick(SecondaryAuditList model, QuestionAnswers model1);

        /**
         * Receives the loaded QR image view rather than the form model.
         */
        void onShareSecondaryQr(AppCompatImageView imgQRCode);

        void onShareInnerSecondaryQr(AppCompatImageView imgQRCode);

        /**
         * Fired from the approval icon, which is shown only when the approval data is marked as
         * history.
         */
        void onApprovalDetailClick(SecondaryForm model);

        void onInnerApprovalDetailClick(SecondaryAuditList model);

        void onExpendClickForSecondaryAuditList(int sectionPosition, SecondaryForm model, LinearLayoutCompat llProgress);
    }
}
