/*
 * Binds a list of TaskDetailItem rows into a RecyclerView, inflating one
 * item_main_form_task_details layout per row. Each row shows the question, answer, task fields, NC
 * approval data, images and editable remark inputs, and each labelled field is hidden when its
 * value is empty. Taps on buttons and edits to the two remark boxes go to the IClickListener with
 * the row position and item, so the adapter itself never changes the list. Answer images open in a
 * dialog, and the call icon opens the dialer after a confirmation. Because views are recycled,
 * each bind detaches the holder's old text watchers before setting text and then attaches new ones
 * tied to the current item.
 */
package com.raldemex.techfiles.screeens.form_via_form;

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
import com.raldemex.techfiles.model.audit_details.NcformObj;
import com.raldemex.techfiles.model.audit_details.TaskDetailItem;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class MainFormTaskDetailsAdapter extends RecyclerView.Adapter<MainFormTaskDetailsAdapter.CustomViewHolder> {
    /**
     * Used for string lookups, Glide loads, the image dialog, the confirmation alert and starting
     * the dial activity, so it must be a context that can show dialogs and start activities.
     */
    private Context context;
    /**
     * May be null; every callback site checks it first, so a null listener turns taps and edits
     * into no-ops instead of crashes.
     */
    private IClickListener iClickListener;
    /**
     * When true, the pending-task block and the accept button stay hidden whatever the item's
     * flags say; the release button does not check it.
     */
    private Boolean isFromScan = false;
    /**
     * Starts empty so getItemCount returns 0 before updateList is first called.
     */
    private ArrayList<TaskDetailItem> auditViewList = new ArrayList<>();

    public MainFormTaskDetailsAdapter(Context context, Boolean isFromScan, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.isFromScan = isFromScan;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes made through that reference
     * or through getList are seen on the next bind; redrawing is left to the caller.
     */
    public void updateList(ArrayList<TaskDetailItem> auditViewList
    ) {
        this.auditViewList = auditViewList;
    }

    public ArrayList<TaskDetailItem> getList() {
        return auditViewList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout params resolve.
        ItemMainFormTaskDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_form_task_details, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        TaskDetailItem model = auditViewList.get(position);
        holder.binding.tvQue.setText(model.getQuestionName());
        // ans_no takes the answer as its single format argument; the remaining labelled rows use
        // title_value with a label and a value.
        holder.binding.tvAnswer.setText(context.getString(R.string.ans_no, model.getAnswer()));
        // Text is set even when the row is hidden, so a hidden row's view holds text built from
        // the empty value rather than a stale one from a recycled item.
        holder.binding.tvCWUniqueID.setVisibility(TextUtils.isEmpty(model.getCwUniqueId()) ? View.GONE : View.VISIBLE);
        holder.binding.tvCWUniqueID.setText(context.getString(R.string.title_value, "CW Unique ID", model.getCwUniqueId()));
        holder.binding.tvRepeatedNC.setVisibility(TextUtils.isEmpty(model.getIsRepeatedNc()) ? View.GONE : View.VISIBLE);
        holder.binding.tvRepeatedNC.setText(context.getString(R.string.title_value, "Repeated NC", model.getIsRepeatedNc()));
        holder.binding.tvTaskStatus.setVisibility(TextUtils.isEmpty(model.getTaskStatusName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskStatus.setText(context.getString(R.string.title_value, "Task Status", model.getTaskStatusName()));
        holder.binding.tvTaskResponsibility.setVisibility(TextUtils.isEmpty(model.getTaskResponsibilityName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskResponsibility.setText(context.getString(R.string.title_value, "Task Responsibility", model.getTaskResponsibilityName()));
        holder.binding.tvTaskAssignedBy.setVisibility(TextUtils.isEmpty(model.getAudited_by()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskAssignedBy.setText(context.getString(R.string.title_value, "Task Assigned By", model.getAudited_by()));
        holder.binding.tvTaskCounterMeasure.setVisibility(TextUtils.isEmpty(model.getTaskCounterMeasure()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskCounterMeasure.setText(context.getString(R.string.title_value, "Task Counter Measure", model.getTaskCounterMeasure()));
        holder.binding.tvTaskRemark.setVisibility(TextUtils.isEmpty(model.getTaskRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskRemark.setText(context.getString(R.string.title_value, "Task Remark", model.getTaskRemark()));
        holder.binding.tvSectionName.setVisibility(TextUtils.isEmpty(model.getFvf_section_name()) ? View.GONE : View.VISIBLE);
        holder.binding.tvSectionName.setText(context.getString(R.string.title_value, "Section Name", model.getFvf_section_name()));
        holder.binding.tvAnswerRemarks.setVisibility(TextUtils.isEmpty(model.getAnswer_remark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvAnswerRemarks.setText(context.getString(R.string.title_value, "Remark",model.getAnswer_remark()));
        // The pending view needs both the item's submit flag and a non-scan screen; for example
        // isTaskSubmit true with isFromScan true stays GONE.
        holder.binding.llTaskPendingView.setVisibility(model.isTaskSubmit() && !isFromScan ? View.VISIBLE : View.GONE);
        holder.binding.btnAccept.setVisibility(model.isTaskAcceptBtn() && !isFromScan ? View.VISIBLE : View.GONE);
        holder.binding.btnRelease.setVisibility(model.isTaskReleaseBtn()  ? View.VISIBLE : View.GONE);

        // Builds the image list from one comma-joined string. "a.jpg,b.jpg" gives two entries and
        // "a.jpg" gives one; String.split drops trailing empty pieces, so "a.jpg," also gives one,
        // while pieces are not trimmed, so "a.jpg, b.jpg" keeps the leading space on the second.
        if (!TextUtils.isEmpty(model.getAnswer_image())) {
            ArrayList<String> imageData = new ArrayList<>();
            if(model.getAnswer_image().contains(",")){
                String[] iamgeArray= model.getAnswer_image().split(",");
                for(String image:iamgeArray){
                    imageData.add(image);
                }
            }else {
                imageData.add(model.getAnswer_image());
            }

            // A new adapter is created on every bind; only the item-click callback does anything,
            // opening the tapped image in the full-size dialog, while add, remove and sync are
            // left empty.
            MultipleImageAdapter adapter = new MultipleImageAdapter(context, imageData,false, new MultipleImageAdapter.IClickListener() {
                @Override
                public void onAddClick() {
                }

                @Override
                public void onItemClick(int imagePosition) {
                    showFullImage(imageData.get(imagePosition));
                }

                @Override
                public void onRemoveClick(int id) {
                }

                @Override
                public void onSyncClick(int id) {

                }

            });
            // Three columns, so five images lay out as a row of three and a row of two.
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.recyclerView.setAdapter(adapter);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Hiding the grid is enough here; its old adapter stays attached but is not shown.
            holder.binding.recyclerView.setVisibility(View.GONE);
        }

        // All three approval rows depend on this object; when it is null they are forced GONE so a
        // recycled row cannot keep the previous item's approval data visible.
        if(model.getNc_Approve_Data() !=null) {
            holder.binding.tvNcApproveStatusName.setVisibility(TextUtils.isEmpty(model.getNc_Approve_Data().getNc_approve_status_name()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcApproveStatusName.setText(context.getString(R.string.title_value, context.getString(R.string.nc_approve_status_name), model.getNc_Approve_Data().getNc_approve_status_name()));
            holder.binding.tvNcAnswerRemarks.setVisibility(TextUtils.isEmpty(model.getNc_Approve_Data().getNc_approver_remark()) ? View.GONE : View.VISIBLE);
            // The remark text is the label string, a space, then the remark, and the label is
            // passed again as the part AppUtils.getSpannableText treats specially; the link
            // movement method lets any clickable spans in it receive taps.
            holder.binding.tvNcAnswerRemarks.setText(AppUtils.getSpannableText(context, context.getString(R.string.nc_approv_remark) + " " + model.getNc_Approve_Data().getNc_approver_remark(), context.getString(R.string.nc_approv_remark)));
            holder.binding.tvNcAnswerRemarks.setMovementMethod(LinkMovementMethod.getInstance());
            holder.binding.tvNcApprovedBy.setVisibility(TextUtils.isEmpty(model.getNc_Approve_Data().getNc_approved_by()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcApprovedBy.setText(context.getString(R.string.title_value, context.getString(R.string.nc_approved_by), model.getNc_Approve_Data().getNc_approved_by()));

        } else {
            holder.binding.tvNcApproveStatusName.setVisibility(View.GONE);
            holder.binding.tvNcAnswerRemarks.setVisibility(View.GONE);
            holder.binding.tvNcApprovedBy.setVisibility(View.GONE);
        }

        // The box shows this row's kept remark. Its text is reported on every bind, or "" when it
        // is empty, so the listener holds a value for this row before the user types anything.
        holder.binding.llTaskNCRemarkView.setVisibility(model.isNcRemark() ? View.VISIBLE : View.GONE);
        // The old watcher must come off before setText, or setting this item's text would fire the
        // previous item's watcher, which captured the previous model, and report the new text
        // against the wrong item.
        holder.binding.edtEnterNcApprovalRemark.removeTextChangedListener(holder.ncRemarkWatcher);
        holder.binding.edtEnterNcApprovalRemark.setText(model.getSelectedNcRemark());
        if(!TextUtils.isEmpty(holder.binding.edtEnterNcApprovalRemark.getText())){
            if (iClickListener != null) {
                iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model,holder.binding.edtEnterNcApprovalRemark.getText().toString().trim());
            }
        }else{
            if (iClickListener != null) {
                iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model,"");
            }
        }
        // The watcher captures this bind's model and holder, which is why it is rebuilt on every
        // bind and kept in the holder for removal next time.
        holder.ncRemarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the trimmed text after each change, so an input of "  ok " is reported as
                // "ok" while the box keeps the spaces.
                if (iClickListener != null) {
                    iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model,s.toString().trim());
                }
            }
        };
        holder.binding.edtEnterNcApprovalRemark.addTextChangedListener(holder.ncRemarkWatcher);

        // Labels fall back to the generic NC form or NC detail strings when the form name is
        // empty. When there is no NcformObj, both buttons are hidden.
        if(model.getNcformObj() !=null){
            holder.binding.btnNcForm.setText(!TextUtils.isEmpty(model.getNcformObj().getNcFormName())? model.getNcformObj().getNcFormName():context.getString(R.string.nc_form));
            holder.binding.btnNcForm.setVisibility(model.getNcformObj().getIsNcFormBtn()?View.VISIBLE:View.GONE);
            holder.binding.btnNcFormDetail.setVisibility(model.getNcformObj().getIsNcDetailBtn()?View.VISIBLE:View.GONE);
            holder.binding.btnNcFormDetail.setText(!TextUtils.isEmpty(model.getNcformObj().getNcFormName())? model.getNcformObj().getNcFormName():context.getString(R.string.nc_detail));
        } else {
            holder.binding.btnNcForm.setVisibility(View.GONE);
            holder.binding.btnNcFormDetail.setVisibility(View.GONE);
        }
        // Listeners are set even when both buttons are hidden; when tapped they pass whatever
        // getNcformObj returns at that moment.
        holder.binding.btnNcForm.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onNcFormBtnCLick(model.getNcformObj());
            }
        });

        holder.binding.btnNcFormDetail.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onNcDetailFormClick(model.getNcformObj());
            }
        });
        // The three NC action buttons share one callback and differ only by the action string:
        // approve sends "1", reject "2" and return "3".
        holder.binding.btnApproveNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(),"1", model);
                }
            }
        });
        holder.binding.btnRejectNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(),"2", model);
                }
            }
        });
        holder.binding.btnReturnNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(),"3", model);
                }
            }
        });
        holder.binding.tvTaskTargetDate.setVisibility(TextUtils.isEmpty(model.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        // When the date is empty the row is hidden and its text is left as it was, since the
        // visibility above already hides it.
        if(!TextUtils.isEmpty(model.getTaskTargetDate())){
            // The raw date is reformatted with the date_format_2 and date_format_3 strings before
            // it is shown.
            String fvfTargetDate= AppUtils.getFormattedDateTime(model.getTaskTargetDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskTargetDate.setText(context.getString(R.string.title_value, "Task Target Date", fvfTargetDate));
        }

        holder.binding.tvTaskCompletionDate.setVisibility(TextUtils.isEmpty(model.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
        if(!TextUtils.isEmpty(model.getTaskCompletionDate())){
            String fvfTargetDate= AppUtils.getFormattedDateTime(model.getTaskCompletionDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskCompletionDate.setText(context.getString(R.string.title_value, "Task Completion Date", fvfTargetDate));
        }
        if (!TextUtils.isEmpty(model.getTaskImage())) {
            holder.binding.ivTaskImage.setVisibility(View.VISIBLE);
            // Glide loads the stored value as given, whether a URL or a path; the view is shown
            // before the load finishes.
            Glide.with(context).load(model.getTaskImage()).into(holder.binding.ivTaskImage);
        } else {
            holder.binding.ivTaskImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.getTaskCompletionImage())) {
            holder.binding.ivTaskCompletionImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getTaskCompletionImage()).into(holder.binding.ivTaskCompletionImage);
        } else {
            holder.binding.ivTaskCompletionImage.setVisibility(View.GONE);
        }
        // The selected image is stored as a Uri string, which is turned into a file path with
        // AppUtils.getRealPathFromUri and loaded from that File.
        if(!TextUtils.isEmpty(model.getSelectedTaskImage())){
            holder.binding.ivTaskCompletionImageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(new File(AppUtils.getRealPathFromUri(context,Uri.parse(model.getSelectedTaskImage())))).into(holder.binding.ivTaskCompletionImageView);
        }else{
            holder.binding.ivTaskCompletionImageView.setVisibility(View.GONE);
        }
        // Same recycle guard as the NC remark: removing first keeps setText from reporting this
        // item's remark to the previous item's watcher.
        holder.binding.edtEnterTaskRemark.removeTextChangedListener(holder.taskRemarkWatcher);
        holder.binding.edtEnterTaskRemark.setText(model.getSelectedRemark());
        // This date box has no watcher; its value only changes through the completion-date
        // callback, which receives the tap.
        holder.binding.edtEnterCompletionDate.setText(model.getSelectedTaskCompletionDate());
        holder.taskRemarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (iClickListener != null) {
                    iClickListener.onTaskRemarkWrite(holder.getAbsoluteAdapterPosition(), model, s.toString().trim());
                }
            }
        };
        holder.binding.edtEnterTaskRemark.addTextChangedListener(holder.taskRemarkWatcher);
        // The call icon depends only on a non-empty mobile number, independent of the task flags.
        holder.binding.call.setVisibility(TextUtils.isEmpty(model.getMobile_number()) ? View.GONE : View.VISIBLE);
        holder.binding.call.setOnClickListener(v ->
                AppUtils.showAlertDialog(context, context.getString(R.string.call_alert_message), context.getString(R.string.yes), context.getString(R.string.no), (dialog, which) -> {

                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, and it runs only after the user chooses yes; no is given no
                    // handler.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + model.getMobile_number()));
                    context.startActivity(intent);


                }, null)
        );
        // Tapping the date box does not open a picker here; the listener is expected to get the
        // date and store it on the item.
        holder.binding.edtEnterCompletionDate.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onTaskCompletionClick(holder.getAbsoluteAdapterPosition(), model);
            }
        });
        // Submit forwards the position and the item as it is; remark text reaches the listener
        // earlier through onTaskRemarkWrite.
        holder.binding.btnSaveTasktomePending.setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onSubmitClick(holder.getAbsoluteAdapterPosition(), model);
            }
        });
        // The edit icon and the preview image send separate callbacks, so picking a new completion
        // image and viewing the chosen one are handled apart.
        holder.binding.ivEditImage.setOnClickListener(v -> {
            if(iClickListener!=null){
                iClickListener.onTaskCompletionImageClick(holder.getAbsoluteAdapterPosition(),model);
            }
        });
        holder.binding.ivTaskCompletionImageView.setOnClickListener(v -> {
            if(iClickListener!=null){
                iClickListener.onTaskCompletionImageViewClick(holder.getAbsoluteAdapterPosition(),model);
            }
        });
        holder.binding.btnAccept.setOnClickListener(v -> {
            if(iClickListener!=null){
                iClickListener.onTapAcceptBtn(holder.getAbsoluteAdapterPosition(),model);
            }
        });
        holder.binding.btnRelease.setOnClickListener(v -> {
            if(iClickListener!=null){
                iClickListener.onTapReleaseBtn(holder.getAbsoluteAdapterPosition(),model);
            }
        });
        holder.binding.btnReschedule.setOnClickListener(v -> {
            if(iClickListener!=null){
                iClickListener.onTapRescheduleBtn(holder.getAbsoluteAdapterPosition(),model);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the current list each time, so the count follows whatever list updateList last
        // set.
        return auditViewList.size();
    }

    /**
     * Holds the binding and the two most recent text watchers, which a later bind must be able to
     * remove; both start as null.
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
     * Row-level callbacks take the position from getAbsoluteAdapterPosition at event time along
     * with the captured item; the two NC form callbacks receive only the item's NcformObj, which
     * may be null.
     */
    public interface IClickListener {
        void onSubmitClick(int position, TaskDetailItem model);

        void onTaskRemarkWrite(int position, TaskDetailItem model, String remark);

        void onTaskCompletionClick(int position, TaskDetailItem model);

        void onTaskCompletionImageClick(int position, TaskDetailItem model);

        void onTaskCompletionImageViewClick(int position, TaskDetailItem model);

        void onTapAcceptBtn(int position, TaskDetailItem model);

        void onTapReleaseBtn(int position, TaskDetailItem model);

        void onTapRescheduleBtn(int position, TaskDetailItem model);

        void onNcFormBtnCLick(NcformObj ncformObj);

        void onNcDetailFormClick(NcformObj ncformObj);

        /**
         * actionNo is one of the strings "1", "2" or "3" sent by the approve, reject and return
         * buttons.
         */
        void onNcButtonClick(int position,String actionNo, TaskDetailItem models);

        /**
         * Called on every bind as well as on every edit, with an empty string when the box is
         * empty.
         */
        void onTaskNcApprovalRemarkWrite(int position, TaskDetailItem model, String remark);
    }

    /**
     * Opens a borderless dialog that fills the screen width, with a transparent window background,
     * and loads the image into it with a placeholder while it arrives.
     */
    public void showFullImage(String imageUrl) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Tapping outside, pressing back, tapping the close icon or tapping the dimmed background
        // all dismiss the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // The views are looked up in the dialog's content set from custom_image_layout, so that
        // layout must contain img_custom, img_close and img_alpha_bg or the listeners below fail.
        ImageView imgCustom = dialog.findViewById(R.id.img_custom);
        View imgClose = dialog.findViewById(R.id.img_close);
        View imgAlphaBg = dialog.findViewById(R.id.img_alpha_bg);

        Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(imgCustom);

        imgClose.setOnClickListener(view -> dialog.dismiss());
        imgAlphaBg.setOnClickListener(view -> dialog.dismiss());
    }

}
