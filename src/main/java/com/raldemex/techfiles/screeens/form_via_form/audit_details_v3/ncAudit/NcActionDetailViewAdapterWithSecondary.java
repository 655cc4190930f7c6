/*
 * Binds a list of NC task rows into expandable cards: each card shows labelled question, answer,
 * task, approval and date fields, an image grid, task images and a nested list of closure forms.
 * The host fills the rows through updateList and picks a card to open through
 * updateExpendedPosition. onBindViewHolder first resets each card to collapsed and then reopens it
 * if it matches expendedPosition. Taps inside the nested NcClosureFormViewAdapter go to the host's
 * IClickListener with this card's adapter position added. Several of those taps also collapse the
 * card and clear expendedPosition, so that later rebinds leave it closed.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.ncAudit;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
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
import com.raldemex.techfiles.databinding.ItemNcFormTaskDetailBinding;
import com.raldemex.techfiles.model.fvf.ncClosureAuditV4.NcClosureAudit;
import com.raldemex.techfiles.model.fvf.ncClosureAuditV4.SecondaryForm;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.ReferenceAuditData;
import com.raldemex.techfiles.model.fvf_task_v3.NcformObj;
import com.raldemex.techfiles.model.fvf_task_v3.TaskDetailItem;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.SecondaryFormAuditAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Each row owns its own child adapters: a MultipleImageAdapter for answer images and an
 * NcClosureFormViewAdapter for closure forms. Both are rebuilt on every bind, so nothing from a
 * recycled row's earlier data carries over into those lists.
 */
public class NcActionDetailViewAdapterWithSecondary extends RecyclerView.Adapter<NcActionDetailViewAdapterWithSecondary.CustomViewHolder> {
    /**
     * Used for resources, string lookups, Glide loads, the full-image dialog and building the
     * child adapters.
     */
    private Context context;
    /**
     * May be null; every forward to it checks for null first, so a missing listener just drops the
     * event.
     */
    private IClickListener iClickListener;
    private Boolean isFromScan = false;
    private ArrayList<TaskDetailItem> auditViewList = new ArrayList<>();
    /**
     * Passed on unchanged to each NcClosureFormViewAdapter built in onBindViewHolder.
     */
    private boolean isFromQuestion;
    /**
     * Adapter position of the card that opens on its next bind; -1 opens none. The nested-list
     * callbacks that collapse a card reset it to -1.
     */
    private int expendedPosition = -1;

    public NcActionDetailViewAdapterWithSecondary(Context context, Boolean isFromScan, boolean isFromQuestion, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.isFromQuestion = isFromQuestion;
        this.isFromScan = isFromScan;
    }

    /**
     * Swaps the backing reference only and does not call a notify method, so RecyclerView keeps
     * showing the old rows until the caller notifies or the rows are rebound.
     */
    public void updateList(ArrayList<TaskDetailItem> list) {
        auditViewList = list;
    }

    /**
     * Returns the live backing list, not a copy, so changes a caller makes to it change what the
     * adapter binds.
     */
    public ArrayList<TaskDetailItem> getList() {
        return auditViewList;
    }

    /**
     * Only stores the index; the card opens when its row is next bound, so the caller has to
     * trigger a rebind for the change to show.
     */
    public void updateExpendedPosition(int position) {
        this.expendedPosition = position;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_nc_form_task_detail through data binding with attachToRoot false, as
        // RecyclerView requires, and keeps the binding in the holder for later binds.
        ItemNcFormTaskDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_nc_form_task_detail, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Every view below is set in both its shown and hidden branch, because a recycled holder
        // still holds the previous row's values.
        TaskDetailItem item = auditViewList.get(position);
        // When the module label exists and has a question prefix, the prefix and question are
        // joined with a space and the prefix is passed as the third argument to getSpannableText.
        // Otherwise only the plain question name is shown.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                holder.binding.tvQuestion.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + item.getQuestionName(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
            } else {
                holder.binding.tvQuestion.setText(item.getQuestionName());
            }
        } else {
            holder.binding.tvQuestion.setText(item.getQuestionName());
        }
        // Works the same way as the question label, except the fallback still goes through
        // getSpannableText with an empty prefix.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + item.getAnswer(), AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
            } else {
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, item.getAnswer(), ""));
            }
        } else {
            holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, item.getAnswer(), ""));
        }
        // LinkMovementMethod makes any link spans in the answer text clickable; tvTaskRemark,
        // tvAnswerRemarks and tvNcAnswerRemarks get the same treatment.
        holder.binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
        // The answer line is hidden when the raw answer is null or empty, even if a label prefix
        // was set above.
        holder.binding.tvAnswer.setVisibility(TextUtils.isEmpty(item.getAnswer()) ? View.GONE : View.VISIBLE);
        holder.binding.txtFormName.setText(item.getFvf_main_form_name());
        // Each labelled field below uses the same pattern: hide the view when the value is empty,
        // then set the label plus value, with the label passed separately to getSpannableText.
        holder.binding.tvCWUniqueID.setVisibility(TextUtils.isEmpty(item.getCwUniqueId()) ? View.GONE : View.VISIBLE);
        holder.binding.tvCWUniqueID.setText(AppUtils.getSpannableText(context, "CW Unique ID " + item.getCwUniqueId(), "CW Unique ID"));
        holder.binding.tvRepeatedNC.setVisibility(item.isRepeatedNc() ? View.GONE : View.VISIBLE);
        holder.binding.tvRepeatedNC.setText(AppUtils.getSpannableText(context, "Repeated NC " + (item.getIsRepeatedNc().equalsIgnoreCase("1") ? "Yes" : "No"), "Repeated NC"));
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
        // Status "1" paints the step bar yellow, "2" green and "3" grey, compared without regard
        // to case. Any other value leaves the bar's existing background as it is.
        if (item.getTaskStatus().equalsIgnoreCase("1")) {
            holder.binding.viewStep1.setBackgroundColor(context.getResources().getColor(R.color.yellow_app));
        } else if (item.getTaskStatus().equalsIgnoreCase("2")) {
            holder.binding.viewStep1.setBackgroundColor(context.getResources().getColor(R.color.green_app));
        } else if (item.getTaskStatus().equalsIgnoreCase("3")) {
            holder.binding.viewStep1.setBackgroundColor(context.getResources().getColor(R.color.grey_400));
        }

        // Comma-separated URLs become one grid cell each; for example "a.jpg,b.jpg" gives two
        // entries and "a.jpg" gives one. String.split drops trailing empty pieces, so "a.jpg,"
        // also gives one.
        if (!TextUtils.isEmpty(item.getAnswer_image_url())) {
            ArrayList<String> imageData = new ArrayList<>();
            if (item.getAnswer_image_url().contains(",")) {
                String[] images = item.getAnswer_image_url().split(",");

                for (String i : images) {
                    imageData.add(i);
                }
            } else {
                imageData.add(item.getAnswer_image_url());
            }
            // Only item taps are handled: they open the tapped URL full screen. The add, remove
            // and sync callbacks do nothing in this read-only grid.
            MultipleImageAdapter adapter = new MultipleImageAdapter(context, imageData, false,new MultipleImageAdapter.IClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The index comes from the child adapter and points into imageData, the list
                    // this adapter was built with.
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
            // Three images per row in the grid.
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.recyclerView.setAdapter(adapter);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Detaching the adapter keeps a recycled row from showing the previous item's images.
            holder.binding.recyclerView.setAdapter(null);
            holder.binding.recyclerView.setVisibility(View.GONE);
        }


        // The three approval fields depend on the nested approval object. If it is missing, all
        // three are hidden rather than shown with null text.
        if (item.getNc_Approve_Data() != null) {
            holder.binding.tvNcApproveStatusName.setVisibility(TextUtils.isEmpty(item.getNc_Approve_Data().getNc_approve_status_name()) ? View.GONE : View.VISIBLE);
            // Label text comes from string resources here, unlike the literal labels above, and is
            // used both as the prefix and as the third argument.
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

        // Resets the card to collapsed: arrow at 180 degrees and content hidden. This matches the
        // collapsed state that showHideContainerView produces, so the next toggle opens the card.
        holder.binding.ivStep1Expand.animate().rotation(180);
        holder.binding.llContent.setVisibility(View.GONE);
        // Header taps toggle this holder's own views directly and do not change expendedPosition.
        holder.binding.llAuditDetails.setOnClickListener(v -> showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand));

        // Compares the holder's current adapter position rather than the bind parameter. A match
        // toggles the just-collapsed card open, which turns the arrow to 0 degrees.
        if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
            showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
        }

        // Dates are shown only when present and are reformatted through
        // AppUtils.getFormattedDateTime with the date_format_2 and date_format_3 resources before
        // the label is added.
        holder.binding.tvTaskTargetDate.setVisibility(TextUtils.isEmpty(item.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getTaskTargetDate())) {
            String targetDate = AppUtils.getFormattedDateTime(item.getTaskTargetDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskTargetDate.setText(AppUtils.getSpannableText(context, "Task Target Date " + targetDate, "Task Target Date"));
        }
        holder.binding.tvTaskCompletionDate.setVisibility(TextUtils.isEmpty(item.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getTaskCompletionDate())) {
            String completionDate = AppUtils.getFormattedDateTime(item.getTaskCompletionDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskCompletionDate.setText(AppUtils.getSpannableText(context, "Task Completion Date " + completionDate, "Task Completion Date"));
        }
        // The server task image loads from its URL with Glide. Its container is hidden when there
        // is no URL.
        if (!TextUtils.isEmpty(item.getTaskImage())) {
            holder.binding.llTaskImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getTaskImage()).into(holder.binding.ivTaskImage);
        } else {
            holder.binding.llTaskImage.setVisibility(View.GONE);
        }
        // A tap opens the same URL in the full-image dialog.
        holder.binding.ivTaskImage.setOnClickListener(v -> showFullImage(item.getTaskImage()));
        if (!TextUtils.isEmpty(item.getTaskCompletionImage())) {
            holder.binding.llTaskCompleteImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getTaskCompletionImage()).into(holder.binding.ivTaskCompletionImage);
        } else {
            holder.binding.llTaskCompleteImage.setVisibility(View.GONE);
        }
        holder.binding.ivTaskCompletionImage.setOnClickListener(v -> showFullImage(item.getTaskCompletionImage()));
        // The locally picked completion image is stored as a URI string, resolved to a file path
        // by AppUtils.getRealPathFromUri and loaded from that File.
        if (!TextUtils.isEmpty(item.getSelectedTaskImage())) {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.VISIBLE);
            File file = new File(AppUtils.getRealPathFromUri(context, Uri.parse(item.getSelectedTaskImage())));
            Glide.with(context).load(file).into(holder.binding.ivTaskCompletionImageView);
        } else {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.GONE);
        }
        // Restores text the user entered earlier for this row from the item, so the edit fields
        // survive recycling.
        holder.binding.edtEnterTaskRemark.setText(item.getSelectedRemark());
        holder.binding.edtEnterCompletionDate.setText(item.getSelectedTaskCompletionDate());

        holder.binding.call.setVisibility(View.GONE);

        // The closure list is built only when the item has closure forms. Multiple audits are
        // allowed only if the item's NcformObj exists and allows them; otherwise false is passed.
        if (item.getClosureFormList() != null && !item.getClosureFormList().isEmpty()) {
            NcClosureFormViewAdapter adapter = new NcClosureFormViewAdapter(context, item.getNcformObj() != null ? item.getNcformObj().isAllowMultipleAudit() : false, isFromQuestion);
            // The listener is attached before the list is supplied, so it is in place for the
            // first bind of the child rows.
            adapter.updateClickEvent(new NcClosureFormViewAdapter.IClickListener() {
                @Override
                public void onAddClosureForm() {
                    if (iClickListener != null) {
                        // Reads the holder position at tap time, not bind time, so the host gets
                        // the card's current index even after rows have moved.
                        iClickListener.onAddClosureForm(holder.getAbsoluteAdapterPosition());
                    }
                }

                @Override
                public void onExpendClickForClosureFormDetail(int position, NcClosureAudit item, LinearLayoutCompat linearLayout) {
                    // Opening closure-form detail collapses this card and clears expendedPosition
                    // before forwarding, so the outer content does not reopen on rebind.
                    expendedPosition = -1;
                    holder.binding.ivStep1Expand.animate().rotation(180);
                    holder.binding.llContent.setVisibility(View.GONE);
                    if (iClickListener != null) {
                        // The child adapter and container are passed along so the host can update
                        // the nested views in place.
                        iClickListener.onExpendClickForNcClosureAuditDetail(holder.getAbsoluteAdapterPosition(), position, item, linearLayout, adapter);
                    }
                }

                @Override
                public void onViewItemClick(int position, NcClosureAudit item, LinearLayoutCompat linearLayout, QuestionAnswers questionAnswers) {
                    // Viewing a closure-form item collapses the outer card in the same way before
                    // forwarding. Edit and reference taps below do not collapse it.
                    expendedPosition = -1;
                    holder.binding.ivStep1Expand.animate().rotation(180);
                    holder.binding.llContent.setVisibility(View.GONE);
                    if (iClickListener != null) {
                        iClickListener.onClosureFormDetailItemViewClick(holder.getAbsoluteAdapterPosition(), position, item, linearLayout, adapter, questionAnswers);
                    }
                }

                @Override
                public void onEditItemClick(int position, NcClosureAudit item, LinearLayoutCompat linearLayout, QuestionAnswers questionAnswers) {
                    if (iClickListener != null) {
                        iClickListener.onClosureFormDetailItemEditClick(holder.getAbsoluteAdapterPosition(), position, item, linearLayout, adapter, questionAnswers);
                    }
                }

                @Override
                public void onReferenceItemClick(int position, NcClosureAudit item, LinearLayoutCompat linearLayout, ReferenceAuditData referenceAuditData) {
                    if (iClickListener != null) {
                        iClickListener.onClosureFormDetailItemReferenceClick(holder.getAbsoluteAdapterPosition(), position, item, linearLayout, adapter, referenceAuditData);
                    }
                }

                @Override
                public void onShareReportClick(NcClosureAudit item) {
                    if (iClickListener != null) {
                        // Report sharing needs no position; only the closure audit itself is
                        // forwarded.
                        iClickListener.onClosureFormShareReportClick(item);
                    }
                }

                @Override
                public void onItemClick(NcClosureAudit item, QuestionAnswers answers) {
                    // A plain item tap on a closure audit also collapses the card and clears
                    // expendedPosition before forwarding the audit and its answers.
                    expendedPosition = -1;
                    holder.binding.ivStep1Expand.animate().rotation(180);
                    holder.binding.llContent.setVisibility(View.GONE);
                    if (iClickListener != null) {
                        iClickListener.onClosureFormItemClick(item, answers);
                    }
                }

                @Override
                public void onShareQrClick(AppCompatImageView imageView) {
                    if (iClickListener != null) {
                        iClickListener.onShareClosureFormQr(imageView);
                    }
                }

                @Override
                public void onClosureFormApprovalClick(NcClosureAudit item) {
                    if (iClickListener != null) {
                        iClickListener.onClosureFormApprovalDetailClick(item);
                    }
                }

                @Override
                public void onItemClick(int claimSubmitPosition, SecondaryForm item) {
                    if (iClickListener != null) {
                        // Secondary-form taps are forwarded with this card's position ahead of the
                        // claim-submit index reported by the child adapter.
                        iClickListener.onItemClick(holder.getAbsoluteAdapterPosition(), claimSubmitPosition, item);
                    }
                }

                @Override
                public void onAddItemClick(int claimSubmitPosition, SecondaryForm item) {
                    if (iClickListener != null) {
                        iClickListener.onAddItemClick(holder.getAbsoluteAdapterPosition(), claimSubmitPosition, item);
                    }
                }

                @Override
                public void onExpendClickForSecondaryDetail(int claimSubmitPosition, int claimPosition, SecondaryForm item, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat linearLayout) {
                    // Expanding secondary detail collapses the outer card, then passes both the
                    // closure adapter and the secondary adapter so the host can refresh either
                    // level.
                    expendedPosition = -1;
                    holder.binding.ivStep1Expand.animate().rotation(180);
                    holder.binding.llContent.setVisibility(View.GONE);
                    if (iClickListener != null) {
                        iClickListener.onExpendClickForSecondaryDetail(holder.getAbsoluteAdapterPosition(), claimSubmitPosition, claimPosition, item, adapter, secondaryTaskDetailViewAdapter, linearLayout);
                    }
                }

                @Override
                public void onSecondaryDetailItemViewClick(int claimSubmitPosition, int claimPosition, SecondaryForm item, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat linearLayout, QuestionAnswers questionAnswers) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), claimSubmitPosition, claimPosition, item, adapter, secondaryTaskDetailViewAdapter, linearLayout, questionAnswers);
                    }
                }

                @Override
                public void onSecondaryDetailItemEditClick(int claimSubmitPosition, int claimPosition, SecondaryForm item, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat linearLayout, QuestionAnswers questionAnswers) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), claimSubmitPosition, claimPosition, item, adapter, secondaryTaskDetailViewAdapter, linearLayout, questionAnswers);
                    }
                }

                @Override
                public void onSecondaryDetailItemReferenceClick(int claimSubmitPosition, int claimPosition, SecondaryForm item, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat linearLayout, ReferenceAuditData referenceAuditData) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryDetailItemReferenceClick(holder.getAbsoluteAdapterPosition(), claimSubmitPosition, claimPosition, item, adapter, secondaryTaskDetailViewAdapter, linearLayout, referenceAuditData);
                    }
                }

                @Override
                public void onExpendClickForSecondaryAuditList(int claimSubmitPosition, int claimPosition, SecondaryForm item, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat linearLayout) {
                    // Expanding the secondary audit list collapses the outer card the same way;
                    // the inner secondary callbacks below forward without collapsing.
                    expendedPosition = -1;
                    holder.binding.ivStep1Expand.animate().rotation(180);
                    holder.binding.llContent.setVisibility(View.GONE);
                    if (iClickListener != null) {
                        iClickListener.onExpendClickForSecondaryAuditList(holder.getAbsoluteAdapterPosition(), claimSubmitPosition, claimPosition, item, adapter, secondaryTaskDetailViewAdapter, linearLayout);
                    }
                }

                @Override
                public void onExpendClickForInnerSecondaryDetail(int claimSubmitPosition, int claimPosition, SecondaryAuditList item, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat clContent, SecondaryFormAuditAdapter innerSecondaryAdapter) {
                    if (iClickListener != null) {
                        // Forwards three levels of context: this card's position, the two nested
                        // indices, and the closure, secondary and inner secondary adapters.
                        iClickListener.onExpendClickForInnerSecondaryDetail(holder.getAbsoluteAdapterPosition(), claimSubmitPosition, claimPosition, item, adapter, secondaryTaskDetailViewAdapter, clContent, innerSecondaryAdapter);
                    }
                }

                @Override
                public void onInnerSecondaryDetailItemViewClick(int claimSubmitPosition, int claimPosition, SecondaryAuditList item, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat clContent, SecondaryFormAuditAdapter innerSecondaryAdapter, QuestionAnswers questionAnswers) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), claimSubmitPosition, claimPosition, item, adapter, secondaryTaskDetailViewAdapter, clContent, innerSecondaryAdapter, questionAnswers);
                    }
                }

                @Override
                public void onInnerSecondaryDetailItemEditClick(int claimSubmitPosition, int claimPosition, SecondaryAuditList item, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat clContent, SecondaryFormAuditAdapter innerSecondaryAdapter, QuestionAnswers questionAnswers) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), claimSubmitPosition, claimPosition, item, adapter, secondaryTaskDetailViewAdapter, clContent, innerSecondaryAdapter, questionAnswers);
                    }
                }

                @Override
                public void onSecondaryShareReportClick(SecondaryForm item) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryShareReportClick(item);
                    }
                }

                @Override
                public void onInnerSecondaryShareReportClick(SecondaryAuditList item) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryShareReportClick(item);
                    }
                }

                @Override
                public void onSecondaryItemClick(SecondaryForm item, QuestionAnswers answers) {
                    if (iClickListener != null) {
                        iClickListener.onSecondaryItemClick(item, answers);
                    }
                }

                @Override
                public void onInnerSecondaryItemClick(SecondaryAuditList item, QuestionAnswers answers) {
                    if (iClickListener != null) {
                        iClickListener.onInnerSecondaryItemClick(item, answers);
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
                public void onApprovalDetailClick(SecondaryForm item) {
                    if (iClickListener != null) {
                        iClickListener.onApprovalDetailClick(item);
                    }
                }

                @Override
                public void onInnerApprovalDetailClick(SecondaryAuditList item) {
                    if (iClickListener != null) {
                        iClickListener.onInnerApprovalDetailClick(item);
                    }
                }
            });
            holder.binding.rvClosureForm.setLayoutManager(new LinearLayoutManager(context));
            holder.binding.rvClosureForm.setAdapter(adapter);
            // The new list goes in and notifyDataSetChanged follows right away, so the freshly
            // attached child adapter draws its rows.
            adapter.updateList(item.getClosureFormList());
            adapter.notifyDataSetChanged();
        } else {
            // Detaching keeps a recycled row from showing another item's closure forms. The
            // RecyclerView's visibility is left as it is.
            holder.binding.rvClosureForm.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current backing list, so after updateList this reflects the new list even
        // before any notify call.
        return auditViewList.size();
    }

    /**
     * Holds the data binding so onBindViewHolder reaches every view through it without lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemNcFormTaskDetailBinding binding;

        CustomViewHolder(ItemNcFormTaskDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Opens a cancellable, untitled dialog with a transparent background, full width and wrapped
     * height, and loads the image with a placeholder while it loads. Outside taps, the close icon
     * and the dimmed background view each dismiss it.
     */
    public void showFullImage(String image) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The dialog is shown before its views are looked up; setContentView has already inflated
        // the layout, so the lookups succeed either way.
        dialog.show();
        ImageView imageView = dialog.findViewById(R.id.img_custom);
        // The string goes straight to Glide, so it can be any source Glide accepts, such as a URL.
        Glide.with(context).load(image).apply(new RequestOptions().placeholderOf(R.drawable.ic_image_placeholder)).into(imageView);
        View ivClose = dialog.findViewById(R.id.img_close);
        ivClose.setOnClickListener(v -> dialog.dismiss());
        View imgAlpha = dialog.findViewById(R.id.img_alpha_bg);
        imgAlpha.setOnClickListener(v -> dialog.dismiss());
    }

    // Toggles the container and rotates the arrow to match its new state
    private void showHideContainerView(LinearLayoutCompat container, AppCompatImageView imageView) {
        // The current visibility decides both steps, so the container and arrow always move
        // together. A visible container goes to GONE with the arrow at 180, and any other state
        // becomes VISIBLE with the arrow at 0.
        int status = container.getVisibility();
        container.setVisibility(status == View.VISIBLE ? View.GONE : View.VISIBLE);
        imageView.animate().rotation(status == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * Host callbacks for the cards. In every forward from this adapter, holderPosition is the
     * outer card's adapter position at tap time, while claimSubmitPosition and claimPosition come
     * from the nested adapters.
     */
    public interface IClickListener {
        void onSubmitClick(int position, TaskDetailItem taskDetailItem);

        void onTaskCompletionClick(int position, TaskDetailItem taskDetailItem);

        void onTaskCompletionImageClick(int position, TaskDetailItem taskDetailItem);

        void onTaskCompletionImageViewClick(int position, TaskDetailItem taskDetailItem);

        void onTaskRemarkWrite(int position, TaskDetailItem taskDetailItem,String value);

        void onNcButtonClick(int position, String type, TaskDetailItem item);

        void onTapAcceptBtn(int position, TaskDetailItem item);

        void onTapRescheduleBtn(int position, TaskDetailItem item);
        void onTapReleaseBtn(int position, TaskDetailItem item);

        /**
         * Receives only the card's position; the host decides how to add a closure form for that
         * row.
         */
        void onAddClosureForm(int holderPosition);

        /**
         * clContent and adapter are the nested container and NcClosureFormViewAdapter of the
         * tapped card, handed over so the host can change them directly.
         */
        void onExpendClickForNcClosureAuditDetail(int holderPosition, int position, NcClosureAudit item, LinearLayoutCompat clContent, NcClosureFormViewAdapter adapter);

        void onClosureFormDetailItemViewClick(int holderPosition, int position, NcClosureAudit item, LinearLayoutCompat clContent, NcClosureFormViewAdapter adapter, QuestionAnswers answers);

        void onClosureFormDetailItemEditClick(int holderPosition, int position, NcClosureAudit item, LinearLayoutCompat clContent, NcClosureFormViewAdapter adapter, QuestionAnswers answers);

        void onClosureFormDetailItemReferenceClick(int holderPosition, int position, NcClosureAudit item, LinearLayoutCompat clContent, NcClosureFormViewAdapter adapter, ReferenceAuditData referenceAuditData);

        void onClosureFormShareReportClick(NcClosureAudit item);

        void onTaskNcApprovalRemarkWrite(int position, TaskDetailItem taskDetailItem, String value);

        void onClosureFormItemClick(NcClosureAudit item, QuestionAnswers answers);

        void onShareClosureFormQr(AppCompatImageView imageView);

        void onClosureFormApprovalDetailClick(NcClosureAudit item);

        void onNcShareReportClick(NcformObj item);

        /**
         * claimSubmitPosition is the index reported by the nested closure-form adapter for the
         * tapped secondary form.
         */
        void onItemClick(int holderPosition, int claimSubmitPosition, SecondaryForm item);

        void onAddItemClick(int holderPosition, int claimSubmitPosition, SecondaryForm item);

        /**
         * Carries both nested adapters plus the target container, so the host can fill or refresh
         * secondary detail inside this card.
         */
        void onExpendClickForSecondaryDetail(int holderPosition, int claimSubmitPosition, int claimPosition, SecondaryForm item, NcClosureFormViewAdapter adapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llAuditDataContainer);

        void onSecondaryDetailItemViewClick(int holderPosition, int claimSubmitPosition, int claimPosition, SecondaryForm item, NcClosureFormViewAdapter adapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llAuditDataContainer, QuestionAnswers answers);

        void onSecondaryDetailItemEditClick(int holderPosition, int claimSubmitPosition, int claimPosition, SecondaryForm item, NcClosureFormViewAdapter adapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llAuditDataContainer, QuestionAnswers answers);

        void onSecondaryDetailItemReferenceClick(int holderPosition, int claimSubmitPosition, int claimPosition, SecondaryForm item, NcClosureFormViewAdapter adapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llAuditDataContainer, ReferenceAuditData referenceAuditData);

        void onExpendClickForSecondaryAuditList(int holderPosition, int claimSubmitPosition, int claimPosition, SecondaryForm item, NcClosureFormViewAdapter adapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llAuditDataContainer);

        /**
         * Inner secondary events carry the SecondaryAuditList entry and, in addition, the
         * innermost SecondaryFormAuditAdapter.
         */
        void onExpendClickForInnerSecondaryDetail(int holderPosition, int claimSubmitPosition, int claimPosition, SecondaryAuditList item, NcClosureFormViewAdapter adapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llBeSpokeAuditData, SecondaryFormAuditAdapter innerSecondaryAdapter);

        void onInnerSecondaryDetailItemViewClick(int holderPosition, int claimSubmitPosition, int claimPosition, SecondaryAuditList item, NcClosureFormViewAdapter adapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llBeSpokeAuditData, SecondaryFormAuditAdapter innerSecondaryAdapter, QuestionAnswers answers);

        void onInnerSecondaryDetailItemEditClick(int holderPosition, int claimSubmitPosition, int claimPosition, SecondaryAuditList item, NcClosureFormViewAdapter adapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llBeSpokeAuditData, SecondaryFormAuditAdapter innerSecondaryAdapter, QuestionAnswers answers);

        void onInnerSecondaryDetailItemReferenceClick(int holderPosition, int claimSubmitPosition, int claimPosition, SecondaryAuditList item, NcClosureFormViewAdapter adapter, ClosureSecondaryTaskDetailViewAdapter secondaryTaskDetailViewAdapter, LinearLayoutCompat llBeSpokeAuditData, SecondaryFormAuditAdapter innerSecondaryAdapter, ReferenceAuditData referenceAuditData);

        /**
         * The share, item, QR and approval callbacks from here on carry only the tapped object or
         * image view, with no positions.
         */
        void onSecondaryShareReportClick(SecondaryForm item);

        void onInnerSecondaryShareReportClick(SecondaryAuditList item);

        void onSecondaryItemClick(SecondaryForm item, QuestionAnswers answers);

        void onInnerSecondaryItemClick(SecondaryAuditList item, QuestionAnswers answers);

        void onShareSecondaryQr(AppCompatImageView imageView);

        void onShareInnerSecondaryQr(AppCompatImageView imageView);

        void onApprovalDetailClick(SecondaryForm item);

        void onInnerApprovalDetailClick(SecondaryAuditList item);

        /**
         * Both NcformObj callbacks take the form object directly rather than a card position.
         */
        void onNcFormBtnCLick(NcformObj ncformObj);

        /**
         * Takes the two nested indices and the answers but no card position.
         */
        void onNcFormItemClick(int claimSubmitArrPosition, int claimPosition, NcformObj ncformObj, QuestionAnswers questionAnswers);
    }
}
