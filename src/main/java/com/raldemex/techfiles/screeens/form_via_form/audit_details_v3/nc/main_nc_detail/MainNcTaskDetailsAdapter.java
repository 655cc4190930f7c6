/*
 * Binds each non-conformity (NcDetail) into an expandable RecyclerView row showing question and
 * answer, task fields, approval data, images and the linked NC form header. Tapping a row's header
 * toggles its content panel, and when a form with submissions is opened it asks the host, through
 * IClickListener, to load them. The nested NcSecondaryFormAuditAdapter is built only while binding
 * a row whose panel is open, which at bind time is only the row at expendedPosition. Every click
 * from the row and from the nested adapter is forwarded to the one IClickListener, and images open
 * in a full-screen dialog via showFullImage. Callers set data with updateList and
 * updateExpendedPosition and refresh the adapter themselves.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.nc.main_nc_detail;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemFormNcTaskDetailsBinding;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcDetail;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormMultipleAudit;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormObj;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

/**
 * Nothing is cached between binds, so every bind rebuilds the image grid, and for an open row the
 * secondary audit list, from that row's NcDetail.
 */
public class MainNcTaskDetailsAdapter extends RecyclerView.Adapter<MainNcTaskDetailsAdapter.CustomViewHolder> {

    /**
     * Receives every row action; each call site checks it for null, so with a null listener the
     * row clicks do nothing.
     */
    private IClickListener iClickListener;
    private Context context;
    private Boolean isFromScan = false;
    /**
     * Starts empty so getItemCount returns 0 before updateList is called.
     */
    private ArrayList<NcDetail> auditViewList = new ArrayList<>();

    public MainNcTaskDetailsAdapter(Context context, Boolean isFromScan, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.isFromScan = isFromScan;
    }

    /**
     * Keeps the caller's list object itself and does not notify the adapter, so callers notify it
     * afterwards; later edits to the same list show up on the next bind.
     */
    public void updateList(ArrayList<NcDetail> auditViewList) {
        this.auditViewList = auditViewList;
    }

    /**
     * Returns the same list instance the adapter reads, so edits to it change what the next bind
     * shows.
     */
    public ArrayList<NcDetail> getList() {
        return auditViewList;
    }

    /**
     * Adapter position of the row whose content panel opens on bind; -1 matches no position, so
     * every row binds collapsed.
     */
    private int expendedPosition = -1;

    /**
     * Only stores the value; affected rows open or close once they are rebound.
     */
    public void updateExpendedPosition(int expendedPosition) {
        this.expendedPosition = expendedPosition;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_form_nc_task_details through data binding without attaching to parent, as
        // RecyclerView adds the view itself.
        ItemFormNcTaskDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_form_nc_task_details, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Most views below are set or hidden on every bind because holders are recycled and keep
        // the previous row's state.
        NcDetail ncDetail = auditViewList.get(position);
        // When a saved label set exists, its non-empty question and answer labels prefix the text
        // and are also passed as the second argument to getSpannableText; for label "Q" and field
        // name "Pump" the text is "Q Pump" with "Q" as that argument. Without labels the raw field
        // name is shown.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                holder.binding.tvQue.setText(
                        AppUtils.getSpannableText(context,
                                AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + ncDetail.getFvfMainFieldName(),
                                AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
            } else {
                holder.binding.tvQue.setText(ncDetail.getFvfMainFieldName());
            }

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                String ans= AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + ncDetail.getAnswer();
                holder.binding.tvAnswer.setText(
                        AppUtils.getSpannableText(context,
                                ans,
                                AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
            } else {
                // Even without a label the answer goes through getSpannableText, with an empty
                // second argument, rather than being set as plain text as the question is.
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, ncDetail.getAnswer(), ""));
            }
        } else {
            holder.binding.tvQue.setText(ncDetail.getFvfMainFieldName());
            holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, ncDetail.getAnswer(), ""));
        }

        // LinkMovementMethod lets clickable spans in the answer respond to taps; the task remark
        // and both remark views below do the same.
        holder.binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());

        // The unique ID line is always hidden in this adapter.
        holder.binding.tvCWUniqueID.setVisibility(View.GONE);

        // Visibility follows the boolean isRepeatedNc(), hiding the line when it is true, while
        // the Yes/No text comes from the string getIsRepeatedNc(): only "1" (any case) gives Yes,
        // anything else such as "0" gives No.
        holder.binding.tvRepeatedNC.setVisibility(ncDetail.isRepeatedNc() ? View.GONE : View.VISIBLE);
        String isRepeatedNCFull = ncDetail.getIsRepeatedNc().equalsIgnoreCase("1") ? "Yes" : "No";
        holder.binding.tvRepeatedNC.setText(AppUtils.getSpannableText(context, "Repeated NC " + isRepeatedNCFull, "Repeated NC"));

        // Each optional field is hidden when its value is empty, but its text is still written, so
        // label and value never carry over from a recycled row.
        holder.binding.tvTaskStatus.setVisibility(TextUtils.isEmpty(ncDetail.getTaskStatusName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskStatus.setText(AppUtils.getSpannableText(context, "Task Status " + ncDetail.getTaskStatusName(), "Task Status"));

        holder.binding.tvTaskResponsibility.setVisibility(TextUtils.isEmpty(ncDetail.getTaskResponsibilityName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskResponsibility.setText(AppUtils.getSpannableText(context, "Task Responsibility " + ncDetail.getTaskResponsibilityName(), "Task Responsibility"));

        holder.binding.tvTaskAssignedBy.setVisibility(TextUtils.isEmpty(ncDetail.getTask_assigned_by()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskAssignedBy.setText(AppUtils.getSpannableText(context, "Task Assigned By " + ncDetail.getTask_assigned_by(), "Task Assigned By"));

        holder.binding.tvTaskRemark.setVisibility(TextUtils.isEmpty(ncDetail.getTaskRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskRemark.setText(AppUtils.getSpannableText(context, "Task Remark " + ncDetail.getTaskRemark(), "Task Remark"));
        holder.binding.tvTaskRemark.setMovementMethod(LinkMovementMethod.getInstance());

        holder.binding.tvSectionName.setVisibility(TextUtils.isEmpty(ncDetail.getFvf_section_name()) ? View.GONE : View.VISIBLE);
        holder.binding.tvSectionName.setText(AppUtils.getSpannableText(context, "Section Name " + ncDetail.getFvf_section_name(), "Section Name"));

        holder.binding.tvAnswerRemarks.setVisibility(TextUtils.isEmpty(ncDetail.getAnswerRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvAnswerRemarks.setText(AppUtils.getSpannableText(context, "Remark " + ncDetail.getAnswerRemark(), "Remark"));
        holder.binding.tvAnswerRemarks.setMovementMethod(LinkMovementMethod.getInstance());

        // The pending-task panel and accept button are always hidden here; only the release button
        // depends on the row, shown when isNcRelease() is true.
        holder.binding.llTaskPendingView.setVisibility(View.GONE);
        holder.binding.btnAccept.setVisibility(View.GONE);
        holder.binding.btnRelease.setVisibility(ncDetail.isNcRelease() ? View.VISIBLE : View.GONE);
        // The release button's background is tinted with colorPrimary on every bind, whatever its
        // visibility.
        holder.binding.btnRelease.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));

        // Answer images are shown in a three-column grid; an empty value removes the adapter and
        // hides the grid so a recycled row does not keep old images.
        if (!TextUtils.isEmpty(ncDetail.getAnswer_image())) {
            // Answer images are stored as a comma separated list
            final ArrayList<String> imageData = new ArrayList<>();
            // split drops trailing empty pieces, so "a.jpg,b.jpg," gives two paths, while a
            // leading comma gives an empty first path; a value with no comma becomes a one-item
            // list.
            if (ncDetail.getAnswer_image().contains(",")) {
                String[] split = ncDetail.getAnswer_image().split(",");
                for (int i = 0; i < split.length; i++) {
                    imageData.add(split[i]);
                }
            } else {
                imageData.add(ncDetail.getAnswer_image());
            }
            // A tap opens the tapped path in the full-screen dialog; imageData is final so the
            // callback reads this row's own list. The add, remove and sync callbacks do nothing
            // here.
            MultipleImageAdapter adapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                @Override
                public void onItemClick(int position) {
                    showFullImage(imageData.get(position));
                }

                @Override
                public void onAddClick() {

                }

                @Override
                public void onRemoveClick(int position) {

                }

                @Override
                public void onSyncClick(int position) {

                }
            });
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.recyclerView.setAdapter(adapter);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.recyclerView.setAdapter(null);
            holder.binding.recyclerView.setVisibility(View.GONE);
        }

        // Approval lines are filled only when approval data exists, each hidden when its own value
        // is empty. The total-submission line also needs a form that allows multiple audits; its
        // text is set whenever a form exists.
        if (ncDetail.getNc_approve_data() != null) {
            holder.binding.tvTotalSubmission.setVisibility(ncDetail.getNcformObj() != null && ncDetail.getNcformObj().isAllowMultipleAudit() ? View.VISIBLE : View.GONE);
            if (ncDetail.getNcformObj() != null) {
                holder.binding.tvTotalSubmission.setText(AppUtils.getSpannableText(context, "Total Submission " + ncDetail.getNcformObj().getTotal_audit(), "Total Submission"));
            }

            holder.binding.tvNcApproveStatusName.setVisibility(TextUtils.isEmpty(ncDetail.getNc_approve_data().getNc_approve_status_name()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcApproveStatusName.setText(AppUtils.getSpannableText(context, context.getString(R.string.nc_approve_status_name) + " " + ncDetail.getNc_approve_data().getNc_approve_status_name(), context.getString(R.string.nc_approve_status_name)));

            holder.binding.tvNcAnswerRemarks.setVisibility(TextUtils.isEmpty(ncDetail.getNc_approve_data().getNc_approver_remark()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcAnswerRemarks.setText(AppUtils.getSpannableText(context, context.getString(R.string.nc_approv_remark) + " " + ncDetail.getNc_approve_data().getNc_approver_remark(), context.getString(R.string.nc_approv_remark)));
            holder.binding.tvNcAnswerRemarks.setMovementMethod(LinkMovementMethod.getInstance());

            holder.binding.tvNcApprovedBy.setVisibility(TextUtils.isEmpty(ncDetail.getNc_approve_data().getNc_approved_by()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcApprovedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.nc_approved_by) + " " + ncDetail.getNc_approve_data().getNc_approved_by(), context.getString(R.string.nc_approved_by)));
        } else {
            holder.binding.tvNcApproveStatusName.setVisibility(View.GONE);
            holder.binding.tvNcAnswerRemarks.setVisibility(View.GONE);
            holder.binding.tvNcApprovedBy.setVisibility(View.GONE);
        }

        holder.binding.llTaskNCRemarkView.setVisibility(View.GONE);

        // Form header: the name falls back to the nc_form string when empty, and the submitted-by
        // and date labels keep their resource defaults unless the saved label set has non-empty
        // overrides.
        if (ncDetail.getNcformObj() != null) {

            holder.binding.txtFormName.setText(!TextUtils.isEmpty(ncDetail.getNcformObj().getNcFormName()) ? ncDetail.getNcformObj().getNcFormName() : context.getString(R.string.nc_form));
            String submitted_by = context.getString(R.string.submitted_by_level), date = context.getString(R.string.date_level);
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails()))
                    submitted_by = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails()))
                    date = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();

                // With a label set the date line is prefixed with the date label; without one it
                // shows the formatted date alone. Either way it is hidden when created_at is
                // empty, and both format resources are passed to AppUtils.getFormattedDateTime.
                holder.binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(ncDetail.getNcformObj().getCreated_at()) ? View.GONE : View.VISIBLE);
                holder.binding.tvAuditedDate.setText(
                        AppUtils.getSpannableText(context,
                                date + " " + AppUtils.getFormattedDateTime(ncDetail.getNcformObj().getCreated_at(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3))
                                , date));
            } else {
                holder.binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(ncDetail.getNcformObj().getCreated_at()) ? View.GONE : View.VISIBLE);
                holder.binding.tvAuditedDate.setText(AppUtils.getFormattedDateTime(ncDetail.getNcformObj().getCreated_at(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));
            }
            // Submitted-by always uses the chosen label, from resources or the label set.
            holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, submitted_by + " " + ncDetail.getNcformObj().getAudited_by(), submitted_by));
            // The audit details card shows only when the form's getIsNcDetailBtn() is true.
            holder.binding.cardAuditDetails.setVisibility(ncDetail.getNcformObj().getIsNcDetailBtn() ? View.VISIBLE : View.GONE);
        }

        // Each bind starts collapsed, with the arrow at 180 degrees and every content panel
        // hidden; then only the row whose absolute adapter position equals expendedPosition is
        // toggled open, which turns its arrow to 0.
        holder.binding.ivStep1Expand.animate().rotation(180);
        holder.binding.llContent.setVisibility(View.GONE);
        holder.binding.llContentInner.setVisibility(View.GONE);
        holder.binding.linearNoRecord.setVisibility(View.GONE);
        holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
        if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
            showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
        }

        // Passes the QR image view itself to the host.
        holder.binding.auditDetail.llQr.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onShareSecondaryQr(holder.binding.auditDetail.imgQRCode);
            }
        });
        // Footer visibility is changed only when the form, its audit view list and its other data
        // all exist; otherwise it is left untouched.
        if (ncDetail.getNcformObj() != null && ncDetail.getNcformObj().getAuditViewList() != null && ncDetail.getNcformObj().getAuditViewList().getOtherData() != null) {
            holder.binding.auditDetail.llFooter.setVisibility(ncDetail.getNcformObj().getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
        }
        // Passes the row's form object as it is, which is null when the row has no form.
        holder.binding.auditDetail.btnGeneratePDF.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onNcShareReportClick(ncDetail.getNcformObj());
            }
        });
        // Closing only toggles the panel. Opening first hides auditDetail.content, toggles the
        // panel, and when the form has at least one submission asks the host to load them, passing
        // llProgress. The nested list is filled only during binding, so fetched data appears once
        // the row is bound again while expanded.
        holder.binding.llAuditDetails.setOnClickListener(v -> {
            if (holder.binding.llContent.getVisibility() == View.VISIBLE) {
                showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
            } else {
                holder.binding.auditDetail.content.setVisibility(View.GONE);
                showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
                if (holder.binding.llContent.getVisibility() == View.VISIBLE && ncDetail.getNcformObj() != null && ncDetail.getNcformObj().getTotal_audit() > 0) {
                    if (iClickListener != null) {
                        iClickListener.onExpendClickForNcAuditList(holder.getAbsoluteAdapterPosition(), ncDetail.getNcformObj(), holder.binding.llProgress);
                    }
                }
            }
        });

        // Runs only for a row opened during this bind. It hides both progress views, then shows
        // the nested submission list, or the no-record view when total_audit is 0 or the
        // submission list is null or empty; for example total_audit 3 with an empty list still
        // shows no-record.
        if (holder.binding.llContent.getVisibility() == View.VISIBLE && ncDetail.getNcformObj() != null) {
            holder.binding.llProgress.setVisibility(View.GONE);
            holder.binding.auditDetail.llProgress.setVisibility(View.GONE);
            if (ncDetail.getNcformObj().getTotal_audit() > 0) {

                // A new nested adapter is made on every bind; each callback forwards to this
                // adapter's listener and also passes the nested adapter instance where the
                // interface asks for it.
                NcSecondaryFormAuditAdapter adapter = new NcSecondaryFormAuditAdapter(context);
                adapter.updateClickEvent(new NcSecondaryFormAuditAdapter.IClickListener() {
                    @Override
                    public void onExpendClickForSecondaryDetail(int position, NcFormMultipleAudit data, LinearLayoutCompat llProgress) {
                        if (MainNcTaskDetailsAdapter.this.iClickListener != null) {
                            MainNcTaskDetailsAdapter.this.iClickListener.onExpendClickForInnerNcAuditDetail(position, data, llProgress, adapter);
                        }
                    }

                    @Override
                    public void onViewItemClick(int main_pos, NcFormMultipleAudit data, LinearLayoutCompat inner_pos, QuestionAnswers details) {
                        if (MainNcTaskDetailsAdapter.this.iClickListener != null) {
                            MainNcTaskDetailsAdapter.this.iClickListener.onInnerSecondaryDetailItemViewClick(main_pos, data, inner_pos, adapter, details);
                        }
                    }

                    @Override
                    public void onEditItemClick(int main_pos, NcFormMultipleAudit data, LinearLayoutCompat inner_pos, QuestionAnswers detailItem) {
                        if (MainNcTaskDetailsAdapter.this.iClickListener != null) {
                            MainNcTaskDetailsAdapter.this.iClickListener.onInnerSecondaryDetailItemEditClick(main_pos, data, inner_pos, adapter, detailItem);
                        }
                    }

                    @Override
                    public void onShareReportClick(NcFormMultipleAudit data) {
                        if (MainNcTaskDetailsAdapter.this.iClickListener != null) {
                            MainNcTaskDetailsAdapter.this.iClickListener.onInnerSecondaryShareReportClick(data);
                        }
                    }

                    @Override
                    public void onItemClick(NcFormMultipleAudit data, QuestionAnswers data1) {
                        if (MainNcTaskDetailsAdapter.this.iClickListener != null) {
                            MainNcTaskDetailsAdapter.this.iClickListener.onInnerNcFormItemClick(data, data1);
                        }
                    }

                    @Override
                    public void onShareQrClick(AppCompatImageView imgQR) {
                        if (MainNcTaskDetailsAdapter.this.iClickListener != null) {
                            MainNcTaskDetailsAdapter.this.iClickListener.onShareInnerSecondaryQr(imgQR);
                        }
                    }

                    @Override
                    public void onInnerApprovalClick(NcFormMultipleAudit data) {
                        if (MainNcTaskDetailsAdapter.this.iClickListener != null) {
                            MainNcTaskDetailsAdapter.this.iClickListener.onInnerApprovalDetailClick(data);
                        }
                    }
                });
                // Nested scrolling is off so the inner list scrolls with the outer RecyclerView
                // instead of on its own.
                holder.binding.llSecondaryMultipleAudit.setNestedScrollingEnabled(false);
                holder.binding.llSecondaryMultipleAudit.setLayoutManager(new LinearLayoutManager(context));
                holder.binding.llSecondaryMultipleAudit.setAdapter(adapter);
                if (ncDetail.getNcformObj().getNcFormMultipleAudits() != null && ncDetail.getNcformObj().getNcFormMultipleAudits().size() > 0) {

                    holder.binding.llContentInner.setVisibility(View.GONE);
                    holder.binding.llSecondaryMultipleAudit.setVisibility(View.VISIBLE);

                    // Hands the form's submission list to the nested adapter and redraws it.
                    adapter.updateList(ncDetail.getNcformObj().getNcFormMultipleAudits());
                    adapter.notifyDataSetChanged();

                } else {
                    holder.binding.llContentInner.setVisibility(View.GONE);
                    holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                    holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.llContentInner.setVisibility(View.GONE);
                holder.binding.llSecondaryMultipleAudit.setVisibility(View.GONE);
                holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
            }
        }

        // Target and completion dates are shown and formatted only when non-empty, after a fixed
        // English label.
        if (TextUtils.isEmpty(ncDetail.getTaskTargetDate()))
            holder.binding.tvTaskTargetDate.setVisibility(View.GONE);
        else
            holder.binding.tvTaskTargetDate.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(ncDetail.getTaskTargetDate())) {
            String result = AppUtils.getFormattedDateTime(ncDetail.getTaskTargetDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskTargetDate.setText(AppUtils.getSpannableText(context, "Task Target Date " + result, "Task Target Date"));
        }

        if (TextUtils.isEmpty(ncDetail.getTaskCompletionDate()))
            holder.binding.tvTaskCompletionDate.setVisibility(View.GONE);
        else
            holder.binding.tvTaskCompletionDate.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(ncDetail.getTaskCompletionDate())) {
            String result = AppUtils.getFormattedDateTime(ncDetail.getTaskCompletionDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskCompletionDate.setText(AppUtils.getSpannableText(context, "Task Completion Date " + result, "Task Completion Date"));

        }

        // Task images load through Glide only when a path is set; the container is hidden
        // otherwise.
        if (!TextUtils.isEmpty(ncDetail.getTaskImage())) {
            holder.binding.llTaskImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(ncDetail.getTaskImage()).into(holder.binding.ivTaskImage);
        } else {
            holder.binding.llTaskImage.setVisibility(View.GONE);
        }
        // The tap listener is attached even when the image container is hidden, and opens the same
        // path Glide loaded.
        holder.binding.ivTaskImage.setOnClickListener(v -> {
            showFullImage(ncDetail.getTaskImage());
        });


        if (!TextUtils.isEmpty(ncDetail.getTaskCompletionImage())) {
            holder.binding.llTaskCompleteImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(ncDetail.getTaskCompletionImage()).into(holder.binding.ivTaskCompletionImage);
        } else {
            holder.binding.llTaskCompleteImage.setVisibility(View.GONE);
        }

        holder.binding.ivTaskCompletionImage.setOnClickListener(v -> {
            showFullImage(ncDetail.getTaskCompletionImage());
        });

        // The call view is always hidden in this adapter.
        holder.binding.call.setVisibility(View.GONE);

        // Passes the position given to this bind, not a fresh adapter position, together with the
        // row's NcDetail.
        holder.binding.btnRelease.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onTabReleaseBtn(position, ncDetail);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the stored list; a list set by updateList shows only after the caller notifies
        // the adapter.
        return auditViewList.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches every row view through it.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemFormNcTaskDetailsBinding binding;

        CustomViewHolder(ItemFormNcTaskDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks the host implements. Those with Inner in their name carry events from the nested
     * NcSecondaryFormAuditAdapter, and the inner expand, view and edit callbacks also receive that
     * adapter instance.
     */
    public interface IClickListener {
        void onNcFormItemClick(NcFormObj data, QuestionAnswers data1);

        void onNcFormDetailItemViewClick(int pos, NcFormObj data, LinearLayoutCompat pos1, QuestionAnswers details);

        void onNcFormDetailItemEditClick(int pos, NcFormObj data, LinearLayoutCompat pos1, QuestionAnswers detail);

        void onExpendClickForDetail(int pos, NcFormObj data, LinearLayoutCompat llProgress);

        /**
         * Called when a row opens and its form has at least one submission; llProgress is that
         * row's progress view.
         */
        void onExpendClickForNcAuditList(int pos, NcFormObj data, LinearLayoutCompat llProgress);

        void onExpendClickForInnerNcAuditDetail(int pos, NcFormMultipleAudit data, LinearLayoutCompat pos1, NcSecondaryFormAuditAdapter supportVerticalInnerFormAdapter);

        void onInnerNcFormItemClick(NcFormMultipleAudit data, QuestionAnswers data1);

        void onInnerSecondaryDetailItemViewClick(int main_pos, NcFormMultipleAudit data, LinearLayoutCompat inner_pos, NcSecondaryFormAuditAdapter supportVerticalInnerFormAuditAdapter, QuestionAnswers details);

        void onInnerSecondaryDetailItemEditClick(int main_pos, NcFormMultipleAudit data, LinearLayoutCompat inner_pos, NcSecondaryFormAuditAdapter supportVerticalInnerFormAuditAdapter, QuestionAnswers detailItem);

        void onShareSecondaryQr(AppCompatImageView imgQR);

        void onShareInnerSecondaryQr(AppCompatImageView imgQR);

        void onInnerSecondaryShareReportClick(NcFormMultipleAudit data);

        void onNcShareReportClick(NcFormObj data);

        void onApprovalDetailClick(NcDetail data);

        void onInnerApprovalDetailClick(NcFormMultipleAudit data);

        void onTabReleaseBtn(int position, NcDetail data);
    }


    /**
     * Shows a full-width dialog with no title and a transparent window background, with the
     * placeholder shown until Glide loads path. It closes on back press, a touch outside, the
     * close button or a tap on the alpha background view.
     */
    public void showFullImage(String path) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        ImageView imgView = dialog.findViewById(R.id.img_custom);
        RequestOptions myOptions = RequestOptions.placeholderOf(R.drawable.ic_image_placeholder);

        Glide.with(context).load(path).apply(myOptions).into(imgView);
        View btnClose = dialog.findViewById(R.id.img_close);
        View view = dialog.findViewById(R.id.img_alpha_bg);
        btnClose.setOnClickListener(v -> dialog.dismiss());
        view.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Flips the panel between VISIBLE and GONE and turns the arrow over 150 ms: an open panel
     * closes with the arrow at 180, while a GONE or INVISIBLE panel opens with the arrow at 0.
     */
    private void showHideContainerView(final LinearLayoutCompat linearLayoutCompat, AppCompatImageView ivStepExpand) {
        int isVisible = linearLayoutCompat.getVisibility();
        linearLayoutCompat.setVisibility(isVisible == View.VISIBLE ? View.GONE : View.VISIBLE);
        ivStepExpand.animate().rotation((isVisible == View.VISIBLE) ? 180 : 0).setDuration(150);
    }
}
