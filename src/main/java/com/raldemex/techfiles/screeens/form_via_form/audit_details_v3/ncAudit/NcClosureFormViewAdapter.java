/*
 * Binds a list of NcClosureAudit entries into expandable cards. Each card shows the closure form's
 * name, submitter, date and status colour. When expanded, it also shows approval data, signature,
 * QR, infra text and question answers. The screen passes in data with updateList, the open row
 * with updateExpendedPosition and a listener with updateClickEvent. updateList only swaps the
 * reference, so the caller must notify the adapter afterwards. Each bind builds fresh child
 * adapters for the question sections and, when secondary forms exist, for those forms, whose
 * callbacks are forwarded to IClickListener with the card's position added. Expanding a card asks
 * the listener to load detail through onExpendClickForClosureFormDetail, and the expanded body is
 * drawn from the model on a later bind.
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

public class NcClosureFormViewAdapter extends RecyclerView.Adapter<NcClosureFormViewAdapter.CustomViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 until updateList is called. updateList
     * replaces this reference rather than copying the items.
     */
    private ArrayList<NcClosureAudit> ncFormMultipleAudits = new ArrayList<>();
    /**
     * Used for string resources, Glide loads and the layout managers of the child lists built in
     * onBindViewHolder.
     */
    private Context context;
    /**
     * May be null. Every forwarding lambda and callback checks it before use, so clicks before
     * updateClickEvent are dropped.
     */
    private IClickListener iClickListener;
    /**
     * isFromQuestion is handed to both child adapters' updateList calls on every bind.
     */
    private boolean isFromQuestion, isMultipleAudit;
    /**
     * Adapter position of the card that should be expanded when bound. The value -1 means none.
     * Inside this class it is only reset to -1, by the header toggle and the secondary expand
     * callbacks. Any other value arrives through updateExpendedPosition.
     */
    private int expendedPosition = -1;

    public NcClosureFormViewAdapter(Context context, boolean isMultipleAudit, boolean isFromQuestion) {
        this.context = context;
        this.isMultipleAudit = isMultipleAudit;
        this.isFromQuestion = isFromQuestion;
    }

    /**
     * Replaces the listener. Lambdas set up in onBindViewHolder read the field when clicked, so
     * views that are already bound use the new listener straight away.
     */
    public void updateClickEvent(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list by reference and does not notify RecyclerView. The caller must call
     * notifyDataSetChanged or a finer notify method afterwards for the new rows to appear.
     */
    public void updateList(ArrayList<NcClosureAudit> ncFormMultipleAudits) {
        this.ncFormMultipleAudits = ncFormMultipleAudits;
    }

    /**
     * Sets which row opens on its next bind. Nothing is redrawn here, so the caller must also
     * notify the affected rows.
     */
    public void updateExpendedPosition(int expendedPosition) {
        this.expendedPosition = expendedPosition;
    }

    /**
     * Inflates the card layout through data binding with attachToParent false, because
     * RecyclerView attaches the item view itself. Every card uses the same layout, so viewType is
     * ignored.
     */
    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClosureFormDetailBinding itemClosureFormDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_closure_form_detail, parent, false);
        return new CustomViewHolder(itemClosureFormDetailBinding);
    }

    /**
     * Resets every conditional view first, because holders are recycled and would otherwise keep
     * the previous card's state. It then fills the header, expands the card if it matches
     * expendedPosition and wires the clicks. The detail body is drawn only when llContent is
     * visible at that point, and the secondary form list goes last.
     */
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        NcClosureAudit model = ncFormMultipleAudits.get(position);

        // Sets the arrow to 180 degrees and hides the content, which is the collapsed state.
        // showHideContainerView later turns a hidden view visible and rotates the arrow to 0, so
        // 180 means collapsed and 0 means expanded.
        holder.itemClosureFormDetailBinding.ivStep1Expand.animate().rotation(180);
        holder.itemClosureFormDetailBinding.llContent.setVisibility(View.GONE);
        holder.itemClosureFormDetailBinding.llContentInner.setVisibility(View.GONE);
        holder.itemClosureFormDetailBinding.linearNoRecord.setVisibility(View.GONE);
        holder.itemClosureFormDetailBinding.ivAdd.setVisibility(View.GONE);

        // Hides the form name when it is null or empty, so no blank line is left in the header.
        holder.itemClosureFormDetailBinding.txtFormName.setVisibility(TextUtils.isEmpty(model.getClosureForm().getFvfMainFormName()) ? View.GONE : View.VISIBLE);
        holder.itemClosureFormDetailBinding.txtFormName.setText(model.getClosureForm().getFvfMainFormName());

        // When module labels are configured, each header line needs both a non-empty label and a
        // non-empty value to be visible. Its prefix is the configured label, or the string
        // resource when that label is empty. Without labels, the resource prefix is always used
        // and visibility depends only on the value.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            holder.itemClosureFormDetailBinding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(model.getClosureForm().getLastAuditData().getAuditedBy()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                holder.itemClosureFormDetailBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + model.getClosureForm().getLastAuditData().getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
            } else {
                holder.itemClosureFormDetailBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + model.getClosureForm().getLastAuditData().getAuditedBy(), context.getString(R.string.submitted_by_level)));
            }
            holder.itemClosureFormDetailBinding.tvAuditedDate.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()) || TextUtils.isEmpty(model.getClosureForm().getLastAuditData().getCreatedAt()) ? View.GONE : View.VISIBLE);
            // createdAt is reformatted with the two date format resources before it is joined to
            // the prefix. The formatted date is placed after the label and a single space.
            String date = AppUtils.getFormattedDateTime(model.getClosureForm().getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                holder.itemClosureFormDetailBinding.tvAuditedDate.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails() + " " + date, AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()));
            } else {
                holder.itemClosureFormDetailBinding.tvAuditedDate.setText(AppUtils.getSpannableText(context, context.getString(R.string.date) + " " + date, context.getString(R.string.date)));
            }
        } else {
            // Without configured labels, the submitter prefix always comes from the
            // submitted_by_level resource. The line is hidden only when auditedBy is empty.
            holder.itemClosureFormDetailBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + model.getClosureForm().getLastAuditData().getAuditedBy(), context.getString(R.string.submitted_by_level)));
            holder.itemClosureFormDetailBinding.tvSubmittedBy.setVisibility(TextUtils.isEmpty(model.getClosureForm().getLastAuditData().getAuditedBy()) ? View.GONE : View.VISIBLE);
            holder.itemClosureFormDetailBinding.tvAuditedDate.setVisibility(TextUtils.isEmpty(model.getClosureForm().getLastAuditData().getCreatedAt()) ? View.GONE : View.VISIBLE);
            String date = AppUtils.getFormattedDateTime(model.getClosureForm().getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.itemClosureFormDetailBinding.tvAuditedDate.setText(AppUtils.getSpannableText(context, context.getString(R.string.date) + " " + date, context.getString(R.string.date)));
        }

        // Hidden by default so a recycled card does not keep another card's status colour.
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse, which this method does not catch.
        holder.itemClosureFormDetailBinding.tabStatusCode.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.getClosureForm().getActivity_tabstatus_code())) {
            holder.itemClosureFormDetailBinding.tabStatusCode.setVisibility(View.VISIBLE);
            ColorStateList colors = ColorStateList.valueOf(Color.parseColor(model.getClosureForm().getActivity_tabstatus_code()));
            holder.itemClosureFormDetailBinding.imgTabStatusCode.setBackgroundTintList(colors);
        }
        // Compares the holder's current adapter position with expendedPosition. On a match,
        // showHideContainerView flips the just-hidden llContent to visible and turns the arrow to
        // 0. The detail block further down then renders, because it checks that same visibility.
        if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
            showHideContainerView(holder.itemClosureFormDetailBinding.llContent, holder.itemClosureFormDetailBinding.ivStep1Expand);
        }
        // Passes the QR ImageView itself to the listener, so the listener can share the bitmap
        // Glide loaded into it.
        holder.itemClosureFormDetailBinding.auditDetail.llQr.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onShareQrClick(holder.itemClosureFormDetailBinding.auditDetail.imgQRCode);
            }
        });

        // Forwards the add tap without any row data. The icon was hidden above and is not shown
        // again anywhere in this method.
        holder.itemClosureFormDetailBinding.ivAdd.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onAddClosureForm();
            }
        });
        // With the whole chain down to other data present, the footer is shown only when
        // isShareReportShow() is true. Without it, the footer shows as the layout has it.
        if (model.getClosureForm() != null && model.getClosureForm().getAuditViewList() != null && model.getClosureForm().getAuditViewList().getOtherData() != null)
            holder.itemClosureFormDetailBinding.auditDetail.llFooter.setVisibility(model.getClosureForm().getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
        else
            holder.itemClosureFormDetailBinding.auditDetail.llFooter.setVisibility(View.VISIBLE);
        // Passes the whole model for this card, captured at bind time, to the share report
        // handler.
        holder.itemClosureFormDetailBinding.auditDetail.btnGeneratePDF.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onShareReportClick(model);
            }
        });

        // Toggles the card body. Collapsing clears expendedPosition only if this card was the
        // recorded one, so another card's record survives. Expanding hides the inner audit content
        // first and then asks the listener to load detail, passing the position read at click time
        // and this card's progress view. The adapter does not set expendedPosition itself when a
        // card opens.
        holder.itemClosureFormDetailBinding.llAuditDetails.setOnClickListener(view -> {
            if (holder.itemClosureFormDetailBinding.llContent.getVisibility() == View.VISIBLE) {
                if (expendedPosition == holder.getAbsoluteAdapterPosition()) {
                    expendedPosition = -1;
                }
                showHideContainerView(holder.itemClosureFormDetailBinding.llContent, holder.itemClosureFormDetailBinding.ivStep1Expand);
            } else {
                holder.itemClosureFormDetailBinding.auditDetail.content.setVisibility(View.GONE);
                showHideContainerView(holder.itemClosureFormDetailBinding.llContent, holder.itemClosureFormDetailBinding.ivStep1Expand);
                // The visibility is checked again after the toggle, so the load request fires only
                // if the body really turned visible.
                if (holder.itemClosureFormDetailBinding.llContent.getVisibility() == View.VISIBLE && iClickListener != null) {
                    iClickListener.onExpendClickForClosureFormDetail(holder.getAbsoluteAdapterPosition(), model, holder.itemClosureFormDetailBinding.llProgress);
                }
            }
        });

        // Only cards that are expanded at bind time reach this block. Collapsed cards skip all
        // detail rendering, including the question list adapter. All progress indicators are
        // hidden because the data is taken to be already present in the model.
        if (holder.itemClosureFormDetailBinding.llContent.getVisibility() == View.VISIBLE) {
            holder.itemClosureFormDetailBinding.llProgress.setVisibility(View.GONE);
            holder.itemClosureFormDetailBinding.linearNoRecord.setVisibility(View.GONE);
            holder.itemClosureFormDetailBinding.auditDetail.llProgress.setVisibility(View.GONE);
            // A missing audit view list, or one with neither other data nor an audit detail, shows
            // the no-record view instead of the inner content.
            if (model.getClosureForm().getAuditViewList() != null) {
                if (model.getClosureForm().getAuditViewList().getOtherData() == null && model.getClosureForm().getAuditViewList().getAuditDetail() == null) {
                    holder.itemClosureFormDetailBinding.llContentInner.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.linearNoRecord.setVisibility(View.VISIBLE);
                } else {
                    holder.itemClosureFormDetailBinding.llContentInner.setVisibility(View.VISIBLE);
                    holder.itemClosureFormDetailBinding.auditDetail.content.setVisibility(View.VISIBLE);
                    holder.itemClosureFormDetailBinding.auditDetail.linearNoRecord.setVisibility(View.GONE);
                    // Approval, approver name, remark, status, signature and QR parts start hidden
                    // and are shown below only when their data is present.
                    holder.itemClosureFormDetailBinding.auditDetail.imgApproval.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.auditDetail.tvStatus.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.auditDetail.llSignature.setVisibility(View.GONE);
                    holder.itemClosureFormDetailBinding.auditDetail.llQr.setVisibility(View.GONE);

                    // Everything in this branch depends on other data. When other data is null,
                    // the approval, signature and QR parts keep the hidden state set above, and
                    // tvInfra keeps whatever text it had before.
                    if (model.getClosureForm().getAuditViewList().getOtherData() != null) {
                        if (model.getClosureForm().getAuditViewList().getOtherData().getApprovalData() != null) {
                            // Approver name and remark are filled only for approve status "1" or
                            // "2", compared without regard to case. For any other status, those
                            // views stay hidden, while the status line below is still filled
                            // whenever approval data exists.
                            if (model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") || model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {

                                // Default prefixes come from string resources and are replaced by
                                // the configured labels only when those labels are non-empty.
                                String approvedBy = context.getString(R.string.approve_by_level);
                                String approvedRemark = context.getString(R.string.approve_remark_level);
                                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails()))
                                        approvedBy = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails()))
                                        approvedRemark = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                }
                                holder.itemClosureFormDetailBinding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(context, approvedBy + " " + model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApprovedByName(), approvedBy));
                                holder.itemClosureFormDetailBinding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(context, approvedRemark + " " + model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproverRemark(), approvedRemark));
                                // LinkMovementMethod makes any link spans in the remark text
                                // respond to taps.
                                holder.itemClosureFormDetailBinding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());
                                // The approval history icon appears only when the approval data
                                // marks a history as present. Its click is wired below to
                                // onClosureFormApprovalClick.
                                holder.itemClosureFormDetailBinding.auditDetail.imgApproval.setVisibility(model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.VISIBLE : View.GONE);
                                holder.itemClosureFormDetailBinding.auditDetail.tvApprovedBy.setVisibility(!TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApprovedByName()) ? View.VISIBLE : View.GONE);
                                holder.itemClosureFormDetailBinding.auditDetail.tvApprovedRemark.setVisibility(!TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproverRemark()) ? View.VISIBLE : View.GONE);

                            }
                            // Reached for every non-null approval data, whatever the approve
                            // status. The line is hidden only when the status name is empty.
                            String status = context.getString(R.string.approve_status_level);
                            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails()))
                                    status = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                            }
                            holder.itemClosureFormDetailBinding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(context, status + " " + model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproveStatusName(), status));
                            holder.itemClosureFormDetailBinding.auditDetail.tvStatus.setVisibility(TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);
                        }

                        // The signature row is shown, and the image loaded, only when a signature
                        // source string is present. The placeholder drawable is shown while Glide
                        // loads it.
                        if (!TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getAuditorSignature())) {
                            holder.itemClosureFormDetailBinding.auditDetail.llSignature.setVisibility(View.VISIBLE);
                            Glide.with(context).load(model.getClosureForm().getAuditViewList().getOtherData().getAuditorSignature()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.itemClosureFormDetailBinding.auditDetail.imgSignature);
                        }

                        // A present QR value is always loaded into imgQRCode. The row is visible
                        // only when there are no module labels, or when the configured QR label is
                        // non-empty, so the image can load into a hidden row.
                        if (!TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getAuditQRcode())) {
                            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                holder.itemClosureFormDetailBinding.auditDetail.llQr.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.GONE : View.VISIBLE);
                            } else {
                                holder.itemClosureFormDetailBinding.auditDetail.llQr.setVisibility(View.VISIBLE);
                            }
                            Glide.with(context).load(model.getClosureForm().getAuditViewList().getOtherData().getAuditQRcode()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.itemClosureFormDetailBinding.auditDetail.imgQRCode);
                        }

                        // Cleared first so a recycled card never shows another card's infra text
                        // when this model has none or parsing fails.
                        holder.itemClosureFormDetailBinding.auditDetail.tvInfra.setText("");
                        if (model.getClosureForm().getAuditViewList().getOtherData().getInfraObject() != null && !TextUtils.isEmpty(model.getClosureForm().getAuditViewList().getOtherData().getInfraObject().toString())) {
                            // The infra object is turned into JSON with Gson and read back as a
                            // JSONObject so its keys can be walked whatever its Java type.
                            String json = new Gson().toJson(model.getClosureForm().getAuditViewList().getOtherData().getInfraObject());
                            try {
                                JSONObject infraJson = new JSONObject(json);
                                Iterator<String> keys = infraJson.keys();
                                ArrayList<String> listkeys = new ArrayList<>();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    listkeys.add(key);
                                }
                                String infraObject = "";
                                // Builds one line per key as bold key, a space, then the value,
                                // with "<br>" between lines but not after the last. For example,
                                // keys a and b with values 1 and 2 give "<b>a</b> 1<br><b>b</b>
                                // 2". getString turns non-string values into text, and the order
                                // follows the JSONObject's key iterator.
                                for (int i = 0; i < listkeys.size(); i++) {
                                    if (i + 1 == listkeys.size())
                                        infraObject += "<b>" + listkeys.get(i) + "</b>" + " " + infraJson.getString(listkeys.get(i));
                                    else
                                        infraObject += "<b>" + listkeys.get(i) + "</b>" + " " + infraJson.getString(listkeys.get(i)) + "<br>";
                                }
                                holder.itemClosureFormDetailBinding.auditDetail.tvInfra.setText(Html.fromHtml(infraObject));
                            } catch (JSONException e) {
                                // A malformed infra payload is skipped and the infra text stays empty.
                                e.printStackTrace();
                            }
                        }
                    }

                    // Registered on every expanded bind, whether or not the icon is visible, and
                    // passes the card's model to the listener.
                    holder.itemClosureFormDetailBinding.auditDetail.imgApproval.setOnClickListener(view -> {
                        if (iClickListener != null) {
                            iClickListener.onClosureFormApprovalClick(model);
                        }
                    });

                    // A new section adapter is built on every expanded bind. Its callbacks add
                    // this card's model and, where the listener needs one, the card's current
                    // position and progress view. The repeat section and quantity accept or reject
                    // callbacks have no action here.
                    FormViaFormAuditSectionAdapter auditViewAdapter = new FormViaFormAuditSectionAdapter(context, new FormViaFormAuditSectionAdapter.IClickListener() {
                        @Override
                        public void onItemClick(QuestionAnswers quesAns) {
                            if (iClickListener != null) {
                                iClickListener.onItemClick(model, quesAns);
                            }
                        }

                        @Override
                        public void onItemViewClick(QuestionAnswers quesAns) {
                            if (iClickListener != null) {
                                iClickListener.onViewItemClick(holder.getAbsoluteAdapterPosition(), model, holder.itemClosureFormDetailBinding.llProgress, quesAns);
                            }
                        }

                        @Override
                        public void onItemEditClick(QuestionAnswers quesAns) {
                            if (iClickListener != null) {
                                iClickListener.onEditItemClick(holder.getAbsoluteAdapterPosition(), model, holder.itemClosureFormDetailBinding.llProgress, quesAns);
                            }
                        }

                        @Override
                        public void onReferenceFormClick(ReferenceAuditData referenceAuditData) {
                            if (iClickListener != null) {
                                iClickListener.onReferenceItemClick(holder.getAbsoluteAdapterPosition(), model, holder.itemClosureFormDetailBinding.llProgress, referenceAuditData);
                            }
                        }

                        @Override
                        public void onRepeatSectionClick(String key, String freqSection, String sectionName) {

                        }

                        @Override
                        public void onItemQtyAcceptClick(QuestionAnswers quesAns) {

                        }

                        @Override
                        public void onItemQtyRejectClick(QuestionAnswers quesAns) {

                        }
                    });
                    // Turning off nested scrolling keeps the inner question list from acting as a
                    // nested scrolling child, so the outer list handles the scroll. A fresh
                    // LinearLayoutManager is set each time along with the fresh adapter.
                    holder.itemClosureFormDetailBinding.auditDetail.rvAuditView.setNestedScrollingEnabled(false);
                    holder.itemClosureFormDetailBinding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
                    holder.itemClosureFormDetailBinding.auditDetail.rvAuditView.setAdapter(auditViewAdapter);
                    // Receives the audit detail from the model, which may be null when only other
                    // data exists, together with the isFromQuestion flag given to this adapter's
                    // constructor.
                    auditViewAdapter.updateList(model.getClosureForm().getAuditViewList().getAuditDetail(), isFromQuestion);
                    auditViewAdapter.notifyDataSetChanged();
                }
            } else {
                // The audit view list is null, so the card shows no record even though it is
                // expanded.
                holder.itemClosureFormDetailBinding.llContentInner.setVisibility(View.GONE);
                holder.itemClosureFormDetailBinding.linearNoRecord.setVisibility(View.VISIBLE);
            }
        }

        // Secondary forms are handled whether or not the card is expanded. A non-empty list gets a
        // fresh adapter on every bind, and a null or empty list leads to the else branch.
        if (model.getSecondaryForms() != null && !model.getSecondaryForms().isEmpty()) {
            ClosureSecondaryTaskDetailViewAdapter secondaryAdapter = new ClosureSecondaryTaskDetailViewAdapter(context);
            secondaryAdapter.updateClickEvent(new ClosureSecondaryTaskDetailViewAdapter.IClickListener() {
                @Override
                public void onItemClick(int childPosition) {
                    if (iClickListener != null) {
                        iClickListener.onItemClick(holder.getAbsoluteAdapterPosition(), secondaryAdapter.getList().get(childPosition));
                    }
                }

                @Override
                public void onAddItemClick(int childPosition) {
                    if (iClickListener != null) {
                        iClickListener.onAddItemClick(holder.getAbsoluteAdapterPosition(), secondaryAdapter.getList().get(childPosition));
                    }
                }

                // When this card's main body is the recorded expanded one, it is collapsed and
                // expendedPosition reset before the secondary expand is forwarded. Opening a
                // secondary detail therefore closes the main detail.
                @Override
                public void onExpendClickForSecondaryDetail(int childPosition, SecondaryForm secondaryForm, LinearLayoutCompat llProgress) {
                    if (expendedPosition == holder.getAbsoluteAdapterPosition()) {
                        expendedPosition = -1;
                        showHideContainerView(holder.itemClosureFormDetailBinding.llContent, holder.itemClosureFormDetailBinding.ivStep1Expand);
                    }
                    if (iClickListener != null) {
                        iClickListener.onExpendClickForSecondaryDetail(holder.getAbsoluteAdapterPosition(), childPosition, secondaryForm, secondaryAdapter, llProgress);
                    }
                }

                @Override
                public void onSecondaryDetailItemViewClick(int childPosition, SecondaryForm secondaryForm, LinearLayoutCompat llProgress, QuestionAnswers quesAns) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), childPosition, secondaryForm, secondaryAdapter, llProgress, quesAns);
                    }
                }

                @Override
                public void onSecondaryDetailItemEditClick(int childPosition, SecondaryForm secondaryForm, LinearLayoutCompat llProgress, QuestionAnswers quesAns) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), childPosition, secondaryForm, secondaryAdapter, llProgress, quesAns);
                    }
                }

                @Override
                public void onSecondaryDetailItemReferenceClick(int childPosition, SecondaryForm secondaryForm, LinearLayoutCompat llProgress, ReferenceAuditData referenceAuditData) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryDetailItemReferenceClick(holder.getAbsoluteAdapterPosition(), childPosition, secondaryForm, secondaryAdapter, llProgress, referenceAuditData);
                    }
                }

                // Follows the same rule as onExpendClickForSecondaryDetail: the main body closes
                // first if this card is the recorded expanded one, then the listener gets both
                // positions, the form, the child adapter and the child's progress view.
                @Override
                public void onExpendClickForSecondaryAuditList(int childPosition, SecondaryForm secondaryForm, LinearLayoutCompat llProgress) {
                    if (expendedPosition == holder.getAbsoluteAdapterPosition()) {
                        expendedPosition = -1;
                        showHideContainerView(holder.itemClosureFormDetailBinding.llContent, holder.itemClosureFormDetailBinding.ivStep1Expand);
                    }
                    if (iClickListener != null) {
                        iClickListener.onExpendClickForSecondaryAuditList(holder.getAbsoluteAdapterPosition(), childPosition, secondaryForm, secondaryAdapter, llProgress);
                    }
                }

                // Unlike the two expand callbacks above, the inner secondary expand leaves the
                // main body and expendedPosition unchanged. It only forwards the call with the
                // inner adapter added.
                @Override
                public void onExpendClickForInnerSecondaryDetail(int childPosition, SecondaryAuditList secondaryAuditList, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter) {
                    if (iClickListener != null) {
                        iClickListener.onExpendClickForInnerSecondaryDetail(holder.getAbsoluteAdapterPosition(), childPosition, secondaryAuditList, secondaryAdapter, llProgress, secondaryFormAuditAdapter);
                    }
                }

                @Override
                public void onInnerSecondaryDetailItemViewClick(int childPosition, SecondaryAuditList secondaryAuditList, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers quesAns) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), childPosition, secondaryAuditList, secondaryAdapter, llProgress, secondaryFormAuditAdapter, quesAns);
                    }
                }

                @Override
                public void onInnerSecondaryDetailItemEditClick(int childPosition, SecondaryAuditList secondaryAuditList, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers quesAns) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), childPosition, secondaryAuditList, secondaryAdapter, llProgress, secondaryFormAuditAdapter, quesAns);
                    }
                }

                // The share report, item, QR and approval callbacks from here down pass their
                // arguments through unchanged, with no positions added.
                @Override
                public void onSecondaryShareReportClick(SecondaryForm secondaryForm) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryShareReportClick(secondaryForm);
                    }
                }

                @Override
                public void onInnerSecondaryShareReportClick(SecondaryAuditList secondaryAuditList) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryShareReportClick(secondaryAuditList);
                    }
                }

                @Override
                public void onSecondaryItemClick(SecondaryForm secondaryForm, QuestionAnswers quesAns) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryItemClick(secondaryForm, quesAns);
                    }
                }

                @Override
                public void onInnerSecondaryItemClick(SecondaryAuditList secondaryAuditList, QuestionAnswers quesAns) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryItemClick(secondaryAuditList, quesAns);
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
                public void onInnerApprovalDetailClick(SecondaryAuditList secondaryAuditList) {
                    if (iClickListener != null) {
                        iClickListener.onInnerApprovalDetailClick(secondaryAuditList);
                    }
                }
            });
            // A new layout manager, adapter and list are set on each bind, so nothing from a
            // recycled card's secondary list is reused.
            holder.itemClosureFormDetailBinding.rvSecondaryCompletedAudit.setLayoutManager(new LinearLayoutManager(context));
            holder.itemClosureFormDetailBinding.rvSecondaryCompletedAudit.setAdapter(secondaryAdapter);
            secondaryAdapter.updateList(model.getSecondaryForms(), isFromQuestion);
            secondaryAdapter.notifyDataSetChanged();
        } else {
            // Removing the adapter stops a recycled holder from still showing the previous card's
            // secondary forms.
            holder.itemClosureFormDetailBinding.rvSecondaryCompletedAudit.setAdapter(null);
        }
    }

    /**
     * Counts the list passed last to updateList. That count can go stale until the caller notifies
     * the adapter.
     */
    @Override
    public int getItemCount() {
        return ncFormMultipleAudits.size();
    }

    /**
     * Keeps the generated binding, so onBindViewHolder reaches every view in the card, including
     * the nested audit detail layout, without view lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemClosureFormDetailBinding itemClosureFormDetailBinding;

        CustomViewHolder(@NonNull ItemClosureFormDetailBinding itemClosureFormDetailBinding) {
            super(itemClosureFormDetailBinding.getRoot());
            this.itemClosureFormDetailBinding = itemClosureFormDetailBinding;
        }
    }

    /**
     * Uses the visibility read before the change to decide both results. VISIBLE becomes GONE with
     * the arrow turned to 180, and any other visibility becomes VISIBLE with the arrow turned to
     * 0, animated over 150 ms.
     */
    private void showHideContainerView(final View v, AppCompatImageView ivExpand) {
        int height = v.getVisibility();
        if (height == View.VISIBLE) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
        ivExpand.animate().rotation(height == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * Callbacks through which the adapter hands user actions back to the screen. Many of them pass
     * the card's position, the model or secondary form, the child adapter and a progress view so
     * the handler can load data and update that exact row.
     */
    public interface IClickListener {
        void onShareQrClick(AppCompatImageView ivQr);

        void onAddClosureForm();

        void onClosureFormApprovalClick(NcClosureAudit ncFormMultipleAudit);

        void onShareReportClick(NcClosureAudit ncFormMultipleAudit);

        /**
         * Sent only when a header tap actually made the body visible. The position is read at tap
         * time from the holder.
         */
        void onExpendClickForClosureFormDetail(int position, NcClosureAudit ncFormMultipleAudit, LinearLayoutCompat llProgress);

        void onItemClick(NcClosureAudit ncFormMultipleAudit, QuestionAnswers quesAns);

        void onViewItemClick(int position, NcClosureAudit ncFormMultipleAudit, LinearLayoutCompat llProgress, QuestionAnswers quesAns);

        void onEditItemClick(int position, NcClosureAudit ncFormMultipleAudit, LinearLayoutCompat llProgress, QuestionAnswers quesAns);

        void onReferenceItemClick(int position, NcClosureAudit ncFormMultipleAudit, LinearLayoutCompat llProgress, ReferenceAuditData referenceAuditData);

        void onExpendClickForSecondaryDetail(int position, int childPosition, SecondaryForm secondaryForm, ClosureSecondaryTaskDetailViewAdapter secondaryAdapter, LinearLayoutCompat llProgress);

        void onSecondaryDetailItemViewClick(int position, int childPosition, SecondaryForm secondaryForm, ClosureSecondaryTaskDetailViewAdapter secondaryAdapter, LinearLayoutCompat llProgress, QuestionAnswers quesAns);

        void onSecondaryDetailItemEditClick(int position, int childPosition, SecondaryForm secondaryForm, ClosureSecondaryTaskDetailViewAdapter secondaryAdapter, LinearLayoutCompat llProgress, QuestionAnswers quesAns);

        void onSecondaryDetailItemReferenceClick(int position, int childPosition, SecondaryForm secondaryForm, ClosureSecondaryTaskDetailViewAdapter secondaryAdapter, LinearLayoutCompat llProgress, ReferenceAuditData referenceAuditData);

        /**
         * Overloads onItemClick, taking a card position and a secondary form instead of a model
         * and a question answer.
         */
        void onItemClick(int position, SecondaryForm secondaryForm);

        void onAddItemClick(int position, SecondaryForm secondaryForm);

        /**
         * Also sent after the main body of the same card has been collapsed, if that card was the
         * recorded expanded one.
         */
        void onExpendClickForSecondaryAuditList(int position, int childPosition, SecondaryForm secondaryForm, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llProgress);

        void onExpendClickForInnerSecondaryDetail(int position, int childPosition, SecondaryAuditList secondaryAuditList, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter);

        void onInnerSecondaryDetailItemViewClick(int position, int childPosition, SecondaryAuditList secondaryAuditList, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers quesAns);

        void onInnerSecondaryDetailItemEditClick(int position, int childPosition, SecondaryAuditList secondaryAuditList, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llProgress, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers quesAns);

        void onSecondaryShareReportClick(SecondaryForm secondaryForm);

        void onInnerSecondaryShareReportClick(SecondaryAuditList secondaryAuditList);

        void onSecondaryItemClick(SecondaryForm secondaryForm, QuestionAnswers quesAns);

        void onInnerSecondaryItemClick(SecondaryAuditList secondaryAuditList, QuestionAnswers quesAns);

        /**
         * Receives the ImageView holding the secondary form's QR, passed up from the child
         * adapter.
         */
        void onShareSecondaryQr(AppCompatImageView ivQr);

        void onShareInnerSecondaryQr(AppCompatImageView ivQr);

        void onApprovalDetailClick(SecondaryForm secondaryForm);

        void onInnerApprovalDetailClick(SecondaryAuditList secondaryAuditList);
    }
}
