/*
 * Binds each sub-task detail record of a list into one row of a shared task-detail layout, showing
 * labelled text, dates, images and action controls, and hiding rows whose source value is empty.
 * The hosting screen supplies the records through updateList and receives every user action
 * through the IClickListener callbacks, each given the row's current adapter position and its
 * record. Typed remarks flow out through the text watchers, while saved values flow back in on
 * each bind from the record. Tapping any shown image opens showFullImage, a dismissible dialog
 * that loads the path with Glide. The holder keeps the last task-remark watcher so a rebind can
 * detach it before restoring text.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.nc;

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
import com.raldemex.techfiles.model.fvf_task_v3.SubTaskDetailItem;
import com.raldemex.techfiles.screeens.form_via_form.MultipleImageAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Feeds sub-task detail rows to a RecyclerView; each row's text is rebuilt from its
 * SubTaskDetailItem on every bind.
 */
public class NcSubActionDetailsAdapter extends RecyclerView.Adapter<NcSubActionDetailsAdapter.CustomViewHolder> {
    private Context context;
    /**
     * Set once in the constructor; when true, the pending-task panel stays hidden for every row.
     */
    private Boolean isFromScan = false;

    /**
     * Backing list read by getItemCount and onBindViewHolder; updateList swaps it out by
     * reference.
     */
    private ArrayList<SubTaskDetailItem> auditViewList = new ArrayList<>();

    /**
     * May be null; every callback site checks it before calling.
     */
    private IClickListener iClickListener;

    /**
     * The flag is stored as a boxed Boolean and unboxed in onBindViewHolder, so it is expected to
     * be non-null.
     */
    public NcSubActionDetailsAdapter(Context mContext,Boolean isFromScan,
                                     IClickListener iClickListener) {
        this.context = mContext;
        this.iClickListener = iClickListener;
        this.isFromScan=isFromScan;
    }

    /**
     * Stores the caller's list itself, not a copy, and issues no notify call, so the caller has to
     * refresh the RecyclerView after calling this.
     */
    public void updateList(ArrayList<SubTaskDetailItem> data) {
        this.auditViewList = data;
    }

    /**
     * Returns the same list instance the adapter reads, so changes made through it show up on the
     * next bind.
     */
    public ArrayList<SubTaskDetailItem> getList() {
        return auditViewList;
    }

    /**
     * Every row uses the same data-binding layout, so viewType is not consulted.
     */
    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemMainFormTaskDetailsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_main_form_task_details,
                parent,
                false);

        return new CustomViewHolder(binding);
    }

    /**
     * Rows are recycled, so each branch below sets both visibility and content, or a reused row
     * could keep another item's values.
     */
    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        SubTaskDetailItem subAuditViewRootItem = auditViewList.get(position);
        // The answer row is hidden when the item's answer is empty, whatever label is chosen
        // below.
        holder.binding.tvAnswer.setVisibility(TextUtils.isEmpty(subAuditViewRootItem.getAnswer()) ? View.GONE : View.VISIBLE);
        // When the app-label preferences exist, a configured label is put in front of the answer
        // and question and handed to getSpannableText as the second argument; for example a label
        // "Ans" and answer "Yes" give the text "Ans Yes" with "Ans" as that argument.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {

            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context,
                        AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " +
                                subAuditViewRootItem.getAnswer(),
                        AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
            } else {
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context,
                        subAuditViewRootItem.getAnswer(),
                        ""));
            }
            holder.binding.tvQue.setVisibility(TextUtils.isEmpty(subAuditViewRootItem.getFvfSubFieldName()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                holder.binding.tvQue.setText(AppUtils.getSpannableText(context,
                        AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " +
                                subAuditViewRootItem.getFvfSubFieldName(),
                        AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
            } else {
                // With no question label configured, the field name is set as plain text, not
                // through getSpannableText.
                holder.binding.tvQue.setText(subAuditViewRootItem.getFvfSubFieldName());
            }
        } else {
            // Fallback when no label preferences are stored: the question is plain text and the
            // answer is passed with an empty label.
            holder.binding.tvQue.setVisibility(TextUtils.isEmpty(subAuditViewRootItem.getFvfSubFieldName()) ? View.GONE : View.VISIBLE);
            holder.binding.tvQue.setText(subAuditViewRootItem.getFvfSubFieldName());
            holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context,
                    subAuditViewRootItem.getAnswer(),
                    ""));
        }
        // Link movement lets taps on any links inside the spannable answer text be handled.
        holder.binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
        // These views belong to the shared layout but are always hidden for this list, as are the
        // counter-measure, section and accept/release views below.
        holder.binding.tvCWUniqueID.setVisibility(View.GONE);
        holder.binding.tvRepeatedNC.setVisibility(View.GONE);
        holder.binding.tvTaskStatus.setVisibility(TextUtils.isEmpty(subAuditViewRootItem.getTaskStatusName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskStatus.setText(AppUtils.getSpannableText(context, "Task Status " + subAuditViewRootItem.getTaskStatusName(), "Task Status"));

        holder.binding.tvTaskResponsibility.setVisibility(TextUtils.isEmpty(subAuditViewRootItem.getTaskResponsibilityName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskResponsibility.setText(AppUtils.getSpannableText(context, "Task Responsibility " + subAuditViewRootItem.getTaskResponsibilityName(), "Task Responsibility"));

        holder.binding.tvTaskAssignedBy.setVisibility(TextUtils.isEmpty(subAuditViewRootItem.getTaskAssignedBy()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskAssignedBy.setText(AppUtils.getSpannableText(context, "Task Assigned By " + subAuditViewRootItem.getTaskAssignedBy(), "Task Assigned By"));

        holder.binding.tvTaskCounterMeasure.setVisibility(View.GONE);

        holder.binding.tvTaskRemark.setVisibility(TextUtils.isEmpty(subAuditViewRootItem.getTaskRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvTaskRemark.setText(AppUtils.getSpannableText(context, "Task Remark " + subAuditViewRootItem.getTaskRemark(), "Task Remark"));
        holder.binding.tvTaskRemark.setMovementMethod(LinkMovementMethod.getInstance());
        holder.binding.tvSectionName.setVisibility(View.GONE);

        holder.binding.tvAnswerRemarks.setVisibility(TextUtils.isEmpty(subAuditViewRootItem.getAnswerRemark()) ? View.GONE : View.VISIBLE);
        holder.binding.tvAnswerRemarks.setText(AppUtils.getSpannableText(context, "Remark " + subAuditViewRootItem.getAnswerRemark(), "Remark"));
        holder.binding.tvAnswerRemarks.setMovementMethod(LinkMovementMethod.getInstance());

        // The pending-task panel shows only when the item reports isTaskSubmit() true and the
        // adapter was not created with isFromScan true.
        holder.binding.llTaskPendingView.setVisibility((subAuditViewRootItem.isTaskSubmit() && !isFromScan) ? View.VISIBLE : View.GONE);

        holder.binding.btnAccept.setVisibility(View.GONE);
        holder.binding.btnRelease.setVisibility(View.GONE);

        // Answer images arrive as one comma-separated string; each part becomes one grid cell.
        if (!TextUtils.isEmpty(subAuditViewRootItem.getAnswerImageUrl())) {

            ArrayList<String> imageData = new ArrayList<>();

            // Splitting keeps the parts untrimmed, so "a.jpg,b.jpg" yields two entries;
            // String.split drops trailing empty parts, so "a.jpg," yields one.
            if (subAuditViewRootItem.getAnswerImageUrl().contains(",")) {
                String[] imgItem = subAuditViewRootItem.getAnswerImageUrl().split(",");
                for (String item : imgItem) {
                    imageData.add(item);
                }
            } else {
                imageData.add(subAuditViewRootItem.getAnswerImageUrl());
            }


            // The image grid adapter is rebuilt on every bind and only its item click is handled;
            // add, remove and sync callbacks do nothing here.
            MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context,
                    imageData, false,
                    new MultipleImageAdapter.IClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // imageData is this bind's own list, so the tapped cell index maps
                            // straight to its URL.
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

            // Three columns per row of images.
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.recyclerView.setAdapter(multipleImageAdapter);

            holder.binding.recyclerView.setVisibility(View.VISIBLE);

        } else {
            holder.binding.recyclerView.setVisibility(View.GONE);
        }


        // The NC-remark panel is hidden, yet the listener is still told this row's current
        // NC-approval text.
        holder.binding.llTaskNCRemarkView.setVisibility(View.GONE);
        // A non-empty field is reported trimmed; an empty one is reported as "", so the listener
        // gets a value for every bound row.
        if (!TextUtils.isEmpty(holder.binding.edtEnterNcApprovalRemark.getText())) {
            if (iClickListener != null) {
                iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(),
                        subAuditViewRootItem,
                        holder.binding.edtEnterNcApprovalRemark.getText().toString().trim());
            }
        } else {
            if (iClickListener != null) {
                iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(),
                        subAuditViewRootItem, "");
            }
        }
        // Every edit in the NC-approval field is reported trimmed, with the position read at the
        // time of the edit.
        holder.binding.edtEnterNcApprovalRemark.addTextChangedListener(new
                                                                               TextWatcher
                                                                               () {
                                                                           @Override
                                                                           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                                           }

                                                                           @Override
                                                                           public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                                           }

                                                                           @Override
                                                                           public void afterTextChanged(Editable s) {
                                                                               if (iClickListener != null) {
                                                                                   iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(),
                                                                                           subAuditViewRootItem,
                                                                                           s.toString().trim());
                                                                               }
                                                                           }
                                                                       });

        // The approve, reject and return buttons share one callback and differ only in the action
        // code sent: "1", "2" and "3" in that order.
        holder.binding.btnApproveNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    // getAbsoluteAdapterPosition is read at click time, so it reflects moves since
                    // binding; it is RecyclerView.NO_POSITION (-1) if the holder is no longer
                    // attached.
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "1",
                            subAuditViewRootItem);
                }
            }
        });

        holder.binding.btnRejectNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "2",
                            subAuditViewRootItem);
                }
            }
        });

        holder.binding.btnReturnNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null) {
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "3",
                            subAuditViewRootItem);
                }
            }
        });

        // Each date row shows only when its raw value is non-empty, and formatting runs only in
        // that case.
        holder.binding.tvTaskTargetDate.setVisibility(TextUtils.isEmpty(subAuditViewRootItem.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(subAuditViewRootItem.getTaskTargetDate())) {
            // The raw date is passed to AppUtils.getFormattedDateTime with the date_format_2 and
            // date_format_3 string resources, and its result is shown after the label.
            String taskTargetDate = AppUtils.getFormattedDateTime(subAuditViewRootItem.getTaskTargetDate(),
                    context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskTargetDate.setText(AppUtils.getSpannableText(context, "Task Target Date " + taskTargetDate, "Task Target Date"));
        }
        holder.binding.tvTaskCompletionDate.setVisibility(TextUtils.isEmpty(subAuditViewRootItem.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(subAuditViewRootItem.getTaskCompletionDate())) {
            String taskCompletionDate = AppUtils.getFormattedDateTime(subAuditViewRootItem.getTaskCompletionDate(),
                    context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskCompletionDate.setText(AppUtils.getSpannableText(context, "Task Completion Date " + taskCompletionDate, "Task Completion Date"));
        }


        // The server task image loads by URL with Glide; its container is hidden when no URL is
        // set.
        if (!TextUtils.isEmpty(subAuditViewRootItem.getTaskImage())) {
            holder.binding.llTaskImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(subAuditViewRootItem.getTaskImage()).into(holder.binding.ivTaskImage);
        } else {
            holder.binding.llTaskImage.setVisibility(View.GONE);
        }

        // A tap opens the same URL in the full-screen dialog.
        holder.binding.ivTaskImage.setOnClickListener(view -> showFullImage(subAuditViewRootItem.getTaskImage()));

        if (!TextUtils.isEmpty(subAuditViewRootItem.getTaskCompletionImage())) {
            holder.binding.llTaskCompleteImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(subAuditViewRootItem.getTaskCompletionImage()).into(holder.binding.ivTaskCompletionImage);
        } else {
            holder.binding.llTaskCompleteImage.setVisibility(View.GONE);
        }

        holder.binding.ivTaskCompletionImage.setOnClickListener(view -> showFullImage(subAuditViewRootItem.getTaskCompletionImage()));

        // The locally picked completion image is kept as a URI string; it is parsed, turned into a
        // file path by AppUtils.getRealPathFromUri and loaded from that file.
        if (!TextUtils.isEmpty(subAuditViewRootItem.getSelectedTaskImage())) {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.VISIBLE);

            Glide.with(context).load(new File(AppUtils.getRealPathFromUri(context,
                    Uri.parse(subAuditViewRootItem.getSelectedTaskImage())))).
                    into(holder.binding.ivTaskCompletionImageView);

        } else {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.GONE);
        }


        // The remark watcher from an earlier bind is removed and both fields are restored from the
        // item before the remark watcher below is attached, so these setText calls are not reported.
        if (holder.taskRemarkWatcher != null) {
            holder.binding.edtEnterTaskRemark.removeTextChangedListener(holder.taskRemarkWatcher);
        }
        holder.binding.edtEnterTaskRemark.setText(subAuditViewRootItem.getSelectedRemark());
        holder.binding.edtEnterCompletionDate.setText(subAuditViewRootItem.getSelectedTaskCompletionDate());

        // Held on the holder so the next bind of this holder can remove it before setText, keeping
        // one remark watcher per field.
        holder.taskRemarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each remark edit is reported trimmed, so the host can store it on the item and
                // the restore above shows it again on rebind.
                if (iClickListener != null) {
                    iClickListener.onTaskRemarkWrite(holder.getAbsoluteAdapterPosition(),
                            subAuditViewRootItem,
                            s.toString().trim());
                }
            }
        };
        holder.binding.edtEnterTaskRemark.addTextChangedListener(holder.taskRemarkWatcher);

        // The call icon shows only when the item has a mobile number.
        holder.binding.call.setVisibility(TextUtils.isEmpty(subAuditViewRootItem.getMobileNumber()) ? View.GONE : View.VISIBLE);

        holder.binding.call.setOnClickListener(view -> {

            // A yes/no confirmation comes first; only the yes button has a handler, and no simply
            // closes the dialog.
            AppUtils.showAlertDialog(context,
                    context.getString(R.string.call_alert_message),
                    context.getString(R.string.yes),
                    context.getString(R.string.no),
                    (dialogInterface, i) -> {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + subAuditViewRootItem.getMobileNumber()));
                        context.startActivity(dialIntent);
                    }, null);
        });


        // Tapping the completion-date field hands the choice to the host, which is expected to set
        // the selected date on the item.
        holder.binding.edtEnterCompletionDate.setOnClickListener(view -> {

            if (iClickListener != null) {
                iClickListener.onTaskCompletionClick(holder.getAbsoluteAdapterPosition(), subAuditViewRootItem);
            }
        });


        // Submit, image edit, image view, accept, release and reschedule all pass the row position
        // and item to the host; the adapter does nothing else on these taps.
        holder.binding.btnSaveTasktomePending.setOnClickListener(view -> {

            if (iClickListener != null) {
                iClickListener.onSubmitClick(holder.getAbsoluteAdapterPosition(), subAuditViewRootItem
                );
            }


        });

        holder.binding.ivEditImage.setOnClickListener(view -> {

            if (iClickListener != null) {
                iClickListener.onTaskCompletionImageClick(holder.getAbsoluteAdapterPosition(), subAuditViewRootItem);
            }

        });


        holder.binding.ivTaskCompletionImageView.setOnClickListener(view -> {

            if (iClickListener != null) {
                iClickListener.onTaskCompletionImageViewClick(holder.getAbsoluteAdapterPosition(), subAuditViewRootItem);
            }

        });


        // Accept and release keep their listeners even though their buttons are hidden above.
        holder.binding.btnAccept.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onTapAcceptBtn(holder.getAbsoluteAdapterPosition(), subAuditViewRootItem);
            }
        });


        holder.binding.btnRelease.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onTapReleaseBtn(holder.getAbsoluteAdapterPosition(), subAuditViewRootItem);
            }
        });

        holder.binding.btnReschedule.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onTapRescheduleBtn(holder.getAbsoluteAdapterPosition(), subAuditViewRootItem);
            }
        });


    }

    /**
     * Reads the current backing list, so it changes only after updateList or direct edits to that
     * list.
     */
    @Override
    public int getItemCount() {
        return auditViewList.size();
    }

    /**
     * Host callbacks; each gets the adapter position at event time and the bound item, and the
     * remark callbacks also get trimmed text.
     */
    public interface IClickListener {

        void onSubmitClick(int position, SubTaskDetailItem subAuditViewRootItem);

        void onTaskCompletionClick(int position, SubTaskDetailItem subAuditViewRootItem);

        void onTaskRemarkWrite(int position,
                               SubTaskDetailItem subAuditViewRootItem,
                               String remark);

        void onTaskCompletionImageClick(int position, SubTaskDetailItem subAuditViewRootItem);

        void onTaskCompletionImageViewClick(int position, SubTaskDetailItem subAuditViewRootItem);

        void onTapRescheduleBtn(int position, SubTaskDetailItem subAuditViewRootItem);

        void onTapReleaseBtn(int position, SubTaskDetailItem subAuditViewRootItem);

        void onTapAcceptBtn(int position, SubTaskDetailItem subAuditViewRootItem);


        void onTaskNcApprovalRemarkWrite(int position,
                                         SubTaskDetailItem subAuditViewRootItem,
                                         String remark);

        /**
         * action is a string code: "1" from the approve button, "2" from reject and "3" from
         * return.
         */
        void onNcButtonClick(int position, String action, SubTaskDetailItem subAuditViewRootItem);


    }

    /**
     * Holds the row binding plus the last task-remark watcher attached by onBindViewHolder.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemMainFormTaskDetailsBinding binding;
        /**
         * Null until the first bind of this holder.
         */
        TextWatcher taskRemarkWatcher;

        CustomViewHolder(ItemMainFormTaskDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Shows one image in a borderless dialog: close icon, backdrop view, outside touch and back
     * all dismiss it.
     */
    public void showFullImage(String path) {
        Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Glide shows the placeholder drawable until the path loads or if it fails.
        dialog.setCanceledOnTouchOutside(true);

        dialog.setCancelable(true);
        dialog.show();
        ImageView imageView = dialog.findViewById(R.id.img_custom);
        Glide.with(context)
                .load(path)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(imageView);
        View iv_close = dialog.findViewById(R.id.img_close);
        // The views are looked up after show, once the content view is in place.
        iv_close.setOnClickListener(view -> dialog.dismiss());
        View iv_alpha_bg = dialog.findViewById(R.id.img_alpha_bg);
        iv_alpha_bg.setOnClickListener(view -> dialog.dismiss());
    }
}
