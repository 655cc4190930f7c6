/*
 * Binds each TaskDetailItem in a list into a card that shows its question and answer, task fields,
 * NC approval data, images and two remark editors, and hides each row whose value is empty. The
 * adapter keeps no results of its own. Remark edits and the approve, reject and return buttons go
 * straight to the IClickListener given at construction, together with the row's adapter position
 * and its model. Each holder keeps the two TextWatchers it last attached, so a recycled view can
 * drop the old item's watchers before it binds a new one. Image taps open a dialog built by
 * showFullImage, and the call button asks for confirmation before it opens the dialer.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval;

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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemMainFormTaskDetailsBinding;
import com.raldemex.techfiles.model.fvf_task_v3.NcformObj;
import com.raldemex.techfiles.model.fvf_task_v3.TaskDetailItem;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds one list, a listener and a context. The listener may be null, and every place that calls
 * it checks for null first.
 */
public class NcApprovalDetailAdapter extends RecyclerView.Adapter<NcApprovalDetailAdapter.CustomViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until updateList is called.
     */
    private ArrayList<TaskDetailItem> auditViewList = new ArrayList<>();
    private IClickListener iClickListener;
    private Context context;
    private Boolean isFromScan = false;

    /**
     * Swaps the list reference without copying it and calls no notify method, so the caller must
     * refresh the RecyclerView for new rows to show.
     */
    public void updateList(ArrayList<TaskDetailItem> auditData) {
        this.auditViewList = auditData;
    }

    /**
     * The context is kept for string resources, Glide loads, the image dialog and starting the
     * dial intent.
     */
    public NcApprovalDetailAdapter(Context context, Boolean isFromScan, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.isFromScan = isFromScan;
    }

    /**
     * Returns the same list object the adapter binds from, so changes made through it show up on
     * the next bind.
     */
    public ArrayList<TaskDetailItem> getList() {
        return auditViewList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes attachToRoot as false because RecyclerView attaches the row view itself.
        ItemMainFormTaskDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_form_task_details, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Every view is set from the model on each bind, because holders are reused across items
        // and would otherwise keep another item's state.
        TaskDetailItem model = auditViewList.get(position);

        // With stored app labels, the answer and question labels come before the values. An empty
        // answer label still goes through getSpannableText with "", while an empty question label
        // sets the question as plain text.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + model.getAnswer(), AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
            } else {
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, model.getAnswer(), ""));
            }

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                holder.binding.tvQue.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getQuestionName(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
            } else {
                holder.binding.tvQue.setText(model.getQuestionName());
            }
        } else {
            holder.binding.tvQue.setText(model.getQuestionName());
            holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, model.getAnswer(), ""));
        }

        // LinkMovementMethod lets link spans in the text respond to taps. The same is set on both
        // remark rows below.
        holder.binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());

        // These rows share one pattern: a row is hidden when its value is empty, and its text is
        // the label, a space, then the value, with the label passed again to getSpannableText. The
        // text is set even when the row is hidden.
        holder.binding.tvCWUniqueID.setVisibility(TextUtils.isEmpty(model.getCwUniqueId()) ? View.GONE : View.VISIBLE);
        holder.binding.tvCWUniqueID.setText(AppUtils.getSpannableText(context, "CW Unique ID " + model.getCwUniqueId(), "CW Unique ID"));
        // Visibility here comes from the boolean isRepeatedNc, while the shown text uses
        // getIsRepeatedNc.
        holder.binding.tvRepeatedNC.setVisibility(model.isRepeatedNc() ? View.GONE : View.VISIBLE);
        holder.binding.tvRepeatedNC.setText(AppUtils.getSpannableText(context, "Repeated NC " + model.getIsRepeatedNc(), "Repeated NC"));
        holder.binding.tvTaskStatus.setVisibility(TextUtils.isEmpty(model.getTaskStatusName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskStatus.setText(AppUtils.getSpannableText(context, "Task Status " + model.getTaskStatusName(), "Task Status"));
        holder.binding.tvTaskResponsibility.setVisibility(TextUtils.isEmpty(model.getTaskResponsibilityName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskResponsibility.setText(AppUtils.getSpannableText(context, "Task Responsibility " + model.getTaskResponsibilityName(), "Task Responsibility"));
        holder.binding.tvTaskAssignedBy.setVisibility(TextUtils.isEmpty(model.getAudited_by()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskAssignedBy.setText(AppUtils.getSpannableText(context, "Task Assigned By " + model.getAudited_by(), "Task Assigned By"));
        holder.binding.tvTaskCounterMeasure.setVisibility(TextUtils.isEmpty(model.getTaskCounterMeasure()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskCounterMeasure.setText(AppUtils.getSpannableText(context, "Task Counter Measure " + model.getTaskCounterMeasure(), "Task Counter Measure"));

        holder.binding.tvTaskRemark.setVisibility(TextUtils.isEmpty(model.getTaskRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskRemark.setText(AppUtils.getSpannableText(context, "Task Remark " + model.getTaskRemark(), "Task Remark"));
        holder.binding.tvTaskRemark.setMovementMethod(LinkMovementMethod.getInstance());

        holder.binding.tvSectionName.setVisibility(TextUtils.isEmpty(model.getFvf_section_name()) ? View.GONE : View.VISIBLE);
        holder.binding.tvSectionName.setText(AppUtils.getSpannableText(context, "Section Name " + model.getFvf_section_name(), "Section Name"));
        holder.binding.tvAnswerRemarks.setVisibility(TextUtils.isEmpty(model.getAnswer_remark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvAnswerRemarks.setText(AppUtils.getSpannableText(context, "Remark " + model.getAnswer_remark(), "Remark"));
        holder.binding.tvAnswerRemarks.setMovementMethod(LinkMovementMethod.getInstance());

        // Splits a comma-separated URL string into one entry per image. For example "a.jpg,b.jpg"
        // gives two entries and a string with no comma gives one. String.split keeps empty pieces
        // between commas but drops trailing ones.
        if (!TextUtils.isEmpty(model.getAnswer_image_url())) {
            ArrayList<String> imageData = new ArrayList<>();
            if (model.getAnswer_image_url().contains(",")) {
                String[] list_answer_image_url = model.getAnswer_image_url().split(",");
                for (String s : list_answer_image_url) {
                    imageData.add(s);
                }
            } else {
                imageData.add(model.getAnswer_image_url());
            }
            // A new MultipleImageAdapter is built on every bind. Only item taps do anything, and
            // the add, remove and sync callbacks are empty.
            MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                @Override
                public void onItemClick(int position) {
                    // imageData belongs to this bind, so the tapped index picks the URL shown in
                    // that cell.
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
            // Lays the answer images out three per row.
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.recyclerView.setAdapter(multipleImageAdapter);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.recyclerView.setVisibility(View.GONE);
        }
        
        // Status, remark and approver name come from the nested approval object. When that object
        // is null, all three rows are hidden so a recycled view shows none of the previous item's
        // approval text.
        if (model.getNc_Approve_Data() != null) {
            holder.binding.tvNcApproveStatusName.setVisibility(TextUtils.isEmpty(model.getNc_Approve_Data().getNc_approve_status_name()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcApproveStatusName.setText(AppUtils.getSpannableText(context, context.getString(R.string.nc_approve_status_name) + " " + model.getNc_Approve_Data().getNc_approve_status_name(), context.getString(R.string.nc_approve_status_name)));
            
            holder.binding.tvNcAnswerRemarks.setVisibility(TextUtils.isEmpty(model.getNc_Approve_Data().getNc_approver_remark()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcAnswerRemarks.setText(AppUtils.getSpannableText(context, context.getString(R.string.nc_approv_remark) + " " + model.getNc_Approve_Data().getNc_approver_remark(), context.getString(R.string.nc_approv_remark)));
            holder.binding.tvNcAnswerRemarks.setMovementMethod(LinkMovementMethod.getInstance());

            holder.binding.tvNcApprovedBy.setVisibility(TextUtils.isEmpty(model.getNc_Approve_Data().getNc_approved_by()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcApprovedBy.setText(AppUtils.getSpannableText(context, context.getString(R.string.nc_approved_by) + " " + model.getNc_Approve_Data().getNc_approved_by(), context.getString(R.string.nc_approved_by)));
        } else {
            holder.binding.tvNcApproveStatusName.setVisibility(View.GONE);
            holder.binding.tvNcAnswerRemarks.setVisibility(View.GONE);
            holder.binding.tvNcApprovedBy.setVisibility(View.GONE);
        }

        // The NC approval remark editor and its buttons are shown only for items flagged by
        // isNcRemark.
        holder.binding.llTaskNCRemarkView.setVisibility(model.isNcRemark() ? View.VISIBLE : View.GONE);
        // The field is first filled from this row's kept remark, with the previous row's watcher
        // removed. A non-empty field reports its trimmed text, and an empty one reports "", so the
        // listener's remark for this row always matches what the field shows at bind time.
        if (holder.ncRemarkWatcher != null) {
            holder.binding.edtEnterNcApprovalRemark.removeTextChangedListener(holder.ncRemarkWatcher);
        }
        holder.binding.edtEnterNcApprovalRemark.setText(model.getSelectedNcRemark());
        if (!TextUtils.isEmpty(holder.binding.edtEnterNcApprovalRemark.getText())) {
            if (iClickListener != null) {
                this.iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model, holder.binding.edtEnterNcApprovalRemark.getText().toString().trim());
            }
        } else {
            if (iClickListener != null) {
                this.iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model, "");
            }
        }

        // The watcher captures this bind's model and reports the trimmed text after each edit. It
        // reads the position when the edit happens, and that can be RecyclerView.NO_POSITION (-1)
        // if the row is being removed.
        holder.ncRemarkWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            public void afterTextChanged(Editable editable) {
                if (iClickListener != null) {
                    iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model, editable.toString().trim());
                }
            }
        };
        // Attached only after setText, so filling the field above does not fire this watcher.
        holder.binding.edtEnterNcApprovalRemark.addTextChangedListener(holder.ncRemarkWatcher);

        // Each of the three buttons sends the same model with a type code: "1" from
        // btnApproveNcRemark, "2" from btnRejectNcRemark and "3" from btnReturnNcRemark.
        holder.binding.btnApproveNcRemark.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "1", model);
            }
        });

        holder.binding.btnRejectNcRemark.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "2", model);
            }
        });

        holder.binding.btnReturnNcRemark.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "3", model);
            }
        });

        // A date is shown only when present, and it is re-formatted from date_format_2 to
        // date_format_3. The target date is built with the two-argument title_value string, while
        // the completion date uses getSpannableText. An empty date leaves the old text in place
        // but hides the row.
        holder.binding.tvTaskTargetDate.setVisibility(TextUtils.isEmpty(model.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(model.getTaskTargetDate())) {
            String formatedDate = AppUtils.getFormattedDateTime(model.getTaskTargetDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskTargetDate.setText(context.getString(R.string.title_value, "Task Target Date", formatedDate));
        }

        holder.binding.tvTaskCompletionDate.setVisibility(TextUtils.isEmpty(model.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(model.getTaskCompletionDate())) {
            String formatedDate = AppUtils.getFormattedDateTime(model.getTaskCompletionDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskCompletionDate.setText(AppUtils.getSpannableText(context, "Task Completion Date " + formatedDate, "Task Completion Date"));
        }

        // Remote task and completion images are loaded from their URLs with Glide, and each
        // container is hidden when its URL is empty. The tap handlers are set before the check and
        // open the same URL in the dialog.
        holder.binding.ivTaskImage.setOnClickListener(v -> showFullImage(model.getTaskImage()));
        if (!TextUtils.isEmpty(model.getTaskImage())) {
            holder.binding.llTaskImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getTaskImage()).into(holder.binding.ivTaskImage);
        } else {
            holder.binding.llTaskImage.setVisibility(View.GONE);
        }

        holder.binding.ivTaskCompletionImage.setOnClickListener(v -> showFullImage(model.getTaskCompletionImage()));
        if (!TextUtils.isEmpty(model.getTaskCompletionImage())) {
            holder.binding.llTaskCompleteImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getTaskCompletionImage()).into(holder.binding.ivTaskCompletionImage);
        } else {
            holder.binding.llTaskCompleteImage.setVisibility(View.GONE);
        }

        // The selected completion image is stored as a URI string. It is turned into a file path
        // with getRealPathFromUri, and Glide then loads that File.
        if (!TextUtils.isEmpty(model.getSelectedTaskImage())) {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.VISIBLE);
            final File imgFile = new File(AppUtils.getRealPathFromUri(context, Uri.parse(model.getSelectedTaskImage())));
            Glide.with(context).load(imgFile).into(holder.binding.ivTaskCompletionImageView);
        } else {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.GONE);
        }

        // Follows the same remove, fill, reattach order as the NC remark, so setting this item's
        // remark never reports it against the previous item. Unlike the NC remark, no starting
        // value is sent to the listener.
        if (holder.taskRemarkWatcher != null) {
            holder.binding.edtEnterTaskRemark.removeTextChangedListener(holder.taskRemarkWatcher);
        }
        holder.binding.edtEnterTaskRemark.setText(model.getSelectedRemark());
        // The completion date field is filled from the model but gets no watcher here.
        holder.binding.edtEnterCompletionDate.setText(model.getSelectedTaskCompletionDate());

        holder.taskRemarkWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            public void afterTextChanged(Editable editable) {
                if (iClickListener != null) {
                    iClickListener.onTaskRemarkWrite(holder.getAbsoluteAdapterPosition(), model, editable.toString().trim());
                }
            }
        };
        holder.binding.edtEnterTaskRemark.addTextChangedListener(holder.taskRemarkWatcher);

        // The call button shows only when a mobile number exists. The dial intent starts only
        // after the user confirms the alert. ACTION_DIAL opens the dialer with the number filled
        // in and does not place the call.
        holder.binding.call.setVisibility(!TextUtils.isEmpty(model.getMobile_number()) ? View.VISIBLE : View.GONE);
        holder.binding.call.setOnClickListener(view -> {
            AppUtils.showAlertDialog(context, context.getString(R.string.call_alert_message), context.getString(R.string.yes), context.getString(R.string.no), (dialogInterface, i) -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + model.getMobile_number()));
                context.startActivity(intent);
            }, null);
        });

    }

    @Override
    public int getItemCount() {
        // Counts whatever list updateList last set.
        return auditViewList.size();
    }

    /**
     * Keeps the row binding and the two watchers last attached. Both watchers are null on a new
     * holder, which is why each bind checks them before removing.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemMainFormTaskDetailsBinding binding;
        TextWatcher ncRemarkWatcher;
        TextWatcher taskRemarkWatcher;

        CustomViewHolder(ItemMainFormTaskDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Callbacks from the rows. Of these, this adapter calls onTaskRemarkWrite,
     * onTaskNcApprovalRemarkWrite and onNcButtonClick.
     */
    public interface IClickListener {

        void onNcFormBtnCLick(NcformObj data);

        void onNcDetailFormClick(NcformObj data);

        void onTapAcceptBtn(int pos, TaskDetailItem model);

        void onTapReleaseBtn(int pos, TaskDetailItem model);

        void onTapRescheduleBtn(int pos, TaskDetailItem model);

        void onTaskRemarkWrite(int position, TaskDetailItem model, String remarks);

        void onTaskCompletionImageClick(int position, TaskDetailItem model);

        void onTaskCompletionClick(int position, TaskDetailItem model);

        void onTaskCompletionImageViewClick(int position, TaskDetailItem model);

        void onSubmitClick(int position, TaskDetailItem model);

        /**
         * Called once on each bind with the field's starting text ("" when empty), then after
         * every edit with the trimmed text.
         */
        void onTaskNcApprovalRemarkWrite(int position, TaskDetailItem model, String remarks);

        /**
         * ncButtonType is the string code "1", "2" or "3" sent by the approve, reject or return
         * button.
         */
        void onNcButtonClick(int position, String ncButtonType, TaskDetailItem model);

    }

    /**
     * Builds a new dialog on each call and shows the image at full width over a transparent window
     * background. Back press, a touch outside, the close icon and img_alpha_bg all dismiss it.
     * Glide shows ic_image_placeholder while the image loads.
     */
    public void showFullImage(String image) {

        Dialog customDialog = new Dialog(context);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.custom_image_layout);

        if (customDialog.getWindow() != null) {
            customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        customDialog.show();

        ImageView imageView = customDialog.findViewById(R.id.img_custom);

        Glide.with(context).load(image).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(imageView);

        customDialog.findViewById(R.id.img_close).setOnClickListener(v -> {
            customDialog.dismiss();
        });

        customDialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> {
            customDialog.dismiss();
        });
    }

}
