/*
 * Shows a list of secondary forms as cards in a RecyclerView, each with its name, a summary of the
 * last audit, a coloured stripe and an optional status colour dot. A tap on a card's header folds
 * it in or out and asks the IClickListener to load data for it. The card whose adapter position
 * equals expendedPosition opens again on its next bind and is filled with either one audit's
 * details, through a nested FormViaFormAuditSectionAdapter, or a list of audits, through a nested
 * SecondaryFormAuditAdapter, depending on the audit count. The caller sets the data with
 * updateList and the open card with updateExpendedPosition, then notifies the adapter. Every click
 * from the card or its nested lists goes on to the single IClickListener.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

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
import com.raldemex.techfiles.databinding.ItemAuditDetailListBinding;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.SecondaryForm;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SecondaryFormAdapter extends RecyclerView.Adapter<SecondaryFormAdapter.CustomViewHolder> {

    /**
     * Rows to show, one card per element; updateList replaces it with the caller's own list
     * reference, so changes the caller makes to that list show up here once the adapter is
     * notified.
     */
    private ArrayList<SecondaryForm> secondaryFormArrayList = new ArrayList<>();

    private Context context;
    /**
     * When true, the share/report footer is hidden on every card, and the flag is passed on to
     * both nested adapters.
     */
    private boolean isFromQuestion = false;
    /**
     * Taps open or close a card only while this is true; when false, the header click does
     * nothing.
     */
    private boolean isExpendable = false;
    private IClickListener iClickListener;
    /**
     * Adapter position of the card to open on its next bind; -1 matches no position, so every card
     * binds folded.
     */
    private int expendedPosition = -1;
    public SecondaryFormAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the list and both flags without notifying, so the views change only after the caller
     * notifies the adapter.
     */
    public void updateList(ArrayList<SecondaryForm> secondaryFormList, boolean isFromQuestion, boolean isExpendable) {
        this.secondaryFormArrayList = secondaryFormList;
        this.isFromQuestion = isFromQuestion;
        this.isExpendable=isExpendable;

    }

    /**
     * Only records the position; the card opens and fills its details during the next bind of that
     * position, which needs a notify call from the caller.
     */
    public void updateExpendedPosition(int expendedPosition){
        this.expendedPosition=expendedPosition;

    }

    /**
     * Returns the same list object the adapter reads, not a copy, so edits to it change what the
     * next bind shows.
     */
    public ArrayList<SecondaryForm> getList() {
        return secondaryFormArrayList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView adds the row view itself.
        ItemAuditDetailListBinding itemAuditDetailListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_audit_detail_list, parent, false);
        return new CustomViewHolder(itemAuditDetailListBinding);
    }

    @SuppressLint({"WrongViewCast", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Holders are recycled, so this method first resets the arrow, the content areas and the
        // no-record view to the folded, empty state before applying this row's data.
        SecondaryForm model = secondaryFormArrayList.get(position);
        // Rotation 180 marks a folded card; showHideContainerView turns the arrow to 0 when it
        // opens a card and back to 180 when it closes one.
        holder.itemAuditDetailListBinding.ivStep1Expand.animate().rotation(180);
        holder.itemAuditDetailListBinding.llContent.setVisibility(View.GONE);
        holder.itemAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
        holder.itemAuditDetailListBinding.llSecondaryMultipleAudit.setVisibility(View.GONE);
        holder.itemAuditDetailListBinding.linearNoRecord.setVisibility(View.GONE);
        holder.itemAuditDetailListBinding.txtFormName.setText(model.getFvfMainFormName());
        // A card with last-audit data gets a green stripe and an expand arrow; a card without it
        // gets a yellow stripe and no arrow, and the header click needs the arrow to be visible,
        // so that card cannot open.
        if (model.getLastAuditData() != null) {

            holder.itemAuditDetailListBinding.ivStep1Expand.setVisibility(View.VISIBLE);
            holder.itemAuditDetailListBinding.viewStep1.setBackgroundColor(context.getResources().getColor(R.color.green_app));

            // Counts as no audit when the auditor, date and audit id are all empty: the arrow is
            // hidden and the stripe turns yellow, just as when there is no last-audit data at all.
            if (TextUtils.isEmpty(model.getLastAuditData().getAuditedBy())
                    && TextUtils.isEmpty(model.getLastAuditData().getCreatedAt())
                    && TextUtils.isEmpty(model.getLastAuditData().getFvfMainAuditId())) {
                holder.itemAuditDetailListBinding.ivStep1Expand.setVisibility(View.GONE);
                holder.itemAuditDetailListBinding.viewStep1.setBackgroundColor(context.getResources().getColor(R.color.yellow_app));
            }


            if (!TextUtils.isEmpty(model.getLastAuditData().getAuditedBy())) {
                holder.itemAuditDetailListBinding.tvSubmittedBy.setVisibility(View.VISIBLE);
            } else {
                holder.itemAuditDetailListBinding.tvSubmittedBy.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.getLastAuditData().getCreatedAt())) {
                holder.itemAuditDetailListBinding.tvAuditedDate.setVisibility(View.VISIBLE);
            } else {
                holder.itemAuditDetailListBinding.tvAuditedDate.setVisibility(View.GONE);
            }

            // The submitted-by label falls back to the string resource when the app label settings
            // hold no value for it.
            String label = context.getString(R.string.submitted_by_level);
            // With app labels present, the date line reads label, space, formatted date; without
            // them it shows only the formatted date, while the submitted-by line always uses a
            // label.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())) {
                    label = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
                }

                String date = context.getString(R.string.date_level);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                    date = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                }
                // The full text and the label are passed separately to AppUtils.getSpannableText.
                holder.itemAuditDetailListBinding.tvAuditedDate.setText(AppUtils.getSpannableText(context, date + " " + AppUtils.getFormattedDateTime(model.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)), date));

            } else {

                holder.itemAuditDetailListBinding.tvAuditedDate.setText(AppUtils.getFormattedDateTime(model.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));

            }
            holder.itemAuditDetailListBinding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, label + " " + model.getLastAuditData().getAuditedBy(), label));

            // The count line shows only for more than one submission; for example a total of 3
            // shows "Total Submission 3", while 1 hides it. With a null total, the visibility is
            // not changed.
            if (model.getLastAuditData().getTotalAudit() != null) {
                holder.itemAuditDetailListBinding.tvTotalSubmission.setVisibility(model.getLastAuditData().getTotalAudit() > 1 ? View.VISIBLE : View.GONE);
                holder.itemAuditDetailListBinding.tvTotalSubmission.setText(AppUtils.getSpannableText(context, "Total Submission " + model.getLastAuditData().getTotalAudit(), "Total Submission"));
            }


        } else {
            holder.itemAuditDetailListBinding.ivStep1Expand.setVisibility(View.GONE);
            holder.itemAuditDetailListBinding.viewStep1.setBackgroundColor(context.getResources().getColor(R.color.yellow_app));

        }
        // The status dot starts hidden and shows only when the row has a colour code, which is
        // given to Color.parseColor and used as the tint of the dot.
        holder.itemAuditDetailListBinding.tabStatusCode.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.getActivity_tabstatus_code())){
            holder.itemAuditDetailListBinding.tabStatusCode.setVisibility(View.VISIBLE);
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(model.getActivity_tabstatus_code()));
            holder.itemAuditDetailListBinding.imgTabStatusCode.setBackgroundTintList(colorStateList);
        }

        // Opens the card that matches expendedPosition; since llContent was just set to GONE, the
        // toggle makes it VISIBLE and turns the arrow to 0, which lets the detail filling further
        // down run.
        if (holder.getAbsoluteAdapterPosition()==expendedPosition) {
            showHideContainerView(holder.itemAuditDetailListBinding.llContent, holder.itemAuditDetailListBinding.ivStep1Expand);
        }
        // The footer is hidden when isFromQuestion is true, or when other data exists and its
        // share-report flag is false; if there is no view list or no other data, only
        // isFromQuestion decides.
        if (model.getAuditViewList() != null) {
            if (model.getAuditViewList().getOtherData() != null) {
                holder.itemAuditDetailListBinding.auditDetail.llFooter.setVisibility(isFromQuestion || !model.getAuditViewList().getOtherData().isShareReportShow() ? View.GONE : View.VISIBLE);
            } else {
                holder.itemAuditDetailListBinding.auditDetail.llFooter.setVisibility(isFromQuestion ? View.GONE : View.VISIBLE);
            }
        } else {
            holder.itemAuditDetailListBinding.auditDetail.llFooter.setVisibility(isFromQuestion ? View.GONE : View.VISIBLE);
        }

        // The share-report button passes the whole row model to the listener.
        holder.itemAuditDetailListBinding.auditDetail.btnGeneratePDF.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onSecondaryShareReportClick(model);
            }
        });

        // The QR area passes its image view, so the listener works with the picture that is
        // already loaded.
        holder.itemAuditDetailListBinding.auditDetail.llQr.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onShareSecondaryQr(holder.itemAuditDetailListBinding.auditDetail.imgQRCode);
            }
        });

        // Opening needs all four of these: isExpendable, a detail-view flag equal to "1" in any
        // case, and a visible arrow, which only audited cards have.
        holder.itemAuditDetailListBinding.llAuditDetails.setOnClickListener(v -> {

            if (isExpendable && !TextUtils.isEmpty(model.getIsDetailView()) && model.getIsDetailView().equalsIgnoreCase("1") && holder.itemAuditDetailListBinding.ivStep1Expand.getVisibility() == View.VISIBLE) {
                // An open card only folds back in; no listener call is made.
                if (holder.itemAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
                    showHideContainerView(holder.itemAuditDetailListBinding.llContent, holder.itemAuditDetailListBinding.ivStep1Expand);


                } else if (isExpendable) {
                    // The inner content is hidden before opening, so the listener gets an open
                    // container with its progress area, and the details are filled only when the
                    // row is bound again.
                    holder.itemAuditDetailListBinding.auditDetail.content.setVisibility(View.GONE);
                    showHideContainerView(holder.itemAuditDetailListBinding.llContent, holder.itemAuditDetailListBinding.ivStep1Expand);

                    // After the toggle, the audit count picks the callback: 1 asks for one audit's
                    // details, more than 1 asks for the audit list, and 0 or null calls nothing.
                    if (holder.itemAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
                        if (model.getLastAuditData() != null && model.getLastAuditData().getTotalAudit() != null) {
                            if (model.getLastAuditData().getTotalAudit() == 1) {
                                if (iClickListener != null) {
                                    iClickListener.onExpendClickForSecondaryDetail(holder.getAbsoluteAdapterPosition(), model, holder.itemAuditDetailListBinding.llProgress);
                                }
                            }else if(model.getLastAuditData().getTotalAudit() > 1){
                                if (iClickListener != null) {
                                    iClickListener.onExpendClickForSecondaryAuditList(holder.getAbsoluteAdapterPosition(), model, holder.itemAuditDetailListBinding.llProgress);
                                }
                            }
                        }

                    }

                }
            }
        });

        // True only when this bind opened the card through expendedPosition, because a fresh bind
        // resets llContent to GONE; folded cards skip all the detail filling below.
        if (holder.itemAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
            if (model.getLastAuditData() != null) {
                holder.itemAuditDetailListBinding.llProgress.setVisibility(View.GONE);
                holder.itemAuditDetailListBinding.auditDetail.llProgress.setVisibility(View.GONE);
                // Comparing through Integer.valueOf(1).equals handles a null total without
                // unboxing; null, 0 and negative totals fall through to the no-record branch at
                // the end.
                if (Integer.valueOf(1).equals(model.getLastAuditData().getTotalAudit())) {
                    if (model.getAuditViewList() != null) {
                        // One audit is shown when either its other data or its detail list is
                        // present; if both are null, the no-record view shows instead.
                        if (model.getAuditViewList().getOtherData() != null || model.getAuditViewList().getAuditDetail() != null) {
                            holder.itemAuditDetailListBinding.llContentInner.setVisibility(View.VISIBLE);
                            holder.itemAuditDetailListBinding.auditDetail.content.setVisibility(View.VISIBLE);
                            holder.itemAuditDetailListBinding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                            holder.itemAuditDetailListBinding.auditDetail.linearNoRecord.setVisibility(View.GONE);
                            // Signature, QR, approval icon, approval lines and infra text start
                            // hidden or empty on each bind and are shown only when their data is
                            // present.
                            holder.itemAuditDetailListBinding.auditDetail.llSignature.setVisibility(View.GONE);
                            holder.itemAuditDetailListBinding.auditDetail.llQr.setVisibility(View.GONE);
                            holder.itemAuditDetailListBinding.auditDetail.imgApproval.setVisibility(View.GONE);
                            holder.itemAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                            holder.itemAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                            holder.itemAuditDetailListBinding.auditDetail.tvStatus.setVisibility(View.GONE);
                            holder.itemAuditDetailListBinding.auditDetail.tvInfra.setText("");
                            if (model.getAuditViewList() != null && model.getAuditViewList().getOtherData() != null) {
                                if (model.getAuditViewList().getOtherData().getApprovalData() != null) {
                                    // Approve status "1" or "2" fills the approved-by and remark
                                    // lines; any other status leaves them hidden, though the
                                    // status line below still follows the status name.
                                    if (model.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") ||
                                            model.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {
                                        // Both labels fall back to string resources when the app
                                        // label settings are missing or empty for them.
                                        String approved = context.getString(R.string.approve_by_level);
                                        String remark = context.getString(R.string.approve_remark_level);
                                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                                                approved = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                                            }
                                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                                                remark = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                            }

                                        }


                                        holder.itemAuditDetailListBinding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(context, approved + " " + model.getAuditViewList().getOtherData().getApprovalData().getApprovedByName(), approved));
                                        holder.itemAuditDetailListBinding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(context, remark + " " + model.getAuditViewList().getOtherData().getApprovalData().getApproverRemark(), remark));
                                        // LinkMovementMethod lets links inside the remark text
                                        // respond to taps.
                                        holder.itemAuditDetailListBinding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());

                                        // The two calls after these override the name and remark
                                        // visibility just set, so in the end each line shows
                                        // exactly when its text is non-empty, whatever the history
                                        // flag; only the approval icon follows the flag.
                                        holder.itemAuditDetailListBinding.auditDetail.imgApproval.setVisibility(model.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.VISIBLE : View.GONE);
                                        holder.itemAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(model.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                        holder.itemAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(model.getAuditViewList().getOtherData().getApprovalData().isApprovalHistory() ? View.GONE : View.VISIBLE);
                                        holder.itemAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(!TextUtils.isEmpty(model.getAuditViewList().getOtherData().getApprovalData().getApprovedByName()) ? View.VISIBLE : View.GONE);
                                        holder.itemAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(!TextUtils.isEmpty(model.getAuditViewList().getOtherData().getApprovalData().getApproverRemark()) ? View.VISIBLE : View.GONE);

                                    }
                                    // The status line shows whenever a status name exists, for any
                                    // approve status, using the approval-status label or its
                                    // resource fallback.
                                    holder.itemAuditDetailListBinding.auditDetail.tvStatus.setVisibility(!TextUtils.isEmpty(model.getAuditViewList().getOtherData().getApprovalData().getApproveStatusName()) ? View.VISIBLE : View.GONE);
                                    String label = context.getString(R.string.approval_status_level);
                                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                                            label = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                                        }
                                    }

                                    holder.itemAuditDetailListBinding.auditDetail.tvStatus.setText(AppUtils.getSpannableText(context, label + " " + model.getAuditViewList().getOtherData().getApprovalData().getApproveStatusName(), label));
                                }
                                // The signature row shows only for a non-empty signature value,
                                // which Glide loads with a placeholder image while the load is
                                // pending.
                                if (!TextUtils.isEmpty(model.getAuditViewList().getOtherData().getAuditorSignature())) {
                                    holder.itemAuditDetailListBinding.auditDetail.llSignature.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(model.getAuditViewList().getOtherData().getAuditorSignature()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.itemAuditDetailListBinding.auditDetail.imgSignature);
                                }
                                // With a QR value, the QR row shows when the app label settings
                                // are missing or when they carry a non-empty QR label; the image
                                // is loaded in both cases, even if the row stays hidden.
                                if (!TextUtils.isEmpty(model.getAuditViewList().getOtherData().getAuditQRcode())) {

                                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                                        holder.itemAuditDetailListBinding.auditDetail.llQr.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails()) ? View.VISIBLE : View.GONE);
                                    } else {
                                        holder.itemAuditDetailListBinding.auditDetail.llQr.setVisibility(View.VISIBLE);
                                    }

                                    Glide.with(context).load(model.getAuditViewList().getOtherData().getAuditQRcode()).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(holder.itemAuditDetailListBinding.auditDetail.imgQRCode);
                                }
                                // The object goes through Gson to JSON text and is read back as a
                                // JSONObject so its keys can be walked in the order the iterator
                                // gives them.
                                if (model.getAuditViewList().getOtherData().getInfraObject() != null && !TextUtils.isEmpty(model.getAuditViewList().getOtherData().getInfraObject().toString())) {
                                    // Render the infra object as bold keys followed by their values, one per line
                                    String infraDetails = new Gson().toJson(model.getAuditViewList().getOtherData().getInfraObject());
                                    try {
                                        JSONObject object = new JSONObject(infraDetails);
                                        Iterator<String> arr = object.keys();
                                        ArrayList<String> al = new ArrayList<>();
                                        while (arr.hasNext()) {
                                            String s = arr.next();
                                            al.add(s);
                                        }
                                        String infra = "";
                                        // Each pair becomes a bold key, two spaces and the value,
                                        // joined by line breaks with none after the last pair; for
                                        // example keys Zone=North and Floor=2 give "<b>Zone</b>
                                        // North<br><b>Floor</b>  2".
                                        for (int i = 0; i < al.size(); i++) {
                                            if (i + 1 == al.size()) {
                                                infra += "<b>" + al.get(i) + "</b>" + "  " + object.getString(al.get(i));
                                            } else {
                                                infra += "<b>" + al.get(i) + "</b>" + "  " + object.getString(al.get(i)) + "<br>";
                                            }
                                        }
                                        holder.itemAuditDetailListBinding.auditDetail.tvInfra.setText(Html.fromHtml(infra));

                                    } catch (JSONException e) {
                                        // A JSON parse failure skips the infra text.
                                        e.printStackTrace();
                                    }

                                }

                            }
                            // A fresh section adapter is made on every bind of an open card; row
                            // clicks, views, edits and references go on to the outer listener with
                            // this card's model, while the quantity and repeat-section events are
                            // left empty.
                            FormViaFormAuditSectionAdapter formViaFormAuditSectionAdapter = new FormViaFormAuditSectionAdapter(context, new FormViaFormAuditSectionAdapter.IClickListener() {
                                @Override
                                public void onItemClick(QuestionAnswers questionAnswers) {
                                    if (iClickListener != null) {
                                        iClickListener.onSecondaryItemClick(model, questionAnswers);
                                    }
                                }

                                @Override
                                public void onItemViewClick(QuestionAnswers questionAnswers) {
                                    if (iClickListener != null) {
                                        // The position is read when the click happens, not at bind
                                        // time, so it follows any moves made since the row was
                                        // bound.
                                        iClickListener.onSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), model, holder.itemAuditDetailListBinding.llProgress, questionAnswers);
                                    }
                                }

                                @Override
                                public void onItemEditClick(QuestionAnswers questionAnswers) {
                                    if (iClickListener != null) {
                                        iClickListener.onSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), model, holder.itemAuditDetailListBinding.llProgress, questionAnswers);
                                    }
                                }

                                @Override
                                public void onReferenceFormClick(ReferenceAuditData referenceAuditData) {
                                    if (iClickListener != null) {
                                        iClickListener.onSecondaryDetailItemReferenceClick(holder.getAbsoluteAdapterPosition(), model, holder.itemAuditDetailListBinding.llProgress, referenceAuditData);
                                    }
                                }

                                @Override
                                public void onItemQtyAcceptClick(QuestionAnswers questionAnswers) {

                                }

                                @Override
                                public void onItemQtyRejectClick(QuestionAnswers questionAnswers) {

                                }

                                @Override
                                public void onRepeatSectionClick(String formId, String formName, String auditDetailIds) {

                                }
                            });

                            // Nested scrolling is off, so the inner list scrolls together with the
                            // outer list instead of on its own.
                            holder.itemAuditDetailListBinding.auditDetail.rvAuditView.setNestedScrollingEnabled(false);
                            holder.itemAuditDetailListBinding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
                            holder.itemAuditDetailListBinding.auditDetail.rvAuditView.setAdapter(formViaFormAuditSectionAdapter);
                            // The section adapter gets the audit detail list and isFromQuestion,
                            // then is notified so it draws that list.
                            formViaFormAuditSectionAdapter.updateList(model.getAuditViewList().getAuditDetail(), isFromQuestion);
                            formViaFormAuditSectionAdapter.notifyDataSetChanged();
                            // The approval icon, shown only when there is approval history, passes
                            // the whole row model to the listener.
                            holder.itemAuditDetailListBinding.auditDetail.imgApproval.setOnClickListener(v -> {
                                if (iClickListener != null) {
                                    iClickListener.onApprovalDetailClick(model);
                                }
                            });
                        } else {
                            // Other data and detail list are both null, so only the no-record
                            // message shows.
                            holder.itemAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                            holder.itemAuditDetailListBinding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                            holder.itemAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // With no view list at all, the single-audit card shows the no-record
                        // message.
                        holder.itemAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                        holder.itemAuditDetailListBinding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                        holder.itemAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
                    }
                } else if (model.getLastAuditData().getTotalAudit() != null && model.getLastAuditData().getTotalAudit() > 1) {
                    // For more than one audit, a new audit-list adapter is made on every bind;
                    // each event it raises goes on to the outer listener together with this inner
                    // adapter instance.
                    SecondaryFormAuditAdapter secondaryFormAuditAdapter = new SecondaryFormAuditAdapter(context);

                    secondaryFormAuditAdapter.updateClickEvent(new SecondaryFormAuditAdapter.IClickListener() {
                        @Override
                        public void onExpendClickForSecondaryDetail(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat progressBar) {
                            if (iClickListener != null) {
                                iClickListener.onExpendClickForInnerSecondaryDetail(position, secondaryAuditList, progressBar, secondaryFormAuditAdapter);
                            }
                        }

                        @Override
                        public void onViewItemClick(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat progressBar, QuestionAnswers questionAnswers) {
                            if (iClickListener != null) {
                                iClickListener.onInnerSecondaryDetailItemViewClick(position, secondaryAuditList, progressBar, secondaryFormAuditAdapter, questionAnswers);
                            }
                        }

                        @Override
                        public void onEditItemClick(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat progressBar, QuestionAnswers questionAnswers) {
                            if (iClickListener != null) {
                                iClickListener.onInnerSecondaryDetailItemEditClick(position, secondaryAuditList, progressBar, secondaryFormAuditAdapter, questionAnswers);
                            }
                        }

                        @Override
                        public void onReferenceItemClick(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat progressBar, ReferenceAuditData referenceAuditData) {
                            if (iClickListener != null) {
                                iClickListener.onInnerSecondaryDetailItemReferenceClick(position, secondaryAuditList, progressBar, secondaryFormAuditAdapter, referenceAuditData);
                            }
                        }

                        @Override
                        public void onShareReportClick(SecondaryAuditList secondaryAuditList) {
                            if (iClickListener != null) {
                                iClickListener.onInnerSecondaryShareReportClick(secondaryAuditList);
                            }
                        }

                        @Override
                        public void onItemClick(SecondaryAuditList secondaryAuditList, QuestionAnswers questionAnswers) {
                            if (iClickListener != null) {
                                iClickListener.onInnerSecondaryItemClick(secondaryAuditList, questionAnswers);
                            }
                        }

                        @Override
                        public void onShareQrClick(AppCompatImageView userImage) {
                            if (iClickListener != null) {
                                iClickListener.onShareInnerSecondaryQr(userImage);
                            }
                        }

                        @Override
                        public void onInnerApprovalClick(SecondaryAuditList secondaryAuditList) {
                            if (iClickListener != null) {
                                iClickListener.onInnerApprovalDetailClick(secondaryAuditList);
                            }
                        }

                        @Override
                        public void onRepeatSectionClick(String formId, String formName, String auditDetailIds) {
                            if (iClickListener != null) {
                                iClickListener.onRepeatSectionClick(formId, formName, auditDetailIds);
                            }
                        }
                    });
                    // The RecyclerView field called llSecondaryMultipleAudit holds the audit list,
                    // and nested scrolling is off here as well.
                    holder.itemAuditDetailListBinding.llSecondaryMultipleAudit.setNestedScrollingEnabled(false);
                    holder.itemAuditDetailListBinding.llSecondaryMultipleAudit.setLayoutManager(new LinearLayoutManager(context));
                    holder.itemAuditDetailListBinding.llSecondaryMultipleAudit.setAdapter(secondaryFormAuditAdapter);
                    // A non-empty audit list hides the single-audit area and shows the list; a
                    // null or empty list shows the no-record message.
                    if (model.getSecondaryFormAuditList() != null && model.getSecondaryFormAuditList().size() > 0) {
                        holder.itemAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                        holder.itemAuditDetailListBinding.llSecondaryMultipleAudit.setVisibility(View.VISIBLE);
                        secondaryFormAuditAdapter.updateList(model.getSecondaryFormAuditList(), isFromQuestion);
                        secondaryFormAuditAdapter.notifyDataSetChanged();
                    } else {
                        holder.itemAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                        holder.itemAuditDetailListBinding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                        holder.itemAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Reached for a total of null, 0 or below, so the open card shows only the
                    // no-record message.
                    holder.itemAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                    holder.itemAuditDetailListBinding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                    holder.itemAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One card per list element; an empty list shows no cards.
        return secondaryFormArrayList.size();
    }

    /**
     * Flips the container between VISIBLE and GONE based on its state before the call, and turns
     * the arrow to match over 150 ms: an open card folds and the arrow goes to 180, a folded card
     * opens and the arrow goes to 0. Any state other than VISIBLE, INVISIBLE included, counts as
     * folded.
     */
    private void showHideContainerView(LinearLayoutCompat container, AppCompatImageView imageView) {
        int visibility = container.getVisibility();
        container.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        imageView.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * Receives every user action from the cards and from both nested adapters; the Secondary
     * methods carry the outer row model, the Inner methods carry the nested audit item and the
     * nested adapter, and the methods with a position and progress area are called when data has
     * to be loaded.
     */
    public interface IClickListener {
        void onSecondaryDetailItemViewClick(int position, SecondaryForm secondaryForm, LinearLayoutCompat progressBar, QuestionAnswers questionAnswers);

        void onSecondaryItemClick(SecondaryForm secondaryForm, QuestionAnswers questionAnswers);

        void onSecondaryDetailItemEditClick(int position, SecondaryForm secondaryForm, LinearLayoutCompat progressBar, QuestionAnswers questionAnswers);

        void onSecondaryDetailItemReferenceClick(int position, SecondaryForm secondaryForm, LinearLayoutCompat progressBar, ReferenceAuditData referenceAuditData);

        /**
         * Called when a card with exactly one audit opens, with the card's position, its model and
         * its progress area.
         */
        void onExpendClickForSecondaryDetail(int position, SecondaryForm secondaryForm, LinearLayoutCompat progressBar);

        /**
         * Called when a card with more than one audit opens, with the same arguments as the
         * single-audit case.
         */
        void onExpendClickForSecondaryAuditList(int position, SecondaryForm secondaryForm, LinearLayoutCompat progressBar);

        void onExpendClickForInnerSecondaryDetail(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat progressBar, SecondaryFormAuditAdapter secondaryFormAuditAdapter);

        void onInnerSecondaryDetailItemViewClick(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat progressBar, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers questionAnswers);

        void onInnerSecondaryDetailItemEditClick(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat progressBar, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers questionAnswers);

        void onInnerSecondaryDetailItemReferenceClick(int position, SecondaryAuditList secondaryAuditList, LinearLayoutCompat progressBar, SecondaryFormAuditAdapter secondaryFormAuditAdapter, ReferenceAuditData referenceAuditData);

        void onInnerSecondaryShareReportClick(SecondaryAuditList secondaryAuditList);

        void onInnerSecondaryItemClick(SecondaryAuditList secondaryAuditList, QuestionAnswers questionAnswers);

        void onShareSecondaryQr(AppCompatImageView imgQRCode);

        void onShareInnerSecondaryQr(AppCompatImageView imgQRCode);

        void onSecondaryShareReportClick(SecondaryForm secondaryForm);

        void onRepeatSectionClick(String formId, String formName, String auditDetailIds);
        void onApprovalDetailClick(SecondaryForm secondaryForm);
        void onInnerApprovalDetailClick(SecondaryAuditList secondaryAuditList);

    }


    /**
     * Keeps the data binding of one card so that each bind reaches its views through the binding
     * fields.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemAuditDetailListBinding itemAuditDetailListBinding;

        CustomViewHolder(ItemAuditDetailListBinding itemView) {
            super(itemView.getRoot());
            this.itemAuditDetailListBinding = itemView;
        }
    }
}
