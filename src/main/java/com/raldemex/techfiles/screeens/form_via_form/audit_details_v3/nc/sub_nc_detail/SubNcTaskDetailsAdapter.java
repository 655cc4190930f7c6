/*
 * Renders each SubTaskDetailItem as a read-only task card. The card shows the question and answer,
 * with optional prefix labels from AppPrefHelper, and the task status, responsibility, assigner,
 * remark and dates as labelled spans, each hidden when empty. Answer images appear in a
 * three-column grid, and the task and completion images are loaded with Glide. The list is
 * supplied through updateList, and the caller must notify changes afterwards. Tapping any shown
 * image opens showFullImage, a dialog that shows the image at full width. Accept and release
 * buttons, the pending and NC remark views, and the call view are hidden on every bind.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.nc.sub_nc_detail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemFormNcTaskDetailsBinding;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.QuestionAnswers;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormMultipleAudit;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormObj;
import com.raldemex.techfiles.model.fvf_task_v3.SubTaskDetailItem;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.nc.main_nc_detail.NcSecondaryFormAuditAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class SubNcTaskDetailsAdapter extends RecyclerView.Adapter<SubNcTaskDetailsAdapter.CustomViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before updateList is first called.
     */
    private ArrayList<SubTaskDetailItem> auditViewList = new ArrayList<>();
    private int expendedPosition = -1;
    private Context context;
    private IClickListener iClickListener;
    private Boolean isFromScan = false;

    /**
     * Callbacks for expanding NC forms and their nested audits, and for item, view, edit and
     * share-report clicks; each receives the position, model object and container views a handler
     * would need.
     */
    public interface IClickListener {
        void onExpendClickForNcAuditList(int mainPosition,
                                         NcFormObj ncFormObj,
                                         LinearLayoutCompat linearParent);

        void onNcFormDetailItemViewClick(int mainPosition,
                                         NcFormObj ncFormObj,
                                         LinearLayoutCompat linearParent,
                                         QuestionAnswers questionAnswers);

        void onNcFormDetailItemEditClick(int mainPosition,
                                         NcFormObj ncFormObj,
                                         LinearLayoutCompat linearParent,
                                         QuestionAnswers questionAnswers);

        void onExpendClickForDetail(int mainPosition,
                                    NcFormObj ncFormDetailObj,
                                    LinearLayoutCompat linearParent);

        void onExpendClickForInnerNcAuditDetail(int mainPosition,
                                                NcFormMultipleAudit ncFormDetailObj,
                                                LinearLayoutCompat mainMostInnerLevelParent,
                                                NcSecondaryFormAuditAdapter mostInnerLevelAdapter);

        void onInnerSecondaryDetailItemViewClick(int mainPosition,
                                                 NcFormMultipleAudit ncFormMultipleAudit,
                                                 LinearLayoutCompat mainMostInnerLevelParent,
                                                 NcSecondaryFormAuditAdapter mostInnerLevelAdapter,
                                                 QuestionAnswers questionAnswersObj);

        void onInnerSecondaryDetailItemEditClick(int mainPosition,
                                                 NcFormMultipleAudit ncFormMultipleAudit,
                                                 LinearLayoutCompat mainMostInnerLevelParent,
                                                 NcSecondaryFormAuditAdapter mostInnerLevelAdapter,
                                                 QuestionAnswers questionAnswersObj);

        void onInnerSecondaryShareReportClick(NcFormMultipleAudit ncFormMultipleAudit);

        void onInnerSecondaryItemClick(NcFormMultipleAudit ncFormMultipleAudit,
                                       QuestionAnswers questionAnswers);

        void onNcFormItemClick(NcFormObj ncFormObj, QuestionAnswers questionAnswers);

        void onNcShareReportClick(NcFormObj ncFormObj);
    }


    public SubNcTaskDetailsAdapter(Context context,
                                   Boolean isFromScan) {
        this.context = context;
        this.isFromScan = isFromScan;
    }


    /**
     * Keeps the caller's list reference without copying it and does not notify, so the caller must
     * call notifyDataSetChanged afterwards, as the activity does.
     */
    public void updateList(ArrayList<SubTaskDetailItem> auditViewList) {
        this.auditViewList = auditViewList;
    }


    /**
     * Returns the same list object the adapter displays, so changes made through it affect the
     * rows.
     */
    public ArrayList<SubTaskDetailItem> getList() {
        return auditViewList;
    }

    public void updateExpendedPosition(int expendedPosition) {
        this.expendedPosition = expendedPosition;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        ItemFormNcTaskDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_form_nc_task_details, parent, false);

        return new CustomViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {


        SubTaskDetailItem data = auditViewList.get(position);

        // When no app label is stored, the plain field name and the answer are shown without any
        // prefix.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                // getSpannableText receives the full text and the prefix separately. For example,
                // label "Q:" and field "Name" give the text "Q: Name" with "Q:" as the prefix
                // argument.
                holder.binding.tvQue.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + data.getFvfSubFieldName(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
            } else {
                holder.binding.tvQue.setText(data.getFvfSubFieldName());
            }

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                String answer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + data.getAnswer();
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, answer, AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
            } else {
                // With no answer label, an empty prefix is passed so only the answer text is
                // shown.
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, data.getAnswer(), ""));
            }
        } else {
            holder.binding.tvQue.setText(data.getFvfSubFieldName());
            holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, data.getAnswer(), ""));
        }

        // LinkMovementMethod makes links inside the answer text tappable; the remark views get the
        // same treatment below.
        holder.binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());


        // These views are set to GONE on every bind because recycled rows may carry visibility
        // from an earlier item.
        holder.binding.tvCWUniqueID.setVisibility(View.GONE);
        holder.binding.tvRepeatedNC.setVisibility(View.GONE);


        // The label text is set even when the name is empty; the view is simply hidden in that
        // case. The same pattern applies to responsibility, assigner, remark and answer remark.
        holder.binding.tvTaskStatus.setVisibility(TextUtils.isEmpty(data.getTaskStatusName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskStatus.setText(AppUtils.getSpannableText(context, "Task Status " + data.getTaskStatusName(), "Task Status"));

        holder.binding.tvTaskResponsibility.setVisibility(TextUtils.isEmpty(data.getTaskResponsibilityName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskResponsibility.setText(AppUtils.getSpannableText(context, "Task Responsibility " + data.getTaskResponsibilityName(), "Task Responsibility"));


        holder.binding.tvTaskAssignedBy.setVisibility(TextUtils.isEmpty(data.getTaskAssignedBy()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskAssignedBy.setText(AppUtils.getSpannableText(context, "Task Assigned By " + data.getTaskAssignedBy(), "Task Assigned By"));


        holder.binding.tvTaskRemark.setVisibility(TextUtils.isEmpty(data.getTaskRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskRemark.setText(AppUtils.getSpannableText(context, "Task Remark " + data.getTaskRemark(), "Task Remark"));
        holder.binding.tvTaskRemark.setMovementMethod(LinkMovementMethod.getInstance());

        // SECTION
        holder.binding.tvSectionName.setVisibility(View.GONE);


        holder.binding.tvAnswerRemarks.setVisibility(TextUtils.isEmpty(data.getAnswerRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvAnswerRemarks.setText(AppUtils.getSpannableText(context, "Remark " + data.getAnswerRemark(), "Remark"));
        holder.binding.tvAnswerRemarks.setMovementMethod(LinkMovementMethod.getInstance());

        holder.binding.llTaskPendingView.setVisibility(View.GONE);
        holder.binding.btnAccept.setVisibility(View.GONE);
        holder.binding.btnRelease.setVisibility(View.GONE);


        // images
        if (!TextUtils.isEmpty(data.getAnswerImageUrl())) {

            ArrayList<String> imageData = new ArrayList<>();

            // comma-separated list of image urls
            if (data.getAnswerImageUrl().contains(",")) {
                String[] imageList = data.getAnswerImageUrl().split(",");
                for (String image : imageList) {
                    imageData.add(image);
                }
            } else {
                imageData.add(data.getAnswerImageUrl());
            }

            // A new MultipleImageAdapter is built on each bind. Only item taps are acted on,
            // opening the tapped URL through showFullImage; add, remove and sync callbacks do
            // nothing here.
            MultipleImageAdapter adapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                @Override
                public void onAddClick() {

                }

                @Override
                public void onRemoveClick(int pos) {

                }

                @Override
                public void onItemClick(int pos) {
                    String image = imageData.get(pos);
                    showFullImage(image);
                }

                @Override
                public void onSyncClick(int pos) {

                }
            });

            // Three images per row in the answer image grid.
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.recyclerView.setAdapter(adapter);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);

        } else {
            // Clearing the adapter stops a recycled row from showing the previous item's images.
            holder.binding.recyclerView.setAdapter(null);
            holder.binding.recyclerView.setVisibility(View.GONE);
        }

        holder.binding.llTaskNCRemarkView.setVisibility(View.GONE);


        // Every card is bound collapsed: the content is hidden and the arrow is turned to 180
        // degrees, the same angle showHideContainerView uses for the hidden state.
        holder.binding.ivStep1Expand.animate().rotation(180);
        holder.binding.llContent.setVisibility(View.GONE);

        holder.binding.tvTaskTargetDate.setVisibility(TextUtils.isEmpty(data.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getTaskTargetDate())) {
            // The date is converted from the date_format_2 pattern to the date_format_3 pattern,
            // both string resources, by AppUtils.
            String formattedDate = AppUtils.getFormattedDateTime(data.getTaskTargetDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskTargetDate.setText(AppUtils.getSpannableText(context, "Task Target Date " + formattedDate, "Task Target Date"));
        }


        holder.binding.tvTaskCompletionDate.setVisibility(TextUtils.isEmpty(data.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getTaskCompletionDate())) {
            String formattedDate = AppUtils.getFormattedDateTime(data.getTaskCompletionDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskCompletionDate.setText(AppUtils.getSpannableText(context, "Task Completion Date " + formattedDate, "Task Completion Date"));
        }

        if (!TextUtils.isEmpty(data.getTaskImage())) {
            holder.binding.llTaskImage.setVisibility(View.VISIBLE);
            // Glide loads the image asynchronously into the row's view, using this adapter's
            // context.
            Glide.with(context).load(data.getTaskImage()).into(holder.binding.ivTaskImage);
        } else holder.binding.llTaskImage.setVisibility(View.GONE);

        // The listener is set even when the image container is hidden; a hidden view receives no
        // taps, so it only fires when an image is shown.
        holder.binding.ivTaskImage.setOnClickListener(v -> showFullImage(data.getTaskImage()));

        if (!TextUtils.isEmpty(data.getTaskCompletionImage())) {
            holder.binding.llTaskCompleteImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.getTaskCompletionImage()).into(holder.binding.ivTaskCompletionImage);
        } else holder.binding.llTaskCompleteImage.setVisibility(View.GONE);

        holder.binding.ivTaskCompletionImage.setOnClickListener(v -> showFullImage(data.getTaskCompletionImage()));


        // The call view is hidden for every row.
        holder.binding.call.setVisibility(View.GONE);


    }


    @Override
    public int getItemCount() {
        // Counts whatever list updateList last supplied.
        return auditViewList.size();
    }


    /**
     * Holds the row binding so onBindViewHolder reaches the row's views without lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemFormNcTaskDetailsBinding binding;

        CustomViewHolder(ItemFormNcTaskDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Full Image Show, Dark Background
    public void showFullImage(String img) {
        // A new dialog is created on each tap; the context must be able to host a dialog, which
        // the activity passing itself provides.
        final Dialog DIA = new Dialog(context);
        DIA.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DIA.setContentView(R.layout.custom_image_layout);
        // getWindow may return null, so the transparent background and full-width layout are
        // applied only when a window exists.
        if (DIA.getWindow() != null) {
            DIA.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            DIA.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The dialog can be closed by back, by an outside touch, by the close icon or by tapping
        // the background view.
        DIA.setCanceledOnTouchOutside(true);
        DIA.setCancelable(true);
        DIA.show();
        // A placeholder is shown until Glide finishes loading the image into the dialog's image
        // view.
        Glide.with(context).load(img).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into((ImageView) DIA.findViewById(R.id.img_custom));
        DIA.findViewById(R.id.img_close).setOnClickListener(v -> DIA.dismiss());
        DIA.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> DIA.dismiss());
    }


    /**
     * Toggles a container and its arrow over 150 ms: a visible container is hidden and its arrow
     * turned to 180 degrees, a hidden one is shown and its arrow returned to 0.
     */
    private void showHideContainerView(LinearLayoutCompat linearParent, AppCompatImageView imageArrowView) {
        if (linearParent.getVisibility() == View.VISIBLE) {
            linearParent.setVisibility(View.GONE);
            imageArrowView.animate().rotation(180).setDuration(150);
        } else {
            linearParent.setVisibility(View.VISIBLE);
            imageArrowView.animate().rotation(0).setDuration(150);

        }
    }


}
