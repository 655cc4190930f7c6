/*
 * Shows a list of NcFormMultipleAudit rows, each a collapsible card with header lines above an
 * audit detail area. updateList, updateExpendedPosition and updateClickEvent only store state that
 * onBindViewHolder reads later, so the caller must notify the adapter after using them. Each bind
 * first collapses the row, then expands it only when its position equals expendedPosition. The
 * detail area is filled only when the row is expanded at that moment: approval lines, signature,
 * QR code, infra text and a nested FormViaFormAuditSectionAdapter of answers. Taps on the arrow,
 * QR, PDF button and nested answer rows go to the IClickListener along with the row's model.
 */
package com.raldemex.techfiles.screeens.form_via_form;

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
import com.raldemex.techfiles.databinding.ItemSecondaryMultipleAuditDetailListBinding;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormMultipleAudit;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormAuditSectionAdapter;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class NcSecondaryFormAuditAdapter extends RecyclerView.Adapter<NcSecondaryFormAuditAdapter.CustomViewHolder> {

    /**
     * Used for string and colour lookups, Glide image loads and the context of each nested section
     * adapter.
     */
    private Context context;

    /**
     * Starts empty, so getItemCount returns 0 until updateList supplies a list.
     */
    private ArrayList<NcFormMultipleAudit> ncFormMultipleAudits = new ArrayList<>();

    /**
     * Adapter position of the row to draw expanded on its next bind. The value -1 matches no
     * position, so every row binds collapsed. Only one row can match at a time.
     */
    private int expendedPosition = -1;

    /**
     * Set through updateClickEvent. The QR, report and answer-row callbacks are skipped while it
     * is null.
     */
    private IClickListener iClickListener;


    public NcSecondaryFormAuditAdapter(Context context) {
        this.context = context;
    }

    /**
     * Affects only listener calls made after this point, because the bind lambdas read the field
     * when they run.
     */
    public void updateClickEvent(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * The list must not be null, because getItemCount calls size on it. The reference itself is
     * kept, so later changes to that list appear once the adapter is notified. No notify call is
     * made here.
     */
    public void updateList(ArrayList<NcFormMultipleAudit> ncFormMultipleAudits) {
        this.ncFormMultipleAudits = ncFormMultipleAudits;
    }

    /**
     * Only stores the position. The row opens when it is next bound, so the caller must notify the
     * adapter for the change to show.
     */
    public void updateExpendedPosition(int expendedPosition) {
        this.expendedPosition = expendedPosition;
    }


    public int getItemCount() {
        return ncFormMultipleAudits.size();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflates through DataBinding so the holder reaches every view, including those in the
        // included auditDetail layout, through one binding object.
        ItemSecondaryMultipleAuditDetailListBinding itemSecondaryMultipleAuditDetailListBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_secondary_multiple_audit_detail_list, viewGroup, false);
        return new CustomViewHolder(itemSecondaryMultipleAuditDetailListBinding);
    }


    public void onBindViewHolder(final CustomViewHolder holder, int position) {

        NcFormMultipleAudit model = ncFormMultipleAudits.get(position);
        // Rows are recycled, so each bind first resets the row to collapsed: content hidden and
        // arrow at 180 degrees, the same closed look that showHideContainerView uses.
        holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand.animate().rotation(180);
        holder.itemSecondaryMultipleAuditDetailListBinding.llContent.setVisibility(View.GONE);

        // Each header line is hidden when its value is empty, but its text is still set through
        // the title_value string with a label and the raw value.
        if (!TextUtils.isEmpty(model.getFvfMainAuditId())) {
            holder.itemSecondaryMultipleAuditDetailListBinding.tvTicketNo.setVisibility(View.VISIBLE);
        } else {
            holder.itemSecondaryMultipleAuditDetailListBinding.tvTicketNo.setVisibility(View.GONE);
        }
        holder.itemSecondaryMultipleAuditDetailListBinding.tvTicketNo.setText(context.getString(R.string.title_value, "Ticket No", model.getFvfMainAuditId()));

        if (!TextUtils.isEmpty(model.getAuditedByName())) {
            holder.itemSecondaryMultipleAuditDetailListBinding.tvSubmittedBy.setVisibility(View.VISIBLE);
        } else {
            holder.itemSecondaryMultipleAuditDetailListBinding.tvSubmittedBy.setVisibility(View.GONE);
        }
        holder.itemSecondaryMultipleAuditDetailListBinding.tvSubmittedBy.setText(context.getString(R.string.title_value, "Submitted By", model.getAuditedByName()));

        if (!TextUtils.isEmpty(model.getCreatedAt())) {
            holder.itemSecondaryMultipleAuditDetailListBinding.tvAuditedDate.setVisibility(View.VISIBLE);
        } else {
            holder.itemSecondaryMultipleAuditDetailListBinding.tvAuditedDate.setVisibility(View.GONE);
        }
        // Passes the raw created time and the date_format_2 and date_format_3 patterns to
        // AppUtils.getFormattedDateTime, which produces the shown text.
        holder.itemSecondaryMultipleAuditDetailListBinding.tvAuditedDate.setText(AppUtils.getFormattedDateTime(model.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));

        // The row was collapsed just above, and showHideContainerView toggles, so this call always
        // opens it. Example: with expendedPosition 2, only the row at position 2 binds expanded
        // and every other row stays closed.
        if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
            showHideContainerView(holder.itemSecondaryMultipleAuditDetailListBinding.llContent, holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand);
        }


        // These listeners are set again on every bind, so each one captures the current row's
        // model and holder, not a recycled row's.
        holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llQr.setOnClickListener(view -> {
            if (iClickListener != null) iClickListener.onShareQrClick(holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgQRCode);
        });
        holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.btnGeneratePDF.setOnClickListener(view -> {
            if (iClickListener != null) iClickListener.onShareReportClick(model);
        });

        // Both branches toggle the row. Only the opening path also reports the row to the
        // listener, with its position and progress view. Collapsing reports nothing.
        holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand.setOnClickListener(view -> {
            if (holder.itemSecondaryMultipleAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
                showHideContainerView(holder.itemSecondaryMultipleAuditDetailListBinding.llContent, holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand);
            } else {
                showHideContainerView(holder.itemSecondaryMultipleAuditDetailListBinding.llContent, holder.itemSecondaryMultipleAuditDetailListBinding.ivStep2Expand);

                // Visibility is checked again after the toggle, so the callback fires only on the
                // transition to open.
                if (holder.itemSecondaryMultipleAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {
                    iClickListener.onExpendClickForSecondaryDetail(holder.getAbsoluteAdapterPosition(), model, holder.itemSecondaryMultipleAuditDetailListBinding.llProgress);
                }

            }
        });

        // This reads the visibility set earlier in this bind, so the detail is filled only for a
        // row bound expanded. Opening a row with the arrow shows whatever its views already hold
        // until the row is bound again.
        if (holder.itemSecondaryMultipleAuditDetailListBinding.llContent.getVisibility() == View.VISIBLE) {

            // Hides both progress indicators and the outer no-record view before deciding which
            // content to show.
            holder.itemSecondaryMultipleAuditDetailListBinding.llProgress.setVisibility(View.GONE);
            holder.itemSecondaryMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.GONE);
            holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llProgress.setVisibility(View.GONE);

            // When the audit view data is missing entirely, the else branch below hides the inner
            // content and shows the no-record view.
            if (model.getAuditViewList() != null) {
                // When the data object exists but has neither other data nor audit detail, the row
                // also shows no records.
                if (model.getAuditViewList().getOtherData() == null && model.getAuditViewList().getAuditDetail() == null) {
                    holder.itemSecondaryMultipleAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
                } else {
                    holder.itemSecondaryMultipleAuditDetailListBinding.llContentInner.setVisibility(View.VISIBLE);
                    // Resets every optional detail view so that a recycled holder does not keep
                    // the previous row's approval lines, signature, QR code, status or infra text.
                    // Each view is turned back on below only when its data exists.
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.content.setVisibility(View.VISIBLE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.linearNoRecord.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llSignature.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llQr.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(View.GONE);
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvStatus.setText("");
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvInfra.setText("");

                    if (model.getAuditViewList() != null) {
                        if (model.getAuditViewList().getOtherData() != null) {
                            if (model.getAuditViewList().getOtherData().getApprovalData() != null) {
                                // The approver name and remark appear only for approve status "1"
                                // or "2". Any other status still sets the status text below.
                                if (model.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1")
                                        || model.getAuditViewList().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {
                                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(context, "Approved By : " + model.getAuditViewList().getOtherData().getApprovalData().getApprovedByName(), ""));
                                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(context, "Approved Remark : " + model.getAuditViewList().getOtherData().getApprovalData().getApproverRemark(), ""));
                                    // LinkMovementMethod lets links inside the remark text respond
                                    // to taps.
                                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());
                                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());
                                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedBy.setVisibility(View.VISIBLE);
                                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvApprovedRemark.setVisibility(View.VISIBLE);

                                }

                                // The status line is set whenever approval data exists, whatever
                                // the approve status value is.
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvStatus.setText(context.getString(R.string.title_value, "Status", model.getAuditViewList().getOtherData().getApprovalData().getApproveStatusName()));
                            }
                            // The signature and QR sections stay hidden when their image URL is
                            // empty. Otherwise Glide loads the image, showing a placeholder until
                            // it arrives.
                            if (!TextUtils.isEmpty(model.getAuditViewList().getOtherData().getAuditorSignature())) {
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llSignature.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .load(model.getAuditViewList().getOtherData().getAuditorSignature())
                                        .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                                        .into(holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgSignature);
                            }
                            if (!TextUtils.isEmpty(model.getAuditViewList().getOtherData().getAuditQRcode())) {
                                holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.llQr.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .load(model.getAuditViewList().getOtherData().getAuditQRcode())
                                        .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                                        .into(holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.imgQRCode);
                            }


                            // The infra data can be any object. Gson serialises it to a JSON
                            // string, and org.json then walks its top-level keys to build one HTML
                            // line per key.
                            if (model.getAuditViewList().getOtherData().getInfraObject() != null && !TextUtils.isEmpty(model.getAuditViewList().getOtherData().getInfraObject().toString())) {
                                String infraObject = "";
                                Gson gson = new Gson();
                                String jsonInString = gson.toJson(model.getAuditViewList().getOtherData().getInfraObject());
                                try {
                                    JSONObject nestedObject = new JSONObject(jsonInString);
                                    // Keys are copied into a list so the loop below can tell which
                                    // key is last; that key gets no trailing <br>.
                                    Iterator<String> keys = nestedObject.keys();
                                    ArrayList<String> list = new ArrayList<>();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        list.add(key);
                                    }

                                    // One "<b>key</b>  value" line per entry, separated by <br>
                                    for (int i = 0; i < list.size(); i++) {

                                        String dataOf = "";
                                        // Example: {"Site":"A","Floor":"2"} produces "<b>Site</b>
                                        // A<br><b>Floor</b>  2", with keys in the order the
                                        // iterator yields them.
                                        if (i + 1 == list.size()) {
                                            dataOf = "<b>" + list.get(i) + "</b>" + "  " + nestedObject.getString(list.get(i));
                                        } else {
                                            dataOf = "<b>" + list.get(i) + "</b>" + "  " + nestedObject.getString(list.get(i)) + "<br>";
                                        }
                                        infraObject += dataOf;
                                    }

                                    // Html.fromHtml turns the <b> tags into bold key names and
                                    // each <br> into a line break.
                                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.tvInfra.setText(Html.fromHtml(infraObject));
                                } catch (JSONException e) {
                                    // A malformed infra payload is skipped and the infra text is
                                    // left empty.
                                    e.printStackTrace();
                                }

                            }
                        }
                    }


                    // A new nested adapter is built on each expanded bind. Answer taps go to this
                    // adapter's listener with the row's model. View and edit taps also carry the
                    // holder's current position and the row's progress view.
                    FormViaFormAuditSectionAdapter formViaFormAuditSectionAdapter = new FormViaFormAuditSectionAdapter(context, new FormViaFormAuditSectionAdapter.IClickListener() {
                        @Override
                        public void onItemClick(QuestionAnswers questionAnswers) {

                            if (iClickListener != null) iClickListener.onItemClick(model, questionAnswers);

                        }

                        @Override
                        public void onItemViewClick(QuestionAnswers questionAnswers) {

                            if (iClickListener != null)
                                iClickListener.onViewItemClick(holder.getAbsoluteAdapterPosition(), model, holder.itemSecondaryMultipleAuditDetailListBinding.llProgress, questionAnswers);

                        }

                        @Override
                        public void onItemEditClick(QuestionAnswers questionAnswers) {
                            if (iClickListener != null)
                                iClickListener.onEditItemClick(holder.getAbsoluteAdapterPosition(), model, holder.itemSecondaryMultipleAuditDetailListBinding.llProgress, questionAnswers);
                        }


                        // Quantity accept and reject taps, reference form taps and repeat-section
                        // taps from the nested list are not passed on.
                        @Override
                        public void onItemQtyAcceptClick(QuestionAnswers questionAnswers) {

                        }

                        @Override
                        public void onItemQtyRejectClick(QuestionAnswers questionAnswers) {

                        }

                        @Override
                        public void onReferenceFormClick(ReferenceAuditData referenceAuditData) {

                        }

                        @Override
                        public void onRepeatSectionClick(String sectionId, String fvfMainSectionId, String repeatCount) {

                        }
                    });

                    // Nested scrolling is off, so the inner list moves with the outer list instead
                    // of scrolling on its own.
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.rvAuditView.setNestedScrollingEnabled(false);

                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
                    holder.itemSecondaryMultipleAuditDetailListBinding.auditDetail.rvAuditView.setAdapter(formViaFormAuditSectionAdapter);

                    // Loads the audit detail sections into the nested list, then refreshes it so
                    // they are drawn.
                    formViaFormAuditSectionAdapter.updateList(model.getAuditViewList().getAuditDetail(), false);
                    formViaFormAuditSectionAdapter.notifyDataSetChanged();


                }

            } else {
                holder.itemSecondaryMultipleAuditDetailListBinding.llContentInner.setVisibility(View.GONE);
                holder.itemSecondaryMultipleAuditDetailListBinding.linearNoRecord.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Keeps the binding so onBindViewHolder can reach every view in the row without looking them
     * up.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemSecondaryMultipleAuditDetailListBinding itemSecondaryMultipleAuditDetailListBinding;

        CustomViewHolder(ItemSecondaryMultipleAuditDetailListBinding itemSecondaryMultipleAuditDetailListBinding) {
            super(itemSecondaryMultipleAuditDetailListBinding.getRoot());
            this.itemSecondaryMultipleAuditDetailListBinding = itemSecondaryMultipleAuditDetailListBinding;
        }
    }


    /**
     * Toggles the visibility of the container and rotates the arrow icon accordingly.
     *
     * @param llContent container to show or hide
     * @param iconBtn   arrow icon to rotate
     */
    private void showHideContainerView(LinearLayoutCompat llContent, AppCompatImageView iconBtn) {

        // Decides from the container's current visibility, so callers keep no open state of their
        // own. The arrow turns to 0 degrees when open and 180 degrees when closed, animated over
        // 150 ms.
        if (llContent.getVisibility() == View.VISIBLE) {
            llContent.setVisibility(View.GONE);
            iconBtn.animate().rotation(180).setDuration(150);
        } else {
            llContent.setVisibility(View.VISIBLE);
            iconBtn.animate().rotation(0).setDuration(150);
        }
    }

    /**
     * Callbacks to the screen that hosts the list. The view, edit and expand calls also pass the
     * row's progress view, so the host can show it while work is running.
     */
    public interface IClickListener {
        void onItemClick(NcFormMultipleAudit ncFormMultipleAudit, QuestionAnswers questionAnswers);

        void onViewItemClick(int position, NcFormMultipleAudit ncFormMultipleAudit, LinearLayoutCompat llProgress, QuestionAnswers questionAnswers);

        void onEditItemClick(int position, NcFormMultipleAudit ncFormMultipleAudit, LinearLayoutCompat llProgress, QuestionAnswers questionAnswers);

        void onExpendClickForSecondaryDetail(int pos, NcFormMultipleAudit ncFormMultipleAudit, LinearLayoutCompat llProgress);

        /**
         * Receives the QR ImageView itself, so the host works with whatever image Glide last
         * loaded into it.
         */
        void onShareQrClick(AppCompatImageView imageView);
        void onShareReportClick(NcFormMultipleAudit ncFormMultipleAudit);

    }
}
