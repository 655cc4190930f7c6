/*
 * Lists task detail items, one row per item. Each row shows the question and answer, labelled task
 * fields, formatted dates and task images, plus an input area with a remark box, a completion date
 * field, a chosen image and a save button, shown when isTaskSubmit() is true. Nothing the user
 * enters is stored here. Remark edits, taps and saves are passed to IClickListener with the row's
 * current adapter position and its model. On each bind the input values are read back from the
 * model's selected getters, and either task image opens in a full-screen dialog through
 * showFullImage.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemSubFormTaskDetailsBinding;
import com.raldemex.techfiles.model.audit_details.TaskDetailItem;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class SubFormTaskDetailsAdapter extends RecyclerView.Adapter<SubFormTaskDetailsAdapter.CustomViewHolder> {
    private Context context;
    /**
     * Empty until updateList is called, so the list starts with no rows.
     */
    private ArrayList<TaskDetailItem> auditViewList = new ArrayList<>();
    private IClickListener iClickListener;

    public SubFormTaskDetailsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<TaskDetailItem> mList) {
        // Keeps the caller's list object itself, so later changes to that list change what binds
        // read.
        auditViewList = mList;
    }

    public ArrayList<TaskDetailItem> getList() {
        return auditViewList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSubFormTaskDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sub_form_task_details, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        TaskDetailItem model = auditViewList.get(position);
        // A single label-set check covers both lines. The question label gets a trailing space,
        // and the answer label plus the full answer string go to getSpannableText.
        if (null != AppPrefHelper.getNewModuleAppLabel()) {
            holder.binding.tvQue.setText((!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()) ? AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " : "") + model.getQuestionName());
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                String mAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + model.getAnswer();
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, mAnswer, AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
            } else {
                holder.binding.tvAnswer.setText(model.getAnswer());
            }
        } else {
            holder.binding.tvQue.setText(model.getQuestionName());
            holder.binding.tvAnswer.setText(model.getAnswer());
        }

        // Each labelled line is hidden when its value is empty, but its text is still set. The
        // literal label appears both in the full string and as the second argument to
        // getSpannableText.
        holder.binding.tvCWUniqueID.setVisibility(TextUtils.isEmpty(model.getCwUniqueId()) ? View.GONE : View.VISIBLE);
        holder.binding.tvCWUniqueID.setText(AppUtils.getSpannableText(context, "CW Unique ID " + model.getCwUniqueId(), "CW Unique ID"));
        // Visibility comes from the boolean isRepeatedNc(), while the shown text uses the separate
        // getter getIsRepeatedNc().
        holder.binding.tvRepeatedNC.setVisibility(model.isRepeatedNc() ? View.VISIBLE : View.GONE);
        holder.binding.tvRepeatedNC.setText(AppUtils.getSpannableText(context, "Repeated NC " + model.getIsRepeatedNc(), "Repeated NC"));
        holder.binding.tvTaskStatus.setVisibility(TextUtils.isEmpty(model.getTaskStatusName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskStatus.setText(AppUtils.getSpannableText(context, "Task Status " + model.getTaskStatusName(), "Task Status"));
        holder.binding.tvTaskResponsibility.setVisibility(TextUtils.isEmpty(model.getTaskResponsibilityName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskResponsibility.setText(AppUtils.getSpannableText(context, "Task Responsibility " + model.getTaskResponsibilityName(), "Task Responsibility"));
        holder.binding.tvTaskCounterMeasure.setVisibility(TextUtils.isEmpty(model.getTaskCounterMeasure()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskCounterMeasure.setText(AppUtils.getSpannableText(context, "Task Counter Measure " + model.getTaskCounterMeasure(), "Task Counter Measure"));
        holder.binding.tvRemark.setVisibility(TextUtils.isEmpty(model.getTaskRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvRemark.setText(AppUtils.getSpannableText(context, "Task Remark " + model.getTaskRemark(), "Task Remark"));

        // The pending-task input area shows only when isTaskSubmit() is true.
        holder.binding.llTaskPendingView.setVisibility(model.isTaskSubmit() ? View.VISIBLE : View.GONE);

        holder.binding.tvTaskTargetDate.setVisibility(TextUtils.isEmpty(model.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(model.getTaskTargetDate())) {
            // The stored date is reformatted from the date_format_2 pattern to the date_format_3
            // pattern. When the date is empty this is skipped and the view stays hidden.
            String mTargetDate = AppUtils.getFormattedDateTime(model.getTaskTargetDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskTargetDate.setText(AppUtils.getSpannableText(context, "Task Target Date " + mTargetDate, "Task Target Date"));
        }

        // The image container and the Glide load both depend on a non-empty URL, so no request
        // runs for a missing image.
        if (!TextUtils.isEmpty(model.getTaskImage())) {
            holder.binding.llTaskImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getTaskImage()).into(holder.binding.ivTaskImage);
        } else {
            holder.binding.llTaskImage.setVisibility(View.GONE);
        }
        // Tapping the image opens showFullImage with the same URL. The listener is set even while
        // the container is hidden.
        holder.binding.ivTaskImage.setOnClickListener(view -> showFullImage(model.getTaskImage()));
        if (!TextUtils.isEmpty(model.getTaskCompletionImage())) {
            holder.binding.llTaskCompleteImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getTaskCompletionImage()).into(holder.binding.ivTaskCompletionImage);
        } else {
            holder.binding.llTaskCompleteImage.setVisibility(View.GONE);
        }
        holder.binding.ivTaskCompletionImage.setOnClickListener(view -> showFullImage(model.getTaskCompletionImage()));

        holder.binding.tvTaskCompletionDate.setVisibility(TextUtils.isEmpty(model.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(model.getTaskCompletionDate())) {
            String mTaskCompletionDate = AppUtils.getFormattedDateTime(model.getTaskCompletionDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskCompletionDate.setText(AppUtils.getSpannableText(context, "Task Completion Date " + mTaskCompletionDate, "Task Completion Date"));
        }

        // Inputs are refilled from the model on every bind, so a recycled view shows this row's
        // pending values and not another row's. The remark watcher from an earlier bind is removed
        // first, so these setText calls are not reported to another row's item.
        if (holder.taskRemarkWatcher != null) {
            holder.binding.edtEnterTaskRemark.removeTextChangedListener(holder.taskRemarkWatcher);
        }
        holder.binding.edtEnterTaskRemark.setText(model.getSelectedRemark());
        holder.binding.edtEnterCompletionDate.setText(model.getSelectedTaskCompletionDate());
        // The chosen completion image is kept as a string and parsed into a Uri before loading,
        // while the task images above load straight from their strings.
        if (!TextUtils.isEmpty(model.getSelectedTaskImage())) {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(Uri.parse(model.getSelectedTaskImage())).into(holder.binding.ivTaskCompletionImageView);
        } else  {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.GONE);
        }
        // A new watcher is made on every bind because it holds this bind's model. It is kept on
        // the holder so the next bind can remove it before refilling the text.
        holder.taskRemarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != iClickListener) {
                    // The position is read when the text changes, not at bind time, so it follows
                    // the row after moves. The text is trimmed, so "  done " is reported as
                    // "done".
                    iClickListener.onTaskRemarkWrite(holder.getAbsoluteAdapterPosition(), model, s.toString().trim());
                }
            }
        };
        // The watcher is added only after the setText refill, so filling the box from the model is
        // not reported as a user edit.
        holder.binding.edtEnterTaskRemark.addTextChangedListener(holder.taskRemarkWatcher);

        // The date field does not take the date itself. Each tap goes to the listener with the
        // row's current position and model.
        holder.binding.edtEnterCompletionDate.setOnClickListener(view -> {
            if (null != iClickListener) {
                iClickListener.onTaskCompletionClick(holder.getAbsoluteAdapterPosition(), model);
            }
        });

        // Save passes the same model whose selected values filled the inputs above.
        holder.binding.btnSaveTasktomePending.setOnClickListener(view -> {
            if (null != iClickListener) {
                iClickListener.onSubmitClick(holder.getAbsoluteAdapterPosition(), model);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (null != iClickListener) {
                iClickListener.onItemClick(holder.getAbsoluteAdapterPosition());
            }
        });

        holder.binding.ivEditImage.setOnClickListener(view -> {
            if (null != iClickListener) {
                iClickListener.onTaskCompletionImageClick(holder.getAbsoluteAdapterPosition(), model);
            }
        });

        holder.binding.ivTaskCompletionImageView.setOnClickListener(view -> {
            if (null != iClickListener) {
                iClickListener.onTaskCompletionImageViewClick(holder.getAbsoluteAdapterPosition(), model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return auditViewList.size();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemSubFormTaskDetailsBinding binding;
        /**
         * Holds the watcher added at the last bind. It is null until the holder is first bound, so
         * the first bind has nothing to remove.
         */
        TextWatcher taskRemarkWatcher;

        CustomViewHolder(ItemSubFormTaskDetailsBinding taskTargetMillBinding) {
            super(taskTargetMillBinding.getRoot());
            this.binding = taskTargetMillBinding;
        }
    }

    /**
     * Builds a new dialog on each call: no title, transparent background, full width and content
     * height.
     */
    public void showFullImage(String actionImage) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        // getWindow() can return null, so the window tweaks are applied only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // The views are found in the dialog's custom_image_layout content, which is set before
        // show.
        ImageView img_custom = dialog.findViewById(R.id.img_custom);
        Glide
                .with(context)
                .load(actionImage)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(img_custom);

        // The close button and the background view both dismiss the dialog, in addition to touches
        // outside it and the back key.
        View img_close = dialog.findViewById(R.id.img_close);
        img_close.setOnClickListener(view -> dialog.dismiss());

        View img_bg = dialog.findViewById(R.id.img_alpha_bg);
        img_bg.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Callbacks for the row's inputs and taps. Every method except onItemClick also gets the row's
     * model.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onTaskRemarkWrite(int position, TaskDetailItem model, String data);

        void onTaskCompletionClick(int position, TaskDetailItem model);

        void onSubmitClick(int position, TaskDetailItem model);

        void onTaskCompletionImageClick(int position, TaskDetailItem model);

        void onTaskCompletionImageViewClick(int position, TaskDetailItem model);
    }
}
