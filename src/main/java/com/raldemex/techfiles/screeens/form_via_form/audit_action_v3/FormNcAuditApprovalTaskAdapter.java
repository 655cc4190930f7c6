/*
 * Shows NC audit approval records in a RecyclerView, one row per record, and reports taps and long
 * presses by position to an IClickListener. updateList replaces the backing list, getItemCount
 * reads its size, and onCreateViewHolder inflates item_nc_main_task into a ViewHolder whose fields
 * ButterKnife fills. bindData fills a row from one record. Label prefixes come from
 * AppPrefHelper.getNewModuleAppLabel() when that object is set, and from string resources
 * otherwise. Answers are joined into one styled text, except that in the labelled branch
 * MultipleImage answers become horizontal image strips. A status tint or a category colour
 * finishes the row.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_task_v3.NcAuditApproval;
import com.raldemex.techfiles.screeens.form_via_form.HorizontalImagePreviewAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FormNcAuditApprovalTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used for inflating answer views, reading strings and colours, and building image adapters.
     */
    private Context context;
    /**
     * May be null; each click handler checks it before calling.
     */
    private IClickListener iClickListener;

    /**
     * Starts empty, so getItemCount returns 0 before the first updateList call.
     */
    private ArrayList<NcAuditApproval> mList = new ArrayList<>();

    public FormNcAuditApprovalTaskAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }



    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list change what
     * the adapter reads; rows are only redrawn after the caller notifies the adapter of a change.
     */
    public void updateList(ArrayList<NcAuditApproval> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same instance the adapter reads, so changes made through it affect the rows.
     */
    public ArrayList<NcAuditApproval> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row use the parent's layout params while
        // RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nc_main_task, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Both callbacks receive the adapter position the row had when it was last bound.
     */
    public interface IClickListener {
        void onItemLongPress(int position);

        void onItemClick(int position);
    }

    /**
     * Inner rather than static, so bindData can read the adapter's mList, context and
     * iClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFormName)
        TextView tvFormName;

        @BindView(R.id.tvFiledName)
        TextView tvFiledName;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvUserName)
        TextView tvUserName;

        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;

        @BindView(R.id.ivStatus)
        AppCompatImageView ivStatus;


        @BindView(R.id.llAnswerImage)
        LinearLayout llAnswerImage;

        @BindView(R.id.llbackground)
        LinearLayout llBackground;

        @BindView(R.id.tvSku)
        TextView tvSku;

        @BindView(R.id.tvResource)
        TextView tvResource;

        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        @BindView(R.id.tvProxyDate)
        TextView tvProxyDate;


        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below; every id must exist in item_nc_main_task.
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bindData(int position) {
            // position must be a valid index into mList.
            NcAuditApproval model = mList.get(position);
            // Default prefix for the audit date; the configured label may replace it, and tvDate
            // uses it near the end.
            String auditDate = context.getString(R.string.audit_date_level);
            // Rows are recycled, so image strips added for a previous record must be removed
            // before this record adds its own.
            llAnswerImage.removeAllViews();

            // With configured labels the row shows ticket, submitted-by, answer, question and
            // proxy-date lines using those labels; otherwise it falls back to resource labels and
            // hides the ticket and proxy-date lines.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // Shown only when both the label and the audit id are non-empty; for example,
                // label "Ticket:" and id "42" give "Ticket: 42", with "Ticket:" passed separately
                // to getSpannableText as the prefix.
                tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(model.getAuditId()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                    tvTicketNo.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + model.getAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                } else {
                    tvTicketNo.setText(model.getAuditId());
                }

                // Visible only when both the submitted-by label and auditedBy are non-empty, so
                // the resource fallback text below is set while the line is hidden.
                this.tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(model.getAuditedBy()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                    tvUserName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + model.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
                } else {
                    String createdBy = context.getString(R.string.submitted_by_level);
                    tvUserName.setText(AppUtils.getSpannableText(context, createdBy + " " + model.getAuditedBy(), createdBy));
                }


                // Shown whenever the answer list exists, even if it is empty.
                tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
                // Prefix used for answers that have no questionPrefix of their own; stays an empty
                // string when no label is configured.
                String appAnswer = "";
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    appAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
                }
                if (model.getAnswer_json() != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // Every text answer except the last ends with a newline, so answers stack one
                    // per line; for example, answers A and B with prefixes "Q1" and none, and
                    // appAnswer "Ans", give "Q1 A\nAns B".
                    for (int i = 0; i < model.getAnswer_json().size(); i++) {
                        if (i == model.getAnswer_json().size() - 1) {

                            // getFvf_main_field_type must be non-null for every answer;
                            // MultipleImage answers add nothing to builder and go to llAnswerImage
                            // instead.
                            if (model.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                // Inflated without a parent; it is attached to llAnswerImage only
                                // if the answer holds images.
                                View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                TextView tvTitle = view.findViewById(R.id.tvTitle);
                                tvTitle.setText(!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : "");
                                RecyclerView recyclerViewImages = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                                // The answer is a comma-separated list of image entries;
                                // "a.jpg,b.jpg" yields two entries. An empty answer means the
                                // inflated view is never added.
                                if (!TextUtils.isEmpty(model.getAnswer_json().get(i).getAnswer())) {
                                    String[] strArray = model.getAnswer_json().get(i).getAnswer().split(",");
                                    List<String> imageList = new ArrayList<>();
                                    for (String s : strArray) {
                                        imageList.add(s);
                                    }

                                    recyclerViewImages.setAdapter(new HorizontalImagePreviewAdapter(context, imageList));
                                    llAnswerImage.addView(view);
                                }


                            } else {
                                // The prefix argument repeats whichever prefix the text starts
                                // with, either questionPrefix or appAnswer.
                                builder.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() : appAnswer + " " + model.getAnswer_json().get(i).getAnswer(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : appAnswer));
                            }
                        } else {
                            // Same image handling as for the last item; only text answers differ,
                            // by their trailing newline.
                            if (model.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                TextView tvTitle = view.findViewById(R.id.tvTitle);
                                tvTitle.setText(!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : "");
                                RecyclerView recyclerViewImages = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                                if (!TextUtils.isEmpty(model.getAnswer_json().get(i).getAnswer())) {
                                    String[] strArray = model.getAnswer_json().get(i).getAnswer().split(",");
                                    List<String> imageList = new ArrayList<>();
                                    for (String s : strArray) {
                                        imageList.add(s);
                                    }

                                    recyclerViewImages.setAdapter(new HorizontalImagePreviewAdapter(context, imageList));
                                    llAnswerImage.addView(view);
                                }


                            } else {
                                // Same as the last-item case but with a trailing newline, so the
                                // next answer starts on a new line.
                                builder.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" : appAnswer + " " + model.getAnswer_json().get(i).getAnswer() + "\n", (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())) ? model.getAnswer_json().get(i).getQuestionPrefix() : appAnswer));
                            }
                        }
                    }

                    // Drop the trailing line break left when the last item was an image block
                    if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                        builder.delete(builder.length() - 1, builder.length());
                    }

                    tvAnswer.setText(builder);
                }

                // Hidden when the question name is empty; the configured question label, when set,
                // becomes its prefix.
                this.tvFiledName.setVisibility(TextUtils.isEmpty(model.getQuestionName()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                    tvFiledName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getQuestionName(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
                } else {
                    this.tvFiledName.setText(model.getQuestionName());
                }
                // The configured audit date label overrides the resource default used for tvDate
                // below.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                    auditDate = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
                }
                String proxyDate = context.getString(R.string.proxy_date_level);
                // Visible only when both the proxy date label and the value are non-empty; the
                // text is set either way, using the resource label if none is configured.
                this.tvProxyDate.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()) || TextUtils.isEmpty(model.getProxyDate()) ? View.GONE : View.VISIBLE);

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list())) {
                    proxyDate = AppPrefHelper.getNewModuleAppLabel().getProxy_date_list();
                }

                tvProxyDate.setText(AppUtils.getSpannableText(context, proxyDate + " " + model.getProxyDate(), proxyDate));
            } else {
                // Without configured labels, the ticket and proxy-date lines are always hidden and
                // submitted-by uses the resource label.
                this.tvTicketNo.setVisibility(View.GONE);
                this.tvProxyDate.setVisibility(View.GONE);
                String createdBy = context.getString(R.string.submitted_by_level);
                this.tvUserName.setText(AppUtils.getSpannableText(context, createdBy + " " + model.getAuditedBy(), createdBy));
                tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);
                if (model.getAnswer_json() != null) {

                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // Same newline joining as the labelled branch but without image handling, so
                    // MultipleImage answers show as text, and answers with no prefix get an empty
                    // one; for example, "x" without a prefix and "y" with prefix "Q" give "x\nQ
                    // y".
                    for (int i = 0; i < model.getAnswer_json().size(); i++) {
                        if (i == model.getAnswer_json().size() - 1) {
                            builder.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() : "" + model.getAnswer_json().get(i).getAnswer(), !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                        } else {
                            builder.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" : model.getAnswer_json().get(i).getAnswer() + "\n", !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                        }
                    }
                    tvAnswer.setText(builder);
                }

                // Shown without any prefix in this branch.
                this.tvFiledName.setText(model.getQuestionName());
            }
            // An empty audit date clears the text, so a recycled row does not keep the previous
            // record's date.
            if (!TextUtils.isEmpty(model.getAuditDate())) {
                // The raw date and the date_format_2 and date_format_3 patterns go to
                // getFormattedDateTime; the result follows the audit date prefix.
                String date = AppUtils.getFormattedDateTime(model.getAuditDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                this.tvDate.setText(AppUtils.getSpannableText(context, auditDate + " " + date, auditDate));
            } else {
                this.tvDate.setText("");
            }


            this.tvFormName.setText(model.getFormName());
            // Resource defaults that the record's own sku and resource labels replace when those
            // are non-empty.
            String skuName = context.getString(R.string.suk_name_level);
            String resourceName = context.getString(R.string.resource_name_level);

            if (!TextUtils.isEmpty(model.getSkuLabel())) {
                skuName = model.getSkuLabel();
            }
            if (!TextUtils.isEmpty(model.getResourceLabel())) {
                resourceName = model.getResourceLabel();
            }

            // Visibility depends on the value, not on the label, so a blank value hides the line
            // whatever the label is.
            tvSku.setVisibility(TextUtils.isEmpty(model.getSkuName()) ? View.GONE : View.VISIBLE);
            tvSku.setText(AppUtils.getSpannableText(context, skuName + " " + model.getSkuName(), skuName));
            tvResource.setVisibility(TextUtils.isEmpty(model.getResourceName()) ? View.GONE : View.VISIBLE);
            tvResource.setText(AppUtils.getSpannableText(context, resourceName + " " + model.getResourceName(), resourceName));

            // The task status must be non-null. "1", "2" and "3" pick yellow, green and grey; any
            // other value clears the tint.
            if (model.getTaskStatus().equalsIgnoreCase("1")) {
                this.ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (model.getTaskStatus().equalsIgnoreCase("2")) {
                this.ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            } else if (model.getTaskStatus().equalsIgnoreCase("3")) {
                this.ivStatus.setColorFilter(context.getResources().getColor(R.color.grey_400));
            } else {
                this.ivStatus.clearColorFilter();
            }
            // Reset to visible on every bind because a previous record may have hidden it.
            this.ivStatus.setVisibility(View.VISIBLE);
            // White is the background unless the record carries a category colour.
            int selectedColor = ContextCompat.getColor(context, R.color.white);
            // A category colour replaces the status icon and tints the row background
            if (!TextUtils.isEmpty(model.getProcessCateAuditcolor())) {
                this.ivStatus.setVisibility(View.GONE);
                // Color.parseColor throws on strings it cannot read; the exception is caught, so
                // the row stays white while the status icon stays hidden.
                try {
                    selectedColor = Color.parseColor(model.getProcessCateAuditcolor());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            llBackground.setBackgroundColor(selectedColor);


            // Listeners are replaced on every bind, and each reports the position this row was
            // bound with.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iClickListener != null) {
                        iClickListener.onItemClick(position);
                    }
                }
            });
            // Long presses go to the same listener, with the same bound position.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    if (iClickListener != null) {
                        iClickListener.onItemLongPress(position);
                    }
                    // Returning true consumes the long press, so releasing the touch does not
                    // also deliver onItemClick.
                    return true;
                }
            });
        }

    }
}
