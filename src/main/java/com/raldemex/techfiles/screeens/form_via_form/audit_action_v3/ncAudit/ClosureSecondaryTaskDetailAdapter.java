/*
 * Binds a list of SecondaryForm records into RecyclerView rows and picks one of three layouts from
 * each record's secondary audit status. Status "2" shows an expandable audit-details card, "3"
 * shows a grey summary card with the last submission data, and any other value shows a yellow card
 * with only the form name. Row labels come from AppPrefHelper's new-module label set when one
 * exists and fall back to string resources otherwise. The adapter loads nothing itself: opening a
 * row reports to IClickListener, and the details are drawn from the record's getAuditViewList() on
 * a later bind, where expendedPosition reopens that row. updateList and updateExpendedPosition
 * only store values, so the caller must call a notify method afterwards.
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClosureSecondaryTaskDetailAdapter extends RecyclerView.Adapter<ClosureSecondaryTaskDetailAdapter.CustomViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until updateList is called. updateList stores the
     * caller's list object itself, and bind reads it by index.
     */
    private ArrayList<SecondaryForm> mList = new ArrayList<>();
    private Context context;
    /**
     * -1 means no row is expanded. Each bind compares the row's absolute adapter position with
     * this value, and collapsing that row resets it to -1.
     */
    private int expendedPosition = -1;
    /**
     * Stays null when the one-argument constructor is used. Every call site checks for null, so
     * clicks do nothing until updateClickEvent sets a listener.
     */
    private IClickListener iClickListener;

    public ClosureSecondaryTaskDetailAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;

    }

    /**
     * No listener is set here, so taps are ignored until updateClickEvent is called.
     */
    public ClosureSecondaryTaskDetailAdapter(Context context) {
        this.context = context;

    }

    public void updateClickEvent(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Only replaces the reference and does not notify. Passing null makes the next getItemCount
     * throw a NullPointerException.
     */
    public void updateList(ArrayList<SecondaryForm> mList) {
        this.mList = mList;
    }

    public ArrayList<SecondaryForm> getList() {
        return this.mList;
    }

    /**
     * Takes effect only when the row at this position is bound again, at the check inside
     * onBindViewHolder.
     */
    public void updateExpendedPosition(int expendedPosition) {
        this.expendedPosition = expendedPosition;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
       // Inflates with attachToParent false because RecyclerView attaches the row view itself.
       ItemFormViewFormSecondaryListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_form_view_form_secondary_list, parent, false);

        return new CustomViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, @SuppressLint("RecyclerView") final int position) {
       // Rows are recycled, so the steps below first hide every section and collapse the row
       // before the status branch shows what this record needs.
       final SecondaryForm model = mList.get(position);

        holder.binding.cardFormView.setVisibility(View.GONE);
        holder.binding.cardAuditDetails.setVisibility(View.GONE);

        // 180 is the collapsed angle that showHideContainerView also uses, and llContent is hidden
        // next. Each bind therefore starts collapsed until the expendedPosition check reopens it.
        holder.binding.ivStep1Expand.animate().rotation(180);
        holder.binding.llContent.setVisibility(View.GONE);
        holder.binding.llContentInner.setVisibility(View.GONE);
        holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
        holder.binding.linearNoRecord.setVisibility(View.GONE);

        // The status must be non-null, or this call throws. "2" is matched ignoring case, and "3"
        // is matched exactly further down.
        if (model.getSecondaryAuditStatus().equalsIgnoreCase("2")) {
            holder.binding.cardFormView.setVisibility(View.GONE);
            holder.binding.cardAuditDetails.setVisibility(View.VISIBLE);
            holder.binding.tabStatusCode.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getActivity_tabstatus_code())) {
                holder.binding.tabStatusCode.setVisibility(View.VISIBLE);
                // The tab status code must be a string Color.parseColor accepts, such as
                // "#4CAF50". Anything else throws IllegalArgumentException and the bind fails.
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(model.getActivity_tabstatus_code()));
                holder.binding.imgTabStatusCode.setBackgroundTintList(colorStateList);
            }

            // Default date label, used only when the label set exists but its audit-date text is
            // empty.
            String dateTypeLevel = context.getString(R.string.date_level);
            // In multiple-audit mode the add button is shown, and the label set can override both
            // the submitted-by and the date label.
            if (model.getIsAllowMultipleAudit()) {
                holder.binding.ivAdd.setVisibility(View.VISIBLE);
                holder.binding.tvTotalSubmission.setVisibility(View.GONE);
                holder.binding.llAuditDetails.setVisibility(View.VISIBLE);

                       holder.binding.txtFormName.setText(!TextUtils.isEmpty(model.getFvfMainFormName()) ? model.getFvfMainFormName() : context.getString(R.string.form_via_form));
                   // When a label set exists, each of its texts replaces the resource label only
                   // if it is non-empty. For example, an empty submitted-by text falls back to
                   // R.string.submitted_by_level.
                   if (AppPrefHelper.getNewModuleAppLabel() != null) {
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())) {
                        // The second argument to getSpannableText is the same label that opens the
                        // first. For example, label "Submitted By:" and auditor "X" give the text
                        // "Submitted By: X" with "Submitted By:" passed separately.
                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails() + " " + model.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()));
                    } else {
                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + model.getAuditedBy(), context.getString(R.string.submitted_by_level)));
                    }
                    // The date line is hidden when createdAt is empty, but its text is still set
                    // below from that empty value.
                    holder.binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(model.getCreatedAt()) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                          // createdAt is converted with date_format_2 and date_format_3, the same
                          // pair used for every date in this adapter, and the result follows the
                          // label and a space.
                          holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context,
                              AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()+" "
                                + AppUtils.getFormattedDateTime(model.getCreatedAt(),
                                      context.getString(R.string.date_format_2),
                                      context.getString(R.string.date_format_3))
                                  , AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()));                    } else {
                        holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, dateTypeLevel + " " + AppUtils.getFormattedDateTime(model.getCreatedAt(),
                                context.getString(R.string.date_format_2),
                                context.getString(R.string.date_format_3))
                                , dateTypeLevel));
                    }
                } else {
                    // With no label set, both lines use resource labels, and the date label here
                    // is R.string.date rather than date_level.
                    holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level)+" " + model.getAuditedBy(), context.getString(R.string.submitted_by_level)));
                    holder.binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(model.getCreatedAt()) ? View.GONE : View.VISIBLE);
                       holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, context.getString(R.string.date)+" " + AppUtils.getFormattedDateTime(model.getCreatedAt(),
                                context.getString(R.string.date_format_2),
                                context.getString(R.string.date_format_3))
                                , context.getString(R.string.date)));
                }

            } else {
                // In single-audit mode the add button is hidden, and the date always uses
                // R.string.date. Only the submitted-by label can come from the label set.
                holder.binding.ivAdd.setVisibility(View.GONE);
                holder.binding.tvTotalSubmission.setVisibility(View.GONE);
                holder.binding.llAuditDetails.setVisibility(View.VISIBLE);
                holder.binding.txtFormName.setText(!TextUtils.isEmpty(model.getFvfMainFormName()) ? model.getFvfMainFormName() : context.getString(R.string.form_via_form));
                String formattedDateTime = AppUtils.getFormattedDateTime(model.getCreatedAt(),
                        context.getString(R.string.date_format_2),
                        context.getString(R.string.date_format_3));

                holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, context.getString(R.string.date)+" " + formattedDateTime, context.getString(R.string.date)));

                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())) {
                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails() + " " + model.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()));
                    } else {
                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level)+" " + model.getAuditedBy(), context.getString(R.string.submitted_by_level)));
                    }
                } else {
                    holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level)+" " + model.getAuditedBy(), context.getString(R.string.submitted_by_level)));
                }

            }
            // llContent was hidden above, so this toggle opens it for the row matching
            // expendedPosition. It must run before the visibility check further down, which fills
            // the details only for an open row.
            if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
                showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);

            }

            // Hands the QR ImageView itself to the listener, so it can work with the image already
            // loaded into it.
            holder.binding.auditDetail.llQr.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onShareSecondaryQr(holder.binding.auditDetail.imgQRCode);
                }
            });
            holder.binding.auditDetail.btnGeneratePDF.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onSecondaryShareReportClick(model);
                }
            });
            // Collapsing toggles the container and clears expendedPosition for this row. The
            // listener is told only when the toggle actually opened it, and it gets llProgress
            // for that row.
            holder.binding.llAuditDetails.setOnClickListener(v -> {
                // Collapsing branch. expendedPosition is cleared only if it pointed at this row,
                // so another row's saved expansion is kept.
                if (holder.binding.llContent.getVisibility() == View.VISIBLE) {
                    if (expendedPosition == holder.getAbsoluteAdapterPosition()) {
                        expendedPosition = -1;
                    }
                    showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);

                } else {
                    showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
                    if (holder.binding.llContent.getVisibility() == View.VISIBLE && iClickListener != null) {
                        // The detail section is not filled here. It is filled only when the row is
                        // bound again with its audit view list set and this position in
                        // expendedPosition.
                        iClickListener.onExpendClickForSecondaryDetail(holder.getAbsoluteAdapterPosition(), model, holder.binding.llProgress);
                    }
                }
            });

            // At bind time this is true only when the expendedPosition check opened the row. Both
            // progress bars are hidden because the bind draws from data the record already holds.
            if (holder.binding.llContent.getVisibility() == View.VISIBLE) {
                holder.binding.llProgress.setVisibility(View.GONE);
                holder.binding.auditDetail.llProgress.setVisibility(View.GONE);

                // A null audit view list, or one with neither other data nor audit detail, shows
                // the no-record view instead of content.
                if (model.getAuditViewList() != null) {
                    if (model.getAuditViewList().getOtherData() == null && model.getAuditViewList().getAuditDetail() == null) {
                        holder.binding.llContentInner.setVisibility(View.GONE);
                        holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                        holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
                    } else {
                        // Each optional part (approval image, signature, QR, approver lines,
                        // status) is hidden first and shown again below only when its data is
                        // present, so a recycled row shows nothing from a previous record.
                        holder.binding.llContentInner.setVisibility(View.VISIBLE);
                        holder.binding.auditDetail.content.setVisibility(View.VISIBLE);
                        holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                        holder.binding.auditDetail.linearNoRecord.setVisibility(View.GONE);
                        holder.binding.auditDetail.imgApproval.setVisibility(View.GONE);
                        holder.binding.auditDetail.llSignature.setVisibility(View.GONE);
                        holder.binding.auditDetail.llQr.setVisibility(View.GONE);
                        holder.binding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                        holder.binding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                        holder.binding.auditDetail.tvStatus.setVisibility(View.GONE);
                        if (model.getAuditViewList() != null) {
                            if (model.getAuditViewList().getOtherData() != null) {
                                if (model.getAuditViewList().getOtherData().getApprovalData() != null) {
                                    // Approver name and remark are filled only for approve status
                                    // "1" or "2", and the status string must be non-null. Other
                                    // values still reach the status line below.
                                    if (model.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") ||
                                            model.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {
                                       // Resource labels are the defaults, and each is replaced
                                       // only by a non-empty text from the label set.
                                       String approvedByLevel = context.getString(R.string.approve_by_level);
                                        String approveRemarksLevel = context.getString(R.string.approve_remark_level);
                                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                                                approvedByLevel = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                                            }
                                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                                                approveRemarksLevel = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();

                                            }
                                        }
                                        holder.binding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(context, approvedByLevel + " " + model.getAuditViewList().getOtherData().getApprovalData().getApprovedByName(), approvedByLevel));
                                        holder.binding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(context, approveRemarksLevel + " " + model.getAuditViewList().getOtherData().getApprovalData().getApproverRemark(), approveRemarksLevel));
                                        // LinkMovementMethod makes links in the remark text
                                        // tappable.
                                        holder.binding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());
                                        holder.binding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());

                                        // One flag switches modes: when isApprovalHistory is true,
                                        // name and remark are hidden and imgApproval is shown,
                                        // whose click opens the approval detail through the
                                        // listener.
                                        holder.binding.auditDetail.tvApprovedBy.setVisibility(model.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                        holder.binding.auditDetail.tvApprovedRemark.setVisibility(model.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                        holder.binding.auditDetail.imgApproval.setVisibility(model.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.VISIBLE : View.GONE);
                                    }
                                   // The status line is set whenever approval data exists,
                                   // whatever the approve status. It is hidden when the status
                                   // name is empty.
                                   String approveStatusLevel = context.getString(R.string.approve_status_level);
                                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                                            approveStatusLevel = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                                        }
                                    }
                                    holder.binding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(context, approveStatusLevel + " " + model.getAuditViewList().getOtherData().getApprovalData().getApproveStatusName(), approveStatusLevel));
                                    holder.binding.auditDetail.tvStatus.setVisibility(TextUtils.isEmpty(model.getAuditViewList().getOtherData().getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);
                                }
                                // Glide loads the signature from its string source, showing a
                                // placeholder until the image arrives. The section stays hidden
                                // when the string is empty.
                                if (!TextUtils.isEmpty(model.getAuditViewList().getOtherData().getAuditorSignature())) {
                                    holder.binding.auditDetail.llSignature.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(model.getAuditViewList().getOtherData().getAuditorSignature())
                                            .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.binding.auditDetail.imgSignature);
                                }
                                // With a label set, the QR section is shown only if its QR label
                                // text is non-empty. Without one, it is always shown. In both
                                // cases the image is loaded into imgQRCode.
                                if (!TextUtils.isEmpty(model.getAuditViewList().getOtherData().getAuditQRcode())) {
                                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                        holder.binding.auditDetail.llQr.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.GONE : View.VISIBLE);
                                    } else {
                                        holder.binding.auditDetail.llQr.setVisibility(View.VISIBLE);

                                    }
                                    Glide.with(context).load(model.getAuditViewList().getOtherData().getAuditQRcode())
                                            .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.binding.auditDetail.imgQRCode);
                                }

                                // The infra object is turned into JSON with Gson and parsed back
                                // into a JSONObject so its keys can be walked without knowing its
                                // type. An object whose toString() is empty is skipped, and
                                // tvInfra then stays cleared.
                                holder.binding.auditDetail.tvInfra.setText("");
                                if (model.getAuditViewList().getOtherData().getInfraObject() != null && !TextUtils.isEmpty(model.getAuditViewList().getOtherData().getInfraObject().toString())) {
                                    Gson gson = new Gson();
                                    String json = gson.toJson(model.getAuditViewList().getOtherData().getInfraObject());
                                    try {
                                        JSONObject jsonObj = new JSONObject(json);
                                        Iterator<String> keys = jsonObj.keys();
                                        List<String> fullKeys = new ArrayList<>();
                                        while (keys.hasNext()) {
                                            String key = keys.next();
                                            fullKeys.add(key);
                                        }
                                        // Builds one line per key in the order JSONObject.keys()
                                        // returned them, joined by "<br>" with none after the
                                        // last. For example, keys k1=v1 and k2=v2 give "<b>k1</b>
                                        // v1<br><b>k2</b>  v2".
                                        String infraMText = "", infraMText1;
                                        for (int i = 0; i < fullKeys.size(); i++) {
                                            if (i + 1 == fullKeys.size()) {
                                                // getString turns numeric or nested values into
                                                // their JSON text, so non-string entries still
                                                // print.
                                                infraMText1 = infraMText + "<b>" + fullKeys.get(i) + "</b>  " + jsonObj.getString(fullKeys.get(i));
                                            } else {
                                                infraMText1 = infraMText + "<b>" + fullKeys.get(i) + "</b>  " + jsonObj.getString(fullKeys.get(i)) + "<br>";
                                            }
                                            infraMText = infraMText1;
                                        }
                                        // final string must be appended to textview
                                        holder.binding.auditDetail.tvInfra.setText(Html.fromHtml(infraMText));
                                    } catch (JSONException err) {
                                        // A malformed infra payload is skipped.
                                        err.printStackTrace();
                                    }
                                }
                                // The footer holding the PDF report button follows
                                // isShareReportShow. It is set only when other data exists.
                                holder.binding.auditDetail.llFooter.setVisibility(model.getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
                            }
                        }

                        // A new nested adapter is built on each bind of an open row. Its events
                        // are forwarded with this row's model, its llProgress, and the absolute
                        // position read at click time.
                        FormViaFormAuditSectionAdapter adapter = new FormViaFormAuditSectionAdapter(context, new FormViaFormAuditSectionAdapter.IClickListener() {
                            @Override
                            public void onItemClick(QuestionAnswers questionAnswers) {
                                // Forwards the answer with the row's model and no position.
                                if (iClickListener != null) {
                                    iClickListener.onSecondaryItemClick(model, questionAnswers);

                                }
                            }

                            @Override
                            public void onItemViewClick(QuestionAnswers questionAnswers) {

                                if (iClickListener != null) {
                                    iClickListener.onSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), model, holder.binding.llProgress, questionAnswers);

                                }
                            }

                            @Override
                            public void onItemEditClick(QuestionAnswers questionAnswers) {
                                if (iClickListener != null) {
                                    iClickListener.onSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), model, holder.binding.llProgress, questionAnswers);

                                }
                            }

                            @Override
                            public void onItemQtyAcceptClick(QuestionAnswers questionAnswers) {

                            }

                            @Override
                            public void onItemQtyRejectClick(QuestionAnswers questionAnswers) {

                            }

                            @Override
                            public void onReferenceFormClick(ReferenceAuditData referenceAuditData) {
                                if (iClickListener != null) {
                                    iClickListener.onSecondaryDetailItemReferenceClick(holder.getAbsoluteAdapterPosition(), model, holder.binding.llProgress, referenceAuditData);

                                }
                            }

                            @Override
                            public void onRepeatSectionClick(String parentQuestionId, String parentTitle, String qualifyingValueData) {


                            }
                        });
                        // Nested scrolling is disabled so the inner list scrolls with the outer
                        // one instead of on its own.
                        holder.binding.auditDetail.rvAuditView.setNestedScrollingEnabled(false);
                        holder.binding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
                        holder.binding.auditDetail.rvAuditView.setAdapter(adapter);
                        // The answers shown are the audit view list's audit detail, which can be
                        // null when only other data is present.
                        adapter.updateList(model.getAuditViewList().getAuditDetail(), false);
                        adapter.notifyDataSetChanged();

                        // imgApproval is visible only when the approval-history flag is set, so
                        // this tap can only come from that mode.
                        holder.binding.auditDetail.imgApproval.setOnClickListener(v -> {
                            if (iClickListener != null) {
                                iClickListener.onApprovalDetailClick(model);
                            }
                        });
                    }
                } else {
                    // No audit view list at all gives the same no-record view as an empty one.
                    holder.binding.llContentInner.setVisibility(View.GONE);
                    holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                    holder.binding.linearNoRecord.setVisibility(View.VISIBLE);

                }
            }


        } else if (model.getSecondaryAuditStatus().equals("3")) {
            // Colours are set on every bind because the fallback branch paints the same recycled
            // card yellow with white text.
            holder.binding.cardFormView.setVisibility(View.VISIBLE);
            holder.binding.cardAuditDetails.setVisibility(View.GONE);

            holder.binding.cardFormView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey_200));
            holder.binding.tvSecondaryFormName.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.binding.tvAuditedBy.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.binding.tvDateTime.setTextColor(ContextCompat.getColor(context, R.color.black));

            holder.binding.tvSecondaryFormName.setText(!TextUtils.isEmpty(model.getFvfMainFormName()) ? model.getFvfMainFormName() : context.getString(R.string.form_via_form));

            holder.binding.tabStatusCode.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getActivity_tabstatus_code())) {
                holder.binding.tabStatusCode.setVisibility(View.VISIBLE);
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(model.getActivity_tabstatus_code()));
                holder.binding.imgTabStatusCode.setBackgroundTintList(colorStateList);
            }

            // Each summary line is shown only when its value is non-empty, and the label passed as
            // the second argument matches the text's opening words.
            if (!TextUtils.isEmpty(model.getCreatedAt())) {
                String formattedDateTime = AppUtils.getFormattedDateTime(model.getCreatedAt(),
                        context.getString(R.string.date_format_2),
                        context.getString(R.string.date_format_3));

                holder.binding.tvDateTime.setVisibility(View.VISIBLE);
                holder.binding.tvDateTime.setText(AppUtils.getSpannableText(context, "Last Submission Date" + " " + formattedDateTime, "Last Submission Date"));
            } else {
                holder.binding.tvDateTime.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.getAuditedBy())) {
                holder.binding.tvAuditedBy.setVisibility(View.VISIBLE);
                holder.binding.tvAuditedBy.setText(AppUtils.getSpannableText(context, "Last Submitted By" + " " + model.getAuditedBy(), "Last Submitted By"));
            } else {
                holder.binding.tvAuditedBy.setVisibility(View.GONE);
            }
        } else {

            // Any status other than "2" or "3" lands here, including an empty string. Only the
            // form name is shown, on a yellow card.
            holder.binding.cardFormView.setVisibility(View.VISIBLE);
            holder.binding.cardAuditDetails.setVisibility(View.GONE);
            holder.binding.cardFormView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow_app));
            holder.binding.tvSecondaryFormName.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.binding.tvAuditedBy.setVisibility(View.GONE);
            holder.binding.tvDateTime.setVisibility(View.GONE);
            holder.binding.tvSecondaryFormName.setText(!TextUtils.isEmpty(model.getFvfMainFormName()) ? model.getFvfMainFormName() : context.getString(R.string.form_via_form));
        }

        // ivAdd is made visible only in the multiple-audit branch, but this listener is attached
        // on every bind. It reports the position passed to this bind.
        holder.binding.ivAdd.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onAddItemClick(position);
            }
        });
        // cardFormView is visible for every status except "2". The tap reports the row's absolute
        // adapter position read at click time.
        holder.binding.cardFormView.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onItemClick(holder.getAbsoluteAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry. The list must be non-null.
        return mList.size();
    }

    // Toggles the container and rotates the expand arrow accordingly
    private void showHideContainerView(LinearLayoutCompat container, AppCompatImageView arrow) {
        // Reads the old visibility once, so the container and the arrow agree. When visible, the
        // container is hidden and the arrow turns to 180. When hidden, it is shown and the arrow
        // turns to 0, over 150 ms.
        int visibility = container.getVisibility();
        container.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        arrow.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * Holds the generated binding, so bind reaches every row view through its fields.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemFormViewFormSecondaryListBinding binding;

        CustomViewHolder(ItemFormViewFormSecondaryListBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Host callbacks for taps in a row. Where this adapter passes a LinearLayoutCompat, it is the
     * row's llProgress, and positions are adapter positions of the outer row.
     */
    public interface IClickListener {
        /**
         * Sent from the summary card, which is visible for statuses other than "2".
         */
        void onItemClick(int position);

        void onAddItemClick(int position);

        /**
         * Sent when an answer in the nested list is tapped, with the outer row's record.
         */
        void onSecondaryItemClick(SecondaryForm secondaryForm, QuestionAnswers questionAnswers);

        /**
         * Carries the position read at tap time, the row record, its llProgress and the tapped
         * answer. The edit and reference callbacks follow the same pattern.
         */
        void onSecondaryDetailItemViewClick(int position, SecondaryForm secondaryForm, LinearLayoutCompat linearLayoutCompat, QuestionAnswers questionAnswers);

        void onSecondaryDetailItemEditClick(int position, SecondaryForm secondaryForm, LinearLayoutCompat linearLayoutCompat, QuestionAnswers questionAnswers);

        void onSecondaryDetailItemReferenceClick(int position, SecondaryForm secondaryForm, LinearLayoutCompat linearLayoutCompat, ReferenceAuditData referenceAuditData);


        /**
         * Sent from btnGeneratePDF in the footer, which is visible only when isShareReportShow is
         * true.
         */
        void onSecondaryShareReportClick(SecondaryForm secondaryForm);

        /**
         * Sent from imgApproval, which is visible only for approval data with the history flag
         * set.
         */
        void onApprovalDetailClick(SecondaryForm secondaryForm);

        /**
         * Receives the imgQRCode view itself rather than the QR string.
         */
        void onShareSecondaryQr(AppCompatImageView imgQr);

        void onInnerSecondaryItemClick(SecondaryAuditList secondaryAuditList, QuestionAnswers questionAnswers);

        void onInnerSecondaryDetailItemViewClick(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat linearLayoutCompat, SecondaryFormAuditAdapter auditAdapter, QuestionAnswers questionAnswers);

        void onInnerSecondaryDetailItemEditClick(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat linearLayoutCompat, SecondaryFormAuditAdapter auditAdapter, QuestionAnswers questionAnswers);

        void onInnerSecondaryShareReportClick(SecondaryAuditList secondaryAuditList);

        void onInnerApprovalDetailClick(SecondaryAuditList secondaryAuditList);

        void onShareInnerSecondaryQr(AppCompatImageView imgQr);

        /**
         * Sent only when a toggle opens a status "2" row, never when it closes one.
         */
        void onExpendClickForSecondaryDetail(int position, SecondaryForm secondaryForm, LinearLayoutCompat linearLayoutCompat);

        void onExpendClickForInnerSecondaryDetail(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat linearLayoutCompat, SecondaryFormAuditAdapter adapter);

        void onExpendClickForSecondaryAuditList(int position, SecondaryForm secondaryForm, LinearLayoutCompat linearLayoutCompat);
    }
}
