/*
 * Binds a list of NC closure audits to expandable cards in a RecyclerView. Each card header shows
 * the closure form name, the submitter, the audit date and a colour chip. An open card adds
 * approval data, signature, QR code, infra key/value text and a nested
 * FormViaFormAuditSectionAdapter list of question sections. Each audit's secondary forms go into a
 * nested ClosureSecondaryTaskDetailAdapter, and events from both nested adapters are passed on to
 * the one IClickListener with the outer row position added. The open card is tracked in
 * expendedPosition, and detail is drawn only while binding an open card, so after loading the host
 * must rebind that row.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.ncAudit;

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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemClosureFormDetailBinding;
import com.raldemex.techfiles.model.fvf.ncClosureAuditV4.NcClosureAudit;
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

/**
 * One row per NcClosureAudit, all using the item_closure_form_detail layout, so each bind must
 * reset every view it may have changed for an earlier row.
 */
public class NcClosureFormAdapter extends RecyclerView.Adapter<NcClosureFormAdapter.CustomViewHolder> {

    /**
     * Holds the list reference given to updateList, not a copy, so changes the caller makes show
     * up on the next refresh; an empty list gives zero rows.
     */
    private ArrayList<NcClosureAudit> ncFormMultipleAudits = new ArrayList<>();
    /**
     * Set by updateClickEvent; while it is null, the QR, add, report, approval and nested-list
     * clicks do nothing.
     */
    private IClickListener iClickListener;
    /**
     * Adapter position of the card that opens during bind, or -1 for none. It is compared with
     * getAbsoluteAdapterPosition, so the host must keep it in step when rows are inserted or
     * removed. The adapter resets it to -1 when the user collapses that card or opens a secondary
     * section inside it.
     */
    private int expendedPosition = -1;
    /**
     * When true, only the first row shows the add button that raises onAddClosureForm.
     */
    private boolean isMultipleAudit = false;
    private Context context;

    /**
     * The context is used for strings, Glide loads and the nested adapters; the multiple-audit
     * mode is fixed for the adapter's life.
     */
    public NcClosureFormAdapter(Context context, boolean isMultipleAudit) {
        this.context = context;
        this.isMultipleAudit = isMultipleAudit;
    }

    /**
     * Can be called before or after the list is set; the lambdas read the field at click time, so
     * a later listener replaces the old one for rows already bound.
     */
    public void updateClickEvent(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Only stores the list; the caller must call a notify method afterwards, or the RecyclerView
     * keeps showing the old rows and count.
     */
    public void updateList(ArrayList<NcClosureAudit> ncFormMultipleAudits) {
        this.ncFormMultipleAudits = ncFormMultipleAudits;
    }

    /**
     * Only stores the position; it takes effect the next time that row is bound, e.g.
     * updateExpendedPosition(2) followed by notifyItemChanged(2) opens the third card.
     */
    public void updateExpendedPosition(int expendedPosition) {
        this.expendedPosition = expendedPosition;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because RecyclerView attaches it itself.
        ItemClosureFormDetailBinding itemTaskDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_closure_form_detail, parent, false);
        return new CustomViewHolder(itemTaskDetailBinding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull NcClosureFormAdapter.CustomViewHolder holder, int position) {
        // getClosureForm() and its getLastAuditData() are used below without null checks, so every
        // model in the list needs both.
        NcClosureAudit model = ncFormMultipleAudits.get(position);
        // Every bind first puts the card in its collapsed state (arrow at 180, content, inner
        // content and the no-record view hidden), so a reused holder does not keep another row's
        // open state. The 180 angle matches the collapsed pose that showHideContainerView sets.
        holder.itemClosureFormDetailBinding.ivStep1Expand.animate().rotation(180);
        holder.itemClosureFormDetailBinding.llContent.setVisibility(View.GONE);
        holder.itemClosureFormDetailBinding.llContentInner.setVisibility(View.GONE);
        holder.itemClosureFormDetailBinding.linearNoRecord.setVisibility(View.GONE);
        // Example: with isMultipleAudit true, row 0 shows the add icon and row 1 hides it; with
        // false, every row hides it.
        holder.itemClosureFormDetailBinding.ivAdd.setVisibility(isMultipleAudit && position == 0 ? View.VISIBLE : View.GONE);
        // The name row is hidden when the name is null or empty, so a card can show no title at
        // all.
        holder.itemClosureFormDetailBinding.txtFormName.setVisibility(TextUtils.isEmpty(model.getClosureForm().getFvfMainFormName()) ? View.GONE : View.VISIBLE);
        holder.itemClosureFormDetailBinding.txtFormName.setText(model.getClosureForm().getFvfMainFormName());
        // When the stored label set exists, its texts replace the built-in string resources as
        // prefixes. Each line then needs both a non-empty label and a non-empty value to be shown.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            // Example: label "Submitted by:" and auditor "A" give a visible line "Submitted by:
            // A". With an empty label the line is hidden, although the else branch below still
            // fills it using the resource label.
            holder.itemClosureFormDetailBinding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(model.getClosureForm().getLastAuditData().getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                // AppUtils.getSpannableText receives the full line and, separately, the prefix, so
                // the prefix part can be styled apart from the value.
                holder.itemClosureFormDetailBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + model.getClosureForm().getLastAuditData().getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
            } else {
                holder.itemClosureFormDetailBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + model.getClosureForm().getLastAuditData().getAuditedBy(), context.getString(R.string.submitted_by_level)));
            }


            // The date line follows the same rule as the submitter line: it is hidden if either
            // the date label or createdAt is empty.
            holder.itemClosureFormDetailBinding.tvAuditedDate.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()) || TextUtils.isEmpty(model.getClosureForm().getLastAuditData().getCreatedAt()) ? View.GONE : View.VISIBLE);
            // createdAt is reformatted with the two date patterns from resources before it is
            // shown; the formatted value is used under either label.
            String auditDate = AppUtils.getFormattedDateTime(model.getClosureForm().getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                holder.itemClosureFormDetailBinding.tvAuditedDate.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails() + " " + auditDate, AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()));
            } else {
                holder.itemClosureFormDetailBinding.tvAuditedDate.setText(AppUtils.getSpannableText(context, context.getString(R.string.date) + " " + auditDate, context.getString(R.string.date)));
            }
        } else {
            holder.itemClosureFormDetailBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + model.getClosureForm().getLastAuditData().getAuditedBy(), context.getString(R.string.submitted_by_level)));
            holder.itemClosureFormDetailBinding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(model.getClosureForm().getLastAuditData().getAuditedBy()) ? View.GONE : View.VISIBLE);
            holder.itemClosureFormDetailBinding.tvAuditedDate.setVisibility(TextUtils.isEmpty(model.getClosureForm().getLastAuditData().getCreatedAt()) ? View.GONE : View.VISIBLE);
            String auditDate = AppUtils.getFormattedDateTime(model.getClosureForm().getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.itemClosureFormDetailBinding.tvAuditedDate.setText(AppUtils.getSpannableText(context, context.getString(R.string.date) + " " + auditDate, context.getString(R.string.date)));
        }

        // Hidden first so a reused row drops the colour chip of the row it showed before.
        holder.itemClosureFormDetailBinding.tabStatusCode.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.getClosureForm().getActivity_tabstatus_code())) {
            holder.itemClosureFormDetailBinding.tabStatusCode.setVisibility(View.VISIBLE);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for other text, which would fail the whole bind; e.g.
            // "#FF0000" tints the chip red.
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(model.getClosureForm().getActivity_tabstatus_code()));
            holder.itemClosureFormDetailBinding.imgTabStatusCode.setBackgroundTintList(colorStateList);
        }

        // The card was just collapsed above, so toggling here opens it and turns the arrow to 0
        // for the remembered position only.
        if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
            showHideContainerView(holder.itemClosureFormDetailBinding.llContent, holder.itemClosureFormDetailBinding.ivStep1Expand);

        }
        // Listeners are set again on every bind and replace those of the previous row, so each
        // click reports this row's model and views.
        holder.itemClosureFormDetailBinding.auditDetail.llQr.setOnClickListener(view -> {
            if (iClickListener != null) {
                // Passes the QR image view itself rather than the QR URL, so the host works from
                // what is displayed.
                iClickListener.onShareQrClick(holder.itemClosureFormDetailBinding.auditDetail.imgQRCode);

            }
        });
        holder.itemClosureFormDetailBinding.ivAdd.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onAddClosureForm();
            }
        });

        // Without other data the footer shows as the layout has it.
        holder.itemClosureFormDetailBinding.auditDetail.llFooter.setVisibility(View.VISIBLE);
        // Once other data exists, its share-report flag decides whether the footer is shown.
        if (model.getClosureForm().getAuditViewList() != null) {
            if (model.getClosureForm().getAuditViewList().getOtherData() != null) {
                holder.itemClosureFormDetailBinding.auditDetail.llFooter.setVisibility(model.getClosureForm().getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
            }
        }

        // The report click passes the whole audit model, not just its closure form.
        holder.itemClosureFormDetailBinding.auditDetail.btnGeneratePDF.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onShareReportClick(model);
            }
        });


        // Header tap toggles the card. Collapsing clears expendedPosition only when this card is
        // the remembered one, so the next bind does not reopen it.
        holder.itemClosureFormDetailBinding.llAuditDetails.setOnClickListener(view -> {

            if (holder.itemClosureFormDetailBinding.llContent.getVisibility() == View.VISIBLE) {
                if (expendedPosition == holder.getAbsoluteAdapterPosition()) {
                    expendedPosition = -1;
                }
                showHideContainerView(holder.itemClosureFormDetailBinding.llContent, holder.itemClosureFormDetailBinding.ivStep1Expand);
            } else {
                // Opening hides the old detail content first, then opens the container and asks
                // the listener to load detail, passing llProgress so the host can show loading.
                // The detail views are filled only by a later bind of this row.
                holder.itemClosureFormDetailBinding.auditDetail.content.setVisibility(View.GONE);
                showHideContainerView(holder.itemClosureFormDetailBinding.llContent, holder.itemClosureFormDetailBinding.ivStep1Expand);
                if (holder.itemClosureFormDetailBinding.llContent.getVisibility() == View.VISIBLE) {
                    iClickListener.onExpendClickForClosureFormDetail(holder.getAbsoluteAdapterPosition(), model, holder.itemClosureFormDetailBinding.llProgress);
                }
            }

        });

        // Detail is rendered only when the card is open at this point in the bind, which here
        // means its position matched expendedPosition; a closed card builds no section adapter.
        if (holder.itemClosureFormDetailBinding.llContent.getVisibility() == View.VISIBLE) {


            // When detail is drawn, the data is already in the model, so every progress view and
            // the no-record view are hidden.
            holder.itemClosureFormDetailBinding.llProgress.setVisibility(View.GONE);
            holder.itemClosureFormDetailBinding.linearNoRecord.setVisibility(View.GONE);
            holder.itemClosureFormDetailBinding.auditDetail.llProgress.setVisibility(View.GONE);

            if (model.getClosureForm().getAuditViewList() != null) {
                // Either other data or audit detail is enough to show the inner content; with
                // neither, or with no view list at all, the no-record view is shown instead.
                if (model.getClosureForm().getAuditViewList().getOtherData() != null || model.getClosureForm().getAuditViewList().getAuditDetail() != null) {

                    holder.itemClosureFormDetailBinding.llContentInner.setVisibility(View.VISIBLE);
                    holder.itemClosureFormDetailBinding.auditDetail.content.setVisibility(View.VISIBLE);
                    holder.itemClosureFormDetailBinding.auditDetail.linearNoRecord.setVisibility(View.GONE);
                    // Approval icon, approver name, remark, status, signature and QR start hidden
                    // on every bind. Each is re-shown below only when its data is present, so
                    // recycled rows do not keep another audit's values.
                    holder.itemClosureFormDetailBinding.auditDetail.imgApproval.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.auditDetail.tvStatus.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.auditDetail.llSignature.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.auditDetail.llQr.setVisibility(View.GONE);

                    if (model.getClosureForm().getAuditViewList().getOtherData() != null) {
                        if (model.getClosureForm().getAuditViewList().getOtherData().getApprovalData() != null) {

                            // Approver name and remark are shown only for status "1" or "2".
                            // getApproveStatus() must not be null here, or equalsIgnoreCase
                            // throws. For any other status these views stay hidden, as set above.
                            if (model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") || model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {

                                // Defaults come from string resources and are replaced only by
                                // non-empty labels from the stored label set.
                                String approveByDetail = context.getString(R.string.approve_by_level);
                                String approveRemarkDetail = context.getString(R.string.approve_remark_level);
                                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                                        approveByDetail = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                                    }
                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                                        approveRemarkDetail = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                    }
                                }

                                holder.itemClosureFormDetailBinding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(context, approveByDetail + " " + model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApprovedByName(), approveByDetail));
                                holder.itemClosureFormDetailBinding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(context, approveRemarkDetail + " " + model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproverRemark(), approveRemarkDetail));
                                // LinkMovementMethod makes links in the remark text respond to
                                // taps.
                                holder.itemClosureFormDetailBinding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());
                                // The approval-history icon shows only when the approval data says
                                // a history exists; tapping it raises onClosureFormApprovalClick
                                // with this model.
                                holder.itemClosureFormDetailBinding.auditDetail.imgApproval.setVisibility(model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.VISIBLE : View.GONE);
                                holder.itemClosureFormDetailBinding.auditDetail.tvApprovedBy.setVisibility(!TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApprovedByName()) ? View.VISIBLE : View.GONE);
                                holder.itemClosureFormDetailBinding.auditDetail.tvApprovedRemark.setVisibility(!TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproverRemark()) ? View.VISIBLE : View.GONE);
                            }
                            // The status line is not limited to status "1" or "2": it shows for
                            // any approval data whose status name is non-empty.
                            holder.itemClosureFormDetailBinding.auditDetail.tvStatus.setVisibility(TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);
                            String approveStatusDetail = context.getString(R.string.approve_status_level);
                            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                                    approveStatusDetail = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                                }
                            }
                            holder.itemClosureFormDetailBinding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(context, approveStatusDetail + " " + model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproveStatusName(), approveStatusDetail));

                        }

                        // The signature block is shown only when a signature URL exists; Glide
                        // shows the placeholder drawable until the image loads.
                        if (!TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getAuditorSignature())) {
                            holder.itemClosureFormDetailBinding.auditDetail.llSignature.setVisibility(View.VISIBLE);
                            Glide.with(context).load(model.getClosureForm().getAuditViewList().getOtherData().getAuditorSignature())
                                    .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                                    .into(holder.itemClosureFormDetailBinding.auditDetail.imgSignature);
                        }

                        // With a stored label set, the QR block is shown only if its QR label is
                        // non-empty; without a label set it is always shown. In both cases the
                        // image is loaded into the view.
                        if (!TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getAuditQRcode())) {
                            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                holder.itemClosureFormDetailBinding.auditDetail.llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.VISIBLE : View.GONE);
                            } else {
                                holder.itemClosureFormDetailBinding.auditDetail.llQr.setVisibility(View.VISIBLE);
                            }

                            Glide.with(context).load(model.getClosureForm().getAuditViewList().getOtherData().getAuditQRcode())
                                    .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                                    .into(holder.itemClosureFormDetailBinding.auditDetail.imgQRCode);
                        }

                        // Cleared on every bind so a reused row never keeps the previous audit's
                        // infra text.
                        holder.itemClosureFormDetailBinding.auditDetail.tvInfra.setText("");
                        // Render the infra object's key/value pairs as HTML lines with bold keys
                        if (model.getClosureForm().getAuditViewList().getOtherData().getInfraObject() != null && !TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getInfraObject().toString())) {
                            // The infra object is turned into JSON with Gson and parsed again as a
                            // JSONObject so that its keys can be walked. Example:
                            // {"Plant":"A","Line":"3"} becomes "<b>Plant</b>  A<br><b>Line</b> 3".
                            // Keys are gathered into a list first so the last entry can be told
                            // apart: it gets one space and no trailing <br>.
                            Gson gson = new Gson();
                            String jsonElement = gson.toJson(model.getClosureForm().getAuditViewList().getOtherData().getInfraObject());
                            JSONObject mJsonObject;
                            try {
                                mJsonObject = new JSONObject(jsonElement);
                                Iterator<String> keysItr = mJsonObject.keys();
                                ArrayList<String> arrayOfString = new ArrayList<>();
                                while (keysItr.hasNext()) {
                                    String keyValue = keysItr.next();
                                    arrayOfString.add(keyValue);
                                }
                                String infraHtml = "";
                                for (int i = 0; i < arrayOfString.size(); i++) {
                                    if ((i + 1) == arrayOfString.size()) {
                                        // getString returns non-string values as text, so numbers
                                        // and nested objects are shown in their JSON form.
                                        infraHtml = infraHtml + "<b>" + arrayOfString.get(i) + "</b>" + " " + mJsonObject.getString(arrayOfString.get(i));
                                    } else {
                                        infraHtml = infraHtml + "<b>" + arrayOfString.get(i) + "</b>" + "  " + mJsonObject.getString(arrayOfString.get(i)) + "<br>";
                                    }
                                }
                                // Html.fromHtml turns the <b> and <br> tags into bold spans and
                                // line breaks in the TextView.
                                holder.itemClosureFormDetailBinding.auditDetail.tvInfra.setText(Html.fromHtml(infraHtml));
                            } catch (JSONException e) {
                                // A malformed infra payload is skipped and the infra text stays
                                // cleared.
                                e.printStackTrace();
                            }
                        }

                        holder.itemClosureFormDetailBinding.auditDetail.llFooter.setVisibility(model.getClosureForm().getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
                    }


                    // Set whenever inner content is shown, even when no approval data exists, but
                    // the icon stays hidden unless the approval-history flag turned it on above.
                    holder.itemClosureFormDetailBinding.auditDetail.imgApproval.setOnClickListener(view -> {
                        if (iClickListener != null) {
                            iClickListener.onClosureFormApprovalClick(model);
                        }
                    });

                    // A new section adapter is built on every bind of an open card. Its view, edit
                    // and reference events are passed on with this row's current adapter position,
                    // the model and this card's llProgress, and a plain item tap is passed on with
                    // the model only.
                    FormViaFormAuditSectionAdapter auditSectionAdapter = new FormViaFormAuditSectionAdapter(context, new FormViaFormAuditSectionAdapter.IClickListener() {
                        @Override
                        public void onItemClick(QuestionAnswers item) {
                            if (iClickListener != null) {
                                iClickListener.onItemClick(model, item);
                            }
                        }

                        @Override
                        public void onItemViewClick(QuestionAnswers item) {
                            if (iClickListener != null) {
                                iClickListener.onViewItemClick(holder.getAbsoluteAdapterPosition(), model, holder.itemClosureFormDetailBinding.llProgress, item);
                            }
                        }

                        @Override
                        public void onItemEditClick(QuestionAnswers item) {
                            if (iClickListener != null) {
                                iClickListener.onEditItemClick(holder.getAbsoluteAdapterPosition(), model, holder.itemClosureFormDetailBinding.llProgress, item);
                            }
                        }

                        @Override
                        public void onReferenceFormClick(ReferenceAuditData referenceAuditData) {
                            if (iClickListener != null) {
                                iClickListener.onReferenceItemClick(holder.getAbsoluteAdapterPosition(), model, holder.itemClosureFormDetailBinding.llProgress, referenceAuditData);
                            }
                        }

                        // Quantity accept/reject and repeat-section events from the section list
                        // are not passed on by this screen.
                        @Override
                        public void onItemQtyAcceptClick(QuestionAnswers item) {

                        }

                        @Override
                        public void onItemQtyRejectClick(QuestionAnswers item) {

                        }

                        @Override
                        public void onRepeatSectionClick(String sectionConId, String fvfMainFormConId, String fromSubmittedSectionConId) {

                        }
                    });
                    // Nested scrolling is turned off so the inner section list moves with the
                    // outer list instead of scrolling on its own.
                    holder.itemClosureFormDetailBinding.auditDetail.rvAuditView.setNestedScrollingEnabled(false);
                    holder.itemClosureFormDetailBinding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
                    holder.itemClosureFormDetailBinding.auditDetail.rvAuditView.setAdapter(auditSectionAdapter);
                    // The section list gets the audit detail of this closure form; the adapter is
                    // set before the data and then refreshed as a whole.
                    auditSectionAdapter.updateList(model.getClosureForm().getAuditViewList().getAuditDetail(), false);
                    auditSectionAdapter.notifyDataSetChanged();

                } else {
                    holder.itemClosureFormDetailBinding.llContentInner.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.linearNoRecord.setVisibility(View.VISIBLE);
                }
            } else {
                holder.itemClosureFormDetailBinding.llContentInner.setVisibility(View.GONE);
                holder.itemClosureFormDetailBinding.linearNoRecord.setVisibility(View.VISIBLE);
            }
        }


        // Secondary forms are shown whether or not the card is open, and the nested adapter is
        // rebuilt on every bind.
        if (model.getSecondaryForms() != null && !model.getSecondaryForms().isEmpty()) {
            ClosureSecondaryTaskDetailAdapter closureSecondaryTaskDetailAdapter = new ClosureSecondaryTaskDetailAdapter(context);
            closureSecondaryTaskDetailAdapter.updateClickEvent(new ClosureSecondaryTaskDetailAdapter.IClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (iClickListener != null) {
                        // The inner row position is turned into its SecondaryForm through the
                        // nested adapter's list before being passed on with the outer position.
                        iClickListener.onItemClick(holder.getAbsoluteAdapterPosition(), closureSecondaryTaskDetailAdapter.getList().get(position));
                    }
                }

                @Override
                public void onAddItemClick(int position) {
                    if (iClickListener != null) {
                        iClickListener.onAddItemClick(holder.getAbsoluteAdapterPosition(), closureSecondaryTaskDetailAdapter.getList().get(position));
                    }
                }

                @Override
                public void onExpendClickForSecondaryDetail(int position, SecondaryForm secondaryForm, LinearLayoutCompat llProgress) {
                    // Opening a secondary section collapses this card's main detail only when this
                    // card is the remembered open one. A card opened by a header tap, without the
                    // host setting expendedPosition, stays open.
                    if (expendedPosition == holder.getAbsoluteAdapterPosition()) {
                        expendedPosition = -1;
                        showHideContainerView(holder.itemClosureFormDetailBinding.llContent, holder.itemClosureFormDetailBinding.ivStep1Expand);
                    }
                    if (iClickListener != null) {
                        // Passes both positions, the nested adapter and the inner progress view,
                        // so the host can load data and refresh that exact inner list.
                        iClickListener.onExpendClickForSecondaryDetail(holder.getAbsoluteAdapterPosition(), position, secondaryForm, closureSecondaryTaskDetailAdapter, llProgress);
                    }
                }

                @Override
                public void onSecondaryDetailItemViewClick(int position, SecondaryForm secondaryForm, LinearLayoutCompat llProgress, QuestionAnswers item) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), position, secondaryForm, closureSecondaryTaskDetailAdapter, llProgress, item);
                    }
                }

                @Override
                public void onSecondaryDetailItemEditClick(int position, SecondaryForm secondaryForm, LinearLayoutCompat llProgress, QuestionAnswers item) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), position, secondaryForm, closureSecondaryTaskDetailAdapter, llProgress, item);
                    }
                }

                @Override
                public void onSecondaryDetailItemReferenceClick(int position, SecondaryForm secondaryForm, LinearLayoutCompat llProgress, ReferenceAuditData referenceAuditData) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryDetailItemReferenceClick(holder.getAbsoluteAdapterPosition(), position, secondaryForm, closureSecondaryTaskDetailAdapter, llProgress, referenceAuditData);
                    }
                }

                @Override
                public void onExpendClickForSecondaryAuditList(int position, SecondaryForm secondaryForm, LinearLayoutCompat llProgress) {
                    // Same collapse rule as for secondary detail: the main detail closes only if
                    // this row is the remembered open card.
                    if (expendedPosition == holder.getAbsoluteAdapterPosition()) {
                        expendedPosition = -1;
                        showHideContainerView(holder.itemClosureFormDetailBinding.llContent, holder.itemClosureFormDetailBinding.ivStep1Expand);
                    }
                    if (iClickListener != null) {
                        iClickListener.onExpendClickForSecondaryAuditList(holder.getAbsoluteAdapterPosition(), position, secondaryForm, closureSecondaryTaskDetailAdapter, llProgress);
                    }
                }

                @Override
                public void onExpendClickForInnerSecondaryDetail(int position, SecondaryAuditList auditList, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter) {
                    // Events from the innermost audit list also carry its
                    // SecondaryFormAuditAdapter, so the host can update that third-level list
                    // directly.
                    if (iClickListener != null) {
                        iClickListener.onExpendClickForInnerSecondaryDetail(holder.getAbsoluteAdapterPosition(), position, auditList, closureSecondaryTaskDetailAdapter, llProgress, secondaryFormAuditAdapter);
                    }
                }

                @Override
                public void onInnerSecondaryDetailItemViewClick(int position, SecondaryAuditList auditList, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers item) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), position, auditList, closureSecondaryTaskDetailAdapter, llProgress, secondaryFormAuditAdapter, item);
                    }
                }

                @Override
                public void onInnerSecondaryDetailItemEditClick(int position, SecondaryAuditList auditList, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers item) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), position, auditList, closureSecondaryTaskDetailAdapter, llProgress, secondaryFormAuditAdapter, item);
                    }
                }

                // Share-report, item, QR and approval events from the nested list are passed on
                // without the outer row position.
                @Override
                public void onSecondaryShareReportClick(SecondaryForm secondaryForm) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryShareReportClick(secondaryForm);
                    }
                }

                @Override
                public void onInnerSecondaryShareReportClick(SecondaryAuditList auditList) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryShareReportClick(auditList);
                    }
                }

                @Override
                public void onSecondaryItemClick(SecondaryForm secondaryForm, QuestionAnswers item) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryItemClick(secondaryForm, item);
                    }
                }

                @Override
                public void onInnerSecondaryItemClick(SecondaryAuditList auditList, QuestionAnswers item) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryItemClick(auditList, item);
                    }
                }

                @Override
                public void onShareSecondaryQr(AppCompatImageView imageView) {
                    if (iClickListener != null) {
                        iClickListener.onShareSecondaryQr(imageView);
                    }
                }

                @Override
                public void onShareInnerSecondaryQr(AppCompatImageView imageView) {
                    if (iClickListener != null) {
                        iClickListener.onShareInnerSecondaryQr(imageView);
                    }
                }

                @Override
                public void onApprovalDetailClick(SecondaryForm secondaryForm) {
                    if (iClickListener != null) {
                        iClickListener.onApprovalDetailClick(secondaryForm);
                    }
                }

                @Override
                public void onInnerApprovalDetailClick(SecondaryAuditList auditList) {
                    if (iClickListener != null) {
                        iClickListener.onInnerApprovalDetailClick(auditList);
                    }
                }
            });
            holder.itemClosureFormDetailBinding.rvSecondaryCompletedAudit.setLayoutManager(new LinearLayoutManager(context));
            holder.itemClosureFormDetailBinding.rvSecondaryCompletedAudit.setAdapter(closureSecondaryTaskDetailAdapter);
            closureSecondaryTaskDetailAdapter.updateList(model.getSecondaryForms());
            closureSecondaryTaskDetailAdapter.notifyDataSetChanged();
        } else {
            // Removing the adapter stops a reused holder from showing the previous row's secondary
            // forms.
            holder.itemClosureFormDetailBinding.rvSecondaryCompletedAudit.setAdapter(null);
        }
    }

    /**
     * Holds the data-binding object so that bind code can reach every view of the row without
     * lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {

        ItemClosureFormDetailBinding itemClosureFormDetailBinding;

        CustomViewHolder(ItemClosureFormDetailBinding itemClosureFormDetailBinding) {
            super(itemClosureFormDetailBinding.getRoot());
            this.itemClosureFormDetailBinding = itemClosureFormDetailBinding;
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since updateList stores whatever it is given and the count is
        // read from it directly.
        return ncFormMultipleAudits.size();
    }


    /**
     * Reads visibility before changing it: VISIBLE becomes GONE and the arrow turns to 180; GONE
     * or INVISIBLE becomes VISIBLE and the arrow turns to 0, animated over 150 ms. Rotations are
     * absolute angles, so repeated toggles never add up.
     */
    private void showHideContainerView(LinearLayoutCompat llContainer, AppCompatImageView imageView) {
        int visibility = llContainer.getVisibility();
        llContainer.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        imageView.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * The host contract for every event of this list and its nested lists; positions passed in are
     * adapter positions read when the event happens.
     */
    public interface IClickListener {
        /**
         * Raised for a tap on a secondary form row; the overload taking a model and a question is
         * raised for a question tapped in the main detail.
         */
        void onItemClick(int position, SecondaryForm secondaryForm);

        void onAddItemClick(int position, SecondaryForm secondaryForm);

        void onItemClick(NcClosureAudit model, QuestionAnswers item);

        /**
         * linearLayout is the card's progress view, which the host can show while it loads the
         * question.
         */
        void onViewItemClick(int position, NcClosureAudit model, LinearLayoutCompat linearLayout, QuestionAnswers item);

        void onReferenceItemClick(int itemPosition, NcClosureAudit model, LinearLayoutCompat llProgress, ReferenceAuditData referenceAuditData);

        void onEditItemClick(int itemPosition, NcClosureAudit model, LinearLayoutCompat llProgress, QuestionAnswers item);

        void onShareQrClick(AppCompatImageView imageView);

        void onAddClosureForm();

        void onShareReportClick(NcClosureAudit model);


        /**
         * Raised when a card is opened by a header tap; the host should load the closure detail
         * into the model and rebind the row to draw it.
         */
        void onExpendClickForClosureFormDetail(int itemPosition, NcClosureAudit model, LinearLayoutCompat llProgress);

        /**
         * secondaryDetailPosition is the row inside the nested adapter, and the adapter is passed
         * so the host can refresh that inner list.
         */
        void onExpendClickForSecondaryDetail(int itemPosition, int secondaryDetailPosition, SecondaryForm secondaryForm, ClosureSecondaryTaskDetailAdapter closureSecondaryTaskDetailAdapter, LinearLayoutCompat llSecondaryProgress);

        void onSecondaryDetailItemViewClick(int itemPosition, int secondaryDetailPosition, SecondaryForm secondaryForm, ClosureSecondaryTaskDetailAdapter secondaryAdapter, LinearLayoutCompat llSecondaryProgress, QuestionAnswers item);

        void onSecondaryDetailItemEditClick(int itemPosition, int secondaryDetailPosition, SecondaryForm secondaryForm, ClosureSecondaryTaskDetailAdapter secondaryAdapter, LinearLayoutCompat llSecondaryProgress, QuestionAnswers item);

        void onSecondaryDetailItemReferenceClick(int itemPosition, int secondaryDetailPosition, SecondaryForm secondaryForm, ClosureSecondaryTaskDetailAdapter secondaryAdapter, LinearLayoutCompat llSecondaryProgress, ReferenceAuditData referenceAuditData);

        void onExpendClickForSecondaryAuditList(int itemPosition, int secondaryDetailPosition, SecondaryForm secondaryForm, ClosureSecondaryTaskDetailAdapter closureSecondaryTaskDetailAdapter, LinearLayoutCompat llAuditProgress);

        /**
         * Carries the third-level SecondaryFormAuditAdapter as well, for changes to the innermost
         * audit list.
         */
        void onExpendClickForInnerSecondaryDetail(int itemPosition, int secondaryDetailPosition, SecondaryAuditList secondaryAuditList, ClosureSecondaryTaskDetailAdapter closureSecondaryTaskDetailAdapter, LinearLayoutCompat llSecondaryAuditProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter);

        void onInnerSecondaryDetailItemViewClick(int itemPosition, int secondaryDetailPosition, SecondaryAuditList secondaryAuditList, ClosureSecondaryTaskDetailAdapter closureSecondaryTaskDetailAdapter, LinearLayoutCompat llSecondaryAuditProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers item);

        void onInnerSecondaryDetailItemEditClick(int itemPosition, int secondaryDetailPosition, SecondaryAuditList secondaryAuditList, ClosureSecondaryTaskDetailAdapter closureSecondaryTaskDetailAdapter, LinearLayoutCompat llSecondaryAuditProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers item);

        void onInnerSecondaryDetailItemReferenceClick(int itemPosition, int secondaryDetailPosition, SecondaryAuditList secondaryAuditList, ClosureSecondaryTaskDetailAdapter closureSecondaryTaskDetailAdapter, LinearLayoutCompat llSecondaryAuditProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, ReferenceAuditData referenceAuditData);

        void onSecondaryShareReportClick(SecondaryForm secondaryForm);

        void onInnerSecondaryShareReportClick(SecondaryAuditList secondaryAuditList);

        void onSecondaryItemClick(SecondaryForm secondaryForm, QuestionAnswers item);

        void onInnerSecondaryItemClick(SecondaryAuditList secondaryAuditList, QuestionAnswers item);

        void onShareSecondaryQr(AppCompatImageView imageView);

        void onShareInnerSecondaryQr(AppCompatImageView imageView);

        void onApprovalDetailClick(SecondaryForm secondaryForm);

        void onInnerApprovalDetailClick(SecondaryAuditList secondaryAuditList);

        /**
         * Raised from the approval-history icon of an open card.
         */
        void onClosureFormApprovalClick(NcClosureAudit model);

    }
}
