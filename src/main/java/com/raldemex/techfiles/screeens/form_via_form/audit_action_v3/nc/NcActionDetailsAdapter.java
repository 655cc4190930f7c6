/*
 * Binds NC task rows in a RecyclerView: each TaskDetailItem shows its question and answer, task
 * fields, NC approval data, attached images and an expandable NC form section that can hold a
 * nested list of submissions driven by NcSecondaryFormAuditAdapter. The adapter does not act on
 * taps or edits itself; it forwards them to the host's IClickListener with the row position and
 * item, and for nested rows also the inner adapter. The host supplies the list through updateList
 * and the row to open through updateExpendedPosition. Neither call notifies the RecyclerView, so
 * both take effect on the next bind. Remark fields report each edit back through watchers kept on
 * the view holder, so one row's watcher never fires for another item.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.nc;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemMainFormTaskDetailsBinding;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormMultipleAudit;
import com.raldemex.techfiles.model.fvf_task_v3.NcformObj;
import com.raldemex.techfiles.model.fvf_task_v3.TaskDetailItem;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.nc.main_nc_detail.NcSecondaryFormAuditAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Every bind rebuilds a row's state from its TaskDetailItem, the shared app labels in
 * AppPrefHelper and the two flags held here, so rebinding a position is enough to refresh it.
 */
public class NcActionDetailsAdapter extends RecyclerView.Adapter<NcActionDetailsAdapter.CustomViewHolder> {
    /**
     * Held by reference: updateList stores the caller's list, and getList returns that same
     * object, so changes made through either are seen by the next bind.
     */
    private ArrayList<TaskDetailItem> auditViewList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;
    /**
     * When true, the pending task view and the Accept button stay hidden on every row, whatever
     * the item's own flags say.
     */
    private Boolean isFromScan = false;

    /**
     * Only swaps the reference; the caller must notify the adapter afterwards or the RecyclerView
     * keeps its old item count and views.
     */
    public void updateList(ArrayList<TaskDetailItem> audits) {
        this.auditViewList = audits;
    }

    public ArrayList<TaskDetailItem> getList() {
        return auditViewList;
    }

    /**
     * The context is used for resources, Glide loads, dialogs and starting the dialer, so it must
     * be able to show dialogs.
     */
    public NcActionDetailsAdapter(Context context, Boolean isFromScan, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.isFromScan = isFromScan;
    }

    /**
     * Sets which adapter position is bound in expanded form; it is read only during
     * onBindViewHolder, so the row changes only when it is next rebound.
     */
    public void updateExpendedPosition(int expendedPosition) {
        this.expendedPosition = expendedPosition;
    }

    /**
     * -1 matches no adapter position, so every row binds collapsed until a real position is set.
     */
    private int expendedPosition = -1;

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because the RecyclerView attaches item views itself.
        ItemMainFormTaskDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_form_task_details, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TaskDetailItem item = auditViewList.get(position);

        // If the app label has question text, it is put before the question name with a space,
        // e.g. label "Q" and name "Leak" give "Q Leak"; with no label object or an empty label
        // only the name is shown.
        if (AppPrefHelper.getNewModuleAppLabel() != null)
            holder.binding.tvQue.setText(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()) ? item.getQuestionName() : AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + item.getQuestionName());
        else
            holder.binding.tvQue.setText(item.getQuestionName());

        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            // When the answer label is set, the full text is "label answer" and the label is also
            // passed as the part for getSpannableText to mark; otherwise the raw answer is passed
            // with an empty marker.
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()))
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + item.getAnswer(), AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
            else
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, item.getAnswer(), ""));
        } else
            holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, item.getAnswer(), ""));

        // LinkMovementMethod makes any link spans in the answer respond to taps; the remark fields
        // below get the same treatment.
        holder.binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());

        // Each labelled field that follows is hidden when its value is empty, but its text is
        // still set, so a hidden view holds "label " plus whatever the getter returned.
        holder.binding.tvCWUniqueID.setVisibility(TextUtils.isEmpty(item.getCwUniqueId()) ? View.GONE : View.VISIBLE);
        holder.binding.tvCWUniqueID.setText(AppUtils.getSpannableText(context, "CW Unique ID " + item.getCwUniqueId(), "CW Unique ID"));

        // Visibility follows the boolean isRepeatedNc(), while the Yes/No text comes from the
        // string flag: only "1", in any case, reads "Yes" and any other value reads "No".
        holder.binding.tvRepeatedNC.setVisibility(item.isRepeatedNc() ? View.GONE : View.VISIBLE);
        String status = item.getIsRepeatedNc().equalsIgnoreCase("1") ? "Yes" : "No";
        holder.binding.tvRepeatedNC.setText(AppUtils.getSpannableText(context, "Repeated NC " + status, "Repeated NC"));

        holder.binding.tvTaskStatus.setVisibility(TextUtils.isEmpty(item.getTaskStatusName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskStatus.setText(AppUtils.getSpannableText(context, "Task Status " + item.getTaskStatusName(), "Task Status"));

        holder.binding.tvTaskResponsibility.setVisibility(TextUtils.isEmpty(item.getTaskResponsibilityName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskResponsibility.setText(AppUtils.getSpannableText(context, "Task Responsibility " + item.getTaskResponsibilityName(), "Task Responsibility"));

        holder.binding.tvTaskAssignedBy.setVisibility(TextUtils.isEmpty(item.getAudited_by()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskAssignedBy.setText(AppUtils.getSpannableText(context, "Task Assigned By " + item.getAudited_by(), "Task Assigned By"));

        holder.binding.tvTaskCounterMeasure.setVisibility(TextUtils.isEmpty(item.getTaskCounterMeasure()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskCounterMeasure.setText(AppUtils.getSpannableText(context, "Task Counter Measure " + item.getTaskCounterMeasure(), "Task Counter Measure"));

        holder.binding.tvTaskRemark.setVisibility(TextUtils.isEmpty(item.getTaskRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskRemark.setText(AppUtils.getSpannableText(context, "Task Remark " + item.getTaskRemark(), "Task Remark"));
        holder.binding.tvTaskRemark.setMovementMethod(LinkMovementMethod.getInstance());

        holder.binding.tvSectionName.setVisibility(TextUtils.isEmpty(item.getFvf_section_name()) ? View.GONE : View.VISIBLE);
        holder.binding.tvSectionName.setText(AppUtils.getSpannableText(context, "Section Name " + item.getFvf_section_name(), "Section Name"));

        holder.binding.tvAnswerRemarks.setVisibility(TextUtils.isEmpty(item.getAnswer_remark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvAnswerRemarks.setText(AppUtils.getSpannableText(context, "Remark " + item.getAnswer_remark(), "Remark"));
        holder.binding.tvAnswerRemarks.setMovementMethod(LinkMovementMethod.getInstance());

        // The pending task view needs both the item's submit flag and a non-scan screen.
        holder.binding.llTaskPendingView.setVisibility((item.isTaskSubmit() && !isFromScan) ? View.VISIBLE : View.GONE);
        holder.binding.btnAccept.setVisibility((item.isTaskAcceptBtn() && !isFromScan) ? View.VISIBLE : View.GONE);
        // A task status of "3" tints Accept grey; the click handler further down ignores taps in
        // that state and also when the status is empty.
        if (!TextUtils.isEmpty(item.getTaskStatus()) && item.getTaskStatus().equalsIgnoreCase("3")) {
            holder.binding.btnAccept.getBackground().setTint(context.getResources().getColor(R.color.grey_400));
        } else {
            holder.binding.btnAccept.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));
        }
        holder.binding.btnRelease.setVisibility(item.isTaskReleaseBtn() ? View.VISIBLE : View.GONE);

        //image url
        if (!TextUtils.isEmpty(item.getAnswer_image_url())) {
            final ArrayList<String> list = new ArrayList<>();
            // Check if the answer contains commas, indicating multiple images
            if (item.getAnswer_image_url().contains(",")) {
                String[] urls = item.getAnswer_image_url().split(",");
                // Add each URL to the list
                for (String url : urls) {
                    list.add(url);
                }
            } else {
                // Add the single URL to the list
                list.add(item.getAnswer_image_url());
            }
            // Only taps on a thumbnail are handled, by opening that URL full screen; remove, add
            // and sync callbacks do nothing here.
            final MultipleImageAdapter mAdapter = new MultipleImageAdapter(context, list, false, new MultipleImageAdapter.IClickListener() {
                @Override
                public void onItemClick(int positionInside) {
                    showFullImage(list.get(positionInside));
                }

                @Override
                public void onRemoveClick(int positionInside) {

                }

                @Override
                public void onAddClick() {

                }

                @Override
                public void onSyncClick(int position) {

                }
            });
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.recyclerView.setAdapter(mAdapter);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Clearing the adapter keeps a recycled row from showing the previous item's
            // thumbnails.
            holder.binding.recyclerView.setAdapter(null);
            holder.binding.recyclerView.setVisibility(View.GONE);
        }

        //nc approval data
        if (item.getNc_Approve_Data() != null) {
            holder.binding.tvNcApproveStatusName.setVisibility(TextUtils.isEmpty(item.getNc_Approve_Data().getNc_approve_status_name()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcApproveStatusName.setText(AppUtils.getSpannableText(context, context.getString(R.string.nc_approve_status_name) + " " + item.getNc_Approve_Data().getNc_approve_status_name(), context.getString(R.string.nc_approve_status_name)));

            holder.binding.tvNcAnswerRemarks.setVisibility(TextUtils.isEmpty(item.getNc_Approve_Data().getNc_approver_remark()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcAnswerRemarks.setText(AppUtils.getSpannableText(context, context.getString(R.string.nc_approv_remark) + " " + item.getNc_Approve_Data().getNc_approver_remark(), context.getString(R.string.nc_approv_remark)));
            holder.binding.tvNcAnswerRemarks.setMovementMethod(LinkMovementMethod.getInstance());

            holder.binding.tvNcApprovedBy.setVisibility(TextUtils.isEmpty(item.getNc_Approve_Data().getNc_approved_by()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcApprovedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.nc_approved_by) + " " + item.getNc_Approve_Data().getNc_approved_by(), context.getString(R.string.nc_approved_by)));
        } else {
            holder.binding.tvNcApproveStatusName.setVisibility(View.GONE);
            holder.binding.tvNcAnswerRemarks.setVisibility(View.GONE);
            holder.binding.tvNcApprovedBy.setVisibility(View.GONE);
        }
        // Each bind fills the approval remark field from this row's kept remark, with the previous
        // row's watcher removed, and reports its text to the listener, trimmed, or "" when the
        // field is empty. This happens before any typing.
        if (holder.ncApprovalRemarkWatcher != null)
            holder.binding.edtEnterNcApprovalRemark.removeTextChangedListener(holder.ncApprovalRemarkWatcher);
        holder.binding.edtEnterNcApprovalRemark.setText(item.getSelectedNcRemark());
        if (!TextUtils.isEmpty(holder.binding.edtEnterNcApprovalRemark.getText())) {
            if (iClickListener != null)
                iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), item, holder.binding.edtEnterNcApprovalRemark.getText().toString().trim());
        } else {
            if (iClickListener != null)
                iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), item, "");
        }
        // Attached only after the stored remark has been written back, so each later edit reports
        // the trimmed text, with the position read from the holder when the edit happens rather
        // than when the row was bound.
        holder.ncApprovalRemarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (iClickListener != null)
                    iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), item, editable.toString().trim());
            }
        };
        holder.binding.edtEnterNcApprovalRemark.addTextChangedListener(holder.ncApprovalRemarkWatcher);

        //nc form btn
        if (item.getNcformObj() != null) {
            holder.binding.btnNcForm.setText(!TextUtils.isEmpty(item.getNcformObj().getNcFormName()) ? item.getNcformObj().getNcFormName() : context.getString(R.string.nc_form));
            holder.binding.btnNcForm.setVisibility(item.getNcformObj().getIsNcFormBtn() ? View.VISIBLE : View.GONE);

            // A shown Release button tints the NC form button grey, and its click handler below
            // ignores taps in that state.
            if (item.isTaskReleaseBtn()) {
                holder.binding.btnNcForm.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.grey_400));
            } else {
                holder.binding.btnNcForm.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorAccent));
            }
        }

        //task main form item
        if (item.getNcformObj() != null) {
            holder.binding.txtFormName.setText(!TextUtils.isEmpty(item.getNcformObj().getNcFormName()) ? item.getNcformObj().getNcFormName() : context.getString(R.string.nc_form));
            holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, "Submitted By " + item.getNcformObj().getAudited_by(), "Submitted By"));

            //audit date
            holder.binding.tvAuditedDate.setVisibility(TextUtils.isEmpty(item.getNcformObj().getCreated_at()) ? View.GONE : View.VISIBLE);
            // The creation timestamp is converted from the date_format_2 pattern to date_format_3,
            // both string resources.
            holder.binding.tvAuditedDate.setText(AppUtils.getFormattedDateTime(item.getNcformObj().getCreated_at(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));

            // Forms that allow multiple audits show the submission count and the add icon; for
            // others both are hidden.
            holder.binding.tvTotalSubmission.setVisibility(item.getNcformObj().isAllowMultipleAudit() ? View.VISIBLE : View.GONE);
            holder.binding.tvTotalSubmission.setText(AppUtils.getSpannableText(context, "Total Submission " + item.getNcformObj().getTotal_audit(), "Total Submission"));
            holder.binding.cardAuditDetails.setVisibility(item.getNcformObj().getIsNcDetailBtn() ? View.VISIBLE : View.GONE);

            holder.binding.ivAdd.setVisibility(item.getNcformObj().isAllowMultipleAudit() ? View.VISIBLE : View.GONE);
        }

        // Each bind first forces the collapsed state: content hidden and the arrow at 180 degrees.
        // Only the row whose current position equals expendedPosition is then toggled open, which
        // shows the content and turns the arrow back to 0.
        holder.binding.ivStep1Expand.animate().rotation(180);
        holder.binding.llContent.setVisibility(View.GONE);
        if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
            showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
        }

        //click event
        holder.binding.auditDetail.llQr.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onShareSecondaryQr(holder.binding.auditDetail.imgQRCode);
            }
        });

        //hide/show share report btn
        if (item.getNcformObj() != null && item.getNcformObj().getAuditViewList() != null && item.getNcformObj().getAuditViewList().getOtherData() != null) {
            holder.binding.auditDetail.llFooter.setVisibility(item.getNcformObj().getAuditViewList().getOtherData().isShareReportShow() ? View.VISIBLE : View.GONE);
        }
        holder.binding.auditDetail.btnGeneratePDF.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onNcShareReportClick(item.getNcformObj());
            }
        });

        //main form page item click
        holder.binding.llAuditDetails.setOnClickListener(view -> {
            // A tap toggles the section. Only an open action on a form with at least one
            // submission asks the host to load the list, passing the row's progress view for it to
            // use.
            if (holder.binding.llContent.getVisibility() == View.VISIBLE) {

                showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
            } else {

                showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
                if (holder.binding.llContent.getVisibility() == View.VISIBLE) {
                    if (item.getNcformObj() != null && item.getNcformObj().getTotal_audit() > 0) {

                        if (iClickListener != null) {
                            iClickListener.onExpendClickForNcAuditList(holder.getAbsoluteAdapterPosition(), item.getNcformObj(), holder.binding.llProgress);
                        }
                    }
                }
            }
        });

        // The nested list is built only here during bind, so it appears for a row bound as the
        // expanded position; opening a row by tap shows it only once that row is rebound.
        if (holder.binding.llContent.getVisibility() == View.VISIBLE) {
            if (item.getNcformObj() != null) {
                holder.binding.llProgress.setVisibility(View.GONE);
                holder.binding.auditDetail.llProgress.setVisibility(View.GONE);
                // Zero submissions goes straight to the no-record view without creating an inner
                // adapter.
                if (item.getNcformObj().getTotal_audit() > 0) {
                    //Secondary Main Form adapter setup
                    NcSecondaryFormAuditAdapter adapter = new NcSecondaryFormAuditAdapter(context);
                    adapter.updateClickEvent(new NcSecondaryFormAuditAdapter.IClickListener() {
                        @Override
                        public void onExpendClickForSecondaryDetail(int position, NcFormMultipleAudit item, LinearLayoutCompat llContent) {
                            if (iClickListener != null) {
                                iClickListener.onExpendClickForInnerNcAuditDetail(position, item, llContent, adapter);
                            }
                        }

                        @Override
                        public void onViewItemClick(int position, NcFormMultipleAudit item, LinearLayoutCompat llProgress, QuestionAnswers answer) {
                            if (iClickListener != null) {
                                iClickListener.onInnerSecondaryDetailItemViewClick(position, item, llProgress, adapter, answer);
                            }
                        }

                        @Override
                        public void onEditItemClick(int position, NcFormMultipleAudit item, LinearLayoutCompat llProgress, QuestionAnswers answer) {
                            if (iClickListener != null) {
                                iClickListener.onInnerSecondaryDetailItemEditClick(position, item, llProgress, adapter, answer);
                            }
                        }

                        @Override
                        public void onShareReportClick(NcFormMultipleAudit item) {
                            if (iClickListener != null) {
                                iClickListener.onInnerSecondaryShareReportClick(item);
                            }
                        }

                        @Override
                        public void onItemClick(NcFormMultipleAudit item, QuestionAnswers answers) {
                            if (iClickListener != null) {
                                iClickListener.onInnerNcFormItemClick(item, answers);
                            }
                        }

                        @Override
                        public void onShareQrClick(AppCompatImageView imgQRCode) {
                            if (iClickListener != null) {
                                iClickListener.onShareInnerSecondaryQr(imgQRCode);
                            }
                        }

                        @Override
                        public void onInnerApprovalClick(NcFormMultipleAudit item) {
                            if (iClickListener != null) {
                                iClickListener.onInnerApprovalDetailClick(item);
                            }
                        }
                    });

                    // Nested scrolling is turned off so the inner list scrolls with the outer list
                    // instead of on its own.
                    holder.binding.llSecondaryMultipleAudit.setNestedScrollingEnabled(false);
                    holder.binding.llSecondaryMultipleAudit.setLayoutManager(new LinearLayoutManager(context));
                    holder.binding.llSecondaryMultipleAudit.setAdapter(adapter);

                    // A non-empty submissions list shows the inner RecyclerView; a null or empty
                    // list shows the no-record view. The inner content layout is hidden in both
                    // cases.
                    if (item.getNcformObj().getNcFormMultipleAudits() != null && item.getNcformObj().getNcFormMultipleAudits().size() > 0) {
                        holder.binding.llContentInner.setVisibility(View.GONE);
                        holder.binding.linearNoRecord.setVisibility(View.GONE);
                        holder.binding.llSecondaryMultipleAudit.setVisibility(View.VISIBLE);

                        adapter.updateList(item.getNcformObj().getNcFormMultipleAudits());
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
        }

        // Passes the position captured when this row was bound, not the holder's current position
        // like the other handlers.
        holder.binding.ivAdd.setOnClickListener(view -> {
            if (iClickListener != null)
                iClickListener.onAddItemClick(position);
        });

        holder.binding.btnNcForm.setOnClickListener(view -> {
            if (iClickListener != null && !item.isTaskReleaseBtn())
                iClickListener.onNcFormBtnCLick(item.getNcformObj());
        });

        // The three NC decision buttons differ only in the status code sent: approve sends "1",
        // reject "2", return "3".
        holder.binding.btnApproveNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iClickListener != null)
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "1", item);
            }
        });

        holder.binding.btnRejectNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iClickListener != null)
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "2", item);
            }
        });

        holder.binding.btnReturnNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iClickListener != null)
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "3", item);
            }
        });

        // Target and completion dates are shown only when present and are converted from
        // date_format_2 to date_format_3, as with the audit date above.
        holder.binding.tvTaskTargetDate.setVisibility(TextUtils.isEmpty(item.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getTaskTargetDate())) {
            String date = AppUtils.getFormattedDateTime(item.getTaskTargetDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskTargetDate.setText(AppUtils.getSpannableText(context, "Task Target Date " + date, "Task Target Date"));
        }

        holder.binding.tvTaskCompletionDate.setVisibility(TextUtils.isEmpty(item.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getTaskCompletionDate())) {
            String date = AppUtils.getFormattedDateTime(item.getTaskCompletionDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskCompletionDate.setText(AppUtils.getSpannableText(context, "Task Completion Date " + date, "Task Completion Date"));
        }

        // Task and completion images are loaded by Glide from the item's value; their containers
        // are hidden when the value is empty, while their tap handlers are always set.
        if (!TextUtils.isEmpty(item.getTaskImage())) {
            holder.binding.llTaskImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(item.getTaskImage())
                    .into(holder.binding.ivTaskImage);
        } else {
            holder.binding.llTaskImage.setVisibility(View.GONE);
        }

        holder.binding.ivTaskImage.setOnClickListener(view -> showFullImage(item.getTaskImage()));

        if (!TextUtils.isEmpty(item.getTaskCompletionImage())) {
            holder.binding.llTaskCompleteImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(item.getTaskCompletionImage())
                    .into(holder.binding.ivTaskCompletionImage);
        } else {
            holder.binding.llTaskCompleteImage.setVisibility(View.GONE);
        }

        holder.binding.ivTaskCompletionImage.setOnClickListener(view -> showFullImage(item.getTaskCompletionImage()));

        // The selected image is stored as a Uri string; it is turned into a file path through
        // AppUtils.getRealPathFromUri before loading, so it must resolve to a local file.
        if (!TextUtils.isEmpty(item.getSelectedTaskImage())) {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(new File(AppUtils.getRealPathFromUri(context, Uri.parse(item.getSelectedTaskImage()))))
                    .into(holder.binding.ivTaskCompletionImageView);
        } else {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.GONE);
        }

        // The old watcher is removed before the stored remark is written back, so setText does not
        // report that text as an edit; unlike the NC remark, no callback is made for the value set
        // here.
        if (holder.taskRemarkWatcher != null)
            holder.binding.edtEnterTaskRemark.removeTextChangedListener(holder.taskRemarkWatcher);
        holder.binding.edtEnterTaskRemark.setText(item.getSelectedRemark());
        // The completion date field has no watcher; its value comes from the item and changes only
        // through the host after the click below.
        holder.binding.edtEnterCompletionDate.setText(item.getSelectedTaskCompletionDate());
        holder.taskRemarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (iClickListener != null)
                    iClickListener.onTaskRemarkWrite(holder.getAbsoluteAdapterPosition(), item, editable.toString().trim());
            }
        };
        holder.binding.edtEnterTaskRemark.addTextChangedListener(holder.taskRemarkWatcher);

        // The call icon shows only when a mobile number exists; after the user confirms,
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        holder.binding.call.setVisibility(TextUtils.isEmpty(item.getMobile_number()) ? View.GONE : View.VISIBLE);
        holder.binding.call.setOnClickListener(view -> {
            AppUtils.showAlertDialog(context, context.getString(R.string.call_alert_message), context.getString(R.string.yes), context.getString(R.string.no), (dialogInterface, i) -> {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + item.getMobile_number()));
                context.startActivity(callIntent);
            }, null);

        });

        holder.binding.edtEnterCompletionDate.setOnClickListener(view -> {
            if (iClickListener != null)
                iClickListener.onTaskCompletionClick(holder.getAbsoluteAdapterPosition(), item);
        });

        holder.binding.btnSaveTasktomePending.setOnClickListener(view -> {
            if (iClickListener != null)
                iClickListener.onSubmitClick(holder.getAbsoluteAdapterPosition(), item);
        });

        holder.binding.ivEditImage.setOnClickListener(view -> {
            if (iClickListener != null)
                iClickListener.onTaskCompletionImageClick(holder.getAbsoluteAdapterPosition(), item);
        });

        holder.binding.ivTaskCompletionImageView.setOnClickListener(view -> {
            if (iClickListener != null)
                iClickListener.onTaskCompletionImageViewClick(holder.getAbsoluteAdapterPosition(), item);
        });

        // Taps are forwarded only while the task status is non-empty and not "3", the same status
        // that greys the button.
        holder.binding.btnAccept.setOnClickListener(view -> {
            if (iClickListener != null && !TextUtils.isEmpty(item.getTaskStatus()) && !item.getTaskStatus().equalsIgnoreCase("3"))
                iClickListener.onTapAcceptBtn(holder.getAbsoluteAdapterPosition(), item);
        });

        holder.binding.btnRelease.setOnClickListener(view -> {
            if (iClickListener != null)
                iClickListener.onTapReleaseBtn(holder.getAbsoluteAdapterPosition(), item);
        });

        holder.binding.btnReschedule.setOnClickListener(view -> {
            if (iClickListener != null)
                iClickListener.onTapRescheduleBtn(holder.getAbsoluteAdapterPosition(), item);
        });
    }

    @Override
    public int getItemCount() {
        return auditViewList.size();
    }

    /**
     * Keeps the row's two text watchers so the next bind can remove them; without that a recycled
     * field would pile up watchers still reporting edits for earlier items.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemMainFormTaskDetailsBinding binding;
        TextWatcher ncApprovalRemarkWatcher;
        TextWatcher taskRemarkWatcher;

        CustomViewHolder(@NonNull ItemMainFormTaskDetailsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Opens the image in a dialog with no title and a transparent background, sized to full width
     * and wrapped height. A tap outside, the close icon or the dimmed background dismisses it, and
     * Glide shows a placeholder until the image loads.
     */
    public void showFullImage(String imageUrl) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window can be null before the dialog is attached, so layout changes are made
            // only when it exists.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // The image view is looked up after show(), once the dialog's content view has been
        // created.
        ImageView imgCustom = dialog.findViewById(R.id.img_custom);
        Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(imgCustom);
        dialog.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> dialog.dismiss());

    }

    //audit details item view showHideContainerView
    private void showHideContainerView(LinearLayoutCompat llMain, AppCompatImageView ivMain) {
        boolean isContainerVisible = llMain.getVisibility() == View.VISIBLE;
        llMain.setVisibility(isContainerVisible ? View.GONE : View.VISIBLE);
        ivMain.animate().rotation(isContainerVisible ? 180 : 0).setDuration(150);
    }

    /**
     * Callbacks through which the adapter hands every user action to its host. Row actions carry
     * the position and TaskDetailItem; nested-submission actions carry the NcFormMultipleAudit
     * plus the inner adapter, and progress or QR views are passed so the host can update them.
     */
    public interface IClickListener {
        void onAddItemClick(int position);

        void onApprovalDetailClick(TaskDetailItem item);

        void onSubmitClick(int position, TaskDetailItem item);

        void onTapRescheduleBtn(int position, TaskDetailItem item);

        void onTapReleaseBtn(int position, TaskDetailItem item);

        void onTapAcceptBtn(int position, TaskDetailItem item);

        void onTaskCompletionImageViewClick(int position, TaskDetailItem item);

        void onTaskCompletionImageClick(int position, TaskDetailItem item);

        void onTaskCompletionClick(int position, TaskDetailItem item);

        void onTaskRemarkWrite(int position, TaskDetailItem item, String remark);

        void onTaskNcApprovalRemarkWrite(int position, TaskDetailItem item, String remark);

        /**
         * The status string is the code set by the pressed decision button: "1", "2" or "3".
         */
        void onNcButtonClick(int position, String status, TaskDetailItem item);

        void onNcFormBtnCLick(NcformObj ncformObj);

        void onExpendClickForInnerNcAuditDetail(int position, NcFormMultipleAudit mainItem, LinearLayoutCompat llProgress, NcSecondaryFormAuditAdapter adapter);

        void onInnerSecondaryDetailItemViewClick(int position, NcFormMultipleAudit item, LinearLayoutCompat llProgress, NcSecondaryFormAuditAdapter adapter, QuestionAnswers answer);

        void onInnerSecondaryDetailItemEditClick(int position, NcFormMultipleAudit item, LinearLayoutCompat llProgress, NcSecondaryFormAuditAdapter adapter, QuestionAnswers answer);

        void onInnerSecondaryShareReportClick(NcFormMultipleAudit item);

        void onInnerNcFormItemClick(NcFormMultipleAudit mainItem, QuestionAnswers answers);

        void onShareSecondaryQr(AppCompatImageView imgQRCode);

        void onNcShareReportClick(NcformObj item);

        void onExpendClickForNcAuditList(int position, NcformObj item, LinearLayoutCompat llProgress);

        void onNcDetailFormClick(NcformObj ncObj);

        void onNcFormItemClick(NcformObj mainItem, QuestionAnswers answers);

        void onNcFormDetailItemEditClick(int position, NcformObj item, LinearLayoutCompat llProgress, QuestionAnswers answers);

        void onExpendClickForDetail(int position, NcformObj item, LinearLayoutCompat llProgress);

        void onNcFormDetailItemViewClick(int position, NcformObj item, LinearLayoutCompat llProgress, QuestionAnswers answers);

        void onShareInnerSecondaryQr(AppCompatImageView imgQRCode);

        void onInnerApprovalDetailClick(NcFormMultipleAudit item);
    }
}
