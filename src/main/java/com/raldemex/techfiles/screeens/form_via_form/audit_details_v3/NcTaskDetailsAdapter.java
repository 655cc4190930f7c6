/*
 * Binds a list of NcDetail records into cards that show the question and answer, labelled detail
 * lines, NC approval data, target and completion dates, task images and a grid of answer images.
 * Taps on the form, detail, approve, reject and return buttons, typing in the approval remark
 * field and taps on the completion image view do no work here: each is passed to the
 * IClickListener supplied by the host, with the row position and its NcDetail. The host loads rows
 * through updateList and must notify the adapter afterwards. Tapping a task, completion or answer
 * image opens showFullImage.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.app.Dialog;
import android.content.Context;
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
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcDetail;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormObj;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class NcTaskDetailsAdapter extends RecyclerView.Adapter<NcTaskDetailsAdapter.CustomViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 until the host calls updateList.
     */
    private ArrayList<NcDetail> auditViewList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;
    private Boolean isFromScan = false;

    public NcTaskDetailsAdapter(Context context, Boolean _isFromScan,
                                IClickListener clickListener) {
        this.context = context;
        this.iClickListener = clickListener;
        this.isFromScan = _isFromScan;
    }

    /**
     * Stores the caller's list reference without copying and without notifying, so the caller must
     * call notifyDataSetChanged (or a finer notify) afterwards for the rows to redraw.
     */
    public void updateList(ArrayList<NcDetail> list) {
        this.auditViewList = list;

    }

    /**
     * Returns the same list the adapter renders, so any change the caller makes to it shows up in
     * later binds.
     */
    public ArrayList<NcDetail> getList() {
        return auditViewList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemMainFormTaskDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_form_task_details, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Every view is set on each bind, in both branches of each check, because holders are
        // recycled and would otherwise show the previous row's values.
        NcDetail model = auditViewList.get(position);
        // With app labels stored in preferences, the question gets the label as a prefix, e.g.
        // label "Q:" and field "Fire exit" give "Q: Fire exit". The answer label goes through
        // getSpannableText with the label as its second argument. Without stored labels, the raw
        // field name and answer are shown.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            String app_que = AppPrefHelper.getNewModuleAppLabel().getAppQuestion();
            holder.binding.tvQue.setText(!TextUtils.isEmpty(app_que) ? app_que + " " + model.getFvfMainFieldName() : model.getFvfMainFieldName());

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                String text_answer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + model.getAnswer();
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, text_answer, AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));

            } else {
                holder.binding.tvAnswer.setText(model.getAnswer());
            }

        } else {
            holder.binding.tvQue.setText(model.getFvfMainFieldName());
            holder.binding.tvAnswer.setText(model.getAnswer());
        }
        // The unique-ID line is always hidden for NC rows.
        holder.binding.tvCWUniqueID.setVisibility(View.GONE);

        // The row hides when isRepeatedNc() returns true. Its text is built from the separate
        // getIsRepeatedNc() value.
        holder.binding.tvRepeatedNC.setVisibility(model.isRepeatedNc() ? View.GONE : View.VISIBLE);
        holder.binding.tvRepeatedNC.setText(AppUtils.getSpannableText(context, "Repeated NC " + model.getIsRepeatedNc(), "Repeated NC"));

        // Each labelled line below follows one pattern: it is hidden when its value is empty, and
        // its text is still set so a recycled holder never carries over old text.
        holder.binding.tvTaskStatus.setVisibility(TextUtils.isEmpty(model.getTaskStatusName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskStatus.setText(AppUtils.getSpannableText(context, "Task Status " + model.getTaskStatusName(), "Task Status"));

        holder.binding.tvTaskResponsibility.setVisibility(TextUtils.isEmpty(model.getTaskResponsibilityName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskResponsibility.setText(AppUtils.getSpannableText(context, "Task Responsibility " + model.getTaskResponsibilityName(), "Task Responsibility"));

        holder.binding.tvTaskAssignedBy.setVisibility(TextUtils.isEmpty(model.getTask_assigned_by()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskAssignedBy.setText(AppUtils.getSpannableText(context, "Task Assigned By " + model.getTask_assigned_by(), "Task Assigned By"));

        holder.binding.tvTaskRemark.setVisibility(TextUtils.isEmpty(model.getTaskRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskRemark.setText(AppUtils.getSpannableText(context, "Task Remark " + model.getTaskRemark(), "Task Remark"));

        holder.binding.tvSectionName.setVisibility(TextUtils.isEmpty(model.getFvf_section_name()) ? View.GONE : View.VISIBLE);
        holder.binding.tvSectionName.setText(AppUtils.getSpannableText(context, "Section Name " + model.getFvf_section_name(), "Section Name"));

        holder.binding.tvAnswerRemarks.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvAnswerRemarks.setText(AppUtils.getSpannableText(context, "Remark " + model.getAnswerRemark(), "Remark"));

        /*----- START: Task view set Code --------*/
        holder.binding.llTaskPendingView.setVisibility(View.GONE);

        holder.binding.btnAccept.setVisibility(View.GONE);

        holder.binding.btnRelease.setVisibility(View.GONE);

        holder.binding.llTaskNCRemarkView.setVisibility(View.GONE);
        // The remark field is not cleared on bind, so in a recycled holder it can still hold text
        // typed for another row. That text, trimmed, is reported for this row's model; an empty
        // field reports "". The call runs before the old watcher is swapped out further down.
        if (!TextUtils.isEmpty(holder.binding.edtEnterNcApprovalRemark.getText())) {
            if (iClickListener != null) {
                iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model, holder.binding.edtEnterNcApprovalRemark.getText().toString().trim());
            }
        } else {
            if (iClickListener != null) {
                iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model, "");
            }
        }
        /*----- <<END: Task view set Code --------*/


        //------- Start NC Approve data set Code -------------
        if (model.getNc_approve_data() != null) {
            // The approval lines hide one by one when their value is empty. Their labels come from
            // string resources rather than literals.
            holder.binding.tvNcApproveStatusName.setVisibility(TextUtils.isEmpty(model.getNc_approve_data().getNc_approve_status_name()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcApproveStatusName.setText(AppUtils.getSpannableText(context,
                    context.getString(R.string.nc_approve_status_name) + " " +
                            model.getNc_approve_data().getNc_approve_status_name(),
                    context.getString(R.string.nc_approve_status_name)));


            holder.binding.tvNcAnswerRemarks.setVisibility(TextUtils.isEmpty(model.getNc_approve_data().getNc_approver_remark()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcAnswerRemarks.setText(AppUtils.getSpannableText(context,
                    context.getString(R.string.nc_approv_remark) + " " +
                            model.getNc_approve_data().getNc_approver_remark(),
                    context.getString(R.string.nc_approv_remark)));
            // Lets link spans inside the approver remark respond to taps.
            holder.binding.tvNcAnswerRemarks.setMovementMethod(LinkMovementMethod.getInstance());

            holder.binding.tvNcApprovedBy.setVisibility(TextUtils.isEmpty(model.getNc_approve_data().getNc_approved_by()) ? View.GONE : View.VISIBLE);
            holder.binding.tvNcApprovedBy.setText(AppUtils.getSpannableText(context,
                    context.getString(R.string.nc_approved_by) + " " +
                            model.getNc_approve_data().getNc_approved_by(),
                    context.getString(R.string.nc_approved_by)));

        } else {
            // With no approval data, all three approval lines are hidden so a recycled holder
            // shows none.
            holder.binding.tvNcApproveStatusName.setVisibility(View.GONE);
            holder.binding.tvNcAnswerRemarks.setVisibility(View.GONE);
            holder.binding.tvNcApprovedBy.setVisibility(View.GONE);
        }
        //------- END NC Approve data set Code -------------

        //------- START Add Target date View -------------
        holder.binding.tvTaskTargetDate.setVisibility(TextUtils.isEmpty(model.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        // Converts the stored target date from the date_format_2 pattern into date_format_3 for
        // display. The text is only set when the date exists, and the view is GONE otherwise.
        if (!TextUtils.isEmpty(model.getTaskTargetDate())) {
            String getFormatted = AppUtils.getFormattedDateTime(model.getTaskTargetDate(),
                    context.getString(R.string.date_format_2),
                    context.getString(R.string.date_format_3));
            holder.binding.tvTaskTargetDate.setText(AppUtils.getSpannableText(context,
                    "Task Target Date " +
                            getFormatted,
                    "Task Target Date"));
        }

        //------- END Add Target date View -------------

        //------- START Add Completion date View -------------
        holder.binding.tvTaskCompletionDate.setVisibility(TextUtils.isEmpty(model.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(model.getTaskCompletionDate())) {
            // Completion date goes through the same date_format_2 to date_format_3 conversion as
            // the target date.
            String getFormatted = AppUtils.getFormattedDateTime(model.getTaskCompletionDate(), context.getString(R.string.date_format_2),
                    context.getString(R.string.date_format_3));
            holder.binding.tvTaskCompletionDate.setText(AppUtils.getSpannableText(context,
                    "Task Completion Date " +
                            getFormatted,
                    "Task Completion Date"));
        }
        //------- END Add Completion date View -------------

        //------- START Add Task Image View -------------

        if (!TextUtils.isEmpty(model.getTaskImage())) {
            // Glide loads the task image into the view each bind. When the URL is empty, only the
            // container is hidden.
            holder.binding.llTaskImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getTaskImage()).into(holder.binding.ivTaskImage);
        } else {
            holder.binding.llTaskImage.setVisibility(View.GONE);
        }

        //------- end Add Task Image View -------------

        holder.binding.ivTaskImage.setOnClickListener(view -> {
            if (model != null) {
                // Shows the same task image URL in the full-screen dialog.
                showFullImage(model.getTaskImage());
            }
        });

        //------- START Add Task Completion Image View -------------
        if (!TextUtils.isEmpty(model.getTaskCompletionImage())) {
            holder.binding.llTaskCompleteImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getTaskCompletionImage()).into(holder.binding.ivTaskCompletionImage);
        } else {
            holder.binding.llTaskCompleteImage.setVisibility(View.GONE);
        }

        holder.binding.ivTaskCompletionImage.setOnClickListener(view -> {
            if (model != null) {
                // Shows the completion image URL in the full-screen dialog.
                showFullImage(model.getTaskCompletionImage());
            }
        });

        // The call view is always hidden for NC rows.
        holder.binding.call.setVisibility(View.GONE);
        //------- end Add Task Completion Image View -------------


        //show Images
        if (!TextUtils.isEmpty(model.getAnswer_image())) {
            // answer_image holds one URL or several joined by commas. For example "a.jpg,b.jpg"
            // becomes two entries. Java's split drops trailing empty pieces, so "a.jpg," gives one
            // entry, while a leading comma gives an empty first entry.
            ArrayList<String> imageData = new ArrayList<>();
            String image = model.getAnswer_image();
            if (model.getAnswer_image().contains(",")) {
                String[] data = image.split(",");
                for (String s : data) {
                    imageData.add(s);
                }

            } else {
                imageData.add(image);
            }
            // A new image adapter is built on every bind from this row's list. Add, remove and
            // sync callbacks do nothing here; only item taps are handled.
            MultipleImageAdapter imageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                @Override
                public void onAddClick() {

                }

                @Override
                public void onRemoveClick(int position) {

                }

                @Override
                public void onSyncClick(int position) {

                }

                @Override
                public void onItemClick(int pos) {
                    // pos indexes the imageData list captured for this bind, so it opens the image
                    // of the row that was bound.
                    showFullImage(imageData.get(pos));
                }
            });
            // Shows answer images in a three-column grid.
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.recyclerView.setAdapter(imageAdapter);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Removing the adapter stops a recycled holder from showing the previous row's answer
            // images.
            holder.binding.recyclerView.setAdapter(null);
            holder.binding.recyclerView.setVisibility(View.GONE);
        }

        holder.binding.ivTaskCompletionImageView.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onTaskCompletionImageViewClick(holder.getAbsoluteAdapterPosition(), model);
            }
        });


        holder.binding.btnNcForm.setOnClickListener(view -> {
            if (iClickListener != null) {
                // Passes the row's NcFormObj, which is non-null whenever this button can be seen,
                // since both form buttons are hidden below when it is null.
                iClickListener.onNcFormBtnCLick(model.getNcformObj());
            }
        });

        holder.binding.btnNcFormDetail.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onNcDetailFormClick(model.getNcformObj());
            }
        });

        if (model.getNcformObj() != null) {
            // Both buttons use the form name as their text when it is set. Otherwise they fall
            // back to the nc_form or nc_detail string. Each button's visibility follows its own
            // flag on the form object.
            holder.binding.btnNcForm.setText(!TextUtils.isEmpty(model.getNcformObj().getNcFormName()) ? model.getNcformObj().getNcFormName() : context.getString(R.string.nc_form));
            holder.binding.btnNcForm.setVisibility(model.getNcformObj().getIsNcFormBtn() ? View.VISIBLE : View.GONE);
            holder.binding.btnNcFormDetail.setVisibility(model.getNcformObj().getIsNcDetailBtn() ? View.VISIBLE : View.GONE);
            holder.binding.btnNcFormDetail.setText(!TextUtils.isEmpty(model.getNcformObj().getNcFormName()) ? model.getNcformObj().getNcFormName() : context.getString(R.string.nc_detail));
        } else {
            holder.binding.btnNcForm.setVisibility(View.GONE);
            holder.binding.btnNcFormDetail.setVisibility(View.GONE);
        }

        // 1 = approve, 2 = reject, 3 = return
        holder.binding.btnApproveNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iClickListener != null) {
                    // The position is read at tap time, so it reflects moves since the bind. The
                    // type goes to the listener as a string code.
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "1", model);
                }
            }
        });

        holder.binding.btnRejectNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iClickListener != null) {
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "2", model);
                }
            }
        });

        holder.binding.btnReturnNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iClickListener != null) {
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "3", model);
                }
            }
        });

        // The previous watcher must be removed first. Otherwise a recycled holder would keep old
        // watchers that report typed text against the NcDetail of rows bound earlier.
        if (holder.remarkWatcher != null) {
            holder.binding.edtEnterNcApprovalRemark.removeTextChangedListener(holder.remarkWatcher);
        }
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (iClickListener != null) {
                    // Reports the trimmed remark after every edit, with the position read at the
                    // moment of the edit.
                    iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model, editable.toString().trim());
                }
            }
        };
        holder.binding.edtEnterNcApprovalRemark.addTextChangedListener(holder.remarkWatcher);
    }

    @Override
    public int getItemCount() {
        return auditViewList.size();
    }

    /**
     * Keeps the binding for view access and the current remark watcher so the next bind can detach
     * it.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemMainFormTaskDetailsBinding binding;
        TextWatcher remarkWatcher;

        CustomViewHolder(ItemMainFormTaskDetailsBinding _binding) {
            super(_binding.getRoot());
            this.binding = _binding;
        }
    }

    /**
     * Implementers must provide all twelve methods. This adapter calls the approval remark, form
     * button, detail form, NC button and completion image view callbacks.
     */
    public interface IClickListener {

        void onSubmitClick(int pos, NcDetail detail);

        void onTapRescheduleBtn(int pos, NcDetail detail);

        void onTapReleaseBtn(int pos, NcDetail detail);

        void onTapAcceptBtn(int pos, NcDetail detail);

        void onTaskCompletionClick(int pos, NcDetail detailNC);

        void onTaskCompletionImageClick(int pos, NcDetail detailNC);

        void onTaskRemarkWrite(int position, NcDetail detail, String remark);

        void onTaskNcApprovalRemarkWrite(int position, NcDetail detail, String remark);

        void onNcFormBtnCLick(NcFormObj ncFormObj);

        void onNcDetailFormClick(NcFormObj ncFormObj);

        /**
         * type is "1", "2" or "3", matching the codes given above the three approval buttons.
         */
        void onNcButtonClick(int pos, String type, NcDetail detail);

        void onTaskCompletionImageViewClick(int pos, NcDetail detailNC);
    }

    /**
     * Opens a full-width dialog showing one image. It is built with the adapter's context, so that
     * context must be able to host a window, such as an Activity.
     */
    public void showFullImage(String image) {
        final Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView, so this order cannot change.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            // The transparent background and MATCH_PARENT width let the custom layout fill the
            // screen width without the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        ImageView imageView = dialog.findViewById(R.id.img_custom);

        // The placeholder drawable shows while Glide loads the image, or stays if the load does
        // not finish.
        Glide.with(context).load(image).apply(RequestOptions.placeholderOf((R.drawable.ic_image_placeholder))).into(imageView);
        // The close icon and the background view both dismiss, alongside outside touches and back.
        dialog.findViewById(R.id.img_close).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> dialog.dismiss());

    }

}
