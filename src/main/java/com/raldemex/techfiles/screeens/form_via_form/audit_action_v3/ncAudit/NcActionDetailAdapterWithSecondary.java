/*
 * Renders a list of task items as expandable cards, each with question and answer text, task
 * fields, approval data, image strips, editable remarks, action buttons and a nested list of
 * closure forms. The host hands over the list with updateList, may mark one row as open with
 * updateExpendedPosition, and must then trigger a refresh, since neither setter notifies the view.
 * onBindViewHolder reads one item, sets texts and visibilities, and wires every control to
 * IClickListener, passing the holder's position and the item. A fresh NcClosureFormAdapter is
 * built per bind, and its callbacks are relayed outward with the outer row position and that
 * nested adapter instance added. expendedPosition is shared state: bind reads it to open a row,
 * and several nested callbacks reset it to -1.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.ncAudit;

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
import android.view.WindowManager;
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
 * Adapter over TaskDetailItem rows that binds through the generated ItemNcFormTaskDetailBinding,
 * so every view is reached as a binding field rather than by findViewById.
 */
public class NcActionDetailAdapterWithSecondary extends RecyclerView.Adapter<NcActionDetailAdapterWithSecondary.CustomViewHolder> {

    /**
     * Used for resources, colors, Glide loads, the full-image dialog, the call confirmation dialog
     * and for starting the dial intent.
     */
    private Context context;
    /**
     * When true, the pending-task view and the accept button stay hidden regardless of what the
     * item allows; it is fixed at construction.
     */
    private Boolean isFromScan = false;
    /**
     * Held by reference: updateList stores the caller's list and getList hands the same object
     * back, so edits made through either side show up on the next bind.
     */
    private ArrayList<TaskDetailItem> auditViewList = new ArrayList<>();
    private IClickListener iClickListener;
    /**
     * Row position whose content starts open on bind; -1 opens none. Nested closure-form callbacks
     * set it back to -1 so a later rebind does not reopen the card.
     */
    private int expendedPosition = -1;

    public NcActionDetailAdapterWithSecondary(Context context, Boolean isFromScan, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.isFromScan = isFromScan;
    }

    /**
     * Swaps the backing list without notifying RecyclerView, so the caller has to call
     * notifyDataSetChanged or a finer notify method afterwards or the view keeps showing stale
     * rows.
     */
    public void updateList(final ArrayList<TaskDetailItem> auditViewList) {
        this.auditViewList = auditViewList;
    }


    /**
     * Returns the live backing list, not a copy, so the host can update an item's selected remark,
     * date or image and then rebind that row.
     */
    public ArrayList<TaskDetailItem> getList() {
        return auditViewList;
    }
    /**
     * Only stores the position; it takes effect when that row is next bound, so the caller must
     * also notify the adapter for an already visible row to open.
     */
    public void updateExpendedPosition(int expendedPosition) {
        this.expendedPosition = expendedPosition;
    }


    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout params resolve.
        ItemNcFormTaskDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_nc_form_task_detail, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int absoluteAdapterPosition) {
        // The model is fetched by the bind position, but the click and text listeners below use
        // holder.getAbsoluteAdapterPosition() at event time, so they report the row's current
        // position even if items shift after this bind.
        TaskDetailItem model = auditViewList.get(absoluteAdapterPosition);
        // When the module label supplies a question prefix, the text becomes prefix, a space, then
        // the question name, with the prefix also passed as the leading label. For example, prefix
        // "Q:" and name "Fire exit clear" give "Q: Fire exit clear"; with no label or an empty
        // prefix the bare name is shown.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()))
                holder.binding.tvQuestion.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getQuestionName(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
            else
                holder.binding.tvQuestion.setText(model.getQuestionName());
        } else {
            holder.binding.tvQuestion.setText(model.getQuestionName());
        }

        // Same prefix rule as the question, but the bare answer still goes through
        // getSpannableText with an empty label rather than plain setText.
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()))
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + model.getAnswer(), AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
            else
                holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, model.getAnswer(), ""));
        } else {
            holder.binding.tvAnswer.setText(AppUtils.getSpannableText(context, model.getAnswer(), ""));
        }

        // LinkMovementMethod makes link spans in the answer respond to taps; the same is applied
        // to the task remark, answer remark and approver remark below.
        holder.binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
        // Visibility is judged on the raw answer, not on the prefixed text, so a label prefix
        // alone does not keep the answer line shown.
        holder.binding.tvAnswer.setVisibility(TextUtils.isEmpty(model.getAnswer()) ? View.GONE : View.VISIBLE);
        holder.binding.txtFormName.setText(model.getFvf_main_form_name());

        // Hides the line when the item has no unique ID; the text on the next line is set either
        // way.
        holder.binding.tvCWUniqueID.setVisibility(TextUtils.isEmpty(model.getCwUniqueId()) ? View.GONE : View.VISIBLE);

        holder.binding.tvCWUniqueID.setText(AppUtils.getSpannableText(context, "CW Unique ID " + model.getCwUniqueId(), "CW Unique ID"));
        holder.binding.tvRepeatedNC.setVisibility(model.isRepeatedNc() ? View.GONE : View.VISIBLE);
        // Shows "Yes" when the flag string equals "1" ignoring case and "No" for any other value.
        holder.binding.tvRepeatedNC.setText(AppUtils.getSpannableText(context, "Repeated NC " + (model.getIsRepeatedNc().equalsIgnoreCase("1") ? "Yes" : "No"), "Repeated NC"));
        // The task fields below follow one pattern: the line is hidden when its value is empty,
        // and otherwise shows the caption followed by the value, with the caption passed as the
        // label to emphasise.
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

        // The pending-task block, which holds the remark field, completion date, image picker and
        // save button, shows only when the item allows submitting and the screen was not opened
        // from a scan.
        holder.binding.llTaskPendingView.setVisibility(model.isTaskSubmit() && !isFromScan ? View.VISIBLE : View.GONE);

        // The accept button is greyed when the task status is "3", and the click handler further
        // down ignores taps in that status and when the status is empty, so the grey tint and the
        // inert button go together.
        holder.binding.btnAccept.setVisibility(model.isTaskAcceptBtn() && !isFromScan ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(model.getTaskStatus()) && model.getTaskStatus().equalsIgnoreCase("3"))
            holder.binding.btnAccept.getBackground().setTint(context.getResources().getColor(R.color.grey_400));
        else
            holder.binding.btnAccept.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));

        // show the release button only when the task allows releasing
        holder.binding.btnRelease.setVisibility(model.isTaskReleaseBtn() ? View.VISIBLE : View.GONE);


        // A comma-separated URL string becomes one image tile per part, and a string without
        // commas becomes a single tile. For example, "a.jpg,b.jpg" gives two tiles. Java's split
        // drops trailing empty parts, so "a.jpg," yields just one tile.
        if (!TextUtils.isEmpty(model.getAnswer_image_url())) {
            ArrayList<String> imageData = new ArrayList<>();
            if (model.getAnswer_image_url().contains(",")) {
                String[] split = model.getAnswer_image_url().split(",");
                for (String s : split) {
                    imageData.add(s);
                }
            } else {
                imageData.add(model.getAnswer_image_url());
            }
            // Of the image adapter's callbacks, only onItemClick acts here: it opens the tapped
            // URL in the full-screen dialog. Add, remove and sync are left empty.
            MultipleImageAdapter multipleImageAdapter = new MultipleImageAdapter(context, imageData, false, new MultipleImageAdapter.IClickListener() {
                @Override
                public void onAddClick() {

                }

                @Override
                public void onItemClick(int position) {
                    showFullImage(imageData.get(position));
                }

                @Override
                public void onRemoveClick(int i) {

                }

                @Override
                public void onSyncClick(int i) {

                }
            });
            // Images are laid out in a three-column grid.
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.recyclerView.setAdapter(multipleImageAdapter);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Clearing the adapter keeps a recycled holder from showing the previous row's images
            // when this row has none.
            holder.binding.recyclerView.setAdapter(null);
            holder.binding.recyclerView.setVisibility(View.GONE);
        }

        // Approval status, approver remark and approver name each show only when their own value
        // is non-empty; when the item has no approval data at all, all three lines are hidden.
        if (model.getNc_Approve_Data() != null) {
            holder.binding.tvNcApproveStatusName.setVisibility(TextUtils.isEmpty(model.getNc_Approve_Data().getNc_approve_status_name()) ? View.GONE : View.VISIBLE);
            // The captions come from string resources, which means they can be translated, unlike
            // the literal captions used for the task fields.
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
        // On every bind the approval remark field is filled from this row's kept remark, with the
        // previous row's watcher removed, and its text is reported, trimmed, or "" when empty.
        // This means the listener holds a value for this position even before the user types.
        if (holder.ncApprovalRemarkWatcher != null)
            holder.binding.edtEnterNcApprovalRemark.removeTextChangedListener(holder.ncApprovalRemarkWatcher);
        // This setText runs before the new watcher is attached on the following lines, so
        // restoring the saved remark does not fire a second report through afterTextChanged.
        holder.binding.edtEnterNcApprovalRemark.setText(model.getSelectedNcRemark());
        if (!TextUtils.isEmpty(holder.binding.edtEnterNcApprovalRemark.getText())) {
            if (iClickListener != null)
                iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model, holder.binding.edtEnterNcApprovalRemark.getText().toString().trim());
        } else {
            if (iClickListener != null)
                iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model, "");
        }


        // The watcher is stored in the holder so the next bind of this recycled holder can remove
        // it; otherwise the old watcher would keep writing remarks against the previous row's
        // model.
        holder.binding.edtEnterNcApprovalRemark.addTextChangedListener(holder.ncApprovalRemarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reports on each edit, trimmed; a field holding only spaces therefore reports "".
                if (iClickListener != null)
                    iClickListener.onTaskNcApprovalRemarkWrite(holder.getAbsoluteAdapterPosition(), model, editable.toString().trim());
            }
        });

        // The NC form button takes the form name when one is set and the nc_form string otherwise,
        // and its visibility follows the object's button flag.
        if (model.getNcformObj() != null) {
            holder.binding.btnNcForm.setText(!TextUtils.isEmpty(model.getNcformObj().getNcFormName()) ? model.getNcformObj().getNcFormName() : context.getString(R.string.nc_form));
            holder.binding.btnNcForm.setVisibility(model.getNcformObj().getIsNcFormBtn() ? View.VISIBLE : View.GONE);
            // grey out the NC form button while the release button is shown
            if (model.isTaskReleaseBtn()) {
                holder.binding.btnNcForm.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.grey_400));
            } else {
                holder.binding.btnNcForm.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorAccent));
            }

        }


        // Each bind starts the card collapsed, with the content hidden and the arrow at 180
        // degrees. The toggle below flips it open when this row matches expendedPosition, which
        // works only because the content was just set to GONE.
        holder.binding.ivStep1Expand.animate().rotation(180f);
        holder.binding.llContent.setVisibility(View.GONE);
        // Tapping the header flips the content open or closed on the view only; it does not change
        // expendedPosition.
        holder.binding.llAuditDetails.setOnClickListener(view -> {
            showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
        });

        if (holder.getAbsoluteAdapterPosition() == expendedPosition)
            showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);


        // Taps are dropped while the release button is shown, matching the grey tint set above;
        // otherwise the host receives the item's NC form object, which may be null.
        holder.binding.btnNcForm.setOnClickListener(view -> {
            if (iClickListener != null && !model.isTaskReleaseBtn())
                iClickListener.onNcFormBtnCLick(model.getNcformObj());
        });

        // Approve, reject and return send the type codes "1", "2" and "3" respectively through the
        // same onNcButtonClick callback, together with the row position and item.
        holder.binding.btnApproveNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null)
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "1", model);
            }
        });
        holder.binding.btnRejectNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null)
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "2", model);
            }
        });
        holder.binding.btnReturnNcRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null)
                    iClickListener.onNcButtonClick(holder.getAbsoluteAdapterPosition(), "3", model);
            }
        });

        // Target and completion dates are converted from the date_format_2 pattern to the
        // date_format_3 pattern before display. The text is set only when a date exists, and the
        // empty case just hides the line.
        holder.binding.tvTaskTargetDate.setVisibility(TextUtils.isEmpty(model.getTaskTargetDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(model.getTaskTargetDate())) {
            String formattedDateTIme = AppUtils.getFormattedDateTime(model.getTaskTargetDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskTargetDate.setText(AppUtils.getSpannableText(context, "Task Target Date " + formattedDateTIme, "Task Target Date"));
        }

        holder.binding.tvTaskCompletionDate.setVisibility(TextUtils.isEmpty(model.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(model.getTaskCompletionDate())) {
            String formattedDateTIme = AppUtils.getFormattedDateTime(model.getTaskCompletionDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            holder.binding.tvTaskCompletionDate.setText(AppUtils.getSpannableText(context, "Task Completion Date " + formattedDateTIme, "Task Completion Date"));
        }

        // The task image block shows only when an image URL exists, and Glide loads it into the
        // view.
        if (!TextUtils.isEmpty(model.getTaskImage())) {
            holder.binding.llTaskImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(model.getTaskImage())
                    .into(holder.binding.ivTaskImage);
        } else {
            holder.binding.llTaskImage.setVisibility(View.GONE);
        }

        // The click listener is attached even when the image block is hidden, in which case it
        // cannot be tapped.
        holder.binding.ivTaskImage.setOnClickListener(view -> {
            showFullImage(model.getTaskImage());
        });

        if (!TextUtils.isEmpty(model.getTaskCompletionImage())) {
            holder.binding.llTaskCompleteImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(model.getTaskCompletionImage())
                    .into(holder.binding.ivTaskCompletionImage);
        } else {
            holder.binding.llTaskCompleteImage.setVisibility(View.GONE);
        }

        holder.binding.ivTaskCompletionImage.setOnClickListener(view -> {
            showFullImage(model.getTaskCompletionImage());
        });

        // The picked completion image is stored as a URI string; it is resolved to a file path
        // through AppUtils.getRealPathFromUri and loaded from that File rather than from the URI.
        if (!TextUtils.isEmpty(model.getSelectedTaskImage())) {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.VISIBLE);
            String imagePath = AppUtils.getRealPathFromUri(context, Uri.parse(model.getSelectedTaskImage()));
            File imgFile = new File(imagePath);
            Glide.with(context)
                    .load(imgFile)
                    .into(holder.binding.ivTaskCompletionImageView);
        } else {
            holder.binding.ivTaskCompletionImageView.setVisibility(View.GONE);
        }
        // Same remove, restore, then attach order as the approval remark. Unlike that field,
        // restoring the task remark reports nothing; the host hears about it only when the user
        // edits.
        if (holder.taskRemarkWatcher != null)
            holder.binding.edtEnterTaskRemark.removeTextChangedListener(holder.taskRemarkWatcher);
        holder.binding.edtEnterTaskRemark.setText(model.getSelectedRemark());
        // The completion date field only mirrors the item's selected date; a tap goes to the host,
        // and the new value appears once the host updates the item and the row is rebound.
        holder.binding.edtEnterCompletionDate.setText(model.getSelectedTaskCompletionDate());

        holder.binding.edtEnterTaskRemark.addTextChangedListener(holder.taskRemarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (iClickListener != null)
                    iClickListener.onTaskRemarkWrite(holder.getAbsoluteAdapterPosition(), model, editable.toString().trim());
            }
        });

        // The call icon shows only when a mobile number exists. Tapping it asks for confirmation,
        // and on yes it opens the dialer with a "tel:" URI rather than placing the call; the no
        // button has no handler and just closes the dialog.
        holder.binding.call.setVisibility(!TextUtils.isEmpty(model.getMobile_number()) ? View.VISIBLE : View.GONE);
        holder.binding.call.setOnClickListener(view -> {
            AppUtils.showAlertDialog(context, context.getString(R.string.call_alert_message), context.getString(R.string.yes), context.getString(R.string.no), (dialogInterface, i) -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + model.getMobile_number()));
                context.startActivity(intent);// opens the dialer with the phone number.
            }, null);
        });

        holder.binding.edtEnterCompletionDate.setOnClickListener(v -> {
            if (iClickListener != null)
                iClickListener.onTaskCompletionClick(holder.getAbsoluteAdapterPosition(), model);
        });
        // Save, edit image, view image, release and reschedule each forward straight to the host
        // with the row's current position and item; this adapter does no validation of its own.
        holder.binding.btnSaveTasktomePending.setOnClickListener(v -> {
            if (iClickListener != null)
                iClickListener.onSubmitClick(holder.getAbsoluteAdapterPosition(), model);
        });
        holder.binding.ivEditImage.setOnClickListener(v -> {
            if (iClickListener != null)
                iClickListener.onTaskCompletionImageClick(holder.getAbsoluteAdapterPosition(), model);
        });
        holder.binding.ivTaskCompletionImageView.setOnClickListener(v -> {
            if (iClickListener != null)
                iClickListener.onTaskCompletionImageViewClick(holder.getAbsoluteAdapterPosition(), model);
        });
        // Blocks the accept callback when the status is empty or "3", in line with the grey tint
        // chosen above.
        holder.binding.btnAccept.setOnClickListener(v -> {
            if (iClickListener != null && !TextUtils.isEmpty(model.getTaskStatus()) && !model.getTaskStatus().equalsIgnoreCase("3"))
                iClickListener.onTapAcceptBtn(holder.getAbsoluteAdapterPosition(), model);
        });
        holder.binding.btnRelease.setOnClickListener(v -> {
            if (iClickListener != null)
                iClickListener.onTapReleaseBtn(holder.getAbsoluteAdapterPosition(), model);
        });
        holder.binding.btnReschedule.setOnClickListener(v -> {
            if (iClickListener != null)
                iClickListener.onTapRescheduleBtn(holder.getAbsoluteAdapterPosition(), model);
        });
        // Closure forms get a new nested adapter on each bind. allowMultipleAudit comes from the
        // NC form object and defaults to false when there is none.
        if (model.getClosureFormList() != null && !model.getClosureFormList().isEmpty()) {
            boolean allowMultipleAudit = false;
            if (model.getNcformObj() != null)
                allowMultipleAudit = model.getNcformObj().isAllowMultipleAudit();

            NcClosureFormAdapter ncClosureFormAdapter = new NcClosureFormAdapter(context, allowMultipleAudit);
            // Each nested callback is relayed to the host with the outer row position and this
            // nested adapter added, so the host can refresh the exact nested list that raised the
            // event.
            ncClosureFormAdapter.updateClickEvent(new NcClosureFormAdapter.IClickListener() {
                @Override
                public void onAddClosureForm() {
                    if (iClickListener != null)
                        iClickListener.onAddClosureForm(holder.getAbsoluteAdapterPosition());
                }

                @Override
                public void onExpendClickForClosureFormDetail(int position, NcClosureAudit model, LinearLayoutCompat llQuestionDetail) {
                    // Opening a closure-form detail collapses this task card and clears
                    // expendedPosition, so later binds keep it closed. The view reset is repeated
                    // here because no rebind happens at this point.
                    expendedPosition = -1;// collapses the NC task view.
                    holder.binding.ivStep1Expand.animate().rotation(180f);
                    holder.binding.llContent.setVisibility(View.GONE);

                    if (iClickListener != null)
                        iClickListener.onExpendClickForNcClosureAuditDetail(holder.getAbsoluteAdapterPosition(), position, model, llQuestionDetail, ncClosureFormAdapter);
                }

                @Override
                public void onViewItemClick(int position, NcClosureAudit ncClosureAudit, LinearLayoutCompat llQuestionDetail, QuestionAnswers questionAnswers) {
                    // Viewing a closure-form question collapses the card the same way before the
                    // host is told; the edit and reference callbacks below leave the card as it
                    // is.
                    expendedPosition = -1;// collapses the NC task view.
                    holder.binding.ivStep1Expand.animate().rotation(180f);
                    holder.binding.llContent.setVisibility(View.GONE);
                    if (iClickListener != null)
                        iClickListener.onClosureFormDetailItemViewClick(holder.getAbsoluteAdapterPosition(), position, ncClosureAudit, llQuestionDetail, ncClosureFormAdapter, questionAnswers);
                }

                @Override
                public void onEditItemClick(int position, NcClosureAudit ncClosureAudit, LinearLayoutCompat llQuestionDetail, QuestionAnswers questionAnswers) {
                    if (iClickListener != null)
                        iClickListener.onClosureFormDetailItemEditClick(holder.getAbsoluteAdapterPosition(), position, ncClosureAudit, llQuestionDetail, ncClosureFormAdapter, questionAnswers);
                }

                @Override
                public void onReferenceItemClick(int position, NcClosureAudit ncClosureAudit, LinearLayoutCompat llQuestionDetail, ReferenceAuditData referenceAuditData) {
                    if (iClickListener != null)
                        iClickListener.onClosureFormDetailItemReferenceClick(holder.getAbsoluteAdapterPosition(), position, ncClosureAudit, llQuestionDetail, ncClosureFormAdapter, referenceAuditData);

                }

                @Override
                public void onShareReportClick(NcClosureAudit model) {
                    if (iClickListener != null)
                        iClickListener.onClosureFormShareReportClick(model);
                }

                @Override
                public void onItemClick(NcClosureAudit model, QuestionAnswers questionAnswers) {
                    // A plain item tap on a closure form also collapses this card before
                    // forwarding. The forwarded call carries no position, only the form and the
                    // tapped question.
                    expendedPosition = -1;// collapses the NC task view.
                    holder.binding.ivStep1Expand.animate().rotation(180f);
                    holder.binding.llContent.setVisibility(View.GONE);
                    if (iClickListener != null)
                        iClickListener.onClosureFormItemClick(model, questionAnswers);
                }

                @Override
                public void onShareQrClick(AppCompatImageView imageView) {
                    if (iClickListener != null)
                        iClickListener.onShareClosureFormQr(imageView);
                }

                @Override
                public void onClosureFormApprovalClick(NcClosureAudit model) {
                    if (iClickListener != null)
                        iClickListener.onClosureFormApprovalDetailClick(model);
                }

                // Secondary-form taps pass the outer row position together with the nested
                // position supplied by the closure-form adapter.
                @Override
                public void onItemClick(int position, SecondaryForm secondaryForm) {
                    if (iClickListener != null)
                        iClickListener.onItemClick(holder.getAbsoluteAdapterPosition(), position, secondaryForm);

                }

                @Override
                public void onAddItemClick(int position, SecondaryForm secondaryForm) {
                    if (iClickListener != null)
                        iClickListener.onAddItemClick(holder.getAbsoluteAdapterPosition(), position, secondaryForm);
                }

                @Override
                public void onExpendClickForSecondaryDetail(int position, int secondaryFormPosition, SecondaryForm model, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail) {
                    // Expanding a secondary form's detail or its audit list also collapses the
                    // task card and resets expendedPosition, like opening a closure-form detail.
                    expendedPosition = -1;// collapses the NC task view.
                    holder.binding.ivStep1Expand.animate().rotation(180f);
                    holder.binding.llContent.setVisibility(View.GONE);
                    if (iClickListener != null)
                        iClickListener.onExpendClickForSecondaryDetail(holder.getAbsoluteAdapterPosition(), position, secondaryFormPosition, model, ncClosureFormAdapter, secondaryTaskDetailAdapter, llQuestionDetail);
                }

                @Override
                public void onSecondaryDetailItemViewClick(int position, int secondaryFormPosition, SecondaryForm model, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, QuestionAnswers questionAnswers) {
                    if (iClickListener != null)
                        iClickListener.onSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), position, secondaryFormPosition, model, ncClosureFormAdapter, secondaryTaskDetailAdapter, llQuestionDetail, questionAnswers);
                }

                @Override
                public void onSecondaryDetailItemEditClick(int position, int secondaryFormPosition, SecondaryForm model, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, QuestionAnswers questionAnswers) {
                    if (iClickListener != null)
                        iClickListener.onSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), position, secondaryFormPosition, model, ncClosureFormAdapter, secondaryTaskDetailAdapter, llQuestionDetail, questionAnswers);
                }

                @Override
                public void onSecondaryDetailItemReferenceClick(int position, int secondaryFormPosition, SecondaryForm model, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, ReferenceAuditData referenceAuditData) {
                    if (iClickListener != null)
                        iClickListener.onSecondaryDetailItemReferenceClick(holder.getAbsoluteAdapterPosition(), position, secondaryFormPosition, model, ncClosureFormAdapter, secondaryTaskDetailAdapter, llQuestionDetail, referenceAuditData);
                }

                @Override
                public void onExpendClickForSecondaryAuditList(int position, int secondaryFormPosition, SecondaryForm model, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail) {
                    expendedPosition = -1;// collapses the NC task view.
                    holder.binding.ivStep1Expand.animate().rotation(180f);
                    holder.binding.llContent.setVisibility(View.GONE);
                    if (iClickListener != null)
                        iClickListener.onExpendClickForSecondaryAuditList(holder.getAbsoluteAdapterPosition(), position, secondaryFormPosition, model, ncClosureFormAdapter, secondaryTaskDetailAdapter, llQuestionDetail);
                }

                // Inner secondary events add the innermost SecondaryFormAuditAdapter to the
                // arguments, so the host receives all three adapter levels; these do not collapse
                // the card.
                @Override
                public void onExpendClickForInnerSecondaryDetail(int position, int secondaryFormPosition, SecondaryAuditList model, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, SecondaryFormAuditAdapter secondaryFormAuditAdapter) {
                    if (iClickListener != null)
                        iClickListener.onExpendClickForInnerSecondaryDetail(holder.getAbsoluteAdapterPosition(), position, secondaryFormPosition, model, ncClosureFormAdapter, secondaryTaskDetailAdapter, llQuestionDetail, secondaryFormAuditAdapter);
                }

                @Override
                public void onInnerSecondaryDetailItemViewClick(int position, int secondaryFormPosition, SecondaryAuditList model, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers question) {
                    if (iClickListener != null)
                        iClickListener.onInnerSecondaryDetailItemViewClick(holder.getAbsoluteAdapterPosition(), position, secondaryFormPosition, model, ncClosureFormAdapter, secondaryTaskDetailAdapter, llQuestionDetail, secondaryFormAuditAdapter, question);
                }

                @Override
                public void onInnerSecondaryDetailItemEditClick(int position, int secondaryFormPosition, SecondaryAuditList model, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers question) {
                    if (iClickListener != null)
                        iClickListener.onInnerSecondaryDetailItemEditClick(holder.getAbsoluteAdapterPosition(), position, secondaryFormPosition, model, ncClosureFormAdapter, secondaryTaskDetailAdapter, llQuestionDetail, secondaryFormAuditAdapter, question);
                }

                @Override
                public void onInnerSecondaryDetailItemReferenceClick(int position, int secondaryFormPosition, SecondaryAuditList model, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, SecondaryFormAuditAdapter secondaryFormAuditAdapter, ReferenceAuditData referenceAuditData) {
                    if (iClickListener != null)
                        iClickListener.onInnerSecondaryDetailItemReferenceClick(holder.getAbsoluteAdapterPosition(), position, secondaryFormPosition, model, ncClosureFormAdapter, secondaryTaskDetailAdapter, llQuestionDetail, secondaryFormAuditAdapter, referenceAuditData);
                }

                // Share-report, QR-share and approval-detail callbacks carry no positions; only
                // the model or the image view to share is handed up.
                @Override
                public void onSecondaryShareReportClick(SecondaryForm model) {
                    if (iClickListener != null)
                        iClickListener.onSecondaryShareReportClick(model);
                }

                @Override
                public void onInnerSecondaryShareReportClick(SecondaryAuditList model) {
                    if (iClickListener != null)
                        iClickListener.onInnerSecondaryShareReportClick(model);
                }

                @Override
                public void onSecondaryItemClick(SecondaryForm model, QuestionAnswers questionAnswers) {
                    if (iClickListener != null)
                        iClickListener.onSecondaryItemClick(model, questionAnswers);
                }

                @Override
                public void onInnerSecondaryItemClick(SecondaryAuditList model, QuestionAnswers questionAnswers) {
                    if (iClickListener != null)
                        iClickListener.onInnerSecondaryItemClick(model, questionAnswers);
                }

                @Override
                public void onShareSecondaryQr(AppCompatImageView imageView) {
                    if (iClickListener != null)
                        iClickListener.onShareSecondaryQr(imageView);
                }

                @Override
                public void onShareInnerSecondaryQr(AppCompatImageView imageView) {
                    if (iClickListener != null)
                        iClickListener.onShareInnerSecondaryQr(imageView);
                }

                @Override
                public void onApprovalDetailClick(SecondaryForm model) {
                    if (iClickListener != null)
                        iClickListener.onApprovalDetailClick(model);
                }

                @Override
                public void onInnerApprovalDetailClick(SecondaryAuditList model) {
                    if (iClickListener != null)
                        iClickListener.onInnerApprovalDetailClick(model);
                }
            });
            // The nested list is given a vertical linear layout, attached, then filled;
            // notifyDataSetChanged follows updateList because the nested adapter's updateList may
            // not notify on its own.
            holder.binding.rvClosureForm.setLayoutManager(new LinearLayoutManager(context));
            holder.binding.rvClosureForm.setAdapter(ncClosureFormAdapter);
            ncClosureFormAdapter.updateList(model.getClosureFormList());
            ncClosureFormAdapter.notifyDataSetChanged();

        } else {
            // Clearing the adapter removes closure forms left over from the row this holder showed
            // before.
            holder.binding.rvClosureForm.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows whatever list the adapter currently holds, including a list swapped in
        // by updateList without a notify.
        return auditViewList.size();
    }

    /**
     * Shows one image in a dialog with no title and a transparent background, spanning the full
     * width. The views are looked up after setContentView, so they exist even though show runs
     * first. Glide shows a placeholder until the image loads, and the close icon, the background
     * view, a touch outside or back each dismiss it.
     */
    public void showFullImage(String imagePath) {
        Dialog builder = new Dialog(context);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(R.layout.custom_image_layout);
        if (builder.getWindow() != null) {
            builder.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            builder.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        builder.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        builder.show();

        ImageView imageView = builder.findViewById(R.id.img_custom);
        Glide.with(context)
                .load(imagePath)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(imageView);

        builder.findViewById(R.id.img_close).setOnClickListener(view -> builder.dismiss());
        builder.findViewById(R.id.img_alpha_bg).setOnClickListener(view -> builder.dismiss());
    }

    /**
     * Flips the container between visible and gone and turns the arrow to match over 150 ms. For
     * example, a gone container becomes visible and the arrow goes to 0 degrees; a visible one
     * becomes gone and the arrow goes back to 180.
     */
    private void showHideContainerView(LinearLayoutCompat container, AppCompatImageView imageView) {
        int visibility = container.getVisibility();
        container.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        imageView.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * Besides the binding, the holder keeps the two text watchers currently attached, so a rebind
     * can detach them before restoring text for a different item.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemNcFormTaskDetailBinding binding;
        TextWatcher ncApprovalRemarkWatcher;
        TextWatcher taskRemarkWatcher;

        CustomViewHolder(ItemNcFormTaskDetailBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Host side of the adapter. Row arguments are the outer holder's absolute position at event
     * time, and RecyclerView returns -1 for that when the holder is no longer bound. Nested
     * arguments add positions and adapter instances from the closure-form level downward.
     */
    public interface IClickListener {
        /**
         * Called after each edit of the task remark field with trimmed text, and not when the row
         * is bound.
         */
        void onTaskRemarkWrite(int position, TaskDetailItem fvfSectionTaskData, String remark);

        void onSubmitClick(int position, TaskDetailItem fvfSectionTaskData);

        void onTaskCompletionClick(int position, TaskDetailItem fvfSectionTaskData);

        void onTaskCompletionImageClick(int position, TaskDetailItem fvfSectionTaskData);

        void onTaskCompletionImageViewClick(int position, TaskDetailItem fvfSectionTaskData);

        void onTapAcceptBtn(int position, TaskDetailItem fvfSectionTaskData);

        void onTapReleaseBtn(int position, TaskDetailItem fvfSectionTaskData);

        void onTapRescheduleBtn(int position, TaskDetailItem fvfSectionTaskData);

        /**
         * Called once per bind with the restored remark, or "" when there is none, and again after
         * each edit with trimmed text.
         */
        void onTaskNcApprovalRemarkWrite(int position, TaskDetailItem fvfSectionTaskData, String remark);

        /**
         * type is "1" for approve, "2" for reject and "3" for return, as sent by the three NC
         * buttons.
         */
        void onNcButtonClick(int position, String type, TaskDetailItem fvfSectionTaskData);

        void onNcFormBtnCLick(NcformObj ncformObj);

        void onNcFormItemClick(int position, int itemPosition, NcformObj ncformObj, QuestionAnswers questionAnswers);

        void onNcShareReportClick(NcformObj ncformObj);

        void onAddClosureForm(int position);

        /**
         * itemPosition is the closure form's position inside the nested adapter, and the nested
         * adapter itself is passed so the host can expand the detail in the given container.
         */
        void onExpendClickForNcClosureAuditDetail(int position, int itemPosition, NcClosureAudit model, LinearLayoutCompat llQuestionDetail, NcClosureFormAdapter ncClosureFormAdapter);

        void onClosureFormItemClick(NcClosureAudit model, QuestionAnswers questionAnswers);

        void onClosureFormDetailItemViewClick(int position, int itemPosition, NcClosureAudit model, LinearLayoutCompat llQuestionDetail, NcClosureFormAdapter ncClosureFormAdapter, QuestionAnswers questionAnswers);

        void onClosureFormDetailItemEditClick(int position, int itemPosition, NcClosureAudit model, LinearLayoutCompat llQuestionDetail, NcClosureFormAdapter ncClosureFormAdapter, QuestionAnswers questionAnswers);

        void onClosureFormDetailItemReferenceClick(int position, int itemPosition, NcClosureAudit model, LinearLayoutCompat llQuestionDetail, NcClosureFormAdapter ncClosureFormAdapter, ReferenceAuditData referenceAuditData);

        /**
         * secondaryDetailPosition is the position inside the secondary list of the closure form at
         * itemPosition; the secondary task adapter and the container view come from the nested
         * level.
         */
        void onExpendClickForSecondaryDetail(int position, int itemPosition, int secondaryDetailPosition, SecondaryForm model, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail);

        void onSecondaryDetailItemViewClick(int position, int itemPosition, int secondaryDetailPosition, SecondaryForm model, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, QuestionAnswers questionAnswers);

        void onSecondaryDetailItemEditClick(int position, int itemPosition, int secondaryDetailPosition, SecondaryForm model, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, QuestionAnswers questionAnswers);

        void onSecondaryDetailItemReferenceClick(int position, int itemPosition, int secondaryDetailPosition, SecondaryForm model, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, ReferenceAuditData referenceAuditData);

        void onExpendClickForSecondaryAuditList(int position, int itemPosition, int secondaryDetailPosition, SecondaryForm model, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail);

        /**
         * Inner secondary events go one level deeper and include the SecondaryFormAuditAdapter
         * that raised them.
         */
        void onExpendClickForInnerSecondaryDetail(int position, int itemPosition, int secondaryDetailPosition, SecondaryAuditList model, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, SecondaryFormAuditAdapter secondaryFormAuditAdapter);

        void onInnerSecondaryDetailItemViewClick(int position, int itemPosition, int secondaryDetailPosition, SecondaryAuditList model, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers questionAnswers);

        void onInnerSecondaryDetailItemEditClick(int position, int itemPosition, int secondaryDetailPosition, SecondaryAuditList model, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, SecondaryFormAuditAdapter secondaryFormAuditAdapter, QuestionAnswers questionAnswers);

        void onInnerSecondaryDetailItemReferenceClick(int position, int itemPosition, int secondaryDetailPosition, SecondaryAuditList model, NcClosureFormAdapter ncClosureFormAdapter, ClosureSecondaryTaskDetailAdapter secondaryTaskDetailAdapter, LinearLayoutCompat llQuestionDetail, SecondaryFormAuditAdapter secondaryFormAuditAdapter, ReferenceAuditData referenceAuditData);

        void onClosureFormShareReportClick(NcClosureAudit model);

        void onSecondaryShareReportClick(SecondaryForm model);

        void onInnerSecondaryShareReportClick(SecondaryAuditList model);

        void onSecondaryItemClick(SecondaryForm model, QuestionAnswers questionAnswers);

        void onInnerSecondaryItemClick(SecondaryAuditList model, QuestionAnswers questionAnswers);

        /**
         * The QR callbacks hand over the image view itself, so the host can read the displayed QR
         * image to share it.
         */
        void onShareClosureFormQr(AppCompatImageView imageView);

        void onShareSecondaryQr(AppCompatImageView imageView);

        void onShareInnerSecondaryQr(AppCompatImageView imageView);

        void onClosureFormApprovalDetailClick(NcClosureAudit model);

        void onApprovalDetailClick(SecondaryForm model);

        void onInnerApprovalDetailClick(SecondaryAuditList model);

        /**
         * closureFormPosition is the outer task row and secondaryFormPosition is the nested
         * position reported by the closure-form adapter.
         */
        void onItemClick(int closureFormPosition, int secondaryFormPosition, SecondaryForm secondaryForm);

        void onAddItemClick(int closureFormPosition, int secondaryFormPosition, SecondaryForm secondaryForm);

    }
}
