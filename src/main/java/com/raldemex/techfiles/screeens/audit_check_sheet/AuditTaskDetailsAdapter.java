/*
 * Lists the task details of audit answers in a RecyclerView. Each row shows read-only task fields
 * plus inputs for a remark, a completion date, a completion image and a reschedule date. Read-only
 * fields are hidden when their value is empty or false, and the inputs are refilled from the item
 * on every bind. The adapter keeps no edit state of its own: typing and clicks go to
 * IClickListener with the row's current position and the item bound to it. What a recycled row
 * shows therefore depends on what the item holds when it is bound again.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemAuditTaskDetailsBinding;
import com.raldemex.techfiles.model.audit_details.TaskDetailItem;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class AuditTaskDetailsAdapter extends RecyclerView.Adapter<AuditTaskDetailsAdapter.CustomViewHolder> {

    /**
     * Held by reference; updateList swaps it without calling a notify method.
     */
    private ArrayList<TaskDetailItem> auditViewList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public AuditTaskDetailsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must call a notify
     * method before the rows change.
     */
    public void updateList(final ArrayList<TaskDetailItem> taskDetailList) {
        this.auditViewList = taskDetailList;
    }

    /**
     * Returns the live list, so changes made through it reach the rows on their next bind.
     */
    public ArrayList<TaskDetailItem> getList() {
        return auditViewList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        final ItemAuditTaskDetailsBinding auditTaskDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_audit_task_details, viewGroup, false);
        return new CustomViewHolder(auditTaskDetailsBinding);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        final TaskDetailItem auditModel = auditViewList.get(position);

        holder.binding.tvQue.setText(auditModel.getQuestionName());
        // The answer goes through the ans_no format string; the other labels use title_value with
        // a fixed title and the item's value.
        holder.binding.tvAnswer.setText(context.getString(R.string.ans_no, auditModel.getAnswer()));

        holder.binding.tvCWUniqueID.setVisibility(TextUtils.isEmpty(auditModel.getCwUniqueId()) ? View.GONE : View.VISIBLE);
        holder.binding.tvCWUniqueID.setText(context.getString(R.string.title_value, "CW Unique ID", auditModel.getCwUniqueId()));

        // Visibility follows the boolean isRepeatedNc, while the text shows the value of
        // getIsRepeatedNc.
        holder.binding.tvRepeatedNC.setVisibility(auditModel.isRepeatedNc() ? View.VISIBLE : View.GONE);
        holder.binding.tvRepeatedNC.setText(context.getString(R.string.title_value, "Repeated NC", auditModel.getIsRepeatedNc()));

        holder.binding.tvTaskStatus.setVisibility(TextUtils.isEmpty(auditModel.getTaskStatusName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskStatus.setText(context.getString(R.string.title_value, "Task Status", auditModel.getTaskStatusName()));

        holder.binding.tvTaskResponsibility.setVisibility(TextUtils.isEmpty(auditModel.getTaskResponsibilityName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskResponsibility.setText(context.getString(R.string.title_value, "Task Responsibility", auditModel.getTaskResponsibilityName()));

        holder.binding.tvTaskCounterMeasure.setVisibility(TextUtils.isEmpty(auditModel.getTaskCounterMeasure()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskCounterMeasure.setText(context.getString(R.string.title_value, "Task Counter Measure", auditModel.getTaskCounterMeasure()));

        holder.binding.tvTaskRemark.setVisibility(TextUtils.isEmpty(auditModel.getTaskRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskRemark.setText(context.getString(R.string.title_value, "Task Remark", auditModel.getTaskRemark()));

        // The pending-task inputs are shown only when isTaskSubmit is true.
        holder.binding.llTaskPendingView.setVisibility(auditModel.isTaskSubmit() ? View.VISIBLE : View.GONE);

        // Date text is written only when a date is present; with no date the view is hidden, so
        // text left from a recycled row stays unseen.
        holder.binding.tvTaskTargetDate.setVisibility(TextUtils.isEmpty(auditModel.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(auditModel.getTaskTargetDate())) {
            // Dates are converted from the date_format_2 pattern to date_format_3 through
            // AppUtils.
            final String date = AppUtils.getFormattedDateTime(auditModel.getTaskTargetDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskTargetDate.setText(context.getString(R.string.title_value, "Task Target Date", date));
        }

        holder.binding.tvTaskCompletionDate.setVisibility(TextUtils.isEmpty(auditModel.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(auditModel.getTaskCompletionDate())) {
            final String date = AppUtils.getFormattedDateTime(auditModel.getTaskCompletionDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskCompletionDate.setText(context.getString(R.string.title_value, "Task Completion Date", date));
        }

        if (!TextUtils.isEmpty(auditModel.getTaskImage())) {
            holder.binding.ivTaskImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(auditModel.getTaskImage()).into(holder.binding.ivTaskImage);
        } else
            holder.binding.ivTaskImage.setVisibility(View.GONE);


        // This image view is hidden on every bind; the chosen completion image appears in
        // ivTaskCompletionImageView instead.
        holder.binding.ivTaskCompletionImage.setVisibility(View.GONE);

        // The old watcher must come off before setText. Otherwise filling a recycled row would
        // report this item's remark against the item it was bound to before.
        if (holder.remarkWatcher != null) {
            holder.binding.edtEnterTaskRemark.removeTextChangedListener(holder.remarkWatcher);
        }
        // The inputs show the item's selected values, so text that isn't stored on the item is
        // lost when the row is rebound.
        holder.binding.edtEnterTaskRemark.setText(auditModel.getSelectedRemark());
        holder.binding.edtEnterCompletionDate.setText(auditModel.getSelectedTaskCompletionDate());
        holder.binding.edtSelectRescheduleDate.setText(auditModel.getRescheduleDate());

        // The selected image is a URI string, resolved to a file path with
        // AppUtils.getRealPathFromUri before Glide loads it.
        if (!TextUtils.isEmpty(auditModel.getSelectedTaskImage())) {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(new File(AppUtils.getRealPathFromUri(context, Uri.parse(auditModel.getSelectedTaskImage())))).into(holder.binding.ivTaskCompletionImageView);
        } else
            holder.binding.ivTaskCompletionImageView.setVisibility(View.GONE);

        // Reports the trimmed text after every change. It is attached only after the setText calls
        // above, so binding itself doesn't fire it.
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (iClickListener != null) {
                    // The position is read when the event happens, not at bind time, so it stays
                    // current after moves; it can be RecyclerView.NO_POSITION while the row is
                    // being removed.
                    iClickListener.onTaskRemarkWrite(holder.getAbsoluteAdapterPosition(), auditModel, s.toString().trim());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        holder.binding.edtEnterTaskRemark.addTextChangedListener(holder.remarkWatcher);

        // Each click is dropped when no listener was given; the item passed is the one captured at
        // this bind.
        holder.binding.edtEnterCompletionDate.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onTaskCompletionClick(holder.getAbsoluteAdapterPosition(), auditModel);
            }
        });

        holder.binding.ivEditImage.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onTaskCompletionImageClick(holder.getAbsoluteAdapterPosition(), auditModel);
            }
        });

        holder.binding.ivTaskCompletionImageView.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onTaskCompletionImageViewClick(holder.getAbsoluteAdapterPosition(), auditModel);
            }
        });

        holder.binding.btnSaveTasktomePending.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onSubmitClick(holder.getAbsoluteAdapterPosition(), auditModel);
            }
        });

        holder.binding.edtSelectRescheduleDate.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onRescheduleDateClick(holder.getAbsoluteAdapterPosition(), auditModel);
            }
        });

        holder.binding.btnRescheduleTask.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onRescheduleClick(holder.getAbsoluteAdapterPosition(), auditModel);
            }
        });

    }

    @Override
    public int getItemCount() {
        return auditViewList.size();
    }

    /**
     * remarkWatcher remembers the watcher attached to edtEnterTaskRemark so the next bind can
     * remove it before refilling the text.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemAuditTaskDetailsBinding binding;
        TextWatcher remarkWatcher;

        CustomViewHolder(final ItemAuditTaskDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks for each input and button in a row, each given the adapter position and the bound
     * item; the adapter does nothing else with these events.
     */
    public interface IClickListener {
        void onTaskRemarkWrite(final int position, final TaskDetailItem item, final String taskRemark);

        void onTaskCompletionClick(final int position, final TaskDetailItem item);

        void onTaskCompletionImageClick(final int position, final TaskDetailItem item);

        void onTaskCompletionImageViewClick(final int position, final TaskDetailItem item);

        void onSubmitClick(final int position, final TaskDetailItem item);

        void onRescheduleDateClick(final int position, final TaskDetailItem item);

        void onRescheduleClick(final int position, final TaskDetailItem item);
    }
}
